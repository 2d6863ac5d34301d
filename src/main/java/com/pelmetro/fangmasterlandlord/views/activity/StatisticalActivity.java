/*
 * Shows a yearly statistics screen for one housing id: a list of totals, each drawn as a
 * twelve-month bar chart. initView reads the current year and the housingId extra and attaches the
 * adapter. initAct makes the arrow views step cur_year down or up and reload. initNet sends tag,
 * year and housingId through manageAnaly and, on success, swaps in the returned total list and
 * refreshes the adapter. The adapter reads the activity's items field on every call, so replacing
 * that list is enough for the rows to follow.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fdbean.AnalyBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;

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

public class StatisticalActivity extends BaseActivity {


    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.tittle)
    TextView tittle;
    @Bind(R.id.list)
    RecyclerView list;
    @Bind(R.id.year_less)
    TextView yearLess;
    @Bind(R.id.year_tittle)
    TextView yearTittle;
    @Bind(R.id.year_more)
    TextView yearMore;
    /**
     * now_year and cur_year both start at the calendar year, and only cur_year changes afterwards,
     * as the arrows move it; cur_month is overwritten by the server's cur_month on each successful
     * load.
     */
    private int now_year, cur_year, cur_month;
    LinearLayoutManager manager;
    private AnalyAdapter adapter;
    /**
     * Starts empty, so the list shows no rows until the first load succeeds; each successful load
     * replaces it with the server's list.
     */
    private List<AnalyBean.TotalListEntity> items = new ArrayList<>();

    private String housingId;

    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_statistical);
    }

    @Override
    protected void initView() {
        FontUtil.markAsIconContainer(back,this);
        FontUtil.markAsIconContainer(yearLess,this);
        FontUtil.markAsIconContainer(yearMore,this);
        tittle.setText(getString(R.string.manage_statistical));
        now_year = Calendar.getInstance().get(Calendar.YEAR);
        cur_year = Calendar.getInstance().get(Calendar.YEAR);
        cur_month = Calendar.getInstance().get(Calendar.MONTH);
        //获取跳转传过来的数据

        housingId = "" + getIntent().getIntExtra("housingId", 0);

        manager = new LinearLayoutManager(this);
        list.setLayoutManager(manager);
        adapter = new AnalyAdapter();

        list.setAdapter(adapter);
    }

    @Override
    protected void initAct() {
        // Each tap changes cur_year by one, with no lower or upper limit, and reloads immediately.
        yearLess.setOnClickListener(v -> {
            cur_year = cur_year - 1;
            initNet();
        });
        yearMore.setOnClickListener(v -> {
            cur_year = cur_year + 1;
            initNet();
        });
    }

    @Override
    protected void initNet() {

        loadingDialog.show();
        Map<String, Object> parameters = new HashMap<>();

        // The header shows the requested year before the reply arrives, so it reflects cur_year
        // even if the request later fails.
        yearTittle.setText("" + cur_year);
        parameters.put("tag", PrefUtils.getString("TAG"));
        parameters.put("year", "" + cur_year);
        parameters.put("housingId",  housingId);
        Call<ResultBean<AnalyBean>> call = RestClient.getClient().manageAnaly(parameters);
        call.enqueue(new Callback<ResultBean<AnalyBean>>() {
            @Override
            public void onResponse(Response<ResultBean<AnalyBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // Success is checked at two levels: first the HTTP response, then the API result
                // inside the body, whose message is shown as a toast when it reports failure.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {

                        items.clear();
                        cur_month = response.body().getData().getCur_month();
                        items = response.body().getData().getTotal_list();

                        adapter.notifyDataSetChanged();


                    } else {
                        Toast.makeText(StatisticalActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }

                } else {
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


    public class AnalyAdapter extends RecyclerView.Adapter<AnalyAdapter.AnalyViewHolder> {

        @Override
        public AnalyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.mhouse_analy_item, parent, false);
            return new AnalyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(AnalyViewHolder holder, int position) {
            AnalyBean.TotalListEntity item = items.get(position);

            holder.labelYear.setText("月度总计");
            holder.tittle.setText(item.getTitle() + "(" + item.getTotal_num() + ")");
            holder.unit.setText("(" + item.getUnit() + "/月)");

            holder.seebarchart.clearChart();
            // Month labels 1月 to 12月 are keyed into a map seeded with zero, so months absent from
            // the item's list still get a bar of height zero.
            Map<String, Integer> number_valuse = new HashMap<String, Integer>();
            if (item.getList() != null && item.getList().size() > 0) {
                int sum = item.getList().size();
                for (int i = 1; i <= 12; i++) {
                    number_valuse.put(i + "月", 0);
                }

                // Each entry's mmonth value picks the key: an mmonth of 3 writes that entry's nums
                // under 3月, and values outside 1 to 12 match no key and are dropped. If a month
                // repeats, the later entry's count is kept.
                for (int j = 0; j < sum; j++) {
                    for (int i = 0; i < number_valuse.size(); i++) {
                        if (i + 1 == item.getList().get(j).getMmonth()) {
                            number_valuse.put(i + 1 + "月", item.getList().get(j).getNums());
                        }
                    }
                }

                List<BarModel> barList = new ArrayList<>();
                // Bars are built by walking 1 to 12 rather than by iterating the HashMap, which
                // keeps them in calendar order.
                for (int i = 0; i < number_valuse.size(); i++) {
                    barList.add(new BarModel(i + 1 + "月", number_valuse.get(i + 1 + "月"), getResources().getColor(R.color.blue)));
                }
                holder.seebarchart.addBarList(barList);

            } else {

                // With no monthly data, the chart still gets twelve zero bars.
                for (int i = 1; i < 13; i++) {
                    holder.seebarchart.addBar(new BarModel(i + "月", 0, getResources().getColor(R.color.blue)));
                    holder.seebarchart.startAnimation();
                }
            }

        }

        @Override
        public int getItemCount() {
            return items.size();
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
