/*
 * Shows a waiting screen titled as under certification, and the only way out is logging the user
 * out. Both the on-screen back button and the system back key do the same steps: unbind the push
 * alias stored under the phone preference, reset that preference, run the base class's pre-logout
 * step and log out of the chat service. When logout succeeds, the login screen replaces this
 * activity and any live MainActivity. The system back key also lets the default back handling run.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chatuidemo.DemoApplicationData;
import com.pelmetro.fangmasterlandlord.MainActivity;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;
import com.igexin.sdk.PushManager;

public class FMExamineActivity extends com.pelmetro.library.views.activity.BaseActivity {

	@Bind(R.id.back)
	TextView back;
	@Bind(R.id.tittle)
	TextView tittle;

	@Override
	protected void setContent() {
		setContentView(R.layout.examine_layout);
	}

	@Override
	protected void initView() {
		tittle.setText("认证中");
		FontUtil.markAsIconContainer(back, this);
		back.setOnClickListener(this);
	}

	@Override
	protected void initAct() {
		
	}

	@Override
	public void onBackPressed() {
		// The alias must be read before the next line overwrites the stored phone with the literal
		// string "null", which is also the default here, so a cleared value reads the same as one
		// never set.
		PushManager.getInstance().unBindAlias(this, PrefUtils.getString("str_phone", "null"), true);
		PrefUtils.putString("str_phone", "null");
		beforeLogout();
		easemobLogout();
		super.onBackPressed();
	}

	@Override
	protected void initNet() {
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back: 
			PushManager.getInstance().unBindAlias(this, PrefUtils.getString("str_phone", "null"), true);
			PrefUtils.putString("str_phone", "null");
			beforeLogout();
			easemobLogout();
			break;

		default:
			break;
		}
		
	}

	private void easemobLogout() {
		EMChatManager.getInstance().logout();
		final ProgressDialog pd = new ProgressDialog(this);
		pd.setMessage(getResources().getString(R.string.Are_logged_out));
		pd.setCanceledOnTouchOutside(false);
		logout(new EMCallBack() {

			@Override
			public void onSuccess() {
				// Posted to the UI thread because starting and finishing activities must run
				// there, whatever thread the logout callback comes in on.
				runOnUiThread(new Runnable() {
					public void run() {
						Intent toLoginPage = new Intent(FMExamineActivity.this, LoginActivity.class);
						startActivity(toLoginPage);
						finish();
						// MainActivity is finished through its static reference, and the null
						// check skips this when no instance is held.
						if (MainActivity.mainActivity != null) {
							MainActivity.mainActivity.finish();
						}
					}
				});
			}

			@Override
			public void onProgress(int progress, String status) {

			}

			@Override
			public void onError(int code, String message) {
				runOnUiThread(new Runnable() {
					public void run() {
						Toast.makeText(FMExamineActivity.this, "退出失败，请重试", Toast.LENGTH_SHORT).show();
					}
				});
			}
		});
	}

	@Override
	public void logout(final EMCallBack emCallBack) {
		DemoApplicationData.hxSDKHelper.logout(emCallBack);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}
}
