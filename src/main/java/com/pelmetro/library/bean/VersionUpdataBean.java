/*
 * Result of an update check: info text, download url, version string and two update flags.
 */
package com.pelmetro.library.bean;

public class VersionUpdataBean {

    private String info;
    private String url;
    private String version;
    /**
     * isNeedUpdate is an int but isForceUpdate is a String, so each one must be tested in its own
     * way.
     */
    private int isNeedUpdate;
    private String isForceUpdate;

    public String getInfo() {
        return info;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    public int getIsNeedUpdate() {
        return isNeedUpdate;
    }

    public String getIsForceUpdate() {
        return isForceUpdate;
    }
}
