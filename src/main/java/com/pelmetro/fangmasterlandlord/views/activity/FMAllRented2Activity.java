/*
 * Shows a paged list of rented or unrented houses for one month, split into a centralized section
 * and a dispersed section, and lets the user filter it by region, apartment type, project and
 * month. initView reads the launch extras (date range, month, summary counts, isLeased), wires
 * both pull-to-refresh lists, restores the filter labels and calls initData. initData posts the
 * current filters to leasedStatusList and fills both lists. Region picking chains up to four
 * popups and stores the chosen level in the shared AreaBean, while type, project and month return
 * through onActivityResult. pageNum is shared: filter changes reset it to 1, load-more raises it
 * and a failed request lowers it.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.AreaBean;
import com.pelmetro.fangmasterlandlord.utils.LocationUtils;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.views.adapter.DisHouseListAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.HouseListAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.PopWindowAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.PopWindowAdapter2;
import com.pelmetro.fangmasterlandlord.views.adapter.PopWindowAdapter3;
import com.pelmetro.fangmasterlandlord.views.adapter.PopWindowAdapter4;
import com.pelmetro.fangmasterlandlord.views.pulltorefresh.RefreshTime;
import com.pelmetro.fangmasterlandlord.views.view.PullToRefreshSwipeMenuListView;
import com.pelmetro.fangmasterlandlord.views.view.XListView;
import com.pelmetro.library.bean.ChildBeforeInfoBean;
import com.pelmetro.library.bean.ProvincesBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fdbean.ManageHouListBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;
import com.github.mikephil.charting.charts.PieChart;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 已租房源
 */
public class FMAllRented2Activity extends BaseActivity implements PullToRefreshSwipeMenuListView.IXListViewListener {
	private TextView back, tittle, mageArea, mageGongyu, mageProject,addOrder;
	private XListView sp_list;
	private PullToRefreshSwipeMenuListView centrList,disCentrList;
	private DisHouseListAdapter disHouseListAdapter;
	private HouseListAdapter houseListAdapter;
	private RelativeLayout rl_cen,rl_dis;
	private LinearLayout ll_top_container,ll_jzs,house_focus_ll,house_Dispersed_ll;
	/**
	 * Backing lists for the two adapters; initData clears or appends to these same instances and
	 * then calls notifyDataSetChanged on the adapters built from them.
	 */
	private List<ManageHouListBean.CenPageBean.ResultMapBean.ListBean> centr_List;
	private List<ManageHouListBean.DisPageBean.ResultMapBean.ListBean> disList;
	private PieChart mChart;
	/**
	 * requestType maps to the type label in initSelectDate_1 (0 全部, 1 集中式, 2 分散式); typeIndex is
	 * the index returned by the type picker.
	 */
	private int requestType = 0, typeIndex;
	/**
	 * Both arrows are rebuilt with bounds in resetColor, which must run before a click handler
	 * uses drawableRightUp.
	 */
	Drawable drawableRightUp;
	Drawable drawableRightDownDefalt;
	private ArrayList<String> list1,list2,list3,list4;
	private List<ProvincesBean> dataList;
	private List<ChildBeforeInfoBean> dataAll;
	private List<ChildBeforeInfoBean.SubListBean> subList;
	private List<ChildBeforeInfoBean.SubListBean.SubListBean1> subList1;
	/**
	 * The names and codes picked at each popup level are held here; apartTypeResult is the label
	 * returned by the type picker and, once set, decides requestType in initData.
	 */
	private String all,cityName,cityCode,areaCode,areaName,strArea,strCity,strProvince,strDistrict,
			codeArea,codeCity,codeProvince,codeDistrict,privicesCode,privcesName,disyName,disCode,apartTypeResult,rental_way,projectName,zuzhu;
	private View v1,v2,v3,v4;
	private PopupWindow pw1,pw2,pw3,pw4;
	private PopWindowAdapter adapter1;
	/**
	 * width is taken from v1 when the region filter is clicked and is used as the width of all
	 * four popups; projectId 0 means no project filter.
	 */
	private int width,projectId;
	/**
	 * Index of the current type label, sent to the type picker so it can mark the current choice.
	 */
	private int otherStyle;
	private AreaBean areaBean;
	private TextView disRenteNo,tv_wei,dis_tv_wei,disRentedTotle,rentedNoCount,rentedTotle;
	/**
	 * flag stays false until the first onResume, so only later resumes trigger a reload.
	 */
	private boolean tag=true,flag=false;
	private RelativeLayout noDataLayoutId;
	private Handler mHandler;
	private View vLine;
	/**
	 * pageNum is 1-based and each request asks for 10 rows of that page.
	 */
	private int pageNum = 1,isrefreshingType;
	/**
	 * Date range sent to the server, formatted as yyyy-MM-dd when built here.
	 */
	private String startDate,endDate;
	/**
	 * Month number shown on addOrder as "N月".
	 */
	private int monthstr;
	private SimpleDateFormat dateFormat;
	private TextView tvNodata;
	int location = 1;
	@Override
	protected void setContent() {
		// Binds every view field; the rest of the activity uses these fields without null checks.
		setContentView(R.layout.activity_all_rented_2);
		back=(TextView) findViewById(R.id.back);
		tittle=(TextView) findViewById(R.id.tittle);
		mageArea=(TextView) findViewById(R.id.mage_area);
		mageGongyu=(TextView) findViewById(R.id.mage_gongyu);
		mageProject=(TextView) findViewById(R.id.mage_project);
		vLine = findViewById(R.id.v_line);
		sp_list=(XListView) findViewById(R.id.sp_list);
		addOrder=(TextView) findViewById(R.id.add_order);
		// addOrder acts as the month selector and shows the chosen month.
		addOrder.setVisibility(View.VISIBLE);
		centrList=(PullToRefreshSwipeMenuListView) findViewById(R.id.centr_list);
		disCentrList=(PullToRefreshSwipeMenuListView) findViewById(R.id.dis_centr_list);
		v1=findViewById(R.id.v1);
		v2=findViewById(R.id.v2);
		v3=findViewById(R.id.v3);
		v4=findViewById(R.id.v4);
		rentedTotle=(TextView)findViewById(R.id.rented_totle);
		rentedNoCount=(TextView)findViewById(R.id.rented_no);
		disRentedTotle=(TextView)findViewById(R.id.dis_rented_totle);
		disRenteNo=(TextView)findViewById(R.id.dis_rented_no);
		tv_wei=(TextView)findViewById(R.id.tv_wei);
		dis_tv_wei=(TextView)findViewById(R.id.dis_tv_wei);
		house_focus_ll=(LinearLayout)findViewById(R.id.house_focus_ll);
		house_Dispersed_ll=(LinearLayout)findViewById(R.id.house_Dispersed_ll);
		ll_top_container=(LinearLayout)findViewById(R.id.ll_top_container);
		rl_dis=(RelativeLayout)findViewById(R.id.rl_dis);
		rl_cen=(RelativeLayout)findViewById(R.id.rl_cen);
		ll_jzs=(LinearLayout)findViewById(R.id.ll_jzs);
		noDataLayoutId=(RelativeLayout)findViewById(R.id.noDataLayoutId);
		tvNodata=(TextView)findViewById(R.id.tv_nodata);
	}

	@Override
	public void onResume() {
		super.onResume();
		resetColor();
		// The first onResume only sets flag; every later resume reloads page 1 so changes made on
		// another screen appear.
		if (flag) {
			pageNum = 1;
			initData();
		}else {
			flag = true;
		}
		// The project filter is greyed and disabled for the placeholder, 全部 and 分散式 labels, and
		// enabled for any other label such as 集中式.
		if("公寓类型".equals(mageGongyu.getText())||"全部".equals(mageGongyu.getText())||"分散式".equals(mageGongyu.getText())){
			mageProject.setTextColor(getResources().getColor(R.color.black5));
			mageProject.setEnabled(false);
		}else{
			mageProject.setEnabled(true);
		}
	}

	@Override
	protected void initView() {
		tittle.setText(getString(R.string.house_rented));
		FontUtil.markAsIconContainer(back, this);
		mHandler = new Handler();
		// The launching intent must carry extras; startDate, endDate and monthstr are read from
		// them.
		Bundle bundle = getIntent().getExtras();
		startDate=bundle.getString("startDate");
		endDate=bundle.getString("endDate");
		monthstr=bundle.getInt("monthstr");
		// A missing monthstr extra reads as 0, so the current month is used; Calendar.MONTH is
		// zero-based, so March gives 2 and the label becomes "3月".
		if(monthstr==0){
			monthstr= Calendar.getInstance().get(Calendar.MONTH) + 1;//当前月份数
			addOrder.setText(monthstr+"月");
			addOrder.setTextColor(getResources().getColor(R.color.blue));
			//当月第1天
			dateFormat = new SimpleDateFormat("yyyy-MM-dd");
			Calendar c1 = Calendar.getInstance();
			int MONTH_BEGINDRAY=1;
			c1.set(Calendar.DAY_OF_MONTH, MONTH_BEGINDRAY);
			c1.getTime();
			//下月的第1天
			Calendar ca = Calendar.getInstance();
			// Adding one month before setting day 1 yields the first day of the next month, and in
			// December this rolls into January of the next year.
			ca.add(Calendar.MONTH, 1);
			ca.set(Calendar.DAY_OF_MONTH, 1);
			startDate = dateFormat.format(c1.getTime());
			endDate = dateFormat.format(ca.getTime());
		}else {
			addOrder.setText(monthstr+"月");

			addOrder.setTextColor(getResources().getColor(R.color.blue));
		}
		 // isLeased defaults to true, the rented view; false switches the title and labels to the
		 // unrented wording and shows the "Sur" counts instead of the "Rent" counts.
		 boolean isLeased= getIntent().getBooleanExtra("isLeased", true);
		 if (isLeased) {
			 tittle.setText(getString(R.string.house_rented));
			 // Summary counts come from the launcher's extras and are not refreshed by initData.
			 int centraSumAmount = getIntent().getIntExtra("centraSumAmount", 0);
			 int centraRentAmount = getIntent().getIntExtra("centraRentAmount", 0);
			 int disCentraSumAmount = getIntent().getIntExtra("disCentraSumAmount", 0);
			 int disCentraRentAmount = getIntent().getIntExtra("disCentraRentAmount", 0);
			 rentedTotle.setText(""+centraSumAmount);
			 rentedNoCount.setText(""+centraRentAmount);
			 disRentedTotle.setText(""+disCentraSumAmount);
			 disRenteNo.setText(""+disCentraRentAmount);

			 centr_List = new ArrayList<ManageHouListBean.CenPageBean.ResultMapBean.ListBean>();
			 if (centr_List == null || centr_List.size() == 0) {
				 tag=false;
				 centr_List = new ArrayList<ManageHouListBean.CenPageBean.ResultMapBean.ListBean>();
			 }
			 houseListAdapter = new HouseListAdapter(this, centr_List, tag);
			 centrList.setAdapter(houseListAdapter);
			 centrList.setPullRefreshEnable(true);
			 centrList.setPullLoadEnable(true);
			 // Both lists use this activity as listener, so pulling either one reloads both
			 // sections through initData.
			 centrList.setXListViewListener(this);

			 disList = new ArrayList<ManageHouListBean.DisPageBean.ResultMapBean.ListBean>();
			 if (disList == null || disList.size() == 0) {
				 disList = new ArrayList<ManageHouListBean.DisPageBean.ResultMapBean.ListBean>();
			 }
			 disHouseListAdapter = new DisHouseListAdapter(this, disList);
			 disCentrList.setAdapter(disHouseListAdapter);
			 disCentrList.setPullRefreshEnable(true);
			 disCentrList.setPullLoadEnable(true);
			 disCentrList.setXListViewListener(this);
			 // Filters from the extras must be read before initData so that the first request
			 // already carries requestType and projectId.
			 initSelectDate_1();
			 initData();
		 }else {
			 tag = true;
			 tittle.setText(getString(R.string.house_no_rent));
			 tv_wei.setText(getString(R.string.house_no_rent));
			 dis_tv_wei.setText(getString(R.string.house_no_rent));
			 int centraSumAmount = getIntent().getIntExtra("centraSumAmount", 0);
			 int centraSurAmount = getIntent().getIntExtra("centraSurAmount", 0);
			 int disCentraSumAmount = getIntent().getIntExtra("disCentraSumAmount", 0);
			 int disCentraSurAmount = getIntent().getIntExtra("disCentraSurAmount", 0);
			 rentedTotle.setText("" + centraSumAmount);
			 rentedNoCount.setText("" + centraSurAmount);
			 disRentedTotle.setText("" + disCentraSumAmount);
			 disRenteNo.setText("" + disCentraSurAmount);

			 centr_List = new ArrayList<ManageHouListBean.CenPageBean.ResultMapBean.ListBean>();
			 if (centr_List == null || centr_List.size() == 0) {
				 tag = false;
				 centr_List = new ArrayList<ManageHouListBean.CenPageBean.ResultMapBean.ListBean>();
			 }
			 houseListAdapter = new HouseListAdapter(this, centr_List, tag);
			 centrList.setAdapter(houseListAdapter);
			 centrList.setPullRefreshEnable(true);
			 centrList.setPullLoadEnable(true);
			 centrList.setXListViewListener(this);

			 disList = new ArrayList<ManageHouListBean.DisPageBean.ResultMapBean.ListBean>();
			 if (disList == null || disList.size() == 0) {
				 disList = new ArrayList<ManageHouListBean.DisPageBean.ResultMapBean.ListBean>();
			 }
			 disHouseListAdapter = new DisHouseListAdapter(this, disList);
			 disCentrList.setAdapter(disHouseListAdapter);
			 disCentrList.setPullRefreshEnable(true);
			 disCentrList.setPullLoadEnable(true);
			 disCentrList.setXListViewListener(this);
			 initSelectDate_1();
			 initData();
		 }
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The region choice lives in AreaBean rather than in this activity; setNull is called here
		// and again before each new pick in the popups.
		AreaBean.setNull();
	}
	/**
	 * Restores filter labels from the launch extras and AreaBean; the region label shows the most
	 * specific level that is set, in the order area, district, city, province, then all, so a
	 * stored city plus district shows the district.
	 */
	private void initSelectDate_1(){
		Bundle bundlea = getIntent().getExtras();
		requestType=bundlea.getInt("requestType",0);
		projectName=bundlea.getString("projectName");
		projectId=bundlea.getInt("projectId");
		areaBean = AreaBean.getInstance();
		if (TextUtils.isEmpty(areaBean.getAreaName())) {
			if (TextUtils.isEmpty(areaBean.getDisName())) {
				if (TextUtils.isEmpty(areaBean.getCityName())) {
					if (TextUtils.isEmpty(areaBean.getPriviceName())) {
						if (!TextUtils.isEmpty(areaBean.getAll())) {
							mageArea.setText(areaBean.getAll());
						}
					} else {
						mageArea.setText(areaBean.getPriviceName());
					}
				} else {
					mageArea.setText(areaBean.getCityName());
				}
			} else {
				mageArea.setText(areaBean.getDisName());
			}
		} else {
			mageArea.setText(areaBean.getAreaName());
		}
		if(requestType==0){
			mageGongyu.setText("全部");
		}
		if(requestType==1){
			mageGongyu.setText("集中式");
		}
		if(requestType==2){
			mageGongyu.setText("分散式");
		}
		// With no projectName extra the project label keeps its layout text.
		if (projectName!=null) {
			mageProject.setText(projectName);
		}
	}
	@Override
	protected void initAct() {
		// The month and the three filter labels go through onClick below.
		addOrder.setOnClickListener(this);
		mageArea.setOnClickListener(this);
		mageGongyu.setOnClickListener(this);
		mageProject.setOnClickListener(this);
		noDataLayoutId.setClickable(true);
		// Tapping the empty placeholder or the error text both call initNet.
		noDataLayoutId.setOnClickListener(new View.OnClickListener() {//无数据加载
			@Override
			public void onClick(View v) {
				initNet();
			}
		});
		tvNodata.setClickable(true);
		tvNodata.setOnClickListener(new View.OnClickListener() {//网络错误点击刷新
			@Override
			public void onClick(View v) {
				initNet();
			}
		});
	}

	@Override
	protected void initNet() {
		
	}

	/**
	 * Builds the filter map and fetches one page of both sections; pageNum 1 replaces the list
	 * contents and a higher pageNum appends to them.
	 */
	private void initData() {
		loadingDialog.show();
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("isLeased", getIntent().getBooleanExtra("isLeased", true));
		// Sends the value stored under TAG, falling back to the inline default when nothing is
		// stored.
		params.put("tag", PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItmAi6kBCKcieByjepaaUjW4ovBCtJEduA2nPXRwzjIqXgS2/O/lgWGT2judmP0AzFEWWR5/cQIauCCI1pORy6DkF/CsX9+Xe1MwLHvXr+ZMGZtjCrB8zv9584m8S7z7SOfdKaVimEydkl+ZPsXl+eZysY5E2Nr3YUD1K7Sa516hVdcvXG+D63lqZyN9qXcBU2NnbFE0MLcyEgDMBxbJ47l3NpQkGZCRTSa80mLKerwemQRZXb+QsT+GUKK948Hz6+OUutqeWvbXxsgSGM2ZcGFf+khPrCcO+sGahlPXrbYDlw=="));
		// The located city name is always sent, and it is replaced below when a city is chosen in
		// the region filter.
		params.put("cityName", LocationUtils.getCityName());//城市
		params.put("startDate",startDate);
		params.put("endDate", endDate);
		params.put("pageNum",pageNum);
		params.put("pageSize",10);
		areaBean = AreaBean.getInstance();
		// Only the most specific region level in AreaBean is sent; for example, with a district
		// chosen only districtCode and districtName are added, next to the located cityName.
		if (TextUtils.isEmpty(areaBean.getAreaName())) {//县
			if (TextUtils.isEmpty(areaBean.getDisName())) {//区
				if (TextUtils.isEmpty(areaBean.getCityName())) {//市
					if (TextUtils.isEmpty(areaBean.getPriviceName())) {//省份
						if (TextUtils.isEmpty(areaBean.getAll())) {
						}
					} else {
						params.put("provinceName", areaBean.getPriviceName());
						params.put("provinceCode", areaBean.getPriviceCode());
					}
				} else {
					params.put("cityName", areaBean.getCityName());
					params.put("cityCode", areaBean.getCityCode());
				}
			} else {
				params.put("districtCode", areaBean.getDisCode());
				params.put("districtName", areaBean.getDisName());
			}
		} else {
			params.put("areaCode", areaBean.getAreaCode());
			params.put("areaName", areaBean.getAreaName());
		}
		// The project id is sent as a long, and only when the project label has text and projectId
		// is not 0.
		if(!TextUtils.isEmpty(mageProject.getText().toString()) && projectId !=0){
			params.put("projectId", (long) projectId);
		}
		// A picked type label overrides requestType and rewrites it; a non-empty label other than
		// the three known ones adds no requestType at all.
		if(!TextUtils.isEmpty(apartTypeResult)) {
			if ("全部".equals(apartTypeResult)) {
				params.put("requestType", 0);
				requestType=0;
			}
			if ("集中式".equals(apartTypeResult)) {
				params.put("requestType", 1);
				requestType=1;
			}
			if ("分散式".equals(apartTypeResult)) {
				params.put("requestType", 2);
				requestType=2;
			}
		}else{
			params.put("requestType", requestType);
		}
		Call<ResultBean<ManageHouListBean>> call = RestClient.getClient().leasedStatusList(params);
		call.enqueue(new Callback<ResultBean<ManageHouListBean>>() {
			@Override
			public void onResponse(Response<ResultBean<ManageHouListBean>> response, Retrofit retrofit) {
				// Both lists stop their refresh and load-more indicators once any successful HTTP
				// response arrives.
				if (response.isSuccess()) {
					loadingDialog.dismiss();
					centrList.stopRefresh();
					centrList.stopLoadMore();
					disCentrList.stopRefresh();
					disCentrList.stopLoadMore();
					// When the API reports failure, the lists and their visibility stay as they
					// were.
					if (response.body().getApiResult().isSuccess()) {
						ManageHouListBean.CenPageBean cen_PageBean = response.body().getData().getCenPage();
						if (cen_PageBean!=null) {
							house_focus_ll.setVisibility(View.VISIBLE);
							// On the first page an empty result hides the whole centralized
							// section and shows the no-data placeholder.
							if (pageNum == 1) {
								centr_List.clear();
								centr_List.addAll(cen_PageBean.getResultMap().getList());
								if (cen_PageBean.getResultMap().getList().size() == 0) {
									house_focus_ll.setVisibility(View.GONE);
									ll_jzs.setVisibility(View.GONE);
									centrList.setVisibility(View.GONE);
									noDataLayoutId.setVisibility(View.VISIBLE);
								} else {
									ll_jzs.setVisibility(View.VISIBLE);
									centrList.setVisibility(View.VISIBLE);
									noDataLayoutId.setVisibility(View.GONE);
								}
							} else {
								centr_List.addAll(cen_PageBean.getResultMap().getList());
							}
							houseListAdapter.notifyDataSetChanged();
						}else {
								house_focus_ll.setVisibility(View.GONE);
						}
						// The dispersed block runs after the centralized one and also writes
						// noDataLayoutId, so its outcome is the one that remains; an empty
						// dispersed first page shows the placeholder even when centralized rows
						// were found.
						ManageHouListBean.DisPageBean dis_PageBean = response.body().getData().getDisPage();
						if (dis_PageBean!=null) {
							house_Dispersed_ll.setVisibility(View.VISIBLE);
							if (pageNum == 1) {
								disList.clear();
								disList.addAll(dis_PageBean.getResultMap().getList());
								if (dis_PageBean.getResultMap().getList().size() == 0) {
									house_Dispersed_ll.setVisibility(View.GONE);
									rl_dis.setVisibility(View.GONE);
									disCentrList.setVisibility(View.GONE);
									noDataLayoutId.setVisibility(View.VISIBLE);
								} else {
									rl_dis.setVisibility(View.VISIBLE);
									disCentrList.setVisibility(View.VISIBLE);
									noDataLayoutId.setVisibility(View.GONE);
								}
							} else {
								disList.addAll(dis_PageBean.getResultMap().getList());
							}
							disHouseListAdapter.notifyDataSetChanged();
						}else {
							house_Dispersed_ll.setVisibility(View.GONE);

						}
					}
				} else {
					// A non-2xx response takes the same path as a transport failure: the page
					// counter is rolled back and the network error is shown.
					stopLoadingOnError();
					showNetErr();
				}
			}

			@Override
			public void onFailure(Throwable t) {
				stopLoadingOnError();
				showNetErr();
			}
		});
	}

	/**
	 * Stops all four indicators and undoes the load-more increment, so pageNum 3 failing becomes 2
	 * and the next load-more asks for page 3 again; page 1 stays 1.
	 */
	private void stopLoadingOnError() {
		centrList.stopRefresh();
		centrList.stopLoadMore();
		disCentrList.stopRefresh();
		disCentrList.stopLoadMore();
		if (pageNum > 1) {
			pageNum--;
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.add_order:
				Intent it = new Intent(FMAllRented2Activity.this, FMPullDownPopWindow.class);
				it.putExtra("from", "add_order");
				// The label has the form "N月", so length 2 means a one-digit month: "3月" sends "3"
				// and "12月" sends "12".
				if(addOrder.getText().length()==2){
					it.putExtra("month", addOrder.getText().toString().substring(0,1));
				}else {
					it.putExtra("month", addOrder.getText().toString().substring(0,2));
				}
				// onActivityResult dispatches on resultCode, not on these request codes, so the
				// picker must return 0, 2 or 3 as its result code.
				startActivityForResult(it, 0);
				break;
			case R.id.mage_area:
				resetColor();
				list1=new ArrayList<String>();
				resetColor();
				mageArea.setTextColor(getResources().getColor(R.color.blue));
				mageArea.setCompoundDrawables(null, null, drawableRightUp, null);
				// The popup width is measured when the click happens, after layout, so v1 has a
				// real width.
				width = v1.getWidth();
				initData1();
				break;
			case R.id.mage_gongyu:
				resetColor();
				mageGongyu.setTextColor(getResources().getColor(R.color.blue));
				mageGongyu.setCompoundDrawables(null, null, drawableRightUp, null);
				Intent itApartType = new Intent(FMAllRented2Activity.this,
						FMPullDownPopWindow.class);
				// If the label matches none of the three types, otherStyle keeps its previous
				// value.
				if ("全部".equals(mageGongyu.getText())) {
					otherStyle = 0;
				}
				if ("集中式".equals(mageGongyu.getText())) {
					otherStyle = 1;
				}
				if ("分散式".equals(mageGongyu.getText())) {
					otherStyle = 2;
				}
				itApartType.putExtra("type", "ApartType");
				itApartType.putExtra("typeIndex", otherStyle);
				startActivityForResult(itApartType, 2);

				break;
			case R.id.mage_project:
				resetColor();
				mageProject.setTextColor(getResources().getColor(R.color.blue));
				mageProject.setCompoundDrawables(null, null, drawableRightUp, null);
				// The project picker answers with result code 3 and the extras projectId and
				// projectName.
				Intent itPro = new Intent(FMAllRented2Activity.this, FMPullDownPopWindow.class);
				itPro.putExtra("type", "Pro");
				startActivityForResult(itPro, 3);
				break;

			default:
				break;
		}

	}

	/**
	 * Recreates both arrows and sets their bounds, which setCompoundDrawables needs in order to
	 * draw them, then returns all three filter labels to the unselected colour and down arrow.
	 */
	private void resetColor() {
		drawableRightUp = getResources().getDrawable(R.drawable.select_click_up);
		drawableRightUp.setBounds(0, 0, drawableRightUp.getMinimumWidth(),
				drawableRightUp.getMinimumHeight());
		drawableRightDownDefalt = getResources().getDrawable(R.drawable.select_normal_down);
		drawableRightDownDefalt.setBounds(0, 0,
				drawableRightDownDefalt.getMinimumWidth(),
				drawableRightDownDefalt.getMinimumHeight());

		mageArea.setTextColor(getResources().getColor(R.color.black2));
		mageGongyu.setTextColor(getResources().getColor(R.color.black2));
		mageProject.setTextColor(getResources().getColor(R.color.black2));
		mageArea.setCompoundDrawables(null, null, drawableRightDownDefalt,  null);
		mageGongyu.setCompoundDrawables(null, null, drawableRightDownDefalt,  null);
		mageProject.setCompoundDrawables(null, null, drawableRightDownDefalt,  null);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results without data, for example when the picker is closed without setting any, are
		// ignored; any result with data restarts paging at page 1.
		if (data != null) {
			pageNum = 1;
			switch (resultCode) {

				case 0:
					// The month defaults to the current one; Calendar.MONTH is zero-based, hence
					// the +1.
					monthstr = data.getIntExtra("result_month",Calendar.getInstance().get(Calendar.MONTH) + 1);
					addOrder.setText(monthstr + "月");
					String year = data.getStringExtra("result_year");
					int month = data.getIntExtra("result_month", Calendar.getInstance().get(Calendar.MONTH) + 1);
					Toast.makeText(this, year + "年" + month + "月", Toast.LENGTH_SHORT).
							show();
					//获得每月的开头与结束时间
					startDate = MyTimeUtils.getFirstDayOfMonth(Integer.valueOf(year), month - 1);
					endDate = MyTimeUtils.getLastDayOfMonth(Integer.valueOf(year), month);
					initData();
					break;
				case 2:
					// The picked type label is stored in preferences under gongyuType and shown on
					// the filter; initData then derives requestType from this label.
					apartTypeResult=data.getStringExtra("apartTypeResult");
					typeIndex = data.getIntExtra("typeIndex", 0);
					requestType=typeIndex;
					PrefUtils.putString("gongyuType", apartTypeResult);
					mageGongyu.setText(apartTypeResult);//刷新
					initData();
					Toast.makeText(this,apartTypeResult,Toast.LENGTH_SHORT).show();
					break;
				case 3:
					// A missing projectId reads as 0, which initData treats as no project filter.
					projectId =data.getIntExtra("projectId",0);
					projectName=data.getStringExtra("projectName");
					mageProject.setText(projectName);//刷新
					initData();
					break;
				default:
					break;
			}
		}
	}






	@Override
	public void onRefresh() {
		// A zero delay still posts the work to the main thread's queue, so it runs after the
		// current pull gesture callback returns.
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				SimpleDateFormat df = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
				RefreshTime.setRefreshTime(getApplicationContext(), df.format(new Date()));
				// Pull-to-refresh records the refresh time as MM-dd HH:mm and restarts at page 1.
				pageNum = 1;
				onLoad();
			}
		}, 0);
	}

	@Override
	public void onLoadMore() {
		mHandler.postDelayed(new Runnable(){
			@Override
			public void run(){
				// Load-more requests the next page; stopLoadingOnError undoes this increment if
				// the request fails.
				pageNum++;
				onLoad();
			}
		},0);
	}
	/**
	 * Shows the stored refresh time on both lists before fetching.
	 */
	private void onLoad() {
		centrList.setRefreshTime(RefreshTime.getRefreshTime(getApplicationContext()));
		disCentrList.setRefreshTime(RefreshTime.getRefreshTime(getApplicationContext()));
		initData();
	}

	/**
	 * Loads the province list for the first region popup; an empty list shows a toast and resets
	 * the arrows instead of opening the popup.
	 */
	private void initData1() {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("tag", PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItmAi6kBCKcieByjepaaUjW4ovBCtJEduA2nPXRwzjIqXgS2/O/lgWGT2judmP0AzFEWWR5/cQIauCCI1pORy6DkF/CsX9+Xe1MwLHvXr+ZMGZtjCrB8zv9584m8S7z7SOfdKaVimEydkl+ZPsXl+eZysY5E2Nr3YUD1K7Sa516hVdcvXG+D63lqZyN9qXcBU2NnbFE0MLcyEgDMBxbJ47l3NpQkGZCRTSa80mLKerwemQRZXb+QsT+GUKK948Hz6+OUutqeWvbXxsgSGM2ZcGFf+khPrCcO+sGahlPXrbYDlw=="));
		Call<ResultBean<List<ProvincesBean>>> call = RestClient.getClient().getprovincesInfo(params);
		call.enqueue(new Callback<ResultBean<List<ProvincesBean>>>() {
			@Override
			public void onResponse(Response<ResultBean<List<ProvincesBean>>> response, Retrofit retrofit) {
				if (response.isSuccess()) {
					if (response.body().getApiResult().isSuccess()) {
						dataList = response.body().getData();
						if (dataList == null || dataList.size() == 0) {
							Toast.makeText(FMAllRented2Activity.this, "该账号没有项目，请添加项目", Toast.LENGTH_SHORT).show();
							resetColor();
						} else {
							showPopWindow1(v1, mageArea, dataList);
						}
					} else {
						Toast.makeText(FMAllRented2Activity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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
	 * First region popup: row 0 is the "all" entry and selects every region at once, while any
	 * other row fetches that province's children through initData2.
	 */
	public void showPopWindow1(View v, TextView tv, final List<ProvincesBean> dataList) {
		View myView = getLayoutInflater().inflate(R.layout.pop, null);
		pw1 = new PopupWindow(myView, width, LayoutParams.WRAP_CONTENT, true);
		pw1.setOutsideTouchable(true);
		pw1.setBackgroundDrawable(new BitmapDrawable());
		pw1.setFocusable(true);
		pw1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		pw1.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		pw1.showAsDropDown(v);
		final ListView lv = (ListView) myView.findViewById(R.id.lv_pop);
		lv.setBackgroundResource(R.drawable.msg_normal);
		adapter1 = new PopWindowAdapter(dataList, this);
		adapter1.notifyDataSetChanged();
		lv.setAdapter(adapter1);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View view, int position,
									long id) {
				view.setSelected(true);
				if (position == 0) {
					all = dataList.get(position).getName();//全部
					mageArea.setText(all);
					resetColor();
					// setNull, then setDataForBean, which resets pageNum to 1 and re-reads
					// AreaBean.getInstance, so the field set on the next line goes into the
					// instance that initData reads.
					AreaBean.setNull();
					setDataForBean();
					areaBean.setAll(all);
					pw1.dismiss();
					initData();
				} else {
					privicesCode = dataList.get(position).getCode();
					privcesName = dataList.get(position).getName();
					// The province code is sent under the key cityCode.
					initData2(privicesCode,position);
				}
			}
		});
	}

	/**
	 * Fetches the children of the chosen province; a null list selects the province directly,
	 * otherwise the second popup opens with the returned list.
	 */
	private void initData2(String code, final int position) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("tag", PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItmAi6kBCKcieByjepaaUjW4ovBCtJEduA2nPXRwzjIqXgS2/O/lgWGT2judmP0AzFEWWR5/cQIauCCI1pORy6DkF/CsX9+Xe1MwLHvXr+ZMGZtjCrB8zv9584m8S7z7SOfdKaVimEydkl+ZPsXl+eZysY5E2Nr3YUD1K7Sa516hVdcvXG+D63lqZyN9qXcBU2NnbFE0MLcyEgDMBxbJ47l3NpQkGZCRTSa80mLKerwemQRZXb+QsT+GUKK948Hz6+OUutqeWvbXxsgSGM2ZcGFf+khPrCcO+sGahlPXrbYDlw=="));
		params.put("cityCode", code);

		Call<ResultBean<List<ChildBeforeInfoBean>>> call = RestClient.getClient().getAreaInfo(params);
		call.enqueue(new Callback<ResultBean<List<ChildBeforeInfoBean>>>() {
			@Override
			public void onResponse(Response<ResultBean<List<ChildBeforeInfoBean>>> response, Retrofit retrofit) {
				if (response.isSuccess()) {
					if (response.body().getApiResult().isSuccess()) {
						dataAll = response.body().getData();
						if (dataAll == null) {
							pw1.dismiss();
							resetColor();
							AreaBean.setNull();
							setDataForBean();
							// position indexes dataList, the province list loaded by initData1.
							areaBean.setPriviceCode(dataList.get(position).getCode());
							areaBean.setPriviceName(dataList.get(position).getName());
							mageArea.setText(dataList.get(position).getName());
							initData();
						} else {
							showPopWindow2(v2, mageArea, dataAll, position);
						}
					} else {
						Toast.makeText(FMAllRented2Activity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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
	 * Second region popup: row 0 selects the province itself, and any other row opens the third
	 * popup with that city's nested list, without a network call.
	 */
	public void showPopWindow2(View v, final TextView tv, final List<ChildBeforeInfoBean> dataAll, final int position1) {
		View myView = getLayoutInflater().inflate(R.layout.pop, null);
		pw2 = new PopupWindow(myView, width, LayoutParams.WRAP_CONTENT, true);
		pw2.setOutsideTouchable(true);
		pw2.setBackgroundDrawable(new BitmapDrawable());
		pw2.setFocusable(false);
		pw2.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		pw2.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		pw2.showAsDropDown(v);
		final ListView lv = (ListView) myView.findViewById(R.id.lv_pop);
		lv.setBackgroundResource(R.drawable.msg_normal);
		lv.setAdapter(new PopWindowAdapter2(dataAll, this));
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View view, int position, long id) {
				view.setSelected(true);
				if (position == 0) {
					// 本省
					tv.setText(dataList.get(position1).getName());
					pw2.dismiss();
					pw1.dismiss();
					resetColor();
					AreaBean.setNull();
					setDataForBean();
					areaBean.setPriviceCode(dataList.get(position1).getCode());
					areaBean.setPriviceName(dataList.get(position1).getName());
					// 刷新请求
					initData();
				} else {
					// 市
					subList = dataAll.get(position).getSubList();
					cityCode = dataAll.get(position).getCode();
					cityName = dataAll.get(position).getName();
					showPopWindow3(v3, mageArea, subList, position);
				}
			}
		});
	}

	/**
	 * Third region popup: row 0 selects the city from the second popup, and any other row opens
	 * the fourth popup with that district's nested list.
	 */
	public void showPopWindow3(View v, final TextView tv, final List<ChildBeforeInfoBean.SubListBean> subList, final int position2) {
		View myView = getLayoutInflater().inflate(R.layout.pop, null);
		pw3 = new PopupWindow(myView, width, LayoutParams.WRAP_CONTENT, true);
		pw3.setOutsideTouchable(true);
		pw3.setBackgroundDrawable(new BitmapDrawable());
		pw3.setFocusable(false);
		pw3.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		pw3.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		pw3.showAsDropDown(v);
		final ListView lv = (ListView) myView.findViewById(R.id.lv_pop);
		lv.setBackgroundResource(R.drawable.msg_normal);
		lv.setAdapter(new PopWindowAdapter3(subList, this));
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View view, int position, long id) {
				view.setSelected(true);
				if (position == 0) {
					mageArea.setText(dataAll.get(position2).getName());
					pw3.dismiss();
					pw2.dismiss();
					pw1.dismiss();
					// 刷新请求
					resetColor();
					AreaBean.setNull();
					setDataForBean();
					areaBean.setCityCode(dataAll.get(position2).getCode());
					areaBean.setCityName(dataAll.get(position2).getName());
					initData();
				} else {
					// 区
					subList1 = subList.get(position).getSubList1();
					disCode = subList.get(position).getCode();
					disyName = subList.get(position).getName();
					showPopWindow4(v4, mageArea, subList1, position);
				}
			}
		});
	}

	/**
	 * Fourth region popup: row 0 selects the district from the third popup, and any other row
	 * selects that area; both paths then close all four popups, reset the arrows and reload.
	 */
	public void showPopWindow4(View v, final TextView tv, final List<ChildBeforeInfoBean.SubListBean.SubListBean1> subList1, final int position3) {
		View myView = getLayoutInflater().inflate(R.layout.pop, null);
		pw4 = new PopupWindow(myView, width, LayoutParams.WRAP_CONTENT, true);
		pw4.setOutsideTouchable(true);
		pw4.setBackgroundDrawable(new BitmapDrawable());
		pw4.setFocusable(false);
		pw4.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		pw4.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		pw4.showAsDropDown(v);
		final ListView lv = (ListView) myView.findViewById(R.id.lv_pop);
		lv.setBackgroundResource(R.drawable.msg_normal);
		lv.setAdapter(new PopWindowAdapter4(subList1, this));
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View view, int position, long id) {
				view.setSelected(true);
				if (position == 0) {
					AreaBean.setNull();
					setDataForBean();
					// position3 is the district row picked in the third popup.
					mageArea.setText(subList.get(position3).getName());
					areaBean.setDisName(subList.get(position3).getName());
					areaBean.setDisCode(subList.get(position3).getCode());
				} else {
					tv.setText(subList1.get(position).getName());
					areaCode = subList1.get(position).getCode();
					areaName = subList1.get(position).getName();
					AreaBean.setNull();
					setDataForBean();
					areaBean.setAreaCode(subList1.get(position).getCode());
					areaBean.setAreaName(subList1.get(position).getName());
				}
				pw4.dismiss();
				pw3.dismiss();
				pw2.dismiss();
				pw1.dismiss();
				resetColor();
				initData();

			}
		});
	}

	/**
	 * Resets paging to page 1 and points areaBean at whatever AreaBean.getInstance returns after
	 * setNull; each region pick calls it before writing the new level.
	 */
	private void setDataForBean() {
		pageNum = 1;
		if (areaBean != null) {
			areaBean = null;
		}
		areaBean = AreaBean.getInstance();
	}
}
