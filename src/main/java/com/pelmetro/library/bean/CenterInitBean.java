/*
 * Holds profile display values: a nick name, a brand name and logo URL, a gender string, a phone
 * and an avatar.
 */
package com.pelmetro.library.bean;

public class CenterInitBean {

    private String nick_name;
    private String brandName;
    private String brandLogoUrl;
    /**
     * Public and without a getter, so callers read and write it directly, unlike the private
     * fields around it.
     */
    public String tenantName;
    private String gendar;
    private String phone;
    private String avatar;

    public String getNick_name() {
        return nick_name;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getBrandLogoUrl() {
        return brandLogoUrl;
    }

    public String getGendar() {
        return gendar;
    }

    public String getPhone() {
        return phone;
    }

    public String getAvatar() {
        return avatar;
    }
}
