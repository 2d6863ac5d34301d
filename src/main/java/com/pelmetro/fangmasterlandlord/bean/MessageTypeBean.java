/*
 * Serializable holder that pairs a long currentTime with an int messageType, read and written
 * through plain getters and setters.
 */
package com.pelmetro.fangmasterlandlord.bean;

import java.io.Serializable;

public class MessageTypeBean implements Serializable {

    long currentTime;
    int messageType;

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }
}
