package com.pelmetro.fangmasterlandlord.views.activity.lease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.views.activity.LeaseDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.LeasePlanActivity;
import com.pelmetro.fangmasterlandlord.views.activity.RegisterAddBillActivity;
import com.pelmetro.fangmasterlandlord.views.activity.RegisterCusNextActivity;
import com.pelmetro.fangmasterlandlord.views.activity.SignedInScreenTest;
import com.pelmetro.library.bean.FmSubContractList;
import com.pelmetro.library.bean.SerializableMap;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Jobs 17 and 18: a lease registered on the bill step opens its detail by the id the server gave it, among other
 * leases, with its tenant and period; bills added to it are listed in its bill plan; lease management lists it as
 * let and opens it.
 */
public class LeaseCreatedTest extends SignedInScreenTest {

    @Test
    public void createdLeaseOpensByItsOwnId() throws Exception {
        Robolectric.buildActivity(FmRegisterCustomerActivity.class, new Intent().putExtra("sign_type", 0).putExtra("houseId", 77)).setup();
        Map<String, Object> lease = new HashMap<>();
        lease.put("name", "李四");
        lease.put("phone", "13900001111");
        lease.put("housingId", 77);
        lease.put("address", "滨江路8号");
        // the register form's one period, as it sends it
        FmSubContractList period = new FmSubContractList();
        period.setStartDateStr("2026-01-01");
        period.setEndDateStr("2026-12-31");
        SerializableMap params = new SerializableMap();
        params.setMap(lease);
        RegisterCusNextActivity bills = Robolectric.buildActivity(RegisterCusNextActivity.class, new Intent().putExtra("params", params)
                .putExtra("contractType", 0).putExtra("rentalway", 19).putExtra("fmSubContractList", new ArrayList<>(Arrays.asList(period)))).setup().get();
        SystemUtil.lastClickTime = 0;
        bills.findViewById(R.id.creater_contract).performClick();
        waitFor(bills::isFinishing);
        Intent toDetail = shadowOf(bills).getNextStartedActivity();
        assertEquals(LeaseDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        assertNotEquals(0, toDetail.getIntExtra("contractId", 0));

        // lease management lists it as let, and tapping it opens its detail
        FmLeaseManageActivity manage = Robolectric.buildActivity(FmLeaseManageActivity.class).setup().get();
        RecyclerView rows = null;
        for (Fragment f : manage.getSupportFragmentManager().getFragments()) {
            rows = f instanceof AllLeaseFragment ? (RecyclerView) f.getView().findViewById(R.id.mRv) : rows;
        }
        final RecyclerView list = rows;
        waitFor(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.lease_status) != null);
        assertEquals("租住中", ((TextView) list.getChildAt(0).findViewById(R.id.lease_status)).getText().toString());
        list.getChildAt(0).findViewById(R.id.rl_item).performClick();
        Intent toLease = shadowOf(manage).getNextStartedActivity();
        assertEquals(LeaseDetailActivity.class.getName(), toLease.getComponent().getClassName());
        assertEquals(toDetail.getIntExtra("contractId", 0), toLease.getIntExtra("contractId", 0));

        // another lease kept later: the detail still answers the one it names
        seedJson("fangmaster/v5.0/tenant/contract/save", "{\"contractId\":99,\"address\":\"人民路1号\",\"status\":\"5\"}");
        final LeaseDetailActivity detail = Robolectric.buildActivity(LeaseDetailActivity.class, toDetail).setup().get();
        waitFor(() -> "滨江路8号".equals(((TextView) detail.findViewById(R.id.house_adress)).getText().toString()));
        View shown = detail.getWindow().getDecorView();
        assertEquals("李四", text(shown, R.id.man_name));
        assertEquals("13900001111", text(shown, R.id.rent_phone));
        assertEquals("2026.01.01 - 2026.12.31", text(shown, R.id.contract_sta_end));

        // two bills added to the lease, as its bill step's "添加账单" opens the form: both are in its bill plan
        for (String[] fee : new String[][]{{"水费", "100"}, {"电费", "50"}}) {
            RegisterAddBillActivity add = Robolectric.buildActivity(RegisterAddBillActivity.class, new Intent()
                    .putExtra("contractId", toDetail.getIntExtra("contractId", 0)).putExtra("addbilltype", 1)).setup().get();
            ((TextView) add.findViewById(R.id.choose_feetype)).setText(fee[0]);
            ((TextView) add.findViewById(R.id.edit_customername)).setText(fee[1]);
            ((TextView) add.findViewById(R.id.choose_yingshoutime)).setText("2026-02-01");
            add.findViewById(R.id.register_addbill_sure).performClick();
            waitFor(add::isFinishing);
        }
        detail.findViewById(R.id.tv_content).performClick();
        LeasePlanActivity plan = Robolectric.buildActivity(LeasePlanActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        final RecyclerView others = (RecyclerView) plan.findViewById(R.id.otherRv);
        waitFor(() -> others.getAdapter() != null && titles(others).containsAll(Arrays.asList("水费", "电费")));
    }

    private static List<String> titles(RecyclerView rows) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            titles.add(text(rows.getChildAt(i), R.id.tv_tittle));
        }
        return titles;
    }
}
