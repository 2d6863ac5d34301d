/*
 * Links a contract id to the room and house it covers, with their names, the rent name and an
 * address. The ids are ints that read 0 when absent, which callers cannot tell apart from a real
 * id of 0.
 */
package com.pelmetro.library.bean;

public class ContractHouseBean {

    private String roomName;
    private String houseName;
    private int contractId;
    private String rentName;
    private int roomId;
    private String address;
    private int houseId;

    public String getRoomName() {
        return roomName;
    }

    public String getHouseName() {
        return houseName;
    }

    public int getContractId() {
        return contractId;
    }

    public String getRentName() {
        return rentName;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getAddress() {
        return address;
    }

    public int getHouseId() {
        return houseId;
    }
}
