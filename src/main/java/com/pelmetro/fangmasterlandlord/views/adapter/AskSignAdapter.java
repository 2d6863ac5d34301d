/*
 * Feeds a RecyclerView with contract rows from a list of ContractSignBean. It formats each bean
 * into labelled text and wires taps that open the signing or detail screen or send a refund
 * confirmation. getItemViewType returns TYPE_SIGN_STATUS for every position, so onCreateViewHolder
 * inflates the contract-management row and onBindViewHolder takes its first branch. The
 * signing-row branch builds AskSignHolder for TYPE_TRUE_SIGN. Status code strings decide which
 * fields show, the status colour and what a tap does. Refund requests go through RestClient
 * asynchronously, and showNetErr reports transport or HTTP failures in a dialog.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.CardView;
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.ContractDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.SignOnLineActivity;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.VersionUpdataBean;
import com.pelmetro.library.bean.fdbean.ContractSignBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class AskSignAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType and switched on in both create and bind, so the
     * two values must stay distinct.
     */
    public static final int TYPE_SIGN_STATUS = 0;
    public static final int TYPE_TRUE_SIGN = 1;

    /**
     * Holds the caller's list object itself rather than a copy, so the next bind sees the caller's
     * changes. It must be non-null because getItemCount calls size() on it directly.
     */
    private List<ContractSignBean> items;

    /**
     * Used to inflate rows, start activities, show toasts, resolve the colour resource and build
     * the error dialog.
     */
    private Context context;


    public AskSignAdapter(Context context, List<ContractSignBean> item) {
        this.context = context;
        items = item;

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns TYPE_SIGN_STATUS whatever the position, so every row is created as a
     * ConstractViewHolder and bound by the first case of onBindViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return TYPE_SIGN_STATUS;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for a viewType outside the two constants, and that null is what gets
        // returned.
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (viewType) {
            //合同管理列表
            case TYPE_SIGN_STATUS:
                // attachToRoot is false so that the RecyclerView, not the inflater, adds the row.
                // The parent is still passed so the row's own layout params are resolved against
                // it.
                view = LayoutInflater.from(context)
                        .inflate(R.layout.mana_contract_item, parent, false);
                holder = new ConstractViewHolder(view);
                break;
            //签约管理
            case TYPE_TRUE_SIGN:
                view = LayoutInflater.from(context)
                        .inflate(R.layout.signactivity_item, parent, false);
                holder = new AskSignHolder(view);
                break;
        }
        return holder;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {


        switch (getItemViewType(position)) {
            case TYPE_SIGN_STATUS:
                // The pattern holds only the date and ends in a space, so a printed range reads
                // start, a space, a hyphen, then end. Format throws if the start, end or check-in
                // value it receives is null.
                SimpleDateFormat dateHM = new SimpleDateFormat("yyyy-MM-dd ");
                ConstractViewHolder constractViewHolder = (ConstractViewHolder) holder;
                constractViewHolder.contractNo.setText("合同编号：" + items.get(position).getContractNo());
                constractViewHolder.housingNumber.setText("房屋编号：" + items.get(position).getHousingNumber());
                constractViewHolder.name.setText("租客姓名：" + items.get(position).getName());
                constractViewHolder.phone.setText("租客电话：" + items.get(position).getPhone());
                // The status code is a string. Every visibility, colour and click decision below
                // compares against it with string equality.
                String contractType = items.get(position).getStatus_cd();

                // Status "0" puts the deposit under the bill label and hides the check-in, cycle
                // and deposit lines. The cycle text is still formatted first, so the start and end
                // times must be present even though that line is hidden.
                if ("0".equals(contractType)) {
                    constractViewHolder.contractCycle.setText("签约日期：" + dateHM.format(items.get(position).getStartTime()) + "-" + dateHM.format(items.get(position).getEndTime()));

                    constractViewHolder.checkinTime.setVisibility(View.GONE);
                    constractViewHolder.billAmount.setText("定   金：" + items.get(position).getDepositBill());
                    constractViewHolder.contractCycle.setVisibility(View.GONE);
                    constractViewHolder.earnestMoney.setVisibility(View.GONE);
                } else {
                    // Rows are recycled, so this branch must set the three lines back to VISIBLE
                    // after a status "0" row may have hidden them in the same holder.
                    constractViewHolder.earnestMoney.setVisibility(View.VISIBLE);
                    constractViewHolder.checkinTime.setVisibility(View.VISIBLE);
                    constractViewHolder.contractCycle.setVisibility(View.VISIBLE);

                    constractViewHolder.contractCycle.setText("签约日期：" + dateHM.format(items.get(position).getStartTime()) + "-" + dateHM.format(items.get(position).getEndTime()));
                    constractViewHolder.checkinTime.setText("入住时间：" + dateHM.format(items.get(position).getCheckinTime()));
                    // Here the bill line shows the rent and a separate line shows the deposit,
                    // unlike status "0", where the bill line carries the deposit.
                    constractViewHolder.billAmount.setText("租   金：" + items.get(position).getRentBill());
                    constractViewHolder.earnestMoney.setText("押   金：" + items.get(position).getDepositBill());


                }


                // Tapping the row opens the online-signing screen for status "2". Otherwise a
                // contractType of 1 opens the detail screen, and any other combination does
                // nothing.
                constractViewHolder.LayoutInContractManage.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if ("2".equals(items.get(position).getStatus_cd())) {
                            Intent intent = new Intent(context, SignOnLineActivity.class);
                            // Both ids are turned into strings by concatenating an empty string,
                            // so the signing screen receives String extras. The detail screen gets
                            // contractId in its raw type.
                            intent.putExtra("housingId", items.get(position).getHousingId() + "");
                            intent.putExtra("contractId", items.get(position).getContractId() + "");
                            context.startActivity(intent);
                        } else if (1 == items.get(position).getContractType()) {
                            Intent intent = new Intent(context, ContractDetailActivity.class);
                            intent.putExtra("contractId", items.get(position).getContractId());
                            context.startActivity(intent);

                        }

                    }
                });


                // The status text comes straight from the bean. Codes "3", "4" and "7" get the
                // blue colour resource, and every other code, including "0" and "2", gets the
                // fixed RGB colour.
                constractViewHolder.status.setText(items.get(position).getStatusDescription());
                if (items.get(position).getStatus_cd().equals("3") || items.get(position).getStatus_cd().equals("4") || items.get(position).getStatus_cd().equals("7")) {
                    constractViewHolder.status.setTextColor(context.getResources().getColor(R.color.blue));
                } else {
                    constractViewHolder.status.setTextColor(Color.rgb(64, 176, 153));

                }
                constractViewHolder.status.setClickable(true);
                // The tag only feeds the log line in the click handler; the decisions there read
                // the status from the list again.
                constractViewHolder.status.setTag(items.get(position).getStatus_cd());
                // The listener captures position and reads items only at tap time, so it acts on
                // whatever bean sits at that index when clicked.
                constractViewHolder.status.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e("Info", "--onClick---" + v.getTag());
                        if ("2".equals(items.get(position).getStatus_cd())) {
                            Intent intent = new Intent(context, SignOnLineActivity.class);
                            intent.putExtra("housingId", items.get(position).getHousingId() + "");
                            intent.putExtra("contractId", items.get(position).getContractId() + "");
                            context.startActivity(intent);
                        } else if (1 == items.get(position).getContractType() && "7".equals(items.get(position).getStatus_cd()) || items.get(position).getContractType() == 0 && "4".equals(items.get(position).getStatus_cd())) {
                            // Reached because && binds tighter than ||: either contractType 1 with
                            // status "7", or contractType 0 with status "4". For example, type 0
                            // with status "7" matches neither pair and sends nothing.
                            Map<String, Object> params = new HashMap<String, Object>();
                            // The request carries the stored "TAG" preference, the contract id and
                            // type, and isRefund fixed at 1.
                            params.put("tag", PrefUtils.getString("TAG"));
                            params.put("contractId", items.get(position).getContractId());
                            params.put("isRefund", 1);
                            params.put("contractType", items.get(position).getContractType());
                            Call<ResultBean<VersionUpdataBean>> call = RestClient.getClient().refund_confirm(params);
                            // enqueue runs the call in the background and hands the outcome to
                            // exactly one of the two callbacks below.
                            call.enqueue(new Callback<ResultBean<VersionUpdataBean>>() {
                                @Override
                                public void onResponse(Response<ResultBean<VersionUpdataBean>> response, Retrofit retrofit) {

                                    // isSuccess checks only the HTTP status. The API's own success
                                    // flag inside the body is checked next, and its message is
                                    // toasted either way.
                                    if (response.isSuccess()) {
                                        if (response.body().getApiResult().isSuccess()) {
                                            // Redraws all rows from the list as it currently
                                            // stands.
                                            notifyDataSetChanged();
                                            Toast.makeText(context, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                                        } else {
                                            Toast.makeText(context, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                                        }

                                    } else {
                                        // A non-success HTTP response is reported the same way as
                                        // a transport failure.
                                        showNetErr();
                                        Log.e("info", "解析错了====");
                                    }
                                }

                                @Override
                                public void onFailure(Throwable t) {
                                    // Called when no usable response arrives at all, for example
                                    // when the connection fails.
                                    showNetErr();
                                    Log.e("info", "请求错了====");
                                }
                            });
                        }
                    }
                });


                break;
            //签约管理
            case TYPE_TRUE_SIGN:
                // Signing-row branch. The button label comes from a string resource, and the other
                // texts come from the bean at this position.
                AskSignHolder askSignHolder = (AskSignHolder) holder;
                askSignHolder.signItemAgree.setText(context.getString(R.string.sign_confirm));
                askSignHolder.signItemTename.setText("姓名：" + items.get(position).getName());
                askSignHolder.signItemTephone.setText("电话：" + items.get(position).getPhone());
                askSignHolder.signItemAgrementnum.setText(items.get(position).getContractNo());
                askSignHolder.signItemHouseNum.setText(items.get(position).getHousingNumber());
                Log.e("Info", "-签约列表--item---->" + items);
                String avatar = items.get(position).getAvatar();
                // The avatar is treated as a path appended to a fixed image host. A null avatar
                // leaves the image view untouched.
                if (avatar != null) {
                    askSignHolder.signImageicon.setImageURI(Uri.parse("https://oss.images.example" + avatar));
                }

                // Tapping the card opens the detail screen with contractId in its raw type, while
                // the agree button below opens the signing screen with string extras.
                askSignHolder.cardViewId.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, ContractDetailActivity.class);
                        intent.putExtra("contractId", items.get(position).getContractId());
                        context.startActivity(intent);
                    }
                });

                askSignHolder.signItemAgree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(context, SignOnLineActivity.class);
                        intent.putExtra("housingId", items.get(position).getHousingId() + "");
                        intent.putExtra("contractId", items.get(position).getContractId() + "");
                        context.startActivity(intent);

                    }
                });

                break;

        }

    }

    /**
     * 网络请求失败提示
     */
    protected void showNetErr() {

        // Builds an error-type dialog whose confirm button dismisses it. A new dialog is created
        // on every failure.
        final SweetAlertDialog netErr = new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                .setTitleText("网络连接错误");
        netErr.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                netErr.dismiss();
            }
        });

        netErr.show();
    }

    /**
     * Holder for the signing-row layout. Its package-private fields are filled by
     * AskSignAdapter$AskSignHolder$$ViewBinder when the constructor calls ButterKnife.bind.
     */
    static class AskSignHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.sign_imageicon)
        SimpleDraweeView signImageicon;
        @Bind(R.id.sign_item_tename)
        TextView signItemTename;
        @Bind(R.id.sign_item_tephone)
        TextView signItemTephone;
        @Bind(R.id.sign_item_num)
        TextView signItemNum;
        @Bind(R.id.sign_item_agrementnum)
        TextView signItemAgrementnum;
        @Bind(R.id.sign_item_housnum)
        TextView signItemHousnum;
        @Bind(R.id.sign_item_house_num)
        TextView signItemHouseNum;
        @Bind(R.id.sign_item_agree)
        TextView signItemAgree;
        @Bind(R.id.cardViewId)
        CardView cardViewId;

        AskSignHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }



    }

    /**
     * Holder for the contract row. Its fields are package-private so the ViewBinder in this
     * package can assign them, and the constructor binds them at once.
     */
    static class ConstractViewHolder extends RecyclerView.ViewHolder {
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
        @Bind(R.id.phone)
        TextView phone;
        @Bind(R.id.Layout_in_contract_manage)
        LinearLayout LayoutInContractManage;
        @Bind(R.id.status)
        TextView status;


        ConstractViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
