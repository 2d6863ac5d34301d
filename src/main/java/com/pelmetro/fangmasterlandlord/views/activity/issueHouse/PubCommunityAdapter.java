/*
 * Binds each community item into a list row, setting its name and choosing the row's icon from a
 * mode flag fixed at construction.
 */
package com.pelmetro.fangmasterlandlord.views.activity.issueHouse;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.CoummunityListBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PubCommunityAdapter extends BaseQuickAdapter<CoummunityListBean, BaseViewHolder> {


    /**
     * Holds the same list reference that is handed to the superclass.
     */
    private List<CoummunityListBean> data=new ArrayList<>();
    private boolean isEdit;

   public PubCommunityAdapter(@LayoutRes int layoutResId, @Nullable List<CoummunityListBean> data, boolean isEdit) {
        super(layoutResId, data);
        this.data=data;
        this.isEdit=isEdit;
    }


    @Override
    protected void convert(BaseViewHolder helper, CoummunityListBean item) {
       ImageView iv_change_deleter=helper.getView(R.id.iv_change_deleter);
        helper.setText(R.id.community_name,item.getCommunity());
        // Edit mode shows an arrow icon; otherwise the row shows a close icon.
        if (isEdit) {
            iv_change_deleter.setImageResource(R.drawable.arrow_right);
        }else {
            iv_change_deleter.setImageResource(R.drawable.close);
        }
    }
}
