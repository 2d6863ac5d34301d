/*
 * Carries a double balance and two nested price entries, each with code, no and price, reached
 * through getRenterCallList and getPotentialList.
 */
package com.pelmetro.library.bean.outhouse;

public class OutHouPayInitBean {

    private double balance;
    private OutHouPayInitBean.RenterCallListBean renterCallList;
    private OutHouPayInitBean.PotentialListBean potentialList;

    public double getBalance() {
        return balance;
    }

    public OutHouPayInitBean.RenterCallListBean getRenterCallList() {
        return renterCallList;
    }

    public OutHouPayInitBean.PotentialListBean getPotentialList() {
        return potentialList;
    }

    public static class PotentialListBean {

        /**
         * PotentialListBean.price is a double while RenterCallListBean.price is an int, so only
         * this one keeps a fraction such as 9.9.
         */
        private double price;
        private String code;
        private String no;

        public double getPrice() {
            return price;
        }

        public String getCode() {
            return code;
        }

        public String getNo() {
            return no;
        }
    }

    public static class RenterCallListBean {

        private String code;
        private String no;
        /**
         * An int price holds no fraction, and an unset price reads as 0.
         */
        private int price;

        public String getCode() {
            return code;
        }

        public String getNo() {
            return no;
        }

        public int getPrice() {
            return price;
        }
    }
}
