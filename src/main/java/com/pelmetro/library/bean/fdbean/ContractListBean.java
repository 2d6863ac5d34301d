/*
 * Wraps a list of contract rows, each with the other party's nickname, phone and avatar, a time
 * value, an int hid, a contract number and a status code string.
 */
package com.pelmetro.library.bean.fdbean;

import java.util.List;

public class ContractListBean {

    private List<ContractListBean.ResultListBean> resultList;

    public List<ContractListBean.ResultListBean> getResultList() {
        return resultList;
    }

    public static class ResultListBean {

        private String nickName;
        private long taxesTime;
        private int hid;
        private String phone;
        private String contractNo;
        /**
         * statusCd is a String, so status checks compare text with equals; the allowed values are
         * not listed here.
         */
        private String statusCd;
        private String avatar;

        public String getNickName() {
            return nickName;
        }

        public long getTaxesTime() {
            return taxesTime;
        }

        public int getHid() {
            return hid;
        }

        public String getPhone() {
            return phone;
        }

        public String getContractNo() {
            return contractNo;
        }

        public String getStatusCd() {
            return statusCd;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
