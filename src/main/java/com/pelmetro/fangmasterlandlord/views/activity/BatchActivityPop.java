/*
 * Full-screen popup for picking a batch house state. Tapping batch_setnotrental returns houseState
 * 1 and batch_setallready returns 0, both with result code 1123. The dissmis view just finishes
 * without setting a result.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;

/**
 *  批量设置房源状态弹窗
 */
public class BatchActivityPop extends Activity implements View.OnClickListener{
	

	private TextView batch_setnotrental,batch_setallready;
	private int houseState;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//取消状态栏
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); 
        // The no-title feature must be requested before setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.batchactivity);
		getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		View dissmis=findViewById(R.id.dissmis);
		batch_setnotrental=(TextView) findViewById(R.id.batch_setnotrental);
		batch_setallready=(TextView) findViewById(R.id.batch_setallready);
		batch_setnotrental.setOnClickListener(this);
		batch_setallready.setOnClickListener(this);
		dissmis.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Callers should check for result code 1123 before reading houseState; dismissing leaves
		// the default canceled result with no data.
		Intent intent=new Intent();
		switch (v.getId()) {
		case R.id.batch_setnotrental:
			houseState=1;
			intent.putExtra("houseState", houseState);
			setResult(1123, intent);
			finish();
			break;
		case R.id.batch_setallready:
			houseState=0;
			intent.putExtra("houseState", houseState);
			setResult(1123, intent);
			finish();
			break;
		case R.id.dissmis:
			finish();
			break;

		default:
			break;
		}
		
	}
	
	

	

}
