/*
 * Settings screen: initView binds the views, restores two toggles from PrefUtils and shows the app
 * version, and initAct then routes clicks from six views to onClick. From there the user opens the
 * feedback or about screens, dials the support number, opens a market app's detail page, or logs
 * out. The push toggle also turns push on or off, but only while Constants.localuser is set.
 * Logout runs beforeLogout and then easemobLogout, whose progress dialog blocks the screen until
 * the logout callback either closes the screen or shows the error.
 */
package com.pelmetro.library.views.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chatuidemo.activity.MainActivity;
import com.pelmetro.library.R;
import com.pelmetro.library.app.Constants;
import com.pelmetro.library.utils.CommonUtils;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.MarketUtils;
import com.pelmetro.library.utils.PrefUtils;
import com.igexin.sdk.PushManager;

import java.util.ArrayList;

public class SettingActivity extends BaseActivity {

	private TextView btn_left,tittle,st_phone;
	private ToggleButton tgbtn_resp,tgbtn_receive;
	private RelativeLayout st_advice,st_about,st_out,rlLike;
	private TextView st_version;
	
	private ArrayList<String> listPkgs;
	private ArrayList<String> listFilterPkgs;
	private Handler handler=new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void setContent() {
		setContentView(R.layout.activity_setting);
	}

	@Override
	protected void initView() {
		btn_left=(TextView) findViewById(R.id.back);
		FontUtil.markAsIconContainer(btn_left, SettingActivity.this);
		tittle=(TextView) findViewById(R.id.tittle);
		tittle.setText(getResources().getText(R.string.setting));
		st_advice=(RelativeLayout) findViewById(R.id.st_advice);
		st_about=(RelativeLayout) findViewById(R.id.st_about);
		st_out=(RelativeLayout) findViewById(R.id.st_out);
		st_version=(TextView) findViewById(R.id.st_version);
		st_phone=(TextView) findViewById(R.id.st_phone);
		tgbtn_resp=(ToggleButton) findViewById(R.id.tgbtn_resp);
		tgbtn_receive=(ToggleButton) findViewById(R.id.tgbtn_receive);
		rlLike = (RelativeLayout) findViewById(R.id.rl_like);

		// Saved states are applied before the listeners are attached, so restoring them writes no
		// preferences and makes no push calls; both toggles default to on when nothing is stored.
		tgbtn_resp.setChecked(PrefUtils.getBoolean("tgbtn_resp", true));
		tgbtn_receive.setChecked(PrefUtils.getBoolean("tgbtn_receive", true));
		
		tgbtn_resp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				// The preference is saved whether or not a user is logged in, so the choice is
				// kept even when the push call below is skipped.
				PrefUtils.putBoolean("tgbtn_resp", isChecked);
				tgbtn_resp.setChecked(isChecked);
				if(Constants.localuser != null){
					if(isChecked){
						PushManager.getInstance().turnOnPush(getApplicationContext());
					}else{
						PushManager.getInstance().turnOffPush(getApplicationContext());
					}
				}
				

			}
		});	
		tgbtn_receive.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				// The same value is stored under two keys, "tgbtn_receive" for this toggle and
				// "isReceive".
				PrefUtils.putBoolean("tgbtn_receive", isChecked);
				tgbtn_receive.setChecked(isChecked);
				PrefUtils.putBoolean("isReceive", isChecked);
			}
		});	
		
		
		// Falls back to "V1.0" when the package lookup fails; otherwise a versionName of 2.3 is
		// shown as "V2.3".
		String ver = "V1.0";
		try {
			PackageInfo info = this.getPackageManager().getPackageInfo(
					this.getPackageName(), 0);
			ver ="V"+info.versionName; 
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		st_version.setText(ver);
		st_phone.setText("400-0000000");;
	}

	@Override
	protected void initAct() {
		// These fields are assigned in initView, so this method must run after it.
		btn_left.setOnClickListener(this);
		st_advice.setOnClickListener(this);
		st_about.setOnClickListener(this);
		st_out.setOnClickListener(this);
		st_phone.setOnClickListener(this);
		rlLike.setOnClickListener(this);
	}

	@Override
	protected void initNet() {
	}

	@Override
	public void onClick(View v) {
		// Dispatches by view id; ids not listed here fall through and do nothing.
		int vid = v.getId();
		if (vid == R.id.back) {
			onBackPressed();
		} else if (vid == R.id.st_advice) {
			startActivity(new Intent(SettingActivity.this,
					FeedbackActivity.class));
		} else if (vid == R.id.st_about) {
			startActivity(new Intent(SettingActivity.this,
					AboutUsActivity.class));
		} else if (vid == R.id.st_out) {
			beforeLogout();
			easemobLogout();
		} else if (vid == R.id.st_phone) {
			CommonUtils.CallPhone(SettingActivity.this, "400-0000000");
		} else if (vid == R.id.rl_like) {
				// The handler hides the loading dialog after 3000 ms, whether or not a market app
				// is found.
				loadingDialog.show();
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						loadingDialog.dismiss();
					}
				}, 3000);
				this.listPkgs= MarketUtils.queryInstalledMarketPkgs(this);
				this.listFilterPkgs=MarketUtils.filterInstalledPkgs(this, listPkgs);
				// Only the first filtered market package is used; when the list is null or empty,
				// the click only shows the dialog briefly.
				if(listFilterPkgs!=null&&listFilterPkgs.size()>0){
					String filterPkg=listFilterPkgs.get(0);
					String appPak="com.pelmetro.mastercontain";
					MarketUtils.launchAppDetail(this, appPak, filterPkg);
				}
		}
	}

	/**
	 * 退出登录
	 */
	protected void easemobLogout() {
		EMChatManager.getInstance().logout();// 此方法为sdk提供
		final ProgressDialog pd = new ProgressDialog(this);
		pd.setMessage(getResources().getString(R.string.Are_logged_out));
		// Touching outside cannot dismiss the dialog, so the screen stays blocked until one of the
		// callbacks dismisses it.
		pd.setCanceledOnTouchOutside(false);
		pd.show();
		logout(new EMCallBack() {

			@Override
			public void onSuccess() {
				// Both callbacks post to the UI thread, so the dialog, the toast and the
				// navigation run there whatever thread reports the result.
				runOnUiThread(new Runnable() {
					public void run() {
						pd.dismiss();
						new Intent(
								SettingActivity.this,
								MainActivity.class);

						// On success the screen is left through onBackPressed and then finish.
						onBackPressed();
						finish();
					}
				});
			}

			@Override
			public void onProgress(int progress, String status) {

			}

			@Override
			public void onError(int code, final String message) {
				runOnUiThread(new Runnable() {
					public void run() {
						pd.dismiss();
						Toast.makeText(SettingActivity.this, message, Toast.LENGTH_SHORT).show();
					}
				});
			}
		});
	}
}
