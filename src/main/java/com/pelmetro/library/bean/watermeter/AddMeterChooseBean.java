/*
 * Parsed choices for adding a meter: a list of regions, each grouping named entries under a
 * community name and type, plus a flat list of cost types. Everything is read-only. A list stays
 * null when the payload lacks it, so callers must check before iterating.
 */
package com.pelmetro.library.bean.watermeter;

import java.util.List;

public class AddMeterChooseBean {

    private List<AddMeterChooseBean.RegionListBean> regionList;
    private List<AddMeterChooseBean.CostTypeListBean> costTypeList;

    public List<AddMeterChooseBean.RegionListBean> getRegionList() {
        return regionList;
    }

    public List<AddMeterChooseBean.CostTypeListBean> getCostTypeList() {
        return costTypeList;
    }

    public static class RegionListBean {

        private String communityName;
        /**
         * Entries selectable under this community; each one pairs a display name with the id that
         * goes back in a request.
         */
        private List<AddMeterChooseBean.RegionListBean.ResultListBean> resultList;
        private int communityType;

        public String getCommunityName() {
            return communityName;
        }

        public List<AddMeterChooseBean.RegionListBean.ResultListBean> getResultList() {
            return resultList;
        }

        public int getCommunityType() {
            return communityType;
        }

        public static class ResultListBean {

            private String name;
            private int id;

            public String getName() {
                return name;
            }

            public int getId() {
                return id;
            }
        }
    }

    /**
     * Cost type option: the name is for display, and the id is what a request carries.
     */
    public static class CostTypeListBean {

        private String costTypeName;
        private int costTypeId;

        public String getCostTypeName() {
            return costTypeName;
        }

        public int getCostTypeId() {
            return costTypeId;
        }
    }
}
