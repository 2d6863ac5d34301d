/*
 * Base chart view that extends ChartView and passes all three constructors straight through. It
 * adds two helpers that return default chart padding in pixels, one for bar and line charts and
 * one for pie charts.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Context;
import android.util.AttributeSet;

import org.xclcharts.common.DensityUtil;
import org.xclcharts.view.ChartView;

/**
 * 图表父类实现
 */

public class XclBaseChartView extends ChartView {

    public XclBaseChartView(Context context) {
        super(context);
    }

    public XclBaseChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XclBaseChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * 返回图的留白区
     *
     * @return int[]
     */
    protected int[] getBarLnDefaultSpadding() {
        // Array order is left, top, right, bottom, each converted from dp to px. On a density of
        // 2.0, for example, 40dp becomes 80px.
        int ltrb[] = new int[4];
        ltrb[0] = DensityUtil.dip2px(getContext(), 40);//left
        ltrb[1] = DensityUtil.dip2px(getContext(), 60);//top
        ltrb[2] = DensityUtil.dip2px(getContext(), 20);//right
        ltrb[3] = DensityUtil.dip2px(getContext(), 40);//bottom
        return ltrb;
    }

    /**
     * 返回图的留白区
     *
     * @return int[]
     */
    protected int[] getPieDefaultSpadding() {
        // Uses the same left, top, right, bottom order. Pie charts get 20dp on three sides and
        // 65dp at the top.
        int ltrb[] = new int[4];
        ltrb[0] = DensityUtil.dip2px(getContext(), 20);
        ltrb[1] = DensityUtil.dip2px(getContext(), 65);
        ltrb[2] = DensityUtil.dip2px(getContext(), 20);
        ltrb[3] = DensityUtil.dip2px(getContext(), 20);
        return ltrb;
    }

    /**
     * 视图大小改变
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Only delegates to ChartView and adds no behaviour of its own.
        super.onSizeChanged(w, h, oldw, oldh);
    }
}
