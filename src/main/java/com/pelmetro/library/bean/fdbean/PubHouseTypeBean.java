/*
 * Holds a nested house record with an int id and a String token, both read-only. getHouse()
 * returns null until the field is filled.
 */
package com.pelmetro.library.bean.fdbean;

public class PubHouseTypeBean {

    private PubHouseTypeBean.HouseBean house;

    public PubHouseTypeBean.HouseBean getHouse() {
        return house;
    }

    public static class HouseBean {

        private int id;
        private String token;

        public int getId() {
            return id;
        }

        public String getToken() {
            return token;
        }
    }
}
