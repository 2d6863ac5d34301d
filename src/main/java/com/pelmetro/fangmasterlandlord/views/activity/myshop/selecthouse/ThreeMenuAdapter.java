/*
 * Binds third-level menu rows. When type is 1, each item is read as a CityBean name; any other
 * type, including the default 0, uses the item's getStc text. A row shows as selected when its
 * adapter position equals checkIndex, with -1 meaning none, and setSeclection changes the index
 * and redraws all rows.
 */
package com.pelmetro.fangmasterlandlord.views.activity.myshop.selecthouse;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.hosueselect.AreaAdapterSecondBean;
import com.pelmetro.library.bean.hosueselect.CityBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

/***********
 * 第三级的数据
 */

public class ThreeMenuAdapter extends BaseQuickAdapter<AreaAdapterSecondBean,BaseViewHolder>{
    private  int checkIndex = -1;

    private int type = 0;

    public ThreeMenuAdapter(int layoutResId, @Nullable List<AreaAdapterSecondBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaAdapterSecondBean item) {
        int  position = helper.getAdapterPosition();
        TextView menu_txt  = (TextView) helper.getView(R.id.menu_txt);

        if (type==1){
            menu_txt.setText(((CityBean)item).getName());
        }else {
            menu_txt.setText(item.getStc());
        }
        menu_txt.setSelected(position==checkIndex);
    }

    public void setSeclection(int index){
        checkIndex = index;
        notifyDataSetChanged();
    }

    public int getType() {
        return type;
    }

    /**
     * Does not redraw, so rows already bound keep their old text until the next refresh.
     */
    public void setType(int type) {
        this.type = type;
    }
}
