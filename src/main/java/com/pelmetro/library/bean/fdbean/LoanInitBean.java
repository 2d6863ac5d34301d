package com.pelmetro.library.bean.fdbean;

/**
 * 房融贷款初始化数据; only its repayment row type is used.
 */
public class LoanInitBean {

    public static class RepayListBean {
    }
}
