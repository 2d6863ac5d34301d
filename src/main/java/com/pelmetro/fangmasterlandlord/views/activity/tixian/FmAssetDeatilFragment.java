/*
 * Shows a paged, date-filtered list of asset detail records loaded over the network, with a
 * withdrawal/subsidy summary row when type is 3. onCreateView reads the "type" argument and
 * onViewCreated wires the views, the date picker and the adapter. Loading starts at once for type
 * -1, or the first time the page becomes visible for any type other than -1 and 0. Every load goes
 * through initNet, whose callback replaces or appends rows in the shared items list that the
 * adapter displays. Picking a date or pulling to refresh resets pageNo to 1, scrolling to the end
 * advances it, and failed loads step it back.
 */
package com.pelmetro.fangmasterlandlord.views.activity.tixian;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.fragment.BaseFragment;
import com.pelmetro.fangmasterlandlord.views.view.time.CustomListener;
import com.pelmetro.fangmasterlandlord.views.view.time.TimePickerView;
import com.pelmetro.library.bean.FmAssetDeatilBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.rv.BaseQuickAdapter;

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

public class FmAssetDeatilFragment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener{
    private TextView startTime;
    private TextView endTime;
    /**
     * 1-based page index sent as pageNum; each request asks for 10 rows, and onLoadMoreRequested
     * compares pageNo * 10 with items.size() to judge whether another page can exist.
     */
    private int pageNo = 1;
    /**
     * Millisecond timestamps sent as startDate/endDate, but only while the matching TextView shows
     * text, so clearing the text turns a filter off even if the value here stays nonzero.
     */
    private long startTimes = 0;
    private long endTimes = 0;

    private TimePickerView pvCustomTime;
    /**
     * "1" sends the next picker result to the start field and "2" to the end field; onClick sets
     * it just before showing the picker.
     */
    private String isStartTime = "1";
    /**
     * The same list instance backs the adapter: it is cleared when page 1 arrives, appended for
     * later pages, and indexed directly by item clicks.
     */
    public List<FmAssetDeatilBean.DetailListBean> items = new ArrayList<>();
    private View viewLayout;

    /**
     * Set once the view is inflated; setUserVisibleHint needs it because initNet reads the
     * TextViews, and clears it so the visibility-driven load happens only once.
     */
    private boolean isCreate = false;
    /**
     * Becomes true when a response carries no rows, which makes the next load-more request end
     * paging instead of asking for another page.
     */
    private boolean isLoadMore = false;
    private FMWithDardDetailAdapter detailAdapter;

    private RelativeLayout rlTixian;
    private TextView tixianMoney;
    private TextView butieMoney;
    private SwipeRefreshLayout mFresh;
    /**
     * Sent as detailType. It stays 0 when no arguments are given, in which case neither
     * onViewCreated nor setUserVisibleHint starts a load.
     */
    private int type;
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
       View view =  inflater.inflate(R.layout.fm_asset_detail_fg,container,false);
        Bundle bundle = getArguments();
        if (bundle !=null){
            type = bundle.getInt("type");
        }
        isCreate = true;
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isCreate&&isVisibleToUser){
            if (type!=-1&&type!=0) {
                isCreate = false;
                initNet();
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        startTime = view.findViewById(R.id.start_time);
        endTime = view.findViewById(R.id.end_time);
        viewLayout = view.findViewById(R.id.view);
        rlTixian = view.findViewById(R.id.rl_tixian);
        tixianMoney = view.findViewById(R.id.tixian_money);
        butieMoney = view.findViewById(R.id.butie_money);
        mFresh = (SwipeRefreshLayout) view.findViewById(R.id.mFresh);

        RecyclerView mRv = (RecyclerView) view.findViewById(R.id.mRv);
        mFresh.setColorSchemeColors(getActivity().getResources().getColor(R.color.color_815beb));
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        initTimePicker();
        startTime.setOnClickListener(this);
        endTime.setOnClickListener(this);
        mFresh.setOnRefreshListener(this);
         // The adapter receives the items list itself, so the later setNewData(items) calls rebind
         // that same list.
         detailAdapter = new FMWithDardDetailAdapter(R.layout.fm_withdard_detail_item,items,getActivity(),type);
        detailAdapter.setOnLoadMoreListener(this,mRv);
        mRv.setAdapter(detailAdapter);
        detailAdapter.disableLoadMoreIfNotFullPage();
        detailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes items directly, because items is the list handed to the
                // adapter.
                startActivity(new Intent(getActivity(),FmAssetItemDetailActivity.class).putExtra("fmAssetDeatilBean",items.get(position)));
            }
        });
        // Type -1 does not wait for a visibility hint and loads as soon as the views are ready.
        if (type==-1){
            initNet();
        }

        // Type 3 shows the withdrawal/subsidy totals row in place of the separate view.
        if (type == 3){
            rlTixian.setVisibility(View.VISIBLE);
            viewLayout.setVisibility(View.GONE);
        }else {
            rlTixian.setVisibility(View.GONE);
            viewLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a picker limited to year, month and day by setType. Calendar months are zero-based,
     * so the range runs from January 1, 2000 to December 20 ten years after the current year.
     */
    private void initTimePicker() {
        //选中当前时间
        Calendar selectedDate = Calendar.getInstance();
        int year = selectedDate.get(Calendar.YEAR);
        Calendar startDate = Calendar.getInstance();
        startDate.set(2000, 00, 1);
        Calendar endDate = Calendar.getInstance();
        //结束时间
        endDate.set(year + 10, 11, 20);
        //时间选择器
        pvCustomTime = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                long currentTime = date.getTime();
                String startTimestr = startTime.getText().toString();
                String endTimestr = endTime.getText().toString();
                // A start date is refused when it is later than the end field's time. For example,
                // with end 1000 ms and a chosen 2000 ms, body is -1000, a toast shows, and neither
                // the field nor the filter changes. Equal times are accepted because 0 is not
                // below 0.
                if (TextUtils.equals(isStartTime, "1")){
                    if (!TextUtils.isEmpty(endTimestr)){
                        long endTime = MyTimeUtils.getCurentMills(endTimestr);
                        long body = endTime - currentTime;
                        if (body <0){
                            Toasty.normal(getActivity(),"开始时间应小于结束时间",Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    startTimes = currentTime;
                    startTime.setText(MyTimeUtils.fromatTimeFormMs(currentTime));
        }else if (TextUtils.equals(isStartTime, "2")){
                    if (!TextUtils.isEmpty(startTimestr)){
                        long startTime1 = MyTimeUtils.getCurentMills(startTimestr);
                        long body = currentTime -startTime1;
                        if (body <0){
                            Toasty.normal(getActivity(),"结束时间应大于开始时间",Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    endTimes = currentTime;
                    endTime.setText(MyTimeUtils.fromatTimeFormMs(currentTime));
                }

                // Any accepted date restarts at page 1, so the callback clears the list instead of
                // appending to it.
                pageNo=1;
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
                                    pvCustomTime.returnData();
                                    pvCustomTime.dismiss();
                                }
                            }
                        });
                        // Cancel only dismisses the picker, so the fields, the filters and the
                        // list stay as they were.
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
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#51c7c9"))
                .build();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.start_time:
                if (pvCustomTime !=null){
                    isStartTime = "1";
                    pvCustomTime.show();
                }
                break;
            case  R.id.end_time:
                if (pvCustomTime !=null){
                    isStartTime = "2";
                    pvCustomTime.show();
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        pageNo =1;
        startTimes = 0;
        endTimes = 0;
        startTime.setText("");
        endTime.setText("");
        initNet();
    }

    @Override
    public void onLoadMoreRequested() {
        // A short last page means no more data. For example, with pageNo 2 and 15 items, 20 > 15
        // ends paging. loadMoreEnd gets true when 10 or fewer items are loaded and false
        // otherwise.
        if (pageNo * 10 > items.size()) {
            if (items.size() > 10) {
                detailAdapter.loadMoreEnd(false);
            } else {
                detailAdapter.loadMoreEnd(true);
            }
        } else {
            // With full pages so far, the next page is requested unless the previous response was
            // empty.
            if (!isLoadMore) {
                pageNo++;
                initNet();
            } else {
                detailAdapter.loadMoreEnd();
            }
        }
    }
    /**
     * Sends one asynchronous request for the current page and filters. The callback updates items,
     * pageNo, isLoadMore, the refresh spinner and the adapter footer.
     */
    private void initNet() {
        Map<String,Object> params = new HashMap<>(1);
        String start = startTime.getText().toString();
        String end = endTime.getText().toString();

        if (!TextUtils.isEmpty(start)){
            params.put("startDate",startTimes);
        }
        if (!TextUtils.isEmpty(end)){
            params.put("endDate",endTimes);
        }
        params.put("detailType",type);
        params.put("pageSize",10);
        params.put("pageNum",pageNo);
        // The tag comes from PrefUtils under "TAG", with the built-in string as the default when
        // none is stored.
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<FmAssetDeatilBean>> call = RestClient.getClient().get_withHistry_list(params);
        call.enqueue(new Callback<ResultBean<FmAssetDeatilBean>>() {
            @Override
            public void onResponse(Response<ResultBean<FmAssetDeatilBean>> response, Retrofit retrofit) {
                //这里网络请求的结果
                if (getActivity() == null) {
                    return;
                }
                // The spinner and the loading footer are settled before the result is checked,
                // whichever way it went.
                mFresh.setRefreshing(false);
                detailAdapter.loadMoreComplete();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // Page 1 replaces the list, and any later page appends to it.
                        if (pageNo ==1){
                            items.clear();
                        }
                        FmAssetDeatilBean data = response.body().getData();
                        if (data!=null){
                            // The totals are written only for type 3, the only type whose totals
                            // row is visible.
                            if (3==type) {
                                FmAssetDeatilBean.StatisticsBean statistics = data.getStatistics();
                                if (statistics != null){
                                    tixianMoney.setText(StringUtil.doubleTrans(statistics.getStatisticsWithdraw()));
                                    butieMoney.setText(StringUtil.doubleTrans(statistics.getStatisticsSubsidy()));
                                }
                            }
                        List<FmAssetDeatilBean.DetailListBean> detailList = data.getDetailList();
                        // An empty or null detail list sets isLoadMore, so the next scroll to the
                        // end stops paging.
                        if (detailList!=null&&detailList.size() >0){
                            items.addAll(detailList);
                            isLoadMore = false;
                        }else {
                            isLoadMore = true;
                        }
                    }
                        detailAdapter.setNewData(items);
                    }else {
                        // On an API-level error the footer is marked failed and pageNo is stepped
                        // back so that a retry asks for the same page. The server's message is
                        // then shown.
                        detailAdapter.loadMoreFail();
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        Toasty.normal(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    setEmpty();
                } else if (pageNo > 1) {
                    pageNo--;
                }

            }

            @Override
            public void onFailure(Throwable t) {
                // The page is rolled back before the detach check, so the counter stays consistent
                // even when no UI update follows.
                if (pageNo > 1) {
                    pageNo--;
                }
                if (getActivity() == null) {
                    return;
                }
                detailAdapter.loadMoreFail();
                showNetErr();
                setEmpty();
            }
        });
    }
    /**
     * Shows the empty view only when items has no rows, clearing the adapter data first. Nothing
     * changes when rows exist.
     */
    public void setEmpty(){
        if (items.size() == 0) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.taexs_empty_view, null, false);
            ((TextView) view.findViewById(R.id.tv)).setText("暂无记录");
            detailAdapter.setNewData(null);
            detailAdapter.setEmptyView(view);
        }
    }
}
