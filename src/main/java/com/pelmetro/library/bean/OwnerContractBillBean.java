/*
 * Models a contract's bills as a three-level tree. The outer bean holds house and contact strings,
 * a flag, bill groups and payment methods. Each BillItemsBean holds a start time, an end time, a
 * count and a list of period entries, and each period entry holds a total, labels, date strings
 * and its own list of line items. Data moves down the tree only through getters. Period entries
 * can also be built directly with the full constructor, and line items are the only level with a
 * setter.
 */
package com.pelmetro.library.bean;

import java.util.List;

public class OwnerContractBillBean {

    private String houseName;
    private String name;
    private String phone;
    /**
     * Read through isItemAmountUpdate; false when never assigned.
     */
    private boolean itemAmountUpdate;
    private List<OwnerContractBillBean.BillItemsBean> billItems;
    private List<OwnerContractBillBean.PayMethodListBean> payMethodList;

    public String getHouseName() {
        return houseName;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isItemAmountUpdate() {
        return itemAmountUpdate;
    }

    public List<OwnerContractBillBean.BillItemsBean> getBillItems() {
        return billItems;
    }

    public List<OwnerContractBillBean.PayMethodListBean> getPayMethodList() {
        return payMethodList;
    }

    public static class BillItemsBean {

        private long contractStartTime;
        private long contractEndTime;
        private int subsectionNum;
        /**
         * Each element is one period entry; the getter returns this same list reference, so edits
         * through it affect this bean.
         */
        private List<OwnerContractBillBean.BillItemsBean.FmOwnerContractBillVosBean> fmOwnerContractBillVos;

        public long getContractStartTime() {
            return contractStartTime;
        }

        public long getContractEndTime() {
            return contractEndTime;
        }

        public int getSubsectionNum() {
            return subsectionNum;
        }

        public List<OwnerContractBillBean.BillItemsBean.FmOwnerContractBillVosBean> getFmOwnerContractBillVos() {
            return fmOwnerContractBillVos;
        }

        public static class FmOwnerContractBillVosBean {

            private String groupName;
            private int periodsNum;
            private double totalReceivable;
            private String label;
            private String periodsStartDate;
            private String periodsEndDate;
            private String payDate;
            private List<OwnerContractBillBean.BillItemsBean.FmOwnerContractBillVosBean.FmOwnerContractBillItemsBean> fmOwnerContractBillItems;

            /**
             * Leaves every field at its default: 0 for periodsNum, 0.0 for totalReceivable and
             * null for the strings and the item list.
             */
            public FmOwnerContractBillVosBean() {
            }

            /**
             * Argument order differs from field order: periodsNum, label, totalReceivable, the
             * three date strings, groupName, then the items. Because the start, end and pay dates
             * are adjacent String parameters, a call that swaps two of them still compiles, so
             * callers must keep this order. The items list is stored by reference, not copied.
             */
            public FmOwnerContractBillVosBean(int periodsNum, String label, double totalReceivable, String periodsStartDate, String periodsEndDate, String payDate, String groupName, List<OwnerContractBillBean.BillItemsBean.FmOwnerContractBillVosBean.FmOwnerContractBillItemsBean> fmOwnerContractBillItems) {
                this.periodsNum = periodsNum;
                this.label = label;
                this.totalReceivable = totalReceivable;
                this.periodsStartDate = periodsStartDate;
                this.periodsEndDate = periodsEndDate;
                this.payDate = payDate;
                this.groupName = groupName;
                this.fmOwnerContractBillItems = fmOwnerContractBillItems;
            }

            public String getGroupName() {
                return groupName;
            }

            public int getPeriodsNum() {
                return periodsNum;
            }

            public double getTotalReceivable() {
                return totalReceivable;
            }

            public String getLabel() {
                return label;
            }

            public String getPeriodsStartDate() {
                return periodsStartDate;
            }

            public String getPeriodsEndDate() {
                return periodsEndDate;
            }

            public String getPayDate() {
                return payDate;
            }

            public List<OwnerContractBillBean.BillItemsBean.FmOwnerContractBillVosBean.FmOwnerContractBillItemsBean> getFmOwnerContractBillItems() {
                return fmOwnerContractBillItems;
            }

            public static class FmOwnerContractBillItemsBean {

                private int statusCd;
                /**
                 * The only field in the file with a setter, so it can change after the item exists
                 * while the item's other fields stay as first assigned.
                 */
                private boolean isfalse;
                private String id;
                /**
                 * Kept as a String while paidAmount is an int, so callers must parse this value
                 * before doing arithmetic with it.
                 */
                private String amountReceivable;
                private String title;
                private int paidAmount;

                public int getStatusCd() {
                    return statusCd;
                }

                public boolean isfalse() {
                    return isfalse;
                }

                public void setIsfalse(boolean isfalse) {
                    this.isfalse = isfalse;
                }

                public String getId() {
                    return id;
                }

                public String getAmountReceivable() {
                    return amountReceivable;
                }

                public String getTitle() {
                    return title;
                }

                public int getPaidAmount() {
                    return paidAmount;
                }
            }
        }
    }

    public static class PayMethodListBean {

        private String name;
        private int id;

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }
    }
}
