/*
 * Shows a paged list of rented or unrented dispersed houses, filtered by month, apartment type,
 * project and a four-level area choice. setContent reads the intent extras and works out the
 * default month range. initView sets up the pull-to-refresh list and calls initData, which builds
 * one request from the date range, page, project, requestType and the single level held in the
 * shared AreaBean. The month, type and project pickers run as FMPullDownPopWindow activities and
 * report back through onActivityResult. The area picker chains up to four popup lists, and each
 * final pick resets pageNum to 1 and calls initData again, as do pull-to-refresh and load-more
 * after a 2-second delay.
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
import com.pelmetro.fangmasterlandlord.utils.pulltoRefresh.PullToRefreshView;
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
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Implements IXListViewListener so that pulling the list down calls onRefresh and pulling it up
 * calls onLoadMore. The filter labels send their clicks to onClick.
 */
public class FMDecentralizeRent3Activity extends BaseActivity implements PullToRefreshSwipeMenuListView.IXListViewListener{

    /**
     * Arrow icons for the open and closed look of the filter labels. resetColor rebuilds both with
     * bounds, so it has to run before onClick puts drawableRightUp on a label.
     */
    Drawable drawableRightUp;
    Drawable drawableRightDownDefalt;
    private TextView back;
    private TextView tittle;
    private PullToRefreshSwipeMenuListView centrList;

    private TextView addOrder;
    private TextView disRentedTotle, disRenteNo;
    private PullToRefreshView mPullToRefreshView;
    private RelativeLayout noDataLayoutId;
    private TextView tvNodata;
    private View v1;
    private View v2;
    private List<ProvincesBean> dataList;
    private TextView mageArea;
    private TextView mageGongyu;
    private TextView mageProject;
    private String privcesName;
    private String privicesCode;
    private String cityCode;
    private String cityName;
    private String disyName;
    private List<ChildBeforeInfoBean> dataAll;
    private String disCode;
    private List<ChildBeforeInfoBean.SubListBean> subList;
    private View v3;
    private View v4;
    private String codeArea;
    private String areaCode;
    private String areaName;
    private List<ChildBeforeInfoBean.SubListBean.SubListBean1> subList1;
    private View vLine;

    private PopWindowAdapter adapter1;
    /**
     * One popup for each area level. The level-4 handler, and row 0 of levels 2 and 3, dismiss
     * every popup still open above them.
     */
    private PopupWindow pw1,pw2,pw3,pw4;
    private AreaBean areaBean;
    /**
     * Apartment type sent to the server: 0, 1 or 2 for the labels 全部, 集中式 and 分散式. setContent sets
     * it to -1 when the intent carries no type, and initData turns -1 into 0.
     */
    private int requestType = 0;
    private ManageHouListBean.CenPageBean cenPage;
    private List<ManageHouListBean.DisPageBean> items =new ArrayList<>();
    private List<ManageHouListBean.DisPageBean.ResultMapBean.ListBean> disList;//分散式返回的数据列表
    private DisHouseListAdapter adapter;
    /**
     * Date range sent as startDate and endDate. setContent builds it as yyyy-MM-dd text, and a
     * month pick replaces it with the strings MyTimeUtils returns.
     */
    private String endDate;
    private String startDate;
    private String rental_way;
    /**
     * Type label last returned by the type picker. While it is null or empty, initData sends
     * requestType unchanged.
     */
    private String apartTypeResult;
    /**
     * Row index returned by the type picker. It is passed back to the picker on the next open and
     * copied into requestType.
     */
    private int typeIndex;
    private int isrefreshingType;
    private String all;
    private ArrayList<String> list1;
    private ArrayList<String> list2;
    private ArrayList<String> list3;
    private ArrayList<String> list4;
    /**
     * 0 means no project is picked, and initData leaves projectId out of the request in that case.
     */
    private int projectId;
    private String projectName;
    /**
     * Width of the v1 anchor, read on each area click. All four area popups take this width.
     */
    private int width;

    private String strCity;
    private String strProvince;
    private String strDistrict;
    private String strArea;
    private String codeCity;
    private String codeProvince;
    private String codeDistrict;

    private RelativeLayout house_Dispersed_ll;
    private LinearLayout rl_dis;
    /**
     * Runs the delayed refresh and load-more tasks. onDestroy empties its queue so those tasks
     * cannot fire after the activity is gone.
     */
    private Handler mHandler;
    private int pageNo = 1;
    /**
     * 1-based page number. Page 1 replaces the rows and any higher page appends to them; the page
     * size is fixed at 10 in initData.
     */
    private int pageNum = 1;
    private XListView sp_list;
    /**
     * Rows shown by adapter. initData clears and refills this list in place rather than
     * reassigning it, then notifies the adapter.
     */
    private List<ManageHouListBean.DisPageBean.ResultMapBean.ListBean> disLists = new ArrayList<>();
    /**
     * Month shown on addOrder as 1 to 12 followed by 月. A 0 from the intent means no month was
     * passed, and the current month is used instead.
     */
    private int monthstr;
    private SimpleDateFormat dateFormat;
    private boolean isFrist = true;
    private String zuzhu;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_decentralize_rented_2);
        back = (TextView) findViewById(R.id.back);
        tittle = (TextView) findViewById(R.id.tittle);
        mageArea = (TextView) findViewById(R.id.mage_area);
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
        // getExtras() is used at once without a null check, so the activity has to be started with
        // extras.
        Bundle bundle1 = getIntent().getExtras();
        strCity = bundle1.getString("cityName");
        codeCity = bundle1.getString("cityCode");
        // -1 marks that no type was passed. initSelectDate_1 then leaves the type label as laid
        // out, and initData later sends 0.
        requestType = bundle1.getInt("requestType",-1);
        projectName = bundle1.getString("projectName");
        projectId = bundle1.getInt("projectId");
        strArea = bundle1.getString("strArea");
        codeArea = bundle1.getString("codeArea");
        endDate = bundle1.getString("endDate");
        startDate = bundle1.getString("startDate");
        monthstr = bundle1.getInt("monthstr");
        // A nonzero month from the intent keeps the startDate and endDate passed with it.
        // Otherwise the label shows the current month and both dates are computed here.
        if (monthstr != 0) {
            addOrder.setText(monthstr + "月");
            addOrder.setTextColor(getResources().getColor(R.color.blue));
        } else {
            Calendar calendar = Calendar.getInstance();
            // Calendar.MONTH is 0-based, so adding 1 gives 1 to 12. In the fourth month the label
            // reads 4月.
            monthstr = calendar.get(Calendar.MONTH) + 1;
            addOrder.setText(monthstr + "月");
            addOrder.setTextColor(getResources().getColor(R.color.blue));
            dateFormat = new SimpleDateFormat("yyyy-MM-dd");

            //起始日期
            calendar = Calendar.getInstance();
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            Date beginTime = calendar.getTime();

            //结束日期
            Calendar calendard = Calendar.getInstance();
            // The month is added before day 1 is set, which gives the first day of the next month.
            // In December the add carries into the next year, so the range ends on the first of
            // January.
            calendard.add(Calendar.MONTH, 1);
            calendard.set(Calendar.DAY_OF_MONTH, 1);

            //从本月月初到下月月初
            startDate = dateFormat.format(calendar.getTime());
            endDate = dateFormat.format(calendard.getTime());
        }
        // The month label keeps this arrow throughout. The type and project labels instead have
        // their arrows swapped by resetColor and onClick.
        Drawable drawableRightDown = getResources().getDrawable(R.drawable.month_right);
        drawableRightDown.setBounds(0, 0, drawableRightDown.getMinimumWidth(), drawableRightDown.getMinimumHeight());
        addOrder.setCompoundDrawables(null, null, drawableRightDown, null);
        mHandler = new Handler();
    }


    @Override
    public void onResume() {
        super.onResume();
        // resetColor runs first so both arrow drawables exist and the type and project labels go
        // back to their closed look when a picker returns.
        resetColor();
        // With type 0 or 2 the project label is greyed and disabled, and any other value enables
        // it. onActivityResult runs before onResume, so a type just returned by the picker is
        // already in requestType when this is checked.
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
        FontUtil.markAsIconContainer(back, this);
        // isLeased only changes the title. Both branches fill the totals, attach the adapter and
        // load the first page, and initData sends the same flag to the server.
        boolean isLeased = getIntent().getBooleanExtra("isLeased", true);
        if (isLeased) {
            tittle.setText(getString(R.string.house_rented));
            int disCentraSumAmount = getIntent().getIntExtra("disCentraSumAmount", 0);
            int disCentraRentAmount = getIntent().getIntExtra("disCentraRentAmount", 0);
            // Counts come from the intent, or 0 when absent, and are shown as plain numbers.
            disRentedTotle.setText(disCentraSumAmount + "");
            disRenteNo.setText(disCentraRentAmount + "");

            disLists = new ArrayList<>();
            if (disLists == null || disLists.size() == 0) {
                disLists = new ArrayList<>();
            }
            adapter = new DisHouseListAdapter(this, disLists);
            centrList.setAdapter(adapter);
            // Turns on pull-down and pull-up, which reach onRefresh and onLoadMore through the
            // listener set below.
            centrList.setPullRefreshEnable(true);
            centrList.setPullLoadEnable(true);
            centrList.setXListViewListener(this);


            // Labels are filled before the first request because initData reads the project
            // label's text when deciding whether to send projectId.
            initSelectDate_1();
            initData();
        } else {
            tittle.setText(getString(R.string.house_no_rent));
            int disCentraSumAmount = getIntent().getIntExtra("disCentraSumAmount", 0);
            int disCentraRentAmount = getIntent().getIntExtra("disCentraRentAmount", 0);

            disRentedTotle.setText(disCentraSumAmount + "");
            disRenteNo.setText(disCentraRentAmount + "");
           disLists = new ArrayList<>();
            if (disLists == null || disLists.size() == 0) {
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


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending refresh or load-more task so initData is not called on a destroyed
        // activity.
        mHandler.removeCallbacksAndMessages(null);

        // Clears the area choice in AreaBean so it does not carry over. areaBean was set by
        // initSelectDate_1, which initView calls.
        areaBean.setNull();

    }


    private void initSelectDate_1() {
        // The label shows the most specific level that is set: area, then district, city and
        // province, then the all choice. With none set, the label keeps its layout text. initData
        // picks the request keys in the same order.
        areaBean = AreaBean.getInstance();
        //区域选择
        if (!TextUtils.isEmpty(areaBean.getAreaName())) {
            mageArea.setText(areaBean.getAreaName());
        } else if (!TextUtils.isEmpty(areaBean.getDisName())) {
            mageArea.setText(areaBean.getDisName());
        } else if (!TextUtils.isEmpty(areaBean.getCityName())) {
            mageArea.setText(areaBean.getCityName());
        } else if (!TextUtils.isEmpty(areaBean.getPriviceName())) {
            mageArea.setText(areaBean.getPriviceName());
        } else if (!TextUtils.isEmpty(areaBean.getAll())) {
            mageArea.setText(areaBean.getAll());
        }

        //项目传过来的类型，默认是全部
        if(requestType!=-1){
            if(requestType==0){
                mageGongyu.setText("全部");
            }
            if(requestType==1){
                mageGongyu.setText("集中式");
            }
            if(requestType==2){
                mageGongyu.setText("分散式");
            }
        }

        // A null project name from the intent keeps the label's layout text.
        if(projectName!=null){
            mageProject.setText(projectName);
        }
    }


    @Override
    protected void initAct() {
        mageProject.setOnClickListener(this);
        mageGongyu.setOnClickListener(this);
        addOrder.setOnClickListener(this);

        // Tapping the empty-state view or its text retries the request, using whatever pageNum is
        // current.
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
        // This is the retry entry used by the empty-state views, and it does not reset pageNum.
        initData();
    }


    private void initData() {
        // Shown before the request and dismissed first thing in onResponse.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<String, Object>();

        dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        //起始日期
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        Date beginTime = calendar.getTime();

        //结束日期
        Calendar calendard = Calendar.getInstance();
        calendard.set(Calendar.DAY_OF_MONTH, calendard.getActualMaximum(Calendar.DAY_OF_MONTH));

        // Every list request carries the isLeased flag from the extras, the stored TAG preference,
        // the located city, the date range and the page, with pageSize fixed at 10.
        params.put("isLeased", getIntent().getExtras().getBoolean("isLeased"));
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItmAi6kBCKcieByjepaaUjW4ovBCtJEduA2nPXRwzjIqXgS2/O/lgWGT2judmP0AzFEWWR5/cQIauCCI1pORy6DkF/CsX9+Xe1MwLHvXr+ZMGZtjCrB8zv9584m8S7z7SOfdKaVimEydkl+ZPsXl+eZysY5E2Nr3YUD1K7Sa516hVdcvXG+D63lqZyN9qXcBU2NnbFE0MLcyEgDMBxbJ47l3NpQkGZCRTSa80mLKerwemQRZXb+QsT+GUKK948Hz6+OUutqeWvbXxsgSGM2ZcGFf+khPrCcO+sGahlPXrbYDlw=="));
        // cityName defaults to the located city. Below, it is replaced only when a city is the
        // chosen area level, because a HashMap put on the same key overwrites the earlier value.
        params.put("cityName", LocationUtils.getCityName());
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);

        // projectId is sent as a long only when the project label has text and the id is nonzero.
        // A name that came from the intent with id 0 is therefore left out.
        if ((!TextUtils.isEmpty(mageProject.getText().toString())) && (projectId != 0)) {
            params.put("projectId", (long) projectId);
        }

        // Only the most specific non-empty level is sent. For example, with both a district and a
        // city set, only districtCode and districtName go out. When every level is empty, no area
        // key is added at all.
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

        // The type text is turned into requestType 0, 1 or 2. Non-empty text that matches none of
        // the three leaves the key out and requestType unchanged. Empty text sends the type passed
        // in by the intent, or 0 when none was passed.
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
            if (requestType == -1) {
                requestType = 0;
            }
            params.put("requestType", requestType);
        }
        Call<ResultBean<ManageHouListBean>> call = RestClient.getClient().leasedStatusList(params);
        call.enqueue(new Callback<ResultBean<ManageHouListBean>>() {
            @Override
            public void onResponse(Response<ResultBean<ManageHouListBean>> response, Retrofit retrofit) {


                // The loading dialog and the refresh and load-more indicators are stopped
                // whatever the HTTP status.
                loadingDialog.dismiss();
                centrList.stopRefresh();
                centrList.stopLoadMore();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {


                        // Only the dispersed page is read. A null disPage leaves the rows as they
                        // were.
                        ManageHouListBean.DisPageBean disPage = response.body().getData().getDisPage();
                        if (disPage != null) {
                            // Page 1 replaces the rows and decides whether the list or the
                            // empty-state view is shown. Later pages only append, so an empty
                            // later page changes nothing on screen.
                            if (pageNum == 1) {
                                disLists.clear();
                                disLists.addAll(disPage.getResultMap().getList());
                                // An empty first page hides the list and both header rows and
                                // shows the empty state, which retries when tapped.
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
                            // Redraws the list after either a replace or an append.
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // The server refused the request, so its message is shown. An HTTP
                        // failure, handled below, shows the response message instead.
                        Toast.makeText(FMDecentralizeRent3Activity.this,
                                response.body().getApiResult().getMessage(),
                                Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(FMDecentralizeRent3Activity.this,
                            response.message(),
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // A network failure stops both indicators and shows the shared network error.
                // pageNum keeps whatever value load-more gave it.
                centrList.stopRefresh();
                centrList.stopLoadMore();
                showNetErr();
            }
        });

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //月份选择
            case R.id.add_order:
                // Opens the month picker preset to the current month. Its answer comes back with
                // resultCode 0.
                Intent it = new Intent(this, FMPullDownPopWindow.class);
                it.putExtra("from", "add_order");
                // The label is digits followed by 月. A length of 2 means a single digit: 3月 gives
                // 3, while 12月 gives 12 through the first two characters.
                if (addOrder.getText().length() == 2) {
                    it.putExtra("month", addOrder.getText().toString().substring(0, 1));
                } else {
                    it.putExtra("month", addOrder.getText().toString().substring(0, 2));
                }
                startActivityForResult(it, 0);

                break;

            //区域
            case R.id.mage_area:

                // resetColor also rebuilds drawableRightUp, which is put on the area label next.
                resetColor();
                list1 = new ArrayList<String>();
                resetColor();
                mageArea.setTextColor(getResources().getColor(R.color.blue));
                mageArea.setCompoundDrawables(null, null, drawableRightUp, null);
                // Popup width follows the v1 anchor. It is read now because the popups are only
                // created after the province request returns.
                width = v1.getWidth();
                // Requests the provinces and opens the first popup when they arrive.
                initData1();//1级

                break;
            //公寓类型
            case R.id.mage_gongyu:

                resetColor();
                mageGongyu.setTextColor(getResources().getColor(R.color.blue));
                mageGongyu.setCompoundDrawables(null, null, drawableRightUp, null);
                // Passing typeIndex lets the picker mark the current row. The result comes back
                // with resultCode 2.
                Intent itApartType = new Intent(this, FMPullDownPopWindow.class);
                itApartType.putExtra("type", "ApartType");
                itApartType.putExtra("typeIndex",typeIndex);
                startActivityForResult(itApartType, 2);

                break;
            //项目
            case R.id.mage_project:
                resetColor();
                mageProject.setTextColor(getResources().getColor(R.color.blue));
                mageProject.setCompoundDrawables(null, null, drawableRightUp, null);
                // Opens the project picker, whose result comes back with resultCode 3.
                Intent itPro = new Intent(this, FMPullDownPopWindow.class);
                itPro.putExtra("type", "Pro");
                startActivityForResult(itPro, 3);
                break;
            default:
                break;
        }
    }

    private void resetColor() {

        // Both drawables are reloaded and given bounds on every call, since setCompoundDrawables
        // draws a drawable only within bounds already set on it.
        drawableRightUp = getResources().getDrawable(R.drawable.select_click_up);
        drawableRightUp.setBounds(0, 0, drawableRightUp.getMinimumWidth(), drawableRightUp.getMinimumHeight());

        drawableRightDownDefalt = getResources().getDrawable(R.drawable.select_normal_down);
        drawableRightDownDefalt.setBounds(0, 0, drawableRightDownDefalt.getMinimumWidth(), drawableRightDownDefalt.getMinimumHeight());

        // Only the type and project labels are reset here. The area label's colour and arrow are
        // left alone.
        mageGongyu.setTextColor(getResources().getColor(R.color.black2));
        mageProject.setTextColor(getResources().getColor(R.color.black2));
        mageGongyu.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
        mageProject.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent, as when the picker is left without choosing, changes nothing.
        if (data != null) {

            // Branches on resultCode rather than requestCode. The picker is expected to return 0
            // for a month, 2 for a type and 3 for a project.
            switch (resultCode) {
                case 0:
                    // The default is the current month, counted from 1.
                    monthstr = data.getIntExtra("result_month", Calendar.getInstance().get(Calendar.MONTH) + 1);
                    addOrder.setText(monthstr + "月");
                    String year = data.getStringExtra("result_year");
                    int month = data.getIntExtra("result_month", Calendar.getInstance().get(Calendar.MONTH) + 1);
                    Toast.makeText(this, year + "年" + month + "月", Toast.LENGTH_SHORT).show();
                    //开始日期
                    String beginTime = MyTimeUtils.getFirstDayOfMonth(Integer.valueOf(year), month - 1);
                    startDate = beginTime;

                    //结束日期
                    String endTime = MyTimeUtils.getLastDayOfMonth(Integer.valueOf(year), month);

                    endDate = endTime;
                    // Any new filter restarts at page 1 so the response replaces the rows instead
                    // of appending to them.
                    pageNum = 1;
                    initData();
                    break;
                case 2:
                    // requestType is first taken from the row index. initData then maps the label
                    // text, which overrides it when the text is one of the three known labels.
                    apartTypeResult = data.getStringExtra("apartTypeResult");
                    typeIndex = data.getIntExtra("typeIndex",0);
                    requestType = typeIndex;

                    // The label is also stored under gongyuType in preferences.
                    PrefUtils.putString("gongyuType", apartTypeResult);
                    mageGongyu.setText(apartTypeResult);
                    pageNum = 1;

                    initData();
                    Toast.makeText(this, apartTypeResult, Toast.LENGTH_SHORT).show();
                    break;
                case 3://传过来的项目名称
                    // projectId falls back to 0 when absent, which keeps it out of the next
                    // request.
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


    private void initData1() {
        Map<String, Object> params = new HashMap<String, Object>();
        // Fetches the account's province list for the first area popup. No loading dialog is shown
        // for this request.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItmAi6kBCKcieByjepaaUjW4ovBCtJEduA2nPXRwzjIqXgS2/O/lgWGT2judmP0AzFEWWR5/cQIauCCI1pORy6DkF/CsX9+Xe1MwLHvXr+ZMGZtjCrB8zv9584m8S7z7SOfdKaVimEydkl+ZPsXl+eZysY5E2Nr3YUD1K7Sa516hVdcvXG+D63lqZyN9qXcBU2NnbFE0MLcyEgDMBxbJ47l3NpQkGZCRTSa80mLKerwemQRZXb+QsT+GUKK948Hz6+OUutqeWvbXxsgSGM2ZcGFf+khPrCcO+sGahlPXrbYDlw=="));
        Call<ResultBean<List<ProvincesBean>>> call = RestClient.getClient().getprovincesInfo(params);
        call.enqueue(new Callback<ResultBean<List<ProvincesBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<ProvincesBean>>> response, Retrofit retrofit) {
                if (response.isSuccess()) {


                    if (response.body().getApiResult().isSuccess()) {
                        dataList = response.body().getData();
                        // A null or empty list shows a no-project toast and resets the labels
                        // instead of opening a popup.
                        if(dataList!=null&&dataList.size()!=0){
                            showPopWindow1(v1, mageArea, dataList);
                        }else{
                            Toast.makeText(FMDecentralizeRent3Activity.this,"该账号没有项目，请添加项目",Toast.LENGTH_SHORT).show();
                            resetColor();
                        }
                    } else {
                        Toast.makeText(FMDecentralizeRent3Activity.this,
                                response.body().getApiResult().getMessage(),
                                Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // An HTTP failure and a network failure both show the shared network error.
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
        View myView = FMDecentralizeRent3Activity.this.getLayoutInflater().inflate(R.layout.pop, null);
        // The popup is focusable and has a background drawable set, so a touch outside it closes
        // it.
        pw1 = new PopupWindow(myView, width, LinearLayout.LayoutParams.WRAP_CONTENT, true);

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
                //选中事件
                view.setSelected(true);

                // Row 0 keeps only the all name in AreaBean, closes the popup and reloads page 1.
                // Any other row requests that province's children.
                if (position == 0) {//全国
                    all = dataList.get(position).getName();

                    mageArea.setText(all);
                    //重置
                    resetColor();

                    areaBean.setNull();
                    setDataForBean();
                    areaBean.setAll(all);
                    pageNum = 1;
                    pw1.dismiss();

                    initData();
                } else {
                    //弹出第二个poup
                    privicesCode = dataList.get(position).getCode();
                    // The province code and name are kept in fields. AreaBean only receives them
                    // when a later popup's row 0 is picked or the province has no children.
                    privcesName = dataList.get(position).getName();

                    initData2(privicesCode, position);
                }
            }
        });


    }

    private void initData2(String code, final int position) {
        // The loading dialog covers the child request and is dismissed in onResponse.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItmAi6kBCKcieByjepaaUjW4ovBCtJEduA2nPXRwzjIqXgS2/O/lgWGT2judmP0AzFEWWR5/cQIauCCI1pORy6DkF/CsX9+Xe1MwLHvXr+ZMGZtjCrB8zv9584m8S7z7SOfdKaVimEydkl+ZPsXl+eZysY5E2Nr3YUD1K7Sa516hVdcvXG+D63lqZyN9qXcBU2NnbFE0MLcyEgDMBxbJ47l3NpQkGZCRTSa80mLKerwemQRZXb+QsT+GUKK948Hz6+OUutqeWvbXxsgSGM2ZcGFf+khPrCcO+sGahlPXrbYDlw=="));
        // provinceCode selects the province whose children come back. Each child is treated as a
        // city and carries nested district and area lists.
        params.put("provinceCode", code);
        Call<ResultBean<List<ChildBeforeInfoBean>>> call = RestClient.getClient().getAreaInfo(params);
        call.enqueue(new Callback<ResultBean<List<ChildBeforeInfoBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<ChildBeforeInfoBean>>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        dataAll = response.body().getData();

                        // A province with no children is chosen at once: AreaBean gets only its
                        // code and name, and the label shows that name.
                        if (dataAll == null || dataAll.size() == 0) {//如果查不到都数据，就消失
                            pw1.dismiss();
                            resetColor();
                            areaBean.setNull();
                            setDataForBean();
                            areaBean.setPriviceCode(dataList.get(position).getCode());
                            areaBean.setPriviceName(dataList.get(position).getName());
                            mageArea.setText(dataList.get(position).getName());
                        } else {
                            // position is passed along so that row 0 of the next popup can select
                            // this province.
                            showPopWindow2(v2, mageArea, dataAll, position);

                        }
                    } else {
                        Toast.makeText(FMDecentralizeRent3Activity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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
        View myView = FMDecentralizeRent3Activity.this.getLayoutInflater().inflate(R.layout.pop, null);
        // Unlike pw1, this popup does not take focus. It drops below the v2 anchor.
        pw2 = new PopupWindow(myView, width, LinearLayout.LayoutParams.WRAP_CONTENT, true);

        pw2.setOutsideTouchable(true);
        pw2.setBackgroundDrawable(new BitmapDrawable());
        pw2.setFocusable(false);
        pw2.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        pw2.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        pw2.showAsDropDown(view);
        ListView lv = (ListView) myView.findViewById(R.id.lv_pop);
        lv.setBackgroundResource(R.drawable.msg_normal);
        lv.setAdapter(new PopWindowAdapter2(dataAll,this));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                //选中事件
                view.setSelected(true);
                // Row 0 selects the province picked in pw1 at position1. It closes both popups and
                // reloads page 1 with only the province set.
                if (position == 0) {
                    textView.setText(dataList.get(position1).getName());
                    pw2.dismiss();
                    pw1.dismiss();
                    //重置
                    resetColor();

                    areaBean.setNull();
                    setDataForBean();
                    areaBean.setPriviceCode(dataList.get(position1).getCode());
                    areaBean.setPriviceName(dataList.get(position1).getName());
                    pageNum = 1;
                    initData();
                } else {
                    //弹出第3个poup
                    subList = dataAll.get(position).getSubList();
                    cityCode = dataAll.get(position).getCode();
                    cityName = dataAll.get(position).getName();
                    showPopWindow3(v3, mageArea, subList, position);


                }
            }
        });
    }

    public void showPopWindow3(View view, final TextView textView, final List<ChildBeforeInfoBean.SubListBean> subList, final int position2) {
        View myView = FMDecentralizeRent3Activity.this.getLayoutInflater().inflate(R.layout.pop, null);
        // Built like pw2 but anchored below v3.
        pw3 = new PopupWindow(myView, width, LinearLayout.LayoutParams.WRAP_CONTENT, true);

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
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                //选中事件
                view.setSelected(true);
                // Row 0 selects the city at position2 of dataAll. It closes all three popups and
                // reloads page 1 with only the city set.
                if (position == 0) {
                    mageArea.setText(dataAll.get(position2).getName());
                    pw3.dismiss();
                    pw2.dismiss();
                    pw1.dismiss();
                    //重置
                    resetColor();
                    areaBean.setNull();
                    setDataForBean();
                    areaBean.setCityCode(dataAll.get(position2).getCode());
                    areaBean.setCityName(dataAll.get(position2).getName());
                    pageNum = 1;
                    initData();
                } else {
                    //弹出第4个poup
                    subList1 = subList.get(position).getSubList1();
                    disCode = subList.get(position).getCode();
                    disyName = subList.get(position).getName();
                    showPopWindow4(v4, mageArea, subList1, position);


                }
            }
        });
    }

    public void showPopWindow4(View view, final TextView textView, final List<ChildBeforeInfoBean.SubListBean.SubListBean1> subList1, final int position3) {
        View myView = FMDecentralizeRent3Activity.this.getLayoutInflater().inflate(R.layout.pop, null);
        // Built like pw2 but anchored below v4.
        pw4 = new PopupWindow(myView, width, LinearLayout.LayoutParams.WRAP_CONTENT, true);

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
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                //选中事件
                view.setSelected(true);
                // Row 0 selects the district at position3, and any other row selects that area. In
                // both cases AreaBean ends up holding one level, because setNull runs before the
                // setters.
                if (position == 0) {
                    areaBean.setNull();
                    setDataForBean();
                    mageArea.setText(subList.get(position3).getName());
                    areaBean.setDisName(subList.get(position3).getName());
                    areaBean.setDisCode(subList.get(position3).getCode());
                } else {
                    //点击的是四级目录
                    textView.setText(subList1.get(position).getName());
                    areaCode = subList1.get(position).getCode();
                    areaName = subList1.get(position).getName();
                    areaBean.setNull();

                    setDataForBean();
                    areaBean.setAreaCode(subList1.get(position).getCode());
                    areaBean.setAreaName(subList1.get(position).getName());
                }
                // Both branches close all four popups and reload page 1, so the list follows the
                // final pick.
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
     * Reads AreaBean.getInstance() into the field again after callers clear it, so the one level
     * they fill in is what initData reads.
     */
    private void setDataForBean() {
        if (areaBean != null) {
            areaBean = null;
        }
        areaBean = AreaBean.getInstance();
    }


    @Override
    public void onRefresh() {
        // The reload starts 2 seconds after the pull. The time saved here is read back by onLoad
        // for the list header.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Formats the current time as two-digit month-day and hour:minute in the default
                // locale.
                SimpleDateFormat df = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
                RefreshTime.setRefreshTime(getApplicationContext(),df.format(new Date()));

                // Page 1 makes initData replace the rows rather than append to them.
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
                // Requests the next page. pageNum stays raised whether or not that call succeeds.
                pageNum++;
                onLoad();
            }
        }, 2000);
    }

    private void onLoad() {
        // Updates the header's last-refresh text, then reloads with the current pageNum.
        centrList.setRefreshTime(RefreshTime.getRefreshTime(getApplicationContext()));
        initData();
    }
}
