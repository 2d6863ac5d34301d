/*
 * Lists first-level menu names and marks one as selected. setSeclection stores the index and
 * redraws every row, so the old mark clears.
 */
package com.pelmetro.fangmasterlandlord.views.activity.myshop.selecthouse;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

/************
 * 第一级数据：商圈、地铁等
 */
public class FirstMenuAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * -1 means no row is checked.
     */
    private int checkIndex = -1;

    public FirstMenuAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView menu_txt = (TextView) helper.getView(R.id.menu_txt);
        menu_txt.setText(item);
        // Compares the row's adapter position with checkIndex, so at most one row is selected; an
        // index outside the list marks none.
        menu_txt.setSelected(helper.getAdapterPosition() == checkIndex);
    }

    public void setSeclection(int index) {
        checkIndex = index;
        // A full refresh rebinds both the previously checked row and the new one.
        notifyDataSetChanged();
    }
}
