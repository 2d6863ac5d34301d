/*
 * Customer list page: three summary counts plus a nested ResultBean that wraps the row list, so
 * the rows sit two levels down at getResult().getResultList().
 */
package com.pelmetro.library.bean.fdbean;

import java.util.List;

public class CustomerListBean {

    /**
     * allCount, rentCount and backRentCount are stored as given; nothing here derives them from,
     * or checks them against, the size of resultList.
     */
    private int allCount;
    private int rentCount;
    private int backRentCount;
    /**
     * Null when absent, so callers must check it before reaching resultList, which may itself be
     * null.
     */
    private CustomerListBean.ResultBean result;

    public int getAllCount() {
        return allCount;
    }

    public int getRentCount() {
        return rentCount;
    }

    public int getBackRentCount() {
        return backRentCount;
    }

    public CustomerListBean.ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private List<CustomerListBean.ResultBean.ResultListBean> resultList;

        public List<CustomerListBean.ResultBean.ResultListBean> getResultList() {
            return resultList;
        }

        public static class ResultListBean {

            private String avatar;
            private String nickName;
            private String phone;
            private String contractNo;
            /**
             * status is a String here, unlike the int counts above, and is compared as text.
             */
            private String status;
            private String eUserName;

            public String getAvatar() {
                return avatar;
            }

            public String getNickName() {
                return nickName;
            }

            public String getPhone() {
                return phone;
            }

            public String getContractNo() {
                return contractNo;
            }

            public String getStatus() {
                return status;
            }

            public String getEUserName() {
                return eUserName;
            }
        }
    }
}
