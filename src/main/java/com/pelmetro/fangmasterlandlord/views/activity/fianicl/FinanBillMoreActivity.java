/*
 * Screen with three tabs of bills, each a FinanBillListFragment built with a different childType
 * argument and paged in a ViewPager. Every fragment shares one date range. It starts as today ±
 * one month, and then either a custom two-date dialog or a quick "N days from today" picker can
 * change it. Each change is pushed to all three fragments. After the views are set up, one request
 * fetches the filter conditions, and these are handed to each fragment along with the default
 * range.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.view.tablayout.ZTabLayout;
import com.pelmetro.fangmasterlandlord.views.view.time.OptionsPickerView;
import com.pelmetro.fangmasterlandlord.views.view.time.doubletime.DoubleDateSelectDialog;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fiancil.BillinitConditionBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import java.text.SimpleDateFormat;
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

public class FinanBillMoreActivity extends BaseActivity {

    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.ll_common_title)
    RelativeLayout mLlCommonTitle;
    @Bind(R.id.tv_time)
    TextView mTvTime;
    @Bind(R.id.mTablayout)
    ZTabLayout mTabLayout;
    @Bind(R.id.ll_more_status)
    LinearLayout mLlMoreStatus;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;
    @Bind(R.id.renter_days)
    TextView mRenterDays;

    /**
     * Tab order matters: index 0, 1 and 2 pair with childType 5, 6 and 7 in initView, and with the
     * page selected by mCurrentType.
     */
    private String[] titles = {"已作废","已删除房源","逾期"};
    /**
     * Set from the intent extra "currentType", which defaults to 0. It is used as the starting
     * page index and, when non-zero, as a flag for the end-of-range and defaultType handling.
     */
    private int mCurrentType;
    private FinanBillListFragment mChildOne;
    private FinanBillListFragment mChildTwo;
    private FinanBillListFragment mChildThree;
    private FinacilFragmentAdapter fragmentAdapter;
    /**
     * Bounds passed to the custom date dialog: January 1st of the year ten before the current one,
     * through December 30th ten years ahead.
     */
    private String allowedSmallestTime;
    private String allowedBiggestTime;

    @Override
    protected void setContent() {
        this.setContentView(R.layout.fg_finan_bill_main);
    }

    @Override
    protected void initView() {
        mLlCommonTitle.setVisibility(View.VISIBLE);
        mLlMoreStatus.setVisibility(View.GONE);

        // For example, currentType 2 opens on the third tab, and the third fragment's bundle also
        // gets defaultType 7.
        mCurrentType = getIntent().getIntExtra("currentType",0);

        List<Fragment> fgs = new ArrayList<>();
        mChildOne = new FinanBillListFragment();
        mChildTwo = new FinanBillListFragment();
        mChildThree = new FinanBillListFragment();

        // Each fragment learns which list it shows only through "childType": 5 for the first tab,
        // 6 for the second, 7 for the third.
        Bundle bundle = new Bundle();
        bundle.putInt("childType", 5);

        Bundle bundleTwo = new Bundle();
        bundleTwo.putInt("childType", 6);

        Bundle bundleThree = new Bundle();
        bundleThree.putInt("childType", 7);

        // Only the third fragment gets defaultType, and only when the activity was opened with a
        // non-zero currentType.
        if (mCurrentType != 0){
            bundleThree.putInt("defaultType", 7);
        }

        mChildOne.setArguments(bundle);
        mChildTwo.setArguments(bundleTwo);
        mChildThree.setArguments(bundleThree);


        fgs.add(mChildOne);
        fgs.add(mChildTwo);
        fgs.add(mChildThree);

        for (int i = 0; i < titles.length; i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(titles[i]));
        }

        // The adapter field is null the first time this runs, so a new adapter is built. Otherwise
        // the existing one is given the new fragments and titles.
        if (fragmentAdapter == null){
            fragmentAdapter = new FinacilFragmentAdapter(getSupportFragmentManager(), fgs, titles);
        }else{
            fragmentAdapter.setFragments(getSupportFragmentManager(),fgs,titles);
        }

        // With three pages, a limit of 3 keeps every fragment alive, so the refreshDate and
        // initCondition calls reach all of them and not only the visible one.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(fragmentAdapter);

        // setupWithViewPager ties the tab titles to the adapter pages. setCurrentItem then moves
        // to the page chosen by mCurrentType.
        mTabLayout.setupWithViewPager(mViewPager);

        mViewPager.setCurrentItem(mCurrentType);

        // initTimePicker must run before initCondition, because the request callback passes the
        // default dates that it sets. initSelect must run before any tap on renter_days, because
        // it builds the quick picker.
        initTimePicker();
        initSelect();

        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        allowedSmallestTime = (currentYear - 10) + "-01-01";
        allowedBiggestTime = (currentYear + 10) + "-12-30";
        
        mTvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCustomTimePicker();
            }
        });

        initCondition();
    }

    /**
     * Fetches the filter conditions with type 1 and a tag from preferences. When the call succeeds
     * with data, it initializes each fragment with that data and the current default range.
     */
    private void initCondition() {

        Map<String, Object> params = new HashMap<>(1);
        params.put("type", 1);
        // The tag is read from preferences under "TAG". The long literal is only the fallback used
        // when nothing is stored.
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<BillinitConditionBean>> call = RestClient.getClient().billinitcondition(params);
        call.enqueue(new Callback<ResultBean<BillinitConditionBean>>() {
            @Override
            public void onResponse(Response<ResultBean<BillinitConditionBean>> response, Retrofit retrofit) {

                // Nothing happens for a non-successful HTTP response. Only a successful one goes
                // on to check the API-level result.
                if (response.isSuccess()) {

                    if (response.body().getApiResult().isSuccess()) {

                        BillinitConditionBean data = response.body().getData();
                        // A successful result with null data is silently ignored, so the fragments
                        // get no conditions.
                        if (data != null){

                            //启用默认时间筛选
                            if (mChildOne != null) {
                                mChildOne.initCondition(data,defaultChooseDate,defaultChooseDateEnd);
                            }

                            if (mChildTwo != null) {
                                mChildTwo.initCondition(data,defaultChooseDate,defaultChooseDateEnd);
                            }

                            if (mChildThree != null) {
                                mChildThree.initCondition(data,defaultChooseDate,defaultChooseDateEnd);
                            }

                        }

                    } else {
                        // An API-level failure shows the server's message as a short toast.
                        Toasty.normal(FinanBillMoreActivity.this, response.body().getApiResult().getMessage(),Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Transport errors are handed to the inherited isNetworkAvailable along with the
                // throwable.
                isNetworkAvailable(FinanBillMoreActivity.this, t);
            }
        });
    }

    private DoubleDateSelectDialog mDoubleTimeSelectDialog;

    //默认的查询时间
    private String defaultChooseDate;
    private String defaultChooseDateEnd;

    /**
     * Builds the two-date dialog lazily the first time and reuses it afterwards. Its starting
     * dates are the defaults at that moment, so later default changes from the quick picker do not
     * reach an existing dialog.
     */
    public void showCustomTimePicker() {
        if (null == mDoubleTimeSelectDialog) {

            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(
                    FinanBillMoreActivity.this, allowedSmallestTime, allowedBiggestTime,defaultChooseDate,defaultChooseDateEnd);
            mDoubleTimeSelectDialog.setOnDateSelectFinished(new DoubleDateSelectDialog.OnDateSelectFinished() {
                @Override
                public void onSelectFinished(String chooseDate,String chooseDateEnd) {

                    // The dialog returns dash-separated dates. The label turns dashes into dots
                    // and joins the two dates with a single dash. The fragments still get the
                    // dashed form.
                    mTvTime.setText(chooseDate.replace("-",".") + "-" + chooseDateEnd.replace("-","."));

                    if (mChildOne != null) {
                        mChildOne.refreshDate(chooseDate,chooseDateEnd);
                    }
                    if (mChildTwo != null) {
                        mChildTwo.refreshDate(chooseDate,chooseDateEnd);
                    }
                    if (mChildThree != null) {
                        mChildThree.refreshDate(chooseDate,chooseDateEnd);
                    }
                }
            });

            mDoubleTimeSelectDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });

        }

        // Stops a second show while the dialog is already visible.
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }

    }

    private List<String> mBillTypes;
    private OptionsPickerView pvNoLinkOptions;
    private String mQuickAfter;
    private String mCurrentTime;
    /**
     * Index of the quick option last chosen. It starts at 1, so the first time the picker opens,
     * "3天" is preselected.
     */
    private int selectPosition = 1;

    /**
     * Builds the quick range picker with five day counts. Choosing one sets the range from today
     * to today plus that count minus one, then updates the label and all three fragments.
     */
    private void initSelect() {
        mBillTypes = new ArrayList<>();
        mBillTypes.add("1天");
        mBillTypes.add("3天");
        mBillTypes.add("7天");
        mBillTypes.add("15天");
        mBillTypes.add("30天");

        pvNoLinkOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                selectPosition = options1;
                mRenterDays.setText(mBillTypes.get(options1));
                // Each offset is one less than the label's day count, so today is counted as the
                // first day: "1天" passes 0, "7天" passes 6, "30天" passes 29.
                if (options1 == 0){
                    mQuickAfter = MyTimeUtils.getDataBeforeAfter(0);
                } else if (1 == options1) {
                    mQuickAfter = MyTimeUtils.getDataBeforeAfter(2);
                } else if (2 == options1) {
                    mQuickAfter = MyTimeUtils.getDataBeforeAfter(6);
                } else if (3 == options1) {
                    mQuickAfter = MyTimeUtils.getDataBeforeAfter(14);
                } else if (4 == options1) {
                    mQuickAfter = MyTimeUtils.getDataBeforeAfter(29);
                }

                // The defaults are stored with dashes so a dialog created later starts from this
                // range. The fragments, however, get both dates with dots.
                defaultChooseDate = mCurrentTime.replace(".","-");
                defaultChooseDateEnd = mQuickAfter;

                String replace = mQuickAfter.replace("-", ".");
                mTvTime.setText(mCurrentTime + "-" + replace);

                if (mChildOne != null) {
                    mChildOne.refreshDate(mCurrentTime,replace);
                }
                if (mChildTwo != null) {
                    mChildTwo.refreshDate(mCurrentTime,replace);
                }
                if (mChildThree != null) {
                    mChildThree.refreshDate(mCurrentTime,replace);
                }

            }
        }).setContentTextSize(18).setTextColorCenter(getResources().getColor(R.color.color_192929)).build();
    }

    /**
     * Sets mCurrentTime to today in yyyy.MM.dd format and works out the default range from one
     * month before to one month after. The result sets both the tv_time label and the defaults
     * used by initCondition and the dialog.
     */
    private void initTimePicker() {
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        allowedSmallestTime = (currentYear - 10) + "-01-01";
        allowedBiggestTime = (currentYear + 10) + "-12-30";
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");

        Calendar now = Calendar.getInstance();
        Date date = new Date();
        now.setTime(date);

        Date curDate = now.getTime();
        mCurrentTime = format.format(curDate);

        // The calendar is moved forward one month and then back two, so the second value is one
        // month before today. Calendar clamps the day to the end of a shorter month.
        now.add(Calendar.MONTH, 1);
        Date afterDate = now.getTime();
        String mAfterMon = format.format(afterDate);

        now.add(Calendar.MONTH, -2);
        Date befDate = now.getTime();
        String mBeforeMon = format.format(befDate);

        // For a non-zero currentType, the range end becomes today and the label shows only today's
        // date. The default start still stays one month back.
        if (mCurrentType != 0){
            mAfterMon = format.format(curDate);
            mTvTime.setText(mAfterMon);
        }else {
            mTvTime.setText(mBeforeMon + "-" + mAfterMon);
        }

        // Stored with dashes, matching the format the dialog returns.
        defaultChooseDate = mBeforeMon.replace(".","-");
        defaultChooseDateEnd = mAfterMon.replace(".","-");


    }

    @Override
    protected void initAct() {
        // The activity itself handles the click. onClick then sends renter_days to the quick
        // picker.
        mRenterDays.setOnClickListener(this);
    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.renter_days:
                if (pvNoLinkOptions != null) {
                    // The items are set again on every open, and the last chosen index is
                    // reselected.
                    pvNoLinkOptions.setPicker(mBillTypes);
                    pvNoLinkOptions.setSelectOptions(selectPosition);
                    pvNoLinkOptions.show();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields from the inflated layout through the generated ViewBinder.
        ButterKnife.bind(this);
    }


}
