/*
 * Holds the data for starting one payment: rent, deposit, earnest and total amounts as text, and
 * the merchant order number. It also carries the goods name and description, the texts and link
 * shown on the pay page, a remaining time and a callback address. Fields are set and read one by
 * one, with no checks or derived values.
 */
package com.pelmetro.fangmasterlandlord.bean;

import java.io.Serializable;

public class PayInitBean implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized copies readable after compatible changes; changing
     * it makes older copies fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -8484490135646350563L;
    //所有租金
    private String allRent;
    //所有押金
    private String deposit;
    //定金
    private String earnestMoney;
    //所有金额
    private String allMoney;
    //商户订单号（自己计算一个并加一个时间戳）
    private String out_trade_no;
    //商品名称
    private String goodsName;
    //商品描述
    private String goodsDesc;
    //点击支付页面的上的标题的名字
    private String pay_title;
    //点击支付页面的上的警告
    private String pay_warn;
    //什么方向的支付
    private String pay_direction;
    //下边有名字的小部分
    private String pay_article_title;
    //点击小部分的链接
    private String pay_article_link;
    //一小时后
    private long remainderTime;
    //支付回调接口
    private String notify_url;

    public String getNotify_url() {
        return notify_url;
    }

    /**
     * The callback address is stored as plain text and is not checked.
     */
    public void setNotify_url(String notify_url) {
        this.notify_url = notify_url;
    }

    /**
     * remainderTime is a long that reads 0 when never set; this class does not count it down.
     */
    public long getRemainderTime() {
        return remainderTime;
    }

    public void setRemainderTime(long remainderTime) {
        this.remainderTime = remainderTime;
    }

    public String getAllRent() {
        return allRent;
    }

    public void setAllRent(String allRent) {
        this.allRent = allRent;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getEarnestMoney() {
        return earnestMoney;
    }

    public void setEarnestMoney(String earnestMoney) {
        this.earnestMoney = earnestMoney;
    }

    public String getAllMoney() {
        return allMoney;
    }

    /**
     * allMoney is stored as given. No method sums allRent, deposit and earnestMoney, so keeping
     * the total consistent falls to the caller that sets them.
     */
    public void setAllMoney(String allMoney) {
        this.allMoney = allMoney;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    /**
     * The order number is not generated here; whatever the caller builds is stored as is, so
     * making it unique is that caller's job.
     */
    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public String getPay_title() {
        return pay_title;
    }

    public void setPay_title(String pay_title) {
        this.pay_title = pay_title;
    }

    public String getPay_warn() {
        return pay_warn;
    }

    public void setPay_warn(String pay_warn) {
        this.pay_warn = pay_warn;
    }

    public String getPay_direction() {
        return pay_direction;
    }

    public void setPay_direction(String pay_direction) {
        this.pay_direction = pay_direction;
    }

    public String getPay_article_title() {
        return pay_article_title;
    }

    public void setPay_article_title(String pay_article_title) {
        this.pay_article_title = pay_article_title;
    }

    public String getPay_article_link() {
        return pay_article_link;
    }

    public void setPay_article_link(String pay_article_link) {
        this.pay_article_link = pay_article_link;
    }
}
