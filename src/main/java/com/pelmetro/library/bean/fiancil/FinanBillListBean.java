/*
 * Holds one page of bill-listing data as plain serializable value objects. At the top level are
 * paging numbers and a total amount, alongside one FmStatisticsBean of four amount-and-count
 * pairs, one SearchBean of mostly Object-typed fields, a list of DataMapBean rows and a list of
 * OutTypeBean entries. Each class stores what its setters receive and returns it unchanged from
 * its getters; nothing computes, validates or links one field to another. Nested beans and lists
 * are held by reference, so later changes to them show through this object. Unset references stay
 * null and unset numbers stay zero.
 */
package com.pelmetro.library.bean.fiancil;

import java.io.Serializable;
import java.util.List;

/**
 * The class implements Serializable without declaring a serialVersionUID, so Java derives one from
 * the class shape. Adding, removing or retyping a field or a non-private method here, or in a
 * nested class, changes that class's derived value, and forms serialized under the old shape then
 * fail to deserialize.
 */
public class FinanBillListBean implements Serializable {

    /**
     * currentPage, start, end, pageSize and totalItem are independent ints, and none is derived
     * from another. A caller that changes pageSize must also set start, end and currentPage itself
     * if they are to stay consistent.
     */
    private int currentPage;
    private int end;
    /**
     * fmStatistics and search are single nested objects, null until set; their getters return the
     * stored object, so changes made through it alter this bean.
     */
    private FmStatisticsBean fmStatistics;
    private int pageSize;
    private SearchBean search;
    private int start;
    /**
     * totalAmount is a double stored exactly as given, with no rounding or scale applied, and it
     * is not recomputed from the rows in dataMap.
     */
    private double totalAmount;
    private int totalItem;
    /**
     * Both lists are null until set, and they are stored and returned as the same reference rather
     * than copies. An empty list and a null list are therefore distinct states that readers must
     * tell apart.
     */
    private List<DataMapBean> dataMap;
    private List<OutTypeBean> outType;

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getTotalItem() {
        return totalItem;
    }

    public void setTotalItem(int totalItem) {
        this.totalItem = totalItem;
    }

    public SearchBean getSearch() {
        return search;
    }

    public void setSearch(SearchBean search) {
        this.search = search;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }


    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    /**
     * Returns the stored list itself; for example, removing the first element through the result
     * leaves this bean with one row fewer.
     */
    public List<DataMapBean> getDataMap() {
        return dataMap;
    }

    public void setDataMap(List<DataMapBean> dataMap) {
        this.dataMap = dataMap;
    }

    public FmStatisticsBean getFmStatistics() {
        return fmStatistics;
    }

    public void setFmStatistics(FmStatisticsBean fmStatistics) {
        this.fmStatistics = fmStatistics;
    }

    public List<OutTypeBean> getOutType() {
        return outType;
    }

    public void setOutType(List<OutTypeBean> outType) {
        this.outType = outType;
    }

    /**
     * Holds four parallel pairs, each a double total and an int count, for the paid, waitPaid,
     * accepted and collected groups. Every field is set separately, so nothing keeps a count and
     * its total in step, and a zero count beside a non-zero total can be stored.
     */
    public static class FmStatisticsBean implements Serializable {

        /**
         * No mean or cross-pair sum is derived here. For example, paidAll 300.0 over
         * paidAllStrokeNumber 3 gives 100.0 per item only if the caller divides, and the caller
         * must guard against a count of 0.
         */
        private double paidAll;
        private int paidAllStrokeNumber;
        private double waitPaidAll;
        private int waitPaidAllStrokeNumber;
        private double acceptedAll;
        private int acceptedAllStrokeNumber;
        private double collectedAll;
        private int collectedAllStrokeNumber;

        public double getPaidAll() {
            return paidAll;
        }

        public void setPaidAll(double paidAll) {
            this.paidAll = paidAll;
        }

        public int getPaidAllStrokeNumber() {
            return paidAllStrokeNumber;
        }

        public void setPaidAllStrokeNumber(int paidAllStrokeNumber) {
            this.paidAllStrokeNumber = paidAllStrokeNumber;
        }

        public double getWaitPaidAll() {
            return waitPaidAll;
        }

        public void setWaitPaidAll(double waitPaidAll) {
            this.waitPaidAll = waitPaidAll;
        }

        public int getWaitPaidAllStrokeNumber() {
            return waitPaidAllStrokeNumber;
        }

        public void setWaitPaidAllStrokeNumber(int waitPaidAllStrokeNumber) {
            this.waitPaidAllStrokeNumber = waitPaidAllStrokeNumber;
        }

        public double getAcceptedAll() {
            return acceptedAll;
        }

        public void setAcceptedAll(double acceptedAll) {
            this.acceptedAll = acceptedAll;
        }

        public int getAcceptedAllStrokeNumber() {
            return acceptedAllStrokeNumber;
        }

        public void setAcceptedAllStrokeNumber(int acceptedAllStrokeNumber) {
            this.acceptedAllStrokeNumber = acceptedAllStrokeNumber;
        }

        public double getCollectedAll() {
            return collectedAll;
        }

        public void setCollectedAll(double collectedAll) {
            this.collectedAll = collectedAll;
        }

        public int getCollectedAllStrokeNumber() {
            return collectedAllStrokeNumber;
        }

        public void setCollectedAllStrokeNumber(int collectedAllStrokeNumber) {
            this.collectedAllStrokeNumber = collectedAllStrokeNumber;
        }
    }

    /**
     * Nine fields are typed: operType, startDate, endDate and receivablesDate as String, and
     * dataStatistics, dateType, userId, sign and payWay as int. All the rest are declared Object,
     * so their accessors accept and return any value, and readers must check or cast what they
     * get.
     */
    public static class SearchBean implements Serializable {

        /**
         * operType is a String here but an int in DataMapBean, so the two cannot be compared
         * without converting one side.
         */
        private String operType;
        private int dataStatistics;
        private int dateType;
        private String startDate;
        private String endDate;
        /**
         * userId, sign, payWay, dateType and dataStatistics read 0 when never set, which cannot be
         * told apart from an explicit 0.
         */
        private int userId;
        private int sign;
        private String receivablesDate;
        private int payWay;
        /**
         * Because the enclosing bean is serialized together with this one, serialization succeeds
         * only if each of these Object fields holds null or a serializable value. A
         * non-serializable value makes writeObject throw NotSerializableException.
         */
        private Object projectName;
        private Object houseName;
        private Object rentUserName;
        private Object rentUserPhone;
        private Object signId;
        private Object signTitle;
        private Object billStatus;
        /**
         * billAmount is an Object here, while DataMapBean keeps its amounts as double and
         * WidthDrawHisBean keeps billAmount as int; no value is converted between these beans.
         */
        private Object billAmount;
        private Object receivablesStatus;
        private Object payDate;
        private Object signName;
        private Object selectStore;
        private Object shouru;
        private Object zhichu;
        private Object allMoney;
        private Object housingHeadUserId;
        private Object itemType;
        private Object tenantId;
        private Object roomNumber;
        private Object headUserId;
        private Object rentUser;
        private Object name;
        private Object phone;
        private Object detailId;
        private Object itemId;
        private Object payNo;
        private Object payStartDate;
        private Object timeType;
        private Object payEndDate;
        private Object rentDate;
        private Object smsStatus;
        private Object orderType;
        private Object flag;

        /**
         * allMoney, shouru and zhichu are Object here, while the summaries in FinanFlowTitleBean
         * hold similarly named amounts as double, so values need converting when moved between the
         * two.
         */
        public Object getAllMoney() {
            return allMoney;
        }

        public void setAllMoney(Object allMoney) {
            this.allMoney = allMoney;
        }

        public Object getShouru() {
            return shouru;
        }

        public void setShouru(Object shouru) {
            this.shouru = shouru;
        }

        public Object getZhichu() {
            return zhichu;
        }

        public void setZhichu(Object zhichu) {
            this.zhichu = zhichu;
        }

        public Object getSignId() {
            return signId;
        }

        public void setSignId(Object signId) {
            this.signId = signId;
        }

        public Object getSignTitle() {
            return signTitle;
        }

        public void setSignTitle(Object signTitle) {
            this.signTitle = signTitle;
        }

        public String getOperType() {
            return operType;
        }

        public void setOperType(String operType) {
            this.operType = operType;
        }

        public Object getProjectName() {
            return projectName;
        }

        public void setProjectName(Object projectName) {
            this.projectName = projectName;
        }

        public Object getHouseName() {
            return houseName;
        }

        public void setHouseName(Object houseName) {
            this.houseName = houseName;
        }

        public Object getRentUserName() {
            return rentUserName;
        }

        public void setRentUserName(Object rentUserName) {
            this.rentUserName = rentUserName;
        }

        public Object getRentUserPhone() {
            return rentUserPhone;
        }

        public void setRentUserPhone(Object rentUserPhone) {
            this.rentUserPhone = rentUserPhone;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public int getPayWay() {
            return payWay;
        }

        public void setPayWay(int payWay) {
            this.payWay = payWay;
        }

        public Object getPayNo() {
            return payNo;
        }

        public void setPayNo(Object payNo) {
            this.payNo = payNo;
        }

        public Object getPayStartDate() {
            return payStartDate;
        }

        public void setPayStartDate(Object payStartDate) {
            this.payStartDate = payStartDate;
        }

        public Object getPayEndDate() {
            return payEndDate;
        }

        public void setPayEndDate(Object payEndDate) {
            this.payEndDate = payEndDate;
        }

        public Object getRentDate() {
            return rentDate;
        }

        public void setRentDate(Object rentDate) {
            this.rentDate = rentDate;
        }

        public int getSign() {
            return sign;
        }

        public void setSign(int sign) {
            this.sign = sign;
        }

        public Object getPayDate() {
            return payDate;
        }

        public void setPayDate(Object payDate) {
            this.payDate = payDate;
        }

        public Object getSignName() {
            return signName;
        }

        public void setSignName(Object signName) {
            this.signName = signName;
        }

        public Object getBillStatus() {
            return billStatus;
        }

        public void setBillStatus(Object billStatus) {
            this.billStatus = billStatus;
        }

        public Object getBillAmount() {
            return billAmount;
        }

        public void setBillAmount(Object billAmount) {
            this.billAmount = billAmount;
        }

        public Object getReceivablesStatus() {
            return receivablesStatus;
        }

        public void setReceivablesStatus(Object receivablesStatus) {
            this.receivablesStatus = receivablesStatus;
        }

        public Object getItemId() {
            return itemId;
        }

        public void setItemId(Object itemId) {
            this.itemId = itemId;
        }

        public Object getDetailId() {
            return detailId;
        }

        public void setDetailId(Object detailId) {
            this.detailId = detailId;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public Object getName() {
            return name;
        }

        public void setName(Object name) {
            this.name = name;
        }

        public Object getPhone() {
            return phone;
        }

        public void setPhone(Object phone) {
            this.phone = phone;
        }

        public Object getHeadUserId() {
            return headUserId;
        }

        public void setHeadUserId(Object headUserId) {
            this.headUserId = headUserId;
        }

        public Object getRoomNumber() {
            return roomNumber;
        }

        public void setRoomNumber(Object roomNumber) {
            this.roomNumber = roomNumber;
        }

        public Object getRentUser() {
            return rentUser;
        }

        public void setRentUser(Object rentUser) {
            this.rentUser = rentUser;
        }

        public Object getItemType() {
            return itemType;
        }

        public void setItemType(Object itemType) {
            this.itemType = itemType;
        }

        public int getDataStatistics() {
            return dataStatistics;
        }

        public void setDataStatistics(int dataStatistics) {
            this.dataStatistics = dataStatistics;
        }

        public int getDateType() {
            return dateType;
        }

        public void setDateType(int dateType) {
            this.dateType = dateType;
        }

        public String getReceivablesDate() {
            return receivablesDate;
        }

        public void setReceivablesDate(String receivablesDate) {
            this.receivablesDate = receivablesDate;
        }

        public Object getFlag() {
            return flag;
        }

        public void setFlag(Object flag) {
            this.flag = flag;
        }

        public Object getTenantId() {
            return tenantId;
        }

        public void setTenantId(Object tenantId) {
            this.tenantId = tenantId;
        }

        public Object getSelectStore() {
            return selectStore;
        }

        public void setSelectStore(Object selectStore) {
            this.selectStore = selectStore;
        }

        public Object getHousingHeadUserId() {
            return housingHeadUserId;
        }

        public void setHousingHeadUserId(Object housingHeadUserId) {
            this.housingHeadUserId = housingHeadUserId;
        }

        public Object getTimeType() {
            return timeType;
        }

        public void setTimeType(Object timeType) {
            this.timeType = timeType;
        }

        public Object getSmsStatus() {
            return smsStatus;
        }

        public void setSmsStatus(Object smsStatus) {
            this.smsStatus = smsStatus;
        }

        public Object getOrderType() {
            return orderType;
        }

        public void setOrderType(Object orderType) {
            this.orderType = orderType;
        }
    }

    /**
     * Holds an id, a name and a status. Getters return exactly what was set, and an unset id or
     * status reads 0.
     */
    public static class OutTypeBean implements Serializable {

        private int id;
        private String name;
        private int status;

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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * Fields mix snake_case names such as pay_way and housing_name with camelCase ones, and each
     * accessor follows its field name exactly, as in getPay_way and getHousing_name. Renaming a
     * field therefore means renaming its accessors and their callers too.
     */
    public static class DataMapBean implements Serializable {
        private String remarks;
        /**
         * periodsStartDate, periodsEndDate, pay_date and rent_date are longs, while startDate and
         * endDate are Strings. The bean neither parses nor formats any of them, and an unset long
         * reads 0.
         */
        private long periodsStartDate;
        private long periodsEndDate;
        private long pay_date;
        private int id;
        private String signName;
        /**
         * operType and operTypeStr, like pay_way and pay_wayStr, are stored independently: setting
         * the number does not update the text, nor the reverse. Code that changes one must set
         * both if they are to match.
         */
        private int operType;
        private long rent_date;
        /**
         * countItem and periods_num are set independently of any list, and nothing checks them
         * against the size of the enclosing dataMap.
         */
        private int countItem;
        private int periods_num;
        private String housing_name;
        /**
         * receivables_status, overdue and frozenStatus are plain ints with no range check; any
         * int, including a negative one, is stored as given.
         */
        private int receivables_status;
        private String pay_wayStr;
        private String phone;
        private String pay_no;
        private String name;
        /**
         * paid_amount and amount_receivable are separate doubles, and no balance is derived from
         * them. For example, 500.0 receivable with 200.0 paid leaves computing the 300.0
         * difference to the caller.
         */
        private double paid_amount;
        private double amount_receivable;
        private String operTypeStr;
        private int pay_way;
        private String trade_no;
        private int contractId;
        private String startDate;
        private String endDate;
        private int billItemType;
        private int overdue;
        /**
         * isModify is a String, not a boolean, so getIsModify returns whatever text was set, or
         * null, and any test against it is a string comparison.
         */
        private String isModify;
        private int itemId;
        private int frozenStatus;
        private String itemUrl;

        public int getFrozenStatus() {
            return frozenStatus;
        }

        public void setFrozenStatus(int frozenStatus) {
            this.frozenStatus = frozenStatus;
        }

        public int getPay_way() {
            return pay_way;
        }

        public void setPay_way(int pay_way) {
            this.pay_way = pay_way;
        }

        public int getContractId() {
            return contractId;
        }

        public void setContractId(int contractId) {
            this.contractId = contractId;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public int getBillItemType() {
            return billItemType;
        }

        public void setBillItemType(int billItemType) {
            this.billItemType = billItemType;
        }

        public int getOverdue() {
            return overdue;
        }

        public void setOverdue(int overdue) {
            this.overdue = overdue;
        }

        public String getIsModify() {
            return isModify;
        }

        public void setIsModify(String isModify) {
            this.isModify = isModify;
        }

        public int getItemId() {
            return itemId;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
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

        public long getPay_date() {
            return pay_date;
        }

        public void setPay_date(long pay_date) {
            this.pay_date = pay_date;
        }

        public String getSignName() {
            return signName;
        }

        public void setSignName(String signName) {
            this.signName = signName;
        }

        public int getOperType() {
            return operType;
        }

        public void setOperType(int operType) {
            this.operType = operType;
        }

        public long getRent_date() {
            return rent_date;
        }

        public void setRent_date(long rent_date) {
            this.rent_date = rent_date;
        }

        public int getCountItem() {
            return countItem;
        }

        public void setCountItem(int countItem) {
            this.countItem = countItem;
        }

        public int getPeriods_num() {
            return periods_num;
        }

        public void setPeriods_num(int periods_num) {
            this.periods_num = periods_num;
        }

        public String getHousing_name() {
            return housing_name;
        }

        public void setHousing_name(String housing_name) {
            this.housing_name = housing_name;
        }

        public int getReceivables_status() {
            return receivables_status;
        }

        public void setReceivables_status(int receivables_status) {
            this.receivables_status = receivables_status;
        }

        public String getPay_wayStr() {
            return pay_wayStr;
        }

        public void setPay_wayStr(String pay_wayStr) {
            this.pay_wayStr = pay_wayStr;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPay_no() {
            return pay_no;
        }

        public void setPay_no(String pay_no) {
            this.pay_no = pay_no;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getPaid_amount() {
            return paid_amount;
        }

        public void setPaid_amount(double paid_amount) {
            this.paid_amount = paid_amount;
        }

        public double getAmount_receivable() {
            return amount_receivable;
        }

        public void setAmount_receivable(double amount_receivable) {
            this.amount_receivable = amount_receivable;
        }


        public String getTrade_no() {
            return trade_no;
        }

        public void setTrade_no(String trade_no) {
            this.trade_no = trade_no;
        }

        public String getOperTypeStr() {
            return operTypeStr;
        }

        public void setOperTypeStr(String operTypeStr) {
            this.operTypeStr = operTypeStr;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getItemUrl() {
            return itemUrl;
        }

        public void setItemUrl(String itemUrl) {
            this.itemUrl = itemUrl;
        }
    }
}
