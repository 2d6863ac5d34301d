/*
 * Hosts four bill-list child fragments in a ViewPager with tabs and pushes one shared date range
 * to all of them. onViewCreated builds the children from its own type and month arguments and sets
 * the starting range, either today through two days later (currentmonth 2) or one month either
 * side of today. It then fetches the bill conditions and passes them to every child together with
 * that range. The range can later change through a two-date dialog or through a day-count picker.
 * The picker counts forward from today on tabs 0 and 2 and backward on tabs 1 and 3, following the
 * tab index kept in mSelectPosition.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.fragment.BaseFragment;
import com.pelmetro.fangmasterlandlord.views.view.tablayout.ZTabLayout;
import com.pelmetro.fangmasterlandlord.views.view.time.OptionsPickerView;
import com.pelmetro.fangmasterlandlord.views.view.time.TimePickerView;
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

/**
 * @描述 财务中心 账单
 */
public class FinanBillMainFragment extends BaseFragment implements ViewPager.OnPageChangeListener {
    /**
     * Bound by ButterKnife in onCreateView and set back to null when onDestroyView unbinds.
     */
    @Bind(R.id.view_pager)
    ViewPager mViewPager;
    @Bind(R.id.mTablayout)
    ZTabLayout mTabLayout;
    //0表示待收  1表示已收  2表示待付 3表示已付
    private String[] titles = {"待收", "已收", "待付", "已付"};
    /**
     * One FinanBillListFragment per tab, in title order; every forwarding callback null-checks
     * each of them first.
     */
    private FinanBillListFragment mChildOne, mChildTwo, mChildThree, mChildFour, mChildFive;
    private FinacilFragmentAdapter fragmentAdapter;
    /**
     * Index of the visible tab, seeded from the currentTpe argument and updated in onPageSelected;
     * it decides whether the day-count picker builds a range forward or backward from today.
     */
    private int mSelectPosition;
    @Bind(R.id.tv_time)
    TextView mTvTime;
    @Bind(R.id.ll_more_status)
    LinearLayout mLlMoreStatus;
    @Bind(R.id.renter_days)
    TextView mRenterDays;
    private TextView mTvStartDate, mTvEndDate;
    /**
     * Created on the first tap of mTvTime and then reused, so it keeps the bounds and default
     * range it had when it was built.
     */
    private DoubleDateSelectDialog mDoubleTimeSelectDialog;
    private TimePickerView pvCustomTime;
    private int isStartTime = 1;
    /**
     * Start and end of the current range as dash-separated dates; handed to the children along
     * with the conditions, and to the dialog when it is first created.
     */
    private String defaultChooseDate;
    private String defaultChooseDateEnd;
    /**
     * Outer limits for the date dialog, ten years either side of the current year.
     */
    private String allowedSmallestTime, allowedBiggestTime;
    /**
     * Labels for the day-count picker; the option index selects the offset used in initSelect.
     */
    private List<String> mBillTypes;
    private OptionsPickerView pvNoLinkOptions;
    /**
     * Last chosen day-count option, restored when the picker reopens; it starts at 1, matching the
     * "3天" label shown when currentmonth is 2.
     */
    private int selectPosition = 1;
    private int mCurrentmonth;
    /**
     * mCurrentTime is today in yyyy.MM.dd form and must be set before the day picker fires; both
     * branches of onViewCreated set it. mQuickAfter is the other end of a quick range,
     * dash-separated.
     */
    private String mCurrentTime, mQuickAfter;
    /**
     * Scratch calendar for computing the default range; initTimePicker leaves it moved one month
     * back from today.
     */
    private Calendar mSelectedDate;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fg_finan_bill_main, container, false);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
         // The caller must supply arguments; a missing key reads as 0, which opens the first tab
         // and uses the month-wide default range.
         int currentTpe = getArguments().getInt("currentTpe");
        mSelectPosition = currentTpe;
        mCurrentmonth = getArguments().getInt("currentmonth");
        List<Fragment> fgs = new ArrayList<>();
        mChildOne = new FinanBillListFragment();
        mChildTwo = new FinanBillListFragment();
        mChildThree = new FinanBillListFragment();
        mChildFour = new FinanBillListFragment();
        // Each child receives childType 1–4 (its tab index plus one) and the same month flag.
        Bundle bundle = new Bundle();
        bundle.putInt("childType", 1);
        bundle.putInt("currentmonth", mCurrentmonth);
        Bundle bundle2 = new Bundle();
        bundle2.putInt("childType", 2);
        bundle2.putInt("currentmonth", mCurrentmonth);
        Bundle bundle3 = new Bundle();
        bundle3.putInt("childType", 3);
        bundle3.putInt("currentmonth", mCurrentmonth);
        Bundle bundle4 = new Bundle();
        bundle4.putInt("childType", 4);
        bundle4.putInt("currentmonth", mCurrentmonth);
        // Only the child on the starting tab gets defaultType. For example, currentTpe 1 marks
        // bundle2, the child of tab index 1, and currentTpe 0 marks no child.
        if (currentTpe == 1) {
            bundle2.putInt("defaultType", currentTpe);
        } else if (2 == currentTpe) {
            bundle3.putInt("defaultType", currentTpe);
        } else if (3 == currentTpe) {
            bundle4.putInt("defaultType", currentTpe);
        }
        mChildOne.setArguments(bundle);
        mChildTwo.setArguments(bundle2);
        mChildThree.setArguments(bundle3);
        mChildFour.setArguments(bundle4);
        fgs.add(mChildOne);
        fgs.add(mChildTwo);
        fgs.add(mChildThree);
        fgs.add(mChildFour);
        for (int i = 0; i < titles.length; i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(titles[i]));

        }
        // An adapter kept from an earlier view is given the new fragment list instead of being
        // recreated.
        if (null == fragmentAdapter) {
            fragmentAdapter = new FinacilFragmentAdapter(getChildFragmentManager(), fgs, titles);

        } else {
            fragmentAdapter.setFragments(getChildFragmentManager(), fgs, titles);
        }
        // A limit of 4 with four pages keeps every page that has been created alive, so off-screen
        // children are not destroyed while the user switches tabs.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(fragmentAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // The initial page is set before the listener is attached, so onPageSelected does not fire
        // for it; mSelectPosition already holds currentTpe.
        mViewPager.setCurrentItem(currentTpe);
        mViewPager.setOnPageChangeListener(this);

        initSelect();
        mSelectedDate = Calendar.getInstance();
        int currentYear = mSelectedDate.get(Calendar.YEAR);
        // The year arithmetic is evaluated before the string concatenation, giving (year−10)-01-01
        // and (year+10)-12-30.
        allowedSmallestTime = currentYear - 10 + "-01-01";
        allowedBiggestTime = currentYear + 10 + "-12-30";
        // Month flag 2 starts with the three-day forward range from today, matching picker option
        // 1 (offset 2).
        if (2 == mCurrentmonth) {
            mRenterDays.setText("3天");
            SimpleDateFormat timeFormate = new SimpleDateFormat("yyyy.MM.dd");
            mSelectedDate.setTime(new Date());
            Date currenDate = mSelectedDate.getTime();
            mCurrentTime = timeFormate.format(currenDate);
            mQuickAfter = MyTimeUtils.getDataBeforeAfter(2);
            // The range fields use dashes, while mTvTime shows the same dates with dots.
            defaultChooseDate=mCurrentTime.replace(".", "-");
            defaultChooseDateEnd=mQuickAfter;
            String mQuickAfter2 = mQuickAfter.replace("-", ".");
            mTvTime.setText(mCurrentTime + "-" + mQuickAfter2);
        } else {
            // Every other flag value uses the range from one month before today to one month
            // after.
            initTimePicker();
        }
        mTvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 时间选择器
                showCustomTimePicker();
            }
        });
        mRenterDays.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker is rebuilt from the label list and the last chosen index each time it
                // is opened.
                if (pvNoLinkOptions != null) {
                    pvNoLinkOptions.setPicker(mBillTypes);
                    pvNoLinkOptions.setSelectOptions(selectPosition);
                    pvNoLinkOptions.show();
                }
            }
        });
        // Runs after the default range is set, because the response forwards defaultChooseDate and
        // defaultChooseDateEnd to the children.
        initCondition();
        mLlMoreStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转更多界面
                Intent moreIntent = new Intent(getActivity(), FinanBillMoreActivity.class);
                startActivity(moreIntent);

            }
        });

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Logs every scroll callback; nothing else depends on it.
        Log.e("onPageScrolled", position + "");
    }

    @Override
    public void onPageSelected(int position) {
        Log.e("onPageSelected", position + "");
        mSelectPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * 账单条件
     */
    private void initCondition() {

        // The request carries type 1 and the stored "TAG" preference, with a built-in fallback
        // when no value is stored.
        Map<String, Object> params = new HashMap<>(1);
        params.put("type", 1);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<BillinitConditionBean>> call
                = RestClient.getClient().billinitcondition(params);
        call.enqueue(new Callback<ResultBean<BillinitConditionBean>>() {
            @Override
            public void onResponse(Response<ResultBean<BillinitConditionBean>> response, Retrofit retrofit) {


                // Conditions reach the children only when the HTTP call and the API result both
                // succeed and data is non-null. An API failure shows its message, and a
                // non-success HTTP status is ignored.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        BillinitConditionBean data = response.body().getData();
                        if (null != data) {
                            if (mChildOne != null) {
                                mChildOne.initCondition(data, defaultChooseDate, defaultChooseDateEnd);
                            }
                            if (mChildTwo != null) {
                                mChildTwo.initCondition(data, defaultChooseDate, defaultChooseDateEnd);
                            }
                            if (mChildThree != null) {
                                mChildThree.initCondition(data, defaultChooseDate, defaultChooseDateEnd);
                            }
                            if (mChildFour != null) {
                                mChildFour.initCondition(data, defaultChooseDate, defaultChooseDateEnd);
                            }

                        }

                    } else {
                        Toasty.normal(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void onFailure(Throwable t) {
                // Transport errors are handed to BaseFragment's isNetworkAvailable check.
                isNetworkAvailable(getActivity(), t);
            }
        });
    }

    /**
     * 日期选择
     */
    public void showCustomTimePicker() {

        // Building and wiring the dialog happens once; later taps reuse it.
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(getActivity(), allowedSmallestTime, allowedBiggestTime, defaultChooseDate, defaultChooseDateEnd);
            mDoubleTimeSelectDialog.setOnDateSelectFinished(new DoubleDateSelectDialog.OnDateSelectFinished() {
                @Override
                public void onSelectFinished(String mStartTime, String mEndTime) {
                    // The label uses dots, while the children get the dialog's dash-separated
                    // strings unchanged.
                    mTvTime.setText(mStartTime.replace("-", ".") + "-" + mEndTime.replace("-", "."));
                    if (mChildOne != null) {
                        mChildOne.refreshDate(mStartTime, mEndTime);
                    }
                    if (mChildTwo != null) {
                        mChildTwo.refreshDate(mStartTime, mEndTime);
                    }
                    if (mChildThree != null) {
                        mChildThree.refreshDate(mStartTime, mEndTime);
                    }
                    if (mChildFour != null) {
                        mChildFour.refreshDate(mStartTime, mEndTime);
                    }
                }
            });
            mDoubleTimeSelectDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                }
            });
        }
        // The guard keeps a second tap from showing the dialog again while it is already open.
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }

    }

    /**
     * Options 0–4 map to offsets 0, 2, 6, 14 and 29, so each range spans the labelled number of
     * days counting today. For example, "7天" uses offset 6: today through six days later on tabs 0
     * and 2, or six days earlier through today on tabs 1 and 3.
     */
    private void initSelect() {
        mBillTypes = new ArrayList<>();
        mBillTypes.add("1天");
        mBillTypes.add("3天");
        mBillTypes.add("7天");
        mBillTypes.add("15天");
        mBillTypes.add("30天");
        pvNoLinkOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                selectPosition = options1;
                mRenterDays.setText(mBillTypes.get(options1));
                // Tabs 0 and 2 are the 待收/待付 tabs and look ahead; tabs 1 and 3 look back.
                if (mSelectPosition == 0 || mSelectPosition == 2) {
                    if (options1 == 0) {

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
                    // Forward range: today is the start and the offset date is the end. The
                    // children receive both in dotted form.
                    defaultChooseDate = mCurrentTime.replace(".", "-");
                    defaultChooseDateEnd = mQuickAfter;
                    String mQuickAfter2 = mQuickAfter.replace("-", ".");
                    mTvTime.setText(mCurrentTime + "-" + mQuickAfter2);
                    if (mChildOne != null) {
                        mChildOne.refreshDate(mCurrentTime, mQuickAfter2);
                    }
                    if (mChildTwo != null) {
                        mChildTwo.refreshDate(mCurrentTime, mQuickAfter2);
                    }
                    if (mChildThree != null) {
                        mChildThree.refreshDate(mCurrentTime, mQuickAfter2);
                    }
                    if (mChildFour != null) {
                        mChildFour.refreshDate(mCurrentTime, mQuickAfter2);
                    }
                } else {
                    if (options1 == 0) {
                        mQuickAfter = MyTimeUtils.getDataBeforeAfter(0);
                    } else if (1 == options1) {
                        mQuickAfter = MyTimeUtils.getDataBeforeAfter(-2);
                    } else if (2 == options1) {
                        mQuickAfter = MyTimeUtils.getDataBeforeAfter(-6);
                    } else if (3 == options1) {
                        mQuickAfter = MyTimeUtils.getDataBeforeAfter(-14);
                    } else if (4 == options1) {
                        mQuickAfter = MyTimeUtils.getDataBeforeAfter(-29);
                    }
                    // Backward range: the offset date is the start and today is the end, with the
                    // roles of the two range fields swapped.
                    defaultChooseDateEnd = mCurrentTime.replace(".", "-");
                    defaultChooseDate = mQuickAfter;
                    String mQuickAfter2 = mQuickAfter.replace("-", ".");
                    mTvTime.setText(mQuickAfter2 + "-" + mCurrentTime);
                    if (mChildOne != null) {
                        mChildOne.refreshDate(mQuickAfter2, mCurrentTime);
                    }
                    if (mChildTwo != null) {
                        mChildTwo.refreshDate(mQuickAfter2, mCurrentTime);
                    }
                    if (mChildThree != null) {
                        mChildThree.refreshDate(mQuickAfter2, mCurrentTime);
                    }
                    if (mChildFour != null) {
                        mChildFour.refreshDate(mQuickAfter2, mCurrentTime);
                    }
                }
            }
        }).setContentTextSize(18).
                setTextColorCenter(getResources().getColor(R.color.color_192929)).
                build();
    }

    /**
     * 默认时间范围（前后一个月）
     */
    private void initTimePicker() {
        // The end is one month after today; subtracting two months from that end gives the start.
        // Because Calendar clamps the day, the 31st of a month followed by a 30-day month ends on
        // the 30th, and the start then lands on the 30th as well.
        SimpleDateFormat timeFormate = new SimpleDateFormat("yyyy.MM.dd");
        mSelectedDate.setTime(new Date());
        Date currenDate = mSelectedDate.getTime();
        mCurrentTime = timeFormate.format(currenDate);
        mSelectedDate.add(Calendar.MONTH, 1);
        Date afterDate = mSelectedDate.getTime();
        String mAfterMon = timeFormate.format(afterDate);
        mSelectedDate.add(Calendar.MONTH, -2);
        Date beforeDate = mSelectedDate.getTime();
        String mBeforeMon = timeFormate.format(beforeDate);
        // The label is dotted and the range fields are dashed, the same split as in onViewCreated.
        mTvTime.setText(mBeforeMon + "-" + mAfterMon);
        defaultChooseDate=mBeforeMon.replace(".", "-");
        defaultChooseDateEnd=mAfterMon.replace(".", "-");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; nothing may touch them after this until onCreateView binds
        // again.
        ButterKnife.unbind(this);
    }
}
