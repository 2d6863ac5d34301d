/*
 * Drives the plan-buying screens through Robolectric against seeded server data and checks what
 * they show and record. One test seeds a balance of 5000, buys 20 rooms on FeeBuyNumActivity, pays
 * from the balance and reads the purchase back from FeeBuyedRecordActivity. It then signs in a new
 * account and checks that this account sees neither the purchase nor the balance. The other test
 * seeds one product and a balance of 50 on FeeUpdateVipActivity and walks the refusals in order:
 * no plan, no way to pay, a short balance, then an Alipay attempt that fails and stores no VIP
 * grade. Both tests use helpers this class inherits, such as seedJson, waitFor and waitForToast.
 */
package com.pelmetro.fangmasterlandlord.views.activity.tixian.feevip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.SignedInScreenTest;
import com.pelmetro.library.utils.PrefUtils;

import android.content.Intent;
import android.widget.EditText;

import com.pelmetro.fangmasterlandlord.views.activity.houman.HouseScreenTest;
import com.pelmetro.fangmasterlandlord.views.activity.tixian.feevip.fee.FeeBuyNumActivity;
import com.pelmetro.fangmasterlandlord.views.activity.tixian.feevip.fee.FeeBuyedRecordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.Callable;

/**
 * Buying a plan. A plan and a way to pay must be chosen, a short balance is refused, and
 * the Alipay payment that the stand-in's order string starts answers unpaid, so the plan stays unpaid (no VIP grade is stored).
 */
public class FeeUpdateVipTest extends SignedInScreenTest {

    /** 立即购买 offers the plan's service times, each running from today; 20 rooms paid from the balance are recorded among the purchases. */
    @Test
    public void aPlanPaidFromTheBalanceIsRecorded() throws Exception {
        // The account index is seeded with a balance of 5000, which covers the 3400.00 that 20
        // rooms cost, so the balance payment further down is expected to succeed.
        seedJson("fangmaster/v4.3/tenant/account/index/save", "{\"cashBill\":5000}");
        // The extra isFromBuy set to 2 selects how the screen opens; in this mode the test expects
        // three service times in rv_standard.
        final FeeBuyNumActivity buy = Robolectric.buildActivity(FeeBuyNumActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FeeBuyNumActivity.class).putExtra("isFromBuy", 2)).setup().get();
        final RecyclerView times = (RecyclerView) buy.findViewById(R.id.rv_standard);
        // The service times load asynchronously, so the test waits until all three rows are laid
        // out before it reads the term label.
        waitFor(() -> times.getChildCount() == 3);
        // The chosen term (6个月, 180 days) runs from today.
        SimpleDateFormat day = new SimpleDateFormat("yyyy.MM.dd");
        // end starts at the current time and is formatted as the start day before it is moved, so
        // from and the end day are 180 days apart, both in yyyy.MM.dd.
        Calendar end = Calendar.getInstance();
        String from = day.format(end.getTime());
        end.add(Calendar.DAY_OF_MONTH, 180);
        // The label wraps both days in parentheses with a spaced hyphen between them, so a change
        // of format fails here even when the days are right.
        assertEquals("(" + from + " - " + day.format(end.getTime()) + ")", ((TextView) buy.findViewById(R.id.fee_service_data)).getText().toString());
        ((EditText) buy.findViewById(R.id.et_fee_num)).setText("20");
        // 20 rooms total 3400.00, which is 170.00 per room on this term, shown with two decimals.
        assertEquals("3400.00", ((TextView) buy.findViewById(R.id.pay_num)).getText().toString());
        // The tap on rl_account is the step this test relies on to pay from the balance before
        // go_pay submits the order.
        buy.findViewById(R.id.rl_account).performClick();
        buy.findViewById(R.id.go_pay).performClick();
        // getLatestDialog is null until a dialog has opened, so the null check comes first and the
        // wait lasts until the dialog shows 您已成功支付！.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && HouseScreenTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您已成功支付！"));
        final FeeBuyedRecordActivity records = Robolectric.setupActivity(FeeBuyedRecordActivity.class);
        // The record lists the purchase as -3400.0元, with one decimal, unlike the 3400.00 on the
        // buy screen.
        waitFor(() -> HouseScreenTest.texts(records.getWindow().getDecorView()).contains("-3400.0元"));

        // Another account holds neither that purchase nor that balance.
        signInNew();
        // After signInNew the record screen must show 暂无购买记录, so the purchase belongs to the first
        // account only.
        final FeeBuyedRecordActivity others = Robolectric.setupActivity(FeeBuyedRecordActivity.class);
        waitFor(() -> HouseScreenTest.texts(others.getWindow().getDecorView()).contains("暂无购买记录"));
        final FeeBuyNumActivity otherBuy = Robolectric.buildActivity(FeeBuyNumActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FeeBuyNumActivity.class).putExtra("isFromBuy", 2)).setup().get();
        // The new account's balance reads 账户余额0.0, so the 5000 seeded earlier went only to the
        // first account.
        waitFor(() -> HouseScreenTest.texts(otherBuy.getWindow().getDecorView()).contains("账户余额0.0"));
    }

    @Test
    public void planStaysUnpaid() throws Exception {
        // One product priced 100 and a balance of 50 are seeded, so the balance alone cannot pay
        // for the plan.
        seedJson("fangmaster/v5/realHouse/deposit/index/vipInfo/add",
                "{\"cashBill\":50,\"productList\":[{\"productName\":\"基础版\",\"productPrice\":100,\"productNo\":\"P1\"}]}");
        final FeeUpdateVipActivity activity = Robolectric.setupActivity(FeeUpdateVipActivity.class);
        final RecyclerView rv = (RecyclerView) activity.findViewById(R.id.recyclerview);
        // The product list loads asynchronously; the wait lasts until its single row is laid out.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rv.getChildCount() == 1;
            }
        });
        // With no row chosen, go_pay is refused with the 请选择套餐 toast.
        activity.findViewById(R.id.go_pay).performClick();
        assertEquals("请选择套餐", ShadowToast.getTextOfLatestToast());
        rv.getChildAt(0).performClick();
        // Choosing the row puts its price of 100 into pay_num with a ￥ sign and no decimals.
        assertEquals("￥100", ((TextView) activity.findViewById(R.id.pay_num)).getText().toString());
        activity.findViewById(R.id.go_pay).performClick();
        // A chosen plan without a way to pay is refused next, so the plan check comes before the
        // method check.
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        ((CheckBox) activity.findViewById(R.id.cx_yue)).setChecked(true);
        activity.findViewById(R.id.go_pay).performClick();
        // With the balance ticked, 50 against a price of 100 is refused with 账户余额不足,请充值.
        assertEquals("账户余额不足,请充值", ShadowToast.getTextOfLatestToast());

        ((CheckBox) activity.findViewById(R.id.cx_ali)).setChecked(true);
        // With Alipay ticked, go_pay starts an Alipay payment, which this test expects to end in
        // the 支付失败 toast.
        activity.findViewById(R.id.go_pay).performClick();
        waitForToast("支付失败");
        assertTrue("no VIP grade stored", PrefUtils.getInt("vipGrade") < 1); // the app's own test for a non-VIP user
        // The failed payment leaves the activity open rather than finishing it.
        assertFalse(activity.isFinishing());
    }
}
