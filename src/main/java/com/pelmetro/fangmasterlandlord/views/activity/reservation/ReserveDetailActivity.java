/*
 * Shows one reservation's details, loaded from the server by the id in the launching Intent, and
 * offers the actions that suit its status. Each onResume calls initData, whose Retrofit callback
 * hands the result to setData. setData fills the views, picks the status icon and bottom buttons
 * from the earnest type, fills two image grids and builds the registration Bundle. onClick reads
 * the state setData leaves behind (mEarnestType, mBundle, mContractId, mRentalway) to choose a
 * confirmation dialog, the revocation screen or the lease screen. Until a load succeeds, those
 * fields keep their defaults, so mEarnestType reads 0.
 */
package com.pelmetro.fangmasterlandlord.views.activity.reservation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.FullyGridLayoutManager;
import com.pelmetro.fangmasterlandlord.utils.ListToStringEachUtils;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.LeaseDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.ShowBigImageActivity;
import com.pelmetro.fangmasterlandlord.views.activity.lease.FmRegisterCustomerActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.CommonAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.MultiItemTypeAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.base.ViewHolder;
import com.pelmetro.fangmasterlandlord.views.view.RushBuyCountDownTimerView;
import com.pelmetro.library.bean.ReserveDetailBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/*预定详情*/
public class ReserveDetailActivity extends BaseActivity {

    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.rl_top)
    RelativeLayout mRlTop;
    @Bind(R.id.yd_house_name)
    TextView mYdHouseName;
    @Bind(R.id.tv_reserve_status)
    TextView mTvReserveStatus;
    @Bind(R.id.iv_reserve_status)
    ImageView mIvReserveStatus;
    @Bind(R.id.tv_reserve_name)
    TextView mTvReserveName;
    @Bind(R.id.tv_reserve_phone)
    TextView mTvReservePhone;
    @Bind(R.id.tv_reserve_money)
    TextView mTvReserveMoney;
    @Bind(R.id.tv_last_signdate)
    TextView mTvLastSigndate;
    @Bind(R.id.tv_reserve_desc)
    TextView mTvReserveDesc;
    @Bind(R.id.appoint_rentmoney)
    TextView mAppointRentmoney;
    @Bind(R.id.appoint_rentlease)
    TextView mAppointRentlease;
    @Bind(R.id.appoint_paytype)
    TextView mAppointPaytype;
    @Bind(R.id.appoint_deposit)
    TextView mAppointDeposit;
    @Bind(R.id.appoint_createdate)
    TextView mAppointCreatedate;
    @Bind(R.id.tv_payment_term)
    TextView mTvPaymentTerm;
    @Bind(R.id.payment_term_rl)
    RelativeLayout mPaymentTermRl;
    @Bind(R.id.view_bottom)
    View mViewBottom;
    @Bind(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @Bind(R.id.iv_alert_icon)
    ImageView mIvAlertIcon;
    @Bind(R.id.iv_alert_close)
    ImageView mIvAlertClose;
    @Bind(R.id.rl_autooff_alert)
    RelativeLayout mRlAutooffAlert;
    @Bind(R.id.remain_time_autooff)
    RushBuyCountDownTimerView mRemainTimeAutooff;
    @Bind(R.id.tv_bottom_left)
    TextView mTvBottomLeft;
    @Bind(R.id.tv_bottom_right)
    TextView mTvBottomRight;
    @Bind(R.id.backout_reason)
    TextView mBackoutReason;
    @Bind(R.id.backout_method)
    TextView mBackoutMethod;
    @Bind(R.id.backout_chanel)
    TextView mBackoutChanel;
    @Bind(R.id.backout_money)
    TextView mBackoutMoney;
    @Bind(R.id.ll_backout)
    LinearLayout mLlBackout;
    @Bind(R.id.appoint_sktime)
    TextView mAppointSktime;
    @Bind(R.id.tv_marquee_allert)
    TextView mTvMarqueeAllert;
    @Bind(R.id.tv_pingzheng_one)
    TextView mTvPingzhengOne;
    @Bind(R.id.recyclerview_one)
    RecyclerView mRecyclerviewOne;
    @Bind(R.id.tv_pingzheng_two)
    TextView mTvPingzhengTwo;
    @Bind(R.id.recyclerview_two)
    RecyclerView mRecyclerviewTwo;
    @Bind(R.id.backout_remark)
    TextView mBackoutRemark;
    /**
     * voucherList backs the second image grid and is filled from itemUrl. pubReserveList backs the
     * first grid and is filled from voucher. Each list is also what gets handed to
     * ShowBigImageActivity when a cell in its grid is tapped.
     */
    private ArrayList<String> voucherList = new ArrayList<>();
    private ArrayList<String> pubReserveList = new ArrayList<>();
    /**
     * Reservation id from the Intent extra reserveId, or 0 when the extra is missing. Both
     * requests send it as earnestId, and it is forwarded to ReserveRemoveActivity.
     */
    private long mReserveId;
    private String mReserveName;
    /**
     * Created on first use in showToListDialog and reused afterwards, so its texts and listeners
     * are overwritten on every call.
     */
    private PublicTitleDialog mPubDialog;
    private double mReserveAmount;
    /**
     * Built in setData from the loaded reservation and passed whole to FmRegisterCustomerActivity.
     * It stays null until a load succeeds.
     */
    private Bundle mBundle;
    /**
     * Status code from the server. setData and both bottom-button handlers branch on it, using the
     * groups 0, 1, 2/6, 3/5 and 7.
     */
    private int mEarnestType;
    private int mContractId;
    /**
     * Parsed from the reservation's rentalWay string. It goes into mBundle and to
     * LeaseDetailActivity.
     */
    private int mRentalway;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_reserve_detail);
    }

    @Override
    protected void initView() {
        mReserveId = getIntent().getLongExtra("reserveId", 0);
        // The activity itself is the click listener, and onClick tells the three views apart by
        // id.
        mIvAlertClose.setOnClickListener(this);
        mTvBottomLeft.setOnClickListener(this);
        mTvBottomRight.setOnClickListener(this);
        // Marks the view selected, because Android TextViews animate marquee ellipsizing only
        // while selected or focused.
        mTvMarqueeAllert.setSelected(true);
        // Both grids use three vertical columns. Each grid gets its own manager because a
        // LayoutManager can be attached to only one RecyclerView.
        FullyGridLayoutManager managerone = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        mRecyclerviewOne.setLayoutManager(managerone);
        FullyGridLayoutManager managertwo = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        mRecyclerviewTwo.setLayoutManager(managertwo);
    }

    @Override
    protected void initAct() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the screen after returning from
        // ReserveRemoveActivity or any other screen that may change the reservation.
        initData();
    }

    /**
     * Posts earnestId and the stored tag to the detail endpoint, and the callback runs later. Only
     * a response that succeeds at both the HTTP level and the API level reaches setData.
     */
    private void initData() {
        // 请求网络，从网络上获取数据
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("earnestId", mReserveId);
        // The tag comes from preferences under TAG, and the literal is the fallback when nothing
        // is stored.
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<ReserveDetailBean>> call = RestClient.getClient().reservedetail(params);
        call.enqueue(new Callback<ResultBean<ReserveDetailBean>>() {
            @Override
            public void onResponse(Response<ResultBean<ReserveDetailBean>> response, Retrofit retrofitInstance) {
                // The loading dialog is dismissed before any check, so it closes even when the
                // body reports an API error.
                loadingDialog.dismiss();
                // isSuccess covers HTTP codes 200 to 299. Any other code falls through without a
                // message.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        ReserveDetailBean data = response.body().getData();
                        // A successful reply with no data changes nothing, leaving whatever the
                        // previous load displayed.
                        if (data != null) {
                            setData(data);
                        }
                    } else {
                        // isOnlyLogin errors show the server message and then go through
                        // logout_login. Any other API error is only shown as a toast.
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toast.makeText(ReserveDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            logout_login();
                        } else {
                            Toasty.normal(ReserveDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Transport failures are passed to isNetworkAvailable together with the throwable.
                isNetworkAvailable(ReserveDetailActivity.this, t);
            }
        });
    }

    @Override
    protected void initNet() {
    }

    /**
     * Fills every section from one ReserveDetailBean. The status branch runs first and touches
     * only the views of its own case. Codes outside 0, 1, 2, 3, 5, 6 and 7 leave the bottom bar
     * and status icon as they were. House, booker, amounts, agreed contract, both image grids and
     * mBundle are written for every status.
     */
    private void setData(ReserveDetailBean data) {
        mTvReserveStatus.setText(data.getEarnestTypeStr());
        mEarnestType = data.getEarnestType();
        if (mEarnestType == 0) {
            // paymentEndDate is in seconds, so it is scaled to milliseconds before the clock is
            // subtracted. An end 1,800 s after now gives remainTime 1,800,000 ms. A past deadline
            // gives 0 or less, and then no countdown is shown.
            long remainTime = data.getPaymentEndDate() * 1000L - System.currentTimeMillis();
            if (remainTime > 0) {
                mRlAutooffAlert.setVisibility(View.VISIBLE);
                mRemainTimeAutooff.setVisibility(View.VISIBLE);
                initClock(remainTime);
            }
            // While the reservation awaits payment, only the right button remains, and it is
            // labelled to void the reservation.
            mTvBottomLeft.setVisibility(View.GONE);
            mTvBottomRight.setText("作废预定");
            mIvReserveStatus.setImageResource(R.drawable.reserve_waitpay_statu);
        } else if (1 == mEarnestType) {
            // Status 1 shows both buttons and reveals the collection time line. The right button
            // starts tenant registration.
            mTvBottomLeft.setVisibility(View.VISIBLE);
            mTvBottomRight.setText("租客登记");
            mIvReserveStatus.setImageResource(R.drawable.reserve_waitsign_statu);
            mAppointSktime.setVisibility(View.VISIBLE);
            mAppointSktime.setText("收款时间: " + data.getCollectionDate());
        } else if (3 == mEarnestType || 5 == mEarnestType) {
            // Statuses 3 and 5 have no actions, so the bottom bar and its divider view are both
            // hidden.
            mLlBottom.setVisibility(View.GONE);
            mViewBottom.setVisibility(View.GONE);
            mIvReserveStatus.setImageResource(R.drawable.reserve_invalid_statu);
        } else if (2 == mEarnestType || 6 == mEarnestType) {
            // Statuses 2 and 6 reveal the refund block. The remark line within it appears only
            // when remarks are non-empty.
            mLlBackout.setVisibility(View.VISIBLE);
            mBackoutReason.setText("撤销原因: " + data.getItemType());
            mBackoutMethod.setText("退款方式: " + data.getMode());
            mBackoutChanel.setText("退款渠道: " + data.getPayWayName());
            mBackoutMoney.setText("退款金额: " + StringUtil.formatInt(data.getPaidAmount()) + "元");
            if (TextUtils.isEmpty(data.getRemarks())) {
                mBackoutRemark.setVisibility(View.GONE);
            } else {
                mBackoutRemark.setVisibility(View.VISIBLE);
                mBackoutRemark.setText("撤销备注: " + data.getRemarks());
            }
            mLlBottom.setVisibility(View.GONE);
            mViewBottom.setVisibility(View.GONE);
            mIvReserveStatus.setImageResource(R.drawable.reserve_remove_statu);
        } else if (7 == mEarnestType) {
            // Status 7 uses the left button to void the reservation and the right button to open
            // the lease.
            mTvBottomLeft.setText("作废预定");
            mTvBottomLeft.setVisibility(View.VISIBLE);
            mTvBottomRight.setText("查看租约");
            mIvReserveStatus.setImageResource(R.drawable.reserve_signed_statu);
            mAppointSktime.setVisibility(View.VISIBLE);
            mAppointSktime.setText("收款时间: " + data.getCollectionDate());
        }
        // The community name and house name are joined with no separator.
        mYdHouseName.setText(data.getCommunityName() + data.getHouseName());
        mReserveName = data.getName();
        // 预定人信息数据
        mTvReserveName.setText(mReserveName);
        mTvReservePhone.setText(data.getPhone());
        // 预定凭证信息
        mReserveAmount = data.getBillAmount();
        mTvReserveMoney.setText(StringUtil.formatInt(mReserveAmount) + "元");
        mTvPaymentTerm.setText(data.getPayTypeStr());
        mTvLastSigndate.setText(data.getSignTimeNew());
        if (!TextUtils.isEmpty(data.getOrderRemarks())) {
            mTvReserveDesc.setText(data.getOrderRemarks());
        } else {
            mTvReserveDesc.setText("暂无备注");
        }
        // 约定合同
        mAppointRentmoney.setText("约定租金: " + StringUtil.formatInt(data.getAppointmentRent()) + "元/月");
        mAppointRentlease.setText("约定租期: " + data.getRentStartDate() + "至" + data.getRentEndDate());
        // A deposit count of -1 prints the custom-deposit wording. Otherwise both counts are
        // printed, e.g. deposit 1 and rent 3 give 押1付3.
        if (-1 == data.getDepositPayType()) {
            mAppointPaytype.setText("支付方式: 押自定义付" + data.getRentPayType());
        } else {
            mAppointPaytype.setText("支付方式: 押" + data.getDepositPayType() + "付" + data.getRentPayType());
        }
        mAppointDeposit.setText("约定押金: " + StringUtil.formatInt(data.getAppointmentDeposit()) + "元");
        mAppointCreatedate.setText("创建时间: " + data.getCreateDate());
        //拿到插入的库的图片链接
        String voucher = data.getVoucher();
        // An empty voucher string hides the heading and empties pubReserveList, so the grid shows
        // no images.
        if (!TextUtils.isEmpty(voucher)) {
            // stringToList splits the stored string into image paths. A new list replaces
            // pubReserveList, and the adapter created just below takes that new reference.
            List<String> strings = ListToStringEachUtils.stringToList(voucher);
            pubReserveList = new ArrayList<>(strings);
            mTvPingzhengOne.setVisibility(View.VISIBLE);
        } else {
            pubReserveList.clear();
            mTvPingzhengOne.setVisibility(View.GONE);
        }
        // A new adapter is built on every setData, so each reload binds the grid to the current
        // list. Each cell loads its path after a fixed image-host prefix.
        CommonAdapter<String> mHouCommoAdapter = new CommonAdapter<String>(this, R.layout.gv_filter_image_clean, pubReserveList) {
            @Override
            protected void convert(ViewHolder helper, String billItemsBean, int position) {
                SimpleDraweeView view = helper.getView(R.id.fiv);
                view.setImageURI("https://oss.rental.example" + billItemsBean);
            }
        };
        mRecyclerviewOne.setAdapter(mHouCommoAdapter);
        mHouCommoAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The full list and the tapped index go to ShowBigImageActivity so it can open at
                // that image.
                Intent ite = new Intent(ReserveDetailActivity.this, ShowBigImageActivity.class);
                ite.putStringArrayListExtra("piclist", pubReserveList);
                ite.putExtra("position", position);
                startActivity(ite);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
        String itemUrl = data.getItemUrl();
        if (!TextUtils.isEmpty(itemUrl)) {
            // itemUrl fills the second grid the same way, and that grid's heading is hidden when
            // itemUrl is empty.
            List<String> strings = ListToStringEachUtils.stringToList(itemUrl);
            voucherList.clear();
            voucherList = new ArrayList<>(strings);
            mTvPingzhengTwo.setVisibility(View.VISIBLE);
        } else {
            mTvPingzhengTwo.setVisibility(View.GONE);
        }
        CommonAdapter<String> commoAdapter = new CommonAdapter<String>(this, R.layout.gv_filter_image_clean, voucherList) {
            @Override
            protected void convert(ViewHolder helper, String billItemsBean, int position) {
                SimpleDraweeView view = helper.getView(R.id.fiv);
                view.setImageURI("https://oss.rental.example" + billItemsBean);
            }
        };
        mRecyclerviewTwo.setAdapter(commoAdapter);
        commoAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent ite = new Intent(ReserveDetailActivity.this, ShowBigImageActivity.class);
                ite.putStringArrayListExtra("piclist", voucherList);
                ite.putExtra("position", position);
                startActivity(ite);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // mContractId is read only by the status-7 right button, which opens LeaseDetailActivity
        // with it.
        mContractId = data.getContractId();
        // parseInt throws NumberFormatException when rentalWay is not a decimal integer, and
        // setData then stops before mBundle is built.
        mRentalway = Integer.parseInt(data.getRentalWay());
        mBundle = new Bundle();
        // sign_type 6 and the keys below are what FmRegisterCustomerActivity receives through
        // putExtras once registration is confirmed.
        mBundle.putInt("sign_type", 6);
        mBundle.putInt("rentalway", mRentalway);
        mBundle.putInt("projectId", data.getProjectId());
        mBundle.putInt("roomId", data.getRoomId());
        mBundle.putInt("houseId", data.getHouseId());
        mBundle.putString("projectName", data.getCommunityName());
        mBundle.putString("roomNo", data.getHouseName());
        mBundle.putString("projectAdress", data.getAddress());
        mBundle.putDouble("reserveAmount", mReserveAmount);
        mBundle.putString("reserveUsername", mReserveName);
        mBundle.putString("reservePhone", data.getPhone());

        // Dates are put only when present. Each is trimmed and every dot becomes a dash, so a
        // yyyy.MM.dd value becomes yyyy-MM-dd.
        if (!TextUtils.isEmpty(data.getRentStartDate()))
            mBundle.putString("startDate", data.getRentStartDate().trim().replace(".", "-"));
        if (!TextUtils.isEmpty(data.getRentEndDate()))
            mBundle.putString("endDate", data.getRentEndDate().trim().replace(".", "-"));

        mBundle.putInt("depositPayType", data.getDepositPayType());
        mBundle.putInt("rentPayType", data.getRentPayType());
        mBundle.putDouble("appointmentRent", data.getAppointmentRent());
        mBundle.putDouble("appointmentDeposit", data.getAppointmentDeposit());

    }

    /**
     * Routes clicks by view id. Each button action depends on mEarnestType from the last setData,
     * and voiding or revoking first checks a permission through SystemUtil.getPermissionInfo.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_alert_close:
                mRlAutooffAlert.setVisibility(View.GONE);
                break;
            case R.id.tv_bottom_left://作废预定-撤销预定
                // Status 7 voids through the confirmation dialog. Any other status opens
                // ReserveRemoveActivity with the house name and phone read back from the views
                // setData filled.
                if (7 == mEarnestType) {
                    if (SystemUtil.getPermissionInfo("reserve:delete")) {
                        showToListDialog(1);
                    } else {
                        // Without the permission, the same notice dialog is shown in every branch.
                        showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    }
                } else {
                    if (SystemUtil.getPermissionInfo("reserve:revoke")) {
                        startActivity(new Intent(this, ReserveRemoveActivity.class).
                                putExtra("reserveId", mReserveId).putExtra("reserveName", mReserveName).
                                putExtra("reserveHouseName", mYdHouseName.getText().toString()).
                                putExtra("reservePhone", mTvReservePhone.getText().toString()));
                    } else {
                        showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    }
                }
                break;
            case R.id.tv_bottom_right://作废预定-租客登记-查看租约
                // Status 0 voids after the permission check and confirmation, status 1 opens the
                // registration prompt with no permission check, and status 7 opens the lease.
                // Other statuses do nothing.
                if (mEarnestType == 0) {//作废预定
                    if (SystemUtil.getPermissionInfo("reserve:delete")) {
                        showToListDialog(1);
                    } else {
                        showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    }
                } else if (mEarnestType == 1) {//租客登记
                    showToListDialog(2);
                } else if (mEarnestType == 7) {//查看租约
                    startActivity(new Intent(this, LeaseDetailActivity.class).putExtra("contractId", mContractId).putExtra("rentalway", mRentalway));
                }
                break;
        }
    }

    /**
     * Type 1 sets up a void confirmation with a cancel button, and type 2 sets up a left-aligned
     * deposit notice without one. The listeners are replaced on each call and capture type, so the
     * reused dialog acts on the latest request.
     */
    private void showToListDialog(final int type) {
        if (mPubDialog == null) {
            mPubDialog = new PublicTitleDialog(this, R.style.update_dialog);
        }
        if (1 == type) {
            mPubDialog.showTitleText(true).showCancelButton(true)
                    .setContentText("确定要作废这个预定吗？")
                    .setConfirmText("确定");
        } else if (2 == type) {
            // mReserveAmount is joined in as a raw double, so an amount of 500 shows as 500.0,
            // unlike the formatted amount on the page.
            mPubDialog.showTitleText(true).showCancelButton(false)
                    .setContentTextGravity(Gravity.LEFT)
                    .setContentText("该房源租客" + mReserveName + "已预订。已支付定金:" + mReserveAmount + "元。" +
                            "\n定金抵扣说明:" + "\n租约生效后，定金将自动用于抵扣房屋租金账单。")
                    .setConfirmText("去登记");
        }
        mPubDialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                if (1 == type) {
                    invalidReserve();
                } else if (2 == type) {
                    // Registration receives the mBundle built by setData, and this screen then
                    // finishes so returning does not land on it.
                    startActivity(new Intent(ReserveDetailActivity.this, FmRegisterCustomerActivity.class).putExtras(mBundle));
                    finish();
                }
                // Dismiss runs after either action.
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

    /**
     * 作废预定
     */
    private void invalidReserve() {
        // Sends the same earnestId and tag as initData, but to the invalidation endpoint.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("earnestId", mReserveId);
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<String>> mCall = RestClient.getClient().reserveinvalid(params);
        mCall.enqueue(new Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofitInstance) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Toast.makeText(ReserveDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        // On success the manage list is started and this screen finishes, so back
                        // navigation skips the voided reservation.
                        startActivity(new Intent(ReserveDetailActivity.this, ReserveManageActivity.class));
                        ReserveDetailActivity.this.finish();
                    } else {
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toast.makeText(ReserveDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            logout_login();
                        } else {
                            Toasty.normal(ReserveDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(ReserveDetailActivity.this, t);
            }
        });
    }

    /**
     * Splits the remaining milliseconds into minutes and seconds for the countdown view. For
     * 3,725,000 ms this gives 3725 s and second 5. zhetime becomes (3725 - 5) / 60 = 62, so hour
     * is 1 and minu is 2. setTime therefore receives 2 and 5.
     */
    private void initClock(long time) {
        int zhetime = Integer.valueOf("" + time);
        zhetime = zhetime / 1000;
        int second = zhetime % 60;
        zhetime = (zhetime - second) / 60;
        int hour = zhetime / 60;
        int minu = zhetime % 60;

        mRemainTimeAutooff.setTime(minu, second, "isreserve");//分、秒
        mRemainTimeAutooff.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate returns, and ReserveDetailActivity$$ViewBinder fills
        // the @Bind fields.
        ButterKnife.bind(this);
    }

}
