/*
 * A line name with its station names as plain Strings. It extends AreaAdapterSecondBean.
 */
package com.pelmetro.library.bean.hosueselect;

import java.util.List;

public class SubWayBean extends AreaAdapterSecondBean {

    private List<String> stationNames;
    private String lineName;

    public List<String> getStationNames() {
        return stationNames;
    }

    public String getLineName() {
        return lineName;
    }
}
