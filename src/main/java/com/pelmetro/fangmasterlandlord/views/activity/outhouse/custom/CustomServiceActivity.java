/*
 * Shows a list of custom service offers fetched from the server, under a title bar and inside a
 * pull-to-refresh container that stays disabled. BaseActivity drives the setContent, initView,
 * initAct and initNet hooks. initAdapter attaches an adapter over billItems to the RecyclerView.
 * initNet then sends the stored TAG preference to customizedlist, refills billItems with the
 * returned entries and notifies the adapter. Tapping any row opens the base class's public dialog.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.custom;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.CommonAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.MultiItemTypeAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.base.ViewHolder;
import com.pelmetro.library.bean.CustomServiceBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

public class CustomServiceActivity extends BaseActivity {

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
    @Bind(R.id.ll_common_bg)
    LinearLayout mLlCommonBg;
    /**
     * Handed to the adapter in initAdapter and cleared and refilled in place by initNet before
     * notifyDataSetChanged, rather than reassigned.
     */
    private List<CustomServiceBean> billItems = new ArrayList<>();
    private CommonAdapter mCommoAdapter;


    @Override
    protected void setContent() {
        setContentView(R.layout.common_swipe_recycle);
    }

    @Override
    protected void initView() {
        mTvTittle.setText("定制服务");
        // Turns off the swipe gesture, so pulling down never starts a refresh; the list is filled
        // through initNet instead.
        mFresh.setEnabled(false);
    }

    @Override
    protected void initAct() {
        initAdapter();
    }

    @Override
    protected void initNet() {
        // Shown before the request and dismissed at the start of onResponse.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<String, Object>();
        // The request map carries a single entry, tag, whose value is the string stored in
        // preferences under TAG.
        params.put("tag", PrefUtils.getString("TAG"));
        final Call<ResultBean<List<CustomServiceBean>>> call =
                RestClient.getClient().customizedlist(params);
        call.enqueue(new retrofit.Callback<ResultBean<List<CustomServiceBean>>>() {
            @Override
            public void onResponse(final Response<ResultBean<List<CustomServiceBean>>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // isSuccess checks the HTTP response; the body's ApiResult then says whether the
                // call itself succeeded. An HTTP response that is not successful leaves the list
                // and the screen unchanged.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        List<CustomServiceBean> data = response.body().getData();
                        // Clearing before adding makes a repeated load replace the rows instead of
                        // appending to them. A null or empty data list leaves billItems empty, and
                        // the adapter is still notified so the old rows disappear.
                        billItems.clear();
                        if (data != null && data.size() > 0) {
                            billItems.addAll(data);
                        }
                        mCommoAdapter.notifyDataSetChanged();
                    } else {
                        // With isOnlyLogin set, the server message is shown in a long toast and
                        // logout_login runs. Any other API error only shows the message in a short
                        // toast.
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toasty.normal(CustomServiceActivity.this, response.body().getApiResult().getMessage(),
                                    Toast.LENGTH_LONG).show();
                            logout_login();
                        } else {
                            Toast.makeText(CustomServiceActivity.this,
                                    response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                }

            }

            @Override
            public void onFailure(Throwable t) {
                // Transport failures are passed with the throwable to the base class helper.
                isNetworkAvailable(CustomServiceActivity.this, t);
            }
        });
    }

    private void initAdapter() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        // convert fills each row from its bean: title, description and current price as plain
        // text, and cost price in a separate view.
        mCommoAdapter = new CommonAdapter<CustomServiceBean>(this, R.layout.item_custom_service, billItems) {
            @Override
            protected void convert(ViewHolder holder, final CustomServiceBean billItemsBean, final int position) {
                holder.setText(R.id.custom_service_title, billItemsBean.getTitle());
                holder.setText(R.id.custom_service_context, billItemsBean.getDescribe());
                holder.setText(R.id.custom_active_price, billItemsBean.getCurrentPrice());
                TextView view = (TextView) holder.getView(R.id.custom_origin_price);
                // setFlags replaces the paint's flags with strike-through alone, so the cost price
                // is drawn crossed out next to the current price.
                view.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                view.setText(billItemsBean.getCostPrice());
            }
        };
        // Stops the RecyclerView from dispatching nested scroll events to a scrolling parent.
        mRv.setNestedScrollingEnabled(false);
        mRv.setAdapter(mCommoAdapter);
        mCommoAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Every row opens the same dialog, type 2 with a fixed number, whatever the
                // position.
                showBasePublicTitleDialog(2, "400-0000000");

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }


        });
    }

    @Override
    public void onClick(View view) {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields from the inflated layout through the matching ViewBinder.
        ButterKnife.bind(this);

    }
}
