/*
 * Shows a landlord's room-occupancy summary for one month: total, rented and unrented room counts
 * plus a two-slice pie chart, filtered by apartment type, area and project. initData builds the
 * query from the date range, requestType, the most specific level held in the shared AreaBean and
 * an optional project id; its callback stores the centralized and decentralized counts, and
 * refreshText picks which set to show from requestType. Month, apartment type and project come
 * back from FMPullDownPopWindow through onActivityResult, which re-queries. The area is chosen
 * through four cascading popups (province, city, district, area), where row 0 of each list stops
 * at the level above. The two eye views open a detail screen chosen by requestType.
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

public class FMManageHouse1Activity extends BaseActivity {
    /**
     * Header filter labels; mageArea also receives the name picked in any of the four area popups.
     */
    private TextView back, tittle, mageArea, mageGongyu, mageProject;
    private View vLine;
    private View v1, v2, v3, v4;
    private TextView eye_rented, eye_no_rent, addOrder;
    private TextView total_hous_number, count_rent, count_no_rent;
    private PopupWindow pw1, pw2, pw3, pw4;
    /**
     * width is copied from v1 when the area header is tapped and sizes all four popups; typeIndex
     * is the last apartment-type index, sent back to the picker so it can preselect it.
     */
    private int width, typeIndex;
    private PopWindowAdapter adapter1;
    private List<ProvincesBean> dataList;
    private List<ChildBeforeInfoBean> dataAll;
    private List<ChildBeforeInfoBean.SubListBean> subList;
    private List<ChildBeforeInfoBean.SubListBean.SubListBean1> subList1;
    /**
     * Scratch values recorded while the user walks the area popups; initData reads the area filter
     * from AreaBean, not from these fields.
     */
    private String privicesCode, privcesName, cityCode, areaCode, cityName, disCode, disyName, areaName, apartTypeResult;
    private PieChart mChart;
    private ArrayList<String> listnumber, list1, list2, list3, list4;
    /**
     * startDate and endDate are yyyy-MM-dd strings sent with every summary query and forwarded to
     * the detail screens.
     */
    private String all, startDate, endDate;
    private RelativeLayout agreament_nodataicon_rl;
    private SimpleDateFormat dateFormat;
    private Calendar calendar;
    private Calendar calendard1;
    private Calendar calendard;
    private int id;
    /**
     * The city and area values are forwarded as extras by the unrented view, and the four codes
     * are passed to the project picker.
     */
    private String strProvince, strCity, strDistrict, strArea, codeCity, codeProvince, codeDistrict,
            codeArea;
    private RelativeLayout rlArea, rlGongyu, rlProject;
    /**
     * Rebuilt with bounds by resetColor; the up arrow marks the header whose picker is open, so
     * resetColor must run before a header tap uses drawableRightUp, which onResume guarantees.
     */
    Drawable drawableRightUp, drawableRightDownDefalt;
    private ManageHouseBean manageHouseBean;
    private ManageHouseBean.CenInfoBean cenInfoBean;
    private ManageHouseBean.DisInfoBean disInfoBean;
    private int projectId;
    private String projectName;
    private List<ManageHouseBean.CenInfoBean> centralize = new ArrayList<>();
    private List<ManageHouseBean.DisInfoBean> decentralize = new ArrayList<>();
    private Bundle bundle1;
    /**
     * Counts from the last successful response: the centra fields come from getCenInfo and the
     * disCentra fields from getDisInfo; Sum is the total, Rent the rented rooms and Sur the
     * unrented rooms, matching how refreshText labels them. A null section in a response leaves
     * the previous values in place.
     */
    private int centraSurAmount,disCentraSurAmount, disCentraSumAmount,disCentraRentAmount, centraSumAmount,centraRentAmount;
    /**
     * Month number 1 to 12 shown in the month button and forwarded to the detail screens.
     */
    private int monthstr;
    private double sumInMoney, sumOutMoney;
    private AreaBean areaBean;
    private int requestType = 0;//0全部式，1集中，2分散
    /**
     * Reused for every detail-screen launch in onClick.
     */
    Intent intent;


    @Override
    protected void setContent() {
        // Binds the views and sets the default range to the current month: startDate is the first
        // day of this month and endDate the first day of next month.
        setContentView(R.layout.activity_manage_house_1);
        back = (TextView) findViewById(R.id.back);
        FontUtil.markAsIconContainer(back, this);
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
        v1 = findViewById(R.id.v1);
        v2 = findViewById(R.id.v2);
        v3 = findViewById(R.id.v3);
        v4 = findViewById(R.id.v4);
        agreament_nodataicon_rl = (RelativeLayout) findViewById(R.id.agreament_nodataicon_rl);

        dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        // Local Calendar that shadows the field of the same name; only this local is used for the
        // start date.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DATE, 1);//把日期设置为当月第一天
        calendar.getTime();
        // Calendar.MONTH is zero-based, so one is added; for example March is stored as 2 and
        // shown as 3.
        monthstr = calendar.get(Calendar.MONTH) + 1;
        addOrder.setText(monthstr + "月");
        addOrder.setTextColor(getResources().getColor(R.color.blue));

        calendard1 = Calendar.getInstance();
        // Adding the month before forcing day 1 still gives the first of next month from any day,
        // and in December the add rolls into January of the next year.
        calendard1.add(Calendar.MONTH, 1);
        calendard1.set(Calendar.DATE, 1);
        startDate = dateFormat.format(calendar.getTime());
        endDate = dateFormat.format(calendard1.getTime());
        Drawable drawableRightDown = getResources().getDrawable(R.drawable.month_right);
        // setCompoundDrawables draws nothing for a drawable without bounds, so bounds are set to
        // the image's own size first.
        drawableRightDown.setBounds(0, 0, drawableRightDown.getMinimumWidth(), drawableRightDown.getMinimumHeight());
        addOrder.setCompoundDrawables(null, null, drawableRightDown, null);
        // The activity itself handles these clicks through onClick.
        eye_rented.setOnClickListener(this);
        eye_no_rent.setOnClickListener(this);
        addOrder.setOnClickListener(this);
        mageArea.setOnClickListener(this);
        mageProject.setOnClickListener(this);
        mageGongyu.setOnClickListener(this);

    }

    @Override
    public void onResume() {
        super.onResume();

        // Returning from a picker activity leaves one header highlighted, so all headers are reset
        // each time the screen resumes.
        resetColor();
        // The project filter is only usable for centralized apartments (requestType 1); for all
        // (0) and decentralized (2) it is greyed and disabled.
        if (requestType == 0 || requestType == 2) {
            mageProject.setTextColor(getResources().getColor(R.color.black5));
            mageProject.setEnabled(false);
        } else {
            mageProject.setEnabled(true);
        }

    }

    @Override
    protected void initView() {
        // mChart must be found here, before any response reaches refreshText, which draws into it.
        tittle.setText(getString(R.string.house_manage));
        FontUtil.markAsIconContainer(back, this);
        rlArea.setOnClickListener(this);
        mChart = (PieChart) findViewById(R.id.spread_pie_chart);
    }


    @Override
    protected void initAct() {

    }

    @Override
    protected void initNet() {
        // The first load uses the current-month range and, with apartTypeResult still null,
        // requestType 0.
        initData();
    }

    private void initData() {
        loadingDialog.show();
        // Later puts on the same key replace earlier ones in the HashMap, so the requestType
        // derived from apartTypeResult below is the value that is sent.
        Map<String, Object> params = new HashMap<>();
        params.put("requestType", requestType);//默认调全部的0
        params.put("tag", PrefUtils.getString("TAG"));
        params.put("startDate", startDate);
        params.put("endDate", endDate);

        // Maps the apartment-type label (all, centralized, decentralized) to requestType 0, 1 or
        // 2; a non-empty label matching none of the three keeps the requestType already set, for
        // example by onActivityResult.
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
        areaBean = AreaBean.getInstance();
        // Sends only the most specific area level that is filled, checked in the order area,
        // district, city, province. For example, after picking a district, areaName is empty and
        // disName is set, so only districtCode and districtName go out. With every level empty, no
        // area key is sent.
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
        // The project id is sent only once a project name has been picked, widened to long for the
        // request.
        if (!TextUtils.isEmpty(projectName)) {
            params.put("projectId", (long) projectId);
        }
        Call<ResultBean<ManageHouseBean>> call = RestClient.getClient().manageHouse(params);
        call.enqueue(new Callback<ResultBean<ManageHouseBean>>() {
            @Override
            public void onResponse(Response<ResultBean<ManageHouseBean>> response, Retrofit retrofit) {
                // Needs both an HTTP success and a successful API result; the body is read without
                // a null check, so a successful HTTP response must carry a body.
                if (response.isSuccess() && response.body().getApiResult().isSuccess()) {
                    loadingDialog.dismiss();
                    manageHouseBean = response.body().getData();
                    if (manageHouseBean != null) {

                        // Each section is copied only when present, so a response without one of
                        // them keeps that section's earlier counts.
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
                      // The labels and chart update only when the response carries data.
                      refreshText();
                    }
                } else {
                    loadingDialog.dismiss();
                    // An HTTP success whose API result failed shows the server message; any other
                    // failure shows the generic network error.
                    if (response.isSuccess() && !response.body().getApiResult().isSuccess()) {
                        Toast.makeText(FMManageHouse1Activity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        showNetErr();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr(false);
            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        AreaBean.setNull();
    }

    /**
     * Fills the three count labels from the stored counts according to requestType. For
     * requestType 0 the two sections are added: with centralized 10 total, 7 rented, 3 unrented
     * and decentralized 5 total, 2 rented, 3 unrented, it shows 15, 9 and 6. The int sums are
     * evaluated left to right before "" is appended, so the labels hold 15, not 105.
     */
    private void refreshText() {
        if (requestType == 0) {
            total_hous_number.setText(centraSumAmount + disCentraSumAmount + "");
            count_no_rent.setText(centraSurAmount + disCentraSurAmount + "");
            count_rent.setText(centraRentAmount + disCentraRentAmount + "");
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
        // The test is on the displayed total, so an exact "0" swaps the chart for the no-data
        // view.
        if ("0".equals(total_hous_number.getText().toString())) {
            agreament_nodataicon_rl.setVisibility(View.VISIBLE);
            mChart.setVisibility(View.GONE);
        } else {
            agreament_nodataicon_rl.setVisibility(View.GONE);
            mChart.setVisibility(View.VISIBLE);
            // Redraws from the numbers now displayed, so the chart always matches the labels; the
            // text is a plain decimal int set just above, so the parse succeeds.
            showChart(mChart, getPieData(2, 100, Integer.parseInt(count_rent.getText().toString()),
                    Integer.parseInt(count_no_rent.getText().toString())));
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the rented-rooms detail screen for the current requestType: 0 goes to
            // FMAllRented2Activity with both count sets, 1 to FMCentralizeRented1Activity with the
            // centralized counts, and 2 to FMDecentralizeRent1Activity with the decentralized
            // counts. Each carries the filters and isLeased true; any other requestType opens
            // nothing.
            case R.id.eye_rented://已出租房几间
                if (requestType == 0) {
                    intent = new Intent(this, FMAllRented2Activity.class);
                    intent.putExtra("centraRentAmount", centraRentAmount);
                    intent.putExtra("centraSurAmount", centraSurAmount);
                    intent.putExtra("centraSumAmount", centraSumAmount);
                    intent.putExtra("disCentraSumAmount", disCentraSumAmount);
                    intent.putExtra("disCentraSurAmount", disCentraSurAmount);
                    intent.putExtra("disCentraRentAmount", disCentraRentAmount);
                    bundle1 = new Bundle();
                    bundle1.putInt("requestType", requestType);//默认调全部的0
                    bundle1.putString("projectName", projectName);
                    bundle1.putInt("projectId", projectId);
                    bundle1.putInt("monthstr", monthstr);
                    bundle1.putString("endDate", endDate);
                    bundle1.putString("startDate", startDate);
                    bundle1.putBoolean("isLeased", true);
                    intent.putExtras(bundle1);
                    startActivity(intent);
                }
                if (requestType == 1) {
                    intent = new Intent(this, FMCentralizeRented1Activity.class);
                    intent.putExtra("centraSumAmount", centraSumAmount);
                    intent.putExtra("centraSurAmount", centraSurAmount);
                    intent.putExtra("centraRentAmount", centraRentAmount);
                    bundle1 = new Bundle();
                    bundle1.putInt("requestType", requestType);//默认调全部的0
                    bundle1.putString("projectName", projectName);
                    bundle1.putInt("projectId", projectId);
                    bundle1.putInt("monthstr", monthstr);
                    bundle1.putString("endDate", endDate);
                    bundle1.putString("startDate", startDate);
                    bundle1.putBoolean("isLeased", true);
                    intent.putExtras(bundle1);
                    startActivity(intent);

                }
                if (requestType == 2) {
                    intent = new Intent(this, FMDecentralizeRent1Activity.class);
                    intent.putExtra("disCentraSumAmount", disCentraSumAmount);
                    intent.putExtra("disCentraSurAmount", disCentraSurAmount);
                    intent.putExtra("disCentraRentAmount", disCentraRentAmount);
                    bundle1 = new Bundle();
                    bundle1.putInt("requestType", requestType);//默认调全部的0
                    bundle1.putString("projectName", projectName);
                    bundle1.putInt("projectId", projectId);
                    bundle1.putInt("monthstr", monthstr);
                    bundle1.putString("endDate", endDate);
                    bundle1.putString("startDate", startDate);
                    bundle1.putBoolean("isLeased", true);
                    intent.putExtras(bundle1);
                    startActivity(intent);
                }
                break;
            // Opens the same screens as the rented case, but with isLeased false and the city and
            // area extras added; the centralized screen here also receives the decentralized
            // counts.
            case R.id.eye_no_rent://未出租房几间
                if (requestType == 0) {
                    intent = new Intent(this, FMAllRented2Activity.class);
                    intent.putExtra("centraRentAmount", centraRentAmount);
                    intent.putExtra("centraSumAmount", centraSumAmount);
                    intent.putExtra("centraSurAmount", centraSurAmount);
                    intent.putExtra("disCentraSumAmount", disCentraSumAmount);
                    intent.putExtra("disCentraRentAmount", disCentraRentAmount);
                    intent.putExtra("disCentraSurAmount", disCentraSurAmount);
                    bundle1 = new Bundle();
                    bundle1.putString("cityName", strCity);
                    bundle1.putString("cityCode", codeCity);
                    bundle1.putInt("requestType", requestType);
                    bundle1.putString("projectName", projectName);
                    bundle1.putInt("projectId", projectId);
                    bundle1.putBoolean("isLeased", false);
                    bundle1.putString("strArea", strArea);
                    bundle1.putString("codeArea", codeArea);
                    bundle1.putInt("monthstr", monthstr);
                    bundle1.putString("endDate", endDate);
                    bundle1.putString("startDate", startDate);
                    intent.putExtras(bundle1);
                    startActivity(intent);

                }
                if (requestType == 1) {
                    intent = new Intent(this, FMCentralizeRented1Activity.class);
                    intent.putExtra("centraRentAmount", centraRentAmount);
                    intent.putExtra("centraSumAmount", centraSumAmount);
                    intent.putExtra("centraSurAmount", centraSurAmount);
                    intent.putExtra("disCentraSumAmount", disCentraSumAmount);
                    intent.putExtra("disCentraRentAmount", disCentraRentAmount);
                    intent.putExtra("disCentraSurAmount", disCentraSurAmount);
                    bundle1 = new Bundle();
                    bundle1.putString("cityName", strCity);
                    bundle1.putString("cityCode", codeCity);
                    bundle1.putInt("requestType", requestType);
                    bundle1.putString("projectName", projectName);
                    bundle1.putInt("projectId", projectId);
                    bundle1.putBoolean("isLeased", false);
                    bundle1.putString("strArea", strArea);
                    bundle1.putString("codeArea", codeArea);
                    bundle1.putInt("monthstr", monthstr);
                    bundle1.putString("endDate", endDate);
                    bundle1.putString("startDate", startDate);
                    intent.putExtras(bundle1);
                    startActivity(intent);
                }

                if (requestType == 2) {
                    intent = new Intent(this, FMDecentralizeRent1Activity.class);
                    intent.putExtra("disCentraSumAmount", disCentraSumAmount);
                    intent.putExtra("disCentraSurAmount", disCentraSurAmount);
                    intent.putExtra("disCentraRentAmount", disCentraRentAmount);
                    bundle1 = new Bundle();
                    bundle1.putString("cityName", strCity);
                    bundle1.putString("cityCode", codeCity);
                    bundle1.putInt("requestType", requestType);//默认调全部的0
                    bundle1.putString("projectName", projectName);
                    bundle1.putInt("projectId", projectId);
                    bundle1.putBoolean("isLeased", false);
                    bundle1.putString("strArea", strArea);
                    bundle1.putString("codeArea", codeArea);
                    bundle1.putInt("monthstr", monthstr);
                    bundle1.putString("endDate", endDate);
                    bundle1.putString("startDate", startDate);
                    intent.putExtras(bundle1);
                    startActivity(intent);
                }
                break;
            case R.id.add_order://月份
                Intent it = new Intent(FMManageHouse1Activity.this, FMPullDownPopWindow.class);
                it.putExtra("from", "add_order");//下拉选择月款
                // The button text is the month number followed by one suffix character, so a
                // length of 2 means a one-digit month: "3月" sends "3" and "12月" sends "12".
                if (addOrder.getText().length() == 2) {
                    it.putExtra("month", addOrder.getText().toString().substring(0, 1));
                } else {
                    it.putExtra("month", addOrder.getText().toString().substring(0, 2));
                }
                // The picker answers with result code 0, which onActivityResult handles; it
                // switches on the result code, not on this request code.
                startActivityForResult(it, 0);//下拉选择月款
                break;
            case R.id.mage_area:
                list1 = new ArrayList<>();


                resetColor();
                mageArea.setTextColor(getResources().getColor(R.color.blue));
                mageArea.setCompoundDrawables(null, null, drawableRightUp, null);
                // Popups take the width of the v1 column; before layout, getWidth returns 0.
                width = v1.getWidth();
                // Fetches the province list first; the first popup opens only after that response
                // arrives.
                initData1();
                break;
            case R.id.mage_gongyu:


                resetColor();
                mageGongyu.setTextColor(getResources().getColor(R.color.blue));
                mageGongyu.setCompoundDrawables(null, null, drawableRightUp, null);
                Intent itApartType = new Intent(FMManageHouse1Activity.this, FMPullDownPopWindow.class);
                itApartType.putExtra("type", "ApartType");
                itApartType.putExtra("typeIndex", typeIndex);//分类的type
                // The picker answers with result code 2, which carries the chosen apartment type.
                startActivityForResult(itApartType, 2);//跳到pop
                break;
            case R.id.mage_project:

                resetColor();
                mageProject.setTextColor(getResources().getColor(R.color.blue));
                mageProject.setCompoundDrawables(null, null, drawableRightUp, null);
                Intent itPro = new Intent(FMManageHouse1Activity.this, FMPullDownPopWindow.class);
                itPro.putExtra("type", "Pro");
                // The area codes are passed so the project picker can narrow its list; the answer
                // comes back with result code 3.
                Bundle bundle = new Bundle();
                bundle.putString("codeProvince", codeProvince);
                bundle.putString("codeCity", codeCity);
                bundle.putString("codeDistrict", codeDistrict);
                bundle.putString("codeArea", codeArea);
                itPro.putExtra("bundle", bundle);
                startActivityForResult(itPro, 3);//跳到pop
                break;
        }
    }

    /**
     * 重置颜色
     */
    private void resetColor() {
        // Rebuilds both arrow drawables with bounds, then puts all three headers back to the
        // default color and down arrow; callers then highlight the header they open.
        drawableRightUp = getResources().getDrawable(R.drawable.select_click_up);
        drawableRightUp.setBounds(0, 0, drawableRightUp.getMinimumWidth(), drawableRightUp.getMinimumHeight());

        drawableRightDownDefalt = getResources().getDrawable(R.drawable.select_normal_down);
        drawableRightDownDefalt.setBounds(0, 0, drawableRightDownDefalt.getMinimumWidth(), drawableRightDownDefalt.getMinimumHeight());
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
        // A null data intent, such as the user leaving the picker without choosing, changes
        // nothing.
        if (data != null) {

            // Dispatches on the result code set by the picker: 0 month, 2 apartment type, 3
            // project.
            switch (resultCode) {
                case 0:
                    // Missing result_month falls back to the current month, counted 1 to 12.
                    monthstr = data.getIntExtra("result_month", Calendar.getInstance().get(Calendar.MONTH) + 1);
                    addOrder.setText(monthstr + "月");
                    String year = data.getStringExtra("result_year");
                    int month = data.getIntExtra("result_month", Calendar.getInstance().get(Calendar.MONTH) + 1);
                    Toast.makeText(FMManageHouse1Activity.this, year + "年" + month + "月", Toast.LENGTH_SHORT).show();
                    // result_year must be present and numeric, or Integer.valueOf throws; the
                    // first-day helper gets month - 1 and the last-day helper gets month, so these
                    // offsets must match the MyTimeUtils conventions.
                    startDate = MyTimeUtils.getFirstDayOfMonth(Integer.valueOf(year), month - 1);
                    endDate = MyTimeUtils.getLastDayOfMonth(Integer.valueOf(year), month);

                    initData();
                    break;
                case 2://从下拉筛选页面得到的数据公寓类型
                    // The label drives requestType inside initData; typeIndex is kept so the
                    // picker can preselect it, and the label is also stored in prefs under
                    // gongyuType.
                    apartTypeResult = data.getStringExtra("apartTypeResult");
                    //公寓类型
                    typeIndex = data.getIntExtra("typeIndex", 0);

                    id = data.getIntExtra("id", 0);
                    // Set from the index now, then re-derived from the label when initData runs.
                    requestType = typeIndex;
                    PrefUtils.putString("gongyuType", apartTypeResult);
                    mageGongyu.setText(apartTypeResult);
                    initData();
                    Toast.makeText(FMManageHouse1Activity.this, apartTypeResult, Toast.LENGTH_SHORT).show();
                    break;
                case 3://产品名称

                    // projectId defaults to 0; it reaches the query only when projectName is
                    // non-empty.
                    projectId = data.getIntExtra("projectId", 0);
                    projectName = data.getStringExtra("projectName");
                    mageProject.setText(projectName);
                    initData();
                    break;
            }
        }

    }

    /**
     * 初始化省级信息
     */
    private void initData1() {
        // Loads the province list; a non-empty list opens the first popup under v1, while an empty
        // list shows a no-projects message and resets the headers.
        Map<String, Object> params = new HashMap<>();
        // Uses the stored TAG, with a fixed fallback when none is stored.
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItmAi6kBCKcieByjepaaUjW4ovBCtJEduA2nPXRwzjIqXgS2/O/lgWGT2judmP0AzFEWWR5/cQIauCCI1pORy6DkF/CsX9+Xe1MwLHvXr+ZMGZtjCrB8zv9584m8S7z7SOfdKaVimEydkl+ZPsXl+eZysY5E2Nr3YUD1K7Sa516hVdcvXG+D63lqZyN9qXcBU2NnbFE0MLcyEgDMBxbJ47l3NpQkGZCRTSa80mLKerwemQRZXb+QsT+GUKK948Hz6+OUutqeWvbXxsgSGM2ZcGFf+khPrCcO+sGahlPXrbYDlw=="));


        Call<ResultBean<List<ProvincesBean>>> call = RestClient.getClient().getprovincesInfo(params);
        call.enqueue(new Callback<ResultBean<List<ProvincesBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<ProvincesBean>>> response, Retrofit retrofit) {
                // A failed HTTP response logs a parse error and shows the network error; a failed
                // API result shows the server message.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        dataList = response.body().getData();
                        if (dataList != null && dataList.size() != 0) {
                            showPopWindow1(v1, mageArea, dataList);//初始化网络请求一级信息
                        } else {
                            Toast.makeText(FMManageHouse1Activity.this, "该账号没有项目，请添加项目", Toast.LENGTH_SHORT).show();
                            resetColor();
                        }
                    } else {
                        Toast.makeText(FMManageHouse1Activity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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
     * 省级
     */
    public void showPopWindow1(View view, final TextView textView, final List<ProvincesBean> dataList) {
        // Builds the province dropdown as a focusable popup that closes on outside touches.
        View myView = getLayoutInflater().inflate(R.layout.pop, null);
        pw1 = new PopupWindow(myView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw1.setOutsideTouchable(true);
        // A non-null background lets outside touches dismiss the popup on older Android versions.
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
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                view.setSelected(true);
                // Row 0 is the all-areas entry: its name is shown, AreaBean is reset with only the
                // all value, and the summary is re-queried with no area keys.
                if (position == 0) {
                    all = dataList.get(position).getName();
                    mageArea.setText(all);
                    resetColor();
                    setDataForBean();
                    AreaBean.setNull();
                    areaBean.setAll(all);
                    pw1.dismiss();//能使外面选择框消失，算是大功告成
                    initData();
                } else {
                    // Any other row records the province and fetches its cities; the row position
                    // is passed on so a later callback can read this province from dataList.
                    privicesCode = dataList.get(position).getCode();
                    privcesName = dataList.get(position).getName();
                    initData2(privicesCode, position);
                }
            }
        });


    }

    /**
     * 第一次存入类的实例
     */
    private void setDataForBean() {
        // Points areaBean at the current AreaBean instance; callers run it right after
        // AreaBean.setNull, so the setters that follow write into the fresh instance that initData
        // reads.
        if (areaBean != null) {
            areaBean = null;
        }
        areaBean = AreaBean.getInstance();
    }

    /**
     * 初始化市级信息
     */
    private void initData2(String code, final int position) {
        // Fetches the cities of one province, each with its nested districts and areas.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItmAi6kBCKcieByjepaaUjW4ovBCtJEduA2nPXRwzjIqXgS2/O/lgWGT2judmP0AzFEWWR5/cQIauCCI1pORy6DkF/CsX9+Xe1MwLHvXr+ZMGZtjCrB8zv9584m8S7z7SOfdKaVimEydkl+ZPsXl+eZysY5E2Nr3YUD1K7Sa516hVdcvXG+D63lqZyN9qXcBU2NnbFE0MLcyEgDMBxbJ47l3NpQkGZCRTSa80mLKerwemQRZXb+QsT+GUKK948Hz6+OUutqeWvbXxsgSGM2ZcGFf+khPrCcO+sGahlPXrbYDlw=="));
        params.put("provinceCode", code);

        Call<ResultBean<List<ChildBeforeInfoBean>>> call = RestClient.getClient().getAreaInfo(params);
        call.enqueue(new Callback<ResultBean<List<ChildBeforeInfoBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<ChildBeforeInfoBean>>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        dataAll = response.body().getData();
                        // A province with cities opens the city popup; a province without cities
                        // becomes the filter itself, closing the province popup, saving only the
                        // province in AreaBean and re-querying.
                        if (dataAll != null && dataAll.size() > 0) {
                            showPopWindow2(v2, mageArea, dataAll, position);//市级 调用的时候传过去，不然找不到这个值
                        } else {
                            pw1.dismiss();
                            resetColor();
                            AreaBean.setNull();//以免冲突，其实可以不写
                            setDataForBean();

                            // position still indexes the province list that produced this request.
                            areaBean.setPriviceCode(dataList.get(position).getCode());
                            areaBean.setPriviceName(dataList.get(position).getName());

                            mageArea.setText(dataList.get(position).getName());
                            initData();
                        }

                    } else {
                        Toast.makeText(FMManageHouse1Activity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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
     * 市级
     */
    public void showPopWindow2(View view, final TextView textView, final List<ChildBeforeInfoBean> dataAll, final int position1) {
        // City dropdown under v2; it is not focusable, so focus stays with the province popup
        // beneath it.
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

        lv.setAdapter(new PopWindowAdapter2(dataAll, this));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                view.setSelected(true);//设置listview选择某项一直保持状态
                // Row 0 selects the whole province at position1; any other row records the city
                // and opens its districts from the city's own subList.
                if (position == 0) {
                    textView.setText(dataList.get(position1).getName());
                    pw2.dismiss();
                    pw1.dismiss();
                    resetColor();

                    // Resetting before setting drops any deeper level kept from an earlier pick,
                    // so only the province is sent.
                    AreaBean.setNull();//以免冲突，其实可以不写
                    setDataForBean();
                    areaBean.setPriviceCode(dataList.get(position1).getCode());
                    areaBean.setPriviceName(dataList.get(position1).getName());
                    initData();
                } else {

                    subList = dataAll.get(position).getSubList();
                    cityCode = dataAll.get(position).getCode();
                    cityName = dataAll.get(position).getName();

                    showPopWindow3(v3, mageArea, subList, position);//区县


                }

            }
        });


    }

    /**
     * 区县级
     */
    public void showPopWindow3(View view, final TextView textView, final List<ChildBeforeInfoBean.SubListBean> subList, final int position2) {
        // District dropdown under v3, built like the city popup.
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
                // Row 0 selects the whole city at position2 of the city list and closes all three
                // open popups; any other row records the district and opens its areas.
                if (position == 0) {
                    mageArea.setText(dataAll.get(position2).getName());
                    pw3.dismiss();
                    pw2.dismiss();
                    pw1.dismiss();
                    resetColor();

                    AreaBean.setNull();//以免冲突，其实可以不写
                    setDataForBean();
                    areaBean.setCityCode(dataAll.get(position2).getCode());
                    areaBean.setCityName(dataAll.get(position2).getName());
                    initData();
                } else {
                    subList1 = subList.get(position).getSubList1();
                    disCode = subList.get(position).getCode();
                    disyName = subList.get(position).getName();
                    showPopWindow4(v4, mageArea, subList1, position);//景区
                }

            }
        });


    }

    /**
     * 景区接口
     */
    public void showPopWindow4(View view, final TextView textView, final List<ChildBeforeInfoBean.SubListBean.SubListBean1> subList1, final int position3) {
        // Area dropdown under v4; both branches below close all four popups, reset the headers and
        // re-query.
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
                // Row 0 selects the whole district at position3; any other row selects the tapped
                // area. Either way, AreaBean is reset first, so only one level is filled.
                if (position == 0) {
                    AreaBean.setNull();//以免冲突，其实可以不写
                    setDataForBean();
                    mageArea.setText(subList.get(position3).getName());
                    areaBean.setDisName(subList.get(position3).getName());
                    areaBean.setDisCode(subList.get(position3).getCode());
                } else {
                    textView.setText(subList1.get(position).getName());
                    areaCode = subList1.get(position).getCode();
                    areaName = subList1.get(position).getName();
                    AreaBean.setNull();//以免冲突，其实可以不写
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
     * 显示饼图
     */
    private void showChart(PieChart pieChart, PieData pieData) {
        // Hole of 60 percent with a translucent ring out to 64 percent, starting at 90 degrees;
        // each call replaces the chart data and plays a one-second animation on both axes.
        pieChart.setHoleColorTransparent(true);
        pieChart.setHoleRadius(60f);
        pieChart.setTransparentCircleRadius(64f);
        pieChart.setDescription("");
        pieChart.setDrawHoleEnabled(true);
        pieChart.setRotationAngle(90);
        pieChart.setRotationEnabled(true);
        // Slices are labeled as shares of the total: for example, 9 rented and 6 unrented show as
        // 60% and 40%.
        pieChart.setUsePercentValues(true);
        pieChart.setData(pieData);
        Legend mLegend = pieChart.getLegend();  //设置比例图
        mLegend.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
        mLegend.setXEntrySpace(7f);
        mLegend.setYEntrySpace(5f);
        pieChart.animateXY(1000, 1000);
    }

    /**
     * 生成已出租/未出租两块的饼图数据
     */
    private PieData getPieData(int count, float range, double rented, double norent) {
        // Builds exactly two slices in a fixed order, index 0 rented and index 1 unrented; the
        // labels, entries and colors are matched by that index.
        ArrayList<String> xValues = new ArrayList<String>();  //xVals用来表示每个饼块上的内容

        xValues.add("已出租");
        xValues.add("未出租");

        ArrayList<Entry> yValues = new ArrayList<Entry>();  //yVals用来表示封装每个饼块的实际数据

        // 饼图数据
        float newSign = (float) rented;
        float contractDue = (float) norent;


        // The second Entry argument is the slice's index into xValues.
        yValues.add(new Entry(newSign, 0));
        yValues.add(new Entry(contractDue, 1));


        // y轴的集合
        PieDataSet pieDataSet = new PieDataSet(yValues, "");
        pieDataSet.setSliceSpace(0f);

        ArrayList<Integer> colors = new ArrayList<Integer>();

        // Colors are applied by slice order: green for rented, orange for unrented.
        colors.add(Color.rgb(51, 189, 155));//mygreen
        colors.add(Color.rgb(255, 185, 80));//myorange


        pieDataSet.setColors(colors);


        // 选中态多出的长度
        float px = 5 * (getResources().getDisplayMetrics().densityDpi / 160f);
        pieDataSet.setSelectionShift(px);

        PieData pieData = new PieData(xValues, pieDataSet);
        pieData.setValueTextSize(8f);

        return pieData;
    }

}
