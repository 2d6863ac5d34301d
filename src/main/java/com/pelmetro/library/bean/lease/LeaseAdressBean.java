/*
 * Models a four-level tree of code and name entries: ListBean holds ListBean1 children, which hold
 * SubListBean children, which hold SubListBean1 leaves. Each level has only getters, so the tree
 * is read from the top down through getList, getSubList and getSubList1. Any level's list stays
 * null when it was never set.
 */
package com.pelmetro.library.bean.lease;

import java.util.List;

public class LeaseAdressBean {

    private List<LeaseAdressBean.ListBean> list;

    public List<LeaseAdressBean.ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String name;
        private String code;
        /**
         * Both ListBean and ListBean1 call their child list subList, but the element types differ,
         * so code walking the tree has to switch element type at each step.
         */
        private List<LeaseAdressBean.ListBean.ListBean1> subList;

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public List<LeaseAdressBean.ListBean.ListBean1> getSubList() {
            return subList;
        }

        public static class ListBean1 {

            private List<LeaseAdressBean.ListBean.ListBean1.SubListBean> subList;
            private String code;
            private String name;

            public List<LeaseAdressBean.ListBean.ListBean1.SubListBean> getSubList() {
                return subList;
            }

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public static class SubListBean {

                /**
                 * At this level the field is subList1, not subList, and its getter is getSubList1.
                 */
                private List<LeaseAdressBean.ListBean.ListBean1.SubListBean.SubListBean1> subList1;
                private String code;
                private String name;

                public List<LeaseAdressBean.ListBean.ListBean1.SubListBean.SubListBean1> getSubList1() {
                    return subList1;
                }

                public String getCode() {
                    return code;
                }

                public String getName() {
                    return name;
                }

                public static class SubListBean1 {

                    /**
                     * SubListBean1 is the leaf level and has no children.
                     */
                    private String code;
                    private String name;

                    public String getCode() {
                        return code;
                    }

                    public String getName() {
                        return name;
                    }
                }
            }
        }
    }
}
