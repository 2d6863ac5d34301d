package com.pelmetro.library.bean.fdbean;

public class ContractListBean {

    private String resultList;

    public String getResultList() {
        return resultList;
    }

    public static class ResultListBean {

        private String nickName;
        private int taxesTime;
        private int hid;
        private String phone;
        private String contractNo;
        private String statusCd;
        private String avatar;

        public String getNickName() {
            return nickName;
        }

        public int getTaxesTime() {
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
