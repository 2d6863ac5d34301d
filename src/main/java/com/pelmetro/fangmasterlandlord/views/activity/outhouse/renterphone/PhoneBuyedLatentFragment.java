/*
 * Shows a paged list of renter phone records, fetched ten at a time by initNet, with the list type
 * taken from the "key" argument. With type 0, tapping a row dials its number and asks for the call
 * permission first where needed. With type 1, rows toggle a selection, and a bottom bar shows the
 * count and the total cost at the unit price loaded by initPayinfo. Pressing pay checks that total
 * against the balance, then fangGoldPay sends the selected ids and reloads the list. pageNum,
 * items and the selection count numMain are shared between the callbacks and the adapter.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.renterphone;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.FMTuiGuangFullActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.MessageEvent;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;
import com.pelmetro.fangmasterlandlord.views.fragment.BaseFragment;
import com.pelmetro.fangmasterlandlord.views.view.FMProgressSimple;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.outhouse.OutHouPayInitBean;
import com.pelmetro.library.bean.outhouse.RenterPhoneListBean;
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

public class PhoneBuyedLatentFragment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @Bind(R.id.phone_title)
    TextView mPhoneTitle;
    @Bind(R.id.cost_detail)
    TextView mCostDetail;

    @Bind(R.id.mRv)
    RecyclerView mRv;
    @Bind(R.id.mRefresh)
    SwipeRefreshLayout mRefresh;
    @Bind(R.id.tv_choose)
    TextView mTvChoose;
    @Bind(R.id.pay_num)
    TextView mPayNum;
    @Bind(R.id.go_pay)
    TextView mGoPay;
    @Bind(R.id.ll_pay_bottom)
    LinearLayout mLlPayBottom;
    @Bind(R.id.rl_top_static)
    RelativeLayout rlTopStatic;
    /**
     * One-based page index sent to the server; the callbacks step it back when a page after the
     * first fails, so the same page is asked for again.
     */
    private int pageNum = 1;
    private PhoneBuyedadapter mBuyedadapter;
    /**
     * Set when a page comes back empty; it stops onLoadMoreRequested from asking for more pages
     * until a later page brings rows again.
     */
    private boolean isLoadMore = false;
    private boolean isCreate = false;
    /**
     * The same list object is handed to the adapter in initAdapter and in setNewData, so the
     * fragment changes it in place and then tells the adapter.
     */
    private List<RenterPhoneListBean.DetailListBean> items = new ArrayList<>();
    private int mType;
    private String mUserPhone;
    private String payId = "";
    private String mCode;
    private String mNo;
    /**
     * Unit price per selected record, filled by initPayinfo; it stays 0 until that call succeeds,
     * so totals shown before then read 0.
     */
    private int mPrice;
    private PublicTitleDialog mSweetdialog;
    private PublicTitleDialog mSweetdialogg;
    private PublicTitleDialog mSweetdialoggg;
    private double mBalance;
    /**
     * num is only a scratch counter for the recount in the item click handler and is reset to 0
     * afterwards; numMain keeps the last count for onClick.
     */
    private int num = 0;
    private int numMain = 0;
    private FMProgressSimple loadingDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The loading dialog is created before any request, because initNet shows it right after
        // the view is created.
        View view = inflater.inflate(R.layout.fg_record_phone, container, false);
        loadingDialog = new FMProgressSimple(getActivity());
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Needs arguments that hold "key"; getArguments() is used without a null check.
        super.onViewCreated(view, savedInstanceState);
        rlTopStatic.setVisibility(View.GONE);
        mRefresh.setOnRefreshListener(this);
        mRefresh.setColorSchemeColors(Color.parseColor("#7b81ac"));
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRv.addItemDecoration(new RecycleViewDivider(getActivity(), 0, 40, getActivity().getResources().getColor(R.color.color_f2f2f2)));
        mGoPay.setOnClickListener(this);
        mType = getArguments().getInt("key");
        getArguments().getInt("currenttype");
        // The adapter must exist before initNet, because the response callback calls
        // loadMoreComplete and setNewData on it.
        initAdapter();

        // Only the selectable type 1 list shows the pay bar and needs the price and balance from
        // initPayinfo.
        if (1 == mType) {
            mLlPayBottom.setVisibility(View.VISIBLE);
            initPayinfo();
        }
        initNet();
    }

    private void initNet() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        // type	是	Int	0表示是购买记录，1表示是来电记录
//        pageSize	是	Int	每页显示数量
//        pageNum	是	Int	页数
        params.put("type", mType);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        // Session tag read from preferences, with the built-in default used when no value is
        // stored.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<RenterPhoneListBean>> call = RestClient.getClient().rentercallistl(params);
        call.enqueue(new Callback<ResultBean<RenterPhoneListBean>>() {
            @Override
            public void onResponse(Response<ResultBean<RenterPhoneListBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // The view may be gone when the response arrives; ButterKnife.unbind has then
                // nulled the bound fields, so the callback stops before touching them.
                if (mRefresh == null) return;
                mRefresh.setRefreshing(false);
                mBuyedadapter.loadMoreComplete();
                if (response.isSuccess()) {
                    boolean success = response.body().getApiResult().isSuccess();
                    if (success) {
                        // On the first page the list is replaced, not appended, so a
                        // pull-to-refresh does not duplicate rows.
                        if (pageNum == 1) {
                            items.clear();
                        }
                        RenterPhoneListBean data = response.body().getData();
                        if (null != data) {
                            data.getAllConsume();
                            data.getRecordNum();
                            List<RenterPhoneListBean.DetailListBean> detailList = data.getDetailList();
                            // A non-empty page clears the end flag and appends its rows; an empty
                            // page sets the end flag so load-more stops.
                            if (detailList != null && detailList.size() > 0) {
                                isLoadMore = false;
                                items.addAll(detailList);
                            } else {
                                isLoadMore = true;
                            }

                            // The first page brings a fresh set of rows, so the selection count
                            // and both bottom labels are reset to zero.
                            if (1 == pageNum) {
                                numMain = 0;
                                mTvChoose.setText("已选0个");
                                mPayNum.setText("0房金豆");
                            }

                        }
                        mBuyedadapter.setNewData(items);
                    } else {
                        // Rolls the page back so a later load-more asks for the same page again;
                        // for example, a failed page 3 leaves pageNum at 2.
                        if (pageNum > 1) pageNum -= 1;
                        boolean onlyLogin = response.body().getApiResult().isOnlyLogin();
                        if (onlyLogin) {
                            Toasty.normal(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                            // A server result flagged onlyLogin ends the session through
                            // logout_login after its message is shown.
                            logout_login();
                        } else {
                            Toasty.normal(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                    // Runs after both success and server-side failure, so an empty list always
                    // ends up showing the empty view.
                    setEmpty();

                } else if (pageNum > 1) {
                    pageNum -= 1;
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                if (pageNum > 1) pageNum -= 1;
                if (mRefresh == null) return;
                mRefresh.setRefreshing(false);
                // Marks the load-more footer as failed, so the adapter can offer a retry of the
                // page that pageNum now points back to.
                mBuyedadapter.loadMoreFail();
                isNetworkAvailable(getActivity(), t);
                setEmpty();
            }
        });
    }


    private void initAdapter() {
        mBuyedadapter = new PhoneBuyedadapter(R.layout.item_phone_buy, items, mType, 0);
        mBuyedadapter.setOnLoadMoreListener(this, mRv);
        // Prevents load-more from firing when the first page does not fill the screen.
        mBuyedadapter.disableLoadMoreIfNotFullPage();
        mBuyedadapter.setHeaderAndEmpty(true);
        mRv.setAdapter(mBuyedadapter);
        mBuyedadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Type 0 rows are bought records, so a tap dials the renter's number; the number
                // is kept in mUserPhone for the permission callback.
                if (mType == 0) {
                    mUserPhone = items.get(position).getUserPhone();

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (ContextCompat.checkSelfPermission(getActivity(),
                                Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                            CommonUtils.CallPhone(getActivity(), mUserPhone);
                        } else {
                            // Request code 1107 is matched in onRequestPermissionsResult, which
                            // dials mUserPhone if the permission is granted.
                            requestPermissions(new String[]{Manifest.permission
                                    .CALL_PHONE}, 1107);
                        }
                    } else {
                        CommonUtils.CallPhone(getActivity(), mUserPhone);
                    }

                } else {
                    // Other types toggle the tapped row, then count every selected row again from
                    // scratch; for example, 3 selected at mPrice 5 shows "已选3个" and "15房金豆".
                    boolean flagStatus = items.get(position).isFlagStatus();
                    items.get(position).setFlagStatus(!flagStatus);
                    mBuyedadapter.notifyDataSetChanged();
                    for (int i = 0; i < items.size(); i++) {
                        boolean flagStatus1 = items.get(i).isFlagStatus();
                        if (flagStatus1) {
                            num = num + 1;
                        }
                    }
                    mTvChoose.setText("已选" + num + "个");
                    mPayNum.setText((num * mPrice) + "房金豆");
                    numMain = num;
                    num = 0;
                }
            }
        });
    }

    /**
     * Acts only when items is empty; the adapter data is cleared first, then an inflated no-data
     * view with a text matching mType is set as its empty view.
     */
    private void setEmpty() {
        if (items != null && items.size() == 0) {
            View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.no_data_layout, null, false);
            TextView tv = (TextView) inflate.findViewById(R.id.tv);
            if (mType == 0) {
                tv.setText("暂无购买记录");
            }else {
                tv.setText("暂无来电记录");
            }
            mBuyedadapter.setNewData(null);
            mBuyedadapter.setEmptyView(inflate);
        }
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        initNet();
    }

    /**
     * A short page means the server has no more rows. For example, pageNum 2 and 15 items gives 20
     * > 15, so loading ends; with 20 items, page 3 is requested unless the last page came back
     * empty.
     */
    @Override
    public void onLoadMoreRequested() {
        if (pageNum * 10 > items.size()) {
            mBuyedadapter.loadMoreEnd(true);
        } else {
            if (!isLoadMore) {
                pageNum += 1;
                initNet();
            } else {
                mBuyedadapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; requests still in flight see the null fields and return early.
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_pay:
                // With nothing selected, a prompt is shown instead of a payment.
                if (numMain == 0) {
                    showAlertDialog();
                    return;
                }
                // Total cost is the selection count times the unit price; for example, 4 × 5 = 20
                // against a balance of 18 opens the top-up dialog.
                if (numMain * mPrice > mBalance) {
                    showPubDialog();
                } else {
                    payId = "";
                    for (int i = 0; i < items.size(); i++) {
                        boolean flagStatus = items.get(i).isFlagStatus();
                        if (flagStatus) {
                            // Builds a comma-joined id string of selected rows, each id followed
                            // by a comma; for example, ids 12 and 15 give "12,15,".
                            payId += items.get(i).getId() + ",";
                        }
                    }
                    fangGoldPay();
                }

                break;
        }
    }

    /**
     * Fetches the balance and the product code, number and unit price that onClick and fangGoldPay
     * need; it is called only for type 1.
     */
    private void initPayinfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", 0);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<OutHouPayInitBean>> call = RestClient.getClient().outhousepayinit(params);
        call.enqueue(new Callback<ResultBean<OutHouPayInitBean>>() {
            @Override
            public void onResponse(Response<ResultBean<OutHouPayInitBean>> response, Retrofit retrofit) {
                // Dismisses the shared loading dialog, which may still be showing for the list
                // request started at the same time.
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    boolean success = response.body().getApiResult().isSuccess();
                    if (success) {
                        OutHouPayInitBean data = response.body().getData();
                        if (data != null) {
                            mBalance = data.getBalance();
                            OutHouPayInitBean.RenterCallListBean renterCallList = data.getRenterCallList();
                            if (null != renterCallList) {
                                mCode = renterCallList.getCode();
                                mNo = renterCallList.getNo();
                                mPrice = renterCallList.getPrice();
                            }
                        }
                    } else {
                        Toasty.normal(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }

                }
            }

            @Override
            public void onFailure(Throwable t) {
                Toasty.normal(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Pays for the selected records with product code mCode, number mNo and the ids in payId, all
     * of which must be filled before it is called.
     */
    private void fangGoldPay() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        // productCode	是	int	商品编号
        //productNo	是	int	活动商品唯一标识
        //targetIds	是	int	来电唯一标识,多个来电唯一标识使用 英文 , 隔开
        params.put("productCode", mCode);
        params.put("productNo", mNo);
        params.put("targetIds", payId);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<OutHouPayInitBean>> call = RestClient.getClient().goldbeanpay(params);
        call.enqueue(new Callback<ResultBean<OutHouPayInitBean>>() {
            @Override
            public void onResponse(Response<ResultBean<OutHouPayInitBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    boolean success = response.body().getApiResult().isSuccess();
                    if (success) {
                        // On success, the balance from the response replaces the local one, the
                        // list is reloaded, and other subscribers are told through a MessageEvent
                        // on EventBus.
                        mBalance = response.body().getData().getBalance();
                        initNet();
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
                showNetErr();
            }
        });
    }

    private void showToListDialog() {
        // Each dialog is created once and reused; its texts and listeners are set again on every
        // call.
        if (mSweetdialog == null) {
            mSweetdialog = new PublicTitleDialog(getActivity(), R.style.update_dialog);
        }
        mSweetdialog.showTitleText(true)
                .setTitleText("购买成功")
                .setContentText("请前往【租客来电】已购买列表查看")
                .showCancelButton(true)
                .setConfirmText("去查看")
                .setCancelText("看看别的");

        mSweetdialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                mSweetdialog.dismiss();
            }
        });
        mSweetdialog.setCancelClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                // The cancel choice reloads the list before it closes the dialog; the confirm
                // choice only closes it.
                initNet();
                mSweetdialog.dismiss();
            }
        });
        mSweetdialog.show();
    }

    private void showAlertDialog() {
        if (mSweetdialoggg == null) {
            mSweetdialoggg = new PublicTitleDialog(getActivity(), R.style.update_dialog);
        }
        // Shown from onClick when no row is selected.
        mSweetdialoggg.showTitleText(true)
                .setContentText("请选择购买内容")
                .setConfirmText("确定");

        mSweetdialoggg.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                mSweetdialoggg.dismiss();
            }
        });

        mSweetdialoggg.show();
    }

    /**
     * Shown when the total cost is more than the balance; its confirm opens the top-up screen with
     * request code 1111, which onActivityResult handles.
     */
    private void showPubDialog() {
        if (mSweetdialogg == null) {
            mSweetdialogg = new PublicTitleDialog(getActivity(), R.style.update_dialog);
        }

        mSweetdialogg.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                startActivityForResult(new Intent(getActivity(), FMTuiGuangFullActivity.class), 1111);
                mSweetdialogg.dismiss();

            }
        });
        mSweetdialogg.show();
    }

    /**
     * Public entry that switches to type 0, goes back to the first page and reloads.
     */
    public void initData() {
        mType = 0;
        pageNum = 1;
        initNet();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no data is ignored, so the balance stays as it was.
        if (null == data) return;
        switch (requestCode) {
            case 1111:
                // Only result code 2323 carries a new balance, read as an int extra "balance" with
                // 0 as its default.
                if (2323 == resultCode) {
                    mBalance = data.getIntExtra("balance", 0);

                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handles the request made in the item click handler; it dials the number that was stored
        // before the permission was asked for.
        if (requestCode == 1107) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // permission was granted
                CommonUtils.CallPhone(getActivity(), mUserPhone);
            } else {
                // permission denied
                Toasty.normal(getActivity(), "拨打电话权限已被决绝", Toast.LENGTH_LONG).show();
            }
        }
    }
}
