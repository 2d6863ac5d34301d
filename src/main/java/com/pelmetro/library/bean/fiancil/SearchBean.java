/*
 * One search hit pairing house data (name, type, address) with person data (name, phone) and four
 * int ids. All fields are read-only and fall back to null or 0.
 */
package com.pelmetro.library.bean.fiancil;

public class SearchBean {

    private String houseName;
    private int houseType;
    /**
     * id, communityId, houseId and ownerTreatyId are separate ints with no link checked here. For
     * example, houseId may differ from id.
     */
    private int id;
    private int communityId;
    private int houseId;
    private int ownerTreatyId;
    private String address;
    private String name;
    private String phone;

    public String getHouseName() {
        return houseName;
    }

    public int getHouseType() {
        return houseType;
    }

    public int getId() {
        return id;
    }

    public int getCommunityId() {
        return communityId;
    }

    public int getHouseId() {
        return houseId;
    }

    public int getOwnerTreatyId() {
        return ownerTreatyId;
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
