/*
 * Drives the lease-renewal signing screen. It shows the tenant and house from the contract passed
 * in the Intent, and lets the landlord choose template, signer, end date, payment cycle, rent-day
 * rule and extra fees while a live total is kept. It then either previews the contract, previews
 * the bill plan, or hands every parameter to the next registration screen. initView reads the
 * Intent extras, seeds the fields and builds the pickers, and initNet loads templates, signers,
 * default fees, fee types and rent-day defaults. Clicks, picker callbacks and text watchers all
 * write into shared fields that setTotalCount and the three request builders read back. getText
 * validates the inputs, then dispatches on num.
 */
package com.pelmetro.fangmasterlandlord.views.activity.lease;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyListUtils;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseElectContractNumActivity;
import com.pelmetro.fangmasterlandlord.views.activity.OtherMoneyActivity;
import com.pelmetro.fangmasterlandlord.views.activity.PreviewPlanActivity;
import com.pelmetro.fangmasterlandlord.views.activity.RegisterCusNextActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dialog.BottomTwoLevelDialog;
import com.pelmetro.fangmasterlandlord.views.view.FullyLinearLayoutManager;
import com.pelmetro.fangmasterlandlord.views.view.time.CustomListener;
import com.pelmetro.fangmasterlandlord.views.view.time.OptionsPickerView;
import com.pelmetro.fangmasterlandlord.views.view.time.TimePickerView;
import com.pelmetro.library.app.Constants;
import com.pelmetro.library.bean.FmContractAddInitBean;
import com.pelmetro.library.bean.OtherCashBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.SerializableMap;
import com.pelmetro.library.bean.WebContractBean;
import com.pelmetro.library.bean.lease.LeaseConTractBean;
import com.pelmetro.library.net.FdUris;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.activity.AboutUsActivity;
import com.pelmetro.library.views.rv.BaseQuickAdapter;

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

public class FmContinueRoomActivity extends BaseElectContractNumActivity {

    @Bind(R.id.rl_back)
    RelativeLayout rlBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_contendt)
    TextView tvContendt;
    @Bind(R.id.house_info)
    TextView houseInfo;
    @Bind(R.id.user_name)
    TextView userName;
    @Bind(R.id.user_phone)
    TextView userPhone;
    @Bind(R.id.user_card)
    TextView userCard;
    @Bind(R.id.continu_time)
    TextView continuTime;
    @Bind(R.id.rb1)
    RadioButton rb1;
    @Bind(R.id.rb2)
    RadioButton rb2;
    @Bind(R.id.rg_con)
    RadioGroup rgCon;
    @Bind(R.id.rg_time)
    RadioGroup rgTime;
    @Bind(R.id.contract_templet)
    TextView contractTemplet;
    @Bind(R.id.rl_templet)
    RelativeLayout rlTemplet;
    @Bind(R.id.sign_name)
    TextView signName;
    @Bind(R.id.lease_start_time)
    TextView leaseStartTime;
    @Bind(R.id.lease_end_time)
    TextView leaseEndTime;
    @Bind(R.id.rb_year)
    RadioButton rbYear;
    @Bind(R.id.rb_six)
    RadioButton rbSix;
    @Bind(R.id.rb_three)
    RadioButton rbThree;
    @Bind(R.id.rb_one)
    RadioButton rbOne;
    @Bind(R.id.pay_mothed)
    TextView payMothed;
    @Bind(R.id.et_rent)
    EditText etRent;
    @Bind(R.id.add_pay)
    TextView addPay;
    @Bind(R.id.free_rv)
    RecyclerView freeRv;
    @Bind(R.id.look_contract)
    TextView lookContract;
    @Bind(R.id.look_plan)
    TextView lookPlan;
    @Bind(R.id.confim_data)
    TextView confimData;
    /**
     * Template list filled by initNet. contractItems holds their names in the same order, so a
     * picker index selects the matching template.
     */
    private List<FmContractAddInitBean.ContractSealsBean> contractSeal;
    /**
     * Signer list filled by initNet, index-aligned with signNameItems.
     */
    private List<FmContractAddInitBean.UserListBean> userList;
    @Bind(R.id.calculate_allMoney)
    TextView mCalculateAllMoney;
    @Bind(R.id.calculate_rent_desp)
    TextView mCalculateRentDesp;
    @Bind(R.id.calculate_allrent)
    LinearLayout mCalculateAllrent;
    @Bind(R.id.rentaldata_tx)
    TextView mRentaldataTx;
    @Bind(R.id.calculate_jiesuan)
    TextView mCalculateJiesuan;
    @Bind(R.id.edit_adddop)
    EditText mEditAdddop;
    @Bind(R.id.rb_qizuri)
    RadioButton mRbQizuri;
    @Bind(R.id.rb_ziranyue)
    RadioButton mRbZiranyue;
    @Bind(R.id.edit_jia_promise)
    EditText mEditJiaPromise;
    @Bind(R.id.edit_yi_promise)
    EditText mEditYiPromise;
    @Bind(R.id.rg_zhangqi)
    RadioGroup mRgZhangqi;
    @Bind(R.id.zhangqiset_ll)
    LinearLayout mZhangqisetLl;
    @Bind(R.id.rl_promise)
    RelativeLayout mRlPromise;
    @Bind(R.id.rl_jia_promise)
    RelativeLayout mRlJiaPromise;
    @Bind(R.id.rl_yi_promise)
    RelativeLayout mRlYiPromise;
    @Bind(R.id.tv_open)
    TextView mTvOpen;
    @Bind(R.id.tv_colse)
    TextView mTvColse;

    /**
     * Extra fee rows shown in freeRv. The list is passed to the adapter at construction, and after
     * each change the code calls setNewData or notifyDataSetChanged and then setTotalCount.
     */
    private List<OtherCashBean> items = new ArrayList<OtherCashBean>();
    private FmFreeListAdapter adapter;
    /**
     * Tells the shared options picker which field its result belongs to: 0 is the payment cycle, 1
     * the contract template, 2 the signer. onClick sets it just before the picker is shown.
     */
    private int slectNum = 0;
    /**
     * Payment cycle chosen in the picker, stored as the picker index plus one. setTotalCount
     * multiplies the rent and the per-cycle fees by it, so the default 3 triples them.
     */
    private int payId = 3;
    private boolean isEnable = true;
    private int contractId;//续租合同id
    private List<String> contractItems = new ArrayList<>();
    private List<String> signNameItems = new ArrayList<>();


    /**
     * Selected template id. 0 means none, and getText refuses to continue while it is not
     * positive.
     */
    private int contractTemlteId = 0;
    /**
     * Selected signer id. add_data sends landlordUserId only when it is positive.
     */
    private int signNameId = 0;
    /**
     * Start of the renewal in milliseconds, one day after the old contract's end. It is also the
     * lower bound for the end-date picker.
     */
    private long endTimes;
    private List<String> desopitList;
    private BottomTwoLevelDialog mTwoLevelDialog;
    private int mPayRentDaytype = 1;//租金收款日类型
    /**
     * Goes with mPayRentDaytype. For type 1 it is a number of days in advance; for types 2 and 3
     * it is a numbered day, as the labels built from it show.
     */
    private int mRentDateNum = 1;
    /**
     * 2 while rb1 is checked and 1 while rb2 is. It is sent as is to the server, and mapped to 5
     * or 3 for the next screen.
     */
    private int contractType = 2;
    private int num = 0;//0:查看合同，1：查看账单，2：确定
    private LeaseConTractBean.ContractBean contractBean;
    private double mAmountReceivable; //上期合同结转金额
    /**
     * Taken from the Intent's type extra and passed on unchanged to the next screen as typeAddCus.
     */
    private String mHouType;
    private List<String> payList;
    /**
     * One options picker shared by the payment-cycle, template and signer choices; slectNum routes
     * its result.
     */
    private OptionsPickerView pvNoLinkOptions;
    private TimePickerView pvCustomTime;
    /**
     * Labels for the three rent-day types and the day numbers 1 to 31, read by the picker's
     * slectNum 7 branch.
     */
    private List<String> rentType = new ArrayList<>();
    private List<String> rentDays = new ArrayList<>();
    /**
     * Last selection in the two-level rent-day dialog. It is passed back through setLevel so the
     * dialog reopens on the previous choice.
     */
    private int p1 = 0, p2 = 0;


    /**
     * Static handle to the live screen, set in initView. onDestroy clears it only when it still
     * points at this instance, so tearing down an older instance does not wipe a newer one.
     */
    public static FmContinueRoomActivity instance = null;
    /**
     * Fee types that may be charged, loaded by initNet. It is passed to OtherMoneyActivity, and
     * custom fees returned from there are appended to it.
     */
    private List<FmContractAddInitBean.PaySignBean> paySign;

    /**
     * ADJUST_PAN pans the window instead of resizing it when the keyboard opens. Binding has to
     * follow setContentView, because the views are looked up in that layout.
     */
    @Override
    protected void setContent() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.fm_continue_room_ac);
        ButterKnife.bind(this);
    }

    /**
     * The order matters here. initRG registers the rent watcher before init writes the old rent,
     * so the summary shows the initial total. The picker and adapter also exist before any click
     * can arrive, and initTimePicker runs after init because it reads endTimes.
     */
    @Override
    protected void initView() {
        instance = this;
        rlBack.setOnClickListener(this);
        contractTemplet.setOnClickListener(this);
        signName.setOnClickListener(this);
        leaseEndTime.setOnClickListener(this);
        payMothed.setOnClickListener(this);
        addPay.setOnClickListener(this);
        mTvOpen.setOnClickListener(this);
        mTvColse.setOnClickListener(this);
        lookContract.setOnClickListener(this);
        lookPlan.setOnClickListener(this);
        confimData.setOnClickListener(this);
        mRentaldataTx.setOnClickListener(this);
        tvTitle.setText("续租签约(1/2)");
        initRV();
        initRG();
        initSelect();
        // Reads the extras type, bean, contractId and amountReceivable. Missing numbers default to
        // 0, and a missing bean leaves the tenant and house fields blank.
        mHouType = getIntent().getStringExtra("type");
        contractBean = (LeaseConTractBean.ContractBean) getIntent().getSerializableExtra("bean");
        contractId = getIntent().getIntExtra("contractId", 0);
        mAmountReceivable = getIntent().getDoubleExtra("amountReceivable", 0.0d);
        // The carried-over amount is shown labelled as deposit. It is not used by setTotalCount or
        // by any request map built in this class.
        mCalculateJiesuan.setText("上期合同结转金额:" + StringUtil.doubleTrans(mAmountReceivable) + "元(押金)");
        init();
        //租期开始时间确定后再初始化时间选择器
        initTimePicker();

        // Calls the base class's getElectContractNum now, and again each time rb1 becomes checked,
        // before any of the quota checks in the confirm click.
        getElectContractNum();
        rgCon.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb1) {
                    getElectContractNum();
                }
            }
        });
    }

    /**
     * Does nothing when no bean arrived. endTimes then stays 0, so the time picker's range starts
     * at time zero.
     */
    private void init() {
        if (contractBean != null) {
            // Joins community and house number with no separator, skipping whichever one is empty.
            String communityStr = "";
            String community = contractBean.getCommunity();
            String houseNumber = contractBean.getHouseNumber();
            if (!TextUtils.isEmpty(community)) {
                communityStr = communityStr + community;
            }
            if (!TextUtils.isEmpty(houseNumber)) {
                communityStr = communityStr + houseNumber;
            }
            houseInfo.setText(communityStr);
            String name = contractBean.getTenantName();
            userName.setText(TextUtils.isEmpty(name) ? "" : name);
            String phone = contractBean.getTenantPhone();
            userPhone.setText(TextUtils.isEmpty(phone) ? "" : phone);
            String idCard = contractBean.getTenantIdCard();
            userCard.setText(TextUtils.isEmpty(idCard) ? "" : idCard);
            //续租从原合同结束的次日开始
            endTimes = contractBean.getEndTime() + 86400000L;
            leaseStartTime.setText(MyTimeUtils.fromatTime(endTimes));
            continuTime.setText(MyTimeUtils.fromatTime((endTimes)));
            // Prefills the old rent. Setting the text fires the rent watcher, which recomputes the
            // total.
            double rentBill = contractBean.getRentBill();
            String rentStr = StringUtil.doubleTrans(rentBill);
            etRent.setText(rentStr + "");
        }
    }

    //合同类型、租期及金额输入监听
    private void initRG() {
        // rb1 and rb2 act only when they become checked. The unchecked callback of the other
        // button therefore does nothing, and each switch sets contractType once and swaps the two
        // text colours.
        rb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    contractType = 2;
                    rb1.setTextColor(getResources().getColor(R.color.color_272d49));
                    rb2.setTextColor(getResources().getColor(R.color.color_c3c3cc));
                }
            }
        });
        rb2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    contractType = 1;
                    rb1.setTextColor(getResources().getColor(R.color.color_c3c3cc));
                    rb2.setTextColor(getResources().getColor(R.color.color_272d49));
                }
            }
        });
        // Fires only when the checked button changes. Tapping the term that is already checked
        // does not undo an end date chosen in the time picker; each term recomputes from the
        // current start text through getquekdate.
        rgTime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_year) {
                    leaseEndTime.setText(getquekdate(leaseStartTime.getText().toString(), 12));
                } else if (checkedId == R.id.rb_six) {
                    leaseEndTime.setText(getquekdate(leaseStartTime.getText().toString(), 6));
                } else if (checkedId == R.id.rb_three) {
                    leaseEndTime.setText(getquekdate(leaseStartTime.getText().toString(), 3));
                } else if (checkedId == R.id.rb_one) {
                    leaseEndTime.setText(getquekdate(leaseStartTime.getText().toString(), 1));
                }

            }
        });
        // The rent watcher and the extra-deposit watcher both recompute the summary after every
        // edit, so the total follows the typing character by character.
        etRent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setTotalCount();
            }
        });

        mEditAdddop.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                setTotalCount();
            }
        });

        //租金日期编辑
        rentType.add("每期提前");
        rentType.add("每期固定");
        rentType.add("每期提前一个月");
        // rentDays holds the strings 1 to 31, so index i means day i+1. rentType index 0 to 2
        // matches rent-day types 1 to 3.
        for (int i = 0; i < 31; i++) {
            rentDays.add((i + 1) + "");
        }

    }

    private void initRV() {
        // Rows expose a delete child and a detail child, both handled in the listener below.
        freeRv.setLayoutManager(new FullyLinearLayoutManager(this));
        adapter = new FmFreeListAdapter(R.layout.custadpter_item, items);
        freeRv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.delete_iv:
                        // Removes the row, refreshes the adapter with the same list and recomputes
                        // the total, so the summary drops that fee.
                        items.remove(position);
                        adapter.setNewData(items);
                        setTotalCount();
                        break;
                    case R.id.check_detail_rl:
                        // Opens the fee editor in edit mode with the row's position, its current
                        // bean and the fee types. onActivityResult uses editbeanStr and
                        // otherposition to replace that row. diffType 9 and request code 1244 are
                        // shared with the add button.
                        Intent intent = new Intent(FmContinueRoomActivity.this, OtherMoneyActivity.class);
                        intent.putExtra("editbeanStr", "edit");
                        intent.putExtra("otherposition", position);
                        intent.putExtra("diffType", 9);
                        intent.putExtra("OtherCashBean", (Serializable) items.get(position));
                        //所有可进行收付款的费用类型
                        intent.putExtra("paySign", (Serializable) paySign);
                        startActivityForResult(intent, 1244);
                        break;
                }

            }
        });
    }


    @Override
    protected void initAct() {

    }

    @Override
    protected void initNet() {
        // The loading dialog is dismissed on any HTTP response. Failures go to the base class's
        // isNetworkAvailable instead.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>(1);
        // The tag parameter is the stored TAG preference, falling back to a built-in default.
        // Every request map in this class adds it the same way.
        params.put("tag", PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<FmContractAddInitBean>> call = RestClient.getClient().tenantcontract_addinit(params);
        call.enqueue(new Callback<ResultBean<FmContractAddInitBean>>() {
            @Override
            public void onResponse(Response<ResultBean<FmContractAddInitBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // The two name lists are cleared before refilling, so a repeated load does
                        // not duplicate picker entries.
                        contractItems.clear();
                        signNameItems.clear();
                        FmContractAddInitBean data = response.body().getData();
                        if (data != null) {
                            contractSeal = data.getContractSeals();
                            userList = data.getUserList();
                            if (contractSeal != null && contractSeal.size() > 0) {
                                for (int i = 0; i < contractSeal.size(); i++) {
                                    contractItems.add(contractSeal.get(i).getSealName());
                                    // A template with sealState 1 becomes the default, and if
                                    // several have it the last one wins. The breach rows are shown
                                    // and filled only when both of its amounts are non-empty.
                                    if (1 == contractSeal.get(i).getSealState()) {
                                        contractTemlteId = contractSeal.get(i).getId();
                                        contractTemplet.setText(contractSeal.get(i).getSealName());
                                        if (!TextUtils.isEmpty(contractSeal.get(i).getRegretMoneyJ()) &&
                                                !TextUtils.isEmpty(contractSeal.get(i).getRegretMoneyY())) {
                                            mRlPromise.setVisibility(View.VISIBLE);
                                            mRlJiaPromise.setVisibility(View.VISIBLE);
                                            mRlYiPromise.setVisibility(View.VISIBLE);
                                            mEditJiaPromise.setText(contractSeal.get(i).getRegretMoneyJ());
                                            mEditYiPromise.setText(contractSeal.get(i).getRegretMoneyY());
                                        }
                                    }
                                }
                            }
                            if (userList != null && userList.size() > 0) {
                                for (int i = 0; i < userList.size(); i++) {
                                    String realName = userList.get(i).getRealName();
                                    String nickName = userList.get(i).getNickName();
                                    // Each signer's label is the real name, else the nickname,
                                    // else an empty string. An entry is added for every user,
                                    // keeping signNameItems index-aligned with userList.
                                    if (!TextUtils.isEmpty(realName)) {
                                        signNameItems.add(realName);
                                    } else {
                                        signNameItems.add(TextUtils.isEmpty(nickName) ? "" : nickName);
                                    }

                                    // status 1 marks the default signer; as with templates, the
                                    // last such user wins.
                                    if (1 == userList.get(i).getStatus()) {
                                        if (TextUtils.isEmpty(realName)) {
                                            signName.setText(nickName);
                                        } else {
                                            signName.setText(realName);
                                        }
                                        signNameId = userList.get(i).getId();
                                    }
                                }
                            }
                            //初始化费用列表
                            FmContractAddInitBean.HouseInfoBean houseInfo = data.getHouseInfo();
                            if (houseInfo != null) {
                                List<FmContractAddInitBean.HouseInfoBean.SignItemListBean> signItemList = houseInfo.getSignItemList();
                                if (signItemList != null && signItemList.size() > 0) {
                                    for (int i = 0; i < signItemList.size(); i++) {
                                        // Turns each server fee item into a row. receivablesWay 1,
                                        // 2 and 3 become the three settlement labels, which
                                        // add_data and the previews map back to the same numbers.
                                        // Any other value leaves the label unset; the request maps
                                        // then send 2, and setTotalCount multiplies that fee by
                                        // payId.
                                        OtherCashBean otherCashBean = new OtherCashBean();
                                        //账期的名字
                                        if (1 == signItemList.get(i).getReceivablesWay()) {
                                            otherCashBean.setPaytypeStr("首月一次结清");
                                        } else if (2 == signItemList.get(i).getReceivablesWay()) {
                                            otherCashBean.setPaytypeStr("按账期结算");
                                        } else if (3 == signItemList.get(i).getReceivablesWay()) {
                                            otherCashBean.setPaytypeStr("按月收取结算");
                                        }
                                        otherCashBean.setCashtype(signItemList.get(i).getTitle());
                                        otherCashBean.setBillCount(StringUtil.formatInt(signItemList.get(i).getAmountReceivable()));
                                        otherCashBean.setCashtypeId(signItemList.get(i).getSign());
                                        items.add(otherCashBean);
                                    }
                                    // Rows are appended to the existing list, then the adapter is
                                    // notified and the total recomputed.
                                    adapter.notifyDataSetChanged();
                                    setTotalCount();
                                }
                            }
                            // The fee types are stored even when the house has no sign items. The
                            // add button needs them and refuses while they are null or empty.
                            FmContinueRoomActivity.this.paySign = data.getPaySign();

                            //租金收款日
                            FmContractAddInitBean.PayRentWordBookBean payRentWordBook = data.getPayRentWordBook();
                            if (payRentWordBook != null) {
                                // Seeds the rent-day rule and its label. For example, paramOne 2
                                // with wordValue 5 gives the fixed-day text with 5, and sends
                                // payRentDayType 2 with rentDateNum 5.
                                mPayRentDaytype = payRentWordBook.getParamOne();
                                mRentDateNum = payRentWordBook.getWordValue();
                                if (mPayRentDaytype == 1) {
                                    mRentaldataTx.setText("每期提前" + mRentDateNum + "天收租");
                                } else if (mPayRentDaytype == 2) {
                                    mRentaldataTx.setText("每期固定" + mRentDateNum + "号收租");
                                } else if (mPayRentDaytype == 3) {
                                    mRentaldataTx.setText("每期提前一个月" + mRentDateNum + "号收租");
                                }
                            }
                            //智能续租默认是否开启
                            boolean wordKey = data.isContractRenew();
                            // Preselects the smart-renewal toggle. mTvOpen's selected state later
                            // becomes isSendMessage 1 or 0.
                            if (wordKey) {
                                mTvOpen.setSelected(true);
                                mTvColse.setSelected(false);
                            } else {
                                mTvColse.setSelected(true);
                                mTvOpen.setSelected(false);
                            }


                        }
                    } else {
                        // An API error is toasted unless isOnlyLogin is set. A non-success HTTP
                        // status shows nothing.
                        if (!response.body().getApiResult().isOnlyLogin()) {
                            Toasty.normal(FmContinueRoomActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(FmContinueRoomActivity.this, t);
            }
        });


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // tv_open and tv_colse work as a two-way switch through their selected state; exactly
            // one is selected after either click.
            case R.id.tv_open:
                mTvOpen.setSelected(true);
                mTvColse.setSelected(false);
                break;

            case R.id.tv_colse:
                mTvColse.setSelected(true);
                mTvOpen.setSelected(false);
                break;

            case R.id.pay_mothed://收租方式
                // slectNum is set before the picker opens so its shared callback knows which field
                // to fill. A missing picker or list only shows a toast.
                slectNum = 0;
                if (pvNoLinkOptions == null || payList == null) {
                    Toasty.normal(this, "当前没有模板数据", Toast.LENGTH_SHORT).show();
                    return;
                }
                pvNoLinkOptions.setPicker(payList);
                pvNoLinkOptions.show();
                break;
            case R.id.look_contract:
                // num records which action getText dispatches to once validation passes.
                num = 0;
                getText();
                break;

            case R.id.look_plan:
                num = 1;
                getText();

                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.contract_templet://合同模板
                slectNum = 1;
                // Opens the template picker only when templates were loaded; contractItems is
                // index-aligned with contractSeal.
                if (pvNoLinkOptions != null && contractSeal != null && contractSeal.size() > 0) {
                    pvNoLinkOptions.setPicker(contractItems);
                    pvNoLinkOptions.show();
                } else {
                    Toasty.normal(this, "当前没有模板数据", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.sign_name://签约人
                // Changing the signer requires the sign:user:update permission. Without it the
                // click stops before slectNum is touched.
                if (!SystemUtil.getPermissionInfo("sign:user:update")) {
                    Toasty.normal(this, "当前没有修改签约人权限", Toast.LENGTH_SHORT).show();
                    return;
                }
                slectNum = 2;
                if (pvNoLinkOptions == null || signNameItems.size() <= 0 || userList == null || userList.size() <= 0) {
                    Toasty.normal(this, "当前没有签约人数据", Toast.LENGTH_SHORT).show();
                    return;
                }
                pvNoLinkOptions.setPicker(signNameItems);
                pvNoLinkOptions.show();

                break;
            case R.id.lease_end_time:
                // The end-date picker exists only after initTimePicker has run, hence the null
                // check.
                if (pvCustomTime != null) {
                    pvCustomTime.show();
                }
                break;

            case R.id.add_pay:
                // Adding a fee needs the fee types from initNet. Until they arrive the button only
                // shows a toast; the result returns to onActivityResult under 1244.
                if (paySign == null || paySign.size() <= 0) {
                    Toasty.normal(this, "数据异常，请重试", Toast.LENGTH_SHORT).show();
                    return;
                }
                //金额 账期   费用名称
                Intent it = new Intent(this, OtherMoneyActivity.class);
                //所有可进行收付款的费用类型
                it.putExtra("paySign", (Serializable) paySign);
                it.putExtra("diffType", 9);
                startActivityForResult(it, 1244);
                break;

            case R.id.rentaldata_tx:
                //添加租金收款日
                showTwoLevels();
                break;

            case R.id.confim_data:
                // Only the rb1 contract type goes through these checks. No remaining quota shows
                // dialog 1. If the remaining quota is not above a positive signing count, dialog 3
                // is shown. isAuthentication 1 shows the certification dialog. For example,
                // remaining 2 with signing 2 gives dialog 3.
                if (rb1.isChecked() && PrefUtils.getInt(Constants.ELECTSURPLUSNUM) <= 0) {
                    showToElectNumLittleDialog(1);
                    return;
                }
                if (rb1.isChecked() && PrefUtils.getInt(Constants.ELECTSURPLUSNUM) <= PrefUtils.getInt(Constants.SIGNINGCONTRACTNUM)
                        && PrefUtils.getInt(Constants.SIGNINGCONTRACTNUM) > 0) {
                    showToElectNumLittleDialog(3);
                    return;
                }
                if (rb1.isChecked() && 1 == PrefUtils.getInt("isAuthentication")) {
                    showRenZhengDialog();
                    return;
                }
                num = 2;
                getText();
                break;

            default:
                break;
        }
    }


    public void getText() {
        loadingDialog.show();
        // Shows the loading dialog and dismisses it on each validation failure. It checks
        // template, end date and rent in that order and stops at the first one missing.
        // previewContact keeps the dialog open until its callback, while previewBill and add_data
        // dismiss it themselves.
        if (contractTemlteId <= 0) {
            loadingDialog.dismiss();
            Toasty.normal(this, "请选择合同模板", Toast.LENGTH_SHORT).show();
            return;
        }
        String leaseendtime = leaseEndTime.getText().toString();
        if (TextUtils.isEmpty(leaseendtime)) {
            loadingDialog.dismiss();
            Toasty.normal(this, "请选择租约结束时间", Toast.LENGTH_SHORT).show();
            return;
        }
        String rents = etRent.getText().toString();
        if (TextUtils.isEmpty(rents)) {
            loadingDialog.dismiss();
            Toasty.normal(this, "请填写租金", Toast.LENGTH_SHORT).show();
            return;
        }

        //判断是查看合同、查看账单或者确定
        if (num == 0) {
            previewContact();
        } else if (num == 1) {
            previewBill();
        } else {
            add_data();
        }

    }

    //注册账单
    private void add_data() {
        // Builds the full signing request without calling the server. The map travels in a
        // SerializableMap to RegisterCusNextActivity, and rent is sent as a number here.
        Map<String, Object> params = new HashMap<>(1);
        params.put("contractId", contractId);
        String etrent = etRent.getText().toString();
        if (!TextUtils.isEmpty(etrent)) {
            params.put("billRent", Double.parseDouble(etrent));
        }
        params.put("contractSealId", contractTemlteId);
        params.put("contractType", contractType);
        params.put("depositPayType", -1);
        if(TextUtils.isEmpty(mEditAdddop.getText().toString())){
            // An empty extra deposit is sent as 0; otherwise the text is parsed as a double.
            params.put("billDeposit",0);//押金

        }else {
            params.put("billDeposit", Double.parseDouble(mEditAdddop.getText().toString()));//押金

        }
        params.put("rentPayType", payId);//支付类型
        params.put("endDateStr", leaseEndTime.getText().toString());
        params.put("startDateStr", leaseStartTime.getText().toString());
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                // Fee rows are flattened into indexed keys. For example, the second row's amount
                // goes under fmContractBillItems[1].amountReceivable, and its label maps back to
                // 1, 3 or 2.
                params.put("fmContractBillItems[" + i + "].amountReceivable", items.get(i).getBillCount());//账单金额
                if (TextUtils.equals("首月一次结清", items.get(i).getPaytypeStr())) {
                    params.put("fmContractBillItems[" + i + "].receivablesWay", 1);//结算方式
                } else if ("按月收取结算".equals(items.get(i).getPaytypeStr())) {
                    params.put("fmContractBillItems[" + i + "].receivablesWay", 3);
                } else {
                    params.put("fmContractBillItems[" + i + "].receivablesWay", 2);
                }
                params.put("fmContractBillItems[" + i + "].sign", items.get(i).getCashtypeId());//采用字典的值
                params.put("fmContractBillItems[" + i + "].title", items.get(i).getCashtype());//采用字典的值

            }
        }


        params.put("idCard", userCard.getText().toString());//身份证号
        if (signNameId > 0) {
            params.put("landlordUserId", signNameId);//签约人id
        }
        params.put("name", userName.getText().toString());
        params.put("phone", userPhone.getText().toString());


        // The rent-day type and number come from initNet, the two-level dialog or the picker.
        // billTimeType is 1 when rb_qizuri is checked and 2 otherwise, and isSendMessage follows
        // mTvOpen's selected state.
        params.put("payRentDayType", mPayRentDaytype);
        params.put("rentDateNum", mRentDateNum + "");
        //账期计算方式
        params.put("billTimeType", mRbQizuri.isChecked() ? 1 : 2);
        //违约责任
        params.put("regretMoneyJ", mEditJiaPromise.getText().toString());
        params.put("regretMoneyY", mEditYiPromise.getText().toString());
        //智能续租
        params.put("isSendMessage", mTvOpen.isSelected() ? 1 : 0);


        params.put("tag", PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        // The dialog is dismissed at once, since nothing here waits on the network.
        loadingDialog.dismiss();
        Intent intent = new Intent(this, RegisterCusNextActivity.class);
        SerializableMap myMap = new SerializableMap();
        myMap.setMap(params);
        intent.putExtra("params", myMap);
        // rb1's contract type 2 is passed on as contractType 5; rb2's type 1 as 3.
        if (2 == contractType) {
            intent.putExtra("contractType", 5);
        } else {
            intent.putExtra("contractType", 3);
        }
        intent.putExtra("typeAddCus", mHouType);
        startActivity(intent);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles results from the fee editor (request 1244). With editbeanStr set to edit, the
        // row at otherposition is replaced; otherwise a non-null bean is appended. A bean marked
        // custom also adds its type to paySign, so later fee editors offer it, and the list is
        // then pushed back into the adapter and the total recomputed.
        if (data != null && requestCode == 1244) {
            OtherCashBean bean = (OtherCashBean) data.getSerializableExtra("OtherCashBean");
            int otherposition = data.getIntExtra("otherposition", -1);
            String editbeanStr = data.getStringExtra("editbeanStr");

            if (TextUtils.equals("edit", editbeanStr)) {
                items.remove(otherposition);
                items.add(otherposition, bean);
            } else {
                if (bean != null) {
                    items.add(bean);
                }
            }

            if (bean != null && bean.isCustomer()) {
                //自定义费用加入费用类型列表
                paySign.add( new FmContractAddInitBean.PaySignBean(bean.getCashtypeId(),bean.getCashtype()));
            }


            adapter.setNewData(items);
            setTotalCount();

        }
    }

    public void showTwoLevels() {
        // Any earlier dialog is dismissed and a fresh one is built, bottom-aligned, full width and
        // wrap-content height, then restored to p1 and p2.
        if (mTwoLevelDialog != null) {
            mTwoLevelDialog.dismiss();
        }
        mTwoLevelDialog = new BottomTwoLevelDialog(this, R.style.updatedialogstyle);
        Window window = mTwoLevelDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);// 此处可以设置dialog显示的位置
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度填满全屏
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度自适应
        window.setAttributes(lp);
        mTwoLevelDialog.setLevel(p1, p2);
        mTwoLevelDialog.setSwitchClickLiener(new BottomTwoLevelDialog.SwitchClickLiener() {
            @Override
            public void switchClick(String content, String content2, int lss1, int lss2) {
                mTwoLevelDialog.dismiss();
                p1 = lss1;
                p2 = lss2;
                // Converts the dialog indexes to request values. The type is lss1 plus one; the
                // first type keeps lss2 as it is, while the others add one. For example, lss1 0
                // with lss2 5 gives type 1 with 5, and lss1 1 with lss2 4 gives type 2 with 5.
                mPayRentDaytype = lss1 + 1;
                if (lss1 == 0) {
                    mRentDateNum = lss2;
                } else {
                    mRentDateNum = lss2 + 1;
                }

                mRentaldataTx.setText(content + content2);
            }
        });

        mTwoLevelDialog.show();
    }

    //收租方式
    private void initSelect() {
        // payList comes from MyListUtils and feeds the payment-cycle picker, whose index plus one
        // becomes payId.
        desopitList = MyListUtils.getList1();
        payList = MyListUtils.getList2();
        //条件选择器
        pvNoLinkOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // slectNum decides what the shared picker fills. 0 sets the payment cycle and
                // recomputes the total, 1 the template and its breach amounts, 2 the signer id and
                // label.
                if (slectNum == 0) {
                    payId = options1 + 1;
                    payMothed.setText(payList.get(options1));
                    setTotalCount();
                } else if (slectNum == 1) {

                    contractTemlteId = contractSeal.get(options1).getId();
                    String sealName = contractSeal.get(options1).getSealName();
                    contractTemplet.setText(TextUtils.isEmpty(sealName) ? "" : sealName);

                    // The breach rows are hidden only when both amounts are empty. The two edit
                    // texts are overwritten with the template's values in either case.
                    if (TextUtils.isEmpty(contractSeal.get(options1).getRegretMoneyJ()) &&
                            TextUtils.isEmpty(contractSeal.get(options1).getRegretMoneyY())) {
                        mRlPromise.setVisibility(View.GONE);
                        mRlJiaPromise.setVisibility(View.GONE);
                        mRlYiPromise.setVisibility(View.GONE);
                    } else {
                        mRlPromise.setVisibility(View.VISIBLE);
                        mRlJiaPromise.setVisibility(View.VISIBLE);
                        mRlYiPromise.setVisibility(View.VISIBLE);
                    }


                    mEditJiaPromise.setText(contractSeal.get(options1).getRegretMoneyJ());
                    mEditYiPromise.setText(contractSeal.get(options1).getRegretMoneyY());

                } else if (slectNum == 2) {
                    // userList and signNameItems share indexes, so options1 picks both the id and
                    // the displayed label.
                    signNameId = userList.get(options1).getId();
                    String realName = signNameItems.get(options1);
                    signName.setText(TextUtils.isEmpty(realName) ? "" : realName);
                } else if (slectNum == 7) {
                    mPayRentDaytype = options1 + 1;
                    mRentDateNum = option2 + 1;
                    if (mPayRentDaytype == 1) {
                        mRentaldataTx.setText(rentType.get(options1) + rentDays.get(option2) + "天收租");
                    } else {
                        mRentaldataTx.setText(rentType.get(options1) + rentDays.get(option2) + "号收租");
                    }

                }

            }
        }).build();
    }

    //租约结束时间选择
    private void initTimePicker() {
        // The selectable range runs from the renewal start day to the 20th of December ten years
        // later; Calendar months are zero-based, so 11 is December. The picker opens on the
        // current date.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Date date = new Date(endTimes);
        startDate.setTime(date);//开始时间
        int year = startDate.get(Calendar.YEAR);
        int month = startDate.get(Calendar.MONTH);
        int day = startDate.get(Calendar.DAY_OF_MONTH);
        startDate.set(year, month, day);
        Calendar endDate = Calendar.getInstance();

        endDate.set(year + 10, 11, 20);
        //时间选择器 ，自定义布局

        pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A picked date is accepted only if it is strictly later than endTimes. Otherwise
                // the current end date stays and a toast is shown.
                long times = date.getTime();
                if (times - endTimes > 0) {
                    String stime = MyTimeUtils.fromatTime(times);
                    leaseEndTime.setText(TextUtils.isEmpty(stime) ? "" : stime);
                } else {
                    Toasty.normal(FmContinueRoomActivity.this, "结束时间必须大于开始时间", Toast.LENGTH_SHORT).show();
                }


            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        // In the custom layout, the finish button calls returnData and then
                        // dismisses the picker; cancel only dismisses it.
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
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
                .setDividerColor(Color.parseColor("#51c7c9"))
                .build();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the views again after the base onCreate returns; ButterKnife.bind is called here
        // and in setContent.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only clears the static handle if it still points at this instance.
        if (instance == this) {
            instance = null;
        }
    }


    private void previewContact() {
        // Sends a preview request and opens the returned page URL, prefixed with FdUris.BASE_HOST,
        // in AboutUsActivity. House and tenant fields come from the Intent bean, so they are
        // absent when no bean was passed. Unlike add_data, rent goes as trimmed text and the dates
        // use the endDate and startDate keys.
        Map<String, Object> params = new HashMap<>(1);
        if (contractBean != null) {
            params.put("address", contractBean.getAddress());
            params.put("houseName", houseInfo.getText().toString());
            params.put("housingId", contractBean.getHouseId());
            params.put("idCard", contractBean.getTenantIdCard());
            params.put("phone", contractBean.getTenantPhone());
        }
        params.put("contractSealId", contractTemlteId);
        params.put("contractType", contractType);
        //违约责任
        params.put("regretMoneyJ", mEditJiaPromise.getText().toString());
        params.put("regretMoneyY", mEditYiPromise.getText().toString());
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {

                params.put("fmContractBillItems[" + i + "].amountReceivable", items.get(i).getBillCount());//账单金额
                if (TextUtils.equals("首月一次结清", items.get(i).getPaytypeStr())) {
                    params.put("fmContractBillItems[" + i + "].receivablesWay", 1);//结算方式
                } else if ("按月收取结算".equals(items.get(i).getPaytypeStr())) {
                    params.put("fmContractBillItems[" + i + "].receivablesWay", 3);
                } else {
                    params.put("fmContractBillItems[" + i + "].receivablesWay", 2);
                }
                params.put("fmContractBillItems[" + i + "].sign", items.get(i).getCashtypeId());//采用字典的值
                params.put("fmContractBillItems[" + i + "].title", items.get(i).getCashtype());//采用字典的值
            }
        }

        params.put("billRent", etRent.getText().toString().trim());
        params.put("depositPayType", -1);
        if(TextUtils.isEmpty(mEditAdddop.getText().toString())){
            params.put("billDeposit",0);//押金

        }else {
            params.put("billDeposit", Double.parseDouble(mEditAdddop.getText().toString()));//押金

        }
        params.put("rentPayType", payId);//支付类型
        params.put("endDate", leaseEndTime.getText().toString());
        params.put("startDate", leaseStartTime.getText().toString());
        //租金收款日
        params.put("payRentDayType", mPayRentDaytype);
        params.put("rentDateNum", mRentDateNum + "");
        //账期计算方式
        params.put("billTimeType", mRbQizuri.isChecked() ? 1 : 2);

        params.put("name", userName.getText().toString());
        params.put("tag", PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<WebContractBean>> call = RestClient.getClient().previewConact(params);
        call.enqueue(new Callback<ResultBean<WebContractBean>>() {
            @Override
            public void onResponse(Response<ResultBean<WebContractBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Intent intent = new Intent(FmContinueRoomActivity.this, AboutUsActivity.class);
                        intent.putExtra("webUrl", FdUris.BASE_HOST + response.body().getData().getUrl());
                        intent.putExtra("webtitle", "合同预览");
                        startActivity(intent);
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        Toasty.normal(FmContinueRoomActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        logout_login();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Any network failure closes the dialog and shows a generic server-error toast.
                loadingDialog.dismiss();
                Toasty.normal(FmContinueRoomActivity.this, "服务器错误", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void previewBill() {
        // Builds the same style of map as add_data, with contractId and the Str date keys, and
        // hands it to PreviewPlanActivity; no request is made here.
        Map<String, Object> params = new HashMap<>(1);
        params.put("contractId", contractId);
        params.put("billRent", etRent.getText().toString().trim());
        params.put("depositPayType", -1);
        if(TextUtils.isEmpty(mEditAdddop.getText().toString())){
            params.put("billDeposit",0);//押金
        }else {

            params.put("billDeposit", Double.parseDouble(mEditAdddop.getText().toString()));//押金
        }
        params.put("rentPayType", payId);//支付类型
        params.put("endDateStr", leaseEndTime.getText().toString());
        params.put("startDateStr", leaseStartTime.getText().toString());

        for (int i = 0; i < items.size(); i++) {

            params.put("fmContractBillItems[" + i + "].amountReceivable", items.get(i).getBillCount());//账单金额
            // Same mapping as the confirm: first-month-once is 1, monthly is 3, everything else 2.
            if (TextUtils.equals("首月一次结清", items.get(i).getPaytypeStr())) {
                params.put("fmContractBillItems[" + i + "].receivablesWay", 1);//结算方式
            } else if ("按月收取结算".equals(items.get(i).getPaytypeStr())) {
                params.put("fmContractBillItems[" + i + "].receivablesWay", 3);
            } else {
                params.put("fmContractBillItems[" + i + "].receivablesWay", 2);
            }

            params.put("fmContractBillItems[" + i + "].sign", items.get(i).getCashtypeId());//采用字典的值
            params.put("fmContractBillItems[" + i + "].title", items.get(i).getCashtype());//采用字典的值
        }
        //租金收款日
        params.put("payRentDayType", mPayRentDaytype);
        params.put("rentDateNum", mRentDateNum + "");
        //账期计算方式
        params.put("billTimeType", mRbQizuri.isChecked() ? 1 : 2);
        //违约责任
        params.put("regretMoneyJ", mEditJiaPromise.getText().toString());
        params.put("regretMoneyY", mEditYiPromise.getText().toString());

        params.put("tag", PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        loadingDialog.dismiss();
        Intent intent = new Intent(this, PreviewPlanActivity.class);
        SerializableMap myMap = new SerializableMap();
        myMap.setMap(params);
        intent.putExtra("params", myMap);
        startActivity(intent);
    }


    public void setTotalCount() {

        // Total is rent times payId, plus the extra deposit, plus other fees. Fees settled once in
        // the first month count once; all others are multiplied by payId. For example, rent 2000,
        // payId 3, deposit 500, a first-month fee of 100 and another fee of 50 give 6000 + 500 +
        // (100 + 150) = 6750.
        StringBuilder builder = new StringBuilder();
        double zj = 0;
        String rent = etRent.getText().toString().trim();
        if (!TextUtils.isEmpty(rent)) {
            // Unparseable rent counts as 0, so the summary still updates while a partial number is
            // typed.
            try {
                zj = Double.parseDouble(rent);
            } catch (NumberFormatException e) {
                zj = 0;
            }
        }
        double yj =0;
        if(TextUtils.isEmpty(mEditAdddop.getText().toString())){
           yj = 0;

        }else {
            String trimyj = mEditAdddop.getText().toString().trim();
            if(!TextUtils.isEmpty(trimyj)){
                yj = Double.parseDouble(trimyj);
            }
        }


        //账单金额
        double i1 = 0;
        if (items != null && items.size() > 0){
            for (int i = 0; i < items.size(); i++) {
                if ("首月一次结清".equals(items.get(i).getPaytypeStr())) {
                    i1 = i1 +  Double.parseDouble(items.get(i).getBillCount());
                } else {
                    i1 = i1 +  Double.parseDouble(items.get(i).getBillCount()) * payId;
                }

            }
        }

        // The breakdown line formats each part with formatInt, while the total uses
        // formatIntNoShe.
        builder.append(StringUtil.formatInt(zj * payId)).append("元(租金)+");
        builder.append(StringUtil.formatInt(yj)).append("元(增收押金)+");

        builder.append(StringUtil.formatInt(i1)).append("元(其他费用)");
        mCalculateAllMoney.setText(StringUtil.formatIntNoShe(zj * payId + yj +i1)+"元");
        mCalculateRentDesp.setText(builder.toString());
    }

    //开始日期加num个月后的前一天
    private String getquekdate(String strtime, int num) {

        // Adds num months to the start text, then steps back one day. For example, a start on the
        // 15th with num 3 ends on the 14th three months later. If the text does not parse, the
        // calendar keeps the current time and the result counts from today.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(sdf.parse(strtime));
        } catch (Exception e) {
        }
        calendar.add(Calendar.MONTH, num);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return sdf.format(calendar.getTime());
    }


}
