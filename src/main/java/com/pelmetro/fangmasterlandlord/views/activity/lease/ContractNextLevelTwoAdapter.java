/*
 * Shows a single, flat list of GenerateBillTwoBean bills in the same bill-row layout as the nested
 * list, using the project's BaseQuickAdapter. The merge button is always hidden and the add-bill
 * button always shown. Add-bill clicks are registered through the view helper and not handled
 * here. Delete clicks on item rows go to RegisterCusNextActivity.refreshData with group index 0.
 */
package com.pelmetro.fangmasterlandlord.views.activity.lease;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.fangmasterlandlord.views.activity.RegisterCusNextActivity;
import com.pelmetro.library.bean.GenerateBillTwoBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

public class ContractNextLevelTwoAdapter extends BaseQuickAdapter<GenerateBillTwoBean, BaseViewHolder> {

    /**
     * Kept as the concrete activity so that delete clicks can call its refreshData.
     */
    private RegisterCusNextActivity mContext;

    public ContractNextLevelTwoAdapter(@LayoutRes int layoutResId, @Nullable List<GenerateBillTwoBean> data, RegisterCusNextActivity context) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final GenerateBillTwoBean item) {
        // The row views are looked up on every convert call, since BaseViewHolder holds them by
        // id.
        final TextView contract_bill_term = (TextView) helper.getView(R.id.contract_bill_term);
        final TextView contract_money = (TextView) helper.getView(R.id.contract_money);
        final TextView contract_start_time = (TextView) helper.getView(R.id.contract_start_time);
        final TextView contract_end_time = (TextView) helper.getView(R.id.contract_end_time);
        final TextView yingshou_time = (TextView) helper.getView(R.id.yingshou_time);
        TextView tv_merge = (TextView) helper.getView(R.id.tv_merge);
        // Merging is not offered in this list, so the button is hidden on every bind.
        tv_merge.setVisibility(View.GONE);
        final TextView tv_add_bill = (TextView) helper.getView(R.id.tv_add_bill);
        final LinearLayout ll_contain = (LinearLayout) helper.getView(R.id.ll_contain);
        tv_add_bill.setVisibility(View.VISIBLE);
        // No listener is set on add-bill here. Its click is registered through
        // helper.addOnClickListener so that it is reported by way of the adapter.
        helper.addOnClickListener(R.id.tv_add_bill);

        // The holder's position at bind time. Later clicks from this row's item deletes report
        // this value.
        final int position = helper.getPosition();


        // The first row is labelled "首期". The others use periodsNum, passed through replaceData,
        // with "期" appended.
        if (position == 0) {
            contract_bill_term.setText("首期");
        } else {
            contract_bill_term.setText(StringUtil.replaceData(item.getPeriodsNum()) + "期");
        }
        contract_money.setText("¥ " + StringUtil.formatInt(item.getTotalReceivable()));
        contract_start_time.setText(MyTimeUtils.fromatTimeFormMs(Long.valueOf(item.getPeriodsStartDate())));
        yingshou_time.setText(MyTimeUtils.fromatTimeFormMs(Long.valueOf(item.getRentDate())));
        // The end date is plain text here, with no " >" marker and no click handling, unlike the
        // first bill in the nested adapter.
        contract_end_time.setText(MyTimeUtils.fromatTimeFormMs(Long.valueOf(item.getPeriodsEndDate())));
        setContainer(ll_contain, position, item.getFmContractBillItemList());
    }

    /**
     * Same item-row building as the nested adapter, but rows titled 租金 (rent) or 押金 (deposit) get
     * no delete icon.
     */
    private void setContainer(LinearLayout llContain, final int position, List<GenerateBillTwoBean.BillItemsBean> billItems) {
        // Cleared first because rows are recycled and old item views would otherwise stay.
        llContain.removeAllViews();

        if (billItems != null) {
            LayoutInflater from = LayoutInflater.from(mContext);
            if (billItems != null && billItems.size() > 0) {
                for (int i = 0; i < billItems.size(); i++) {

                    View view = from.inflate(R.layout.item_regist_contract_bill, null, false);
                    final ImageView delete_iv = (ImageView) view.findViewById(R.id.delete_iv);
                    TextView contract_bill_title = (TextView) view.findViewById(R.id.contract_bill_title);
                    TextView contract_bill_price = (TextView) view.findViewById(R.id.contract_bill_price);
                    // Calling equals on the literal keeps a null title from throwing. A null title
                    // simply counts as deletable.
                    if ("租金".equals(billItems.get(i).getTitle())
                            || "押金".equals(billItems.get(i).getTitle())) {
                        delete_iv.setVisibility(View.GONE);

                    } else {
                        delete_iv.setVisibility(View.VISIBLE);
                    }
                    final int finalI = i;
                    delete_iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //删除布局
                            mContext.refreshData(delete_iv, 0, position, finalI);

                        }
                    });
                    contract_bill_title.setText(billItems.get(i).getTitle());
                    contract_bill_price.setText("¥ " + StringUtil.formatInt(billItems.get(i).getAmountReceivable()));

                    llContain.addView(view);

                }
            }
        }

    }
}
