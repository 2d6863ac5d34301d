/*
 * Shows one contract as a web page. initView reads contractId from the launching intent and sets
 * up the WebView. initNet posts the stored tag and that id through RestClient, and on a successful
 * reply it loads FdUris.BASE_HOST joined to the returned url. initView must run before initAct and
 * initNet, because they use rlBack, submit and contractId, which only initView assigns.
 */
package com.pelmetro.library.views.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmetro.library.R;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.WebContractBean;
import com.pelmetro.library.net.FdUris;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.view.MyWebView;

import java.util.HashMap;
import java.util.Map;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

public class ContractDetailActivity extends BaseActivity {
    private TextView tvTitle;
    private TextView rlBack;
    private Button submit;
    private MyWebView webview;
    private int contractId;

    /**
     * Never assigned or read in this class; the reply is used straight from the callback.
     */
    private ResultBean<WebContractBean> result_brean;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_regulationenrollment);
    }

    @SuppressLint("SetJavaScriptEnabled")
	@Override
    public void initView() {
    	// Falls back to 0 when the extra is missing, and 0 is then sent to the server as the
    	// contract id.
    	contractId = getIntent().getIntExtra("contractId", 0);
        rlBack = (TextView) findViewById(R.id.back);
        FontUtil.markAsIconContainer(rlBack, this);
        rlBack.setClickable(true);
        tvTitle = (TextView) findViewById(R.id.tittle);
        submit = (Button) findViewById(R.id.submit);
        tvTitle.setText("合同详情");
        webview = (MyWebView)findViewById(R.id.webview);
        WebSettings webSettings = webview.getSettings();
		webSettings.setAllowFileAccess(true);
		webSettings.setBuiltInZoomControls(true);
        // JavaScript is turned on for pages loaded here; the @SuppressLint above silences the lint
        // warning this call raises.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        // Without this client, links tapped in the page could be handed to another app instead of
        // loading in this view.
        webview.setWebViewClient(new MyWebViewClient());
        webview.getSettings().setDefaultTextEncodingName("utf-8");
        webview.setVerticalScrollBarEnabled(false);
        webview.setHorizontalScrollBarEnabled(false);
    }

    @Override
    public void onClick(View v) {
    	// Only the back id is handled; submit is registered as a listener too, but its clicks fall
    	// through with no action.
    	if (v.getId() == R.id.back) {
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
    	Map<String, Object> params = new HashMap<String, Object>();
    	// The tag is whatever was stored in preferences under the key "TAG".
    	params.put("tag", PrefUtils.getString("TAG"));
    	params.put("contractId", contractId);
		Call<ResultBean<WebContractBean>> call = RestClient.getClient().contractDetail(params);

		call.enqueue(new retrofit.Callback<ResultBean<WebContractBean>>() {
			// 加载成功时
			@Override
			public void onResponse(Response<ResultBean<WebContractBean>> response, Retrofit retrofit) {
				// 在UI线程执行，可直接操作UI
				if (response.isSuccess()) {
					// Two checks must both pass: isSuccess covers the HTTP status, and
					// getApiResult carries the server's own success flag and message.
					if(response.body().getApiResult().isSuccess()){
						// The returned url is joined to BASE_HOST by plain string concatenation,
						// so it must already be the path part.
						webview.loadUrl(FdUris.BASE_HOST + response.body().getData().getUrl());
					}else{
						Toast.makeText(ContractDetailActivity.this,response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
					}
				} else {
					// A bad HTTP status and a transport failure both end in the same
					// showNetErr(false) call.
					showNetErr(false);
				}
			}

			// 加载失败时
			@Override
			public void onFailure(Throwable t) {
				showNetErr(false);
			}
		});
    }

	private class MyWebViewClient extends WebViewClient{
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Returning true tells the WebView the app handled the link, which it does by loading
			// it in this same view.
			view.loadUrl(url);
			return true;
		}
	}
}
