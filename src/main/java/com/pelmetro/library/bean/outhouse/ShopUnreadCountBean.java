/*
 * Holds three unread counts, named visit, fav and hidden, as plain ints behind getters and
 * setters. A count that was never set reads as 0, and nothing here stops a negative value from
 * being stored.
 */
package com.pelmetro.library.bean.outhouse;

import java.io.Serializable;

public class ShopUnreadCountBean implements Serializable {

    private int visitUnreadCount;
    private int favUnreadCount;
    private int hiddenUnreadCount;

    public int getVisitUnreadCount() {
        return visitUnreadCount;
    }

    public void setVisitUnreadCount(int visitUnreadCount) {
        this.visitUnreadCount = visitUnreadCount;
    }

    public int getFavUnreadCount() {
        return favUnreadCount;
    }

    public void setFavUnreadCount(int favUnreadCount) {
        this.favUnreadCount = favUnreadCount;
    }

    public int getHiddenUnreadCount() {
        return hiddenUnreadCount;
    }

    public void setHiddenUnreadCount(int hiddenUnreadCount) {
        this.hiddenUnreadCount = hiddenUnreadCount;
    }
}
