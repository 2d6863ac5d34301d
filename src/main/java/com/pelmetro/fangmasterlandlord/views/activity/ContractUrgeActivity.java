/*
 * Shows a paged list of contracts from reminderHouseRentListNew in a RecyclerView and lets the
 * user send a rent reminder for one row through reminderHouseRentNew. getDataFromNet requests page
 * pageNo and stores the rows in items, clearing them first when the page is 1. UrgeAdapter renders
 * items, and the result switches the screen between the list and a no-data layout. The
 * pull-to-refresh callbacks reset or advance pageNo before reloading, and tapping the no-data
 * views reloads the current page. Both requests show loadingDialog, which their onResponse
 * dismisses.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.pulltoRefresh.PullToRefreshView;
import com.pelmetro.fangmasterlandlord.views.view.FullyLinearLayoutManager;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fdbean.ContractListBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 合同催缴
 */
public class ContractUrgeActivity extends BaseActivity implements PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {


    /**
     * These fields are package-private because ContractUrgeActivity$$ViewBinder assigns them
     * directly.
     */
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.tittle)
    TextView tittle;
    @Bind(R.id.list)
    RecyclerView list;
    @Bind(R.id.noDataLayoutId)
    RelativeLayout noDataLayoutId;
    @Bind(R.id.tv_nodata)
    TextView tv_nodata;

    private UrgeAdapter adapter;
    private FullyLinearLayoutManager layoutmanager;
    private int lastIndex = 0;
    //加载到第几页了
    private int pageNo =1;
    private  int pageSize=10;
    //刷新 具体的type
    private  int isfreshingType;

    /**
     * Backing list for UrgeAdapter. getDataFromNet is its only writer, clearing it for page 1 and
     * appending later pages.
     */
    private List<ContractListBean.ResultListBean> items = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_contract_urge);
    }

    @Override
    protected void initView() {
        tittle.setText(getString(R.string.contract_urge));
        FontUtil.markAsIconContainer(back, this);
        back.setClickable(true);
        layoutmanager=new FullyLinearLayoutManager(this);
        list.setLayoutManager(layoutmanager);
        adapter=new UrgeAdapter();
        list.setAdapter(adapter);
    }

    @Override
    protected void initAct() {
        // Both the no-data layout and its text retry through initNet, which requests the current
        // pageNo again.
        noDataLayoutId.setClickable(true);
        noDataLayoutId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initNet();
            }
        });
        tv_nodata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initNet();
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void initNet() {
        getDataFromNet();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // Advances pageNo before requesting, so loading page 2 appends to the page-1 rows already
        // in items.
        isfreshingType=2;
        pageNo++;
        initNet();
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // Resetting to 1 makes getDataFromNet clear items before adding the fresh first page.
        pageNo=1;
        isfreshingType=1;
        initNet();
    }
    public class UrgeAdapter extends RecyclerView.Adapter<UrgeAdapter.UrgeHolder> {

        @Override
        public UrgeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.customer_item_sign, parent, false);
            return new UrgeHolder(view);
        }

        /**
         * Each text is set only when the item and that value are present, meaning a non-null
         * string or a non-zero number. Otherwise that TextView is left as it was.
         */
        @Override
        public void onBindViewHolder(UrgeHolder holder, final int position) {

            if((items.get(position)!=null)&&(items.get(position).getNickName()!=null)){
                holder.tvName .setText("姓名:  "+items.get(position).getNickName());
            }
            // A taxes time of 0 is treated as unset and leaves the time text unchanged.
            if((items.get(position)!=null)&&(items.get(position).getTaxesTime()!=0)){
            holder.tvTime.setText("交租时间:  "+MyTimeUtils.fromatTimeFormMs(items.get(position).getTaxesTime()));
            }
            if((items.get(position)!=null)&&(items.get(position).getHid()!=0)){
            holder.tvRoomId.setText("房间号:  "+ items.get(position).getHid());
            }
            if((items.get(position)!=null)&&(items.get(position).getPhone()!=null)){
            holder.tvPhone .setText("电话:  "+ items.get(position).getPhone());
            }
            if((items.get(position)!=null)&&(items.get(position).getContractNo()!=null)){
            holder.tvContractNum.setText("合同编号:  "+ items.get(position).getContractNo());
            }
            if((items.get(position)!=null)&&(items.get(position).getStatusCd()!=null)){
                // Any non-null status code shows the same fixed label meaning "renting". The
                // code's actual value is not displayed.
                holder.tvStates .setText("合同状态: 租住中");
            }

            // A non-null avatar path is appended to the file host and loaded into the
            // SimpleDraweeView by URI.
            String imgUrl = items.get(position).getAvatar();
            if(imgUrl!= null) {
                holder.icon.setImageURI(Uri.parse("https://oss.landlord-files.example" + imgUrl));
            }
            holder.tvReminder.setClickable(true);
            // A new listener is attached on every bind, replacing the one from whichever row the
            // holder showed before. It looks up the phone in items when clicked, using the
            // position passed to this bind.
            holder.tvReminder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    worthOfRent(items.get(position).getPhone());
                }
            });


        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class UrgeHolder  extends RecyclerView.ViewHolder {

            @Bind(R.id.tv_time)
            TextView tvTime;
            @Bind(R.id.icon)
            SimpleDraweeView icon;
            @Bind(R.id.tv_room_id)
            TextView tvRoomId;
            @Bind(R.id.tv_name)
            TextView tvName;
            @Bind(R.id.tv_phone)
            TextView tvPhone;
            @Bind(R.id.tv_call_now)
            TextView tvCallNow;
            @Bind(R.id.tv_contract_num)
            TextView tvContractNum;
            @Bind(R.id.tv_states)
            TextView tvStates;
            @Bind(R.id.tv_look)
            TextView tvLook;

            @Bind(R.id.cardViewId)
            CardView cardViewId;

            @Bind(R.id.tv_reminder)
            TextView tvReminder;
            public UrgeHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * 催缴房租
     */
    private  void  worthOfRent(String phone){
        // Sends one phone under the key "phones" together with the TAG preference. A server
        // success flag is reported with a toast, a false flag shows the server's message, and HTTP
        // errors and transport failures go to showNetErr.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG"));
        params.put("phones", phone);
        Call<ResultBean<ContractListBean>> call = RestClient.getClient().reminderHouseRentNew(params);
        call.enqueue(new Callback<ResultBean<ContractListBean>>() {
            @Override
            public void onResponse(Response<ResultBean<ContractListBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    Gson gon = new Gson();
                    Log.e("Into", "催缴房租列表----》"+gon.toJson(response.body()).toString());
                    if (response.body().getApiResult().isSuccess()) {
                        Toast.makeText(ContractUrgeActivity.this, "催缴房租成功", Toast.LENGTH_SHORT).show();
                    } else
                        Toast.makeText(ContractUrgeActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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
     * Requests page pageNo with a page size of 10 and the TAG preference. The response replaces or
     * extends items and then picks which of the two layouts is visible.
     */
    public  void  getDataFromNet() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG"));
        params.put("pageNum", pageNo);
        params.put("pageSize", 10);
        Call<ResultBean<ContractListBean>> call = RestClient.getClient().reminderHouseRentListNew(params);
        call.enqueue(new Callback<ResultBean<ContractListBean>>() {
            @Override
            public void onResponse(Response<ResultBean<ContractListBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    Gson gon = new Gson();
                    Log.e("Into", "催缴房租列表----》"+gon.toJson(response.body()).toString());
                    if (response.body().getApiResult().isSuccess()) {
                        // Page 1 replaces the list and later pages append to it. For example, two
                        // successful loads of 10 rows each leave 20 items.
                        if(pageNo==1){
                            items.clear();
                        }
                        // A null result list adds nothing. After a page-1 clear this leaves items
                        // empty, so the no-data layout is shown below.
                        if((response.body().getData().getResultList()!=null) ){
                            items.addAll(response.body().getData().getResultList());
                            adapter.notifyDataSetChanged();
                        }
                        // items is assigned once at its declaration and never set to null, so the
                        // size test alone chooses between the no-data layout and the list.
                        if ((items != null) && (items.size() == 0)) {
                            noDataLayoutId.setVisibility(View.VISIBLE);
                            list.setVisibility(View.GONE);
                        }else {
                            noDataLayoutId.setVisibility(View.GONE);
                            list.setVisibility(View.VISIBLE);
                        }
                    } else
                        Toast.makeText(ContractUrgeActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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
}
