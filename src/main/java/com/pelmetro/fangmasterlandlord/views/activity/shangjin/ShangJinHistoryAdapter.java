/*
 * Fills one reward-history row for each ShangjinHistoryBean. The base adapter calls convert with
 * the row's holder, and convert copies the bean's fields into the row's image, text and colours. A
 * picture path that is not empty is appended to a fixed host prefix, and an empty path clears the
 * image.
 */
package com.pelmetro.fangmasterlandlord.views.activity.shangjin;

import android.net.Uri;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.ShangjinHistoryBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

public class ShangJinHistoryAdapter extends BaseQuickAdapter<ShangjinHistoryBean, BaseViewHolder> {
    public ShangJinHistoryAdapter(@LayoutRes int layoutResId, @Nullable List<ShangjinHistoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShangjinHistoryBean item) {
        SimpleDraweeView hi_img=helper.getView(R.id.hi_img);
        String path=item.getPicUrl();
        // A null path counts as empty too, so setImageURI("") is used and no old picture is left
        // showing.
        if (!TextUtils.isEmpty(path)){
            hi_img.setImageURI(Uri.parse("https://oss.example"+path));
        }else {
            hi_img.setImageURI("");
        }
        String hrent=item.getRentWay();
        String hmaster=item.getHouseName();
        String hAddress=item.getDistence();
        double hprice=item.getRentBill();
        String hshi=item.getShi();
        String area=item.getArea();
        String time=item.getRewardTerm();
        String type=item.getRewardMoney();
        String st=item.getStartime();
        String et=item.getEndtime();
        int acc=item.getAcceptCount();
        String moneyFlow=    item.getMoneyFlow();
        String status=item.getStatus();
       helper.setText(R.id.tv_detail,hrent+" · "+hmaster);
       helper.setText(R.id.tv_adress,hAddress);
        // A room count of "0" is left out of the summary line. For example, price 1500.0, shi "2",
        // area "80" and term "30" give "￥1500.0 | 2室 | 80㎡ | 30". With shi "0" they give "￥1500.0
        // | 80㎡ | 30".
        if ("0".equals(hshi)){
            hshi="";
        }else {
            hshi=hshi+"室 | ";
        }
       helper.setText(R.id.tv_stw,"￥"+hprice+" | "+hshi+area+"㎡ | "+time+"");
        helper.setText(R.id.tv_price,""+type+"");
        helper.setText(R.id.returnMoney,st+"—"+et);
        helper.setText(R.id.his_jiedanren,acc+"人接单");
        // One colour resource is used for the status "已删除" and another for every other status. The
        // colour is applied to the money-flow text, not to the status text.
        if ("已删除".equals(status)){
            helper.setTextColor(R.id.sjin_money_status,mContext.getResources().getColor(R.color.color_ff8740));
        }else {
            helper.setTextColor(R.id.sjin_money_status,mContext.getResources().getColor(R.color.color_51c7c9));
        }
        helper.setText(R.id.sjin_money_status,moneyFlow);
        helper.setText(R.id.his_shsttus,status);

    }
}
