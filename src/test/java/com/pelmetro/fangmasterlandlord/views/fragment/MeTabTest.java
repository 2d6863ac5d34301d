/*
 * Drives the me tab of MainActivity through two flows, using the helpers of MainScreenTest. The
 * first flow seeds a nickname and buys a plan of 20 rooms for one month. It checks the tab's name,
 * rooms left and days left, follows the plan button into FeeTypeDetailActivity and then
 * FeeBuyNumActivity, and pays for three more rooms. It then starts MainActivity again to read the
 * new days left. The second flow marks the account as a market account through the home data, and
 * checks that a paid entry only shows a pay-first dialog while the profile header still opens
 * MyZoneActivity.
 */
package com.pelmetro.fangmasterlandlord.views.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.pelmetro.fangmasterlandlord.MainActivity;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.StartHarness;
import com.pelmetro.fangmasterlandlord.views.activity.MyZoneActivity;
import com.pelmetro.fangmasterlandlord.views.activity.tixian.feevip.fee.FeeBuyNumActivity;
import com.pelmetro.fangmasterlandlord.views.activity.tixian.feevip.fee.FeeTypeDetailActivity;
import com.pelmetro.library.utils.PrefUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/** The me tab shows the profile and the paid plan, and opens my zone and the plan's detail. */
public class MeTabTest extends MainScreenTest {

    @Test
    public void meTabShowsProfileAndPlanAndOpensThePlanDetail() throws Exception {
        // Only the nickname is seeded; the name field fills in after the tab loads, so it is
        // waited for rather than read at once.
        Map<String, Object> user = new HashMap<>();
        user.put("nick_name", "王房东");
        seed("fangmaster/fdv1/user/update/init/save", user);
        // The plan (20 rooms for 1个月) bought from the balance by the account's own call.
        StartHarness.buyPlan();

        MainActivity main = startMain();
        // Clicking the me button brings the me page into main_vp, and the views below are looked
        // up inside main_vp.
        main.findViewById(R.id.vp_me).performClick();
        View me = main.findViewById(R.id.main_vp);
        waitForText(me, R.id.name, "王房东");
        // 20/20 is the plan's 20 rooms with none taken, and the 30 days left match its one month.
        waitForText(me, R.id.surplus_house_num, "20/20");
        assertEquals("30", text(me, R.id.surplus_day));

        me.findViewById(R.id.rel_top).performClick();
        // nextStarted gives the class name of the activity a click started, or null when nothing
        // started, as the second test relies on.
        assertEquals(MyZoneActivity.class.getName(), nextStarted(main));

        me.findViewById(R.id.housenum_go_buy).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(FeeTypeDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The plan button must pass the product number STD01 in the productNo extra.
        assertEquals("STD01", detail.getStringExtra("productNo"));

        // The detail screen is built from the very intent the click produced, so it receives the
        // same productNo.
        FeeTypeDetailActivity fee = Robolectric.buildActivity(FeeTypeDetailActivity.class, detail).setup().get();
        // The price arrives after setup, so the test waits until it reads 360.0元.
        waitForText(fee.getWindow().getDecorView(), R.id.tv_fee_type_price, "360.0元");
        fee.findViewById(R.id.tv_fee_type_desc).performClick();
        // The description link must point under the backend host's res_static path.
        assertTrue(shadowOf(fee).getNextStartedActivity().getStringExtra("webUrl").startsWith(backend.baseHost() + "res_static/"));
        fee.findViewById(R.id.tv_fee_type_buy).performClick();
        Intent buy = shadowOf(fee).getNextStartedActivity();
        assertEquals(FeeBuyNumActivity.class.getName(), buy.getComponent().getClassName());
        // The buy screen must be opened with isFromBuy set to 2, and the default of 0 makes a
        // missing extra fail.
        assertEquals(2, buy.getIntExtra("isFromBuy", 0));

        // 3 rooms for 6个月 bought beside the 1个月 plan: the days left run to the later end (180), not both added (210)
        FeeBuyNumActivity six = Robolectric.buildActivity(FeeBuyNumActivity.class, buy).setup().get();
        // Waits until the standard list has laid out its three rows, so the count and the pay
        // buttons act on a filled screen.
        waitFor(() -> ((RecyclerView) six.findViewById(R.id.rv_standard)).getChildCount() == 3);
        ((EditText) six.findViewById(R.id.et_fee_num)).setText("3");
        // The account row is chosen before paying, and the success dialog below is the sign that
        // the payment went through.
        six.findViewById(R.id.rl_account).performClick();
        six.findViewById(R.id.go_pay).performClick();
        waitFor(() -> latestDialogShows("您已成功支付！"));
        // A fresh MainActivity makes the me tab load the plans again after the purchase.
        main = startMain();
        main.findViewById(R.id.vp_me).performClick();
        waitForText(main.findViewById(R.id.main_vp), R.id.surplus_day, "180");
    }

    @Test
    public void paidEntriesAskToPayButProfileEntriesOpen() throws Exception {
        // the home data marks the account with isMarket 1
        Map<String, Object> home = new HashMap<>();
        // The test waits until isMarket 1 is saved as the isMarketAccoiunt preference before any
        // click, so the clicks see the flag.
        home.put("isMarket", 1);
        seed("fangmaster/v5/tenant/index/user/statics/save", home);
        MainActivity main = startMain();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return PrefUtils.getInt("isMarketAccoiunt") == 1;
            }
        });
        main.findViewById(R.id.vp_me).performClick();
        View me = main.findViewById(R.id.main_vp);
        me.findViewById(R.id.rl_intergal).performClick();
        // For a market account, a paid entry starts nothing and shows the dialog asking the user
        // to contact the account manager.
        assertNull(nextStarted(main));
        assertTrue(latestDialogShows("使用此功能，请联系客服经理付费开通"));
        // The profile header is not gated, so MyZoneActivity still opens.
        me.findViewById(R.id.rel_top).performClick();
        assertEquals(MyZoneActivity.class.getName(), nextStarted(main));
    }
}
