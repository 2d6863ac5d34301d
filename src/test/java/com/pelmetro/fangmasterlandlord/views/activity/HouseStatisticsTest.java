package com.pelmetro.fangmasterlandlord.views.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Calendar;

/**
 * Job 13: a house's month statistics show its views and favourites and step by month; the
 * yearly analysis lists its charts.
 */
public class HouseStatisticsTest extends SignedInScreenTest {

    @Test
    public void monthAndYearStatisticsAreShown() throws Exception {
        seedJson("fangmaster/v3.5/statistics/product/add", "{\"total_num\":30,\"cur_month\":5,\"list\":[]}");
        seedJson("fangmaster/v3.5/statistics/product/add", "{\"total_num\":4,\"cur_month\":5,\"list\":[]}");
        final StackBarChartActivity month = Robolectric.buildActivity(StackBarChartActivity.class,
                new Intent().putExtra("housingId", 41).putExtra("productType", 1)).setup().get();
        waitFor(() -> "总浏览量(30)".equals(((TextView) month.findViewById(R.id.atittle)).getText().toString()));
        assertEquals("总收藏量(4)", ((TextView) month.findViewById(R.id.tv_liulan)).getText().toString());
        assertEquals("5月", ((TextView) month.findViewById(R.id.year_tittle)).getText().toString());

        seedJson("fangmaster/fdv1/my/housing/statisticalAnalysis/add", "{\"title\":\"收入\",\"unit\":\"元\",\"cur_month\":5,\"list\":[]}");
        final StatisticalActivity year = Robolectric.buildActivity(StatisticalActivity.class,
                new Intent().putExtra("housingId", 41)).setup().get();
        final RecyclerView charts = (RecyclerView) year.findViewById(R.id.list);
        waitFor(() -> charts.getAdapter().getItemCount() == 1);
        int now = Calendar.getInstance().get(Calendar.YEAR);
        year.findViewById(R.id.year_less).performClick();
        assertEquals("" + (now - 1), ((TextView) year.findViewById(R.id.year_tittle)).getText().toString());
    }
}
