/*
 * Binds one appointment record per row. It builds a house address line from the community,
 * building, unit, room and alias fields, then fills in the applicant's name, phone, appointment
 * time, remarks and introducer. Finally it sets the status label and the two action buttons from
 * the appointment status string. The types value, fixed at construction, chooses between an
 * actionable mode (0) and a read-only mode. Taps on the refuse and confirm views are registered
 * with the base adapter, so the host screen tells the actions apart by status, not by view id.
 */
package com.pelmetro.fangmasterlandlord.views.activity.ah;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.library.bean.FmAboutManageBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

public class FMNewAboutManageAdapter  extends BaseQuickAdapter<FmAboutManageBean.FmUserAppointmentsBean, BaseViewHolder> {
    /**
     * 0 shows per-status action buttons; any other value hides the button row and shows only a
     * final status label.
     */
    private int types;

    public FMNewAboutManageAdapter(@LayoutRes int layoutResId, @Nullable List<FmAboutManageBean.FmUserAppointmentsBean> data, int types) {
        super(layoutResId, data);
        this.types = types;
    }

    @Override
    protected void convert(BaseViewHolder helper, FmAboutManageBean.FmUserAppointmentsBean item) {
        String community = item.getCommunity();//	小区名
        String buildName = item.getBuildName(); //	楼号
        String unitNumber = item.getUnitNumber();//	单元
        String houseNumber = item.getHouseNumber();//	房间号
        // Non-empty parts are appended with no separator; for example, community "A", building
        // "3", unit "2", room "501" and projectId 0 give "A3号楼2单元501".
        String houseinfo = "";
        int projectId = item.getProjectId();
        String isTenant = item.getIsTenant();
        String housingAliases = item.getHousingAliases();
        if (!TextUtils.isEmpty(community)) {
            houseinfo += community;
        }
        // Houses belonging to a project are labelled by building and floor, others by building and unit
        if (projectId > 0) {
            if (!TextUtils.isEmpty(buildName)) {
                houseinfo += buildName + "栋";
            }
            if (!TextUtils.isEmpty(unitNumber)) {
                houseinfo += unitNumber + "层";
            }

        } else {
            if (!TextUtils.isEmpty(buildName)) {
                houseinfo += buildName + "号楼";
            }
            if (!TextUtils.isEmpty(unitNumber)) {
                houseinfo += unitNumber + "单元";
            }

        }
        if (!TextUtils.isEmpty(houseNumber)) {
            houseinfo += houseNumber;
        }
        // The alias is appended only when isTenant is exactly "1"; null or any other value skips
        // it.
        if (TextUtils.equals(isTenant, "1")){
            if (!TextUtils.isEmpty(housingAliases)){
                houseinfo += housingAliases;
            }

        }

        helper.setText(R.id.house_info, houseinfo);
        String userName = item.getUserName();
        // Missing name and phone are bound as empty text.
        if (TextUtils.isEmpty(userName)) {
            userName = "";
        }
        helper.setText(R.id.apply_name, userName);
        String phone = item.getPhone();
        if (TextUtils.isEmpty(phone)) {
            phone = "";
        }
        helper.setText(R.id.phone, phone);
        helper.setText(R.id.appiont_time, MyTimeUtils.fromatother_mony(item.getAppointentTime()));
        String appointmentStatus = item.getAppointmentStatus();
        TextView tv_status = helper.getView(R.id.status);
        RelativeLayout rl_wait = helper.getView(R.id.rl_wait);

        String renterRemarks = item.getRenterRemarks();
        if (TextUtils.isEmpty(renterRemarks)) {
            // Empty or null remarks show the placeholder "暂无" rather than a blank field.
            renterRemarks = "暂无";
        }
        helper.setText(R.id.remark, renterRemarks);
        TextView refuse = helper.getView(R.id.refuse);
        TextView confirm = helper.getView(R.id.confirm);


        // Both branches set visibility because RecyclerView reuses holders; without the else, a
        // row without an introducer could keep an earlier row's label.
        if (!TextUtils.isEmpty(item.introducerPhone)) {
            helper.setVisible(R.id.introdec_name,true);
            helper.setText(R.id.introdec_name,"赏金猎人:"+item.introducerPhone);
        } else {
            helper.setVisible(R.id.introdec_name,false);
        }

        // Every status branch sets the rl_wait and deposit rows explicitly for the same reuse
        // reason. Branches that hide rl_wait leave the button texts as they were, since the
        // buttons are not shown.
        if (types == 0) {
            // Status "0" (pending) offers refuse and agree.
            if (TextUtils.equals(appointmentStatus, "0")) {
                refuse.setText("拒绝");
                confirm.setText("同意");
                rl_wait.setVisibility(View.VISIBLE);
                confirm.setVisibility(View.VISIBLE);
                tv_status.setTextColor(Color.parseColor("#ff873f"));
                tv_status.setText("待处理");
                helper.setVisible(R.id.rl_ydmoney,false);
                helper.setVisible(R.id.rl_ydtime,false);
            } else if (TextUtils.equals(appointmentStatus, "3")) {
                rl_wait.setVisibility(View.GONE);
                tv_status.setTextColor(Color.parseColor("#ff873f"));
                tv_status.setText("已拒绝");
                helper.setVisible(R.id.rl_ydmoney,false);
                helper.setVisible(R.id.rl_ydtime,false);
            } else if (TextUtils.equals(appointmentStatus, "1")) {
                refuse.setText("确认带看");
                confirm.setText("设置为失效");
                rl_wait.setVisibility(View.VISIBLE);
                confirm.setVisibility(View.VISIBLE);
                tv_status.setTextColor(Color.parseColor("#ff873f"));
                tv_status.setText("已确认");

                helper.setVisible(R.id.rl_ydmoney,false);
                helper.setVisible(R.id.rl_ydtime,false);
            } else if (TextUtils.equals(appointmentStatus, "5")) {
                refuse.setText("完成带看");
                confirm.setVisibility(View.GONE);
                rl_wait.setVisibility(View.VISIBLE);
                tv_status.setTextColor(Color.parseColor("#ff873f"));
                tv_status.setText("确认带看");

                helper.setVisible(R.id.rl_ydmoney,false);
                helper.setVisible(R.id.rl_ydtime,false);
            } else if (TextUtils.equals(appointmentStatus, "6")) {
                refuse.setText("签约");
                confirm.setText("设置为失效");
                confirm.setVisibility(View.VISIBLE);
                rl_wait.setVisibility(View.VISIBLE);
                tv_status.setTextColor(Color.parseColor("#ff873f"));
                tv_status.setText("待跟进");

                helper.setVisible(R.id.rl_ydmoney,false);
                helper.setVisible(R.id.rl_ydtime,false);
            } else if (TextUtils.equals(appointmentStatus, "7")) {
                refuse.setText("签约");
                confirm.setText("设置为失效");
                confirm.setVisibility(View.VISIBLE);
                rl_wait.setVisibility(View.VISIBLE);
                tv_status.setTextColor(Color.parseColor("#ff873f"));
                tv_status.setText("预定");

                // Exact comparison with 0.0. For example, a billAmount of 1500.0 shows the amount
                // formatted by StringUtil.doubleTrans followed by "元", plus signingDate as given;
                // 0.0 hides both rows.
                if (0.0 != item.billAmount) {
                    helper.setVisible(R.id.rl_ydmoney,true);
                    helper.setText(R.id.yd_money, StringUtil.doubleTrans(item.billAmount) + "元");
                    helper.setVisible(R.id.rl_ydtime,true);
                    helper.setText(R.id.yd_time,  item.signingDate);
                } else {
                    helper.setVisible(R.id.rl_ydmoney,false);
                    helper.setVisible(R.id.rl_ydtime,false);
                }
            } else if (TextUtils.equals(appointmentStatus, "8")) {
                rl_wait.setVisibility(View.GONE);
                tv_status.setTextColor(Color.parseColor("#ff873f"));
                tv_status.setText("签约(已成单)");
                helper.setVisible(R.id.rl_ydmoney,false);
                helper.setVisible(R.id.rl_ydtime,false);
            } else {
                rl_wait.setVisibility(View.GONE);
                tv_status.setTextColor(Color.parseColor("#ff873f"));
                tv_status.setText("已结束");
                helper.setVisible(R.id.rl_ydmoney,false);
                helper.setVisible(R.id.rl_ydtime,false);
            }
        } else {

            // Read-only mode tells apart only refused ("3") and signed ("8"); every other status,
            // including pending ones, reads as ended.
            rl_wait.setVisibility(View.GONE);
            tv_status.setTextColor(Color.parseColor("#ff873f"));
            if (TextUtils.equals(appointmentStatus, "3")) {
                tv_status.setText("已拒绝");
            } else if (TextUtils.equals(appointmentStatus, "8")) {
                tv_status.setText("签约(已成单)");
            } else {
                tv_status.setText("已结束");
            }
            helper.setVisible(R.id.rl_ydmoney,false);
            helper.setVisible(R.id.rl_ydtime,false);
        }


        // Registered on every bind whatever the views' visibility; hidden views simply receive no
        // taps.
        helper.addOnClickListener(R.id.refuse);
        helper.addOnClickListener(R.id.confirm);
    }
}
