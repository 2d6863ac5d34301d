/*
 * Shows a paged list of houses, filtered by leased status, a month date range, an area, an
 * apartment type and a project, with the list fetched from the server by resetData. setContent
 * binds the views and derives startDate and endDate from the intent or from the current month.
 * initView fills the two counters, attaches the list adapter, labels the filters through
 * initSelectDate_1 and loads page 1. Filter changes come back either through onActivityResult from
 * FMPullDownPopWindow or from a chain of up to four area popups (province, city, district, area).
 * Each popup writes one level into the shared AreaBean instance and then calls resetData again.
 * Pull-to-refresh and load-more share the pageNum field with resetData, which moves pageNum back
 * one page when a request fails.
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

public class FMCentralizeRented1Activity extends BaseActivity implements PullToRefreshSwipeMenuListView.IXListViewListener {
    private LinearLayout ll_house;
    private RelativeLayout house_focus_ll;
    private TextView rentedTotle, rentedNoCount, back, tittle;
    private TextView mageArea, mageGongyu, mageProject;
    private RelativeLayout rlArea, rlGongyu, rlProject;
    private PullToRefreshSwipeMenuListView centr_list;
    private View vLine;
    private View v1, v2, v3, v4;
    private XListView sp_list;
    private TextView addOrder;
    private Calendar calendar;
    private Calendar calendard;
    private TextView tv_wei;
    private List<ManageHouListBean.CenPageBean.ResultMapBean.ListBean> centrList;
    /**
     * Backing list handed to houseListAdapter. Page 1 clears it and refills it in place, later
     * pages append to it, and notifyDataSetChanged follows each change.
     */
    private List<ManageHouListBean.CenPageBean.ResultMapBean.ListBean> centrLists;
    private ManageHouListBean manageHouListBean;
    private PopupWindow pw1, pw2, pw3, pw4;
    private PopWindowAdapter adapter1;
    /**
     * Arrow icons for the filter labels, rebuilt with bounds on every resetColor call.
     * drawableRightUp marks the filter that is open, drawableRightDownDefalt the idle ones.
     */
    Drawable drawableRightUp, drawableRightDownDefalt;
    private String startDate;
    private String endDate;
    private int typeIndex;
    /**
     * Label returned by the apartment-type picker. Once set, resetData derives requestType from it
     * instead of from the field.
     */
    private String apartTypeResult;
    private String strCity;
    private String strProvince;
    private String strDistrict;
    private String strArea;
    private String privicesCode;
    private int otherStyle;
    /**
     * One-based month (1 to 12) shown on the month button as the number followed by 月.
     */
    private int monthstr;
    private String privcesName;
    private String cityName;
    private String cityCode;
    private String disCode;
    private String disyName;
    private String areaCode;
    private String areaName;
    private List<ProvincesBean> dataList;
    private List<ChildBeforeInfoBean> dataAll;
    private List<ChildBeforeInfoBean.SubListBean> subList;
    private List<ChildBeforeInfoBean.SubListBean.SubListBean1> subList1;
    private String all;
    private AreaBean areaBean;
    private HouseListAdapter houseListAdapter;
    /**
     * Apartment type sent to the server: 0 for 全部, 1 for 集中式, 2 for 分散式. A value of -1 is sent as
     * 0 and leaves the type label unchanged in initSelectDate_1.
     */
    private int requestType = 0;
    private ArrayList<String> list1;
    private ArrayList<String> list2;
    private ArrayList<String> list3;
    private ArrayList<String> list4;
    /**
     * False until the first onResume. That first resume skips the reload because initView has
     * already loaded page 1; later resumes reload from page 1.
     */
    private boolean flag = false;
    private HouseListAdapter houAdapter;
    private TextView tvNodata;
    private RelativeLayout noDataLayoutId;
    private String projectName;
    private int projectId;
    /**
     * One-based page index sent with a fixed pageSize of 10. Load-more raises it, refresh and
     * every filter change set it back to 1.
     */
    private int pageNum = 1;
    private SimpleDateFormat dateFormat;
    /**
     * Width of v1 read when the area label is tapped; all four area popups are created with this
     * width.
     */
    private int width;
    /**
     * Passed to HouseListAdapter. The not-rented branch of initView sets it to false before
     * building the adapter.
     */
    private boolean tag = true;
    private String codeProvince;
    private String codeCity;
    private String codeDistrict;
    private String codeArea;
    private Handler mHandler;
    private int isrefreshingType;
    private PieChart mChart;
    int location = 1;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_centralize_rented_1);
        ll_house = (LinearLayout) findViewById(R.id.ll_house);
        this.house_focus_ll = (RelativeLayout) findViewById(R.id.house_focus_ll);
        back = (TextView) findViewById(R.id.back);
        tittle = (TextView) findViewById(R.id.tittle);
        mageArea = (TextView) findViewById(R.id.mage_area);
        mageGongyu = (TextView) findViewById(R.id.mage_gongyu);
        mageProject = (TextView) findViewById(R.id.mage_project);//项目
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

        // Extras are optional. Without a bundle the fields keep their defaults (requestType 0,
        // projectId 0, monthstr 0, null dates).
        Bundle bundle1 = getIntent().getExtras();
        if (bundle1 != null) {
            requestType = bundle1.getInt("requestType", 0);
            projectName = bundle1.getString("projectName");
            projectId = bundle1.getInt("projectId");
            endDate = bundle1.getString("endDate");
            startDate = bundle1.getString("startDate");
            monthstr = bundle1.getInt("monthstr");
        }

        // A non-zero monthstr means the caller also passed startDate and endDate, so only the
        // button text is set. Otherwise the range for the current month is computed below.
        if (monthstr != 0) {
            addOrder.setText(monthstr + "月");
            addOrder.setTextColor(getResources().getColor(R.color.blue));
        } else {
            Calendar calendar = Calendar.getInstance();
            // Calendar.MONTH is zero-based, hence the +1 for display.
            monthstr = calendar.get(Calendar.MONTH) + 1;
            addOrder.setText(monthstr + "月");
            addOrder.setTextColor(getResources().getColor(R.color.blue));
            dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            calendar = Calendar.getInstance();
            calendar.set(Calendar.DATE, 1);
            calendar.getTime();

            // 下个月的第一天
            calendard = Calendar.getInstance();
            // On any day of month M, startDate becomes day 1 of M and endDate day 1 of M+1, both
            // as yyyy-MM-dd. In December the add rolls over into January of the next year.
            calendard.add(Calendar.MONTH, 1);
            calendard.set(Calendar.DATE, 1);
            startDate = dateFormat.format(calendar.getTime());
            endDate = dateFormat.format(calendard.getTime());

        }

        Drawable drawableRightDown = getResources().getDrawable(
                R.drawable.month_right);
        // setCompoundDrawables draws nothing useful for a drawable without bounds, so the bounds
        // are set from its intrinsic minimum size first.
        drawableRightDown.setBounds(0, 0, drawableRightDown
                .getMinimumWidth(), drawableRightDown.getMinimumHeight());
        addOrder.setCompoundDrawables(null, null, drawableRightDown, null);

        // Used by onRefresh and onLoadMore to post their work instead of running it inside the
        // list's callback.
        mHandler = new Handler();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Returning from a picker leaves one label highlighted. This restores all three to the
        // idle colour and arrow.
        resetColor();

        // Reloads page 1 on each resume after the first. The first resume only flips flag, because
        // initView has just issued the same request.
        if (flag) {
            pageNum = 1;
            resetData();
        } else {
            flag = true;
        }


        // The project filter is greyed out and disabled while the apartment-type label reads 公寓类型,
        // 全部 or 分散式. Any other label enables it again, and resetColor above has already restored
        // its colour.
        if ("公寓类型".equals(mageGongyu.getText()) || "全部".equals(mageGongyu.getText()) || "分散式".equals(mageGongyu.getText())) {
            mageProject.setTextColor(getResources().getColor(R.color.black5));
            mageProject.setEnabled(false);
        } else {
            mageProject.setEnabled(true);
        }

    }

    @Override
    protected void initView() {
        FontUtil.markAsIconContainer(back, FMCentralizeRented1Activity.this);
        // Defaults to true. It picks the title and decides which intent counter fills the second
        // number: centraRentAmount when leased, centraSurAmount when not.
        boolean isLeased = getIntent().getBooleanExtra("isLeased", true);
        if (isLeased) {
            tittle.setText(getString(R.string.house_rented));
            int centraSumAmount = getIntent().getIntExtra("centraSumAmount", 0);
            int centraRentAmount = getIntent().getIntExtra("centraRentAmount", 0);
            rentedTotle.setText("" + centraSumAmount);
            rentedNoCount.setText("" + centraRentAmount);

            centrLists = new ArrayList<>();
            if (centrLists == null || centrLists.size() == 0) {
                centrLists = new ArrayList<>();
            }
            houseListAdapter = new HouseListAdapter(FMCentralizeRented1Activity.this, centrLists, tag);
            centr_list.setAdapter(houseListAdapter);
            centr_list.setPullRefreshEnable(true);
            centr_list.setPullLoadEnable(true);
            centr_list.setXListViewListener(this);
            // initSelectDate_1 must run before resetData: it puts projectName into mageProject,
            // and resetData sends projectId only when that label is non-empty.
            initSelectDate_1();
            resetData();
        } else {
            tag = true;
            tittle.setText(getString(R.string.house_no_rent));
            tv_wei.setText(getString(R.string.house_no_rent));
            int centraSumAmount = getIntent().getIntExtra("centraSumAmount", 0);
            int centraSurAmount = getIntent().getIntExtra("centraSurAmount", 0);
            rentedTotle.setText("" + centraSumAmount);
            rentedNoCount.setText("" + centraSurAmount);
            centrLists = new ArrayList<>();
            if (centrLists == null || centrLists.size() == 0) {
                // The list was created empty just above, so this branch always builds its adapter
                // with tag set to false.
                tag = false;
                centrLists = new ArrayList<>();
            }
            houseListAdapter = new HouseListAdapter(FMCentralizeRented1Activity.this, centrLists, tag);
            centr_list.setAdapter(houseListAdapter);
            centr_list.setPullRefreshEnable(true);
            centr_list.setPullLoadEnable(true);
            centr_list.setXListViewListener(this);
            initSelectDate_1();
            resetData();
        }

    }

    private void initSelectDate_1() {
        areaBean = AreaBean.getInstance();
        // The area label shows the most specific level stored in AreaBean, in the order area,
        // district, city, province, then the all entry. For example, a bean with city and district
        // set but no area shows the district name.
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

        // Maps the incoming requestType to its type label. Other values, including -1, leave the
        // label as the layout defines it.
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
        addOrder.setOnClickListener(this);
        mageArea.setOnClickListener(this);
        mageProject.setOnClickListener(this);

        // When the no-data layout or its text is tapped, the request is sent again with the
        // current filters and pageNum.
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
        // Reloads with whatever pageNum currently holds; it does not reset it to 1.
        resetData();
    }


    /**
     * Builds the query from the current filters and fetches page pageNum. The loading dialog and
     * the pull indicators are stopped whenever the request finishes.
     */
    private void resetData() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        // The leased flag comes from the same intent extra as in initView, again defaulting to
        // true.
        params.put("isLeased", getIntent().getBooleanExtra("isLeased", true));
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItmAi6kBCKcieByjepaaUjW4ovBCtJEduA2nPXRwzjIqXgS2/O/lgWGT2judmP0AzFEWWR5/cQIauCCI1pORy6DkF/CsX9+Xe1MwLHvXr+ZMGZtjCrB8zv9584m8S7z7SOfdKaVimEydkl+ZPsXl+eZysY5E2Nr3YUD1K7Sa516hVdcvXG+D63lqZyN9qXcBU2NnbFE0MLcyEgDMBxbJ47l3NpQkGZCRTSa80mLKerwemQRZXb+QsT+GUKK948Hz6+OUutqeWvbXxsgSGM2ZcGFf+khPrCcO+sGahlPXrbYDlw=="));
        // Sent by default from the device location. The put in the city branch below replaces it
        // when a city is the most specific area chosen.
        params.put("cityName", LocationUtils.getCityName());
        //添加日期
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        // pageNum is one-based, and each page holds up to 10 rows.
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);

        areaBean = AreaBean.getInstance();
        // Only the most specific stored area level is sent. With a district chosen, districtCode
        // and districtName go out, while province and area keys are absent. With only the all
        // entry or nothing stored, no area keys beyond the location cityName are added.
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

        // projectId is sent as a long, and only when the project label has text and an id other
        // than 0 was picked.
        if (!TextUtils.isEmpty(mageProject.getText().toString())) {
            if (projectId != 0) {
                params.put("projectId", (long) projectId);
            }
        }

        // The apartment-type text maps to requestType 0, 1 or 2. With no text, the current
        // requestType is sent, and 0 (all) when it is -1.
        // Non-empty text matching none of the three sends no requestType and keeps the field's old
        // value.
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
            params.put("requestType", requestType == -1 ? 0 : requestType);
        }
        // The request runs asynchronously, so the list and pageNum are updated later in the
        // callbacks, after resetData has returned.
        Call<ResultBean<ManageHouListBean>> Call = RestClient.getClient().leasedStatusList(params);
        Call.enqueue(new Callback<ResultBean<ManageHouListBean>>() {
            @Override
            public void onResponse(Response<ResultBean<ManageHouListBean>> response, Retrofit retrofit) {

                // On an HTTP success the dialog and both pull indicators are stopped before the
                // body is inspected. An API-level failure then leaves the list as it was.
                if (response.isSuccess()) {
                    loadingDialog.dismiss();
                    centr_list.stopRefresh();
                    centr_list.stopLoadMore();
                    if (response.body().getApiResult().isSuccess()) {

                        if (response.body().getData().getCenPage() == null) {
                        } else {
                            ManageHouListBean.CenPageBean cenPage = response.body().getData().getCenPage();
                            if (cenPage != null) {
                                // Page 1 replaces the list and switches between the list and the
                                // no-data layout. For example, 0 rows hide the header, summary and
                                // list and show the tappable retry layout. Later pages only
                                // append, so an empty later page changes nothing on screen.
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
                    }
                } else {
                    // On an HTTP error pageNum goes back one step so the next load-more asks for
                    // the same page again. For example, load-more raised it from 3 to 4, and a
                    // failure sets it back to 3. Page 1 is kept at 1.
                    centr_list.stopRefresh();
                    centr_list.stopLoadMore();
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    showNetErr();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Log.i("info", "解析错了======");
                centr_list.stopRefresh();
                centr_list.stopLoadMore();
                // A transport or parsing failure rolls pageNum back the same way as an HTTP error.
                if (pageNum > 1) {
                    pageNum--;
                }
                showNetErr();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls AreaBean.setNull, the same call the area popups make before storing a new
        // selection.
        AreaBean.setNull();
    }

    @Override
    public void onClick(View v) {
        Intent it;
        switch (v.getId()) {
            case R.id.add_order:
                it = new Intent(this, FMPullDownPopWindow.class);
                it.putExtra("from", "add_order");
                // Recovers the month number from the button text. 3月 has length 2 and gives 3; 12月
                // has length 3 and gives 12.
                if (addOrder.getText().length() == 2) {
                    it.putExtra("month", addOrder.getText().toString().substring(0, 1));
                } else {
                    it.putExtra("month", addOrder.getText().toString().substring(0, 2));
                }
                // onActivityResult branches on the picker's resultCode, not on this request code,
                // so the picker's result code must be 0 for a month.
                startActivityForResult(it, 0);
                break;

            case R.id.mage_area:
                resetColor();
                list1 = new ArrayList<>();
                resetColor();
                mageArea.setTextColor(getResources().getColor(R.color.blue));
                mageArea.setCompoundDrawables(null, null, drawableRightUp, null);
                // The width is read at tap time, when v1 has already been laid out, and the area
                // popups are sized with it.
                width = v1.getWidth();

                initData1();
                break;

            case R.id.mage_gongyu:
                resetColor();
                resetData();
                mageGongyu.setTextColor(getResources().getColor(R.color.blue));
                mageGongyu.setCompoundDrawables(null, null, drawableRightUp, null);
                Intent itApartType = new Intent(FMCentralizeRented1Activity.this, FMPullDownPopWindow.class);
                // The current label preselects the picker row. A label matching none of the three
                // keeps the previous otherStyle.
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
                Intent itPro = new Intent(FMCentralizeRented1Activity.this, FMPullDownPopWindow.class);
                itPro.putExtra("type", "Pro");
                startActivityForResult(itPro, 3);
                break;
        }
    }


    /**
     * Besides restoring the idle look, this creates drawableRightUp. Each onClick branch calls it
     * before using that drawable, so the drawable is never used before it exists.
     */
    private void resetColor() {
        drawableRightUp = getResources().getDrawable(
                R.drawable.select_click_up);
        drawableRightUp.setBounds(0, 0, drawableRightUp
                .getMinimumWidth(), drawableRightUp.getMinimumHeight());

        //下拉
        drawableRightDownDefalt = getResources().getDrawable(
                R.drawable.select_normal_down);
        drawableRightDownDefalt.setBounds(0, 0, drawableRightDownDefalt
                .getMinimumWidth(), drawableRightDownDefalt.getMinimumHeight());

        mageArea.setTextColor(getResources().getColor(R.color.black2));
        mageGongyu.setTextColor(getResources().getColor(R.color.black2));
        mageProject.setTextColor(getResources().getColor(R.color.black2));

        mageArea.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
        mageGongyu.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
        mageProject.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent, as when a picker closes without returning data, changes nothing. Any
        // returned data restarts paging at page 1.
        if (data != null) {
            pageNum = 1;
            // Branches on the code the picker returns: 0 for a month, 2 for an apartment type, 3
            // for a project.
            switch (resultCode) {
                case 0://月份选择
                    // If result_month is missing, the current one-based month is used.
                    monthstr = data.getIntExtra("result_month", Calendar.getInstance().get(Calendar.MONTH) + 1);
                    addOrder.setText(monthstr + "月");
                    String year = data.getStringExtra("result_year");
                    int month = data.getIntExtra("result_month", Calendar.getInstance().get(Calendar.MONTH) + 1);
                    // result_year arrives as a string; Integer.valueOf throws
                    // NumberFormatException if it is missing or not numeric.
                    startDate = MyTimeUtils.getFirstDayOfMonth(Integer.valueOf(year), month - 1);
                    endDate = MyTimeUtils.getLastDayOfMonth(Integer.valueOf(year), month);
                    Toast.makeText(this, year + "年" + month + "月", Toast.LENGTH_SHORT).show();
                    resetData();
                    break;

                //查询公寓类型
                case 2:
                    // requestType is taken from typeIndex here. resetData then sets it again from
                    // the label whenever the label is one of the three known types.
                    apartTypeResult = data.getStringExtra("apartTypeResult");
                    typeIndex = data.getIntExtra("typeIndex", 0);
                    requestType = typeIndex;
                    PrefUtils.putString("gongyuType", apartTypeResult);
                    mageGongyu.setText(apartTypeResult);
                    resetData();
                    Toast.makeText(this, apartTypeResult, Toast.LENGTH_SHORT).show();
                    break;

                //查询项目
                case 3:
                    // A missing projectId yields 0, and resetData then sends no project filter.
                    projectId = data.getIntExtra("projectId", 0);
                    projectName = data.getStringExtra("projectName");
                    mageProject.setText(projectName);
                    resetData();
                    break;
            }
        }
    }

    /**
     * Fetches the province list that feeds the first area popup anchored at v1. An empty or
     * missing list shows a toast and restores the idle label colours instead of opening a popup.
     */
    private void initData1() {
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItmAi6kBCKcieByjepaaUjW4ovBCtJEduA2nPXRwzjIqXgS2/O/lgWGT2judmP0AzFEWWR5/cQIauCCI1pORy6DkF/CsX9+Xe1MwLHvXr+ZMGZtjCrB8zv9584m8S7z7SOfdKaVimEydkl+ZPsXl+eZysY5E2Nr3YUD1K7Sa516hVdcvXG+D63lqZyN9qXcBU2NnbFE0MLcyEgDMBxbJ47l3NpQkGZCRTSa80mLKerwemQRZXb+QsT+GUKK948Hz6+OUutqeWvbXxsgSGM2ZcGFf+khPrCcO+sGahlPXrbYDlw=="));
        Call<ResultBean<List<ProvincesBean>>> call = RestClient.getClient().getprovincesInfo(params);
        call.enqueue(new Callback<ResultBean<List<ProvincesBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<ProvincesBean>>> response, Retrofit retrofit) {

                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        //json已拿到   本页面显示
                        dataList = response.body().getData();
                        if (dataList == null || dataList.size() == 0) {
                            Toast.makeText(FMCentralizeRented1Activity.this, "该账号没有项目，请添加项目", Toast.LENGTH_SHORT).show();
                            resetColor();
                        } else {
                            // dataList is kept in a field because the second popup reads the
                            // chosen province's name and code from it.
                            showPopWindow1(v1, mageArea, dataList);
                        }
                    } else {
                        Toast.makeText(FMCentralizeRented1Activity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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


    public void showPopWindow1(View view, TextView textView, final List<ProvincesBean> dataList) {
        View myView = getLayoutInflater().inflate(R.layout.pop, null);
        // The popup is focusable and uses the width captured from v1. The empty background
        // drawable lets a touch outside the popup dismiss it.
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
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                view.setSelected(true);
                // Row 0 is the all entry. It clears the shared selection, records that name with
                // setAll, closes the popup and reloads. Any other row fetches that province's
                // children and keeps this popup open beneath the next one.
                if (position == 0) {
                    all = dataList.get(position).getName();
                    dataList.get(position).getCode();
                    mageArea.setText(all);

                    resetColor();
                    AreaBean.setNull();
                    setDataForBean();
                    areaBean.setAll(all);
                    pw1.dismiss();
                    resetData();
                } else if (position != 0) {
                    privicesCode = dataList.get(position).getCode();
                    privcesName = dataList.get(position).getName();
                    initData2(privicesCode, position);
                }


            }
        });
    }

    /**
     * Sets pageNum back to 1 and re-reads AreaBean.getInstance, so that after AreaBean.setNull the
     * field refers to the instance that later setters write into.
     */
    private void setDataForBean() {
        pageNum = 1;
        if (areaBean != null) {
            areaBean = null;
        }
        areaBean = AreaBean.getInstance();
    }

    /**
     * Loads the cities of one province. position is passed through so the next popup can name that
     * province from dataList. A null result closes the first popup; an empty list still opens the
     * second one.
     */
    private void initData2(String code, final int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItmAi6kBCKcieByjepaaUjW4ovBCtJEduA2nPXRwzjIqXgS2/O/lgWGT2judmP0AzFEWWR5/cQIauCCI1pORy6DkF/CsX9+Xe1MwLHvXr+ZMGZtjCrB8zv9584m8S7z7SOfdKaVimEydkl+ZPsXl+eZysY5E2Nr3YUD1K7Sa516hVdcvXG+D63lqZyN9qXcBU2NnbFE0MLcyEgDMBxbJ47l3NpQkGZCRTSa80mLKerwemQRZXb+QsT+GUKK948Hz6+OUutqeWvbXxsgSGM2ZcGFf+khPrCcO+sGahlPXrbYDlw=="));
        params.put("provinceCode", code);
        Call<ResultBean<List<ChildBeforeInfoBean>>> call = RestClient.getClient().getAreaInfo(params);
        call.enqueue(new Callback<ResultBean<List<ChildBeforeInfoBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<ChildBeforeInfoBean>>> response, Retrofit retrofit) {

                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        //json已拿到   本页面显示
                        dataAll = response.body().getData();
                        if (dataAll == null) {
                            pw1.dismiss();
                            resetColor();
                        } else {
                            showPopWindow2(v2, mageArea, dataAll, position);
                        }
                    } else {
                        Toast.makeText(FMCentralizeRented1Activity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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
                // Row 0 selects the whole province chosen in the first popup (dataList at
                // position1): it closes both popups, stores the province code and name, and
                // reloads.
                if (position == 0) {
                    textView.setText(dataList.get(position1).getName());
                    pw2.dismiss();
                    pw1.dismiss();
                    resetColor();
                    AreaBean.setNull();
                    setDataForBean();
                    areaBean.setPriviceCode(dataList.get(position1).getCode());
                    areaBean.setPriviceName(dataList.get(position1).getName());

                    resetData();
                } else if (position != 0) {
                    subList = dataAll.get(position).getSubList();
                    cityCode = dataAll.get(position).getCode();
                    cityName = dataAll.get(position).getName();

                    //判断如果没有第三级
                    if (subList != null && subList.size() > 0) {
                        showPopWindow3(v3, mageArea, subList, position);
                    } else {
                        pw2.dismiss();
                        pw1.dismiss();
                        resetColor();
                        AreaBean.setNull();
                        setDataForBean();
                        areaBean.setCityCode(dataAll.get(position).getCode());
                        areaBean.setCityName(dataAll.get(position).getName());
                        mageArea.setText("" + cityName);
                        centrLists.clear();
                        resetData();
                    }
                }
            }
        });
    }


    /**
     * 显示第三城市/区域
     */
    public void showPopWindow3(View view, TextView textView, final List<ChildBeforeInfoBean.SubListBean> subList, final int position2) {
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
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                view.setSelected(true);
                // Row 0 selects the whole city at position2 in dataAll, the index chosen in the
                // second popup, and stores it at city level.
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
                } else if (position != 0) {
                    subList1 = subList.get(position).getSubList1();
                    disCode = subList.get(position).getCode();
                    disyName = subList.get(position).getName();

                    //判断如果没有第四级
                    if (subList1 != null && subList1.size() > 0) {
                        showPopWindow4(v4, mageArea, subList1, position);
                    } else {
                        pw3.dismiss();
                        pw2.dismiss();
                        pw1.dismiss();
                        resetColor();
                        AreaBean.setNull();
                        setDataForBean();
                        areaBean.setDisCode(subList.get(position).getCode());
                        areaBean.setDisName(subList.get(position).getName());
                        mageArea.setText("" + disyName);
                        centrLists.clear();
                        resetData();
                    }
                }
            }
        });
    }

    /**
     * 显示第四城市/区域
     */
    public void showPopWindow4(View view, final TextView textView, final List<ChildBeforeInfoBean.SubListBean.SubListBean1> subList1, final int position3) {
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
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                view.setSelected(true);
                // Row 0 selects the whole district at position3 of the subList field filled by the
                // third popup. Any other row stores that area's code and name. Both branches then
                // close all four popups and reload.
                if (position == 0) {
                    AreaBean.setNull();
                    setDataForBean();
                    mageArea.setText(subList.get(position3).getName());
                    areaBean.setDisName(subList.get(position3).getName());
                    areaBean.setDisCode(subList.get(position3).getCode());
                } else if (position != 0) {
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

    @Override
    public void onRefresh() {
        // The work is posted with no delay rather than run inline. It stamps the refresh time as
        // MM-dd HH:mm and restarts from page 1.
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
                // Moves to the next page. If the request fails, resetData moves pageNum back so
                // the same page is asked for again.
                pageNum++;
                onLoad();
            }
        }, 0);
    }

    private void onLoad() {
        // Shows the stored refresh time on the list header before reloading with the current
        // pageNum.
        centr_list.setRefreshTime(RefreshTime.getRefreshTime(getApplicationContext()));
        resetData();
    }

}
