/*
 * Looks up the chat SDK conversation for the "userId" extra and fills a plain string list with the
 * text of each of its messages. initAct depends on initView having read that user name and created
 * the adapter. Sending builds a text message addressed to the same user, adds it to the
 * conversation, passes it to EMChatManager.sendMessage, then appends the text to the list and
 * scrolls to it.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.utils.FontUtil;

import java.util.ArrayList;

/**
 * 聊天: a one-to-one chat with the chat user "userId"; the list opens with that conversation's
 * messages, and each text sent is added to the conversation, handed to the chat SDK and shown.
 */
public class ChatActivity extends BaseActivity {
    private ListView listView;
    private EditText etSendmessage;
    private Button btnSend;
    private String toChatUsername;
    private EMConversation conversation;
    /**
     * Holds only message text, with no sender or time.
     */
    private ArrayAdapter<String> adapter;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_chat);
    }

    @Override
    protected void initView() {
        TextView back = (TextView) findViewById(R.id.back);
        TextView tittle = (TextView) findViewById(R.id.tittle);
        listView = (ListView) findViewById(R.id.list);
        etSendmessage = (EditText) findViewById(R.id.et_sendmessage);
        btnSend = (Button) findViewById(R.id.btn_send);
        FontUtil.markAsIconContainer(back, this);
        back.setOnClickListener(this);
        btnSend.setOnClickListener(this);
        toChatUsername = getIntent().getStringExtra("userId");
        // A missing extra leaves the title empty.
        tittle.setText(toChatUsername == null ? "" : toChatUsername);
        // Rows use the simple_text layout, and the text is shown in its sp_text view.
        adapter = new ArrayAdapter<String>(this, R.layout.simple_text, R.id.sp_text, new ArrayList<String>());
        listView.setAdapter(adapter);
    }

    @Override
    protected void initAct() {
        // Kept so that sent messages can be added to the same conversation.
        conversation = EMChatManager.getInstance().getConversation(toChatUsername);
        for (EMMessage message : conversation.getAllMessages()) {
            // Shown in the order getAllMessages returns them, as each body's text only.
            adapter.add(((TextMessageBody) message.getBody()).getMessage());
        }
    }

    @Override
    protected void initNet() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_send:
                String content = etSendmessage.getText().toString();
                // Whitespace-only input is rejected, but the untrimmed text is what gets sent.
                if (TextUtils.isEmpty(content.trim())) {
                    Toast.makeText(this, "请输入消息内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);
                message.addBody(new TextMessageBody(content));
                // Addresses the message to the user this screen was opened for.
                message.setReceipt(toChatUsername);
                conversation.addMessage(message);
                EMChatManager.getInstance().sendMessage(message);
                adapter.add(content);
                etSendmessage.setText("");
                // Scrolls to the new message, the last index.
                listView.setSelection(adapter.getCount() - 1);
                break;
        }
    }
}
