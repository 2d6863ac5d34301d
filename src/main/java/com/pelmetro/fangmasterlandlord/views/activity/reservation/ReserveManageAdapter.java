/*
 * Binds one reservation row per list item. It fills the house label, the status text, a contact
 * line built from name and phone, and a latest-signing-date label taken from the item's getters.
 */
package com.pelmetro.fangmasterlandlord.views.activity.reservation;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.ReserveListBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

public class ReserveManageAdapter extends BaseQuickAdapter<ReserveListBean.DataListBean, BaseViewHolder> {
    public ReserveManageAdapter(@LayoutRes int layoutResId, @Nullable List<ReserveListBean.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReserveListBean.DataListBean item) {
        // Community name and house name are joined directly, with no separator between them.
        helper.setText(R.id.house_info, item.getCommunityName() + item.getHouseName());
        helper.setText(R.id.status, item.getEarnestTypeStr());
        // The contact line is built from whichever parts are present. Name alone gives "name  "
        // (two trailing spaces), phone alone gives just the phone, and neither gives an empty
        // string.
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(item.getName())) {
            stringBuilder.append(item.getName() + "  ");
        }
        if (!TextUtils.isEmpty(item.getPhone())) {
            stringBuilder.append(item.getPhone());
        }
        helper.setText(R.id.contract_name, stringBuilder.toString());
        // When there is no signing date the label is set to an empty string rather than left
        // alone, so it never shows text from an earlier bind.
        if (!TextUtils.isEmpty(item.getSignTimeNewStr())) {
            helper.setText(R.id.lastsign_time, "最晚签约日:" + item.getSignTimeNewStr());
        } else {
            helper.setText(R.id.lastsign_time, "");
        }

    }

}
