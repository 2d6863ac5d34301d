package com.pelmetro.fangmasterlandlord.views.activity.ah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.holdhouse.HoldHouseAddActivity;
import com.pelmetro.fangmasterlandlord.views.activity.holdhouse.HoldHouseManageActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.HouseScreenTest;
import com.pelmetro.fangmasterlandlord.views.view.time.OptionsPickerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/**
 * Viewing appointments, opened from the home tab. A tenant's request is refused and
 * another accepted, the viewing confirmed, and its result asked for; confirming without a result
 * is refused, and 预定 keeps its amount and day. Read again, the list keeps both answers. Holding a house (收房管理) offers its form's choices.
 */
public class AboutManageTest extends HouseScreenTest {

    @Test
    public void anAppointmentIsAcceptedAndLedToItsResult() throws Exception {
        Map<String, Object> appointment = new HashMap<>();
        appointment.put("id", "21");
        appointment.put("community", "阳光小区");
        appointment.put("houseNumber", "101");
        appointment.put("userName", "李四");
        appointment.put("phone", "13800000000");
        appointment.put("appointmentStatus", "0");
        seed("fangmaster/v4.3/tenant/appointment/add", appointment);
        appointment.put("id", "22");
        appointment.put("userName", "王五");
        seed("fangmaster/v4.3/tenant/appointment/add", appointment);
        FmNewAboutManageActivity activity = Robolectric.setupActivity(FmNewAboutManageActivity.class);
        View list = activity.findViewById(R.id.mRV);
        waitForText(list, "待处理");
        assertTrue(texts(list), texts(list).contains("李四|13800000000"));

        assertTrue(clickText(list, "拒绝"));
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是"));
        waitForText(list, "已拒绝");
        assertTrue(clickText(list, "同意"));
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是"));
        waitForText(list, "已确认");
        assertTrue(clickText(list, "确认带看"));
        waitForText(list, "完成带看");
        assertTrue(clickText(list, "完成带看"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(YuyueConfirmSeeActivity.class.getName(), next.getComponent().getClassName());

        YuyueConfirmSeeActivity result = Robolectric.buildActivity(YuyueConfirmSeeActivity.class, next).setup().get();
        result.findViewById(R.id.sure).performClick();
        assertEquals("请选择带看结果", ShadowToast.getTextOfLatestToast());
        // its result 预定 with 600 on the day the form offers
        result.findViewById(R.id.take_look_result).performClick();
        ((OptionsPickerView) ShadowDialog.getLatestDialog()).setSelectOptions(2);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        ((TextView) result.findViewById(R.id.et_yd_money)).setText("600");
        String day = text(result.getWindow().getDecorView(), R.id.choose_data);
        result.findViewById(R.id.sure).performClick();
        waitFor(result::isFinishing);
        // back on the list, the booked row (on the row that hid it at 完成带看) offers 设置为失效 again
        shadowOf(activity).receiveResult(next, shadowOf(result).getResultCode(), shadowOf(result).getResultIntent());
        waitForText(list, "预定");
        assertEquals(View.VISIBLE, rowOf(list, "预定").findViewById(R.id.confirm).getVisibility());

        // Read again, the list keeps both answers: the refused one and the accepted one, booked (预定) with its 600元 and day.
        View again = Robolectric.setupActivity(FmNewAboutManageActivity.class).findViewById(R.id.mRV);
        waitForText(again, "已拒绝");
        View booked = rowOf(again, "600元");
        assertEquals("预定", text(booked, R.id.status));
        assertEquals(day, text(booked, R.id.yd_time));
    }

    /** 收房管理's add form, from a fresh start, offers the renter statuses, sources, house statuses and house types the backend holds. */
    @Test
    public void holdingAHouseOffersTheHeldChoices() throws Exception {
        HoldHouseManageActivity manage = Robolectric.setupActivity(HoldHouseManageActivity.class);
        manage.findViewById(R.id.tv_add_houseline).performClick();
        HoldHouseAddActivity add = Robolectric.buildActivity(HoldHouseAddActivity.class, shadowOf(manage).getNextStartedActivity()).setup().get();
        int[] fields = {R.id.tv_hunter_status, R.id.tv_hunter_userfrom, R.id.tv_hunter_state};
        String[] first = {"意向强", "朋友介绍", "空置"};
        for (int i = 0; i < fields.length; i++) {
            View field = add.findViewById(fields[i]);
            waitFor(() -> field.performClick() && ShadowDialog.getLatestDialog() instanceof OptionsPickerView && ShadowDialog.getLatestDialog().isShowing());
            ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
            assertEquals(first[i], ((TextView) field).getText().toString());
        }
        assertTrue(texts(add.getWindow().getDecorView()), texts(add.getWindow().getDecorView()).contains("公寓"));
    }
}
