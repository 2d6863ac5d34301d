/*
 * Lets the landlord pick a rental type, then opens PublishHouseActivity with that choice. initNet
 * fetches the publish init data and stores it in pubinit. It uses the edit request when the intent
 * carried a housingId. The response's zz_list is copied into items, which backs the ListView.
 * Tapping a list row or one of the three layout rows sets rent_type and share_text from the
 * matching zz_list entry and calls goPub. The two rent buttons only record a choice. Pressing back
 * may first cancel a pending photo appointment that is flagged in preferences.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.adapter.IssueHouseInitAdapter;
import com.pelmetro.library.bean.DeviceBean;
import com.pelmetro.library.bean.PhotoBean;
import com.pelmetro.library.bean.PubInitBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.ShareBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 选择出租类型
 */
public class HouseTypeCommenActivity extends com.pelmetro.library.views.activity.BaseActivity implements View.OnClickListener {
	private RelativeLayout pt_aparment_layout, pt_building_layout,
			pt_house_layout;

	private TextView btn_left;

	private TextView tittle;
	/**
	 * Three labels collected into hts in order, so hts index i lines up with zz_list index i in
	 * onClick.
	 */
	private TextView ht1,ht2,ht3;
	private List<TextView> hts;
	/**
	 * Becomes true only when the intent carries a housingId. It picks the init endpoint in initNet
	 * and is passed on to the publish screen.
	 */
	private boolean edit = false;
	private String housingId;// 房屋id

	public static HouseTypeCommenActivity instance = null;
	private String rent_type;
	private ResultBean<PubInitBean> pubinit;
	private String house_type;
	private Button btn_rt_zz;// 合租整租 按钮
	private Button btn_rt_hz;// 合租
	private ShareBean share_text = new ShareBean();
	/**
	 * Used as the request code when starting the publish screen, and also compared against the
	 * result code in onActivityResult.
	 */
	private int GET_HOUSE_ID_CODE = 123;// 获取创建房屋id
	private ListView mLv;
	private IssueHouseInitAdapter adapter;
	/**
	 * This same list object is handed to the adapter. It must be changed in place and followed by
	 * notifyDataSetChanged, because assigning a new list here would leave the adapter showing the
	 * old one.
	 */
	private List<PubInitBean.ListItem> items=new ArrayList<>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The static instance is set on every create and cleared when that screen is destroyed,
		// so it points at the most recently created live screen.
		instance = this;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears only when this screen is the stored one, so an older screen being destroyed does
		// not wipe a newer screen's reference.
		if (instance == this) {
			instance = null;
		}
	}

	@Override
	protected void setContent() {
	}

	@Override
	protected void initView() {
		setContentView(R.layout.activity_house_type_commen);
		btn_left = (TextView) findViewById(R.id.back);
		FontUtil.markAsIconContainer(btn_left, this);
		tittle = (TextView) findViewById(R.id.tittle);
		ht1=(TextView) findViewById(R.id.ht1);
		ht2=(TextView) findViewById(R.id.ht2);
		ht3=(TextView) findViewById(R.id.ht3);
		mLv=(ListView) findViewById(R.id.mLv);
		hts=new ArrayList<TextView>(3);
		hts.add(ht1);
		hts.add(ht2);
		hts.add(ht3);
		tittle.setText("出租类型");
		btn_rt_zz = (Button) findViewById(R.id.btn_rt_zz);
		btn_rt_hz = (Button) findViewById(R.id.btn_rt_hz);
		pt_aparment_layout = (RelativeLayout) findViewById(R.id.pt_apartment_layout);
		pt_building_layout = (RelativeLayout) findViewById(R.id.pt_building_layout);
		pt_house_layout = (RelativeLayout) findViewById(R.id.pt_house_layout);
		housingId = getIntent().getStringExtra("housingId");
		if (housingId != null) {
			Log.e("housingId", housingId);
			edit = true;
		}
		adapter=new IssueHouseInitAdapter(this, items);
		mLv.setAdapter(adapter);
		mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Marks are updated before notifyDataSetChanged so the adapter redraws with the
				// new savestatus. rent_type must be set before goPub reads it.
				setInit(position);
				rent_type=items.get(position).getId();
				share_text.setRentType(items.get(position).getContendt());
				adapter.notifyDataSetChanged();
				goPub();
			}

		});
	}

	/**
	 * Gives savestatus 1 only to the row at position and 0 to every other row; for example,
	 * position 1 of three rows gives 0, 1, 0. The same marks go by index onto zz_list. Because
	 * items was filled with the zz_list elements, both loops touch the same objects whenever the
	 * two lists match. pubinit is set by the time a row can be clicked, since rows only appear
	 * after initdata.
	 */
	private void setInit(int position) {
		if(items.size()>0){
			for (int i = 0; i < items.size(); i++) {
				if (position==i) {
					items.get(i).setSavestatus(1);
				} else {
					items.get(i).setSavestatus(0);
				}
			}
		}
		List<PubInitBean.ListItem> zz_list = pubinit.getData().getZz_list();
		if(zz_list!=null&&zz_list.size()>0){
			for (int i = 0; i < zz_list.size(); i++) {
				if (position==i) {
					zz_list.get(i).setSavestatus(1);
				} else {
					zz_list.get(i).setSavestatus(0);
				}
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (data != null) {
			// Only a returned intent whose result code equals 123 replaces housingId, so a later
			// goPub forwards the id the publish screen sent back.
			if (resultCode == GET_HOUSE_ID_CODE) {
				housingId = data.getStringExtra("housingId");
			}
		}
	}

	@Override
	protected void initAct() {
		btn_left.setOnClickListener(this);
		pt_building_layout.setOnClickListener(this);
		pt_aparment_layout.setOnClickListener(this);
		pt_house_layout.setOnClickListener(this);
		btn_rt_zz.setOnClickListener(this);
		btn_rt_hz.setOnClickListener(this);
	}

	/**
	 * The chosen rent_type, the whole init response, the edit flag and share_text travel as
	 * extras. housingId is added only when known, so a new listing reaches the publish screen
	 * without that extra.
	 */
	private void goPub() {
		Intent inte = new Intent(HouseTypeCommenActivity.this,
				PublishHouseActivity.class);
		inte.putExtra("rent_type", rent_type);
		inte.putExtra("pubinit", pubinit);
		inte.putExtra("edit", edit);
		inte.putExtra("share_text", share_text);

		if (housingId != null) {
			inte.putExtra("housingId", housingId);
		}
		startActivityForResult(inte, GET_HOUSE_ID_CODE);
	}

	@Override
	public void onClick(View v) {
		// Every click except the back arrow is ignored until the init response has stored
		// pubinit.
		if (v.getId() == R.id.back) {
			onBackPressed();
			return;
		}
		if(pubinit!=null){
			if (v.getId() == R.id.back) {
				onBackPressed();
			
			} else if (v.getId() == R.id.pt_house_layout) {// 普通住宅
				// Rows map by index: house to zz_list 0, apartment to 1 and building to 2. These
				// branches need at least three entries, otherwise get throws.
				rent_type = pubinit.getData().getZz_list().get(0).getId();
				share_text
						.setRentType(pubinit.getData().getZz_list().get(0).getContendt());
				hts.get(0).setTextColor(getResources().getColor(R.color.blue));
				hts.get(1).setTextColor(getResources().getColor(R.color.black2));
				hts.get(2).setTextColor(getResources().getColor(R.color.black2));
				goPub();
			} else if (v.getId() == R.id.pt_apartment_layout) {// 公寓住宅
				rent_type = pubinit.getData().getZz_list().get(1).getId();
				share_text
						.setRentType(pubinit.getData().getZz_list().get(1).getContendt());
				hts.get(1).setTextColor(getResources().getColor(R.color.blue));
				hts.get(0).setTextColor(getResources().getColor(R.color.black2));
				hts.get(2).setTextColor(getResources().getColor(R.color.black2));
				goPub();
			} else if (v.getId() == R.id.pt_building_layout) {// 商务住宅
				rent_type = pubinit.getData().getZz_list().get(2).getId();
				share_text
						.setRentType(pubinit.getData().getZz_list().get(2).getContendt());
				hts.get(2).setTextColor(getResources().getColor(R.color.blue));
				hts.get(0).setTextColor(getResources().getColor(R.color.black2));
				hts.get(1).setTextColor(getResources().getColor(R.color.black2));
				goPub();
			} else if (v.getId() == R.id.btn_rt_zz) {// 合租整租 按钮 整租
				rent_type = pubinit.getData().getZz_list().get(0).getId();
				share_text
						.setRentType(pubinit.getData().getZz_list().get(0).getContendt());
				pubinit.getData().getZz_list().get(0).setSavestatus(1);
				pubinit.getData().getZz_list().get(1).setSavestatus(0);
				btn_rt_zz.setTextColor(getResources().getColor(R.color.blue));
				btn_rt_hz.setTextColor(getResources().getColor(R.color.black2));
			} else if (v.getId() == R.id.btn_rt_hz) {// 合租
				share_text
						.setRentType(pubinit.getData().getZz_list().get(1).getContendt());
				rent_type = pubinit.getData().getZz_list().get(1).getId();
				pubinit.getData().getZz_list().get(0).setSavestatus(0);
				pubinit.getData().getZz_list().get(1).setSavestatus(1);
				btn_rt_hz.setTextColor(getResources().getColor(R.color.blue));
				btn_rt_zz.setTextColor(getResources().getColor(R.color.black2));
			}
		}
		
	}

	@Override
	protected void initNet() {
		loadingDialog.show();
		// This writes tag into the shared DeviceBean.para map itself, so the entry stays there for
		// anyone else who uses that map. housingId is only put into a copy of it.
		Map<String, Object> para = DeviceBean.para;
		Call<ResultBean<PubInitBean>> call = null;
		para.put("tag", PrefUtils.getString("TAG"));
		// In edit mode the request carries housingId on a copy of the map; a new listing sends the
		// shared map as is.
		if (edit) {
			Map<String, Object> editPara = new HashMap<>(para);
			editPara.put("housingId", housingId);
			call = RestClient.getClient().pubModiftInit(editPara);
		} else {
			call = RestClient.getClient().pubInit(para);
		}
		call.enqueue(new retrofit.Callback<ResultBean<PubInitBean>>() {
			@Override
			public void onResponse(Response<ResultBean<PubInitBean>> response,
					Retrofit retrofit) {
				loadingDialog.dismiss();
				if (response.isSuccess()) {
					// pubinit is stored before the apiResult check. So after any successful HTTP
					// response with a body, the guarded branches in onClick become active, while
					// the list is filled only when apiResult reports success.
					pubinit = response.body();
					if (pubinit.getApiResult().isSuccess()) {
						initdata();
					} else {
						Toast.makeText(HouseTypeCommenActivity.this,
								pubinit.getApiResult().getMessage(), Toast.LENGTH_LONG).show();
					}
				} else {
					showNetErr();
				}
			}
			@Override
			public void onFailure(Throwable t) {
				loadingDialog.dismiss();
				showNetErr();
			}
		});
	}

	private void initdata() {
		// Reached when the successful response had no body.
		if (pubinit == null) {
			Toast.makeText(HouseTypeCommenActivity.this, "服务器错误",
					Toast.LENGTH_SHORT).show();
		} else {
			List<PubInitBean.ListItem> zz_list = pubinit.getData().getZz_list();
			// Clear-then-add makes items mirror zz_list. A null or empty zz_list leaves the list
			// empty but still refreshes the adapter.
			items.clear();
			if(zz_list!=null&&zz_list.size()>0){
				items.addAll(zz_list);
			}
			adapter.notifyDataSetChanged();
		}
	}

	private void afterNetInit() {
		btn_rt_zz.setText(pubinit.getData().getZz_list().get(0).getContendt());
		btn_rt_hz.setText(pubinit.getData().getZz_list().get(1).getContendt());
		if (pubinit.getData().getZz_list().get(2).getSavestatus() == 0) {
			if (pubinit.getData().getZz_list().get(0).getSavestatus()==0&&pubinit.getData().getZz_list().get(1).getSavestatus()==1) {
				btn_rt_hz.setTextColor(getResources().getColor(R.color.blue));
				btn_rt_zz.setTextColor(getResources().getColor(R.color.black2));
				rent_type = pubinit.getData().getZz_list().get(1).getId();
				share_text.setRentType(pubinit.getData().getZz_list().get(1).getContendt());
			} else {//除了这个默认 出租全部 合租一部分
				pubinit.getData().getZz_list().get(0).setSavestatus(1);
				pubinit.getData().getZz_list().get(1).setSavestatus(0);
				btn_rt_zz.setTextColor(getResources().getColor(R.color.blue));
				btn_rt_hz.setTextColor(getResources().getColor(R.color.black2));
				rent_type = pubinit.getData().getZz_list().get(0).getId();
				share_text.setRentType(pubinit.getData().getZz_list().get(0).getContendt());
			}

		}
		for (int i = 0; i < 3; i++) {
			hts.get(i).setText(pubinit.getData().getZz_list().get(i).getContendt());
			if (pubinit.getData().getZz_list().get(i).savestatus == 1) {
				hts.get(i).setTextColor(getResources().getColor(R.color.blue));
			}
		}
	}

	@Override
	public void onBackPressed() {
		// The askphoto preference flags a pending photo appointment. The dialog's confirm button
		// cancels the appointment on the server, and its close button only dismisses the dialog
		// and keeps the screen open.
		if (PrefUtils.getBoolean("askphoto", false)) {
			final SweetAlertDialog alert = new SweetAlertDialog(this,
					3);
			alert.setContentText("您已预约拍照，放弃发布后将会取消预约。").setTitleText("提示")
					.showCancelButton(true).setCancelText("关闭")
					.setConfirmText("确定");
			alert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
				public void onClick(SweetAlertDialog sweetAlertDialog) {
					alert.dismiss();
					cancleAskPhoto();
				}
			});
			alert.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
				public void onClick(SweetAlertDialog sweetAlertDialog) {
					alert.dismiss();
				}
			});
			alert.show();
		} else {
			super.onBackPressed();
		}
	}

	private void cancleAskPhoto() {
		// 请求服务器
		Map<String, Object> params=new HashMap<>();
		loadingDialog.show();
		params.put("tag", PrefUtils.getString("TAG"));
		// Without a housing id from the intent or the publish screen, the id saved with the
		// appointment under ask_house_idd is sent instead.
		if (housingId == null
				|| TextUtils.isEmpty(housingId)) {
			housingId = PrefUtils
					.getString("ask_house_idd");
		}
		params.put("id",  housingId);
		Log.e("Info", "--取消预约--housingId---》"+housingId+"--tag--"+PrefUtils.getString("TAG"));
		Call<ResultBean<PhotoBean>> call=RestClient.getClient().cancleForTakePhoto(params);
		loadingDialog.show();
		call.enqueue(new retrofit.Callback<ResultBean<PhotoBean>>() {

			@Override
			public void onResponse(Response<ResultBean<PhotoBean>> response,
					Retrofit retrofit) {
				loadingDialog.dismiss();
				if (response.isSuccess()) {
					ResultBean<PhotoBean> result=response.body();
					if (result.getApiResult().isSuccess()) {
						// Both preferences are removed only after the server confirms, so a later
						// back press leaves directly. On any failure the screen stays open with a
						// message or network error.
						PrefUtils.remove("askphoto");
						PrefUtils.remove("ask_house_idd");
						finish();
					} else {
						Toast.makeText(HouseTypeCommenActivity.this, result.getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
					}
				} else {
					showNetErr();
				}
				
			}

			@Override
			public void onFailure(Throwable t) {
				loadingDialog.dismiss();
				showNetErr();
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A one-shot flag that is reset to false before finishing, so it closes this screen once
		// and does not affect later resumes.
		boolean isShareCancle = PrefUtils.getBoolean("isShareCancle", false);
		if (isShareCancle) {
			PrefUtils.putBoolean("isShareCancle", false);
			finish();
		}

	}
}
