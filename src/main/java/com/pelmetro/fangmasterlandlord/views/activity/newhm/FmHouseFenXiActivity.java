/*
 * Shows house statistics grouped by rental way in a pull-to-refresh list that can be narrowed to
 * one store. initAct builds the store picker and fetches the store names. Picking a store saves
 * its id and reloads the statistics with that id, and a swipe also reloads them. Each statistics
 * response replaces the contents of the shared items list that the adapter displays. If the
 * house:viewer permission holds, tapping a row's vacant or rented control opens
 * FaHouseManageActivity with that row's rental way, a rent state and the current store id.
 */
package com.pelmetro.fangmasterlandlord.views.activity.newhm;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.view.time.OptionsPickerView;
import com.pelmetro.library.bean.HouseStatisticsBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.StoreListAllBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.rv.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class FmHouseFenXiActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener{
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.rv)
    RecyclerView mRv;
    @Bind(R.id.fresh)
    SwipeRefreshLayout mFresh;
    /**
     * The adapter displays this same list and the child-click handler reads it by position;
     * initNet clears and refills it in place rather than replacing it.
     */
    private List<HouseStatisticsBean> items=new ArrayList<>();
    private HouseFenxiAdapter mHouseFenxiAdapter;
    /**
     * Built once in initSelect; onClick opens it only when it exists and the store list is
     * non-empty.
     */
    private OptionsPickerView pvNoLinkOptions;
    /**
     * Set from the store response; the picker callback reads it by the picked index, so it must
     * stay in the same order as mStoreNameList.
     */
    private List<StoreListAllBean.StoreListBean> mStoreList;
    /**
     * Holds the store names in mStoreList's order and is passed to the picker.
     */
    private List<String> mStoreNameList=new ArrayList<>();
    /**
     * Stays -1 until a store is picked. It is sent as storeId with every statistics request and
     * passed on when FaHouseManageActivity is opened.
     */
    private int mStoreId=-1;

    @Override
    protected void setContent() {
        setContentView(R.layout.common_swipe_recycle);
    }

    @Override
    protected void initView() {
        mTvTittle.setText("房源统计");
        mTvContent.setText("分店");
        // onClick below handles taps on this label by opening the store picker.
        mTvContent.setOnClickListener(this);
        mFresh.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mFresh.setColorSchemeResources(R.color.purpleback, R.color.purple8f91a1, R.color.defultback);
        // A swipe calls onRefresh, which reruns initNet.
        mFresh.setOnRefreshListener(this);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        // Given the items list itself, so setNewData(items) later hands the adapter the same list.
        mHouseFenxiAdapter = new HouseFenxiAdapter(R.layout.item_house_fenxi, items,this);
        mRv.setAdapter(mHouseFenxiAdapter);
        mHouseFenxiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // When the permission check fails, a dialog is shown and no screen is opened.
                if(!SystemUtil.getPermissionInfo("house:viewer")){
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                }else {
                    int id = view.getId();
                    // Read before the id is checked, so position must be a valid index into items
                    // for any child click.
                    int rentalWay = items.get(position).getRentalWay();
                    // ll_see_null sends isRent 2 and ll_see_yizu sends isRent 1. rentalWay 18 and
                    // 20 pass through as strings, and any other value becomes "19". For example,
                    // rentalWay 20 tapped on ll_see_yizu gives sRentalType "20", isRent 1 and the
                    // current mStoreId.
                    if (id == R.id.ll_see_null) {
                        if (18 == rentalWay) {
                            startActivity(new Intent(FmHouseFenXiActivity.this, FaHouseManageActivity.class)
                                    .putExtra("sRentalType", "18")
                                    .putExtra("isRent", 2)
                                    .putExtra("storeId", mStoreId)
                            );
                        } else if (20 == rentalWay) {
                            startActivity(new Intent(FmHouseFenXiActivity.this, FaHouseManageActivity.class)
                                    .putExtra("sRentalType", "20")
                                    .putExtra("isRent", 2)
                                    .putExtra("storeId", mStoreId)
                            );
                        } else {
                            // Covers every rental way other than 18 and 20.
                            startActivity(new Intent(FmHouseFenXiActivity.this, FaHouseManageActivity.class)
                                    .putExtra("sRentalType", "19")
                                    .putExtra("isRent", 2)
                                    .putExtra("storeId", mStoreId)
                            );
                        }
                    } else if (id == R.id.ll_see_yizu) {
                        if (18 == rentalWay) {
                            startActivity(new Intent(FmHouseFenXiActivity.this, FaHouseManageActivity.class)
                                    .putExtra("sRentalType", "18")
                                    .putExtra("isRent", 1)
                                    .putExtra("storeId", mStoreId)
                            );
                        } else if (20 == rentalWay) {
                            startActivity(new Intent(FmHouseFenXiActivity.this, FaHouseManageActivity.class)
                                    .putExtra("sRentalType", "20")
                                    .putExtra("isRent", 1)
                                    .putExtra("storeId", mStoreId)
                            );
                        } else {
                            startActivity(new Intent(FmHouseFenXiActivity.this, FaHouseManageActivity.class)
                                    .putExtra("sRentalType", "19")
                                    .putExtra("isRent", 1)
                                    .putExtra("storeId", mStoreId)
                            );
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void initAct() {
        // The picker is built here, but onClick shows it only after initNetStore has filled
        // mStoreList.
        initSelect();
        initNetStore();
    }
    /**
     * Fetches the stores for the picker, sending only the tag. It also stops the swipe indicator
     * when a response arrives.
     */
    private void initNetStore() {
        Map<String,Object> parameter=new HashMap<>();
        // The tag is read from preferences under TAG, with a fixed fallback used when none is
        // saved.
        parameter.put("tag",PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<StoreListAllBean>> call= RestClient.getClient().getstorelist(parameter);
        call.enqueue(new Callback<ResultBean<StoreListAllBean>>() {
            @Override
            public void onResponse(Response<ResultBean<StoreListAllBean>> response, Retrofit retrofit) {
                mFresh.setRefreshing(false);
                if (response.isSuccess()) {
                    // On a server-side failure, the message is toasted unless isOnlyLogin is true,
                    // in which case nothing is shown here.
                    if (response.body().getApiResult().isSuccess()) {
                        StoreListAllBean data=response.body().getData();
                        if(data!=null){
                            mStoreList = data.getStoreList();
                            // Names are rebuilt only when data is non-null. An empty or null store
                            // list leaves no names, and onClick then shows a toast instead of the
                            // picker.
                            mStoreNameList.clear();
                            if(mStoreList!=null&& mStoreList.size()>0){
                                for(int i=0;i<mStoreList.size();i++){
                                    mStoreNameList.add(mStoreList.get(i).getName());
                                }
                            }
                        }
                    } else if (!response.body().getApiResult().isOnlyLogin()) {
                        Toasty.normal(FmHouseFenXiActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
            @Override
            public void onFailure(Throwable t) {
                // A transport failure leaves the store lists as they were.
                isNetworkAvailable(FmHouseFenXiActivity.this,t);
            }
        });
    }

    /**
     * Loads statistics for mStoreId. The loading dialog stays up until a response or a failure
     * arrives.
     */
    @Override
    protected void initNet() {
        loadingDialog.show();
        Map<String,Object> parameter=new HashMap<>();
        // Sent as -1 until a store has been picked.
        parameter.put("storeId",mStoreId);
        parameter.put("tag",PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<List<HouseStatisticsBean>>> call= RestClient.getClient().housestatistics(parameter);
        call.enqueue(new Callback<ResultBean<List<HouseStatisticsBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<HouseStatisticsBean>>> response, Retrofit retrofit) {
                // Both indicators stop on any HTTP response, whether or not it succeeded.
                loadingDialog.dismiss();
                mFresh.setRefreshing(false);
                // A non-success HTTP status only stops the indicators, and the list keeps its old
                // rows.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        List<HouseStatisticsBean> data=response.body().getData();
                        // The list is cleared before it is refilled, so an empty or null data list
                        // empties the display.
                        items.clear();
                        if(data!=null&&data.size()>0){
                            items.addAll(data);
                        }
                        mHouseFenxiAdapter.setNewData(items);
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        Toasty.normal(FmHouseFenXiActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        logout_login();
                    } else {
                        mHouseFenxiAdapter.loadMoreFail();
                        Toasty.normal(FmHouseFenXiActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
            @Override
            public void onFailure(Throwable t) {
                // On a transport failure the rows stay as they were; only the indicators and the
                // load-more state change.
                mHouseFenxiAdapter.loadMoreFail();
                loadingDialog.dismiss();
                mFresh.setRefreshing(false);
                isNetworkAvailable(FmHouseFenXiActivity.this,t);
            }
        });
    }
    /**
     * When items is empty, clears the adapter's data and shows an inflated empty view with the
     * no-records text. It does nothing when rows exist.
     */
    public void setEmpty() {
        if (items.size() == 0) {
            View view = LayoutInflater.from(this).inflate(R.layout.taexs_empty_view, null, false);
            TextView tv = (TextView) view.findViewById(R.id.tv);
            tv.setText("暂无记录");
            mHouseFenxiAdapter.setNewData(null);
            mHouseFenxiAdapter.setEmptyView(view);
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_content:
                // Requires both the built picker and at least one store; otherwise a long toast is
                // shown.
                if(pvNoLinkOptions!=null&& mStoreList!=null&& mStoreList.size()>0){
                    pvNoLinkOptions.setPicker(mStoreNameList);
                    pvNoLinkOptions.show();
                }else{
                    Toasty.normal(FmHouseFenXiActivity.this,"暂未获取门店信息",Toast.LENGTH_LONG).show();
                }
                break;
            default:break;
        }

    }
    private void initSelect() {
        // The selection callback receives the picked index in options1; the other two indexes are
        // ignored.
        pvNoLinkOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes mStoreList directly, which relies on the picker having been
                // given mStoreNameList in the same order.
                String name=mStoreList.get(options1).getName();
                mStoreId=mStoreList.get(options1).getId();
                mTvContent.setText(name);
                // Reloads the statistics right away with the new mStoreId.
                initNet();

            }
        }).build();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the generated binder, after the superclass setup.
        ButterKnife.bind(this);

    }

    @Override
    public void onRefresh() {
        initNet();
    }
}
