/*
 * Holds the data for returning a room to its owner as plain serializable objects with no logic of
 * their own. FmBackOwnerRoomBean is the root: one owner contract, an owner name, and lists of bill
 * periods, handover entries, word-book entries, payment methods and return reasons. Bill periods
 * nest their own list of bill items, which gives three levels: root, period, item. Each class is a
 * field-for-field holder whose setters store what they are given and whose getters hand it back,
 * so any checking or derived value is left to the caller. No call order is needed, but every list
 * is null until its setter is called.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Has no declared constructor, so the implicit public no-arg one leaves every list and String null
 * and every number zero until a setter runs. No serialVersionUID is declared, so Java
 * serialization derives one from the class shape, and adding or removing a field changes it.
 */
public class FmBackOwnerRoomBean implements Serializable {

    /**
     * A plain name string kept beside the contract; it is not read from or synced with ownerName
     * inside FmOwnerContractBean.
     */
    private String realName;
    /**
     * The only single-object field; the rest are lists, so a room here carries one contract but
     * any number of bills, handover rows and options.
     */
    private FmOwnerContractBean fmOwnerContract;
    /**
     * Declared as the List interface, which is not Serializable itself, so serializing the root
     * works only if the list assigned here is of a serializable implementation such as ArrayList.
     */
    private List<FmHandoverBillListsbean> fmHandoverBillLists;
    private List<FmHandoverThingsListsbean> fmHandoverThingsLists;
    private List<FmOwnerContractBillListBean> fmOwnerContractBillList;
    private List<FmWordbookListBean> fmWordbookList;
    private List<PayMethodListBean> payMethodList;
    private List<Returnhousereasonlistbean> returnHouseReasonList;

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this bean's contents.
     */
    public List<FmHandoverBillListsbean> getFmHandoverBillLists() {
        return fmHandoverBillLists;
    }

    /**
     * Stores the caller's reference as is: later changes the caller makes to that list show
     * through this bean, and passing null clears the field.
     */
    public void setFmHandoverBillLists(List<FmHandoverBillListsbean> fmHandoverBillLists) {
        this.fmHandoverBillLists = fmHandoverBillLists;
    }

    public List<FmHandoverThingsListsbean> getFmHandoverThingsLists() {
        return fmHandoverThingsLists;
    }

    public void setFmHandoverThingsLists(List<FmHandoverThingsListsbean> fmHandoverThingsLists) {
        this.fmHandoverThingsLists = fmHandoverThingsLists;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public FmOwnerContractBean getFmOwnerContract() {
        return fmOwnerContract;
    }

    public void setFmOwnerContract(FmOwnerContractBean fmOwnerContract) {
        this.fmOwnerContract = fmOwnerContract;
    }

    public List<FmOwnerContractBillListBean> getFmOwnerContractBillList() {
        return fmOwnerContractBillList;
    }

    public void setFmOwnerContractBillList(List<FmOwnerContractBillListBean> fmOwnerContractBillList) {
        this.fmOwnerContractBillList = fmOwnerContractBillList;
    }

    public List<FmWordbookListBean> getFmWordbookList() {
        return fmWordbookList;
    }

    public void setFmWordbookList(List<FmWordbookListBean> fmWordbookList) {
        this.fmWordbookList = fmWordbookList;
    }

    public List<PayMethodListBean> getPayMethodList() {
        return payMethodList;
    }

    public void setPayMethodList(List<PayMethodListBean> payMethodList) {
        this.payMethodList = payMethodList;
    }

    /**
     * Holds the choices of reason; the contract's chosen reason is a separate int field and
     * nothing here checks that it matches an entry.
     */
    public List<Returnhousereasonlistbean> getReturnHouseReasonList() {
        return returnHouseReasonList;
    }

    public void setReturnHouseReasonList(List<Returnhousereasonlistbean> returnHouseReasonList) {
        this.returnHouseReasonList = returnHouseReasonList;
    }

    /**
     * An id and name pair. Being a static nested class, it holds no hidden reference to a
     * FmBackOwnerRoomBean, so it can be built and serialized on its own.
     */
    public static class Returnhousereasonlistbean implements Serializable {
        /**
         * A primitive int, so an entry whose id was never set reads as 0 and cannot be told apart
         * from a real id of 0.
         */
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
     * Flat holder for one owner contract: identifiers, owner and payer contact text, lease times,
     * money amounts and many int codes. Every field defaults to zero or null, and no setter
     * validates its argument.
     */
    public static class FmOwnerContractBean implements Serializable {

        /**
         * Kept as an int rather than a boolean, so any int value is stored; the class gives no
         * meaning to particular values.
         */
        private int isSubsection;
        private int contractSealId;
        private int groupId;
        private int fkId;
        private int checkContractId;
        private int paymentType;
        private int rentType;
        /**
         * The owner and payer contact fields are free text; nothing here checks their format or
         * length.
         */
        private String ownerPhone;
        private String ownerCardId;
        private String paymentPhone;
        private String paymentAccount;
        private int advanceRentDay;
        private int id;
        /**
         * Money is held as double, so sums of these values follow binary floating-point rounding,
         * where 0.1 + 0.2 gives 0.30000000000000004 rather than 0.3.
         */
        private double depositMoney;
        private int depositType;
        private int tenantId;
        private String paymentName;
        /**
         * The lease start and end are raw long values; nothing here checks that the start comes
         * before the end.
         */
        private long leaseStartTime;
        private String fkName;
        private int statusCd;
        private int payRentDayType;
        private String ownerName;
        private long leaseEndTime;
        private int rentFreeMonth;
        /**
         * A text form of the lease end kept apart from leaseEndTime: setting either one leaves the
         * other unchanged, so the two can disagree unless the caller sets both.
         */
        private String leaseEndTimeStr;
        private double rentMoney;
        private int billTimeType;
        private long createTime;
        private int isReturnHouse;
        private int landlordUserId;
        private int userId;
        private int houseType;
        /**
         * Unlike depositMoney and rentMoney these are Strings, so arithmetic needs parsing first,
         * and a null or non-numeric value would make Double.parseDouble throw.
         */
        private String regretMoneyJ;
        private String regretMoneyY;
        private int examineStatus;
        /**
         * An int code for the reason, left at 0 until set; it is not linked by the code to the
         * returnHouseReasonList entries.
         */
        private int returnHouseReason;

        public int getAdvanceRentDay() {
            return advanceRentDay;
        }

        public void setAdvanceRentDay(int advanceRentDay) {
            this.advanceRentDay = advanceRentDay;
        }

        public int getBillTimeType() {
            return billTimeType;
        }

        public void setBillTimeType(int billTimeType) {
            this.billTimeType = billTimeType;
        }

        public int getCheckContractId() {
            return checkContractId;
        }

        public void setCheckContractId(int checkContractId) {
            this.checkContractId = checkContractId;
        }

        public int getContractSealId() {
            return contractSealId;
        }

        public void setContractSealId(int contractSealId) {
            this.contractSealId = contractSealId;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public double getDepositMoney() {
            return depositMoney;
        }

        public void setDepositMoney(double depositMoney) {
            this.depositMoney = depositMoney;
        }

        public int getDepositType() {
            return depositType;
        }

        public void setDepositType(int depositType) {
            this.depositType = depositType;
        }

        public int getExamineStatus() {
            return examineStatus;
        }

        public void setExamineStatus(int examineStatus) {
            this.examineStatus = examineStatus;
        }

        public int getFkId() {
            return fkId;
        }

        public void setFkId(int fkId) {
            this.fkId = fkId;
        }

        public String getFkName() {
            return fkName;
        }

        public void setFkName(String fkName) {
            this.fkName = fkName;
        }

        public int getGroupId() {
            return groupId;
        }

        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        public int getHouseType() {
            return houseType;
        }

        public void setHouseType(int houseType) {
            this.houseType = houseType;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIsReturnHouse() {
            return isReturnHouse;
        }

        /**
         * Takes any int, not only two values, since the field is not a boolean.
         */
        public void setIsReturnHouse(int isReturnHouse) {
            this.isReturnHouse = isReturnHouse;
        }

        public int getIsSubsection() {
            return isSubsection;
        }

        public void setIsSubsection(int isSubsection) {
            this.isSubsection = isSubsection;
        }

        public int getLandlordUserId() {
            return landlordUserId;
        }

        public void setLandlordUserId(int landlordUserId) {
            this.landlordUserId = landlordUserId;
        }

        public long getLeaseEndTime() {
            return leaseEndTime;
        }

        /**
         * Updates only the numeric end time; leaseEndTimeStr keeps its old text.
         */
        public void setLeaseEndTime(long leaseEndTime) {
            this.leaseEndTime = leaseEndTime;
        }

        public String getLeaseEndTimeStr() {
            return leaseEndTimeStr;
        }

        /**
         * Updates only the text; leaseEndTime keeps its old number.
         */
        public void setLeaseEndTimeStr(String leaseEndTimeStr) {
            this.leaseEndTimeStr = leaseEndTimeStr;
        }

        public long getLeaseStartTime() {
            return leaseStartTime;
        }

        public void setLeaseStartTime(long leaseStartTime) {
            this.leaseStartTime = leaseStartTime;
        }

        public String getOwnerCardId() {
            return ownerCardId;
        }

        public void setOwnerCardId(String ownerCardId) {
            this.ownerCardId = ownerCardId;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public String getOwnerPhone() {
            return ownerPhone;
        }

        public void setOwnerPhone(String ownerPhone) {
            this.ownerPhone = ownerPhone;
        }

        public int getPayRentDayType() {
            return payRentDayType;
        }

        public void setPayRentDayType(int payRentDayType) {
            this.payRentDayType = payRentDayType;
        }

        public String getPaymentAccount() {
            return paymentAccount;
        }

        public void setPaymentAccount(String paymentAccount) {
            this.paymentAccount = paymentAccount;
        }

        public String getPaymentName() {
            return paymentName;
        }

        public void setPaymentName(String paymentName) {
            this.paymentName = paymentName;
        }

        public String getPaymentPhone() {
            return paymentPhone;
        }

        public void setPaymentPhone(String paymentPhone) {
            this.paymentPhone = paymentPhone;
        }

        public int getPaymentType() {
            return paymentType;
        }

        public void setPaymentType(int paymentType) {
            this.paymentType = paymentType;
        }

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

        public int getRentFreeMonth() {
            return rentFreeMonth;
        }

        /**
         * No range check, so a negative or very large month count is stored unchanged.
         */
        public void setRentFreeMonth(int rentFreeMonth) {
            this.rentFreeMonth = rentFreeMonth;
        }

        public double getRentMoney() {
            return rentMoney;
        }

        /**
         * Stores the amount as given; nothing here ties it to depositMoney or to the bill items'
         * amounts.
         */
        public void setRentMoney(double rentMoney) {
            this.rentMoney = rentMoney;
        }

        public int getRentType() {
            return rentType;
        }

        public void setRentType(int rentType) {
            this.rentType = rentType;
        }

        public int getReturnHouseReason() {
            return returnHouseReason;
        }

        public void setReturnHouseReason(int returnHouseReason) {
            this.returnHouseReason = returnHouseReason;
        }

        public int getStatusCd() {
            return statusCd;
        }

        public void setStatusCd(int statusCd) {
            this.statusCd = statusCd;
        }

        public int getTenantId() {
            return tenantId;
        }

        public void setTenantId(int tenantId) {
            this.tenantId = tenantId;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }

    /**
     * One billing period of the contract: a period number, start, end and pay date, plus the items
     * billed in that period.
     */
    public static class FmOwnerContractBillListBean implements Serializable {

        private long payDate;
        private long periodsEndDate;
        /**
         * Only stored, never checked: two periods in the root list may share a number, and the
         * list order, not this value, decides iteration order.
         */
        private int periodsNum;
        private long periodsStartDate;
        private int id;
        /**
         * Null until set; a caller walking periods and then items must handle a period whose item
         * list was never assigned.
         */
        private List<FmOwnerContractBillItemListBean> fmOwnerContractBillItemList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getPayDate() {
            return payDate;
        }

        public void setPayDate(long payDate) {
            this.payDate = payDate;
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

        public List<FmOwnerContractBillItemListBean> getFmOwnerContractBillItemList() {
            return fmOwnerContractBillItemList;
        }

        public void setFmOwnerContractBillItemList(List<FmOwnerContractBillItemListBean> fmOwnerContractBillItemList) {
            this.fmOwnerContractBillItemList = fmOwnerContractBillItemList;
        }

        /**
         * A static class nested in another static nested class, so it is created as new
         * FmBackOwnerRoomBean.FmOwnerContractBillListBean.FmOwnerContractBillItemListBean() with
         * no enclosing instance needed.
         */
        public static class FmOwnerContractBillItemListBean implements Serializable {
            /**
             * Each item carries its own start and end, stored independently of the enclosing
             * period's dates.
             */
            private long periodsEndDate;
            private long periodsStartDate;
            /**
             * The receivable, paid and clear amounts are separate doubles and no method derives
             * one from another; an outstanding figure such as 100.0 receivable minus 40.0 paid =
             * 60.0 must be computed by the caller.
             */
            private double amountReceivable;
            private double paidAmount;
            private long receivablesDate;
            private int signId;
            /**
             * Two distinct int codes, receivablesStatus and statusCd, each defaulting to 0 and set
             * independently.
             */
            private int receivablesStatus;
            private int statusCd;
            private String title;
            private double clearMoney;
            /**
             * The one boolean in these classes; it starts false for every new item and changes
             * only through setSelect.
             */
            private boolean isSelect;

            public long getPeriodsEndDate() {
                return periodsEndDate;
            }

            public void setPeriodsEndDate(long periodsEndDate) {
                this.periodsEndDate = periodsEndDate;
            }

            public long getPeriodsStartDate() {
                return periodsStartDate;
            }

            public void setPeriodsStartDate(long periodsStartDate) {
                this.periodsStartDate = periodsStartDate;
            }

            public double getAmountReceivable() {
                return amountReceivable;
            }

            public void setAmountReceivable(double amountReceivable) {
                this.amountReceivable = amountReceivable;
            }

            public double getPaidAmount() {
                return paidAmount;
            }

            public void setPaidAmount(double paidAmount) {
                this.paidAmount = paidAmount;
            }

            public long getReceivablesDate() {
                return receivablesDate;
            }

            public void setReceivablesDate(long receivablesDate) {
                this.receivablesDate = receivablesDate;
            }

            public int getSignId() {
                return signId;
            }

            public void setSignId(int signId) {
                this.signId = signId;
            }

            public int getStatusCd() {
                return statusCd;
            }

            public void setStatusCd(int statusCd) {
                this.statusCd = statusCd;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public double getClearMoney() {
                return clearMoney;
            }

            public void setClearMoney(double clearMoney) {
                this.clearMoney = clearMoney;
            }

            /**
             * Under JavaBeans naming this boolean getter, with setSelect, exposes a property
             * called select, not isSelect.
             */
            public boolean isSelect() {
                return isSelect;
            }

            /**
             * Assigns without this. because the parameter is named select and does not shadow the
             * isSelect field.
             */
            public void setSelect(boolean select) {
                isSelect = select;
            }

            public int getReceivablesStatus() {
                return receivablesStatus;
            }

            public void setReceivablesStatus(int receivablesStatus) {
                this.receivablesStatus = receivablesStatus;
            }
        }
    }

    /**
     * A word-book entry with community fields, a parent id, a sort number and a display word.
     * Every number defaults to 0 and nothing is computed.
     */
    public static class FmWordbookListBean implements Serializable {

        private int communityId;
        private String communityName;
        private int meterStatus;
        private int fkId;
        /**
         * Only an int id; no reference to a parent object is held, so building any tree from these
         * entries means matching ids elsewhere.
         */
        private int parentId;
        private int fkType;
        private int paramTwo;
        private String wordName;
        private int communityType;
        private int statusCd;
        /**
         * Stored only; no code here sorts by it, so the list keeps whatever order it was given.
         */
        private int sortNum;
        private int id;

        public int getCommunityId() {
            return communityId;
        }

        public void setCommunityId(int communityId) {
            this.communityId = communityId;
        }

        public String getCommunityName() {
            return communityName;
        }

        public void setCommunityName(String communityName) {
            this.communityName = communityName;
        }

        public int getMeterStatus() {
            return meterStatus;
        }

        public void setMeterStatus(int meterStatus) {
            this.meterStatus = meterStatus;
        }

        public int getFkId() {
            return fkId;
        }

        public void setFkId(int fkId) {
            this.fkId = fkId;
        }

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public int getFkType() {
            return fkType;
        }

        public void setFkType(int fkType) {
            this.fkType = fkType;
        }

        public int getParamTwo() {
            return paramTwo;
        }

        public void setParamTwo(int paramTwo) {
            this.paramTwo = paramTwo;
        }

        public String getWordName() {
            return wordName;
        }

        public void setWordName(String wordName) {
            this.wordName = wordName;
        }

        public int getCommunityType() {
            return communityType;
        }

        public void setCommunityType(int communityType) {
            this.communityType = communityType;
        }

        public int getStatusCd() {
            return statusCd;
        }

        public void setStatusCd(int statusCd) {
            this.statusCd = statusCd;
        }

        public int getSortNum() {
            return sortNum;
        }

        public void setSortNum(int sortNum) {
            this.sortNum = sortNum;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    /**
     * Same shape as Returnhousereasonlistbean, an id and a name, but a separate type, so the two
     * lists cannot take each other's elements.
     */
    public static class PayMethodListBean implements Serializable {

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
     * One name and value row of the handover bills. Its fields match FmHandoverThingsListsbean
     * exactly, yet the types differ, so neither list accepts the other's rows.
     */
    public static class FmHandoverBillListsbean implements Serializable {

        private int id;
        private String itemName;
        /**
         * The value is text even when it may hold a number, so any numeric use needs parsing and
         * must handle null.
         */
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
     * One name and value row of the handover things, built like FmHandoverBillListsbean with an
     * int id defaulting to 0 and String fields defaulting to null.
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

        /**
         * Returns the stored String, which is null for a row whose value was never set.
         */
        public String getItemValue() {
            return itemValue;
        }

        public void setItemValue(String itemValue) {
            this.itemValue = itemValue;
        }
    }
}
