/*
 * Describes one community with its counts and a list of HeZuCommonBean groups. Each group holds
 * address parts, three apart fields and a list of FmHouseListBean rooms. The room type implements
 * MultiItemEntity and reports a fixed item type, while the group type declares no item type of its
 * own. Every field is private and read through getters only, and list getters return the stored
 * list itself.
 */
package com.pelmetro.library.bean;

import com.pelmetro.library.views.rv.entity.MultiItemEntity;
import java.util.List;

public class FmHzListBean {

    private String community;
    /**
     * houseCount and statusCount are Strings, not numbers, so arithmetic on them needs parsing,
     * and a null or non-numeric value must be handled first.
     */
    private String houseCount;
    private String statusCount;
    private List<FmHzListBean.HeZuCommonBean> heZuCommon;

    public String getCommunity() {
        return community;
    }

    public String getHouseCount() {
        return houseCount;
    }

    public String getStatusCount() {
        return statusCount;
    }

    public List<FmHzListBean.HeZuCommonBean> getHeZuCommon() {
        return heZuCommon;
    }

    public static class HeZuCommonBean {

        private String ban;
        private String unitNumber;
        private String houseNumber;
        /**
         * The group id is an int while the room id below is a String, so the two can't be compared
         * or swapped without conversion.
         */
        private int id;
        private String apartShi;
        private String apartTing;
        private String apartWei;
        private List<FmHzListBean.HeZuCommonBean.FmHouseListBean> fmHouseList;

        public String getBan() {
            return ban;
        }

        public String getUnitNumber() {
            return unitNumber;
        }

        public String getHouseNumber() {
            return houseNumber;
        }

        public int getId() {
            return id;
        }

        public String getApartShi() {
            return apartShi;
        }

        public String getApartTing() {
            return apartTing;
        }

        public String getApartWei() {
            return apartWei;
        }

        public List<FmHzListBean.HeZuCommonBean.FmHouseListBean> getFmHouseList() {
            return fmHouseList;
        }

        public static class FmHouseListBean implements MultiItemEntity {

            private double billAmount;
            private String tenantName;
            private String housingAliases;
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

            public String getHousingAliases() {
                return housingAliases;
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

            /**
             * A room under its group in FmHzAdapter (TYPE_PERSON).
             */
            @Override
            public int getItemType() {
                // Every room returns the same value, 2, whatever its type or typeNum field holds;
                // those fields have no effect on the result.
                return 2;
            }
        }
    }
}
