/*
 * Lists money records that can be filtered by search type, income or expense, fee type, payment
 * method, branch and a date range. initNet starts two requests at once: one for the filter options
 * and one for the summary. The summary response fills the amount panels and the list of groups,
 * then loads the details of the first group. Every filter uses one shared options picker, whose
 * callback checks clickType to know which filter it is changing and then runs the summary again.
 * getRefreshData turns the detail response into a two-level expandable list, and the adapter shows
 * it with one group expanded.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.ah.fshouse.Level0Item;
import com.pelmetro.fangmasterlandlord.views.activity.ah.fshouse.Level1Item;
import com.pelmetro.fangmasterlandlord.views.view.time.OptionsPickerView;
import com.pelmetro.fangmasterlandlord.views.view.time.doubletime.DoubleDateSelectDialog;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fiancil.BillinitConditionBean;
import com.pelmetro.library.bean.fiancil.FinanFlowTitleBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.rv.entity.MultiItemEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * The Bind fields are package-private so the binder can assign them. They stay null until
 * ButterKnife.bind runs in onCreate.
 */
public class FinancialFlowAcrivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener{

    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_double_time)
    TextView mTvDoubleTime;
    /**
     * Created on first use in showCustomTimePicker and reused after that, so its constructor
     * defaults are read only once.
     */
    private DoubleDateSelectDialog mDoubleTimeSelectDialog;
    /**
     * Range bounds in year-dash-month-dash-day form, set in initView from the current year and
     * passed to the date dialog.
     */
    private String allowedSmallestTime;
    private String allowedBiggestTime;
    /**
     * Start and end dates the dialog first shows, in dash form. They are set from the intent, by
     * initTimePicker, or by a quick-day choice.
     */
    private String defaultChooseDate;
    private String defaultChooseDateEnd;
    /**
     * Picker labels. Index i here matches the i-th bean in the corresponding condition list
     * because both are filled in the same loop in initCondition.
     */
    private List<String> searchTypeList = new ArrayList<>();//搜索类型 多选项
    private List<String> flowTypeList = new ArrayList<>();//流量类型 多选项
    private List<String> feeTypeList = new ArrayList<>();//费用类型 多选项
    private List<String> payList = new ArrayList<>();//支付类型 多选项
    private List<String> branchList = new ArrayList<>();//管理处
    /**
     * Tells the shared picker callback which filter is open: 1 search type, 2 income/expense, 3
     * fee type, 4 payment method, 5 branch, 6 quick day count.
     */
    private int clickType = 1;
    /**
     * These positions preselect the picker row when it reopens and are updated each time a row is
     * chosen.
     */
    private int searchPosition = 0;
    private int flowPosition = 0;
    private int feePosition = 0;
    private int payPosition = 0;
    private int branchPosition = 0;
    @Bind(R.id.tv_search_type)
    TextView mTvSearchType;
    @Bind(R.id.iv_search_type)
    ImageView mIvSearchType;
    @Bind(R.id.ll_search_type)
    LinearLayout mLlSearchType;
    @Bind(R.id.tv_flow_type)
    TextView mTvFlowType;
    @Bind(R.id.iv_flow_type)
    ImageView mIvFlowType;
    @Bind(R.id.ll_flow_type)
    LinearLayout mLlFlowType;
    @Bind(R.id.tv_fee_type)
    TextView mTvFeeType;
    @Bind(R.id.iv_fee_type)
    ImageView mIvFeeType;
    @Bind(R.id.ll_fee_type)
    LinearLayout mLlFeeType;
    @Bind(R.id.tv_pay_type)
    TextView mTvPayType;
    @Bind(R.id.iv_pay_type)
    ImageView mIvPayType;
    @Bind(R.id.ll_pay_type)
    LinearLayout mLlPayType;
    @Bind(R.id.tv_income_amount)
    TextView mTvIncomeAmount;
    @Bind(R.id.ll_income)
    LinearLayout mLlIncome;
    @Bind(R.id.tv_out_amount)
    TextView mTvOutAmount;
    @Bind(R.id.ll_out)
    LinearLayout mLlOut;
    @Bind(R.id.tv_different_amount)
    TextView mTvDifferentAmount;
    @Bind(R.id.ll_different)
    LinearLayout mLlDifferent;
    @Bind(R.id.rv)
    RecyclerView mRv;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.iv_branch)
    ImageView mIvBranch;
    @Bind(R.id.ll_branch)
    LinearLayout mLlBranch;

    private int pageNo = 1;
    /**
     * Sent as timeType. It stays 1 until initCondition replaces it with the first search type id.
     */
    private int mSeartypeId = 1;//搜索类型
    /**
     * Sent as operType. -1 is the starting value, and initTitleData treats it as the case that
     * shows income, expense and difference together.
     */
    private int mOperTypeId = -1;//收入支出
    private int mCostTypeId = -1;//费用类型
    private int mPayMethodId = -1;//支付类型
    private List<BillinitConditionBean.SearchTypeBean> mSearchType;
    private List<BillinitConditionBean.OperTypeBean> mOperType;
    private List<BillinitConditionBean.CostTypeBean> mCostType;
    private List<BillinitConditionBean.PayMethodBean> mPayMethod;
    private List<BillinitConditionBean.FmPowerStoreListBean> mFmPowerStoreList;
    /**
     * Sent as storeId. It is 0 until the first branch from the conditions response is stored.
     */
    private int branchId;//管理处id
    private FinanFlowAdapter mFlowAdapter;
    /**
     * The activity owns this list and the adapter shares it. initData clears and refills it rather
     * than replacing it.
     */
    private List<MultiItemEntity> items = new ArrayList<>();
    /**
     * The groups from the summary response. Their order sets the group positions used by initData,
     * getRefreshData and the adapter's expand call.
     */
    private List<FinanFlowTitleBean.SearchBean.PayWayVosBean> mPayWayVos = new ArrayList<>();
    @Bind(R.id.renter_days)
    TextView mRenterDays;

    private String mTime1;
    private int mProjectId;
    private int mHouseId;
    /**
     * Index in mPayWayVos of the last clicked group. It keeps its old value when a click finds no
     * match.
     */
    private int clickPos;
    private String mCurrentTime;
    /**
     * A calendar that initTimePicker moves forward and back in place, so its value after that call
     * is one month before now.
     */
    private Calendar mSelectedDate;
    private OptionsPickerView pvNoLinkOptions;
    private List<String> mBillTypes;
    /**
     * Starts at 1, so the quick-day picker first highlights the second label.
     */
    private int selectPosition = 1;
    private String mQuickAfter;
    /**
     * Start and end of the range sent as startDate and endDate. Both end up in dotted form except
     * after a dialog choice, which stores the dialog's strings unchanged.
     */
    private String mBeforeMon;
    private String mAfterMon;
    private SimpleDateFormat mFormat;
    /**
     * Read from the intent extra "current", 0 if absent. 2 presets income, 1 presets expense, and
     * 0 leaves the flow type for initCondition to fill in.
     */
    private int mCurrent;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_financial_flow);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns every Bind field through the companion ViewBinder. Code that touches those views
        // depends on this having run.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        mCurrent = getIntent().getIntExtra("current", 0);
        String startDate = getIntent().getStringExtra("startDate");
        String endDate = getIntent().getStringExtra("endDate");
        // For example, current = 2 sets operType 2 and picker position 2 and shows only the income
        // panel. The picker callback uses the same index mapping.
        if (mCurrent == 2) {
            mOperTypeId = 2;
            flowPosition = 2;
            mTvFlowType.setText("收入");
            setTextColor(mTvFlowType, mIvFlowType);
            mLlIncome.setVisibility(View.VISIBLE);
            mLlOut.setVisibility(View.GONE);
            mLlDifferent.setVisibility(View.GONE);
        } else if (mCurrent == 1) {
            mOperTypeId = 1;
            flowPosition = 1;
            mTvFlowType.setText("支出");
            setTextColor(mTvFlowType, mIvFlowType);
            mLlIncome.setVisibility(View.GONE);
            mLlOut.setVisibility(View.VISIBLE);
            mLlDifferent.setVisibility(View.GONE);
        }
        // Each listener is the activity itself, so every tap goes to onClick and is routed there
        // by view id.
        mRenterDays.setOnClickListener(this);
        mTvDoubleTime.setOnClickListener(this);
        mLlSearchType.setOnClickListener(this);
        mLlFlowType.setOnClickListener(this);
        mLlFeeType.setOnClickListener(this);
        mLlPayType.setOnClickListener(this);
        mLlBranch.setOnClickListener(this);
        // Builds the shared picker. onClick skips any filter tap while the picker is still null.
        initSelect();
        // 时间选择器 ☆☆☆☆
        mSelectedDate = Calendar.getInstance();
        Date currenDate = mSelectedDate.getTime();
        mFormat = new SimpleDateFormat("yyyy.MM.dd");
        // Today's date in dotted form, used as the first end of every quick-day range.
        mCurrentTime = mFormat.format(currenDate);
        int currentYear = mSelectedDate.get(Calendar.YEAR);
        // The dialog may range from ten years before the current year to ten years after it.
        allowedSmallestTime = (currentYear - 10) + "-" + "01-01";
        allowedBiggestTime = (currentYear + 10) + "-" + "12-30";

        // Both intent dates are needed to use them. If either is empty, the default range from
        // initTimePicker is used instead.
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            defaultChooseDate = startDate;
            defaultChooseDateEnd = endDate;
            // Dashes become dots for the request fields and the label, while the dialog defaults
            // keep the dash form.
            mBeforeMon = startDate.replace("-", ".");
            mAfterMon = endDate.replace("-", ".");
            mTvDoubleTime.setText(mBeforeMon + "-" + mAfterMon);
        } else {
            initTimePicker();
        }
    }

    @Override
    protected void initAct() {
        // The adapter receives the shared items list, which is still empty at this point.
        mFlowAdapter = new FinanFlowAdapter(items,this);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(mFlowAdapter);
        mFlowAdapter.expandAll();
        // A tap on a group finds the matching summary group by its time string, takes that group's
        // house and project ids, and loads its details.
        mFlowAdapter.setClickLister(new FinanFlowAdapter.ClickLister() {
            @Override
            public void click(int position,String time,Object o ) {
                FinanFlowTitleBean.SearchBean.PayWayVosBean wayVosBean = (FinanFlowTitleBean.SearchBean.PayWayVosBean) o;
                if (wayVosBean != null){
                    String mTime1 = wayVosBean.getTime();
                    // Only the first group whose time equals the tapped one is used. Groups with a
                    // null time are skipped.
                    if (mPayWayVos != null && mPayWayVos.size() > 0) {
                        for (int j = 0; j < mPayWayVos.size(); j++) {
                            if(mPayWayVos.get(j).getTime() != null && mTime1.equals(mPayWayVos.get(j).getTime())){
                                clickPos = j;
                                break;
                            }
                        }
                    }
                    mHouseId = wayVosBean.getHouseId();
                    mProjectId = wayVosBean.getProjectId();
                }

                // Runs even when o is null, in which case the previous clickPos, house id and
                // project id are reused.
                initData(clickPos,time);
            }
        });
    }
    @Override
    protected void initNet() {
        // Both calls only enqueue their requests. The summary therefore does not wait for the
        // conditions, and its first request uses the field defaults rather than the first
        // condition entries.
        initCondition();
        initTitleData();
    }

    //流水汇总及分组数据
    private void initTitleData() {
        // Dismissed again in onResponse or by setEmpty.
        loadingDialog.show();
        // The capacity of 1 is only an initial size, and the map grows to hold all eight entries.
        Map<String, Object> params = new HashMap<>(1);
        params.put("startDate", mBeforeMon);
        params.put("endDate", mAfterMon);
        params.put("payWay", mPayMethodId);//付款方式
        params.put("operType", mOperTypeId);//支出收入
        params.put("timeType", mSeartypeId);//搜索类型
        params.put("storeId", branchId);//管理处
        params.put("signId", mCostTypeId);//费用类型
        // The tag comes from PrefUtils under the key TAG, with the long literal passed as the
        // second argument.
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<FinanFlowTitleBean>> call = RestClient.getClient().finanflowtitle(params);
        call.enqueue(new Callback<ResultBean<FinanFlowTitleBean>>() {
            @Override
            public void onResponse(Response<ResultBean<FinanFlowTitleBean>> response, Retrofit retrofitClient) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        FinanFlowTitleBean data = response.body().getData();
                        if (data != null && data.getSearch() != null) {
                            FinanFlowTitleBean.SearchBean.PayWayVoBean payWayVo = data.getSearch().getPayWayVo();
                            // With a specific flow type, both labels show allMoney, but only one
                            // of the two panels is visible for that choice.
                            if (-1 != mOperTypeId) {
                               mTvIncomeAmount.setText(StringUtil.formatInt(payWayVo.getAllMoney()));
                               mTvOutAmount.setText(StringUtil.formatInt(payWayVo.getAllMoney()));
                            } else {
                                mTvIncomeAmount.setText(StringUtil.formatInt(payWayVo.getShouruMoney()));
                                mTvOutAmount.setText(StringUtil.formatInt(payWayVo.getZhichuMoney()));
                                // A positive difference gets a "+" in front. For example, allMoney
                                // 250 shows "+" followed by the formatted 250. Zero and negative
                                // values are shown as formatted, with no sign added.
                                if (payWayVo.getAllMoney() > 0){
                                    mTvDifferentAmount.setText("+"+StringUtil.formatInt(payWayVo.getAllMoney()));
                                }else if (payWayVo.getAllMoney() < 0){
                                    mTvDifferentAmount.setText(StringUtil.formatInt(payWayVo.getAllMoney()));
                                }else {
                                    mTvDifferentAmount.setText(StringUtil.formatInt(payWayVo.getAllMoney()));
                                }
                            }

                            // The old groups and the shared res list are emptied before the new
                            // server list takes their place.
                            if (mPayWayVos != null ){
                                mPayWayVos.clear();
                            }
                            if (res != null ){
                                res.clear();
                            }
                            mPayWayVos = data.getSearch().getPayWayVos();

                            // The first group is loaded automatically with position 0, using its
                            // time, house id and project id.
                            if (mPayWayVos != null  && mPayWayVos.size() > 0){

                                String timeMonth = mPayWayVos.get(0).getTime();
                                mHouseId = mPayWayVos.get(0).getHouseId();
                                mProjectId = mPayWayVos.get(0).getProjectId();

                                initData(0,timeMonth);

                            }
                        }
                    } else {
                        Toasty.normal(FinancialFlowAcrivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    // Runs for both API success and API error, so an empty group list always ends
                    // with the empty view.
                    setEmpty();
                }
            }
            @Override
            public void onFailure(Throwable t) {
                // On a network failure, mPayWayVos keeps the groups from the last successful
                // summary.
                setEmpty();
                isNetworkAvailable(FinancialFlowAcrivity.this, t);
            }
        });
    }

    /**
     * Requests the details of one group with the current filters plus the group's time, house id
     * and project id. It then rebuilds the list and expands the group at position.
     */
    private void initData(int position,String timeMonth) {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>(1);
        params.put("startDate", mBeforeMon);
        params.put("endDate", mAfterMon);
        params.put("payWay", mPayMethodId);//付款方式
        params.put("operType", mOperTypeId);//支出收入
        params.put("timeType", mSeartypeId);//搜索类型
        params.put("signId", mCostTypeId);//费用类型
        params.put("time", timeMonth);//时间
        params.put("houseId", mHouseId);//房屋ID
        params.put("projectId", mProjectId);//项目ID
        params.put("storeId", branchId);//管理处
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<FinanFlowTitleBean>> call = RestClient.getClient().finanflowdetail(params);
        call.enqueue(new Callback<ResultBean<FinanFlowTitleBean>>() {
            @Override
            public void onResponse(Response<ResultBean<FinanFlowTitleBean>> response, Retrofit retrofitClient) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        FinanFlowTitleBean data = response.body().getData();
                        if (data != null && data.getSearch() != null) {
                            List<FinanFlowTitleBean.SearchBean.FmAccountVosNewBean> fmAccountVos = data.getSearch().getFmAccountVosNew();

                            // Cleared before refilling, so an empty detail list leaves the adapter
                            // with no rows.
                            items.clear();
                            if (fmAccountVos != null && !fmAccountVos.isEmpty()){
                                items.addAll(getRefreshData(position,mPayWayVos,fmAccountVos));
                            }
                            mFlowAdapter.setNewData(items);
                            // position has to be the group's index in mPayWayVos, because
                            // getRefreshData adds one top-level item per group in that same order.
                            mFlowAdapter.expand(position);
                         }
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        Toast.makeText(FinancialFlowAcrivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        logout_login();
                    } else {
                        mFlowAdapter.loadMoreFail();
                        Toasty.normal(FinancialFlowAcrivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    // Dismisses the loading dialog shown at the start of this method and shows the
                    // empty view if there are no groups.
                    setEmpty();
                } else {
                    setEmpty();
                }
            }
            @Override
            public void onFailure(Throwable t) {
                mFlowAdapter.loadMoreFail();
                isNetworkAvailable(FinancialFlowAcrivity.this, t);
                setEmpty();
            }
        });
    }

    /**
     * Shared result list. It is cleared on each getRefreshData call and by initTitleData, and
     * callers copy its contents into items.
     */
    ArrayList<MultiItemEntity> res = new ArrayList<>();
    /**
     * Builds one Level0Item per group, and under each group one Level1Item per detail entry, whose
     * children are that entry's account records. For example, 3 groups and 2 detail entries with 4
     * records each give 3 top-level items, 6 second-level items and 24 records.
     */
    private ArrayList<MultiItemEntity>getRefreshData(int position,List<FinanFlowTitleBean.SearchBean.PayWayVosBean> payWayVosBean,List<FinanFlowTitleBean.SearchBean.FmAccountVosNewBean> data) {
        res.clear();
        for (int i = 0; i < payWayVosBean.size(); i++) {
            FinanFlowTitleBean.SearchBean.PayWayVosBean dataBean = payWayVosBean.get(i);
            // Each group item carries the current operType and search type as strings.
            Level0Item mLv0 = new Level0Item<FinanFlowTitleBean.SearchBean.PayWayVosBean>(dataBean, "" + mOperTypeId,""+mSeartypeId);

            // The same detail list is attached under every group, with new Level1Item objects
            // built for each group.
            if (data != null && data.size() > 0) {
                for (int j = 0; j < data.size(); j++) {
                    FinanFlowTitleBean.SearchBean.FmAccountVosNewBean houseRoomsBean = data.get(j);
                    Level1Item lv1 = new Level1Item<FinanFlowTitleBean.SearchBean.FmAccountVosNewBean>(houseRoomsBean, ""+mSeartypeId,"");
                    List<FinanFlowTitleBean.SearchBean.FmAccountVosNewBean.FmAccountVosBean> fmAccountVos = data.get(j).getFmAccountVos();
                    if (fmAccountVos != null && fmAccountVos.size() > 0) {
                        for (int z = 0; z < fmAccountVos.size(); z++) {
                            FinanFlowTitleBean.SearchBean.FmAccountVosNewBean.FmAccountVosBean fmAccountVosBean = fmAccountVos.get(z);
                            lv1.addSubItem(fmAccountVosBean);
                        }
                    }
                    mLv0.addSubItem(lv1);
                }
            }
            res.add(mLv0);
        }
        return res;
    }

    //初始化筛选条件数据
    private void initCondition() {
        // The type parameter is fixed at 2 for this screen.
        Map<String, Object> params = new HashMap<>(1);
        params.put("type", 2);
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<BillinitConditionBean>> call = RestClient.getClient().billinitcondition(params);
        call.enqueue(new Callback<ResultBean<BillinitConditionBean>>() {
            @Override
            public void onResponse(Response<ResultBean<BillinitConditionBean>> response, Retrofit retrofitClient) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        BillinitConditionBean data = response.body().getData();
                        if (data != null) {
                            mSearchType = data.getSearchType();
                            mOperType = data.getOperType();
                            mCostType = data.getCostType();
                            mPayMethod = data.getPayMethod();
                            mFmPowerStoreList = data.getFmPowerStoreList();
                            // Each filter defaults to the first entry of its list, and that
                            // entry's id replaces the starting value of its field.
                            if (mSearchType != null && mSearchType.size() > 0) {
                                mTvSearchType.setText(mSearchType.get(0).getName());
                                mSeartypeId = mSearchType.get(0).getId();
                                // Labels are appended without clearing first, so label index and
                                // bean index match only while this runs once.
                                for (int i = 0; i < mSearchType.size(); i++) {
                                    searchTypeList.add(mSearchType.get(i).getName());
                                }
                            }
                            if (mOperType != null && mOperType.size() > 0) {
                                // Only when no flow type was preset from the intent. Otherwise the
                                // income or expense choice made in initView is kept.
                                if(mCurrent == 0){
                                    mTvFlowType.setText(mOperType.get(0).getName());
                                    mOperTypeId = mOperType.get(0).getId();
                                }
                                for (int i = 0; i < mOperType.size(); i++) {
                                    flowTypeList.add(mOperType.get(i).getName());
                                }
                            }
                            if (mCostType != null && mCostType.size() > 0) {
                                mTvFeeType.setText(mCostType.get(0).getMenuName());
                                mCostTypeId = mCostType.get(0).getId();
                                for (int i = 0; i < mCostType.size(); i++) {
                                    feeTypeList.add(mCostType.get(i).getMenuName());
                                }
                            }
                            if (mPayMethod != null && mPayMethod.size() > 0) {
                                mTvPayType.setText(mPayMethod.get(0).getName());
                                mPayMethodId = mPayMethod.get(0).getId();
                                for (int i = 0; i < mPayMethod.size(); i++) {
                                    payList.add(mPayMethod.get(i).getName());
                                }
                            }
                            // Only the id is set here. The branch label mTvContent changes only
                            // when a branch is picked.
                            if (mFmPowerStoreList != null && mFmPowerStoreList.size() > 0) {
                                branchId = mFmPowerStoreList.get(0).getId();
                                for (int i = 0; i < mFmPowerStoreList.size(); i++) {
                                    branchList.add(mFmPowerStoreList.get(i).getName());
                                }
                            }
                        }
                    } else {
                        Toasty.normal(FinancialFlowAcrivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(FinancialFlowAcrivity.this, t);
            }
        });
    }

    /**
     * Finishes load-more, dismisses the loading dialog, and replaces the list with a "no records"
     * empty view when there are no groups.
     */
    public void setEmpty() {
        mFlowAdapter.loadMoreComplete();
        loadingDialog.dismiss();
        // Checks groups rather than detail rows, so a response with groups but no details still
        // shows the group list.
        if (mPayWayVos == null || mPayWayVos.size() == 0){
            View view = LayoutInflater.from(this).inflate(R.layout.taexs_empty_view, null, false);
            TextView tv = (TextView) view.findViewById(R.id.tv);
            tv.setText("暂无记录");
            mFlowAdapter.setNewData(null);
            mFlowAdapter.setEmptyView(view);
        }
    }

    @Override
    public void onClick(View view) {
        // Each case sets clickType before it shows the picker, so the shared callback knows which
        // list and fields the chosen index belongs to.
        switch (view.getId()) {
            case R.id.ll_fee_type://费用类型
                clickType = 3;
                if(pvNoLinkOptions != null ){
                    pvNoLinkOptions.setPicker(feeTypeList);
                    pvNoLinkOptions.setSelectOptions(feePosition);
                    pvNoLinkOptions.show();
                }
                break;
            case R.id.ll_branch://管理处
                clickType = 5;
                if(pvNoLinkOptions != null ){
                    pvNoLinkOptions.setPicker(branchList);
                    pvNoLinkOptions.setSelectOptions(branchPosition);
                    pvNoLinkOptions.show();
                }
                break;

            // Quick day counts use the fixed labels from initSelect rather than server data.
            case R.id.renter_days://快捷天数
                clickType = 6;
                if(pvNoLinkOptions != null ){
                    pvNoLinkOptions.setPicker(mBillTypes);
                    pvNoLinkOptions.setSelectOptions(selectPosition);
                    pvNoLinkOptions.show();
                }
                break;
            // The date range uses its own two-date dialog rather than the shared picker.
            case R.id.tv_double_time://选择时间
                showCustomTimePicker();
                break;
            case R.id.ll_search_type://搜索类型
                clickType = 1;
                if(pvNoLinkOptions != null ){
                    pvNoLinkOptions.setPicker(searchTypeList);
                    pvNoLinkOptions.setSelectOptions(searchPosition);
                    pvNoLinkOptions.show();
                }
                break;
            case R.id.ll_flow_type://收入类型
                clickType = 2;
                if(pvNoLinkOptions != null ){
                    pvNoLinkOptions.setPicker(flowTypeList);
                    pvNoLinkOptions.setSelectOptions(flowPosition);
                    pvNoLinkOptions.show();
                }
                break;
            case R.id.ll_pay_type://支付方式
                clickType = 4;
                if(pvNoLinkOptions != null ){
                    pvNoLinkOptions.setPicker(payList);
                    pvNoLinkOptions.setSelectOptions(payPosition);
                    pvNoLinkOptions.show();
                }
                break;
        }
    }

    /**
     * 初始化下拉框
     *
     */
    private void initSelect() {
        // Five fixed labels. The callback turns the chosen index into a day offset.
        mBillTypes = new ArrayList<>();
        mBillTypes.add("1天");
        mBillTypes.add("3天");
        mBillTypes.add("7天");
        mBillTypes.add("15天");
        mBillTypes.add("30天");
        pvNoLinkOptions = new OptionsPickerView.Builder(FinancialFlowAcrivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes both the label list and the bean list of the open filter, and
                // the two line up because they were built together.
                if (1 == clickType) {//搜索类型
                    searchPosition = options1;
                    mTvSearchType.setText(searchTypeList.get(options1));
                    mSeartypeId =mSearchType.get(options1).getId();
                    setTextColor(mTvSearchType, mIvSearchType);
                } else if (2 == clickType) {//收入类型
                    flowPosition = options1;
                    mTvFlowType.setText(flowTypeList.get(options1));
                    mOperTypeId = mOperType.get(options1).getId();
                    setTextColor(mTvFlowType, mIvFlowType);
                    // Index 0 shows all three panels, index 2 shows only income, and any other
                    // index shows only expense.
                    if (0 == options1){
                        mLlIncome.setVisibility(View.VISIBLE);
                        mLlOut.setVisibility(View.VISIBLE);
                        mLlDifferent.setVisibility(View.VISIBLE);
                    }else if (2 == options1){
                        mLlIncome.setVisibility(View.VISIBLE);
                        mLlOut.setVisibility(View.GONE);
                        mLlDifferent.setVisibility(View.GONE);
                    }else {
                        mLlIncome.setVisibility(View.GONE);
                        mLlOut.setVisibility(View.VISIBLE);
                        mLlDifferent.setVisibility(View.GONE);
                    }
                } else if (3 == clickType) {//费用类型
                    feePosition = options1;
                    mTvFeeType.setText(feeTypeList.get(options1));
                    mCostTypeId = mCostType.get(options1).getId();
                    setTextColor(mTvFeeType, mIvFeeType);
                } else if (4 == clickType) {//支付类型
                    payPosition = options1;
                    mTvPayType.setText(payList.get(options1));
                    mPayMethodId =  mPayMethod.get(options1).getId();
                    setTextColor(mTvPayType, mIvPayType);
                } else if (5 == clickType) {//管理处
                    branchPosition = options1;
                    mTvContent.setText(branchList.get(options1));
                    // Unlike the other filters, the branch choice does not change the text colour.
                    branchId =  mFmPowerStoreList.get(options1).getId();
                } else if (6 == clickType) {//快捷天数
                    selectPosition = options1;
                    mRenterDays.setText(mBillTypes.get(options1));
                    // The offset is one less than the labelled day count: indexes 0 to 4 map to 0,
                    // 2, 6, 14 and 29. For example, the third label gives 6.
                    if (options1 == 0) {
                        mQuickAfter = MyTimeUtils.getDataBeforeAfter(0);
                    } else if (1 == options1) {
                        mQuickAfter = MyTimeUtils.getDataBeforeAfter(2);
                    } else if (2 == options1) {
                        mQuickAfter = MyTimeUtils.getDataBeforeAfter(6);
                    } else if (3 == options1) {
                        mQuickAfter = MyTimeUtils.getDataBeforeAfter(14);
                    } else if (4 == options1) {
                        mQuickAfter = MyTimeUtils.getDataBeforeAfter(29);
                    }
                    // Dialog defaults are stored in dash form, but the dialog reads them only when
                    // it is first created.
                    defaultChooseDate = mCurrentTime.replace(".", "-");
                    defaultChooseDateEnd = mQuickAfter;
                    String replace = mQuickAfter.replace("-", ".");
                    mTvDoubleTime.setText(mCurrentTime + "-" + replace);
                    // The range runs from today to the computed day, in dotted form.
                    mBeforeMon = mCurrentTime;
                    mAfterMon = replace;
                }
                // Any picker choice, including the branch, re-runs the summary, and the summary
                // then reloads the details of the first group.
                initTitleData();
            }
        }).build();
    }
    /**
     * 设置筛选文字及图片颜色
     *
     * @param tvChooseType
     * @param ivChooseType
     */
    private void setTextColor(TextView tvChooseType, ImageView ivChooseType) {
        // Marks a filter as chosen by changing its text colour and arrow image. Nothing resets
        // them afterwards.
        tvChooseType.setTextColor(getResources().getColor(R.color.color_815beb));
        ivChooseType.setImageResource(R.drawable.xiala_blue_ratote);
    }
    /**
     * 时间选择器
     *
     */
    public void showCustomTimePicker() {
        // Built only once with the bounds and defaults that exist at that moment.
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(this, allowedSmallestTime, allowedBiggestTime, defaultChooseDate,defaultChooseDateEnd);
            mDoubleTimeSelectDialog.setOnDateSelectFinished(new DoubleDateSelectDialog.OnDateSelectFinished() {
                @Override
                public void onSelectFinished(String startTime, String endTime) {
                    // The label converts dashes to dots, while the range fields keep the dialog's
                    // strings as they are.
                    mTvDoubleTime.setText(startTime.replace("-", ".") + "-" + endTime.replace("-", "."));
                    mBeforeMon = startTime;
                    mAfterMon = endTime;
                    initTitleData();
                }
            });
            mDoubleTimeSelectDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
        }
        // Tapping again while the dialog is open does nothing.
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }
    }
    /**
     * 默认初始化时间
     */
    private void initTimePicker() {
        // Sets the default range to one month either side of today, for example the 10th of the
        // previous month to the 10th of the next.
        mSelectedDate.setTime(new Date());//使用当前时间

        // Moving one month forward and then two back leaves the calendar one month before now.
        mSelectedDate.add( Calendar.MONTH, 1);
        Date afterDate = mSelectedDate.getTime();
        mAfterMon = mFormat.format(afterDate);
        mSelectedDate.add( Calendar.MONTH, -2);
        Date beforeDate = mSelectedDate.getTime();
        mBeforeMon= mFormat.format(beforeDate);
        mTvDoubleTime.setText(mBeforeMon+ "-" + mAfterMon);
        // The dialog defaults are the same two dates converted back to dash form.
        defaultChooseDate = mBeforeMon.replace(".", "-");
        defaultChooseDateEnd = mAfterMon.replace(".", "-");
    }

    @Override
    public void onRefresh() {

    }
}
