/*
 * Bundles contract-signing data: a contract body, lists of seals, pay options, users and
 * accepters, a pay-rent setting, and house info with devices, items and sign items. It also
 * carries an online flag and a set of public text fields for utilities, meters and appliances. The
 * response parts have getters only, while ContractBean has setters for nearly every field, so a
 * caller can fill it and put it back with setContract. Every nested type implements Serializable,
 * so the whole bean can go through Java serialization as long as the List objects placed in it are
 * serializable too.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;
import java.util.List;

public class FmSignBean implements Serializable {

    /**
     * fm_contract_eir has a getter but no setter, yet the object it returns has public fields, so
     * callers can still change its contents in place.
     */
    private FmSignBean.Fm_contract_eir fm_contract_eir;
    private FmSignBean.ContractBean contract;
    private List<FmSignBean.ContractSealsBean> contractSeals;
    /**
     * paySign, userList and accepters are returned as stored, so editing a list a getter returns
     * changes the bean; each is null when the source omits it.
     */
    private List<FmSignBean.PaySignBean> paySign;
    private List<FmSignBean.UserListBean> userList;
    private List<FmSignBean.AcceptersListBean> accepters;
    private FmSignBean.PayRentWordBookBean payRentWordBook;
    /**
     * contractOnline reads false when the source omits it, the same as an explicit false.
     */
    private boolean contractOnline;
    private FmSignBean.HouseInfoBean houseInfo;

    public FmSignBean.Fm_contract_eir getFm_contract_eir() {
        return fm_contract_eir;
    }

    public FmSignBean.ContractBean getContract() {
        return contract;
    }

    /**
     * setContract replaces the whole contract object; nothing from the old one is merged in.
     */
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

    /**
     * PaySignBean has setters as well as getters, so entries can be built in code as well as read.
     */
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

    /**
     * ContractBean reads back only imgUrl, houseName, name, phone, billRent, depositType and
     * payType. Every other field can only be set, so its value leaves the object only through
     * direct field access.
     */
    public static class ContractBean implements Serializable {

        private String imgUrl;
        private String houseName;
        private String name;
        private String phone;
        /**
         * billRent is a double, so sums of rents can drift, for example 0.1 + 0.2 gives
         * 0.30000000000000004; billDeposit below behaves the same.
         */
        private double billRent;
        private int depositType;
        private int payType;
        /**
         * contractSealId is an int, matching the int id of ContractSealsBean, so a chosen seal's
         * id can be stored without conversion.
         */
        private int contractSealId;
        private int cardType;
        private String idCard;
        /**
         * The cotenant fields mirror the tenant's cardType, idCard, name and phone; each is set on
         * its own, and none fills another.
         */
        private int cotenantCardType;
        private String cotenantIdCard;
        private String cotenantName;
        private String cotenantPhone;
        private String emergencyPhone;
        private String emergencyPontact;
        private String additional;
        private int landlordUserId;
        /**
         * endDateStr and startDateStr are set as plain text; nothing here checks that the start
         * comes before the end.
         */
        private String endDateStr;
        private String startDateStr;
        private int projectId;
        private int roomNumberId;
        private int housingId;
        /**
         * isTenant is an int, not a boolean, so any int value can be set, not only 0 or 1.
         */
        private int isTenant;
        private int depositPayType;
        private double billDeposit;
        private int rentPayType;
        /**
         * Bill items and meter readings are set as whole lists. The setter keeps the list passed
         * in, so later changes to that list show up in the contract.
         */
        private List<FmSignBean.ContractBean.FmContractBillItem> fmContractBillItems;
        private List<FmSignBean.ContractBean.FmMeterReadingList> fmMeterReadingList;
        private String idCardImgs;
        /**
         * regretMoneyJ and regretMoneyY share names and String type with the same pair in
         * ContractSealsBean, so a seal's values can be copied across as they are.
         */
        private String regretMoneyJ;
        private String regretMoneyY;
        private int billTimeType;
        private int payRentDayType;
        private String rentDateNum;
        private String handoverListStr;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getHouseName() {
            return houseName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public double getBillRent() {
            return billRent;
        }

        public void setBillRent(double billRent) {
            this.billRent = billRent;
        }

        public int getDepositType() {
            return depositType;
        }

        public void setDepositType(int depositType) {
            this.depositType = depositType;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public void setContractSealId(int contractSealId) {
            this.contractSealId = contractSealId;
        }

        public void setCardType(int cardType) {
            this.cardType = cardType;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public void setCotenantCardType(int cotenantCardType) {
            this.cotenantCardType = cotenantCardType;
        }

        public void setCotenantIdCard(String cotenantIdCard) {
            this.cotenantIdCard = cotenantIdCard;
        }

        public void setCotenantName(String cotenantName) {
            this.cotenantName = cotenantName;
        }

        public void setCotenantPhone(String cotenantPhone) {
            this.cotenantPhone = cotenantPhone;
        }

        public void setEmergencyPhone(String emergencyPhone) {
            this.emergencyPhone = emergencyPhone;
        }

        public void setEmergencyPontact(String emergencyPontact) {
            this.emergencyPontact = emergencyPontact;
        }

        public void setAdditional(String additional) {
            this.additional = additional;
        }

        public void setLandlordUserId(int landlordUserId) {
            this.landlordUserId = landlordUserId;
        }

        public void setEndDateStr(String endDateStr) {
            this.endDateStr = endDateStr;
        }

        public void setStartDateStr(String startDateStr) {
            this.startDateStr = startDateStr;
        }

        public void setProjectId(int projectId) {
            this.projectId = projectId;
        }

        public void setRoomNumberId(int roomNumberId) {
            this.roomNumberId = roomNumberId;
        }

        public void setHousingId(int housingId) {
            this.housingId = housingId;
        }

        public void setIsTenant(int isTenant) {
            this.isTenant = isTenant;
        }

        public void setDepositPayType(int depositPayType) {
            this.depositPayType = depositPayType;
        }

        public void setBillDeposit(double billDeposit) {
            this.billDeposit = billDeposit;
        }

        public void setRentPayType(int rentPayType) {
            this.rentPayType = rentPayType;
        }

        public void setFmContractBillItems(List<FmSignBean.ContractBean.FmContractBillItem> fmContractBillItems) {
            this.fmContractBillItems = fmContractBillItems;
        }

        public void setFmMeterReadingList(List<FmSignBean.ContractBean.FmMeterReadingList> fmMeterReadingList) {
            this.fmMeterReadingList = fmMeterReadingList;
        }

        public void setIdCardImgs(String idCardImgs) {
            this.idCardImgs = idCardImgs;
        }

        public void setRegretMoneyJ(String regretMoneyJ) {
            this.regretMoneyJ = regretMoneyJ;
        }

        public void setRegretMoneyY(String regretMoneyY) {
            this.regretMoneyY = regretMoneyY;
        }

        public void setBillTimeType(int billTimeType) {
            this.billTimeType = billTimeType;
        }

        public void setPayRentDayType(int payRentDayType) {
            this.payRentDayType = payRentDayType;
        }

        public void setRentDateNum(String rentDateNum) {
            this.rentDateNum = rentDateNum;
        }

        public void setHandoverListStr(String handoverListStr) {
            this.handoverListStr = handoverListStr;
        }

        /**
         * amountReceivable is a String here but a double in SignItemListBean, while
         * receivablesWay, sign and title match in type. Copying a sign item into a bill item
         * therefore needs only the amount turned into text.
         */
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

        /**
         * Each reading pairs a fwId with a count and a unit price, both doubles; no total is
         * computed or stored in this object.
         */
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

        /**
         * FmContractTransfer holds an item name, an int type and a value, all of which can only be
         * written, through setters.
         */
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

        /**
         * Every flag and reading here is a public String, not a boolean or number, so tests
         * compare text, and an omitted field stays null rather than false or 0.
         */
        public String isGas;
        public String isWater;
        public String isElec;
        public String isTele;
        public String isTv;
        public String isWarm;
        public String isProp;
        public String isPark;
        public String propAddr;
        public String transferTime;
        /**
         * Meter fields such as gasMeter and waterMeter pair with the isGas and isWater flags by
         * name only; nothing links a flag to its meter.
         */
        public String gasMeter;
        public String waterMeter;
        public String elecMeter;
        public String tvMeter;
        public String warmMeter;
        public String propMeter;
        public String parkMeter;
        /**
         * Most items, such as colorTv or keys, have a field ending in Barnd beside them; each of
         * the two is set independently.
         */
        public String colorTv;
        public String refrige;
        public String telephone;
        public String airCondition;
        public String washMachine;
        public String keys;
        public String waterCard;
        public String elecCard;
        public String colorTvBarnd;
        public String entranceCard;
        public String entranceBarnd;
        public String elecCardBarnd;
        public String caloriFier;
        public String caloriFierBarnd;
        public String remark1;
        public String remark2;
        public String teleMeter;
        public String refrigeBarnd;
        public String telephoneBarnd;
        public String airConditionBarnd;
        public String washMachineBarnd;
        public String keysBarnd;
        public String waterCardBarnd;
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

    /**
     * UserListBean has the fields of FmLeaseInitParmBean's FmUserListBean plus an int status, yet
     * they are separate types and can't be assigned to each other.
     */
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

    /**
     * Accepters carry userId as a String, unlike the int id of UserListBean, so matching one
     * against the other needs conversion.
     */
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

        /**
         * DeviceListBean and ItemListBean have the same two String fields but are distinct types,
         * so a list of one can't stand in for a list of the other.
         */
        private List<FmSignBean.HouseInfoBean.DeviceListBean> deviceList;
        private List<FmSignBean.HouseInfoBean.ItemListBean> itemList;
        private List<FmSignBean.HouseInfoBean.SignItemListBean> signItemList;

        public List<FmSignBean.HouseInfoBean.DeviceListBean> getDeviceList() {
            return deviceList;
        }

        public List<FmSignBean.HouseInfoBean.ItemListBean> getItemList() {
            return itemList;
        }

        public List<FmSignBean.HouseInfoBean.SignItemListBean> getSignItemList() {
            return signItemList;
        }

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
            /**
             * amountReceivable is a double read as 0.0 when absent, so an absent amount and a zero
             * amount look alike.
             */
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

    /**
     * Both values are ints read as 0 when the source omits them, and there are no setters here to
     * change them.
     */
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
