/*
 * Drives two tenant-registration screens in one test. First it seeds a project with one room, taps
 * that room's row, and checks that FmRegisterCustomerActivity is started with the project name,
 * room number and project id while the chooser finishes. Then it builds RegisterAddBillActivity
 * from an intent with one pay sign, a period start, period and contract ids and a bill type.
 * Confirming without a fee type gives a toast, and picking the fee in the dialog fills the field.
 * A later confirm with an amount finishes the screen with result code 1102.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.lease.FmRegisterCustomerActivity;
import com.pelmetro.library.bean.FmContractAddInitBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Registering a tenant starts by choosing a project and one of its rooms; on the bill plan
 * a fee is added to a period, and a bill without its fee type is refused.
 */
public class RegisterTenantTest extends SignedInScreenTest {

    @Test
    public void roomIsChosenAndABillAdded() throws Exception {
        Map<String, Object> project = new HashMap<>();
        project.put("id", 3);
        project.put("name", "阳光公寓");
        project.put("address", "朝阳路1号");
        project.put("type", 1);
        project.put("houseName", "101");
        project.put("houseId", 8);
        project.put("houseType", 2);
        seed("fangmaster/v5/region/add", project);

        final RegistChooseHouActivity choose = Robolectric.setupActivity(RegistChooseHouActivity.class);
        final RecyclerView rooms = (RecyclerView) choose.findViewById(R.id.rv_hou);
        waitFor(() -> rooms.getAdapter().getItemCount() == 1);
        // Rows.of measures and lays the list out at a fixed size first. A RecyclerView creates no
        // child views until it is laid out, so getChildAt would otherwise return null.
        Rows.of(rooms, 0).performClick();
        Intent register = shadowOf(choose).getNextStartedActivity();
        assertEquals(FmRegisterCustomerActivity.class.getName(), register.getComponent().getClassName());
        assertEquals("阳光公寓", register.getStringExtra("projectName"));
        assertEquals("101", register.getStringExtra("roomNo"));
        assertEquals(3, register.getIntExtra("projectId", 0));
        // The chooser is expected to close itself after handing off, so going back does not return
        // to it.
        assertTrue(choose.isFinishing());

        Intent addBill = new Intent()
                .putExtra("paySign", (Serializable) Collections.singletonList(new FmContractAddInitBean.PaySignBean(5, "水费")))
                .putExtra("periodsStartDate", 1893456000000L).putExtra("zhangqiId", 2).putExtra("contractId", 9)
                .putExtra("addbilltype", 1);
        // buildActivity with the prepared intent lets the screen read the pay signs and ids during
        // create, before any tap.
        final RegisterAddBillActivity bill = Robolectric.buildActivity(RegisterAddBillActivity.class, addBill).setup().get();
        bill.findViewById(R.id.register_addbill_sure).performClick();
        assertEquals("请选择费用类型", ShadowToast.getTextOfLatestToast());
        bill.findViewById(R.id.choose_feetype).performClick();
        // Only one pay sign is passed in. Submitting the picker dialog without moving it is
        // therefore expected to pick that fee, so the field should show its name.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        assertEquals("水费", ((TextView) bill.findViewById(R.id.choose_feetype)).getText().toString());
        ((EditText) bill.findViewById(R.id.edit_customername)).setText("80");
        // the confirm button ignores a second press within three seconds
        Thread.sleep(3100);
        bill.findViewById(R.id.register_addbill_sure).performClick();
        waitFor(bill::isFinishing);
        // The wait ends only when the screen finishes, and only then is its result code read.
        assertEquals(1102, shadowOf(bill).getResultCode());
    }
}
