/*
 * Screen that shows a web page in MyWebView, with setup driven by BaseActivity.onCreate calling
 * setContent, initView, initAct and initNet in that order. initView reads the intent extras to
 * choose the title and the right-hand FAQ link, configures the WebView and exposes this activity
 * to page scripts as "Native". initNet picks the page to load: functionUrl first, then webUrl, and
 * only when both are empty it asks the server through RestClient.aboutUs for a path to append to
 * FdUris.BASE_HOST. Phone calls, started by the contact button or by the page through toFzgCall,
 * go through the CALL_PHONE runtime permission, and onRequestPermissionsResult finishes the call
 * after a grant.
 */
package com.pelmetro.library.views.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmetro.library.R;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.WebContractBean;
import com.pelmetro.library.net.FdUris;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.CommonUtils;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.view.MyWebView;

import java.util.HashMap;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class AboutUsActivity extends BaseActivity {

    /**
     * Links the requestPermissions calls to the check in onRequestPermissionsResult; both sides
     * must use the same value.
     */
    private static final int REQUEST_PHONE = 1107;

    private RelativeLayout rlBack;
    private TextView tvTitle;
    private TextView backwebb_finis;
    private ProgressBar mPb;
    private TextView text_right;
    private View ac_tittle;
    private MyWebView webview;
    private Button contact_service;
    private Button find_house;
    private String webUrl;
    private String isFrom;
    private LinearLayout webbottom_ll;
    private String webtitle;
    private String functionUrl;
    private String titlename;
    /**
     * Number dialed once permission is granted; toFzgCall overwrites it so that a later grant
     * dials the number the page asked for.
     */
    private String phoneService="400-0000000";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_about_us);
    }

    @Override
    protected void initView() {
        rlBack = (RelativeLayout) findViewById(R.id.rl_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        backwebb_finis = (TextView) findViewById(R.id.backwebb_finis);
        ac_tittle = findViewById(R.id.ac_tittle);
        text_right = (TextView) findViewById(R.id.tv_contendt);
        mPb = (ProgressBar) findViewById(R.id.pb);
        webview = (MyWebView) findViewById(R.id.webview);
        contact_service = (Button) findViewById(R.id.contact_service);
        find_house = (Button) findViewById(R.id.find_house);
        webbottom_ll = (LinearLayout) findViewById(R.id.webbottom_ll);

        find_house.setOnClickListener(this);
        contact_service.setOnClickListener(this);
        text_right.setOnClickListener(this);
        rlBack.setOnClickListener(this);


        // Missing extras come back as null, which every TextUtils.isEmpty check below treats as
        // empty.
        webUrl = getIntent().getStringExtra("webUrl");
        webtitle = getIntent().getStringExtra("webtitle");
        isFrom = getIntent().getStringExtra("isFrom");
        functionUrl = getIntent().getStringExtra("functionUrl");
        titlename = getIntent().getStringExtra("titlename");
        if (!TextUtils.isEmpty(functionUrl)){
            // When functionUrl is given, the title text "功能说明" hides the whole title bar; any
            // other titlename is shown as the title.
            if ("功能说明".equals(titlename)){
                ac_tittle.setVisibility(View.GONE);
            }else {
                tvTitle.setText(titlename);
            }

        }
        // Runs after the functionUrl branch, so a non-empty webtitle replaces any title set there.
        if (!TextUtils.isEmpty(webtitle)) {
            tvTitle.setText(webtitle);
        }
        // Both branches hide the bottom bar; they differ only in whether the right-hand FAQ text
        // is shown, and onClick handles its tap under tv_contendt.
        if ("1".equals(isFrom)) {   //点击租房阶段进入
            webbottom_ll.setVisibility(View.GONE);
            text_right.setVisibility(View.VISIBLE);
            text_right.setText("常见问题");
            text_right.setTextSize(12);
        } else {  //点击底部取进入
            webbottom_ll.setVisibility(View.GONE);
            text_right.setVisibility(View.GONE);
        }
        WebSettings webSettings = webview.getSettings();

        webSettings.setAllowFileAccess(true); //设置可以访问文件
        webSettings.setBuiltInZoomControls(true); //设置支持缩放
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setDatabaseEnabled(true); //开启DatabaseStorage API
        webSettings.setDomStorageEnabled(true); //开启DOMStorage API 。
        webSettings.setAppCacheEnabled(false); //关闭Application Caches功能
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // With LOAD_NO_CACHE and the app cache turned off, each load is fetched from the network
        // instead of reusing cached copies.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //支持缩放（适配到当前屏幕）
        webSettings.setSupportZoom(true);
        webview.setWebViewClient(new MyWebViewClient());
        webview.setWebChromeClient(new MyWebChromeClient());
        webview.getSettings().setDefaultTextEncodingName("utf-8");
        webview.setVerticalScrollBarEnabled(false);
        //水平不显示小方块
        webview.setHorizontalScrollBarEnabled(false);
        // Page scripts can reach this activity's @JavascriptInterface methods, here only
        // toFzgCall, through the name Native; MyWebViewClient removes it when a link leads to
        // another host.
        webview.addJavascriptInterface(this, "Native");
        // This view closes the screen, the same as the rl_back branch in onClick.
        backwebb_finis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initAct() {

    }

    @Override
    protected void initNet() {
        // Order of precedence: functionUrl wins over webUrl, and the server request runs only when
        // both are empty.
        if (!TextUtils.isEmpty(functionUrl)) {
            webview.loadUrl(functionUrl);
        } else if (!TextUtils.isEmpty(webUrl)) {
            webview.loadUrl(webUrl);
        } else {
            Map<String, Object> params = new HashMap<>();
            // Sends the stored TAG preference; the long literal is only the default used when no
            // TAG is stored.
            params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
            Call<ResultBean<WebContractBean>> call = RestClient.getClient().aboutUs(params);
            call.enqueue(new Callback<ResultBean<WebContractBean>>() {
                @Override
                public void onResponse(Response<ResultBean<WebContractBean>> response, Retrofit retrofit) {
                    if (response.isSuccess()) {
                        result_brean = response.body();
                        // Two levels of failure: an HTTP or transport failure goes to showNetErr,
                        // while a response whose ApiResult reports failure shows the server's
                        // message in a toast.
                        if (result_brean.getApiResult().isSuccess()) {
                            // The server returns a path relative to FdUris.BASE_HOST, and the two
                            // are joined as plain strings.
                            webview.loadUrl(FdUris.BASE_HOST+result_brean.getData().getUrl());
                        } else {
                            Toast.makeText(AboutUsActivity.this, result_brean.getApiResult().getMessage(), Toast.LENGTH_LONG).show();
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
    }

    /**
     * Holds the latest aboutUs response; it is written and read only inside onResponse.
     */
    private ResultBean<WebContractBean> result_brean;

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.contact_service) {
            // Below Android M, CALL_PHONE is granted at install, so the call is made at once; from
            // M on, a missing grant triggers a request, and the call continues in
            // onRequestPermissionsResult.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                        == PackageManager.PERMISSION_GRANTED) {
                    CommonUtils.CallPhone(this, phoneService);
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE},
                            REQUEST_PHONE);
                    //弹出对话框请求授权
                }
            } else {
                CommonUtils.CallPhone(this, phoneService);
            }
        } else if (view.getId() == R.id.find_house) {

        } else if (view.getId() == R.id.tv_contendt) {
            // Shows the FAQ page in the same WebView instead of opening a new screen.
            String question = "http://app.rental.example/res_static/hire_stage_question.html";
            webview.loadUrl(question);
            webbottom_ll.setVisibility(View.GONE);
        } else if (R.id.rl_back==view.getId()){
            finish();
        }
    }

    /**
     * Called by page JavaScript through the Native name, on the WebView's JavaScript bridge thread
     * rather than the UI thread.
     */
    @JavascriptInterface
    public void toFzgCall(String phone) {
        // Stored before the permission check so that a grant arriving later in
        // onRequestPermissionsResult dials this number and not the earlier one.
        phoneService=phone;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                    == PackageManager.PERMISSION_GRANTED) {
                CommonUtils.CallPhone(this, phone);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE},
                        REQUEST_PHONE);
                //弹出对话框请求授权
            }
        } else {
            CommonUtils.CallPhone(this, phone);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PHONE) {
            // An empty grantResults array, as when the request is interrupted, is handled like a
            // denial and shows the refusal toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                CommonUtils.CallPhone(this, phoneService);
            } else {
                Toast.makeText(this, "拨打电话权限已被决绝", Toast.LENGTH_LONG).show();
            }
        }
    }

    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // newProgress runs from 0 to 100; at 100 the bar is hidden, and nothing in this class
            // shows it again, so later loads such as the FAQ page show no progress.
            mPb.setProgress(newProgress);
            if (newProgress == 100) {
                mPb.setVisibility(View.GONE);
            }
            super.onProgressChanged(view, newProgress);
        }
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // 载入网页；链接到别的站点时，其网页不能调用 Native
            String page = view.getUrl();
            // Compares the host of the link target with the host of the page now shown; for
            // example, going from a.com/x to b.com/y removes Native. It is also removed when no
            // page is loaded yet, and nothing here adds it back.
            if (page == null || !TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(page).getHost())) {
                view.removeJavascriptInterface("Native");
            }
            // Loading the link here and returning true keeps navigation inside this WebView and
            // lets the host check above run for every link.
            view.loadUrl(url);
            return true;
        }
    }
}
