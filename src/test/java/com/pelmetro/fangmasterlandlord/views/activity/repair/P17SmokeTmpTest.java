package com.pelmetro.fangmasterlandlord.views.activity.repair;

import android.app.Activity;
import android.content.Intent;

import com.pelmetro.fangmasterlandlord.views.activity.SignedInScreenTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.PrintWriter;
import java.io.StringWriter;

public class P17SmokeTmpTest extends SignedInScreenTest {
    @Test
    public void startAll() throws Exception {
        String[] names = {
                "repair.RepairManagerActivity", "repair.RepairAddActivity", "repair.RepairAssignedActivity", "repair.RepairChooseHouActivity",
                "repair.RepairReturnReasonActivity", "repair.RepairServiceFinishActivity", "repair.RepairSeviceActivity",
                "clean.CleanKeepActivity", "clean.CleanAddActivity", "clean.CleanDealActivity", "clean.CleanFinishActivity", "clean.CleanServiceActivity",
                "reservation.ReserveManageActivity", "reservation.ReserveDescActivity", "reservation.ReserveDetailActivity", "reservation.ReservePubActivity",
                "reservation.ReserveRemoveActivity", "reservation.ReserveMoreScreenAcvity",
                "holdhouse.HoldHouseManageActivity", "holdhouse.HoldHouseAddActivity", "holdhouse.HoldHouseDetailActivity", "holdhouse.HoldHouseMarkActivity",
                "contract.FMWaitConfirmActivity", "contract.FMContractRequestActivity", "contract.FMContractHoustoryActivity", "contract.FMContractRegistActivity"};
        StringBuilder out = new StringBuilder();
        for (String n : names) {
            try {
                Class<? extends Activity> c = (Class<? extends Activity>) Class.forName("com.pelmetro.fangmasterlandlord.views.activity." + n);
                Activity a = Robolectric.buildActivity(c, new Intent()).setup().get();
                waitFor(() -> true);
                for (int i = 0; i < 20; i++) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); Thread.sleep(10); }
                out.append("OK ").append(n).append('\n');
            } catch (Throwable t) {
                StringWriter sw = new StringWriter();
                t.printStackTrace(new PrintWriter(sw));
                String[] lines = sw.toString().split("\n");
                out.append("FAIL ").append(n).append(": ");
                for (int i = 0; i < Math.min(12, lines.length); i++) out.append(lines[i]).append('\n');
            }
        }
        System.out.println("P17SMOKE\n" + out);
    }
}
