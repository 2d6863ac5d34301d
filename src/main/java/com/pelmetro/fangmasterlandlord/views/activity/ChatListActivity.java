/*
 * Lists the users that have a chat conversation on this device and opens ChatActivity with the
 * tapped user's id under "userId". The list is refilled from the chat manager on every onResume.
 * mUserIds is shared by the adapter and the click handler, so a row's position indexes the same id
 * the row shows. The title-bar button opens the friend list instead.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.views.activity.MyFriendListActicity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 聊天消息：本机的聊天会话，点击进入与该用户的聊天；右上角进入好友列表
 */
public class ChatListActivity extends BaseActivity {
    /**
     * Backing list handed to mAdapter. It is only ever cleared and refilled in place, never
     * replaced, so the adapter keeps seeing the current ids.
     */
    private final List<String> mUserIds = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;
    private TextView mTvEmpty;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_chat_list);
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tittle)).setText("聊天消息");
        findViewById(R.id.tv_chat_friends).setOnClickListener(this);
        mTvEmpty = (TextView) findViewById(R.id.tv_chat_empty);
        ListView listView = (ListView) findViewById(R.id.lv_chat_list);
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, mUserIds);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(ChatListActivity.this, ChatActivity.class).putExtra("userId", mUserIds.get(position)));
            }
        });
    }

    @Override
    protected void initAct() {
    }

    @Override
    protected void initNet() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // 从聊天页返回时会话可能有变，每次显示时重新读取
        mUserIds.clear();
        // The conversation map's keys are the user ids. Sorting gives a stable alphabetical order,
        // e.g. "b2","a1" becomes "a1","b2".
        mUserIds.addAll(EMChatManager.getInstance().getAllConversations().keySet());
        Collections.sort(mUserIds);
        mAdapter.notifyDataSetChanged();
        // With no conversations the list has no rows and the empty hint appears instead.
        mTvEmpty.setVisibility(mUserIds.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_chat_friends) {
            startActivity(new Intent(this, MyFriendListActicity.class));
        }
    }
}
