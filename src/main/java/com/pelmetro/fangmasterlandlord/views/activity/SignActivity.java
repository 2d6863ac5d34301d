/*
 * Lists the landlord's signing requests in a swipe-refreshable RecyclerView with a no-data
 * placeholder. setContent inflates the layout and binds the views. initView wires the back button,
 * the refresh listener and an AskSignAdapter over contractSignBean. Every onResume calls initData,
 * which fetches the list and refills contractSignBean in place, and a pull from either edge also
 * calls initData. getDate and getContracStatu fill the separate items and cont_status_items lists
 * from other endpoints, and only getContracStatu reads pageNo.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.swipRefresh.SwipyRefreshLayout;
import com.pelmetro.fangmasterlandlord.utils.swipRefresh.SwipyRefreshLayoutDirection;
import com.pelmetro.fangmasterlandlord.views.adapter.AskSignAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.ConstractAdapter;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fdbean.ContractItemBean;
import com.pelmetro.library.bean.fdbean.ContractSignBean;
import com.pelmetro.library.net.RestClient;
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

public class SignActivity extends BaseActivity implements View.OnClickListener, SwipyRefreshLayout.OnRefreshListener {

    @Bind(R.id.rl_back)
    RelativeLayout back;
    /**
     * 标题
     */
    @Bind(R.id.tv_title)
    TextView tittle;
    @Bind(R.id.list)
    RecyclerView list;
    /**
     * 合同签约
     */
    private AskSignAdapter adapter;

    @Bind(R.id.noDataLayoutId)
    RelativeLayout noDataLayoutId;
    @Bind(R.id.tv_nodata)
    TextView tv_nodata;
    private Call<ResultBean<ContractItemBean>> statusCall;
    @Bind(R.id.swipe_refresh)
    SwipyRefreshLayout swipeRefresh;
    /**
     * Page requested by getContracStatu; 1 means the first page, which replaces cont_status_items
     * instead of appending to it.
     */
    private int pageNo = 1;
    private List<ContractItemBean> items = new ArrayList<>();
    /*合同管理*/
    private ConstractAdapter constractAdapter;
    private List<ContractItemBean> cont_status_items = new ArrayList<>();
    /**
     * Backing list of the signing adapter; it is only ever cleared and refilled, never reassigned,
     * so the adapter built in initView keeps seeing the current data.
     */
    private List<ContractSignBean> contractSignBean = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void setContent() {
        setContentView(R.layout.activity_sign);
        // Binding must follow setContentView, because the views are looked up in the layout it has
        // just inflated.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        tittle.setText(getString(R.string.sign_ask));
        back.setOnClickListener(this);
        swipeRefresh.setOnRefreshListener(this);

        // The adapter is given contractSignBean itself, which is why initData refreshes by
        // changing that list and calling notifyDataSetChanged.
        adapter = new AskSignAdapter(this, contractSignBean);

        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);

    }

    @Override
    protected void initAct() {
        noDataLayoutId.setSelected(true);
        noDataLayoutId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                initNet();
            }
        });

        tv_nodata.setSelected(true);
        noDataLayoutId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initNet();
            }
        });

    }

    @Override
    protected void initNet() {
    }

    /**
     * Fetches the signing list for the stored tag and shows the loading dialog until a response
     * arrives. On an API success it stops the refresh spinner. If rows came back, it replaces the
     * list contents and hides the placeholder; if the data is null or empty, it shows the
     * placeholder and leaves the previous rows in place. A login-only rejection shows the server
     * message and logs out, and other rejections just stop the spinner. HTTP or transport failures
     * stop the spinner and show the network error.
     */
    private void initData() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG"));
        Call<ResultBean<List<ContractSignBean>>> call = RestClient.getClient().signList(params);
        call.enqueue(new Callback<ResultBean<List<ContractSignBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<ContractSignBean>>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    Gson gon = new Gson();

                    if (response.body().getApiResult().isSuccess()) {
                        swipeRefresh.setRefreshing(false);
                        if (response.body().getData() != null && response.body().getData().size() > 0) {
                            Log.i("Info", "--response.body().getData()--->" + gon.toJson(response.body().getData()));
                            // Clear then addAll keeps the adapter's list instance, so a response
                            // of 3 rows after 5 leaves exactly 3 rather than 8.
                            contractSignBean.clear();
                            contractSignBean.addAll(response.body().getData());
                            SignActivity.this.adapter.notifyDataSetChanged();
                            noDataLayoutId.setVisibility(View.GONE);
                        } else {
                            noDataLayoutId.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toast.makeText(SignActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            logout_login();
                        } else {
                            swipeRefresh.setRefreshing(false);
                        }

                    }
                } else {
                    swipeRefresh.setRefreshing(false);
                    showNetErr(false);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                swipeRefresh.setRefreshing(false);
                showNetErr(false);
            }
        });
    }


    /**
     * 控件点击监听
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener (in initView), so any other id
        // falls through to the empty default.
        int id = v.getId();
        switch (id) {
            case R.id.rl_back://返回
                finish();
                break;
            default:
                break;
        }
    }

    //房東簽流程
    private void getDate() {

        // Fetches the sign-request list for the stored tag into items. It replaces the contents
        // when the response has rows and leaves them unchanged when the response is empty, and it
        // stops the refresh spinner on each response path.
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG"));


        Call<ResultBean<ArrayList<ContractItemBean>>> call = RestClient.getClient().signRequestList(params);
        call.enqueue(new Callback<ResultBean<ArrayList<ContractItemBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<ArrayList<ContractItemBean>>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    Gson gon = new Gson();
                    if (response.body().getApiResult().isSuccess()) {
                        swipeRefresh.setRefreshing(false);
                        if (response.body().getData() != null && response.body().getData().size() > 0) {
                            Log.i("Info", "--response.body().getData()--->" + gon.toJson(response.body().getData()));

                            if (items != null && items.size() > 0) {
                                items.clear();
                            }
                            items.addAll(response.body().getData());
                            SignActivity.this.adapter.notifyDataSetChanged();
                        }

                    } else {
                        swipeRefresh.setRefreshing(false);
                    }
                } else {
                    swipeRefresh.setRefreshing(false);
                    showNetErr(false);

                }
            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr(false);

            }
        });
    }

    private void getContracStatu() {
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG"));
        // Requests page pageNo of 10 contracts with statusCd 1. On pageNo 1 the list is cleared
        // first, so a pull from the top restarts at page one, while a later page such as pageNo 3
        // appends up to 10 more rows to those already shown.
        params.put("pageNo", pageNo);
        params.put("pageSize", 10);
        params.put("statusCd", 1);

        Call<ResultBean<ArrayList<ContractItemBean>>> call = RestClient.getClient().manageContract(params);
        call.enqueue(new Callback<ResultBean<ArrayList<ContractItemBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<ArrayList<ContractItemBean>>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    Gson gson = new Gson();
                    if (response.body().getApiResult().isSuccess()) {

                        swipeRefresh.setRefreshing(false);
                        if (pageNo == 1) {
                            cont_status_items.clear();
                        }

                        // On an API success getData must be a list, possibly empty, because it is
                        // added and sized here without a null check.
                        cont_status_items.addAll(response.body().getData());
                        Log.e("Info", "--合同管理--》" + cont_status_items);
                        constractAdapter.notifyDataSetChanged();
                        Log.i("Info", "---items。size()---" + response.body().getData().size());
                        // The placeholder appears only when both items and cont_status_items are
                        // empty; rows in either list hide it.
                        if (items != null && items.size() == 0 && cont_status_items != null && cont_status_items.size() == 0) {
                            noDataLayoutId.setVisibility(View.VISIBLE);
                        } else {
                            noDataLayoutId.setVisibility(View.GONE);
                        }
                    } else {
                        swipeRefresh.setRefreshing(false);

                    }
                } else {
                    swipeRefresh.setRefreshing(false);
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
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // The top edge resets pageNo to 1 and the bottom edge advances it, but initData sends only
        // the tag, so both directions reload the full signing list; pageNo matters only to
        // getContracStatu.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            pageNo = 1;
            initData();
        } else if (direction == SwipyRefreshLayoutDirection.BOTTOM) {
            pageNo++;
            initData();
        }
    }


    @Override
    public void onResume() {
        // Reloading on each resume refreshes the list after the user returns from another screen,
        // as well as on first display.
        super.onResume();
        initData();
    }
}
