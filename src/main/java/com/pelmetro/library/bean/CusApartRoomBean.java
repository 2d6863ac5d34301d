/*
 * Lists rooms. Each room has a room number string, its own int id and the housingId of the housing
 * it belongs to, and each reads null or 0 when unset.
 */
package com.pelmetro.library.bean;

import java.util.List;

public class CusApartRoomBean {

    private List<CusApartRoomBean.ListBean> list;

    public List<CusApartRoomBean.ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String roomNo;
        private int id;
        private int housingId;

        public String getRoomNo() {
            return roomNo;
        }

        public int getId() {
            return id;
        }

        public int getHousingId() {
            return housingId;
        }
    }
}
