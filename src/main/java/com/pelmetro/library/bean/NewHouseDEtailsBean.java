/*
 * Holds one house listing's detail data as plain fields, each with a matching getter and setter,
 * plus nested static types for the repeated entries it carries: other rooms, key-value rows,
 * facilities, similar listings, labels and one appraisal. No method computes, checks or converts
 * anything. Each setter stores its argument as given and each getter returns it, so the class
 * keeps no invariant between fields. Until set, int fields read 0, double fields read 0.0, and
 * every String, list and Appraise field reads null, so callers must check for null before
 * iterating a list. Lists are stored and returned by reference and are never copied.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The class declares no constructor, so only the implicit no-argument one exists and every
 * instance starts empty and is filled through setters. Unlike its nested Label, it is not declared
 * Serializable.
 */
public class NewHouseDEtailsBean {

    private String address;
    private String appliances;
    private Appraise appraise;
    private int appraiseCount;
    private String decoration;
    private String easemobUserName;
    private String face;

    /**
     * This coordinate pair is separate from fb_lat and fb_lon further down, and setting one pair
     * leaves the other untouched. An unset pair reads 0.0, 0.0, which cannot be told apart from a
     * real point at those values.
     */
    private double fb_LatLonPoint_la;
    private double fb_LatLonPoint_lo;
    private String fb_Snippet;

    private String fb_decoration;
    private String fb_desc;
    private String fb_face;
    private String fb_features;
    /**
     * fb_floor and fb_total_floor are independent ints with no check between them. Calling
     * setFb_floor(12) after setFb_total_floor(6) keeps both values as given, so callers must
     * enforce any ordering rule.
     */
    private int fb_floor;
    /**
     * Held as an int, so an unset value reads 0, the same as an explicit 0.
     */
    private int fb_good_quality;

    private String fb_name;

    /**
     * fb_time, like pubDate, is kept as a String with no parsing or format check, so any text is
     * accepted and returned unchanged.
     */
    private String fb_time;
    private int fb_total_floor;
    private String fb_video;
    private String fb_wei;

    private String furniture;
    private String fuxing;

    /**
     * houseId and user_id are ints that default to 0 when never set, so a stored 0 cannot be
     * distinguished from a missing id.
     */
    private int houseId;
    private String house_number;
    private String house_type;
    private String housingNumber;
    /**
     * is_live is a String rather than a boolean, and no value is interpreted here, so any text,
     * empty or null, is returned exactly as stored.
     */
    private String is_live;
    private String landlord_avatar;
    private String new_area_code;
    private String new_area_name;
    private String new_city_code;
    private String new_city_name;
    private String new_district_code;
    private String new_district_name;
    private String new_province_code;
    private String new_province_name;
    private String other;
    private String pubDate;

    /**
     * rentalWay and rental_way further down are two distinct fields with their own accessors, so
     * writing one through setRentalWay does not change what getRental_way returns.
     */
    private String rentalWay;

    private String source;
    /**
     * star is kept as a String, so any number in it arrives as text and must be parsed by the
     * caller; a value like "4.5" stays "4.5".
     */
    private String star;
    private String status_cd;
    private int user_id;

    /**
     * Stored as an int rather than a boolean, and this class places no limit on its range, so any
     * int that is set is returned unchanged.
     */
    private int hasElevator;
    private String housingAliases;
    private String status;
    /**
     * Each list field is null until its setter runs. A caller that sets an empty list gets that
     * same empty list back, so null and empty stay distinguishable.
     */
    private List<OtherRoomsBean> otherRooms;
    private List<AboutListBean> about_list;
    private List<FacilitiesListBean> facilities_list;
    private List<MsList> ms_list;
    private List<SimilerList> similer_list;
    private List<CommonFacilitiesListBean> common_facilities_list;
    private List<NumberlabelListBean> numberlabelList;

    private String fb_AdName;
    private String fb_sex;
    private String fb_zone;
    private String fb_phone;
    private int fb_area;
    private String fb_pay_type;
    private String fb_shi;
    private String fb_ting;
    private String fb_source;
    private String fb_provinceName;
    private String fb_zz_type;
    /**
     * fb_price is an int, so only whole amounts fit and a value such as 1999.5 cannot be stored
     * here. setFb_price keeps whatever int it is given, negatives included.
     */
    private int fb_price;
    private String fb_rent_type;
    private String fb_cityName;
    private double fb_lon;
    private double fb_lat;

    /**
     * rental_way, rent_type and pay_method are independent of rentalWay, fb_rent_type and
     * fb_pay_type. Each field is read and written only through its own getter and setter.
     */
    private String rental_way;
    private String rent_type;
    private String pay_method;

    /**
     * labelList, labels and numberlabelList are three separate lists of different element types.
     * Label and NumberlabelListBean share a content-and-key shape but are different types, so a
     * List<Label> cannot be passed to setNumberlabelList.
     */
    private List<Label> labelList;
    /**
     * An int that defaults to 0 when never set; the setter accepts any value without a range
     * check.
     */
    private int savestatus;

    private List<RoomFacilitieslist> room_facilities_list;
    private List<LabelsBean> labels;

    /**
     * Picture entries are plain Strings whose content this class never checks, and the list keeps
     * whatever order the setter received.
     */
    private List<String> pics;

    /**
     * Returns the stored list itself, so adding to or clearing the returned list changes this
     * bean's state. Callers that need an independent list must copy it.
     */
    public List<OtherRoomsBean> getOtherRooms() {
        return otherRooms;
    }

    /**
     * Stores the given reference without copying, so later changes the caller makes to that list
     * show through getOtherRooms. Passing null resets the field to null.
     */
    public void setOtherRooms(List<OtherRoomsBean> otherRooms) {
        this.otherRooms = otherRooms;
    }

    public List<Label> getLabelList() {
        return labelList;
    }

    public void setLabelList(List<Label> labelList) {
        this.labelList = labelList;
    }

    public String getFb_video() {
        return fb_video;
    }

    public void setFb_video(String fb_video) {
        this.fb_video = fb_video;
    }

    public List<LabelsBean> getLabels() {
        return labels;
    }

    public void setLabels(List<LabelsBean> labels) {
        this.labels = labels;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getHousingAliases() {
        return housingAliases;
    }

    public void setHousingAliases(String housingAliases) {
        this.housingAliases = housingAliases;
    }

    public int getHasElevator() {
        return hasElevator;
    }

    public void setHasElevator(int hasElevator) {
        this.hasElevator = hasElevator;
    }

    /**
     * Returns the single Appraise object, or null if none was set. appraiseCount is kept
     * separately and setAppraise never updates it, so a bean can report a count of 5 while holding
     * only one Appraise.
     */
    public Appraise getAppraise() {
        return appraise;
    }

    public void setAppraise(Appraise appraise) {
        this.appraise = appraise;
    }

    public List<CommonFacilitiesListBean> getCommon_facilities_list() {
        return common_facilities_list;
    }

    public void setCommon_facilities_list(List<CommonFacilitiesListBean> common_facilities_list) {
        this.common_facilities_list = common_facilities_list;
    }

    public List<MsList> getMs_list() {
        return ms_list;
    }

    public void setMs_list(List<MsList> ms_list) {
        this.ms_list = ms_list;
    }

    public List<SimilerList> getSimiler_list() {
        return similer_list;
    }

    public void setSimiler_list(List<SimilerList> similer_list) {
        this.similer_list = similer_list;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAppliances() {
        return appliances;
    }

    public void setAppliances(String appliances) {
        this.appliances = appliances;
    }

    public int getAppraiseCount() {
        return appraiseCount;
    }

    public void setAppraiseCount(int appraiseCount) {
        this.appraiseCount = appraiseCount;
    }

    public String getDecoration() {
        return decoration;
    }

    public void setDecoration(String decoration) {
        this.decoration = decoration;
    }

    public String getEasemobUserName() {
        return easemobUserName;
    }

    public void setEasemobUserName(String easemobUserName) {
        this.easemobUserName = easemobUserName;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getFb_AdName() {
        return fb_AdName;
    }

    public void setFb_AdName(String fb_AdName) {
        this.fb_AdName = fb_AdName;
    }

    public double getFb_LatLonPoint_la() {
        return fb_LatLonPoint_la;
    }

    public void setFb_LatLonPoint_la(double fb_LatLonPoint_la) {
        this.fb_LatLonPoint_la = fb_LatLonPoint_la;
    }

    public double getFb_LatLonPoint_lo() {
        return fb_LatLonPoint_lo;
    }

    public void setFb_LatLonPoint_lo(double fb_LatLonPoint_lo) {
        this.fb_LatLonPoint_lo = fb_LatLonPoint_lo;
    }

    public String getFb_Snippet() {
        return fb_Snippet;
    }

    public void setFb_Snippet(String fb_Snippet) {
        this.fb_Snippet = fb_Snippet;
    }

    public List<RoomFacilitieslist> getRoom_facilities_list() {
        return room_facilities_list;
    }

    public void setRoom_facilities_list(List<RoomFacilitieslist> room_facilities_list) {
        this.room_facilities_list = room_facilities_list;
    }

    public int getFb_area() {
        return fb_area;
    }

    public void setFb_area(int fb_area) {
        this.fb_area = fb_area;
    }

    public String getFb_cityName() {
        return fb_cityName;
    }

    public void setFb_cityName(String fb_cityName) {
        this.fb_cityName = fb_cityName;
    }

    public String getFb_decoration() {
        return fb_decoration;
    }

    public void setFb_decoration(String fb_decoration) {
        this.fb_decoration = fb_decoration;
    }

    public String getFb_desc() {
        return fb_desc;
    }

    public void setFb_desc(String fb_desc) {
        this.fb_desc = fb_desc;
    }

    public String getFb_face() {
        return fb_face;
    }

    public void setFb_face(String fb_face) {
        this.fb_face = fb_face;
    }

    public String getFb_features() {
        return fb_features;
    }

    public void setFb_features(String fb_features) {
        this.fb_features = fb_features;
    }

    public int getFb_floor() {
        return fb_floor;
    }

    public void setFb_floor(int fb_floor) {
        this.fb_floor = fb_floor;
    }

    public int getFb_good_quality() {
        return fb_good_quality;
    }

    public void setFb_good_quality(int fb_good_quality) {
        this.fb_good_quality = fb_good_quality;
    }

    public double getFb_lat() {
        return fb_lat;
    }

    public void setFb_lat(double fb_lat) {
        this.fb_lat = fb_lat;
    }

    public double getFb_lon() {
        return fb_lon;
    }

    public void setFb_lon(double fb_lon) {
        this.fb_lon = fb_lon;
    }

    public String getFb_name() {
        return fb_name;
    }

    public void setFb_name(String fb_name) {
        this.fb_name = fb_name;
    }

    public String getFb_pay_type() {
        return fb_pay_type;
    }

    public void setFb_pay_type(String fb_pay_type) {
        this.fb_pay_type = fb_pay_type;
    }

    public String getFb_phone() {
        return fb_phone;
    }

    public void setFb_phone(String fb_phone) {
        this.fb_phone = fb_phone;
    }

    public int getFb_price() {
        return fb_price;
    }

    public void setFb_price(int fb_price) {
        this.fb_price = fb_price;
    }

    public String getFb_provinceName() {
        return fb_provinceName;
    }

    public void setFb_provinceName(String fb_provinceName) {
        this.fb_provinceName = fb_provinceName;
    }

    public String getFb_rent_type() {
        return fb_rent_type;
    }

    public void setFb_rent_type(String fb_rent_type) {
        this.fb_rent_type = fb_rent_type;
    }

    public String getFb_sex() {
        return fb_sex;
    }

    public void setFb_sex(String fb_sex) {
        this.fb_sex = fb_sex;
    }

    public String getFb_shi() {
        return fb_shi;
    }

    public void setFb_shi(String fb_shi) {
        this.fb_shi = fb_shi;
    }

    public String getFb_source() {
        return fb_source;
    }

    public void setFb_source(String fb_source) {
        this.fb_source = fb_source;
    }

    public String getFb_time() {
        return fb_time;
    }

    public void setFb_time(String fb_time) {
        this.fb_time = fb_time;
    }

    public String getFb_ting() {
        return fb_ting;
    }

    public void setFb_ting(String fb_ting) {
        this.fb_ting = fb_ting;
    }

    public int getFb_total_floor() {
        return fb_total_floor;
    }

    public void setFb_total_floor(int fb_total_floor) {
        this.fb_total_floor = fb_total_floor;
    }

    public String getFb_wei() {
        return fb_wei;
    }

    public void setFb_wei(String fb_wei) {
        this.fb_wei = fb_wei;
    }

    public String getFb_zone() {
        return fb_zone;
    }

    public void setFb_zone(String fb_zone) {
        this.fb_zone = fb_zone;
    }

    public String getFb_zz_type() {
        return fb_zz_type;
    }

    public void setFb_zz_type(String fb_zz_type) {
        this.fb_zz_type = fb_zz_type;
    }

    public String getFurniture() {
        return furniture;
    }

    public void setFurniture(String furniture) {
        this.furniture = furniture;
    }

    public String getFuxing() {
        return fuxing;
    }

    public void setFuxing(String fuxing) {
        this.fuxing = fuxing;
    }

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public String getHouse_number() {
        return house_number;
    }

    public void setHouse_number(String house_number) {
        this.house_number = house_number;
    }

    public String getHouse_type() {
        return house_type;
    }

    public void setHouse_type(String house_type) {
        this.house_type = house_type;
    }

    public String getHousingNumber() {
        return housingNumber;
    }

    public void setHousingNumber(String housingNumber) {
        this.housingNumber = housingNumber;
    }

    public String getIs_live() {
        return is_live;
    }

    public void setIs_live(String is_live) {
        this.is_live = is_live;
    }

    public String getLandlord_avatar() {
        return landlord_avatar;
    }

    public void setLandlord_avatar(String landlord_avatar) {
        this.landlord_avatar = landlord_avatar;
    }

    public String getNew_area_code() {
        return new_area_code;
    }

    public void setNew_area_code(String new_area_code) {
        this.new_area_code = new_area_code;
    }

    public String getNew_area_name() {
        return new_area_name;
    }

    public void setNew_area_name(String new_area_name) {
        this.new_area_name = new_area_name;
    }

    public String getNew_city_code() {
        return new_city_code;
    }

    public void setNew_city_code(String new_city_code) {
        this.new_city_code = new_city_code;
    }

    public String getNew_city_name() {
        return new_city_name;
    }

    public void setNew_city_name(String new_city_name) {
        this.new_city_name = new_city_name;
    }

    public String getNew_district_code() {
        return new_district_code;
    }

    public void setNew_district_code(String new_district_code) {
        this.new_district_code = new_district_code;
    }

    public String getNew_district_name() {
        return new_district_name;
    }

    public void setNew_district_name(String new_district_name) {
        this.new_district_name = new_district_name;
    }

    public String getNew_province_code() {
        return new_province_code;
    }

    public void setNew_province_code(String new_province_code) {
        this.new_province_code = new_province_code;
    }

    public String getNew_province_name() {
        return new_province_name;
    }

    public void setNew_province_name(String new_province_name) {
        this.new_province_name = new_province_name;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public String getPay_method() {
        return pay_method;
    }

    public void setPay_method(String pay_method) {
        this.pay_method = pay_method;
    }

    public String getPubDate() {
        return pubDate;
    }

    public void setPubDate(String pubDate) {
        this.pubDate = pubDate;
    }

    public String getRent_type() {
        return rent_type;
    }

    public void setRent_type(String rent_type) {
        this.rent_type = rent_type;
    }

    public String getRentalWay() {
        return rentalWay;
    }

    public void setRentalWay(String rentalWay) {
        this.rentalWay = rentalWay;
    }

    public String getRental_way() {
        return rental_way;
    }

    public void setRental_way(String rental_way) {
        this.rental_way = rental_way;
    }

    public int getSavestatus() {
        return savestatus;
    }

    public void setSavestatus(int savestatus) {
        this.savestatus = savestatus;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getStatus_cd() {
        return status_cd;
    }

    public void setStatus_cd(String status_cd) {
        this.status_cd = status_cd;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public List<AboutListBean> getAbout_list() {
        return about_list;
    }

    /**
     * Replacing the list only swaps the reference this bean holds; the previously stored list
     * object is left as it was.
     */
    public void setAbout_list(List<AboutListBean> about_list) {
        this.about_list = about_list;
    }

    public List<FacilitiesListBean> getFacilities_list() {
        return facilities_list;
    }

    public void setFacilities_list(List<FacilitiesListBean> facilities_list) {
        this.facilities_list = facilities_list;
    }

    public List<NumberlabelListBean> getNumberlabelList() {
        return numberlabelList;
    }

    public void setNumberlabelList(List<NumberlabelListBean> numberlabelList) {
        this.numberlabelList = numberlabelList;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    /**
     * Each entry keeps area, gender, is_rent and rent_type as Strings with no parsing, so an area
     * such as "12.5" comes back exactly as set. Its rent_type is unrelated to the outer bean's
     * rent_type.
     */
    public static class OtherRoomsBean {

        private String area;
        private String gender;
        private String is_rent;
        private String rent_type;

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getIs_rent() {
            return is_rent;
        }

        public void setIs_rent(String is_rent) {
            this.is_rent = is_rent;
        }

        public String getRent_type() {
            return rent_type;
        }

        public void setRent_type(String rent_type) {
            this.rent_type = rent_type;
        }
    }

    /**
     * Static, so it can be created without an enclosing bean, like Label, which has the same
     * content and key shape.
     */
    public static class NumberlabelListBean {
        /**
         * Both fields are Strings that default to null. Unlike Label's fields, they are private
         * and reachable only through the accessors below, and this class is not Serializable.
         */
        private String content;
        private String key;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }

    /**
     * AboutListBean and MsList below have identical key and value String fields but are distinct
     * types, so a list of one cannot be assigned to a field typed with the other.
     */
    public static class AboutListBean {

        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * FacilitiesListBean, CommonFacilitiesListBean and RoomFacilitieslist each hold an icon String
     * and a name String but are separate types. The outer bean keeps one list of each in
     * facilities_list, common_facilities_list and room_facilities_list.
     */
    public static class FacilitiesListBean {

        private String icon;
        private String name;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class MsList {

        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * housingid and price are ints that default to 0, so an entry whose id was never set reads 0,
     * while desc and pic stay null until set.
     */
    public static class SimilerList {

        private String desc;
        private int housingid;
        private String pic;
        /**
         * Holds whole numbers only: setPrice(2500) is returned unchanged by getPrice, with no
         * currency or range attached.
         */
        private int price;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getHousingid() {
            return housingid;
        }

        public void setHousingid(int housingid) {
            this.housingid = housingid;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }

    public static class CommonFacilitiesListBean {

        private String icon;
        private String name;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class RoomFacilitieslist {

        private String icon;
        private String name;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Each label carries an order int, but nothing in this class sorts by it. The labels list
     * keeps the order in which it was supplied, so callers that want order-based display must sort
     * it themselves.
     */
    public static class LabelsBean {

        private String key;
        private String color;
        private String text;
        private int order;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public int getOrder() {
            return order;
        }

        public void setOrder(int order) {
            this.order = order;
        }
    }

    /**
     * The fields are public and also have getters and setters, so a direct write such as
     * appraise.content = x and a call to setContent(x) change the same storage and each path sees
     * the other's writes. createDate is a String with no format check.
     */
    public static class Appraise {

        public String createDate;
        public String nickName;
        public String avatar;
        public String content;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }
    }

    /**
     * Static, so a Label is created without an enclosing NewHouseDEtailsBean and holds no
     * reference to one.
     */
    public static class Label implements Serializable{
        /**
         * These are public fields alongside accessors, as in Appraise. Both fields are Strings, so
         * a Label can be written with Java serialization on its own. Because no serialVersionUID
         * is declared, the runtime derives one from the class shape.
         */
        public String content;
        public String key;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }
}
