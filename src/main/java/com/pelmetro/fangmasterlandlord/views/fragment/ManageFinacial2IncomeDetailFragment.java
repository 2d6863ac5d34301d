/*
 * Shows a paged list of income entries for the date range given in the arguments, with a summed
 * total, filtered by area, apartment type, project and income source (all, rent or deposit). On
 * creation, restText reads the launch arguments and shows local totals. refresh then builds a
 * request from the filter fields and the shared AreaBean, and its callback replaces or extends the
 * adapter's list and overwrites the total. Area is picked through up to three chained popups, each
 * loaded by its own server call. Apartment type and project come back from FMPullDownPopWindow
 * through onActivityResult, and a completed pick ends in refresh. A pull-down reloads page 1 and a
 * pull-up requests the next page, and isrefreshingType tells the callbacks which animation to
 * stop.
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
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 管理页面 财务管理 收入明细
 */
public class ManageFinacial2IncomeDetailFragment extends BaseFragment implements View.OnClickListener, PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {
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
    @Bind(R.id.v11)
    View v11;
    @Bind(R.id.v22)
    View v22;
    @Bind(R.id.v33)
    View v33;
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
    @Bind(R.id.tv_nodata)
    TextView tvNodata;
    @Bind(R.id.noDataLayoutId)
    RelativeLayout noDataLayoutId;
    /**
     * Apartment-type code sent to the server: 0 all, 1 centralized, 2 scattered. refresh() sets it
     * from apartTypeResult once a type has been picked, and otherwise keeps the launch type.
     */
    private int requestType;
    /**
     * Id of the project returned with result code 3. refresh sends it, widened to long, only while
     * projectName is non-empty, so the initial 0 is not sent before a project is chosen.
     */
    private int projectId;
    private String projectName;
    /**
     * Label returned by the apartment-type picker. Once it is non-empty, refresh derives the
     * request code from this text rather than from the stored number.
     */
    private String apartTypeResult;
    private String privcesName;
    private String cityName;
    private String areaName;
    /**
     * Which gesture started the current request: 1 for pull-down, 2 for pull-up. The initial 0
     * matches neither, so no refresh animation is stopped then.
     */
    private int isrefreshingType;
    private List<ProvincesBean> dataList;
    /**
     * Name of row 0 of the province list, written to AreaBean with setAll when that row is picked.
     */
    private String all;
    private String privicesCode;
    private List<ChildBeforeInfoBean> dataAll;
    private List<ChildBeforeInfoBean.SubListBean> subList;
    private String cityCode;
    private List<ChildBeforeInfoBean.SubListBean.SubListBean1> subList1;
    private String disCode;
    private String disyName;
    private AreaBean areaBean;
    private String areaCode;
    /**
     * Text of the row chosen in the income-source popup. refresh maps it to the rentOrEarnest
     * code.
     */
    private String sort;

    private int surEarnest;
    /**
     * Sent as the "type" parameter on every refresh. No method here assigns it, so it stays 0.
     */
    private int type = 0;
    /**
     * Page requested next, starting at 1. A pull-down resets it to 1 and a pull-up increments it
     * before requesting.
     */
    private int pageNum = 1;
    /**
     * Both drawables are created in resetColor. onClick calls resetColor before it uses
     * drawableRightUp, so that field is set by then.
     */
    Drawable drawableRightUp;
    Drawable drawableRightDownDefalt;
    protected FMProgressSimple loadingDialog;
    private List<FMManageDetailBean.ResultMapBean.ResultListBean> list;
    private FMManageDeatailAdapter adapter;
    private double cenInMoney, cenEarnest, cenRent, disInMoney, disEarnest, disRent;//集中式合计数据初始值设为0
    private FMManagefincalBean.CenInfoBean cenInfo;
    private FMManagefincalBean.DisInfoBean disInfo;
    private double disDepositMoney;
    /**
     * Lets onResume skip the first resume, because onCreateView has already issued requests.
     */
    private boolean flag = false;
    int location = 1;
    /**
     * Shared by the province popup and the income-source popup. showPopWindow dismisses an open
     * one before reassigning the field.
     */
    private PopupWindow pw1;
    /**
     * Income-source options, filled in onCreateView as all, rent, deposit. refresh matches the
     * chosen text literally.
     */
    private List<String> list11;
    /**
     * Width of v11, read when the area header is tapped. It is used as the width of all three area
     * popups.
     */
    private int width;
    private PopupWindow pw2;
    private PopupWindow pw3;
    private PopWindowAdapter adapter1;
    /**
     * Width of llTop, read when the income-source header is tapped. It is used as that popup's
     * width.
     */
    private int allwidth;
    private PopupWindow pw4;
    private List<FMManageDetailBean.ResultMapBean.ResultListBean> resultList1;
    private double cenDepositMoney;
    private double disOutMoney;
    private double cenOutMoney;
    /**
     * Index returned by the apartment-type picker. It is passed back to the picker as "typeIndex"
     * when the picker is next opened.
     */
    private int typeIndex;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.managefinacial1_incomedetail, null);
        // The annotated fields are null until this bind, so the listener setup below must come
        // after it.
        ButterKnife.bind(this, view);
        mPullToRefreshView.setOnHeaderRefreshListener(this);
        mPullToRefreshView.setOnFooterRefreshListener(this);
        mPullToRefreshView.setEnablePullLoadMoreDataStatus(false);
        list11 = new ArrayList<String>();
        list11.add("全部");
        list11.add("租金");
        list11.add("定金");
        rlArea.setOnClickListener(this);
        rlApartType.setOnClickListener(this);
        rlProject.setOnClickListener(this);
        rlSourceIncome.setOnClickListener(this);
        // restText already ends with refresh(), and that request's callback uses list and adapter.
        // This works only because Retrofit delivers the callback later on the main thread, after
        // refreshData below has created them. The refresh() that follows issues a second request.
        text();
        restText();
        refreshData();
        refresh();
        return view;
    }

    /**
     * Shows the most specific non-empty area name from AreaBean: area first, then district, city,
     * province, and finally the "all" label. For example, with a city and a district set but no
     * area, the district name is shown. If every name is empty, the layout's own text stays.
     */
    private void text() {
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
        noDataLayoutId.setClickable(true);
        // Tapping the empty-state layout or its text repeats the current request with the same
        // filters.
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
     * Later updates change this list in place with clear and addAll, then call
     * notifyDataSetChanged on the adapter created here.
     */
    private void refreshData() {
        list = new ArrayList<FMManageDetailBean.ResultMapBean.ResultListBean>();
        if (list == null || list.size() == 0) {


            list = new ArrayList<FMManageDetailBean.ResultMapBean.ResultListBean>();

        }
        adapter = new FMManageDeatailAdapter(list, getActivity());
        resultList.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears any header highlight left from a tap that opened FMPullDownPopWindow before this
        // resume.
        resetColor();
        // The first resume follows onCreateView, which has already requested data. Each later
        // resume, for example after returning from the picker, requests again.
        if (flag) {
            refresh();
        } else {
            flag = true;
        }
        // The project filter is enabled only when the apartment-type label is none of these three
        // texts, for example "集中式" (centralized) or a project name passed in the arguments.
        if ("公寓类型".equals(tvApartType.getText()) || "全部".equals(tvApartType.getText()) || "分散式".equals(tvApartType.getText())) {
            tvProject.setTextColor(getResources().getColor(R.color.black5));
            rlProject.setEnabled(false);
        } else {
            rlProject.setEnabled(true);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void refresh() {

        Map<String, Object> params = new HashMap<String, Object>();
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

            // Without a picked label, a launch value of 1 or 2 is kept. Any other value, such as
            // -1, is sent as 0.
            if (requestType != 1 && requestType != 2) {
                requestType = 0;//默认为全部
            }
            params.put("requestType", requestType);

        }

        params.put("type", type);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItmAi6kBCKcieByjepaaUjW4ovBCtJEduA2nPXRwzjIqXgS2/O/lgWGT2judmP0AzFEWWR5/cQIauCCI1pORy6DkF/CsX9+Xe1MwLHvXr+ZMGZtjCrB8zv9584m8S7z7SOfdKaVimEydkl+ZPsXl+eZysY5E2Nr3YUD1K7Sa516hVdcvXG+D63lqZyN9qXcBU2NnbFE0MLcyEgDMBxbJ47l3NpQkGZCRTSa80mLKerwemQRZXb+QsT+GUKK948Hz6+OUutqeWvbXxsgSGM2ZcGFf+khPrCcO+sGahlPXrbYDlw=="));
        // Income source maps to rentOrEarnest: empty or "全部" (all) gives 3, "租金" (rent) gives 1
        // and "定金" (deposit) gives 2. For example, picking rent sends 1.
        if (TextUtils.isEmpty(sort)) {
            params.put("rentOrEarnest", 3);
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
        // The fragment needs arguments holding "start" and "end", because getArguments() is used
        // here and in restText without a null check.
        params.put("startDate", getArguments().getString("start"));
        params.put("endDate", getArguments().getString("end"));

        // Only the most specific area level is sent. With both a district and a city stored, only
        // districtCode and districtName go out. With only a province-level "all" stored, no area
        // keys are sent.
        areaBean = AreaBean.getInstance();
        if (TextUtils.isEmpty(areaBean.getAreaName())) {
            if (TextUtils.isEmpty(areaBean.getDisName())) {
                if (TextUtils.isEmpty(areaBean.getCityName())) {
                    if (TextUtils.isEmpty(areaBean.getAll())) {

                    } else {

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


        if (!TextUtils.isEmpty(projectName)) {
            params.put("projectId", (long) projectId);
        }
        params.put("pageNum", pageNum);
        // Pages hold 5 rows. After two pull-ups pageNum is 3, so page 3 of size 5 is requested.
        params.put("pageSize", 5);
        Call<ResultBean<FMManageDetailBean>> call = RestClient.getClient().getManagedetailInfo(params);
        call.enqueue(new retrofit.Callback<ResultBean<FMManageDetailBean>>() {
            @Override
            public void onResponse(Response<ResultBean<FMManageDetailBean>> response, Retrofit retrofit) {
                // onDestroyView nulls the bound views, so a response that arrives after the view
                // is gone is dropped here.
                if (tvSumIncome == null) {
                    return;
                }
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        FMManageDetailBean.ResultMapBean resultMap = response.body().getData().getResultMap();
                        // The server total is an int. Its text replaces the double total that
                        // reText showed from the arguments.
                        int sumMoney = response.body().getData().getResultMap().getSumMoney();
                        List<FMManageDetailBean.ResultMapBean.ResultListBean> resultList = resultMap.getResultList();
                        if (resultList != null && resultList.size() > 0) {
                            // Page 1 replaces the rows shown, and any later page is appended to
                            // them.
                            if (pageNum == 1) {
                                list.clear();
                                list.addAll(resultList);
                                Log.i("Info", "--response.body().getData().getHousingList()-->" + resultList);
                            } else {
                                ManageFinacial2IncomeDetailFragment.this.list.addAll(resultList);
                            }
                            adapter.notifyDataSetChanged();
                            // Only the animation of the gesture that started this request is
                            // stopped.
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
                            list.clear();
                            adapter.notifyDataSetChanged();
                            if (isrefreshingType == 1) {
                                mPullToRefreshView.onHeaderRefreshComplete();
                            } else if (isrefreshingType == 2) {
                                mPullToRefreshView.onFooterRefreshComplete();
                            }

                        }

                        surEarnest = resultMap.getSurEarnest();
                        tvSumIncome.setText(sumMoney + "");
                        // The empty-state layout is shown whenever no rows remain after this
                        // response.
                        if (list != null && list.size() == 0) {
                            noDataLayoutId.setVisibility(View.VISIBLE);
                        } else {
                            noDataLayoutId.setVisibility(View.GONE);
                        }


                    } else {
                        // The HTTP call succeeded but the API reported failure: the animation is
                        // stopped and the server's message is shown.
                        completeRefresh();
                        Toast.makeText(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    // An HTTP error status lands here, while onFailure below handles calls that
                    // produced no response.
                    completeRefresh();
                    showNetErr();
                    Log.e("info", "解析错了====");
                }

            }

            @Override
            public void onFailure(Throwable t) {
                completeRefresh();
                showNetErr();
                Log.e("info", "请求错了====");
            }
        });
    }

    /**
     * Reads the launch arguments. getInt returns 0 for a missing "requestType". Codes 0, 1 and 2
     * set the apartment-type label and copy the matching totals. For example, code 2 with disInfo
     * present fills only the dis fields, so the cen totals stay 0.
     */
    private void restText() {
        Bundle bundle = getArguments();
        requestType = bundle.getInt("requestType");
        FMManagefincalBean.CenInfoBean cenInfo = (FMManagefincalBean.CenInfoBean) bundle.getSerializable("cenInfo");
        //实体类传值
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


        // A "projectName" argument overwrites the apartment-type label. That label also decides in
        // onResume whether the project header is enabled.
        if (bundle.getString("projectName") != null) {
            tvApartType.setText(bundle.getString("projectName"));
        }

        // A non-empty "area" preference overrides the label that text() took from AreaBean.
        if (!(TextUtils.isEmpty(PrefUtils.getString("area")))) {//地区传值回来
            tvArea.setText(PrefUtils.getString("area"));
        }
        reText();
        refresh();
    }

    /**
     * Shows a total computed from the argument totals until the first response replaces it. With
     * requestType 0, cenInMoney 1200.0 and disInMoney 300.5, the text is "1500.5". Codes other
     * than 0, 1 and 2 leave the text unchanged.
     */
    private void reText() {//数据复位
        if (requestType == 0) {
            double in = cenInMoney + disInMoney;
            tvSumIncome.setText(in + "");
        } else if (requestType == 1) {
            tvSumIncome.setText(cenInMoney + "");
        } else if (requestType == 2) {
            tvSumIncome.setText(disInMoney + "");

        }
    }

    private void resetColor() {
        drawableRightUp = getActivity().getResources().getDrawable(R.drawable.select_click_up);
        // setCompoundDrawables draws with the drawable's existing bounds, so the bounds must be
        // set to the intrinsic minimum size first.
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
        // After this, the bound fields are null. showNetErr, completeRefresh and the response
        // callbacks check for that.
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {
        // Each branch first resets all four headers, then marks the tapped one blue with the up
        // arrow.
        switch (v.getId()) {
            case R.id.rl_project://项目

                resetColor();
                tvProject.setTextColor(getActivity().getResources().getColor(R.color.blue));
                tvProject.setCompoundDrawables(null, null, drawableRightUp, null);
                Intent itPro = new Intent(getActivity(), FMPullDownPopWindow.class);
                itPro.putExtra("type", "Pro");
                Bundle bundle = new Bundle();
                itPro.putExtra("bundle", bundle);
                // The picker's reply is handled in onActivityResult, which checks the result code
                // rather than this request code.
                startActivityForResult(itPro, 3);
                break;
            case R.id.rl_area:/*地区*/
                resetColor();
                tvArea.setTextColor(getActivity().getResources().getColor(R.color.blue));
                tvArea.setCompoundDrawables(null, null, drawableRightUp, null);
                // The width is read before the province request starts, so all three area popups
                // use the width v11 has at tap time.
                width = v11.getWidth();
                initData1();
                break;
            case R.id.rl_apart_type:
                resetColor();
                tvApartType.setTextColor(getActivity().getResources().getColor(R.color.blue));
                tvApartType.setCompoundDrawables(null, null, drawableRightUp, null);
                Intent itApartType = new Intent(getActivity(), FMPullDownPopWindow.class);
                itApartType.putExtra("type", "ApartType");
                itApartType.putExtra("typeIndex", typeIndex);

                startActivityForResult(itApartType, 2);
                break;
            case R.id.rl_source_income://收入来源（租金，定金）
                resetColor();
                tvSourceIncome.setTextColor(getActivity().getResources().getColor(R.color.blue));
                tvSourceIncome.setCompoundDrawables(null, null, drawableRightUp, null);
                allwidth = llTop.getWidth();
                showPopWindow(llTop, tvSourceIncome, list11);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // The picker must return result code 2 for an apartment type and 3 for a project. A
            // null Intent, such as one from a cancelled pick, leaves the filters unchanged.
            switch (resultCode) {
                case 2:
                    apartTypeResult = data.getStringExtra("apartTypeResult");
                    typeIndex = data.getIntExtra("typeIndex", 0);
                    // The number is stored too, but refresh recomputes it from apartTypeResult
                    // whenever that label is non-empty.
                    requestType = typeIndex;
                    typeIndex = data.getIntExtra("typeIndex", 0);
                    tvApartType.setText(apartTypeResult);
                    Toast.makeText(getActivity(), apartTypeResult, Toast.LENGTH_SHORT).show();
                    refresh();
                    break;
                case 3:
                    projectId = data.getIntExtra("projectId", 0);
                    projectName = data.getStringExtra("projectName");
                    tvProject.setText(projectName);
                    refresh();
                    break;
            }
        }
    }


    /**
     * Called right after areaBean.setNull(). It reloads the field from AreaBean.getInstance(), so
     * the setters that follow write to the instance that refresh and text() read.
     */
    private void setDataForBean() {
        if (areaBean != null) {
            areaBean = null;
        }
        areaBean = AreaBean.getInstance();
    }


    /**
     * Loads the province list for the first area popup. An empty list shows a toast saying the
     * account has no project area and clears the highlight. Otherwise the popup opens under v11.
     */
    private void initData1() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItmAi6kBCKcieByjepaaUjW4ovBCtJEduA2nPXRwzjIqXgS2/O/lgWGT2judmP0AzFEWWR5/cQIauCCI1pORy6DkF/CsX9+Xe1MwLHvXr+ZMGZtjCrB8zv9584m8S7z7SOfdKaVimEydkl+ZPsXl+eZysY5E2Nr3YUD1K7Sa516hVdcvXG+D63lqZyN9qXcBU2NnbFE0MLcyEgDMBxbJ47l3NpQkGZCRTSa80mLKerwemQRZXb+QsT+GUKK948Hz6+OUutqeWvbXxsgSGM2ZcGFf+khPrCcO+sGahlPXrbYDlw=="));
        Call<ResultBean<List<ProvincesBean>>> call = RestClient.getClient().getprovincesInfo(params);
        call.enqueue(new retrofit.Callback<ResultBean<List<ProvincesBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<ProvincesBean>>> response, Retrofit retrofit) {
                if (tvArea == null) {
                    return;
                }
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        dataList = response.body().getData();
                        if (dataList != null && dataList.size() == 0) {
                            Toast.makeText(getActivity(), "该账号没有项目所在地区", Toast.LENGTH_SHORT).show();
                            resetColor();
                        } else {
                            showPopWindow1(v11, tvArea, dataList);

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
     * First area level. Row 0 holds the "all" entry: it resets AreaBean, stores that name with
     * setAll, empties the rows and refreshes. Any other row loads that province's children.
     */
    public void showPopWindow1(View view, final TextView textView, final List<ProvincesBean> dataList) {


        View myView = getActivity().getLayoutInflater().inflate(R.layout.pop, null);
        pw1 = new PopupWindow(myView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw1.setOutsideTouchable(true);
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
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    view.setSelected(true);
                    all = dataList.get(position).getName();
                    tvArea.setText(all);
                    resetColor();
                    pw1.dismiss();
                    areaBean.setNull();
                    setDataForBean();
                    areaBean.setAll(all);
                    list.clear();
                    adapter.notifyDataSetChanged();
                    refresh();


                } else {
                    view.setSelected(true);
                    // The province code is sent to initData2, which passes it as the "cityCode"
                    // parameter.
                    privicesCode = dataList.get(position).getCode();
                    privcesName = dataList.get(position).getName();
                    initData2(privicesCode, position);


                }
            }
        });
    }




    /**
     * Loads the children of the chosen province. The row position is kept so that the fallback can
     * still read the province entry from dataList.
     */
    private void initData2(String code, final int position) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItmAi6kBCKcieByjepaaUjW4ovBCtJEduA2nPXRwzjIqXgS2/O/lgWGT2judmP0AzFEWWR5/cQIauCCI1pORy6DkF/CsX9+Xe1MwLHvXr+ZMGZtjCrB8zv9584m8S7z7SOfdKaVimEydkl+ZPsXl+eZysY5E2Nr3YUD1K7Sa516hVdcvXG+D63lqZyN9qXcBU2NnbFE0MLcyEgDMBxbJ47l3NpQkGZCRTSa80mLKerwemQRZXb+QsT+GUKK948Hz6+OUutqeWvbXxsgSGM2ZcGFf+khPrCcO+sGahlPXrbYDlw=="));
        params.put("cityCode", code);
        Call<ResultBean<List<ChildBeforeInfoBean>>> call = RestClient.getClient().getAreaInfo(params);
        call.enqueue(new retrofit.Callback<ResultBean<List<ChildBeforeInfoBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<ChildBeforeInfoBean>>> response, Retrofit retrofit) {
                if (tvArea == null) {
                    return;
                }
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        dataAll = response.body().getData();
                        // A province with no children is stored in AreaBean as a city, with its
                        // code and name, and the list is reloaded.
                        if (dataAll != null && dataAll.size() == 0) {
                            tvArea.setText(dataList.get(position).getName());
                            pw1.dismiss();
                            resetColor();
                            areaBean.setNull();
                            setDataForBean();
                            areaBean.setCityCode(dataList.get(position).getCode());
                            areaBean.setCityName(dataList.get(position).getName());
                            list.clear();
                            adapter.notifyDataSetChanged();
                            refresh();
                        } else {
                            showPopWindow2(v22, tvArea, dataAll, position);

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
     * Second area level. Row 0 stores the province itself as a city, as initData2 does when there
     * are no children.
     */
    public void showPopWindow2(View view, final TextView textView, final List<ChildBeforeInfoBean> dataAll, final int position1) {
        View myView = getActivity().getLayoutInflater().inflate(R.layout.pop, null);
        pw2 = new PopupWindow(myView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw2.setOutsideTouchable(true);
        pw2.setBackgroundDrawable(new BitmapDrawable());
        pw2.setFocusable(false);
        pw2.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        pw2.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        pw2.showAsDropDown(view);

        ListView lv = (ListView) myView.findViewById(R.id.lv_pop);
        lv.setBackgroundResource(R.drawable.msg_normal);
        lv.setAdapter(new PopWindowAdapter2(dataAll, getActivity()));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    view.setSelected(true);
                    textView.setText(dataList.get(position1).getName());
                    pw2.dismiss();
                    pw1.dismiss();
                    resetColor();
                    areaBean.setNull();
                    setDataForBean();
                    areaBean.setCityName(dataList.get(position1).getName());
                    areaBean.setCityCode(dataList.get(position1).getCode());
                    list.clear();
                    adapter.notifyDataSetChanged();
                    refresh();


                } else {
                    view.setSelected(true);
                    // A row with children opens the third level under v33. A row without children
                    // is stored as a district and triggers a reload.
                    subList = dataAll.get(position).getSubList();
                    cityCode = dataAll.get(position).getCode();
                    cityName = dataAll.get(position).getName();
                    if (subList != null && subList.size() > 0) {
                        showPopWindow3(v33, tvArea, subList, position);
                    } else {
                        pw2.dismiss();
                        pw1.dismiss();
                        resetColor();
                        areaBean.setNull();
                        setDataForBean();
                        areaBean.setDisCode(dataAll.get(position).getCode());
                        areaBean.setDisName(dataAll.get(position).getName());
                        tvArea.setText("" + dataAll.get(position).getName());
                        list.clear();
                        adapter.notifyDataSetChanged();
                        refresh();
                    }

                }
            }
        });
    }

    /**
     * Third area level. Row 0 selects the parent row, stored as a district. Other rows are stored
     * as an area. Each clears AreaBean and re-reads it before writing, so refresh() reads the pick.
     */
    public void showPopWindow3(View view, final TextView textView, final List<ChildBeforeInfoBean.SubListBean> subList, final int position2) {
        View myView = getActivity().getLayoutInflater().inflate(R.layout.pop, null);
        pw3 = new PopupWindow(myView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw3.setOutsideTouchable(true);
        pw3.setBackgroundDrawable(new BitmapDrawable());
        pw3.setFocusable(false);
        pw3.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        pw3.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        pw3.showAsDropDown(view);

        ListView lv = (ListView) myView.findViewById(R.id.lv_pop);
        lv.setBackgroundResource(R.drawable.msg_normal);
        lv.setAdapter(new PopWindowAdapter3(subList, getActivity()));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                view.setSelected(true);
                if (position == 0) {
                    tvArea.setText(dataAll.get(position2).getName());
                    areaBean.setNull();
                    setDataForBean();
                    areaBean.setDisName(dataAll.get(position2).getName());
                    areaBean.setDisCode(dataAll.get(position2).getCode());
                } else {
                    subList1 = subList.get(position).getSubList1();
                    disCode = subList.get(position).getCode();
                    disyName = subList.get(position).getName();
                    areaBean.setNull();
                    setDataForBean();
                    areaBean.setAreaName(subList.get(position).getName());
                    areaBean.setAreaCode(subList.get(position).getCode());
                }
                // The three popups are stacked, so a pick at this level closes all of them before
                // reloading.
                pw3.dismiss();
                pw2.dismiss();
                pw1.dismiss();
                resetColor();
                list.clear();
                adapter.notifyDataSetChanged();
                refresh();
            }
        });

    }

    /**
     * A callback may arrive after the fragment has detached, when getActivity() returns null and
     * no toast can be shown.
     */
    protected void showNetErr() {
        if (getActivity() == null) {
            return;
        }
        Toast.makeText(getActivity(), "网络连接错误", Toast.LENGTH_SHORT).show();
    }

    /**
     * Stops whichever refresh animation the last gesture started. It does nothing once the view
     * has been unbound.
     */
    private void completeRefresh() {
        if (mPullToRefreshView == null) {
            return;
        }
        if (isrefreshingType == 1) {
            mPullToRefreshView.onHeaderRefreshComplete();
        } else if (isrefreshingType == 2) {
            mPullToRefreshView.onFooterRefreshComplete();
        }
    }


    /**
     * Income-source popup. It reuses the pw1 field, so an open popup is dismissed first. A pick
     * stores the row text in sort and reloads.
     */
    public void showPopWindow(View view, final TextView textView, final List<String> list) {
        if (pw1 != null && pw1.isShowing()) {
            pw1.dismiss();
            resetColor();
        }
        View myView = getActivity().getLayoutInflater().inflate(R.layout.pop, null);
        pw1 = new PopupWindow(myView, allwidth, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw1.setOutsideTouchable(true);
        pw1.setBackgroundDrawable(new BitmapDrawable());
        pw1.setFocusable(true);
        pw1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        pw1.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        pw1.showAsDropDown(view);

        ListView lv = (ListView) myView.findViewById(R.id.lv_pop);
        lv.setBackgroundResource(R.drawable.msg_normal);
        lv.setAdapter(new PopAdapter(list, getActivity()));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                view.setSelected(true);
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
        isrefreshingType = 1;
        pageNum = 1;
        refresh();
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        isrefreshingType = 2;
        pageNum++;
        refresh();

    }


}
