package com.pelmetro.fangmasterlandlord.views.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.swipRefresh.SwipyRefreshLayoutDirection;
import com.pelmetro.fangmasterlandlord.views.adapter.AddApplyTicketAdapter;
import com.pelmetro.library.net.RestClient;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/** The invoice for a paid value-added order, as the order picker hands it over, with the content the server gives. */
public class ApplyInvoiceTest extends SignedInScreenTest {

    private void fill(TextView v, String text) {
        v.setText(text);
    }

    /** A 15豆 top placement of house (区域, 5豆 a day for three days), ordered and paid by 房金豆 with the calls the top-placement screen makes; answers its number. */
    private String paidOrder(int house) throws Exception {
        Map<String, Object> order = new HashMap<>();
        order.put("startTime", 1893600000000L);
        order.put("endTime", 1893600000000L + 3 * 86400000L);
        order.put("isAll", "0");
        order.put("no", "000003B");
        order.put("skuExpression", "000003B02");
        order.put("targetIds", String.valueOf(house));
        order.put("tag", com.pelmetro.library.utils.PrefUtils.getString("TAG"));
        String no = RestClient.getClient().getSubmitOrder(order).execute().body().getData().getNo();
        Map<String, Object> pay = new HashMap<>();
        pay.put("orderNo", no);
        pay.put("payType", 1);
        pay.put("tag", com.pelmetro.library.utils.PrefUtils.getString("TAG"));
        assertTrue(RestClient.getClient().pay_fang(pay).execute().body().getApiResult().isSuccess());
        return no;
    }

    /** The form's 所在地区 picked as offered (the first province), its address filled and the invoice sent, as far as 发票信息提交成功. */
    private void pickPlaceAndSend(final AddValueEditTicketActivity a) throws Exception {
        a.findViewById(R.id.ticket_place_tx).performClick();
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "完成"));
        assertEquals("北京市", ((TextView) a.findViewById(R.id.ticket_place_tx)).getText().toString());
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

    @Test
    public void invoiceNeedsItsFieldsAndIsSent() throws Exception {
        seedJson("fangmaster/v3.5/ad/account/add", "{\"account\":{\"balance\":\"30\"}}");
        int house = publishWholeHouse("幸福小区", "2-202");
        String no = paidOrder(house);
        // 我要开票 lists the order once, after its reload on resume too: all of its orders come to 15元.
        AddValueAskForTicketActivity orders = Robolectric.setupActivity(AddValueAskForTicketActivity.class);
        final View all = orders.findViewById(R.id.all_Check);
        waitFor(all::isEnabled);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        all.performClick();
        orders.findViewById(R.id.btn_next_order).performClick();
        Intent intent = shadowOf(orders).getNextStartedActivity();
        assertEquals(no, intent.getStringExtra("orderNumber"));
        assertEquals("15.0元", intent.getStringExtra("payBill"));
        final AddValueEditTicketActivity a = Robolectric.buildActivity(AddValueEditTicketActivity.class, intent).setup().get();
        final TextView content = (TextView) a.findViewById(R.id.ticket_content_tex);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "广告服务费".equals(content.getText().toString());
            }
        });
        assertEquals("15.0元", ((TextView) a.findViewById(R.id.ticket_money_tex)).getText().toString());

        a.findViewById(R.id.btn_apply_bill).performClick();
        assertEquals("发票抬头不能为空", ShadowToast.getTextOfLatestToast());
        fill((EditText) a.findViewById(R.id.pb_address), "杭州安居房屋公司");
        fill((EditText) a.findViewById(R.id.ticket_name_tx), "李四");
        fill((EditText) a.findViewById(R.id.ticket_adreees_input), "13800001111");
        a.findViewById(R.id.btn_apply_bill).performClick();
        assertEquals("所在地区不能为空", ShadowToast.getTextOfLatestToast());

        pickPlaceAndSend(a);

        // A second order's form, opened after the first invoice was sent, still gets its content and provinces from the server.
        String second = paidOrder(house);
        // 申请发票 of the deposit history: an order picked there is no longer picked once the screen is left and come back to.
        ActivityController<AddapplyTicketActivity> ticket = Robolectric.buildActivity(AddapplyTicketActivity.class).setup();
        final ListView rows = (ListView) ticket.get().findViewById(R.id.listView);
        waitFor(() -> rows.getAdapter().getCount() > 0);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        ticket.pause().resume();
        waitFor(() -> !AddApplyTicketAdapter.getIsSelected().get(0));
        ticket.get().findViewById(R.id.btn_next_order).performClick();
        assertEquals("请选择您要申请的发票", ShadowToast.getTextOfLatestToast());
        AddValueAskForTicketActivity again = Robolectric.setupActivity(AddValueAskForTicketActivity.class);
        final ListView list = (ListView) again.findViewById(R.id.listView);
        // 我要开票 lists only the second order (beside the list's footer): the first one's invoice was sent.
        waitFor(() -> list.getAdapter().getCount() > 1);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(second, text(list.getAdapter().getView(0, null, list), R.id.order_number));
        // Its row names its product and area, and the house it promotes.
        assertEquals("房源置顶(区域) 幸福小区2-202", text(list.getAdapter().getView(0, null, list), R.id.tv_choice_service) + " " + text(list.getAdapter().getView(0, null, list), R.id.tv_adress));
        // A pull from the top reloads the list and drops the tick made before it, with its count.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        again.onRefresh(SwipyRefreshLayoutDirection.TOP);
        waitFor(() -> "0".equals(text(again.getWindow().getDecorView(), R.id.tv_bill_number)));
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        again.findViewById(R.id.btn_next_order).performClick();
        intent = shadowOf(again).getNextStartedActivity();
        assertEquals(second, intent.getStringExtra("orderNumber"));
        final AddValueEditTicketActivity b = Robolectric.buildActivity(AddValueEditTicketActivity.class, intent).setup().get();
        waitFor(() -> !text(b.getWindow().getDecorView(), R.id.ticket_content_tex).isEmpty() || ShadowDialog.getLatestDialog() instanceof SweetAlertDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("广告服务费", text(b.getWindow().getDecorView(), R.id.ticket_content_tex));
        fill((EditText) b.findViewById(R.id.pb_address), "杭州安居房屋公司");
        fill((EditText) b.findViewById(R.id.ticket_name_tx), "李四");
        fill((EditText) b.findViewById(R.id.ticket_adreees_input), "13800001111");
        pickPlaceAndSend(b);
    }
}
