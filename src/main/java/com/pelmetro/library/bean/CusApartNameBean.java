/*
 * Plain holder of sixteen values (strings, ints and two long date fields), each with its own
 * getter and setter and no logic. Unlike the Serializable beans in this package, it implements no
 * interface, so passing it to Java object serialization throws NotSerializableException. Accessors
 * follow a different order from the fields, which has no effect on behaviour.
 */
package com.pelmetro.library.bean;

/**
 *统计客源楼盘名
 */
public class CusApartNameBean  {

    private String address;
    private String areaAddress;
    private String community;
    /**
     * Dates are longs with no unit or range enforced; 0 means the setter never ran.
     */
    private long createDate;
    private long editDate;
    /**
     * Ints default to 0 when not set, so 0 here and in the other int fields may also mean the
     * value never arrived.
     */
    private int floorTotail;
    /**
     * An int rather than a boolean, so any number can be stored; the class itself gives no meaning
     * to the values.
     */
    private int hasElevator;
    private int id;
    private int projectId;
    /**
     * Stored independently of projectId; setting one does not change the other.
     */
    private String projectName;
    private String roomNo;
    private int statusCode;
    private int subUserId;
    private String supportServices;
    private int tenantId;
    /**
     * Stored as given, with no link kept to tenantId.
     */
    private String tenantName;

    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public String getTenantName() {
        return tenantName;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAreaAddress() {
        return areaAddress;
    }

    public void setAreaAddress(String areaAddress) {
        this.areaAddress = areaAddress;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getCommunity() {
        return community;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public String getSupportServices() {
        return supportServices;
    }

    public void setSupportServices(String supportServices) {
        this.supportServices = supportServices;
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

    public int getFloorTotail() {
        return floorTotail;
    }

    public void setFloorTotail(int floorTotail) {
        this.floorTotail = floorTotail;
    }

    public int getHasElevator() {
        return hasElevator;
    }

    public void setHasElevator(int hasElevator) {
        this.hasElevator = hasElevator;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getSubUserId() {
        return subUserId;
    }

    public void setSubUserId(int subUserId) {
        this.subUserId = subUserId;
    }

    public int getTenantId() {
        return tenantId;
    }

    public void setTenantId(int tenantId) {
        this.tenantId = tenantId;
    }
}
