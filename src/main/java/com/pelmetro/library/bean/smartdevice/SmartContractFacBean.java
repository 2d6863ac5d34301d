/*
 * Describes one home with its name, address, title, room code, home_id, uuid, lock_no and a list
 * of rooms. Each room holds a name and a list of device entries with type, meter_type and uuid.
 */
package com.pelmetro.library.bean.smartdevice;

import java.util.List;

public class SmartContractFacBean {

    private String home_name;
    private String addr;
    private String title;
    private String room_code;
    private List<SmartContractFacBean.RoomsBean> rooms;
    /**
     * home_id is a String, and uuid appears at both the home and the device level as separate
     * fields.
     */
    private String home_id;
    private String uuid;
    private String lock_no;

    public String getHome_name() {
        return home_name;
    }

    public String getAddr() {
        return addr;
    }

    public String getTitle() {
        return title;
    }

    public String getRoom_code() {
        return room_code;
    }

    public List<SmartContractFacBean.RoomsBean> getRooms() {
        return rooms;
    }

    public String getHome_id() {
        return home_id;
    }

    public String getUuid() {
        return uuid;
    }

    public String getLock_no() {
        return lock_no;
    }

    public static class RoomsBean {

        /**
         * The lists nest two deep, rooms and then devices, and either list is null when unset, so
         * walking them needs a null check at each level.
         */
        private List<SmartContractFacBean.RoomsBean.FmYundingDeviceListBean> fmYundingDeviceList;
        private String room_name;

        public List<SmartContractFacBean.RoomsBean.FmYundingDeviceListBean> getFmYundingDeviceList() {
            return fmYundingDeviceList;
        }

        public String getRoom_name() {
            return room_name;
        }

        public static class FmYundingDeviceListBean {

            private String type;
            private String meter_type;
            private String uuid;

            public String getType() {
                return type;
            }

            public String getMeter_type() {
                return meter_type;
            }

            public String getUuid() {
                return uuid;
            }
        }
    }
}
