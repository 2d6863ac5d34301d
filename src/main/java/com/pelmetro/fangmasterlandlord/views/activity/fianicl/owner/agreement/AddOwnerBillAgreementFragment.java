/*
 * Lets the user build an owner bill for a house contract. It fills the owner details from the
 * arguments and loads the fee types, billing periods and payment methods for the contract. It then
 * collects fee lines, attachment images and dates, validates them and posts the bill. The key
 * argument chooses between the default unpaid mode and a paid mode (key 2), which also needs a
 * payment method and an actual payment date. One options picker and one date picker are shared by
 * several rows, and slectNum and mTimeChoose record which row opened them. Child screens send back
 * fee lines, images and search results through onActivityResult.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner.agreement;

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
import com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage.FMImageSelectActivity;
import com.pelmetro.fangmasterlandlord.views.activity.lease.FmleaseSeeFujianActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.MessageEvent;
import com.pelmetro.fangmasterlandlord.views.adapter.CustAdapter;
import com.pelmetro.fangmasterlandlord.views.fragment.BaseFragment;
import com.pelmetro.fangmasterlandlord.views.view.FMProgressSimple;
import com.pelmetro.fangmasterlandlord.views.view.NoScrollListView;
import com.pelmetro.fangmasterlandlord.views.view.time.CustomListener;
import com.pelmetro.fangmasterlandlord.views.view.time.OptionsPickerView;
import com.pelmetro.fangmasterlandlord.views.view.time.TimePickerView;
import com.pelmetro.library.bean.IntentBean;
import com.pelmetro.library.bean.OtherCashBean;
import com.pelmetro.library.bean.OwnerAgreBillOtherFeeBean;
import com.pelmetro.library.bean.OwnerAgreementBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.ResultSaasBean;
import com.pelmetro.library.bean.fiancil.PassHouseInfoBean;
import com.pelmetro.library.bean.lease.AddLeaseStartBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.net.RestSaasClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.utils.RegularUtil;
import com.pelmetro.library.utils.RequestBodyUtil;
import com.igexin.sdk.PushManager;

import de.greenrobot.event.EventBus;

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
 * View fields are bound in onCreateView and cleared in onDestroyView, so they are null outside
 * that span.
 */
public class AddOwnerBillAgreementFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.et_search)
    TextView etSearch;
    @Bind(R.id.ll_search)
    RelativeLayout llSearch;
    @Bind(R.id.edit_customername)
    EditText editCustomername;
    @Bind(R.id.tv_title2)
    TextView tvTitle2;
    @Bind(R.id.edit_customerphone)
    EditText editCustomerphone;
    @Bind(R.id.tv_open)
    TextView tvOpen;
    @Bind(R.id.tv_colse)
    TextView tvColse;
    @Bind(R.id.add_other_bill)
    TextView addOtherBill;
    @Bind(R.id.choose_yingshoutime)
    TextView chooseYingshoutime;
    @Bind(R.id.rl_yingshou)
    RelativeLayout rlYingshou;
    @Bind(R.id.addother_cost)
    NoScrollListView addotherCost;
    @Bind(R.id.see_fujian)
    TextView seeFujian;
    @Bind(R.id.upload_fujian)
    TextView uploadFujian;
    @Bind(R.id.rl_attachment)
    RelativeLayout rlAttachment;
    @Bind(R.id.suppe_tk)
    EditText suppeTk;
    @Bind(R.id.tv_sure)
    TextView tvSure;
    @Bind(R.id.rl_daishou_method)
    RelativeLayout rlDaishouMethod;
    @Bind(R.id.choose_shishoutime)
    TextView chooseShishoutime;
    @Bind(R.id.rl_yishou_shouday)
    RelativeLayout rlYishouShouday;
    @Bind(R.id.tv_shoufu_two)
    TextView tvShoufuTwo;
    @Bind(R.id.choose_shoufutype)
    TextView chooseShoufutype;
    @Bind(R.id.rl_yishou_shoumethod)
    RelativeLayout rlYishouShoumethod;
    private boolean isCreate = false;
    /**
     * Host screen, cast in onAttach. It serves as the Context for dialogs, the adapter and
     * pickers, and is finished after a successful submit or a forced logout.
     */
    private AddOwnerBillAgreementActivity activity;
    private CustAdapter Otheradapter;
    /**
     * Fee lines the user has added. The list is given to the list adapter, and every change here
     * is followed by notifyDataSetChanged.
     */
    private List<OtherCashBean> listother = new ArrayList<>();
    /**
     * Index sent back by the fee editor; -1 when the result carries none.
     */
    private int otherposition; //// 位置
    private TimePickerView pvCustomTime;
    private OptionsPickerView pvNoLinkOptions;
    /**
     * Tells the shared options picker what it is showing: 1 for billing periods, 2 for payment
     * methods.
     */
    private int slectNum = 0;
    /**
     * Fee types passed to the fee editor. initOtherData replaces the list, and onActivityResult
     * adds customer-defined types to it.
     */
    private List<AddLeaseStartBean.PaymentsBean> payments = new ArrayList<>();//从接口得到的款项
    private List<AddLeaseStartBean.PeriodsBean> periods = new ArrayList<>();
    private List<String> billNum = new ArrayList<>();
    private List<AddLeaseStartBean.PayMethodBean> mPayMethod;
    private List<String> shoufulType = new ArrayList<>();
    private List<OwnerAgreBillOtherFeeBean> otherFeeBeans = new ArrayList<>();
    /**
     * Uploaded image urls, each followed by a comma. Two images a and b give "a,b,". The string is
     * sent as itemUrl.
     */
    private String pingZhengUrl = ""; //凭证地址
    private List<String> mEnclosureUrls = new ArrayList<>();//附件地址
    /**
     * mKey 2 selects paid mode. mTimeChoose is 1 when the due-date row opened the date picker and
     * 2 when the paid-date row did.
     */
    private int mKey, mTimeChoose;
    /**
     * Time of the last accepted confirm tap. It starts at 0, so the first tap always passes the
     * 3000 ms check.
     */
    private long mCurMills;//连点
    /**
     * A value of 0 means no house contract is chosen, and the actions that need contract data stop
     * with a prompt.
     */
    private int mContractId;//选择房源的id

    private FMProgressSimple loadingDialog;

    private String mStrRentData;// 账期

    /**
     * Stays 0 until a method is picked. getPageData treats 0 as "not chosen" in paid mode.
     */
    private int mPayMethodId;// 付款方式

    private int mZhangqiId; // 帐期的ID

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the fragment is hosted by any other activity.
        this.activity = (AddOwnerBillAgreementActivity) activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.regs_owneragreementbill_fragment, container, false);
        // The dialog is created here, before onViewCreated, because onViewCreated may start
        // initOtherData, which shows it.
        loadingDialog = new FMProgressSimple(activity);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() must not be null. If the bean is missing, the owner fields stay empty and
        // editable and no contract data is loaded.
        PassHouseInfoBean passHouseInfoBean = (PassHouseInfoBean) getArguments().getSerializable("passHouseInfoBean");
        if (passHouseInfoBean != null) {
            etSearch.setText(passHouseInfoBean.getHouseName());
            editCustomername.setText(passHouseInfoBean.getUserName());
            // Name and phone come from the contract, so they are locked against editing.
            editCustomername.setEnabled(false);
            editCustomerphone.setText(passHouseInfoBean.getUserPhone());
            editCustomerphone.setEnabled(false);
            mContractId = passHouseInfoBean.getContractId();
            // 0 means no contract, so no fee types, periods or methods are requested.
            if (0 != mContractId) {
                initOtherData(mContractId);
            }
        }
        mKey = getArguments().getInt("key", 0);
        // Paid mode hides the collection-method row and shows the paid-date and payment-method
        // rows that getPageData then requires.
        if (2 == mKey) {
            rlDaishouMethod.setVisibility(View.GONE);
            rlYishouShouday.setVisibility(View.VISIBLE);
            rlYishouShoumethod.setVisibility(View.VISIBLE);
        }
        initView();
    }


    private void initView() {
        // The search row is hidden on this screen.
        llSearch.setVisibility(View.GONE);
        // The close option is selected by default, and addCusTermer sends collectWay 2 while it
        // stays selected.
        tvColse.setSelected(true);
        initSelect();
        initTimePicker();
        Otheradapter = new CustAdapter(activity, listother, 1);
        addotherCost.setAdapter(Otheradapter);
        // Tapping a fee line opens the editor in edit mode with that line and its position. The
        // result returns under 1244 and replaces the line at that position.
        addotherCost.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.setClass(activity, OtherMoneyActivity.class);
                intent.putExtra("paySign", (Serializable) payments);
                intent.putExtra("diffType", 3);
                intent.putExtra("editbeanStr", "edit");//修改
                intent.putExtra("otherposition", position);
                intent.putExtra("OtherCashBean", (Serializable) listother.get(position));
                startActivityForResult(intent, 1244);
            }
        });

        llSearch.setOnClickListener(this);
        addOtherBill.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        tvOpen.setOnClickListener(this);
        tvColse.setOnClickListener(this);
        seeFujian.setOnClickListener(this);
        uploadFujian.setOnClickListener(this);
        rlYingshou.setOnClickListener(this);
        rlYishouShouday.setOnClickListener(this);
        rlYishouShoumethod.setOnClickListener(this);

    }

    private void initSelect() {
        // One picker serves two lists. onClick sets slectNum and loads the matching list before
        // show, and slectNum decides how options1 is read here.
        pvNoLinkOptions = new OptionsPickerView.Builder(activity, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Period choice: stores the period id, and a formatted rent date only when that
                // date is non-zero.
                if (1 == slectNum) {
                    mZhangqiId = periods.get(options1).getId();
                    if (0 != periods.get(options1).getRentDate()) {
                        mStrRentData = MyTimeUtils.fromatTime_other(periods.get(options1).getRentDate());
                    }
                } else if (2 == slectNum && options1 < shoufulType.size()) {
                    mPayMethodId = mPayMethod.get(options1).getId();
                    chooseShoufutype.setText(shoufulType.get(options1));
                }
            }
        }).build();
    }

    @Override
    public void onClick(View v) {
        // Created for every click, though only the add-fee branch uses it.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.tv_open:
                // The open and close options are mutually exclusive; selecting one clears the
                // other.
                tvOpen.setSelected(true);
                tvColse.setSelected(false);
                break;
            case R.id.tv_colse:
                tvColse.setSelected(true);
                tvOpen.setSelected(false);
                break;
            case R.id.see_fujian: //查看附件
                // Opens the viewer only when at least one image url has been collected, and
                // otherwise tells the user to upload first.
                if (mEnclosureUrls != null && mEnclosureUrls.size() > 0) {
                    startActivity(new Intent(getActivity(), FmleaseSeeFujianActivity.class).putStringArrayListExtra("urls", (ArrayList<String>) mEnclosureUrls));
                } else {
                    Toasty.normal(getActivity(), "您还没有上传附件,请先上传吧", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.upload_fujian: //上传附件
                // Allows up to 9 images per pick. The chosen images come back under request code
                // 1103.
                startActivityForResult(new Intent(getActivity(), FMImageSelectActivity.class)
                        .putExtra("maxNUm", 9), 1103);
                break;
            case R.id.add_other_bill: //添加账单
                // Adding a fee needs a contract, because the fee editor works from the contract's
                // fee types in payments.
                if (0 == mContractId) {
                    Toasty.normal(getActivity(), "请先选择房源", Toast.LENGTH_LONG).show();
                } else {
                    intent.setClass(activity, OtherMoneyActivity.class);
                    intent.putExtra("paySign", (Serializable) payments);
                    intent.putExtra("diffType", 3);
                    startActivityForResult(intent, 1244);
                }
                break;
            case R.id.tv_sure: //确定
                long times = System.currentTimeMillis();
                // Debounce: taps at 10000 ms and 11500 ms give a gap of 1500 < 3000, so the second
                // is ignored, while a tap at 13000 ms passes. mCurMills is updated before
                // validation, so a tap that fails validation also blocks retries for 3 s.
                if (times - mCurMills >= 3000) {// 连点
                    mCurMills = times;
                    if (getPageData()) {
                        addCusTermer();
                    }
                }
                break;
            case R.id.rl_yingshou: //应收款日
                // Records which row asked for a date so the time listener writes into that row.
                mTimeChoose = 1;
                if (null != pvCustomTime)
                    pvCustomTime.show();
                break;
            case R.id.rl_yishou_shouday: // 实收款日
                mTimeChoose = 2;
                if (null != pvCustomTime)
                    pvCustomTime.show();
                break;
            case R.id.rl_yishou_shoumethod: //收付方式
                if (0 == mContractId) {
                    Toasty.normal(getActivity(), "请先选择房源", Toast.LENGTH_LONG).show();
                } else {
                    slectNum = 2;
                    // Rebuilt on every open so it matches the current mPayMethod. Before the
                    // contract data loads, mPayMethod is null and the picker is empty.
                    shoufulType.clear();
                    if (null != mPayMethod) {
                        for (int i = 0; i < mPayMethod.size(); i++) {
                            shoufulType.add(mPayMethod.get(i).getName());
                        }
                    }
                    if (null != pvNoLinkOptions) {
                        pvNoLinkOptions.setPicker(shoufulType);
                        pvNoLinkOptions.show();
                    }
                }
                break;
            case R.id.tv_zhangqi: //帐期
                if (0 == mContractId) {
                    Toasty.normal(getActivity(), "请先选择房源", Toast.LENGTH_LONG).show();
                } else {
                    slectNum = 1;
                    billNum.clear();
                    if (null != periods && periods.size() > 0) {
                        for (int i = 0; i < periods.size(); i++) {
                            int periodsNum = periods.get(i).getPeriodsNum();
                            // Only periods with a start date get a label, showing the period
                            // number and its start and end dates.
                            if (0 != periods.get(i).getPeriodsStartDate()) {
                                billNum.add("第" + periodsNum + "期(" + MyTimeUtils.fromatTime_other(periods.get(i).getPeriodsStartDate()) + "-" + MyTimeUtils.fromatTime_other(periods.get(i).getPeriodsEndDate()) + ")");
                            }
                        }
                        if (null != pvNoLinkOptions) {
                            pvNoLinkOptions.setPicker(billNum);
                            pvNoLinkOptions.show();
                        }
                    } else {
                        Toasty.normal(getActivity(), "暂未查询到账期", Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent, for example after the user backs out, is ignored entirely.
        if (null != data) {
            // Picked image urls are appended to both the url list and pingZhengUrl. Repeated
            // uploads add to what is there, and nothing is removed.
            if (requestCode == (1103)) {
                IntentBean iBean = (IntentBean) data.getSerializableExtra("iBean");
                if (iBean != null) {
                    List<ApartBinnerBean> list = iBean.getList();
                    if (list != null && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            mEnclosureUrls.add(list.get(i).getImg_url());
                            pingZhengUrl += (list.get(i).getImg_url() + ",");
                        }
                    }
                }
            }
            // Switches on the result code, not the request code. The child screens signal a search
            // result with 1102 and a fee line with 1244.
            switch (resultCode) {
                case 1102: //搜索
                    String strHouseName = data.getStringExtra("strHouseName");
                    String strName = data.getStringExtra("strName");
                    String strPhone = data.getStringExtra("strPhone");
                    // Defaults to 0 when the extra is absent, and then no contract data is loaded.
                    mContractId = data.getIntExtra("contractId", 0);
                    etSearch.setText(strHouseName);
                    editCustomername.setText(strName);
                    editCustomerphone.setText(strPhone);
                    if (0 != mContractId) {
                        initOtherData(mContractId);
                    }
                    break;
                case 1244:
                    OtherCashBean bean = (OtherCashBean) data.getSerializableExtra("OtherCashBean");
                    otherposition = data.getIntExtra("otherposition", -1);
                    String editbeanStr = data.getStringExtra("editbeanStr");
                    // Edit mode removes the old line and inserts the new one at the same index, so
                    // list order is kept. Other results are appended only when the bean is not
                    // null.
                    if ("edit".equals(editbeanStr)) {
                        listother.remove(otherposition);
                        listother.add(otherposition, bean);
                    } else {
                        if (bean != null) {
                            listother.add(bean);
                        }
                    }

                    // A customer-defined fee type is added to payments so that later fee editors
                    // offer it too.
                    if (bean != null && bean.isCustomer()) {
                        payments.add(new AddLeaseStartBean.PaymentsBean(bean.getCashtypeId(), bean.getCashtype()));
                    }
                    Otheradapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * 根据房源id 请求获取其他数据
     *
     * @param contractId
     */
    private void initOtherData(int contractId) {
        // The dialog is dismissed in both callbacks, so every finished request closes it.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        // Sends the stored TAG preference, with a fixed fallback when none is stored, together
        // with the contract id.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("contractId", contractId);
        params.put("type", 2);
        Call<ResultBean<AddLeaseStartBean>> call = RestClient.getClient().bill_items_init(params);
        call.enqueue(new Callback<ResultBean<AddLeaseStartBean>>() {
            @Override
            public void onResponse(Response<ResultBean<AddLeaseStartBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // A non-success HTTP status only dismisses the dialog, and the data and UI stay
                // unchanged.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        AddLeaseStartBean data = response.body().getData();
                        if (data != null) {
                            // All three lists are replaced as a whole, so customer fee types added
                            // earlier to payments are dropped.
                            payments = data.getPayments();//签约款项
                            periods = data.getPeriods();//帐期
                            mPayMethod = data.getPayMethod();//付款方式
                        }
                    } else {
                        // Forced logout: unbinds the push alias stored under the saved phone, sets
                        // that preference to the string "null", opens the login screen and
                        // finishes the host.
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
                showNetErr();
            }
        });

    }

    /**
     * 获取页面数据
     */
    private boolean getPageData() {
        // Checks run in order, and the first one that fails shows its message and returns false.
        // The order is name, phone present, phone format, due date, at least one fee line, then
        // the paid-mode fields.
        boolean flag = false;
        if (TextUtils.isEmpty(editCustomername.getText().toString().trim())) {
            Toasty.normal(activity, "请输入业主姓名").show();
        } else if (TextUtils.isEmpty(editCustomerphone.getText().toString().trim())) {
            Toasty.normal(activity, "请输入业主手机号").show();
        } else if (!RegularUtil.isPhoneLegal(editCustomerphone.getText().toString().trim())) {
            Toasty.normal(activity, "手机号格式不正确").show();
        } else if (TextUtils.isEmpty(chooseYingshoutime.getText().toString())) {
            Toasty.normal(activity, "请选择应收款日").show();
        } else if (listother.size() == 0) {
            Toasty.normal(activity, "请添加费用").show();
        } else {
            if (mKey == 2) {
                // Paid mode also needs a picked payment method and an actual payment date;
                // returning early keeps flag false.
                if (mPayMethodId == 0) {
                    Toasty.normal(activity, "请选择付款方式").show();
                    return flag;
                }
                if (TextUtils.isEmpty(chooseShishoutime.getText().toString())) {
                    Toasty.normal(activity, "请选择实收款日").show();
                    return flag;
                }
            }
            flag = true;
        }
        return flag;
    }

    /**
     * 添加业主账单
     */
    private void addCusTermer() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        // Sends 2 when the close option is selected and 1 otherwise.
        params.put("collectWay", (tvColse.isSelected() ? 2 : 1));
        // Converts the displayed date text back to milliseconds. The text was written by the date
        // picker through MyTimeUtils.fromatTime.
        params.put("receivablesDate", MyTimeUtils.fromatTimeToLongMillisecond(chooseYingshoutime.getText().toString()));
        // 凭证地址
        params.put("itemUrl", pingZhengUrl);
        // 备注
        params.put("remarks", suppeTk.getText().toString());
        // 房源合同id
        params.put("treatyId", mContractId);
        // Only mode 2 takes the paid branch with payWay and payDate. Every other value, including
        // a missing key (0), sends payStatus 0.
        if (2 != mKey) {
            params.put("payStatus", 0);
            params.put("operType", 1);
        } else {
            params.put("payStatus", 1);
            params.put("operType", 1);
            params.put("payWay", mPayMethodId);
            params.put("payDate", MyTimeUtils.fromatTimeToLongMillisecond(chooseShishoutime.getText().toString()));
        }
        // Cleared before rebuilding so that a repeated submit does not send duplicate lines.
        otherFeeBeans.clear();
        for (int i = 0; i < listother.size(); i++) {
            OwnerAgreBillOtherFeeBean agreBillOtherFeeBean = new OwnerAgreBillOtherFeeBean();
            agreBillOtherFeeBean.setBillAmount(listother.get(i).getBillCount());
            if (2 == mKey) {
                // In paid mode each line is marked as fully paid, with the paid amount equal to
                // the bill amount.
                agreBillOtherFeeBean.setPaidAmount(listother.get(i).getBillCount());
            }
            agreBillOtherFeeBean.setSignId(listother.get(i).getCashtypeId());
            agreBillOtherFeeBean.setSignTitle(listother.get(i).getCashtype());
            otherFeeBeans.add(agreBillOtherFeeBean);
        }
        params.put("fmOwnerTreatyItemList", otherFeeBeans);
        // The parameter map, including the fee line list, is sent as the request body built by
        // RequestBodyUtil.
        Call<ResultSaasBean<OwnerAgreementBean>> call = RestSaasClient.getClient().addTreatyBillitem(RequestBodyUtil.creatRequest(params));
        call.enqueue(new Callback<ResultSaasBean<OwnerAgreementBean>>() {
            @Override
            public void onResponse(Response<ResultSaasBean<OwnerAgreementBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().isSuccess()) {
                        Toasty.normal(activity, response.body().getMsg(), Toast.LENGTH_LONG).show();
                        // Posts a refresh event with this tag so listeners can reload their list,
                        // then closes the screen.
                        EventBus.getDefault().post(new MessageEvent(1, "owner_agreementbill_refresh"));// 刷新列表
                        activity.finish();
                    } else {
                        Toasty.normal(activity, response.body().getMsg()).show();
                    }
                } else {
                    showNetErr();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                // isNetworkAvailable handles the failure after the dialog is dismissed.
                isNetworkAvailable(activity, t);
            }
        });
    }

    /**
     * 初始化时间选择器
     */
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        int currentYear = selectedDate.get(Calendar.YEAR);
        // 起始时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months start at 0, so month 0 is January.
        startDate.set(2010, 0, 1);
        // 终止时间
        Calendar endDate = Calendar.getInstance();
        // Month 11 is December, and the range ends ten years after the current year.
        endDate.set(currentYear + 10, 11, 20);

        //时间选择器
        pvCustomTime = new TimePickerView.Builder(activity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                long currentTime = date.getTime();
                String stime = MyTimeUtils.fromatTime(currentTime);
                if (1 == mTimeChoose) {
                    chooseYingshoutime.setText(TextUtils.isEmpty(stime) ? "" : stime);
                } else {
                    chooseShishoutime.setText(TextUtils.isEmpty(stime) ? "" : stime);
                }
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {                        //自定义布局中的控件初始化及事件处理
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);

                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (null != pvCustomTime) {
                                    // returnData passes the wheel's current date to onTimeSelect,
                                    // and only after that is the picker dismissed.
                                    pvCustomTime.returnData();
                                    pvCustomTime.dismiss();
                                }
                            }
                        });

                        ivCancel.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                if (null != pvCustomTime) {
                                    // Cancel closes the picker without calling returnData, so
                                    // neither date row changes.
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
        // Clears the views bound in onCreateView. Network callbacks that finish after this point
        // find those view fields null.
        ButterKnife.unbind(this);
    }


}
