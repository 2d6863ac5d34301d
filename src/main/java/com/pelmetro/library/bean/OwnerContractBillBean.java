package com.pelmetro.library.bean;

import java.util.List;

public class OwnerContractBillBean {

    private String houseName;
    private String name;
    private String phone;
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

        private String contractStartTime;
        private String contractEndTime;
        private int subsectionNum;
        private List<OwnerContractBillBean.BillItemsBean.FmOwnerContractBillVosBean> fmOwnerContractBillVos;

        public String getContractStartTime() {
            return contractStartTime;
        }

        public String getContractEndTime() {
            return contractEndTime;
        }

        public int getSubsectionNum() {
            return subsectionNum;
        }

        public List<OwnerContractBillBean.BillItemsBean.FmOwnerContractBillVosBean> getFmOwnerContractBillVos() {
            return fmOwnerContractBillVos;
        }

        public static class FmOwnerContractBillVosBean {

            private String periodsNum;
            private String label;
            private String totalReceivable;
            private String periodsStartDate;
            private String periodsEndDate;
            private String payDate;
            private List<OwnerContractBillBean.BillItemsBean.FmOwnerContractBillVosBean.FmOwnerContractBillItemsBean> fmOwnerContractBillItems;

            public String getPeriodsNum() {
                return periodsNum;
            }

            public String getLabel() {
                return label;
            }

            public String getTotalReceivable() {
                return totalReceivable;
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

                private String title;
                private String amountReceivable;
                private String paidAmount;
                private int statusCd;
                private String id;
                private boolean isfalse;

                public String getTitle() {
                    return title;
                }

                public String getAmountReceivable() {
                    return amountReceivable;
                }

                public String getPaidAmount() {
                    return paidAmount;
                }

                public int getStatusCd() {
                    return statusCd;
                }

                public String getId() {
                    return id;
                }

                public void setIsfalse(boolean isfalse) {
                    this.isfalse = isfalse;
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
