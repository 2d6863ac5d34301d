/*
 * Records the outcome of a viewing appointment passed in through the Intent as "list", plus its
 * list index as "position". The options picker turns the chosen outcome into a server state code
 * in mSelectPos, and the date picker fills the date text. On confirm, state 8 (signing) checks the
 * stored add-on balance and opens customer registration. Every other state posts the fields
 * through createBill, which on success returns result code 1106 with the position so the caller
 * can update that row. The status read from the appointment (mStatusCd) blocks some outcomes while
 * the user is still picking.
 */
package com.pelmetro.fangmasterlandlord.views.activity.ah;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.fangmasterlandlord.utils.Toastutils;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.lease.FmRegisterCustomerActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;
import com.pelmetro.fangmasterlandlord.views.activity.valueadd.electcontract.ElectContractBuyActivity;
import com.pelmetro.fangmasterlandlord.views.view.FMProgressSimple;
import com.pelmetro.fangmasterlandlord.views.view.time.CustomListener;
import com.pelmetro.fangmasterlandlord.views.view.time.OptionsPickerView;
import com.pelmetro.fangmasterlandlord.views.view.time.TimePickerView;
import com.pelmetro.library.app.Constants;
import com.pelmetro.library.bean.FmAboutManageBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 预约确认带看
 */

public class YuyueConfirmSeeActivity extends Activity implements View.OnClickListener {

    ImageView mIvClose;
    TextView mChooseData;
    TextView mTakeLookTesult;
    EditText mEtYdMoney;
    EditText mEtBillstatusFour;
    RelativeLayout mRlYudingTime;
    RelativeLayout mRlYdMoney;
    TextView mCancle;
    TextView mSure;

    private int mId;
    /**
     * Holds the server state code, not the picker index: 2, 6, 7 or 8 after a picker choice is
     * accepted, and 0 until then.
     */
    private int mSelectPos;
    private FmAboutManageBean.FmUserAppointmentsBean fmUserAppointmentsBean;
    /**
     * The appointment's status code. The picker compares it with 3 and 0 to refuse booking or
     * signing; it stays 0 when no appointment was passed.
     */
    private int mStatusCd;
    private FMProgressSimple loadingDialog;
    /**
     * List index from the caller, sent back unchanged in the success result so the caller knows
     * which row changed.
     */
    private int mPosition;
    private PublicTitleDialog mPubDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_take_look);
        mIvClose = (ImageView) findViewById(R.id.iv_close);
        mChooseData = (TextView) findViewById(R.id.choose_data);
        mTakeLookTesult = (TextView) findViewById(R.id.take_look_result);
        mEtYdMoney = (EditText) findViewById(R.id.et_yd_money);
        mEtBillstatusFour = (EditText) findViewById(R.id.et_billstatus_four);
        mRlYudingTime = (RelativeLayout) findViewById(R.id.rl_yuding_time);
        mRlYdMoney = (RelativeLayout) findViewById(R.id.rl_yd_money);
        mCancle = (TextView) findViewById(R.id.cancle);
        mSure = (TextView) findViewById(R.id.sure);
        // If the extra is missing, the bean is null and mId and mStatusCd keep their default of 0.
        fmUserAppointmentsBean = (FmAboutManageBean.FmUserAppointmentsBean) getIntent().getSerializableExtra("list");
        mPosition = getIntent().getIntExtra("position", 0);
        if (fmUserAppointmentsBean != null) {
            mId = fmUserAppointmentsBean.getId();
            mStatusCd = fmUserAppointmentsBean.getStatusCd();
        }
        // initTimePicker also puts today's date in the date field, so the date is never empty
        // unless a later pick formats to an empty string.
        initTimePicker();
        initSelect();
        initView();
    }

    private void initView() {
        mIvClose.setOnClickListener(this);
        mTakeLookTesult.setOnClickListener(this);
        mChooseData.setOnClickListener(this);
        mCancle.setOnClickListener(this);
        mSure.setOnClickListener(this);

    }

    /**
     * Both pickers are built once in onCreate and reused each time their field is tapped.
     */
    private TimePickerView pvCustomTime;
    private OptionsPickerView pvNoLinkOptions;
    private List<String> paytypeList = new ArrayList<>();

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.take_look_result:
                if (pvNoLinkOptions != null) {
                    // The same four labels are passed again on every tap, so the picker indexes
                    // 0–3 always match paytypeList.
                    pvNoLinkOptions.setPicker(paytypeList);
                    pvNoLinkOptions.show();
                }
                break;
            case R.id.choose_data:
                if (pvCustomTime != null) {
                    pvCustomTime.show();
                }
                break;
            case R.id.sure:
                // The result text is set only when a picker choice is accepted, so a non-empty
                // text means mSelectPos already holds a state code.
                if (TextUtils.isEmpty(mTakeLookTesult.getText().toString())) {
                    Toasty.normal(this, "请选择带看结果", Toast.LENGTH_LONG).show();
                    return;
                }
                // Only booking (state 7) needs the date and amount; other states still send
                // whatever those fields hold.
                if (7 == mSelectPos) {
                    if (TextUtils.isEmpty(mChooseData.getText().toString())) {
                        Toasty.normal(this, "请选择预定时间", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (TextUtils.isEmpty(mEtYdMoney.getText().toString())) {
                        Toasty.normal(this, "请输入预定金额", Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                // Signing (state 8) sends no request here. It opens the customer registration
                // screen with the appointment's data and closes this one, unless the add-on
                // reminder is showing.
                if (8 == mSelectPos) {
                    // May show the add-on reminder dialog; the check at the end of this branch
                    // then keeps the screen open so the dialog stays visible.
                    getElectContractNum();
                    Intent ite = new Intent(this, FmRegisterCustomerActivity.class);
                    Bundle mBundle = new Bundle();
                    int projectId = fmUserAppointmentsBean.getProjectId();
                    // A non-zero projectId selects mode 20, where roomId takes the bean's houseId
                    // and houseId takes its housingId. Otherwise the mode is 19 or 18, depending
                    // on whether isTenant is "1", and houseId takes the bean's houseId.
                    if (projectId != 0) {
                        mBundle.putInt("rentalway", 20);
                        mBundle.putInt("projectId", projectId);
                        mBundle.putInt("roomId", fmUserAppointmentsBean.getHouseId());
                        mBundle.putInt("houseId", fmUserAppointmentsBean.getHousingId());
                        mBundle.putString("projectName", fmUserAppointmentsBean.getCommunity());
                        mBundle.putString("roomNo", fmUserAppointmentsBean.getHouseNumber());
                        mBundle.putString("projectAdress", fmUserAppointmentsBean.getAddr());
                    } else {
                        if (TextUtils.equals("1", fmUserAppointmentsBean.getIsTenant())) {
                            mBundle.putInt("rentalway", 19);
                        } else {
                            mBundle.putInt("rentalway", 18);
                        }
                        mBundle.putInt("houseId", fmUserAppointmentsBean.getHouseId());
                        mBundle.putString("projectName", fmUserAppointmentsBean.getCommunity());
                        if (!TextUtils.isEmpty(fmUserAppointmentsBean.getHousingAliases())) {
                            // Builds the room label from building, unit and house number. For
                            // example, building "3", unit "2" and house "501" with alias "A" give
                            // "3栋2单元501,A".
                            mBundle.putString("roomNo", fmUserAppointmentsBean.getBuildName() + "栋" + fmUserAppointmentsBean.getUnitNumber() + "单元" + fmUserAppointmentsBean.getHouseNumber() + "," + fmUserAppointmentsBean.getHousingAliases());
                        } else {
                            mBundle.putString("roomNo", fmUserAppointmentsBean.getBuildName() + "栋" + fmUserAppointmentsBean.getUnitNumber() + "单元" + fmUserAppointmentsBean.getHouseNumber());
                        }
                        mBundle.putString("projectAdress", fmUserAppointmentsBean.getAddr());
                    }
                    mBundle.putInt("yuYueId", fmUserAppointmentsBean.getId());
                    mBundle.putLong("hunterId", fmUserAppointmentsBean.getHunterId());
                    mBundle.putInt("sign_type", 1);
                    ite.putExtras(mBundle);
                    startActivity(ite);
                    if (mPubDialog == null || !mPubDialog.isShowing()) {
                        finish();
                    }
                } else {
                    createBill();
                }
                break;
        }
    }

    /**
     * Posts the appointment id, the state code, the amount, the date text and the remarks in one
     * request. Callers reach this only after the checks in onClick, so the state is one of 2, 6 or
     * 7.
     */
    private void createBill() {
        loadingDialog = new FMProgressSimple(this);
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>(1);
        params.put("id", mId);
        params.put("state", mSelectPos);
        // Sent for every state, so a non-booking result still carries the default date text and a
        // possibly empty amount.
        params.put("billAmount", mEtYdMoney.getText().toString());
        params.put("createTime", mChooseData.getText().toString());
        params.put("remarks", mEtBillstatusFour.getText().toString());
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));

        Call<ResultBean<String>> call = RestClient.getClient().suretakealookfinish(params);
        call.enqueue(new Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                // The loader is dismissed first in every response path. When the HTTP response is
                // not successful, nothing else happens and the screen stays open.
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Toast.makeText(YuyueConfirmSeeActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent();
                        intent.putExtra("position", mPosition);
                        // 1106 together with the position lets the calling screen find and update
                        // the matching appointment row.
                        setResult(1106, intent);
                        finish();
                    } else {
                        // When isOnlyLogin is true the message is not shown here.
                        if (!response.body().getApiResult().isOnlyLogin()) {
                            Toast.makeText(YuyueConfirmSeeActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Any transport failure shows the same timeout text and leaves the screen open for
                // a retry.
                loadingDialog.dismiss();
                Toasty.normal(YuyueConfirmSeeActivity.this, "连接超时,请重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fills the four labels and builds the picker that maps a chosen index to a state code and
     * applies the status-based blocks.
     */
    private void initSelect() {

        paytypeList.add("无效");
        paytypeList.add("待跟进");
        paytypeList.add("预定");
        paytypeList.add("签约");
        //条件选择器
        pvNoLinkOptions = new OptionsPickerView.Builder(YuyueConfirmSeeActivity.this, new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The booking rows are shown only for index 2 and hidden for every other choice.
                if (options1 == 2) {
                    mRlYdMoney.setVisibility(View.VISIBLE);
                    mRlYudingTime.setVisibility(View.VISIBLE);
                } else {
                    mRlYdMoney.setVisibility(View.GONE);
                    mRlYudingTime.setVisibility(View.GONE);
                }
                // Signing (index 3) is refused when the status is 3 or 0. The early return leaves
                // mSelectPos and the result text as they were.
                if (options1 == 3) {
                    if (mStatusCd == 3) {
                        Toastutils.showToast(YuyueConfirmSeeActivity.this, "该房间已被预订,不能重复预订");
                        return;
                    } else if (mStatusCd == 0) {
                        Toastutils.showToast(YuyueConfirmSeeActivity.this, "该房间已被签约,不能重复签约");
                        return;
                    }
                }

                // Booking (index 2) is refused when the status is 3. Again nothing is stored, so
                // the previous choice, if any, stays.
                if (options1 == 2 && mStatusCd == 3) {
                    Toastutils.showToast(YuyueConfirmSeeActivity.this, "该房间已被预订,不能重复预订");
                } else {

                    // Index to state mapping: 0→2, 1→6, 2→7, 3→8. For example, picking "预定" (index
                    // 2) with status 5 sets mSelectPos to 7.
                    if (options1 == 0) {
                        mSelectPos = 2;
                    } else if (options1 == 1) {
                        mSelectPos = 6;
                    } else if (options1 == 2) {
                        mSelectPos = 7;
                    } else if (options1 == 3) {
                        mSelectPos = 8;
                    }
                    mTakeLookTesult.setText(paytypeList.get(options1));
                }
            }
        }).build();
    }

    /**
     * Sets today's date as the default text and picker position, then builds a date-only picker
     * with a custom layout.
     */
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        int currentYear = selectedDate.get(Calendar.YEAR);
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from zero, so 1 is added before the month goes into the text; day
        // and month pass through StringUtil.appendZero.
        int currentMonths = selectedDate.get(Calendar.MONTH) + 1;
        int currentDays = selectedDate.get(Calendar.DAY_OF_MONTH);
        mChooseData.setText(currentYear + "-" + StringUtil.appendZero("" + currentMonths) + "-" + StringUtil.appendZero("" + currentDays));
        startDate.set(2010, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // Month index 11 is December, so the range ends on the 20th of December ten years after
        // the current year.
        endDate.set((currentYear + 10), 11, 20);

        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                long currentTime = date.getTime();
                // The picked Date is formatted by MyTimeUtils.fromatTime; an empty result clears
                // the field, which the booking check in onClick then rejects.
                String stime = MyTimeUtils.fromatTime(currentTime);
                mChooseData.setText(TextUtils.isEmpty(stime) ? "" : stime);

            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (pvCustomTime != null) {
                                    // returnData delivers the current wheel value to onTimeSelect
                                    // before the picker closes; cancel only dismisses it, so the
                                    // field keeps its old text.
                                    pvCustomTime.returnData();
                                    pvCustomTime.dismiss();
                                }
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (pvCustomTime != null) {
                                    pvCustomTime.dismiss();
                                }
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)

                .setDividerColor(Color.parseColor("#51c7c9"))
                .build();
    }

    /**
     * Chooses which reminder to show from two stored counts, testing in this order. A balance of 0
     * or less gives type 1. A balance at or below a positive signing count gives type 3. A balance
     * from 1 to 10 gives type 2. For example, balance 5 with signing 7 gives 3, balance 5 with
     * signing 0 gives 2, and balance 20 with signing 3 shows nothing.
     */
    protected void getElectContractNum() {
        if (PrefUtils.getInt(Constants.ELECTSURPLUSNUM) <= 0) {//可用加油包数量为0,或可用加油包数量小于合同数,提示去购买
            showToElectNumLittleDialog(1);
        } else if (PrefUtils.getInt(Constants.ELECTSURPLUSNUM) <= PrefUtils.getInt(Constants.SIGNINGCONTRACTNUM) && PrefUtils.getInt(Constants.SIGNINGCONTRACTNUM) > 0) {
            showToElectNumLittleDialog(3);
        } else if (PrefUtils.getInt(Constants.ELECTSURPLUSNUM) <= 10 && PrefUtils.getInt(Constants.ELECTSURPLUSNUM) > 0) {
            showToElectNumLittleDialog(2);
        }
    }


    /*
 * 合同用尽弹框
 */
    public void showToElectNumLittleDialog(int type) {
        if (mPubDialog == null) {
            mPubDialog = new PublicTitleDialog(this,
                    R.style.update_dialog);
        }
        if (1 == type) {
            // Types 1 and 3 hide the cancel button, leaving only the purchase action; type 2 lets
            // the user continue with the contract.
            mPubDialog.showTitleText(true).setTitleText("温馨提示")
                    .setContentText("电子合同录入加油包可用余量不足,请及时购买!")
                    .showCancelButton(false).setConfirmText("去购买");
        } else if (2 == type) {
            mPubDialog.showTitleText(true).setTitleText("温馨提示")
                    .setContentText("电子合同录入加油包可用余量剩余" + PrefUtils.getInt(Constants.ELECTSURPLUSNUM) + "份,请及时购买!")
                    .showCancelButton(true).setCancelText("先录合同,一会买")
                    .setConfirmText("去购买");
        } else if (3 == type) {
            mPubDialog.showTitleText(true).setTitleText("温馨提示").setContentText("您的待签约的合同数已超过合同加油包余额,请及时购买!")
                    .showCancelButton(false)
                    .setConfirmText("去购买");
        }
        mPubDialog
                .setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
                    @Override
                    public void onClick(PublicTitleDialog sweetAlertDialog) {
                        // Confirm closes the dialog and opens the purchase screen, leaving this
                        // activity underneath it.
                        mPubDialog.dismiss();
                        startActivity(new Intent(YuyueConfirmSeeActivity.this, ElectContractBuyActivity.class));
                    }
                });
        mPubDialog
                .setCancelClickListener(new PublicTitleDialog.OnPublicClickListener() {
                    @Override
                    public void onClick(PublicTitleDialog sweetAlertDialog) {
                        mPubDialog.dismiss();
                    }
                });
        mPubDialog.show();
    }
}
