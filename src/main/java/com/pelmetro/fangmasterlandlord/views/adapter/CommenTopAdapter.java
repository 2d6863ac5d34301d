/*
 * Feeds a RecyclerView of home-screen tiles, each a MainTopBean whose id is a drawable used both
 * as the icon and as the key for what a tap opens. Binding sets the icon and title and picks a
 * count badge by title: 潜在租客 reads listHp at the same position, and 租客聊天 reads the hosting
 * MainActivity's unread total. A tap, once AcLifeMananger confirms login, starts an activity
 * directly. For personal loans it instead asks the server for the loan status and picks the loan
 * screen from the reply, showing a toast or an error dialog on failure.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.MainActivity;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.app.AcLifeMananger;
import com.pelmetro.fangmasterlandlord.bean.MainTopBean;
import com.pelmetro.fangmasterlandlord.views.activity.Activity_FixTureGroupBuy;
import com.pelmetro.fangmasterlandlord.views.activity.AddValuesServiceActivity;
import com.pelmetro.fangmasterlandlord.views.activity.ChatListActivity;
import com.pelmetro.fangmasterlandlord.views.activity.ContractUrgeActivity;
import com.pelmetro.fangmasterlandlord.views.activity.CusresponseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.FMAlreadyLoanActivity;
import com.pelmetro.fangmasterlandlord.views.activity.FMLoanActivity;
import com.pelmetro.fangmasterlandlord.views.activity.FMRepaymentingActivity;
import com.pelmetro.fangmasterlandlord.views.activity.FMUnAlreadyLoanActivity;
import com.pelmetro.fangmasterlandlord.views.activity.GenerentActivity;
import com.pelmetro.fangmasterlandlord.views.activity.ManageContractActivity;
import com.pelmetro.fangmasterlandlord.views.activity.ManageFinancialActivity;
import com.pelmetro.fangmasterlandlord.views.activity.SignActivity;
import com.pelmetro.library.bean.DeviceBean;
import com.pelmetro.library.bean.LoginBean;
import com.pelmetro.library.bean.MLoanInitBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;

import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class CommenTopAdapter extends RecyclerView.Adapter<CommenTopAdapter.CommenTopViewHolder> {
    /**
     * Tiles in display order; only this list's size sets the item count, so the other list is read
     * by the same positions without a length check.
     */
    private List<MainTopBean> list_items;
    /**
     * Also chooses the row layout (true inflates main_low_item, false main_top_item) and is passed
     * to MainActivity.showMessage when deciding the 潜在租客 badge.
     */
    private boolean flag;//是否是第二排角标
    /**
     * Read by the same index as list_items, so it must line up with it position for position;
     * getUiCount gives the count as a string such as "0" or "12".
     */
    private List<LoginBean.HomePageInfo> listHp;//角标
    /**
     * Binding casts this to MainActivity and clicks cast it to Activity, so it must be a
     * MainActivity.
     */
    private Context context;
    private boolean flag_comm;

    public CommenTopAdapter(List<MainTopBean> list_items, boolean flag, List<LoginBean.HomePageInfo> listHp, Context context, boolean flag_comm) {
        this.list_items = list_items;
        this.flag = flag;
        this.listHp = listHp;
        this.context = context;
        this.flag_comm = flag_comm;
    }


    /**
     * img, text and tvNo are looked up in onCreateViewHolder rather than by the binder, and
     * item_layout is set there as well.
     */
    class CommenTopViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_layout)
        RelativeLayout item_layout;
        ImageView img;
        TextView text;
        TextView tvNo;//角标数字

        public CommenTopViewHolder(View view) {
            super(view);
            ButterKnife.bind(CommenTopAdapter.this, view);
        }
    }

    /**
     * Both layouts must contain tv_num_info, text, img and item_layout, or findViewById leaves the
     * matching holder field null.
     */
    @Override
    public CommenTopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (flag) {
            view = LayoutInflater.from(context).inflate(R.layout.main_low_item, parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.main_top_item, parent, false);
        }
        CommenTopViewHolder holder = new CommenTopViewHolder(view);
        holder.tvNo = (TextView) view.findViewById(R.id.tv_num_info);
        holder.text = (TextView) view.findViewById(R.id.text);
        holder.img = (ImageView) view.findViewById(R.id.img);
        holder.item_layout = (RelativeLayout) view.findViewById(R.id.item_layout);
        return holder;
    }

    @Override
    public void onBindViewHolder(CommenTopViewHolder holder, final int position) {
        // A bad resource id makes setBackgroundResource throw; the exception is printed and a
        // recycled tile keeps its earlier background.
        try {
            holder.img.setBackgroundResource(list_items.get(position).getId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Concatenation turns a null title into the text "null", so the next check replaces it
        // with an empty string.
        holder.text.setText("" + list_items.get(position).getUri());
        if (list_items.get(position).getUri()==null) {
            holder.text.setText("");
        }
        // This MainActivity cast sits outside any try, so a context of another type makes the
        // whole bind throw.
        if (((MainActivity) context).getUnreadMsgCountTotal(false) != 0 && "租客聊天".equals(list_items.get(position).getUri())) {
            holder.tvNo.setVisibility(View.VISIBLE);
        }
        //显示角标
        try {
            // Hides the badge first because holders are recycled, and a badge from another
            // position would otherwise stay visible.
            holder.tvNo.setVisibility(View.GONE);
            //显示角标
            if ("潜在租客".equals(list_items.get(position).getUri()) && ((MainActivity) context).showMessage(flag)) {
                if (!"0".equals(listHp.get(position).getUiCount())) {
                    holder.tvNo.setVisibility(View.VISIBLE);
                    if (Integer.valueOf(listHp.get(position).getUiCount()) > 99) {
                        holder.tvNo.setText("99+");
                    } else {
                        holder.tvNo.setText("" + listHp.get(position).getUiCount());
                    }
                }
            }
            //显示角标
            if (((MainActivity) context).getUnreadMsgCountTotal(false) != 0 && "租客聊天".equals(list_items.get(position).getUri())) {
                holder.tvNo.setVisibility(View.VISIBLE);
                if (((MainActivity) context).getUnreadMsgCountTotal(false) > 99) {
                    holder.tvNo.setText("99+");
                } else {
                    holder.tvNo.setText("" + ((MainActivity) context).getUnreadMsgCountTotal(false));
                }
            }
            // Runs last so the 看房日程 tile never shows a badge, whatever the steps above set.
            if ("看房日程".equals(list_items.get(position).getUri())) {
                holder.tvNo.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
        try {
            holder.item_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The screen is chosen by the tile's drawable id, not its title; an id that
                    // matches no case does nothing.
                    if (AcLifeMananger.isLogin((Activity) context)) {
                        switch (list_items.get(position).getId()) {
                            case R.drawable.finance_icon://贷款管理
                                context.startActivity(new Intent(context, ManageFinancialActivity.class));
                                break;
                            case R.drawable.house_populvip_icon://房源增值
                                context.startActivity(new Intent(context, AddValuesServiceActivity.class));
                                break;
                            case R.drawable.loan_person_icon://个人贷款
                                // Opens no screen itself; the screen depends on the asynchronous
                                // status reply handled in getDaiKuanStatus.
                                getDaiKuanStatus();
                                break;
                            case R.mipmap.home_hetong_4://合同管理
                                context.startActivity(new Intent(context, ManageContractActivity.class));
                                break;
                            case R.mipmap.home_second_2://客户反馈
                                Intent intentcoustom = new Intent(context, CusresponseActivity.class);
                                // Passes listHp's count string for this same position as the
                                // UicountNum extra; with no entry there, the get throws inside the
                                // click.
                                intentcoustom.putExtra("UicountNum", listHp.get(position).getUiCount());
                                context.startActivity(intentcoustom);
                                break;
                            case R.mipmap.home_second_3://租客聊天

                                context.startActivity(new Intent(context, ChatListActivity.class));

                                break;
                            case R.mipmap.home_second_4://在线签约
                                context.startActivity(new Intent(context, SignActivity.class));
                                break;
                            case R.mipmap.home_second_5://合同催办
                                context.startActivity(new Intent(context, ContractUrgeActivity.class));
                                break;
                            case R.mipmap.home_second_6://租金代收
                                context.startActivity(new Intent(context, GenerentActivity.class));
                                break;
                            case R.mipmap.home_zhuangxiu_7://装修折扣
                                context.startActivity(new Intent(context, Activity_FixTureGroupBuy.class));
                                break;
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    @Override
    public int getItemCount() {
        return list_items.size();
    }


    /**
     * Opens a screen from the loan status reply: "1" opens FMUnAlreadyLoanActivity, "2" goes
     * through jumpBooleanFirst, and any other value, null included, opens FMLoanActivity.
     */
    private void getDaiKuanStatus() {
        // para is the DeviceBean.para map itself, so the put below changes that shared map.
        Map<String, Object> para = DeviceBean.para;
        // Sends the stored TAG preference, or the built-in default string when none is stored, as
        // the tag parameter.
        para.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<MLoanInitBean>> rcall = RestClient.getClient().checkStatus(para);
        rcall.enqueue(new Callback<ResultBean<MLoanInitBean>>() {
            @Override
            public void onResponse(Response<ResultBean<MLoanInitBean>> response, Retrofit retrofit) {
                // isSuccess is checked before body() is read; an HTTP success with an API failure
                // toasts the API message, and any other outcome shows the network error dialog.
                if (response.isSuccess() && response.body().getApiResult().isSuccess()) {
                    if ("1".equals(response.body().getData().getStatus())) {
                        context.startActivity(new Intent(context, FMUnAlreadyLoanActivity.class));
                    } else if ("2".equals(response.body().getData().getStatus())) {

                        jumpBooleanFirst();
                    } else {
                        context.startActivity(new Intent(context, FMLoanActivity.class));

                    }
                } else if (response.isSuccess() && !response.body().getApiResult().isSuccess()) {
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
    }

    /**
     * is_first_loan defaults to true, so with nothing stored FMRepaymentingActivity opens, and
     * only a stored false leads to FMAlreadyLoanActivity.
     */
    private void jumpBooleanFirst() {
        boolean is_first_loan = PrefUtils.getBoolean("is_first_loan", true);
        Intent intent;
        if (is_first_loan) {
            intent = new Intent(context, FMRepaymentingActivity.class);
        } else {
            intent = new Intent(context, FMAlreadyLoanActivity.class);
        }
        context.startActivity(intent);
    }


    /**
     * netErr is final so the confirm listener can reach it and dismiss the dialog.
     */
    protected void showNetErr() {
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

}
