/*
 * Lists projects by community name as a single-choice column. The row at selectedPosition is
 * painted dark grey (#CCCCCC) and every other row light grey (#F6F6F6). The colour goes on the
 * tv_name view itself, and setSelectedPosition only records the index used at the next binding.
 */
package com.pelmetro.fangmasterlandlord.views.activity.smartdevices;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.smartdevice.SmartContractProBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

public class ContractProAdapter extends BaseQuickAdapter<SmartContractProBean, BaseViewHolder> {

    private int selectedPosition = 0; //选中的位置

    public ContractProAdapter(@LayoutRes int layoutResId, @Nullable List<SmartContractProBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SmartContractProBean item) {
        helper.setText(R.id.tv_name,item.getCommunityName());
        // Both branches set a colour so a recycled row never carries over the highlight of the
        // position it showed before.
        if(helper.getPosition()==selectedPosition){//设置背景颜色
            helper.setBackgroundColor(R.id.tv_name,
                    Color.parseColor("#CCCCCC"));

        }else{
            helper.setBackgroundColor(R.id.tv_name,
                    Color.parseColor("#F6F6F6"));
        }
    }

    //记录被选中的位置
    public void setSelectedPosition(int pos) {
        // Rows pick up the new index only when they are bound again.
        selectedPosition = pos;
    }
}
