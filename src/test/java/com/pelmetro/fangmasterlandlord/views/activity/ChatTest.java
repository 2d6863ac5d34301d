package com.pelmetro.fangmasterlandlord.views.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.pelmetro.fangmasterlandlord.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 9: chatting with a friend, as the friend list opens the chat, on the chat SDK's stand-in. */
public class ChatTest extends SignedInScreenTest {

    @Test
    public void sentMessageIsShownAndItsChatIsListed() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra("userId", "13700001111");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        assertEquals("13700001111", ((TextView) chat.findViewById(R.id.tittle)).getText().toString());

        chat.findViewById(R.id.btn_send).performClick();
        assertEquals("请输入消息内容", ShadowToast.getTextOfLatestToast());

        EditText input = (EditText) chat.findViewById(R.id.et_sendmessage);
        input.setText("房子还在吗？");
        chat.findViewById(R.id.btn_send).performClick();
        ListView list = (ListView) chat.findViewById(R.id.list);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("房子还在吗？", list.getAdapter().getItem(0));
        assertEquals("", input.getText().toString());
        assertTrue(EMChatManager.getInstance().getAllConversations().containsKey("13700001111"));
    }
}
