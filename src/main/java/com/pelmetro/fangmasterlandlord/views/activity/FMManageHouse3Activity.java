/*
 * Shows house counts for one month (total, rented and not rented) with a two-slice pie chart,
 * filtered by month, rental type, project and a four-level region. resetData builds each request
 * from startDate, endDate, apartTypeResult, projectName/projectId and the shared AreaBean
 * singleton. Its Retrofit callback stores the centralized and decentralized counts, then
 * refreshText redraws the labels and chart. Month, type and project are picked in
 * FMPullDownPopWindow and come back through onActivityResult, which updates those fields and calls
 * resetData again. The region is picked through up to four chained drop-down PopupWindows, and the
 * two eye buttons pass the stored counts, dates and filters on to a list screen.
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
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 房源管理类
 */
public class FMManageHouse3Activity extends BaseActivity {
    private TextView back;
    private TextView tittle;
    private TextView mageArea;
    private TextView mageGongyu;
    private TextView mageProject;
    /**
     * Arrow icons for the filter labels. Both are rebuilt by resetColor, so drawableRightUp stays
     * null until resetColor has run once (first in onResume), and onClick calls resetColor before
     * it uses it.
     */
    Drawable drawableRightDownDefalt;
    Drawable drawableRightUp;

    private RelativeLayout rlGongyu;
    private RelativeLayout rlProject;
    private View vLine;
    private TextView eyeRented, eyeNoRent;

    private TextView add_order;

    /**
     * The yyyy-MM-dd range sent by every resetData call and forwarded to the list screens opened
     * from the eye buttons.
     */
    private String startDate, endDate;

    /**
     * Month number 1 to 12, shown on add_order followed by 月. The add_order click reads the month
     * back from that text, not from this field.
     */
    private int monthstr;
    private TextView count_rent, count_no_rent;

    private double sumInMoney = 0;
    private double sumOutMoney = 0;

    private int id;
    private String apartTypeResult;
    private int projectId;
    private String projectName;

    private ManageHouseBean manageHouseBean;
    private ManageHouseBean.CenInfoBean cenInfoBean;
    private ManageHouseBean.DisInfoBean disInfoBean;
    private List<ManageHouseBean.CenInfoBean> centralize = new ArrayList<>();
    private List<ManageHouseBean.DisInfoBean> decentralize = new ArrayList<>();

    /**
     * Counts from the last successful response. Sum feeds the total label, Rent the rented label
     * and Sur the not-rented label. cen values come from getCenInfo and dis values from
     * getDisInfo. A part missing from a response leaves its previous values in place.
     */
    private int centraSurAmount;
    private int centraSumAmount;
    private int disCentraSurAmount;
    private int disCentraSumAmount;
    private int centraRentAmount;
    private int disCentraRentAmount;
    private TextView total_hous_number;
    private View v1, v2, v3, v4;
    /**
     * The four region levels, one per drop-down. All share the width taken from v1 when the area
     * label is clicked. A final choice at any level dismisses every level opened so far.
     */
    private PopupWindow pw1, pw2, pw3, pw4;
    private int width;
    private ArrayList<String> listnumber;
    /**
     * Region lists: dataList holds provinces from initData1, dataAll holds cities from initData2,
     * subList holds districts of the chosen city and subList1 holds areas of the chosen district.
     */
    private List<ProvincesBean> dataList;
    private PopWindowAdapter adapter1;
    private List<ChildBeforeInfoBean> dataAll;
    private List<ChildBeforeInfoBean.SubListBean> subList;
    private List<ChildBeforeInfoBean.SubListBean.SubListBean1> subList1;
    private AreaBean areaBean;
    private String all;
    private String privicesCode;
    private String cityCode;
    private String privcesName;
    private String cityName;
    private String disCode;
    private String disyName;
    private String areaCode;
    private String areaName;
    private ArrayList<String> list1;
    private ArrayList<String> list2;
    private ArrayList<String> list3;
    private ArrayList<String> list4;
    private int typeIndex;
   Intent intent;

    private SimpleDateFormat dateFormat;

    /**
     * 0 for all types, 1 for 集中式 and 2 for 分散式. resetData writes it before the request is sent,
     * and refreshText, onResume and onClick read it.
     */
    private int requestType = 0;

    private RelativeLayout agreament_nodataicon_rl;
    private PieChart  mChart;
    /**
     * Shared Bundle that every not-rented branch of onClick refills with requestType, projectName,
     * projectId and isLeased before attaching it to the Intent.
     */
    Bundle bundle1=new Bundle();

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_manage_house_3);

        back = (TextView) findViewById(R.id.back);
        tittle = (TextView) findViewById(R.id.tittle);
        mageArea = (TextView) findViewById(R.id.mage_area);
        mageGongyu = (TextView) findViewById(R.id.mage_gongyu);
        mageProject = (TextView) findViewById(R.id.mage_project);

        rlGongyu = (RelativeLayout) findViewById(R.id.rl_gongyu);
        rlProject = (RelativeLayout) findViewById(R.id.rl_project);
        vLine = findViewById(R.id.v_line);

        eyeRented = (TextView) findViewById(R.id.eye_rented);
        eyeNoRent = (TextView) findViewById(R.id.eye_no_rent);

        add_order = (TextView) findViewById(R.id.add_order);
        add_order.setVisibility(View.VISIBLE);
        mageGongyu = (TextView) findViewById(R.id.mage_gongyu);
        mageProject = (TextView) findViewById(R.id.mage_project);
        total_hous_number = (TextView) findViewById(R.id.total_hous_number);
        count_rent = (TextView) findViewById(R.id.count_rent);
        count_no_rent = (TextView) findViewById(R.id.count_no_rent);


        v1 = findViewById(R.id.v1);
        v2 = findViewById(R.id.v2);
        v3 = findViewById(R.id.v3);
        v4 = findViewById(R.id.v4);


        agreament_nodataicon_rl = (RelativeLayout) findViewById(R.id.agreament_nodataicon_rl);

        // Starting range: calendar moves to day 1 of this month and calendard1 to day 1 of next
        // month. In month 5 that gives the first day of month 5 and the first day of month 6. In
        // month 12 the added month rolls into month 1 of the next year.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.getTime();
        monthstr = calendar.get(Calendar.MONTH) + 1;
        add_order.setText(monthstr + "月");
        add_order.setTextColor(getResources().getColor(R.color.blue));
        Calendar calendard1 = Calendar.getInstance();
        calendard1.add(Calendar.MONTH, 1);
        calendard1.set(Calendar.DAY_OF_MONTH, 1);

        startDate = dateFormat.format(calendar.getTime());
        endDate = dateFormat.format(calendard1.getTime());

        // setCompoundDrawables draws with the bounds already set on the drawable, so each icon
        // here and in resetColor gets setBounds from its own minimum size first.
        Drawable drawableRightDown = getResources().getDrawable(R.drawable.month_right);
        drawableRightDown.setBounds(0, 0, drawableRightDown.getMinimumWidth(), drawableRightDown.getMinimumHeight());
        add_order.setCompoundDrawables(null, null, drawableRightDown, null);

        // The activity is the listener for all six views, so each click is routed by view id in
        // onClick.
        eyeRented.setOnClickListener(this);
        eyeNoRent.setOnClickListener(this);
        add_order.setOnClickListener(this);
        mageProject.setOnClickListener(this);
        mageGongyu.setOnClickListener(this);
        mageArea.setOnClickListener(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        resetColor();
        // The project filter is enabled only for type 1. onActivityResult is delivered before
        // onResume, and resetData sets requestType before it sends the request, so a type picked
        // just now is already reflected here.
        if (requestType == 0 || requestType == 2) {
            mageProject.setTextColor(getResources().getColor(R.color.black5));
            mageProject.setEnabled(false);
        } else {
            mageProject.setEnabled(true);
        }

    }

    @Override
    protected void initView() {
        tittle.setText(getString(R.string.house_manage));
        FontUtil.markAsIconContainer(back, this);
        // The chart is looked up here, not in setContent. refreshText draws into mChart, so a
        // response must not be handled before initView has run.
        mChart = (PieChart) findViewById(R.id.spread_pie_chart);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the stored type string and the shared AreaBean selection that resetData reads, so
        // no filter carries over once this screen is destroyed.
        PrefUtils.putString("gongyuType", "");
        AreaBean.setNull();
    }

    @Override
    protected void initAct() {
    }

    @Override
    protected void initNet() {
        // First load uses the current-month range from setContent, with no type, project or region
        // chosen yet.
        resetData();
    }

    /**
     * 获取数据并初始化UI/或者切换type时触发该方法获取新的数据刷新UI
     */
    private void resetData() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.getTime();

        Calendar calendard = Calendar.getInstance();
        calendard.set(Calendar.DAY_OF_MONTH, calendard.getActualMaximum(Calendar.DAY_OF_MONTH));// 当月最后一天的日期

        // The tag and the located city name go into every request. A city chosen in the region
        // drop-downs replaces this cityName value further down.
        params.put("tag", PrefUtils.getString("TAG"));
        params.put("cityName", LocationUtils.getCityName());

        params.put("startDate", startDate);
        params.put("endDate", endDate);
        // projectId is sent only once a project name is known, so the default projectId of 0 is
        // never sent on its own.
        if (!TextUtils.isEmpty(projectName)) {
            params.put("projectId", Long.valueOf(projectId));//可选项目Id
        }

        // Maps the picked label to requestType. With no label, type 0 is sent. A label that
        // matches none of the three adds no requestType key and leaves the field unchanged.
        if (!TextUtils.isEmpty(apartTypeResult)) {//出租类型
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

        // Only the most specific filled level is sent, checked in the order area, district, city,
        // province. For example, with a city and a district set, only districtCode and
        // districtName are added. With every level empty nothing is added, and the server sees
        // only the located cityName.
        areaBean = AreaBean.getInstance();//所有地区
        if (TextUtils.isEmpty(areaBean.getAreaName())) {//片区,true为空
            if (TextUtils.isEmpty(areaBean.getDisName())) {//区,true为空
                if (TextUtils.isEmpty(areaBean.getCityName())) {//市,true为空
                    if (TextUtils.isEmpty(areaBean.getPriviceName())) {//省,true为空
                        if (TextUtils.isEmpty(areaBean.getAll())) {//true为空
                        }
                    } else {
                        params.put("provinceName", areaBean.getPriviceName());//省
                        params.put("provinceCode", areaBean.getPriviceCode());//省
                    }

                } else {
                    params.put("cityName", areaBean.getCityName());//市
                    params.put("cityCode", areaBean.getCityCode());//市

                }

            } else {
                params.put("districtCode", areaBean.getDisCode());//区
                params.put("districtName", areaBean.getDisName());//区

            }
        } else {
            params.put("areaCode", areaBean.getAreaCode());//片区
            params.put("areaName", areaBean.getAreaName());//片区
        }

        Call<ResultBean<ManageHouseBean>> call = RestClient.getClient().manageHouse(params);
        call.enqueue(new retrofit.Callback<ResultBean<ManageHouseBean>>() {
            @Override
            public void onResponse(Response<ResultBean<ManageHouseBean>> response, Retrofit retrofit) {
                // Counts are stored only when both the HTTP call and the API result flag succeed.
                // A successful call with a failed API result shows the server message, and any
                // other response goes to showNetErr.
                if (response.isSuccess() && response.body().getApiResult().isSuccess()) {
                    loadingDialog.dismiss();
                    manageHouseBean = response.body().getData();
                    if (manageHouseBean != null) {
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
                    }

                    refreshText();

                } else if (response.isSuccess() && !response.body().getApiResult().isSuccess()) {
                    loadingDialog.dismiss();
                    Toast.makeText(FMManageHouse3Activity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    showNetErr();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr(false);
            }
        });
    }

    /**
     * 依据集中式和分散式，刷新上面tab的文字
     */
    private void refreshText() {
        // Type 0 adds both parts. For example, centralized rent 3 and sur 2 plus decentralized
        // rent 1 and sur 4 give rented 4 and not rented 6. Types 1 and 2 show only their own part.
        if (requestType == 0) {
            total_hous_number.setText(centraSumAmount + disCentraSumAmount + "");//总房源
            count_no_rent.setText(centraSurAmount + disCentraSurAmount + "");//未出租
            count_rent.setText(centraRentAmount + disCentraRentAmount + "");//已出租
            showChart(mChart, getPieData(2, 100, centraRentAmount + disCentraRentAmount, centraSurAmount + disCentraSurAmount));
        }

        if (requestType == 1) {
            total_hous_number.setText(centraSumAmount + "");
            count_rent.setText(centraRentAmount + "");
            count_no_rent.setText(centraSurAmount + "");
            showChart(mChart, getPieData(2, 100, centraRentAmount, centraSurAmount));
        }

        if (requestType == 2) {
            total_hous_number.setText(disCentraSumAmount + "");
            count_rent.setText(disCentraRentAmount + "");
            count_no_rent.setText(disCentraSurAmount + "");
            showChart(mChart, getPieData(2, 100, disCentraRentAmount, disCentraSurAmount));
        }

        // The no-data icon replaces the chart when the total label reads "0". Otherwise the chart
        // is drawn again from the numbers parsed back out of the two labels. For rented "4" and
        // not rented "6" the slices show 40% and 60%.
        if ("0".equals(total_hous_number.getText().toString())) {
            agreament_nodataicon_rl.setVisibility(View.VISIBLE);
            mChart.setVisibility(View.GONE);
        } else {
            agreament_nodataicon_rl.setVisibility(View.GONE);
            mChart.setVisibility(View.VISIBLE);
            showChart(mChart, getPieData(2,100,Integer.parseInt(count_rent.getText()+""),Integer.parseInt(count_no_rent.getText()+"")));

        }


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Rented list: types 0 and 1 open FMCentralizeRented3Activity and type 2 opens
            // FMDecentralizeRent3Activity. Type 0 sends both parts plus the summed all* counts,
            // and types 1 and 2 send only their own counts.
            case R.id.eye_rented://携带参数到已出租界面

                if (requestType == 0) {
                    Intent intent = new Intent(FMManageHouse3Activity.this, FMCentralizeRented3Activity.class);
                    intent.putExtra("allSumAmount", centraSumAmount + disCentraSumAmount);
                    intent.putExtra("allSurAmount", centraSurAmount + disCentraSurAmount);
                    intent.putExtra("allRentAmount", centraRentAmount + disCentraRentAmount);
                    intent.putExtra("centraRentAmount", centraRentAmount);
                    intent.putExtra("centraSumAmount", centraSumAmount);
                    intent.putExtra("centraSurAmount", centraSurAmount);
                    intent.putExtra("disCentraSurAmount", disCentraSurAmount);
                    intent.putExtra("disCentraSumAmount", disCentraSumAmount);
                    intent.putExtra("disCentraRentAmount", disCentraRentAmount);
                    intent.putExtra("endDate", endDate);
                    intent.putExtra("startDate", startDate);
                    intent.putExtra("monthstr", monthstr);
                    Bundle bud = new Bundle();
                    bud.putInt("requestType", requestType);
                    bud.putString("projectName", projectName);
                    bud.putInt("projectId",projectId );
                    bud.putBoolean("isLeased",true);//是否是已出租或者未出租页面的跳转
                    intent.putExtras(bud);
                    startActivity(intent);
                } else if (requestType == 1) {
                    intent = new Intent(FMManageHouse3Activity.this, FMCentralizeRented3Activity.class);
                    intent.putExtra("centraSumAmount", centraSumAmount);
                    intent.putExtra("centraSurAmount", centraSurAmount);
                    intent.putExtra("centraRentAmount", centraRentAmount);
                    intent.putExtra("endDate", endDate);
                    intent.putExtra("startDate", startDate);
                    intent.putExtra("monthstr", monthstr);
                    Bundle bundle = new Bundle();
                    bundle.putInt("requestType", requestType);
                    bundle.putString("projectName",projectName);
                    bundle.putInt("projectId",projectId );
                    bundle.putBoolean("isLeased",true);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (requestType == 2) {
                    intent = new Intent(FMManageHouse3Activity.this, FMDecentralizeRent3Activity.class);
                    intent.putExtra("disCentraSumAmount", disCentraSumAmount);
                    intent.putExtra("disCentraSurAmount", disCentraSurAmount);
                    intent.putExtra("disCentraRentAmount", disCentraRentAmount);
                    intent.putExtra("endDate", endDate);
                    intent.putExtra("startDate", startDate);
                    intent.putExtra("monthstr", monthstr);
                    // A local Bundle that shadows the field of the same name. Only the not-rented
                    // branches below fill the field bundle1.
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("requestType", requestType);
                    bundle1.putString("projectName",projectName);
                    bundle1.putInt("projectId",projectId );
                    bundle1.putBoolean("isLeased",true);//--多传递一个参数是否是已出租界面过来的数据
                    intent.putExtras(bundle1);
                    startActivity(intent);
                }

                break;
            // Not-rented list: same targets and counts per type as the rented case, but it uses
            // the shared field bundle1 with isLeased false.
            case R.id.eye_no_rent://携带参数到空置房屋展示界面

                if (requestType == 0) {
                    intent = new Intent(FMManageHouse3Activity.this, FMCentralizeRented3Activity.class);
                    intent.putExtra("centraSumAmount", centraSumAmount);
                    intent.putExtra("centraSurAmount", centraSurAmount);
                    intent.putExtra("centraRentAmount", centraRentAmount);

                    intent.putExtra("disCentraSumAmount", disCentraSumAmount);
                    intent.putExtra("disCentraSurAmount", disCentraSurAmount);
                    intent.putExtra("disCentraRentAmount", disCentraRentAmount);


                    intent.putExtra("endDate", endDate);
                    intent.putExtra("startDate", startDate);
                    intent.putExtra("monthstr", monthstr);

                    bundle1.putInt("requestType", requestType);
                    bundle1.putString("projectName",projectName);
                    bundle1.putInt("projectId",projectId );

                    bundle1.putBoolean("isLeased",false);
                    intent.putExtras(bundle1);
                    startActivity(intent);
                } else if (requestType == 1) {
                    intent = new Intent(FMManageHouse3Activity.this, FMCentralizeRented3Activity.class);
                    intent.putExtra("centraSumAmount", centraSumAmount);
                    intent.putExtra("centraSurAmount", centraSurAmount);
                    intent.putExtra("centraRentAmount", centraRentAmount);
                    intent.putExtra("endDate", endDate);
                    intent.putExtra("startDate", startDate);
                    intent.putExtra("monthstr", monthstr);
                    bundle1.putInt("requestType", requestType);
                    bundle1.putString("projectName",projectName);
                    bundle1.putInt("projectId",projectId );

                    bundle1.putBoolean("isLeased",false);
                    intent.putExtras(bundle1);
                    startActivity(intent);
                } else if (requestType == 2) {
                    intent = new Intent(FMManageHouse3Activity.this, FMDecentralizeRent3Activity.class);
                    intent.putExtra("disCentraSumAmount", disCentraSumAmount);
                    intent.putExtra("disCentraSurAmount", disCentraSurAmount);
                    intent.putExtra("disCentraRentAmount", disCentraRentAmount);
                    intent.putExtra("endDate", endDate);
                    intent.putExtra("startDate", startDate);
                    intent.putExtra("monthstr", monthstr);
                    bundle1.putInt("requestType", requestType);
                    bundle1.putString("projectName",projectName);
                    bundle1.putInt("projectId",projectId );
                    bundle1.putBoolean("isLeased",false);
                    intent.putExtras(bundle1);
                    startActivity(intent);
                }
                break;

            // Month picker, request code 0. The month is cut from the label text: "3月" has length
            // 2 and gives "3", while "12月" has length 3 and gives "12".
            case R.id.add_order://开始时间

                Intent it = new Intent(FMManageHouse3Activity.this, FMPullDownPopWindow.class);
                it.putExtra("from", "add_order");

                if (add_order.getText().length() == 2) {
                    it.putExtra("month", add_order.getText().toString().substring(0, 1));
                } else {
                    it.putExtra("month", add_order.getText().toString().substring(0, 2));
                }
                startActivityForResult(it, 0);
                break;

            // The width of v1 is saved before the provinces are fetched, because every region
            // PopupWindow is created with it.
            case R.id.mage_area://所有地区  4级别

                resetColor();
                list1 = new ArrayList<String>();
                resetColor();
                mageArea.setTextColor(getResources().getColor(R.color.blue));
                mageArea.setCompoundDrawables(null, null, drawableRightUp, null);

                width = v1.getWidth();
                initData1();
                break;

            // Type picker with request code 2. The picker gets typeIndex with the request.
            case R.id.mage_gongyu://公寓类型选择

                resetColor();
                mageGongyu.setTextColor(getResources().getColor(R.color.blue));
                mageGongyu.setCompoundDrawables(null, null, drawableRightUp, null);

                Intent itApartType = new Intent(FMManageHouse3Activity.this, FMPullDownPopWindow.class);
                itApartType.putExtra("type", "ApartType");
                itApartType.putExtra("typeIndex", typeIndex);
                startActivityForResult(itApartType, 2);
                break;

            // Project picker, request code 3. It is reachable only while onResume leaves the label
            // enabled, that is, for type 1.
            case R.id.mage_project://项目选择
                resetColor();
                mageProject.setTextColor(getResources().getColor(R.color.blue));
                mageProject.setCompoundDrawables(null, null, drawableRightUp, null);

                Intent itPro = new Intent(FMManageHouse3Activity.this, FMPullDownPopWindow.class);
                itPro.putExtra("type", "Pro");
                startActivityForResult(itPro, 3);
                break;

        }
    }

    /**
     * 重置为默认颜色
     */
    private void resetColor() {
        // Rebuilds both arrow drawables with bounds, and puts the type and project labels back to
        // black2 with the down arrow. The area label's colour and icon are not touched here.
        drawableRightUp = getResources().getDrawable(R.drawable.select_click_up);
        drawableRightUp.setBounds(0, 0, drawableRightUp.getMinimumWidth(), drawableRightUp.getMinimumHeight());
        drawableRightDownDefalt = getResources().getDrawable(R.drawable.select_normal_down);
        drawableRightDownDefalt.setBounds(0, 0, drawableRightDownDefalt.getMinimumWidth(), drawableRightDownDefalt.getMinimumHeight());
        mageGongyu.setTextColor(getResources().getColor(R.color.black2));
        mageProject.setTextColor(getResources().getColor(R.color.black2));
        mageGongyu.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
        mageProject.setCompoundDrawables(null, null, drawableRightDownDefalt, null);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on resultCode, not requestCode, so the picker has to return 0 for a month, 2
        // for a type and 3 for a project. A return without a data Intent changes nothing.
        if (data != null) {
            switch (resultCode) {
                case 0:
                    /*
                     * 获取弹框选择的时间
					 */
                    monthstr = data.getIntExtra("result_month", Calendar.getInstance().get(Calendar.MONTH) + 1);
                    add_order.setText(monthstr + "月");
                    // The toast echoes the picked year and month. When result_month is missing,
                    // both reads fall back to the current month number.
                    String year = data.getStringExtra("result_year");
                    int month = data.getIntExtra("result_month", Calendar.getInstance().get(Calendar.MONTH) + 1);
                    Toast.makeText(FMManageHouse3Activity.this, year + "年" + month + "月", Toast.LENGTH_SHORT).show();

                    // The range is derived by MyTimeUtils from the picked year, using month - 1
                    // for the start and month for the end. Integer.valueOf throws if result_year
                    // is missing or not numeric.
                    startDate = MyTimeUtils.getFirstDayOfMonth(Integer.valueOf(year), month - 1);
                    endDate = MyTimeUtils.getLastDayOfMonth(Integer.valueOf(year), month);
                    resetData();

                    break;

                case 2:
                    // The type label is kept in the field for resetData, stored in PrefUtils under
                    // gongyuType and shown on the type label before the reload.
                    apartTypeResult = data.getStringExtra("apartTypeResult");
                    id = data.getIntExtra("id", 0);
                    PrefUtils.putString("gongyuType", apartTypeResult);
                    mageGongyu.setText(apartTypeResult);
                    resetData();
                    Toast.makeText(FMManageHouse3Activity.this, apartTypeResult, Toast.LENGTH_SHORT).show();

                    break;

                case 3:
                    // The project id defaults to 0 when absent. resetData sends it only if
                    // projectName is non-empty.
                    projectId = data.getIntExtra("projectId", 0);//项目Id
                    projectName = data.getStringExtra("projectName");
                    mageProject.setText(projectName);
                    resetData();
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Loads the province list for the first region level. An empty list shows a message and resets
     * the label colours. Otherwise pw1 opens under v1 with the list. An API failure shows the
     * server message, and any other failure goes to showNetErr.
     */
    private void initData1() {
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItmAi6kBCKcieByjepaaUjW4ovBCtJEduA2nPXRwzjIqXgS2/O/lgWGT2judmP0AzFEWWR5/cQIauCCI1pORy6DkF/CsX9+Xe1MwLHvXr+ZMGZtjCrB8zv9584m8S7z7SOfdKaVimEydkl+ZPsXl+eZysY5E2Nr3YUD1K7Sa516hVdcvXG+D63lqZyN9qXcBU2NnbFE0MLcyEgDMBxbJ47l3NpQkGZCRTSa80mLKerwemQRZXb+QsT+GUKK948Hz6+OUutqeWvbXxsgSGM2ZcGFf+khPrCcO+sGahlPXrbYDlw=="));
        Call<ResultBean<List<ProvincesBean>>> call = RestClient.getClient().getprovincesInfo(params);
        call.enqueue(new retrofit.Callback<ResultBean<List<ProvincesBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<ProvincesBean>>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        dataList = response.body().getData();
                        if (dataList == null || dataList.size() == 0) {
                            Toast.makeText(FMManageHouse3Activity.this, "该账号没有项目，请添加项目", Toast.LENGTH_SHORT).show();
                            resetColor();
                        } else {
                            showPopWindow1(v1, mageArea, dataList);
                        }
                    } else {
                        Toast.makeText(FMManageHouse3Activity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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
     * First region level. Row 0 is the all-regions entry: it clears AreaBean, stores that row's
     * name as the all value and reloads. Any other row saves the province code and name and
     * fetches its cities through initData2.
     */
    public void showPopWindow1(View view, final TextView textView, final List<ProvincesBean> dataList) {
        View myView = getLayoutInflater().inflate(R.layout.pop, null);
        // Unlike the deeper levels, pw1 is focusable. Together with the background drawable, that
        // lets a touch outside close it.
        pw1 = new PopupWindow(myView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw1.setOutsideTouchable(true);
        pw1.setBackgroundDrawable(new BitmapDrawable());//点其他地方消失，必须的条件
        pw1.setFocusable(true);
        pw1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        pw1.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        pw1.showAsDropDown(view);

        ListView lv = (ListView) myView.findViewById(R.id.lv_pop);
        lv.setBackgroundResource(R.drawable.msg_normal);

        adapter1 = new PopWindowAdapter(dataList, FMManageHouse3Activity.this);
        adapter1.notifyDataSetChanged();
        lv.setAdapter(adapter1);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                view.setSelected(true);

                // Other final selections clear AreaBean, refresh areaBean and then write one
                // level. resetData relies on that to pick the single most specific level.
                if (position == 0) {
                    all = dataList.get(position).getName();
                    mageArea.setText(all);
                    resetColor();
                    setDataForBean();
                    AreaBean.setNull();
                    areaBean.setAll(all);
                    pw1.dismiss();
                    resetData();
                } else {
                    privicesCode = dataList.get(position).getCode();
                    privcesName = dataList.get(position).getName();
                    initData2(privicesCode, position);
                }
            }
        });
    }

    /**
     * Loads the cities of one province, each carrying nested district and area sublists. position
     * indexes dataList, the province list. If the province has no cities, the province itself
     * becomes the final choice: popups close, AreaBean is cleared and given only the province, and
     * the data reloads.
     */
    private void initData2(String code, final int position) {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItmAi6kBCKcieByjepaaUjW4ovBCtJEduA2nPXRwzjIqXgS2/O/lgWGT2judmP0AzFEWWR5/cQIauCCI1pORy6DkF/CsX9+Xe1MwLHvXr+ZMGZtjCrB8zv9584m8S7z7SOfdKaVimEydkl+ZPsXl+eZysY5E2Nr3YUD1K7Sa516hVdcvXG+D63lqZyN9qXcBU2NnbFE0MLcyEgDMBxbJ47l3NpQkGZCRTSa80mLKerwemQRZXb+QsT+GUKK948Hz6+OUutqeWvbXxsgSGM2ZcGFf+khPrCcO+sGahlPXrbYDlw=="));
        params.put("provinceCode", code);//省编号
        Call<ResultBean<List<ChildBeforeInfoBean>>> call = RestClient.getClient().getAreaInfo(params);
        call.enqueue(new retrofit.Callback<ResultBean<List<ChildBeforeInfoBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<ChildBeforeInfoBean>>> response, Retrofit retrofit) {
                // The loading dialog opened above is dismissed on any response, before the result
                // is checked.
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        dataAll = response.body().getData();
                        if (dataAll == null || dataAll.size() == 0) {
                            pw1.dismiss();
                            resetColor();
                            AreaBean.setNull();
                            setDataForBean();
                            areaBean.setPriviceCode(dataList.get(position).getCode());
                            areaBean.setPriviceName(dataList.get(position).getName());
                            mageArea.setText(dataList.get(position).getName());
                            resetData();

                        } else {
                            showPopWindow2(v2, mageArea, dataAll, position);
                        }
                    } else {
                        Toast.makeText(FMManageHouse3Activity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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
     * Second level. Row 0 selects the whole province found at position1 in dataList. Other rows
     * save the city code and name and open the district level from that city's own subList, with
     * no further request.
     */
    public void showPopWindow2(View view, final TextView textView, final List<ChildBeforeInfoBean> dataAll, final int position1) {

        View myView = getLayoutInflater().inflate(R.layout.pop, null);
        pw2 = new PopupWindow(myView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        pw2.setOutsideTouchable(true);
        pw2.setBackgroundDrawable(new BitmapDrawable());//点其他地方消失，必须的条件
        pw2.setFocusable(false);
        pw2.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        pw2.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        pw2.showAsDropDown(view);

        ListView lv = (ListView) myView.findViewById(R.id.lv_pop);
        lv.setBackgroundResource(R.drawable.msg_normal);
        lv.setAdapter(new PopWindowAdapter2(dataAll, FMManageHouse3Activity.this));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                view.setSelected(true);

                if (position == 0) {
                    textView.setText(dataList.get(position1).getName());//省名

                    pw2.dismiss();
                    pw1.dismiss();
                    resetColor();
                    AreaBean.setNull();
                    setDataForBean();
                    areaBean.setPriviceCode(dataList.get(position1).getCode());
                    areaBean.setPriviceName(dataList.get(position1).getName());
                    resetData();

                } else {
                    subList = dataAll.get(position).getSubList();
                    cityCode = dataAll.get(position).getCode();
                    cityName = dataAll.get(position).getName();
                    showPopWindow3(v3, mageArea, subList, position);
                }
            }
        });

    }

    /**
     * Third level. Row 0 selects the whole city found at position2 in dataAll. Other rows save the
     * district code and name and open the area level from that district's subList1.
     */
    public void showPopWindow3(View view, final TextView textView, final List<ChildBeforeInfoBean.SubListBean> subList, final int position2) {
        View myView = getLayoutInflater().inflate(R.layout.pop, null);
        pw3 = new PopupWindow(myView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw3.setOutsideTouchable(true);
        pw3.setBackgroundDrawable(new BitmapDrawable());//点其他地方消失，必须的条件
        pw3.setFocusable(false);
        pw3.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        pw3.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        pw3.showAsDropDown(view);

        ListView lv = (ListView) myView.findViewById(R.id.lv_pop);
        lv.setBackgroundResource(R.drawable.msg_normal);

        lv.setAdapter(new PopWindowAdapter3(subList, FMManageHouse3Activity.this));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                view.setSelected(true);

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
                    resetData();

                } else {
                    subList1 = subList.get(position).getSubList1();
                    disCode = subList.get(position).getCode();
                    disyName = subList.get(position).getName();
                    showPopWindow4(v4, mageArea, subList1, position);
                }
            }
        });
    }


    /**
     * Fourth level. Both branches write exactly one level into a freshly obtained AreaBean, then
     * share the same steps: close all four popups, reset the colours and reload.
     */
    public void showPopWindow4(View view, final TextView textView, final List<ChildBeforeInfoBean.SubListBean.SubListBean1> subList1, final int position3) {

        View myView = getLayoutInflater().inflate(R.layout.pop, null);
        pw4 = new PopupWindow(myView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw4.setOutsideTouchable(true);
        pw4.setBackgroundDrawable(new BitmapDrawable());//点其他地方消失，必须的条件
        pw4.setFocusable(false);//改成false即可点击其他的PopWindow



        pw4.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        pw4.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        pw4.showAsDropDown(view);

        ListView lv = (ListView) myView.findViewById(R.id.lv_pop);
        lv.setBackgroundResource(R.drawable.msg_normal);

        lv.setAdapter(new PopWindowAdapter4(subList1, FMManageHouse3Activity.this));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                view.setSelected(true);

                // Row 0 selects the whole district, taking its name and code from subList at
                // position3.
                if (position == 0) {
                    AreaBean.setNull();
                    setDataForBean();
                    mageArea.setText(subList.get(position3).getName());
                    areaBean.setDisName(subList.get(position3).getName());
                    areaBean.setDisCode(subList.get(position3).getCode());
                } else {
                    // Any other row selects that area. It is shown on the label passed in
                    // (mageArea), kept in areaCode/areaName and written as the area level.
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
                resetData();
            }
        });

    }

    /**
     * Points areaBean at what AreaBean.getInstance returns now. Callers run it after
     * AreaBean.setNull, so the level they write goes to the object that resetData reads again
     * through getInstance.
     */
    private void setDataForBean() {
        if (areaBean != null) {
            areaBean = null;
        }
        areaBean = AreaBean.getInstance();
    }

    /**
     * Applies the same chart settings on every call: a 60% hole inside a 64% translucent ring,
     * rotation starting at 90 degrees, touch rotation, values shown as percentages, the legend
     * centred below, and a 1000 ms animation on both axes.
     */
    private void showChart(PieChart pieChart, PieData pieData) {
        pieChart.setHoleColorTransparent(true);
        pieChart.setHoleRadius(60f);  //半径

        pieChart.setTransparentCircleRadius(64f); // 半透明圈

        pieChart.setDescription("");

        pieChart.setDrawHoleEnabled(true);

        pieChart.setRotationAngle(90);

        // enable rotation of the chart by touch
        pieChart.setRotationEnabled(true);

        // display percentage values
        pieChart.setUsePercentValues(true);

        pieChart.setData(pieData);

        Legend mLegend = pieChart.getLegend();
        mLegend.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);

        mLegend.setXEntrySpace(7f);

        mLegend.setYEntrySpace(5f);
        pieChart.animateXY(1000, 1000);

    }

    /**
     * Builds the two slices in a fixed order. Entry x index 0 is the rented count and index 1 the
     * not-rented count, matching the label list and the two colours in the same order.
     */
    private PieData getPieData(int count, float range, double rented, double norent) {
        ArrayList<String> xValues = new ArrayList<String>();
        xValues.add("已出租");
        xValues.add("未出租");
        ArrayList<Entry> yValues = new ArrayList<Entry>();
        float newSign = (float) rented;
        float contractDue = (float) norent;
        yValues.add(new Entry(newSign, 0));
        yValues.add(new Entry(contractDue, 1));


        PieDataSet pieDataSet = new PieDataSet(yValues, "");
        // 设置比例图的间距
        pieDataSet.setSliceSpace(0f);

        ArrayList<Integer> colors = new ArrayList<Integer>();
        colors.add(Color.rgb(51, 189, 155));
        colors.add(Color.rgb(255, 185, 80));

        pieDataSet.setColors(colors);

        // Converts 5 dp to pixels for the selection shift. For example, at 480 dpi this gives 5 ×
        // 3 = 15 px.
        float px = 5 * (getResources().getDisplayMetrics().densityDpi / 160f);
        pieDataSet.setSelectionShift(px); // 选中态多出的长度
        PieData pieData = new PieData(xValues, pieDataSet);
        pieData.setValueTextSize(8);
        return pieData;
    }
}
