/*
 * Shows a paged list of income records for a landlord account with a running total, filtered by
 * area, apartment type, project and income source. onCreateView binds the views, seeds the filter
 * labels and totals from the fragment arguments and the shared AreaBean singleton, then calls
 * refresh. refresh turns the current filter fields and page number into a parameter map and posts
 * it through RestClient. Area and source are picked in popup lists, where area descends through up
 * to four nested levels each loaded from the network. Apartment type and project come back from a
 * picker activity through onActivityResult. Every completed choice ends in refresh, and pull-down
 * or pull-up drives pageNum, with isrefreshingType telling the callbacks which indicator to stop.
 */
package com.pelmetro.fangmasterlandlord.views.fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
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
import com.pelmetro.fangmasterlandlord.utils.pulltoRefresh.PullToRefreshView;
import com.pelmetro.fangmasterlandlord.views.activity.FMPullDownPopWindow;
import com.pelmetro.fangmasterlandlord.views.adapter.FMManageDeatailAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.PopAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.PopWindowAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.PopWindowAdapter2;
import com.pelmetro.fangmasterlandlord.views.adapter.PopWindowAdapter3;
import com.pelmetro.fangmasterlandlord.views.adapter.PopWindowAdapter4;
import com.pelmetro.fangmasterlandlord.views.view.FMProgressSimple;
import com.pelmetro.library.bean.ChildBeforeInfoBean;
import com.pelmetro.library.bean.FMManageDetailBean;
import com.pelmetro.library.bean.FMManagefincalBean;
import com.pelmetro.library.bean.ProvincesBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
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
 * Registers itself as the click listener for the four filter rows and as both refresh listeners of
 * the pull-to-refresh view.
 */
public class ManageFinacial1IncomeDetailFragment extends BaseFragment implements View.OnClickListener,
        PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {

    @Bind(R.id.tv_area)
    TextView tvArea;
    @Bind(R.id.tv_apart_type)
    TextView tvApartType;
    @Bind(R.id.tv_project)
    TextView tvProject;
    @Bind(R.id.tv_sumIncome)
    TextView tvSumIncome;
    @Bind(R.id.v1)
    View v1;
    @Bind(R.id.v2)
    View v2;
    @Bind(R.id.v3)
    View v3;
    @Bind(R.id.v4)
    View v4;
    @Bind(R.id.result_list)
    ListView resultList;
    @Bind(R.id.tv_source_income)
    TextView tvSourceIncome;
    @Bind(R.id.ll_top)
    LinearLayout llTop;
    @Bind(R.id.rl_project)
    RelativeLayout rlProject;
    @Bind(R.id.rl_area)
    RelativeLayout rlArea;
    @Bind(R.id.rl_apart_type)
    RelativeLayout rlApartType;
    @Bind(R.id.rl_source_income)
    RelativeLayout rlSourceIncome;
    @Bind(R.id.main_pull_refresh_view)
    PullToRefreshView mPullToRefreshView;
    @Bind(R.id.ll_top_container)
    LinearLayout llTopContainer;
    @Bind(R.id.tv_nodata)
    TextView tvNodata;
    @Bind(R.id.noDataLayoutId)
    RelativeLayout noDataLayoutId;
    /**
     * Declared but not used by the code in this class.
     */
    protected FMProgressSimple loadingDialog;
    private PopWindowAdapter adapter1;
    private List<ProvincesBean> dataList;
    private String privicesCode, privcesName;

    private String disyName;
    private String disCode;
    private String cityCode;
    private String cityName;
    private String all;
    private String areaCode;
    private String areaName;
    private FMManageDeatailAdapter adapter;
    private int allwidth;
    private int width;
    private String sort;
    /**
     * Sent as the "type" request parameter; nothing in this class changes it from 0.
     */
    private int type = 0;
    /**
     * Apartment-type filter: 0 all, 1 centralized, 2 dispersed. It comes from the arguments or the
     * picker, picks the request parameter, and picks which totals reText shows.
     */
    private int requestType = 0;
    /**
     * pw1 is shared by the top-level area popup and the income-source popup. The deeper area
     * popups call dismiss on pw1 to close the whole cascade.
     */
    private PopupWindow pw1, pw2, pw3, pw4;
    private List<ChildBeforeInfoBean.SubListBean.SubListBean1> subList1;
    private List<ChildBeforeInfoBean> dataAll;
    private List<String> list11;
    private String projectName;
    private int projectId;
    private int typeIndex;
    private String apartTypeResult;
    /**
     * False only until the first onResume, so that first resume does not repeat the request
     * onCreateView already sent.
     */
    private boolean flag = false;
    private AreaBean areaBean;
    /**
     * 1-based page index sent with each request. Page size is fixed at 5.
     */
    private int pageNum = 1;
    /**
     * 0 when idle, 1 during a header pull and 2 during a footer pull. Responses use it to stop the
     * matching indicator.
     */
    private int isrefreshingType;
    private List<FMManageDetailBean.ResultMapBean.ResultListBean> resultList1;
    private int surEarnest;
    private int otherStyle;
    /**
     * Row index that the province list scrolls to when it opens.
     */
    int location = 1;
    /**
     * The exact list instance held by the adapter. refresh and the popups mutate it in place and
     * then notify the adapter.
     */
    private List<FMManageDetailBean.ResultMapBean.ResultListBean> list;
    /**
     * The cen and dis totals are read from the arguments' cenInfo and disInfo in restText. Only
     * cenInMoney and disInMoney feed the displayed sum.
     */
    private double cenInMoney;
    private double disInMoney;
    private double cenEarnest;
    private double disEarnest;
    private double cenRent;
    private double disRent;
    private double cenOutMoney;
    private double disOutMoney;
    private double cenDepositMoney;
    private double disDepositMoney;
    private FMManagefincalBean.CenInfoBean cenInfo;
    private FMManagefincalBean.DisInfoBean disInfo;
    private List<ChildBeforeInfoBean.SubListBean> subList;
    Drawable drawableRightUp, drawableRightDownDefalt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent, so no parent layout params are applied to the
        // root.
        View view = inflater.inflate(R.layout.managefinacial1_incomedetail, null);
        ButterKnife.bind(this, view);
        mPullToRefreshView.setOnHeaderRefreshListener(this);
        mPullToRefreshView.setOnFooterRefreshListener(this);
        mPullToRefreshView.setEnablePullLoadMoreDataStatus(false);
        // The order of these labels matters: refresh maps them to rentOrEarnest 3, 1 and 2, and
        // the source popup shows them in this order.
        list11 = new ArrayList();
        list11.add("全部");
        list11.add("租金");
        list11.add("定金");
        rlArea.setOnClickListener(this);
        rlApartType.setOnClickListener(this);
        rlProject.setOnClickListener(this);
        rlSourceIncome.setOnClickListener(this);
        // text() runs before restText(), so a non-empty "area" preference in restText overrides
        // the label text() picked from AreaBean.
        text();
        restText();
        // refreshData must run before refresh, because the response callback writes into list and
        // notifies adapter.
        refreshData();
        refresh();
        return view;
    }

    /**
     * Shows the most specific non-empty level held by AreaBean, checking area, then district,
     * city, province and finally the "all" label. For example, an empty area name with a district
     * name set shows the district. When every level is empty, tvArea keeps its layout text.
     */
    private void text() {
        //显示当前选中的地区
        areaBean = AreaBean.getInstance();
        if (TextUtils.isEmpty(areaBean.getAreaName())) {
            if (TextUtils.isEmpty(areaBean.getDisName())) {
                if (TextUtils.isEmpty(areaBean.getCityName())) {
                    if (TextUtils.isEmpty(areaBean.getPriviceName())) {
                        if (!TextUtils.isEmpty(areaBean.getAll())) {
                            tvArea.setText(areaBean.getAll());
                        }
                    } else {
                        tvArea.setText(areaBean.getPriviceName());
                    }
                } else {
                    tvArea.setText(areaBean.getCityName());
                }
            } else {
                tvArea.setText(areaBean.getDisName());
            }
        } else {
            tvArea.setText(areaBean.getAreaName());
        }
        // Tapping either the empty-state panel or its text retries the request with the current
        // filters and page.
        noDataLayoutId.setClickable(true);
        noDataLayoutId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });
        tvNodata.setClickable(true);
        tvNodata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });
    }

    /**
     * Creates a new empty list and a new adapter bound to it. Any later code that replaces list
     * must also rebuild the adapter, or the ListView keeps showing the old instance.
     */
    private void refreshData() {
        list = new ArrayList();
        if (list == null || list.size() == 0) {
            list = new ArrayList();
        }
        adapter = new FMManageDeatailAdapter(list, getActivity());
        resultList.setAdapter(adapter);

    }

    protected void showNetErr() {
        // Guarded because this is called from async callbacks that can arrive after the fragment
        // has detached, when there is no context for a Toast.
        if (getActivity() == null) {
            return;
        }
        Toast.makeText(getActivity(), "网络连接错误", Toast.LENGTH_SHORT).show();
    }

    /**
     * Undoes a pull after a failed request. A failed footer load decrements pageNum to cancel the
     * increment from onFooterRefresh: if page 2 fails, pageNum returns to 1 and the next pull-up
     * asks for page 2 again.
     */
    private void endPullAfterError() {
        if (isrefreshingType == 0x01) {
            mPullToRefreshView.onHeaderRefreshComplete();
        } else if (isrefreshingType == 0x02) {
            mPullToRefreshView.onFooterRefreshComplete();
            pageNum--;
        }
        // Reset so that a later response does not stop an indicator that is no longer showing.
        isrefreshingType = 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the blue highlight and the up arrow left on a filter row after returning from the
        // picker activity.
        resetColor();
        if (flag) {
            refresh();
        } else {
            flag = true;
        }
        // Project choice is disabled while the apartment type label is the default label, "all" or
        // "dispersed". Any other label, such as "centralized", enables it.
        if ("公寓类型".equals(tvApartType.getText()) || "全部".equals(tvApartType.getText()) || "分散式".equals(tvApartType.getText())) {
            tvProject.setTextColor(getResources().getColor(R.color.black5));
            rlProject.setEnabled(false);

        } else {
            rlProject.setEnabled(true);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Builds the request from filter state and the current page. Callers set pageNum and
     * isrefreshingType first, because the callback reads both to decide between replace and append
     * and which indicator to stop.
     */
    private void refresh() {
        Map<String, Object> params = new HashMap();
        // A label returned by the picker takes priority. If apartTypeResult holds any text other
        // than the three known labels, no requestType parameter is sent at all.
        if (!TextUtils.isEmpty(apartTypeResult)) {
            if ("全部".equals(apartTypeResult)) {
                params.put("requestType", 0); //"请求类型 0：全部，1：集中式，2：分散式"
                requestType = 0;
            }
            if ("集中式".equals(apartTypeResult)) {
                params.put("requestType", 1); //"请求类型 0：全部，1：集中式，2：分散式"
                requestType = 1;
            }
            if ("分散式".equals(apartTypeResult)) {
                params.put("requestType", 2); //"请求类型 0：全部，1：集中式，2：分散式"
                requestType = 2;
            }
        } else {
            // Any value other than 1 or 2 is forced to 0, so -1 from the arguments is sent as 0
            // (all).
            if (requestType != 1 && requestType != 2) {
                requestType = 0;
            }
            params.put("requestType", requestType); //"请求类型 0：全部，1：集中式，2：分散式"
        }

        params.put("type", type);
        // Session value stored under "TAG" in PrefUtils, with a built-in default used when nothing
        // is stored.
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItmAi6kBCKcieByjepaaUjW4ovBCtJEduA2nPXRwzjIqXgS2/O/lgWGT2judmP0AzFEWWR5/cQIauCCI1pORy6DkF/CsX9+Xe1MwLHvXr+ZMGZtjCrB8zv9584m8S7z7SOfdKaVimEydkl+ZPsXl+eZysY5E2Nr3YUD1K7Sa516hVdcvXG+D63lqZyN9qXcBU2NnbFE0MLcyEgDMBxbJ47l3NpQkGZCRTSa80mLKerwemQRZXb+QsT+GUKK948Hz6+OUutqeWvbXxsgSGM2ZcGFf+khPrCcO+sGahlPXrbYDlw=="));

        // With no source chosen, 3 (all) is sent. A sort value other than the three labels sends
        // no rentOrEarnest.
        if (TextUtils.isEmpty(sort)) {
            params.put("rentOrEarnest", 3); // 3：全部，1：租金，2：定金
        } else {
            if ("全部".equals(sort)) {
                params.put("rentOrEarnest", 3);
            }
            if ("租金".equals(sort)) {
                params.put("rentOrEarnest", 1);
            }
            if ("定金".equals(sort)) {
                params.put("rentOrEarnest", 2);
            }
        }
        // The fragment must be created with arguments. Their "start" and "end" values are passed
        // through unchanged as the date range.
        Bundle bundle = getArguments();
        params.put("startDate", bundle.get("start"));
        params.put("endDate", bundle.get("end"));
        areaBean = AreaBean.getInstance();
        // Uses the same precedence as text() and sends only the most specific level's name and
        // code. When every level is empty, no area keys are sent.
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
        // projectId is sent only once a project name has come back from the picker. An id set by
        // the apartment-type result alone is not sent.
        if (!TextUtils.isEmpty(projectName)) {
            params.put("projectId", Long.valueOf(projectId));
        }
        params.put("pageNum", pageNum);
        // Fixed page size of 5. Page N asks for rows (N-1)*5+1 to N*5, so page 3 covers rows 11 to
        // 15.
        params.put("pageSize", 5);
        Call<ResultBean<FMManageDetailBean>> call = RestClient.getClient().getManagedetailInfo(params);
        call.enqueue(new Callback<ResultBean<FMManageDetailBean>>() {
            @Override
            public void onResponse(Response<ResultBean<FMManageDetailBean>> response, Retrofit retrofit) {
                // A null tvSumIncome means ButterKnife.unbind has run, so the views are gone and
                // the response is dropped.
                if (getActivity() == null || tvSumIncome == null) {
                    return;
                }
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        FMManageDetailBean.ResultMapBean resultMap = response.body().getData().getResultMap();
                        int sumMoney = response.body().getData().getResultMap().getSumMoney();
                        List<FMManageDetailBean.ResultMapBean.ResultListBean> resultList = resultMap.getResultList();
                        if (resultList != null && resultList.size() > 0) {
                            // Page 1 replaces the list, as after a header pull or a new filter.
                            // Later pages append to it.
                            if (pageNum == 1) {
                                list.clear();
                                list.addAll(resultList);
                                Log.i("Info", "--response.body().getData().getHousingList()-->" + resultList);
                            } else {
                                list.addAll(resultList);
                            }
                            adapter.notifyDataSetChanged();

                            if (isrefreshingType == 0x01) {
                                mPullToRefreshView.onHeaderRefreshComplete();
                            } else if (isrefreshingType == 0x02) {
                                mPullToRefreshView.onFooterRefreshComplete();
                            }
                            if (list != null && list.size() == 0) {
                                mPullToRefreshView.setVisibility(View.GONE);
                                noDataLayoutId.setVisibility(View.VISIBLE);
                            } else {
                                mPullToRefreshView.setVisibility(View.VISIBLE);
                                noDataLayoutId.setVisibility(View.GONE);
                            }
                        } else {
                            list.clear();
                            adapter.notifyDataSetChanged();
                            if (isrefreshingType == 0x01) {
                                mPullToRefreshView.onHeaderRefreshComplete();
                            } else if (isrefreshingType == 0x02) {
                                mPullToRefreshView.onFooterRefreshComplete();
                            }
                        }
                        // Stored in a field; nothing else in this class reads it.
                        surEarnest = resultMap.getSurEarnest();
                        // A zero sum leaves the previous text in place, such as the total set by
                        // reText from the arguments.
                        if (sumMoney != 0) {
                            tvSumIncome.setText("" + sumMoney);
                        }
                        if (list != null && list.size() == 0) {
                            noDataLayoutId.setVisibility(View.VISIBLE);
                        } else {
                            noDataLayoutId.setVisibility(View.GONE);
                        }
                    } else {
                        // The HTTP call succeeded but the API reported failure, so the pull is
                        // undone and the server's message is shown.
                        endPullAfterError();
                        Toast.makeText(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    endPullAfterError();
                    showNetErr();
                    Log.e("info", "解析错了====");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (getActivity() == null || tvSumIncome == null) {
                    return;
                }
                endPullAfterError();
                showNetErr();
                Log.e("info", "请求错了====");
            }
        });
    }

    /**
     * Seeds the labels and totals from the arguments. getInt returns 0 when "requestType" is
     * missing, which means "all", and -1 skips the apartment label and the totals entirely.
     */
    private void restText() {

        Bundle bundle = getArguments();
        requestType = bundle.getInt("requestType");
        // Either info object may be absent, leaving the matching totals at 0.0.
        FMManagefincalBean.CenInfoBean cenInfo = (FMManagefincalBean.CenInfoBean) bundle.getSerializable("cenInfo");
        FMManagefincalBean.DisInfoBean disInfo = (FMManagefincalBean.DisInfoBean) bundle.getSerializable("disInfo");
        if (requestType != -1) {
            if (requestType == 0) {
                tvApartType.setText("全部");
                if (cenInfo != null) {

                    cenInMoney = cenInfo.getSumInMoney();
                    cenEarnest = cenInfo.getSumEarnest();
                    cenRent = cenInfo.getSumRent();
                }
                if (disInfo != null) {

                    disInMoney = disInfo.getSumInMoney();
                    disEarnest = disInfo.getSumEarnest();
                    disRent = disInfo.getSumRent();
                }
            }
            if (requestType == 1) {
                tvApartType.setText("集中式");

                if (cenInfo != null) {
                    cenInMoney = cenInfo.getSumInMoney();
                    cenEarnest = cenInfo.getSumEarnest();
                    cenRent = cenInfo.getSumRent();

                }

            }
            if (requestType == 2) {
                tvApartType.setText("分散式");
                if (disInfo != null) {

                    disInMoney = disInfo.getSumInMoney();
                    disEarnest = disInfo.getSumEarnest();
                    disRent = disInfo.getSumRent();
                }
            }
        }
        if (bundle.getString("projectName") != null) {
            tvProject.setText(bundle.getString("projectName"));
        }
        // A stored "area" label replaces whatever text() chose.
        if (!TextUtils.isEmpty(PrefUtils.getString("area"))) {
            tvArea.setText(PrefUtils.getString("area"));
        }
        reText();
    }

    /**
     * Shows the sum matching requestType. With cenInMoney 1200.0 and disInMoney 800.0, requestType
     * 0 shows "2000.0"; the doubles are concatenated, so a decimal is always printed. Other values
     * leave the text unchanged.
     */
    private void reText() {
        if (requestType == 0) {
            tvSumIncome.setText("" + (cenInMoney + disInMoney));
        } else if (requestType == 1) {
            tvSumIncome.setText("" + cenInMoney);
        } else if (requestType == 2) {
            tvSumIncome.setText("" + disInMoney);
        }
    }

    /**
     * Returns all four filter rows to black text with a down arrow. The drawables get bounds first
     * because setCompoundDrawables draws nothing without them. Needs an attached activity.
     */
    private void resetColor() {
        drawableRightUp = getActivity().getResources().getDrawable(R.drawable.select_click_up);
        drawableRightUp.setBounds(0, 0, drawableRightUp.getMinimumWidth(), drawableRightUp.getMinimumHeight());
        drawableRightDownDefalt = getActivity().getResources().getDrawable(R.drawable.select_normal_down);
        drawableRightDownDefalt.setBounds(0, 0, drawableRightDownDefalt.getMinimumWidth(), drawableRightDownDefalt.getMinimumHeight());
        tvArea.setTextColor(getActivity().getResources().getColor(R.color.black2));
        tvApartType.setTextColor(getActivity().getResources().getColor(R.color.black2));
        tvProject.setTextColor(getActivity().getResources().getColor(R.color.black2));
        tvSourceIncome.setTextColor(getActivity().getResources().getColor(R.color.black2));
        tvArea.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
        tvApartType.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
        tvProject.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
        tvSourceIncome.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields, which the async callbacks check before touching views.
        ButterKnife.unbind(this);
    }

    /**
     * Re-reads AreaBean.getInstance() so the field points at whatever instance the singleton now
     * holds. Callers run it right after AreaBean.setNull and before setting the chosen level.
     */
    private void setDataForBean() {
        if (areaBean != null) {
            areaBean = null;
        }
        areaBean = AreaBean.getInstance();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_project:
                resetColor();
                tvProject.setTextColor(getActivity().getResources().getColor(R.color.blue));
                tvProject.setCompoundDrawables(null, null, drawableRightUp, null);
                // The picker gets type "Pro" and an empty bundle. onActivityResult handles only
                // result code 0x003 for this path, so the picker must return that code.
                Intent itPro = new Intent(getActivity(), FMPullDownPopWindow.class);
                itPro.putExtra("type", "Pro");
                Bundle bundle = new Bundle();

                itPro.putExtra("bundle", bundle);
                startActivityForResult(itPro, 0x003);
                break;

            case R.id.rl_area:
                resetColor();
                tvArea.setTextColor(getActivity().getResources().getColor(R.color.blue));
                tvArea.setCompoundDrawables(null, null, drawableRightUp, null);
                // All four area popups take their width from v1, so it is read here before the
                // province request returns.
                width = v1.getWidth();
                initData1(); // 请求网络 获取省份
                break;
            case R.id.rl_apart_type:
                resetColor();
                tvApartType.setTextColor(getActivity().getResources().getColor(R.color.blue));
                tvApartType.setCompoundDrawables(null, null, drawableRightUp, null);
                Intent itApartType = new Intent(getActivity(), FMPullDownPopWindow.class);
                itApartType.putExtra("type", "ApartType");
                // Passes the current label's index so the picker can mark it. A label other than
                // the three known ones passes the previous otherStyle.
                if ("全部".equals(tvApartType.getText())) {
                    otherStyle = 0;
                }
                if ("集中式".equals(tvApartType.getText())) {
                    otherStyle = 1;
                }
                if ("分散式".equals(tvApartType.getText())) {
                    otherStyle = 2;
                }
                itApartType.putExtra("typeIndex", otherStyle);
                startActivityForResult(itApartType, 0x002);
                break;
            case R.id.rl_source_income:
                resetColor();
                tvSourceIncome.setTextColor(getActivity().getResources().getColor(R.color.blue));
                tvSourceIncome.setCompoundDrawables(null, null, drawableRightUp, null);
                // The source popup spans llTop's full width and drops down from it.
                allwidth = llTop.getWidth();
                showPopWindow(llTop, tvSourceIncome, list11);
                break;
            default:
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the picker closes without a result, and then nothing changes. The
        // switch checks resultCode, not requestCode, so the picker must answer with 0x002 or
        // 0x003.
        if (data != null) {
            switch (resultCode) {
                case 0x002:
                    apartTypeResult = data.getStringExtra("apartTypeResult");
                    typeIndex = data.getIntExtra("typeIndex", 0);
                    projectId = data.getIntExtra("id", 0);
                    // The picker's index becomes requestType, but refresh sends the value for the
                    // label in apartTypeResult when that label is one of the three known ones.
                    requestType = typeIndex;
                    tvApartType.setText(apartTypeResult);
                    Toast.makeText(getActivity(), apartTypeResult, Toast.LENGTH_SHORT).show();
                    refresh();
                    break;
                case 0x003:
                    projectId = data.getIntExtra("projectId", 0);
                    projectName = data.getStringExtra("projectName");
                    tvProject.setText(projectName);
                    refresh();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Loads the province list for the first area level. The popup opens only after the response,
     * and a null tvArea means the view was destroyed meanwhile.
     */
    private void initData1() {
        Map<String, Object> params = new HashMap();
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItmAi6kBCKcieByjepaaUjW4ovBCtJEduA2nPXRwzjIqXgS2/O/lgWGT2judmP0AzFEWWR5/cQIauCCI1pORy6DkF/CsX9+Xe1MwLHvXr+ZMGZtjCrB8zv9584m8S7z7SOfdKaVimEydkl+ZPsXl+eZysY5E2Nr3YUD1K7Sa516hVdcvXG+D63lqZyN9qXcBU2NnbFE0MLcyEgDMBxbJ47l3NpQkGZCRTSa80mLKerwemQRZXb+QsT+GUKK948Hz6+OUutqeWvbXxsgSGM2ZcGFf+khPrCcO+sGahlPXrbYDlw=="));
        Call<ResultBean<List<ProvincesBean>>> call = RestClient.getClient().getprovincesInfo(params);
        call.enqueue(new Callback<ResultBean<List<ProvincesBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<ProvincesBean>>> response, Retrofit retrofit) {
                if (tvArea == null) {
                    return;
                }
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // Kept in the dataList field, because the deeper popups index into it by
                        // the province row chosen.
                        dataList = response.body().getData();
                        if (dataList != null && dataList.size() == 0) { //该账号没有项目所在的地区
                            Toast.makeText(getActivity(), "该账号没有项目所在的地区", Toast.LENGTH_SHORT).show();
                            resetColor();
                        } else {
                            showPopWindow1(v1, tvArea, dataList);
                        }

                    } else {
                        Toast.makeText(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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
     * Top level of the area cascade. Row 0 holds the "all" entry: choosing it resets AreaBean to
     * only that label and reloads. Any other row fetches that province's children through
     * initData2.
     */
    public void showPopWindow1(View view, final TextView textView, final List<ProvincesBean> dataList) {
        View myView = getActivity().getLayoutInflater().inflate(R.layout.pop, null);
        pw1 = new PopupWindow(myView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw1.setOutsideTouchable(true);
        // Without a background drawable, the popup does not dismiss on an outside touch.
        pw1.setBackgroundDrawable(new BitmapDrawable());
        pw1.setFocusable(true);
        pw1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        pw1.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        pw1.showAsDropDown(view);
        ListView lv = (ListView) myView.findViewById(R.id.lv_pop);
        lv.setBackgroundResource(R.drawable.msg_normal);
        adapter1 = new PopWindowAdapter(dataList, getActivity());
        adapter1.notifyDataSetChanged();
        lv.setAdapter(adapter1);
        // Scrolls the list to the row at index location, which is 1 here.
        lv.setSelection(location);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                view.setSelected(true);
                if (position == 0) {
                    all = dataList.get(position).getName();
                    tvArea.setText(all);
                    resetColor();
                    pw1.dismiss();
                    AreaBean.setNull();
                    setDataForBean();
                    areaBean.setAll(all);
                    refresh();

                } else {
                    privicesCode = dataList.get(position).getCode();
                    privcesName = dataList.get(position).getName();
                    initData2(privicesCode, position);
                }
            }
        });

    }

    /**
     * Loads the cities under a province. position indexes dataList, so the list shown by
     * showPopWindow1 must still be the one in the field. A province with no children is committed
     * directly as the selection, with all four area levels cleared first.
     */
    private void initData2(String code, final int position) {
        Map<String, Object> params = new HashMap();
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItmAi6kBCKcieByjepaaUjW4ovBCtJEduA2nPXRwzjIqXgS2/O/lgWGT2judmP0AzFEWWR5/cQIauCCI1pORy6DkF/CsX9+Xe1MwLHvXr+ZMGZtjCrB8zv9584m8S7z7SOfdKaVimEydkl+ZPsXl+eZysY5E2Nr3YUD1K7Sa516hVdcvXG+D63lqZyN9qXcBU2NnbFE0MLcyEgDMBxbJ47l3NpQkGZCRTSa80mLKerwemQRZXb+QsT+GUKK948Hz6+OUutqeWvbXxsgSGM2ZcGFf+khPrCcO+sGahlPXrbYDlw=="));
        params.put("provinceCode", code);
        Call<ResultBean<List<ChildBeforeInfoBean>>> call = RestClient.getClient().getAreaInfo(params);
        call.enqueue(new Callback<ResultBean<List<ChildBeforeInfoBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<ChildBeforeInfoBean>>> response, Retrofit retrofit) {
                if (tvArea == null) {
                    return;
                }
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        dataAll = response.body().getData();
                        if (dataAll != null && dataAll.size() == 0) {
                            pw1.dismiss();
                            resetColor();
                            AreaBean.setNull();
                            setDataForBean();
                            areaBean.setPriviceCode(dataList.get(position).getCode());
                            areaBean.setPriviceName(dataList.get(position).getName());
                            tvArea.setText(dataList.get(position).getName());
                            refresh();
                        } else {
                            showPopWindow2(v2, tvArea, dataAll, position);
                        }

                    } else {
                        Toast.makeText(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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
     * Second area level. Row 0 commits the whole province using position1 into dataList. Another
     * row opens the district level when the city has sub-entries, and otherwise commits the city
     * and reloads from an emptied list.
     */
    public void showPopWindow2(View view, final TextView textView, final List<ChildBeforeInfoBean> dataAll, final int position1) {
        View myView = getActivity().getLayoutInflater().inflate(R.layout.pop, null);
        pw2 = new PopupWindow(myView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw2.setOutsideTouchable(true);
        pw2.setBackgroundDrawable(new BitmapDrawable());//没这句无法弹回
        pw2.setFocusable(false);
        pw2.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        pw2.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        pw2.showAsDropDown(view);
        ListView lv = (ListView) myView.findViewById(R.id.lv_pop);
        lv.setBackgroundResource(R.drawable.msg_normal);
        PopWindowAdapter2 adapter2 = new PopWindowAdapter2(dataAll, getActivity());
        lv.setAdapter(adapter2);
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
                    list.clear();
                    adapter.notifyDataSetChanged();
                    refresh();
                } else {
                    // subList, cityCode and cityName go into fields; subList is read again by
                    // showPopWindow4 when its first row is chosen.
                    subList = dataAll.get(position).getSubList();
                    cityCode = dataAll.get(position).getCode();
                    cityName = dataAll.get(position).getName();
                    if (subList != null && subList.size() > 0) {
                        showPopWindow3(v3, tvArea, subList, position);
                    } else {
                        pw2.dismiss();
                        pw1.dismiss();
                        resetColor();
                        AreaBean.setNull();
                        setDataForBean();
                        areaBean.setCityCode(dataAll.get(position).getCode());
                        areaBean.setCityName(dataAll.get(position).getName());
                        tvArea.setText(cityName + "");
                        list.clear();
                        adapter.notifyDataSetChanged();
                        refresh();
                    }
                }

            }
        });
    }

    /**
     * Third area level. Row 0 commits the whole city using position2 into the dataAll field.
     * Another row opens the fourth level when the district has sub-entries, and otherwise commits
     * the district.
     */
    public void showPopWindow3(View view, final TextView textView, final List<ChildBeforeInfoBean.SubListBean> subList, final int position2) {
        View myView = getActivity().getLayoutInflater().inflate(R.layout.pop, null);
        pw3 = new PopupWindow(myView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw3.setOutsideTouchable(true);
        pw3.setBackgroundDrawable(new BitmapDrawable());//没这句无法弹回
        pw3.setFocusable(false);

        pw3.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        pw3.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        pw3.showAsDropDown(view);
        ListView lv = (ListView) myView.findViewById(R.id.lv_pop);
        lv.setBackgroundResource(R.drawable.msg_normal);
        PopWindowAdapter3 adapter3 = new PopWindowAdapter3(subList, getActivity());
        lv.setAdapter(adapter3);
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
                    AreaBean.setNull();
                    setDataForBean();
                    areaBean.setCityCode(dataAll.get(position2).getCode());
                    areaBean.setCityName(dataAll.get(position2).getName());
                    list.clear();
                    adapter.notifyDataSetChanged();
                    refresh();
                } else {
                    subList1 = subList.get(position).getSubList1();
                    disCode = subList.get(position).getCode();
                    disyName = subList.get(position).getName();

                    if (subList1 != null && subList1.size() > 0) {
                        showPopWindow4(v4, tvArea, subList1, position);//跳到第四个
                    } else {
                        pw3.dismiss();
                        pw2.dismiss();
                        pw1.dismiss();
                        resetColor();
                        AreaBean.setNull();
                        setDataForBean();
                        areaBean.setDisCode(subList.get(position).getCode());
                        areaBean.setDisName(subList.get(position).getName());
                        tvArea.setText(disyName + "");
                        refresh();
                    }
                }
            }
        });
    }

    /**
     * Fourth area level, where a selection always closes all four popups. Row 0 commits the whole
     * district using position3 into the subList field. Any other row commits that area, and both
     * paths clear the list and reload.
     */
    public void showPopWindow4(View view, final TextView textView, final List<ChildBeforeInfoBean.SubListBean.SubListBean1> subList1, final int position3) {
        View myView = getActivity().getLayoutInflater().inflate(R.layout.pop, null);
        pw4 = new PopupWindow(myView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw4.setOutsideTouchable(true);
        pw4.setBackgroundDrawable(new BitmapDrawable());//没这句无法弹回
        pw4.setFocusable(false);
        pw4.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        pw4.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        pw4.showAsDropDown(view);
        ListView lv = (ListView) myView.findViewById(R.id.lv_pop);
        lv.setBackgroundResource(R.drawable.msg_normal);
        PopWindowAdapter4 adapter4 = new PopWindowAdapter4(subList1, getActivity());
        lv.setAdapter(adapter4);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                view.setSelected(true);
                // Row 0 calls refresh here and again after the dismissals below, so two requests
                // go out for one choice.
                if (position == 0) {
                    tvArea.setText(subList.get(position3).getName());
                    AreaBean.setNull();
                    setDataForBean();
                    areaBean.setDisCode(subList.get(position3).getCode());
                    areaBean.setDisName(subList.get(position3).getName());
                    refresh();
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
                list.clear();
                ManageFinacial1IncomeDetailFragment.this.adapter.notifyDataSetChanged();
                resetColor();
                refresh();
            }
        });
    }

    /**
     * Income-source popup, which reuses pw1. An open pw1 is closed first so its reference is not
     * lost. The list parameter and the local adapter shadow the fields, so a choice here stores
     * sort and reloads without clearing the result list.
     */
    public void showPopWindow(View view, final TextView textView, final List<String> list) {

        if (pw1 != null && pw1.isShowing()) {
            pw1.dismiss();
            resetColor();
        }
        View myView = getActivity().getLayoutInflater().inflate(R.layout.pop, null);
        pw1 = new PopupWindow(myView, allwidth, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw1.setOutsideTouchable(true);
        pw1.setBackgroundDrawable(new BitmapDrawable());//没这句无法弹回
        pw1.setFocusable(true);
        pw1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        pw1.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        pw1.showAsDropDown(view);
        ListView lv = (ListView) myView.findViewById(R.id.lv_pop);
        lv.setBackgroundResource(R.drawable.msg_normal);
        PopAdapter adapter = new PopAdapter(list, getActivity());
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                view.setSelected(true);
                // sort keeps the chosen label, which refresh maps to rentOrEarnest; "deposit", for
                // example, sends 2.
                sort = list.get(position);
                textView.setText(list.get(position));
                resetColor();
                pw1.dismiss();
                refresh();

            }
        });
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        isrefreshingType = 0x01;
        pageNum = 1;
        refresh();
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        isrefreshingType = 0x02;
        pageNum++;
        refresh();
    }
}
