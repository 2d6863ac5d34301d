/*
 * Shows marketing statistics on a landscape screen: a line chart of daily views, favorites and
 * calls, plotted against date labels. onCreate binds the views and calls initNet. initNet's
 * asynchronous callback replaces the four list fields with the server's lists, then calls setType
 * to build or refresh the chart. The three count labels first show the last element of each list.
 * onValueSelected, registered by setType, rewrites them with the values at the tapped index.
 * Failed requests go to isNetworkAvailable, which picks a toast from the device's connection
 * state.
 */
package com.pelmetro.fangmasterlandlord.views.activity.morefuction.statistics;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.library.bean.MarketStatisBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * The activity registers itself as the chart's selection listener, so tapping a point updates the
 * date and count labels.
 */
public class MarketStatisticsActivity  extends Activity implements OnChartValueSelectedListener {

    /**
     * Assigned in onCreate before initNet runs, because setType draws into it from the response
     * callback.
     */
    LineChart lineChart;
    private TextView mDate_x; //x轴日期
    private TextView mTv_liulan; //浏览量
    private TextView mTv_shoucang; //收藏量
    private TextView mTv_laidian; //来电量
    /**
     * The four lists start empty and the response replaces each of them whole, so they may become
     * null. setType and onValueSelected check for null before indexing. Index i in each list
     * refers to the same date.
     */
    private List<String> mTimeList = new ArrayList<>(); //时间
    private List<Integer> mCallList = new ArrayList<>(); //电话拨打量
    private List<Integer> mFavList = new ArrayList<>(); //关注与收藏房源量
    private List<Integer> mVisitList = new ArrayList<>(); //浏览量

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题栏
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);//键盘隐藏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//横屏
        setContentView(R.layout.activity_market_statistics);

        TextView tvTitle = (TextView) findViewById(R.id.tv_tittle);
        LinearLayout back = (LinearLayout) findViewById(R.id.back);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tvTitle.setText("营销数据");

        // These lookups must finish before initNet, because the response callback writes to
        // mDate_x and to the chart.
        lineChart = (LineChart)findViewById(R.id.lineChart);
        mDate_x = (TextView) findViewById(R.id.date_x);
        mTv_liulan = (TextView) findViewById(R.id.tv_liulan);
        mTv_shoucang = (TextView) findViewById(R.id.tv_shoucang);
        mTv_laidian =(TextView) findViewById(R.id.tv_laidian);

        // The chart stays empty until the response arrives; setType is never called from here
        // directly.
        initNet();

    }

    /**
     * Turns the four lists into chart lines and configures the axes, legend, touch handling and
     * animation. Each list element becomes a point whose x is its index and whose y is its count.
     */
    private void setType(){
        lineChart.getDescription().setEnabled(false);
        lineChart.setDrawGridBackground(false);
        lineChart.setDrawBorders(false);

        //设置图表的标记，位于右上角
        Legend legend = lineChart.getLegend();
        legend.setPosition(Legend.LegendPosition.RIGHT_OF_CHART_INSIDE);


        // values1, values2 and values3 hold visits, favorites and calls; values4 holds the fixed
        // points that set the axis span.
        ArrayList<Entry> values1 = new ArrayList<>();
        ArrayList<Entry> values2 = new ArrayList<>();
        ArrayList<Entry> values3 = new ArrayList<>();
        ArrayList<Entry> values4 = new ArrayList<>();

        // For example, mVisitList [3, 5, 2] gives the points (0,3), (1,5), (2,2). The label then
        // shows 2, the element at index size-1.
        if (mVisitList != null && mVisitList.size() > 0) {
            for (int i = 0; i < mVisitList.size(); i++) {
                values1.add(new Entry(i, mVisitList.get(i)));
            }
            mTv_liulan.setText("浏览量:" + String.valueOf(mVisitList.get(mVisitList.size() - 1)) + "次");

        }
        if (mFavList != null && mFavList.size() > 0) {
            for (int i = 0; i < mFavList.size(); i++) {
                values2.add(new Entry(i, mFavList.get(i)));
            }
            mTv_shoucang.setText("收藏量:" + String.valueOf(mFavList.get(mFavList.size() - 1)) + "次");
        }
        if (mCallList != null && mCallList.size() > 0) {
            for (int i = 0; i < mCallList.size(); i++) {
                values3.add(new Entry(i, mCallList.get(i)));
            }
            mTv_laidian.setText("来电量:" + String.valueOf(mCallList.get(mCallList.size() - 1)) + "个");
        }

        // The chart computes its axis ranges from all data sets. These seven points therefore keep
        // x spanning at least 0 to 6 and the y axis reaching at least 6, even when the counts are
        // empty or all zero.
        values4.add(new Entry(0,6));
        values4.add(new Entry(1,0));
        values4.add(new Entry(2,0));
        values4.add(new Entry(3,0));
        values4.add(new Entry(4,0));
        values4.add(new Entry(5,0));
        values4.add(new Entry(6,0));

        LineDataSet set1, set2, set3,set4;
        // When data already exists, the sets are reused by index. This needs the order 0 visits, 1
        // favorites, 2 calls, 3 axis helper, matching the order they are added below.
        // notifyDataChanged recomputes the data's min and max before the chart is told to redraw.
        if (lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0) {

            set1 = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            set1.setValues(values1);

            set2 = (LineDataSet) lineChart.getData().getDataSetByIndex(1);
            set2.setValues(values2);

            set3 = (LineDataSet) lineChart.getData().getDataSetByIndex(2);
            set3.setValues(values3);

            set4 = (LineDataSet) lineChart.getData().getDataSetByIndex(3);
            set4.setValues(values4);

            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();


        } else {

            // Runs on the first call, when the chart has no data. Labels are empty strings, so the
            // legend shows no names.
            set1 = new LineDataSet(values1, "");
            set1.setColor(getResources().getColor(R.color.color_815beb));
            set1.setLineWidth(1f);
            set1.setCircleRadius(0f);
            // Selecting a point draws red dashed crosshair lines, 2 px wide.
            set1.enableDashedHighlightLine(10f, 5f, 0f);
            set1.setHighlightLineWidth(2f);
            set1.setHighlightEnabled(true);
            set1.setHighLightColor(Color.RED);
            set1.setValueTextSize(9f);
            set1.setDrawFilled(false);
            set1.setDrawValues(false);//不显示具体数值
            set1.setDrawCircles(false); //不显示点
            // Truncates toward zero, so 4.9 shows as "4". It only matters if drawValues is turned
            // back on.
            set1.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return "" + (int) value;
                }
            });


            set2 = new LineDataSet(values2, "");
            set2.setColor(Color.parseColor("#EBB45B"));
            set2.setLineWidth(1f);
            set2.setCircleRadius(0f);
            set2.setValueTextSize(10f);
            set2.setDrawValues(false);//不显示具体数值
            set2.setDrawCircles(false); //不显示点

            set3 = new LineDataSet(values3, "");
            set3.setColor(Color.parseColor("#5B87EB"));
            set3.setLineWidth(1f);
            set3.setCircleRadius(0f); //点的大小
            set3.setValueTextSize(10f);
            set3.setDrawValues(false);//不显示具体数值
            set3.setDrawCircles(false); //不显示点

            set4 = new LineDataSet(values4, "");
            set4.setColor(Color.parseColor("#FFFFFF")); //用以设置x轴位置，即x轴设置不显示
            // A zero width keeps this helper line from being seen while its points still count
            // toward the axis ranges.
            set4.setLineWidth(0f);
            set4.setCircleRadius(0f); //点的大小
            set4.setValueTextSize(0f);
            set4.setDrawValues(false);//不显示具体数值
            set4.setDrawCircles(false); //不显示点

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            dataSets.add(set2);
            dataSets.add(set3);
            dataSets.add(set4);

            // The order of dataSets fixes the indices that the reuse branch above reads back.
            LineData data = new LineData(dataSets);
            lineChart.setData(data);
            lineChart.invalidate();
        }

        //设置X轴
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setTextColor(getResources().getColor(R.color.color_737175));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); //数值在底部
        xAxis.setDrawGridLines(false); //不显示网格
        xAxis.setDrawLabels(true); //是否绘制坐标头
        // Granularity 1 allows labels only on whole x values. With seven dates, the label count is
        // 7 and labels sit at x 0 to 6.
        xAxis.setGranularity(1f); //间隔
        xAxis.setLabelCount(mTimeList != null ? mTimeList.size() : 0); //标签个数
        xAxis.setCenterAxisLabels(false); //文字不居中
        // Maps each x index to the date at that position in mTimeList; for example, x=2 shows the
        // third date.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(mTimeList));

        //设置y轴
        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);            //不显示右边的y轴


        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawZeroLine(true);

        // Counts cannot be negative, so the axis starts at 0 and the fixed helper points supply
        // the top.
        leftAxis.setAxisMinimum(0f);

        leftAxis.setValueFormatter(new MyValueFormatter());

        //设置图表的基本属性
        lineChart.setTouchEnabled(true);                // 是否可以触摸
        lineChart.setDragEnabled(true);                 // 是否可以拖拽
        // setScaleEnabled sets both axis flags. The two calls after it therefore leave X and Y
        // scaling turned on.
        lineChart.setScaleEnabled(false);                // 是否可以缩放
        lineChart.setScaleXEnabled(true);   //设置X轴可以缩放 (default: true)
        lineChart.setScaleYEnabled(true);   //设置Y轴可以缩放 (default: true)
        lineChart.setPinchZoom(true);                   // if disabled, scaling can be done on x- and y-axis separately
        lineChart.setDoubleTapToZoomEnabled(true);      // 设置双击获取放大
        lineChart.setHighlightPerDragEnabled(true);     // 拖拽式产生高光,十字
        lineChart.setDragDecelerationEnabled(true);     //是否减速拖
        // 停止减速运动后的摩擦系数
        lineChart.setDragDecelerationFrictionCoef(0.99f);

        Legend l = lineChart.getLegend();
        l.setPosition(Legend.LegendPosition.RIGHT_OF_CHART_INSIDE);
        l.setTextSize(10f);
        l.setForm(Legend.LegendForm.NONE);
        l.setFormSize(10f);
        l.setWordWrapEnabled(true);
        l.setFormLineWidth(10f);

        //动画
        lineChart.animateXY(1000,1000);
        // Registered after the data is set, so every index a selection reports exists in the
        // chart's points.
        lineChart.setOnChartValueSelectedListener(this);
    }

    /**
     * 网络请求
     */
    private void initNet() {

        Map<String, Object> params = new HashMap<>();
        // The tag is read from preferences under "TAG"; the literal is used only when no value is
        // stored.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));

        Call<ResultBean<MarketStatisBean>> call = RestClient.getClient().marketstatistic(params);
        // enqueue runs the request in the background and reports to exactly one of the two
        // callback methods.
        call.enqueue(new Callback<ResultBean<MarketStatisBean>>() {
            @Override
            public void onResponse(Response<ResultBean<MarketStatisBean>> response, Retrofit retrofit) {
                // A non-2xx HTTP status takes no branch: no toast is shown and the chart stays
                // empty.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // All four fields are overwritten before setType reads them. A list the
                        // server leaves out becomes null here.
                        mTimeList = response.body().getData().getTimeList();
                        mCallList = response.body().getData().getCallList();
                        mFavList = response.body().getData().getFavList();
                        mVisitList = response.body().getData().getVisitList();
                        if (mTimeList != null && mTimeList.size() > 0) {
                            // Shows the last date, matching the last-element counts that setType
                            // puts in the labels.
                            mDate_x.setText("" + mTimeList.get(mTimeList.size() - 1));
                        }
                        setType();
                    } else {
                        // The API can report failure inside a successful HTTP response; its
                        // message is shown as is.
                        Toasty.normal(MarketStatisticsActivity.this,response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
            @Override
            public void onFailure(Throwable t) {
                // The return value is ignored here; only the toast reaches the user.
                isNetworkAvailable(MarketStatisticsActivity.this,t);
            }
        });
    }

    /**
     * 请求失败时根据网络状态提示用户，始终返回 false
     */
    protected boolean isNetworkAvailable(Context context ,Throwable t)
    {
        @SuppressWarnings("static-access")
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(context.CONNECTIVITY_SERVICE);
        // A missing service, no active network, or a network that is not connected all fall
        // through to the "unavailable" toast at the end.
        if(connectivity !=null)
        {
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            // When the device is connected, the failure is treated as unstable connectivity, and
            // the same message is shown whatever the throwable is.
            if(info !=null && info.isConnected() && info.getState() == NetworkInfo.State.CONNECTED) {
                if (t instanceof SocketTimeoutException) {
                    Toasty.normal(context, "网络不太稳定，正在努力连接中").show();
                    return false;
                }
                Toasty.normal(context, "网络不太稳定，正在努力连接中").show();
                return false;
            }
        }
        Toasty.normal(context, "当前网络不可用，请检查您的网络设置").show();
        return false;
    }

    @Override
    public void onValueSelected(Entry entry, Highlight highlight) {
        // Ignores an x that some list has no element for; the same index is read from all four.
        int x = (int)entry.getX();
        if (x < 0 || mTimeList == null || mVisitList == null || mFavList == null || mCallList == null
                || x >= mTimeList.size() || x >= mVisitList.size() || x >= mFavList.size() || x >= mCallList.size()) {
            return;
        }
        // For example, tapping x=3 shows the fourth date and the fourth count from each list.
        mDate_x.setText(mTimeList.get(x));
        mTv_liulan.setText("浏览量:"+String.valueOf(mVisitList.get(x))+"次");
        mTv_shoucang.setText("收藏量:"+String.valueOf(mFavList.get(x))+"次");
        mTv_laidian.setText("来电量:"+String.valueOf(mCallList.get(x))+"个");
    }

    @Override
    public void onNothingSelected() {}
}
