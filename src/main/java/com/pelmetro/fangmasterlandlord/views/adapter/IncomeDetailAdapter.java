/*
 * Reuses FMManageCheckAdapter's rows and behavior for income detail items, passing the list and
 * context through unchanged.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;

import com.pelmetro.library.bean.FMMangerListBean;

import java.util.List;

/**
 * 收入明细列表，行与 FMManageCheckAdapter 相同
 */
public class IncomeDetailAdapter extends FMManageCheckAdapter {

    public IncomeDetailAdapter(List<FMMangerListBean.ResultBean.ResultListBean> list, Context context) {
        super(list, context);
    }
}
