/*
 * Draws a landscape line chart of view, favorite and call counts over time, with text labels for
 * the newest or the tapped values. onCreate binds the views and then calls initNet, which sends a
 * request carrying a stored tag. Only when both the HTTP response and its API result report
 * success does it set the date label and call setType, which builds the chart from the four
 * instance lists. Those lists share one index: position i is the chart x value, picks the x-axis
 * label from mTimeList, and selects the counts shown when a point is tapped. A failed call goes to
 * isNetworkAvailable, which picks a toast message from the connectivity state.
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
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.SalesStatisBean;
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

public class SalesStatisticsRecordActivity extends Activity implements OnChartValueSelectedListener {
    /**
     * Assigned in onCreate and used by setType, so setType must not run before onCreate has found
     * the view.
     */
    LineChart lineChart;
    private TextView mTv_liulan;
    private TextView mTv_shoucang;
    private TextView mTv_laidian;
    private TextView mDate_x;
    /**
     * Time labels for the x axis: entry i labels x = i, and the last entry is shown as the current
     * date.
     */
    private List<String> mTimeList = new ArrayList<>();
    /**
     * Call counts per time index; setType and onValueSelected read them at the same index as
     * mTimeList.
     */
    private List<Integer> mCallList = new ArrayList<>();
    private List<Integer> mFavList = new ArrayList<>();
    private List<Integer> mVisitList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setContentView(R.layout.activity_market_statistics);
        TextView tv_tittle = findViewById(R.id.tv_tittle);
        LinearLayout back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_tittle.setText("销售数据");
        lineChart = findViewById(R.id.lineChart);
        mDate_x = findViewById(R.id.date_x);
        mTv_liulan = findViewById(R.id.tv_liulan);
        mTv_shoucang = findViewById(R.id.tv_shoucang);
        mTv_laidian = findViewById(R.id.tv_laidian);

        // Started last so that every view the response callback writes to is already bound.
        initNet();
    }

    /**
     * Builds the four chart series from the count lists, creating them on the first call and
     * replacing their values on later calls, then styles the axes, legend and touch handling. It
     * also writes the newest value of each list into its text label.
     */
    private void setType() {

        lineChart.getDescription().setEnabled(false);//设置描述
        lineChart.setDrawGridBackground(false);//绘制网格背景颜色
        lineChart.setDrawBorders(false);//绘制边框

        Legend l = lineChart.getLegend();

        l.setPosition(Legend.LegendPosition.RIGHT_OF_CHART_INSIDE);

        ArrayList<Entry> values1 = new ArrayList<>();
        ArrayList<Entry> values2 = new ArrayList<>();
        ArrayList<Entry> values3 = new ArrayList<>();
        ArrayList<Entry> values4 = new ArrayList<>();

        // Each count becomes an entry whose x is its list index, e.g. mVisitList [3, 5, 8] gives
        // (0,3), (1,5), (2,8) and the label "浏览量:8次". An empty list leaves its series empty and
        // its label text unchanged.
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
        // The point at y = 6 keeps the left axis, whose minimum is fixed at 0 below, spanning at
        // least 0 to 6 even when every count is zero.
        values4.add(new Entry(0, 6));
        values4.add(new Entry(1, 0));
        values4.add(new Entry(2, 0));
        values4.add(new Entry(3, 0));
        values4.add(new Entry(4, 0));
        values4.add(new Entry(5, 0));
        values4.add(new Entry(6, 0));
        LineDataSet set1, set2, set3, set4;

        // The reuse branch fetches series by index, so indexes 0 to 3 must match the order in
        // which the else branch adds set1 to set4; reordering either side would put values into
        // the wrong series.
        if (lineChart.getData() != null &&
                lineChart.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            set1.setValues(values1);
            set2 = (LineDataSet) lineChart.getData().getDataSetByIndex(1);
            set2.setValues(values2);
            set3 = (LineDataSet) lineChart.getData().getDataSetByIndex(2);
            set3.setValues(values3);
            set4 = (LineDataSet) lineChart.getData().getDataSetByIndex(3);
            set4.setValues(values4);

            // Both calls are needed after setValues: the first recomputes the data's min and max,
            // the second lets the chart recompute its axes; without them the old ranges stay.
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
        } else {
            //浏览量
            set1 = new LineDataSet(values1, "");
            set1.setColor(getResources().getColor(R.color.color_815beb));
            set1.setLineWidth(1f);
            set1.setCircleRadius(0.0f);
            set1.enableDashedHighlightLine(10, 5, 0);
            set1.setHighlightLineWidth(2f);
            set1.setHighlightEnabled(true);
            set1.setHighLightColor(Color.RED);
            set1.setValueTextSize(9f);
            set1.setDrawFilled(false);
            set1.setDrawValues(false);
            set1.setDrawCircles(false);
            // Drops the fraction so a count renders as an integer, e.g. 12.0 becomes "12"; it only
            // shows if value drawing is turned back on.
            set1.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return "" + (int) value;
                }
            });
            // 收藏量
            set2 = new LineDataSet(values2, "");
            set2.setColor(Color.parseColor("#EBB45B"));
            set2.setLineWidth(1f);
            set2.setCircleRadius(0.0f);
            set2.setValueTextSize(10f);
            set2.setDrawValues(false);
            set2.setDrawCircles(false);
            //来电量
            set3 = new LineDataSet(values3, "");
            set3.setColor(Color.parseColor("#5B87EB"));
            set3.setLineWidth(1f);
            set3.setCircleRadius(0.0f);
            set3.setValueTextSize(10f);
            set3.setDrawValues(false);
            set3.setDrawCircles(false);

            //白色辅助线，撑起Y轴的最小范围
            set4 = new LineDataSet(values4, "");
            // White with zero line width and no circles or values, so the helper series affects
            // the axis range without adding visible marks.
            set4.setColor(Color.parseColor("#FFFFFF"));
            set4.setLineWidth(0f);
            set4.setCircleRadius(0.0f);
            set4.setValueTextSize(0f);
            set4.setDrawValues(false);
            set4.setDrawCircles(false);
            // create a dataset and give it a type
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the datasets
            dataSets.add(set2); // add the datasets
            dataSets.add(set3); // add the datasets
            dataSets.add(set4); // add the datasets

            // create a data object with the datasets
            LineData data = new LineData(dataSets);

            // set data
            lineChart.setData(data);
            lineChart.invalidate();
        }
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setTextColor(getResources().getColor(R.color.color_737175));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        // A granularity of 1 keeps labels at whole x values, so each label maps to exactly one
        // mTimeList index; with seven times there are seven labels.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(mTimeList.size());
        xAxis.setCenterAxisLabels(false);//刻度标签不居中
        xAxis.setValueFormatter(new IndexAxisValueFormatter(mTimeList));//格式化X轴上显示单位

        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);

        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.enableGridDashedLine(10f, 10f, 0);
        leftAxis.setDrawZeroLine(true);
        leftAxis.setAxisMinimum(0f);//y最小值
        leftAxis.setValueFormatter(new MyValueFormatter());//格式化Y轴上显示单位

        lineChart.setTouchEnabled(true);
        lineChart.setDragEnabled(true);
        // setScaleEnabled sets both axis flags at once, so the two following calls turn x and y
        // scaling back on individually.
        lineChart.setScaleEnabled(false);
        lineChart.setScaleXEnabled(true);
        lineChart.setScaleYEnabled(true);
        lineChart.setPinchZoom(true);
        lineChart.setDoubleTapToZoomEnabled(true);
        lineChart.setHighlightPerDragEnabled(true);
        lineChart.setDragDecelerationEnabled(true);
        // A coefficient this close to 1 makes a released drag keep sliding for a long time before
        // stopping.
        lineChart.setDragDecelerationFrictionCoef(0.99f);

        l = lineChart.getLegend();
        l.setPosition(Legend.LegendPosition.RIGHT_OF_CHART_INSIDE);
        l.setTextSize(10f);
        // With no legend form and empty labels on every series, the legend draws no markers.
        l.setForm(Legend.LegendForm.NONE);
        l.setFormSize(10);
        l.setWordWrapEnabled(true);
        l.setFormLineWidth(10);

        lineChart.animateXY(1000, 1000);

        // Routes point taps to onValueSelected, which rewrites the labels for the tapped index.
        lineChart.setOnChartValueSelectedListener(this);//设置点击事件
    }

    /**
     * Sends the statistics request asynchronously; the callback either triggers setType or shows a
     * toast, and nothing else runs after a failure.
     */
    private void initNet() {
        Map<String, Object> params = new HashMap<>();
        // Reads the tag stored under "TAG", falling back to the built-in default string when none
        // is stored.
        String strTag = PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU=");
        params.put("tag", strTag);
        Call<ResultBean<SalesStatisBean>> call = RestClient.getClient().getUserintentionStatements(params);
        call.enqueue(new Callback<ResultBean<SalesStatisBean>>() {
            @Override
            public void onResponse(Response<ResultBean<SalesStatisBean>> response, Retrofit retrofit) {
                // A response that is not an HTTP success is ignored without any message.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // Shows the newest time label; when mTimeList is empty the date view keeps
                        // its layout text.
                        if (mTimeList != null && mTimeList.size() > 0) {
                            mDate_x.setText("" + mTimeList.get(mTimeList.size() - 1));
                        }
                        setType();
                    } else {
                        // Shows the server's own message when the API result reports failure, and
                        // the chart is not built.
                        Toasty.normal(SalesStatisticsRecordActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // The returned flag is ignored; the call is made only for the toast it shows.
                isNetworkAvailable(SalesStatisticsRecordActivity.this, t);

            }
        });
    }


    /**
     * Chooses a toast from the connectivity state after a failed request and returns false on
     * every path. A connected network means the request itself failed, while a missing service, no
     * active network or a non-connected state falls through to the "network unavailable" message.
     */
    protected boolean isNetworkAvailable(Context context, Throwable t) {
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivity != null) {
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                if (info.getState() == NetworkInfo.State.CONNECTED) {
                    // A timeout and any other failure on a connected network show the same
                    // message.
                    if (t instanceof SocketTimeoutException){
                        Toasty.normal(context,"网络不太稳定，正在努力连接中").show();
                        return false;
                    }
                    Toasty.normal(context,"网络不太稳定，正在努力连接中").show();
                    return false;
                }
            }
        }
        // Reached whenever any of the checks above fails.
        Toasty.normal(context,"当前网络不可用，请检查您的网络设置").show();
        return false;
    }

    @Override
    public void onValueSelected(Entry entry, Highlight highlight) {
        // The x value is a list index shared by mTimeList and all three count lists, so a point
        // past the end of any of those lists is ignored.
        int x = (int) entry.getX();
        if (x < 0 || x >= mTimeList.size() || x >= mVisitList.size()
                || x >= mFavList.size() || x >= mCallList.size()) {
            return;
        }
        // Replaces the newest-value text from setType with the values at the tapped index, e.g.
        // tapping x = 2 shows mTimeList[2] and the three counts at index 2.
        mDate_x.setText(mTimeList.get(x));
        mTv_liulan.setText("浏览量:" + String.valueOf(mVisitList.get(x)) + "次");
        mTv_shoucang.setText("收藏量:" + String.valueOf(mFavList.get(x)) + "次");
        mTv_laidian.setText("来电量:" + String.valueOf(mCallList.get(x)) + "个");

    }

    /**
     * Left empty, so the labels keep showing the last selected point after the highlight is
     * cleared.
     */
    @Override
    public void onNothingSelected() {

    }
}
