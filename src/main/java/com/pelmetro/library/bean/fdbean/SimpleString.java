/*
 * Holds a single read-only url String, which is null until filled.
 */
package com.pelmetro.library.bean.fdbean;

public class SimpleString {

    private String url;

    public String getUrl() {
        return url;
    }
}
