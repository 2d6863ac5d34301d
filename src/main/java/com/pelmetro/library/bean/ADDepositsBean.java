/*
 * Holds a list of deposit entries, each with a number, an amount and a paid amount, all kept as
 * strings, so numeric use needs parsing by the caller.
 */
package com.pelmetro.library.bean;

import java.util.List;

public class ADDepositsBean {

    private List<ADDepositsBean.ListBean> list;

    public List<ADDepositsBean.ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String no;
        private String amount;
        private String payAmount;

        public String getNo() {
            return no;
        }

        public String getAmount() {
            return amount;
        }

        public String getPayAmount() {
            return payAmount;
        }
    }
}
