/*
 * Groups six String values about payment and code images with plain getters and setters; nothing
 * here fetches, parses or checks them.
 */
package com.pelmetro.library.bean;

public class ReceiveCodeBean {

    /**
     * Every field is null until its setter runs, and the setters accept null or empty text, so
     * callers that show a picture or page must check the value before use.
     */
    private String payQrcodeHtml;
    private String drawPic;
    private String payQrcodePic;
    private String payRentPic;
    private String qrcodePic;
    private String safePic;

    public String getPayQrcodeHtml() {
        return payQrcodeHtml;
    }

    public void setPayQrcodeHtml(String payQrcodeHtml) {
        this.payQrcodeHtml = payQrcodeHtml;
    }

    public String getDrawPic() {
        return drawPic;
    }

    public void setDrawPic(String drawPic) {
        this.drawPic = drawPic;
    }

    public String getPayQrcodePic() {
        return payQrcodePic;
    }

    public void setPayQrcodePic(String payQrcodePic) {
        this.payQrcodePic = payQrcodePic;
    }

    public String getPayRentPic() {
        return payRentPic;
    }

    public void setPayRentPic(String payRentPic) {
        this.payRentPic = payRentPic;
    }

    public String getQrcodePic() {
        return qrcodePic;
    }

    public void setQrcodePic(String qrcodePic) {
        this.qrcodePic = qrcodePic;
    }

    public String getSafePic() {
        return safePic;
    }

    public void setSafePic(String safePic) {
        this.safePic = safePic;
    }
}
