/*
 * Initial data for the add-meter form: two option lists, one of communities and one of meter
 * statuses, plus the community and status currently chosen. The lists are read-only as parsed. The
 * chosen community and status fields have setters, so a caller can copy in the name, id and type
 * of a WordbookCoummintyListBean, or the name and id of a MeterTatusListBean.
 */
package com.pelmetro.library.bean.watermeter;

import java.util.List;

public class AddMeterInitBean {

    /**
     * Community choices; each item carries the same three values (name, id and type) as the
     * selected-community fields below, so one item can fill all three of them.
     */
    private List<AddMeterInitBean.WordbookCoummintyListBean> wordbookCoummintyList;
    /**
     * Selected community; set its name, id and type from the same list item, otherwise the id sent
     * back will not match the name shown.
     */
    private String communityName;
    private int communityId;
    private int communityType;
    private String meterTatusName;
    /**
     * Selected status id; it stays 0 until it is parsed or set.
     */
    private int meterTatusId;
    private List<AddMeterInitBean.MeterTatusListBean> meterTatusList;

    public List<AddMeterInitBean.WordbookCoummintyListBean> getWordbookCoummintyList() {
        return wordbookCoummintyList;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public int getCommunityId() {
        return communityId;
    }

    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }

    public int getCommunityType() {
        return communityType;
    }

    public void setCommunityType(int communityType) {
        this.communityType = communityType;
    }

    public String getMeterTatusName() {
        return meterTatusName;
    }

    public void setMeterTatusName(String meterTatusName) {
        this.meterTatusName = meterTatusName;
    }

    public int getMeterTatusId() {
        return meterTatusId;
    }

    public void setMeterTatusId(int meterTatusId) {
        this.meterTatusId = meterTatusId;
    }

    public List<AddMeterInitBean.MeterTatusListBean> getMeterTatusList() {
        return meterTatusList;
    }

    public static class WordbookCoummintyListBean {

        private String communityName;
        private int communityId;
        private int communityType;

        public String getCommunityName() {
            return communityName;
        }

        public int getCommunityId() {
            return communityId;
        }

        public int getCommunityType() {
            return communityType;
        }
    }

    /**
     * Status option whose name and id map onto meterTatusName and meterTatusId on the outer bean.
     */
    public static class MeterTatusListBean {

        private String meterTatusName;
        private int meterTatusId;

        public String getMeterTatusName() {
            return meterTatusName;
        }

        public int getMeterTatusId() {
            return meterTatusId;
        }
    }
}
