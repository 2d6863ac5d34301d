/*
 * Shows the details of one tenant's lease contract and offers the actions allowed on it.
 * onViewCreated reads contractId and rentalway from the arguments, sets click listeners, starts
 * the contract request (initNet) and builds the action picker (initSelect). When the request
 * succeeds, the callback copies the contract's ids and status flags into fields, fills the views
 * through setData, and rebuilds functionList, which the "more function" picker displays. onClick
 * and the picker listener read those fields to open other screens, and most of those actions are
 * first gated by a SystemUtil permission key. onActivityResult reloads the contract after an
 * attachment upload or a tenant edit, and disables renewal after other results.
 */
package com.pelmetro.fangmasterlandlord.views.fragment;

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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.ContractDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage.FMImageSelectActivity;
import com.pelmetro.fangmasterlandlord.views.activity.lease.FmBackRoomActivity;
import com.pelmetro.fangmasterlandlord.views.activity.lease.FmChangeRoomActivity;
import com.pelmetro.fangmasterlandlord.views.activity.lease.FmRegisterCustomerActivity;
import com.pelmetro.fangmasterlandlord.views.activity.lease.FmUpdateInfoActivity;
import com.pelmetro.fangmasterlandlord.views.activity.lease.FmleaseSeeFujianActivity;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.CommonAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.base.ViewHolder;
import com.pelmetro.fangmasterlandlord.views.view.IdSfzViewDialogFragment;
import com.pelmetro.fangmasterlandlord.views.view.time.OptionsPickerView;
import com.pelmetro.library.bean.FmSubContractList;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.lease.LeaseConTractBean;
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

/**
 * The fragment is its own click listener, and onClick tells the views apart by id.
 */
public class LeaseDetailFragment extends BaseFragment implements View.OnClickListener {

    /**
     * One Intent field is reused for each screen that is opened. It holds only the most recent
     * launch.
     */
    private Intent mIntent;
    /**
     * mHouseId, mRoomId and mProjectId stay 0 until a contract loads. They are forwarded only to
     * the renewal screen.
     */
    private int mHouseId;
    private int mRoomId;
    private int mProjectId;
    private int isUsedIouLoan;
    private int isHasRenew;
    /**
     * statusstr holds the contract status as a string. A value of "5" enables actions, and "12"
     * relabels the reason row.
     */
    private String statusstr;
    private int contractId;
    /**
     * contract is null until the first successful load. The renewal screen receives it as a
     * Serializable.
     */
    private LeaseConTractBean.ContractBean contract;
    /**
     * Both image lists may be null, or empty after a load. onClick checks for both cases before
     * using them.
     */
    private List<String> mCardImgs;
    private List<String> mEnclosureUrls;
    private OptionsPickerView pvNoLinkOptions;
    private int exchangeHouseStatus;
    private int mExamineStatus;
    private int ownerTreatyId;
    /**
     * mAmountReceivable is taken from the contract's deposit bill and passed on as
     * "amountReceivable".
     */
    private double mAmountReceivable;
    /**
     * mRentalway is set from the arguments and defaults to 0. A value of 20 adds the community
     * name to the house title.
     */
    private int mRentalway;

    @Bind(R.id.continued_room)
    TextView continuedRoom;
    @Bind(R.id.btn_look)
    TextView btnLook;
    @Bind(R.id.man_name)
    TextView manName;
    @Bind(R.id.rent_phone)
    TextView rentPhone;
    @Bind(R.id.rent_card)
    TextView rentCard;
    @Bind(R.id.contract_no)
    TextView contractNo;
    @Bind(R.id.house_name)
    TextView houseName;
    @Bind(R.id.house_adress)
    TextView houseAdress;
    @Bind(R.id.contract_sta_end)
    TextView contractStaEnd;
    @Bind(R.id.sign_name)
    TextView signName;
    @Bind(R.id.rent)
    TextView rent;
    @Bind(R.id.pay_type)
    TextView payType;
    @Bind(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.rl_see_card)
    RelativeLayout mRlSeeCard;
    @Bind(R.id.see_fujian)
    TextView mSeeFujian;
    @Bind(R.id.upload_fujian)
    TextView mUploadFujian;
    @Bind(R.id.more_function)
    TextView mMoreFunction;
    @Bind(R.id.back_change_title)
    TextView mBackChangeTitle;
    @Bind(R.id.back_change_reason)
    TextView mBackChangeReason;
    @Bind(R.id.rl_tuihuan)
    RelativeLayout mRlTuihuan;
    @Bind(R.id.back_change_remark)
    TextView mBackChangeRemark;
    @Bind(R.id.view_bottome_line)
    View mViewBottomeLine;
    @Bind(R.id.deposit_num)
    TextView mDepositNum;
    @Bind(R.id.com_rentmoney)
    TextView mComRentmoney;
    @Bind(R.id.rl_renter_money)
    RelativeLayout mRlRenterMoney;
    @Bind(R.id.rl_pay_type)
    RelativeLayout mRlPayType;
    @Bind(R.id.card_text)
    TextView mCardText;
    @Bind(R.id.rl_house_manager_name)
    RelativeLayout mRlHouseManagerName;
    @Bind(R.id.house_manager_name)
    TextView mHouseManagerName;
    /**
     * functionList holds the picker's options. initNet rebuilds it, onActivityResult can remove
     * from it, and the picker listener indexes into it.
     */
    private List<String> functionList = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lease_detail_fg, null);
        // Binding has to happen here, before onViewCreated uses the fields.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment must be created with arguments, because getArguments is dereferenced
        // directly. contractId falls back to -1.
        mRentalway = getArguments().getInt("rentalway", 0);
        contractId = getArguments().getInt("contractId", -1);
        btnLook.setOnClickListener(this);
        continuedRoom.setOnClickListener(this);
        mMoreFunction.setOnClickListener(this);
        mRlSeeCard.setOnClickListener(this);
        mSeeFujian.setOnClickListener(this);
        mUploadFujian.setOnClickListener(this);
        // The request is asynchronous, so initSelect runs before the reply arrives. Until then
        // functionList is empty and the renew button stays enabled.
        initNet();
        initSelect();
    }

    private void initNet() {
        // The dialog from BaseFragment is dismissed when onResponse runs.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>(1);
        // The request tag is read from preferences under "TAG", with a literal fallback value.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("contractId", contractId);
        Call<ResultBean<LeaseConTractBean>> rcall = RestClient.getClient().tenant_contract(params);
        rcall.enqueue(new Callback<ResultBean<LeaseConTractBean>>() {
            @Override
            public void onResponse(Response<ResultBean<LeaseConTractBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // The callback can arrive after the view is destroyed and unbind has nulled the
                // fields. This guard stops the code from touching them.
                if (getView() == null || getActivity() == null) {
                    return;
                }
                // An HTTP failure does nothing apart from dismissing the dialog. Only an API-level
                // failure shows a message.
                if (response.isSuccess()) {
                    ResultBean<LeaseConTractBean> data = response.body();
                    if (data.getApiResult().isSuccess()) {
                        LeaseConTractBean data1 = data.getData();
                        if (data1 != null) {
                            contract = data1.getContract();
                            if (contract != null) {
                                mProjectId = contract.getProjectId();
                                mHouseId = contract.getHouseId();
                                mRoomId = contract.getRoomId();
                                statusstr = contract.getStatus();
                                isUsedIouLoan = contract.getIsUsedIouLoan();
                                isHasRenew = contract.getIsHasRenew();
                                mExamineStatus = contract.getExamineStatus();
                                exchangeHouseStatus = contract.getExchangeHouseStatus();
                                ownerTreatyId = contract.getOwnerTreatyId();
                                mAmountReceivable = contract.getDepositBill();
                                setData(contract);
                            }
                        }
                        // Actions open only when the status is "5", the examine status is not 1
                        // and the exchange status is not 1. For example, if both flags are 0, the
                        // list becomes [换房 (change room), 退房 (check out), 修改租客信息 (edit tenant
                        // info)] and renewal stays enabled. If isUsedIouLoan is 1, the list is
                        // only [修改租客信息] and renewal is disabled.
                        if (TextUtils.equals(statusstr, "5") && 1 != mExamineStatus && 1 != exchangeHouseStatus) {
                            // The list is cleared first so that a reload does not duplicate the
                            // options.
                            functionList.clear();
                            if (isUsedIouLoan == 1) {
                                setEabaled();
                            } else {
                                functionList.add("换房");
                                functionList.add("退房");
                            }
                            if (isHasRenew == 1) {
                                setEabaled();
                            }
                            functionList.add("修改租客信息");
                        } else {
                            setEabaled();
                            mMoreFunction.setEnabled(false);
                            mMoreFunction.setTextColor(Color.parseColor("#50171422"));
                        }

                    } else {
                        Toast.makeText(getActivity(), data.getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (getActivity() == null) {
                    return;
                }
                isNetworkAvailable(getActivity(), t);
            }
        });
    }

    /**
     * Disables the renew button and sets its text to white at alpha 0x50, about 31% opacity, so it
     * looks inactive.
     */
    public void setEabaled() {
        continuedRoom.setEnabled(false);
        continuedRoom.setTextColor(Color.parseColor("#50ffffff"));
    }

    /**
     * Copies the contract's values into the views. It runs only with a non-null contract, from the
     * successful branch of initNet.
     */
    private void setData(LeaseConTractBean.ContractBean contract) {
        String signname = contract.getSignName();
        // An empty signer name shows 暂无 (none yet).
        signName.setText(TextUtils.isEmpty(signname) ? "暂无" : signname);
        manName.setText(contract.getTenantName());
        rentPhone.setText(contract.getTenantPhone());
        // Without an ID number, the value shows 未填 (not filled) and the label changes to 证件号 (ID
        // number).
        if(!TextUtils.isEmpty(contract.getTenantIdCard())){
            rentCard.setText(contract.getTenantIdCard());
        }else{
            rentCard.setText("未填");
            mCardText.setText("证件号");
        }
        contractNo.setText(contract.getContractNo());
        // With rentalway 20, the title reads as "community - houseNumber". Otherwise it shows the
        // house number alone.
        if (20 == mRentalway) {
            houseName.setText(contract.getCommunity()+" - "+contract.getHouseNumber());
            houseAdress.setText(contract.getAddress());
        } else {
            houseName.setText(contract.getHouseNumber());
            houseAdress.setText(contract.getAddress());
        }
        // Start and end times arrive as strings and go through Long.valueOf, so a non-numeric
        // value throws NumberFormatException.
        contractStaEnd.setText(MyTimeUtils.fromatTime_other(Long.valueOf(contract.getStartTime()))+" - "+MyTimeUtils.fromatTime_other(Long.valueOf(contract.getEndTime())));
        // The lease length is shown with the suffix 月 (months).
        rent.setText(contract.getLease()+"月");
        String payMethodDesc = contract.getPayMethodDesc();
        payType.setText(payMethodDesc);
        mDepositNum.setText(StringUtil.formatInt(contract.getDepositBill()));
        // An isSubContract value of 1 shows a single rent amount. A value of 2 hides the pay-type
        // and rent rows and lists the segments instead. Any other value changes neither.
        int isSubContract = contract.getIsSubContract();
        if(1 ==isSubContract){
            mComRentmoney.setText(StringUtil.formatInt(contract.getRentBill()));
        }else if(2 ==isSubContract){
            mRlPayType.setVisibility(View.GONE);
            mRlRenterMoney.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            List<FmSubContractList> fmSubContractList = contract.getFmSubContractList();
            // A null or empty segment list leaves the RecyclerView visible but with no adapter.
            if(null!=fmSubContractList&&fmSubContractList.size()>0){
                CommonAdapter<FmSubContractList> bCommoAdapter = new CommonAdapter<FmSubContractList>(getActivity(),R.layout.owner_subsection_detail_item,fmSubContractList) {
                    @Override
                    protected void convert(ViewHolder holder, FmSubContractList billItemsBean, int position) {
                        // Segment titles count from 1, so position 0 is labelled 分段1.
                        holder.setText(R.id.title_subsection,"分段"+(holder.getPosition()+1));
                        holder.setText(R.id.time_subsection,MyTimeUtils.fromatTime_other(Long.valueOf(billItemsBean.getStartDate()))+"-"+MyTimeUtils.fromatTime_other(Long.valueOf(billItemsBean.getEndDate())));
                        holder.setText(R.id.futype_subsection,"付"+billItemsBean.getPayType());
                        holder.setText(R.id.rentmoney_subsection,"租金"+StringUtil.formatInt(billItemsBean.getRentMoney()));
                    }
                };
                // Nested scrolling is turned off for the list, and the adapter is attached after
                // that.
                mRecyclerView.setNestedScrollingEnabled(false);
                mRecyclerView.setAdapter(bCommoAdapter);
            }
        }
        mCardImgs = contract.getCardImgs();
        mEnclosureUrls = contract.getEnclosureUrls();
        // Status "12" retitles the reason row as 换房原因 (change-room reason).
        if(TextUtils.equals("12",statusstr)){
            mBackChangeTitle.setText("换房原因");
        }

        // The return-remarks text is shown only when a return reason is also present.
        if (!TextUtils.isEmpty(contract.getReturnHouseReason())) {
            mRlTuihuan.setVisibility(View.VISIBLE);
            mBackChangeReason.setText(contract.getReturnHouseReason());
            if (!TextUtils.isEmpty(contract.getReturnRemarks())) {
                mBackChangeRemark.setText(contract.getReturnRemarks());
                mBackChangeRemark.setVisibility(View.VISIBLE);
                mViewBottomeLine.setVisibility(View.VISIBLE);
            }
        }
        // This runs after the return-remarks block, so a non-empty contract remark replaces the
        // return remarks in the same view.
        if (!TextUtils.isEmpty(contract.getContractRemark())) {
            mBackChangeRemark.setText(contract.getContractRemark());
            mBackChangeRemark.setVisibility(View.VISIBLE);
            mViewBottomeLine.setVisibility(View.VISIBLE);
        }
        //房管姓名
        String managerName = contract.getManagerName();
        //房管电话
        String managerPhone = contract.getManagerPhone();
        // The manager row appears only when both the name and the phone are non-empty.
        if(!TextUtils.isEmpty(managerName) && !TextUtils.isEmpty(managerPhone) ){
            mRlHouseManagerName.setVisibility(View.VISIBLE);
            mHouseManagerName.setText(managerName + "    " + managerPhone);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound fields. That is why the network callback checks getView before
        // using them.
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {
        // Except for rl_see_card and more_function, each action first checks a permission key and
        // shows the no-permission dialog if it fails.
        switch (v.getId()) {
            case R.id.see_fujian:
                //查看附件
                if(!SystemUtil.getPermissionInfo("contract:customer:enclosure:viewer")){
                    showBasePublicTitleDialog(1,"还未开通子账号权限,可让主账号进行权限分配");
                }else {
                    // A null or empty attachment list shows a toast instead of opening the viewer.
                    if(null==mEnclosureUrls||mEnclosureUrls.size()<=0){

                        Toasty.normal(getActivity(),"您还没有上传附件,请先上传吧",Toast.LENGTH_LONG).show();
                    }else {
                        // The attachment URLs are passed as the "urls" string-list extra.
                        startActivity(new Intent(getActivity(), FmleaseSeeFujianActivity.class).putStringArrayListExtra("urls", (ArrayList<String>) mEnclosureUrls));
                    }
                }
                break;
            case R.id.upload_fujian:
                //上传附件
                if(!SystemUtil.getPermissionInfo("contract:customer:add:enclosure")){
                    showBasePublicTitleDialog(1,"还未开通子账号权限,可让主账号进行权限分配");
                }else {
                    // Allows up to 9 images. Request code 1103 makes onActivityResult reload the
                    // contract when data comes back.
                    startActivityForResult(new Intent(getActivity(), FMImageSelectActivity.class).putExtra("maxNUm", 9).putExtra("isuploadtype", 1).putExtra("contractId", contractId), 1103);
                }
                break;
            case R.id.more_function:
                // pvNoLinkOptions is null only before initSelect has run.
                if (null != pvNoLinkOptions) {
                    // The current list is handed over on every open, so the picker always shows
                    // the latest options.
                    pvNoLinkOptions.setPicker(functionList);
                    pvNoLinkOptions.show();
                }

                break;
            case R.id.btn_look:

                if(!SystemUtil.getPermissionInfo("contract:customer:pdf:viewer")){
                    showBasePublicTitleDialog(1,"还未开通子账号权限,可让主账号进行权限分配");
                }else {
                    mIntent = new Intent(getActivity(), ContractDetailActivity.class);
                    mIntent.putExtra("contractId", contractId);
                    startActivity(mIntent);
                }
                break;
            case R.id.continued_room:
                if(!SystemUtil.getPermissionInfo("contract:customer:renew:add")){
                    showBasePublicTitleDialog(1,"还未开通子账号权限,可让主账号进行权限分配");
                }else {
                    mIntent = new Intent(getActivity(), FmRegisterCustomerActivity.class);

                    // The renewal screen gets the whole contract plus its ids, with sign_type set
                    // to 2.
                    Bundle bundle = new Bundle();
                    bundle.putInt("rentalway",mRentalway);
                    bundle.putSerializable("bean",contract);
                    bundle.putDouble("amountReceivable",mAmountReceivable);
                    bundle.putInt("contractId",contractId);
                    bundle.putInt("rentalway",mRentalway);
                    bundle.putInt("projectId",mProjectId);
                    bundle.putInt("roomId",mRoomId);
                    bundle.putInt("houseId",mHouseId);
                    bundle.putInt("treatyId",ownerTreatyId);
                    bundle.putInt("sign_type",2);
                    mIntent.putExtras(bundle);
                    startActivity(mIntent);
                }
                break;
            case R.id.rl_see_card://查看该合同下租客身份证
                // Opens a dialog with the ID-card images, or shows a toast saying the contract has
                // no ID photos.
                if(null!=mCardImgs&&mCardImgs.size()>0){
                    IdSfzViewDialogFragment instance = IdSfzViewDialogFragment.getInstance(mCardImgs);
                    instance.show(getChildFragmentManager(),"aaaabbv");
                }else{
                    Toasty.normal(getActivity(),"该合同无身份证照片",Toast.LENGTH_LONG).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Reloads the contract. clickType is not read.
     */
    public void refreshClick(int clickType) {
        initNet();
    }
    /**
     * Results with null data are ignored whatever the request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != data) {
            // Code 1111 drops 退房 (check out) from the options and disables renewal. Code 2222 only
            // disables renewal.
            if (requestCode == 1111) {
                for (int i = 0; i < functionList.size(); i++) {
                    if (functionList.get(i).equals("退房")) {
                        functionList.remove(i);
                    }
                }
                continuedRoom.setEnabled(false);
                continuedRoom.setTextColor(Color.parseColor("#50ffffff"));
            } else if (requestCode == 2222) {
                continuedRoom.setEnabled(false);
                continuedRoom.setTextColor(Color.parseColor("#50ffffff"));
            }
            else if(requestCode==1103){
                initNet();
            }else if(requestCode==1101){
                initNet();
            }
        }

    }

    /**
     * Builds the picker once. The selected index options1 is mapped back into functionList, and
     * the option text decides which action runs.
     */
    private void initSelect() {
        pvNoLinkOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The text is compared rather than the index, because the position of each option
                // depends on which flags built the list.
                String s = functionList.get(options1);
                if (TextUtils.equals(s, "换房")) {
                    if(!SystemUtil.getPermissionInfo("contract:customer:exchange")){
                        showBasePublicTitleDialog(1,"还未开通子账号权限,可让主账号进行权限分配");
                    }else {
                        mIntent = new Intent(getActivity(), FmChangeRoomActivity.class);
                        mIntent.putExtra("contractId", contractId);
                        startActivity(mIntent);
                    }
                } else if (TextUtils.equals(s, "退房")) {
                    if(!SystemUtil.getPermissionInfo("contract:customer:return")){
                        showBasePublicTitleDialog(1,"还未开通子账号权限,可让主账号进行权限分配");
                    }else {
                        mIntent = new Intent(getActivity(), FmBackRoomActivity.class);
                        mIntent.putExtra("contractId", contractId);
                        startActivity(mIntent);
                    }
                } else if(TextUtils.equals(s, "修改租客信息")){
                    if(!SystemUtil.getPermissionInfo("contract:customer:update:user")){
                        showBasePublicTitleDialog(1,"还未开通子账号权限,可让主账号进行权限分配");
                    }else {
                        // Request code 1101 makes onActivityResult reload the contract after an
                        // edit.
                        startActivityForResult(new Intent(getActivity(), FmUpdateInfoActivity.class).putExtra("contractId", contractId),1101);
                    }
                }
            }
        }).build();
    }



}
