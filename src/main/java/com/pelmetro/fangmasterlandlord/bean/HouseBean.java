/*
 * Holds one shared string list created on the first getInstance call; the private constructor
 * blocks instances, and setNull empties that same list in place.
 */
package com.pelmetro.fangmasterlandlord.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HouseBean implements Serializable {
    private HouseBean(){}
    private static List<String> house;
    public static List<String> getInstance() {
        if (house==null)
        house=new ArrayList<>();
        return house;
    }
    public static void setNull(){
        house.clear();
    }
}
