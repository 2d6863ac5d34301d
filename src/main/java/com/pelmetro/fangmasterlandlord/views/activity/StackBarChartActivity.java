/*
 * Shows one product's daily statistics for a chosen month as two stacked bar charts, total views
 * and total favourites, with arrow controls that step the month. initView reads the product id and
 * type from the intent and starts at the current month. Each arrow tap moves now_year and
 * now_month and calls initNet, which posts them with the tag and product. On success it updates
 * the month label, both totals and both charts. Responses for a month that is no longer selected
 * are dropped.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.TimeDateUtils;
import com.pelmetro.fangmasterlandlord.views.view.StackBarChartView;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.StatisticsProductBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class StackBarChartActivity extends BaseActivity {


    /**
     * 统计分析 ：柱状图
     */
    private StackBarChartView mBarIncomeAnalysis;
    private View mView;
    TextView mBack;
    TextView mYearMore;
    TextView mYearLess;
    TextView mYearTittle;
    TextView mTittle;
    TextView mTvLiulan;
    TextView mAtittle;
    private StackBarChartView mBarIncomeLiulan;
    /**
     * now_year and now_month hold the selected month, and the arrow listeners keep now_month
     * within 1..12.
     */
    private int now_year;
    private int now_month;
    private List<StatisticsProductBean.TotalListBean> mTotal_list = new ArrayList<>();
    private int housingId;
    private int productType;


    @Override
    protected void setContent() {
        setContentView(R.layout.stact_view_layout);
    }

    @Override
    protected void initView() {
        mTittle = (TextView) findViewById(R.id.tittle);
        mBack = (TextView) findViewById(R.id.back);
        mYearMore = (TextView) findViewById(R.id.year_more);
        mYearLess = (TextView) findViewById(R.id.year_less);
        mYearTittle = (TextView) findViewById(R.id.year_tittle);
        mAtittle = (TextView) findViewById(R.id.atittle);
        mTvLiulan = (TextView) findViewById(R.id.tv_liulan);
        mBarIncomeAnalysis = (StackBarChartView) findViewById(R.id.bar_income_analysis);
        mBarIncomeLiulan = (StackBarChartView) findViewById(R.id.bar_income_liulan);

        FontUtil.markAsIconContainer(mBack, this);
        FontUtil.markAsIconContainer(mYearLess, this);
        FontUtil.markAsIconContainer(mYearMore, this);
        mTittle.setText("统计分析");
        // Both extras default to 0 when the launching intent omits them, and they are sent as
        // productId and productType.
        housingId = getIntent().getIntExtra("housingId", 0);
        productType = getIntent().getIntExtra("productType", 0);
        now_year = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so the +1 gives 1 for January, matching the 1..12 range
        // sent to the server.
        now_month = Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    @Override
    protected void initAct() {
        mYearLess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: from month 1 of year Y, the decrement gives 0, which triggers the wrap
                // below to month 12 of year Y-1.
                now_month--;
                //如果月份大于=1,年份不变,否则回到上一年12月
                if (now_month < 1) {
                    now_month = 12;
                    now_year--;
                }
                initNet();
            }
        });
        mYearMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                now_month++;
                //如果月份大于12,进入下一年1月
                if (now_month > 12) {
                    now_month = 1;
                    now_year++;
                }
                initNet();
            }
        });
    }

    @Override
    protected void initNet() {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("tag", PrefUtils.getString("TAG"));
        parameters.put("productType", productType);
        parameters.put("productId", housingId);
        parameters.put("year", now_year);
        parameters.put("month", now_month);
        // The requested month is captured so the callback can compare it with the selection when
        // the response arrives.
        final int req_year = now_year;
        final int req_month = now_month;

        Call<ResultBean<StatisticsProductBean>> call = RestClient.getClient().statistics_product(parameters);
        call.enqueue(new Callback<ResultBean<StatisticsProductBean>>() {
            @Override
            public void onResponse(Response<ResultBean<StatisticsProductBean>> response, Retrofit retrofit) {
                // If the user taps an arrow again before this response arrives, now_month has
                // moved on. A reply for month 5 that arrives after the selection became 6 is
                // ignored and cannot overwrite the newer chart.
                if (req_year != now_year || req_month != now_month) {
                    return;
                }

                if (response.isSuccess()) {

                    if (response.body().getApiResult().isSuccess()) {
                        mTotal_list = response.body().getData().getTotal_list();
                        int cur_month = response.body().getData().getCur_month();
                        mYearTittle.setText(cur_month + "月");
                        // Entry 0 of the total list feeds the views label and the first chart, and
                        // entry 1 feeds the favourites label and the second chart, so the data
                        // must hold at least two entries.
                        mAtittle.setText("总浏览量(" + mTotal_list.get(0).getTotal_num() + ")");
                        mTvLiulan.setText("总收藏量(" + mTotal_list.get(1).getTotal_num() + ")");


                        List<StatisticsProductBean.TotalListBean.ListBean> list = mTotal_list.get(0).getList();
                        List<StatisticsProductBean.TotalListBean.ListBean> list2 = mTotal_list.get(1).getList();

                        // The day count comes from the requested year and month, so the chart's
                        // day range matches the month the data was asked for.
                        int day_num = TimeDateUtils.days(req_year, req_month);
                        //数据显示
                        mBarIncomeAnalysis.showData(list, day_num);
                        mBarIncomeLiulan.showData2(list2, day_num);
                    } else {
                        // An API rejection shows the server message and leaves the previous charts
                        // and labels unchanged.
                        Toast.makeText(StackBarChartActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();


                    }
                } else {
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
