/*
 * Binds second-level menu rows whose text source depends on type: 0 reads ItemBean content, 1
 * reads a CityBean name, and any other value reads a SubWayBean line name. A row is marked
 * selected when its adapter position equals checkIndex, with -1 meaning none. setSeclection
 * changes that index and redraws all rows.
 */
package com.pelmetro.fangmasterlandlord.views.activity.myshop.selecthouse;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.hosueselect.AreaAdapterSecondBean;
import com.pelmetro.library.bean.hosueselect.CityBean;
import com.pelmetro.library.bean.hosueselect.ItemBean;
import com.pelmetro.library.bean.hosueselect.SubWayBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

/************
 * 第二级数据
 */

public class SecondMenuAdapter extends BaseQuickAdapter<AreaAdapterSecondBean,BaseViewHolder>{
    private  int checkIndex = -1;

    /***********
     *记录是那种menu
     */
    private int type = 0;

    public SecondMenuAdapter(int layoutResId, @Nullable List<AreaAdapterSecondBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaAdapterSecondBean item) {
        int  position = helper.getAdapterPosition();
        TextView menu_txt  = (TextView) helper.getView(R.id.menu_txt);
        // Items must be the subclass matching type, or the cast throws ClassCastException; setType
        // does not refresh, so set it before the data is bound.
        if (type==0) {
            menu_txt.setText(((ItemBean)item).getContendt());
        }else if (type==1){
            menu_txt.setText(((CityBean)item).getName());
        }else {
            menu_txt.setText(((SubWayBean)item).getLineName());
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

    public void setType(int type) {
        this.type = type;
    }
}
