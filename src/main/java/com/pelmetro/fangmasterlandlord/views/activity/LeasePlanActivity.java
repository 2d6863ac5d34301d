/*
 * Shows the billing plan of one contract. After the layout is inflated and bound, initNet sends
 * the stored TAG preference and the contractId from the launching intent to contract_bill_plan.
 * The callback splits the returned BillPlanBean into four lists and hands each non-empty one to a
 * set* helper that fills one RecyclerView. Opening a bill item from the plan list waits for a
 * result, and returned data makes onActivityResult call initNet again, so the whole plan is
 * fetched and redrawn.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.LetterUtils;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.CommonAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.base.ViewHolder;
import com.pelmetro.fangmasterlandlord.views.view.FullyLinearLayoutManager;
import com.pelmetro.library.bean.BillPlanBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class LeasePlanActivity extends BaseActivity {

    /**
     * The generated ViewBinder assigns these fields when ButterKnife.bind runs, so they are null
     * before that and must stay non-private for the binder in this package to reach them.
     */
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tv_tittle)
    TextView tvTittle;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.fiexRv)
    RecyclerView fiexRv;
    @Bind(R.id.offerRv)
    RecyclerView offerRv;
    @Bind(R.id.planRv)
    RecyclerView planRv;
    @Bind(R.id.otherRv)
    RecyclerView otherRv;
    @Bind(R.id.ll_offer)
    LinearLayout llOffer;


    @Override
    protected void setContent() {
        setContentView(R.layout.activity_lease_plan);
        // Binding must follow setContentView, because the required views are looked up in the
        // layout just inflated.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // The activity itself is the listener, and its onClick finishes the screen when the back
        // area is tapped.
        llBack.setOnClickListener(this);
        // The title text means "bill plan".
        tvTittle.setText("账单计划");
    }

    @Override
    protected void initAct() {

    }

    @Override
    protected void initNet() {
        // The dialog stays up until one of the two callbacks dismisses it.
        loadingDialog.show();
        final Map<String, Object> params = new HashMap<>();
        // When no TAG preference is stored, the built-in default string is sent instead.
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        // A missing contractId extra is sent as -1.
        params.put("contractId", getIntent().getIntExtra("contractId", -1));
        Call<ResultBean<BillPlanBean>> rcall = RestClient.getClient().contract_bill_plan(params);
        // enqueue runs the request asynchronously and delivers the result through the callbacks
        // later, so code after this call cannot rely on the data.
        rcall.enqueue(new Callback<ResultBean<BillPlanBean>>() {
            @Override
            public void onResponse(Response<ResultBean<BillPlanBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // An HTTP failure status only closes the dialog. The Toast below is reached only
                // when the server answered but its apiResult reports failure.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        BillPlanBean data = response.body().getData();
                        if (data != null) {
                            List<BillPlanBean.BillsBean> bills = data.getBills();
                            List<BillPlanBean.FixedBillsBean> fixedBills = data.getFixedBills();
                            List<BillPlanBean.OtherBillsBean> otherBills = data.getOtherBills();
                            List<BillPlanBean.PromotionsBean> promotions = data.getPromotions();
                            // Each list gets a new adapter only when it is present and non-empty.
                            // An absent or empty list leaves its RecyclerView untouched.
                            if (bills != null && bills.size() > 0) {
                                setPlan(bills);
                            }
                            if (fixedBills != null && fixedBills.size() > 0) {
                                setFiexd(fixedBills);
                            }
                            // Only the promotions section toggles its container: llOffer is shown
                            // with rows when promotions exist, and an empty or null list hides the
                            // whole block.
                            if (promotions != null && promotions.size()>0){
                                llOffer.setVisibility(View.VISIBLE);
                                setOffer(promotions);
                            }else {
                                llOffer.setVisibility(View.GONE);
                            }
                            if (otherBills != null && otherBills.size() > 0) {
                                setOther(otherBills);
                            }
                        }
                    } else {
                        Toast.makeText(LeasePlanActivity.this,response.body().getApiResult().getMessage(),Toast.LENGTH_SHORT ).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                // Transport failures show the exception's message.
                Toast.makeText(LeasePlanActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Builds a fresh adapter over otherBills on every call and replaces any adapter set earlier.
     */
    private void setOther(List<BillPlanBean.OtherBillsBean> otherBills) {
        CommonAdapter<BillPlanBean.OtherBillsBean> otherAdapter = new CommonAdapter<BillPlanBean.OtherBillsBean>(this, R.layout.lease_other_item, otherBills) {
            @Override
            protected void convert(ViewHolder holder, BillPlanBean.OtherBillsBean otherBillsBean, int position) {
                holder.setText(R.id.tv_tittle, otherBillsBean.getTitle());
                holder.setText(R.id.tv_money, "￥" + otherBillsBean.getAmountReceivable());
                int receivablesStatus = otherBillsBean.getReceivablesStatus();
                TextView tv_status = holder.getView(R.id.tv_status);
                // Status 1 shows "unpaid" in red and 2 shows "received" in blue. Any other value
                // leaves the text and colour unchanged.
                if (1 == receivablesStatus) {
                    //未收款
                    tv_status.setTextColor(getResources().getColor(R.color.red));
                    tv_status.setText("未收款");
                } else if (2 == receivablesStatus) {
                    //已收款
                    tv_status.setTextColor(getResources().getColor(R.color.blue));
                    tv_status.setText("已收款");
                }
                // Copied to a final local so that the click listener, created on each bind, opens
                // the detail for this row's id.
                final int id = otherBillsBean.getId();
                LinearLayout ll_click = holder.getView(R.id.ll_click);
                ll_click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses startActivity rather than startActivityForResult, so returning from
                        // this detail does not trigger a reload.
                        Intent it = new Intent(LeasePlanActivity.this, LeaseBillPlanActivity.class);
                        it.putExtra("itemId", id);
                        startActivity(it);
                    }
                });

            }
        };
        otherRv.setHasFixedSize(true);
        // Vertical scrolling is turned off in the list itself; the same setup is repeated for each
        // of the four lists.
        otherRv.setLayoutManager(new FullyLinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        otherRv.setAdapter(otherAdapter);
        otherAdapter.notifyDataSetChanged();
    }

    /**
     * Each promotion row shows its start and end dates, both formatted by
     * MyTimeUtils.fromatTime_other and joined as "start - end", with the description as its title.
     */
    private void setOffer(List<BillPlanBean.PromotionsBean> promotions) {
        CommonAdapter<BillPlanBean.PromotionsBean> offerAdapter = new CommonAdapter<BillPlanBean.PromotionsBean>(this, R.layout.lease_offer_item, promotions) {
            @Override
            protected void convert(ViewHolder holder, BillPlanBean.PromotionsBean promotionsBean, int position) {
                long startDate = promotionsBean.getStartDate();
                long endDate = promotionsBean.getEndDate();
                String description = promotionsBean.getDescription();
                holder.setText(R.id.tv_time, MyTimeUtils.fromatTime_other(startDate) + " - " + MyTimeUtils.fromatTime_other(endDate));
                holder.setText(R.id.tv_tittle, description);
            }
        };
        offerRv.setHasFixedSize(true);
        offerRv.setLayoutManager(new FullyLinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        offerRv.setAdapter(offerAdapter);
        offerAdapter.notifyDataSetChanged();
    }

    /**
     * Fixed charges are listed by title and amount, with the amount prefixed by a currency sign,
     * so 1500 shows as "￥1500".
     */
    private void setFiexd(List<BillPlanBean.FixedBillsBean> fixedBills) {
        CommonAdapter<BillPlanBean.FixedBillsBean> fiedAdapter = new CommonAdapter<BillPlanBean.FixedBillsBean>(this, R.layout.lease_fied_item, fixedBills) {
            @Override
            protected void convert(ViewHolder holder, BillPlanBean.FixedBillsBean fixedBillsBean, int position) {
                holder.setText(R.id.tv_name, fixedBillsBean.getTitle());
                holder.setText(R.id.tv_money, "￥" + fixedBillsBean.getAmountReceivable());
                RelativeLayout view = holder.getView(R.id.rl_click);
            }
        };
        fiexRv.setHasFixedSize(true);
        fiexRv.setLayoutManager(new FullyLinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        fiexRv.setAdapter(fiedAdapter);
        fiedAdapter.notifyDataSetChanged();
    }

    /**
     * One row per billing period. Each row also holds a nested list of its bill items, built by
     * hand as plain views rather than through a second adapter.
     */
    private void setPlan(List<BillPlanBean.BillsBean> bills) {
        CommonAdapter<BillPlanBean.BillsBean> planAdapter = new CommonAdapter<BillPlanBean.BillsBean>(this, R.layout.lease_plan_item, bills) {

            @Override
            protected void convert(ViewHolder holder, BillPlanBean.BillsBean billsBean, int position) {
                LinearLayout llContainer = holder.getView(R.id.ll_container);
                // Rows are recycled, so the container is emptied before refilling. Without this, a
                // reused row would keep the item views of the period it showed before and grow on
                // every bind.
                llContainer.removeAllViews();
                // The header reads "第N期" (period N), with the number converted by
                // LetterUtils.numberProcess.
                holder.setText(R.id.priedNum, "第" + LetterUtils.numberProcess(billsBean.getPeriodsNum()) + "期");
                holder.setText(R.id.start_end_time, MyTimeUtils.fromatTime_other(billsBean.getPeriodsStartDate()) + " - " + MyTimeUtils.fromatTime_other(billsBean.getPeriodsEndDate()));
                // The rent date and the latest payment date are formatted the same way as the
                // period range.
                holder.setText(R.id.paying_time, MyTimeUtils.fromatTime_other(billsBean.getRentDate()));
                holder.setText(R.id.old_time, MyTimeUtils.fromatTime_other(billsBean.getLatestPaymentDate()));
                List<BillPlanBean.BillsBean.BillItemsBean> billItems = billsBean.getBillItems();
                if (billItems != null && billItems.size() > 0) {
                    for (int i = 0; i < billItems.size(); i++) {
                        // Inflated with no parent, so the layout parameters are set explicitly
                        // below.
                        View view = LayoutInflater.from(LeasePlanActivity.this).inflate(R.layout.plan_item_item, null, false);
                        TextView tv_tittle = (TextView) view.findViewById(R.id.tv_tittle);
                        TextView tv_money = (TextView) view.findViewById(R.id.tv_money);
                        TextView tv_status = (TextView) view.findViewById(R.id.tv_status);
                        tv_tittle.setText(billItems.get(i).getTitle());
                        tv_money.setText("￥" + billItems.get(i).getAmountReceivable());
                        final int id = billItems.get(i).getId();
                        int receivablesStatus = billItems.get(i).getReceivablesStatus();
                        if (1 == receivablesStatus) {
                            //未收款
                            tv_status.setText("未收款");
                            tv_status.setTextColor(getResources().getColor(R.color.red));
                        } else if (2 == receivablesStatus) {
                            //已收款
                            tv_status.setText("已收款");
                            tv_status.setTextColor(getResources().getColor(R.color.blue));
                        }
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.
                                LayoutParams.WRAP_CONTENT);
                        // Every item after the first is spaced 30 pixels below the previous one;
                        // for three items the top margins are 0, 30 and 30.
                        if (i != 0) {
                            layoutParams.topMargin = 30;
                        }
                        view.setLayoutParams(layoutParams);
                        llContainer.addView(view);
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent it = new Intent(LeasePlanActivity.this, LeaseBillPlanActivity.class);
                                it.putExtra("itemId", id);
                                // Request code 11 is not checked on return; onActivityResult
                                // reloads for any result that carries data.
                                startActivityForResult(it,11);
                            }
                        });
                    }
                }

            }

        };
        planRv.setHasFixedSize(true);
        planRv.setLayoutManager(new FullyLinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        planRv.setAdapter(planAdapter);
        planAdapter.notifyDataSetChanged();
    }

    /**
     * Only the back area is handled; other views routed here do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * A result that carries no Intent leaves the plan as it is. Any returned Intent causes a full
     * reload through initNet.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null ){
            initNet();
        }
    }
}
