/*
 * Shows the landlord's contracts in a paged, pull-to-refresh list, filtered by a status tab and a
 * search word. Every load goes through initNet. It reads pageNo, statusCd and the search text,
 * requests pages of 10, and on reply either replaces items (page 1) or appends to it; items is the
 * list the adapter draws from. Search, the tabs, a header pull and the empty-state view all reset
 * pageNo to 1 before loading. A footer pull moves to the next page, and a failed load steps pageNo
 * back. Tapping a row's status label opens another screen or sends a status action request,
 * depending on the row's statusId.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.pulltoRefresh.PullToRefreshView;
import com.pelmetro.fangmasterlandlord.views.view.FullyLinearLayoutManager;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fdbean.ContractItemBean;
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

//合同管理
public class ManageContractActivity extends BaseActivity implements PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {


    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.tittle)
    TextView tittle;
    @Bind(R.id.edit_search)
    EditText edit_search;
    @Bind(R.id.btn_search)
    Button btn_search;
    @Bind(R.id.mage_run)
    Button mageRun;
    @Bind(R.id.mage_finish)
    Button mageFinish;
    @Bind(R.id.mage_return)
    Button mageReturn;
    @Bind(R.id.list)
    RecyclerView list;
    @Bind(R.id.noDataLayoutId)
    RelativeLayout noDataLayoutId;
    @Bind(R.id.main_pull_refresh_view)
    PullToRefreshView mPullToRefreshView;
    private FullyLinearLayoutManager layoutmanager;
    private String wd;
    /**
     * Rows drawn by ConstractAdapter. initNet clears it on page 1 replies and appends on later
     * pages, so it holds every page loaded since the last reset.
     */
    private List<ContractItemBean> items = new ArrayList<>();
    private int lastIndex = 0;
    /**
     * Page to request next, starting at 1. onFooterRefresh raises it before loading, and
     * onListRequestFailed lowers it again when that load fails.
     */
    private int pageNo = 1;
    /**
     * Status filter sent with each list request. The three tab buttons set it to 1, 2 or 4, and 1
     * is in effect when the screen opens.
     */
    private int statusCd = 1;
    private ConstractAdapter adapter;
    /**
     * Latest status action request started from a row's status label; the adapter's click handler
     * sets it just before enqueuing it.
     */
    private Call<ResultBean<ContractItemBean>> statusCall;
    private int isfreshingType;//标记刷新

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_manage_contract);
    }

    @Override
    protected void initView() {
        // Load-more starts disabled; only a reply carrying a full page turns it on.
        tittle.setText(getString(R.string.manage_contract));
        FontUtil.markAsIconContainer(back, this);
        // Giving the title focus keeps focus off the search field when the screen opens.
        tittle.setFocusable(true);
        tittle.setFocusableInTouchMode(true);
        tittle.requestFocus();
        mPullToRefreshView.setOnHeaderRefreshListener(this);
        mPullToRefreshView.setOnFooterRefreshListener(this);
        mPullToRefreshView.setEnablePullLoadMoreDataStatus(false);
        list.setLayoutManager(new FullyLinearLayoutManager(this));
        adapter = new ConstractAdapter();
        list.setAdapter(adapter);
        //软键盘搜索按钮监听
        edit_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action reloads. Returning false leaves the event
                // unconsumed, so the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageNo = 1;
                    initNet();
                }
                return false;
            }
        });
        //搜索按钮监听
        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new search always starts from page 1, so the reply replaces the list instead
                // of being appended to it.
                pageNo = 1;
                initNet();
            }
        });
    }

    @Override
    protected void initAct() {
        // Each tab button turns load-more off, sets its own statusCd, reloads page 1, and colours
        // itself blue and the other two black3, so exactly one tab looks selected.
        mageRun.setOnClickListener(view -> {
            mPullToRefreshView.setEnablePullLoadMoreDataStatus(false);
            statusCd = 1;
            pageNo = 1;
            initNet();

            mageRun.setTextColor(getResources().getColor(R.color.blue));
            mageFinish.setTextColor(getResources().getColor(R.color.black3));
            mageReturn.setTextColor(getResources().getColor(R.color.black3));
        });
        mageFinish.setOnClickListener(view -> {
            mPullToRefreshView.setEnablePullLoadMoreDataStatus(false);
            statusCd = 2;
            pageNo = 1;
            initNet();
            mageRun.setTextColor(getResources().getColor(R.color.black3));
            mageFinish.setTextColor(getResources().getColor(R.color.blue));
            mageReturn.setTextColor(getResources().getColor(R.color.black3));
        });
        mageReturn.setOnClickListener(view -> {
            mPullToRefreshView.setEnablePullLoadMoreDataStatus(false);
            statusCd = 4;
            pageNo = 1;
            initNet();
            mageRun.setTextColor(getResources().getColor(R.color.black3));
            mageFinish.setTextColor(getResources().getColor(R.color.black3));
            mageReturn.setTextColor(getResources().getColor(R.color.blue));
        });
        // The empty-state view doubles as a retry button that reloads page 1 with the current tab
        // and search text.
        noDataLayoutId.setClickable(true);
        noDataLayoutId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNo=1;
                initNet();
            }
        });
    }

    @Override
    protected void initNet() {
        loadingDialog.show();
        // The search text is read at request time, so header and footer pulls keep filtering by
        // whatever is in the box, even if it was never submitted.
        wd = edit_search.getText().toString();
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG"));
        params.put("pageNo", pageNo);
        // The page size here must match the size check on the reply. A page of 10 or more rows
        // turns load-more on, and fewer turns it off; for example, a reply with 7 rows stops
        // further footer pulls.
        params.put("pageSize", 10);
        params.put("statusCd", statusCd);
        params.put("wd", wd);
        Call<ResultBean<ArrayList<ContractItemBean>>> call = RestClient.getClient().manageContract(params);
        call.enqueue(new Callback<ResultBean<ArrayList<ContractItemBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<ArrayList<ContractItemBean>>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    Gson gs = new Gson();
                    if (response.body().getApiResult().isSuccess()) {
                        // On page 1 the old rows are dropped first, so switching tabs or searching
                        // never mixes results; later pages append to what is there.
                        if (pageNo == 1)
                            items.clear();
                        if (response.body().getData() != null)
                            items.addAll(response.body().getData());
                        Log.e("Info","--合同管理--》"+items);
                        adapter.notifyDataSetChanged();
                        // Both refresh indicators are stopped, whichever pull started the load.
                        mPullToRefreshView.onHeaderRefreshComplete();
                        mPullToRefreshView.onFooterRefreshComplete();
                        if (response.body().getData() != null && response.body().getData().size() >= 10)
                            mPullToRefreshView.setEnablePullLoadMoreDataStatus(true);
                        else
                            mPullToRefreshView.setEnablePullLoadMoreDataStatus(false);

                        if (response.body().getData() != null)
                            Log.i("Info", "---items。size()---" + response.body().getData().size());
                    } else {
                        // A reply that the server marks as failed is handled like a transport
                        // failure, so pageNo is rolled back the same way.
                        Toast.makeText(ManageContractActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        onListRequestFailed();
                    }
                } else {
                    showNetErr();
                    onListRequestFailed();
                }
                // The empty state is judged from the whole items list, not just this reply. For
                // example, an empty page 3 after two full pages still shows the list.
                if(items!=null&&items.size()==0){
                    noDataLayoutId.setVisibility(View.VISIBLE);
                    mPullToRefreshView.setVisibility(View.GONE);
                }else{
                    noDataLayoutId.setVisibility(View.GONE);
                    mPullToRefreshView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr();
                onListRequestFailed();
            }
        });
    }

    /**
     * Stops both refresh indicators and undoes the page step of a footer pull. For example, a
     * failed load of page 3 sets pageNo to 2, so the next pull asks for page 3 again; page 1 is
     * never lowered.
     */
    private void onListRequestFailed() {
        mPullToRefreshView.onHeaderRefreshComplete();
        mPullToRefreshView.onFooterRefreshComplete();
        if (pageNo > 1)
            pageNo--;
    }


    @Override
    public void onClick(View v) {

    }

    /**
     * Loads the next page, for example raising pageNo from 2 to 3, and initNet appends that page's
     * rows to items.
     */
    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        isfreshingType = 2;
        pageNo = ++pageNo;
        initNet();
    }

    /**
     * Reloads from page 1, so the reply replaces the current rows.
     */
    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        pageNo = 1;
        isfreshingType = 1;
        initNet();
    }

    /**
     * Draws one row per entry in items. Rows read the activity's list directly, so calling
     * notifyDataSetChanged after items changes is what updates the screen.
     */
    public class ConstractAdapter extends RecyclerView.Adapter<ConstractAdapter.ConstractViewHolder> {
        @Override
        public ConstractAdapter.ConstractViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Passing false for attachToRoot lets the RecyclerView add the row view itself while
            // it still gets the parent's layout params.
            return new ConstractViewHolder(getLayoutInflater().inflate(R.layout.mana_contract_item, parent, false));
        }

        @Override
        public void onBindViewHolder(ConstractAdapter.ConstractViewHolder holder, int position) {
            holder.contractNo.setText("合同编号：" + items.get(position).getContractNo());
            holder.housingNumber.setText("房屋编号：" + items.get(position).getHousingId());
            holder.name.setText("租客姓名：" + items.get(position).getName());
            // Contract type "0" shows the signing date and the 定金 amount and hides check-in time
            // and 押金. Every other type shows the contract term, check-in time, rent and 押金.
            String contractType = items.get(position).getContractType();
            if("0".equals(contractType)){
                holder.contractCycle.setText("签约日期：" + items.get(position).getCheckinTime());
                holder.checkinTime.setVisibility(View.GONE);
                holder.billAmount.setText("定   金：" + items.get(position).getEarnestMoney());
                holder.earnestMoney.setVisibility(View.GONE);
            }else{
                // Rows are recycled, so this branch has to make check-in time and 押金 visible
                // again. A holder that last showed a type "0" contract would otherwise keep them
                // hidden.
                holder.earnestMoney.setVisibility(View.VISIBLE);
                holder.checkinTime.setVisibility(View.VISIBLE);
                holder.contractCycle.setText("合同期限：" + items.get(position).getContractCycle());
                holder.checkinTime.setText("入住时间：" + items.get(position).getCheckinTime());
                holder.billAmount.setText("租   金：" + items.get(position).getBillAmount());
                holder.earnestMoney.setText("押   金：" + items.get(position).getEarnestMoney());
            }
            // 合同类型为 "0" 时点击不进入合同详情
            holder.Layout_in_contract_manage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!"0".equals(items.get(position).getContractType())) {
                        Intent intent = new Intent(ManageContractActivity.this, ContractDetailActivity.class);
                        intent.putExtra("contractId", items.get(position).getContractId());
                        startActivity(intent);
                    }
                }
            });

            // Rows with statusId "15" show the fixed label 交租记录 instead of the server's status
            // text.
            if(items.get(position).getStatusId().equals("15")){
                holder.status.setText("交租记录");
            }else{
                holder.status.setText(items.get(position).getStatus());
            }
            Log.i("Info","--items.get(position).getStatus()--"+items.get(position).getStatus()+"--position--"+position);
            // The four statusIds coloured green are exactly the ones the status click handler acts
            // on. All others are grey, and tapping them does nothing.
            if (items.get(position).getStatusId().equals("2") || items.get(position).getStatusId().equals("8") || items.get(position).getStatusId().equals("13") ||items.get(position).getStatusId().equals("15")) {
                holder.status.setTextColor(Color.rgb(64, 176, 153));
            } else {
                holder.status.setTextColor(Color.rgb(149, 149, 149));
            }
            holder.status.setClickable(true);
            // The statusId is stored as the label's tag, and the click handler compares against
            // this tag rather than reading items again.
            holder.status.setTag(items.get(position).getStatusId());
            holder.status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("Info", "--onClick---" + v.getTag());
                    // Tag "2" opens online signing, passing housingId and contractId as strings.
                    // "15" opens the rent record screen and closes this one. "8" and "13" send a
                    // status action request, and any other tag returns before any request is made.
                    if ("2".equals(v.getTag())) {
                        Intent intent = new Intent(ManageContractActivity.this, SignOnLineActivity.class);
                        intent.putExtra("housingId", items.get(position).getHousingId()+"");
                        intent.putExtra("contractId", items.get(position).getContractId()+"");
                        startActivity(intent);
                    } else {
                        Map<String, Object> params = new HashMap<>();
                        params.put("tag", PrefUtils.getString("TAG"));
                        params.put("contractId", items.get(position).getContractId());
                        if ("8".equals(v.getTag())) {
                            statusCall = RestClient.getClient().insureRefund(params);
                        } else if ("13".equals(v.getTag())) {
                            // Only the "13" request carries the statusId in addition to tag and
                            // contractId.
                            params.put("statusId", items.get(position).getStatusId());
                            statusCall = RestClient.getClient().returnFrontMoney(params);
                        }else if("15".equals(v.getTag())){
                            Intent gotoTaxesRecordActivity = new Intent(ManageContractActivity.this,TaxesRecord.class);
                            gotoTaxesRecordActivity.putExtra("contractId",items.get(position).getContractId() + "");
                            startActivity(gotoTaxesRecordActivity);
                            finish();
                            return;
                        } else {
                            return;
                        }
                        // statusCall is always set when execution reaches here, because every
                        // branch that does not assign it returns earlier.
                        statusCall.enqueue(new Callback<ResultBean<ContractItemBean>>() {
                            @Override
                            public void onResponse(Response<ResultBean<ContractItemBean>> response, Retrofit retrofit) {
                                if (response.isSuccess()) {
                                    if (response.body().getApiResult().isSuccess()) {
                                        // On success the rows are redrawn from the current items,
                                        // which this call does not refresh. The server's message
                                        // is shown whether or not the action succeeded.
                                        adapter.notifyDataSetChanged();
                                    }
                                    Toast.makeText(ManageContractActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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
            });

        }

        @Override
        public int getItemCount() {
            return items.size();
        }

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

            public ConstractViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
