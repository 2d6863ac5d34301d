/*
 * Shows one month's houses as a paged list, filtered by whether they are rented, apartment type
 * and project, and keeps the list in step with the filters picked on pull-down picker screens. The
 * intent extras seed the counts, the filters and the date range. Every reload goes through
 * resetData, which builds the query from the current fields and labels. The response either
 * replaces the shown list or is appended to it, depending on pageNum. Picker results,
 * pull-to-refresh, load-more, the no-data retry and resumes all change those fields first and then
 * call resetData.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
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
 * Implements the pull-to-refresh listener so that the list's pull-down and load-more gestures call
 * onRefresh and onLoadMore.
 */
public class FMCentralizeRented4_sureActivity extends BaseActivity implements PullToRefreshSwipeMenuListView.IXListViewListener {
    /**
     * Apartment-type filter sent to the server: 0 for "全部", 1 for "集中式" and 2 for "分散式".
     * initSelectDate_1 turns it into the label, and resetData turns the label back into it.
     */
    private int requestType = 0;
    private int otherStyle;
    private TextView tittle, addOrder;
    private TextView back;
    private TextView rentedTotle;
    private TextView rentedNoCount;
    private RelativeLayout house_focus_ll;
    private LinearLayout ll_house;
    private TextView mageGongyu;
    private TextView mageProject;
    private PieChart mChart;
    private View v1;
    private View v2;
    private View v3;
    private View v4;
    private ArrayList<String> list1;
    private ArrayList<String> list2;
    private ArrayList<String> list3;
    private ArrayList<String> list4;
    private View vLine;
    Drawable drawableRightUp;
    Drawable drawableRightDownDefalt;
    private PopWindowAdapter adapter1;
    private RelativeLayout rlGongyu, rlProject, rlArea;
    private XListView sp_list;
    private List<ChildBeforeInfoBean> dataAll;
    private List<ChildBeforeInfoBean.SubListBean> subList;
    private List<ChildBeforeInfoBean.SubListBean.SubListBean1> subList1;
    private PopupWindow pw1, pw2, pw3, pw4;
    private List<ProvincesBean> dataList;
    private AreaBean areaBean;
    private String areaName;
    private String privcesName, cityName, disyName;
    private String strProvince, strCity, strDistrict, strArea;
    private String privicesCode, cityCode, disCode, areaCode;
    private String codeProvince, codeCity, codeDistrict, codeArea;
    private PullToRefreshSwipeMenuListView centr_list;
    private List<ManageHouListBean.CenPageBean.ResultMapBean.ListBean> centrList;
    /**
     * The single list the adapter shows. It is cleared and refilled in place, so the adapter keeps
     * holding the same reference.
     */
    private List<ManageHouListBean.CenPageBean.ResultMapBean.ListBean> centrLists;
    private HouseListAdapter houAdapter;
    private HouseListAdapter houseListAdapter;
    /**
     * Label last returned by the type picker. While it is empty, resetData falls back to
     * requestType.
     */
    private String apartTypeResult;
    /**
     * Month number from 1 to 12, shown on addOrder with a "月" suffix. Zero from the extras means
     * no month was given.
     */
    private int monthstr;
    private Calendar calendar, calendard;
    /**
     * Bounds of the queried period, sent with every request.
     */
    private String startDate, endDate;
    private SimpleDateFormat dateFormat;
    /**
     * Zero means no project filter is sent.
     */
    private int projectId;
    private String projectName;
    private String all;
    /**
     * While false, the next onResume skips its reload.
     */
    private boolean flag = false;
    private ManageHouListBean manageHouListBean;
    private RelativeLayout noDataLayoutId;
    private TextView tvNodata;
    private Handler mHandler;
    private int isrefreshingType;
    private TextView tv_wei;
    private int typeIndex;
    /**
     * One-based page sent to the server.
     */
    private int pageNum = 1;
    /**
     * Passed to HouseListAdapter when it is built.
     */
    private boolean tag = true;
    private int width;
    @Override
    protected void setContent() {
        setContentView(R.layout.activity_centralize_rented_4_sure);
        ll_house = (LinearLayout) findViewById(R.id.ll_house);
        house_focus_ll = (RelativeLayout) findViewById(R.id.house_focus_ll);
        back = (TextView) findViewById(R.id.back);
        tittle = (TextView) findViewById(R.id.tittle);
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
        //集中 分散
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            requestType = bundle.getInt("requestType", 0);
            projectName = bundle.getString("projectName");
            projectId = bundle.getInt("projectId");
            endDate = bundle.getString("endDate");
            startDate = bundle.getString("startDate");
            monthstr = bundle.getInt("monthstr");
        }

        //月份
        if (monthstr != 0) {
            addOrder.setText(monthstr + "月");
            addOrder.setTextColor(getResources().getColor(R.color.blue));
        } else {
            Calendar c1 = Calendar.getInstance();
            // Calendar.MONTH is zero-based, so a MONTH value of 2 shows as "3月".
            monthstr = c1.get(Calendar.MONTH) + 1;
            addOrder.setText(monthstr + "月");
            addOrder.setTextColor(getResources().getColor(R.color.blue));
            dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            calendar = java.util.Calendar.getInstance();
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.getTime();
            calendard = java.util.Calendar.getInstance();
            // calendard moves one month ahead and then to its first day, so the range runs from
            // the 1st of this month to the 1st of the next. In December the add rolls over into
            // January of the next year.
            calendard.add(Calendar.MONTH, 1);
            calendard.set(Calendar.DAY_OF_MONTH, 1);
            startDate = dateFormat.format(calendar.getTime());
            endDate = dateFormat.format(calendard.getTime());
        }
        Drawable drawableRight1 = getResources().getDrawable(R.drawable.month_right);
        // setCompoundDrawables draws nothing for a drawable whose bounds are empty, so the bounds
        // are set first.
        drawableRight1.setBounds(0, 0, drawableRight1.getMinimumWidth(),
                drawableRight1.getMinimumHeight());

        addOrder.setCompoundDrawables(null, null, drawableRight1, null);

        // Created on the thread that runs setContent. onRefresh and onLoadMore post their work to
        // it.
        mHandler = new Handler();
    }

    @Override
    public void onResume() {
        super.onResume();
        resetColor();
        // The first onResume skips the request because initView has already loaded the first page,
        // and so does the one after a picker result, which has reloaded in onActivityResult. Every
        // other resume reloads, for example after returning from a house's detail screen.
        if (flag == true) {
            pageNum = 1;
            resetData();
        } else {
            flag = true;
        }
        //判断当公寓类型是公寓或全部或分散式公寓，项目置灰；
        if (!(("公寓类型").equals(mageGongyu.getText()) || ("全部").equals(mageGongyu.getText()) || "分散式".equals(mageGongyu.getText()))) {
            mageProject.setEnabled(true);
        } else {
            mageProject.setTextColor(getResources().getColor(R.color.black5));
            mageProject.setEnabled(false);
        }
    }

    @Override
    protected void initView() {
        FontUtil.markAsIconContainer(back, this);//加字体
        // The same extra is read again by resetData and sent as the isLeased filter, so the title
        // and the data come from one value.
        boolean isLeased = getIntent().getBooleanExtra("isLeased", true);
        if (isLeased == true) {
            tittle.setText(getString(R.string.house_rented));
            // The second count shows centraRentAmount in the rented view and centraSurAmount in
            // the other view. Both default to 0.
            int centraSumAmount = getIntent().getIntExtra("centraSumAmount", 0);
            int centraRentAmount = getIntent().getIntExtra("centraRentAmount", 0);
            //出租 未出租
            rentedTotle.setText(centraSumAmount + "");//数目
            rentedNoCount.setText(centraRentAmount + "");//数目
            centrLists = new ArrayList<ManageHouListBean.CenPageBean.ResultMapBean.ListBean>();
            if (centrLists == null || centrLists.size() == 0) {
                    centrLists = new ArrayList<ManageHouListBean.CenPageBean.ResultMapBean.ListBean>();
            }
            // tag is still true here, because nothing in this branch changes it.
            houseListAdapter = new HouseListAdapter(this, centrLists, tag);
            centr_list.setAdapter(houseListAdapter);
            centr_list.setPullRefreshEnable(true);
            centr_list.setPullLoadEnable(true);
            centr_list.setXListViewListener(this);
            // The labels are set before the first request because resetData sends projectId only
            // when the project label has text.
            initSelectDate_1();
            resetData();
        } else {
            tag = true;
            tittle.setText(getString(R.string.house_no_rent));
            tv_wei.setText(getString(R.string.house_no_rent));
            int centraSumAmount = getIntent().getIntExtra("centraSumAmount", 0);
            int centraSurAmount = getIntent().getIntExtra("centraSurAmount", 0);
            //出租 未出租
            rentedTotle.setText(centraSumAmount + "");//数目
            rentedNoCount.setText(centraSurAmount + "");//数目
            centrLists = new ArrayList<ManageHouListBean.CenPageBean.ResultMapBean.ListBean>();
            // The list was created empty on the line above, so this condition holds and the
            // adapter for the not-rented view is built with tag false.
            if (centrLists == null || centrLists.size() == 0) {
                    tag = false;
                centrLists = new ArrayList<ManageHouListBean.CenPageBean.ResultMapBean.ListBean>();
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

    /**
     * requestType values of -1 or anything other than 0, 1 or 2 leave the type label as the layout
     * defines it. The project label changes only when a name was passed.
     */
    private void initSelectDate_1() {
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
        mageProject.setOnClickListener(this);
        // Both the no-data area and its text retry the load. The retry uses whatever pageNum
        // currently holds.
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
        resetData();
    }

    private void resetData() {
        // The dialog is dismissed on any HTTP response. onFailure leaves it to
        // showNetErr.
        loadingDialog.show();

        // The parameter map is built fresh on each call from the current fields and labels.
        Map<String, Object> params = new HashMap<String, Object>();

        params.put("isLeased", getIntent().getBooleanExtra("isLeased", true));
        // Read from preferences under "TAG", with a built-in default used when nothing is stored.
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItmAi6kBCKcieByjepaaUjW4ovBCtJEduA2nPXRwzjIqXgS2/O/lgWGT2judmP0AzFEWWR5/cQIauCCI1pORy6DkF/CsX9+Xe1MwLHvXr+ZMGZtjCrB8zv9584m8S7z7SOfdKaVimEydkl+ZPsXl+eZysY5E2Nr3YUD1K7Sa516hVdcvXG+D63lqZyN9qXcBU2NnbFE0MLcyEgDMBxbJ47l3NpQkGZCRTSa80mLKerwemQRZXb+QsT+GUKK948Hz6+OUutqeWvbXxsgSGM2ZcGFf+khPrCcO+sGahlPXrbYDlw=="));
        params.put("cityName", LocationUtils.getCityName());
        params.put("startDate", startDate);
        params.put("endDate", endDate);

        // pageNum decides whether the response replaces the list (page 1) or is appended to it. It
        // is set by onRefresh and onLoadMore, and reset to 1 by the filter changes and resumes
        // that also call this method.
        params.put("pageNum", pageNum);//页码
        params.put("pageSize", 10);//每页显示的记录数

        // The project filter goes out only when both conditions hold. A shown name with projectId
        // 0 sends no filter. The id is widened to long.
        if (!TextUtils.isEmpty(mageProject.getText().toString()) && projectId != 0) {
            params.put("projectId", (long) projectId);
        }
        // requestType is recomputed here from the picked label text, overriding the value set in
        // onActivityResult. An empty label sends the requestType from the extras when it is 1 or
        // 2, else 0. A label matching none of the three strings
        // sends no requestType and keeps the field unchanged.
        if(!TextUtils.isEmpty(apartTypeResult)){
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
        }else {
            // For example, a requestType of -1 from the extras is normalised to 0 and sent as 0.
            if (requestType != 1 && requestType != 2) {
                requestType = 0;
            }
            params.put("requestType", requestType);
        }



        // Requests are not cancelled when a new one starts. Each response reads pageNum as it
        // stands when the response arrives, not the value that was sent.
        Call<ResultBean<ManageHouListBean>> call = RestClient.getClient().leasedStatusList(params);
        call.enqueue(new Callback<ResultBean<ManageHouListBean>>() {

            @Override
            public void onResponse(Response<ResultBean<ManageHouListBean>> response, Retrofit retrofit) {
                // isSuccess means an HTTP 2xx status. Both branches dismiss the dialog and close
                // the list's refresh and load-more headers.
                if (response.isSuccess()) {
                    loadingDialog.dismiss();
                    centr_list.stopRefresh();
                    centr_list.stopLoadMore();
                    // When the API result is not a success or there is no cenPage, the list and
                    // the visibility stay as they were and no message is shown.
                    if (response.body().getApiResult().isSuccess()) {
                        if (response.body().getData().getCenPage() != null) { //集中或分散式房源管理
                            ManageHouListBean.CenPageBean cenpage = response.body().getData().getCenPage();
                            if (cenpage != null) {
                                // Page 1 replaces the contents. An empty first page hides the
                                // summary, the header and the list, and shows the no-data area,
                                // whose click retries the load.
                                if (pageNum == 1) {
                                    centrLists.clear();
                                    centrLists.addAll(cenpage.getResultMap().getList());
                                    if (cenpage.getResultMap().getList().size() == 0) {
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
                                    // Later pages are appended. An empty later page adds nothing
                                    // and leaves visibility unchanged.
                                    centrLists.addAll(cenpage.getResultMap().getList());
                                }
                                houseListAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                } else {
                    loadingDialog.dismiss();
                    centr_list.stopRefresh();
                    centr_list.stopLoadMore();
                    // On an HTTP error the body is null, so the toast shows the status message.
                    Toast.makeText(FMCentralizeRented4_sureActivity.this, response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Log.i("info", "解析错了======");
                centr_list.stopRefresh();
                centr_list.stopLoadMore();
                // Rolls back a failed load-more. If page 3 fails, pageNum returns to 2 and the
                // next load-more asks for page 3 again. Page 1 stays at 1.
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
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.add_order:
                Intent it = new Intent(FMCentralizeRented4_sureActivity.this, FMPullDownPopWindow.class);
                it.putExtra("from", "add_order");
                // Strips the "月" suffix: "3月" has length 2 and sends "3", while "12月" has length 3
                // and sends "12".
                if (addOrder.getText().length() == 2) {
                    it.putExtra("month", addOrder.getText().toString().substring(0, 1));
                } else {
                    it.putExtra("month", addOrder.getText().toString().substring(0, 2));
                }
                startActivityForResult(it, 0);
                break;
            case R.id.mage_gongyu:
                resetColor();
                resetData();
                mageGongyu.setTextColor(getResources().getColor(R.color.blue));
                mageGongyu.setCompoundDrawables(null, null, drawableRightUp, null);
                Intent itApartType = new Intent(FMCentralizeRented4_sureActivity.this, FMPullDownPopWindow.class);
                if (("全部").equals(mageGongyu.getText())) {
                    otherStyle = 0;
                }
                if (("集中式").equals(mageGongyu.getText())) {
                    otherStyle = 1;
                }
                if ("分散式".equals(mageGongyu.getText())) {
                    otherStyle = 2;
                }
                itApartType.putExtra("type", "ApartType");
                itApartType.putExtra("typeIndex", otherStyle);
                startActivityForResult(itApartType, 2);
                break;
            // Highlights the project label in blue with an up arrow, then opens the project
            // picker. Its result arrives with resultCode 3.
            case R.id.mage_project:
                resetColor();
                mageProject.setTextColor(getResources().getColor(R.color.blue));
                mageProject.setCompoundDrawables(null, null, drawableRightUp, null);
                Intent itPro = new Intent(FMCentralizeRented4_sureActivity.this, FMPullDownPopWindow.class);
                itPro.putExtra("type", "Pro");
                startActivityForResult(itPro, 3);
                break;
            default:
                break;
        }
    }

    /**
     * Reloads both arrow drawables on every call and returns both labels to black2 with the down
     * arrow. The click handlers use drawableRightUp, which is set here, so this must run before
     * them.
     */
    private void resetColor() {
        drawableRightUp = getResources().getDrawable(R.drawable.select_click_up);
        drawableRightUp.setBounds(0, 0, drawableRightUp.getMinimumWidth(),
                drawableRightUp.getMinimumHeight());
        drawableRightDownDefalt = getResources().getDrawable(R.drawable.select_normal_down);
        drawableRightDownDefalt.setBounds(0, 0, drawableRightDownDefalt.getMinimumWidth(),
                drawableRightDownDefalt.getMinimumHeight());
        mageGongyu.setTextColor(getResources().getColor(R.color.black2));
        mageProject.setTextColor(getResources().getColor(R.color.black2));
        mageGongyu.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
        mageProject.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null data intent, for example when the picker closes without a result, changes
        // nothing. The branch is chosen by resultCode, not by requestCode, and every handled
        // result reloads from page 1.
        if (data != null) {
            pageNum = 1;
            flag = false;
            switch (resultCode) {
                case 0:
                    // Falls back to the current month when result_month is missing. The same extra
                    // is read again below into month.
                    monthstr = data.getIntExtra("result_month", Calendar.getInstance().get(Calendar.MONTH) + 1);
                    addOrder.setText(monthstr + "月");
                    String year = data.getStringExtra("result_year");
                    int month = data.getIntExtra("result_month", Calendar.getInstance().get(Calendar.MONTH) + 1);
                    // Integer.valueOf throws NumberFormatException when result_year is missing or
                    // not numeric. The start helper receives month - 1 and the end helper receives
                    // month, so month 3 passes 2 and 3.
                    startDate = MyTimeUtils.getFirstDayOfMonth(Integer.valueOf(year), month - 1);
                    endDate = MyTimeUtils.getLastDayOfMonth(Integer.valueOf(year), month);
                    Toast.makeText(this, year + "年" + month + "月", Toast.LENGTH_SHORT).show();
                    resetData();
                    break;
                case 2:
                    // The label is stored in preferences under "gongyuType" and shown on
                    // mageGongyu. That label text is what resetData then uses.
                    apartTypeResult = data.getStringExtra("apartTypeResult");
                    typeIndex = data.getIntExtra("typeIndex",0);
                    requestType=typeIndex;
                    PrefUtils.putString("gongyuType", apartTypeResult);
                    mageGongyu.setText(apartTypeResult);
                    resetData();
                    Toast.makeText(this, apartTypeResult, Toast.LENGTH_SHORT).show();
                    break;
                case 3:
                    // A missing projectId becomes 0, which sends no project filter even though the
                    // name is shown.
                    projectId = data.getIntExtra("projectId", 0);
                    projectName = data.getStringExtra("projectName");
                    mageProject.setText(projectName);
                    resetData();
                    break;
                default:
                    break;
            }
        }

    }
    @Override
    public void onRefresh() {
        // A zero delay still defers the work until after the current gesture callback returns. The
        // refresh time is saved as "MM-dd HH:mm" before the list goes back to page 1.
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
        // Each load-more advances one page. onFailure undoes the step if the request fails.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                pageNum++;
                onLoad();
            }
        }, 0);
    }
    /**
     * Shared by refresh and load-more. It shows the last saved refresh time on the list header,
     * then reloads with the pageNum already set.
     */
    private void onLoad() {
        centr_list.setRefreshTime(RefreshTime.getRefreshTime(getApplicationContext()));
        resetData();
    }
}
