/*
 * Shows a paged list of rented or unrented houses for one month and lets the user filter it by
 * month, apartment type, project and a four-level area choice. Every filter path ends in
 * resetData. It builds the request from the shared fields startDate, endDate, pageNum,
 * requestType, projectId and apartTypeResult, the project label and the AreaBean singleton, then
 * replaces or appends list rows depending on pageNum. Month, type and project are picked in
 * FMPullDownPopWindow and come back through onActivityResult. Areas are picked in a chain of up to
 * four drop-down popups, each filled from a server call before it opens. Pull-to-refresh sets
 * pageNum back to 1, and load-more increments it.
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
import android.view.ViewGroup;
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
import com.pelmetro.fangmasterlandlord.views.adapter.HouseListAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.PopWindowAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.PopWindowAdapter2;
import com.pelmetro.fangmasterlandlord.views.adapter.PopWindowAdapter3;
import com.pelmetro.fangmasterlandlord.views.adapter.PopWindowAdapter4;
import com.pelmetro.fangmasterlandlord.views.pulltorefresh.RefreshTime;
import com.pelmetro.fangmasterlandlord.views.view.PullToRefreshSwipeMenuListView;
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

public class FMCentralizeRented3Activity extends BaseActivity implements PullToRefreshSwipeMenuListView.IXListViewListener {

    private TextView addOrder;
    private RelativeLayout noDataLayoutId;
    private TextView back, tittle, mageArea, mageGongyu, mageProject, rentedTotle, rentedNoCount, tv_wei;
    private LinearLayout ll_house;
    private RelativeLayout house_focus_ll;
    private PullToRefreshSwipeMenuListView centr_list;
    private List<ManageHouListBean.CenPageBean.ResultMapBean.ListBean> centrList;
    /**
     * Rows handed to houseListAdapter when it is created; resetData only clears and adds to this
     * same list object, then calls notifyDataSetChanged.
     */
    private List<ManageHouListBean.CenPageBean.ResultMapBean.ListBean> centrLists;
    private HouseListAdapter houseListAdapter;
    /**
     * Drop-downs for the province, city, district and area levels; a final pick in a deeper level
     * dismisses every shallower one as well.
     */
    private PopupWindow pw1, pw2, pw3, pw4;
    private ArrayList<String> list1;
    private PopWindowAdapter adapter1;
    private TextView tvNodata;
    Drawable drawableRightUp;

    Drawable drawableRightDownDefalt;
    /**
     * Anchors under which pw1 to pw4 drop down; the width of v1 sizes all four popups.
     */
    private View v1, v2, v3,v4;
    /**
     * Read from v1 when the area tab is clicked, before any popup of the chain is built.
     */
    private int width;
    private List<ProvincesBean> dataList;
    private String privicesCode, privcesName;
    private List<ChildBeforeInfoBean> dataAll;
    private List<ChildBeforeInfoBean.SubListBean> subList;
    private List<ChildBeforeInfoBean.SubListBean.SubListBean1> subList1;
    /**
     * The AreaBean instance that resetData reads; each area pick clears it and then stores a
     * single level.
     */
    private AreaBean areaBean;
    private String all;
    private String strProvince, strCity, strArea, strDistrict, cityCode, cityName;
    private String disCode, disyName, areaCode, areaName;
    private String codeProvince, codeCity, codeArea, codeDistrict;
    /**
     * 0, 1 and 2 match the labels "全部", "集中式" and "分散式"; -1 means the launch extra was absent, and
     * resetData turns that into 0.
     */
    private int requestType = 0;
    /**
     * Passed to HouseListAdapter; it stays true for rented launches and becomes false for unrented
     * ones in initView.
     */
    private boolean tag = true;
    private View vLine;//过度部分View
    private PieChart mChart;
    /**
     * False until the first onResume, and set false again by type and project picks.
     */
    private boolean flag = false;
    /**
     * One-based page sent to the server; 1 replaces the rows, higher values append to them.
     */
    private int pageNum = 1;
    private ManageHouListBean manageHouListBean;
    private Handler mHandler;
    /**
     * yyyy-MM-dd bounds sent with each request; taken from the extras, built for the current month
     * when no month extra is given, or set from the month picked in onActivityResult.
     */
    private String startDate, endDate;
    private SimpleDateFormat dateFormat, dateFormat1;
    /**
     * Last label returned by the type picker; once it is non-empty, resetData derives requestType
     * from it instead of from the field.
     */
    private String apartTypeResult;
    private int typeIndex;
    private String projectName;
    /**
     * Project filter; 0 means none, and resetData sends it only together with a non-empty project
     * label.
     */
    private int projectId;
    /**
     * One-based month shown on addOrder as "<n>月".
     */
    private int monthstr;
    /**
     * Index handed to the type picker as typeIndex; it keeps its last value, 0 at first, when the
     * label matches none of the three types.
     */
    private int otherStyle;

    /**
     * Binds views and reads the launch extras; getIntent().getExtras() must be non-null here,
     * otherwise the first getString throws NullPointerException.
     */
    @Override
    protected void setContent() {
        setContentView(R.layout.activity_centralize_rented_2);
        back = (TextView) findViewById(R.id.back);
        tittle = (TextView) findViewById(R.id.tittle);
        mageArea = (TextView) findViewById(R.id.mage_area);
        mageGongyu = (TextView) findViewById(R.id.mage_gongyu);
        mageProject = (TextView) findViewById(R.id.mage_project);
        vLine = findViewById(R.id.v_line);
        addOrder = (TextView) findViewById(R.id.add_order);
        addOrder.setVisibility(View.VISIBLE);
        centr_list = (PullToRefreshSwipeMenuListView) findViewById(R.id.centr_list);
        rentedTotle = (TextView) findViewById(R.id.rented_totle);
        rentedNoCount = (TextView) findViewById(R.id.rented_no);
        tv_wei = (TextView) findViewById(R.id.tv_wei);
        noDataLayoutId = (RelativeLayout) findViewById(R.id.noDataLayoutId);
        tvNodata = (TextView) findViewById(R.id.tv_nodata);
        ll_house = (LinearLayout) findViewById(R.id.ll_house);
        house_focus_ll = (RelativeLayout) findViewById(R.id.house_focus_ll);
        v1 = findViewById(R.id.v1);
        v2 = findViewById(R.id.v2);
        v3 = findViewById(R.id.v3);
        v4 = findViewById(R.id.v4);
        Bundle bundle1 = getIntent().getExtras();
        strCity = bundle1.getString("cityName");
        codeCity = bundle1.getString("cityCode");
        // Defaults to -1 so that a launch without the extra can be told apart from an explicit 0.
        requestType = bundle1.getInt("requestType", -1);
        projectName = bundle1.getString("projectName");
        // getInt returns 0 when projectId is absent, which resetData treats as no project.
        projectId = bundle1.getInt("projectId");
        strArea = bundle1.getString("strArea");
        codeArea = bundle1.getString("codeArea");

        endDate = bundle1.getString("endDate");
        startDate = bundle1.getString("startDate");
        monthstr = bundle1.getInt("monthstr");
        // A monthstr of 0 is getInt's default for a missing extra; then the current month is shown
        // and the range is built below, otherwise startDate and endDate come from the extras
        // unchanged.
        if (monthstr != 0) {
            addOrder.setText(monthstr + "月");
            addOrder.setTextColor(getResources().getColor(R.color.blue));
        } else {
            Calendar calendar = Calendar.getInstance();
            // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12.
            monthstr = calendar.get(Calendar.MONTH) + 1;
            addOrder.setText(monthstr + "月");
            addOrder.setTextColor(getResources().getColor(R.color.blue));

            dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            calendar = Calendar.getInstance();
            // The first day of the current month becomes startDate; calendard moves one month
            // forward and then to day 1, so endDate is the first day of the next month, with
            // Calendar rolling the year over after December.
            calendar.set(Calendar.DATE, 1);
            Date date1 = calendar.getTime();
            Calendar calendard = Calendar.getInstance();
            calendard.add(Calendar.MONTH, +1);
            calendard.set(Calendar.DAY_OF_MONTH, 1);
            startDate = dateFormat.format(calendar.getTime());
            endDate = dateFormat.format(calendard.getTime());
        }
        // setCompoundDrawables draws nothing for a drawable without bounds, so the month arrow
        // gets its intrinsic size first.
        Drawable drawableRightDown = getResources().getDrawable(R.drawable.month_right);
        drawableRightDown.setBounds(0, 0, drawableRightDown.getMinimumWidth(), drawableRightDown.getMinimumHeight());
        addOrder.setCompoundDrawables(null, null, drawableRightDown, null);
    }

    /**
     * Reloads on every resume except the first and those after a type or project pick, which
     * reload in onActivityResult. Those passes only set flag, because a request has already
     * started.
     */
    @Override
    public void onResume() {
        super.onResume();
        // This call also creates drawableRightUp, which the tab handlers in onClick attach.
        resetColor();//当activity重新启动时候改变颜色
        // onActivityResult runs before onResume, so a month picked in FMPullDownPopWindow reaches
        // the request through this reload. It starts again from page 1, so pages loaded before
        // are not kept under the new month or appended twice.
        if (flag) {
            pageNum = 1;
            resetData();
        } else {
            flag = true;
        }
        // The project tab is usable only when the type label is something other than these three,
        // for example "集中式"; after a type pick, onActivityResult has already set the label before
        // this check runs.
        if ("公寓类型".equals(mageGongyu.getText()) || "全部".equals(mageGongyu.getText()) || "分散式".equals(mageGongyu.getText())) {
            mageProject.setTextColor(getResources().getColor(R.color.black5));
            mageProject.setEnabled(false);
        } else {
            mageProject.setEnabled(true);
        }

    }

    /**
     * Fills the header counts, creates the adapter and the list callbacks, shows the launch
     * filters, then requests page 1.
     */
    @Override
    protected void initView() {
        tittle.setText(getString(R.string.house_rented));
        FontUtil.markAsIconContainer(back, FMCentralizeRented3Activity.this);
        mHandler = new Handler();

        // The extra defaults to true, so a launch without it shows rented houses.
        boolean isLeased = getIntent().getBooleanExtra("isLeased", true);
        if (isLeased) {
            tittle.setText(getString(R.string.house_rented));

            // Both counts are int extras from the launching screen, 0 when absent; the rented
            // branch shows centraRentAmount and the other branch shows centraSurAmount.
            int centraSumAmount = getIntent().getIntExtra("centraSumAmount", 0);
            int centraRentAmount = getIntent().getIntExtra("centraRentAmount", 0);

            rentedTotle.setText(centraSumAmount + "");
            rentedNoCount.setText(centraRentAmount + "");

            centrLists = new ArrayList<>();
            if (centrLists == null || centrLists.size() == 0) {
                centrLists = new ArrayList<>();
            }

            //适配器
            houseListAdapter = new HouseListAdapter(FMCentralizeRented3Activity.this, centrLists, tag);
            centr_list.setAdapter(houseListAdapter);
            // Both pull directions are on; they call onRefresh and onLoadMore on this activity.
            centr_list.setPullRefreshEnable(true);
            centr_list.setPullLoadEnable(true);
            centr_list.setXListViewListener(this);
            // The labels are set before resetData because resetData reads the project label text
            // when it decides whether to send projectId.
            initSelectDate_1();
            resetData();
        } else {
            tag = true;
            tittle.setText(getString(R.string.house_no_rent));
            tv_wei.setText(getString(R.string.house_no_rent));

            int centraSumAmount = getIntent().getIntExtra("centraSumAmount", 0);
            int centraSurAmount = getIntent().getIntExtra("centraSurAmount", 0);

            rentedTotle.setText(centraSumAmount + "");
            rentedNoCount.setText(centraSurAmount + "");

            centrLists = new ArrayList<>();
            if (centrLists == null || centrLists.size() == 0) {
                // centrLists was just created empty, so this branch always runs and the adapter
                // receives false.
                tag = false;
                centrLists = new ArrayList<>();
            }

            //适配器
            houseListAdapter = new HouseListAdapter(FMCentralizeRented3Activity.this, centrLists, tag);
            centr_list.setAdapter(houseListAdapter);
            centr_list.setPullRefreshEnable(true);
            centr_list.setPullLoadEnable(true);
            centr_list.setXListViewListener(this);

            initSelectDate_1();
            resetData();
        }
    }

    /**
     * Shows the launch type and project in the filter tabs; a requestType of -1 or outside 0 to 2
     * leaves the type label as the layout set it, and a null projectName leaves the project label
     * unchanged.
     */
    private void initSelectDate_1() {
        if (requestType != -1) {
            if (requestType == 0) {
                mageGongyu.setText("全部");
            }
            if (requestType == 1) {
                mageGongyu.setText("集中式");
            }
            if (requestType == 2) {
                mageGongyu.setText("分散式");
            }
        }
        if (projectName != null) {
            mageProject.setText(projectName);
        }


    }

    @Override
    protected void initAct() {
        //单击事件
        addOrder.setOnClickListener(this);
        // The type, project and area tabs, like the month text above, all go to onClick below.
        mageProject.setOnClickListener(this);
        mageGongyu.setOnClickListener(this);
        mageArea.setOnClickListener(this);
        // Tapping the empty-state layout or its text retries through initNet with the current
        // pageNum and filters.
        noDataLayoutId.setClickable(true);
        noDataLayoutId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initNet();
            }
        });
        //重新加载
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
        resetData();
    }

    /**
     * Shows the loading dialog, builds the request from the current fields and AreaBean, and
     * updates centrLists when the response arrives; every filter change sets pageNum to 1 before
     * calling it.
     */
    private void resetData() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();

        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DATE, 1);
        Date date1 = calendar.getTime();
        Calendar calendard = Calendar.getInstance();
        calendard.set(Calendar.DAY_OF_MONTH, calendard.getActualMaximum(Calendar.DAY_OF_MONTH));

        // A missing "isLeased" extra counts as rented, the same as in initView.
        params.put("isLeased", getIntent().getBooleanExtra("isLeased", true));
        // Sends the value PrefUtils returns for "TAG"; initData1 and initData2 send the same
        // value.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItmAi6kBCKcieByjepaaUjW4ovBCtJEduA2nPXRwzjIqXgS2/O/lgWGT2judmP0AzFEWWR5/cQIauCCI1pORy6DkF/CsX9+Xe1MwLHvXr+ZMGZtjCrB8zv9584m8S7z7SOfdKaVimEydkl+ZPsXl+eZysY5E2Nr3YUD1K7Sa516hVdcvXG+D63lqZyN9qXcBU2NnbFE0MLcyEgDMBxbJ47l3NpQkGZCRTSa80mLKerwemQRZXb+QsT+GUKK948Hz6+OUutqeWvbXxsgSGM2ZcGFf+khPrCcO+sGahlPXrbYDlw=="));
        // The located city name is only a default; the city branch below overwrites this key when
        // a city was picked.
        params.put("cityName", LocationUtils.getCityName());

        params.put("startDate", startDate);
        params.put("endDate", endDate);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        areaBean = AreaBean.getInstance();
        //按区域、行政区、城市、省份的顺序取第一个不为空的参数
        if (TextUtils.isEmpty(areaBean.getAreaName())) {
            if (TextUtils.isEmpty(areaBean.getDisName())) {
                if (TextUtils.isEmpty(areaBean.getCityName())) {
                    if (TextUtils.isEmpty(areaBean.getPriviceName())) {
                        // With only "all" stored, or nothing at all, no area key is added and the
                        // request keeps the located cityName.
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
            } else {//当行政区不为空的时候取行政区
                params.put("districtCode", areaBean.getDisCode());
                params.put("districtName", areaBean.getDisName());
            }
        } else {//区域不为空
            params.put("areaCode", areaBean.getAreaCode());
            params.put("areaName", areaBean.getAreaName());
        }
        // Both a non-empty label and a non-zero id are needed; the id is sent as a long.
        if (!TextUtils.isEmpty(mageProject.getText().toString()) && projectId != 0) {
            params.put("projectId", (long) projectId);
        }
        // A picked type label overrides the field and writes requestType back, so the tab and the
        // field agree; any text other than the three labels sends no requestType.
        if (!TextUtils.isEmpty(apartTypeResult)) {
            if ("全部".equals(apartTypeResult)) {
                params.put("requestType", 0);
                requestType = 0;
            }
            if ("集中式".equals(apartTypeResult)) {
                params.put("requestType", 1);
                requestType = 1;
            }
            if ("分散式".equals(apartTypeResult)) {
                params.put("requestType", 2);
                requestType = 2;
            }
        } else {
            // With no type picked yet, the request uses the launch type, or 0, the same as "全部",
            // when none was passed.
            if (requestType == -1) {
                requestType = 0;
            }
            params.put("requestType", requestType);
        }

        // Retrofit's enqueue runs the call in the background and delivers onResponse or onFailure
        // on the main thread on Android, where views can be touched.
        Call<ResultBean<ManageHouListBean>> call = RestClient.getClient().leasedStatusList(params);
        call.enqueue(new Callback<ResultBean<ManageHouListBean>>() {
            @Override
            public void onResponse(Response<ResultBean<ManageHouListBean>> response, Retrofit retrofit) {
                // isSuccess reports the HTTP outcome; the server's own result is checked next
                // through getApiResult.
                if (response.isSuccess()) {
                    loadingDialog.dismiss();
                    centr_list.stopRefresh();
                    centr_list.stopLoadMore();
                    // When the API result fails or cenPage is null, the dialog and list spinners
                    // stop but the rows stay as they were.
                    if (response.body().getApiResult().isSuccess() && response.body().getData().getCenPage() != null) {
                        ManageHouListBean.CenPageBean cenPage = response.body().getData().getCenPage();
                        if (cenPage != null) {
                            // Page 1 replaces the rows and switches between list and empty layout;
                            // for example a refresh returning 0 rows hides the list and shows
                            // noDataLayoutId, while a later page with 0 rows appends nothing and
                            // leaves the layout alone.
                            if (pageNum == 1) {
                                centrLists.clear();
                                centrLists.addAll(cenPage.getResultMap().getList());
                                if (cenPage.getResultMap().getList().size() == 0) {
                                    house_focus_ll.setVisibility(View.GONE);
                                    ll_house.setVisibility(View.GONE);
                                    centr_list.setVisibility(View.GONE);
                                    noDataLayoutId.setVisibility(View.VISIBLE);
                                } else {
                                    house_focus_ll.setVisibility(View.VISIBLE);
                                    ll_house.setVisibility(View.VISIBLE);
                                    centr_list.setVisibility(View.VISIBLE);
                                    noDataLayoutId.setVisibility(View.GONE);
                                }
                            } else {
                                centrLists.addAll(cenPage.getResultMap().getList());
                            }
                            houseListAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // HTTP error: the list's spinners stop and showNetErr reports it.
                    centr_list.stopRefresh();
                    centr_list.stopLoadMore();
                    showNetErr();
                }

            }

            @Override
            public void onFailure(Throwable t) {
                Log.i("info", "解析错了======");
                centr_list.stopRefresh();
                centr_list.stopLoadMore();
                // Undoes the increment from onLoadMore, so the next load-more asks for the same
                // page again; page 1 is never lowered.
                if (pageNum > 1) {
                    pageNum--;
                }
                showNetErr();
            }
        });
    }

    /**
     * Month, type and project open FMPullDownPopWindow with request codes 0, 2 and 3, and their
     * results return in onActivityResult; the area tab starts the popup chain instead.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.add_order://点击月份,进入月份设置
                Intent it = new Intent(this, FMPullDownPopWindow.class);
                it.putExtra("from", "add_order");
                // Strips the trailing "月" to pass only the number: "3月" has length 2 and yields
                // "3", while "12月" has length 3 and yields "12".
                if (addOrder.getText().length() == 2) {
                    it.putExtra("month", addOrder.getText().toString().substring(0, 1));
                } else {
                    it.putExtra("month", addOrder.getText().toString().substring(0, 2));
                }
                startActivityForResult(it, 0);
                break;

            case R.id.mage_area://点击区域,进入区域选项卡
                list1 = new ArrayList<>();
                resetColor();
                mageArea.setTextColor(getResources().getColor(R.color.blue));
                mageArea.setCompoundDrawables(null, null, drawableRightUp, null);
                // The width is read here, at click time, because initData1's response builds pw1
                // with it and the deeper popups reuse it.
                width = v1.getWidth();
                initData1();
                break;

            case R.id.mage_gongyu://点击公寓类型,进入公寓类型选择
                resetColor();
                // Reloads page 1 with the current filters before the picker opens; the pick itself
                // reloads again from onActivityResult.
                pageNum = 1;
                resetData();
                mageGongyu.setTextColor(getResources().getColor(R.color.blue));
                mageGongyu.setCompoundDrawables(null, null, drawableRightUp, null);
                Intent itApartType = new Intent(this, FMPullDownPopWindow.class);
                // Sends the current label's index as typeIndex; for example "分散式" sends 2.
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

            case R.id.mage_project://点击项目,进入项目选择
                resetColor();
                mageProject.setTextColor(getResources().getColor(R.color.blue));
                mageProject.setCompoundDrawables(null, null, drawableRightUp, null);
                Intent itPro = new Intent(this, FMPullDownPopWindow.class);
                itPro.putExtra("type", "Pro");
                startActivityForResult(itPro, 3);
                break;

            default:
                break;
        }

    }

    /**
     * Recreates both arrow drawables and returns the type and project tabs to black2 with the down
     * arrow; mageArea is not changed here.
     */
    private void resetColor() {
        //顶部标题栏图标的配置
        drawableRightUp = this.getResources().getDrawable(R.drawable.select_click_up);
        drawableRightUp.setBounds(0, 0, drawableRightUp.getMinimumWidth(), drawableRightUp.getMinimumHeight());
        drawableRightDownDefalt = this.getResources().getDrawable(R.drawable.select_normal_down);
        drawableRightDownDefalt.setBounds(0, 0, drawableRightDownDefalt.getMinimumWidth(), drawableRightDownDefalt.getMinimumHeight());

        mageGongyu.setTextColor(getResources().getColor(R.color.black2));
        mageProject.setTextColor(getResources().getColor(R.color.black2));

        mageGongyu.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
        mageProject.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
    }


    /**
     * Dispatches on resultCode, not requestCode, so the picker must return 0, 2 or 3 for the kind
     * of pick it made; any other code changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent, as when the picker closes without setting a result, leaves every filter
        // unchanged.
        if (data != null) {
        } else {
            return;
        }
        switch (resultCode) {
            case 0://设置月份回调
                // Both month reads fall back to the current one-based month when result_month is
                // absent.
                monthstr = data.getIntExtra("result_month", Calendar.getInstance().get(Calendar.MONTH) + 1);
                addOrder.setText(monthstr + "月");
                String year = data.getStringExtra("result_year");
                int month = data.getIntExtra("result_month", Calendar.getInstance().get(Calendar.MONTH) + 1);
                Toast.makeText(FMCentralizeRented3Activity.this, year + "年" + month + "月", Toast.LENGTH_SHORT).show();
                // Integer.valueOf throws NumberFormatException when result_year is null or not a
                // number; the one-based month is passed as month - 1 for the start and as month
                // for the end.
                startDate = MyTimeUtils.getFirstDayOfMonth(Integer.valueOf(year), month - 1);
                endDate = MyTimeUtils.getLastDayOfMonth(Integer.valueOf(year), month);
                break;
            case 2://公寓类型设置回调
                apartTypeResult = data.getStringExtra("apartTypeResult");
                typeIndex = data.getIntExtra("typeIndex", 0);
                // requestType follows the picker's index, and resetData then derives it again from
                // apartTypeResult.
                requestType = typeIndex;
                // The picked label is also stored under the "gongyuType" preference.
                PrefUtils.putString("gongyuType",apartTypeResult);
                mageGongyu.setText(apartTypeResult);
                pageNum = 1;
                flag = false;
                resetData();
                Toast.makeText(FMCentralizeRented3Activity.this, apartTypeResult, Toast.LENGTH_SHORT).show();
                break;
            case 3://项目名称设置回调
                // projectId falls back to 0 when absent, and resetData then sends no project
                // filter.
                projectId = data.getIntExtra("projectId", 0);
                projectName = data.getStringExtra("projectName");
                mageProject.setText(projectName);
                pageNum = 1;
                flag = false;
                resetData();
                break;
        }
    }

    //网络请求,初始化省级城市的列表数据
    private void initData1() {
        // Fetches the province list; an empty list shows a toast and resets the tab colors,
        // otherwise pw1 opens under v1.
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItmAi6kBCKcieByjepaaUjW4ovBCtJEduA2nPXRwzjIqXgS2/O/lgWGT2judmP0AzFEWWR5/cQIauCCI1pORy6DkF/CsX9+Xe1MwLHvXr+ZMGZtjCrB8zv9584m8S7z7SOfdKaVimEydkl+ZPsXl+eZysY5E2Nr3YUD1K7Sa516hVdcvXG+D63lqZyN9qXcBU2NnbFE0MLcyEgDMBxbJ47l3NpQkGZCRTSa80mLKerwemQRZXb+QsT+GUKK948Hz6+OUutqeWvbXxsgSGM2ZcGFf+khPrCcO+sGahlPXrbYDlw=="));
        Call<ResultBean<List<ProvincesBean>>> call = RestClient.getClient().getprovincesInfo(params);
        call.enqueue(new Callback<ResultBean<List<ProvincesBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<ProvincesBean>>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        dataList = response.body().getData();
                        if (dataList != null && dataList.size() != 0) {
                            showPopWindow1(v1, mageArea, dataList);

                        } else {
                            Toast.makeText(FMCentralizeRented3Activity.this, "该账号没有项目，请添加项目", Toast.LENGTH_SHORT).show();
                            resetColor();
                        }

                    } else {
                        Toast.makeText(FMCentralizeRented3Activity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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

    //一级列表PopWindowAdapter 适配器
    public void showPopWindow1(View view, final TextView textView, final List<ProvincesBean> dataList) {
        // First level, drawn at the width read from v1; row 0 selects "all" and reloads at once,
        // and other rows fetch that province's cities through initData2.
        View myView = getLayoutInflater().inflate(R.layout.pop, null);
        pw1 = new PopupWindow(myView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw1.setOutsideTouchable(true);
        // A non-null background lets taps outside the popup dismiss it on older Android versions.
        pw1.setBackgroundDrawable(new BitmapDrawable());
        pw1.setFocusable(true);
        pw1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        pw1.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        pw1.showAsDropDown(view);

        ListView lv = (ListView) myView.findViewById(R.id.lv_pop);
        lv.setBackgroundResource(R.drawable.msg_normal);
        adapter1 = new PopWindowAdapter(dataList, FMCentralizeRented3Activity.this);
        adapter1.notifyDataSetChanged();
        lv.setAdapter(adapter1);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                view.setSelected(true);
                // Row 0 is the "all" entry; its name is kept through setAll, which resetData does
                // not turn into any area key.
                if (position == 0) {//点击全部
                    all = dataList.get(position).getName();
                    mageArea.setText(all);
                    resetColor();
                    areaBean.setNull();//在给数据之前先清除AreaBean里面的所有数据
                    setDataForBean();
                    areaBean.setAll(all);
                    pw1.dismiss();
                    pageNum = 1;
                    resetData();
                } else {
                    // privicesCode and privcesName keep the tapped province; position is passed on
                    // so the city callback can read the same row from dataList.
                    privicesCode = dataList.get(position).getCode();
                    privcesName = dataList.get(position).getName();
                    initData2(privicesCode, position);
                }

            }
        });
    }

    //二级列表 PopWindowAdapter2 适配器
    private void initData2(String code, final int position) {
        // Loads the cities of one province; an empty result makes the province the final pick, so
        // pw1 closes, AreaBean holds only the province and page 1 reloads, otherwise pw2 opens
        // under v2.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItmAi6kBCKcieByjepaaUjW4ovBCtJEduA2nPXRwzjIqXgS2/O/lgWGT2judmP0AzFEWWR5/cQIauCCI1pORy6DkF/CsX9+Xe1MwLHvXr+ZMGZtjCrB8zv9584m8S7z7SOfdKaVimEydkl+ZPsXl+eZysY5E2Nr3YUD1K7Sa516hVdcvXG+D63lqZyN9qXcBU2NnbFE0MLcyEgDMBxbJ47l3NpQkGZCRTSa80mLKerwemQRZXb+QsT+GUKK948Hz6+OUutqeWvbXxsgSGM2ZcGFf+khPrCcO+sGahlPXrbYDlw=="));
        params.put("provinceCode", code);
        Call<ResultBean<List<ChildBeforeInfoBean>>> call = RestClient.getClient().getAreaInfo(params);
        call.enqueue(new Callback<ResultBean<List<ChildBeforeInfoBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<ChildBeforeInfoBean>>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        dataAll = response.body().getData();
                        if(dataAll == null || dataAll.size() == 0){
                            pw1.dismiss();
                            resetColor();
                            areaBean.setNull();//给下面给予数据之前先清除所有AreaBean数据
                            setDataForBean();
                            // dataList is the field filled by initData1, so position indexes the
                            // same province row that was tapped.
                            areaBean.setPriviceCode(dataList.get(position).getCode());
                            areaBean.setPriviceName(dataList.get(position).getName());
                            mageArea.setText(dataList.get(position).getName());
                            pageNum = 1;
                            resetData();
                        }else{
                            showPopWindow2(v2, mageArea, dataAll, position);
                        }
                    } else {
                        Toast.makeText(FMCentralizeRented3Activity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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

    public void showPopWindow2(View view, final TextView textView, final List<ChildBeforeInfoBean> dataAll, final int position1) {
        // Second level: row 0 picks the whole province from dataList at position1 and closes both
        // popups; other rows open pw3 with the tapped city's districts from getSubList.
        View myView = getLayoutInflater().inflate(R.layout.pop, null);
        pw2 = new PopupWindow(myView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw2.setOutsideTouchable(true);
        pw2.setBackgroundDrawable(new BitmapDrawable());
        pw2.setFocusable(false);
        pw2.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        pw2.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        pw2.showAsDropDown(view);

        ListView lv = (ListView) myView.findViewById(R.id.lv_pop);
        lv.setBackgroundResource(R.drawable.msg_normal);
        lv.setAdapter(new PopWindowAdapter2(dataAll, FMCentralizeRented3Activity.this));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                view.setSelected(true);
                if (position == 0) {//点击全部
                    textView.setText(dataList.get(position1).getName());
                    pw2.dismiss();
                    pw1.dismiss();
                    resetColor();
                    areaBean.setNull();//在给数据之前先清除AreaBean里面的所有数据
                    setDataForBean();
                    areaBean.setPriviceCode(dataList.get(position1).getCode());
                    areaBean.setPriviceName(dataList.get(position1).getName());
                    pageNum = 1;
                    resetData();
                } else {
                    subList = dataAll.get(position).getSubList();//获取模型三级列表,准备传递到下面的
                    // cityCode and cityName keep the tapped city; position is forwarded so pw3's
                    // row 0 can read the city back from dataAll.
                    cityCode = dataAll.get(position).getCode();
                    cityName = dataAll.get(position).getName();
                    showPopWindow3(v3, mageArea, subList, position);
                }

            }
        });
    }

    //三级列表 PopWindowAdapter3 适配器
    public void showPopWindow3(View view, final TextView textView, final List<ChildBeforeInfoBean.SubListBean> subList, final int position2) {
        // Third level: row 0 picks the whole city, read from the field dataAll at position2; other
        // rows open pw4 with the tapped district's areas from getSubList1.
        View myView = getLayoutInflater().inflate(R.layout.pop, null);
        pw3 = new PopupWindow(myView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw3.setOutsideTouchable(true);
        pw3.setBackgroundDrawable(new BitmapDrawable());
        pw3.setFocusable(false);
        pw3.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        pw3.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        pw3.showAsDropDown(view);

        ListView lv = (ListView) myView.findViewById(R.id.lv_pop);
        lv.setBackgroundResource(R.drawable.msg_normal);
        lv.setAdapter(new PopWindowAdapter3(subList, FMCentralizeRented3Activity.this));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                view.setSelected(true);
                if (position == 0) {//点击全部
                    mageArea.setText(dataAll.get(position2).getName());
                    pw3.dismiss();
                    pw2.dismiss();
                    pw1.dismiss();
                    resetColor();
                    areaBean.setNull();//在给数据之前先清除AreaBean里面的所有数据
                    setDataForBean();
                    areaBean.setCityCode(dataAll.get(position2).getCode());
                    areaBean.setCityName(dataAll.get(position2).getName());
                    pageNum = 1;
                    resetData();
                } else {
                    subList1 = subList.get(position).getSubList1();//获取二级列表里面的获取三级列表
                    disCode = subList.get(position).getCode();
                    disyName = subList.get(position).getName();
                    showPopWindow4(v4, mageArea, subList1, position);
                }

            }
        });

    }
    //四级列表(区域) PopWindowAdapter4 适配器
    public void showPopWindow4(View view, final TextView textView, final List<ChildBeforeInfoBean.SubListBean.SubListBean1> subList1, final int position3) {
        // Fourth level: every tap ends the chain by closing all four popups, resetting colors and
        // reloading page 1; row 0 picks the district itself and other rows pick one area.
        View myView = getLayoutInflater().inflate(R.layout.pop, null);
        pw4 = new PopupWindow(myView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw4.setOutsideTouchable(true);
        pw4.setBackgroundDrawable(new BitmapDrawable());
        pw4.setFocusable(false);
        pw4.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        pw4.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        pw4.showAsDropDown(view);

        ListView lv = (ListView) myView.findViewById(R.id.lv_pop);
        lv.setBackgroundResource(R.drawable.msg_normal);
        lv.setAdapter(new PopWindowAdapter4(subList1, FMCentralizeRented3Activity.this));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                view.setSelected(true);
                if (position == 0) {//点击当前行政区域
                    areaBean.setNull();//在给数据之前先清除AreaBean里面的所有数据
                    setDataForBean();
                    // Here subList is the field set when a pw3 row was tapped, so position3 is the
                    // district's index in it.
                    mageArea.setText(subList.get(position3).getName());
                    areaBean.setDisName(subList.get(position3).getName());
                    areaBean.setDisCode(subList.get(position3).getCode());
                } else {
                    textView.setText(subList1.get(position).getName());
                    // areaCode and areaName keep the picked area; resetData reads the AreaBean
                    // values instead.
                    areaCode = subList1.get(position).getCode();
                    areaName = subList1.get(position).getName();
                    areaBean.setNull();
                    setDataForBean();
                    areaBean.setAreaCode(subList1.get(position).getCode());
                    areaBean.setAreaName(subList1.get(position).getName());

                }
                // Closes from deepest to shallowest; all four exist here because pw4 opens only
                // from pw3, pw3 only from pw2, and pw2 only from pw1.
                pw4.dismiss();
                pw3.dismiss();
                pw2.dismiss();
                pw1.dismiss();
                resetColor();
                pageNum = 1;
                resetData();
            }
        });

    }


    /**
     * Reassigns areaBean from AreaBean.getInstance(). The callers call setNull first, then this,
     * and store exactly one level of choice in the instance that resetData reads.
     */
    private void setDataForBean() {
        if (areaBean != null) {
            areaBean = null;
        }
        areaBean = AreaBean.getInstance();
    }

    /**
     * A delay of 0 runs the reload on a later pass of the main looper: it stores the time as
     * "MM-dd HH:mm", sets page 1 and reloads, so resetData replaces all rows.
     */
    @Override
    public void onRefresh() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                SimpleDateFormat df = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
                RefreshTime.setRefreshTime(getApplicationContext(), df.format(new Date()));
                pageNum = 1;
                onLoad();
            }
        }, 0);
    }

    /**
     * Moves to the next page and reloads; resetData appends the rows, and onFailure steps pageNum
     * back when the call fails.
     */
    @Override
    public void onLoadMore() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                pageNum++;
                onLoad();
            }
        }, 0);
    }

    /**
     * Both refresh and load-more go through here; the stored refresh time is passed to the list
     * before resetData requests the current pageNum.
     */
    private void onLoad() {
        centr_list.setRefreshTime(RefreshTime.getRefreshTime(getApplicationContext()));
        resetData();
    }


}
