/*
 * Drives the lease register form through its renewal and change-of-room modes with Robolectric,
 * under the signed-in setup that SignedInScreenTest provides. The renewal test opens
 * FmRegisterCustomerActivity with the old lease and sign_type 2. It checks what the form carries
 * over and that the quota dialog blocks an electronic contract, then follows the params map into
 * RegisterCusNextActivity and its bill total. The change-of-room test seeds the old lease, walks
 * FmChangeRoomActivity up to the chooser intent, builds the chooser's hand-off to the register
 * form by hand and commits in the bill step. It then reads the outcome back from the lease list
 * and from two lease detail screens.
 */
package com.pelmetro.fangmasterlandlord.views.activity.lease;

import static com.pelmetro.fangmasterlandlord.views.activity.lease.LeaseRegisterTenantTest.fragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.views.activity.LeaseDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.RegistChooseHouActivity;
import com.pelmetro.fangmasterlandlord.views.activity.RegisterCusNextActivity;
import com.pelmetro.fangmasterlandlord.views.activity.SignedInScreenTest;
import com.pelmetro.library.bean.FmLeaseManageBean;
import com.pelmetro.library.bean.SerializableMap;
import com.pelmetro.library.bean.lease.LeaseConTractBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * The lease detail's renewal and change of room: both go through the register form, which keeps
 * the electronic-contract quota check and carries the old lease into the new one.
 */
public class LeaseRenewChangeTest extends SignedInScreenTest {

    @Test
    public void renewalStartsTheDayAfterTheOldLeaseAndNeedsQuotaForAnElectronicContract() throws Exception {
        // The old lease's end time in epoch milliseconds; the renewal's start date is asserted
        // below to fall exactly one day (86,400,000 ms) after it.
        long end = 1798675200000L;
        // Gson fills the bean straight from JSON; of these fields, the test checks only how
        // tenantName, rentBill and endTime surface in the form and the bills.
        LeaseConTractBean.ContractBean old = new Gson().fromJson("{\"community\":\"阳光花园\",\"houseNumber\":\"3-201\",\"tenantName\":\"李四\","
                + "\"tenantPhone\":\"13900001111\",\"rentBill\":2000,\"endTime\":" + end + "}", LeaseConTractBean.ContractBean.class);
        // These extras are what the register form reads: the old lease under "bean", its id 31,
        // the room, and sign_type 2, which gives the renewal title asserted next.
        Bundle extras = new Bundle();
        extras.putSerializable("bean", old);
        extras.putInt("contractId", 31);
        extras.putInt("rentalway", 18);
        extras.putInt("houseId", 77);
        extras.putInt("sign_type", 2);
        // setup() takes the activity through create, start and resume, so the form's fragment
        // exists by the next lines.
        FmRegisterCustomerActivity activity = Robolectric.buildActivity(FmRegisterCustomerActivity.class, new Intent().putExtras(extras)).setup().get();
        assertEquals("续租签约(1/2)", ((TextView) activity.findViewById(R.id.tv_tittle)).getText().toString());
        // The form's fields live in the view of the RegisterCustomerFragment that sits inside the
        // activity, not in the activity's own layout.
        final View page = fragment(activity, RegisterCustomerFragment.class).getView();
        // The assertions below run only after the template name 标准租赁合同 has appeared, so they do
        // not read a half-filled form.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "标准租赁合同".equals(text(page, R.id.contract_moban_txt));
            }
        });
        assertEquals("李四", text(page, R.id.continue_user_name));
        // Worked through: the form shows end + 86,400,000 ms in the same format MyTimeUtils uses,
        // so a lease ending on one day renews from the next.
        assertEquals(MyTimeUtils.fromatTime(end + 86400000L), text(page, R.id.tx_startime));
        // With sign_type 2, the ll_regist_customer block is hidden, so the tenant comes only from
        // the old lease.
        assertEquals(View.GONE, page.findViewById(R.id.ll_regist_customer).getVisibility());

        // an electronic contract needs the purchased quota, which this account has not
        page.findViewById(R.id.tv_oneyear).performClick();
        // lastClickTime is zeroed before each submit press, so the press does not depend on how
        // soon it follows the last recorded click.
        SystemUtil.lastClickTime = 0;
        page.findViewById(R.id.btnadd_customer).performClick();
        // The blocked press starts no activity; the dialog left showing is the only result.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // After the switch to tv_com_contract, the same press goes through; contractType 1 in the
        // params below reflects this choice.
        page.findViewById(R.id.tv_com_contract).performClick();
        ((EditText) page.findViewById(R.id.edit_owner_adddeposit)).setText("300");
        SystemUtil.lastClickTime = 0;
        page.findViewById(R.id.btnadd_customer).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegisterCusNextActivity.class.getName(), next.getComponent().getClassName());
        // The form passes everything to the bill step as one map wrapped in a SerializableMap
        // extra named "params".
        Map<String, Object> params = ((SerializableMap) next.getSerializableExtra("params")).getMap();
        // assertEquals on Objects compares the boxed types too, so ids must arrive as Integer
        // (31), while billDeposit must be the Double 300.0 parsed from the typed "300".
        assertEquals(31, params.get("contractId"));
        // renenwContract (spelled as the form writes it) carries the sign_type 2 of the renewal.
        assertEquals(2, params.get("renenwContract"));
        assertEquals(-1, params.get("depositPayType"));
        assertEquals(300.0, params.get("billDeposit"));
        assertEquals(1, params.get("contractType"));

        // the bill step lists the bills the server works out for the renewal's one term (a year at 2000, 付三, and the 300 added deposit), and no lease among them
        final RegisterCusNextActivity bills = Robolectric.buildActivity(RegisterCusNextActivity.class, next).setup().get();
        // The total is empty until the bill step's answer arrives, so the test waits for any text
        // before it compares.
        waitFor(() -> text(bills.getWindow().getDecorView(), R.id.bill_total_money).length() > 0);
        // Worked through: 12 months at 2000 is 24,000, plus the 300 added deposit, gives 24,300,
        // shown with a thousands separator and two decimals.
        assertEquals("¥ 24,300.00", text(bills.getWindow().getDecorView(), R.id.bill_total_money));
        assertEquals(1, ((RecyclerView) bills.findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    @Test
    public void changeOfRoomNeedsADateAndCarriesTheOldLeaseIntoTheNewRegistration() throws Exception {
        // the lease as the bill step signed it (kept as 31), with what the server works out for its check-out
        seedJson("fangmaster/v5.0/tenant/contract/addContract", "{\"id\":\"31\",\"name\":\"李四\",\"phone\":\"13900001111\",\"houseName\":\"阳光花园3-201\","
                + "\"fmSubContractJson\":\"[{\\\"startDateStr\\\":\\\"2026-01-01\\\",\\\"endDateStr\\\":\\\"2026-12-31\\\",\\\"rentMoney\\\":2000}]\","
                + "\"startDate\":\"2026-01-01\",\"endDate\":\"2026-12-31\",\"realName\":\"张房东\",\"userId\":6,\"billRent\":2000,\"billDeposit\":2000,\"depositPayType\":1,"
                + "\"fmContractVoCopyList\":[{\"title\":\"押金\",\"amountReceivable\":2000,\"receivablesStatus\":2,\"periodsStartDate\":1767225600000,"
                + "\"periodsEndDate\":1798675200000}],\"returnHouseReasonList\":[],\"receivablesMethod\":[],\"enclosureUrls\":[],"
                + "\"meterReadVoList\":[],\"fmHandoverThingsLists\":[],\"fmHandoverBillLists\":[]}");
        // Only the contract id is passed; the screen fills itself from the seeded addContract
        // answer, which is why the wait below keys on the tenant's name.
        FmChangeRoomActivity change = Robolectric.buildActivity(FmChangeRoomActivity.class, new Intent().putExtra("contractId", 31)).setup().get();
        final View screen = change.getWindow().getDecorView();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "李四".equals(text(screen, R.id.user_name));
            }
        });
        change.findViewById(R.id.huan_next).performClick();
        // Without a chosen day, Next is refused with a toast.
        assertEquals("请选择换房时间", ShadowToast.getTextOfLatestToast());

        // Opening the time picker and pressing tv_finish accepts the picker's default day; that
        // day is read back from the screen and must match what is sent on.
        change.findViewById(R.id.starttime_rl).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish).performClick();
        String day = text(screen, R.id.tx_startime);
        change.findViewById(R.id.huan_next).performClick();
        Intent choose = shadowOf(change).getNextStartedActivity();
        assertEquals(RegistChooseHouActivity.class.getName(), choose.getComponent().getClassName());
        // sign_type 3 marks change of room; the register form shows 换房(2/3) for it further down.
        assertEquals(3, choose.getIntExtra("sign_type", 0));
        // mapFirst carries the old lease's part of the change: its id, the chosen day and the
        // exchange items.
        Map<String, Object> first = ((SerializableMap) choose.getSerializableExtra("mapFirst")).getMap();
        assertEquals(31, first.get("oldContractId"));
        assertEquals(day, first.get("exchangeTimeStr"));
        // the old deposit is paid back into the new lease
        assertEquals(-2000.0, first.get("exchangeHouseItems[0].amountReceivable"));
        assertEquals(3, first.get("exchangeHouseItems[0].operType"));

        // the chooser adds the new room and opens the register form, as it does for every mode but 2, 4, 5, 6
        Intent register = new Intent(choose).setClass(change, FmRegisterCustomerActivity.class)
                .putExtra("rentalway", 18).putExtra("houseId", 78).putExtra("projectName", "阳光花园").putExtra("roomNo", "5-502");
        FmRegisterCustomerActivity activity = Robolectric.buildActivity(FmRegisterCustomerActivity.class, register).setup().get();
        assertEquals("换房(2/3)", ((TextView) activity.findViewById(R.id.tv_tittle)).getText().toString());
        final View page = fragment(activity, RegisterCustomerFragment.class).getView();
        // The heading joins projectName and roomNo with no separator: 阳光花园 + 5-502.
        assertEquals("阳光花园5-502", text(page, R.id.changeroom_housename_detail));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "标准租赁合同".equals(text(page, R.id.contract_moban_txt));
            }
        });
        // The ordinary contract avoids the quota dialog; with a one-year term and rent 2600, this
        // is the lease the list and bills are checked against below.
        page.findViewById(R.id.tv_com_contract).performClick();
        page.findViewById(R.id.tv_oneyear).performClick();
        ((EditText) page.findViewById(R.id.edit_retal)).setText("2600");
        SystemUtil.lastClickTime = 0;
        page.findViewById(R.id.btnadd_customer).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegisterCusNextActivity.class.getName(), next.getComponent().getClassName());
        Map<String, Object> params = ((SerializableMap) next.getSerializableExtra("params")).getMap();
        // The register form merges mapFirst into its own params: the old lease id 31 sits beside
        // the new housingId 78 and the tenant's name from the old lease.
        assertEquals(31, params.get("oldContractId"));
        assertEquals(78, params.get("housingId"));
        assertEquals("李四", params.get("name"));

        // the bill step commits the change: the old lease ends, and a new lease at the new rent is listed beside it
        RegisterCusNextActivity bills = Robolectric.buildActivity(RegisterCusNextActivity.class, next).setup().get();
        SystemUtil.lastClickTime = 0;
        // creater_contract submits the bill step, and the activity finishing marks that the
        // submission has returned.
        bills.findViewById(R.id.creater_contract).performClick();
        waitFor(bills::isFinishing);
        FmLeaseManageActivity manage = Robolectric.buildActivity(FmLeaseManageActivity.class).setup().get();
        // The lambda below cannot assign captured locals, so the rows are gathered into a final
        // list and the new lease's id into a one-element array.
        final List<String> leases = new ArrayList<>();
        final int[] changed = new int[1];
        waitFor(() -> {
            // The list is rebuilt on every poll, so rows from an earlier poll are not counted
            // twice.
            leases.clear();
            for (Fragment f : manage.getSupportFragmentManager().getFragments()) {
                // Only AllLeaseFragment's mRv is read; any other fragment, or a list with no
                // adapter yet, contributes an empty list.
                RecyclerView rows = f instanceof AllLeaseFragment ? (RecyclerView) f.getView().findViewById(R.id.mRv) : null;
                for (Object lease : rows != null && rows.getAdapter() != null ? ((BaseQuickAdapter) rows.getAdapter()).getData() : new ArrayList<>()) {
                    FmLeaseManageBean row = (FmLeaseManageBean) lease;
                    // Each row becomes "house rent label", for example "阳光花园3-201 2000.0 已换房"; a
                    // row with no label ends in a space.
                    leases.add(row.getHouseNumber() + " " + row.getRentBill() + " " + (row.getLabel().isEmpty() ? "" : row.getLabel().get(0).getText()));
                    // The contract id of the row at rent 2600 is kept for the receivables check at
                    // the end.
                    changed[0] = row.getRentBill() == 2600 ? row.getContractId() : changed[0];
                }
            }
            return !leases.isEmpty();
        });
        assertTrue(leases.toString(), leases.contains("阳光花园3-201 2000.0 已换房"));
        // Only the new lease's rent and label are checked, not its house number.
        assertTrue(leases.toString(), leases.stream().anyMatch(l -> l.endsWith(" 2600.0 租住中")));
        // the old lease is ended: its detail offers no check-out, change of room or renewal again
        LeaseDetailActivity ended = Robolectric.buildActivity(LeaseDetailActivity.class, new Intent().putExtra("contractId", 31)).setup().get();
        waitFor(() -> "李四".equals(text(ended.getWindow().getDecorView(), R.id.man_name)));
        assertFalse(ended.findViewById(R.id.more_function).isEnabled());
        // the new lease's receivables tab lists its rent bills, a quarter's 7,800 each
        LeaseDetailActivity tab = Robolectric.buildActivity(LeaseDetailActivity.class, new Intent().putExtra("contractId", changed[0]).putExtra("position", "1")).setup().get();
        final ListView listed = (ListView) tab.findViewById(R.id.mRecyclerViewOld);
        waitFor(() -> listed.getAdapter() != null && listed.getAdapter().getCount() > 0);
        String bill = text(listed.getAdapter().getView(0, null, listed), R.id.tv_porides);
        // Worked through: 2600 a month over a three-month term is 7,800, and a one-year lease paid
        // this way has 12 / 3 = 4 bills.
        assertTrue(bill, listed.getAdapter().getCount() == 4 && bill.contains("7800"));
    }
}
