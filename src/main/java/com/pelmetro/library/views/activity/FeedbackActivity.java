/*
 * Form for sending either a platform suggestion or, when a housingId extra is given, a report
 * about that housing. initNet does nothing, so nothing is sent when the screen opens; tapping the
 * right-hand 提交 text checks that the text is not empty and then initNet2 posts it through
 * RestClient.feedBack. On success a toast is shown and the screen goes back; a server-side error
 * shows the server's message, and a transport error shows the shared network-error toast.
 */
package com.pelmetro.library.views.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmetro.library.R;
import com.pelmetro.library.app.Constants;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class FeedbackActivity extends BaseActivity {

    private TextView tittle;
    private RelativeLayout btn_left;
    private TextView text_right;
    private EditText feed;
    private String housingId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_feedback);
    }

    @Override
    protected void initView() {
        tittle = (TextView) findViewById(R.id.tv_title);
        btn_left = (RelativeLayout) findViewById(R.id.rl_back);
        text_right = (TextView) findViewById(R.id.tv_contendt);
        feed = (EditText) findViewById(R.id.feed);
        text_right.setVisibility(View.VISIBLE);
        text_right.setText("提交");
        tittle.setText("平台建议");
        // A non-empty housingId switches the screen to report mode here and adds the report fields
        // in initNet2.
        housingId = getIntent().getStringExtra("housingId");
        if (!TextUtils.isEmpty(housingId)) {
            tittle.setText("举报");
            feed.setHint("把您的举报内容告诉我们吧...");
        }
    }

    @Override
    protected void initAct() {
        btn_left.setOnClickListener(this);
        text_right.setOnClickListener(this);
    }


    @Override
    protected void initNet() {

    }

    protected void initNet2() {
        Map<String, Object> params = new HashMap<>();
        // The tag is sent only when one is stored, so feedback can be sent without it.
        if (!TextUtils.isEmpty(PrefUtils.getString("TAG"))) {
            params.put("tag", PrefUtils.getString("TAG"));
        }
        params.put("feedback", feed.getText().toString());
        // Report mode sends type "0", the housingId and, when present, the phone of
        // Constants.localuser, which afterLogin sets.
        if (!TextUtils.isEmpty(housingId)) {
            params.put("type", "0");
            params.put("housingId", housingId);
            if (!TextUtils.isEmpty(Constants.localuser.getPhone())) {
                params.put("phone", Constants.localuser.getPhone());
            }
        }
        Call<ResultBean<Object>> call = RestClient.getClient().feedBack(params);
        call.enqueue(new Callback<ResultBean<Object>>() {
            @Override
            public void onResponse(Response<ResultBean<Object>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Toast.makeText(FeedbackActivity.this, "操作成功！", Toast.LENGTH_SHORT).show();
                        // Leaves the screen only after the server confirms success; on an error
                        // the text stays so the user can try again.
                        onBackPressed();
                    } else {
                        Toast.makeText(FeedbackActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                    }
                } else {
                    showNetErr();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                FeedbackActivity.this.showNetErr();
            }
        });


    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == R.id.rl_back) {
            onBackPressed();
        } else if (vid == R.id.tv_contendt) {
            // Rejects only zero-length input; text made of spaces alone is sent.
            if (TextUtils.isEmpty(feed.getText())) {
                Toast.makeText(FeedbackActivity.this, "意见内容不可为空！", Toast.LENGTH_SHORT).show();
            } else {
                initNet2();
            }
        }
    }

}
