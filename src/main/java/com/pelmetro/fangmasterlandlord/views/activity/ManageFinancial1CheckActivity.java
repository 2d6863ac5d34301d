/*
 * Shows a paged list of deposit records and their summed amount for one date range, filtered by
 * region, apartment type, project and revenue type. initView sets the date range from intent
 * extras or from the current month. refresh builds the request from the filter fields and the
 * shared AreaBean, then merges each page into list, which backs the adapter. A region is chosen
 * through a chain of up to four pop-ups, each loaded from the server or from the level above.
 * Every final region pick resets AreaBean, stores one level and reloads page 1. Month, apartment
 * type and project come back from FMPullDownPopWindow through onActivityResult, and pull gestures
 * set isrefreshingType and pageNum before calling refresh.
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
import com.pelmetro.fangmasterlandlord.views.adapter.PopWindowAdapter4;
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

public class ManageFinancial1CheckActivity extends BaseActivity implements PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {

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

    /**
     * pw1 to pw4 are the region pop-ups for nesting levels one to four, and pw11 is the
     * revenue-type pop-up. Deeper levels dismiss all shallower ones when a final choice is made.
     */
    private PopupWindow pw1, pw2, pw3, pw4, pw11;

    private PopWindowAdapter adapter1;

    private PopAdapter adapter11;

    /**
     * Province list from initData1. Row 0 is treated as the "all regions" entry, and later levels
     * read the chosen province back from this list by index.
     */
    private List<ProvincesBean> dataList;

    /**
     * Children of the chosen province returned by initData2. showPopWindow3 reads it by index to
     * name the city when its "whole city" row is picked.
     */
    private List<ChildBeforeInfoBean> dataAll;

    /**
     * Districts of the chosen city and the areas of the chosen district. These are kept so that
     * row 0 of the next level down can name its parent.
     */
    private List<ChildBeforeInfoBean.SubListBean> subList;

    private List<ChildBeforeInfoBean.SubListBean.SubListBean1> subList1;

    @Bind(R.id.ll_top_container)
    LinearLayout llTopContainer;

    @Bind(R.id.lltop)
    LinearLayout lltop;

    @Bind(R.id.tv_area)
    TextView tvArea;

    @Bind(R.id.tv_apart_type)
    TextView tvApartType;

    @Bind(R.id.tv_money_sort)
    TextView tvMoneySort;

    @Bind(R.id.check_list)
    ListView checkList;

    @Bind(R.id.rl_area)
    RelativeLayout rlArea;

    @Bind(R.id.rl_apart_type)
    RelativeLayout rlApartType;

    @Bind(R.id.rl_project)
    RelativeLayout rlProject;

    @Bind(R.id.rl_money_sort)
    RelativeLayout rlMoneySort;

    /**
     * width is v1's width, captured on each region click and used for all four region pop-ups.
     * allwidth is lltop's width, used for the revenue-type pop-up.
     */
    private int width;
    private int allwidth;
    /**
     * Code and name of the last row picked at each region level. The values refresh actually sends
     * come from AreaBean, not from these fields.
     */
    private String areaCode;
    private String cityCode;
    private String disCode;
    private String areaName;
    private String cityName;
    private String disyName;
    private String privicesCode;
    private String privcesName;
    private String all;//全部

    /**
     * Month from 1 to 12 shown in addOrder as "N月". A value of 0 from a missing extra leaves
     * addOrder's text unchanged.
     */
    private int monthstr;

    FMManageCheckAdapter adapter;

    /**
     * Set only from the project picker's result, and defaults to 0 when the extra is absent.
     */
    private int projectId;

    private String projectName;

    /**
     * Index returned by the apartment-type picker. It is passed back on the next launch and is
     * also copied straight into requestType.
     */
    private int typeIndex;

    /**
     * 0 means all, 1 means 集中式 and 2 means 分散式. refresh recomputes it from apartTypeResult, and
     * the project row's click handler only opens the picker when the value is 1.
     */
    private int requestType=0;

    private String apartTypeResult;//项目类型

    private int revenueType=7;//7全部 8签约押金

    private AreaBean areaBean;

    private DBManger dbManger;

    /**
     * Date strings sent as they are. The default branch of initView formats them as yyyy-MM-dd,
     * and otherwise they come from extras or MyTimeUtils.
     */
    private String startDate;
    private String endDate;

    private SimpleDateFormat dateFormat;
    private Calendar calendard,calendar;

    private List<String> list1;

    /**
     * Stays false until the first onResume, so the first resume does not repeat the initial load.
     * Every later resume, for example after returning from a picker, reloads page 1.
     */
    private boolean flag=false;

    @Bind(R.id.main_pull_refresh_view)
    PullToRefreshView mPullToRefreshView;
    /**
     * Page number, counted from 1. Page 1 replaces the list contents and higher pages append. With
     * pageSize 5, pageNum 3 asks for the third block of five records.
     */
    private int pageNum=1;
    int location=1;

    /**
     * Backing list shared with the adapter. It is only cleared and refilled in place, never
     * reassigned after initView, so the adapter always sees current data.
     */
    List<FMMangerListBean.ResultBean.ResultListBean> list;
    /**
     * The up arrow marks the filter whose picker is open and the down arrow marks idle filters.
     * resetColor creates both drawables again.
     */
    Drawable drawableRightUp;
    Drawable drawableRightDownDefalt;

    @Override
    protected void setContent() {
        setContentView(R.layout.avtivity_manage_financial_check);
    }

    @Override
    protected void initView() {
        // "押金详情" is the screen title. The back text view is passed to
        // FontUtil.markAsIconContainer.
        tittle.setText("押金详情");
        FontUtil.markAsIconContainer(back, this);
        mPullToRefreshView.setOnHeaderRefreshListener(this);
        mPullToRefreshView.setOnFooterRefreshListener(this);
        mPullToRefreshView.setEnablePullLoadMoreDataStatus(false);

        // Bounds are set because setCompoundDrawables draws a drawable only within its bounds.
        // Without setBounds the arrow would have zero size.
        drawableRightUp = getResources().getDrawable(R.drawable.select_click_up);
        drawableRightUp.setBounds(0, 0, drawableRightUp.getMinimumWidth(), drawableRightUp.getMinimumHeight());

        drawableRightDownDefalt = getResources().getDrawable(R.drawable.select_normal_down);
        drawableRightDownDefalt.setBounds(0, 0, drawableRightDownDefalt.getMinimumWidth(), drawableRightDownDefalt.getMinimumHeight());
        addOrder.setVisibility(View.VISIBLE);

        // With extras, the caller supplies both dates and the month. A missing date stays null and
        // goes into the request as null.
        Bundle bundledetail = getIntent().getExtras();
        if (bundledetail != null) {
            startDate  = bundledetail.getString("startDate");
            endDate  = bundledetail.getString("endDate");
            monthstr  = bundledetail.getInt("monthstr");
            if (monthstr!=0){
                addOrder.setText(monthstr + "月");
                addOrder.setTextColor(getResources().getColor(R.color.blue));
            }
        } else {
            // Calendar.MONTH counts from 0, hence the +1 to get a month from 1 to 12 for the
            // label.
            Calendar calendar = Calendar.getInstance();//获取当前月份
            monthstr = calendar.get(Calendar.MONTH)+1;
            addOrder.setText(monthstr + "月");
            addOrder.setTextColor(getResources().getColor(R.color.blue));

            // The local calendar shadows the field of the same name. The range runs from the first
            // day of this month up to the first day of next month.
            dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            calendar = Calendar.getInstance();//获取当前月第一天
            calendar.set(Calendar.DATE, 1);
            calendar.getTime();

            calendard = Calendar.getInstance();
            // In the last month of the year, add(MONTH, 1) rolls the year over, so endDate falls
            // on the first day of the following year.
            calendard.add(Calendar.MONTH,1);//下月一号时间当月+1
            calendard.set(Calendar.DATE, 1);//下月一号时间

            startDate = dateFormat.format(calendar.getTime());
            endDate = dateFormat.format(calendard.getTime());
        }

        Drawable drawableRightDown = getResources().getDrawable(R.drawable.month_right);
        drawableRightDown.setBounds(0, 0, drawableRightDown.getMinimumWidth(), drawableRightDown.getMinimumHeight());
        addOrder.setCompoundDrawables(null, null, drawableRightDown, null);
        // The activity itself handles these clicks, and onClick dispatches on the view id.
        addOrder.setOnClickListener(this);
        rlArea.setOnClickListener(this);
        rlApartType.setOnClickListener(this);
        rlProject.setOnClickListener(this);
        rlMoneySort.setOnClickListener(this);

        // Fills the region label from AreaBean before the first request, so the label matches the
        // region that refresh will send.
        text();
        list = new ArrayList<>();
        if (list == null || list.size() == 0) {
            list = new ArrayList<>();
        }
        // The adapter holds this exact list instance, which is why refresh only mutates it.
        adapter = new FMManageCheckAdapter(list, this);
        checkList.setAdapter(adapter);
    }

    /**
     * Shows the most specific non-empty region level in tvArea, checking area, then district,
     * city, province, and finally the "all" label. If every level is empty, tvArea keeps its
     * layout text. refresh applies the same order of precedence.
     */
    private void text() {
        areaBean = AreaBean.getInstance();
        if (TextUtils.isEmpty(areaBean.getAreaName())){
            if (TextUtils.isEmpty(areaBean.getDisName())){
                if (TextUtils.isEmpty(areaBean.getCityName())){
                    if (TextUtils.isEmpty(areaBean.getPriviceName())){
                        if (!TextUtils.isEmpty(areaBean.getAll())) {
                            tvArea.setText(areaBean.getAll());
                        }
                    }else {
                        tvArea.setText(areaBean.getPriviceName());
                    }
                }else {
                    tvArea.setText(areaBean.getCityName());
                }
            }else {
                tvArea.setText(areaBean.getDisName());
            }
        }else {
            tvArea.setText(areaBean.getAreaName());
        }
    }


    @Override
    protected void onDestroy() {
        // Open pop-ups are dismissed before the window goes away. pw11 is not dismissed here.
        if (pw4 != null) pw4.dismiss();
        if (pw3 != null) pw3.dismiss();
        if (pw2 != null) pw2.dismiss();
        if (pw1 != null) pw1.dismiss();
        super.onDestroy();
        // AreaBean.setNull runs after super.onDestroy. AreaBean is fetched through getInstance by
        // both text and refresh.
        AreaBean.setNull();
    }

    @Override
    protected void initAct() {
        // dbManger is only used by querProvice and querCity, so this must run before either of
        // them.
        dbManger = DBManger.getInstance(getApplicationContext());
    }

    @Override
    protected void initNet() {
        refresh();
    }

    /**
     * Builds the request from the current filter state and loads page pageNum. On success it
     * replaces or extends list and shows the summed amount in tvDis. On any failure it ends the
     * running pull animation through completeRefresh.
     */
    private void refresh() {
        // Revenue type comes from the label text. "全部" or any unrecognised text gives 7, and
        // "签约押金" gives 8.
        String sort = tvMoneySort.getText().toString().trim();//"全部"、"签约押金"
        Map<String, Object> params = new HashMap<>();
        // A non-empty apartTypeResult that matches none of the three labels adds no requestType
        // parameter and leaves the field at its previous value.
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
            params.put("requestType", 0);
            requestType=0;
        }

        if ("全部".equals(sort)) {
            params.put("revenueType", 7);
            revenueType=7;
        } else if ("签约押金".equals(sort)) {
            params.put("revenueType", 8);
            revenueType=8;
        }else {
            params.put("revenueType", 7);
            revenueType=7;
        }

        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItmAi6kBCKcieByjepaaUjW4ovBCtJEduA2nPXRwzjIqXgS2/O/lgWGT2judmP0AzFEWWR5/cQIauCCI1pORy6DkF/CsX9+Xe1MwLHvXr+ZMGZtjCrB8zv9584m8S7z7SOfdKaVimEydkl+ZPsXl+eZysY5E2Nr3YUD1K7Sa516hVdcvXG+D63lqZyN9qXcBU2NnbFE0MLcyEgDMBxbJ47l3NpQkGZCRTSa80mLKerwemQRZXb+QsT+GUKK948Hz6+OUutqeWvbXxsgSGM2ZcGFf+khPrCcO+sGahlPXrbYDlw=="));
        params.put("startDate",startDate );
        params.put("endDate", endDate);
        // pageSize is fixed at 5, and footer pulls step pageNum by one page at a time.
        params.put("pageNum", pageNum);
        params.put("pageSize", 5);

        // Only the most specific non-empty region level is sent. For example, with a city and
        // district set, only the district code and name are sent. When only the "all" label is
        // set, no region parameter is sent at all.
        areaBean=AreaBean.getInstance();
        if (TextUtils.isEmpty(areaBean.getAreaName())){
            if (TextUtils.isEmpty(areaBean.getDisName())){
                if (TextUtils.isEmpty(areaBean.getCityName())){
                    if (TextUtils.isEmpty(areaBean.getPriviceName())){
                        if (TextUtils.isEmpty(areaBean.getAll())) {
                        }
                    }else {
                        params.put("provinceName",areaBean.getPriviceName());
                        params.put("provinceCode", areaBean.getPriviceCode());
                    }
                }else {
                    params.put("cityName",areaBean.getCityName());
                    params.put("cityCode", areaBean.getCityCode());
                }
            }else {
                params.put("districtCode",areaBean.getDisCode());
                params.put("districtName", areaBean.getDisName());
            }
        }else {
            params.put("areaCode",areaBean.getAreaCode());
            params.put("areaName", areaBean.getAreaName());
        }

        // The project id is sent only for requestType 1 after a project name has come back from
        // the picker. Otherwise it is left out, rather than sent as 0.
        if (requestType==1&&!TextUtils.isEmpty(projectName)){
            params.put("projectId", (long) projectId);
        }
        Call<ResultBean<FMMangerListBean>> call = RestClient.getClient().getManageListInfo(params);
        call.enqueue(new Callback<ResultBean<FMMangerListBean>>() {
            @Override
            public void onResponse(final Response<ResultBean<FMMangerListBean>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // The sum is written to tvDis whether or not the page has rows, so an
                        // empty page 1 still shows the total for the range.
                        int data = response.body().getData().getSumMoney();
                        List<FMMangerListBean.ResultBean.ResultListBean> resultList = response.body().getData().getResult().getResultList();
                        if (resultList != null && resultList.size() > 0) {
                            // Page 1 replaces the contents and later pages append. An empty later
                            // page leaves list as it was.
                            if (pageNum == 1) {
                                list.clear();
                                list.addAll(resultList);
                                Log.i("Info", "--response.body().getData().getHousingList()-->" + resultList);
                            } else {
                                list.addAll(resultList);
                            }
                            adapter.notifyDataSetChanged();

                            // isrefreshingType keeps the value from the last pull gesture. While
                            // it is 0, no pull has started and there is nothing to complete.
                            if (isrefreshingType == 1) {
                                mPullToRefreshView.onHeaderRefreshComplete();
                            } else if (isrefreshingType == 2) {
                                mPullToRefreshView.onFooterRefreshComplete();
                            }
                            if (null != list && list.size() == 0) {
                                mPullToRefreshView.setVisibility(View.GONE);
                            } else {
                                mPullToRefreshView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // An empty page 1, for example after narrowing a filter, clears the
                            // old rows so that stale results are not shown.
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
                        tvDis.setText(data + "");
                    } else {
                        // API-level failure. The server's message is shown and the pull animation
                        // is ended without touching list.
                        Toast.makeText(ManageFinancial1CheckActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        completeRefresh();
                    }
                } else {
                    showNetErr();
                    completeRefresh();
                    Log.e("info", "解析错了====");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr();
                completeRefresh();
                Log.e("info", "请求错了====");
            }
        });
    }

    /**
     * Ends the header or footer animation that the last pull gesture started, and does nothing
     * before any pull has happened.
     */
    private void completeRefresh() {
        if (isrefreshingType == 1) {
            mPullToRefreshView.onHeaderRefreshComplete();
        } else if (isrefreshingType == 2) {
            mPullToRefreshView.onFooterRefreshComplete();
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            // Only requestType 1 opens the project picker, under request code 3. The answer is
            // dispatched in onActivityResult by result code, not by this request code.
            case R.id.rl_project:
                // 全部(0)和分散式(2)没有项目可选
                if (requestType== 0||requestType== 2) {
                    Toast.makeText(ManageFinancial1CheckActivity.this, "全部和分散式没有项目", Toast.LENGTH_SHORT).show();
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
            case R.id.add_order:
                Intent it = new Intent(this, FMPullDownPopWindow.class);
                it.putExtra("from", "add_order");
                // addOrder shows "N月", so a length of 2 means a one-digit month and otherwise two
                // digits are taken. For example, "12月" gives "12".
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
                // The width is read from v1 before the province request starts, so all four region
                // pop-ups share the width of v1.
                width = v1.getWidth();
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

            // Offers the two revenue types. Picking one changes tvMoneySort's text, which refresh
            // then reads.
            case R.id.rl_money_sort:
                list1=new ArrayList<>();
                list1.add("全部");
                list1.add("签约押金");
                allwidth = lltop.getWidth();
                resetColor();
                tvMoneySort.setTextColor(getResources().getColor(R.color.blue));
                tvMoneySort.setCompoundDrawables(null, null, drawableRightUp, null);
                showPopWindow(lltop, tvMoneySort, list1);
                break;
        }
    }

    /**
     * Drop-down list under view. Picking a row writes it into textView, closes the pop-up and
     * reloads page 1, and refresh turns the new text into revenueType.
     */
    public void showPopWindow(View view, final TextView textView, final List<String> list) {
        View myView = getLayoutInflater().inflate(R.layout.pop, null);
        pw11 = new PopupWindow(myView, allwidth, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw11.setOutsideTouchable(true);
        // A background drawable plus setOutsideTouchable lets a tap outside close the pop-up.
        pw11.setBackgroundDrawable(new BitmapDrawable());
        pw11.setFocusable(true);
        pw11.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        pw11.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        pw11.showAsDropDown(view);
        final ListView lv = (ListView) myView.findViewById(R.id.lv_pop);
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
                pageNum = 1;
                refresh();
            }
        });

    }

    /**
     * Fetches the province list each time the region row is clicked. An empty list shows a toast
     * and restores the filter colours instead of opening a pop-up.
     */
    private void initData1() {
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItmAi6kBCKcieByjepaaUjW4ovBCtJEduA2nPXRwzjIqXgS2/O/lgWGT2judmP0AzFEWWR5/cQIauCCI1pORy6DkF/CsX9+Xe1MwLHvXr+ZMGZtjCrB8zv9584m8S7z7SOfdKaVimEydkl+ZPsXl+eZysY5E2Nr3YUD1K7Sa516hVdcvXG+D63lqZyN9qXcBU2NnbFE0MLcyEgDMBxbJ47l3NpQkGZCRTSa80mLKerwemQRZXb+QsT+GUKK948Hz6+OUutqeWvbXxsgSGM2ZcGFf+khPrCcO+sGahlPXrbYDlw=="));
        Call<ResultBean<List<ProvincesBean>>> call = RestClient.getClient().getprovincesInfo(params);

        call.enqueue(new Callback<ResultBean<List<ProvincesBean>>>() {
            @Override
            public void onResponse(final Response<ResultBean<List<ProvincesBean>>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        dataList = response.body().getData();
                        if (dataList == null || dataList.size() == 0) {
                            Toast.makeText(ManageFinancial1CheckActivity.this, "该账号没有项目，请添加项目", Toast.LENGTH_SHORT).show();
                            resetColor();
                            return;
                        }

                        showPopWindow1(v1, tvArea, dataList);
                    } else {
                        Toast.makeText(ManageFinancial1CheckActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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
     * Saves each province through dbManger one at a time, and needs initAct to have set dbManger
     * first.
     */
    private void querProvice(List<ProvincesBean> dataList) {
        for (int i = 0; i < dataList.size(); i++) {
            dbManger.saveProvince(dataList.get(i));
        }
    }

    private void querCity(List<ChildBeforeInfoBean> dataAll) {
        for (int i = 0; i < dataAll.size(); i++) {
            dbManger.saveCity(dataAll.get(i));
        }
    }

    /**
     * Points the areaBean field at the instance getInstance returns now, so the setters that
     * follow write to the object that refresh and text read.
     */
    private void setDataForBean() {
        if (areaBean != null) {
            areaBean = null;
        }
        areaBean = AreaBean.getInstance();
    }


    /**
     * First region level. Row 0 selects all regions and reloads at once. Any other row stores the
     * province and asks initData2 for its children.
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
        final ListView lv = (ListView) myView.findViewById(R.id.lv_pop);
        lv.setBackgroundResource(R.drawable.msg_normal);
        adapter1 = new PopWindowAdapter(dataList, this);
        adapter1.notifyDataSetChanged();
        lv.setAdapter(adapter1);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                view.setSelected(true);
                if (position == 0) {
                    // Row 0's name is kept both in all and in AreaBean, so text can restore the
                    // label later.
                    all = dataList.get(position).getName();
                    tvArea.setText(all);
                    resetColor();
                    pw1.dismiss();

                    areaBean.setNull();
                    setDataForBean();
                    areaBean.setAll(all);
                    list.clear();
                    pageNum = 1;
                    refresh();
                } else {
                    privicesCode = dataList.get(position).getCode();
                    privcesName = dataList.get(position).getName();

                    // The row index is passed on so deeper levels can read the province back from
                    // dataList.
                    initData2(privicesCode, position);
                }

            }
        });
    }

    /**
     * Loads the children of one province. An empty child list makes the province itself the final
     * choice, and otherwise the second pop-up opens under v2.
     */
    private void initData2(final String code, final int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItmAi6kBCKcieByjepaaUjW4ovBCtJEduA2nPXRwzjIqXgS2/O/lgWGT2judmP0AzFEWWR5/cQIauCCI1pORy6DkF/CsX9+Xe1MwLHvXr+ZMGZtjCrB8zv9584m8S7z7SOfdKaVimEydkl+ZPsXl+eZysY5E2Nr3YUD1K7Sa516hVdcvXG+D63lqZyN9qXcBU2NnbFE0MLcyEgDMBxbJ47l3NpQkGZCRTSa80mLKerwemQRZXb+QsT+GUKK948Hz6+OUutqeWvbXxsgSGM2ZcGFf+khPrCcO+sGahlPXrbYDlw=="));
        params.put("provinceCode", code);
        Call<ResultBean<List<ChildBeforeInfoBean>>> call = RestClient.getClient().getAreaInfo(params);
        call.enqueue(new Callback<ResultBean<List<ChildBeforeInfoBean>>>() {
            @Override
            public void onResponse(final Response<ResultBean<List<ChildBeforeInfoBean>>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        dataAll = response.body().getData();
                        if (dataAll != null && dataAll.size() == 0) {
                            //no data
                            tvArea.setText(dataList.get(position).getName());
                            pw1.dismiss();
                            resetColor();
                            areaBean.setNull();
                            setDataForBean();
                            areaBean.setPriviceCode(dataList.get(position).getCode());
                            areaBean.setPriviceName(dataList.get(position).getName());
                            list.clear();
                            pageNum = 1;
                            refresh();
                        } else {
                            showPopWindow2(v2, tvArea, dataAll, position);
                        }
                    } else {
                        Toast.makeText(ManageFinancial1CheckActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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
     * Second level. Row 0 selects the whole province given by position1. A city with no districts
     * is final, and otherwise the third pop-up opens.
     */
    public void showPopWindow2(View view, final TextView textView, final List<ChildBeforeInfoBean> dataAll, final int position1) {
        View myView = getLayoutInflater().inflate(R.layout.pop, null);
        pw2 = new PopupWindow(myView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw2.setOutsideTouchable(true);
        pw2.setBackgroundDrawable(new BitmapDrawable());
        // This level and the deeper ones are not focusable, while pw1 is.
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

                    areaBean.setNull();
                    setDataForBean();
                    areaBean.setPriviceCode(dataList.get(position1).getCode());
                    areaBean.setPriviceName(dataList.get(position1).getName());
                    list.clear();
                    pageNum = 1;
                    refresh();
                } else {
                    // cityCode and cityName record the row even when it turns out to have
                    // districts to drill into.
                    subList = dataAll.get(position).getSubList();
                    cityCode = dataAll.get(position).getCode();
                    cityName = dataAll.get(position).getName();

                    if (subList == null || subList.size() <= 0) {
                        pw2.dismiss();
                        pw1.dismiss();
                        resetColor();

                        areaBean.setNull();
                        setDataForBean();
                        areaBean.setCityCode(dataAll.get(position).getCode());
                        areaBean.setCityName(dataAll.get(position).getName());
                        tvArea.setText(cityName+"");
                        list.clear();
                        pageNum = 1;
                        refresh();
                    } else {
                        showPopWindow3(v3, tvArea, subList, position);
                    }
                }
            }
        });
    }

    /**
     * Third level. Row 0 selects the whole city at dataAll[position2]. A district with no areas is
     * final, and otherwise the fourth pop-up opens.
     */
    public void showPopWindow3(View view, final TextView textView, final List<ChildBeforeInfoBean.SubListBean> subList, final int position2) {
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
                    tvArea.setText(dataAll.get(position2).getName());
                    pw3.dismiss();
                    pw2.dismiss();
                    pw1.dismiss();
                    resetColor();

                    areaBean.setNull();
                    setDataForBean();
                    areaBean.setCityCode(dataAll.get(position2).getCode());
                    areaBean.setCityName(dataAll.get(position2).getName());

                    list.clear();
                    pageNum = 1;

                    refresh();
                } else {
                    // A null or empty area list makes this district the final choice. The
                    // dismissals run deepest first, from pw3 to pw1.
                    subList1 = subList.get(position).getSubList1();
                    disCode = subList.get(position).getCode();
                    disyName = subList.get(position).getName();

                    if (subList1 == null || subList1.size() <= 0) {
                        pw3.dismiss();
                        pw2.dismiss();
                        pw1.dismiss();
                        resetColor();
                        //回传


                        areaBean.setNull();
                        setDataForBean();
                        areaBean.setDisCode(subList.get(position).getCode());
                        areaBean.setDisName(subList.get(position).getName());
                        tvArea.setText(disyName + "");
                        list.clear();
                        pageNum = 1;
                        refresh();
                    } else {

                        showPopWindow4(v4, tvArea, subList1, position);
                    }
                }
            }
        });

    }


    /**
     * Fourth level. Row 0 selects the whole district at subList[position3], and any other row
     * selects an area. Both branches then fall through to the common dismiss-and-reload steps
     * below.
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
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                view.setSelected(true);
                if (position == 0) {
                    tvArea.setText(subList.get(position3).getName());

                    areaBean.setNull();
                    setDataForBean();
                    areaBean.setDisCode(subList.get(position3).getCode());
                    areaBean.setDisName(subList.get(position3).getName());
                    pageNum = 1;
                    refresh();
                } else {
                    // The area is the most specific region level, so refresh will send areaCode
                    // and areaName in preference to every other level.
                    textView.setText(subList1.get(position).getName());
                    areaCode = subList1.get(position).getCode();
                    areaName = subList1.get(position).getName();

                    // The area setters write to the AreaBean instance fetched after the clear,
                    // the one refresh reads.
                    areaBean.setNull();
                    setDataForBean();
                    areaBean.setAreaCode(subList1.get(position).getCode());
                    areaBean.setAreaName(subList1.get(position).getName());

                }
                // Runs after either branch. It closes all four levels, restores the filter colours
                // and reloads page 1.
                pw4.dismiss();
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


    /**
     * Dispatches on the picker's result code: 0 for the month, 2 for the apartment type and 3 for
     * the project. A null intent, for example after backing out of the picker, changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            pageNum = 1;
            switch (resultCode) {
                case 0:
                    // The default is the current month, using +1 because Calendar.MONTH counts
                    // from 0.
                    monthstr = data.getIntExtra("result_month", Calendar.getInstance().get(Calendar.MONTH)+1);
                    addOrder.setText(monthstr+ "月");
                    String year = data.getStringExtra("result_year");
                    int month = data.getIntExtra("result_month", Calendar.getInstance().get(Calendar.MONTH)+1);
                    Toast.makeText(this, year + "年" + month + "月", Toast.LENGTH_SHORT).show();
                    // Integer.valueOf throws NumberFormatException if result_year is missing or
                    // not numeric. The two MyTimeUtils calls receive month − 1 and month
                    // respectively.
                    startDate = MyTimeUtils.getFirstDayOfMonth(Integer.valueOf(year), (month - 1));
                    endDate = MyTimeUtils.getLastDayOfMonth(Integer.valueOf(year), month);
                    refresh();
                    break;
                case 2:
                    apartTypeResult = data.getStringExtra("apartTypeResult");
                    typeIndex = data.getIntExtra("typeIndex", 0);
                    // The picker's index is used directly as requestType, so its rows must be in
                    // the order 全部, 集中式, 分散式. refresh then maps apartTypeResult again.
                    requestType = typeIndex;
                    tvApartType.setText(apartTypeResult);
                    Toast.makeText(this, apartTypeResult, Toast.LENGTH_SHORT).show();
                    refresh();
                    break;
                case 3:
                    // Setting projectName is what lets refresh include projectId.
                    projectId = data.getIntExtra("projectId", 0);
                    projectName = data.getStringExtra("projectName");
                    tvProject.setText(projectName);
                    refresh();
                    break;
            }
        }
    }


    /**
     * Creates both arrow drawables again and returns all four filter labels to black2 with the
     * down arrow. Callers then highlight the one filter that is being opened.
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
        super.onResume();
        // Clears the highlight that was left on a filter when its picker activity opened.
        resetColor();
        if (flag) {
            pageNum = 1;
            refresh();
        } else {
            flag = true;
        }
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs the generated ViewBinder, which fills every @Bind field.
        ButterKnife.bind(this);
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        isrefreshingType = 1;
        pageNum = 1;
        refresh();

    }

    /**
     * 0 until the first pull, then 1 after a header pull and 2 after a footer pull. It is never
     * reset, and refresh and completeRefresh read it to end the right animation.
     */
    private int isrefreshingType;

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        isrefreshingType = 2;
        pageNum++;
        refresh();
    }
}
