/*
 * Edits an existing sub-account. initView reads the account's name, phone, job, level and
 * city/project lists from the launching intent, shows them, and loads the selectable levels into
 * the grid. Picking a level from Ⅰ to Ⅳ sets which of the city and project rows show and whether
 * permissions are fixed or chosen. The city row opens a four-wheel region dialog fed by two
 * requests. The project and permission rows open other screens whose results return through
 * onActivityResult. The confirm button validates and calls editUpdata, which sends either the
 * intent's original ids or the newly picked ones, as the editInfo and projectidoldORnew flags
 * decide.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.LocationUtils;
import com.pelmetro.fangmasterlandlord.utils.MyGridView;
import com.pelmetro.fangmasterlandlord.utils.PhonePattern;
import com.pelmetro.fangmasterlandlord.utils.Toastutils;
import com.pelmetro.fangmasterlandlord.views.adapter.MyRegistChild_Adapter;
import com.pelmetro.library.bean.ChildAccountBean;
import com.pelmetro.library.bean.ChildBeforeInfoBean;
import com.pelmetro.library.bean.DeviceBean;
import com.pelmetro.library.bean.LoginBean;
import com.pelmetro.library.bean.MyChildNumBean;
import com.pelmetro.library.bean.ProvincesBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.view.MySelectView;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * loadingDialog, showNetErr and the setContent, initView, initAct and initNet hooks come from
 * BaseActivity. Views registered with setOnClickListener(this) report to onClick below.
 */
public class EditAccountActivity extends BaseActivity {

	@Bind(R.id.back)
	TextView back;
	@Bind(R.id.tittle)
	TextView tittle;
	@Bind(R.id.btn_register)
	Button btnRegister;
	@Bind(R.id.edit_power_name)
	TextView etName;//姓名
	@Bind(R.id.edit_power_phone)
	TextView etPhone;//手机号
	@Bind(R.id.edit_power_jobworks)
	EditText edit_power_jobwork;//职务
	@Bind(R.id.edit_power_revisejob)
	TextView edit_power_revisejob;//修改职务
	@Bind(R.id.tx_power_jobwork)
	TextView tx_power_jobwork_text;//显示职务

	@Bind(R.id.regist_power_preview_rl)
	RelativeLayout regist_power_preview_rl;

	@Bind(R.id.edit_power_pertain_city_rl)
	RelativeLayout edit_power_pertain_city_rl;

	@Bind(R.id.edit_power_project_rl)
	RelativeLayout edit_power_project_rl;

	@Bind(R.id.edit_power_pertain_city)
	TextView edit_power_pertain_city;
	@Bind(R.id.edit_power_project)
	TextView edit_power_project;

	@Bind(R.id.edit_power_select)
	TextView edit_power_select;

	@Bind(R.id.edit_regist_gridview)
	MyGridView edit_regist_gridview;

	/**
	 * Level name of the account, one of the strings Ⅰ to Ⅳ. It comes from the intent's role extra
	 * or from a grid click. It decides row visibility, the roleId sent, the code key passed to the
	 * project screen, and how many wheels the region dialog fills.
	 */
	private String powerlevelname;
	/**
	 * Holds allpower for levels Ⅰ to Ⅲ and somepower for Ⅳ. While it is empty, the permission row
	 * shows a prompt instead of opening.
	 */
	private String role1;
	private String workjob;
	private String phonenum;
	private String childname;
	private int positiong;
	private int powerlevelid;
	/**
	 * Holds editInfo while the intent's original city data is current. Confirming the wheel dialog
	 * sets it to newdata. From then on, the project picker and editUpdata use the wheel's codes
	 * and ids instead of cityListcodes and idLists.
	 */
	private String editInfo;
	/**
	 * Holds old in edit mode until ResponsibleProjectActivity returns, then new. It chooses
	 * between sending the intent's projectIdList and the returned projectId and listId.
	 */
	private String projectidoldORnew;

	// 权限弹框
	private int publish_FShouse;
	private int check_JZhproject;
	private int look_JZhouse;
	private int add_JZhouse;
	private int edit_JZhouse;
	private int look_FShouse;
	private int edit_FShouse;
	private MyRegistChild_Adapter adapter;
	private List<MyChildNumBean> myChildNumBean;
	/**
	 * Single project id returned by the project screen under id. A value of 0 is treated as none
	 * and is not sent.
	 */
	private int projectId;
	private ArrayList<Integer> listId;
	private ArrayList<Integer> projectIdList;
	/**
	 * Permission ids from the intent. editUpdata sends them together with the seven int permission
	 * fields, which stay 0 until CheckPermissionsActivity returns. That return clears this list.
	 */
	private ArrayList<Integer> permissionList;
	private ArrayList<String> cityListnames;
	private ArrayList<String> cityListcodes;
	private ArrayList<String> projectListnames;
	/**
	 * City ids from the intent's cityListid. While editInfo is unchanged, editUpdata sends only
	 * the first one, as cityId.
	 */
	private ArrayList<Integer> idLists;
	protected SweetAlertDialog sweetdialog;

	@Override
	protected void setContent() {
		setContentView(R.layout.activity_edit_power);

	}

	@Override
	protected void initView() {
		try {
			FontUtil.markAsIconContainer(back, EditAccountActivity.this);
			tittle.setText("编辑子账号");

			btnRegister.setOnClickListener(this);
			edit_power_revisejob.setOnClickListener(this);//修改职务

			regist_power_preview_rl.setOnClickListener(this);//权限

			edit_power_pertain_city_rl.setOnClickListener(this);// 所属城市
			edit_power_project_rl.setOnClickListener(this);// 负责项目

			// The form is pre-filled only when the intent's editInfo extra is the string editInfo.
			// Otherwise the fields stay empty and projectidoldORnew stays null, which editUpdata
			// handles like new.
			editInfo = getIntent().getStringExtra("editInfo");
			if (!TextUtils.isEmpty(editInfo) && "editInfo".equals(editInfo)) {
				projectidoldORnew = "old";
				phonenum = getIntent().getStringExtra("phoneNum");
				workjob = getIntent().getStringExtra("positions");
				childname = getIntent().getStringExtra("name");
				powerlevelname = getIntent().getStringExtra("role");

				cityListnames = getIntent().getStringArrayListExtra("cityListname");
				cityListcodes = getIntent().getStringArrayListExtra("cityListcode");
				projectListnames = getIntent().getStringArrayListExtra("projectListname");
				idLists = getIntent().getIntegerArrayListExtra("cityListid");
				projectIdList = getIntent().getIntegerArrayListExtra("projectList");
				permissionList = getIntent().getIntegerArrayListExtra("permissionList");

				etPhone.setText(phonenum);
				tx_power_jobwork_text.setText(workjob);
				etName.setText(childname);

				// Each name is followed by one space, so [A, B] shows as "A B ". A missing or
				// empty list leaves the row's text as it is.
				if (cityListnames != null && cityListnames.size() > 0) {
					StringBuffer buffer1 = new StringBuffer();
					for (int i = 0; i < cityListnames.size(); i++) {
						buffer1.append(cityListnames.get(i) + " ");
					}
					edit_power_pertain_city.setText("" + buffer1.toString());
				}

				if (projectListnames != null && projectListnames.size() > 0) {
					StringBuffer buffer2 = new StringBuffer();
					for (int i = 0; i < projectListnames.size(); i++) {
						buffer2.append(projectListnames.get(i) + " ");
					}
					edit_power_project.setText("" + buffer2.toString());
				}
				// Uses the same visibility rules as the grid click below, but keeps the pre-filled
				// city and project texts, so validation passes without picking them again.
				if ("Ⅰ".equals(powerlevelname)) {
					edit_power_pertain_city_rl.setVisibility(View.GONE);
					edit_power_project_rl.setVisibility(View.GONE);
					role1 = "allpower";
					edit_power_select.setText("拥有本系统全部业务类功能");
				} else if ("Ⅱ".equals(powerlevelname)) {
					edit_power_pertain_city_rl.setVisibility(View.VISIBLE);
					edit_power_project_rl.setVisibility(View.GONE);
					role1 = "allpower";
					edit_power_select.setText("拥有本系统全部业务类功能");
				} else if ("Ⅲ".equals(powerlevelname)) {
					edit_power_pertain_city_rl.setVisibility(View.VISIBLE);
					edit_power_project_rl.setVisibility(View.VISIBLE);

					role1 = "allpower";
					edit_power_select.setText("拥有本系统全部业务类功能");
				} else if ("Ⅳ".equals(powerlevelname)) {
					edit_power_pertain_city_rl.setVisibility(View.VISIBLE);
					edit_power_project_rl.setVisibility(View.VISIBLE);

					role1 = "somepower";
					edit_power_select.setText("可自选权限");
				}
			}
			// ---------------------网络请求--------------------------------
			//为岗位布局添加数据
			getchildtitle();

			//选中child级别
			edit_regist_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				// Works only after getchildtitle has set adapter and myChildNumBean. A click marks
				// the item, then applies that level's row visibility and permission mode.
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					adapter.setSeclection(position);
					adapter.notifyDataSetChanged();
					powerlevelname = myChildNumBean.get(position).getName();

					if ("Ⅰ".equals(powerlevelname)) {
						edit_power_pertain_city_rl.setVisibility(View.GONE);
						edit_power_project_rl.setVisibility(View.GONE);
						role1 = "allpower";
						edit_power_select.setText("拥有本系统全部业务类功能");
					} else if ("Ⅱ".equals(powerlevelname)) {

						edit_power_pertain_city_rl.setVisibility(View.VISIBLE);
						edit_power_project_rl.setVisibility(View.GONE);
						// Changing the level clears the visible region and project texts, so
						// onClick's checks force them to be picked again for the new level.
						edit_power_pertain_city.setText("");
						role1 = "allpower";
						edit_power_select.setText("拥有本系统全部业务类功能");
					} else if ("Ⅲ".equals(powerlevelname)) {
						edit_power_pertain_city_rl.setVisibility(View.VISIBLE);
						edit_power_project_rl.setVisibility(View.VISIBLE);
						edit_power_pertain_city.setText("");
						edit_power_project.setText("");
						role1 = "allpower";
						edit_power_select.setText("拥有本系统全部业务类功能");
					} else if ("Ⅳ".equals(powerlevelname)) {
						edit_power_pertain_city_rl.setVisibility(View.VISIBLE);
						edit_power_project_rl.setVisibility(View.VISIBLE);
						edit_power_pertain_city.setText("");
						edit_power_project.setText("");
						role1 = "somepower";
						edit_power_select.setText("可自选权限");
					}

				}
			});

		} catch (Exception e) {
			// An exception is printed and the rest of initView is skipped, which can include
			// registering the grid listener.
			e.printStackTrace();
		}
	}

	//为岗位布局添加数据
	private void getchildtitle() {
		// Loads the level list for the grid. On success it re-selects the item whose name equals
		// powerlevelname, so the account's current level shows as chosen.
		loadingDialog.show();
		// Unlike the other requests, this one reuses the map held in DeviceBean.para, so the tag
		// put here is written into that shared map.
		Map<String, Object> params = DeviceBean.para;
		params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
		Call<ResultBean<List<MyChildNumBean>>> call = RestClient.getClient().getchildaccounttitle(params);
		call.enqueue(new Callback<ResultBean<List<MyChildNumBean>>>() {
			@Override
			public void onResponse(Response<ResultBean<List<MyChildNumBean>>> response, Retrofit retrofit) {
				loadingDialog.dismiss();
				if (response.isSuccess()) {
					if (response.body().getApiResult().isSuccess()) {
						myChildNumBean = response.body().getData();
						if (myChildNumBean != null) {
							adapter = new MyRegistChild_Adapter(myChildNumBean, EditAccountActivity.this);
							edit_regist_gridview.setAdapter(adapter);
							// Every index with a matching name is selected in turn. With unique
							// names one item ends up marked; with no match nothing is marked.
							if (!TextUtils.isEmpty(powerlevelname)) {
								for (int i = 0; i < myChildNumBean.size(); i++) {
									if (powerlevelname.equals(myChildNumBean.get(i).getName())) {
										adapter.setSeclection(i);
										adapter.notifyDataSetChanged();
									}
								}
							}
						}

					} else {
						loadingDialog.dismiss();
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

	@Override
	protected void initAct() {

	}

	@Override
	protected void initNet() {

	}


	/**
	 * Handles the taps registered in initView.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			// Checks run in order and the first failure shows its toast. Name and phone come from
			// the intent-loaded fields, not the views. City and project are required only while
			// their rows are visible, so level Ⅰ skips both.
			case R.id.btn_register://确认修改
				//修改职务
				if (edit_power_jobwork.getVisibility() == View.VISIBLE) {
					// The job is read from the edit box only after the change-job tap has made it
					// visible. Otherwise the intent's job is sent.
					workjob = edit_power_jobwork.getText().toString().trim();
				}

					//先验证获取的值是否为空
					if (TextUtils.isEmpty(childname)) {
						Toast.makeText(this, "姓名不能为空", Toast.LENGTH_SHORT).show();
					} else if (TextUtils.isEmpty(phonenum)) {
						Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
					} else if (!PhonePattern.isMobileNO(phonenum)) {
						Toast.makeText(this, "您输入的手机号不正确", Toast.LENGTH_LONG).show();
					} else if (TextUtils.isEmpty(workjob)) {
						Toast.makeText(this, "职务不能为空", Toast.LENGTH_SHORT).show();
					} else if (edit_power_pertain_city_rl.getVisibility() == View.VISIBLE
							&& TextUtils.isEmpty(edit_power_pertain_city.getText().toString())) {
						Toast.makeText(this, "城市不能为空", Toast.LENGTH_LONG).show();
					} else if (edit_power_project_rl.getVisibility() == View.VISIBLE
							&& TextUtils.isEmpty(edit_power_project.getText().toString())) {
						Toast.makeText(this, "负责项目不能为空", Toast.LENGTH_LONG).show();
					} else {
						editUpdata();
					}

				break;

			// Swaps the read-only job text for the edit box, pre-filled with the current job. This
			// also makes the confirm step read the box.
			case R.id.edit_power_revisejob://修改职务

				tx_power_jobwork_text.setVisibility(View.GONE);
				edit_power_jobwork.setVisibility(View.VISIBLE);
				edit_power_jobwork.setText(workjob);
				edit_power_jobwork.requestFocus();
				break;

			// Opens CheckPermissionsActivity with the role. For somepower it also passes the
			// current permission list and seven values. The result comes back as request 101.
			case R.id.regist_power_preview_rl:
				if (TextUtils.isEmpty(role1)) {
					Toast.makeText(getApplicationContext(), "请选择权限等级", Toast.LENGTH_SHORT).show();
				} else {
					Intent intent2 = new Intent(EditAccountActivity.this, CheckPermissionsActivity.class);
					intent2.putExtra("role", role1);

					if ("somepower".equals(role1)) {
						intent2.putIntegerArrayListExtra("permissionList", permissionList);
						intent2.putExtra("publish_FShouse", publish_FShouse);
						intent2.putExtra("check_JZhproject", check_JZhproject);
						intent2.putExtra("look_JZhouse", look_JZhouse);
						intent2.putExtra("add_JZhouse", add_JZhouse);
						intent2.putExtra("edit_JZhouse", edit_JZhouse);
						intent2.putExtra("look_FShouse", look_FShouse);
						intent2.putExtra("edit_FShouse", edit_FShouse);
					}
					startActivityForResult(intent2, 101);
				}

				break;

			// A level must be known first. initData1 then loads provinces and opens the wheel
			// dialog.
			case R.id.edit_power_pertain_city_rl:
				if (TextUtils.isEmpty(powerlevelname)) {
					Toast.makeText(getApplicationContext(), "请选择权限等级", Toast.LENGTH_SHORT).show();
				} else {
					//获取省
					initData1();
				}

				break;
			// Needs both a level and a city text. It passes a role number and a region code whose
			// key depends on the level: cityCode for Ⅱ, disCode for Ⅲ, areaCode for Ⅳ. The result
			// returns as request 2.
			case R.id.edit_power_project_rl:
				if (TextUtils.isEmpty(powerlevelname)) {
					Toast.makeText(getApplicationContext(), "请选择权限等级", Toast.LENGTH_SHORT).show();
				} else if (TextUtils.isEmpty(edit_power_pertain_city.getText().toString())) {
					Toast.makeText(getApplicationContext(), "请选择城市", Toast.LENGTH_SHORT).show();
				} else {
					Intent intent1 = new Intent(EditAccountActivity.this, ResponsibleProjectActivity.class);
					// While the original data is current, the first entry of cityListcodes is sent
					// for every level. After a wheel pick, the code chosen at the matching wheel
					// depth is sent instead.
					if (!TextUtils.isEmpty(editInfo) && "editInfo".equals(editInfo)) {
						if ("Ⅱ".equals(powerlevelname)) {
							intent1.putExtra("cityCode", cityListcodes.get(0));
							intent1.putExtra("role", "2");
						}
						if ("Ⅲ".equals(powerlevelname)) {
							intent1.putExtra("disCode", cityListcodes.get(0));
							intent1.putExtra("role", "3");
						}
						if ("Ⅳ".equals(powerlevelname)) {
							intent1.putExtra("areaCode", cityListcodes.get(0));
							intent1.putExtra("role", "4");
						}
					} else {
						if ("Ⅱ".equals(powerlevelname)) {
							intent1.putExtra("cityCode", cityCode);
							intent1.putExtra("role", "2");
						}
						if ("Ⅲ".equals(powerlevelname)) {
							intent1.putExtra("disCode", disCode);
							intent1.putExtra("role", "3");
						}
						if ("Ⅳ".equals(powerlevelname)) {
							intent1.putExtra("areaCode", areaCode);
							intent1.putExtra("role", "4");
						}
					}

					startActivityForResult(intent1, 2);

				}

				break;
		}

	}

	/**
	 * Builds the update request from the intent values or the picked values. On success it
	 * finishes the old account list, opens a new one and closes this screen. A server rejection
	 * shows the server's message.
	 */
	private void editUpdata() {
		loadingDialog.show();
		// IdentityHashMap compares keys by reference. Literal keys such as tag are one shared
		// object, so each stays a single entry, while every new String key adds another entry.
		// That is how repeated projectId and permissions values are sent.
		Map<String, Object> params = new IdentityHashMap<>();
		params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
		params.put("phoneNum", phonenum);
		params.put("position", workjob);
		params.put("name", childname);
		params.put("nickName", childname);
		// The account id is the intent's int extra widened to long. A missing extra sends 0.
		params.put("id", (long) getIntent().getIntExtra("id", 0));
		// With original data, cityId is the first of idLists when there is one. Level Ⅰ sends no
		// cityId.
		if (!TextUtils.isEmpty(editInfo) && "editInfo".equals(editInfo)) {
			if ("Ⅰ".equals(powerlevelname)) {
				params.put("roleId", 1);
			} else if ("Ⅱ".equals(powerlevelname)) {
				params.put("roleId", 2);
				if (idLists != null && idLists.size() != 0) {
					params.put("cityId", idLists.get(0));
				}

			} else if ("Ⅲ".equals(powerlevelname)) {
				params.put("roleId", 3);
				if (idLists != null && idLists.size() != 0) {
					params.put("cityId", idLists.get(0));
				}

			} else if ("Ⅳ".equals(powerlevelname)) {
				params.put("roleId", 4);
				if (idLists != null && idLists.size() != 0) {
					params.put("cityId", idLists.get(0));
				}

			}
		} else {
			// After a wheel pick, cityId is the id at the level's depth: city for Ⅱ, district for
			// Ⅲ, area for Ⅳ. It stays 0 while nothing at that depth has been selected.
			if ("Ⅰ".equals(powerlevelname)) {
				params.put("roleId", 1);
			} else if ("Ⅱ".equals(powerlevelname)) {
				params.put("roleId", 2);
				params.put("cityId", IdcityCode);
			} else if ("Ⅲ".equals(powerlevelname)) {
				params.put("roleId", 3);
				params.put("cityId", IddisCode);
			} else if ("Ⅳ".equals(powerlevelname)) {
				params.put("cityId", IdareaCode);

				params.put("roleId", 4);
			}
		}

		// IdentityHashMap with new String keys lets the same parameter name repeat
		if ("old".equals(projectidoldORnew)) {
			if (projectIdList != null && projectIdList.size() > 0) {
				for (int i = 0; i < projectIdList.size(); i++) {
					params.put(new String("projectId"), projectIdList.get(i));
				}
			}
		} else {
			// Example: projectId 5 with listId [7, 9] gives one entry under the literal key plus
			// two under new keys, so three projectId values are sent. A projectId of 0 is left
			// out.
			if (!TextUtils.isEmpty(projectId + "") && projectId != 0) {
				params.put("projectId", projectId);

			}

			if (listId != null && listId.size() > 0) {
				for (int i = 0; i < listId.size(); i++) {
					params.put(new String("projectId"), listId.get(i));
				}
			}
		}

		// Each non-zero value returned by the permission screen adds its own permissions entry.
		// Zero values are skipped.
		if (publish_FShouse != 0) {
			params.put(new String("permissions"), publish_FShouse);
		}
		if (check_JZhproject != 0) {
			params.put(new String("permissions"), check_JZhproject);
		}
		if (look_JZhouse != 0) {
			params.put(new String("permissions"), look_JZhouse);
		}
		if (add_JZhouse != 0) {
			params.put(new String("permissions"), add_JZhouse);
		}
		if (edit_JZhouse != 0) {
			params.put(new String("permissions"), edit_JZhouse);
		}
		if (look_FShouse != 0) {
			params.put(new String("permissions"), look_FShouse);
		}
		if (edit_FShouse != 0) {
			params.put(new String("permissions"), edit_FShouse);
		}

		// These are the intent's permissions, still present only while request 101 has not cleared
		// them. For example, [3, 4] adds two more permissions entries.
		if (permissionList != null && permissionList.size() > 0) {
			for (int i = 0; i < permissionList.size(); i++) {
				params.put(new String("permissions"), permissionList.get(i));
			}
		}
		Call<ResultBean<ChildAccountBean>> call = RestClient.getClient().updateAccount(params);
		call.enqueue(new Callback<ResultBean<ChildAccountBean>>() {
			@Override
			public void onResponse(Response<ResultBean<ChildAccountBean>> response, Retrofit retrofit) {

				if (response.isSuccess()) {
					loadingDialog.dismiss();
					if (response.body().getApiResult().isSuccess()) {
						Toast.makeText(EditAccountActivity.this, "修改成功",Toast.LENGTH_LONG).show();
						// The list screen is finished through its static reference before a new
						// one starts, so the refreshed list takes its place instead of stacking on
						// top of it.
						if (ManageChildAccountActivity.MANAGERCHILD != null) {
							ManageChildAccountActivity.MANAGERCHILD.finish();
						}
						Intent intent = new Intent(EditAccountActivity.this, ManageChildAccountActivity.class);
						intent.putExtra("powerlevelname", powerlevelname);
						startActivity(intent);
						finish();
					} else {
						Toast.makeText(EditAccountActivity.this, response.body().getApiResult().getMessage(),Toast.LENGTH_LONG).show();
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
	 * Results that carry no data intent are ignored, so leaving either screen that way keeps the
	 * current choices.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (data != null) {
			switch (requestCode) {
				// Request 2 is the project screen. It switches the project source to new and
				// stores the single id and the id list.
				case 2:
					projectidoldORnew = "new";
					projectId = data.getIntExtra("id", 0);
					listId = data.getIntegerArrayListExtra("listId");

					String name = data.getStringExtra("name");
					ArrayList<String> listNames = data.getStringArrayListExtra("listName");
					// Level Ⅳ shows the single returned name. The other levels join listName with
					// spaces, so the result must carry that list.
					if ("Ⅳ".equals(powerlevelname)) {
						edit_power_project.setText(name);
					} else {
						StringBuilder builder = new StringBuilder();
						for (int i = 0; i < listNames.size(); i++) {
							builder.append(listNames.get(i) + " ");
						}
						edit_power_project.setText(builder.toString());
					}
					Log.e("tag", projectId + "");
					break;

				// Request 101 is the permission screen. Its seven values replace the intent's
				// permission list, which is cleared so editUpdata sends only the new set.
				case 101:
					if (permissionList != null && permissionList.size() != 0) {
						permissionList.clear();
					}
					publish_FShouse = data.getIntExtra("publish_FShouse", 0);
					check_JZhproject = data.getIntExtra("check_JZhproject", 0);
					look_JZhouse = data.getIntExtra("look_JZhouse", 0);
					add_JZhouse = data.getIntExtra("add_JZhouse", 0);
					edit_JZhouse = data.getIntExtra("edit_JZhouse", 0);
					look_FShouse = data.getIntExtra("look_FShouse", 0);
					edit_FShouse = data.getIntExtra("edit_FShouse", 0);
					break;

			}
		}
	}


	//获取省
	private void initData1() {
		// Loads the provinces. On success with data, it shows the wheel dialog built by getHxView.
		// An empty or missing list shows nothing.
		Map<String, Object> params = new HashMap<>();
		params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
		Call<ResultBean<List<ProvincesBean>>> call = RestClient.getClient().getprovinces(params);
		call.enqueue(new Callback<ResultBean<List<ProvincesBean>>>() {
			@Override
			public void onResponse(Response<ResultBean<List<ProvincesBean>>> response, Retrofit retrofit) {
				if (response.isSuccess()) {
					if (response.body().getApiResult().isSuccess()) {
						dataList = response.body().getData();
						if (dataList != null && dataList.size() != 0) {
							// The first entry is dropped before the wheel is built, so wheel
							// positions match dataList indexes after the removal.
							dataList.remove(0);
							showWheelDialog(getHxView());
						}
					} else {
						Toast.makeText(EditAccountActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
					}
				} else {
					showNetErr();
					Log.e("info", "解析错了====");
				}
			}

			@Override
			public void onFailure(Throwable t) {

				showNetErr();
				Log.e("info", "请求错了====");
			}
		});
	}

	//滚轮解析
	private View getHxView() {
		// Builds the four-wheel picker. A province pick loads its cities, a city pick fills
		// districts from dataAll, and a district pick fills areas from subList. Each step stores
		// its name, code and id in the fields read by the confirm button and editUpdata.
		View contentView = LayoutInflater.from(this).inflate(R.layout.wheelcity_cities_layout_fourline, null);

		MySelectView wheel_province = (MySelectView) contentView.findViewById(R.id.wheel_province);
		// wheel_city and city_items are fields because initData2's callback fills them after this
		// method has returned.
		wheel_city = (MySelectView) contentView.findViewById(R.id.wheel_city);
		MySelectView wheel_area = (MySelectView) contentView.findViewById(R.id.wheel_area);
		MySelectView wheel_street = (MySelectView) contentView.findViewById(R.id.wheel_street);

		List<String> province_items = new ArrayList<>();
		city_items = new ArrayList<>();
		List<String> area_items = new ArrayList<>();
		List<String> street_items = new ArrayList<>();

		// The province whose name equals the located city name is preselected and its cities are
		// requested. With no match the wheel starts at index 0, and no cities load until a
		// province is picked.
		nowcityname = LocationUtils.getCityName();
		positiong = 0;

		if (dataList.size() != 0 && dataList != null) {
			for (int i = 0; i < dataList.size(); i++) {
				province_items.add(dataList.get(i).getName());
				if (nowcityname.equals(dataList.get(i).getName())) {
					positiong = i;

					strProvince = dataList.get(i).getName();
					codeProvince = dataList.get(i).getCode();
					IdProvince = dataList.get(i).getId();
					initData2(dataList.get(i).getCode(), i);
				}

			}
			wheel_province.setData(province_items);
			wheel_province.setSelected(positiong);
		}

		// A new province clears the lower names, codes and ids, then requests that province's
		// cities.
		wheel_province.setOnSelectListener(new MySelectView.onSelectListener() {
			@Override
			public void onSelect(String text, int selectedIndex) {
				if (!TextUtils.isEmpty(text)) {
					strProvince = text;
				}
				if (dataAll != null && dataAll.size() != 0) {
					dataAll.clear();
				}
				wheelcityName = "";
				disyName = "";
				areaName = "";
				cityCode = null;
				disCode = null;
				areaCode = null;
				IdcityCode = 0;
				IddisCode = 0;
				IdareaCode = 0;

				for (int i = 0; i < dataList.size(); i++) {
					if (text.equals(dataList.get(i).getName())) {
						codeProvince = dataList.get(i).getCode();
						IdProvince = dataList.get(i).getId();
						initData2(dataList.get(i).getCode(), i);

					}
				}
			}
		});

		// The index guard stops a selection index from reading past dataAll. For level Ⅱ the city
		// is the deepest choice, so districts are not loaded.
		wheel_city.setOnSelectListener(new MySelectView.onSelectListener() {
			@Override
			public void onSelect(String text, int selectedIndex) {
				if (!TextUtils.isEmpty(text) && dataAll != null && selectedIndex < dataAll.size()) {
					wheelcityName = text;
					cityCode = dataAll.get(selectedIndex).getCode();
					IdcityCode = dataAll.get(selectedIndex).getId();
				}
				if (!"Ⅱ".equals(powerlevelname)) {
					if (dataAll != null && dataAll.size() != 0) {
						subList = dataAll.get(selectedIndex).getSubList();
						if (subList != null && subList.size() != 0) {
							if (area_items.size() != 0 && area_items != null) {
								area_items.clear();
							}
							for (int i = 0; i < subList.size(); i++) {
								area_items.add(subList.get(i).getName());
							}
							wheel_area.setData(area_items);
						}
					}
				}
			}
		});

		// Level Ⅲ stops at the district, so the area wheel is filled only for other levels.
		wheel_area.setOnSelectListener(new MySelectView.onSelectListener() {
			@Override
			public void onSelect(String text, int selectedIndex) {
				if (!TextUtils.isEmpty(text)) {
					disyName = text;
					disCode = subList.get(selectedIndex).getCode();
					IddisCode = subList.get(selectedIndex).getId();
				}
				if (!"Ⅲ".equals(powerlevelname)) {
					if (dataAll != null && dataAll.size() != 0) {
						subList1 = subList.get(selectedIndex).getSubList1();
						if (subList1 != null && subList1.size() != 0) {
							if (street_items.size() != 0 && street_items != null) {
								street_items.clear();
							}
							for (int i = 0; i < subList1.size(); i++) {
								street_items.add(subList1.get(i).getName());
							}
							wheel_street.setData(street_items);
						}
					}
				}
			}
		});

		// This is the deepest wheel. The area's code and id feed the Ⅳ project request and
		// editUpdata.
		wheel_street.setOnSelectListener(new MySelectView.onSelectListener() {
			@Override
			public void onSelect(String text, int selectedIndex) {
				if (!TextUtils.isEmpty(text)) {
					areaName = text;
					areaCode = subList1.get(selectedIndex).getCode();
					IdareaCode = subList1.get(selectedIndex).getId();
				}
			}
		});
		return contentView;
	}

	//显示滚轮
	private void showWheelDialog(View view) {

		// Style 5 with a custom view. Cancel only closes the dialog. Confirm writes the joined
		// region names and marks the data as newly picked.
		sweetdialog = new SweetAlertDialog(this, 5).setCancelText("取消")
				.setConfirmText("完成").showCancelButton(true).setCustomView(view);
		sweetdialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
			@Override
			public void onClick(SweetAlertDialog sweetAlertDialog) {
				// Names at unpicked depths are empty strings. For example, a level Ⅱ pick of
				// province P and city C shows PC.
				edit_power_pertain_city.setText(strProvince + wheelcityName + disyName + areaName);
				// From here on, the project request and editUpdata read the wheel's codes and ids
				// instead of the intent lists.
				editInfo = "newdata";
				sweetdialog.dismiss();
			}
		});
		sweetdialog.show();
	}

	/**
	 * Ids of the chosen region at each depth. A value of 0 means nothing is chosen at that depth,
	 * and 0 is what cityId then carries.
	 */
	private int IdProvince;        //获取省的id
	private int IdcityCode;        //获取城市的id
	private int IddisCode;        //获取区域的id
	private int IdareaCode;        //获取板块的id
	MySelectView wheel_city;

	//获取省内所有城市区域等
	private void initData2(String code, int position) {
		// Loads every city of the province with the given code. Each city carries its district and
		// area sublists. The response replaces dataAll and the city wheel's items.
		Map<String, Object> params = new HashMap<>();
		params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
		params.put("code", code);
		Call<ResultBean<List<ChildBeforeInfoBean>>> call = RestClient.getClient().getquyuAll(params);
		call.enqueue(new Callback<ResultBean<List<ChildBeforeInfoBean>>>() {
			@Override
			public void onResponse(Response<ResultBean<List<ChildBeforeInfoBean>>> response, Retrofit retrofit) {
				if (response.isSuccess()) {
					if (response.body().getApiResult().isSuccess()) {
						dataAll = response.body().getData();
						if (dataAll != null && dataAll.size() != 0) {
							if (city_items.size() != 0 && city_items != null) {
								city_items.clear();
							}
							for (int i = 0; i < dataAll.size(); i++) {
								city_items.add(dataAll.get(i).getName());
							}
							wheel_city.setData(city_items);
						}
					} else {
						Toast.makeText(EditAccountActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
					}
				} else {
					showNetErr();
					Log.e("info", "解析错了====");
				}
			}

			@Override
			public void onFailure(Throwable t) {

				showNetErr();
				Log.e("info", "请求错了====");
			}
		});
	}

	/**
	 * subList holds the chosen city's districts and subList1 the chosen district's areas, so wheel
	 * indexes map straight into them.
	 */
	private List<ChildBeforeInfoBean.SubListBean> subList;
	private List<ChildBeforeInfoBean.SubListBean.SubListBean1> subList1;
	private String strProvince = "";        //省
	private String wheelcityName = "";    //城市
	private String disCode;        //区县代码
	private String disyName = "";        //区县
	private String areaCode;        //板块代码
	private String areaName = "";        //板块
	private List<ChildBeforeInfoBean> dataAll;
	private String cityCode;
	List<String> city_items;
	private List<ProvincesBean> dataList;
	private String nowcityname;
	private String codeProvince;        //省对应的代码

	/**
	 * Sends an update carrying only tag and the account id. On success it opens the account list
	 * and finishes.
	 */
	private void initData() {
		String username = etName.getText().toString().trim();
		String phone = etPhone.getText().toString().trim();
		String jobwork = edit_power_jobwork.getText().toString().trim();
		loadingDialog.show();

		Map<String, Object> params = new HashMap<>();
		params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));

		params.put("id", (long) getIntent().getIntExtra("id", 0));

		Call<ResultBean<ChildAccountBean>> call = RestClient.getClient().updateAccount(params);
		call.enqueue(new Callback<ResultBean<ChildAccountBean>>() {
			@Override
			public void onResponse(Response<ResultBean<ChildAccountBean>> response, Retrofit retrofit) {
				if (response.isSuccess()) {
					loadingDialog.dismiss();
					if (response.body().getApiResult().isSuccess()) {
						Toast.makeText(EditAccountActivity.this, "修改成功",Toast.LENGTH_LONG).show();
						Intent intent = new Intent(EditAccountActivity.this, ManageChildAccountActivity.class);
						intent.putExtra("powerlevelname", powerlevelname);
						startActivity(intent);
						finish();
					} else {
						loadingDialog.dismiss();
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
	 * Binds the annotated view fields through the generated binder right after the superclass
	 * creation. The fields are null until this runs.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}

	/**
	 * Deletes the sub-account whose intent id is sent as subUserId, then opens the list screen and
	 * finishes. A server rejection shows its message.
	 */
	private void delete() {
		Map<String, Object> params = new HashMap<>();
		params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
		params.put("subUserId", (long) getIntent().getIntExtra("id", 0));
		Call<ResultBean<LoginBean>> call = RestClient.getClient().deleteAccount(params);
		call.enqueue(new Callback<ResultBean<LoginBean>>() {
			@Override
			public void onResponse(Response<ResultBean<LoginBean>> response, Retrofit retrofit) {
				if (response.isSuccess()) {
					if (response.body().getApiResult().isSuccess()) {
						Toastutils.showToast(getApplicationContext(), "删除成功！");
						startActivity(new Intent(EditAccountActivity.this, ManageChildAccountActivity.class));
						finish();
					} else {
						Toast.makeText(EditAccountActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
					}
				} else {
					showNetErr();
					Log.e("info", "解析错了====");
				}
			}

			@Override
			public void onFailure(Throwable t) {

				showNetErr();
				Log.e("info", "请求错了====");
			}
		});
	}

}
