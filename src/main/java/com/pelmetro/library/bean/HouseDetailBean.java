/*
 * Holds the full detail of one housing listing as a Serializable data holder: price, address,
 * coordinates, pictures, facility, label and similar-listing lists, the landlord's contact and
 * chat account, one review with a review count, and the other rooms of the same listing. Every
 * field is reached through a plain getter and setter that stores or returns the reference as is,
 * with no checks, copies or defaults, so unset objects and lists stay null and unset numbers stay
 * 0. The nested classes are the element types of those lists, and PT, Label, Appraise, Item and
 * Similer override toString so the outer toString can print their lists readably.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;
import java.util.List;

public class HouseDetailBean implements Serializable{

    /**
     * 房源状态
     */
    private String status_cd;
    /**
     * Fixed serialization version; changing it makes instances serialized under the old value fail
     * to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -81883116096070940L;
    /**
     * Key/value rows held as Item pairs, the same element type that about_list uses.
     */
    private List<Item> ms_list;
    private List<Similer> similer_list;
    private List<Item> about_list;
    private List<String> pics;
    /**
     * Facilities as icon/name pairs in PT; each entry prints through PT.toString when the bean is
     * dumped.
     */
    private List<PT> facilities_list;
    private List<PublicCinfig> common_facilities_list;
    //租房方式
    private String rentalWay;


    /**
     * Returns the stored list itself, so changes made through the returned list show up in this
     * bean.
     */
    public List<OtherRoomInfoBean> getOtherRooms() {
        return otherRooms;
    }

    public void setOtherRooms(List<OtherRoomInfoBean> otherRooms) {
        this.otherRooms = otherRooms;
    }

    /**
     * One entry per other room of this listing, each holding area, rent type, rent flag and gender
     * as strings.
     */
    private List<OtherRoomInfoBean> otherRooms;

    public String getRentalWay() {
        return rentalWay;
    }

    public void setRentalWay(String rentalWay) {
        this.rentalWay = rentalWay;
    }

    /**
     * status_cd and status are two independent strings under the same label; setting one leaves
     * the other unchanged, and neither is checked against a set of values.
     */
    public String getStatus_cd() {
        return status_cd;
    }

    public void setStatus_cd(String status_cd) {
        this.status_cd = status_cd;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * 房源状态
     */
    private String status;

    /**
     * Total number of reviews, kept apart from appraise, which holds a single review, so this
     * count can be 10 while only one Appraise is stored.
     */
    public int getAppraiseCount() {
        return appraiseCount;
    }

    public void setAppraiseCount(int appraiseCount) {
        this.appraiseCount = appraiseCount;
    }

    public Appraise getAppraise() {
        return appraise;
    }

    public void setAppraise(Appraise appraise) {
        this.appraise = appraise;
    }

    /**
     * 评论信息
     */
    private Appraise appraise;
    /**
     * 评论的总数目
     */
    private int appraiseCount;


    public List<PT> getFacilities_list() {
        return facilities_list;
    }

    public void setFacilities_list(List<PT> facilities_list) {
        this.facilities_list = facilities_list;
    }

    /**
     * 标签
     */

    private List<Label> labelList;


    public List<Label> getLabelList() {
        return labelList;
    }

    public void setLabelList(List<Label> labelList) {
        this.labelList = labelList;
    }

    /**
     * Landlord id as an int, while LoginBean keeps its user_id as a String, so comparing the two
     * needs a conversion on one side.
     */
    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    //设施列表对象结构
    public class PT implements Serializable{
    	/**
    	 * Public fields set directly, with no accessors; toString quotes both, so icon null and
    	 * name "Wifi" print as PT{icon='null', name='Wifi'}. As a non-static inner class, every PT
    	 * needs an enclosing HouseDetailBean instance.
    	 */
    	public String icon;
    	public String name;
        @Override
        public String toString() {
            return "PT{" +
                    "icon='" + icon + '\'' +
                    ", name='" + name + '\'' +
                    '}';
        }
    }
    /**
     * 房东的id
     */
    private int user_id;

    /**
     * 标签
     */
    public class Label implements Serializable{
        /**
         * key and content are public fields with no accessors; toString gives for example
         * Label{key='a', content='b'}.
         */
        public String key;
        public String content;

        @Override
        public String toString() {
            return "Label{" +
                    "key='" + key + '\'' +
                    ", content='" + content + '\'' +
                    '}';
        }
    }

    /**
     * One review: reviewer nickname, avatar, text and creation date, all strings, so createDate
     * stays text and is not parsed here. Non-static like the other inner classes, so each instance
     * belongs to an enclosing HouseDetailBean.
     */
    public class Appraise implements Serializable{
        public String nickName;
        public String avatar;
        public String content;
        public String createDate;

        @Override
        public String toString() {
            return "Appraise{" +
                    "nickName='" + nickName + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", content='" + content + '\'' +
                    ", createDate='" + createDate + '\'' +
                    '}' ;
        }
    }

    /**
     * The fb_ fields hold the listing's text snippet, video, zone, description, price, name and
     * phone as strings; the price stays text, such as "1200", and must be parsed before any
     * arithmetic.
     */
    private String fb_Snippet;
    private String fb_video;
    private String houseId;
    private String fb_zone;
    private String address;
    private String fb_desc;
    //单价
    private String fb_price;
    private String fb_name;
    private String fb_phone;
    /**
     * Latitude and longitude as doubles; a bean that never had them set reports 0.0 for both,
     * which is a real point, so 0 cannot mark a missing location.
     */
    private double fb_LatLonPoint_la;
    private double fb_LatLonPoint_lo;
    private String fb_poiId;



    public String getFb_Snippet() {
        return fb_Snippet;
    }

    public void setFb_Snippet(String fb_Snippet) {
        this.fb_Snippet = fb_Snippet;
    }

    public String getFb_video() {
        return fb_video;
    }

    public void setFb_video(String fb_video) {
        this.fb_video = fb_video;
    }

    public String getFb_price() {
        return fb_price;
    }

    public void setFb_price(String fb_price) {
        this.fb_price = fb_price;
    }

    //收藏状态
    private int savestatus;
    //浏览量
    private int browse_num;
    //星级
    private int star;
    //房东头像
    private String landlord_avatar;
    //标题
    private String tittle;
    //环信

    public String getEasemobUserName() {
        return easemobUserName;
    }

    public void setEasemobUserName(String easemobUserName) {
        this.easemobUserName = easemobUserName;
    }

    /**
     * User name on the chat service, held apart from phoneNumber below.
     */
    private String easemobUserName;
    //电话
    private String phoneNumber;

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public List<Item> getMs_list() {
        return ms_list;
    }

    public void setMs_list(List<Item> ms_list) {
        this.ms_list = ms_list;
    }

    public List<Similer> getSimiler_list() {
        return similer_list;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setSimiler_list(List<Similer> similer_list) {
        this.similer_list = similer_list;
    }

    public List<Item> getAbout_list() {
        return about_list;
    }

    public void setAbout_list(List<Item> about_list) {
        this.about_list = about_list;
    }
    /**
     * Key/value pair used by both ms_list and about_list; the fields are public and also have
     * accessors, so setKey and direct assignment have the same effect.
     */
    public class Item implements Serializable{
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

        public String key;
        public String value;

        @Override
        public String toString() {
            return "Item{" +
                    "key='" + key + '\'' +
                    ", value='" + value + '\'' +
                    '}';
        }
    }
    /**
     * Short card for a similar listing: housingid, price, picture and description, all strings, so
     * housingid can be matched as text against another bean's houseId.
     */
    public class Similer implements Serializable {
        public String housingid;
        public String price;
        public String pic;
        public String desc;

        @Override
        public String toString() {
            return "Similer{" +
                    "housingid='" + housingid + '\'' +
                    ", price='" + price + '\'' +
                    ", pic='" + pic + '\'' +
                    ", desc='" + desc + '\'' +
                    '}';
        }
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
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

    public String getFb_desc() {
        return fb_desc;
    }

    public void setFb_desc(String fb_desc) {
        this.fb_desc = fb_desc;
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

    public String getFb_poiId() {
        return fb_poiId;
    }

    public void setFb_poiId(String fb_poiId) {
        this.fb_poiId = fb_poiId;
    }

    public int getSavestatus() {
        return savestatus;
    }

    public void setSavestatus(int savestatus) {
        this.savestatus = savestatus;
    }

    public int getBrowse_num() {
        return browse_num;
    }

    public void setBrowse_num(int browse_num) {
        this.browse_num = browse_num;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public String getLandlord_avatar() {
        return landlord_avatar;
    }

    public void setLandlord_avatar(String landlord_avatar) {
        this.landlord_avatar = landlord_avatar;
    }

    public String getTittle() {
        return tittle;
    }

    public void setTittle(String tittle) {
        this.tittle = tittle;
    }

    /**
     * Builds a one-line dump by string concatenation; list fields print through List.toString,
     * which calls each element's toString, so pics holding a and b shows as pics=[a, b].
     * status_cd, status, rentalWay, otherRooms and common_facilities_list are not printed.
     */
    @Override
    public String toString() {
        return "HouseDetailBean{" +
                "ms_list=" + ms_list +
                ", similer_list=" + similer_list +
                ", about_list=" + about_list +
                ", pics=" + pics +
                ", facilities_list=" + facilities_list +
                ", houseId='" + houseId + '\'' +
                ", fb_zone='" + fb_zone + '\'' +
                ", address='" + address + '\'' +
                ", fb_desc='" + fb_desc + '\'' +
                ", fb_price='" + fb_price + '\'' +
                ", fb_Snippet='" + fb_Snippet + '\'' +
                ", fb_name='" + fb_name + '\'' +
                ", fb_phone='" + fb_phone + '\'' +
                ", fb_LatLonPoint_la=" + fb_LatLonPoint_la +
                ", fb_LatLonPoint_lo=" + fb_LatLonPoint_lo +
                ", fb_poiId='" + fb_poiId + '\'' +
                ", savestatus=" + savestatus +
                ", browse_num=" + browse_num +
                ", star=" + star +
                ", landlord_avatar='" + landlord_avatar + '\'' +
                ", tittle='" + tittle + '\'' +
                ", easemobUserName='" + easemobUserName + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", fb_video='" + fb_video + '\'' +
                ", user_id=" + user_id +
                ", labelList=" + labelList +
                ", appraise=" + appraise +
                ", appraiseCount=" + appraiseCount +
                '}';
    }

    /**
     * 另外房间的信息
     */
    public class OtherRoomInfoBean implements Serializable {
        /**
         * All four values, including the is_rent flag, are strings, so the rent state is compared
         * as text rather than as a boolean.
         */
        private String area;
        private String rent_type;
        private String is_rent;
        private String gender;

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
     * Same icon and name fields as PT, public and also behind accessors; it does not override
     * toString, so printing one gives the default class name and hash.
     */
    public class PublicCinfig implements Serializable {
        public String icon;
        public String name;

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

}
