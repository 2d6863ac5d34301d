/*
 * Shows a web page in a titleless, landscape WebView and lets that page hand a seal value back to
 * the app through a JavaScript bridge named "Native". onCreate configures the WebView, then
 * initAct reads the name, ID number and page URL from the launching Intent and loads the page.
 * When the page calls SealDateValue, the seal is posted to the signauthenti endpoint together with
 * those Intent values and the stored tag. On a successful result the activity sets
 * isAuthentication to 0, closes FmEsignRenZhengActivity if its static instance is set, and
 * finishes itself.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.view.MyWebView;

import java.util.HashMap;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * initAct fills these three fields from the Intent, and both the bridge callback and
 * MyWebViewClient read them, so they must be set before the page can call back or navigate.
 */
public class LoadESignPoActivity extends Activity {
    private MyWebView mWebview;
    private String mWebUrl;
    private String mName;
    private String mIdnum;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView on the line below, or Android throws
        // an AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // 强制横屏代码
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setContentView(R.layout.activity_about_esign);
        mWebview = (MyWebView) findViewById(R.id.webview);
        WebSettings webSettings = mWebview.getSettings();
        //设置是否允许webview使用File协议
        webSettings.setAllowFileAccess(true);
        //设置显示缩放按钮
        webSettings.setBuiltInZoomControls(true);
        //设置js可用
        webSettings.setJavaScriptEnabled(true);
        // 设置支持缩放
        webSettings.setSupportZoom(true);
        // The client compares link hosts with mWebUrl, which stays null until initAct runs, and it
        // ignores every link while mWebUrl is null.
        mWebview.setWebViewClient(new MyWebViewClient());
        //防止中文乱码
        mWebview.getSettings().setDefaultTextEncodingName("utf-8");
        // 隐藏webview中scrollbar
        mWebview.setVerticalScrollBarEnabled(false);
        mWebview.setHorizontalScrollBarEnabled(false);
        mWebview.getSettings().setDomStorageEnabled(true);
        mWebview.setWebChromeClient(new WebChromeClient());

        // Page script reaches this activity as window.Native, and only methods marked
        // @JavascriptInterface, here just SealDateValue, are callable from it.
        mWebview.addJavascriptInterface(this, "Native");
        // 仅在可调试版本中允许调试WebView内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // The URL is loaded only after the client, bridge and settings are in place, so the first
        // page already gets all of them.
        initAct();
    }

    /**
     * A missing extra reads as null; an empty or absent URL leaves the WebView blank, while a null
     * name or ID is still put into the request later.
     */
    protected void initAct() {
        mName = getIntent().getStringExtra("name");
        mIdnum = getIntent().getStringExtra("idnum");
        mWebUrl = getIntent().getStringExtra("webUrl");
        if (!TextUtils.isEmpty(mWebUrl)) {
            mWebview.loadUrl(mWebUrl);
        }
    }

    @JavascriptInterface
    public void SealDateValue(final String seal) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> params = new HashMap();
                // The tag comes from the "TAG" preference, or the fixed default string when no
                // value is stored.
                params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
                params.put("personSeal", seal);
                params.put("realName", mName);
                params.put("idCard", mIdnum);
                Call<ResultBean<String>> call = RestClient.getClient().signauthenti(params);
                call.enqueue(new Callback<ResultBean<String>>() {
                    @Override
                    public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                        // isSuccess only means an HTTP 2xx reply; the server's own verdict is in
                        // the body's ApiResult.
                        if (response.isSuccess()) {
                            if (response.body().getApiResult().isSuccess()) {
                                Toasty.normal(LoadESignPoActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                                // After a successful result, 0 is saved under isAuthentication
                                // before both screens close.
                                PrefUtils.putInt("isAuthentication", 0);
                                // The static instance is null when that screen is not alive, so
                                // this check keeps finish from being called on null.
                                if (FmEsignRenZhengActivity.instance != null) {
                                    FmEsignRenZhengActivity.instance.finish();
                                }
                                finish();
                            } else if (response.body().getApiResult().isOnlyLogin()) {
                                Toasty.normal(LoadESignPoActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                            } else {
                                Toasty.normal(LoadESignPoActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toasty.normal(LoadESignPoActivity.this, "网络连接错误", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        Toasty.normal(LoadESignPoActivity.this, "网络连接错误", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    private class MyWebViewClient extends WebViewClient {
        //重写shouldOverrideUrlLoading方法，使点击链接后不使用其他的浏览器打开。
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //如果不需要其他对点击链接事件的处理返回true，否则返回false
            String host = Uri.parse(url).getHost();
            // Returning true always stops the WebView from loading the link on its own, so only
            // links whose host matches the starting URL's host, compared without case, are loaded
            // here. For example, if the starting page is on host H, a link to another page on H
            // opens, but a link to a different host, or one with no host such as a javascript:
            // URL, is dropped.
            if (mWebUrl != null && host != null && host.equalsIgnoreCase(Uri.parse(mWebUrl).getHost())) {
                view.loadUrl(url);
            }
            return true;
        }
    }

}
