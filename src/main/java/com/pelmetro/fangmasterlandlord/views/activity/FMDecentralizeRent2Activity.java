/*
 * Shows a paged house list from the leased-status endpoint for one month, filtered by region,
 * apartment type and project, and lets the user change each filter. setContent reads the launch
 * extras and works out the month range. initView builds the list adapter, fills the filter labels
 * from the shared AreaBean and makes the first request. Every later query goes through initData,
 * with pageNum set just before the call: filter changes, pull-to-refresh and load-more all end
 * there. The region filter opens up to four stacked popups (province, city, district, area) and
 * writes the chosen level into AreaBean, while month, apartment type and project come back from
 * FMPullDownPopWindow through onActivityResult.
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
import com.pelmetro.fangmasterlandlord.views.adapter.DisHouseListAdapter;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 描述：分散租
 */
public class FMDecentralizeRent2Activity extends BaseActivity implements PullToRefreshSwipeMenuListView.IXListViewListener{
    /**
     * Down arrow shown on the three filter labels when they are idle. resetColor rebuilds it each
     * time with its bounds set.
     */
    Drawable drawableRightDownDefalt;

    /**
     * Up arrow set on the filter label whose chooser is open. It is created only in resetColor, so
     * resetColor must run before onClick uses it; onResume and each click branch make sure of
     * that.
     */
    Drawable drawableRightUp;

    /**
     * The query range sent as startDate and endDate. It comes from the extras, from the yyyy-MM-dd
     * formatting in setContent, or from MyTimeUtils after a month is picked.
     */
    private String endDate;
    private String startDate;
    /**
     * Month number shown in the addOrder label followed by "月". A value of 0 from the extras means
     * the current month is used instead.
     */
    private int monthstr;
    /**
     * Formatter recreated in setContent and initData, always with the pattern yyyy-MM-dd.
     */
    private SimpleDateFormat dateFormat;

    /**
     * Code and name of the last province row tapped in the first popup, stored before its child
     * areas are fetched.
     */
    private String privicesCode;
    private String privcesName;

    /**
     * Code of the last city row tapped in the second popup; cityName below holds its name.
     */
    private String cityCode;
    /**
     * Anchors for the four region popups. The width of v1 also sets the width of all four popups.
     */
    private View v1;
    private View v2;
    private View v3;
    private View v4;
    private String cityName;

    /**
     * Points at the shared region selection. setDataForBean reassigns it so that setters reach the
     * instance AreaBean.getInstance currently returns.
     */
    private AreaBean areaBean;

    /**
     * Project filter. initData sends projectId only when it is nonzero and the project label has
     * text.
     */
    private int projectId;
    private String projectName;

    private TextView tittle;
    private TextView mageArea;
    private TextView mageGongyu;
    private TextView mageProject;

    private TextView addOrder;
    private TextView back;


    private PopupWindow pw1;
    private PopupWindow pw2;
    private PopupWindow pw3;
    private PopupWindow pw4;

    private View vLine;
    /**
     * Width in pixels of v1, captured on each area click and reused for pw1 through pw4.
     */
    private int width;

    /**
     * Region data for the popups: provinces, then cities holding nested district lists, then
     * areas. Each popup indexes into these lists with the row positions passed down to it.
     */
    private List<ProvincesBean> dataList;
    private List<ChildBeforeInfoBean> dataAll;
    private List<ChildBeforeInfoBean.SubListBean> subList;
    private List<ChildBeforeInfoBean.SubListBean.SubListBean1> subList1;

    private ArrayList<String> list1;
    private ArrayList<String> list2;
    private ArrayList<String> list3;
    private ArrayList<String> list4;

    private TextView disRentedTotle;
    private TextView disRenteNo;

    /**
     * Label returned by the apartment-type chooser. When it is not empty, initData turns it back
     * into requestType.
     */
    private String apartTypeResult;
    private String areaCode,areaName;
    private String disyName;
    private String disCode;

    /**
     * Index returned with the apartment type. It is sent back to the chooser and also copied into
     * requestType.
     */
    private int typeIndex;

    /**
     * Rebuilds both arrows with bounds equal to their intrinsic size, because setCompoundDrawables
     * draws nothing without bounds. Then all three filter labels go back to black2 with the down
     * arrow. Click handlers call this before turning one label blue, so only that label stands
     * out.
     */
    private void resetColor() {
        //恢复默认文字颜色和下拉图标
        drawableRightUp = getResources().getDrawable(
                R.drawable.select_click_up);
        drawableRightUp.setBounds(0, 0,
                drawableRightUp.getMinimumWidth(),
                drawableRightUp.getMinimumHeight()); // 设置边界

        drawableRightDownDefalt = getResources().getDrawable(
                R.drawable.select_normal_down);
        drawableRightDownDefalt.setBounds(0,
                0,
                drawableRightDownDefalt.getMinimumWidth(),
                drawableRightDownDefalt.getMinimumHeight()); // 设置边界

        mageArea.setTextColor(getResources().getColor(R.color.black2));
        mageGongyu.setTextColor(getResources().getColor(R.color.black2));
        mageProject.setTextColor(getResources().getColor(R.color.black2));

        mageArea.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
        mageGongyu.setCompoundDrawables(null, null, drawableRightDownDefalt,null);
        mageProject.setCompoundDrawables(null, null, drawableRightDownDefalt,null);


    }



    /**
     * Binds the views and reads the launch extras. getIntent().getExtras() must not be null here,
     * because bundle1 is used without a check.
     */
    @Override
    protected void setContent() {
        setContentView(R.layout.activity_decentralize_rented_2);
        back= (TextView) findViewById(R.id.back);
        tittle= (TextView) findViewById(R.id.tittle);

        mageArea= (TextView) this.findViewById(R.id.mage_area);
        mageGongyu= (TextView) this.findViewById(R.id.mage_gongyu);
        mageProject= (TextView) this.findViewById(R.id.mage_project);


        mageArea= (TextView) this.findViewById(R.id.mage_area);
        mageGongyu= (TextView) this.findViewById(R.id.mage_gongyu);
        mageProject= (TextView) this.findViewById(R.id.mage_project);
        vLine=this.findViewById(R.id.v_line);
        centrList = (PullToRefreshSwipeMenuListView) this.findViewById(R.id.centr_list);

        addOrder= (TextView) this.findViewById(R.id.add_order);
        addOrder.setVisibility(View.VISIBLE);

        disRentedTotle= (TextView) findViewById(R.id.rented_totle);
        disRenteNo= (TextView) findViewById(R.id.rented_no);

        v1=this.findViewById(R.id.v1);
        v2=this.findViewById(R.id.v2);
        v3=this.findViewById(R.id.v3);
        v4=this.findViewById(R.id.v4);

        noDataLayoutId= (RelativeLayout) findViewById(R.id.noDataLayoutId);
        tvNodata= (TextView) findViewById(R.id.tv_nodata);
        house_Dispersed_ll = (RelativeLayout) findViewById(R.id.house_Dispersed_ll);
        rl_dis = (LinearLayout) findViewById(R.id.rl_dis);

        // requestType defaults to 0 when absent. The date strings may be null if the caller passed
        // monthstr without them, and they are sent that way.
        Bundle bundle1 = getIntent().getExtras();
        requestType = bundle1.getInt("requestType", 0);
        projectName = bundle1.getString("projectName");
        projectId = bundle1.getInt("projectId");
        endDate = bundle1.getString("endDate");
        startDate = bundle1.getString("startDate");
        monthstr = bundle1.getInt("monthstr");


        // A caller-supplied month keeps its own startDate and endDate. Otherwise the current month
        // is used: Calendar month index 2 gives the label "3月", a start on the 1st of month 3 and
        // an end on the 1st of month 4. For December, Calendar.add rolls the end into January of
        // the next year.
        if(monthstr != 0){
            addOrder.setText(monthstr + "月");
            addOrder.setTextColor(getResources().getColor(R.color.blue));
        }else{
            Calendar calendar = Calendar.getInstance();
            monthstr = calendar.get(Calendar.MONTH) +1;
            addOrder.setText((monthstr) + "月");
            addOrder.setTextColor(getResources().getColor(R.color.blue));

            dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            calendar = Calendar.getInstance();
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.getTime();

            Calendar calendard = Calendar.getInstance();
            calendard.add(Calendar.MONTH, 1);
            calendard.set(Calendar.DAY_OF_MONTH, 1);

            startDate = dateFormat.format(calendar.getTime());
            endDate = dateFormat.format(calendard.getTime());
        }


        //获得图片资源
        Drawable drawableRightDown = getResources().getDrawable(
                R.drawable.month_right);
        drawableRightDown.setBounds(0, 0,
                drawableRightDown.getMinimumWidth(),
                drawableRightDown.getMinimumHeight()); // 设置边界

        addOrder.setCompoundDrawables(null, null, drawableRightDown, null);
        // The apartment-type label stays disabled; it only displays the type chosen in
        // initSelectDate_1.
        mageGongyu.setEnabled(false);

        // Main-thread handler used by onRefresh and onLoadMore to post their work.
        mHandler = new Handler();
    }

    /**
     * Clears any blue label or up arrow left from a chooser screen each time the screen returns.
     * When requestType is 0 or 2 the project label is greyed and disabled; when it is 1 the label
     * is enabled.
     */
    @Override
    public void onResume() {
        super.onResume();
        resetColor();
        if(requestType == 0 || requestType == 2){
            mageProject.setTextColor(getResources().getColor(R.color.black5));
            mageProject.setEnabled(false);
        }else{
            mageProject.setEnabled(true);
        }
    }

    /**
     * Apartment-type code: 0, 1 and 2 show as 全部, 集中式 and 分散式 in initSelectDate_1. It is sent to
     * the server and updated by the type chooser.
     */
    private int requestType = 0;

    private PullToRefreshSwipeMenuListView centrList;
    private TextView tvNodata;
    private RelativeLayout noDataLayoutId;
    private RelativeLayout house_Dispersed_ll;
    private LinearLayout rl_dis;
    /**
     * Uses the views bound in setContent. Both branches do the same work except for the title:
     * counts from the extras (default 0), a new empty backing list and adapter, pull-refresh and
     * load-more with this activity as listener, then the filter labels and the first fetch.
     */
    @Override
    protected void initView() {
        tittle.setText(getString(R.string.house_rented));
        FontUtil.markAsIconContainer(back,FMDecentralizeRent2Activity.this);
        // isLeased only picks the title here. initData reads the same extra again and sends it to
        // the server.
        boolean isLeased = getIntent().getBooleanExtra("isLeased", true);
        if(isLeased){
            tittle.setText(getString(R.string.house_rented));
            int disCentraSumAmount = getIntent().getIntExtra("disCentraSumAmount", 0);
            int disCentraRentAmount = getIntent().getIntExtra("disCentraRentAmount", 0);
            disRentedTotle.setText(disCentraSumAmount + "");
            disRenteNo.setText(disCentraRentAmount + "");
            disLists = new ArrayList<>();
            if(disLists == null || disLists.size() == 0) {
                disLists = new ArrayList<>();
            }
            adapter = new DisHouseListAdapter(this, disLists);
            centrList.setAdapter(adapter);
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
            disLists = new ArrayList<>();
            if(disLists == null || disLists.size() == 0) {
                disLists = new ArrayList<>();
            }
            adapter = new DisHouseListAdapter(this, disLists);
            centrList.setAdapter(adapter);
            centrList.setPullRefreshEnable(true);
            centrList.setPullLoadEnable(true);
            centrList.setXListViewListener(this);
            initSelectDate_1();
            initData();
        }
    }

    /**
     * disLists backs the adapter. initData clears and refills it, or appends to it, in place and
     * then notifies the adapter, so the reference must stay the one handed to DisHouseListAdapter.
     */
    private List<ManageHouListBean.DisPageBean.ResultMapBean.ListBean> disList;
    private List<ManageHouListBean.DisPageBean.ResultMapBean.ListBean> disLists;

    private ManageHouListBean.CenPageBean cenPage;
    private DisHouseListAdapter adapter;
    private List<ManageHouListBean.DisPageBean> items = new ArrayList<>();
    private PopWindowAdapter adapter1;
    /**
     * Shows the most specific stored region level: area, then district, city, province, then the
     * "all" value. initData checks the levels in the same order.
     */
    private void initSelectDate_1() {
        areaBean = AreaBean.getInstance();

        //市区片区
        if(!TextUtils.isEmpty(areaBean.getAreaName())){//片区不为空
            mageArea.setText(areaBean.getAreaName());
        }else if(!TextUtils.isEmpty(areaBean.getDisName())){//市区不为空
            mageArea.setText(areaBean.getDisName());
            //市区
        }else if(!TextUtils.isEmpty(areaBean.getCityName())){
            mageArea.setText(areaBean.getCityName());
            //省
        }else if(!TextUtils.isEmpty(areaBean.getPriviceName())){
            mageArea.setText(areaBean.getPriviceName());
            //全部
        }else if(!TextUtils.isEmpty(areaBean.getAll())){
            mageArea.setText(areaBean.getAll());
        }
        // Any requestType other than 0, 1 or 2 leaves the type label as the layout set it.
        if(requestType != -1){
            if(requestType == 0){
                mageGongyu.setText("全部");
            }
            if(requestType == 1){
                mageGongyu.setText("集中式");
            }
            if(requestType == 2){
                mageGongyu.setText("分散式");
            }
        }
        if(projectName != null){
            mageProject.setText(projectName);
        }
    }


    /**
     * Page number starting at 1. Every filter change and every refresh sets it to 1, and load-more
     * adds one.
     */
    private int pageNum = 1;
    @Override
    protected void initAct() {
        mageArea.setOnClickListener(this);
        mageProject.setOnClickListener(this);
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

    }

    private Handler mHandler;

    /**
     * Builds the query from the current fields and AreaBean, then requests one page. The response
     * replaces the list when pageNum is 1 and appends to it otherwise.
     */
    private void initData() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.getTime();

        Calendar calendard = Calendar.getInstance();
        calendard.set(Calendar.DAY_OF_MONTH, calendard.getActualMaximum(Calendar.DAY_OF_MONTH));
        //判断执行租的接口还是 没有租 接口
        Bundle bundle2 = getIntent().getExtras();
        // Bundle.getBoolean returns false when the extra is missing.
        params.put("isLeased", bundle2.getBoolean("isLeased"));
        // Value stored under the key TAG, or the built-in default when none is stored. Each
        // request in this class sends the same value.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItmAi6kBCKcieByjepaaUjW4ovBCtJEduA2nPXRwzjIqXgS2/O/lgWGT2judmP0AzFEWWR5/cQIauCCI1pORy6DkF/CsX9+Xe1MwLHvXr+ZMGZtjCrB8zv9584m8S7z7SOfdKaVimEydkl+ZPsXl+eZysY5E2Nr3YUD1K7Sa516hVdcvXG+D63lqZyN9qXcBU2NnbFE0MLcyEgDMBxbJ47l3NpQkGZCRTSa80mLKerwemQRZXb+QsT+GUKK948Hz6+OUutqeWvbXxsgSGM2ZcGFf+khPrCcO+sGahlPXrbYDlw=="));
        // The located city is sent by default. It is overwritten below only when the city level is
        // the chosen region.
        params.put("cityName", LocationUtils.getCityName());
        params.put("startDate", startDate);
        params.put("endDate", endDate);

        // Pages of 10 rows, starting at page 1.
        params.put("pageNum",pageNum);
        params.put("pageSize", 10);
        areaBean = AreaBean.getInstance();
        //市区片区
        if(!TextUtils.isEmpty(areaBean.getAreaName())){//片区不为空
            params.put("areaCode", areaBean.getAreaCode());
            params.put("areaName", areaBean.getAreaName());

        }else if(!TextUtils.isEmpty(areaBean.getDisName())){//市区不为空

            params.put("districtCode", areaBean.getDisCode());
            params.put("districtName", areaBean.getDisName());
            //市区
        }else if(!TextUtils.isEmpty(areaBean.getCityName())){

            params.put("cityName", areaBean.getCityName());
            params.put("cityCode", areaBean.getCityCode());
            //省
        }else if(!TextUtils.isEmpty(areaBean.getPriviceName())){

            params.put("provinceName", areaBean.getPriviceName());
            params.put("provinceCode", areaBean.getPriviceCode());
            //全部
        }else if(!TextUtils.isEmpty(areaBean.getAll())){

        }

        // projectId is boxed as a long for the request map.
        if (!TextUtils.isEmpty(mageProject.getText().toString()) && projectId != 0) {
            params.put("projectId", ((long) projectId));
        }
        // This maps the apartment-type label to requestType 0, 1 or 2. With no label, the current requestType is sent. A
        // non-empty label that matches none of the three sends no requestType and leaves the field
        // as it was.
        if (!TextUtils.isEmpty(apartTypeResult)) {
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
        } else {
            params.put("requestType", requestType);
        }

        Call<ResultBean<ManageHouListBean>> call = RestClient.getClient()
                .leasedStatusList(params);
        call.enqueue(new retrofit.Callback<ResultBean<ManageHouListBean>>() {
            @Override
            public void onResponse(Response<ResultBean<ManageHouListBean>> response, Retrofit retrofit) {
                // The dialog and the pull indicators are cleared before any result check, so they
                // also go away on API errors.
                loadingDialog.dismiss();
                centrList.stopRefresh();
                centrList.stopLoadMore();
                // A failed HTTP response shows the network error. An HTTP success with an API
                // failure toasts the server message instead.
                if (response.isSuccess()) {
                    if(response.body().getApiResult().isSuccess()){
                        ManageHouListBean managerMessageTypeBean = response.body().getData();
                        ManageHouListBean.DisPageBean disPage = managerMessageTypeBean.getDisPage();
                        if (disPage != null) {
                            // Page 1 replaces the rows and switches between the list and the empty
                            // layout. Later pages only append, so an empty later page leaves the
                            // screen as it is.
                            if(pageNum == 1){
                                disLists.clear();
                                disLists.addAll(disPage.getResultMap().getList());
                                // The size check assumes getResultMap() and getList() are not null
                                // on page 1.
                                if(disPage.getResultMap().getList().size() == 0){
                                    house_Dispersed_ll.setVisibility(View.GONE);
                                    rl_dis.setVisibility(View.GONE);
                                    centrList.setVisibility(View.GONE);
                                    noDataLayoutId.setVisibility(View.VISIBLE);
                                }else{
                                    house_Dispersed_ll.setVisibility(View.VISIBLE);
                                    rl_dis.setVisibility(View.VISIBLE);
                                    centrList.setVisibility(View.VISIBLE);
                                    noDataLayoutId.setVisibility(View.GONE);
                                }
                            }else{
                                disLists.addAll(disPage.getResultMap().getList());
                            }
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        Toast.makeText(FMDecentralizeRent2Activity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    showNetErr();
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

    private String all;
    private String zuzhu;
    private String strProvince;
    private String strCity;
    private String strDistrict;
    private String strArea;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        AreaBean.setNull();
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_order:
                Intent it = new Intent(this,FMPullDownPopWindow.class);
                it.putExtra("from","add_order");
                // The label is the month number followed by "月", so a length of 2 means a single
                // digit. For example, "3月" gives "3" and "12月" gives "12".
                if(addOrder.getText().length() ==2){
                    it.putExtra("month",addOrder.getText().toString().substring(0,1));
                }else{
                    it.putExtra("month",addOrder.getText().toString().substring(0,2));
                }

                // onActivityResult switches on resultCode, not on this request code, so the
                // picker's result code decides which branch runs.
                startActivityForResult(it,0);
                break;

            case R.id.mage_area:
                resetColor();
                list1 = new ArrayList<String>();
                resetColor();
                mageArea.setTextColor(getResources().getColor(R.color.blue));
                mageArea.setCompoundDrawables(null, null, drawableRightUp, null);
                // Captured before the provinces request so every popup in the chain shares the
                // width of v1.
                width=v1.getWidth();
                initData1();
                break;
            case R.id.mage_gongyu:
                resetColor();
                mageGongyu.setTextColor(getResources().getColor(R.color.blue));
                mageGongyu.setCompoundDrawables(null, null, drawableRightUp, null);
                // The apartment-type chooser receives the current typeIndex and returns with
                // request code 2.
                Intent itApartType = new Intent(FMDecentralizeRent2Activity.this, FMPullDownPopWindow.class);
                itApartType.putExtra("type", "ApartType");
                itApartType.putExtra("typeIndex",typeIndex);
                startActivityForResult(itApartType, 2);
                break;
            case R.id.mage_project:
                resetColor();
                mageProject.setTextColor(getResources().getColor(R.color.blue));
                mageProject.setCompoundDrawables(null, null, drawableRightUp, null);
                // The project chooser returns with request code 3.
                Intent itPro = new Intent(FMDecentralizeRent2Activity.this, FMPullDownPopWindow.class);
                itPro.putExtra("type", "Pro");
                startActivityForResult(itPro, 3);
                break;
            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (resultCode) {
                case 0:
                    // Defaults to the current month, 1 to 12, when result_month is missing.
                    monthstr = data.getIntExtra("result_month",
                            Calendar.getInstance().get(Calendar.MONTH) + 1);
                    addOrder.setText((monthstr) + "月");
                    String year = data.getStringExtra("result_year");
                    int month = data.getIntExtra("result_month",
                            Calendar.getInstance().get(Calendar.MONTH) + 1);
                    Toast.makeText(FMDecentralizeRent2Activity.this, year + "年"
                            + month + "月", Toast.LENGTH_SHORT).show();

                    // result_year must be numeric text, because Integer.valueOf throws
                    // NumberFormatException on null or non-numeric input. The two MyTimeUtils
                    // helpers get different month arguments, month - 1 and month; keep that
                    // pairing when changing either one.
                    startDate = MyTimeUtils
                            .getFirstDayOfMonth(Integer.valueOf(year), month - 1);
                    endDate = MyTimeUtils.getLastDayOfMonth(
                            Integer.valueOf(year), month);
                    pageNum = 1;
                    initData();
                    break;
                case 2:
                    apartTypeResult = data.getStringExtra("apartTypeResult");
                    typeIndex = data.getIntExtra("typeIndex",0);
                    // initData maps the label back to requestType, so the index and the label
                    // returned together must stand for the same type.
                    requestType=typeIndex;
                    // The chosen label is stored under the preference key gongyuType.
                    PrefUtils.putString("gongyuType", apartTypeResult);
                    mageGongyu.setText(apartTypeResult);
                    pageNum = 1;
                    initData();
                    Toast.makeText(FMDecentralizeRent2Activity.this, apartTypeResult,
                            Toast.LENGTH_SHORT).show();
                    break;
                case 3:
                    // A missing projectId comes back as 0, which initData treats as no project
                    // filter.
                    projectId = data.getIntExtra("projectId", 0);
                    projectName = data.getStringExtra("projectName");
                    mageProject.setText(projectName);
                    pageNum = 1;
                    initData();
                    break;
                default:
                    break;
            }
        }
    }





    /**
     * Fetches the province list for the first popup, with no loading dialog. An empty or null list
     * shows a toast and resets the label colours instead of opening a popup.
     */
    private void initData1() {
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItmAi6kBCKcieByjepaaUjW4ovBCtJEduA2nPXRwzjIqXgS2/O/lgWGT2judmP0AzFEWWR5/cQIauCCI1pORy6DkF/CsX9+Xe1MwLHvXr+ZMGZtjCrB8zv9584m8S7z7SOfdKaVimEydkl+ZPsXl+eZysY5E2Nr3YUD1K7Sa516hVdcvXG+D63lqZyN9qXcBU2NnbFE0MLcyEgDMBxbJ47l3NpQkGZCRTSa80mLKerwemQRZXb+QsT+GUKK948Hz6+OUutqeWvbXxsgSGM2ZcGFf+khPrCcO+sGahlPXrbYDlw=="));

        Call<ResultBean<List<ProvincesBean>>> call = RestClient.getClient()
                .getprovincesInfo(params);
        call.enqueue(new retrofit.Callback<ResultBean<List<ProvincesBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<ProvincesBean>>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if(response.body().getApiResult().isSuccess()){
                        dataList = response.body().getData();
                        if(dataList == null || dataList.size() == 0) {
                            Toast.makeText(FMDecentralizeRent2Activity.this,"该账号没有项目，请添加项目",Toast.LENGTH_SHORT).show();
                            resetColor();
                            return;
                        }
                        showPopWindow1(v1, mageArea, dataList);
                    }else{
                        Toast.makeText(FMDecentralizeRent2Activity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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
     * Opens the province popup under the given anchor, with width set to the value captured from
     * v1. The empty BitmapDrawable background lets touches outside the popup dismiss it. Row 0
     * picks every region; any other row fetches that province's cities through initData2.
     */
    public void showPopWindow1(View view, final TextView textView, final List<ProvincesBean> dataList) {
        View myView = getLayoutInflater().inflate(R.layout.pop, null);

        pw1 = new PopupWindow(myView,width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw1.setOutsideTouchable(true);
        pw1.setBackgroundDrawable(new BitmapDrawable());
        pw1.setFocusable(true);
        pw1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        pw1.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        pw1.showAsDropDown(view);
        ListView lv = (ListView) myView.findViewById(R.id.lv_pop);

        lv.setBackgroundResource(R.drawable.msg_normal);
        adapter1 = new PopWindowAdapter(dataList,this);
        adapter1.notifyDataSetChanged();
        lv.setAdapter(adapter1);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                view.setSelected(true);
                // Row 0 stores its own name as the "all" value on areaBean, sets the label and
                // reloads from page 1.
                if(position == 0){
                    all = dataList.get(position).getName();
                    mageArea.setText(all);

                    resetColor();
                    setDataForBean();
                    AreaBean.setNull();
                    areaBean.setAll(all);

                    pw1.dismiss();
                    pageNum = 1;
                    initData();
                }else{

                    // The province code and name are kept before the child request, so later
                    // levels can fall back to them.
                    privicesCode = dataList.get(position).getCode();
                    privcesName= dataList.get(position).getName();

                    initData2(privicesCode, position);
                }
            }
        });
    }

    /**
     * Fetches the cities under the tapped province. position is that province's row in dataList
     * and is used when there are no children.
     */
    private void initData2(String code1, final int position) {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItmAi6kBCKcieByjepaaUjW4ovBCtJEduA2nPXRwzjIqXgS2/O/lgWGT2judmP0AzFEWWR5/cQIauCCI1pORy6DkF/CsX9+Xe1MwLHvXr+ZMGZtjCrB8zv9584m8S7z7SOfdKaVimEydkl+ZPsXl+eZysY5E2Nr3YUD1K7Sa516hVdcvXG+D63lqZyN9qXcBU2NnbFE0MLcyEgDMBxbJ47l3NpQkGZCRTSa80mLKerwemQRZXb+QsT+GUKK948Hz6+OUutqeWvbXxsgSGM2ZcGFf+khPrCcO+sGahlPXrbYDlw=="));
        params.put("provinceCode", code1);

        Call<ResultBean<List<ChildBeforeInfoBean>>> call = RestClient.getClient()
                .getAreaInfo(params);
        call.enqueue(new retrofit.Callback<ResultBean<List<ChildBeforeInfoBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<ChildBeforeInfoBean>>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if(response.body().getApiResult().isSuccess()){
                        dataAll = response.body().getData();
                        // When a province has no children it becomes the chosen region by itself:
                        // pw1 closes and the province is written to AreaBean and the label.
                        if(dataAll == null || dataAll.size() == 0){
                            pw1.dismiss();

                            resetColor();
                            AreaBean.setNull();
                            setDataForBean();
                            areaBean.setPriviceCode(dataList.get(position).getCode());
                            areaBean.setPriviceName(dataList.get(position).getName());

                            mageArea.setText(dataList.get(position).getName());
                        }else{
                            // When children exist, the second popup opens under v2 and keeps the
                            // province row so its "whole province" row can use it.
                            showPopWindow2(v2, mageArea, dataAll, position);
                        }
                    }else{
                        Toast.makeText(FMDecentralizeRent2Activity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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
     * position1 is the province row in dataList. Row 0 picks the whole province and reloads. Any
     * other row opens that city's districts from the nested list already fetched, with no further
     * request.
     */
    public void showPopWindow2(View view, final TextView textView, final List<ChildBeforeInfoBean> dataAll, final int position1) {
        View myView = getLayoutInflater().inflate(R.layout.pop, null);
        pw2 = new PopupWindow(myView, width,ViewGroup.LayoutParams.WRAP_CONTENT, true);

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

                view.setSelected(true);
                // Closes both open popups, keeps only the province level in AreaBean and reloads
                // from page 1.
                if (position == 0) {
                    textView.setText(dataList.get(position1).getName());

                    pw2.dismiss();
                    pw1.dismiss();
                    resetColor();
                    AreaBean.setNull();
                    setDataForBean();
                    areaBean.setPriviceCode(dataList.get(position1).getCode());
                    areaBean.setPriviceName(dataList.get(position1).getName());

                    pageNum = 1;
                    initData();
                } else {
                    // The city code and name are kept, and the city's nested district list feeds
                    // the third popup under v3.
                    subList = dataAll.get(position).getSubList();
                    cityCode = dataAll.get(position).getCode();
                    cityName= dataAll.get(position).getName();

                    showPopWindow3(v3, mageArea, subList, position);
                }
            }
        });
    }



    /**
     * position2 is the city row in dataAll. Row 0 picks the whole city. Other rows open that
     * district's areas from its nested list.
     */
    public void showPopWindow3(View view, final TextView textView, final List<ChildBeforeInfoBean.SubListBean> subList, final int position2) {
        View myView = getLayoutInflater().inflate(R.layout.pop, null);
        pw3 = new PopupWindow(myView, width,ViewGroup.LayoutParams.WRAP_CONTENT, true);

        pw3.setOutsideTouchable(true);
        pw3.setBackgroundDrawable(new BitmapDrawable());
        pw3.setFocusable(false);
        pw3.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        pw3.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        pw3.showAsDropDown(view);

        ListView lv = (ListView) myView.findViewById(R.id.lv_pop);
        lv.setBackgroundResource(R.drawable.msg_normal);
        lv.setAdapter(new PopWindowAdapter3(subList,this));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                view.setSelected(true);
                if (position == 0) {
                    // Closes all three open popups, keeps only the city level in AreaBean and
                    // reloads from page 1.
                    mageArea.setText(dataAll.get(position2).getName());

                    pw3.dismiss();
                    pw2.dismiss();
                    pw1.dismiss();
                    resetColor();
                    AreaBean.setNull();
                    setDataForBean();
                    areaBean.setCityCode(dataAll.get(position2).getCode());
                    areaBean.setCityName(dataAll.get(position2).getName());
                    pageNum = 1;
                    initData();
                } else {
                    // The district code and name are kept, and its nested area list feeds the
                    // fourth popup under v4.
                    subList1 = subList.get(position).getSubList1();
                    disCode= subList.get(position).getCode();
                    disyName = subList.get(position).getName();

                    showPopWindow4(v4, mageArea, subList1, position);
                }
            }
        });
    }



    /**
     * position3 is the district row in subList. Row 0 picks the whole district; any other row
     * picks one area. Both cases then close the whole popup stack and reload from page 1.
     */
    public void showPopWindow4(View view, final TextView textView, final List<ChildBeforeInfoBean.SubListBean.SubListBean1> subList1,final int position3) {
        View myView = getLayoutInflater().inflate(R.layout.pop, null);

        pw4 = new PopupWindow(myView, width,ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw4.setOutsideTouchable(true);
        pw4.setBackgroundDrawable(new BitmapDrawable());
        pw4.setFocusable(false);
        pw4.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        pw4.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        pw4.showAsDropDown(view);

        ListView lv = (ListView) myView.findViewById(R.id.lv_pop);
        lv.setBackgroundResource(R.drawable.msg_normal);
        lv.setAdapter(new PopWindowAdapter4(subList1,this));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                view.setSelected(true);
                if (position == 0) {
                    // Only the district level is written, so initData sends districtCode and
                    // districtName.
                    AreaBean.setNull();
                    setDataForBean();

                    mageArea.setText(subList.get(position3).getName());
                    areaBean.setDisName(subList.get(position3).getName());
                    areaBean.setDisCode(subList.get(position3).getCode());

                } else {
                    textView.setText(subList1.get(position).getName());
                    areaCode= subList1.get(position).getCode();
                    areaName = subList1.get(position).getName();

                    // Only the area level is written, which initData sends first among the region
                    // levels.
                    AreaBean.setNull();
                    setDataForBean();
                    areaBean.setAreaCode(subList1.get(position).getCode());
                    areaBean.setAreaName(subList1.get(position).getName());

                }
                // Closes the popups in the reverse order they were opened.
                pw4.dismiss();
                pw3.dismiss();
                pw2.dismiss();
                pw1.dismiss();
                resetColor();
                pageNum = 1;
                initData();
            }
        });
    }

    /**
     * 创建区域选择对象
     */
    private void setDataForBean() {
        // Re-reads AreaBean.getInstance() into the field. Callers pair it with AreaBean.setNull
        // before writing a single region level.
        if(areaBean != null){
            areaBean = null;
        }
        areaBean = AreaBean.getInstance();
    }


    ///////////////////////////////////////////////////////////////////////////
    // 加载数据
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onRefresh() {
        // Posting with zero delay runs the work on the main handler after the current callback
        // returns. It records the refresh time as "MM-dd HH:mm", goes back to page 1 and reloads.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                SimpleDateFormat df = new SimpleDateFormat("MM-dd HH:mm",Locale.getDefault());
                RefreshTime.setRefreshTime(getApplicationContext(), df.format(new Date()));
                pageNum = 1;
                onLoad();
            }
        }, 0);
    }

    @Override
    public void onLoadMore() {
        // Asks for the next page. The response is appended because pageNum is no longer 1.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                pageNum ++;
                onLoad();
            }
        }, 0);
    }
    private void onLoad() {
        // Shows the stored refresh time on the list header, then requests the page that pageNum
        // now holds.
        centrList.setRefreshTime(RefreshTime.getRefreshTime(getApplicationContext()));
        initData();
    }
}
