/*
 * Holds two separate paged results, disPage and cenPage, each wrapping its own resultMap and row
 * list. The two branches use the same simple names (ResultMapBean, ListBean), but they are
 * distinct types with different fields, so code that touches both must qualify them by their full
 * nesting path. Nothing here sets any field, and each getter returns the stored reference, so a
 * missing level reads as null and the chain getDisPage().getResultMap().getList() must be
 * null-checked at each step.
 */
package com.pelmetro.library.bean.fdbean;

import java.io.Serializable;
import java.util.List;

public class ManageHouListBean {

    /**
     * Either page may be null on its own. Code reading one branch should not assume the other is
     * present.
     */
    private ManageHouListBean.DisPageBean disPage;
    private ManageHouListBean.CenPageBean cenPage;

    public ManageHouListBean.DisPageBean getDisPage() {
        return disPage;
    }

    public ManageHouListBean.CenPageBean getCenPage() {
        return cenPage;
    }

    /**
     * Only wraps resultMap. It has no paging counters of its own.
     */
    public static class DisPageBean {

        private ManageHouListBean.DisPageBean.ResultMapBean resultMap;

        public ManageHouListBean.DisPageBean.ResultMapBean getResultMap() {
            return resultMap;
        }

        public static class ResultMapBean {

            private List<ManageHouListBean.DisPageBean.ResultMapBean.ListBean> list;

            public List<ManageHouListBean.DisPageBean.ResultMapBean.ListBean> getList() {
                return list;
            }

            /**
             * One row of the disPage list. Every field except id is a String, so sorting or adding
             * areas or amounts needs parsing first.
             */
            public static class ListBean {

                private String houseAliases;
                private String snippet_addr;
                private String apart_shi;
                private String apart_ting;
                private String apart_wei;
                private String area;
                /**
                 * Stored as text. For example, a value of "1500.00" must be parsed before any
                 * arithmetic, and a malformed string would fail at that parse rather than here.
                 */
                private String bill_amount;
                private String rental_way;
                /**
                 * Kept as a String with no date parsing, so ordering rows by this field compares
                 * text, not time.
                 */
                private String create_date;
                private String pic;
                private int id;

                public String getHouseAliases() {
                    return houseAliases;
                }

                public String getSnippet_addr() {
                    return snippet_addr;
                }

                public String getApart_shi() {
                    return apart_shi;
                }

                public String getApart_ting() {
                    return apart_ting;
                }

                public String getApart_wei() {
                    return apart_wei;
                }

                public String getArea() {
                    return area;
                }

                public String getBill_amount() {
                    return bill_amount;
                }

                public String getRental_way() {
                    return rental_way;
                }

                public String getCreate_date() {
                    return create_date;
                }

                public String getPic() {
                    return pic;
                }

                public int getId() {
                    return id;
                }
            }
        }
    }

    /**
     * Mirrors DisPageBean's shape, but its rows carry a different set of fields.
     */
    public static class CenPageBean {

        private ManageHouListBean.CenPageBean.ResultMapBean resultMap;

        public ManageHouListBean.CenPageBean.ResultMapBean getResultMap() {
            return resultMap;
        }

        public static class ResultMapBean {

            private List<ManageHouListBean.CenPageBean.ResultMapBean.ListBean> list;

            public List<ManageHouListBean.CenPageBean.ResultMapBean.ListBean> getList() {
                return list;
            }

            /**
             * One row of the cenPage list. The counts are of mixed types: rentNum is an int, while
             * sumNum and surNum are Strings.
             */
            public static class ListBean {

                private int id;
                private String projectName;
                private String address;
                /**
                 * Because sumNum and surNum are Strings, any comparison with the int rentNum first
                 * needs Integer.parseInt or something similar, which throws on null or non-numeric
                 * text.
                 */
                private String sumNum;
                private int rentNum;
                private String surNum;

                public int getId() {
                    return id;
                }

                public String getProjectName() {
                    return projectName;
                }

                public String getAddress() {
                    return address;
                }

                public String getSumNum() {
                    return sumNum;
                }

                public int getRentNum() {
                    return rentNum;
                }

                public String getSurNum() {
                    return surNum;
                }

                /**
                 * Is Serializable although its enclosing ListBean is not. Being static, it can be
                 * created and serialized without any ListBean instance.
                 */
                public static class LabelsBean implements Serializable {

                    private String text;
                    private String color;

                    public String getText() {
                        return text;
                    }

                    public String getColor() {
                        return color;
                    }
                }
            }
        }
    }
}
