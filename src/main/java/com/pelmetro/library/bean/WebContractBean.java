/*
 * Holds two address strings for a contract: a page url and a pdfUrl.
 */
package com.pelmetro.library.bean;

public class WebContractBean {

    private String url;
    private String pdfUrl;

    public String getUrl() {
        return url;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }
}
