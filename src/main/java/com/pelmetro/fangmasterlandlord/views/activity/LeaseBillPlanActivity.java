/*
 * Shows one bill item of a lease and lets the user void it. The item id comes in through the
 * intent as "itemId". initNet posts it with the stored tag and, on an API success, fills the
 * title, status, amounts, pay number, method, dates, remark and billing period. The item's own id
 * is kept in a field, and the header action stays hidden unless the server marks the item
 * deletable. Tapping that action opens a confirm dialog whose confirm button calls delete. delete
 * sends the kept id and, on success, returns result code 121 to the caller and closes.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.views.adapter.LeaseBillPlanAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.CommonAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.base.ViewHolder;
import com.pelmetro.fangmasterlandlord.views.view.refresh.BGANormalRefreshViewHolder;
import com.pelmetro.fangmasterlandlord.views.view.refresh.BGARefreshLayout;
import com.pelmetro.fangmasterlandlord.views.view.refresh.BGARefreshViewHolder;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.lease.BillPlanItemBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Implements the refresh delegate so the refresh layout can report pull and load-more gestures,
 * which are ended at once.
 */
public class LeaseBillPlanActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tv_tittle)
    TextView tvTittle;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.refreshLayout)
    BGARefreshLayout refreshLayout;

    /**
     * Backs both row adapters built in initRecycle. Nothing in this class fills it.
     */
    private List<String> list;
    private CommonAdapter mAdapter;
    @Bind(R.id.bill_title)
    TextView billTitle;
    @Bind(R.id.bill_status)
    TextView billStatus;
    @Bind(R.id.shoud_money)
    TextView shoudMoney;
    @Bind(R.id.should_time)
    TextView shouldTime;
    @Bind(R.id.old_time)
    TextView oldTime;
    @Bind(R.id.reality_money)
    TextView realityMoney;
    @Bind(R.id.tv_serial_number)
    TextView tvSerialNumber;
    @Bind(R.id.tv_pay_money)
    TextView tvPayMoney;
    @Bind(R.id.tv_pay_type)
    TextView tvPayType;
    @Bind(R.id.tv_py_time)
    TextView tvPyTime;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.tv_create_date)
    TextView tvCreateDate;
    /**
     * Kept as a field so delete's success callback can dismiss the same dialog showDialogRemove
     * opened.
     */
    SweetAlertDialog sweetdialog;
    /**
     * Set only from the loaded bill item, and read by delete as the "itemId" to remove. Until a
     * load succeeds it keeps the int default of 0.
     */
    private int id;
    @Bind(R.id.peroid_start_end)
    TextView peroidStartEnd;

    /**
     * Inflates the layout and binds the annotated fields. initView relies on those fields being
     * set first.
     */
    @Override
    protected void setContent() {
        setContentView(R.layout.bill_plan_activity);
        ButterKnife.bind(this);
    }

    /**
     * Sets up the header: title text "查看账单" and back and action click handling. The action's text
     * is "作废".
     */
    @Override
    protected void initView() {
        tvTittle.setText("查看账单");
        // Hidden until a loaded item reports canDelete 1, so the void action can only be reached
        // after id has been filled.
        tvContent.setVisibility(View.GONE);
        tvContent.setText("作废");
        // Both header views send clicks to this activity's onClick, which tells them apart by view
        // id.
        llBack.setOnClickListener(this);
        // Making the title focusable in touch mode and requesting focus puts initial focus on the
        // title instead of another view.
        tvTittle.setFocusable(true);
        tvTittle.setFocusableInTouchMode(true);
        tvTittle.requestFocus();
        tvContent.setOnClickListener(this);
    }

    @Override
    protected void initAct() {

    }

    /**
     * Gives the list a fixed size and a vertical linear layout. Only the LeaseBillPlanAdapter
     * built from list is attached to the RecyclerView; mAdapter is kept in its field.
     */
    private void initRecycle() {
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each row's text views all receive the same string, the list entry at that row's
        // position.
        mAdapter = new CommonAdapter<String>(this, R.layout.lease_add_item, list) {
            @Override
            protected void convert(ViewHolder holder, String item, int position) {
                holder.setText(R.id.tv_serial_number, list.get(position));
                holder.setText(R.id.tv_pay_money, list.get(position));
                holder.setText(R.id.tv_pay_type, list.get(position));
                holder.setText(R.id.tv_py_time, list.get(position));
                holder.setText(R.id.tv_remark, list.get(position));
                holder.setText(R.id.tv_create_date, list.get(position));
            }
        };
        LeaseBillPlanAdapter leaseAddAdapter = new LeaseBillPlanAdapter(this, list);
        mRecyclerView.setAdapter(leaseAddAdapter);
    }

    /**
     * Hands gestures to this activity's delegate methods and uses the library's normal refresh
     * header; the true flag goes to BGANormalRefreshViewHolder's constructor.
     */
    private void initfresh() {
        refreshLayout.setDelegate(this);
        BGARefreshViewHolder bgaRefreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        refreshLayout.setRefreshViewHolder(bgaRefreshViewHolder);
    }


    /**
     * Loads the bill item asynchronously. The loading dialog stays up until either callback
     * dismisses it.
     */
    @Override
    protected void initNet() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        // A missing extra sends -1 as the item id.
        params.put("itemId", getIntent().getIntExtra("itemId", -1));
        Call<ResultBean<BillPlanItemBean>> rcall = RestClient.getClient().contract_bill_item(params);
        rcall.enqueue(new Callback<ResultBean<BillPlanItemBean>>() {
            @Override
            public void onResponse(Response<ResultBean<BillPlanItemBean>> response, Retrofit retrofit) {
                // Dismissed before any check, so an HTTP error, an API failure or missing data
                // still closes the loading dialog.
                loadingDialog.dismiss();
                // A non-success HTTP response leaves the screen unfilled without any message. An
                // API-level failure instead shows the server's message.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        BillPlanItemBean data = response.body().getData();
                        if (data != null) {
                            BillPlanItemBean.DetailBean detail = data.getDetail();
                            if (detail != null) {
                                BillPlanItemBean.DetailBean.BillItemBean billItem = detail.getBillItem();
                                // Bill-item fields are filled only when the item is present. The
                                // detail dates further down still fill when it is absent.
                                if (billItem != null) {
                                    String title = billItem.getTitle();   //账单名字
                                    billTitle.setText(title);

                                    // Status 1 shows "(未收款)" in red, 2 "(已付款)" in blue and 3
                                    // "(部分收款)" in orange. Any other value leaves the label's text
                                    // and color unchanged.
                                    int receivablesStatus = billItem.getReceivablesStatus();
                                    if (1 == receivablesStatus) {
                                        billStatus.setText("(未收款)");
                                        billStatus.setTextColor(getResources().getColor(R.color.red));
                                    } else if (2 == receivablesStatus) {
                                        billStatus.setText("(已付款)");
                                        billStatus.setTextColor(getResources().getColor(R.color.blue));
                                    } else if (3 == receivablesStatus) {
                                        billStatus.setText("(部分收款)");
                                        billStatus.setTextColor(getResources().getColor(R.color.orange));
                                    }

                                    // Amounts are shown as the currency sign followed by the
                                    // integer as is, for example 1500 becomes "￥1500".
                                    shoudMoney.setText("￥" + billItem.getAmountReceivable());

                                    // The paid amount is shown twice, as the received money and
                                    // again as the payment amount.
                                    int paidAmount = billItem.getPaidAmount();
                                    realityMoney.setText("￥" + paidAmount);

                                    // A null or empty pay number shows "无"; the remark below
                                    // follows the same rule.
                                    String payNo = billItem.getPayNo();
                                    if (payNo != null && !TextUtils.isEmpty(payNo)) {
                                        tvSerialNumber.setText(payNo);
                                    } else {
                                        tvSerialNumber.setText("无");
                                    }

                                    tvPayMoney.setText("￥" + paidAmount);

                                    // Codes 1 to 4 each map to a named payment method. Code 5 and
                                    // any unknown value both show "其他".
                                    int payWay = billItem.getPayWay();
                                    if (1 == payWay) {
                                        tvPayType.setText("支付宝");
                                    } else if (2 == payWay) {
                                        tvPayType.setText("微信");
                                    } else if (3 == payWay) {
                                        tvPayType.setText("银行转账");
                                    } else if (4 == payWay) {
                                        tvPayType.setText("面对面收款");
                                    } else if (5 == payWay) {
                                        tvPayType.setText("其他");
                                    } else {
                                        tvPayType.setText("其他");
                                    }

                                    // A pay date of 0 means no payment time and shows "无". Any
                                    // other value is formatted with MyTimeUtils.
                                    long payDate = billItem.getPayDate();
                                    if (0 != payDate) {
                                        tvPyTime.setText(MyTimeUtils.fromatTime_other(payDate));
                                    } else {
                                        tvPyTime.setText("无");
                                    }

                                    String remarks = billItem.getRemarks();
                                    if (remarks != null && !TextUtils.isEmpty(remarks)) {
                                        tvRemark.setText(remarks);
                                    } else {
                                        tvRemark.setText("无");
                                    }

                                    long createDate = billItem.getCreateDate();
                                    tvCreateDate.setText(MyTimeUtils.fromatTime_other(createDate));

                                    // Stored here so a later delete removes exactly the item this
                                    // screen loaded.
                                    id = billItem.getId();

                                    //作废
                                    int canDelete = billItem.getCanDelete();
                                    // canDelete 0 hides the void action and 1 shows it. Other
                                    // values keep its current visibility, which starts hidden.
                                    if (canDelete == 0) {
                                        tvContent.setVisibility(View.GONE);
                                    } else if (1 == canDelete) {
                                        tvContent.setVisibility(View.VISIBLE);
                                    }
                                }

                                long rentDate = detail.getRentDate();   //原收款时间
                                shouldTime.setText(MyTimeUtils.fromatTime_other(rentDate));
                                long latestPaymentDate = detail.getLatestPaymentDate();   //最晚收款时间
                                oldTime.setText(MyTimeUtils.fromatTime_other(latestPaymentDate));

                                // The period is shown as "start - end", each end formatted
                                // separately with the same time format.
                                long periodsStartDate = detail.getPeriodsStartDate();
                                String start = MyTimeUtils.fromatTime_other(periodsStartDate);

                                long periodsEndDate = detail.getPeriodsEndDate();
                                String end = MyTimeUtils.fromatTime_other(periodsEndDate);

                                peroidStartEnd.setText(start + " - " + end);
                            }
                        }
                    } else {
                        // The server's own message is shown when the HTTP call succeeded but the
                        // API result did not.
                        Toast.makeText(LeaseBillPlanActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Network or conversion failures show the throwable's message after closing the
                // loading dialog.
                loadingDialog.dismiss();
                Toast.makeText(LeaseBillPlanActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });


    }

    /**
     * The back view closes the screen. The header action only opens the confirm dialog and never
     * deletes directly.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_content:
                showDialogRemove();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * No reload happens: a pull gesture is ended immediately.
     */
    @Override
    public void onRefreshing(BGARefreshLayout refreshLayout) {
        refreshLayout.endRefreshing();
    }

    /**
     * Returning false after ending load-more tells the layout there is nothing further to load.
     */
    @Override
    public boolean onLoadingMore(BGARefreshLayout refreshLayout) {
        refreshLayout.endLoadingMore();
        return false;
    }

    /**
     * Builds a confirm dialog with a cancel button. Only the confirm click leads to delete, and
     * the dialog stays open while that request runs.
     */
    private void showDialogRemove() {
        sweetdialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE).setTitleText("是否删除该账单").setCancelText("取消").setConfirmText("确定").showCancelButton(true).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                delete();
            }
        });
        sweetdialog.show();
    }

    private void delete() {
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        // Uses the id saved by the last successful load, not the intent's "itemId" extra.
        params.put("itemId", id);
        Call rcall = RestClient.getClient().bill_items_detele(params);
        rcall.enqueue(new Callback<ResultBean<BillPlanItemBean>>() {
            @Override
            public void onResponse(Response<ResultBean<BillPlanItemBean>> response, Retrofit retrofit) {
                // An HTTP error gives no feedback, and the confirm dialog remains open.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Toast.makeText(LeaseBillPlanActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        // On success the toast shows, the dialog closes, and result 121 with extra
                        // "aa" = 11 goes back to the caller before the activity finishes.
                        sweetdialog.dismiss();
                        Intent intent = new Intent();
                        intent.putExtra("aa", 11);
                        setResult(121, intent);
                        finish();
                    } else {
                        Toast.makeText(LeaseBillPlanActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Any request failure shows a fixed network-error text, and the confirm dialog
                // stays open.
                Toast.makeText(LeaseBillPlanActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
