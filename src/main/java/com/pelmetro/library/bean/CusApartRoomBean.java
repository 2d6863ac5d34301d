package com.pelmetro.library.bean;

import java.util.List;

public class CusApartRoomBean {

    private List<CusApartRoomBean.ListBean> list;

    public List<CusApartRoomBean.ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String roomNo;
        private String id;
        private String housingId;

        public String getRoomNo() {
            return roomNo;
        }

        public String getId() {
            return id;
        }

        public String getHousingId() {
            return housingId;
        }
    }
}
