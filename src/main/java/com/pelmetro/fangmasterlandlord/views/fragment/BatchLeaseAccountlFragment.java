/*
 * Shows the overdue bills of one contract and lets the user add a bill, collect payment on
 * selected items, or share selected items as an image. getdata fetches the finance detail for the
 * contractId and billId arguments and refills the list the adapter shares. It switches between the
 * data and empty layouts and caches the tenant, house, treaty and payment-method values that the
 * click handlers read later. Loading starts in onViewCreated when the "mPosition" argument is "1",
 * or on the first visible hint after the view is created, and both paths first check the
 * "bill:viewer" permission. A successful payment, any returned activity result, or refreshClick
 * reloads the data and sets the flag that getFlag reports. Sending goes through shareItemsPicUrl,
 * which gets an image path and then opens a bottom dialog for choosing the share platform.
 */
package com.pelmetro.fangmasterlandlord.views.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.ShareBottomDialog;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.renter.AddRenterBillActivity;
import com.pelmetro.fangmasterlandlord.views.adapter.FinanceagoAdapter;
import com.pelmetro.fangmasterlandlord.views.view.FMProgressSimple;
import com.pelmetro.fangmasterlandlord.views.view.NoScrollListView;
import com.pelmetro.fangmasterlandlord.views.view.update.BillReciveDialog;
import com.pelmetro.library.bean.FinanceDetailBean;
import com.pelmetro.library.bean.ItemMeterBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fiancil.PassHouseInfoBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.mob.MobSDK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 以前的租客账单
 */

public class BatchLeaseAccountlFragment extends BaseFragment implements View.OnClickListener {
    /**
     * 加载的图片地址
     */
    String mPathUrl;
    /**
     * 添加账单
     */
    @Bind(R.id.add_bill)
    TextView addBill;
    /**
     * 收款
     */
    @Bind(R.id.gething)
    TextView gething;
    /**
     * 逾期账单列表
     */
    @Bind(R.id.mRecyclerViewOld)
    NoScrollListView mRecyclerViewOld;
    /**
     * 有数据
     */
    @Bind(R.id.havedata_rl)
    RelativeLayout havedata_rl;
    /**
     * 没有数据
     */
    @Bind(R.id.nodata_rl)
    RelativeLayout nodata_rl;
    /**
     * 发送账单
     */
    @Bind(R.id.send_bill)
    TextView mSendBill;
    /**
     * Read from the "contractId" argument, -1 when the key is absent; sent with every detail
     * request and passed to the add-bill screen and the payment dialog.
     */
    private int contractId;
    /**
     * Read from the "billId" argument, -1 when absent; sent with the detail request and handed to
     * the payment dialog.
     */
    private int billId;
    /**
     * Filled from the latest detail response and passed to the add-bill screen; it stays 0 until a
     * response succeeds.
     */
    private int treatyId;
    /**
     * The adapter is given this same instance, so it must be refilled in place with clear, addAll
     * and notify, not replaced, or the list view would keep the old rows. The click handlers read
     * the selection state of its bill items.
     */
    private List<FinanceDetailBean.OverdraftBillBean> overdraftBillBeen = new ArrayList<>();
    private FinanceDetailBean financeDetailBean;// 账单详情信息
    private FinanceagoAdapter agoadapter;
    private Toast toast;
    /**
     * 收款后的状态标识
     */
    private String status = "";
    /**
     * Copied from the "mPosition" argument; only the value "1" makes onViewCreated load at once.
     */
    private String mPosition;
    /**
     * Taken from the detail response; decides whether the payment dialog lets the user edit the
     * total amount.
     */
    private boolean mItemAmountUpdate;
    private String mRentName;
    private String mRentPhone;
    private String mHouseName;
    /**
     * True only from onCreateView until the next setUserVisibleHint call, so only the first hint
     * after the view exists can start a load.
     */
    private boolean onCreate = false;
    private boolean isVisbale = false;
    /**
     * Cleared in onDestroy so the fragment stops referencing whoever set it.
     */
    public Listener listener;
    /**
     * 付款方式
     */
    private List<FinanceDetailBean.PayMethodListBean> mPayMethodList;
    private FMProgressSimple loadingDialog;
    /**
     * 是否刷新的标识
     */
    private boolean isFresh = false;
    /**
     * 合同状态
     */
    private String mContractStatus;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; inputs
     * arrive through getArguments instead.
     */
    public BatchLeaseAccountlFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.batch_leassfragment, null);
        ButterKnife.bind(this, view);
        onCreate = true;
        // Shown by getdata and shareItemsPicUrl and dismissed when their requests finish.
        // onDestroyView also dismisses it.
        loadingDialog = new FMProgressSimple(getActivity());
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toast = Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT);
        // Without arguments the ids keep their field default of 0 and mPosition stays null, so no
        // immediate load happens.
        if (getArguments() != null) {
            contractId = getArguments().getInt("contractId", -1);
            billId = getArguments().getInt("billId", -1);
            mPosition = getArguments().getString("mPosition");
        }
        initView();
        addBill.setOnClickListener(this);
        gething.setOnClickListener(this);
        mSendBill.setOnClickListener(this);
        agoadapter = new FinanceagoAdapter(getActivity(), overdraftBillBeen);
        mRecyclerViewOld.setAdapter(agoadapter);
        //位置为1时直接加载数据
        if (!TextUtils.isEmpty(mPosition) && mPosition.equals("1")) {
            // Lacking "bill:viewer", a notice dialog appears and the empty layout is shown instead
            // of a request being made; other positions wait for setUserVisibleHint.
            if (!SystemUtil.getPermissionInfo("bill:viewer")) {
                showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                nodata_rl.setVisibility(View.VISIBLE);
                havedata_rl.setVisibility(View.GONE);
            } else {
                getdata();
            }
        }
    }

    private void initView() {
    }

    /**
     * 刷新状态
     * 没刷新：false
     * 刷新：true
     */
    public boolean getFlag() {
        // Becomes true once any reload has been triggered and is never reset here, so a caller can
        // tell that the data may have changed.
        return isFresh;
    }

    /**
     * 获取数据
     */
    private void getdata() {
        // Both callbacks dismiss it, whichever way the request ends.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>(1);
        // Each request carries the stored "TAG" preference, with a built-in default when none is
        // saved.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("contractId", contractId);
        params.put("billId", billId);
        Call<ResultBean<FinanceDetailBean>> call = RestClient.getClient().financeshpouldrecive(params);
        call.enqueue(new Callback<ResultBean<FinanceDetailBean>>() {
            @Override
            public void onResponse(Response<ResultBean<FinanceDetailBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // A response can arrive after onDestroyView has unbound the views, which sets
                // addBill to null; returning here keeps the callback away from released views.
                if (addBill == null) {
                    return;
                }
                // An unsuccessful HTTP response changes nothing beyond dismissing the dialog; only
                // an API-level failure in a successful body shows its message.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        financeDetailBean = response.body().getData();
                        if (financeDetailBean != null) {
                            //是否允许修改应收款金额
                            mItemAmountUpdate = financeDetailBean.isItemAmountUpdate();
                            mContractStatus = financeDetailBean.getContractStatus();
                            // Adding bills and collecting payment are enabled only when the status
                            // string equals "5"; any other value, including null, disables both.
                            if (TextUtils.equals(mContractStatus, "5")) {
                                setEabled(true);
                            } else {
                                setEabled(false);
                            }
                            // Example: a response with three overdue bills after an earlier one
                            // with two leaves exactly three rows, because the old entries are
                            // cleared first.
                            if (overdraftBillBeen != null && overdraftBillBeen.size() != 0) {
                                overdraftBillBeen.clear();
                            }
                            overdraftBillBeen.addAll(financeDetailBean.getOverdraftBill());
                            agoadapter.notifyDataSetChanged();
                            //根据是否有逾期账单切换显示
                            if (overdraftBillBeen == null || overdraftBillBeen.size() == 0) {
                                nodata_rl.setVisibility(View.VISIBLE);
                                havedata_rl.setVisibility(View.GONE);
                            } else {
                                havedata_rl.setVisibility(View.VISIBLE);
                                nodata_rl.setVisibility(View.GONE);
                            }
                            // These values feed later clicks, namely the add-bill extra and the
                            // payment dialog, so they stay null or stale until a response
                            // succeeds.
                            mHouseName = financeDetailBean.getHouseName();
                            mRentName = financeDetailBean.getRentName();
                            mRentPhone = financeDetailBean.getRentPhone();
                            treatyId = financeDetailBean.getTreatyId();
                            mPayMethodList = financeDetailBean.getPayMethodList();
                        }
                    } else {
                        Toast.makeText(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // After a failure the list keeps its previous contents; only the throwable's
                // message is shown.
                loadingDialog.dismiss();
                Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 设置enabled
     */
    public void setEabled(boolean isEabled) {
        addBill.setEnabled(isEabled);
        gething.setEnabled(isEabled);
        if (isEabled) {
            addBill.setTextColor(Color.parseColor("#171422"));
            gething.setTextColor(Color.parseColor("#ffffff"));
        } else {
            // The disabled colours are the enabled ones with alpha 0x50, which is 80 of 255 or
            // about 31% opaque, so the buttons look dimmed.
            addBill.setTextColor(Color.parseColor("#50171422"));
            gething.setTextColor(Color.parseColor("#50ffffff"));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, which the pending callbacks check through addBill.
        ButterKnife.unbind(this);
        if (loadingDialog != null) {
            // Stops a dialog started by a still-pending request from outliving the view.
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_bill://添加账单

                // Without "bill:add" only the notice dialog appears.
                if (!SystemUtil.getPermissionInfo("bill:add")) {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                } else {
                    Intent intent = new Intent(getActivity(), AddRenterBillActivity.class);
                    // Fills the extra from values cached by the last getdata; before a successful
                    // load the strings are null and treatyId is 0.
                    PassHouseInfoBean passHouseInfoBean = new PassHouseInfoBean();
                    passHouseInfoBean.setHouseName(mHouseName);
                    passHouseInfoBean.setUserPhone(mRentPhone);
                    passHouseInfoBean.setUserName(mRentName);
                    passHouseInfoBean.setContractId(contractId);
                    passHouseInfoBean.setTreatyId(treatyId);
                    intent.putExtra("passHouseInfoBean", passHouseInfoBean);
                    // onActivityResult does not check code 1111; it reloads whenever result data
                    // comes back.
                    startActivityForResult(intent, 1111);
                }
                break;
            case R.id.send_bill://发送账单
                //遍历数据，只允许选择同一期的款项
                boolean isEqualsFlag = true;
                String sendBIllId = "";
                if (overdraftBillBeen != null && overdraftBillBeen.size() != 0) {
                    for (int i = 0; i < overdraftBillBeen.size(); i++) {
                        for (int j = 0; j < overdraftBillBeen.get(i).getBillItems().size(); j++) {
                            if (overdraftBillBeen.get(i).getBillItems().get(j).isfalse()) {
                                sendBIllId = sendBIllId + "," + overdraftBillBeen.get(i).getBillItems().get(j).getId() + "";
                                if (!isEqualsFlag) {
                                    Toasty.normal(getActivity(), "请选择同一期的账单发送", Toast.LENGTH_LONG).show();
                                    return;
                                }
                            }
                        }
                        if (!TextUtils.isEmpty(sendBIllId)) {
                            isEqualsFlag = false;
                        }
                    }

                }

                if (!TextUtils.isEmpty(sendBIllId)) {
                    // Ids are built with a leading comma, so removing the first comma gives the
                    // list; ",12,15" becomes "12,15".
                    sendBIllId = sendBIllId.replaceFirst(",", "");
                    shareItemsPicUrl(sendBIllId);
                } else {
                    Toasty.normal(getActivity(), "请选择发送账单款项", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.gething://收款
                // Collecting needs "bill:receivables"; otherwise only the notice dialog appears.
                if (!SystemUtil.getPermissionInfo("bill:receivables")) {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                } else {
                    //判断是否选择款项，
                    String agochooseId = "";
                    int chooseBillNum = 0;
                    List<Double> listnum = new ArrayList<>();
                    // Unlike sending, this gathers the selected items of all bills together: their
                    // joined ids, receivable amounts and count.
                    if (overdraftBillBeen != null && overdraftBillBeen.size() != 0) {
                        for (int i = 0; i < overdraftBillBeen.size(); i++) {
                            for (int j = 0; j < overdraftBillBeen.get(i).getBillItems().size(); j++) {
                                if (overdraftBillBeen.get(i).getBillItems().get(j).isfalse()) {
                                    agochooseId = agochooseId + "," + overdraftBillBeen.get(i).getBillItems().get(j).getId() + "";
                                    listnum.add(Double.valueOf(overdraftBillBeen.get(i).getBillItems().get(j).getAmountReceivable()));
                                    chooseBillNum++;
                                }
                            }
                        }
                    }
                    String agonewchooseId = "";
                    if (!TextUtils.isEmpty(agochooseId)) {
                        //去掉第一个“,”
                        agonewchooseId = agochooseId.replaceFirst(",", "");
                    }
                    // Example: selected amounts 100.0 and 50.5 give sumAll 150.5, ids "12,15" and
                    // chooseBillNum 2, which preset the dialog.
                    double sumAll = 0;
                    if (listnum != null && listnum.size() != 0) {
                        for (int i = 0; i < listnum.size(); i++) {
                            double j = listnum.get(i);
                            sumAll = sumAll + j;
                        }
                    }
                    if (TextUtils.isEmpty(agonewchooseId)) {
                        Toast.makeText(getActivity(), "请选择收款项", Toast.LENGTH_SHORT).show();
                    } else {
                        final BillReciveDialog biildialog = new BillReciveDialog(getActivity());
                        biildialog.setId(agonewchooseId);
                        biildialog.setAmountReceivable(sumAll);
                        // Whether the total can be edited follows the flag from the last detail
                        // response.
                        biildialog.setAmountReceivableEnabled(mItemAmountUpdate);
                        biildialog.setcontractId(contractId);
                        biildialog.setBillId(billId);
                        // 已选账单数量
                        biildialog.setBillChooseNum(chooseBillNum);
                        //付款方式
                        biildialog.setPayMethod(mPayMethodList);
                        biildialog.show();
                        // Widens the dialog's window to the display's full width, reading its
                        // attributes after show().
                        WindowManager windowManager = getActivity().getWindowManager();
                        Display display = windowManager.getDefaultDisplay();
                        WindowManager.LayoutParams lp = biildialog.getWindow().getAttributes();
                        lp.width = display.getWidth(); //设置宽度
                        biildialog.getWindow().setAttributes(lp);
                        biildialog.setCallBackListener(new BillReciveDialog.DialogCallBackListener() {

                            @Override
                            public void callBack(String msg, int incomeStatus) {
                                //收款成功后刷新数据
                                if (!TextUtils.isEmpty(msg)) {
                                    // A non-empty message from the dialog counts as a successful
                                    // payment; an empty or null one leaves the list as it is.
                                    status = "11";
                                    getdata();
                                    isFresh = true;
                                }
                            }
                        });
                    }
                }
                break;
        }

    }

    /**
     * Asks the server for an image of the given comma-separated item ids. On success it stores the
     * returned path in mPathUrl before opening the platform chooser, so the share uses the path
     * from this response.
     */
    private void shareItemsPicUrl(String itemIds) {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("itemIds", itemIds);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<ItemMeterBean>> call = RestClient.getClient().contractshareitems(params);
        call.enqueue(new Callback<ResultBean<ItemMeterBean>>() {
            @Override
            public void onResponse(Response<ResultBean<ItemMeterBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        mPathUrl = response.body().getData().getPathUrl();
                        shareBottomDialog();
                    } else {
                        Toasty.normal(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                // Failures are handed to the inherited isNetworkAvailable along with the
                // throwable.
                isNetworkAvailable(getActivity(), t);
            }
        });
    }

    /**
     * 弹出选择微信or支付宝分享
     */
    private void shareBottomDialog() {
        final ShareBottomDialog dialog = new ShareBottomDialog(getActivity(), R.style.updatedialogstyle);
        Window window = dialog.getWindow();
        // 显示在底部
        window.setGravity(Gravity.BOTTOM);
        // Zero padding together with a MATCH_PARENT width lets the bottom dialog span edge to
        // edge, and the transparent decor background leaves only its own content visible.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setWindowAnimations(R.style.AnimBootom);
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        dialog.setSwitchClickLiener(new ShareBottomDialog.SwitchClickLiener() {
            @Override
            public void switchClick(int position, String name) {
                dialog.dismiss();
                // Positions 1 and 2 pick a platform name; any other position only closes the
                // dialog without sharing.
                if (position == 1) {
                    shareWechat("Alipay");
                } else if (position == 2) {
                    shareWechat(Wechat.NAME);
                }
            }
        });
        dialog.show();
    }

    /**
     * 分享账单图片
     */
    private void shareWechat(String name) {
        //在“尊重用户隐私”时，可以判断同意隐私后再改变协议状态
        MobSDK.submitPolicyGrantResult(true, null);
        OnekeyShare oks = new OnekeyShare();
        //指定分享的平台
        if (name != null) {
            oks.setPlatform(name);
        }
        //关闭SSO授权
        oks.disableSSOWhenAuthorize();
        // title标题
        oks.setTitle("账单分享");
        // 分享图片的网络地址
        oks.setImageUrl("https://oss.rental.example" + mPathUrl);
        // 启动分享GUI
        oks.show(getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-null result data triggers a reload, whatever the request or result code.
        if (data != null) {
            status = "11";
            data.getIntExtra("incomeStatus", 0);
            getdata();
            isFresh = true;
        }
    }


    /**
     * 刷新数据
     */
    public void refreshClick() {
        // Public entry point for a reload; it also sets the flag that getFlag reports.
        getdata();
        isFresh = true;
    }

    //方便其他地方调用
    public interface Listener {
        void listener(int status);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        listener = null;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /**
     * 获取当前Fragment的可见状态
     * 返回false，该Fragment则不可见，否则该Fragment对用户可见。
     *
     * @param isVisibleToUser true：可见，false：不可见；
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads only on the first hint after the view was created and only when visible, under the
        // same permission rule as onViewCreated.
        if (onCreate && isVisibleToUser) {
            if (!SystemUtil.getPermissionInfo("bill:viewer")) {
                showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                nodata_rl.setVisibility(View.VISIBLE);
                havedata_rl.setVisibility(View.GONE);
                return;
            } else {
                getdata();
            }
        }
        // Any call clears onCreate, so if the first hint says invisible, later visible hints do
        // not load until the view is created again.
        onCreate = false;
    }
}
