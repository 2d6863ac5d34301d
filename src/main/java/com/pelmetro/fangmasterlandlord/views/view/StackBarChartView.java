/*
 * Draws a horizontally scrollable bar chart with one bar per day of a period, taking daily counts
 * from statistics beans. showData and showData2 each rebuild the shared labels, bar series and day
 * count, then configure the chart in chartRender and invalidate so that render draws it. Whichever
 * of the two was called last decides what is shown. The view stays invisible until one of them
 * runs. onSizeChanged hands the view size to the chart as its drawing range, and any exception
 * while configuring or drawing is logged instead of thrown.
 */
package com.pelmetro.fangmasterlandlord.views.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.pelmetro.fangmasterlandlord.views.activity.XclBaseChartView;
import com.pelmetro.library.bean.StatisticsProductBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.xclcharts.chart.BarData;
import org.xclcharts.chart.StackBarChart;
import org.xclcharts.common.DensityUtil;
import org.xclcharts.common.IFormatterDoubleCallBack;
import org.xclcharts.common.IFormatterTextCallBack;
import org.xclcharts.renderer.XEnum;
import org.xclcharts.renderer.plot.AxisTitle;

public class StackBarChartView extends XclBaseChartView {// 堆栈柱形图控件
    private String TAG = "StackBarChartView";
    /**
     * A single chart instance reused across reloads; chartRender reconfigures it each time instead
     * of creating a new one.
     */
    private StackBarChart chart = new StackBarChart();

    //分类轴标签集合
    List<String> chartLabels = new LinkedList<String>();
    /**
     * Holds the one bar series; loadData and loadData2 clear and refill it before each render.
     */
    List<BarData> BarDataSet = new LinkedList<BarData>();
    private List dayList;
    private List numList;
    private List dayListShouC;
    private List numListShouC;
    /**
     * Number of days in the last load. chartRender widens the plot area by 120 px per day, so 31
     * days add 3720 px, and horizontal panning scrolls through them.
     */
    private int size;
    Paint pToolTip = new Paint(Paint.ANTI_ALIAS_FLAG);//提示框
    protected Context context;
    public static String theDate2;
    public static String endDate2;

    public StackBarChartView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public StackBarChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public StackBarChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView();
    }

    /**
     * Called from every constructor. The view is hidden until data arrives so the empty chart is
     * not shown, and the base class's bindTouch connects gestures to the chart.
     */
    private void initView() {
        this.setVisibility(View.INVISIBLE);
        bindTouch(this, chart);// 绑定手势滑动事件
        // 不使用缩放功能
        chart.disableScale();
    }

    /**
     * Order matters: the series must be loaded before chartRender passes it to the chart, and
     * invalidate then triggers render with the new configuration.
     */
    public void showData(List<StatisticsProductBean.TotalListBean.ListBean> flightPieChart, int dayNum) {
        this.setVisibility(View.VISIBLE);
        loadData(flightPieChart,dayNum);

        chartRender();

        this.invalidate();
    }

    /**
     * Builds one zero-filled slot per day from 1 to dayNum, then writes each bean's count into the
     * slot for its day. For dayNum 3 and beans (day 2, 5) and (day 7, 1), the counts become [0, 5,
     * 0] with labels 1号, 2号, 3号; day 7 is outside the range and is dropped. A dayNum of 0 or less
     * gives empty lists, and if two beans share a day the later one wins.
     */
    private void loadData(List<StatisticsProductBean.TotalListBean.ListBean> flightPieChart, int dayNum) {
        dayList = new ArrayList<Integer>();
        numList = new ArrayList<Integer>();
        dayList.clear();
        numList.clear();
        chartLabels.clear();
        BarDataSet.clear();
        //天数
        for (int i = 1; i <= dayNum; i++) {
            dayList.add(i);
            numList.add(0);
        }
        size = dayList.size();
        //数据存入list
        for (int i = 0; i < flightPieChart.size(); i++) {
            // The day number comes from getMmonth. contains compares by value, so only days 1 to
            // dayNum are accepted, which keeps cur-1 a valid index.
            Integer cur = flightPieChart.get(i).getMmonth();
            //判断是否含有此天
            if (dayList.contains(cur)) {
                //含有将数据设置进去
                numList.set(cur-1, flightPieChart.get(i).getNums());
            }
        }
        //label显示
        for (int i = 0; i < dayList.size(); i++) {
            chartLabels.add(dayList.get(i) + "号");
        }
        //上方label显示
        List<Double> dataSeriesA = new LinkedList<Double>();
        for (int i = 0; i < numList.size(); i++) {
            // Each count is converted through its string form into the double that BarData
            // expects.
            double v = Double.parseDouble(numList.get(i).toString());
            dataSeriesA.add(v);
        }
        //颜色变化
        List<Integer> dataColorA = new LinkedList<Integer>();
        dataColorA.add(Color.RED);
        dataColorA.add(Color.BLUE);
        dataColorA.add(Color.GREEN);
        dataColorA.add(Color.YELLOW);

        // All days form a single series with an empty name.
        BarData BarDataA = new BarData("", dataSeriesA, dataColorA, Color.rgb(64, 176, 153));
        BarDataSet.add(BarDataA);

    }

    //收藏
    public void showData2(List<StatisticsProductBean.TotalListBean.ListBean> flightPieChart, int dayNumC) {
        this.setVisibility(View.VISIBLE);
        loadData2(flightPieChart, dayNumC);

        chartRender();

        this.invalidate();
    }

    /**
     * Same steps as loadData but on the ShouC lists. It also clears and refills the shared labels,
     * series and size, so it replaces whatever loadData built.
     */
    private void loadData2(List<StatisticsProductBean.TotalListBean.ListBean> shouCang, int dayNumC) {
        dayListShouC = new ArrayList<Integer>();
        numListShouC = new ArrayList<Integer>();
        dayListShouC.clear();
        numListShouC.clear();
        chartLabels.clear();
        BarDataSet.clear();
        //天数
        for (int i = 1; i <= dayNumC; i++) {
            dayListShouC.add(i);
            numListShouC.add(0);
        }
        size = dayListShouC.size();
        //数据存入list
        for (int i = 0; i < shouCang.size(); i++) {
            Integer cur = shouCang.get(i).getMmonth();
            //判断是否含有此天
            if (dayListShouC.contains(cur)) {
                //含有将数据设置进去
                numListShouC.set(cur-1, shouCang.get(i).getNums());
            }
        }
        //label显示
        for (int i = 0; i < dayListShouC.size(); i++) {
            chartLabels.add(dayListShouC.get(i) + "号");
        }
        //上方label显示
        List<Double> dataSeriesB = new LinkedList<Double>();
        for (int i = 0; i < numListShouC.size(); i++) {
            double v = Double.parseDouble(numListShouC.get(i).toString());
            dataSeriesB.add(v);
        }
        //颜色变化
        List<Integer> dataColorB = new LinkedList<Integer>();
        dataColorB.add(Color.RED);
        dataColorB.add(Color.BLUE);
        dataColorB.add(Color.GREEN);
        dataColorB.add(Color.YELLOW);

        BarData BarDataA = new BarData("", dataSeriesB, dataColorB, Color.rgb(64, 176, 153));
        BarDataSet.add(BarDataA);

    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {//当前控件大小
        // Gives the chart the view's full width and height as its drawing range; this runs on
        // layout, independently of when data is loaded.
        super.onSizeChanged(w, h, oldw, oldh);
        //图所占范围大小
        chart.setChartRange(w, h);
    }

    /**
     * Configures the chart from chartLabels, BarDataSet and size after each load. The same chart
     * object is reconfigured every time, so each setting overwrites the earlier one.
     */
    private void chartRender() {
        try {
            //设置绘图区默认缩进px值,留置空间显示Axis,Axistitle....
            int[] ltrb = getBarLnDefaultSpadding();
            // Left, top and bottom padding are fixed in dp (40, 20, 30) and converted to pixels;
            // the right side keeps the default from getBarLnDefaultSpadding.
            chart.setPadding(DensityUtil.dip2px(getContext(), 40), DensityUtil.dip2px(getContext(), 20), ltrb[2],
                    DensityUtil.dip2px(getContext(), 30));

            //设置柱形图的方向
            chart.setChartDirection(XEnum.Direction.VERTICAL);



            chart.setCategories(chartLabels);
            //数据源
            chart.setDataSource(BarDataSet);
            chart.getDataAxis().setAxisMax(5);

            chart.getCategoryAxis().setAxisSteps(400); //X轴刻度间值
            chart.getCategoryAxis().setTickLabelMargin(DensityUtil.dip2px(getContext(), 8));
            chart.getDataAxis().hide();
            //按天数扩展绘图区宽度
            chart.getPlotArea().extWidth(size*120);
            Paint paintAxis = chart.getCategoryAxis().getTickLabelPaint();
            paintAxis.setTextAlign(Paint.Align.CENTER);
            paintAxis.setTextSize(30);
            paintAxis.setColor(Color.rgb(10, 87, 176));

            chart.getPlotLegend().show();
            //设置图例文本显示大小
            chart.getPlotLegend().getPaint().setTextSize(30);
            //图例
            chart.getPlotLegend().setOffsetY(100);
            chart.getPlotLegend().setHorizontalAlign(XEnum.HorizontalAlign.RIGHT);

            chart.setTitleAlign(XEnum.HorizontalAlign.CENTER);
            chart.setTitleVerticalAlign(XEnum.VerticalAlign.MIDDLE);

            //轴标题
            chart.getAxisTitle().setTitleStyle(XEnum.AxisTitleStyle.ENDPOINT);

            chart.getAxisTitle().getLeftTitlePaint().setTextAlign(Paint.Align.RIGHT);
            chart.getAxisTitle().getLeftTitlePaint().setTextSize(20);

            AxisTitle axisTitle = chart.getAxisTitle();
            Paint paint = axisTitle.getLeftTitlePaint();
            paint.setColor(Color.parseColor("#40B099"));
            axisTitle.getLeftTitlePaint().setTextSize(30);



            Paint paint2 = chart.getDataAxis().getAxisPaint();
            Color cplt2 = new Color();
            paint2.setColor(Color.parseColor("#909090"));

            Paint paint3 = chart.getDataAxis().getTickMarksPaint();
            Color cplt3 = new Color();//y轴刻度
            paint3.setColor(Color.parseColor("#909090"));

            Paint paint4 = chart.getDataAxis().getTickLabelPaint();
            Color cplt4 = new Color();//y轴刻度
            paint4.setColor(Color.parseColor("#909090"));

            Paint paint5 = chart.getCategoryAxis().getAxisPaint();
            Color cplt5 = new Color();
            paint5.setColor(Color.parseColor("#909090"));

            Paint paint6 = chart.getCategoryAxis().getTickMarksPaint();
            Color cplt6 = new Color();//x轴刻度
            paint6.setColor(Color.parseColor("#909090"));

            Paint paint7 = chart.getCategoryAxis().getTickLabelPaint();
                Color cplt7 = new Color();//x轴刻度
                paint7.setColor(Color.parseColor("#909090"));



            // Rounds axis labels to whole numbers with the pattern #0, so 3.0 becomes 3. The data
            // axis is hidden above, so this only matters if it is shown again.
            chart.getDataAxis().setLabelFormatter(new IFormatterTextCallBack() {
                @Override
                public String textFormatter(String value) {
                    DecimalFormat df = new DecimalFormat("#0");
                    Double tmp = Double.parseDouble(value);
                    return df.format(tmp).toString();
                }
            });

            chart.getBar().setBarTickSpacePercent(0.5f);

            //设置显示每项的值
            chart.getBar().setItemLabelVisible(true);
            // Bar value labels use the same whole-number format, so a count of 4 shows as 4
            // instead of 4.0.
            chart.setItemLabelFormatter(new IFormatterDoubleCallBack() {
                @Override
                public String doubleFormatter(Double value) {
                    DecimalFormat df = new DecimalFormat("#0"); //设置要显示的格式
                    return df.format(value).toString();
                }
            });
            chart.getBar().getItemLabelPaint().setColor(Color.rgb(64, 176, 153));
            chart.getBar().getItemLabelPaint().setTextSize(40); //标注的字体尺寸
            chart.getBar().getItemLabelPaint().setTypeface(Typeface.DEFAULT_BOLD);



            //激活点击监听
            chart.ActiveListenItemClick();

            // Highlights the clicked bar; this relies on the item click listening enabled just
            // before.
            chart.showClikedFocus();
            //设置数据轴平移的模式
            chart.setPlotPanMode(XEnum.PanMode.HORIZONTAL);
            chart.setBarCenterStyle(XEnum.BarCenterStyle.TICKMARKS);
        } catch (Exception e) {
            // A failure partway through is logged, and the chart keeps whatever settings were
            // applied before the error.
            Log.e(TAG, e.toString());
        }
    }

    @Override
    public void render(Canvas canvas) {
        // Called by the base class to draw; library exceptions are logged so a drawing failure
        // does not crash the view.
        try {
            chart.render(canvas);
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Always returns true after the superclass handles the event, so this view takes every
        // touch sequence; lifting the finger only writes a debug log.
        super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Log.d("---","按了柱形图");
        }
        return true;
    }


}
