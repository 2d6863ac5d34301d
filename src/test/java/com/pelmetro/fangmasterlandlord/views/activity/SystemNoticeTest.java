/*
 * Puts three notices in the local notice store, two under the signed-in phone and one under
 * another phone, then drives the system-notice screen through listing, opening the web notice,
 * marking all read and deleting a row. The unread count kept in preferences under SYSTEMNum is
 * checked after each of these steps. The steps build on one another on the same activity, so they
 * must stay in this order.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.ormlitedb.NotifaDao;
import com.pelmetro.fangmasterlandlord.ormlitedb.dbbean.NotifaDBean;
import com.pelmetro.library.utils.PrefUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The system notices of the signed-in phone are listed; a web notice opens in
 * LoadwebActivity and turns read; "all read" clears the unread count; a swiped row is deleted.
 */
public class SystemNoticeTest extends SignedInScreenTest {

    /**
     * Builds a notice for the given phone whose content is its title plus 详情, with ma and mp as
     * given. Every notice gets the same md value, so the test does not tell notices apart by it.
     */
    private static NotifaDBean notice(String phone, String title, int ma, String mp) {
        NotifaDBean n = new NotifaDBean();
        n.setPhone(phone);
        n.setTitle(title);
        n.setContent(title + "详情");
        n.setMa(ma);
        n.setMp(mp);
        n.setMd(1700000000000L);
        return n;
    }

    @Test
    public void noticesOfThisPhoneAreListedOpenedAndRead() {
        // The phone goes into preferences before the activity starts. The count of 2 below relies
        // on the third notice, stored under another phone, being left out of the list.
        PrefUtils.putString("str_phone", phone);
        NotifaDao dao = new NotifaDao(RuntimeEnvironment.getApplication());
        dao.addInfo(notice(phone, "新功能上线", 1, "http://127.0.0.1/notice.html"));
        dao.addInfo(notice(phone, "系统维护", 0, ""));
        dao.addInfo(notice("13000000000", "别人的通知", 0, ""));

        System_NotifaAvitivity activity = Robolectric.setupActivity(System_NotifaAvitivity.class);
        ListView list = (ListView) activity.findViewById(R.id.listview);
        assertEquals(2, list.getAdapter().getCount());
        // The unread count starts at 2, one for each listed notice.
        assertEquals(2, PrefUtils.getInt("SYSTEMNum"));
        // newest first
        View row = list.getAdapter().getView(0, null, list);
        // Row 0 holds the notice added last, so row 1 is the web notice, which has a page address
        // in mp.
        assertEquals("系统维护", ((TextView) row.findViewById(R.id.noti_item_title)).getText().toString());

        View web = list.getAdapter().getView(1, null, list);
        web.findViewById(R.id.noti_item_ll).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoadwebActivity.class.getName(), opened.getComponent().getClassName());
        LoadwebActivity page = Robolectric.buildActivity(LoadwebActivity.class, opened).setup().get();
        assertEquals("新功能上线", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("http://127.0.0.1/notice.html", shadowOf((android.webkit.WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        // Opening the web notice lowers the unread count from 2 to 1.
        assertEquals(1, PrefUtils.getInt("SYSTEMNum"));

        // The title bar's right button marks everything read and zeroes both SYSTEMNum and
        // niti_News.
        activity.findViewById(R.id.text_right).performClick();
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, PrefUtils.getInt("SYSTEMNum"));
        assertEquals(0, PrefUtils.getInt("niti_News"));

        // The delete button is clicked on a freshly built row view, and the check reads the store
        // rather than the list, so it shows that the deletion reached the database.
        list.getAdapter().getView(0, null, list).findViewById(R.id.btnDelete).performClick();
        assertEquals(1, dao.allData().size());
    }
}
