/*
 * Shows financial records (income, expenditure or deposits) for one month as a paged
 * pull-to-refresh list, with a total above it. Four filter rows open one shared drop-down popup,
 * and the choice is written into a header TextView. refresh then reads those texts back, maps them
 * to numeric requestType and revenueType codes, adds the date range, the optional project and the
 * page, and sends the request, merging the returned page into the adapter's list. The month button
 * and the project picker go through other activities and return through onActivityResult, which
 * updates the shared date or project state and reloads page 1. refresh depends on startDate and
 * endDate from initAct and on the views prepared in initView.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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

import butterknife.Bind;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.pulltoRefresh.PullToRefreshView;
import com.pelmetro.fangmasterlandlord.views.adapter.IncomeDetailAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.PopAdapter;
import com.pelmetro.library.bean.FMMangerListBean;
import com.pelmetro.library.bean.ProjectBean;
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

public class ManageFinancial3Activity extends BaseActivity implements PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {
    /**
     * The adapter wraps listBean itself, so refresh changes that list in place and calls
     * notifyDataSetChanged rather than creating a new adapter.
     */
    private IncomeDetailAdapter adapter;
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.tittle)
    TextView tittle;
    @Bind(R.id.ll_top_container)
    LinearLayout llTopContainer;
    @Bind(R.id.tv_income)
    TextView tvIncome;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_project)
    TextView    tvProject;
    @Bind(R.id.tv_sort)
    TextView tvSort;
    @Bind(R.id.v1)
    View v1;
    @Bind(R.id.detail_list)
    ListView detailList;
    @Bind(R.id.add_order)
    TextView addOrder;
    @Bind(R.id.rl_area)
    RelativeLayout rlArea;
    @Bind(R.id.rl_apart_type)
    RelativeLayout rlApartType;
    @Bind(R.id.rl_project)
    RelativeLayout rlProject;
    @Bind(R.id.rl_source_income)
    RelativeLayout rlSourceIncome;
    @Bind(R.id.main_pull_refresh_view)
    PullToRefreshView mPullToRefreshView;
    /**
     * Rows shown so far. Page 1 replaces them and later pages are appended.
     */
    private List<FMMangerListBean.ResultBean.ResultListBean> listBean;
    /**
     * Arrow shown on the filter label whose popup is open; drawableRightDownDefalt is the resting
     * arrow that resetColor puts back.
     */
    Drawable drawableRightUp;
    /**
     * revenueType and requestType hold the codes sent by the last refresh. requestType also
     * decides in onResume whether the project row is enabled.
     */
    private int revenueType =1;
    private int requestType = 0;
    /**
     * Only one popup exists at a time: showPopWindow1 dismisses the previous one before creating a
     * new one.
     */
    private PopupWindow pw1;
    /**
     * Popup width, copied from the filter bar's width when a filter row is tapped so the drop-down
     * spans the bar.
     */
    private int width;
    /**
     * Option lists: list1 holds the categories, list2 the building types, and list3 to list5 the
     * subtypes for income, expenditure and deposit.
     */
    private ArrayList<String> list1;
    private ArrayList<String> list2;
    private ArrayList<String> list3;
    private ArrayList<String> list4;
    private ArrayList<String> list5;
    private ArrayList<String> list6;
    Drawable                  drawableRightDownDefalt;
    /**
     * Skips the reload on the first onResume only; every later resume reloads page 1 with the
     * current filters.
     */
    private boolean           flag                    = false;
    /**
     * Both calendars are used only in initAct to build the initial startDate and endDate.
     */
    private Calendar          calendar;
    private Calendar          calendard;
    private SimpleDateFormat  dateFormat;
    /**
     * Date range sent with every request. initAct sets it to the current month, and
     * onActivityResult replaces it when another month is picked.
     */
    private String            startDate;
    private String            endDate;
    private int pageNum = 1;
    /**
     * 1 after a header pull, 2 after a footer pull. refresh uses it to end the matching animation;
     * while it is still 0, neither completion call runs.
     */
    private int isrefreshingType;
    /**
     * Month number from 1 to 12 shown on addOrder; Calendar months are 0-based, hence the +1 where
     * it is set.
     */
    private int monthstr;
    /**
     * A non-empty projectName is what makes refresh send projectId, so the two are always set
     * together.
     */
    private int projectId;
    private String               projectName;
    /**
     * Projects from the last project fetch, in the same order as the popup labels, so a tapped
     * position indexes both.
     */
    private List<ProjectBean>    projects;
    private String               s;



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    @Override
    protected void setContent() {

        setContentView(R.layout.activity_manage_financial_3);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returns all four filter labels to their resting color and arrow.
        resetColor();
        if(flag){
            pageNum = 1;
            refresh();
        }else{
            flag=true;
        }

        // The project row works only for type code 1; for codes 0 and 2 it is greyed and disabled.
        // onClick also checks the type label before fetching projects.
        if ((requestType == 0)||(requestType == 2)) {
            tvProject.setTextColor(getResources().getColor(R.color.black5));
            rlProject.setEnabled(false);
        } else  {
            rlProject.setEnabled(true);
        }
    }

    @Override
    protected void initView() {
        mPullToRefreshView.setOnHeaderRefreshListener(this);
        mPullToRefreshView.setOnFooterRefreshListener(this);
        mPullToRefreshView.setEnablePullLoadMoreDataStatus(false);
        // setCompoundDrawables draws a drawable at the bounds it already has, so each arrow gets
        // its intrinsic size here; without bounds it would not appear.
        drawableRightUp = getResources().getDrawable(R.drawable.select_click_up);
        drawableRightUp.setBounds(0, 0, drawableRightUp.getMinimumWidth(), drawableRightUp.getMinimumHeight());
        drawableRightDownDefalt = getResources().getDrawable(R.drawable.select_normal_down);
        drawableRightDownDefalt.setBounds(0, 0, drawableRightDownDefalt.getMinimumWidth(), drawableRightDownDefalt.getMinimumHeight());
        tittle.setText(getString(R.string.manage_financial));
        FontUtil.markAsIconContainer(back, this);

        // All four rows and addOrder send their clicks to onClick below, which switches on the
        // view id.
        rlArea.setOnClickListener(this);
        rlApartType.setOnClickListener(this);
        rlProject.setOnClickListener(this);
        rlSourceIncome.setOnClickListener(this);

        addOrder.setVisibility(View.VISIBLE);
        // Calendar.MONTH counts from 0, so in the fourth month 3 + 1 gives 4 and the label reads
        // "4月".
        monthstr = Calendar.getInstance().get(Calendar.MONTH) + 1;

        addOrder.setText(monthstr+"月");
        addOrder.setTextColor(getResources().getColor(R.color.blue));
        Drawable drawableRightDown = getResources().getDrawable(R.drawable.month_right);
        drawableRightDown.setBounds(0, 0, drawableRightDown.getMinimumWidth(), drawableRightDown.getMinimumHeight());
        addOrder.setCompoundDrawables(null, null, drawableRightDown, null);
        addOrder.setOnClickListener(this);
        listBean = new ArrayList<FMMangerListBean.ResultBean.ResultListBean>();
        if (listBean == null || listBean.size() == 0) {
            listBean   = new ArrayList<>();
        }
        adapter = new IncomeDetailAdapter(listBean,this);
        detailList.setAdapter(adapter);

    }

    @Override
    protected void initAct() {
        // refresh and onClick compare these labels as exact strings, so editing one here means
        // editing the matching branches there.
        list1 = new ArrayList<>();
        list1.add("收入");
        list1.add("支出");
        list1.add("押金");

        list2 = new ArrayList<>();
        list2.add("全部");
        list2.add("集中式");
        list2.add("分散式");

        list3 = new ArrayList<String>();
        list3.add("全部");
        list3.add("租金");
        list3.add("定金");

        list4 = new ArrayList<>();
        list4.add("全部");
        list4.add("取消合同回退款");
        list5 = new ArrayList<>();
        list5.add("全部");
        list5.add("签约押金");
        // calendar is moved to day 1 of this month; calendard first moves one month ahead and then
        // to day 1. In month 3, for example, the range runs from the first of month 3 to the first
        // of month 4, formatted yyyy-MM-dd.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        calendar = Calendar.getInstance();
        calendar.set(Calendar.DATE, 1);
        calendar.getTime();

        calendard = Calendar.getInstance();
        calendard.add(Calendar.MONTH, 1);
        calendard.set(Calendar.DATE, 1);
        startDate = dateFormat.format(calendar.getTime());
        endDate = dateFormat.format(calendard.getTime());

    }

    @Override
    protected void initNet() {
        refresh();

    }

    private void refresh() {
        // The filters are read back from the label text. Unrecognized text falls to the else
        // branches, so a fresh screen asks for type 0.
        String income = tvIncome.getText().toString().trim();
        String         gongyu  = tvType.getText().toString().trim();
        tvProject.getText().toString().trim();
        String         sort    = tvSort.getText().toString().trim();
        Map<String, Object> params  = new HashMap<String, Object>();
        if ("全部".equals(gongyu)) {
            params.put("requestType", 0);
            requestType =0;
        } else if ("集中式".equals(gongyu)) {
            params.put("requestType", 1);
            requestType =1;
        } else if ("分散式".equals(gongyu)) {
            params.put("requestType", 2);
            requestType = 2;
        }else{
            params.put("requestType", 0);
            requestType =0;
        }
        rlProject.setEnabled(requestType == 1);
        // Category and subtype map to revenueType: income gives all 1, rent 2 and down payment 3;
        // expenditure gives all 4 and contract-cancel refund 5; deposit gives all 7 and signing
        // deposit 8. For example, "押金" with "签约押金" sends 8.
        if ("收入".equals(income)) {
            if ("全部".equals(sort)) {
                params.put("revenueType", 1);
                revenueType = 1;
            } else if ("租金".equals(sort)) {
                params.put("revenueType", 2);
                revenueType = 2;
            } else if ("定金".equals(sort)) {
                params.put("revenueType", 3);
                revenueType = 3;
            }else{
                params.put("revenueType", 1);
                revenueType = 1;
            }

        }else if ("支出".equals(income)) {
            if ("全部".equals(sort)) {
                params.put("revenueType", 4);
                revenueType = 4;
            } else if ("取消合同回退款".equals(sort)) {
                params.put("revenueType", 5);
                revenueType = 5;
            }else{
                params.put("revenueType", 4);
                revenueType = 4;
            }
        }else if ("押金".equals(income)) {
            if ("全部".equals(sort)) {
                params.put("revenueType", 7);
                revenueType = 7;
            } else if ("签约押金".equals(sort)) {
                params.put("revenueType", 8);
                revenueType = 8;
            }else{
                params.put("revenueType", 7);
                revenueType = 7;
            }
        }else{
            params.put("revenueType", 1);
            revenueType =0;
        }
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        // projectId is sent only after a project has been picked, from the drop-down or the
        // project picker (result code 3). Until then no project filter is applied.
        if (!TextUtils.isEmpty(projectName)) {
            params.put("projectId", (long) projectId);
        }
        // pageNum is reset to 1 when a new list starts and advanced by the footer handler. The
        // page size is fixed at 5.
        params.put("pageNum", pageNum);
        params.put("pageSize", 5);
        // The tag comes from preferences under "TAG", falling back to the literal default when
        // none is stored; netWork sends it the same way.
        params.put("tag",  PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItmAi6kBCKcieByjepaaUjW4ovBCtJEduA2nPXRwzjIqXgS2/O/lgWGT2judmP0AzFEWWR5/cQIauCCI1pORy6DkF/CsX9+Xe1MwLHvXr+ZMGZtjCrB8zv9584m8S7z7SOfdKaVimEydkl+ZPsXl+eZysY5E2Nr3YUD1K7Sa516hVdcvXG+D63lqZyN9qXcBU2NnbFE0MLcyEgDMBxbJ47l3NpQkGZCRTSa80mLKerwemQRZXb+QsT+GUKK948Hz6+OUutqeWvbXxsgSGM2ZcGFf+khPrCcO+sGahlPXrbYDlw=="));
        Call<ResultBean<FMMangerListBean>> call = RestClient.getClient().getManageListInfo(params);
        call.enqueue(new Callback<ResultBean<FMMangerListBean>>() {
            @Override
            public void onResponse(Response<ResultBean<FMMangerListBean>> response, Retrofit retrofitInstance) {
                // Three outcomes follow: a failed HTTP response, a response whose API result
                // reports failure, and success.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        int sumMoney = response.body().getData().getSumMoney();
                        List<FMMangerListBean.ResultBean.ResultListBean> resultList = response.body().getData().getResult().getResultList();
                        // A null or empty first page clears the rows; a later one leaves them and
                        // steps the page number back.
                        if(resultList!=null&&resultList.size()>0){
                            // On page 3, for example, five new rows are appended to the ten
                            // already shown, giving fifteen.
                            if (pageNum == 1) {
                                listBean.clear();
                                listBean.addAll(resultList);
                                Log.i("Info", "--response.body().getData().getHousingList()-->" + resultList);
                            } else {
                                listBean.addAll(resultList);
                            }
                            adapter.notifyDataSetChanged();
                            // Only the pull animation that started this load is ended.
                            if (isrefreshingType == 1) {
                                mPullToRefreshView.onHeaderRefreshComplete();
                            } else if (isrefreshingType == 2) {
                                mPullToRefreshView.onFooterRefreshComplete();
                            }
                            // The list view is hidden while there are no rows and shown again once
                            // there are any.
                            if (listBean != null && listBean.size() == 0) {
                                mPullToRefreshView.setVisibility(View.GONE);
                            } else {
                                mPullToRefreshView.setVisibility(View.VISIBLE);
                            }
                        }else{
                            if (pageNum == 1) {
                                listBean.clear();
                                adapter.notifyDataSetChanged();
                                mPullToRefreshView.setVisibility(View.GONE);
                            } else {
                                pageNum--;
                            }
                            if (isrefreshingType == 1) {
                                mPullToRefreshView.onHeaderRefreshComplete();
                            } else if (isrefreshingType == 2) {
                                mPullToRefreshView.onFooterRefreshComplete();
                            }
                        }
                        // The server's total is shown as a plain integer for the whole filtered
                        // range, not just the loaded pages.
                        tvSumIncome.setText(""+sumMoney);
                    } else {
                        // The API rejected the request: the increment from onFooterRefresh is
                        // undone so the next pull asks for the same page again, and page 1 never
                        // drops below 1.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        if (isrefreshingType == 1) {
                            mPullToRefreshView.onHeaderRefreshComplete();
                        }
                        // The server's own message is shown to the user.
                        Toast.makeText(ManageFinancial3Activity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // The HTTP call failed, so the page is stepped back in the same way as for an
                    // API failure.
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    if (isrefreshingType == 1) {
                        mPullToRefreshView.onHeaderRefreshComplete();
                    }
                    showNetErr();
                    Log.e("info", "解析错了====");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // No response arrived at all; page handling matches the failure branches above.
                if (pageNum > 1) {
                    pageNum--;
                }
                if (isrefreshingType == 1) {
                    mPullToRefreshView.onHeaderRefreshComplete();
                }
                showNetErr();
                Log.e("info", "请求错了====");
            }


        });
    }
    @Bind(R.id.tv_sumIncome)
    TextView tvSumIncome;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_project:
                // Projects are fetched only while the building type label reads "集中式", matching
                // the enabled state set in onResume.
                if ("集中式".equals(tvType.getText().toString().trim())) {
                    netWork();
                }
                break;
            case R.id.add_order:
                Intent it = new Intent(this, FMPullDownPopWindow.class);
                it.putExtra("from","add_order");
                // The month number is taken from the label without the trailing "月": "4月" has
                // length 2 and gives "4", and "12月" has length 3 and gives "12".
                if (addOrder.getText().length() == 2) {
                    it.putExtra("month",addOrder.getText().toString().substring(0,1));
                }else{
                    it.putExtra("month",addOrder.getText().toString().substring(0,2));
                }

                // The pick comes back through onActivityResult, which switches on the result code.
                startActivityForResult(it,0);
                break;
            case R.id.rl_area:
                // The bar's width is read at tap time, after layout, so the popup matches the
                // bar's current on-screen width.
                width = llTopContainer.getWidth();
                resetColor();
                tvIncome.setTextColor(getResources().getColor(R.color.blue));
                tvIncome.setCompoundDrawables(null, null, drawableRightUp, null);
                showPopWindow1(v1, tvIncome, list1);
                break;
            case R.id.rl_apart_type:
                width = llTopContainer.getWidth();
                resetColor();
                tvType.setTextColor(getResources().getColor(R.color.blue));
                tvType.setCompoundDrawables(null, null, drawableRightUp, null);
                showPopWindow1(v1, tvType, list2);
                break;
            case R.id.rl_source_income:
                width = llTopContainer.getWidth();
                resetColor();
                tvSort.setTextColor(getResources().getColor(R.color.blue));
                tvSort.setCompoundDrawables(null, null, drawableRightUp, null);
                // Subtypes depend on the chosen category; any other label falls back to the income
                // subtypes.
                if(tvIncome.getText().toString().equals("收入")){
                    showPopWindow1(v1,tvSort,list3);
                }else if (tvIncome.getText().toString().equals("支出")) {
                    showPopWindow1(v1,tvSort,list4);
                }else if (tvIncome.getText().toString().equals("押金")) {
                    showPopWindow1(v1, tvSort, list5);
                }else{
                    showPopWindow1(v1,tvSort,list3);
                }
                break;
        }

    }

    /**
     * Fetches the project list and opens it as a popup under the project label. An empty list
     * shows a "no data" toast, and a failed HTTP response shows nothing.
     */
    private void netWork() {
        Map<String, Object> params  = new HashMap<String, Object>();
        params.put("tag",  PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItmAi6kBCKcieByjepaaUjW4ovBCtJEduA2nPXRwzjIqXgS2/O/lgWGT2judmP0AzFEWWR5/cQIauCCI1pORy6DkF/CsX9+Xe1MwLHvXr+ZMGZtjCrB8zv9584m8S7z7SOfdKaVimEydkl+ZPsXl+eZysY5E2Nr3YUD1K7Sa516hVdcvXG+D63lqZyN9qXcBU2NnbFE0MLcyEgDMBxbJ47l3NpQkGZCRTSa80mLKerwemQRZXb+QsT+GUKK948Hz6+OUutqeWvbXxsgSGM2ZcGFf+khPrCcO+sGahlPXrbYDlw=="));
        Call<ResultBean<List<ProjectBean>>> rcall = RestClient.getClient().getProjectId(params);
        rcall.enqueue(new Callback<ResultBean<List<ProjectBean>>>() {

            @Override
            public void onResponse(Response<ResultBean<List<ProjectBean>>> response, Retrofit retrofitInstance) {
                if (response.isSuccess()) {
                    List<ProjectBean> data = response.body().getData();
                    if (data != null && data.size() > 0) {
                        afterInitProject(data);
                    } else {
                        Toast.makeText(ManageFinancial3Activity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Toast.makeText(ManageFinancial3Activity.this, "网络错误", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Labels are built in the order of data, and projects is saved before the popup opens, so the
     * click handler can look up an id by position.
     */
    private void afterInitProject(List<ProjectBean> data) {
        List<String> projectList = new ArrayList<String>();
        for (int i = 0; i < data.size(); i++) {
            projectList.add(data.get(i).getProjectName());
        }
        projects = data;
        showPopWindow1(v1, tvProject, projectList);

    }

    private void initData() {

    }


    /**
     * Gives all four labels the resting color and the down arrow, undoing the highlight set in
     * onClick.
     */
    private void resetColor() {
        tvIncome.setTextColor(getResources().getColor(R.color.black2));
        tvType.setTextColor(getResources().getColor(R.color.black2));
        tvProject.setTextColor(getResources().getColor(R.color.black2));
        tvSort.setTextColor(getResources().getColor(R.color.black2));
        tvIncome.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
        tvType.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
        tvProject.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
        tvSort.setCompoundDrawables(null, null, drawableRightDownDefalt, null);

    }


    /**
     * Opens a list popup under view. A tap writes the chosen text into textView and reloads page
     * 1. Any popup still open is closed first.
     */
    public void showPopWindow1(View view, final TextView textView, final List<String> list) {
        if (pw1 != null && pw1.isShowing()) {
            pw1.dismiss();
            resetColor();
        }
        View myView = getLayoutInflater().inflate(R.layout.pop, null);
        // Without a background, taps outside the popup do not dismiss it on older platform
        // versions, even with outside-touch enabled.
        pw1 = new PopupWindow(myView, width, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        pw1.setOutsideTouchable(true);
        pw1.setBackgroundDrawable(new BitmapDrawable());
        pw1.setFocusable(true);
        pw1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        pw1.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        pw1.showAsDropDown(view);
        ListView lv = (ListView) myView.findViewById(R.id.lv_pop);
        lv.setBackgroundResource(R.drawable.msg_normal);
        lv.setAdapter(new PopAdapter(list, this));

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                view.setSelected(true);
                textView.setText(list.get(position));
                // The comparison is by identity. For the project label, projects must be the list
                // the labels were built from, so the same position picks the matching id.
                if (textView == tvProject) {
                    projectId = projects.get(position).getId();
                    projectName = list.get(position);
                }
                pw1.dismiss();
                resetColor();
                // A changed filter restarts the list at page 1, which also makes refresh replace
                // the rows instead of appending.
                pageNum = 1;
                refresh();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch is on resultCode, not requestCode, and a null data intent is ignored.
        if (data != null) {
            switch (resultCode) {
                case 0:
                   // If the extra is missing, the current month is used, computed the same way as
                   // in initView.
                   monthstr = data.getIntExtra("result_month",Calendar.getInstance().get(Calendar.MONTH) + 1);
                    addOrder.setText(monthstr+"月");
                   String year  = data.getStringExtra("result_year");
                    int month = data.getIntExtra("result_month",Calendar.getInstance().get(Calendar.MONTH) + 1);
                    Toast.makeText(this, "" + year + "年" + (month) + "月",Toast.LENGTH_SHORT).show();
                    // result_year is parsed with Integer.valueOf, which throws
                    // NumberFormatException if the extra is absent or not numeric.
                    startDate = MyTimeUtils.getFirstDayOfMonth(Integer.valueOf(year),month-1);
                    endDate = MyTimeUtils.getLastDayOfMonth(Integer.valueOf(year), month);
                    pageNum = 1;
                    refresh();
                    break;
                // A project chosen on another screen; a missing id extra becomes 0.
                case 3:
                    projectId   = data.getIntExtra("projectId", 0);
                    projectName = data.getStringExtra("projectName");
                    tvProject.setText(projectName);
                    pageNum = 1;
                    refresh();
                    break;
            }
        }
    }



    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // A header pull always restarts at page 1.
        isrefreshingType   = 1;
        pageNum = 1;
        refresh();
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // A footer pull asks for the next page. If it comes back empty or fails, the response
        // handlers step pageNum back.
        isrefreshingType   = 2;
        pageNum++;
        refresh();
    }
}
