/*
 * Holds only the reply text, with both a getter and a setter, so callers can build replies in
 * code.
 */
package com.pelmetro.library.bean.shop;

import java.io.Serializable;

/**
 * 对一条房源评论的回复
 */
public class ReplyBean implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
