/*
 * Lets the user pick houses from a paged list, filtered by region, community and status, and
 * returns the picks to the calling screen. initData loads ten rows a page into data_list and uses
 * the region codes, communityId and statusCd fields as optional filters; onRefresh and each filter
 * change reset or advance pageNum and call it again. The region filter is a four-column popup
 * built from the house_region response, where each column either ends the choice at its own level
 * or opens the next column. netSelect fetches the community and status lists that FmZzPopActivity
 * shows, and its picks come back through onActivityResult. The confirm button joins the ids and
 * names of the ticked rows into comma-separated extras and finishes.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Context;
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

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.Toastutils;
import com.pelmetro.fangmasterlandlord.utils.swipRefresh.SwipyRefreshLayout;
import com.pelmetro.fangmasterlandlord.utils.swipRefresh.SwipyRefreshLayoutDirection;
import com.pelmetro.fangmasterlandlord.views.activity.newhm.FmZzPopActivity;
import com.pelmetro.fangmasterlandlord.views.adapter.ApplyTopHouseAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.PopWindowAddProjectAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.PopWindowAddProjectAdapter2;
import com.pelmetro.fangmasterlandlord.views.adapter.PopWindowAddProjectAdapter3;
import com.pelmetro.fangmasterlandlord.views.adapter.PopWindowAddProjectAdapter4;
import com.pelmetro.fangmasterlandlord.views.view.MyPoPWindow;
import com.pelmetro.library.bean.ChildBeforeInfoBean2;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fdbean.MyHouseChoiceBean;
import com.pelmetro.library.bean.lease.FmDisCommutiyStatusBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Implements both the click listener for the filter bars and confirm button and the pull listener
 * of the refresh layout, so this one instance serves both roles.
 */
public class AddServiceHouseActivity extends BaseActivity implements View.OnClickListener, SwipyRefreshLayout.OnRefreshListener {
    private SwipyRefreshLayout swpRefresh;
    private ListView listView;
    private List<MyHouseChoiceBean.ListBean> resultList;
    /**
     * One-based page index sent with each list request. It is set to 1 on any filter change or top
     * pull, raised by one on a bottom pull, and lowered again by a failed request.
     */
    private int pageNum = 1;
    /**
     * Built in onClick for the confirm button as a comma-separated list of the ticked rows'
     * housing ids; community does the same with their community names.
     */
    private String housingId = "";
    private String community = "";
    /**
     * Rows shown in the list. Page 1 replaces its contents and later pages append to it; it is the
     * list handed to the adapter in initListview.
     */
    private List<MyHouseChoiceBean.ListBean> data_list = new ArrayList<>();
    private ApplyTopHouseAdapter adapter;
    private TextView addOrder, back, mage_area, mage_project, mage_status;
    private ListView lv2, lv3, lv4;
    private LinearLayout ll_view;
    /**
     * Region filter codes, filled by the popup columns from province (privicesCode) down to area.
     * An empty string means that level is not sent with a request.
     */
    private String cityCode = "";
    private String privicesCode = "";
    private String disCode = "";
    private String areaCode = "";
    private int mStyleIndex = 0;
    /**
     * The region popup. Each showPopWindow1 call creates it anew, and the column click handlers
     * dismiss it.
     */
    private MyPoPWindow pw1;
    private List<ChildBeforeInfoBean2.ListBean.SubListBean.SubListBean1> subList1;
    private List<ChildBeforeInfoBean2.ListBean.SubListBean.SubListBean1.SubListBean2> subList2;
    private List<ChildBeforeInfoBean2.ListBean> dataAll;
    private List<ChildBeforeInfoBean2.ListBean.SubListBean> subList;
    private String all, privcesName, cityName, disyName, areaName;
    private String moren;
    private int screenWidth;
    private RelativeLayout rl_area, rl_project, noDataLayoutId, rl_status;
    /**
     * Last community/status response. It is passed whole to FmZzPopActivity, while list1
     * (communities) and list2 (statuses) hold its entries and decide whether each picker may open.
     */
    private FmDisCommutiyStatusBean cbBean;
    List<FmDisCommutiyStatusBean.CommunityBean> list1 = new ArrayList<>();
    List<FmDisCommutiyStatusBean.StatusesBean> list2 = new ArrayList<>();
    /**
     * Arrow icons for the filter labels. They are loaded and given bounds only in resetColor and
     * are null until its first call.
     */
    private Drawable drawableRightUp;
    private Drawable drawableRightDownDefalt;
    /**
     * Index last picked in the community picker, -1 when none; netSelect sets it back to -1
     * whenever a new community list arrives. position2 does the same for the status picker but
     * starts at 1.
     */
    private int position1 = -1;
    private int position2 = 1;
    /**
     * Number of ticked rows, counted when the confirm button is pressed.
     */
    private int count = 0;
    /**
     * Community id and status code picked in FmZzPopActivity; 0 means that filter is left out of
     * the list request.
     */
    private int communityId;
    private int statusCd = 0;

    @Override
    protected void initView() {
        setContentView(R.layout.my_houses_activity);
    }

    @Override
    protected void initAct() {
        // Looks up the views, sets the title and confirm button, and sends every click target to
        // onClick. It then sets up the list and starts the community/status request so list1 and
        // list2 can be filled.
        TextView tittle = (TextView) findViewById(R.id.tittle);
        addOrder = (TextView) findViewById(R.id.add_order);
        back = (TextView) findViewById(R.id.back);
        mage_area = (TextView) findViewById(R.id.mage_area);
        listView = (ListView) findViewById(R.id.listView);
        noDataLayoutId = (RelativeLayout) findViewById(R.id.noDataLayoutId);
        rl_area = (RelativeLayout) findViewById(R.id.rl_area);
        rl_project = (RelativeLayout) findViewById(R.id.rl_project);
        rl_status = (RelativeLayout) findViewById(R.id.rl_status);
        mage_project = (TextView) findViewById(R.id.mage_project);
        mage_status = (TextView) findViewById(R.id.mage_status);
        ll_view = (LinearLayout) findViewById(R.id.ll_view);
        swpRefresh = (SwipyRefreshLayout) findViewById(R.id.swipe_refresh);
        tittle.setText("选择房源");
        FontUtil.markAsIconContainer(back, this);
        addOrder.setText("确定");
        addOrder.setTextColor(getResources().getColor(R.color.blue));
        addOrder.setVisibility(View.VISIBLE);
        addOrder.setOnClickListener(this);
        mage_area.setOnClickListener(this);
        mage_project.setOnClickListener(this);
        // Both each label and its surrounding layout are wired, and in onClick each such pair
        // shares one case.
        rl_area.setOnClickListener(this);
        rl_project.setOnClickListener(this);
        rl_status.setOnClickListener(this);
        swpRefresh.setOnRefreshListener(this);
        initListview();
        netSelect();
    }

    /**
     * Binds the adapter to data_list and makes a tap on any row toggle that row's check box.
     */
    private void initListview() {
        adapter = new ApplyTopHouseAdapter(this, data_list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // The row's view holder is taken from the view's tag. Its check box is toggled,
                // and the new state is stored in the adapter's static selection map under the row
                // position, the same key that initCheck resets.
                ApplyTopHouseAdapter.ViewHolder holder = (ApplyTopHouseAdapter.ViewHolder) view.getTag();
                holder.cb_order.toggle();
                if (holder.cb_order.isChecked()) {
                    ApplyTopHouseAdapter.getIsSelected().put(position, true);
                } else {
                    ApplyTopHouseAdapter.getIsSelected().put(position, false);
                }
                adapter.notifyDataSetChanged();

            }
        });
    }

    @Override
    protected void initNet() {
        // Every list load goes through here; onRefresh calls this rather than initData directly.
        initData();
    }

    /**
     * 网络请求
     */
    private void initData() {
        // Builds the query from the stored tag (with a built-in default when none is stored), a
        // fixed page size of 10, the current page, and whichever filters are set.
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("pageSize", 10);
        params.put("pageNum", pageNum);
        if (!TextUtils.isEmpty(privicesCode)) {
            params.put("provinceCode", privicesCode);
        }
        if (!TextUtils.isEmpty(cityCode)) {
            params.put("cityCode", cityCode);
        }
        if (!TextUtils.isEmpty(disCode)) {
            params.put("districtCode", disCode);
        }
        if (!TextUtils.isEmpty(areaCode)) {
            params.put("areaCode", areaCode);
        }
        // communityId is sent as a string, while status is sent as an int.
        if (communityId != 0) {
            params.put("communityId", "" + communityId);
        }
        if (statusCd != 0) {
            params.put("status", statusCd);
        }
        Call<ResultBean<MyHouseChoiceBean>> call = RestClient.getClient().ad_houses(params);
        call.enqueue(new Callback<ResultBean<MyHouseChoiceBean>>() {
            @Override
            public void onResponse(Response<ResultBean<MyHouseChoiceBean>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if ((response.body().getApiResult().isSuccess())) {
                        // The refresh spinner is stopped on every response path of this callback.
                        swpRefresh.setRefreshing(false);
                        MyHouseChoiceBean data = response.body().getData();
                        // resultList keeps only the newest page; initCheck uses its size to find
                        // where that page starts in data_list.
                        resultList = data != null ? data.getList() : null;
                        if (data != null) {
                            // Page 1 replaces the rows and also chooses between the empty-state
                            // layout and the list. For example, a first page of 0 rows hides the
                            // refresh layout and shows noDataLayoutId, so no pull is possible
                            // until a filter change reloads page 1.
                            if (pageNum == 1) {
                                data_list.clear();
                                data_list.addAll(resultList);
                                if (resultList.size() == 0) {
                                    noDataLayoutId.setVisibility(View.VISIBLE);
                                    swpRefresh.setVisibility(View.GONE);
                                } else {
                                    noDataLayoutId.setVisibility(View.GONE);
                                    swpRefresh.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Later pages only append, so an empty later page leaves the rows
                                // and layouts as they are.
                                data_list.addAll(resultList);
                            }
                            // The selection flags of the rows just loaded are set to false. Ticks
                            // on earlier pages stay; page 1 replaces the list, so a refresh clears
                            // them all.
                            initCheck();
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        swpRefresh.setRefreshing(false);
                        Toast.makeText(AddServiceHouseActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                    }

                } else {
                    swpRefresh.setRefreshing(false);
                    showNetErr();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                swpRefresh.setRefreshing(false);
                // Undoes the increment of a bottom pull so the next pull asks for the same page
                // again. If page 3 fails, pageNum drops to 2, and the next bottom pull requests 3
                // again.
                if (pageNum > 1) {
                    pageNum = pageNum - 1;
                }
                showNetErr(false);
            }
        });
    }

    /**
     * 初始化选择
     */
    private void initCheck() {
        // Keys are the list positions used by the item click handler; only the page just added is
        // reset.
        for (int i = data_list.size() - resultList.size(); i < data_list.size(); i++) {
            // With 10 rows already loaded and a 10-row page appended, data_list has 20 rows, so
            // indices 10 to 19 are set to false.
            ApplyTopHouseAdapter.getIsSelected().put(i, false);
        }
    }

    @Override
    public void onClick(View v) {
        // Created up front but only filled and returned by the confirm case.
        Intent resultIntent = new Intent();
        switch (v.getId()) {
            case R.id.rl_project:
            case R.id.mage_project:
                // The community picker opens only once netSelect has filled list1; otherwise a
                // short toast says the current area has no community.
                if (list1.size() > 0){
                    resetColor();
                    mage_project.setTextColor(getResources().getColor(R.color.blue));
                    mage_project.setCompoundDrawables(null, null, drawableRightUp, null);

                    // FmZzPopActivity receives the whole cbBean, type 1 and the last picked index;
                    // its answer returns under request code 1111.
                    Intent intent1 = new Intent(this, FmZzPopActivity.class);

                    intent1.putExtra("type",1);
                    intent1.putExtra("position",position1);
                    intent1.putExtra("list",cbBean);
                    intent1.putExtra("height",1);
                    startActivityForResult(intent1, 1111);
                }else {
                    Toast.makeText(this,"当前地区没有小区",Toast.LENGTH_SHORT).show();
                }


                break;
            case R.id.rl_status:
            case R.id.mage_status:
                // Same flow for the status picker, gated by list2, with type 2 and request code
                // 2222. Unlike the other two filter cases it does not call resetColor first, so
                // the area and project labels keep their current look.
                if (list2.size()>0){
                    mage_status.setTextColor(getResources().getColor(R.color.blue));
                    mage_status.setCompoundDrawables(null, null, drawableRightUp, null);
                    Intent intent1 = new Intent(this, FmZzPopActivity.class);

                    intent1.putExtra("type",2);
                    intent1.putExtra("position",position2);
                    intent1.putExtra("list",cbBean);
                    intent1.putExtra("height",1);
                    startActivityForResult(intent1, 2222);
                }else {
                    Toast.makeText(this,"暂无房间状态",Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.add_order:
                // Walks every loaded row, reading each row's own isChecked() rather than the
                // selection map. For each ticked row it appends the housing id and community name,
                // each followed by a comma.
                for (int i = 0; i < data_list.size(); i++) {
                    if (data_list.get(i).isChecked()) {
                        housingId = housingId + data_list.get(i).getHousingId() + ",";
                        community = community + data_list.get(i).getCommunity() + ",";
                        count++;
                    }
                }
                // Drops the final comma: ticked rows with ids 12 and 15 give "12,15," which
                // becomes "12,15", with count 2. With no ticked rows, neither string gains
                // anything.
                if (housingId.endsWith(",")) {
                    housingId = housingId.substring(0, housingId.length() - 1);
                }
                if (community.endsWith(",")) {
                    community = community.substring(0, community.length() - 1);
                }
                resultIntent.putExtra("housing", housingId);
                resultIntent.putExtra("name", community);
                resultIntent.putExtra("count", count);
                // Result code 0 is the value of Activity.RESULT_CANCELED, so the caller has to
                // read the housing, name and count extras rather than test for RESULT_OK.
                setResult(0, resultIntent);
                finish();
                break;
            case R.id.rl_area:
            case R.id.mage_area:
                // resetColor runs first so the up-arrow drawable exists before it is set. The
                // popup is then sized to the screen width read here.
                resetColor();
                mage_area.setTextColor(getResources().getColor(R.color.blue));
                mage_area.setCompoundDrawables(null, null, drawableRightUp, null);
                WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

                screenWidth = wm.getDefaultDisplay().getWidth();
                initDataRegion();
                break;
            default:
                break;
        }
    }

    /**
     * Fetches the community and status choices for the current region codes, with type fixed to
     * "2" and the same tag as the list request.
     */
    private void netSelect() {
        Map<String, Object> params = new HashMap<>();

        if (!TextUtils.isEmpty(privicesCode)) {
            params.put("provinceCode", privicesCode);
        }
        if (!TextUtils.isEmpty(cityCode)) {
            params.put("cityCode", cityCode);
        }
        if (!TextUtils.isEmpty(disCode)) {
            params.put("districtCode", disCode);
        }
        if (!TextUtils.isEmpty(areaCode)) {
            params.put("areaCode", areaCode);
        }
        params.put("type","2");
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<FmDisCommutiyStatusBean>> call = RestClient.getClient().getRegion_communties(params);
        call.enqueue(new Callback<ResultBean<FmDisCommutiyStatusBean>>() {


            @Override
            public void onResponse(Response<ResultBean<FmDisCommutiyStatusBean>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        cbBean = response.body().getData();
                        // A new community list makes the old index meaningless, so position1 goes
                        // back to -1; the next pick from FmZzPopActivity with an index of 0 or
                        // above then differs and reloads the houses.
                        position1 = -1;
                        // Both lists are cleared even when the body has no data, which closes both
                        // pickers until a later response fills them.
                        list1.clear();
                        list2.clear();
                        if (cbBean != null){
                            List<FmDisCommutiyStatusBean.CommunityBean> community = cbBean.getCommunity();
                            List<FmDisCommutiyStatusBean.StatusesBean> statuses = cbBean.getStatuses();
                            if (community !=null && community.size()>0){
                                list1.addAll(community);
                            }
                            if (statuses !=null &&statuses.size()>0){
                                list2.addAll(statuses);
                            }
                        }
                    } else {
                        // Errors flagged by isOnlyLogin are not toasted here.
                        if (!response.body().getApiResult().isOnlyLogin()) {
                            Toast.makeText(AddServiceHouseActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            // A failed request leaves list1, list2 and cbBean as they were.
            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void setContent() {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker that returns no Intent is ignored, and the result code is not checked.
        if (data !=null){
        switch (requestCode){
            case 1111:
                // Stores the community filter and shows its name. Page 1 is reloaded only when the
                // picked index differs from the last one: from -1, picking index 2 reloads and
                // stores 2, and picking 2 again sends no request.
                communityId = data.getIntExtra("id", 0);
                String name = data.getStringExtra("name");
                mage_project.setText(TextUtils.isEmpty(name)?"":name);
                int position = data.getIntExtra("position", 0);
                if(position1 != position) {
                    pageNum = 1;
                    initData();
                }
                position1 = position;
                break;
            case 2222:
                // Same handling for status. Since position2 starts at 1, picking index 1 before
                // any other status pick does not reload.
                statusCd = data.getIntExtra("id", 0);
                String staname = data.getStringExtra("name");
                mage_status.setText(TextUtils.isEmpty(staname)?"":staname);
                int positionn = data.getIntExtra("position", 0);
                if (position2 != positionn) {
                    pageNum = 1;
                    initData();
                }
                position2 = positionn;
                break;
        }
    }
    }

    /**
     * 上下拉刷新回调
     * 解决分页
     *
     * @param direction
     */
    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // A top pull restarts at page 1; a bottom pull asks for the next page, which onFailure
        // rolls back if the request fails.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            pageNum = 1;
            initNet();
        } else if (direction == SwipyRefreshLayoutDirection.BOTTOM) {
            pageNum = pageNum + 1;
            initNet();
        }
    }

    /**
     * Loads the region tree afresh on every area tap and opens the popup with it; no popup is
     * shown when the tree is empty.
     */
    private void initDataRegion() {
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<ChildBeforeInfoBean2>> call = RestClient.getClient().house_region(params);
        call.enqueue(new Callback<ResultBean<ChildBeforeInfoBean2>>() {


            @Override
            public void onResponse(Response<ResultBean<ChildBeforeInfoBean2>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        ChildBeforeInfoBean2 regionData = response.body().getData();
                        // dataAll is read by every later column click, so the popup's first column
                        // and those lookups use the same list.
                        dataAll = regionData != null ? regionData.getList() : null;
                        if (dataAll != null && dataAll.size() != 0) {
                            showPopWindow1(ll_view, mage_area, dataAll);
                        }else {
                            // An empty tree shows a toast asking the user to add a project, and
                            // restores the labels.
                            Toast.makeText(AddServiceHouseActivity.this,"该账号没有项目，请添加项目",Toast.LENGTH_SHORT).show();
                            resetColor();
                        }
                    } else {
                        Toast.makeText(AddServiceHouseActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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
     * Builds the region popup under parent and fills its first column with data. The three deeper
     * columns stay hidden until a row opens them.
     */
    public void showPopWindow1(View parent, final TextView dissCommunity, final List<ChildBeforeInfoBean2.ListBean> data) {
        View popView = getLayoutInflater().inflate(
                R.layout.pop, null);

        // screenWidth must be set before this runs, which the area case of onClick does. A
        // background drawable is set, which PopupWindow relies on to dismiss on outside touches.
        pw1 = new MyPoPWindow(popView, screenWidth, ViewGroup.LayoutParams.MATCH_PARENT, true);
        pw1.setTouchable(true);
        pw1.setOutsideTouchable(true);
        pw1.setBackgroundDrawable(new BitmapDrawable());
        // 设置可以获取焦点
        pw1.setFocusable(true);
        pw1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        pw1.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // 设置显示的位置
        pw1.showAsDropDown(parent);
        // Any dismissal, including one from a column click, restores the label colours and arrows.
        pw1.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                resetColor();
                pw1.dismiss();

            }
        });

        final ListView lv = (ListView) popView.findViewById(R.id.lv_pop);
        View dissmis = popView.findViewById(R.id.dissmis);

        // The deeper columns are kept in fields so showPopWindow2 to showPopWindow4 can reach
        // them.
        lv2 = (ListView) popView.findViewById(R.id.lv_pop2);
        lv3 = (ListView) popView.findViewById(R.id.lv_pop3);
        lv4 = (ListView) popView.findViewById(R.id.lv_pop4);
        dissmis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetColor();
                pw1.dismiss();

            }
        });

        lv.setVisibility(View.VISIBLE);

        lv2.setVisibility(View.GONE);
        lv3.setVisibility(View.GONE);
        lv4.setVisibility(View.GONE);
        //将selector   置为白色
        Drawable drawable = getResources().getDrawable(R.color.white);
        lv.setSelector(drawable);
        lv2.setSelector(drawable);
        lv3.setSelector(drawable);
        lv4.setSelector(drawable);

        final PopWindowAddProjectAdapter adapter1 = new PopWindowAddProjectAdapter(data, this);

        adapter1.notifyDataSetChanged();
        lv.setAdapter(adapter1);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                view.setSelected(true);
                adapter1.setSeclection(position);
                adapter1.notifyDataSetChanged();
                // Row 0 of the first column stands for all regions. It shows that row's name,
                // clears all four codes, closes the popup and reloads page 1.
                if (position == 0) {

                    all = dataAll.get(position).getName();
                    mage_area.setText(all);
                    privicesCode = "";
                    cityCode = "";
                    disCode = "";
                    areaCode = "";
                    resetColor();
                    pw1.dismiss();
                    pageNum = 1;
                    initData();
                } else {
                    // Any other row fixes the province code and opens the city column. Its index
                    // is passed on so that the city column's row 0 can show the province name.
                    subList = dataAll.get(position).getSubList();
                    privicesCode = dataAll.get(position).getCode();
                    privcesName = dataAll.get(position).getName();
                    showPopWindow2(mage_area, subList, position);
                }

            }
        });

    }

    /**
     * Shows the second column with the chosen province's cities and hides the deeper two. The
     * position1 parameter is the province index in dataAll and hides the field of the same name.
     */
    public void showPopWindow2(final TextView dissCommunity,
                               final List<ChildBeforeInfoBean2.ListBean.SubListBean> data2, final int position1) {
        lv2.setVisibility(View.VISIBLE);
        lv3.setVisibility(View.GONE);
        lv4.setVisibility(View.GONE);

        final PopWindowAddProjectAdapter2 adapter2 = new PopWindowAddProjectAdapter2(data2, this);

        lv2.setAdapter(adapter2);
        lv2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                view.setSelected(true);
                adapter2.setSeclection(position);
                adapter2.notifyDataSetChanged();
                // Row 0 means the whole province: the label shows its name, the codes below
                // province are cleared while privicesCode stays, and page 1 reloads. For example,
                // choosing the province at index 3 and then row 0 here filters by that province
                // only.
                if (position == 0) {
                    //显示标签选中的内容
                    dissCommunity.setText(dataAll.get(position1).getName());

                    cityCode = "";
                    disCode = "";
                    areaCode = "";
                    pw1.dismiss();
                    resetColor();
                    pageNum = 1;
                    initData();
                } else {
                    // Other rows set the city code and open the district column.
                    subList1 = data2.get(position).getSubList1();
                    cityCode = data2.get(position).getCode();
                    cityName = data2.get(position).getName();
                    showPopWindow3(mage_area, subList1, position);
                }

            }
        });
    }

    /**
     * Third column, listing the districts of the chosen city; position1 here is that city's index
     * in subList.
     */
    public void showPopWindow3(final TextView dissCommunity,
                               final List<ChildBeforeInfoBean2.ListBean.SubListBean.SubListBean1> dataAlll, final int position1) {
        lv3.setVisibility(View.VISIBLE);
        lv4.setVisibility(View.GONE);


        final PopWindowAddProjectAdapter3 adapter3 = new PopWindowAddProjectAdapter3(dataAlll, this);

        lv3.setAdapter(adapter3);
        lv3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                view.setSelected(true);
                adapter3.setSeclection(position);
                adapter3.notifyDataSetChanged();
                // Row 0 keeps province and city, clears district and area, and shows the city
                // name.
                if (position == 0) {
                    //显示标签选中的内容
                    mage_area.setText(subList.get(position1).getName());

                    disCode = "";
                    areaCode = "";
                    pw1.dismiss();
                    resetColor();
                    pageNum = 1;
                    initData();
                } else {


                    // Other rows set the district code and open the last column.
                    subList2 = dataAlll.get(position).getSubList2();
                    disCode = dataAlll.get(position).getCode();
                    disyName = dataAlll.get(position).getName();

                    showPopWindow4(mage_area, subList2, position);
                }

            }
        });
    }

    /**
     * Last column, listing the areas of the chosen district; position2 is the district's index in
     * subList1 and hides the status-index field.
     */
    public void showPopWindow4(final TextView dissCommunity,
                               final List<ChildBeforeInfoBean2.ListBean.SubListBean.SubListBean1.SubListBean2> data2, final int position2) {
        lv4.setVisibility(View.VISIBLE);

        final PopWindowAddProjectAdapter4 adapter4 = new PopWindowAddProjectAdapter4(data2, this);

        lv4.setAdapter(adapter4);
        lv4.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                view.setSelected(true);
                adapter4.setSeclection(position);
                adapter4.notifyDataSetChanged();
                // Row 0 selects the whole district and shows its name; any other row picks one
                // area and shows that area's name in the label.
                if (position == 0) {
                    //显示标签选中的内容
                    mage_area.setText(subList1.get(position2).getName());


                    areaCode = "";

                } else {
                    //显示标签选中的内容
                    dissCommunity.setText(data2.get(position).getName());
                    areaCode = data2.get(position).getCode();
                    areaName = data2.get(position).getName();

                }
                // Either way this column ends the choice: the popup closes and page 1 reloads, and
                // only this column also calls netSelect to fetch communities and statuses for the
                // new codes.
                pw1.dismiss();


                pageNum = 1;
                initData();
                netSelect();
            }
        });
    }

    /**
     * Puts the area and project labels back to the normal colour with a down arrow, reloading both
     * arrow drawables; the status label is left as it is. Bounds are set because
     * setCompoundDrawables draws a drawable only within its bounds.
     */
    private void resetColor() {
        drawableRightUp = getResources().getDrawable(
                R.drawable.select_click_up);
        drawableRightUp.setBounds(0, 0,
                drawableRightUp.getMinimumWidth(),
                drawableRightUp.getMinimumHeight());

        drawableRightDownDefalt = getResources().getDrawable(
                R.drawable.select_normal_down);

        drawableRightDownDefalt.setBounds(0, 0,
                drawableRightDownDefalt.getMinimumWidth(),
                drawableRightDownDefalt.getMinimumHeight());

        mage_area.setTextColor(getResources().getColor(R.color.black2));
        mage_project.setTextColor(getResources().getColor(R.color.black2));

        mage_area.setCompoundDrawables(null, null, drawableRightDownDefalt,
                null);
        mage_project.setCompoundDrawables(null, null,
                drawableRightDownDefalt, null);

    }

}
