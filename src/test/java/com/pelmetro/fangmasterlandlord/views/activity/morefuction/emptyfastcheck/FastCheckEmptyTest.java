package com.pelmetro.fangmasterlandlord.views.activity.morefuction.emptyfastcheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.SignedInScreenTest;
import com.pelmetro.fangmasterlandlord.views.activity.lease.FmRegisterCustomerActivity;
import com.pelmetro.library.app.Constants;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.rv.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/** Job 32: the empty-room fast check (空房快查) from the more-functions screen; signing starts from a vacant room. */
public class FastCheckEmptyTest extends SignedInScreenTest {
    private FastCheckEmptyActivity activity;

    /** Opens the screen on two vacant rooms: a whole flat, then a sublet under a contract (statusCd 2). */
    private RecyclerView open(int contractsLeft, int awaitingSignature) throws Exception {
        PrefUtils.putInt(Constants.ELECTSURPLUSNUM, contractsLeft);
        PrefUtils.putInt(Constants.SIGNINGCONTRACTNUM, awaitingSignature);
        seedJson("fangmaster/v5/tenant/index/vacantHouse/add", "{\"totalNum\":2,\"result\":["
                + "{\"communityName\":\"阳光小区\",\"houseName\":\"3-101\",\"rentalWay\":18,\"houseId\":31,\"housingId\":7,\"communityId\":5,"
                + "\"apartShi\":\"2\",\"apartTing\":\"1\",\"apartWei\":\"1\",\"area\":80,\"maxPrice\":2500,\"unoccupiedDayNum\":12,\"statusCd\":\"1\"},"
                + "{\"communityName\":\"阳光小区\",\"houseName\":\"3-102\",\"rentalWay\":19,\"houseId\":32,\"housingId\":8,\"statusCd\":\"2\"}]}");
        activity = Robolectric.setupActivity(FastCheckEmptyActivity.class);
        final RecyclerView rows = (RecyclerView) activity.findViewById(R.id.rv);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((BaseQuickAdapter) rows.getAdapter()).getData().size() == 2;
            }
        });
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        return rows;
    }


    @Test
    public void aVacantRoomStartsSigningAndASubletIsRefused() throws Exception {
        RecyclerView rows = open(30, 2);
        assertEquals("2", ((TextView) activity.findViewById(R.id.tv_empty_room)).getText().toString());
        View flat = rows.getChildAt(0);
        assertEquals("整租   80㎡-2室1厅1卫   ¥2,500.00", ((TextView) flat.findViewById(R.id.tv_stw)).getText().toString());
        assertEquals("空置12天", ((TextView) flat.findViewById(R.id.tv_empty_days)).getText().toString());

        rows.getChildAt(1).findViewById(R.id.pub_contract).performClick();
        assertEquals("该房间为有合约的转租，当前时间不能发起签约", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        flat.findViewById(R.id.pub_contract).performClick();
        Intent sign = shadowOf(activity).getNextStartedActivity();
        assertEquals(FmRegisterCustomerActivity.class.getName(), sign.getComponent().getClassName());
        assertEquals(1, sign.getIntExtra("sign_type", -1));
        assertEquals(31, sign.getIntExtra("roomId", -1));
        assertEquals(7, sign.getIntExtra("houseId", -1));
        assertEquals("3-101", sign.getStringExtra("roomNo"));
    }

    @Test
    public void theContractAllowanceGatesSigning() throws Exception {
        View flat = open(0, 0).getChildAt(0);
        flat.findViewById(R.id.pub_contract).performClick();
        assertEquals("电子合同录入加油包可用余量不足,请及时购买!", dialogContent());
        ShadowDialog.getLatestDialog().dismiss();

        PrefUtils.putInt(Constants.ELECTSURPLUSNUM, 8);
        PrefUtils.putInt(Constants.SIGNINGCONTRACTNUM, 8);
        flat.findViewById(R.id.pub_contract).performClick();
        assertEquals("您的待签约的合同数已超过合同加油包余额,请及时购买!", dialogContent());
        ShadowDialog.getLatestDialog().dismiss();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Few left but more than awaiting: a warning whose cancel still goes on to signing.
        PrefUtils.putInt(Constants.SIGNINGCONTRACTNUM, 3);
        flat.findViewById(R.id.pub_contract).performClick();
        assertEquals("电子合同录入加油包可用余量剩余8份,请及时购买!", dialogContent());
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "先录合同,一会买");
        assertEquals(FmRegisterCustomerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
