/*
 * Receives the WeChat SDK's payment callback and relays the outcome inside the app. onCreate and
 * onNewIntent pass the launching intent to the IWXAPI, which calls back onReq or onResp. onResp
 * sends a local broadcast with action com.wx and wxkey set to "s" on success or "f" otherwise,
 * then closes the screen.
 */
package com.pelmetro.fangmasterlandlord.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
	
	private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";
	
    private IWXAPI api;
    private  TextView tittle;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Must come before setContentView, or Android throws once content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.pay_result);
		tittle = (TextView) findViewById(R.id.tittle);
    	api = WXAPIFactory.createWXAPI(this, null);
    	api.handleIntent(getIntent(), this);
    	tittle.setText("微信支付结果");
	}
	@Override    
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls return this newer result.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {}

	@Override
	public void onResp(BaseResp resp) {
		Intent it = new Intent();
		it.setAction("com.wx");
		// 5: pay response
		if(resp.getType() == 5){
			String s = String.valueOf(resp.errCode);
			// errCode 0 becomes "0" and counts as success; any other value, such as -2 giving
			// "-2", takes the failure branch.
			if (s.trim().equals("0")) {
				it.putExtra("wxkey", "s");
				LocalBroadcastManager.getInstance(this).sendBroadcast(it);
				finish();
			} else {
				it.putExtra("wxkey", "f");
				LocalBroadcastManager.getInstance(this).sendBroadcast(it);
				finish();
			}
		}else{
			it.putExtra("wxkey", "f");
			LocalBroadcastManager.getInstance(this).sendBroadcast(it);
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	
}
