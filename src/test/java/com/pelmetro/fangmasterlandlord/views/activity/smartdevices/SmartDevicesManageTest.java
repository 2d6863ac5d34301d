package com.pelmetro.fangmasterlandlord.views.activity.smartdevices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.Rows;
import com.pelmetro.fangmasterlandlord.views.activity.SignedInScreenTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.concurrent.Callable;

/**
 * The smart-device list shows each house with its rooms; a room's meter opens the meter
 * screen with its ids and its own house's label (not the last house drawn), and a room with no
 * meter is refused. A lock's added password is listed under it with its number,
 * and 禁用 disables it; another lock lists none of them.
 */
@Config(qualifiers = "h1200dp")
public class SmartDevicesManageTest extends SignedInScreenTest {

    /** The row of the room, with the whole list laid out (so every house's header is drawn). */
    private static View row(RecyclerView rv, String room) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 4000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView name = (TextView) rv.getChildAt(i).findViewById(R.id.smart_houdetail);
            if (name != null && room.equals(name.getText().toString())) {
                return rv.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void roomMeterOpensAndMissingMeterRefused() throws Exception {
        seedJson("fangmaster/v5/getCoummunityAndHouseB/add", "{\"community\":\"阳光小区\",\"address\":\"2-301\","
                + "\"fmIntelligentBeanVoH\":[{\"houseName\":\"A室\",\"housingId\":5,\"electricId\":9,\"electricFactoryId\":2},"
                + "{\"houseName\":\"B室\",\"housingId\":6,\"electricId\":0}]}");
        seedJson("fangmaster/v5/getCoummunityAndHouseB/add", "{\"community\":\"幸福里\"}");
        final SmartDevicesManageActivity activity = Robolectric.setupActivity(SmartDevicesManageActivity.class);
        final RecyclerView rv = (RecyclerView) activity.findViewById(R.id.mRv);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return row(rv, "B室") != null;
            }
        });
        TextView house = (TextView) rv.getChildAt(0).findViewById(R.id.smart_houaddress);
        assertEquals("阳光小区(2-301)", house.getText().toString());

        row(rv, "B室").findViewById(R.id.item_ele).performClick();
        assertEquals("电表信息不存在", ShadowToast.getTextOfLatestToast());

        row(rv, "A室").findViewById(R.id.item_ele).performClick();
        Intent meter = shadowOf(activity).getNextStartedActivity();
        assertEquals(HouEleDetailActivity.class.getName(), meter.getComponent().getClassName());
        assertEquals(9, meter.getIntExtra("electricId", 0));
        assertEquals(5, meter.getIntExtra("id", 0));
        assertEquals("阳光小区(2-301)", meter.getStringExtra("nameAddress"));
    }

    /** A temporary password added to a lock is listed under the lock, with its user. */
    @Test
    public void addedLockPasswordIsListed() throws Exception {
        Intent toLock = new Intent(RuntimeEnvironment.getApplication(), HouLockDetailActivity.class).putExtra("lockId", 3);
        HouLockDetailActivity lock = Robolectric.buildActivity(HouLockDetailActivity.class, toLock).setup().get();
        // the lock's first list answer (no passwords yet) has come, so it can't land after the reload below and empty it
        final RecyclerView rv = (RecyclerView) lock.findViewById(R.id.recyclerview);
        waitFor(() -> rv.getAdapter() != null);
        lock.findViewById(R.id.temporary_password).performClick();
        Intent toAdd = shadowOf(lock).getNextStartedActivityForResult().intent;
        final SmartAddCustomPassActivity add = Robolectric.buildActivity(SmartAddCustomPassActivity.class, toAdd).setup().get();
        ((TextView) add.findViewById(R.id.add_user)).setText("周八");
        ((TextView) add.findViewById(R.id.edit_phone)).setText("13900006666");
        ((TextView) add.findViewById(R.id.edit_user_id)).setText("110101199001011234");
        add.findViewById(R.id.confirm_add_pass).performClick();
        waitFor(add::isFinishing);
        // another password of the lock, listed after it
        seed("fangmaster/v5/addLockPwdB", Collections.singletonMap("lockId", 3));
        shadowOf(lock).receiveResult(toAdd, shadowOf(add).getResultCode(), null);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 1920);
        assertEquals("周八", ((TextView) rv.getChildAt(0).findViewById(R.id.lock_name)).getText().toString());
        assertEquals("已启用", ((TextView) rv.getChildAt(0).findViewById(R.id.lock_status)).getText().toString());
        // The password has its own number, and 禁用 disables that password.
        assertNotEquals("0", ((TextView) rv.getChildAt(0).findViewById(R.id.lock_num)).getText().toString());
        rv.getChildAt(0).findViewById(R.id.stop_use).performClick();
        waitFor(() -> rv.getChildAt(0) != null && "已禁用".equals(((TextView) rv.getChildAt(0).findViewById(R.id.lock_status)).getText().toString()));
        assertEquals("已启用", ((TextView) rv.getChildAt(1).findViewById(R.id.lock_status)).getText().toString());
        // Another lock lists none of this lock's passwords.
        HouLockDetailActivity other = Robolectric.buildActivity(HouLockDetailActivity.class, new Intent(toLock).putExtra("lockId", 802)).setup().get();
        final RecyclerView none = (RecyclerView) other.findViewById(R.id.recyclerview);
        waitFor(() -> none.getAdapter() != null);
        assertEquals(0, none.getAdapter().getItemCount());
    }

    /** A lock's status-2 password (listed after a deleted one, before ten enabled ones), scrolled back into a row that showed an enabled one, does not read 已启用. */
    @Test
    public void statusTwoPasswordKeepsNoOtherRowsStatus() throws Exception {
        seedJson("fangmaster/v5/getPwdListByIdB/add", "{\"lockId\":3,\"passwordStatus\":-1}");
        seedJson("fangmaster/v5/getPwdListByIdB/add", "{\"lockId\":3,\"passwordStatus\":2}");
        for (int i = 0; i < 10; i++) {
            seed("fangmaster/v5/addLockPwdB", Collections.singletonMap("lockId", 3));
        }
        HouLockDetailActivity lock = Robolectric.buildActivity(HouLockDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HouLockDetailActivity.class).putExtra("lockId", 3)).setup().get();
        final RecyclerView rv = (RecyclerView) lock.findViewById(R.id.recyclerview);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 12);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 60);
        // one row in view at a time: down to the last password and back up again
        for (int step = 0; step < 120; step++) {
            rv.scrollBy(0, step < 60 ? 40 : -40);
            for (int i = 0; i < rv.getChildCount(); i++) {
                View row = rv.getChildAt(i);
                if (((HouLockDetailAdapter) rv.getAdapter()).getItem(rv.getChildAdapterPosition(row)).getPasswordStatus() == 2) {
                    assertNotEquals("已启用", ((TextView) row.findViewById(R.id.lock_status)).getText().toString());
                }
            }
        }
    }

    private HouEleDetailActivity openMeter() throws Exception {
        final HouEleDetailActivity meter = Robolectric.buildActivity(HouEleDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HouEleDetailActivity.class)
                        .putExtra("electricId", 9).putExtra("electricFactoryId", 2)).setup().get();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((TextView) meter.findViewById(R.id.ele_num)).getText().length() > 0;
            }
        });
        return meter;
    }

    private static String text(HouEleDetailActivity meter, int id) {
        return ((TextView) meter.findViewById(id)).getText().toString();
    }

    /** 抄表记录: a record's delete asks first, and the dialog's 删除 deletes it. */
    @Test
    public void meterRecordIsDeletedByTheDialogsDelete() throws Exception {
        seedJson("fangmaster/v5/meterRead/historyList/add", "{\"meterList\":[{\"id\":4,\"reading_count\":\"58\"}]}");
        MeterReadingRecordActivity records = Robolectric.setupActivity(MeterReadingRecordActivity.class);
        final RecyclerView rv = (RecyclerView) records.findViewById(R.id.rv_meter_record);
        waitFor(() -> Rows.of(rv, 0) != null && Rows.of(rv, 0).findViewById(R.id.iv_delete_meterrecord) != null);
        Rows.of(rv, 0).findViewById(R.id.iv_delete_meterrecord).performClick();
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除"));
        waitForToast("操作成功");
    }

    /** Pre-pay shows the power left (total less used, two decimals); post-pay shows the power used; the power button offers the opposite of the switch state. */
    @Test
    public void meterShowsPowerByPayTypeAndSwitchState() throws Exception {
        seedJson("fangmaster/v5/getElectricInfoB/add", "{\"payType\":1,\"totalPower\":100.0,\"currentPower\":99.5,\"ammeterCloseOrOpen\":1}");
        HouEleDetailActivity meter = openMeter();
        assertEquals("预付费", text(meter, R.id.ele_num));
        assertEquals("剩余电量", text(meter, R.id.tvelenum));
        assertEquals("0.50", text(meter, R.id.ele_overnum));
        assertEquals("设置为后付费", text(meter, R.id.ele_stop));
        assertEquals("通电", text(meter, R.id.ele_status));
        assertEquals("断电", text(meter, R.id.ele_tozero));

        seedJson("fangmaster/v5/getElectricInfoB/add", "{\"payType\":2,\"totalPower\":100.0,\"currentPower\":12.0,\"ammeterCloseOrOpen\":2}");
        meter = openMeter();
        assertEquals("后付费", text(meter, R.id.ele_num));
        assertEquals("用电量", text(meter, R.id.tvelenum));
        assertEquals("12.0", text(meter, R.id.ele_overnum));
        assertEquals("设置为预付费", text(meter, R.id.ele_stop));
        assertEquals("断电", text(meter, R.id.ele_status));
        assertEquals("通电", text(meter, R.id.ele_tozero));
        // 更多 → 设置电表单价 takes a price with decimals
        meter.findViewById(R.id.ele_recharge).performClick();
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listview)).performItemClick(null, 0, 0);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_content)).setText("0.6");
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        waitForToast("操作成功");
    }
}
