/*
 * Drives a form for publishing a new bargain-house activity or editing an existing one, selected
 * by whether an activityId extra arrives. The user sets a lease term, a lease start (a date or the
 * sign-on-day label), an activity start and end, a bottom price and a list of houses. Clicks go
 * through onClick, which sets isTimeFlag before showing a date picker; the picker callbacks read
 * that flag to decide which field the date fills, and mCurrentTime must be set before the end
 * picker opens. Submitting runs initCheck and then either pubCutActive or putEditCutinfo, each an
 * asynchronous Retrofit call that shows loadingDialog and ends the screen with a result code on
 * success.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.cuthou;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.TimeDateUtils;
import com.pelmetro.fangmasterlandlord.utils.Toastutils;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.RegistChooseHouActivity;
import com.pelmetro.fangmasterlandlord.views.activity.guide.GuiderLayout;
import com.pelmetro.fangmasterlandlord.views.view.NoScrollListView;
import com.pelmetro.fangmasterlandlord.views.view.time.CustomListener;
import com.pelmetro.fangmasterlandlord.views.view.time.OptionsPickerView;
import com.pelmetro.fangmasterlandlord.views.view.time.TimePickerView;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.outhouse.CutProjectListBean;
import com.pelmetro.library.bean.outhouse.CuthouInitBean;
import com.pelmetro.library.bean.outhouse.CuthouPubBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class CutHouPubActivity extends BaseActivity {

    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.lease_limit_pubcut)
    TextView mLeaseLimitPubcut;
    @Bind(R.id.rl_lease_limit)
    RelativeLayout mRlLeaseLimit;
    @Bind(R.id.sign_on_day)
    TextView mSignOnDay;
    @Bind(R.id.iv_lease_start_down)
    ImageView mIvLeaseStartDown;
    @Bind(R.id.rl_start_time)
    RelativeLayout mRlStartTime;
    @Bind(R.id.start_time_cut)
    TextView mStartTimeCut;
    @Bind(R.id.rl_end_time)
    RelativeLayout mRlEndTime;
    @Bind(R.id.end_time_cut)
    TextView mEndTimeCut;
    @Bind(R.id.rl_choose_hou)
    RelativeLayout mRlChooseHou;
    @Bind(R.id.pub_cut_hou)
    TextView mPubCutHou;
    @Bind(R.id.rl_lease_start_time)
    RelativeLayout mRlLeaseStartTime;
    @Bind(R.id.lease_start_time_cut)
    TextView mLeaseStartTimeCut;
    @Bind(R.id.addother_cost)
    NoScrollListView mAddotherCost;
    @Bind(R.id.ll_contain)
    LinearLayout mLlContain;
    @Bind(R.id.guide_one)
    LinearLayout mGuideOne;
    @Bind(R.id.view_root)
    GuiderLayout mViewRoot;
    @Bind(R.id.rl_cutbg)
    RelativeLayout mRlCutbg;
    @Bind(R.id.et_bottom_price)
    EditText mEtBottomPrice;
    /**
     * Built in initAct over the same mProjectListBeans instance, so setHouseInfo only has to add
     * to that list and call notifyDataSetChanged for a new house to appear.
     */
    private CutChooseAdapter mChooseAdapter;
    /**
     * Labels for the lease-term picker, filled in initOptionPicker. A picked index is looked up in
     * this list, so the option mapping depends on the order of these entries.
     */
    private List<String> mLeasesList;
    /**
     * Chooses which field a date-picker confirmation writes to: 1 is the activity start, 2 is the
     * activity end, and any other value (onClick uses 3) is the lease start. onClick sets it just
     * before showing a picker.
     */
    private int isTimeFlag = 1;
    private OptionsPickerView pvOptions;
    private TimePickerView pvCustomTime;
    private TimePickerView pvCustomTimeEnd;
    /**
     * Houses chosen for the activity. Entries are added by setHouseInfo and read by the duplicate
     * check in onClick and by pubCutActive.
     */
    private List<CutProjectListBean> mProjectListBeans = new ArrayList<>();
    /**
     * Millis of the last activity start confirmed on pvCustomTime. The end-date picker reads it for its
     * lower bound, and 0 means no start date has been chosen yet.
     */
    private long mCurrentTime;
    /**
     * Lease length in months as a string ("3", "6", "12" or "24"), sent as the lease parameter. It
     * is set by the option picker or by initInfo, and stays null until one of them runs.
     */
    private String strLease;
    /**
     * The activity start in the text form returned by MyTimeUtils.fromatTime. Submission parses it
     * back with the pattern yyyy-MM-dd, so the two formats must agree.
     */
    private String starttimeStr;
    private String leaseStartStr;
    private String endtimeStr;
    /**
     * Zero (also the default when the extra is absent) means a new activity is published; any
     * other value is the id of the activity being edited.
     */
    private int mActivityId;
    /**
     * mSet and mList are rebuilt on each publish click and used only for the duplicate-house check
     * there.
     */
    private Set<Integer> mSet;
    private List<Integer> mList;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_cuthou_pub);
    }

    @Override
    protected void initView() {
        mTvTittle.setText("任你砍");
        //获取传递过来的参数
        mActivityId = getIntent().getIntExtra("activityId", 0);
        if (mActivityId != 0) {
            //不为0则是编辑
            mPubCutHou.setText("确定");
            //获取初始化信息
            initInfo();
            // mLlContain is hidden in edit mode.
            mLlContain.setVisibility(View.GONE);
        }
        initTimePicker();
        initOptionPicker();
        // The guide appears while this preference is true, which is its default; tapping guide_one
        // in onClick stores false, so later visits skip the guide.
        if (PrefUtils.getBoolean("is_first_enter_cutpub", true)) {
            setGuidview();
        }

    }

    /**
     * 获取初始化信息接口
     */
    private void initInfo() {
        loadingDialog.show();
        // Only the activity id and the tag are sent. The tag comes from the stored TAG preference,
        // with a fixed fallback string.
        Map<String, Object> params = new HashMap<>();
        params.put("id", mActivityId);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<CuthouInitBean>> call = RestClient.getClient().cuthouseinfo(params);
        call.enqueue(new Callback<ResultBean<CuthouInitBean>>() {
            @Override
            public void onResponse(Response<ResultBean<CuthouInitBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // If the HTTP call itself fails, nothing is shown beyond dismissing the dialog. A
                // successful HTTP response with a failing API result shows the server message
                // instead.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        CuthouInitBean data = response.body().getData();
                        if (data != null) {
                            // Maps the stored month count onto a label and strLease. 3, 6 and 12
                            // map directly; any other value, for example 24 or 9, falls through to
                            // two years and "24".
                            if (data.getLease() == 3) {
                                mLeaseLimitPubcut.setText("三个月");
                                strLease = "3";
                            } else if (data.getLease() == 6) {
                                mLeaseLimitPubcut.setText("六个月");
                                strLease = "6";
                            } else if (data.getLease() == 12) {
                                mLeaseLimitPubcut.setText("一年");
                                strLease = "12";
                            } else {
                                mLeaseLimitPubcut.setText("两年");
                                strLease = "24";
                            }
                            // A rentDate of 0 marks a sign-on-day lease start. leaseStartStr is
                            // then left unset, which is harmless because both submit paths skip
                            // rentDate while the label reads "签约当日".
                            if (0 == data.getRentDate()) {
                                mLeaseStartTimeCut.setText("签约当日");
                            } else {
                                leaseStartStr = MyTimeUtils.fromatTime(data.getRentDate());
                                mLeaseStartTimeCut.setText(leaseStartStr);
                            }
                            // Seeding mCurrentTime with the loaded start lets the end picker open
                            // in edit mode without the start being picked again.
                            mCurrentTime = data.getStartDate();
                            starttimeStr = MyTimeUtils.fromatTime(data.getStartDate());
                            endtimeStr = MyTimeUtils.fromatTime(data.getEndDate());
                            mStartTimeCut.setText(starttimeStr);
                            mEndTimeCut.setText(endtimeStr);
                        }

                    } else {
                        // A login-related failure shows the message and then calls logout_login;
                        // other failures only show the message.
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toastutils.showToast(CutHouPubActivity.this, response.body().getApiResult().getMessage());
                            logout_login();
                        } else
                            Toastutils.showToast(CutHouPubActivity.this, response.body().getApiResult().getMessage());
                    }
                }

            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(CutHouPubActivity.this, t);
            }
        });
    }

    /**
     * 引导控件
     */
    private void setGuidview() {
        mGuideOne.setOnClickListener(this);
        // The guide is drawn over mRlCutbg and removed by the guide_one branch of onClick.
        mViewRoot.showGuider(mRlCutbg, "common");
    }

    @Override
    protected void initAct() {
        // Every clickable row sends its clicks to this activity's onClick, which tells them apart
        // by view id.
        mRlLeaseLimit.setOnClickListener(this);
        mRlLeaseStartTime.setOnClickListener(this);
        mRlStartTime.setOnClickListener(this);
        mRlEndTime.setOnClickListener(this);
        mRlChooseHou.setOnClickListener(this);
        mPubCutHou.setOnClickListener(this);
        mSignOnDay.setOnClickListener(this);
        mChooseAdapter = new CutChooseAdapter(this, mProjectListBeans, 1);
        mAddotherCost.setAdapter(mChooseAdapter);
    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_lease_limit:
                // The lease picker opens only once initOptionPicker has built it and its list is
                // non-empty.
                if (pvOptions != null && mLeasesList != null && mLeasesList.size() > 0) {
                    pvOptions.setPicker(mLeasesList);
                    pvOptions.show();
                }
                break;
            case R.id.rl_lease_start_time:
                // Flag 3 sends the next confirmation from pvCustomTime to the lease-start branch
                // of its callback.
                isTimeFlag = 3;
                if (pvCustomTime != null)
                    pvCustomTime.show();
                break;
            case R.id.sign_on_day:
                // Only the label changes. Because the submit methods compare this label text
                // before adding rentDate, the lease start is then left out of the request even if
                // leaseStartStr still holds an earlier date.
                mLeaseStartTimeCut.setText("签约当日");
                break;
            case R.id.rl_start_time:
                isTimeFlag = 1;
                if (pvCustomTime != null)
                    pvCustomTime.show();
                break;
            case R.id.rl_end_time:
                // The end picker's lower bound comes from mCurrentTime, so it stays closed until
                // an activity start has been picked or loaded.
                if (mCurrentTime == 0)
                    Toasty.normal(this, "租期开始时间不能为空").show();
                else {
                    isTimeFlag = 2;
                    // The end picker is rebuilt on every click so that its range follows the most
                    // recent start date.
                    initEndTimePicker(mCurrentTime);
                    if (pvCustomTimeEnd != null)
                        pvCustomTimeEnd.show();
                }
                break;
            case R.id.rl_choose_hou:
                // The chosen house comes back through onActivityResult, which acts on result code
                // 1125 and ignores the request code 1123 used here.
                startActivityForResult(new Intent(this, RegistChooseHouActivity.class).putExtra("sign_type", 4), 1123);
                break;
            case R.id.pub_cut_hou:
                // The else below pairs with the inner if. A failed initCheck therefore does
                // nothing more, since initCheck has already shown the reason.
                if (initCheck())
                    if (mActivityId == 0) {
                        mSet = new HashSet<>();
                        mList = new ArrayList<>();
                        // Builds one key per house the same way pubCutActive picks houseId: getId
                        // for rental ways 18 and 19, and getRoomId for all others.
                        for (int i = 0; i < mProjectListBeans.size(); i++) {
                            if (18 == mProjectListBeans.get(i).getRentalWay() || 19 == mProjectListBeans.get(i).getRentalWay())
                                mList.add(mProjectListBeans.get(i).getId());
                            else
                                mList.add(mProjectListBeans.get(i).getRoomId());
                        }
                        for (Integer str : mList) {
                            // Set.add returns false for a key already present. For keys 5, 8, 5
                            // the third add fails, so the toast is shown and nothing is published.
                            // The edit branch does not run this check.
                            if (!mSet.add(str)) {
                                System.out.println(str);
                                Toasty.normal(this, "不可选择相同房源").show();
                                return;
                            }
                        }
                        pubCutActive();
                    } else {
                        putEditCutinfo();
                    }

                break;
            case R.id.guide_one:
                // Storing false keeps the guide from being shown on later visits.
                PrefUtils.putBoolean("is_first_enter_cutpub", false);
                mViewRoot.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * 编辑活动
     */
    private void putEditCutinfo() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        // Edit requests carry the activity id in addition to the fields that publishing sends.
        params.put("lease", strLease);
        params.put("id", mActivityId);
        try {
            // If a parse throws, the date keys not yet added are left out and the request is still
            // sent after the stack trace is printed.
            if (!"签约当日".equals(mLeaseStartTimeCut.getText().toString()))
                params.put("rentDate", TimeDateUtils.stringToLong(leaseStartStr, "yyyy-MM-dd"));
            params.put("startDate", TimeDateUtils.stringToLong(starttimeStr, "yyyy-MM-dd"));
            params.put("endDate", TimeDateUtils.stringToLong(endtimeStr, "yyyy-MM-dd"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The edit request always sends "1" as dealAmount; the bottom-price field is not read
        // here.
        params.put("dealAmount", "1");
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<String>> call = RestClient.getClient().updatecuthou(params);
        call.enqueue(new Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Toasty.normal(CutHouPubActivity.this, "活动修改成功").show();
                        // Result code 1103 tells the caller the activity was edited, as opposed to
                        // 1102 after publishing.
                        setResult(1103);
                        finish();
                    } else {
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toasty.normal(CutHouPubActivity.this, response.body().getApiResult().getMessage()).show();
                            logout_login();
                        } else
                            Toasty.normal(CutHouPubActivity.this, response.body().getApiResult().getMessage()).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(CutHouPubActivity.this, t);
            }
        });
    }

    /**
     * 发布任你砍
     */
    private void pubCutActive() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("lease", strLease);
        try {
            if (!"签约当日".equals(mLeaseStartTimeCut.getText().toString()))
                params.put("rentDate", TimeDateUtils.stringToLong(leaseStartStr, "yyyy-MM-dd"));
            params.put("startDate", TimeDateUtils.stringToLong(starttimeStr, "yyyy-MM-dd"));
            params.put("endDate", TimeDateUtils.stringToLong(endtimeStr, "yyyy-MM-dd"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // initCheck guarantees the text is non-empty; it is sent as typed, without a numeric
        // check.
        params.put("dealAmount", mEtBottomPrice.getText().toString());
        // Houses are sent as indexed form keys. With a rental-way-18 house of id 40 followed by an
        // ordinary room with projectId 7 and roomId 12, the keys are [0].projectId=0,
        // [0].houseId=40, [1].projectId=7 and [1].houseId=12.
        for (int i = 0; i < mProjectListBeans.size(); i++) {
            if (18 == mProjectListBeans.get(i).getRentalWay() || 19 == mProjectListBeans.get(i).getRentalWay()) {
                params.put("fmCutHousesList[" + i + "].projectId", 0);
                params.put("fmCutHousesList[" + i + "].houseId", mProjectListBeans.get(i).getId());
            } else {
                params.put("fmCutHousesList[" + i + "].projectId", mProjectListBeans.get(i).getProjectId());
                params.put("fmCutHousesList[" + i + "].houseId", mProjectListBeans.get(i).getRoomId());
            }
        }

        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<CuthouPubBean>> call = RestClient.getClient().pubreleasecut(params);
        call.enqueue(new Callback<ResultBean<CuthouPubBean>>() {
            @Override
            public void onResponse(Response<ResultBean<CuthouPubBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Toasty.normal(CutHouPubActivity.this, "砍房活动发布成功").show();
                        // Result code 1102 tells the caller a new activity was published.
                        setResult(1102);
                        finish();
                    } else {
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toasty.normal(CutHouPubActivity.this, response.body().getApiResult().getMessage()).show();
                            logout_login();
                        } else
                            Toastutils.showToast(CutHouPubActivity.this, response.body().getApiResult().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(CutHouPubActivity.this, t);
            }
        });
    }


    /**
     * 数据合法性检测
     */
    private boolean initCheck() {
        // The checks run in order, and the first failure shows its toast and returns false, so the
        // user sees one problem at a time.
        if (TextUtils.isEmpty(mLeaseLimitPubcut.getText().toString().trim())) {
            Toasty.normal(this, "租约期限不能为空").show();
            return false;
        }
        String startTrim = mLeaseStartTimeCut.getText().toString().trim();
        if (TextUtils.isEmpty(startTrim)) {
            Toasty.normal(this, "租约开始时间不能为空").show();
            return false;
        }
        String acstartTrim = mStartTimeCut.getText().toString().trim();
        if (TextUtils.isEmpty(acstartTrim)) {
            Toasty.normal(this, "活动开始时间不能为空").show();
            return false;
        }
        if (TextUtils.isEmpty(mEndTimeCut.getText().toString().trim())) {
            Toasty.normal(this, "活动结束时间不能为空").show();
            return false;
        }
        // This applies only when the lease start is a date. A lease start one day before the
        // activity start is rejected, while the same day passes because equal values are not less.
        if (!TextUtils.equals(startTrim, "签约当日") && (MyTimeUtils.fromatTimeToLong(startTrim) < MyTimeUtils.fromatTimeToLong(acstartTrim))) {
            Toasty.normal(this, "租约时间不能早于活动时间").show();
            return false;
        }
        // A bottom price is required in both modes, although the edit request does not send it.
        if (TextUtils.isEmpty(mEtBottomPrice.getText().toString().trim())) {
            Toasty.normal(this, "请设置底价").show();
            return false;
        }
        // At least one house must be selected.
        if (mProjectListBeans != null && mProjectListBeans.size() != 0) {

            return true;
        } else {
            Toasty.normal(this, "请选择砍价房源").show();
            return false;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent delivered to this instance with extras adds a house the same way a returned
        // activity result does.
        Bundle mBundle = intent.getExtras();
        if (mBundle != null) {
            setHouseInfo(mBundle);
        }
    }

    /**
     * @param mBundle 填充房源信息
     */
    private void setHouseInfo(Bundle mBundle) {
        int rentalway = mBundle.getInt("rentalway", 0);
        // A missing or zero rentalway adds nothing.
        if (rentalway != 0) {
            CutProjectListBean cutList = new CutProjectListBean();
            // Rental ways 18 and 19 store the ids as community id and id, which pubCutActive reads
            // as houseId with projectId 0. Other ways store project, room and house-type ids, and
            // pubCutActive reads getProjectId and getRoomId from them.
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
            mProjectListBeans.add(cutList);
            mChooseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1125 with data adds a house; the request code is not checked.
        if (data != null && resultCode == 1125) {
            Bundle mBundle = data.getExtras();
            setHouseInfo(mBundle);
        }
    }

    /**
     * 时间选择器
     */
    private void initTimePicker() {
        /*
          时间选择器
         */
        final Calendar selectedDate = Calendar.getInstance();//系统当前时间
        int currentYear = selectedDate.get(Calendar.YEAR);
        Calendar startDate = Calendar.getInstance();//起始时间
        // Calendar months are zero-based. The range therefore runs from a fixed lower bound to
        // December 20 of the year ten years ahead, and both bounds keep the current time of day
        // from getInstance.
        startDate.set(2010, 0, 1);
        Calendar endDate = Calendar.getInstance();//终止时间
        endDate.set(currentYear + 10, 11, 20);

        pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // mCurrentTime is updated only when the activity start is confirmed.
                long selectedTime = date.getTime();
                String stime = MyTimeUtils.fromatTime(selectedTime);
                // Dispatches on isTimeFlag. In practice only flags 1 and 3 reach this picker,
                // because onClick shows pvCustomTimeEnd for flag 2.
                if (1 == isTimeFlag) {
                    mCurrentTime = selectedTime;
                    starttimeStr = stime;
                    mStartTimeCut.setText(TextUtils.isEmpty(stime) ? "" : stime);
                } else if (2 == isTimeFlag) {
                    // The end date is accepted only when it is strictly later than the parsed
                    // start; otherwise the old end date is kept and a toast is shown.
                    if (TimeDateUtils.getCurentMill(starttimeStr) < selectedTime) {
                        endtimeStr = stime;
                        mEndTimeCut.setText(endtimeStr);
                    } else {
                        Toast.makeText(CutHouPubActivity.this, "结束日期应大于开始日期", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // The else branch covers flag 3 and any other value except 1 and 2, and writes
                    // the lease start.
                    leaseStartStr = stime;
                    mLeaseStartTimeCut.setText(TextUtils.isEmpty(stime) ? "" : stime);
                }

            }
        }).setDate(selectedDate).setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout provides its own buttons. Confirm calls returnData,
                        // which fires onTimeSelect with the wheel's date, and then dismisses;
                        // cancel only dismisses, so no field changes.
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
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

    /**
     * 活动时间选择器
     *
     * @param currentTime 活动开始时间
     */
    private void initEndTimePicker(long currentTime) {
        Calendar selectedDate = Calendar.getInstance();
        /*
          时间选择器
         */
        Calendar startDate = Calendar.getInstance();
        // The deprecated Date getters give a year offset by 1900 and a zero-based month, which
        // matches Calendar.set.
        Date date = new Date(currentTime);
        @SuppressWarnings("deprecation")
        int currentYears = date.getYear() + 1900;
        @SuppressWarnings("deprecation")
        int currentMonths = date.getMonth();
        @SuppressWarnings("deprecation")
        int currentDays = date.getDate() + 7;

        startDate.set(currentYears, currentMonths, currentDays);
        Calendar endDate = Calendar.getInstance();
        // The upper bound is December 20 of the year ten years after the start year.
        endDate.set(currentYears + 10, 11, 20);

        pvCustomTimeEnd = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                long currentTime = date.getTime();
                String stime = MyTimeUtils.fromatTime(currentTime);
                // Only flag 2 reaches this picker from onClick, so the end-date branch is the one
                // that runs; the other branches mirror the main picker's callback.
                if (1 == isTimeFlag) {
                    starttimeStr = stime;
                    mStartTimeCut.setText(TextUtils.isEmpty(stime) ? "" : stime);
                } else if (2 == isTimeFlag) {
                    // The start is parsed from starttimeStr rather than taken from mCurrentTime,
                    // and a pick not strictly later than the start is refused.
                    if (TimeDateUtils.getCurentMill(starttimeStr) < currentTime) {
                        endtimeStr = stime;
                        mEndTimeCut.setText(endtimeStr);
                    } else {
                        Toast.makeText(CutHouPubActivity.this, "结束日期应大于开始日期", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    leaseStartStr = stime;
                    mLeaseStartTimeCut.setText(TextUtils.isEmpty(stime) ? "" : stime);
                }

            }
        }).setDate(selectedDate).setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Confirm and cancel behave as in the main picker but act on
                                // pvCustomTimeEnd.
                                if (pvCustomTimeEnd != null) {
                                    pvCustomTimeEnd.returnData();
                                    pvCustomTimeEnd.dismiss();
                                }
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (pvCustomTimeEnd != null) {
                                    pvCustomTimeEnd.dismiss();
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
     * 租期
     */
    private void initOptionPicker() {
        // Index 1 is "半年" (half a year), while initInfo shows "六个月" for the same six months; both
        // set strLease to "6".
        mLeasesList = new ArrayList<>();
        mLeasesList.add("三个月");
        mLeasesList.add("半年");
        mLeasesList.add("一年");
        mLeasesList.add("两年");

        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String lease = mLeasesList.get(options1);
                mLeaseLimitPubcut.setText(TextUtils.isEmpty(lease) ? "" : lease);
                // Turns the picked label into a month count; for example, options1 = 2 gives "一年"
                // and strLease "12".
                if ("三个月".equals(lease)) {
                    strLease = "3";
                } else if ("半年".equals(lease)) {
                    strLease = "6";
                } else if ("一年".equals(lease)) {
                    strLease = "12";
                } else if ("两年".equals(lease)) {
                    strLease = "24";
                }
            }
        })

                .setTitleText("")
                .setContentTextSize(18)
                .setDividerColor(Color.parseColor("#23c5a8"))
                .setSelectOptions(0)
                .setBgColor(0xFFFFFFFF)
                .setTitleBgColor(0xFFFFFFFF)
                .setTitleColor(Color.parseColor("#666666"))
                .setCancelColor(Color.parseColor("#666666"))
                .setSubmitColor(Color.parseColor("#666666"))
                .setTextColorCenter(Color.parseColor("#999999"))
                .isCenterLabel(false)
                .setLabels("", "", "")
                .setBackgroundId(0xFFFFFF)
                .build();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the generated binder after super.onCreate. Code that
        // touches a bound field must run after this call.
        ButterKnife.bind(this);

    }
}
