/*
 * Binds one other-cash entry per row, showing its cash type as the title and its bill count with
 * the 元 suffix as the amount. Taps on the delete icon and on the detail area are reported through
 * the adapter's child-click listener.
 */
package com.pelmetro.fangmasterlandlord.views.activity.lease;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.OtherCashBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

public class FmFreeListAdapter extends BaseQuickAdapter<OtherCashBean, BaseViewHolder> {
    public FmFreeListAdapter(@LayoutRes int layoutResId, @Nullable List<OtherCashBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OtherCashBean item) {
        String cashtype = item.getCashtype();
        String billCount = item.getBillCount();
        // A null or empty cash type shows as a blank title rather than the text "null".
        String title = "";
        if (!TextUtils.isEmpty(cashtype)){
            title = cashtype;
        }
        // shownum_tx shows billCount when it is non-empty; otherwise it is cleared.
        if (!TextUtils.isEmpty(billCount)){
            helper.setText(R.id.shownum_tx,billCount+"元");
        } else {
            helper.setText(R.id.shownum_tx,"");
        }
        helper.setText(R.id.showcontent_tx,title);
        // Both ids are registered on every bind, so recycled rows still report child clicks.
        helper.addOnClickListener(R.id.delete_iv);
        helper.addOnClickListener(R.id.check_detail_rl);
    }
}
