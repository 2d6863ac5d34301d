/*
 * Holds one house's meter-reading data under a contract: ids for the contract, house and project,
 * the house address and customer name, plus a list of reading records for that house. Each record
 * carries the previous and current readings, the price and unit, dates, remarks and a read status.
 * The classes only store values through setters and return them through getters, with no
 * arithmetic or validation, so any amount or status is whatever the filling code put in.
 */
package com.pelmetro.library.bean.watermeter;

import java.io.Serializable;
import java.util.List;

public class HouseMeterListBean implements Serializable {
    //合同 ID
    private int contractId;
    //住户
    private int houseId ;
    //地址
    private String houseName;
    //所属项目
    private int projectId;
    //  客户名称
    private String userName;
    //  抄表记录列表
    private List<FmMaterReadVoListBean> fmMaterReadVoList;

    public int getContractId() {
        return contractId;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * The getter returns the stored list itself, so callers that add or edit records change this
     * bean; it is null until setFmMaterReadVoList is called.
     */
    public List<FmMaterReadVoListBean> getFmMaterReadVoList() {
        return fmMaterReadVoList;
    }

    public void setFmMaterReadVoList(List<FmMaterReadVoListBean> fmMaterReadVoList) {
        this.fmMaterReadVoList = fmMaterReadVoList;
    }

    /**
     * Readings use three types: the new reading is a String, the entered current reading an int
     * and the previous reading a double, so comparing or subtracting them needs parsing or
     * conversion first; for example, a prevReadNumber of 12.5 and a nowReadNumber of 15 must meet
     * in double arithmetic.
     */
    public static class FmMaterReadVoListBean  implements Serializable{
        //       应收（ 计费天数或计费时间）
        private String  receivable;

        //        新读数
        private String newReadNumber;


        //应收（元）
        private int amountReceivable;
        // 本次录入 读数
        private int nowReadNumber;
        //上期抄表日期
        private String prevReadDate;
        //        应收日期
        private String receivablesDate ;
        //应收日期字符
        private String receivablesDateStr;
        //备注
        private String remarks ;
//是否已抄见
        private int alreadyReadStatus;
        //水电表账号id
        private int meterId;
        //    水电表账号
        private String meterName ;
        //            上期读数
        private double prevReadNumber ;
        //        单价
        private double unitPrice ;
        //        单位
        private String unitStr ;

        public String getReceivable() {
            return receivable;
        }

        public void setReceivable(String receivable) {
            this.receivable = receivable;
        }

        public String getNewReadNumber() {
            return newReadNumber;
        }

        public void setNewReadNumber(String newReadNumber) {
            this.newReadNumber = newReadNumber;
        }

        /**
         * The amount is an int, so it holds whole values only; a figure such as 3.5 cannot be
         * stored here, unlike unitPrice, which is a double.
         */
        public int getAmountReceivable() {
            return amountReceivable;
        }

        public void setAmountReceivable(int amountReceivable) {
            this.amountReceivable = amountReceivable;
        }

        public int getNowReadNumber() {
            return nowReadNumber;
        }

        public void setNowReadNumber(int nowReadNumber) {
            this.nowReadNumber = nowReadNumber;
        }

        public String getPrevReadDate() {
            return prevReadDate;
        }

        public void setPrevReadDate(String prevReadDate) {
            this.prevReadDate = prevReadDate;
        }

        public String getReceivablesDate() {
            return receivablesDate;
        }

        public void setReceivablesDate(String receivablesDate) {
            this.receivablesDate = receivablesDate;
        }

        /**
         * The string form is kept apart from receivablesDate and nothing here keeps the two in
         * step, so setting one leaves the other unchanged.
         */
        public String getReceivablesDateStr() {
            return receivablesDateStr;
        }

        public void setReceivablesDateStr(String receivablesDateStr) {
            this.receivablesDateStr = receivablesDateStr;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        /**
         * The status is a plain int with no values defined in this class; an unset record reads as
         * 0.
         */
        public int getAlreadyReadStatus() {
            return alreadyReadStatus;
        }

        public void setAlreadyReadStatus(int alreadyReadStatus) {
            this.alreadyReadStatus = alreadyReadStatus;
        }

        public int getMeterId() {
            return meterId;
        }

        public void setMeterId(int meterId) {
            this.meterId = meterId;
        }

        public String getMeterName() {
            return meterName;
        }

        public void setMeterName(String meterName) {
            this.meterName = meterName;
        }

        public double getPrevReadNumber() {
            return prevReadNumber;
        }

        public void setPrevReadNumber(double prevReadNumber) {
            this.prevReadNumber = prevReadNumber;
        }

        public double getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(double unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getUnitStr() {
            return unitStr;
        }

        public void setUnitStr(String unitStr) {
            this.unitStr = unitStr;
        }
    }
}
