/*
 * Shows one month's expense records and their total, filtered by month, area, apartment type,
 * project and expense kind. initAct sets startDate and endDate to the first and last day of the
 * current month, and initView wires the filter controls and the list adapter. initNet runs
 * restText, which reads the launch extras and the shared AreaBean selection, and then refresh,
 * which posts every filter to getManageExpendInfo and fills the list and total. Month, apartment
 * type and project are picked in FMPullDownPopWindow and come back through onActivityResult; area
 * is picked in up to three cascading pop-ups fed by getprovincesInfo and getAreaInfo; the expense
 * kind comes from a local pop-up. Each picker stores its choice in a field, in the AreaBean
 * singleton or in a label's text, then calls refresh, which rebuilds the whole request from all of
 * them.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.app.ActionBar;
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
import com.pelmetro.fangmasterlandlord.bean.AreaBean;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.views.adapter.FMManageExpendAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.PopAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.PopWindowAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.PopWindowAdapter2;
import com.pelmetro.fangmasterlandlord.views.adapter.PopWindowAdapter3;
import com.pelmetro.library.bean.ChildBeforeInfoBean;
import com.pelmetro.library.bean.DeviceBean;
import com.pelmetro.library.bean.FMManageExpendBean;
import com.pelmetro.library.bean.FMManagefincalBean;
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

/**
 * 支出界面
 */
public class ManageFinacial2ExpendActivity extends BaseActivity {
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.add_order)
    TextView addOrder;
    @Bind(R.id.tittle)
    TextView tittle;
    @Bind(R.id.tv_area)
    TextView tvArea;
    @Bind(R.id.tv_apart_type)
    TextView tvApartType;
    @Bind(R.id.tv_project)
    TextView tvProject;
    @Bind(R.id.tv_expend_sort)
    TextView tvExpendSort;

    @Bind(R.id.v1)
    View v1;
    @Bind(R.id.v2)
    View v2;
    @Bind(R.id.v3)
    View v3;
    @Bind(R.id.v4)
    View v4;
    @Bind(R.id.ll_top)
    LinearLayout llTop;

    @Bind(R.id.rl_area)
    RelativeLayout rlArea;
    @Bind(R.id.ex_list)
    ListView exList;
    @Bind(R.id.tv_sumExpend)
    TextView tvSumExpend;
    /**
     * Reference to the AreaBean singleton. It is re-read with getInstance after each
     * AreaBean.setNull so that writes land in the instance that restText and refresh read.
     */
    private AreaBean areaBean;
    private int allwidth;//最外层平铺的
    /**
     * Width of the three area pop-ups, taken from v11 each time the area filter is tapped.
     */
    private int width;
    private SimpleDateFormat mDateFormat;
    private Calendar calendar;
    private Calendar calendard;
    /**
     * yyyy-MM-dd bounds of the selected month that refresh sends; initAct sets them, and they are
     * replaced whenever a month is picked.
     */
    private String startDate;
    private String endDate;
    /**
     * Totals copied from the cenInfo and disInfo extras in restText; which group gets filled
     * depends on requestType.
     */
    private double cenInMoney;
    private double cenEarnest;
    private double cenOutMoney;
    private double cenRent;
    private double disInMoney;
    private double disEarnest;
    private double disOutMoney;
    private double disRent;
    private String areaName;
    private String disyName;
    private String privcesName;
    /**
     * Last expense kind picked in the sort pop-up; refresh reads the label's text, not this field.
     */
    private String sort;
    private String all;

    /**
     * pw1 holds either the first area pop-up or the expense-kind pop-up, whichever was opened
     * last; pw2 and pw3 hold the second and third area levels.
     */
    private PopupWindow pw1;
    private PopupWindow pw2;
    private PopupWindow pw3;
    private PopupWindow pw4;

    /**
     * Rows shown by adapter. The adapter is built with this exact list, so refresh clears and
     * refills it in place; assigning a new list after initView would leave the adapter showing the
     * old one.
     */
    List<FMManageExpendBean.ResultMapBean.ResultListBean> list;
    /**
     * Expense-kind labels. refresh maps these exact strings to rentOrEarnest codes, so a change to
     * one here needs the same change there.
     */
    private List<String> list44;
    /**
     * First area level from getprovincesInfo. The click handlers treat index 0 as the 'all' row,
     * and the later levels read names and codes back from it by position.
     */
    private List<ProvincesBean> dataList;
    /**
     * Second area level from getAreaInfo for the city last tapped or preloaded; the third-level
     * handler reads its names back by position.
     */
    private List<ChildBeforeInfoBean> dataAll;
    private List<ChildBeforeInfoBean.SubListBean> subList;
    private List<ChildBeforeInfoBean.SubListBean.SubListBean1> subList1;
    private String areaCode;

    /**
     * Sent unchanged as the 'type' parameter of every refresh.
     */
    private int type = 1;
    @Bind(R.id.rl_project)
    RelativeLayout rlProject;
    @Bind(R.id.rl_apart_type)
    RelativeLayout rlApartType;
    @Bind(R.id.rl_expend_sort)
    RelativeLayout rlExpendSort;
    @Bind(R.id.v11)
    View v11;
    @Bind(R.id.v22)
    View v22;
    @Bind(R.id.v33)
    View v33;

    private FMManagefincalBean.CenInfoBean cenInfo;
    private FMManagefincalBean.DisInfoBean disInfo;
    private String cityCode;
    private String cityName;
    private String privicesCode;
    private String disCode;
    /**
     * Apartment-type filter sent by refresh. restText labels 0 as all, 1 as centralized and 2 as
     * dispersed, and -1 leaves the label unchanged. Only 1 lets a project id be sent, and onResume
     * disables the project filter for 0 and 2. typeIndex mirrors this value so the type picker can
     * show the current choice.
     */
    private int requestType;
    private int typeIndex;


    FMManageExpendAdapter adapter;
    Drawable drawableRightUp;
    Drawable drawableRightDownDefalt;
    private String apartTypeResult;
    /**
     * Chosen project; refresh sends projectId only while projectName is non-empty and requestType
     * is 1.
     */
    private int projectId;
    private String projectName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void setContent() {
        setContentView(R.layout.avtivity_manage_financial_expend);
    }

    /**
     * Runs on every return to the screen, including after each picker closes, so highlights are
     * cleared and the project filter's enabled state follows the current requestType.
     */
    @Override
    public void onResume() {
        super.onResume();
        resetColor();
        if (requestType == 0 || requestType == 2) {
            tvProject.setTextColor(getResources().getColor(R.color.black5));
            rlProject.setEnabled(false);
        } else {
            rlProject.setEnabled(true);
        }
    }


    @Override
    protected void initView() {
        //字体调用
        FontUtil.markAsIconContainer(back,this);
        tittle.setText("支出");
        drawableRightUp = getResources().getDrawable(R.drawable.select_click_up);
        drawableRightUp.setBounds(0, 0, drawableRightUp.getMinimumWidth(), drawableRightUp.getMinimumHeight());
        drawableRightDownDefalt = getResources().getDrawable(R.drawable.select_normal_down);
        drawableRightDownDefalt.setBounds(0, 0, drawableRightDownDefalt.getMinimumWidth(), drawableRightDownDefalt.getMinimumHeight());
        addOrder.setVisibility(View.VISIBLE);
        // Calendar.MONTH is zero-based, hence the +1: in March it returns 2 and the label reads
        // 3月. onClick later uses the label's length to parse the month back out.
        Calendar calendar = Calendar.getInstance();
        int month = calendar.get(Calendar.MONTH) + 1;
        addOrder.setText(month + "月");
        addOrder.setTextColor(getResources().getColor(R.color.blue));

        Drawable drawableRightDown = getResources().getDrawable(R.drawable.month_right);
        drawableRightDown.setBounds(0, 0, drawableRightDown.getMinimumWidth(), drawableRightDown.getMinimumHeight());
        addOrder.setCompoundDrawables(null, null, drawableRightDown, null);
        drawableRightUp = getResources().getDrawable(R.drawable.select_click_up);
        drawableRightUp.setBounds(0, 0, drawableRightUp.getMinimumWidth(), drawableRightUp.getMinimumHeight());
        drawableRightDownDefalt = getResources().getDrawable(R.drawable.select_normal_down);
        drawableRightDownDefalt.setBounds(0, 0, drawableRightDownDefalt.getMinimumWidth(), drawableRightDownDefalt.getMinimumHeight());

        // The activity itself handles these clicks; onClick dispatches on the view id.
        addOrder.setOnClickListener(this);
        rlArea.setOnClickListener(this);
        rlApartType.setOnClickListener(this);
        rlProject.setOnClickListener(this);
        rlExpendSort.setOnClickListener(this);
        list44 = new ArrayList<>();
        list44.add("全部");
        list44.add("取消合同回退款");
        list44.add("退还定金");
        list = new ArrayList<>();

        if (list == null || list.size() == 0) {
            list = new ArrayList<>();
        }
        // Built once over list; from then on refresh only changes the contents of list and
        // notifies the adapter.
        adapter = new FMManageExpendAdapter(list, this);
        exList.setAdapter(adapter);
    }

    /**
     * Sets the initial filter labels and totals from the launch extras, which must be present: the
     * cenInfo and disInfo beans, requestType, and optionally projectName with projectId.
     */
    private void restText() {
        Bundle bundle = getIntent().getExtras();
        areaBean = AreaBean.getInstance();
        // The area label shows the most specific level stored in AreaBean: area, then district,
        // then city, then the 'all' name. refresh uses the same order to pick which area keys to
        // send.
        if (!TextUtils.isEmpty(areaBean.getAreaName())) {
            tvArea.setText(areaBean.getAreaName());
        } else if (!TextUtils.isEmpty(areaBean.getDisName())) {
            tvArea.setText(areaBean.getDisName());
        } else if (!TextUtils.isEmpty(areaBean.getCityName())) {
            tvArea.setText(areaBean.getCityName());
        } else if (!TextUtils.isEmpty(areaBean.getAll())) {
            tvArea.setText(areaBean.getAll());
        }

        FMManagefincalBean.CenInfoBean cenInfo = (FMManagefincalBean.CenInfoBean) bundle.getSerializable("cenInfo");
        FMManagefincalBean.DisInfoBean disInfo = (FMManagefincalBean.DisInfoBean) bundle.getSerializable("disInfo");
        // Bundle.getInt returns 0 for a missing key, so a launch without requestType is treated as
        // all types.
        requestType = bundle.getInt("requestType");
        typeIndex = requestType;
        if (requestType != -1) {
            if (bundle.getInt("requestType") == 0) {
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
            if (bundle.getInt("requestType") == 1) {
                tvApartType.setText("集中式");
                if (cenInfo != null) {
                    cenInMoney = cenInfo.getSumInMoney();
                    cenEarnest = cenInfo.getSumEarnest();
                    cenRent = cenInfo.getSumRent();
                }
            }
            if (bundle.getInt("requestType") == 2) {
                tvApartType.setText("分散式");
                if (disInfo != null) {
                    disInMoney = disInfo.getSumInMoney();
                    disEarnest = disInfo.getSumEarnest();
                    disRent = disInfo.getSumRent();
                }
            }
        }
        if (bundle.getString("projectName") != null) {
            projectName = bundle.getString("projectName");
            projectId = bundle.getInt("projectId");
            tvProject.setText(bundle.getString("projectName"));
        }

        // A non-empty 'area' preference takes priority over the label taken from AreaBean.
        if (!TextUtils.isEmpty(PrefUtils.getString("area"))) {
            tvArea.setText(PrefUtils.getString("area"));
        }
        restData();

    }


    /**
     * Shows the sum of the two out-money totals as a provisional figure; concatenating a double
     * into the string prints, for example, 0.0 when both are zero. refresh later overwrites it
     * with the server's sumMoney.
     */
    private void restData() {
        tvSumExpend.setText("" + (cenOutMoney + disOutMoney));
    }


    /**
     * Dismisses any pop-up still showing before the window goes away, then clears the shared
     * AreaBean so that the next time this screen opens no area is chosen.
     */
    @Override
    protected void onDestroy() {
        if (pw3 != null) pw3.dismiss();
        if (pw2 != null) pw2.dismiss();
        if (pw1 != null) pw1.dismiss();
        super.onDestroy();
        AreaBean.setNull();
    }

    @Override
    protected void initAct() {
        // Both calendars start at now. One is moved to day 1 and the other to the month's actual
        // last day, which getActualMaximum gives as 28, 29, 30 or 31, so in a 30-day month endDate
        // ends in -30.
        mDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        calendar = Calendar.getInstance();
        //当前月第一天
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.getTime();
        //当前月最后一天
        calendard = Calendar.getInstance();
        calendard.set(Calendar.DAY_OF_MONTH, calendard.getActualMaximum(Calendar.DAY_OF_MONTH));
        startDate = mDateFormat.format(calendar.getTime());
        endDate = mDateFormat.format(calendard.getTime());
    }


    @Override
    protected void initNet() {
        // restText must come first because it sets requestType and the project fields that refresh
        // sends.
        restText();
        refresh();
    }

    private void refresh() {
        // DeviceBean.para is a shared map that initData1 also writes to, so keys from earlier
        // calls survive; that is why the area and project keys are removed before being
        // conditionally added again.
        Map<String, Object> params = DeviceBean.para;
        String sorts = tvExpendSort.getText().toString().trim();
        params.put("requestType", requestType);
        // The tag is read from preferences under 'TAG', with a built-in default when none is
        // stored.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItmAi6kBCKcieByjepaaUjW4ovBCtJEduA2nPXRwzjIqXgS2/O/lgWGT2judmP0AzFEWWR5/cQIauCCI1pORy6DkF/CsX9+Xe1MwLHvXr+ZMGZtjCrB8zv9584m8S7z7SOfdKaVimEydkl+ZPsXl+eZysY5E2Nr3YUD1K7Sa516hVdcvXG+D63lqZyN9qXcBU2NnbFE0MLcyEgDMBxbJ47l3NpQkGZCRTSa80mLKerwemQRZXb+QsT+GUKK948Hz6+OUutqeWvbXxsgSGM2ZcGFf+khPrCcO+sGahlPXrbYDlw=="));
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        params.put("type", type);
        // The sort label maps to rentOrEarnest as follows: 全部 gives 3, 取消合同回退款 gives 1, 退还定金 gives
        // 2, and any other text, such as the layout's initial label, also gives 3.
        if ("全部".equals(sorts)) {
            params.put("rentOrEarnest", 3);
        } else if ("取消合同回退款".equals(sorts)) {
            params.put("rentOrEarnest", 1);
        } else if ("退还定金".equals(sorts)) {
            params.put("rentOrEarnest", 2);
        } else {
            params.put("rentOrEarnest", 3);
        }

        areaBean = AreaBean.getInstance();
        params.remove("areaCode");
        params.remove("areaName");
        params.remove("districtCode");
        params.remove("districtName");
        params.remove("cityName");
        params.remove("cityCode");
        // Only the most specific area level set in AreaBean is sent. If only the 'all' name is
        // set, no area key is sent and results cover every area.
        if (!TextUtils.isEmpty(areaBean.getAreaName())) {
            params.put("areaCode", areaBean.getAreaCode());
            params.put("areaName", areaBean.getAreaName());
        } else if (!TextUtils.isEmpty(areaBean.getDisName())) {
            params.put("districtCode", areaBean.getDisCode());
            params.put("districtName", areaBean.getDisName());
        } else if (!TextUtils.isEmpty(areaBean.getCityName())) {
            params.put("cityName", areaBean.getCityName());
            params.put("cityCode", areaBean.getCityCode());
        }
        params.remove("projectId");
        // The cast sends the id as a long rather than an int.
        if (requestType == 1 && !TextUtils.isEmpty(projectName)) {
            params.put("projectId", (long) projectId);
        }
        Call<ResultBean<FMManageExpendBean>> call = RestClient.getClient().getManageExpendInfo(params);
        // The reply arrives asynchronously. Several quick filter changes each start a request, and
        // whichever answer arrives last fills the list.
        call.enqueue(new Callback<ResultBean<FMManageExpendBean>>() {
            @Override
            public void onResponse(Response<ResultBean<FMManageExpendBean>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // A null result list keeps the previous rows; an empty one clears them.
                        List<FMManageExpendBean.ResultMapBean.ResultListBean> resultList = response.body().getData().getResultMap().getResultList();
                        // The server total replaces the provisional figure from restData and is
                        // printed as a whole number.
                        int sumMoney = response.body().getData().getResultMap().getSumMoney();
                        if (resultList != null) {
                            list.clear();
                            list.addAll(resultList);
                            adapter.notifyDataSetChanged();
                        }
                        tvSumExpend.setText("" + sumMoney);
                    } else {
                        // The request reached the server but the API reported failure; its message
                        // is shown and the list is left as it was.
                        Toast.makeText(ManageFinacial2ExpendActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // HTTP-level failure; the list and total keep their previous values.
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


    @Override
    public void onClick(View v) {


        // Each filter calls resetColor first, so only the tapped label ends up highlighted.
        switch (v.getId()) {
            case R.id.rl_project:

                resetColor();
                tvProject.setTextColor(getResources().getColor(R.color.blue));
                tvProject.setCompoundDrawables(null, null, drawableRightUp, null);
                // Results come back through onActivityResult, which switches on the result code,
                // so the picker has to finish with result code 3 for a project, 2 for a type and 0
                // for a month.
                Intent itPro = new Intent(this, FMPullDownPopWindow.class);
                itPro.putExtra("type", "Pro");
                Bundle bundle = new Bundle();
                itPro.putExtra("bundle", bundle);
                startActivityForResult(itPro, 3);
                break;
            case R.id.add_order:
                Intent it = new Intent(this, FMPullDownPopWindow.class);
                it.putExtra("from", "add_order");
                // The month number is cut from the label: '3月' has length 2 and gives '3', and
                // '12月' has length 3 and gives '12'.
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
                // v11's width sizes all three area pop-ups, which are anchored on v11, v22 and
                // v33.
                width = v11.getWidth();
                initData1();//块区域
                break;
            case R.id.rl_apart_type:
                resetColor();
                tvApartType.setTextColor(getResources().getColor(R.color.blue));
                tvApartType.setCompoundDrawables(null, null, drawableRightUp, null);
                Intent itApartType = new Intent(this, FMPullDownPopWindow.class);
                itApartType.putExtra("type", "ApartType");
                // Passing typeIndex lets the picker open on the current apartment type.
                itApartType.putExtra("typeIndex", typeIndex);
                startActivityForResult(itApartType, 2);
                break;
            case R.id.rl_expend_sort:
                // The expense-kind pop-up spans the full width of llTop.
                allwidth = llTop.getWidth();
                showPopWindow(llTop, tvExpendSort, list44);
                break;
        }
    }

    /**
     * Loads the first area level and opens the cascade. It uses the shared DeviceBean.para map, so
     * the filter keys left by the last refresh are sent with this request too.
     */
    private void initData1() {
        Map<String, Object> params = DeviceBean.para;
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItmAi6kBCKcieByjepaaUjW4ovBCtJEduA2nPXRwzjIqXgS2/O/lgWGT2judmP0AzFEWWR5/cQIauCCI1pORy6DkF/CsX9+Xe1MwLHvXr+ZMGZtjCrB8zv9584m8S7z7SOfdKaVimEydkl+ZPsXl+eZysY5E2Nr3YUD1K7Sa516hVdcvXG+D63lqZyN9qXcBU2NnbFE0MLcyEgDMBxbJ47l3NpQkGZCRTSa80mLKerwemQRZXb+QsT+GUKK948Hz6+OUutqeWvbXxsgSGM2ZcGFf+khPrCcO+sGahlPXrbYDlw=="));
        Call<ResultBean<List<ProvincesBean>>> call = RestClient.getClient().getprovincesInfo(params);
        call.enqueue(new Callback<ResultBean<List<ProvincesBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<ProvincesBean>>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        dataList = response.body().getData();
                        // A null or empty list means the account has no areas; the highlight is
                        // cleared and no pop-up opens.
                        if (dataList != null && dataList.size() != 0) {
                            showPopWindow1(v11, tvArea, dataList);
                        } else {
                            Toast.makeText(ManageFinacial2ExpendActivity.this, "该账号没有项目所在地区", Toast.LENGTH_SHORT).show();
                            resetColor();
                        }
                    } else {
                        Toast.makeText(ManageFinacial2ExpendActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();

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
     * Index of the entry whose sub-levels are loaded as soon as a pop-up opens: 1, the first entry
     * after the 'all' row.
     */
    int location = 1;
    /**
     * Set just before the preload call so that initData2 can tell that request apart from one
     * started by a tap.
     */
    private boolean preloading;
    private PopWindowAdapter adapter1;

    /**
     * Opens the first area level under view. When there is an entry at location, it immediately
     * loads that entry's sub-levels so the next column appears without a tap; with only the 'all'
     * row present, dataList.size() is 1 and no preload happens.
     */
    public void showPopWindow1(View view, TextView textView, List<ProvincesBean> dataList) {/*(View)view代表的是锚点*/
        View myView = getLayoutInflater().inflate(R.layout.pop, null);/*创建一个新的界面*/
        pw1 = new PopupWindow(myView, width, ActionBar.LayoutParams
                .WRAP_CONTENT, true);/*创建一个新的窗口对象，用来显示myView界面*/
        pw1.setOutsideTouchable(true);//点击窗口的外边区域，对话框消失
        pw1.setBackgroundDrawable(new BitmapDrawable());//touch事件
        pw1.setFocusable(true);
        pw1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);// 改变窗口的交互模式 ，来适应键盘的弹出，和隐藏
        pw1.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        pw1.showAsDropDown(view);
        ListView lv = (ListView) myView.findViewById(R.id.lv_pop);
        lv.setBackgroundResource(R.drawable.msg_normal);
        adapter1 = new PopWindowAdapter(dataList, this);
        adapter1.notifyDataSetChanged();
        lv.setAdapter(adapter1);
        if (dataList.size() > location) {
            cityCode = dataList.get(location).getCode();
            cityName = dataList.get(location).getName();
            preloading = true;
            initData2(cityCode, location);
        }
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                view.setSelected(true);
                //全部省
                if (position == 0) {
                    // Index 0 is the 'all' row: the whole selection is cleared and only the 'all'
                    // name is kept, so refresh sends no area key.
                    tvArea.setText(dataList.get(position).getName());
                    resetColor();
                    // setNull comes before setDataForBean, so areaBean points at the instance
                    // getInstance returns afterwards, which is the one refresh reads.
                    AreaBean.setNull();
                    setDataForBean();
                    areaBean.setAll(dataList.get(position).getName());
                    pw1.dismiss();
                    list.clear();
                    refresh();
                } else {
                    // Any other row loads that city's sub-levels, and the pop-up stays open until
                    // a final choice is made.
                    cityCode = dataList.get(position).getCode();
                    cityName = dataList.get(position).getName();
                    initData2(cityCode, position);
                }
            }
        });
    }

    /**
     * This fetches the sub-areas for one cityCode using its own map, so only tag and cityCode are
     * sent. An empty reply for a tapped entry selects that entry itself; for the preloaded entry it
     * is ignored. Otherwise the second pop-up opens.
     */
    private void initData2(String code, final int position) {
        // The flag is copied into a final local and cleared at once, so only this call counts as
        // the preload, and a later tap's request opens or selects as usual.
        final boolean preload = preloading;
        preloading = false;
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItmAi6kBCKcieByjepaaUjW4ovBCtJEduA2nPXRwzjIqXgS2/O/lgWGT2judmP0AzFEWWR5/cQIauCCI1pORy6DkF/CsX9+Xe1MwLHvXr+ZMGZtjCrB8zv9584m8S7z7SOfdKaVimEydkl+ZPsXl+eZysY5E2Nr3YUD1K7Sa516hVdcvXG+D63lqZyN9qXcBU2NnbFE0MLcyEgDMBxbJ47l3NpQkGZCRTSa80mLKerwemQRZXb+QsT+GUKK948Hz6+OUutqeWvbXxsgSGM2ZcGFf+khPrCcO+sGahlPXrbYDlw=="));
        params.put("cityCode", code);
        Call<ResultBean<List<ChildBeforeInfoBean>>> call = RestClient.getClient().getAreaInfo(params);
        call.enqueue(new Callback<ResultBean<List<ChildBeforeInfoBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<ChildBeforeInfoBean>>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        dataAll = response.body().getData();

                        if (dataAll != null && dataAll.size() == 0) {
                            if (preload) {
                                return;
                            }
                            pw1.dismiss();
                            resetColor();
                            AreaBean.setNull();
                            setDataForBean();
                            // the city has no sub-areas, so the chosen city itself is used
                            areaBean.setCityCode(dataList.get(position).getCode());
                            areaBean.setCityName(dataList.get(position).getName());
                            list.clear();
                            tvArea.setText(dataList.get(position).getName());
                            refresh();
                        } else {
                            // Otherwise the second level opens. position is passed so that its
                            // 'all' row can name the parent from dataList.
                            showPopWindow2(v22, tvArea, dataAll, position);
                        }
                    } else {
                        Toast.makeText(ManageFinacial2ExpendActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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
     * Shows the second area level under view and preloads the third level for the entry at
     * location when that entry has one. Tapping the 'all' row selects the parent from dataList by
     * position1. Tapping an entry with sub-levels opens the third pop-up, and tapping one without
     * stores it as a district and reloads.
     */
    public void showPopWindow2(View view, TextView textView, List<ChildBeforeInfoBean> dataAll, final int position1) {/*(View)view代表的是锚点*/
        View myView = getLayoutInflater().inflate(R.layout.pop, null);/*创建一个新的界面*/
        pw2 = new PopupWindow(myView, width, ActionBar.LayoutParams
                .WRAP_CONTENT, true);/*创建一个新的窗口对象，用来显示myView界面*/
        pw2.setOutsideTouchable(true);//点击窗口的外边区域，对话框消失
        pw2.setBackgroundDrawable(new BitmapDrawable());//touch事件
        pw2.setFocusable(false);
        pw2.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);// 改变窗口的交互模式 ，来适应键盘的弹出，和隐藏
        pw2.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        pw2.showAsDropDown(view);

        ListView lv = (ListView) myView.findViewById(R.id.lv_pop);
        lv.setBackgroundResource(R.drawable.msg_normal);
        lv.setAdapter(new PopWindowAdapter2(dataAll, this));

        // dataAll.size() has to exceed location before get is called; with only the 'all' row
        // there is nothing to preload.
        subList = dataAll.size() > location ? dataAll.get(location).getSubList() : null;
        if (subList != null && subList.size() > 0) {
            showPopWindow3(v33, tvArea, subList, location);
        }
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                view.setSelected(true);
                //全部地级市
                if (position == 0) {
                    // The label and AreaBean take the parent's name from dataList at position1,
                    // since row 0 here stands for that whole parent.
                    textView.setText(dataList.get(position1).getName());/*点击省后设置省text*/
                    pw2.dismiss();
                    pw1.dismiss();
                    resetColor();
                    AreaBean.setNull();
                    setDataForBean();
                    areaBean.setCityName(dataList.get(position1).getName());
                    areaBean.setCityCode(dataList.get(position1).getCode());
                    // 请求数据
                    refresh();

                } else {
                    subList = dataAll.get(position).getSubList();
                    if (subList != null && subList.size() > 0) {
                        showPopWindow3(v33, tvArea, subList, position);
                    } else {
                        pw2.dismiss();
                        pw1.dismiss();
                        resetColor();
                        AreaBean.setNull();
                        setDataForBean();
                        areaBean.setDisCode(dataAll.get(position).getCode());
                        areaBean.setDisName(dataAll.get(position).getName());
                        tvArea.setText(dataAll.get(position).getName() + "");
                        list.clear();
                        refresh();
                    }
                }
            }
        });
    }

    /**
     * Shows the third area level. Whichever row is tapped, the selection is stored, then all three
     * pop-ups are closed, highlights are reset, the list is cleared and refresh is called.
     */
    public void showPopWindow3(View view, TextView textView, List<ChildBeforeInfoBean.SubListBean> subList, final int position2) {/*(View)view代表的是锚点*/
        View myView = getLayoutInflater().inflate(R.layout.pop, null);/*创建一个新的界面*/
        pw3 = new PopupWindow(myView, width, ActionBar.LayoutParams
                .WRAP_CONTENT, true);/*创建一个新的窗口对象，用来显示myView界面*/
        pw3.setOutsideTouchable(true);//点击窗口的外边区域，对话框消失
        pw3.setBackgroundDrawable(new BitmapDrawable());//touch事件
        pw3.setFocusable(false);
        pw3.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);// 改变窗口的交互模式 ，来适应键盘的弹出，和隐藏
        pw3.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        pw3.showAsDropDown(view);

        ListView lv = (ListView) myView.findViewById(R.id.lv_pop);
        lv.setBackgroundResource(R.drawable.msg_normal);
        lv.setAdapter(new PopWindowAdapter3(subList, this));

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                view.setSelected(true);
                //全部区县级市
                if (position == 0) {
                    // Row 0 selects the second-level parent from dataAll at position2 and stores
                    // it as a district.
                    tvArea.setText(dataAll.get(position2).getName());
                    pw3.dismiss();
                    pw2.dismiss();
                    pw1.dismiss();
                    resetColor();
                    AreaBean.setNull();
                    setDataForBean();
                    areaBean.setDisName(dataAll.get(position2).getName());
                    areaBean.setDisCode(dataAll.get(position2).getCode());
                } else {
                    // Any other row is stored as the area level, which refresh sends ahead of
                    // district and city.
                    subList1 = subList.get(position).getSubList1();
                    areaCode = subList.get(position).getCode();
                    areaName = subList.get(position).getName();
                    tvArea.setText(subList.get(position).getName());
                    AreaBean.setNull();
                    setDataForBean();
                    areaBean.setAreaName(subList.get(position).getName());
                    areaBean.setAreaCode(subList.get(position).getCode());
                }
                pw3.dismiss();
                pw2.dismiss();
                pw1.dismiss();
                resetColor();
                list.clear();
                refresh();
            }
        });
    }

    /**
     * This re-reads AreaBean.getInstance() into areaBean after the selection is cleared, so it is
     * rewritten in the shared instance that refresh() reads.
     */
    private void setDataForBean() {
        if (areaBean != null) {
            areaBean = null;
        }
        areaBean = AreaBean.getInstance();
    }

    /**
     * Restores all four filter labels to the default colour and down arrow. Click handlers call it
     * first and then highlight the tapped label; picker results and pop-up choices call it to
     * clear the highlight.
     */
    private void resetColor() {

        // The drawables are reloaded with bounds set, because setCompoundDrawables draws nothing
        // for a drawable without bounds.
        drawableRightUp = getResources().getDrawable(R.drawable.select_click_up);
        drawableRightUp.setBounds(0, 0, drawableRightUp.getMinimumWidth(), drawableRightUp.getMinimumHeight());
        drawableRightDownDefalt = getResources().getDrawable(R.drawable.select_normal_down);
        drawableRightDownDefalt.setBounds(0, 0, drawableRightDownDefalt.getMinimumWidth(), drawableRightDownDefalt.getMinimumHeight());
        tvArea.setTextColor(getResources().getColor(R.color.black2));
        tvApartType.setTextColor(getResources().getColor(R.color.black2));
        tvProject.setTextColor(getResources().getColor(R.color.black2));
        tvExpendSort.setTextColor(getResources().getColor(R.color.black2));
        tvArea.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
        tvApartType.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
        tvProject.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
        tvExpendSort.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
    }


    /**
     * Dispatches on resultCode, not requestCode; a null data intent changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (resultCode) {
                case 0:
                    addOrder.setText(data.getIntExtra("result_month", Calendar.getInstance().get(Calendar.MONTH) + 1) + "月");
                    // result_year has to be a numeric string, because Integer.valueOf parses it
                    // below.
                    String year = data.getStringExtra("result_year");
                    int month = data.getIntExtra("result_month", Calendar.getInstance().get(Calendar.MONTH) + 1);
                    Toast.makeText(this, year + "年" + month + "月", Toast.LENGTH_SHORT).show();


                    // MyTimeUtils is given a zero-based month, so a picked 3 is passed as 2.
                    startDate = MyTimeUtils.getFirstDayOfMonth(Integer.valueOf(year), month - 1);
                    endDate = MyTimeUtils.getLastDayOfMonth(Integer.valueOf(year), month - 1);
                    refresh();
                    break;

                case 2:
                    apartTypeResult = data.getStringExtra("apartTypeResult");
                    typeIndex = data.getIntExtra("typeIndex", 0);
                    // The chosen index becomes requestType, so the next refresh filters by it and
                    // onResume enables or disables the project filter to match.
                    requestType = typeIndex;
                    typeIndex = data.getIntExtra("typeIndex", 0);
                    tvApartType.setText(apartTypeResult);
                    Toast.makeText(this, apartTypeResult, Toast.LENGTH_SHORT).show();
                    refresh();
                    break;
                case 3:
                    // projectId defaults to 0 when absent; refresh sends it only when projectName
                    // is non-empty and requestType is 1.
                    projectId = data.getIntExtra("projectId", 0);
                    projectName = data.getStringExtra("projectName");
                    tvProject.setText(projectName);
                    refresh();
                    break;
            }
        }
    }

    /**
     * Opens the expense-kind list in pw1, replacing any first-level area pop-up reference held
     * there.
     */
    public void showPopWindow(View view, final TextView textView, final List<String> list) {/*(View)view代表的是锚点*/
        View myView = getLayoutInflater().inflate(R.layout.pop, null);/*创建一个新的界面*/
        pw1 = new PopupWindow(myView, allwidth, ActionBar.LayoutParams
                .WRAP_CONTENT, true);/*创建一个新的窗口对象，用来显示myView界面*/
        pw1.setOutsideTouchable(true);//点击窗口的外边区域，对话框消失
        pw1.setBackgroundDrawable(new BitmapDrawable());//touch事件
        pw1.setFocusable(true);
        pw1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);// 改变窗口的交互模式 ，来适应键盘的弹出，和隐藏
        pw1.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        pw1.showAsDropDown(view);

        ListView lv = (ListView) myView.findViewById(R.id.lv_pop);
        lv.setBackgroundResource(R.drawable.msg_normal);
        lv.setAdapter(new PopAdapter(list, this));

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                view.setSelected(true);


                // refresh maps the label's text to rentOrEarnest, so the text has to be set before
                // refresh runs.
                sort = list.get(position);
                textView.setText(list.get(position));
                resetColor();
                pw1.dismiss();
                refresh();
            }
        });
    }
}
