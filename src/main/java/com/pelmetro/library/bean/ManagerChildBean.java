/*
 * One page of manager results with paging counters. resultList holds the entries for this page,
 * while nextPageNum and totalPageNum describe the paging position. Each entry carries role, name,
 * position and phone strings, an int id, lists of cities and projects, and a list of Integer
 * permissions. Both counters read 0 until assigned, so an unset total cannot be told apart from a
 * real zero.
 */
package com.pelmetro.library.bean;

import java.util.ArrayList;
import java.util.List;

public class ManagerChildBean {

    private List<ManagerChildBean.ResultListBean> resultList;
    private int nextPageNum;
    private int totalPageNum;

    public List<ManagerChildBean.ResultListBean> getResultList() {
        return resultList;
    }

    public int getNextPageNum() {
        return nextPageNum;
    }

    public int getTotalPageNum() {
        return totalPageNum;
    }

    public static class ResultListBean {

        private String roleValue;
        private String realName;
        private String positions;
        private String phoneNum;
        private List<ManagerChildBean.ResultListBean.CitysBean> citys;
        private String roleName;
        private List<ManagerChildBean.ResultListBean.ProjectsBean> projects;
        private int id;
        /**
         * permissionList is declared as ArrayList rather than List, so the getter hands back the
         * concrete list. Its elements are boxed Integers, and unboxing a null element into an int
         * throws.
         */
        private ArrayList<Integer> permissionList;

        public String getRoleValue() {
            return roleValue;
        }

        public String getRealName() {
            return realName;
        }

        public String getPositions() {
            return positions;
        }

        public String getPhoneNum() {
            return phoneNum;
        }

        public List<ManagerChildBean.ResultListBean.CitysBean> getCitys() {
            return citys;
        }

        public String getRoleName() {
            return roleName;
        }

        public List<ManagerChildBean.ResultListBean.ProjectsBean> getProjects() {
            return projects;
        }

        public int getId() {
            return id;
        }

        public ArrayList<Integer> getPermissionList() {
            return permissionList;
        }

        /**
         * City entry with a numeric cid alongside a separate cityCode string.
         */
        public static class CitysBean {

            private String cityName;
            private int cid;
            private String cityCode;

            public String getCityName() {
                return cityName;
            }

            public int getCid() {
                return cid;
            }

            public String getCityCode() {
                return cityCode;
            }
        }

        /**
         * Project entry; project_name keeps its underscore in the getter name.
         */
        public static class ProjectsBean {

            private int id;
            private String project_name;

            public int getId() {
                return id;
            }

            public String getProject_name() {
                return project_name;
            }
        }
    }
}
