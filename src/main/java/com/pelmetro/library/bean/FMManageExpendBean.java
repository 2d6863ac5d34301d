/*
 * Expenditure detail, reached through getResultMap and then getResultList, and either step can
 * return null. The total sumMoney is an int while each row's sumMoney is a double, so a fractional
 * row amount such as 12.5 cannot appear in the total unchanged.
 */
package com.pelmetro.library.bean;

import java.util.List;

/**
 * 经营统计的支出明细：合计金额与一页明细
 */
public class FMManageExpendBean {

    private ResultMapBean resultMap;

    public ResultMapBean getResultMap() {
        return resultMap;
    }

    public static class ResultMapBean {

        private int sumMoney;
        private List<ResultListBean> resultList;

        public int getSumMoney() {
            return sumMoney;
        }

        public List<ResultListBean> getResultList() {
            return resultList;
        }

        public static class ResultListBean {

            private String showMessage;
            private String contractNo;
            private double sumMoney;
            /**
             * createDate is a raw long. Formatting it is left to callers.
             */
            private long createDate;

            public String getShowMessage() {
                return showMessage;
            }

            public String getContractNo() {
                return contractNo;
            }

            public double getSumMoney() {
                return sumMoney;
            }

            public long getCreateDate() {
                return createDate;
            }
        }
    }
}
