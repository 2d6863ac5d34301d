/*
 * Holds a district's name and code together with a street list, where each street is a name and
 * code pair.
 */
package com.pelmetro.library.bean.shop;

import java.util.List;

public class AreaStreetBean {

    /**
     * streetList stays null, not empty, when it was never set, so iterating it needs a null check
     * first.
     */
    private List<AreaStreetBean.StreetListBean> streetList;
    private String districtName;
    private String districtCode;

    public List<AreaStreetBean.StreetListBean> getStreetList() {
        return streetList;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public static class StreetListBean {

        private String name;
        private String code;

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }
    }
}
