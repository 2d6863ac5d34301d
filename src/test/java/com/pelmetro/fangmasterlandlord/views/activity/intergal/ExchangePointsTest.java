package com.pelmetro.fangmasterlandlord.views.activity.intergal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.CallPhoneDialog;
import com.pelmetro.fangmasterlandlord.views.activity.SignedInScreenTest;
import com.pelmetro.fangmasterlandlord.views.activity.houman.HouseScreenTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/**
 * Exchanging points for a promotion, opened from the points centre with the balance. A
 * balance below the rule's price is refused; with enough points the filled form is sent. Claimed
 * points raise the total.
 */
public class ExchangePointsTest extends SignedInScreenTest {

    private ExchangeDetailActivity open(int allPoint) throws Exception {
        return open(new Intent(RuntimeEnvironment.getApplication(), ExchangeDetailActivity.class).putExtra("ruleId", 7).putExtra("allPoint", allPoint));
    }

    private ExchangeDetailActivity open(Intent it) throws Exception {
        final ExchangeDetailActivity activity = Robolectric.buildActivity(ExchangeDetailActivity.class, it).setup().get();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "10".equals(((TextView) activity.findViewById(R.id.tv_score)).getText().toString());
            }
        });
        return activity;
    }

    /**
     * Today's points, claimed in the points centre's sign-in dialog, raise the points total; reopening the centre then pops
     * no sign-in dialog: the claim marks the day. Another account still has the day to claim, and its claim gives its own total.
     */
    @Test
    public void claimedPointsRaiseTheTotal() throws Exception {
        final IntergalCenterActivity center = Robolectric.setupActivity(IntergalCenterActivity.class);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof IntergalCenterDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.get_intergal).performClick();
        waitFor(() -> "10".equals(((TextView) center.findViewById(R.id.tv_allScore)).getText().toString()));
        Robolectric.setupActivity(IntergalCenterActivity.class);
        final int[] rounds = {0};
        waitFor(() -> backend.idle() && ++rounds[0] > 25);
        assertFalse(ShadowDialog.getLatestDialog() instanceof IntergalCenterDialog);
        signInNew();
        final IntergalCenterActivity other = Robolectric.setupActivity(IntergalCenterActivity.class);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof IntergalCenterDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.get_intergal).performClick();
        waitFor(() -> "10".equals(((TextView) other.findViewById(R.id.tv_allScore)).getText().toString()));
    }

    /**
     * From a fresh start, the held sign-in days give today's points to claim, and the held rules are listed: the one
     * opened from its row takes its points from the total, and the day claimed is offered no more.
     */
    @Test
    public void anExchangeTakesItsPointsAndAClaimMarksTheDay() throws Exception {
        final IntergalCenterActivity center = Robolectric.setupActivity(IntergalCenterActivity.class);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof IntergalCenterDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.get_intergal).performClick();
        waitFor(() -> "10".equals(((TextView) center.findViewById(R.id.tv_allScore)).getText().toString()));
        ShadowDialog.getLatestDialog().dismiss();
        View rules = center.findViewById(R.id.mRv);
        waitFor(() -> HouseScreenTest.rowOf(rules, "房源置顶") != null);
        HouseScreenTest.rowOf(rules, "房源置顶").findViewById(R.id.rl_items).performClick();
        Intent row = shadowOf(center).getNextStartedActivityForResult().intent;
        ExchangeDetailActivity exchange = open(row);
        exchange.findViewById(R.id.submit).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.house_count)).setText("5");
        ((TextView) form.findViewById(R.id.house_time)).setText("2026-12-20");
        form.findViewById(R.id.confim).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CallPhoneDialog);
        exchange.findViewById(R.id.rl_back).performClick();
        shadowOf(center).receiveResult(row, shadowOf(exchange).getResultCode(), shadowOf(exchange).getResultIntent());
        waitFor(() -> "0".equals(((TextView) center.findViewById(R.id.tv_allScore)).getText().toString())
                && "明日签到".equals(((TextView) center.findViewById(R.id.tv_intergal)).getText().toString()));
    }

    @Test
    public void shortBalanceRefusedThenExchangeSent() throws Exception {
        ExchangeDetailActivity poor = open(5);
        assertEquals("房源置顶", ((TextView) poor.findViewById(R.id.tv_title)).getText().toString());
        poor.findViewById(R.id.submit).performClick();
        assertEquals("当前积分不足,快去领取吧", ShadowToast.getTextOfLatestToast());

        ExchangeDetailActivity rich = open(15);
        rich.findViewById(R.id.submit).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(form instanceof ExchangePointDialog);
        form.findViewById(R.id.confim).performClick();
        assertEquals("请填写推广房源数量", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.house_count)).setText("5");
        ((TextView) form.findViewById(R.id.house_time)).setText("2026-12-20");
        form.findViewById(R.id.confim).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowDialog.getLatestDialog() instanceof CallPhoneDialog;
            }
        });
        assertTrue(!form.isShowing());
    }
}
