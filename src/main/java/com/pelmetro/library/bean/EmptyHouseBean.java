/*
 * Holds a list of house entries together with account-level values. These are a double amount, an
 * int balance, an int total count, two boolean flags, a product number string, an optional
 * OneKeyOrderBean and an optional XianyuBean. Each ResultBean describes one house and carries its
 * pictures as PicListBean entries. All classes are plain getter and setter holders. Nothing ties
 * totalNum to the size of result or keeps the nested objects consistent. Unset references read as
 * null, numbers as 0 and flags as false.
 */
package com.pelmetro.library.bean;

import java.util.List;

public class EmptyHouseBean {

    /**
     * A double, while balance below is an int, so arithmetic mixing the two widens balance to
     * double; for example, 10 plus 2.5 gives 12.5.
     */
    private double oneKeyMoney;
    /**
     * Both boolean flags default to false, and their getters follow the is-prefix form.
     */
    private boolean marketOneKey;
    /**
     * Null until set, with no format check on the stored text.
     */
    private String oneKeyProductNo;
    private XianyuBean xianyu;
    private boolean marketRent;

    public double getOneKeyMoney() {
        return oneKeyMoney;
    }

    public void setOneKeyMoney(double oneKeyMoney) {
        this.oneKeyMoney = oneKeyMoney;
    }

    public boolean isMarketOneKey() {
        return marketOneKey;
    }

    public void setMarketOneKey(boolean marketOneKey) {
        this.marketOneKey = marketOneKey;
    }

    public String getOneKeyProductNo() {
        return oneKeyProductNo;
    }

    public void setOneKeyProductNo(String oneKeyProductNo) {
        this.oneKeyProductNo = oneKeyProductNo;
    }

    public XianyuBean getXianyu() {
        return xianyu;
    }

    public void setXianyu(XianyuBean xianyu) {
        this.xianyu = xianyu;
    }

    public boolean isMarketRent() {
        return marketRent;
    }

    public void setMarketRent(boolean marketRent) {
        this.marketRent = marketRent;
    }

    /**
     * Declared after the accessors above. Field order in the source has no effect on how these
     * fields behave.
     */
    private int balance;
    /**
     * Stored as given and not derived from result, so 20 alongside a result list of 10 entries is
     * accepted.
     */
    private int totalNum;
    private OneKeyOrderBean oneKeyOrder;
    /**
     * Null until set. The getter returns this same list, not a copy.
     */
    private List<ResultBean> result;

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public OneKeyOrderBean getOneKeyOrder() {
        return oneKeyOrder;
    }

    public void setOneKeyOrder(OneKeyOrderBean oneKeyOrder) {
        this.oneKeyOrder = oneKeyOrder;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Order record. The three bill amounts are Strings, so they must be parsed before any sum.
     * payType, status and orderType are ints whose meanings are not defined here.
     */
    public static class OneKeyOrderBean {
        private String no;
        private String totalBill;
        private String payBill;
        private String couponBill;
        private int payType;
        private int status;
        /**
         * A long, so values above 2,147,483,647 that the int fields could not hold still fit.
         */
        private long createTime;
        private int orderType;
        /**
         * address, remarks, detail and detailList are typed Object. They accept any value, so
         * callers must check the runtime type before casting.
         */
        private Object address;
        private Object remarks;
        private Object detail;
        private Object detailList;
        /**
         * A text status kept next to the numeric status, with nothing here keeping the two in
         * step.
         */
        private String statusDescription;

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getTotalBill() {
            return totalBill;
        }

        public void setTotalBill(String totalBill) {
            this.totalBill = totalBill;
        }

        public String getPayBill() {
            return payBill;
        }

        public void setPayBill(String payBill) {
            this.payBill = payBill;
        }

        public String getCouponBill() {
            return couponBill;
        }

        public void setCouponBill(String couponBill) {
            this.couponBill = couponBill;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public Object getAddress() {
            return address;
        }

        public void setAddress(Object address) {
            this.address = address;
        }

        public Object getRemarks() {
            return remarks;
        }

        public void setRemarks(Object remarks) {
            this.remarks = remarks;
        }

        public Object getDetail() {
            return detail;
        }

        public void setDetail(Object detail) {
            this.detail = detail;
        }

        public Object getDetailList() {
            return detailList;
        }

        public void setDetailList(Object detailList) {
            this.detailList = detailList;
        }

        public String getStatusDescription() {
            return statusDescription;
        }

        public void setStatusDescription(String statusDescription) {
            this.statusDescription = statusDescription;
        }
    }

    /**
     * One house entry in result, built only through its setters.
     */
    public static class ResultBean {
        private int buildId;
        private String statusCd;
        private int examineStatus;
        private int oneKeyId;
        /**
         * Typed Object, unlike the int ids around it, so it may hold null or a non-numeric value.
         */
        private Object rewardId;
        private int rentalWay;
        /**
         * Whole days as an int, where unset reads as 0.
         */
        private int unoccupiedDayNum;
        private int communityId;
        /**
         * housingId, houseId, communityId, buildId and groupId are separate ints, and nothing here
         * links them.
         */
        private int housingId;
        private String communityName;
        /**
         * maxPrice and area are doubles here, while HouseCommonBean in EditHzIndexBean holds area
         * as a String.
         */
        private double maxPrice;
        private String apartShi;
        private String apartTing;
        private String apartWei;
        /**
         * An int rather than a boolean, so readers must compare numbers; any int is accepted.
         */
        private int isShow;
        private String houseName;
        private double area;
        private int houseId;
        private int groupId;


        public int getGroupId() {
            return groupId;
        }

        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        /**
         * A String, unlike the long time fields elsewhere, so no date parsing happens in this
         * class.
         */
        private String ownerEndTime;
        private List<PicListBean> picList;

        public String getOwnerEndTime() {
            return ownerEndTime;
        }

        public void setOwnerEndTime(String ownerEndTime) {
            this.ownerEndTime = ownerEndTime;
        }

        public List<PicListBean> getPicList() {
            return picList;
        }

        /**
         * Keeps the given list reference as it is.
         */
        public void setPicList(List<PicListBean> picList) {
            this.picList = picList;
        }

        public double getArea() {
            return area;
        }

        public void setArea(double area) {
            this.area = area;
        }

        public int getHouseId() {
            return houseId;
        }

        public void setHouseId(int houseId) {
            this.houseId = houseId;
        }

        public String getApartTing() {
            return apartTing;
        }

        public void setApartTing(String apartTing) {
            this.apartTing = apartTing;
        }

        private String address;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getApartWei() {
            return apartWei;
        }

        public void setApartWei(String apartWei) {
            this.apartWei = apartWei;
        }

        public int getBuildId() {
            return buildId;
        }

        public void setBuildId(int buildId) {
            this.buildId = buildId;
        }

        public String getStatusCd() {
            return statusCd;
        }

        public void setStatusCd(String statusCd) {
            this.statusCd = statusCd;
        }

        public int getExamineStatus() {
            return examineStatus;
        }

        public void setExamineStatus(int examineStatus) {
            this.examineStatus = examineStatus;
        }

        public int getOneKeyId() {
            return oneKeyId;
        }

        public void setOneKeyId(int oneKeyId) {
            this.oneKeyId = oneKeyId;
        }

        public String getApartShi() {
            return apartShi;
        }

        public void setApartShi(String apartShi) {
            this.apartShi = apartShi;
        }

        public int getIsShow() {
            return isShow;
        }

        public void setIsShow(int isShow) {
            this.isShow = isShow;
        }

        public String getHouseName() {
            return houseName;
        }

        public void setHouseName(String houseName) {
            this.houseName = houseName;
        }

        public Object getRewardId() {
            return rewardId;
        }

        public void setRewardId(Object rewardId) {
            this.rewardId = rewardId;
        }

        public int getRentalWay() {
            return rentalWay;
        }

        public void setRentalWay(int rentalWay) {
            this.rentalWay = rentalWay;
        }

        public int getUnoccupiedDayNum() {
            return unoccupiedDayNum;
        }

        public void setUnoccupiedDayNum(int unoccupiedDayNum) {
            this.unoccupiedDayNum = unoccupiedDayNum;
        }

        public int getHousingId() {
            return housingId;
        }

        public void setHousingId(int housingId) {
            this.housingId = housingId;
        }

        public String getCommunityName() {
            return communityName;
        }

        public void setCommunityName(String communityName) {
            this.communityName = communityName;
        }

        public double getMaxPrice() {
            return maxPrice;
        }

        public void setMaxPrice(double maxPrice) {
            this.maxPrice = maxPrice;
        }

        public int getCommunityId() {
            return communityId;
        }

        public void setCommunityId(int communityId) {
            this.communityId = communityId;
        }

        /**
         * Picture entry. isFirst is an int, and nothing here makes sure that only one entry in
         * picList has it set.
         */
        public static class PicListBean {
            private String resUrl;
            private int resType;
            private int isFirst;

            public String getResUrl() {
                return resUrl;
            }

            public void setResUrl(String resUrl) {
                this.resUrl = resUrl;
            }

            public int getResType() {
                return resType;
            }

            public void setResType(int resType) {
                this.resType = resType;
            }

            public int getIsFirst() {
                return isFirst;
            }

            public void setIsFirst(int isFirst) {
                this.isFirst = isFirst;
            }
        }
    }

    /**
     * Account record with int ids, a String account and paramOne, and Object-typed nickName,
     * paramTwo and paramThree that need a runtime type check before use.
     */
    public static class XianyuBean {

        private int id;
        private String account;
        private Object nickName;
        private String paramOne;
        private Object paramTwo;
        private Object paramThree;
        /**
         * A long, the same width as createTime in OneKeyOrderBean.
         */
        private long createDate;
        private int statusCode;
        /**
         * userId and platformType are ints whose valid values are not checked here.
         */
        private int userId;
        private int platformType;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public Object getNickName() {
            return nickName;
        }

        public void setNickName(Object nickName) {
            this.nickName = nickName;
        }

        public String getParamOne() {
            return paramOne;
        }

        public void setParamOne(String paramOne) {
            this.paramOne = paramOne;
        }

        public Object getParamTwo() {
            return paramTwo;
        }

        public void setParamTwo(Object paramTwo) {
            this.paramTwo = paramTwo;
        }

        public Object getParamThree() {
            return paramThree;
        }

        public void setParamThree(Object paramThree) {
            this.paramThree = paramThree;
        }

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public int getStatusCode() {
            return statusCode;
        }

        public void setStatusCode(int statusCode) {
            this.statusCode = statusCode;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getPlatformType() {
            return platformType;
        }

        public void setPlatformType(int platformType) {
            this.platformType = platformType;
        }
    }
}
