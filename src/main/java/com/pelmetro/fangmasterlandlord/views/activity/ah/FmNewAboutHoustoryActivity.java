/*
 * Shows a paged list of past appointments that can be filtered by region, project and date window.
 * initNet builds the query from the current filter fields and appends or replaces rows in lists,
 * the list the adapter displays. Each filter row opens a picker with startActivityForResult, and
 * onActivityResult stores the choice, resets pageNo to 1 and reloads. Pull to refresh reloads page
 * 1, and onLoadMoreRequested either fetches the next page or ends paging. initAct uses mRefresh
 * and mRv that initView looks up, so initView must run before it.
 */
package com.pelmetro.fangmasterlandlord.views.activity.ah;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.views.activity.AdressActivity;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.LeasePopWidow;
import com.pelmetro.library.bean.FmAboutManageBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.rv.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

public class FmNewAboutHoustoryActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private SwipeRefreshLayout mRefresh;
    private RecyclerView mRv;
    private FMNewAboutManageAdapter adapter;
    /**
     * 1-based page sent to the server; it is raised by one before a load-more request and lowered
     * again when that request fails, so the next attempt asks for the same page.
     */
    private int pageNo = 1;
    /**
     * Backing list passed to the adapter: a page-1 response replaces its contents and later pages
     * append to it.
     */
    private List<FmAboutManageBean.FmUserAppointmentsBean> lists = new ArrayList<>();
    /**
     * Set true after a page returns at least one item and false after an empty page, which stops
     * onLoadMoreRequested from asking for more.
     */
    private boolean isLoadMore = false;
    private TextView tvAdress, tvHouse, tvFilter, tvStatus;
    /**
     * The codes and centerString feed the query in initNet; the names and all only choose the text
     * of the address label.
     */
    private String privicesCode, privcesName, cityCode, cityName, disyName, disCode, areaCode, areaName, all, centerString;
    private int statusType = -1;
    /**
     * startTime and endTime bound the query dates; status_type and position_status hold the labels
     * of the last time and status choices and are sent back to the pickers when they are opened
     * again.
     */
    private String endTime, startTime, status_type, position_status;
    private int position = -1;
    /**
     * Both arrows are created with bounds in resetColor, which runs from onResume, so they exist
     * before any click handler uses drawableRightUp.
     */
    Drawable drawableRightUp;
    Drawable drawableRightDownDefalt;
    private int projectId;

    @Override
    protected void setContent() {
        setContentView(R.layout.fm_ab_manage_ac);
    }

    @Override
    protected void initView() {
        RelativeLayout rlBack = (RelativeLayout) findViewById(R.id.rl_back);
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        tvAdress= (TextView) findViewById(R.id.tv_adress);
        tvHouse= (TextView) findViewById(R.id.tv_house);
        tvFilter= (TextView) findViewById(R.id.tv_filter);
        tvStatus= (TextView) findViewById(R.id.tv_status);
        RelativeLayout rlAdress = (RelativeLayout) findViewById(R.id.rl_adress);
        RelativeLayout rlHouse = (RelativeLayout) findViewById(R.id.rl_house);
        RelativeLayout rlFilter = (RelativeLayout) findViewById(R.id.rl_filter);
        RelativeLayout rl_status = (RelativeLayout) findViewById(R.id.rl_status);
        LinearLayout ll_select = (LinearLayout) findViewById(R.id.ll_select);
        mRefresh = (SwipeRefreshLayout) findViewById(R.id.mfresh);
        mRv = (RecyclerView) findViewById(R.id.mRV);

        // The status filter row and the ll_select container are hidden on this screen.
        rl_status.setVisibility(View.GONE);
        ll_select.setVisibility(View.GONE);

        tvTitle.setText("历史预约");
        rlBack.setOnClickListener(this);
        rlAdress.setOnClickListener(this);
        rlHouse.setOnClickListener(this);
        rlFilter.setOnClickListener(this);
        rl_status.setOnClickListener(this);
    }

    @Override
    protected void initAct() {
        mRefresh.setOnRefreshListener(this);
        mRefresh.setColorSchemeColors(Color.parseColor("#51c7c9"));
        mRv.setLayoutManager(new LinearLayoutManager(this));
        initAdapter();
    }

    private void initAdapter() {
        adapter = new FMNewAboutManageAdapter(R.layout.fm_new_ab_manage_item, lists, 1);
        adapter.setOnLoadMoreListener(this, mRv);
        adapter.disableLoadMoreIfNotFullPage();
        mRv.setAdapter(adapter);

        // Item clicks are received but do nothing.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    @Override
    protected void initNet() {
        // Optional keys are added only when non-empty, so a cleared filter is left out of the
        // request rather than sent blank.
        loadingDialog.show();

        Map<String, Object> params2 = new HashMap<>();
        if (!TextUtils.isEmpty(areaCode)) {
            params2.put("areaCode", areaCode);
        }
        if (!TextUtils.isEmpty(cityCode)) {
            params2.put("cityCode", cityCode);
        }
        if (!TextUtils.isEmpty(disCode)) {
            params2.put("districtCode", disCode);
        }
        if (!TextUtils.isEmpty(privicesCode)) {
            params2.put("provinceCode", privicesCode);
        }
        params2.put("pageNum", pageNo);
        // The page size of 10 matches the constant used in onLoadMoreRequested, so changing one
        // needs the other.
        params2.put("pageSize", 10);
        params2.put("type", "2");
        if (!TextUtils.isEmpty(centerString)) {
            params2.put("community", centerString);
        }
        if (!TextUtils.isEmpty(startTime)) {
            params2.put("startDate", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            params2.put("endDate", endTime);
        }
        // The tag is read from preferences under the key TAG, and the built-in default string is
        // used when none is stored.
        params2.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));

        Call<ResultBean<FmAboutManageBean>> call2 = RestClient.getClient().get_about_manage(params2);
        call2.enqueue(new retrofit.Callback<ResultBean<FmAboutManageBean>>() {
            @Override
            public void onResponse(Response<ResultBean<FmAboutManageBean>> response, Retrofit retrofit) {
                // Busy states are cleared before any branching, so every path through this
                // callback stops the dialog, the refresh spinner and the load-more footer.
                loadingDialog.dismiss();
                mRefresh.setRefreshing(false);
                adapter.loadMoreComplete();

                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        List<FmAboutManageBean.FmUserAppointmentsBean> fmUserAppointments = response.body().getData().getFmUserAppointments();
                        // A first-page response replaces the list and later pages append. Example:
                        // with pages 1 and 2 loaded (20 items), a pull to refresh sets pageNo to 1
                        // and this clear leaves only the new first page.
                        if (pageNo == 1) lists.clear();
                        if (fmUserAppointments != null && fmUserAppointments.size() > 0) {
                            isLoadMore = true;
                            lists.addAll(fmUserAppointments);
                        } else {
                            isLoadMore = false;
                        }
                    } else {
                        // A response flagged isOnlyLogin shows the server message and logs the
                        // user out instead of retrying.
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toast.makeText(FmNewAboutHoustoryActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            logout_login();
                        } else {
                            Toast.makeText(FmNewAboutHoustoryActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                            // Other API errors roll pageNo back so that the next load-more
                            // requests the same page again.
                            if (pageNo > 1) pageNo -= 1;
                            adapter.loadMoreFail();
                        }
                    }
                    // Runs after any parsed body, error or not, so the adapter always reflects
                    // lists.
                    adapter.setNewData(lists);
                } else if (pageNo > 1) {
                    pageNo -= 1;
                }
                // When nothing is left to show, the adapter data is cleared and a no-data view
                // with the text 暂无数据 ("no data") is shown.
                if (lists != null && lists.size() == 0) {
                    View view = LayoutInflater.from(FmNewAboutHoustoryActivity.this).inflate(R.layout.no_data_layout, null, false);
                    ((TextView) view.findViewById(R.id.tv)).setText("暂无数据");
                    adapter.setNewData(null);
                    adapter.setEmptyView(view);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Network failure follows the error path of onResponse: load-more is marked
                // failed, the page is rolled back, busy states are cleared and the empty view is
                // shown if the list is empty, plus the base class network error message.
                adapter.loadMoreFail();
                if (pageNo > 1) pageNo -= 1;
                loadingDialog.dismiss();
                mRefresh.setRefreshing(false);
                showNetErr();
                if (lists != null && lists.size() == 0) {
                    View view = LayoutInflater.from(FmNewAboutHoustoryActivity.this).inflate(R.layout.no_data_layout, null, false);
                    ((TextView) view.findViewById(R.id.tv)).setText("暂无数据");
                    adapter.setNewData(null);
                    adapter.setEmptyView(view);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each filter row highlights its label with the up arrow and opens a picker with its own
        // request code (1122 address, 1100 project, 1110 time, 1200 status). onActivityResult
        // matches on these codes, and onResume restores the default look.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;

            case R.id.rl_status:
                tvStatus.setTextColor(getResources().getColor(R.color.font494b54));
                tvStatus.setCompoundDrawables(null, null, drawableRightUp, null);
                Intent ite1 = new Intent(FmNewAboutHoustoryActivity.this, LeasePopWidow.class);
                ite1.setClass(FmNewAboutHoustoryActivity.this, LeasePopWidow.class);
                ite1.putExtra("leaseType", "time_status");
                ite1.putExtra("position_status", position_status);
                ite1.putExtra("flagtype", "91");
                startActivityForResult(ite1, 1200);
                break;

            case R.id.rl_adress:
                tvAdress.setTextColor(getResources().getColor(R.color.font494b54));
                tvAdress.setCompoundDrawables(null, null, drawableRightUp, null);
                Intent itent = new Intent(FmNewAboutHoustoryActivity.this, AdressActivity.class);
                itent.putExtra("type", "cen");
                itent.putExtra("flagtype", "91");
                startActivityForResult(itent, 1122);
                break;
            case R.id.rl_house:
                tvHouse.setTextColor(getResources().getColor(R.color.font494b54));
                tvHouse.setCompoundDrawables(null, null, drawableRightUp, null);
                Intent it = new Intent(FmNewAboutHoustoryActivity.this, LeasePopWidow.class);
                it.putExtra("leaseType", "gongyulou");
                it.putExtra("gongyulou", centerString);
                // Only the region levels already chosen are forwarded, so the project picker gets
                // the same region scope as the list query.
                if (!TextUtils.isEmpty(areaCode)) {
                    it.putExtra("areaCode", areaCode);
                }
                if (!TextUtils.isEmpty(disCode)) {
                    it.putExtra("districtCode", disCode);
                }
                if (!TextUtils.isEmpty(cityCode)) {
                    it.putExtra("cityCode", cityCode);
                }
                if (!TextUtils.isEmpty(privicesCode)) {
                    it.putExtra("provinceCode", privicesCode);
                }
                it.putExtra("flagtype", "91");
                startActivityForResult(it, 1100);

                break;
            case R.id.rl_filter:
                tvFilter.setTextColor(getResources().getColor(R.color.font494b54));
                tvFilter.setCompoundDrawables(null, null, drawableRightUp, null);
                Intent ite = new Intent(FmNewAboutHoustoryActivity.this, LeasePopWidow.class);
                ite.setClass(FmNewAboutHoustoryActivity.this, LeasePopWidow.class);
                ite.putExtra("leaseType", "about_status");
                ite.putExtra("status_type", status_type);
                ite.putExtra("flagtype", "91");
                startActivityForResult(ite, 1110);
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Coming back from any picker runs onResume, which puts all four labels back to the
        // unselected color and down arrow.
        resetColor();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent leaves every filter untouched and skips the reload.
        if (data != null) {
            if (requestCode == 1122) {
                // All region fields are blanked first so that a level missing from the new choice
                // does not keep its old value; missing extras come back null, which
                // TextUtils.isEmpty treats like an empty string.
                privicesCode = "";
                privcesName = "";
                cityCode = "";
                cityName = "";
                disyName = "";
                disCode = "";
                areaCode = "";
                areaName = "";
                areaName = "";
                all = "";
                all = data.getStringExtra("all");
                privicesCode = data.getStringExtra("priviceCode");
                privcesName = data.getStringExtra("priviceName");
                cityCode = data.getStringExtra("cityCode");
                cityName = data.getStringExtra("cityName");
                disyName = data.getStringExtra("disName");
                disCode = data.getStringExtra("disCode");
                areaCode = data.getStringExtra("areaCode");
                areaName = data.getStringExtra("areaName");

                // The label uses the first non-empty value in this order: all, area, district,
                // city, province. If all of them are empty, the previous label text stays.
                if (!TextUtils.isEmpty(all)) {
                    tvAdress.setText(all);
                } else if (!TextUtils.isEmpty(areaName)) {
                    tvAdress.setText(areaName);
                } else if (!TextUtils.isEmpty(disyName)) {
                    tvAdress.setText(disyName);
                } else if (!TextUtils.isEmpty(cityName)) {
                    tvAdress.setText(cityName);
                } else if (!TextUtils.isEmpty(privcesName)) {
                    tvAdress.setText(privcesName);
                }
            } else if (requestCode == 1100) {
                // A missing projectId reads as 0; the project name becomes centerString, which
                // initNet sends as community.
                projectId = data.getIntExtra("projectId", 0);
                centerString = data.getStringExtra("projectName");
                tvHouse.setText(centerString);

            } else if (requestCode == 1110) {
                status_type = data.getStringExtra("status_type");
                // The picker id chooses a date window starting at MyTimeUtils.getFutureTime(0): id
                // 1 ends at offset 1, id 2 at offset 4 and id 3 at offset 8. Id 0 clears both
                // dates so initNet omits them, and any other id keeps the previous window.
                int status_position = data.getIntExtra("id", 0);
                if (status_position == 0) {
                    startTime = "";
                    endTime = "";
                } else if (status_position == 1) {
                    startTime = MyTimeUtils.getFutureTime(0);
                    endTime = MyTimeUtils.getFutureTime(1);
                } else if (status_position == 2) {
                    startTime = MyTimeUtils.getFutureTime(0);
                    endTime = MyTimeUtils.getFutureTime(4);
                } else if (status_position == 3) {
                    startTime = MyTimeUtils.getFutureTime(0);
                    endTime = MyTimeUtils.getFutureTime(8);
                }
                tvFilter.setText(status_type);
            } else if (requestCode == 1200) {
                position_status = data.getStringExtra("status_type");
                // statusType falls back to -1 when the picker sends no position.
                statusType = data.getIntExtra("position", -1);
                tvStatus.setText(position_status);
            }
            // Any result that carries data, even one with an unmatched request code, restarts from
            // page 1 with the updated filters.
            pageNo = 1;
            initNet();
        }
    }


    @Override
    public void onRefresh() {
        // The response for page 1 clears lists before it adds the new rows.
        pageNo = 1;
        initNet();
    }


    @Override
    public void onLoadMoreRequested() {
        // With 10 items per page, a list shorter than pageNo*10 means the last page came back
        // short, so paging ends. Example: pageNo 2 with 15 items gives 20 > 15, and because 15
        // exceeds 10 it calls loadMoreEnd(false); pageNo 1 with 8 items calls loadMoreEnd(true).
        // With pageNo 2 and 20 items, page 3 is fetched if isLoadMore is still true.
        if (pageNo * 10 > lists.size()) {
            if (10 < lists.size()) {
                adapter.loadMoreEnd(false);
            } else {
                adapter.loadMoreEnd(true);
            }
        } else {
            if (isLoadMore) {
                pageNo += 1;
                initNet();
            } else {
                adapter.loadMoreEnd();
            }
        }
    }

    /**
     * 重置颜色
     */
    private void resetColor() {
        // setCompoundDrawables draws using the bounds a drawable already carries, so each arrow is
        // given its minimum size as bounds here.
        drawableRightUp = getResources().getDrawable(R.drawable.shangla_blue);
        drawableRightUp.setBounds(0, 0, drawableRightUp.getMinimumWidth(), drawableRightUp.getMinimumHeight());
        drawableRightDownDefalt = getResources().getDrawable(R.drawable.xiala_blue);
        drawableRightDownDefalt.setBounds(0, 0, drawableRightDownDefalt.getMinimumWidth(), drawableRightDownDefalt.getMinimumHeight());
        tvAdress.setTextColor(getResources().getColor(R.color.font656874));
        tvHouse.setTextColor(getResources().getColor(R.color.font656874));
        tvFilter.setTextColor(getResources().getColor(R.color.font656874));
        tvStatus.setTextColor(getResources().getColor(R.color.font656874));

        tvAdress.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
        tvHouse.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
        tvFilter.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
        tvStatus.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
    }


}
