/*
 * Renders one signing-request row from a contract record: an address line, an applicant line, the
 * monthly rent, the application date and the stay period. It then sets the status area according
 * to the mode given at construction. Mode 1 shows the accept and refuse buttons for records
 * awaiting approval and an awaiting-signing label for the rest. Any other mode, such as 2 from the
 * history screen, shows an arrow and a signing-completed label. Taps on the refuse, agree and
 * contract views go to the adapter's item-child click listener.
 */
package com.pelmetro.fangmasterlandlord.views.activity.contract;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.library.bean.FmContractBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

/**
 * 签约适配器
 */
public class FMContractRequestAdapter extends BaseQuickAdapter<FmContractBean.MyContractsBean, BaseViewHolder> {
    //1为待签约，2为历史签约
    private int types = 1;

    public FMContractRequestAdapter(@LayoutRes int layoutResId, @Nullable List<FmContractBean.MyContractsBean> data, int types) {
        super(layoutResId, data);
        this.types = types;
    }

    @Override
    protected void convert(BaseViewHolder helper, FmContractBean.MyContractsBean item) {
        String community = item.getCommunity();
        String ban = item.getBan();
        String unitNumber = item.getUnitNumber();
        String houseNumber = item.getHouseNumber();
        String housingAliases = item.getHousingAliases();
        String addressName = "";
        int projectId = item.getProjectId();
        // Each address part is appended only when non-empty, so a missing part leaves no stray
        // suffix.
        if (!TextUtils.isEmpty(community)) {
            addressName += community;
        }
        // A positive project id reads ban and unitNumber as building and floor; otherwise they are
        // read as building number and unit. For community A, ban 3, unit 5 and house 502 this
        // gives A3栋5层502号, or A3号楼5单元502号 when the project id is 0 or less.
        if (projectId > 0) {
            if (!TextUtils.isEmpty(ban)) {
                addressName += ban + "栋";
            }
            if (!TextUtils.isEmpty(unitNumber)) {
                addressName += unitNumber + "层";
            }
        } else {
            if (!TextUtils.isEmpty(ban)) {
                addressName += ban + "号楼";
            }
            if (!TextUtils.isEmpty(unitNumber)) {
                addressName += unitNumber + "单元";
            }
        }
        if (!TextUtils.isEmpty(houseNumber)) {
            addressName += houseNumber + "号";
        }
        if (!TextUtils.isEmpty(housingAliases)) {
            addressName += housingAliases;
        }
        //是否打赏:1是
        int isReward = item.getIsReward();
        ImageView shangView = helper.getView(R.id.shang_icon);
        // Only an isReward of exactly 1 shows the icon; every other value hides it, so a reused
        // row does not keep it.
        if (1 == isReward) {
            shangView.setVisibility(View.VISIBLE);
        } else {
            shangView.setVisibility(View.GONE);
        }
        //公寓名 + 栋 + 层 + 号
        if (TextUtils.isEmpty(addressName)) {
            addressName = "";
        }
        helper.setText(R.id.addres_name, addressName);
        String userName = item.getUserName();
        String userPhone = item.getUserPhone();
        String namePhone = "";
        if (!TextUtils.isEmpty(userName)) {
            namePhone += userName;
        }
        if (!TextUtils.isEmpty(userPhone)) {
            // The phone goes in parentheses after the name; with no name, the line starts with a
            // space and the parenthesized phone.
            namePhone += " (" + userPhone + ")";
        }
        helper.setText(R.id.apply_person, namePhone);
        helper.setText(R.id.month_rent, StringUtil.doubleTrans(item.getBillRent()) + "元/月");
        helper.setText(R.id.apply_date, MyTimeUtils.fromatMills(item.getApplyDate()));
        helper.setText(R.id.stay_date, MyTimeUtils.fromatTime_other(Long.valueOf(item.getStartDate())) + "-" + MyTimeUtils.fromatTime_other(Long.valueOf(item.getEndDate())));
        LinearLayout ll_apply = helper.getView(R.id.ll_apply);
        TextView tv_status = helper.getView(R.id.tv_status);
        ImageView iv_right = helper.getView(R.id.iv_right);
        int applyStatus = item.getApplyStatus();//状态：1待同意
        // Every branch sets all three status views, so a reused row never keeps another row's
        // layout.
        if (types == 1) {
            if (applyStatus == 1) {
                iv_right.setVisibility(View.GONE);
                ll_apply.setVisibility(View.VISIBLE);
                tv_status.setVisibility(View.GONE);
            } else {
                iv_right.setVisibility(View.GONE);
                ll_apply.setVisibility(View.GONE);
                tv_status.setVisibility(View.VISIBLE);
                tv_status.setText("待签约");
            }
        } else {
            iv_right.setVisibility(View.VISIBLE);
            ll_apply.setVisibility(View.GONE);
            tv_status.setVisibility(View.VISIBLE);
            tv_status.setText("签约完成");
        }
        // Registering these ids routes their taps to the adapter's OnItemChildClickListener with
        // the row position; the history screen acts only on rl_contract.
        helper.addOnClickListener(R.id.refuse);
        helper.addOnClickListener(R.id.agree);
        helper.addOnClickListener(R.id.rl_contract);

    }
}
