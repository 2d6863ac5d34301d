/*
 * Holds one rental contract record as a plain mutable bean. It carries tenant and owner identity,
 * house and contract ids, dates, payment codes and amounts, and several nested lists: pay signs,
 * receivable methods, handover bills and items, per-period contract bills with their items, flat
 * period rows, meter readings, return reasons and seals. Every member is a private field with a
 * getter/setter pair, and no method computes, validates or copies anything, so a getter hands back
 * the very list reference that was stored. The outer class and all its static nested classes
 * implement Serializable, so the whole object graph can pass through Java serialization as long as
 * the stored List implementations are serializable too. Unset fields keep Java defaults: 0, 0.0,
 * false or null.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;
import java.util.List;

public class FmBackRoomBean implements Serializable {

    private String realName;    //租户真实姓名
    private String idCard;      //租户身份证号
    private String phone;       //租户手机
    /**
     * Int ids default to 0 when never set, so a 0 here cannot be told apart from an id that was
     * never filled in.
     */
    private int userId;         //租户ID
    private int projectId;      //项目id
    private String houseName;   //房源名称
    private int housingId;      //房源id
    private int contractId;     //合同ID
    /**
     * Stored as a raw int code; the setter keeps any value it receives without a range check.
     */
    private int cardType;       //证件类型
    private int isApartmentContract;    //合同类型
    private String name;        //租赁人姓名
    private String landUserName;   //品牌公寓中业主名称
    private String landUserIdCard; //品牌公寓中业主身份证号
    /**
     * These dates are Strings here, while the nested period rows use long, and nothing in this
     * class converts between the two forms.
     */
    private String startDate;   //合同起始日
    private String endDate;     //合同到期日
    private int rentPayType;    //租金支付方式
    /**
     * Like rentPayType, this is an unchecked int code that defaults to 0.
     */
    private int depositPayType;
    /**
     * Null until setPaySign is called, so callers must check for null before they iterate.
     */
    private List<PaySignBean> paySign;
    private List<String> enclosureUrls;

    /**
     * Stored independently of rentPayType and depositPayType, so changing either code does not
     * update this text, and changing this text does not update the codes.
     */
    private String payMethodStr;

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this bean's
     * state directly.
     */
    public List<ReceivablesMethodBean> getReceivablesMethod() {
        return receivablesMethod;
    }

    public void setReceivablesMethod(List<ReceivablesMethodBean> receivablesMethod) {
        this.receivablesMethod = receivablesMethod;
    }

    /**
     * The field is declared after its accessors, which has no effect in Java; it is null until
     * set.
     */
    private List<ReceivablesMethodBean> receivablesMethod;
    private List<FmHandoverBillListsbean> fmHandoverBillLists;
    private List<FmHandoverThingsListsbean> fmHandoverThingsLists;

    public List<FmHandoverBillListsbean> getFmHandoverBillLists() {
        return fmHandoverBillLists;
    }

    public void setFmHandoverBillLists(List<FmHandoverBillListsbean> fmHandoverBillLists) {
        this.fmHandoverBillLists = fmHandoverBillLists;
    }

    public List<FmHandoverThingsListsbean> getFmHandoverThingsLists() {
        return fmHandoverThingsLists;
    }

    public void setFmHandoverThingsLists(List<FmHandoverThingsListsbean> fmHandoverThingsLists) {
        this.fmHandoverThingsLists = fmHandoverThingsLists;
    }

    /**
     * Under JavaBeans naming this getter/setter pair exposes a property called sendMessage, while
     * the field behind it is named isSendMessage.
     */
    public boolean isSendMessage() {
        return isSendMessage;
    }

    public void setSendMessage(boolean sendMessage) {
        isSendMessage = sendMessage;
    }

    /**
     * A boolean defaults to false, so a bean that never had this set is in the "do not sync"
     * state.
     */
    private boolean isSendMessage;           //是否同步应控 true 可同步 false 不同步

    /**
     * A simple id and name pair kept in the receivablesMethod list.
     */
    public static class ReceivablesMethodBean implements Serializable {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Has the same shape as FmHandoverBillListsbean (id, itemName, itemValue) but is a separate
     * type, so a list of one cannot be assigned where the other is expected.
     */
    public static class FmHandoverThingsListsbean implements Serializable {

        private int id;
        private String itemName;
        private String itemValue;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getItemValue() {
            return itemValue;
        }

        public void setItemValue(String itemValue) {
            this.itemValue = itemValue;
        }
    }

    /**
     * Holds the bill-side handover rows; the things-side rows use the separately declared class
     * with identical fields.
     */
    public static class FmHandoverBillListsbean implements Serializable {

        private int id;
        private String itemName;
        private String itemValue;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getItemValue() {
            return itemValue;
        }

        public void setItemValue(String itemValue) {
            this.itemValue = itemValue;
        }
    }

    public List<String> getEnclosureUrls() {
        return enclosureUrls;
    }

    public void setEnclosureUrls(List<String> enclosureUrls) {
        this.enclosureUrls = enclosureUrls;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    /**
     * Address and area are ints, so a fractional area cannot be stored; it would have to be
     * converted to an int before the setter is called.
     */
    private int address;
    private int area;
    /**
     * Money is held as double, so amounts are binary approximations; for example, 0.1 + 0.2
     * evaluates to 0.30000000000000004 and should be rounded before it is shown.
     */
    private double billDeposit;
    private double billRent;

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public int getAddress() {
        return address;
    }

    public void setAddress(int address) {
        this.address = address;
    }

    public int getArea() {
        return area;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public double getBillDeposit() {
        return billDeposit;
    }

    public void setBillDeposit(double billDeposit) {
        this.billDeposit = billDeposit;
    }

    public double getBillRent() {
        return billRent;
    }

    public void setBillRent(double billRent) {
        this.billRent = billRent;
    }

    public int getContractId() {
        return contractId;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    public int getDepositPayType() {
        return depositPayType;
    }

    public void setDepositPayType(int depositPayType) {
        this.depositPayType = depositPayType;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public int getHousingId() {
        return housingId;
    }

    public void setHousingId(int housingId) {
        this.housingId = housingId;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    /**
     * Despite the "is" prefix this is an int code, not a boolean, and its accessors use the
     * get/set form.
     */
    public int getIsApartmentContract() {
        return isApartmentContract;
    }

    public void setIsApartmentContract(int isApartmentContract) {
        this.isApartmentContract = isApartmentContract;
    }

    public String getLandUserIdCard() {
        return landUserIdCard;
    }

    public void setLandUserIdCard(String landUserIdCard) {
        this.landUserIdCard = landUserIdCard;
    }

    public String getLandUserName() {
        return landUserName;
    }

    public void setLandUserName(String landUserName) {
        this.landUserName = landUserName;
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

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getRentPayType() {
        return rentPayType;
    }

    public void setRentPayType(int rentPayType) {
        this.rentPayType = rentPayType;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getPayMethodStr() {
        return payMethodStr;
    }

    public void setPayMethodStr(String payMethodStr) {
        this.payMethodStr = payMethodStr;
    }

    public List<PaySignBean> getPaySign() {
        return paySign;
    }

    public void setPaySign(List<PaySignBean> paySign) {
        this.paySign = paySign;
    }

    /**
     * A pay-sign entry holding an id, a menu label, an int parameter and a flag that starts as
     * false.
     */
    public static class PaySignBean implements Serializable{

        private int id;

        private String menuName;

        private int paramTwo;

        /**
         * The explicit false is the same as the default; under JavaBeans naming isTui/setTui
         * expose this as a property called tui.
         */
        private boolean isTui=false;

        public int getParamTwo() {
            return paramTwo;
        }

        public void setParamTwo(int paramTwo) {
            this.paramTwo = paramTwo;
        }

        public boolean isTui() {
            return isTui;
        }

        public void setTui(boolean tui) {
            isTui = tui;
        }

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
     * Each entry is one billing period whose amounts sit in its own nested item list.
     */
    private List<FmContractBillListBean> fmContractBillList;

    public List<FmContractBillListBean> getFmContractBillList() {
        return fmContractBillList;
    }

    public void setFmContractBillList(List<FmContractBillListBean> fmContractBillList) {
        this.fmContractBillList = fmContractBillList;
    }

    public List<FmContractVoCopyListBean> getFmContractVoCopyList() {
        return fmContractVoCopyList;
    }

    public void setFmContractVoCopyList(List<FmContractVoCopyListBean> fmContractVoCopyList) {
        this.fmContractVoCopyList = fmContractVoCopyList;
    }

    private List<FmContractVoCopyListBean> fmContractVoCopyList;

    /**
     * A flat row that carries its own period dates and amounts together, unlike
     * FmContractBillListBean, where the dates sit on the bill and the amounts sit on its items.
     */
    public static class FmContractVoCopyListBean implements Serializable {

        private double clearMoney;

        private double amountReceivable;

        /**
         * Period bounds are long values, unlike the String startDate and endDate on the outer
         * class, and nothing here converts between them.
         */
        private long periodsStartDate;

        private long periodsEndDate;

        private int receivablesStatus;

        private int sign;

        private String title;

        /**
         * Defaults to false; isSelect/setSelect expose it under JavaBeans naming as a property
         * called select.
         */
        private boolean isSelect;

        /**
         * Kept separately from receivablesStatus; setting one never changes the other.
         */
        private int statusHistory;

        public int getStatusHistory() {
            return statusHistory;
        }

        public void setStatusHistory(int statusHistory) {
            this.statusHistory = statusHistory;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public double getClearMoney() {
            return clearMoney;
        }

        public void setClearMoney(double clearMoney) {
            this.clearMoney = clearMoney;
        }

        public double getAmountReceivable() {
            return amountReceivable;
        }

        public void setAmountReceivable(double amountReceivable) {
            this.amountReceivable = amountReceivable;
        }

        public long getPeriodsStartDate() {
            return periodsStartDate;
        }

        public void setPeriodsStartDate(long periodsStartDate) {
            this.periodsStartDate = periodsStartDate;
        }

        public long getPeriodsEndDate() {
            return periodsEndDate;
        }

        public void setPeriodsEndDate(long periodsEndDate) {
            this.periodsEndDate = periodsEndDate;
        }

        public int getReceivablesStatus() {
            return receivablesStatus;
        }

        public void setReceivablesStatus(int receivablesStatus) {
            this.receivablesStatus = receivablesStatus;
        }

        public int getSign() {
            return sign;
        }

        public void setSign(int sign) {
            this.sign = sign;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public List<FmmeterReadVoListBean> getMeterReadVoList() {
        return meterReadVoList;
    }

    public void setMeterReadVoList(List<FmmeterReadVoListBean> meterReadVoList) {
        this.meterReadVoList = meterReadVoList;
    }

    private List<FmmeterReadVoListBean> meterReadVoList;

    /**
     * Holds one meter's previous and new readings with its unit price and unit label; no method
     * here derives usage or cost from them.
     */
    public static class FmmeterReadVoListBean implements Serializable {

        private int meterId;
        private String meterName;
        private double prevReadNumber;
        /**
         * The explicit 0 matches the double default, so an unset new reading reads as 0.0, not
         * null.
         */
        private double newReadNumber = 0;
        private double unitPrice;
        private String unitStr;

        public double getNewReadNumber() {
            return newReadNumber;
        }

        public void setNewReadNumber(double newReadNumber) {
            this.newReadNumber = newReadNumber;
        }

        public int getMeterId() {
            return meterId;
        }

        public void setMeterId(int meterId) {
            this.meterId = meterId;
        }

        public double getPrevReadNumber() {
            return prevReadNumber;
        }

        public void setPrevReadNumber(double prevReadNumber) {
            this.prevReadNumber = prevReadNumber;
        }

        public double getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(double unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getMeterName() {
            return meterName;
        }

        public void setMeterName(String meterName) {
            this.meterName = meterName;
        }

        public String getUnitStr() {
            return unitStr;
        }

        public void setUnitStr(String unitStr) {
            this.unitStr = unitStr;
        }
    }

    /**
     * Null until set, like the other list fields.
     */
    private List<Returnhousereasonlistbean> returnHouseReasonList;

    public List<Returnhousereasonlistbean> getReturnHouseReasonList() {
        return returnHouseReasonList;
    }

    public void setReturnHouseReasonList(List<Returnhousereasonlistbean> returnHouseReasonList) {
        this.returnHouseReasonList = returnHouseReasonList;
    }

    public static class Returnhousereasonlistbean implements Serializable {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    private List<ContractSealsBean> contractSeals;

    public List<ContractSealsBean> getContractSeals() {
        return contractSeals;
    }

    public void setContractSeals(List<ContractSealsBean> contractSeals) {
        this.contractSeals = contractSeals;
    }

    /**
     * A seal entry; both regretMoney values are Strings, so nothing here parses them or checks
     * that they are numbers.
     */
    public static class ContractSealsBean implements Serializable {

        private String regretMoneyJ;
        private String regretMoneyY;
        private String sealName;
        /**
         * An unchecked int status that defaults to 0.
         */
        private int sealStatus;
        private int id;

        public String getRegretMoneyJ() {
            return regretMoneyJ;
        }

        public void setRegretMoneyJ(String regretMoneyJ) {
            this.regretMoneyJ = regretMoneyJ;
        }

        public String getRegretMoneyY() {
            return regretMoneyY;
        }

        public void setRegretMoneyY(String regretMoneyY) {
            this.regretMoneyY = regretMoneyY;
        }

        public int getSealStatus() {
            return sealStatus;
        }

        public void setSealStatus(int sealStatus) {
            this.sealStatus = sealStatus;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSealName() {
            return sealName;
        }

        public void setSealName(String sealName) {
            this.sealName = sealName;
        }
    }

    /**
     * One contract billing period: its number, its start, end and rent dates as long values, and
     * the item list with its amounts.
     */
    public static class FmContractBillListBean implements Serializable {

        private int id;
        private long periodsEndDate;
        private int periodsNum;
        private long periodsStartDate;

        public List<FmContractBillItemListBean> getFmContractBillItemList() {
            return fmContractBillItemList;
        }

        public void setFmContractBillItemList(List<FmContractBillItemListBean> fmContractBillItemList) {
            this.fmContractBillItemList = fmContractBillItemList;
        }

        private List<FmContractBillItemListBean> fmContractBillItemList;

        private long rentDate;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getPeriodsEndDate() {
            return periodsEndDate;
        }

        public void setPeriodsEndDate(long periodsEndDate) {
            this.periodsEndDate = periodsEndDate;
        }

        public int getPeriodsNum() {
            return periodsNum;
        }

        public void setPeriodsNum(int periodsNum) {
            this.periodsNum = periodsNum;
        }

        public long getPeriodsStartDate() {
            return periodsStartDate;
        }

        public void setPeriodsStartDate(long periodsStartDate) {
            this.periodsStartDate = periodsStartDate;
        }

        public long getRentDate() {
            return rentDate;
        }

        public void setRentDate(long rentDate) {
            this.rentDate = rentDate;
        }

        /**
         * Because it is nested inside FmContractBillListBean, code outside must name it as
         * FmBackRoomBean.FmContractBillListBean.FmContractBillItemListBean.
         */
        public static class FmContractBillItemListBean implements Serializable {

            private double clearMoney;

            private double amountReceivable;

            private int receivablesStatus;

            private int sign;

            private String title;

            public double getPaidAmount() {
                return paidAmount;
            }

            public void setPaidAmount(double paidAmount) {
                this.paidAmount = paidAmount;
            }

            /**
             * paidAmount, clearMoney and amountReceivable are set independently; no relation among
             * the three is enforced or computed here.
             */
            private double paidAmount;
            private boolean flag = false;

            public double getClearMoney() {
                return clearMoney;
            }

            public void setClearMoney(double clearMoney) {
                this.clearMoney = clearMoney;
            }

            public double getAmountReceivable() {
                return amountReceivable;
            }

            public void setAmountReceivable(double amountReceivable) {
                this.amountReceivable = amountReceivable;
            }

            public int getReceivablesStatus() {
                return receivablesStatus;
            }

            public void setReceivablesStatus(int receivablesStatus) {
                this.receivablesStatus = receivablesStatus;
            }

            public int getSign() {
                return sign;
            }

            public void setSign(int sign) {
                this.sign = sign;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
