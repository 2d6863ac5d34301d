/*
 * Walks the chat list from the main screen. It clicks the news tab, clicks that page's chat entry,
 * and builds ChatListActivity from the intent the main screen started. It checks that the list
 * starts empty, then creates one conversation and cycles the list through pause and resume to
 * refresh it. Clicking the single row must start ChatActivity for that conversation, and the
 * friends entry must start the friend list.
 */
package com.pelmetro.fangmasterlandlord.views.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.easemob.chat.EMChatManager;
import com.pelmetro.fangmasterlandlord.MainActivity;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.ChatActivity;
import com.pelmetro.fangmasterlandlord.views.activity.ChatListActivity;
import com.pelmetro.library.views.activity.MyFriendListActicity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The news tab's chat entry lists the chats, opens one, and leads to the friend list. */
public class ChatListTest extends MainScreenTest {

    @Test
    public void chatsAreListedAndOpenTheirChat() throws Exception {
        EMChatManager.getInstance().logout();
        MainActivity main = startMain();
        main.findViewById(R.id.news_rl).performClick();
        // The chat entry is looked up inside main_vp, the pager whose shown page was switched by
        // the news tab click.
        main.findViewById(R.id.main_vp).findViewById(R.id.rl_chat).performClick();
        // The intent recorded by the click is handed to buildActivity, so ChatListActivity gets
        // whatever extras the main screen put on it.
        Intent open = shadowOf(main).getNextStartedActivity();
        ActivityController<ChatListActivity> controller = Robolectric.buildActivity(ChatListActivity.class, open).setup();
        ChatListActivity chats = controller.get();
        assertEquals(View.VISIBLE, chats.findViewById(R.id.tv_chat_empty).getVisibility());

        // a chat with a renter was started meanwhile; coming back to the list shows it
        EMChatManager.getInstance().getConversation("13700001111");
        // Pausing and resuming re-runs the list's resume path, which is expected to show the new
        // conversation.
        controller.pause().resume();
        ListView list = (ListView) chats.findViewById(R.id.lv_chat_list);
        assertEquals(View.GONE, chats.findViewById(R.id.tv_chat_empty).getVisibility());
        assertEquals(1, list.getAdapter().getCount());
        // performItemClick needs a row view, so getView builds row 0 from the adapter; position
        // and id are both 0.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent chat = shadowOf(chats).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The conversation name, the renter's number, travels as the userId extra.
        assertEquals("13700001111", chat.getStringExtra("userId"));

        chats.findViewById(R.id.tv_chat_friends).performClick();
        assertEquals(MyFriendListActicity.class.getName(), nextStarted(chats));
    }
}
