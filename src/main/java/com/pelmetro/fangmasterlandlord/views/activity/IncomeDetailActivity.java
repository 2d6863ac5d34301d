/*
 * Shows a property's income for one year: summary rows, each with a twelve-month bar chart, above
 * a paged list of income history entries. initNet fetches page 1 for the chosen year and replaces
 * both lists through changeYear. listRefresh fetches one page of history only, and either restarts
 * the list or appends to it. The year arrows call initNet, while pull-to-refresh and
 * scroll-to-bottom call listRefresh only when isfreshing shows no request pending. Both adapters
 * read the shared items and topitems lists, which are changed before each notifyDataSetChanged.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.view.DividerItemDecoration;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fdbean.InComeDetailBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.widget.FullScrollView;
import com.pelmetro.library.views.widget.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eazegraph.lib.charts.BarChart;
import org.eazegraph.lib.models.BarModel;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class IncomeDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @Bind(R.id.tittle)
    TextView tittle;
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.year_less)
    TextView yearLess;
    @Bind(R.id.year_tittle)
    TextView yearTittle;
    @Bind(R.id.year_more)
    TextView yearMore;
    @Bind(R.id.listincome)
    RecyclerView listincome;
    @Bind(R.id.save_count)
    TextView saveCount;
    @Bind(R.id.list)
    RecyclerView list;
    @Bind(R.id.swipe_refresh_widget)
    SwipeRefreshLayout swipeRefreshWidget;
    @Bind(R.id.scrolview)
    FullScrollView scrolview;
    private int now_year;
    /**
     * The year being shown and requested. The arrows change it by one, and onResponse compares
     * each answer against it.
     */
    private int cur_year;
    private int cur_month;
    /**
     * History rows read by IncomeAdapter. Page 1 replaces them and later pages append to them.
     */
    private List<InComeDetailBean.HisListEntity> items = new ArrayList<>();
    /**
     * Summary rows read by AnalyAdapter. Only changeYear replaces them, so paging and
     * pull-to-refresh leave them as they are.
     */
    private List<InComeDetailBean.TotalListEntity> topitems = new ArrayList<>();
    private FullyLinearLayoutManager layoutManager;
    private FullyLinearLayoutManager topLayoutManager;
    private int lastVisibleItem = 0;
    private IncomeAdapter adapter;
    /**
     * The one-based page of history to request. It is reset to 1 whenever the year changes or the
     * list is refreshed.
     */
    private int pageNo = 1;
    private String housingId;
    private AnalyAdapter topadapter;
    /**
     * Starts true, so scroll-to-bottom and pull-to-refresh do nothing until a request answers. It
     * is set true before each request, and set false when an answer for the current year arrives
     * or a request fails.
     */
    private boolean isfreshing = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_income_detail);
    }

    @Override
    protected void initView() {
        FontUtil.markAsIconContainer(back, this);
        FontUtil.markAsIconContainer(yearLess, this);
        FontUtil.markAsIconContainer(yearMore, this);
        tittle.setText(getString(R.string.manage_detail));
        // If the housingId extra is missing, this yields 0, which is sent as the string "0".
        housingId = "" + getIntent().getIntExtra("housingId", 0);
        now_year = Calendar.getInstance().get(Calendar.YEAR);
        cur_year = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so January is read as 0 and stored as 1.
        cur_month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        topLayoutManager = new FullyLinearLayoutManager(this);
        topadapter = new AnalyAdapter();
        listincome.setLayoutManager(topLayoutManager);
        listincome.addItemDecoration(new DividerItemDecoration(this, 1));
        listincome.setAdapter(topadapter);
        layoutManager = new FullyLinearLayoutManager(this);
        adapter = new IncomeAdapter();
        list.setLayoutManager(layoutManager);
        list.addItemDecoration(new DividerItemDecoration(this, 1));
        list.setAdapter(adapter);
        Log.e("cur_month", "" + cur_month);
    }

    @Override
    protected void initAct() {
        // Stepping the year restarts paging and reloads both lists. Unlike pull-to-refresh, it
        // does not check isfreshing. The year check in onResponse drops any answer for the year
        // that was left.
        yearLess.setOnClickListener(v -> {
            cur_year--;
            pageNo = 1;
            initNet();
        });

        yearMore.setOnClickListener(v -> {
            cur_year++;
            pageNo = 1;
            initNet();
        });
        swipeRefreshWidget.setOnRefreshListener(this);
        scrolview.setOnScrollToBottomLintener(new FullScrollView.OnScrollToBottomListener() {
            @Override
            public void onScrollBottomListener(ScrollView view) {
                // While a request is pending, the bottom event is ignored, so repeated bottom
                // events cannot each advance pageNo.
                if (isfreshing) {
                } else {
                    pageNo++;
                    listRefresh();
                }
            }
        });
    }

    @Override
    protected void initNet() {
        // The year is captured when the request is made. If it is sent for year Y and the user
        // moves to Y - 1 before it answers, the answer fails the check below and is dropped.
        final int year = cur_year;
        yearTittle.setText("" + cur_year);
        Map<String, Object> param = new HashMap<>();
        param.put("tag", PrefUtils.getString("TAG"));
        param.put("pageNo", pageNo);
        // Ten history entries are requested per page, so pageNo 2 asks for the second block of
        // ten.
        param.put("pageSize", 10);
        param.put("year", cur_year);
        param.put("housingId", housingId);
        Call<ResultBean<InComeDetailBean>> call = RestClient.getClient().mangeHouseIncodeDetail(param);
        loadingDialog.show();
        isfreshing = true;
        call.enqueue(new Callback<ResultBean<InComeDetailBean>>() {
            @Override
            public void onResponse(Response<ResultBean<InComeDetailBean>> response, Retrofit retrofitInstance) {
                if (year != cur_year) {
                    return;
                }
                swipeRefreshWidget.setRefreshing(false);
                loadingDialog.dismiss();
                isfreshing = false;
                // isSuccess on the response reports the HTTP outcome. The body's apiResult then
                // tells whether the server accepted the request, and its message is shown as a
                // toast when it did not.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        changeYear(response.body().getData());
                        Log.e("Info", "--response.body().getData()--->" + String.valueOf(response.body().getData()));
                    } else {
                        Toast.makeText(IncomeDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    showNetErr();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr();
                isfreshing = false;
                swipeRefreshWidget.setRefreshing(false);
            }
        });
    }

    /**
     * Takes the page-1 data for a year and replaces both lists with it. It then resizes the
     * history list and the swipe layout to match.
     */
    private void changeYear(InComeDetailBean item) {
        topitems.clear();
        topitems.addAll(item.getTotal_list());
        topadapter.notifyDataSetChanged();
        items.clear();
        items.addAll(item.getHis_list());
        adapter.notifyDataSetChanged();
        ViewGroup.LayoutParams paras = list.getLayoutParams();
        paras.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The list gets one income_height for each row, so 10 rows make it ten times that
        // dimension tall, and 0 rows make it 0 pixels high.
        paras.height = getResources().getDimensionPixelOffset(R.dimen.income_height) * items.size();
        list.setLayoutParams(paras);
        ViewGroup.LayoutParams spara = scrolview.getLayoutParams();
        ViewGroup.LayoutParams pa = swipeRefreshWidget.getLayoutParams();
        pa.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The swipe layout takes the scroll view's layout height, whether that is a pixel value or
        // a constant such as MATCH_PARENT.
        pa.height = spara.height;
        swipeRefreshWidget.setLayoutParams(pa);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh goes back to page 1 and fetches, but only if no request is pending.
        if (isfreshing) {
        } else {
            // Page 1 makes listRefresh clear the history before adding, so rows from earlier pages
            // are not kept.
            pageNo = 1;
            listRefresh();
        }
    }

    /**
     * Loads one page of history for cur_year with the same parameters as initNet, but leaves the
     * summary rows untouched.
     */
    private void listRefresh() {
        final int year = cur_year;
        yearTittle.setText("" + cur_year);
        Map<String, Object> param = new HashMap<>();
        param.put("tag", PrefUtils.getString("TAG"));
        param.put("pageNo", pageNo);
        param.put("pageSize", 10);
        param.put("year", cur_year);
        param.put("housingId", housingId);
        Call<ResultBean<InComeDetailBean>> call = RestClient.getClient().mangeHouseIncodeDetail(param);
        loadingDialog.show();
        isfreshing = true;
        call.enqueue(new Callback<ResultBean<InComeDetailBean>>() {
            @Override
            public void onResponse(Response<ResultBean<InComeDetailBean>> response, Retrofit retrofitInstance) {

                if (year != cur_year) {
                    return;
                }
                loadingDialog.dismiss();
                isfreshing = false;
                swipeRefreshWidget.setRefreshing(false);
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // Only page 1 clears the list. Page 2 and later append, so after pages 1
                        // and 2 the list holds up to 20 rows.
                        if (pageNo == 1) {
                            items.clear();
                        }
                        items.addAll(response.body().getData().getHis_list());
                        adapter.notifyDataSetChanged();
                        ViewGroup.LayoutParams paras = list.getLayoutParams();
                        paras.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        paras.height = getResources().getDimensionPixelOffset(R.dimen.income_height) * items.size();
                        list.setLayoutParams(paras);
                        ViewGroup.LayoutParams spara = scrolview.getLayoutParams();
                        ViewGroup.LayoutParams pa = swipeRefreshWidget.getLayoutParams();
                        pa.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        pa.height = spara.height;
                        swipeRefreshWidget.setLayoutParams(pa);
                    } else {
                        Toast.makeText(IncomeDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    showNetErr();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr();
                isfreshing = false;
                swipeRefreshWidget.setRefreshing(false);
            }
        });
    }

    /**
     * Fills history rows from items. Each row shows the contract number after a fixed label, the
     * amount with a leading plus sign, the detail text in the type view, and the date.
     */
    public class IncomeAdapter extends RecyclerView.Adapter<IncomeAdapter.IncomeViewHolder> {

        @Override
        public IncomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.income_detail_item, parent, false);
            return new IncomeViewHolder(view);
        }

        @Override
        public void onBindViewHolder(IncomeViewHolder holder, int position) {
            InComeDetailBean.HisListEntity ite = items.get(position);
            holder.contractNo.setText("合同编号：" + ite.getContractNo());
            holder.billAmount.setText("+" + ite.getBillAmount());
            holder.operType.setText(ite.getDetail());
            holder.operDate.setText(ite.getOperDate());
        }

        @Override
        public int getItemCount() {
            return items.size();
        }



        /**
         * Views are bound once per holder in the constructor, so onBindViewHolder only sets their
         * text.
         */
        class IncomeViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.contractNo)
            TextView contractNo;
            @Bind(R.id.billAmount)
            TextView billAmount;
            @Bind(R.id.operDate)
            TextView operDate;
            @Bind(R.id.operType)
            TextView operType;

            public IncomeViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Draws one summary row for each topitems entry. Each row shows a title with its total, a
     * per-month unit, and a bar for each of the twelve months.
     */
    public class AnalyAdapter extends RecyclerView.Adapter<AnalyAdapter.AnalyViewHolder> {

        @Override
        public AnalyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.mhouse_analy_item, parent, false);
            return new AnalyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(AnalyViewHolder holder, int position) {
            InComeDetailBean.TotalListEntity item = topitems.get(position);
            holder.labelYear.setText("月度总计");
            holder.tittle.setText(item.getTitle() + "(" + item.getTotal_num() + ")");
            holder.unit.setText("(" + item.getUnit() + "/月)");
            // Holders are reused, so the previous entry's bars are cleared before this entry's
            // bars are added.
            holder.seebarchart.clearChart();
            holder.seebarchart.setShowValues(true);
            Map<String, Integer> number_valuse = new HashMap<>();
            // A null or empty month list skips to the else branch, which draws twelve zero bars.
            if (item.getList() != null && item.getList().size() > 0) {
                int sum = item.getList().size();
                // start every month at zero, then fill in the months present in the data
                for (int i = 1; i <= 12; i++) {
                    // Keys are the month number followed by 月, from 1月 to 12月, each starting at
                    // zero.
                    number_valuse.put(i + "月", 0);
                }
                // Each entry overwrites the value for its mmonth. A month outside 1 to 12 matches
                // no key and is dropped, and a repeated month keeps the last value. For example,
                // entries {mmonth 3, nums 5} and {mmonth 3, nums 7} give 7 for 3月 and 0 for every
                // other month.
                for (int j = 0; j < sum; j++) {
                    for (int i = 0; i < number_valuse.size(); i++) {
                        if (i + 1 == item.getList().get(j).getMmonth()) {
                            number_valuse.put((i + 1) + "月", item.getList().get(j).getNums());
                        }
                    }
                }
                List<BarModel> barList = new ArrayList<>();
                // number_valuse holds exactly twelve keys here, and each is fetched by name. The
                // bars are therefore added in month order from 1月 to 12月, whatever the HashMap's
                // iteration order.
                for (int i = 0; i < number_valuse.size(); i++) {
                    barList.add(new BarModel(i + 1 + "月", number_valuse.get(i + 1 + "月"), getResources().getColor(R.color.blue)));
                }
                holder.seebarchart.addBarList(barList);
            } else {
                for(int i=1;i<13;i++){
                    holder.seebarchart.addBar(new BarModel(i+"月", 0,
                            getResources().getColor(R.color.blue)));
                }
            }
        }

        @Override
        public int getItemCount() {
            return topitems.size();
        }

        public class AnalyViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.atittle)
            TextView tittle;
            @Bind(R.id.label_year)
            TextView labelYear;
            @Bind(R.id.unit)
            TextView unit;
            @Bind(R.id.seebarchart)
            BarChart seebarchart;

            public AnalyViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

}
