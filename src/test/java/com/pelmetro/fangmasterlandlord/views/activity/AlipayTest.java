package com.pelmetro.fangmasterlandlord.views.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

/**
 * Paying a value-added order by Alipay. The backend stand-in answers the order string, the
 * payment starts and the SDK answers unpaid: the order list opens without the paid order.
 */
public class AlipayTest extends SignedInScreenTest {

    @Test
    public void orderIsNotPaid() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlipayActivity.class);
        intent.putExtra("orderNum", "AD20240002");
        intent.putExtra("totalAmount", 30.0);
        intent.putExtra("subject", "置顶服务");
        final AlipayActivity activity = Robolectric.buildActivity(AlipayActivity.class, intent).setup().get();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        });
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddValueSVOrderListActivity.class.getName(), list.getComponent().getClassName());
        assertNull(list.getStringExtra("orderNm"));
    }
}
