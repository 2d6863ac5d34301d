/*
 * Drives the withdrawal flow on one WithdrawalActivity. The screen shows a seeded balance of 500,
 * and withdrawing is refused until an Alipay account is set on PayTypeSetActivity. That screen's
 * result is handed back by hand with receiveResult, because Robolectric does not deliver it
 * between separately built activities. The withdrawal then empties the balance. The record and
 * account-detail screens then show the same 500 entry with its account and today's date. Each step
 * depends on the state the one before it left.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.houman.HouseScreenTest;
import com.pelmetro.fangmasterlandlord.views.activity.tixian.FMWithDardDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.tixian.FmAssetItemDetailActivity;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.rv.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.Callable;
import java.util.function.IntFunction;

/**
 * The withdrawal screen shows the balance, refuses to withdraw without an Alipay
 * account, takes one from the payment-account screen and then withdraws the balance.
 */
public class WithdrawalTest extends SignedInScreenTest {

    @Test
    public void accountIsSetThenBalanceWithdrawn() throws Exception {
        // The balance as My Assets holds it; the withdrawal screen works out what can be withdrawn from it.
        seedJson("fangmaster/v4.3/tenant/account/index/save", "{\"cashBill\":500}");

        // The balance arrives asynchronously, so the test waits until the label reads 500元 before
        // clicking anything.
        final WithdrawalActivity activity = Robolectric.setupActivity(WithdrawalActivity.class);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "500元".equals(((TextView) activity.findViewById(R.id.nonSettledIncome)).getText().toString());
            }
        });
        assertEquals("每日可提现一次", ((TextView) activity.findViewById(R.id.tv_rule)).getText().toString());
        activity.findViewById(R.id.btn_tixianId).performClick();
        assertEquals("请填写支付宝信息!", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.billNumber).performClick();
        // The billNumber row opens the account screen for a result. Its intent is kept so the same
        // request can be answered later.
        Intent toAccount = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PayTypeSetActivity.class.getName(), toAccount.getComponent().getClassName());
        final PayTypeSetActivity account = Robolectric.buildActivity(PayTypeSetActivity.class, toAccount).setup().get();
        // The account screen's rules fire in order: first an empty account, then, with both fields
        // filled, a missing payment choice. Ticking the checkbox satisfies that last rule.
        account.findViewById(R.id.btn_lg).performClick();
        assertEquals("请填写支付宝账号", ShadowToast.getTextOfLatestToast());
        ((EditText) account.findViewById(R.id.alipayAcct)).setText("pay@example.com");
        ((EditText) account.findViewById(R.id.alipayName)).setText("张三");
        account.findViewById(R.id.btn_lg).performClick();
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        ((CheckBox) account.findViewById(R.id.check_iamge)).setChecked(true);
        account.findViewById(R.id.btn_lg).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return account.isFinishing();
            }
        });
        // The saved account is also stored in preferences under alipayAcct.
        assertEquals("pay@example.com", PrefUtils.getString("alipayAcct"));
        // Passes the account screen's result code and data back to the withdrawal screen, which
        // then shows the account in tv_zhanghao.
        shadowOf(activity).receiveResult(toAccount, shadowOf(account).getResultCode(), shadowOf(account).getResultIntent());
        assertEquals("pay@example.com", ((TextView) activity.findViewById(R.id.tv_zhanghao)).getText().toString());

        // With an account set, the withdrawal succeeds. The success panel shows, the message names
        // 500 and the balance drops to 0元.
        activity.findViewById(R.id.btn_tixianId).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.findViewById(R.id.cashsuccess_ll).getVisibility() == View.VISIBLE;
            }
        });
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("提现成功！"));
        assertEquals("提现金额500预计一个工作日到帐", ((TextView) activity.findViewById(R.id.cashcount_test)).getText().toString());
        assertEquals("0元", ((TextView) activity.findViewById(R.id.nonSettledIncome)).getText().toString());

        // 查看记录 lists the withdrawal with its Alipay account.
        activity.findViewById(R.id.add_order).performClick();
        // Records load asynchronously, so the test waits for the "500元|" text before checking the
        // account, the 提现中 status and today's date in yyyy-MM-dd form.
        final WidthDrawaHisActivity records = Robolectric.buildActivity(WidthDrawaHisActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        waitFor(() -> HouseScreenTest.texts(records.getWindow().getDecorView()).contains("500元|"));
        assertTrue(HouseScreenTest.texts(records.getWindow().getDecorView()).contains("pay@example.com"));
        assertTrue(HouseScreenTest.texts(records.getWindow().getDecorView()).contains("提现中"));
        assertTrue(HouseScreenTest.texts(records.getWindow().getDecorView()).contains(new SimpleDateFormat("yyyy-MM-dd").format(new Date())));

        // 账户明细 lists it under 全部 and 提现 with its amount and day.
        final FMWithDardDetailActivity detail = Robolectric.setupActivity(FMWithDardDetailActivity.class);
        ((ViewPager) detail.findViewById(R.id.viewpager)).setCurrentItem(3);
        // Pages are found by their index in the fragment manager. The waits assume index 0 is the
        // 全部 tab and index 3 the 提现 tab once page 3 has been shown.
        IntFunction<RecyclerView> page = i -> (RecyclerView) detail.getSupportFragmentManager().getFragments().get(i).getView().findViewById(R.id.mRv);
        waitFor(() -> page.apply(0).getAdapter().getItemCount() > 0 && page.apply(3).getAdapter().getItemCount() > 0);
        // Each tab holds exactly one entry, the single withdrawal, which reads as "1|1".
        assertEquals("1|1", ((BaseQuickAdapter) page.apply(0).getAdapter()).getData().size() + "|" + ((BaseQuickAdapter) page.apply(3).getAdapter()).getData().size());
        View row = Rows.of(page.apply(3), 0);
        // tv_time is cut to its first 10 characters, the yyyy-MM-dd date, so the time of day never
        // affects the match. The amount shows two decimals with the status in brackets.
        assertEquals("500.00元(提现中)|" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(row, R.id.tv_money) + "|" + text(row, R.id.tv_time).substring(0, 10));
        // Both name the Alipay account it was paid to, and the detail its type.
        assertEquals("pay********.com", text(row, R.id.tv_desc));
        // The row shows the account with its middle masked. Tapping it opens the item detail,
        // which shows the full account and 支付宝 as its type.
        row.performClick();
        View item = Robolectric.buildActivity(FmAssetItemDetailActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get().getWindow().getDecorView();
        assertEquals("支付宝|pay@example.com", text(item, R.id.asset_account_type) + "|" + text(item, R.id.asset_account));
    }
}
