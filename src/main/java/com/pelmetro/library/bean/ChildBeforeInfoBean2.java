/*
 * Models a tree of name and code entries four levels deep under a top list: ListBean holds
 * subList, SubListBean holds subList1, SubListBean1 holds subList2, and SubListBean2 entries are
 * leaves. Unlike ChildBeforeInfoBean, it carries no ids, so entries can only be matched by code or
 * name.
 */
package com.pelmetro.library.bean;

import java.util.List;

public class ChildBeforeInfoBean2 {

    /**
     * A full walk nests one loop per level; for example, two top entries with three children each
     * reach six SubListBean items. Any list here is null when unset and needs a check before
     * iteration.
     */
    private List<ChildBeforeInfoBean2.ListBean> list;

    public List<ChildBeforeInfoBean2.ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String name;
        private List<ChildBeforeInfoBean2.ListBean.SubListBean> subList;
        private String code;

        public String getName() {
            return name;
        }

        public List<ChildBeforeInfoBean2.ListBean.SubListBean> getSubList() {
            return subList;
        }

        public String getCode() {
            return code;
        }

        public static class SubListBean {

            private List<ChildBeforeInfoBean2.ListBean.SubListBean.SubListBean1> subList1;
            private String code;
            private String name;

            public List<ChildBeforeInfoBean2.ListBean.SubListBean.SubListBean1> getSubList1() {
                return subList1;
            }

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public static class SubListBean1 {

                private List<ChildBeforeInfoBean2.ListBean.SubListBean.SubListBean1.SubListBean2> subList2;
                private String code;
                private String name;

                public List<ChildBeforeInfoBean2.ListBean.SubListBean.SubListBean1.SubListBean2> getSubList2() {
                    return subList2;
                }

                public String getCode() {
                    return code;
                }

                public String getName() {
                    return name;
                }

                /**
                 * Leaf entries hold only a name and a code and no child list, so the tree ends
                 * here.
                 */
                public static class SubListBean2 {

                    private String name;
                    private String code;

                    public String getName() {
                        return name;
                    }

                    public String getCode() {
                        return code;
                    }
                }
            }
        }
    }
}
