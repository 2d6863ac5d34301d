/*
 * Shows a pie chart of three fixed categories and fills a header TextView from the stored
 * "gongyuType" preference. onCreateView inflates the layout, looks up the PieChart by hand and
 * binds mageGongyu through ButterKnife. onViewCreated runs after that, with both views ready, to
 * set the text and build the chart through initData. getPieData supplies labels, values and
 * colours, and showChart applies the display settings and the data. onDestroyView unbinds, which
 * clears mageGongyu.
 */
package com.pelmetro.fangmasterlandlord.views.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.utils.PrefUtils;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

import java.util.ArrayList;

public class ManageFinacial1ExpendChartFragment extends BaseFragment {
    private PieChart mChart;
    @Bind(R.id.mage_gongyu)
    TextView mageGongyu;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.managefinacial1_expendchart, null, false);
        initView(view);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing or empty preference leaves whatever text the layout itself defines.
        String gongyuType = PrefUtils.getString("gongyuType");
        if(!TextUtils.isEmpty(gongyuType)){
            mageGongyu.setText(gongyuType);
        }
        initData();

    }

    private void initView(View view) {

        mChart = (PieChart) view.findViewById(R.id.spread_pie_chart);
    }

    private void initData() {
        /** 图表数据 */
        PieData mPieData = getPieData(3, 100);
        // mChart is assigned in initView during onCreateView, so initData may only run after
        // onCreateView has returned.
        showChart(mChart, mPieData);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * @param count 分成几部分
     */
    private PieData getPieData(int count, float range) {
        ArrayList<String> xValues = new ArrayList<>();  //xVals用来表示每个饼块上的内容
        xValues.add("新签");//饼块上显示文字
        xValues.add("合同到期");
        xValues.add("期内续交");
        ArrayList<Entry> yValues = new ArrayList<>();   //yVals用来表示封装每个饼块的实际数据
        // 饼图数据
        float newSign = 20f;
        float contractDue = 110f;
        float expair = 50f;

        // The second Entry argument is the index that pairs each value with the label and the
        // colour at the same position. With percentages on, 20, 110 and 50 out of 180 show as
        // about 11.1%, 61.1% and 27.8%.
        yValues.add(new Entry(newSign, 0));
        yValues.add(new Entry(contractDue, 1));
        yValues.add(new Entry(expair, 2));
        //y 轴的集合
        PieDataSet pieDataSet = new PieDataSet(yValues, ""/*显示在比例图上*/);
        pieDataSet.setSliceSpace(0f); //设置饼块之间的间隔
        ArrayList<Integer> colors = new ArrayList<>();
        //饼图颜色
        colors.add(Color.rgb(51, 189, 155));
        colors.add(Color.rgb(255, 185, 80));
        colors.add(Color.rgb(39, 170, 225));

        pieDataSet.setColors(colors);

        // Converts 5 dp to pixels, for example 5 * (480 / 160) = 15 px at 480 dpi, as the outward
        // shift of a tapped slice.
        float px = 5 * (getResources().getDisplayMetrics().densityDpi / 160f);
        pieDataSet.setSelectionShift(px); // 选中态多出的长度

        PieData pieData = new PieData(xValues, pieDataSet);
        pieData.setValueTextSize(8);
        return pieData;
    }

    // 饼图展示
    private void showChart(PieChart pieChart, PieData pieData) {
        pieChart.setHoleColorTransparent(true);
        // The hole and translucent-circle radii are percentages of the pie radius, so the
        // translucent ring shows as a 4-percent band just outside the hole.
        pieChart.setHoleRadius(60f);  //半径
        pieChart.setTransparentCircleRadius(64f); // 半透明圈

        // An empty description keeps description text off the chart.
        pieChart.setDescription("");

        pieChart.setDrawCenterText(true);  //饼状图中间可以添加文字

        pieChart.setDrawHoleEnabled(true);
        pieChart.setRotationAngle(90); // 初始旋转角度

        pieChart.setRotationEnabled(true); // 可以手动旋转
        pieChart.setUsePercentValues(true);  //显示成百分比

        // 添加数据
        pieChart.setData(pieData);

        Legend mLegend = pieChart.getLegend();  //设置比例图
        mLegend.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);  //图表下方居中显示
        mLegend.setXEntrySpace(7f);
        mLegend.setYEntrySpace(5f);

        // Animates both axes over 1000 ms each, and comes last so the animation plays the data
        // just set.
        pieChart.animateXY(1000, 1000);  //设置动画
    }
}
