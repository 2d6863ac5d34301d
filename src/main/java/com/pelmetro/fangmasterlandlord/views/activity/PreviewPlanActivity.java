/*
 * Previews the billing plan of a contract. For an owner contract it shows only what
 * PreviewPlanOwnerConActivity builds. Otherwise initView sends myMap's map to previewbillmethod,
 * and show spreads the returned bills, other costs and promotions over the inherited list views
 * and sections.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;

import com.pelmetro.fangmasterlandlord.views.adapter.PlanCheckAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.PlanPromotionAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.PreDataAdpater;
import com.pelmetro.library.bean.BillCheckBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;

import java.util.List;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 预览账单计划：业主合同（istype 为 ownercontract）同 PreviewPlanOwnerConActivity；
 * 租客租约把 params 交给 previewbillmethod，显示租金账单、其他费用与优惠
 */
public class PreviewPlanActivity extends PreviewPlanOwnerConActivity {

    @Override
    protected void initView() {
        super.initView();
        // The request is skipped when istype is "ownercontract", and also when myMap or its map is
        // null. In those cases only the parent's view is shown.
        if (!"ownercontract".equals(getIntent().getStringExtra("istype")) && myMap != null && myMap.getMap() != null) {
            getData();
        }
    }

    private void getData() {
        loadingDialog.show();
        Call<ResultBean<BillCheckBean>> call = RestClient.getClient().previewbillmethod(myMap.getMap());
        call.enqueue(new Callback<ResultBean<BillCheckBean>>() {
            @Override
            public void onResponse(Response<ResultBean<BillCheckBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // HTTP failure shows the generic error and an API failure shows the server's
                // message. A success with null data leaves the screen untouched.
                if (!response.isSuccess()) {
                    showNetErr();
                } else if (!response.body().getApiResult().isSuccess()) {
                    showNetErr(response.body().getApiResult().getMessage());
                } else if (response.body().getData() != null) {
                    show(response.body().getData());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                isNetworkAvailable(PreviewPlanActivity.this, t);
            }
        });
    }

    private void show(BillCheckBean data) {
        List<BillCheckBean.BillsBean> bills = data.getBills();
        boolean hasBills = bills != null && bills.size() > 0;
        cashplan_ll.setVisibility(hasBills ? View.VISIBLE : View.GONE);
        if (hasBills) {
            plan_alistview.setAdapter(new PreDataAdpater(this, bills));
        }
        List<BillCheckBean.OtherBillsBean> others = data.getOtherBills();
        if (others != null && others.size() > 0) {
            // Other costs only receive an adapter; this method never changes their section's
            // visibility.
            addother_cost.setAdapter(new PlanCheckAdapter(this, others));
        }
        List<BillCheckBean.PromotionsBean> promotions = data.getPromotions();
        boolean hasPromotions = promotions != null && promotions.size() > 0;
        discount_ll.setVisibility(hasPromotions ? View.VISIBLE : View.GONE);
        if (hasPromotions) {
            discount_alistview.setAdapter(new PlanPromotionAdapter(this, promotions));
        }
        // The fixed-bills section is shown or hidden here but is given no adapter.
        fixed_ll.setVisibility(data.getFixedBills() != null && data.getFixedBills().size() > 0 ? View.VISIBLE : View.GONE);
        // Whether the content or the no-data layout shows depends only on the rent bills. For
        // example, a reply with promotions but no bills shows the no-data layout.
        havedata_sv.setVisibility(hasBills ? View.VISIBLE : View.GONE);
        noDataLayoutId.setVisibility(hasBills ? View.GONE : View.VISIBLE);
    }
}
