/*
 * Models a three-level tree of code, name and id entries: the root holds a subList, each of its
 * entries holds a subList1, and the leaves hold no further list. Walking the tree takes one loop
 * per level, and any level's list is null when unset.
 */
package com.pelmetro.library.bean;

import java.util.List;

public class ChildBeforeInfoBean {

    private List<ChildBeforeInfoBean.SubListBean> subList;
    private String code;
    private String name;
    private int id;

    public List<ChildBeforeInfoBean.SubListBean> getSubList() {
        return subList;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public static class SubListBean {

        private List<ChildBeforeInfoBean.SubListBean.SubListBean1> subList1;
        private String code;
        private String name;
        private int id;

        public List<ChildBeforeInfoBean.SubListBean.SubListBean1> getSubList1() {
            return subList1;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }

        /**
         * The leaf level, with no child list, so the tree stops at depth three; the id reads 0
         * when unset.
         */
        public static class SubListBean1 {

            private String name;
            private String code;
            private int id;

            public String getName() {
                return name;
            }

            public String getCode() {
                return code;
            }

            public int getId() {
                return id;
            }
        }
    }
}
