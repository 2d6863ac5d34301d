/*
 * Shows a one-month summary of rooms for the landlord: total, rented and unrented counts, split
 * into centralized and decentralized figures that come back from a single manageHouse request,
 * plus a pie chart of rented against unrented. setContent binds the views and defaults the date
 * range to the current month, and initNet then calls resetData. resetData builds the request from
 * the shared filter fields (startDate, endDate, projectName/projectId, apartTypeResult), stores
 * the six counts on success and calls refreshText. The month, apartment-type and project pickers
 * are opened for a result; onActivityResult updates those fields and calls resetData again. The
 * requestType that resetData chooses decides which counts refreshText shows and which detail
 * screen onClick opens.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.AreaBean;
import com.pelmetro.fangmasterlandlord.utils.LocationUtils;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.views.adapter.PopWindowAdapter;
import com.pelmetro.library.bean.ChildBeforeInfoBean;
import com.pelmetro.library.bean.ProvincesBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fdbean.ManageHouseBean;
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
 * Passed as the click listener in setContent, so every tap on the month label, the two pickers and
 * the two "eye" views arrives at onClick.
 */
public class FMManageHouse4Activity extends BaseActivity{
    private TextView back, tittle,mageGongyu,mageProject,total_hous_number,count_rent,count_no_rent,eye_rented;
    private TextView addOrder;
    private PieChart mChart;
    private AreaBean areaBean;
    private PopupWindow pw1, pw2, pw3, pw4;
    private ManageHouseBean manageHouseBean;
    private ManageHouseBean.CenInfoBean cenInfoBean;
    private ManageHouseBean.DisInfoBean disInfoBean;
    private RelativeLayout rlArea, rlGongyu, rlProject;
    private PopWindowAdapter adapter1;
    private View v1,v2,v3,v4;
    private RelativeLayout agreament_nodataicon_rl;
    private TextView eye_no_rent,eyeNoRent,eyeRented;
    private View vLine;
    private SimpleDateFormat dateFormat;
    private ArrayList<String> list2;
    private ArrayList<String> list3;
    private ArrayList<String> list1;
    private ArrayList<String> listnumber;
    private ArrayList<String> list4;
    private int width;
    private List<ChildBeforeInfoBean> dataAll;
    private List<ProvincesBean> dataList;
    private List<ChildBeforeInfoBean.SubListBean> subList;
    private List<ChildBeforeInfoBean.SubListBean.SubListBean1> subList1;
    /**
     * startDate and endDate hold yyyy-MM-dd strings; they are sent as the request range and
     * forwarded unchanged to whichever detail screen is opened.
     */
    private String cityCode,cityName,disyName,privicesCode,privcesName,areaCode,areaName,startDate,endDate;
    private String all;
    private double sumOutMoney,sumInMoney;

    private List<ManageHouseBean.CenInfoBean> centralize = new ArrayList<>();  //重新封装集中
    private List<ManageHouseBean.DisInfoBean> decentralize = new ArrayList<>();  //重新封装分散
    /**
     * Takes 0 for all apartments, 1 for centralized and 2 for decentralized; it is assigned only
     * in resetData, before the request is sent, so it follows the chosen filter even when that
     * request later fails.
     */
    private int requestType = 0 ;
    /**
     * In each group, Sum is the total, Rent the rented count and Sur the remaining (unrented)
     * count, as the labels in refreshText show; the cen* fields come from getCenInfo and the
     * disCentra* fields from getDisInfo.
     */
    private int centraSurAmount;
    private int centraSumAmount;
    private int centraRentAmount;
    private int disCentraSurAmount;
    private int disCentraRentAmount;
    private int disCentraSumAmount;
    Intent intent;
    /**
     * Replaced with a new Bundle on each click in onClick, so extras from an earlier click never
     * leak into the next intent.
     */
    Bundle bundle1 = new Bundle();
    /**
     * A 1-based month number (1 to 12), shown in addOrder as the number followed by "月" and read
     * back from that label when the month picker is opened.
     */
    private int monthstr;
    /**
     * projectId is only sent with the request when projectName is non-empty, so the default
     * request is not restricted to one project.
     */
    private int projectId;
    private String projectName;
    /**
     * Holds the label returned by the apartment-type picker; resetData matches it against three
     * fixed strings to choose requestType.
     */
    private String apartTypeResult;
    private String disCode;
    private int typeIndex;
    private int id;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_manage_house_4);
        back = (TextView) findViewById(R.id.back);
        tittle = (TextView) findViewById(R.id.tittle);
        mageGongyu = (TextView)findViewById(R.id.mage_gongyu);
        mageProject = (TextView)findViewById(R.id.mage_project);
        rlGongyu = (RelativeLayout)findViewById(R.id.rl_gongyu);
        rlProject = (RelativeLayout)findViewById(R.id.rl_project);
        vLine = findViewById(R.id.v_line);
        eyeRented = (TextView)findViewById(R.id.eye_rented);
        eyeNoRent = (TextView)findViewById(R.id.eye_no_rent);
        addOrder = (TextView) findViewById(R.id.add_order);
        addOrder.setVisibility(View.VISIBLE);
        mageGongyu = (TextView)findViewById(R.id.mage_gongyu);
        mageProject = (TextView)findViewById(R.id.mage_project);
        total_hous_number = (TextView)findViewById(R.id.total_hous_number);
        count_rent = (TextView)findViewById(R.id.count_rent);
        count_no_rent = (TextView)findViewById(R.id.count_no_rent);
        v1 = findViewById(R.id.v1);
        v2 = findViewById(R.id.v2);
        v3 = findViewById(R.id.v3);
        v4= findViewById(R.id.v4);
        agreament_nodataicon_rl = (RelativeLayout)findViewById(R.id.agreament_nodataicon_rl);

        //时间格式器
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Moved to the first day of the current month; it becomes startDate.
        Calendar calendar = Calendar.getInstance();

        calendar.set(Calendar.DAY_OF_MONTH,1);
        calendar.getTime();
        // Calendar.MONTH is zero-based, so one is added: a MONTH value of 2 (March) gives monthstr
        // 3 and the label "3月".
        monthstr = calendar.get(Calendar.MONTH) + 1;
        addOrder.setText(monthstr + "月");
        addOrder.setTextColor(getResources().getColor(R.color.blue));
        // The first day of the next month becomes endDate, so in March the range runs from March 1
        // to April 1; add() rolls December over into January of the next year.
        Calendar calendard1 = Calendar.getInstance();
        calendard1.add(Calendar.MONTH, 1);
        calendard1.set(Calendar.DAY_OF_MONTH,1);

        startDate = dateFormat.format(calendar.getTime());
        endDate = dateFormat.format(calendard1.getTime());

        Drawable drawableRightDown = getResources().getDrawable(R.drawable.month_right);
        // setCompoundDrawables draws nothing unless bounds have already been set, so the intrinsic
        // size is applied first; resetColor does the same for the picker arrows.
        drawableRightDown.setBounds(0, 0, drawableRightDown.getMinimumWidth(), drawableRightDown.getMinimumHeight());
        addOrder.setCompoundDrawables(null, null, drawableRightDown, null);
        //添加点击事件
        eyeRented.setOnClickListener(this);
        eyeNoRent.setOnClickListener(this);
        addOrder.setOnClickListener(this);
        mageProject.setOnClickListener(this);
        mageGongyu.setOnClickListener(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores both pickers to their idle colour and down arrow, undoing the blue highlight
        // that onClick set before opening a picker.
        resetColor();
        // The project picker is enabled only for the centralized type (requestType 1); for all (0)
        // and decentralized (2) it is greyed out and disabled. onActivityResult runs before
        // onResume, and its resetData call has already set the new requestType, so a fresh type
        // choice takes effect here at once.
        if(requestType!= 0&& requestType!= 2){
            mageProject.setEnabled(true);
        }else{
            mageProject.setTextColor(getResources().getColor(R.color.black5));
            mageProject.setEnabled(false);
        }
    }

    @Override
    protected void initView() {
        tittle.setText(getString(R.string.house_manage));
        FontUtil.markAsIconContainer(back, this);
        mChart = (PieChart) findViewById(R.id.spread_pie_chart);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties the "gongyuType" preference written when an apartment type is picked, so it is
        // blank once this screen is destroyed.
        PrefUtils.putString("gongyuType", "");
    }

    @Override
    protected void initAct() {

    }

    @Override
    protected void initNet() {
        resetData();
    }
    private void resetData(){
        // Shown for every reload; it is dismissed on both branches of onResponse that receive a
        // response body.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH,1);
        calendar.getTime();
        Calendar calendard = Calendar.getInstance();
        calendard.set(Calendar.DAY_OF_MONTH, calendard.getActualMaximum(Calendar.DAY_OF_MONTH));
        // Besides the date range, each request carries the stored "TAG" preference and the current
        // city name from LocationUtils.
        params.put("tag", PrefUtils.getString("TAG"));
        params.put("cityName", LocationUtils.getCityName());
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        if(!TextUtils.isEmpty(projectName)){
            params.put("projectId", projectId);
        }
        // With no type chosen, requestType 0 is sent. A non-empty label that matches none of the
        // three strings adds no requestType parameter and leaves the field at its previous value.
        if(!TextUtils.isEmpty(apartTypeResult)){
            if("全部".equals(apartTypeResult)){
                params.put("requestType", 0);
                requestType = 0;
            }
            if("集中式".equals(apartTypeResult)){
                params.put("requestType", 1);
                requestType = 1;
            }
            if("分散式".equals(apartTypeResult)){
                params.put("requestType", 2);
                requestType = 2;
            }
        }else {
            params.put("requestType", 0);
            requestType = 0;
        }

        Call<ResultBean<ManageHouseBean>> call = RestClient.getClient().manageHouse(params); //传入参数
        call.enqueue(new Callback<ResultBean<ManageHouseBean>>() {
            @Override
            public void onResponse(Response<ResultBean<ManageHouseBean>> response, Retrofit retrofit) {

                // Three outcomes are handled: HTTP and API both succeed, so the counts are stored;
                // HTTP succeeds but the API reports failure, so its message is toasted; otherwise
                // showNetErr is called.
                if (response.isSuccess() && response.body().getApiResult().isSuccess()) {
                    loadingDialog.dismiss();
                    manageHouseBean = response.body().getData();
                    if(manageHouseBean!=null){
                        // Each group is only overwritten when the response includes it, so a
                        // missing group keeps the counts from the previous load.
                        if(manageHouseBean.getCenInfo()!=null){
                            centraSurAmount = manageHouseBean.getCenInfo().getSurAmount();
                            centraSumAmount = manageHouseBean.getCenInfo().getSumAmount();
                            centraRentAmount = manageHouseBean.getCenInfo().getRentAmount();
                        }
                        if(manageHouseBean.getDisInfo()!=null){
                            disCentraSurAmount = manageHouseBean.getDisInfo().getSurAmount();
                            disCentraSumAmount = manageHouseBean.getDisInfo().getSumAmount();
                            disCentraRentAmount = manageHouseBean.getDisInfo().getRentAmount();
                        }

                    }
                    // Called even when getData returned null, in which case the labels show the
                    // counts already held.
                    refreshText();
                } else if (response.isSuccess() && !response.body().getApiResult().isSuccess()) {
                    loadingDialog.dismiss();
                    Toast.makeText(FMManageHouse4Activity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    showNetErr();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Transport-level failures (no connection, timeout) arrive here rather than in
                // onResponse.
                showNetErr(false);
            }
        });
    }

    private void refreshText() {
        // For "all", the two groups are summed. For example, centralized 10/6/4
        // (total/rented/remaining) and decentralized 5/2/3 show a total of 15, 8 rented and 7
        // unrented.
        if(requestType==0){
            total_hous_number.setText("" +(centraSumAmount+disCentraSumAmount));  //总数
            count_no_rent.setText("" + (centraSurAmount+disCentraSurAmount)); //剩余
            count_rent.setText("" + (centraRentAmount+disCentraRentAmount)); //出租
            // The rented value is always passed before the unrented one, matching the label order
            // in getPieData.
            showChart(mChart, getPieData(2, 100,centraRentAmount+disCentraRentAmount, (centraSurAmount+disCentraSurAmount)));
        }
        if(requestType==1){
            total_hous_number.setText("" +centraSumAmount);  //总数
            count_rent.setText("" + centraRentAmount); //出租
            count_no_rent.setText("" + centraSurAmount); //剩余
            showChart(mChart, getPieData(2, 100, centraRentAmount, centraSurAmount));
        }
        if(requestType==2){
            total_hous_number.setText("" +disCentraSumAmount);  //总数
            count_rent.setText("" + disCentraRentAmount); //出租
            count_no_rent.setText("" + disCentraSurAmount); //剩余
            showChart(mChart, getPieData(2, 100, disCentraRentAmount, disCentraSurAmount));
        }
        // The check reads the total from the label just written. A total of "0" swaps the chart
        // for the no-data view; otherwise the chart is drawn again from the rented and unrented
        // numbers parsed back out of the labels, so the chart matches what is displayed.
        if("0".equals(total_hous_number.getText().toString())){
            agreament_nodataicon_rl.setVisibility(View.VISIBLE);
            mChart.setVisibility(View.GONE);
        }else{
            agreament_nodataicon_rl.setVisibility(View.GONE);
            mChart.setVisibility(View.VISIBLE);
            showChart(mChart, getPieData(2, 100, Integer.parseInt(count_rent.getText().toString()), Integer.parseInt(count_no_rent.getText().toString())));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Opens the rented breakdown, with isLeased true: type 0 goes to FMAllRented2Activity
            // with both groups of counts, type 1 to the centralized screen and type 2 to the
            // decentralized screen, each with only its own counts. Every branch forwards the type,
            // the project filter, the month and the date range.
            case R.id.eye_rented:
                if(requestType==0){
                    intent = new Intent(FMManageHouse4Activity.this, FMAllRented2Activity.class);
                    intent.putExtra("centraRentAmount", centraRentAmount);
                    intent.putExtra("centraSurAmount", centraSurAmount);
                    intent.putExtra("centraSumAmount", centraSumAmount);
                    intent.putExtra("disCentraSumAmount",disCentraSumAmount);
                    intent.putExtra("disCentraSurAmount",disCentraSurAmount);
                    intent.putExtra("disCentraRentAmount",disCentraRentAmount);
                    bundle1 = new Bundle();
                    bundle1.putInt("requestType", requestType);
                    bundle1.putString("projectName", projectName);
                    bundle1.putInt("projectId", projectId);
                    bundle1.putInt("monthstr",monthstr);
                    bundle1.putString("endDate",endDate);
                    bundle1.putString("startDate",startDate);
                    bundle1.putBoolean("isLeased",true);
                    intent.putExtras(bundle1);
                    startActivity(intent);
                }else if(requestType==1){
                    intent = new Intent(FMManageHouse4Activity.this, FMCentralizeRented4_sureActivity.class);  //集中式出租
                    intent.putExtra("centraSumAmount",centraSumAmount);
                    intent.putExtra("centraSurAmount",centraSurAmount);
                    intent.putExtra("centraRentAmount",centraRentAmount);
                    bundle1 = new Bundle();
                    bundle1.putInt("requestType", requestType);
                    bundle1.putString("projectName", projectName);
                    bundle1.putInt("projectId", projectId);
                    bundle1.putInt("monthstr",monthstr);
                    bundle1.putString("endDate",endDate);
                    bundle1.putString("startDate",startDate);
                    bundle1.putBoolean("isLeased",true);
                    intent.putExtras(bundle1);
                    startActivity(intent);
                }else if(requestType==2){
                    intent = new Intent(FMManageHouse4Activity.this, FMDecentralizeRent4_sureActivity.class);  //分散式出租
                    intent.putExtra("disCentraSumAmount",disCentraSumAmount);
                    intent.putExtra("disCentraSurAmount",disCentraSurAmount);
                    intent.putExtra("disCentraRentAmount",disCentraRentAmount);
                    bundle1 = new Bundle();
                    bundle1.putInt("requestType", requestType);
                    bundle1.putString("projectName", projectName);
                    bundle1.putInt("projectId", projectId);
                    bundle1.putInt("monthstr",monthstr);
                    bundle1.putString("endDate",endDate);
                    bundle1.putString("startDate",startDate);
                    bundle1.putBoolean("isLeased",true);
                    intent.putExtras(bundle1);
                    startActivity(intent);
                }
                break;
            // Same targets as the rented case but with isLeased false. Here the centralized branch
            // also receives the decentralized counts, and every branch adds city and area keys
            // (cityName, cityCode, strArea, codeArea).
            case R.id.eye_no_rent: //剩余
                if(requestType==0){
                    intent = new Intent(FMManageHouse4Activity.this, FMAllRented2Activity.class);
                    intent.putExtra("centraRentAmount", centraRentAmount);
                    intent.putExtra("centraSumAmount", centraSumAmount);
                    intent.putExtra("centraSurAmount", centraSurAmount);
                    intent.putExtra("disCentraSumAmount",disCentraSumAmount);
                    intent.putExtra("disCentraRentAmount",disCentraRentAmount);
                    intent.putExtra("disCentraSurAmount",disCentraSurAmount);
                    bundle1 = new Bundle();
                    bundle1.putString("cityName",cityName);
                    bundle1.putString("cityCode",cityCode);
                    bundle1.putInt("requestType", requestType);
                    bundle1.putString("projectName", projectName);
                    bundle1.putInt("projectId", projectId);
                    bundle1.putBoolean("isLeased",false);
                    bundle1.putString("strArea",areaName);
                    bundle1.putString("codeArea",areaCode);
                    bundle1.putInt("monthstr",monthstr);
                    bundle1.putString("endDate",endDate);
                    bundle1.putString("startDate",startDate);
                    intent.putExtras(bundle1);
                    startActivity(intent);
                }else if(requestType==1){
                    intent = new Intent(FMManageHouse4Activity.this, FMCentralizeRented4_sureActivity.class);  //集中式未出租
                    intent.putExtra("centraRentAmount", centraRentAmount);
                    intent.putExtra("centraSumAmount", centraSumAmount);
                    intent.putExtra("centraSurAmount", centraSurAmount);
                    intent.putExtra("disCentraSumAmount",disCentraSumAmount);
                    intent.putExtra("disCentraRentAmount",disCentraRentAmount);
                    intent.putExtra("disCentraSurAmount",disCentraSurAmount);
                    bundle1 = new Bundle();
                    bundle1.putString("cityName",cityName);
                    bundle1.putString("cityCode",cityCode);
                    bundle1.putInt("requestType", requestType);
                    bundle1.putString("projectName", projectName);
                    bundle1.putInt("projectId", projectId);
                    bundle1.putBoolean("isLeased", false);
                    bundle1.putString("strArea", areaName);
                    bundle1.putString("codeArea", areaCode);
                    bundle1.putInt("monthstr",monthstr);
                    bundle1.putString("endDate",endDate);
                    bundle1.putString("startDate",startDate);
                    intent.putExtras(bundle1);
                    startActivity(intent);
                }else if(requestType==2){
                    intent = new Intent(FMManageHouse4Activity.this, FMDecentralizeRent4_sureActivity.class);  //分散式未出租
                    intent.putExtra("disCentraSumAmount",disCentraSumAmount);
                    intent.putExtra("disCentraSurAmount",disCentraSurAmount);
                    intent.putExtra("disCentraRentAmount",disCentraRentAmount);
                    bundle1 = new Bundle();
                    bundle1.putString("cityName", cityName);
                    bundle1.putString("cityCode", cityCode);
                    bundle1.putInt("requestType", requestType);
                    bundle1.putString("projectName", projectName);
                    bundle1.putInt("projectId", projectId);
                    bundle1.putBoolean("isLeased", false);
                    bundle1.putString("strArea", areaName);
                    bundle1.putString("codeArea", areaCode);
                    bundle1.putInt("monthstr",monthstr);
                    bundle1.putString("endDate",endDate);
                    bundle1.putString("startDate",startDate);
                    intent.putExtras(bundle1);
                    startActivity(intent);
                }
                break;
            case R.id.add_order: //弹出设置月份的视图
                Intent it = new Intent(FMManageHouse4Activity.this,FMPullDownPopWindow.class);
                it.putExtra("from","add_order");
                // Passes the month currently shown to the picker by stripping the trailing "月"
                // from the label: "3月" has length 2 and gives "3", while "12月" has length 3 and
                // gives "12".
                if(addOrder.getText().length()==2){
                    it.putExtra("month",addOrder.getText().toString().substring(0,1));
                }else{
                    it.putExtra("month",addOrder.getText().toString().substring(0,2));
                }

                // onActivityResult switches on resultCode, not on this request code, so the picker
                // has to reply with result code 0 for a month, 2 for an apartment type and 3 for a
                // project.
                startActivityForResult(it,0);

                break;
            case R.id.mage_gongyu:  //弹出公寓类型的下拉选择窗口
                // Resets both pickers, then highlights this one in blue with an up arrow until
                // onResume restores them.
                resetColor();
                mageGongyu.setTextColor(getResources().getColor(R.color.blue));
                mageGongyu.setCompoundDrawables(null, null, drawableRightUp, null);
                Intent itApartType = new Intent(FMManageHouse4Activity.this,FMPullDownPopWindow.class);
                itApartType.putExtra("type","ApartType");
                itApartType.putExtra("typeIndex",typeIndex);
                startActivityForResult(itApartType,2);
                break;
            case R.id.mage_project:  //项目
                resetColor();
                mageProject.setTextColor(getResources().getColor(R.color.blue));
                mageProject.setCompoundDrawables(null, null, drawableRightUp, null);
                Intent itPro = new Intent(FMManageHouse4Activity.this,FMPullDownPopWindow.class);
                itPro.putExtra("type","Pro");
                startActivityForResult(itPro,3);
                break;
        }
    }

    Drawable drawableRightUp;
    Drawable drawableRightDownDefalt;

    /**
     * Reloads both arrow drawables on each call. Because onResume calls it before any click can
     * happen, drawableRightUp is already set when onClick uses it.
     */
    private void resetColor() {
        drawableRightUp = getResources().getDrawable(R.drawable.select_click_up);
        drawableRightUp.setBounds(0, 0, drawableRightUp.getMinimumWidth(), drawableRightUp.getMinimumHeight());
        drawableRightDownDefalt = getResources().getDrawable(R.drawable.select_normal_down);
        drawableRightDownDefalt.setBounds(0, 0, drawableRightDownDefalt.getMinimumWidth(), drawableRightDownDefalt.getMinimumHeight());
        mageGongyu.setTextColor(getResources().getColor(R.color.black2));
        mageProject.setTextColor(getResources().getColor(R.color.black2));
        mageGongyu.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
        mageProject.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed without returning data (for example with the back key) sends null here
        // and changes nothing.
        if(data!=null) {
            switch (resultCode) {
                case 0: //添加日期设置的返回
                    // Falls back to the current month when the picker returns no "result_month".
                    monthstr = data.getIntExtra("result_month",Calendar.getInstance().get(Calendar.MONTH)+1);
                    addOrder.setText(monthstr + "月");
                    String year = data.getStringExtra("result_year");
                    int month = data.getIntExtra("result_month",Calendar.getInstance().get(Calendar.MONTH)+1);
                    Toast.makeText(FMManageHouse4Activity.this, year + "年" + month + "月", Toast.LENGTH_SHORT).show();
                    // Integer.valueOf throws NumberFormatException if "result_year" is missing or
                    // not numeric. The new range replaces startDate and endDate before the reload.
                    startDate = MyTimeUtils.getFirstDayOfMonth(Integer.valueOf(year), month - 1);
                    endDate = MyTimeUtils.getLastDayOfMonth(Integer.valueOf(year), month);

                    resetData();
                    break;
                case 2:  //公寓类型
                    // The chosen label is stored in preferences and shown on the picker; resetData
                    // then maps it to requestType, and onResume enables or disables the project
                    // picker to match.
                    apartTypeResult = data.getStringExtra("apartTypeResult");
                    id = data.getIntExtra("id",0);
                    PrefUtils.putString("gongyuType", apartTypeResult);
                    mageGongyu.setText(apartTypeResult);
                    resetData();
                    Toast.makeText(FMManageHouse4Activity.this, apartTypeResult, Toast.LENGTH_SHORT).show();

                    break;
                case 3: //项目
                    // projectId defaults to 0 when absent; the id is only sent once projectName is
                    // non-empty.
                    projectId = data.getIntExtra("projectId",0);
                    projectName = data.getStringExtra("projectName");
                    mageProject.setText(projectName);
                    resetData();
            }

        }

    }


   //显示图表
    private void showChart(PieChart pieChart, PieData pieData) {
        // The hole takes 60% of the radius and the translucent ring reaches 64%, leaving a thin
        // ring visible around the hole.
        pieChart.setHoleColorTransparent(true);
        pieChart.setHoleRadius(60f);  //半径

        pieChart.setTransparentCircleRadius(64f); // 半透明圈
        pieChart.setDescription("");

        pieChart.setDrawHoleEnabled(true);
        pieChart.setRotationAngle(90); // 初始旋转角度

        // enable rotation of the chart by touch
        pieChart.setRotationEnabled(true); // 可以手动旋转

        // display percentage values
        pieChart.setUsePercentValues(true);  //显示成百分比

        pieChart.setData(pieData);

        Legend mLegend = pieChart.getLegend(); // 设置比例图
        mLegend.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER); // 图表下方居中显示
        mLegend.setXEntrySpace(7f);
        mLegend.setYEntrySpace(5f);

        // Both axes animate over 1000 ms, so each call to showChart, including the second one in
        // refreshText, replays the animation.
        pieChart.animateXY(1000, 1000);  //设置动画
    }

    /**
     * Builds a two-slice dataset: index 0 is rented and index 1 is unrented. The Entry x-indices
     * tie each value to the label at the same position, and the colour list follows the same
     * order, so rented is green and unrented is orange.
     */
    private PieData getPieData(int count, float range,double rented,double norent) {

        ArrayList<String> xValues = new ArrayList<String>();  //xVals用来表示每个饼块上的内容

        xValues.add("已出租");

        xValues.add("未出租");

        ArrayList<Entry> yValues = new ArrayList<Entry>();//yVals用来表示封装每个饼块的实际数据

        // 饼图数据
        float rentedValue = (float) rented;
        float noRentValue = (float)norent;
        yValues.add(new Entry(rentedValue,0));
        yValues.add(new Entry(noRentValue,1));

        // y 轴的集合
        PieDataSet pieDataSet = new PieDataSet(yValues, "");//显示在比例图上

        pieDataSet.setSliceSpace(0f); // 设置个饼状图之间的距离
        ArrayList<Integer> colors = new ArrayList<Integer>();
        // 饼图颜色
        colors.add(Color.rgb(51, 189, 155));

        colors.add(Color.rgb(255, 185, 80));

        pieDataSet.setColors(colors);

        // Converts 5 dp to pixels by scaling with densityDpi / 160; on a 480 dpi screen the
        // selected slice is pushed out by 15 px.
        float space = Float.valueOf(5) * (getResources().getDisplayMetrics().densityDpi / 160f);
        pieDataSet.setSelectionShift(space); // 设置选中的饼状图距离中心的间距
        // 创建数据集
        PieData pieData = new PieData(xValues, pieDataSet);
        pieData.setValueTextSize(8f);

        return pieData;
    }

}
