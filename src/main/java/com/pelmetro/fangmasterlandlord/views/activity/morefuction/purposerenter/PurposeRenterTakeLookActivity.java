/*
 * Screen for booking a viewing (带看) for an intention customer: the user picks a date, a reminder
 * option and one or more houses, then submits them in one request. initAct reads the intentionId
 * extra and builds both pickers, with the time field pre-filled with today's date. initNet
 * attaches PurposeChooseAdapter to the shared mProjectListBeans list. Houses chosen in
 * RegistChooseHouActivity come back through onActivityResult or onNewIntent into setHouseInfo,
 * which appends to that list. onClick validates the inputs and purposeFollowApplay joins the list
 * into comma-separated id and name strings; a successful reply returns result 1105 and finishes.
 */
package com.pelmetro.fangmasterlandlord.views.activity.morefuction.purposerenter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.utils.TimeDateUtils;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.RegistChooseHouActivity;
import com.pelmetro.fangmasterlandlord.views.view.NoScrollListView;
import com.pelmetro.fangmasterlandlord.views.view.time.CustomListener;
import com.pelmetro.fangmasterlandlord.views.view.time.OptionsPickerView;
import com.pelmetro.fangmasterlandlord.views.view.time.TimePickerView;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.outhouse.CutProjectListBean;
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
 * 意向客户 带看
 */
public class PurposeRenterTakeLookActivity extends BaseActivity {
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.take_look_time)
    TextView mTakeLookTime;
    @Bind(R.id.take_look_warn)
    TextView mTakeLookWarn;
    @Bind(R.id.take_look_house)
    TextView mTakeLookHouse;
    @Bind(R.id.purpose_apply)
    TextView mPurposeApply;
    @Bind(R.id.addother_cost)
    NoScrollListView mAddotherCost;
    /**
     * Built once in initTimePicker; every use null-checks it so a tap before it exists does
     * nothing.
     */
    private TimePickerView pvCustomTime;
    private PurposeChooseAdapter mChooseAdapter;
    /**
     * The same list instance is given to the adapter, so appending here and calling
     * notifyDataSetChanged refreshes the list view, and submission reads the rows back from it.
     */
    private List<CutProjectListBean> mProjectListBeans = new ArrayList<>();
    private OptionsPickerView pvNoLinkOptions;
    /**
     * Reminder labels; the picked index decides warnId in initSelect.
     */
    private List<String> warnList = new ArrayList<>();

    private String starttimeStr;
    private int mIntentionId;
    /**
     * These three strings are cleared and rebuilt from mProjectListBeans on every submit.
     */
    private String houseIdStr = "";
    private String houseTypeIdStr = "";
    private String houseNameStr = "";
    /**
     * -1 means no reminder and is sent as timeRemind until option 1 or 2 is picked.
     */
    private int warnId = -1;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_purpose_renter_takelook);
    }

    @Override
    protected void initView() {
        mTvTittle.setText("带看");
        mTakeLookTime.setOnClickListener(this);
        mTakeLookWarn.setOnClickListener(this);
        mTakeLookHouse.setOnClickListener(this);
        mPurposeApply.setOnClickListener(this);
    }

    @Override
    protected void initAct() {
        // Defaults to 0 when the caller passes no extra, and is sent unchanged as intentionId.
        mIntentionId = getIntent().getIntExtra("intentionId", 0);
        initSelect();
        initTimePicker();
    }

    @Override
    protected void initNet() {
        mChooseAdapter = new PurposeChooseAdapter(this, mProjectListBeans);
        mAddotherCost.setAdapter(mChooseAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.take_look_time:
                if (pvCustomTime != null) {
                    pvCustomTime.show();
                }
                break;
            case R.id.take_look_warn:
                if (pvNoLinkOptions != null) {
                    // The options are set again on every opening, just before showing.
                    pvNoLinkOptions.setNPicker(warnList, null, null);
                    pvNoLinkOptions.show();
                }
                break;
            case R.id.take_look_house:
                // Request code 1123 goes out, but onActivityResult only tests for result code 1125
                // and ignores the request code.
                startActivityForResult(
                        new Intent(this, RegistChooseHouActivity.class)
                                .putExtra("sign_type", 5), 1123);
                break;
            case R.id.purpose_apply:
                // The time field starts with today's date from initTimePicker, so this only fires
                // if the picker wrote an empty string. The reminder field starts empty, so the
                // user must pick one before submitting.
                if (TextUtils.isEmpty(mTakeLookTime.getText().toString())) {
                    Toasty.normal(PurposeRenterTakeLookActivity.this, "请选择带看时间", Toast.LENGTH_LONG).show();
                } else if (TextUtils.isEmpty(mTakeLookWarn.getText().toString())) {
                    Toasty.normal(PurposeRenterTakeLookActivity.this, "请选择提醒时间", Toast.LENGTH_LONG).show();
                } else if (mProjectListBeans != null && mProjectListBeans.size() == 0) {
                    Toasty.normal(PurposeRenterTakeLookActivity.this, "请选择带看房源", Toast.LENGTH_LONG).show();
                } else if (SystemUtil.isFastDoubleClick()) {
                    purposeFollowApplay();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 带看提交
     */
    private void purposeFollowApplay() {
        // Shown here and dismissed in onResponse.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>(1);
        params.put("type", 1);
        // The displayed date text is turned into a time value by TimeDateUtils before sending.
        params.put("followTime", TimeDateUtils.getCurentMill(mTakeLookTime.getText().toString()));
        // Resetting first keeps a second submit, after a failed reply, from appending onto the
        // previous strings.
        houseIdStr = "";
        houseTypeIdStr = "";
        houseNameStr = "";
        for (int i = 0; i < mProjectListBeans.size(); i++) {
            // Rows with rental way 20 send their house type id as projectBuilId; rental ways 18
            // and 19 send their id as houseId, and every other rental way sends its house type id
            // as houseId.
            if (20 == mProjectListBeans.get(i).getRentalWay()) {
                houseTypeIdStr = houseTypeIdStr + mProjectListBeans.get(i).getHouseTypeId() + ",";
            } else if (18 == mProjectListBeans.get(i).getRentalWay() || 19 == mProjectListBeans.get(i).getRentalWay()) {
                houseIdStr = houseIdStr + mProjectListBeans.get(i).getId() + ",";
            } else {
                houseIdStr = houseIdStr + mProjectListBeans.get(i).getHouseTypeId() + ",";
            }
            // Rows added by setHouseInfo for rental way 18 or 19 set the community rather than
            // projectName, so they fall through to getHousingAliases.
            if (!TextUtils.isEmpty(mProjectListBeans.get(i).getProjectName())) {
                houseNameStr = houseNameStr + mProjectListBeans.get(i).getProjectName() + ",";
            } else {
                houseNameStr = houseNameStr + mProjectListBeans.get(i).getHousingAliases() + ",";
            }
        }
        // Example: two rows with rental way 18 and ids 12 and 15 give houseId "12,15," and
        // projectBuilId ""; the trailing comma is kept.
        params.put("houseId", houseIdStr);
        params.put("projectBuilId", houseTypeIdStr);
        params.put("houseName", houseNameStr);
        params.put("intentionId", mIntentionId);
        params.put("timeRemind", warnId);
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        // type 1 in params marks this intention operation as a viewing.
        Call<ResultBean<String>> call = RestClient.getClient().intentionoperation(params);
        call.enqueue(new Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // An unsuccessful HTTP reply only dismisses the dialog and shows nothing.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Toasty.normal(PurposeRenterTakeLookActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent();
                        intent.putExtra("success", "ok");
                        // The caller receives result code 1105 with success set to "ok".
                        setResult(1105, intent);
                        finish();
                    } else {
                        Toasty.normal(PurposeRenterTakeLookActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Failures are handed to BaseActivity's isNetworkAvailable.
                isNetworkAvailable(PurposeRenterTakeLookActivity.this, t);
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Extras can be null, in which case nothing is added.
        Bundle mBundle = intent.getExtras();
        if (mBundle != null) {
            setHouseInfo(mBundle);
        }
    }

    /**
     * A missing or 0 rentalway adds nothing. Ways 18 and 19 fill community, communityId,
     * houseNumber and id; any other way fills the project fields and stores houseId as the house
     * type id, which is how purposeFollowApplay reads each kind back. It needs mChooseAdapter from
     * initNet.
     */
    private void setHouseInfo(Bundle mBundle) {
        int rentalway = mBundle.getInt("rentalway", 0);
        if (rentalway != 0) {
            CutProjectListBean cutList = new CutProjectListBean();
            if (rentalway == 18 || rentalway == 19) {
                cutList.setCommunity(mBundle.getString("projectName"));
                cutList.setCommunityId(mBundle.getInt("projectId", 0));
                cutList.setHouseNumber(mBundle.getString("roomNo"));
                cutList.setId(mBundle.getInt("houseId", 0));
            } else {
                cutList.setProjectName(mBundle.getString("projectName"));
                cutList.setProjectId(mBundle.getInt("projectId", 0));
                cutList.setHouseTypeId(mBundle.getInt("houseId", 0));
                cutList.setRoomNo(mBundle.getString("roomNo"));
                cutList.setRoomId(mBundle.getInt("roomId", 0));
            }

            cutList.setRentalWay(rentalway);
            if (cutList != null) {
                // Duplicates are not filtered: picking the same house twice adds two rows and
                // sends its id twice.
                mProjectListBeans.add(cutList);
                mChooseAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data or with any code other than 1125 are ignored.
        if (data != null && resultCode == 1125) {
            Bundle mBundle = data.getExtras();
            setHouseInfo(mBundle);
        }
    }

    /**
     * 选择提醒时间
     */
    private void initSelect() {
        warnList.add("不提醒");
        warnList.add("提前1小时");
        warnList.add("提前2小时");

        pvNoLinkOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Index 0 (不提醒) gives -1, index 1 gives 1 and index 2 gives 2, so warnId equals
                // the hours of notice.
                if (options1 == 0) {
                    warnId = -1;
                } else {
                    warnId = options1;
                }
                // Writing the label makes the reminder field non-empty, which passes the check in
                // onClick.
                mTakeLookWarn.setText(warnList.get(options1));
            }
        }).build();
    }

    /**
     * 时间进行自定义样式
     */
    private void initTimePicker() {//时间选择器
        Calendar selectedDate = Calendar.getInstance();
        int currentYear = selectedDate.get(Calendar.YEAR);
        Calendar startDate = Calendar.getInstance();
        int currentMonths = selectedDate.get(Calendar.MONTH)+1;
        int currentDays = selectedDate.get(Calendar.DAY_OF_MONTH);
        // Months below 10 get a leading zero, so month 3 becomes "-03-", while the day is appended
        // as is, so day 5 stays "5".
        if (currentMonths >= 10) {
            starttimeStr = currentYear + "-" + currentMonths + "-" + currentDays;
        } else {
            starttimeStr = currentYear + "-0" + currentMonths + "-" + currentDays;
        }
        mTakeLookTime.setText(starttimeStr);

        // Calendar months are zero-based: 0 is the first month and 11 the last, so the range ends
        // late in the year ten years from now.
        startDate.set(2010, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(currentYear + 10, 11, 20);

        pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                long currentTime = date.getTime();
                // An empty formatted result clears the time field, and onClick then asks for a
                // time again.
                String stime = MyTimeUtils.fromatTime(currentTime);
                starttimeStr = stime;
                mTakeLookTime.setText(TextUtils.isEmpty(stime) ? "" : stime);
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // Finish calls returnData before dismiss so the picked date is reported;
                        // cancel only dismisses and leaves mTakeLookTime unchanged.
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
                .setDividerColor(Color.parseColor("#815BEB"))
                .build();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @Bind fields through PurposeRenterTakeLookActivity$$ViewBinder after
        // super.onCreate.
        ButterKnife.bind(this);
    }
}
