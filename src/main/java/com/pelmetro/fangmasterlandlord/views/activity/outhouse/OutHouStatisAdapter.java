/*
 * Binds spending and top-up records to two row layouts, choosing the layout from each record's
 * status, and shades the rows alternately by adapter position. The multi-type delegate picks the
 * type for each record, and convert fills in the views of the layout registered for that type.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse;

import android.graphics.Color;
import android.widget.RelativeLayout;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.library.bean.outhouse.OuthouRecordBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;
import com.pelmetro.library.views.rv.util.MultiTypeDelegate;

public class OutHouStatisAdapter extends BaseQuickAdapter<OuthouRecordBean.ResultListBean, BaseViewHolder> {

    private static final int EXPEND_TYPE = 1;
    private static final int RECHARGE_TYPE = 2;

    public OutHouStatisAdapter() {
        super(null);
        // Status 1 maps to the spending row; every other status, including 0, maps to the top-up
        // row.
        setMultiTypeDelegate(new MultiTypeDelegate<OuthouRecordBean.ResultListBean>() {
            @Override
            protected int getItemType(OuthouRecordBean.ResultListBean bean) {
                int status = bean.getStatus();
                return 1 == status ? EXPEND_TYPE : RECHARGE_TYPE;
            }
        });

        getMultiTypeDelegate()
                .registerItemType(RECHARGE_TYPE, R.layout.item_outhou_recharge)
                .registerItemType(EXPEND_TYPE, R.layout.item_outhou_expend);
    }

    @Override
    protected void convert(BaseViewHolder helper, OuthouRecordBean.ResultListBean item) {
        switch (helper.getItemViewType()) {
            case EXPEND_TYPE:
                // Example: a record with name "A", signleNum 3 and bean 5 shows "A", "3条" and
                // "-5".
                helper.setText(R.id.expend_type, "" + item.getName());
                helper.setText(R.id.expend_num, "" + item.getSignleNum() + "条");
                helper.setText(R.id.expend_gold_num, "-" + item.getBean());
                RelativeLayout mrlExpend = helper.getView(R.id.rl_expend);
                int adapterPosition = helper.getAdapterPosition();
                // Even positions get the pale tint and odd ones get white. Because the position is
                // read at bind time, rows keep alternating as further pages are appended.
                if (adapterPosition % 2 == 0) {
                    mrlExpend.setBackgroundColor(Color.parseColor("#F8F9FF"));
                } else {
                    mrlExpend.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
                break;
            case RECHARGE_TYPE:
                helper.setText(R.id.recharge_money, "" + item.getAmount());
                // Top-up rows show the amount, the bean count with a leading plus sign, and the
                // formatted creation time, with the same alternating shading as spending rows.
                helper.setText(R.id.recharge_gold_num, "+" + item.getBean() + "房金豆");
                helper.setText(R.id.recharge_data, MyTimeUtils.fromatTime(item.getCreateDate()));
                RelativeLayout mrlRecharge = helper.getView(R.id.rl_recharge);

                int position = helper.getAdapterPosition();
                if (position % 2 == 0) {
                    mrlRecharge.setBackgroundColor(Color.parseColor("#F8F9FF"));
                } else {
                    mrlRecharge.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }

                break;
            default:
                break;

        }

    }
}
