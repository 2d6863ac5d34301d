/*
 * Shows a landlord's contract list in a RecyclerView, one mana_contract_item row per
 * ContractItemBean, and turns each row's status label into an action. onCreateViewHolder inflates
 * the row, and ConstractViewHolder binds its views through ButterKnife. onBindViewHolder fills in
 * the text, picks the status label and colour, and wires two click listeners. Clicking the row
 * opens ContractDetailActivity. Clicking the status either opens another screen or sends an
 * asynchronous RestClient request, whose result is reported by a Toast or by showNetErr. The list
 * given to the constructor is kept by reference and is the only data source read by getItemCount
 * and every bind.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.ContractDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.SignOnLineActivity;
import com.pelmetro.fangmasterlandlord.views.activity.TaxesRecord;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fdbean.ContractItemBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class ConstractAdapter extends RecyclerView.Adapter<ConstractAdapter.ConstractViewHolder> {
    private Context context;
    private List<ContractItemBean> cont_status_items;

    /**
     * Holds the latest status request. Each click on a status tagged 8 or 13 replaces it, so only
     * the last call stays referenced.
     */
    private Call<ResultBean<ContractItemBean>> statusCall;

    public ConstractAdapter(Context context, List<ContractItemBean> cont_status_items) {
        this.context = context;
        this.cont_status_items = cont_status_items;
    }

    @Override
    public ConstractViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. The parent is still
        // passed so the row's layout params are built for it.
        View view = LayoutInflater.from(context).inflate(R.layout.mana_contract_item, parent, false);
        return new ConstractViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ConstractViewHolder holder, final int position) {
        holder.contractNo.setText("合同编号：" + cont_status_items.get(position).getContractNo());
        holder.housingNumber.setText("房屋编号：" + cont_status_items.get(position).getHousingId());
        holder.name.setText("租客姓名：" + cont_status_items.get(position).getName());

        // Type "0" rows reuse contractCycle for the signing date and billAmount for the earnest
        // money, and hide the other two fields. All other types show the contract term, check-in
        // time, rent and deposit.
        String contractType = cont_status_items.get(position).getContractType();
        // The literal is compared first, so a null contract type takes the else branch instead of
        // throwing.
        if ("0".equals(contractType)) {
            holder.contractCycle.setText("签约日期：" + cont_status_items.get(position).getCheckinTime());
            holder.checkinTime.setVisibility(View.GONE);
            holder.billAmount.setText("定   金：" + cont_status_items.get(position).getEarnestMoney());
            holder.earnestMoney.setVisibility(View.GONE);
        } else {
            // Holders are recycled, so one last bound to a type-0 row still has checkinTime and
            // earnestMoney hidden. Both are made visible again before their text is set.
            holder.earnestMoney.setVisibility(View.VISIBLE);
            holder.checkinTime.setVisibility(View.VISIBLE);
            holder.contractCycle.setText("合同期限：" + cont_status_items.get(position).getContractCycle());
            holder.checkinTime.setText("入住时间：" + cont_status_items.get(position).getCheckinTime());
            holder.billAmount.setText("租   金：" + cont_status_items.get(position).getBillAmount());
            holder.earnestMoney.setText("押   金：" + cont_status_items.get(position).getEarnestMoney());
        }
        /**
         * 进入合同详情界面
         */
        holder.Layout_in_contract_manage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For type-0 rows the listener is attached but does nothing. position is the final
                // parameter captured when this row was bound.
                if (!"0".equals(cont_status_items.get(position).getContractType())) {
                    Intent intent = new Intent(context, ContractDetailActivity.class);
                    intent.putExtra("contractId", cont_status_items.get(position).getContractId());
                    context.startActivity(intent);
                }
            }
        });

        // Status 15 replaces the server's status text with a fixed label. Every other id shows
        // getStatus as it is.
        if (cont_status_items.get(position).getStatusId().equals("15")) {
            holder.status.setText("交租记录");
        } else {
            holder.status.setText(cont_status_items.get(position).getStatus());
        }
        Log.i("Info", "--items.get(position).getStatus()--" + cont_status_items.get(position).getStatus() + "--position--" + position);

        // Ids 2, 8, 13 and 15 are exactly the ones the status listener acts on. They are drawn in
        // rgb(64,176,153), and every other id in rgb(149,149,149).
        if (cont_status_items.get(position).getStatusId().equals("2")
                || cont_status_items.get(position).getStatusId().equals("8")
                || cont_status_items.get(position).getStatusId().equals("13")
                || cont_status_items.get(position).getStatusId().equals("15")) {
            holder.status.setTextColor(Color.rgb(64, 176, 153));
        } else {
            holder.status.setTextColor(Color.rgb(149, 149, 149));
        }
        holder.status.setClickable(true);
        // The status id is stored as the view's tag, so the listener reads it back with v.getTag()
        // for the row this holder was last bound to.
        holder.status.setTag(cont_status_items.get(position).getStatusId());
        holder.status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("Info", "--onClick---" + v.getTag());
                // Tag 2 opens SignOnLineActivity. The housing and contract ids are turned into
                // strings by appending an empty string.
                if ("2".equals(v.getTag())) {
                    Intent intent = new Intent(context, SignOnLineActivity.class);
                    intent.putExtra("housingId", cont_status_items.get(position).getHousingId() + "");
                    intent.putExtra("contractId", cont_status_items.get(position).getContractId() + "");
                    context.startActivity(intent);
                } else {
                    // For every other tag, a map holding the TAG preference and the contract id is
                    // built first. It is only sent when the tag is 8 or 13; any tag without a
                    // matching branch does nothing.
                    Map<String, Object> params = new HashMap<>();
                    params.put("tag", PrefUtils.getString("TAG"));
                    params.put("contractId", cont_status_items.get(position).getContractId());

                    if ("8".equals(v.getTag())) {
                        // insureRefund is sent with only the tag and contract id, while the tag-13
                        // request below also adds the status id.
                        statusCall = RestClient.getClient().insureRefund(params);
                        statusCall.enqueue(new Callback<ResultBean<ContractItemBean>>() {
                            @Override
                            public void onResponse(Response<ResultBean<ContractItemBean>> response, Retrofit retrofit) {
                                // Response.isSuccess reports an HTTP success code. The body's
                                // ApiResult then decides whether the list is redrawn, and its
                                // message is shown either way. notifyDataSetChanged only rebinds
                                // cont_status_items, which nothing here modifies, so rows show new
                                // data only if the caller changes that list.
                                if (response.isSuccess()) {
                                    if (response.body().getApiResult().isSuccess()) {
                                        notifyDataSetChanged();
                                    }
                                    Toast.makeText(context, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                                } else {
                                    showNetErr();
                                }
                            }

                            @Override
                            public void onFailure(Throwable t) {
                                // onFailure covers requests that produced no response at all, such
                                // as an I/O error. Both this case and a non-success HTTP code end
                                // in the same dialog.
                                showNetErr();
                            }
                        });
                    } else if ("13".equals(v.getTag())) {
                        // The tag-13 request adds the row's status id to the map built above
                        // before calling returnFrontMoney.
                        params.put("statusId", cont_status_items.get(position).getStatusId());
                        statusCall = RestClient.getClient().returnFrontMoney(params);
                        statusCall.enqueue(new Callback<ResultBean<ContractItemBean>>() {
                            @Override
                            public void onResponse(Response<ResultBean<ContractItemBean>> response, Retrofit retrofit) {
                                if (response.isSuccess()) {
                                    if (response.body().getApiResult().isSuccess()) {
                                        notifyDataSetChanged();
                                    }
                                    Toast.makeText(context, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                                } else {
                                    showNetErr();
                                }
                            }

                            @Override
                            public void onFailure(Throwable t) {
                                showNetErr();
                            }
                        });
                    } else if ("15".equals(v.getTag())) {
                        // Tag 15 opens TaxesRecord, the screen behind the fixed label set for id
                        // 15 above, passing the contract id as a string.
                        Intent gotoTaxesRecordActivity = new Intent(context, TaxesRecord.class);
                        gotoTaxesRecordActivity.putExtra("contractId", cont_status_items.get(position).getContractId() + "");
                        context.startActivity(gotoTaxesRecordActivity);
                    }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Reads the size of the shared list on each call, so changes the caller makes appear after
        // a notify call.
        return cont_status_items.size();
    }

    /**
     * 网络链接错误提示
     */
    protected void showNetErr() {
        // Each call builds and shows a new error-type dialog titled with a network-error message.
        // Confirming only dismisses it; nothing is retried.
        final SweetAlertDialog netErr = new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE).setTitleText("网络连接错误");
        netErr.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {

            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                netErr.dismiss();
            }
        });
        netErr.show();
    }

    /**
     * The fields are package-private so the ViewBinder can assign them. ButterKnife.bind in the
     * constructor fills them from the inflated row.
     */
    class ConstractViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.contractNo)
        TextView contractNo;
        @Bind(R.id.contractCycle)
        TextView contractCycle;
        @Bind(R.id.checkinTime)
        TextView checkinTime;
        @Bind(R.id.housingNumber)
        TextView housingNumber;
        @Bind(R.id.billAmount)
        TextView billAmount;
        @Bind(R.id.earnestMoney)
        TextView earnestMoney;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.status)
        TextView status;

        @Bind(R.id.Layout_in_contract_manage)
        LinearLayout Layout_in_contract_manage;

        public ConstractViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }

}
