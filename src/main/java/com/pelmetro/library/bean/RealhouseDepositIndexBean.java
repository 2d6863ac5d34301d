/*
 * Holds three double amounts, an int productBill, a product number and two further Strings. The
 * accessors only store and return values, so no relation between the amounts is enforced here.
 */
package com.pelmetro.library.bean;

public class RealhouseDepositIndexBean {

    /**
     * cashBill, originalAmount and openAmount are binary doubles, so decimal values such as 0.1
     * are stored approximately. productBill is an int, and any fraction is dropped if a double is
     * cast into it.
     */
    private double cashBill;
    private String fileUrl;
    private int productBill;
    private String productNo;
    private String miniProgramsProtocol;
    private double originalAmount;
    private double openAmount;

    public double getCashBill() {
        return cashBill;
    }

    public void setCashBill(double cashBill) {
        this.cashBill = cashBill;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public int getProductBill() {
        return productBill;
    }

    public void setProductBill(int productBill) {
        this.productBill = productBill;
    }

    public String getProductNo() {
        return productNo;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public double getOpenAmount() {
        return openAmount;
    }

    public void setOpenAmount(double openAmount) {
        this.openAmount = openAmount;
    }

    public double getOriginalAmount() {
        return originalAmount;
    }

    public void setOriginalAmount(double originalAmount) {
        this.originalAmount = originalAmount;
    }

    public String getMiniProgramsProtocol() {
        return miniProgramsProtocol;
    }

    public void setMiniProgramsProtocol(String miniProgramsProtocol) {
        this.miniProgramsProtocol = miniProgramsProtocol;
    }
}
