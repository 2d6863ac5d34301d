/*
 * Shows one owner contract's details (owner, payee account, house, terms, segmented rent, remarks,
 * attachments) and launches the actions available on it. onViewCreated reads contractId from the
 * arguments, registers click handlers and calls initNet. initNet fetches the contract and caches
 * its parts in fields, then setData fills the views and derives the status, ids and URL lists that
 * the click handlers and picker read later. Screens started for a result with request codes
 * 1101–1103 trigger initNet again on RESULT_OK. Freezing and unfreezing post to the server and
 * update the local status and the host activity, which must be an OwnerContDetailActivity.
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.ContractDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.RemarkActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner.agreement.AddOwnerAgreementActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage.FMImageSelectActivity;
import com.pelmetro.fangmasterlandlord.views.activity.lease.FmleaseSeeFujianActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.CommonAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.base.ViewHolder;
import com.pelmetro.fangmasterlandlord.views.fragment.BaseFragment;
import com.pelmetro.fangmasterlandlord.views.view.time.OptionsPickerView;
import com.pelmetro.library.bean.FmDrawAccountBean;
import com.pelmetro.library.bean.OwnerContractInfoBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.ResultSaasBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.net.RestSaasClient;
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
 * Also acts as the click listener for every action view. onClick switches on the view id, so a new
 * clickable view needs both a setOnClickListener call and a case.
 */
public class OwnerDetailFragment extends BaseFragment implements View.OnClickListener {
    @Bind(R.id.tv_owner_name)
    TextView tvOwnerName;
    @Bind(R.id.tv_owner_phone)
    TextView tvOwnerPhone;
    @Bind(R.id.tv_owner_cardnum)
    TextView tvOwnerCardnum;
    @Bind(R.id.pay_method)
    TextView payMethod;
    @Bind(R.id.pay_way)
    TextView payWay;
    @Bind(R.id.pay_openbank_ownername)
    TextView payOpenbankOwnername;
    @Bind(R.id.pay_openbank_phone)
    TextView payOpenbankPhone;
    @Bind(R.id.pay_openbank_type)
    TextView payOpenbankType;
    @Bind(R.id.pay_openbank_name)
    TextView payOpenbankName;
    @Bind(R.id.pay_openbank_branchname)
    TextView payOpenbankBranchname;
    @Bind(R.id.pay_account)
    TextView payAccount;
    @Bind(R.id.pay_openbank_card)
    TextView payOpenbankCard;
    @Bind(R.id.house_manager_name)
    TextView houseManagerName;
    @Bind(R.id.tv_manager_name_title)
    TextView tvManagerNameTitle;
    @Bind(R.id.rl_house_manager_name)
    RelativeLayout rlHouseManagerName;

    @Bind(R.id.house_name)
    TextView houseName;
    @Bind(R.id.house_adress)
    TextView houseAdress;
    @Bind(R.id.contract_sta_end)
    TextView contractStaEnd;
    @Bind(R.id.deposit_num)
    TextView depositNum;

    @Bind(R.id.tv_pay_date)
    TextView tvPayDate;
    @Bind(R.id.com_rentmoney)
    TextView comRentmoney;
    @Bind(R.id.rl_com_rent)
    RelativeLayout rlComRent;
    @Bind(R.id.see_fujian)
    TextView seeFujian;
    @Bind(R.id.upload_fujian)
    TextView uploadFujian;
    @Bind(R.id.see_card_fujian)
    TextView seeCardFujian;
    @Bind(R.id.upload_card_fujian)
    TextView uploadCardFujian;
    @Bind(R.id.tv_change_remark)
    TextView tvChangeRemark;
    @Bind(R.id.tv_remark_context)
    TextView tvRemarkContext;
    @Bind(R.id.back_change_reason)
    TextView backChangeReason;
    @Bind(R.id.rl_tuihuan)
    RelativeLayout rlTuihuan;
    @Bind(R.id.more_function)
    TextView moreFunction;
    @Bind(R.id.btn_look)
    TextView btnLook;
    @Bind(R.id.continued_room)
    TextView continuedRoom;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.rl_com_yafu)
    RelativeLayout rlComYafu;
    @Bind(R.id.rl_bank_name)
    RelativeLayout rlBankName;
    @Bind(R.id.rl_bank_branchname)
    RelativeLayout rlBankBranchname;
    @Bind(R.id.rl_bank_type)
    RelativeLayout rlBankType;
    @Bind(R.id.ll_bank_layout)
    LinearLayout llBankLayout;

    /**
     * Contract sections from the last successful detail response. They stay null until initNet
     * succeeds, and setData and the picker callbacks read them.
     */
    private OwnerContractInfoBean.FmOwnerContractBean fmOwnerContract;

    private OwnerContractInfoBean.FmDrawAccountDtoBean fmDrawAccountDto;
    private List<OwnerContractInfoBean.FmOwnerContractAddSubsectionDtoListBean> fmOwnerContractAddSubsectionDtoList;
    private List<OwnerContractInfoBean.CertificatesListBean> certificatesList;
    private List<OwnerContractInfoBean.EnclosureListBean> enclosureList;
    private OwnerContractInfoBean.FmOwnerContractReturnDtoBean fmOwnerContractReturnDto;
    /**
     * Contract id from the fragment arguments, used for the detail and freeze requests and passed
     * to the edit and upload screens. It is distinct from mContractId, which comes from the
     * response body.
     */
    private int contractId;
    private OwnerContractInfoBean.FmOwnerHouseInfoBean fmOwnerHouseInfo;
    /**
     * Attachment and certificate file paths rebuilt by setData. They are declared as ArrayList,
     * which lets onClick cast them for putStringArrayListExtra.
     */
    private List<String> mEnclosureUrls = new ArrayList<>();
    private List<String> certificatesUrls = new ArrayList<>();
    private OwnerContDetailActivity ownerActivity;
    private String remarks;
    private String mOwnerCardId;
    /**
     * End date in the form returned by MyTimeUtils.fromatTime_other. It stays 0 if no end date was
     * ever received, and it is passed to the renewal screen.
     */
    private long mEndTime;
    private int mContractId;
    private String pdfPath;
    private int mExamineStatus;
    private PublicTitleDialog mSweetdialog;
    /**
     * Picker for the more-function menu, built once in initSelect. It is null before that, which
     * the more_function case checks.
     */
    private OptionsPickerView pvNoLinkOptions;
    /**
     * Menu labels shared between onClick and the picker callback. The picked index options1 is
     * looked up in this list, so its contents must stay the same between show and selection.
     */
    private List<String> functionList = new ArrayList<>();
    private int mFkId;
    private int mHouseType;
    /**
     * Contract status from the server, or 5 or 1 after a successful freeze or unfreeze. It decides
     * which buttons are disabled and which menu items appear.
     */
    private int mContractStatus;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout_* attributes are not applied
        // against the container.
        View view = inflater.inflate(R.layout.owner_lease_detail_fg, null);
        // Populates every @Bind field from the inflated view, so the fields are usable from
        // onViewCreated on.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if this fragment is attached to any other activity
        // type.
        ownerActivity = (OwnerContDetailActivity) activity;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Defaults to -1 when the key is absent. The picker only rejects 0, so -1 still reaches
        // the requests.
        contractId = getArguments().getInt("contractId", -1);
        seeFujian.setOnClickListener(this);
        uploadFujian.setOnClickListener(this);
        seeCardFujian.setOnClickListener(this);
        uploadCardFujian.setOnClickListener(this);
        tvChangeRemark.setOnClickListener(this);
        moreFunction.setOnClickListener(this);
        btnLook.setOnClickListener(this);
        continuedRoom.setOnClickListener(this);
        // Starts the detail request before initSelect builds the picker. A tap on more_function
        // before initSelect runs does nothing because of the null check.
        initNet();
        initSelect();
    }

    /**
     * Called from outside to disable buttons. clickType 1 disables the more-function and renewal
     * buttons, and any other value disables renewal only. Nothing here re-enables a button.
     */
    public void refreshClick(int clickType) {
        if (1 == clickType) {
            moreFunction.setEnabled(false);
            moreFunction.setTextColor(Color.parseColor("#50171422"));
            setMoreFunEnable();
            setContinueEabaled();
        } else {
            setContinueEabaled();
        }

    }

    private void initNet() {
        loadingDialog.show();
        // The detail comes from RestSaasClient, while freezeContract uses RestClient, and the two
        // wrap their results differently (ResultSaasBean versus ResultBean).
        Call<ResultSaasBean<OwnerContractInfoBean>> call = RestSaasClient.getClient().ownerContractDetail(contractId);
        call.enqueue(new Callback<ResultSaasBean<OwnerContractInfoBean>>() {
            @Override
            public void onResponse(Response<ResultSaasBean<OwnerContractInfoBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // A non-2xx HTTP response only dismisses the dialog, with no message, and a
                // successful body with null data leaves the views unchanged.
                if (response.isSuccess()) {
                    if (response.body().isSuccess()) {
                        OwnerContractInfoBean data = response.body().getData();
                        if (data != null) {

                            // Every section is cached before setData runs, because setData and the
                            // later click handlers read only these fields, not the response.
                            fmOwnerContract = data.getFmOwnerContract();
                            fmDrawAccountDto = data.getFmDrawAccountDto();
                            fmOwnerHouseInfo = data.getFmOwnerHouseInfo();
                            fmOwnerContractAddSubsectionDtoList = data.getFmOwnerContractAddSubsectionDtoList();
                            certificatesList = data.getCertificatesList();
                            enclosureList = data.getEnclosureList();
                            fmOwnerContractReturnDto = data.getFmOwnerContractReturnDto();
                            setData();
                        }
                    } else {
                        Toast.makeText(getActivity(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void onFailure(Throwable t) {
                // Transport failures go to isNetworkAvailable with the activity and the Throwable.
                isNetworkAvailable(getActivity(), t);
            }
        });
    }

    /**
     * Copies the cached sections into the views and derives the state the actions need. The
     * surrounding try/catch only prints exceptions, so a failure midway leaves earlier views
     * updated and later ones showing old values.
     */
    private void setData() {
        try {
            if (fmOwnerContract != null) {
                // "未填" (not filled) is the placeholder for empty owner and contract fields, and
                // TextUtils.isEmpty treats null the same as "".
                tvOwnerName.setText(TextUtils.isEmpty(fmOwnerContract.getOwnerName()) ? "未填" : fmOwnerContract.getOwnerName());

                tvOwnerPhone.setText(TextUtils.isEmpty(fmOwnerContract.getOwnerPhone()) ? "未填" : fmOwnerContract.getOwnerPhone());

                tvOwnerCardnum.setText(TextUtils.isEmpty(fmOwnerContract.getOwnerCardId()) ? "未填" : fmOwnerContract.getOwnerCardId());

                payMethod.setText(TextUtils.isEmpty(fmOwnerContract.getPayWay()) ? "未填" : fmOwnerContract.getPayWay());

                contractStaEnd.setText(fmOwnerContract.getStartDate() + "-" + fmOwnerContract.getEndDate());

                depositNum.setText(TextUtils.isEmpty(fmOwnerContract.getDepositAmount()) ? "未填" : fmOwnerContract.getDepositAmount());
                tvPayDate.setText(TextUtils.isEmpty(fmOwnerContract.getPayRentDayType()) ? "未填" : fmOwnerContract.getPayRentDayType());
                comRentmoney.setText(TextUtils.isEmpty(fmOwnerContract.getRentAmount()) ? "未填" : fmOwnerContract.getRentAmount());
                remarks = fmOwnerContract.getRemarks();
                if (!TextUtils.isEmpty(remarks)) {
                    tvRemarkContext.setVisibility(View.VISIBLE);
                    tvRemarkContext.setText(remarks);
                } else {
                    tvRemarkContext.setVisibility(View.GONE);
                }
                // mEndTime is only overwritten when an end date is present, so on a refresh
                // without one the previous value remains.
                if (!TextUtils.isEmpty(fmOwnerContract.getEndDate()))
                    mEndTime = MyTimeUtils.fromatTime_other(fmOwnerContract.getEndDate());
                mOwnerCardId = fmOwnerContract.getOwnerCardId();
                mContractId = fmOwnerContract.getContractId();
                pdfPath = fmOwnerContract.getPdfPath();

                // Status checks below only ever disable controls. For example, status 0, 9 or 13
                // disables both buttons, 11 or 5 disables renewal only, and any other value leaves
                // them as they were, including disabled from an earlier load.
                mExamineStatus = fmOwnerContract.getExamineStatus();//审核状态
                mContractStatus = fmOwnerContract.getStatusCd();//合同状态
                if (mContractStatus == 11) {
                    setContinueEabaled();
                } else if (mContractStatus == 0 || mContractStatus == 9 || mContractStatus == 13) {
                    setMoreFunEnable();
                    setContinueEabaled();
                } else if (mContractStatus == 5) {
                    setContinueEabaled();
                }

                if (ownerActivity != null) {
                    // Passes the status to the host activity each time data loads.
                    ownerActivity.setOwnerContract(mContractStatus);
                }
                int checkContractId = fmOwnerContract.getCheckContractId();
                // A positive checkContractId disables renewal whatever the status is.
                if (checkContractId > 0) {
                    setContinueEabaled();
                }
                // Examine status 1 disables renewal and more functions regardless of the status
                // branch above.
                if (1 == mExamineStatus) {
                    setContinueEabaled();
                    setMoreFunEnable();
                }
                int isSubsection = fmOwnerContract.getIsSubsection();//是否分段
                // Only isSubsection 2 with a non-empty list switches to the list view. In that
                // case the single rent and deposit rows are hidden and each segment gets a row.
                // Any other value keeps the single rows visible.
                if (2 == isSubsection && !(fmOwnerContractAddSubsectionDtoList == null || fmOwnerContractAddSubsectionDtoList.size() <= 0)) {
                    rlComYafu.setVisibility(View.GONE);
                    rlComRent.setVisibility(View.GONE);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    if (!(fmOwnerContractAddSubsectionDtoList == null || fmOwnerContractAddSubsectionDtoList.size() <= 0)) {
                        CommonAdapter<OwnerContractInfoBean.FmOwnerContractAddSubsectionDtoListBean> bCommoAdapter = new CommonAdapter<OwnerContractInfoBean.FmOwnerContractAddSubsectionDtoListBean>(getActivity(), R.layout.owner_subsection_detail_item, fmOwnerContractAddSubsectionDtoList) {

                            @Override
                            protected void convert(ViewHolder holder, OwnerContractInfoBean.FmOwnerContractAddSubsectionDtoListBean billItemsBean, int position) {
                                // Rows are titled from their position, so the first row reads
                                // "分段1", the second "分段2", and so on.
                                holder.setText(R.id.title_subsection, "分段" + (holder.getPosition() + 1));
                                holder.setText(R.id.time_subsection, billItemsBean.getStartDateStr() + "-" + billItemsBean.getEndDateStr());
                                holder.setText(R.id.futype_subsection, billItemsBean.getPayWay());
                                holder.setText(R.id.rentmoney_subsection, "租金" + billItemsBean.getRentAmount());
                            }
                        };
                        // With nested scrolling off, the list does not take part in nested scroll
                        // gestures and moves with the enclosing page.
                        recyclerView.setNestedScrollingEnabled(false);
                        recyclerView.setAdapter(bCommoAdapter);


                    }

                }
            }
            // The account section is shown only when account data exists. Account type "0" shows
            // the bank type, bank and branch rows, and any other value, including null, hides
            // them.
            if (fmDrawAccountDto != null) {
                llBankLayout.setVisibility(View.VISIBLE);
                String accountType = fmDrawAccountDto.getAccountType();
                if ("0".equals(accountType)) {
                    rlBankType.setVisibility(View.VISIBLE);
                    rlBankName.setVisibility(View.VISIBLE);
                    rlBankBranchname.setVisibility(View.VISIBLE);
                } else {
                    rlBankType.setVisibility(View.GONE);
                    rlBankName.setVisibility(View.GONE);
                    rlBankBranchname.setVisibility(View.GONE);
                }

                payWay.setText(TextUtils.isEmpty(fmDrawAccountDto.getAccountTypeName()) ? "未填" : fmDrawAccountDto.getAccountTypeName());

                payOpenbankOwnername.setText(TextUtils.isEmpty(fmDrawAccountDto.getAccountName()) ? "未填" : fmDrawAccountDto.getAccountName());

                payOpenbankPhone.setText(TextUtils.isEmpty(fmDrawAccountDto.getUserPhone()) ? "未填" : fmDrawAccountDto.getUserPhone());

                payOpenbankType.setText(TextUtils.isEmpty(fmDrawAccountDto.getBankAccountTypeName()) ? "未填" : fmDrawAccountDto.getBankAccountTypeName());

                payOpenbankName.setText(TextUtils.isEmpty(fmDrawAccountDto.getBankName()) ? "未填" : fmDrawAccountDto.getBankName());

                payOpenbankBranchname.setText(TextUtils.isEmpty(fmDrawAccountDto.getBranchBankName()) ? "未填" : fmDrawAccountDto.getBranchBankName());

                payAccount.setText(TextUtils.isEmpty(fmDrawAccountDto.getCardNumber()) ? "未填" : fmDrawAccountDto.getCardNumber());

                payOpenbankCard.setText(TextUtils.isEmpty(fmDrawAccountDto.getIdCard()) ? "未填" : fmDrawAccountDto.getIdCard());
            } else {
                llBankLayout.setVisibility(View.GONE);
            }
            if (fmOwnerHouseInfo != null) {
                // House name and address fall back to an empty string rather than "未填".
                houseName.setText(TextUtils.isEmpty(fmOwnerHouseInfo.getHouseName()) ? "" : fmOwnerHouseInfo.getHouseName());
                houseAdress.setText(TextUtils.isEmpty(fmOwnerHouseInfo.getAddress()) ? "" : fmOwnerHouseInfo.getAddress());
                String inManagerName = fmOwnerHouseInfo.getInManagerName();//室内管家名称
                String inManagerPhone = fmOwnerHouseInfo.getInManagerPhone();//室内管家手机号
                String outManagerName = fmOwnerHouseInfo.getOutManagerName();//室外管家名称
                String outManagerPhone = fmOwnerHouseInfo.getOutManagerPhone();//室外管家手机号
                String managerName = fmOwnerHouseInfo.getManagerName();//房管家名字
                String managerPhone = fmOwnerHouseInfo.getManagerPhone();//房管家手机号

                // Manager row priority is in-house manager, then house manager ("房管家"), then
                // out-house manager ("出房管家"), and each needs both a name and a phone. The first
                // case keeps the layout's title text. When none match, the row keeps whatever
                // visibility it already had.
                if (!TextUtils.isEmpty(inManagerName) && !TextUtils.isEmpty(inManagerPhone)) {
                    rlHouseManagerName.setVisibility(View.VISIBLE);
                    houseManagerName.setText(inManagerName + "    " + inManagerPhone);
                }else if (!TextUtils.isEmpty(managerName) && !TextUtils.isEmpty(managerPhone)) {
                    rlHouseManagerName.setVisibility(View.VISIBLE);
                    tvManagerNameTitle.setText("房管家");
                    houseManagerName.setText(managerName + "    " + managerPhone);
                }

                else if (!TextUtils.isEmpty(outManagerName) && !TextUtils.isEmpty(outManagerPhone)){
                    rlHouseManagerName.setVisibility(View.VISIBLE);
                    tvManagerNameTitle.setText("出房管家");
                    houseManagerName.setText(outManagerName + "    " + outManagerPhone);
                }

                // The house id and house type are kept for the renewal screen.
                mFkId = fmOwnerHouseInfo.getHouseId();
                mHouseType = fmOwnerHouseInfo.getHouseType();

            }
            // Both URL lists are cleared before they are refilled, so repeated initNet calls do
            // not accumulate duplicate paths.
            mEnclosureUrls.clear();
            if (!(enclosureList == null || enclosureList.size() <= 0)) {
                for (OwnerContractInfoBean.EnclosureListBean enclosureListBean : enclosureList) {
                    mEnclosureUrls.add(enclosureListBean.getFilePath());
                }
            }
            certificatesUrls.clear();
            if (!(certificatesList == null || certificatesList.size() <= 0)) {
                for (OwnerContractInfoBean.CertificatesListBean certificatesListBean : certificatesList) {
                    certificatesUrls.add(certificatesListBean.getFilePath());
                }
            }
            // The return-reason row is shown when return data exists and is never hidden again by
            // this method.
            if (fmOwnerContractReturnDto != null) {
                rlTuihuan.setVisibility(View.VISIBLE);
                backChangeReason.setText(fmOwnerContractReturnDto.getReturnHouseReasonStr());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Most actions first check a permission key with SystemUtil.getPermissionInfo. When the check
     * fails, a dialog says sub-account permission is missing and the main account can assign it.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.see_fujian://查看附件

                if (!SystemUtil.getPermissionInfo("contract:owner:enclosure:viewer"))
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                else {
                    // An empty list shows a toast asking the user to upload attachments first,
                    // instead of opening the viewer.
                    if (mEnclosureUrls != null && mEnclosureUrls.size() > 0) {
                        startActivity(new Intent(getActivity(), FmleaseSeeFujianActivity.class).
                                putStringArrayListExtra("urls", (ArrayList<String>) mEnclosureUrls));
                    } else {
                        Toasty.normal(getActivity(), "您还没有上传附件,请先上传吧", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            // isfromType 2 marks contract attachments (3 marks certificates), with up to 9 images.
            // Request code 1103 reloads the detail on success.
            case R.id.upload_fujian://上传附件=2
                if (!SystemUtil.getPermissionInfo("contract:owner:enclosure:add"))
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                else
                    startActivityForResult(new Intent(getActivity(), FMImageSelectActivity.class)
                            .putExtra("maxNUm", 9).putExtra("isfromType", 2).putExtra("contractId", contractId), 1103);
                break;
            // Menu items come from mContractStatus. Status 1 gives edit owner, edit payment, "退房"
            // (return) and "冻结" (freeze). Status 5 gives only "解冻" (unfreeze). Status 11 gives
            // only the two edit items, and any other status gives the edit items plus return.
            case R.id.more_function://更多功能
                if (pvNoLinkOptions != null) {
                    functionList.clear();
                    if (5 != mContractStatus) {
                        functionList.add("修改业主信息");
                        functionList.add("修改收款信息");
                    }
                    if (11 != mContractStatus) {
                        if (5 != mContractStatus) {
                            functionList.add("退房");
                        }
                        if (1 == mContractStatus) {
                            functionList.add("冻结");
                        } else if (5 == mContractStatus) {
                            functionList.add("解冻");
                        }
                    }

                    pvNoLinkOptions.setPicker(functionList);
                    pvNoLinkOptions.show();
                }

                break;
            case R.id.btn_look://查看合同
                if (!SystemUtil.getPermissionInfo("contract:owner:pdf:viewer"))
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                else {
                    // If the contract has no PDF path, a toast says the contract template does not
                    // exist.
                    if (!TextUtils.isEmpty(pdfPath)) {
                        startActivity(new Intent(getActivity(),
                                ContractDetailActivity.class).putExtra("contractSealUrl", pdfPath));
                    } else {
                        Toasty.normal(getActivity(), "合同模板不存在", Toast.LENGTH_LONG).show();
                    }
                }

                break;
            case R.id.continued_room://续租
                if (!SystemUtil.getPermissionInfo("contract:owner:renew:add"))
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                else {
                    // House name, owner name and owner phone are read from the displayed text, so
                    // a "未填" placeholder is passed on as is. ownerContracttype 1 is sent with the
                    // house and contract ids.
                    startActivity(new Intent(getActivity(), AddOwnerAgreementActivity.class).
                            putExtra("ownerContracttype", 1).putExtra("houseName", houseName.getText().toString()).
                            putExtra("houseId", mFkId).putExtra("contractId", mContractId).putExtra("rentalWay", mHouseType)
                            .putExtra("ownerName", tvOwnerName.getText().toString())
                            .putExtra("ownerPhone", tvOwnerPhone.getText().toString()).putExtra("ownerCard", mOwnerCardId).putExtra("endTime", mEndTime));
                }

                break;
            case R.id.see_card_fujian://查看附件 3证件
                if (certificatesUrls != null && certificatesUrls.size() > 0) {
                    startActivity(new Intent(getActivity(), FmleaseSeeFujianActivity.class).
                            putStringArrayListExtra("urls", (ArrayList<String>) certificatesUrls));
                } else {
                    Toasty.normal(getActivity(), "您还没有上传证件照,请先上传吧", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.upload_card_fujian://上传附件 3证件
                // Certificates use the same picker and the same request code 1103 as contract
                // attachments, and isfromType 3 tells them apart.
                startActivityForResult(new Intent(getActivity(), FMImageSelectActivity.class)
                        .putExtra("maxNUm", 9).putExtra("isfromType", 3).putExtra("contractId", contractId), 1103);
                break;
            case R.id.tv_change_remark://修改备注
                // The remark editor gets mContractId from the response and the current remark
                // text, and code 1102 reloads the detail on success.
                startActivityForResult(new Intent(getActivity(), RemarkActivity.class).
                        putExtra("ownerContractId", mContractId).putExtra("remartText", remarks), 1102);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK reloads anything, and each of the three request codes reloads the whole
        // detail rather than a single section.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1101://业主信息和收款信息修改

                    initNet();
                    break;
                case 1102://备注修改

                    initNet();
                    break;

                case 1103://上传附件

                    initNet();
                    break;
            }
        }

    }

    /**
     * Disables the renewal button and dims its white text with alpha 0x50. Only a successful
     * unfreeze in freezeContract turns it back on.
     */
    public void setContinueEabaled() {
        continuedRoom.setEnabled(false);
        continuedRoom.setTextColor(Color.parseColor("#50ffffff"));
    }

    /**
     * Despite its name, this disables the more-function button and dims its text the same way
     * refreshClick does.
     */
    public void setMoreFunEnable() {
        moreFunction.setEnabled(false);
        moreFunction.setTextColor(Color.parseColor("#50171422"));
    }

    /**
     * Builds the more-function picker once. Its callback maps the chosen index back to a label in
     * functionList and dispatches on the label text, so these labels must match the strings added
     * in onClick.
     */
    private void initSelect() {
        pvNoLinkOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // A contractId of 0 is rejected with a toast saying the owner contract information
                // is wrong.
                if (contractId == 0) {
                    Toasty.normal(getActivity(), "业主合同信息有误", Toast.LENGTH_LONG).show();
                } else {
                    String s = functionList.get(options1);
                    if (TextUtils.equals(s, "退房")) {
                        if (!SystemUtil.getPermissionInfo("contract:owner:return"))
                            showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                        else
                            startActivity(new Intent(getActivity(), FmBackOwnerRoomActivity.class).putExtra("contractId", contractId));
                    } else if (TextUtils.equals(s, "修改业主信息")) {
                        // Edit owner info and edit payment info both check the
                        // "contract:owner:update:user" key and both use request code 1101.
                        if (!SystemUtil.getPermissionInfo("contract:owner:update:user"))
                            showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                        else
                            startActivityForResult(new Intent(getActivity(), OwnerPersonalinfoActivity.class)
                                    .putExtra("ownerContractId", contractId)
                                    .putExtra("ownerName", tvOwnerName.getText().toString())
                                    .putExtra("ownerPhone", tvOwnerPhone.getText().toString())
                                    .putExtra("ownerCardnum", tvOwnerCardnum.getText().toString()), 1101);
                    } else if (TextUtils.equals(s, "修改收款信息")) {
                        if (!SystemUtil.getPermissionInfo("contract:owner:update:user"))
                            showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                        else {
                            // The account fields are copied into a new FmDrawAccountBean for the
                            // edit screen. If the contract has no account, an empty bean is sent.
                            FmDrawAccountBean drawAccountBean = new FmDrawAccountBean();
                            if (fmDrawAccountDto != null) {
                                drawAccountBean.setId(fmDrawAccountDto.getId());
                                drawAccountBean.setAccountType(fmDrawAccountDto.getAccountType());
                                drawAccountBean.setAccountTypeName(fmDrawAccountDto.getAccountTypeName());
                                drawAccountBean.setAccountName(fmDrawAccountDto.getAccountName());
                                drawAccountBean.setUserPhone(fmDrawAccountDto.getUserPhone());
                                //        银行账号
                                drawAccountBean.setBankAccountTypeName(fmDrawAccountDto.getBankAccountTypeName());
                                drawAccountBean.setBankAccountType(fmDrawAccountDto.getBankAccountType());
                                drawAccountBean.setBankName(fmDrawAccountDto.getBankName());
                                drawAccountBean.setBankId(fmDrawAccountDto.getBankId());
                                drawAccountBean.setBranchBankName(fmDrawAccountDto.getBranchBankName());
                                drawAccountBean.setBranchBankId(fmDrawAccountDto.getBranchBankId());
                                drawAccountBean.setCardNumber(fmDrawAccountDto.getCardNumber());
                                drawAccountBean.setIdCard(fmDrawAccountDto.getIdCard());
                                drawAccountBean.setTenantName(fmDrawAccountDto.getTenantName());
                            }
                            startActivityForResult(new Intent(getActivity(), OwnerMoreInfoActivity.class)
                                    .putExtra("ownerContractId", contractId).putExtra("drawAccountBean", drawAccountBean), 1101);
                        }
                    } else if (TextUtils.equals(s, "冻结")) {
                        // Freeze and unfreeze share one permission key and only differ in the
                        // status code passed to the confirmation dialog: 5 to freeze, 6 to
                        // unfreeze.
                        if (!SystemUtil.getPermissionInfo("contract:owner:update:freeze")) {
                            showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                        } else {
                            showToListDialog(5);
                        }
                    } else if (TextUtils.equals(s, "解冻")) {
                        if (!SystemUtil.getPermissionInfo("contract:owner:update:freeze")) {
                            showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                        } else {
                            showToListDialog(6);
                        }
                    }
                }
            }
        }).build();
    }

    /**
     * The confirmation dialog is created lazily and reused, at full width and centred. Its text is
     * reset for 5 or 6 on every call, and other values keep the previous text. The confirm
     * listener is replaced each time, so it captures the latest freezeStatus.
     */
    private void showToListDialog(final int freezeStatus) { // freezeStatus（5冻结 6解冻）
        if (mSweetdialog == null) {
            mSweetdialog = new PublicTitleDialog(getActivity(), R.style.update_dialog);
            Window window = mSweetdialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }

        if (5 == freezeStatus) {
            mSweetdialog.showTitleText(true).setTitleText("提示").setContentText("冻结后合同及合同下的账单会变成“冻结”状态，不能进行操作，不会提示到期；解冻后才可正常使用").
                    showCancelButton(false).setConfirmText("确定");
        } else if (6 == freezeStatus) {
            mSweetdialog.showTitleText(true).setTitleText("提示").setContentText("确定解冻此业主合同吗？").
                    showCancelButton(false).setConfirmText("确定");
        }
        mSweetdialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                // The request is sent first and the dialog is dismissed after it.
                freezeContract(freezeStatus);
                mSweetdialog.dismiss();
            }
        });
        mSweetdialog.show();

    }

    /**
     * Posts the TAG preference value, contractId and type (5 or 6) to the freeze endpoint. On
     * success it updates the local state without reloading: freezing sets status 5 and disables
     * renewal, while unfreezing sets status 1 and re-enables renewal at full white. The next menu
     * is built from that new status.
     */
    private void freezeContract(final int freezeStatus) { // freezeStatus（5冻结 6解冻）
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>(1);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("contractId", contractId);
        params.put("type", freezeStatus);
        Call<ResultBean<String>> rcall = RestClient.getClient().ownerfrozencontract(params);
        rcall.enqueue(new Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    // Unlike the detail call, success is read from getApiResult(), and a failure
                    // flagged isOnlyLogin shows the message and logs the user out.
                    if (response.body().getApiResult().isSuccess()) {
                        Toasty.normal(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        if (5 == freezeStatus) { // 5冻结
                            mContractStatus = 5;
                            setContinueEabaled();
                        } else {
                            mContractStatus = 1;
                            continuedRoom.setEnabled(true);
                            continuedRoom.setTextColor(Color.parseColor("#ffffff"));
                        }
                        if (ownerActivity != null) {
                            // The host activity is told the new status, just as it is after
                            // setData.
                            ownerActivity.setOwnerContract(mContractStatus);
                        }
                    } else {
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toast.makeText(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            logout_login();
                        } else
                            Toasty.normal(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(getActivity(), t);
            }
        });
    }

}
