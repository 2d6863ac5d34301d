/*
 * A form for recording an owner bill against a contract, hosted by AddOwnerBillActivity. A
 * contract comes either from the fragment arguments or from the house search result; initOtherData
 * then loads that contract's fee types, billing periods and payment methods. The user picks a
 * period and a payment method through one shared options picker, adds fee items through
 * OtherMoneyActivity and may attach images; onActivityResult folds each returned screen back into
 * the fragment's lists. Pressing confirm is throttled, validated by GetPageData and sent by
 * addCusTermer. The integer key from the arguments (1 to 4) decides which extra rows show, which
 * fields are required and which status values are posted.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner;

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
 * Views are injected by ButterKnife, so every bound field is null before onCreateView and after
 * onDestroyView.
 */
public class OwnerBillFragment extends BaseFragment implements View.OnClickListener {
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
    @Bind(R.id.add_other_bill)
    TextView mAddOtherBill;
    @Bind(R.id.addother_cost)
    NoScrollListView mAddotherCost;
    @Bind(R.id.tv_shoufu_one)
    TextView mTvShoufuOne;
    @Bind(R.id.choose_shoufutime)
    TextView mChooseShoufutime;
    @Bind(R.id.tv_shoufu_two)
    TextView mTvShoufuTwo;
    @Bind(R.id.choose_shoufutype)
    TextView mChooseShoufutype;
    @Bind(R.id.ll_shoufu)
    LinearLayout mLlShoufu;
    @Bind(R.id.suppe_tk)
    EditText mSuppeTk;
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

    @Bind(R.id.rl_message)
    RelativeLayout mRlMessage;
    @Bind(R.id.tv_title1)
    TextView mTvTitle1;
    @Bind(R.id.tv_title2)
    TextView mTvTitle2;
    @Bind(R.id.see_fujian)
    TextView mSeeFujian;
    @Bind(R.id.upload_fujian)
    TextView mUploadFujian;
    /**
     * Host activity, set in onAttach; used for dialogs, toasts, starting screens and finishing the
     * whole form after a save or a forced logout.
     */
    private AddOwnerBillActivity activity;
    private boolean isCreate = false;
    private TimePickerView pvCustomTime;
    /**
     * Fee items shown in the list and posted as indexed bill items; it is only changed in place,
     * never reassigned, which lets the adapter built over it be refreshed with
     * notifyDataSetChanged.
     */
    private List<OtherCashBean> listother = new ArrayList<>();
    private OptionsPickerView pvNoLinkOptions;
    /**
     * Tells the shared options picker what its list holds: 1 means billing periods, 2 means
     * payment methods.
     */
    private int slectNum = 0;
    /**
     * Time of the last accepted confirm tap, starting at 0 so the first tap always passes the 3
     * second throttle.
     */
    private long mCurMills;
    /**
     * 0 means no contract is chosen yet; the period, payment method and add-fee buttons refuse to
     * open while it is 0.
     */
    private int mContractId;
    /**
     * Bill state from the arguments (1 to 4); it defaults to 0 when absent, and then none of the
     * state branches below apply.
     */
    private int mKey;
    /**
     * Id of the picked period, posted as periodNumList; it stays 0 until a period is picked, but
     * validation requires the period text first.
     */
    private int mZhangqiId;
    private int mPayMethodId;//支付方式的id

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // The cast throws if the fragment is attached to any other activity type.
        this.activity = (AddOwnerBillActivity) context;
    }

    private FMProgressSimple loadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the shared bill layout; onViewCreated relabels it for the owner case.
        View root = inflater.inflate(R.layout.regs_reterbill_fragment, container, false);
        // The dialog must exist before onViewCreated, because that method may already call
        // initOtherData, which shows it.
        loadingDialog = new FMProgressSimple(activity);
        // Binding here, before onViewCreated runs, is what makes the view fields non-null there.
        ButterKnife.bind(this, root);
        return root;
    }

    /**
     * Fee types for the contract, passed to OtherMoneyActivity as paySign; replaced wholesale by
     * each initOtherData response.
     */
    private List<AddLeaseStartBean.PaymentsBean> payments = new ArrayList<>();
    private List<AddLeaseStartBean.PeriodsBean> periods = new ArrayList<>();
    /**
     * Periods that have a start date, kept in the same order as billNum so a picker index selects
     * the matching period.
     */
    private List<AddLeaseStartBean.PeriodsBean> shownPeriods = new ArrayList<>();
    private List<AddLeaseStartBean.PayMethodBean> mPayMethod;
    /**
     * Picker labels for periods; index i describes shownPeriods.get(i).
     */
    private List<String> billNum = new ArrayList<>();
    /**
     * Picker labels for payment methods; index i names mPayMethod.get(i).
     */
    private List<String> shoufulType = new ArrayList<>();
    private CustAdapter Otheradapter;
    /**
     * Comma-joined uploaded image URLs, posted as itemUrl when the bill is saved.
     */
    private String pingZhengUrl = "";//凭证上传的URL

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRlZhangqi.setVisibility(View.VISIBLE);
        mRlMessage.setVisibility(View.GONE);
        mTvTitle1.setText("业主姓名");
        mTvTitle2.setText("业主手机号");
        mEditCustomername.setHint("请输入业主姓名");
        mEditCustomerphone.setHint("请输入业主电话");
        PassHouseInfoBean passHouseInfoBean = (PassHouseInfoBean) getArguments().getSerializable("passHouseInfoBean");
        if (passHouseInfoBean != null) {
            mEtSearch.setText(passHouseInfoBean.getHouseName());
            mEditCustomername.setText(passHouseInfoBean.getUserName());
            mEditCustomerphone.setText(passHouseInfoBean.getUserPhone());
            mContractId = passHouseInfoBean.getContractId();
            //去网络获取期账的数据 没账户的话就不请求了
            if (mContractId != 0) {
                initOtherData(mContractId);
            }
        }
        mKey = getArguments().getInt("key", 0);
        //获取账单状态 待收款,已收款,预出账单，已付款
        if (1 == mKey) {
            //默认选择待收款即可
        } else if (2 == mKey) {
            // State 2 shows the time and method rows with their layout labels and turns push
            // notification on by default.
            mLlShoufu.setVisibility(View.VISIBLE);
            // Only tv_open is selected here; tv_colse is left unselected, so the push choice reads
            // as on.
            mTvOpen.setSelected(true);
        } else if (4 == mKey) {//财务已打款
            //展示付款啊时间和支付方式
            mLlShoufu.setVisibility(View.VISIBLE);
            //修改一些控件的文字
            mTvShoufuOne.setText("付款时间");
            mChooseShoufutime.setHint("请选择付款时间");
            mTvShoufuTwo.setText("付款方式");
            mChooseShoufutype.setHint("请选择付款方式");
            mTvOpen.setSelected(true);
        }
        // Must run after the labels are set; it builds both pickers and then registers the click
        // handlers that use them.
        initView();
    }

    private void initView() {
        initSelect();
        initTimePicker();


        // The third adapter argument, 1, is passed as given.
        Otheradapter = new CustAdapter(activity, listother, 1);
        mAddotherCost.setAdapter(Otheradapter);
        // Tapping an existing fee reopens OtherMoneyActivity in edit mode with the item's position
        // and bean, so the result can replace that entry instead of adding one.
        mAddotherCost.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.setClass(activity, OtherMoneyActivity.class);
                intent.putExtra("paySign", (Serializable) payments);
                intent.putExtra("diffType", 3);
                intent.putExtra("editbeanStr", "edit");
                intent.putExtra("otherposition", position);
                intent.putExtra("OtherCashBean", (Serializable) listother.get(position));
                // onActivityResult matches the result code 1244 rather than this request code, so
                // OtherMoneyActivity has to return with result code 1244 for the edit to be
                // applied.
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

    }

    /**
     * Position of the fee item being edited, as returned by OtherMoneyActivity.
     */
    private int otherposition;
    /**
     * Grows with each upload result and backs the attachment viewer.
     */
    private List<String> mEnclosureUrls = new ArrayList<>();//上传附件的url集合

    private void initSelect() {
        // One picker serves two lists; the listener reads slectNum to decide whether options1
        // indexes the periods or the payment methods.
        pvNoLinkOptions = new OptionsPickerView.Builder(activity, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //1 为账期，2 为支付方式
                if (slectNum == 1) {
                    // options1 indexes shownPeriods, not periods, because periods without a start
                    // date were left out of the labels.
                    mZhangqiId = shownPeriods.get(options1).getId();
                    // The rent date is copied only when it is non-zero; otherwise mStrRentData
                    // keeps whatever it held before. It is only posted in states 3 and 4.
                    if (0 != shownPeriods.get(options1).getRentDate()) {
                        mStrRentData = MyTimeUtils.fromatTime_other(shownPeriods.get(options1).getRentDate());
                    }
                    mTvZhangqi.setText(billNum.get(options1));
                } else if (slectNum == 2 && options1 < shoufulType.size()) {
                    mPayMethodId = mPayMethod.get(options1).getId();//这个id 是传入后台的，
                    mChooseShoufutype.setText(shoufulType.get(options1));
                }
            }
        }).build();
    }

    private String mStrRentData;


    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.tv_open://点亮
                // tv_open and tv_colse act as a two-way toggle, and only tv_open's selected state
                // is read when saving.
                mTvOpen.setSelected(true);
                mTvColse.setSelected(false);
                break;
            case R.id.tv_colse://关闭
                mTvColse.setSelected(true);
                mTvOpen.setSelected(false);
                break;
            case R.id.see_fujian://查看附件
                // The viewer opens only when at least one URL has been collected.
                if (mEnclosureUrls != null && mEnclosureUrls.size() > 0) {
                    startActivity(new Intent(getActivity(), FmleaseSeeFujianActivity.class).putStringArrayListExtra("urls", (ArrayList<String>) mEnclosureUrls));
                } else {
                    Toasty.normal(getActivity(), "您还没有上传附件,请先上传吧", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.upload_fujian://上传附件
                // Request 1103 asks the image picker for up to 9 images; its result is handled by
                // request code in onActivityResult.
                startActivityForResult(new Intent(getActivity(), FMImageSelectActivity.class).putExtra("maxNUm", 9), 1103);
                break;


            case R.id.ll_search://搜索框的模糊搜索
                //跳转到搜索列表页 然后将选择项回传
                startActivityForResult(new Intent(getActivity(), VagueSearchActivity.class).putExtra("type", 2), 1101);
                break;

            case R.id.add_other_bill://添加其他账单
                if (mContractId == 0) {
                    Toasty.normal(getActivity(), "请先选择房源", Toast.LENGTH_LONG).show();
                    return;
                }
                intent.setClass(activity, OtherMoneyActivity.class); //其他账单选择界面
                intent.putExtra("paySign", (Serializable) payments); //传递账单的类型
                intent.putExtra("diffType", 3);
                startActivityForResult(intent, 1244);
                break;
            case R.id.choose_shoufutype:
                if (mContractId == 0) {
                    Toasty.normal(getActivity(), "请先选择房源", Toast.LENGTH_LONG).show();
                    return;
                }
                // The method names are rebuilt on every open, so they match the latest mPayMethod
                // from the server; if it is still null the picker opens empty.
                slectNum = 2;
                shoufulType.clear();
                for (int i = 0; mPayMethod != null && i < mPayMethod.size(); i++) {
                    shoufulType.add(mPayMethod.get(i).getName());
                }
                if (pvNoLinkOptions != null) {
                    pvNoLinkOptions.setPicker(shoufulType);
                    pvNoLinkOptions.show();
                }
                break;
            case R.id.choose_shoufutime://选择收付款时变得时间
                if (pvCustomTime != null) {
                    pvCustomTime.show();
                }
                break;
            case R.id.tv_sure://点击确定的回调
                // Throttle example: if the last accepted tap was at t, a tap at t+2000 ms does
                // nothing and one at t+3500 ms goes through. The timestamp is updated before
                // validation, so a tap that fails validation still starts a new 3 second window.
                long time = System.currentTimeMillis();
                if (time - mCurMills >= 3000) {
                    mCurMills = time;
                    if (GetPageData()) {//获取数据
                        addCusTermer();
                    }
                }
                break;
            case R.id.tv_zhangqi:
                if (mContractId == 0) {
                    Toasty.normal(getActivity(), "请先选择房源", Toast.LENGTH_LONG).show();
                    return;
                }
                // Both label and period lists are cleared and refilled together so their indexes
                // stay aligned.
                slectNum = 1;
                billNum.clear();
                shownPeriods.clear();
                if (periods != null && periods.size() > 0) {
                    for (int i = 0; i < periods.size(); i++) {
                        int periodsNum = periods.get(i).getPeriodsNum();
                        // Periods with a start date of 0 are skipped. For example, if period 1 has
                        // no start date and period 2 has one, billNum holds a single "第2期(...)"
                        // label, and picker index 0 maps to period 2 through shownPeriods.
                        if (0 != periods.get(i).getPeriodsStartDate()) {
                            billNum.add("第" + periodsNum + "期(" + MyTimeUtils.fromatTime_other(periods.get(i).getPeriodsStartDate()) + "-" + MyTimeUtils.fromatTime_other(periods.get(i).getPeriodsEndDate()) + ")");
                            shownPeriods.add(periods.get(i));
                        }
                    }
                } else {
                    // No periods loaded (null or empty) shows a notice and returns before the
                    // picker opens.
                    Toasty.normal(getActivity(),"暂未查询到账期", Toast.LENGTH_LONG).show();
                    return;
                }
                if (pvNoLinkOptions != null) {
                    pvNoLinkOptions.setPicker(billNum);
                    pvNoLinkOptions.show();
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // The upload check uses the request code and runs independently of the result-code
            // switch below.
            if (requestCode == 1103) {
                IntentBean iBean = (IntentBean) data.getSerializableExtra("iBean");
                if (iBean != null) {
                    List<ApartBinnerBean> list = iBean.getList();
                    if (list != null && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            mEnclosureUrls.add(list.get(i).getImg_url());
                            // Each URL is written followed by a comma, so two images a and b give
                            // "a,b,".
                            pingZhengUrl += list.get(i).getImg_url() + ",";
                        }
                    }
                }
            }

            // The switch is keyed on result codes set by the child screens, not on request codes.
            switch (resultCode) {
                case 1244://其他费用的界面回调
                    OtherCashBean bean = (OtherCashBean) data.getSerializableExtra("OtherCashBean");
                    otherposition = data.getIntExtra("otherposition", -1);
                    String editbeanStr = data.getStringExtra("editbeanStr");
                    // In edit mode the bean replaces the entry at the returned position; otherwise
                    // a non-null bean is appended to the end.
                    if ("edit".equals(editbeanStr)) {
                        listother.remove(otherposition);
                        listother.add(otherposition, bean);
                    } else {
                        if (bean != null) {
                            listother.add(bean);
                        }
                    }
                    // Fee types marked as customer are added to payments, so later
                    // OtherMoneyActivity screens receive them in paySign until the next
                    // initOtherData call replaces the list.
                    if (bean != null && bean.isCustomer()) {
                        payments.add(new AddLeaseStartBean.PaymentsBean(bean.getCashtypeId(), bean.getCashtype()));
                    }
                    Otheradapter.notifyDataSetChanged();
                    break;
                case 1102://选择房源的界面回传
                    String strHouseName = data.getStringExtra("strHouseName");
                    String strName = data.getStringExtra("strName");
                    String strPhone = data.getStringExtra("strPhone");
                    // A missing contract id becomes 0, which blocks loading and keeps the pickers
                    // closed.
                    mContractId = data.getIntExtra("contractId", 0);
                    mEtSearch.setText(strHouseName);
                    mEditCustomername.setText(strName);
                    mEditCustomerphone.setText(strPhone);
                    //在这个地方获取期帐和其他的数据
                    if (mContractId != 0) {
                        initOtherData(mContractId);
                    }
                    break;
            }
        }
    }

    /**
     * 获取其他费用
     *
     * @param contractId
     */
    private void initOtherData(int contractId) {
        loadingDialog.show();

        final Map<String, Object> params = new HashMap<>();
        // The stored TAG preference is sent as the session token, falling back to the built-in
        // default string.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("contractId", contractId);
        // type 2 is sent unchanged with the contract id.
        params.put("type", 2);
        Call<ResultBean<AddLeaseStartBean>> call = RestClient.getClient().bill_items_init(params);
        call.enqueue(new Callback<ResultBean<AddLeaseStartBean>>() {
            @Override
            public void onResponse(Response<ResultBean<AddLeaseStartBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // If the HTTP call itself fails, the dialog is closed and nothing else happens.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {

                        AddLeaseStartBean data = response.body().getData();
                        if (data != null) {
                            // All three lists are replaced by the server's copies, so payments
                            // added earlier from customer fee items are dropped; null data keeps
                            // the previous lists.
                            payments = data.getPayments();
                            periods = data.getPeriods();
                            mPayMethod = data.getPayMethod();
                        }

                    } else {
                        // When the server reports a login-only session, the push alias for the
                        // stored phone is unbound, the stored phone is reset to "null", the login
                        // screen opens and the host activity finishes.
                        if (response.body().getApiResult().isOnlyLogin()) {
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
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                // Network failures only show the shared network error.
                showNetErr();
            }
        });
    }

    /**
     * 添加账单的得到数据
     */
    private boolean GetPageData() {
        boolean b = false;
        if (TextUtils.isEmpty(mEditCustomername.getText().toString().trim())) {
            Toasty.normal(activity, "请输入业主姓名").show();
        } else if (TextUtils.isEmpty(mEditCustomerphone.getText().toString().trim())) {
            Toasty.normal(activity, "请输入业主手机号").show();
        } else if (!RegularUtil.isPhoneLegal(mEditCustomerphone.getText().toString().trim())) {
            Toasty.normal(activity, "手机号格式不正确").show();
        } else if (TextUtils.isEmpty(mTvZhangqi.getText().toString().trim())) {
            Toasty.normal(activity, "请选择账期").show();
        } else {
            // States 2 and 4 run the same checks and differ only in the wording of their messages.
            if (mKey == 2) {//已收款
                if (TextUtils.isEmpty(mChooseShoufutime.getText().toString().trim())) {
                    Toasty.normal(activity, "请选择收款时间").show();
                    return b;
                }
                if (TextUtils.isEmpty(mChooseShoufutype.getText().toString().trim())) {
                    Toasty.normal(activity, "请选择收款方式").show();
                    return b;
                }
            } else if (mKey == 4) {//已打款
                if (TextUtils.isEmpty(mChooseShoufutime.getText().toString().trim())) {
                    Toasty.normal(activity, "请选择付款时间").show();
                    return b;
                }
                if (TextUtils.isEmpty(mChooseShoufutype.getText().toString().trim())) {
                    Toasty.normal(activity, "请选择付款方式").show();
                    return b;
                }
            }
            if (listother.size() == 0) {
                Toasty.normal(activity, "请添加费用").show();
            } else {
                b = true;
            }
        }
        return b;
    }

    /**
     * 业主添加账单
     */
    private void addCusTermer() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("contractId", mContractId);

        // Each fee becomes a group of indexed keys; with two fees, the keys run from
        // fmOwnerContractBillItems[0].amountReceivable to fmOwnerContractBillItems[1].title.
        for (int i = 0; i < listother.size(); i++) {
            params.put("fmOwnerContractBillItems[" + i + "].amountReceivable", listother.get(i).getBillCount());
            if (2 == mKey || 4 == mKey) {//已收款 已打款传入已收款的字段
                // In states 2 and 4 the paid amount is posted equal to the receivable amount.
                params.put("fmOwnerContractBillItems[" + i + "].paidAmount", listother.get(i).getBillCount());
            }
            params.put("fmOwnerContractBillItems[" + i + "].signId", listother.get(i).getCashtypeId());
            params.put("fmOwnerContractBillItems[" + i + "].title", listother.get(i).getCashtype());

            // Start and end dates are posted only when they are non-zero.
            if (0 != listother.get(i).getFeeStartLimit()) {
                params.put("fmOwnerContractBillItems[" + i + "].startDate", listother.get(i).getFeeStartLimit());
            }
            if (0 != listother.get(i).getFeeendLimit()) {
                params.put("fmOwnerContractBillItems[" + i + "].endDate", listother.get(i).getFeeendLimit());
            }
        }
        params.put("housingName", mEtSearch.getText().toString());
        params.put("isPushMessage", mTvOpen.isSelected() ? 1 : 2);//是否点亮 1 点亮 2 关闭
        // This empty itemUrl is overwritten further down by pingZhengUrl, because a second put
        // with the same key replaces the value.
        params.put("itemUrl", "");
        params.put("name", mEditCustomername.getText().toString());

        // States 1 and 2 post operType 2; every other state posts operType 1 together with the
        // chosen period's rent date.
        if (mKey == 1 || mKey == 2) {
            params.put("operType", 2);
        } else {
            params.put("operType", 1);
            params.put("receivablesDateStr", mStrRentData);//所选账期的收款日期
        }
        params.put("phone", mEditCustomerphone.getText().toString());
        params.put("remarks", mSuppeTk.getText().toString());
        // Together with operType: state 1 gives (2,1), state 2 gives (2,2), state 3 gives (1,1)
        // and state 4 gives (1,2) as (operType, receivablesStatus).
        if (mKey == 1 || mKey == 3) {
            params.put("receivablesStatus", 1);
        } else {
            params.put("receivablesStatus", 2);
        }

        // Payment details are posted only for states 2 and 4; the reference number may be empty,
        // since validation does not check it.
        if (mKey == 2 || mKey == 4) {//已收款 已打款
            params.put("payDateStr", mChooseShoufutime.getText().toString());
            params.put("payNo", mEtliushui.getText().toString());
            params.put("payWay", mPayMethodId);
        }

        // Only the single chosen period id is sent under this list key.
        params.put("periodNumList", mZhangqiId);//账期id
        params.put("itemUrl", pingZhengUrl);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<String>> call = RestClient.getClient().financeownersave(params);
        call.enqueue(new Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Toasty.normal(activity, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        // The server's message is shown, then the whole add-bill activity closes.
                        activity.finish();
                    } else {
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toast.makeText(activity, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            PushManager.getInstance().unBindAlias(activity, PrefUtils.getString("str_phone", "null"), true);
                            PrefUtils.putString("str_phone", "null");
                            Intent intent = new Intent(activity, LoginActivity.class);
                            startActivity(intent);
                            activity.finish();
                        } else {
                            Toasty.normal(activity, response.body().getApiResult().getMessage()).show();
                        }
                    }
                } else {
                    // An HTTP-level failure goes to the shared network error.
                    showNetErr();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                // Transport failures are passed to the base class helper together with the
                // throwable.
                BaseFragment.isNetworkAvailable(activity, t);
            }
        });
    }


    /**
     * Builds the date picker for the receipt or payment time, opening on today and limited to days
     * from January 1, 2010 to December 20 ten years after the current year (Calendar months count
     * from 0, so 11 is December).
     */
    private void initTimePicker() {
        //控制时间范围
        Calendar selectedDate = Calendar.getInstance();
        int currentYear = selectedDate.get(Calendar.YEAR);
        Calendar startDate = Calendar.getInstance();
        startDate.set(2010, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(currentYear + 10, 11, 20);
        //时间选择器
        pvCustomTime = new TimePickerView.Builder(activity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The chosen date is formatted with MyTimeUtils.fromatTime; an empty result clears
                // the field, which then fails validation in states 2 and 4.
                long currentTime = date.getTime();//时间戳
                String stime = MyTimeUtils.fromatTime(currentTime);
                mChooseShoufutime.setText(TextUtils.isEmpty(stime) ? "" : stime);
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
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
                .setDividerColor(getResources().getColor(R.color.color_815beb))
                .build();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
