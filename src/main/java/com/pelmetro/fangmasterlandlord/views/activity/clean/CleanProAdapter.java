/*
 * Binds each cleaning remark into a vertical timeline row. The entry's creation time and operation
 * text fill two text views. The first row gets the highlighted dot and dark text, and every later
 * row gets a gray dot and gray text. The connector line under the dot is hidden on the last row,
 * so the timeline ends there.
 */
package com.pelmetro.fangmasterlandlord.views.activity.clean;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.CleanServiceBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

public class CleanProAdapter extends BaseQuickAdapter<CleanServiceBean.FmCleaningRemarksDetailsDtoListBean, BaseViewHolder> {
    private Context context;
    /**
     * This is the same list the constructor passed to super; it is read only to find the last
     * index.
     */
    List<CleanServiceBean.FmCleaningRemarksDetailsDtoListBean> datas;

    public CleanProAdapter(@LayoutRes int layoutResId, @Nullable List<CleanServiceBean.FmCleaningRemarksDetailsDtoListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        datas = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, CleanServiceBean.FmCleaningRemarksDetailsDtoListBean item) {
        ImageView image = helper.getView(R.id.image);
        View line_normal = helper.getView(R.id.line_normal);
        TextView show_time = helper.getView(R.id.show_time);
        TextView show_content = helper.getView(R.id.show_content);
        show_time.setText(item.getCreateTimeStr());
        show_content.setText(item.getOperationInstructions());
        // Styling depends on position, and both branches below set the dot and the text color, so
        // a reused holder never keeps the look of its previous position.
        int position = helper.getPosition();
        if (position == 0) {
            image.setBackground(context.getResources().getDrawable(R.drawable.addcust_select));
            show_content.setTextColor(context.getResources().getColor(R.color.color_171422));
        } else {
            image.setBackground(context.getResources().getDrawable(R.drawable.oval_gray));
            show_content.setTextColor(context.getResources().getColor(R.color.color_999999));
        }
        // With three entries the line is hidden at position 2 and shown at 0 and 1; a null list
        // shows it on every row.
        if (datas != null && datas.size() - 1 == position) {
            line_normal.setVisibility(View.GONE);
        } else {
            line_normal.setVisibility(View.VISIBLE);
        }


    }
}
