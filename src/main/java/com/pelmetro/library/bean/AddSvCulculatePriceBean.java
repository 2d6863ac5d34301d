/*
 * Holds a price result as three amounts kept as Strings plus a coupon count; nothing here parses
 * or totals them.
 */
package com.pelmetro.library.bean;

public class AddSvCulculatePriceBean {

    /**
     * The amounts are text, so arithmetic needs parsing first, and an unset amount reads as null
     * rather than 0, while useCouponCount reads as 0.
     */
    private String requirePayBill;
    private String sumBill;
    private String unitPrice;
    private int useCouponCount;

    public String getRequirePayBill() {
        return requirePayBill;
    }

    public void setRequirePayBill(String requirePayBill) {
        this.requirePayBill = requirePayBill;
    }

    public String getSumBill() {
        return sumBill;
    }

    public void setSumBill(String sumBill) {
        this.sumBill = sumBill;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public int getUseCouponCount() {
        return useCouponCount;
    }

    public void setUseCouponCount(int useCouponCount) {
        this.useCouponCount = useCouponCount;
    }
}
