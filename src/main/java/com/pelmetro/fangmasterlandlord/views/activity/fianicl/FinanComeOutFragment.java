/*
 * Shows income and expense statistics for a date range as totals, a two-series bar chart and a pie
 * chart. onViewCreated reads the fragment arguments, wires the clicks, sets the default range in
 * initTimePicker and builds the quick-range picker. setUserVisibleHint runs the first fetch once
 * the view exists. Every request in initNet sends the shared range fields
 * defaultChooseDateStart/End and chaxunType, and the month/day toggles, the range dialog and the
 * quick picker all change those fields and fetch again. A successful response caches three result
 * beans, and setData renders them; the income/expense toggle redraws the pie from the cached bean
 * without a request.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.fragment.BaseFragment;
import com.pelmetro.fangmasterlandlord.views.view.time.OptionsPickerView;
import com.pelmetro.fangmasterlandlord.views.view.time.TimePickerView;
import com.pelmetro.fangmasterlandlord.views.view.time.doubletime.DoubleDateSelectDialog;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fiancil.FinanStatisticsBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 收支 Fragment
 */
public class FinanComeOutFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.start_time)
    TextView mStartTime;
    @Bind(R.id.end_time)
    TextView mEndTime;
    @Bind(R.id.all_money)
    TextView mAllMoney;
    @Bind(R.id.statistic_income)
    TextView mStatisticIncome;
    @Bind(R.id.ll_income)
    LinearLayout mLlIncome;
    @Bind(R.id.statistic_out)
    TextView mStatisticOut;
    @Bind(R.id.ll_out)
    LinearLayout mLlOut;
    @Bind(R.id.barChart)
    BarChart mBarChart;
    @Bind(R.id.income)
    TextView mIncome;
    @Bind(R.id.out)
    TextView mOut;
    @Bind(R.id.pieChart)
    PieChart mPieChart;
    @Bind(R.id.hao_one)
    TextView mHaoOne;
    @Bind(R.id.hao_two)
    TextView mHaoTwo;
    @Bind(R.id.ll_com_out)
    LinearLayout mLlComOut;
    @Bind(R.id.tv_day)
    TextView mTvDay;
    @Bind(R.id.tv_month)
    TextView mTvMonth;
    @Bind(R.id.tv_double_time)
    TextView mTvDoubleTime;
    @Bind(R.id.ll_all_money)
    LinearLayout mLlAllMoney;
    @Bind(R.id.wan_unit)
    TextView mWanUnit;
    @Bind(R.id.wan_unit_income)
    TextView mWanUnitIncome;
    @Bind(R.id.wan_unit_out)
    TextView mWanUnitOut;
    /**
     * Set when a view is created and cleared after the first visible fetch, so setUserVisibleHint
     * fetches only once per created view.
     */
    private boolean          isCreate          = false;
    /**
     * Records which bound the single-date picker was opened for: "1" for start, "2" for end.
     */
    private String           isStartTime       = "1";
    private TimePickerView   pvCustomTime;
    /**
     * These three lists are index-aligned: the axis label at position i matches the income and
     * expense values at i. setData clears and refills them on each response that carries chart
     * data.
     */
    private List<String>     xList             = new ArrayList<>();
    private List<Float>      shouruList        = new ArrayList<>();
    private List<Float>      zhiChuList        = new ArrayList<>();
    /**
     * Cached from the latest successful response, so the income/expense toggle can redraw the pie
     * without another request.
     */
    private FinanStatisticsBean.SearchBean.PayStatisticsVoBean    mPayStatisticsVo;
    private FinanStatisticsBean.SearchBean.PayWayVoBean           mPayWayVo;
    private FinanStatisticsBean.SearchBean.PayWayChartListVoBean  mPayWayChartListVo;
    private Map<String, Float>                                    pieValues;
    /**
     * Sent as timeType on every request; the month and day tabs switch it between "month" and
     * "day".
     */
    private String   chaxunType    = "month";    //day,month
    private DoubleDateSelectDialog mDoubleTimeSelectDialog;
    /**
     * The current range, held in dash-separated form. It is sent as startDate and endDate and
     * passed on to the flow-list screen.
     */
    private String   defaultChooseDateStart;    //默认的选中的开始时间
    private String   defaultChooseDateEnd;    //默认选中的结束时间
    private String   allowedSmallestTime;    //允许的最小的日期
    private String   allowedBiggestTime;    //允许最大的日期
    @Bind(R.id.renter_days)
    TextView  mRenterDays;
    /**
     * Today as yyyy.MM.dd, set in initTimePicker. The quick-range picker uses it as the start of
     * its range.
     */
    private String            mCurrentTime;
    private OptionsPickerView pvNoLinkOptions;
    private List<String> mBillTypes;
    private String mQuickAfter;
    /**
     * Read from the "currentmonth" argument; initTimePicker uses it to choose the default range.
     */
    private int mCurrentmonth;
    private int mMainCurrentTpe;
    /**
     * Index into mBillTypes that the quick picker preselects; 1 corresponds to "3天".
     */
    private int selectPosition = 1;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_financial_statistics, container, false);
        // Lets the next visible hint start the first fetch, now that the bound views exist.
        isCreate = true;
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Both conditions are needed. A hint that arrives before the view exists is skipped, and
        // later hints do not fetch again once the flag is cleared.
        if (isCreate && isVisibleToUser) {
            initNet();
            isCreate = false;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Requires non-null arguments. Bundle.getInt returns 0 for an absent key, which here means
        // no initial fetch from initTimePicker.
        mMainCurrentTpe = getArguments().getInt("mainCurrentTpe");
        mCurrentmonth = getArguments().getInt("currentmonth");

        mLlAllMoney.setOnClickListener(this);
        mTvDoubleTime.setOnClickListener(this);


        mStartTime.setOnClickListener(this);
        mEndTime.setOnClickListener(this);
        mLlIncome.setOnClickListener(this);
        mLlOut.setOnClickListener(this);
        mIncome.setOnClickListener(this);
        mOut.setOnClickListener(this);
        mTvMonth.setOnClickListener(this);
        mTvDay.setOnClickListener(this);
        mRenterDays.setOnClickListener(this);

        // The defaults match the state setData assumes: month mode, as in chaxunType, and the
        // income slices in the pie.
        mTvMonth.setSelected(true);
        mIncome.setSelected(true);

        // Must follow the argument reads, because initTimePicker branches on both values and may
        // start a fetch.
        initTimePicker();
        initSelect();

    }

    /**
     * Sends the current range and timeType asynchronously. The reply may arrive after the user has
     * changed the range again; each reply overwrites the cached beans.
     */
    private void initNet() {

        Map<String, Object> params = new HashMap<>(1);
        params.put("currentPage", 1);
        params.put("pageSize", 10);
        params.put("startDate", defaultChooseDateStart);
        params.put("endDate", defaultChooseDateEnd);
        params.put("operType", 0);
        params.put("timeType", chaxunType);
        // The tag is the stored "TAG" preference; the literal is used only when none is stored.
        params.put

                ("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<FinanStatisticsBean>> call = RestClient.getClient().financeflowball(params);
        call.enqueue(new Callback<ResultBean<FinanStatisticsBean>>() {
            @Override
            public void onResponse(Response<ResultBean<FinanStatisticsBean>> response, Retrofit retrofit) {
                // The getView check drops replies that arrive after onDestroyView, when the bound
                // fields are null.
                if (response.isSuccess() && getView() != null) {

                    // The API's own success flag is separate from the HTTP status; on an API
                    // failure the server's message is shown as a toast.
                    if (response.body().getApiResult().isSuccess()) {
                        FinanStatisticsBean data = response.body().getData();
                        // A null payload leaves the previous beans and charts unchanged. A
                        // non-null payload is expected to carry a search object.
                        if (data != null) {
                            mPayWayVo = data.getSearch().getPayWayVo();
                            mPayWayChartListVo = data.getSearch().getPayWayChartListVo();
                            mPayStatisticsVo = data.getSearch().getPayStatisticsVo();
                            setData();

                        }
                    } else {
                        Toasty.normal(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Network errors go to the inherited handler together with the activity.
                isNetworkAvailable(getActivity(), t);
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.start_time: {
                if (pvCustomTime != null) {
                    isStartTime = "1";
                    pvCustomTime.show();
                }
            }
            break;
            case R.id.end_time: {
                if (pvCustomTime != null) {
                    isStartTime = "2";
                    pvCustomTime.show();
                }
            }
            break;
            // Reloads the option list and preselects the last chosen index each time, so reopening
            // the picker shows the current choice.
            case R.id.renter_days:
                if (pvNoLinkOptions != null) {
                    pvNoLinkOptions.setPicker(mBillTypes);
                    pvNoLinkOptions.setSelectOptions(selectPosition);
                    pvNoLinkOptions.show();
                }
                break;
            case R.id.tv_double_time: {
                showCustomTimePicker();
            }
            break;
            case R.id.ll_income: {

                // The flow list opens with current 2 for the income row and 1 for the expense row,
                // and always with the same date range this screen shows.
                startActivity(new Intent(getActivity(), FinancialFlowAcrivity.class).putExtra("current", 2).putExtra("startDate",
                        defaultChooseDateStart).putExtra("endDate", defaultChooseDateEnd));
            }
            break;
            case R.id.ll_out: {

                startActivity(new Intent(getActivity(), FinancialFlowAcrivity.class).putExtra("current", 1).putExtra("startDate",
                        defaultChooseDateStart).putExtra("endDate", defaultChooseDateEnd));

            }
            break;

            // Redraws the pie from the cached income amounts; before the first response there is
            // nothing to draw, and only the selection changes.
            case R.id.income: {  //收入
                mIncome.setSelected(true);
                mOut.setSelected(false);
                // statistics are not available until the first response arrives
                if (mPayStatisticsVo != null) {
                    // LinkedHashMap keeps the slice order fixed: deposit, other, rent.
                    pieValues = new LinkedHashMap<>();
                    pieValues.put("押金", (float) mPayStatisticsVo.getAntecedentMoneySr());
                    pieValues.put("其他", (float) mPayStatisticsVo.getOtherMoneySr());
                    pieValues.put("租金", (float) mPayStatisticsVo.getRentMoneySr());
                    MPChartHelper.setPieChartFinan(mPieChart, pieValues, "", true);
                }
            }
            break;
            // Only timeType changes; the date range stays as it is, and a new request follows.
            case R.id.tv_month: {
                mTvMonth.setSelected(true);
                mTvDay.setSelected(false);
                chaxunType = "month";
                initNet();

            }
            break;
            case R.id.tv_day: {
                mTvDay.setSelected(true);
                mTvMonth.setSelected(false);
                chaxunType = "day";
                initNet();
            }
            break;

            // Same flow screen as the income and expense rows, but without a current extra.
            case R.id.ll_all_money:
                startActivity(new Intent(getActivity(), FinancialFlowAcrivity.class).putExtra("startDate",
                        defaultChooseDateStart).putExtra("endDate", defaultChooseDateEnd));
                break;

            // Mirror of the income case, using the expense amounts.
            case R.id.out: {  //支出
                mOut.setSelected(true);
                mIncome.setSelected(false);
                if (mPayStatisticsVo != null) {
                    pieValues = new LinkedHashMap<>();
                    pieValues.put("押金", (float) mPayStatisticsVo.getAntecedentMoneyZc());
                    pieValues.put("其他", (float) mPayStatisticsVo.getOtherMoneyZc());
                    pieValues.put("租金", (float) mPayStatisticsVo.getRentMoneyZc());
                    MPChartHelper.setPieChartFinan(mPieChart, pieValues, "", true);
                }
            }
            break;
        }
    }

    /**
     * Creates the range dialog on first use, with the bounds and range held at that moment, then
     * reuses the same instance for every later open.
     */
    public void showCustomTimePicker() {
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(getActivity(), allowedSmallestTime, allowedBiggestTime,
                    defaultChooseDateStart, defaultChooseDateEnd);
            mDoubleTimeSelectDialog.setOnDateSelectFinished(new DoubleDateSelectDialog.OnDateSelectFinished() {
                @Override
                public void onSelectFinished(String startTime, String endTime) {
                    // The chosen range replaces the shared range fields before the fetch, so the
                    // request uses it. The label shows both dates with dots instead of dashes,
                    // joined by "-".
                    defaultChooseDateStart = startTime;
                    defaultChooseDateEnd = endTime;
                    String replace = startTime.replace("-", ".");
                    String replace1 = endTime.replace("-", ".");
                    mTvDoubleTime.setText(replace + "-" + replace1);
                    initNet();
                }
            });
            mDoubleTimeSelectDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
        }

        // Avoids showing an already open dialog a second time.
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }
    }

    /**
     * Fills the totals, then the bar chart, then the pie. Each block runs only when its bean is
     * present, so a missing bean leaves that part showing earlier data.
     */
    private void setData() {

        if (mPayWayVo != null) {
            // Amounts of 10000 and above go through moreThanTenThousand, with the unit label
            // shown; smaller amounts go through formatInt, with the label hidden. For example,
            // 25000 shows the unit and 800 hides it. A zero or negative total also hides both hao
            // views.
            if (mPayWayVo.getAllMoney() > 0.00) {

                if (mPayWayVo.getAllMoney() >= 10000) {
                    mAllMoney.setText(StringUtil.moreThanTenThousand(mPayWayVo.getAllMoney()));
                    mWanUnit.setVisibility(View.VISIBLE);
                } else {
                    mAllMoney.setText(StringUtil.formatInt(mPayWayVo.getAllMoney()));
                    mWanUnit.setVisibility(View.GONE);

                }
            } else {
                mHaoOne.setVisibility(View.GONE);
                mHaoTwo.setVisibility(View.GONE);
                mWanUnit.setVisibility(View.GONE);
                mAllMoney.setText(StringUtil.formatInt(mPayWayVo.getAllMoney()));
            }

            // Income and expense totals follow the same 10000 threshold rule, each with its own
            // unit label.
            if (mPayWayVo.getShouruMoney() >= 10000) {
                mStatisticIncome.setText(StringUtil.moreThanTenThousand(mPayWayVo.getShouruMoney()));
                mWanUnitIncome.setVisibility(View.VISIBLE);
            } else {
                mStatisticIncome.setText(StringUtil.formatInt(mPayWayVo.getShouruMoney()));
                mWanUnitIncome.setVisibility(View.GONE);
            }
            if (mPayWayVo.getZhichuMoney() >= 10000) {
                mStatisticOut.setText(StringUtil.moreThanTenThousand(mPayWayVo.getZhichuMoney()));
                mWanUnitOut.setVisibility(View.VISIBLE);
            } else {
                mStatisticOut.setText(StringUtil.formatInt(mPayWayVo.getZhichuMoney()));
                mWanUnitOut.setVisibility(View.GONE);
            }


        }

        // Each chart string is comma-separated; for example, "a,b,c" splits into three entries.
        // Amount entries must parse as floats, because Float.parseFloat throws on anything else.
        if (mPayWayChartListVo != null) {
            xList.clear();
            String xStr = mPayWayChartListVo.getDate();
            String delimeter = ",";
            String[] temp = xStr.split(delimeter);
            for (int i = 0; i < temp.length; i++) {
                xList.add(temp[i]);
            }

            shouruList.clear();
            String shouruStr = mPayWayChartListVo.getShouruMoneyList();
            String delimeter2 = ",";
            String[] temp2 = shouruStr.split(delimeter2);
            for (int i = 0; i < temp2.length; i++) {
                if (temp2[i] == null) {
                    shouruList.add(0f);
                } else {
                    shouruList.add(Float.parseFloat(temp2[i]));
                }

            }

            zhiChuList.clear();
            String zhiChuStr = mPayWayChartListVo.getZhichuMoneyList();
            String delimeter3 = ",";
            String[] temp3 = zhiChuStr.split(delimeter3);
            for (int i = 0; i < temp3.length; i++) {
                zhiChuList.add(Float.parseFloat(temp3[i]));
            }

        }
        Float shouruSum = 0f;
        if (shouruList != null) { //收入
            for (int i = 0; i < shouruList.size(); i++) {
                shouruSum = shouruSum + shouruList.get(i);
            }
        }

        Float zhiChuSum = 0f;
        if (zhiChuList != null) { //支出
            for (int i = 0; i < zhiChuList.size(); i++) {
                zhiChuSum = zhiChuSum + zhiChuList.get(i);
            }
        }

        // Draws both series against xList. When the response has no chart data, the lists still
        // hold the previous response's values.
        MPChartHelper.setTwoBarChart(mBarChart, xList, shouruList, zhiChuList, "收入", "支出");
        // Picks slices by which toggle is selected, so a fresh response keeps showing the side the
        // user chose.
        if (mPayStatisticsVo != null) {
            pieValues = new LinkedHashMap<>();
            pieValues.put("押金", (float) (mOut.isSelected() ? mPayStatisticsVo.getAntecedentMoneyZc() : mPayStatisticsVo.getAntecedentMoneySr()));
            pieValues.put("其他", (float) (mOut.isSelected() ? mPayStatisticsVo.getOtherMoneyZc() : mPayStatisticsVo.getOtherMoneySr()));
            pieValues.put("租金", (float) (mOut.isSelected() ? mPayStatisticsVo.getRentMoneyZc() : mPayStatisticsVo.getRentMoneySr()));
            MPChartHelper.setPieChartFinan(mPieChart, pieValues, "", true);
        }
    }

    /**
     * Builds the quick-range picker with 1, 3, 7, 15 and 30 days. Each choice passes n−1 to
     * getDataBeforeAfter: "7天" at index 2 passes 6, and "15天" at index 3 passes 14. The range runs
     * from today, taken from mCurrentTime, to that result; a new fetch follows.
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
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                selectPosition = options1;
                mRenterDays.setText(mBillTypes.get(options1));
                if (options1 == 0) {
                    //最近1天
                    mQuickAfter = MyTimeUtils.getDataBeforeAfter(0);
                } else if (1 == options1) {
                    //三天
                    mQuickAfter = MyTimeUtils.getDataBeforeAfter(2);
                } else if (2 == options1) {
                    //七天
                    mQuickAfter = MyTimeUtils.getDataBeforeAfter(6);
                } else if (3 == options1) {
                    //15天
                    mQuickAfter = MyTimeUtils.getDataBeforeAfter(14);
                } else if (4 == options1) {
                    //30天
                    mQuickAfter = MyTimeUtils.getDataBeforeAfter(29);
                }

                // mCurrentTime is set in initTimePicker, which onViewCreated calls before
                // initSelect, so it is filled before any option can be chosen.
                defaultChooseDateStart = mCurrentTime.replace(".", "-");
                defaultChooseDateEnd = mQuickAfter;

                String replace = mQuickAfter.replace("-", ".");
                mTvDoubleTime.setText(mCurrentTime+"-" + replace);
                initNet();
            }
        }).setContentTextSize(18).setTextColorCenter(getResources().getColor(R.color.color_192929)).build();
    }


    /**
     * Sets the dialog bounds from ten years before to ten years after the current year Y:
     * (Y−10)-01-01 to (Y+10)-12-30. It then sets a default range and, when the arguments ask for
     * it, fetches at once.
     */
    private void initTimePicker() {

        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        int          currentYear  = selectedDate.get(Calendar.YEAR);
        int          currentMonth = selectedDate.get(Calendar.MONTH) + 1;

        allowedSmallestTime = ((currentYear - 10) + "-01-01");
        allowedBiggestTime = ((currentYear + 10) + "-12-30");


        //上个月至下个月
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        selectedDate.setTime(new Date());
        Date currentTime = selectedDate.getTime();
        mCurrentTime = format.format(currentTime);
        // The calendar moves +1 month for the end date, then −2, giving one month before today for
        // the start date.
        selectedDate.add(Calendar.MONTH, 1);
        Date afterDate = selectedDate.getTime();
        String afterMon = format.format(afterDate);

        selectedDate.add(Calendar.MONTH, -2);
        Date beforeDate = selectedDate.getTime();
        String beforeMon = format.format(beforeDate);
        // A nonzero mainCurrentTpe starts a fetch here. Month mode 1 starts on day 01 of the
        // current month and ends today; mode 0 uses the one-month-around range.
        if (mMainCurrentTpe != 0) {

            if (mCurrentmonth == 1) {//月
                beforeMon = currentYear + "-" + StringUtil.appendZero(currentMonth + "") + "-01";
                afterMon = format.format(currentTime);
                defaultChooseDateStart = (beforeMon.replace(".", "-"));
                defaultChooseDateEnd = (afterMon.replace(".", "-"));
                initNet();
            } else if (mCurrentmonth == 0) {
                mTvDoubleTime.setText(beforeMon + "-" + afterMon);
                defaultChooseDateStart = (beforeMon.replace(".", "-"));
                defaultChooseDateEnd = (afterMon.replace(".", "-"));
                initNet();
            }

        }

        // This runs on every path, so after this method the stored range and label are the range
        // built above: this month's with a nonzero mainCurrentTpe and currentmonth 1, else one
        // month before to one month after today.
        mTvDoubleTime.setText(beforeMon + "-" + afterMon);
        defaultChooseDateStart = (beforeMon.replace(".", "-"));
        defaultChooseDateEnd = (afterMon.replace(".", "-"));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
