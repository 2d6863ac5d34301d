/*
 * Lets the user record a new reading for one meter of a rented house and submit it as a bill.
 * initView fills the screen from the serialized meterbean extra, using only its first meter entry
 * for the previous reading, unit price and unit. The watcher set in initNet then recomputes usage
 * and amount due on each edit of the reading. onClick checks, in order, the permission, the
 * reading, the amount, that the reading exceeds the previous one, and the date, before creatBill
 * posts the bill. A successful post stores the returned bills and opens a dialog that either shows
 * the first bill or finishes with result 1103.
 */
package com.pelmetro.fangmasterlandlord.views.activity.watermeter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.FlashlightUtils;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.RenterBillDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;
import com.pelmetro.fangmasterlandlord.views.view.time.CustomListener;
import com.pelmetro.fangmasterlandlord.views.view.time.TimePickerView;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fiancil.FinanBillListBean;
import com.pelmetro.library.bean.watermeter.HouseMeterListBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class AddWaterMeterBillActivity extends BaseActivity {

    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.meter_type)
    TextView mMeterType;
    @Bind(R.id.et_read_num)
    EditText mEtReadNum;
    @Bind(R.id.tv_oldread_num)
    TextView mTvOldreadNum;
    @Bind(R.id.all_meter_num)
    TextView mAllMeterNum;
    @Bind(R.id.tv_chae_desc)
    TextView mTvChaeDesc;
    @Bind(R.id.read_meter_statu)
    TextView mReadMeterStatu;
    @Bind(R.id.rente_name)
    TextView mRenteName;
    @Bind(R.id.tv_date)
    TextView mTvDate;
    @Bind(R.id.ll_choose_date)
    LinearLayout mLlChooseDate;
    @Bind(R.id.create_meterbill)
    TextView mCreateMeterbill;
    @Bind(R.id.et_yingshou)
    EditText mEtYingshou;

    /**
     * Price per unit from the first meter entry; it stays 0 when no entry was supplied, which
     * makes every computed amount 0.00.
     */
    private double mUnitPrice;
    /**
     * Last recorded reading and the lower bound a new reading must exceed, both in the live
     * computation and in onClick.
     */
    private double mPrevReadNumber;
    /**
     * Unit label shown on both sides of the price in the usage text.
     */
    private String mUnitStr;
    /**
     * Last parsed current reading. It is not reset when the input is cleared, so onClick checks
     * for empty text before comparing mCurrentReadNumber.
     */
    private double mCurrentReadNumber;
    /**
     * Remark returned by MeterDifferentActivity; it is null until one comes back, and it is sent
     * as the remarks parameter.
     */
    private String mDiffrent;
    private int mMeterId;
    private String mMeterName;
    private PublicTitleDialog mCommonDialog;
    /**
     * House and project ids stay 0 when no meterbean arrived, and are then sent as "0".
     */
    private int mHouseId=0;
    private int mProjectId=0;
    private int mContractId;
    /**
     * Built by initTimePicker from initAct; onClick and the picker buttons test it for null before
     * use.
     */
    private TimePickerView pvCustomTime;
    /**
     * Created in initNet; onDestroy tests it for null before switching the light off.
     */
    private FlashlightUtils mFlashlightUtils;
    /**
     * Bills returned by the last successful creatBill; the success dialog's confirm button opens
     * the first one.
     */
    private List<FinanBillListBean.DataMapBean> mDataMap;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_addmeter_bill);
    }

    @Override
    protected void initView() {
        mTvTittle.setText("添加");
        mTvContent.setText("开灯");

        mLlChooseDate.setOnClickListener(this);
        mTvContent.setOnClickListener(this);
        mTvChaeDesc.setOnClickListener(this);
        mCreateMeterbill.setOnClickListener(this);
        // The extra is optional; without it every id, price and reading keeps its default and only
        // the static labels are set.
        HouseMeterListBean meterbean = (HouseMeterListBean) getIntent().getSerializableExtra("meterbean");
        if(meterbean!=null){
            mContractId = meterbean.getContractId();
            mHouseId = meterbean.getHouseId();
            mProjectId = meterbean.getProjectId();
            List<HouseMeterListBean.FmMaterReadVoListBean> fmMaterReadVoList = meterbean.getFmMaterReadVoList();
            // Only the first entry is used, even when the list holds several meters.
            if(fmMaterReadVoList!=null&&fmMaterReadVoList.size()>0){
                mMeterId = fmMaterReadVoList.get(0).getMeterId();
                mMeterName = fmMaterReadVoList.get(0).getMeterName();
                mMeterType.setText(fmMaterReadVoList.get(0).getMeterName());
                mUnitPrice = fmMaterReadVoList.get(0).getUnitPrice();
                mPrevReadNumber = fmMaterReadVoList.get(0).getPrevReadNumber();
                // The previous reading is shown through StringUtil.doubleTrans, and creatBill
                // later sends this displayed text, not mPrevReadNumber, as prevReadNumber.
                mTvOldreadNum.setText(StringUtil.doubleTrans(mPrevReadNumber));
                mEtReadNum.setText(fmMaterReadVoList.get(0).getNewReadNumber());
                mUnitStr = fmMaterReadVoList.get(0).getUnitStr();
                // A null or empty new reading leaves mCurrentReadNumber at 0 and the amount fields
                // untouched.
                if(fmMaterReadVoList.get(0).getNewReadNumber()!=null&&!TextUtils.isEmpty(fmMaterReadVoList.get(0).getNewReadNumber())){
                    // Same computation as afterTextChanged in initNet, applied to the prefilled
                    // reading. Keep the two in step. Setting mCurrentReadNumber here lets the "greater than
                    // previous" check pass without the field being edited.
                    try {
                        mCurrentReadNumber = Double.parseDouble(fmMaterReadVoList.get(0).getNewReadNumber());
                    } catch (NumberFormatException e) {
                        // An unparsable prefill counts as no usage, so the else branch below
                        // clears the amount.
                        mCurrentReadNumber = mPrevReadNumber;
                    }
                    if(mCurrentReadNumber>mPrevReadNumber){
                        double useNum = mCurrentReadNumber - mPrevReadNumber;
                        // Example: previous 120, current 135.5 and price 3.5 give useNum 15.5,
                        // shown as 15.50, and an amount of 54.25. The pattern keeps at least one
                        // integer digit and exactly two decimals.
                        String strUseNum = new DecimalFormat("########0.00").format(useNum);
                        double v = useNum * mUnitPrice;
                        String format = new DecimalFormat("########0.00").format(v);
                        // The price is concatenated as a raw double, so 3.5 prints as 3.5 while
                        // usage and amount print with two decimals.
                        mAllMeterNum.setText(strUseNum + mUnitStr + " * " + mUnitPrice + "元/" + mUnitStr + " = " + format + "元");
                        mEtYingshou.setText(format);

                    }else{
                        // Same fallback as the live watcher in initNet.
                        mAllMeterNum.setText("0元");
                        mEtYingshou.setText("");
                    }
                }
                // Status 1 shows the read-this-month label; any other value, 0 included, shows the
                // not-read label.
                int alreadyReadStatus = fmMaterReadVoList.get(0).getAlreadyReadStatus();
                if(1==alreadyReadStatus){
                    mReadMeterStatu.setText("本月已抄");
                }else{
                    mReadMeterStatu.setText("本月未抄");
                }

            }
            // The tenant name is set whenever the bean exists, even with no meter entries.
            mRenteName.setText(meterbean.getUserName());
        }

    }

    @Override
    protected void initAct() {
        // The picker setup also writes today's date into mTvDate, so the date check in onClick
        // normally passes.
        initTimePicker();

    }

    @Override
    protected void initNet() {
        // Once registered, the watcher fires on every change to the reading, including a setText
        // made from code.
        mEtReadNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(!TextUtils.isEmpty(editable.toString())){
                    try {
                        mCurrentReadNumber = Double.parseDouble(editable.toString());
                    } catch (NumberFormatException e) {
                        // A partial number such as "." is no reading above the last one.
                        mCurrentReadNumber = mPrevReadNumber;
                    }
                    if(mCurrentReadNumber>mPrevReadNumber){
                        double useNum = mCurrentReadNumber - mPrevReadNumber;
                        String strUseNum = new DecimalFormat("########0.00").format(useNum);
                        // Uses the same two-decimal formatting as initView; mEtYingshou is
                        // overwritten on each edit, discarding any amount the user typed.
                        String format = new DecimalFormat("########0.00").format(mUnitPrice * useNum);

                        mAllMeterNum.setText(strUseNum+mUnitStr+" * "+mUnitPrice+"元/"+mUnitStr+" = "+format+"元");
                        mEtYingshou.setText(format);
                    }else{
                        // With the amount cleared here, onClick stops at dialog 2 before its
                        // reading comparison. Dialog 4 is reached only if an amount was typed by
                        // hand afterwards.
                        mAllMeterNum.setText("0元");
                        mEtYingshou.setText("");
                    }
                }else{
                    mAllMeterNum.setText("0元");
                    mEtYingshou.setText("");
                }
            }
        });
        // The tv_content branch of onClick relies on this helper having been created here.
        mFlashlightUtils = new FlashlightUtils();

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_chae_desc:
                // Passes the current remark in so it can be edited; onActivityResult does not
                // check request code 1101.
                startActivityForResult(new Intent(this, MeterDifferentActivity.class).putExtra("diffrent", mDiffrent), 1101);
                break;
            case R.id.ll_choose_date:
                if (pvCustomTime != null) {
                    pvCustomTime.show();
                }

                break;
            case R.id.create_meterbill:
                // Sub-accounts without meter:bill:add are stopped before any input check.
                if(!SystemUtil.getPermissionInfo("meter:bill:add")){
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    return;
                }
                if(TextUtils.isEmpty(mEtReadNum.getText().toString())){
                    showSureDialog(1);
                    return;
                }
                if(TextUtils.isEmpty(mEtYingshou.getText().toString())){
                    showSureDialog(2);
                    return;
                }
                // This must follow the empty-text check above, because mCurrentReadNumber keeps its last value
                // after the field is emptied.
                if(mCurrentReadNumber<=mPrevReadNumber){
                    showSureDialog(4);
                    return;

                }
                // mTvDate starts with today's date, so this fires only when a picked date was
                // formatted to empty text.
                if(TextUtils.isEmpty(mTvDate.getText().toString())){
                    showSureDialog(3);
                    return;
                }
                creatBill();
                break;
            case R.id.tv_content://开关灯

                // On devices without a flashlight the tap does nothing and the label stays
                // unchanged.
                if (mFlashlightUtils.hasFlashlight(this)) {
                    if (mFlashlightUtils.isOff()) {
                        mFlashlightUtils.lightsOn(AddWaterMeterBillActivity.this);
                        mTvContent.setText("关灯");
                    } else {
                        mFlashlightUtils.lightsOff();
                        mTvContent.setText("开灯");
                    }
                }
                break;

        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1106 with data is accepted, whatever the request code. The button is
        // then restyled to show that a remark is filled in.
        if(data!=null&&resultCode==1106){
            mDiffrent = data.getStringExtra("diffrent");
            mTvChaeDesc.setBackground(getResources().getDrawable(R.drawable.rect_dcdcdc_corner_5));

            mTvChaeDesc.setText("已填写");
            mTvChaeDesc.setTextColor(getResources().getColor(R.color.color_cccccc));

        }
    }
    /**
     * Reuses one dialog and replaces its text and both listeners on each call, so the listeners
     * see the latest type. Types 1 to 4 are single-button warnings; any other value (5 is used) is
     * the success prompt.
     */
    private void showSureDialog(final int type) {
        if(mCommonDialog==null){
            mCommonDialog = new PublicTitleDialog(this, R.style.update_dialog);
        }
        if(1==type){
            mCommonDialog.showTitleText(true).setTitleText("提示").setContentText("您当前还没有抄表数据，请填写上面的抄表数据再点击生成账单").showCancelButton(false).setConfirmText("确定");
        }else if(2==type){
            mCommonDialog.showTitleText(true).setTitleText("提示").setContentText("您当前还没有应收数据，请填写上面的应收数据再点击生成账单").showCancelButton(false).setConfirmText("确定");

        }else if(3==type){
            mCommonDialog.showTitleText(true).setTitleText("提示").setContentText("您当前还没有设置收款日期，请填写收款日期再点击生成账单").showCancelButton(false).setConfirmText("确定");

        }else if(4==type){
            mCommonDialog.showTitleText(true).setTitleText("提示").setContentText("本次读数要大于上次读数").showCancelButton(false).setConfirmText("确定");

        }else{
            // On the success prompt, cancel keeps reading meters by finishing with result 1103,
            // and confirm opens the first returned bill.
            mCommonDialog.showTitleText(true).setTitleText("提示").setContentText("账单已经生成，我们将通过房总管租房APP、公众号，发送给租客，请提醒租客按时支付").showCancelButton(true).setConfirmText("查看账单").setCancelText("继续抄表");

        }
        mCommonDialog.setCancelClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                mCommonDialog.dismiss();
                // For the warning types the buttons only dismiss, leaving the user on the form.
                if(5==type){
                    setResult(1103);
                    finish();
                }
            }
        });
        mCommonDialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                mCommonDialog.dismiss();
                if(5==type){
                    Intent intent = new Intent(AddWaterMeterBillActivity.this, RenterBillDetailActivity.class);
                    // Relies on creatBill having set mDataMap before it calls showSureDialog(5).
                    intent.putExtra("dataBean", mDataMap.get(0));
                    intent.putExtra("billTypeNum", 1);
                    intent.putExtra("itemId", mDataMap.get(0).getId());
                    intent.putExtra("fromwherebill", 1);
                    startActivity(intent);
                    finish();

                }
            }
        });
        mCommonDialog.show();
    }

    /**
     * Sends one meter reading under indexed form keys for the first child and its first meter
     * entry, taking the reading, amount and date as the text now on screen.
     */
    private void creatBill() {
        Map<String, Object> params = new HashMap<>();
        // The tag comes from the TAG preference, with a fixed fallback when it is unset.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("childrentList[0].contractId", mContractId+"");
        // The amount is sent as typed, so a hand-edited value replaces the computed one.
        params.put("childrentList[0].fmMaterReadVoList[0].amountReceivable", mEtYingshou.getText().toString());
        params.put("childrentList[0].fmMaterReadVoList[0].meterId", mMeterId+"");
        params.put("childrentList[0].fmMaterReadVoList[0].meterName",mMeterName);
        params.put("childrentList[0].fmMaterReadVoList[0].nowReadNumber",mEtReadNum.getText().toString());
        params.put("childrentList[0].fmMaterReadVoList[0].prevReadNumber",mTvOldreadNum.getText().toString());
        params.put("childrentList[0].fmMaterReadVoList[0].receivablesDateStr",mTvDate.getText().toString());
        params.put("childrentList[0].fmMaterReadVoList[0].remarks",mDiffrent);
        // Numeric values are sent as strings by concatenating them with empty text.
        params.put("childrentList[0].fmMaterReadVoList[0].unitPrice",mUnitPrice+"");
        params.put("childrentList[0].houseId",mHouseId+"");
        params.put("childrentList[0].projectId",mProjectId+"");
        // enqueue runs the request in the background; on Android Retrofit delivers the callbacks
        // on the main thread, so views can be touched directly.
        Call<ResultBean<FinanBillListBean>> call = RestClient.getClient().addmeterbill(params);
        call.enqueue(new Callback<ResultBean<FinanBillListBean>>() {
            @Override
            public void onResponse(Response<ResultBean<FinanBillListBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if(response.isSuccess()){
                    if (response.body().getApiResult().isSuccess()) {
                        Toasty.normal(AddWaterMeterBillActivity.this, response.body().getApiResult().getMessage(),
                                Toast.LENGTH_LONG).show();
                        // The bill list is stored before the success dialog opens, because its
                        // confirm button reads it.
                        mDataMap = response.body().getData().getDataMap();
                        showSureDialog(5);

                    }else{
                        // When the result flags isOnlyLogin, the message is shown and logout_login
                        // runs; other failures only show the server message.
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toast.makeText(AddWaterMeterBillActivity.this, response.body().getApiResult().getMessage(),
                                    Toast.LENGTH_LONG).show();
                            logout_login();
                        } else {
                            Toasty.normal(AddWaterMeterBillActivity.this,
                                    response.body().getApiResult().getMessage()
                                    , Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Transport failures go to the base activity's isNetworkAvailable together with
                // the throwable.
                isNetworkAvailable(AddWaterMeterBillActivity.this,t);

            }
        });
    }


    private void initTimePicker() {

        Calendar selectedDate = Calendar.getInstance();
        int currentYear = selectedDate.get(Calendar.YEAR);
        Calendar startDate = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1.
        int currentMonths = selectedDate.get(Calendar.MONTH)+1;
        int currentDays = selectedDate.get(Calendar.DAY_OF_MONTH);
        // Month and day are written without zero padding; for example, month 3 and day 7 end in
        // -3-7.
        mTvDate.setText(currentYear+"-"+currentMonths+"-"+currentDays);
        // Calendar.set changes only the date parts. The range runs from this start to month index
        // 11 (December) day 20, ten years after the current year.
        startDate.set(2010, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(currentYear+10, 11, 20);



        //时间选择器
        pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                long currentTime = date.getTime();

                // If formatting yields empty text, mTvDate is emptied, which makes onClick show
                // dialog 3.
                String stime = MyTimeUtils.fromatTime(currentTime);

                mTvDate.setText(TextUtils.isEmpty(stime) ? "" : stime);
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        // Finish commits the selection with returnData and then closes; cancel
                        // only closes, so mTvDate keeps its text.
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if (pvCustomTime != null) {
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the companion view binder.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Switches the flashlight off if it was left on, so leaving the screen does not keep the
        // light lit.
        if (mFlashlightUtils != null && !mFlashlightUtils.isOff()) {
            mFlashlightUtils.lightsOff();
        }
        super.onDestroy();
    }
}
