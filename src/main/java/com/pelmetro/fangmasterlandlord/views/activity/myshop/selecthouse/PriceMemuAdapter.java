/*
 * Binds ItemBean price options into a list where at most one row is marked selected. checkIndex
 * holds the chosen adapter position, with -1 meaning none. setSeclection stores a new index and
 * redraws all rows, and convert marks each row selected only when its position equals that index.
 */
package com.pelmetro.fangmasterlandlord.views.activity.myshop.selecthouse;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.hosueselect.ItemBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

/***
 *  价格adapter
 */

public class PriceMemuAdapter extends BaseQuickAdapter<ItemBean,BaseViewHolder>{

    private int  checkIndex = -1;

    public PriceMemuAdapter(int layoutResId, @Nullable List<ItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemBean item) {
            int  position = helper.getAdapterPosition();
        TextView menu_txt  = (TextView) helper.getView(R.id.menu_txt);
        menu_txt.setText(item.getContendt());
        menu_txt.setSelected(position==checkIndex);
    }

    public void setSeclection(int index){
        checkIndex = index;
        notifyDataSetChanged();
    }
}
