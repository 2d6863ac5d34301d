/*
 * Carries a code plus an optional type or message between components; any field a constructor does
 * not set keeps 0 or null.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse;

public class MessageEvent {
    public int code;
    public int type;
    public String msg;

    public MessageEvent() {
    }

    public MessageEvent(int code) {
        this.code = code;
    }

    public MessageEvent(int code, int type) {
        this.code = code;
        this.type = type;
    }

    public MessageEvent(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
