package com.pelmetro.fangmasterlandlord.views.activity.contract;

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

import java.util.HashMap;
import java.util.Map;

/** Job 19: a refused signing request is gone from the requests the server lists. */
public class SignRefusedTest extends ServiceScreenTest {

    @Test
    public void refusedRequestIsNotListedAgain() throws Exception {
        Map<String, Object> request = new HashMap<>();
        request.put("community", "阳光小区");
        request.put("ban", "5");
        request.put("unitNumber", "2");
        request.put("houseNumber", "202");
        request.put("userName", "周八");
        request.put("applyStatus", "1");
        request.put("contractId", "31");
        request.put("startDate", "1798761600000");
        request.put("endDate", "1830297600000");
        seed("fangmaster/v4.3/tenant/sign/mycontract/add", request);

        FMContractRequestActivity requests = Robolectric.setupActivity(FMContractRequestActivity.class);
        RecyclerView rv = (RecyclerView) requests.findViewById(R.id.mRv);
        waitForRow(rv, "阳光小区5号楼2单元202号");
        rv.getChildAt(0).findViewById(R.id.refuse).performClick();
        Dialog refuse = ShadowDialog.getLatestDialog();
        ((EditText) refuse.findViewById(R.id.et_refuse)).setText("房子已租出");
        refuse.findViewById(R.id.submit).performClick();
        waitFor(() -> ((BaseQuickAdapter) rv.getAdapter()).getData().isEmpty());

        FMContractRequestActivity again = Robolectric.setupActivity(FMContractRequestActivity.class);
        final BaseQuickAdapter listed = (BaseQuickAdapter) ((RecyclerView) again.findViewById(R.id.mRv)).getAdapter();
        waitForRow((RecyclerView) again.findViewById(R.id.mRv), "暂无签约申请记录");
        assertTrue(listed.getData().isEmpty());
    }
}
