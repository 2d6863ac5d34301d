/*
 * Collects one extra bill item (fee type, amount, due date, push switch, remark and attached
 * images) and posts it to the tenant-bill endpoint or the owner-bill endpoint, chosen by the
 * addbilltype extra. initView reads the intent extras and fills feeTypeList from the fee list of
 * the current mode. initAct wires the clicks and builds two pickers, whose callbacks write the
 * chosen fee name, feeTypeId and due date back into the screen. Image-selector results fill
 * mEnclosureUrls and pingZhengUrl, which the viewer button and both submit calls read. A
 * successful submit returns result code 1102 to the caller and closes the screen.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.ApartBinnerBean;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage.FMImageSelectActivity;
import com.pelmetro.fangmasterlandlord.views.activity.lease.FmleaseSeeFujianActivity;
import com.pelmetro.fangmasterlandlord.views.view.time.CustomListener;
import com.pelmetro.fangmasterlandlord.views.view.time.OptionsPickerView;
import com.pelmetro.fangmasterlandlord.views.view.time.TimePickerView;
import com.pelmetro.library.bean.FmContractAddInitBean;
import com.pelmetro.library.bean.IntentBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.lease.AddLeaseStartBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.igexin.sdk.PushManager;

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
 * 注册登记添加账单
 */
public class RegisterAddBillActivity extends BaseActivity {

    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.tv_tittle)
    TextView tvTittle;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.customer_idtype)
    TextView customerIdtype;
    @Bind(R.id.choose_feetype)
    TextView chooseFeetype;
    @Bind(R.id.edit_customername)
    EditText editCustomername;
    @Bind(R.id.choose_yingshoutime)
    TextView chooseYingshoutime;
    @Bind(R.id.tv_open)
    TextView tvOpen;
    @Bind(R.id.tv_colse)
    TextView tvColse;
    @Bind(R.id.see_fujian)
    TextView seeFujian;
    @Bind(R.id.upload_fujian)
    TextView uploadFujian;
    @Bind(R.id.suppe_tk)
    EditText suppeTk;
    @Bind(R.id.register_addbill_cancle)
    TextView registerAddbillCancle;
    @Bind(R.id.register_addbill_sure)
    TextView registerAddbillSure;

    //常用时间选择器
    private TimePickerView pvCustomTime;

    //费用类型选择器
    private OptionsPickerView pvNoLinkOptions;
    /**
     * Fee names for the fee picker, in the same order as the bean list of the current mode, so a
     * picker index is also an index into listFeeNamebean or ownerListFeeNamebean.
     */
    private List<String> feeTypeList = new ArrayList<>();
    /**
     * Tenant-mode fee beans from the paySign extra; read only when mAddbilltype is 1.
     */
    private List<FmContractAddInitBean.PaySignBean> listFeeNamebean;
    private int contractId;
    private int slectNum = 0;
    /**
     * Each uploaded image URL followed by a comma, sent as itemUrl by both submit paths; it stays
     * empty when nothing was uploaded.
     */
    private String pingZhengUrl = "";
    private long ownerContractId;
    /**
     * Owner-mode fee beans from the same paySign extra; read whenever mAddbilltype is not 1.
     */
    private List<AddLeaseStartBean.PaymentsBean> ownerListFeeNamebean;
    /**
     * The fee picker callback, initView and the submit path all treat anything other than 1 as
     * owner.
     */
    private int mAddbilltype;//当值为1时，为租客添加，否则为业主添加
    /**
     * Time of the last accepted submit tap in milliseconds; it starts at 0, so the first tap
     * always passes the 3-second guard.
     */
    private long mCurMills;
    /**
     * Every uploaded image URL from all upload rounds, handed to the attachment viewer.
     */
    private List<String> mEnclosureUrls = new ArrayList<>();
    /**
     * Period id from the zhangqiId extra (0 when absent), sent as periodNumList by both submit
     * paths.
     */
    private int mZhangqiId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through RegisterAddBillActivity$$ViewBinder; binding throws if
        // any listed id is missing from the inflated layout.
        ButterKnife.bind(this);

    }

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_register_addbill);
    }

    @Override
    protected void initView() {
        tvTittle.setText("添加账单");
        // Defaults to 0 when the extra is absent, which selects owner mode.
        mAddbilltype = getIntent().getIntExtra("addbilltype", 0);
        // Both lists are read from the same paySign extra through unchecked generic casts; only
        // the one that matches mAddbilltype is read below and in the picker.
        listFeeNamebean = (List<FmContractAddInitBean.PaySignBean>) getIntent().getSerializableExtra("paySign");
        ownerListFeeNamebean = (List<AddLeaseStartBean.PaymentsBean>) getIntent().getSerializableExtra("paySign");
        mZhangqiId = getIntent().getIntExtra("zhangqiId", 0);
        // A start date of 0 (extra absent) leaves the due-date field empty, so the user must pick
        // a date before GetPageData passes.
        long periodsStartDate = getIntent().getLongExtra("periodsStartDate", 0);
        if (0 != periodsStartDate) {
            chooseYingshoutime.setText(MyTimeUtils.fromatTimeFormMs(periodsStartDate));
        }
        if (1 == mAddbilltype) {
            // Tenant mode reads contractId as an int and owner mode reads it as a long; Intent
            // returns the default 0 when the stored extra has the other type, so the caller must
            // put the matching type.
            contractId = getIntent().getIntExtra("contractId", 0);
            if (listFeeNamebean != null && listFeeNamebean.size() > 0) {
                // Names are appended in list order, which keeps picker indexes aligned with the
                // bean list.
                for (int i = 0; i < listFeeNamebean.size(); i++) {
                    feeTypeList.add(listFeeNamebean.get(i).getMenuName());
                }
            }
        } else {
            ownerContractId = getIntent().getLongExtra("contractId", 0);
            if (ownerListFeeNamebean != null && ownerListFeeNamebean.size() > 0) {
                for (int i = 0; i < ownerListFeeNamebean.size(); i++) {
                    feeTypeList.add(ownerListFeeNamebean.get(i).getMenuName());
                }
            }

        }


    }

    @Override
    protected void initAct() {
        chooseFeetype.setOnClickListener(this);
        chooseYingshoutime.setOnClickListener(this);
        tvOpen.setOnClickListener(this);
        tvColse.setOnClickListener(this);
        seeFujian.setOnClickListener(this);
        uploadFujian.setOnClickListener(this);
        registerAddbillCancle.setOnClickListener(this);
        registerAddbillSure.setOnClickListener(this);
        // Push starts off: with tv_colse selected, isPushMessage is sent as 2 unless the user taps
        // tv_open.
        tvColse.setSelected(true);
        tvOpen.setSelected(false);
        // Both pickers are built here; onClick checks each for null and does nothing if it is
        // missing.
        initSelect();
        initTimePicker();

    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // tv_open and tv_colse work as a two-way switch: each tap selects one and clears the
            // other, and the submit paths read only tvOpen.isSelected().
            case R.id.tv_open:
                tvOpen.setSelected(true);
                tvColse.setSelected(false);
                break;
            case R.id.tv_colse:
                tvColse.setSelected(true);
                tvOpen.setSelected(false);

                break;
            case R.id.see_fujian:
                // Opens the viewer only when at least one image has been uploaded; otherwise it
                // asks the user to upload first.
                if (mEnclosureUrls!=null&&mEnclosureUrls.size()>0){
                    startActivity(new Intent(this, FmleaseSeeFujianActivity.class).putStringArrayListExtra("urls", (ArrayList<String>) mEnclosureUrls));
                }else {
                    Toasty.normal(this, "您还没有上传附件,请先上传吧", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.upload_fujian:
                // 1103 is the request code that onActivityResult matches; 9 is passed under the
                // key maxNUm.
                startActivityForResult(new Intent(this, FMImageSelectActivity.class).putExtra("maxNUm",9),1103);
                break;
            case R.id.choose_feetype:
                if (pvNoLinkOptions != null) {
                    // The list is set again on every tap, so the picker always shows the current
                    // feeTypeList.
                    pvNoLinkOptions.setPicker(feeTypeList);
                    pvNoLinkOptions.show();
                }
                break;
            case R.id.choose_yingshoutime:
                if (pvCustomTime != null) {
                    pvCustomTime.show();
                }
                break;
            case R.id.register_addbill_cancle:
                finish();
                break;
            case R.id.register_addbill_sure:
                // Taps within 3000 ms of the last accepted one are dropped, so a double tap cannot
                // post two bills. Example: a tap accepted at 10000 ms and a next tap at 11500 ms
                // give 1500 < 3000, so the second is ignored; a tap at 13000 ms passes. The time
                // is recorded before validation, so a tap that fails validation also blocks a
                // retry for 3 seconds.
                long times = System.currentTimeMillis();
                if (times - mCurMills < 3000L) {
                    return;
                } else {
                    mCurMills = times;
                }
                if (GetPageData()) {
                    // Mode 1 posts a tenant bill; any other value posts an owner bill.
                    if (1 == mAddbilltype) {
                        addCusTermer();
                    } else {
                        addOwnerBill();

                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks the three required fields in order (fee type, then the amount field, then due date)
     * after trimming, and shows a toast only for the first one found empty. Returns true only when
     * all three hold text; the remark and attachments are optional.
     */
    private boolean GetPageData() {
        boolean getpage = false;
        if (TextUtils.isEmpty(chooseFeetype.getText().toString().trim())) {
            Toasty.normal(this, "请选择费用类型").show();
        } else if (TextUtils.isEmpty(editCustomername.getText().toString().trim())) {
            Toasty.normal(this, "请输入费用金额").show();
        } else if (TextUtils.isEmpty(chooseYingshoutime.getText().toString().trim())) {
            Toasty.normal(this, "请选择应收时间").show();
        } else {
            getpage = true;
        }
        return getpage;
    }

    /*租客添加账单*/
    private void addCusTermer() {
        // The dialog is dismissed in onResponse.
        loadingDialog.show();

        Map<String, Object> params = new HashMap<>();
        // Item keys use the index 0 prefix, so exactly one bill item is posted. The amount is sent
        // as the raw text of the field, untrimmed.
        params.put("contractId", contractId);
        params.put("fmContractBillItems[0].amountReceivable", editCustomername.getText().toString());
        // feeTypeId is set in the picker callback together with the fee-type text, so the id
        // matches the name sent as title.
        params.put("fmContractBillItems[0].sign", feeTypeId);
        params.put("fmContractBillItems[0].title", chooseFeetype.getText().toString());
        // 1 when push is on, 2 when it is off.
        params.put("isPushMessage", tvOpen.isSelected() == true ? 1 : 2);
        params.put("operType", 2);
        params.put("receivablesDateStr", chooseYingshoutime.getText().toString());
        params.put("remarks", suppeTk.getText().toString());
        params.put("receivablesStatus", 1);
        params.put("periodNumList", mZhangqiId);
        params.put("itemUrl", pingZhengUrl);
        params.put("billSource", 2);
        // The tag is read from preferences under the key TAG, with a fixed fallback string when
        // none is stored.
        params.put("tag", PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));

        Call<ResultBean<String>> call = RestClient.getClient().financerenterbill(params);
        call.enqueue(new Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // If the HTTP call fails, the dialog is dismissed and an error toast is shown.
                if (!response.isSuccess()) {
                    Toasty.normal(RegisterAddBillActivity.this, "添加账单失败，请稍后重试").show();
                }
                if (response.isSuccess()) {

                    // A successful HTTP response can still carry a failed apiResult; only a
                    // successful apiResult returns 1102 to the caller and closes the screen.
                    if (response.body().getApiResult().isSuccess()) {
                        Toasty.normal(RegisterAddBillActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        Intent intent = new Intent();//添加租客账单回调方法
                        setResult(1102, intent);
                        finish();
                    } else {
                        // When isOnlyLogin is true, the push alias bound to the stored phone is
                        // removed, the stored phone is reset to the literal string null, and the
                        // login screen is opened before this one closes.
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toast.makeText(RegisterAddBillActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            PushManager.getInstance().unBindAlias(RegisterAddBillActivity.this, PrefUtils.getString("str_phone", "null"), true);
                            PrefUtils.putString("str_phone", "null");
                            Intent intent = new Intent(RegisterAddBillActivity.this, LoginActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            Toasty.normal(RegisterAddBillActivity.this, response.body().getApiResult().getMessage()).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Transport failures are passed with their throwable to isNetworkAvailable.
                isNetworkAvailable(RegisterAddBillActivity.this, t);
            }
        });
    }
    /*业主账单添加*/
    private void addOwnerBill() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        // The owner path differs from the tenant path in its item key prefix, the signId key,
        // operType 1 and a long contractId.
        params.put("contractId", ownerContractId);
        params.put("fmOwnerContractBillItems[0].amountReceivable", editCustomername.getText().toString());
        params.put("fmOwnerContractBillItems[0].signId", feeTypeId);
        params.put("fmOwnerContractBillItems[0].title", chooseFeetype.getText().toString());
        params.put("isPushMessage", tvOpen.isSelected() == true ? 1 : 2);
        // This empty itemUrl is replaced by the later put of pingZhengUrl, because a HashMap keeps
        // only the last value for a key.
        params.put("itemUrl", "");
        params.put("operType", 1);
        params.put("receivablesDateStr", chooseYingshoutime.getText().toString());
        params.put("remarks", suppeTk.getText().toString());
        params.put("receivablesStatus", 1);
        params.put("billSource", 2);
        params.put("periodNumList", mZhangqiId);
        params.put("itemUrl", pingZhengUrl);
        params.put("tag", PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<String>> call = RestClient.getClient().financeownersave(params);
        call.enqueue(new Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // Handles the outcome the same way as the tenant path, with the HTTP-failure toast
                // in the else branch.
                if (response.isSuccess()) {

                    if (response.body().getApiResult().isSuccess()) {
                        Toasty.normal(RegisterAddBillActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        Intent intent = new Intent();//添加账单回调方法
                        setResult(1102, intent);
                        finish();
                    } else {
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toast.makeText(RegisterAddBillActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            PushManager.getInstance().unBindAlias(RegisterAddBillActivity.this, PrefUtils.getString("str_phone", "null"), true);
                            PrefUtils.putString("str_phone", "null");
                            Intent intent = new Intent(RegisterAddBillActivity.this, LoginActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            Toasty.normal(RegisterAddBillActivity.this, response.body().getApiResult().getMessage()).show();
                        }
                    }
                } else {
                    Toasty.normal(RegisterAddBillActivity.this, "添加账单失败，请稍后重试").show();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(RegisterAddBillActivity.this, t);
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no data is ignored; resultCode itself is not checked.
        if (data==null){
            return;
        }
        if (requestCode==1103){
            IntentBean iBean = (IntentBean) data.getSerializableExtra("iBean");
            if (iBean==null){
                return;
            }
            List<ApartBinnerBean> list = iBean.getList();
            if (list == null || list.size() <= 0)
                return;
            // URLs are appended, not replaced, so repeated uploads add up. Example: images a and
            // then b give mEnclosureUrls [a, b] and pingZhengUrl "a,b," with a trailing comma.
            for (int i = 0; i < list.size(); i++) {
                mEnclosureUrls.add(list.get(i).getImg_url());
                pingZhengUrl = pingZhengUrl + list.get(i).getImg_url() + ",";
            }
        }
    }
    // region 选择器初始化


        /**
         * 时间选择器
         */
        private void initTimePicker() {
            //选中当前日期
            Calendar selectedDate = Calendar.getInstance();

            //年份结束日期设置当前年份+10
            final int currentYear = selectedDate.get(Calendar.YEAR);

            // Calendar months are zero-based, so 0 is January and 11 is December: the picker range
            // ends on 20 December ten years after the current year, and the picker opens on today.
            Calendar startDate = Calendar.getInstance();
            selectedDate.get(Calendar.YEAR);
            startDate.set(2010, 0, 1);
            Calendar endDate = Calendar.getInstance();
            endDate.set(currentYear + 10, 11, 20);
            //时间选择器 ,自定义布局
            pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调

                    // The picked date is formatted by MyTimeUtils.fromatTime; an empty result
                    // clears the due-date field, which GetPageData then rejects.
                    long currentTime = date.getTime();
                    String stime = MyTimeUtils.fromatTime(currentTime);


                    chooseYingshoutime.setText(TextUtils.isEmpty(stime) ? "" : stime);

                }
            })
                    .setDate(selectedDate)
                    .setRangDate(startDate, endDate)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                        @Override
                        public void customLayout(View v) {
                            // The custom layout brings its own buttons: tv_finish calls returnData
                            // and then dismisses, while iv_cancel only dismisses and leaves the
                            // field as it was.
                            final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                            TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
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
                    .setDividerColor(getResources().getColor(R.color.color_815beb))
                    .build();
        }
    /**
     * 费用类型
     */
    private int feeTypeId = 0;
    /**
     * Builds the fee picker, whose callback maps the chosen index back to a bean id.
     */
    private void initSelect() {
        //条件选择器初始化
        pvNoLinkOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes feeTypeList, which initView built in the same order as the bean
                // list of the current mode, so the same index gives the bean whose id is stored.
                String typename = feeTypeList.get(options1);
                // Rent (租金) and deposit (押金) are refused by name with a toast saying they cannot
                // be chosen as other fees; neither the text nor feeTypeId changes.
                if ("租金".equals(typename) || "押金".equals(typename)) {
                    Toast.makeText(RegisterAddBillActivity.this, "不能选择租金或押金作为其他费用", Toast.LENGTH_LONG).show();
                } else {
                    chooseFeetype.setText(typename);
                    if (1 != mAddbilltype) {
                        feeTypeId = ownerListFeeNamebean.get(options1).getId();
                    } else {
                        feeTypeId = listFeeNamebean.get(options1).getId();
                    }
                }
            }
        })
                .build();
    }
    //  endregion
}
