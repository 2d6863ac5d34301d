/*
 * Lists the chat users of every conversation stored on this device, sorted, and opens ChatActivity
 * for the user tapped. The list is rebuilt from the chat SDK's conversation map when the view is
 * created and again on each resume, so chats started elsewhere appear on return.
 */
package com.pelmetro.fangmasterlandlord.views.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.easemob.chat.EMChatManager;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.ChatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 在线沟通: the chat user of every conversation on this device; a tap opens that chat.
 */
public class ChatOnlineFragment extends BaseFragment {
    private ListView listView;
    private ArrayAdapter<String> adapter;
    /**
     * The ArrayAdapter works on this same list, so refresh changes it in place and notifies, and
     * never replaces it.
     */
    private final List<String> users = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        listView = (ListView) view.findViewById(R.id.list);
        // Each user id is shown as a string in sp_text of the simple_text layout.
        adapter = new ArrayAdapter<String>(getActivity(), R.layout.simple_text, R.id.sp_text, users);
        listView.setAdapter(adapter);
        // tv_empty takes the list's place while there are no conversations.
        listView.setEmptyView(view.findViewById(R.id.tv_empty));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Intent intent = new Intent(getActivity(), ChatActivity.class);
                // The extra carries the user id exactly as shown in the row.
                intent.putExtra("userId", users.get(position));
                startActivity(intent);
            }
        });
        refresh();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each return, since conversations can be added while this fragment is not
        // shown.
        refresh();
    }

    /**
     * Reloads the conversation list, sorted by chat user.
     */
    public void refresh() {
        // The adapter is made in onCreateView, so a call made before the view exists does nothing.
        if (adapter == null) {
            return;
        }
        users.clear();
        // The keys of the conversation map are the chat user ids; clearing first avoids duplicates
        // across reloads.
        users.addAll(EMChatManager.getInstance().getAllConversations().keySet());
        // Natural String order, so "a10" comes before "a2".
        Collections.sort(users);
        adapter.notifyDataSetChanged();
    }
}
