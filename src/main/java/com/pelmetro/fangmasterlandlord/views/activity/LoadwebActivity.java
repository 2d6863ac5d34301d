/*
 * Shows one web page in a MyWebView under a caller-supplied title. setContent inflates the layout,
 * looks up the views and configures the WebView. initView then sets the title and back handler,
 * and initAct loads the address. The back key walks the page history before closing the screen.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.views.view.MyWebView;

/**
 * 网页：在标题 webtitle 下打开 webUrl（通知、首页广告、协议与说明页）
 */
public class LoadwebActivity extends BaseActivity {

    MyWebView mWebview;
    RelativeLayout mRlBack;
    TextView mTvTitle;
    /** The extras that carry the page's title and address. */
    protected String titleExtra = "webtitle";
    /**
     * Both keys are non-final and protected, so a subclass can read the title and address from
     * other extras.
     */
    protected String urlExtra = "webUrl";

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_about_us);
        mWebview = (MyWebView) findViewById(R.id.webview);
        mRlBack = (RelativeLayout) findViewById(R.id.rl_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        WebSettings webSettings = mWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        mWebview.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initView() {
        mRlBack.setOnClickListener(this);
        String title = getIntent().getStringExtra(titleExtra);
        mTvTitle.setText(TextUtils.isEmpty(title) ? "" : title);
    }

    @Override
    protected void initAct() {
        String webUrl = getIntent().getStringExtra(urlExtra);
        // With no address nothing is loaded and the page stays blank.
        if (!TextUtils.isEmpty(webUrl)) {
            mWebview.loadUrl(webUrl);
        }
    }

    @Override
    protected void initNet() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_back) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (mWebview.canGoBack()) {
            mWebview.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
