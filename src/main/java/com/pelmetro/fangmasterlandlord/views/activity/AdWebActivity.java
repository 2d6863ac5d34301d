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
 * 广告页: shows the ad's h5 page ("linkUrl") under its title ("title").
 */
public class AdWebActivity extends BaseActivity {

    MyWebView mWebview;
    RelativeLayout mRlBack;
    TextView mTvTitle;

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
        mWebview.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initView() {
        mRlBack.setOnClickListener(this);
        String title = getIntent().getStringExtra("title");
        mTvTitle.setText(TextUtils.isEmpty(title) ? "" : title);
    }

    @Override
    protected void initAct() {
        String linkUrl = getIntent().getStringExtra("linkUrl");
        if (!TextUtils.isEmpty(linkUrl)) {
            mWebview.loadUrl(linkUrl);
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
