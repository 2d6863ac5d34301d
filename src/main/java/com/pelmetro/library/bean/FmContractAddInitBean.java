/*
 * Holds contract, house, user, seal and payment data as a tree of plain Serializable beans, with
 * no logic beyond one getter and one setter per field. The top-level object keeps one reference to
 * each nested bean or list. The static nested beans can be built on their own, but
 * ContractInfoBean and its two item types are inner classes, and each needs an enclosing instance.
 * Setters store the exact reference they receive and getters return it, so lists are shared with
 * whoever filled them. No call order is required, and an unset field keeps its Java default.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Only the implicit no-arg constructor exists, so a fresh instance has every object and list field
 * null, the four flags false and the numeric fields 0. Java serialization writes every
 * non-transient field, so every reachable object must be Serializable. Each bean type nested here
 * declares it, and a list element of any other type must do the same, or writing throws
 * NotSerializableException.
 */
public class FmContractAddInitBean implements Serializable {
    //接口返回：
    //functionSignTory 兼容老签约逻辑
    //contractSupplement 补签逻辑
    //contractRenew 续约逻辑

    private PayRentWordBookBean payRentWordBook;
    /**
     * The HouseInfoBean stored here starts with all three of its lists null. Code reading items,
     * devices or sign items must check the house bean for null first, then each list.
     */
    private HouseInfoBean houseInfo;
    /**
     * The largest nested bean. It keeps its own name, phone, idCard, cardType and billRent,
     * separate from the same-named fields in contract, and nothing here copies values between the
     * two.
     */
    private FmContractBean fmContract;
    /**
     * ContractInfoBean is an inner class, so the object stored here carries a hidden reference to
     * the FmContractAddInitBean that created it, which need not be this one. Serializing this
     * field writes that enclosing object as well.
     */
    private ContractInfoBean contractInfo;
    /**
     * Null until set, which differs from an empty list: a for-each over getAccepters() throws
     * NullPointerException on null but runs zero times on an empty list. The same holds for
     * contractSeals, userList and paySign.
     */
    private List<AcceptersListBean> accepters;
    private List<ContractSealsBean> contractSeals;
    private List<UserListBean> userList;
    /**
     * Holds a ContractBean, a separate small record of name, phone, identity card and rent. Its
     * cardType is a String, while FmContractBean's cardType is an int.
     */
    private ContractBean contract;
    /**
     * Elements built in Java code go through the two-argument PaySignBean constructor, so each
     * starts with id and menuName set and with paramTwo and parentId at 0.
     */
    private List<PaySignBean> paySign;
    /**
     * The four mode flags are independent booleans, all false on a new object. Nothing in this
     * class stops more than one being true at once, so code branching on them settles precedence
     * by the order in which it tests them.
     */
    private boolean contractRenew;//续约
    private boolean functionSignTory;//兼容老签约逻辑
    private boolean contractOnline;//线上合同
    private boolean contractSupplement;//补签
    /**
     * Held as an int rather than a boolean, so callers test it by value. It reads 0 when never
     * set.
     */
    private int idCardUsed;
    /**
     * A long, unlike the String startTime and endTime inside fmContract, so comparing them needs
     * an explicit conversion. A value of 0 may mean never set or an actual zero, and the field
     * alone cannot tell which.
     */
    private long ownerContractEndTime;
    /**
     * Reads treatyId, which is declared further down; Java lets methods use an instance field
     * declared anywhere in the class body.
     */
    public int getTreatyId() {
        return treatyId;
    }

    public void setTreatyId(int treatyId) {
        this.treatyId = treatyId;
    }

    /**
     * Kept apart from fmContract's ownerTreatyId; setting either one never changes the other.
     */
    private int treatyId;

    public long getOwnerContractEndTime() {
        return ownerContractEndTime;
    }

    public void setOwnerContractEndTime(long ownerContractEndTime) {
        this.ownerContractEndTime = ownerContractEndTime;
    }

    public ContractInfoBean getContractInfo() {
        return contractInfo;
    }

    /**
     * Stores the given reference, so later changes made through the caller's ContractInfoBean show
     * up here too; passing null clears the field.
     */
    public void setContractInfo(ContractInfoBean contractInfo) {
        this.contractInfo = contractInfo;
    }


    public FmContractBean getFmContract() {
        return fmContract;
    }

    public void setFmContract(FmContractBean fmContract) {
        this.fmContract = fmContract;
    }

    public boolean isContractRenew() {
        return contractRenew;
    }

    public void setContractRenew(boolean contractRenew) {
        this.contractRenew = contractRenew;
    }

    public boolean isFunctionSignTory() {
        return functionSignTory;
    }

    public void setFunctionSignTory(boolean functionSignTory) {
        this.functionSignTory = functionSignTory;
    }

    public boolean isContractOnline() {
        return contractOnline;
    }

    public void setContractOnline(boolean contractOnline) {
        this.contractOnline = contractOnline;
    }

    public boolean isContractSupplement() {
        return contractSupplement;
    }

    public void setContractSupplement(boolean contractSupplement) {
        this.contractSupplement = contractSupplement;
    }

    public PayRentWordBookBean getPayRentWordBook() {
        return payRentWordBook;
    }

    public void setPayRentWordBook(PayRentWordBookBean payRentWordBook) {
        this.payRentWordBook = payRentWordBook;
    }

    public HouseInfoBean getHouseInfo() {
        return houseInfo;
    }

    public void setHouseInfo(HouseInfoBean houseInfo) {
        this.houseInfo = houseInfo;
    }

    /**
     * Returns the stored list itself, so adding or removing elements through the result changes
     * the list this bean holds.
     */
    public List<AcceptersListBean> getAccepters() {
        return accepters;
    }

    public void setAccepters(List<AcceptersListBean> accepters) {
        this.accepters = accepters;
    }

    /**
     * Returns the same list reference held here. The result is null if setContractSeals was never
     * called or was given null.
     */
    public List<ContractSealsBean> getContractSeals() {
        return contractSeals;
    }

    public void setContractSeals(List<ContractSealsBean> contractSeals) {
        this.contractSeals = contractSeals;
    }


    public List<PaySignBean> getPaySign() {
        return paySign;
    }

    public void setPaySign(List<PaySignBean> paySign) {
        this.paySign = paySign;
    }

    /**
     * userList and accepters describe people in different shapes, and neither list refers to the
     * other. Any pairing between them is done by matching fields in calling code.
     */
    public List<UserListBean> getUserList() {
        return userList;
    }

    public void setUserList(List<UserListBean> userList) {
        this.userList = userList;
    }

    public ContractBean getContract() {
        return contract;
    }

    public void setContract(ContractBean contract) {
        this.contract = contract;
    }

    public int getIdCardUsed() {
        return idCardUsed;
    }

    public void setIdCardUsed(int idCardUsed) {
        this.idCardUsed = idCardUsed;
    }

    /**
     * Static nested bean, so it can be built as new FmContractAddInitBean.ContractBean() without
     * an enclosing instance. It holds no link back to the object that stores it.
     */
    public static class ContractBean implements Serializable {
        /**
         * cardType is a String here but an int in FmContractBean, so copying between the two needs
         * a conversion; for example, String.valueOf(1) gives "1".
         */
        private String cardType;
        private String name;
        private String houseName;
        private String idCard;
        private String imgUrl;
        private String phone;
        /**
         * Rent is a double, so arithmetic on it picks up binary rounding: 0.1 + 0.2 gives
         * 0.30000000000000004, and an equality test on such a computed sum can fail.
         */
        private double billRent;

        public String getCardType() {
            return cardType;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getHouseName() {
            return houseName;
        }

        public void setHouseName(String houseName) {
            this.houseName = houseName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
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
    }

    /**
     * Two int fields that read 0 until set, so a stored 0 cannot be told apart from a value that
     * was never set.
     */
    public static class PayRentWordBookBean implements Serializable {
        private int paramOne;
        private int wordValue;

        public int getParamOne() {
            return paramOne;
        }

        public void setParamOne(int paramOne) {
            this.paramOne = paramOne;
        }

        public int getWordValue() {
            return wordValue;
        }

        public void setWordValue(int wordValue) {
            this.wordValue = wordValue;
        }
    }

    /**
     * Static nested bean that groups house-level int payment settings and a double rent with three
     * lists. The element types of those lists are declared inside this bean.
     */
    public static class HouseInfoBean implements Serializable {
        /**
         * itemList : []
         * payType : 0
         * depositType : 0
         * rentBill : 0
         */

        private int payType;
        private int depositType;
        /**
         * rentBill is a double kept apart from billRent in ContractBean and FmContractBean;
         * nothing here keeps the three values equal.
         */
        private double rentBill;
        /**
         * The element type is HouseInfoBean.ItemListBean. It is a different class from
         * ContractInfoBean.ItemListBean even though both have the same fields, so a list of one
         * cannot be assigned to a variable typed as a list of the other.
         */
        private List<ItemListBean> itemList;
        /**
         * Holds HouseInfoBean.DeviceListBean elements, whose value is an int rather than a String.
         */
        private List<DeviceListBean> deviceList;
        /**
         * Each SignItemListBean carries its own amount as a double, so a total is built by summing
         * the elements in calling code.
         */
        private List<SignItemListBean> signItemList;

        public List<SignItemListBean> getSignItemList() {
            return signItemList;
        }

        public void setSignItemList(List<SignItemListBean> signItemList) {
            this.signItemList = signItemList;
        }

        public List<DeviceListBean> getDeviceList() {
            return deviceList;
        }

        public void setDeviceList(List<DeviceListBean> deviceList) {
            this.deviceList = deviceList;
        }

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        public void setItemList(List<ItemListBean> itemList) {
            this.itemList = itemList;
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

        public double getRentBill() {
            return rentBill;
        }

        public void setRentBill(double rentBill) {
            this.rentBill = rentBill;
        }

        /**
         * Each entry pairs a double amountReceivable with the int codes sign and receivablesWay
         * and a String title. The int codes read 0 when never set, and title reads null.
         */
        public static class SignItemListBean implements Serializable {
            /**
             * amountReceivable : 111
             * sign : 1
             * title :
             * receivablesWay : 0
             */

            private double amountReceivable;
            private int sign;
            private String title;
            private int receivablesWay;

            public double getAmountReceivable() {
                return amountReceivable;
            }

            public void setAmountReceivable(double amountReceivable) {
                this.amountReceivable = amountReceivable;
            }

            public int getReceivablesWay() {
                return receivablesWay;
            }

            public void setReceivablesWay(int receivablesWay) {
                this.receivablesWay = receivablesWay;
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

        /**
         * Each item has a String name and a String value, so a numeric reading such as "12" must
         * be parsed by the caller. Integer.parseInt throws NumberFormatException on text like
         * "12a".
         */
        public static class ItemListBean implements Serializable {
            /**
             * itemName :
             * value :
             * type : 2
             */

            private String itemName;
            private String value;
            /**
             * The initializer runs in the constructor, so a new item reads type 2 until setType
             * changes it. Java deserialization does not run this class's constructor, so a
             * deserialized item takes its type from the stream instead.
             */
            private int type = 2;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }


            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
        /**
         * value here is an int, while ContractInfoBean.DeviceListBean stores value as a String.
         * Moving data between the two needs String.valueOf one way and Integer.parseInt the other;
         * for example, 3 becomes "3".
         */
        public static class DeviceListBean implements Serializable {
            /**
             * itemName : 沙发 1 2
             * type : 1
             */

            private String itemName="";
            private int value;
            /**
             * type starts at 1, unlike ItemListBean, whose type starts at 2.
             */
            private int type=1;
            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }


            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public int getValue() {
                return value;
            }

            public void setValue(int value) {
                this.value = value;
            }
        }
    }

    /**
     * Like most of the nested beans, this class implements Serializable. Its int fields,
     * such as isCutContract, isRefund, isReturnHouse and isShowSchedule, read 0 when unset. Its
     * String fields, such as isTenant, useCoupon, isUsePromotion, isApartmentContract and
     * isUsedIouLoan, read null when unset. The two groups therefore need different checks before
     * use.
     */
    public static class FmContractBean implements Serializable {
        /**
         * isSubContract is an int code stored separately from fmSubContractList. Nothing here
         * checks that the two agree; for example, a nonzero code can sit beside a null list.
         */
        private int isSubContract;
        /**
         * Serializing this bean also serializes every element of this list, so FmSubContractList
         * must be Serializable, or ObjectOutputStream throws NotSerializableException.
         */
        private List<FmSubContractList> fmSubContractList;
        /**
         * billDeposit and billRent are doubles, while refundBill, promotionBill, useCouponBill and
         * iouLoanUsedBill are ints. Mixing them in one expression widens the ints to double.
         */
        private double billDeposit;

        /**
         * ownerTreatyId is declared after this accessor, which Java allows for instance fields.
         */
        public int getOwnerTreatyId() {
            return ownerTreatyId;
        }

        public void setOwnerTreatyId(int ownerTreatyId) {
            this.ownerTreatyId = ownerTreatyId;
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

        /**
         * Independent of the top-level treatyId; this bean keeps no reference to its holder, so
         * neither value can update the other.
         */
        private int ownerTreatyId;
        private int refundId;
        private int id;
        private String name;
        private String roomNumber;
        private int roomNumberId;
        private String phone;
        private int sex;
        private String idCard;
        /**
         * iouLoanId, isUsedIouLoan and iouLoanUsedBill are three independent fields of types int,
         * String and int; setting one never updates the others.
         */
        private int iouLoanId;
        /**
         * statusCd is a String code, so it is compared with equals rather than ==, and it reads
         * null when never set.
         */
        private String statusCd;
        /**
         * Start and end times are Strings, so ordering or comparing them requires the caller to
         * parse them in whatever format the strings carry.
         */
        private String startTime;
        private String endTime;

        private int idCardType;
        private String emergencyPhone;
        private String emergencyPontact;//紧急联系人
        private int emergencyRelation;//与紧急联系人的关系
        private String createTime;
        private String editTime;
        private String checkinTime;
        private String houseNumber;
        /**
         * useCouponBill is an int, while the matching useCoupon is a String, and the two are set
         * independently.
         */
        private int useCouponBill;
        private int contractType;
        private int contractSealId;
        private int orderRemarks;
        private String confirmTime;//签约日期
        private int operatorUserId;//操作员
        private String contractNo;//合同编号
        private int imgs;
        private int idCardImgs;
        private int payRentDayType;
        private int content;//内容
        private int userful;//效用
        private int payType;//支付方式
        private int payMethod;//押付方式
        private int landlordUserId;//房东ID

        /**
         * promotionId and promotionBill are ints beside the String isUsePromotion. A promotionId
         * of 0 cannot be told apart from an unset one.
         */
        private int promotionId;
        private int promotionBill;

        private int tenantId;//租客ID
        private int rentPayType;
        private int billTimeType;
        /**
         * nextRentDate is an int, unlike the String date fields around it and the long
         * returnHouseDate.
         */
        private int nextRentDate;
        private String landlordName;
        private String propCosts;//物管
        private int projectId;//项目id
        private String housingName;
        private int depositPayType;
        private String buildName;
        private String floorName;
        private int housingId;
        private int floorId;
        private int cardType;
        private String idCardPositivePhoto;//身份证正面照
        private String idCardReversePhoto;
        private int refundBill;
        private int rentDateNum;
        /**
         * A long, so it differs in type from the String startTime and endTime, and converting
         * between them is up to the caller.
         */
        private long returnHouseDate;//退房时间
        private String useCoupon;
        private String isTenant;
        private String isUsePromotion;
        private String isApartmentContract;
        private int cotenantCardType;//共租人证件类型
        private String cotenantIdCard;//共租人证件号
        private String cotenantName;//共租人姓名
        private String cotenantPhone;//共租人手机
        private String cotenantWorkingPlace;//共租人工作地点
        private String workingName;
        private String workingPlace;
        private String landlordIdCard;
        private int propEir;
        private String isUsedIouLoan;
        private int iouLoanUsedBill;
        private String contractSealUrl;
        private String community;
        /**
         * isReturnHouse, like isCutContract, isShowSchedule and isRefund, is an int code rather
         * than a boolean. Testing with == 1 and with != 0 gives different answers for a value such
         * as 2.
         */
        private int isReturnHouse;
        private double billRent;
        private int depositType;
        private String heatCosts;//供热费
        /**
         * endDateStr is held as an int and is separate from the String endTime; nothing keeps the
         * two consistent.
         */
        private int endDateStr;
        /**
         * fmContractBillItems, fmContractDiscounts and fmMeterReadingList are single ints, not
         * lists, so each holds one number.
         */
        private int fmContractBillItems;
        private int fmContractDiscounts;
        private int fmMeterReadingList;
        private int isCutContract;
        private int isShowSchedule;
        private int isRefund;
        private int lease;//租期
        private int originator;
        private int userId;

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

        public int getBillTimeType() {
            return billTimeType;
        }

        public void setBillTimeType(int billTimeType) {
            this.billTimeType = billTimeType;
        }

        public String getBuildName() {
            return buildName;
        }

        public void setBuildName(String buildName) {
            this.buildName = buildName;
        }

        public int getCardType() {
            return cardType;
        }

        public void setCardType(int cardType) {
            this.cardType = cardType;
        }

        public String getCheckinTime() {
            return checkinTime;
        }

        public void setCheckinTime(String checkinTime) {
            this.checkinTime = checkinTime;
        }

        public String getCommunity() {
            return community;
        }

        public void setCommunity(String community) {
            this.community = community;
        }

        public String getConfirmTime() {
            return confirmTime;
        }

        public void setConfirmTime(String confirmTime) {
            this.confirmTime = confirmTime;
        }

        public int getContent() {
            return content;
        }

        public void setContent(int content) {
            this.content = content;
        }

        public String getContractNo() {
            return contractNo;
        }

        public void setContractNo(String contractNo) {
            this.contractNo = contractNo;
        }

        public int getContractSealId() {
            return contractSealId;
        }

        public void setContractSealId(int contractSealId) {
            this.contractSealId = contractSealId;
        }

        public String getContractSealUrl() {
            return contractSealUrl;
        }

        public void setContractSealUrl(String contractSealUrl) {
            this.contractSealUrl = contractSealUrl;
        }

        public int getContractType() {
            return contractType;
        }

        public void setContractType(int contractType) {
            this.contractType = contractType;
        }

        public int getCotenantCardType() {
            return cotenantCardType;
        }

        public void setCotenantCardType(int cotenantCardType) {
            this.cotenantCardType = cotenantCardType;
        }

        public String getCotenantIdCard() {
            return cotenantIdCard;
        }

        public void setCotenantIdCard(String cotenantIdCard) {
            this.cotenantIdCard = cotenantIdCard;
        }

        public String getCotenantName() {
            return cotenantName;
        }

        public void setCotenantName(String cotenantName) {
            this.cotenantName = cotenantName;
        }

        public String getCotenantPhone() {
            return cotenantPhone;
        }

        public void setCotenantPhone(String cotenantPhone) {
            this.cotenantPhone = cotenantPhone;
        }

        public String getCotenantWorkingPlace() {
            return cotenantWorkingPlace;
        }

        public void setCotenantWorkingPlace(String cotenantWorkingPlace) {
            this.cotenantWorkingPlace = cotenantWorkingPlace;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getDepositPayType() {
            return depositPayType;
        }

        public void setDepositPayType(int depositPayType) {
            this.depositPayType = depositPayType;
        }

        public int getDepositType() {
            return depositType;
        }

        public void setDepositType(int depositType) {
            this.depositType = depositType;
        }

        public String getEditTime() {
            return editTime;
        }

        public void setEditTime(String editTime) {
            this.editTime = editTime;
        }

        public String getEmergencyPhone() {
            return emergencyPhone;
        }

        public void setEmergencyPhone(String emergencyPhone) {
            this.emergencyPhone = emergencyPhone;
        }

        public String getEmergencyPontact() {
            return emergencyPontact;
        }

        public void setEmergencyPontact(String emergencyPontact) {
            this.emergencyPontact = emergencyPontact;
        }

        public int getEmergencyRelation() {
            return emergencyRelation;
        }

        public void setEmergencyRelation(int emergencyRelation) {
            this.emergencyRelation = emergencyRelation;
        }

        public int getEndDateStr() {
            return endDateStr;
        }

        public void setEndDateStr(int endDateStr) {
            this.endDateStr = endDateStr;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getFloorId() {
            return floorId;
        }

        public void setFloorId(int floorId) {
            this.floorId = floorId;
        }

        public String getFloorName() {
            return floorName;
        }

        public void setFloorName(String floorName) {
            this.floorName = floorName;
        }

        public int getFmContractBillItems() {
            return fmContractBillItems;
        }

        public void setFmContractBillItems(int fmContractBillItems) {
            this.fmContractBillItems = fmContractBillItems;
        }

        public int getFmContractDiscounts() {
            return fmContractDiscounts;
        }

        public void setFmContractDiscounts(int fmContractDiscounts) {
            this.fmContractDiscounts = fmContractDiscounts;
        }

        public int getFmMeterReadingList() {
            return fmMeterReadingList;
        }

        public void setFmMeterReadingList(int fmMeterReadingList) {
            this.fmMeterReadingList = fmMeterReadingList;
        }

        public String getHeatCosts() {
            return heatCosts;
        }

        public void setHeatCosts(String heatCosts) {
            this.heatCosts = heatCosts;
        }

        public String getHouseNumber() {
            return houseNumber;
        }

        public void setHouseNumber(String houseNumber) {
            this.houseNumber = houseNumber;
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

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public int getIdCardImgs() {
            return idCardImgs;
        }

        public void setIdCardImgs(int idCardImgs) {
            this.idCardImgs = idCardImgs;
        }

        public String getIdCardPositivePhoto() {
            return idCardPositivePhoto;
        }

        public void setIdCardPositivePhoto(String idCardPositivePhoto) {
            this.idCardPositivePhoto = idCardPositivePhoto;
        }

        public String getIdCardReversePhoto() {
            return idCardReversePhoto;
        }

        public void setIdCardReversePhoto(String idCardReversePhoto) {
            this.idCardReversePhoto = idCardReversePhoto;
        }

        public int getIdCardType() {
            return idCardType;
        }

        public void setIdCardType(int idCardType) {
            this.idCardType = idCardType;
        }

        public int getImgs() {
            return imgs;
        }

        public void setImgs(int imgs) {
            this.imgs = imgs;
        }

        public int getIouLoanId() {
            return iouLoanId;
        }

        public void setIouLoanId(int iouLoanId) {
            this.iouLoanId = iouLoanId;
        }

        public int getIouLoanUsedBill() {
            return iouLoanUsedBill;
        }

        public void setIouLoanUsedBill(int iouLoanUsedBill) {
            this.iouLoanUsedBill = iouLoanUsedBill;
        }

        public String getIsApartmentContract() {
            return isApartmentContract;
        }

        public void setIsApartmentContract(String isApartmentContract) {
            this.isApartmentContract = isApartmentContract;
        }

        public int getIsCutContract() {
            return isCutContract;
        }

        public void setIsCutContract(int isCutContract) {
            this.isCutContract = isCutContract;
        }

        public int getIsRefund() {
            return isRefund;
        }

        public void setIsRefund(int isRefund) {
            this.isRefund = isRefund;
        }

        public int getIsReturnHouse() {
            return isReturnHouse;
        }

        public void setIsReturnHouse(int isReturnHouse) {
            this.isReturnHouse = isReturnHouse;
        }

        public int getIsShowSchedule() {
            return isShowSchedule;
        }

        public void setIsShowSchedule(int isShowSchedule) {
            this.isShowSchedule = isShowSchedule;
        }

        public String getIsTenant() {
            return isTenant;
        }

        public void setIsTenant(String isTenant) {
            this.isTenant = isTenant;
        }

        public String getIsUsePromotion() {
            return isUsePromotion;
        }

        public void setIsUsePromotion(String isUsePromotion) {
            this.isUsePromotion = isUsePromotion;
        }

        public String getIsUsedIouLoan() {
            return isUsedIouLoan;
        }

        public void setIsUsedIouLoan(String isUsedIouLoan) {
            this.isUsedIouLoan = isUsedIouLoan;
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

        public int getLandlordUserId() {
            return landlordUserId;
        }

        public void setLandlordUserId(int landlordUserId) {
            this.landlordUserId = landlordUserId;
        }

        public int getLease() {
            return lease;
        }

        public void setLease(int lease) {
            this.lease = lease;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getNextRentDate() {
            return nextRentDate;
        }

        public void setNextRentDate(int nextRentDate) {
            this.nextRentDate = nextRentDate;
        }

        public int getOperatorUserId() {
            return operatorUserId;
        }

        public void setOperatorUserId(int operatorUserId) {
            this.operatorUserId = operatorUserId;
        }

        public int getOrderRemarks() {
            return orderRemarks;
        }

        public void setOrderRemarks(int orderRemarks) {
            this.orderRemarks = orderRemarks;
        }

        public int getOriginator() {
            return originator;
        }

        public void setOriginator(int originator) {
            this.originator = originator;
        }

        public int getPayMethod() {
            return payMethod;
        }

        public void setPayMethod(int payMethod) {
            this.payMethod = payMethod;
        }

        public int getPayRentDayType() {
            return payRentDayType;
        }

        public void setPayRentDayType(int payRentDayType) {
            this.payRentDayType = payRentDayType;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getProjectId() {
            return projectId;
        }

        public void setProjectId(int projectId) {
            this.projectId = projectId;
        }

        public int getPromotionBill() {
            return promotionBill;
        }

        public void setPromotionBill(int promotionBill) {
            this.promotionBill = promotionBill;
        }

        public int getPromotionId() {
            return promotionId;
        }

        public void setPromotionId(int promotionId) {
            this.promotionId = promotionId;
        }

        public String getPropCosts() {
            return propCosts;
        }

        public void setPropCosts(String propCosts) {
            this.propCosts = propCosts;
        }

        public int getPropEir() {
            return propEir;
        }

        public void setPropEir(int propEir) {
            this.propEir = propEir;
        }

        public int getRefundBill() {
            return refundBill;
        }

        public void setRefundBill(int refundBill) {
            this.refundBill = refundBill;
        }

        public int getRefundId() {
            return refundId;
        }

        public void setRefundId(int refundId) {
            this.refundId = refundId;
        }

        public int getRentDateNum() {
            return rentDateNum;
        }

        public void setRentDateNum(int rentDateNum) {
            this.rentDateNum = rentDateNum;
        }

        public int getRentPayType() {
            return rentPayType;
        }

        public void setRentPayType(int rentPayType) {
            this.rentPayType = rentPayType;
        }

        public long getReturnHouseDate() {
            // Returns the stored long, which is 0 when the field was never set.
            return returnHouseDate;
        }

        public void setReturnHouseDate(long returnHouseDate) {
            this.returnHouseDate = returnHouseDate;
        }

        public String getRoomNumber() {
            return roomNumber;
        }

        public void setRoomNumber(String roomNumber) {
            this.roomNumber = roomNumber;
        }

        public int getRoomNumberId() {
            return roomNumberId;
        }

        public void setRoomNumberId(int roomNumberId) {
            this.roomNumberId = roomNumberId;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }
        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getStatusCd() {
            return statusCd;
        }

        public void setStatusCd(String statusCd) {
            this.statusCd = statusCd;
        }

        public int getTenantId() {
            return tenantId;
        }

        public void setTenantId(int tenantId) {
            this.tenantId = tenantId;
        }

        public String getUseCoupon() {
            return useCoupon;
        }

        public void setUseCoupon(String useCoupon) {
            this.useCoupon = useCoupon;
        }

        public int getUseCouponBill() {
            return useCouponBill;
        }

        public void setUseCouponBill(int useCouponBill) {
            this.useCouponBill = useCouponBill;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getUserful() {
            return userful;
        }

        public void setUserful(int userful) {
            this.userful = userful;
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
    }

    /**
     * Static nested user record with an int id. AcceptersListBean stores its userId as a String,
     * so matching entries across the two lists needs a conversion; for example, String.valueOf(12)
     * equals "12" but not "012".
     */
    public static class UserListBean implements Serializable{
        private String nickName;
        private int id;
        private String realName;
        /**
         * userType is a String and status is an int, so the first is compared with equals and the
         * second with ==.
         */
        private String userType;
        private int status;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }
    }

    /**
     * Static nested bean whose userId is a String, unlike the int ids elsewhere. name and phone
     * read null until set, and status reads 0.
     */
    public static class AcceptersListBean implements Serializable {
        /**
         * name :
         * phone :
         * userId : 0
         */

        private String name;
        private String phone;
        private String userId;
        private int status;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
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

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

    /**
     * Each seal has an int id and sealState plus three Strings. regretMoneyY and regretMoneyJ are
     * text, so any arithmetic on them needs parsing first.
     */
    public static class ContractSealsBean implements Serializable {
        /**
         * id : 0
         * sealState : 0
         * sealName :
         */

        private int id;
        private int sealState;
        private String sealName;
        private String regretMoneyY;
        private String regretMoneyJ;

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

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getSealState() {
            return sealState;
        }

        public void setSealState(int sealState) {
            this.sealState = sealState;
        }

        public String getSealName() {
            return sealName;
        }

        public void setSealName(String sealName) {
            this.sealName = sealName;
        }
    }

    /**
     * Declaring a constructor removes the implicit no-arg one, so new PaySignBean() does not
     * compile, and code creating entries must supply an id and a menuName.
     */
    public static class PaySignBean implements Serializable{
        /**
         * Sets only id and menuName; paramTwo and parentId stay 0 until their setters run.
         */
        public PaySignBean(int id, String menuName) {
            this.id = id;
            this.menuName = menuName;
        }

        /**
         * paramTwo : 120
         * parentId : 118
         * id : 242
         * menuName : 30%
         */

        private int paramTwo;
        private int parentId;
        private int id;
        private String menuName;

        public int getParamTwo() {
            return paramTwo;
        }

        public void setParamTwo(int paramTwo) {
            this.paramTwo = paramTwo;
        }

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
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
     * Unlike the other nested beans, this one is not static. It is created as outer.new
     * ContractInfoBean() and keeps a hidden reference to that outer FmContractAddInitBean, which
     * Java serialization follows and writes as well.
     */
    public class ContractInfoBean implements Serializable {
        /**
         * enclosureUrls holds plain Strings and is null until set.
         */
        private List<String> enclosureUrls;
        /**
         * Inside this class the simple name DeviceListBean resolves to
         * ContractInfoBean.DeviceListBean, so this list cannot hold HouseInfoBean.DeviceListBean
         * objects.
         */
        private List<DeviceListBean> deviceList;
        private List<ItemListBean> itemList;
        public List<String> getEnclosureUrls() {
            return enclosureUrls;
        }

        public void setEnclosureUrls(List<String> enclosureUrls) {
            this.enclosureUrls = enclosureUrls;
        }

        public List<DeviceListBean> getDeviceList() {
            return deviceList;
        }

        public void setDeviceList(List<DeviceListBean> deviceList) {
            this.deviceList = deviceList;
        }

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        public void setItemList(List<ItemListBean> itemList) {
            this.itemList = itemList;
        }

        /**
         * Inner class of ContractInfoBean, so each item is created as info.new ItemListBean() and
         * holds a reference to that info object. Serializing one item writes that ContractInfoBean
         * and, through it, the top-level bean.
         */
        public class ItemListBean implements Serializable {
            /**
             * itemName :
             * value :
             * type : 2
             */

            private String itemName;
            private String value;
            /**
             * type starts at 2 through the initializer, the same default as
             * HouseInfoBean.ItemListBean.
             */
            private int type = 2;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }


            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * Also an inner class, created the same way as ItemListBean above. itemName starts as ""
         * and type as 1.
         */
        public class DeviceListBean implements Serializable {
            /**
             * itemName : 沙发 1 2
             * type : 1
             */

            private String itemName="";
            /**
             * value is a String here, unlike the int value of HouseInfoBean.DeviceListBean; a
             * value of "2" here matches 2 there only after parsing.
             */
            private String value;
            private int type=1;
            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }


            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }

}
