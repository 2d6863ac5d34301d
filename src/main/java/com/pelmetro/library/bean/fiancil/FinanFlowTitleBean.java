/*
 * Holds a nested result under a single SearchBean. The SearchBean carries one PayWayVoBean
 * summary, a list of PayWayVosBean summaries, and a list of FmAccountVosNewBean groups that each
 * pair a long time with a list of FmAccountVosBean rows. The classes only store and return values;
 * none totals rows, orders groups or checks that a summary matches the rows beneath it.
 * FmAccountVosBean alone implements MultiItemEntity, and it reports a fixed item type. Unlike
 * FinanBillListBean, none of these classes implements Serializable.
 */
package com.pelmetro.library.bean.fiancil;

import com.pelmetro.library.views.rv.entity.MultiItemEntity;

import java.util.List;

public class FinanFlowTitleBean {

    /**
     * search is null until set, so calling getSearch().getPayWayVo() on a fresh bean throws
     * NullPointerException.
     */
    private SearchBean search;

    public SearchBean getSearch() {
        return search;
    }

    public void setSearch(SearchBean search) {
        this.search = search;
    }

    public static class SearchBean {

        private PayWayVoBean payWayVo;
        /**
         * Both lists are held by reference and returned without copying, and a null list and an
         * empty list remain distinct states.
         */
        private List<FmAccountVosNewBean> fmAccountVosNew;
        private List<PayWayVosBean> payWayVos;

        public List<FmAccountVosNewBean> getFmAccountVosNew() {
            return fmAccountVosNew;
        }

        public void setFmAccountVosNew(List<FmAccountVosNewBean> fmAccountVosNew) {
            this.fmAccountVosNew = fmAccountVosNew;
        }

        public PayWayVoBean getPayWayVo() {
            return payWayVo;
        }

        public void setPayWayVo(PayWayVoBean payWayVo) {
            this.payWayVo = payWayVo;
        }

        public List<PayWayVosBean> getPayWayVos() {
            return payWayVos;
        }

        public void setPayWayVos(List<PayWayVosBean> payWayVos) {
            this.payWayVos = payWayVos;
        }

        /**
         * PayWayVoBean and PayWayVosBean each declare the same four money and count fields, with
         * no shared type, so a change to one set must be repeated in the other. allMoney is stored
         * as given and is not derived from shouruMoney and zhichuMoney.
         */
        public static class PayWayVoBean {

            private double shouruMoney;
            private double allMoney;
            private int strokeNumber;
            private double zhichuMoney;

            public double getAllMoney() {
                return allMoney;
            }

            public void setAllMoney(double allMoney) {
                this.allMoney = allMoney;
            }

            public double getShouruMoney() {
                return shouruMoney;
            }

            public void setShouruMoney(double shouruMoney) {
                this.shouruMoney = shouruMoney;
            }

            public int getStrokeNumber() {
                return strokeNumber;
            }

            public void setStrokeNumber(int strokeNumber) {
                this.strokeNumber = strokeNumber;
            }

            public double getZhichuMoney() {
                return zhichuMoney;
            }

            public void setZhichuMoney(double zhichuMoney) {
                this.zhichuMoney = zhichuMoney;
            }
        }

        public static class FmAccountVosNewBean {

            /**
             * time is a long here while PayWayVosBean.time is a String, so group times and summary
             * times need converting before they can be matched.
             */
            private long time;
            private List<FmAccountVosBean> fmAccountVos;

            public long getTime() {
                return time;
            }

            public void setTime(long time) {
                this.time = time;
            }

            public List<FmAccountVosBean> getFmAccountVos() {
                return fmAccountVos;
            }

            public void setFmAccountVos(List<FmAccountVosBean> fmAccountVos) {
                this.fmAccountVos = fmAccountVos;
            }

            /**
             * payDate is a long but periodsStartDate and periodsEndDate are Strings, whereas
             * DataMapBean in FinanBillListBean stores its period bounds as long; billAmount here
             * is a double.
             */
            public static class FmAccountVosBean implements MultiItemEntity {
                private String signName;
                private String operType;
                private String name;
                private String phone;
                private long payDate;
                private String periodsEndDate;
                private String periodsStartDate;
                private double billAmount;
                private String houseName;
                private int billItemType;

                public int getBillItemType() {
                    return billItemType;
                }

                public void setBillItemType(int billItemType) {
                    this.billItemType = billItemType;
                }

                public double getBillAmount() {
                    return billAmount;
                }

                public void setBillAmount(double billAmount) {
                    this.billAmount = billAmount;
                }

                public String getHouseName() {
                    return houseName;
                }

                public void setHouseName(String houseName) {
                    this.houseName = houseName;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getOperType() {
                    return operType;
                }

                public void setOperType(String operType) {
                    this.operType = operType;
                }

                public long getPayDate() {
                    return payDate;
                }

                public void setPayDate(long payDate) {
                    this.payDate = payDate;
                }

                public String getPeriodsEndDate() {
                    return periodsEndDate;
                }

                public void setPeriodsEndDate(String periodsEndDate) {
                    this.periodsEndDate = periodsEndDate;
                }

                public String getPeriodsStartDate() {
                    return periodsStartDate;
                }

                public void setPeriodsStartDate(String periodsStartDate) {
                    this.periodsStartDate = periodsStartDate;
                }

                public String getPhone() {
                    return phone;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                public String getSignName() {
                    return signName;
                }

                public void setSignName(String signName) {
                    this.signName = signName;
                }

                /**
                 * Returns 2 for every instance whatever its fields hold, so all rows of this class
                 * report the same item type. Giving rows different types would require this method
                 * to read a field instead.
                 */
                @Override
                public int getItemType() {
                    return 2;
                }
            }
        }


        public static class PayWayVosBean {

            private double shouruMoney;
            private double allMoney;
            private int strokeNumber;
            private double zhichuMoney;
            private String time;
            /**
             * isNetData is explicitly initialised to false, which is also Java's default. Its
             * accessors are named isNetData and setNetData, and it is the only boolean in these
             * classes.
             */
            private boolean isNetData = false;
            private String day;
            /**
             * houseId and projectId read 0 when never set, the same as an explicit 0; day and time
             * are free-form Strings that are never parsed here.
             */
            private int houseId;
            private int projectId;

            public String getDay() {
                return day;
            }

            public void setDay(String day) {
                this.day = day;
            }

            public int getHouseId() {
                return houseId;
            }

            public void setHouseId(int houseId) {
                this.houseId = houseId;
            }

            public int getProjectId() {
                return projectId;
            }

            public void setProjectId(int projectId) {
                this.projectId = projectId;
            }

            public boolean isNetData() {
                return isNetData;
            }

            public void setNetData(boolean netData) {
                isNetData = netData;
            }

            public double getAllMoney() {
                return allMoney;
            }

            public void setAllMoney(double allMoney) {
                this.allMoney = allMoney;
            }

            public double getShouruMoney() {
                return shouruMoney;
            }

            public void setShouruMoney(double shouruMoney) {
                this.shouruMoney = shouruMoney;
            }

            public int getStrokeNumber() {
                return strokeNumber;
            }

            public void setStrokeNumber(int strokeNumber) {
                this.strokeNumber = strokeNumber;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public double getZhichuMoney() {
                return zhichuMoney;
            }

            public void setZhichuMoney(double zhichuMoney) {
                this.zhichuMoney = zhichuMoney;
            }
        }
    }
}
