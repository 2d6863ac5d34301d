/*
 * Gathers the starting data for a new lease: payment options, billing periods, payment methods,
 * out types, users, house details, contract seals and a sendMsg flag. The top-level fields have no
 * setters, and the getters return the stored references, so missing parts read as null. Only
 * PaymentsBean has constructors, so it is the one item type code can build directly with values.
 * Its two-argument form leaves paramTwo at 0.
 */
package com.pelmetro.library.bean.lease;

import java.io.Serializable;
import java.util.List;

public class AddLeaseStartBean {

    private List<AddLeaseStartBean.PaymentsBean> payments;
    private List<AddLeaseStartBean.PeriodsBean> periods;
    private List<AddLeaseStartBean.PayMethodBean> payMethod;
    /**
     * A primitive boolean, so an absent value reads as false.
     */
    private boolean sendMsg;
    private List<AddLeaseStartBean.OutTypeBean> outType;
    private List<AddLeaseStartBean.UserListBean> userList;
    private AddLeaseStartBean.HouseInfoBean houseInfo;
    private List<AddLeaseStartBean.ContractSealsBean> contractSeals;

    public List<AddLeaseStartBean.PaymentsBean> getPayments() {
        return payments;
    }

    public List<AddLeaseStartBean.PeriodsBean> getPeriods() {
        return periods;
    }

    public List<AddLeaseStartBean.PayMethodBean> getPayMethod() {
        return payMethod;
    }

    public boolean isSendMsg() {
        return sendMsg;
    }

    public List<AddLeaseStartBean.OutTypeBean> getOutType() {
        return outType;
    }

    public List<AddLeaseStartBean.UserListBean> getUserList() {
        return userList;
    }

    public AddLeaseStartBean.HouseInfoBean getHouseInfo() {
        return houseInfo;
    }

    public List<AddLeaseStartBean.ContractSealsBean> getContractSeals() {
        return contractSeals;
    }

    /**
     * Serializable, with an id, a menuName and an int paramTwo.
     */
    public static class PaymentsBean implements Serializable {

        private String menuName;
        private int id;
        private int paramTwo;

        /**
         * Kept explicitly because declaring the two-argument constructor removes Java's implicit
         * no-argument one. Anything that calls new PaymentsBean() depends on this.
         */
        public PaymentsBean() {
        }

        /**
         * Sets only id and menuName. For example, new PaymentsBean(3, "Monthly") gives
         * getParamTwo() == 0.
         */
        public PaymentsBean(int id, String menuName) {
            this.id = id;
            this.menuName = menuName;
        }

        public String getMenuName() {
            return menuName;
        }

        public int getId() {
            return id;
        }

        public int getParamTwo() {
            return paramTwo;
        }
    }

    public static class OutTypeBean implements Serializable {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * The start, end and rent dates are raw longs with no unit handling here. Nothing checks that
     * start precedes end or that periodsNum matches the list position.
     */
    public static class PeriodsBean {

        private long periodsStartDate;
        private long periodsEndDate;
        private int id;
        private long rentDate;
        private int periodsNum;

        public long getPeriodsStartDate() {
            return periodsStartDate;
        }

        public long getPeriodsEndDate() {
            return periodsEndDate;
        }

        public int getId() {
            return id;
        }

        public long getRentDate() {
            return rentDate;
        }

        public int getPeriodsNum() {
            return periodsNum;
        }
    }

    public static class PayMethodBean {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Keeps devices and other items as two separate lists of name/value String pairs.
     */
    public static class HouseInfoBean {

        private List<AddLeaseStartBean.HouseInfoBean.DeviceListBean> deviceList;
        private List<AddLeaseStartBean.HouseInfoBean.ItemListBean> itemList;

        public List<AddLeaseStartBean.HouseInfoBean.DeviceListBean> getDeviceList() {
            return deviceList;
        }

        public List<AddLeaseStartBean.HouseInfoBean.ItemListBean> getItemList() {
            return itemList;
        }

        /**
         * Has the same fields as ItemListBean, but the two are separate types that cannot be
         * assigned to each other.
         */
        public static class DeviceListBean implements Serializable {

            private String itemName;
            private String value;

            public String getItemName() {
                return itemName;
            }

            public String getValue() {
                return value;
            }
        }

        public static class ItemListBean implements Serializable {

            private String itemName;
            private String value;

            public String getItemName() {
                return itemName;
            }

            public String getValue() {
                return value;
            }
        }
    }

    /**
     * Both money fields are Strings. sealState is an int whose values are not mapped here.
     */
    public static class ContractSealsBean {

        private int id;
        private String regretMoneyJ;
        private String regretMoneyY;
        private String sealName;
        private int sealState;

        public int getId() {
            return id;
        }

        public String getRegretMoneyJ() {
            return regretMoneyJ;
        }

        public String getRegretMoneyY() {
            return regretMoneyY;
        }

        public String getSealName() {
            return sealName;
        }

        public int getSealState() {
            return sealState;
        }
    }

    /**
     * A user with a real name, a nickname and two ints. Either name may be null independently.
     */
    public static class UserListBean {

        private String realName;
        private String nickName;
        private int status;
        private int id;

        public String getRealName() {
            return realName;
        }

        public String getNickName() {
            return nickName;
        }

        public int getStatus() {
            return status;
        }

        public int getId() {
            return id;
        }
    }
}
