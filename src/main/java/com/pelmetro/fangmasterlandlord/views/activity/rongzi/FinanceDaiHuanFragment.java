/*
 * Shows a product's pending repayment terms in a list with pull-to-refresh turned off, and lets
 * the user repay the first one. The host calls refresh with the terms, product name, product id
 * and a balance. refresh stores these and builds a FinanceRepayAdapter whose button click opens a
 * confirm dialog (dialogGoPay), and confirming sends the repayment (goHK). A successful repayment
 * reloads the product details (onRefresh) and keeps only terms with status code "0" or "2". A
 * code-2 reply instead offers the top-up screen, passing the stored balance. refresh must run
 * after onViewCreated, because it uses mRecyclerView.
 */
package com.pelmetro.fangmasterlandlord.views.activity.rongzi;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.fragment.BaseFragment;
import com.pelmetro.library.bean.MyFinanceDetailBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.rv.view.RecycleViewDivider;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class FinanceDaiHuanFragment extends BaseFragment {

    private RecyclerView mRecyclerView;
    /**
     * Backing list shared with the adapter by reference. It is cleared and refilled in place, so
     * the adapter sees new rows once notifyDataSetChanged is called.
     */
    private List<MyFinanceDetailBean.RepaymentListBean> mRepaymentListBeanList = new ArrayList<>();
    private FinanceRepayAdapter mAdapter;
    private SweetAlertDialog mAlertDialog;
    /**
     * Product id, name and balance from the latest refresh call. goHK, onRefresh and the top-up
     * dialog read them later, so they hold default values until refresh has run.
     */
    private int localproductId;
    private double accountAmount;
    private String productName;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_swipe_recyclerview, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        SwipeRefreshLayout mSwipeRefreshLayout = view.findViewById(R.id.SwipeRefreshLayout);
        // Pull-to-refresh is disabled, so the rows only change through refresh or after a
        // successful repayment.
        mSwipeRefreshLayout.setEnabled(false);
        // initNet makes no request; it only configures the RecyclerView, which must happen here
        // before any refresh call sets an adapter.
        initNet();
    }

    private void initNet() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Adds a divider of size 40 in color_f5f8fc between rows.
        mRecyclerView.addItemDecoration(new RecycleViewDivider(
                getActivity(), LinearLayoutManager.HORIZONTAL,
                40, getResources().getColor(R.color.color_f5f8fc)));
        mRecyclerView.setHasFixedSize(true);
    }

    /**
     * Entry point for the host. It stores the product fields and, when given at least one term,
     * copies the terms into the shared list and installs a fresh adapter with its repay-click
     * listener.
     */
    public void refresh(List<MyFinanceDetailBean.RepaymentListBean> mRepaymentListBean , String productName,
                        int productId,double useMoney) {
        this.productName = productName;
        localproductId = productId;
        accountAmount = useMoney;
        // A null or empty list leaves the current rows and adapter as they are, but the product
        // fields above have already been replaced.
        if (mRepaymentListBean != null && mRepaymentListBean.size() > 0) {
            mRepaymentListBeanList.clear();
            mRepaymentListBeanList.addAll(mRepaymentListBean);
            // Type 1 selects the adapter's pending layout, where only row 0 is repayable. A new
            // adapter is built on each non-empty refresh.
            mAdapter = new FinanceRepayAdapter(getActivity(), 1, mRepaymentListBeanList);
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            mAdapter.setHKClickLisner(new FinanceRepayAdapter.HKClickLisner() {
                @Override
                public void click(int repaymentId) {
                    dialogGoPay(repaymentId);
                }
            });
        }
    }


    /**
     * Sends the repayment for one term of the stored product. On success it reloads the list, on
     * result code 2 it offers a top-up, and on a login-only result it logs out.
     */
    private void goHK(int repaymentId) {
        Map<String, Object> params = new HashMap<>();
        params.put("productId", localproductId);
        params.put("productName", productName);
        params.put("repayId", repaymentId);
        // The session tag is read from the stored "TAG" preference, with a fixed fallback string.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<String>> call = RestClient.getClient().dorepayment(params);
        call.enqueue(new Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                // A non-successful HTTP response is dropped without a message; only the API result
                // inside a successful body is examined.
                if (response.isSuccess()) {
                    // On success the server message is shown, then onRefresh reloads the terms so
                    // the repaid one disappears from the list.
                    if (response.body().getApiResult().isSuccess()) {
                        Toast.makeText(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        onRefresh();
                    } else if (TextUtils.equals("2", String.valueOf(response.body().getApiResult().getCode()))) {
                        // code "2": ask the user to top up the account
                        dialog();
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        Toast.makeText(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        // logout_login comes from BaseFragment and runs after the server message
                        // when the result is flagged login-only.
                        logout_login();
                    } else {
                        Toast.makeText(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Network or parse failures show the throwable's message briefly.
                Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Reloads the product details with status 9 and rebuilds the pending rows. It is only called
     * from goHK's success path, which is only reachable through the adapter's click listener, so
     * mAdapter is already set here.
     */
    private void onRefresh() {
        Map<String, Object> params = new HashMap<>();
        params.put("productId", localproductId);
        params.put("status", 9);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<MyFinanceDetailBean>> call = RestClient.getClient().financeloandetails(params);
        call.enqueue(new Callback<ResultBean<MyFinanceDetailBean>>() {
            @Override
            public void onResponse(Response<ResultBean<MyFinanceDetailBean>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        List<MyFinanceDetailBean.RepaymentListBean> beanList = response.body().getData().getRepaymentList();
                        mRepaymentListBeanList.clear();
                        // Keeps terms whose status code is "0" or "2". For example, codes 1, 0, 2
                        // keep the last two, so the code-0 term becomes row 0, the only repayable
                        // one.
                        for (int i = 0; i < beanList.size(); i++) {
                            if (TextUtils.equals("0", beanList.get(i).getStatusCd()) || TextUtils.equals("2", beanList.get(i).getStatusCd())) {
                                mRepaymentListBeanList.add(beanList.get(i));
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    } else {
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toast.makeText(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            logout_login();
                        } else {
                            Toast.makeText(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Asks the user to confirm repayment of the clicked term. Only the confirm button proceeds to
     * goHK with the same repayment id.
     */
    private void dialogGoPay(int repaymentId) {
        mAlertDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("温馨提示")
                .setContentText("是否确认还款？")
                .setCancelText("取消")
                .setConfirmText("确定")
                .showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        mAlertDialog.dismiss();
                    }
                })
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        mAlertDialog.dismiss();
                        // The dialog is dismissed before the request is sent, so the confirm
                        // dialog is already gone when the result toast or the top-up dialog
                        // appears.
                        goHK(repaymentId);
                    }
                });
        mAlertDialog.show();
    }

    /**
     * Shown when the repayment is refused with code 2. Confirming opens TopUpActivity.
     */
    private void dialog() {
        mAlertDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("温馨提示")
                .setContentText("您的账户余额不足，是否前往充值？")
                .setCancelText("取消")
                .setConfirmText("确定")
                .showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        mAlertDialog.dismiss();
                    }
                })
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        mAlertDialog.dismiss();
                        Intent intent = new Intent(getActivity(), TopUpActivity.class);
                        // Passes the balance from the last refresh call under the extra key
                        // "accountAmount".
                        intent.putExtra("accountAmount", accountAmount);
                        getActivity().startActivity(intent);
                    }

                });
        mAlertDialog.show();
    }

}
