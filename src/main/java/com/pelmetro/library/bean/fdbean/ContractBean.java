/*
 * Groups contract tenant counts into two parallel holders, CenContractInfoBean and
 * DisContractInfoBean. Each holds total, new, expiring and continued-payment tenant counters, and
 * a ProjectBean adds a name and id. The outer bean only stores and returns the two info objects it
 * is given. All four classes implement Serializable, so the whole tree can be serialized as long
 * as each referenced object is.
 */
package com.pelmetro.library.bean.fdbean;

import java.io.Serializable;

public class ContractBean implements Serializable {

    /**
     * Both references are null until set, so a caller reading the counts must check them before
     * calling their getters.
     */
    private CenContractInfoBean cenContractInfo;
    private DisContractInfoBean disContractInfo;

    //项目信息
    private ProjectBean projectBean;

    public CenContractInfoBean getCenContractInfo() {
        return cenContractInfo;
    }

    public void setCenContractInfo(CenContractInfoBean cenContractInfo) {
        this.cenContractInfo = cenContractInfo;
    }

    public DisContractInfoBean getDisContractInfo() {
        return disContractInfo;
    }

    public void setDisContractInfo(DisContractInfoBean disContractInfo) {
        this.disContractInfo = disContractInfo;
    }

    /**
     * CenContractInfoBean and DisContractInfoBean declare the same four int counters but are
     * distinct types. One cannot be passed where the other is expected, and a change to one class
     * is not carried over to the other.
     */
    public static class CenContractInfoBean implements Serializable {

        private int continuePayTenants;
        private int expiringTenants;
        private int newTenants;
        /**
         * sumTenants is stored on its own, not computed from the other counters. The four values
         * agree only if whoever calls the setters makes them agree.
         */
        private int sumTenants;

        public int getContinuePayTenants() {
            return continuePayTenants;
        }

        public void setContinuePayTenants(int continuePayTenants) {
            this.continuePayTenants = continuePayTenants;
        }

        public int getNewTenants() {
            return newTenants;
        }

        public void setNewTenants(int newTenants) {
            this.newTenants = newTenants;
        }

        public int getSumTenants() {
            return sumTenants;
        }

        public void setSumTenants(int sumTenants) {
            this.sumTenants = sumTenants;
        }

        public int getExpiringTenants() {
            return expiringTenants;
        }

        public void setExpiringTenants(int expiringTenants) {
            this.expiringTenants = expiringTenants;
        }
    }

    public static class DisContractInfoBean implements Serializable {

        private int continuePayTenants;
        private int expiringTenants;
        private int newTenants;
        private int sumTenants;

        public int getContinuePayTenants() {
            return continuePayTenants;
        }

        public void setContinuePayTenants(int continuePayTenants) {
            this.continuePayTenants = continuePayTenants;
        }

        public int getNewTenants() {
            return newTenants;
        }

        public void setNewTenants(int newTenants) {
            this.newTenants = newTenants;
        }

        public int getSumTenants() {
            return sumTenants;
        }

        public void setSumTenants(int sumTenants) {
            this.sumTenants = sumTenants;
        }

        public int getExpiringTenants() {
            return expiringTenants;
        }

        public void setExpiringTenants(int expiringTenants) {
            this.expiringTenants = expiringTenants;
        }
    }

    /**
     * ProjectBean has no toString or equals override, so two instances with the same id compare
     * unequal under equals.
     */
    public static class ProjectBean implements Serializable {

        private String projectName;
        private int id;

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

}
