/*
 * Holds one contract record: owner identity, lease times, deposit and rent amounts, many int type
 * and status codes, and two nested lists. One list holds subsection rows, each with a span, a rent
 * amount and a pay type. The other holds bills, and each bill owns its own list of bill items.
 * Every class only stores and returns values through getters and setters, with no validation,
 * computed fields or defaults beyond Java's own. All four classes implement Serializable, so the
 * whole graph can be written out when the list objects placed in it are serializable too.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;
import java.util.List;

public class OwnerSetFreeBillBean implements Serializable{

    /**
     * Every int and long field starts at 0 and every String and List field starts at null until
     * its setter runs. No constructor sets other defaults.
     */
    private int id;
    private int ownerUserId;
    private String ownerName;
    private String ownerPhone;
    private String ownerCardId;
    private int ownerCradType;
    private int houseType;
    /**
     * The lease span is stored as two raw longs. Nothing checks that leaseStartTime comes before
     * leaseEndTime.
     */
    private long leaseStartTime;
    private long leaseEndTime;
    /**
     * depositMoney and rentMoney are doubles, but the subsection rent and the bill-item amounts
     * are ints. Copying a value downward needs a cast that truncates toward zero; for example,
     * 1250.75 becomes 1250.
     */
    private double depositMoney;
    private double rentMoney;
    private int depositType;
    private int rentType;
    private int advanceRentDay;
    private int fkId;
    /**
     * userId, tenantId, ownerUserId, landlordUserId and maxUserId are independent ints. No method
     * compares them or requires any to be set.
     */
    private int userId;
    private int tenantId;
    /**
     * createTime and editTime are raw longs. Nothing updates editTime when another setter runs.
     */
    private long createTime;
    private int statusCd;
    private String fkName;
    /**
     * isSubsection is an int rather than a boolean, so any value can be stored. Nothing ties it to
     * whether fmOwnerContractAddSubsectionDtoList is null or empty.
     */
    private int isSubsection;
    private int groupId;
    private int payRentDayType;
    private int billTimeType;
    /**
     * checkContractId and contractSealId are stored as given. No lookup or check against other
     * records happens here.
     */
    private int checkContractId;
    private long editTime;
    private int contractSealId;
    /**
     * regretMoneyJ and regretMoneyY are Strings rather than numbers. They are kept exactly as set,
     * with no arithmetic or format check.
     */
    private String regretMoneyJ;
    private String regretMoneyY;
    private String remarks;
    private String ownerAdditional;
    /**
     * examineStatus and examineId are separate ints, and neither setter changes the other.
     */
    private int examineStatus;
    private int landlordUserId;
    private int contractType;
    private int ownerSignStatus;
    private int isFillOwnerBankInfo;
    /**
     * imgs and imgsOwner are each a single String. Any list packed inside one is not split or
     * parsed here.
     */
    private String imgs;
    private String imgsOwner;
    private int examineId;

    /**
     * communityId, billType and maxUserId are declared apart from the other fields but behave the
     * same way: plain ints that default to 0.
     */
    private int communityId;
    private int billType;

    private int maxUserId;

    /**
     * The subsection list and the bill list are independent. Nothing here checks that their
     * periods agree, that they are non-null, or that their sizes relate.
     */
    private List<FmOwnerContractAddSubsectionDtoListBean> fmOwnerContractAddSubsectionDtoList;

    private List<FmOwnerContractBillVosBean> fmOwnerContractBillVos;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOwnerUserId() {
        return ownerUserId;
    }

    public void setOwnerUserId(int ownerUserId) {
        this.ownerUserId = ownerUserId;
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

    public String getOwnerCardId() {
        return ownerCardId;
    }

    public void setOwnerCardId(String ownerCardId) {
        this.ownerCardId = ownerCardId;
    }

    public int getOwnerCradType() {
        return ownerCradType;
    }

    public void setOwnerCradType(int ownerCradType) {
        this.ownerCradType = ownerCradType;
    }

    public int getHouseType() {
        return houseType;
    }

    public void setHouseType(int houseType) {
        this.houseType = houseType;
    }

    public long getLeaseStartTime() {
        return leaseStartTime;
    }

    public void setLeaseStartTime(long leaseStartTime) {
        this.leaseStartTime = leaseStartTime;
    }

    public long getLeaseEndTime() {
        return leaseEndTime;
    }

    public void setLeaseEndTime(long leaseEndTime) {
        this.leaseEndTime = leaseEndTime;
    }

    public double getDepositMoney() {
        return depositMoney;
    }

    public void setDepositMoney(double depositMoney) {
        this.depositMoney = depositMoney;
    }

    public double getRentMoney() {
        return rentMoney;
    }

    public void setRentMoney(double rentMoney) {
        this.rentMoney = rentMoney;
    }

    public int getDepositType() {
        return depositType;
    }

    public void setDepositType(int depositType) {
        this.depositType = depositType;
    }

    public int getRentType() {
        return rentType;
    }

    public void setRentType(int rentType) {
        this.rentType = rentType;
    }

    public int getAdvanceRentDay() {
        return advanceRentDay;
    }

    public void setAdvanceRentDay(int advanceRentDay) {
        this.advanceRentDay = advanceRentDay;
    }

    public int getFkId() {
        return fkId;
    }

    public void setFkId(int fkId) {
        this.fkId = fkId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getTenantId() {
        return tenantId;
    }

    public void setTenantId(int tenantId) {
        this.tenantId = tenantId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * A bare int code, so any value, including a negative one, is accepted.
     */
    public int getStatusCd() {
        return statusCd;
    }

    public void setStatusCd(int statusCd) {
        this.statusCd = statusCd;
    }

    public String getFkName() {
        return fkName;
    }

    public void setFkName(String fkName) {
        this.fkName = fkName;
    }

    public int getIsSubsection() {
        return isSubsection;
    }

    public void setIsSubsection(int isSubsection) {
        this.isSubsection = isSubsection;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getPayRentDayType() {
        return payRentDayType;
    }

    public void setPayRentDayType(int payRentDayType) {
        this.payRentDayType = payRentDayType;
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

    public long getEditTime() {
        return editTime;
    }

    public void setEditTime(long editTime) {
        this.editTime = editTime;
    }

    public int getContractSealId() {
        return contractSealId;
    }

    public void setContractSealId(int contractSealId) {
        this.contractSealId = contractSealId;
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

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getOwnerAdditional() {
        return ownerAdditional;
    }

    public void setOwnerAdditional(String ownerAdditional) {
        this.ownerAdditional = ownerAdditional;
    }

    public int getExamineStatus() {
        return examineStatus;
    }

    public void setExamineStatus(int examineStatus) {
        this.examineStatus = examineStatus;
    }

    public int getLandlordUserId() {
        return landlordUserId;
    }

    public void setLandlordUserId(int landlordUserId) {
        this.landlordUserId = landlordUserId;
    }

    public int getContractType() {
        return contractType;
    }

    public void setContractType(int contractType) {
        this.contractType = contractType;
    }

    public int getOwnerSignStatus() {
        return ownerSignStatus;
    }

    public void setOwnerSignStatus(int ownerSignStatus) {
        this.ownerSignStatus = ownerSignStatus;
    }

    public int getIsFillOwnerBankInfo() {
        return isFillOwnerBankInfo;
    }

    public void setIsFillOwnerBankInfo(int isFillOwnerBankInfo) {
        this.isFillOwnerBankInfo = isFillOwnerBankInfo;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getImgsOwner() {
        return imgsOwner;
    }

    public void setImgsOwner(String imgsOwner) {
        this.imgsOwner = imgsOwner;
    }

    public int getExamineId() {
        return examineId;
    }

    public void setExamineId(int examineId) {
        this.examineId = examineId;
    }

    public int getCommunityId() {
        return communityId;
    }

    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }

    public int getBillType() {
        return billType;
    }

    public void setBillType(int billType) {
        this.billType = billType;
    }

    public int getMaxUserId() {
        return maxUserId;
    }

    public void setMaxUserId(int maxUserId) {
        this.maxUserId = maxUserId;
    }

    /**
     * Returns the stored list reference, so adding to the returned list changes this record. The
     * result is null if the list was never set.
     */
    public List<FmOwnerContractAddSubsectionDtoListBean> getFmOwnerContractAddSubsectionDtoList() {
        return fmOwnerContractAddSubsectionDtoList;
    }

    public void setFmOwnerContractAddSubsectionDtoList(List<FmOwnerContractAddSubsectionDtoListBean> fmOwnerContractAddSubsectionDtoList) {
        this.fmOwnerContractAddSubsectionDtoList = fmOwnerContractAddSubsectionDtoList;
    }

    public List<FmOwnerContractBillVosBean> getFmOwnerContractBillVos() {
        return fmOwnerContractBillVos;
    }

    /**
     * Stores the caller's list reference directly, so later changes the caller makes to that list
     * show through this record.
     */
    public void setFmOwnerContractBillVos(List<FmOwnerContractBillVosBean> fmOwnerContractBillVos) {
        this.fmOwnerContractBillVos = fmOwnerContractBillVos;
    }


    /**
     * Static nested, so rows exist without an enclosing record and can be serialized on their own.
     */
    public static class FmOwnerContractAddSubsectionDtoListBean implements Serializable {

        /**
         * Each row carries its span twice: as the longs startDate and endDate and as the Strings
         * startDateStr and endDateStr. The setters update each form independently, so the two can
         * disagree unless a caller sets both.
         */
        private long startDate;
        private long endDate;
        /**
         * An int, unlike the enclosing record's double rentMoney. Assigning that double here
         * requires a cast; for example, 1999.5 gives 1999.
         */
        private int rentMoney;
        /**
         * payType is a bare int code with no range check.
         */
        private int payType;

        private String startDateStr;

        private String endDateStr;

        public String getStartDateStr() {
            return startDateStr;
        }

        public void setStartDateStr(String startDateStr) {
            this.startDateStr = startDateStr;
        }

        public String getEndDateStr() {
            return endDateStr;
        }

        public void setEndDateStr(String endDateStr) {
            this.endDateStr = endDateStr;
        }

        public long getStartDate() {
            return startDate;
        }

        public void setStartDate(long startDate) {
            this.startDate = startDate;
        }

        public long getEndDate() {
            return endDate;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }

        public int getRentMoney() {
            return rentMoney;
        }

        public void setRentMoney(int rentMoney) {
            this.rentMoney = rentMoney;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }
    }

    /**
     * One bill period within a contract, owning its own list of items. contractId is stored
     * separately, and nothing checks that it matches the enclosing record's id.
     */
    public static class FmOwnerContractBillVosBean implements Serializable {

        private int id;
        private int contractId;
        /**
         * periodsNum is a plain int. Nothing ensures that the bills in a list are numbered in
         * order or without gaps.
         */
        private int periodsNum;
        /**
         * The period span and payDate are raw longs. No method checks that periodsStartDate comes
         * before periodsEndDate or where payDate falls.
         */
        private long periodsStartDate;
        private long periodsEndDate;
        private long payDate;
        /**
         * status is a bare int code, separate from the item-level statusCd and examineStatus.
         */
        private int status;
        private long createDate;
        /**
         * ownerContractStartTime and ownerContractEndTime are held on each bill and set
         * independently of the enclosing record's leaseStartTime and leaseEndTime.
         */
        private long ownerContractEndTime;
        private long ownerContractStartTime;
        /**
         * Null until set. getFmOwnerContractBillItems returns this same reference, not a copy.
         */
        private List<FmOwnerContractBillItemsBean> fmOwnerContractBillItems;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getContractId() {
            return contractId;
        }

        public void setContractId(int contractId) {
            this.contractId = contractId;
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

        public long getPeriodsEndDate() {
            return periodsEndDate;
        }

        public void setPeriodsEndDate(long periodsEndDate) {
            this.periodsEndDate = periodsEndDate;
        }

        public long getPayDate() {
            return payDate;
        }

        public void setPayDate(long payDate) {
            this.payDate = payDate;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public long getOwnerContractStartTime() {
            return ownerContractStartTime;
        }

        public void setOwnerContractStartTime(long ownerContractStartTime) {
            this.ownerContractStartTime = ownerContractStartTime;
        }

        public long getOwnerContractEndTime() {
            return ownerContractEndTime;
        }

        public void setOwnerContractEndTime(long ownerContractEndTime) {
            this.ownerContractEndTime = ownerContractEndTime;
        }

        public List<FmOwnerContractBillItemsBean> getFmOwnerContractBillItems() {
            return fmOwnerContractBillItems;
        }

        public void setFmOwnerContractBillItems(List<FmOwnerContractBillItemsBean> fmOwnerContractBillItems) {
            this.fmOwnerContractBillItems = fmOwnerContractBillItems;
        }

        /**
         * One line within a bill, nested two levels deep. billId is stored separately, and nothing
         * ties it to the enclosing bill's id.
         */
        public static class FmOwnerContractBillItemsBean implements Serializable {

            private int id;
            private int billId;
            private String title;
            /**
             * amountReceivable and paidAmount are ints, so they hold whole amounts only. No
             * balance is stored: a caller with 500 receivable and 200 paid must work out the 300
             * outstanding itself. Nothing checks that paidAmount stays at or below
             * amountReceivable.
             */
            private int amountReceivable;
            private int paidAmount;
            /**
             * name and phone are held per item and set apart from the record's ownerName and
             * ownerPhone, so the two can differ.
             */
            private String name;
            private String phone;
            /**
             * receivablesDate, createDate, startDate and endDate are raw longs. Nothing checks
             * that startDate comes before endDate.
             */
            private long receivablesDate;
            private int houseId;
            private int signId;
            private int statusCd;
            /**
             * operType and signId are bare ints with no range check.
             */
            private int operType;
            private int userId;
            private long createDate;
            private int examineStatus;
            /**
             * examineStatus and onlinePayStatus are separate int codes with no link between them.
             */
            private int onlinePayStatus;
            private int ownerUserId;
            private long startDate;
            private long endDate;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getBillId() {
                return billId;
            }

            public void setBillId(int billId) {
                this.billId = billId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getAmountReceivable() {
                return amountReceivable;
            }

            public void setAmountReceivable(int amountReceivable) {
                this.amountReceivable = amountReceivable;
            }

            public int getPaidAmount() {
                return paidAmount;
            }

            public void setPaidAmount(int paidAmount) {
                this.paidAmount = paidAmount;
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

            public long getReceivablesDate() {
                return receivablesDate;
            }

            public void setReceivablesDate(long receivablesDate) {
                this.receivablesDate = receivablesDate;
            }

            public int getHouseId() {
                return houseId;
            }

            public void setHouseId(int houseId) {
                this.houseId = houseId;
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

            public int getOperType() {
                return operType;
            }

            public void setOperType(int operType) {
                this.operType = operType;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public int getExamineStatus() {
                return examineStatus;
            }

            public void setExamineStatus(int examineStatus) {
                this.examineStatus = examineStatus;
            }

            public int getOnlinePayStatus() {
                return onlinePayStatus;
            }

            public void setOnlinePayStatus(int onlinePayStatus) {
                this.onlinePayStatus = onlinePayStatus;
            }

            public int getOwnerUserId() {
                return ownerUserId;
            }

            public void setOwnerUserId(int ownerUserId) {
                this.ownerUserId = ownerUserId;
            }

            public long getStartDate() {
                return startDate;
            }

            public void setStartDate(long startDate) {
                this.startDate = startDate;
            }

            public long getEndDate() {
                return endDate;
            }

            public void setEndDate(long endDate) {
                this.endDate = endDate;
            }
        }
    }
}
