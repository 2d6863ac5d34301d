/*
 * Renders a repair's processing timeline, one record per row, showing its creation time and
 * operation text. The row at position 0 gets the selected marker and dark text, and every later
 * row gets a gray dot and gray text. The connecting line is hidden only on the last row. That
 * check compares the holder's position with the size of the list passed to the constructor.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.library.bean.RepaiDetailBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

public class RepairProAdapter extends BaseQuickAdapter<RepaiDetailBean.FmUserRepairsRecordDetailsDtoListBean, BaseViewHolder> {
    private Context context;
    /**
     * The same reference handed to the base class; only its size is read here, to recognise the
     * last row.
     */
    List<RepaiDetailBean.FmUserRepairsRecordDetailsDtoListBean> datas;


    public RepairProAdapter(@LayoutRes int layoutResId, @Nullable List<RepaiDetailBean.FmUserRepairsRecordDetailsDtoListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        this.datas = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, RepaiDetailBean.FmUserRepairsRecordDetailsDtoListBean item) {
        ImageView image = helper.getView(R.id.image);
        View line_normal = helper.getView(R.id.line_normal);
        TextView show_time = helper.getView(R.id.show_time);
        TextView show_content = helper.getView(R.id.show_content);

        show_time.setText(MyTimeUtils.fromatMillsAllFour(item.getCreateTime()));
        show_content.setText(item.getOperationInstructions());
        // The holder's position drives both the highlight and the line check, so both follow the
        // row's place in the list rather than any field of the record.
        int position = helper.getPosition();
        if (position == 0) {
            image.setBackground(context.getResources().getDrawable(R.drawable.addcust_select));
            show_content.setTextColor(context.getResources().getColor(R.color.color_171422));
        } else {
            image.setBackground(context.getResources().getDrawable(R.drawable.oval_gray));
            show_content.setTextColor(context.getResources().getColor(R.color.color_999999));
        }
        // With 3 records, size - 1 is 2, so only position 2 hides the line. A null list leaves the
        // line visible on every row.
        if (datas != null && datas.size() - 1 == position) {
            line_normal.setVisibility(View.GONE);
        } else {
            line_normal.setVisibility(View.VISIBLE);
        }
    }
}
