/*
 * A read-only code and name node whose subList holds more CityBean nodes, forming a tree of any
 * depth. It extends AreaAdapterSecondBean.
 */
package com.pelmetro.library.bean.hosueselect;

import java.util.List;

public class CityBean extends AreaAdapterSecondBean {

    private String code;
    private String name;
    /**
     * A null or empty subList marks a leaf. Code that walks the tree must handle both cases.
     */
    private List<CityBean> subList;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List<CityBean> getSubList() {
        return subList;
    }
}
