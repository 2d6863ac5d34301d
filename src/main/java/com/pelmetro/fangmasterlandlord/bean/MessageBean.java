/*
 * Holds one string set at construction and replaceable through setGetTui; there is no no-argument
 * constructor.
 */
package com.pelmetro.fangmasterlandlord.bean;

public class MessageBean {
    String getTui;

    public String getGetTui() {
        return getTui;
    }

    public void setGetTui(String getTui) {
        this.getTui = getTui;
    }

    public MessageBean(String getTui) {
        this.getTui = getTui;
    }
}
