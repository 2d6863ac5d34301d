/*
 * Shows a paged list of rented or unrented houses for one month, filtered by region, apartment
 * type and project, and lets the user change each filter. setContent reads the intent extras and
 * works out the date range, and initView builds the list and starts the first load; resetData
 * turns the current filters into one leasedStatusList request. Page 1 replaces the list and later
 * pages append to it. The region filter is picked through up to four chained popups (province,
 * city, district, area), which write the chosen level into the shared AreaBean singleton; the
 * month, type and project pickers are separate activities whose results come back through
 * onActivityResult. Each filter change sets pageNum back to 1 and reloads, and clears flag so the
 * next onResume does not load a second time.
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
 * 房管长集中出租_2
 */
public class FMCentralizeRented2Activity extends BaseActivity implements PullToRefreshSwipeMenuListView.IXListViewListener {

    private TextView back, tittle, mageArea, mageGongyu, mageProject;
    private View vLine;
    private XListView sp_list;
    /**
     * Cached reference to the AreaBean singleton that holds the region filter. It is fetched again
     * with getInstance in initSelectDate_1, resetData and setDataForBean, so the field follows
     * whatever instance the singleton currently returns.
     */
    private AreaBean areaBean;
    /**
     * Name of entry 0 of the province list, stored into AreaBean when the user picks that entry.
     */
    private String all;//全国
    private TextView addOrder;
    /**
     * Request code for the month picker. onActivityResult switches on the result code the picker
     * returns, not on this value.
     */
    private final int requestCode = 0;
    private final int requestCodeGongyu = 2;
    private int typeIndex;
    /**
     * Index of the current apartment type label, sent to the type picker as typeIndex. A label
     * matching none of the three texts leaves the previous value, starting at 0.
     */
    private int otherStyle;//公寓类型
    private PieChart mChart;
    private List<ManageHouListBean.CenPageBean.ResultMapBean.ListBean> centrList;
    /**
     * Backing list of houseListAdapter. resetData changes it in place (clear and addAll) and then
     * notifies the adapter, so it must not be given a new object after initView or the adapter
     * would keep showing the old one.
     */
    private List<ManageHouListBean.CenPageBean.ResultMapBean.ListBean> centrLists;
    private HouseListAdapter houAdapter;
    /**
     * End of the requested range as yyyy-MM-dd, from the intent or worked out in setContent, and
     * replaced by the month picker result.
     */
    private String endDate;
    private String startDate;
    /**
     * Selected month as 1 to 12, shown on addOrder as the number followed by 月.
     */
    private int monthstr;
    private SimpleDateFormat dateFormat;
    /**
     * Label text returned by the type picker. When it is non-empty, resetData derives requestType
     * from it instead of using the field as it stands.
     */
    private String apartTypeResult;
    /**
     * Filled from the intent extra, with 0 when the extra is absent.
     */
    private int requestType = 0;
    /**
     * Selected project id; 0 means resetData sends no projectId.
     */
    private int projectId;
    private String projectName;
    private ArrayList<String> list1;
    private ArrayList<String> list2;
    private ArrayList<String> list3;
    private ArrayList<String> list4;
    private ManageHouListBean manageHouListBean;
    private RelativeLayout noDataLayoutId;
    private TextView tv_wei, tvNodata;
    private String strProvince;
    private String strCity;
    private String strDistrict;
    private String strArea;
    private RelativeLayout rlArea, rlGongyu, rlProject;
    /**
     * Up-arrow icon for the highlighted filter label. It is created in resetColor, which onResume
     * runs before any click can read it.
     */
    Drawable drawableRightUp;
    private LinearLayout ll_house;
    private RelativeLayout house_focus_ll;
    /**
     * Passed to each HouseListAdapter; the unrented branch of initView sets it to false before its
     * adapter is built.
     */
    private boolean tag = true;
    private HouseListAdapter houseListAdapter;
    private int isrefreshingType;
    /**
     * Stays false until the first onResume, which lets that resume skip a reload. A picker result
     * that reloads clears it again, so the resume that follows skips a reload too.
     */
    private boolean flag = false;
    private PullToRefreshSwipeMenuListView centr_list;
    /**
     * Main-thread handler on which the pull-to-refresh and load-more callbacks post their work.
     */
    private Handler mHandler;
    /**
     * Page requested by resetData, counting from 1. Filter changes and pull-to-refresh set it to
     * 1, load-more adds one, and a failed request takes that step back.
     */
    private int pageNum = 1;
    private TextView rentedTotle;
    private TextView rentedNoCount;
    /**
     * v1 to v4 are the anchors for the four region popups, and v1's width sets the width of every
     * popup.
     */
    private View v1;
    private View v2;
    private View v3;
    private View v4;
    private int width;
    /**
     * Popups for the province, city, district and area levels. Picking at any level dismisses that
     * popup and every shallower one.
     */
    private PopupWindow pw1;
    private PopupWindow pw2;
    private PopupWindow pw3;
    private PopupWindow pw4;

    private PopWindowAdapter adapter1;

    /**
     * Province list from the last getprovincesInfo call. Entry 0 is handled as the whole-country
     * choice, and showPopWindow2 reads this list by index for its whole-province choice.
     */
    private List<ProvincesBean> dataList;
    private String privicesCode;
    private String privcesName;
    /**
     * City list of the chosen province. Entry 0 is handled as the whole-province choice, and
     * showPopWindow3 reads this list by index for its whole-city choice.
     */
    private List<ChildBeforeInfoBean> dataAll;
    private String cityCode;
    private String cityName;
    /**
     * District list of the chosen city. showPopWindow4 reads it by index for its whole-district
     * choice.
     */
    private List<ChildBeforeInfoBean.SubListBean> subList;
    private List<ChildBeforeInfoBean.SubListBean.SubListBean1> subList1;
    private String disCode;
    private String disyName;
    private String areaCode;
    private String areaName;
    private String codeProvince;
    private String codeCity;
    private String codeDistrict;
    private String codeArea;
    Drawable drawableRightDownDefalt;

    /**
     * Binds the layout's views and reads the launch extras: apartment type, project and, when a
     * month is given, the date range that goes with it.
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
        sp_list = (XListView) findViewById(R.id.sp_list);
        addOrder = (TextView) findViewById(R.id.add_order);

        addOrder.setVisibility(View.VISIBLE);
        centr_list = (PullToRefreshSwipeMenuListView) findViewById(R.id.centr_list);
        rentedTotle = (TextView) findViewById(R.id.rented_totle);
        rentedNoCount = (TextView) findViewById(R.id.rented_no);
        v1 = findViewById(R.id.v1);
        v2 = findViewById(R.id.v2);
        v3 = findViewById(R.id.v3);
        v4 = findViewById(R.id.v4);
        tv_wei = (TextView) findViewById(R.id.tv_wei);
        noDataLayoutId = (RelativeLayout) findViewById(R.id.noDataLayoutId);
        tvNodata = (TextView) findViewById(R.id.tv_nodata);
        ll_house = (LinearLayout) findViewById(R.id.ll_house);
        house_focus_ll = (RelativeLayout) findViewById(R.id.house_focus_ll);

        Bundle bundle = getIntent().getExtras();
        requestType = bundle.getInt("requestType", 0);
        projectName = bundle.getString("projectName");
        projectId = bundle.getInt("projectId");
        endDate = bundle.getString("endDate");
        startDate = bundle.getString("startDate");
        monthstr = bundle.getInt("monthstr");
        // A non-zero monthstr extra means the caller passed startDate and endDate as well.
        // Otherwise the current month is used and the range is worked out below.
        if (monthstr != 0) {
            addOrder.setText(monthstr + "月");
            addOrder.setTextColor(getResources().getColor(R.color.blue));
        } else {
            Calendar calendar = Calendar.getInstance();
            // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12 for the label.
            monthstr = calendar.get(Calendar.MONTH) + 1;
            addOrder.setText(monthstr + "月");
            addOrder.setTextColor(getResources().getColor(R.color.blue));
            dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Calendar calendar2 = Calendar.getInstance();
            calendar2.set(Calendar.DAY_OF_MONTH, 1); // 设置为1号,当前日期既为本月第一天
            Date date = calendar2.getTime();
            Calendar calendar3 = Calendar.getInstance();
            // endDate is the first day of the next month, not the last day of this one. In month
            // 12 the add rolls over into month 1 of the next year, so the range stays correct
            // across the year change.
            calendar3.add(Calendar.MONTH, 1);// 得到下一个月
            calendar3.set(Calendar.DAY_OF_MONTH, 1);// 设置为该月第一天
            startDate = dateFormat.format(calendar2.getTime());
            endDate = dateFormat.format(calendar3.getTime());
        }

        // Arrow icon beside the month label. setCompoundDrawables only draws a drawable whose
        // bounds have been set, which the next line does.
        Drawable drawableRightDown = this.getResources().getDrawable(R.drawable.month_right);
        // 这一步必须要做,否则不会显示.
        drawableRightDown.setBounds(0, 0, drawableRightDown.getMinimumWidth(), drawableRightDown.getMinimumHeight());
        addOrder.setCompoundDrawables(null, null, drawableRightDown, null);
        // The apartment type label starts disabled, so the type filter keeps what the intent gave
        // it.
        mageGongyu.setEnabled(false);
    }

    /**
     * Picks the title and the two count labels according to isLeased, attaches an empty list to
     * the adapter and the pull-to-refresh listener, fills in the filter labels, then starts the
     * first load.
     */
    @Override
    protected void initView() {
        FontUtil.markAsIconContainer(back, this);

        mHandler = new Handler();
        // Defaults to true. resetData reads the same extra with the same default, so the title and
        // the request always agree.
        boolean isLeased = getIntent().getBooleanExtra("isLeased", true);

        if (isLeased) {//已出租
            tittle.setText(this.getString(R.string.house_rented));

            // The totals come from the caller and are not changed by any later load. The second
            // label shows the rented count here and the remaining count in the other branch.
            int centraSumAmount = getIntent().getIntExtra("centraSumAmount", 0);
            int centraRentAmount = getIntent().getIntExtra("centraRentAmount", 0);

            rentedTotle.setText(centraSumAmount + "");
            rentedNoCount.setText(centraRentAmount + "");

            // The list starts empty and resetData fills it once the first response arrives.
            centrLists = new ArrayList<>();
            if (centrLists == null || centrLists.size() == 0) {
                centrLists = new ArrayList<>();
            }
            houseListAdapter = new HouseListAdapter(this, centrLists, tag);
            centr_list.setAdapter(houseListAdapter);

            centr_list.setPullRefreshEnable(true);
            centr_list.setPullLoadEnable(true);
            centr_list.setXListViewListener(this);

            // initSelectDate_1 has to run before resetData, because resetData sends projectId only
            // when the project label is non-empty, and this call puts projectName into that label.
            initSelectDate_1();
            resetData();
        } else {
            tittle.setText(this.getString(R.string.house_no_rent));
            tv_wei.setText(this.getString(R.string.house_no_rent));

            int centraSumAmount = getIntent().getIntExtra("centraSumAmount", 0);
            int centraSurAmount = getIntent().getIntExtra("centraSurAmount", 0);

            rentedTotle.setText(centraSumAmount + "");
            rentedNoCount.setText(centraSurAmount + "");

            centrLists = new ArrayList<>();
            if (centrLists == null || centrLists.size() == 0) {
                // centrLists was created empty just above, so this branch is taken every time. The
                // unrented adapter therefore gets tag false, while the rented one keeps true.
                tag = false;
                centrLists = new ArrayList<>();
            }
            houseListAdapter = new HouseListAdapter(this, centrLists, tag);
            centr_list.setAdapter(houseListAdapter);

            centr_list.setPullRefreshEnable(true);
            centr_list.setPullLoadEnable(true);
            centr_list.setXListViewListener(this);

            initSelectDate_1();
            resetData();
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //清空存放省市区的对象
        AreaBean.setNull();
    }


    /**
     * Resets the filter label colours and icons, which also creates the icons that onClick needs.
     * It then reloads as the flag field decides, and enables the project picker only for suitable
     * apartment types.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.resetColor();
        //防止刷新两次
        if (flag) {
            // This runs from the second resume on, unless a picker result has just reloaded. The
            // first resume only sets flag, because initView has already started the first load.
            // The reload starts again from page 1, so pages loaded before are not appended twice.
            pageNum = 1;
            this.resetData();
        } else {
            flag = true;
        }
        // The project picker is disabled while the type label reads 公寓类型, 全部 or 分散式; any other
        // text, for example 集中式, enables it. Only the disabling path changes the text colour, so
        // turning it back on keeps the grey.
        if ("公寓类型".equals(mageGongyu.getText()) || "全部".equals(mageGongyu.getText()) || "分散式".equals(mageGongyu.getText())) {
            mageProject.setTextColor(getResources().getColor(R.color.black5));
            mageProject.setEnabled(false);
        } else {
            mageProject.setEnabled(true);
        }

    }

    /**
     * Writes the most specific region name held in AreaBean to the region label, checking area,
     * district, city, province and then the all entry in that order. When all of them are empty,
     * the label keeps its layout text.
     */
    private void initSelectDate_1() {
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

        //requestType 0, 全部; 1集中式 2: 分散式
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

    /**
     * Registers this activity as click handler for the month, region and project labels. A tap on
     * the no-data layout or its text starts the load again with the current filters.
     */
    @Override
    protected void initAct() {
        addOrder.setOnClickListener(this);
        mageArea.setOnClickListener(this);
        mageProject.setOnClickListener(this);
        noDataLayoutId.setClickable(true);
        noDataLayoutId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initNet();
            }
        });

        tvNodata.setClickable(true);
        tvNodata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initNet();
            }
        });
    }

    @Override
    protected void initNet() {
        resetData();
    }

    /**
     * Builds the list request from the date range, page, region bean, project and apartment type,
     * then loads it. It shows the loading dialog, which is dismissed when the call completes.
     */
    private void resetData() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<String, Object>();
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1); // 设置为1号,当前日期既为本月第一天
        Date date = calendar.getTime();
        Calendar calendard = Calendar.getInstance();
        calendard.set(Calendar.DAY_OF_MONTH, calendard.getActualMaximum(Calendar.DAY_OF_MONTH));
        // Read from the intent on every call, with the same default as initView, so a reload never
        // switches between rented and unrented.
        params.put("isLeased", getIntent().getBooleanExtra("isLeased", true));
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItmAi6kBCKcieByjepaaUjW4ovBCtJEduA2nPXRwzjIqXgS2/O/lgWGT2judmP0AzFEWWR5/cQIauCCI1pORy6DkF/CsX9+Xe1MwLHvXr+ZMGZtjCrB8zv9584m8S7z7SOfdKaVimEydkl+ZPsXl+eZysY5E2Nr3YUD1K7Sa516hVdcvXG+D63lqZyN9qXcBU2NnbFE0MLcyEgDMBxbJ47l3NpQkGZCRTSa80mLKerwemQRZXb+QsT+GUKK948Hz6+OUutqeWvbXxsgSGM2ZcGFf+khPrCcO+sGahlPXrbYDlw=="));
        // Starts from the device location's city name. A city picked in the region filter replaces
        // it just below.
        params.put("cityName", LocationUtils.getCityName());
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        // pageSize is fixed at 10, so page n covers items 10*(n-1)+1 to 10*n of the result.
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);

        // Only the most specific region level is sent, following the same order as
        // initSelectDate_1. For example, with both city and district set, only districtCode and
        // districtName are added, and cityName stays the location value. With only the all entry
        // set, no region fields are added at all.
        areaBean = AreaBean.getInstance();
        if (TextUtils.isEmpty(areaBean.getAreaName())) {
            if (TextUtils.isEmpty(areaBean.getDisName())) {
                if (TextUtils.isEmpty(areaBean.getCityName())) {
                    if (TextUtils.isEmpty(areaBean.getPriviceName())) {
                        if (!TextUtils.isEmpty(areaBean.getAll())) {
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

        // Both checks must pass: a project label with text and a non-zero projectId. The id is
        // sent as a long.
        if (!TextUtils.isEmpty(mageProject.getText().toString())) {
            if (projectId != 0) {
                params.put("projectId", (long) projectId);
            }
        }

        // The apartment type is derived from the picker's label text. If there is no text, the
        // current requestType is sent. Text matching none of the three labels sends no
        // requestType and leaves the field unchanged.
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
            params.put("requestType", requestType);
        }
        Call<ResultBean<ManageHouListBean>> call = RestClient.getClient().leasedStatusList(params);
        call.enqueue(new Callback<ResultBean<ManageHouListBean>>() {
            @Override
            public void onResponse(Response<ResultBean<ManageHouListBean>> response, Retrofit retrofit) {
                // An HTTP success stops both list indicators before the body is checked, so a pull
                // never stays spinning, even when the API result fails or cenPage is null. In
                // those cases the list is left as it was.
                if (response.isSuccess()) {
                    loadingDialog.dismiss();
                    centr_list.stopRefresh();
                    centr_list.stopLoadMore();
                    if (response.body().getApiResult().isSuccess() && response.body().getData().getCenPage() != null) {
                        ManageHouListBean.CenPageBean cenPage = response.body().getData().getCenPage();
                        if (cenPage != null) {
                            // Page 1 replaces the contents. An empty first page hides the list and
                            // its header blocks and shows the no-data layout, which reloads when
                            // tapped. A later page is only appended, so an empty later page adds
                            // nothing and changes no visibility.
                            if (pageNum == 1) {
                                centrLists.clear();
                                centrLists.addAll(cenPage.getResultMap().getList());
                                //判断返回数据是否为空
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
                            // The adapter holds the same list object, so this notification is all
                            // it needs to redraw.
                            houseListAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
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
                // Takes back the step made by onLoadMore so the next load-more asks for the same
                // page again. For example, a failed page 3 sets pageNum to 2, and the next pull-up
                // asks for 3 again. Page 1 stays at 1.
                if (pageNum > 1) {
                    pageNum--;
                }
                showNetErr();
            }
        });
    }

    /**
     * Opens the picker for the clicked filter. The region filter uses popups inside this activity;
     * month, type and project use FMPullDownPopWindow, whose result comes back through
     * onActivityResult.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_order:
                Intent it = new Intent(this, FMPullDownPopWindow.class);
                it.putExtra("from", "add_order");
                // The label is the month number followed by 月, so its length tells one digit from
                // two: 9月 sends 9 and 11月 sends 11.
                if (addOrder.getText().length() == 2) {
                    it.putExtra("month", addOrder.getText().toString().substring(0, 1));
                } else {
                    it.putExtra("month", addOrder.getText().toString().substring(0, 2));
                }
                startActivityForResult(it, requestCode);
                break;
            case R.id.mage_area:
                this.resetColor();
                list1 = new ArrayList<String>();
                resetColor();
                mageArea.setTextColor(getResources().getColor(R.color.blue));
                mageArea.setCompoundDrawables(null, null, drawableRightUp, null);
                // The popup width comes from v1 as measured at click time. initData1 then fetches
                // the provinces, and the first popup opens only once they arrive.
                width = v1.getWidth();
                initData1();
                break;
            case R.id.mage_gongyu:
                this.resetColor();
                // Reloads with the current filter before the picker opens. The picker's result
                // reloads again from page 1.
                this.resetData();
                mageGongyu.setTextColor(getResources().getColor(R.color.blue));
                mageGongyu.setCompoundDrawables(null, null, drawableRightUp, null);
                Intent itApartType = new Intent(this, FMPullDownPopWindow.class);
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
                startActivityForResult(itApartType, requestCodeGongyu);
                break;
            case R.id.mage_project:
                this.resetColor();
                mageProject.setTextColor(getResources().getColor(R.color.blue));
                mageProject.setCompoundDrawables(null, null, drawableRightUp, null);
                Intent itPro = new Intent(this, FMPullDownPopWindow.class);
                itPro.putExtra("type", "Pro");
                // 3 is the code that the project branch of onActivityResult matches.
                startActivityForResult(itPro, 3);
                break;
        }
    }

    /**
     * Loads both arrow icons and sets their bounds, which setCompoundDrawables needs before it
     * draws anything. It then puts all three filter labels back to the normal colour with the down
     * arrow. Callers then highlight one label with drawableRightUp, which is created here.
     */
    private void resetColor() {
        drawableRightUp = this.getResources().getDrawable(R.drawable.select_click_up);
        drawableRightUp.setBounds(0, 0, drawableRightUp.getMinimumWidth(), drawableRightUp.getMinimumHeight());
        drawableRightDownDefalt = this.getResources().getDrawable(R.drawable.select_normal_down);
        drawableRightDownDefalt.setBounds(0, 0, drawableRightDownDefalt.getMinimumWidth(), drawableRightDownDefalt.getMinimumHeight());

        mageArea.setTextColor(getResources().getColor(R.color.black2));
        mageGongyu.setTextColor(getResources().getColor(R.color.black2));
        mageProject.setTextColor(getResources().getColor(R.color.black2));
        mageArea.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
        mageGongyu.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
        mageProject.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
    }

    /**
     * Handles what the three pickers return, choosing the branch by the result code. When data is
     * null nothing happens. Each branch sets pageNum to 1 and flag to false, then reloads, so the
     * onResume that follows does not load a second time.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) switch (resultCode) {
            case 0:
                // When the extra is missing, the current month counting from 1 is used, the same
                // default setContent uses.
                monthstr = data.getIntExtra("result_month", Calendar.getInstance().get(Calendar.MONTH) + 1);
                addOrder.setText(monthstr + "月");
                String year = data.getStringExtra("result_year");
                int month = data.getIntExtra("result_month", Calendar.getInstance().get(Calendar.MONTH) + 1);
                Toast.makeText(this, year + "年" + month + "月", Toast.LENGTH_SHORT).show();
                // The first-day helper gets month - 1 and the last-day helper gets month, so
                // result_month 5 passes 4 and 5. result_year must be a decimal string, because
                // Integer.valueOf throws NumberFormatException otherwise.
                startDate = MyTimeUtils.getFirstDayOfMonth(Integer.valueOf(year), month - 1); // 设置为1号,当前日期既为本月第一天
                endDate = MyTimeUtils.getLastDayOfMonth(Integer.valueOf(year), month);
                pageNum = 1;
                flag = false;
                this.resetData();
                break;

            case requestCodeGongyu:
                // The label text is what counts for the request: resetData derives requestType
                // from apartTypeResult, which replaces the index set just below. The label is also
                // saved to preferences under gongyuType.
                apartTypeResult = data.getStringExtra("apartTypeResult");
                typeIndex = data.getIntExtra("typeIndex", 0);
                requestType = typeIndex;
                PrefUtils.putString("gongyuType", apartTypeResult);
                mageGongyu.setText(apartTypeResult);
                pageNum = 1;
                flag = false;
                resetData();

                Toast.makeText(FMCentralizeRented2Activity.this, apartTypeResult, Toast.LENGTH_SHORT).show();
                break;
            case 3:
                // A missing projectId gives 0, so the next request carries no project filter.
                projectId = data.getIntExtra("projectId", 0);
                projectName = data.getStringExtra("projectName");
                mageProject.setText(projectName);
                pageNum = 1;
                flag = false;
                this.resetData();
                break;
        }
    }

    /*
    省级联动pop
     */
    private void initData1() {

        // Fetches the province list. A non-empty list opens the first region popup under v1; an
        // empty one shows a toast and resets the label highlight; an API failure shows the server
        // message.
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
                            Toast.makeText(FMCentralizeRented2Activity.this, "该账号没有项目，请添加项目", Toast.LENGTH_SHORT).show();
                            resetColor();
                        }

                    } else {
                        Toast.makeText(FMCentralizeRented2Activity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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
     * Province popup. Entry 0 is the whole-country choice: its name goes into AreaBean and the
     * list reloads from page 1. Any other entry fetches that province's cities through initData2,
     * and the popup stays open until a deeper level is picked.
     */
    public void showPopWindow1(View view, TextView textView, final List<ProvincesBean> dataList) {
        View myView = getLayoutInflater().inflate(R.layout.pop, null);
        pw1 = new PopupWindow(myView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw1.setOutsideTouchable(true);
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
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                view.setSelected(true);
                if (position == 0) {
                    all = dataList.get(position).getName();
                    mageArea.setText(all);
                    resetColor();
                    setDataForBean();
                    AreaBean.setNull();
                    areaBean.setAll(all);
                    pw1.dismiss();
                    pageNum = 1;
                    resetData();
                } else {

                    privicesCode = dataList.get(position).getCode();
                    privcesName = dataList.get(position).getName();

                    initData2(privicesCode, position);
                }
            }
        });
    }

    /*
    市级联动pop
     */
    private void initData2(String code, final int position) {

        // Fetches the cities of province code, with position indexing that province in dataList.
        // When the province has no cities, the province itself becomes the filter: the popup
        // closes, AreaBean gets the province code and name, and the list reloads from page 1.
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
                        if (dataAll != null && dataAll.size() > 0) {
                            showPopWindow2(v2, mageArea, dataAll, position);
                        } else {
                            pw1.dismiss();
                            resetColor();
                            AreaBean.setNull();
                            setDataForBean();
                            areaBean.setPriviceCode(dataList.get(position).getCode());
                            areaBean.setPriviceName(dataList.get(position).getName());
                            mageArea.setText(dataList.get(position).getName());
                            pageNum = 1;
                            resetData();
                        }
                    } else {
                        Toast.makeText(FMCentralizeRented2Activity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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

    /*
     * 市级联动pop 返回值
    */

    public void showPopWindow2(View view, final TextView textView, final List<ChildBeforeInfoBean> dataAll, final int position1) {
        // City popup for the province at position1 in dataList. Entry 0 sets that whole province
        // as the filter and closes both popups. Any other entry opens the district popup from the
        // city's sub-list, with no network call, passing the city's index so that level can name
        // it.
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
                view.setSelected(true);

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

    /*
     * 区级联动pop
     */
    public void showPopWindow3(View view, final TextView textView, final List<ChildBeforeInfoBean.SubListBean> subList, final int position2) {
        // District popup for the city at position2 in dataAll. Entry 0 sets the whole city as the
        // filter, closes the three open popups and reloads from page 1. Any other entry opens the
        // area popup from that district's sub-list and passes on the district's index.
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
                    pageNum = 1;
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

    /*
    区级联动pop 返回值
    */
    public void showPopWindow4(View view, final TextView textView, final List<ChildBeforeInfoBean.SubListBean.SubListBean1> subList1, final int position3) {
        // Area popup for the district at position3 in subList; this is the last level. Entry 0
        // stores the district and any other entry stores that area. Either way all four popups
        // close, the label highlight resets and the list reloads from page 1.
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
     * Re-reads AreaBean.getInstance() into areaBean, so the setters that follow write to the
     * instance the singleton currently returns, which is the one resetData fetches.
     */
    private void setDataForBean() {
        if (areaBean != null) {
            areaBean = null;
        }
        areaBean = AreaBean.getInstance();
    }

    /**
     * Posting with no delay makes the work run after the current callback on the main thread. It
     * saves the refresh time as MM-dd HH:mm and reloads from page 1.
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
     * Asks for the next page. If that request fails, onFailure takes the step back.
     */
    @Override
    public void onLoadMore() {
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                pageNum = pageNum + 1;
                onLoad();
            }
        }, 0);
    }

    /**
     * Shows the last saved refresh time on the list header, then sends the request for the current
     * pageNum.
     */
    private void onLoad() {
        centr_list.setRefreshTime(RefreshTime.getRefreshTime(getApplicationContext()));
        resetData();
    }
}
