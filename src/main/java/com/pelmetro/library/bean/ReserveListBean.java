/*
 * Wraps one list of reservation rows, each holding display strings for community, house, deposit
 * type, contact name, phone and sign time, plus a String id.
 */
package com.pelmetro.library.bean;

import java.util.List;

public class ReserveListBean {

    /**
     * Never assigned in this class, so it stays null when the list was not filled; getDataList
     * hands back this same list, not a copy.
     */
    private List<ReserveListBean.DataListBean> dataList;

    public List<ReserveListBean.DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {

        private String communityName;
        private String houseName;
        private String earnestTypeStr;
        private String name;
        private String phone;
        private String signTimeNewStr;
        private String id;

        public String getCommunityName() {
            return communityName;
        }

        public String getHouseName() {
            return houseName;
        }

        public String getEarnestTypeStr() {
            return earnestTypeStr;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getSignTimeNewStr() {
            return signTimeNewStr;
        }

        public String getId() {
            return id;
        }
    }
}
