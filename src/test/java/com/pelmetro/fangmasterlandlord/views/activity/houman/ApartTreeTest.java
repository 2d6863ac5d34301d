/*
 * Drives the project's floor-and-room tree and the batch room manager with floors seeded in the
 * backend. Each screen is opened with a project id, and the tree is polled on the main looper
 * until its rows are laid out. The inherited helpers find, click or scroll rows by their visible
 * text. `findList` locates the drop-down menu's visible status list.
 */
package com.pelmetro.fangmasterlandlord.views.activity.houman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.menu.DropDownMenu;
import com.pelmetro.fangmasterlandlord.views.activity.houman.adapter.IssueFrament;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The floor and room trees of a project: a floor folds its rooms, the status menu filters, a room
 * opens its detail; in batch mode a floor's box selects its rooms, and the batch action needs a
 * selected room.
 */
public class ApartTreeTest extends HouseScreenTest {

    @Test
    public void floorsFoldTheirRoomsAndARoomOpensItsDetail() throws Exception {
        // One floor: building 3, floor 5, with room 501. Its label, status and amount render as
        // "3栋5层|501|空置|(3天)|￥1500" in the tree's joined texts.
        seedJson("fangmaster/v4.2/tenant/project/manage/get/floorAndRoom/add", "{\"floorNum\":5,\"floorId\":1,\"buildName\":\"3\","
                + "\"houseRooms\":[{\"id\":51,\"roomNo\":\"501\",\"billAmount\":1500,\"labels\":[{\"roomStatus\":1,\"roomDay\":\"3\"}]}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApartMangeDetailActivity.class)
                .putExtra("projectId", 7).putExtra("titlename", "阳光公寓");
        ApartMangeDetailActivity activity = Robolectric.buildActivity(ApartMangeDetailActivity.class, intent).setup().get();
        View tree = activity.findViewById(R.id.container);
        waitForText(tree, "501");
        assertTrue(texts(tree), texts(tree).contains("3栋5层|501|空置|(3天)|￥1500"));

        // The first click on the floor row folds its rooms away, and the second click unfolds
        // them.
        assertTrue(clickRow(tree, "3栋5层"));
        waitFor(() -> !texts(tree).contains("501"));
        assertTrue(clickRow(tree, "3栋5层"));
        waitForText(tree, "501");
        assertTrue(clickRow(tree, "501"));
        // The room click starts the room's detail screen with the seeded room id 51.
        Intent room = shadowOf(activity).getNextStartedActivity();
        assertEquals(ApartHouseDetailActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(51, room.getIntExtra("roomId", 0));

        DropDownMenu menu = (DropDownMenu) activity.findViewById(R.id.dropDownMenu);
        assertTrue(clickText(menu, "房屋状态"));
        // The menu's status list is the first visible ListView in a visible parent.
        ListView statuses = findList(menu);
        // the statuses the server holds: 全部, 空置, 已租
        waitFor(() -> statuses.getChildCount() == 3);
        // Picking position 1 (空置) applies the filter and closes the menu. The tab then reads 空置,
        // so clicking that text reopens it.
        statuses.performItemClick(statuses.getChildAt(1), 1, 1);
        assertFalse(menu.isShowing());
        assertTrue(clickText(menu, "空置"));
        activity.onBackPressed();
        assertFalse("the first back closes only the menu", menu.isShowing() || activity.isFinishing());
    }

    @Test
    public void aFloorsBoxSelectsItsRoomsForTheBatchAction() throws Exception {
        // Two floors are seeded on the same path: floor 5 with rooms 501 and 502, and floor 6 with
        // no rooms.
        seedJson("fangmaster/v4.2/tenant/project/manage/batch/room/status/add", "{\"floorId\":1,\"floorNum\":5,"
                + "\"houseRooms\":[{\"roomId\":51,\"roomNo\":\"501\"},{\"roomId\":52,\"roomNo\":\"502\"}]}");
        seedJson("fangmaster/v4.2/tenant/project/manage/batch/room/status/add", "{\"floorId\":2,\"floorNum\":6}");
        IssueRentManageActivity activity = Robolectric.buildActivity(IssueRentManageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IssueRentManageActivity.class).putExtra("projectid", 7)).setup().get();
        // Searches the child fragments of every top-level fragment for the one whose issuetype
        // argument is 2; if several match, the last one wins.
        IssueFrament listed = null;
        for (Fragment manage : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment f : manage.getChildFragmentManager().getFragments()) {
                if (f.getArguments().getInt("issuetype") == 2) {
                    listed = (IssueFrament) f;
                }
            }
        }
        View page = listed.getView();
        // Scrolls until 502 is laid out, so both floors' rows exist before the batch buttons are
        // used.
        showRow(page, "502");
        page.findViewById(R.id.all_setting).performClick();
        // With nothing checked, the batch action is refused.
        page.findViewById(R.id.tv_maddle).performClick();
        waitForToast("请选择房间");

        // Checking a floor with no rooms gives no room to act on.
        checkBoxOfRow(page, "6层").performClick();
        page.findViewById(R.id.tv_maddle).performClick();
        waitForToast("该层没有房间");

        // Checking floor 5 checks both of its rooms, 501 and 502.
        checkBoxOfRow(page, "5层").performClick();
        waitFor(() -> checkBoxOfRow(page, "502").isChecked());
        assertTrue(checkBoxOfRow(page, "501").isChecked());
        page.findViewById(R.id.tv_maddle).performClick();
        // With rooms selected, the batch action opens a dialog that offers 下架.
        waitForText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "下架");
    }

    private static ListView findList(View v) {
        // A list counts only if it and its parent are both visible, so a hidden menu panel's list
        // is skipped.
        if (v instanceof ListView && v.getVisibility() == View.VISIBLE && ((View) v.getParent()).getVisibility() == View.VISIBLE) {
            return (ListView) v;
        }
        // Searches children depth-first and returns the first match, or null if none is found.
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                ListView found = findList(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The check box of the tree row that shows the text, scrolled into view. */
    private CheckBox checkBoxOfRow(View page, String text) throws Exception {
        // `showRow` scrolls the row into view first, because a RecyclerView creates only the rows
        // on screen and an unshown row has no check box to find.
        return (CheckBox) showRow(page, text).findViewById(R.id.checkBox);
    }
}
