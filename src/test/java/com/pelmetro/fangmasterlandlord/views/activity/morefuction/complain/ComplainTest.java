/*
 * Walks one complaint through its list and its detail, with Robolectric and a seeded complaint
 * answer. The firstRow helper waits for exactly one complaint in the list's first tab and lays the
 * list out, so its row view can be read and clicked. The test opens the detail from that row and
 * shows that the handling dialog refuses an empty result. It then submits a result and checks that
 * a newly opened list shows the complaint as handled.
 */
package com.pelmetro.fangmasterlandlord.views.activity.morefuction.complain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.SignedInScreenTest;
import com.pelmetro.fangmasterlandlord.views.adapter.LeaseManPageAdapter;
import com.pelmetro.library.views.rv.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/** Complaints (投诉管理), opened from the to-do list: a pending one is handled with a result, and the list shows it handled. */
public class ComplainTest extends SignedInScreenTest {

    /** The first row of the list's first tab, once the list holds one complaint. */
    private View firstRow(ComplainManageActivity manage) throws Exception {
        // The first tab's fragment is taken from the pager's own adapter, not from the fragment
        // manager.
        final Fragment all = ((LeaseManPageAdapter) ((ViewPager) manage.findViewById(R.id.mVp)).getAdapter()).getItem(0);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((BaseQuickAdapter) ((RecyclerView) all.getView().findViewById(R.id.rv)).getAdapter()).getData().size() == 1;
            }
        });
        RecyclerView rows = (RecyclerView) all.getView().findViewById(R.id.rv);
        // Under Robolectric a RecyclerView has no layout pass of its own, so without this measure
        // and layout to a 1080×1920 screen getChildAt(0) would find no row.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        return rows.getChildAt(0);
    }


    @Test
    public void aPendingComplaintIsHandledAndAnEmptyResultIsRefused() throws Exception {
        // The list and the detail are both read under getComplaint…
        seedJson("fangmaster/v5/tenant/index/getComplaint/add", "{\"communityName\":\"阳光小区\",\"houseName\":\"3-101\","
                + "\"landHandleStatus\":0,\"name\":\"王五\",\"phone\":\"13900002222\",\"type\":\"2\",\"feedBack\":\"楼上噪音\","
                + "\"fmFeedBackResourceList\":[]}");
        // Leaving the list before its answer has come is no crash.
        synchronized (backend) {
            // The list is taken through its whole lifecycle at once, while this test holds the
            // lock on backend.
            Robolectric.buildActivity(ComplainManageActivity.class).setup().pause().stop().destroy();
        }

        ComplainManageActivity manage = Robolectric.setupActivity(ComplainManageActivity.class);
        View row = firstRow(manage);
        assertEquals("阳光小区-3-101", text(row, R.id.house_info));
        assertEquals("待处理", text(row, R.id.status));

        row.performClick();
        Intent toDetail = shadowOf(manage).getNextStartedActivity();
        // The row hands the detail a complaint id; only its being positive is checked, since the
        // seeded answer decides the id.
        assertTrue(toDetail.getIntExtra("complainId", -1) > 0);
        final ComplainDetailActivity detail = Robolectric.buildActivity(ComplainDetailActivity.class, toDetail).setup().get();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "王五".equals(text(detail.getWindow().getDecorView(), R.id.house_cusname));
            }
        });
        // The seeded type "2" is shown as 维修.
        assertEquals("维修", text(detail.getWindow().getDecorView(), R.id.emergepro));

        detail.findViewById(R.id.being_deal).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        edit.findViewById(R.id.sure).performClick();
        // An empty result is refused with a toast, and the dialog stays open for another try.
        assertEquals("请输入处理结果", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isShowing());

        ((EditText) edit.findViewById(R.id.et_result)).setText("已与楼上沟通");
        edit.findViewById(R.id.sure).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return detail.isFinishing();
            }
        });
        // On success the detail finishes and starts the list again with the extra "success" set.
        Intent back = shadowOf(detail).getNextStartedActivity();
        assertEquals(ComplainManageActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("success", back.getStringExtra("success"));

        // The list, read again, shows the complaint handled.
        assertEquals("已处理", text(firstRow(Robolectric.setupActivity(ComplainManageActivity.class)), R.id.status));
    }
}
