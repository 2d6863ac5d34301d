/*
 * Shows configured meters as a list filtered by community and use status, and opens
 * AddWaterMeterActivity to configure a new meter or a tapped one. initBean fetches the filter
 * options into mData, and onClick refuses every button until they have arrived. The three filter
 * fields communityId, communityType and meterStatus are shared state: the popup's confirm handler
 * and onActivityResult change them, and initNet sends them to the server and refills the items
 * list that the adapter displays. The arrows on the two filter labels point up while a popup is
 * open and are reset to point down when it closes.
 */
package com.pelmetro.fangmasterlandlord.views.activity.watermeter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.watermeter.AddMeterInitBean;
import com.pelmetro.library.bean.watermeter.MeterReadBean;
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

public class MeterMatchActivity extends BaseActivity {

    /**
     * These cached drawables are rebuilt on each call to setTVDefault and setTVBlue, and only hold
     * the last arrow that was set.
     */
    Drawable drawableRightDownDefalt;
    Drawable drawableRightUp;
    /**
     * Holds the filter options from initBean and stays null until that request succeeds; onClick
     * checks it first.
     */
    private AddMeterInitBean mData;
    /**
     * The adapter and the item click handler both use this one list instance, so list positions
     * match the rows on screen. initNet clears and refills it in place.
     */
    private List<MeterReadBean> items = new ArrayList<>();
    private MeterMatchAdapter mMatchAdapter;
    private int communityId;
    private int communityType;
    /**
     * This is the starting use-status filter sent with every list request; a 1106 result in
     * onActivityResult restores it to -1 and the two community fields to 0.
     */
    private int meterStatus = -1;
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.tv_house_name)
    TextView mTvHouseName;
    @Bind(R.id.ll_house_name)
    LinearLayout mLlHouseName;
    @Bind(R.id.tv_use_status)
    TextView mTvUseStatus;
    @Bind(R.id.ll_use_status)
    LinearLayout mLlUseStatus;
    @Bind(R.id.rv)
    RecyclerView mRv;
    @Bind(R.id.add_meter)
    TextView mAddMeter;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_meter_match);
    }

    @Override
    protected void initView() {
        mTvTittle.setText("表配置");
        mLlHouseName.setOnClickListener(this);
        mLlUseStatus.setOnClickListener(this);
        mAddMeter.setOnClickListener(this);
    }

    @Override
    protected void initAct() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built on items itself, so later clear and addAll calls on items change
        // what it shows.
        mMatchAdapter = new MeterMatchAdapter(R.layout.item_meter_match, items);
        mRv.setAdapter(mMatchAdapter);
        // Tapping a row passes that row's MeterReadBean as the meterbean extra with request code
        // 1101, so the result comes back through onActivityResult.
        mMatchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 配表
                startActivityForResult(new Intent(MeterMatchActivity.this, AddWaterMeterActivity.class)
                .putExtra("meterbean", items.get(position)), 1101);
            }
        });

        // Starts the asynchronous load of the filter options into mData; clicks made before its
        // reply arrives only show a retry toast.
        initBean();
    }

    @Override
    protected void initNet() {
        // The loading dialog is shown before the request and dismissed at the start of onResponse.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        // The tag is read from preferences under TAG, with the literal as the fallback, and is
        // sent with every request here and in initBean.
        params.put("tag", PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("communityId", communityId);
        params.put("communityType", communityType);
        // All three filter fields are read when the request is built, so callers must update them
        // before calling initNet.
        params.put("meterStatus", meterStatus);
        Call<ResultBean<List<MeterReadBean>>> call = RestClient.getClient().meterreadgetwordbook(params);
        call.enqueue(new Callback<ResultBean<List<MeterReadBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<MeterReadBean>>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // The body is read only on HTTP success. An API-level failure either forces a
                // logout when isOnlyLogin is set or just shows the server message, and in both
                // cases items is left as it was.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        items.clear();
                        List<MeterReadBean> data = response.body().getData();
                        // A null or empty data list leaves items cleared, so setEmpty below swaps
                        // in the placeholder.
                        if (data != null && data.size() > 0){
                            items.addAll(data);
                        }
                        mMatchAdapter.setNewData(items);
                    }else if (response.body().getApiResult().isOnlyLogin()) {
                        Toast.makeText(MeterMatchActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        logout_login();
                    } else {
                        Toasty.normal(MeterMatchActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    // This runs for every HTTP success whatever the API result, so an empty list
                    // gets the placeholder text.
                    setEmpty();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(MeterMatchActivity.this, t);
                // A network failure leaves items untouched; the placeholder appears only if items
                // was already empty.
                setEmpty();
            }
        });
    }
    @Override
    public void onClick(View view) {
        // mData comes from initBean's asynchronous reply; until it is set, all three buttons,
        // including add meter, stop here with a toast.
        if (mData == null){
            Toasty.normal(this, "初始化条件失败,请稍后重试", Toast.LENGTH_LONG).show();
            return;
        }
        switch (view.getId()) {
            case R.id.ll_house_name:
                // The community popup opens only when at least one community exists; the status
                // popup has no such check.
                if (mData.getWordbookCoummintyList().size() >0) {
                    setTVBlue(mTvHouseName);
                    showPopWindow(1, mData);
                } else {
                    Toasty.normal(this, "您还没有房源,先去发布房源吧", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.ll_use_status:
                setTVBlue(mTvUseStatus);
                showPopWindow(2, mData);
                break;
            case R.id.add_meter:
                // 配表
                startActivityForResult(new Intent(MeterMatchActivity.this, AddWaterMeterActivity.class), 1101);
                break;
        }
    }

    /**
     * popType 1 is the community picker and 2 is the use-status picker, and both drop down under
     * mLlHouseName. The popup is given the shared AddMeterInitBean. The confirm handler reads the
     * chosen community or status back from that same object, copies it into the filter fields and
     * the label, and then reloads the list through initNet.
     */
    private void showPopWindow(final int popType, final AddMeterInitBean meterInitBean) {

        final MeterPopWindow flowPopWindow = new MeterPopWindow(this, popType, meterInitBean, null);

        flowPopWindow.showAsDropDown(mLlHouseName);

        flowPopWindow.setOnConfirmClickListener(new MeterPopWindow.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                if (1 == popType) {
                    // Resets the house-name arrow to point down and sets its text to color_815beb.
                    setDefaultIcon(0, true);
                    String communityName = meterInitBean.getCommunityName();
                    communityId = meterInitBean.getCommunityId();
                    communityType = meterInitBean.getCommunityType();
                    mTvHouseName.setText(communityName);
                    initNet();
                } else if (2 == popType) {
                    String meterTatusName = meterInitBean.getMeterTatusName();
                    meterStatus = meterInitBean.getMeterTatusId();
                    mTvUseStatus.setText(meterTatusName);
                }

                initNet();
            }
        });

        // Any dismissal, with or without a confirm, resets both arrows to point down.
        flowPopWindow.setOnDismissListener(mDismissListener);
    }

    private PopupWindow.OnDismissListener mDismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            setDefaultIcon(0, false);
            setDefaultIcon(1, false);
        }
    };
    /**
     * requestCode is not checked; only resultCode decides the path. 1106 resets every filter and
     * label to its default before reloading, and 1105 reloads with the current filters. Any other
     * code, including a cancelled return (0), only resets both arrows.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1106) {
            communityType = 0;
            meterStatus = -1;
            communityId = 0;
            mTvHouseName.setText("小区、房源");
            mTvUseStatus.setText("使用状态");

            initNet();

        } else if (resultCode == 1105) {
            initNet();
        } else {
            setTVDefault(mTvHouseName);
            setTVDefault(mTvUseStatus);
        }
    }

    /**
     * Acts only when items is empty: it clears the adapter's data and sets an inflated
     * no_data_layout, with its text set to the placeholder, as the empty view. A non-empty list
     * leaves the adapter as initNet set it.
     */
    private void setEmpty() {
        if (items != null && items.size() == 0) {
            View nodate = LayoutInflater.from(this).inflate(R.layout.no_data_layout, null, false);
            TextView tvNoDate = (TextView) nodate.findViewById(R.id.tv);
            tvNoDate.setText("暂未配置表");
            mMatchAdapter.setNewData(null);
            mMatchAdapter.setEmptyView(nodate);
        }
    }

    public void setTVBlue(TextView tv) {
        drawableRightUp = getResources().getDrawable(R.drawable.shangla_blue);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first; a fresh drawable's bounds are zero, so it would not show.
        drawableRightUp.setBounds(0, 0, drawableRightUp.getMinimumWidth(), drawableRightUp.getMinimumHeight());
        tv.setCompoundDrawables(null, null, drawableRightUp, null);
    }

    /**
     * type 0 targets the house-name label and 1 the use-status label; any other value does
     * nothing. A true colorFlag also sets that label's text color to color_815beb, and false does
     * not reset the color.
     */
    public void setDefaultIcon(int type, boolean colorFlag) {
        if (type == 0) {
            setTVDefault(mTvHouseName);
            if (colorFlag)
                mTvHouseName.setTextColor(getResources().getColor(R.color.color_815beb));
        } else if (type == 1) {
            setTVDefault(mTvUseStatus);
            if (colorFlag)
                mTvUseStatus.setTextColor(getResources().getColor(R.color.color_815beb));
        }
    }

    public void setTVDefault(TextView tv) {
        // Loads the down arrow again on every call, with its bounds set for the same reason as in
        // setTVBlue.
        drawableRightDownDefalt = getResources().getDrawable(R.drawable.xiala_blue);
        drawableRightDownDefalt.setBounds(0, 0, drawableRightDownDefalt.getMinimumWidth(), drawableRightDownDefalt.getMinimumHeight());
        tv.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the generated binder after super.onCreate.
        ButterKnife.bind(this);
    }

    /**
     * Fetches the filter options. On success they replace mData; on an API error the message is
     * shown unless isOnlyLogin is set. A network failure leaves mData as it was, so while it is
     * still null, clicks keep showing the retry toast.
     */
    private void initBean() {
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<AddMeterInitBean>> call = RestClient.getClient().workbookcoumminty(params);
        call.enqueue(new Callback<ResultBean<AddMeterInitBean>>() {
            @Override
            public void onResponse(Response<ResultBean<AddMeterInitBean>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                       mData = response.body().getData();
                    } else if (!response.body().getApiResult().isOnlyLogin()) {
                        Toasty.normal(MeterMatchActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(MeterMatchActivity.this, t);
            }
        });
    }
}
