/*
 * Holds two independent lists. The first is history entries, each with an operation type, date,
 * flag, detail text, integer bill amount and contract number. The second is operation code/name
 * pairs. The classes only store values: no date is parsed, and nothing joins an entry's operType
 * to an opCode. Unlike the housing beans in this package, these classes do not implement
 * Serializable.
 */
package com.pelmetro.library.bean.fdbean;

import java.util.List;

public class FinaDetailBean {

    /**
     * Both lists are null until their setters run, and the getters return the stored lists
     * themselves rather than copies.
     */
    private List<HisListEntity> his_list;

    private List<OperTypeListEntity> operTypeList;

    public void setOperTypeList(List<OperTypeListEntity> operTypeList) {
        this.operTypeList = operTypeList;
    }

    public void setHis_list(List<HisListEntity> his_list) {
        this.his_list = his_list;
    }

    public List<OperTypeListEntity> getOperTypeList() {
        return operTypeList;
    }

    public List<HisListEntity> getHis_list() {
        return his_list;
    }

    public static class HisListEntity {
        private String operType;
        private String operDate;
        private String flag;
        private String detail;
        /**
         * billAmount is an int, so it holds whole numbers only and reads as 0 when never set.
         */
        private int billAmount;
        private String contractNo;

        public void setOperDate(String operDate) {
            this.operDate = operDate;
        }

        public void setBillAmount(int billAmount) {
            this.billAmount = billAmount;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public void setContractNo(String contractNo) {
            this.contractNo = contractNo;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setOperType(String operType) {
            this.operType = operType;
        }



        public String getOperDate() {
            return operDate;
        }

        public int getBillAmount() {
            return billAmount;
        }

        public String getFlag() {
            return flag;
        }

        public String getContractNo() {
            return contractNo;
        }

        public String getDetail() {
            return detail;
        }

        public String getOperType() {
            return operType;
        }
    }

    public static class OperTypeListEntity {
        private String opCode;
        private String opName;

        public void setOpName(String opName) {
            this.opName = opName;
        }

        public void setOpCode(String opCode) {
            this.opCode = opCode;
        }

        public String getOpName() {
            return opName;
        }

        public String getOpCode() {
            return opCode;
        }

    }
}
