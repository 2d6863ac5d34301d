/*
 * Lists today's income groups in a recycler view. Each row shows a group name and total, followed
 * by one inflated line per bill in that group, which setOtherMoney builds into the row's
 * container. Tapping a bill line opens its bill detail after a permission check; a denied
 * permission shows a reusable dialog owned by the adapter. The container field is overwritten on
 * every convert and setOtherMoney fills whatever row it points at, so setOtherMoney must run right
 * after its row is bound.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.todayfinancial;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.RenterBillDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;
import com.pelmetro.library.bean.fiancil.TodayReceiveBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

public class TodayReceiveAdapter extends BaseQuickAdapter<TodayReceiveBean.FinanceListBean, BaseViewHolder> {
    private Context context;
    /**
     * Holds the container of the row most recently bound; it is not tied to any one item.
     */
    private LinearLayout mLlOtherMoney;

    public TodayReceiveAdapter(@LayoutRes int layoutResId, @Nullable List<TodayReceiveBean.FinanceListBean> data, FragmentActivity context) {
        super(layoutResId, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, TodayReceiveBean.FinanceListBean item) {

        TextView recivititle = helper.getView(R.id.recivititle);
        TextView moneynum = helper.getView(R.id.moneynum);
        mLlOtherMoney = helper.getView(R.id.ll_other_money);
        recivititle.setText(item.getName());
        // Totals get the unit 元 appended after StringUtil.formatInt.
        moneynum.setText(StringUtil.formatInt(item.getTotalBillAmount()) + "元");
        setOtherMoney(item);
    }

    public void setOtherMoney(TodayReceiveBean.FinanceListBean item) {
        // Clearing first matters because rows are recycled: without it, a reused row would keep
        // the bill lines of its previous item.
        mLlOtherMoney.removeAllViews();
        final List<TodayReceiveBean.FinanceListBean.FinanceDetailsBeenBean> items = item.getFinanceDetailsBeen();
        // A null list leaves the container empty, and so does an empty list.
        if (items != null) {
            LayoutInflater from = LayoutInflater.from(context);
            for (int i = 0; i < items.size(); i++) {
                // Inflated without a parent, so the line's layout parameters come from addView
                // rather than from the container.
                View view = from.inflate(R.layout.include_receive_other, null, false);
                TextView receive_money = (TextView) view.findViewById(R.id.receive_money);
                TextView money_detail = (TextView) view.findViewById(R.id.money_detail);
                TextView hou_address = (TextView) view.findViewById(R.id.hou_address);
                TextView paytype = (TextView) view.findViewById(R.id.paytype);
                LinearLayout ll_include = (LinearLayout) view.findViewById(R.id.ll_include);
                String signName = items.get(i).getSignName();
                double billAmount = items.get(i).getBillAmount();
                String houseName = items.get(i).getHouseName();
                int payWay = items.get(i).getPayWay();
                // A bill with no sign name is shown under the generic label.
                if (signName == null) {
                    signName = "其他";
                }
                receive_money.setText(signName);
                money_detail.setText(StringUtil.formatInt(billAmount) + "元");
                hou_address.setText(houseName + "");
                // Pay-way codes 1 to 6 each have their own label; any other value, such as 0,
                // falls to the last branch.
                if (1 == payWay) {
                    paytype.setText("支付宝");
                } else if (2 == payWay) {
                    paytype.setText("微信");
                } else if (3 == payWay) {
                    paytype.setText("银行转账");
                } else if (4 == payWay) {
                    paytype.setText("现金收款");
                } else if (5 == payWay) {
                    paytype.setText("其他");
                } else if (6 == payWay) {
                    paytype.setText("POS机收款");
                } else {
                    paytype.setText("房总管");
                }
                // The listener reads the index later, so it is copied into a final local; items is
                // final for the same reason.
                final int finalI = i;
                ll_include.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!SystemUtil.getPermissionInfo("bill:viewer")) {
                            showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                            return;
                        }
                        Intent intent = new Intent(context, RenterBillDetailActivity.class);
                        intent.putExtra("billTypeNum", 1);
                        // The detail screen gets the fixed extras 1 and 4, plus the tapped bill's
                        // itemId taken from the list captured above.
                        intent.putExtra("fromwherebill", 4);
                        intent.putExtra("itemId", items.get(finalI).getItemId());
                        context.startActivity(intent);
                    }
                });
                mLlOtherMoney.addView(view);

            }

        }
    }

    private PublicTitleDialog mPubDialog;

    public void showBasePublicTitleDialog(int dialogType, String str) {
        // The dialog is created once and reused, so each call rewrites its texts and listeners.
        if (mPubDialog == null) {
            mPubDialog = new PublicTitleDialog(context, R.style.update_dialog);
        }
        // Type 1 shows only the confirm button, type 3 adds cancel, and type 2 uses another title
        // with cancel. Any other type keeps the texts from the previous call.
        if (1 == dialogType) {

            mPubDialog.showTitleText(true).setTitleText("温馨提示").setContentText(str).showCancelButton(false).setConfirmText("确定");
        } else if (3 == dialogType) {
            mPubDialog.showTitleText(true).setTitleText("温馨提示").setContentText(str).showCancelButton(true).setConfirmText("确定");
        } else if (2 == dialogType) {
            mPubDialog.showTitleText(true).setTitleText("拨打电话").setContentText(str).showCancelButton(true).setConfirmText("确定");
        }
        // Both buttons only dismiss the dialog.
        mPubDialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                mPubDialog.dismiss();
            }
        });
        mPubDialog.setCancelClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                mPubDialog.dismiss();
            }
        });
        mPubDialog.show();
    }

}
