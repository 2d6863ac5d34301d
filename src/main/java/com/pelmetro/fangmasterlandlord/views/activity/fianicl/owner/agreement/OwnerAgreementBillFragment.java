/*
 * Shows the bill items of one owner agreement in a list grouped by receivable date, with a button
 * to add a bill. The agreement id and a position flag come from the fragment arguments. Bills load
 * right away when the position is "1", otherwise on the first visible-hint callback after the view
 * is created, and again whenever refreshClick or a matching EventBus message asks. getdata posts a
 * fixed filter to the server, regroups the returned items into the shared items list and switches
 * between the list and the empty-state layout. Each load path and the add button are gated by a
 * sub-account permission check.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner.agreement;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.MessageEvent;
import com.pelmetro.fangmasterlandlord.views.fragment.BaseFragment;
import com.pelmetro.fangmasterlandlord.views.view.FMProgressSimple;
import com.pelmetro.library.bean.FmOwnerTreatyItemDtoListBean;
import com.pelmetro.library.bean.OwnerAgreementBillBean;
import com.pelmetro.library.bean.OwnerAgreementDetailBean;
import com.pelmetro.library.bean.ResultSaasBean;
import com.pelmetro.library.bean.fiancil.PassHouseInfoBean;
import com.pelmetro.library.net.RestSaasClient;
import com.pelmetro.library.utils.RequestBodyUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class OwnerAgreementBillFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Agreement id read from the "contractId" argument. It stays 0 without arguments and becomes
     * -1 when the key is absent. It is sent as treatyId and must be non-zero for the add button to
     * open the add screen.
     */
    private int contractId;
    @Bind(R.id.mRecyclerViewOld)
    RecyclerView mRecyclerViewOld;


    private FinanceOwnerAgreenmentAdapter mOwnerLeaseAdapter;
    @Bind(R.id.view_bottom)
    View viewBottom;
    @Bind(R.id.add_bill)
    TextView addBill;
    @Bind(R.id.gething)
    TextView gething;
    @Bind(R.id.bottombtn_ll)
    LinearLayout bottombtnLl;

    @Bind(R.id.nodata_rl)
    RelativeLayout nodataRl;
    private FMProgressSimple loadingDialog;
    /**
     * Set when the view is inflated and cleared by the first setUserVisibleHint call after that,
     * so only that first visibility callback can load data for a given view.
     */
    private boolean onCreate = false;
    public Listener listener;
    private String mPosition;
    private PassHouseInfoBean mPassHouseInfoBean;
    private String mOwnerPhone;
    private String mOwnerName;
    /**
     * Groups built by getdata, one per receivable date. The same list instance is handed to each
     * new adapter and is cleared at the start of each load that returns data.
     */
    private List<OwnerAgreementBillBean> items = new ArrayList<>();
    @Bind(R.id.tv_nodata)
    TextView tvNodata;
    @Bind(R.id.havedata_rl)
    RelativeLayout havedataRl;
    /**
     * Becomes true once a load produces at least one group and is never reset here; getFlag
     * exposes it.
     */
    private boolean isFresh = false;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater,  @Nullable ViewGroup container,  @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.owner_batch_leassfragment_agreement, null);

        // Binding must happen before any view field is used; onDestroyView unbinds and nulls the
        // fields again.
        ButterKnife.bind(this, view);
        onCreate = true;

        loadingDialog = new FMProgressSimple(getActivity());
        // Pairs with the guarded unregister in onDestroyView, so the fragment receives refresh
        // events only while its view exists.
        EventBus.getDefault().register(this);

        return view;
    }

    @Override
    public void onViewCreated(View view,  @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // Without arguments, contractId stays 0 and mPosition stays null, so no immediate load
        // happens below.
        if (getArguments() != null) {
            contractId = getArguments().getInt("contractId", -1);
            mPosition = getArguments().getString("mPosition");
        }
        addBill.setOnClickListener(this);
        gething.setOnClickListener(this);

        // Only the add button is shown. gething stays hidden, although it still gets the click
        // listener and the enabled state.
        gething.setVisibility(View.GONE);

        addBill.setBackgroundColor(getActivity().getResources().getColor(R.color.color_815beb));
        addBill.setTextColor(getActivity().getResources().getColor(R.color.color_white));

        // Position "1" loads right away; any other position waits for setUserVisibleHint. Without
        // the bill:viewer permission, a dialog is shown and the empty-state layout replaces the
        // list instead of loading.
        if(!TextUtils.isEmpty(mPosition) && mPosition.equals("1")) {
            if (!SystemUtil.getPermissionInfo("bill:viewer")) {
                showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                nodataRl.setVisibility(View.VISIBLE);
                mRecyclerViewOld.setVisibility(View.GONE);
                return;
            }
            getdata();
        }


    }

    /**
     * Eventbus 方法
     * @param event
     */
    public void onEvent(MessageEvent event) {
        // Only code 1 together with the owner_agreementbill_refresh message reloads; other events
        // are ignored.
        if (1 == event.code) {
            if ("owner_agreementbill_refresh".equals(event.msg)) {
                getdata();
            }
        }
    }

    /**
     * Keeps the owner's name and phone for the add-bill screen; a null contract leaves the earlier
     * values unchanged.
     */
    public void setData(OwnerAgreementDetailBean contract) {
        if (contract != null) {
            mOwnerName = contract.getOwnerName();
            mOwnerPhone = contract.getOwnerPhone();
        }
    }

    /**
     * Lets the host force a reload. It shows the loading dialog, so onCreateView must already have
     * run, since the dialog is created there.
     */
    public  void  refreshClick() {
        getdata();
    }

    /**
     * 是否已加载过账单数据
     * @return
     */
    public boolean getFlag() {
        return isFresh;
    }

    /**
     * Shows the loading dialog, then posts statusCd 1, operType -1, payStatus -1 and the agreement
     * id as treatyId, and handles the reply asynchronously. The dialog is dismissed on both
     * response and failure.
     */
    private void getdata() {
        loadingDialog.show();
        Map<String,Object> params = new HashMap<>(1);
        params.put("statusCd", 1);
        params.put("operType", -1);
        params.put("payStatus", -1);
        params.put("treatyId", contractId);//"租约id"
        Call<ResultSaasBean<OwnerAgreementBillBean>> call= RestSaasClient.getClient().getOwnerTreatyBill(RequestBodyUtil.creatRequest(params));
        call.enqueue(new Callback<ResultSaasBean<OwnerAgreementBillBean>>() {
            @Override
            public void onResponse(Response<ResultSaasBean<OwnerAgreementBillBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // unbind in onDestroyView nulls the view fields, so a reply that arrives after the
                // view is gone is dropped here.
                if (mRecyclerViewOld == null) {
                    return;
                }
                // An unsuccessful HTTP response only dismisses the dialog. A server-level failure
                // shows the server's message, and a null data object leaves the screen as it was.
                if(response.isSuccess()) {
                    if (response.body().isSuccess()){
                        if(response.body().getData() != null) {
                            List<FmOwnerTreatyItemDtoListBean> fmOwnerTreatyItemDtoList = response.body().getData().getFmOwnerTreatyItemList();

                            items.clear();
                            if (fmOwnerTreatyItemDtoList != null && fmOwnerTreatyItemDtoList.size() > 0) {
                                // 按应收日期分组
                                for (int i = 0; i < fmOwnerTreatyItemDtoList.size(); i++) {
                                    // Index 0 always creates the first group, because items was
                                    // just cleared. Later indexes therefore always have at least
                                    // one group to scan.
                                    if (i != 0) {
                                        boolean isForFlag = true;
                                        for (int j = 0; j < items.size(); j++) {
                                            if (items.get(j).getReceivablesDate() == fmOwnerTreatyItemDtoList.get(i).getReceivablesDate()) {
                                                items.get(j).getFmOwnerTreatyItemList().add(fmOwnerTreatyItemDtoList.get(i));
                                                break;
                                            } else {
                                                // A new group is created only after the scan reaches
                                                // the last group without a match.
                                                if (j == items.size() - 1 && isForFlag) {
                                                    OwnerAgreementBillBean billBean = new OwnerAgreementBillBean();
                                                    List<FmOwnerTreatyItemDtoListBean> itemDtoListBean = new ArrayList<FmOwnerTreatyItemDtoListBean>();
                                                    billBean.setReceivablesDate(fmOwnerTreatyItemDtoList.get(i).getReceivablesDate());
                                                    itemDtoListBean.add(fmOwnerTreatyItemDtoList.get(i));
                                                    billBean.setFmOwnerTreatyItemList(itemDtoListBean);
                                                    items.add(billBean);
                                                    break;
                                                }
                                            }
                                        }
                                    } else {
                                        OwnerAgreementBillBean billBean = new OwnerAgreementBillBean();
                                        List<FmOwnerTreatyItemDtoListBean> itemDtoListBean = new ArrayList<FmOwnerTreatyItemDtoListBean>();
                                        billBean.setReceivablesDate(fmOwnerTreatyItemDtoList.get(i).getReceivablesDate());
                                        itemDtoListBean.add(fmOwnerTreatyItemDtoList.get(i));
                                        billBean.setFmOwnerTreatyItemList(itemDtoListBean);
                                        items.add(billBean);
                                    }
                                }

                            }

                            // A fresh layout manager and a fresh adapter are installed on every
                            // load rather than reusing the previous adapter.
                            if (items != null && items.size() > 0) {
                                mRecyclerViewOld.setLayoutManager(new LinearLayoutManager(getActivity()));
                                mOwnerLeaseAdapter = new FinanceOwnerAgreenmentAdapter(R.layout.finanago_item, items, getActivity());
                                mRecyclerViewOld.setAdapter(mOwnerLeaseAdapter);
                                mOwnerLeaseAdapter.notifyDataSetChanged();
                                mRecyclerViewOld.setVisibility(View.VISIBLE);
                                nodataRl.setVisibility(View.GONE);
                                isFresh = true;
                            } else {
                                // A null or empty item list shows the empty-state layout and
                                // leaves isFresh unchanged.
                                nodataRl.setVisibility(View.VISIBLE);
                                mRecyclerViewOld.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        Toast.makeText(getActivity(),response.body().getMsg(),Toast.LENGTH_SHORT).show();
                    }
                }
            }
            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                // Network or conversion errors show the throwable's message.
                Toast.makeText(getActivity(),t.getMessage(),Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Status 0 and status 5 disable both buttons; every other status enables them.
     */
    public void setOwnerContract(int contractStatus) {
        if(contractStatus != 0 && 5 != contractStatus) {
            setEabled(true);
        } else {
            setEabled(false);
        }
    }

    /**
     * Disabled buttons use the same colors with a 0x50 alpha byte in the #AARRGGBB form, which
     * makes them translucent.
     */
    public void setEabled(boolean flag) {
        addBill.setEnabled(flag);
        gething.setEnabled(flag);
        if(flag) {
            addBill.setTextColor(Color.parseColor("#171422"));
            gething.setTextColor(Color.parseColor("#ffffff"));
        } else {
            addBill.setTextColor(Color.parseColor("#50171422"));
            gething.setTextColor(Color.parseColor("#50ffffff"));
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, which the pending network callback checks before it
        // touches any view.
        ButterKnife.unbind(this);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Dismissing here keeps the dialog from staying on screen after the view is gone while a
        // request is still running.
        if(loadingDialog != null)
        loadingDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_bill:
                // The add action needs the bill:add permission; without it, only a dialog is
                // shown.
                if (!SystemUtil.getPermissionInfo("bill:add")) {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    return;
                }
                // The owner's name and phone come from setData, so they are null if setData was
                // not called before the click.
                if(contractId != 0) {
                    mPassHouseInfoBean = new PassHouseInfoBean();
                    mPassHouseInfoBean.setUserPhone(mOwnerPhone);
                    mPassHouseInfoBean.setUserName(mOwnerName);
                    mPassHouseInfoBean.setContractId(contractId);
                    startActivity(new Intent(getActivity(), AddOwnerBillAgreementActivity.class).putExtra("passHouseInfoBean", mPassHouseInfoBean));
                }
                break;
            default:
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the listener reference so the destroyed fragment no longer holds it.
        listener = null;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (onCreate) {//这个判断的意思是，当页面没有初始化好之前，不做与页面无关的操作，不然会出现空指针等问题
            if(isVisibleToUser) {
                // Applies the same permission gate as onViewCreated before loading.
                if (!SystemUtil.getPermissionInfo("bill:viewer")) {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    nodataRl.setVisibility(View.VISIBLE);
                    mRecyclerViewOld.setVisibility(View.GONE);
                }else {
                    getdata();
                }
            }
        }
        // Cleared after every call, so later visibility changes do nothing until the view is
        // created again.
        onCreate = false;
    }

    /**
     * Callback contract for the public listener field; it receives an int position.
     */
    public interface Listener {
        void listener(int position);
    }

}
