/*
 * Binds each rent-application record to one list row. It joins project and housing names into the
 * address line and name plus phone into the applicant line, and fills in rent, apply date and stay
 * date. The types value fixed in the constructor decides which status controls and arrow the row
 * shows; in mode 0 the record's status code chooses between the action buttons and a status text.
 * Refuse, agree and contract clicks are passed on to whatever child-click listener the host sets.
 */
package com.pelmetro.fangmasterlandlord.views.activity.zufenqi;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.FMRentAppliBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

/**
 * 文件描述：租房申请
 */
public class FMRentAppLiAdapter extends BaseQuickAdapter<FMRentAppliBean, BaseViewHolder> {
    /**
     * Display mode: 0 shows action buttons or a status text by status code, 1 only hides the
     * arrow, any other value shows the arrow and a fixed completed-signing text.
     */
    private int types = 0;

    public FMRentAppLiAdapter(@LayoutRes int layoutResId, @Nullable List<FMRentAppliBean> data, int types) {
        super(layoutResId, data);
        this.types = types;
    }

    @Override
    protected void convert(BaseViewHolder helper, FMRentAppliBean item) {
        String projectName = item.getProjectName();
        String housingName = item.getHousingName();
        // Each non-empty part is appended with no separator, e.g. project "A" and housing "101"
        // give "A101"; if both are empty or null, a fallback word is shown.
        String addressName = "";
        if (!TextUtils.isEmpty(projectName)) {
            addressName += projectName;
        }
        if (!TextUtils.isEmpty(housingName)) {
            addressName += housingName;
        }
        if (TextUtils.isEmpty(addressName)) {
            addressName = "信息";
        }
        helper.setText(R.id.addres_name, addressName);

        String userName = item.getUserName();
        String userPhone = item.getUserPhone();
        String namePhone = "";
        if (!TextUtils.isEmpty(userName)) {
            namePhone += userName;
        }
        if (!TextUtils.isEmpty(userPhone)) {
            // The phone goes in parentheses after the name, e.g. "Name" and "123" give "Name
            // (123)"; with no name the text starts with a space, and with neither the line is
            // empty.
            namePhone += " (" + userPhone + ")";
        }
        String inputDate = item.getInputDate();
        String checkTime = item.getCheckTime();
        helper.setText(R.id.apply_person, namePhone);
        // The rent value is concatenated as is, followed by a per-month unit.
        helper.setText(R.id.month_rent, item.getRentBill() + "元/月");
        helper.setText(R.id.apply_date, TextUtils.isEmpty(inputDate) ? "" : inputDate);
        helper.setText(R.id.stay_date, TextUtils.isEmpty(checkTime) ? "" : checkTime);
        LinearLayout ll_apply = helper.getView(R.id.ll_apply);
        TextView tv_status = helper.getView(R.id.tv_status);
        int statusCd = item.getStatusCd();
        ImageView iv_right = helper.getView(R.id.iv_right);
        // In mode 0, status 2 shows the refuse/agree buttons; status 3 shows a refused text, and
        // every other code shows a waiting-for-verification text.
        if (types == 0) {
            iv_right.setVisibility(View.GONE);
            if (statusCd == 2) {
                ll_apply.setVisibility(View.VISIBLE);
                tv_status.setVisibility(View.GONE);
            } else {
                ll_apply.setVisibility(View.GONE);
                tv_status.setVisibility(View.VISIBLE);
                if (statusCd == 3) {
                    tv_status.setText("已拒绝");
                } else {
                    tv_status.setText("等待上传实名认证信息");
                }
            }
        } else if (types == 1) {
            // Only the arrow is changed here, and the button bar and status text keep their
            // current visibility.
            iv_right.setVisibility(View.GONE);
        } else {
            iv_right.setVisibility(View.VISIBLE);
            ll_apply.setVisibility(View.GONE);
            tv_status.setVisibility(View.VISIBLE);
            tv_status.setText("签约完成");
        }
        // These ids are registered on every bind so that clicks on them reach the adapter's
        // OnItemChildClickListener with the row position.
        helper.addOnClickListener(R.id.refuse);
        helper.addOnClickListener(R.id.agree);
        helper.addOnClickListener(R.id.rl_contract);
    }
}
