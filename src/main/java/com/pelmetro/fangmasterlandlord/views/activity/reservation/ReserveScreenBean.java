package com.pelmetro.fangmasterlandlord.views.activity.reservation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The filter state that ReserveManageActivity shares with ReservePopWindow: the earnest types to
 * offer and the one chosen by name, and the chosen publisher. The names start empty, not null,
 * since the popup compares each row against them.
 */
public class ReserveScreenBean implements Serializable {

    private List<EarnestTypeListBean> earnestTypeList = new ArrayList<>();
    private String earnestType = "";
    private String reservePubPersonName = "";
    private int reservePubPersonId;

    public List<EarnestTypeListBean> getEarnestTypeList() {
        return earnestTypeList;
    }

    public String getEarnestType() {
        return earnestType;
    }

    public void setEarnestType(String earnestType) {
        this.earnestType = earnestType;
    }

    public String getReservePubPersonName() {
        return reservePubPersonName;
    }

    public void setReservePubPersonName(String reservePubPersonName) {
        this.reservePubPersonName = reservePubPersonName;
    }

    public int getReservePubPersonId() {
        return reservePubPersonId;
    }

    public void setReservePubPersonId(int reservePubPersonId) {
        this.reservePubPersonId = reservePubPersonId;
    }

    public static class EarnestTypeListBean implements Serializable {

        private int id;
        private String name;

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
    }
}
