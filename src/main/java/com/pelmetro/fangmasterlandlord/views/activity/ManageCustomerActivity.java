/*
 * Shows the renters in a paged list that can be filtered and searched, and opens a chat with the
 * renter whose row is tapped. The three tab buttons, the search box, the clear button and the
 * empty-state layout each reset pageNo to 1 and call initNet. initNet sends the page, a page size
 * of 10, statusCd and the optional keyword wd. On page 1 the response replaces items; on later
 * pages it is appended. The adapter then redraws from that shared list and the tab labels show the
 * returned counts. Scrolling near the end fetches the next page, and isfreshing holds back paging
 * and refresh while a request is in flight.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fdbean.RenterItemBean;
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

public class ManageCustomerActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @Bind(R.id.back)    TextView back;
    @Bind(R.id.tittle)  TextView tittle;
    @Bind(R.id.all)     TextView all;
    @Bind(R.id.onrent)  TextView onrent;
    @Bind(R.id.rented)  TextView rented;
    @Bind(R.id.list)    RecyclerView list;
    @Bind(R.id.search_clear)    ImageButton btn_search;
    @Bind(R.id.query)           EditText edit_search;
    @Bind(R.id.label_number)    TextView label_number;
    @Bind(R.id.noDataLayoutId) RelativeLayout noDataLayoutId;
    @Bind(R.id.tv_nodata)   TextView tv_nodata;
    private LinearLayoutManager layoutManager;
    private CustomerAdapter adapter;
    /**
     * Last visible adapter position, updated on every scroll and read by the scroll-state check
     * that decides whether to load more.
     */
    private int lastItemIndex=0;
    /**
     * True from the moment initNet sends a request until a current response or a failure arrives.
     * It starts as true, so no paging or refresh can happen before the first load ends.
     */
    private boolean isfreshing = true;
    /**
     * The single list that both the adapter and the row-click listener index into, so a
     * RecyclerView position is also a position in this list.
     */
    private List<RenterItemBean.CostlistEntity> items = new ArrayList<>();
    /**
     * 1-based page number sent to the server; when it is 1, the next accepted response clears
     * items before adding rows.
     */
    private int pageNo  = 1;
    /**
     * Filter sent as statusCd: the all tab sets 1, onrent sets 2 and rented sets 3.
     */
    private int statusCd    = 1;
    /**
     * Search keyword. When it is null or empty, initNet leaves the wd parameter out of the
     * request.
     */
    private String wd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_manage_customer);
    }

    @Override
    protected void initView() {
        tittle.setText(getString(R.string.manage_customer));
        FontUtil.markAsIconContainer(back,this);
        layoutManager=new LinearLayoutManager(this);
        adapter=new CustomerAdapter();
        list.setLayoutManager(layoutManager);
        list.setItemAnimator(new DefaultItemAnimator());
        list.setAdapter(adapter);
        // The tapped row's position selects the entry in items, and that entry's easemob user name
        // is passed to ChatActivity as the "userId" extra.
        adapter.setOnItemClickListener(new MyItemClickListener() {
            @Override
            public void onItemClick(View view,int position) {
                RenterItemBean.CostlistEntity item=items.get(position);
                Intent chatintent = new Intent(ManageCustomerActivity.this, ChatActivity.class);
                chatintent.putExtra("userId", item.getEasemobUserName());
                Log.i("info","easemobUserName = "+item.getEasemobUserName());
                startActivity(chatintent);
            }
        });
    }

    @Override
    protected void initAct() {
        // Tapping the empty-state layout reloads page 1 with the current tab and keyword.
        noDataLayoutId.setClickable(true);
        noDataLayoutId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNo=1;
                initNet();
            }
        });
        edit_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each text change stores the whole text as the keyword and reloads from page 1.
                wd=edit_search.getText().toString();
                pageNo=1;
                initNet();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text made only of spaces counts as empty here. Example: for "  ", onTextChanged
                // first sends wd="  ", then this branch sets wd to null and sends again. The first
                // response is then dropped as stale, because "  " no longer equals the null wd.
                if (s.toString().trim().length() > 0) {
                    btn_search.setVisibility(View.VISIBLE);
                } else {
                    btn_search.setVisibility(View.GONE);
                    wd=null;
                    pageNo=1;
                    initNet();
                }
            }
        });
        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setText("") also runs the text watcher above with empty text, which already
                // clears wd and reloads; the lines below set the same state.
                edit_search.setText("");
                btn_search.setVisibility(View.GONE);
                wd=null;
                pageNo=1;
                initNet();
            }
        });

        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // load the next page when the list is scrolled close to its end
                if(!isfreshing&&lastItemIndex+3>=adapter.getItemCount()&&adapter.getItemCount()>=10 ){
                    // Worked case: with 10 items loaded and last visible index 7, 7+3>=10 holds,
                    // so page 2 is requested. A first page with fewer than 10 items never triggers
                    // paging.
                    pageNo++;
                    initNet();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Stored here because onScrollStateChanged has no position of its own to check.
                lastItemIndex=layoutManager.findLastVisibleItemPosition();
            }
        });

        all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // Each tab click colours its own label blue and the other two black3, sets its
                    // statusCd and restarts at page 1.
                    all.setTextColor(getResources().getColor(R.color.blue));
                onrent.setTextColor(getResources().getColor(R.color.black3));
                rented.setTextColor(getResources().getColor(R.color.black3));
                statusCd=1;
                pageNo=1;
                initNet();
            }
        });
        onrent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                all.setTextColor(getResources().getColor(R.color.black3));
                onrent.setTextColor(getResources().getColor(R.color.blue));
                rented.setTextColor(getResources().getColor(R.color.black3));
                statusCd=2;
                pageNo=1;
                initNet();
            }
        });
        rented.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                all.setTextColor(getResources().getColor(R.color.black3));
                onrent.setTextColor(getResources().getColor(R.color.black3));
                rented.setTextColor(getResources().getColor(R.color.blue));
                statusCd=3;
                pageNo=1;
                initNet();
            }
        });
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh is ignored while a request is pending, so it cannot start a second
        // page-1 load alongside it.
        if(!isfreshing){
            pageNo=1;
            initNet();
        }
    }

    @Override
    protected void initNet() {
        loadingDialog.show();
        Map<String,Object> params=new HashMap<>();
        // The tag value is read from preferences under the key "TAG" on every request.
        params.put("tag", PrefUtils.getString("TAG"));
        params.put("pageNo",pageNo);
        // The page size of 10 pairs with the at-least-10 item check in the scroll listener.
        params.put("pageSize",10);
        params.put("statusCd",statusCd);
        if(!TextUtils.isEmpty(wd)){
            params.put("wd",wd);
        }
        Call<ResultBean<RenterItemBean>> call= RestClient.getClient().manageRenter(params);
        // The page, status and keyword are captured when the request is sent, because taps and
        // typing can change the fields before the callback runs.
        final int reqPage=pageNo;
        final int reqStatus=statusCd;
        final String reqWd=wd;
        isfreshing=true;
        call.enqueue(new Callback<ResultBean<RenterItemBean>>() {
            @Override
            public void onResponse(Response<ResultBean<RenterItemBean>> response, Retrofit retrofitInstance) {
                // A response for a page, tab or keyword that is no longer current is dropped.
                if(reqPage!=pageNo||reqStatus!=statusCd||!TextUtils.equals(reqWd,wd)){
                    return;
                }
                // The dialog is dismissed and isfreshing cleared only for the current request's
                // response.
                loadingDialog.dismiss();
                isfreshing=false;
                if (response.isSuccess()) {
                    // A first page clears the old rows, so a new tab or keyword replaces the list.
                    // An empty or null costlist shows the empty-state layout and sets all three
                    // tab counts to zero.
                    if(pageNo==1){
                        items.clear();
                        if(response.body().getData().getCostlist()==null || response.body().getData().getCostlist().size() ==0){
                            noDataLayoutId.setVisibility(View.VISIBLE);
                            all.setText("全部(0)");
                            onrent.setText("租住中(0)");
                            rented.setText("已退租(0)");
                        }else {
                            noDataLayoutId.setVisibility(View.GONE);
                        }
                    }
                    Gson gson = new Gson();
                    Log.e("HTTP",gson.toJson(response.body()).toString());
                    // A null costlist adds nothing; notifyDataSetChanged then redraws every row
                    // from items.
                    if(response.body().getData().getCostlist()!=null){
                        items.addAll(response.body().getData().getCostlist());
                    }
                    adapter.notifyDataSetChanged();
                    // If getAllAmount() or a sum in it throws, for example on a null amount
                    // object, the exception is caught and the tab labels keep their earlier text.
                    try {
                        all.setText("全部("+response.body().getData().getAllAmount().getAllSum()+")");
                        onrent.setText("租住中("+response.body().getData().getAllAmount().getZzzSum()+")");
                        rented.setText("已退租("+response.body().getData().getAllAmount().getTzSum()+")");
                    }catch (Exception e){}
                } else {
                    // isfreshing was already set to false above, so paging and pull-to-refresh can
                    // retry after this error.
                    showNetErr();
                }
            }
            @Override
            public void onFailure(Throwable t) {
                // No staleness check runs here, so the failure of any request shows the error and
                // clears isfreshing.
                showNetErr();
                isfreshing=false;
            }
        });
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Reads the outer activity's items directly. Each holder receives mListener when it is
     * created, so only holders created after setOnItemClickListener has run get the listener.
     */
    public class CustomerAdapter extends RecyclerView.Adapter<CustomerAdapter.CusViewHolder> {

        private MyItemClickListener mListener;

        @Override
        public CusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view=getLayoutInflater().inflate(R.layout.customer_item,parent,false);
            return new CusViewHolder(view,mListener);
        }

        public void setOnItemClickListener(MyItemClickListener listener){
            this.mListener=listener;
        }

        @Override
        public void onBindViewHolder(CusViewHolder holder, int position) {
            RenterItemBean.CostlistEntity ite=items.get(position);
            holder.name.setText(ite.getName());
            holder.phone.setText(ite.getPhone());
            // An empty housing number shows the placeholder text after the same label, so the row
            // never shows a bare label.
            if(ite.getHousingNumber()!=null && !TextUtils.isEmpty(ite.getHousingNumber())){
                holder.date.setText("入住房间："+ite.getHousingNumber());
            }else{
                holder.date.setText("入住房间："+"无");
            }
            holder.contractNo.setText("合同编号："+ite.getContractNo());
            holder.status.setText("租住状态："+ite.getStatusName());
            // The avatar path is joined directly to a fixed host string, with no separator added
            // between them.
            Uri uri = Uri.parse("https://oss.rental-app.example"+ite.getAvatar());
            holder.icon.setImageURI(uri);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Binds its views in the constructor and makes the whole row view clickable, passing row
         * taps on to the listener it was given.
         */
        class CusViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            @Bind(R.id.icon)    SimpleDraweeView icon;
            @Bind(R.id.name)    TextView name;
            @Bind(R.id.phone)   TextView phone;
            @Bind(R.id.date)    TextView date;
            @Bind(R.id.line)    View line;
            @Bind(R.id.contractNo)  TextView contractNo;
            @Bind(R.id.status)      TextView status;
            @Bind(R.id.todo)        TextView todo;

            private MyItemClickListener mListener;

            public CusViewHolder(View view,MyItemClickListener listener) {
                super(view);
                mListener=listener;
                ButterKnife.bind(this,view);
                view.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {
                if(mListener!=null){
                    // Passes the row's current position, which the activity's listener uses as an
                    // index into items.
                    mListener.onItemClick(view,getPosition());
                }
            }
        }
    }

    /**
     * Callback the adapter uses to report which row was tapped, by its position.
     */
    public interface MyItemClickListener{
        void onItemClick(View view,int position);
    }
}
