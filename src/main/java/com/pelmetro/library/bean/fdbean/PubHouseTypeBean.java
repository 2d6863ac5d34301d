package com.pelmetro.library.bean.fdbean;

public class PubHouseTypeBean {

    private PubHouseTypeBean.HouseBean house;

    public PubHouseTypeBean.HouseBean getHouse() {
        return house;
    }

    public static class HouseBean {
    }
}
