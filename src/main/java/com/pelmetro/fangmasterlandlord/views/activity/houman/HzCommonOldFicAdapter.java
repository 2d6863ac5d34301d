/*
 * Binds one room per row of a BaseQuickAdapter list: each row shows the room's alias and, when
 * type is 1, a four-column checkbox grid of the room's original facilities. Tapping a cell sets
 * that facility's savestatus to 0 if it was 1 and to 1 otherwise, then updates only the tapped
 * checkbox. convert restores every checkbox from savestatus whenever a row is bound again. For any
 * other type only the alias is filled in.
 */
package com.pelmetro.fangmasterlandlord.views.activity.houman;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.CommonAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.MultiItemTypeAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.base.ViewHolder;
import com.pelmetro.library.bean.PubInitBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;
import com.pelmetro.library.views.rv.FullyGridLayoutManager;

import java.util.List;

public class HzCommonOldFicAdapter
        extends BaseQuickAdapter<PubInitBean.SubRoomGoodsListBean, BaseViewHolder> {
    private Context context;
    /**
     * Only the value 1 turns on the facility grid in convert.
     */
    private int     type;

    /**
     * context is kept for the inner grid's layout manager and adapter, which convert creates for
     * each row.
     */
    public HzCommonOldFicAdapter(@LayoutRes int layoutResId,
                                 @Nullable List<PubInitBean.SubRoomGoodsListBean> data,
                                 Context context,
                                 int type) {
        super(layoutResId, data);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, PubInitBean.SubRoomGoodsListBean item) {
        TextView tv_house_alis = helper.getView(R.id.tv_house_alis);
        RecyclerView recyclerview = helper.getView(R.id.recyclerview);
        tv_house_alis.setText(item.getHousingAliases());
        // A new inner adapter is created each time a row is bound, so it starts from that room's
        // list as it stands at bind time.
        if (1 == type) {
            List<PubInitBean.ListItem> roomFacilitieList = item.getRoomFacilitieList();
            recyclerview.setLayoutManager(
                new FullyGridLayoutManager(context, 4, LinearLayoutManager.VERTICAL, false));
            CommonAdapter<PubInitBean.ListItem> mCommonAdapter =
                new CommonAdapter<PubInitBean.ListItem>(context, R.layout.fm_common_fac_item,
                    roomFacilitieList) {
                    @Override
                    protected void convert(ViewHolder helper, PubInitBean.ListItem billItemsBean,
                                           int position) {
                        // The label and the checkbox state are set from the item at bind time; the
                        // click handler flips savestatus.
                        helper.setText(R.id.pt_check, billItemsBean.getContendt());
                        CheckBox checkBox = (CheckBox) helper.itemView.findViewById(R.id.pt_check);
                        checkBox.setChecked(1 == billItemsBean.getSavestatus());
                    }
                };
            recyclerview.setAdapter(mCommonAdapter);
            mCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // The tapped cell's checkbox is set directly instead of notifying the adapter;
                    // the savestatus change on the bean is what the next bind of the cell reads
                    // back.
                    if (1 == roomFacilitieList.get(position).getSavestatus()) {
                        roomFacilitieList.get(position).setSavestatus(0);
                        CheckBox checkBox = (CheckBox) holder.itemView.findViewById(R.id.pt_check);
                        checkBox.setChecked(false);
                    } else {
                        roomFacilitieList.get(position).setSavestatus(1);
                        CheckBox checkBox = (CheckBox) holder.itemView.findViewById(R.id.pt_check);
                        checkBox.setChecked(true);
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder,
                                               int position) {
                    return false;
                }
            });
        }
    }
}
