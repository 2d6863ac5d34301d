/*
 * Shows one contract in a WebView, either as a PDF drawn by the pdf.js viewer bundled in the app's
 * assets or as an HTML page on the API host. initView reads the contract id from the intent and
 * sets up the WebView, and initNet relies on both. With no id, initNet uses the intent's
 * contractSealUrl or htmlUrl. Otherwise it asks the server for the contract and uses the returned
 * PDF or page path. The chosen PDF address is kept in docPath and opened by loadPdf. onDestroy
 * cancels any pending request and clears mCall, which the failure callback checks.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.WebContractBean;
import com.pelmetro.library.net.FdUris;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.view.MyWebView;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class ContractDetailActivity extends com.pelmetro.library.views.activity.BaseActivity {

    private MyWebView webview;

    private RelativeLayout rlBack;
    private TextView tvTitle;

    private Button submit;

    //为0时从启动参数中取合同地址,否则按合同id从网络获取
    private int contractId = 0;
    /**
     * Absolute address of the PDF to show. loadPdf reads it, and before KitKat it replaces it with
     * its Base64 form.
     */
    private String docPath = "";

    /**
     * Pending contract-detail request, kept so onDestroy can cancel it.
     */
    private Call<ResultBean<WebContractBean>> mCall;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_regulationenrollment);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        // A missing extra gives 0, which makes initNet take the URLs from the intent instead of
        // calling the server.
        contractId = getIntent().getIntExtra("contractId", 0);
        rlBack =(RelativeLayout) findViewById(R.id.rl_back);
        rlBack.setClickable(true);
        tvTitle =(TextView)findViewById(R.id.tv_title);
        submit = (Button) findViewById(R.id.submit);
        tvTitle.setText("合同详情");
        webview = (MyWebView) findViewById(R.id.webview);
        WebSettings settings = webview.getSettings();
        settings.setSavePassword(false);
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccessFromFileURLs(true);
        settings.setAllowUniversalAccessFromFileURLs(true);
        settings.setBuiltInZoomControls(true);
        // Every navigation is consumed by returning true. Only http and https links are loaded
        // again in this WebView, so links with any other scheme do not open.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (isWebUrl(url)) {
                    view.loadUrl(url);
                }
                return true;
            }
        });
    }

    /**
     * A null URL gives a null scheme and so false, as does a relative URL with no scheme. The
     * scheme match ignores case, so "HTTPS" passes.
     */
    private static boolean isWebUrl(String url) {
        String scheme = url == null ? null : Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    @Override
    public void onClick(View v) {
        if (v == rlBack) {
            finish();
        }
    }

    @Override
    protected void initAct() {
        rlBack.setOnClickListener(this);
        submit.setOnClickListener(this);
    }

    @Override
    protected void initNet() {
        String contractSealUrl = getIntent().getStringExtra("contractSealUrl");
        String htmlUrl = getIntent().getStringExtra("htmlUrl");
        // The two intent extras are read only on this path, where no contract id was passed.
        if(contractId == 0){
            if(TextUtils.isEmpty(contractSealUrl)){
                webview.loadUrl(FdUris.BASE_HOST+htmlUrl);
            }else {
                // A value starting with http is already absolute, and this also covers https.
                // Anything else is treated as a path on the file host and prefixed, e.g.
                // "/c/1.pdf" becomes the host followed by "/c/1.pdf".
                if (contractSealUrl.startsWith("http")){
                    docPath = contractSealUrl;
                } else {
                    docPath = "https://oss.landlord-files.example" + contractSealUrl;
                }
                loadPdf();
            }
        }else {
            Map<String, Object> params = new HashMap<>();
            params.put("tag", PrefUtils.getString("TAG"));
            params.put("contractId", contractId);
            mCall = RestClient.getClient().contractDetail(params);
            mCall.enqueue(new Callback<ResultBean<WebContractBean>>() {
                @Override
                public void onResponse(Response<ResultBean<WebContractBean>> response, Retrofit retrofit) {
                    // response.isSuccess reflects the HTTP status. getApiResult().isSuccess is the
                    // server's own result flag, and its message is shown as a toast when it is
                    // false.
                    if (response.isSuccess()) {
                        if (response.body().getApiResult().isSuccess()) {
                            String pdfUrl = response.body().getData().getPdfUrl();
                            // docPath is built before the emptiness check but is used only when
                            // pdfUrl is non-empty. An empty pdfUrl falls back to the page path in
                            // getUrl() on BASE_HOST.
                            docPath = "https://oss.landlord-files.example"+pdfUrl;
                            if (TextUtils.isEmpty(pdfUrl)){
                                webview.loadUrl(FdUris.BASE_HOST+response.body().getData().getUrl());
                            }else {
                                loadPdf();
                            }
                        } else {
                            Toast.makeText(ContractDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        showNetErr(false);
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    // mCall is null once onDestroy has cancelled it; a cancelled call shows nothing.
                    if (mCall != null) {
                        showNetErr(false);
                    }
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing mCall right after cancel is what lets the check in onFailure skip the error
        // display.
        if (mCall != null) {
            mCall.cancel();
            mCall = null;
        }
        super.onDestroy();
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (isWebUrl(url)) {
                view.loadUrl(url);
            }
            return true;
        }
    }

    /**
     * Sets a WebChromeClient, then opens the bundled viewer with docPath as its file parameter.
     * From KitKat on, Uri.encode percent-encodes the address so its own ? and & do not split the
     * viewer's query. Older releases use the pdfjs_compatibility viewer instead, which receives
     * the UTF-8 bytes of docPath as NO_WRAP Base64.
     */
    private void loadPdf() {
        webview.setWebChromeClient(new WebChromeClient());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webview.loadUrl("file:///android_asset/pdfjs/web/viewer.html?file=" + Uri.encode(docPath));
        }else {
            if (!TextUtils.isEmpty(docPath)){
                byte[] bytes = null;
                try {
                    // UTF-8 is always supported, so the catch is not expected to run. If it did,
                    // bytes would stay null and docPath would reach the viewer unencoded.
                    bytes = docPath.getBytes("UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                if (bytes != null) {
                    docPath = Base64.encodeToString(bytes, Base64.NO_WRAP);
                }
            }
            webview.loadUrl("file:///android_asset/pdfjs_compatibility/web/viewer.html?file=" + docPath);
        }

    }
}
