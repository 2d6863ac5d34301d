/*
 * Carries a list of city entries, each holding only a name. Nothing here assigns the list or the
 * names, so both read null by default.
 */
package com.pelmetro.library.bean;

import java.util.List;

public class ChildeCityRoleBean {

    private List<ChildeCityRoleBean.CityListBean> cityList;

    public List<ChildeCityRoleBean.CityListBean> getCityList() {
        return cityList;
    }

    public static class CityListBean {

        private String name;

        public String getName() {
            return name;
        }
    }
}
