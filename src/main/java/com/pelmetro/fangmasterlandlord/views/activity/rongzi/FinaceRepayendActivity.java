/*
 * Loads one financing project's details and shows them as a header plus a list of repayment
 * entries. initView reads the product id from the intent and prepares the RecyclerView. initNet
 * sends the id to financeloandetails. A successful reply stores the response parts, keeps only
 * repayments with status code "1", fills the header through setSata and attaches a fresh
 * FinanceRepayAdapter. setSata reads the two detail objects, so they must be assigned before it
 * runs.
 */
package com.pelmetro.fangmasterlandlord.views.activity.rongzi;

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
import com.pelmetro.fangmasterlandlord.utils.MyFinanceRepayMethodUtil;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.library.bean.MyFinanceDetailBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.rv.view.RecycleViewDivider;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 描述:融资项目详情
 */
public class FinaceRepayendActivity extends BaseActivity {
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    /**
     * Taken from the "producrId" intent extra and sent as "productId". It is 0 when the extra is
     * missing, and the request still goes out with 0.
     */
    private int mProducrId;
    @Bind(R.id.repay_projectname)
    TextView mRepayProjectname;
    @Bind(R.id.repay_projectno)
    TextView mRepayProjectno;
    @Bind(R.id.finance_money)
    TextView mFinanceMoney;
    @Bind(R.id.finance_limit)
    TextView mFinanceLimit;
    @Bind(R.id.finance_rate)
    TextView mFinanceRate;
    @Bind(R.id.finance_repay_method)
    TextView mFinanceRepayMethod;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Rows shown by the adapter, filtered from the full list. The same instance is cleared and
     * refilled on each successful response.
     */
    private List<MyFinanceDetailBean.RepaymentListBean> mRepaymentListBeen = new ArrayList<>();
    private FinanceRepayAdapter mAdapter;
    private MyFinanceDetailBean.ApplicationProgressBOBean mApplicationProgressBO;
    private MyFinanceDetailBean.DetailsBOBean mDetailsBO;
    /**
     * The unfiltered repayment list from the most recent successful response.
     */
    private List<MyFinanceDetailBean.RepaymentListBean> mRepaymentList;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_finace_repayend);
    }

    @Override
    protected void initView() {
        mTvTittle.setText("项目详情");
        mProducrId = getIntent().getIntExtra("producrId", 0);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, 0, 40, getResources().getColor(R.color.color_f5f8fc)));
        // Lets the RecyclerView skip re-measuring itself when the adapter's contents change.
        mRecyclerView.setHasFixedSize(true);
    }


    @Override
    protected void initAct() {

    }

    @Override
    protected void initNet() {
        // Shown before the request, then dismissed in both onResponse and onFailure.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("productId", mProducrId);
        params.put("status", 6);
        // Reads the value stored under "TAG", falling back to the literal default when nothing is
        // stored.
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<MyFinanceDetailBean>> call = RestClient.getClient().financeloandetails(params);
        // enqueue sends the request asynchronously, and Retrofit delivers these callbacks on
        // Android's main thread, so they may update views directly.
        call.enqueue(new retrofit.Callback<ResultBean<MyFinanceDetailBean>>() {
            @Override
            public void onResponse(Response<ResultBean<MyFinanceDetailBean>> response, Retrofit retrofit) {
                // Every response dismisses the dialog; only an HTTP success reads the body, other
                // HTTP codes are not handled here.
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    // The API result has three outcomes: success fills the screen, isOnlyLogin
                    // shows the message and logs out, and anything else only shows the message.
                    if (response.body().getApiResult().isSuccess()) {
                        mApplicationProgressBO = response.body().getData().getApplicationProgressBO();
                        mDetailsBO = response.body().getData().getDetailsBO();
                        mRepaymentList = response.body().getData().getRepaymentList();
                        // Clearing first keeps a repeated response from duplicating rows. For
                        // statuses "1", "0", "1", two rows remain. TextUtils.equals treats a null
                        // status as unequal to "1", so such entries are dropped.
                        mRepaymentListBeen.clear();
                        for (int i = 0; i < mRepaymentList.size(); i++) {
                            if (TextUtils.equals("1", mRepaymentList.get(i).getStatusCd())) {
                                mRepaymentListBeen.add(mRepaymentList.get(i));
                            }
                        }
                        //头部数据
                        setSata();
                        // A new adapter is built over the filtered list on every successful
                        // response.
                        mAdapter = new FinanceRepayAdapter(FinaceRepayendActivity.this, 2, mRepaymentListBeen);
                        mRecyclerView.setAdapter(mAdapter);
                        mAdapter.notifyDataSetChanged();
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        Toast.makeText(FinaceRepayendActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        logout_login();
                    } else {
                        Toast.makeText(FinaceRepayendActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                Toast.makeText(FinaceRepayendActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fills the header views from the stored detail objects, so it may only run after a successful
     * response has set them.
     */
    private void setSata() {
        // Concatenating with "" turns the name into a String, so a null name displays as "null".
        mRepayProjectname.setText(mApplicationProgressBO.getName() + "");
        mRepayProjectno.setText("项目编号：" + mApplicationProgressBO.getProductSn());
        mFinanceMoney.setText(mDetailsBO.getFinancingAmount() + "元");
        // Both interest dates go through Long.valueOf and MyTimeUtils.fromatTime_other, and the
        // two results are joined by a dash.
        mFinanceLimit.setText(MyTimeUtils.fromatTime_other(Long.valueOf(mApplicationProgressBO.getInterestBeginDate())) + "—" + MyTimeUtils.fromatTime_other(Long.valueOf(mApplicationProgressBO.getInterestEndDate())));
        // The pattern always prints two decimals and at least one integer digit. For example, a
        // yearly rate of 0.085 times 100 gives 8.5, which formats as "8.50" and displays as
        // "8.50%".
        DecimalFormat df2 = new DecimalFormat("#########0.00");
        String rate = df2.format(mApplicationProgressBO.getLoanYearRate() * 100);
        mFinanceRate.setText(rate + "%");
        // Maps the repayment-method value to display text through
        // MyFinanceRepayMethodUtil.getPayMethod.
        mFinanceRepayMethod.setText("" + MyFinanceRepayMethodUtil.getPayMethod(mDetailsBO.getRepaymentMethods()));
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the generated ViewBinder. The views are looked up in the
        // activity's content view, so they can only be found once setContentView has run.
        ButterKnife.bind(this);
    }
}
