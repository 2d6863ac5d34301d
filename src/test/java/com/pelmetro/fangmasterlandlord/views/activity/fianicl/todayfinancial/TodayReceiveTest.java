/*
 * Checks the today's-income screen against data seeded in the backend or entered through the app's
 * own bill APIs and forms. Each test seeds or enters its data first, then starts the activity,
 * then waits on the main looper until the asynchronously loaded text and list rows appear, and
 * only then asserts. The shared `income` helper builds one seeded finance record from key/value
 * pairs. One test follows today's collected bills from the today screen into the statistics chart,
 * the financial report page and its income flow list.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.todayfinancial;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.SignedInScreenTest;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.FinancialFlowAcrivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.FinanceBillTest;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.FinancialMainActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.otherbill.AddOtherBillActivity;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Today's online income, by kind of receipt, and its statistics. */
public class TodayReceiveTest extends SignedInScreenTest {

    /** Income recorded on the stand-in under the finance path that the screen reads. */
    private void income(String key, Object value, Object... more) throws Exception {
        // Collects the first pair and then each following pair from the varargs into one record; a
        // call such as income("date", "1,2", "shouruMoneyList", "10.5,3") yields a two-field map.
        Map<String, Object> fields = new HashMap<>();
        fields.put(key, value);
        // Steps two at a time, reading a key and then its value, so `more` must have an even
        // length; an odd length makes `more[i + 1]` throw.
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
        // today's income itself is worked out from the bills collected today (billsCollectedTodayAreTodaysIncome)
        waitFor(() -> money.getText().length() > 0 && list.getChildCount() == 1);
        // The account total is formatted with two decimals and no grouping: the seeded "2000"
        // shows as 2000.00, while the row below uses grouping.
        assertEquals("账户总金额:2000.00", ((TextView) activity.findViewById(R.id.today_account_yue)).getText().toString());
        assertEquals("租金", ((TextView) list.getChildAt(0).findViewById(R.id.recivititle)).getText().toString());
        // The kind row groups thousands and adds the unit, so 1234.5 becomes 1,234.50元.
        assertEquals("1,234.50元", ((TextView) list.getChildAt(0).findViewById(R.id.moneynum)).getText().toString());
    }

    @Test
    public void subAccountWithoutPermissionIsRefusedTheAssets() throws Exception {
        PrefUtils.putString("", "2");
        TodayReceiveActivity activity = Robolectric.setupActivity(TodayReceiveActivity.class);
        // The seeded preference makes the account a sub-account; clicking the account entry must
        // then show the refusal dialog and start no activity.
        activity.findViewById(R.id.today_account).performClick();
        assertEquals("还未开通子账号权限,可让主账号进行权限分配",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content)).getText().toString());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void statisticsChartHasOneBarPerDay() throws Exception {
        // Dates and amounts are comma-separated lists paired by position: "1,2" gives two x
        // labels, and "10.5,3" gives the two bars checked below.
        income("date", "1,2", "shouruMoneyList", "10.5,3");
        TodayReceiveActivity activity = Robolectric.setupActivity(TodayReceiveActivity.class);
        activity.findViewById(R.id.shouzhi_statis).performClick();
        final BarChart chart = (BarChart) activity.findViewById(R.id.barChart);
        waitFor(() -> chart.getData() != null);
        assertEquals("[1, 2]", chart.getData().getXVals().toString());
        List<BarEntry> bars = chart.getData().getDataSets().get(0).getValues();
        // The bar's amount is read through getX, so the first bar must carry 10.5 and the second
        // 3.
        assertEquals(10.5f, bars.get(0).getX(), 0f);
        assertEquals(3f, bars.get(1).getX(), 0f);
    }

    /**
     * Bills of 3000 and 2000 collected today, as the bill and collection forms send them, are today's income and the report's;
     * 300 paid out is the report's spending.
     */
    @Test
    public void billsCollectedTodayAreTodaysIncome() throws Exception {
        // Today's date in the yyyy-MM-dd form the bill fields use; the chart's x label must equal
        // it later.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        for (String amount : new String[]{"3000", "2000"}) {
            Map<String, Object> bill = new HashMap<>();
            bill.put("name", "张三");
            bill.put("fmContractBillItems[0].amountReceivable", amount);
            bill.put("fmContractBillItems[0].title", "租金");
            bill.put("operType", 2);
            bill.put("receivablesStatus", 1);
            bill.put("receivablesDateStr", today);
            Map<String, Object> collect = new HashMap<>();
            // Creating the bill returns its id, and the collection request below needs that id, so
            // each bill is created before it is collected.
            collect.put("id", RestClient.getClient().financerenterbill(bill).execute().body().getData());
            collect.put("paidAmount", amount);
            collect.put("payDateStr", today);
            collect.put("payWay", 4);
            RestClient.getClient().financecustomerbill(collect).execute();
        }
        // and 300 paid out today, entered as paid
        Map<String, Object> paid = new HashMap<>();
        paid.put("name", "赵业主");
        paid.put("fmContractBillItems[0].amountReceivable", "300");
        paid.put("fmContractBillItems[0].paidAmount", "300");
        paid.put("fmContractBillItems[0].title", "租金");
        paid.put("operType", 1);
        paid.put("receivablesStatus", 2);
        paid.put("payDateStr", today);
        // A bill entered as already paid, with paidAmount equal to amountReceivable, is the
        // report's spending of 300.
        RestClient.getClient().financerenterbill(paid).execute();
        final TodayReceiveActivity activity = Robolectric.setupActivity(TodayReceiveActivity.class);
        final TextView money = (TextView) activity.findViewById(R.id.today_receive_money);
        final RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerview);
        waitFor(() -> money.getText().length() > 0 && list.getChildCount() == 1);
        // The header total is the two collections added together, 3000 + 2000, shown with no
        // grouping as 5000.00.
        assertEquals("5000.00", money.getText().toString());
        // by kind (租金), and in the chart as today's bar
        assertEquals("租金", ((TextView) list.getChildAt(0).findViewById(R.id.recivititle)).getText().toString());
        // Both bills share the title 租金, so they merge into one kind row of 5,000.00元.
        assertEquals("5,000.00元", ((TextView) list.getChildAt(0).findViewById(R.id.moneynum)).getText().toString());
        activity.findViewById(R.id.shouzhi_statis).performClick();
        final BarChart chart = (BarChart) activity.findViewById(R.id.barChart);
        waitFor(() -> chart.getData() != null);
        assertEquals("[" + today + "]", chart.getData().getXVals().toString());
        assertEquals(5000f, ((BarEntry) chart.getData().getDataSets().get(0).getValues().get(0)).getX(), 0f);

        FinancialMainActivity main = Robolectric.setupActivity(FinancialMainActivity.class);
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(1);
        final TextView income = (TextView) main.findViewById(R.id.statistic_income);
        waitFor(() -> income.getText().length() > 0);
        assertEquals("5,000.00", income.getText().toString());
        assertEquals("[" + today + "]", ((BarChart) main.findViewById(R.id.barChart)).getData().getXVals().toString());
        // the report's spending and total, and its 收入流水 lists the day's bills
        assertEquals("300.00", text(main.getWindow().getDecorView(), R.id.statistic_out));
        // The report total is income minus spending: 5,000.00 − 300.00 = 4,700.00.
        assertEquals("4,700.00", text(main.getWindow().getDecorView(), R.id.all_money));
        main.findViewById(R.id.ll_income).performClick();
        // The click only records the intent, so the flow screen is built from that intent to load
        // its list.
        FinancialFlowAcrivity flow = Robolectric.buildActivity(FinancialFlowAcrivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        final BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) flow.findViewById(R.id.rv)).getAdapter();
        // The flow list only has to load at least one of the day's bills.
        waitFor(() -> rows.getData().size() > 0);
    }

    /**
     * Today an other bill (录入账单, 保洁费 300) is entered as collected: 今日在线收入 counts it, and lists it by its item.
     */
    @Test
    public void otherBillsCollectedTodayAreCountedAndListedByItem() throws Exception {
        // LocalDate.toString gives the same yyyy-MM-dd form as the date fields.
        String today = LocalDate.now().toString();
        AddOtherBillActivity other = Robolectric.setupActivity(AddOtherBillActivity.class);
        // Page 2 of the other-bill form is the collected form filled in below.
        View collected = FinanceBillTest.page(other, 2);
        ((TextView) collected.findViewById(R.id.choose_shoufutime)).setText(today);
        ((TextView) collected.findViewById(R.id.choose_shoufutype)).setText("现金收款");
        collected.findViewById(R.id.add_other_bill).performClick();
        FinanceBillTest.addFee(other, "保洁费", "300");
        collected.findViewById(R.id.tv_sure).performClick();
        // The form finishes only after saving, so the today screen opens only once the bill is
        // stored.
        waitFor(other::isFinishing);

        final TodayReceiveActivity activity = Robolectric.setupActivity(TodayReceiveActivity.class);
        final TextView money = (TextView) activity.findViewById(R.id.today_receive_money);
        final RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerview);
        waitFor(() -> money.getText().length() > 0 && list.getChildCount() > 0);
        assertEquals("300.00", money.getText().toString());
        // The row pairs the fee item's name with its amount, 保洁费 and 300.00元.
        assertEquals("保洁费 300.00元", text(list.getChildAt(0), R.id.recivititle) + " " + text(list.getChildAt(0), R.id.moneynum));
    }
}
