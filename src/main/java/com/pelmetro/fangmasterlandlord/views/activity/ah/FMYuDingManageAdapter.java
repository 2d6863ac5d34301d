package com.pelmetro.fangmasterlandlord.views.activity.ah;

import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.views.activity.FMIdentifySureActivity;
import com.pelmetro.fangmasterlandlord.views.activity.FmEsignRenZhengActivity;
import com.pelmetro.fangmasterlandlord.views.view.RenZhengDialog;
import com.pelmetro.library.bean.FmYudingManageBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class FMYuDingManageAdapter extends BaseQuickAdapter<FmYudingManageBean.MyReservesBean, BaseViewHolder> {

    private SweetAlertDialog mAlertDialog;
    public OnClickListener mOnClickListener;


    public FMYuDingManageAdapter(@LayoutRes int layoutResId, @Nullable List<FmYudingManageBean.MyReservesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final FmYudingManageBean.MyReservesBean item) {
        //楼盘信息
        final String community = item.getCommunity();
        //栋名称
        final String buildName = item.getBuildName();
        //楼层名
        final String floorNum = item.getFloorNum();
        //单元名/公寓号
        final String roomNo = item.getRoomNo();
        //预定状态
        final int reserveStatus = item.getReserveStatus();
        //联系人名称
        final String userName = item.getUserName();
        //联系人手机
        final String phone = item.getUserPhone();
        //账单金额
        final double billRent = item.getBillRent();
        //申请日期
        final long reserveDate = item.getReserveDate();
        //预定期限
        final String reserveTime = item.getReserveTime();
        //定金金额
        final double reserveAmount = item.getReserveAmount();
        //type 公寓 或 房屋
        final int type = item.getType();

        final String housingAliases = item.getHousingAliases();

        TextView tv_status = helper.getView(R.id.status);
        TextView refuse = helper.getView(R.id.refuse);
        TextView confirm = helper.getView(R.id.confirm);

        //预定状态
        if (1 == reserveStatus) {
            tv_status.setText("待确定");
            refuse.setVisibility(View.VISIBLE);
            refuse.setText("拒绝");
            confirm.setText("同意");
        } else if (4 == reserveStatus) {
            tv_status.setText("待签约");
            refuse.setVisibility(View.VISIBLE);
            refuse.setText("取消预定");
            confirm.setText("提醒租客");
        } else if (6 == reserveStatus) {
            tv_status.setText("已退款");
            refuse.setVisibility(View.GONE);
            confirm.setText("查看详情");
        } else if (2 == reserveStatus) {
            tv_status.setText("租客违约");
            refuse.setVisibility(View.GONE);
            confirm.setText("查看详情");
        } else {
            tv_status.setText("预定失败");
            refuse.setVisibility(View.GONE);
            confirm.setText("查看详情");
        }

        if (1 == type) {//type 公寓 或 房屋
            helper.setText(R.id.apart_info, community + "公寓" + buildName + "栋" + floorNum + "层" + roomNo);
        } else {
            if (TextUtils.isEmpty(buildName)) {//没有栋号
                if (!TextUtils.isEmpty(housingAliases)) {
                    helper.setText(R.id.apart_info, community + "小区" + floorNum + "单元" + roomNo + "-" + housingAliases);
                } else {
                    helper.setText(R.id.apart_info, community + "小区" + floorNum + "单元" + roomNo);
                }
            } else {//有栋号的
                if (!TextUtils.isEmpty(housingAliases)) {
                    helper.setText(R.id.apart_info, community + "小区" + buildName + "号楼" + floorNum + "单元" + roomNo + "-" + housingAliases);
                } else {
                    helper.setText(R.id.apart_info, community + "小区" + buildName + "号楼" + floorNum + "单元" + roomNo);
                }
            }
        }

        helper.setText(R.id.phone, userName + " (" + phone + ")");
        helper.setText(R.id.billrent, billRent == 0 ? "" : (billRent + "元"));//账单金额为0时不显示
        helper.setText(R.id.applaydate, MyTimeUtils.fromatMills(reserveDate));//申请日期
        helper.setText(R.id.prelimit, reserveTime + "天");//预定期限
        helper.setText(R.id.dingjin, reserveAmount + "元");

        //点击事件
        refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (1 == PrefUtils.getInt("isAuthentication")) {
                    showRenZhengDialog();
                } else {
                    if (1 == reserveStatus) {
                        mOnClickListener.refuseclick(item.getEmId());
                    } else if (4 == reserveStatus) {
                        //取消预定
                        Intent intent = new Intent(mContext, FMYDRefundActivity.class);
                        intent.putExtra("emId", item.getEmId());
                        intent.putExtra("type", type);
                        mContext.startActivity(intent);
                    }
                }
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (1 == reserveStatus) {
                    if (1 == PrefUtils.getInt("isAuthentication")) {
                        showRenZhengDialog();
                    } else {
                        mOnClickListener.confirmclick(item.getEmId());
                    }
                } else if (4 == reserveStatus) {
                    if (1 == PrefUtils.getInt("isAuthentication")) {
                        showRenZhengDialog();
                    } else {
                        //提醒租客
                        remindersrent(item.getEmId());
                    }
                } else {
                    //查看详情
                    Intent intent = new Intent(mContext, FMYDRefundDetailActivity.class);
                    intent.putExtra("emId", item.getEmId());
                    intent.putExtra("type", type);
                    intent.putExtra("reserveStatus", reserveStatus);
                    mContext.startActivity(intent);
                }
            }
        });

    }

    protected void showRenZhengDialog() {
        RenZhengDialog renZhengDialog = new RenZhengDialog(mContext, R.style.update_dialog);
        renZhengDialog.setConfirmClickListener(new RenZhengDialog.OnPublicClickListener() {
            @Override
            public void onClick(RenZhengDialog sweetAlertDialog, boolean selectFlag) {
                renZhengDialog.dismiss();
                // 启动电子认证 activity
                mContext.startActivity(new Intent(mContext, FmEsignRenZhengActivity.class));
            }
        });
        renZhengDialog.show();
    }

    private void dialogRenzheng() {
        mAlertDialog = new SweetAlertDialog(mContext, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("温馨提示")
                .setContentText("处理预定请求需要完成证件认证，用于后续在线签约合同中，是否去完成认证？")
                .setCancelText("否")
                .setConfirmText("是")
                .showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        mAlertDialog.dismiss();
                    }
                })
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        mAlertDialog.dismiss();
                        Intent intent = new Intent(mContext, FMIdentifySureActivity.class);
                        intent.putExtra("yudingType", "yudingType");
                        mContext.startActivity(intent);
                    }
                });
        mAlertDialog.show();
    }


    public interface OnClickListener {
        void confirmclick(int emId);

        void refuseclick(int emId);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public void remindersrent(int emId) {
        Map<String, Object> params = new HashMap<>();
        params.put("emId", emId + "");
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));

        Call<ResultBean<String>> call = RestClient.getClient().remindersrent(params);

        call.enqueue(new Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Toast.makeText(mContext, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toast.makeText(mContext, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(mContext, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
            }
        });
    }

}
