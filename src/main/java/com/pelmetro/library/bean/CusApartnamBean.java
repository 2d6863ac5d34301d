package com.pelmetro.library.bean;

import java.util.List;

public class CusApartnamBean {

    private List<CusApartnamBean.CommunityBean> community;

    public List<CusApartnamBean.CommunityBean> getCommunity() {
        return community;
    }

    public static class CommunityBean {

        private String name;
        private String id;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }
}
