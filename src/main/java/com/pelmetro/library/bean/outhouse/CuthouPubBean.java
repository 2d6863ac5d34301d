/*
 * Pairs two nested records behind getters only: FmCutOrderBean, with a payBill amount, an id and a
 * no string, and FmAccountBean, with a cashBill amount. All three classes implement Serializable,
 * so the nested objects are written out with the outer one when it is serialized.
 */
package com.pelmetro.library.bean.outhouse;

import java.io.Serializable;

public class CuthouPubBean implements Serializable {

    private CuthouPubBean.FmCutOrderBean fmCutOrder;
    private CuthouPubBean.FmAccountBean fmAccount;

    public CuthouPubBean.FmCutOrderBean getFmCutOrder() {
        return fmCutOrder;
    }

    public CuthouPubBean.FmAccountBean getFmAccount() {
        return fmAccount;
    }

    public static class FmCutOrderBean implements Serializable {

        private double payBill;
        private int id;
        private String no;

        public double getPayBill() {
            return payBill;
        }

        public int getId() {
            return id;
        }

        public String getNo() {
            return no;
        }
    }

    public static class FmAccountBean implements Serializable {

        private double cashBill;

        public double getCashBill() {
            return cashBill;
        }
    }
}
