/*
 * Describes named groups of house listings. The outer class holds no fields of its own, and
 * GroupListBean pairs a name with its list of entries. Each ListBean entry carries address parts,
 * media location strings, rent and layout strings, an int rentalStatus, a contractId, a status_cd
 * string, a tenant name and two label lists. Labels and contract labels share the same color and
 * text shape but are distinct classes. Every type exposes getters only, so nested lists are null
 * until filled and need null checks before iteration.
 */
package com.pelmetro.library.bean;

import java.util.List;

public class HouseSecondBean {

    /**
     * One named group. getList returns the stored list reference itself, so changes made through
     * it alter this group's list.
     */
    public static class GroupListBean {

        private List<HouseSecondBean.GroupListBean.ListBean> list;
        private String name;

        public List<HouseSecondBean.GroupListBean.ListBean> getList() {
            return list;
        }

        public String getName() {
            return name;
        }

        public static class ListBean {

            /**
             * Field names mix camelCase and underscores, and the getters keep the names as they
             * stand, such as getUnit_number and getBill_amount.
             */
            private String ban;
            private String unit_number;
            private String house_number;
            private String roomName;
            private int id;
            private String houseVideo;
            private String houseImageUrl;
            /**
             * bill_amount is a string, so numeric use needs a parse. rentalStatus is an int while
             * status_cd is a string, and neither is computed from the other here.
             */
            private String bill_amount;
            private String rental_way;
            private String rent_type;
            private String apart_shi;
            private String apart_ting;
            private int rentalStatus;
            private List<HouseSecondBean.GroupListBean.ListBean.ContractLabelsBean> contractLabels;
            private List<HouseSecondBean.GroupListBean.ListBean.LabelsBean> labels;
            private String contractId;
            private String status_cd;
            private String tenantName;

            public String getBan() {
                return ban;
            }

            public String getUnit_number() {
                return unit_number;
            }

            public String getHouse_number() {
                return house_number;
            }

            public String getRoomName() {
                return roomName;
            }

            public int getId() {
                return id;
            }

            public String getHouseVideo() {
                return houseVideo;
            }

            public String getHouseImageUrl() {
                return houseImageUrl;
            }

            public String getBill_amount() {
                return bill_amount;
            }

            public String getRental_way() {
                return rental_way;
            }

            public String getRent_type() {
                return rent_type;
            }

            public String getApart_shi() {
                return apart_shi;
            }

            public String getApart_ting() {
                return apart_ting;
            }

            public int getRentalStatus() {
                return rentalStatus;
            }

            public List<HouseSecondBean.GroupListBean.ListBean.ContractLabelsBean> getContractLabels() {
                return contractLabels;
            }

            public List<HouseSecondBean.GroupListBean.ListBean.LabelsBean> getLabels() {
                return labels;
            }

            public String getContractId() {
                return contractId;
            }

            public String getStatus_cd() {
                return status_cd;
            }

            public String getTenantName() {
                return tenantName;
            }

            /**
             * Color and text pair for a contract label. LabelsBean below has the same two fields
             * but is a separate type.
             */
            public static class ContractLabelsBean {

                private String color;
                private String text;

                public String getColor() {
                    return color;
                }

                public String getText() {
                    return text;
                }
            }

            public static class LabelsBean {

                private String color;
                private String text;

                public String getColor() {
                    return color;
                }

                public String getText() {
                    return text;
                }
            }
        }
    }
}
