/*
 * Shows the bills of one owner contract as a list and lets the user add a bill or collect payment
 * on selected bill items, reloading after a collection succeeds. The contract id and a position
 * string come from the fragment arguments. A load starts from onViewCreated when the position is
 * "1", from setUserVisibleHint on the first visible call after the view exists, from refreshClick,
 * and from the payment dialog's callback. Each load flattens the server's segmented bills into
 * overdraftBillBeen, which the adapter shows and the collect handler later scans for selected
 * items. Permission checks gate viewing, adding and collecting.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.adapter.FinanceagoOwnerAdapter;
import com.pelmetro.fangmasterlandlord.views.fragment.BaseFragment;
import com.pelmetro.fangmasterlandlord.views.view.FMProgressSimple;
import com.pelmetro.fangmasterlandlord.views.view.update.BillReciveDialog;
import com.pelmetro.library.bean.OwnerContractBillBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fiancil.PassHouseInfoBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class OwnerBatchLeaseFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.mRecyclerViewOld)
    RecyclerView mRecyclerViewOld;
    @Bind(R.id.add_bill)
    TextView addBill;
    @Bind(R.id.gething)
    TextView gething;
    private FinanceOwnerAdapter mOwnerLeaseAdapter;
    /**
     * Flat list of bills across all contract segments. The same instance is cleared and refilled
     * on every load, backs the adapter, and is what the collect handler scans.
     */
    private List<OwnerContractBillBean.BillItemsBean.FmOwnerContractBillVosBean> overdraftBillBeen = new ArrayList<>();
    private FMProgressSimple loadingDialog;
    /**
     * Read from the arguments with -1 as the default when the key is absent. It stays 0 when there
     * are no arguments at all, and in that case the add-bill click does nothing.
     */
    private int contractId;
    private String mHouseName;
    private String mOwnerName;
    private String mOwnerPhone;
    private PassHouseInfoBean mPassHouseInfoBean;
    private List<OwnerContractBillBean.PayMethodListBean> mPayMethodList;
    /**
     * Set in onCreateView and cleared by the next setUserVisibleHint call, so only the first
     * visibility change after the view exists can start a load.
     */
    private boolean onCreate = false;
    @Bind(R.id.havedata_rl)
    RelativeLayout havedata_rl;
    @Bind(R.id.nodata_rl)
    RelativeLayout nodata_rl;
    /**
     * Set once a load returns data and never reset here; getFlag exposes it to the host.
     */
    private boolean isFresh = false;
    private String mPosition;
    /**
     * Starts as true and is replaced by the server's value on each load. It is passed to the
     * payment dialog's setAmountReceivableEnabled.
     */
    private boolean mItemAmountUpdate = true;
    /**
     * Kept so the decoration added by one load can be removed before the next load adds its own.
     */
    private StickHeaderDecoration mStickHeaderDecoration;

    public interface Listener {
        void listener(int i);
    }

    /**
     * Assigned from outside; this fragment only clears it in onDestroy.
     */
    public Listener listener;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.owner_batch_leassfragment, null);
        // Binding must happen before anything touches the bound fields; onDestroyView undoes it.
        ButterKnife.bind(this, view);
        onCreate = true;
        // The dialog is created once per view and shown at the start of each load.
        loadingDialog = new FMProgressSimple(getActivity());

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            contractId = getArguments().getInt("contractId", -1);
            mPosition = getArguments().getString("mPosition");
        }
        addBill.setOnClickListener(this);
        gething.setOnClickListener(this);

        // Only a fragment whose position argument is "1" loads here; the others wait for
        // setUserVisibleHint or refreshClick. Without the bill:viewer permission, the empty state
        // replaces the list and nothing is requested.
        if (!TextUtils.isEmpty(mPosition) && mPosition.equals("1")) {
            if (!SystemUtil.getPermissionInfo("bill:viewer")) {
                showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                nodata_rl.setVisibility(View.VISIBLE);
                havedata_rl.setVisibility(View.GONE);
            } else {
                getdata();
            }
        }
    }

    public void refreshClick(){
        // Needs the view to exist, because getdata shows the dialog created in onCreateView and
        // updates the bound views.
        getdata();
    }

    public boolean getFlag(){
        return isFresh;
    }

    private FinanceagoOwnerAdapter agoadapter;

    /**
     * Posts the TAG preference and the contract id. A reply that succeeds at both the HTTP and the
     * API level replaces the list contents, the sticky-header decoration, the adapter and the
     * empty/data visibility. An HTTP-level failure only dismisses the dialog, and an API-level
     * failure shows the server's message.
     */
    private void getdata() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<String, Object>(1);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("ownerContractId", contractId);
        Call<ResultBean<OwnerContractBillBean>> call = RestClient.getClient().ownercontractbill(params);
        call.enqueue(new Callback<ResultBean<OwnerContractBillBean>>() {
            @Override
            public void onResponse(Response<ResultBean<OwnerContractBillBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // The view may have been destroyed while the request was in flight. Unbinding
                // nulls the bound fields, so returning here avoids touching detached views.
                if (mRecyclerViewOld == null) {
                    return;
                }
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {

                        OwnerContractBillBean financeDetailBean = response.body().getData();
                        if (financeDetailBean != null) {
                            mHouseName = financeDetailBean.getHouseName();
                            mOwnerName = financeDetailBean.getName();
                            mOwnerPhone = financeDetailBean.getPhone();

                            // Clearing first stops a reload from appending a second copy of the
                            // previous bills.
                            if (overdraftBillBeen != null && overdraftBillBeen.size() != 0) {
                                overdraftBillBeen.clear();
                            }
                            //修改金额开关
                            mItemAmountUpdate = financeDetailBean.isItemAmountUpdate();

                            if (mStickHeaderDecoration != null) {
                                mRecyclerViewOld.removeItemDecoration(mStickHeaderDecoration);
                                mStickHeaderDecoration = null;
                            }
                            List<OwnerContractBillBean.BillItemsBean> billItems = financeDetailBean.getBillItems();
                            if (billItems != null && billItems.size() > 0) {
                                for (int i = 0; i < billItems.size(); i++) {
                                    // The formatted start and end dates go into the header label
                                    // of every bill in this segment.
                                    String contractStartTime = MyTimeUtils.fromatTime_other(billItems.get(i).getContractStartTime());
                                    String contractEndTime = MyTimeUtils.fromatTime_other(billItems.get(i).getContractEndTime());
                                    int subsectionNum = billItems.get(i).getSubsectionNum();

                                    List<OwnerContractBillBean.BillItemsBean.FmOwnerContractBillVosBean> fmOwnerContractBillVos = billItems.get(i).getFmOwnerContractBillVos();
                                    if (fmOwnerContractBillVos != null && fmOwnerContractBillVos.size() > 0) {
                                        for (int j = 0; j < fmOwnerContractBillVos.size(); j++) {
                                            // Each bill is rebuilt with a label made from its
                                            // segment number and dates. For example, subsectionNum
                                            // 2 gives 第2段(start-end), where start and end are the
                                            // formatted dates.
                                            overdraftBillBeen.add(new OwnerContractBillBean.BillItemsBean.FmOwnerContractBillVosBean(fmOwnerContractBillVos.get(j).getPeriodsNum(), fmOwnerContractBillVos.get(j).getLabel(),
                                                    fmOwnerContractBillVos.get(j).getTotalReceivable(), fmOwnerContractBillVos.get(j).getPeriodsStartDate(), fmOwnerContractBillVos.get(j).getPeriodsEndDate(), fmOwnerContractBillVos.get(j).getPayDate(), "第" + subsectionNum + "段(" + contractStartTime + "-" + contractEndTime + ")", fmOwnerContractBillVos.get(j).getFmOwnerContractBillItems()));
                                        }
                                    }
                                }
                                // Sticky headers are only needed when there are at least two
                                // segments to separate. Any decoration from an earlier load is
                                // removed first, so at most one is attached.
                                if (billItems.size() > 1) {
                                    mStickHeaderDecoration = new StickHeaderDecoration(getActivity());
                                    mRecyclerViewOld.addItemDecoration(mStickHeaderDecoration);
                                }

                            }
                            mPayMethodList = financeDetailBean.getPayMethodList();
                            // A new layout manager and adapter are set on every load, but both are
                            // backed by the same list instance.
                            mRecyclerViewOld.setLayoutManager(new LinearLayoutManager(getActivity()));
                            mOwnerLeaseAdapter = new FinanceOwnerAdapter(R.layout.finanago_item, overdraftBillBeen, getActivity());
                            mRecyclerViewOld.setAdapter(mOwnerLeaseAdapter);
                            mOwnerLeaseAdapter.setNewData(overdraftBillBeen);

                            // The empty state shows when no segment held any bill, which includes
                            // a reply whose billItems is null.
                            if (overdraftBillBeen == null || overdraftBillBeen.size() == 0) {
                                nodata_rl.setVisibility(View.VISIBLE);
                                havedata_rl.setVisibility(View.GONE);
                            } else {
                                havedata_rl.setVisibility(View.VISIBLE);
                                nodata_rl.setVisibility(View.GONE);
                            }
                            isFresh = true;
                        }
                    } else {
                        Toast.makeText(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    //设置合同状态
    public void setOwnerContract(int status) {
        // Contract status 0 or 5 disables adding and collecting; every other status enables both.
        if (status == 0 || 5 == status) {
            setEabled(false);
        } else {
            setEabled(true);
        }

    }

    public void setEabled(boolean eabled) {
        addBill.setEnabled(eabled);
        gething.setEnabled(eabled);
        if (eabled) {
            addBill.setTextColor(Color.parseColor("#171422"));
            gething.setTextColor(Color.parseColor("#ffffff"));
        } else {
            // The same colours with alpha 0x50 prefixed (about 31% opacity) dim the disabled
            // buttons.
            addBill.setTextColor(Color.parseColor("#50171422"));
            gething.setTextColor(Color.parseColor("#50ffffff"));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields that in-flight callbacks check. Dismissing the dialog
        // keeps it from outliving the view.
        ButterKnife.unbind(this);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_bill:
                if (!SystemUtil.getPermissionInfo("bill:add")) {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    return;
                }
                // The bill screen gets the house and owner details from the last load. Before any
                // load has succeeded, these are still null.
                if (contractId != 0) {
                    mPassHouseInfoBean = new PassHouseInfoBean();
                    mPassHouseInfoBean.setHouseName(mHouseName);
                    mPassHouseInfoBean.setUserPhone(mOwnerPhone);
                    mPassHouseInfoBean.setUserName(mOwnerName);
                    mPassHouseInfoBean.setContractId(contractId);
                    startActivity(new Intent(getActivity(), AddOwnerBillActivity.class).putExtra("passHouseInfoBean", mPassHouseInfoBean));
                }
                break;
            case R.id.gething:
                /***********************************
                 手动点击去收款的按钮 弹出的对话框
                 *********************************/
                if (!SystemUtil.getPermissionInfo("bill:pay")) {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    return;
                }
                // Collects every selected item across all bills, recording its id, its receivable
                // amount and a running count. Each bill's item list is sized directly, so it must
                // not be null.
                List<Double> listnum = new ArrayList<Double>();
                String agochooseId = "";
                int chooseBillNum = 0;
                String agonewchooseId;
                double sumAll = 0.00;

                if (null != overdraftBillBeen && 0 != overdraftBillBeen.size()) {
                    for (int i = 0; i < overdraftBillBeen.size(); i++) {

                        for (int j = 0; j < overdraftBillBeen.get(i).getFmOwnerContractBillItems().size(); j++) {

                            // An item counts as selected when isfalse() returns true. Its id is
                            // appended with a leading comma, so ids 12 and 15 build ",12,15".
                            if (overdraftBillBeen.get(i).getFmOwnerContractBillItems().get(j).isfalse()) {

                                agochooseId = agochooseId + "," + overdraftBillBeen.get(i).getFmOwnerContractBillItems().get(j).getId();
                                listnum.add(Double.valueOf(overdraftBillBeen.get(i).getFmOwnerContractBillItems().get(j).getAmountReceivable()));
                                chooseBillNum++;
                            }
                        }
                    }
                }
                if (!TextUtils.isEmpty(agochooseId)) {
                    // Dropping only the first comma turns ",12,15" into "12,15".
                    agonewchooseId = agochooseId.replaceFirst(",", "");
                } else {
                    agonewchooseId = "";
                }

                // Amounts are summed in selection order; for example, 100.5 and 200 give 300.5.
                if (null != listnum && 0 != listnum.size()) {
                    for (int i = 0; i < listnum.size(); i++) {
                        sumAll += listnum.get(i);
                    }
                }

                // With nothing selected, the user gets a toast and no dialog opens.
                if (TextUtils.isEmpty(agonewchooseId)) {
                    Toasty.normal(getActivity(), "请选择收款项", Toast.LENGTH_SHORT).show();
                } else {


                    final BillReciveDialog biildialog = new BillReciveDialog(getActivity());
                    biildialog.setType(2);
                    biildialog.setId(agonewchooseId);
                    biildialog.setAmountReceivable(sumAll);
                    biildialog.setAmountReceivableEnabled(mItemAmountUpdate);

                    biildialog.setcontractId(contractId);
                    biildialog.setPayMethodOwner(mPayMethodList);
                    biildialog.setBillChooseNum(chooseBillNum);
                    biildialog.show();
                    // After showing the dialog, its window width is set to the display width so it
                    // spans the screen.
                    WindowManager windowManager = getActivity().getWindowManager();
                    Display display = windowManager.getDefaultDisplay();
                    WindowManager.LayoutParams lp = biildialog.getWindow().getAttributes();
                    lp.width = display.getWidth();    //设置宽度
                    biildialog.getWindow().setAttributes(lp);

                    biildialog.setCallBackListener(new BillReciveDialog.DialogCallBackListener() {
                        @Override
                        public void callBack(String msg, int status) {
                            // A non-empty message from the dialog means the collection went
                            // through, so the bills are reloaded to show the new state.
                            if (!TextUtils.isEmpty(msg)) {
                                getdata();
                            }
                        }
                    });
                }
                break;


            default:
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the host's listener keeps the fragment from holding it after destruction.
        listener = null;
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs only for the first visible call after onCreateView. A call made before the view
        // exists finds the flag false and does nothing. It repeats the bill:viewer check used in
        // onViewCreated.
        if (onCreate && isVisibleToUser) {
            if (!SystemUtil.getPermissionInfo("bill:viewer")) {
                showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                nodata_rl.setVisibility(View.VISIBLE);
                havedata_rl.setVisibility(View.GONE);
                return;
            }
            getdata();
        }
        // Cleared on every call, visible or not, so later tab switches do not reload; refreshClick
        // covers that case.
        onCreate = false;


    }


}
