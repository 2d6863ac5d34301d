/*
 * Loads the reviews of one housing in pages of ten from evaluateList and lists them in a
 * RecyclerView through the inner PinglunAdapter. initView reads the housing id from the intent,
 * wires the pull-to-refresh listeners and the adapter, then calls getDataInfo; its callback writes
 * into the shared items list that the adapter reads, then chooses between the list and the empty
 * layout. pagenumber is the shared page cursor: page 1 clears items, later pages append. The
 * right-hand button opens FeedbackActivity for the same housing.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.pulltoRefresh.PullToRefreshView;
import com.pelmetro.fangmasterlandlord.views.view.FullyLinearLayoutManager;
import com.pelmetro.library.bean.HouseDetailBean;
import com.pelmetro.library.bean.PjItemBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.activity.FeedbackActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

//评论信息
public class PjDetailActivity extends com.pelmetro.library.views.activity.BaseActivity implements View.OnClickListener,
        PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {

    @Bind(R.id.list)
    RecyclerView list;
    @Bind(R.id.main_pull_refresh_view)
    PullToRefreshView mPullToRefreshView;
    @Bind(R.id.noDataLayoutId)
    RelativeLayout noDataLayoutId;
    private TextView tittle, btn_left;
    private PinglunAdapter adapter;
    /**
     * Backing list for PinglunAdapter; only the getDataInfo callback changes it, and the adapter
     * is notified only when rows are added.
     */
    private List<PjItemBean> items = new ArrayList<PjItemBean>();
    /**
     * houseId 0 means no id arrived in the intent; pagenumber starts at 1 and is sent as pageNo.
     */
    private int houseId, pagenumber = 1;
    private ImageView btn_right;
    private boolean refresh = true;
    private ResultBean<ArrayList<PjItemBean>> result_bean;
    private ResultBean<HouseDetailBean> housedetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void setContent() {
        setContentView(R.layout.simple_margin_list_pinglun);

    }

    @Override
    protected void initView() {
        // The extra key is read exactly as written here; if the sender uses another key, the
        // default 0 makes getDataInfo return without a request.
        houseId = getIntent().getIntExtra("housinngId", 0);
        tittle = (TextView) findViewById(R.id.tittle);
        tittle.setText("评价信息");
        btn_right = (ImageButton) findViewById(R.id.btn_right);
        btn_left = (TextView) findViewById(R.id.back);
        FontUtil.markAsIconContainer(btn_left,this);
        mPullToRefreshView.setOnHeaderRefreshListener(this);
        mPullToRefreshView.setOnFooterRefreshListener(this);
        // Load-more starts off and is only turned on by a response holding a full page.
        mPullToRefreshView.setEnablePullLoadMoreDataStatus(false);
        list.setLayoutManager(new FullyLinearLayoutManager(this));
        adapter = new PinglunAdapter();
        list.setAdapter(adapter);
        // The adapter must be set before this call, because the response handler notifies it.
        getDataInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void initAct() {
        btn_left.setOnClickListener(this);
        btn_right.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent iten = new Intent(PjDetailActivity.this, FeedbackActivity.class);
                // The id goes out as a string extra, unlike the int extra read in initView.
                iten.putExtra("housingId", houseId + "");
                iten.putExtra("pj", "pjxx");
                startActivity(iten);
            }
        });
    }

    @Override
    protected void initNet() {


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                PjDetailActivity.this.onBackPressed();
                break;
        }
    }

    private void getDataInfo() {
        if (houseId == 0) {
            return;
        }
        Map<String, Object> params = new HashMap<String, Object>();
        // Request fields: the stored TAG preference, the current page, a fixed page size of 10,
        // and the housing id.
        params.put("tag", PrefUtils.getString("TAG"));
        params.put("pageNo", pagenumber);
        params.put("pageSize", 10);
        params.put("housingId", houseId);
        loadingDialog.show();
        Call<ResultBean<ArrayList<PjItemBean>>> call = RestClient.getClient().evaluateList(params);
        call.enqueue(new retrofit.Callback<ResultBean<ArrayList<PjItemBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<ArrayList<PjItemBean>>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        result_bean = response.body();
                        Log.i("Info","--评价列表result_bean---->" + result_bean.getData());
                        // Page 1 clears first so a refresh replaces the rows rather than appending
                        // duplicates.
                        if (pagenumber == 1) {
                            items.clear();
                        }
                        if (result_bean.getData() != null && result_bean.getData().size() > 0) {
                            items.addAll(result_bean.getData());
                            adapter.notifyDataSetChanged();
                        }
                        // A page of at least 10 rows may have a successor, so load-more is
                        // enabled; e.g. 10 rows enables it, while 7 rows or null data disables it.
                        if (result_bean.getData() != null && result_bean.getData().size() >= 10) {
                            mPullToRefreshView.setEnablePullLoadMoreDataStatus(true);
                        } else {
                            mPullToRefreshView.setEnablePullLoadMoreDataStatus(false);
                        }
                    }
                } else {
                    showNetErr();
                }
                // Runs on every response, even an HTTP or API failure, so the empty layout appears
                // whenever items is still empty.
                if (items != null && items.size() > 0) {
                    mPullToRefreshView.setVisibility(View.VISIBLE);
                    noDataLayoutId.setVisibility(View.GONE);
                } else {
                    mPullToRefreshView.setVisibility(View.GONE);
                    noDataLayoutId.setVisibility(View.VISIBLE);
                }
                // Both indicators are completed because the handler cannot tell which gesture
                // started the load.
                mPullToRefreshView.onFooterRefreshComplete();
                mPullToRefreshView.onHeaderRefreshComplete();
            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr(false);

            }
        });
    }

    public class PinglunAdapter extends RecyclerView.Adapter<PinglunAdapter.PinLunHolder> {


        @Override
        public PinLunHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.pj_item2, parent, false);
            return new PinLunHolder(view);
        }

        @Override
        public void onBindViewHolder(PinLunHolder holder, int position) {
            // position indexes straight into items, so it is only valid while getItemCount reports
            // that same list's size.
            holder.pj_content.setText(items.get(position).getContent());


            SimpleDraweeView pic = holder.pj_icon;
            // The avatar path is appended to a fixed image base URL; a null avatar leaves the
            // image view untouched.
            if (items.get(position).getAvatar() != null) {
                pic.setImageURI(Uri.parse("https://oss.images.example" + items.get(position).getAvatar()));
            }
            holder.pj_name.setText(items.get(position).getNickName());
            holder.pj_time.setText(items.get(position).getCreateDate());
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Its fields are filled by the holder's ViewBinder when the constructor calls
         * ButterKnife.bind.
         */
        class PinLunHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.pj_icon)
            SimpleDraweeView pj_icon;
            @Bind(R.id.pj_name)
            TextView pj_name;
            @Bind(R.id.pj_time)
            TextView pj_time;
            @Bind(R.id.pj_content)
            TextView pj_content;

            public PinLunHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

        }
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // Resetting to 1 is what makes the next getDataInfo response clear items before adding.
        pagenumber = 1;
        initNet();

    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // Advances the page cursor; a later getDataInfo call then requests this page and appends
        // its rows.
        pagenumber += 1;
        initNet();

    }

}
