/*
 * Holds one house record as plain mutable state, made of the outer class and several nested beans
 * that all implement Serializable. Values go in through setters and come out through getters that
 * hand back the stored values as they are, with no checks, defaults or conversions. The option
 * lists all use the nested ListItem type, and getNewListItem builds one ListItem from an id, a
 * text and a status. Nothing is initialized here, so every reference field is null and every
 * numeric field is 0 until a setter runs. No method depends on another being called first.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 初始化数据
 */
public class PubInitBean implements Serializable {

    /**
     * This stays fixed at 1L, so Java serialization can read a stream written by another build of
     * this class: fields missing from the stream are left at their defaults and extra stream
     * fields are skipped. Changing the value makes older serialized instances fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * These eleven lists of ListItem start out null. Code that iterates one before its setter has
     * run gets a NullPointerException, so callers must check for null or set the list first.
     */
    private List<ListItem> cx_list;
    private List<ListItem> zz_list;
    private List<ListItem> ts_list;
    private List<ListItem> fk_list;
    private List<ListItem> fy_list;
    private List<ListItem> chz_list;
    private List<ListItem> zhx_list;
    private List<ListItem> jiaj_list;
    private List<ListItem> jiad_list;
    private List<ListItem> qt_list;
    private List<ListItem> sf_list;
    /**
     * This is a String, while fb_shi, fb_ting and fb_wei are ints. Any arithmetic or comparison on
     * it needs the caller to parse it and to handle null or non-numeric text.
     */
    private String fb_total_floor;
    private String id;
    private String fb_desc;                // 描述
    private String fb_zz_type;            // 租住类型
    private String fb_sex;                // 性别
    private String fb_time;            // 入住时间
    private String fb_pay_type;        // 付款方式
    private String fb_name;            // 名字
    private String fb_phone;            // 电话
    /**
     * Both coordinates are stored as text, so numeric use needs Double.parseDouble and a plan for
     * null or malformed values; the bean never checks them.
     */
    private String fb_LatLonPoint_la;    // 纬度
    private String fb_LatLonPoint_lo;    // 经度
    private String fb_poiId;            // poiId
    private String fb_provinceName;    // 省份
    private String fb_cityName;        // 城市
    private String fb_AdName;            // 区域名字
    private String fb_Snippet;            // 地点详细
    private String fb_price;            // 价格
    private String fb_area;            // 区域
    private String fb_floor;            // 楼层
    private String fb_describ;            // 描述
    private String fb_zone;            // 区域
    private String address;
    /**
     * This is declared as ArrayList rather than List, so setPics accepts only an ArrayList or a
     * subclass of it, while beforePics accepts any List implementation.
     */
    private ArrayList<String> pics;
    /**
     * These three ints default to 0, so a record that never set them cannot be told apart from one
     * set to 0 on purpose.
     */
    private int fb_shi;
    private int fb_ting;
    private int fb_wei;
    private String houseId;
    private String fb_good_quality;// 优质

    /**
     * This savestatus belongs to the outer bean and is separate from ListItem.savestatus. Setting
     * one never changes the other.
     */
    private int savestatus; // 整租还是合租
    /**
     * This is 0 when unset. No sentinel value exists to tell "no contract" apart from an id of 0.
     */
    private int contractId;

    /**
     * Each code and its matching name below is a separate field. No method keeps a code and its
     * name in step, so whoever sets one is responsible for setting the other.
     */
    private String new_province_code;
    private String new_city_code;
    private String new_district_code;
    private String new_area_code;
    private String new_province_name;
    private String new_city_name;
    private String new_district_name;
    private String new_area_name;
    private String rent_type;// 出租方式
    /**
     * rental_way and rentalWay are separate fields with separate accessors, and neither setter
     * touches the other. Readers must use the one the writer filled, or the other will still be
     * null.
     */
    private String rental_way; // 整租还是合租
    private String rentalWay; // 整租还是合租
    private String payMethodDesc; // 付款方式描述


    /**
     * payType is an int, while fb_pay_type and fb_rent_type are Strings. All three are
     * independent, and none is derived from another.
     */
    private int payType;// 支付方式
    private int hasElevator;// 是否有电梯
    private String unitNumber;// 单元号
    private String housingAliases;// 别名
    private String housingNumber;// 摊位号
    private int houseCertificates;// 房产证
    private String houseIdCard;// 房产证姓名
    private String houseOwnerIdCard;
    /**
     * This is a boxed Double, so it is null when unset, unlike the int depositType, which defaults
     * to 0. Auto-unboxing a null result from getDepositAmount into a double throws a
     * NullPointerException.
     */
    private Double depositAmount;// 押金金额
    private int depositType;// 押金类型
    private String ban;// 出租方的身份证号码
    private String ownerNum;// 业主编号
    private String fb_rent_type;// 付款方式
    /**
     * face and fb_face are two unrelated fields; setting one leaves the other as it was.
     */
    private String face;// 朝向
    private String fb_face;
    private String fb_facilities;// 配套设施
    private String fb_features;// 小区特色
    private String status_cd;// 出租状态
    private int rentalStatus;// 租售状态
    private String roomArea;// 房间面积
    private List<PaySignBean> paySign;// 付款标签
    /**
     * ManagerInfoBean is an inner class, not a static nested one. Each instance of it must be
     * created from an existing PubInitBean, for example outer.new ManagerInfoBean().
     */
    private ManagerInfoBean inManagerInfo;
    private ManagerInfoBean outManagerInfo;
    private ManagerInfoBean managerNameInfo;


    /**
     * Unlike pics, this is typed as List, so any List implementation can be stored here.
     */
    private List<String> beforePics;

    private List<FmHouseCostListBean> fmHouseCostList;
    private List<FmHouseSignItemListBean> fmHouseSignItemList;

    /**
     * These two lists are separate from newCommonFacilities and newRoomFacilities, which are
     * declared near the end of the class. Each of the four has its own getter and setter.
     */
    private List<ListItem> common_facilities_list;
    private List<ListItem> room_facilities_list;

    private List<ListItem> new_jiad_list;
    private List<ListItem> new_jiaj_list;
    private List<ListItem> new_qt_list;
    private String fb_video;
    private String furniture;		    //	    家具
    private String appliances;		    //	    家电
    private String other;		        //	    其他
    private String fuxing;

    /**
     * These fields are not marked transient, so default Java serialization writes them together
     * with the rest of the object.
     */
    private String verificationCode;		//	    验证码
    private String token;


    /**
     * Each element carries its own pair of ListItem lists; see SubRoomGoodsListBean.
     */
    private List<SubRoomGoodsListBean> subRoomGoodsList;

    /**
     * Every accessor pair in this class reads or writes a single field directly. Setters store
     * whatever they are given, including null, and getters return it unchanged.
     */
    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getFuxing() {
        return fuxing;
    }

    public void setFuxing(String fuxing) {
        this.fuxing = fuxing;
    }

    public String getFurniture() {
        return furniture;
    }

    public void setFurniture(String furniture) {
        this.furniture = furniture;
    }

    public String getAppliances() {
        return appliances;
    }

    public void setAppliances(String appliances) {
        this.appliances = appliances;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }


    public String getFb_video() {
        return fb_video;
    }

    public void setFb_video(String fb_video) {
        this.fb_video = fb_video;
    }

    /**
     * This returns the stored list reference itself, not a copy. Adding to or clearing the
     * returned list changes this bean, and the same holds for every list getter here.
     */
    public List<PaySignBean> getPaySign() {
        return paySign;
    }

    public void setPaySign(List<PaySignBean> paySign) {
        this.paySign = paySign;
    }

    public ManagerInfoBean getOutManagerInfo() {
        return outManagerInfo;
    }

    public void setOutManagerInfo(ManagerInfoBean outManagerInfo) {
        this.outManagerInfo = outManagerInfo;
    }

    public ManagerInfoBean getInManagerInfo() {
        return inManagerInfo;
    }

    public void setInManagerInfo(ManagerInfoBean inManagerInfo) {
        this.inManagerInfo = inManagerInfo;
    }

    public ManagerInfoBean getManagerNameInfo() {
        return managerNameInfo;
    }

    public void setManagerNameInfo(ManagerInfoBean managerNameInfo) {
        this.managerNameInfo = managerNameInfo;
    }

    /**
     * The new_jiad, new_jiaj and new_qt lists are distinct from jiad_list, jiaj_list and qt_list.
     * Setting one of these never fills in or alters its older-named counterpart.
     */
    public List<ListItem> getNew_jiad_list() {
        return new_jiad_list;
    }

    public void setNew_jiad_list(List<ListItem> new_jiad_list) {
        this.new_jiad_list = new_jiad_list;
    }

    public List<ListItem> getNew_jiaj_list() {
        return new_jiaj_list;
    }

    public void setNew_jiaj_list(List<ListItem> new_jiaj_list) {
        this.new_jiaj_list = new_jiaj_list;
    }

    public List<ListItem> getNew_qt_list() {
        return new_qt_list;
    }

    public void setNew_qt_list(List<ListItem> new_qt_list) {
        this.new_qt_list = new_qt_list;
    }

    public List<ListItem> getCommon_facilities_list() {
        return common_facilities_list;
    }

    public void setCommon_facilities_list(List<ListItem> common_facilities_list) {
        this.common_facilities_list = common_facilities_list;
    }

    public List<ListItem> getRoom_facilities_list() {
        return room_facilities_list;
    }

    public void setRoom_facilities_list(List<ListItem> room_facilities_list) {
        this.room_facilities_list = room_facilities_list;
    }

    public String getHousingNumber() {
        return housingNumber;
    }

    public void setHousingNumber(String housingNumber) {
        this.housingNumber = housingNumber;
    }

    public List<ListItem> getFy_list() {
        return fy_list;
    }

    public void setFy_list(List<ListItem> fy_list) {
        this.fy_list = fy_list;
    }

    public List<ListItem> getChz_list() {
        return chz_list;
    }

    public void setChz_list(List<ListItem> chz_list) {
        this.chz_list = chz_list;
    }

    public List<ListItem> getZhx_list() {
        return zhx_list;
    }

    public void setZhx_list(List<ListItem> zhx_list) {
        this.zhx_list = zhx_list;
    }

    public List<ListItem> getJiaj_list() {
        return jiaj_list;
    }

    public void setJiaj_list(List<ListItem> jiaj_list) {
        this.jiaj_list = jiaj_list;
    }

    public List<ListItem> getJiad_list() {
        return jiad_list;
    }

    public void setJiad_list(List<ListItem> jiad_list) {
        this.jiad_list = jiad_list;
    }

    public List<ListItem> getQt_list() {
        return qt_list;
    }

    public void setQt_list(List<ListItem> qt_list) {
        this.qt_list = qt_list;
    }

    public List<ListItem> getSf_list() {
        return sf_list;
    }

    public void setSf_list(List<ListItem> sf_list) {
        this.sf_list = sf_list;
    }

    /**
     * houseCertificates is an int and defaults to 0, while houseIdCard and houseOwnerIdCard are
     * Strings that default to null.
     */
    public int getHouseCertificates() {
        return houseCertificates;
    }

    public void setHouseCertificates(int houseCertificates) {
        this.houseCertificates = houseCertificates;
    }

    public String getHouseIdCard() {
        return houseIdCard;
    }

    public void setHouseIdCard(String houseIdCard) {
        this.houseIdCard = houseIdCard;
    }

    public String getHouseOwnerIdCard() {
        return houseOwnerIdCard;
    }

    public void setHouseOwnerIdCard(String houseOwnerIdCard) {
        this.houseOwnerIdCard = houseOwnerIdCard;
    }

    public int getContractId() {
        return contractId;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    public int getRentalStatus() {
        return rentalStatus;
    }

    public void setRentalStatus(int rentalStatus) {
        this.rentalStatus = rentalStatus;
    }

    public String getStatus_cd() {
        return status_cd;
    }

    public void setStatus_cd(String status_cd) {
        this.status_cd = status_cd;
    }

    public String getFb_features() {
        return fb_features;
    }

    public void setFb_features(String fb_features) {
        this.fb_features = fb_features;
    }

    public String getFb_facilities() {
        return fb_facilities;
    }

    public void setFb_facilities(String fb_facilities) {
        this.fb_facilities = fb_facilities;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getFb_face() {
        return fb_face;
    }

    public void setFb_face(String fb_face) {
        this.fb_face = fb_face;
    }

    public String getFb_rent_type() {
        return fb_rent_type;
    }

    public void setFb_rent_type(String fb_rent_type) {
        this.fb_rent_type = fb_rent_type;
    }

    public String getOwnerNum() {
        return ownerNum;
    }

    public void setOwnerNum(String ownerNum) {
        this.ownerNum = ownerNum;
    }

    public Double getDepositAmount() {
        return depositAmount;
    }

    public void setDepositAmount(Double depositAmount) {
        this.depositAmount = depositAmount;
    }

    public String getBan() {
        return ban;
    }

    public void setBan(String ban) {
        this.ban = ban;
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

    public int getHasElevator() {
        return hasElevator;
    }

    public void setHasElevator(int hasElevator) {
        this.hasElevator = hasElevator;
    }

    public String getUnitNumber() {
        return unitNumber;
    }

    public void setUnitNumber(String unitNumber) {
        this.unitNumber = unitNumber;
    }

    public String getHousingAliases() {
        return housingAliases;
    }

    public void setHousingAliases(String housingAliases) {
        this.housingAliases = housingAliases;
    }

    public String getPayMethodDesc() {
        return payMethodDesc;
    }

    public void setPayMethodDesc(String payMethodDesc) {
        this.payMethodDesc = payMethodDesc;
    }

    /**
     * This pair and the rental_way pair below access two different fields. A value stored through
     * setRentalWay is not visible through getRental_way.
     */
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

    public String getRent_type() {
        return rent_type;
    }

    public void setRent_type(String rent_type) {
        this.rent_type = rent_type;
    }

    public String getRoomArea() {
        return roomArea;
    }

    public void setRoomArea(String roomArea) {
        this.roomArea = roomArea;
    }

    public int getSavestatus() {
        return savestatus;
    }

    public void setSavestatus(int savestatus) {
        this.savestatus = savestatus;
    }

    /**
     * This getter and the three methods after it use decoration and fb_decoration, which are
     * declared further down. That is valid because Java instance fields are visible to methods
     * anywhere in the class body.
     */
    public String getDecoration() {
        return decoration;
    }

    public void setDecoration(String decoration) {
        this.decoration = decoration;
    }

    public String getFb_decoration() {
        return fb_decoration;
    }

    public void setFb_decoration(String fb_decoration) {
        this.fb_decoration = fb_decoration;
    }

    public List<SubRoomGoodsListBean> getSubRoomGoodsList() {
        return subRoomGoodsList;
    }

    public void setSubRoomGoodsList(List<SubRoomGoodsListBean> subRoomGoodsList) {
        this.subRoomGoodsList = subRoomGoodsList;
    }

    /**
     * xianyuTitle, a single String, and xianYuTitleList, a list of beans, are unrelated. Setting
     * one does not change the other.
     */
    private String xianyuTitle;
    private String decoration;
    private String fb_decoration;
    /**
     * The elements are inner-class instances, so each one holds a hidden reference to the
     * PubInitBean that created it.
     */
    private List<OtherRoomsBean> otherRooms;


    private List<XianYuTitleListBean> xianYuTitleList;


    public String getXianyuTitle() {
        return xianyuTitle;
    }

    public void setXianyuTitle(String xianyuTitle) {
        this.xianyuTitle = xianyuTitle;
    }


    public  List<OtherRoomsBean> getOtherRooms() {
        return otherRooms;
    }

    public  void setOtherRooms(List<OtherRoomsBean> otherRooms) {
        this.otherRooms = otherRooms;
    }

    public String getNew_province_code() {
        return new_province_code;
    }

    public void setNew_province_code(String new_province_code) {
        this.new_province_code = new_province_code;
    }

    public String getNew_city_code() {
        return new_city_code;
    }

    public void setNew_city_code(String new_city_code) {
        this.new_city_code = new_city_code;
    }

    public String getNew_district_code() {
        return new_district_code;
    }

    public void setNew_district_code(String new_district_code) {
        this.new_district_code = new_district_code;
    }

    public String getNew_area_code() {
        return new_area_code;
    }

    public void setNew_area_code(String new_area_code) {
        this.new_area_code = new_area_code;
    }

    public String getNew_province_name() {
        return new_province_name;
    }

    public void setNew_province_name(String new_province_name) {
        this.new_province_name = new_province_name;
    }

    public String getNew_city_name() {
        return new_city_name;
    }

    public void setNew_city_name(String new_city_name) {
        this.new_city_name = new_city_name;
    }

    public String getNew_district_name() {
        return new_district_name;
    }

    public void setNew_district_name(String new_district_name) {
        this.new_district_name = new_district_name;
    }

    public String getNew_area_name() {
        return new_area_name;
    }

    public void setNew_area_name(String new_area_name) {
        this.new_area_name = new_area_name;
    }

    public String getFb_good_quality() {
        return fb_good_quality;
    }

    public void setFb_good_quality(String fb_good_quality) {
        this.fb_good_quality = fb_good_quality;
    }

    public String getFb_total_floor() {
        return fb_total_floor;
    }

    public void setFb_total_floor(String fb_total_floor) {
        this.fb_total_floor = fb_total_floor;
    }

    public String getFb_zone() {
        return fb_zone;
    }

    public void setFb_zone(String fb_zone) {
        this.fb_zone = fb_zone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * houseId here is a String, while ListItem.houseId is an int. No method converts between the
     * two.
     */
    public String getHouseId() {
        return houseId;
    }

    /**
     * The returned ArrayList is the stored one, so changes to it show up in this bean and in
     * toString.
     */
    public ArrayList<String> getPics() {
        return pics;
    }

    public void setPics(ArrayList<String> pics) {
        this.pics = pics;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public List<ListItem> getCx_list() {
        return cx_list;
    }

    public void setCx_list(List<ListItem> cx_list) {
        this.cx_list = cx_list;
    }

    public List<ListItem> getZz_list() {
        return zz_list;
    }

    public void setZz_list(List<ListItem> zz_list) {
        this.zz_list = zz_list;
    }

    public List<ListItem> getTs_list() {
        return ts_list;
    }

    public void setTs_list(List<ListItem> ts_list) {
        this.ts_list = ts_list;
    }

    public List<ListItem> getFk_list() {
        return fk_list;
    }

    public void setFk_list(List<ListItem> fk_list) {
        this.fk_list = fk_list;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFb_desc() {
        return fb_desc;
    }

    public void setFb_desc(String fb_desc) {
        this.fb_desc = fb_desc;
    }

    public String getFb_zz_type() {
        return fb_zz_type;
    }

    public void setFb_zz_type(String fb_zz_type) {
        this.fb_zz_type = fb_zz_type;
    }

    public String getFb_sex() {
        return fb_sex;
    }

    public void setFb_sex(String fb_sex) {
        this.fb_sex = fb_sex;
    }

    public String getFb_time() {
        return fb_time;
    }

    public void setFb_time(String fb_time) {
        this.fb_time = fb_time;
    }

    public String getFb_pay_type() {
        return fb_pay_type;
    }

    public void setFb_pay_type(String fb_pay_type) {
        this.fb_pay_type = fb_pay_type;
    }

    public String getFb_name() {
        return fb_name;
    }

    public void setFb_name(String fb_name) {
        this.fb_name = fb_name;
    }

    public String getFb_phone() {
        return fb_phone;
    }

    public void setFb_phone(String fb_phone) {
        this.fb_phone = fb_phone;
    }

    public String getFb_LatLonPoint_la() {
        return fb_LatLonPoint_la;
    }

    public void setFb_LatLonPoint_la(String fb_LatLonPoint_la) {
        this.fb_LatLonPoint_la = fb_LatLonPoint_la;
    }

    public String getFb_LatLonPoint_lo() {
        return fb_LatLonPoint_lo;
    }

    public void setFb_LatLonPoint_lo(String fb_LatLonPoint_lo) {
        this.fb_LatLonPoint_lo = fb_LatLonPoint_lo;
    }

    public String getFb_poiId() {
        return fb_poiId;
    }

    public void setFb_poiId(String fb_poiId) {
        this.fb_poiId = fb_poiId;
    }

    public String getFb_provinceName() {
        return fb_provinceName;
    }

    public void setFb_provinceName(String fb_provinceName) {
        this.fb_provinceName = fb_provinceName;
    }

    public String getFb_cityName() {
        return fb_cityName;
    }

    public void setFb_cityName(String fb_cityName) {
        this.fb_cityName = fb_cityName;
    }

    public String getFb_AdName() {
        return fb_AdName;
    }

    public void setFb_AdName(String fb_AdName) {
        this.fb_AdName = fb_AdName;
    }

    public String getFb_Snippet() {
        return fb_Snippet;
    }

    public void setFb_Snippet(String fb_Snippet) {
        this.fb_Snippet = fb_Snippet;
    }

    public String getFb_price() {
        return fb_price;
    }

    public void setFb_price(String fb_price) {
        this.fb_price = fb_price;
    }

    public String getFb_area() {
        return fb_area;
    }

    public void setFb_area(String fb_area) {
        this.fb_area = fb_area;
    }

    public String getFb_floor() {
        return fb_floor;
    }

    public void setFb_floor(String fb_floor) {
        this.fb_floor = fb_floor;
    }

    public String getFb_describ() {
        return fb_describ;
    }

    public void setFb_describ(String fb_describ) {
        this.fb_describ = fb_describ;
    }

    public int getFb_shi() {
        return fb_shi;
    }

    public void setFb_shi(int fb_shi) {
        this.fb_shi = fb_shi;
    }

    public int getFb_ting() {
        return fb_ting;
    }

    public void setFb_ting(int fb_ting) {
        this.fb_ting = fb_ting;
    }

    public int getFb_wei() {
        return fb_wei;
    }

    public void setFb_wei(int fb_wei) {
        this.fb_wei = fb_wei;
    }

    public List<String> getBeforePics() {
        return beforePics;
    }

    public void setBeforePics(List<String> beforePics) {
        this.beforePics = beforePics;
    }


    /**
     * This static accessor always returns the constant 1L and needs no instance.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public List<FmHouseCostListBean> getFmHouseCostList() {
        return fmHouseCostList;
    }

    public void setFmHouseCostList(List<FmHouseCostListBean> fmHouseCostList) {
        this.fmHouseCostList = fmHouseCostList;
    }

    public List<FmHouseSignItemListBean> getFmHouseSignItemList() {
        return fmHouseSignItemList;
    }

    public void setFmHouseSignItemList(List<FmHouseSignItemListBean> fmHouseSignItemList) {
        this.fmHouseSignItemList = fmHouseSignItemList;
    }

    /**
     * This getter and its setter use a field declared after getNewListItem, which Java allows.
     */
    public List<ListItem> getNewCommonFacilities() {
        return newCommonFacilities;
    }

    public void setNewCommonFacilities(List<ListItem> newCommonFacilities) {
        this.newCommonFacilities = newCommonFacilities;
    }

    public List<ListItem> getNewRoomFacilities() {
        return newRoomFacilities;
    }

    public void setNewRoomFacilities(List<ListItem> newRoomFacilities) {
        this.newRoomFacilities = newRoomFacilities;
    }

    public List<XianYuTitleListBean> getXianYuTitleList() {
        return xianYuTitleList;
    }

    public void setXianYuTitleList(List<XianYuTitleListBean> xianYuTitleList) {
        this.xianYuTitleList = xianYuTitleList;
    }

    /**
     * This builds a fresh ListItem from the three arguments and does not read or change this bean.
     * isFlag stays false and houseId stays 0. For example, getNewListItem("3", "x", 1) yields an
     * item whose toString is ListItem{id='3', contendt='x', savestatus=1}. The caller must add the
     * item to a list itself.
     */
    public ListItem getNewListItem(String sid, String scontendt, int ssavestatus) {
        ListItem it = new ListItem();
        it.setId(sid);
        it.setContendt(scontendt);
        it.setSavestatus(ssavestatus);
        return it;
    }


    /**
     * Both lists start null like the others. They are reached only through getNewCommonFacilities,
     * setNewCommonFacilities, getNewRoomFacilities and setNewRoomFacilities.
     */
    private List<ListItem> newCommonFacilities;// 公共配套设施
    private List<ListItem> newRoomFacilities;// 房内配套设施


    /**
     * This class declares no serialVersionUID, so the JVM computes one from its members. Adding or
     * removing a member changes that value and makes streams written before the change unreadable.
     */
    public static class FmHouseCostListBean implements Serializable {

        /**
         * costMoney is a binary double, so summing several values can drift; for example, 0.1 plus
         * 0.2 gives 0.30000000000000004. Round or format before display.
         */
        private double costMoney;
        /**
         * startTime and endTime are plain longs with no check that the start comes before the end.
         * Both default to 0 when unset.
         */
        private long endTime;
        private int id;
        private long startTime;

        public double getCostMoney() {
            return costMoney;
        }

        public void setCostMoney(double costMoney) {
            this.costMoney = costMoney;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }
    }

    /**
     * This class is static like FmHouseCostListBean, so it can be created without an outer
     * instance. It also relies on a JVM-computed serialVersionUID.
     */
    public static class FmHouseSignItemListBean implements Serializable {

        /**
         * This is a double, so the same rounding concerns as costMoney apply when amounts are
         * added up.
         */
        private double amountReceivable;
        private int id;
        /**
         * receivablesWay and signId are ints that default to 0. No method here gives meaning to
         * particular values.
         */
        private int receivablesWay;
        private int signId;
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public double getAmountReceivable() {
            return amountReceivable;
        }

        public void setAmountReceivable(double amountReceivable) {
            this.amountReceivable = amountReceivable;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getReceivablesWay() {
            return receivablesWay;
        }

        public void setReceivablesWay(int receivablesWay) {
            this.receivablesWay = receivablesWay;
        }

        public int getSignId() {
            return signId;
        }

        public void setSignId(int signId) {
            this.signId = signId;
        }
    }


    /**
     * This class holds an id and a menuName. It is static and serializable, and it has no logic
     * beyond its accessors.
     */
    public static class PaySignBean implements Serializable{
        private int id;
        private String menuName;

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
     * This entry type is shared by every option list in the outer bean and by
     * SubRoomGoodsListBean. Its fields are public, so code can bypass the accessors and write them
     * directly.
     */
    public static class ListItem implements Serializable {

        /**
         * ListItem keeps its own fixed serialVersionUID, independent of the outer class's value,
         * so lists of items stay readable across builds that keep this at 1L.
         */
        private static final long serialVersionUID = 1L;
        public String id;
        public String contendt;
        public int savestatus;
        /**
         * The getter is isFlag() and the setter is setFlag(boolean), so bean tools see a property
         * named "flag" rather than "isFlag". The public field can also be written directly.
         */
        public boolean isFlag;
        /**
         * This houseId is an int, unlike the outer bean's String houseId. getNewListItem leaves it
         * at 0.
         */
        public int houseId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContendt() {
            return contendt;
        }

        public void setContendt(String contendt) {
            this.contendt = contendt;
        }

        public int getSavestatus() {
            return savestatus;
        }

        public void setSavestatus(int savestatus) {
            this.savestatus = savestatus;
        }

        public boolean isFlag() {
            return isFlag;
        }

        public void setFlag(boolean flag) {
            isFlag = flag;
        }

        public int getHouseId() {
            return houseId;
        }

        public void setHouseId(int houseId) {
            this.houseId = houseId;
        }

        /**
         * Only id, contendt and savestatus are printed; isFlag and houseId are left out. A null id
         * prints as id='null'. For example, an item from getNewListItem("5", "b", 2) prints
         * ListItem{id='5', contendt='b', savestatus=2}, even after setFlag(true) and
         * setHouseId(9).
         */
        @Override
        public String toString() {
            return "ListItem{" +
                    "id='" + id + '\'' +
                    ", contendt='" + contendt + '\'' +
                    ", savestatus=" + savestatus +
                    '}';
        }
    }


    /**
     * Only the fields from cx_list through fb_good_quality are printed, and address is skipped.
     * Everything from savestatus onward is left out. Lists print through ArrayList.toString and
     * ListItem.toString, and null fields print as null. For example, with cx_list holding
     * getNewListItem("1", "a", 0), the output begins PubInitBean{cx_list=[ListItem{id='1',
     * contendt='a', savestatus=0}], zz_list=null.
     */
    @Override
    public String toString() {
        return "PubInitBean{" +
                "cx_list=" + cx_list +
                ", zz_list=" + zz_list +
                ", ts_list=" + ts_list +
                ", fk_list=" + fk_list +
                ", fy_list=" + fy_list +
                ", chz_list=" + chz_list +
                ", zhx_list=" + zhx_list +
                ", jiaj_list=" + jiaj_list +
                ", jiad_list=" + jiad_list +
                ", qt_list=" + qt_list +
                ", sf_list=" + sf_list +
                ", fb_total_floor='" + fb_total_floor + '\'' +
                ", id='" + id + '\'' +
                ", fb_desc='" + fb_desc + '\'' +
                ", fb_zz_type='" + fb_zz_type + '\'' +
                ", fb_sex='" + fb_sex + '\'' +
                ", fb_time='" + fb_time + '\'' +
                ", fb_pay_type='" + fb_pay_type + '\'' +
                ", fb_name='" + fb_name + '\'' +
                ", fb_phone='" + fb_phone + '\'' +
                ", fb_LatLonPoint_la='" + fb_LatLonPoint_la + '\'' +
                ", fb_LatLonPoint_lo='" + fb_LatLonPoint_lo + '\'' +
                ", fb_poiId='" + fb_poiId + '\'' +
                ", fb_provinceName='" + fb_provinceName + '\'' +
                ", fb_cityName='" + fb_cityName + '\'' +
                ", fb_AdName='" + fb_AdName + '\'' +
                ", fb_Snippet='" + fb_Snippet + '\'' +
                ", fb_price='" + fb_price + '\'' +
                ", fb_area='" + fb_area + '\'' +
                ", fb_floor='" + fb_floor + '\'' +
                ", fb_describ='" + fb_describ + '\'' +
                ", fb_zone='" + fb_zone + '\'' +
                ", pics=" + pics +
                ", fb_shi=" + fb_shi +
                ", fb_ting=" + fb_ting +
                ", fb_wei=" + fb_wei +
                ", houseId='" + houseId + '\'' +
                ", fb_good_quality='" + fb_good_quality + '\'' +
                '}';
    }


    /**
     * Four of its fields are typed Object, so callers must check their runtime type before
     * casting. Default Java serialization also throws NotSerializableException if any of them
     * holds a value that is not Serializable.
     */
    public static class XianYuTitleListBean  implements Serializable  {

        private String description;
        private Object endTime;
        private Object houseNum;
        private int id;
        private String name;
        private Object startTime;
        /**
         * status is an int and defaults to 0. No method here interprets particular values.
         */
        private int status;
        private Object type;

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

        public Object getHouseNum() {
            return houseNum;
        }

        public void setHouseNum(Object houseNum) {
            this.houseNum = houseNum;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public Object getType() {
            return type;
        }

        public void setType(Object type) {
            this.type = type;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public Object getStartTime() {
            return startTime;
        }

        public void setStartTime(Object startTime) {
            this.startTime = startTime;
        }

        public Object getEndTime() {
            return endTime;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }
    }

    /**
     * Each sub-room entry carries housingAliases, an int id and two separate ListItem lists.
     * Neither list is created by the class, so both start null.
     */
    public static class SubRoomGoodsListBean   implements Serializable {

        private String housingAliases;
        private int id;
        private List<ListItem> newRoomFacilitieList;
        private List<ListItem> roomFacilitieList;

        public String getHousingAliases() {
            return housingAliases;
        }

        public void setHousingAliases(String housingAliases) {
            this.housingAliases = housingAliases;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public List<ListItem> getRoomFacilitieList() {
            return roomFacilitieList;
        }

        public void setRoomFacilitieList(List<ListItem> roomFacilitieList) {
            this.roomFacilitieList = roomFacilitieList;
        }

        public List<ListItem> getNewRoomFacilitieList() {
            return newRoomFacilitieList;
        }

        public void setNewRoomFacilitieList(List<ListItem> newRoomFacilitieList) {
            this.newRoomFacilitieList = newRoomFacilitieList;
        }


    }

    /**
     * This is an inner class, so each instance can only be made from an enclosing PubInitBean, as
     * in outer.new OtherRoomsBean(). Serializing an instance also writes that enclosing bean.
     */
    public class OtherRoomsBean implements Serializable{

        private String area;
        private String gender;
        /**
         * is_rent and rent_type are free text; the class does not limit them to particular values.
         */
        private String is_rent;
        private String rent_type;

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getRent_type() {
            return rent_type;
        }

        public void setRent_type(String rent_type) {
            this.rent_type = rent_type;
        }

        public String getIs_rent() {
            return is_rent;
        }

        public void setIs_rent(String is_rent) {
            this.is_rent = is_rent;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }
    }

    /**
     * As an inner class, each manager record keeps a hidden reference to the PubInitBean that
     * created it. Serializing it on its own therefore writes that whole bean as well.
     */
    public class ManagerInfoBean implements Serializable {

        /**
         * id is an int that defaults to 0, and phone and realName default to null. The class does
         * not check their format.
         */
        private int id;
        private String phone;
        private String realName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }
    }

}
