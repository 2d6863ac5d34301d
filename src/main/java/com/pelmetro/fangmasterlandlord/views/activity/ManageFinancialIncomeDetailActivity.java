/*
 * Shows a month's financial records in a paged list, filtered by category, sub-type, housing type
 * and project, and loads them from the server through RestClient. The header labels tvIncome,
 * tvApartType and tv_sort hold most of the filter state. The dropdown popups and the
 * FMPullDownPopWindow pickers write into those labels, or into startDate, endDate and projectId,
 * and then call refresh. refresh reads these values back, maps them to the numeric requestType and
 * revenueType codes and enqueues getManageListInfo. Its callback replaces or extends listBean,
 * notifies the adapter and shows the total. pageNum and isrefreshingType, set by the
 * pull-to-refresh callbacks, decide whether a response replaces or appends and which spinner it
 * stops.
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

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.pulltoRefresh.PullToRefreshView;
import com.pelmetro.fangmasterlandlord.views.adapter.IncomeDetailAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.PopAdapter;
import com.pelmetro.library.bean.FMMangerListBean;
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

/**
 * 单个财务设置明细列表
 */
public class ManageFinancialIncomeDetailActivity extends BaseActivity implements PullToRefreshView.OnHeaderRefreshListener,
        PullToRefreshView.OnFooterRefreshListener {

    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.tittle)
    TextView tittle;
    /**
     * Its width, read on each filter click, becomes the popup width.
     */
    @Bind(R.id.ll_top_container)
    LinearLayout llTopContainer;
    /**
     * Anchor under which showPopWindow1 drops the filter popups.
     */
    @Bind(R.id.v1)
    View v1;
    /**
     * Its text ("收入", "支出" or "押金") selects the revenue category in refresh and decides which
     * sub-type list rl_source_income offers.
     */
    @Bind(R.id.tv_income)
    TextView tvIncome;
    /**
     * Its text decides requestType in refresh and whether the project picker may open.
     */
    @Bind(R.id.tv_apart_type)
    TextView tvApartType;
    @Bind(R.id.tv_project)
    TextView tvProject;
    /**
     * Sub-type label; refresh combines it with tvIncome's text to pick revenueType.
     */
    @Bind(R.id.tv_sort)
    TextView tv_sort;
    @Bind(R.id.detail_list)
    ListView detailList;
    @Bind(R.id.rl_area)
    RelativeLayout rlArea;
    /**
     * Shows sumMoney from the latest accepted response.
     */
    @Bind(R.id.income)
    TextView suMincome;
    /**
     * Month picker button; its label ends in "月" and onClick parses it back into a month number.
     */
    @Bind(R.id.add_order)
    TextView addOrder;
    @Bind(R.id.rl_apart_type)
    RelativeLayout rlApartType;
    @Bind(R.id.rl_project)
    RelativeLayout rlProject;
    @Bind(R.id.rl_source_income)
    RelativeLayout rlSourceIncome;
    @Bind(R.id.main_pull_refresh_view)
    PullToRefreshView mPullToRefreshView;

    /**
     * Down and up arrows for the filter labels, sized once in initView and reused by every
     * highlight and reset.
     */
    Drawable drawableRightDownDefalt;
    Drawable drawableRightUp;
    /**
     * Popup width in pixels, copied from llTopContainer just before showPopWindow1 is called.
     */
    private int width;
    /**
     * The one filter popup that may be open; each call to showPopWindow1 builds a new one.
     */
    private PopupWindow pw1;
    private IncomeDetailAdapter adapter;
    private String s;
    /**
     * Stays 0 until the first pull, then becomes 1 after a pull-down and 2 after a pull-up. The
     * response callback uses it to stop the matching spinner, and it keeps its last value for
     * later filter-driven reloads.
     */
    private int isrefreshingType;
    private int revenueType = 1;//收入明细类型(1:全部,2:租金,3:定金,4:全部,5:取消合同回退款,6:退还定金,7:全部,8:签约押金)
    private int requestType = 0;//房屋所属 0:全部 1:集中式,2:分散式
    /**
     * Stays false until the first onResume, so that only later resumes reload the list.
     */
    private boolean flag = false;
    /**
     * Handed to the adapter in initView. The callback edits this list in place and then calls
     * notifyDataSetChanged, so the field is not reassigned after that.
     */
    private List<FMMangerListBean.ResultBean.ResultListBean> listBean;
    private String apartTypeResult;
    private int typeIndex;
    private SimpleDateFormat dateFormat;
    /**
     * Period bounds sent with every request, as yyyy-MM-dd text. initAct sets them to the first
     * day of this month and the first day of next month; a month picked in onActivityResult
     * replaces both.
     */
    private String startDate;
    private String endDate;
    private int projectId;//项目ID
    private String projectName;//项目名
    private ArrayList<String> list1;
    private ArrayList<String> list2;
    private ArrayList<String> list3;
    private ArrayList<String> list4;
    private ArrayList<String> list5;
    private ArrayList<String> list6;
    /**
     * Page requested by refresh. Only onHeaderRefresh resets it to 1, and onFooterRefresh raises
     * it before its request.
     */
    private int pageNum = 1;
    /**
     * calendard ends up on the first day of next month and calendar on the first day of this
     * month; both serve only the defaults in initAct.
     */
    private Calendar calendard;
    private Calendar calendar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_manage_financial_detail);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears any highlight left by a filter popup or by the project picker before the screen
        // shows again.
        resetColor();
        // The first resume only arms the flag and leaves the initial load to initNet. Each later
        // resume reloads the list with the current filters.
        if (flag) {
            refresh();
        } else {
            flag = true;
        }
    }

    @Override
    protected void initView() {
        PrefUtils.putString("income", "收入");
        mPullToRefreshView.setOnHeaderRefreshListener(this);
        mPullToRefreshView.setOnFooterRefreshListener(this);
        mPullToRefreshView.setEnablePullLoadMoreDataStatus(false); // 禁止上拉加载更多
        //改变默认箭头的方向和路径
        drawableRightUp = getResources().getDrawable(R.drawable.select_click_up);
        // setCompoundDrawables draws a drawable by its own bounds, unlike the intrinsic-bounds
        // variant. Without these bounds the arrow would be drawn with zero size.
        drawableRightUp.setBounds(0, 0, drawableRightUp.getMinimumWidth(),
                drawableRightUp.getMinimumHeight());
        drawableRightDownDefalt = getResources().getDrawable(R.drawable.select_normal_down);
        //测量一个mudrawableRightDown的宽和高
        drawableRightDownDefalt.setBounds(0, 0, drawableRightDownDefalt.getMinimumWidth(),
                drawableRightDownDefalt.getMinimumHeight());
        tittle.setText("收入明细列表");
        FontUtil.markAsIconContainer(back, this);
        // All four filter rows and addOrder send their clicks to onClick, which tells them apart
        // by view id.
        rlArea.setOnClickListener(this);
        rlApartType.setOnClickListener(this);
        rlProject.setOnClickListener(this);
        rlSourceIncome.setOnClickListener(this);

        addOrder.setVisibility(View.VISIBLE);
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so a month index of 2 shows as "3月"; onClick later reads
        // this number back.
        addOrder.setText((calendar.get(Calendar.MONTH) + 1) + "月");
        addOrder.setTextColor(getResources().getColor(R.color.blue));
        Drawable drawableRightDown = getResources().getDrawable(R.drawable.month_right);
        drawableRightDown.setBounds(0, 0, drawableRightDown.getMinimumWidth(), drawableRightDown.getMinimumHeight());
        addOrder.setCompoundDrawables(null, null, drawableRightDown, null);
        addOrder.setOnClickListener(this);

        listBean = new ArrayList<FMMangerListBean.ResultBean.ResultListBean>();
        if (listBean == null || listBean.size() == 0) {
            listBean = new ArrayList<FMMangerListBean.ResultBean.ResultListBean>();
        }
        // refresh never passes new data to this adapter; it changes listBean and calls
        // notifyDataSetChanged.
        adapter = new IncomeDetailAdapter(listBean, this);
        detailList.setAdapter(adapter);
    }


    @Override
    protected void initAct() {
        // Category choices; their text must match the strings that refresh and onClick compare
        // against.
        list1 = new ArrayList<String>();
        list1.add("收入");
        list1.add("支出");
        list1.add("押金");

        list2 = new ArrayList<String>();
        list2.add("全部");
        list2.add("集中式");
        list2.add("分散式");

        // Sub-type lists per category: list3 for "收入", list4 for "支出" and list5 for "押金". Each
        // list's first entry, "全部", maps to that category's all-records code in refresh.
        list3 = new ArrayList<String>();
        list3.add("全部");
        list3.add("租金");
        list3.add("定金");

        list4 = new ArrayList<String>();
        list4.add("全部");
        list4.add("取消合同回退款");
        list4.add("退还定金");

        list5 = new ArrayList<String>();
        list5.add("全部");
        list5.add("签约押金");
        //设置默认时间
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Default period: calendar moves to day 1 of the current month M, and calendard to day 1
        // of month M+1. In December the end rolls over into January of the next year.
        calendar = Calendar.getInstance();
        calendar.set(Calendar.DATE, 1);
        calendar.getTime();
        calendard = Calendar.getInstance();
        // The month is added before day 1 is set. From day 31 the add lands on the next month's
        // last day, and set(DATE, 1) then turns that into the first day.
        calendard.add(Calendar.MONTH, 1);
        calendard.set(Calendar.DATE, 1);
        startDate = dateFormat.format(calendar.getTime());
        endDate = dateFormat.format(calendard.getTime());
    }

    @Override
    protected void initNet() {
        // Initial load with the default filters, page 1 and isrefreshingType 0, so its response
        // stops no spinner.
        refresh();
    }

    /**
     * Builds the query from the label texts and fields, then enqueues getManageListInfo. The
     * callback runs later, so listBean and the total change only once the response arrives.
     */
    private void refresh() {
        String income = tvIncome.getText().toString().trim();
        String gongyu = tvApartType.getText().toString().trim();
        tvProject.getText().toString().trim();
        String sort = tv_sort.getText().toString().trim();
        Map<String, Object> params = new HashMap<String, Object>();
        // Maps the housing-type label to requestType: "全部" is 0, "集中式" is 1, "分散式" is 2, and any
        // other text is 0.
        if ("全部".equals(gongyu)) {
            params.put("requestType", 0);
            requestType = 0;
        } else if ("集中式".equals(gongyu)) {
            params.put("requestType", 1);
            requestType = 1;
        } else if ("分散式".equals(gongyu)) {
            params.put("requestType", 2);
            requestType = 2;
        } else {
            params.put("requestType", 0);
            requestType = 0;
        }
        // Category and sub-type together pick revenueType in three bands: 1-3 for "收入", 4-6 for
        // "支出" and 7-8 for "押金". An unmatched sub-type falls back to the band's first code. For
        // example, "支出" with "退还定金" sends 6, while "押金" with a sub-type still reading "租金" sends
        // 7.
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
            } else {
                params.put("revenueType", 1);
                revenueType = 1;
            }
        } else if ("支出".equals(income)) {
            if ("全部".equals(sort)) {
                params.put("revenueType", 4);
                revenueType = 4;
            } else if ("取消合同回退款".equals(sort)) {
                params.put("revenueType", 5);
                revenueType = 5;
            } else if ("退还定金".equals(sort)) {
                params.put("revenueType", 6);
                revenueType = 6;
            } else {
                params.put("revenueType", 4);
                revenueType = 4;
            }
        } else if ("押金".equals(income)) {
            if ("全部".equals(sort)) {
                params.put("revenueType", 7);
                revenueType = 7;
            } else if ("签约押金".equals(sort)) {
                params.put("revenueType", 8);
                revenueType = 8;
            } else {
                params.put("revenueType", 7);
                revenueType = 7;
            }
        } else {
            // With no known category the request asks for code 1.
            params.put("revenueType", 1);
            revenueType = 0;
        }
        // The tag is read from preferences under "TAG"; the long literal is used only when nothing
        // is stored there.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItmAi6kBCKcieByjepaaUjW4ovBCtJEduA2nPXRwzjIqXgS2/O/lgWGT2judmP0AzFEWWR5/cQIauCCI1pORy6DkF/CsX9+Xe1MwLHvXr+ZMGZtjCrB8zv9584m8S7z7SOfdKaVimEydkl+ZPsXl+eZysY5E2Nr3YUD1K7Sa516hVdcvXG+D63lqZyN9qXcBU2NnbFE0MLcyEgDMBxbJ47l3NpQkGZCRTSa80mLKerwemQRZXb+QsT+GUKK948Hz6+OUutqeWvbXxsgSGM2ZcGFf+khPrCcO+sGahlPXrbYDlw=="));
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        // A picked project, marked by a non-empty projectName, takes priority. Otherwise the
        // request uses the projectId extra of the launching intent, or 0 if that is absent. Either
        // value is sent as a long.
        if (!TextUtils.isEmpty(projectName)) {
            params.put("projectId", (long) projectId);
        } else {
            params.put("projectId", (long) this.getIntent().getIntExtra("projectId", 0));
        }
        // Asks for five records per page; pageNum is whatever the last pull left it at.
        params.put("pageNum", pageNum);
        params.put("pageSize",5);
        Call<ResultBean<FMMangerListBean>> call = RestClient.getClient().getManageListInfo(params);
        call.enqueue(new Callback<ResultBean<FMMangerListBean>>() {

            @Override
            public void onResponse(Response<ResultBean<FMMangerListBean>> response,
                                   Retrofit retrofit) {
                // isSuccess checks the HTTP status; getApiResult().isSuccess() below is the
                // server's own verdict inside the body.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // Read before the page check, but shown only when the page is accepted.
                        int sumMoney = response.body().getData().getSumMoney();

                        List<FMMangerListBean.ResultBean.ResultListBean> bean = response.body().getData().getResult().getResultList();

                        // An empty or null later page leaves the list and the total as they
                        // were. It only stops whichever refresh spinner is running.
                        if((bean!=null&&bean.size()>0) || pageNum == 1){
                            // Page 1 replaces the list even when bean is null or empty; that is
                            // how an empty result clears the old rows.
                            if (pageNum == 1) {
                                listBean.clear();
                                if (bean != null) {
                                    listBean.addAll(bean);
                                }
                                Log.i("Info", "--response.body().getData().getHousingList()-->" + bean);
                            } else {
                                // Reached only with a non-empty bean, because the guard above lets
                                // later pages through only in that case.
                                listBean.addAll(bean);
                            }
                            adapter.notifyDataSetChanged();
                            if (isrefreshingType == 1) {
                                mPullToRefreshView.onHeaderRefreshComplete();
                            } else if (isrefreshingType == 2) {
                                mPullToRefreshView.onFooterRefreshComplete();
                            }
                            // An empty list hides the whole pull-to-refresh view, including the
                            // list inside it.
                            if (listBean != null && listBean.size() == 0) {
                                mPullToRefreshView.setVisibility(View.GONE);
                            } else {
                                mPullToRefreshView.setVisibility(View.VISIBLE);
                            }
                            suMincome.setText(sumMoney + "");//本月收入
                        }else {
                            if (isrefreshingType == 1) {
                                mPullToRefreshView.onHeaderRefreshComplete();
                            } else if (isrefreshingType == 2) {
                                mPullToRefreshView.onFooterRefreshComplete();
                            }

                        }
                    } else {
                        // Shows the server's message and leaves the list unchanged; of the two
                        // spinners, only a pull-down one is stopped here.
                        Toast.makeText(ManageFinancialIncomeDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        if (isrefreshingType == 1) {
                            mPullToRefreshView.onHeaderRefreshComplete();
                        }
                    }
                } else {
                    // HTTP error status: handled like onFailure below, and the list stays
                    // untouched.
                    showNetErr();
                    if (isrefreshingType == 1) {
                        mPullToRefreshView.onHeaderRefreshComplete();
                    }
                    Log.e("info", "解析错了====");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Network or conversion failure; the list and the total stay as they were.
                showNetErr();
                if (isrefreshingType == 1) {
                    mPullToRefreshView.onHeaderRefreshComplete();
                }
                Log.e("info", "请求错了====");
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_project:
                // The project picker opens only when the housing type holds text other than empty,
                // "全部" or "分散式", for example "集中式".
                if (TextUtils.isEmpty(tvApartType.getText().toString()) ||
                        "全部".equals(tvApartType.getText().toString()) || "分散式".equals(tvApartType.getText().toString())) {
                    Toast.makeText(this, "全部和分散式没有项目", Toast.LENGTH_SHORT).show();
                } else {
                    resetColor();
                    tvProject.setTextColor(getResources().getColor(R.color.blue));
                    tvProject.setCompoundDrawables(null, null, drawableRightUp, null);
                    Intent itPro = new Intent(this, FMPullDownPopWindow.class);
                    itPro.putExtra("type", "Pro");
                    Bundle bundle = new Bundle();
                    itPro.putExtra("bundle", bundle);
                    // Uses request code 3. onActivityResult switches on the result code instead,
                    // so the code the picker sets decides which branch runs.
                    startActivityForResult(itPro, 3);
                }
                break;
            case R.id.add_order:
                Intent it = new Intent(this, FMPullDownPopWindow.class);
                it.putExtra("from", "add_order");
                //这里判断一下带入值
                if (addOrder.getText().length() == 2) {
                    // A label like "3月" has two characters and yields "3"; "12月" has three
                    // characters and yields "12".
                    it.putExtra("month", addOrder.getText().toString().substring(0, 1));
                } else {
                    it.putExtra("month", addOrder.getText().toString().substring(0, 2));
                }
                startActivityForResult(it, 0);
                break;
            case R.id.rl_area:
                // The popup is as wide as the top bar. It is measured at click time, when the bar
                // is already laid out.
                width = llTopContainer.getWidth();
                resetColor();
                tvIncome.setTextColor(getResources().getColor(R.color.blue));
                tvIncome.setCompoundDrawables(null, null, drawableRightUp, null);
                showPopWindow1(v1, tvIncome, list1);
                break;
            case R.id.rl_apart_type:
                width = llTopContainer.getWidth();
                resetColor();
                tvApartType.setTextColor(getResources().getColor(R.color.blue));
                tvApartType.setCompoundDrawables(null, null, drawableRightUp, null);
                showPopWindow1(v1, tvApartType, list2);
                break;
            case R.id.rl_source_income:
                width = llTopContainer.getWidth();
                resetColor();
                tv_sort.setTextColor(getResources().getColor(R.color.blue));
                tv_sort.setCompoundDrawables(null, null, drawableRightUp, null);
                // The sub-type list follows the current category text; any other text falls back
                // to the income list.
                if ("收入".equals(tvIncome.getText().toString())) {
                    showPopWindow1(v1, tv_sort, list3);
                } else if ("支出".equals(tvIncome.getText().toString())) {
                    showPopWindow1(v1, tv_sort, list4);
                } else if ("押金".equals(tvIncome.getText().toString())) {
                    showPopWindow1(v1, tv_sort, list5);
                } else {
                    showPopWindow1(v1, tv_sort, list3);
                }
                break;
            default:
                break;
        }
    }

    private void initData() {

    }

    /**
     * 重置所有TextView的字体颜色和背景,箭头
     */
    private void resetColor() {
        tvIncome.setTextColor(getResources().getColor(R.color.black2));
        tvApartType.setTextColor(getResources().getColor(R.color.black2));
        tvProject.setTextColor(getResources().getColor(R.color.black2));
        tv_sort.setTextColor(getResources().getColor(R.color.black2));

        tvIncome.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
        tvApartType.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
        tvProject.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
        tv_sort.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
    }

    /**
     * 在view下方弹出选项列表,选中后写入textView并刷新
     *
     * @param view
     */
    public void showPopWindow1(View view, final TextView textView, final List<String> list) {
        // Closes a popup that is still showing before building a new one; every call creates a
        // fresh PopupWindow and list.
        if (pw1 != null && pw1.isShowing()) {
            pw1.dismiss();
            resetColor();
        }
        View myView = getLayoutInflater().inflate(R.layout.pop, null);

        // The width comes from the width field, so callers set that first. The height wraps the
        // list, and the true flag makes the popup focusable.
        pw1 = new PopupWindow(myView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw1.setOutsideTouchable(true);
        // Setting a background is what lets touches outside dismiss the popup on platform versions
        // that require one.
        pw1.setBackgroundDrawable(new BitmapDrawable());
        pw1.setFocusable(true);
        pw1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        pw1.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        pw1.showAsDropDown(view);
        //自定义的listview背景
        ListView lv = (ListView) myView.findViewById(R.id.lv_pop);
        lv.setBackgroundResource(R.drawable.msg_normal);
        //自定义的适配器
        lv.setAdapter(new PopAdapter(list, this));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                view.setSelected(true);
                // The chosen label goes into the header TextView before refresh runs, because
                // refresh reads the filters back from those labels.
                s = list.get(position).toString();
                textView.setText(s);
                pw1.dismiss();
                resetColor();
                refresh();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent changes nothing.
        if (data != null) {
            // Branches on resultCode, not requestCode, so the code the picker returns decides
            // which fields change.
            switch (resultCode) {
                case 0:
                    // The month extra defaults to the current month, 1 to 12, when it is absent.
                    addOrder.setText(data.getIntExtra("result_month", (Calendar.getInstance().get(Calendar.MONTH) + 1)) + "月");
                    String year = data.getStringExtra("result_year");
                    int month = data.getIntExtra("result_month", (Calendar.getInstance().get(Calendar.MONTH) + 1));
                    Toast.makeText(this, year + "年" + month + "月", Toast.LENGTH_SHORT).show();
                    // The month is passed as month - 1, so a pick of 3 becomes 2. Integer.valueOf
                    // throws NumberFormatException if result_year is missing.
                    startDate = MyTimeUtils.getFirstDayOfMonth(Integer.valueOf(year), month - 1);
                    endDate = MyTimeUtils.getLastDayOfMonth(Integer.valueOf(year), month - 1);
                    refresh();
                    break;
                case 2:
                    apartTypeResult = data.getStringExtra("apartTypeResult");
                    typeIndex = data.getIntExtra("typeIndex", 0);
                    // requestType is set here, but refresh recomputes it from tvApartType, so the
                    // label text set next is what reaches the request.
                    requestType = typeIndex;
                    tvApartType.setText(apartTypeResult);
                    Toast.makeText(this, apartTypeResult, Toast.LENGTH_SHORT).show();
                    refresh();
                    break;
                case 3:
                    //还有一个id的值
                    projectId = data.getIntExtra("projectId", 0);
                    // A non-empty projectName is what makes refresh send this projectId instead of
                    // the intent's.
                    projectName = data.getStringExtra("projectName");
                    tvProject.setText(projectName);
                    refresh();
                    break;
            }
        }
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // A pull-down restarts at page 1, so its response replaces the list.
        isrefreshingType = 1;
        pageNum = 1;
        refresh();
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        isrefreshingType = 2;
        // The page advances before the request, so a pull-up asks for the next page and its rows
        // are appended.
        pageNum++;
        refresh();
    }

}
