package com.pelmetro.fangmasterlandlord.views.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/** Job 33: the invoice for paid value-added orders, as the order picker hands them over. */
public class ApplyInvoiceTest extends SignedInScreenTest {

    private void fill(TextView v, String text) {
        v.setText(text);
    }

    @Test
    public void invoiceNeedsItsFieldsAndIsSent() throws Exception {
        seedJson("fangmaster/v3.5/ad/invoice/init/add",
                "{\"view\":{\"content\":\"广告服务费\"},\"province\":[{\"name\":\"浙江省\",\"code\":\"33\"}]}");
        seedJson("fangmaster/v3.5/ad/invoice/orders/add",
                "{\"pageNum\":1,\"nextPageNum\":-1,\"resultList\":[{\"orderNo\":\"AD20240001\",\"rePeyBill\":128}]}");
        AddValueAskForTicketActivity orders = Robolectric.setupActivity(AddValueAskForTicketActivity.class);
        final View all = orders.findViewById(R.id.all_Check);
        waitFor(all::isEnabled);
        all.performClick();
        orders.findViewById(R.id.btn_next_order).performClick();
        Intent intent = shadowOf(orders).getNextStartedActivity();
        assertEquals("AD20240001", intent.getStringExtra("orderNumber"));
        final AddValueEditTicketActivity a = Robolectric.buildActivity(AddValueEditTicketActivity.class, intent).setup().get();
        final TextView content = (TextView) a.findViewById(R.id.ticket_content_tex);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "广告服务费".equals(content.getText().toString());
            }
        });
        assertEquals("128.0元", ((TextView) a.findViewById(R.id.ticket_money_tex)).getText().toString());

        a.findViewById(R.id.btn_apply_bill).performClick();
        assertEquals("发票抬头不能为空", ShadowToast.getTextOfLatestToast());
        fill((EditText) a.findViewById(R.id.pb_address), "杭州安居房屋公司");
        fill((EditText) a.findViewById(R.id.ticket_name_tx), "李四");
        fill((EditText) a.findViewById(R.id.ticket_adreees_input), "13800001111");
        a.findViewById(R.id.btn_apply_bill).performClick();
        assertEquals("所在地区不能为空", ShadowToast.getTextOfLatestToast());

        a.findViewById(R.id.ticket_place_tx).performClick();
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "完成"));
        assertEquals("浙江省", ((TextView) a.findViewById(R.id.ticket_place_tx)).getText().toString());
        fill((EditText) a.findViewById(R.id.ticket_detail_adrees_input), "文三路100号");
        a.findViewById(R.id.btn_apply_bill).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return a.isFinishing();
            }
        });
        assertEquals("发票信息提交成功", ShadowToast.getTextOfLatestToast());
    }
}
