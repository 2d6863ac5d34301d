/*
 * Shows the rule_instructactivity layout as a full-screen, untitled window and closes when the
 * cancel image is tapped.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.pelmetro.fangmasterlandlord.R;

public class AddRonmRulePop extends Activity {
	private ImageView cancle_image;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				   WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		// requestWindowFeature must run before setContentView, because Android rejects window
		// feature requests once content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.rule_instructactivity);
		
		// Set after the content so the window fills the screen in both directions; FILL_PARENT is
		// the older name for MATCH_PARENT.
		getWindow().setLayout(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT);//铺满 
		
		cancle_image = (ImageView)findViewById(R.id.cancle_image);
		cancle_image.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		
	
	}
}
