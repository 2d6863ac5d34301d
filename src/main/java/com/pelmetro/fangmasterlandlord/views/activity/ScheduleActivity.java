/*
 * Lists the user's schedule entries, fetched from the server, and reloads them when a date is
 * picked or an entry is added. Choosing a date builds a showDate string and calls initNet. initNet
 * sends the stored tag, plus showDate when one is set, and replaces the shared items list with the
 * response data. The nested adapter reads that same list to fill each row. Returning from the add
 * screen with isAdd clears showDate, so the next load is sent without a date filter.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.ScheduItemBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.view.MDatePicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class ScheduleActivity extends BaseActivity {

    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.tittle)
    TextView tittle;
    @Bind(R.id.add_order)
    TextView add;
    @Bind(R.id.datePicker)
    MDatePicker datePicker;
    @Bind(R.id.list)
    RecyclerView list;
    /**
     * The date filter for initNet. Null or empty means the request carries no showDate parameter.
     */
    private String showDate = null;
    private ScheDueAdapter adapter;
    /**
     * Shared by initNet, which fills it, and the adapter, which reads it by position. It is
     * cleared before each successful refill.
     */
    private ArrayList<ScheduItemBean> items = new ArrayList<>();
    private LinearLayoutManager listmanager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setContent() {
        this.setContentView(R.layout.activity_schedule);
    }

    @Override
    protected void initView() {
        tittle.setText(getString(R.string.schedule));
        FontUtil.markAsIconContainer(back, this);
        add.setVisibility(View.VISIBLE);
        add.setText(getString(R.string.addschedu));
        listmanager = new LinearLayoutManager(this);
        list.setLayoutManager(listmanager);
        adapter = new ScheDueAdapter();
        list.setAdapter(adapter);

        datePicker.setOnDateSelectedListener(new MDatePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Calendar date) {
                // Builds a "year-month-day" string with each part padded to two digits. For
                // example, MONTH 3 and day 7 give "Y-03-07", where Y is the year.
                String year = "" + date.get(Calendar.YEAR);
                String month;
                if (date.get(Calendar.MONTH) < 10) {
                    month = "0" + date.get(Calendar.MONTH);
                } else {
                    month = date.get(Calendar.MONTH) + "";
                }
                String day;
                if (date.get(Calendar.DAY_OF_MONTH) < 10) {
                    day = "0" + date.get(Calendar.DAY_OF_MONTH);
                } else {
                    day = "" + date.get(Calendar.DAY_OF_MONTH);
                }
                //月份为0时按上一年12月处理
                if (date.get(Calendar.MONTH) == 0) {
                    month = "12";
                    year = date.get(Calendar.YEAR) - 1 + "";
                }
                showDate = year + "-" + month + "-" + day;
                // Each selection starts a new request straight away.
                initNet();

            }
        });
    }

    @Override
    protected void initAct() {
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 899 is the request code, but onActivityResult matches the add screen's reply on
                // resultCode.
                startActivityForResult(new Intent(ScheduleActivity.this, AddScheduleActivity.class), 899);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null || data == null)
            return;
        switch (resultCode) {
            // Only a resultCode of 899 with isAdd set to true triggers a reload.
            case 899:
                if (data.getBooleanExtra("isAdd", false)) {
                    //重新刷新加载
                    showDate = null;
                    initNet();
                }
                break;
        }
    }

    @Override
    protected void initNet() {
        Map<String, Object> parameters = new HashMap<>();
        // The tag comes from stored preferences and is sent with every request.
        parameters.put("tag", PrefUtils.getString("TAG"));
        if (!TextUtils.isEmpty(showDate)) {
            parameters.put("showDate", showDate);
        }
        Call<ResultBean<ArrayList<ScheduItemBean>>> call = RestClient.getClient().getMyreserve(parameters);
        // The dialog is shown before the call is queued and dismissed in onResponse.
        loadingDialog.show();
        call.enqueue(new Callback<ResultBean<ArrayList<ScheduItemBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<ArrayList<ScheduItemBean>>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    // Replaces the old list completely rather than appending, so repeated loads do
                    // not duplicate rows.
                    items.clear();
                    items.addAll(response.body().getData());
                    Log.i("Info", "---items---" + String.valueOf(items));
                    adapter.notifyDataSetChanged();
                } else {
                    // Any non-success response is reported through showNetErr, and the previous
                    // items stay on screen.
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


    public class ScheDueAdapter extends RecyclerView.Adapter<ScheDueAdapter.ScheViewHolder> {

        @Override
        public ScheViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.sche_item, parent, false);
            return new ScheViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ScheViewHolder holder, int position) {
            // Each row reads its entry from the shared items list at the adapter position.
            holder.reserveTime.setText(items.get(position).getReserveTime());
            holder.contactPerson.setText(items.get(position).getContactPerson());
            holder.contactTel.setText(items.get(position).getContactTel());
            // A null description is shown as "暂无" after the same "预约说明: " prefix.
            if (items.get(position).getReserveDesc() != null) {
                holder.reserveDesc.setText("预约说明: " + items.get(position).getReserveDesc());
            } else {
                holder.reserveDesc.setText("预约说明: 暂无");
            }
        }

        @Override
        public int getItemCount() {
            // The row count follows items, so notifyDataSetChanged after a refill redraws exactly
            // the fetched entries.
            return items.size();
        }

        public class ScheViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.reserveTime)
            TextView reserveTime;
            @Bind(R.id.contactPerson)
            TextView contactPerson;
            @Bind(R.id.contactTel)
            TextView contactTel;
            @Bind(R.id.reserveDesc)
            TextView reserveDesc;

            public ScheViewHolder(View view) {
                super(view);
                // Binds the row's four TextView fields through the row binder as each holder is
                // created.
                ButterKnife.bind(this, view);
            }
        }
    }

}
