/*
 * Company profile data: tenant name, phone and description, plus a list of picture entries that
 * each hold a single resUrl.
 */
package com.pelmetro.library.bean.fdbean;

import java.util.List;

public class CompanayInitBean {

    /**
     * Null rather than empty when no pictures were filled; the getter returns this list itself.
     */
    private List<CompanayInitBean.TenantPicsBean> tenantPics;
    private String tenantPhone;
    private String tenantName;
    private String tenantDesc;

    public List<CompanayInitBean.TenantPicsBean> getTenantPics() {
        return tenantPics;
    }

    public String getTenantPhone() {
        return tenantPhone;
    }

    public String getTenantName() {
        return tenantName;
    }

    public String getTenantDesc() {
        return tenantDesc;
    }

    public static class TenantPicsBean {

        private String resUrl;

        public String getResUrl() {
            return resUrl;
        }
    }
}
