/*
 * Lets the user tick items from three lists (Jiaj, Jiad, Qt) carried in the serialized "pubinit"
 * extra, and returns them with their ticks. initView flattens the lists into ptss_items with a
 * "家电" header before the Jiad items and a "其他" header before the Qt items, and remembers each
 * list's size. ExtentionAdapter draws headers as titles and other items as checkbox rows, ticking
 * rows that match the comma-separated "mStr_ptss" extra and keeping each tick in savestatus. The
 * confirm button slices the flat list back into the three lists and returns pubinit with result
 * code 10.
 */
package com.pelmetro.library.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmetro.library.R;
import com.pelmetro.library.bean.PubInitBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.utils.FontUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PtssActivity extends  BaseActivity{

	private TextView btn_left;
	private List<PubInitBean.ListItem> ptss_items;
	private ListView ptss_list;
	private ExtentionAdapter adapter;
	private int jj_size;
	private int jd_size;
	private int qt_size;
	private List<String> jjids;
	private List<String> jdids;
	private List<String> qtids;
	private ResultBean<PubInitBean> pubinit;
	private String mMStr_ptss;
	private String mAaa;
	/**
	 * Positions whose preset matching has already run, so a later untick is not redone when the
	 * row is rebuilt.
	 */
	private final Set<Integer> mPresetApplied = new HashSet<Integer>();

	private TextView text_right;
	private TextView tittle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void setContent() {
		setContentView(R.layout.activity_ptss);
		
	}

	@Override
	protected void initView() {
		setContentView(R.layout.activity_ptss);
		// The extra must hold a ResultBean<PubInitBean>; a missing extra leaves pubinit null, and
		// the getData call below then throws.
		pubinit=(ResultBean<PubInitBean>) getIntent().getSerializableExtra("pubinit");

		ptss_items=new ArrayList<PubInitBean.ListItem>();
		// Header items are built by getNewListItem, and their text becomes the section title.
		PubInitBean.ListItem a_jd_item = pubinit.getData().getNewListItem(null,"家电",0);
		PubInitBean.ListItem a_other_item = pubinit.getData().getNewListItem(null,"其他",0);
		// The sizes fix header positions and slice bounds. With sizes 3, 2 and 4, indexes 0–2 are
		// Jiaj, 3 is "家电", 4–5 are Jiad, 6 is "其他" and 7–10 are Qt, 11 items in all.
		jj_size=pubinit.getData().getJiaj_list().size();
		jd_size=pubinit.getData().getJiad_list().size();
		qt_size=pubinit.getData().getQt_list().size();

		jjids=new ArrayList<String>();
		jdids=new ArrayList<String>();
		qtids=new ArrayList<String>();
		ptss_items.addAll(pubinit.getData().getJiaj_list());
		ptss_items.add(a_jd_item);
		ptss_items.addAll(pubinit.getData().getJiad_list());
		ptss_items.add(a_other_item);
		ptss_items.addAll(pubinit.getData().getQt_list());
		// Comma-separated texts to pre-tick; null or empty skips preset matching.
		mMStr_ptss=getIntent().getStringExtra("mStr_ptss");
		btn_left = (TextView) findViewById(R.id.back);
        FontUtil.markAsIconContainer(btn_left, this);
        text_right = (TextView) findViewById(R.id.text_right);
        text_right.setVisibility(View.VISIBLE);
        text_right.setText(getResources().getString(R.string.confirm));
        text_right.setTextColor(getResources().getColor(R.color.blue));
        tittle=(TextView) findViewById(R.id.tittle);
		ptss_list=(ListView) findViewById(R.id.ptss_list);
		tittle.setText(getResources().getString(R.string.title_activity_ptss));

	}


	@Override
	protected void initAct() {
		// Both buttons are handled by onClick below.
		text_right.setOnClickListener(this);
		btn_left.setOnClickListener(this);
		adapter = new ExtentionAdapter();
		ptss_list.setAdapter(adapter);
	}
	
	@Override
	protected void initNet() {
		// Only redraws; nothing is loaded from the network.
		adapter.notifyDataSetChanged();
	}

	public class ViewHolder {
		public CheckBox pt_check;
		public RelativeLayout pt_layout;
		public TextView pt_text;
	}


	public class ExtentionAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return ptss_items.size();
		}

		@Override
		public PubInitBean.ListItem getItem(int position) {
			return ptss_items.get(position);
		}

		@Override
		public int getItemViewType(int position) {
			// Headers sit at jj_size and jj_size+jd_size+1, which are 3 and 6 in the example
			// above.
			if (position ==jj_size||position==jj_size+jd_size+1) {
				return 1;
			}
			return 0;

		}

		@Override
		public int getViewTypeCount() {
			// Type 1 is a header and type 0 is a checkbox row.
			return 2;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(final int position, View convertView, final ViewGroup parent) {
			View view;
			int type = getItemViewType(position);
			if (type == 1) {
				// Every call inflates a new view and ignores convertView, so tick state must live
				// in savestatus rather than in the view.
				view = getLayoutInflater().inflate(R.layout.ptss_text, null);
                TextView ss_tittle=(TextView) view.findViewById(R.id.ss_tittle);
                ss_tittle.setText(ptss_items.get(position).getContendt());
			} else {
				final ViewHolder holder = new ViewHolder();
				view = getLayoutInflater().inflate(R.layout.ptss_item, null);
				holder.pt_text = (TextView) view.findViewById(R.id.pt_text);
				holder.pt_check = (CheckBox) view.findViewById(R.id.pt_check);
				holder.pt_layout = (RelativeLayout) view.findViewById(R.id.pt_layout);
				view.setTag(holder);
				holder.pt_text.setText(ptss_items.get(position).contendt);
				// Set.add returns false for a position already seen, so matching runs once per
				// position.
				if(!TextUtils.isEmpty(mMStr_ptss) && mPresetApplied.add(position)){
					// Matching is by substring, so one piece can tick several rows; an empty
					// piece, as between two adjacent commas, is contained in every text.
					String[] split = mMStr_ptss.split("\\,");
					for(int i = 0;i<split.length;i++){
						if(ptss_items.get(position).contendt.contains(split[i])){
							holder.pt_check.setChecked(true);
							setCheckTrue(position);
							ptss_items.get(position).setSavestatus(1);
						}
					}
				}
				// Restores the tick from savestatus whenever the row is rebuilt.
				if(ptss_items.get(position).savestatus ==1){
					holder.pt_check.setChecked(true);
				}

				holder.pt_layout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Toggles both the checkbox and savestatus, since the view alone would
						// lose the state on re-inflation.
						if (holder.pt_check.isChecked()) {
							holder.pt_check.setChecked(false);
							setCheckFalse(position);
							ptss_items.get(position).setSavestatus(0);
						} else {
							holder.pt_check.setChecked(true);
							setCheckTrue(position);
							ptss_items.get(position).setSavestatus(1);
						}
					}
				});
			}
			return view;
		}
	}
	@Override
	public void onClick(View v) {
		int vid = v.getId();
		if (vid == R.id.back) {
			onBackPressed();
		} else if (vid == R.id.text_right) {
			Intent inte=new Intent();
			pubinit.getData().getJiaj_list().clear();
			// The slices leave out both headers: with the example sizes they are [0,3), [4,6) and
			// [7,11).
			pubinit.getData().getJiaj_list().addAll(ptss_items.subList(0,jj_size));
			pubinit.getData().getJiad_list().clear();
			pubinit.getData().getJiad_list().addAll(ptss_items.subList(jj_size+1,jj_size+jd_size+1));
			pubinit.getData().getQt_list().clear();
			pubinit.getData().getQt_list().addAll(ptss_items.subList(jj_size+jd_size+2,ptss_items.size()));
			inte.putExtra("pubinit",pubinit);
			// The updated pubinit goes back under "pubinit" with result code 10.
			setResult(10, inte);
			finish();
		}
	}

	private void setCheckTrue(int position) {
	}
	private void setCheckFalse(int position) {
	}
	/**
	 * Classifies a flat index: 0 is the first Jiaj item, 1 the other Jiaj items, 2 the first
	 * header, 3 the Jiad items, 4 the second header and 5 the Qt items.
	 */
	private int getListItemType(int position) {
		if(position==0){
			return 0;
		}else if(position>0&&position<jj_size){
			return 1;
		}else if(position==jj_size){
			return 2;
		}else if(position>jj_size&&position<jj_size+jd_size+1){
			return 3;
		}else if(position==jj_size+jd_size+1)
			return 4;
		else{
			return 5;
		}
	}
}
