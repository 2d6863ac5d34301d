/*
 * Drives four screens through Robolectric to check their input rules: each test builds an
 * activity, fills fields with the inherited type helper, clicks a button and reads the refusal
 * from the latest toast. Only the earnest-type test waits on data from the server, so it polls
 * with waitFor; the others assert straight after the click.
 */
package com.pelmetro.fangmasterlandlord.views.activity.reservation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.holdhouse.HoldHouseAddActivity;
import com.pelmetro.fangmasterlandlord.views.activity.repair.ServiceScreenTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/** The rules under reservations and holding a house. */
public class ReserveRulesTest extends ServiceScreenTest {

    /** The deposit follows the rent (one month's), and the reservation may not exceed the first rent payment (three months'). */
    @Test
    public void depositFollowsRentAndReservationStaysUnderFirstPayment() {
        // The launching intent comes from ReserveJobTest.chosenHouse, and setup() brings the
        // activity up to resumed before any field is typed.
        ReservePubActivity pub = Robolectric.buildActivity(ReservePubActivity.class,
                ReserveJobTest.chosenHouse(new Intent(RuntimeEnvironment.getApplication(), ReservePubActivity.class))).setup().get();
        type(pub, R.id.edit_reservationname, "赵六");
        type(pub, R.id.edit_reservationphone, "13900004444");
        type(pub, R.id.edit_about_rentmoney, "2000");
        // Typing the rent alone fills the deposit: a rent of 2000 gives a deposit of 2000.0, one
        // month's worth, shown with a decimal point.
        assertEquals("2000.0", ((TextView) pub.findViewById(R.id.edit_about_deposit)).getText().toString());
        // 6001 is one over the limit of three months at 2000, which is 6000, so it is the smallest
        // amount that must be refused.
        type(pub, R.id.edit_reservation_money, "6001");
        type(pub, R.id.about_start_lease, "2027-01-01");
        type(pub, R.id.about_end_lease, "2027-12-31");
        // Name, phone and both lease dates are filled, so the refusal can be put down to the
        // amount.
        pub.findViewById(R.id.btn_reserve_finish).performClick();
        assertEquals("预定金额不能大于首期租金金额", ShadowToast.getTextOfLatestToast());
    }

    /** Revoking with an offline refund needs the amount and then the channel. */
    @Test
    public void offlineRefundNeedsAmountAndChannel() {
        // The extras name the reservation being revoked; no refund amount or channel is set yet.
        ReserveRemoveActivity remove = Robolectric.buildActivity(ReserveRemoveActivity.class,
                new Intent().putExtra("reserveId", 41L).putExtra("reserveName", "赵六").putExtra("reserveHouseName", "阳光小区3-101")).setup().get();
        remove.findViewById(R.id.tv_remove_reserve).performClick();
        // The checks are reached through the confirm dialog's sure button, so each attempt clicks
        // revoke and then sure.
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        assertEquals("请输入退款金额", ShadowToast.getTextOfLatestToast());

        // With the amount filled, the same two clicks stop at the next missing field, the refund
        // channel, showing the checks run in that order.
        type(remove, R.id.et_remove_money, "500");
        remove.findViewById(R.id.tv_remove_reserve).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        assertEquals("请选择退款渠道", ShadowToast.getTextOfLatestToast());
    }

    /** The earnest-type filter offers the types the server lists; choosing one shows it on the list screen. */
    @Test
    public void earnestTypeFilterOffersTheServersTypes() throws Exception {
        final ReserveManageActivity list = Robolectric.setupActivity(ReserveManageActivity.class);
        // A one-element array lets the anonymous Callable hand the pop-up back, since a local it
        // captures must be final.
        final PopupWindow[] pop = new PopupWindow[1];
        // the pop-up offers the types once the list's conditions have come
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                list.findViewById(R.id.ll_houtype).performClick();
                pop[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
                RecyclerView types = (RecyclerView) pop[0].getContentView().findViewById(R.id.rv_type);
                // An empty list means the conditions have not loaded yet; the pop-up is dismissed
                // before returning false so the next poll reopens it with a fresh click.
                if (types.getAdapter().getItemCount() == 0) {
                    pop[0].dismiss();
                    return false;
                }
                return true;
            }
        });
        // Choosing the second row sets the filter label on the list screen, which is read back
        // from tv_houtype.
        row((RecyclerView) pop[0].getContentView().findViewById(R.id.rv_type), 1).performClick();
        assertEquals("待支付", ((TextView) list.findViewById(R.id.tv_houtype)).getText().toString());
    }

    /** A phone shorter than eleven digits is refused before anything is sent. */
    @Test
    public void holdingAHouseNeedsAFullPhoneNumber() {
        HoldHouseAddActivity add = Robolectric.buildActivity(HoldHouseAddActivity.class, new Intent().putExtra("isPrivate", 1)).setup().get();
        type(add, R.id.et_hunter_username, "孙七");
        // Seven digits, short of the eleven required, so the click is refused with the format
        // toast.
        type(add, R.id.et_hunter_userphone, "1390000");
        add.findViewById(R.id.hunter_add_user).performClick();
        assertEquals("电话为空或者格式错误", ShadowToast.getTextOfLatestToast());
    }
}
