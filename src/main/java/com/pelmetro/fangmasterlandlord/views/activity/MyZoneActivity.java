/*
 * Screen for viewing and editing the user's profile: nickname, gender, phone, avatar, brand name
 * and brand logo. initNet loads the profile through userInfoInit and fills the views. Tapping the
 * avatar or the logo opens a two-item sheet, and the isAvater flag set by that tap decides where
 * setChildData stores the uploaded image path. Submmit sends the nickname, the gender from the
 * radio buttons and any non-empty image paths or brand name through userInfoUpdate. On success it
 * updates the local user, sets the static ifConfirm flag and closes.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.library.app.Constants;
import com.pelmetro.library.bean.CenterInitBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.UserBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.view.IosDialog;
import com.pelmetro.library.views.view.OnIOSDialogItemClickListner;
import com.pelmetro.library.views.view.SheetItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class MyZoneActivity extends UploadImageBaseActivity implements View.OnClickListener, OnIOSDialogItemClickListner{
	/* 请求识别码 */
	public static final int CAMERA_REQUEST_CODE = 1;
	public static final int IMAGE_REQUEST_CODE = 0;
	public static final int RESIZE_REQUEST_CODE = 2;
	//标题
	private TextView tittle;
	//是否修改过个人信息标示
	public static boolean ifConfirm = false;
	//TOP栏左侧上一页按钮
	private RelativeLayout btn_left;
	//性别CHECKBOX，女对应TRUE
	private CheckBox zone_sex;
	//修改密码文字按钮
	private TextView zone_pass;
	//联系方式
	private TextView zone_phone;
	//保存修改按钮
	private Button btn_lg;
	//当前页面静态指针
	public static MyZoneActivity myZoneActivity ;
	//提交时的性别string，默认  “1” 即  男
	private String sex = "1";
	//昵称string
	private String str_nick_name;
	//昵称editText
	private EditText nick_name;
	//品牌名称EditText
	private EditText pinpai_name;
	private RelativeLayout zon_top;
	private SimpleDraweeView my_icon;
	private SimpleDraweeView sd_pic_logo;
	private IosDialog mIosDialog;
	private ArrayList<SheetItem> mListSheetItems;
	//是否点击换头像
	private boolean isAvater = false;
	/**
	 * Stays null until an avatar upload returns, and Submmit sends the avatar key only when this
	 * is non-empty; logoUri works the same way for brandLogoUrl.
	 */
	private String avaderStrUri;
	private String logoUri;
	private RadioButton rb1;
	private RadioButton rb2;
	private ResultBean<CenterInitBean> initbean;

	private RelativeLayout mRlApart;
	//已认证房源
	private TextView mApartmentName;
	private TextView tv_line_one;

	//品牌栏
	private LinearLayout ll_pinpai;
	private TextView update_apart;

    @Override
	protected void initView() {
		setContentView(R.layout.zone);
		btn_left = (RelativeLayout) findViewById(R.id.rl_back);
		mRlApart = (RelativeLayout) findViewById(R.id.rl_apart);
		mApartmentName = (TextView) findViewById(R.id.apartment_name);
		tv_line_one = (TextView) findViewById(R.id.tv_line_one);
		tittle = (TextView)findViewById(R.id.tv_title);
		update_apart = (TextView)findViewById(R.id.update_apart);
		tittle.setText(getResources().getText(R.string.zone_tittle));
		// The static pointer is set here, so it refers to the most recently built instance.
		myZoneActivity = this;
		nick_name = (EditText) findViewById(R.id.nick_name);
		pinpai_name = (EditText) findViewById(R.id.pinpai_name);
		zone_sex = (CheckBox) findViewById(R.id.zone_sex);
		rb1 = (RadioButton) findViewById(R.id.rb1);
		rb2 = (RadioButton) findViewById(R.id.rb2);
		zone_phone = (TextView) findViewById(R.id.zone_phone);
		zone_pass = (TextView) findViewById(R.id.zone_pass);
		btn_lg = (Button) findViewById(R.id.btn_lg);
		zon_top = (RelativeLayout) findViewById(R.id.zon_top);
		my_icon = (SimpleDraweeView) findViewById(R.id.my_icon);
		sd_pic_logo = (SimpleDraweeView) findViewById(R.id.sd_pic_logo);
		ll_pinpai = (LinearLayout) findViewById(R.id.ll_pinpai);
		// The brand row shows only when this stored preference string is non-empty.
		if(!TextUtils.isEmpty(PrefUtils.getString(""))){
			ll_pinpai.setVisibility(View.VISIBLE);
		}else{
			ll_pinpai.setVisibility(View.GONE);
		}
		/** 标示为1至4时无需绑定房源 */
		if ("1".equals(PrefUtils.getString(""))||
				"2".equals(PrefUtils.getString(""))||
				"3".equals(PrefUtils.getString(""))||
				"4".equals(PrefUtils.getString(""))
				){
			update_apart.setVisibility(View.GONE);
		}else {
			update_apart.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onClick(View view) {
		switch(view.getId()){
			case R.id.rl_back:
				onBackPressed();
				break;
			case R.id.btn_lg:
				Submmit();
				break;
			case R.id.sd_pic_logo:
				// Values "2" to "4" are refused with a toast; any other value, "1" included, opens
				// the picker.
				if("2".equals(PrefUtils.getString(""))||
						"3".equals(PrefUtils.getString(""))||
						"4".equals(PrefUtils.getString(""))
						){
					Toasty.normal(this,"只有主账号才可进行修改哦",Toast.LENGTH_LONG).show();
					return ;
				}
				// Cleared before the sheet opens so that setChildData writes the result into
				// sd_pic_logo and logoUri.
				isAvater = false;
				//品牌头像
				mIosDialog = new IosDialog(this);
				mListSheetItems = new ArrayList<>();
				mListSheetItems.add(new SheetItem("拍照", 1));
				mListSheetItems.add(new SheetItem("从手机相册选择", 2));
				mIosDialog.setSheetItems(mListSheetItems, this);
				mIosDialog.show();
				break;
			case R.id.zon_top:
				isAvater = true;
				//头像
				mIosDialog = new IosDialog(this);
				mListSheetItems = new ArrayList<>();
				mListSheetItems.add(new SheetItem("拍照", 1));
				mListSheetItems.add(new SheetItem("从手机相册选择", 2));
				mIosDialog.setSheetItems(mListSheetItems, this);
				mIosDialog.show();
				break;
			case R.id.update_apart:
				// The identify screen opens only when the preference is empty; otherwise the tap
				// does nothing.
				if(TextUtils.isEmpty(PrefUtils.getString(""))){
					startActivity(new Intent(this,FMUpdateIdentifyActivity.class));
				}
				break;
			case R.id.zone_pass:
				Intent intent = new Intent(this,ForgetPassActivity.class);
				// The reset extra is passed as true whenever ForgetPassActivity is opened from
				// this screen.
				intent.putExtra("reset",true);
				startActivity(intent);
				break;
		}
	}

    @Override
	protected void setContent() {
	}

    @Override
	protected void initAct() {
		btn_left.setOnClickListener(this);
		zone_pass.setOnClickListener(this);
		btn_lg.setOnClickListener(this);
		zon_top.setOnClickListener(this);
		sd_pic_logo.setOnClickListener(this);
		update_apart.setOnClickListener(this);
		zone_sex.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				// A checked box maps to "2", an unchecked one to "1".
				if (isChecked == true) {
					sex = "2";
				} else {
					sex = "1";
				}
			}
		});

	}

    @Override
	protected void initNet() {
		Map<String, Object> params = new HashMap<>();
		params.put("tag",PrefUtils.getString("TAG"));
		// The dialog is shown before the request is queued, and onResponse dismisses it first, on
		// every response branch.
		loadingDialog.show();
		Call<ResultBean<CenterInitBean>> call = RestClient.getClient().userInfoInit(params);
		call.enqueue(new Callback<ResultBean<CenterInitBean>>() {
			@Override
			public void onResponse(Response<ResultBean<CenterInitBean>> response, Retrofit retrofitClient) {
				loadingDialog.dismiss();
				if (response.isSuccess()) {
					if(response.body().getApiResult().isSuccess()){
						initbean = response.body();
						CenterInitBean data = initbean.getData();
						if(data!=null){
							nick_name.setText(data.getNick_name());
							if(!TextUtils.isEmpty(data.getBrandName())){
								pinpai_name.setText(data.getBrandName());
							}
							if(!TextUtils.isEmpty(data.getBrandLogoUrl())){
								sd_pic_logo.setImageURI(
										"https://oss.files.example"+ data.getBrandLogoUrl());
							}

                            /** 已认证房源 */
							if(!TextUtils.isEmpty(data.tenantName)){
								mApartmentName.setText(data.tenantName);
							}else{
								mRlApart.setVisibility(View.GONE);

								tv_line_one.setVisibility(View.GONE);
							}
						}
						//控制性别显示
						if (data == null
								|| initbean.getData().getGendar() == null 
								|| initbean.getData().getGendar().trim().equals("1")) {
	                       rb1.setChecked(true);
	                       rb2.setChecked(false);
	                   } else {
	                     rb1.setChecked(false);
	                     rb2.setChecked(true);
	                    }
						// If data is null, the NullPointerException is swallowed and the phone
						// field stays as it was.
						try {
							zone_phone.setText(initbean.getData().getPhone());
						} catch (Exception ignored) {}
						try {
							// The avatar path is appended to a fixed host prefix and passed to the
							// image view as a full URI.
							Uri namuri = Uri.parse("https://oss.files.example" + initbean.getData().getAvatar());
							if (namuri != null) {
								my_icon.setImageURI(namuri);
							}
						} catch (Exception ignored) {}
					}else{
						// When isOnlyLogin is true, the message toast is followed by logout_login;
						// otherwise only the toast is shown.
						if(response.body().getApiResult().isOnlyLogin()){
							Toast.makeText(MyZoneActivity.this,response.body().getApiResult().getMessage(),Toast.LENGTH_LONG).show();
							logout_login();
						}else{
							Toast.makeText(MyZoneActivity.this,response.body().getApiResult().getMessage(),Toast.LENGTH_LONG).show();
						}
					}

				} else {
					showNetErr();
				}
			}

			@Override
			public void onFailure(Throwable t) {
				showNetErr();
			}
		});

	}

	/**
	 * An empty nickname stops here with a toast, and no request is sent.
	 */
	private void Submmit() {
		if (TextUtils.isEmpty(nick_name.getText())) {
			Toast.makeText(MyZoneActivity.this, "昵称不可为空!", Toast.LENGTH_SHORT).show();
			return;
		} else {

			// The gender sent is taken from rb1, where checked means "1" and anything else means
			// "2".
			if (rb1.isChecked()) {
				sex = "1";
			} else {
				sex = "2";
			}
			str_nick_name = nick_name.getText().toString();
			Map<String, Object> par = new HashMap<>();
			par.put("tag",PrefUtils.getString("TAG"));
			par.put("nickName", str_nick_name);
			par.put("gendar", sex);
			// Optional keys are added only when present; for example, with no new avatar picked,
			// avaderStrUri is null and the map has no avatar key.
			if(!TextUtils.isEmpty(avaderStrUri)){
				par.put("avatar", avaderStrUri);
			}
			if(!TextUtils.isEmpty(logoUri)){
				par.put("brandLogoUrl", logoUri);
			}
			if(!TextUtils.isEmpty(pinpai_name.getText().toString()))
				par.put("brandName", pinpai_name.getText().toString());

			loadingDialog.show();

			Call<ResultBean<Object>> call = RestClient.getClient().userInfoUpdate(par);
			call.enqueue(new Callback<ResultBean<Object>>() {
				@Override
				public void onResponse(Response<ResultBean<Object>> response, Retrofit retrofitClient) {
					loadingDialog.dismiss();
					if (response.isSuccess()) {
						if(response.body().getApiResult().isSuccess()){
							//登录信息修改
							UserBean user = Constants.localuser;
							if(user==null){
								user=new UserBean();
							}
							user.setNickName(str_nick_name);
							// The nickname and any new avatar path are also written to
							// preferences, after the server has confirmed the update.
							if(str_nick_name!=null)
								PrefUtils.putString("str_nick_name",str_nick_name);
							if(!TextUtils.isEmpty(avaderStrUri))
								PrefUtils.putString("userPictureUrl",avaderStrUri);
							afterLogin(user);
							// The flag is set before finish so that it can be read once this
							// screen closes.
							ifConfirm = true;
							finish();
						}else{
							Toast.makeText(MyZoneActivity.this,response.body().getApiResult().getMessage(),Toast.LENGTH_LONG).show();
						}

					} else {
						showNetErr();
					}

				}

				@Override
				public void onFailure(Throwable t) {
					showNetErr();
				}
			});



		}
	}

	@Override
	public void onClickItem(int which) {
		switch (which) {
		case 1:
			tocameraPermission();
			break;
		case 2:
			toXiangecePermission(1);
			break;
		}
	}

	@Override
	protected void setChildData(List<String> imageList) {
		// The base implementation runs first, then only the first path in the list is used; a null
		// or empty list changes nothing.
		super.setChildData(imageList);
		if (imageList!=null&&imageList.size()>0) {
			if (isAvater) {
				my_icon.setImageURI(
						"https://oss.files.example" + imageList.get(0));

				// The avatar path goes into preferences as soon as the upload returns, before
				// Submmit is called, while the logo path is only held in logoUri.
				if(imageList.get(0)!=null)
					PrefUtils.putString("userPictureUrl", imageList.get(0));

				avaderStrUri = imageList.get(0);
			} else {
				sd_pic_logo.setImageURI(
						"https://oss.files.example" + imageList.get(0));
				logoUri = imageList.get(0);
			}
		}
	}

}
