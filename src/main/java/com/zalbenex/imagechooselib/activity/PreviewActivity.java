/*
 * Full-screen preview of chosen images. onCreate reads the urls string list from its intent,
 * builds one ImageFragment per path in list order, and hands them to a ViewPager through
 * SimpleFragmentAdapter. Both header buttons just go back, so the preview never changes the
 * selection.
 */
package com.zalbenex.imagechooselib.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalbenex.imagechooselib.R;
import com.zalbenex.imagechooselib.adapter.SimpleFragmentAdapter;

import java.util.ArrayList;

public class PreviewActivity extends FragmentActivity {
	private TextView titleTextViewFromMediaChooserHeaderBar, tvTitle;
	private Button btnRight;
	private LinearLayout rlBack;
	private ImageView backArrowImageViewFromMediaChooserHeaderView;
	private TextView doneImageViewFromMediaChooserHeaderView;
	private int position = 0;
	private ArrayList<String> urls;
	private int currIndex = 0;// 当前页卡编号
	private ViewPager viewPager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.preiew);

		backArrowImageViewFromMediaChooserHeaderView = (ImageView) findViewById(R.id.backArrowImageViewFromMediaChooserHeaderView);
		doneImageViewFromMediaChooserHeaderView = (TextView) findViewById(R.id.doneImageViewFromMediaChooserHeaderView);
		titleTextViewFromMediaChooserHeaderBar = (TextView) findViewById(R.id.titleTextViewFromMediaChooserHeaderBar);

		backArrowImageViewFromMediaChooserHeaderView
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						onBackPressed();
					}
				});
		titleTextViewFromMediaChooserHeaderBar.setText("照片墙");
		// The done button behaves exactly like the back arrow and returns to the chooser without
		// sending anything.
		doneImageViewFromMediaChooserHeaderView
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						onBackPressed();
					}
				});
		Intent it = getIntent();
		urls = it.getStringArrayListExtra("urls");
		viewPager = (ViewPager) findViewById(R.id.viewPager);
		// The array length equals urls.size(), so an empty list gives a pager with no pages;
		// fragment i shows urls.get(i).
		Fragment[] fragments = new ImageFragment[urls.size()];
		for (int i = 0; i < urls.size(); i++) {
			fragments[i] = ImageFragment.getInstance(urls.get(i));
		}
		viewPager.setAdapter(new SimpleFragmentAdapter(
				getSupportFragmentManager(), this, fragments));

	}
}
