package com.pelmetro.fangmasterlandlord.bean;

/**
 * 房源别名 (the housing number a published house goes by)
 */
public class HouseAlieasbean {
    private String housing_aliases;

    public void setHousing_aliases(String housing_aliases) {
        this.housing_aliases = housing_aliases;
    }
}
