/*
 * Shows a paged list of dispersed houses that are rented or not yet rented for one month, filtered
 * by apartment type, project and area. setContent reads the city, project, type, month and date
 * range from the intent, and falls back to the current month when no month is passed. initView
 * binds the adapter to disLists and loads the first page. initData builds the request from the
 * activity's fields and the AreaBean selection, then replaces or appends disLists according to
 * pageNum. Filter taps open FMPullDownPopWindow; onActivityResult stores the choice, resets
 * pageNum to 1 and reloads, while pull-to-refresh and load-more reload through onLoad after a
 * two-second delay.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.AreaBean;
import com.pelmetro.fangmasterlandlord.utils.LocationUtils;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.pulltoRefresh.PullToRefreshView;
import com.pelmetro.fangmasterlandlord.views.adapter.DisHouseListAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.PopWindowAdapter;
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
 * 出租/待出租房源
 */

public class FMDecentralizeRent4_sureActivity extends BaseActivity implements PullToRefreshSwipeMenuListView.IXListViewListener {
    private TextView back, tittle, tvNodata;
    private TextView mageGongyu, mageProject;
    private View vLine;
    private PullToRefreshSwipeMenuListView centrList;
    private XListView sp_list;
    private TextView addOrder;
    private TextView disRentedTotle;//出租总数
    private TextView disRenteNo;//已出租
    private RelativeLayout noDataLayoutId, house_Dispersed_ll;//无数据布局
    private LinearLayout rl_dis;

    private View v1, v2, v3, v4;
    Drawable drawableRightUp, drawableRightDownDefalt;
    /**
     * 分散式列表的adapter
     */
    private DisHouseListAdapter adapter;
    /**
     * 公寓名称的adapter
     */
    private PopWindowAdapter adapter1;

    private PopupWindow pw1, pw2, pw3, pw4;
    private AreaBean areaBean;
    private String privicesCode, privcesName;
    private String cityCode, cityName;
    private String areaCode, areaName;
    private String disCode, disyName;
    private int projectId;
    private String projectName;
    private String codeProvince;//省编号
    private String strProvince;//省名称
    private String strCity;
    private String codeCity;//市编号
    private String codeDistrict;//区编号
    private String strDistrict;//区名称
    private String strArea;
    private String codeArea;
    /**
     * Start and end of the requested range as yyyy-MM-dd strings: taken from the intent, defaulted
     * in setContent, replaced after a month is picked.
     */
    private String startDate;
    private String endDate;
    /**
     * Label returned by the type picker; once it is non-empty it decides the requestType that
     * initData sends.
     */
    private String apartTypeResult;
    /**
     * Sent to the type picker so it can mark the current choice; the value it returns is also
     * copied into requestType.
     */
    private int typeIndex;
    private int width;

    private String zuzhu ;
    private String all ;
    private String rental_way;

    private SimpleDateFormat dateFormat;

    private Handler mHandler;
    private int pageNo = 1;
    /**
     * 1-based page sent to the server; page 1 replaces the list contents, any higher page appends
     * to them.
     */
    private int pageNum = 1;
    private boolean isFrist = true;

    private List<ProvincesBean> dataList;//省级数据
    private List<ChildBeforeInfoBean> dataAll;//所有json数据

    private int isrefreshingType;//下拉刷新类型
    //Intent传过来的参数 requestType
    private int requestType = 0;
    //当前选择的月份
    private int monthstr;
    private List<ManageHouListBean.DisPageBean> items = new ArrayList<>();
    /**
     * The adapter holds this exact list instance, so initData only clears and appends to it and
     * never reassigns it.
     */
    private List<ManageHouListBean.DisPageBean.ResultMapBean.ListBean> disLists = new ArrayList<>();//分散式的数据
    private ManageHouListBean.CenPageBean cenPage;//集中式
  private List<ManageHouListBean.DisPageBean.ResultMapBean.ListBean> disList;//临时接受

    private ArrayList<String> list1;//年
    private ArrayList<String> list2;//月
    private ArrayList<String> list3;//日
    private ArrayList<String> list4;//集中列表

    private List<ChildBeforeInfoBean.SubListBean> subList;
    private List<ChildBeforeInfoBean.SubListBean.SubListBean1> subList1;
    private PullToRefreshView mPullToRefreshView;//下拉刷新

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_decentralize_rented_4);
        back = (TextView) findViewById(R.id.back);
        tittle = (TextView) findViewById(R.id.tittle);
        mageGongyu = (TextView) findViewById(R.id.mage_gongyu);
        mageProject = (TextView) findViewById(R.id.mage_project);
        vLine = findViewById(R.id.v_line);
        centrList = (PullToRefreshSwipeMenuListView) findViewById(R.id.centr_list);
        addOrder = (TextView) findViewById(R.id.add_order);
        addOrder.setVisibility(View.VISIBLE);
        disRentedTotle = (TextView) findViewById(R.id.rented_totle);
        disRenteNo = (TextView) findViewById(R.id.rented_no);
        noDataLayoutId = (RelativeLayout) findViewById(R.id.noDataLayoutId);
        tvNodata = (TextView) findViewById(R.id.tv_nodata);
        v1 = findViewById(R.id.v1);
        v2 = findViewById(R.id.v2);
        v3 = findViewById(R.id.v3);
        v4 = findViewById(R.id.v4);
        house_Dispersed_ll = (RelativeLayout) findViewById(R.id.house_Dispersed_ll);
        rl_dis = (LinearLayout) findViewById(R.id.rl_dis);

        // A missing requestType becomes -1, which leaves the type label unchanged and is turned
        // into 0 when initData builds the request.
        Bundle bundle1 = getIntent().getExtras();
        strCity = bundle1.getString("cityName");
        codeCity = bundle1.getString("cityCode");
        requestType = bundle1.getInt("requestType", -1);
        projectName = bundle1.getString("projectName");
        // 0, the default when the extra is absent, means no project filter is sent.
        projectId = bundle1.getInt("projectId");
        strArea = bundle1.getString("strArea");
        codeArea = bundle1.getString("codeArea");
        endDate = bundle1.getString("endDate");
        startDate = bundle1.getString("startDate");
        monthstr = bundle1.getInt("monthstr");
        // A monthstr of 0 means no month was passed. The label then shows the current month, and
        // the range runs from day 1 of this month to day 1 of the next month. For month 3 that
        // gives day 1 of month 3 to day 1 of month 4, and Calendar.add rolls month 12 into January
        // of the next year.
        if (monthstr != 0) {
            addOrder.setText(monthstr + "月");
            addOrder.setTextColor(getResources().getColor(R.color.blue));
        } else {
            Calendar c = Calendar.getInstance();
            monthstr = c.get(Calendar.MONTH) + 1;
            addOrder.setText((monthstr) + "月");
            addOrder.setTextColor(getResources().getColor(R.color.blue));
            dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Calendar calendar = Calendar.getInstance();
            calendar.set(calendar.DAY_OF_MONTH, 1);
            calendar.getTime();
            Calendar calendard = Calendar.getInstance();
            calendard.add(calendard.MONTH, 1);
            calendard.set(calendard.DAY_OF_MONTH, 1);
            startDate = dateFormat.format(calendar.getTime());
            endDate = dateFormat.format(calendard.getTime());
        }
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to
        // its minimum size first.
        Drawable drawableRightDown = getResources().getDrawable(R.drawable.month_right);
        drawableRightDown.setBounds(0, 0, drawableRightDown.getMinimumWidth(), drawableRightDown.getMinimumHeight());
        addOrder.setCompoundDrawables(null, null, drawableRightDown, null);
        // Main-thread handler that delays the refresh and load-more reloads; onDestroy clears it.
        mHandler = new Handler();
    }

    /**
     * The project filter is disabled when requestType is 0 or 2, and enabled for any other value,
     * including -1.
     */
    @Override
    public void onResume() {
        super.onResume();
        resetColor();
        if (requestType == 0 || requestType == 2) {
            mageProject.setTextColor(getResources().getColor(R.color.black5));
            mageProject.setEnabled(false);
        } else {
            mageProject.setEnabled(true);
        }
    }

    @Override
    protected void initView() {
        tittle.setText(getString(R.string.house_rented));
        FontUtil.markAsIconContainer(back,FMDecentralizeRent4_sureActivity.this);
        // The isLeased extra, which defaults to true, only picks the title. Apart from that, both
        // branches show the passed counts, bind a fresh list, enable pull refresh and load more,
        // fill in the filter labels and load the first page.
        boolean isLeased = getIntent().getBooleanExtra("isLeased",true);
        if (isLeased) {
            tittle.setText(getString(R.string.house_rented));
            // Both counts come straight from the intent and show 0 when absent; responses never
            // update them.
            int disCentraSumAmount = getIntent().getIntExtra("disCentraSumAmount", 0);
            int disCentraRentAmount = getIntent().getIntExtra("disCentraRentAmount", 0);
            disRentedTotle.setText(disCentraSumAmount + "");
            disRenteNo.setText(disCentraRentAmount + "");
            disLists= new ArrayList<>();
            if (disLists == null || disLists.size() == 0) {
                disLists = new ArrayList<>();
            }
            // The adapter shares disLists, so the clear and addAll in initData appear once
            // notifyDataSetChanged is called.
            adapter = new DisHouseListAdapter(this, disLists);
            centrList.setAdapter(adapter);
            //设置可以刷新和加载
            centrList.setPullRefreshEnable(true);
            centrList.setPullLoadEnable(true);
            centrList.setXListViewListener(this);
            initSelectDate_1();
            initData();
        }else {
            tittle.setText(getString(R.string.house_no_rent));
            int disCentraSumAmount = getIntent().getIntExtra("disCentraSumAmount", 0);
            int disCentraRentAmount = getIntent().getIntExtra("disCentraRentAmount", 0);
            disRentedTotle.setText(disCentraSumAmount + "");
            disRenteNo.setText(disCentraRentAmount + "");
            disLists= new ArrayList<>();
            if (disLists == null || disLists.size() == 0) {
                disLists = new ArrayList<>();
            }
            adapter = new DisHouseListAdapter(this, disLists);
            centrList.setAdapter(adapter);
            //设置可以刷新和加载
            centrList.setPullRefreshEnable(true);
            centrList.setPullLoadEnable(true);
            centrList.setXListViewListener(this);
            initSelectDate_1();
            initData();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops any pending delayed refresh or load-more runnable, so initData is not run after
        // the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 分散式
     */
    private void initSelectDate_1() {
        // Only the values 0, 1 and 2 change the type label; -1 or any other value keeps the
        // layout's text.
        if (requestType != -1) {
            if (requestType == 0)
                mageGongyu.setText("全部");
            if (requestType == 1)
                mageGongyu.setText("集中式");
            if (requestType == 2)
                mageGongyu.setText("分散式");
        }
        if (projectName != null) {
            mageProject.setText(projectName);
        }


    }


    @Override
    protected void initAct() {
        // The activity's own onClick handles the three filter views, and tapping the empty-state
        // layout or its text retries the load.
        mageProject.setOnClickListener(this);
        mageGongyu.setOnClickListener(this);
        addOrder.setOnClickListener(this);
        noDataLayoutId.setClickable(true);
        noDataLayoutId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initNet();
            }
        });
        tvNodata.setClickable(true);
        tvNodata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initNet();
            }
        });

    }

    @Override
    protected void initNet() {
        initData();
    }

    /**
     * Sends one page request built from the current fields, the intent and the AreaBean singleton,
     * then updates disLists from the response.
     */
    private void initData() {
        // The dialog is dismissed when the call gets a response or fails.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.set(calendar.DAY_OF_MONTH, 1);
        calendar.getTime();
        Calendar calendard = Calendar.getInstance();
        calendard.set(calendard.DAY_OF_MONTH, calendard.getActualMaximum(calendard.DAY_OF_MONTH));
        // Bundle.getBoolean returns false when the extra is absent.
        params.put("isLeased", getIntent().getExtras().getBoolean("isLeased"));
        // The tag comes from preferences under the key "TAG", with a built-in default for when
        // nothing is stored.
        params.put("tag", PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItmAi6kBCKcieByjepaaUjW4ovBCtJEduA2nPXRwzjIqXgS2/O/lgWGT2judmP0AzFEWWR5/cQIauCCI1pORy6DkF/CsX9+Xe1MwLHvXr+ZMGZtjCrB8zv9584m8S7z7SOfdKaVimEydkl+ZPsXl+eZysY5E2Nr3YUD1K7Sa516hVdcvXG+D63lqZyN9qXcBU2NnbFE0MLcyEgDMBxbJ47l3NpQkGZCRTSa80mLKerwemQRZXb+QsT+GUKK948Hz6+OUutqeWvbXxsgSGM2ZcGFf+khPrCcO+sGahlPXrbYDlw=="));
        params.put("cityName", LocationUtils.getCityName());//城市名称
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        params.put("pageNum", pageNum);
        // Pages are always 10 items; pageNum picks which page.
        params.put("pageSize", 10);
        // The project filter is sent only when the project label has text and projectId is
        // non-zero, so a picker result with no id drops it.
        if (!TextUtils.isEmpty(mageProject.getText().toString()) && projectId != 0) {
            params.put("projectId", (long) projectId);//项目ID
        }
        // Only the most specific area level that has a name is sent, checked in this order: area,
        // then district, then city, then province. For example, an empty area name with a district
        // name set sends only districtCode and districtName. If every level is empty, no area keys
        // are added.
        areaBean = AreaBean.getInstance();
        if (TextUtils.isEmpty(areaBean.getAreaName())) {
            if (TextUtils.isEmpty(areaBean.getDisName())) {
                if (TextUtils.isEmpty(areaBean.getCityName())) {
                    if (TextUtils.isEmpty(areaBean.getPriviceName())) {
                        if (TextUtils.isEmpty(areaBean.getAll())) {
                        }
                    } else {
                        params.put("provinceName", areaBean.getPriviceName());//省名称
                        params.put("provinceCode", areaBean.getPriviceCode());
                    }
                } else {
                    // Overwrites the cityName taken from LocationUtils with the selected city.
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
        // If no type has been selected, the request sends the type passed in by the intent, or 0
        // when none was passed. If the text matches none of the three labels, no requestType key
        // is sent and the field stays unchanged.
        if (!TextUtils.isEmpty(apartTypeResult)) {
            if ("全部".equals(apartTypeResult)) {
                params.put("requestType", 0);
                requestType = 0;
            }
            if ("集中式".equals(apartTypeResult)) {
                params.put("requestType", 1);
                requestType = 1;
            }
            if ("分散式".equals(apartTypeResult)){
                params.put("requestType", 2);
                requestType = 2;
            }
        }else {
            if (requestType == -1) {
                requestType = 0;
            }
            params.put("requestType", requestType);
        }
        // The callbacks run on the Android main thread, so they update views directly.
        Call<ResultBean<ManageHouListBean>> call = RestClient.getClient().leasedStatusList(params);
        call.enqueue(new Callback<ResultBean<ManageHouListBean>>() {
            @Override
            public void onResponse(Response<ResultBean<ManageHouListBean>> response, Retrofit retrofit) {
                // The loading dialog and the list's refresh and load-more indicators are
                // stopped on every response.
                loadingDialog.dismiss();
                centrList.stopRefresh();
                centrList.stopLoadMore();
                // isSuccess checks the HTTP status; the inner check reads the API's own success
                // flag and shows its message when that flag is false.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        ManageHouListBean.DisPageBean disPage = response.body().getData().getDisPage();
                        // A null dispersed page leaves the list and its visibility unchanged.
                        if (null != disPage) {
                            // Page 1 replaces the contents. An empty first page hides the list and
                            // its headers and shows the no-data layout, which reloads when tapped.
                            if (pageNum == 1) {
                                disLists.clear();
                                disLists.addAll(disPage.getResultMap().getList());
                                if (disPage.getResultMap().getList().size() == 0) {
                                    house_Dispersed_ll.setVisibility(View.GONE);
                                    rl_dis.setVisibility(View.GONE);
                                    centrList.setVisibility(View.GONE);
                                    noDataLayoutId.setVisibility(View.VISIBLE);
                                } else {
                                    house_Dispersed_ll.setVisibility(View.VISIBLE);
                                    rl_dis.setVisibility(View.VISIBLE);
                                    centrList.setVisibility(View.VISIBLE);
                                    noDataLayoutId.setVisibility(View.GONE);
                                }
                            } else {
                                // Later pages are appended, so an empty later page leaves the list
                                // as it was.
                                disLists.addAll(disPage.getResultMap().getList());
                            }
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        Toast.makeText(FMDecentralizeRent4_sureActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(FMDecentralizeRent4_sureActivity.this, response.message(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Throwable t) {
                centrList.stopRefresh();
                centrList.stopLoadMore();
                showNetErr();

            }
        });


    }

    @Override
    public void onClick(View view) {
        Intent it;
        switch (view.getId()) {
            // The month label is "N月". A 2-character label such as "5月" passes "5", and a
            // 3-character label such as "12月" passes "12". The picker replies through
            // onActivityResult.
            case R.id.add_order:
                it = new Intent(this, FMPullDownPopWindow.class);
                it.putExtra("from", "add_order");
                if (addOrder.getText().length() == 2) {
                    it.putExtra("month", addOrder.getText().toString().substring(0, 1));
                } else {
                    it.putExtra("month", addOrder.getText().toString().substring(0, 2));
                }

                this.startActivityForResult(it, 0);
                break;
            case R.id.mage_gongyu:
                resetColor();
                // drawableRightUp exists because resetColor runs just before and also in onResume.
                mageGongyu.setTextColor(getResources().getColor(R.color.blue));
                mageGongyu.setCompoundDrawables(null, null, drawableRightUp, null);
                Intent itApartType = new Intent(this, FMPullDownPopWindow.class);
                // Opens the type picker with the current typeIndex; its reply arrives with result
                // code 2.
                itApartType.putExtra("type", "ApartType");
                itApartType.putExtra("typeIndex", typeIndex);
                this.startActivityForResult(itApartType, 2);
                break;


            case R.id.mage_project:
                resetColor();
                mageProject.setTextColor(getResources().getColor(R.color.blue));
                mageProject.setCompoundDrawables(null, null, drawableRightUp, null);
                Intent itPro = new Intent(this, FMPullDownPopWindow.class);
                // Opens the project picker; its reply arrives with result code 3.
                itPro.putExtra("type", "Pro");
                this.startActivityForResult(itPro, 3);
                break;

        }
    }

    //各种功能还原颜色,并还原箭头
    private void resetColor() {
        drawableRightUp = this.getResources().getDrawable(
                R.drawable.select_click_up);
        drawableRightUp.setBounds(
                0,
                0,
                drawableRightUp.getMinimumWidth(),
                drawableRightUp.getMinimumHeight());
        drawableRightDownDefalt = this.getResources().getDrawable(
                R.drawable.select_normal_down);
        drawableRightDownDefalt.setBounds(
                0,
                0,
                drawableRightDownDefalt.getMinimumWidth(),
                drawableRightDownDefalt.getMinimumHeight());
        mageGongyu.setTextColor(getResources().getColor(R.color.black2));
        mageProject.setTextColor(getResources().getColor(R.color.black2));
        mageGongyu.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
        mageProject.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null data intent, for example when the picker is closed without choosing, leaves every
        // filter unchanged.
        if ((null == data)) {
            return;
        }

        // Branches on the result code the picker sets: 0 for a month, 2 for a type, 3 for a
        // project. The request code is not checked.
        switch (resultCode) {
            case 0:
                // The month is 1-based and defaults to the current month when the extra is
                // missing.
                monthstr = data.getIntExtra("result_month", Calendar.getInstance().get(Calendar.MONTH) + 1);
                addOrder.setText((monthstr) + "月");
                String year = data.getStringExtra("result_year");
                int month = data.getIntExtra("result_month", Calendar.getInstance().get(Calendar.MONTH) + 1);
                Toast.makeText(this, year + "年" + month + "月", Toast.LENGTH_SHORT).show();
                // result_year must be a numeric string, because Integer.valueOf throws on null or
                // non-digits.
                startDate = MyTimeUtils.getFirstDayOfMonth(Integer.valueOf(year), month - 1);
                endDate = MyTimeUtils.getLastDayOfMonth(Integer.valueOf(year), month);
                // Every filter change resets pageNum to 1, so the response replaces the list
                // instead of appending to it.
                pageNum = 1;
                initData();

                break;
            case 2:
                apartTypeResult = data.getStringExtra("apartTypeResult");
                typeIndex = data.getIntExtra("typeIndex", 0);
                // This field is recomputed from apartTypeResult inside initData, so the label
                // decides what is sent.
                requestType = typeIndex;
                // Stores the chosen label in preferences under "gongyuType".
                PrefUtils.putString("gongyuType", apartTypeResult);
                mageGongyu.setText(apartTypeResult);
                pageNum = 1;
                initData ();
                Toast.makeText(this, apartTypeResult, Toast.LENGTH_SHORT).show();
                break;
            case 3:
                // A missing projectId becomes 0, and initData then sends no project filter.
                projectId = data.getIntExtra("projectId", 0);
                projectName = data.getStringExtra("projectName");
                mageProject.setText(projectName);
                pageNum = 1;
                initData ();
                break;


        }

    }


    @Override
    public void onRefresh() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                SimpleDateFormat df = new SimpleDateFormat("MM-dd HH:mm",
                        Locale.getDefault());
                RefreshTime.setRefreshTime(FMDecentralizeRent4_sureActivity.this.getApplicationContext(),
                        df.format(new Date()));
                pageNum = 1;
                onLoad();
            }
        }, 2000);
    }

    @Override
    public void onLoadMore() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                pageNum++;
                onLoad();
            }
        }, 2000);
    }

    /**
     * Shows the stored refresh time on the list header before starting the request.
     */
    private void onLoad() {
        centrList.setRefreshTime(RefreshTime.getRefreshTime(getApplicationContext()));
        initData();
    }
}
