/*
 * Gathers the option lists for bill screens: search, operation, cost, payment, store, bill,
 * community, outgoing and earnest types. Each getter returns its stored list reference, which is
 * null if never filled. Exactly three item types (CommunityBean, FmPowerStoreListBean,
 * OutTypeBean) are Serializable and carry a settable selected flag. The other six are read-only
 * id/name pairs. So selection state can be kept on only those three, and they are the only ones
 * that can be passed wherever a Serializable value is required.
 */
package com.pelmetro.library.bean.fiancil;

import java.io.Serializable;
import java.util.List;

public class BillinitConditionBean {

    /**
     * The nine lists are independent. Ids from different lists may repeat, and nothing here
     * cross-checks them.
     */
    private List<BillinitConditionBean.SearchTypeBean> searchType;
    private List<BillinitConditionBean.OperTypeBean> operType;
    private List<BillinitConditionBean.CostTypeBean> costType;
    private List<BillinitConditionBean.PayMethodBean> payMethod;
    private List<BillinitConditionBean.FmPowerStoreListBean> fmPowerStoreList;
    private List<BillinitConditionBean.BillTypeBean> billType;
    private List<BillinitConditionBean.CommunityBean> community;
    private List<BillinitConditionBean.OutTypeBean> outType;
    private List<BillinitConditionBean.EarnestTypeListBean> earnestTypeList;

    public List<BillinitConditionBean.SearchTypeBean> getSearchType() {
        return searchType;
    }

    public List<BillinitConditionBean.OperTypeBean> getOperType() {
        return operType;
    }

    public List<BillinitConditionBean.CostTypeBean> getCostType() {
        return costType;
    }

    public List<BillinitConditionBean.PayMethodBean> getPayMethod() {
        return payMethod;
    }

    public List<BillinitConditionBean.FmPowerStoreListBean> getFmPowerStoreList() {
        return fmPowerStoreList;
    }

    public List<BillinitConditionBean.BillTypeBean> getBillType() {
        return billType;
    }

    public List<BillinitConditionBean.CommunityBean> getCommunity() {
        return community;
    }

    public List<BillinitConditionBean.OutTypeBean> getOutType() {
        return outType;
    }

    public List<BillinitConditionBean.EarnestTypeListBean> getEarnestTypeList() {
        return earnestTypeList;
    }

    /**
     * A read-only pair of name and id. It has the same shape as SearchTypeBean, OperTypeBean and
     * PayMethodBean, but these are not interchangeable types.
     */
    public static class BillTypeBean {

        private String name;
        private int id;

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }
    }

    /**
     * Its label is read through getMenuName, not getName as in the sibling pairs.
     */
    public static class CostTypeBean {

        private String menuName;
        private int id;

        public String getMenuName() {
            return menuName;
        }

        public int getId() {
            return id;
        }
    }

    /**
     * The only item here with both a writable name and a type int. setName replaces the label in
     * place.
     */
    public static class CommunityBean implements Serializable {

        private String name;
        private int id;
        private int type;
        /**
         * Defaults to false. Toggling it changes only this object, so clearing other selections is
         * the caller's job.
         */
        private boolean selected;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * A store item with a selected flag but no type field, and no setter for its name.
     */
    public static class FmPowerStoreListBean implements Serializable {

        private int id;
        private String name;
        private boolean selected;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * Declares its fields in a different order from FmPowerStoreListBean, but it has the same
     * three members.
     */
    public static class OutTypeBean implements Serializable {

        private int id;
        private boolean selected;
        private String name;

        public int getId() {
            return id;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getName() {
            return name;
        }
    }

    public static class SearchTypeBean {

        private String name;
        private int id;

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }
    }

    public static class OperTypeBean {

        private String name;
        private int id;

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }
    }

    public static class PayMethodBean {

        private String name;
        private int id;

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }
    }

    /**
     * A read-only pair like the others, but not Serializable.
     */
    public static class EarnestTypeListBean {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
