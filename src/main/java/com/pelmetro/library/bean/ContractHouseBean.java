package com.pelmetro.library.bean;

public class ContractHouseBean {

    private String roomName;
    private String houseName;
    private String contractId;
    private String rentName;
    private String roomId;
    private String address;
    private String houseId;

    public String getRoomName() {
        return roomName;
    }

    public String getHouseName() {
        return houseName;
    }

    public String getContractId() {
        return contractId;
    }

    public String getRentName() {
        return rentName;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getAddress() {
        return address;
    }

    public String getHouseId() {
        return houseId;
    }
}
