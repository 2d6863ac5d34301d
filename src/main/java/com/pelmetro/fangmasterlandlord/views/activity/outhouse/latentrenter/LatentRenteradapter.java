/*
 * Binds each PotentialListBean to one list row, showing the demand text, a bracketed rental-way
 * label, a price range with bedroom text, and the user's name and phone. The check icon is hidden
 * when mType is 1 or storeId is nonzero. Only when mType is not 1 and storeId is 0 do the row
 * background and check icon follow the item's flagStatus, switching between the checked and common
 * drawables.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.latentrenter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.outhouse.PotentialListBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

public class LatentRenteradapter extends BaseQuickAdapter<PotentialListBean, BaseViewHolder> {
    /**
     * Mode passed in by whoever creates the adapter; a value of 1 hides the check icon.
     */
    private int mType;
    /**
     * A nonzero storeId also hides the check icon, whatever mType holds.
     */
    private int storeId;

    public LatentRenteradapter(@LayoutRes int layoutResId, @Nullable List<PotentialListBean> data, int type, int storeId) {
        super(layoutResId, data);
        mType = type;
        this.storeId = storeId;
    }

    @Override
    protected void convert(BaseViewHolder helper, PotentialListBean item) {
        TextView mRpCost = helper.getView(R.id.rp_cost_detail);
        ImageView viewStatu = helper.getView(R.id.check_status);
        TextView tvType = helper.getView(R.id.tv_type);
        String demand = item.getDemand();
        int rentalWay = item.getRentalWay();//租赁方式：18整租，19合租，20品牌公寓
        int minPrice = item.getMinPrice();
        int maxPrice = item.getMaxPrice();
        String bedRooms = item.getBedRooms();
        String userName = item.getUserName();
        String userPhone = item.getUserPhone();
        helper.setText(R.id.rp_phone, "" + demand);
        // Only the three codes 18, 19 and 20 set a label; any other rentalWay leaves tvType as it
        // already is.
        if (18 == rentalWay) {
            tvType.setText("【整租】");
        } else if (19 == rentalWay) {
            tvType.setText("【合租】");
        } else if (20 == rentalWay) {
            tvType.setText("【品牌公寓】");
        }
        // For example, minPrice 1000, maxPrice 2000 and bedRooms "2" give "1000-2000 2".
        helper.setText(R.id.rp_address, minPrice + "-" + maxPrice + " " + bedRooms);
        mRpCost.setText("" + userName);
        helper.setText(R.id.rp_date, "" + userPhone);
        if (mType == 1 || storeId != 0) {
            viewStatu.setVisibility(View.GONE);
        } else {
            RelativeLayout rlItem = helper.getView(R.id.item_phone);
            boolean flagStatus = item.isFlagStatus();
            // The checked background and checked icon are chosen together from the same
            // flagStatus, so both always agree for a row.
            rlItem.setBackgroundResource(flagStatus ? R.drawable.renter_phone_checked_bg : R.drawable.renter_phone_common_bg);
            viewStatu.setImageResource(flagStatus ? R.drawable.outhou_check_true : R.drawable.outhou_check_no);
        }
    }
}
