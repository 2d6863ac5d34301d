/*
 * Fills one row of a prospective-renter list per PurposeRenterBean through the base quick
 * adapter's convert hook. Each optional field falls back to 未填 (not filled) when it is empty. The
 * call button is registered so that the base adapter can report taps on it.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.PurposeRenterBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

public class PurposeRenterAdapter extends BaseQuickAdapter<PurposeRenterBean, BaseViewHolder> {

    public PurposeRenterAdapter(@LayoutRes int layoutResId, @Nullable List<PurposeRenterBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurposeRenterBean item) {
        //name
        helper.setText(R.id.username_latent_hunter, item.getUserName());

        //意向
        if (!TextUtils.isEmpty(item.getRegion())) {
            helper.setText(R.id.house_name_hunter, item.getRegion());
        } else {
            helper.setText(R.id.house_name_hunter, "未填");
        }

        //来源
        helper.setText(R.id.form_hunter, item.getUserSourceStr());

        //意向租金
        if (!TextUtils.isEmpty(item.getPriceStr())) {
            helper.setText(R.id.price_latent_hunter, item.getPriceStr());
        } else {
            helper.setText(R.id.price_latent_hunter, "未填");
        }

        //出租方式
        int type = item.getRentalWay();
        // Rental-way codes map to labels: 18 is whole rent, 19 shared rent and 20 apartment; any
        // other value shows 未填.
        if (18 == type) {
            helper.setText(R.id.renttype_latent_hunter, "整租");
        } else if (19 == type) {
            helper.setText(R.id.renttype_latent_hunter, "合租");
        } else if (20 == type) {
            helper.setText(R.id.renttype_latent_hunter, "公寓");
        } else {
            helper.setText(R.id.renttype_latent_hunter, "未填");
        }

        //入住时间
        if (!TextUtils.isEmpty(item.getTimeStr())) {
            // Check-in time uses timeStr first, falls back to timeJudge, and shows 未填 only when
            // both are empty.
            helper.setText(R.id.time_latent_hunter, item.getTimeStr());//入住时间时间
        } else {
            if (!TextUtils.isEmpty(item.getTimeJudge())) {

                helper.setText(R.id.time_latent_hunter, item.getTimeJudge());//入住时间时间
            } else {
                helper.setText(R.id.time_latent_hunter, "未填");//入住时间时间
            }

        }

        //副标题
        helper.setText(R.id.purpose_status, item.getUserStatusStr());

        // Registers the call-phone view with the base adapter as a clickable child of the row.
        helper.addOnClickListener(R.id.callphone_purpose);
    }

}
