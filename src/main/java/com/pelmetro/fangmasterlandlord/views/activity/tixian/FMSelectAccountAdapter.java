/*
 * Binds each bank card to one row: the bank name into name, the card number into account, and the
 * card image into iv through Fresco's SimpleDraweeView. The activity supplies the list and
 * replaces it with setNewData.
 */
package com.pelmetro.fangmasterlandlord.views.activity.tixian;

import android.net.Uri;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.WithDardRelateBean;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

public class FMSelectAccountAdapter extends BaseQuickAdapter<WithDardRelateBean.BankBeans,BaseViewHolder> {

    public FMSelectAccountAdapter(@LayoutRes int layoutResId, @Nullable List<WithDardRelateBean.BankBeans> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithDardRelateBean.BankBeans item) {
        helper.setText(R.id.name, TextUtils.isEmpty(item.getBankName())?"":item.getBankName());
        helper.setText(R.id.account,TextUtils.isEmpty(item.getBankAccount())?"":StringUtil.formatStrFour(item.getBankAccount()));
        String ulr = item.getUlr();
        SimpleDraweeView iv=helper.getView(R.id.iv);
        // A non-empty getUlr value is appended to a fixed host prefix to build the image address.
        // An empty or null value sets an empty URI, so a recycled row does not keep the previous
        // card's image.
        if (!TextUtils.isEmpty(ulr)){
            iv.setImageURI(Uri.parse("https://oss.files.example"+ulr));
        }else{
            iv.setImageURI("");
        }

    }
}
