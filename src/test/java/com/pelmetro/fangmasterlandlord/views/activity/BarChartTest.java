package com.pelmetro.fangmasterlandlord.views.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.TimeDateUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.concurrent.Callable;

/** Job 13: a listing's views and favourites per day of the month, as the house detail opens it. */
public class BarChartTest extends SignedInScreenTest {

    @Test
    public void monthTotalsAndOneBarPerDayAreShown() throws Exception {
        seedJson("fangmaster/v3.5/statistics/product/month/add", "{\"total_num\":\"12\",\"list\":[{\"mmonth\":3,\"nums\":\"5\"}]}");
        seedJson("fangmaster/v3.5/statistics/product/month/add", "{\"total_num\":\"4\",\"list\":[]}");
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
        assertEquals("总浏览量(12)", ((TextView) a.findViewById(R.id.atittle)).getText().toString());
        assertEquals("总收藏量(4)", ((TextView) a.findViewById(R.id.tv_liulan)).getText().toString());
        Calendar now = Calendar.getInstance();
        int days = TimeDateUtils.days(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
        BarData data = views.getData();
        assertEquals(days, data.getXVals().size());
        assertEquals("1号", data.getXVals().get(0));
    }
}
