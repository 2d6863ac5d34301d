/*
 * Read-only dialog content: icon, title, describe and msg strings, an int type, and a boolean read
 * through isIsPermisson. The boolean defaults to false and the int to 0 until assigned.
 */
package com.pelmetro.library.bean;

public class MainMarketDialogBean {

    private String icon;
    private String title;
    private String describe;
    private boolean isPermisson;
    private String msg;
    private int type;

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getDescribe() {
        return describe;
    }

    public boolean isIsPermisson() {
        return isPermisson;
    }

    public String getMsg() {
        return msg;
    }

    public int getType() {
        return type;
    }
}
