package com.pelmetro.fangmasterlandlord.views.activity.valueadd.smspackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.MainActivity;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.SignedInScreenTest;
import com.pelmetro.fangmasterlandlord.views.activity.Rows;
import com.pelmetro.fangmasterlandlord.views.activity.valueadd.electcontract.ElectContractBuyActivity;
import com.pelmetro.fangmasterlandlord.views.activity.rongzi.TopUpActivity;
import com.pelmetro.fangmasterlandlord.views.activity.tixian.MyAssetsActivity;
import com.pelmetro.fangmasterlandlord.views.activity.valueadd.ValueAddStatisticsActivity;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.rv.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.Callable;

/** An SMS package bought from the value-added services screen, paid from the balance, shows in its records and count. */
public class SmsBuyTest extends SignedInScreenTest {

    /**
     * Opens the buy screen from the main screen's value-added entry, which offers SMS packages where the server says so, for an
     * account holding the balance; the last of the server's packs on sale, chosen first, are a 140-yuan package of 500 SMS and a 180-yuan one of 50 e-contracts.
     */
    private SmsBuyActivity openBuy(double balance) throws Exception {
        seedJson("fangmaster/v4.3/tenant/account/index/save", "{\"cashBill\":" + balance + "}");
        PrefUtils.putString("USER", "{\"phone\":\"" + phone + "\"}");
        PrefUtils.putString("str_nick_name", "");
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        main.findViewById(R.id.tv_me).performClick();
        waitFor(() -> "购买电子合同/短信".equals(text(main.getWindow().getDecorView(), R.id.tv_add_value)));
        while (shadowOf(main).getNextStartedActivity() != null) {
            // screens the main screen opened at its start are not the value-added one
        }
        main.findViewById(R.id.electContract_rl).performClick();
        ValueAddStatisticsActivity values = Robolectric.buildActivity(ValueAddStatisticsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        values.findViewById(R.id.tv_sms_buy).performClick();
        Intent buy = shadowOf(values).getNextStartedActivity();
        final SmsBuyActivity screen = Robolectric.buildActivity(SmsBuyActivity.class, buy).setup().get();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "140.00".equals(((TextView) screen.findViewById(R.id.pay_num)).getText().toString());
            }
        });
        return screen;
    }

    private static boolean shows(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void aPackagePaidFromTheBalanceLeadsToItsRecordsAndNoPayMethodIsRefused() throws Exception {
        final SmsBuyActivity screen = openBuy(200);
        screen.findViewById(R.id.go_pay).performClick();
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.rl_account).performClick();
        screen.findViewById(R.id.go_pay).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowDialog.getLatestDialog() != null
                        && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您已成功支付！");
            }
        });
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK"));
        Intent toRecords = shadowOf(screen).getNextStartedActivity();
        assertEquals(SmsRecordActivity.class.getName(), toRecords.getComponent().getClassName());
        assertTrue(screen.isFinishing());

        // The package shows in its purchase records and raises the SMS count by its 500.
        final SmsRecordActivity records = Robolectric.buildActivity(SmsRecordActivity.class, toRecords).setup().get();
        // Only the purchase is listed, dated today, not the packs on sale.
        final RecyclerView bought = (RecyclerView) records.findViewById(R.id.rv);
        waitFor(() -> !((BaseQuickAdapter) bought.getAdapter()).getData().isEmpty());
        assertEquals(1, ((BaseQuickAdapter) bought.getAdapter()).getData().size());
        assertEquals("-140元", text(Rows.of(bought, 0), R.id.tv_elect_usenum));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(Rows.of(bought, 0), R.id.tv_elect_usetime));
        final ValueAddStatisticsActivity values = Robolectric.setupActivity(ValueAddStatisticsActivity.class);
        waitFor(() -> "500/500条".equals(((TextView) values.findViewById(R.id.valueadd_sms_num)).getText().toString()));
        // The account has one balance: the e-contract pack screen shows it less the SMS payment.
        final ElectContractBuyActivity contracts = Robolectric.setupActivity(ElectContractBuyActivity.class);
        waitFor(() -> "180.00".equals(((TextView) contracts.findViewById(R.id.pay_num)).getText().toString()));
        assertEquals("60.0", ((TextView) contracts.findViewById(R.id.acount_yue)).getText().toString());
        // That balance is the one My Assets shows.
        final MyAssetsActivity assets = Robolectric.setupActivity(MyAssetsActivity.class);
        waitFor(() -> "60.00".equals(text(assets.getWindow().getDecorView(), R.id.balance_num)));
    }

    /** An Alipay attempt answers unpaid, so it is neither counted nor listed among the purchases. */
    @Test
    public void anUnpaidAlipayAttemptIsNotCounted() throws Exception {
        SmsBuyActivity screen = openBuy(100);
        screen.findViewById(R.id.ll_ali).performClick();
        screen.findViewById(R.id.go_pay).performClick();
        waitForToast("支付失败");
        final ValueAddStatisticsActivity values = Robolectric.setupActivity(ValueAddStatisticsActivity.class);
        waitFor(() -> ((TextView) values.findViewById(R.id.valueadd_sms_num)).getText().toString().endsWith("条"));
        assertEquals("0/0条", ((TextView) values.findViewById(R.id.valueadd_sms_num)).getText().toString());
    }

    @Test
    public void aBalanceBelowThePriceOpensTopUpInsteadOfPaying() throws Exception {
        SmsBuyActivity screen = openBuy(10);
        screen.findViewById(R.id.rl_account).performClick();
        screen.findViewById(R.id.go_pay).performClick();
        assertEquals("账户余额不足,请充值", ShadowToast.getTextOfLatestToast());
        Intent topUp = shadowOf(screen).getNextStartedActivity();
        assertEquals(TopUpActivity.class.getName(), topUp.getComponent().getClassName());
        assertEquals(10.0, topUp.getDoubleExtra("accountAmount", 0), 0.001);
    }
}
