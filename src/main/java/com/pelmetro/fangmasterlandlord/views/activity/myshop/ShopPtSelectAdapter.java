/*
 * Binds each FeatureListBean to a list row whose checkbox shows the item's text and saved state.
 * The box is ticked only when savestatus equals "1", and a null text shows as blank.
 */
package com.pelmetro.fangmasterlandlord.views.activity.myshop;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.CheckBox;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.shop.FeatureListBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

public class ShopPtSelectAdapter extends BaseQuickAdapter<FeatureListBean, BaseViewHolder> {


    public ShopPtSelectAdapter(@LayoutRes int layoutResId, @Nullable List<FeatureListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeatureListBean item) {

        CheckBox pt_check = helper.getView(R.id.pt_check);

        String savestatus = item.getSavestatus();
        // Any other value, null included, sets the box unchecked, so a reused row never keeps an
        // earlier item's tick.
        pt_check.setChecked("1".equals(savestatus));

        String contendt = item.getContendt();
        // Swapping null for "" keeps a reused row from showing another item's text.
        if (TextUtils.isEmpty(contendt)) contendt = "";
        helper.setText(R.id.pt_check, contendt);


    }
    
}
