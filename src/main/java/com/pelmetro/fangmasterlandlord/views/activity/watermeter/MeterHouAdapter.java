/*
 * Binds each search result row by writing the item's name into community_name; appending "" turns
 * a null name into the text "null" instead of passing null to setText.
 */
package com.pelmetro.fangmasterlandlord.views.activity.watermeter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.watermeter.SearchComBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

public class MeterHouAdapter extends BaseQuickAdapter<SearchComBean.ResultBean, BaseViewHolder> {

    public MeterHouAdapter(@LayoutRes int layoutResId, @Nullable List<SearchComBean.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchComBean.ResultBean item) {
        TextView community_name = helper.getView(R.id.community_name);
        community_name.setText(item.getName() + "");
    }

}
