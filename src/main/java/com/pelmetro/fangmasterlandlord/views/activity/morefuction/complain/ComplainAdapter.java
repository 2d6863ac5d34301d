/*
 * Binds each complaint record to a list row, showing the house, the complainant's name and phone,
 * the formatted creation date, the feedback text and a handled or pending status. Taps on the call
 * and confirm buttons are not handled here; they are registered as child clicks for the owning
 * screen to handle.
 */
package com.pelmetro.fangmasterlandlord.views.activity.morefuction.complain;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.library.bean.ComplainListBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

public class ComplainAdapter extends BaseQuickAdapter<ComplainListBean, BaseViewHolder> {

    /**
     * The row layout must contain every view id looked up in convert.
     */
    public ComplainAdapter(int layoutResId, @Nullable List<ComplainListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ComplainListBean complainListBean) {
        TextView status = baseViewHolder.getView(R.id.status);
        TextView house_info = baseViewHolder.getView(R.id.house_info);
        TextView complain_name = baseViewHolder.getView(R.id.complain_name);
        TextView complain_phone = baseViewHolder.getView(R.id.complain_phone);
        TextView complain_time = baseViewHolder.getView(R.id.complain_time);
        TextView complain_content = baseViewHolder.getView(R.id.complain_content);
        RelativeLayout rlWait = baseViewHolder.getView(R.id.rl_wait);
        TextView callRenter = baseViewHolder.getView(R.id.call_renter);
        TextView confirm = baseViewHolder.getView(R.id.confirm);
        // With a community name, the row reads community-house, for example A-101; without one, it
        // shows the house name alone.
        if (!TextUtils.isEmpty(complainListBean.getCommunityName()))
            house_info.setText(complainListBean.getCommunityName()+"-"+complainListBean.getHouseName());
        else house_info.setText(complainListBean.getHouseName());
        // Only status 1 counts as handled and is shown in grey; any other value, including 0, is
        // shown as pending in red.
        if (1==complainListBean.getLandHandleStatus()){
            status.setText("已处理");
            status.setTextColor(Color.parseColor("#999999"));
        }else {
            status.setText("待处理");
            status.setTextColor(Color.parseColor("#ff4444"));
        }
        complain_name.setText(complainListBean.getName());
        complain_phone.setText(complainListBean.getPhone());
        complain_time.setText(MyTimeUtils.fromatother_mony(complainListBean.getCreateDate()));
        complain_content.setText(complainListBean.getFeedBack());
        // Registers these child views so that taps on them reach the adapter's child-click
        // listener set by the owner.
        baseViewHolder.addOnClickListener(R.id.call_renter);
        baseViewHolder.addOnClickListener(R.id.confirm);
    }
}
