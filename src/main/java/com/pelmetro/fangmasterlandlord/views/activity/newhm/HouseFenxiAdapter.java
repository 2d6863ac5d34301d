/*
 * Renders one statistics card per HouseStatisticsBean: a total-count header worded by rental mode,
 * the rented and unrented counts, and a pie chart of those two counts drawn through MPChartHelper.
 * Taps on the two "see" blocks are registered as child clicks, so the screen that owns the adapter
 * handles them.
 */
package com.pelmetro.fangmasterlandlord.views.activity.newhm;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.MPChartHelper;
import com.pelmetro.library.bean.HouseStatisticsBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;
import com.github.mikephil.charting.charts.PieChart;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HouseFenxiAdapter extends BaseQuickAdapter<HouseStatisticsBean, BaseViewHolder> {
    private Context context;
    /**
     * This map is rebuilt on every bind, so it only ever holds the two slices of the item being
     * bound.
     */
    private Map<String, Float> pieValues;

    public HouseFenxiAdapter(@LayoutRes int layoutResId, @Nullable List<HouseStatisticsBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseStatisticsBean item) {

        int rentalWay = item.getRentalWay();
        TextView allHounum = helper.getView(R.id.all_hounum);
        TextView tvSeeNull = helper.getView(R.id.tv_see_null);
        TextView tvSeeYiZu = helper.getView(R.id.tv_see_yizu);
        // Mode 0 shows only the total and hides both see links. Modes 18, 19 and 20 show the links
        // with a mode-specific header. Any other value changes neither the header text nor the
        // link visibility.
        if (rentalWay == 0) {
            //全部
            allHounum.setText("总房间数量:" + item.getAllNum() + "间");
            tvSeeNull.setVisibility(View.GONE);
            tvSeeYiZu.setVisibility(View.GONE);
        } else if (19 == rentalWay) {
            //合租式
            allHounum.setText("合租式房源数量:" + item.getAllNum() + "间");
            tvSeeNull.setVisibility(View.VISIBLE);
            tvSeeYiZu.setVisibility(View.VISIBLE);
        } else if (18 == rentalWay) {
            //整租式
            allHounum.setText("整租式房源数量:" + item.getAllNum() + "间");
            tvSeeNull.setVisibility(View.VISIBLE);
            tvSeeYiZu.setVisibility(View.VISIBLE);
        } else if (20 == rentalWay) {
            //集中式
            allHounum.setText("集中式房源数量:" + item.getAllNum() + "间");
            tvSeeNull.setVisibility(View.VISIBLE);
            tvSeeYiZu.setVisibility(View.VISIBLE);
        }
        PieChart pieChart = helper.getView(R.id.pieChart);
        TextView tvNullNum = helper.getView(R.id.tv_null_num);
        TextView tvYiZuNum = helper.getView(R.id.tv_yizu_num);
        tvNullNum.setText(item.getNotRentNum() + "");
        tvYiZuNum.setText(item.getRentNum() + "");
        // Registered as child clicks, so the base adapter reports taps on these blocks to its
        // item-child click listener rather than handling them here.
        helper.addOnClickListener(R.id.ll_see_null);
        helper.addOnClickListener(R.id.ll_see_yizu);
        // LinkedHashMap keeps insertion order, so the rented slice always comes before the
        // unrented one. For example, rentNum 3 and notRentNum 1 give slices 3.0 and 1.0 in that
        // order.
        pieValues = new LinkedHashMap<>();
        pieValues.put("已租", (float) item.getRentNum());
        pieValues.put("未租", (float) item.getNotRentNum());
        MPChartHelper.setPieChart(pieChart, pieValues, "", true);
    }
}
