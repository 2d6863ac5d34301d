/*
 * Holds one page of financial statistics as mutable data: paging counters on the outer class, plus
 * a SearchBean that groups totals, a chart record, a payment summary and a list of account
 * records. Nothing here is computed. Each getter returns exactly what its setter last stored, and
 * a field that was never set keeps the Java default of 0, 0.0 or null. The nested classes are
 * static, so each one can be built and filled on its own and then attached through the outer
 * setters, for example setSearch followed by getSearch().setPayWayVo.
 */
package com.pelmetro.library.bean.fiancil;

import java.util.List;

public class FinanStatisticsBean {

    /**
     * The paging values are independent and no setter derives one from another. With pageSize 10,
     * setting totalItem to 45 still leaves totalPage at 0 until setTotalPage(5) is called, and
     * start, frontPage and nextPage are never recomputed from currentPage either.
     */
    private int currentPage;
    private int frontPage;
    private int nextPage;
    private int pageSize;
    /**
     * Null until setSearch runs, so getSearch().getPayWayVo() on a fresh instance throws
     * NullPointerException.
     */
    private SearchBean search;
    private int start;
    private int totalItem;
    private int totalPage;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getFrontPage() {
        return frontPage;
    }

    public void setFrontPage(int frontPage) {
        this.frontPage = frontPage;
    }

    public int getNextPage() {
        return nextPage;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public SearchBean getSearch() {
        return search;
    }

    /**
     * Keeps the reference it is given. Later changes to that same SearchBean object show through
     * getSearch without another call to this setter.
     */
    public void setSearch(SearchBean search) {
        this.search = search;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getTotalItem() {
        return totalItem;
    }

    public void setTotalItem(int totalItem) {
        this.totalItem = totalItem;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * The four parts are independent and each starts null. Filling one part does not create or
     * require any other, so readers must null-check each part separately.
     */
    public static class SearchBean {

        private PayStatisticsVoBean payStatisticsVo;
        private PayWayChartListVoBean payWayChartListVo;
        private PayWayVoBean payWayVo;
        /**
         * The list is stored and returned as the same reference, never copied. Adding to the list
         * that getFmAccountVos returns changes this bean's contents directly.
         */
        private List<FmAccountVosBean> fmAccountVos;

        public List<FmAccountVosBean> getFmAccountVos() {
            return fmAccountVos;
        }

        public void setFmAccountVos(List<FmAccountVosBean> fmAccountVos) {
            this.fmAccountVos = fmAccountVos;
        }

        public PayStatisticsVoBean getPayStatisticsVo() {
            return payStatisticsVo;
        }

        public void setPayStatisticsVo(PayStatisticsVoBean payStatisticsVo) {
            this.payStatisticsVo = payStatisticsVo;
        }

        public PayWayChartListVoBean getPayWayChartListVo() {
            return payWayChartListVo;
        }

        public void setPayWayChartListVo(PayWayChartListVoBean payWayChartListVo) {
            this.payWayChartListVo = payWayChartListVo;
        }

        public PayWayVoBean getPayWayVo() {
            return payWayVo;
        }

        public void setPayWayVo(PayWayVoBean payWayVo) {
            this.payWayVo = payWayVo;
        }

        /**
         * Six double totals in three Sr/Zc pairs named antecedent, other and rent. All start at
         * 0.0 and no combined total is kept, so a sum across pairs must be done by the caller;
         * rentMoneySr 100.0 plus otherMoneySr 20.0 gives 120.0. Because these are binary doubles,
         * a sum such as 0.1 plus 0.2 gives 0.30000000000000004, so round before comparing or
         * showing results.
         */
        public static class PayStatisticsVoBean {

            private double antecedentMoneySr;
            private double antecedentMoneyZc;
            private double otherMoneySr;
            private double otherMoneyZc;
            private double rentMoneySr;

            private double rentMoneyZc;

            public double getAntecedentMoneySr() {
                return antecedentMoneySr;
            }

            public void setAntecedentMoneySr(double antecedentMoneySr) {
                this.antecedentMoneySr = antecedentMoneySr;
            }

            public double getAntecedentMoneyZc() {
                return antecedentMoneyZc;
            }

            public void setAntecedentMoneyZc(double antecedentMoneyZc) {
                this.antecedentMoneyZc = antecedentMoneyZc;
            }

            public double getOtherMoneySr() {
                return otherMoneySr;
            }

            public void setOtherMoneySr(double otherMoneySr) {
                this.otherMoneySr = otherMoneySr;
            }

            public double getOtherMoneyZc() {
                return otherMoneyZc;
            }

            public void setOtherMoneyZc(double otherMoneyZc) {
                this.otherMoneyZc = otherMoneyZc;
            }

            public double getRentMoneySr() {
                return rentMoneySr;
            }

            public void setRentMoneySr(double rentMoneySr) {
                this.rentMoneySr = rentMoneySr;
            }

            public double getRentMoneyZc() {
                return rentMoneyZc;
            }

            public void setRentMoneyZc(double rentMoneyZc) {
                this.rentMoneyZc = rentMoneyZc;
            }
        }

        /**
         * Each series is a single String rather than a list, so any splitting into points happens
         * outside this class. It has the same three fields as TodayChartBean.ChartListBean, but
         * the two are distinct types and cannot be assigned to each other.
         */
        public static class PayWayChartListVoBean {

            private String date;
            private String shouruMoneyList;
            private String zhichuMoneyList;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getShouruMoneyList() {
                return shouruMoneyList;
            }

            public void setShouruMoneyList(String shouruMoneyList) {
                this.shouruMoneyList = shouruMoneyList;
            }

            public String getZhichuMoneyList() {
                return zhichuMoneyList;
            }

            public void setZhichuMoneyList(String zhichuMoneyList) {
                this.zhichuMoneyList = zhichuMoneyList;
            }
        }

        /**
         * allMoney is stored, not derived. Setting shouruMoney and zhichuMoney leaves allMoney
         * unchanged, so all three must be set for them to agree.
         */
        public static class PayWayVoBean {

            private double allMoney;
            private double shouruMoney;

            public int getStrokeNumber() {
                return strokeNumber;
            }

            public void setStrokeNumber(int strokeNumber) {
                this.strokeNumber = strokeNumber;
            }

            /**
             * Declared after its accessors. Java resolves a field the same way wherever it is
             * declared in the class, so this order has no effect.
             */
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

            public double getZhichuMoney() {
                return zhichuMoney;
            }

            public void setZhichuMoney(double zhichuMoney) {
                this.zhichuMoney = zhichuMoney;
            }
        }

        /**
         * One account record. The three date values are raw longs with no conversion to a date
         * type here, and no check keeps periodsStartDate at or before periodsEndDate.
         */
        public static class FmAccountVosBean {

            private long payDate;
            private long periodsStartDate;
            private long periodsEndDate;

            public long getPayDate() {
                return payDate;
            }

            public void setPayDate(long payDate) {
                this.payDate = payDate;
            }

            public long getPeriodsStartDate() {
                return periodsStartDate;
            }

            public void setPeriodsStartDate(long periodsStartDate) {
                this.periodsStartDate = periodsStartDate;
            }

            public long getPeriodsEndDate() {
                return periodsEndDate;
            }

            public void setPeriodsEndDate(long periodsEndDate) {
                this.periodsEndDate = periodsEndDate;
            }

            private double billAmount;
            private String houseName;
            private String name;
            /**
             * operType, like the other String fields, accepts any text, including null; no set of
             * allowed values is checked here.
             */
            private String operType;
            private String phone;
            private String signName;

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
        }
    }
}
