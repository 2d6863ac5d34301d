/*
 * Runs a screen for finding and adding friends. One shared list, mList, is shown through
 * InviteAdapter. It is refilled either by the server's invitation list on each resume or by a
 * phone search once the search box holds 11 characters. Each row's button acts on the row's status
 * code: it opens an SMS invite carrying the text fetched by getMsgInfo at creation, sends a friend
 * request, or accepts one through addFriends. Every request carries the stored TAG preference and
 * is answered asynchronously, and every callback changes mList in place and then notifies the
 * adapter.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.FMCusRespBean;
import com.pelmetro.library.bean.LoginBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

public class AddFriendActivity extends BaseActivity {
    private TextView tv2Add;
    private List<FMCusRespBean> mList;
    private ListView list;
    private InviteAdapter adapter;
    private EditText query;
    private ImageButton clearSearch;
    private List<FMCusRespBean> inviteFriendsList;
    private String msgInfo;
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.tittle)
    TextView tittle;
    @Bind(R.id.query)
    EditText edit_search;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched once per creation. Until the reply arrives msgInfo stays null, so an SMS invite
        // opened before then gets a null body.
        getMsgInfo();
    }

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_add_friend);
    }

    @Override
    protected void initView() {
        tv2Add = (TextView) findViewById(R.id.mfriend);
        list = (ListView) findViewById(R.id.list);
        // Clicks on this icon go to the activity's own onClick, which opens ContactsActivity.
        tv2Add.setOnClickListener(this);

        // Looked up directly here, so back and tittle hold these views whether or not the Butter
        // Knife binder has filled them.
        back = (TextView)findViewById(R.id.back);
        tittle = (TextView)findViewById(R.id.tittle);
        FontUtil.markAsIconContainer(back,this);//返回按钮设置icon

        tittle.setText("添加好友");

        // Created once and handed to the adapter, which keeps this same reference. Later updates
        // clear and refill it in place, because assigning a new list here would leave the adapter
        // showing the old one.
        mList = new ArrayList<FMCusRespBean>();
        inviteFriendsList = new ArrayList<FMCusRespBean>();

        FontUtil.markAsIconContainer(tv2Add,this);//图标设置icon
        adapter = new InviteAdapter(mList);
        list.setAdapter(adapter);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // R.id.query is also the view bound to edit_search, so query and edit_search are one
        // EditText and both watchers below run on every edit.
        query = (EditText) findViewById(R.id.query);
        query.setHint("搜索");
        clearSearch = (ImageButton) findViewById(R.id.search_clear);
        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is visible only while the box holds at least one character.
                if (s.length() > 0) {
                    clearSearch.setVisibility(View.VISIBLE);

                } else {
                    clearSearch.setVisibility(View.INVISIBLE);

                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        clearSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also triggers the edit_search watcher with an empty string.
                // The list is emptied here too, and only when it holds rows, so an empty list is
                // not refreshed for nothing.
                query.getText().clear();
                if (mList != null && mList.size() > 0) {
                    mList.clear();
                    adapter.notifyDataSetChanged();
                }
            }
        });
        edit_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                // an 11-digit entry is treated as a complete phone number
                if (s.toString().trim().length() == 11) {
                    searchFriend(s.toString().trim());
                } else {
                    // Any other length empties the shown list, including the invitation list
                    // loaded on resume. For example, typing a twelfth character after an
                    // 11-character number removes the search results. The size check skips the
                    // refresh when the list is already empty.
                    if (mList != null && mList.size() > 0) {
                        mList.clear();
                        adapter.notifyDataSetChanged();
                    }
                }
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
        // Resets the stored inviteCount to 0 every time the screen comes to the front, then
        // reloads the invitation list, which replaces any search results still shown.
        PrefUtils.putInt("inviteCount", 0);
        showInviteFriends();
    }

    /**
     * Sends the trimmed text as "phones" and replaces mList's contents with the matches; the watcher empties
     * mList whenever the text stops being 11 characters.
     */
    private void searchFriend(String phones) {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG"));
        params.put("phones", phones);

        Call<ResultBean<ArrayList<FMCusRespBean>>> call = RestClient.getClient().getFriednsInvite(params);
        call.enqueue(new retrofit.Callback<ResultBean<ArrayList<FMCusRespBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<ArrayList<FMCusRespBean>>> response, Retrofit retrofit) {
                // isSuccess here reports HTTP-level success. Whether the server accepted the
                // request is read separately from getApiResult; on rejection its message is shown
                // and mList keeps its current rows.
                if (response.isSuccess()) {
                    loadingDialog.dismiss();
                    Gson gon = new Gson();
                    if (response.body().getApiResult().isSuccess()) {
                        mList.clear();
                        mList.addAll(response.body().getData());
                        adapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(AddFriendActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A failed HTTP status and a failed call both end in showNetErr and a log
                    // line, leaving the list untouched.
                    showNetErr();
                    Log.e("info", "解析错了====");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr();
                Log.e("info", "请求错了====");
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the mfriend icon is routed here; any other view id falls through without action.
        switch (v.getId()) {
            case R.id.mfriend:
            Intent intent = new Intent(this, ContactsActivity.class);
            startActivity(intent);
            break;
        }
    }

    /**
     * Loads the main init data and keeps only its getAlAddr value as msgInfo, which later becomes
     * the SMS body for invitations. On rejection a toast shows the server's message.
     */
    public void getMsgInfo(){
        Map<String,Object> params = new HashMap<>();
        params.put("tag",PrefUtils.getString("TAG"));
        Call<ResultBean<LoginBean>> call = RestClient.getClient().mainInit(params);
        call.enqueue(new retrofit.Callback<ResultBean<LoginBean>>() {
            @Override
            public void onResponse(Response<ResultBean<LoginBean>> response, Retrofit retrofit) {
                if(response.isSuccess()) {
                    loadingDialog.dismiss();
                    Gson gon = new Gson();
                    if (response.body().getApiResult().isSuccess()) {
                        msgInfo = response.body().getData().getAlAddr();
                        loadingDialog.dismiss();
                    } else {
                        Toast.makeText(AddFriendActivity.this,response.body().getApiResult().getMessage(),Toast.LENGTH_SHORT).show();
                    }
                } else {
                    showNetErr();
                    Log.e("info","解析错了====");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr();
                Log.e("info","请求错了====");
            }
        });
    }

    /**
     * Sends an add-or-respond request for one row. Callers pass flag 0 to ask a user to become a
     * friend and flag 1 to accept a request. The row is taken out of the list only when a flag 1
     * request is accepted.
     */
    private void addFriends(long friedsUserId, final int flag, final List<FMCusRespBean> list,
                            final int position) {
        final FMCusRespBean item = list.get(position);
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG"));
        params.put("friendUserId", friedsUserId);
        params.put("flag", flag);
        params.put("flagEnv", "0");
        Call<ResultBean<LoginBean>> call = RestClient.getClient().addOrResFriends(params);
        call.enqueue(new retrofit.Callback<ResultBean<LoginBean>>() {
            @Override
            public void onResponse(Response<ResultBean<LoginBean>> response, Retrofit retrofit) {
                Gson gon = new Gson();
                // The whole response object is serialized to JSON for the log before its status is
                // checked.
                Log.i("Into", "添加好友请求--"+gon.toJson(response).toString());
                if (response.isSuccess()) {
                    loadingDialog.dismiss();
                    if (response.body().getApiResult().isSuccess()) {
                        // Flag 0 only confirms that the request was sent; the row stays, showing
                        // its old status until the list is reloaded.
                        if(flag==0) {
                            Toast.makeText(AddFriendActivity.this, "申请成功", Toast.LENGTH_SHORT).show();

                        } else {
                            Toast.makeText(AddFriendActivity.this, "已同意加为好友", Toast.LENGTH_SHORT).show();
                            // list is the adapter's list, the same object as mList; the accepted
                            // row is removed by its item, since its index may have shifted.
                            list.remove(item);
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        Toast.makeText(AddFriendActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    showNetErr();
                    Log.e("info", "解析错了====");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr();
                Log.e("info", "请求错了====");
            }
        });
    }

    /**
     * Replaces mList's contents with the server's invitation list.
     */
    private void showInviteFriends() {
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG"));
        // Unlike searchFriend this does not show the loading dialog, though the HTTP-success
        // branch still dismisses it.
        Call<ResultBean<ArrayList<FMCusRespBean>>> call = RestClient.getClient().showInviteFriends(params);
        call.enqueue(new retrofit.Callback<ResultBean<ArrayList<FMCusRespBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<ArrayList<FMCusRespBean>>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    loadingDialog.dismiss();
                    if (response.body().getApiResult().isSuccess()) {
                        mList.clear();
                        mList.addAll(response.body().getData());
                        adapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(AddFriendActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    showNetErr();
                    Log.e("info", "解析错了====");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr();
                Log.e("info", "请求错了====");
            }
        });
    }

    /**
     * Wraps the list it is given without copying it. The activity passes mList, so the adapter
     * shows every in-place change once notifyDataSetChanged is called.
     */
    private class InviteAdapter extends BaseAdapter {

        private List<FMCusRespBean> list;
        public InviteAdapter(List<FMCusRespBean> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are just positions, so they are not stable across list changes.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new row view is inflated only when no recycled one is offered; its child views are
            // cached in a ViewHolder stored as the view's tag.
            if(convertView == null){
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.clist_item,null);
                holder = new ViewHolder();
                holder.name = (TextView) convertView.findViewById(R.id.name);
                holder.phone = (TextView)convertView.findViewById(R.id.phone);
                holder.btnInvite = (Button) convertView.findViewById(R.id.btn_invite);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.name.setText(list.get(position).getNickName());
            holder.phone.setText(list.get(position).getPhone());

            // Status codes map to labels: "0" invite, "1" add as friend, "2" already friends, and
            // any other value, including null, accept.
            if("0".equals(list.get(position).getStatusCd())){
                holder.btnInvite.setText("邀请");
            } else if("1".equals(list.get(position).getStatusCd())){
                holder.btnInvite.setText("加为好友");
            }else if("2".equals(list.get(position).getStatusCd())){
                holder.btnInvite.setText("已加好友");
            }else{
                holder.btnInvite.setText("接受");
            }

            // A new listener is set on every bind so a recycled button acts on the position it now
            // shows; the status is read again at click time.
            holder.btnInvite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if("0".equals(list.get(position).getStatusCd())){
                        // Status "0" opens the SMS app addressed to the row's phone, with msgInfo
                        // as the prefilled body.
                        Uri smsToUri = Uri.parse("smsto:"+list.get(position).getPhone());
                        Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
                        intent.putExtra("sms_body", msgInfo);
                        AddFriendActivity.this.startActivity(intent);
                    } else if("1".equals(list.get(position).getStatusCd())){
                        // Status "1" sends a request with the row's user id. The final branch
                        // accepts with getFriedsUserId instead, parsed to a long, so a non-numeric
                        // value there throws NumberFormatException.
                        addFriends(list.get(position).getUser_id(),0,list,position);
                    } else if("2".equals(list.get(position).getStatusCd())){
                        Toast.makeText(AddFriendActivity.this,"已加好友",Toast.LENGTH_SHORT).show();
                    }else{
                        addFriends(Long.parseLong(list.get(position).getFriedsUserId()),1,list,
                                position);
                    }
                }
            });
            return convertView;
        }
        /**
         * Holds a row's three child views so recycled rows skip the findViewById lookups.
         */
        private class ViewHolder{
            TextView name,phone;
            Button btnInvite;
        }
    }
}
