/*
 * Shows income, expenditure and deposit totals for a date range, with an
 * income-against-expenditure pie chart, filtered by location, apartment type and project. Each
 * filter change updates state and then calls refresh. That state is startDate/endDate,
 * requestType, projectId/projectName or the AreaBean location. refresh posts all current filters
 * to getManagefinInfo and, on success, stores the cenInfo and disInfo parts before handing off to
 * refreshText. refreshText uses requestType to choose which part's totals to show, then shows
 * either the chart or the no-data layout. Month, type and project come back from
 * FMPullDownPopWindow through onActivityResult; location is picked in up to three chained popups
 * fed by getprovincesInfo and getAreaInfo.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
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
import com.pelmetro.fangmasterlandlord.views.adapter.PopWindowAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.PopWindowAdapter2;
import com.pelmetro.fangmasterlandlord.views.adapter.PopWindowAdapter3;
import com.pelmetro.library.bean.ChildBeforeInfoBean;
import com.pelmetro.library.bean.FMManagefincalBean;
import com.pelmetro.library.bean.ProvincesBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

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
 * Overrides the BaseActivity hooks setContent, initView, initAct and initNet, as well as onClick.
 * The activity itself is registered as the click listener of every filter row and action.
 */
public class ManageFinancial2Activity extends BaseActivity {

    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.tittle)
    TextView tittle;
    @Bind(R.id.mage_area)
    TextView mageArea;
    @Bind(R.id.mage_gongyu)
    TextView mageGongyu;
    @Bind(R.id.mage_project)
    TextView mageProject;
    @Bind(R.id.add_order)
    TextView addOrder;
    @Bind(R.id.money_withdraw)
    TextView moneyWithdraw;
    @Bind(R.id.check_detail)
    TextView checkDetail;
    @Bind(R.id.eye_income)
    ImageView eyeIncome;
    @Bind(R.id.eye_zhichu)
    ImageView eyeZhichu;
    @Bind(R.id.v1)
    View v1;
    @Bind(R.id.v2)
    View v2;
    @Bind(R.id.v3)
    View v3;
    @Bind(R.id.v4)
    View v4;
    @Bind(R.id.profit)
    TextView profit;
    @Bind(R.id.expend)
    TextView expend;
    @Bind(R.id.deposit)
    TextView deposit;
    @Bind(R.id.v11)
    View v11;
    @Bind(R.id.v22)
    View v22;
    @Bind(R.id.v33)
    View v33;
    @Bind(R.id.ll_income)
    LinearLayout llIncome;
    @Bind(R.id.ll_expend)
    LinearLayout llExpend;
    /**
     * Location filter that refresh reads. It is reassigned through setDataForBean each time a
     * popup pick resets AreaBean.
     */
    private AreaBean areaBean;
    private SimpleDateFormat dateFormat;
    /**
     * Set in initView to day 1 of the current month and formatted into the initial startDate.
     */
    private Calendar calendar;
    /**
     * Current date moved one month ahead and then to day 1, giving the initial endDate.
     */
    private Calendar calendard;
    @Bind(R.id.agreament_nodataicon_rl)
    RelativeLayout agreament_nodataicon_rl;


    /**
     * Selected month as 1 to 12, shown in addOrder with the month suffix, for example "7月".
     */
    private int monthstr;

    /*展示图表*/
    private PieChart mChart;
    private PopupWindow pw1;
    private PopupWindow pw2;
    private PopupWindow pw3;
    private PopWindowAdapter adapter1;
    private List<ProvincesBean> dataList;
    /**
     * Totals from the last successful refresh, read by refreshText. The cen values come from
     * cenInfo and the dis values from disInfo; each is 0 when its part was absent in the response.
     */
    private double cenInMoney;
    private double cenOutMoney;
    private double cenEarnest;
    private double disInMoney;
    private double disOutMoney;
    private double disEarnest;
    /**
     * Kept so they can be passed on as Serializable extras to the income and expenditure screens.
     */
    private FMManagefincalBean.CenInfoBean cenInfo;
    private FMManagefincalBean.DisInfoBean disInfo;
    /**
     * Up arrow placed on the filter label whose picker is open. resetColor reloads it along with
     * the down arrow.
     */
    Drawable drawableRightUp;

    Drawable drawableRightDownDefalt;
    private String areaName;
    private String areaCode;
    private String cityCode;
    private String cityName;
    /**
     * District list for the city picked in the first popup. The third popup's item 0 reads its
     * district from here by position.
     */
    private List<ChildBeforeInfoBean> dataAll;
    private String disCode;
    private List<ChildBeforeInfoBean.SubListBean> subList;
    private String disyName;
    private List<ChildBeforeInfoBean.SubListBean.SubListBean1> subList1;
    private GridView gridView2;
    private ArrayList<String> list1;
    private ArrayList<String> list2;
    private ArrayList<String> list3;
    private ArrayList<String> list4;
    /**
     * Popup width, taken from v11 when the area row is clicked and used by all three popups.
     */
    private int width;
    @Bind(R.id.rl_area)
    RelativeLayout rlArea;
    @Bind(R.id.rl_gongyu)
    RelativeLayout rlGongyu;
    @Bind(R.id.rl_project)
    RelativeLayout rlProject;
    /**
     * Sent as projectId only while projectName is non-empty, so the default of 0 is never sent as
     * a filter.
     */
    private int projectId;
    private String projectName;
    /**
     * Last apartment type index returned by the picker. It is sent back to the picker to preselect
     * and is copied into requestType.
     */
    private int typeIndex;

    private String weel_tmp_time = "7月";
    private String weel_tmp_usedId = "6";

    private final int DIALOG_TYPE_MONTH = 1;
    /**
     * 0 shows cenInfo and disInfo summed, 1 shows only cenInfo and 2 shows only disInfo (see
     * refreshText). It is also sent to the server and to the detail screens, and onResume enables
     * the project row only when it is 1.
     */
    private int requestType = 0;
    /**
     * Date range sent by refresh as yyyy-MM-dd strings. initView sets it first, and MyTimeUtils
     * replaces it after each month pick.
     */
    private String startDate;
    private String endDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_manage_financial_1);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulls the bound views through the generated binder's unbind, then calls
        // AreaBean.setNull(), the same reset used before each new location pick.
        ButterKnife.unbind(this);
        AreaBean.setNull();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the blue highlight and up arrow left on whichever filter label opened a picker.
        resetColor();
        // onResume runs after onActivityResult when a picker returns, so this branch sees the
        // requestType just chosen. The project row is greyed and disabled for 0 and 2, and enabled
        // for 1.
        if (requestType == 0 || requestType == 2) {
            // Must follow resetColor, which would otherwise leave this label painted black2.
            mageProject.setTextColor(getResources().getColor(R.color.black5));
            rlProject.setEnabled(false);
        } else {
            rlProject.setEnabled(true);
        }
    }

    @Override
    protected void initView() {
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        this.calendar = Calendar.getInstance();
        this.calendar.set(Calendar.DATE, 1);
        this.calendar.getTime();
        // The initial range runs from the first of this month to the first of next month. In
        // December, Calendar.add rolls the year, so the end is the first of January of the
        // following year.
        calendard = Calendar.getInstance();
        calendard.add(Calendar.MONTH, 1);//增加一个月
        calendard.set(Calendar.DAY_OF_MONTH, 1);//设置为该月第一天
        //获取本月第一天

        startDate = dateFormat.format(this.calendar.getTime());
        endDate = dateFormat.format(calendard.getTime());
        drawableRightUp = getResources().getDrawable(R.drawable.select_click_up);
        // setCompoundDrawables draws with the drawable's own bounds, so each drawable gets its
        // intrinsic size here; without bounds it would not appear.
        drawableRightUp.setBounds(0, 0, drawableRightUp.getMinimumWidth(), drawableRightUp.getMinimumHeight());
        drawableRightDownDefalt = getResources().getDrawable(R.drawable.select_normal_down);
        drawableRightDownDefalt.setBounds(0, 0, drawableRightDownDefalt.getMinimumWidth(), drawableRightDownDefalt.getMinimumHeight());
        tittle.setText(getString(R.string.manage_financial));
        FontUtil.markAsIconContainer(back, this);
        // Each row and action sends its clicks to onClick, which switches on the view id.
        rlArea.setOnClickListener(this);
        rlGongyu.setOnClickListener(this);
        rlProject.setOnClickListener(this);
        moneyWithdraw.setOnClickListener(this);
        checkDetail.setOnClickListener(this);
        llIncome.setOnClickListener(this);
        llExpend.setOnClickListener(this);
        profit.setOnClickListener(this);
        addOrder.setVisibility(View.VISIBLE);

        Calendar calendar = Calendar.getInstance();
        int month = calendar.get(Calendar.MONTH);
        // Calendar.MONTH is 0-based, so adding 1 gives the displayed month; MONTH 6 becomes "7月".
        monthstr = month + 1;
        addOrder.setText(monthstr + "月");
        addOrder.setTextColor(getResources().getColor(R.color.blue));
        Drawable drawableRightDown = getResources().getDrawable(R.drawable.month_right);
        drawableRightDown.setBounds(0, 0, drawableRightDown.getMinimumWidth(), drawableRightDown.getMinimumHeight());
        addOrder.setCompoundDrawables(null, null, drawableRightDown, null);
        addOrder.setOnClickListener(this);

        /*图表*/
        mChart = (PieChart) findViewById(R.id.spread_pie_chart);
    }


    @Override
    protected void initAct() {
    }

    @Override
    protected void initNet() {
        refresh();
    }

    private void refresh() {
        // Builds the query from the current filter fields, so every filter change must update its
        // field before calling this.
        Map<String, Object> params = new HashMap<>();
        params.put("requestType", requestType);
        // tag comes from the TAG preference, falling back to the fixed literal when none is
        // stored. initData1 and initData2 send the same value.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItmAi6kBCKcieByjepaaUjW4ovBCtJEduA2nPXRwzjIqXgS2/O/lgWGT2judmP0AzFEWWR5/cQIauCCI1pORy6DkF/CsX9+Xe1MwLHvXr+ZMGZtjCrB8zv9584m8S7z7SOfdKaVimEydkl+ZPsXl+eZysY5E2Nr3YUD1K7Sa516hVdcvXG+D63lqZyN9qXcBU2NnbFE0MLcyEgDMBxbJ47l3NpQkGZCRTSa80mLKerwemQRZXb+QsT+GUKK948Hz6+OUutqeWvbXxsgSGM2ZcGFf+khPrCcO+sGahlPXrbYDlw=="));
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        areaBean = AreaBean.getInstance();
        // Only the most specific location level is sent, checked in the order area, district,
        // city. With both an area and a city set, only areaCode and areaName are sent. When only
        // the all value is set, no location key is added, so the query is not narrowed by
        // location.
        if (!TextUtils.isEmpty(areaBean.getAreaName())) {
            params.put("areaCode", areaBean.getAreaCode());
            params.put("areaName", areaBean.getAreaName());
        } else if (!TextUtils.isEmpty(areaBean.getDisName())) {
            params.put("districtCode", areaBean.getDisCode());
            params.put("districtName", areaBean.getDisName());
        } else if (!TextUtils.isEmpty(areaBean.getCityName())) {
            params.put("cityName", areaBean.getCityName());
            params.put("cityCode", areaBean.getCityCode());
        } else if (!TextUtils.isEmpty(areaBean.getAll())) {
        }
        // The int projectId is widened to long and sent only while a project name is set.
        if (!TextUtils.isEmpty(projectName)) {
            params.put("projectId", (long) projectId);
        }
        Call<ResultBean<FMManagefincalBean>> call = RestClient.getClient().getManagefinInfo(params);
        call.enqueue(new Callback<ResultBean<FMManagefincalBean>>() {
            @Override
            public void onResponse(Response<ResultBean<FMManagefincalBean>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        cenInfo = response.body().getData().getCenInfo();
                        disInfo = response.body().getData().getDisInfo();
                        // Zeroing all six totals first means a missing cenInfo or disInfo shows as
                        // 0, instead of keeping the figures from the previous query.
                        cenInMoney = cenOutMoney = cenEarnest = 0;
                        disInMoney = disOutMoney = disEarnest = 0;
                        if (response.body().getData().getCenInfo() != null) {
                            cenInMoney = response.body().getData().getCenInfo().getSumInMoney();
                            cenOutMoney = response.body().getData().getCenInfo().getSumOutMoney();
                            cenEarnest = response.body().getData().getCenInfo().getSumEarnest();
                        }
                        if (response.body().getData().getDisInfo() != null) {
                            disInMoney = response.body().getData().getDisInfo().getSumInMoney();
                            disOutMoney = response.body().getData().getDisInfo().getSumOutMoney();
                            disEarnest = response.body().getData().getDisInfo().getSumEarnest();
                        }
                        refreshText();
                    } else {
                        // The server reported failure: its message is shown, and the earlier
                        // totals and chart stay on screen.
                        Toast.makeText(ManageFinancial2Activity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Non-success HTTP status. showNetErr is inherited from BaseActivity, and the
                    // totals are left unchanged.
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

    private void refreshText() {
        // Each branch writes the three totals as text and then compares that text to "0.0", which
        // is how a double zero prints. For type 0, cenInMoney 1200.5 plus disInMoney 300.0 shows
        // profit as "1500.5". When all three read "0.0", the chart is hidden and the no-data
        // layout is shown. Otherwise the chart gets income against expenditure, and the deposit is
        // not charted.
        if (requestType == 0) {
            // The two doubles are added before the empty string is appended, because + evaluates
            // left to right with a double on the left.
            profit.setText(cenInMoney + disInMoney + "");
            expend.setText(cenOutMoney + disOutMoney + "");
            deposit.setText(cenEarnest + disEarnest + "");

            if ("0.0".equals(profit.getText().toString().trim()) && "0.0".equals(expend.getText().toString().trim()) && "0.0".equals(deposit.getText().toString().trim())) {
                mChart.setVisibility(View.GONE);
                agreament_nodataicon_rl.setVisibility(View.VISIBLE);
            } else {
                mChart.setVisibility(View.VISIBLE);
                agreament_nodataicon_rl.setVisibility(View.GONE);
                showChart(mChart, getPieData(2, 100, cenInMoney + disInMoney, cenOutMoney + disOutMoney));
            }
        } else if (requestType == 1) {
            profit.setText(cenInMoney + "");
            expend.setText(cenOutMoney + "");
            deposit.setText(cenEarnest + "");
            if ("0.0".equals(profit.getText().toString().trim()) && "0.0".equals(expend.getText().toString().trim()) && "0.0".equals(deposit.getText().toString().trim())) {
                mChart.setVisibility(View.GONE);
                agreament_nodataicon_rl.setVisibility(View.VISIBLE);
            } else {
                mChart.setVisibility(View.VISIBLE);
                agreament_nodataicon_rl.setVisibility(View.GONE);
                showChart(mChart, getPieData(2, 100, cenInMoney, cenOutMoney));
            }
        } else if (requestType == 2) {
            profit.setText(disInMoney + "");
            expend.setText(disOutMoney + "");
            deposit.setText(disEarnest + "");
            showChart(mChart, getPieData(2, 100, disInMoney, disOutMoney));
            if ("0.0".equals(profit.getText().toString().trim()) && "0.0".equals(expend.getText().toString().trim()) && "0.0".equals(deposit.getText().toString().trim())) {
                mChart.setVisibility(View.GONE);
                agreament_nodataicon_rl.setVisibility(View.VISIBLE);
            } else {
                mChart.setVisibility(View.VISIBLE);
                agreament_nodataicon_rl.setVisibility(View.GONE);
                showChart(mChart, getPieData(2, 100, disInMoney, disOutMoney));
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_area:
                list1 = new ArrayList<>();
                resetColor();
                mageArea.setTextColor(getResources().getColor(R.color.blue));
                mageArea.setCompoundDrawables(null, null, drawableRightUp, null);
                // Read at click time, after layout, so the popups match the anchor's measured
                // width.
                width = v11.getWidth();
                initData1();//加载城市列表
                break;
            case R.id.rl_gongyu:
                resetColor();
                mageGongyu.setTextColor(getResources().getColor(R.color.blue));
                mageGongyu.setCompoundDrawables(null, null, drawableRightUp, null);
                Intent itApartType = new Intent(ManageFinancial2Activity.this, FMPullDownPopWindow.class);
                itApartType.putExtra("type", "ApartType");
                // onActivityResult switches on resultCode, so the code the picker returns, not the
                // 2 passed here, selects the branch that handles the pick.
                itApartType.putExtra("typeIndex", typeIndex);
                startActivityForResult(itApartType, 2);
                break;
            case R.id.rl_project:
                resetColor();
                mageProject.setTextColor(getResources().getColor(R.color.blue));
                mageProject.setCompoundDrawables(null, null, drawableRightUp, null);
                Intent itPro = new Intent(ManageFinancial2Activity.this, FMPullDownPopWindow.class);
                itPro.putExtra("type", "Pro");
                Bundle bundle = new Bundle();
                itPro.putExtra("bundle", bundle);
                startActivityForResult(itPro, 3);
                break;
            case R.id.add_order:
                Intent it = new Intent(ManageFinancial2Activity.this, FMPullDownPopWindow.class);
                it.putExtra("from", "add_order");
                // Sends the bare month number. "7月" has length 2 and gives "7", while "12月" has
                // length 3 and gives "12".
                if (addOrder.getText().length() == 2) {
                    it.putExtra("month", addOrder.getText().toString().substring(0, 1));
                } else {
                    it.putExtra("month", addOrder.getText().toString().substring(0, 2));
                }
                startActivityForResult(it, 0);
                break;
            case R.id.check_detail:
                startActivity(new Intent(ManageFinancial2Activity.this, ManageFinancial2CheckActivity.class));
                break;
            case R.id.ll_expend:
                Intent intent1 = new Intent(ManageFinancial2Activity.this, ManageFinacial2ExpendActivity.class);
                Bundle bundle1 = new Bundle();
                // The expenditure screen receives the filters, both info parts and the current
                // date range.
                bundle1.putInt("requestType", requestType);
                bundle1.putString("projectName", projectName);
                bundle1.putInt("projectId", projectId);
                bundle1.putSerializable("cenInfo", cenInfo);
                bundle1.putSerializable("disInfo", disInfo);
                bundle1.putString("start", startDate);
                bundle1.putString("end", endDate);
                intent1.putExtras(bundle1);
                startActivity(intent1);
                break;
            case R.id.money_withdraw:
                Intent intent2 = new Intent(ManageFinancial2Activity.this, WithdrawalActivity.class);
                // Passes the income text that refreshText displayed, under the key "moeny".
                intent2.putExtra("moeny", profit.getText().toString().trim());
                startActivity(intent2);
                break;

            case R.id.ll_income:
                // The income screen receives the filters and both info parts, but no dates.
                Intent intent = new Intent(ManageFinancial2Activity.this, ManageFinacial2ncomeActivity.class);
                Bundle bundle2 = new Bundle();
                bundle2.putInt("requestType", requestType);
                bundle2.putString("projectName", projectName);
                bundle2.putInt("projectId", projectId);
                bundle2.putSerializable("cenInfo", cenInfo);
                bundle2.putSerializable("disInfo", disInfo);
                intent.putExtras(bundle2);
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    private void initData1() {
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItmAi6kBCKcieByjepaaUjW4ovBCtJEduA2nPXRwzjIqXgS2/O/lgWGT2judmP0AzFEWWR5/cQIauCCI1pORy6DkF/CsX9+Xe1MwLHvXr+ZMGZtjCrB8zv9584m8S7z7SOfdKaVimEydkl+ZPsXl+eZysY5E2Nr3YUD1K7Sa516hVdcvXG+D63lqZyN9qXcBU2NnbFE0MLcyEgDMBxbJ47l3NpQkGZCRTSa80mLKerwemQRZXb+QsT+GUKK948Hz6+OUutqeWvbXxsgSGM2ZcGFf+khPrCcO+sGahlPXrbYDlw=="));
        Call<ResultBean<List<ProvincesBean>>> call = RestClient.getClient().getprovincesInfo(params);
        call.enqueue(new Callback<ResultBean<List<ProvincesBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<ProvincesBean>>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        dataList = response.body().getData();
                        // A non-empty province list opens the first popup below v11. An empty one
                        // shows a message asking for a project to be added and clears the label
                        // highlight.
                        if (dataList != null && dataList.size() != 0) {
                            showPopWindow1(v11, mageArea, dataList);
                        } else {
                            Toast.makeText(ManageFinancial2Activity.this, "该账号没有项目，请添加项目", Toast.LENGTH_SHORT).show();
                            resetColor();
                        }
                    } else {
                        Toast.makeText(ManageFinancial2Activity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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

    //重置各种颜色
    private void resetColor() {
        // Reloads both arrow drawables with bounds on every call, then paints all three filter
        // labels black2 with the down arrow. It is called both when a picker opens and after a
        // pick completes.
        drawableRightUp = getResources().getDrawable(R.drawable.select_click_up);
        drawableRightUp.setBounds(0, 0, drawableRightUp.getMinimumWidth(), drawableRightUp.getMinimumHeight());
        drawableRightDownDefalt = getResources().getDrawable(R.drawable.select_normal_down);
        drawableRightDownDefalt.setBounds(0, 0, drawableRightDownDefalt.getMinimumWidth(), drawableRightDownDefalt.getMinimumHeight());
        mageArea.setTextColor(getResources().getColor(R.color.black2));
        mageGongyu.setTextColor(getResources().getColor(R.color.black2));
        mageProject.setTextColor(getResources().getColor(R.color.black2));
        mageArea.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
        mageGongyu.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
        mageProject.setCompoundDrawables(null, null, drawableRightDownDefalt, null);

    }

    /**
     * 饼状图样式
     *
     * @param pieChart
     * @param pieData
     */
    private void showChart(PieChart pieChart, PieData pieData) {
        // Styles the chart and assigns pieData on every call. The hole sizes are percentages of
        // the chart radius, and the legend sits centred below the chart.
        pieChart.setHoleColorTransparent(true);  // 设置中间圆圈的颜色是否透明
        pieChart.setHoleRadius(60f); // 半径
        pieChart.setTransparentCircleRadius(64f); // 半透明圈
        pieChart.setDescription("");
        pieChart.setDrawCenterText(true); // 中间文字
        pieChart.setDrawHoleEnabled(true);
        pieChart.setRotationAngle(90); // 初始旋转角度
        pieChart.setRotationEnabled(true); // 可以手动旋转
        pieChart.setUsePercentValues(true);  //显示成百分比
        // The data is set after styling and before animateXY, so the animation plays over the new
        // slices.
        pieChart.setData(pieData);
        Legend mLegend = pieChart.getLegend();  //设置比例图
        mLegend.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
        mLegend.setXEntrySpace(7f);
        mLegend.setYEntrySpace(5f);
        pieChart.animateXY(1000, 1000);  //设置动画
    }

    /**
     * 饼状图设置数据
     */
    private PieData getPieData(int count, float range, double position1, double position2) {
        // Builds two slices, income at x index 0 and expenditure at index 1, from the two amounts
        // narrowed to float. Because showChart turns on percent values, 1500 and 500 display as
        // 75% and 25%.
        ArrayList<String> xValues = new ArrayList<String>();  //xVals用来表示每个饼块上的内容
        xValues.add("收入");
        xValues.add("支出");
        ArrayList<Entry> yValues = new ArrayList<Entry>();//yVals用来表示封装每个饼块的实际数据
        // 饼图数据
        float newSign = (float) position1;
        float contractDue = (float) position2;
        yValues.add(new Entry(newSign, 0)); //加入饼块
        yValues.add(new Entry(contractDue, 1));  //加入饼块
        PieDataSet pieDataSet = new PieDataSet(yValues, "");
        pieDataSet.setSliceSpace(0f);   //设置每个饼图之间的距离
        // 饼图颜色
        ArrayList<Integer> colors = new ArrayList<Integer>();
        // Slice colours are taken in list order, so income gets the first colour and expenditure
        // the second.
        colors.add(Color.rgb(51, 189, 155));
        colors.add(Color.rgb(255, 185, 80));
        colors.add(Color.rgb(39, 170, 225));
        pieDataSet.setColors(colors);
        // 选中态多出的长度
        float px = 5 * (getResources().getDisplayMetrics().densityDpi / 160f);
        pieDataSet.setSelectionShift(px);
        PieData pieData = new PieData(xValues, pieDataSet);  //一个完整的饼图
        pieData.setValueTextSize(8f); //比例字体大小
        return pieData;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed without returning data leaves every filter as it was.
        if (data == null) {
            return;
        }

        // Each picker's result code selects the branch: 0 for the month, 3 for the project and 2
        // for the apartment type.
        switch (resultCode) {
            case 0:
                // Falls back to the current month (0-based MONTH + 1) when result_month is absent.
                monthstr = data.getIntExtra("result_month", Calendar.getInstance().get(Calendar.MONTH) + 1);
                addOrder.setText(monthstr + "月");
                String year = data.getStringExtra("result_year");
                int month = data.getIntExtra("result_month", Calendar.getInstance().get(Calendar.MONTH) + 1);
                Toast.makeText(this, year + "年" + month + "月", Toast.LENGTH_SHORT).show();
                // The first-day call gets month - 1 and the last-day call gets month. Together
                // they replace the initial range that initView set. A missing or non-numeric
                // result_year makes Integer.valueOf throw NumberFormatException.
                startDate = MyTimeUtils.getFirstDayOfMonth(Integer.valueOf(year), month - 1);  //本月第一天
                endDate = MyTimeUtils.getLastDayOfMonth(Integer.valueOf(year), month); //当月最后一天
                refresh();
                break;
            case 3:
                projectId = data.getIntExtra("projectId", 0);
                // Setting a non-empty projectName is what makes refresh start sending projectId.
                projectName = data.getStringExtra("projectName");
                mageProject.setText(projectName);
                refresh();
                break;
            case 2:
                String apartTypeResult = data.getStringExtra("apartTypeResult");
                typeIndex = data.getIntExtra("typeIndex", 0);
                // The type index becomes requestType, which decides both the request and which
                // part's totals refreshText shows. onResume then updates the project row to match.
                requestType = typeIndex;
                // The chosen type name is also saved under gongyuType in preferences.
                PrefUtils.putString("gongyuType", apartTypeResult);
                typeIndex = data.getIntExtra("typeIndex", 0);
                mageGongyu.setText(apartTypeResult);
                Toast.makeText(this, apartTypeResult, Toast.LENGTH_SHORT).show();
                refresh();
                break;
        }
    }

    /**
     * 弹出框，展示城市
     */
    public void showPopWindow1(View view, TextView textView, final List<ProvincesBean> dataList) {
        //加载popupWindow的布局文件
        View myView = getLayoutInflater().inflate(R.layout.pop, null);
        // Width comes from v11 as measured at the click, and the true flag makes the popup
        // focusable.
        pw1 = new PopupWindow(myView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw1.setOutsideTouchable(true);
        pw1.setBackgroundDrawable(new BitmapDrawable());
        pw1.setFocusable(true);
        pw1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        pw1.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // The popup is shown below the anchor before its list is filled; the adapter is attached
        // just after.
        pw1.showAsDropDown(view);

        ListView lv = (ListView) myView.findViewById(R.id.lv_pop);
        lv.setBackgroundResource(R.drawable.msg_normal);

        adapter1 = new PopWindowAdapter(dataList, ManageFinancial2Activity.this);
        adapter1.notifyDataSetChanged();
        lv.setAdapter(adapter1);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                view.setSelected(true);
                // Item 0 selects every location. The bean is reset and given the all value, and
                // refresh then sends no location keys.
                if (position == 0) {
                    mageArea.setText(dataList.get(position).getName());
                    resetColor();
                    pw1.dismiss();
                    AreaBean.setNull();
                    setDataForBean();
                    areaBean.setAll(dataList.get(position).getName());
                    refresh();
                } else {
                    // Any other item is a city, and its districts are fetched by code before the
                    // second popup opens.
                    cityCode = dataList.get(position).getCode();
                    cityName = dataList.get(position).getName();
                    initData2(cityCode, position);
                }
            }
        });
    }

    private void initData2(final String code, final int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItmAi6kBCKcieByjepaaUjW4ovBCtJEduA2nPXRwzjIqXgS2/O/lgWGT2judmP0AzFEWWR5/cQIauCCI1pORy6DkF/CsX9+Xe1MwLHvXr+ZMGZtjCrB8zv9584m8S7z7SOfdKaVimEydkl+ZPsXl+eZysY5E2Nr3YUD1K7Sa516hVdcvXG+D63lqZyN9qXcBU2NnbFE0MLcyEgDMBxbJ47l3NpQkGZCRTSa80mLKerwemQRZXb+QsT+GUKK948Hz6+OUutqeWvbXxsgSGM2ZcGFf+khPrCcO+sGahlPXrbYDlw=="));
        params.put("cityCode", code);
        Call<ResultBean<List<ChildBeforeInfoBean>>> call = RestClient.getClient().getAreaInfo(params);
        call.enqueue(new Callback<ResultBean<List<ChildBeforeInfoBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<ChildBeforeInfoBean>>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        dataAll = response.body().getData();
                        // With an empty district list, the first popup is closed and the bean
                        // reset before the city is written to it and the totals reloaded.
                        if (dataAll != null && dataAll.size() == 0) {
                            pw1.dismiss();
                            resetColor();
                            AreaBean.setNull();
                            setDataForBean();
                            // no districts: select the city itself from the city list
                            areaBean.setCityCode(dataList.get(position).getCode());
                            areaBean.setCityName(dataList.get(position).getName());
                            mageArea.setText(dataList.get(position).getName());
                            refresh();
                        } else {
                            // Otherwise the district popup opens below v22. It receives the city's
                            // position so that its item 0 can select the whole city.
                            showPopWindow2(v22, mageArea, dataAll, position);
                        }
                    } else {
                        Toast.makeText(ManageFinancial2Activity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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
     * 弹出框，展示区域
     */
    public void showPopWindow2(View view, final TextView textView, final List<ChildBeforeInfoBean> dataAll, final int position1) {
        // Closing any open second and third popups first means picking another city does not stack
        // them.
        if (pw3 != null) pw3.dismiss();
        if (pw2 != null) pw2.dismiss();
        //加载popupWindow的布局文件
        View myView = getLayoutInflater().inflate(R.layout.pop, null);
        pw2 = new PopupWindow(myView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw2.setOutsideTouchable(true);
        pw2.setBackgroundDrawable(new BitmapDrawable());
        // Overrides the focusable flag that was passed as true to the constructor.
        pw2.setFocusable(false);
        pw2.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        pw2.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        pw2.showAsDropDown(view);
        ListView lv = (ListView) myView.findViewById(R.id.lv_pop);
        lv.setBackgroundResource(R.drawable.msg_normal);
        lv.setAdapter(new PopWindowAdapter2(dataAll, ManageFinancial2Activity.this));

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                view.setSelected(true);
                // Item 0 stands for the whole city, read from the province list at position1, and
                // closes both open popups.
                if (position == 0) {
                    textView.setText(dataList.get(position1).getName());
                    pw2.dismiss();
                    pw1.dismiss();
                    resetColor();
                    AreaBean.setNull();
                    setDataForBean();
                    areaBean.setCityName(dataList.get(position1).getName());
                    areaBean.setCityCode(dataList.get(position1).getCode());
                    refresh();
                } else {
                    subList = dataAll.get(position).getSubList();
                    disCode = dataAll.get(position).getCode();
                    disyName = dataAll.get(position).getName();
                    // A district with sub-areas opens the third popup below v33. One without
                    // sub-areas is selected directly as a district filter.
                    if (subList != null && subList.size() > 0) {
                        showPopWindow3(v33, mageArea, subList, position);
                    } else {
                        pw2.dismiss();
                        pw1.dismiss();
                        resetColor();
                        AreaBean.setNull();
                        setDataForBean();
                        areaBean.setDisCode(dataAll.get(position).getCode());
                        areaBean.setDisName(dataAll.get(position).getName());
                        mageArea.setText(dataAll.get(position).getName() + "");
                        refresh();
                    }
                }
            }
        });
    }

    /**
     * 弹出框，展示区域
     */
    public void showPopWindow3(View view, TextView textView, final List<ChildBeforeInfoBean.SubListBean> subList, final int position2) {
        // Replaces any third popup that is still open before a new one is built.
        if (pw3 != null) pw3.dismiss();
        //加载popupWindow的布局文件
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
        lv.setAdapter(new PopWindowAdapter3(subList, ManageFinancial2Activity.this));

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                view.setSelected(true);
                // Item 0 selects the whole district, read from dataAll at position2. Any other
                // item selects one sub-area by its name and code.
                if (position == 0) {
                    mageArea.setText(dataAll.get(position2).getName());
                    AreaBean.setNull();
                    setDataForBean();
                    areaBean.setDisName(dataAll.get(position2).getName());
                    areaBean.setDisCode(dataAll.get(position2).getCode());
                } else {
                    subList1 = subList.get(position).getSubList1();
                    areaCode = subList.get(position).getCode();
                    areaName = subList.get(position).getName();
                    mageArea.setText(subList.get(position).getName());
                    AreaBean.setNull();
                    setDataForBean();
                    areaBean.setAreaName(subList.get(position).getName());
                    areaBean.setAreaCode(subList.get(position).getCode());
                }
                // Either choice closes all three popups, clears the label highlight and reloads
                // the totals with the new location.
                pw3.dismiss();
                pw2.dismiss();
                pw1.dismiss();
                resetColor();
                refresh();
            }
        });
    }


    /**
     * 每次判断监听条件变化的时候需要调用此方法将对象重新初始化为空
     */
    private void setDataForBean() {
        if (areaBean != null) {
            areaBean = null;
        }
        // Called right after AreaBean.setNull(), so the setters that follow write to whatever
        // getInstance() now returns, not to the object areaBean held before the reset.
        areaBean = AreaBean.getInstance();
    }
}
