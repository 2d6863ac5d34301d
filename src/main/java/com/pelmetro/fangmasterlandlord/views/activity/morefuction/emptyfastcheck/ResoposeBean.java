/*
 * Holds a set of plain fields with one getter and one setter each, and no other logic. Setters
 * store the value as given, with no checks, conversions or links between fields. Unset int fields
 * read 0, which getters cannot tell apart from a real 0, and unset String fields read null.
 */
package com.pelmetro.fangmasterlandlord.views.activity.morefuction.emptyfastcheck;

/**
 * Paired bounds are stored independently and never compared. These are min and max, minDay and
 * maxDay, minPrice and maxPrice, and min_area and max_area. Any code that needs them in order has
 * to check that itself.
 */
public class ResoposeBean {

    private String name;
    private String code;
    /**
     * type and item_type are separate int fields, and nothing here relates them.
     */
    private int type;
    private int max;
    private int min;
    /**
     * sort_id is kept as text, so sorting by it compares strings, not numbers.
     */
    private String sort_id;
    /**
     * The area bounds are Strings, unlike the int price and day bounds, so a numeric comparison
     * needs a parse by whoever reads them.
     */
    private String min_area;
    private String max_area;
    private String excellent;
    private String hx;
    private String rentType;
    private int item_type;
    private String areaCode;
    private String areaName;
    private String distCode;
    private String distName;
    private String lineName;
    private String stateName;
    /**
     * isNearBy is an int rather than a boolean, so it can carry values other than 0 and 1. Its
     * default is 0.
     */
    private int isNearBy;
    /**
     * radius is text like the area bounds, and any parsing is left to the caller.
     */
    private String radius;
    private String houType;
    private int stickLabel;
    private int minDay;
    private int maxDay;
    private int minPrice;
    private int maxPrice;
    private String bedRoom;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public String getSort_id() {
        // Accessor names keep the underscores of their fields, as in getSort_id, getMin_area and
        // getItem_type.
        return sort_id;
    }

    public void setSort_id(String sort_id) {
        this.sort_id = sort_id;
    }

    public String getMin_area() {
        return min_area;
    }

    public void setMin_area(String min_area) {
        this.min_area = min_area;
    }

    public String getMax_area() {
        return max_area;
    }

    public void setMax_area(String max_area) {
        this.max_area = max_area;
    }

    public String getExcellent() {
        return excellent;
    }

    public void setExcellent(String excellent) {
        this.excellent = excellent;
    }

    public String getHx() {
        return hx;
    }

    public void setHx(String hx) {
        this.hx = hx;
    }

    public String getRentType() {
        return rentType;
    }

    public void setRentType(String rentType) {
        this.rentType = rentType;
    }

    public int getItem_type() {
        return item_type;
    }

    public void setItem_type(int item_type) {
        this.item_type = item_type;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getDistCode() {
        return distCode;
    }

    public void setDistCode(String distCode) {
        this.distCode = distCode;
    }

    public String getDistName() {
        return distName;
    }

    public void setDistName(String distName) {
        this.distName = distName;
    }

    public String getLineName() {
        return lineName;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public int getIsNearBy() {
        return isNearBy;
    }

    public void setIsNearBy(int isNearBy) {
        this.isNearBy = isNearBy;
    }

    public String getRadius() {
        return radius;
    }

    public void setRadius(String radius) {
        this.radius = radius;
    }

    public String getHouType() {
        return houType;
    }

    public void setHouType(String houType) {
        this.houType = houType;
    }

    public int getStickLabel() {
        return stickLabel;
    }

    public void setStickLabel(int stickLabel) {
        this.stickLabel = stickLabel;
    }

    public int getMinDay() {
        return minDay;
    }

    public void setMinDay(int minDay) {
        this.minDay = minDay;
    }

    public int getMaxDay() {
        return maxDay;
    }

    public void setMaxDay(int maxDay) {
        this.maxDay = maxDay;
    }

    public int getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getBedRoom() {
        return bedRoom;
    }

    public void setBedRoom(String bedRoom) {
        this.bedRoom = bedRoom;
    }
}
