/*
 * Shows one owner agreement's details, such as owner, house, term, charge lists, deposit receiver
 * and remarks. It also sends the user on to view or upload attachments and certificate photos,
 * view the agreement PDF or edit remarks. Views are bound in onCreateView and released in
 * onDestroyView, and onViewCreated reads contractId from the arguments and registers the clicks.
 * initNet fetches the detail for contractId and hands it to setData, which fills the views and the
 * URL lists that onClick later reads. Returning from a screen started with request code 1101, 1102
 * or 1103 runs initNet again so edits show up.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner.agreement;

import android.app.Activity;
import android.content.Intent;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.ContractDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.RemarkActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner.FmBackOwnerRoomActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner.OwnerMoreInfoActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage.FMImageSelectActivity;
import com.pelmetro.fangmasterlandlord.views.activity.lease.FmleaseSeeFujianActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.CommonAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.base.ViewHolder;
import com.pelmetro.fangmasterlandlord.views.fragment.BaseFragment;
import com.pelmetro.fangmasterlandlord.views.view.time.OptionsPickerView;
import com.pelmetro.library.bean.OwnerAgreementDetailBean;
import com.pelmetro.library.bean.ResultSaasBean;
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
 * Handles clicks itself: onClick dispatches on the view id for the six views registered in
 * onViewCreated.
 */
public class OwnerAgreementDetailFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.man_text)
    TextView manText;
    @Bind(R.id.man_name)
    TextView manName;
    @Bind(R.id.phone_text)
    TextView phoneText;
    @Bind(R.id.rent_phone)
    TextView rentPhone;
    @Bind(R.id.card_text)
    TextView cardText;
    @Bind(R.id.rent_card)
    TextView rentCard;
    @Bind(R.id.rl_see_card)
    RelativeLayout rlSeeCard;
    @Bind(R.id.hou_na_text)
    TextView houNaText;
    @Bind(R.id.house_name)
    TextView houseName;
    @Bind(R.id.hou_adr_text)
    TextView houAdrText;
    @Bind(R.id.house_adress)
    TextView houseAdress;
    @Bind(R.id.contrac_se_text)
    TextView contracSeText;
    @Bind(R.id.contract_sta_end)
    TextView contractStaEnd;
    @Bind(R.id.rv_service)
    RecyclerView rvService;
    @Bind(R.id.rl_service)
    RelativeLayout rlService;
    @Bind(R.id.rv_outhou)
    RecyclerView rvOuthou;
    @Bind(R.id.rl_outhou)
    RelativeLayout rlOuthou;
    @Bind(R.id.rl_yijia)
    RelativeLayout rlYijia;
    @Bind(R.id.tv_withholding)
    TextView tvWithholding;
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
    @Bind(R.id.more_function)
    TextView moreFunction;
    @Bind(R.id.btn_look)
    TextView btnLook;
    @Bind(R.id.continued_room)
    TextView continuedRoom;
    @Bind(R.id.rv_premium)
    RecyclerView rvPremium;
    @Bind(R.id.tx_zx)
    TextView txZx;
    @Bind(R.id.tv_zx_fee)
    TextView tvZxFee;
    @Bind(R.id.rl_zx)
    RelativeLayout rlZx;
    @Bind(R.id.tv_servicefee_endway)
    TextView tvServicefeeEndway;
    /**
     * Agreement id from the fragment arguments, -1 when absent. It is used for the detail request
     * and passed to the upload, remark, check-out and owner-info screens.
     */
    private int contractId;
    //所有附件
    private List<String> mEnclosureUrls = new ArrayList<>();

    //证件照片
    private List<String> certificatesUrls = new ArrayList<>();
    /**
     * Option labels for the picker built in initSelect. The picker's selected index is looked up
     * here and matched against fixed labels.
     */
    private List<String> functionList = new ArrayList<>();
    private OptionsPickerView pvNoLinkOptions;
    /**
     * Remarks from the last setData, handed to RemarkActivity as the starting text.
     */
    private String remarks;
    /**
     * Agreement PDF address built in setData; btn_look opens it only when it is non-empty.
     */
    private String pdfUrl;
    /**
     * Created on first use in showToListDialog and reused afterwards.
     */
    private PublicTitleDialog mSweetdialog;
    /**
     * Id taken from the detail response, kept separately from contractId.
     */
    private int agreementId;
    /**
     * Owner id card number from the detail, shown as is or as a placeholder when empty.
     */
    private String mOwnerCardId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so no container applies layout parameters to the layout's
        // root.
        View view = inflater.inflate(R.layout.owner_agreement_detail_fg, null);
        // Fills every @Bind field; onViewCreated and setData rely on them being non-null until
        // onDestroyView.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The shared layout's label is switched to the owner-name caption, and the id-card viewer
        // row is hidden.
        manText.setText("业主姓名");
        rlSeeCard.setVisibility(View.GONE);
        // getArguments() must be non-null here. A missing key leaves contractId at -1, which is
        // then sent as the id in later requests.
        contractId = getArguments().getInt("contractId", -1);
        btnLook.setOnClickListener(this);
        seeFujian.setOnClickListener(this);
        uploadFujian.setOnClickListener(this);
        seeCardFujian.setOnClickListener(this);
        uploadCardFujian.setOnClickListener(this);
        tvChangeRemark.setOnClickListener(this);
    }

    private void initNet() {
        // loadingDialog comes from BaseFragment and is dismissed at the start of onResponse.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>(1);
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("treatyId", contractId);
        // The request carries contractId as its only argument. Retrofit runs it asynchronously and
        // delivers the callback on the Android main thread, which lets the callback touch views
        // directly.
        Call<ResultSaasBean<OwnerAgreementDetailBean>> rcall = RestSaasClient.getClient().getOwnerTreatyDetails(contractId);
        rcall.enqueue(new Callback<ResultSaasBean<OwnerAgreementDetailBean>>() {
            @Override
            public void onResponse(Response<ResultSaasBean<OwnerAgreementDetailBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // Success is checked at two levels: first the HTTP response, then the service's
                // own flag in the body. An HTTP error falls through with no message.
                if (response.isSuccess()) {
                    if (response.body().isSuccess()) {
                        OwnerAgreementDetailBean data = response.body().getData();
                        // A successful body without data leaves the screen as it was.
                        if (data != null) {
                            setData(data);
                        }
                    } else {
                        // A service-level failure shows the message carried in the body.
                        Toast.makeText(getActivity(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Transport failures go with their throwable to BaseFragment's isNetworkAvailable.
                isNetworkAvailable(getActivity(), t);
            }
        });
    }

    /**
     * Public, so a detail object can be passed in directly as well as from initNet. Each call
     * rewrites the text fields, rebuilds the list adapters and replaces the attachment and
     * certificate URL lists, so calling it twice with the same data gives the same screen.
     */
    public void setData(OwnerAgreementDetailBean contract) {
        agreementId = contract.getId();
        manName.setText(contract.getOwnerName());
        rentPhone.setText(contract.getOwnerPhone());
        //身份证号
        mOwnerCardId = contract.getIdCard();
        // A null or empty id card shows the fixed 未填 placeholder instead of a blank.
        if (TextUtils.isEmpty(mOwnerCardId)) {
            rentCard.setText("未填");
        } else {
            rentCard.setText(mOwnerCardId);
        }

        // Joined by plain concatenation, so the PDF path must be relative to the OSS base path.
        pdfUrl = contract.getOssBasePath() + contract.getPdfUrl();

        // House info is optional; without it the name and address keep whatever text they had.
        OwnerAgreementDetailBean.FmOwnerHouseInfoBean fmHousing = contract.getFmOwnerHouseInfo();
        if (fmHousing != null) {
            houseName.setText(fmHousing.getHouseName());
            houseAdress.setText(fmHousing.getAddress());
        }
        // Start and end strings are joined with a hyphen, so start A and end B shows A-B.
        contractStaEnd.setText(contract.getStartDateStr() + "-" + contract.getEndDateStr());
        //服务费
        rvService.setLayoutManager(new LinearLayoutManager(getContext()));
        List<String> serviceChargeStrList = contract.getServiceChargeStrList();
        // Null and empty both hide the whole service section; one or more strings shows it with
        // one row per string.
        if (serviceChargeStrList != null && serviceChargeStrList.size() > 0) {
            rlService.setVisibility(View.VISIBLE);
            CommonAdapter<String> serviceAdapter = new CommonAdapter<String>(getActivity(), R.layout.owner_agrement_detail_item, serviceChargeStrList) {
                @Override
                protected void convert(ViewHolder holder, String string, int position) {
                    holder.setText(R.id.desc_subsection, string);
                }
            };
            // Nested scrolling is off so the list scrolls with the enclosing page rather than on
            // its own.
            rvService.setNestedScrollingEnabled(false);
            rvService.setAdapter(serviceAdapter);
        } else {
            rlService.setVisibility(View.GONE);
        }
        //房屋费用
        rvOuthou.setLayoutManager(new LinearLayoutManager(getContext()));
        // Room charges follow the same show-or-hide rule, using rl_outhou.
        List<String> roomChargeStrList = contract.getRoomChargeStrList();
        if (roomChargeStrList != null && roomChargeStrList.size() > 0) {
            rlOuthou.setVisibility(View.VISIBLE);
            CommonAdapter<String> serviceAdapter = new CommonAdapter<String>(getActivity(), R.layout.owner_agrement_detail_item, roomChargeStrList) {
                @Override
                protected void convert(ViewHolder holder, String string, int position) {
                    holder.setText(R.id.desc_subsection, string);
                }
            };
            rvOuthou.setNestedScrollingEnabled(false);
            rvOuthou.setAdapter(serviceAdapter);
        } else {
            rlOuthou.setVisibility(View.GONE);
        }
        //溢价费用
        rvPremium.setLayoutManager(new LinearLayoutManager(getContext()));
        // A non-empty premium list makes rv_premium visible, while an empty or null list hides the
        // enclosing rl_yijia row.
        List<String> premiumPriceChargeStrList = contract.getPremiumPriceChargeStrList();
        if (premiumPriceChargeStrList != null && premiumPriceChargeStrList.size() > 0) {
            rvPremium.setVisibility(View.VISIBLE);
            CommonAdapter<String> serviceAdapter = new CommonAdapter<String>(getActivity(), R.layout.owner_agrement_detail_item, premiumPriceChargeStrList) {
                @Override
                protected void convert(ViewHolder holder, String string, int position) {
                    holder.setText(R.id.desc_subsection, string);
                }
            };
            rvPremium.setNestedScrollingEnabled(false);
            rvPremium.setAdapter(serviceAdapter);
        } else {
            rlYijia.setVisibility(View.GONE);
        }
        //装修费用
        String renovationCostChargeStr = contract.getRenovationCostChargeStr();
        // The renovation fee is one string, not a list; an empty value hides rl_zx.
        if (!TextUtils.isEmpty(renovationCostChargeStr)) {
            rlZx.setVisibility(View.VISIBLE);
            tvZxFee.setText(renovationCostChargeStr);
        } else {
            rlZx.setVisibility(View.GONE);
        }
        //服务费结算方式
        tvServicefeeEndway.setText(contract.getServiceSettlementWayStr());
        //押金收取方
        tvWithholding.setText(contract.getDepositReceiverStr());
        // 附件及证件照路径
        List<OwnerAgreementDetailBean.AgreementImgBean> imgsList = contract.getImgsList();

        List<OwnerAgreementDetailBean.AgreementImgBean> imgsOwnerList = contract.getImgsOwnerList();
        // Cleared before filling so a reload replaces the URLs: two loads of three images still
        // leave three entries.
        mEnclosureUrls.clear();
        if (imgsList != null && imgsList.size() > 0) {
            // Each image contributes its file path in response order; imgsList feeds the
            // attachments and imgsOwnerList feeds the certificate photos.
            for (OwnerAgreementDetailBean.AgreementImgBean img : imgsList) {
                mEnclosureUrls.add(img.getFilePath());
            }
        }

        certificatesUrls.clear();
        if (imgsOwnerList != null && imgsOwnerList.size() > 0) {
            for (OwnerAgreementDetailBean.AgreementImgBean img : imgsOwnerList) {
                certificatesUrls.add(img.getFilePath());
            }
        }

        remarks = contract.getRemarks();
        // Remark text is shown only when present, while the raw value stays in remarks for the
        // edit screen.
        if (!TextUtils.isEmpty(remarks)) {
            tvRemarkContext.setVisibility(View.VISIBLE);
            tvRemarkContext.setText(remarks);
        } else {
            tvRemarkContext.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views through the binder's unbind, after which the @Bind fields are
        // null.
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {
        // Most cases check a permission key first and show the shared no-permission dialog when
        // the check fails. Viewing and uploading certificate photos and editing remarks open their
        // screens without a check.
        switch (v.getId()) {
            case R.id.see_fujian:// 查看附件
                if (!SystemUtil.getPermissionInfo("contract:owner:enclosure:viewer")) {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                } else {
                    if (mEnclosureUrls != null && mEnclosureUrls.size() > 0) {
                        // The cast holds because mEnclosureUrls is created as an ArrayList and
                        // never reassigned.
                        startActivity(new Intent(getActivity(), FmleaseSeeFujianActivity.class).
                                putStringArrayListExtra("urls", (ArrayList<String>) mEnclosureUrls));
                    } else {
                        Toasty.normal(getActivity(),"您还没有上传附件,请先上传吧",Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case R.id.upload_fujian:// 上传附件
                if (!SystemUtil.getPermissionInfo("contract:owner:enclosure:add")) {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                } else {
                    // Opens the image picker for up to 9 images. isfromType 4 marks agreement
                    // attachments and 5 below marks certificate photos, and both use request code
                    // 1103, so either one brings a reload.
                    startActivityForResult(new Intent(getActivity(), FMImageSelectActivity.class).
                            putExtra("maxNUm", 9).putExtra("isfromType", 4)
                            .putExtra("contractId", contractId), 1103);
                }
                break;
            case R.id.btn_look: //查看协议
                if (!SystemUtil.getPermissionInfo("contract:owner:pdf:viewer")) {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                } else {
                    // pdfUrl is null until setData runs, and isEmpty treats null as empty.
                    if (!TextUtils.isEmpty(pdfUrl)) {
                        startActivity(new Intent(getActivity(), ContractDetailActivity.class)
                                .putExtra("contractSealUrl", pdfUrl));
                    } else {
                        Toasty.normal(getActivity(),"协议模板不存在",Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case R.id.see_card_fujian: //查看上传证件照
                if (certificatesUrls != null && certificatesUrls.size() > 0) {
                    startActivity(new Intent(getActivity(), FmleaseSeeFujianActivity.class).
                            putStringArrayListExtra("urls", (ArrayList<String>) certificatesUrls));
                } else {
                    Toasty.normal(getActivity(),"您还没有上传证件照,请先上传吧",Toast.LENGTH_LONG).show();
                }

                break;
            case R.id.upload_card_fujian: //上传证件照
                startActivityForResult(new Intent(getActivity(), FMImageSelectActivity.class).
                        putExtra("maxNUm", 9).putExtra("isfromType", 5).putExtra("contractId", contractId), 1103);
                break;
            case R.id.tv_change_remark: // 修改备注
                // The remark editor gets the agreement id and the current remarks; request code
                // 1102 brings a reload on return.
                startActivityForResult(new Intent(getActivity(), RemarkActivity.class)
                        .putExtra("remarkType", "xieyi").putExtra("ownerContractId",contractId)
                        .putExtra("remartText", remarks), 1102);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so coming back from any of these screens, even by cancelling,
        // reloads the detail.
        switch (requestCode) {
            case 1101:  //修改业主信息、备注或附件后刷新
            case 1102:
            case 1103:
                initNet();
                break;
        }
    }

    /**
     * Builds the more-functions picker. options1 indexes functionList, and the chosen label
     * decides the action; labels not matched below do nothing.
     */
    private void initSelect() {
        pvNoLinkOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String s = functionList.get(options1);

                if (TextUtils.equals(s, "退房")) {
                    if (!SystemUtil.getPermissionInfo("contract:owner:return")) {
                        showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    } else {
                        // Check-out opens without a request code, so returning from it does not
                        // reload.
                        startActivity(new Intent(getActivity(), FmBackOwnerRoomActivity.class).
                                putExtra("contractId", contractId));
                    }
                } else if (TextUtils.equals(s, "修改业主信息")) {
                    if (!SystemUtil.getPermissionInfo("contract:owner:update:user")) {
                        showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    } else {
                        // Owner edit uses request code 1101, so the detail reloads on return.
                        startActivityForResult(new Intent(getActivity(), OwnerMoreInfoActivity.class)
                                .putExtra("contractId", contractId).putExtra("editownerinfo", 1), 1101);
                    }
                } else if (TextUtils.equals(s, "冻结")) {
                    // Freeze and unfreeze share one permission key and differ only in the status
                    // passed on: 5 to freeze, 6 to unfreeze.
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
        }).build();
    }

    /**
     * freezeStatus picks the dialog text, with 5 giving the freeze notice and 6 the unfreeze
     * confirmation. Any other value reuses whatever text the dialog last showed.
     */
    private void showToListDialog(int freezeStatus) {
        // The dialog and its window settings are made once and kept in mSweetdialog for later
        // calls.
        if (mSweetdialog == null) {
            mSweetdialog = new PublicTitleDialog(getActivity(),R.style.update_dialog);
            Window window = mSweetdialog.getWindow();
            window.setGravity(Gravity.CENTER);
            View decorView = window.getDecorView();
            decorView.setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Full-width, content-high and centred, with no decor padding.
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
        }

        if (5 == freezeStatus) {
            mSweetdialog.showTitleText(true).setTitleText("提示").setContentText("冻结后合同及合同下的账单会变成“冻结”状态，不能进行操作，不会提示到期；解冻后才可正常使用")
                    .showCancelButton(false).setConfirmText("确定");

        } else if (6 == freezeStatus) {
            mSweetdialog.showTitleText(true).setTitleText("提示").setContentText("确定解冻此业主合同吗？")
                    .showCancelButton(false).setConfirmText("确定");

        }

        // The confirm listener is set again on every call and only dismisses the dialog.
        mSweetdialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {

                mSweetdialog.dismiss();

            }
        });
        mSweetdialog.show();
    }
}
