/*
 * Screen for creating a cleaning request or editing an existing one, then sending it to the
 * server. initView picks the mode from the update extra and, in edit mode, copies the passed
 * CleanServiceBean into the labels and into the id fields that the request later needs. Clicks on
 * the house, applicant and handler labels start picker screens whose results come back through
 * onActivityResult and refill those same fields, while the time label opens a picker built in
 * initAct. Submitting validates the form in a fixed order, then submitData builds an add or update
 * request and closes the screen with result 1111 when the server reports success.
 */
package com.pelmetro.fangmasterlandlord.views.activity.clean;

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
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.VagueSearchActivity;
import com.pelmetro.fangmasterlandlord.views.activity.repair.RepairChooseHouActivity;
import com.pelmetro.fangmasterlandlord.views.view.time.CustomListener;
import com.pelmetro.fangmasterlandlord.views.view.time.TimePickerView;
import com.pelmetro.library.bean.CleanServiceBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class CleanAddActivity extends BaseActivity {
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.house_name)
    TextView mHouseName;
    @Bind(R.id.u_name)
    TextView mUName;
    @Bind(R.id.u_phone)
    TextView mUPhone;
    @Bind(R.id.tv_open)
    TextView mTvOpen;
    @Bind(R.id.tv_colse)
    TextView mTvColse;
    @Bind(R.id.add_problem)
    EditText mAddProblem;
    @Bind(R.id.add_clean)
    TextView mAddClean;
    @Bind(R.id.expect_cleantime)
    TextView mExpectCleantime;
    @Bind(R.id.expect_door_time)
    TextView mExpectDoorTime;
    @Bind(R.id.deal_people)
    TextView mDealPeople;
    @Bind(R.id.ll_update)
    LinearLayout mLlUpdate;
    private int mContractId;
    private int mHouseId;
    private int mHouseType;
    /**
     * Applicant id: 0 until a house or applicant is chosen or an edited record is loaded, and
     * submission is refused while it stays 0.
     */
    private int mApplyUserId;
    /**
     * Handler id, filled only from an edited record with handler status 2 or from the handler
     * picker; it is checked for 0 only in that edit case.
     */
    private int mCleaningUserId;
    private String mCleaningUserPhone;
    private Call<ResultBean<String>> mCall;
    private TimePickerView pvCustomTime;
    private boolean isEdit = true;
    /**
     * 1 selects edit mode; it is read from the update extra, whose default 0 means add.
     */
    private int mUpdate;
    private int mCleanId;
    /**
     * Handler status of the edited record; 2 shows the handler row and makes the handler id
     * required on submit.
     */
    private int mHandlerStatus;
    @Override
    protected void setContent() {
        setContentView(R.layout.activity_add_clean);
    }
    @Override
    protected void initView() {
        // The bean is read in both modes but used only when update is 1; a null bean in edit mode
        // leaves the form empty apart from the edit title and button text.
        CleanServiceBean cleanServiceBean = (CleanServiceBean)getIntent().getSerializableExtra("cleanServiceBean");
        mUpdate = getIntent().getIntExtra("update",0);
        if (1 == mUpdate){
            mTvTittle.setText("修改");
            mAddClean.setText("确认");
            if (cleanServiceBean != null){
                mHandlerStatus = cleanServiceBean.getHandlerStatus();
                // Handler details load only for status 2, the same status that makes mLlUpdate
                // visible, so other statuses keep the handler fields at their defaults.
                if (2 == mHandlerStatus){
                    mLlUpdate.setVisibility(View.VISIBLE);
                    mExpectDoorTime.setText(cleanServiceBean.getLeaningHandlerTimeStr());
                    mDealPeople.setText(cleanServiceBean.getCleaningUserName());
                    mCleaningUserId = cleanServiceBean.getCleaningUserId();
                    mCleaningUserPhone = cleanServiceBean.getCleaningUserPhone();
                }
                mApplyUserId = cleanServiceBean.getApplyUserId();
                mUName.setText(cleanServiceBean.getApplyUserName());
                mUPhone.setText(cleanServiceBean.getApplyUserPhone());
                mCleanId = cleanServiceBean.getId();
                mHouseName.setText(cleanServiceBean.getHouseName());
                mHouseId = cleanServiceBean.getHouseId();
                mHouseType = cleanServiceBean.getHouseType();
                mExpectCleantime.setText(cleanServiceBean.getExpectHandlerTimeStr());
                // Only urgencyLevel 2 selects the urgent option; 1, 0 or any other value selects
                // the non-urgent one, mirroring the 1 or 2 that submitData writes back.
                int urgencyLevel = cleanServiceBean.getUrgencyLevel();
                if (2 == urgencyLevel){
                    mTvOpen.setSelected(true);
                    mTvColse.setSelected(false);
                }else {
                    mTvOpen.setSelected(false);
                    mTvColse.setSelected(true);
                }
                if (!TextUtils.isEmpty(cleanServiceBean.getCleaningRemarks())){
                    mAddProblem.setText(cleanServiceBean.getCleaningRemarks());
                }
            }
        }else {
            // Add mode starts with non-urgent selected, so a new request is sent with urgency 1
            // unless the user changes it.
            mTvTittle.setText("添加保洁");
            mTvColse.setSelected(true);
        }
    }

    @Override
    protected void initAct() {
        mHouseName.setOnClickListener(this);
        mExpectCleantime.setOnClickListener(this);
        mTvOpen.setOnClickListener(this);
        mTvColse.setOnClickListener(this);
        mAddClean.setOnClickListener(this);
        mUName.setOnClickListener(this);
        mUPhone.setOnClickListener(this);
        mDealPeople.setOnClickListener(this);
        initTimePicker();
    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.house_name://房源
                startActivityForResult(new Intent(this, RepairChooseHouActivity.class),1101);
                break;
            // Applicant name and phone open the same search with type 7, scoped by the current
            // house id and type, which are 0 until a house is chosen or loaded.
            case R.id.u_name://申请人
            case R.id.u_phone://电话
                startActivityForResult(new Intent(this,VagueSearchActivity.class)
                        .putExtra("type",7)
                        .putExtra("houseId",mHouseId)
                        .putExtra("houseType",mHouseType),1102);
                break;
            case R.id.expect_cleantime://期望保洁时间
                if (pvCustomTime != null) {
                    pvCustomTime.show();
                }
                break;
            // The two urgency labels behave as a pair of radio buttons: selecting one clears the
            // other.
            case R.id.tv_open://加急
                mTvOpen.setSelected(true);
                mTvColse.setSelected(false);
                break;
            case R.id.tv_colse://不加急
                mTvColse.setSelected(true);
                mTvOpen.setSelected(false);
                break;
            case R.id.deal_people://处理人员
                startActivityForResult(new Intent(this, VagueSearchActivity.class)
                        .putExtra("type",9)
                        .putExtra("houseId",mHouseId)
                        .putExtra("houseType",mHouseType),1103);
                break;
            // Checks run in order and only the first failure is shown: house, applicant name,
            // phone, expected time, details, then applicant id, then the handler id for an edit
            // with status 2.
            case R.id.add_clean://提交
                if (TextUtils.isEmpty(mHouseName.getText().toString())){
                    Toasty.normal(this, "请选择房源", Toast.LENGTH_LONG).show();
                }else if (TextUtils.isEmpty(mUName.getText().toString())){
                    Toasty.normal(this, "请输入申请人姓名", Toast.LENGTH_LONG).show();
                }else if (TextUtils.isEmpty(mUPhone.getText().toString())){
                    Toasty.normal(this, "请输入申请人电话", Toast.LENGTH_LONG).show();
                }else if (TextUtils.isEmpty(mExpectCleantime.getText().toString())){
                    Toasty.normal(this, "请选择期望保洁时间", Toast.LENGTH_LONG).show();
                }else if (TextUtils.isEmpty(mAddProblem.getText().toString())){
                    Toasty.normal(this, "请输入保洁详情", Toast.LENGTH_LONG).show();
                } else if (mApplyUserId == 0) {
                    Toasty.normal(this, "请输入正确的申请人", Toast.LENGTH_LONG).show();
                }else if (mUpdate == 1 && mHandlerStatus == 2 && mCleaningUserId == 0) {
                    Toasty.normal(this, "请输入正确的处理人", Toast.LENGTH_LONG).show();
                }else {
                    // submitData is reached only when SystemUtil.isFastDoubleThreeClick returns
                    // true.
                    if (SystemUtil.isFastDoubleThreeClick()) {
                        submitData();
                    }
                }
                break;
        }
    }

    /**
     * Shows the loading dialog, builds the parameter map and enqueues one asynchronous call;
     * onResponse dismisses the dialog.
     */
    private void submitData() {
        loadingDialog.show();
        Map<String,Object> params = new HashMap<>();
        // Every request carries the value stored under TAG in preferences, or the built-in default
        // when none is stored.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        // Edit mode sends cleaningId and the handler fields on top of the add fields and calls
        // cleanupdate; add mode calls addcleaning.
        if (1 == mUpdate){
            params.put("cleaningId", mCleanId);
            params.put("houseId", mHouseId);
            params.put("houseType", mHouseType);
            params.put("applyUserId", mApplyUserId);
            params.put("applyUserName", mUName.getText().toString());
            params.put("applyUserPhone", mUPhone.getText().toString());
            params.put("cleaningUserId", mCleaningUserId);
            params.put("cleaningUserName", mDealPeople.getText().toString());
            params.put("cleaningUserPhone", mCleaningUserPhone);
            params.put("expectHandlerTimeStr", mExpectCleantime.getText().toString());
            params.put("leaningHandlerTimeStr", mExpectDoorTime.getText().toString());
            // Urgency depends only on the urgent label: selected gives 2, otherwise 1.
            params.put("urgencyLevel", !mTvOpen.isSelected() ? 1 : 2);
            params.put("cleaningRemarks",mAddProblem.getText().toString());
            mCall = RestClient.getClient().cleanupdate(params);
        }else {
            params.put("houseId", mHouseId);
            params.put("houseType", mHouseType);
            params.put("applyUserId", mApplyUserId);
            params.put("applyUserName", mUName.getText().toString());
            params.put("applyUserPhone", mUPhone.getText().toString());
            params.put("expectHandlerTimeStr", mExpectCleantime.getText().toString());
            params.put("urgencyLevel", !mTvOpen.isSelected() ? 1 : 2);
            params.put("cleaningRemarks",mAddProblem.getText().toString());
            mCall = RestClient.getClient().addcleaning(params);
        }
        // enqueue returns at once, so the screen stays open behind the loading dialog until the
        // callback runs.
        mCall.enqueue(new Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // Only an HTTP success reaches the body; an API-level failure shows the server's
                // message and leaves the form open for another attempt.
                if (response.isSuccess()){
                    if (response.body().getApiResult().isSuccess()){
                        Toast.makeText(CleanAddActivity.this,response.body().getApiResult().getMessage(),Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent();
                        intent.putExtra("success","success");
                        // Result code 1111 with the success extra tells the opening screen that
                        // the record was saved; finish then closes this one.
                        setResult(1111,intent);
                        finish();
                    }else {
                        Toast.makeText(CleanAddActivity.this,response.body().getApiResult().getMessage(),Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(CleanAddActivity.this,t);
            }
        });
    }

    /**
     * Results are handled whatever the result code, as long as data is not null; a picker that
     * returns no intent changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null)
        switch (requestCode){
            // 1101 is the house picker, whose result also replaces the applicant with the renter
            // it returns.
            case 1101:
                getResutData(data);
                break;
            case 1102://申请人
                mApplyUserId = data.getIntExtra("userId", 0);
                mUName.setText(data.getStringExtra("userName"));
                mUPhone.setText(data.getStringExtra("userPhone"));
                break;
            case 1103://处理人
                // The handler id falls back to 0 when the result lacks userId, which the status-2
                // edit check on submit then rejects.
                mCleaningUserId = data.getIntExtra("userId", 0);
                mDealPeople.setText(data.getStringExtra("userName"));
                mCleaningUserPhone = data.getStringExtra("userPhone");
                break;
        }
    }
    /**
     * Fills house and applicant fields from a house-picker result or a new intent; the renter's
     * name and phone overwrite any applicant chosen before, and missing ids become 0.
     */
    private void getResutData(Intent data){
        isEdit = false;
        mContractId = data.getIntExtra("contractId", 0);
        mHouseId = data.getIntExtra("houseId", 0);
        mHouseType = data.getIntExtra("houseType", 0);
        mApplyUserId = data.getIntExtra("userId", 0);
        String houseName = data.getStringExtra("houseName");
        String renterName = data.getStringExtra("renterName");
        String renterPhone = data.getStringExtra("renterPhone");
        mHouseName.setText(houseName);
        mUName.setText(renterName);
        mUPhone.setText(renterPhone);
    }

    /**
     * An intent delivered to this running activity is treated like a house-picker result and
     * passed to getResutData.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getResutData(intent);
    }

    /**
     * Builds the picker once: it opens on the current moment, limits choices to the range from the
     * fixed 2010 start to an end ten years past the current year, hides only the last of the six
     * columns given to setType, and writes each chosen time into mExpectCleantime.
     */
    private void initTimePicker() {// 初始化选择器
        Calendar selectedDate = Calendar.getInstance();
        int year = selectedDate.get(Calendar.YEAR);
        Calendar startDate = Calendar.getInstance();
        startDate.set(2010, Calendar.JANUARY, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set((year+10), Calendar.DECEMBER, 20);
        // 自定义布局
        pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                long mCreateTime = date.getTime();
                // The picked moment is formatted by MyTimeUtils.fromatother_mony; a null or empty
                // result leaves the label empty, which then fails the expected-time check on
                // submit.
                String stime = MyTimeUtils.fromatother_mony(mCreateTime);
                mExpectCleantime.setText(TextUtils.isEmpty(stime) ? "" : stime);
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    // The custom layout supplies its own finish and cancel views, so both are
                    // wired here.
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        // Finish calls returnData before dismissing, while cancel only dismisses.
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
                .setType(new boolean[]{true, true, true, true, true, false})
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.color_815beb))
                .build();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @Bind fields through CleanAddActivity$$ViewBinder once the
        // superclass onCreate has returned.
        ButterKnife.bind(this);
    }
}
