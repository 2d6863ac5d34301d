/*
 * Binds each facility item to one check box row. The checked state comes from the item's flag and
 * the label comes from the item's text.
 */
package com.pelmetro.fangmasterlandlord.views.activity.houman.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.CheckBox;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.PubInitBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

public class FMCommonFcSelectAdapter extends BaseQuickAdapter<PubInitBean.ListItem, BaseViewHolder> {


    public FMCommonFcSelectAdapter(@LayoutRes int layoutResId, @Nullable List<PubInitBean.ListItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PubInitBean.ListItem item) {

        CheckBox pt_check = helper.getView(R.id.pt_check);
        pt_check.setChecked(item.isFlag());
        String contendt = item.getContendt();
        // A null or empty text becomes an empty label, so a recycled row never keeps the text of
        // the item it showed before.
        contendt = TextUtils.isEmpty(contendt) ? "" : contendt;
        helper.setText(R.id.pt_check, contendt);

    }



}
