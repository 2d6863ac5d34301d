/*
 * Binds a list of owner-contract bill items to rows that show the title, the receivable amount,
 * the paid amount and a status label, and lets the user tick unpaid items. The tick state lives in
 * each bean's isfalse flag, so it survives view recycling and is read back on every getView. Every
 * toggle refreshes both this adapter and the FinanceOwnerAdapter passed in, so the enclosing list
 * redraws with the new flags. Tapping a row opens RenterBillDetailActivity when the account holds
 * the bill:viewer permission. Otherwise it shows a notice dialog that is created once and then
 * reused.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.RenterBillDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner.FinanceOwnerAdapter;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;
import com.pelmetro.library.bean.OwnerContractBillBean;

import java.util.List;

public class FinanceChildOwnerAdapter extends BaseAdapter {

    private Context context;
    /**
     * The caller's list reference is stored, not copied, so flags toggled here are seen by whoever
     * owns the list, and getCount always reads its current size.
     */
    private List<OwnerContractBillBean.BillItemsBean.FmOwnerContractBillVosBean.FmOwnerContractBillItemsBean> billItemsBeen;
    /**
     * Built on the first call to showBasePublicTitleDialog and reused by every later call.
     */
    private PublicTitleDialog mPubDialog;
    /**
     * The parent adapter is notified after each selection change so its rows redraw with the
     * updated flags.
     */
    FinanceOwnerAdapter adapterthis;

    public FinanceChildOwnerAdapter(Context context, List<OwnerContractBillBean.BillItemsBean.FmOwnerContractBillVosBean.FmOwnerContractBillItemsBean> billItemsBeen, FinanceOwnerAdapter adapter) {
        this.context = context;
        this.billItemsBeen = billItemsBeen;
        this.adapterthis = adapter;
    }

    @Override
    public int getCount() {
        return billItemsBeen.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the bean, so callers that need the item must
        // index billItemsBeen directly.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        FinanceChildOwnerAdapter.ViewHolder viewHolder = null;
        // Views are looked up once, when a fresh row is inflated, and cached in a ViewHolder
        // stored as the tag. Recycled rows reuse that holder and skip findViewById.
        if (null == convertView) {
            viewHolder = new FinanceChildOwnerAdapter.ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.finacechild_item, null);

            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.recevice_money = (TextView) convertView.findViewById(R.id.recevice_money);
            viewHolder.reality_money = (TextView) convertView.findViewById(R.id.reality_money);
            viewHolder.tv_status = (TextView) convertView.findViewById(R.id.tv_status);
            viewHolder.ivSelect = (ImageView) convertView.findViewById(R.id.ivSelect);
            viewHolder.check_detailiv = (ImageView) convertView.findViewById(R.id.check_detailiv);
            viewHolder.check_detailiv_rl = (RelativeLayout) convertView.findViewById(R.id.check_detailiv_rl);
            viewHolder.rl_item = (RelativeLayout) convertView.findViewById(R.id.rl_item);
            viewHolder.choose_rl = (RelativeLayout) convertView.findViewById(R.id.choose_rl);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (FinanceChildOwnerAdapter.ViewHolder) convertView.getTag();
        }

        viewHolder.tv_name.setText(billItemsBeen.get(position).getTitle());
        viewHolder.recevice_money.setText(billItemsBeen.get(position).getAmountReceivable() + "");
        viewHolder.reality_money.setText(billItemsBeen.get(position).getPaidAmount() + "");

        // Status 1 hides the tick icon (GONE), so a paid item offers nothing to tap, and status 0
        // shows it. Codes other than 1 and 0 change neither the icon nor the label.
        int receivablesStatus = billItemsBeen.get(position).getStatusCd();
        if (1 == receivablesStatus) { //已付款
            viewHolder.ivSelect.setVisibility(View.GONE);
            viewHolder.tv_status.setTextColor(context.getResources().getColor(R.color.font6d6fff));
            viewHolder.tv_status.setText("已付款");
        } else if (0 == receivablesStatus) { //未付款
            viewHolder.ivSelect.setVisibility(View.VISIBLE);
            viewHolder.tv_status.setTextColor(context.getResources().getColor(R.color.backFF4676));
            viewHolder.tv_status.setText("未付款");
        }

        // Listeners are set again on every bind so each one captures the position of the item
        // currently shown in this recycled view.
        viewHolder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the detail screen requires the bill:viewer permission. Without it, the
                // type-1 dialog with a single confirm button is shown instead.
                if (SystemUtil.getPermissionInfo("bill:viewer")) {
                    Intent intent = new Intent(context, RenterBillDetailActivity.class);
                    // The detail screen receives the item's id plus two fixed integer extras.
                    intent.putExtra("billTypeNum", 2);
                    intent.putExtra("fromwherebill", 3);
                    intent.putExtra("itemId", billItemsBeen.get(position).getId());
                    context.startActivity(intent);
                } else {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                }
            }
        });

        //勾选状态
        if (billItemsBeen.get(position).isfalse()) {
            // A true isfalse flag means the item is ticked.
            viewHolder.ivSelect.setSelected(true);
        } else {
            viewHolder.ivSelect.setSelected(false);
        }

        // Tapping the wider choose area returns early for paid items (status 1). Otherwise it
        // flips the flag, so an unpaid item with isfalse false becomes true, both adapters redraw,
        // and the tick appears selected.
        viewHolder.choose_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (1 == billItemsBeen.get(position).getStatusCd()) { //已付款
                    return;
                }
                if (billItemsBeen.get(position).isfalse()) {
                    billItemsBeen.get(position).setIsfalse(false);
                } else {
                    billItemsBeen.get(position).setIsfalse(true);
                }
                notifyDataSetChanged();
                adapterthis.notifyDataSetChanged();
            }
        });

        // The icon flips the flag without checking status. Paid rows hide the icon, so they cannot
        // reach this path through it.
        viewHolder.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (billItemsBeen.get(position).isfalse()) {
                    billItemsBeen.get(position).setIsfalse(false);
                } else {
                    billItemsBeen.get(position).setIsfalse(true);
                }
                notifyDataSetChanged();
                adapterthis.notifyDataSetChanged();
            }
        });

        return convertView;
    }

    static class ViewHolder {

        private TextView tv_name;
        private TextView recevice_money;
        private TextView reality_money;

        private TextView tv_status;
        private ImageView ivSelect;

        private RelativeLayout check_detailiv_rl;
        private ImageView check_detailiv;
        private RelativeLayout rl_item;
        private RelativeLayout choose_rl;
    }

    /**
     * Types 2 and 3 both add a cancel button and differ only in title. Any other type value skips
     * configuration, so the reused dialog keeps the title, text and buttons from its previous
     * call.
     */
    public void showBasePublicTitleDialog(int type, String msg) {
        if (mPubDialog == null) {
            mPubDialog = new PublicTitleDialog(context, R.style.update_dialog);
        }
        if (1 == type) { //只有一个确定
            mPubDialog.showTitleText(true).setTitleText("温馨提示").setContentText(msg).showCancelButton(false).setConfirmText("确定");
        } else if (3 == type) { //显示标题和取消，确定
            mPubDialog.showTitleText(true).setTitleText("温馨提示").setContentText(msg).showCancelButton(true).setConfirmText("确定");
        } else if (2 == type) { //拨打电话
            mPubDialog.showTitleText(true).setTitleText("拨打电话").setContentText(msg).showCancelButton(true).setConfirmText("确定");
        }
        //确定和取消都关闭对话框
        mPubDialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                mPubDialog.dismiss();
            }
        });
        // Both listeners are installed again on every call, each replacing the previous one, and
        // each only dismisses the shared dialog.
        mPubDialog.setCancelClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                mPubDialog.dismiss();
            }
        });
        // The dialog is shown only after it has been configured, so its content matches this call.
        mPubDialog.show();
    }
}
