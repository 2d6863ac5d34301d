/*
 * Seeds promotion activities as JSON and walks MKRecordActivity's lists. A running activity opens
 * on MkSelectActivityInfo with its rules. It is then edited on MkPreviewActivity, where an empty
 * title is refused, and continues to MkUpDatePublishActivity. The new title is read back from the
 * backend's list. Each follow-on screen is built from the intent the previous one started, so
 * extras arrive as the app passes them. The ended tab, found through ended(), must drop both rows
 * when two deletes are confirmed in a row.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.TimeDateUtils;
import com.pelmetro.fangmasterlandlord.views.fragment.MKEndActivFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/**
 * The running marketing activities are listed; one opens with its rules and projects,
 * and is edited (an empty title is refused) so that the list then shows the new title.
 */
public class MarketingActivityTest extends SignedInScreenTest {

    @Test
    public void activityIsListedOpenedAndEdited() throws Exception {
        // One rule with one project entry of two houses, 101 and 102, which the rules edit screen
        // later joins as 阳光公寓:101,102. Given no status, this activity shows on the running list.
        seedJson("fangmaster/v3.5/tenant/promotion/activity/add", "{\"id\":7,\"title\":\"开业特惠\",\"content\":\"首月半价\","
                + "\"beginDate\":1893456000000,\"endDate\":1894060800000,\"pv\":\"12\",\"orders\":\"3\","
                + "\"activityUrl\":\"http://127.0.0.1/a/7\",\"projectName\":\"阳光公寓\",\"rules\":[{\"id\":1,"
                + "\"regularExpression\":\"首月租金5折\",\"projectEntries\":[{\"projectName\":\"阳光公寓\",\"projectId\":3,"
                + "\"isProject\":1,\"houses\":[{\"housingAliases\":\"101\"},{\"housingAliases\":\"102\"}]}]}]}");

        final MKRecordActivity record = Robolectric.setupActivity(MKRecordActivity.class);
        // The running list is the fragment in ll_content, whose root view is itself the ListView.
        // The wait ends once one item has arrived.
        waitFor(() -> {
            Fragment running = record.getSupportFragmentManager().findFragmentById(R.id.ll_content);
            return running != null && running.getView() != null && ((ListView) running.getView()).getAdapter().getCount() == 1;
        });
        ListView list = (ListView) record.getSupportFragmentManager().findFragmentById(R.id.ll_content).getView();
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("开业特惠", ((TextView) row.findViewById(R.id.house_name)).getText().toString());

        row.findViewById(R.id.rl_name_detail).performClick();
        Intent detail = shadowOf(record).getNextStartedActivity();
        // The detail screen is built from the intent the row click started.
        MkSelectActivityInfo info = Robolectric.buildActivity(MkSelectActivityInfo.class, detail).setup().get();
        ListView rules = (ListView) info.findViewById(R.id.mk_select_listview);
        View rule = rules.getAdapter().getView(0, null, rules);
        assertEquals("首月租金5折", ((TextView) rule.findViewById(R.id.mk_rule_text)).getText().toString());
        // Each rule row holds its own ListView of project entries, one entry here.
        assertEquals(1, ((ListView) rule.findViewById(R.id.mk_rule_projects)).getAdapter().getCount());

        info.findViewById(R.id.add_order).performClick();
        final MkPreviewActivity edit = Robolectric.buildActivity(MkPreviewActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        EditText title = (EditText) edit.findViewById(R.id.mk_previewtop_edittitle);
        assertEquals("开业特惠", title.getText().toString());
        // The expected start time goes through TimeDateUtils.fromatTimeFormMs, so it follows that
        // formatter rather than a fixed string.
        assertEquals(TimeDateUtils.fromatTimeFormMs(1893456000000L), ((TextView) edit.findViewById(R.id.mk_preview_startime)).getText().toString());
        // The empty title is checked straight after the click, with no wait, through the latest
        // toast.
        title.setText("");
        edit.findViewById(R.id.btn_next).performClick();
        assertEquals("活动标题不能为空", ShadowToast.getTextOfLatestToast());
        title.setText("开业大促");
        edit.findViewById(R.id.btn_next).performClick();
        // The save is answered asynchronously, so the success toast is awaited before the next
        // started screen is read.
        waitForToast("修改成功");
        Intent rulesEdit = shadowOf(edit).getNextStartedActivity();
        assertEquals(MkUpDatePublishActivity.class.getName(), rulesEdit.getComponent().getClassName());
        ListView editRules = (ListView) Robolectric.buildActivity(MkUpDatePublishActivity.class, rulesEdit).setup().get().findViewById(R.id.mk_listview);
        assertEquals("阳光公寓:101,102", ((TextView) editRules.getAdapter().getView(0, null, editRules).findViewById(R.id.house_name)).getText().toString());
        // The backend's list holding 开业大促 shows the edit was stored, not just shown on screen.
        assertTrue(read("fangmaster/v3.5/tenant/promotion/activity/list").contains("开业大促"));

        record.findViewById(R.id.rl_end).performClick();
        // Passes once an MKEndActivFragment is visible after rl_end was clicked.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (Fragment f : record.getSupportFragmentManager().getFragments()) {
                    if (f instanceof MKEndActivFragment && f.isVisible()) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Test
    public void twoEndedActivitiesDeletedOneAfterTheOtherAreBothGone() throws Exception {
        for (String title : new String[]{"春季特惠", "夏季特惠"}) {
            // Both are seeded with status 2 and no id, and the ended tab lists them.
            seedJson("fangmaster/v3.5/tenant/promotion/activity/add", "{\"title\":\"" + title + "\",\"status\":2,"
                    + "\"beginDate\":1893456000000,\"endDate\":1894060800000}");
        }
        final MKRecordActivity record = Robolectric.setupActivity(MKRecordActivity.class);
        record.findViewById(R.id.rl_end).performClick();
        // ended() is null until the ended fragment is visible, so it is checked before its
        // adapter.
        waitFor(() -> ended(record) != null && ended(record).getAdapter().getCount() == 2);
        final ListView list = ended(record);
        // both deletes are confirmed before the first answer comes
        for (int row = 0; row < 2; row++) {
            // The row is built from the adapter. Its delete icon opens a confirm dialog, and that
            // dialog's 确定 is clicked next.
            list.getAdapter().getView(row, null, list).findViewById(R.id.iv_delet).performClick();
            clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        }
        // Both rows must go, although the second delete was confirmed before the first answer
        // came.
        waitFor(() -> list.getAdapter().getCount() == 0);
    }

    /**
     * Returns the visible MKEndActivFragment's root view as a ListView, or null while none is
     * visible.
     */
    private static ListView ended(MKRecordActivity record) {
        for (Fragment f : record.getSupportFragmentManager().getFragments()) {
            if (f instanceof MKEndActivFragment && f.isVisible()) {
                return (ListView) f.getView();
            }
        }
        return null;
    }
}
