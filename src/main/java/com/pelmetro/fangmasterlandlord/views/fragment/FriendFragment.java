package com.pelmetro.fangmasterlandlord.views.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.easemob.chatuidemo.domain.User;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.ChatActivity;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 朋友圈: the signed-in user's friends from the server; a tap opens the chat with that friend.
 */
public class FriendFragment extends BaseFragment {
    /**
     * Backs the ArrayAdapter directly, so the response handler refills this list in place and then
     * notifies the adapter.
     */
    private final ArrayList<User> friends = new ArrayList<>();
    private ArrayAdapter<User> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        ListView listView = (ListView) view.findViewById(R.id.list);
        // ArrayAdapter shows each User through its toString in sp_text.
        adapter = new ArrayAdapter<User>(getActivity(), R.layout.simple_text, R.id.sp_text, friends);
        listView.setAdapter(adapter);
        // tv_empty is shown while the friend list is empty, including before the first response
        // arrives.
        listView.setEmptyView(view.findViewById(R.id.tv_empty));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Intent intent = new Intent(getActivity(), ChatActivity.class);
                // The chat is opened with the friend's Easemob user name, not with the displayed
                // text.
                intent.putExtra("userId", friends.get(position).getEasemobUserName());
                startActivity(intent);
            }
        });
        // Fetched once per view creation, and unlike the chat list it is not reloaded on resume.
        getFriends();
        return view;
    }

    private void getFriends() {
        // The request carries only the value saved under the preference key "TAG".
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG"));
        Call<ResultBean<ArrayList<User>>> call = RestClient.getClient().getFriendsList(params);
        // Runs asynchronously; the view may be gone by the time a callback runs.
        call.enqueue(new Callback<ResultBean<ArrayList<User>>>() {
            @Override
            public void onResponse(Response<ResultBean<ArrayList<User>>> response, Retrofit retrofit) {
                // Returns early when the fragment is no longer attached, so no toast or list
                // change is attempted without an activity.
                if (getActivity() == null) {
                    return;
                }
                // isSuccess is about the HTTP status; the body's ApiResult then says whether the
                // server accepted the request.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // The old list is cleared before the new data goes in, so a reload never
                        // duplicates friends, and null data leaves an empty list.
                        friends.clear();
                        if (response.body().getData() != null) {
                            friends.addAll(response.body().getData());
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        // When the server rejects the request, its own message is shown and the
                        // list stays as it was.
                        Toast.makeText(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A non-success HTTP status is handled like a failed connection.
                    showNetErr();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Shows the timeout message only while attached, for the same reason as in
                // onResponse.
                if (getActivity() != null) {
                    showNetErr();
                }
            }
        });
    }

    /**
     * Implemented by the hosting activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Passes a Uri from this fragment to its host.
         */
        void onFragmentInteraction(Uri uri);
    }
}
