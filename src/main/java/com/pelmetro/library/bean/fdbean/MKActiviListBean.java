/*
 * Holds a list of activity records, each of which nests rules, then project entries, then houses,
 * four levels deep. No constructor or setter writes any field, so everything read through the
 * getters stays at Java defaults (null, 0, false) unless something writes the private fields
 * directly. Every getter returns the stored reference itself, so changes a caller makes to a
 * returned list show up in this bean.
 */
package com.pelmetro.library.bean.fdbean;

import java.io.Serializable;
import java.util.List;

public class MKActiviListBean {

    /**
     * Is null, not an empty list, when nothing has filled it, so callers must check before
     * iterating.
     */
    private List<MKActiviListBean.ResultListBean> resultList;

    public List<MKActiviListBean.ResultListBean> getResultList() {
        return resultList;
    }

    /**
     * Is Serializable while the outer class is not. This still works because a static nested class
     * holds no hidden reference to an outer instance.
     */
    public static class ResultListBean implements Serializable {

        /**
         * The nested element types are all Serializable. Serializing a record whole also needs the
         * List implementations stored here to be serializable, since the List interface itself is
         * not.
         */
        private List<MKActiviListBean.ResultListBean.RulesBean> rules;
        private String img;
        private String title;
        private String projectName;
        /**
         * Start and end are raw long values that no code here converts or compares. Nothing checks
         * that beginDate is at most endDate.
         */
        private long beginDate;
        private long endDate;
        private String content;
        private int id;
        private String activityUrl;
        private int pv;
        private String orders;

        public List<MKActiviListBean.ResultListBean.RulesBean> getRules() {
            return rules;
        }

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public String getProjectName() {
            return projectName;
        }

        public long getBeginDate() {
            return beginDate;
        }

        public long getEndDate() {
            return endDate;
        }

        public String getContent() {
            return content;
        }

        public int getId() {
            return id;
        }

        public String getActivityUrl() {
            return activityUrl;
        }

        public int getPv() {
            return pv;
        }

        public String getOrders() {
            return orders;
        }

        /**
         * Each rule carries its own id, separate from promotionsId. Records, rules and entries can
         * therefore hold equal int ids without being the same object.
         */
        public static class RulesBean implements Serializable {

            private List<MKActiviListBean.ResultListBean.RulesBean.ProjectEntriesBean> projectEntries;
            private int promotionsId;
            private int id;
            private int ruletype;
            /**
             * Kept as an unparsed String. No code here compiles it or checks whether it is a valid
             * pattern.
             */
            private String regularExpression;

            public List<MKActiviListBean.ResultListBean.RulesBean.ProjectEntriesBean> getProjectEntries() {
                return projectEntries;
            }

            public int getPromotionsId() {
                return promotionsId;
            }

            public int getId() {
                return id;
            }

            public int getRuletype() {
                return ruletype;
            }

            public String getRegularExpression() {
                return regularExpression;
            }

            /**
             * Holds both a projectName and a list of houses. isProject is a plain int, not a
             * boolean, so any value other than 0 or 1 passes through unchanged.
             */
            public static class ProjectEntriesBean implements Serializable {

                private String projectName;
                private int projectId;
                private int isProject;
                private List<MKActiviListBean.ResultListBean.RulesBean.ProjectEntriesBean.HousesBean> houses;

                public String getProjectName() {
                    return projectName;
                }

                public int getProjectId() {
                    return projectId;
                }

                public int getIsProject() {
                    return isProject;
                }

                public List<MKActiviListBean.ResultListBean.RulesBean.ProjectEntriesBean.HousesBean> getHouses() {
                    return houses;
                }

                /**
                 * The innermost level, holding one String per house.
                 */
                public static class HousesBean implements Serializable {

                    private String housingAliases;

                    public String getHousingAliases() {
                        return housingAliases;
                    }
                }
            }
        }
    }
}
