/*
 * Drives a withdrawal from My Assets through the withdrawal form and its password sheet to the
 * status screen, and separately the screen that sets a withdrawal password. Each test seeds the
 * assets endpoint with JSON flags (hasAuthority, cashBill, isHasAccount, isHasDrawPwd, fee limits
 * and rates, accounts), opens MyAssetsActivity, and polls through loaded until the balance text
 * matches, because the answer arrives asynchronously. reload swaps the seeded answer under a
 * screen already open, so one screen is checked against several states in turn. tab, hasText and
 * find locate views inside fragments and dialogs by argument, text or class.
 */
package com.pelmetro.fangmasterlandlord.views.activity.tixian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.WithDardRelateBean;
import com.pelmetro.fangmasterlandlord.views.activity.SignedInScreenTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Rules: My Assets lets a withdrawal through only with finance authority, a balance, a
 * bound account and a withdrawal password; the withdrawal form refuses a missing account, a
 * missing, zero or too large amount, and shows the fee of the amount's tier; a withdrawal password
 * is set only when it is entered twice alike.
 */
public class WithdrawRulesTest extends SignedInScreenTest {

    /**
     * Endpoint whose seeded answer MyAssetsActivity reads on every load, reloads included.
     */
    private static final String ASSETS = "fangmaster/v4.3/tenant/account/add";

    /**
     * Each seeded state differs from the passing one at the end (authority 1, balance 100, account
     * 1, password 1) in a single flag, tying each message to that flag.
     */
    @Test
    public void withdrawNeedsAuthorityBalanceAccountAndPassword() throws Exception {
        // a new landlord's own account holds its finance authority
        MyAssetsActivity own = loaded(Robolectric.setupActivity(MyAssetsActivity.class), "0.00");
        // Nothing is seeded yet, so the landlord's own account loads with 0.00 and the empty
        // balance is what refuses it.
        own.findViewById(R.id.withDraw_cash).performClick();
        assertEquals("没有可提现余额", ShadowToast.getTextOfLatestToast());

        seedJson(ASSETS, "{\"hasAuthority\":0,\"cashBill\":100,\"isHasAccount\":1,\"isHasDrawPwd\":1}");
        MyAssetsActivity assets = loaded(Robolectric.setupActivity(MyAssetsActivity.class), "100.00");
        assets.findViewById(R.id.withDraw_cash).performClick();
        assertEquals("当前账号没有财务权限", ShadowToast.getTextOfLatestToast());

        reload(assets, "{\"hasAuthority\":1,\"cashBill\":0,\"isHasAccount\":1,\"isHasDrawPwd\":1}", "0.00");
        assets.findViewById(R.id.withDraw_cash).performClick();
        assertEquals("没有可提现余额", ShadowToast.getTextOfLatestToast());

        reload(assets, "{\"hasAuthority\":1,\"cashBill\":100,\"isHasAccount\":0,\"isHasDrawPwd\":1}", "100.00");
        // The missing-account case is raised by clicking the balance text; its prompt is read from
        // the dialog's des_txt through dialogText.
        assets.findViewById(R.id.balance_num).performClick();
        assertEquals("您还没有绑定收款账号，是否绑定？", dialogText());

        reload(assets, "{\"hasAuthority\":1,\"cashBill\":100,\"isHasAccount\":1,\"isHasDrawPwd\":0}", "100.00");
        assets.findViewById(R.id.withDraw_cash).performClick();
        assertEquals("您还没有设置支付密码，请前往设置？", dialogText());
        // Confirming 立即设置 starts FMBindingActivity for a result with in_type 2, the same extra
        // passwordIsSetOnlyWhenBothEntriesMatch opens it with.
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "立即设置"));
        Intent toPassword = shadowOf(assets).getNextStartedActivityForResult().intent;
        assertEquals(FMBindingActivity.class.getName(), toPassword.getComponent().getClassName());
        assertEquals(2, toPassword.getIntExtra("in_type", 0));

        reload(assets, "{\"hasAuthority\":1,\"cashBill\":100,\"isHasAccount\":1,\"isHasDrawPwd\":1}", "100.00");
        assets.findViewById(R.id.withDraw_cash).performClick();
        Intent toWithdraw = shadowOf(assets).getNextStartedActivityForResult().intent;
        assertEquals(FMWithDardVPActivity.class.getName(), toWithdraw.getComponent().getClassName());
        // The form gets the balance as useCashBill inside the serialized WithDardRelateBean extra
        // localdata: cashBill 100 arrives as 100.0.
        assertEquals(100.0, ((WithDardRelateBean) toWithdraw.getSerializableExtra("localdata")).getUseCashBill(), 0);
    }

    @Test
    public void formRefusesBadAmountsAndShowsTheTierFee() throws Exception {
        // The server's fee rule: a single rate of 1‰, amounts of 50000 and more carry no fee. No Alipay account, one bank card.
        seedJson(ASSETS, "{\"hasAuthority\":1,\"cashBill\":1200,\"isHasAccount\":1,\"isHasDrawPwd\":1,\"aliAccount\":[],"
                + "\"bankList\":[{\"id\":7,\"cardName\":\"招商银行\",\"cardNumber\":\"6225881234565678\"}]}");
        // The balance is shown grouped with a comma, so 1200 reads 1,200.00.
        MyAssetsActivity assets = loaded(Robolectric.setupActivity(MyAssetsActivity.class), "1,200.00");
        FMWithDardVPActivity screen = withdrawScreen(assets);

        // Tab 0 has no account because aliAccount is empty, hence the select-account refusal
        // before any amount is checked.
        View alipay = tab(screen, 0);
        alipay.findViewById(R.id.confim_withDard).performClick();
        assertEquals("请先选择提现账号", ShadowToast.getTextOfLatestToast());

        View bank = tab(screen, 1);
        assertEquals("招商银行(5678)", text(bank, R.id.tv_account));
        EditText amount = (EditText) bank.findViewById(R.id.et_withDard);
        bank.findViewById(R.id.confim_withDard).performClick();
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        amount.setText("0");
        bank.findViewById(R.id.confim_withDard).performClick();
        assertEquals("请输入合法的提现金额", ShadowToast.getTextOfLatestToast());
        amount.setText("1200.5");
        bank.findViewById(R.id.confim_withDard).performClick();
        assertEquals("当前可提现余额不足", ShadowToast.getTextOfLatestToast());
        // 0.00 is refused like 0, so a zero value is refused whatever its digits.
        amount.setText("0.00");
        bank.findViewById(R.id.confim_withDard).performClick();
        assertEquals("请输入合法的提现金额", ShadowToast.getTextOfLatestToast());

        // At 1‰, 20 would cost 0.02, yet ¥0.1 is shown: small amounts get the flat 0.1 fee,
        // written with one decimal.
        amount.setText("20");
        assertEquals("额外扣除¥0.1手续费(费率1‰)", text(bank, R.id.service_fee));
        // 500 × 1‰ = 0.50, above the flat fee, so the computed fee shows with two decimals.
        amount.setText("500");
        assertEquals("额外扣除¥0.50手续费(费率1‰)", text(bank, R.id.service_fee));
        // At 50000 the fee line is hidden, matching the rule that such amounts carry no fee.
        amount.setText("50000");
        assertEquals(View.GONE, bank.findViewById(R.id.service_fee).getVisibility());

        // all_withDard fills in the whole balance, written as the double 1200.0.
        bank.findViewById(R.id.all_withDard).performClick();
        assertEquals("1200.0", amount.getText().toString());
    }

    @Test
    public void tieredSchemeChargesTheRateOfTheAmountsBand() throws Exception {
        // Up to 1000 at 3‰, up to 5000 at 2‰, above that 1‰.
        seedJson(ASSETS, "{\"hasAuthority\":1,\"cashBill\":9000,\"isHasAccount\":1,\"isHasDrawPwd\":1,"
                + "\"billLimitOne\":1000,\"billLimitTwo\":5000,\"billRateOne\":0.003,\"billRateTwo\":0.002,\"billRateThree\":0.001,"
                + "\"bankList\":[{\"id\":7,\"cardName\":\"招商银行\",\"cardNumber\":\"6225881234565678\"}]}");
        FMWithDardVPActivity screen = withdrawScreen(loaded(Robolectric.setupActivity(MyAssetsActivity.class), "9,000.00"));
        View bank = tab(screen, 1);
        EditText amount = (EditText) bank.findViewById(R.id.et_withDard);
        // 800 lies under billLimitOne 1000, so 800 × 3‰ = 2.40; 2000 lies under billLimitTwo 5000,
        // so 2000 × 2‰ = 4.00.
        amount.setText("800");
        assertEquals("额外扣除¥2.40手续费(费率3‰)", text(bank, R.id.service_fee));
        amount.setText("2000");
        assertEquals("额外扣除¥4.00手续费(费率2‰)", text(bank, R.id.service_fee));
        // 8000 is above billLimitTwo, so the third rate applies: 8000 × 1‰ = 8.00.
        amount.setText("8000");
        assertEquals("额外扣除¥8.00手续费(费率1‰)", text(bank, R.id.service_fee));

        // The password sheet repeats the amount and the fee of its band; six digits withdraw.
        bank.findViewById(R.id.confim_withDard).performClick();
        // The main looper is idled so the password sheet is showing before getLatestDialog reads
        // it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View sheetRoot = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(hasText(sheetRoot, "8000.0"));
        assertTrue(hasText(sheetRoot, "额外扣除¥8.00手续费(费率1‰)"));
        // The sheet's PayPwdView is found by class; setting all six digits is what submits the
        // withdrawal.
        PayPwdView pwd = find(sheetRoot, PayPwdView.class);
        pwd.setText("123456");
        waitForToast("提现成功");
        assertEquals(TiXianStatusActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void smallWithdrawalIsChargedTheFlatFeeItShows() throws Exception {
        // At most 0.1 / 1‰ = 100 the form shows a flat ¥0.1; that fee is charged and taken off the balance, not 1‰ of the amount.
        seedJson(ASSETS, "{\"hasAuthority\":1,\"cashBill\":1200,\"isHasAccount\":1,\"isHasDrawPwd\":1,"
                + "\"bankList\":[{\"id\":7,\"cardName\":\"招商银行\",\"cardNumber\":\"6225881234565678\"}]}");
        FMWithDardVPActivity screen = withdrawScreen(loaded(Robolectric.setupActivity(MyAssetsActivity.class), "1,200.00"));
        View bank = tab(screen, 1);
        ((EditText) bank.findViewById(R.id.et_withDard)).setText("20");
        bank.findViewById(R.id.confim_withDard).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View sheetRoot = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(hasText(sheetRoot, "额外扣除¥0.1手续费(费率1‰)"));
        find(sheetRoot, PayPwdView.class).setText("123456");
        // Waiting for the form to finish means the withdrawal answer has come before the status
        // screen is built from the started intent.
        waitFor(screen::isFinishing);
        View status = Robolectric.buildActivity(TiXianStatusActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get().getWindow().getDecorView();
        assertEquals("¥0.1", text(status, R.id.shouxu_money));
        // 1200 − 20 − 0.1 = 1179.90, so the balance shows the flat fee was taken, not 0.02.
        loaded(Robolectric.setupActivity(MyAssetsActivity.class), "1,179.90");
    }

    /**
     * The confirm button refuses each missing field in turn as they are filled: code, password,
     * confirmation, then a mismatch.
     */
    @Test
    public void passwordIsSetOnlyWhenBothEntriesMatch() throws Exception {
        WithDardRelateBean localdata = new WithDardRelateBean();
        Intent intent = new Intent().putExtra("in_type", 2).putExtra("localdata", localdata);
        final FMBindingActivity binding = Robolectric.buildActivity(FMBindingActivity.class, intent).setup().get();
        ((EditText) binding.findViewById(R.id.et_phone)).setText(phone);
        binding.findViewById(R.id.confim).performClick();
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) binding.findViewById(R.id.et_code)).setText("123456");
        binding.findViewById(R.id.confim).performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        ((EditText) binding.findViewById(R.id.et_passWord)).setText("246810");
        binding.findViewById(R.id.confim).performClick();
        assertEquals("确认密码不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) binding.findViewById(R.id.confim_passWord)).setText("246811");
        binding.findViewById(R.id.confim).performClick();
        assertEquals("密码不一致，请重新输入", ShadowToast.getTextOfLatestToast());
        assertFalse(binding.isFinishing());

        ((EditText) binding.findViewById(R.id.confim_passWord)).setText("246810");
        binding.findViewById(R.id.confim).performClick();
        waitFor(binding::isFinishing);
        // On success the screen returns localdata with hasPwd set to 1, from the empty bean passed
        // in.
        Intent result = shadowOf(binding).getResultIntent();
        assertEquals(1, ((WithDardRelateBean) result.getSerializableExtra("localdata")).getHasPwd());
    }

    /**
     * Polls the decor view until balance_num equals the expected formatted string, then returns
     * the same activity for chaining.
     */
    private MyAssetsActivity loaded(final MyAssetsActivity assets, final String balance) throws Exception {
        waitFor(() -> balance.equals(text(assets.getWindow().getDecorView(), R.id.balance_num)));
        return assets;
    }

    /** A new answer from the stand-in, taken up as the screen does after any screen it opened returns. */
    private void reload(MyAssetsActivity assets, String json, String balance) throws Exception {
        seedJson(ASSETS, json);
        // my_account starts a screen for a result; answering that result at once makes
        // MyAssetsActivity load the newly seeded answer.
        assets.findViewById(R.id.my_account).performClick();
        shadowOf(assets).receiveResult(shadowOf(assets).getNextStartedActivityForResult().intent, 0, new Intent());
        ((TextView) assets.findViewById(R.id.balance_num)).setText("");
        loaded(assets, balance);
    }

    private FMWithDardVPActivity withdrawScreen(MyAssetsActivity assets) {
        assets.findViewById(R.id.withDraw_cash).performClick();
        Intent toWithdraw = shadowOf(assets).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(FMWithDardVPActivity.class, toWithdraw).setup().get();
    }

    private static View tab(FMWithDardVPActivity screen, int type) {
        // Fragments are attached through the main looper, so it is idled before the fragment list
        // is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // getView is null for a fragment not yet laid out; the tests use int_type 0 for the
            // Alipay tab and 1 for the bank tab.
            if (f instanceof WithDardFragment && f.getView() != null && f.getArguments().getInt("int_type") == type) {
                return f.getView();
            }
        }
        throw new AssertionError("no tab " + type);
    }

    private static String dialogText() {
        return text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.des_txt);
    }


    /**
     * Depth-first search for a TextView whose whole text equals s; partial matches do not count.
     */
    private static boolean hasText(View root, String s) {
        if (root instanceof TextView && s.equals(((TextView) root).getText().toString())) {
            return true;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                if (hasText(((android.view.ViewGroup) root).getChildAt(i), s)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Depth-first search for the first view of the given class, root included; null when none is
     * found.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
