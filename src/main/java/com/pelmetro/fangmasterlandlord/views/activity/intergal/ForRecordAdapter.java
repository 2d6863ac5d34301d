/*
 * Binds each account detail entry of the exchange record list to a row showing its rule image, its
 * explanation and the points spent.
 */
package com.pelmetro.fangmasterlandlord.views.activity.intergal;

import android.net.Uri;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.AccountDetailListBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

public class ForRecordAdapter extends BaseQuickAdapter<AccountDetailListBean.AccountDeatilsBean, BaseViewHolder> {
    public ForRecordAdapter(@LayoutRes int layoutResId, @Nullable List<AccountDetailListBean.AccountDeatilsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountDetailListBean.AccountDeatilsBean item) {
        String ruleImg = item.getRuleImg();
        SimpleDraweeView pic = helper.getView(R.id.ic_pic);
        // The image path is appended to a fixed host prefix; a null path becomes the text "null"
        // through string concatenation.
        pic.setImageURI(Uri.parse("https://oss.cdn-host.example" + ruleImg));
        String ruleExplain = item.getRuleExplain();
        int pointsAmount = item.getPointsAmount();
        // A null or empty explanation is shown as empty text.
        if (TextUtils.isEmpty(ruleExplain)) {
            ruleExplain = "";
        }
        helper.setText(R.id.expand_detail, ruleExplain);
        // Points are shown as spent, so 30 is displayed as "- 30".
        helper.setText(R.id.tv_score, "- " + pointsAmount);
    }
}
