/*
 * Shows two day-by-day bar charts for one product and a chosen month, labelled as total views and
 * total favourites. initView reads housingId and productType from the Intent and starts at the
 * current month. The arrows wired in initAct step the month back or forward, rolling the year
 * over, and call initNet again. initNet posts tag, productType, productId, year and month. On
 * success, getBarData turns each returned list into one bar per day of the selected month.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.BarCharts;
import com.pelmetro.fangmasterlandlord.utils.TimeDateUtils;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.StatisticsProductBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class BarChartActivity extends BaseActivity {

    TextView mBack;
    TextView mTittle;
    TextView mYearTittle;
    TextView mYearMore;
    TextView mYearLess;
    TextView mAtittle;
    TextView mTvLiulan;
    private BarChart spreadBarChartbottom;
    private BarCharts mBarCharts;
    /**
     * This is replaced by the server's total list on each successful response.
     */
    private   List<StatisticsProductBean.TotalListBean> mTotal_list = new ArrayList<>();;
    private String[] color = new String[]{"#C4FF8E"};
    private BarChart mBarChart1;
    private int now_year;
    /**
     * The month is 1-based (1..12), and the arrow handlers keep it in that range.
     */
    private int now_month;
    private int productType;
    private int housingId;

    @Override
    protected void setContent() {
        setContentView(R.layout.barchara_view_layout);

    }

    @Override
    protected void initView() {
        mTittle = (TextView) findViewById(R.id.tittle);
        mBack = (TextView) findViewById(R.id.back);
        FontUtil.markAsIconContainer(mBack, this);
        mYearMore = (TextView) findViewById(R.id.year_more);
        mYearLess = (TextView) findViewById(R.id.year_less);
        mYearTittle = (TextView) findViewById(R.id.year_tittle);
        mAtittle = (TextView) findViewById(R.id.atittle);
        mTvLiulan = (TextView) findViewById(R.id.tv_liulan);

        spreadBarChartbottom = (BarChart) findViewById(R.id.spreadBarChartbottom);
        mBarChart1 = (BarChart) findViewById(R.id.spreadBarChart1);

        mBarCharts = new BarCharts();
        FontUtil.markAsIconContainer(mYearLess, this);
        FontUtil.markAsIconContainer(mYearMore, this);
        mTittle.setText("统计分析");
        housingId = getIntent().getIntExtra("housingId", 0);
        productType = getIntent().getIntExtra("productType", 0);
        now_year = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so adding 1 gives January the value 1, matching the month
        // parameter.
        now_month = Calendar.getInstance().get(Calendar.MONTH) + 1;


    }

    @Override
    protected void initAct() {
        mYearLess.setOnClickListener(view -> {
            // Example: from month 1 of year Y, the back arrow gives 0, which wraps to month 12 of
            // year Y−1.
            now_month--;
            if (now_month < 1) {
                now_month = 12;
                now_year--;
            }
            // The request is repeated with the new month; the charts change only when that
            // response succeeds.
            initNet();
        });
        mYearMore.setOnClickListener(view -> {
            now_month++;
            if (now_month > 12) {
                now_month = 1;
                now_year++;
            }
            initNet();
        });

    }

    @Override
    protected void initNet() {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("tag", PrefUtils.getString("TAG"));
        parameters.put("productType", productType);
        // The Intent's housingId is sent as productId.
        parameters.put("productId", housingId);
        parameters.put("year", now_year);
        parameters.put("month", now_month);

        Call<ResultBean<StatisticsProductBean>> call = RestClient.getClient().statistics_product(parameters);

        call.enqueue(new Callback<ResultBean<StatisticsProductBean>>() {
            @Override
            public void onResponse(Response<ResultBean<StatisticsProductBean>> response, Retrofit retrofit) {
                if (response.isSuccess()) {

                    if (response.body().getApiResult().isSuccess()) {

                        mTotal_list = response.body().getData().getTotal_list();
                        int cur_month = response.body().getData().getCur_month();
                        // The heading shows the server's cur_month, not now_month.
                        mYearTittle.setText(cur_month + "月");
                        // At least two total entries are required. Index 0 feeds the views label
                        // and spreadBarChart1; index 1 feeds the favourites label and
                        // spreadBarChartbottom.
                        mAtittle.setText("总浏览量(" + mTotal_list.get(0).getTotal_num() + ")");
                        mTvLiulan.setText("总收藏量(" + mTotal_list.get(1).getTotal_num() + ")");
                        List<StatisticsProductBean.TotalListBean.ListBean> list1 = mTotal_list.get(0).getList();
                        List<StatisticsProductBean.TotalListBean.ListBean> list2 = mTotal_list.get(1).getList();
                        // The bar count comes from the locally selected year and month, not from
                        // the server's month.
                        int dayNum = TimeDateUtils.days(now_year, now_month);

                        mBarCharts.showBarChart(spreadBarChartbottom, getBarData(dayNum, list2), true);
                        mBarCharts.showBarChart(mBarChart1, getBarData(dayNum, list1), true);

                    } else {
                        Toast.makeText(BarChartActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // This branch covers non-2xx HTTP responses; onFailure covers transport
                    // errors.
                    showNetErr();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr();
            }
        });

    }

    @Override
    public void onClick(View v) {


    }

    /**
     * Builds count bars labelled "1号" to "count号". Each bar is 0 unless list has an entry whose
     * mmonth equals that bar's 0-based index; then it takes that entry's nums, and a later match
     * wins. For example, count 30 with the entry {mmonth 4, nums 7} makes the bar labelled "5号"
     * height 7. Entries with mmonth outside 0..count−1 are ignored.
     */
    public BarData getBarData(int count, List<StatisticsProductBean.TotalListBean.ListBean> list) {
        ArrayList<String> xValues = new ArrayList<String>();

        for (int i = 0; i < count; i++) {

            xValues.add(i + 1 + "号");
        }
        ArrayList<BarEntry> yValues = new ArrayList<BarEntry>();
        List<String> listdata = new ArrayList<>();
        // Values are held as strings starting at "0" and parsed back to ints when the entries are
        // built.
        for (int i = 0; i < count; i++) {
            listdata.add("0");

        }

        for (int i = 0; i < listdata.size(); i++) {


            for (int j = 0; j < list.size(); j++) {
                Integer mmonth = list.get(j).getMmonth();
                if (mmonth == i) {
                    listdata.set(i, "" + list.get(j).getNums());


                }

            }


        }
        for (int i = 0; i < listdata.size(); i++) {
            Integer value = Integer.parseInt(listdata.get(i));

            // BarEntry takes the value first and the x index second.
            yValues.add(new BarEntry(value, i));
        }

        BarDataSet barDataSet = new BarDataSet(yValues, "测试图");
        ArrayList<Integer> colors = new ArrayList<Integer>();
        // Every bar gets the same colour, one list entry per bar.
        for (int i = 0; i < count; i++) {
            colors.add(Color.parseColor("#51c7c9"));
        }
        barDataSet.setColors(colors);

        // The alpha byte is 01, so the bar shadow is almost fully transparent.
        barDataSet.setBarShadowColor(Color.parseColor("#01000000"));


        ArrayList<BarDataSet> sets = new ArrayList<BarDataSet>();
        sets.add(barDataSet);
        barDataSet.setValueTextColor(Color.parseColor("#FF8F9D"));
        barDataSet.setDrawValues(true);
        // Pairs the day labels with the single data set; both have count items.
        BarData barData = new BarData(xValues, sets);

        return barData;
    }
}
