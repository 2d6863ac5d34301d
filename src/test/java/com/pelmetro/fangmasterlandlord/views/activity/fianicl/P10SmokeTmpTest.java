package com.pelmetro.fangmasterlandlord.views.activity.fianicl;

import android.app.Activity;
import android.content.Intent;

import com.pelmetro.fangmasterlandlord.views.activity.SignedInScreenTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class P10SmokeTmpTest extends SignedInScreenTest {
    @Test
    public void smoke() throws Exception {
        String[] names = System.getProperty("p10.screens", "").split(",");
        if (names.length == 1 && names[0].isEmpty()) names = DEFAULT;
        StringBuilder out = new StringBuilder();
        for (String n : names) {
            try {
                Class<? extends Activity> c = (Class<? extends Activity>) Class.forName("com.pelmetro.fangmasterlandlord.views.activity.fianicl." + n);
                Intent i = new Intent(RuntimeEnvironment.getApplication(), c);
                Activity a = Robolectric.buildActivity(c, i).setup().get();
                for (int k = 0; k < 20; k++) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); Thread.sleep(10); }
                out.append("OK ").append(n).append('\n');
            } catch (Throwable t) {
                out.append("FAIL ").append(n).append(": ").append(t).append('\n');
                Throwable r = t; while (r.getCause() != null) r = r.getCause();
                out.append("   root: ").append(r).append('\n');
                for (StackTraceElement e : r.getStackTrace()) { if (e.getClassName().contains("pelmetro")) { out.append("    at ").append(e).append('\n'); } }
            }
        }
        System.out.println("P10SMOKE\n" + out);
    }

    static final String[] DEFAULT = {"FinancialMainActivity", "FinanBillMoreActivity", "LeaseFiananceActivity", "todayfinancial.TodayReceiveActivity", "owner.OwnerContractManActivity",
            "otherbill.AddOtherBillActivity", "renter.AddRenterBillActivity", "owner.AddOwnerBillActivity", "owner.agreement.AddOwnerBillAgreementActivity",
            "RenterBillListActivity", "RenterBillDetailActivity", "FinanceNotifyActivity", "FinancialFlowAcrivity", "VagueSearchActivity", "PaymentDetailsActivity",
            "FinanBillMoreScreenAcvity", "RenterBillStatusActivity", "RenterBillShouKActivity",
            "owner.AddOwnerContractActivity", "owner.OwnerContDetailActivity", "owner.OwnerFeeBillActivity", "owner.OwnerSetFeeActivity", "owner.OwnerMoreInfoActivity",
            "owner.OwnerPersonalinfoActivity", "owner.BankTypeSearchActivity", "owner.BankMasterSearchActivity", "owner.BankBranchSearchActivity",
            "owner.FmBackOwnerRoomActivity", "owner.FmBackOwnerRoomDetailActivity",
            "owner.agreement.AddOwnerAgreementActivity", "owner.agreement.OwnerAgreementDetailActivity", "owner.agreement.OwnerAgreementBillDetailActivity", "owner.agreement.OwnerAgreementBillChangeActivity"};
}
