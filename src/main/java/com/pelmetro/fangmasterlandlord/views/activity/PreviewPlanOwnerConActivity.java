/*
 * Previews the bill plan of an owner contract: the request fields arrive as a SerializableMap
 * extra, are posted to getPrevbillbBySaas, and the first returned preview's bill list fills
 * plan_alistview through PreOwnerDataAdpater. setContent reads the extras, onCreate binds views
 * after super.onCreate, and initView sets the title and starts the request only when istype is
 * "ownercontract". The response handler alone switches between the scrollable data view and the
 * empty layout.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.Toastutils;
import com.pelmetro.fangmasterlandlord.views.adapter.PlanCheckAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.PlanPromotionAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.PreDataAdpater;
import com.pelmetro.fangmasterlandlord.views.adapter.PreOwnerDataAdpater;
import com.pelmetro.fangmasterlandlord.views.view.NoScrollListView;
import com.pelmetro.library.bean.BillCheckBean;
import com.pelmetro.library.bean.OwnerContractPreviewBean;
import com.pelmetro.library.bean.ResultSaasBean;
import com.pelmetro.library.bean.SerializableMap;
import com.pelmetro.library.net.RestSaasClient;
import com.pelmetro.library.utils.RequestBodyUtil;

import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 预览租约
 */
public class PreviewPlanOwnerConActivity extends BaseActivity {


    @Bind(R.id.cashplan_ll)
    LinearLayout cashplan_ll;
    @Bind(R.id.plan_alistview)
    NoScrollListView plan_alistview;
    private PlanCheckAdapter adapter;
    private List<BillCheckBean.PromotionsBean> promotionsBeen;
    private PlanPromotionAdapter promotionsadapter;
    private List<BillCheckBean.OtherBillsBean> otherBillsBeen;
    private List<BillCheckBean.BillsBean> billsBeen;
    private PreDataAdpater dataadpter;
    @Bind(R.id.discount_ll)
    LinearLayout discount_ll;
    @Bind(R.id.discount_alistview)
    NoScrollListView discount_alistview;
    @Bind(R.id.addother_cost)
    NoScrollListView addother_cost;
    @Bind(R.id.fixed_ll)
    LinearLayout fixed_ll;
    @Bind(R.id.noDataLayoutId)
    RelativeLayout noDataLayoutId;
    @Bind(R.id.havedata_sv)
    NestedScrollView havedata_sv;
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.tv_nodata)
    TextView mTvNodata;

    /**
     * Selects which preview to load; only the value "ownercontract" triggers a request here, and
     * any other leaves the layout as inflated.
     */
    private String mIstype;
    private Map<String, Object> params;
    SerializableMap myMap;

    @Override
    protected void setContent() {
        setContentView(R.layout.previewplan_activity);
        mIstype = getIntent().getStringExtra("istype");
        // Precondition: the caller supplies a SerializableMap under "params", since getMap is
        // called on it directly.
        myMap = (SerializableMap) getIntent().getSerializableExtra("params");
        params = myMap.getMap();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void initView() {
        mTvTittle.setText("账单计划");
        // Comparing from the literal keeps a missing istype extra from throwing.
        if ("ownercontract".equals(mIstype)) {
            getOwnerData();
        }
    }

    @Override
    protected void initAct() {

    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View v) {
        // Only these two steps run, whichever view was clicked.
        havedata_sv.smoothScrollTo(0, 20);
        plan_alistview.setFocusable(false);
    }

    /**
     * Replaced by a new adapter on every non-empty response rather than refilled.
     */
    private PreOwnerDataAdpater mOwnerDataAdpater;

    private void getOwnerData() {
        // Without request fields no call is made and the views keep their layout visibility.
        if (params==null){
            return;
        }
        // params is turned into the request body by RequestBodyUtil before the call is queued.
        Call<ResultSaasBean<List<OwnerContractPreviewBean>>> call = RestSaasClient.getClient().getPrevbillbBySaas(RequestBodyUtil.creatRequest(params));

        call.enqueue(new retrofit.Callback<ResultSaasBean<List<OwnerContractPreviewBean>>>() {
            @Override
            public void onResponse(Response<ResultSaasBean<List<OwnerContractPreviewBean>>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().isSuccess()) {
                        // Null data skips every visibility change, so neither the data view nor
                        // the empty layout is switched.
                        if (response.body().getData()!=null) {
                            // fixed_ll is hidden for any non-null result, empty or not.
                            fixed_ll.setVisibility(View.GONE);
                            List<OwnerContractPreviewBean> data = response.body().getData();
                            if (data == null || data.size() == 0) {
                                cashplan_ll.setVisibility(View.GONE);
                            } else {
                                cashplan_ll.setVisibility(View.VISIBLE);
                                // Only the first preview element is shown; with three elements,
                                // elements 1 and 2 are ignored.
                                List<OwnerContractPreviewBean.FmOwnerContractBillVoListBean> fmOwnerContractBillVoList = data.get(0).getFmOwnerContractBillVoList();
                                mOwnerDataAdpater = new PreOwnerDataAdpater(PreviewPlanOwnerConActivity.this, fmOwnerContractBillVoList);
                                plan_alistview.setAdapter(mOwnerDataAdpater);
                            }
                            // Same emptiness test as above: an empty list shows noDataLayoutId and
                            // hides the scroll view, e.g. size 0 gives GONE and VISIBLE.
                            if (data == null || data.size() == 0) {
                                havedata_sv.setVisibility(View.GONE);
                                noDataLayoutId.setVisibility(View.VISIBLE);
                            } else {
                                havedata_sv.setVisibility(View.VISIBLE);
                                noDataLayoutId.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        // An API-level failure shows the server message; an unsuccessful HTTP
                        // response falls through with no feedback.
                        Toastutils.showToast(PreviewPlanOwnerConActivity.this, response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Transport errors are passed to isNetworkAvailable with the activity as context.
                isNetworkAvailable(PreviewPlanOwnerConActivity.this, t);

            }
        });

    }

}
