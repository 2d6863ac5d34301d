package com.pelmetro.fangmasterlandlord.views.activity.repair;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.ApartBinnerBean;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.views.activity.SignedInScreenTest;
import com.pelmetro.fangmasterlandlord.views.activity.lease.FmBackRoomActivity;
import com.pelmetro.fangmasterlandlord.views.activity.lease.FmBackRoomDetailActivity;
import com.pelmetro.library.bean.IntentBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/** The service screens (repairs, cleaning, reservations, holding a house, contracts) on the signed-in stand-in. */
public abstract class ServiceScreenTest extends SignedInScreenTest {

    /** The row view at a position, after laying the list out. */
    protected static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 4000);
        return rv.getLayoutManager().findViewByPosition(position);
    }

    /** Whether a text view under the root shows exactly this text. */
    protected static boolean shows(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Waits until some row of the list shows the text. */
    protected void waitForRow(final RecyclerView rv, final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
                    View item = row(rv, i);
                    if (item != null && shows(item, text)) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    protected void waitForFinish(final Activity activity) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        });
    }

    protected static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** A bill of the amount to the renter, in the status its button picks, on a repair's or a cleaning's 完成 form. */
    protected static void renterBill(Activity finish, int status, String amount) {
        finish.findViewById(R.id.rb_renter_bill).performClick();
        finish.findViewById(status).performClick();
        type(finish, R.id.et_repair_money, amount);
    }

    /** 完成服务 sent with its proof photos and a bill of the amount to the renter, in the status its button picks. */
    protected void finishWithRenterBill(RepairServiceFinishActivity finish, int status, String amount, String... proofs) throws Exception {
        renterBill(finish, status, amount);
        row((RecyclerView) finish.findViewById(R.id.mrv_top), 0).performClick();
        IntentBean<ApartBinnerBean> proof = new IntentBean<>();
        proof.setList(new ArrayList<ApartBinnerBean>());
        for (String photo : proofs) {
            proof.getList().add(new ApartBinnerBean(photo));
        }
        shadowOf(finish).receiveResult(next(finish), Activity.RESULT_OK, new Intent().putExtra("iBean", proof));
        forgetLastTap();
        finish.findViewById(R.id.tv_surefinish).performClick();
        waitForFinish(finish);
    }

    /** A 跟进 with this text, on the dialog that the detail's button opens, listed then in the detail's process list. */
    protected void followUp(android.support.v4.app.FragmentActivity detail, int button, String text) throws Exception {
        detail.findViewById(button).performClick();
        waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag("elebill") != null);
        android.app.Dialog follow = ((android.support.v4.app.DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("elebill")).getDialog();
        ((TextView) follow.findViewById(R.id.et_beizhu)).setText(text);
        forgetLastTap();
        follow.findViewById(R.id.sure).performClick();
        waitForRow((RecyclerView) detail.findViewById(R.id.recycler_pro), text);
    }

    /** 退回 or 作废 by the detail's button, with this reason given and confirmed on the reason screen it opens. */
    protected void giveReason(Activity detail, int button, String text) throws Exception {
        detail.findViewById(button).performClick();
        RepairReturnReasonActivity reason = Robolectric.buildActivity(RepairReturnReasonActivity.class, next(detail)).setup().get();
        type(reason, R.id.et_company_jieshao, text);
        reason.findViewById(R.id.btn_next).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitForFinish(reason);
    }

    /** 确认退房 as the screen stands (已收, its default), and 确认 on the sum it opens, as far as that closing. */
    protected void confirmCheckOut(FmBackRoomActivity back) throws Exception {
        forgetLastTap();
        back.findViewById(R.id.confim_back).performClick();
        FmBackRoomDetailActivity sum = Robolectric.buildActivity(FmBackRoomDetailActivity.class, next(back)).setup().get();
        sum.findViewById(R.id.btn_confirm_backroom).performClick();
        waitForFinish(sum);
    }

    /** Submit buttons ignore a second tap within three seconds, across screens; each test starts fresh. */
    protected static void forgetLastTap() {
        SystemUtil.lastClickTime = 0;
    }

    /** Project 阳光小区's one room (its id), let by a lease as the register screen sends it (projectId, roomNumberId). */
    int projectRoomLease() throws Exception {
        int projectId = publishProject("阳光小区", 1);
        Map<String, Object> rooms = new HashMap<>();
        rooms.put("tag", PrefUtils.getString("TAG"));
        rooms.put("projectId", projectId);
        int roomId = RestClient.getClient().geiall_houses(rooms).execute().body().getData().get(0).getHouseRooms().get(0).getRoomId();
        Map<String, Object> lease = new HashMap<>();
        lease.put("projectId", projectId);
        lease.put("roomNumberId", roomId);
        lease.put("isApartmentContract", 1);
        lease.put("name", "王五");
        lease.put("phone", "13900002222");
        seed("fangmaster/v5.0/tenant/contract/addContract", lease);
        return roomId;
    }
}
