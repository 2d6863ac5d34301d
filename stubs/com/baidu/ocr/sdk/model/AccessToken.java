// Stand-in for the Baidu OCR SDK's access token. None is ever issued here.
package com.baidu.ocr.sdk.model;

public class AccessToken {
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
