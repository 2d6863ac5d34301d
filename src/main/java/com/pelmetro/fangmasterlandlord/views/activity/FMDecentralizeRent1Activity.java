/*
 * Shows a paged list of scattered-style houses, leased or not leased according to the "isLeased"
 * intent flag, filtered by month, apartment type, project and a region picked through up to four
 * nested popups. setContent reads the intent extras and works out a default month range, initView
 * binds the adapter and starts the first load, and each filter change sets pageNum back to 1 and
 * calls initData, which rebuilds the whole request from fields and the shared AreaBean singleton.
 * Month, type and project come back from the FMPullDownPopWindow activity through
 * onActivityResult. Pull-to-refresh reloads page 1 and load-more asks for the next page.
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
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 出租状态房源列表
 */

public class FMDecentralizeRent1Activity extends BaseActivity implements PullToRefreshSwipeMenuListView.IXListViewListener {
    private TextView back;
    private TextView tittle;
    private TextView mageArea, mageGongyu, mageProject;
    private View vLine;
    private PullToRefreshSwipeMenuListView centrList;
    private TextView addOrder;
    /**
     * The intent can set this to -1 when the bundle exists but has no "requestType" key;
     * initSelectDate_1 and initData read 0 as all, 1 as concentrated and 2 as scattered.
     */
    private int requestType = 0;//控制不显示项目，在中间被选中的时候

    private TextView disRentedTotle, disRenteNo;
    private View v1;
    private View v2;
    private View v3;
    private View v4;
    private Calendar calendar, calendard;
    private int typeIndex;//选择的项目类型下标
    private RelativeLayout noDataLayoutId;
    private TextView tvNodata;

    private List<ManageHouListBean.DisPageBean> items = new ArrayList<>();
    /**
     * Reference to the shared AreaBean singleton; it is re-read through setDataForBean each time a
     * region is chosen, and initData reads it again before each request.
     */
    private AreaBean areaBean;
    private List<ProvincesBean> dataList;
    PopWindowAdapter adapter1;
    private Handler mHandler;
    /**
     * Page 1 makes onResponse replace the list and update the empty view; any higher page appends
     * to it.
     */
    private int pageNum = 1;//控制上啦和下啦
    private XListView sp_list;
    /**
     * Set from v1's width when the area tab is clicked and used as the width of all four region
     * popups.
     */
    private int width;//pop宽度
    private RelativeLayout house_Dispersed_ll;//分散式无数据
    private LinearLayout rl_dis;//分散式缩短后的布局
    /**
     * 获取传过来的参数
     */
    private String apartTypeResult;
    /**
     * Project passed in by the intent or returned by the project picker; initData only sends it
     * when it is non-zero and the project label is non-empty.
     */
    private int projectId;
    private String startDate, endDate;
    private String projectName;
    /**
     * The adapter holds disLists, which is cleared and refilled in place so that
     * notifyDataSetChanged shows the new rows.
     */
    private List<ManageHouListBean.DisPageBean.ResultMapBean.ListBean> disList;
    private List<ManageHouListBean.DisPageBean.ResultMapBean.ListBean> disLists;
    private DisHouseListAdapter adapter;

    /**
     * The four popups for the province, city, district and street levels; a deeper level's handler
     * dismisses every open outer level as well.
     */
    private PopupWindow pw1;
    private PopupWindow pw2;
    private PopupWindow pw3;
    private PopupWindow pw4;
    /**
     * City list of the chosen province; showPopWindow3 reads it again by position when its "all"
     * row is tapped.
     */
    private List<ChildBeforeInfoBean> dataAll;
    /**
     * District list of the chosen city; showPopWindow4 reads it by position when its "all" row is
     * tapped.
     */
    private List<ChildBeforeInfoBean.SubListBean> subList;
    private List<ChildBeforeInfoBean.SubListBean.SubListBean1> subList1;
    private String all;//全称

    private String privicesCode;
    private String privcesName;
    private String areaCode;
    private String areaName;
    private String cityCode;
    private String cityName;
    private String disCode;
    private String disyName;
    private String rental_way;
    private ArrayList<String> list1;
    private ArrayList<String> list2;
    private ArrayList<String> list3;
    private ArrayList<String> list4;
    private String strProvince;
    private String strCity;
    private String strDistrict;
    private String strArea;
    private SimpleDateFormat dateFormat;
    private String zuzhu;
    /**
     * Held as 1 to 12, with 0 meaning that no month came with the intent.
     */
    private int monthstr;//当前选择的月份
    private ManageHouListBean.CenPageBean cenPage;


    @Override
    protected void setContent() {
        setContentView(R.layout.activity_decentralize_rented_1);
        back = (TextView) findViewById(R.id.back);
        tittle = (TextView) findViewById(R.id.tittle);
        mageArea = (TextView) findViewById(R.id.mage_area);
        mageGongyu = (TextView) findViewById(R.id.mage_gongyu);
        mageProject = (TextView) findViewById(R.id.mage_project);
        mageArea = (TextView) findViewById(R.id.mage_area);
        mageGongyu = (TextView) findViewById(R.id.mage_gongyu);
        mageProject = (TextView) findViewById(R.id.mage_project);
        vLine = findViewById(R.id.v_line);
        centrList = (PullToRefreshSwipeMenuListView) findViewById(R.id.centr_list);
        addOrder = (TextView) findViewById(R.id.add_order);
        addOrder.setVisibility(View.VISIBLE);

        disRentedTotle = (TextView) findViewById(R.id.rented_totle);
        disRenteNo = (TextView) findViewById(R.id.rented_no);
        v1 = findViewById(R.id.v1);

        v2 = findViewById(R.id.v2);

        v3 = findViewById(R.id.v3);

        v4 = findViewById(R.id.v4);

        noDataLayoutId = (RelativeLayout) findViewById(R.id.noDataLayoutId);
        tvNodata = (TextView) findViewById(R.id.tv_nodata);

        house_Dispersed_ll = (RelativeLayout) findViewById(R.id.house_Dispersed_ll);
        rl_dis = (LinearLayout) findViewById(R.id.rl_dis);
        // A missing bundle leaves monthstr at 0 and requestType at 0, so the default range below
        // is used.
        Bundle bundle1 = getIntent().getExtras();
        if (bundle1 != null) {
            requestType = bundle1.getInt("requestType", -1);
            projectName = bundle1.getString("projectName");
            projectId = bundle1.getInt("projectId");
            endDate = bundle1.getString("endDate");
            startDate = bundle1.getString("startDate");
            monthstr = bundle1.getInt("monthstr");
        }

        //用于点击哪个月月份显示哪个月   起始月份
        if (monthstr != 0) {
            addOrder.setText(monthstr + "月");
            addOrder.setTextColor(getResources().getColor(R.color.blue));

        } else {
            //默认刷新  其实点显示月份为当月
            Calendar calendar = Calendar.getInstance();
            // Calendar.MONTH counts from 0, so adding 1 gives the month as shown to the user: for
            // the fourth month, 3 + 1 = 4 and the label reads "4月".
            monthstr = calendar.get(Calendar.MONTH)+1;
            addOrder.setText(monthstr+"月");
            addOrder.setTextColor(getResources().getColor(R.color.blue));
            //传递起始月份和结束月份

            dateFormat = new SimpleDateFormat("yyyy-MM-dd");

            //得到当月第一天
            Calendar calendar2 = Calendar.getInstance();
            // Setting DATE to 1 moves the calendar to the first day of the current month.
            calendar2.set(Calendar.DATE, 1);
            Date theDate = calendar2.getTime();

            //当月第一天加1个月
            calendard = Calendar.getInstance();
            // Adding one month and then setting the day to 1 gives the first day of the next
            // month. Calendar.add carries into the year, so month 12 rolls over to month 1 of the
            // next year.
            calendard.add(Calendar.MONTH, 1);
            calendard.set(Calendar.DAY_OF_MONTH, 1);

            // For a day in month 4, startDate is day 1 of month 4 and endDate is day 1 of month 5,
            // both written as yyyy-MM-dd.
            startDate = dateFormat.format(calendar2.getTime());
            endDate = dateFormat.format(calendard.getTime());

        }


        Drawable drawableRightDown = getResources().getDrawable(R.drawable.month_right);
        // setCompoundDrawables draws a drawable only when its bounds are set, so the bounds are
        // set to its natural size first.
        drawableRightDown.setBounds(0, 0, drawableRightDown.getMinimumWidth(), drawableRightDown.getMinimumHeight());
        addOrder.setCompoundDrawables(null, null, drawableRightDown, null);

        // Created on the main thread; onRefresh and onLoadMore post their work to it.
        mHandler = new Handler();
    }

    @Override
    public void onResume() {
        super.onResume();

        resetColor();
        if (requestType != 0 && requestType != 2) {
            mageProject.setEnabled(true);
        } else {
            mageProject.setTextColor(getResources().getColor(R.color.black5));
            mageProject.setEnabled(false);
        }

    }


    @Override
    protected void initView() {
        tittle.setText(getString(R.string.house_rented));
        FontUtil.markAsIconContainer(back, this);
        /**
         * 在出租统计中获取传过来的状态  区分详情页面 已出租 和 未出租
         */
        boolean isLeased = getIntent().getBooleanExtra("isLeased", true);//默认获取已出租的房源
        if (isLeased) {
            tittle.setText(getString(R.string.house_rented));
            int disCentraSumAmount = getIntent().getIntExtra("disCentraSumAmount", 0);
            int disCentraRentAmount = getIntent().getIntExtra("disCentraRentAmount", 0);
            disRentedTotle.setText(disCentraSumAmount + "");
            disRenteNo.setText(disCentraRentAmount + "");

            disLists = new ArrayList<ManageHouListBean.DisPageBean.ResultMapBean.ListBean>();
            if (disLists == null || disLists.size() == 0) {
                disLists = new ArrayList<ManageHouListBean.DisPageBean.ResultMapBean.ListBean>();
            }
            // The adapter is bound to disLists, which initData's callback changes in place.
            adapter = new DisHouseListAdapter(FMDecentralizeRent1Activity.this, disLists);
            centrList.setAdapter(adapter);
            // Registering this activity as the listener sends pull-down to onRefresh and pull-up
            // to onLoadMore.
            centrList.setPullRefreshEnable(true);
            centrList.setPullLoadEnable(true);
            centrList.setXListViewListener(this);

            // initSelectDate_1 must run before initData because it puts projectName on the project
            // label, and initData sends projectId only when that label is non-empty.
            initSelectDate_1();
            initData();
        } else {
            tittle.setText(getString(R.string.house_no_rent));
            int disCentraSumAmount = getIntent().getIntExtra("disCentraSumAmount", 0);
            int disCentraRentAmount = getIntent().getIntExtra("disCentraRentAmount", 0);
            disRentedTotle.setText(disCentraSumAmount + "");
            disRenteNo.setText(disCentraRentAmount + "");
            disLists = new ArrayList<ManageHouListBean.DisPageBean.ResultMapBean.ListBean>();
            if (disLists == null || disLists.size() == 0) {
                disLists = new ArrayList<ManageHouListBean.DisPageBean.ResultMapBean.ListBean>();
            }
            adapter = new DisHouseListAdapter(FMDecentralizeRent1Activity.this, disLists);
            centrList.setAdapter(adapter);
            centrList.setPullRefreshEnable(true);
            centrList.setPullLoadEnable(true);
            centrList.setXListViewListener(this);

            initSelectDate_1();
            initData();

        }
    }

    private void initSelectDate_1() {
        //街道 （区下面的选项）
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

        // -1 and any value other than 0, 1 or 2 leave the type label as the layout set it.
        if (requestType != -1) {
            if (requestType == 0) {//全部
                mageGongyu.setText("全部");
            }
            if (requestType == 1) {//集中
                mageGongyu.setText("集中式");
            }
            if (requestType == 2) {//分散
                mageGongyu.setText("分散式");
            }
        }

        if (projectName != null) {
            mageProject.setText(projectName);
        }
    }


    @Override
    protected void initAct() {
        mageArea.setOnClickListener(this);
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
    }


    /**
     * 按筛选条件加载房源列表
     */

    private void initData() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        // Read from the extras bundle, where getBoolean falls back to false when the key is
        // absent.
        params.put("isLeased", getIntent().getExtras().getBoolean("isLeased"));
        // The tag comes from the "TAG" preference, with the literal as the fallback when none is
        // stored.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItmAi6kBCKcieByjepaaUjW4ovBCtJEduA2nPXRwzjIqXgS2/O/lgWGT2judmP0AzFEWWR5/cQIauCCI1pORy6DkF/CsX9+Xe1MwLHvXr+ZMGZtjCrB8zv9584m8S7z7SOfdKaVimEydkl+ZPsXl+eZysY5E2Nr3YUD1K7Sa516hVdcvXG+D63lqZyN9qXcBU2NnbFE0MLcyEgDMBxbJ47l3NpQkGZCRTSa80mLKerwemQRZXb+QsT+GUKK948Hz6+OUutqeWvbXxsgSGM2ZcGFf+khPrCcO+sGahlPXrbYDlw=="));
        //城市
        params.put("cityName", LocationUtils.getCityName());
        //开始时间
        params.put("startDate", startDate);
        //结束时间
        params.put("endDate", endDate);

        // With 10 per page, pageNum 3 asks for rows 21 to 30.
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        areaBean = AreaBean.getInstance();
        //区下面的选项
        if (TextUtils.isEmpty(areaBean.getAreaName())) {
            if (TextUtils.isEmpty(areaBean.getDisName())) {
                if (TextUtils.isEmpty(areaBean.getCityName())) {
                    if (TextUtils.isEmpty(areaBean.getPriviceName())) {
                        if (TextUtils.isEmpty(areaBean.getAll())) {
                        }
                    } else {
                        //省
                        params.put("provinceName", areaBean.getPriviceName());
                        params.put("provinceCode", areaBean.getPriviceCode());
                    }
                } else {
                    //只有城市
                    params.put("cityName", areaBean.getCityName());
                    params.put("cityCode", areaBean.getCityCode());
                }
            } else {
                //区
                params.put("districtCode", areaBean.getDisCode());
                params.put("districtName", areaBean.getDisName());
            }
        } else {
            //街道
            params.put("areaCode", areaBean.getAreaCode());
            params.put("areaName", areaBean.getAreaName());
        }

        if (!TextUtils.isEmpty(mageProject.getText().toString()) && projectId != 0) {
            // The int id is widened to long before it is put into the map.
            params.put("projectId", (long) projectId);
        }
        // A non-empty label that matches none of the three texts sends no requestType at all. A
        // null or empty label sends the type passed in by the intent, or 0 when none was passed.
        if (!TextUtils.isEmpty(apartTypeResult)) {
            if ("全部".equals(apartTypeResult)) {
                params.put("requestType", 0);
                // Writing the match back keeps requestType in step with the label; onResume reads
                // requestType to enable or disable the project tab.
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
            if (requestType == -1) {
                requestType = 0;
            }
            params.put("requestType", requestType);
        }

        // The call runs asynchronously. The callback below updates views directly and reads
        // pageNum as it is when the response arrives.
        Call<ResultBean<ManageHouListBean>> call = RestClient.getClient().leasedStatusList(params);
        call.enqueue(new retrofit.Callback<ResultBean<ManageHouListBean>>() {
            @Override
            public void onResponse(Response<ResultBean<ManageHouListBean>> response, Retrofit retrofit) {
                // The loading dialog is dismissed and the refresh and load-more indicators are
                // stopped whatever the HTTP status.
                loadingDialog.dismiss();
                centrList.stopRefresh();
                centrList.stopLoadMore();
                if (response.isSuccess()) {
                    // A successful HTTP response is expected to have a body; an API-level failure
                    // only shows the server's message and leaves the list as it was.
                    if (response.body().getApiResult().isSuccess()) {
                        ManageHouListBean.DisPageBean disPage = response.body().getData().getDisPage();
                        // A null disPage leaves the list and the empty view as they were.
                        if (disPage != null) {
                            // Only the first page decides what is visible. An empty page 1 hides
                            // the list and its header and shows noDataLayoutId. A later page adds
                            // its rows, even when there are none.
                            if (pageNum == 1) {
                                disLists.clear();
                                disLists.addAll(disPage.getResultMap().getList());
                                if (disPage.getResultMap().getList().size() == 0) {
                                    house_Dispersed_ll.setVisibility(View.GONE);
                                    rl_dis.setVisibility(View.GONE);
                                    centrList.setVisibility(View.GONE);
                                    noDataLayoutId.setVisibility(View.VISIBLE);
                                } else {
                                    noDataLayoutId.setVisibility(View.GONE);
                                    house_Dispersed_ll.setVisibility(View.VISIBLE);
                                    rl_dis.setVisibility(View.VISIBLE);
                                    centrList.setVisibility(View.VISIBLE);
                                }
                            } else {
                                disLists.addAll(disPage.getResultMap().getList());
                            }
                            adapter.notifyDataSetChanged();

                        }
                    } else {
                        // The rows already loaded stay on screen.
                        Toast.makeText(FMDecentralizeRent1Activity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    showNetErr();
                }

            }

            @Override
            public void onFailure(Throwable t) {
                // Stops both pull indicators so the list can be dragged again after a failed
                // request.
                centrList.stopRefresh();
                centrList.stopLoadMore();
                showNetErr();
            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        AreaBean.setNull();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.add_order://月份筛选
                Intent it = new Intent(this, FMPullDownPopWindow.class);
                it.putExtra("from", "add_order");
                // The label is the month number followed by "月", so a length of 2 means a
                // one-digit month: "4月" gives "4" and "12月" gives "12".
                if (addOrder.getText().length() == 2) {
                    it.putExtra("month", addOrder.getText().toString().substring(0, 1));
                } else {
                    it.putExtra("month", addOrder.getText().toString().substring(0, 2));
                }

                // onActivityResult switches on the result code the picker sets, not on this
                // request code.
                startActivityForResult(it, 0);
                break;
            case R.id.mage_area:
                resetColor();
                list1 = new ArrayList<>();
                resetColor();
                // drawableRightUp is created inside resetColor, so resetColor has to run before
                // this line uses it.
                mageArea.setTextColor(getResources().getColor(R.color.blue));
                mageArea.setCompoundDrawables(null,null,drawableRightUp,null);
                // The popups take v1's width as it is laid out when the tab is clicked.
                width = v1.getWidth();
                initData1();
                break;
            case R.id.mage_gongyu:
                resetColor();
                mageGongyu.setTextColor(getResources().getColor(R.color.blue));
                mageGongyu.setCompoundDrawables(null, null, drawableRightUp, null);
                Intent itApartType = new Intent(this, FMPullDownPopWindow.class);
                itApartType.putExtra("type", "ApartType");
                // Passes the index the picker last returned, which is 0 before any choice.
                itApartType.putExtra("typeIndex", typeIndex);
                startActivityForResult(itApartType, 2);
                break;
            case R.id.mage_project://项目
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

    //点击默认右下箭头
    Drawable drawableRightUp, drawableRightDownDefalt;

    private void resetColor() {
        // Rebuilds both arrow drawables with bounds and puts all three tabs back to the normal
        // text color and the down arrow; the tab handlers highlight one tab only after this call.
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

    /**
     * 获取返回数据
     */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data == null) return;
        switch (resultCode) {
            case 0:
                // When "result_month" is absent, the current month is used, counted from 1.
                monthstr = data.getIntExtra("result_month", Calendar.getInstance().get(Calendar.MONTH) + 1);
                addOrder.setText(monthstr + "月");
                String year = data.getStringExtra("result_year");
                int month = data.getIntExtra("result_month", Calendar.getInstance().get(Calendar.MONTH) + 1);
                // MyTimeUtils is given month - 1 for the start and month for the end, with the
                // year parsed from the "result_year" string.
                startDate = MyTimeUtils.getFirstDayOfMonth(Integer.valueOf(year), month - 1);//得到那个月的第一天
                endDate = MyTimeUtils.getLastDayOfMonth(Integer.valueOf(year), month);//得到那个月的最后一天
                Toast.makeText(this, year + "年" + month + "月", Toast.LENGTH_SHORT).show();
                pageNum = 1;
                initData();
                break;
            case 2://集中式$分散式
                apartTypeResult = data.getStringExtra("apartTypeResult");
                typeIndex = data.getIntExtra("typeIndex", 0);
                // The picker's index is used as requestType as well, while the label stored in
                // apartTypeResult decides what initData sends.
                requestType = typeIndex;
                // Stored under "gongyuType" in the preferences as well as shown on the tab.
                PrefUtils.putString("gongyuType", apartTypeResult);
                mageGongyu.setText(apartTypeResult);
                pageNum = 1;
                initData();
                Toast.makeText(this, apartTypeResult, Toast.LENGTH_SHORT).show();
                break;
            case 3://选中项目
                // A missing id comes back as 0, which initData treats as no project filter.
                projectId = data.getIntExtra("projectId", 0);
                projectName = data.getStringExtra("projectName");
                mageProject.setText(projectName);
                pageNum = 1;
                initData();

                break;
        }

    }


    /**
     * 省份列表弹窗
     */
    private void initData1() {
        // Fetches the province list. A non-empty list opens the level-1 popup under v1; an empty
        // list shows a toast and puts the tabs back to normal. No loading dialog is shown for this
        // request.
        Map<String, Object> params = new HashMap<>();

        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItmAi6kBCKcieByjepaaUjW4ovBCtJEduA2nPXRwzjIqXgS2/O/lgWGT2judmP0AzFEWWR5/cQIauCCI1pORy6DkF/CsX9+Xe1MwLHvXr+ZMGZtjCrB8zv9584m8S7z7SOfdKaVimEydkl+ZPsXl+eZysY5E2Nr3YUD1K7Sa516hVdcvXG+D63lqZyN9qXcBU2NnbFE0MLcyEgDMBxbJ47l3NpQkGZCRTSa80mLKerwemQRZXb+QsT+GUKK948Hz6+OUutqeWvbXxsgSGM2ZcGFf+khPrCcO+sGahlPXrbYDlw=="));
        Call<ResultBean<List<ProvincesBean>>> call = RestClient.getClient().getprovincesInfo(params);
        call.enqueue(new retrofit.Callback<ResultBean<List<ProvincesBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<ProvincesBean>>> response, Retrofit retrofit) {
                if (response.isSuccess()) {

                    if (response.body().getApiResult().isSuccess()) {
                        dataList = response.body().getData();

                        if (dataList != null && dataList.size() != 0) {
                            showPopWindow1(v1, mageArea, dataList);
                        } else {
                            Toast.makeText(FMDecentralizeRent1Activity.this, "该账号没有项目，请添加项目", Toast.LENGTH_SHORT).show();
                            resetColor();
                        }
                    } else {
                        Toast.makeText(FMDecentralizeRent1Activity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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
     * 省份pop1
     */

    public void showPopWindow1(View view, final TextView textView, final List<ProvincesBean> dataList) {
        // Row 0 selects "all", which clears the region filter and reloads at once. Any other row
        // stores the province and fetches its cities through initData2. The textView parameter is
        // not read here; mageArea is used directly.
        View myView = getLayoutInflater().inflate(R.layout.pop, null);
        // Passing true to the constructor makes the popup focusable, so it takes touches until it
        // is dismissed.
        pw1 = new PopupWindow(myView, width, WindowManager.LayoutParams.WRAP_CONTENT, true);
        pw1.setOutsideTouchable(true);
        pw1.setBackgroundDrawable(new BitmapDrawable());
        pw1.setFocusable(true);
        pw1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        pw1.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        pw1.showAsDropDown(view);

        ListView lv = (ListView) myView.findViewById(R.id.lv_pop);
        lv.setBackgroundResource(R.drawable.msg_normal);
        adapter1 = new PopWindowAdapter(dataList, FMDecentralizeRent1Activity.this);

        // The adapter already holds dataList, so the list shows the provinces as soon as it is
        // attached.
        adapter1.notifyDataSetChanged();
        lv.setAdapter(adapter1);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                view.setSelected(true);
                if (position == 0) {
                    //全部
                    all = dataList.get(position).getName();
                    String codeStreet = dataList.get(position).getCode();


                    // The label shows the name of row 0 as the server sent it.
                    mageArea.setText(all);
                    //首先让所有的颜色为初始化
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

    private void setDataForBean() {
        // Replaces the field with whatever AreaBean.getInstance returns now and sets pageNum to 1,
        // so the next initData replaces the list.
        if (areaBean != null) {
            areaBean = null;
        }
        areaBean = AreaBean.getInstance();
        pageNum = 1;
    }

    /**
     * 市级2
     */
    private void initData2(String code, final int position) {
        // Fetches the cities of a province. A null list makes the province itself the filter and
        // reloads without opening a popup. Any non-null list, even an empty one, opens the level-2
        // popup under v2.
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItmAi6kBCKcieByjepaaUjW4ovBCtJEduA2nPXRwzjIqXgS2/O/lgWGT2judmP0AzFEWWR5/cQIauCCI1pORy6DkF/CsX9+Xe1MwLHvXr+ZMGZtjCrB8zv9584m8S7z7SOfdKaVimEydkl+ZPsXl+eZysY5E2Nr3YUD1K7Sa516hVdcvXG+D63lqZyN9qXcBU2NnbFE0MLcyEgDMBxbJ47l3NpQkGZCRTSa80mLKerwemQRZXb+QsT+GUKK948Hz6+OUutqeWvbXxsgSGM2ZcGFf+khPrCcO+sGahlPXrbYDlw=="));
        params.put("provinceCode", code);
        Call<ResultBean<List<ChildBeforeInfoBean>>> call = RestClient.getClient().getAreaInfo(params);
        call.enqueue(new retrofit.Callback<ResultBean<List<ChildBeforeInfoBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<ChildBeforeInfoBean>>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        dataAll = response.body().getData();
                        if (dataAll == null) {
                            pw1.dismiss();
                            resetColor();
                            // Resets the shared AreaBean and re-reads it before writing the
                            // province, so that initData's deepest-first check sends the province.
                            AreaBean.setNull();
                            setDataForBean();
                            // The province is taken from the dataList field at the position tapped
                            // in the level-1 popup.
                            areaBean.setPriviceCode(dataList.get(position).getCode());
                            areaBean.setPriviceName(dataList.get(position).getName());
                            mageArea.setText(dataList.get(position).getName());
                            disLists.clear();
                            initData();

                            return;
                        } else {
                            showPopWindow2(v2, mageArea, dataAll, position);
                        }

                    } else {
                        Toast.makeText(FMDecentralizeRent1Activity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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
     * 市级2
     */
    public void showPopWindow2(View view, final TextView textView, final List<ChildBeforeInfoBean> dataAll, final int position1) {
        // Row 0 filters by the province chosen in level 1. Other rows open the district popup when
        // the city has districts; otherwise the city becomes the filter. Both paths that filter
        // dismiss pw1 and pw2 and reload.
        View myView = getLayoutInflater().inflate(R.layout.pop, null);
        pw2 = new PopupWindow(myView, width, WindowManager.LayoutParams.WRAP_CONTENT, true);
        pw2.setOutsideTouchable(true);
        pw2.setBackgroundDrawable(new BitmapDrawable());
        // This overrides the focusable flag passed to the constructor; levels 3 and 4 do the same.
        pw2.setFocusable(false);
        pw2.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        pw2.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        pw2.showAsDropDown(view);

        ListView lv = (ListView) myView.findViewById(R.id.lv_pop);
        lv.setBackgroundResource(R.drawable.msg_normal);
        lv.setAdapter(new PopWindowAdapter2(dataAll, FMDecentralizeRent1Activity.this));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                view.setSelected(true);

                if (position == 0) {
                    //选择全部时按省份筛选
                    textView.setText(dataList.get(position1).getName());//省名
                    pw2.dismiss();
                    pw1.dismiss();
                    resetColor();
                    AreaBean.setNull();
                    setDataForBean();
                    areaBean.setPriviceCode(dataList.get(position1).getCode());
                    areaBean.setPriviceName(dataList.get(position1).getName());
                    disLists.clear();
                    initData();

                } else {

                    //如果不是上方全部则显示下一级
                    subList = dataAll.get(position).getSubList();

                    // Kept in fields so the label can be set when this city becomes the filter
                    // directly.
                    cityCode = dataAll.get(position).getCode();//市code
                    cityName = dataAll.get(position).getName();//市名
                    if (subList != null && subList.size() > 0) {
                        showPopWindow3(v3, mageArea, subList, position);
                    } else {
                        pw2.dismiss();
                        pw1.dismiss();
                        resetColor();
                        // Resets and re-reads the shared bean before writing the city, so only the
                        // city level is filled when initData runs.
                        AreaBean.setNull();
                        setDataForBean();
                        areaBean.setCityCode(dataAll.get(position).getCode());
                        areaBean.setCityName(dataAll.get(position).getName());
                        mageArea.setText("" + cityName);
                        disLists.clear();
                        initData();
                    }

                }
            }
        });
    }


    /**
     * 区级3
     */
    public void showPopWindow3(final View view, final TextView textView, final List<ChildBeforeInfoBean.SubListBean> subList, final int position2) {
        // Row 0 filters by the city at position2 in the dataAll field. Other rows open the street
        // popup when the district has streets; otherwise the district becomes the filter. The
        // levels that are closed are dismissed from the innermost outwards.
        View myView = getLayoutInflater().inflate(R.layout.pop, null);
        pw3 = new PopupWindow(myView, width, WindowManager.LayoutParams.WRAP_CONTENT, true);
        pw3.setOutsideTouchable(true);
        pw3.setBackgroundDrawable(new BitmapDrawable());
        pw3.setFocusable(false);
        pw3.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        pw3.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        pw3.showAsDropDown(view);

        ListView lv = (ListView) myView.findViewById(R.id.lv_pop);
        lv.setBackgroundResource(R.drawable.msg_normal);
        lv.setAdapter(new PopWindowAdapter3(subList, FMDecentralizeRent1Activity.this));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                view.setSelected(true);

                if (position == 0) {
                    //选择全部时按城市筛选

                    mageArea.setText(dataAll.get(position2).getName());//市名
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
                    subList1 = subList.get(position).getSubList1();
                    disCode = subList.get(position).getCode();
                    disyName = subList.get(position).getName();//区名
                    if (subList1 != null && subList1.size() > 0) {
                        showPopWindow4(v4, mageArea, subList1, position);
                    } else {
                        pw3.dismiss();
                        pw2.dismiss();
                        pw1.dismiss();
                        resetColor();
                        // Resets and re-reads the shared bean before writing the district, so
                        // initData sends districtCode and districtName only.
                        AreaBean.setNull();
                        setDataForBean();
                        areaBean.setDisCode(subList.get(position).getCode());
                        areaBean.setDisName(subList.get(position).getName());
                        mageArea.setText("" + disyName);
                        disLists.clear();
                        initData();
                    }

                }
            }
        });
    }

    /**
     * 街道级4
     */
    public void showPopWindow4(View view, final TextView textView, final List<ChildBeforeInfoBean.SubListBean.SubListBean1> subList1, final int position3) {
        // Row 0 filters by the district at position3 in the subList field; any other row filters
        // by that street. Both cases then share the closing steps below: all four popups are
        // dismissed, the tabs are reset and the list is reloaded.
        View myView = getLayoutInflater().inflate(R.layout.pop, null);
        pw4 = new PopupWindow(myView, width, WindowManager.LayoutParams.WRAP_CONTENT, true);
        pw4.setOutsideTouchable(true);
        pw4.setBackgroundDrawable(new BitmapDrawable());
        pw4.setFocusable(false);
        pw4.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        pw4.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        pw4.showAsDropDown(view);

        ListView lv = (ListView) myView.findViewById(R.id.lv_pop);
        lv.setBackgroundResource(R.drawable.msg_normal);
        lv.setAdapter(new PopWindowAdapter4(subList1, FMDecentralizeRent1Activity.this));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                view.setSelected(true);
                if (position == 0) {
                    //选择全部时按区筛选
                    AreaBean.setNull();
                    setDataForBean();
                    mageArea.setText(subList.get(position3).getName());
                    areaBean.setDisName(subList.get(position3).getName());
                    areaBean.setDisCode(subList.get(position3).getCode());

                } else {
                    textView.setText(subList1.get(position).getName());//街道名
                    areaCode = subList1.get(position).getCode();//街道code
                    areaName = subList1.get(position).getName();//街道名
                    // Resets and re-reads the shared bean before writing the street, so initData
                    // sends areaCode and areaName.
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
                // pageNum is already 1 from setDataForBean, so the response replaces this emptied
                // list.
                disLists.clear();
                initData();
            }
        });
    }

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
     * Puts the stored refresh time on the list header, then reloads with whatever pageNum the
     * caller set.
     */
    private void onLoad() {
        centrList.setRefreshTime(RefreshTime.getRefreshTime(getApplicationContext()));
        initData();
    }

}
