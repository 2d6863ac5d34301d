/*
 * Shows a paged, pull-to-refresh list of finance records for one payment type, filtered by a date
 * range and an optional bill type, with a summary line of total amount and record count. Every
 * reload goes through initNet, which reads the dates from the two on-screen date texts and the
 * bill type from mBillTYpeNum, sends them with pageNo, and in its callback replaces or extends
 * items before setEmpty resets the refresh and load-more state. Pull-to-refresh, a date pick and a
 * bill-type pick all reset pageNo to 1 first, and load-more advances it. The bill-type picker
 * exists only after setDataMethod has been called.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.fragment.BaseFragment;
import com.pelmetro.fangmasterlandlord.views.view.time.CustomListener;
import com.pelmetro.fangmasterlandlord.views.view.time.OptionsPickerView;
import com.pelmetro.fangmasterlandlord.views.view.time.TimePickerView;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fiancil.FinanStatisticsBean;
import com.pelmetro.library.bean.lease.AddLeaseStartBean;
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
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class PaymentFragment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.include)
    LinearLayout mInclude;
    @Bind(R.id.start_time)
    TextView mStartTime;
    @Bind(R.id.end_time)
    TextView mEndTime;
    @Bind(R.id.statistical_num)
    TextView mStatisticalNum;
    @Bind(R.id.rv)
    RecyclerView mRv;
    @Bind(R.id.refresh)
    SwipeRefreshLayout mFresh;
    @Bind(R.id.renter_bill)
    TextView mRenterBill;
    private TimePickerView pvCustomTime;
    private OptionsPickerView pvNoLinkOptions;
    /**
     * "1" makes the shared date picker write the start date and "2" the end date; onClick sets it
     * just before showing the picker.
     */
    private String isStartTime = "1";
    /**
     * One-based page index sent as currentPage; pages hold 10 records. Failed requests step it
     * back down so a retry asks for the same page.
     */
    private int pageNo = 1;
    /**
     * True when the first load is deferred until setUserVisibleHint reports the page visible.
     */
    private boolean isCreate = false;
    /**
     * Accumulated rows across pages; the adapter is built on this list and is given it again after
     * every successful response.
     */
    private List<FinanStatisticsBean.SearchBean.FmAccountVosBean> items = new ArrayList<>();
    private PaymentAdapter mBillAdapter;
    private int mPaymentType;
    private boolean mZhichunet;
    /**
     * Set when a successful response for the current filters returns no rows, which stops further
     * load-more requests.
     */
    private boolean isLoadMore = false;
    private List<AddLeaseStartBean.PaymentsBean> payments;
    /**
     * Sent as signId; 0 means no bill-type filter, otherwise the id of the chosen payment entry.
     */
    private int mBillTYpeNum = 0;
    /**
     * Picker labels: the "all" entry first, then each payment's menu name in the order of
     * payments.
     */
    private List<String> mBillTypes = new ArrayList<>();

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_renter_finan_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Lazy first load: onViewCreated sets isCreate when it did not load immediately, and the first
     * visible call fetches page 1 and clears the flag so later visibility changes do not reload. A
     * call made before onViewCreated finds isCreate false and does nothing.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isCreate && isVisibleToUser) {
            initNet();
            isCreate = false;
        }

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mInclude.setVisibility(View.GONE);
        // getArguments must be non-null here; a missing key falls back to type 0 or false, which
        // takes the deferred-load path below.
        mPaymentType = getArguments().getInt("paymentType", 0);
        mZhichunet = getArguments().getBoolean("zhichunet", false);
        // Must run before initNet, because initNet reads the default date range that
        // initTimePicker writes into the two date texts.
        initTimePicker();
        mRenterBill.setOnClickListener(this);
        mStartTime.setOnClickListener(this);
        mEndTime.setOnClickListener(this);
        initAdapter();
        // All three branches do the same thing, so the effect is an immediate load when mZhichunet
        // is true and the type is 1, 2 or 3, and a deferred load in every other case.
        if (3 == mPaymentType && mZhichunet) {
            initNet();
            isCreate = false;
        } else if (2 == mPaymentType && mZhichunet) {
            initNet();
            isCreate = false;
        } else if (1 == mPaymentType && mZhichunet) {
            initNet();
            isCreate = false;
        } else {
            isCreate = true;
        }

    }

    /**
     * Registers this fragment for pull-to-refresh and for load-more on mRv.
     * disableLoadMoreIfNotFullPage keeps the load-more footer from firing while the list is still
     * too short to fill the screen.
     */
    private void initAdapter() {
        mFresh.setOnRefreshListener(this);
        mFresh.setColorSchemeColors(getResources().getColor(R.color.color_815beb));
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBillAdapter = new PaymentAdapter(R.layout.financial_renterbill_item, items, getActivity(), mPaymentType);
        mBillAdapter.setOnLoadMoreListener(this, mRv);
        mRv.setAdapter(mBillAdapter);
        mBillAdapter.disableLoadMoreIfNotFullPage();
    }


    /**
     * Fetches one page for the current filters. Dates go out exactly as the text views show them,
     * in the yyyy-MM-dd form the pickers write. timeType is always "day" and pageSize is always
     * 10, matching the arithmetic in onLoadMoreRequested.
     */
    private void initNet() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>(1);
        params.put("currentPage", pageNo);
        params.put("pageSize", 10);
        params.put("startDate", mStartTime.getText().toString());
        params.put("endDate", mEndTime.getText().toString());
        params.put("operType", mPaymentType);
        params.put("timeType", "day");
        params.put("signId", mBillTYpeNum);
        // Sends the stored "TAG" preference, or the fixed default string when no value has been
        // saved.
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));

        Call<ResultBean<FinanStatisticsBean>> call = RestClient.getClient().financeflowball(params);
        call.enqueue(new Callback<ResultBean<FinanStatisticsBean>>() {
            @Override
            public void onResponse(Response<ResultBean<FinanStatisticsBean>> response, Retrofit retrofit) {
                // After onDestroyView the bound fields are null, so a late response only dismisses
                // the dialog and skips every view update.
                if (mStatisticalNum == null) {
                    loadingDialog.dismiss();
                    return;
                }
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // Page 1 means a fresh query (refresh or filter change), so earlier rows
                        // are dropped; later pages append.
                        if (pageNo == 1) {
                            items.clear();
                        }
                        FinanStatisticsBean financ = response.body().getData();

                        if (financ != null && financ.getSearch() != null) {
                            FinanStatisticsBean.SearchBean.PayWayVoBean payWayVo = financ.getSearch().getPayWayVo();
                            // The summary shows the total amount from payWayVo and the total item
                            // count for the whole query, not just the rows on this page.
                            mStatisticalNum.setText("统计金额:" + StringUtil.doubleTrans(payWayVo.getAllMoney()) + "元  " + financ.getTotalItem() + "笔");
                            List<FinanStatisticsBean.SearchBean.FmAccountVosBean> fmAccountVos = financ.getSearch().getFmAccountVos();

                            // A successful but empty page sets isLoadMore, and onLoadMoreRequested
                            // then ends paging instead of requesting the next page.
                            if (fmAccountVos == null || fmAccountVos.isEmpty()) {
                                isLoadMore = true;
                            } else {
                                items.addAll(fmAccountVos);
                                isLoadMore = false;
                            }
                            mBillAdapter.setNewData(items);
                        }
                    } else {
                        // Undoes the increment made by onLoadMoreRequested, so that page 3 failing
                        // leaves pageNo at 2. Page 1 is never decremented.
                        if (pageNo > 1)
                            pageNo--;
                        mBillAdapter.loadMoreFail();
                        Toasty.normal(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                setEmpty();
            }

            @Override
            public void onFailure(Throwable t) {
                if (mStatisticalNum == null) {
                    loadingDialog.dismiss();
                    return;
                }
                // Same rollback as for an API error: network failure keeps pageNo on the last page
                // that loaded.
                if (pageNo > 1)
                    pageNo--;
                mBillAdapter.loadMoreFail();
                isNetworkAvailable(getActivity(), t);
                setEmpty();
            }
        });
    }

    /**
     * Common tail of every response path: stops the refresh spinner, closes the load-more footer
     * and the loading dialog, and shows the "no records" view when items is empty.
     */
    public void setEmpty() {
        mFresh.setRefreshing(false);
        mBillAdapter.loadMoreComplete();
        loadingDialog.dismiss();
        if (items.size() == 0) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.taexs_empty_view, null, false);
            ((TextView) view.findViewById(R.id.tv)).setText("暂无记录");
            // Clears the adapter's data before attaching the empty view so that it is displayed in
            // place of the rows.
            mBillAdapter.setNewData(null);
            mBillAdapter.setEmptyView(view);
        }
    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        initNet();

    }

    /**
     * A short page means the last page has been reached. With pageNo 1 and 7 rows, 10 > 7, so
     * loading ends without showing the footer. With 10 rows, 10 > 10 is false, so page 2 is
     * requested unless the last response was empty.
     */
    @Override
    public void onLoadMoreRequested() {
        if (pageNo * 10 > items.size()) {
            mBillAdapter.loadMoreEnd(true);
        } else {
            if (!isLoadMore) {
                pageNo++;
                initNet();
            } else {
                mBillAdapter.loadMoreEnd();
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Date taps choose which field the shared picker writes before showing it. The bill-type tap
     * refreshes the picker's labels from mBillTypes and does nothing until setDataMethod has built
     * the picker.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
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
            case R.id.renter_bill:
                if (pvNoLinkOptions != null) {
                    pvNoLinkOptions.setPicker(mBillTypes);
                    pvNoLinkOptions.show();
                }

                break;
        }
    }

    /**
     * Fills the default range, from one month before today to one month after, and builds a
     * day-only picker. A valid pick updates one of the two date texts and reloads page 1.
     */
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        int currentYear = selectedDate.get(Calendar.YEAR);
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based: 0 here is January, and 11 below is December. The latest
        // selectable day is the 20th of December, ten years after the current year.
        startDate.set(2000, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(currentYear + 10, 11, 20);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        selectedDate.setTime(new Date());
        // Today minus one month gives the start text. Adding two months then gives today plus one
        // month for the end text, and selectedDate stays at that later day as the picker's initial
        // position.
        selectedDate.add(Calendar.MONTH, -1);
        Date beforeDate = selectedDate.getTime();
        String beforeMon = simpleDateFormat.format(beforeDate);
        selectedDate.add(Calendar.MONTH, 2);
        Date afterDate = selectedDate.getTime();
        String afterMon = simpleDateFormat.format(afterDate);

        mStartTime.setText(beforeMon);
        mEndTime.setText(afterMon);

        pvCustomTime = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                long currentTime = date.getTime();
                String startTimestr = mStartTime.getText().toString();
                String endTimestr = mEndTime.getText().toString();
                // A new start date later than the current end date is rejected with a toast and
                // the text is left unchanged. Equal days pass, because a difference of 0 is not
                // negative. The end-date branch applies the mirror check.
                if (TextUtils.equals(isStartTime, "1")) {
                    if (!TextUtils.isEmpty(endTimestr)) {
                        long endTime = MyTimeUtils.getCurentMills(endTimestr);
                        if (endTime - currentTime < 0) {
                            Toasty.normal(getActivity(), "开始时间应小于结束时间", Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    mStartTime.setText(MyTimeUtils.fromatTimeFormMs(currentTime));
                } else if (TextUtils.equals(isStartTime, "2")) {
                    if (!TextUtils.isEmpty(startTimestr)) {
                        long startTime = MyTimeUtils.getCurentMills(startTimestr);
                        if (currentTime - startTime < 0) {
                            Toasty.normal(getActivity(), "结束时间应大于开始时间", Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    mEndTime.setText(MyTimeUtils.fromatTimeFormMs(currentTime));
                }
                // Any accepted date restarts paging, because the previous rows belong to the old
                // range.
                pageNo = 1;
                initNet();
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (pvCustomTime != null) {
                                    // returnData hands the current wheel selection to
                                    // onTimeSelect; the cancel button only dismisses, so nothing
                                    // changes.
                                    pvCustomTime.returnData();
                                    pvCustomTime.dismiss();
                                }

                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (pvCustomTime != null) {
                                    pvCustomTime.dismiss();
                                }
                            }
                        });
                    }
                })
                // show year, month and day only
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#51c7c9"))
                .build();

    }

    /**
     * Supplies the payment entries that drive the bill-type filter and builds its picker. It needs
     * getActivity to be available, because the picker builder uses it.
     */
    public void setDataMethod(List<AddLeaseStartBean.PaymentsBean> payment) {

        this.payments = payment;
        initSelect();
    }


    /**
     * Appends the "all" label and then one label per payment to mBillTypes, so label i + 1
     * corresponds to payments[i].
     */
    private void initSelect() {

        mBillTypes.add("全部");
        if (payments != null && payments.size() != 0) {
            for (int i = 0; i < payments.size(); i++) {
                mBillTypes.add(payments.get(i).getMenuName());
            }
        }

        pvNoLinkOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mRenterBill.setText(mBillTypes.get(options1));
                // the first entry stands for all bill types
                if (options1 == 0) {
                    mBillTYpeNum = 0;
                } else {
                    // Index 0 is "all", so the list is shifted by one: choosing option 2 uses the
                    // id of payments.get(1).
                    mBillTYpeNum = payments.get(options1 - 1).getId();
                }
                pageNo = 1;
                initNet();
            }

        }).build();
    }

}
