/*
 * Groups six lists of selectable options, where each entry pairs a name with an id, and two of the
 * entry types also carry start and end time strings. Every getter returns the stored list itself,
 * not a copy, so changes a caller makes to that list show up in this bean. No code here assigns
 * any field, so a list that was never filled is null rather than empty, and callers must check it
 * before iterating.
 */
package com.pelmetro.library.bean;

import java.util.List;

public class RepairStatusBean {

    private List<RepairStatusBean.StatusesBean> statuses;
    private List<RepairStatusBean.ServiceTypeBean> serviceType;
    private List<RepairStatusBean.TimeTypeBean> timeType;
    private List<RepairStatusBean.FeedBackTypeBean> feedBackType;
    private List<RepairStatusBean.FeedBackStatusBean> feedBackStatus;
    private List<RepairStatusBean.FeedBackTimeBean> feedBackTime;

    public List<RepairStatusBean.StatusesBean> getStatuses() {
        return statuses;
    }

    public List<RepairStatusBean.ServiceTypeBean> getServiceType() {
        return serviceType;
    }

    public List<RepairStatusBean.TimeTypeBean> getTimeType() {
        return timeType;
    }

    public List<RepairStatusBean.FeedBackTypeBean> getFeedBackType() {
        return feedBackType;
    }

    public List<RepairStatusBean.FeedBackStatusBean> getFeedBackStatus() {
        return feedBackStatus;
    }

    public List<RepairStatusBean.FeedBackTimeBean> getFeedBackTime() {
        return feedBackTime;
    }

    /**
     * Unlike the other option types, the id here is a String, so compare it with equals rather
     * than ==.
     */
    public static class ServiceTypeBean {

        private String name;
        private String id;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }

    public static class StatusesBean {

        private String name;
        private int id;

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }
    }

    /**
     * Has the same four fields as FeedBackTimeBean but is a separate type, so a list of one cannot
     * be passed where the other is expected; startTime and endTime are plain strings, and nothing
     * here parses or orders them.
     */
    public static class TimeTypeBean {

        private String name;
        private int id;
        private String startTime;
        private String endTime;

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }
    }

    public static class FeedBackTimeBean {

        private String name;
        private int id;
        private String startTime;
        private String endTime;

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }
    }

    public static class FeedBackStatusBean {

        private String name;
        private int id;

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }
    }

    public static class FeedBackTypeBean {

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
