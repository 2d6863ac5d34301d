/*
 * Shows a questionnaire page in a WebView and turns the page's answers into a trial login.
 * setContent binds the views and configures the WebView, and initAct loads the URL from the Intent
 * and saves the phone, verification code and product type. When the page calls Native.toAndroid
 * with its answer JSON, those values, the answers and the stored tag are added to the shared
 * DeviceBean.para map and posted to tryoutlogin. On success it either opens LoginActivity with the
 * login data and closes FeeRegistVersionActivity, when a product type is set, or returns the data
 * to the caller with result code 1106.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.tixian.feevip.fee.FeeRegistVersionActivity;
import com.pelmetro.library.bean.DeviceBean;
import com.pelmetro.library.bean.LoginBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.view.MyWebView;

import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 问卷调查
 */
public class LoadWebCallBackActivity extends BaseActivity {

    /**
     * These views are looked up with findViewById in setContent, so they are null until it has
     * run.
     */
    MyWebView mWebview;
    RelativeLayout mRlBack;
    TextView mTvTitle;
    private String mWebUrl;
    private String mPhone;
    private String mCode;
    /**
     * Holds the body of the last successful tryoutlogin reply, and only its getData() is passed
     * on.
     */
    private ResultBean<LoginBean> login_result;
    /**
     * This is 0 when the Intent has no productType. A nonzero value adds tryType to the request
     * and picks the LoginActivity path on success.
     */
    private int mProductType;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_about_us);
        mWebview = (MyWebView) findViewById(R.id.webview);
        mRlBack = (RelativeLayout) findViewById(R.id.rl_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvTitle.setText("问卷调查");
        WebSettings webSettings = mWebview.getSettings();
        //设置是否允许webview使用File协议
        webSettings.setAllowFileAccess(true);
        //设置显示缩放按钮
        webSettings.setBuiltInZoomControls(true);
        //设置js可用
        webSettings.setJavaScriptEnabled(true);
        // 设置支持缩放
        webSettings.setSupportZoom(true);
        mWebview.setWebViewClient(new MyWebViewClient());
        //防止中文乱码
        mWebview.getSettings().setDefaultTextEncodingName("utf-8");
        // 隐藏webview中scrollbar
        mWebview.setVerticalScrollBarEnabled(false);
        mWebview.setHorizontalScrollBarEnabled(false);
        mWebview.getSettings().setDomStorageEnabled(true);
        mWebview.setWebChromeClient(new WebChromeClient());

        // Exposes toAndroid, the only @JavascriptInterface method here, to page script as
        // window.Native.
        mWebview.addJavascriptInterface(this, "Native");
        // 允许调试WebView内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }

    @Override
    protected void initView() {
        mRlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initAct() {
        mWebUrl = getIntent().getStringExtra("webUrl");
        // The page starts loading before the phone, code and product type are read, so those
        // fields hold their values only once this method returns.
        if (!TextUtils.isEmpty(mWebUrl)) {
            mWebview.loadUrl(mWebUrl);
        }
        mPhone = getIntent().getStringExtra("phone");
        mCode = getIntent().getStringExtra("code");
        mProductType = getIntent().getIntExtra("productType", 0);
    }

    @Override
    protected void initNet() {
    }

    @Override
    public void onClick(View v) {

    }

    @JavascriptInterface
    public void toAndroid(final String jsonAnswer) {
        // The bridge is called on a WebView background thread, so the work is moved onto the main
        // thread, where the fields, activity calls and toasts are used.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DeviceBean.getInstance(LoadWebCallBackActivity.this);
                // para is a static map shared through DeviceBean. getInstance is called before it
                // is read, and the keys below are added to whatever it already holds.
                Map<String, Object> para = DeviceBean.para;
                para.put("phone", mPhone);
                para.put("verificationCode", mCode);
                para.put("jsonAnswer", jsonAnswer);
                // With the default product type 0, no tryType key is sent.
                if (mProductType != 0){
                    para.put("tryType", mProductType);
                }
                // The tag comes from the "TAG" preference, or the fixed default string when no
                // value is stored.
                para.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
                Call<ResultBean<LoginBean>> call = RestClient.getClient().tryoutlogin(para);
                call.enqueue(new Callback<ResultBean<LoginBean>>() {
                                 @Override
                                 public void onResponse(Response<ResultBean<LoginBean>> response, Retrofit retrofit) {
                                     if (response.isSuccess()) {
                                         // The shared map is emptied only after an HTTP 2xx reply;
                                         // after an HTTP error or onFailure its entries stay until
                                         // the next call overwrites the same keys.
                                         DeviceBean.para.clear();
                                         if (response.body().getApiResult().isSuccess()) {
                                             login_result = response.body();
                                             // For a trial of a product, a new LoginActivity is
                                             // started with the login data and
                                             // FeeRegistVersionActivity is closed through its
                                             // static instance.
                                             if (mProductType != 0){
                                                 startActivity(new Intent(LoadWebCallBackActivity.this, LoginActivity.class).putExtra("login_result", login_result.getData()));
                                                 FeeRegistVersionActivity.instance.finish();
                                             }else {
                                                 // Without a product type, the login data goes back
                                                 // to the caller with result code 1106, so the caller
                                                 // must have started this screen for a result to
                                                 // receive it.
                                                 Intent intent = new Intent();
                                                 intent.putExtra("login_result", login_result.getData());
                                                 setResult(1106,intent);
                                             }

                                             // This screen closes after either success path, and a
                                             // failed ApiResult only shows the server message for
                                             // a long toast time.
                                             finish();
                                         } else {
                                             Toasty.normal(LoadWebCallBackActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                                         }

                                     }
                                 }

                                 @Override
                                 public void onFailure(Throwable t) {
                                     // A transport failure is passed with its throwable to
                                     // BaseActivity's isNetworkAvailable helper instead of showing
                                     // a toast here.
                                     isNetworkAvailable(LoadWebCallBackActivity.this, t);
                                 }
                             }
                );
            }
        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Unlike the e-sign screen, every link is loaded inside this WebView whatever its host, and
     * returning true keeps the WebView from handling it again.
     */
    private class MyWebViewClient extends WebViewClient {
        //重写shouldOverrideUrlLoading方法，使点击链接后不使用其他的浏览器打开。
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //如果不需要其他对点击链接事件的处理返回true，否则返回false
            view.loadUrl(url);
            return true;
        }
    }
}
