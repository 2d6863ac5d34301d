/*
 * Renders a bill's remarks as a timeline of time and text rows, highlighting the first row and
 * dropping the connector line under the last. The host switches delete mode with setRefreshDelte,
 * which stores the flag convert reads and rebinds every row.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.BillItemDetailBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

public class BillRemarksProAdapter extends BaseQuickAdapter<BillItemDetailBean.BillRemarksListBean, BaseViewHolder> {
    /**
     * Starts false, so the list opens with every delete icon hidden.
     */
    private boolean iconVisible = false;
    private Context context;
    /**
     * The same list given to the base adapter; its size decides which row counts as last.
     */
    List<BillItemDetailBean.BillRemarksListBean> datas;

    public BillRemarksProAdapter(@LayoutRes int layoutResId, @Nullable List<BillItemDetailBean.BillRemarksListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        this.datas =data;
    }

    public void setRefreshDelte(boolean b){
        this.iconVisible = b;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, BillItemDetailBean.BillRemarksListBean item) {
        ImageView image = helper.getView(R.id.image);
        View line_normal = helper.getView(R.id.line_normal);
        TextView show_time =helper.getView(R.id.show_time);
        TextView show_content =helper.getView(R.id.show_content);
        ImageView deleteRemark = helper.getView(R.id.iv_delete_remark);
        show_time.setText(item.getRemarkTime());
        show_content.setText(item.getRemarks());

        // Row 0 gets the highlighted dot and dark text; every other row gets the gray dot and
        // muted text.
        int position = helper.getPosition();
        if(position==0){
            image.setBackground(context.getResources().getDrawable(R.drawable.addcust_select));
            show_content.setTextColor(context.getResources().getColor(R.color.color_171422));
        }else{
            image.setBackground(context.getResources().getDrawable(R.drawable.oval_gray));
            show_content.setTextColor(context.getResources().getColor(R.color.color_999999));
        }
        // With 3 remarks, only position 2 hides the line, so the timeline stops at the last dot.
        if(datas!=null && datas.size()-1 == position){
            line_normal.setVisibility(View.GONE);
        }else{
            line_normal.setVisibility(View.VISIBLE);
        }

        int  operDel = item.getOperDel();
        // The icon shows only when delete mode is on, the id is not -1 and operDel is not 1;
        // failing any one hides it.
        if(-1 != item.getId() && operDel != 1){
            if(iconVisible){
                deleteRemark.setVisibility(View.VISIBLE);
            }else{
                deleteRemark.setVisibility(View.GONE);
            }
        }else{
            deleteRemark.setVisibility(View.GONE);
        }

        // Registers the delete icon as a clickable child of the row, so taps on it reach the
        // adapter's child-click handling.
        helper.addOnClickListener(R.id.iv_delete_remark);

    }
}
