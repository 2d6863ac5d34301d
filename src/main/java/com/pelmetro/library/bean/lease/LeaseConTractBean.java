/*
 * Models a lease contract as a tree of plain data holders. The outer bean wraps one ContractBean,
 * which carries the contract, house, tenant and landlord fields plus one RepaymentBillBean, and
 * that bill lists BillItemsBean entries. No method computes or validates anything: every accessor
 * reads or writes a field directly, and setters keep the passed object, lists included, by
 * reference. The outer class and each nested class implement Serializable, so the whole tree can
 * go through Java serialization as long as every value held in its Object and list fields is
 * itself serializable.
 */
package com.pelmetro.library.bean.lease;

import com.pelmetro.library.bean.FmSubContractList;

import java.io.Serializable;
import java.util.List;

/**
 * A fresh instance has a null contract until setContract is called, so getContract() must be
 * null-checked before its fields are read.
 */
public class LeaseConTractBean implements Serializable {

    private ContractBean contract;

    public ContractBean getContract() {
        return contract;
    }

    public void setContract(ContractBean contract) {
        this.contract = contract;
    }

    /**
     * Flat record of one contract. Because it is a static nested class, it can be created and
     * serialized without an outer LeaseConTractBean instance. Its fields keep Java defaults (0,
     * 0.0, null) until set, except community and houseNumber.
     */
    public static class ContractBean implements Serializable {

        private int contractId;
        private String contractNo;
        private int contractType;
        private int isSubContract;
        private int houseId;
        private int roomId;
        private String address;
        /**
         * community and houseNumber start as empty strings, so their getters return "" on an
         * instance nobody filled in. Passing null to the setters makes them return null again.
         */
        private String community="";
        private String houseNumber="";
        /**
         * Start and end are raw long values. Nothing in this class converts or compares them, so
         * endTime is never checked to come after startTime.
         */
        private long startTime;
        private long endTime;
        /**
         * Money is held as double, so arithmetic on it can carry binary rounding error. For
         * example, if a caller adds a rentBill of 0.1 and a depositBill of 0.2, the sum is
         * 0.30000000000000004.
         */
        private double rentBill;
        private double depositBill;
        /**
         * The int codes such as the payment methods, lease, preSale and isReturn default to 0 when
         * never set, so a stored 0 cannot be told apart from a missing value.
         */
        private int rentPaymentMethod;
        private int depositPaymentMethod;
        private int lease;
        private int projectId;
        /**
         * isApartment and status are Strings, unlike the int flags around them. They need equals()
         * for comparison, and they are null when unset.
         */
        private String isApartment;
        private String payMethodDesc;
        private int preSale;
        private int isReturn;
        private String status;
        private int examineStatus;
        /**
         * These lists are null until set and are stored and returned by reference. Adding to the
         * list returned by getEnclosureUrls() changes this contract's contents.
         */
        private List<String> enclosureUrls;
        private List<String> cardImgs;
        private int tenantUserId;
        private String tenantPhone;
        private String tenantName;
        private String tenantIdCard;
        private int landlordUserId;
        private String landlordName;
        private String managerName;
        private String managerPhone;
        private  String signName;
        private  int isHasRenew;
        private int isUsedIouLoan;
        /**
         * The wildcard lets setLabels accept a list of any element type. Elements read back
         * through getLabels come out only as Object.
         */
        private List<?> labels;
        private  String  returnHouseReason;
        private  String  returnRemarks;
        private  String  contractRemark;
        private int  ownerTreatyId;
        private int  exchangeHouseStatus;
        /**
         * Serializing the contract also writes each element of this list, so those elements must
         * be serializable for it to succeed.
         */
        private  List<FmSubContractList> fmSubContractList;

        /**
         * A single repayment bill, not a list; it is null until setRepaymentBill is called.
         */
        private RepaymentBillBean repaymentBill;
        /**
         * landlordPhone and landlordIdCard are typed Object, unlike tenantPhone and tenantIdCard.
         * Callers get an Object back and must check its runtime type before treating it as text.
         */
        private Object landlordPhone;
        private Object landlordIdCard;



        public int getOwnerTreatyId() {
            return ownerTreatyId;
        }

        public void setOwnerTreatyId(int ownerTreatyId) {
            this.ownerTreatyId = ownerTreatyId;
        }

        public int getExchangeHouseStatus() {
            return exchangeHouseStatus;
        }

        public void setExchangeHouseStatus(int exchangeHouseStatus) {
            this.exchangeHouseStatus = exchangeHouseStatus;
        }

        public String getContractRemark() {
            return contractRemark;
        }

        public void setContractRemark(String contractRemark) {
            this.contractRemark = contractRemark;
        }

        public String getManagerName() {
            return managerName;
        }

        public void setManagerName(String managerName) {
            this.managerName = managerName;
        }

        public String getManagerPhone() {
            return managerPhone;
        }

        public void setManagerPhone(String managerPhone) {
            this.managerPhone = managerPhone;
        }

        public int getContractType() {
            return contractType;
        }

        public void setContractType(int contractType) {
            this.contractType = contractType;
        }

        public int getIsSubContract() {
            return isSubContract;
        }

        public void setIsSubContract(int isSubContract) {
            this.isSubContract = isSubContract;
        }

        public List<FmSubContractList> getFmSubContractList() {
            return fmSubContractList;
        }

        public void setFmSubContractList(List<FmSubContractList> fmSubContractList) {
            this.fmSubContractList = fmSubContractList;
        }

        public String getReturnHouseReason() {
            return returnHouseReason;
        }

        public void setReturnHouseReason(String returnHouseReason) {
            this.returnHouseReason = returnHouseReason;
        }

        public String getReturnRemarks() {
            return returnRemarks;
        }

        public void setReturnRemarks(String returnRemarks) {
            this.returnRemarks = returnRemarks;
        }

        public int getExamineStatus() {
            return examineStatus;
        }

        public void setExamineStatus(int examineStatus) {
            this.examineStatus = examineStatus;
        }

        public List<String> getEnclosureUrls() {
            return enclosureUrls;
        }

        public void setEnclosureUrls(List<String> enclosureUrls) {
            this.enclosureUrls = enclosureUrls;
        }

        public List<String> getCardImgs() {
            return cardImgs;
        }

        public void setCardImgs(List<String> cardImgs) {
            this.cardImgs = cardImgs;
        }

        public String getSignName() {
            return signName;
        }

        public void setSignName(String signName) {
            this.signName = signName;
        }

        public int getIsHasRenew() {
            return isHasRenew;
        }

        public void setIsHasRenew(int isHasRenew) {
            this.isHasRenew = isHasRenew;
        }

        public int getIsUsedIouLoan() {
            return isUsedIouLoan;
        }

        public void setIsUsedIouLoan(int isUsedIouLoan) {
            this.isUsedIouLoan = isUsedIouLoan;
        }

        public int getContractId() {
            return contractId;
        }

        public void setContractId(int contractId) {
            this.contractId = contractId;
        }

        public String getContractNo() {
            return contractNo;
        }

        public void setContractNo(String contractNo) {
            this.contractNo = contractNo;
        }

        public int getTenantUserId() {
            return tenantUserId;
        }

        public void setTenantUserId(int tenantUserId) {
            this.tenantUserId = tenantUserId;
        }

        public String getTenantPhone() {
            return tenantPhone;
        }

        public void setTenantPhone(String tenantPhone) {
            this.tenantPhone = tenantPhone;
        }

        public String getTenantName() {
            return tenantName;
        }

        public void setTenantName(String tenantName) {
            this.tenantName = tenantName;
        }

        public String getTenantIdCard() {
            return tenantIdCard;
        }

        public void setTenantIdCard(String tenantIdCard) {
            this.tenantIdCard = tenantIdCard;
        }

        public int getLandlordUserId() {
            return landlordUserId;
        }

        public void setLandlordUserId(int landlordUserId) {
            this.landlordUserId = landlordUserId;
        }

        /**
         * Returns whatever object was stored, with no compile-time type check. If that value is
         * not serializable, serializing the contract fails with NotSerializableException.
         */
        public Object getLandlordPhone() {
            return landlordPhone;
        }

        public void setLandlordPhone(Object landlordPhone) {
            this.landlordPhone = landlordPhone;
        }

        public Object getLandlordIdCard() {
            return landlordIdCard;
        }

        public void setLandlordIdCard(Object landlordIdCard) {
            this.landlordIdCard = landlordIdCard;
        }

        public String getLandlordName() {
            return landlordName;
        }

        public void setLandlordName(String landlordName) {
            this.landlordName = landlordName;
        }

        public double getRentBill() {
            return rentBill;
        }

        public void setRentBill(double rentBill) {
            this.rentBill = rentBill;
        }

        public double getDepositBill() {
            return depositBill;
        }

        public void setDepositBill(double depositBill) {
            this.depositBill = depositBill;
        }

        public int getRentPaymentMethod() {
            return rentPaymentMethod;
        }

        public void setRentPaymentMethod(int rentPaymentMethod) {
            this.rentPaymentMethod = rentPaymentMethod;
        }

        public int getDepositPaymentMethod() {
            return depositPaymentMethod;
        }

        public void setDepositPaymentMethod(int depositPaymentMethod) {
            this.depositPaymentMethod = depositPaymentMethod;
        }

        public int getLease() {
            return lease;
        }

        public void setLease(int lease) {
            this.lease = lease;
        }

        public int getProjectId() {
            return projectId;
        }

        public void setProjectId(int projectId) {
            this.projectId = projectId;
        }

        public int getHouseId() {
            return houseId;
        }

        public void setHouseId(int houseId) {
            this.houseId = houseId;
        }

        public int getRoomId() {
            return roomId;
        }

        public void setRoomId(int roomId) {
            this.roomId = roomId;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCommunity() {
            return community;
        }

        public void setCommunity(String community) {
            this.community = community;
        }

        public String getHouseNumber() {
            return houseNumber;
        }

        public void setHouseNumber(String houseNumber) {
            this.houseNumber = houseNumber;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public String getIsApartment() {
            return isApartment;
        }

        public void setIsApartment(String isApartment) {
            this.isApartment = isApartment;
        }

        public String getPayMethodDesc() {
            return payMethodDesc;
        }

        public void setPayMethodDesc(String payMethodDesc) {
            this.payMethodDesc = payMethodDesc;
        }

        public int getPreSale() {
            return preSale;
        }

        public void setPreSale(int preSale) {
            this.preSale = preSale;
        }

        public int getIsReturn() {
            return isReturn;
        }

        public void setIsReturn(int isReturn) {
            this.isReturn = isReturn;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public RepaymentBillBean getRepaymentBill() {
            return repaymentBill;
        }

        public void setRepaymentBill(RepaymentBillBean repaymentBill) {
            this.repaymentBill = repaymentBill;
        }

        public List<?> getLabels() {
            return labels;
        }

        public void setLabels(List<?> labels) {
            this.labels = labels;
        }

        /**
         * Groups a bill id, the contractId it refers to, several long date values, a status string
         * and the bill's items. Its contractId is a separate copy, and nothing here keeps it equal
         * to the enclosing ContractBean's contractId.
         */
        public static class RepaymentBillBean implements Serializable {
            private int id;
            private int contractId;
            private int periodsNum;
            /**
             * All date fields here are raw longs that default to 0, so a 0 also means the value
             * was never set.
             */
            private long periodsStartDate;
            private long periodsEndDate;
            private long rentDate;
            private long latestPaymentDate;
            private String status;
            private long createDate;
            private long editDate;
            /**
             * Null until setBillItems runs, so an unset bill has no list at all rather than an
             * empty one.
             */
            private List<BillItemsBean> billItems;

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

            public long getRentDate() {
                return rentDate;
            }

            public void setRentDate(long rentDate) {
                this.rentDate = rentDate;
            }

            public long getLatestPaymentDate() {
                return latestPaymentDate;
            }

            public void setLatestPaymentDate(long latestPaymentDate) {
                this.latestPaymentDate = latestPaymentDate;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public long getEditDate() {
                return editDate;
            }

            public void setEditDate(long editDate) {
                this.editDate = editDate;
            }

            public List<BillItemsBean> getBillItems() {
                return billItems;
            }

            public void setBillItems(List<BillItemsBean> billItems) {
                this.billItems = billItems;
            }

            /**
             * One item of a bill. Only title and amountReceivable can be read from outside, and
             * there are no setters or other constructors. Because every field is private, the
             * fields of a new instance stay 0 or null unless they are written through reflection.
             */
            public static class BillItemsBean implements Serializable {

                private int id;
                private String title;
                /**
                 * receivablesDate, canDelete, receivablesWay, payNo, payWayDesc and settlementWay
                 * are typed Object. Whatever is stored keeps its runtime type and must itself be
                 * serializable for the item to serialize.
                 */
                private Object receivablesDate;
                private int sign;
                private int billId;
                /**
                 * Both amounts are doubles, and nothing here derives one from the other or checks
                 * paidAmount against amountReceivable.
                 */
                private double amountReceivable;
                private Object canDelete;
                private int receivablesStatus;
                private Object receivablesWay;
                private Object payNo;
                private int payWay;
                private long payDate;
                private Object payWayDesc;
                private String remarks;
                private double paidAmount;
                private Object settlementWay;
                private long createDate;

                public String getTitle() {
                    return title;
                }

                /**
                 * Returns 0.0 when the amount was never filled in.
                 */
                public double getAmountReceivable() {
                    return amountReceivable;
                }
            }
        }
    }
}
