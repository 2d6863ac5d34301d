package com.pelmetro.fangmasterlandlord.views.activity.lease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.FileUtil;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.views.activity.LeaseDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.FinanceBillTest;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.FinancialFlowAcrivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.FinancialMainActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.RenterBillDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.renter.AddRenterBillActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.todayfinancial.TodayReceiveActivity;
import com.pelmetro.fangmasterlandlord.views.activity.RegistChooseHouActivity;
import com.pelmetro.fangmasterlandlord.views.activity.RegisterCusNextActivity;
import com.pelmetro.fangmasterlandlord.views.activity.SignedInScreenTest;
import com.pelmetro.library.bean.SerializableMap;
import com.pelmetro.library.bean.fiancil.FinanFlowTitleBean.SearchBean.FmAccountVosNewBean.FmAccountVosBean;
import com.pelmetro.library.bean.fiancil.FinanFlowTitleBean.SearchBean.PayWayVosBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * From the lease list's "补录合同", a room is chosen and the tenant registered; the ID card
 * goes through the OCR stand-in, which reports recognition unavailable, and the form goes on to
 * the bill step.
 */
public class LeaseRegisterTenantTest extends SignedInScreenTest {

    @Test
    public void tenantIsRegisteredOnAChosenRoomAndGoesOnToTheBillStep() throws Exception {
        // a whole house 3-201 in 小区 阳光花园
        int housingId = publishWholeHouse("阳光花园", "3-201");

        FmLeaseManageActivity manage = Robolectric.buildActivity(FmLeaseManageActivity.class,
                new Intent().putExtra("type", 1).putExtra("typename", "租住中")).setup().get();
        fragment(manage, AllLeaseFragment.class).getView().findViewById(R.id.tv_contract).performClick();
        Intent choose = shadowOf(manage).getNextStartedActivity();
        assertEquals(0, choose.getIntExtra("sign_type", -1));
        RegistChooseHouActivity chooser = Robolectric.buildActivity(RegistChooseHouActivity.class, choose).setup().get();
        final RecyclerView rooms = (RecyclerView) chooser.findViewById(R.id.rv_hou);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rooms.getAdapter().getItemCount() > 0;
            }
        });
        // the room list is laid out on its own, whatever room the chooser's layout leaves it
        rooms.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        rooms.layout(0, 0, 320, 600);
        rooms.getChildAt(0).performClick();
        Intent register = shadowOf(chooser).getNextStartedActivity();
        assertEquals(FmRegisterCustomerActivity.class.getName(), register.getComponent().getClassName());

        FmRegisterCustomerActivity activity = Robolectric.buildActivity(FmRegisterCustomerActivity.class, register).setup().get();
        assertEquals("补录合同(1/2)", ((TextView) activity.findViewById(R.id.tv_tittle)).getText().toString());
        final RegisterCustomerFragment form = fragment(activity, RegisterCustomerFragment.class);
        final View page = form.getView();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "标准租赁合同".equals(text(page, R.id.contract_moban_txt));
            }
        });
        assertEquals("阳光花园3-201", text(page, R.id.housename_detail));
        assertEquals("每期提前3天收租", text(page, R.id.rentaldata_tx));

        SystemUtil.lastClickTime = 0;
        page.findViewById(R.id.btnadd_customer).performClick();
        assertEquals("租客姓名不能为空", ShadowToast.getTextOfLatestToast());

        // the ID card photo: the stand-in camera's picture is kept, its recognition is refused
        FileOutputStream photo = new FileOutputStream(FileUtil.getSaveFile(activity.getApplicationContext()));
        photo.write(new byte[]{1, 2, 3});
        photo.close();
        page.findViewById(R.id.tv_ocr_card).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), camera.intent.getComponent().getClassName());
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("contentType", "IDCardFront"));
        waitForToast("ID card recognition not available");
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((SimpleDraweeView) page.findViewById(R.id.iv_sfz_zheng)).getController() != null;
            }
        });

        ((EditText) page.findViewById(R.id.edit_customername)).setText("李四");
        ((EditText) page.findViewById(R.id.edit_customerphone)).setText("13900001111");
        ((EditText) page.findViewById(R.id.edit_retal)).setText("."); // a lone point first, as typing starts
        ((EditText) page.findViewById(R.id.edit_retal)).setText("2500");
        page.findViewById(R.id.tv_oneyear).performClick();
        // 押二, the deposit worked out from the rent (自算)
        page.findViewById(R.id.choose_yatype).performClick();
        ((com.pelmetro.fangmasterlandlord.views.view.time.OptionsPickerView) org.robolectric.shadows.ShadowDialog.getLatestDialog()).setSelectOptions(2);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        SystemUtil.lastClickTime = 0;
        page.findViewById(R.id.btnadd_customer).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegisterCusNextActivity.class.getName(), next.getComponent().getClassName());
        Map<String, Object> params = ((SerializableMap) next.getSerializableExtra("params")).getMap();
        assertEquals("李四", params.get("name"));
        assertEquals("13900001111", params.get("phone"));
        assertEquals(housingId, params.get("housingId"));
        assertEquals(1, params.get("contractSealId"));
        assertTrue(String.valueOf(params.get("idCardImgs")).startsWith("/upload/img/"));

        // the bill step works out the bills of 2500 a month, 付三押二, for a year: four periods of 7,500, the first with the 5,000 deposit
        final RegisterCusNextActivity bills = Robolectric.buildActivity(RegisterCusNextActivity.class, next).setup().get();
        waitFor(() -> text(bills.getWindow().getDecorView(), R.id.bill_total_money).matches("¥ [1-9].*"));
        assertEquals("¥ 35,000.00", text(bills.getWindow().getDecorView(), R.id.bill_total_money));
        SystemUtil.lastClickTime = 0;
        bills.findViewById(R.id.creater_contract).performClick();
        waitFor(bills::isFinishing);
        // and those bills are the lease's: its receivables tab lists them
        Intent receivables = shadowOf(bills).getNextStartedActivity().putExtra("position", "1");
        LeaseDetailActivity lease = Robolectric.buildActivity(LeaseDetailActivity.class, receivables).setup().get();
        final ListView listed = (ListView) lease.findViewById(R.id.mRecyclerViewOld);
        waitFor(() -> listed.getAdapter() != null && listed.getAdapter().getCount() == 4);
        assertTrue(text(listed.getAdapter().getView(0, null, listed), R.id.tv_porides), text(listed.getAdapter().getView(0, null, listed), R.id.tv_porides).contains("12500"));
        // each reads its status from its due date, as the bill list does: the first, due today, 待收款 (overdue from tomorrow), as those due next year
        assertEquals("待收款", text(listed.getAdapter().getView(0, null, listed), R.id.tv_poridesstates));
        assertEquals("待收款", text(listed.getAdapter().getView(3, null, listed), R.id.tv_poridesstates));
        // the first period's deposit alone, ticked and collected by the tab's dialog, is collected at the amount it sends; its rent stays due
        assertEquals("5000.0", collectItem(lease, listed, 0, 1, null));
        waitFor(() -> "押金 5000.0 已收款 5000.0".equals(itemLine(listed, 0, 1)));
        assertEquals("租金 7500.0 未收款 0.0", itemLine(listed, 0, 0));
        assertEquals("待收款", text(listed.getAdapter().getView(0, null, listed), R.id.tv_poridesstates));
        // its 添加账单 form takes the lease's house
        lease.findViewById(R.id.add_bill).performClick();
        AddRenterBillActivity add = Robolectric.buildActivity(AddRenterBillActivity.class, shadowOf(lease).getNextStartedActivity()).setup().get();
        assertEquals("阳光花园3-201", text(FinanceBillTest.page(add, 1), R.id.et_search));
        // today's receipts count what was collected
        final TodayReceiveActivity receiptsScreen = Robolectric.setupActivity(TodayReceiveActivity.class);
        final View today = receiptsScreen.getWindow().getDecorView();
        waitFor(() -> !text(today, R.id.today_account_yue).isEmpty());
        assertEquals("账户总金额:5000.00 5000.00", text(today, R.id.today_account_yue) + " " + text(today, R.id.today_receive_money));
        // as the deposit, its row the item collected: its title, amount, house and way
        final RecyclerView receipts = (RecyclerView) today.findViewById(R.id.recyclerview);
        waitFor(() -> receipts.getChildCount() == 1);
        View row = ((android.view.ViewGroup) receipts.getChildAt(0).findViewById(R.id.ll_other_money)).getChildAt(0);
        assertEquals("押金 5,000.00元: 押金 5,000.00元 阳光花园3-201 支付宝", text(receipts.getChildAt(0), R.id.recivititle) + " " + text(receipts.getChildAt(0), R.id.moneynum) + ": "
                + text(row, R.id.receive_money) + " " + text(row, R.id.money_detail) + " " + text(row, R.id.hou_address) + " " + text(row, R.id.paytype));
        // its 账单详情 names the house too
        row.findViewById(R.id.ll_include).performClick();
        RenterBillDetailActivity bill = Robolectric.buildActivity(RenterBillDetailActivity.class, shadowOf(receiptsScreen).getNextStartedActivity()).setup().get();
        waitFor(() -> !text(bill.getWindow().getDecorView(), R.id.finnan_houdetail).isEmpty());
        assertEquals("阳光花园3-201", text(bill.getWindow().getDecorView(), R.id.finnan_houdetail));
        // and 收入流水's row: the item collected, its title, amount, day and house
        FinancialMainActivity report = Robolectric.setupActivity(FinancialMainActivity.class);
        ((android.support.v4.view.ViewPager) report.findViewById(R.id.view_pager)).setCurrentItem(1);
        waitFor(() -> !text(report.getWindow().getDecorView(), R.id.statistic_income).isEmpty());
        FinancialFlowAcrivity flow = openFlow(report, R.id.ll_income);
        FmAccountVosBean flowRow = firstDayRows(flow).get(0);
        assertEquals("押金 5000.0 " + java.time.LocalDate.now() + " 阳光花园3-201", flowRow.getSignName() + " " + flowRow.getBillAmount() + " "
                + java.time.Instant.ofEpochMilli(flowRow.getPayDate()).atZone(java.time.ZoneId.systemDefault()).toLocalDate() + " " + flowRow.getHouseName());
        // 按房源 groups it under the house
        FinanceBillTest.pick(flow.getWindow().getDecorView(), R.id.ll_search_type, 2);
        waitFor(() -> "按房源".equals(text(flow.getWindow().getDecorView(), R.id.tv_search_type))
                && (flowMonth(flow) == null || !((PayWayVosBean) flowMonth(flow).getT()).getTime().matches("\\d{4}-\\d{2}.*")));
        PayWayVosBean group = flowMonth(flow) == null ? null : (PayWayVosBean) flowMonth(flow).getT();
        assertEquals("阳光花园3-201 5000.0", group == null ? "no group" : group.getTime() + " " + group.getAllMoney());
        // the lease's detail shows the deposit its bills hold, twice the rent
        LeaseDetailActivity detail = Robolectric.buildActivity(LeaseDetailActivity.class, new Intent().putExtra("contractId", receivables.getIntExtra("contractId", 0))).setup().get();
        waitFor(() -> "李四".equals(text(detail.getWindow().getDecorView(), R.id.man_name)));
        assertEquals("5,000.00", text(detail.getWindow().getDecorView(), R.id.deposit_num));
    }

    @Test
    public void aSharedRoomChosenUnderItsCommunityNamesItOnce() throws Exception {
        // room A间 of shared house 3-301 in 小区 翠湖小区, as FmAddCommunityActivity, FMPubHzFirstActivity and FMHezuSubmitActivity send them
        saveSharedRoom(publishSharedHouse("翠湖小区", "3-301"), "A间");

        View page = registerFormOfFirstRoom();
        // the form joins the 小区 to the room's name under it, its house number and room
        assertEquals("翠湖小区3-301A间", text(page, R.id.housename_detail));
    }

    @Test
    public void theRewardPickerSetsTheAccepterItShows() throws Exception {
        // the server's accepters: one with no phone, then one with a phone
        seedJson("fangmaster/v5.0/tenant/contract/addInit/save", "{\"accepters\":[{\"name\":\"王五\",\"phone\":\"\",\"userId\":\"7\"},"
                + "{\"name\":\"赵六\",\"phone\":\"13700002222\",\"userId\":\"8\"}]}");
        publishWholeHouse("阳光花园", "3-201");
        final View page = registerFormOfFirstRoom();
        waitFor(() -> page.findViewById(R.id.rl_shang).getVisibility() == View.VISIBLE);
        // the picker lists the one phone; picking it shows that phone
        page.findViewById(R.id.tv_shangjinboy).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        assertEquals("13700002222", text(page, R.id.tv_shangjinboy));
    }

    /** Lease list → 补录合同 → the first room in the chooser: that room's register form (the plain contract). */
    private View registerFormOfFirstRoom() throws Exception {
        FmLeaseManageActivity manage = Robolectric.buildActivity(FmLeaseManageActivity.class,
                new Intent().putExtra("type", 1).putExtra("typename", "租住中")).setup().get();
        fragment(manage, AllLeaseFragment.class).getView().findViewById(R.id.tv_contract).performClick();
        RegistChooseHouActivity chooser = Robolectric.buildActivity(RegistChooseHouActivity.class, shadowOf(manage).getNextStartedActivity()).setup().get();
        final RecyclerView rooms = (RecyclerView) chooser.findViewById(R.id.rv_hou);
        waitFor(() -> rooms.getAdapter().getItemCount() > 0);
        rooms.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        rooms.layout(0, 0, 320, 600);
        rooms.getChildAt(0).performClick();
        return fragment(Robolectric.buildActivity(FmRegisterCustomerActivity.class, shadowOf(chooser).getNextStartedActivity()).setup().get(),
                RegisterCustomerFragment.class).getView();
    }

    private static Map<String, Object> fields(String... kv) {
        Map<String, Object> m = new java.util.LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put(kv[i], kv[i + 1]);
        }
        return m;
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // the register screen holds two forms; key 0 is the plain (one-period) contract
            if (type.isInstance(f) && (f.getArguments() == null || f.getArguments().getInt("key") == 0)) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

}
