/*
 * Shows the user's friends as a searchable, letter-indexed list loaded from the REST friends
 * endpoint, and opens a chat when a row is tapped. initView builds the views and a ContactAdapter
 * over the single contactList instance, and registers contact and blacklist sync listeners with
 * HXSDKHelper. initNet, refresh and both listeners all end in getContactList, which sends an async
 * request and refills that same list when the reply arrives. initView must have run before
 * getContactList, since it creates contactList and the adapter. onDestroy unregisters the
 * listeners.
 */
package com.pelmetro.library.views.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.easemob.applib.controller.HXSDKHelper;
import com.easemob.chat.EMContactManager;
import com.easemob.chatuidemo.activity.AddContactActivity;
import com.easemob.chatuidemo.adapter.ContactAdapter;
import com.easemob.chatuidemo.db.InviteMessgeDao;
import com.easemob.chatuidemo.domain.User;
import com.easemob.chatuidemo.widget.Sidebar;
import com.easemob.util.EMLog;
import com.pelmetro.fangmasterlandlord.views.activity.ChatActivity;
import com.pelmetro.library.R;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 我的好友列表
 */
public class MyFriendListActicity extends BaseActivity {

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void setContent() {
        // The layout must supply the list, sidebar, query, search_clear, iv_new_contact and
        // progress_bar ids that initView looks up.
        setContentView(R.layout.activity_contact_list);
    }

    @Override
    protected void initView() {
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        listView = (ListView) findViewById(R.id.list);
        sidebar = (Sidebar) findViewById(R.id.sidebar);
        // The sidebar holds the list view so that picking a letter can scroll it.
        sidebar.setListView(listView);
        // This blacklist snapshot is read once here and read again only when
        // HXBlackListSyncListener fires.
        blackList = EMContactManager.getInstance().getBlackListUsernames();
        // This one instance is shared with the adapter; later loads clear and refill it rather
        // than replacing it, so the adapter keeps seeing the current rows.
        contactList = new ArrayList<User>();
        // 搜索框
        query = (EditText) findViewById(R.id.query);
        query.setHint("搜索");
        clearSearch = (ImageButton) findViewById(R.id.search_clear);
        query.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke re-runs the adapter's filter, and the clear button shows only
                // while the query is non-empty.
                adapter.getFilter().filter(s);
                if (s.length() > 0) {
                    clearSearch.setVisibility(View.VISIBLE);
                } else {
                    clearSearch.setVisibility(View.INVISIBLE);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
        clearSearch.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Clearing the text fires onTextChanged with an empty string, which resets the
                // filter and hides this button.
                query.getText().clear();
                hideSoftKeyboard();
            }
        });

        adapter = new ContactAdapter(this, R.layout.row_contact, contactList);
        // 设置adapter
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent chatintent = new Intent(MyFriendListActicity.this, ChatActivity.class);
                // The row's chat user name is passed under the key "userId".
                chatintent.putExtra("userId", contactList.get(position).getEasemobUserName());
                startActivity(chatintent);
            }

        });

        listView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the list hides the keyboard if the window is not set to keep it hidden
                // and some view has focus; returning false lets the list still scroll and take
                // clicks.
                if (MyFriendListActicity.this.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN && MyFriendListActicity.this.getCurrentFocus() != null)
                    inputMethodManager.hideSoftInputFromWindow(MyFriendListActicity.this.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                return false;
            }
        });
        
        // 设置添加按钮，加好友
        ImageView addContactView = (ImageView) findViewById(R.id.iv_new_contact);
        addContactView.setOnClickListener(new View.OnClickListener(){           
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyFriendListActicity.this, AddContactActivity.class));               
            }
        });
        // A long press on a row opens the context menu that onContextItemSelected handles.
        registerForContextMenu(listView);
        progressBar = findViewById(R.id.progress_bar);
        contactSyncListener = new HXContactSyncListener();
        // Both listeners registered here are removed again in onDestroy.
        HXSDKHelper.getInstance().addSyncContactListener(contactSyncListener);
        blackListSyncListener = new HXBlackListSyncListener();
        HXSDKHelper.getInstance().addSyncBlackListListener(blackListSyncListener);
        // The spinner stays up until contact sync is reported; HXContactSyncListener or a
        // successful fetch hides it.
        if (!HXSDKHelper.getInstance().isContactsSyncedWithServer()) {
            // 设置进度条
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initAct() {
    }

    @Override
    protected void initNet() {
    	getContactList();
    }
    
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.delete_contact) {
			try {
				// The menu position indexes contactList directly. Any exception, such as missing
				// menu info, is caught and printed, and the item still counts as handled.
				toBeProcessUser = contactList.get(((AdapterView.AdapterContextMenuInfo) item.getMenuInfo()).position);
				// 删除相关的邀请消息
				InviteMessgeDao dao = new InviteMessgeDao(this);
				// Only the stored invite messages for this user name are deleted; contactList and
				// the adapter are left as they are.
				dao.deleteMessage(toBeProcessUser.getUsername());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return true;
		} else if (item.getItemId() == R.id.add_to_blacklist) {
			return true;
		}
		return super.onContextItemSelected(item);
	}
	
    // 刷新ui
    public void refresh() {
        try {
            // The list is emptied before the refetch so stale rows vanish right away.
            if (contactList != null && contactList.size() > 0) {
                contactList.clear();
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 刷新条目
                	getContactList();
                    // getContactList only enqueues the request, so this redraws the emptied list;
                    // rows come back when the reply arrives and the callback notifies again.
                    adapter.notifyDataSetChanged();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    
    @Override
    public void onDestroy() {
        // Unregistering stops HXSDKHelper from calling into the destroyed activity.
        if (contactSyncListener != null) {
            HXSDKHelper.getInstance().removeSyncContactListener(contactSyncListener);
            contactSyncListener = null;
        }

        if (blackListSyncListener != null) {
            HXSDKHelper.getInstance().removeSyncBlackListListener(blackListSyncListener);
        }
        
        super.onDestroy();
    }

    /**
     * Called from the network callback; the null check covers a progress bar that was never found.
     */
    public void showProgressBar(boolean show) {
        if (progressBar != null) {
            if (show) {
                progressBar.setVisibility(View.VISIBLE);
            } else {
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    private ContactAdapter adapter;
    private List<User> contactList;
    private List<String> blackList;
    EditText query;
    private User toBeProcessUser;
    private String toBeProcessUsername;
    ImageButton clearSearch;
    private boolean hidden;
    View progressBar;
    private InputMethodManager inputMethodManager;
    private Sidebar sidebar;
    HXContactSyncListener contactSyncListener;
    HXBlackListSyncListener blackListSyncListener;
    private ListView listView;
    private TextView btn_left,tittle;
    private ImageButton btn_right;
    /**
     * Tag for the EMLog line in HXContactSyncListener.
     */
    public static final String TAG = "ContactlistFragment";
    Handler handler = new Handler();
    
    /**
     * On blacklist sync it rereads the blacklist and refetches the friend list on the UI thread;
     * the success flag is not checked.
     */
    class HXBlackListSyncListener implements HXSDKHelper.HXSyncListener {

        @Override
        public void onSyncSucess(final boolean success) {
        	MyFriendListActicity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    blackList = EMContactManager.getInstance().getBlackListUsernames();
                    refresh();
                }
            });
        }

    }
    
    /**
     * On contact sync it logs the result and hides the spinner either way, but refetches only when
     * success is true.
     */
    class HXContactSyncListener implements HXSDKHelper.HXSyncListener {
        @Override
        public void onSyncSucess(final boolean success) {
            EMLog.d(TAG, "on contact list sync success:" + success);
            MyFriendListActicity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MyFriendListActicity.this.runOnUiThread(new Runnable() {
                        public void run() {
                            if (success) {
                                progressBar.setVisibility(View.GONE);
                                refresh();
                            } else {
                                progressBar.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            });

        }
    }
    
    /**
     * Asks the server for the friend list and, on an app-level success, copies the returned users
     * into contactList, sorts them and redraws.
     */
    private void getContactList() {
    	contactList.clear();//防止刷新数据的时候出现数据重复
    	Map<String,Object> params = new HashMap<String,Object>();
    	
    	// The only request parameter is "tag", read from preferences under the key "TAG".
    	params.put("tag", PrefUtils.getString("TAG"));
    	
    	Call<ResultBean<ArrayList<User>>> call = RestClient.getClient().getFriendsList(params);
    	
    	call.enqueue(new Callback<ResultBean<ArrayList<User>>>(){

			@Override
			public void onResponse(Response<ResultBean<ArrayList<User>>> response
					, Retrofit retrofit) {
				// isSuccess covers the HTTP status; the body's apiResult then separates app-level
				// failure, which shows the server's message in a toast.
				if(response.isSuccess()){
					//当网络请求成功时回调
					Gson gon = new Gson();
					// Logs the whole response body as JSON.
					Log.i("Into", "好友列表"+gon.toJson(response.body()).toString());
					
					if(response.body().getApiResult().isSuccess()){
			    		showProgressBar(false);
						// Replaces the rows with those the server sends, sorts them, then
						// notifies the adapter so the list redraws.
						contactList.clear();
						for(int i = 0;i<response.body().getData().size();i++){
							contactList.add(response.body().getData().get(i)); 
						}    
				    	// String.compareTo sorts by code point, so it is case-sensitive: "Bob"
				    	// sorts before "alice" because 'B' (66) is below 'a' (97).
				    	Collections.sort(contactList, new Comparator<User>() {

							@Override
							public int compare(User lhs, User rhs) {
								return lhs.getUsername().compareTo(rhs.getUsername());
							}
						});
						adapter.notifyDataSetChanged();
					}else{
						// The spinner stays visible on this path.
						Toast.makeText(MyFriendListActicity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
					}
				}else{
					//当网络请求失败时回调
					showNetErr();
					// Reached on a non-2xx HTTP status, after the network error is shown.
					Log.e("info", "解析错了====");
				}
				
			}
			
			 // Called for transport failures such as no connection; contactList keeps whatever the
			 // earlier clear left.
			 @Override  
	            public void onFailure(Throwable t) {  
	    	 		//网络异常情况的回调
	    	 		showNetErr();
	            }
    		
    	});
    }
    
    /**
     * Uses the same focus and soft-input-mode checks as the list's touch listener; the clear
     * button calls it.
     */
    void hideSoftKeyboard() {
        if (MyFriendListActicity.this.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (MyFriendListActicity.this.getCurrentFocus() != null)
                inputMethodManager.hideSoftInputFromWindow(MyFriendListActicity.this.getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
