/*
 * Shows one month of contracts, narrowed by area, apartment type, project and contract type, with
 * a switch into a history view. Choices come back from FMPullDownPopWindow, started for a result
 * and handled in onActivityResult by result code, or from a cascade of up to four drop-down popups
 * (province, city, district, area) fetched level by level from the server. Each choice updates the
 * fields requestType, projectId, contractTypeIndex, startDate and endDate plus the AreaBean
 * singleton, then calls initNet. initNet sends all of this to contractList and merges the reply
 * into the lists the adapter shows.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.views.adapter.ContractDetailAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.PopWindowAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.PopWindowAdapter2;
import com.pelmetro.fangmasterlandlord.views.adapter.PopWindowAdapter3;
import com.pelmetro.fangmasterlandlord.views.adapter.PopWindowAdapter4;
import com.pelmetro.library.bean.ChildBeforeInfoBean;
import com.pelmetro.library.bean.DeviceBean;
import com.pelmetro.library.bean.ProvincesBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fdbean.ContractDetailBean;
import com.pelmetro.library.net.RestClient;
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
 * 合同管理
 */
public class FMContractDetailActivity extends BaseActivity {
    /**
     * Filled by the generated ViewBinder during ButterKnife.bind in onCreate; every id must be
     * present in fmcontract_detail_layout or binding throws.
     */
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tittle)
    TextView tittle;
    @Bind(R.id.add)
    TextView add;
    @Bind(R.id.iv_history_contract)
    ImageView ivHistoryContract;
    @Bind(R.id.btn_search)
    Button btnSearch;
    @Bind(R.id.edit_search)
    EditText editSearch;
    @Bind(R.id.tv_area)
    TextView tvArea;
    @Bind(R.id.rl_area)
    RelativeLayout rlArea;
    @Bind(R.id.tv_apart_type)
    TextView tvApartType;
    @Bind(R.id.rl_apart_type)
    RelativeLayout rlApartType;
    @Bind(R.id.tv_project)
    TextView tvProject;
    @Bind(R.id.rl_project)
    RelativeLayout rlProject;
    @Bind(R.id.tv_contract)
    TextView tvContract;
    @Bind(R.id.rl_contract)
    RelativeLayout rlContract;
    @Bind(R.id.ll_top_container)
    LinearLayout llTopContainer;
    @Bind(R.id.lv_contract_detail)
    ListView lvContractDetail;
    @Bind(R.id.add_order)
    TextView addOrder;
    @Bind(R.id.add_order_history)
    TextView addOrderHistory;
    @Bind(R.id.v1)
    View v1;
    @Bind(R.id.v2)
    View v2;
    @Bind(R.id.v3)
    View v3;
    @Bind(R.id.v4)
    View v4;
    @Bind(R.id.tv_nodata)
    TextView tvNodata;
    @Bind(R.id.noDataLayoutId)
    RelativeLayout noDataLayoutId;
    /**
     * Receives contractDetailBean at the end of every initNet call and is cleared on each area
     * pick. initNet appends before its own reply arrives, so the bean added is the one from the
     * previous reply, or null on the first call.
     */
    private List<ContractDetailBean> list = new ArrayList<ContractDetailBean>();
    private ContractDetailAdapter contractDetailAdapter;
    private AreaBean areaBean;
    private ContractDetailBean contractDetailBean;
    /**
     * Apartment type filter sent to the server: 0 all, 1 centralized, 2 dispersed, matching the
     * labels set in initSelectDate_1. It also picks the list shown by adapterSetList, and becomes
     * -1 when the launch extras lack the key.
     */
    private int requestType = 0;
    private Calendar calendar;
    private SimpleDateFormat dateFormat;
    private String startDate;
    private String endDate;
    private Calendar calendard;
    /**
     * Month number shown in addOrder. 0 means no month came with the launch extras, in which case
     * initView derives the current month's range itself.
     */
    private int monthstr;
    /**
     * Sent as the page index together with pageSize 5. Nothing in this class changes it, so only
     * the first page is ever requested.
     */
    private int pageNum = 1;
    private int pageSize = 5;
    /**
     * Dispersed contracts from the reply's disContractInfo, shown alone when requestType is 2.
     * initNet replaces this reference with the reply's own list.
     */
    private List<ContractDetailBean.ResultListBean> listContractInfo = new ArrayList<>();
    /**
     * Centralized contracts from cenContractInfo, shown alone when requestType is 1.
     */
    private List<ContractDetailBean.ResultListBean> listCenContractInfo = new ArrayList<>();
    /**
     * Dispersed entries followed by centralized ones, shown when requestType is 0. This is the one
     * list object kept for the activity's whole life; it is cleared and refilled in place.
     */
    private List<ContractDetailBean.ResultListBean> listAll = new ArrayList<>();
    private int typeIndex;
    private String projectName;
    /**
     * -1 means no project filter, in which case initNet leaves projectId out of the request.
     */
    private int projectId = -1;
    /**
     * Zero-based contract type index. initNet sends it plus one, and history mode sets it to 4, so
     * the server receives 5 there.
     */
    private int contractTypeIndex;
    /**
     * Index handed to the apartment type picker, derived from the current label in onClick. With
     * any other label it keeps its previous value, starting at 0.
     */
    private int otherStyle;
    private String contractTypeResult;
    /**
     * Arrow icons for the filter headers, created by resetColor. They stay null until resetColor
     * first runs, which onResume does before any header can be tapped.
     */
    Drawable drawableRightUp;
    Drawable drawableRightDownDefalt;
    private List<ProvincesBean> dataList;
    private PopupWindow pw1;
    private PopupWindow pw2;
    private PopupWindow pw3;
    private PopupWindow pw4;
    /**
     * Width of the v1 anchor, captured on each area tap and used as the width of all four area
     * popups.
     */
    private int width;
    private PopWindowAdapter adapter1;
    private String all;
    private List<ChildBeforeInfoBean> dataAll;
    /**
     * Name and code picked at each area level as the cascade is walked. strArea, once set,
     * overrides the area label in initSelectDate_1.
     */
    private String strProvince;
    private String codeProvince;
    private String strCity;
    private String codeCity;
    private List<ChildBeforeInfoBean.SubListBean> subList;
    private String strDistrict;
    private String codeDistrict;
    private List<ChildBeforeInfoBean.SubListBean.SubListBean1> subList1;
    private String codeArea;
    private String strArea;
    int location = 1;

    @Override
    protected void setContent() {
        setContentView(R.layout.fmcontract_detail_layout);
    }

    @Override
    protected void initView() {
        // Sets the title and header listeners, then decides the month range: from the launch
        // extras when they carry a month, else the current month.
        tittle.setText("合同管理");
        addOrder.setVisibility(View.VISIBLE);
        ivHistoryContract.setOnClickListener(this);
        rlArea.setOnClickListener(this);
        rlApartType.setOnClickListener(this);
        rlProject.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        rlContract.setOnClickListener(this);
        tvContract.setOnClickListener(this);
        addOrder.setOnClickListener(this);
        // Only user role levels 1 and 2 read the launch extras; other roles start with the
        // defaults declared on the fields.
        if ("1".equals(PrefUtils.getString("USER_ROLE_LEVEL")) || "2".equals(PrefUtils.getString("USER_ROLE_LEVEL"))) {
            initSelectDate_1();
        }
        // A non-zero monthstr can only come from the extras, which also supplied startDate and
        // endDate, so no range is computed here.
        if (monthstr != 0) {
            addOrder.setText(monthstr + "月");
            addOrder.setTextColor(getResources().getColor(R.color.blue));
        } else {
            initRightTopDate(addOrder);
            // The range runs from day 1 of this month to day 1 of next month, in yyyy-MM-dd form.
            // Adding one month to a December calendar rolls into January of the next year.
            dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            calendar = Calendar.getInstance();
            calendar.set(Calendar.DAY_OF_MONTH, 1);//设置为1号,当前日期既为本月第一天
            calendar.getTime();
            calendard = Calendar.getInstance();
            calendard.add(Calendar.MONTH, 1);
            calendard.set(Calendar.DAY_OF_MONTH, 1);
            startDate = dateFormat.format(calendar.getTime());
            endDate = dateFormat.format(calendard.getTime());
        }

        // The adapter must exist before adapterSetList gives it a list.
        contractDetailAdapter = new ContractDetailAdapter(this);
        adapterSetList();
        lvContractDetail.setAdapter(contractDetailAdapter);


    }

    /**
     * Hands the adapter the list matching requestType: 0 listAll, 1 centralized, 2 dispersed. Any
     * other value, such as -1, leaves the adapter's list as it was. initNet calls this again after
     * every reply because each reply points the two partial list fields at new objects.
     */
    private void adapterSetList() {
        if (requestType == 0) {
            contractDetailAdapter.setList(listAll);
        } else if (requestType == 1) {
            contractDetailAdapter.setList(listCenContractInfo);
        } else if (requestType == 2) {
            contractDetailAdapter.setList(listContractInfo);
        }
    }

    /**
     * Labels tvDate with the current month; Calendar months count from 0, so month index 2 gives
     * '3月'. It adds the down arrow and routes taps to onClick. Bounds are set first because
     * setCompoundDrawables, unlike its WithIntrinsicBounds variant, uses them as given.
     */
    private void initRightTopDate(TextView tvDate) {
        // 显示当前月份
        Calendar calendar = Calendar.getInstance();
        tvDate.setText((calendar.get(Calendar.MONTH) + 1) + "月");
        tvDate.setTextColor(getResources().getColor(R.color.blue));
        Drawable drawableRightDown = getResources().getDrawable(R.drawable.month_right);
        drawableRightDown.setBounds(0, 0, drawableRightDown.getMinimumWidth(), drawableRightDown.getMinimumHeight());
        tvDate.setCompoundDrawables(null, null, drawableRightDown, null);
        tvDate.setOnClickListener(this);
    }

    /**
     * Copies the launch extras into the filter fields and labels. getInt without a default returns
     * 0 for a missing key, so projectId becomes 0 rather than -1, and initNet then sends it.
     */
    private void initSelectDate_1() {
        Bundle bundle = getIntent().getExtras();
        requestType = bundle.getInt("requestType", -1);
        projectName = bundle.getString("projectName");
        projectId = bundle.getInt("projectId");
        monthstr = bundle.getInt("monthstr");
        startDate = bundle.getString("startDate");
        endDate = bundle.getString("endDate");
        // Only a non-zero type replaces the index, so a missing extra keeps 0.
        if (bundle.getInt("contractType") != 0) {
            contractTypeIndex = bundle.getInt("contractType");
        }
        String style = bundle.getString("style");
        areaBean = AreaBean.getInstance();
        // Shows the most specific area level set on AreaBean, in the order area, district, city,
        // province. When all are empty, the label keeps its layout text.
        if (TextUtils.isEmpty(areaBean.getAreaName())) {
            if (TextUtils.isEmpty(areaBean.getDisName())) {
                if (TextUtils.isEmpty(areaBean.getCityName())) {
                    if (TextUtils.isEmpty(areaBean.getPriviceName())) {
                        if (TextUtils.isEmpty(areaBean.getAll())) {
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
        // A previously chosen area name wins over the bean's values.
        if (strArea != null) {
            tvArea.setText(strArea);
        }
        if (requestType != -1) {
            if (requestType == 0) {
                tvApartType.setText("全部");
            }
            if (requestType == 1) {
                tvApartType.setText("集中式");
            }
            if (requestType == 2) {
                tvApartType.setText("分散式");
            }
        }
        if (projectName != null) {
            tvProject.setText(projectName);
        }
        // The style extra is copied only when it is one of the four known labels; anything else
        // leaves the contract type header unchanged.
        if (style != null) {
            if ("总租户".equals(style)) {
                tvContract.setText(style);
            }
            if ("合同到期".equals(style)) {
                tvContract.setText(style);
            }
            if ("期内续交".equals(style)) {
                tvContract.setText(style);
            }
            if ("新签".equals(style)) {
                tvContract.setText(style);
            }
        }
    }

    @Override
    public void onResume() {
        // Returns every header to its idle look. It then enables the project filter only when the
        // apartment type label is none of the prompt, all or dispersed labels, for example after
        // centralized is chosen.
        super.onResume();
        resetColor();
        if ("公寓类型".equals(tvApartType.getText()) || "全部".equals(tvApartType.getText()) || "分散式".equals(tvApartType.getText())) {
            tvProject.setTextColor(getResources().getColor(R.color.black5));
            rlProject.setEnabled(false);
        } else {
            rlProject.setEnabled(true);
        }
    }

    @Override
    protected void initAct() {
        // Tapping the empty-state layout or its text reruns initNet, which acts as a retry after
        // an empty load.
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
        loadingDialog.show();
        // A fresh map is built on each call, so parameters from an earlier request never linger.
        Map<String, Object> params = new HashMap<>();
        // The user tag stored in preferences, with a built-in fallback when none is stored.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItmAi6kBCKcieByjepaaUjW4ovBCtJEduA2nPXRwzjIqXgS2/O/lgWGT2judmP0AzFEWWR5/cQIauCCI1pORy6DkF/CsX9+Xe1MwLHvXr+ZMGZtjCrB8zv9584m8S7z7SOfdKaVimEydkl+ZPsXl+eZysY5E2Nr3YUD1K7Sa516hVdcvXG+D63lqZyN9qXcBU2NnbFE0MLcyEgDMBxbJ47l3NpQkGZCRTSa80mLKerwemQRZXb+QsT+GUKK948Hz6+OUutqeWvbXxsgSGM2ZcGFf+khPrCcO+sGahlPXrbYDlw=="));
        params.put("requestType", requestType);
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        params.put("currentDate", MyTimeUtils.getcurrentDayOfMonth());
        // The project filter is sent only when one is chosen; -1 omits the key.
        if (projectId != -1) {
            params.put("projectId", projectId);
        }
        areaBean = AreaBean.getInstance();
        // Sends only the most specific area level that AreaBean holds, in the same order of
        // precedence as the label in initSelectDate_1. With nothing set, no area key is sent.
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
        // Sent one higher than the index: 0 goes out as 1, and history mode's 4 as 5.
        params.put("contractType", contractTypeIndex + 1);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        Call<ResultBean<ContractDetailBean>> rcall = RestClient.getClient().contractList(params);
        rcall.enqueue(new Callback<ResultBean<ContractDetailBean>>() {
            @Override
            public void onResponse(Response<ResultBean<ContractDetailBean>> response, Retrofit retrofitClient) {
                // Needs both an HTTP success and an API-level success flag in the body. An HTTP
                // success with a failed flag shows the server's message; anything else shows the
                // network error view.
                if (response.isSuccess() && response.body().getApiResult().isSuccess()) {
                    loadingDialog.dismiss();
                    contractDetailBean = response.body().getData();
                    // A present dispersed section clears the old list object in place, then
                    // replaces listContractInfo and rebuilds listAll. A missing section only
                    // empties listAll and refreshes the adapter, leaving listContractInfo as it
                    // was.
                    if (contractDetailBean.getDisContractInfo() != null && contractDetailBean.getDisContractInfo().getResultList() != null) {
                        if (listContractInfo != null && listContractInfo.size() > 0) {
                            listContractInfo.clear();
                        }
                        listContractInfo = contractDetailBean.getDisContractInfo().getResultList();
                        listAll.clear();
                        listAll.addAll(listContractInfo);
                        listAll.addAll(listCenContractInfo);
                    } else {
                        listAll.clear();
                        contractDetailAdapter.notifyDataSetChanged();
                    }
                    // The centralized section is handled the same way and rebuilds listAll again,
                    // so the rebuild after both sections sees the latest of each.
                    if (contractDetailBean.getCenContractInfo() != null && contractDetailBean.getCenContractInfo().getResultList() != null) {
                        if (listCenContractInfo != null && listCenContractInfo.size() > 0) {
                            listCenContractInfo.clear();
                        }
                        listCenContractInfo = contractDetailBean.getCenContractInfo().getResultList();
                        listAll.clear();
                        listAll.addAll(listContractInfo);
                        listAll.addAll(listCenContractInfo);
                    } else {
                        listAll.clear();
                        contractDetailAdapter.notifyDataSetChanged();
                    }
                    // Whenever listAll is non-empty it is rebuilt once more from both lists, so
                    // its order is always dispersed first, then centralized. For example, 3
                    // dispersed and 2 centralized give 5 rows, with indices 0 to 2 dispersed.
                    if (listAll != null && listAll.size() > 0) {
                        listAll.clear();
                        listAll.addAll(listContractInfo);
                        listAll.addAll(listCenContractInfo);
                    } else {
                        listAll.clear();
                        contractDetailAdapter.notifyDataSetChanged();
                    }

                    // An empty listAll shows the no-data layout, and tapping it reruns initNet.
                    if (listAll != null && listAll.size() == 0) {
                        noDataLayoutId.setVisibility(View.VISIBLE);
                    } else {
                        noDataLayoutId.setVisibility(View.GONE);
                    }
                    // Re-points the adapter at the current list objects before refreshing, since
                    // the partial lists were just replaced.
                    adapterSetList();
                    contractDetailAdapter.notifyDataSetChanged();
                } else if (response.isSuccess() && !response.body().getApiResult().isSuccess()) {
                    Toast.makeText(FMContractDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    showNetErr();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr();
            }
        });
        list.add(contractDetailBean);
        contractDetailAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // The filter headers follow one pattern: reset all headers, highlight the tapped one with
        // the up arrow, then open a picker whose reply returns through onActivityResult.
        switch (v.getId()) {
            //公寓项目
            case R.id.rl_project:
            // Opens the project picker. Its reply is matched by result code 3 in onActivityResult,
            // because that method switches on resultCode, not on the request code passed here.
            case R.id.tv_project:
                resetColor();
                tvProject.setTextColor(getResources().getColor(R.color.blue));
                tvProject.setCompoundDrawables(null, null, drawableRightUp, null);
                Intent it3 = new Intent(FMContractDetailActivity.this, FMPullDownPopWindow.class);
                it3.putExtra("type", "Pro");
                it3.putExtra("contractDetail", true);
                startActivityForResult(it3, 3);
                break;
            //公寓地区
            case R.id.tv_area:
            // v1's width is stored before the provinces request, so every area popup matches the
            // width of v1.
            case R.id.rl_area:
                resetColor();
                tvArea.setTextColor(getResources().getColor(R.color.blue));
                tvArea.setCompoundDrawables(null, null, drawableRightUp, null);
                width = v1.getWidth();
                initData1();
                break;
            case R.id.add_order:
                Intent it = new Intent(FMContractDetailActivity.this, FMPullDownPopWindow.class);
                it.putExtra("from", "add_order");
                // The month text is the number plus one character, so length 2 means a single
                // digit: '3月' sends '3', while '12月' has length 3 and sends '12'.
                if(addOrder.getText().length()==2) {
                    it.putExtra("month", addOrder.getText().toString().substring(0, 1));
                }else {
                    it.putExtra("month", addOrder.getText().toString().substring(0, 2));
                }
                startActivityForResult(it, 0);
                break;
            case R.id.iv_back:
                // In history mode the back arrow returns to the current view and resets the
                // contract type index to 0 before reloading; otherwise it closes the activity.
                if ("历史合同".equals(tittle.getText())) {
                    tittle.setText("合同管理");
                    ivHistoryContract.setVisibility(View.VISIBLE);
                    addOrder.setVisibility(View.VISIBLE);
                    addOrderHistory.setVisibility(View.GONE);
                    contractTypeIndex = 0;
                    initNet();
                } else {
                    finish();
                }
                break;
            case R.id.iv_history_contract:
                // History mode hides the current view's month picker, resets the contract type
                // label and uses index 4, which initNet sends as 5.
                tittle.setText("历史合同");
                ivHistoryContract.setVisibility(View.GONE);
                addOrder.setVisibility(View.GONE);
                addOrderHistory.setVisibility(View.VISIBLE);
                tvContract.setText("合同类型");
                initRightTopDate(addOrderHistory);

                contractTypeIndex = 4;
                initNet();
                break;
            case R.id.add_order_history:
                Intent itHistory = new Intent(FMContractDetailActivity.this, FMPullDownPopWindow.class);
                itHistory.putExtra("from", "add_order");
                // Same month extraction as add_order, reading addOrder's label.
                if(addOrder.getText().length()==2) {
                    itHistory.putExtra("month", addOrder.getText().toString().substring(0, 1));
                }else {
                    itHistory.putExtra("month", addOrder.getText().toString().substring(0, 2));
                }
                startActivityForResult(itHistory, 0);
                break;
            //公寓类型
            case R.id.rl_apart_type:
            case R.id.tv_apart_type:
                resetColor();
                tvApartType.setTextColor(getResources().getColor(R.color.blue));
                tvApartType.setCompoundDrawables(null, null, drawableRightUp, null);
                Intent it2 = new Intent(FMContractDetailActivity.this, FMPullDownPopWindow.class);
                // Turns the current label into the picker's index 0, 1 or 2. The prompt label
                // matches none of these, so otherStyle keeps its last value.
                if ("全部".equals(tvApartType.getText())) {
                    otherStyle = 0;
                }
                if ("集中式".equals(tvApartType.getText())) {
                    otherStyle = 1;
                }
                if ("分散式".equals(tvApartType.getText())) {
                    otherStyle = 2;
                }
                it2.putExtra("type", "ApartType");
                it2.putExtra("typeIndex", otherStyle);
                it2.putExtra("contractDetail", true);
                startActivityForResult(it2, 2);
                break;
            //合同类型
            case R.id.rl_contract:
            case R.id.tv_contract:
                resetColor();
                tvContract.setTextColor(getResources().getColor(R.color.blue));
                tvContract.setCompoundDrawables(null, null, drawableRightUp, null);
                Intent it4 = new Intent(FMContractDetailActivity.this, FMPullDownPopWindow.class);
                it4.putExtra("type", "contract_type");
                it4.putExtra("contractDetail", true);
                // The index is always passed, 0 included; isHistory tells the picker that the
                // history view is open.
                it4.putExtra("contractTypeIndex", contractTypeIndex);
                if (contractTypeIndex != 0) {
                    it4.putExtra("contractTypeIndex", contractTypeIndex);
                }
                if ("历史合同".equals(tittle.getText())) {
                    it4.putExtra("isHistory", true);
                }
                startActivityForResult(it4, 4);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // AreaBean is reached through a static getInstance, so its state would survive this
        // activity. It is reset here so the next visit starts without an area filter.
        super.onDestroy();
        AreaBean.setNull();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on resultCode, so each picker identifies its reply by the code it sets. A
        // null data intent, such as after pressing back, changes nothing.
        if (data != null) {
            switch (resultCode) {
                case 0://来自月份弹出窗口
                    // A visible history icon marks the current view, where the month is also kept
                    // in monthstr; in history mode only the history label changes.
                    if (ivHistoryContract.getVisibility() == View.VISIBLE) {
                        monthstr = data.getIntExtra("result_month", Calendar.getInstance().get(Calendar.MONTH) + 1);
                        addOrder.setText(monthstr + "月");
                    } else {
                        addOrderHistory.setText(data.getIntExtra("result_month", Calendar.getInstance().get(Calendar.MONTH) + 1) + "月");
                    }
                    // result_year must be a numeric string, since Integer.valueOf throws
                    // NumberFormatException on null or other text. The month defaults to the
                    // current one when absent.
                    String year = data.getStringExtra("result_year");
                    int month = data.getIntExtra("result_month", Calendar.getInstance().get(Calendar.MONTH) + 1);
                    startDate = MyTimeUtils.getFirstDayOfMonth(Integer.valueOf(year), month - 1);
                    endDate = MyTimeUtils.getLastDayOfMonth(Integer.valueOf(year), month);
                    initNet();
                    break;
                case 2://来自上级公寓类型弹出窗口
                    String apartTypeResult = data.getStringExtra("apartTypeResult");
                    // The picker's index becomes requestType directly (0 all, 1 centralized, 2
                    // dispersed), and the label is also saved in preferences under gongyuType.
                    typeIndex = data.getIntExtra("typeIndex", 0);
                    requestType = typeIndex;
                    PrefUtils.putString("gongyuType", apartTypeResult);
                    tvApartType.setText(apartTypeResult);
                    initNet();
                    Toast.makeText(FMContractDetailActivity.this, apartTypeResult, Toast.LENGTH_SHORT).show();
                    break;
                case 3://来自公寓项目弹出窗口
                    // A missing projectId extra yields 0, not the -1 that would drop the filter.
                    projectId = data.getIntExtra("projectId", 0);
                    projectName = data.getStringExtra("projectName");
                    tvProject.setText(projectName);
                    initNet();
                    break;
                case 4://来自合同类型弹出窗口
                    // The reload below sends the new index plus one.
                    contractTypeIndex = data.getIntExtra("contractTypeIndex", 0);
                    contractTypeResult = data.getStringExtra("contractTypeResult");
                    tvContract.setText(contractTypeResult);
                    initNet();
                    break;
            }
        }
    }

    /**
     * Puts all four headers back to grey text with a down arrow, and rebuilds drawableRightUp,
     * which onClick then applies to the tapped header. Bounds are set because setCompoundDrawables
     * draws the drawables at the bounds they already have.
     */
    private void resetColor() {
        drawableRightUp = getResources().getDrawable(R.drawable.select_click_up);
        drawableRightUp.setBounds(0, 0, drawableRightUp.getMinimumWidth(), drawableRightUp.getMinimumHeight());
        drawableRightDownDefalt = getResources().getDrawable(R.drawable.select_normal_down);
        drawableRightDownDefalt.setBounds(0, 0, drawableRightDownDefalt.getMinimumWidth(), drawableRightDownDefalt.getMinimumHeight());
        tvArea.setTextColor(getResources().getColor(R.color.black2));
        tvApartType.setTextColor(getResources().getColor(R.color.black2));
        tvProject.setTextColor(getResources().getColor(R.color.black2));
        tvContract.setTextColor(getResources().getColor(R.color.black2));
        tvArea.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
        tvApartType.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
        tvProject.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
        tvContract.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
    }

    private void initData1() {
        // Uses the shared DeviceBean.para map itself, not a copy. The tag put here, and the code
        // that initData2 adds, therefore remain in that map for later requests.
        Map<String, Object> params = DeviceBean.para;
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItmAi6kBCKcieByjepaaUjW4ovBCtJEduA2nPXRwzjIqXgS2/O/lgWGT2judmP0AzFEWWR5/cQIauCCI1pORy6DkF/CsX9+Xe1MwLHvXr+ZMGZtjCrB8zv9584m8S7z7SOfdKaVimEydkl+ZPsXl+eZysY5E2Nr3YUD1K7Sa516hVdcvXG+D63lqZyN9qXcBU2NnbFE0MLcyEgDMBxbJ47l3NpQkGZCRTSa80mLKerwemQRZXb+QsT+GUKK948Hz6+OUutqeWvbXxsgSGM2ZcGFf+khPrCcO+sGahlPXrbYDlw=="));
        Call<ResultBean<List<ProvincesBean>>> call = RestClient.getClient().getprovincesInfo(params);
        call.enqueue(new Callback<ResultBean<List<ProvincesBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<ProvincesBean>>> response, Retrofit retrofitClient) {
                // Only a fully successful reply opens the first popup, anchored under v1 and
                // listing the fetched provinces.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        dataList = response.body().getData();
                        showPopWindow1(v1, tvArea, dataList);
                    } else {
                        Toast.makeText(FMContractDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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
     * Points the field at whatever AreaBean.getInstance returns. Every caller runs
     * AreaBean.setNull just before, and then writes one area level on the instance returned after
     * that reset.
     */
    private void setDataForBean() {
        if (areaBean != null) {
            areaBean = null;
        }
        areaBean = AreaBean.getInstance();
    }

    /**
     * First level of the area cascade. Row 0 is the catch-all entry: its name goes into AreaBean
     * via setAll and the list reloads. Any other row is a province whose children initData2
     * fetches before deciding whether a second popup is needed.
     */
    public void showPopWindow1(View view, TextView textView, List<ProvincesBean> dataList) {

        View myView = getLayoutInflater().inflate(R.layout.pop, null);
        pw1 = new PopupWindow(myView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw1.setOutsideTouchable(true);
        // A background drawable is what lets a PopupWindow close on outside touches on older
        // Android releases, so it is set even though it draws nothing.
        pw1.setBackgroundDrawable(new BitmapDrawable());
        pw1.setFocusable(true);
        pw1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        pw1.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        pw1.showAsDropDown(view);
        final ListView lv = (ListView) myView.findViewById(R.id.lv_pop);

        lv.setBackgroundResource(R.drawable.msg_normal);
        adapter1 = new PopWindowAdapter(dataList, FMContractDetailActivity.this);
        adapter1.notifyDataSetChanged();
        lv.setAdapter(adapter1);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    all = dataList.get(position).getName();
                    tvArea.setText(all);
                    resetColor();
                    AreaBean.setNull();
                    setDataForBean();
                    areaBean.setAll(all);
                    pw1.dismiss();
                    initNet();
                } else {
                    codeProvince = dataList.get(position).getCode();
                    strProvince = dataList.get(position).getName();
                    initData2(codeProvince, position);
                }

            }
        });
    }

    /**
     * Fetches the cities of the chosen province. An empty list makes the province itself the area
     * filter and closes the first popup; otherwise showPopWindow2 lists the cities. position is
     * carried along to name the province if row 0 is picked there.
     */
    private void initData2(String code, final int position) {
        Map<String, Object> params = DeviceBean.para;
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItmAi6kBCKcieByjepaaUjW4ovBCtJEduA2nPXRwzjIqXgS2/O/lgWGT2judmP0AzFEWWR5/cQIauCCI1pORy6DkF/CsX9+Xe1MwLHvXr+ZMGZtjCrB8zv9584m8S7z7SOfdKaVimEydkl+ZPsXl+eZysY5E2Nr3YUD1K7Sa516hVdcvXG+D63lqZyN9qXcBU2NnbFE0MLcyEgDMBxbJ47l3NpQkGZCRTSa80mLKerwemQRZXb+QsT+GUKK948Hz6+OUutqeWvbXxsgSGM2ZcGFf+khPrCcO+sGahlPXrbYDlw=="));
        params.put("code", code);
        Call<ResultBean<List<ChildBeforeInfoBean>>> call = RestClient.getClient().getAreaInfo(params);
        call.enqueue(new Callback<ResultBean<List<ChildBeforeInfoBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<ChildBeforeInfoBean>>> response, Retrofit retrofitClient) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        dataAll = response.body().getData();
                        if(dataAll!=null&&dataAll.size()==0){
                            pw1.dismiss();

                            resetColor();
                            AreaBean.setNull();
                            setDataForBean();
                            areaBean.setPriviceCode(dataList.get(position).getCode());
                            areaBean.setPriviceName(dataList.get(position).getName());
                            tvArea.setText(dataList.get(position).getName());
                            // Clearing list here and in the other popups drops the beans collected
                            // for the previous area.
                            list.clear();
                            initNet();
                        }else {
                            showPopWindow2(v2, tvArea, dataAll, position);
                        }
                    } else {
                        Toast.makeText(FMContractDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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
     * Second level. Row 0 picks the whole province from dataList at position1. Other rows are
     * cities: a city with districts opens the third popup, while one without becomes the filter
     * and closes both popups.
     */
    public void showPopWindow2(View view, TextView textView, final List<ChildBeforeInfoBean> dataAll, final int position1) {

        View myView = getLayoutInflater().inflate(R.layout.pop, null);
        pw2 = new PopupWindow(myView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw2.setOutsideTouchable(true);
        pw2.setBackgroundDrawable(new BitmapDrawable());
        pw2.setFocusable(false);
        pw2.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        pw2.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        pw2.showAsDropDown(view);
        final ListView lv = (ListView) myView.findViewById(R.id.lv_pop);
        lv.setBackgroundResource(R.drawable.msg_normal);
        lv.setAdapter(new PopWindowAdapter2(dataAll, FMContractDetailActivity.this));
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
                    initNet();
                } else {
                    subList = dataAll.get(position).getSubList();
                    codeCity = dataAll.get(position).getCode();
                    strCity = dataAll.get(position).getName();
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
                        tvArea.setText("" + strCity);
                        list.clear();
                        initNet();
                    }
                }

            }
        });
    }

    /**
     * Third level. Row 0 picks the whole city from the dataAll field at position2. Other rows are
     * districts: a district with areas opens the fourth popup, while one without becomes the
     * filter and closes all three popups.
     */
    public void showPopWindow3(View view, TextView textView, final List<ChildBeforeInfoBean.SubListBean> subList, final int position2) {

        View myView = getLayoutInflater().inflate(R.layout.pop, null);
        pw3 = new PopupWindow(myView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw3.setOutsideTouchable(true);
        pw3.setBackgroundDrawable(new BitmapDrawable());
        pw3.setFocusable(false);
        pw3.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        pw3.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        pw3.showAsDropDown(view);
        final ListView lv = (ListView) myView.findViewById(R.id.lv_pop);

        lv.setBackgroundResource(R.drawable.msg_normal);
        lv.setAdapter(new PopWindowAdapter3(subList, FMContractDetailActivity.this));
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
                    initNet();
                } else {
                    subList1 = subList.get(position).getSubList1();
                    codeDistrict = subList.get(position).getCode();
                    strDistrict = subList.get(position).getName();
                    if (subList1 != null && subList1.size() > 0) {
                        showPopWindow4(v4, tvArea, subList1, position);
                    } else {
                        pw3.dismiss();
                        pw2.dismiss();
                        pw1.dismiss();
                        resetColor();
                        AreaBean.setNull();
                        setDataForBean();
                        areaBean.setDisCode(subList.get(position).getCode());
                        areaBean.setDisName(subList.get(position).getName());
                        tvArea.setText("" + strDistrict);
                        list.clear();
                        initNet();
                    }
                }

            }
        });
    }

    /**
     * Fourth level. Row 0 picks the whole district from subList at position3; any other row picks
     * the area itself, whose name is also kept in strArea. Both paths then close all four popups,
     * reset the headers and reload.
     */
    public void showPopWindow4(View view, TextView textView, final List<ChildBeforeInfoBean.SubListBean.SubListBean1> subList1, final int position3) {

        View myView = getLayoutInflater().inflate(R.layout.pop, null);
        pw4 = new PopupWindow(myView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw4.setOutsideTouchable(true);
        pw4.setBackgroundDrawable(new BitmapDrawable());
        pw4.setFocusable(false);
        pw4.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        pw4.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        pw4.showAsDropDown(view);
        final ListView lv = (ListView) myView.findViewById(R.id.lv_pop);

        lv.setBackgroundResource(R.drawable.msg_normal);
        lv.setAdapter(new PopWindowAdapter4(subList1, FMContractDetailActivity.this));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                view.setSelected(true);
                if (position == 0) {
                    tvArea.setText(subList.get(position3).getName());
                    AreaBean.setNull();
                    setDataForBean();
                    areaBean.setDisCode(subList.get(position3).getCode());
                    areaBean.setDisName(subList.get(position3).getName());
                    initNet();
                } else {
                    textView.setText(subList1.get(position).getName());
                    codeArea = subList1.get(position).getCode();
                    strArea = subList1.get(position).getName();
                    AreaBean.setNull();
                    setDataForBean();
                    areaBean.setAreaCode(subList1.get(position).getCode());
                    areaBean.setAreaName(subList1.get(position).getName());
                }
                pw4.dismiss();
                pw3.dismiss();
                pw2.dismiss();
                pw1.dismiss();
                resetColor();
                list.clear();
                initNet();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The @Bind fields stay null until ButterKnife.bind runs here, so nothing may touch them
        // earlier.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
