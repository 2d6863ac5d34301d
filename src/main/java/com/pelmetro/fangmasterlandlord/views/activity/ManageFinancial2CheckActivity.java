/*
 * Shows a paged list of deposit records and their total for one month, narrowed by area, apartment
 * type, project and deposit type. refresh() is the only loader: it turns the current filter state
 * (dates, apartment-type and money-sort labels, the shared AreaBean, projectId) into query
 * parameters, sends them through RestClient and fills list. Month, apartment type and project come
 * back from FMPullDownPopWindow in onActivityResult; area comes from a three-level popup cascade.
 * Each filter change sets pageNum to 1 before calling refresh().
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.AreaBean;
import com.pelmetro.fangmasterlandlord.utils.DBManger;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.pulltoRefresh.PullToRefreshView;
import com.pelmetro.fangmasterlandlord.views.adapter.FMManageCheckAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.PopAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.PopWindowAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.PopWindowAdapter2;
import com.pelmetro.fangmasterlandlord.views.adapter.PopWindowAdapter3;
import com.pelmetro.library.bean.ChildBeforeInfoBean;
import com.pelmetro.library.bean.FMMangerListBean;
import com.pelmetro.library.bean.ProvincesBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;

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

//管理分析查看合同押金情况

public class ManageFinancial2CheckActivity extends BaseActivity  implements PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.tittle)
    TextView tittle;
    @Bind(R.id.add_order)
    TextView addOrder;
    @Bind(R.id.tv_project)
    TextView tvProject;
    @Bind(R.id.tv_dis)
    TextView tvDis;
    @Bind(R.id.v1)
    View v1;
    @Bind(R.id.v2)
    View v2;
    @Bind(R.id.v3)
    View v3;
    @Bind(R.id.v4)
    View v4;
    @Bind(R.id.v11)
    View v11;
    @Bind(R.id.v22)
    View v22;
    @Bind(R.id.v33)
    View v33;
    @Bind(R.id.lltop)
    LinearLayout lltop;
    @Bind(R.id.tv_area)
    TextView tvArea;
    @Bind(R.id.tv_apart_type)
    TextView tvApartType;
    @Bind(R.id.tv_money_sort)
    TextView tvMoneySort;
    @Bind(R.id.ll_top_container)
    LinearLayout llTopContainer;
    @Bind(R.id.check_list)
    ListView checkList;
    @Bind(R.id.main_pull_refresh_view)
    PullToRefreshView mPullToRefreshView;
    @Bind(R.id.rl_area)
    RelativeLayout rlArea;
    @Bind(R.id.rl_apart_type)
    RelativeLayout rlApartType;
    @Bind(R.id.rl_project)
    RelativeLayout rlProject;
    @Bind(R.id.rl_money_sort)
    RelativeLayout rlMoneySort;
    private PopWindowAdapter adapter1;
    private DBManger dbManger;
    /**
     * pw1, pw2 and pw3 hold the open levels of the area cascade, so a deeper level can dismiss the
     * ones above it; pw11 holds the deposit-type popup.
     */
    private PopupWindow pw1, pw11, pw2, pw3, pw4;
    private List<ProvincesBean> dataList;
    private List<String> list1;
    private PopAdapter adapter11;


    /**
     * Set to 1 by a header pull and 2 by a footer pull and never reset, so any later load ends the
     * animation of whichever pull happened last.
     */
    private int isrefreshingType;
    /**
     * allwidth is lltop's width, taken on click and used as the deposit-type popup width; width is
     * v11's width, used for all three cascade popups.
     */
    private int allwidth;
    private int width;

    /**
     * yyyy-MM-dd strings sent with every request. initAct starts them at the first and last day of
     * the current month, and a month pick replaces them.
     */
    private String startDate;
    private String endDate;
    private SimpleDateFormat dateFormat;
    private Calendar calendar;
    private Calendar calendard;
    Drawable drawableRightUp;
    Drawable drawableRightDownDefalt;
    private String areaName;
    private String privicesCode;
    private String privcesName;
    private String cityCode;
    private String disCode;
    private String cityName;
    private String areaCode;
    private String all;
    private String disyName;
    private List<ChildBeforeInfoBean> dataAll;
    private List<ChildBeforeInfoBean.SubListBean.SubListBean1> subList1;
    private List<ChildBeforeInfoBean.SubListBean> subList;
    private AreaBean areaBean;
    FMManageCheckAdapter adapter;
    List<FMMangerListBean.ResultBean.ResultListBean> list;
    private int projectId;
    private String projectName;
    /**
     * requestType is 0 for all, 1 for "集中式" and 2 for "分散式", and gates the project picker.
     * revenueType is 8 for "签约押金" and 7 otherwise.
     */
    private int requestType= 0;
    private int revenueType= 7;
    /**
     * The index the apartment-type picker last returned; it is passed back to the picker on the
     * next open.
     */
    private int typeIndex;
    private String apartTypeResult;
    /**
     * False until the first onResume, which only sets it, so the first resume does not trigger a
     * load.
     */
    private boolean flag = false;

    /**
     * One-based page for the next request; with the fixed page size of 5, page 3 asks for rows 11
     * to 15.
     */
    private int pageNum = 1;
    /**
     * Index of the entry whose next level is preloaded when the area cascade opens. Each
     * level's preload is skipped when its list is shorter.
     */
    int            location  = 1;
    @Override
    protected void setContent() {
        setContentView(R.layout.avtivity_manage_financial_check);
    }
    @Override
    protected void initView() {
        tittle.setText("查看押金详情");
        FontUtil.markAsIconContainer(back, this);
        mPullToRefreshView.setOnHeaderRefreshListener(this);
        mPullToRefreshView.setOnFooterRefreshListener(this);
        mPullToRefreshView.setEnablePullLoadMoreDataStatus(false);
        // The up arrow marks the filter bar whose chooser is open, and the down arrow marks idle
        // bars. resetColor rebuilds both drawables the same way.
        drawableRightUp = getResources().getDrawable(R.drawable.select_click_up);
        drawableRightUp.setBounds(0, 0, drawableRightUp.getMinimumWidth(), drawableRightUp.getMinimumHeight());
        drawableRightDownDefalt = getResources().getDrawable(R.drawable.select_normal_down);
        drawableRightDownDefalt.setBounds(0, 0, drawableRightDownDefalt.getMinimumWidth(), drawableRightDownDefalt.getMinimumHeight());
        addOrder.setVisibility(View.VISIBLE);
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based and the sum is evaluated left to right, so in March 2 + 1
        // gives 3 and the label reads "3月".
        addOrder.setText(calendar.get(Calendar.MONTH) + 1 + "月");
        addOrder.setTextColor(getResources().getColor(R.color.blue));
        Drawable drawableRightDown = getResources().getDrawable(R.drawable.month_right);
        drawableRightDown.setBounds(0, 0, drawableRightDown.getMinimumWidth(), drawableRightDown.getMinimumHeight());
        addOrder.setCompoundDrawables(null, null, drawableRightDown, null);
        // The activity handles clicks for the month label and all four filter bars; onClick
        // dispatches on the view id.
        addOrder.setOnClickListener(this);
        rlArea.setOnClickListener(this);
        rlApartType.setOnClickListener(this);
        rlProject.setOnClickListener(this);
        rlMoneySort.setOnClickListener(this);
        //set字
        text();
        // This list instance is handed to the adapter below. refresh() only clears and appends to
        // it and then notifies, so it must not be reassigned after the adapter is built.
        list = new ArrayList<FMMangerListBean.ResultBean.ResultListBean>();
        if (list == null || list.size() == 0) {
            list = new ArrayList<FMMangerListBean.ResultBean.ResultListBean>();
        }
        adapter = new FMManageCheckAdapter(list, this);
        checkList.setAdapter(adapter);
    }
    private void querProvice(List<ProvincesBean> data) {
        for (int i = 0; i < data.size(); i++) {
            dbManger.saveProvince(data.get(i));

        }

    }
    /**
     * Labels the area bar with the most specific choice stored in AreaBean: area name, else
     * district, else city, else the "all" entry. If none is set, the layout's text stays. This is
     * the same priority refresh() uses for its parameters.
     */
    private void text() {
        areaBean = AreaBean.getInstance();

        if (!TextUtils.isEmpty(areaBean.getAreaName())) {
            tvArea.setText(areaBean.getAreaName());
        } else {
            if (!TextUtils.isEmpty(areaBean.getDisName())) {
                tvArea.setText(areaBean.getDisName());
            } else {
                if (!TextUtils.isEmpty(areaBean.getCityName())) {
                    tvArea.setText(areaBean.getCityName());
                } else {
                    if (!TextUtils.isEmpty(areaBean.getAll())) {
                        tvArea.setText(areaBean.getAll());

                    }
                }
            }
        }
    }
    /**
     * Clears the shared AreaBean selection when the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        AreaBean.setNull();
    }

    @Override
    protected void initAct() {
        // For example, in a 30-day month, startDate ends in -01 and endDate ends in -30.
        dateFormat= new SimpleDateFormat("yyyy-MM-dd");
        //当前时间月份第一天
        calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.getTime();
        //当前月份最后一天
        calendard = Calendar.getInstance();
        // getActualMaximum returns this month's real length, such as 28 or 29 in February, so
        // endDate is never an invalid day.
        calendard.set(Calendar.DAY_OF_MONTH, calendard.getActualMaximum(Calendar.DAY_OF_MONTH));
        startDate = dateFormat.format(calendar.getTime());
        endDate = dateFormat.format(calendard.getTime());
        dbManger = DBManger.getInstance(getApplicationContext());

    }

    @Override
    protected void initNet() {
        refresh();
    }

    /**
     * Builds the query from the filter state, requests one page and merges the rows into list. It
     * also writes the returned total into tvDis and ends any running pull animation.
     */
    private void refresh() {

        String sort = tvMoneySort.getText().toString().trim();
        Map<String, Object> params = new HashMap<>();
        // Maps the apartment-type label to requestType. A non-empty label that matches none of the
        // three strings sends no requestType and leaves the field unchanged.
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

        // The money-sort label is read back from tvMoneySort, which showPopWindow sets. Only
        // "签约押金" selects 8; "全部" and any other text select 7.
        if ("全部".equals(sort)) {
            params.put("revenueType", 7);
            revenueType= 7;
        } else if ("签约押金".equals(sort)) {
            params.put("revenueType", 8);
            revenueType= 8;
        } else {
            params.put("revenueType", 7);
            revenueType= 7;
        }
        params.put("tag", PrefUtils.getString("TAG", "DEFAULT_TAG_PLACEHOLDER"));
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        params.put("pageNum", pageNum);
        params.put("pageSize", 5);
        areaBean = AreaBean.getInstance();

        // Sends only the most specific area level set in AreaBean. When only the "all" entry is
        // set, or nothing is set, no area keys are sent.
        if (!TextUtils.isEmpty(areaBean.getAreaName())) {
            params.put("areaCode",areaBean.getAreaCode());
            params.put("areaName",areaBean.getAreaName());
        } else {
            if (!TextUtils.isEmpty(areaBean.getDisName())) {
                params.put("districtCode", areaBean.getDisCode());
                params.put("districtName", areaBean.getDisName());
            } else {
                if (!TextUtils.isEmpty(areaBean.getCityName())) {
                    params.put("cityName",areaBean.getCityName());
                    params.put("cityCode",areaBean.getCityCode());
                } else {
                    if (!TextUtils.isEmpty(areaBean.getAll())) {
                    }
                }
            }
        }
        // projectId is sent only after the project picker has returned a name, and it is widened
        // to long.
        if (!TextUtils.isEmpty(projectName)) {
            params.put("projectId", (long) projectId);
        }

        Call<ResultBean<FMMangerListBean>> call = RestClient.getClient().getManageListInfo(params);
        call.enqueue(new Callback<ResultBean<FMMangerListBean>>() {
            @Override
            public void onResponse(Response<ResultBean<FMMangerListBean>> response, Retrofit retrofit) {
                // Rows are used only when both the HTTP call and the API result report success.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // The total is shown for every successful API result, including an empty
                        // page.
                        int sumMoney = response.body().getData().getSumMoney();
                        List<FMMangerListBean.ResultBean.ResultListBean> data = response.body().getData().getResult().getResultList();
                        if (data != null && data.size() > 0) {
                            // The first page replaces the rows and later pages append. An empty
                            // first page clears the rows; an empty later page only ends the pull animation.
                            if (pageNum == 1) {
                                list.clear();
                                list.addAll(data);
                                Log.i("Info", "--response.body().getData().getHousingList()-->" + data);
                            } else {
                                list.addAll(data);
                            }

                            adapter.notifyDataSetChanged();
                            // Ends the animation that matches the last pull: the header for 1, the
                            // footer for 2.
                            if (isrefreshingType == 1) {
                                mPullToRefreshView.onHeaderRefreshComplete();
                            } else if (isrefreshingType == 2) {
                                mPullToRefreshView.onFooterRefreshComplete();
                            }
                            if (list != null && list.size() == 0) {
                                mPullToRefreshView.setVisibility(View.GONE);
                            } else {
                                mPullToRefreshView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (pageNum == 1) {
                                list.clear();
                                adapter.notifyDataSetChanged();
                            }
                            if (isrefreshingType == 1) {
                                mPullToRefreshView.onHeaderRefreshComplete();
                            } else if (isrefreshingType == 2) {
                                mPullToRefreshView.onFooterRefreshComplete();
                            }

                        }
                        tvDis.setText(sumMoney + "");

                    } else {
                        // On an API-level failure, the server's message is shown and only a header
                        // pull animation is ended.
                        Toast.makeText(ManageFinancial2CheckActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        if (isrefreshingType == 1) {
                            mPullToRefreshView.onHeaderRefreshComplete();
                        }
                    }

                } else {
                    //错误处理
                    showNetErr();
                    if (isrefreshingType == 1) {
                        mPullToRefreshView.onHeaderRefreshComplete();
                    }
                    Log.e("info", "解析错了====");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr();
                if (isrefreshingType == 1) {
                    mPullToRefreshView.onHeaderRefreshComplete();
                }
                Log.e("info", "请求错了====");
            }
        });
    }

    /**
     * The month label and the apartment-type and project bars open FMPullDownPopWindow for a
     * result. The area and money-sort bars open in-place popups instead.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_order:
                Intent it = new Intent(this, FMPullDownPopWindow.class);
                it.putExtra("from", "add_order");
                // The label is the month number plus "月", so "3月" has length 2 and sends "3",
                // while "12月" sends "12".
                if (addOrder.getText().length() == 2) {
                    it.putExtra("month", addOrder.getText().toString().substring(0, 1));
                } else {
                    it.putExtra("month", addOrder.getText().toString().substring(0, 2));
                }
                startActivityForResult(it, 0);
                break;
            case R.id.rl_area:
                resetColor();
                tvArea.setTextColor(getResources().getColor(R.color.blue));
                tvArea.setCompoundDrawables(null, null, drawableRightUp, null);
                // width must be captured before the cascade starts, because all three cascade
                // popups are sized from it.
                width = v11.getWidth();
                initData1();
                break;

            case R.id.rl_apart_type:
                resetColor();
                tvApartType.setTextColor(getResources().getColor(R.color.blue));
                tvApartType.setCompoundDrawables(null, null, drawableRightUp, null);
                Intent itApartType = new Intent(this, FMPullDownPopWindow.class);
                itApartType.putExtra("type", "ApartType");
                itApartType.putExtra("typeIndex", typeIndex);
                startActivityForResult(itApartType, 2);

                break;
            case R.id.rl_money_sort:
                // The two deposit-type choices are rebuilt on every click, because picking one
                // clears this list.
                list1 = new ArrayList<>();
                list1.add("全部");
                list1.add("签约押金");
                allwidth = lltop.getWidth();
                resetColor();
                tvMoneySort.setTextColor(getResources().getColor(R.color.blue));
                tvMoneySort.setCompoundDrawables(null, null, drawableRightUp, null);
                showPopWindow(lltop, tvMoneySort, list1);
                break;
            case R.id.rl_project:
                // The project picker opens only when requestType is 1; for 0 and 2 a toast
                // explains that those types have no projects.
                if (requestType == 2 || requestType == 0) {
                    Toast.makeText(this, "全部和分散式没有项目", Toast.LENGTH_SHORT).show();
                } else {
                    resetColor();
                    tvProject.setTextColor(getResources().getColor(R.color.blue));
                    tvProject.setCompoundDrawables(null, null, drawableRightUp, null);
                    Intent itPro = new Intent(this, FMPullDownPopWindow.class);
                    itPro.putExtra("type", "Pro");
                    Bundle bundle = new Bundle();
                    itPro.putExtra("bundle", bundle);
                    startActivityForResult(itPro, 3);
                }
                break;
        }
    }

    /**
     * Shows a one-level choice list under view, as wide as allwidth. A pick writes the text into
     * textView, clears the choice list (the list parameter here hides the record field) and
     * reloads page 1.
     */
    public void showPopWindow(View view, final TextView textView, final List<String> list) {
        View myView = getLayoutInflater().inflate(R.layout.pop, null);
        pw11 = new PopupWindow(myView, allwidth, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw11.setOutsideTouchable(true);
        pw11.setBackgroundDrawable(new BitmapDrawable());
        pw11.setFocusable(true);
        pw11.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        pw11.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        pw11.showAsDropDown(view);
        ListView lv = (ListView) myView.findViewById(R.id.lv_pop);
        lv.setBackgroundResource(R.drawable.msg_normal);
        adapter11 = new PopAdapter(list, this);
        adapter11.notifyDataSetChanged();
        lv.setAdapter(adapter11);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                view.setSelected(true);
                textView.setText(list.get(position));
                pw11.dismiss();
                resetColor();
                list.clear();
                pageNum = 1;
                refresh();
            }
        });
    }

    /**
     * Fetches the first cascade level. A non-empty result opens showPopWindow1 under v11; an empty
     * one shows a toast and restores the idle filter styling.
     */
    private void initData1() {
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG", "DEFAULT_TAG_PLACEHOLDER"));
        Call<ResultBean<List<ProvincesBean>>> call = RestClient.getClient().getprovincesInfo(params);
        call.enqueue(new Callback<ResultBean<List<ProvincesBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<ProvincesBean>>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        dataList = response.body().getData();
                        if (dataList != null && dataList.size() != 0) {
                            showPopWindow1(v11, tvArea, dataList);
                        } else {
                            Toast.makeText(ManageFinancial2CheckActivity.this, "该账号没有项目所在地区", Toast.LENGTH_SHORT).show();
                            resetColor();
                        }
                    } else {
                        Toast.makeText(ManageFinancial2CheckActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    //错误处理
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
    private void setDataForBean() {
        if (areaBean !=null) {
            areaBean =  null;
        }
        areaBean = AreaBean.getInstance();
    }

    /**
     * Shows the first cascade level. Entry 0 is the "all" choice and every other entry opens its
     * next level through initData2.
     */
    public void showPopWindow1(View view, final TextView textView, final List<ProvincesBean> dataList) {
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
        // Preloads the next level of entry location so that a second column appears at once. With
        // only one entry, just the first level shows.
        if (dataList.size() > location) {
            cityCode = dataList.get(location).getCode();
            cityName = dataList.get(location).getName();
            initData2(cityCode, location);
        }
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                view.setSelected(true);
                // Choosing entry 0 resets AreaBean, stores only the "all" name and reloads page 1,
                // so refresh() sends no area keys.
                if (position == 0) {
                    all = dataList.get(position).getName();
                    tvArea.setText(all);
                    resetColor();
                    pw1.dismiss();
                    AreaBean.setNull();
                    setDataForBean();
                    areaBean.setAll(all);
                    list.clear();
                    pageNum = 1;
                    refresh();
                } else {
                    //请求第二级
                    privicesCode = dataList.get(position).getCode();
                    privcesName = dataList.get(position).getName();
                    initData2(privicesCode, position);

                }
            }
        });
    }

    /**
     * Requests the children of code (sent as cityCode) and stores them in dataAll. An empty list
     * turns the first-level entry at pos in dataList into the city filter and reloads; otherwise
     * the second level opens under v22.
     */
    private void initData2(String code,final int pos) {

        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG","DEFAULT_TAG_PLACEHOLDER"));
        params.put("cityCode", code);
        Call<ResultBean<List<ChildBeforeInfoBean>>> call = RestClient.getClient().getAreaInfo(params);
        call.enqueue(new Callback<ResultBean<List<ChildBeforeInfoBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<ChildBeforeInfoBean>>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        dataAll = response.body().getData();
                        if (dataAll != null && dataAll.size() == 0) {
                            pw1.dismiss();
                            resetColor();
                            AreaBean.setNull();
                            setDataForBean();
                            // no districts: the chosen city itself becomes the filter
                            areaBean.setCityCode(dataList.get(pos).getCode());
                            areaBean.setCityName(dataList.get(pos).getName());
                            tvArea.setText(dataList.get(pos).getName());
                            pageNum = 1;
                            refresh();
                        } else {
                            showPopWindow2(v22, tvArea, dataAll, pos);
                        }
                    } else {
                        Toast.makeText(ManageFinancial2CheckActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    //错误处理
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
     * Shows the second cascade level. position is the first-level entry's index in dataList.
     * Dismissing any existing pw2 and pw3 first means that choosing another first-level entry
     * replaces the deeper columns instead of stacking them.
     */
    public void showPopWindow2(View view, final TextView textView, final List<ChildBeforeInfoBean> dataAll, final int position) {
        if (pw3 != null) pw3.dismiss();
        if (pw2 != null) pw2.dismiss();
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
        // Preloads the third level for entry location, or skips it when the list is shorter or
        // that entry has no sublist.
        subList = dataAll.size() > location ? dataAll.get(location).getSubList() : null;
        if (subList != null && subList.size() > 0) {
            showPopWindow3(v33, tvArea, subList,location);
        }
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                view.setSelected(true);

                // Entry 0 selects the whole first-level entry as the city filter.
                if (pos == 0) {

                    textView.setText(dataList.get(position).getName());
                    pw2.dismiss();
                    pw1.dismiss();
                    resetColor();
                    AreaBean.setNull();
                    setDataForBean();
                    areaBean.setCityName(dataList.get(position).getName());
                    areaBean.setCityCode(dataList.get(position).getCode());
                    list.clear();
                    pageNum = 1;
                    refresh();

                } else {
                    // Other entries open a third level when they have children; otherwise they
                    // become the district filter.
                    subList = dataAll.get(pos).getSubList();
                    disCode = dataAll.get(pos).getCode();
                    disyName = dataAll.get(pos).getName();
                    if (subList != null && subList.size() > 0) {
                       showPopWindow3(v33, tvArea, subList, pos);
                    } else {
                        pw2.dismiss();
                        pw1.dismiss();
                        resetColor();
                        AreaBean.setNull();
                        setDataForBean();
                        areaBean.setDisCode(dataAll.get(pos).getCode());
                        areaBean.setDisName(dataAll.get(pos).getName());
                        tvArea.setText(dataAll.get(pos).getName() + "");
                        list.clear();
                        pageNum = 1;
                        refresh();
                    }

                }

            }
        });
    }

    /**
     * Shows the third cascade level. pos indexes the dataAll field, which is the latest
     * getAreaInfo response and so the list the second level was built from.
     */
    public void showPopWindow3(View view, final TextView textView, final List<ChildBeforeInfoBean.SubListBean> subList, final int pos) {
        if (pw3 != null) pw3.dismiss();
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
                // Entry 0 selects the parent district itself.
                if (position == 0) {
                   tvArea.setText(dataAll.get(pos).getName());
                    pw3.dismiss();
                    pw2.dismiss();
                    pw1.dismiss();
                    AreaBean.setNull();
                    setDataForBean();
                    areaBean.setDisName(dataAll.get(pos).getName());
                    areaBean.setDisCode(dataAll.get(pos).getCode());
                } else {
                    subList1 = subList.get(position).getSubList1();
                    areaCode = subList.get(position).getCode();
                    areaName = subList.get(position).getName();
                    tvArea.setText(subList.get(position).getName());
                    AreaBean.setNull();
                    setDataForBean();
                    areaBean.setAreaCode(subList.get(position).getCode());
                    areaBean.setAreaName(subList.get(position).getName());
                }
                // Both branches then close all three levels, restore the idle styling and reload
                // page 1.
                pw3.dismiss();
                pw2.dismiss();
                pw1.dismiss();
                resetColor();
                list.clear();
                pageNum = 1;
                refresh();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (resultCode) {
                case 0:
                    // If result_month is missing, it falls back to the current month, computed the
                    // same way as in initView.
                    addOrder.setText(data.getIntExtra("result_month", Calendar.getInstance().get(Calendar.MONTH) + 1) + "月");
                    String result = data.getStringExtra("result_year");
                    int month = data.getIntExtra("result_month", Calendar.getInstance().get(Calendar.MONTH) + 1);
                    Toast.makeText(this, result + "年" + month + "月", Toast.LENGTH_SHORT).show();
                    //每月第一天
                     startDate = MyTimeUtils.getFirstDayOfMonth(Integer.valueOf(result), month - 1);
                    //每月最后一天
                     endDate = MyTimeUtils.getLastDayOfMonth(Integer.valueOf(result), month - 1);
                    pageNum = 1;
                    refresh();
                    break;
                case 2:
                    apartTypeResult = data.getStringExtra("apartTypeResult");
                    typeIndex = data.getIntExtra("typeIndex", 0);
                    // refresh() overwrites requestType from the apartTypeResult text, so the
                    // label, not this index, decides what is sent.
                    requestType = typeIndex;
                    tvApartType.setText(apartTypeResult);
                    Toast.makeText(this, apartTypeResult,Toast.LENGTH_SHORT).show();
                    pageNum = 1;
                    refresh();
                    break;
                case 3:
                    // projectId defaults to 0 when the extra is missing; it is sent only if
                    // projectName is non-empty.
                    projectId = data.getIntExtra("projectId", 0);
                    projectName = data.getStringExtra("projectName");
                    tvProject.setText(projectName);
                    pageNum = 1;
                    refresh();
                    break;
            }
        }
    }
    /**
     * Sets all four filter labels to the idle color and down arrow. Handlers call this first and
     * then highlight the one bar they open.
     */
    private void resetColor() {
        drawableRightUp = getResources().getDrawable(R.drawable.select_click_up);
        drawableRightUp.setBounds(0, 0, drawableRightUp.getMinimumWidth(), drawableRightUp.getMinimumHeight());
        drawableRightDownDefalt = getResources().getDrawable(R.drawable.select_normal_down);
        drawableRightDownDefalt.setBounds(0, 0, drawableRightDownDefalt.getMinimumWidth(), drawableRightDownDefalt.getMinimumHeight());
        tvArea.setTextColor(getResources().getColor(R.color.black2));
        tvApartType.setTextColor(getResources().getColor(R.color.black2));
        tvProject.setTextColor(getResources().getColor(R.color.black2));
        tvMoneySort.setTextColor(getResources().getColor(R.color.black2));
        tvArea.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
        tvApartType.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
        tvProject.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
        tvMoneySort.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
    }
    @Override
    public void onResume() {
        // Every resume after the first one, for example on returning from a picker, reloads page
        // 1.
        super.onResume();
        resetColor();
        if (flag) {
            pageNum = 1;
            refresh();
        } else {
            flag = true;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding through the generated ViewBinder fills the @Bind fields, which must happen
        // before any code touches them.
        ButterKnife.bind(this);
    }
    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
    // A header pull reloads from the first page, which replaces the rows.
    isrefreshingType = 1;
    pageNum = 1;
    refresh();
}
    @Override
    public void onFooterRefresh(PullToRefreshView view) {
    isrefreshingType = 2;
    // A footer pull asks for the next page, which refresh() appends to the rows.
    pageNum++;
    refresh();
}
}
