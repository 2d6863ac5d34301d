/*
 * Shows a two-pane picker for linking a smart device to a house: the left list holds projects or
 * communities and the right list holds the houses of the selected one. initNet loads the left
 * list, then requests the houses of its first entry through initDataHouse. Tapping a left item
 * reloads the right list for that item. The filter row opens SmartScreenActivity, and its result
 * reloads the right list under the new filter. The last selection (mIsClickProject, mClickId) and
 * the filter (mRentWay) are shared fields, so every right-list request uses the current values of
 * all three. Tapping a house opens SmartContacFacActivity for it.
 */
package com.pelmetro.fangmasterlandlord.views.activity.smartdevices;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.smartdevice.SmartContractHouseBean;
import com.pelmetro.library.bean.smartdevice.SmartContractProBean;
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

/**
 * 描述：智能设备——关联合同房源
 */
public class SmartContacHoutActivity extends BaseActivity {
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.left_recycler)
    RecyclerView mLeftRecycler;
    @Bind(R.id.right_recycler)
    RecyclerView mRightRecycler;
    @Bind(R.id.iv_down)
    ImageView mIvDown;
    @Bind(R.id.tv_smart_houtype)
    TextView mTvSmartHoutype;
    @Bind(R.id.iv_houtype)
    ImageView mIvHoutype;
    @Bind(R.id.llsmart_houtype)
    LinearLayout mLlsmartHoutype;
    //左侧适配器
    private ContractProAdapter mProAdapter;
    /**
     * This list is handed to the adapter and refilled in place by clear and addAll, so the adapter
     * and the activity read the same list.
     */
    private List<SmartContractProBean> itemsPro = new ArrayList<>();
    //右侧适配器
    private ContractRoomAdapter mHouAdapter;
    private List<SmartContractHouseBean> itemsHou = new ArrayList<>();
    /**
     * Holds the isProject flag of the selected left item; together with mClickId it is kept so a
     * filter change can repeat the same house request.
     */
    private int mIsClickProject;
    private int mClickId;
    /**
     * Stays -1 until the filter screen returns a value; it is sent as isAssociate on every house
     * request.
     */
    private int mRentWay = -1;//筛选条件

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_smart_contract);
    }

    @Override
    protected void initView() {
        // The down arrow is hidden and the filter row shown; clicks on the row reach this
        // activity's onClick.
        mTvTittle.setText("选择关联设备房源");
        mIvDown.setVisibility(View.GONE);
        mLlsmartHoutype.setVisibility(View.VISIBLE);
        mLlsmartHoutype.setOnClickListener(this);
    }

    @Override
    protected void initAct() {
        mLeftRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRightRecycler.setLayoutManager(new LinearLayoutManager(this));

        mProAdapter = new ContractProAdapter(R.layout.item_smart_contract_pro, itemsPro);
        mLeftRecycler.setAdapter(mProAdapter);

        // A left tap copies the item's isProject flag and id into the shared fields before
        // requesting houses, so a later filter reload uses this selection.
        mProAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //点击左侧 右侧发生变化
                mIsClickProject = itemsPro.get(position).getIsProject();
                mClickId = itemsPro.get(position).getId();
                initDataHouse(mIsClickProject, mClickId);
                // The full refresh redraws every left row, so the old selection loses its
                // highlight and the new one gains it.
                mProAdapter.setSelectedPosition(position);
                mProAdapter.notifyDataSetChanged();
            }
        });

        mHouAdapter = new ContractRoomAdapter(R.layout.item_smart_contract_hou, itemsHou);
        mRightRecycler.setAdapter(mHouAdapter);

        // The next screen receives three extras read from the tapped house: its id, its project id
        // and its device-association status.
        mHouAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //下一级列表
                startActivity(new Intent(SmartContacHoutActivity.this, SmartContacFacActivity.class)
                        .putExtra("houseId", itemsHou.get(position).getId())//房屋id
                                .putExtra("projectId", itemsHou.get(position).getProjectId())//项目Id
                                .putExtra("deviceStatus", itemsHou.get(position).getHasDeviceStatus())//有无关联设备
                );
            }
        });
    }

    /**
     * 加载数据--合同关联 -- 房源list
     */
    private void initDataHouse(int isClickProject, int clickId) {
        //加载数据
        Map<String, Object> params = new HashMap<>();
        // communityId and isProject identify the selected left item, and isAssociate carries the
        // current filter (-1 when none is chosen).
        params.put("communityId", clickId);
        params.put("isProject", isClickProject);
        params.put("isAssociate", mRentWay);
        // Sends the value stored under the TAG preference as the request's tag.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<List<SmartContractHouseBean>>> call = RestClient.getClient().contractcomhou(params);
        call.enqueue(new Callback<ResultBean<List<SmartContractHouseBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<SmartContractHouseBean>>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    // An HTTP success can still carry an API-level failure, which this inner check
                    // separates.
                    if (response.body().getApiResult().isSuccess()) {
                        //正确
                        itemsHou.clear();
                        List<SmartContractHouseBean> data = response.body().getData();
                        if (data != null && data.size() > 0) {
                            itemsHou.addAll(data);
                        }
                        mHouAdapter.setNewData(itemsHou);
                    } else {
                        // When the API reports that the user must log in again, the message is
                        // shown and logout_login runs. Any other API failure only shows the
                        // message.
                        if (response.body().getApiResult().isOnlyLogin()) {
                            //需要重新登录
                            Toasty.normal(SmartContacHoutActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                            logout_login();
                        } else {
                            Toasty.normal(SmartContacHoutActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    // Runs after both API outcomes. On an API failure itemsHou keeps its old
                    // contents, so the empty view appears only if the list was already empty.
                    setHouEmpty();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                // A network or parse failure is passed to isNetworkAvailable, and the empty view
                // is then applied if no houses are held.
                isNetworkAvailable(SmartContacHoutActivity.this, t);
                setHouEmpty();
            }
        });
    }

    @Override
    protected void initNet() {
        // The loading dialog shown here is dismissed in both callbacks of the project request.
        loadingDialog.show();
        //加载数据
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<List<SmartContractProBean>>> call = RestClient.getClient().contractcompro(params);
        call.enqueue(new Callback<ResultBean<List<SmartContractProBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<SmartContractProBean>>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        //正确
                        itemsPro.clear();
                        List<SmartContractProBean> data = response.body().getData();
                        if (data != null && data.size() > 0) {
                            itemsPro.addAll(data);
                        }
                        mProAdapter.setNewData(itemsPro);
                        //默认选择第一条, 右侧数据加载
                        if(itemsPro != null && itemsPro.size() > 0){
                            mIsClickProject = itemsPro.get(0).getIsProject();
                            mClickId = itemsPro.get(0).getId();
                            initDataHouse(mIsClickProject, mClickId);
                        }
                    } else {
                        if (response.body().getApiResult().isOnlyLogin()) {
                            //需要重新登录
                            Toasty.normal(SmartContacHoutActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                            logout_login();
                        } else {
                            Toasty.normal(SmartContacHoutActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    // Applies the left empty view under the same rule as setHouEmpty: only when
                    // itemsPro holds nothing after the response.
                    setProEmpty();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                isNetworkAvailable(SmartContacHoutActivity.this, t);
                setProEmpty();
            }
        });
    }

    //左侧无数据时显示空布局
    private void setProEmpty() {
        // The empty view replaces the list only when itemsPro has zero items; a freshly inflated
        // layout with its text set is attached each time.
        if (itemsPro != null && itemsPro.size() == 0) {
            View view = LayoutInflater.from(this).inflate(R.layout.no_data_layout, null, false);
            TextView mTvNoone = (TextView) view.findViewById(R.id.tv);
            mTvNoone.setText("暂无房源");
            mProAdapter.setNewData(null);
            mProAdapter.setEmptyView(view);
        }
    }

    //右侧无数据时显示空布局
    private void setHouEmpty() {
        // Works like setProEmpty, but for the house list and its adapter.
        if (itemsHou != null && itemsHou.size() == 0) {
            View view = LayoutInflater.from(this).inflate(R.layout.no_data_layout, null, false);
            TextView mTvNoone = (TextView) view.findViewById(R.id.tv);
            mTvNoone.setText("暂无房源");
            mHouAdapter.setNewData(null);
            mHouAdapter.setEmptyView(view);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the filter row is handled; other ids fall through without action.
        switch (v.getId()) {
            case R.id.llsmart_houtype: {
                //筛选
                mIvHoutype.setBackgroundResource(R.drawable.shangla_blue);
                Intent mIntent = new Intent(SmartContacHoutActivity.this, SmartScreenActivity.class);
                mIntent.putExtra("smartType", 3);
                // Request code 2222 is checked in onActivityResult before the filter result is
                // applied; smartType 3 is passed to the filter screen.
                startActivityForResult(mIntent, 2222);
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The icon is reset on every return, including when the filter screen sends no data.
        mIvHoutype.setBackgroundResource(R.drawable.xiala_blue);
        // A null Intent leaves the filter, its label and the house list unchanged.
        if (data != null) {
            if (requestCode == 2222) {
                String strType = data.getStringExtra("strType");
                // A missing smartway extra gives -1, the same value as no filter.
                mRentWay = data.getIntExtra("smartway", -1);
                mTvSmartHoutype.setText(strType);
                mTvSmartHoutype.setTextColor(getResources().getColor(R.color.color_7b81ac));
                mTvSmartHoutype.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                //更新请求
                initDataHouse(mIsClickProject, mClickId);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the generated SmartContacHoutActivity$$ViewBinder.
        ButterKnife.bind(this);

    }
}
