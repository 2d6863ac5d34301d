/*
 * Renders one lease row per FmLeaseManageBean: address, tenant, rent, next due date, contract
 * label, status text and a bar of action buttons. convert writes a value to each view in every
 * branch (empty text or hidden visibility included), so nothing carries over from an earlier item
 * bound to the same holder. Server fields drive what is shown: the first label's key sets the
 * status text and whether the due row shows, and buttonList decides which actions appear. Clicks
 * on the buttons and the row are registered for child-click callbacks rather than handled here.
 */
package com.pelmetro.fangmasterlandlord.views.activity.lease;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.library.bean.FmLeaseManageBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

public class FmLeaseManageAdapter extends BaseQuickAdapter<FmLeaseManageBean, BaseViewHolder> {
    private String type;

    public FmLeaseManageAdapter(@LayoutRes int layoutResId, @Nullable List<FmLeaseManageBean> data, String type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, FmLeaseManageBean item) {
        TextView leaseStatus = helper.getView(R.id.lease_status);
        String community = item.getCommunity();
        String houseNumber = item.getHouseNumber();
        // The two parts are joined with no separator: community "A" and houseNumber "101" give
        // "A101". A missing part is left out, and with both missing the text is "".
        String houseInfo = "";
        if (!TextUtils.isEmpty(community)) {
            houseInfo += community;
        }
        if (!TextUtils.isEmpty(houseNumber)) {
            houseInfo += houseNumber;
        }
        helper.setText(R.id.house_info, houseInfo);
        int isUsedIouLoan = item.getIsUsedIouLoan();
        TextView tvIsZufenqi = helper.getView(R.id.tv_isZufenqi);
        // Only the value 1 shows the tag; any other value hides it.
        if (1 == isUsedIouLoan) {
            tvIsZufenqi.setVisibility(View.VISIBLE);
        } else {
            tvIsZufenqi.setVisibility(View.GONE);
        }
        TextView lable = helper.getView(R.id.tv_contract_lable);
        int contractType = item.getContractType();
        // contractType 1 gets the paper label and background. Every other value, 0 included, is
        // shown as electronic.
        if (1 == contractType) {
            lable.setBackgroundResource(R.drawable.meter_copy_bg);
            lable.setText("纸质");
        } else {
            lable.setBackgroundResource(R.drawable.meter_copyed_bg);
            lable.setText("电子");
        }
        String tenantName = item.getTenantName();
        String tenantPhone = item.getTenantPhone();
        // TextUtils.isEmpty is true for null as well, so setText always receives a non-null
        // string.
        if (TextUtils.isEmpty(tenantName)) {
            tenantName = "";
        }
        helper.setText(R.id.user_name, tenantName);
        if (TextUtils.isEmpty(tenantPhone)) {
            tenantPhone = "";
        }
        helper.setText(R.id.user_phone, tenantPhone);
        helper.setText(R.id.month_money, StringUtil.formatInt(item.getRentBill()));
        RelativeLayout rlSholdPay = helper.getView(R.id.rl_shold_pay);
        FmLeaseManageBean.RepaymentBillBean repaymentBill = item.getRepaymentBill();
        // The due date comes from the repayment bill; without a bill the field is cleared.
        if (repaymentBill != null) {
            helper.setText(R.id.pay_shold, MyTimeUtils.fromatTime_other(Long.valueOf(repaymentBill.getRentDate())));
        } else {
            helper.setText(R.id.pay_shold, "");
        }
        String signName = item.getSignName();
        if (TextUtils.isEmpty(signName)) {
            signName = "";
        }
        helper.setText(R.id.lease_pope, signName);
        String payMethodDesc = item.getPayMethodDesc();
        if (TextUtils.isEmpty(payMethodDesc)) {
            payMethodDesc = "";
        }
        helper.setText(R.id.pay_moesd, payMethodDesc);
        item.getStatus();
        // These defaults mean "no label": the due row stays visible and the default case shows
        // empty status text. Only the first label in the list is ever read.
        String key = "-1";
        String text = "";
        List<FmLeaseManageBean.LabelBean> label = item.getLabel();
        if (label != null && label.size() > 0) {
            key = label.get(0).getKey();
            label.get(0).getOrder();
            text = label.get(0).getText();
        }
        // Key "6" hides the should-pay row.
        if (key.equals("6")) {
            rlSholdPay.setVisibility(View.GONE);
        } else {
            rlSholdPay.setVisibility(View.VISIBLE);
        }
        int checkContractId = item.getCheckContractId();
        // Any nonzero checkContractId shows the continue icon.
        if (checkContractId != 0) {
            helper.setVisible(R.id.iv_continue, true);
        } else {
            helper.setVisible(R.id.iv_continue, false);

        }


        LinearLayout ll_bottom_button = helper.getView(R.id.ll_bottom_button);
        RelativeLayout online = helper.getView(R.id.online);
        RelativeLayout sms = helper.getView(R.id.sms);
        RelativeLayout collect = helper.getView(R.id.collect);
        RelativeLayout incalid_con = helper.getView(R.id.incalid_con);
        TextView update_contract = helper.getView(R.id.update_contract);
        List<FmLeaseManageBean.ButtonListBean> buttonList = item.getButtonList();
        // All five buttons are hidden first, and each id from 1 to 5 found in the list turns one
        // back on. Ids outside 1–5 are ignored and repeated ids change nothing. A null or empty
        // list hides the whole bar.
        if (buttonList != null && buttonList.size() > 0) {
            ll_bottom_button.setVisibility(View.VISIBLE);
            online.setVisibility(View.GONE);
            sms.setVisibility(View.GONE);
            collect.setVisibility(View.GONE);
            incalid_con.setVisibility(View.GONE);
            update_contract.setVisibility(View.GONE);
            // show only the buttons the server lists, by button id
            for (int i = 0; i < buttonList.size(); i++) {
                if (1 == buttonList.get(i).getId()) {
                    online.setVisibility(View.VISIBLE);
                } else if (2 == buttonList.get(i).getId()) {
                    sms.setVisibility(View.VISIBLE);
                } else if (3 == buttonList.get(i).getId()) {
                    collect.setVisibility(View.VISIBLE);
                } else if (4 == buttonList.get(i).getId()) {
                    incalid_con.setVisibility(View.VISIBLE);
                } else if (5 == buttonList.get(i).getId()) {
                    update_contract.setVisibility(View.VISIBLE);
                }

            }

        } else {
            ll_bottom_button.setVisibility(View.GONE);
        }


        // Every case uses the same colour. Key "5" shows fixed text instead of the label's text;
        // all other keys, including "-1" through default, show the label text.
        switch (key) {
            case "1":
                helper.setText(R.id.lease_status, text);
                leaseStatus.setTextColor(Color.parseColor("#ff873f"));
                break;
            case "2":
                helper.setText(R.id.lease_status, text);
                leaseStatus.setTextColor(Color.parseColor("#ff873f"));
                break;
            case "3":
                helper.setText(R.id.lease_status, text);
                leaseStatus.setTextColor(Color.parseColor("#ff873f"));
                break;
            case "4":
                helper.setText(R.id.lease_status, text);
                leaseStatus.setTextColor(Color.parseColor("#ff873f"));
                break;
            case "5":
                helper.setText(R.id.lease_status, "已到期");
                leaseStatus.setTextColor(Color.parseColor("#ff873f"));
                break;
            case "14":
                helper.setText(R.id.lease_status, text);
                leaseStatus.setTextColor(Color.parseColor("#ff873f"));
                break;

            case "6":
                helper.setText(R.id.lease_status, text);
                leaseStatus.setTextColor(Color.parseColor("#ff873f"));
                break;
            default:
                helper.setText(R.id.lease_status, text);
                leaseStatus.setTextColor(Color.parseColor("#ff873f"));
                break;
        }

        // Registers the five action views and the row container rl_item for child-click callbacks,
        // so taps on them reach the listener that the adapter's user sets.
        helper.addOnClickListener(R.id.online);
        helper.addOnClickListener(R.id.sms);
        helper.addOnClickListener(R.id.collect);
        helper.addOnClickListener(R.id.rl_item);
        helper.addOnClickListener(R.id.incalid_con);
        helper.addOnClickListener(R.id.update_contract);
    }


}
