/*
 * Binds each search result to a single text line built from its fields, and skips any part that is
 * empty.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.fiancil.SearchBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

/**
 * Search results: the house name, followed by the person's name and phone when the result has
 * them (owner and renter searches).
 */
public class VagueSearchAdapter extends BaseQuickAdapter<SearchBean, BaseViewHolder> {

    public VagueSearchAdapter(@LayoutRes int layoutResId, @Nullable List<SearchBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchBean item) {
        // A null house name becomes an empty string, so the line never starts with "null".
        String text = item.getHouseName() == null ? "" : item.getHouseName();
        if (!TextUtils.isEmpty(item.getName())) {
            // Each part is joined with two spaces. For example, house A, name B and no phone gives
            // "A  B".
            text += "  " + item.getName();
        }
        if (!TextUtils.isEmpty(item.getPhone())) {
            text += "  " + item.getPhone();
        }
        helper.setText(R.id.search_house_name, text);
    }
}
