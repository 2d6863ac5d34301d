/*
 * Collects one renter bill on a form and submits it to the server. The integer key in the
 * arguments chooses which sections are shown, which fields GetPageData requires and which
 * parameters addCusTermer sends. Picking a house, from the arguments or from the search screen's
 * result, stores the contract id and calls initOtherData, whose response fills the payment types,
 * billing periods and payment methods that the pickers and the fee screen then read. One options
 * picker serves both the period and payment-method choices, told apart by slectNum, and one date
 * picker serves two date fields, told apart by mTimeChoose; each flag must be set before its
 * picker is shown.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.renter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.ApartBinnerBean;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.LoginActivity;
import com.pelmetro.fangmasterlandlord.views.activity.OtherMoneyActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.VagueSearchActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage.FMImageSelectActivity;
import com.pelmetro.fangmasterlandlord.views.activity.lease.FmleaseSeeFujianActivity;
import com.pelmetro.fangmasterlandlord.views.adapter.CustAdapter;
import com.pelmetro.fangmasterlandlord.views.fragment.BaseFragment;
import com.pelmetro.fangmasterlandlord.views.view.FMProgressSimple;
import com.pelmetro.fangmasterlandlord.views.view.NoScrollListView;
import com.pelmetro.fangmasterlandlord.views.view.time.CustomListener;
import com.pelmetro.fangmasterlandlord.views.view.time.OptionsPickerView;
import com.pelmetro.fangmasterlandlord.views.view.time.TimePickerView;
import com.pelmetro.library.bean.IntentBean;
import com.pelmetro.library.bean.OtherCashBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fiancil.PassHouseInfoBean;
import com.pelmetro.library.bean.lease.AddLeaseStartBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.utils.RegularUtil;
import com.igexin.sdk.PushManager;

import java.io.Serializable;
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
 * Must be hosted by AddRenterBillActivity, since onAttach casts to it, and must be created with an
 * arguments bundle, since onViewCreated reads it without a null check. Dialogs, toasts and the
 * finish after a successful submit all go through that host activity.
 */
public class RenterBillFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Bound by the generated view binder in onCreateView and cleared in onDestroyView; they are
     * package-visible so the binder can assign them.
     */
    @Bind(R.id.et_search)
    TextView mEtSearch;
    @Bind(R.id.ll_search)
    RelativeLayout mLlSearch;
    @Bind(R.id.edit_customername)
    EditText mEditCustomername;
    @Bind(R.id.edit_customerphone)
    EditText mEditCustomerphone;
    @Bind(R.id.tv_zhangqi)
    TextView mTvZhangqi;
    @Bind(R.id.addother_cost)
    NoScrollListView mAddotherCost;
    @Bind(R.id.tv_shoufu_one)
    TextView mTvShoufuOne;
    @Bind(R.id.choose_shoufutime)
    TextView mChooseShoufutime;
    @Bind(R.id.choose_shoufutype)
    TextView mChooseShoufutype;
    @Bind(R.id.ll_shoufu)
    LinearLayout mLlShoufu;
    @Bind(R.id.suppe_tk)
    EditText mSuppeTk;
    @Bind(R.id.add_other_bill)
    TextView mAddOtherBill;
    @Bind(R.id.tv_sure)
    TextView mTvSure;
    @Bind(R.id.etliushui)
    EditText mEtliushui;
    @Bind(R.id.rl_zhangqi)
    RelativeLayout mRlZhangqi;
    @Bind(R.id.tv_open)
    TextView mTvOpen;
    @Bind(R.id.tv_colse)
    TextView mTvColse;
    @Bind(R.id.rl_shoufu)
    RelativeLayout mRlShoufu;
    @Bind(R.id.rl_liushui)
    RelativeLayout mRlLiushui;
    @Bind(R.id.rl_message)
    RelativeLayout mRlMessage;
    @Bind(R.id.tv_shoufu_two)
    TextView mTvShoufuTwo;
    @Bind(R.id.see_fujian)
    TextView mSeeFujian;
    @Bind(R.id.upload_fujian)
    TextView mUploadFujian;
    @Bind(R.id.choose_yingshoutime)
    TextView mChooseYingshoutime;
    @Bind(R.id.rl_yingshou)
    RelativeLayout mRlYingshou;

    /**
     * A mContractId of 0 means no house has been chosen yet and blocks the period, payment-method
     * and extra-fee actions. mZhangqiId and mPayMethodId hold the ids picked in the options picker
     * and are sent as periodNumList and payWay. mTimeChoose is 2 for the choose_shoufutime field;
     * any other value targets choose_yingshoutime.
     */
    private int mKey,mContractId,mTimeChoose,ownerTreatyId,mZhangqiId,mPayMethodId,otherposition;
    private boolean isCreate = false;
    /**
     * Set in onAttach. It is the Context for dialogs, toasts and the adapter, and it is finished
     * after a successful submit or a forced logout.
     */
    private AddRenterBillActivity activity;
    private TimePickerView pvCustomTime;
    /**
     * Fee items shown in the addother_cost list. CustAdapter reads this same list, so it is
     * changed in place and followed by notifyDataSetChanged. GetPageData refuses to submit while
     * it is empty.
     */
    private List<OtherCashBean> listother = new ArrayList();
    private CustAdapter Otheradapter;
    private OptionsPickerView pvNoLinkOptions;
    /**
     * Which list the shared options picker is showing: 1 for billing periods, 2 for payment
     * methods, 0 before either has been opened.
     */
    private int slectNum = 0;
    /**
     * Payment types handed to OtherMoneyActivity as paySign. The contract data load replaces the
     * whole list, and a returned fee flagged as a customer type appends to it.
     */
    private List<AddLeaseStartBean.PaymentsBean> payments = new ArrayList<>();
    private List<AddLeaseStartBean.PeriodsBean> periods = new ArrayList<>();
    /**
     * The subset of periods with a non-zero start date. It is kept at the same indexes as billNum,
     * so one picker index selects both the label and the period.
     */
    private List<AddLeaseStartBean.PeriodsBean> mShownPeriods = new ArrayList<>();
    private List<AddLeaseStartBean.PayMethodBean> mPayMethod = new ArrayList<>();
    private List<String> billNum = new ArrayList<>();
    private List<String> shoufulType = new ArrayList<>();
    /**
     * Uploaded image URLs joined into one string, each followed by a comma, and sent as itemUrl.
     * mEnclosureUrls holds the same URLs one per entry for the attachment viewer.
     */
    private String pingZhengUrl = "";
    private List<String> mEnclosureUrls = new ArrayList<>();
    /**
     * Formatted rent date of the chosen period. Only the period picker sets it, and it is sent as
     * receivablesDateStr for key 4.
     */
    private String mStrRentData;
    /**
     * Time of the last accepted confirm tap, used to ignore taps less than three seconds apart. It
     * starts at 0, so the first tap always passes.
     */
    private long mCurMills;
    private FMProgressSimple loadingDialog;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host is any other activity.
        this.activity = (AddRenterBillActivity) activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The loading dialog is created here, before onViewCreated runs, because initOtherData can
        // be called from onViewCreated and shows the dialog at once.
        View view = inflater.inflate(R.layout.regs_reterbill_fragment,container,false);
        loadingDialog = new FMProgressSimple(activity);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // House info arrives when the screen is opened for a known house. Without it, the user
        // picks the house through the search screen and onActivityResult fills the same fields.
        PassHouseInfoBean passHouseInfoBean = (PassHouseInfoBean)getArguments().getSerializable("passHouseInfoBean");
        if (passHouseInfoBean != null){
            mEtSearch.setText(passHouseInfoBean.getHouseName());
            mEditCustomername.setText(passHouseInfoBean.getUserName());
            mEditCustomerphone.setText(passHouseInfoBean.getUserPhone());
            mContractId = passHouseInfoBean.getContractId();
            ownerTreatyId = passHouseInfoBean.getTreatyId();
            // A contract id of 0 means house info without a contract. No contract data is loaded,
            // and the contract-dependent actions keep showing the choose-house toast.
            if (mContractId != 0){
                initOtherData(mContractId);
            }
        }
        // The key defaults to 0. Key 0, or any value outside 1 to 4, keeps the layout defaults
        // here, and in GetPageData it checks only name, phone and fee items.
        mKey = getArguments().getInt("key",0);
        // Key 1 shows the period, receivable-date and message rows and starts with message sending
        // turned on.
        if (1 == mKey){
            mRlZhangqi.setVisibility(View.VISIBLE);
            mRlYingshou.setVisibility(View.VISIBLE);
            mRlMessage.setVisibility(View.VISIBLE);
            mTvOpen.setSelected(true);
        }else if (2 == mKey){
            mRlZhangqi.setVisibility(View.VISIBLE);
            mLlShoufu.setVisibility(View.VISIBLE);

        }else if (3 == mKey){
            // Key 3 reuses the shoufu block for a single date: its payment-method and
            // serial-number rows are hidden and the first row is relabelled.
            mLlShoufu.setVisibility(View.VISIBLE);
            mRlShoufu.setVisibility(View.GONE);
            mRlLiushui.setVisibility(View.GONE);
            mTvShoufuOne.setText("应付时间");
            mChooseShoufutime.setHint("请选择付款时间");
        }else if (4 == mKey){
            mLlShoufu.setVisibility(View.VISIBLE);
            mTvShoufuOne.setText("付款时间");
            mChooseShoufutime.setHint("请选择付款时间");
            mTvShoufuTwo.setText("付款方式");
            mChooseShoufutype.setHint("请选择付款方式");
        }
        initView();
    }

    /**
     * Called after the key has set row visibility, so the pickers and listeners are created once,
     * whichever rows are shown.
     */
    private void initView() {
        initSelect();
        initTimePicker();
        // The adapter is given the listother list itself, so later edits to that list reach the
        // screen after notifyDataSetChanged.
        Otheradapter = new CustAdapter(activity,listother,1);
        mAddotherCost.setAdapter(Otheradapter);
        //listView条目点击
        mAddotherCost.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a fee opens OtherMoneyActivity in edit mode with the item and its
                // position under request 1244. When the result carries edit, onActivityResult
                // replaces the item at the returned position instead of adding a new one.
                Intent intent = new Intent();
                intent.setClass(activity,OtherMoneyActivity.class);
                intent.putExtra("diffType",3);
                intent.putExtra("paySign",(Serializable) payments);
                intent.putExtra("editbeanStr", "edit");
                intent.putExtra("otherposition", position);
                intent.putExtra("OtherCashBean", (Serializable) listother.get(position));
                startActivityForResult(intent, 1244);
            }
        });
        mLlSearch.setOnClickListener(this);
        mTvZhangqi.setOnClickListener(this);
        mAddOtherBill.setOnClickListener(this);
        mChooseShoufutime.setOnClickListener(this);
        mChooseShoufutype.setOnClickListener(this);
        mTvSure.setOnClickListener(this);
        mTvOpen.setOnClickListener(this);
        mTvColse.setOnClickListener(this);
        mSeeFujian.setOnClickListener(this);
        mUploadFujian.setOnClickListener(this);
        mChooseYingshoutime.setOnClickListener(this);
    }


    /**
     * OptionsPickerView初始化
     */
    private void initSelect() {
        // One picker serves both lists; the listener reads slectNum to know which list options1
        // indexes into.
        pvNoLinkOptions = new OptionsPickerView.Builder(activity, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // For periods, options1 indexes mShownPeriods and billNum alike, because onClick
                // fills both together. A rent date of 0 leaves mStrRentData as it was.
                if (slectNum == 1){
                    mZhangqiId = mShownPeriods.get(options1).getId();
                    if (0 != mShownPeriods.get(options1).getRentDate()){
                        mStrRentData = MyTimeUtils.fromatTime_other(Long.valueOf(mShownPeriods.get(options1).getRentDate()));
                    }
                    mTvZhangqi.setText(billNum.get(options1));
                }else if (slectNum == 2 && options1 < shoufulType.size()){
                    mPayMethodId = mPayMethod.get(options1).getId();
                    mChooseShoufutype.setText(shoufulType.get(options1));
                }
            }

        }).build();
    }

    /**
     * Each case either toggles state or opens a picker or another screen. The house-dependent
     * cases return early with a toast while mContractId is 0.
     */
    @Override
    public void onClick(View v) {
        // Used only by the add-fee case; the other cases build their own intents.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.tv_open:
                // The message toggle keeps exactly one of open and close selected. Submit reads
                // only mTvOpen, sending 1 when it is selected and 2 otherwise.
                mTvOpen.setSelected(true);
                mTvColse.setSelected(false);
                break;
            case R.id.tv_colse:
                mTvColse.setSelected(true);
                mTvOpen.setSelected(false);
                break;
                //查询附件
            case R.id.see_fujian:
                // The viewer opens only when at least one URL has been uploaded. The cast to
                // ArrayList matches how the field is created.
                if (mEnclosureUrls == null || mEnclosureUrls.size() <= 0) {
                    Toasty.normal(getActivity(), "您还没有上传附件,请先上传吧", Toast.LENGTH_LONG).show();
                    return;
                }
                startActivity(new Intent(getActivity(), FmleaseSeeFujianActivity.class).putStringArrayListExtra("urls", (ArrayList<String>) mEnclosureUrls));
                break;

            //上传附件
            case R.id.upload_fujian:
                // Image selection allows up to nine images per pick. The URLs come back under
                // request 1103 and are appended, so each pick adds to the earlier ones.
                startActivityForResult(new Intent(getActivity(), FMImageSelectActivity.class).putExtra("maxNUm",9),1103);
                break;
            case R.id.choose_yingshoutime:
                // mTimeChoose must be set before showing the picker, because the shared picker's
                // callback reads it to choose which field gets the date.
                mTimeChoose = 1;
                if (pvCustomTime != null) {
                    pvCustomTime.show();
                }
                break;
            case R.id.ll_search:
                // The search screen answers with result code 1102, which onActivityResult handles
                // regardless of the request code.
                startActivityForResult(new Intent(getActivity(), VagueSearchActivity.class).putExtra("type", 1), 1101);
                break;
            case R.id.add_other_bill:
                if (mContractId == 0){
                    Toasty.normal(getActivity(), "请先选择房源", Toast.LENGTH_LONG).show();
                    return;
                }
                intent.setClass(activity, OtherMoneyActivity.class);
                intent.putExtra("paySign",(Serializable) payments);
                intent.putExtra("diffType",3);
                intent.putExtra("ownerTreatyId",ownerTreatyId);
                startActivityForResult(intent,1244);
                break;
            case R.id.choose_shoufutype:
                if (mContractId == 0){
                    Toasty.normal(getActivity(), "请先选择房源", Toast.LENGTH_LONG).show();
                    return;
                }
                // The names are rebuilt from mPayMethod on every open, so the picker reflects the
                // most recent contract load.
                slectNum = 2;
                shoufulType.clear();
                for (int i = 0; i < mPayMethod.size(); i++) {
                    shoufulType.add(mPayMethod.get(i).getName());
                }
                if (pvNoLinkOptions != null) {
                    pvNoLinkOptions.setPicker(shoufulType);
                    pvNoLinkOptions.show();
                }
                break;
            case R.id.choose_shoufutime:
                mTimeChoose = 2;
                if (pvCustomTime != null) {
                    pvCustomTime.show();
                }
                break;
            case R.id.tv_sure:
                // Taps within three seconds of the last accepted one are dropped. With the last
                // accepted tap at 10000 ms, a tap at 11500 ms gives 1500 and is ignored, while one
                // at 13000 ms gives 3000 and goes through. The time is recorded before validation,
                // so a tap that fails validation still starts the three-second wait.
                long times = System.currentTimeMillis();
                if (times - mCurMills >= 3000){
                    mCurMills = times;
                    if (GetPageData()){
                        addCusTermer();
                    }
                }

                break;
            case R.id.tv_zhangqi:
                if (mContractId == 0){
                    Toasty.normal(getActivity(), "请先选择房源", Toast.LENGTH_LONG).show();
                    return;
                }
                // Periods with a start date of 0 are left out of both lists. A period numbered 3
                // is shown as 第3期, followed by its formatted start and end dates in brackets.
                slectNum = 1;
                billNum.clear();
                mShownPeriods.clear();
                for (int i = 0; i < periods.size(); i++) {
                    int periodsNum = periods.get(i).getPeriodsNum();
                    if (0 != periods.get(i).getPeriodsStartDate()){
                        mShownPeriods.add(periods.get(i));
                        billNum.add("第" + periodsNum + "期(" +
                                MyTimeUtils.fromatTime_other(Long.valueOf(periods.get(i).getPeriodsStartDate())) + "-" +
                                MyTimeUtils.fromatTime_other(Long.valueOf(periods.get(i).getPeriodsEndDate())) + ")");
                    }
                }
                if (pvNoLinkOptions != null) {
                    pvNoLinkOptions.setPicker(billNum);
                    pvNoLinkOptions.show();
                }
                break;
        }
    }

    /**
     * Results with no returned intent are ignored. Image upload is matched by request code, while
     * house choice and fee edits are matched by result code, so both checks run on every result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == 1103) {//上传图片
                IntentBean iBean = (IntentBean) data.getSerializableExtra("iBean");
                if (iBean != null) {
                    List<ApartBinnerBean> list = iBean.getList();
                    if (list != null && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            mEnclosureUrls.add(list.get(i).getImg_url());
                            // Each URL is appended with a trailing comma: two images a and b give
                            // the string a,b, for upload.
                            pingZhengUrl = pingZhengUrl + list.get(i).getImg_url() + ",";
                        }
                    }
                }
            }
            switch (resultCode) {
                case 1102:
                    String strHouseName = data.getStringExtra("strHouseName");
                    String strName = data.getStringExtra("strName");
                    String strPhone = data.getStringExtra("strPhone");
                    // Choosing a house replaces the contract id, treaty id and tenant fields, then
                    // reloads contract data, which overwrites payments, periods and pay methods.
                    mContractId = data.getIntExtra("contractId",0);
                    ownerTreatyId = data.getIntExtra("ownerTreatyId",0);
                    mEtSearch.setText(strHouseName);
                    mEditCustomername.setText(strName);
                    mEditCustomerphone.setText(strPhone);
                    if (mContractId != 0){
                        initOtherData(mContractId);
                    }

                    break;
                case 1244:
                    OtherCashBean bean = (OtherCashBean) data.getSerializableExtra("OtherCashBean");
                    otherposition = data.getIntExtra("otherposition", -1);
                    String editbeanStr = data.getStringExtra("editbeanStr");
                    // In edit mode the item at the returned position is swapped in place, keeping
                    // the list order; otherwise a non-null item is appended.
                    if ("edit".equals(editbeanStr)) {
                        listother.remove(otherposition);
                        listother.add(otherposition, bean);
                    } else {
                        if(bean != null) {
                            listother.add(bean);
                        }
                    }
                    // A fee flagged as customer adds its type to payments, so later launches of
                    // OtherMoneyActivity receive it in paySign.
                    if(bean.isCustomer()){
                        payments.add(new AddLeaseStartBean.PaymentsBean(bean.getCashtypeId(), bean.getCashtype()));
                    }
                    Otheradapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * 合同数据初始化
     */
    private void initOtherData(int contractId) {
        // The loading dialog stays up until the response or failure callback dismisses it. The tag
        // parameter is read from preferences with a built-in default.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("contractId", contractId);
        params.put("type", 1);
        // bill_items_init answers with payments, periods, pay methods and a send-message flag. The
        // callback runs later, so the pickers use the old lists until it arrives.
        Call<ResultBean<AddLeaseStartBean>> call = RestClient.getClient().bill_items_init(params);
        call.enqueue(new Callback<ResultBean<AddLeaseStartBean>>() {
            @Override
            public void onResponse(Response<ResultBean<AddLeaseStartBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // An unsuccessful HTTP status only dismisses the dialog, with no message.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        AddLeaseStartBean data = response.body().getData();
                        if (data != null) {
                            // The three lists are replaced by the server's lists, so earlier
                            // entries are dropped, including payment types added from returned
                            // fees.
                            payments = data.getPayments();
                            periods = data.getPeriods();
                            mPayMethod = data.getPayMethod();
                            boolean sendMsg = data.isSendMsg();
                            // If the contract does not send messages, the toggle switches to
                            // close. The view is checked for null because the response can arrive
                            // after onDestroyView has unbound it.
                            if (!sendMsg && mTvColse != null){
                                mTvColse.setSelected(true);
                                mTvOpen.setSelected(false);
                            }
                        }
                    }else if (response.body().getApiResult().isOnlyLogin()) {
                        // A single-login result signs the user out: it shows the message, unbinds
                        // the push alias for the stored phone, resets the stored phone to the
                        // string null, opens the login screen and finishes the host activity.
                        Toast.makeText(activity, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        PushManager.getInstance().unBindAlias(activity, PrefUtils.getString("str_phone", "null"), true);
                        PrefUtils.putString("str_phone", "null");
                        Intent intent = new Intent(activity, LoginActivity.class);
                        startActivity(intent);
                        activity.finish();
                    } else {
                        Toasty.normal(activity, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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

    /**
     * Returns true only when name and phone are filled, the phone passes RegularUtil.isPhoneLegal,
     * the key's required pickers have text and at least one fee is listed. Each failure toasts the
     * first missing item and returns false. The checks use the text on the views, not the stored
     * ids.
     */
    private boolean  GetPageData() {
        boolean isValid = false;
        if (TextUtils.isEmpty(mEditCustomername.getText().toString().trim())) {
            Toasty.normal(activity, "请输入租客姓名").show();
        }else if (TextUtils.isEmpty(mEditCustomerphone.getText().toString().trim())) {
            Toasty.normal(activity, "请输入租客手机号").show();
        }else if(!RegularUtil.isPhoneLegal(mEditCustomerphone.getText().toString().trim())){
            Toasty.normal(activity, "手机号格式不正确").show();
        }else {
            // Key 3 and any other key skip the picker checks and fall through to the fee check.
            if (mKey == 1){
                if (TextUtils.isEmpty(mTvZhangqi.getText().toString().trim())) {
                    Toasty.normal(activity, "请选择账期").show();
                    return isValid;
                }
                if (TextUtils.isEmpty(mChooseYingshoutime.getText().toString().trim())) {
                    Toasty.normal(activity, "请选择应收款日").show();
                    return isValid;
                }
            }else if (mKey == 2){
                if (TextUtils.isEmpty(mChooseShoufutime.getText().toString().trim())) {
                    Toasty.normal(activity, "请选择收款时间").show();
                    return isValid;
                }
                if (TextUtils.isEmpty(mChooseShoufutype.getText().toString().trim())) {
                    Toasty.normal(activity, "请选择收款方式").show();
                    return isValid;
                }
                if (TextUtils.isEmpty(mTvZhangqi.getText().toString().trim())) {
                    Toasty.normal(activity, "请选择账期").show();
                    return isValid;
                }
            }else if (mKey == 4){
                if (TextUtils.isEmpty(mChooseShoufutime.getText().toString().trim())) {
                    Toasty.normal(activity, "请选择付款时间").show();
                    return isValid;
                }
                if (TextUtils.isEmpty(mChooseShoufutype.getText().toString().trim())) {
                    Toasty.normal(activity, "请选择付款方式").show();
                    return isValid;
                }
            }

            if(listother.size() == 0){
                Toasty.normal(activity, "请添加费用").show();
            }else {
                isValid = true;
            }
        }
        return isValid;
    }


    /**
     * Builds form-style parameters from the fields and posts them, with the key deciding which
     * fields are included. It is called only after GetPageData succeeds, and it reads values
     * straight from the views.
     */
    private void addCusTermer() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("contractId", mContractId);
        // Each fee becomes an indexed group named fmContractBillItems[i].field, so the first fee
        // yields fmContractBillItems[0].amountReceivable, and so on. The optional dates and payee
        // are left out when they are 0.
        for(int i=0;i<listother.size();i++){
            params.put("fmContractBillItems["+i+"].amountReceivable", listother.get(i).getBillCount());
            // For keys 2 and 4, the paid amount is sent equal to the receivable amount.
            if(2 == mKey || 4 == mKey){
                params.put("fmContractBillItems["+i+"].paidAmount", listother.get(i).getBillCount());
            }
            params.put("fmContractBillItems["+i+"].sign", listother.get(i).getCashtypeId()); //费用类型
            params.put("fmContractBillItems["+i+"].title", listother.get(i).getCashtype());  //费用类型名
            if(0 != listother.get(i).getFeeStartLimit()){     //费用开始周期
                params.put("fmContractBillItems["+i+"].startDate", listother.get(i).getFeeStartLimit());
            }
            if(0 != listother.get(i).getFeeendLimit()){       //费用结束周期
                params.put("fmContractBillItems["+i+"].endDate", listother.get(i).getFeeendLimit());
            }
            if(listother.get(i).getTotheAccount() != 0) {     //归属收款人
                params.put("fmContractBillItems["+i+"].treatyPayee", listother.get(i).getTotheAccount());
            }
        }
        params.put("housingName", mEtSearch.getText().toString());       //房源名
        params.put("isPushMessage", mTvOpen.isSelected() ? 1 : 2);      //是否推送短信
        params.put("name", mEditCustomername.getText().toString());     //租客姓名
        // Keys 1 and 2 send operType 2, and keys 3 and 4 send 1. For key 3 the receivable date is
        // the choose_shoufutime text; for key 4 it is mStrRentData.
        if(1 == mKey || 2 == mKey) {
            params.put("operType", 2);
        } else {
            params.put("operType", 1);
            if (3 == mKey) {
                params.put("receivablesDateStr", mChooseShoufutime.getText().toString());
            }else {
                params.put("receivablesDateStr", mStrRentData);    //应收款日
            }
        }

        // Key 1 takes its receivable date from the choose_yingshoutime field; the branch above
        // sets none for this key.
        if (mKey == 1){
            params.put("receivablesDateStr", mChooseYingshoutime.getText().toString());    //应收款日
        }
        params.put("phone", mEditCustomerphone.getText().toString());                                 //租客手机号
        params.put("remarks", mSuppeTk.getText().toString());
        // receivablesStatus is 1 for keys 1 and 3 and 2 for keys 2 and 4, the same keys that also
        // send the payment fields below.
        if (1 == mKey || 3 == mKey) {
            params.put("receivablesStatus", 1);
        } else {
            params.put("receivablesStatus", 2);
        }
        if (2 == mKey || 4 == mKey) {  //如果有收款流水和支付方式
            params.put("payDateStr", mChooseShoufutime.getText().toString());  //收款时间
            params.put("payNo", mEtliushui.getText().toString());            //收款流水
            params.put("payWay", mPayMethodId);
        }
        // Only keys 1 and 2 send the picked period id, and only those keys show the period row.
        if (1 == mKey || 2 == mKey) {
            params.put("periodNumList", mZhangqiId);
        }
        params.put("itemUrl", pingZhengUrl);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));

        // On success the message is shown and the host activity closes. A failed HTTP status shows
        // a network error, and a thrown failure is passed to isNetworkAvailable.
        Call<ResultBean<String>> call = RestClient.getClient().financerenterbill(params);
        call.enqueue(new Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Toasty.normal(activity, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        activity.finish();
                    }else if (response.body().getApiResult().isOnlyLogin()) {
                        Toast.makeText(activity, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        PushManager.getInstance().unBindAlias(activity, PrefUtils.getString("str_phone", "null"), true);
                        PrefUtils.putString("str_phone", "null");
                        Intent intent = new Intent(activity, LoginActivity.class);
                        startActivity(intent);
                        activity.finish();
                    } else {
                        Toasty.normal(activity, response.body().getApiResult().getMessage()).show();
                    }
                } else {
                    showNetErr();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                isNetworkAvailable(activity, t);
            }
        });
    }

    /**
     * 时间选择器初始化
     */
    private void initTimePicker() {

        // The picker opens on today's date and allows dates from January 1 of the fixed start year
        // up to December 20 ten years after the current year, since Calendar months count from 0.
        // If the current year is Y, the last day offered is December 20 of Y plus 10.
        Calendar selectedDate = Calendar.getInstance();
        int currentYear = selectedDate.get(Calendar.YEAR);

        //时间选择器 ，自定义布局
        Calendar startDate = Calendar.getInstance();
        selectedDate.get(Calendar.YEAR);
        startDate.set(2010, 0, 1);

        Calendar endDate = Calendar.getInstance();
        endDate.set(currentYear + 10, 11, 20);

        // The selection is formatted with MyTimeUtils.fromatTime and written to the field chosen
        // by mTimeChoose: 2 fills choose_shoufutime, and any other value fills
        // choose_yingshoutime.
        pvCustomTime = new TimePickerView.Builder(activity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                long currentTime = date.getTime();
                String stime = MyTimeUtils.fromatTime(currentTime);
                if (2 == mTimeChoose){
                    mChooseShoufutime.setText(TextUtils.isEmpty(stime)?"":stime);
                }else {
                    mChooseYingshoutime.setText(TextUtils.isEmpty(stime)?"":stime);
                }

            }
        })

                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {

                        // The custom layout must contain tv_finish and iv_cancel. Finish first
                        // pushes the wheel's date to the listener through returnData and then
                        // closes; cancel closes without changing any field.
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);

                        tvSubmit.setOnClickListener(new View.OnClickListener() {//确定按钮
                            @Override
                            public void onClick(View v) {
                                if (pvCustomTime != null) {
                                    pvCustomTime.returnData();
                                    pvCustomTime.dismiss();
                                }
                            }
                        });

                        ivCancel.setOnClickListener(new View.OnClickListener() {//取消按钮
                            @Override
                            public void onClick(View v) {
                                if (pvCustomTime != null) {
                                    pvCustomTime.dismiss();
                                }
                            }
                        });
                    }
                })

                .setType(new boolean[]{true, true, true, false, false, false})//显示年月日
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.color_815beb))
                .build();
    }

    /**
     * Unbinding nulls the bound views, so a network callback arriving later finds mTvColse null,
     * which the contract-load callback checks for.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

}
