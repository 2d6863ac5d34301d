/*
 * Read-only tree of groups. Each group has a community label, two count strings and a list of
 * house entries, and each house entry has tenant, address parts, a bill amount and type fields. No
 * level has a setter and nothing in these classes assigns a field, so the lists stay null and
 * numbers stay zero until filled by other means. Callers walking groupList and then houseList must
 * check each for null before iterating.
 */
package com.pelmetro.library.bean;

import java.util.List;

public class FmZzListBean {

    private List<FmZzListBean.GroupListBean> groupList;

    public List<FmZzListBean.GroupListBean> getGroupList() {
        return groupList;
    }

    public static class GroupListBean {

        private String community;
        /**
         * houseCount and statusCount are strings, so arithmetic on them needs a parse first, and a
         * parse fails on non-numeric text.
         */
        private String houseCount;
        private String statusCount;
        private List<FmZzListBean.GroupListBean.HouseListBean> houseList;

        public String getCommunity() {
            return community;
        }

        public String getHouseCount() {
            return houseCount;
        }

        public String getStatusCount() {
            return statusCount;
        }

        public List<FmZzListBean.GroupListBean.HouseListBean> getHouseList() {
            return houseList;
        }

        public static class HouseListBean {

            /**
             * billAmount is a double and so carries binary floating-point rounding. type is a
             * string and typeNum a separate int, and neither is derived from the other here.
             */
            private double billAmount;
            private String tenantName;
            private String ban;
            private String unitNumber;
            private String houseNumber;
            private String type;
            private int typeNum;
            private String userPhone;
            private String message;
            private String id;

            public double getBillAmount() {
                return billAmount;
            }

            public String getTenantName() {
                return tenantName;
            }

            public String getBan() {
                return ban;
            }

            public String getUnitNumber() {
                return unitNumber;
            }

            public String getHouseNumber() {
                return houseNumber;
            }

            public String getType() {
                return type;
            }

            public int getTypeNum() {
                return typeNum;
            }

            public String getUserPhone() {
                return userPhone;
            }

            public String getMessage() {
                return message;
            }

            public String getId() {
                return id;
            }
        }
    }
}
