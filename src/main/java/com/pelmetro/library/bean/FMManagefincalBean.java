/*
 * Groups two sets of money totals in the nested DisInfoBean and CenInfoBean, each holding a
 * deposit figure plus four sums. The two nested types have the same five double fields but are
 * separate classes. One cannot be passed where the other is expected, so values must be copied
 * field by field to move between them.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;

public class FMManagefincalBean implements Serializable {

    /**
     * Either reference can be null on its own, and nothing here fills one from the other.
     */
    private DisInfoBean disInfo;
    private CenInfoBean cenInfo;

    public CenInfoBean getCenInfo() {
        return cenInfo;
    }

    public void setCenInfo(CenInfoBean cenInfo) {
        this.cenInfo = cenInfo;
    }

    public DisInfoBean getDisInfo() {
        return disInfo;
    }

    public void setDisInfo(DisInfoBean disInfo) {
        this.disInfo = disInfo;
    }

    public static class DisInfoBean implements Serializable {

        /**
         * All five totals are doubles defaulting to 0.0, so an unset total reads the same as a
         * real zero.
         */
        private double sumEarnest;
        private double sumInMoney;
        private double sumOutMoney;
        private double sumRent;
        private double depositMoney;

        public double getSumEarnest() {
            return sumEarnest;
        }

        public void setSumEarnest(double sumEarnest) {
            this.sumEarnest = sumEarnest;
        }

        public double getSumInMoney() {
            return sumInMoney;
        }

        public void setSumInMoney(double sumInMoney) {
            this.sumInMoney = sumInMoney;
        }

        public double getSumOutMoney() {
            return sumOutMoney;
        }

        public void setSumOutMoney(double sumOutMoney) {
            this.sumOutMoney = sumOutMoney;
        }

        public double getSumRent() {
            return sumRent;
        }

        public void setSumRent(double sumRent) {
            this.sumRent = sumRent;
        }

        public double getDepositMoney() {
            return depositMoney;
        }

        public void setDepositMoney(double depositMoney) {
            this.depositMoney = depositMoney;
        }
    }

    /**
     * Mirrors DisInfoBean field for field. Adding a field to one does not add it to the other, so
     * both must be changed together to stay parallel.
     */
    public static class CenInfoBean implements Serializable {

        private double sumEarnest;
        private double sumInMoney;
        private double sumOutMoney;
        private double sumRent;
        private double depositMoney;

        public double getSumEarnest() {
            return sumEarnest;
        }

        public void setSumEarnest(double sumEarnest) {
            this.sumEarnest = sumEarnest;
        }

        public double getSumInMoney() {
            return sumInMoney;
        }

        public void setSumInMoney(double sumInMoney) {
            this.sumInMoney = sumInMoney;
        }

        public double getSumOutMoney() {
            return sumOutMoney;
        }

        public void setSumOutMoney(double sumOutMoney) {
            this.sumOutMoney = sumOutMoney;
        }

        public double getSumRent() {
            return sumRent;
        }

        public void setSumRent(double sumRent) {
            this.sumRent = sumRent;
        }

        public double getDepositMoney() {
            return depositMoney;
        }

        public void setDepositMoney(double depositMoney) {
            this.depositMoney = depositMoney;
        }
    }
}
