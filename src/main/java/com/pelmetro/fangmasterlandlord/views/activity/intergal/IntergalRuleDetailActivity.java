/*
 * Shows the points rule explanation page: a WebView whose page address is fetched from the server.
 * setContent inflates the layout, initView binds the back button, title and WebView, setWebView
 * configures that WebView, and initNet requests the rule record and loads its url, prefixed with
 * FdUris.BASE_HOST. BaseActivity decides when these hooks run, but mWebView must be bound in
 * initView before setWebView or the response callback touches it.
 */
package com.pelmetro.fangmasterlandlord.views.activity.intergal;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.library.bean.IntergalRuleBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.FdUris;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 积分规则
 */

public class IntergalRuleDetailActivity extends BaseActivity {

    /**
     * Assigned in initView and then read by setWebView and by the response callback in initNet.
     */
    private WebView mWebView;

    @Override
    protected void setContent() {
        setContentView(R.layout.intergal_rule_ac);
    }

    @Override
    protected void initView() {
        RelativeLayout rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        mWebView= (WebView) findViewById(R.id.mWebView);
        // The activity itself is the click listener, and onClick finishes it when rl_back is
        // tapped.
        rl_back.setOnClickListener(this);
        tv_title.setText("积分规则说明");
    }

    @Override
    protected void initAct() {
        setWebView();
    }

    @SuppressLint("JavascriptInterface")
    private void setWebView() {
        // JavaScript and file access are switched on, and built-in zoom controls are enabled while
        // zoom support itself is turned off.
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);

        mWebView.getSettings().setDefaultTextEncodingName("utf-8");//设置编码utf-8
        mWebView.setVerticalScrollBarEnabled(false); //取消Vertical ScrollBar显示
        mWebView.setHorizontalScrollBarEnabled(false); //取消Horizontal ScrollBar显示
    }

    @Override
    protected void initNet() {
        // Shown before the request is queued and dismissed in both onResponse and onFailure.
        loadingDialog.show();
        Map<String, Object> params=new HashMap<>();
        // The tag value is read from PrefUtils under the key "TAG", and the built-in default
        // string is used when nothing is stored there.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<IntergalRuleBean>> call= RestClient.getClient().get_intergal_rule(params);

        call.enqueue(new retrofit.Callback<ResultBean<IntergalRuleBean>> () {
            @Override
            public void onResponse(Response<ResultBean<IntergalRuleBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // This checks HTTP-level success only; when it is false the callback just
                // dismisses the dialog and shows nothing else.
                if(response.isSuccess()){
                    // This is the server's own result flag inside the body; when it fails, the
                    // server's message is shown as a toast.
                    if(response.body().getApiResult().isSuccess()){
                        String url=response.body().getData().getUrl();
                        // A null or empty url leaves the WebView blank. A non-empty path is joined
                        // to BASE_HOST by plain string concatenation, so the server must send a
                        // path that fits directly after the host.
                        if(!TextUtils.isEmpty(url)){
                            mWebView.loadUrl(FdUris.BASE_HOST+url);
                        }
                    }
                    else {
                        Toasty.normal(IntergalRuleDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                // showNetErr is the BaseActivity hook for transport failures.
                showNetErr();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
