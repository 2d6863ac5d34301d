/*
 * Carries the result of an update check; every setter returns this, so the fields can be filled in
 * one chained expression.
 */
package com.pelmetro.fangmasterlandlord.views.view.update;

/**
 * 版本检查结果：新版本号、下载地址、更新说明，以及是否强制更新
 */
public class CheckUpdateInfo {
    private String appName;
    /**
     * An int flag that this class only stores and never interprets.
     */
    private int isForceUpdate;
    /**
     * Download address, passed on as given with no validation here.
     */
    private String newAppUrl;
    /**
     * Version text as given, never parsed or compared here.
     */
    private String newAppVersionName;
    private String newAppUpdateDesc;

    public String getAppName() {
        return appName;
    }

    public CheckUpdateInfo setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    /**
     * Returns this, like the other setters, for chaining.
     */
    public CheckUpdateInfo setIsForceUpdate(int isForceUpdate) {
        this.isForceUpdate = isForceUpdate;
        return this;
    }

    public String getNewAppUrl() {
        return newAppUrl;
    }

    public CheckUpdateInfo setNewAppUrl(String newAppUrl) {
        this.newAppUrl = newAppUrl;
        return this;
    }

    public String getNewAppVersionName() {
        return newAppVersionName;
    }

    public CheckUpdateInfo setNewAppVersionName(String newAppVersionName) {
        this.newAppVersionName = newAppVersionName;
        return this;
    }

    public String getNewAppUpdateDesc() {
        return newAppUpdateDesc;
    }

    public CheckUpdateInfo setNewAppUpdateDesc(String newAppUpdateDesc) {
        this.newAppUpdateDesc = newAppUpdateDesc;
        return this;
    }
}
