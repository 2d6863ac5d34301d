/*
 * Binds each vacant-house result to a list row. The picture comes from the first picture entry or,
 * failing that, a local drawable. A summary line is built from the rental-way code, the room
 * counts, the area and the maximum price. Vacancy days show unless the status is "2", and a sign
 * date shows only when one is present. Taps on three child views are registered so the hosting
 * screen can handle them as item-child clicks.
 */
package com.pelmetro.fangmasterlandlord.views.activity.morefuction.emptyfastcheck;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.library.bean.EmptyHouseBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

public class EmptyRoomAdapter extends BaseQuickAdapter<EmptyHouseBean.ResultBean,BaseViewHolder> {
    private Context context;

    /**
     * The context is stored alongside the row layout and data, which go straight to the base
     * adapter.
     */
    public EmptyRoomAdapter(@LayoutRes int layoutResId, @Nullable List<EmptyHouseBean.ResultBean> data,  Context context) {
        super(layoutResId, data);

        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, EmptyHouseBean.ResultBean item) {

        SimpleDraweeView imgHouse=(SimpleDraweeView) helper.getView(R.id.hi_img);
        if (item.getPicList()!=null && item.getPicList().size()>0){
            imgHouse.setImageURI(Uri.parse("https://oss.example"+item.getPicList().get(0).getResUrl()));
        }else {
            imgHouse.setImageURI(Uri.parse("res:///" + R.drawable.empty_room_placeholder));
        }
        helper.setText(R.id.tv_housename,item.getCommunityName()+item.getHouseName());
        StringBuilder stringBuilder =new StringBuilder();
        // Codes 18, 19 and 20 each pick one label; any other code appends nothing, so the line
        // then starts with the three spaces added below.
        if (18==item.getRentalWay()){
            stringBuilder.append("整租");
        }else if (19==item.getRentalWay()){
            stringBuilder.append("合租");
        }else if (20==item.getRentalWay()){
            stringBuilder.append("集中");
        }
        // The room layout is replaced by fixed text only when all three room counts are empty at
        // once.
        if (TextUtils.isEmpty(item.getApartShi()) && TextUtils.isEmpty(item.getApartTing())&& TextUtils.isEmpty(item.getApartWei())){
            stringBuilder.append("   未配置房型");
        }else {
            stringBuilder.append("   "+ StringUtil.doubleTrans(item.getArea())+"㎡-"+item.getApartShi()+"室"+item.getApartTing()+"厅"+item.getApartWei()+"卫   ¥"+ StringUtil.formatInt(item.getMaxPrice()));
        }

        helper.setText(R.id.tv_stw,stringBuilder.toString());
        String statusCd=item.getStatusCd();
        // Both branches set the text because rows are recycled; without the empty string a
        // status-"2" row would keep the previous row's vacancy text.
        if ("2".equals(statusCd)){
            helper.setText(R.id.tv_empty_days,"");
        }else {
            helper.setText(R.id.tv_empty_days,"空置"+item.getUnoccupiedDayNum()+"天");
        }

        // Visibility is set both ways for the same recycling reason.
        if (!TextUtils.isEmpty(item.getOwnerEndTime())){
            helper.setVisible(R.id.tv_can_signdata,true);
            helper.setText(R.id.tv_can_signdata,"可签到"+item.getOwnerEndTime());
        }else {
            helper.setVisible(R.id.tv_can_signdata,false);
        }


        helper.addOnClickListener(R.id.hi_img);
        helper.addOnClickListener(R.id.more_empty);
        helper.addOnClickListener(R.id.pub_contract);
    }


}
