/*
 * Carries five public double amounts and one text field, read and written directly since the class
 * has no accessors.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;

public class WithDardBean implements Serializable {

    public double allBill;//系统总金额
    public double cashBill;//用户实点金额
    public double chargeMoney;//手续费
    public double drawMoney;//提现金额
    public double realMoney;//真实到账金额
    public String reduceInfo;
}
