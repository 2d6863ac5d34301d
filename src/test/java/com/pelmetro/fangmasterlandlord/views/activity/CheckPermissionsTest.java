/*
 * Tests CheckPermissionsActivity alone, under the plain Robolectric runner with no signed-in base.
 * open passes a role and the granted permission codes; the back key then returns result code 101
 * with one int extra per permission, holding 0 when that box is unticked. Ticking add-house also
 * ticks the project-view box, and unticking project view clears the house boxes. The "allpower"
 * role returns 0 codes through the page's back arrow.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.CheckBox;

import com.pelmetro.fangmasterlandlord.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A sub-account's permissions as the sign-up screen hands them to the permission screen
 * and gets them back; the house permissions depend on one another.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckPermissionsTest {

    /**
     * The varargs become an ArrayList extra; with no codes the list is empty, which is how the
     * "allpower" case calls it.
     */
    private CheckPermissionsActivity open(String role, Integer... granted) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckPermissionsActivity.class);
        intent.putExtra("role", role);
        intent.putIntegerArrayListExtra("permissionList", new ArrayList<>(Arrays.asList(granted)));
        return Robolectric.buildActivity(CheckPermissionsActivity.class, intent).setup().get();
    }

    private CheckBox box(CheckPermissionsActivity a, int id) {
        return (CheckBox) a.findViewById(id);
    }

    /** The back key hands the permissions back (the page's own back arrow serves the all-power preview). */
    private void back(CheckPermissionsActivity a) {
        // Only a key-down event is sent, and the assertions rely on it alone to set the result.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void housePermissionsPullInTheOnesTheyNeedAndComeBack() {
        // Codes 35 and 5 come in ticking fahouse and lookhouse, with concent_house left off.
        CheckPermissionsActivity a = open("somepower", 35, 5);
        assertTrue(box(a, R.id.four_power_fahouse).isChecked());
        assertTrue(box(a, R.id.four_power_lookhouse).isChecked());
        assertFalse(box(a, R.id.four_power_concent_house).isChecked());

        // Ticking add-house pulls in concent_house while lookhouse stays ticked.
        box(a, R.id.four_power_addhouse).performClick();
        assertTrue(box(a, R.id.four_power_concent_house).isChecked());
        assertTrue(box(a, R.id.four_power_lookhouse).isChecked());
        back(a);
        Intent result = shadowOf(a).getResultIntent();
        assertEquals(101, shadowOf(a).getResultCode());
        // A ticked box returns its code (35, 10, 5, 3 and 4 here), an unticked one returns 0, and
        // -1 could only appear if the extra were missing.
        assertEquals(35, result.getIntExtra("publish_FShouse", -1));
        assertEquals(10, result.getIntExtra("check_JZhproject", -1));
        assertEquals(5, result.getIntExtra("look_JZhouse", -1));
        assertEquals(3, result.getIntExtra("add_JZhouse", -1));
        assertEquals(4, result.getIntExtra("edit_JZhouse", -1));
        assertEquals(0, result.getIntExtra("look_FShouse", -1));
    }

    @Test
    public void clearingTheProjectViewClearsTheHouseOnesAndAllPowerSendsNoCodes() {
        // Codes 10, 5 and 3 start ticked, and unticking concent_house clears lookhouse and
        // addhouse along with it.
        CheckPermissionsActivity a = open("somepower", 10, 5, 3);
        box(a, R.id.four_power_concent_house).performClick();
        assertFalse(box(a, R.id.four_power_lookhouse).isChecked());
        assertFalse(box(a, R.id.four_power_addhouse).isChecked());
        back(a);
        assertEquals(0, shadowOf(a).getResultIntent().getIntExtra("add_JZhouse", -1));

        CheckPermissionsActivity all = open("allpower");
        // For "allpower" the page's own back arrow returns result code 101, with 0 for
        // publish_FShouse.
        all.findViewById(R.id.checkpermiis_back).performClick();
        assertEquals(101, shadowOf(all).getResultCode());
        assertEquals(0, shadowOf(all).getResultIntent().getIntExtra("publish_FShouse", -1));
    }
}
