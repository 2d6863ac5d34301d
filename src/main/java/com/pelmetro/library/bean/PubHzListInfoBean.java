/*
 * Holds one listing response as plain data: a single ApartmentBean plus a list of HousesBean
 * entries, and each entry may carry lists of HousePicsBean and LabelBean. No method here computes
 * or checks anything. Every getter returns its field as stored and every setter replaces it, so
 * readers take values exactly as they were set. All nested types are static and Serializable, so
 * the whole tree can go through Java serialization as long as the List instances put into it are
 * serializable too.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No explicit serialVersionUID is declared, so the runtime derives one from the class shape.
 * Adding, removing or retyping a field changes that value, and instances serialized before the
 * change then fail to deserialize with InvalidClassException.
 */
public class PubHzListInfoBean implements Serializable {

    /**
     * One ApartmentBean for the whole response, kept apart from the per-entry values in houses; it
     * stays null until setApartment is called.
     */
    private ApartmentBean apartment;
    /**
     * Null when never set. An empty list is kept as given, so readers must handle both null and
     * empty before iterating.
     */
    private List<HousesBean> houses;

    public ApartmentBean getApartment() {
        return apartment;
    }

    public void setApartment(ApartmentBean apartment) {
        this.apartment = apartment;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this bean's contents.
     */
    public List<HousesBean> getHouses() {
        return houses;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list show
     * up here as well.
     */
    public void setHouses(List<HousesBean> houses) {
        this.houses = houses;
    }

    /**
     * Static nested type, so it can be created without an outer PubHzListInfoBean. Its three
     * fields are ints that read 0 when never set, so a real 0 and a missing value look the same.
     */
    public static class ApartmentBean implements Serializable {

        private int apartShi;
        private int apartTing;
        private int apartWei;

        public int getApartWei() {
            return apartWei;
        }

        public void setApartWei(int apartWei) {
            this.apartWei = apartWei;
        }

        public int getApartShi() {
            return apartShi;
        }

        public void setApartShi(int apartShi) {
            this.apartShi = apartShi;
        }

        public int getApartTing() {
            return apartTing;
        }

        public void setApartTing(int apartTing) {
            this.apartTing = apartTing;
        }

    }

    /**
     * One entry of houses. Its apartShi, apartTing and apartWei are Strings, while ApartmentBean
     * holds fields of the same names as ints, so moving a value between the two needs an explicit
     * conversion. For example, Integer.parseInt("2") gives 2, but it throws NumberFormatException
     * on null or non-numeric text.
     */
    public static class HousesBean implements Serializable {

        private String apartShi;
        private String apartTing;
        private String apartWei;
        private String appliances;
        /**
         * billAmount and billDeposit are ints and hold whole numbers only, so a fractional amount
         * must be rounded or truncated before it is passed to its setter.
         */
        private int billAmount;
        private int billDeposit;
        /**
         * billDingjin, contactPerson, contactTel and source are typed Object, so any value
         * assigned is kept as it is. Check the runtime type with instanceof before casting,
         * because a wrong cast throws ClassCastException.
         */
        private Object billDingjin;
        private Object contactPerson;
        private Object contactTel;
        private int contractId;
        private int depositType;
        private String description;
        private String excellent;
        private String face;
        private String furniture;
        private int goodQuality;
        private int groupId;
        private int houseId;
        private int houseType;
        private String other;
        private int payMethod;
        private int payType;
        /**
         * rentTime is the only long field here, so copying it into an int drops its high bits and
         * can silently change the value.
         */
        private long rentTime;
        private String rentType;
        private int rentalReq;
        private int rentalStatus;
        private int roomArea;
        private String roomFacilities;
        private Object source;
        private int status_cd;
        private String tenantName;
        /**
         * housePics, labels and contractLabels are null until set. labels and contractLabels share
         * the LabelBean type but are separate fields with separate accessors.
         */
        private List<HousePicsBean> housePics;
        private List<LabelBean> labels;
        private List<LabelBean> contractLabels;
        private String housingAliases;

        public int getHouseId() {
            return houseId;
        }

        public void setHouseId(int houseId) {
            this.houseId = houseId;
        }

        public int getGroupId() {
            return groupId;
        }

        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        public int getRoomArea() {
            return roomArea;
        }

        public void setRoomArea(int roomArea) {
            this.roomArea = roomArea;
        }

        public int getBillAmount() {
            return billAmount;
        }

        public void setBillAmount(int billAmount) {
            this.billAmount = billAmount;
        }

        public String getRoomFacilities() {
            return roomFacilities;
        }

        public void setRoomFacilities(String roomFacilities) {
            this.roomFacilities = roomFacilities;
        }

        public String getAppliances() {
            return appliances;
        }

        public void setAppliances(String appliances) {
            this.appliances = appliances;
        }

        public String getFurniture() {
            return furniture;
        }

        public void setFurniture(String furniture) {
            this.furniture = furniture;
        }

        public String getOther() {
            return other;
        }

        public void setOther(String other) {
            this.other = other;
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

        public String getHousingAliases() {
            return housingAliases;
        }

        public void setHousingAliases(String housingAliases) {
            this.housingAliases = housingAliases;
        }

        public String getRentType() {
            return rentType;
        }

        public void setRentType(String rentType) {
            this.rentType = rentType;
        }

        public String getFace() {
            return face;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public Object getSource() {
            return source;
        }

        public void setSource(Object source) {
            this.source = source;
        }

        public String getExcellent() {
            return excellent;
        }

        public void setExcellent(String excellent) {
            this.excellent = excellent;
        }

        public int getPayMethod() {
            return payMethod;
        }

        public void setPayMethod(int payMethod) {
            this.payMethod = payMethod;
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

        public Object getBillDingjin() {
            return billDingjin;
        }

        public void setBillDingjin(Object billDingjin) {
            this.billDingjin = billDingjin;
        }

        public int getBillDeposit() {
            return billDeposit;
        }

        public void setBillDeposit(int billDeposit) {
            this.billDeposit = billDeposit;
        }

        public Object getContactPerson() {
            return contactPerson;
        }

        public void setContactPerson(Object contactPerson) {
            this.contactPerson = contactPerson;
        }

        public Object getContactTel() {
            return contactTel;
        }

        public void setContactTel(Object contactTel) {
            this.contactTel = contactTel;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getGoodQuality() {
            return goodQuality;
        }

        public void setGoodQuality(int goodQuality) {
            this.goodQuality = goodQuality;
        }

        public int getHouseType() {
            return houseType;
        }

        public void setHouseType(int houseType) {
            this.houseType = houseType;
        }

        public int getRentalReq() {
            return rentalReq;
        }

        public void setRentalReq(int rentalReq) {
            this.rentalReq = rentalReq;
        }

        public long getRentTime() {
            return rentTime;
        }

        public void setRentTime(long rentTime) {
            this.rentTime = rentTime;
        }

        public int getContractId() {
            return contractId;
        }

        public void setContractId(int contractId) {
            this.contractId = contractId;
        }

        public int getStatus_cd() {
            return status_cd;
        }

        public void setStatus_cd(int status_cd) {
            this.status_cd = status_cd;
        }

        public String getTenantName() {
            return tenantName;
        }

        public void setTenantName(String tenantName) {
            this.tenantName = tenantName;
        }

        public int getRentalStatus() {
            return rentalStatus;
        }

        public void setRentalStatus(int rentalStatus) {
            this.rentalStatus = rentalStatus;
        }

        /**
         * Returns the stored list reference directly, as getLabels and getContractLabels also do,
         * so edits made through the result change this house entry.
         */
        public List<HousePicsBean> getHousePics() {
            return housePics;
        }

        public void setHousePics(List<HousePicsBean> housePics) {
            this.housePics = housePics;
        }

        public List<LabelBean> getLabels() {
            return labels;
        }

        public void setLabels(List<LabelBean> labels) {
            this.labels = labels;
        }

        public List<LabelBean> getContractLabels() {
            return contractLabels;
        }

        public void setContractLabels(List<LabelBean> contractLabels) {
            this.contractLabels = contractLabels;
        }

        /**
         * One picture resource of a house, given by url, type, module and order. Nothing here
         * sorts entries by resOrder, so list order is whatever the setter received.
         */
        public static class HousePicsBean implements Serializable {

            private int resModule;
            private int resOrder;
            private int resType;
            private String resUrl;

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

            public int getResModule() {
                return resModule;
            }

            public void setResModule(int resModule) {
                this.resModule = resModule;
            }

            public int getResOrder() {
                return resOrder;
            }

            public void setResOrder(int resOrder) {
                this.resOrder = resOrder;
            }
        }

        /**
         * Label entry used by both labels and contractLabels. color, key and text are Strings with
         * no validation here, and order is a plain int that nothing in this class uses for
         * sorting.
         */
        public static class LabelBean implements Serializable {

            private String color;
            private String key;
            private String text;
            private int order;

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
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
    }
}
