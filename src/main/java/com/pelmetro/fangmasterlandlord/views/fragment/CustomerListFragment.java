/*
 * Shows the landlord's renters as a paged list, 10 per page, loaded from RestClient's manageRenter
 * call and filtered by a status tab and an optional search keyword. Changing the tab or keyword,
 * clearing the search, or tapping the empty-state layout resets the page to 1 and calls initNet.
 * Scrolling near the end advances the page instead. initNet records which page, status and keyword
 * it asked for, and drops any answer that no longer matches them. Page 1 replaces the shared items
 * list, later pages append to it. The adapter binds rows from that list, and tapping a row opens
 * ChatActivity for that renter.
 */
package com.pelmetro.fangmasterlandlord.views.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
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
import com.pelmetro.fangmasterlandlord.utils.pulltoRefresh.PullToRefreshView;
import com.pelmetro.fangmasterlandlord.views.activity.ChatActivity;
import com.pelmetro.fangmasterlandlord.views.activity.FMManageHouseActivity;
import com.pelmetro.fangmasterlandlord.views.view.FMProgressSimple;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fdbean.RenterItemBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.google.gson.Gson;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 管理的房客
 */
public class CustomerListFragment extends BaseFragment implements PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener, FMManageHouseActivity.onSearchListener {
    /**
     * These fields are filled by the generated ViewBinder when ButterKnife.bind runs in
     * onCreateView, and are null before that.
     */
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.tittle)
    TextView tittle;
    @Bind(R.id.all)
    TextView all;
    @Bind(R.id.onrent)
    TextView onrent;
    @Bind(R.id.rented)
    TextView rented;
    @Bind(R.id.list)
    RecyclerView list;
    @Bind(R.id.search_clear)
    ImageButton btn_search;
    @Bind(R.id.query)
    EditText edit_search;
    @Bind(R.id.label_number)
    TextView label_number;
    @Bind(R.id.noDataLayoutId)
    RelativeLayout noDataLayoutId;
    @Bind(R.id.tv_nodata)
    TextView tv_nodata;
    /**
     * Holds the last visible adapter position, refreshed on every scroll. The scroll listener
     * compares it with the item count to decide when to fetch the next page.
     */
    private int lastItemIndex = 0;
    /**
     * Stays true while a request is in flight, which blocks scroll paging. It starts true, so
     * paging cannot begin before the first answer arrives.
     */
    private boolean isfreshing = true;
    /**
     * Shared row data, read by the adapter and the row click listener, and replaced or extended by
     * initNet's callback.
     */
    private List<RenterItemBean.CostlistEntity> items = new ArrayList<>();
    private CustomerAdapter adapter;
    /**
     * A 1-based page number sent with the next request.
     */
    private int pageNo = 1;
    /**
     * The search keyword. When it is null or empty, no wd parameter is sent.
     */
    private String wd;
    /**
     * The status filter: 1 for the all tab, 2 for onrent and 3 for rented, as set by the tab
     * handlers.
     */
    private int statusCd = 1;
    protected FMProgressSimple loadingDialog;
    private LinearLayoutManager layoutManager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customer_list, null);
        // Views are bound and the loading dialog is created here, before onViewCreated calls
        // initNet, which shows that dialog.
        ButterKnife.bind(this, view);
        loadingDialog = new FMProgressSimple(getActivity());
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initAct only registers listeners, and those reach adapter and layoutManager later at run
        // time, so it may run before initView. initNet comes last because its callback notifies
        // the adapter.
        initAct();
        initView();
        initNet();
    }

    private void initView() {
        layoutManager = new LinearLayoutManager(getActivity());
        adapter = new CustomerAdapter();
        list.setLayoutManager(layoutManager);
        list.setItemAnimator(new DefaultItemAnimator());
        list.setAdapter(adapter);
        // The listener is set before any holder exists. This matters because onCreateViewHolder
        // hands each new holder whatever listener is held at that moment.
        adapter.setOnItemClickListener(new MyItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // The position comes from the clicked holder and indexes the same list the adapter
                // binds from.
                RenterItemBean.CostlistEntity item = items.get(postion);
                Intent chatintent = new Intent(getActivity(), ChatActivity.class);
                chatintent.putExtra("userId", item.getEasemobUserName());
                Log.i("info","easemobUserName = "+item.getEasemobUserName());
                startActivity(chatintent);
            }
        });
    }

    private void initAct() {
        noDataLayoutId.setClickable(true);
        noDataLayoutId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty-state layout retries page 1 with the current tab and keyword.
                pageNo = 1;
                initNet();
            }
        });
        edit_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke restarts from page 1 with the raw text as the keyword.
                wd = edit_search.getText().toString();
                pageNo = 1;
                initNet();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank text (after trimming) hides the clear button, sets wd to null and sends a
                // second request. The request from onTextChanged carried the blank text, so its
                // answer fails initNet's keyword check and is dropped.
                if (s.toString().trim().length() > 0) {
                    btn_search.setVisibility(View.VISIBLE);
                } else {
                    btn_search.setVisibility(View.GONE);
                    wd = null;
                    pageNo = 1;
                    initNet();
                }
            }
        });
        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setText("") also fires the TextWatcher, which issues its own page-1 requests.
                // The request below carries the same page, tab and null keyword, so its answer
                // also passes the stale check.
                edit_search.setText("");
                btn_search.setVisibility(View.GONE);
                wd = null;
                pageNo = 1;
                initNet();
            }
        });
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load the next page when the list is scrolled close to its end
                if (!isfreshing && lastItemIndex + 3 >= adapter.getItemCount() && adapter.getItemCount() > 10) {
                    // For example, with 20 items and last visible position 17, 17 + 3 >= 20, so
                    // page 3 is requested. isfreshing blocks repeats until that request answers.
                    pageNo++;
                    initNet();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastItemIndex = layoutManager.findLastVisibleItemPosition();
            }
        });
        // Each tab colours itself blue, greys the other two, sets its status code and reloads page
        // 1.
        all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                all.setTextColor(getResources().getColor(R.color.blue));
                onrent.setTextColor(getResources().getColor(R.color.black3));
                rented.setTextColor(getResources().getColor(R.color.black3));
                statusCd = 1;
                pageNo = 1;
                initNet();
            }
        });
        onrent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                all.setTextColor(getResources().getColor(R.color.black3));
                onrent.setTextColor(getResources().getColor(R.color.blue));
                rented.setTextColor(getResources().getColor(R.color.black3));
                statusCd = 2;
                pageNo = 1;
                initNet();
            }
        });
        rented.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                all.setTextColor(getResources().getColor(R.color.black3));
                onrent.setTextColor(getResources().getColor(R.color.black3));
                rented.setTextColor(getResources().getColor(R.color.blue));
                statusCd = 3;
                pageNo = 1;
                initNet();
            }
        });

    }

    /**
     * Sends one page request built from the current pageNo, statusCd and wd, plus the TAG value
     * stored in PrefUtils. It shows the loading dialog until the matching answer or a failure
     * arrives.
     */
    private void initNet() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG"));
        params.put("pageNo", pageNo);
        params.put("pageSize", 10);
        params.put("statusCd", statusCd);
        if (!TextUtils.isEmpty(wd))
            params.put("wd", wd);
        Call<ResultBean<RenterItemBean>> call = RestClient.getClient().manageRenter(params);
        // These snapshots let the callback tell whether the user has since moved to another page,
        // tab or keyword.
        final int reqPage = pageNo;
        final int reqStatus = statusCd;
        final String reqWd = wd;
        isfreshing = true;
        call.enqueue(new Callback<ResultBean<RenterItemBean>>() {
            @Override
            public void onResponse(Response<ResultBean<RenterItemBean>> response, Retrofit retrofitInstance) {
                // A late answer to an older page, tab or keyword is dropped; the newer request's
                // answer clears the dialog and the flag.
                if (reqPage != pageNo || reqStatus != statusCd || !TextUtils.equals(reqWd, wd)) return;
                loadingDialog.dismiss();
                isfreshing = false;
                if (response.isSuccess()) {
                    // Only page 1 clears the list. If it comes back null or empty, the empty-state
                    // layout is shown and all three tab counts are set to zero.
                    if (pageNo == 1) {
                        items.clear();
                        if (response.body().getData().getCostlist() == null || response.body().getData().getCostlist().size() == 0) {
                            noDataLayoutId.setVisibility(View.VISIBLE);

                            all.setText("全部" + "(" + 0 + ")");
                            onrent.setText("租住中" + "(" + 0 + ")");
                            rented.setText("已退租" + "(" + 0 + ")");
                        } else {
                            noDataLayoutId.setVisibility(View.GONE);
                        }
                    }
                    Gson gson= new Gson();
                    Log.e("HTTP",gson.toJson(response.body()).toString());
                    // Rows are appended after the optional clear, so later pages extend the list
                    // in order.
                    if (response.body().getData().getCostlist() != null)
                        items.addAll(response.body().getData().getCostlist());
                    adapter.notifyDataSetChanged();
                    // Any exception thrown while reading the totals is swallowed, which leaves the
                    // zeros set above or the previous counts on the tabs.
                    try {

                        all.setText("全部" + "(" + response.body().getData().getAllAmount().getAllSum() + ")");
                        onrent.setText("租住中" + "(" + response.body().getData().getAllAmount().getZzzSum() + ")");
                        rented.setText("已退租" + "(" + response.body().getData().getAllAmount().getTzSum() + ")");
                    } catch (Exception e) {
                    }

                } else {
                    // Steps the page back so that the next scroll asks for the same page again.
                    // For example, a failed page 3 leaves pageNo at 2.
                    if (pageNo > 1) pageNo--;
                    showNetErr();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Only a failure of the current request rolls the page back. Any failure still
                // shows the error and clears isfreshing.
                if (reqPage == pageNo && reqStatus == statusCd && TextUtils.equals(reqWd, wd) && pageNo > 1)
                    pageNo--;
                showNetErr();
                isfreshing = false;
            }
        });
    }

    @Override
    protected void showNetErr() {
        // The loading dialog is dismissed before the detached check, so it closes even when the
        // fragment has no activity.
        loadingDialog.dismiss();
        if (getActivity() == null) return;
        SweetAlertDialog netErr = new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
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
     * The pull-to-refresh callbacks do nothing here. Paging is driven by the RecyclerView scroll
     * listener.
     */
    @Override
    public void onHeaderRefresh(PullToRefreshView view) {

    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {

    }

    /**
     * This search callback does nothing. Searching goes through edit_search's TextWatcher.
     */
    @Override
    public void setOnSearchListener(CharSequence s) {

    }

    /**
     * The adapter draws rows straight from the fragment's items list, so its count always matches
     * that list.
     */
    public class CustomerAdapter extends RecyclerView.Adapter<CustomerAdapter.CusViewHolder> {

        private MyItemClickListener mListener;

        @Override
        public CusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row is inflated without a parent, and the holder receives the click listener
            // held at creation time.
            View view = View.inflate(getActivity(), R.layout.customer_item, null);
            return new CusViewHolder(view, mListener);
        }

        public void setOnItemClickListener(MyItemClickListener listener) {
            this.mListener = listener;
        }

        @Override
        public void onBindViewHolder(CusViewHolder holder, int position) {
            RenterItemBean.CostlistEntity ite = items.get(position);

            holder.name.setText(ite.getName());
            holder.phone.setText(ite.getPhone());
            // A null or empty housing number shows the room label with "无" instead of a value.
            if(ite.getHousingNumber()!=null&&!TextUtils.isEmpty(ite.getHousingNumber())){
                holder.date.setText("入住房间：" + ite.getHousingNumber());
            }else{
                holder.date.setText("入住房间：无");
            }

            holder.contractNo.setText("合同编号：" + ite.getContractNo());
            holder.status.setText("租住状态：" + ite.getStatusName());
            // The avatar value is appended to a fixed host prefix, so it must be a path for the
            // URI to resolve.
            Uri uri = Uri.parse("https://media.example" + ite.getAvatar());
            holder.icon.setImageURI(uri);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Each row holder forwards clicks on its whole item view to the listener along with its
         * position.
         */
        class CusViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            @Bind(R.id.icon)
            SimpleDraweeView icon;
            @Bind(R.id.name)
            TextView name;
            @Bind(R.id.phone)
            TextView phone;
            @Bind(R.id.date)
            TextView date;
            @Bind(R.id.line)
            View line;
            @Bind(R.id.contractNo)
            TextView contractNo;
            @Bind(R.id.status)
            TextView status;
            @Bind(R.id.todo)
            TextView todo;
            private MyItemClickListener mListener;

            public CusViewHolder(View view, MyItemClickListener listener) {
                super(view);
                this.mListener = listener;
                ButterKnife.bind(this, view);
                view.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // Without a listener, the click is ignored.
                if (mListener != null)
                    mListener.onItemClick(v, this.getPosition());
            }
        }
    }

    /**
     * A callback for row taps. The position it receives indexes the fragment's items list.
     */
    public interface MyItemClickListener {
        public void onItemClick(View view, int postion);
    }

    /**
     * Adds nothing beyond the base class's resume handling.
     */
    @Override
    public void onResume() {
        super.onResume();
    }
}
