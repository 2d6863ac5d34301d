/*
 * Renders one owner fee bill period per list row. convert fills in the period number, the total of
 * the period's receivable items and three formatted dates, then hands the period's items to
 * setOtherMoney, which inflates one sub-row per item inside the row's fee container. The value
 * given to setAdpterType switches rows between two modes: 2 shows the add-bill control and
 * per-item delete icons, and any other value shows a rent-free setting label instead. Sub-row taps
 * either call back into the owning OwnerFeeBillActivity or open OwnerSetFeeActivity with the
 * item's id and the period's start and end dates.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner;

import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.library.bean.fiancil.OwnerFeeBillBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

public class OwnerFeeBillAdapter extends BaseQuickAdapter<OwnerFeeBillBean.OwnerBillBean,BaseViewHolder> {

    /**
     * Owning activity, used as the inflater context, as the receiver of delete callbacks and to
     * launch the fee-setting screen.
     */
    private OwnerFeeBillActivity context;
    /**
     * Container of the row currently being bound. convert assigns it before calling setOtherMoney,
     * which reads it, so setOtherMoney must only run after a convert has set it for the intended
     * row.
     */
    private LinearLayout mFeeContain;
    /**
     * Defaults to 1. Only the value 2 is tested anywhere, so every other value takes the non-2
     * branches.
     */
    private int adpterType=1;

    /**
     * layoutResId is the row layout passed to BaseQuickAdapter, and the activity is kept for
     * inflation and callbacks.
     */
    public OwnerFeeBillAdapter(@LayoutRes int layoutResId, @Nullable List<OwnerFeeBillBean.OwnerBillBean> data,
                               OwnerFeeBillActivity context) {
        super(layoutResId, data);
        this.context=context;
    }
    /**
     * Rows already bound keep the mode they were drawn with until they are bound again.
     */
    public void setAdpterType(int PType){
        this.adpterType=PType;
    }

    @Override
    protected void convert(BaseViewHolder helper, final OwnerFeeBillBean.OwnerBillBean item) {
        TextView fee_qinum = helper.getView(R.id.fee_qinum);
        TextView fee_allmoney = helper.getView(R.id.fee_allmoney);
        TextView fee_start_time = helper.getView(R.id.fee_start_time);
        TextView fee_end_time = helper.getView(R.id.fee_end_time);
        TextView fee_shoutime = helper.getView(R.id.fee_shoutime);
        TextView tv_add_bill_owner = helper.getView(R.id.tv_add_bill_owner);
        View view_add_bill_owner = helper.getView(R.id.view_add_bill_owner);
        mFeeContain = helper.getView(R.id.fee_contain);
        // The child click is registered for every type, so the adapter's child-click listener
        // receives taps on tv_add_bill_owner whenever that view is visible.
        if (adpterType==2){
            tv_add_bill_owner.setVisibility(View.VISIBLE);
            view_add_bill_owner.setVisibility(View.VISIBLE);
        }helper.addOnClickListener(R.id.tv_add_bill_owner);
        // Period number followed by the 期 suffix.
        fee_qinum.setText(item.getPeriodsNum()+"期");
        List<OwnerFeeBillBean.OwnerBillBean.FmOwnerContractBillItemsBean> fmOwnerContractBillItems = item.getFmOwnerContractBillItems();
        // Sums getAmountReceivable over all items, and a null or empty list leaves 0. For example,
        // items of 1500.0 and 200.0 give 1700.0, which StringUtil.doubleTrans formats after the
        // currency sign.
        double allNum=0;
        if (fmOwnerContractBillItems!=null&& fmOwnerContractBillItems.size()>0) {
            for (int i = 0; i < fmOwnerContractBillItems.size(); i++) {
                double amountReceivable = fmOwnerContractBillItems.get(i).getAmountReceivable();
                allNum += amountReceivable;
            }
        }
        fee_allmoney.setText("￥"+ StringUtil.doubleTrans(allNum));
        // The three dates are long epoch values, boxed through Long.valueOf and formatted by
        // MyTimeUtils.fromatTime_other.
        fee_start_time.setText(MyTimeUtils.fromatTime_other(Long.valueOf(item.getPeriodsStartDate())));
        fee_end_time.setText(MyTimeUtils.fromatTime_other(Long.valueOf(item.getPeriodsEndDate())));
        fee_shoutime.setText(MyTimeUtils.fromatTime_other(Long.valueOf(item.getPayDate())));
        // Captured so delete callbacks can tell the activity which period the tapped item belongs
        // to.
        final int position = helper.getPosition();
        final List<OwnerFeeBillBean.OwnerBillBean.FmOwnerContractBillItemsBean> item1 = fmOwnerContractBillItems;
        setOtherMoney(item1,item.getPeriodsStartDate(),item.getPeriodsEndDate(),position);
    }

    public void setOtherMoney(final List<OwnerFeeBillBean.OwnerBillBean.FmOwnerContractBillItemsBean> item, final long startData, final long endData, final int position) {
        // Old sub-rows are cleared first because addView only appends. Without this, a recycled
        // row would keep the previous period's items.
        mFeeContain.removeAllViews();
        if(item!=null){
            LayoutInflater from = LayoutInflater.from(context);
            for (int i = 0; i <item.size(); i++) {
                // Inflated without a parent, because the view is attached by addView at the end of
                // the loop.
                View view = from.inflate(R.layout.include_fee_other, null, false);
                final ImageView delete_iv = view.findViewById(R.id.delete_iv);
                final TextView fee_title = view.findViewById(R.id.fee_title);
                final TextView fee_num = view.findViewById(R.id.fee_num);
                final TextView fee_set = view.findViewById(R.id.fee_set);
                RelativeLayout ll_include = view.findViewById(R.id.ll_include);
                String signName = item.get(i).getTitle();
                double billAmount = item.get(i).getAmountReceivable();
                int discontStatus = item.get(i).getDiscontStatus();
                fee_title.setText(signName);
                fee_num.setText("¥"+StringUtil.doubleTrans(billAmount));
                // In type 2 the label is blank, and the delete icon is hidden only for items
                // titled 租金 or 押金, so those items offer no delete tap.
                if(adpterType==2){
                    fee_set.setText("");
                    if("租金".equals(item.get(i).getTitle())||"押金".equals(item.get(i).getTitle())){
                        delete_iv.setVisibility(View.GONE);
                    }else {
                        delete_iv.setVisibility(View.VISIBLE);
                    }
                }else {
                    // Outside type 2, signId 160 gets a blank label, a discontStatus of 1 shows
                    // 已设置, and anything else shows 设置免租.
                    if(160==item.get(i).getSignId()){
                        fee_set.setText("");
                    }else if(1==discontStatus){
                        fee_set.setText("已设置");
                    }else {
                        fee_set.setText("设置免租");
                    }
                }
                // Captured per sub-row so each listener refers to its own item index within this
                // period.
                final int finalI = i;
                delete_iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The activity receives the tapped icon, the period's adapter position and
                        // the item's index within that period.
                        context.refreshData(delete_iv,position, finalI);
                    }
                });
                // Tapping a sub-row opens OwnerSetFeeActivity with the item id and the period
                // bounds, under the keys billItemId, startData and endData.
                ll_include.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent=new Intent(context, OwnerSetFeeActivity.class);
                        intent.putExtra("billItemId",item.get(finalI).getId());
                        intent.putExtra("startData",startData);
                        intent.putExtra("endData", endData);
                        context.startActivity(intent);
                    }
                });
                mFeeContain.addView(view);
            }
        }
    }
}
