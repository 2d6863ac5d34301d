/*
 * Shows a paged, pull-to-refresh list of bills of one status, filtered by a date range and a bill
 * item type, with a total amount and item count above it. initView reads the intent extras, sets
 * the start date to today and the end date to match the preselected 3-day span, and builds the
 * span and date pickers. initAct sets up the adapter, then either shows a list passed in through
 * the intent or fetches page 1. Any filter change, refresh or new intent sets pageNo to 1 and
 * calls initData. The callback in initData and onLoadMoreRequested share pageNo, items and
 * isLoadMore to page through results 10 at a time.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.watermeter.MeterMatchDetailActivity;
import com.pelmetro.fangmasterlandlord.views.view.time.CustomListener;
import com.pelmetro.fangmasterlandlord.views.view.time.OptionsPickerView;
import com.pelmetro.fangmasterlandlord.views.view.time.TimePickerView;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fiancil.FinanBillListBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.rv.BaseQuickAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * The activity serves as the refresh listener and the load-more listener for the list, and onClick
 * handles the date fields and the span row.
 */
public class RenterBillListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.start_time)
    TextView mStartTime;
    @Bind(R.id.end_time)
    TextView mEndTime;
    @Bind(R.id.statistical_num)
    TextView mStatisticalNum;
    @Bind(R.id.rv)
    RecyclerView mRv;
    @Bind(R.id.refresh)
    SwipeRefreshLayout mRefresh;
    @Bind(R.id.renter_days)
    TextView mRenterDays;
    @Bind(R.id.ll_rent_days)
    LinearLayout mLlRentDays;
    @Bind(R.id.all_flow_money)
    TextView mAllFlowMoney;
    @Bind(R.id.ll_statistical)
    LinearLayout mLlStatistical;

    /**
     * The picker is created in initTimePicker. onClick checks for null before showing it.
     */
    private TimePickerView pvCustomTime;

    /**
     * "1" means the date picker result goes to the start field and "2" means the end field.
     * onClick sets it just before showing the picker, so onTimeSelect knows which field to
     * validate and fill.
     */
    private String isStartTime = "1";//判断开始时间还是结束时间
    /**
     * This is sent as billItemType and passed on to the detail screen. It defaults to 0 when the
     * extra is absent.
     */
    private int mBillTypeNum;

    /**
     * This picks the title, the dataStatistics and dateType request values, and which statistic
     * fills the total.
     */
    private int mCurrentType;//进入的条件(1待收账单  2已收账单 3待付账单 4已付账单)
    private int mMaintype;

    /**
     * This is the 1-based page sent as currentPage. It is rolled back after a failed later page,
     * so the next load-more asks for the same page again.
     */
    private int pageNo = 1;

    /**
     * This list is shared with the adapter and is the one list that gets cleared on page 1 and
     * appended to on later pages. Item clicks index into it by position.
     */
    private List<FinanBillListBean.DataMapBean> items = new ArrayList<>();
    private RenterFinanBillAdapter mBillAdapter;


    @Override
    protected void setContent() {
        setContentView(R.layout.activity_renter_bill_list);
    }

    /**
     * Set when the list came in through the intent. onBackPressed then opens
     * MeterMatchDetailActivity before finishing.
     */
    private boolean meterFlag = false;//是否抄表macth传递过来的；
    /**
     * A preloaded list from the "dataBean" extra. When it is non-empty, initAct shows it and makes
     * no request.
     */
    private List<FinanBillListBean.DataMapBean> mIsFromMeterdataBean;
    /**
     * Index into mBillTypes that the span picker opens at. The starting value 1 ("3天") matches the
     * end date set in initView.
     */
    private int selectPosition = 1;

    /**
     * Reads the extras before anything uses them. It fills both date fields before the pickers are
     * built and before any request reads the fields' text.
     */
    @Override
    protected void initView() {
        mBillTypeNum = getIntent().getIntExtra("billTypeNum", 0);
        mCurrentType = getIntent().getIntExtra("currentType", 1);
        mMaintype = getIntent().getIntExtra("maintype", 0);
        // This is an unchecked cast. It yields null when the extra is missing, which initAct
        // treats like an empty list.
        mIsFromMeterdataBean = (List<FinanBillListBean.DataMapBean>) getIntent().getSerializableExtra("dataBean");
        Calendar selectedDate = Calendar.getInstance();
        SimpleDateFormat data = new SimpleDateFormat("yyyy-MM-dd");
        selectedDate.setTime(new Date());
        // Today in yyyy-MM-dd is kept in mBeforeMon, so that each span choice resets the start
        // date to the day the screen opened.
        mBeforeMon = data.format(selectedDate.getTime());
        mStartTime.setText(mBeforeMon);

        // An offset of 2 matches the "3天" span; the span picker uses its label minus one as the
        // offset.
        mEndTime.setText(MyTimeUtils.getDataBeforeAfter(2));


        if (1 == mCurrentType) {
            mTvTittle.setText("待收账单");
        } else if (2 == mCurrentType) {
            mTvTittle.setText("已收账单");
        } else if (3 == mCurrentType) {
            mTvTittle.setText("待付账单");
        } else if (4 == mCurrentType) {
            mTvTittle.setText("已付账单");
        }

        // Both pickers are built before their click listeners are registered, so clicks normally
        // find them non-null.
        initSelect();
        initTimePicker();

        mLlRentDays.setOnClickListener(this);
        mStartTime.setOnClickListener(this);
        mEndTime.setOnClickListener(this);

    }


    /**
     * The adapter is created around the shared items list. The load-more and click listeners must
     * be attached before any data arrives.
     */
    @Override
    protected void initAct() {

        mRefresh.setOnRefreshListener(this);
        mRefresh.setColorSchemeColors(getResources().getColor(R.color.color_815beb));
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mBillAdapter = new RenterFinanBillAdapter(R.layout.financial_renterbill_item_two, items, this, mCurrentType);
        mBillAdapter.setOnLoadMoreListener(this, mRv);
        mRv.setAdapter(mBillAdapter);
        // This keeps a short first page from immediately triggering onLoadMoreRequested.
        mBillAdapter.disableLoadMoreIfNotFullPage();

        mBillAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opening the detail screen needs the "bill:viewer" permission. Without it, a
                // dialog explains that the main account must grant the permission.
                if (SystemUtil.getPermissionInfo("bill:viewer")) {
                    Intent intent = new Intent(RenterBillListActivity.this, RenterBillDetailActivity.class);
                    intent.putExtra("billTypeNum", mBillTypeNum);
                    intent.putExtra("fromwherebill", 2);
                    // The position maps straight into items because the adapter was given the same
                    // list.
                    intent.putExtra("itemId", items.get(position).getId());
                    startActivity(intent);

                } else {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                }

            }
        });

        // A preloaded list skips the network entirely. The statistics row is hidden because no
        // totals come with this list.
        if (mIsFromMeterdataBean != null && mIsFromMeterdataBean.size() > 0) {
            items.addAll(mIsFromMeterdataBean);
            mBillAdapter.setNewData(items);
            mLlStatistical.setVisibility(View.GONE);
            meterFlag = true;
        } else {
            pageNo = 1;
            initData();
        }

    }

    /**
     * Reloads page 1 with the current filters when the activity is brought back with a new intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        pageNo = 1;
        initData();
    }


    @Override
    protected void initNet() {

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private boolean isLoadMore = false;

    /**
     * Builds the request from the current filters and page, then fills or extends items from the
     * response. It shows the loading dialog, and both callbacks dismiss it.
     */
    private void initData() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<String, Object>(1);

        params.put("billItemType", mBillTypeNum);
        params.put("currentPage", pageNo);

        // For example, currentType 3 sends dataStatistics 3 and dateType 1, while types 2 and 4
        // send dateType 2. The dateType is 1 for pending bills and 2 for settled ones.
        params.put("dataStatistics", mCurrentType);//(1待收账单  2已收账单 3待付账单 4已付账单)
        if (1 == mCurrentType || 3 == mCurrentType) {
            params.put("dateType", 1);
        } else {
            params.put("dateType", 2);
        }

        // The dates are sent as they appear on screen, in the same yyyy-MM-dd form the pickers
        // write.
        params.put("startDate", mStartTime.getText().toString());
        params.put("endDate", mEndTime.getText().toString());

        mMaintype = 0;
        params.put("isHome", false);

        // These values stay the same on every request made from this screen.
        params.put("operType", -1);
        params.put("pageSize", 10);
        params.put("payWay", -1);
        params.put("receivablesDate", 0);
        params.put("sign", -1);
        // The tag is read from preferences under the key "TAG", with a fixed fallback when nothing
        // is stored.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));


        Call<ResultBean<FinanBillListBean>> call = RestClient.getClient().financebilllist(params);
        call.enqueue(new retrofit.Callback<ResultBean<FinanBillListBean>>() {
            @Override
            public void onResponse(Response<ResultBean<FinanBillListBean>> response, Retrofit retrofit) {
                // The spinner, the load-more footer and the dialog are cleared first, so each is
                // reset on every HTTP-level response, whether or not the API call succeeded.
                mRefresh.setRefreshing(false);
                mBillAdapter.loadMoreComplete();
                loadingDialog.dismiss();

                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // Clearing only on page 1 makes a refresh replace the list while later
                        // pages append to it.
                        if (pageNo == 1)
                            items.clear();

                        FinanBillListBean data = response.body().getData();
                        // A null data body leaves items untouched and skips setNewData.
                        List<FinanBillListBean.DataMapBean> dataMap = null != data ? data.getDataMap() : null;
                        FinanBillListBean.FmStatisticsBean fmStatistics = null != data ? data.getFmStatistics() : null;
                        if (null != data) {
                            // An empty page sets isLoadMore to true. onLoadMoreRequested then ends
                            // paging instead of asking for another page.
                            if (null == dataMap || dataMap.isEmpty()) {
                                mLlStatistical.setVisibility(View.GONE);
                                isLoadMore = true;
                            } else {
                                items.addAll(dataMap);
                                isLoadMore = false;
                                mLlStatistical.setVisibility(View.VISIBLE);

                                // Only the statistic that matches the bill status is shown as the
                                // total. For example, type 2 shows acceptedAll.
                                if (1 == mCurrentType) {
                                    mAllFlowMoney.setText("¥" + StringUtil.formatInt(fmStatistics.getCollectedAll()));
                                } else if (2 == mCurrentType) {
                                    mAllFlowMoney.setText("¥" + StringUtil.formatInt(fmStatistics.getAcceptedAll()));
                                } else if (3 == mCurrentType) {
                                    mAllFlowMoney.setText("¥" + StringUtil.formatInt(fmStatistics.getWaitPaidAll()));
                                } else if (4 == mCurrentType) {
                                    mAllFlowMoney.setText("¥" + StringUtil.formatInt(fmStatistics.getPaidAll()));
                                }

                                // The count is the server's total across all pages, not the size
                                // of items.
                                mStatisticalNum.setText(data.getTotalItem() + "笔");
                            }

                            // The same items list is handed back, so the adapter always shows
                            // everything loaded so far.
                            mBillAdapter.setNewData(items);
                        }
                    } else {
                        // A login-conflict result shows the message and logs the user out. Paging
                        // is left as it is.
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toasty.normal(RenterBillListActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                            logout_login();
                        } else {
                            // Undoes the increment from onLoadMoreRequested, so a later retry asks
                            // for the same page.
                            if (pageNo > 1)
                                pageNo--;
                            mBillAdapter.loadMoreFail();
                            Toasty.normal(RenterBillListActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }

                    // Swaps in the empty view when nothing has been loaded. This runs only when
                    // the HTTP response itself succeeded.
                    setEmpty();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mRefresh.setRefreshing(false);
                loadingDialog.dismiss();
                if (pageNo > 1)
                    pageNo--;
                mBillAdapter.loadMoreFail();
                isNetworkAvailable(RenterBillListActivity.this, t);
                setEmpty();
            }
        });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * A pull-to-refresh reloads from the first page with the current filters.
     */
    @Override
    public void onRefresh() {
        pageNo = 1;
        initData();
    }

    /**
     * Stops paging when fewer than pageNo*10 items are loaded, which means the last page was
     * short. For example, page 1 with 7 items gives 10 > 7, so loading ends. With exactly 10 items
     * and isLoadMore false, page 2 is requested.
     */
    @Override
    public void onLoadMoreRequested() {
        if (pageNo * 10 > items.size()) {
            mBillAdapter.loadMoreEnd(true);
        } else {
            if (!isLoadMore) {
                pageNo++;
                initData();
            } else {
                mBillAdapter.loadMoreEnd();
            }
        }


    }


    /**
     * 未搜索到的时候显示
     */
    public void setEmpty() {
        if (items.size() == 0) {
            View view = LayoutInflater.from(this).inflate(R.layout.taexs_empty_view, null, false);
            TextView tv = (TextView) view.findViewById(R.id.tv);
            tv.setText("暂无记录");
            // Clearing the adapter's data lets the empty view take the place of the rows.
            mBillAdapter.setNewData(null);
            mBillAdapter.setEmptyView(view);
        }
    }


    /**
     * One handler serves the date fields, back and the span row. Each date field sets isStartTime
     * before it opens the shared picker.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.start_time:
                if (pvCustomTime != null) {
                    isStartTime = "1";
                    pvCustomTime.show();
                }
                break;
            case R.id.end_time:
                if (pvCustomTime != null) {
                    isStartTime = "2";
                    pvCustomTime.show();
                }
                break;
            case R.id.back:
                onBackPressed();
                break;
            case R.id.ll_rent_days:
                if (pvNoLinkOptions != null) {
                    // The options are set again on each open, and the picker is placed on the last
                    // chosen span.
                    pvNoLinkOptions.setPicker(mBillTypes);
                    pvNoLinkOptions.setSelectOptions(selectPosition);
                    pvNoLinkOptions.show();
                }
                break;
        }
    }

    /**
     * After the default back handling, a screen opened with a preloaded list also opens
     * MeterMatchDetailActivity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (meterFlag) {
            Intent intent = new Intent(this, MeterMatchDetailActivity.class);
            startActivity(intent);
        }
        finish();

    }


    //租期 1天  3天  7天  15天    30天
    private OptionsPickerView pvNoLinkOptions;
    /**
     * These are the span labels shown in the picker. Their order fixes the end-date offsets in
     * onOptionsSelect.
     */
    private List<String> mBillTypes;

    /**
     * Builds the span picker. Choosing a span resets the date range and reloads page 1.
     */
    private void initSelect() {
        mBillTypes = new ArrayList<>();
        mBillTypes.add("1天");
        mBillTypes.add("3天");
        mBillTypes.add("7天");
        mBillTypes.add("15天");
        mBillTypes.add("30天");


        //条件选择器
        pvNoLinkOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                selectPosition = options1;
                mRenterDays.setText(mBillTypes.get(options1));
                // The start date goes back to the day the screen opened. The end date becomes the
                // span label minus one day as an offset; for example, "7天" uses offset 6.
                mStartTime.setText(mBeforeMon);
                if (options1 == 0) {
                    mEndTime.setText(MyTimeUtils.getDataBeforeAfter(0));
                } else if (1 == options1) {
                    mEndTime.setText(MyTimeUtils.getDataBeforeAfter(2));
                } else if (2 == options1) {
                    mEndTime.setText(MyTimeUtils.getDataBeforeAfter(6));
                } else if (3 == options1) {
                    mEndTime.setText(MyTimeUtils.getDataBeforeAfter(14));
                } else if (4 == options1) {
                    mEndTime.setText(MyTimeUtils.getDataBeforeAfter(29));
                }
                // Any span choice restarts paging, because the result set has changed.
                pageNo = 1;
                initData();
            }
        })
                .setContentTextSize(18)
                .setTextColorCenter(getResources().getColor(R.color.color_192929))
                .build();
    }


    /**
     * Set once in initView and reused as the start date each time a span is chosen.
     */
    private String mBeforeMon;

    /**
     * Builds the date picker. It only accepts a start date no later than the end date and an end
     * date no earlier than the start date.
     */
    private void initTimePicker() {
        //开始时间不能晚于结束时间，结束时间不能早于开始时间

        Calendar selectedDate = Calendar.getInstance();
        int currentYear = selectedDate.get(Calendar.YEAR);

        Calendar startDate = Calendar.getInstance();
        // Calendar months count from zero, so the range runs from 1 January 2000 to 20 December of
        // the year ten years from now.
        startDate.set(2000, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(currentYear + 10, 11, 20);

        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                // This is the picked date in milliseconds, compared against the other field's
                // parsed value.
                long currentTime = date.getTime();

                String startTimestr = mStartTime.getText().toString();
                String endTimestr = mEndTime.getText().toString();

                // A start date later than the end date is rejected with a toast and nothing
                // changes. An end time that parses to 0 skips this check.
                if (TextUtils.equals(isStartTime, "1")) {
                    //如果是开始时间  当结束时间是空的时候就随意   否则不能晚于结束时间
                    if (!TextUtils.isEmpty(endTimestr)) {
                        long endTime = MyTimeUtils.getCurentMills(endTimestr);
                        if (0 != endTime && endTime - currentTime < 0) {
                            Toasty.normal(RenterBillListActivity.this, "开始时间应小于结束时间", Toast.LENGTH_LONG).show();
                            return;
                        }
                    }

                    mStartTime.setText(MyTimeUtils.fromatTimeFormMs(currentTime));
                } else if (TextUtils.equals(isStartTime, "2")) {
                    //如果是结束时间  当开始时间是空的时候就随意   否则不能早于开始时间
                    if (!TextUtils.isEmpty(startTimestr)) {
                        long startTime = MyTimeUtils.getCurentMills(startTimestr);
                        // An end date before the start date is rejected the same way. The field
                        // keeps its old value and no request is made.
                        if (currentTime - startTime < 0) {
                            Toasty.normal(RenterBillListActivity.this, "结束时间应大于开始时间", Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    mEndTime.setText(MyTimeUtils.fromatTimeFormMs(currentTime));
                }
                // An accepted date restarts from page 1 with the new range.
                pageNo = 1;
                initData();

            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(final View v) {

                        // The custom layout supplies its own confirm and cancel controls in place
                        // of the picker's default buttons.
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);

                        final TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if (pvCustomTime != null) {
                                    // returnData passes the picked date to onTimeSelect before the
                                    // dialog closes.
                                    pvCustomTime.returnData();
                                    pvCustomTime.dismiss();
                                }
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel closes the picker without calling onTimeSelect, so both
                                // dates stay as they were.
                                if (pvCustomTime != null) {
                                    pvCustomTime.dismiss();
                                }

                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.color_815beb))

                .build();
    }


}
