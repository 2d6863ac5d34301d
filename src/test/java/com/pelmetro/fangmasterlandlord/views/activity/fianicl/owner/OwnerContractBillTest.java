package com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.SignedInScreenTest;
import com.pelmetro.library.bean.OwnerContractBillBean.BillItemsBean.FmOwnerContractBillVosBean.FmOwnerContractBillItemsBean;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** An owner contract's payable bills: a period is ticked as a whole, and paying needs a pick. */
public class OwnerContractBillTest extends SignedInScreenTest {

    private static final String BILLS = "{\"houseName\":\"阳光小区1-101\",\"name\":\"王五\",\"phone\":\"13800001111\",\"billItems\":[{"
            + "\"contractStartTime\":1704067200000,\"contractEndTime\":1735603200000,\"subsectionNum\":1,\"fmOwnerContractBillVos\":[{"
            + "\"periodsNum\":\"1\",\"label\":\"应付\",\"totalReceivable\":\"1500\",\"periodsStartDate\":\"1704067200000\","
            + "\"periodsEndDate\":\"1706659200000\",\"payDate\":\"1704067200000\",\"fmOwnerContractBillItems\":["
            + "{\"id\":\"11\",\"title\":\"租金\",\"amountReceivable\":\"1000\",\"paidAmount\":\"0\",\"statusCd\":0},"
            + "{\"id\":\"12\",\"title\":\"物业费\",\"amountReceivable\":\"500\",\"paidAmount\":\"500\",\"statusCd\":1}]}]}]}";

    @Test
    public void periodTickPicksItsUnpaidItemsForPaying() throws Exception {
        new OkHttpClient().newCall(new Request.Builder().url(backend.baseHost() + "fangmaster/v5/tenant/owner/bill/add")
                .post(RequestBody.create(MediaType.parse("application/json"), BILLS)).build()).execute();
        final OwnerContDetailActivity activity = Robolectric.buildActivity(OwnerContDetailActivity.class,
                new Intent().putExtra("contractId", 5).putExtra("position", "1")).setup().get();
        final RecyclerView periods = (RecyclerView) activity.findViewById(R.id.mRecyclerViewOld);
        waitFor(() -> periods.getChildCount() == 1);

        activity.findViewById(R.id.gething).performClick();
        assertEquals("请选择收款项", ShadowToast.getTextOfLatestToast());

        periods.getChildAt(0).findViewById(R.id.ivSelect).performClick();
        List<FmOwnerContractBillItemsBean> items = ((FinanceOwnerAdapter) periods.getAdapter()).getData().get(0).getFmOwnerContractBillItems();
        assertTrue(items.get(0).isfalse());
        assertFalse(items.get(1).isfalse());
        waitFor(() -> periods.getChildAt(0).findViewById(R.id.ivSelect).isSelected());
        activity.findViewById(R.id.gething).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        periods.getChildAt(0).findViewById(R.id.ivSelect).performClick();
        assertFalse(items.get(0).isfalse());
    }
}
