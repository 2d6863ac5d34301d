/*
 * Pairs a contract id with a ContractInfoBean that holds code strings, names, a lease string and a
 * rent amount. The accessors only store and return these values.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;

public class RegisCusBean implements Serializable {

    /**
     * contractId reads 0 until set, and contractInfo stays null until setContractInfo runs.
     */
    private int contractId;
    private ContractInfoBean contractInfo;

    public int getContractId() {
        return contractId;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    public ContractInfoBean getContractInfo() {
        return contractInfo;
    }

    public void setContractInfo(ContractInfoBean contractInfo) {
        this.contractInfo = contractInfo;
    }

    /**
     * ContractInfoBean is an inner class, not a static one. Each instance keeps a hidden reference
     * to an enclosing RegisCusBean, so it is created as outer.new ContractInfoBean(), and
     * serializing it also serializes that outer object.
     */
    public class ContractInfoBean implements Serializable {

        private String qrcode;
        private String housingName;
        private String lease;
        private String qrcodePic;
        /**
         * rentMoney is a double and defaults to 0.0 when unset.
         */
        private double rentMoney;
        private String rentName;

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public String getHousingName() {
            return housingName;
        }

        public void setHousingName(String housingName) {
            this.housingName = housingName;
        }

        public String getLease() {
            return lease;
        }

        public void setLease(String lease) {
            this.lease = lease;
        }

        public String getQrcodePic() {
            return qrcodePic;
        }

        public void setQrcodePic(String qrcodePic) {
            this.qrcodePic = qrcodePic;
        }

        public double getRentMoney() {
            return rentMoney;
        }

        public void setRentMoney(double rentMoney) {
            this.rentMoney = rentMoney;
        }

        public String getRentName() {
            return rentName;
        }

        public void setRentName(String rentName) {
            this.rentName = rentName;
        }
    }
}
