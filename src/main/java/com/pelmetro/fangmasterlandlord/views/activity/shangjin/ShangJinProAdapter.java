/*
 * Binds one ShangjinProBean into a list row. It loads the item's picture and joins rent, room
 * count, room type, area and reward term into a single "|" separated summary line. It also fills
 * in the name, distance, reward, time range and taker count, and registers three child views whose
 * clicks go to the hosting screen's item-child listener.
 */
package com.pelmetro.fangmasterlandlord.views.activity.shangjin;

import android.net.Uri;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.ShangjinProBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

public class ShangJinProAdapter extends BaseQuickAdapter<ShangjinProBean,BaseViewHolder>{

    public ShangJinProAdapter(@LayoutRes int layoutResId, @Nullable List<ShangjinProBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShangjinProBean item) {
        SimpleDraweeView hi_img=helper.getView(R.id.hi_img);
        String picUrl = item.getPicUrl();
        // A non-empty picUrl is treated as a path and appended to a fixed host. An empty or null
        // one sets an empty URI, so a reused row does not keep showing the previous item's
        // picture.
        if (!TextUtils.isEmpty(picUrl)){
            hi_img.setImageURI(Uri.parse("https://oss.rental-app.example"+picUrl));
        } else{
            hi_img.setImageURI("");
        }
        String rentWay = item.getRentWay();
        String houseName = item.getHouseName();
        String distence = item.getDistence();
        double rentBill = item.getRentBill();
        String shi = item.getShi();
        String area = item.getArea();
        String roomType = item.getRoomType();
        String rewardTerm = item.getRewardTerm();
        String rewardMoney = item.getRewardMoney();
        String startime = item.getStartime();
        String endtime = item.getEndtime();
        int acceptCount = item.getAcceptCount();

        StringBuilder stw=new StringBuilder();
        // The int cast truncates the rent, so 2500.9 shows as ￥2500. This segment is always added,
        // so the builder is never empty when it is trimmed below.
        stw.append("￥"+((int)rentBill)+"|");
        // Only the exact string "0" is left out.
        if (!"0".equals(shi)) {
            stw.append(shi+"室|");
        }
        // Room type is added only when rentWay is "合租" or "19" and roomType is non-empty.
        if ((TextUtils.equals("合租", rentWay) ||
                TextUtils.equals("19", rentWay)) &&
                !TextUtils.isEmpty(roomType)) {
            stw.append(roomType+"|");
        }
        if (!TextUtils.isEmpty(area)) {
            stw.append(area+"㎡|");
        }
        if (!TextUtils.isEmpty(rewardTerm)) {
            stw.append(rewardTerm+"|");
        }
        String stwStr = stw.toString();
        // Every segment ends in "|", so dropping the last character removes just the trailing bar.
        // For example, rent 2500, shi "2", area "80" and nothing else builds "￥2500|2室|80㎡|",
        // which is shown as "￥2500|2室|80㎡".
        helper.setText(R.id.tv_stw,stwStr.substring(0,stwStr.length()-1));
        helper.setText(R.id.tv_detail,rentWay+" · "+houseName);
        helper.setText(R.id.tv_adress,distence);
        helper.setText(R.id.tv_price,"￥"+rewardMoney);
        helper.setText(R.id.returnMoney,startime+"-"+endtime);

        helper.setText(R.id.look_jiedanren,acceptCount+"人接单");
        // Clicks on these ids reach the adapter's item-child click listener together with the row
        // position.
        helper.addOnClickListener(R.id.finish_shangjin);
        helper.addOnClickListener(R.id.look_jiedanren);
        helper.addOnClickListener(R.id.sj_to_detail);
    }
}
