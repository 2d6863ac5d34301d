/*
 * Finds which of the device's contacts the server knows and lets the landlord act on each one.
 * initNet reads every contact number through readPhones and posts them with the stored "TAG" to
 * getFriednsInvite. It puts the returned beans into mList, which ContactAdapter renders. Depending
 * on the bean's status, each row's button opens an SMS or calls addFriend. No request is made when
 * the device has no usable numbers.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.FMCusRespBean;
import com.pelmetro.library.bean.LoginBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 通讯录好友: the phone numbers of the device's contacts are looked up on the server; each row
 * then offers an SMS invitation ("0"), a friend request ("1") or shows an existing friend ("2").
 */
public class ContactsActivity extends BaseActivity {
    private ListView list;
    /**
     * Rows of ContactAdapter. The list is replaced in place only after a response that succeeds
     * both over HTTP and at the API level.
     */
    private List<FMCusRespBean> mList = new ArrayList<>();
    private ContactAdapter adapter;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_contacts);
    }

    @Override
    protected void initView() {
        TextView back = (TextView) findViewById(R.id.back);
        TextView tittle = (TextView) findViewById(R.id.tittle);
        list = (ListView) findViewById(R.id.list);
        FontUtil.markAsIconContainer(back, this);
        tittle.setText("通讯录好友");
        back.setOnClickListener(this);
        adapter = new ContactAdapter();
        list.setAdapter(adapter);
    }

    @Override
    protected void initAct() {
    }

    @Override
    protected void initNet() {
        String phones = readPhones();
        // readPhones yields "" both when the contacts cannot be read and when there are none, so
        // both cases end here with a toast and no request.
        if (TextUtils.isEmpty(phones)) {
            Toast.makeText(this, "通讯录暂无联系人", Toast.LENGTH_SHORT).show();
            return;
        }
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG"));
        params.put("phones", phones);
        Call<ResultBean<ArrayList<FMCusRespBean>>> call = RestClient.getClient().getFriednsInvite(params);
        call.enqueue(new Callback<ResultBean<ArrayList<FMCusRespBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<ArrayList<FMCusRespBean>>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // The old rows are dropped before the new ones are added. A null data
                        // field leaves the list empty rather than keeping stale rows.
                        mList.clear();
                        if (response.body().getData() != null) {
                            mList.addAll(response.body().getData());
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        // An API-level failure keeps the current rows and shows the server's
                        // message.
                        Toast.makeText(ContactsActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    showNetErr();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr();
            }
        });
    }

    /**
     * The device contacts' numbers, digits only, joined by commas; "" when there are none or the
     * contacts cannot be read.
     */
    private String readPhones() {
        StringBuilder phones = new StringBuilder();
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
            // There is one cursor row per phone entry. A contact with two numbers contributes
            // both, and the same number under two contacts is sent twice.
            while (cursor != null && cursor.moveToNext()) {
                String number = cursor.getString(0);
                // Everything but digits is stripped, e.g. "12-34 56" becomes "123456". A number
                // with no digits at all is skipped, so no empty entry or double comma is produced.
                if (number != null && number.replaceAll("\\D", "").length() > 0) {
                    // The comma goes before every entry except the first, so there is no trailing
                    // separator.
                    if (phones.length() > 0) {
                        phones.append(",");
                    }
                    phones.append(number.replaceAll("\\D", ""));
                }
            }
        } catch (RuntimeException e) {
            // Any runtime failure, such as a SecurityException when the contacts permission is
            // missing, discards the numbers gathered so far.
            return "";
        } finally {
            // This runs on the normal and the failing path alike, so the cursor is closed even
            // after the early return.
            if (cursor != null) {
                cursor.close();
            }
        }
        return phones.toString();
    }

    /**
     * Sends a friend request to one user with the fixed flag 0 and flagEnv "0". Success only shows
     * a toast and the list is not reloaded, so the row keeps its status until the data is fetched
     * again.
     */
    private void addFriend(long friendUserId) {
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG"));
        params.put("friendUserId", friendUserId);
        params.put("flag", 0);
        params.put("flagEnv", "0");
        Call<ResultBean<LoginBean>> call = RestClient.getClient().addOrResFriends(params);
        call.enqueue(new Callback<ResultBean<LoginBean>>() {
            @Override
            public void onResponse(Response<ResultBean<LoginBean>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Toast.makeText(ContactsActivity.this, "申请成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(ContactsActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    showNetErr();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
    }

    private class ContactAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.clist_item, parent, false);
            }
            // The bean is final so the click listener below acts on this row's bean, even when a
            // recycled view is reused for another position.
            final FMCusRespBean bean = mList.get(position);
            ((TextView) convertView.findViewById(R.id.name)).setText(bean.getNickName());
            ((TextView) convertView.findViewById(R.id.phone)).setText(bean.getPhone());
            Button btnInvite = (Button) convertView.findViewById(R.id.btn_invite);
            // Any status other than "0" or "1", including null, is shown as already a friend.
            if ("0".equals(bean.getStatusCd())) {
                btnInvite.setText("邀请");
            } else if ("1".equals(bean.getStatusCd())) {
                btnInvite.setText("加为好友");
            } else {
                btnInvite.setText("已加好友");
            }
            // A new listener is set on every bind, replacing the one left by the view's previous
            // row. For a status outside "0" and "1" a tap does nothing.
            btnInvite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("0".equals(bean.getStatusCd())) {
                        // Opens the SMS composer addressed to the contact's number, with no
                        // message text filled in.
                        startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + bean.getPhone())));
                    } else if ("1".equals(bean.getStatusCd())) {
                        addFriend(bean.getUser_id());
                    }
                }
            });
            return convertView;
        }
    }
}
