/*
 * Keeps one shared map from String keys to Buddle drafts for housing edits. Each construction
 * replaces the static map with an empty HashMap, so after setNull the next getInstence starts with
 * no entries.
 */
package com.pelmetro.fangmasterlandlord.bean;

import java.util.HashMap;
import java.util.Map;

/**
 * 房源修改存储类
 */

public class HousingUpdateMapBean{
    private static HousingUpdateMapBean instence;

    public Map<String, Buddle> getHousings() {
        return housings;
    }

    public void setHousings(Map<String, Buddle> housings) {
        this.housings = housings;
    }

    /**
     * The map is static, so getHousings and setHousings on any instance use the same map.
     */
    private static Map<String,Buddle> housings;
    private HousingUpdateMapBean(){
        housings=new HashMap<>();
    }

    /**
     * 同步获取实例房源修改时调用
     * @return
     */
    public static HousingUpdateMapBean getInstence() {
        if (instence==null){                    //Single Checked
            synchronized (HousingUpdateMapBean.class){
                if (instence==null){            // Double Checked
                    instence=new HousingUpdateMapBean();
                }
            }
        }
        return instence;
    }
    public static void setNull(){
        instence=null;
    }
}
