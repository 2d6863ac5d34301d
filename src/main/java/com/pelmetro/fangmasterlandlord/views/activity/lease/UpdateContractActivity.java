/*
 * Edits an existing lease contract: it loads the contract named by the intent's contractId, fills
 * the shared form with the tenant, term, rent, deposit, template and signer data, and lets the
 * user change them through pickers, sub-screens and ID-card OCR. onClick routes every tapped view.
 * All list choices go through one OptionsPickerView, whose meaning for each selection is set
 * beforehand by slectNum, and all date choices go through one TimePickerView, whose target is set
 * by isTimeFlag. Results from sub-screens come back through onActivityResult and update listother,
 * the co-tenant and emergency-contact strings and the ID photo paths. GetPageData validates the
 * form before previewContact, previewBill or addCusTermer reads the same fields into a parameter
 * map. setTotalCount recomputes the rent-plus-deposit summary whenever rent, deposit or payment
 * cycle change.
 */
package com.pelmetro.fangmasterlandlord.views.activity.lease;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.ApartBinnerBean;
import com.pelmetro.fangmasterlandlord.utils.FMPayMethodView;
import com.pelmetro.fangmasterlandlord.utils.FMPaymethosUtil;
import com.pelmetro.fangmasterlandlord.utils.FileUtil;
import com.pelmetro.fangmasterlandlord.utils.IdcardValidatorUtil;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.fangmasterlandlord.utils.TimeDateUtils;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.ContactPeopleActivity;
import com.pelmetro.fangmasterlandlord.views.activity.LoginActivity;
import com.pelmetro.fangmasterlandlord.views.activity.OtherMoneyActivity;
import com.pelmetro.fangmasterlandlord.views.activity.PreviewPlanActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage.FMImageSelectActivity;
import com.pelmetro.fangmasterlandlord.views.adapter.CustAdapter;
import com.pelmetro.fangmasterlandlord.views.view.NoReminderDialog;
import com.pelmetro.fangmasterlandlord.views.view.NoScrollListView;
import com.pelmetro.fangmasterlandlord.views.view.time.CustomListener;
import com.pelmetro.fangmasterlandlord.views.view.time.OptionsPickerView;
import com.pelmetro.fangmasterlandlord.views.view.time.TimePickerView;
import com.pelmetro.library.bean.CustomerInfoBean;
import com.pelmetro.library.bean.IntentBean;
import com.pelmetro.library.bean.OtherCashBean;
import com.pelmetro.library.bean.RegisCutomerInitBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.SerializableMap;
import com.pelmetro.library.bean.WebContractBean;
import com.pelmetro.library.net.FdUris;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.utils.RegularUtil;
import com.pelmetro.library.views.activity.AboutUsActivity;
import com.igexin.sdk.PushManager;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Keeps all form state in instance fields, so clicks, picker callbacks, watchers and network
 * callbacks read and write the same values directly instead of passing them around.
 */
public class UpdateContractActivity extends BaseActivity {
    @Bind(R.id.apart_addrees_rl)
    RelativeLayout apart_addrees_rl;
    @Bind(R.id.addrees_detail)

    TextView addrees_detail;

    /**
     * Sent as the address parameter of the contract preview.
     */
    private String address;
    @Bind(R.id.housenumber)
    TextView housenumber;
    @Bind(R.id.rentaldata_rl)
    RelativeLayout rentaldata_rl;
    @Bind(R.id.apart_nameroom_rl)
    RelativeLayout apart_nameroom_rl;
    @Bind(R.id.edit_customername)
    EditText edit_customername;
    @Bind(R.id.edit_idnumber)
    EditText edit_idnumber;
    @Bind(R.id.edit_customerphone)
    EditText edit_customerphone;
    @Bind(R.id.housetype_ll)
    LinearLayout housetype_ll;
    @Bind(R.id.apart_name_rl)
    RelativeLayout apart_name_rl;
    @Bind(R.id.edit_retal)
    EditText edit_retal;
    @Bind(R.id.starttime_rl)
    LinearLayout starttime_rl;
    @Bind(R.id.tx_startime)
    TextView tx_startime;
    @Bind(R.id.tx_endtime)
    TextView tx_endtime;
    @Bind(R.id.starttime_icon)
    ImageView mStarttimeIcon;
    @Bind(R.id.rentaldata_tx)
    TextView rentaldata_tx;
    @Bind(R.id.endtime_rl)
    RelativeLayout endtime_rl;
    @Bind(R.id.endtime_icon)
    ImageView mEndtimeIcon;
    @Bind(R.id.tv_tittle)
    TextView tittle;
    @Bind(R.id.btn_chaeckcontact)
    TextView btn_chaeckcontact;
    @Bind(R.id.btn_previewbill)
    TextView btn_previewbill;
    @Bind(R.id.btnadd_customer)
    TextView btnadd_customer;
    @Bind(R.id.adddiscount_ll)
    LinearLayout adddiscount_ll;
    @Bind(R.id.discount_alistview)
    NoScrollListView discount_alistview;
    @Bind(R.id.addother_cost)
    NoScrollListView addother_cost;
    @Bind(R.id.othercashrent_rl)
    LinearLayout othercashrent_rl;
    @Bind(R.id.fast_contactpeop_rl)
    RelativeLayout fast_contactpeop_rl;
    @Bind(R.id.contactname_tx)
    TextView contactname_tx;
    @Bind(R.id.joinrent_icon)
    ImageView mJoinrentIcon;
    @Bind(R.id.btn_oneyear)
    TextView btn_oneyear;
    @Bind(R.id.btn_sixmouth)
    TextView btn_sixmouth;
    @Bind(R.id.btn_threemouth)
    TextView btn_threemouth;
    @Bind(R.id.btn_onemouth)
    TextView btn_onemouth;
    @Bind(R.id.roommore_icon)
    ImageView roommoreIcon;
    @Bind(R.id.namefool)
    TextView namefool;
    @Bind(R.id.zz_cbox)
    CheckBox mZzCbox;
    @Bind(R.id.zz_cbll)
    LinearLayout zz_cbll;
    @Bind(R.id.rl_shang)
    RelativeLayout mRlShang;
    @Bind(R.id.zz_tx)
    TextView zz_tx;
    @Bind(R.id.more_icon)
    ImageView moreIcon;
    @Bind(R.id.center_cbox)
    CheckBox center_cbox;
    @Bind(R.id.center_cbll)
    LinearLayout center_cbll;
    @Bind(R.id.center_tx)
    TextView center_tx;
    /*合同类型**/
    @Bind(R.id.zhiz_cbox)
    CheckBox mZhizCbox;
    @Bind(R.id.zhiz_cbll)
    LinearLayout mZhizCbll;
    @Bind(R.id.dianzi_cbox)
    CheckBox mDianziCbox;
    @Bind(R.id.dianzi_cbll)
    LinearLayout mDianziCbll;
    @Bind(R.id.fensan_cbox)
    CheckBox fensan_cbox;
    @Bind(R.id.fensan_cbll)
    LinearLayout fensan_cbll;
    @Bind(R.id.fensan_tx)
    TextView fensan_tx;
    @Bind(R.id.zhiz_tx)
    TextView mZhizTx;
    @Bind(R.id.dianzi_tx)
    TextView mDianziTx;
    @Bind(R.id.iv_esignbao)
    ImageView mIvEsignbao;
    @Bind(R.id.address_tx)
    TextView mAddressTx;
    @Bind(R.id.iv_sfz_zheng)
    SimpleDraweeView mIvSfzZheng;      //身份证正面
    @Bind(R.id.iv_sfz_fan)
    SimpleDraweeView mIvSfzFan;    //身份证反面
    @Bind(R.id.calcu_rent)
    TextView mCalcuRent;
    @Bind(R.id.calcu_deposit)
    TextView mCalcuDeposit;
    @Bind(R.id.tv_cash)
    TextView mTvCash;   //押金
    @Bind(R.id.cash_unit)
    TextView mCashUnit;   //押金单位
    @Bind(R.id.house_num)
    TextView house_num;   //房间号

    @Bind(R.id.edit_cash)
    EditText edit_cash;

    @Bind(R.id.customer_name)
    TextView mCustomerName;
    @Bind(R.id.customer_phone)
    TextView mCustomerPhone;
    @Bind(R.id.customer_idtype)
    TextView mCustomerIdtype;
    @Bind(R.id.customer_idnumber)
    TextView mCustomerIdnumber;
    @Bind(R.id.choose_idtype)
    TextView mChooseIdtype;
    @Bind(R.id.choose_futype)
    TextView mChooseFutype;
    @Bind(R.id.choose_yatype)
    TextView mChooseYatype; //压缴方式
    @Bind(R.id.calculate_allrent)
    LinearLayout mCalculateAllrent;
    @Bind(R.id.calculate_allMoney)
    TextView mCalculateAllMoney;
    @Bind(R.id.calculate_rent_desp)
    TextView mCalculateRentDesp;

    @Bind(R.id.edit_signname)
    TextView mEditSignname; //签约人

    private OptionsPickerView pvNoLinkOptions;

    @Bind(R.id.zhangqiset_ll)
    LinearLayout mZhangqisetLl;
    @Bind(R.id.ll_back)
    LinearLayout ll_back;

    @Bind(R.id.tv_shangjinboy)
    TextView mTvShangjinboy;     //领赏人

    @Bind(R.id.tx_nextshouzu)
    TextView mTxNextshouzu;  //下次收租日

    @Bind(R.id.contract_moban_txt)
    TextView mContractMobanTxt;
    @Bind(R.id.contract_mobanRl)
    RelativeLayout mContractMobanRl;
    @Bind(R.id.contract_ll)
    LinearLayout mContractLl;
    @Bind(R.id.cotract_moban)
    TextView mCotractMoban;
    @Bind(R.id.rb_qizuri)
    RadioButton mRbQizuri;
    @Bind(R.id.rb_ziranyue)
    RadioButton mRbZiranyue;

    /**
     * Card type of the co-tenant returned by ContactPeopleActivity, defaulting to 1. addCusTermer
     * sends it as cotenantCardType only when a co-tenant id number was also returned.
     */
    private int customeridtype = 1;

    /**
     * Extra charges shown by addother_cost. List positions serve as the edit and delete keys, and
     * entry i becomes the fmContractBillItems[i] group in both previewBill and addCusTermer.
     */
    private List<OtherCashBean> listother = new ArrayList<OtherCashBean>();

    private CustAdapter Otheradapter;
    /**
     * Position of an edited charge, read back from OtherMoneyActivity's result with -1 as the
     * fallback when the extra is absent.
     */
    private int otherposition;
    private int reduceposition;
    @Bind(R.id.housename_detail)
    TextView mHousenameDetail;


    @Bind(R.id.tv_ocr_card)
    TextView mTvOcrCard;   //身份证OCR
    @Bind(R.id.iv_ocr_card)
    ImageView mIvOcrCard;
    @Bind(R.id.next_shouzu_rl)
    RelativeLayout mNextShouzuRl;  //下次收租rl
    @Bind(R.id.ll_next_shouzu)
    LinearLayout mLlNextShouzu;
    @Bind(R.id.iv_next_shouzu)
    ImageView mIvNextShouzu;

    @Bind(R.id.main_add)
    LinearLayout mMainAdd;
    @Bind(R.id.rb_sex_man)
    TextView mTvSexMan;  //性别男
    @Bind(R.id.rb_sex_woman)
    TextView mTvSexWoman;  //性别女

    @Bind(R.id.suppe_tk)
    EditText mSuppeTk;  //补充条款
    @Bind(R.id.apart_name)
    TextView apart_name;  //公寓
    /**
     * Term dates as strings. The quick-term buttons parse starttimeStr with the pattern
     * yyyy-MM-dd, and a string that fails to parse makes getquekdate count from the current day
     * instead.
     */
    private String starttimeStr;
    private String endtimeStr;
    private String nexttimeStr;
    /**
     * Copied from the loaded contract. addCusTermer sends projectId with roomid when typeAddCus is
     * "center", and housingId otherwise.
     */
    private int projectId;
    private int housingId;
    private int roomid;
    private int communityId;
    private String typeAddCus;
    private String identity;
    private boolean modifydis;
    private NoReminderDialog dialog;
    private final int DIALOG_TYPE_IDCARD = 2;
    private TimePickerView pvCustomTime;

    /**
     * Id of the chosen contract template, where 0 means none is chosen. GetPageData rejects 0 when
     * contractType is 2.
     */
    private int contractTemlteId = 0;
    /**
     * Template list from the server. Its order matches contractItems, so a picker index in
     * contractItems maps straight back to an element here.
     */
    private List<RegisCutomerInitBean.FmContractBean.FmContractSealListBean> contractSeal;
    private List<String> contractItems = new ArrayList<>();
    /**
     * Landlord signer id sent as landlordUserId. It starts from the loaded contract and is
     * replaced when a signer is picked.
     */
    private int signNameId = 0;
    /**
     * Relative photo paths. They are shown by prefixing the image host, and they are sent
     * unprefixed, joined by a comma, in idCardImgs.
     */
    private String urlSfzZheng;   //身份证正面url
    private String urlSfzFan;    //身份证反面url
    /**
     * Signer records in the same order as signNameItems, so the picker index chosen in
     * signNameItems indexes this list.
     */
    private List<RegisCutomerInitBean.FmContractBean.FmUserListBean> userList;
    private List<String> signNameItems = new ArrayList<>();
    private List<String> lingShangPhoneItems = new ArrayList<>();
    private List<String> idCardTypeList = new ArrayList<>();
    /**
     * Tells the shared picker callback which field the current selection belongs to. onClick sets
     * it just before showing the picker: 1 template, 2 signer, 3 reward person, 4 payment cycle, 5
     * deposit multiple, 6 card type, 7 rent day.
     */
    private int slectNum = 0;
    private int mContractId;
    /**
     * When 1, GetPageData requires an id number, and for card type 1 also requires a valid ID card
     * number.
     */
    private int mIdCardUsed;
    private boolean ishousemange;
    private int isTenant;
    /**
     * 1 checks the zhiz box and hides mIvEsignbao. Any other value checks the dianzi box, shows
     * mIvEsignbao and switches the template picker to contractDianZItems.
     */
    private int contractType = 1; //合同类型
    /**
     * Target of the date picker: 1 writes the start date, 2 the end date and 3 the next rent date.
     */
    private int isTimeFlag = 1;
    /**
     * Card type code, equal to the index in idCardTypeList plus one, so 1 is the first entry, 身份证.
     * Only code 1 runs the ID-number validator.
     */
    private int mCardType = 1; //证件类型
    private int isApartmentContract;

    @Override
    protected void setContent() {
        setContentView(R.layout.regscustomer_activity);
    }

    @Override
    protected void initView() {
        // Forces the edit title, because the layout is shared with the screen that registers a new
        // tenant.
        tittle.setText("修改合同");
        // With no contractId extra the value is 0, nothing is loaded, and the form keeps its
        // defaults.
        mContractId = getIntent().getIntExtra("contractId", 0);
        if (mContractId != 0) {
            initUpdateData();
        }
        // Starts in rent-multiple deposit mode, the mode that setTotalCount and the submit methods
        // test through mCalcuRent's selected state.
        mCalcuRent.setSelected(true);
        rentaldata_tx.setVisibility(View.VISIBLE);
        mZhangqisetLl.setVisibility(View.GONE);

        mContractLl.setVisibility(View.GONE);
        mIvEsignbao.setOnClickListener(this);
        fast_contactpeop_rl.setOnClickListener(this);
        othercashrent_rl.setOnClickListener(this);
        adddiscount_ll.setOnClickListener(this);

        apart_addrees_rl.setOnClickListener(this);
        starttime_rl.setOnClickListener(this);
        endtime_rl.setOnClickListener(this);
        btn_previewbill.setOnClickListener(this);
        btn_chaeckcontact.setOnClickListener(this);
        btnadd_customer.setOnClickListener(this);
        btn_oneyear.setOnClickListener(this);
        btn_sixmouth.setOnClickListener(this);
        btn_threemouth.setOnClickListener(this);
        btn_onemouth.setOnClickListener(this);
        mChooseIdtype.setOnClickListener(this);
        mDianziCbll.setOnClickListener(this);
        mZhizCbll.setOnClickListener(this);
        ll_back.setOnClickListener(this);
        mEditSignname.setOnClickListener(this);
        mTvShangjinboy.setOnClickListener(this);
        mContractMobanTxt.setOnClickListener(this);

        mNextShouzuRl.setOnClickListener(this);
        mCalcuDeposit.setOnClickListener(this);
        mCalcuRent.setOnClickListener(this);
        mChooseFutype.setOnClickListener(this);
        mChooseYatype.setOnClickListener(this);
        mIvSfzZheng.setOnClickListener(this);
        mIvSfzFan.setOnClickListener(this);
        rentaldata_tx.setOnClickListener(this);
        mTvOcrCard.setOnClickListener(this);
        mIvOcrCard.setOnClickListener(this);
        mTvSexWoman.setOnClickListener(this);   //性别
        mTvSexMan.setOnClickListener(this);
        mTvSexMan.setSelected(true);
        // The adapter shows listother, so every change to that list is followed by
        // notifyDataSetChanged to redraw the rows.
        Otheradapter = new CustAdapter(UpdateContractActivity.this, listother, 1);
        addother_cost.setAdapter(Otheradapter);
        addother_cost.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the charge editor in edit mode with the row's position and bean. The
                // edited bean returns under resultCode 1244 and replaces the row at that position.
                Intent intent = new Intent();
                intent.setClass(UpdateContractActivity.this, OtherMoneyActivity.class);
                intent.putExtra("editbeanStr", "edit");
                intent.putExtra("otherposition", position);
                intent.putExtra("OtherCashBean", (Serializable) listother.get(position));
                startActivityForResult(intent, 1244);
            }
        });

        Otheradapter.setOnChildClickLitener(new CustAdapter.OtherDeletClick() {
            @Override
            public void onItemClick(View view) {
                // The delete view's tag carries the row position. Removing by that int index drops
                // exactly one row, and the summary is then refreshed.
                int position = (int) view.getTag();  //接收传递过来的参数
                listother.remove(position);
                Otheradapter.notifyDataSetChanged();
                setTotalCount();
            }
        });
        // Both pickers are built here. onClick still checks them for null before showing, so a tap
        // that comes before these calls does nothing.
        initSelect();
        initTimePicker();
    }

    /**
     * Fetches the contract to edit. The loading dialog is dismissed in onResponse. On success the
     * data goes to initEdit; a forced-login result shows the message, logs out and closes the
     * screen; any other API error shows the server message.
     */
    private void initUpdateData() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>(1);
        // Tag value from preferences, falling back to the built-in default string when no TAG is
        // stored.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("contractId", mContractId);
        Call<ResultBean<RegisCutomerInitBean>> call = RestClient.getClient().updatecontractRenter(params);
        call.enqueue(new Callback<ResultBean<RegisCutomerInitBean>>() {
            @Override
            public void onResponse(Response<ResultBean<RegisCutomerInitBean>> response, Retrofit retrofitClient) {
                loadingDialog.dismiss();
                // An HTTP-level failure skips every branch below, so the form simply stays empty
                // apart from its defaults.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        RegisCutomerInitBean data = response.body().getData();
                        initEdit(data);
                    } else {
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toast.makeText(UpdateContractActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            logout_login();
                            finish();
                        } else {
                            Toasty.normal(UpdateContractActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(UpdateContractActivity.this, t);
            }
        });
        // Starts the OCR token and native camera setup while the contract request is still in
        // flight, so the ID scan is ready without waiting for the load.
        initAccessToken();
    }

    /**
     * Copies a loaded contract into the form. Nothing happens for a null bean or a null
     * FmContract. The house pickers are hidden because the house of an existing contract is fixed,
     * and only its name is shown.
     */
    private void initEdit(RegisCutomerInitBean data) {
        if (data != null) {
            data.getIsLine();
            RegisCutomerInitBean.FmContractBean fmContract = data.getFmContract();
            if (fmContract != null) {
                housetype_ll.setVisibility(View.GONE);
                apart_name_rl.setVisibility(View.GONE);
                apart_nameroom_rl.setVisibility(View.GONE);
                // Community and house number are concatenated with no separator.
                mHousenameDetail.setText(fmContract.getCommunity() + fmContract.getHouseNumber());
                projectId = fmContract.getProjectId();
                housingId = fmContract.getHousingId();
                // The contract type decides which check box is set, which label is highlighted and
                // whether the e-sign info icon is shown.
                contractType = fmContract.getContractType();
                if (1 == contractType) {
                    mIvEsignbao.setVisibility(View.GONE);
                    mZhizCbox.setChecked(true);
                    mDianziCbox.setChecked(false);

                    mDianziTx.setTextColor(getResources().getColor(R.color.color_c3c3cc));
                    mZhizTx.setTextColor(getResources().getColor(R.color.color_272d49));
                } else {
                    mIvEsignbao.setVisibility(View.VISIBLE);

                    mZhizCbox.setChecked(false);
                    mDianziCbox.setChecked(true);
                    mZhizTx.setTextColor(getResources().getColor(R.color.color_c3c3cc));
                    mDianziTx.setTextColor(getResources().getColor(R.color.color_272d49));
                }

                // Builds the template names in server order and shows the name whose id matches
                // the contract's saved template. contractItems is appended to, not cleared, so
                // this expects a single load per screen.
                contractSeal = fmContract.getFmContractSealList();
                contractTemlteId = fmContract.getContractSealId();
                if (contractSeal != null && contractSeal.size() > 0) {
                    for (int i = 0; i < contractSeal.size(); i++) {
                        String sealName = contractSeal.get(i).getSealName();
                        contractItems.add(sealName);
                        if (contractTemlteId == contractSeal.get(i).getId()) {
                            mContractMobanTxt.setText(sealName);
                        }
                    }
                    // 电子合同模板不含第一个模板
                    contractDianZItems.addAll(contractItems);
                    // Removing index 0 from both lists keeps them the same length and in step, so
                    // picker index i in contractDianZItems is still element i of contractSealDian.
                    contractDianZItems.remove(0);
                    contractSealDian.addAll(contractSeal);
                    contractSealDian.remove(0);
                }


                edit_customerphone.setText(fmContract.getPhone());
                edit_customername.setText(fmContract.getName());
                // Card type n selects idCardTypeList entry n-1; for example, type 2 shows 护照. The
                // label is only set if initAct has already filled idCardTypeList.
                mCardType = fmContract.getCardType();
                for (int i = 0; i < idCardTypeList.size(); i++) {
                    if (mCardType == i + 1) {
                        idCardTypeList.get(i);
                        mChooseIdtype.setText("" + idCardTypeList.get(i));
                    }
                }
                edit_idnumber.setText(fmContract.getIdCard());
                // Each photo is displayed only when a path is present. The path is kept even when
                // empty, and addCusTermer later turns a null path into an empty string.
                urlSfzZheng = fmContract.getIdCardPositivePhoto();
                if (!TextUtils.isEmpty(urlSfzZheng)) {
                    mIvSfzZheng.setImageURI("https://oss.rentals.example" + urlSfzZheng);
                }
                urlSfzFan = fmContract.getIdCardReversePhoto();
                if (!TextUtils.isEmpty(urlSfzFan)) {
                    mIvSfzFan.setImageURI("https://oss.rentals.example" + urlSfzFan);
                }
                // Each signer is listed by real name when one is set, otherwise by nickname. After
                // a pick, the picker callback writes the nickname into mEditSignname.
                userList = fmContract.getFmUserList();
                if (null != userList && userList.size() > 0) {
                    for (int i = 0; i < userList.size(); i++) {
                        String nickName = userList.get(i).getNickName();
                        String realName = userList.get(i).getRealName();
                        if (TextUtils.isEmpty(realName)) {
                            signNameItems.add(nickName);
                        } else {
                            signNameItems.add(realName);
                        }
                    }
                }
                mEditSignname.setText(fmContract.getLandlordName());
                signNameId = fmContract.getLandlordUserId();

                starttimeStr = fmContract.getStartTime();
                tx_startime.setText(TextUtils.isEmpty(starttimeStr) ? "" : starttimeStr);
                // The end date is taken from the contract's editTime value.
                endtimeStr = fmContract.getEditTime();
                tx_endtime.setText(TextUtils.isEmpty(endtimeStr) ? "" : endtimeStr);

                edit_retal.setText(StringUtil.doubleTrans(fmContract.getBillRent()));
                // The payment-cycle code becomes both the multiplier used in setTotalCount and,
                // through FMPaymethosUtil, the label that submission parses back into a code.
                mWeelIntFu = fmContract.getRentPayType();

                weel_tmp_payTypeFu = FMPaymethosUtil.fuReturnText("" + mWeelIntFu);
                mChooseFutype.setText(weel_tmp_payTypeFu);

                mWeelIntYa = fmContract.getDepositPayType();
                // A deposit type of -1 marks a deposit entered as a fixed amount. The form
                // switches to amount mode, and mWeelIntYa is rebuilt from the current label, 押一 by
                // default, so that switching back to rent-multiple mode still has a multiplier.
                if (-1 == mWeelIntYa) {
                    mWeelIntYa = Integer.parseInt(FMPaymethosUtil.payMethodYa(weel_tmp_payTypeYa));
                    setChecboxYaType(2);
                    edit_cash.setText(StringUtil.doubleTrans(fmContract.getBillDeposit()));

                } else {
                    weel_tmp_payTypeYa = FMPaymethosUtil.yaReturnText("" + mWeelIntYa);
                    mChooseYatype.setText(weel_tmp_payTypeYa);

                    setChecboxYaType(1);
                    // The rent text was set earlier, which fires the rent watcher and writes rent
                    // × mWeelIntYa into mTvCash. Writing the server deposit here, afterwards,
                    // makes the stored value the one displayed.
                    mTvCash.setText(StringUtil.doubleTrans(fmContract.getBillDeposit()));
                }
                // Kept for OtherMoneyActivity and extended in onActivityResult when a charge is
                // marked as customer-added.
                mPaySign = fmContract.getPaySign();

                // The loop below needs rentType to be filled before the label can be built.
                mPayRentDaytype = fmContract.getPayRentDayType();
                mRentDateNum = fmContract.getRentDateNum();
                // Same lookup for the rent-day type, which relies on rentType being filled. The
                // text uses "天收租" for type 1 and "号收租" otherwise, as the picker does.
                for (int i = 0; i < rentType.size(); i++) {
                    if (mPayRentDaytype == i + 1) {
                        rentaldata_tx.setText(rentType.get(i) + mRentDateNum + (mPayRentDaytype == 1 ? "天收租" : "号收租"));
                    }
                }
                // Only type 1 checks mRbQizuri; any other type leaves the radio group as the
                // layout set it. Submission sends 1 if mRbQizuri is checked and 2 otherwise.
                if(1==fmContract.getBillTimeType()){
                    mRbQizuri.setChecked(true);
                }

                // The supplementary terms field is only overwritten when the contract has text.
                if (!TextUtils.isEmpty(fmContract.getAdditional())) {
                    mSuppeTk.setText(fmContract.getAdditional());
                }
            }
        }
    }

    /**
     * Returns the last day of a term of num months. It adds num months, then subtracts one day;
     * for example, a start on the 15th with num 1 gives the 14th of the next month. Calendar
     * clamps short months, so a start on the 31st with num 1 lands on the next month's last day
     * before the day is subtracted.
     */
    private String getquekdate(String strtime, int num) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        try {
            Date dt = sdf.parse(strtime);
            calendar.setTime(dt);
        } catch (Exception e) {
        }
        calendar.add(Calendar.MONTH, num);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        String monthLastDay = sdf.format(calendar.getTime());
        return monthLastDay;
    }

    @Override
    protected void initNet() {
    }

    /**
     * Attaches the amount watchers and fills the fixed picker lists. initEdit and the pickers read
     * these lists by index.
     */
    @Override
    protected void initAct() {
        edit_retal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text that is not a number counts as 0. In rent-multiple mode mTvCash becomes
                // rent × mWeelIntYa; for example, a rent of 1500 with mWeelIntYa 2 shows 3000.0.
                String rents = edit_retal.getText().toString().trim();
                if (!TextUtils.isEmpty(rents)) {
                    double v = 0.0;
                    try {
                        v = Double.parseDouble(rents);
                    } catch (NumberFormatException e) {
                    }
                    mTvCash.setText(String.valueOf(v * mWeelIntYa));
                } else {
                    // Clearing the rent also clears the computed deposit before the summary is
                    // redone.
                    mTvCash.setText("");
                }
                setTotalCount();
            }
        });

        edit_cash.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A typed deposit only matters in amount mode, but the summary is recomputed on
                // every change and picks the mode itself.
                setTotalCount();
            }
        });
        // The order defines card codes 1 to 5. matchCustomerInfo hard-codes the same code-to-label
        // mapping, so both must change together.
        idCardTypeList.add("身份证");
        idCardTypeList.add("护照");
        idCardTypeList.add("港澳通行证");
        idCardTypeList.add("台胞证");
        idCardTypeList.add("回乡证");
        // A rent-day type is its index plus one. Type 1 is shown with the 天收租 suffix, and the
        // others with 号收租.
        rentType.add("每期提前");
        rentType.add("每期固定");
        rentType.add("每期提前一个月");

        // Day choices 1 to 31. The picked index plus one is sent as rentDateNum.
        for (int i = 0; i < 31; i++) {
            rentDays.add("" + (i + 1));
        }
    }


    /**
     * 根据手机号获取租客信息
     *
     * @param editPhone
     */
    private void matchCustomerInfo(String editPhone) {
        // Looks up an existing tenant by phone and fills the name, card type and id number from
        // the first match. Card codes outside 1 to 5 leave the card label as it was, while
        // mCardType still takes the new code.
        Map<String, Object> params = new HashMap<>(1);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("phone", editPhone);

        Call<ResultBean<CustomerInfoBean>> call = RestClient.getClient().customerinfobyphone(params);
        call.enqueue(new Callback<ResultBean<CustomerInfoBean>>() {
            @Override
            public void onResponse(Response<ResultBean<CustomerInfoBean>> response, Retrofit retrofitClient) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        List<CustomerInfoBean.CustomerinfoBean> customerinfo = response.body().getData().getCustomerinfo();
                        if (customerinfo != null && customerinfo.size() > 0) {
                            edit_customername.setText(customerinfo.get(0).getCustomerName());
                            mCardType = customerinfo.get(0).getCustomerCardType();
                            if (1 == mCardType) {
                                mChooseIdtype.setText("身份证");

                            } else if (2 == mCardType) {
                                mChooseIdtype.setText("护照");

                            } else if (3 == mCardType) {
                                mChooseIdtype.setText("港澳通行证");

                            } else if (4 == mCardType) {
                                mChooseIdtype.setText("台胞证");

                            } else if (5 == mCardType) {
                                mChooseIdtype.setText("回乡证");

                            }
                            edit_idnumber.setText(customerinfo.get(0).getCustomerIdCard());
                        }
                    } else {
                        // The forced-login branch closes the screen after logging out. Other API
                        // errors only show the message.
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toast.makeText(UpdateContractActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            logout_login();
                            finish();
                        } else {
                            Toasty.normal(UpdateContractActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(UpdateContractActivity.this, t);
            }
        });
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // Each branch either changes form state in place or opens a picker or sub-screen whose
        // result comes back through a callback.
        switch (view.getId()) {
            case R.id.ll_back:
                this.finish();
                break;
            case R.id.starttime_rl:      //租期开始时间
                // Marks the next date pick as the start date. The picker callback then clears the
                // end date.
                isTimeFlag = 1;
                if (pvCustomTime != null) {
                    pvCustomTime.show();
                }
                break;
            case R.id.othercashrent_rl:
                intent = new Intent();
                intent.setClass(UpdateContractActivity.this, OtherMoneyActivity.class);
                // The existing pay-sign list is sent along, and diffType 5 is passed to the charge
                // screen. The new charge returns under resultCode 1244 and is appended.
                intent.putExtra("paySign", (Serializable) mPaySign);
                intent.putExtra("diffType", 5);
                startActivityForResult(intent, 1244);
                break;
            case R.id.contract_moban_txt:
                slectNum = 1;
                // The guard checks contractSeal only. The list shown depends on contractType, and
                // the picker callback reads the id from contractSeal or contractSealDian
                // accordingly.
                if (pvNoLinkOptions != null && contractSeal != null && contractSeal.size() > 0) {
                    if (1 == contractType) {
                        pvNoLinkOptions.setPicker(contractItems);
                    } else {
                        pvNoLinkOptions.setPicker(contractDianZItems);
                    }

                    pvNoLinkOptions.show();
                } else {
                    Toasty.normal(UpdateContractActivity.this, "当前没有模板数据", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.btn_oneyear:
                // Each quick-term button needs a start date. The end becomes start + N months − 1
                // day through getquekdate, and the chosen button is highlighted while the other
                // three are reset.
                if (TextUtils.isEmpty(starttimeStr)) {
                    Toasty.normal(UpdateContractActivity.this, "租期开始时间不能为空").show();
                    return;
                }
                // For example, a start on the 1st with 12 months ends on the last day of the 12th
                // month.
                endtimeStr = getquekdate(starttimeStr, 12);
                tx_endtime.setText(endtimeStr);


                btn_oneyear.setTextColor(getResources().getColor(R.color.white));
                btn_oneyear.setBackgroundResource(R.drawable.addcus_colorbak);
                btn_sixmouth.setTextColor(getResources().getColor(R.color.font6d6fff));
                btn_sixmouth.setBackgroundResource(R.drawable.addcus_textbak);
                btn_threemouth.setTextColor(getResources().getColor(R.color.font6d6fff));
                btn_threemouth.setBackgroundResource(R.drawable.addcus_textbak);
                btn_onemouth.setTextColor(getResources().getColor(R.color.font6d6fff));
                btn_onemouth.setBackgroundResource(R.drawable.addcus_textbak);
                break;
            case R.id.btn_sixmouth:
                if (TextUtils.isEmpty(starttimeStr)) {
                    Toasty.normal(UpdateContractActivity.this, "租期开始时间不能为空").show();
                    return;
                }
                endtimeStr = getquekdate(starttimeStr, 6);
                tx_endtime.setText(endtimeStr);

                btn_oneyear.setTextColor(getResources().getColor(R.color.font6d6fff));
                btn_oneyear.setBackgroundResource(R.drawable.addcus_textbak);
                btn_sixmouth.setTextColor(getResources().getColor(R.color.white));
                btn_sixmouth.setBackgroundResource(R.drawable.addcus_colorbak);
                btn_threemouth.setTextColor(getResources().getColor(R.color.font6d6fff));
                btn_threemouth.setBackgroundResource(R.drawable.addcus_textbak);
                btn_onemouth.setTextColor(getResources().getColor(R.color.font6d6fff));
                btn_onemouth.setBackgroundResource(R.drawable.addcus_textbak);
                break;
            case R.id.btn_threemouth:
                if (TextUtils.isEmpty(starttimeStr)) {
                    Toasty.normal(UpdateContractActivity.this, "租期开始时间不能为空").show();
                    return;
                }
                endtimeStr = getquekdate(starttimeStr, 3);
                tx_endtime.setText(endtimeStr);

                btn_oneyear.setTextColor(getResources().getColor(R.color.font6d6fff));
                btn_oneyear.setBackgroundResource(R.drawable.addcus_textbak);
                btn_sixmouth.setTextColor(getResources().getColor(R.color.font6d6fff));
                btn_sixmouth.setBackgroundResource(R.drawable.addcus_textbak);
                btn_threemouth.setTextColor(getResources().getColor(R.color.white));
                btn_threemouth.setBackgroundResource(R.drawable.addcus_colorbak);
                btn_onemouth.setTextColor(getResources().getColor(R.color.font6d6fff));
                btn_onemouth.setBackgroundResource(R.drawable.addcus_textbak);
                break;
            case R.id.btn_onemouth:
                if (TextUtils.isEmpty(starttimeStr)) {
                    Toasty.normal(UpdateContractActivity.this, "租期开始时间不能为空").show();
                    return;
                }
                endtimeStr = getquekdate(starttimeStr, 1);
                tx_endtime.setText(endtimeStr);

                btn_oneyear.setTextColor(getResources().getColor(R.color.font6d6fff));
                btn_oneyear.setBackgroundResource(R.drawable.addcus_textbak);
                btn_sixmouth.setTextColor(getResources().getColor(R.color.font6d6fff));
                btn_sixmouth.setBackgroundResource(R.drawable.addcus_textbak);
                btn_threemouth.setTextColor(getResources().getColor(R.color.font6d6fff));
                btn_threemouth.setBackgroundResource(R.drawable.addcus_textbak);
                btn_onemouth.setTextColor(getResources().getColor(R.color.white));
                btn_onemouth.setBackgroundResource(R.drawable.addcus_colorbak);
                break;
            case R.id.endtime_rl:
                // The end date can only be picked after a start exists, because the picker
                // callback compares the picked end with starttimeStr.
                if (TextUtils.isEmpty(starttimeStr)) {
                    Toasty.normal(UpdateContractActivity.this, "租期开始时间不能为空").show();
                    return;
                }
                isTimeFlag = 2;
                if (pvCustomTime != null) {
                    pvCustomTime.show();
                }
                break;

            case R.id.choose_idtype:
                // The index picked in idCardTypeList becomes mCardType as index + 1.
                slectNum = 6;
                if (pvNoLinkOptions != null && idCardTypeList != null && idCardTypeList.size() > 0) {
                    pvNoLinkOptions.setPicker(idCardTypeList);
                    pvNoLinkOptions.show();
                }
                break;
            case R.id.rentaldata_tx:

                slectNum = 7;
                if (pvNoLinkOptions != null) {
                    // Two linked columns, rent-day type and day number. Their indexes become
                    // mPayRentDaytype and mRentDateNum.
                    pvNoLinkOptions.setNPicker(rentType, rentDays, null);
                    pvNoLinkOptions.show();
                }
                break;

            case R.id.btn_chaeckcontact:
                // Both previews and the submit first pass GetPageData, which shows the first
                // problem it finds and returns false.
                if (GetPageData()) {
                    previewContact();
                }

                break;
            case R.id.btn_previewbill:
                if (GetPageData()) {
                    previewBill();
                }
                break;
            case R.id.btnadd_customer:
                long times = System.currentTimeMillis();
                // 3秒内重复点击不提交
                if (times - mCurMills < 3000) {
                } else {
                    // The time is recorded before validation, so even a rejected tap starts a new
                    // 3000 ms window. For example, taps at 0 ms and 2000 ms yield one attempt, and
                    // a tap at 3500 ms is allowed again.
                    mCurMills = times;
                    if (GetPageData()) {
                        addCusTermer();
                    }
                }
                break;
            case R.id.iv_sfz_zheng:    //上传身份证正面
                // Asks the image selector for at most one image. The result arrives as RESULT_OK
                // with requestCode 1103.
                startActivityForResult(new Intent(UpdateContractActivity.this, FMImageSelectActivity.class).putExtra("maxNUm", 1), 1103);
                break;

            case R.id.zhiz_cbll:
                // Switching type leaves contractTemlteId as it is. The next template pick uses the
                // list for the new type.
                contractType = 1;
                mDianziCbox.setChecked(false);
                mZhizCbox.setChecked(true);

                mDianziTx.setTextColor(getResources().getColor(R.color.color_c3c3cc));
                mZhizTx.setTextColor(getResources().getColor(R.color.color_272d49));
                break;
            case R.id.dianzi_cbll:
                contractType = 2;
                mZhizCbox.setChecked(false);
                mDianziCbox.setChecked(true);
                mZhizTx.setTextColor(getResources().getColor(R.color.color_c3c3cc));
                mDianziTx.setTextColor(getResources().getColor(R.color.color_272d49));

                break;
            case R.id.tv_ocr_card:
            case R.id.iv_ocr_card:   //身份证
                // The camera writes to the same FileUtil save file that onActivityResult later
                // reads. The front-side content type routes the RESULT_OK with requestCode 1101 to
                // recIDCard("front").
                Intent intentocr = new Intent(UpdateContractActivity.this, CameraActivity.class);
                intentocr.putExtra("outputFilePath",
                        FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                intentocr.putExtra("nativeToken", OCR.getInstance(UpdateContractActivity.this).getLicense());
                intentocr.putExtra("nativeEnable",
                        true);
                // 模型由CameraNativeHelper手动初始化和释放
                intentocr.putExtra("nativeEnableManual",
                        true);
                intentocr.putExtra("contentType", "IDCardFront");
                startActivityForResult(intentocr, 1101);
                break;
            case R.id.iv_sfz_fan:  //上传身份证反面
                // Same flow as the front photo, with requestCode 1104 for the back.
                startActivityForResult(new Intent(UpdateContractActivity.this, FMImageSelectActivity.class).putExtra("maxNUm", 1), 1104);
                break;
            case R.id.rb_sex_man:
                // The sex choice is held only in the selected state of the two labels; exactly one
                // is selected after each tap.
                mTvSexMan.setSelected(true);
                mTvSexWoman.setSelected(false);
                break;
            case R.id.rb_sex_woman:
                mTvSexWoman.setSelected(true);
                mTvSexMan.setSelected(false);
                break;
            case R.id.fast_contactpeop_rl:    //紧急联系人
                intent = new Intent();
                // Passes the current co-tenant and emergency-contact values so the sub-screen
                // starts pre-filled. Its result arrives under resultCode 12778.
                intent.setClass(UpdateContractActivity.this, ContactPeopleActivity.class);
                intent.putExtra("customername", customername);
                intent.putExtra("customeridnum", customeridnum);
                intent.putExtra("customeridtype", customeridtype);
                intent.putExtra("phonenum", phonenum);
                intent.putExtra("contactperson", contactperson);
                intent.putExtra("contact_phone", contact_phone);
                startActivityForResult(intent, 1111);
                break;
            case R.id.choose_futype:   //付款方式
                slectNum = 4;
                // The list is kept in mFu_items so the picker callback indexes the same list that
                // was shown.
                mFu_items = FMPayMethodView.payMethodFu();
                if (pvNoLinkOptions != null) {
                    pvNoLinkOptions.setPicker(mFu_items);
                    pvNoLinkOptions.show();
                }
                break;
            case R.id.calcu_rent:
                // Rent-multiple mode shows the computed deposit; amount mode shows the editable
                // deposit field. Both recompute the summary.
                setChecboxYaType(1);
                break;
            case R.id.calcu_deposit:
                setChecboxYaType(2);
                break;
            case R.id.choose_yatype:  //压缴方式
                slectNum = 5;
                // Like the payment-cycle list, mYa_items is kept for the callback to index.
                mYa_items = FMPayMethodView.payMethodYa();
                if (pvNoLinkOptions != null) {
                    pvNoLinkOptions.setPicker(mYa_items);
                    pvNoLinkOptions.show();
                }
                break;
            case R.id.next_shouzu_rl:
                // The next rent date is stored only in nexttimeStr and mTxNextshouzu.
                isTimeFlag = 3;
                if (pvCustomTime != null) {
                    pvCustomTime.show();
                }
                break;
            case R.id.iv_esignbao:
                // Opens a fixed information page about electronic contracts in the in-app web
                // screen.
                intent = new Intent(this, AboutUsActivity.class);
                intent.putExtra("webUrl", "http://app.leasing.example/res_static/hireStage_b.html");
                intent.putExtra("webtitle", "电子合同");
                startActivity(intent);
                break;

            case R.id.tv_shangjinboy: //领赏人
                slectNum = 3;
                // When the list is empty the picker is not shown and a toast appears instead.
                if (pvNoLinkOptions != null && lingShangPhoneItems != null && lingShangPhoneItems.size() > 0) {
                    pvNoLinkOptions.setPicker(lingShangPhoneItems);
                    pvNoLinkOptions.show();
                } else {
                    Toasty.normal(UpdateContractActivity.this, "当前没有领赏人", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.edit_signname:   //签约人
                slectNum = 2;
                // The guard checks userList, while the picker shows signNameItems; both were built
                // together in initEdit.
                if (pvNoLinkOptions != null && userList != null && userList.size() > 0) {
                    pvNoLinkOptions.setPicker(signNameItems);
                    pvNoLinkOptions.show();
                } else {
                    Toasty.normal(UpdateContractActivity.this, "当前没有签约人数据", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Electronic-contract template names and records, both without the first template, kept
     * index-aligned by initEdit.
     */
    private List<String> contractDianZItems = new ArrayList<>();
    private List<RegisCutomerInitBean.FmContractBean.FmContractSealListBean> contractSealDian = new ArrayList<>();

    /**
     * Defaults apply until a contract is loaded: rent-day type 2 on day 1, deposit multiple 1 and
     * payment cycle 3. Each int is kept in step with its label, because submission parses the
     * label back into a code rather than reading the int.
     */
    private int mPayRentDaytype = 2;
    private int mRentDateNum = 1;
    private int mWeelIntYa = 1;
    private int mWeelIntFu = 3;
    private String weel_tmp_payTypeYa = "押一";
    private String weel_tmp_payTypeFu = "付三";
    private List<String> mFu_items;
    private List<String> mYa_items;
    private List<String> rentType = new ArrayList<>();
    private List<String> rentDays = new ArrayList<>();
    /**
     * Null until initEdit sets it from the contract.
     */
    private List<RegisCutomerInitBean.FmContractBean.PaySignBean> mPaySign;

    /**
     * Mode 1 derives the deposit as rent × mWeelIntYa and shows the multiple picker. Any other
     * value switches to a typed amount and hides the picker. The selected states set here are what
     * setTotalCount and the submit methods test.
     */
    private void setChecboxYaType(int i) {
        if (1 == i) {
            mCalcuDeposit.setSelected(false);
            mCalcuRent.setSelected(true);
            edit_cash.setVisibility(View.GONE);
            mTvCash.setVisibility(View.VISIBLE);
            mChooseYatype.setVisibility(View.VISIBLE);
            setTotalCount();
        } else {
            edit_cash.setVisibility(View.VISIBLE);
            mTvCash.setVisibility(View.GONE);
            mCalcuDeposit.setSelected(true);
            mCalcuRent.setSelected(false);
            mChooseYatype.setVisibility(View.GONE);
            setTotalCount();
        }
    }

    /**
     * 计算租金与押金合计
     */
    public void setTotalCount() {
        StringBuilder builder = new StringBuilder();
        String rent = edit_retal.getText().toString().trim();
        double zj = 0.0;
        double yj = 0.0;
        if (!TextUtils.isEmpty(rent)) {
            try {
                zj = Double.parseDouble(rent);
            } catch (NumberFormatException e) {
                // A rent that fails to parse counts as 0, so the summary still shows zeros instead
                // of stopping.
                zj = 0.0;
            }
        }
        if (mCalcuRent.isSelected()) {
            yj = zj * mWeelIntYa;
        } else {
            String trimyj = edit_cash.getText().toString().trim();
            if (!TextUtils.isEmpty(trimyj)) {
                yj = Double.parseDouble(trimyj);
            }
        }
        // The double values are concatenated directly, so whole amounts display with a trailing
        // .0.
        builder.append(mWeelIntFu * zj).append("元(租金)").append("+").append(yj).append("元(押金)");
        mCalculateAllMoney.setText((mWeelIntFu * zj + yj) + "元");
        mCalculateRentDesp.setText(builder.toString());

    }

    /**
     * Builds the one shared list picker. Its callback branches on the slectNum set by the last
     * onClick, and options1 is an index into whichever list that click passed to setPicker.
     */
    private void initSelect() {

        pvNoLinkOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (slectNum == 1) {
                    if (1 == contractType) {

                        // Index options1 is read from the list matching the list shown:
                        // contractItems pairs with contractSeal, and contractDianZItems with
                        // contractSealDian.
                        contractTemlteId = contractSeal.get(options1).getId();
                        String sealName = contractSeal.get(options1).getSealName();
                        mContractMobanTxt.setText(TextUtils.isEmpty(sealName) ? "" : sealName);
                    } else {
                        contractTemlteId = contractSealDian.get(options1).getId();
                        String sealName = contractSealDian.get(options1).getSealName();
                        mContractMobanTxt.setText(TextUtils.isEmpty(sealName) ? "" : sealName);
                    }
                } else if (slectNum == 2) {
                    // The signer id comes from userList at the same index as the shown name. The
                    // label shows the nickname even when the list showed the real name.
                    signNameId = userList.get(options1).getId();
                    String nickName = userList.get(options1).getNickName();
                    mEditSignname.setText(nickName);
                } else if (slectNum == 4) {
                    weel_tmp_payTypeFu = mFu_items.get(options1);
                    mChooseFutype.setText(weel_tmp_payTypeFu);
                    // The label is converted back to its numeric code, which is the count of rent
                    // periods used in the summary.
                    mWeelIntFu = Integer.parseInt(FMPaymethosUtil.payMethodFu(weel_tmp_payTypeFu));
                    // In rent-multiple mode the derived deposit is rewritten before the summary.
                    // In amount mode the summary is refreshed only when both rent and deposit are
                    // filled.
                    if (mCalcuRent.isSelected() && !TextUtils.isEmpty(edit_retal.getText().toString())
                            ) {
                        double rentValue = Double.parseDouble(edit_retal.getText().toString());
                        mTvCash.setText("" + mWeelIntYa * rentValue);
                        setTotalCount();
                    } else {
                        if (mCalcuDeposit.isSelected() && !TextUtils.isEmpty(edit_retal.getText().toString()) && !TextUtils.isEmpty(edit_cash.getText().toString())) {
                            setTotalCount();
                        }
                    }
                } else if (slectNum == 5) {

                    weel_tmp_payTypeYa = mYa_items.get(options1);
                    mChooseYatype.setText(weel_tmp_payTypeYa);
                    // A new multiple rewrites mTvCash as multiple × rent when rent is filled, then
                    // refreshes the summary.
                    mWeelIntYa = Integer.parseInt(FMPaymethosUtil.payMethodYa(weel_tmp_payTypeYa));

                    if (!TextUtils.isEmpty(edit_retal.getText().toString())) {
                        double rentValue = Double.parseDouble(edit_retal.getText().toString());
                        mTvCash.setText("" + mWeelIntYa * rentValue);
                        setTotalCount();
                    }
                } else if (slectNum == 6) {
                    mCardType = options1 + 1;
                    mChooseIdtype.setText("" + idCardTypeList.get(options1));

                } else if (slectNum == 7) {
                    // For example, options1 0 and options2 4 give type 1 and day 5, shown as
                    // 每期提前5天收租.
                    mPayRentDaytype = options1 + 1;
                    mRentDateNum = options2 + 1;
                    if (mPayRentDaytype == 1) {
                        rentaldata_tx.setText(rentType.get(options1) + rentDays.get(options2) + "天收租");
                    } else {
                        rentaldata_tx.setText(rentType.get(options1) + rentDays.get(options2) + "号收租");
                    }
                }
            }
        }).build();
    }

    /**
     * Dispatches on resultCode rather than requestCode, except inside RESULT_OK. A result without
     * data, such as a cancelled screen, is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (resultCode) {
                case 12778:    //紧急联系人
                    customername = data.getStringExtra("customername");
                    customeridnum = data.getStringExtra("customeridnum");
                    customeridtype = data.getIntExtra("cardType", 1);
                    phonenum = data.getStringExtra("phonenum");
                    contactperson = data.getStringExtra("contactperson");
                    contact_phone = data.getStringExtra("contact_phone");
                    // The label shows co-tenant/emergency contact when both are present, otherwise
                    // whichever one is present, and is left unchanged when both are empty.
                    if (!TextUtils.isEmpty(customername) && !TextUtils.isEmpty(contactperson)) {
                        contactname_tx.setText(customername + "/" + contactperson);
                    } else if (!TextUtils.isEmpty(customername)) {
                        contactname_tx.setText(customername);
                    } else if (!TextUtils.isEmpty(contactperson)) {
                        contactname_tx.setText(contactperson);
                    }
                    break;
                case 1244:
                    OtherCashBean bean = (OtherCashBean) data.getSerializableExtra("OtherCashBean");
                    otherposition = data.getIntExtra("otherposition", -1);
                    String editbeanStr = data.getStringExtra("editbeanStr");
                    // Edit mode replaces the row at the returned position. Otherwise a non-null
                    // bean is appended.
                    if ("edit".equals(editbeanStr)) {
                        listother.remove(otherposition);
                        listother.add(otherposition, bean);
                    } else {

                        if (bean != null) {
                            listother.add(bean);
                        }
                    }
                    // A charge flagged as customer-added also becomes a PaySignBean with the same
                    // id and name, so the next add screen receives it in paySign.
                    if (bean != null && bean.isCustomer()) {
                        RegisCutomerInitBean.FmContractBean.PaySignBean signBean
                                = new RegisCutomerInitBean.FmContractBean.PaySignBean();
                        signBean.setId(bean.getCashtypeId());
                        signBean.setMenuName(bean.getCashtype());
                        mPaySign.add(signBean);
                    }
                    Otheradapter.notifyDataSetChanged();
                    break;
                case Activity.RESULT_OK:
                    //身份证照片选择及OCR识别
                    if (requestCode == 1103) {
                        IntentBean iBean = (IntentBean) data.getSerializableExtra("iBean");
                        if (null != iBean) {
                            List<ApartBinnerBean> list = iBean.getList();
                            if (null != list && list.size() > 0) {
                                // The loop keeps the last returned path; the selector was asked
                                // for at most one image.
                                for (int i = 0; i < list.size(); i++) {
                                    urlSfzZheng = list.get(i).getImg_url();
                                }
                                mIvSfzZheng.setImageURI("https://oss.rentals.example" + urlSfzZheng);
                            }
                        }
                    } else if (requestCode == 1104) {
                        IntentBean iBean = (IntentBean) data.getSerializableExtra("iBean");
                        if (null != iBean) {
                            List<ApartBinnerBean> list = iBean.getList();
                            if (null != list && list.size() > 0) {
                                for (int i = 0; i < list.size(); i++) {
                                    urlSfzFan = list.get(i).getImg_url();
                                }
                                mIvSfzFan.setImageURI("https://oss.rentals.example" + urlSfzFan);
                            }
                        }
                    } else if (requestCode == 1101) {
                        // The recognized image is read from the same save file that was handed to
                        // the camera.
                        String contentType = data.getStringExtra("contentType");
                        String filePath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
                        if (!TextUtils.isEmpty(contentType)) {
                            if ("IDCardFront".equals(contentType)) {
                                recIDCard("front", filePath);
                            } else if ("IDCardBack".equals(contentType)) {
                                recIDCard("back", filePath);
                            }
                        }

                    }


                    break;
            }
        }
    }

    /**
     * Recognizes one side of an ID card from the saved photo, with direction detection and image
     * quality 20. On success it fills the name and id number and selects the woman label when the
     * gender is 女, otherwise the man label. On error it shows the OCR message.
     */
    private void recIDCard(String idCardSide, String filePath) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量
        param.setImageQuality(20);

        OCR.getInstance(UpdateContractActivity.this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    Toasty.normal(UpdateContractActivity.this, "识别成功", Toast.LENGTH_LONG).show();
                    String ocrCardNum = result.getIdNumber().toString();
                    String ocrName = result.getName().toString();
                    String ocrGender = result.getGender().toString();
                    edit_customername.setText(ocrName);
                    edit_idnumber.setText(ocrCardNum);
                    if (TextUtils.equals("女", ocrGender)) {
                        mTvSexMan.setSelected(false);
                        mTvSexWoman.setSelected(true);
                    } else {
                        mTvSexMan.setSelected(true);
                        mTvSexWoman.setSelected(false);
                    }
                }
            }

            @Override
            public void onError(OCRError error) {
                Toasty.normal(UpdateContractActivity.this, error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Checks the fields in a fixed order and toasts only the first failure; for example, with both
     * name and phone empty only the name message appears. It returns true only after every check
     * passes.
     */
    private boolean GetPageData() {
        boolean flag = false;
        if (TextUtils.isEmpty(edit_customername.getText().toString().trim())) {
            Toasty.normal(UpdateContractActivity.this, "租客姓名不能为空").show();
        } else if (TextUtils.isEmpty(edit_customerphone.getText().toString().trim())) {
            Toasty.normal(UpdateContractActivity.this, "租客手机号不能为空").show();
        } else if (!RegularUtil.isPhoneLegal(edit_customerphone.getText().toString().trim())) {
            Toasty.normal(UpdateContractActivity.this, "手机号格式不正确").show();

        } else {
            // The id number is required only when mIdCardUsed is 1, and the ID validator runs only
            // for card type 1.
            if (1 == mIdCardUsed) {
                if (TextUtils.isEmpty(edit_idnumber.getText().toString().trim())) {
                    Toasty.normal(UpdateContractActivity.this, "租客证件号码不能为空").show();
                    return flag;
                } else if (mCardType == 1) {
                    if (!IdcardValidatorUtil.isValidatedAllIdcard(edit_idnumber.getText().toString().trim())) {
                        Toasty.normal(UpdateContractActivity.this, "请输入正确的身份证号码").show();
                        return flag;
                    }
                }

            }

            if (TextUtils.isEmpty(starttimeStr)) {
                Toasty.normal(UpdateContractActivity.this, "租期开始时间不能为空").show();
            } else if (TextUtils.isEmpty(endtimeStr)) {
                Toasty.normal(UpdateContractActivity.this, "租期结束时间不能为空").show();
            } else if (TextUtils.isEmpty(edit_retal.getText().toString().trim())) {
                Toasty.normal(UpdateContractActivity.this, "租金不能为空").show();
            } else if (Double.parseDouble(edit_retal.getText().toString().trim()) <= 0) {
                Toasty.normal(UpdateContractActivity.this, "租金不能小于0").show();
            } else if (mCalcuDeposit.isSelected() && TextUtils.isEmpty(edit_cash.getText().toString().trim())) {
                Toasty.normal(UpdateContractActivity.this, "押金不能为空").show();
            } else if (2 == contractType && contractTemlteId == 0) {
                Toasty.normal(UpdateContractActivity.this, "请选择合同模板", Toast.LENGTH_LONG).show();
            } else {
                flag = true;
            }
        }
        return flag;
    }

    /**
     * 合同预览
     */
    private void previewContact() {
        Map<String, Object> params = new HashMap<>();
        params.put("address", address);
        params.put("houseName", addrees_detail.getText().toString());
        params.put("housingId", housingId);
        params.put("contractSealId", contractTemlteId);
        params.put("phone", edit_customerphone.getText().toString().trim());
        if (!TextUtils.isEmpty(mSuppeTk.getText().toString())) {
            params.put("additional", mSuppeTk.getText().toString());
        }
        params.put("billRent", edit_retal.getText().toString().trim());
        if (mCalcuDeposit.isSelected()) {
            params.put("depositPayType", -1);
            params.put("billDeposit", edit_cash.getText().toString().trim());
        } else {
            params.put("depositPayType", Integer.parseInt(FMPaymethosUtil.payMethodYa(weel_tmp_payTypeYa)));
            params.put("billDeposit", edit_retal.getText().toString().trim());
        }
        params.put("rentPayType", Integer.parseInt(FMPaymethosUtil.payMethodFu(weel_tmp_payTypeFu)));
        params.put("endDate", endtimeStr);
        params.put("startDate", starttimeStr);
        params.put("cardType", mCardType);
        params.put("idCard", edit_idnumber.getText().toString().trim());
        params.put("isApartmentContract", isApartmentContract);
        params.put("name", edit_customername.getText().toString().trim());
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<WebContractBean>> call = RestClient.getClient().previewConact(params);
        call.enqueue(new Callback<ResultBean<WebContractBean>>() {
            @Override
            public void onResponse(Response<ResultBean<WebContractBean>> response, Retrofit retrofitClient) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Intent intent = new Intent(UpdateContractActivity.this, AboutUsActivity.class);
                        intent.putExtra("webUrl", FdUris.BASE_HOST + response.body().getData().getUrl());
                        intent.putExtra("webtitle", "合同预览");
                        startActivity(intent);
                    } else {
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toast.makeText(UpdateContractActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            // A forced login unbinds the push alias for the saved phone, resets
                            // str_phone and sends the user to the login screen.
                            PushManager.getInstance().unBindAlias(UpdateContractActivity.this, PrefUtils.getString("str_phone", "null"), true);
                            PrefUtils.putString("str_phone", "null");
                            Intent intent = new Intent(UpdateContractActivity.this, LoginActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(UpdateContractActivity.this, t);
            }
        });
    }

    /**
     * 账单预览
     */
    private void previewBill() {
        Map<String, Object> params = new HashMap<>();
        params.put("billRent", edit_retal.getText().toString().trim());
        if (mCalcuDeposit.isSelected()) {
            params.put("depositPayType", -1);
            params.put("billDeposit", edit_cash.getText().toString().trim());
        } else {
            params.put("depositPayType", Integer.parseInt(FMPaymethosUtil.payMethodYa(weel_tmp_payTypeYa)));
            params.put("billDeposit", edit_retal.getText().toString().trim());
        }
        params.put("rentPayType", Integer.parseInt(FMPaymethosUtil.payMethodFu(weel_tmp_payTypeFu)));
        params.put("endDateStr", endtimeStr);
        params.put("startDateStr", starttimeStr);
        for (int i = 0; i < listother.size(); i++) {
            params.put("fmContractBillItems[" + i + "].amountReceivable", listother.get(i).getBillCount());
            // A charge labelled 首月一次结清 is sent as receivablesWay 1; any other label is sent as 2.
            if ("首月一次结清".equals(listother.get(i).getPaytypeStr())) {
                params.put("fmContractBillItems[" + i + "].receivablesWay", 1);
            } else {
                params.put("fmContractBillItems[" + i + "].receivablesWay", 2);
            }

            params.put("fmContractBillItems[" + i + "].sign", listother.get(i).getCashtypeId());
            params.put("fmContractBillItems[" + i + "].title", listother.get(i).getCashtype());
        }
        params.put("payRentDayType", mPayRentDaytype);
        params.put("rentDateNum", "" + mRentDateNum);
        params.put("billTimeType",mRbQizuri.isChecked()?1:2);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Intent intent = new Intent(UpdateContractActivity.this, PreviewPlanActivity.class);
        SerializableMap myMap = new SerializableMap();
        myMap.setMap(params);
        intent.putExtra("params", myMap);
        startActivity(intent);
    }
    /**
     * Co-tenant and emergency-contact values last returned by ContactPeopleActivity.
     */
    private String customername;
    private String customeridnum;
    private String phonenum;
    private String contactperson;
    private String contact_phone;
    private String currPayTYpe;
    private int jieDanNameId = 0;
    private long mCurMills;
    /**
     * Submits the whole edited contract, keyed by mContractId. Optional co-tenant, emergency and
     * additional fields are sent only when non-empty, and the loading dialog is dismissed in
     * onResponse.
     */
    private void addCusTermer() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("id",mContractId);
        params.put("contractType", contractType);
        params.put("contractSealId", contractTemlteId);
        if (!TextUtils.isEmpty(mSuppeTk.getText().toString())) {
            params.put("additional", mSuppeTk.getText().toString());
        }
        params.put("landlordUserId", signNameId);
        params.put("accepterUserId", jieDanNameId);

        params.put("billRent", edit_retal.getText().toString().trim());
        if (!TextUtils.isEmpty(customeridnum)) {
            params.put("cotenantCardType", customeridtype);
        }
        // The id number is sent even when empty or null, but its card type only accompanies a
        // non-empty number.
        params.put("cotenantIdCard", customeridnum);
        if (!TextUtils.isEmpty(customername)) {
            params.put("cotenantName", customername);
        }
        if (!TextUtils.isEmpty(phonenum)) {
            params.put("cotenantPhone", phonenum);
        }

        if (!TextUtils.isEmpty(contact_phone)) {
            params.put("emergencyPhone", contact_phone);    //紧急联系人手机
        }
        if (!TextUtils.isEmpty(contactperson)) {
            params.put("emergencyPontact", contactperson);   //紧急联系人
        }
        params.put("endDateStr", endtimeStr);
        params.put("startDateStr", starttimeStr);
        if ("center".equals(typeAddCus)) {
            params.put("projectId", projectId);
            params.put("roomNumberId", roomid);
        } else {
            params.put("housingId", housingId);
        }
        params.put("isTenant", isTenant);
        params.put("cardType", mCardType);
        params.put("idCard", edit_idnumber.getText().toString().trim());

        params.put("name", edit_customername.getText().toString().trim());
        params.put("phone", edit_customerphone.getText().toString().trim());

        params.put("payRentDayType", mPayRentDaytype); //付款方式按
        params.put("rentDateNum", "" + mRentDateNum);  //按几号
        params.put("billTimeType",mRbQizuri.isChecked()?1:2); //计费方式起租日

        // Blank paths become empty strings, so only a back photo gives ",path" and no photos give
        // ",".
        if (urlSfzZheng == null || TextUtils.isEmpty(urlSfzZheng)) {
            urlSfzZheng = "";
        }
        if (urlSfzFan == null || TextUtils.isEmpty(urlSfzFan)) {
            urlSfzFan = "";
        }
        params.put("idCardImgs", urlSfzZheng + "," + urlSfzFan);
        // In amount mode the typed deposit is sent with type -1; in rent-multiple mode only the
        // multiple code is sent.
        if (mCalcuDeposit.isSelected()) {
            params.put("depositPayType", -1);
            params.put("billDeposit", edit_cash.getText().toString().trim());
        } else {
            params.put("depositPayType", Integer.parseInt(FMPaymethosUtil.payMethodYa(weel_tmp_payTypeYa)));
        }
        params.put("rentPayType", Integer.parseInt(FMPaymethosUtil.payMethodFu(weel_tmp_payTypeFu)));

        for (int i = 0; i < listother.size(); i++) {
            params.put("fmContractBillItems[" + i + "].amountReceivable", listother.get(i).getBillCount());
            if ("首月一次结清".equals(listother.get(i).getPaytypeStr())) {
                params.put("fmContractBillItems[" + i + "].receivablesWay", 1);
            } else {
                params.put("fmContractBillItems[" + i + "].receivablesWay", 2);
            }

            params.put("fmContractBillItems[" + i + "].sign", listother.get(i).getCashtypeId());
            params.put("fmContractBillItems[" + i + "].title", listother.get(i).getCashtype());

        }
        // Token read from preferences under addtokent, empty when absent.
        params.put("token", PrefUtils.getString("addtokent", ""));
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));

        Call<ResultBean<Integer>> call = RestClient.getClient().updatecontractinfos(params);
        call.enqueue(new Callback<ResultBean<Integer>>() {
            @Override
            public void onResponse(Response<ResultBean<Integer>> response, Retrofit retrofitClient) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Toasty.normal(UpdateContractActivity.this,response.body().getApiResult().getMessage(),Toast.LENGTH_LONG).show();
                        Intent intent = new Intent();
                        intent.putExtra("flag", true);
                        // Returns resultCode 2222 with flag true to the caller, then closes the
                        // screen.
                        setResult(2222, intent);
                        finish();
                    } else {
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toast.makeText(UpdateContractActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            logout_login();
                        } else {
                            Toasty.normal(UpdateContractActivity.this, response.body().getApiResult().getMessage()).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(UpdateContractActivity.this, t);
            }
        });
    }


    /**
     * 设置时间选择器
     */
    private void initTimePicker() {

        //控制时间范围
        Calendar selectedDate = Calendar.getInstance();
        final int currentYear = selectedDate.get(Calendar.YEAR);
        Calendar startDate = Calendar.getInstance();
        startDate.set(2010, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(currentYear + 10, 11, 20);  //后10年
        pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                long currentTime = date.getTime();
                String stime = MyTimeUtils.fromatTime(currentTime);
                if (1 == isTimeFlag) {
                    starttimeStr = stime;
                    tx_startime.setText(TextUtils.isEmpty(stime) ? "" : stime);
                    // A new start date blanks the end date so the end is picked again
                    // against the new start.
                    endtimeStr = "";
                    tx_endtime.setText("");
                } else if (2 == isTimeFlag) {
                    // The end must be strictly later than the start in milliseconds, so picking
                    // the start day itself is rejected with a toast.
                    long curentMill = TimeDateUtils.getCurentMill(starttimeStr);
                    if (curentMill < currentTime) {
                        endtimeStr = stime;
                        tx_endtime.setText(endtimeStr);
                    } else {
                        Toast.makeText(UpdateContractActivity.this, "结束日期应大于开始日期", Toast.LENGTH_SHORT).show();
                    }
                } else if (3 == isTimeFlag) {
                    nexttimeStr = stime;
                    mTxNextshouzu.setText(TextUtils.isEmpty(stime) ? "" : stime);
                }
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        // The custom layout's finish button calls returnData, which fires
                        // onTimeSelect, and then closes the picker; cancel only closes it.
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (pvCustomTime != null) {
                                    pvCustomTime.returnData();
                                    pvCustomTime.dismiss();
                                }
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (pvCustomTime != null) {
                                    pvCustomTime.dismiss();
                                }
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#51c7c9"))
                .build();
    }
    /**
     * Requests the OCR access token and initializes the native camera model with the OCR license.
     * Error codes 10 to 12 map to fixed messages, and any other code is shown as its number.
     */
    private void initAccessToken() {
        OCR.getInstance(UpdateContractActivity.this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                accessToken.getAccessToken();
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
            }
        }, getApplicationContext());

        CameraNativeHelper.init(UpdateContractActivity.this, OCR.getInstance(UpdateContractActivity.this).getLicense(),
                new CameraNativeHelper.CameraNativeInitCallback() {
                    @Override
                    public void onError(int errorCode, Throwable e) {
                        String msg;
                        switch (errorCode) {
                            case 10:
                                msg = "加载so失败，请确保apk中存在ui部分的so";
                                break;
                            case 11:
                                msg = "授权本地质量控制token获取失败";
                                break;
                            case 12:
                                msg = "本地质量控制";
                                break;
                            default:
                                msg = String.valueOf(errorCode);
                        }
                        Toasty.normal(UpdateContractActivity.this, "本地质量控制初始化错误，错误原因： " + msg, Toast.LENGTH_LONG).show();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the native camera model set up in initAccessToken, matching the manual model
        // handling requested when the camera is launched.
        CameraNativeHelper.release();
    }


    public UpdateContractActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
