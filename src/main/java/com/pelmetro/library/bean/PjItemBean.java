/*
 * Holds four strings: content, avatar, nick name and a creation date kept as text, each read
 * through a getter.
 */
package com.pelmetro.library.bean;

public class PjItemBean {

    private String content;
    private String avatar;
    private String nickName;
    private String createDate;

    public String getContent() {
        return content;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public String getCreateDate() {
        return createDate;
    }
}
