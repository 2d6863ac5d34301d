/*
 * Shows the cost entries of one contract, fetched from the server, as a list with a total amount.
 * initView reads the contractId extra and attaches the adapter, and initNet depends on both being
 * set before it runs. initNet posts tag and contractId to taxesRecordList and replaces the shared
 * items list on success. The inner adapter reads that list directly and is then told to redraw.
 * Visibility then switches between the list and an empty-data layout.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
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
import com.pelmetro.library.bean.fdbean.ContractItemBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 交租记录
 */

public class TaxesRecord extends BaseActivity {
    /**
     * ButterKnife fills these fields through TaxesRecord$$ViewBinder, which assigns them directly,
     * so they cannot be private.
     */
    @Bind(R.id.rel_taxes_recordId)
    RelativeLayout rel_taxes_recordId;
    @Bind(R.id.tv_totalPriceId)
    TextView tv_totalPriceId;
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.tittle)
    TextView tittle;
    @Bind(R.id.recView_taxesRecordId)
    RecyclerView recView_taxesRecordId;
    @Bind(R.id.noDataLayoutId)
    RelativeLayout noDataLayoutId;
    private TaxesRecord.TaxesRecordAdapter adapter;
    /**
     * Shared with TaxesRecordAdapter, which reads this field on every count and bind; initNet
     * replaces it with whatever list the server returns, possibly null.
     */
    private List<ContractItemBean.CostList> items = new ArrayList<>();
    private String contractId;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_taxes_record);
    }

    @Override
    protected void initView() {
        tittle.setText("交租记录");
        FontUtil.markAsIconContainer(back,this);
        // Without this extra, contractId is null and is sent in the request map as it is.
        contractId = getIntent().getStringExtra("contractId");
        recView_taxesRecordId.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TaxesRecord.TaxesRecordAdapter();
        recView_taxesRecordId.setAdapter(adapter);
    }

    @Override
    protected void initAct() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back opens ManageContractActivity explicitly and finishes this screen, rather
                // than only returning.
                startActivity(new Intent(TaxesRecord.this, ManageContractActivity.class));
                finish();
            }
        });
    }

    @Override
    protected void initNet() {
        /**
         * 填充数据
         */
        Map<String, Object> map = new HashMap<>();
        // The request carries the value stored in preferences under "TAG" together with the
        // contract id.
        map.put("tag", PrefUtils.getString("TAG"));
        map.put("contractId", contractId);
        // onResponse dismisses this dialog first, on every path through it.
        loadingDialog.show();
        Call<ResultBean<ContractItemBean>> call = RestClient.getClient().taxesRecordList(map);
        call.enqueue(new Callback<ResultBean<ContractItemBean>>() {
            @Override
            public void onResponse(Response<ResultBean<ContractItemBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // The outer check is the HTTP-level result; the inner one is the API's own status,
                // with isOnlyLogin leading to logout_login and other failures shown as the
                // server's message.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        tv_totalPriceId.setText(response.body().getData().getAllAmount());
                        // clear empties the old list object, then the field is pointed at the new
                        // one; the adapter sees the new data because it reads the field rather
                        // than holding its own copy.
                        items.clear();
                        items = response.body().getData().getCostlist();
                        // This is safe even when the server list is null, since getItemCount then
                        // reports 0.
                        adapter.notifyDataSetChanged();
                        Log.i("Info", "---交租记录items--" + String.valueOf(items));
                        // For example, an empty list of size 0 hides the list and
                        // rel_taxes_recordId and shows noDataLayoutId.
                        if (items != null && items.size() > 0) {
                            noDataLayoutId.setVisibility(View.GONE);
                            recView_taxesRecordId.setVisibility(View.VISIBLE);
                            rel_taxes_recordId.setVisibility(View.VISIBLE);
                        } else {
                            recView_taxesRecordId.setVisibility(View.GONE);
                            noDataLayoutId.setVisibility(View.VISIBLE);
                            rel_taxes_recordId.setVisibility(View.GONE);
                        }
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        logout_login();
                    } else {
                        Toast.makeText(TaxesRecord.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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

    /**
     * Clicks are handled by the listener set on back in initAct.
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * A non-static inner class, so it can read the activity's items field and use its
     * getLayoutInflater.
     */
    public class TaxesRecordAdapter extends RecyclerView.Adapter<TaxesRecord.TaxesRecordAdapter.TaxesRecordHolder> {
        @Override
        public TaxesRecord.TaxesRecordAdapter.TaxesRecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating against parent without attaching gives the row its layout params;
            // RecyclerView attaches the row itself.
            View view = getLayoutInflater().inflate(R.layout.item_taxes_record, parent, false);
            return new TaxesRecord.TaxesRecordAdapter.TaxesRecordHolder(view);
        }

        @Override
        public void onBindViewHolder(final TaxesRecord.TaxesRecordAdapter.TaxesRecordHolder holder, int position) {
            // Each row shows the detail, create date and bill amount of the item at this position.
            holder.tv_down_payment.setText(items.get(position).getDetail());
            holder.tv_date.setText(items.get(position).getCreateDate());
            holder.tv_right_prices.setText(items.get(position).getBillAmount());
        }

        @Override
        public int getItemCount() {
            // the server may send no cost list at all
            return items == null ? 0 : items.size();
        }

        /**
         * Its three fields are filled by the matching generated ViewBinder when the constructor
         * binds the row.
         */
        public class TaxesRecordHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_down_payment)
            TextView tv_down_payment;
            @Bind(R.id.tv_date)
            TextView tv_date;
            @Bind(R.id.tv_right_prices)
            TextView tv_right_prices;

            public TaxesRecordHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
