package com.pelmetro.fangmasterlandlord.views.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.OtherCashBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** A discount on a tenant's bills; a new one needs its item, an edited one comes back in place. */
public class AdDiscountTest extends SignedInScreenTest {

    @Test
    public void editedDiscountComesBackAndAnEmptyOneIsRefused() {
        AdDiscountActivity add = Robolectric.setupActivity(AdDiscountActivity.class);
        add.findViewById(R.id.btn_next).performClick();
        assertEquals("优惠款项不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());

        AdDiscountActivity edit = editRent(2);
        ((EditText) edit.findViewById(R.id.edit_billcount)).setText("80");
        edit.findViewById(R.id.btn_next).performClick();
        assertEquals(1255, shadowOf(edit).getResultCode());
        Intent result = shadowOf(edit).getResultIntent();
        assertEquals(2, result.getIntExtra("reduceposition", -1));
        OtherCashBean back = (OtherCashBean) result.getSerializableExtra("ReduceCashBean");
        assertEquals("80", back.getBillCount());
        assertEquals("房租", back.getCashtype());
    }

    /** An entry edited without reopening the item picker keeps its item's id beside its name. */
    @Test
    public void editedDiscountKeepsItsItemId() {
        AdDiscountActivity edit = editRent(0);
        edit.findViewById(R.id.btn_next).performClick();
        OtherCashBean back = (OtherCashBean) shadowOf(edit).getResultIntent().getSerializableExtra("ReduceCashBean");
        assertEquals(7, back.getCashtypeId());
    }

    /** Cancelling the item picker keeps the entry's item: the entry comes back with the item it shows. */
    @Test
    public void cancelledItemPickerKeepsTheItem() throws Exception {
        Map<String, Object> water = new HashMap<>();
        water.put("id", 3);
        water.put("menuName", "水费");
        seed("fangmaster/v4.1/tenant/contract/online/paySign", water);
        AdDiscountActivity edit = editRent(0);
        // the item picker, once the items have come, offers 水费 first; 取消 closes it
        waitFor(() -> {
            edit.findViewById(R.id.chooselesson_rl).performClick();
            Dialog picker = ShadowDialog.getLatestDialog();
            boolean offered = "水费".equals(((NumberPicker) picker.findViewById(R.id.wheellist)).getDisplayedValues()[0]);
            clickText(picker.getWindow().getDecorView(), "取消");
            return offered;
        });
        edit.findViewById(R.id.btn_next).performClick();
        OtherCashBean back = (OtherCashBean) shadowOf(edit).getResultIntent().getSerializableExtra("ReduceCashBean");
        assertEquals("房租 7", back.getCashtype() + " " + back.getCashtypeId());
    }

    /** 一个月 from a start on the 31st ends on the next month's last day, a date that exists. */
    @Test
    public void aMonthFromTheThirtyFirstEndsOnTheLastDayOfTheNextMonth() {
        AdDiscountActivity add = Robolectric.setupActivity(AdDiscountActivity.class);
        add.findViewById(R.id.starttime_rl).performClick();
        DatePickerDialog start = (DatePickerDialog) ShadowDialog.getLatestDialog();
        start.updateDate(2099, 0, 31);
        start.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.btn_onemouth).performClick();
        assertEquals("2099-2-28", text(add.getWindow().getDecorView(), R.id.endtime_tx));
    }

    /** A start picked after the end already set is refused, so no entry ends before it starts. */
    @Test
    public void aStartAfterTheEndIsRefused() {
        AdDiscountActivity add = Robolectric.setupActivity(AdDiscountActivity.class);
        pickStart(add, 2099, 0, 1);
        add.findViewById(R.id.btn_onemouth).performClick();
        pickStart(add, 2099, 5, 1);
        assertEquals("开始日期应小于结束日期", ShadowToast.getTextOfLatestToast());
        assertEquals("2099-01-01", text(add.getWindow().getDecorView(), R.id.starttime_tx));
    }

    private static void pickStart(AdDiscountActivity add, int year, int month, int day) {
        add.findViewById(R.id.starttime_rl).performClick();
        DatePickerDialog start = (DatePickerDialog) ShadowDialog.getLatestDialog();
        start.updateDate(year, month, day);
        start.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The form opened to edit the entry at the position: 房租 (item 7), 100 from 2030-01-01 to 2030-06-01. */
    private static AdDiscountActivity editRent(int position) {
        OtherCashBean bean = new OtherCashBean();
        bean.setCashtype("房租");
        bean.setCashtypeId(7);
        bean.setStarttime("2030-01-01");
        bean.setEndtime("2030-06-01");
        bean.setBillCount("100");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdDiscountActivity.class)
                .putExtra("editreducer", "edit").putExtra("reduceposition", position).putExtra("ReduceCashBean", bean);
        return Robolectric.buildActivity(AdDiscountActivity.class, intent).setup().get();
    }
}
