/*
 * Shows a landlord's yearly income, spending and withdrawal totals and a list of per-month bar
 * charts for one year at a time. initView fixes the starting year to the current calendar year and
 * attaches the adapter. initNet requests that year's data with a stored tag and, on success, fills
 * the totals and the shared items list that ChatAdapter reads. The year arrows change cur_year and
 * call initNet again. Each list entry becomes a twelve-bar chart, one bar per month, with months
 * that have no data drawn at zero.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fdbean.FinancialBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.widget.FullyLinearLayoutManager;
import com.google.gson.Gson;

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

public class ManageFinancialActivity extends BaseActivity {
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.tittle)
    TextView tittle;
    @Bind(R.id.income)
    TextView income;
    @Bind(R.id.spending)
    TextView spending;
    @Bind(R.id.withdrawal)
    TextView withdrawal;
    @Bind(R.id.read_more)
    RelativeLayout readMore;
    @Bind(R.id.dowithdrawal)
    RelativeLayout dowithdrawal;
    @Bind(R.id.arrow_right)
    TextView arrowRight;
    @Bind(R.id.arrow_right2)
    TextView arrowRight2;
    @Bind(R.id.year_less)
    TextView yearLess;
    @Bind(R.id.year_more)
    TextView yearMore;
    /**
     * now_year is the year at creation; cur_year is the year on screen and the one sent in each
     * request.
     */
    private int now_year, cur_year, cur_month;
    @Bind(R.id.year_tittle)
    TextView yearTittle;
    /**
     * Shared between the network callback, which replaces its contents, and ChatAdapter, which
     * reads it by position.
     */
    private List<FinancialBean.TotalListEntity> items = new ArrayList<>();
    private ChatAdapter adapter;
    @Bind(R.id.list)
    RecyclerView list;
    private FullyLinearLayoutManager lloutmanager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_manage_financial);
    }

    @Override
    protected void initView() {
        tittle.setText(getString(R.string.manage_financial));
        FontUtil.markAsIconContainer(back, this);
        FontUtil.markAsIconContainer(arrowRight, this);
        FontUtil.markAsIconContainer(arrowRight2, this);
        FontUtil.markAsIconContainer(yearLess, this);
        FontUtil.markAsIconContainer(yearMore, this);
        now_year = Calendar.getInstance().get(Calendar.YEAR);
        cur_year = now_year;
        // Calendar.MONTH is zero-based, so March gives 2 and this stores 3.
        cur_month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        // Concatenating with "" turns the int into its decimal text.
        yearTittle.setText("" + now_year);


        adapter = new ChatAdapter();
        lloutmanager = new FullyLinearLayoutManager(this);
        list.setLayoutManager(lloutmanager);
        list.setAdapter(adapter);
    }

    @Override
    protected void initAct() {
        readMore.setOnClickListener(view -> startActivity(new Intent(this, FinancialDetailActivity.class)));
        dowithdrawal.setOnClickListener(view -> startActivity(new Intent(this, WithdrawalActivity.class)));

        // The year has no lower or upper bound. Each tap sends its own asynchronous request, and
        // only the response for the year currently shown fills the screen.
        yearLess.setOnClickListener(view -> {
            cur_year--;
            yearTittle.setText("" + cur_year);
            initNet();
        });

        yearMore.setOnClickListener(view -> {
            cur_year++;
            yearTittle.setText("" + cur_year);
            initNet();
        });
    }

    @Override
    protected void initNet() {
        Map<String, Object> params = new HashMap<>();
        // The tag comes from stored preferences and goes with the year in every request.
        params.put("tag", PrefUtils.getString("TAG"));
        params.put("year", cur_year);
        // Captured per call so the callback can compare it against cur_year when the response
        // arrives.
        final int requestYear = cur_year;
        Call<ResultBean<FinancialBean>> call = RestClient.getClient().manageFina(params);
        // Shown before every request; onResponse dismisses it before checking the year, so a
        // discarded stale reply still closes it.
        loadingDialog.show();
        call.enqueue(new Callback<ResultBean<FinancialBean>>() {
            @Override
            public void onResponse(Response<ResultBean<FinancialBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // Example: a tap from 2024 to 2023 sends 2023 while the 2024 request is still
                // open; when the 2024 reply lands, cur_year is 2023 and it is dropped.
                if (requestYear != cur_year) {
                    return;
                }
                if (response.isSuccess()) {
                    final Gson gson = new Gson();
                    // Logs the whole response body as JSON.
                    Log.e("HTTP", gson.toJson(response.body()).toString());
                    // Success is checked twice: response.isSuccess covers the HTTP status, and the
                    // API result covers the server's own verdict.
                    if (response.body().getApiResult().isSuccess()) {

                        // The list is cleared and refilled in place, not replaced, because the
                        // adapter reads this same list object.
                        items.clear();
                        items.addAll(response.body().getData().getTotal_list());
                        adapter.notifyDataSetChanged();

                        income.setText("" + response.body().getData().getAllsr());
                        spending.setText("" + response.body().getData().getAllzc());
                        withdrawal.setText("" + response.body().getData().getAlltx());
                    } else {
                        // The server's message is shown when the HTTP call worked but the API
                        // reported failure.
                        Toast.makeText(ManageFinancialActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A non-success HTTP status is treated like a network error.
                    showNetErr();
                }
            }

            @Override
            public void onFailure(Throwable t) {


                showNetErr();
            }
        });

    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Makes one row per items entry, each holding a bar chart of that entry's monthly values.
     */
    public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ChatViewHolder> {
        @Override
        public ChatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.mhouse_analy_item, parent, false);
            return new ChatViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ChatViewHolder holder, int position) {
            final FinancialBean.TotalListEntity item = items.get(position);
            // Every row gets the same fixed label.
            holder.labelYear.setText("月度总计");//标题

            // The row's own title view is hidden.
            holder.tittle.setVisibility(View.GONE);
            holder.unit.setText("(" + item.getUnit() + "/月)");//单位


            // Clearing first matters because recycled holders keep the bars of the entry they
            // showed before.
            holder.seebarchart.clearChart();
            Map<String, Integer> number_valuse = new HashMap<>();
            if (item.getList() != null && item.getList().size() > 0) {


                int sum = item.getList().size();
                int i;
                // Prefills keys "1月" to "12月" with zero, so months missing from the data still get
                // a bar.
                for (i = 1; i <= 12; i++) {
                    //                其他月份
                    number_valuse.put(i + "月", 0);
                }

                for (int j = 0; j < sum; j++) {
                    // Scans the twelve slots for the one matching the entry's month, so a month
                    // outside 1 to 12 is ignored and a repeated month keeps its last value; an
                    // entry with month 3 and count 5 sets "3月" to 5.
                    for (i = 0; i < number_valuse.size(); i++) {
                        if (i + 1 == item.getList().get(j).getMmonth()) {
                            number_valuse.put(i + 1 + "月", item.getList().get(j).getNums());
                        }
                    }
                }

                List<BarModel> barList = new ArrayList<>();


                // Bars are built by index from 1 to 12 rather than by iterating the HashMap, which
                // keeps them in month order.
                for (i = 0; i < number_valuse.size(); i++) {
                    barList.add(new BarModel(i + 1 + "月", number_valuse.get(i + 1 + "月"), getResources().getColor(R.color.blue)));

                }

                holder.seebarchart.addBarList(barList);

            } else {

                // With a null or empty list the chart still gets twelve zero bars, and values are
                // shown on them.
                holder.seebarchart.setShowValues(true);
                for (int i = 1; i < 13; i++) {
                    holder.seebarchart.addBar(new BarModel(i + "月", 0, getResources().getColor(R.color.blue)));
                    Log.i("Info", "--________________________");
                }


            }


        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Binds its views through ButterKnife when constructed, one holder per inflated row.
         */
        public class ChatViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.atittle)
            TextView tittle;
            @Bind(R.id.label_year)
            TextView labelYear;
            @Bind(R.id.unit)
            TextView unit;
            @Bind(R.id.seebarchart)
            BarChart seebarchart;

            public ChatViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

    }
}
