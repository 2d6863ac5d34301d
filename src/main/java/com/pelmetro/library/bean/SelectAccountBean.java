/*
 * Mutable, serializable record for one withdrawal account option, with a getter and a setter for
 * each of its five fields.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;

/**
 * 提现时可选的一个账户：银行卡、支付宝或开户银行
 */
public class SelectAccountBean implements Serializable {
    /**
     * Defaults to 0 until setId is called.
     */
    private int id;
    private String account;
    private String name;
    private String url;
    /**
     * Tells which kind of account this is; the numeric codes are not defined in this class.
     */
    private int type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
