package com.pelmetro.fangmasterlandlord.views.activity.tixian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.StartHarness;
import com.pelmetro.fangmasterlandlord.bean.WithDardRelateBean;
import com.pelmetro.fangmasterlandlord.views.activity.Rows;
import com.pelmetro.fangmasterlandlord.views.activity.SignedInScreenTest;
import com.pelmetro.fangmasterlandlord.views.activity.WidthDrawaHisActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.HouseScreenTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.function.IntFunction;

/**
 * A bank card bound at a bank chosen in the picker and a withdrawal password set show on My Assets; a withdrawal made to
 * the card is listed in 账户明细 and in 查看记录 with its amount and the card's bank.
 */
public class WithdrawalDetailTest extends SignedInScreenTest {

    /** The binding screen of the given type, with the phone and code filled in. */
    private FMBindingActivity binding(int type) {
        FMBindingActivity binding = Robolectric.buildActivity(FMBindingActivity.class, new Intent()
                .putExtra("in_type", type).putExtra("localdata", new WithDardRelateBean())).setup().get();
        ((EditText) binding.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) binding.findViewById(R.id.et_code)).setText("123456");
        return binding;
    }

    @Test
    public void withdrawalShowsInTheAccountDetails() throws Exception {
        seedJson("fangmaster/v4.3/tenant/account/index/save", "{\"hasAuthority\":1,\"cashBill\":1300.50}");
        bindCard("6225881234565678");
        FMBindingActivity password = binding(2);
        ((EditText) password.findViewById(R.id.et_passWord)).setText("123456");
        ((EditText) password.findViewById(R.id.confim_passWord)).setText("123456");
        password.findViewById(R.id.confim).performClick();
        waitFor(password::isFinishing);

        final MyAssetsActivity assets = Robolectric.setupActivity(MyAssetsActivity.class);
        waitFor(() -> "1,300.50".equals(((TextView) assets.findViewById(R.id.balance_num)).getText().toString()));
        FMWithDardVPActivity screen = withdraw(assets, 1, "招商银行(5678)", "500");
        // The screen after 提现成功 shows the amount withdrawn, its fee and what arrives.
        View status = Robolectric.buildActivity(TiXianStatusActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get().getWindow().getDecorView();
        assertEquals("¥500|¥0.5|¥500", text(status, R.id.tixian_money) + "|" + text(status, R.id.shouxu_money) + "|" + text(status, R.id.daozhang_money));

        FMWithDardDetailActivity detail = Robolectric.setupActivity(FMWithDardDetailActivity.class);
        Fragment all = detail.getSupportFragmentManager().getFragments().get(0);
        final RecyclerView rows = (RecyclerView) all.getView().findViewById(R.id.mRv);
        waitFor(() -> ((BaseQuickAdapter) rows.getAdapter()).getData().size() == 1);
        View row = Rows.of(rows, 0);
        assertEquals("500.00元(提现中)", text(row, R.id.tv_money));
        assertEquals("招商银行(5678)", text(row, R.id.tv_desc));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(row, R.id.tv_time).substring(0, 10));
        // Its detail names the card's bank, adds the fee kept with it to what arrives, and while pending shows no arrival time.
        row.performClick();
        View item = Robolectric.buildActivity(FmAssetItemDetailActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get().getWindow().getDecorView();
        assertEquals("招商银行|0.5元|500.5元", text(item, R.id.asset_account_type) + "|" + text(item, R.id.asset_servicefee) + "|" + text(item, R.id.asset_tixian_amount));
        assertFalse(item.findViewById(R.id.asset_daozahng_time).isShown());

        final WidthDrawaHisActivity records = Robolectric.setupActivity(WidthDrawaHisActivity.class);
        waitFor(() -> HouseScreenTest.texts(records.getWindow().getDecorView()).contains("500元|"));
        assertTrue(HouseScreenTest.texts(records.getWindow().getDecorView()).contains("招商银行"));

        // The withdrawal and its fee lower the balance that My Assets shows; its accounts list the bound card alone, and Alipay can still be bound.
        final MyAssetsActivity after = Robolectric.setupActivity(MyAssetsActivity.class);
        waitFor(() -> "800.00".equals(((TextView) after.findViewById(R.id.balance_num)).getText().toString()));
        after.findViewById(R.id.my_account).performClick();
        FMSelectAccountActivity accounts = Robolectric.buildActivity(FMSelectAccountActivity.class,
                shadowOf(after).getNextStartedActivityForResult().intent).setup().get();
        assertEquals(1, ((RecyclerView) accounts.findViewById(R.id.mrv)).getAdapter().getItemCount());
        assertEquals(0, ((RecyclerView) accounts.findViewById(R.id.ALiMrv)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, accounts.findViewById(R.id.rl_ali_bind).getVisibility());

        // A second card bound at the same bank is listed beside the first, not in its place.
        bindCard("6225880000001111");
        final MyAssetsActivity two = Robolectric.setupActivity(MyAssetsActivity.class);
        waitFor(() -> "800.00".equals(((TextView) two.findViewById(R.id.balance_num)).getText().toString()));
        two.findViewById(R.id.my_account).performClick();
        FMSelectAccountActivity cards = Robolectric.buildActivity(FMSelectAccountActivity.class, shadowOf(two).getNextStartedActivityForResult().intent).setup().get();
        assertEquals(2, ((RecyclerView) cards.findViewById(R.id.mrv)).getAdapter().getItemCount());

        // A withdrawal to a bound Alipay account lists that account in 查看记录.
        FMBindingActivity alipay = binding(0);
        ((EditText) alipay.findViewById(R.id.et_ali_account)).setText("pay@example.com");
        ((EditText) alipay.findViewById(R.id.et_ali_name)).setText("张三");
        org.robolectric.shadows.ShadowToast.reset();
        alipay.findViewById(R.id.confim).performClick();
        waitForToast("操作成功");
        final MyAssetsActivity three = Robolectric.setupActivity(MyAssetsActivity.class);
        waitFor(() -> "800.00".equals(((TextView) three.findViewById(R.id.balance_num)).getText().toString()));
        withdraw(three, 0, "支付宝(pay@example.com)", "100");
        final WidthDrawaHisActivity again = Robolectric.setupActivity(WidthDrawaHisActivity.class);
        waitFor(() -> HouseScreenTest.texts(again.getWindow().getDecorView()).contains("100元|"));
        assertTrue(HouseScreenTest.texts(again.getWindow().getDecorView()).contains("pay@example.com"));

        // 账户明细's pages list each its own kind: 收入 none, 支出 a plan paid from the balance, 提现 the withdrawals alone.
        StartHarness.buyPlan();
        FMWithDardDetailActivity kinds = Robolectric.setupActivity(FMWithDardDetailActivity.class);
        IntFunction<RecyclerView> page = i -> (RecyclerView) kinds.getSupportFragmentManager().getFragments().get(i).getView().findViewById(R.id.mRv);
        IntFunction<Integer> count = i -> ((BaseQuickAdapter) page.apply(i).getAdapter()).getData().size();
        for (int i = 1; i < 4; i++) {
            ((ViewPager) kinds.findViewById(R.id.viewpager)).setCurrentItem(i);
        }
        // 收入 has answered once it shows a row or its 暂无记录.
        waitFor(() -> count.apply(0) > 1 && page.apply(1).getAdapter().getItemCount() > 0 && count.apply(2) > 0 && count.apply(3) > 1);
        assertEquals("3|0|1|2", count.apply(0) + "|" + count.apply(1) + "|" + count.apply(2) + "|" + count.apply(3));
        View spent = Rows.of(page.apply(2), 0);
        assertEquals("-600.00元|标准版 20间|" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()),
                text(spent, R.id.tv_money) + "|" + text(spent, R.id.tv_type) + "|" + text(spent, R.id.tv_time).substring(0, 10));
        // 提现's total is the withdrawals it lists.
        assertEquals("600", text(kinds.getSupportFragmentManager().getFragments().get(3).getView(), R.id.tixian_money));
        // The Alipay withdrawal's detail names its account type.
        View paid = Rows.of(page.apply(3), 1);
        assertEquals("pay********.com", text(paid, R.id.tv_desc));
        paid.performClick();
        View alipayItem = Robolectric.buildActivity(FmAssetItemDetailActivity.class, shadowOf(kinds).getNextStartedActivity()).setup().get().getWindow().getDecorView();
        assertEquals("支付宝|pay@example.com", text(alipayItem, R.id.asset_account_type) + "|" + text(alipayItem, R.id.asset_account));

        // With ten SMS packs paid from the balance, 全部 and 支出 each list their rows once however often they are scrolled to the end.
        for (int i = 0; i < 10; i++) {
            Map<String, Object> pack = new HashMap<>();
            pack.put("payType", 3);
            pack.put("productNo", "SMS100");
            pack.put("productCode", "短信包100条");
            pack.put("tag", PrefUtils.getString("TAG"));
            assertTrue(RestClient.getClient().messagepay(pack).execute().body().getApiResult().isSuccess());
        }
        FMWithDardDetailActivity paged = Robolectric.setupActivity(FMWithDardDetailActivity.class);
        ((ViewPager) paged.findViewById(R.id.viewpager)).setCurrentItem(2);
        IntFunction<RecyclerView> list = i -> (RecyclerView) paged.getSupportFragmentManager().getFragments().get(i).getView().findViewById(R.id.mRv);
        IntFunction<Integer> rowsOf = i -> ((BaseQuickAdapter) list.apply(i).getAdapter()).getData().size();
        waitFor(() -> rowsOf.apply(0) >= 10 && rowsOf.apply(2) >= 10);
        assertEquals("10|10", rowsOf.apply(0) + "|" + rowsOf.apply(2));
        for (int i : new int[]{0, 2}) {
            list.apply(i).scrollToPosition(list.apply(i).getAdapter().getItemCount() - 1);
            Rows.of(list.apply(i), 0);
        }
        waitFor(() -> rowsOf.apply(0) > 10 && rowsOf.apply(2) > 10);
        assertEquals("13|11", rowsOf.apply(0) + "|" + rowsOf.apply(2));

        // Unbinding the Alipay account and the first card (a long press on 收款账户, 确定) takes them off 收款账户 and the withdrawal
        // screen; the other card, the withdrawals to both, their rows in 账户明细 and the balance stay.
        final MyAssetsActivity bound = Robolectric.setupActivity(MyAssetsActivity.class);
        waitFor(() -> "3,499.40".equals(((TextView) bound.findViewById(R.id.balance_num)).getText().toString()));
        bound.findViewById(R.id.my_account).performClick();
        FMSelectAccountActivity unbind = Robolectric.buildActivity(FMSelectAccountActivity.class, shadowOf(bound).getNextStartedActivityForResult().intent).setup().get();
        for (int rv : new int[]{R.id.ALiMrv, R.id.mrv}) {
            Rows.of((RecyclerView) unbind.findViewById(rv), 0).performLongClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.quick_setting).performClick();
            waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        }
        final MyAssetsActivity unbound = Robolectric.setupActivity(MyAssetsActivity.class);
        waitFor(() -> "3,499.40".equals(((TextView) unbound.findViewById(R.id.balance_num)).getText().toString()));
        FMWithDardVPActivity pickers = withdrawal(unbound);
        assertEquals("|招商银行(1111)", text(tab(pickers, 0), R.id.tv_account) + "|" + text(tab(pickers, 1), R.id.tv_account));
        unbound.findViewById(R.id.my_account).performClick();
        FMSelectAccountActivity left = Robolectric.buildActivity(FMSelectAccountActivity.class, shadowOf(unbound).getNextStartedActivityForResult().intent).setup().get();
        assertEquals("1|0", ((RecyclerView) left.findViewById(R.id.mrv)).getAdapter().getItemCount() + "|" + ((RecyclerView) left.findViewById(R.id.ALiMrv)).getAdapter().getItemCount());
        FMWithDardDetailActivity drawn = Robolectric.setupActivity(FMWithDardDetailActivity.class);
        ((ViewPager) drawn.findViewById(R.id.viewpager)).setCurrentItem(3);
        final RecyclerView draws = (RecyclerView) drawn.getSupportFragmentManager().getFragments().get(3).getView().findViewById(R.id.mRv);
        waitFor(() -> ((BaseQuickAdapter) draws.getAdapter()).getData().size() > 0);
        assertEquals("2|招商银行(5678)|pay********.com", ((BaseQuickAdapter) draws.getAdapter()).getData().size() + "|"
                + text(Rows.of(draws, 0), R.id.tv_desc) + "|" + text(Rows.of(draws, 1), R.id.tv_desc));
    }

    /** Opens My Assets' withdrawal screen. */
    private FMWithDardVPActivity withdrawal(MyAssetsActivity assets) {
        assets.findViewById(R.id.withDraw_cash).performClick();
        final FMWithDardVPActivity screen = Robolectric.buildActivity(FMWithDardVPActivity.class,
                shadowOf(assets).getNextStartedActivityForResult().intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** The withdrawal screen's tab of the type (0 Alipay, 1 card). */
    private static View tab(FMWithDardVPActivity screen, int type) {
        View tab = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof WithDardFragment && f.getView() != null && f.getArguments().getInt("int_type") == type) {
                tab = f.getView();
            }
        }
        return tab;
    }

    /** Withdraws the amount from My Assets' withdrawal screen, on the tab of the type (0 Alipay, 1 card) that shows the account; answers that screen. */
    private FMWithDardVPActivity withdraw(MyAssetsActivity assets, int type, String account, String amount) throws Exception {
        final FMWithDardVPActivity screen = withdrawal(assets);
        View tab = tab(screen, type);
        assertEquals(account, text(tab, R.id.tv_account));
        ((EditText) tab.findViewById(R.id.et_withDard)).setText(amount);
        tab.findViewById(R.id.confim_withDard).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        payPwd(ShadowDialog.getLatestDialog().getWindow().getDecorView()).setText("123456");
        waitFor(screen::isFinishing);
        return screen;
    }

    /** Binds a card at the first bank of the bank picker, the banks the server offers. */
    private void bindCard(String number) throws Exception {
        FMBindingActivity card = binding(1);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        card.findViewById(R.id.master_bank).performClick();
        Intent toBanks = shadowOf(card).getNextStartedActivityForResult().intent;
        FMBankSelectActivity banks = Robolectric.buildActivity(FMBankSelectActivity.class, toBanks).setup().get();
        ListView bankList = (ListView) banks.findViewById(R.id.listview);
        bankList.performItemClick(null, 0, 0);
        shadowOf(card).receiveResult(toBanks, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        assertEquals("招商银行", ((TextView) card.findViewById(R.id.master_bank)).getText().toString());
        ((EditText) card.findViewById(R.id.branch_bank)).setText("望京支行");
        ((EditText) card.findViewById(R.id.bank_name)).setText("张三");
        ((EditText) card.findViewById(R.id.bank_account)).setText(number);
        card.findViewById(R.id.confim).performClick();
        waitForToast("操作成功");
    }

    private static PayPwdView payPwd(View root) {
        if (root instanceof PayPwdView) {
            return (PayPwdView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            PayPwdView found = payPwd(((ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
