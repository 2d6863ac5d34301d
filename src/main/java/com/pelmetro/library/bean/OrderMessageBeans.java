/*
 * Holds a signAdditionParams string and also declares SignAdditionMapBean, a read-only set of
 * seven strings. The outer class has no field of the nested type, so getSignAdditionParams returns
 * the string only. Nothing here turns that string into a SignAdditionMapBean.
 */
package com.pelmetro.library.bean;

public class OrderMessageBeans {

    private String signAdditionParams;

    public String getSignAdditionParams() {
        return signAdditionParams;
    }

    public static class SignAdditionMapBean {

        private String appid;
        private String partnerid;
        private String prepayid;
        private String packageX;
        private String noncestr;
        /**
         * All seven values are strings, timestamp included, so no number conversion happens in
         * this class.
         */
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
