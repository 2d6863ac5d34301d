package com.pelmetro.fangmasterlandlord.views.activity.rongzi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.SignedInScreenTest;
import com.pelmetro.fangmasterlandlord.views.activity.tixian.MyAssetsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 27: from My Assets, the financing screen shows the totals and the projects being repaid, a
 * project opens its repayment screen; a top-up needs an amount, and its Alipay payment answers unpaid.
 */
public class FinanceTest extends SignedInScreenTest {

    @Test
    public void financingIsListedAndTopUpStaysUnpaid() throws Exception {
        // The lender grants a loan; the totals are the server's sums over the account's loans.
        seedJson("fangmaster/v5/finance/loan/add", "{\"financingRequestBOs\":[{\"name\":\"装修贷\",\"financingAmount\":50000,\"interest\":2000,\"productId\":12}]}");
        MyAssetsActivity assets = Robolectric.setupActivity(MyAssetsActivity.class);
        assets.findViewById(R.id.my_finace).performClick();
        Intent toFinance = shadowOf(assets).getNextStartedActivity();
        assertEquals(MyFinanceActivity.class.getName(), toFinance.getComponent().getClassName());

        final MyFinanceActivity finance = Robolectric.buildActivity(MyFinanceActivity.class, toFinance).setup().get();
        final RecyclerView rows = (RecyclerView) finance.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getChildCount() == 1);
        assertEquals("50000.0", ((TextView) finance.findViewById(R.id.myfinance_money)).getText().toString());
        assertEquals("52000.0", ((TextView) finance.findViewById(R.id.myfinance_yinghuan_money)).getText().toString());
        assertEquals("融资金额：50000.0元", ((TextView) rows.getChildAt(0).findViewById(R.id.item_repay_money)).getText().toString());
        rows.getChildAt(0).findViewById(R.id.item_repay_look_detail).performClick();
        Intent toRepaying = shadowOf(finance).getNextStartedActivity();
        assertEquals(FinaceRepayingActivity.class.getName(), toRepaying.getComponent().getClassName());
        assertEquals(12, toRepaying.getIntExtra("producrId", 0));

        assets.findViewById(R.id.topup_cash).performClick();
        TopUpActivity topUp = Robolectric.buildActivity(TopUpActivity.class, shadowOf(assets).getNextStartedActivity()).setup().get();
        topUp.findViewById(R.id.confirm_top_up).performClick();
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        ((EditText) topUp.findViewById(R.id.top_up_money)).setText("300");
        topUp.findViewById(R.id.confirm_top_up).performClick();
        waitForToast("支付失败");
    }
}
