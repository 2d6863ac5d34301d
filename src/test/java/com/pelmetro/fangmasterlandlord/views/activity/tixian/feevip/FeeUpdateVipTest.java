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

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/**
 * Job 25: buying a plan. A plan and a way to pay must be chosen, a short balance is refused, and
 * the Alipay payment that the stand-in's order string starts answers unpaid, so the plan stays unpaid (no VIP grade is stored).
 */
public class FeeUpdateVipTest extends SignedInScreenTest {

    @Test
    public void planStaysUnpaid() throws Exception {
        seedJson("fangmaster/v5/realHouse/deposit/index/vipInfo/add",
                "{\"cashBill\":50,\"productList\":[{\"productName\":\"基础版\",\"productPrice\":100,\"productNo\":\"P1\"}]}");
        final FeeUpdateVipActivity activity = Robolectric.setupActivity(FeeUpdateVipActivity.class);
        final RecyclerView rv = (RecyclerView) activity.findViewById(R.id.recyclerview);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rv.getChildCount() == 1;
            }
        });
        activity.findViewById(R.id.go_pay).performClick();
        assertEquals("请选择套餐", ShadowToast.getTextOfLatestToast());
        rv.getChildAt(0).performClick();
        assertEquals("￥100", ((TextView) activity.findViewById(R.id.pay_num)).getText().toString());
        activity.findViewById(R.id.go_pay).performClick();
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        ((CheckBox) activity.findViewById(R.id.cx_yue)).setChecked(true);
        activity.findViewById(R.id.go_pay).performClick();
        assertEquals("账户余额不足,请充值", ShadowToast.getTextOfLatestToast());

        ((CheckBox) activity.findViewById(R.id.cx_ali)).setChecked(true);
        activity.findViewById(R.id.go_pay).performClick();
        waitForToast("支付失败");
        assertTrue("no VIP grade stored", PrefUtils.getInt("vipGrade") < 1); // the app's own test for a non-VIP user
        assertFalse(activity.isFinishing());
    }
}
