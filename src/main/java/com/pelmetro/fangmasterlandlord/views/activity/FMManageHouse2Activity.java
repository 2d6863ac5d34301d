/*
 * Shows a landlord's occupancy summary for one month: total units, rented and unrented counts, and
 * a two-slice pie chart. setContent sets the current month's date range, and initNet starts
 * initData. initData posts the filters (date range, apartment type as requestType, the most
 * specific area held in the shared AreaBean, and an optional project), stores the centralized and
 * dispersed counts from the reply, and refreshText combines them by requestType. The area is
 * picked through up to four chained popups (province, city, district, area) fed by initData1 and
 * initData2, and each final pick writes AreaBean and reloads. Month, apartment type and project
 * come back from FMPullDownPopWindow through onActivityResult, which updates state and calls
 * initData again.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.AreaBean;
import com.pelmetro.fangmasterlandlord.utils.LocationUtils;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.views.adapter.PopWindowAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.PopWindowAdapter2;
import com.pelmetro.fangmasterlandlord.views.adapter.PopWindowAdapter3;
import com.pelmetro.fangmasterlandlord.views.adapter.PopWindowAdapter4;
import com.pelmetro.library.bean.ChildBeforeInfoBean;
import com.pelmetro.library.bean.ProvincesBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fdbean.ManageHouseBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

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
 * Its clicks arrive through onClick, which setContent and initView wire with
 * setOnClickListener(this). Its own onItemClick is not given to any list here, because every popup
 * list installs an anonymous listener.
 */
public class FMManageHouse2Activity extends BaseActivity implements AdapterView.OnItemClickListener {
    private TextView back;
    private TextView tittle;
    private TextView mageArea;
    private TextView mageGongyu;
    private TextView mageProject;
    private RelativeLayout rlArea;
    private RelativeLayout rlGongyu;
    private RelativeLayout rlProject;
    private View vLine;
    private TextView eye_rented;
    private TextView eye_no_rent;
    private TextView addOrder;
    private RelativeLayout agreament_nodataicon_rl;
    private PopWindowAdapter adapter1;

    /**
     * Label returned by the apartment-type picker. initData maps "全部" (all), "集中式" (centralized)
     * and "分散式" (dispersed) to requestType 0, 1 and 2, and maps an empty value to 0.
     */
    private String apartTypeResult;
    private ManageHouseBean manageHouseBean;
    /**
     * These two lists are only initialised here; the counts are kept in the int fields further
     * down.
     */
    private List<ManageHouseBean.CenInfoBean> centralize = new ArrayList<ManageHouseBean.CenInfoBean>();
    private List<ManageHouseBean.DisInfoBean> decentralize = new ArrayList<ManageHouseBean.DisInfoBean>();
    private ManageHouseBean.CenInfoBean cenInfoBean;
    private ManageHouseBean.DisInfoBean disInfoBean;
    private int allRentalRates;
    private int allIdleRates;
    private int centerIdleRates;
    private int centerRentalRates;
    private int disCenterIdleRates;
    private int disCenterRentalRates;
    /**
     * Sent back to the apartment-type picker so it can mark the current choice; onActivityResult
     * also copies it into requestType before initData re-derives requestType from apartTypeResult.
     */
    private int typeIndex;
    private String privicesCode;
    private String cityCode;
    /**
     * Sent to the server only while projectName is non-empty, so a project id of 0 with no name
     * adds no project filter.
     */
    private int projectId;
    /**
     * Province list from initData1. The later popup levels index into it by the remembered
     * province position to label and record the province.
     */
    private List<ProvincesBean> dataList;
    /**
     * Stacked dropdowns for province, city, district and area. A final pick at any level dismisses
     * every popup opened so far.
     */
    private PopupWindow pw1, pw2, pw3 , pw4;
    private String privcesName;
    private Bundle bundle1;
    Intent intent;
    private String endDate;
    private String startDate;
    /**
     * 0 = all apartments, 1 = centralized only, 2 = dispersed only. It selects which counts
     * refreshText shows, which detail screen the eye buttons open, and whether onResume enables
     * the project filter.
     */
    private int requestType = 0;
    /**
     * Month number 1 to 12 shown on the month button and passed to the detail screens.
     */
    private int monthstr;
    private String cityName;
    private String areaCode;
    private String areaName;
    private String all;
    private int id;
    private int allRentAmount;
    private int allSumAmount;
    private int allSurAmount;
    private String projectName;

    /**
     * City-level entries for the chosen province, as returned by initData2; popup 3 reads city
     * names and codes from it by position.
     */
    private List<ChildBeforeInfoBean> dataAll;
    /**
     * Counts for dispersed apartments from the reply's disInfo: Sum is the total, Rent the rented
     * units, and Sur feeds the "not rented" label. They keep their previous values when a reply
     * has no disInfo.
     */
    private int disCentraRentAmount;
    private int disCentraSumAmount;
    private int disCentraSurAmount;
    /**
     * Same three counts for centralized apartments, taken from cenInfo with the same rule for a
     * missing block.
     */
    private int centraRentAmount;
    private int centraSumAmount;
    private int centraSurAmount;
    private List<ChildBeforeInfoBean.SubListBean> subList;
    private List<ChildBeforeInfoBean.SubListBean.SubListBean1> subList1;
    private String disCode;
    private SimpleDateFormat dateFormat;
    private Calendar calendar;
    private Calendar calendard;
    private String disyName;
    /**
     * Width of the v1 view, measured when the area label is clicked and used as the width of all
     * four area popups.
     */
    private int width;
    private TextView total_hous_number;
    private TextView count_rent;
    private TextView count_no_rent;
    private View v1;
    private View v2;
    private View v3;
    private View v4;
    /**
     * Reference to the shared AreaBean instance. The popups write the selected area level into it,
     * and initData reads it to choose which area keys to send.
     */
    private AreaBean areaBean;
    private PieChart mChart;
    private double sumOutMoney;
    private double sumInMoney;
    private ArrayList<String> list1;
    private ArrayList<String> list2;
    private ArrayList<String> list3;
    private ArrayList<String> list4;
    private ArrayList<String> listnumber;

    /***
     * 获得布局
     */
    @Override
    protected void setContent() {
        setContentView(R.layout.activity_manage_house_2);
        back = (TextView) findViewById(R.id.back);
        tittle = (TextView) findViewById(R.id.tittle);
        mageArea = (TextView) findViewById(R.id.mage_area);
        mageGongyu = (TextView) findViewById(R.id.mage_gongyu);
        mageProject = (TextView) findViewById(R.id.mage_project);
        rlArea = (RelativeLayout) findViewById(R.id.rl_area);
        rlGongyu = (RelativeLayout) findViewById(R.id.rl_gongyu);
        rlProject = (RelativeLayout) findViewById(R.id.rl_project);
        vLine = findViewById(R.id.v_line);
        eye_rented = (TextView) findViewById(R.id.eye_rented);
        eye_no_rent = (TextView) findViewById(R.id.eye_no_rent);
        addOrder = (TextView) findViewById(R.id.add_order);
        addOrder.setVisibility(View.VISIBLE);
        total_hous_number = (TextView) findViewById(R.id.total_hous_number);
        count_rent = (TextView) findViewById(R.id.count_rent);
        count_no_rent = (TextView) findViewById(R.id.count_no_rent);
        agreament_nodataicon_rl = (RelativeLayout) findViewById(R.id.agreament_nodataicon_rl);
        v1 = findViewById(R.id.v1);
        v2 = findViewById(R.id.v2);
        v3 = findViewById(R.id.v3);
        v4 = findViewById(R.id.v4);
        // These locals are used only in this method; the fields with the same names are not
        // assigned here.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        // Moving to day 1 makes startDate the first day of the current month.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.getTime();
        monthstr = calendar.get(Calendar.MONTH) + 1;
        // The label is the month digits followed by "月". onClick relies on this form to recover
        // the month from the text's length.
        addOrder.setText(monthstr + "月");
        addOrder.setTextColor(getResources().getColor(R.color.blue));

        // The end bound is day 1 of the next month. For example, in month 7 the range runs from
        // day 1 of month 7 to day 1 of month 8, and in month 12 Calendar rolls over into month 1
        // of the next year.
        Calendar calendard1 = Calendar.getInstance();
        calendard1.add(Calendar.MONTH, 1);
        calendard1.set(Calendar.DAY_OF_MONTH, 1);
        startDate = dateFormat.format(calendar.getTime());
        endDate = dateFormat.format(calendard1.getTime());

        // setCompoundDrawables draws nothing unless bounds are set, so the arrow is given bounds
        // at its intrinsic minimum size first.
        Drawable drawableRightDown = getResources().getDrawable(
                R.drawable.month_right);
        drawableRightDown.setBounds(0, 0,
                drawableRightDown.getMinimumWidth(),
                drawableRightDown.getMinimumHeight());
        addOrder.setCompoundDrawables(null, null, drawableRightDown, null);

        // Both eye buttons and the month button route to onClick, which branches on the view id.
        eye_rented.setOnClickListener(this);
        eye_no_rent.setOnClickListener(this);
        addOrder.setOnClickListener(this);

        mageArea.setOnClickListener(this);
        mageProject.setOnClickListener(this);
        mageGongyu.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        // Resetting the filter labels here clears the highlighted arrow left by whichever picker
        // was just closed.
        super.onResume();
        resetColor();
        // The project filter only applies to centralized apartments, so it is greyed out and
        // disabled for "all" (0) and "dispersed" (2). Android delivers onActivityResult before
        // onResume, so this check sees the type just chosen.
        if (requestType == 0 || requestType == 2) {
            mageProject.setTextColor(getResources().getColor(R.color.black5));
            mageProject.setEnabled(false);
        } else {
            mageProject.setEnabled(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the saved apartment type and the shared area selection, so the next visit to this
        // screen starts without filters.
        PrefUtils.putString("gongyuType", "");
        AreaBean.setNull();
    }

    /***
     * 初始化数据
     */
    @Override
    protected void initView() {
        tittle.setText(getString(R.string.house_manage));
        // Marks the back label as an icon-font container so its glyph renders as an icon.
        FontUtil.markAsIconContainer(back, this);
        rlArea.setOnClickListener(this);
        // The chart is looked up here; refreshText needs it to be set before any reply arrives.
        mChart = (PieChart) findViewById(R.id.spread_pie_chart);

    }

    /***
     * 初始化动作
     */
    @Override
    protected void initAct() {

    }

    /***
     * 初始化网络
     */
    @Override
    protected void initNet() {
        // The first load uses the current month and no area, type or project filters, unless the
        // shared AreaBean already holds a selection.
        initData();
    }

    private void initData() {
        // The dialog is dismissed in onResponse.
        loadingDialog.show();
        Map<String, Object> params = new HashMap();
        params.put("requestType", requestType);
        params.put("tag", PrefUtils.getString("TAG"));
        // The device-location city is the default city filter; the area cascade below replaces it
        // only when AreaBean holds a city name.
        params.put("cityName", LocationUtils.getCityName());
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        // Re-deriving requestType from the picker label keeps the request parameter and the field
        // in step. For example, "集中式" gives 1 both in the map and in the field. A non-empty label
        // outside the three values keeps the requestType that was already put.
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
            params.put("requestType", 0);
            requestType = 0;
        }

        // Only the most specific area level that has a name is sent, checked in the order area,
        // district, city, then province. For example, a chosen district with no area sends only
        // districtCode and districtName. When every level is empty, no area keys are added and
        // only the location city remains.
        areaBean = AreaBean.getInstance();
        if (TextUtils.isEmpty(areaBean.getAreaName())) {
            if (TextUtils.isEmpty(areaBean.getDisName())) {
                if (TextUtils.isEmpty(areaBean.getCityName())) {
                    if (TextUtils.isEmpty(areaBean.getPriviceName())) {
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
        // The project id is keyed off the name, which is set only by the project picker in
        // onActivityResult.
        if (!TextUtils.isEmpty(projectName)) {
            params.put("projectId", Long.valueOf(projectId));
        }
        Call<ResultBean<ManageHouseBean>> call = RestClient.getClient().manageHouse(params);
        call.enqueue(new Callback<ResultBean<ManageHouseBean>>() {
            @Override
            public void onResponse(Response<ResultBean<ManageHouseBean>> response, Retrofit retrofit) {

                loadingDialog.dismiss();
                // A reply counts as data only when both the HTTP call and the API result succeed.
                // The && short-circuit keeps a failed HTTP response from having its body read.
                if (response.isSuccess() && response.body().getApiResult().isSuccess()) {
                    manageHouseBean = response.body().getData();
                    if (manageHouseBean != null) {
                        // Each block is copied only when present, so a missing block leaves the
                        // previous month's counts in place.
                        if (manageHouseBean.getCenInfo() != null) {
                            centraSurAmount = manageHouseBean.getCenInfo().getSurAmount();
                            centraSumAmount = manageHouseBean.getCenInfo().getSumAmount();
                            centraRentAmount = manageHouseBean.getCenInfo().getRentAmount();
                        }
                        if (manageHouseBean.getDisInfo() != null) {
                            disCentraSurAmount = manageHouseBean.getDisInfo().getSurAmount();
                            disCentraSumAmount = manageHouseBean.getDisInfo().getSumAmount();
                            disCentraRentAmount = manageHouseBean.getDisInfo().getRentAmount();
                        }
                        // Runs only when data is non-null, so an empty successful reply changes
                        // nothing on screen.
                        refreshText();

                    }
                } else {
                    // A server-side rejection shows the server's message; any other failure shows
                    // the generic network error.
                    if (response.isSuccess() && (!response.body().getApiResult().isSuccess())) {
                        Toast.makeText(FMManageHouse2Activity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        showNetErr();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Transport failures (no connection, timeout) end here.
                showNetErr(false);
            }
        });
    }

    private void refreshText() {
        // For "all", both sets are added. For example, centralized 10/6/4 and dispersed 5/2/3
        // (total/rented/unrented) show 15 total, 8 rented and 7 not rented.
        if (requestType == 0) {
            total_hous_number.setText("" + (centraSumAmount + disCentraSumAmount));
            count_no_rent.setText("" + (centraSurAmount + disCentraSurAmount));
            count_rent.setText("" + (centraRentAmount + disCentraRentAmount));
            showChart(mChart, getPieData(2, 100, centraRentAmount + disCentraRentAmount, centraSurAmount + disCentraSurAmount));
        }
        if (requestType == 1) {
            total_hous_number.setText("" + centraSumAmount);
            count_rent.setText("" + centraRentAmount);
            count_no_rent.setText("" + centraSurAmount);
            showChart(mChart, getPieData(2, 100, centraRentAmount, centraSurAmount));
        }
        if (requestType == 2) {
            total_hous_number.setText("" + disCentraSumAmount);
            count_rent.setText("" + disCentraRentAmount);
            count_no_rent.setText("" + disCentraSurAmount);
            showChart(mChart, getPieData(2, 100, disCentraRentAmount, disCentraSurAmount));
        }
        // A total of "0" swaps the chart for the no-data icon, because a chart with two zero
        // slices has nothing to show.
        if ("0".equals(total_hous_number.getText().toString())) {
            agreament_nodataicon_rl.setVisibility(View.VISIBLE);
            mChart.setVisibility(View.GONE);
        } else {
            agreament_nodataicon_rl.setVisibility(View.GONE);
            mChart.setVisibility(View.VISIBLE);
            // The chart is rebuilt from the displayed labels so it matches them exactly. If
            // requestType is outside 0 to 2, the labels keep their old text and the chart follows
            // them.
            showChart(mChart, getPieData(2, 100, Integer.parseInt(count_rent.getText().toString()), Integer.parseInt(count_no_rent.getText().toString())));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The rented button opens a detail screen chosen by requestType and passes the counts
            // for that type, plus the month range and filters in a Bundle.
            case R.id.eye_rented:
                // The "all" screen gets both centralized and dispersed counts so it can show
                // either group.
                if (requestType == 0) {
                    intent = new Intent(this, FMAllRented2Activity.class);
                    intent.putExtra("centraRentAmount", centraRentAmount);
                    intent.putExtra("centraSurAmount", centraSurAmount);
                    intent.putExtra("centraSumAmount", centraSumAmount);

                    intent.putExtra("disCentraSumAmount", disCentraSumAmount);
                    intent.putExtra("disCentraRentAmount", disCentraRentAmount);
                    intent.putExtra("disCentraSurAmount", disCentraSurAmount);
                    bundle1 = new Bundle();
                    // cityName, cityCode, areaName and areaCode hold the last values picked in the
                    // city and area popups. They are not filled from AreaBean, so they stay null
                    // until those popups are used.
                    bundle1.putString("cityName", cityName);
                    bundle1.putString("cityCode", cityCode);
                    bundle1.putInt("requestType", requestType);
                    bundle1.putString("projectName", projectName);
                    bundle1.putInt("projectId", projectId);
                    // isLeased true tells the detail screen to open on the rented side; the
                    // unrented branch below sends false.
                    bundle1.putBoolean("isLeased", true);
                    bundle1.putString("strArea", areaName);
                    bundle1.putString("codeArea", areaCode);
                    bundle1.putInt("monthstr", monthstr);
                    bundle1.putString("endDate", endDate);
                    bundle1.putString("startDate", startDate);
                    intent.putExtras(bundle1);
                    startActivity(intent);
                } else if (requestType == 1) {
                    intent = new Intent(this, FMCentralizeRented2Activity.class);
                    intent.putExtra("centraSumAmount", centraSumAmount);
                    intent.putExtra("centraSurAmount", centraSurAmount);
                    intent.putExtra("centraRentAmount", centraRentAmount);

                    bundle1 = new Bundle();
                    bundle1.putString("cityName", cityName);
                    bundle1.putString("cityCode", cityCode);
                    bundle1.putInt("requestType", requestType);
                    bundle1.putString("projectName", projectName);
                    bundle1.putInt("projectId", projectId);
                    bundle1.putBoolean("isLeased", true);
                    bundle1.putString("strArea", areaName);
                    bundle1.putString("codeArea", areaCode);
                    bundle1.putInt("monthstr", monthstr);
                    bundle1.putString("endDate", endDate);
                    bundle1.putString("startDate", startDate);
                    intent.putExtras(bundle1);
                    startActivity(intent);
                } else if (requestType == 2) {
                    intent = new Intent(this, FMDecentralizeRent2Activity.class);
                    intent.putExtra("disCentraSumAmount", disCentraSumAmount);
                    intent.putExtra("disCentraSurAmount", disCentraSurAmount);
                    intent.putExtra("disCentraRentAmount", disCentraRentAmount);

                    bundle1 = new Bundle();
                    bundle1.putString("cityName", cityName);
                    bundle1.putString("cityCode", cityCode);
                    bundle1.putInt("requestType", requestType);
                    bundle1.putString("projectName", projectName);
                    bundle1.putInt("projectId", projectId);
                    bundle1.putBoolean("isLeased", true);
                    bundle1.putString("strArea", areaName);
                    bundle1.putString("codeArea", areaCode);
                    bundle1.putInt("monthstr", monthstr);
                    bundle1.putString("endDate", endDate);
                    bundle1.putString("startDate", startDate);
                    intent.putExtras(bundle1);
                    startActivity(intent);
                }
                break;
            // Same three target screens as the rented button, with isLeased false. The unrented
            // branches for 0 and 1 attach all three count groups.
            case R.id.eye_no_rent:
                if (requestType == 0) {
                    intent = new Intent(this, FMAllRented2Activity.class);
                    // The all* fields are not assigned anywhere in this class, so they carry their
                    // default value of 0.
                    intent.putExtra("allSumAmount", allSumAmount);
                    intent.putExtra("allSurAmount", allSurAmount);
                    intent.putExtra("allRentAmount", allRentAmount);

                    intent.putExtra("centraRentAmount", centraRentAmount);
                    intent.putExtra("centraSumAmount", centraSumAmount);
                    intent.putExtra("centraSurAmount", centraSurAmount);

                    intent.putExtra("disCentraSumAmount", disCentraSumAmount);
                    intent.putExtra("disCentraRentAmount", disCentraRentAmount);
                    intent.putExtra("disCentraSurAmount", disCentraSurAmount);
                    bundle1 = new Bundle();
                    bundle1.putString("cityName", cityName);
                    bundle1.putString("cityCode", cityCode);
                    bundle1.putInt("requestType", requestType);
                    bundle1.putString("projectName", projectName);
                    bundle1.putInt("projectId", projectId);
                    bundle1.putBoolean("isLeased", false);
                    bundle1.putString("strArea", areaName);
                    bundle1.putString("codeArea", areaCode);
                    bundle1.putInt("monthstr", monthstr);
                    bundle1.putString("endDate", endDate);
                    bundle1.putString("startDate", startDate);
                    intent.putExtras(bundle1);
                    startActivity(intent);
                } else if (requestType == 1) {
                    intent = new Intent(this, FMCentralizeRented2Activity.class);
                    intent.putExtra("allSumAmount", allSumAmount);
                    intent.putExtra("allSurAmount", allSurAmount);
                    intent.putExtra("allRentAmount", allRentAmount);

                    intent.putExtra("centraRentAmount", centraRentAmount);
                    intent.putExtra("centraSumAmount", centraSumAmount);
                    intent.putExtra("centraSurAmount", centraSurAmount);

                    intent.putExtra("disCentraSurAmount", disCentraSurAmount);
                    intent.putExtra("disCentraSumAmount", disCentraSumAmount);
                    intent.putExtra("disCentraRentAmount", disCentraRentAmount);
                    bundle1 = new Bundle();
                    bundle1.putString("cityName", cityName);
                    bundle1.putString("cityCode", cityCode);
                    bundle1.putInt("requestType", requestType);
                    bundle1.putString("projectName", projectName);
                    bundle1.putInt("projectId", projectId);
                    bundle1.putBoolean("isLeased", false);
                    bundle1.putString("strArea", areaName);
                    bundle1.putString("codeArea", areaCode);
                    bundle1.putInt("monthstr", monthstr);
                    bundle1.putString("endDate", endDate);
                    bundle1.putString("startDate", startDate);
                    intent.putExtras(bundle1);
                    startActivity(intent);
                } else if (requestType == 2) {
                    intent = new Intent(this, FMDecentralizeRent2Activity.class);
                    intent.putExtra("disCentraSumAmount", disCentraSumAmount);
                    intent.putExtra("disCentraSurAmount", disCentraSurAmount);
                    intent.putExtra("disCentraRentAmount", disCentraRentAmount);

                    bundle1 = new Bundle();
                    bundle1.putString("cityName", cityName);
                    bundle1.putString("cityCode", cityCode);
                    bundle1.putInt("requestType", requestType);
                    bundle1.putString("projectName", projectName);
                    bundle1.putInt("projectId", projectId);
                    bundle1.putBoolean("isLeased", false);
                    bundle1.putString("strArea", areaName);
                    bundle1.putString("codeArea", areaCode);
                    bundle1.putInt("monthstr", monthstr);
                    bundle1.putString("endDate", endDate);
                    bundle1.putString("startDate", startDate);
                    intent.putExtras(bundle1);
                    startActivity(intent);
                }
                break;
            case R.id.add_order:
                Intent it = new Intent(this, FMPullDownPopWindow.class);
                it.putExtra("from", "add_order");
                // Recovers the month number from the label. "5月" has length 2, so the substring is
                // "5"; "11月" has length 3, so the substring is "11".
                if (addOrder.getText().length() == 2) {
                    it.putExtra("month", addOrder.getText().toString().substring(0, 1));
                } else {
                    it.putExtra("month", addOrder.getText().toString().substring(0, 2));
                }
                // The picker's answer returns through onActivityResult with resultCode 0.
                startActivityForResult(it, 0);
                break;
            // The area label starts the province popup chain. The province list is fetched on
            // every click, so the popup reflects the server's current data.
            case R.id.mage_area:
                list1 = new ArrayList<>();
                resetColor();
                mageArea.setTextColor(getResources().getColor(R.color.blue));
                mageArea.setCompoundDrawables(null, null, drawableRightUp, null);
                // v1 must already be laid out for its width to be non-zero; the popups created
                // later use this width.
                width = v1.getWidth();
                initData1();
                break;
            // The apartment-type picker returns with resultCode 2.
            case R.id.mage_gongyu:
                resetColor();
                mageGongyu.setTextColor(getResources().getColor(R.color.blue));
                mageGongyu.setCompoundDrawables(null, null, drawableRightUp, null);
                Intent itApartType = new Intent(this, FMPullDownPopWindow.class);
                itApartType.putExtra("type", "ApartType");
                itApartType.putExtra("typeIndex", typeIndex);
                startActivityForResult(itApartType, 2);
                break;
            // The project picker receives the city, district and area codes picked so far, so it
            // can list the projects inside them, and it returns with resultCode 3.
            case R.id.mage_project:
                resetColor();
                mageProject.setTextColor(getResources().getColor(R.color.blue));
                mageProject.setCompoundDrawables(null, null, drawableRightUp, null);
                Intent itPro = new Intent(this, FMPullDownPopWindow.class);
                itPro.putExtra("type", "Pro");
                Bundle bundle = new Bundle();
                bundle.putString("codeCity", cityCode);
                bundle.putString("codeDistrict", disCode);
                bundle.putString("codeArea", areaCode);
                itPro.putExtra("bundle", bundle);
                startActivityForResult(itPro, 3);
                break;

        }
    }

    /**
     * Arrow drawables created by resetColor. onClick uses drawableRightUp right after calling
     * resetColor, so resetColor must run first or the field is still null on the first click.
     */
    Drawable drawableRightUp;
    Drawable drawableRightDownDefalt;

    /**
     * Puts all three filter labels back to the default colour and down arrow. Each drawable is
     * reloaded and given bounds so it can be passed to setCompoundDrawables.
     */
    private void resetColor() {
        drawableRightUp = getResources().getDrawable(R.drawable.select_click_up);
        drawableRightUp.setBounds(0, 0, drawableRightUp.getMinimumWidth(),
                drawableRightUp.getMinimumHeight());
        drawableRightDownDefalt = getResources().getDrawable(R.drawable.select_normal_down);
        drawableRightDownDefalt.setBounds(0, 0, drawableRightDownDefalt.getMinimumWidth(),
                drawableRightDownDefalt.getMinimumHeight());
        mageArea.setTextColor(getResources().getColor(R.color.black2));
        mageGongyu.setTextColor(getResources().getColor(R.color.black2));
        mageProject.setTextColor(getResources().getColor(R.color.black2));

        mageArea.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
        mageGongyu.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
        mageProject.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is ignored. This covers a picker closed with no selection.
        if (data != null) {
            // The branch is chosen by the resultCode the picker sets, not by the request code sent
            // with startActivityForResult.
            switch (resultCode) {
                case 0:
                    // When "result_month" is missing, the current month is used, computed the same
                    // way as in setContent.
                    monthstr = data.getIntExtra("result_month", Calendar.getInstance().get(Calendar.MONTH) + 1);
                    addOrder.setText(monthstr + "月");
                    // The year comes back as a string. A missing year makes Integer.valueOf below
                    // throw NumberFormatException.
                    String year = data.getStringExtra("result_year");
                    int month = data.getIntExtra("result_month", Calendar.getInstance().get(Calendar.MONTH) +
                            1);
                    Toast.makeText(this, year + "年" + month + "月",
                            Toast.LENGTH_SHORT).show();
                    /**
                     * 获取当月第一天和最后一天
                     */
                    startDate = MyTimeUtils.getFirstDayOfMonth(Integer.valueOf(year), month - 1);
                    // The start date is computed with month - 1 and the end date with month; the
                    // two MyTimeUtils helpers take the month argument in those forms.
                    endDate = MyTimeUtils.getLastDayOfMonth(Integer.valueOf(year), month);
                    initData();
                    break;
                // The apartment type is saved under "gongyuType" in preferences; onDestroy clears
                // it. The label shows the chosen text and the data reloads.
                case 2:
                    apartTypeResult = data.getStringExtra("apartTypeResult");
                    typeIndex = data.getIntExtra("typeIndex", 0);
                    id = data.getIntExtra("id", 0);
                    // requestType takes the picker index first; initData then overrides it from
                    // apartTypeResult when the label is one of the three known values.
                    requestType = typeIndex;
                    PrefUtils.putString("gongyuType", apartTypeResult);
                    mageGongyu.setText(apartTypeResult);
                    initData();
                    Toast.makeText(this, apartTypeResult, Toast.LENGTH_SHORT).show();
                    break;
                // Setting projectName is what makes initData include projectId on the reload.
                case 3:
                    projectId = data.getIntExtra("projectId", 0);
                    projectName = data.getStringExtra("projectName");
                    mageProject.setText(projectName);
                    initData();
                    break;
            }
        }

    }

    /**
     * Loads the top-level province list for the area popup. No loading dialog is shown for this
     * request.
     */
    private void initData1() {
        Map<String, Object> params = new HashMap();
        // The saved TAG is used, with a built-in default string when none is stored.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItmAi6kBCKcieByjepaaUjW4ovBCtJEduA2nPXRwzjIqXgS2/O/lgWGT2judmP0AzFEWWR5/cQIauCCI1pORy6DkF/CsX9+Xe1MwLHvXr+ZMGZtjCrB8zv9584m8S7z7SOfdKaVimEydkl+ZPsXl+eZysY5E2Nr3YUD1K7Sa516hVdcvXG+D63lqZyN9qXcBU2NnbFE0MLcyEgDMBxbJ47l3NpQkGZCRTSa80mLKerwemQRZXb+QsT+GUKK948Hz6+OUutqeWvbXxsgSGM2ZcGFf+khPrCcO+sGahlPXrbYDlw=="));

        Call<ResultBean<List<ProvincesBean>>> call = RestClient.getClient().getprovincesInfo(params);
        call.enqueue(new Callback<ResultBean<List<ProvincesBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<ProvincesBean>>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        dataList = response.body().getData();
                        // An empty list means the account has no projects, so a message is shown
                        // and the highlighted label is reset instead of opening a popup.
                        if (dataList == null || dataList.size() == 0) {
                            Toast.makeText(FMManageHouse2Activity.this, "该账号没有项目，请添加项目", Toast
                                    .LENGTH_SHORT).show();
                            resetColor();
                        } else {
                            // The first popup drops down under v1 and lists the provinces.
                            showPopWindow1(v1, mageArea, dataList);
                        }
                    } else {
                        Toast.makeText(FMManageHouse2Activity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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

    public void showPopWindow1(View view, final TextView textView, final List<ProvincesBean> dataList) {
        View myView = getLayoutInflater().inflate(R.layout.pop, null);
        // The popup width is the width measured from v1 in onClick, so it lines up with that
        // column.
        pw1 = new PopupWindow(myView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw1.setOutsideTouchable(true);
        // A background drawable is set so the popup can be dismissed by touching outside it.
        pw1.setBackgroundDrawable(new BitmapDrawable());
        pw1.setFocusable(true);
        pw1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        pw1.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        pw1.showAsDropDown(view);
        ListView lv = (ListView) myView.findViewById(R.id.lv_pop);
        lv.setBackgroundResource(R.drawable.msg_normal);
        adapter1 = new PopWindowAdapter(dataList, this);
        // The adapter is set on the list right after creation, so this notify has no rows to
        // refresh yet.
        adapter1.notifyDataSetChanged();
        lv.setAdapter(adapter1);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                view.setSelected(true);
                // The first row is handled as "all areas". Its name becomes the label, AreaBean is
                // reset, and the label is stored with setAll. initData then finds no area name and
                // sends no area filter.
                if (position == 0) {
                    all = dataList.get(position).getName();
                    mageArea.setText(all);
                    resetColor();
                    setDataForBean();
                    AreaBean.setNull();
                    areaBean.setAll(all);
                    pw1.dismiss();
                    initData();
                } else {
                    privicesCode = dataList.get(position).getCode();
                    privcesName = dataList.get(position).getName();
                    initData2(privicesCode, position);
                }
            }
        });
    }

    /**
     * Fetches the cities of one province. position is the province's index in dataList and is kept
     * so the province can be recorded if it has no cities.
     */
    private void initData2(String code, final int position) {
        loadingDialog.show();
        Map<String, Object> params = new HashMap();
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
                        // A province with no cities becomes the final selection: the popup closes,
                        // AreaBean gets only the province, the label shows it, and the data
                        // reloads.
                        if (dataAll == null || dataAll.size() == 0) {
                            pw1.dismiss();
                            resetColor();
                            AreaBean.setNull();
                            setDataForBean();
                            areaBean.setPriviceCode(dataList.get(position).getCode());
                            areaBean.setPriviceName(dataList.get(position).getName());
                            mageArea.setText(dataList.get(position).getName());
                            initData();
                        } else {
                            // Otherwise the city popup drops down under v2.
                            showPopWindow2(v2, mageArea, dataAll, position);
                        }
                    } else {
                        Toast.makeText(FMManageHouse2Activity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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
     * City popup. position1 is the province index in dataList, used when the first row selects the
     * whole province.
     */
    public void showPopWindow2(View view, final TextView textView, final List<ChildBeforeInfoBean> dataAll,
                               final int position1) {
        View myView = getLayoutInflater().inflate(R.layout.pop, null);
        pw2 = new PopupWindow(myView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw2.setOutsideTouchable(true);
        pw2.setBackgroundDrawable(new BitmapDrawable());
        // This level and the deeper ones are not focusable, unlike the province popup.
        pw2.setFocusable(false);
        pw2.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        pw2.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        pw2.showAsDropDown(view);
        ListView lv = (ListView) myView.findViewById(R.id.lv_pop);
        lv.setBackgroundResource(R.drawable.msg_normal);
        lv.setAdapter(new PopWindowAdapter2(dataAll, this));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                view.setSelected(true);
                // The first row selects the whole province: every open popup is dismissed,
                // AreaBean is reset to only the province code and name, and the data reloads.
                if (position == 0) {
                    textView.setText(dataList.get(position1).getName());
                    pw2.dismiss();
                    pw1.dismiss();
                    resetColor();
                    AreaBean.setNull();
                    setDataForBean();
                    areaBean.setPriviceCode(dataList.get(position1).getCode());
                    areaBean.setPriviceName(dataList.get(position1).getName());
                    initData();
                } else {
                    // Any other row opens the district popup for that city. The city's code and
                    // name are kept in fields for the project picker and the detail screens.
                    subList = dataAll.get(position).getSubList();
                    cityCode = dataAll.get(position).getCode();
                    cityName = dataAll.get(position).getName();
                    showPopWindow3(v3, mageArea, subList, position);
                }
            }
        });
    }

    /**
     * District popup. position2 is the city's index in dataAll, used when the first row selects
     * the whole city.
     */
    public void showPopWindow3(View view, final TextView textView, final List<ChildBeforeInfoBean.SubListBean>
            subList, final int position2) {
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
        lv.setAdapter(new PopWindowAdapter3(subList, this));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                view.setSelected(true);
                // The first row selects the whole city: AreaBean gets only the city, so initData
                // sends cityName and cityCode in place of the location city.
                if (position == 0) {
                    mageArea.setText(dataAll.get(position2).getName());
                    pw3.dismiss();
                    pw2.dismiss();
                    pw1.dismiss();
                    resetColor();
                    AreaBean.setNull();
                    setDataForBean();
                    areaBean.setCityCode(dataAll.get(position2).getCode());
                    areaBean.setCityName(dataAll.get(position2).getName());
                    initData();
                } else {
                    // Any other row remembers the district code and name and opens the area popup
                    // with that district's sub-areas.
                    subList1 = subList.get(position).getSubList1();
                    disCode = subList.get(position).getCode();
                    disyName = subList.get(position).getName();
                    showPopWindow4(v4, mageArea, subList1, position);
                }
            }
        });
    }

    /**
     * Area popup, the last level. position3 is the district's index in subList, used when the
     * first row selects the whole district.
     */
    public void showPopWindow4(View view, final TextView textView, final List<ChildBeforeInfoBean.SubListBean
            .SubListBean1> subList1, final int position3) {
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
        lv.setAdapter(new PopWindowAdapter4(subList1, this));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                view.setSelected(true);
                // The first row records the whole district in AreaBean, so initData sends
                // districtCode and districtName.
                if (position == 0) {
                    AreaBean.setNull();
                    setDataForBean();
                    mageArea.setText(subList.get(position3).getName());
                    areaBean.setDisName(subList.get(position3).getName());
                    areaBean.setDisCode(subList.get(position3).getCode());
                } else {
                    textView.setText(subList1.get(position).getName());
                    areaCode = subList1.get(position).getCode();
                    areaName = subList1.get(position).getName();
                    AreaBean.setNull();
                    setDataForBean();
                    areaBean.setAreaCode(subList1.get(position).getCode());
                    areaBean.setAreaName(subList1.get(position).getName());
                }
                // Both branches close all four popups, reset the label styling and reload with the
                // new area.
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
     * Re-reads the shared AreaBean instance into the field, so writes after AreaBean.setNull go to
     * whatever instance getInstance returns at that moment.
     */
    private void setDataForBean() {
        if (areaBean != null) {
            areaBean = null;
        }
        areaBean = AreaBean.getInstance();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Sets up the chart as a ring with a transparent hole, gives it the data and starts its
     * animation. refreshText calls it on every reload, so these settings are reapplied each time.
     */
    private void showChart(PieChart pieChart, PieData pieData) {
        pieChart.setHoleColorTransparent(true);
        pieChart.setHoleRadius(60f);  //半径
        pieChart.setTransparentCircleRadius(64f); // 半透明圈
        // An empty description keeps the chart from drawing its default description text.
        pieChart.setDescription("");
        pieChart.setDrawHoleEnabled(true);
        pieChart.setRotationAngle(90); // 初始旋转角度
        pieChart.setRotationEnabled(true); // 可以手动旋转
        // Slices are labelled as percentages of rented plus unrented. For example, 8 and 7 show as
        // about 53.3% and 46.7%.
        pieChart.setUsePercentValues(true);  //显示成百分比

        pieChart.setData(pieData);

        Legend mLegend = pieChart.getLegend();  //设置比例图
        mLegend.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);  //图表下方居中显示
        mLegend.setXEntrySpace(7f);
        mLegend.setYEntrySpace(5f);
        // Animates both axes over 1000 ms each time new data is set.
        pieChart.animateXY(1000, 1000);
    }

    /**
     * 生成已出租/未出租两块的饼图数据
     *
     * @param count  未使用
     * @param range  未使用
     * @param rented 已出租数量
     * @param norent 未出租数量
     * @return 饼图数据
     */
    private PieData getPieData(int count, float range, double rented, double norent) {


        // Slice labels, in order: rented, then not rented. The entry indexes below (0 and 1) point
        // into this list.
        ArrayList<String> xValues = new ArrayList<String>();  //xValues用来表示每个饼块上的内容

        xValues.add("已出租");

        xValues.add("未出租");

        ArrayList<Entry> yValues = new ArrayList<Entry>();//yValues用来表示封装每个饼块的实际数据

        // 饼图数据
        float newSign = (float) rented;
        float contractDue = (float) norent;
        // Rented is entry 0 and unrented is entry 1, which ties each to its label and to the
        // colour at the same index.
        yValues.add(new Entry(newSign, 0));
        yValues.add(new Entry(contractDue, 1));


        //y轴的集合
        PieDataSet pieDataSet = new PieDataSet(yValues, "");
        pieDataSet.setSliceSpace(0f); //设置个饼状图之间的距离

        // The first colour goes to the rented slice and the second to the unrented slice.
        ArrayList<Integer> colors = new ArrayList<Integer>();

        // 饼图颜色
        colors.add(Color.rgb(51, 189, 155));
        colors.add(Color.rgb(255, 185, 80));

        pieDataSet.setColors(colors);

        // 设置选中的饼图块偏离的大小
        float px = 5 * (getResources().getDisplayMetrics().densityDpi / 160f);
        pieDataSet.setSelectionShift(px);

        // This pairs the label list with the data set, in the chart library's form where labels
        // are given separately from the entries.
        PieData pieData = new PieData(xValues, pieDataSet); //最终的数据
        pieData.setValueTextSize(8f);

        return pieData;

    }


}
