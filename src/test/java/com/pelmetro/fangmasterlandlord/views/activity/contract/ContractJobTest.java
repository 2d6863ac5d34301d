package com.pelmetro.fangmasterlandlord.views.activity.contract;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.repair.ServiceScreenTest;
import com.pelmetro.library.views.rv.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/** Job 19: contracts awaiting the renter's confirmation, and renters' requests to sign. */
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
        Map<String, Object> request = new HashMap<>();
        request.put("community", "阳光小区");
        request.put("ban", "5");
        request.put("unitNumber", "2");
        request.put("houseNumber", "202");
        request.put("userName", "周八");
        request.put("userPhone", "13900006666");
        request.put("applyStatus", "1");
        request.put("contractId", "31");
        request.put("startDate", "1798761600000");
        request.put("endDate", "1830297600000");
        seed("fangmaster/v4.3/tenant/sign/mycontract/add", request);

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
}
