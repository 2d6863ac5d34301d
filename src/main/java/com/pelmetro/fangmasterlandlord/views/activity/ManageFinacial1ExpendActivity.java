/*
 * Shows expense records for a date range and lets the user narrow them by month, area, apartment
 * type, project and expense sort. Each filter path ends in refresh(), which sends the current
 * filters to getManageExpendInfo, fills the list behind FMManageExpendAdapter and writes the
 * returned total to tvSumExpend. The area filter lives in the AreaBean singleton: up to four
 * chained popups (province, city, district, area) fill it, restText() and refresh() read it, and
 * onDestroy clears it. Month, apartment type and project are picked in FMPullDownPopWindow and
 * come back through onActivityResult, keyed by result code.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.AreaBean;
import com.pelmetro.fangmasterlandlord.utils.DBManger;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.pulltoRefresh.PullToRefreshView;
import com.pelmetro.fangmasterlandlord.views.adapter.FMManageExpendAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.PopAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.PopWindowAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.PopWindowAdapter2;
import com.pelmetro.fangmasterlandlord.views.adapter.PopWindowAdapter3;
import com.pelmetro.fangmasterlandlord.views.adapter.PopWindowAdapter4;
import com.pelmetro.library.bean.ChildBeforeInfoBean;
import com.pelmetro.library.bean.DeviceBean;
import com.pelmetro.library.bean.FMManageExpendBean;
import com.pelmetro.library.bean.FMManagefincalBean;
import com.pelmetro.library.bean.ProvincesBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * The pull-to-refresh callbacks reset or advance pageNum and then call refresh(). Clicks on the
 * filter rows arrive in onClick.
 */
public class ManageFinacial1ExpendActivity extends BaseActivity implements
		PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {
	@Bind(R.id.back)
	TextView back;
	@Bind(R.id.add_order)
	TextView addOrder;
	@Bind(R.id.tittle)
	TextView tittle;
	@Bind(R.id.tv_area)
	TextView tvArea;
	@Bind(R.id.tv_apart_type)
	TextView tvApartType;
	@Bind(R.id.tv_project)
	TextView tvProject;
	@Bind(R.id.tv_expend_sort)
	TextView tvExpendSort;
	@Bind(R.id.v1)
	View v1;
	@Bind(R.id.v2)
	View v2;
	@Bind(R.id.v3)
	View v3;
	@Bind(R.id.v4)
	View v4;
	@Bind(R.id.ll_top)
	LinearLayout llTop;
	@Bind(R.id.rl_area)
	RelativeLayout rlArea;
	@Bind(R.id.ex_list)
	ListView exList;
	@Bind(R.id.tv_sumExpend)
	TextView tvSumExpend;
	@Bind(R.id.rl_apart_type)
	RelativeLayout rlApartType;
	@Bind(R.id.rl_project)
	RelativeLayout rlProject;
	@Bind(R.id.rl_expend_sort)
	RelativeLayout rlExpendSort;
	@Bind(R.id.main_pull_refresh_view)
	PullToRefreshView mPullToRefreshView;
	FMManageExpendAdapter adapter;
	/**
	 * These are the arrow icons for the filter labels: up marks the row being picked, and down is
	 * the idle state. resetColor loads both again and sets their bounds, which
	 * setCompoundDrawables needs in order to draw them.
	 */
	Drawable drawableRightUp;
	Drawable drawableRightDownDefalt;

	/**
	 * This is the month number shown in addOrder with the 月 suffix. A bundle without monthstr
	 * yields 0, which leaves addOrder's text unchanged.
	 */
	private int monthstr;
	/**
	 * The project filter comes from the caller or the project picker. It is sent only when
	 * requestType is 1 and projectName is non-empty.
	 */
	private int projectId;
	private String projectName;
	DBManger dbManger;
	private List<ProvincesBean> dataList;
	/**
	 * privicesCode through areaCode hold the codes last picked in the area popups. A pick at one
	 * level nulls the levels below it. These codes go only to the project picker; refresh() reads
	 * AreaBean instead.
	 */
	private String privicesCode;
	private String cityCode;
	private String disCode;
	private String areaCode;
	private String cityName;
	private String disyName;
	private String areaName;
	private String privcesName;
	private List<ChildBeforeInfoBean> dataAll;
	private List<ChildBeforeInfoBean.SubListBean> subList;
	private List<ChildBeforeInfoBean.SubListBean.SubListBean1> subList1;
	/**
	 * Holds the name of row 0 of the province list, stored in AreaBean through setAll.
	 */
	private String all;
	/**
	 * Sent unchanged as the type parameter on every refresh.
	 */
	private int type = 1;
	/**
	 * The date range sent with each request. restText builds it as yyyy-MM-dd strings, and the
	 * month picker's result replaces both values.
	 */
	private String startDate;
	private String endDate;
	/**
	 * Holds llTop's width, measured on each sort-row click and used as the sort popup's width.
	 */
	private int allwidth;
	/**
	 * Width of v1 for the area popups, measured again each time the first area popup opens.
	 */
	private int width;

	/**
	 * Stays false until the first onResume, so that resume does not refresh; every later resume
	 * does.
	 */
	private boolean flag = false;
	private String sort;
	private Calendar calendar;
	/**
	 * The expense sort options. refresh() maps the label text in tvExpendSort back to
	 * rentOrEarnest, so renaming an entry here changes what is sent.
	 */
	private List<String> list44;
	private PopWindowAdapter adapter1;
	/**
	 * Holds the rows behind FMManageExpendAdapter. The list is handed over once in initView;
	 * afterwards it is only changed in place with clear and addAll, followed by
	 * notifyDataSetChanged.
	 */
	List<FMManageExpendBean.ResultMapBean.ResultListBean> list;
	/**
	 * Set to 1 on first load and after a header refresh; each footer refresh adds 1. The response
	 * replaces the rows on page 1 and appends them otherwise.
	 */
	private int pageNum = 1;
	/**
	 * The apartment type filter, 0, 1 or 2, taken from the caller's extra or the apartment-type
	 * picker's index. onResume disables the project row for 0 and 2, and refresh() adds projectId
	 * only for 1.
	 */
	private int requestType;
	// 1.为刷新类型 2.为上拉加载类型
	private int isrefreshingType;
	private Calendar calendard;
	private SimpleDateFormat dateFormat;
	private AreaBean areaBean;
	private FMManagefincalBean.CenInfoBean cenInfo;
	private FMManagefincalBean.DisInfoBean disInfo;
	private double cenInMoney;// 集中收入
	private double cenEarnest;// 集中退定金
	private double cenRent;// 集中退租金
	private double cenDepositMoney;
	private double disDepositMoney;
	/**
	 * restData shows cenOutMoney + disOutMoney as the total until a refresh response overwrites
	 * tvSumExpend with sumMoney.
	 */
	private double cenOutMoney;// 集中支出
	private double disOutMoney;// 分散支出
	private String apartTypeResult;
	int location = 1;
	/**
	 * pw1 also holds the sort popup from showPopWindow, so onDestroy dismisses whichever of the
	 * two opened last. pw2 to pw4 are the deeper area levels.
	 */
	private PopupWindow pw1;
	private PopupWindow pw2;
	private PopupWindow pw3;
	private PopupWindow pw4;
	/**
	 * The index last returned by the apartment-type picker, sent back to it as typeIndex; it also
	 * becomes requestType.
	 */
	private int typeIndex;
	private double disInMoney;
	private double disEarnest;
	private double disRent;
	/**
	 * Resets every label to the idle look, then refreshes unless this is the first resume. For
	 * requestType 0 or 2 the project row is disabled and greyed. Re-enabling it for 1 relies on
	 * resetColor having already restored its colour.
	 */
	@Override
	public void onResume() {
		super.onResume();

		resetColor();
		if (flag) {
			refresh();
		} else {
			flag = true;
		}
		if(requestType ==0 ||requestType==2){
			tvProject.setTextColor(getResources().getColor(R.color.black5));
			rlProject.setEnabled(false);
		}else {
			rlProject.setEnabled(true);
					
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	protected void setContent() {
		setContentView(R.layout.avtivity_manage_financial_expend);
	}

	/**
	 * Wires the pull-to-refresh listeners and the filter rows' clicks, fills the sort options and
	 * attaches the empty row list to exList. The arrow drawables get bounds here so later
	 * setCompoundDrawables calls can draw them.
	 */
	@Override
	protected void initView() {
		FontUtil.markAsIconContainer(back, this);
		tittle.setText("支出");
		mPullToRefreshView.setOnHeaderRefreshListener(this);// 下拉刷新监听
		mPullToRefreshView.setOnFooterRefreshListener(this);// 加载更多
		// 关闭"加载更多"功能
		mPullToRefreshView.setEnablePullLoadMoreDataStatus(false);
		drawableRightUp = getResources().getDrawable(R.drawable.select_click_up);
		drawableRightUp.setBounds(0, 0, drawableRightUp.getMinimumWidth(), drawableRightUp.getMinimumHeight());
		drawableRightDownDefalt = getResources().getDrawable(R.drawable.select_normal_down);
		drawableRightDownDefalt.setBounds(0, 0, drawableRightDownDefalt.getMinimumWidth(), drawableRightDownDefalt.getMinimumHeight());
		addOrder.setVisibility(View.VISIBLE);
		drawableRightUp = getResources().getDrawable(R.drawable.select_click_up);
		drawableRightUp.setBounds(0, 0, drawableRightUp.getMinimumWidth(), drawableRightUp.getMinimumHeight());
		drawableRightDownDefalt = getResources().getDrawable(R.drawable.select_normal_down);
		drawableRightDownDefalt.setBounds(0, 0, drawableRightDownDefalt.getMinimumWidth(), drawableRightDownDefalt.getMinimumHeight());
		addOrder.setOnClickListener(this);
		rlArea.setOnClickListener(this);
		rlApartType.setOnClickListener(this);
		rlProject.setOnClickListener(this);
		rlExpendSort.setOnClickListener(this);
		list44 = new ArrayList<String>();
		list44.add("全部");
		list44.add("取消合同回退款");
		list44.add("退还定金");
		list = new ArrayList<FMManageExpendBean.ResultMapBean.ResultListBean>();
		if (list == null || list.size() == 0) {
			list = new ArrayList<FMManageExpendBean.ResultMapBean.ResultListBean>();
		}
		adapter = new FMManageExpendAdapter(list, this);
		exList.setAdapter(adapter);
	}

	/**
	 * Points areaBean at AreaBean.getInstance(). The popup handlers call it after clearing the
	 * selection, so they refill the shared instance that restText and refresh read.
	 */
	private void setDataForBean() {
		if (areaBean != null) {
			areaBean = null;
		}
		areaBean = AreaBean.getInstance();
	}

	/**
	 * Sets the date range, month label, area label, apartment type and project from the caller's
	 * extras, then shows the placeholder total. With no extras at all it uses the current month,
	 * and only the area label is set, from AreaBean.
	 */
	private void restText() {
		// 接受前一页跳转过来传递的数据
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {

			startDate = bundle.getString("startDate");
			endDate = bundle.getString("endDate");
			monthstr = bundle.getInt("monthstr");
			// getInt returns 0 when monthstr is absent, so 0 means the caller gave no month.
			if (monthstr != 0) {
				addOrder.setText(monthstr + "月");
				addOrder.setTextColor(getResources().getColor(
						R.color.blue));
			}
		} else {

			Calendar calendar = Calendar.getInstance();
			monthstr = calendar.get(Calendar.MONTH) + 1;
			addOrder.setText(monthstr + "月");
			addOrder.setTextColor(getResources().getColor(
					R.color.blue));
			// This builds the current month's range: startDate is day 1 of this month and endDate
			// is day 1 of the next month, both as yyyy-MM-dd. Calendar.add rolls a December start
			// into January of the next year.
			dateFormat = new SimpleDateFormat("yyyy-MM-dd");
			calendar = Calendar.getInstance();
			calendar.set(Calendar.DAY_OF_MONTH, 1);
			calendar.getTime();

			calendard = Calendar.getInstance();
			calendard.add(Calendar.MONTH, 1);
			calendard.set(Calendar.DAY_OF_MONTH, 1);
			startDate = dateFormat.format(calendar.getTime());
			endDate = dateFormat.format(calendard.getTime());

		}
		Drawable drawable = getResources().getDrawable(R.drawable.month_right);
		drawable.setBounds(0, 0, drawable.getMinimumWidth(),
				drawable.getMinimumHeight());
		addOrder.setCompoundDrawables(null, null, drawable, null);
		// The label shows the most specific level that is set: area, then district, city,
		// province, and last the all-row name. If every level is empty, tvArea keeps its layout
		// text.
		areaBean = AreaBean.getInstance();
		if (TextUtils.isEmpty(areaBean.getAreaName())) {
			if (TextUtils.isEmpty(areaBean.getDisName())) {
				if (TextUtils.isEmpty(areaBean.getCityName())) {
					if (TextUtils.isEmpty(areaBean.getPriviceName())) {
						if (!TextUtils.isEmpty(areaBean.getAll())) {
							tvArea.setText(areaBean.getAll());

						}
					}

					else {
						tvArea.setText(areaBean.getPriviceName());

					}
				} else {
					tvArea.setText(areaBean.getCityName());

				}
			} else {
				tvArea.setText(areaBean.getDisName());

			}
		} else {
			tvArea.setText(areaBean.getAreaName());

		}
		if (bundle != null) {
			FMManagefincalBean.CenInfoBean cenInfo = (FMManagefincalBean.CenInfoBean) bundle
					.getSerializable("cenInfo");
			FMManagefincalBean.DisInfoBean disInfo = (FMManagefincalBean.DisInfoBean) bundle
					.getSerializable("disInfo");
			if (requestType == -1) {

			} else {

				// Labels the apartment type and copies the matching summary sums: 0 keeps both
				// concentrated and distributed sums, 1 only concentrated, 2 only distributed. The
				// extra also sets the requestType field.
				requestType = bundle.getInt("requestType");
				if (bundle.getInt("requestType") == 0) {

					tvApartType.setText("全部");
					if (cenInfo != null) {
						cenInMoney = cenInfo.getSumInMoney();
						cenEarnest = cenInfo.getSumEarnest();
						cenRent = cenInfo.getSumRent();
					}
					if (disInfo != null) {
						disInMoney = disInfo.getSumInMoney();
						disEarnest = disInfo.getSumEarnest();
						disRent = disInfo.getSumRent();
					}

				}
				if (bundle.getInt("requestType") == 1) {
					tvApartType.setText("集中式");
					if (cenInfo != null) {
						cenInMoney = cenInfo.getSumInMoney();
						cenEarnest = cenInfo.getSumEarnest();
						cenRent = cenInfo.getSumRent();
					}

				}

				if (bundle.getInt("requestType") == 2) {
					tvApartType.setText("分散式");

					if (disInfo != null) {
						disInMoney = disInfo.getSumInMoney();
						disEarnest = disInfo.getSumEarnest();
						disRent = disInfo.getSumRent();
					}

				}
			}
			// Sets the label and the projectName and projectId fields, so refresh() filters by this
			// project.
			if (bundle.getString("projectName") != null) {
				projectName = bundle.getString("projectName");
				projectId = bundle.getInt("projectId");

				tvProject.setText(bundle.getString("projectName"));

			}
		}

		restData();
	}

	/**
	 * String concatenation of two doubles gives a form such as 0.0, which stays until a refresh
	 * response replaces it.
	 */
	private void restData() {

		tvSumExpend.setText((cenOutMoney + disOutMoney) + "");

		
	}

	/**
	 * Dismisses any popup still showing before the activity's window goes away. It then clears the
	 * shared AreaBean, so the next opening of this screen starts with no area filter.
	 */
	@Override
	protected void onDestroy() {
		if (pw4 != null) pw4.dismiss();
		if (pw3 != null) pw3.dismiss();
		if (pw2 != null) pw2.dismiss();
		if (pw1 != null) pw1.dismiss();
		super.onDestroy();
		AreaBean.setNull();
	}

	/**
	 * dbManger is used only by querProvice.
	 */
	@Override
	protected void initAct() {
		dbManger = DBManger.getInstance(getApplicationContext());
	}

	/**
	 * restText runs first because it sets the dates, requestType and project that refresh() sends.
	 * initData1 then loads the provinces and opens the area popup as soon as they arrive.
	 */
	@Override
	protected void initNet() {
		restText();
		refresh();
		initData1();
	}

	/**
	 * Builds the request from the current filters and fetches one page of expense records. On an
	 * API success it replaces or appends rows according to pageNum, ends whichever pull indicator
	 * isrefreshingType names, and shows sumMoney as the total. On an API or HTTP failure it ends
	 * only a header pull and reports the error.
	 */
	private void refresh() {
		// params is a copy of DeviceBean.para, so keys put below do not stay in that shared
		// map for later requests; initData2 builds its own HashMap as well.
		Map<String, Object> params = new HashMap<String, Object>(DeviceBean.para);

		// The sort label decides rentOrEarnest. For example, 退还定金 gives 2 and 取消合同回退款 gives 1; 全部
		// or any other text, such as the layout's initial label, gives 3.
		String sorts = tvExpendSort.getText().toString().trim();
		params.put("requestType", requestType);
		params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItmAi6kBCKcieByjepaaUjW4ovBCtJEduA2nPXRwzjIqXgS2/O/lgWGT2judmP0AzFEWWR5/cQIauCCI1pORy6DkF/CsX9+Xe1MwLHvXr+ZMGZtjCrB8zv9584m8S7z7SOfdKaVimEydkl+ZPsXl+eZysY5E2Nr3YUD1K7Sa516hVdcvXG+D63lqZyN9qXcBU2NnbFE0MLcyEgDMBxbJ47l3NpQkGZCRTSa80mLKerwemQRZXb+QsT+GUKK948Hz6+OUutqeWvbXxsgSGM2ZcGFf+khPrCcO+sGahlPXrbYDlw=="));
		params.put("startDate", startDate);
		params.put("endDate", endDate);
		params.put("type", type);
		if ("全部".equals(sorts)) {
			params.put("rentOrEarnest", 3);
		} else if ("取消合同回退款".equals(sorts)) {
			params.put("rentOrEarnest", 1);
		} else if ("退还定金".equals(sorts)) {
			params.put("rentOrEarnest", 2);
		} else {
			params.put("rentOrEarnest", 3);
		}
		// Only the most specific area level goes into the request: with a city picked, just
		// cityName and cityCode are sent. When only the all-row name is set, or nothing is, no
		// area key is sent.
		areaBean = AreaBean.getInstance();
		if (TextUtils.isEmpty(areaBean.getAreaName())) {
			if (TextUtils.isEmpty(areaBean.getDisName())) {
				if (TextUtils.isEmpty(areaBean.getCityName())) {
					if (TextUtils.isEmpty(areaBean.getPriviceName())) {
						if (TextUtils.isEmpty(areaBean.getAll())) {

						}
					}

					else {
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
		// The project filter depends on requestType 1 and projectName being non-empty, not on
		// projectId; the id is sent widened to long.
		if(requestType==1&&!TextUtils.isEmpty(projectName)){
			params.put("projectId", (long)projectId);
							
		}
		
		Call<ResultBean<FMManageExpendBean>> call = RestClient.getClient()
				.getManageExpendInfo(params);
		call.enqueue(new Callback<ResultBean<FMManageExpendBean>>() {
			@Override
			public void onResponse(
					Response<ResultBean<FMManageExpendBean>> response,
					Retrofit retrofit) {
				if (response.isSuccess()) {
					if (response.body().getApiResult().isSuccess()) {
						List<FMManageExpendBean.ResultMapBean.ResultListBean> resultList = response
								.body().getData().getResultMap().getResultList();
						// sumMoney is an int, so the total is shown without decimals.
						int sumMoney = response.body().getData().getResultMap()
								.getSumMoney();
						if (resultList != null && resultList.size() > 0) {

							// Page 1 replaces the list and any later page appends. An empty or
							// null result clears the list on page 1.
							if (pageNum == 1) {
								list.clear();
								list.addAll(resultList);
								Log.i("Info", "--response.body().getData().getHousingList()-->"+resultList);

							} else {
								
								list.addAll(resultList);
							}
							adapter.notifyDataSetChanged();
							
							if (isrefreshingType == 1) {
								mPullToRefreshView.onHeaderRefreshComplete();
							} else if (isrefreshingType == 2) {
								mPullToRefreshView.onFooterRefreshComplete();
							}
							if (list != null&& list.size() == 0) {
								mPullToRefreshView.setVisibility(View.GONE);
							}else{
								mPullToRefreshView.setVisibility(View.VISIBLE);

							}
						}else{
							// An empty later page leaves the existing rows in place.
							if (pageNum == 1) {
								list.clear();
								adapter.notifyDataSetChanged();
							}
							if (isrefreshingType == 1) {
								mPullToRefreshView.onHeaderRefreshComplete();
							} else if (isrefreshingType == 2) {
								mPullToRefreshView.onFooterRefreshComplete();
							}
						}

						// The total is written whether or not any rows came back.
						tvSumExpend.setText(sumMoney+"");
					} else {
						if (isrefreshingType == 1) {
							mPullToRefreshView.onHeaderRefreshComplete();
						}
						// On an API-level error the server's message is shown as a toast.
						Toast.makeText(	
								ManageFinacial1ExpendActivity.this,
								response.body().getApiResult().getMessage(),
								Toast.LENGTH_SHORT).show();
					}
				} else {
					if (isrefreshingType == 1) {
						mPullToRefreshView.onHeaderRefreshComplete();
					}
					// On an HTTP error, showNetErr reports the failure.
					showNetErr();
					Log.e("info", "解析错了====");
				}
			}

			@Override
			public void onFailure(Throwable t) {
				if (isrefreshingType == 1) {
					mPullToRefreshView.onHeaderRefreshComplete();
				}
				showNetErr();
				Log.e("info", "请求错了====");
			}
		});
	}

	/**
	 * Saves each province through dbManger in list order; an empty list saves nothing.
	 */
	private void querProvice(List<ProvincesBean> dataList) {
		for (int i = 0; i < dataList.size(); i++) {
			dbManger.saveProvince(dataList.get(i));
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		// Highlights the project row and opens the picker with request code 3. onActivityResult
		// reads the pick under result code 3.
		case R.id.rl_project:
			resetColor();
			tvProject.setTextColor(getResources().getColor(R.color.blue));
			tvProject.setCompoundDrawables(null, null, drawableRightUp, null);
			// Passes the codes last picked in any area popup; levels below the last pick are passed
			// as null.
			Intent itPro = new Intent(this, FMPullDownPopWindow.class);
			itPro.putExtra("type", "Pro");
			Bundle bundle= new Bundle();
			bundle.putString("codeProvince", privicesCode);
			bundle.putString("codeCity", cityCode);
			bundle.putString("codeDistrict", disCode);
			bundle.putString("codeArea", areaCode);
			itPro.putExtra("bundle", bundle);
			startActivityForResult(itPro, 3);

			break;
		// The month digits are cut from the label: 3月 has length 2 and gives 3, while 12月 has
		// length 3 and gives 12.
		case R.id.add_order:

			Intent it = new Intent(this, FMPullDownPopWindow.class);
			it.putExtra("from", "add_order");
			if (addOrder.getText().length() == 2) {
				it.putExtra("month", addOrder.getText().toString().substring(0, 1));
			}else{
				it.putExtra("month", addOrder.getText().toString().substring(0, 2));
			}
			startActivityForResult(it, 0);

			break;
		// Each tap fetches the province list again; the popup opens only when that request
		// succeeds with a non-empty list.
		case R.id.rl_area:
			resetColor();
			tvArea.setTextColor(getResources().getColor(R.color.blue));
			tvArea.setCompoundDrawables(null, null, drawableRightUp, null);
			width = v1.getWidth();
			initData1();

			break;
		// Opens the apartment-type picker with typeIndex preselected; the pick comes back under
		// result code 2.
		case R.id.rl_apart_type:
			resetColor();
			tvApartType.setTextColor(getResources().getColor(R.color.blue));
			tvApartType.setCompoundDrawables(null, null, drawableRightUp, null);
			Intent itApartType = new Intent(this, FMPullDownPopWindow.class);
			itApartType.putExtra("type", "ApartType");
			itApartType.putExtra("typeIndex", typeIndex);
			startActivityForResult(itApartType, 2);
			break;
		// The sort popup is as wide as llTop and hangs below it.
		case R.id.rl_expend_sort:
			allwidth = llTop.getWidth();
			showPopWindow(llTop, tvExpendSort, list44);
			break;
		default:
			break;
		}

	}

	/**
	 * Requests the province list and, on a non-empty reply, opens the first area popup under v1.
	 * params is DeviceBean.para itself, so the tag put here stays in that shared map.
	 */
	private void initData1() {
		// 入参
		Map<String, Object> params = DeviceBean.para;
		params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItmAi6kBCKcieByjepaaUjW4ovBCtJEduA2nPXRwzjIqXgS2/O/lgWGT2judmP0AzFEWWR5/cQIauCCI1pORy6DkF/CsX9+Xe1MwLHvXr+ZMGZtjCrB8zv9584m8S7z7SOfdKaVimEydkl+ZPsXl+eZysY5E2Nr3YUD1K7Sa516hVdcvXG+D63lqZyN9qXcBU2NnbFE0MLcyEgDMBxbJ47l3NpQkGZCRTSa80mLKerwemQRZXb+QsT+GUKK948Hz6+OUutqeWvbXxsgSGM2ZcGFf+khPrCcO+sGahlPXrbYDlw=="));
		// Call 一个请求的模型,内部定义了异步的方法
		Call<ResultBean<List<ProvincesBean>>> call = RestClient.getClient()
				.getprovincesInfo(params);
		call.enqueue(new Callback<ResultBean<List<ProvincesBean>>>() {
			@Override
			public void onResponse(
					Response<ResultBean<List<ProvincesBean>>> response,
					Retrofit retrofit) {
				if (response.isSuccess()) {
					if (response.body().getApiResult().isSuccess()) {
						dataList = response.body().getData();
						// An empty or null list ends the pick: the message is shown as a toast and
						// the labels go back to the idle look.
						if (dataList != null && dataList.size() != 0) {
							showPopWindow1(v1, tvArea, dataList);
						} else {
							Toast.makeText(ManageFinacial1ExpendActivity.this, "该账号没有项目，请添加项目", Toast.LENGTH_SHORT).show();	
							resetColor();
						}

					} else {

						Toast.makeText(
								ManageFinacial1ExpendActivity.this,
								response.body().getApiResult().getMessage(),
								Toast.LENGTH_SHORT).show();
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
	 * This is the first area popup. Row 0 commits the all selection at once. Any other row only
	 * records the province and asks initData2 for its cities, so AreaBean is not touched until a
	 * level with no children, or a row 0 further down, is chosen.
	 */
	public void showPopWindow1(View view, final TextView textView,
			final List<ProvincesBean> dataList) {
		View myView = getLayoutInflater().inflate(R.layout.pop, null);
		// Width is v1's width, measured here so the popup shown on first load is not 0 wide.
		width = v1.getWidth();
		pw1 = new PopupWindow(myView, width, WindowManager.LayoutParams.WRAP_CONTENT, true);
		pw1.setOutsideTouchable(true);
		// A background drawable is what lets setOutsideTouchable dismiss the popup on an outside
		// tap on older Android releases.
		pw1.setBackgroundDrawable(new BitmapDrawable());
		pw1.setFocusable(true);
		pw1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		pw1.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		pw1.showAsDropDown(view);
		ListView lv = (ListView) myView.findViewById(R.id.lv_pop);
		lv.setBackgroundResource(R.drawable.msg_normal);
		adapter1 = new PopWindowAdapter(dataList, this);
		adapter1.notifyDataSetChanged();
		lv.setAdapter(adapter1);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(android.widget.AdapterView<?> parent,
					View view, int position, long id) {
				view.setSelected(true);
				// Row 0 is the "all" entry. Its name is stored with setAll, and the list is
				// reloaded.
				if(position==0){
					all =dataList.get(position).getName();
					
					tvArea.setText(all);
					resetColor();
					// areaBean is fetched after AreaBean.setNull(), so the setters below write to
					// the fresh shared instance that refresh() reads.
					AreaBean.setNull();
					setDataForBean();
					areaBean.setAll(all);
					// With these codes cleared, the project picker gets no area filter.
					privicesCode = cityCode = disCode = areaCode = null;
					pw1.dismiss();
					list.clear();
					refresh();
				}else{
					privicesCode = dataList.get(position).getCode();
					cityCode = disCode = areaCode = null;
					
					privcesName = dataList.get(position).getName();

					initData2(privicesCode, position);

				}
			}
		});
	}

	/**
	 * Fetches the cities for the province code using a fresh HashMap that holds only tag and
	 * provinceCode. position indexes dataList, so the province can be committed when it has no
	 * cities.
	 */
	private void initData2(String code, final int position) {
		// 入参
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItmAi6kBCKcieByjepaaUjW4ovBCtJEduA2nPXRwzjIqXgS2/O/lgWGT2judmP0AzFEWWR5/cQIauCCI1pORy6DkF/CsX9+Xe1MwLHvXr+ZMGZtjCrB8zv9584m8S7z7SOfdKaVimEydkl+ZPsXl+eZysY5E2Nr3YUD1K7Sa516hVdcvXG+D63lqZyN9qXcBU2NnbFE0MLcyEgDMBxbJ47l3NpQkGZCRTSa80mLKerwemQRZXb+QsT+GUKK948Hz6+OUutqeWvbXxsgSGM2ZcGFf+khPrCcO+sGahlPXrbYDlw=="));
		params.put("provinceCode", code);
		Call<ResultBean<List<ChildBeforeInfoBean>>> call = RestClient
				.getClient().getAreaInfo(params);
		call.enqueue(new Callback<ResultBean<List<ChildBeforeInfoBean>>>() {

			@Override
			public void onResponse(
					Response<ResultBean<List<ChildBeforeInfoBean>>> response,
					Retrofit retrofit) {
				if (response.isSuccess()) {
					if (response.body().getApiResult().isSuccess()) {
						dataAll = response.body().getData();
						// An empty city list commits the province straight away; a non-empty one
						// opens the second popup under v2.
						if (dataAll != null && dataAll.size() == 0) {
							pw1.dismiss();
							resetColor();
							AreaBean.setNull();
							setDataForBean();
							areaBean.setPriviceCode(dataList.get(position).getCode());
							areaBean.setPriviceName(dataList.get(position).getName());
							tvArea.setText(dataList.get(position).getName());
							list.clear();
							refresh();
						} else {
							showPopWindow2(v2, tvArea, dataAll,
									position);	
						}

					} else {
						Toast.makeText(ManageFinacial1ExpendActivity.this,
								response.body().getApiResult().getMessage(),
								Toast.LENGTH_SHORT).show();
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
	 * This is the second area popup, as wide as the first. Row 0 commits the whole province at
	 * position1 of dataList. Any other row records the city and then either opens the district
	 * popup or, when there are no districts, commits the city.
	 */
	public void showPopWindow2(View view, final TextView textView,
			final List<ChildBeforeInfoBean> dataAll, final int position1) {
		View myView = getLayoutInflater().inflate(R.layout.pop, null);
		pw2 = new PopupWindow(myView, width,
                WindowManager.LayoutParams.WRAP_CONTENT, true);
		pw2.setOutsideTouchable(true);
		pw2.setBackgroundDrawable(new BitmapDrawable());
		pw2.setFocusable(false);
		pw2.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		pw2.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

		pw2.showAsDropDown(view);
		ListView lv = (ListView) myView.findViewById(R.id.lv_pop);
		lv.setBackgroundResource(R.drawable.msg_normal);
		lv.setAdapter(new PopWindowAdapter2(dataAll, this));
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(android.widget.AdapterView<?> parent,
					View view, int position, long id) {
				view.setSelected(true);

				if (position == 0) {
					textView.setText(dataList.get(position1).getName());
					cityCode = disCode = areaCode = null;
					pw2.dismiss();
					pw1.dismiss();
					resetColor();
					AreaBean.setNull();
					setDataForBean();
					areaBean.setPriviceCode(dataList.get(position1).getCode());
					areaBean.setPriviceName(dataList.get(position1).getName());
					list.clear();
					refresh();
				} else {

					subList = dataAll.get(position).getSubList();
					cityCode = dataAll.get(position).getCode();
					disCode = areaCode = null;
					cityName = dataAll.get(position).getName();

					// A null or empty subList counts as having no districts.
					if (subList != null && subList.size() > 0) {
						showPopWindow3(v3, tvArea, subList, position);

					} else {
						pw2.dismiss();
						pw1.dismiss();
						resetColor();
						AreaBean.setNull();
						
						setDataForBean();
						areaBean.setCityCode(dataAll.get(position).getCode());
						areaBean.setCityName(dataAll.get(position).getName());
						tvArea.setText(""+cityName);
						list.clear();
						refresh();
					}
				}
			}
		});
	}

	/**
	 * This is the third area popup. Row 0 commits the city at position2 of dataAll. Other rows
	 * record the district and then either open the area popup or commit the district. A commit
	 * dismisses the open area popups from the deepest up.
	 */
	public void showPopWindow3(View view, final TextView textView,
			final List<ChildBeforeInfoBean.SubListBean> subList, final int position2) {
		View myView = getLayoutInflater().inflate(R.layout.pop, null);
		pw3 = new PopupWindow(myView, width,
                WindowManager.LayoutParams.WRAP_CONTENT, true);
		pw3.setOutsideTouchable(true);
		pw3.setBackgroundDrawable(new BitmapDrawable());
		pw3.setFocusable(false);
		pw3.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		pw3.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		pw3.showAsDropDown(view);
		ListView lv = (ListView) myView.findViewById(R.id.lv_pop);
		lv.setBackgroundResource(R.drawable.msg_normal);
		lv.setAdapter(new PopWindowAdapter3(subList, this));
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(android.widget.AdapterView<?> parent,
					View view, int position, long id) {
				view.setSelected(true);
				if (position == 0) {
					// 第一项：按所选城市筛选
					tvArea.setText(dataAll.get(position2).getName());
					disCode = areaCode = null;

					pw3.dismiss();
					pw2.dismiss();
					pw1.dismiss();
					resetColor();
					AreaBean.setNull();
					setDataForBean();
					areaBean.setCityCode(dataAll
							.get(position2).getCode());
					areaBean.setCityName(dataAll
							.get(position2).getName());
					list.clear();
					refresh();
				} else {
					subList1 = subList.get(position).getSubList1();
					disCode = subList.get(position).getCode();
					areaCode = null;
					disyName = subList.get(position).getName();
					if (subList1 != null && subList1.size() > 0) {

						showPopWindow4(v4, tvArea, subList1, position);

					} else {
						pw3.dismiss();
						pw2.dismiss();
						pw1.dismiss();
						resetColor();
						AreaBean.setNull();
						setDataForBean();
						areaBean.setDisCode(subList.get(position).getCode());
						areaBean.setDisName(subList.get(position).getName());
						tvArea.setText(""+disyName);
						list.clear();
						refresh();
					}
				}
			}
		});
	}

	/**
	 * This is the fourth area popup. Row 0 commits the district at position3 of subList, and any
	 * other row commits that area. Either way, all four popups are dismissed, the labels are
	 * reset, the list is cleared and refresh() runs.
	 */
	public void showPopWindow4(View view, final TextView textView,
			final List<ChildBeforeInfoBean.SubListBean.SubListBean1> subList1, final int position3) {
		View myView = getLayoutInflater().inflate(R.layout.pop, null);
		pw4 = new PopupWindow(myView, width,
                WindowManager.LayoutParams.WRAP_CONTENT, true);
		pw4.setOutsideTouchable(true);
		pw4.setBackgroundDrawable(new BitmapDrawable());
		pw4.setFocusable(false);
		pw4.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		pw4.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		pw4.showAsDropDown(view);
		ListView lv = (ListView) myView.findViewById(R.id.lv_pop);
		lv.setBackgroundResource(R.drawable.msg_normal);
		lv.setAdapter(new PopWindowAdapter4(subList1, this));
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(android.widget.AdapterView<?> parent,
					View view, int position, long id) {
				view.setSelected(true);
				if (position == 0) {
					// 选区县
					tvArea.setText(subList.get(position3).getName());

					AreaBean.setNull();
					setDataForBean();
					areaBean.setDisCode(subList.get(position3).getCode());
					areaBean.setDisName(subList.get(position3).getName());
					refresh();
				} else {
					// 选区域
					textView.setText(subList1.get(position).getName());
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
				list.clear();
				refresh();
			}
		});
	}

	/**
	 * Returns all four filter labels to black2 with the down arrow. Callers that highlight a row
	 * must call this first, because it also replaces drawableRightUp with a freshly loaded copy.
	 */
	private void resetColor() {
		drawableRightUp = getResources().getDrawable(R.drawable.select_click_up);
		drawableRightUp.setBounds(0, 0, drawableRightUp.getMinimumWidth(), drawableRightUp.getMinimumHeight());
		drawableRightDownDefalt = getResources().getDrawable(R.drawable.select_normal_down);
		drawableRightDownDefalt.setBounds(0, 0, drawableRightDownDefalt.getMinimumWidth(), drawableRightDownDefalt.getMinimumHeight());

		tvArea.setTextColor(getResources().getColor(R.color.black2));
		tvApartType.setTextColor(getResources().getColor(R.color.black2));
		tvProject.setTextColor(getResources().getColor(R.color.black2));
		tvExpendSort.setTextColor(getResources().getColor(R.color.black2));

		tvArea.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
		tvApartType.setCompoundDrawables(null, null, drawableRightDownDefalt,
				null);
		tvProject
				.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
		tvExpendSort.setCompoundDrawables(null, null,
				drawableRightDownDefalt, null);

	}

	/**
	 * Dispatches on resultCode, not requestCode, so FMPullDownPopWindow must finish with 0 for a
	 * month, 2 for an apartment type and 3 for a project. A null data intent changes nothing.
	 * Android calls this before onResume, so that resume runs refresh again and reapplies the
	 * project row's enabled state for the new requestType.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (data == null)
			return;
		switch (resultCode) {
		case 0:
			// A missing result_month falls back to the current month, 1 to 12.
			addOrder.setText((data.getIntExtra("result_month",
					Calendar.getInstance().get(Calendar.MONTH) + 1)) + "月");
			String year;
			year = data.getStringExtra("result_year");
			int month = data.getIntExtra("result_month",
					Calendar.getInstance().get(Calendar.MONTH) + 1);
			Toast.makeText(this, year + "年" + month + "月", Toast.LENGTH_SHORT)
					.show();

			// result_year must be a number string, because Integer.valueOf throws
			// NumberFormatException on null or any other text. The new range replaces startDate
			// and endDate for refresh().
			startDate = MyTimeUtils.getFirstDayOfMonth(Integer.valueOf(year),
					month - 1);
			endDate = MyTimeUtils.getLastDayOfMonth(Integer.valueOf(year),
					month);

			refresh();
			break;
		case 2:
			apartTypeResult = data.getStringExtra("apartTypeResult");
			typeIndex = data.getIntExtra("typeIndex", 0);
			// typeIndex becomes requestType directly, so the picker's index order must be 0 for
			// all, 1 for concentrated and 2 for distributed, matching the labels in restText.
			requestType = typeIndex;
			typeIndex = data.getIntExtra("typeIndex", 0);
			
			tvApartType.setText(apartTypeResult);
			Toast.makeText(this, apartTypeResult, Toast.LENGTH_SHORT).show();
			refresh();
			break;
		case 3:
			// projectId falls back to 0 when absent. refresh() still sends it if requestType is 1
			// and projectName is non-empty.
			projectId = data.getIntExtra("projectId", 0);
			projectName = data.getStringExtra("projectName");
			tvProject.setText(projectName);
			refresh();
			break;
		default:
			break;
		}

	}

	// 下拉列表popwindow
	public void showPopWindow(View view, final TextView textView,
			final List<String> list) {
		// The sort popup reuses pw1 and takes allwidth as its width. A pick writes the label,
		// which is what refresh() reads; sort keeps a copy of the same text.
		View myView = getLayoutInflater().inflate(R.layout.pop, null);
		pw1 = new PopupWindow(myView, allwidth,
                WindowManager.LayoutParams.WRAP_CONTENT, true);
		pw1.setOutsideTouchable(true);
		pw1.setBackgroundDrawable(new BitmapDrawable());
		pw1.setFocusable(true);
		pw1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		pw1.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		pw1.showAsDropDown(view);
		ListView lv = (ListView) myView.findViewById(R.id.lv_pop);
		lv.setBackgroundResource(R.drawable.msg_normal);
		lv.setAdapter(new PopAdapter(list, this));
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(android.widget.AdapterView<?> parent,
					View view, int position, long id) {
				view.setSelected(true);

				sort = list.get(position);
				textView.setText(list.get(position));
				resetColor();
				pw1.dismiss();
				refresh();

			}
		});

	}

	/**
	 * Going back to page 1 makes the response replace the rows.
	 */
	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// 下拉刷新
		isrefreshingType = 1;
		pageNum = 1;
		refresh();

	}

	/**
	 * Advancing the page makes the response append to the rows.
	 */
	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		isrefreshingType = 2;
		// 上拉加载更多
		pageNum++;
		refresh();
	}

}
