/*
 * Binds each house entry to a row with a cover picture, a name, and modify and delete buttons.
 * Taps on those buttons reach the host through the base adapter's child click registration.
 */
package com.pelmetro.fangmasterlandlord.views.activity.houman.adapter;

import android.net.Uri;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.PubHzListInfoBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

public class FMRoomHallWhoAdapter extends BaseQuickAdapter<PubHzListInfoBean.HousesBean, BaseViewHolder> {

    public FMRoomHallWhoAdapter(@LayoutRes int layoutResId, @Nullable List<PubHzListInfoBean.HousesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PubHzListInfoBean.HousesBean item) {

        SimpleDraweeView house_pic = helper.getView(R.id.house_pic);
        List<PubHzListInfoBean.HousesBean.HousePicsBean> housePics = item.getHousePics();
        // The cover is the entry's first picture, loaded from a fixed remote host prefix joined
        // with its resource path. A null or empty picture list sets an empty URI rather than
        // leaving the recycled row's image unchanged.
        if (housePics != null && housePics.size() > 0) {
            String imgUrl = housePics.get(0).getResUrl();
            house_pic.setImageURI(Uri.parse("https://oss.rental-images.example" + imgUrl));

        } else {
            house_pic.setImageURI("");
        }

        String housingAliases = item.getHousingAliases();
        // A missing alias is shown as an empty name.
        housingAliases = TextUtils.isEmpty(housingAliases) ? "" : housingAliases;
        helper.setText(R.id.house_name, housingAliases);
        helper.addOnClickListener(R.id.house_modify);
        helper.addOnClickListener(R.id.house_delete);

    }
}
