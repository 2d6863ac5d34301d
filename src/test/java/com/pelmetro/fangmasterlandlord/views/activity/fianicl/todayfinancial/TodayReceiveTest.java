package com.pelmetro.fangmasterlandlord.views.activity.fianicl.todayfinancial;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.SignedInScreenTest;
import com.pelmetro.library.utils.PrefUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Job 22: today's online income, by kind of receipt, and its statistics. */
public class TodayReceiveTest extends SignedInScreenTest {

    /** Income recorded on the stand-in under the finance path that the screen reads. */
    private void income(String key, Object value, Object... more) throws Exception {
        Map<String, Object> fields = new HashMap<>();
        fields.put(key, value);
        for (int i = 0; i < more.length; i += 2) {
            fields.put((String) more[i], more[i + 1]);
        }
        seed("fangmaster/v5.0/tenant/finance/save", fields);
    }

    @Test
    public void todaysIncomeIsShownByKind() throws Exception {
        income("todayIncome", "1234.5", "allMoney", "2000", "name", "租金", "totalBillAmount", "1234.5");
        final TodayReceiveActivity activity = Robolectric.setupActivity(TodayReceiveActivity.class);
        final TextView money = (TextView) activity.findViewById(R.id.today_receive_money);
        final RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerview);
        waitFor(() -> "1234.50".equals(money.getText().toString()) && list.getChildCount() == 1);
        assertEquals("账户总金额:2000.00", ((TextView) activity.findViewById(R.id.today_account_yue)).getText().toString());
        assertEquals("租金", ((TextView) list.getChildAt(0).findViewById(R.id.recivititle)).getText().toString());
        assertEquals("1,234.50元", ((TextView) list.getChildAt(0).findViewById(R.id.moneynum)).getText().toString());
    }

    @Test
    public void subAccountWithoutPermissionIsRefusedTheAssets() throws Exception {
        PrefUtils.putString("", "2");
        TodayReceiveActivity activity = Robolectric.setupActivity(TodayReceiveActivity.class);
        activity.findViewById(R.id.today_account).performClick();
        assertEquals("还未开通子账号权限,可让主账号进行权限分配",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content)).getText().toString());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void statisticsChartHasOneBarPerDay() throws Exception {
        income("date", "1,2", "shouruMoneyList", "10.5,3");
        TodayReceiveActivity activity = Robolectric.setupActivity(TodayReceiveActivity.class);
        activity.findViewById(R.id.shouzhi_statis).performClick();
        final BarChart chart = (BarChart) activity.findViewById(R.id.barChart);
        waitFor(() -> chart.getData() != null);
        assertEquals("[1, 2]", chart.getData().getXVals().toString());
        List<BarEntry> bars = chart.getData().getDataSets().get(0).getValues();
        assertEquals(10.5f, bars.get(0).getX(), 0f);
        assertEquals(3f, bars.get(1).getX(), 0f);
    }
}
