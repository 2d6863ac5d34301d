/*
 * Recycler adapter that fills each hold-house row from a HoldHouseListBean. Empty strings are
 * shown as "-", zero area and rent are also shown as "-", and the row's call button is exposed as
 * a child click.
 */
package com.pelmetro.fangmasterlandlord.views.activity.holdhouse;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.library.bean.HoldHouseListBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

public class HoldHouseAdapter extends BaseQuickAdapter<HoldHouseListBean, BaseViewHolder> {
    /**
     * Set from the constructor; convert does not read it.
     */
    private int mType;

    public HoldHouseAdapter(@LayoutRes int layoutResId, @Nullable List<HoldHouseListBean> data, int type) {
        super(layoutResId, data);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, HoldHouseListBean item) {
        // TextUtils.isEmpty treats null and "" alike, so either shows "-".
        helper.setText(R.id.hold_house_name, TextUtils.isEmpty(item.getHouseAddress()) ? "-" : item.getHouseAddress());
        helper.setText(R.id.purpose_status, TextUtils.isEmpty(item.getUserStatusStr()) ? "-" : item.getUserStatusStr());
        helper.setText(R.id.hold_house_username, TextUtils.isEmpty(item.getUserName()) ? "-" : item.getUserName());
        helper.setText(R.id.hold_house_from, TextUtils.isEmpty(item.getSource()) ? "-" : item.getSource());
        helper.setText(R.id.hold_house_type, TextUtils.isEmpty(item.getHouseTypeStr()) ? "-" : item.getHouseTypeStr());
        helper.setText(R.id.hold_house_zxstatus, TextUtils.isEmpty(item.getHouseStatusStr()) ? "-" : item.getHouseStatusStr());

        // Exactly 0 shows "-". Any other area becomes the StringUtil.doubleTrans text followed by
        // ㎡.
        helper.setText(R.id.hold_house_area, item.getHouseArea() == 0 ? "-" : StringUtil.doubleTrans(item.getHouseArea()) + "㎡");
        // The bill amount follows the same zero rule, with the unit 元/月 appended.
        helper.setText(R.id.hold_house_price, item.getBillAmount() == 0 ? "-" : StringUtil.doubleTrans(item.getBillAmount()) + "元/月");
        // Registers the call button so the adapter's item-child click listener receives taps on it
        // separately from the row click.
        helper.addOnClickListener(R.id.callphone_holdhouse);
    }
}
