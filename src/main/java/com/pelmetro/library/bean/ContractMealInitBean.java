/*
 * Setup data for picking a meal: a double balance and a list of MealListBean options. The list is
 * null until filled from outside.
 */
package com.pelmetro.library.bean;

import java.util.List;

public class ContractMealInitBean {

    private double balance;
    private List<ContractMealInitBean.MealListBean> mealList;

    public double getBalance() {
        return balance;
    }

    public List<ContractMealInitBean.MealListBean> getMealList() {
        return mealList;
    }

    /**
     * One option. unitCount and skuExpression are strings passed through unparsed, price is an
     * int, and productNo identifies the option.
     */
    public static class MealListBean {

        private String unitCount;
        private int price;
        private String productNo;
        private String skuExpression;

        public String getUnitCount() {
            return unitCount;
        }

        public int getPrice() {
            return price;
        }

        public String getProductNo() {
            return productNo;
        }

        public String getSkuExpression() {
            return skuExpression;
        }
    }
}
