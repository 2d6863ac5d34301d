/*
 * Shows a paged list of potential tenants that the user can either select and pay for in 房金豆 or,
 * in purchased or store mode, tap to phone. onViewCreated reads the mode arguments and builds the
 * adapter. The first visible call to setUserVisibleHint, a pull refresh, a load-more or initData
 * then fetches a page through initNet, whose callback appends or replaces rows in the shared items
 * list. Tapping rows toggles their flag and recounts numMain. The pay button checks numMain ×
 * mUnitPrice against mBalance, so setPrice must have supplied a product and balance before paying.
 * fangGoldPay then submits the flagged ids, and one reused dialog presents each prompt.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.latentrenter;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.LocationUtils;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.FMTuiGuangFullActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.MessageEvent;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;
import com.pelmetro.fangmasterlandlord.views.fragment.BaseFragment;
import com.pelmetro.fangmasterlandlord.views.view.FMProgressSimple;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.outhouse.OutHouPayInitBean;
import com.pelmetro.library.bean.outhouse.PotentialListBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.CommonUtils;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.view.RecycleViewDivider;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 购买潜在租客
 */

public class LatentChildFragment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Shown before each request and dismissed in each of its callbacks, success or failure.
     */
    FMProgressSimple loadingDialog;
    @Bind(R.id.mRv)
    RecyclerView mRv;
    @Bind(R.id.mRefresh)
    SwipeRefreshLayout mRefresh;
    /**
     * One-based page index; page size is fixed at 10 in initNet and onLoadMoreRequested, and a
     * failed load rolls it back by one.
     */
    private int pageNum = 1;
    private LatentRenteradapter mLatentRentAdapter;
    /**
     * Set when the last successful response carried no rows, which makes onLoadMoreRequested end
     * paging instead of requesting again.
     */
    private boolean isLoadMore = false;
    private List<PotentialListBean> items = new ArrayList<>();
    /**
     * Scratch counter used only while recounting the selection; it is zeroed after every count.
     */
    private int num = 0;
    /**
     * Selected-row count from the last recount, read by onClick; a page-1 reload resets it to 0.
     */
    private int numMain = 0;

    /**
     * Marks a freshly created view that has not loaded yet, so setUserVisibleHint triggers initNet
     * once per view creation and never before the adapter exists.
     */
    private boolean isCreat = false;
    @Bind(R.id.tv_choose)
    TextView mTvChoose;
    @Bind(R.id.pay_num)
    TextView mPayNum;
    @Bind(R.id.go_pay)
    TextView mGoPay;
    /**
     * Comma-joined ids of the flagged rows, rebuilt on each payment.
     */
    private String payId = "";
    /**
     * Product whose code, number and price are used for payment; stays null until setPrice
     * receives a non-null bean.
     */
    private OutHouPayInitBean.PotentialListBean bean = null;
    private PublicTitleDialog mSweetdialog;
    private double mUnitPrice;
    /**
     * Sent as payStatus; 0 is the selectable mode with the pay bar, while 1 turns row taps into
     * phone calls.
     */
    private int mMainType;
    private int mChildType;
    private double mBalance;
    @Bind(R.id.ll_pay_bottom)
    LinearLayout mLlPayBottom;
    /**
     * Defaults to 0 when the argument is absent; any other value hides the pay bar and makes row
     * taps call.
     */
    private int storeId;
    private String mTenantPhone;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_latent_list, container, false);
        ButterKnife.bind(this, view);
        loadingDialog = new FMProgressSimple(getActivity());
        return view;
    }

    /**
     * The isCreat guard matters because this hint can arrive before onViewCreated has run.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 可见并且没有刷新过
        if (isCreat && isVisibleToUser) {
            initNet();
            isCreat = false;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() must be non-null; the two types default to 0 when missing.
        mMainType = getArguments().getInt("mainType");
        mChildType = getArguments().getInt("childType");
        storeId = getArguments().getInt("storeId", 0);
        initAdapter();
        mGoPay.setOnClickListener(this);
        isCreat = true;
        // The pay bar is visible only when there is no store and the mode is 0.
        if (storeId != 0) {
            mLlPayBottom.setVisibility(View.GONE);//隐藏
        } else {
            if (mMainType == 0) {
                mLlPayBottom.setVisibility(View.VISIBLE);
            } else {
                mLlPayBottom.setVisibility(View.GONE);//隐藏
            }
        }
    }

    private void initAdapter() {
        mRefresh.setOnRefreshListener(this);
        mRefresh.setColorSchemeColors(Color.parseColor("#7b81ac"));
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRv.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, 30, getActivity().getResources().getColor(R.color.color_f2f2f2)));
        mLatentRentAdapter = new LatentRenteradapter(R.layout.item_latent_buy, items, mMainType, storeId);
        mLatentRentAdapter.setOnLoadMoreListener(this, mRv);
        // Keeps load-more from firing while the first page does not fill the screen.
        mLatentRentAdapter.disableLoadMoreIfNotFullPage();
        mLatentRentAdapter.setHeaderAndEmpty(true);
        mRv.setAdapter(mLatentRentAdapter);
        mLatentRentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In call mode, the phone is saved first so the permission callback can still dial
                // it after the user grants access under request code 1107.
                if (1 == mMainType || storeId != 0) {
                    mTenantPhone = items.get(position).getUserPhone();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                            CommonUtils.CallPhone(getActivity(), mTenantPhone);
                        } else {
                            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1107);
                        }
                    } else {
                        CommonUtils.CallPhone(getActivity(), mTenantPhone);
                    }
                } else {
                    // In select mode, the tapped row's flag flips and every row is recounted. For
                    // example, 3 flagged rows at a unit price of 5.0 show "已选3个" and "15.0房金豆",
                    // since the product is a double.
                    boolean isSelect = items.get(position).isFlagStatus();
                    items.get(position).setFlagStatus(isSelect ? false : true);
                    mLatentRentAdapter.notifyDataSetChanged();
                    for (int i = 0; i < items.size(); i++) {
                        if (items.get(i).isFlagStatus()) {
                            num++;
                        }
                    }
                    mTvChoose.setText("已选" + num + "个");
                    mPayNum.setText(num * mUnitPrice + "房金豆");
                    numMain = num;
                    num = 0;
                }

            }
        });
    }
    /**
     * Forces purchased mode (payStatus 1) and restarts from page 1; it does not change the pay
     * bar's visibility.
     */
    public void initData(int currentType) {
        this.mMainType = 1;
        this.mChildType = currentType;
        pageNum = 1;
        initNet();
    }
    private void initNet() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        // storeId is sent only in mode 0 with child type 3 or 4.
        params.put("payStatus", mMainType);

        if ((3 == mChildType || 4 == mChildType) && mMainType == 0) {
            params.put("storeId", storeId);
        }
        params.put("cityCode", LocationUtils.getCityCode());
        params.put("cityName", LocationUtils.getCityName());

        params.put("type", mChildType);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        // The request tag comes from preferences under key "TAG", falling back to the built-in
        // default, and is sent as "tag".
        String token = PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU=");
        params.put("tag",token);
        Call<ResultBean<List<PotentialListBean>>> call = RestClient.getClient().potentiallist(params);
        call.enqueue(new Callback<ResultBean<List<PotentialListBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<PotentialListBean>>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // A null mRefresh means the view was unbound, so the callback stops before
                // touching any views; the dialog has already been dismissed by then.
                if (mRefresh == null)
                    return;
                mRefresh.setRefreshing(false);
                mLatentRentAdapter.loadMoreComplete();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // Page 1 replaces the list and zeroes the selection display; later pages
                        // append.
                        if (pageNum == 1) {
                            items.clear();
                            numMain = 0;
                            mTvChoose.setText("已选0个");
                            mPayNum.setText("0房金豆");
                        }
                        List<PotentialListBean> data = response.body().getData();
                        // A null or empty page flags the end of data but still refreshes the
                        // adapter.
                        if (data != null && data.size() > 0) {
                            isLoadMore = false;
                            items.addAll(data);
                        } else {
                            isLoadMore = true;
                        }
                        mLatentRentAdapter.setNewData(items);
                    } else {
                        Toasty.normal(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    // Runs for both API success and API error, but not when the HTTP response
                    // itself failed.
                    setEmpty();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                // Undoing the increment made by onLoadMoreRequested means a retry asks for the
                // same page.
                if (pageNum > 1)
                    pageNum--;
                if (mRefresh == null)
                    return;
                mRefresh.setRefreshing(false);
                mLatentRentAdapter.loadMoreFail();
                isNetworkAvailable(getActivity(), t);
                setEmpty();
            }
        });
    }

    /**
     * Acts only on an empty list: it clears the adapter's data and installs a "暂无数据" placeholder.
     */
    private void setEmpty() {
        if (items != null && items.size() == 0) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.no_data_layout, null, false);
            ((TextView) view.findViewById(R.id.tv)).setText("暂无数据");
            mLatentRentAdapter.setNewData(null);
            mLatentRentAdapter.setEmptyView(view);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, which the pending callbacks test through mRefresh.
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        initNet();
    }

    /**
     * A short last page means no more data. For example, pageNum 2 with 17 items gives 20 > 17 and
     * ends paging, while 20 items request page 3 unless isLoadMore is set.
     */
    @Override
    public void onLoadMoreRequested() {
        if (pageNum * 10 > items.size()) {
            mLatentRentAdapter.loadMoreEnd(true);
        } else {
            if (!isLoadMore) {
                pageNum++;
                initNet();
            } else {
                mLatentRentAdapter.loadMoreEnd();
            }
        }
    }

    /**
     * The balance is always replaced, but the product and unit price change only for a non-null
     * bean, so an earlier product survives a null call.
     */
    public void setPrice(OutHouPayInitBean.PotentialListBean bean, double price) {
        this.mBalance = price;
        if(bean != null)
        {
            this.bean = bean;
            mUnitPrice = bean.getPrice();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.go_pay:


                //余额不足，跳转至推广充值界面
                if (numMain == 0) {
                    // Nothing selected: the user is prompted to choose before any cost check.
                    showAlertDialog();
                    return;
                }

                // Cost is compared against the cached balance. For example, 4 rows × 2.5 = 10.0
                // against a balance of 8 opens the recharge prompt.
                if (numMain * mUnitPrice > mBalance) {
                    showPubDialog();
                } else {
                    fangGoldPay();
                }
                break;
            default:
                break;
        }
    }

    //房金豆-潜在租户
    private void fangGoldPay() {
        // Every id gets a trailing comma, so ids 12 and 15 produce "12,15,".
        payId = "";
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isFlagStatus()) {
                payId += items.get(i).getId() + ",";
            }
        }
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        // bean must be non-null here; it is set only through setPrice.
        params.put("productCode", bean.getCode());
        params.put("productNo", bean.getNo());
        params.put("targetIds", payId);
        String token = PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU=");
        params.put("tag",token);
        Call<ResultBean<OutHouPayInitBean>> call = RestClient.getClient().goldbeanpay(params);
        call.enqueue(new Callback<ResultBean<OutHouPayInitBean>>() {
            @Override
            public void onResponse(Response<ResultBean<OutHouPayInitBean>> response, Retrofit retrofit) {
                // On success the cached balance takes the server's value, and other screens are
                // notified through EventBus before the result dialog opens.
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        //扣除房金豆，更新余额
                        mBalance = response.body().getData().getBalance();
                        //通知刷新ui
                        EventBus.getDefault().post(new MessageEvent(1, "main_outhou"));
                        showToListDialog();
                    } else {
                        Toasty.normal(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();

                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                // A network failure leaves the selection and the balance untouched.
                showNetErr();
            }

        });
    }

    private void showToListDialog() {
        // The same dialog instance serves all three prompts. The centered, full-width window setup
        // happens only if this method is the one that creates it.
        if (mSweetdialog == null) {
            mSweetdialog = new PublicTitleDialog(getActivity(), R.style.update_dialog);
            Window window = mSweetdialog.getWindow();
            //居中显示
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(0, 0, 0, 0);
            //设置宽度撑满全屏
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        // Every text and button is reset on each call because the previous prompt may have left
        // its own values on the shared dialog.
        mSweetdialog.showTitleText(true).setTitleText("购买成功").setContentText("请前往【求租信息】已购买列表查看").showCancelButton(true).setConfirmText("去查看").setCancelText("看看别的");
        mSweetdialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                //刷新界面
                initNet();
                //跳转到我购买的列表中去吧
                startActivity(new Intent(getActivity(), LatentRenterActivity.class).putExtra("childType", mChildType));
                // Both buttons reload the current page, so rows just bought reflect their new
                // state; confirm also opens the purchased list for the same child type.
                mSweetdialog.dismiss();
            }
        });
        mSweetdialog.setCancelClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                //继续看看
                initNet();
                mSweetdialog.dismiss();
            }
        });
        mSweetdialog.show();
    }

    //请选择购买内容
    private void showAlertDialog() {
        if (mSweetdialog == null) {
            mSweetdialog = new PublicTitleDialog(getActivity(), R.style.update_dialog);
        }
        // The title is emptied and the cancel button hidden, leaving a single "确定" confirm button.
        mSweetdialog.showTitleText(true).setTitleText("").setContentText("请选择购买内容").showCancelButton(false).setConfirmText("确定");
        mSweetdialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                mSweetdialog.dismiss();
            }
        });
        mSweetdialog.show();
    }

    //余额不足
    private void showPubDialog() {
        if (mSweetdialog == null) {
            mSweetdialog = new PublicTitleDialog(getActivity(), R.style.update_dialog);
        }
        // Text is set here, replacing whatever the previous prompt left on it.
        mSweetdialog.showTitleText(true).setTitleText("余额不足").setContentText("请前往充值").showCancelButton(false).setConfirmText("确定");
        mSweetdialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                //跳转到充值界面
                startActivityForResult(new Intent(getActivity(), FMTuiGuangFullActivity.class), 1111);
                // The recharge screen's answer returns through onActivityResult under request code
                // 1111.
                mSweetdialog.dismiss();
            }
        });
        mSweetdialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent is ignored before the request code is even checked.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 1111:
                // Only result code 2323 updates the balance, read as an int extra that defaults to
                // 0 and is stored as a double.
                if (resultCode == 2323) {
                    mBalance = data.getIntExtra("balance", 0);
                }
                break;
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull
    int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1107 matches the row-tap request; once granted, the call goes to the phone
        // saved at tap time.
        if (requestCode == 1107) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                CommonUtils.CallPhone(getActivity(), mTenantPhone);
            } else {
                Toasty.normal(getActivity(), "拨打电话权限已被决绝", Toast.LENGTH_LONG).show();
            }
        }
    }
}
