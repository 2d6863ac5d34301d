/*
 * Plain holder for one flat record of fifty-six fields mixing strings, ints, longs and doubles,
 * each paired with a getter and setter that store and return the value unchanged. There is no
 * constructor logic, validation or conversion, so every field starts at null, 0 or 0.0 until its
 * setter runs. Types differ between related fields: hasElevator is an int while the is-prefixed
 * fields are Strings. Several values exist twice, such as a plain city or province name alongside
 * the new* code and name pairs, and the class never keeps these copies in step.
 */
package com.pelmetro.library.bean;

public class CusRoomBean {

    private String adName;
    private String address;
    /**
     * An int id; 0 when unset, which the class does not distinguish from a real 0.
     */
    private int analyId;
    /**
     * Kept as Strings; the class neither parses nor checks their content.
     */
    private String apartShi;
    private String apartTing;
    private String apartWei;
    private String appliances;
    /**
     * An int, so only whole values fit; a fractional value must be rounded or cut before setArea.
     */
    private int area;
    private String ban;
    /**
     * These two are doubles, so sums carry binary rounding (0.1 + 0.2 gives 0.30000000000000004).
     */
    private double billAmount;
    private double billDeposit;
    /**
     * Separate from newCityName below; changing one leaves the other as it was.
     */
    private String cityName;
    private int cleanId;
    /**
     * CusApartNameBean also has a field with this name; the two beans are not linked.
     */
    private String community;
    private String contactPerson;
    /**
     * A String, so leading zeros or symbols are kept as given; nothing checks the format.
     */
    private String contactTel;
    /**
     * Date fields are longs holding whatever number the setter got; no unit or range is checked.
     */
    private long createDate;
    private String decoration;
    /**
     * depositType and payType are ints while payMethod is a String, so callers read the three with
     * different types.
     */
    private int depositType;
    private long editDate;
    private String excellent;
    private String face;
    /**
     * Nothing ties floor to totalFloor; a floor above totalFloor is stored without complaint.
     */
    private int floor;
    private String frontCover;
    private String furniture;
    private String goodQuality;
    /**
     * An int here, but the is-prefixed fields below are Strings, so each is checked against its
     * own type.
     */
    private int hasElevator;
    private String houseNumber;
    private String houseType;
    private int id;
    /**
     * String fields are null when unset, and equality needs equals rather than ==.
     */
    private String isLive;
    private String isTenantHousing;
    /**
     * The new* fields come as code and name pairs per level; the class stores each half
     * independently, so a code may not match its name.
     */
    private String newAreaCode;
    private String newAreaName;
    private String newCityCode;
    private String newCityName;
    private String newDistrictCode;
    private String newDistrictName;
    private String newProvinceCode;
    private String newProvinceName;
    private String payMethod;
    private int payType;
    /**
     * Shares its name and int type with CusApartNameBean.projectId, but nothing here looks the
     * other record up.
     */
    private int projectId;
    /**
     * Spelled proviceName and distinct from newProvinceName; its getter and setter keep the same
     * spelling.
     */
    private String proviceName;
    private long rentTime;
    /**
     * rentType and rentalWay are both free Strings; the class neither checks nor relates them.
     */
    private String rentType;
    private String rentalReq;
    private int rentalStatus;
    private String rentalWay;
    private String snippetAddr;
    private String source;
    /**
     * A String here while rentalStatus is an int, and statusCd is an int in BillCheckOwnerBean's
     * line items, so the same name holds different types across beans.
     */
    private String statusCd;
    private int totalFloor;
    private String unitNumber;
    private int userId;
    /**
     * Declared last with its accessors at the end of the class; like the other String fields it
     * stays null until set.
     */
    private String housingAliases;

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Sets only address; snippetAddr and the new* location fields stay as they were.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public int getAnalyId() {
        return analyId;
    }

    public void setAnalyId(int analyId) {
        this.analyId = analyId;
    }

    public String getApartShi() {
        return apartShi;
    }

    public void setApartShi(String apartShi) {
        this.apartShi = apartShi;
    }

    public String getApartTing() {
        return apartTing;
    }

    public void setApartTing(String apartTing) {
        this.apartTing = apartTing;
    }

    public String getApartWei() {
        return apartWei;
    }

    public void setApartWei(String apartWei) {
        this.apartWei = apartWei;
    }

    public String getAppliances() {
        return appliances;
    }

    public void setAppliances(String appliances) {
        this.appliances = appliances;
    }

    public int getArea() {
        return area;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public String getBan() {
        return ban;
    }

    public void setBan(String ban) {
        this.ban = ban;
    }

    /**
     * Returns the stored double as is; no rounding is applied.
     */
    public double getBillAmount() {
        return billAmount;
    }

    public void setBillAmount(double billAmount) {
        this.billAmount = billAmount;
    }

    public double getBillDeposit() {
        return billDeposit;
    }

    public void setBillDeposit(double billDeposit) {
        this.billDeposit = billDeposit;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getCleanId() {
        return cleanId;
    }

    public void setCleanId(int cleanId) {
        this.cleanId = cleanId;
    }

    public String getCommunity() {
        return community;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getContactTel() {
        return contactTel;
    }

    public void setContactTel(String contactTel) {
        this.contactTel = contactTel;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public String getDecoration() {
        return decoration;
    }

    public void setDecoration(String decoration) {
        this.decoration = decoration;
    }

    public int getDepositType() {
        return depositType;
    }

    public void setDepositType(int depositType) {
        this.depositType = depositType;
    }

    public long getEditDate() {
        return editDate;
    }

    public void setEditDate(long editDate) {
        this.editDate = editDate;
    }

    public String getExcellent() {
        return excellent;
    }

    public void setExcellent(String excellent) {
        this.excellent = excellent;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public int getFloor() {
        return floor;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public String getFrontCover() {
        return frontCover;
    }

    public void setFrontCover(String frontCover) {
        this.frontCover = frontCover;
    }

    public String getFurniture() {
        return furniture;
    }

    public void setFurniture(String furniture) {
        this.furniture = furniture;
    }

    public String getGoodQuality() {
        return goodQuality;
    }

    public void setGoodQuality(String goodQuality) {
        this.goodQuality = goodQuality;
    }

    public int getHasElevator() {
        return hasElevator;
    }

    public void setHasElevator(int hasElevator) {
        this.hasElevator = hasElevator;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIsLive() {
        return isLive;
    }

    public void setIsLive(String isLive) {
        this.isLive = isLive;
    }

    public String getIsTenantHousing() {
        return isTenantHousing;
    }

    public void setIsTenantHousing(String isTenantHousing) {
        this.isTenantHousing = isTenantHousing;
    }

    public String getNewAreaCode() {
        return newAreaCode;
    }

    public void setNewAreaCode(String newAreaCode) {
        this.newAreaCode = newAreaCode;
    }

    public String getNewAreaName() {
        return newAreaName;
    }

    public void setNewAreaName(String newAreaName) {
        this.newAreaName = newAreaName;
    }

    public String getNewCityCode() {
        return newCityCode;
    }

    public void setNewCityCode(String newCityCode) {
        this.newCityCode = newCityCode;
    }

    public String getNewCityName() {
        return newCityName;
    }

    public void setNewCityName(String newCityName) {
        this.newCityName = newCityName;
    }

    public String getNewDistrictCode() {
        return newDistrictCode;
    }

    public void setNewDistrictCode(String newDistrictCode) {
        this.newDistrictCode = newDistrictCode;
    }

    public String getNewDistrictName() {
        return newDistrictName;
    }

    public void setNewDistrictName(String newDistrictName) {
        this.newDistrictName = newDistrictName;
    }

    public String getNewProvinceCode() {
        return newProvinceCode;
    }

    public void setNewProvinceCode(String newProvinceCode) {
        this.newProvinceCode = newProvinceCode;
    }

    public String getNewProvinceName() {
        return newProvinceName;
    }

    public void setNewProvinceName(String newProvinceName) {
        this.newProvinceName = newProvinceName;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public String getProviceName() {
        return proviceName;
    }

    public void setProviceName(String proviceName) {
        this.proviceName = proviceName;
    }

    public long getRentTime() {
        return rentTime;
    }

    public void setRentTime(long rentTime) {
        this.rentTime = rentTime;
    }

    public String getRentType() {
        return rentType;
    }

    public void setRentType(String rentType) {
        this.rentType = rentType;
    }

    public String getRentalReq() {
        return rentalReq;
    }

    public void setRentalReq(String rentalReq) {
        this.rentalReq = rentalReq;
    }

    public int getRentalStatus() {
        return rentalStatus;
    }

    public void setRentalStatus(int rentalStatus) {
        this.rentalStatus = rentalStatus;
    }

    public String getRentalWay() {
        return rentalWay;
    }

    public void setRentalWay(String rentalWay) {
        this.rentalWay = rentalWay;
    }

    public String getSnippetAddr() {
        return snippetAddr;
    }

    public void setSnippetAddr(String snippetAddr) {
        this.snippetAddr = snippetAddr;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getStatusCd() {
        return statusCd;
    }

    public void setStatusCd(String statusCd) {
        this.statusCd = statusCd;
    }

    public int getTotalFloor() {
        return totalFloor;
    }

    /**
     * Stores any int, including negatives or values below floor.
     */
    public void setTotalFloor(int totalFloor) {
        this.totalFloor = totalFloor;
    }

    public String getUnitNumber() {
        return unitNumber;
    }

    public void setUnitNumber(String unitNumber) {
        this.unitNumber = unitNumber;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getHousingAliases() {
        return housingAliases;
    }

    public void setHousingAliases(String housingAliases) {
        this.housingAliases = housingAliases;
    }
}
