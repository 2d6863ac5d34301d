/*
 * Models a response that carries a message, a next URL, two success flags and a nested ObjectBean
 * holding access tokens, client credentials, an error number and message, a request id and an
 * expiry time. The outer and nested classes only hold values and contain no logic. Callers reach
 * the token data through getObject, which returns null until setObject is called.
 */
package com.pelmetro.library.bean.smartdevice;

public class SmartAddBean {

    private String nextUrl;
    private String message;
    /**
     * There are two separate flags: isSuccess is read by isIsSuccess(), while success is read by
     * isSuccess(). Setting one leaves the other false, so a caller must read the accessor that
     * matches the field that was filled.
     */
    private boolean isSuccess;
    private ObjectBean object;
    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getNextUrl() {
        return nextUrl;
    }

    public void setNextUrl(String nextUrl) {
        this.nextUrl = nextUrl;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public ObjectBean getObject() {
        return object;
    }

    public void setObject(ObjectBean object) {
        this.object = object;
    }

    /**
     * A static nested class, so it can be created without an enclosing SmartAddBean instance.
     */
    public static class ObjectBean {

        private String dding_clientId;
        private String dding_clientSecret;
        private String ErrMsg;
        private String access_token;
        /**
         * ErrNo is a primitive int, so a missing error number reads as 0.
         */
        private int ErrNo;
        private String ReqID;
        /**
         * mtoken, access_token and guojia_access_token each have their own accessors, and no value
         * is ever copied between them here.
         */
        private String mtoken;


        public String getMtoken() {
            return mtoken;
        }

        public void setMtoken(String mtoken) {
            this.mtoken = mtoken;
        }

        /**
         * An int with no unit stated here; working out an absolute expiry from it is left to the
         * caller.
         */
        private int expires_time;
        private String guojia_access_token;
        private String guojia_clientSecret;

        public String getGuojia_access_token() {
            return guojia_access_token;
        }

        public void setGuojia_access_token(String guojia_access_token) {
            this.guojia_access_token = guojia_access_token;
        }

        public String getGuojia_clientSecret() {
            return guojia_clientSecret;
        }

        public void setGuojia_clientSecret(String guojia_clientSecret) {
            this.guojia_clientSecret = guojia_clientSecret;
        }

        public String getAccess_token() {
            return access_token;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }

        public String getErrMsg() {
            return ErrMsg;
        }

        public void setErrMsg(String ErrMsg) {
            this.ErrMsg = ErrMsg;
        }

        public int getErrNo() {
            return ErrNo;
        }

        public void setErrNo(int ErrNo) {
            this.ErrNo = ErrNo;
        }

        public String getDding_clientSecret() {
            return dding_clientSecret;
        }

        public void setDding_clientSecret(String dding_clientSecret) {
            this.dding_clientSecret = dding_clientSecret;
        }

        public String getReqID() {
            return ReqID;
        }

        public void setReqID(String ReqID) {
            this.ReqID = ReqID;
        }

        public String getDding_clientId() {
            return dding_clientId;
        }

        public void setDding_clientId(String dding_clientId) {
            this.dding_clientId = dding_clientId;
        }

        public int getExpires_time() {
            return expires_time;
        }

        public void setExpires_time(int expires_time) {
            this.expires_time = expires_time;
        }
    }
}
