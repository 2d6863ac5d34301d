package com.pelmetro.fangmasterlandlord.views.activity.watermeter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.Rows;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.FinacilFragmentAdapter;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.FinanceBillTest;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.FinancialMainActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.FinanBillMainFragment;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.RenterBillCollectTest;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.RenterBillDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.todayfinancial.TodayReceiveActivity;
import com.pelmetro.fangmasterlandlord.views.activity.lease.FmRegisterCustomerActivity;
import com.pelmetro.fangmasterlandlord.views.fragment.MainScreenTest;
import com.pelmetro.fangmasterlandlord.views.view.time.OptionsPickerView;
import com.pelmetro.library.bean.FmSubContractList;
import com.pelmetro.library.bean.fiancil.FinanFlowTitleBean.SearchBean.FmAccountVosNewBean.FmAccountVosBean;
import com.pelmetro.library.bean.watermeter.HouseMeterListBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.rv.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * A water meter is added for a published project, of the server's first cost type; a missing name or price is
 * refused with the screen's messages; 表配置 lists the meter under the community, with its cost type, which 抄表 then
 * counts as configured.
 */
public class WaterMeterTest extends MainScreenTest {

    @Test
    public void meterIsAddedAfterItsFieldsAreFilled() throws Exception {
        Map<String, Object> project = new HashMap<>();
        project.put("tag", PrefUtils.getString("TAG"));
        project.put("projectName", "阳光小区");
        int communityId = RestClient.getClient().pub_newApart(project).execute().body().getData().getProject().getId();
        // 抄表's 去配置 opens the add screen for the community.
        final AddWaterMeterActivity activity = Robolectric.buildActivity(AddWaterMeterActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                AddWaterMeterActivity.class).putExtra("communityId", communityId).putExtra("name", "阳光小区").putExtra("key", 2)).setup().get();
        waitFor(() -> "水费".equals(text(activity.getWindow().getDecorView(), R.id.tv_fee_type)));
        activity.findViewById(R.id.water_save).performClick();
        assertEquals("请输入表名称", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_meter_name)).setText("冷水表");
        activity.findViewById(R.id.water_save).performClick();
        assertEquals("请输入单价", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_price)).setText(".");
        activity.findViewById(R.id.water_save).performClick();
        assertEquals("请输入单价", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_price)).setText("5.5");
        activity.findViewById(R.id.water_save).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        });
        assertEquals(1106, shadowOf(activity).getResultCode());

        // 表配置 lists the meter under its community's name; in 抄表 the community counts as configured.
        final RecyclerView meters = (RecyclerView) Robolectric.setupActivity(MeterMatchActivity.class).findViewById(R.id.rv);
        waitFor(() -> meters.getAdapter().getItemCount() > 0 && "阳光小区".equals(text(Rows.of(meters, 0), R.id.meter_house_name)));
        // opened again, the meter keeps its cost type
        Rows.of(meters, 0).performClick();
        AddWaterMeterActivity edit = Robolectric.buildActivity(AddWaterMeterActivity.class,
                shadowOf((android.app.Activity) meters.getContext()).getNextStartedActivity()).setup().get();
        assertEquals("水费", text(edit.getWindow().getDecorView(), R.id.tv_fee_type));
        CopyMeterActivity copy = Robolectric.setupActivity(CopyMeterActivity.class);
        Fragment page = ((FinacilFragmentAdapter) ((ViewPager) copy.findViewById(R.id.view_pager)).getAdapter()).getItem(0);
        final RecyclerView communities = (RecyclerView) page.getView().findViewById(R.id.rv);
        waitFor(() -> Rows.of(communities, 0) != null && Rows.of(communities, 0).findViewById(R.id.community_name) != null);
        assertEquals("阳光小区", text(Rows.of(communities, 0), R.id.community_name));
        Rows.of(communities, 0).performClick();
        waitFor(() -> shadowOf(copy).peekNextStartedActivity() != null);
        assertEquals(MeterMatchDetailActivity.class.getName(), shadowOf(copy).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A 小区 with no meter asks for one instead of opening a project's: 抄表 lists the projects and the 小区 of a whole house let on
     * 补录合同, and its search box narrows them by name; 添加表 offers them, and the new meter's reading list shows the house's
     * lease, whose bill is kept as a bill, opens and names the house.
     */
    @Test
    public void aSecondProjectGetsItsOwnMeterAndItsReadingsBill() throws Exception {
        Map<String, Object> project = new HashMap<>();
        project.put("tag", PrefUtils.getString("TAG"));
        project.put("projectName", "明月公寓");
        int moon = RestClient.getClient().pub_newApart(project).execute().body().getData().getProject().getId();
        // a whole house let on 补录合同: the form, then its bill step
        int house = publishWholeHouse("幸福小区", "5-505");
        Robolectric.buildActivity(FmRegisterCustomerActivity.class, new Intent().putExtra("sign_type", 0).putExtra("houseId", house)).setup();
        Map<String, Object> lease = new HashMap<>();
        lease.put("name", "赵七");
        lease.put("phone", "13900007777");
        lease.put("housingId", house);
        FmSubContractList period = new FmSubContractList();
        period.setStartDateStr(LocalDate.now().toString());
        period.setEndDateStr(LocalDate.now().plusYears(1).minusDays(1).toString());
        period.setRentMoney(2500);
        commitBills(lease, 0, period);
        Map<String, Object> meter = new HashMap<>();
        meter.put("communityId", moon);
        meter.put("wordName", "冷水表");
        meter.put("wordValue", 5.5);
        seed("fangmaster/v5/meterRead/addWordBook", meter);

        CopyMeterActivity copy = Robolectric.setupActivity(CopyMeterActivity.class);
        Fragment page = ((FinacilFragmentAdapter) ((ViewPager) copy.findViewById(R.id.view_pager)).getAdapter()).getItem(0);
        final RecyclerView communities = (RecyclerView) page.getView().findViewById(R.id.rv);
        final BaseQuickAdapter<?, ?> listed = (BaseQuickAdapter<?, ?>) communities.getAdapter();
        waitFor(() -> listed.getData().size() > 0 && Rows.of(communities, 0).findViewById(R.id.community_name) != null);
        // 分散式 (rentalWay 0) lists the project and the 小区
        assertEquals(2, listed.getData().size());
        assertEquals("明月公寓 幸福小区", text(Rows.of(communities, 0), R.id.community_name) + " " + text(Rows.of(communities, 1), R.id.community_name));
        ((EditText) page.getView().findViewById(R.id.et_search)).setText("幸福");
        waitFor(() -> listed.getData().size() == 1 && "幸福小区".equals(text(Rows.of(communities, 0), R.id.community_name)));
        Rows.of(communities, 0).performClick();
        waitFor(() -> "当前项目/小区还没配置表数据,请你前往配置".equals(dialogContent()));

        // 表配置's 添加表 offers 全部, then the project and the 小区; the meter is made for the 小区.
        final AddWaterMeterActivity add = Robolectric.setupActivity(AddWaterMeterActivity.class);
        waitFor(() -> add.findViewById(R.id.tv_house_name).performClick() && ((NumberPicker) ShadowDialog.getLatestDialog().findViewById(R.id.options1)).getMaxValue() == 2);
        ((OptionsPickerView) ShadowDialog.getLatestDialog()).setSelectOptions(2, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        assertEquals("幸福小区", text(add.getWindow().getDecorView(), R.id.tv_house_name));
        ((EditText) add.findViewById(R.id.et_meter_name)).setText("热水表");
        ((EditText) add.findViewById(R.id.et_price)).setText("4");
        add.findViewById(R.id.water_save).performClick();
        waitFor(add::isFinishing);

        Rows.of(communities, 0).performClick();
        waitFor(() -> shadowOf(copy).peekNextStartedActivity() != null);
        MeterMatchDetailActivity readings = Robolectric.buildActivity(MeterMatchDetailActivity.class, shadowOf(copy).getNextStartedActivity()).setup().get();
        final RecyclerView rooms = (RecyclerView) readings.findViewById(R.id.rv);
        waitFor(() -> rooms.getAdapter().getItemCount() == 1 && Rows.of(rooms, 0).findViewById(R.id.meter_house_name) != null);
        assertEquals("幸福小区5-505", text(Rows.of(rooms, 0), R.id.meter_house_name));
        Rows.of(rooms, 0).performClick();
        AddWaterMeterBillActivity bill = Robolectric.buildActivity(AddWaterMeterBillActivity.class, shadowOf(readings).getNextStartedActivityForResult().intent).setup().get();
        ((EditText) bill.findViewById(R.id.et_read_num)).setText("10");
        // the charge names the unit of the meter's kind (水费: 吨)
        assertEquals("10.00吨 * 4.0元/吨 = 40.00元", text(bill.getWindow().getDecorView(), R.id.all_meter_num));
        bill.findViewById(R.id.create_meterbill).performClick();
        waitFor(() -> String.valueOf(dialogContent()).startsWith("账单已经生成"));
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        final RenterBillDetailActivity opened = Robolectric.buildActivity(RenterBillDetailActivity.class, shadowOf(bill).getNextStartedActivity()).setup().get();
        waitFor(() -> "40.00".equals(((TextView) opened.findViewById(R.id.finan_yingshounum)).getText().toString()));
        // The bill's detail names its tenant and house and shows the reading it was made from.
        assertEquals("赵七  13900007777", text(opened.getWindow().getDecorView(), R.id.finnan_renterinfo));
        assertEquals("幸福小区5-505", text(opened.getWindow().getDecorView(), R.id.finnan_houdetail));
        assertEquals("热水表 上次读数0 本次读数10", text(opened.getWindow().getDecorView(), R.id.meter_detail));
    }

    /** The reading of a row of the readings list, as its click hands it to the bill screen. */
    private static HouseMeterListBean.FmMaterReadVoListBean reading(MeterMatchDetailActivity readings, RecyclerView rooms, int row) {
        Rows.of(rooms, row).performClick();
        return ((HouseMeterListBean) shadowOf(readings).getNextStartedActivityForResult().intent.getSerializableExtra("meterbean")).getFmMaterReadVoList().get(0);
    }

    /** 抄表's readings list of a project's two let rooms (101, 102), on 热水表 (6.8, a water meter) and 燃气表 (3, a gas meter). */
    private MeterMatchDetailActivity readingsOfTwoRooms() throws Exception {
        int project = publishProject("阳光公寓", 2);
        for (String room : new String[]{"101", "102"}) {
            seedJson("fangmaster/v5.0/tenant/contract/addContract", "{\"name\":\"租客" + room + "\",\"phone\":\"13900001111\",\"houseName\":\"阳光公寓" + room + "\",\"projectId\":" + project + "}");
        }
        for (String[] named : new String[][]{{"热水表", "6.8", "31"}, {"燃气表", "3", "33"}}) {
            Map<String, Object> meter = new HashMap<>();
            meter.put("communityId", project);
            meter.put("parentId", named[2]);
            meter.put("wordName", named[0]);
            meter.put("wordValue", named[1]);
            seed("fangmaster/v5/meterRead/addWordBook", meter);
        }
        CopyMeterActivity copy = Robolectric.setupActivity(CopyMeterActivity.class);
        Fragment page = ((FinacilFragmentAdapter) ((ViewPager) copy.findViewById(R.id.view_pager)).getAdapter()).getItem(0);
        final RecyclerView communities = (RecyclerView) page.getView().findViewById(R.id.rv);
        waitFor(() -> Rows.of(communities, 0) != null && Rows.of(communities, 0).findViewById(R.id.community_name) != null);
        Rows.of(communities, 0).performClick();
        waitFor(() -> shadowOf(copy).peekNextStartedActivity() != null);
        final MeterMatchDetailActivity readings = Robolectric.buildActivity(MeterMatchDetailActivity.class, shadowOf(copy).getNextStartedActivity()).setup().get();
        final RecyclerView rooms = (RecyclerView) readings.findViewById(R.id.rv);
        waitFor(() -> rooms.getAdapter().getItemCount() == 2 && Rows.of(rooms, 1).findViewById(R.id.meter_house_name) != null);
        return readings;
    }

    /** 生成账单 with readings 112.5 and 58 of the two rooms; answers the bill screen, its 账单已经生成 dialog showing. */
    private CreateMeterBillActivity billBoth(MeterMatchDetailActivity readings, RecyclerView rooms) throws Exception {
        ((EditText) Rows.of(rooms, 0).findViewById(R.id.et_house_info)).setText("112.5");
        ((EditText) Rows.of(rooms, 1).findViewById(R.id.et_house_info)).setText("58");
        readings.findViewById(R.id.create_meterbill).performClick();
        CreateMeterBillActivity create = Robolectric.buildActivity(CreateMeterBillActivity.class, shadowOf(readings).peekNextStartedActivityForResult().intent).setup().get();
        create.findViewById(R.id.sure).performClick();
        waitFor(() -> String.valueOf(dialogContent()).startsWith("账单已经生成"));
        return create;
    }

    /**
     * With two meters on a project, a batch bill's readings are the rows' last readings of that meter, read (已抄), and the
     * meter picked in the filter gives the rows of that meter.
     */
    @Test
    public void readingsGoOnFromEachMetersLastBill() throws Exception {
        final MeterMatchDetailActivity readings = readingsOfTwoRooms();
        final RecyclerView rooms = (RecyclerView) readings.findViewById(R.id.rv);
        assertEquals("热水表", reading(readings, rooms, 0).getMeterName());
        ((EditText) Rows.of(rooms, 0).findViewById(R.id.et_house_info)).setText(".");
        readings.findViewById(R.id.create_meterbill).performClick();
        assertEquals("本次读数要大于上次读数", ShadowToast.getTextOfLatestToast());

        // 生成账单 bills both rooms' readings; reopened, they are the rows' last readings, and a room's bill charges from its own.
        CreateMeterBillActivity create = billBoth(readings, rooms);
        Intent toCreate = shadowOf(readings).getNextStartedActivityForResult().intent;
        ShadowDialog.getLatestDialog().findViewById(R.id.cancle).performClick();
        shadowOf(readings).receiveResult(toCreate, shadowOf(create).getResultCode(), null);
        waitFor(() -> reading(readings, rooms, 1).getPrevReadNumber() == 58);
        assertEquals("已抄", text(Rows.of(rooms, 1), R.id.iv_meter_lable));
        Rows.of(rooms, 0).performClick();
        AddWaterMeterBillActivity bill = Robolectric.buildActivity(AddWaterMeterBillActivity.class, shadowOf(readings).getNextStartedActivityForResult().intent).setup().get();
        ((EditText) bill.findViewById(R.id.et_read_num)).setText("130");
        assertEquals("119.00", ((EditText) bill.findViewById(R.id.et_yingshou)).getText().toString());
        // Clearing one row's last reading, or typing "." in the other's, leaves the other row's as it was.
        ((EditText) Rows.of(rooms, 0).findViewById(R.id.et_read_num)).setText("");
        ((EditText) Rows.of(rooms, 1).findViewById(R.id.et_read_num)).setText(".");
        assertEquals(58, reading(readings, rooms, 1).getPrevReadNumber(), 0);

        readings.findViewById(R.id.ll_meter_status).performClick();
        ListView meters = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_pop);
        meters.performItemClick(meters.getAdapter().getView(1, null, meters), 1, 1);
        waitFor(() -> "燃气表".equals(reading(readings, rooms, 1).getMeterName()));
        assertEquals(3, reading(readings, rooms, 1).getUnitPrice(), 0);
        assertEquals(0, reading(readings, rooms, 1).getPrevReadNumber(), 0);
        assertEquals("未抄", text(Rows.of(rooms, 1), R.id.iv_meter_lable));
    }

    /**
     * A batch bill is a bill per room in the bill list, counted in its header and due on the day set, as its detail shows; each row
     * names its tenant, and the list's 小区 and 费用类型 filters list the bills under their project and their water meter's 水费.
     * Collected, a bill is income: the report's 收入, a row of 收入流水, home's 本月收入 and 今日在线收入, and a row of today's receipts.
     */
    @Test
    public void aBatchBillIsABillPerRoom() throws Exception {
        MeterMatchDetailActivity readings = readingsOfTwoRooms();
        String due = text(billBoth(readings, (RecyclerView) readings.findViewById(R.id.rv)).getWindow().getDecorView(), R.id.choose_data);
        publishProject("星河公寓", 1);
        FinancialMainActivity main = Robolectric.buildActivity(FinancialMainActivity.class,
                new Intent().putExtra("currentTpe", 0).putExtra("currentmonth", 2)).setup().get();
        View bills = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f instanceof FinanBillMainFragment ? f.getChildFragmentManager().getFragments() : Collections.<Fragment>emptyList()) {
                bills = child.getArguments().getInt("childType") == 1 && child.getView() != null ? child.getView() : bills;
            }
        }
        final RecyclerView list = (RecyclerView) bills.findViewById(R.id.rv);
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() > 0 && Rows.of(list, 0).findViewById(R.id.finanbill_money) != null);
        assertEquals(2, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        assertEquals("¥394.40", text(Rows.of(list, 1), R.id.finanbill_money));
        // the header counts and sums them, each due on the day the bill screen set (today)
        assertEquals("2笔", text(bills, R.id.statistical_num));
        assertEquals("¥1,159.40", text(bills, R.id.all_flow_money));
        assertEquals("应收时间:" + new SimpleDateFormat("yyyy.MM.dd").format(new Date()), text(Rows.of(list, 1), R.id.finanbill_time));
        assertEquals(" 租客:租客102", text(Rows.of(list, 1), R.id.finanbill_rentername));
        final BaseQuickAdapter<?, ?> listed = (BaseQuickAdapter<?, ?>) list.getAdapter();
        FinanceBillTest.pick(bills, R.id.ll_community, 1);
        waitFor(() -> listed.getData().isEmpty());
        FinanceBillTest.pick(bills, R.id.ll_community, 0);
        waitFor(() -> listed.getData().size() == 2);
        FinanceBillTest.pick(bills, R.id.ll_fee_type, 2);
        waitFor(() -> listed.getData().isEmpty());
        FinanceBillTest.pick(bills, R.id.ll_fee_type, 1);
        waitFor(() -> listed.getData().size() == 2);
        // its detail shows its room and due day
        Rows.of(list, 1).performClick();
        final RenterBillDetailActivity detail = Robolectric.buildActivity(RenterBillDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> "394.40".equals(text(detail.getWindow().getDecorView(), R.id.finan_yingshounum)));
        assertEquals("阳光公寓102", text(detail.getWindow().getDecorView(), R.id.finnan_houdetail));
        assertEquals(due, text(detail.getWindow().getDecorView(), R.id.finan_yingshoutime));

        collectFromDetail(detail);
        FinancialMainActivity report = Robolectric.setupActivity(FinancialMainActivity.class);
        ((ViewPager) report.findViewById(R.id.view_pager)).setCurrentItem(1);
        waitFor(() -> !text(report.getWindow().getDecorView(), R.id.statistic_income).isEmpty());
        assertEquals("394.40", text(report.getWindow().getDecorView(), R.id.statistic_income));
        FmAccountVosBean row = firstDayRows(openFlow(report, R.id.ll_income)).get(0);
        assertEquals("热水表 394.4 租客102 阳光公寓102", row.getSignName() + " " + row.getBillAmount() + " " + row.getName() + " " + row.getHouseName());
        View home = startMain().findViewById(R.id.main_vp);
        waitForText(home, R.id.fiancemonth_income, "394.40");
        assertEquals("394.40", text(home, R.id.tv_online_income_num));
        TodayReceiveActivity today = Robolectric.setupActivity(TodayReceiveActivity.class);
        final RecyclerView receipts = (RecyclerView) today.findViewById(R.id.recyclerview);
        waitFor(() -> receipts.getChildCount() == 1);
        View receipt = ((ViewGroup) receipts.getChildAt(0).findViewById(R.id.ll_other_money)).getChildAt(0);
        assertEquals("热水表 394.40元 阳光公寓102 支付宝", text(receipt, R.id.receive_money) + " " + text(receipt, R.id.money_detail) + " "
                + text(receipt, R.id.hou_address) + " " + text(receipt, R.id.paytype));
        // and today's bar of its 收入统计
        today.findViewById(R.id.shouzhi_statis).performClick();
        final BarChart chart = (BarChart) today.findViewById(R.id.barChart);
        waitFor(() -> chart.getData() != null);
        assertEquals(394.4f, ((BarEntry) chart.getData().getDataSets().get(0).getValues().get(0)).getX(), 0.001f);
    }

    private static String dialogText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content)).getText().toString();
    }

    /**
     * The bill's charge is (this reading - last reading) * unit price; a reading not above the last is refused; the created bill opens,
     * and once collected it is not listed among the owners' bills.
     */
    @Test
    public void billChargeFollowsTheReadings() throws Exception {
        HouseMeterListBean.FmMaterReadVoListBean reading = new HouseMeterListBean.FmMaterReadVoListBean();
        reading.setMeterId(3);
        reading.setMeterName("冷水表");
        reading.setPrevReadNumber(100);
        reading.setUnitPrice(3.2);
        reading.setUnitStr("吨");
        reading.setNewReadNumber("125.5");
        HouseMeterListBean bean = new HouseMeterListBean();
        bean.setContractId(31);
        bean.setFmMaterReadVoList(Collections.singletonList(reading));
        AddWaterMeterBillActivity activity = Robolectric.buildActivity(AddWaterMeterBillActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddWaterMeterBillActivity.class).putExtra("meterbean", bean)).setup().get();
        TextView charge = (TextView) activity.findViewById(R.id.all_meter_num);
        EditText now = (EditText) activity.findViewById(R.id.et_read_num);
        EditText owed = (EditText) activity.findViewById(R.id.et_yingshou);
        assertEquals("25.50吨 * 3.2元/吨 = 81.60元", charge.getText().toString());
        assertEquals("81.60", owed.getText().toString());
        now.setText(".");
        assertEquals("0元", charge.getText().toString());

        now.setText("90");
        assertEquals("0元", charge.getText().toString());
        assertEquals("", owed.getText().toString());
        owed.setText("10");
        activity.findViewById(R.id.create_meterbill).performClick();
        assertEquals("本次读数要大于上次读数", dialogText());

        now.setText("130");
        assertEquals("30.00吨 * 3.2元/吨 = 96.00元", charge.getText().toString());
        assertEquals("96.00", owed.getText().toString());
        activity.findViewById(R.id.create_meterbill).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return dialogText().startsWith("账单已经生成");
            }
        });
        // 查看账单 opens the bill the server created
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        Intent toBill = shadowOf(activity).getNextStartedActivity();
        assertEquals(RenterBillDetailActivity.class.getName(), toBill.getComponent().getClassName());
        assertNotEquals(0, toBill.getIntExtra("itemId", 0));
        final RenterBillDetailActivity bill = Robolectric.buildActivity(RenterBillDetailActivity.class, toBill).setup().get();
        waitFor(() -> "96.00".equals(((TextView) bill.findViewById(R.id.finan_yingshounum)).getText().toString()));
        assertEquals("待收", ((TextView) bill.findViewById(R.id.finan_rent_type)).getText().toString());

        // collected, it is a renter's bill: 账单列表's 已收 opened with 业主账单 picked (the list's own preset, currentmonth 2) lists none
        collectFromDetail(bill);
        FinancialMainActivity main = Robolectric.buildActivity(FinancialMainActivity.class,
                new Intent().putExtra("currentTpe", 1).putExtra("currentmonth", 2)).setup().get();
        View owners = RenterBillCollectTest.billPage(main, 2);
        assertEquals("业主账单", text(owners, R.id.tv_bill_type));
        final RecyclerView list = (RecyclerView) owners.findViewById(R.id.rv);
        waitFor(() -> Rows.of(list, 0) != null);
        assertEquals(0, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }
}
