/*
 * Draws each feature item as a checkbox whose checked state mirrors the item's savestatus. The
 * item's text goes either onto that checkbox or onto a separate text view, depending on the type
 * given at construction.
 */
package com.pelmetro.fangmasterlandlord.views.activity.issueHouse;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.CheckBox;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.PubInitBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

public class FMConfigFcSelectAdapter extends BaseQuickAdapter<PubInitBean.ListItem, BaseViewHolder> {

    /**
     * A value of 0 puts the text on pt_check; any other value puts it on pt_text.
     */
    private int type;

    public FMConfigFcSelectAdapter(@LayoutRes int layoutResId, @Nullable List<PubInitBean.ListItem> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }


    @Override
    protected void convert(BaseViewHolder helper, PubInitBean.ListItem item) {
        CheckBox pt_check = helper.getView(R.id.pt_check);
        int savestatus = item.getSavestatus();
        // Only savestatus 1 shows as checked. The state is set on every bind because a recycled
        // row would otherwise keep the previous item's check.
        pt_check.setChecked(savestatus == 1 ? true : false);

        String contendt = item.getContendt();
        if (type == 0) {
            // A null or empty text is shown as "".
            contendt = TextUtils.isEmpty(contendt) ? "" : contendt;
            helper.setText(R.id.pt_check, contendt);
        } else {
            contendt = TextUtils.isEmpty(contendt) ? "" : contendt;
            helper.setText(R.id.pt_text, contendt);
        }

    }
}
