/*
 * Fills each row of the owner lease list from an OwnerContractsBean: house name, owner name and
 * phone, rent, deposit, pay method, lease period and status text. The row layout then changes by
 * category and status. Category 2 rows are labelled as agreements and drop the rent, deposit and
 * payment rows. Other rows show those rows and use the status code to decide whether the bottom
 * action bar appears. Clicks on the edit, bill, delete and whole-row views are registered so the
 * list's child-click handling can tell them apart.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.library.bean.OwnerManageBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;


public class FmOwnerManageAdapter extends BaseQuickAdapter<OwnerManageBean.OwnerContractsBean, BaseViewHolder> {


    public FmOwnerManageAdapter(@LayoutRes int layoutResId, @Nullable List<OwnerManageBean.OwnerContractsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OwnerManageBean.OwnerContractsBean item) {

        helper.setText(R.id.house_info, item.getFkName());

        //业主名字
        helper.setText(R.id.user_name, item.getOwnerName());
        helper.setText(R.id.user_phone, item.getOwnerPhone());

        //租金
        helper.setText(R.id.month_money, StringUtil.formatInt(item.getRentMoney()));

        //租约起止时间

        helper.setText(R.id.pay_shold, MyTimeUtils.fromatTime_other(Long.valueOf(item.getLeaseStartTime())) + "-" + MyTimeUtils.fromatTime_other(Long.valueOf(item.getLeaseEndTime())));

        //押金
        helper.setText(R.id.lease_pope, StringUtil.formatInt(item.getDepositMoney()));

        //付款方式
        helper.setText(R.id.pay_moesd, item.getPayMethod());

        LinearLayout edit_owner = helper.getView(R.id.edit_owner);
        LinearLayout delet_owner = helper.getView(R.id.delet_owner);

        LinearLayout ll_bottom = helper.getView(R.id.ll_bottom);

        //租约状态

        helper.setText(R.id.lease_status, item.getStatusStr());
        // Orange is the default status color; only status 6 on a non-agreement row overrides it
        // with blue.
        helper.setTextColor(R.id.lease_status, Color.parseColor("#ff873f"));


        //类型
        int categoryType = item.getCategoryType();

        int checkContractId = item.getCheckContractId();//是否是续约合同 不等于0是续约
        // A nonzero checkContractId marks a renewal and shows its badge. Both branches set
        // visibility because rows are reused for other items.
        if (checkContractId != 0) {
            helper.setVisible(R.id.iv_continue, true);
        } else {
            helper.setVisible(R.id.iv_continue, false);
        }


        int statusCd = item.getStatusCd();

        //根据类型设置不同的状态
        if (2 == categoryType) {
            helper.setText(R.id.txt2_1, "协议：");
            helper.setText(R.id.txt1_4, "协议期限：");

            helper.setVisible(R.id.rl_month_rent, false);
            helper.setVisible(R.id.rl_deposit, false);
            helper.setVisible(R.id.rl_pay_type, false);


            if (4 != statusCd) {


                ll_bottom.setVisibility(View.VISIBLE);


                edit_owner.setVisibility(View.GONE);

                helper.setVisible(R.id.owner_bill, false);

                delet_owner.setVisibility(View.VISIBLE);

            } else {
                ll_bottom.setVisibility(View.GONE);
            }


        } else {
            helper.setText(R.id.txt2_1, "合同状态：");
            helper.setText(R.id.txt1_4, "租约期限：");

            helper.setVisible(R.id.rl_month_rent, true);
            helper.setVisible(R.id.rl_deposit, true);
            helper.setVisible(R.id.rl_pay_type, true);

            edit_owner.setVisibility(View.VISIBLE);
            helper.setVisible(R.id.owner_bill, true);

            // On non-agreement rows, the bottom bar shows for statuses 1, 2, 3, 9 and any unlisted
            // code, and is hidden for 4 through 8.
            switch (statusCd) {

                case 1:

                    ll_bottom.setVisibility(View.VISIBLE);

                    break;
                case 2:
                    ll_bottom.setVisibility(View.VISIBLE);


                    break;
                case 3:
                    ll_bottom.setVisibility(View.VISIBLE);


                    break;
                case 4:

                    ll_bottom.setVisibility(View.GONE);

                    break;
                case 5:
                    ll_bottom.setVisibility(View.GONE);
                    break;
                case 6:
                    helper.setTextColor(R.id.lease_status, Color.parseColor("#75AEFF"));
                    ll_bottom.setVisibility(View.GONE);
                    break;
                case 7:
                    ll_bottom.setVisibility(View.GONE);
                    break;
                case 8:

                    ll_bottom.setVisibility(View.GONE);


                    break;
                case 9:

                    ll_bottom.setVisibility(View.VISIBLE);
                    break;

                default:

                    ll_bottom.setVisibility(View.VISIBLE);

                    break;


            }
        }


        // These four child views are registered on every bind so that clicks on them reach the
        // adapter's child-click listener.
        helper.addOnClickListener(R.id.edit_owner);

        helper.addOnClickListener(R.id.owner_bill);

        helper.addOnClickListener(R.id.delet_owner);
        helper.addOnClickListener(R.id.rl_item);

    }
}
