/*
 * Holds a single token string, null until filled.
 */
package com.pelmetro.library.bean;

public class TokenBean {

    private String token;

    public String getToken() {
        return token;
    }
}
