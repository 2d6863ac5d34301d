/*
 * Nested data holders for one registration or initialization record. The outer object carries a
 * flag, an isLine value, a tenant name and one FmContractBean. FmContractBean holds the contract's
 * scalar fields plus three lists of smaller beans: PaySignBean, FmContractSealListBean and
 * FmUserListBean. Every method is a plain getter or setter with no checks or side effects, so no
 * call order is required. Fields never set keep Java defaults: 0 for numbers and null for strings,
 * the contract object and the lists.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Neither this class nor FmContractBean implements Serializable. Only PaySignBean among these
 * types does, so an instance of this class cannot be written with ObjectOutputStream on its own.
 */
public class RegisCutomerInitBean {

    /**
     * Plain int with no range check. A value never set reads back as 0, the same as an explicit 0.
     */
    private int flag;
    /**
     * Stays null until setFmContract is called, so callers must null-check before reading nested
     * fields. The getter returns the stored reference, so changes made through it are seen by this
     * bean.
     */
    private FmContractBean fmContract;
    /**
     * Same rule as flag: an int defaulting to 0, with no meaning enforced by this class.
     */
    private int isLine;
    /**
     * Null until set; an empty string is stored as given.
     */
    private String tenantName;


    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public FmContractBean getFmContract() {
        return fmContract;
    }

    public void setFmContract(FmContractBean fmContract) {
        this.fmContract = fmContract;
    }

    public int getIsLine() {
        return isLine;
    }

    public void setIsLine(int isLine) {
        this.isLine = isLine;
    }

    public String getTenantName() {
        return tenantName;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    /**
     * Declared static, so it can be created without an outer instance and holds no reference back
     * to RegisCutomerInitBean.
     */
    public static class FmContractBean {

        /**
         * Held as a String rather than a boolean, so any text, including null, can be stored here;
         * nothing here limits its values.
         */
        private String useCoupon;
        private int rentDateNum;
        private int nextRentDate;
        /**
         * No getMenuNew or setMenuNew exists; this field is read and written only through
         * getPaySign and setPaySign. JavaBeans introspection therefore reports the property as
         * "paySign", while anything that binds directly to field names sees "menuNew".
         */
        private List<PaySignBean> menuNew;

        /**
         * The int fields from here on default to 0 when unset, so a stored 0 cannot be told apart
         * from a missing value.
         */
        private int originator;
        private int userId;
        private int sex;
        private int operatorUserId;
        private String workingName;
        private String workingPlace;
        private int isCutContract;
        private int emergencyRelation;
        private int floorId;
        /**
         * Times such as startTime, createTime, checkinTime, editTime, confirmTime and endTime are
         * kept as Strings and never parsed here. Their format is whatever the code filling the
         * bean supplies.
         */
        private String startTime;
        /**
         * Held as a String, not a number, so no arithmetic or rounding happens in this class.
         */
        private String heatCosts;
        private int promotionBill;
        private int rentPayType;
        private String cotenantWorkingPlace;
        private int refundId;
        /**
         * Stored as a binary double, so decimal amounts are approximate; for example, 0.1 + 0.2
         * evaluates to 0.30000000000000004. Compare or sum such amounts with that in mind.
         */
        private double billDeposit;
        private int payMethod;
        private String contractNo;
        private String phone;
        private int fmContractBillItems;
        private int userful;
        private int payRentDayType;
        private int isRefund;
        private int checkContractId;
        /**
         * One of several yes/no-style fields held as Strings (also isApartmentContract, isTenant
         * and isUsePromotion). The int-typed flags, such as isRefund, default to 0 instead of
         * null.
         */
        private String isUsedIouLoan;
        private String community;
        private String houseNumber;
        private String statusCd;
        private int isReturnHouse;
        private String landlordIdCard;
        private String landlordName;
        private int iouLoanId;
        private int promotionId;
        private String createTime;
        private String checkinTime;
        private String buildName;
        private String idCard;
        private int content;
        private int cardType;
        private String editTime;
        /**
         * Unlike the String time fields above, this is a long, so it defaults to 0L and can hold
         * values outside int range.
         */
        private long returnHouseDate;
        private int isShowSchedule;
        private int refundBill;
        private int lease;
        private String emergencyPhone;
        private int depositType;
        private int useCouponBill;
        private String cotenantPhone;
        private String cotenantIdCard;
        private int cotenantCardType;
        private int propEir;
        private int landlordUserId;
        private int idCardType;
        private String floorName;
        private String isApartmentContract;
        private int id;
        private String cotenantName;
        private int imgs;
        private String idCardReversePhoto;
        private int area;
        private int depositPayType;
        private int contractSealId;
        private String name;
        private String contractSealUrl;
        private String confirmTime;
        private int payType;
        private String endTime;
        /**
         * Despite its name, this is an int and not a String; it defaults to 0.
         */
        private int endDateStr;
        private int projectId;
        private int housingId;
        private String housingName;
        private int fmMeterReadingList;
        private String idCardPositivePhoto;
        private String roomNumber;
        private int idCardImgs;
        private int tenantId;
        private int fmContractDiscounts;
        private int contractType;
        private int roomNumberId;
        private String isTenant;
        private String additional;
        private String emergencyPontact;
        private int orderRemarks;
        private String propCosts;
        private int billTimeType;
        private int iouLoanUsedBill;
        /**
         * A double with the same binary rounding as billDeposit.
         */
        private double billRent;
        private String isUsePromotion;
        /**
         * Null until setFmContractSealList is called. The setter stores the caller's list
         * reference, so later changes to that list show up here.
         */
        private List<FmContractSealListBean> fmContractSealList;
        /**
         * Same rule as fmContractSealList: null until set, and the caller's list reference is
         * stored.
         */
        private List<FmUserListBean> fmUserList;

        /**
         * Returns the list stored in menuNew, or null if setPaySign was never called.
         */
        public List<PaySignBean> getPaySign() {
            return menuNew;
        }

        /**
         * Stores the given list reference in menuNew, replacing any earlier list. Passing null
         * clears it.
         */
        public void setPaySign(List<PaySignBean> paySign) {
            this.menuNew = paySign;
        }

        public String getUseCoupon() {
            return useCoupon;
        }

        public void setUseCoupon(String useCoupon) {
            this.useCoupon = useCoupon;
        }

        public int getRentDateNum() {
            return rentDateNum;
        }

        public void setRentDateNum(int rentDateNum) {
            this.rentDateNum = rentDateNum;
        }

        public int getNextRentDate() {
            return nextRentDate;
        }

        public void setNextRentDate(int nextRentDate) {
            this.nextRentDate = nextRentDate;
        }

        public int getOriginator() {
            return originator;
        }

        public void setOriginator(int originator) {
            this.originator = originator;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getOperatorUserId() {
            return operatorUserId;
        }

        public void setOperatorUserId(int operatorUserId) {
            this.operatorUserId = operatorUserId;
        }

        public String getWorkingName() {
            return workingName;
        }

        public void setWorkingName(String workingName) {
            this.workingName = workingName;
        }

        public String getWorkingPlace() {
            return workingPlace;
        }

        public void setWorkingPlace(String workingPlace) {
            this.workingPlace = workingPlace;
        }

        public int getIsCutContract() {
            return isCutContract;
        }

        public void setIsCutContract(int isCutContract) {
            this.isCutContract = isCutContract;
        }

        public int getEmergencyRelation() {
            return emergencyRelation;
        }

        public void setEmergencyRelation(int emergencyRelation) {
            this.emergencyRelation = emergencyRelation;
        }

        public int getFloorId() {
            return floorId;
        }

        public void setFloorId(int floorId) {
            this.floorId = floorId;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getHeatCosts() {
            return heatCosts;
        }

        public void setHeatCosts(String heatCosts) {
            this.heatCosts = heatCosts;
        }

        public int getPromotionBill() {
            return promotionBill;
        }

        public void setPromotionBill(int promotionBill) {
            this.promotionBill = promotionBill;
        }

        public int getRentPayType() {
            return rentPayType;
        }

        public void setRentPayType(int rentPayType) {
            this.rentPayType = rentPayType;
        }

        public String getCotenantWorkingPlace() {
            return cotenantWorkingPlace;
        }

        public void setCotenantWorkingPlace(String cotenantWorkingPlace) {
            this.cotenantWorkingPlace = cotenantWorkingPlace;
        }

        public int getRefundId() {
            return refundId;
        }

        public void setRefundId(int refundId) {
            this.refundId = refundId;
        }

        /**
         * The returned value carries any rounding from the stored double.
         */
        public double getBillDeposit() {
            return billDeposit;
        }

        public void setBillDeposit(double billDeposit) {
            this.billDeposit = billDeposit;
        }

        public int getPayMethod() {
            return payMethod;
        }

        public void setPayMethod(int payMethod) {
            this.payMethod = payMethod;
        }

        public String getContractNo() {
            return contractNo;
        }

        public void setContractNo(String contractNo) {
            this.contractNo = contractNo;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getFmContractBillItems() {
            return fmContractBillItems;
        }

        public void setFmContractBillItems(int fmContractBillItems) {
            this.fmContractBillItems = fmContractBillItems;
        }

        public int getUserful() {
            return userful;
        }

        public void setUserful(int userful) {
            this.userful = userful;
        }

        public int getPayRentDayType() {
            return payRentDayType;
        }

        public void setPayRentDayType(int payRentDayType) {
            this.payRentDayType = payRentDayType;
        }

        public int getIsRefund() {
            return isRefund;
        }

        public void setIsRefund(int isRefund) {
            this.isRefund = isRefund;
        }

        public int getCheckContractId() {
            return checkContractId;
        }

        public void setCheckContractId(int checkContractId) {
            this.checkContractId = checkContractId;
        }

        public String getIsUsedIouLoan() {
            return isUsedIouLoan;
        }

        public void setIsUsedIouLoan(String isUsedIouLoan) {
            this.isUsedIouLoan = isUsedIouLoan;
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

        public String getStatusCd() {
            return statusCd;
        }

        public void setStatusCd(String statusCd) {
            this.statusCd = statusCd;
        }

        public int getIsReturnHouse() {
            return isReturnHouse;
        }

        public void setIsReturnHouse(int isReturnHouse) {
            this.isReturnHouse = isReturnHouse;
        }

        public String getLandlordIdCard() {
            return landlordIdCard;
        }

        public void setLandlordIdCard(String landlordIdCard) {
            this.landlordIdCard = landlordIdCard;
        }

        public String getLandlordName() {
            return landlordName;
        }

        public void setLandlordName(String landlordName) {
            this.landlordName = landlordName;
        }

        public int getIouLoanId() {
            return iouLoanId;
        }

        public void setIouLoanId(int iouLoanId) {
            this.iouLoanId = iouLoanId;
        }

        public int getPromotionId() {
            return promotionId;
        }

        public void setPromotionId(int promotionId) {
            this.promotionId = promotionId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCheckinTime() {
            return checkinTime;
        }

        public void setCheckinTime(String checkinTime) {
            this.checkinTime = checkinTime;
        }

        public String getBuildName() {
            return buildName;
        }

        public void setBuildName(String buildName) {
            this.buildName = buildName;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public int getContent() {
            return content;
        }

        public void setContent(int content) {
            this.content = content;
        }

        public int getCardType() {
            return cardType;
        }

        public void setCardType(int cardType) {
            this.cardType = cardType;
        }

        public String getEditTime() {
            return editTime;
        }

        public void setEditTime(String editTime) {
            this.editTime = editTime;
        }

        /**
         * Returns the raw long with no conversion; 0 means never set or an explicit zero.
         */
        public long getReturnHouseDate() {
            return returnHouseDate;
        }

        public void setReturnHouseDate(long returnHouseDate) {
            this.returnHouseDate = returnHouseDate;
        }

        public int getIsShowSchedule() {
            return isShowSchedule;
        }

        public void setIsShowSchedule(int isShowSchedule) {
            this.isShowSchedule = isShowSchedule;
        }

        public int getRefundBill() {
            return refundBill;
        }

        public void setRefundBill(int refundBill) {
            this.refundBill = refundBill;
        }

        public int getLease() {
            return lease;
        }

        public void setLease(int lease) {
            this.lease = lease;
        }

        public String getEmergencyPhone() {
            return emergencyPhone;
        }

        public void setEmergencyPhone(String emergencyPhone) {
            this.emergencyPhone = emergencyPhone;
        }

        public int getDepositType() {
            return depositType;
        }

        public void setDepositType(int depositType) {
            this.depositType = depositType;
        }

        public int getUseCouponBill() {
            return useCouponBill;
        }

        public void setUseCouponBill(int useCouponBill) {
            this.useCouponBill = useCouponBill;
        }

        public String getCotenantPhone() {
            return cotenantPhone;
        }

        public void setCotenantPhone(String cotenantPhone) {
            this.cotenantPhone = cotenantPhone;
        }

        public String getCotenantIdCard() {
            return cotenantIdCard;
        }

        public void setCotenantIdCard(String cotenantIdCard) {
            this.cotenantIdCard = cotenantIdCard;
        }

        public int getCotenantCardType() {
            return cotenantCardType;
        }

        public void setCotenantCardType(int cotenantCardType) {
            this.cotenantCardType = cotenantCardType;
        }

        public int getPropEir() {
            return propEir;
        }

        public void setPropEir(int propEir) {
            this.propEir = propEir;
        }

        public int getLandlordUserId() {
            return landlordUserId;
        }

        public void setLandlordUserId(int landlordUserId) {
            this.landlordUserId = landlordUserId;
        }

        public int getIdCardType() {
            return idCardType;
        }

        public void setIdCardType(int idCardType) {
            this.idCardType = idCardType;
        }

        public String getFloorName() {
            return floorName;
        }

        public void setFloorName(String floorName) {
            this.floorName = floorName;
        }

        public String getIsApartmentContract() {
            return isApartmentContract;
        }

        public void setIsApartmentContract(String isApartmentContract) {
            this.isApartmentContract = isApartmentContract;
        }

        /**
         * This id belongs to the contract itself. The nested bean types each keep their own
         * separate id field.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCotenantName() {
            return cotenantName;
        }

        public void setCotenantName(String cotenantName) {
            this.cotenantName = cotenantName;
        }

        public int getImgs() {
            return imgs;
        }

        public void setImgs(int imgs) {
            this.imgs = imgs;
        }

        public String getIdCardReversePhoto() {
            return idCardReversePhoto;
        }

        public void setIdCardReversePhoto(String idCardReversePhoto) {
            this.idCardReversePhoto = idCardReversePhoto;
        }

        public int getArea() {
            return area;
        }

        public void setArea(int area) {
            this.area = area;
        }

        public int getDepositPayType() {
            return depositPayType;
        }

        public void setDepositPayType(int depositPayType) {
            this.depositPayType = depositPayType;
        }

        public int getContractSealId() {
            return contractSealId;
        }

        public void setContractSealId(int contractSealId) {
            this.contractSealId = contractSealId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContractSealUrl() {
            return contractSealUrl;
        }

        public void setContractSealUrl(String contractSealUrl) {
            this.contractSealUrl = contractSealUrl;
        }

        public String getConfirmTime() {
            return confirmTime;
        }

        public void setConfirmTime(String confirmTime) {
            this.confirmTime = confirmTime;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        /**
         * Returns an int, so callers expecting text must convert it themselves.
         */
        public int getEndDateStr() {
            return endDateStr;
        }

        public void setEndDateStr(int endDateStr) {
            this.endDateStr = endDateStr;
        }

        public int getProjectId() {
            return projectId;
        }

        public void setProjectId(int projectId) {
            this.projectId = projectId;
        }

        public int getHousingId() {
            return housingId;
        }

        public void setHousingId(int housingId) {
            this.housingId = housingId;
        }

        public String getHousingName() {
            return housingName;
        }

        public void setHousingName(String housingName) {
            this.housingName = housingName;
        }

        public int getFmMeterReadingList() {
            return fmMeterReadingList;
        }

        public void setFmMeterReadingList(int fmMeterReadingList) {
            this.fmMeterReadingList = fmMeterReadingList;
        }

        public String getIdCardPositivePhoto() {
            return idCardPositivePhoto;
        }

        public void setIdCardPositivePhoto(String idCardPositivePhoto) {
            this.idCardPositivePhoto = idCardPositivePhoto;
        }

        public String getRoomNumber() {
            return roomNumber;
        }

        public void setRoomNumber(String roomNumber) {
            this.roomNumber = roomNumber;
        }

        public int getIdCardImgs() {
            return idCardImgs;
        }

        public void setIdCardImgs(int idCardImgs) {
            this.idCardImgs = idCardImgs;
        }

        public int getTenantId() {
            return tenantId;
        }

        public void setTenantId(int tenantId) {
            this.tenantId = tenantId;
        }

        public int getFmContractDiscounts() {
            return fmContractDiscounts;
        }

        public void setFmContractDiscounts(int fmContractDiscounts) {
            this.fmContractDiscounts = fmContractDiscounts;
        }

        public int getContractType() {
            return contractType;
        }

        public void setContractType(int contractType) {
            this.contractType = contractType;
        }

        public int getRoomNumberId() {
            return roomNumberId;
        }

        public void setRoomNumberId(int roomNumberId) {
            this.roomNumberId = roomNumberId;
        }

        public String getIsTenant() {
            return isTenant;
        }

        public void setIsTenant(String isTenant) {
            this.isTenant = isTenant;
        }

        public String getAdditional() {
            return additional;
        }

        public void setAdditional(String additional) {
            this.additional = additional;
        }

        public String getEmergencyPontact() {
            return emergencyPontact;
        }

        public void setEmergencyPontact(String emergencyPontact) {
            this.emergencyPontact = emergencyPontact;
        }

        public int getOrderRemarks() {
            return orderRemarks;
        }

        public void setOrderRemarks(int orderRemarks) {
            this.orderRemarks = orderRemarks;
        }

        public String getPropCosts() {
            return propCosts;
        }

        public void setPropCosts(String propCosts) {
            this.propCosts = propCosts;
        }

        public int getBillTimeType() {
            return billTimeType;
        }

        public void setBillTimeType(int billTimeType) {
            this.billTimeType = billTimeType;
        }

        public int getIouLoanUsedBill() {
            return iouLoanUsedBill;
        }

        public void setIouLoanUsedBill(int iouLoanUsedBill) {
            this.iouLoanUsedBill = iouLoanUsedBill;
        }

        /**
         * Returns the raw double, with no rounding or scaling.
         */
        public double getBillRent() {
            return billRent;
        }

        public void setBillRent(double billRent) {
            this.billRent = billRent;
        }

        public String getIsUsePromotion() {
            return isUsePromotion;
        }

        public void setIsUsePromotion(String isUsePromotion) {
            this.isUsePromotion = isUsePromotion;
        }

        /**
         * May return null, since the field has no initializer.
         */
        public List<FmContractSealListBean> getFmContractSealList() {
            return fmContractSealList;
        }

        public void setFmContractSealList(List<FmContractSealListBean> fmContractSealList) {
            this.fmContractSealList = fmContractSealList;
        }

        /**
         * May return null for the same reason as getFmContractSealList.
         */
        public List<FmUserListBean> getFmUserList() {
            return fmUserList;
        }

        public void setFmUserList(List<FmUserListBean> fmUserList) {
            this.fmUserList = fmUserList;
        }

        /**
         * Static nested type for the entries of fmUserList. It holds an int id and two name
         * Strings, both null until set.
         */
        public static class FmUserListBean {

            private int id;
            private String realName;

            private String nickName;


            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }
        }

        /**
         * Static nested type for the entries of fmContractSealList. Its checked field is an int
         * rather than a boolean, so values other than 0 and 1 are accepted.
         */
        public static class FmContractSealListBean {

            /**
             * Defaults to 0 when not set.
             */
            private int checked;
            private int id;
            private String sealName;

            public int getChecked() {
                return checked;
            }

            public void setChecked(int checked) {
                this.checked = checked;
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
         * The only type in this class that implements Serializable. With no serialVersionUID
         * declared, the JVM computes one from the class structure, so adding or removing fields
         * changes it and breaks reading previously serialized instances.
         */
        public static class PaySignBean implements Serializable {

            private int id;
            private String menuName;
            /**
             * A plain int with no constraints in this class.
             */
            private int paramTwo;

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

            public int getParamTwo() {
                return paramTwo;
            }

            public void setParamTwo(int paramTwo) {
                this.paramTwo = paramTwo;
            }
        }
    }
}
