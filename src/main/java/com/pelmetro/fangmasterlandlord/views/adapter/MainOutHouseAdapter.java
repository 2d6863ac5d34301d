/*
 * Binds a list of account feature items into rows of icon, title, description, prices and an
 * open-state label, using BaseQuickAdapter's convert callback. An unread count set from outside is
 * shown as a badge, but only on items of type 5. The current price text decides whether a coin
 * icon is shown. A non-empty cost price is drawn struck through next to it.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.outhouse.OuthouAccountBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

public class MainOutHouseAdapter extends BaseQuickAdapter<OuthouAccountBean.ItemListBean, BaseViewHolder> {
    /**
     * Set through getUnreadCount; storing it does not redraw anything, so the badge changes only
     * when convert next runs for a type-5 row.
     */
    private int unreadCount;
    private Context context;


    public MainOutHouseAdapter(@LayoutRes int layoutResId, @Nullable List<OuthouAccountBean.ItemListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    public void getUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;

    }

    @Override
    protected void convert(BaseViewHolder helper, OuthouAccountBean.ItemListBean item) {
        SimpleDraweeView outhou_simple = (SimpleDraweeView) helper.getView(R.id.outhou_simple);
        TextView outhou_title = (TextView) helper.getView(R.id.outhou_title);
        TextView outhou_desc = (TextView) helper.getView(R.id.outhou_desc);
        ImageView out_fangjindou = (ImageView) helper.getView(R.id.out_fangjindou);
        TextView outhou_price = (TextView) helper.getView(R.id.outhou_price);
        TextView outhou_oldprice = (TextView) helper.getView(R.id.outhou_oldprice);
        TextView tv_use_status = (TextView) helper.getView(R.id.tv_use_status);
        TextView tv_unreadcount = (TextView) helper.getView(R.id.tv_unreadcount);
        int type = item.getType();

        // The badge caps at "99+". For example, 150 shows "99+", 7 shows "7", and 0 or any type
        // other than 5 hides the badge.
        if (5 == type && unreadCount > 0) {
            if (unreadCount > 99) {
                tv_unreadcount.setText("99+");
            } else {
                tv_unreadcount.setText("" + unreadCount);
            }
            tv_unreadcount.setVisibility(View.VISIBLE);
        } else {
            tv_unreadcount.setVisibility(View.GONE);

        }
        // The item's icon path is appended to a fixed base address before Fresco loads it.
        outhou_simple.setImageURI("https://static.example" + item.getIcon());
        outhou_title.setText(item.getTitle());
        outhou_desc.setText(item.getDescribe());
        // A current price containing either promotion label hides the coin icon; any other price
        // shows it.
        if (item.getCurrentPrice().contains("限时免费") || item.getCurrentPrice().contains("限时优惠")) {
            out_fangjindou.setVisibility(View.GONE);
        } else {
            out_fangjindou.setVisibility(View.VISIBLE);
        }
        outhou_price.setText(item.getCurrentPrice());
        // An empty or null cost price leaves the old-price text blank. Otherwise it is shown as
        // "/" followed by the price, struck through and in gray.
        if (!TextUtils.isEmpty(item.getCostPrice())) {
            outhou_oldprice.setText("/" + item.getCostPrice());
            outhou_oldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //加中划线
            outhou_oldprice.getPaint().setColor(context.getResources().getColor(R.color.color_999999));//设置字体颜色
        } else {
            outhou_oldprice.setText("");
        }
        // Only an exact match on the operation string shows the opened label; every other value
        // shows the apply label.
        if ("已开通".equals(item.getOperation())) {
            tv_use_status.setText("已开通");
        } else {
            tv_use_status.setText("应用");
        }


    }
}
