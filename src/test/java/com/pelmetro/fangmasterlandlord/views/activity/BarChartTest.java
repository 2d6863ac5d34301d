package com.pelmetro.fangmasterlandlord.views.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.TimeDateUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/** A listing's views and favourites per day of the month, as the house detail opens it. */
public class BarChartTest extends SignedInScreenTest {

    @Test
    public void monthTotalsAndOneBarPerDayAreShown() throws Exception {
        // renters' views and favourites (their app's acts) this month: listing 21 viewed on two days and saved once; listing 22 viewed once
        Calendar now = Calendar.getInstance();
        for (String[] act : new String[][]{{"browse", "21", "3"}, {"browse", "21", "5"}, {"collect", "21", "5"}, {"browse", "22", "3"}}) {
            Map<String, Object> fields = new HashMap<>();
            fields.put("productId", act[1]);
            fields.put("productType", 1);
            fields.put("year", now.get(Calendar.YEAR));
            fields.put("month", now.get(Calendar.MONTH) + 1);
            fields.put("day", act[2]);
            seed("fangmaster/renter/product/" + act[0] + "/add", fields);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BarChartActivity.class);
        intent.putExtra("housingId", 21);
        intent.putExtra("productType", 1);
        final BarChartActivity a = Robolectric.buildActivity(BarChartActivity.class, intent).setup().get();
        final BarChart views = (BarChart) a.findViewById(R.id.spreadBarChart1);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return views.getData() != null;
            }
        });
        // the month's totals are counted from them, the listing's own only
        assertEquals("总浏览量(2)", ((TextView) a.findViewById(R.id.atittle)).getText().toString());
        assertEquals("总收藏量(1)", ((TextView) a.findViewById(R.id.tv_liulan)).getText().toString());
        int days = TimeDateUtils.days(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
        BarData data = views.getData();
        assertEquals(days, data.getXVals().size());
        assertEquals("1号", data.getXVals().get(0));
        // each act stands at its own day's bar (bar i is (i+1)号): listing 21's views at 3号 and 5号, none at 4号, its favourite at 5号
        List<BarEntry> seen = data.getDataSets().get(0).getValues();
        List<BarEntry> saved = ((BarChart) a.findViewById(R.id.spreadBarChartbottom)).getData().getDataSets().get(0).getValues();
        assertEquals("1.0|0.0|1.0|1.0", seen.get(2).getX() + "|" + seen.get(3).getX() + "|" + seen.get(4).getX() + "|" + saved.get(4).getX());
    }
}
