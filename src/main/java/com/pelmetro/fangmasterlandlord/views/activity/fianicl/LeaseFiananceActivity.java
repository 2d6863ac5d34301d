/*
 * Shows three tabs whose selection loads a matching static page into a web view, plus a contact
 * row that places a phone call. initView makes this activity the click listener for all four views
 * and preselects tab 0. initAct configures the web view, and onClick routes each tap either to
 * setSelect or to the call path. On Android M and later, the call needs CALL_PHONE; without it a
 * permission request is made, and onRequestPermissionsResult then places the call or shows a
 * refusal toast.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.library.utils.CommonUtils;
import com.pelmetro.library.views.view.MyWebView;

public class LeaseFiananceActivity extends BaseActivity {

    @Bind(R.id.tv_zfq)
    TextView mTvZfq;
    @Bind(R.id.tv_ffq)
    TextView mTvFfq;
    @Bind(R.id.tv_zyd)
    TextView mTvZyd;
    @Bind(R.id.contract_me)
    RelativeLayout mContractMe;
    @Bind(R.id.webview)
    MyWebView mWebview;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_lease_finance);
    }

    @Override
    protected void initView() {
        // The activity itself handles all four clicks, so onClick must keep a case for each of
        // these ids.
        mTvZfq.setOnClickListener(this);
        mTvFfq.setOnClickListener(this);
        mTvZyd.setOnClickListener(this);
        mContractMe.setOnClickListener(this);
        setSelect(0);
    }

    @Override
    protected void initAct() {

        // JavaScript, DOM storage and the database are turned on for the pages. File access, the
        // app cache, saved passwords and saved form data are turned off.
        WebSettings webSettings = mWebview.getSettings();
        webSettings.setAllowFileAccess(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowContentAccess(true); // 是否可访问Content Provider的资源，默认值 true
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(false);
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        //适应内容大小
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // LOAD_NO_CACHE fetches each page from the network instead of the cache, so every tab
        // switch loads its page fresh.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setSupportZoom(true);
        // The custom client keeps link navigation inside this web view.
        mWebview.setWebViewClient(new MyWebViewClient());
        mWebview.getSettings().setDefaultTextEncodingName("utf-8");
        //取消WebView中滚动条
        mWebview.setVerticalScrollBarEnabled(false);
        mWebview.setHorizontalScrollBarEnabled(false);


    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_zfq:
                setSelect(0);
                break;
            case R.id.tv_ffq:
                setSelect(1);
                break;
            case R.id.tv_zyd:
                setSelect(2);
                break;
            case R.id.contract_me:

                // Below M, the phone permission is granted at install time, so the call is placed
                // directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        CommonUtils.CallPhone(this, "400-0000000");
                    } else {
                        // Request code 1107 must match the check in onRequestPermissionsResult,
                        // which places the call once the user grants the permission.
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1107);
                    }
                } else {
                    CommonUtils.CallPhone(this, "400-0000000");
                }

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are ignored here; a denial shows the refusal toast
        // instead of calling.
        if (requestCode == 1107) {

            // 请求被中断时 grantResults 为空
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                CommonUtils.CallPhone(this, "400-0000000");
            } else {

                Toasty.normal(this, "拨打电话权限已被决绝", Toast.LENGTH_LONG).show();
            }
        }

    }

    /**
     * Marks exactly one tab as selected and loads its page. 0 picks the first tab and 1 the
     * second; any other value, e.g. 2 or 5, falls through to the third.
     */
    public void setSelect(int i) {
        if (i == 0) {
            mTvZfq.setSelected(true);
            mTvFfq.setSelected(false);
            mTvZyd.setSelected(false);

            mWebview.loadUrl("https://landlord-app.example/res_static/zufenqi.html");

        } else if (i == 1) {
            mTvFfq.setSelected(true);
            mTvZfq.setSelected(false);
            mTvZyd.setSelected(false);
            mWebview.loadUrl("https://landlord-app.example/res_static/fangfenqi.html");

        } else {
            mTvZyd.setSelected(true);
            mTvFfq.setSelected(false);
            mTvZfq.setSelected(false);
            mWebview.loadUrl("https://landlord-app.example/res_static/zuyuedai.html");

        }
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) { //遇到跳转网页时
            // Only http and https links are followed, and they load in this same view. A null URL
            // or any other scheme, such as tel: or mailto:, is ignored.
            if (url != null && (url.startsWith("https://") || url.startsWith("http://"))) {
                view.loadUrl(url);
            }
            // Returning true for every URL tells the web view the app has handled it, so no link
            // is passed to another app.
            return true;
        }

    }
}
