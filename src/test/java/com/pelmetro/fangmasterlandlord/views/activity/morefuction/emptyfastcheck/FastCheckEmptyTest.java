/*
 * Tests the empty-room fast check: how vacant rooms are listed, and the two checks a room passes
 * before signing starts. The open helper stores the two contract counts in PrefUtils, publishes a
 * whole flat through RestClient and remembers its id. It then calls show, which opens a new
 * FastCheckEmptyActivity, waits for a given row count and lays the list out. Because show replaces
 * the activity field, every read of started intents or views after a show refers to the newest
 * screen. The tests cover a vacant flat reaching the register form, a seeded contracted sublet
 * being refused, the naming of a shared room, and the contract-allowance dialogs.
 */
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
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.rv.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/** The empty-room fast check (空房快查) from the more-functions screen; signing starts from a vacant room. */
public class FastCheckEmptyTest extends SignedInScreenTest {
    /**
     * The screen most recently opened by show; tests read its views and its started intents.
     */
    private FastCheckEmptyActivity activity;

    /** The vacant whole flat that open() publishes. */
    private int flatId;

    /** Opens the screen on a vacant whole flat, published as FMPubZzActivity sends it. */
    private RecyclerView open(int contractsLeft, int awaitingSignature) throws Exception {
        // The screen's sign check reads these two counts from PrefUtils, so they must be set
        // before a sign button is pressed.
        PrefUtils.putInt(Constants.ELECTSURPLUSNUM, contractsLeft);
        PrefUtils.putInt(Constants.SIGNINGCONTRACTNUM, awaitingSignature);
        Map<String, Object> flat = new HashMap<>();
        flat.put("tag", PrefUtils.getString("TAG"));
        flat.put("rentalStatus", 1);
        flat.put("fb_zz_type", 18);
        flat.put("fb_zone", "阳光小区");
        flat.put("housingNumber", "3-101");
        flat.put("fb_area", "80");
        flat.put("fb_shi", 2);
        flat.put("fb_ting", 1);
        flat.put("fb_wei", 1);
        flat.put("fb_price", "2500");
        flat.put("token", "");
        // The flat is published with a blocking execute(), so it exists before the screen asks for
        // vacant rooms; its housing id is what the sign intent must carry.
        flatId = RestClient.getClient().pubHouse(flat).execute().body().getData().getHousingId();
        return show(1);
    }

    /** Opens the screen and waits for its rows. */
    private RecyclerView show(final int count) throws Exception {
        activity = Robolectric.setupActivity(FastCheckEmptyActivity.class);
        final RecyclerView rows = (RecyclerView) activity.findViewById(R.id.rv);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The wait is for an exact count, so it fails by timeout if the screen lists more
                // or fewer rooms than expected.
                return ((BaseQuickAdapter) rows.getAdapter()).getData().size() == count;
            }
        });
        // Laying the list out to a 1080×1920 screen is what makes getChildAt return row views
        // under Robolectric.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        return rows;
    }


    @Test
    public void aVacantRoomStartsSigningAndASubletIsRefused() throws Exception {
        RecyclerView rows = open(30, 2);
        // the count of vacant rooms is worked out from the rooms published vacant
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_empty_room)).getText().toString());
        View flat = rows.getChildAt(0);
        // Worked through: rental way 整租, then 80㎡, then 2室1厅1卫 from fb_shi/fb_ting/fb_wei, then
        // the price 2500 as ¥2,500.00.
        assertEquals("整租   80㎡-2室1厅1卫   ¥2,500.00", ((TextView) flat.findViewById(R.id.tv_stw)).getText().toString());
        // A flat published moments ago has been vacant for 0 days.
        assertEquals("空置0天", ((TextView) flat.findViewById(R.id.tv_empty_days)).getText().toString());

        flat.findViewById(R.id.pub_contract).performClick();
        Intent sign = shadowOf(activity).getNextStartedActivity();
        assertEquals(FmRegisterCustomerActivity.class.getName(), sign.getComponent().getClassName());
        // Signing from a vacant room uses sign_type 1, and the same published id goes out as both
        // roomId and houseId.
        assertEquals(1, sign.getIntExtra("sign_type", -1));
        assertEquals(flatId, sign.getIntExtra("roomId", -1));
        assertEquals(flatId, sign.getIntExtra("houseId", -1));
        assertEquals("3-101", sign.getStringExtra("roomNo"));

        // A sublet under a contract (statusCd 2) is the server's own state of a room, which no write of this app makes: seeded.
        seedJson("fangmaster/v5/tenant/index/vacantHouse/add", "{\"result\":[{\"communityName\":\"阳光小区\",\"houseName\":\"3-102\","
                + "\"rentalWay\":19,\"houseId\":32,\"housingId\":8,\"statusCd\":\"2\"}]}");
        // show opens a new screen on the seeded list, so the intent check that follows reads this
        // new screen and not the earlier one.
        show(1).getChildAt(0).findViewById(R.id.pub_contract).performClick();
        assertEquals("该房间为有合约的转租，当前时间不能发起签约", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aVacantSharedRoomIsNamedByItsHouseNumber() throws Exception {
        // room A间 of shared house 1-2 in River Park, as FMPubHzFirstActivity and FMHezuSubmitActivity send them
        Map<String, Object> shared = publishSharedHouse("River Park");
        // The house number and rental way 19 are set on the shared house's map before the room is
        // saved under it.
        shared.put("houseNumber", "1-2");
        shared.put("rentalWay", 19);
        saveSharedRoom(shared, "A间");
        // The row name joins community, house number and room with no separators: River Park + 1-2
        // + A间.
        assertEquals("River Park1-2A间", ((TextView) show(1).getChildAt(0).findViewById(R.id.tv_housename)).getText().toString());
    }

    @Test
    public void theContractAllowanceGatesSigning() throws Exception {
        // With 0 contracts left, signing is refused with the insufficient-allowance dialog.
        View flat = open(0, 0).getChildAt(0);
        flat.findViewById(R.id.pub_contract).performClick();
        assertEquals("电子合同录入加油包可用余量不足,请及时购买!", dialogContent());
        ShadowDialog.getLatestDialog().dismiss();

        // With 8 left and 8 awaiting signature, the awaiting count is not below what is left, and
        // the dialog reports it as exceeded.
        PrefUtils.putInt(Constants.ELECTSURPLUSNUM, 8);
        PrefUtils.putInt(Constants.SIGNINGCONTRACTNUM, 8);
        flat.findViewById(R.id.pub_contract).performClick();
        assertEquals("您的待签约的合同数已超过合同加油包余额,请及时购买!", dialogContent());
        ShadowDialog.getLatestDialog().dismiss();
        // Neither refusal started the register form.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Few left but more than awaiting: a warning whose cancel still goes on to signing.
        PrefUtils.putInt(Constants.SIGNINGCONTRACTNUM, 3);
        flat.findViewById(R.id.pub_contract).performClick();
        assertEquals("电子合同录入加油包可用余量剩余8份,请及时购买!", dialogContent());
        // With 8 left and only 3 awaiting, the dialog reports the 8 remaining, and its cancel
        // button still opens the register form.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "先录合同,一会买");
        assertEquals(FmRegisterCustomerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
