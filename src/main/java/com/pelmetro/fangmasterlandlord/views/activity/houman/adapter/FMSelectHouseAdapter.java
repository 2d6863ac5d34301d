/*
 * Lists houses as one text line each and marks a single chosen row with a check icon. The chosen
 * index is set by the constructor or setPosition, and each bind compares it with the row's adapter
 * position.
 */
package com.pelmetro.fangmasterlandlord.views.activity.houman.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.HouseSecondBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

public class FMSelectHouseAdapter extends BaseQuickAdapter<HouseSecondBean.GroupListBean.ListBean, BaseViewHolder> {

    /**
     * Adapter position of the row that shows the check icon. A value outside the list marks no
     * row.
     */
    private int mPosition;

    /**
     * Only stores the index. The caller must refresh the rows for the icon to move.
     */
    public void setPosition(int position){
        mPosition=position;
    }


    public FMSelectHouseAdapter(@LayoutRes int layoutResId, @Nullable List<HouseSecondBean.GroupListBean.ListBean> data,int position) {
        super(layoutResId, data);
        mPosition=position;
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseSecondBean.GroupListBean.ListBean item) {


        String ban = item.getBan();
        String unit_number = item.getUnit_number();
        String house_number = item.getHouse_number();
        // The label joins the non-empty parts in order. For example, ban 3, unit 2 and house 501
        // give "3号楼 2单元 501". An empty part is skipped together with its suffix.
        String sall = "";
        if (!TextUtils.isEmpty(ban)) {
            sall =sall+ban + "号楼 ";
        }
        if (!TextUtils.isEmpty(unit_number)) {
            sall = sall+unit_number + "单元 ";
        }
        if (!TextUtils.isEmpty(house_number)) {
            sall = sall+house_number;
        }

        helper.setText(R.id.tv_cont, sall);

        int mAdapterPosition = helper.getAdapterPosition();
        ImageView iv_choose = helper.getView(R.id.iv_choose);
        // Both branches set visibility, so a recycled row drops the icon unless it is at the
        // chosen position.
        if (mPosition == mAdapterPosition) {
            iv_choose.setVisibility(View.VISIBLE);
        } else {
            iv_choose.setVisibility(View.GONE);
        }
    }


}
