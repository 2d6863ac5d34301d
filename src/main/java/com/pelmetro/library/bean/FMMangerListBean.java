/*
 * Its rows have the same shape as the expenditure rows, but the nesting differs. The int total
 * sits on the outer class and the rows sit under result, so callers go through getResult and then
 * getResultList, and either step can return null.
 */
package com.pelmetro.library.bean;

import java.util.List;

/**
 * 经营统计的收入明细：合计金额与一页明细
 */
public class FMMangerListBean {

    private int sumMoney;
    private ResultBean result;

    public int getSumMoney() {
        return sumMoney;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private List<ResultListBean> resultList;

        public List<ResultListBean> getResultList() {
            return resultList;
        }

        public static class ResultListBean {

            private String showMessage;
            private String contractNo;
            /**
             * The row amount is a double while the outer total is an int, so fractions are lost if
             * rows are summed into that total.
             */
            private double sumMoney;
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
