/*
 * Shows a landlord's tenant-contract counts for one month as four numbers and a pie chart,
 * filtered by month, apartment type, project and region. initAct sets the date range to the
 * current month, and initNet calls resetData, which sends the filter state to tenantContract,
 * stores the returned centra* and dis* counts, and has setDataText pick which counts to show and
 * draw the chart. Month, apartment type and project are chosen in FMPullDownPopWindow and come
 * back through onActivityResult. Region is chosen in up to four cascading popups fed by
 * getprovincesInfo and getAreaInfo, which write the choice into the AreaBean singleton. Every
 * completed filter change ends with another resetData call.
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
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.AreaBean;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.views.adapter.PopWindowAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.PopWindowAdapter2;
import com.pelmetro.fangmasterlandlord.views.adapter.PopWindowAdapter3;
import com.pelmetro.fangmasterlandlord.views.adapter.PopWindowAdapter4;
import com.pelmetro.library.bean.ChildBeforeInfoBean;
import com.pelmetro.library.bean.ProvincesBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fdbean.ContractBean;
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
 * The filter state is held in requestType, projectId, startDate, endDate and the AreaBean
 * instance; resetData reads all of it afresh on each call, so changing a filter means updating one
 * of these and then calling resetData.
 */
public class FMContractManageActivity extends BaseActivity {


    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.tittle)
    TextView tittle;
    @Bind(R.id.add_order)
    TextView addOrder;
    @Bind(R.id.rl_area)
    RelativeLayout rlArea;
    @Bind(R.id.rl_apart_type)
    RelativeLayout rlApartType;
    @Bind(R.id.rl_project)
    RelativeLayout rlProject;
    @Bind(R.id.rl_contract)
    RelativeLayout rlContract;
    @Bind(R.id.tv_tenement_all)
    TextView tvTenementAll;
    @Bind(R.id.tv_contract_due)
    TextView tvContractDue;
    @Bind(R.id.tv_expair)
    TextView tvExpair;
    @Bind(R.id.tv_new_sign)
    TextView tvNewSign;
    @Bind(R.id.tv_area)
    TextView tvArea;
    @Bind(R.id.tv_apart_type)
    TextView tvApartType;
    @Bind(R.id.tv_project)
    TextView tvProject;
    @Bind(R.id.tv_contract)
    TextView tvContract;
    @Bind(R.id.spread_pie_chart)
    PieChart mChart;
    @Bind(R.id.rl_tenement_all)
    RelativeLayout rlTenementAll;
    @Bind(R.id.rl_contract_due)
    RelativeLayout rlContractDue;
    @Bind(R.id.rl_expair)
    RelativeLayout rlExpair;
    @Bind(R.id.rl_new_sign)
    RelativeLayout rlNewSign;
    /**
     * v1 to v4 are the anchors that the four region popups drop below, one per cascade level, and
     * v1's width also sets the width of every popup.
     */
    @Bind(R.id.v1)
    View v1;
    @Bind(R.id.v2)
    View v2;
    @Bind(R.id.v3)
    View v3;
    @Bind(R.id.v4)
    View v4;
    /**
     * includeTittleTop and includeBarTop are read only for their heights, which are summed into
     * belowHeight in initView.
     */
    @Bind(R.id.include_title_top)
    View includeTittleTop;
    @Bind(R.id.include_bar_top)
    View includeBarTop;
    @Bind(R.id.agreament_nodataicon_rl)
    RelativeLayout agreament_nodataicon_rl;
    /**
     * calendar and calendard are used only in initAct, to build the first day of this month and of
     * next month.
     */
    private Calendar calendar;
    private String startDate;
    private String endDate;
    private Calendar calendard;
    private SimpleDateFormat dateFormat;
    /**
     * Selects which counts are shown: 0 sums both groups, 1 shows only the centra* counts, 2 only
     * the dis* counts. It is also sent to the server and passed to the detail screen, and it is
     * set from the apartment-type picker's typeIndex.
     */
    private int requestType = 0;
    /**
     * -1 means no project filter, and resetData leaves projectId out of the request in that case.
     */
    private int projectId = -1;
    private String projectName;
    /**
     * Month number from 1 to 12, shown in addOrder as the number followed by 月 and forwarded to
     * the detail screens.
     */
    private int monthstr;
    private ContractBean contractBean;
    /**
     * Counts from the last successful tenantContract response. A group is overwritten only when
     * its section of the response is non-null, so a missing section keeps the previous values.
     */
    private int centraContinuePayTenants;
    private int centraNewTenants;
    private int centraExpiringTenants;
    private int centraSumTenants;
    private int disSumTenants;
    private int disExpiringTenants;
    private int disNewTenants;
    private int disContinuePayTenants;
    private String codeProvince;
    /**
     * Province list from getprovincesInfo. The lower popup levels read it again to name the parent
     * province when their first row is picked.
     */
    private List<ProvincesBean> dataList;
    private PopupWindow pw1;
    private PopWindowAdapter adapter1;
    private String all;
    private List<ChildBeforeInfoBean> dataAll;
    private PopupWindow pw2;
    private String codeCity;
    private List<ChildBeforeInfoBean.SubListBean> subList;
    private PopupWindow pw3;
    private List<ChildBeforeInfoBean.SubListBean.SubListBean1> subList1;
    private PopupWindow pw4;
    private String codeDistrict;
    private String codeArea;
    private String strProvince;
    private String strCity;
    private String strDistrict;
    private String strArea;
    /**
     * Index of the current apartment type, passed to the picker so that it can mark the current
     * choice.
     */
    private int otherStyle;
    /**
     * Width in pixels for all four region popups; it is set in onClick before initData1 runs.
     */
    private int width;
    private int typeIndex;
    private int belowHeight;
    int location = 1;
    /**
     * drawableRightUp is the highlighted arrow for the active filter label; resetColor recreates
     * both it and drawableRightDownDefalt.
     */
    Drawable drawableRightUp;
    Drawable drawableRightDownDefalt;
    @Override
    protected void setContent() {
        setContentView(R.layout.fmcontract_manage_activity);
    }

    /**
     * Runs after setContent has set the layout. It puts the current month into addOrder and sends
     * every filter label and summary row click to onClick.
     */
    @Override
    protected void initView() {
        FontUtil.markAsIconContainer(back, this);
        tittle.setText("合同管理");
        addOrder.setVisibility(View.VISIBLE);
        // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12; for example, MONTH 0 gives
        // monthstr 1 and the text "1月".
        monthstr = Calendar.getInstance().get(Calendar.MONTH)+1;
        addOrder.setText(monthstr + "月");
        addOrder.setTextColor(getResources().getColor(R.color.blue));
        rlContract.setVisibility(View.GONE);
        // setCompoundDrawables uses the drawable's existing bounds, so the bounds are set to the
        // drawable's minimum size first; without this the arrow would be drawn with zero size.
        Drawable drawableRightDown = getResources().getDrawable(R.drawable.month_right);
        drawableRightDown.setBounds(0, 0, drawableRightDown.getMinimumWidth(), drawableRightDown.getMinimumHeight());
        addOrder.setCompoundDrawables(null, null, drawableRightDown, null);
        rlArea.setOnClickListener(this);
        rlApartType.setOnClickListener(this);
        rlProject.setOnClickListener(this);
        rlContract.setOnClickListener(this);
        tvArea.setOnClickListener(this);
        tvApartType.setOnClickListener(this);
        tvProject.setOnClickListener(this);
        tvContract.setOnClickListener(this);
        addOrder.setOnClickListener(this);
        rlTenementAll.setOnClickListener(this);
        rlContractDue.setOnClickListener(this);
        rlExpair.setOnClickListener(this);
        rlNewSign.setOnClickListener(this);
        belowHeight = includeBarTop.getHeight() + includeTittleTop.getHeight();
        mChart = (PieChart) findViewById(R.id.spread_pie_chart);
        // Role level "3" hides the region filter row. onClick sets the popup width only for levels
        // "1" and "2".
        if ("3".equals(PrefUtils.getString("USER_ROLE_LEVEL"))) {
            rlArea.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initAct() {
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.getTime();
        calendard = Calendar.getInstance();
        calendard.add(Calendar.MONTH, 1);
        calendard.set(Calendar.DAY_OF_MONTH, 1);
        startDate = dateFormat.format(calendar.getTime());
        endDate = dateFormat.format(calendard.getTime());

    }

    @Override
    protected void initNet() {

        resetData();
    }

    /**
     * Shows the loading dialog, builds the request from the current filter state and enqueues
     * tenantContract asynchronously. The callback updates the counts and the chart, so this method
     * returns before any data arrives.
     */
    private void resetData() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        // The tag is read from the "TAG" preference, with a fixed built-in string as the fallback
        // when that preference is not set.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItmAi6kBCKcieByjepaaUjW4ovBCtJEduA2nPXRwzjIqXgS2/O/lgWGT2judmP0AzFEWWR5/cQIauCCI1pORy6DkF/CsX9+Xe1MwLHvXr+ZMGZtjCrB8zv9584m8S7z7SOfdKaVimEydkl+ZPsXl+eZysY5E2Nr3YUD1K7Sa516hVdcvXG+D63lqZyN9qXcBU2NnbFE0MLcyEgDMBxbJ47l3NpQkGZCRTSa80mLKerwemQRZXb+QsT+GUKK948Hz6+OUutqeWvbXxsgSGM2ZcGFf+khPrCcO+sGahlPXrbYDlw=="));
        params.put("requestType",requestType);
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        params.put("currentDate", MyTimeUtils.getcurrentDayOfMonth());
        if(projectId!=-1){
            params.put("projectId",projectId);
        }
        // Only the most specific region level whose name is non-empty is sent, in the order area,
        // district, city, province, with that level's code beside it. For example, an empty area
        // name and a non-empty district name send only districtCode and districtName. If only
        // getAll is set, or nothing is set, no region keys are added at all.
        areaBean = AreaBean.getInstance();
        if(TextUtils.isEmpty(areaBean.getAreaName())){
            if(TextUtils.isEmpty(areaBean.getDisName())){
                if(TextUtils.isEmpty(areaBean.getCityName())){
                    if(TextUtils.isEmpty(areaBean.getPriviceName())){
                        if(TextUtils.isEmpty(areaBean.getAll())){

                        }
                    }else{
                        params.put("provinceName",areaBean.getPriviceName());
                        params.put("provinceCode",areaBean.getPriviceCode());
                    }
                }else{
                    params.put("cityName",areaBean.getCityName());
                    params.put("cityCode",areaBean.getCityCode());
                }
            }else{
                params.put("districtCode",areaBean.getDisCode());
                params.put("districtName",areaBean.getDisName());
            }
        }else{
            params.put("areaCode",areaBean.getAreaCode());
            params.put("areaName",areaBean.getAreaName());
        }
        Call<ResultBean<ContractBean>> rcall= RestClient.getClient().tenantContract(params);
        rcall.enqueue(new Callback<ResultBean<ContractBean>>() {
            @Override
            public void onResponse(Response<ResultBean<ContractBean>> response, Retrofit retrofit) {
                // Three outcomes: a successful HTTP response with API success stores the counts
                // and refreshes the display; a successful HTTP response with API failure shows the
                // server's message in a toast; anything else goes to showNetErr. loadingDialog is
                // dismissed here only in the first two branches.
                if(response.isSuccess() && response.body().getApiResult().isSuccess()){
                    loadingDialog.dismiss();
                    contractBean = response.body().getData();
                    // The centra* and dis* groups are checked separately, so a response that
                    // carries only one section still updates that group.
                    if(contractBean!=null&&contractBean.getCenContractInfo()!=null){
                        centraContinuePayTenants = contractBean.getCenContractInfo().getContinuePayTenants();
                        centraNewTenants = contractBean.getCenContractInfo().getNewTenants();
                        centraExpiringTenants = contractBean.getCenContractInfo().getExpiringTenants();
                        centraSumTenants = contractBean.getCenContractInfo().getSumTenants();
                    }
                    if(contractBean!=null&&contractBean.getDisContractInfo()!=null){
                        disSumTenants = contractBean.getDisContractInfo().getSumTenants();
                        disExpiringTenants = contractBean.getDisContractInfo().getExpiringTenants();
                        disNewTenants = contractBean.getDisContractInfo().getNewTenants();
                        disContinuePayTenants = contractBean.getDisContractInfo().getContinuePayTenants();
                    }
                    // Refreshes the text and chart even when neither section was present, using
                    // whatever counts were stored before.
                    setDataText();
                }else if(response.isSuccess() && !response.body().getApiResult().isSuccess()){
                    loadingDialog.dismiss();
                    Toast.makeText(FMContractManageActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                }else {
                    showNetErr();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr();
            }
        });
    }

    /**
     * Writes the four summary numbers for the current requestType, then chooses between the chart
     * and the no-data icon. The chart values are read back from the text just written, so the text
     * and the chart always agree. A requestType outside 0 to 2 leaves the texts as they were.
     */
    private void setDataText() {
        if(requestType==0){
            // Java evaluates left to right, so the two ints are added before the empty string
            // converts the sum: centraSumTenants 3 and disSumTenants 2 give "5", not "32".
            tvTenementAll.setText(centraSumTenants+disSumTenants+"");
            tvContractDue.setText(centraExpiringTenants+disExpiringTenants+"");
            tvExpair.setText(centraContinuePayTenants+disContinuePayTenants+"");
            tvNewSign.setText(centraNewTenants+disNewTenants+"");
        }else if(requestType==1){
            tvTenementAll.setText(centraSumTenants+"");
            tvContractDue.setText(centraExpiringTenants+"");
            tvExpair.setText(centraContinuePayTenants+"");
            tvNewSign.setText(centraNewTenants+"");
        }else if(requestType==2){
            tvTenementAll.setText(disSumTenants+"");
            tvContractDue.setText(disExpiringTenants+"");
            tvExpair.setText(disContinuePayTenants+"");
            tvNewSign.setText(disNewTenants+"");
        }
        // The no-data check looks only at the three chart categories and ignores the total. For
        // example, a total of 7 with new, due and renewed all at 0 still shows the icon instead of
        // the chart.
        if("0".equals(tvNewSign.getText().toString()) && "0".equals(tvContractDue.getText().toString()) && "0".equals(tvExpair.getText().toString())){
            agreament_nodataicon_rl.setVisibility(View.VISIBLE);
            mChart.setVisibility(View.GONE);
        }else{
            agreament_nodataicon_rl.setVisibility(View.GONE);
            mChart.setVisibility(View.VISIBLE);
            // The argument order (new sign, contract due, in-term renewal) matches the parameter
            // order of initPieChart and getPieData.
            initPieChart(Float.valueOf(tvNewSign.getText().toString()), Float.valueOf(tvContractDue.getText().toString()), Float.valueOf(tvExpair.getText().toString()));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resetColor();
        if("公寓类型".equals(tvApartType.getText()) || "全部".equals(tvApartType.getText()) || "分散式".equals(tvApartType.getText())){
            tvProject.setTextColor(getResources().getColor(R.color.black5));
            tvProject.setEnabled(false);
        }else{
            tvProject.setEnabled(true);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AreaBean.setNull();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_area:
            case R.id.tv_area:
                resetColor();
                tvArea.setTextColor(getResources().getColor(R.color.blue));
                tvArea.setCompoundDrawables(null, null, drawableRightUp, null);
                // For role "1" the popup is as wide as v1; for role "2" it is 4/3 of that width,
                // with the multiply done before the integer divide, so a v1 of 270 px gives 360
                // px. For other roles, width keeps its previous value.
                if("1".equals(PrefUtils.getString("USER_ROLE_LEVEL"))){
                    width = v1.getWidth();
                }else if("2".equals(PrefUtils.getString("USER_ROLE_LEVEL"))){
                    width = v1.getWidth()*4/3;
                }
                initData1();
                break;
            case R.id.rl_apart_type:
            case R.id.tv_apart_type:
                resetColor();
                tvApartType.setTextColor(getResources().getColor(R.color.blue));
                tvApartType.setCompoundDrawables(null, null, drawableRightUp, null);
                Intent itApartType = new Intent(FMContractManageActivity.this,FMPullDownPopWindow.class);
                // These are three separate ifs, not an else-if chain, but the labels are distinct,
                // so at most one of them matches; an unmatched label such as "公寓类型" leaves
                // otherStyle at its previous value.
                if(("全部").equals(tvApartType.getText())){
                    otherStyle = 0;
                }if(("集中式").equals(tvApartType.getText())){
                    otherStyle = 1;
                }if(("分散式").equals(tvApartType.getText())){
                    otherStyle = 2;
                }
                itApartType.putExtra("type","ApartType");
                itApartType.putExtra("typeIndex",otherStyle);
                // onActivityResult switches on resultCode, not on this request code, so the picker
                // must return result code 2 for its result to be handled as an apartment type.
                startActivityForResult(itApartType,2);
                break;
            case R.id.rl_project:
            case R.id.tv_project:
                resetColor();
                tvProject.setTextColor(getResources().getColor(R.color.blue));
                tvProject.setCompoundDrawables(null, null, drawableRightUp, null);
                Intent itPro = new Intent(FMContractManageActivity.this,FMPullDownPopWindow.class);
                itPro.putExtra("type","Pro");
                startActivityForResult(itPro,3);
                break;
            case R.id.add_order:
                Intent it = new Intent(FMContractManageActivity.this, FMPullDownPopWindow.class);
                it.putExtra("from", "add_order");
                // Strips the trailing 月 from the label: "5月" has length 2 and gives "5", and "12月"
                // has length 3 and gives "12".
                if (addOrder.getText().length() == 2) {
                    it.putExtra("month", addOrder.getText().toString().substring(0, 1));
                } else {
                    it.putExtra("month", addOrder.getText().toString().substring(0, 2));
                }
                startActivityForResult(it, 0);
                break;
            // The four summary rows open FMContractDetailActivity with the same filter extras and
            // differ only in the style label and contractType: 0 for the total row, 1 for 新签, 2
            // for 合同到期 and 3 for 期内续交. The region choice is not put in the bundle.
            case R.id.rl_tenement_all:
                Intent itAll = new Intent(FMContractManageActivity.this,FMContractDetailActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putInt("requestType",requestType);
                bundle1.putString("projectName",projectName);
                bundle1.putInt("projectId",projectId);
                bundle1.putInt("monthstr",monthstr);
                bundle1.putString("endDate",endDate);
                bundle1.putString("startDate",startDate);
                bundle1.putString("style","总租户");
                bundle1.putInt("contractType",0);
                itAll.putExtras(bundle1);
                startActivity(itAll);
                break;
            case R.id.rl_contract_due:
                Intent itOver = new Intent(FMContractManageActivity.this,FMContractDetailActivity.class);
                Bundle bundle2 = new Bundle();
                bundle2.putInt("requestType",requestType);
                bundle2.putString("projectName",projectName);
                bundle2.putInt("projectId",projectId);
                bundle2.putInt("monthstr",monthstr);
                bundle2.putString("endDate",endDate);
                bundle2.putString("startDate",startDate);
                bundle2.putString("style","合同到期");
                bundle2.putInt("contractType",2);
                itOver.putExtras(bundle2);
                startActivity(itOver);
                break;
            case R.id.rl_expair:
                Intent itContinued = new Intent(FMContractManageActivity.this,FMContractDetailActivity.class);
                Bundle bundle3 = new Bundle();
                bundle3.putInt("requestType",requestType);
                bundle3.putString("projectName",projectName);
                bundle3.putInt("projectId",projectId);
                bundle3.putInt("monthstr",monthstr);
                bundle3.putString("endDate",endDate);
                bundle3.putString("startDate",startDate);
                bundle3.putString("style","期内续交");
                bundle3.putInt("contractType",3);
                itContinued.putExtras(bundle3);
                startActivity(itContinued);
                break;
            case R.id.rl_new_sign:
                Intent itNew = new Intent(FMContractManageActivity.this,FMContractDetailActivity.class);
                Bundle bundle4 = new Bundle();
                bundle4.putInt("requestType",requestType);
                bundle4.putString("projectName",projectName);
                bundle4.putInt("projectId",projectId);
                bundle4.putInt("monthstr",monthstr);
                bundle4.putString("endDate",endDate);
                bundle4.putString("startDate",startDate);
                bundle4.putString("style","新签");
                bundle4.putInt("contractType",1);
                itNew.putExtras(bundle4);
                startActivity(itNew);
                break;
           default:
            break;
        }
    }

    /**
     * Loads both arrow drawables again and sets their bounds, then returns all four filter labels
     * to black2 with the down arrow. onClick depends on this running first so that drawableRightUp
     * is ready to use.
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
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (resultCode) {
                case 0:
                    // If result_month is missing, the current month, from 1 to 12, is used
                    // instead.
                    monthstr = data.getIntExtra("result_month", Calendar.getInstance().get(Calendar.MONTH)+1);
                    addOrder.setText(monthstr + "月");
                    String year = data.getStringExtra("result_year");
                    int month = data.getIntExtra("result_month", Calendar.getInstance().get(Calendar.MONTH)+1);
                    // result_year must be a numeric string, because Integer.valueOf throws on null
                    // or non-digits. The start helper receives month - 1 and the end helper
                    // receives month.
                    startDate = MyTimeUtils.getFirstDayOfMonth(Integer.valueOf(year), month - 1);
                    endDate = MyTimeUtils.getLastDayOfMonth(Integer.valueOf(year), month);
                    //开始请求网络
                    resetData();
                    break;
                case 2:
                     String apartTypeResult = data.getStringExtra("apartTypeResult");
                     typeIndex = data.getIntExtra("typeIndex",0);
                     id = data.getIntExtra("id",0);
                     // The picker's typeIndex becomes requestType directly, so the picker's index
                     // order must match setDataText: 0 for both groups, 1 for centra* only, 2 for
                     // dis* only.
                     requestType = typeIndex;

                     // The chosen label is saved under the "gongyuType" preference and shown in
                     // tvApartType, which onResume then checks to enable or disable the project
                     // filter.
                     PrefUtils.putString("gongyuType",apartTypeResult);
                     tvApartType.setText(apartTypeResult);
                     resetData();
                    Toast.makeText(this, apartTypeResult, Toast.LENGTH_SHORT).show();
                     break;
                case 3:
                    // A missing projectId extra gives 0, not -1, so resetData will send projectId
                    // 0, because it leaves the key out only for -1.
                    projectId = data.getIntExtra("projectId",0);
                    projectName = data.getStringExtra("projectName");
                    tvProject.setText(projectName);
                    resetData();
                     break;
                default:
                    break;
            }
        }
    }

    /**
     * Builds the slice data from the three counts and applies it to mChart together with the chart
     * settings.
     */
    private void initPieChart(float f_newSign, float f_contractDue, float f_expair) {
        PieData mPieData = getPieData( f_newSign,  f_contractDue,  f_expair);
        showChart(mChart, mPieData);
    }
    /**
     * Adds a slice only for a non-zero count, and gives each entry the index of the label just
     * added, so labels and values stay paired. For example, new 0, due 4 and renewed 2 give labels
     * [合同到期, 期内续交] and entries (4, 0) and (2, 1).
     */
    private PieData getPieData(float f_newSign, float f_contractDue, float f_expair) {

        ArrayList<String> xValues = new ArrayList<String>();  //xVals用来表示每个饼块上的内容

        float newSign =f_newSign;
        float contractDue = f_contractDue;
        float expair = f_expair;

        ArrayList<Entry> yValues = new ArrayList<Entry>();        //yVals用来表示封装每个饼块的实际数据

        if(f_newSign!=0){
            xValues.add("新签");
            yValues.add(new Entry(newSign, xValues.size() - 1));
        }
        if(f_contractDue!=0){
            xValues.add("合同到期");
            yValues.add(new Entry(contractDue, xValues.size() - 1));
        }
        if(f_expair!=0){
            xValues.add("期内续交");
            yValues.add(new Entry(expair, xValues.size() - 1));
        }
         PieDataSet pieDataSet=new PieDataSet(yValues,"");
         pieDataSet.setSliceSpace(0f);
         // Colors are assigned by slice position, not by category, so when a category is skipped
         // the next slice takes the earlier color; in the example above, 合同到期 gets the first
         // color.
         ArrayList<Integer> colors = new ArrayList<>();
         colors.add(Color.rgb(51, 189, 155));
         colors.add(Color.rgb(255,185,80));
         colors.add(Color.rgb(39,170,225));
         pieDataSet.setColors(colors);
         // Converts 5 dp to pixels using densityDpi / 160, so a 480 dpi screen gives a 15 px
         // selection shift.
         float px=5;
         int i = getResources().getDisplayMetrics().densityDpi;
         px*=(i / 160.0f);
         pieDataSet.setSelectionShift(px);

        PieData pieData=new PieData(xValues,pieDataSet);
        pieData.setValueTextSize(8);
        return pieData;
    }
    /**
     * Sets up a rotatable donut chart that shows percentages. The hole covers 60% of the radius,
     * with a translucent ring out to 64%, and the legend sits centred below the chart.
     */
    private void showChart(PieChart pieChart, PieData pieData) {
        pieChart.setHoleColorTransparent(true);
        pieChart.setHoleRadius(60f);  //半径
        pieChart.setTransparentCircleRadius(64f); // 半透明圈
        pieChart.setDescription("");    // 饼状图描述
        pieChart.setDrawCenterText(true);  //饼状图中间可以添加文字
        pieChart.setDrawHoleEnabled(true);
        pieChart.setRotationAngle(90); // 初始旋转角度
        pieChart.setRotationEnabled(true); // 可以手动旋转
        pieChart.setUsePercentValues(true);  //显示成百分比
        pieChart.setData(pieData);

        Legend mLegend = pieChart.getLegend();  //设置比例图
        mLegend.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
        mLegend.setXEntrySpace(7);
        mLegend.setYEntrySpace(5);

        // Redraws the chart with a 1000 ms animation on both axes, which also makes the new data
        // appear.
        pieChart.animateXY(1000, 1000);  //设置动画
    }
    /**
     * First step of the region cascade: fetches the province list. An empty or null list shows a
     * toast and resets the label highlight; otherwise the list opens in pw1 under v1.
     */
    private void initData1() {
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItmAi6kBCKcieByjepaaUjW4ovBCtJEduA2nPXRwzjIqXgS2/O/lgWGT2judmP0AzFEWWR5/cQIauCCI1pORy6DkF/CsX9+Xe1MwLHvXr+ZMGZtjCrB8zv9584m8S7z7SOfdKaVimEydkl+ZPsXl+eZysY5E2Nr3YUD1K7Sa516hVdcvXG+D63lqZyN9qXcBU2NnbFE0MLcyEgDMBxbJ47l3NpQkGZCRTSa80mLKerwemQRZXb+QsT+GUKK948Hz6+OUutqeWvbXxsgSGM2ZcGFf+khPrCcO+sGahlPXrbYDlw=="));
        Call<ResultBean<List<ProvincesBean>>> call = RestClient.getClient().getprovincesInfo(params);
        call.enqueue(new Callback<ResultBean<List<ProvincesBean>>>() {
            @Override
            public void onResponse(retrofit.Response<ResultBean<List<ProvincesBean>>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if(response.body().getApiResult().isSuccess()){
                        dataList = response.body().getData();
                        if (dataList == null || dataList.size() == 0) {
                            Toast.makeText(FMContractManageActivity.this, "该账号没有项目，请添加项目", Toast.LENGTH_SHORT).show();
                            resetColor();
                        } else {
                            showPopWindow1(v1, tvArea, dataList);
                        }
                    }else{
                        Toast.makeText(FMContractManageActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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
     * Opens the province popup with the width set in onClick. A background drawable is set because
     * PopupWindow needs one before it will close on outside touches on older Android versions. Row
     * 0 selects all regions; any other row fetches that province's children through initData2.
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
        ListView lv = (ListView) myView.findViewById(R.id.lv_pop);
        lv.setBackgroundResource(R.drawable.msg_normal);
        adapter1 = new PopWindowAdapter(dataList, this);
        adapter1.notifyDataSetChanged();
        lv.setAdapter(adapter1);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                view.setSelected(true);
                // Row 0 stores its name through areaBean.setAll and shows it. For this choice,
                // resetData sends no region keys.
                if (position == 0) {
                    all = dataList.get(position).getName();
                    tvArea.setText(all);
                    resetColor();
                    setDataForBean();
                    AreaBean.setNull();
                    areaBean.setAll(all);
                    pw1.dismiss();
                    resetData();
                } else {
                    // The province code and name are kept so that the lower levels can fall back
                    // to them.
                    codeProvince = dataList.get(position).getCode();
                    strProvince = dataList.get(position).getName();
                    initData2(codeProvince, position);
                }
            }
        });

    }
    /**
     * Fetches the cities under the chosen province. An empty list makes the province itself the
     * choice: all popups close, the province code and name go into AreaBean, and the counts
     * reload. Otherwise the cities open in pw2 under v2.
     */
    private void initData2(String type, final int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItmAi6kBCKcieByjepaaUjW4ovBCtJEduA2nPXRwzjIqXgS2/O/lgWGT2judmP0AzFEWWR5/cQIauCCI1pORy6DkF/CsX9+Xe1MwLHvXr+ZMGZtjCrB8zv9584m8S7z7SOfdKaVimEydkl+ZPsXl+eZysY5E2Nr3YUD1K7Sa516hVdcvXG+D63lqZyN9qXcBU2NnbFE0MLcyEgDMBxbJ47l3NpQkGZCRTSa80mLKerwemQRZXb+QsT+GUKK948Hz6+OUutqeWvbXxsgSGM2ZcGFf+khPrCcO+sGahlPXrbYDlw=="));
        params.put("provinceCode", type);
        Call<ResultBean<List<ChildBeforeInfoBean>>> call = RestClient.getClient().getAreaInfo(params);
        call.enqueue(new Callback<ResultBean<List<ChildBeforeInfoBean>>>() {
            @Override
            public void onResponse(retrofit.Response<ResultBean<List<ChildBeforeInfoBean>>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if(response.body().getApiResult().isSuccess()){
                        dataAll = response.body().getData();
                        if (dataAll != null && dataAll.size() == 0) {
                            pw1.dismiss();
                            resetColor();
                            AreaBean.setNull();
                            setDataForBean();
                            areaBean.setPriviceCode(dataList.get(position).getCode());
                            areaBean.setPriviceName(dataList.get(position).getName());
                            tvArea.setText(dataList.get(position).getName());
                            resetData();
                        } else {
                            showPopWindow2(v2, tvArea, dataAll, position);
                        }
                    }else{
                        Toast.makeText(FMContractManageActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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
     * City level of the cascade. Unlike pw1, this popup is not focusable. Row 0 chooses the parent
     * province, read from dataList at position1. A city with no districts is chosen directly;
     * otherwise its districts open in pw3.
     */
    public void showPopWindow2(View view, final TextView textView, final List<ChildBeforeInfoBean> dataAll, final int position1) {
        View myView = getLayoutInflater().inflate(R.layout.pop, null);
        pw2 = new PopupWindow(myView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw2.setOutsideTouchable(true);
        pw2.setBackgroundDrawable(new BitmapDrawable());
        pw2.setFocusable(false);
        pw2.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        pw2.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        pw2.showAsDropDown(view);
        ListView lv = (ListView) myView.findViewById(R.id.lv_pop);
        lv.setBackgroundResource(R.drawable.msg_normal);
        PopWindowAdapter2 adapter2 = new PopWindowAdapter2(dataAll, this);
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
                    resetData();
                } else {
                    subList = dataAll.get(position).getSubList();
                    codeCity = dataAll.get(position).getCode();
                    strCity = dataAll.get(position).getName();
                    // A null or empty sub-list makes this city the final choice, so the district
                    // popup is skipped.
                    if (subList == null || subList.size() <= 0) {
                        pw2.dismiss();
                        pw1.dismiss();
                        resetColor();
                        AreaBean.setNull();
                        setDataForBean();
                        areaBean.setCityCode(dataAll.get(position).getCode());
                        areaBean.setCityName(dataAll.get(position).getName());
                        tvArea.setText(strCity + "");
                        resetData();
                    } else {
                        showPopWindow3(v3, tvArea, subList, position);
                    }
                }

            }
        });
    }
    /**
     * District level. Row 0 chooses the parent city, read from dataAll at position2. A district
     * with no areas is chosen directly; otherwise its areas open in pw4 under v4.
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
        PopWindowAdapter3 adapter3 = new PopWindowAdapter3(subList, this);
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
                    resetData();
                } else {
                    subList1 = subList.get(position).getSubList1();
                    codeDistrict = subList.get(position).getCode();
                    strDistrict = subList.get(position).getName();
                    if (subList1 == null || subList1.size() <= 0) {
                        pw3.dismiss();
                        pw2.dismiss();
                        pw1.dismiss();
                        resetColor();
                        AreaBean.setNull();
                        setDataForBean();
                        areaBean.setDisCode(subList.get(position).getCode());
                        areaBean.setDisName(subList.get(position).getName());
                        tvArea.setText(strDistrict + "");
                        resetData();
                    } else {
                        showPopWindow4(v4, tvArea, subList1, position);
                    }
                }
            }
        });
    }
    /**
     * Last level. Row 0 chooses the parent district, read from subList at position3, and any other
     * row chooses that area. Both paths then close all four popups, restore the labels and reload
     * the counts.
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
        PopWindowAdapter4 adapter4 = new PopWindowAdapter4(subList1, this);
        lv.setAdapter(adapter4);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                view.setSelected(true);
                if (position == 0) {
                    // subList here is the field set when the district level was opened, which
                    // holds the same list that was passed to showPopWindow3.
                    tvArea.setText(subList.get(position3).getName());
                    AreaBean.setNull();
                    setDataForBean();
                    areaBean.setDisCode(subList.get(position3).getCode());
                    areaBean.setDisName(subList.get(position3).getName());
                    resetData();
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
                resetData();
            }

        });
    }
    /**
     * Points the areaBean field at whatever AreaBean.getInstance() returns now. Callers run it
     * right after AreaBean.setNull so that the following setters write to that instance.
     */
    private void setDataForBean() {
        if (areaBean != null) {
            areaBean = null;
        }
        areaBean = AreaBean.getInstance();
    }
    /**
     * The region filter that the popups write and resetData reads; setDataForBean replaces it
     * whenever a new region is chosen.
     */
    private AreaBean areaBean;
    private int id;
}
