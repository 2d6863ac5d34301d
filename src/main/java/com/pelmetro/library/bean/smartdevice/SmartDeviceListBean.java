/*
 * Holds one lock-vendor account entry: the vendor name and id, a login account and password, and a
 * client id and secret pair. The name, account, password and client credentials have setters, so a
 * caller can edit them in place. The entry's id and lockFactoryId have no setter and keep whatever
 * the parser wrote.
 */
package com.pelmetro.library.bean.smartdevice;

public class SmartDeviceListBean {

    private String lockFactoryName;
    private String account;
    /**
     * Has no setter; being an int, it reads as 0 when the payload omitted it.
     */
    private int id;
    private String password;
    private String clientId;
    private String clientSecret;
    private int lockFactoryId;

    public String getLockFactoryName() {
        return lockFactoryName;
    }

    public void setLockFactoryName(String lockFactoryName) {
        this.lockFactoryName = lockFactoryName;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public int getId() {
        return id;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public int getLockFactoryId() {
        return lockFactoryId;
    }
}
