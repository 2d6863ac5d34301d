/*
 * Shows a monthly summary of income, expense and deposit with an income-versus-expense pie chart,
 * filtered by region, by a type selector and by project. Startup sets the date range to the
 * current month. Each later filter change updates shared state (the dates, requestType, projectId
 * or the AreaBean singleton) and then calls refresh. refresh builds request parameters from that
 * state, stores the central and branch totals on success, and lets refreshText render them. The
 * region is picked through up to four chained popups, while month, type and project come back from
 * FMPullDownPopWindow through onActivityResult, keyed by result code.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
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
import com.pelmetro.fangmasterlandlord.utils.DBManger;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.views.adapter.PopWindowAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.PopWindowAdapter2;
import com.pelmetro.fangmasterlandlord.views.adapter.PopWindowAdapter3;
import com.pelmetro.fangmasterlandlord.views.adapter.PopWindowAdapter4;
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
 * Description:经济条1
 */
public class ManageFinancial1Activity extends BaseActivity  {

    /**
     * Index last chosen in the type picker. It is sent back to the picker so the picker can
     * preselect it, and onActivityResult copies it straight into requestType.
     */
    private int typeIndex;//记录底下popw spiner 位置
    /**
     * Areas under the district last tapped in the third popup. When this is null or empty, that
     * district is itself the final region choice.
     */
    private List<ChildBeforeInfoBean.SubListBean.SubListBean1> subList1;

    private String startDate;
    private List<ProvincesBean> dataList;
    private String apartTypeResult;//主要记录底下heaf 公寓或者整租
    /**
     * Cities (each with nested districts) for the province last tapped. The third popup reads a
     * city's name and code back from it by index when its first row is picked.
     */
    private List<ChildBeforeInfoBean> dataAll;

    private ArrayList<String> list1;
    private ArrayList<String> list2;
    private ArrayList<String> list3;
    private ArrayList<String> list4;
    /**
     * Districts of the city last tapped in the second popup. The fourth popup reads the district's
     * name and code from here, using its index, when its first row is picked.
     */
    private List<ChildBeforeInfoBean.SubListBean> subList;
    private String privicesCode;
    private String privcesName;
    private String areaCode;
    private String areaName;//点击行政
    private String disCode;
    private String disyName;
    private String cityCode;
    private String cityName;
    /**
     * Name of the first province-list row. It is stored in AreaBean when that row is picked, and
     * in that case refresh adds no region parameter at all.
     */
    private String all;

    /**
     * Formats dates as yyyy-MM-dd for the startDate and endDate request parameters.
     */
    private SimpleDateFormat dateFormat;
    private String endDate;
    private Calendar calendar;
    /**
     * Pie chart found by id in initView rather than bound, and redrawn by showChart after every
     * successful refresh.
     */
    private PieChart mChart;
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.profit)
    TextView profit;
    @Bind(R.id.expend)
    TextView expend;
    @Bind(R.id.deposit)
    TextView deposit;
    @Bind(R.id.tittle)
    TextView tittle;

    @Bind(R.id.mage_area)
    TextView mageArea;
    @Bind(R.id.mage_gongyu)
    TextView mageGongyu;
    @Bind(R.id.mage_project)
    TextView mageProject;

    @Bind(R.id.rl_area)
    RelativeLayout rlArea;
    @Bind(R.id.rl_gongyu)
    RelativeLayout rlGongyu;
    @Bind(R.id.rl_project)
    RelativeLayout rlProject;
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
    @Bind(R.id.ll_income)
    LinearLayout llIncome;
    @Bind(R.id.ll_expend)
    LinearLayout llExpend;
    @Bind(R.id.ll)
    LinearLayout ll;
    private String weel_tmp_time = "7月";
    private String weel_tmp_usedId = "6";

    private AreaBean areaBean;
    private Calendar calendard;

    /**
     * Month number from 1 to 12 shown on the month button. It is forwarded to the income, expense
     * and record screens.
     */
    private int monthstr;

    /**
     * Width of v1, read when the region header is tapped. All four popups use it so they share one
     * column width.
     */
    private int width;
    private PopWindowAdapter adapter1;

    private final int DIALOG_TYPE_MONTH = 1;//月份
    /**
     * Project chosen in the project picker, with 0 when the result carries none. refresh sends it
     * only while requestType is 1 and projectName is non-empty.
     */
    private int projectId;
    private String projectName;
    @Bind(R.id.agreament_nodataicon_rl)
    RelativeLayout agreament_nodataicon_rl;

    //下面是从网上获取的数据
    private double cenInMoney;//中央 总收入
    /**
     * These totals and the one above are filled from the last successful response. If a later
     * response lacks cenInfo or disInfo, that block's fields keep their previous values instead of
     * dropping to zero.
     */
    private double cenOutMoney;//中央  总支出
    private double cenEarnest;//中央   定金
    private double cenRent;//中央 租金收入
    private double cenDepositMoney;//中央  压金收入
    private double disDepositMoney;//分公司 压金收入
    private double disInMoney;//分公司 总收入
    private double disOutMoney;//分公司   总支出
    private double disEarnest;//分公司  定金
    private double disRent;//分公司  租金收入
    /**
     * Also decides in onResume whether the project header can be tapped; only value 1 enables it.
     */
    private int requestType=0;//0 总收入  1中央  2 分公司
    /**
     * The raw blocks are kept whole so they can be forwarded to the income and expense screens.
     * They are null until the first successful load.
     */
    private FMManagefincalBean.CenInfoBean cenInfo;
    private FMManagefincalBean.DisInfoBean disInfo;

    /**
     * Arrow icons for the three filter headers. Their bounds have to be set because
     * setCompoundDrawables draws nothing for a drawable without bounds.
     */
    Drawable drawableRightUp ;
    Drawable drawableRightDownDefalt ;

    /**
     * Passed to setSelection, so the province list opens scrolled to row 1, just past the
     * all-regions row 0.
     */
    int location = 1;//省列表初始选中位置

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
        // Popups are dismissed first so none stays attached to a closing window. unbind then nulls
        // the views, which late callbacks detect through profit == null. AreaBean.setNull clears
        // the shared region so the next visit starts unfiltered.
        if (pw4 != null) pw4.dismiss();
        if (pw3 != null) pw3.dismiss();
        if (pw2 != null) pw2.dismiss();
        if (pw1 != null) pw1.dismiss();
        super.onDestroy();
        ButterKnife.unbind(this);
        AreaBean.setNull();
    }


    @Override
    public void onResume() {
        super.onResume();
        // resetColor first returns all three headers to grey with a down arrow. Then, for total
        // (0) and branch (2), the project header is greyed further and disabled, because a project
        // is only sent for type 1.
        resetColor();//不可选
        if(requestType==0||requestType==2){
            mageProject.setTextColor(getResources().getColor(R.color.black5));
            rlProject.setEnabled(false);
        }else{
            rlProject.setEnabled(true);
        }

    }

    @Override
    protected void initView() {
        // Loaded here so onClick has icons ready. resetColor reloads both icons on every call.
        drawableRightUp= getResources().getDrawable(R.drawable.select_click_up);
        drawableRightUp.setBounds(0, 0, drawableRightUp.getMinimumWidth(), drawableRightUp.getMinimumHeight());
        drawableRightDownDefalt = getResources().getDrawable(R.drawable.select_normal_down);
        drawableRightDownDefalt.setBounds(0, 0, drawableRightDownDefalt.getMinimumWidth(), drawableRightDownDefalt.getMinimumHeight());//设置边界



        tittle.setText(getString(R.string.manage_financial));
        FontUtil.markAsIconContainer(back, this);//返回键

        rlArea.setOnClickListener(this);
        rlGongyu.setOnClickListener(this);
        rlProject.setOnClickListener(this);
        moneyWithdraw.setOnClickListener(this);
        checkDetail.setOnClickListener(this);
        llIncome.setOnClickListener(this);
        llExpend.setOnClickListener(this);
        profit.setOnClickListener(this);

        addOrder.setVisibility(View.VISIBLE);
        // Calendar.MONTH is zero-based, so one is added to get 1 to 12. Month 7, for example,
        // shows as "7月", which the month-button click later parses back.
        monthstr = Calendar.getInstance().get(Calendar.MONTH) + 1;

        addOrder.setText(monthstr + "月");//初始化 月份
        addOrder.setTextColor(getResources().getColor(R.color.blue));
        Drawable drawableRightDown = getResources().getDrawable(R.drawable.month_right);
        drawableRightDown.setBounds(0, 0, drawableRightDown.getMinimumWidth(), drawableRightDown.getMinimumHeight());//设置边界
        addOrder.setCompoundDrawables(null, null, drawableRightDown, null);


        addOrder.setOnClickListener(this);

        // The chart is not among the bound views, so it is looked up directly after the content
        // view exists.
        mChart = (PieChart) findViewById(R.id.spread_pie_chart);
    }

    @Override
    protected void initAct() {
        // Builds the default range for the current month. startDate is the 1st of this month and
        // endDate the 1st of the next, so for month M the range runs from the 1st of M to the 1st
        // of M+1.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        calendar = Calendar.getInstance();
        calendar.set(Calendar.DATE, 1);
        calendar.getTime();
        calendard = Calendar.getInstance();
        // add rolls over past year end, so in December endDate becomes the 1st of January of the
        // following year.
        calendard.add(Calendar.MONTH, 1);// 所的月的后一月
        calendard.set(Calendar.DATE, 1);
        startDate = dateFormat.format(calendar.getTime());
        endDate = dateFormat.format(calendard.getTime());
        // The database helper is used only by querProvice.
        dbManger = DBManger.getInstance(getApplicationContext());

    }

    @Override
    protected void initNet() {
        // The first load uses the defaults: type 0 (total), whatever region AreaBean holds, and
        // the current month.
        refresh();

    }


    /**
     * 刷新所有数据 根据选项的是 地区 公寓 项目

     */
    private void refresh() {
        // Every filter change ends here, so the parameters are rebuilt from scratch from the
        // current fields and the AreaBean singleton each time.
        Map<String, Object> params = new HashMap<>();
        params.put("requestType", requestType);//0 总收入  1中央  2 分公司
        // The tag comes from the saved TAG preference, with a built-in fallback when none is
        // stored.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItmAi6kBCKcieByjepaaUjW4ovBCtJEduA2nPXRwzjIqXgS2/O/lgWGT2judmP0AzFEWWR5/cQIauCCI1pORy6DkF/CsX9+Xe1MwLHvXr+ZMGZtjCrB8zv9584m8S7z7SOfdKaVimEydkl+ZPsXl+eZysY5E2Nr3YUD1K7Sa516hVdcvXG+D63lqZyN9qXcBU2NnbFE0MLcyEgDMBxbJ47l3NpQkGZCRTSa80mLKerwemQRZXb+QsT+GUKK948Hz6+OUutqeWvbXxsgSGM2ZcGFf+khPrCcO+sGahlPXrbYDlw=="));
        params.put("startDate", startDate);
        params.put("endDate", endDate);

        // The singleton is re-read on each call so that the latest popup choice is used.
        areaBean = areaBean.getInstance();
        // Levels are checked from finest to coarsest, and only the first non-empty one is sent.
        // For example, with a district name set, districtCode and districtName are added and city
        // and province are skipped. With everything empty, including the all-regions choice, no
        // region key is added.
        if(TextUtils.isEmpty(areaBean.getAreaName())){
            if(TextUtils.isEmpty(areaBean.getDisName())){
                if(TextUtils.isEmpty(areaBean.getCityName())){
                    if(TextUtils.isEmpty(areaBean.getPriviceName())){
                        if (TextUtils.isEmpty(areaBean.getAll())) {
                            //"全部";

                        }

                    }else{
                        params.put("provinceName",areaBean.getPriviceName());
                        params.put("provinceCode",areaBean.getPriviceCode());
                    }


                }else{
                    params.put("cityName", areaBean.getCityName());
                    params.put("cityCode", areaBean.getCityCode());
                }

            }else{
                params.put("districtCode", areaBean.getDisCode());
                params.put("districtName", areaBean.getDisName());

            }
        }else{
            params.put("areaCode", areaBean.getAreaCode());
            params.put("areaName", areaBean.getAreaName());
        }
        // The project filter applies only to type 1. A project chosen earlier is ignored while
        // type 0 or 2 is active.
        if(requestType==1&&!TextUtils.isEmpty(projectName)){
            params.put("projectId", (long) projectId);//项目id
        }


        // The request runs asynchronously. The totals and chart change only inside the callback
        // below.
        Call<ResultBean<FMManagefincalBean>> call = RestClient.getClient().getManagefinInfo(params);
        call.enqueue(new Callback<ResultBean<FMManagefincalBean>>() {
            @Override
            public void onResponse(Response<ResultBean<FMManagefincalBean>> response, Retrofit retrofit) {
                // A null profit means ButterKnife has already unbound the views, so a response
                // arriving after onDestroy is dropped.
                if (profit == null) {
                    return;
                }
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        cenInfo =response.body().getData().getCenInfo();
                        disInfo = response.body().getData().getDisInfo();


                        // Each block is copied only when present. A missing block leaves the
                        // previous numbers in place, and refreshText then renders them.
                        if(cenInfo!=null){
                            cenInMoney = cenInfo.getSumInMoney();//中央 总收入
                            cenOutMoney = cenInfo.getSumOutMoney();//中央  总支出
                            cenEarnest = cenInfo.getSumEarnest();//中央   定金
                            cenRent = cenInfo.getSumRent();//中央 租金收入
                            cenDepositMoney = cenInfo.getDepositMoney();//中央  压金收入
                        }
                        if(disInfo!=null){
                            disInMoney = disInfo.getSumInMoney();//分公司 总收入
                            disOutMoney = disInfo.getSumOutMoney();//分公司   总支出
                            disEarnest = disInfo.getSumEarnest();//分公司  定金
                            disRent = disInfo.getSumRent();//分公司  租金收入
                            disDepositMoney = disInfo.getDepositMoney();//分公司 压金收入
                        }

                        refreshText();
                    } else {
                        // An API-level failure shows the server's message and leaves the previous
                        // totals on screen.
                        Toast.makeText(ManageFinancial1Activity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A non-success HTTP response and a transport failure are both reported
                    // through showNetErr.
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
     * Renders the totals chosen by requestType. String concatenation of a double gives text such
     * as "500.0", and a zero total gives "0.0". The empty state is therefore chosen only when all
     * three labels read exactly "0.0". Example for type 0: central income 300 plus branch income
     * 200 shows "500.0".
     */
    private void refreshText(){
        if(requestType==0){//0 总收入  1中央  2 分公司
            //总收益
            profit.setText(""+(cenInMoney+disInMoney));
            expend.setText(""+(cenOutMoney+disOutMoney));
            deposit.setText(""+(cenDepositMoney+disDepositMoney));

            //画饼图
            if("0.0".equals(profit.getText().toString().trim())&&"0.0".equals(expend.getText().toString().trim())&&"0.0".equals(deposit.getText().toString().trim())){
                mChart.setVisibility(View.GONE);
                agreament_nodataicon_rl.setVisibility(View.VISIBLE);
            }else{
                mChart.setVisibility(View.VISIBLE);
                agreament_nodataicon_rl.setVisibility(View.GONE);
                // Deposit is shown as text but left out of the chart. Only income and expense
                // become slices, cast to float for the chart library.
                showChart(mChart, getPieData(2, 100, (float)(cenInMoney+disInMoney), (float)(cenOutMoney+disOutMoney)));//总收益
            }


        }else if(requestType==1){
            //中央
            //总收益
            profit.setText(""+cenInMoney);
            // Type 1 shows the central block alone, with the same zero check as the combined case.
            expend.setText(""+cenOutMoney);
            deposit.setText(""+cenDepositMoney);

            //画饼图
            if("0.0".equals(profit.getText().toString().trim())&&"0.0".equals(expend.getText().toString().trim())&&"0.0".equals(deposit.getText().toString().trim())){
                mChart.setVisibility(View.GONE);
                agreament_nodataicon_rl.setVisibility(View.VISIBLE);
            }else{
                mChart.setVisibility(View.VISIBLE);
                agreament_nodataicon_rl.setVisibility(View.GONE);
                showChart(mChart, getPieData(2, 100, (float)(cenInMoney), (float)(cenOutMoney)));//总收益
            }


        }else if(requestType==2){
            //分公司
            //总收益
            profit.setText(""+disInMoney);
            // Type 2 shows the branch block alone. Any other requestType value leaves the labels
            // and chart unchanged.
            expend.setText(""+disOutMoney);
            deposit.setText(""+disDepositMoney);

            //画饼图
            if("0.0".equals(profit.getText().toString().trim())&&"0.0".equals(expend.getText().toString().trim())&&"0.0".equals(deposit.getText().toString().trim())){
                mChart.setVisibility(View.GONE);
                agreament_nodataicon_rl.setVisibility(View.VISIBLE);
            }else{
                mChart.setVisibility(View.VISIBLE);
                agreament_nodataicon_rl.setVisibility(View.GONE);
                showChart(mChart, getPieData(2, 100, (float)(disInMoney), (float)(disOutMoney)));//总收益
            }


        }
    }

    @Override
    public void onClick(View v) {
        Intent it;
        switch (v.getId()) {
            case R.id.rl_area://地区
                // resetColor runs before the highlight so that only the tapped header is blue with
                // an up arrow. The header stays that way until a selection or a later reset.
                resetColor();
                mageArea.setTextColor(getResources().getColor(R.color.blue));
                mageArea.setCompoundDrawables(null, null, drawableRightUp, null);
                // The width is read at tap time, after layout, so that it is non-zero. initData1
                // then fetches provinces and opens the first popup.
                width = v1.getWidth();
                initData1();//第一级条目

                break;
            case R.id.rl_gongyu://公寓
                resetColor();
                mageGongyu.setTextColor(getResources().getColor(R.color.blue));
                mageGongyu.setCompoundDrawables(null, null, drawableRightUp, null);
                // The picker's result arrives with result code 2. onActivityResult switches on
                // that code, not on the request code passed here.
                it = new Intent(this, FMPullDownPopWindow.class);
                it.putExtra("type", "ApartType");
                it.putExtra("typeIndex",typeIndex);
                startActivityForResult(it, 2);

                break;


            case R.id.rl_project://项目
                resetColor();
                mageProject.setTextColor(getResources().getColor(R.color.blue));
                mageProject.setCompoundDrawables(null, null, drawableRightUp, null);
                Intent itPro;
                // The project picker receives the current start and end dates in a bundle and
                // answers with result code 3.
                itPro = new Intent(this, FMPullDownPopWindow.class);
                itPro.putExtra("type", "Pro");
                Bundle bundle = new Bundle();
                bundle.putString("start", startDate);
                bundle.putString("end", endDate);
                itPro.putExtra("bundle", bundle);
                startActivityForResult(itPro, 3);
                break;



            case R.id.ll_income://
                // The income screen receives the same filter state that refresh used, plus the
                // last central and branch blocks.
                Intent intent = new Intent(this, ManageFinacial1IncomeActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putInt("requestType",requestType);
                bundle1.putString("projectName",projectName);
                bundle1.putInt("projectId",projectId);

                bundle1.putSerializable("cenInfo",cenInfo);
                bundle1.putSerializable("disInfo",disInfo);

                bundle1.putString("startDate",startDate);
                bundle1.putString("endDate",endDate);
                bundle1.putInt("monthstr",monthstr);

                intent.putExtras(bundle1);
                startActivity(intent);
                break;

            case R.id.ll_expend://
                // The expense screen receives the same keys as the income screen.
                Intent intent1 = new Intent(this, ManageFinacial1ExpendActivity.class);
                Bundle bundle2 = new Bundle();
                bundle2.putInt("requestType",requestType);
                bundle2.putString("projectName",projectName);
                bundle2.putInt("projectId",projectId);
                bundle2.putInt("monthstr",monthstr);
                bundle2.putString("startDate",startDate);
                bundle2.putString("endDate",endDate);
                bundle2.putSerializable("cenInfo",cenInfo);
                bundle2.putSerializable("disInfo",disInfo);
                intent1.putExtras(bundle2);
                startActivity(intent1);
                break;


            case R.id.money_withdraw://提现
                Intent intent2 = new Intent(this, WithdrawalActivity.class);
                // The withdrawal screen gets the displayed profit text, such as "500.0", under the
                // key "moeny".
                intent2.putExtra("moeny",profit.getText().toString().trim());
                startActivity(intent2);
                break;
            case R.id.check_detail://查看记录
                // The record screen receives only the month and the date range, without the type,
                // region or project filters.
                Intent intentdetaile = new Intent(this, ManageFinancial1CheckActivity.class);
                Bundle bundledetail = new Bundle();
                bundledetail.putInt("monthstr", monthstr);
                bundledetail.putString("startDate",startDate);
                bundledetail.putString("endDate",endDate);
                intentdetaile.putExtras(bundledetail);
                startActivity(intentdetaile);
                break;



            //下面是popw 跳转 处理
            case R.id.add_order:
                it = new Intent(this, FMPullDownPopWindow.class);
                it.putExtra("from", "add_order");
                // The month number is cut back out of the button text. "7月" has length 2, which
                // gives "7", while "12月" has length 3, which gives "12".
                if(addOrder.getText().length() == 2){
                    it.putExtra("month",addOrder.getText().toString().substring(0, 1));
                }else{
                    it.putExtra("month",addOrder.getText().toString().substring(0, 2));
                }

                // The month picker replies with result code 0, which resets the dates and reloads.
                startActivityForResult(it, 0);

                break;
        }
    }

    /**
     * 接口调用
     * 1.地区
     */
    private void initData1() {
        // Fetches the province list for the first region popup. The same tag parameter is sent as
        // in refresh.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItmAi6kBCKcieByjepaaUjW4ovBCtJEduA2nPXRwzjIqXgS2/O/lgWGT2judmP0AzFEWWR5/cQIauCCI1pORy6DkF/CsX9+Xe1MwLHvXr+ZMGZtjCrB8zv9584m8S7z7SOfdKaVimEydkl+ZPsXl+eZysY5E2Nr3YUD1K7Sa516hVdcvXG+D63lqZyN9qXcBU2NnbFE0MLcyEgDMBxbJ47l3NpQkGZCRTSa80mLKerwemQRZXb+QsT+GUKK948Hz6+OUutqeWvbXxsgSGM2ZcGFf+khPrCcO+sGahlPXrbYDlw=="));

        Call<ResultBean<List<ProvincesBean>>> call = RestClient.getClient().getprovincesInfo(params);
        call.enqueue(new Callback<ResultBean<List<ProvincesBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<ProvincesBean>>> response, Retrofit retrofit) {
                if (profit == null) {
                    return;
                }
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        dataList = response.body().getData();
                        // An empty list shows a toast and restores the headers. Otherwise the list
                        // opens in the first popup, anchored under v1.
                        if(dataList != null&&dataList.size() == 0){
                            Toast.makeText(ManageFinancial1Activity.this, "该账号没有项目所在地区", Toast.LENGTH_SHORT).show();
                            resetColor();
                        }else{
                            showPopWindow1(v1, mageArea, dataList);
                        }


                    } else {
                        Toast.makeText(ManageFinancial1Activity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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
     * 省入库
     *
     * @param dataLis 省的集合
     */
    private void querProvice(List<ProvincesBean> dataLis) {
        // Saves each province through DBManger in list order.
        for (int i = 0; i < dataLis.size(); i++) {
            dbManger.saveProvince(dataLis.get(i));
        }
    }

    private void resetColor() {
        // Reloads both arrow icons with fresh bounds on every call. Callers that highlight a
        // header afterwards use the drawableRightUp just created here.
        drawableRightUp= getResources().getDrawable(R.drawable.select_click_up);
        drawableRightUp.setBounds(0, 0, drawableRightUp.getMinimumWidth(), drawableRightUp.getMinimumHeight());
        drawableRightDownDefalt = getResources().getDrawable(R.drawable.select_normal_down);
        drawableRightDownDefalt.setBounds(0, 0, drawableRightDownDefalt.getMinimumWidth(), drawableRightDownDefalt.getMinimumHeight());//设置边界

        // Returns all three headers to grey with a down arrow. onResume may then grey the project
        // header further.
        mageArea.setTextColor(getResources().getColor(R.color.black2));
        mageGongyu.setTextColor(getResources().getColor(R.color.black2));
        mageProject.setTextColor(getResources().getColor(R.color.black2));
        mageArea.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
        mageGongyu.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
        mageProject.setCompoundDrawables(null, null, drawableRightDownDefalt, null);

    }
    /**
     * 饼图
     *
     * @param pieChart
     * @param pieData
     */
    private void showChart(PieChart pieChart, PieData pieData) {
        // The chart draws as a ring: the hole takes 60 percent of the radius, with a translucent
        // band out to 64 percent. Values show as percentages of income plus expense, so income 300
        // against expense 100 reads 75 percent and 25 percent.
        pieChart.setHoleColorTransparent(true);
        pieChart.setHoleRadius(60f);  //半径
        pieChart.setTransparentCircleRadius(64f);  //半透明圈
        pieChart.setDescription("");
        pieChart.setDrawCenterText(true);  //饼状图中间可以添加文字
        pieChart.setDrawHoleEnabled(true);
        // The first slice starts at 90 degrees, and the user can spin the chart.
        pieChart.setRotationAngle(90); // 初始旋转角度
        pieChart.setRotationEnabled(true); // 可以手动旋转
        pieChart.setUsePercentValues(true);  //显示成百分比
        // 添加数据
        pieChart.setData(pieData);
        // 设置比例图
        Legend mLegend = pieChart.getLegend();  //设置比例图
        mLegend.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
        mLegend.setXEntrySpace(7f);
        mLegend.setYEntrySpace(5f);
        // Both axes animate over 1000 ms each time new data is set.
        pieChart.animateXY(1000, 1000);  //设置动画
    }

    /**
     * @param count
     * @param range
     * @param income 收入
     * @param expend 支出
     * @return
     */
    private PieData getPieData(int count, float range, float income, float expend) {
        // Label index 0 is income and index 1 is expense. These indexes pair with the Entry
        // x-indexes 0 and 1 below.
        ArrayList<String> xValues = new ArrayList<String>();  //xVals用来表示每个饼块上的内容
        xValues.add("收入");
        xValues.add("支出");

        ArrayList<Entry> yValues = new ArrayList<Entry>();  //yVals用来表示封装每个饼块的实际数据

        // 开始设置数据，数据的多少决定饼状图有几块？
        float newSign = income;//收入
        float contractDue = expend;//支出

        // Each Entry holds the raw amount. The chart turns it into a percentage because
        // setUsePercentValues is on.
        yValues.add(new Entry(newSign, 0));
        yValues.add(new Entry(contractDue, 1));


        // y轴的集合
        PieDataSet pieDataSet = new PieDataSet(yValues, "");
        pieDataSet.setSliceSpace(0f); //设置个饼状图之间的距离
        ArrayList<Integer> colors = new ArrayList<Integer>();
        //饼图颜色
        colors.add(Color.rgb(51, 189, 155));
        colors.add(Color.rgb(255, 185, 80));
        colors.add(Color.rgb(39, 170, 225));

        pieDataSet.setColors(colors);
        // 在饼图上显示选中效果
        float space = (5f * ((float) getResources().getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT));
        pieDataSet.setSelectionShift(space);  //设置饼状Item被选中时变化的距离
        // 设置xVals和yVals到 显示面板
        PieData pieData = new PieData(xValues, pieDataSet);
        //设置饼图显示的字体大小
        pieData.setValueTextSize(8f);
        return pieData;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the picker returns no data, the method returns and no filter changes.
        if (data == null) {
            return;
        }
        // The branch is chosen by result code, which the picker sets to 0 for month, 2 for type
        // and 3 for project.
        switch (resultCode) {
            case 0://日期条
                // The month falls back to the current month when the extra is missing. The same
                // value is read again below for the range.
                monthstr = data.getIntExtra("result_month", Calendar.getInstance().get(Calendar.MONTH) + 1);
                addOrder.setText(monthstr + "月");
                String year = data.getStringExtra("result_year");
                int month = data.getIntExtra("result_month", Calendar.getInstance().get(Calendar.MONTH) + 1);
                Toast.makeText(ManageFinancial1Activity.this, year + "年" + month + "月", Toast.LENGTH_SHORT).show();
                startDate = MyTimeUtils.getFirstDayOfMonth(Integer.valueOf(year), month - 1);// 设置日期时用到了Calendar，所以月份减去1
                endDate = MyTimeUtils.getLastDayOfMonth(Integer.valueOf(year), month);

                refresh();
                break;
            case 2://公寓
                apartTypeResult = data.getStringExtra("apartTypeResult");
                typeIndex = data.getIntExtra("typeIndex",0);
                // The type index becomes requestType. onResume runs after this result, so the
                // project header's enabled state follows the new type.
                requestType = typeIndex;

                mageGongyu.setText(apartTypeResult);
                Toast.makeText(ManageFinancial1Activity.this,apartTypeResult, Toast.LENGTH_SHORT).show();
                refresh();


                break;
            case 3://项目
                // A missing projectId becomes 0. The project is only sent once projectName is
                // non-empty.
                projectId = data.getIntExtra("projectId", 0);
                projectName = data.getStringExtra("projectName");
                mageProject.setText(projectName);

                refresh();
                break;


        }
    }


    /**
     * 重新取单例
     */
    private void setDataForBean() {
        // Callers first clear the singleton with setNull and then re-fetch it here before setting
        // a single level. As a result, AreaBean holds only the most recent region choice, and
        // refresh sends just that level.
        if (areaBean != null) {//设空
            areaBean = null;
        }
        areaBean = AreaBean.getInstance();//取单例
    }
    /**
     * All four popups are kept as fields so a deeper popup can close the whole chain and onDestroy
     * can dismiss any still open.
     */
    private PopupWindow pw1;
    private PopupWindow pw2;
    private PopupWindow pw3;
    private PopupWindow pw4;
    /**
     * 省 条目
     * @param textView
     */

    public void showPopWindow1(View view,final TextView textView, List<ProvincesBean> dataList) {
        // Builds the province popup under the given anchor, at the width taken from v1. Row 0
        // selects all regions, and every other row fetches that province's cities.
        View myView = getLayoutInflater().inflate(R.layout.pop, null);

        // The outside-touch setting only takes effect because a background drawable is set on the
        // next lines.
        pw1 = new PopupWindow(myView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw1.setOutsideTouchable(true);
        pw1.setBackgroundDrawable(new BitmapDrawable());// 要为popWindow设置一个背景才有效,点击外面的区域，mPopWindow会消失
        pw1.setFocusable(true);
        pw1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        pw1.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        pw1.showAsDropDown(view);

        ListView lv = (ListView) myView.findViewById(R.id.lv_pop);
        lv.setBackgroundResource(R.drawable.msg_normal);
        adapter1 = new PopWindowAdapter(dataList, this);

        adapter1.notifyDataSetChanged();
        lv.setAdapter(adapter1);
        lv.setSelection(location);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                view.setSelected(true);
                // Row 0 closes the popup and stores only the all-regions name, so refresh sends no
                // region filter.
                if (position == 0) {
                    all = dataList.get(position).getName();
                    mageArea.setText(all);
                    resetColor();
                    pw1.dismiss();

                    //清除缓存类重置省市
                    areaBean.setNull();
                    setDataForBean();
                    //这里是单例
                    areaBean.setAll(all);//
                    refresh();
                } else {
                    // Any other row stores the province and passes its row index along, so later
                    // levels can read the province back from dataList.
                    privicesCode = dataList.get(position).getCode();
                    privcesName = dataList.get(position).getName();
                    initData2(privicesCode, position);
                }


            }

        });
    }

    /**
     * 拿到省返回的code
     *
     * @param code
     * @param position1
     */
    private void initData2(String code, final int position1) {
        // Fetches the cities of the tapped province, keyed by provinceCode.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItmAi6kBCKcieByjepaaUjW4ovBCtJEduA2nPXRwzjIqXgS2/O/lgWGT2judmP0AzFEWWR5/cQIauCCI1pORy6DkF/CsX9+Xe1MwLHvXr+ZMGZtjCrB8zv9584m8S7z7SOfdKaVimEydkl+ZPsXl+eZysY5E2Nr3YUD1K7Sa516hVdcvXG+D63lqZyN9qXcBU2NnbFE0MLcyEgDMBxbJ47l3NpQkGZCRTSa80mLKerwemQRZXb+QsT+GUKK948Hz6+OUutqeWvbXxsgSGM2ZcGFf+khPrCcO+sGahlPXrbYDlw=="));
        params.put("provinceCode", code);
        Call<ResultBean<List<ChildBeforeInfoBean>>> call = RestClient.getClient().getAreaInfo(params);
        call.enqueue(new Callback<ResultBean<List<ChildBeforeInfoBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<ChildBeforeInfoBean>>> response, Retrofit retrofit) {
                if (profit == null) {
                    return;
                }
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        dataAll = response.body().getData();
                        // An empty city list makes the province the final choice: the popup
                        // closes, the province is stored from dataList at position1, and the data
                        // reloads.
                        if (dataAll != null && dataAll.size() == 0) {
                            //只到省级
                            pw1.dismiss();

                            resetColor();
                            //清除缓存类重置省市
                            areaBean.setNull();
                            setDataForBean();
                            areaBean.setPriviceCode(dataList.get(position1).getCode());
                            areaBean.setPriviceName(dataList.get(position1).getName());

                            mageArea.setText(dataList.get(position1).getName());
                            refresh();

                        } else {

                            // Otherwise the city popup opens under v2, carrying the province index
                            // along.
                            showPopWindow2(v2, mageArea, dataAll, position1);
                        }


                    } else {
                        Toast.makeText(ManageFinancial1Activity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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
    private DBManger dbManger;

    /**
     * 市 条目
     * @param textView
     */

    public void showPopWindow2(View view, final TextView textView, final List<ChildBeforeInfoBean> dataAll, final int position1) {
        View myView = getLayoutInflater().inflate(R.layout.pop, null);

        pw2 = new PopupWindow(myView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw2.setOutsideTouchable(true);
        pw2.setBackgroundDrawable(new BitmapDrawable());// 要为popWindow设置一个背景才有效,点击外面的区域，mPopWindow会消失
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
                // Row 0 means the whole province. Both open popups close, and the province is
                // stored from dataList using position1.
                if(position == 0){//到省级
                    textView.setText(dataList.get(position1).getName());

                    pw2.dismiss();
                    pw1.dismiss();

                    resetColor();
                    //清除缓存类重置省市
                    areaBean.setNull();
                    setDataForBean();
                    areaBean.setPriviceCode(dataList.get(position1).getCode());
                    areaBean.setPriviceName(dataList.get(position1).getName());
                    refresh();

                }else{

                    // The tapped city and its districts are kept in fields for the next popup.
                    subList = dataAll.get(position).getSubList();
                    cityCode = dataAll.get(position).getCode();
                    cityName = dataAll.get(position).getName();
                    // A city with no districts is the final choice. Its code and name go into
                    // AreaBean and the data reloads.
                    if (subList == null || subList.size() <= 0) {
                        //到市级

                        pw2.dismiss();
                        pw1.dismiss();

                        resetColor();
                        //清除缓存类重置省市
                        areaBean.setNull();
                        setDataForBean();
                        areaBean.setCityCode(dataAll.get(position).getCode());
                        areaBean.setCityName(dataAll.get(position).getName());

                        mageArea.setText("" + cityName);
                        refresh();

                    } else {
                        //市下拉列表
                        showPopWindow3(v3, mageArea, subList, position);
                    }
                }


            }

        });
    }

    /**
     * 区 条目
     * @param textView
     */

    public void showPopWindow3(View view, final TextView textView, final List<ChildBeforeInfoBean.SubListBean> subList, final int position2) {

        View myView = getLayoutInflater().inflate(R.layout.pop, null);

        pw3 = new PopupWindow(myView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw3.setOutsideTouchable(true);
        pw3.setBackgroundDrawable(new BitmapDrawable());// 要为popWindow设置一个背景才有效,点击外面的区域，mPopWindow会消失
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
                // Row 0 means the whole city. Its name and code are read from dataAll at
                // position2, the tapped city's row, and all three popups close.
                if(position==0){//到市级
                    mageArea.setText(dataAll.get(position2).getName());

                    pw3.dismiss();
                    pw2.dismiss();
                    pw1.dismiss();

                    resetColor();
                    //清除缓存类重置省市
                    areaBean.setNull();
                    setDataForBean();
                    areaBean.setCityCode(dataAll.get(position2).getCode());
                    areaBean.setCityName(dataAll.get(position2).getName());

                    refresh();

                }else{
                    // The tapped district and its areas are kept in fields for the fourth popup.
                    subList1 = subList.get(position).getSubList1();
                    disCode = subList.get(position).getCode();
                    disyName = subList.get(position).getName();


                    // A district with no areas is final. All three popups close, the district is
                    // stored, and the data reloads.
                    if (subList1 == null || subList1.size() <= 0) {
                        pw3.dismiss();
                        pw2.dismiss();
                        pw1.dismiss();

                        resetColor();
                        //清除缓存类重置省市
                        areaBean.setNull();
                        setDataForBean();
                        areaBean.setDisCode(subList.get(position).getCode());
                        areaBean.setDisName(subList.get(position).getName());

                        mageArea.setText("" + disyName);
                        refresh();

                    } else {//展示区级
                        // A district with areas opens the fourth popup under v4, carrying the
                        // district's row index.
                        showPopWindow4(v4, mageArea, subList1, position);
                    }
                }




            }

        });
    }


    /**
     * 区域
     * @param textView
     */

    public void showPopWindow4(View view, final TextView textView,  final List<ChildBeforeInfoBean.SubListBean.SubListBean1> subList1,final int position3) {
        View myView = getLayoutInflater().inflate(R.layout.pop, null);

        pw4 = new PopupWindow(myView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw4.setOutsideTouchable(true);
        pw4.setBackgroundDrawable(new BitmapDrawable());// 要为popWindow设置一个背景才有效,点击外面的区域，mPopWindow会消失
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
                // Row 0 means the whole district. Its name and code come from the subList field at
                // position3, the district row tapped in the third popup.
                if(position == 0){
                    //点击的是 到区级 保存数据
                    mageArea.setText(subList.get(position3).getName());//区名

                    areaBean.setNull();
                    setDataForBean();
                    areaBean.setDisCode(subList.get(position3).getCode());
                    areaBean.setDisName(subList.get(position3).getName());


                }else{
                    // Any other row stores that area, which refresh then sends ahead of every
                    // coarser level.
                    textView.setText(subList1.get(position).getName());

                    areaCode = subList1.get(position).getCode();
                    areaName = subList1.get(position).getName();
                    //点击的值保存数据
                    areaBean.setNull();
                    setDataForBean();
                    areaBean.setAreaCode(subList1.get(position).getCode());
                    areaBean.setAreaName(subList1.get(position).getName());

                }
                // In both cases all four popups close, the headers reset, and the data reloads
                // with the new region.
                pw4.dismiss();
                pw3.dismiss();
                pw2.dismiss();
                pw1.dismiss();

                resetColor();
                refresh();


            }

        });
    }
}
