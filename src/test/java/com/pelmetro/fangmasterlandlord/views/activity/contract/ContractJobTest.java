package com.pelmetro.fangmasterlandlord.views.activity.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import com.pelmetro.fangmasterlandlord.MainActivity;
import com.pelmetro.fangmasterlandlord.views.activity.FmEsignRenZhengActivity;
import com.pelmetro.fangmasterlandlord.views.activity.LeaseDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.LoadESignPoActivity;
import com.pelmetro.fangmasterlandlord.views.activity.Rows;
import com.pelmetro.fangmasterlandlord.views.activity.houman.HouseScreenTest;
import com.pelmetro.fangmasterlandlord.views.activity.lease.AllLeaseFragment;
import com.pelmetro.fangmasterlandlord.views.activity.lease.FmBackRoomActivity;
import com.pelmetro.fangmasterlandlord.views.activity.lease.FmLeaseManageActivity;
import com.pelmetro.fangmasterlandlord.views.activity.lease.FmRegisterCustomerActivity;
import com.pelmetro.fangmasterlandlord.views.activity.morefuction.AllToDoActivity;
import com.pelmetro.fangmasterlandlord.views.activity.newhm.FmHouseFenXiActivity;
import com.pelmetro.fangmasterlandlord.views.activity.valueadd.electcontract.ElectContractBuyActivity;
import com.pelmetro.library.app.Constants;
import com.pelmetro.library.bean.FmContractBean;
import com.pelmetro.library.bean.FmSubContractList;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.repair.ServiceScreenTest;
import com.pelmetro.fangmasterlandlord.views.view.RenZhengDialog;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.rv.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/** Contracts awaiting the renter's confirmation, and renters' requests to sign. */
public class ContractJobTest extends ServiceScreenTest {

    @Test
    public void contractAwaitingConfirmationIsListed() throws Exception {
        FMWaitConfirmActivity none = Robolectric.setupActivity(FMWaitConfirmActivity.class);
        waitForRow((RecyclerView) none.findViewById(R.id.mRv), "暂无签约申请记录");

        // an electronic lease as the bill step signs it: tenant, house and period under the names the form sends
        Map<String, Object> contract = new HashMap<>();
        contract.put("name", "李四");
        contract.put("phone", "13900003333");
        contract.put("houseName", "阳光小区3-101");
        contract.put("contractType", "0");
        contract.put("fmSubContractJson", "[{\"startDateStr\":\"2027-01-01\",\"endDateStr\":\"2027-12-31\",\"rentMoney\":2500}]");
        seed("fangmaster/v5.0/tenant/contract/addContract", contract);

        FMWaitConfirmActivity wait = Robolectric.setupActivity(FMWaitConfirmActivity.class);
        RecyclerView rv = (RecyclerView) wait.findViewById(R.id.mRv);
        waitForRow(rv, "李四(13900003333)");
        assertTrue(shows(row(rv, 0), "2500元"));
        assertTrue(shows(row(rv, 0), "2027.01.01-2027.12.31"));
    }

    /** A request is agreed to only with e-contract quota left; a refusal with its reason drops it from the list, and the server lists it no more. */
    @Test
    public void signRequestNeedsQuotaToAgreeAndGoesWhenRefused() throws Exception {
        seedRequestFor202("userName", "周八", "userPhone", "13900006666", "contractId", "31");

        final FMContractRequestActivity requests = Robolectric.setupActivity(FMContractRequestActivity.class);
        final RecyclerView rv = (RecyclerView) requests.findViewById(R.id.mRv);
        waitForRow(rv, "阳光小区5号楼2单元202号");

        row(rv, 0).findViewById(R.id.agree).performClick();
        Dialog quota = ShadowDialog.getLatestDialog();
        assertTrue(shows(quota.getWindow().getDecorView(), "电子合同录入加油包可用余量不足,请及时购买!"));
        quota.dismiss();

        row(rv, 0).findViewById(R.id.refuse).performClick();
        Dialog refuse = ShadowDialog.getLatestDialog();
        ((EditText) refuse.findViewById(R.id.et_refuse)).setText("房子已租出");
        refuse.findViewById(R.id.submit).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((BaseQuickAdapter) rv.getAdapter()).getData().isEmpty();
            }
        });
        assertNotNull(ShadowToast.getTextOfLatestToast());

        // the server lists the refused request no more
        FMContractRequestActivity again = Robolectric.setupActivity(FMContractRequestActivity.class);
        final BaseQuickAdapter listed = (BaseQuickAdapter) ((RecyclerView) again.findViewById(R.id.mRv)).getAdapter();
        waitForRow((RecyclerView) again.findViewById(R.id.mRv), "暂无签约申请记录");
        assertTrue(listed.getData().isEmpty());
    }

    /** A renter's request to sign for 阳光小区5号楼2单元202号 (the renter app's act), with the further fields given as name, value pairs. */
    private void seedRequestFor202(String... more) throws Exception {
        Map<String, Object> request = new HashMap<>();
        for (int i = 0; i < more.length; i += 2) {
            request.put(more[i], more[i + 1]);
        }
        request.put("community", "阳光小区");
        request.put("ban", "5");
        request.put("unitNumber", "2");
        request.put("houseNumber", "202");
        request.put("applyStatus", "1");
        request.put("startDate", "1798761600000");
        request.put("endDate", "1830297600000");
        seed("fangmaster/v4.3/tenant/sign/mycontract/add", request);
    }

    /** An e-contract pack paid from the balance counts: 同意 then opens the lease form for the request, where no quota was left before. */
    @Test
    public void aContractPackBoughtFromTheBalanceLetsARequestBeAgreed() throws Exception {
        seedRequestFor202();
        seedJson("fangmaster/v4.3/tenant/account/index/save", "{\"cashBill\":200}");

        // the 50-contract pack, chosen first, paid from the balance; the screen then stores the counts the server answers
        ElectContractBuyActivity pack = Robolectric.setupActivity(ElectContractBuyActivity.class);
        waitFor(() -> "180.00".equals(((android.widget.TextView) pack.findViewById(R.id.pay_num)).getText().toString()));
        pack.findViewById(R.id.rl_account).performClick();
        pack.findViewById(R.id.go_pay).performClick();
        waitFor(() -> PrefUtils.getInt(Constants.ELECTSURPLUSNUM) == 50);

        final FMContractRequestActivity requests = Robolectric.setupActivity(FMContractRequestActivity.class);
        final RecyclerView rv = (RecyclerView) requests.findViewById(R.id.mRv);
        waitForRow(rv, "阳光小区5号楼2单元202号");
        row(rv, 0).findViewById(R.id.agree).performClick();
        assertEquals(FmRegisterCustomerActivity.class.getName(), next(requests).getComponent().getClassName());

        // with 1 to 10 left, 先录合同,一会买 opens the form for the request agreed to, here the second
        seedRequestFor202("contractId", "32");
        PrefUtils.putInt(Constants.ELECTSURPLUSNUM, 5);
        FMContractRequestActivity again = Robolectric.setupActivity(FMContractRequestActivity.class);
        BaseQuickAdapter two = (BaseQuickAdapter) ((RecyclerView) again.findViewById(R.id.mRv)).getAdapter();
        waitFor(() -> two.getData().size() == 2);
        row((RecyclerView) again.findViewById(R.id.mRv), 1).findViewById(R.id.agree).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cancle).performClick();
        assertEquals(((FmContractBean.MyContractsBean) two.getData().get(1)).getContractId(), next(again).getIntExtra("contractId", 0));
    }

    /**
     * E-signing asks for the real-person check until the landlord has verified: the home read marks a new account unverified, so
     * 同意 opens the check; once the signature page has kept the verification, the home read marks it verified and 同意 opens the form.
     */
    @Test
    public void agreeingAsksForTheRealPersonCheckUntilTheLandlordVerified() throws Exception {
        seedRequestFor202();
        // a 50-contract pack the account bought from its balance by its own call
        seedJson("fangmaster/v4.3/tenant/account/index/save", "{\"cashBill\":200}");
        Map<String, Object> pay = new HashMap<>();
        pay.put("payType", 3);
        pay.put("productNo", "EC50");
        pay.put("tag", PrefUtils.getString("TAG"));
        assertTrue(RestClient.getClient().contractmealpay(pay).execute().body().getApiResult().isSuccess());
        PrefUtils.putString("USER", "{\"phone\":\"" + phone + "\"}");
        PrefUtils.putString("str_nick_name", "");
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> PrefUtils.getInt(Constants.ELECTSURPLUSNUM) == 50);

        FMContractRequestActivity requests = Robolectric.setupActivity(FMContractRequestActivity.class);
        RecyclerView rv = (RecyclerView) requests.findViewById(R.id.mRv);
        waitForRow(rv, "阳光小区5号楼2单元202号");
        row(rv, 0).findViewById(R.id.agree).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof RenZhengDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        FmEsignRenZhengActivity check = Robolectric.buildActivity(FmEsignRenZhengActivity.class, next(requests)).setup().get();
        type(check, R.id.real_name, "张三");
        type(check, R.id.real_idnum, "11010519491231002X");
        check.findViewById(R.id.tv_next).performClick();
        LoadESignPoActivity sign = Robolectric.buildActivity(LoadESignPoActivity.class, next(check)).setup().get();
        sign.SealDateValue("data:image/png;base64,iVBORw0KGgo=");
        waitForFinish(sign);

        // the next home read, all its answers in, leaves 同意 to open the lease form
        Robolectric.buildActivity(MainActivity.class).setup();
        for (int quiet = 0; quiet < 5; quiet = backend.idle() && shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        FMContractRequestActivity again = Robolectric.setupActivity(FMContractRequestActivity.class);
        RecyclerView listed = (RecyclerView) again.findViewById(R.id.mRv);
        waitForRow(listed, "阳光小区5号楼2单元202号");
        row(listed, 0).findViewById(R.id.agree).performClick();
        Intent opened = next(again);
        assertEquals(FmRegisterCustomerActivity.class.getName(), opened.getComponent().getClassName());

        // the form is the renter's: the landlord's own verification fills none of its fields
        final View shown = leaseFormPage(opened);
        waitFor(() -> "标准租赁合同".equals(((android.widget.TextView) shown.findViewById(R.id.contract_moban_txt)).getText().toString()));
        assertEquals("", ((EditText) shown.findViewById(R.id.edit_idnumber)).getText().toString());
    }

    /**
     * 历史签约 lists no request until one is agreed and signed; that one then leaves 签约申请 and 待办's count for 历史签约, its lease
     * lists its bill, and its check-out ends it and leaves its house vacant.
     */
    @Test
    public void signedRequestLeavesTheRequestsForTheHistory() throws Exception {
        int house = publishWholeHouse("绿地小区", "1-101");
        seedRequestFor202("userName", "赵六", "houseId", "" + house);
        seedRequestFor202("userName", "钱七");
        FMContractHoustoryActivity none = Robolectric.setupActivity(FMContractHoustoryActivity.class);
        waitForRow((RecyclerView) none.findViewById(R.id.mRv), "暂无历史签约记录");
        final View todo = Robolectric.setupActivity(AllToDoActivity.class).getWindow().getDecorView();
        waitFor(() -> "2".equals(text(todo, R.id.wait_rent_apply_sign_num)));

        FMContractRequestActivity requests = Robolectric.setupActivity(FMContractRequestActivity.class);
        waitForRow((RecyclerView) requests.findViewById(R.id.mRv), "钱七");
        // 同意 on the first row opens the lease form for 赵六's request, and 生成合同 signs it
        int zhao = ((FmContractBean.MyContractsBean) ((BaseQuickAdapter) ((RecyclerView) requests.findViewById(R.id.mRv)).getAdapter()).getData().get(0)).getContractId();
        final View form = leaseFormPage(new Intent().putExtra("contractId", zhao).putExtra("sign_type", 4));
        waitFor(() -> "赵六".equals(text(form, R.id.requst_person)));
        signLease(zhao, "赵六", house);

        FMContractRequestActivity again = Robolectric.setupActivity(FMContractRequestActivity.class);
        RecyclerView left = (RecyclerView) again.findViewById(R.id.mRv);
        waitForRow(left, "钱七");
        assertEquals(1, ((BaseQuickAdapter) left.getAdapter()).getData().size());
        final View counted = Robolectric.setupActivity(AllToDoActivity.class).getWindow().getDecorView();
        waitFor(() -> "1".equals(text(counted, R.id.wait_rent_apply_sign_num)));
        RecyclerView history = (RecyclerView) Robolectric.setupActivity(FMContractHoustoryActivity.class).findViewById(R.id.mRv);
        waitForRow(history, "赵六");
        assertEquals(1, ((BaseQuickAdapter) history.getAdapter()).getData().size());
        // the lease's 应收账务 lists its bill, a year's rent not yet received, and collects it there
        LeaseDetailActivity lease = Robolectric.buildActivity(LeaseDetailActivity.class, new Intent().putExtra("contractId", zhao).putExtra("position", "1")).setup().get();
        ListView bills = (ListView) lease.findViewById(R.id.mRecyclerViewOld);
        waitFor(() -> bills.getAdapter() != null && bills.getAdapter().getCount() > 0);
        assertEquals("租金 31200.0 未收款 0.0", itemLine(bills, 0, 0));
        // check-out, as for a lease made on 补录合同, has the lease's house, term and its bill still to collect
        FmBackRoomActivity checkOut = Robolectric.buildActivity(FmBackRoomActivity.class, new Intent().putExtra("contractId", zhao)).setup().get();
        View back = checkOut.getWindow().getDecorView();
        waitFor(() -> !text(back, R.id.lease_time).isEmpty());
        assertEquals("绿地小区1-101 2027-01-01-2027-12-31 31,200.00元", text(back, R.id.house_info) + " " + text(back, R.id.lease_time) + " " + text(back, R.id.total_money));
        collectBill(lease, bills, 0);
        // 确认退房 ends the lease (更多功能 and 续租 off) and leaves its house vacant
        confirmCheckOut(checkOut);
        View ended = Robolectric.buildActivity(LeaseDetailActivity.class, new Intent().putExtra("contractId", zhao)).setup().get().getWindow().getDecorView();
        waitFor(() -> "赵六".equals(text(ended, R.id.man_name)));
        assertEquals("false false", ended.findViewById(R.id.more_function).isEnabled() + " " + ended.findViewById(R.id.continued_room).isEnabled());
        RecyclerView cards = (RecyclerView) Robolectric.setupActivity(FmHouseFenXiActivity.class).findViewById(R.id.rv);
        waitFor(() -> Rows.of(cards, 0) != null && HouseScreenTest.texts(cards).contains("整租式房源数量:1间|"));
        assertEquals("0", text(HouseScreenTest.rowOf(cards, "整租式房源数量:1间"), R.id.tv_yizu_num));
    }

    /** Agreeing a request opens the lease form with its templates and tenant; the confirmed lease awaits the renter's confirmation. */
    @Test
    public void agreedRequestIsConfirmedIntoALeaseAwaitingConfirmation() throws Exception {
        Map<String, Object> request = new HashMap<>();
        request.put("userName", "周八");
        request.put("userPhone", "13900006666");
        request.put("applyStatus", "1");
        request.put("contractId", "31");
        seed("fangmaster/v4.3/tenant/sign/mycontract/add", request);

        // the form that 同意 opens for the request
        final View shown = leaseFormPage(new Intent().putExtra("contractId", 31).putExtra("sign_type", 4).putExtra("rentalway", 19));
        waitFor(() -> "周八".equals(((android.widget.TextView) shown.findViewById(R.id.requst_person)).getText().toString()));
        assertEquals("标准租赁合同", ((android.widget.TextView) shown.findViewById(R.id.contract_moban_txt)).getText().toString());
        assertEquals("每期提前3天收租", ((android.widget.TextView) shown.findViewById(R.id.rentaldata_tx)).getText().toString());

        signLease(31, "周八", 0);

        FMWaitConfirmActivity wait = Robolectric.setupActivity(FMWaitConfirmActivity.class);
        RecyclerView rv = (RecyclerView) wait.findViewById(R.id.mRv);
        waitForRow(rv, "周八(13900006666)");
        assertTrue(shows(row(rv, 0), "2600元"));

        // lease management lists it; its detail shows the deposit as its bills work it out: none
        FmLeaseManageActivity manage = Robolectric.setupActivity(FmLeaseManageActivity.class);
        RecyclerView rows = null;
        for (Fragment f : manage.getSupportFragmentManager().getFragments()) {
            rows = f instanceof AllLeaseFragment ? (RecyclerView) f.getView().findViewById(R.id.mRv) : rows;
        }
        final RecyclerView leases = rows;
        waitFor(() -> row(leases, 0) != null && row(leases, 0).findViewById(R.id.rl_item) != null);
        row(leases, 0).findViewById(R.id.rl_item).performClick();
        final LeaseDetailActivity detail = Robolectric.buildActivity(LeaseDetailActivity.class, shadowOf(manage).getNextStartedActivity()).setup().get();
        waitFor(() -> "周八".equals(text(detail.getWindow().getDecorView(), R.id.man_name)));
        assertEquals("0.00", text(detail.getWindow().getDecorView(), R.id.deposit_num));
    }

    /** 生成合同: the bill step confirms the lease for the request that contractId names, on the house it names, as the form sends it. */
    private void signLease(int contractId, String name, int house) throws Exception {
        Map<String, Object> lease = new HashMap<>();
        lease.put("tag", PrefUtils.getString("TAG"));
        lease.put("contractId", contractId);
        lease.put("name", name);
        lease.put("phone", "13900006666");
        lease.put("housingId", house);
        lease.put("contractType", 0);
        // 押零 on the rent, as the form sends a deposit it works out: the rent and its multiple
        lease.put("billDeposit", "2600");
        lease.put("depositPayType", 0);
        FmSubContractList period = new FmSubContractList();
        period.setStartDateStr("2027-01-01");
        period.setEndDateStr("2027-12-31");
        period.setRentMoney(2600);
        commitBills(lease, 4, period);
    }
}
