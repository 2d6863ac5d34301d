/*
 * Drives the chat and friend screens. The chat test checks that empty input is refused and that a
 * sent text becomes the list's only item and clears the input. It also checks that the text is
 * filed in EMChatManager under the user id, and that a reopened ChatActivity shows it again. The
 * friend tests seed data for AddFriendActivity: one finds a user by phone and sends a request, the
 * other accepts a pending request. After accepting, MyFriendListActicity lists the friend and the
 * request row changes its button text.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.FMCusRespBean;
import com.pelmetro.library.views.activity.MyFriendListActicity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** Chatting with a friend, as the friend list opens the chat, on the chat SDK's stand-in. */
public class ChatTest extends SignedInScreenTest {

    @Test
    public void sentMessageIsShownAndItsChatIsListedAndReopened() {
        // The user id also serves as the title text checked below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra("userId", "13700001111");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        assertEquals("13700001111", ((TextView) chat.findViewById(R.id.tittle)).getText().toString());

        chat.findViewById(R.id.btn_send).performClick();
        assertEquals("请输入消息内容", ShadowToast.getTextOfLatestToast());

        EditText input = (EditText) chat.findViewById(R.id.et_sendmessage);
        input.setText("房子还在吗？");
        chat.findViewById(R.id.btn_send).performClick();
        // The list is checked straight after the click with no wait, so sending has to update the
        // adapter at once.
        ListView list = (ListView) chat.findViewById(R.id.list);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("房子还在吗？", list.getAdapter().getItem(0));
        assertEquals("", input.getText().toString());
        assertTrue(EMChatManager.getInstance().getAllConversations().containsKey("13700001111"));

        // The reopened screen uses the same intent and therefore the same conversation key; its
        // first item shows the message outlived the closed screen.
        chat.findViewById(R.id.back).performClick();
        ChatActivity reopened = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        assertEquals("房子还在吗？", ((ListView) reopened.findViewById(R.id.list)).getAdapter().getItem(0));
    }

    /** A user found by phone in AddFriendActivity is sent a friend request. */
    @Test
    public void aFoundUserIsSentAFriendRequest() throws Exception {
        // Two seeds: the user a phone search finds, and a pending request that opening the screen
        // loads. The differing statusCd values are kept as given.
        Map<String, Object> found = new HashMap<>();
        found.put("nickName", "王五");
        found.put("phone", "13700002222");
        found.put("statusCd", "1");
        found.put("user_id", 77);
        seed("fangmaster/fdv1/friends/invite/add", found);
        Map<String, Object> request = new HashMap<>();
        request.put("nickName", "赵六");
        request.put("friedsUserId", 88);
        request.put("statusCd", "3");
        seed("fangmaster/fdv1/friends/showInvite/add", request);
        AddFriendActivity add = Robolectric.setupActivity(AddFriendActivity.class);
        final ListView list = (ListView) add.findViewById(R.id.list);
        // the requests that opening the screen reads are in before the phone is typed, so they can't replace the match
        waitFor(() -> list.getAdapter().getCount() == 1);
        ((EditText) add.findViewById(R.id.query)).setText("13700002222");
        // The search result replaces the list's contents, so item 0 becomes the found user, read
        // as an FMCusRespBean.
        waitFor(() -> "王五".equals(((FMCusRespBean) list.getAdapter().getItem(0)).getNickName()));
        // clickText is given the row's view, and its true result is asserted.
        assertTrue(clickText(list.getAdapter().getView(0, null, list), "加为好友"));
        waitForToast("申请成功");
    }

    /** A pending friend request accepted in AddFriendActivity lists the friend in 好友 and is no longer offered to accept. */
    @Test
    public void anAcceptedRequestListsTheFriend() throws Exception {
        Map<String, Object> request = new HashMap<>();
        request.put("nickName", "赵六");
        request.put("phone", "13700003333");
        request.put("friedsUserId", 88);
        request.put("statusCd", "3");
        seed("fangmaster/fdv1/friends/showInvite/add", request);
        // The controller is kept so that the screen can be paused and resumed later.
        ActivityController<AddFriendActivity> controller = Robolectric.buildActivity(AddFriendActivity.class).setup();
        final ListView requests = (ListView) controller.get().findViewById(R.id.list);
        waitFor(() -> requests.getAdapter().getCount() == 1);
        // back from the contacts screen, the requests are loaded again and shown once
        final Object first = requests.getAdapter().getItem(0);
        controller.pause().resume();
        // A new last item marks the end of the reload, and the count of 1 then shows it replaced
        // the list instead of adding to it.
        waitFor(() -> requests.getAdapter().getItem(requests.getAdapter().getCount() - 1) != first);
        assertEquals(1, requests.getAdapter().getCount());
        assertTrue(clickText(requests.getAdapter().getView(0, null, requests), "接受"));
        waitForToast("已同意加为好友");

        // The friend list's item prints as the nickname through toString.
        final ListView friends = (ListView) Robolectric.setupActivity(MyFriendListActicity.class).findViewById(R.id.list);
        waitFor(() -> friends.getAdapter().getCount() == 1);
        assertEquals("赵六", friends.getAdapter().getItem(0).toString());
        // A fresh screen still lists the request, but its btn_invite now carries different text.
        final ListView again = (ListView) Robolectric.setupActivity(AddFriendActivity.class).findViewById(R.id.list);
        waitFor(() -> again.getAdapter().getCount() == 1);
        assertEquals("已加好友", text(again.getAdapter().getView(0, null, again), R.id.btn_invite));
    }
}
