package com.pelmetro.fangmasterlandlord.views.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

/**
 * Job 42: paying a value-added order by Alipay. The backend stand-in signs no payment, so the
 * order stays unpaid: no payment starts and the paid order list is not opened.
 */
public class AlipayTest extends SignedInScreenTest {

    @Test
    public void unsignedOrderIsNotPaid() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlipayActivity.class);
        intent.putExtra("orderNum", "AD20240002");
        intent.putExtra("totalAmount", 30.0);
        intent.putExtra("subject", "置顶服务");
        final AlipayActivity activity = Robolectric.buildActivity(AlipayActivity.class, intent).setup().get();
        final int[] polls = {0};
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ++polls[0] > 50;
            }
        });
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
