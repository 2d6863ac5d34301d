package com.pelmetro.library.bean;

import java.io.Serializable;
import java.util.List;

public class FmSignBean implements Serializable {

    private FmSignBean.Fm_contract_eir fm_contract_eir;
    private FmSignBean.ContractBean contract;
    private List<FmSignBean.ContractSealsBean> contractSeals;
    private List<FmSignBean.PaySignBean> paySign;
    private List<FmSignBean.UserListBean> userList;
    private List<FmSignBean.AcceptersListBean> accepters;
    private FmSignBean.PayRentWordBookBean payRentWordBook;
    private boolean contractOnline;
    private FmSignBean.HouseInfoBean houseInfo;

    public FmSignBean.Fm_contract_eir getFm_contract_eir() {
        return fm_contract_eir;
    }

    public FmSignBean.ContractBean getContract() {
        return contract;
    }

    public void setContract(FmSignBean.ContractBean contract) {
        this.contract = contract;
    }

    public List<FmSignBean.ContractSealsBean> getContractSeals() {
        return contractSeals;
    }

    public List<FmSignBean.PaySignBean> getPaySign() {
        return paySign;
    }

    public List<FmSignBean.UserListBean> getUserList() {
        return userList;
    }

    public List<FmSignBean.AcceptersListBean> getAccepters() {
        return accepters;
    }

    public FmSignBean.PayRentWordBookBean getPayRentWordBook() {
        return payRentWordBook;
    }

    public boolean isContractOnline() {
        return contractOnline;
    }

    public FmSignBean.HouseInfoBean getHouseInfo() {
        return houseInfo;
    }

    public static class PaySignBean implements Serializable {

        private int id;
        private String menuName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMenuName() {
            return menuName;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }
    }

    public static class ContractBean implements Serializable {

        private String imgUrl;
        private String houseName;
        private String name;
        private String phone;
        private double billRent;
        private int depositType;
        private int payType;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getHouseName() {
            return houseName;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public double getBillRent() {
            return billRent;
        }

        public int getDepositType() {
            return depositType;
        }

        public int getPayType() {
            return payType;
        }

        public static class FmContractBillItem implements Serializable {

            private String amountReceivable;
            private int receivablesWay;
            private int sign;
            private String title;

            public void setAmountReceivable(String amountReceivable) {
                this.amountReceivable = amountReceivable;
            }

            public void setReceivablesWay(int receivablesWay) {
                this.receivablesWay = receivablesWay;
            }

            public void setSign(int sign) {
                this.sign = sign;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        public static class FmMeterReadingList implements Serializable {

            private int fwId;
            private double readingCount;
            private double unitPrice;

            public void setFwId(int fwId) {
                this.fwId = fwId;
            }

            public void setReadingCount(double readingCount) {
                this.readingCount = readingCount;
            }

            public void setUnitPrice(double unitPrice) {
                this.unitPrice = unitPrice;
            }
        }

        public static class FmContractTransfer implements Serializable {

            private String itemName;
            private int type;
            private String value;

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }

    public static class Fm_contract_eir implements Serializable {
    }

    public static class ContractSealsBean implements Serializable {

        private String sealName;
        private int sealState;
        private int id;
        private String regretMoneyJ;
        private String regretMoneyY;

        public String getSealName() {
            return sealName;
        }

        public int getSealState() {
            return sealState;
        }

        public int getId() {
            return id;
        }

        public String getRegretMoneyJ() {
            return regretMoneyJ;
        }

        public String getRegretMoneyY() {
            return regretMoneyY;
        }
    }

    public static class UserListBean implements Serializable {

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

    public static class AcceptersListBean implements Serializable {

        private String phone;
        private String userId;

        public String getPhone() {
            return phone;
        }

        public String getUserId() {
            return userId;
        }
    }

    public static class HouseInfoBean implements Serializable {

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

        public static class SignItemListBean implements Serializable {

            private int receivablesWay;
            private String title;
            private double amountReceivable;
            private int sign;

            public int getReceivablesWay() {
                return receivablesWay;
            }

            public String getTitle() {
                return title;
            }

            public double getAmountReceivable() {
                return amountReceivable;
            }

            public int getSign() {
                return sign;
            }
        }
    }

    public static class PayRentWordBookBean implements Serializable {

        private int paramOne;
        private int wordValue;

        public int getParamOne() {
            return paramOne;
        }

        public int getWordValue() {
            return wordValue;
        }
    }
}
