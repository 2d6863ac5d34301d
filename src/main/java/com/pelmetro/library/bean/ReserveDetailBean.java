/*
 * Holds one reservation record as a mutable set of fields, each read and written through its own
 * getter and setter with no validation, conversion or cross-field logic. Callers fill an instance
 * through the setters and read it back through the getters in any order. Unset fields keep Java
 * defaults: null for String, 0 for int and long, 0.0 for double. Related fields, such as a code
 * and its text form or the billed and paid amounts, are stored independently, so whoever sets them
 * must keep them consistent.
 */
package com.pelmetro.library.bean;

/**
 * Unlike several other beans in this package, this class does not implement Serializable, so
 * instances cannot go through Java object serialization as written.
 */
public class ReserveDetailBean {

    private String voucher;//凭证
    /**
     * An int code that the class never maps to a meaning, as with payType, depositPayType and
     * earnestType; an unset value reads as 0 and cannot be told apart from an explicit 0.
     */
    private int rentPayType;//付款方式
    private String signingDate;//签约时间
    private int houseId;
    /**
     * This and the other amounts are doubles, which cannot hold most decimal fractions exactly:
     * 0.1 + 0.2 evaluates to 0.30000000000000004, so totals shown to users need rounding and
     * equality checks need a tolerance.
     */
    private double appointmentDeposit;//定金金额
    private int roomId;
    private String rentStartDate;//租期开始时间
    /**
     * Paired with payTypeStr but not linked to it: setPayType leaves payTypeStr unchanged, so a
     * caller that changes one must set the other too.
     */
    private int payType;//支付方式
    private String houseName;
    private int depositPayType;//定金付款方式
    /**
     * Kept as a String rather than a boolean, so tests must use equals; == compares references and
     * can be false for equal text, and the value is null until set.
     */
    private String isTenant;
    /**
     * billAmount and paidAmount are separate doubles, and nothing here computes what remains; a
     * balance such as 1500.0 - 500.0 = 1000.0 has to be worked out by the caller.
     */
    private double billAmount;//账单金额
    private String rentEndDate;//租期结束时间
    private String payTypeStr;
    private int id;
    private String communityName;//小区名称
    private String signTimeNew;
    /**
     * Like payType, this code and earnestTypeStr are set independently, and neither setter touches
     * the other field.
     */
    private int earnestType;//定金收取方式
    private String createDate;
    private String orderRemarks;//快速抢占备注
    private String earnestTypeStr;
    private String collectionDate;//定金收款日期
    private String rentalWay;
    private String name;//租客姓名
    private double appointmentRent;//每月租金
    private String phone;//租客电话
    private String address;//小区地址
    private String itemType;
    private String mode;//房源类型
    private String payWayName;
    private int projectId;
    private double paidAmount;//已付金额
    private int contractId;//合同ID
    private String itemUrl;
    private String remarks;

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

    public int getContractId() {
        return contractId;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getPayWayName() {
        return payWayName;
    }

    public void setPayWayName(String payWayName) {
        this.payWayName = payWayName;
    }

    public double getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(double paidAmount) {
        this.paidAmount = paidAmount;
    }

    public int getRentPayType() {
        return rentPayType;
    }

    public void setRentPayType(int rentPayType) {
        this.rentPayType = rentPayType;
    }

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public String getVoucher() {
        return voucher;
    }

    public void setVoucher(String voucher) {
        this.voucher = voucher;
    }

    public String getSigningDate() {
        return signingDate;
    }

    public void setSigningDate(String signingDate) {
        this.signingDate = signingDate;
    }

    public double getAppointmentDeposit() {
        return appointmentDeposit;
    }

    public void setAppointmentDeposit(double appointmentDeposit) {
        this.appointmentDeposit = appointmentDeposit;
    }

    public String getRentStartDate() {
        return rentStartDate;
    }

    public void setRentStartDate(String rentStartDate) {
        this.rentStartDate = rentStartDate;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    /**
     * Unlike the String date fields above, this one is a long, so it defaults to 0 rather than
     * null and an unset value cannot be told apart from 0. Its declaration sits among the methods,
     * which Java allows without changing how it is accessed.
     */
    private long paymentEndDate;//定金支付截止日期

    public long getPaymentEndDate() {
        return paymentEndDate;
    }

    public void setPaymentEndDate(long paymentEndDate) {
        this.paymentEndDate = paymentEndDate;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public double getBillAmount() {
        return billAmount;
    }

    public void setBillAmount(double billAmount) {
        this.billAmount = billAmount;
    }

    public String getPayTypeStr() {
        return payTypeStr;
    }

    public void setPayTypeStr(String payTypeStr) {
        this.payTypeStr = payTypeStr;
    }

    public String getRentalWay() {
        return rentalWay;
    }

    public void setRentalWay(String rentalWay) {
        this.rentalWay = rentalWay;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getDepositPayType() {
        return depositPayType;
    }

    public void setDepositPayType(int depositPayType) {
        this.depositPayType = depositPayType;
    }

    public String getIsTenant() {
        return isTenant;
    }

    public void setIsTenant(String isTenant) {
        this.isTenant = isTenant;
    }

    public String getRentEndDate() {
        return rentEndDate;
    }

    public void setRentEndDate(String rentEndDate) {
        this.rentEndDate = rentEndDate;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSignTimeNew() {
        return signTimeNew;
    }

    public void setSignTimeNew(String signTimeNew) {
        this.signTimeNew = signTimeNew;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getOrderRemarks() {
        return orderRemarks;
    }

    public void setOrderRemarks(String orderRemarks) {
        this.orderRemarks = orderRemarks;
    }

    public String getEarnestTypeStr() {
        return earnestTypeStr;
    }

    public void setEarnestTypeStr(String earnestTypeStr) {
        this.earnestTypeStr = earnestTypeStr;
    }

    public String getCollectionDate() {
        return collectionDate;
    }

    public void setCollectionDate(String collectionDate) {
        this.collectionDate = collectionDate;
    }

    public int getEarnestType() {
        return earnestType;
    }

    public void setEarnestType(int earnestType) {
        this.earnestType = earnestType;
    }

    public double getAppointmentRent() {
        return appointmentRent;
    }

    public void setAppointmentRent(double appointmentRent) {
        this.appointmentRent = appointmentRent;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }
}
