/*
 * Runs the first step of a room change: it loads the old contract's checkout data for a chosen
 * change date, lets the user settle fee rows, add extra fees, and pick a payment method, a return
 * reason and attachments, then packs everything into a parameter map for RegistChooseHouActivity.
 * initNet fills the shared lists that the options picker and caculeTotleMoney read: items,
 * tuiReason, payStrList, mReceivablesMethod and mReturnHouseReasonList. Every change to items or
 * listother, whether from the server or from a child activity's result, is followed by
 * caculeTotleMoney, which keeps totlenum and mStringBuilder current. Picking a date both stores
 * starttimeStr and reloads the server data for that date. The Next button proceeds only once a
 * date is shown.
 */
package com.pelmetro.fangmasterlandlord.views.activity.lease;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.ApartBinnerBean;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.OtherMoneyActivity;
import com.pelmetro.fangmasterlandlord.views.activity.RegistChooseHouActivity;
import com.pelmetro.fangmasterlandlord.views.activity.TransferlistActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage.FMImageSelectActivity;
import com.pelmetro.fangmasterlandlord.views.adapter.CustAdapter;
import com.pelmetro.fangmasterlandlord.views.view.NoScrollListView;
import com.pelmetro.fangmasterlandlord.views.view.time.CustomListener;
import com.pelmetro.fangmasterlandlord.views.view.time.OptionsPickerView;
import com.pelmetro.fangmasterlandlord.views.view.time.TimePickerView;
import com.pelmetro.library.bean.FmBackRoomBean;
import com.pelmetro.library.bean.IntentBean;
import com.pelmetro.library.bean.OtherCashBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.SerializableMap;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.rv.BaseQuickAdapter;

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
 * 功能描述：换房流程第一步
 */
public class FmChangeRoomActivity extends BaseActivity implements View.OnClickListener {
    /**
     * A static reference to the running screen, assigned in initView, so any class can reach it
     * without holding its own reference.
     */
    public static FmChangeRoomActivity instance = null;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.txt1)
    TextView mTxt1;
    @Bind(R.id.user_name)
    TextView mUserName;
    @Bind(R.id.txt2)
    TextView mTxt2;
    @Bind(R.id.user_phone)
    TextView mUserPhone;
    @Bind(R.id.txt3)
    TextView mTxt3;
    @Bind(R.id.house_info)
    TextView mHouseInfo;
    @Bind(R.id.txt4)
    TextView mTxt4;
    @Bind(R.id.lease_time)
    TextView mLeaseTime;
    @Bind(R.id.txt5)
    TextView mTxt5;
    @Bind(R.id.sign_name)
    TextView mSignName;
    @Bind(R.id.txt6)
    TextView mTxt6;
    @Bind(R.id.tv_rent)
    TextView mTvRent;
    @Bind(R.id.txt7)
    TextView mTxt7;
    @Bind(R.id.tv_desopit)
    TextView mTvDesopit;
    @Bind(R.id.starttime_icon)
    ImageView mStarttimeIcon;
    @Bind(R.id.tx_startime)
    TextView mTxStartime;
    @Bind(R.id.starttime_rl)
    RelativeLayout mStarttimeRl;
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.addother_cost)
    NoScrollListView mAddotherCost;
    @Bind(R.id.othercashrent_rl)
    LinearLayout mOthercashrentRl;
    @Bind(R.id.suppe_beizhu)
    EditText mSuppeBeizhu;
    @Bind(R.id.huan_next)
    TextView mHuanNext;
    @Bind(R.id.ll_contain)
    LinearLayout mLlContain;
    @Bind(R.id.iv_see_more)
    ImageView mIvSeeMore;
    @Bind(R.id.ll_see_more)
    LinearLayout mLlSeeMore;
    @Bind(R.id.iv_tuifang)
    ImageView mIvTuifang;
    @Bind(R.id.rv)
    RecyclerView mRv;
    @Bind(R.id.txt12)
    TextView mTxt12;
    @Bind(R.id.total_money)
    TextView mTotalMoney;
    @Bind(R.id.pay_mothed)
    TextView mPayMothed;
    @Bind(R.id.back_room_reason)
    TextView mBackRoomReason;
    @Bind(R.id.rl_transferlist)
    RelativeLayout mRlTransferlist;
    @Bind(R.id.see_fujian)
    TextView mSeeFujian;
    @Bind(R.id.upload_fujian)
    TextView mUploadFujian;

    /**
     * One Intent shared by the OtherMoneyActivity edit launch and the RegistChooseHouActivity
     * launch, so extras put in by one launch are still present on the next.
     */
    private Intent mIntent = new Intent();
    /**
     * Extra fees returned by OtherMoneyActivity and shown through Otheradapter. Their bill counts
     * are strings, parsed as doubles in caculeTotleMoney.
     */
    private List<OtherCashBean> listother = new ArrayList<>();
    /**
     * Fee rows of the old contract, shown by mFeeAdapter. initNet refills them, and the result of
     * FmBackFeeClearActivity replaces the list as a whole.
     */
    private List<FmBackRoomBean.FmContractVoCopyListBean> items = new ArrayList<>();
    private CustAdapter Otheradapter;
    private FmBackFeeAdapter mFeeAdapter;
    private TimePickerView pvCustomTime;
    private int contractId;
    private List<FmBackRoomBean.PaySignBean> mPaySign;
    private String mBillDepositStr;
    private OptionsPickerView pvNoLinkOptions;
    /**
     * Written just before pvNoLinkOptions is shown and read by its select listener, which decides
     * which pair of lists the chosen index belongs to.
     */
    private int slectNum = 0;//1代表支付方式，其他代表退房原因
    private List<FmBackRoomBean.ContractSealsBean> mContractSeal;
    private List<String> mEnclosureUrls = new ArrayList<>();//附件的list内容
    /**
     * The net settlement: receivables add to it and payments subtract from it. A positive value is
     * sent with operType 2, any other non-zero value with operType 3.
     */
    private double totlenum = 0;
    private boolean isCollapsed = true;
    private boolean isVisbleReason = true;
    /**
     * Set only by the time picker. It is sent as exchangeTimeStr, while the same text in
     * mTxStartime serves as initNet's backDate.
     */
    private String starttimeStr;
    /**
     * The index of the extra fee being edited, taken from OtherMoneyActivity's result, where it
     * defaults to -1.
     */
    private int otherposition;
    /**
     * Index-aligned with mReceivablesMethod: entry i is the name of method i, so the picker's
     * index selects the matching id.
     */
    private List<String> payStrList = new ArrayList<>();
    /**
     * Index-aligned with mReturnHouseReasonList in the same way, which lets the picker's index
     * select the matching reason id.
     */
    private List<String> tuiReason = new ArrayList<>();
    private List<FmBackRoomBean.Returnhousereasonlistbean> mReturnHouseReasonList;
    /**
     * The id of the chosen return reason. It stays 0 until a reason is picked and is sent as
     * returnHouseReason.
     */
    private int mBackRoomId;
    private List<FmBackRoomBean.ReceivablesMethodBean> mReceivablesMethod;
    /**
     * The id of the chosen payment method. It stays 0 until one is picked and is sent as payWay.
     */
    private int payWayId = 0;
    /**
     * A new builder is made on every caculeTotleMoney call, and it stays null until the first one.
     * Its text becomes the clearDetails parameter.
     */
    private StringBuilder mStringBuilder;
    //交接物品和交接账单
    private List<FmBackRoomBean.FmHandoverThingsListsbean> mFmHandoverThingsLists;
    private List<FmBackRoomBean.FmHandoverBillListsbean> mFmHandoverBillLists;
    private int mUserId;
    private String mRealName;
    private String mIdCard;
    private int mCardType;

    @Override
    protected void setContent() {
        // With pan mode the window shifts rather than resizing when the keyboard opens, which
        // keeps the focused remark field in view.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_fm_changeroom);
    }

    @Override
    protected void initView() {
        // This is set before any listener runs, so instance is ready once the screen's views are
        // wired.
        instance = this;
        mTvTittle.setText("换房(1/3)");
        mBack.setOnClickListener(this);
        mHuanNext.setOnClickListener(this);
        mStarttimeRl.setOnClickListener(this);
        mOthercashrentRl.setOnClickListener(this);
        mLlSeeMore.setOnClickListener(this);
        mPayMothed.setOnClickListener(this);
        mBackRoomReason.setOnClickListener(this);
        mRlTransferlist.setOnClickListener(this);
        mUploadFujian.setOnClickListener(this);
        mSeeFujian.setOnClickListener(this);
        // Falls back to 0 when the caller passes no contractId. The value is sent as "id" in
        // initNet and as oldContractId in the next-step map.
        contractId = getIntent().getIntExtra("contractId", 0);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mFeeAdapter = new FmBackFeeAdapter(R.layout.include_tui_huan_shouitem, items,this);
        mRv.setAdapter(mFeeAdapter);

        // A tap on a fee row sends the whole items list and the tapped position. The edited list
        // comes back under request code 1101 and replaces items.
        mFeeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(FmChangeRoomActivity.this, FmBackFeeClearActivity.class);
                intent.putExtra("items", (Serializable)items);
                intent.putExtra("position", position);
                startActivityForResult(intent, 1101);
            }
        });
        Otheradapter = new CustAdapter(this, listother, 2);
        mAddotherCost.setAdapter(Otheradapter);
        // A tap on an extra fee opens it for editing. The "edit" flag and otherposition make
        // onActivityResult replace that entry in place rather than append a new one.
        mAddotherCost.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mIntent.setClass(FmChangeRoomActivity.this, OtherMoneyActivity.class);
                mIntent.putExtra("editbeanStr", "edit");
                mIntent.putExtra("diffType", 1);
                mIntent.putExtra("otherposition", position);
                mIntent.putExtra("OtherCashBean", (Serializable) listother.get(position));
                mIntent.putExtra("paySign", (Serializable) mPaySign);
                startActivityForResult(mIntent, 1244);
            }
        });
        // Both pickers are built once here. The click handlers still check them for null before
        // showing.
        initTimePicker();
        initSelect();
    }

    @Override
    protected void initAct() {
    }

    @Override
    protected void initNet() {
        // The dialog is dismissed at the top of onResponse, before the body is examined.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>(1);
        // Sent as a string, while operation goes as the integer 2.
        params.put("id", contractId + "");
        params.put("operation", 2);
        // This reads the date label rather than starttimeStr, which is why the time picker sets
        // the label before it calls initNet.
        params.put("backDate", mTxStartime.getText().toString());//换房时间作为退房日期
        // Uses the stored "TAG" preference, or the built-in default when none is saved, and sends
        // it as the tag parameter.
        String tag = PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU=");
        params.put("tag", tag);
        Call<ResultBean<FmBackRoomBean>> call = RestClient.getClient().contract_checkoutinit(params);
        call.enqueue(new Callback<ResultBean<FmBackRoomBean>>() {
            @Override
            public void onResponse(Response<ResultBean<FmBackRoomBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // Only a successful HTTP response is examined. Its API result then decides between
                // filling the screen and the error branch.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        FmBackRoomBean data = response.body().getData();
                        if (data != null) {
                            mPaySign = data.getPaySign();
                            String name = data.getName();
                            String phone = data.getPhone();
                            String houseName = data.getHouseName();
                            String startDate = data.getStartDate();
                            String endDate = data.getEndDate();
                            mContractSeal = data.getContractSeals();

                            mUserName.setText(TextUtils.isEmpty(name) ? "" : name);
                            mUserPhone.setText(TextUtils.isEmpty(phone) ? "" : phone);
                            mHouseInfo.setText(TextUtils.isEmpty(houseName) ? "" : houseName);
                            mIdCard = data.getIdCard();
                            mCardType = data.getCardType();
                            String times = "";
                            // The term text is joined piece by piece: start S and end E give
                            // "S-E", only a start gives "S-", and only an end gives "E".
                            if (!TextUtils.isEmpty(startDate)) {
                                times = times+startDate+"-";
                            } if (!TextUtils.isEmpty(endDate)){
                                times =times+ endDate ;
                            }
                            mLeaseTime.setText(times);
                            mRealName = data.getRealName();
                            mUserId = data.getUserId();
                            // Falls back to "暂无" when the manager's real name is empty.
                            mSignName.setText(TextUtils.isEmpty(mRealName) ? "暂无" : mRealName);
                            double billRent = data.getBillRent();
                            double billDeposit = data.getBillDeposit();
                            mBillDepositStr = StringUtil.doubleTrans(billDeposit);
                            mTvRent.setText(StringUtil.doubleTrans(billRent) + "元");
                            mTvDesopit.setText(mBillDepositStr + "元");
                            List<FmBackRoomBean.FmContractVoCopyListBean> fmContractVoCopyList = data.getFmContractVoCopyList();
                            // Clearing before the refill means a reload after a new date replaces
                            // both the earlier rows and any clearing choices made on them.
                            items.clear();
                            if (fmContractVoCopyList != null&&fmContractVoCopyList.size()>0){
                                items.addAll(fmContractVoCopyList);
                                // Copies each row's server status into statusHistory. The title
                                // suffix 已收/未收 later reads this copy, while the payment or
                                // receivable split reads receivablesStatus on whatever list is
                                // current.
                                for (int i = 0; i <fmContractVoCopyList.size() ; i++) {
                                   int receivablesStatus = fmContractVoCopyList.get(i).getReceivablesStatus();
                                    items.get(i).setStatusHistory(receivablesStatus);
                                }
                            }
                            mFeeAdapter.setNewData(items);
                            // Recomputes with the new items and the existing listother, so extra
                            // fees added before a reload still count.
                            caculeTotleMoney();
                            //开始初始化退房原因
                            tuiReason.clear();
                            // tuiReason is rebuilt in the same order as this list, which keeps the
                            // picker's index valid for both.
                            mReturnHouseReasonList = data.getReturnHouseReasonList();
                            if (mReturnHouseReasonList != null && mReturnHouseReasonList.size() > 0) {
                                for (int i = 0; i < mReturnHouseReasonList.size(); i++) {
                                    tuiReason.add(mReturnHouseReasonList.get(i).getName());
                                }
                            }
                            //回显附件数据
                            mEnclosureUrls = data.getEnclosureUrls();
                            //交接物品和交接账单的数据
                            mFmHandoverThingsLists = data.getFmHandoverThingsLists();
                            // Handover goods and bills are only passed on to TransferlistActivity;
                            // this screen does not change them.
                            mFmHandoverBillLists = data.getFmHandoverBillLists();
                            //收款支付方式列表
                            mReceivablesMethod = data.getReceivablesMethod();
                            // payStrList is cleared and rebuilt only when the server returns
                            // methods. Otherwise it keeps its earlier entries.
                            if (mReceivablesMethod!=null&&mReceivablesMethod.size()>0){
                                payStrList.clear();
                                for (int i = 0; i <mReceivablesMethod.size() ; i++) {
                                    payStrList.add(mReceivablesMethod.get(i).getName());
                                }
                            }

                        }

                    } else {
                        // A login-conflict result forces logout_login. Any other API failure shows
                        // the server message in a toast.
                        if (response.body().getApiResult().isOnlyLogin()) {
                            logout_login();
                        } else {
                            Toast.makeText(FmChangeRoomActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Network failures are handed to the base class's isNetworkAvailable.
                isNetworkAvailable(FmChangeRoomActivity.this, t);
            }
        });
    }

    /**
     * 计算清算合计并生成清算明细
     */
    private void caculeTotleMoney() {
        // Rows whose amountReceivable is 0 are skipped. Status 2 rows count as payments, and every
        // other row counts as a receivable. A selected row uses clearMoney instead of
        // amountReceivable. Example: row A with status 1 and amount 500, not selected, adds 500;
        // row B with status 2, amount 300, selected with clearMoney 200, subtracts 200; an extra
        // fee marked tui with billCount "50" subtracts 50. totlenum ends at 250.
        totlenum = 0;//要收要支付清零，进行计算
        mStringBuilder = new StringBuilder();
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                if (0 != items.get(i).getAmountReceivable()) {
                    int receivablesStatus = items.get(i).getReceivablesStatus();
                    if (2 == receivablesStatus) {
                        // A selected row has been set up on the clearing screen, so its clearMoney
                        // replaces the full amount.
                        if (items.get(i).isSelect()) {
                            totlenum -= items.get(i).getClearMoney();
                            mStringBuilder.append(items.get(i).getTitle()+"付款:"+ StringUtil.doubleTrans(items.get(i).getClearMoney())+"元;");
                        }else{
                            totlenum -= items.get(i).getAmountReceivable();
                            mStringBuilder.append(items.get(i).getTitle()+"付款:"+ StringUtil.doubleTrans(items.get(i).getAmountReceivable())+"元;");
                        }

                    } else {
                        if (items.get(i).isSelect()){
                            totlenum += items.get(i).getClearMoney();
                            mStringBuilder.append(items.get(i).getTitle()+"收款:"+ StringUtil.doubleTrans(items.get(i).getClearMoney())+"元;");
                        }else {
                            totlenum += items.get(i).getAmountReceivable();
                            mStringBuilder.append(items.get(i).getTitle()+"收款:"+ StringUtil.doubleTrans(items.get(i).getAmountReceivable())+"元;");
                        }
                    }
                }
            }
        }
        if (listother != null && listother.size() > 0) {
            for (int i = 0; i < listother.size(); i++) {
                // tui marks an extra fee as paid out, so it is subtracted. Every other extra fee
                // is added as a receivable.
                boolean tui = listother.get(i).isTui();
                if (tui) {
                    // Double.parseDouble throws NumberFormatException when a bill count is not
                    // numeric, which stops the recalculation at that fee.
                    totlenum -= Double.parseDouble(listother.get(i).getBillCount());
                    mStringBuilder.append(listother.get(i).getCashtype()+"付款:"+listother.get(i).getBillCount()+"元;");
                } else {
                    totlenum += Double.parseDouble(listother.get(i).getBillCount());
                    mStringBuilder.append(listother.get(i).getCashtype()+"收款:"+listother.get(i).getBillCount()+"元;");
                }
            }
        }
        // The total is appended as the raw double, for example "清算合计:250.0元;", while the on-screen
        // label goes through StringUtil.formatInt.
        mStringBuilder.append("清算合计:"+totlenum+"元;");
        mTotalMoney.setText(StringUtil.formatInt(totlenum) + "元");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.starttime_rl:
                if (pvCustomTime != null) {
                    // The date chosen here reaches onTimeSelect, which stores it and reloads the
                    // data.
                    pvCustomTime.show();
                }
                break;
            case R.id.back_room_reason:
                // slectNum is set even when the picker is not shown. The picker opens only after
                // the server has returned at least one reason.
                slectNum = 2;
                if (pvNoLinkOptions != null && mReturnHouseReasonList != null && mReturnHouseReasonList.size() > 0) {
                    pvNoLinkOptions.setPicker(tuiReason);
                    pvNoLinkOptions.show();
                }
                break;
            case R.id.othercashrent_rl:
                // No editbeanStr is sent, so the returned fee is appended to listother rather than
                // replacing an entry.
                startActivityForResult(new Intent(this, OtherMoneyActivity.class).putExtra("paySign", (Serializable) mPaySign).putExtra("diffType", 1), 1244);
                break;
            case R.id.pay_mothed:
                slectNum = 1;
                // payStrList is created with the field, so this check never fails, and the picker
                // can open with an empty list before the data has loaded.
                if (pvNoLinkOptions != null && payStrList != null) {
                    pvNoLinkOptions.setPicker(payStrList);
                    pvNoLinkOptions.show();
                }
                break;
            case R.id.rl_transferlist:
                startActivity(new Intent(this, TransferlistActivity.class)
                        .putExtra("transfrom", "backroom")
                        .putExtra("deviceList",(Serializable)mFmHandoverThingsLists)
                        .putExtra("itemList",(Serializable)mFmHandoverBillLists));
                break;
            case R.id.see_fujian:
                if (mEnclosureUrls!=null&&mEnclosureUrls.size()>0){
                    // The URLs are passed as an ArrayList extra, which requires mEnclosureUrls to
                    // be an ArrayList at runtime.
                    startActivity(new Intent(this, FmleaseSeeFujianActivity.class).putStringArrayListExtra("urls", (ArrayList<String>) mEnclosureUrls));
                }else {
                    Toasty.normal(this,"您还没有上传附件,请先上传吧",Toast.LENGTH_LONG).show();
                }

                break;
            case R.id.upload_fujian:
                // Uploading needs the enclosure-add permission. Without it, a dialog explains that
                // the main account must grant it.
                if (SystemUtil.getPermissionInfo( "contract:customer:add:enclosure")) {
                    // Allows up to 9 images. The selected image URLs come back under request code
                    // 1103 and are appended to mEnclosureUrls.
                    startActivityForResult(new Intent(this, FMImageSelectActivity.class).putExtra("maxNUm", 9).putExtra("isuploadtype", 1).putExtra("contractId", contractId), 1103);
                } else {
                    showBasePublicTitleDialog(1,"还未开通子账号权限,可让主账号进行权限分配");
                }
                break;
            case R.id.huan_next:
                // initCheck requires only the change date. The payment method and return reason go
                // through as 0 when they have not been picked.
                if (initCheck()) {
                    Map<String, Object> params= new HashMap<>();
                    params.put("clearDetails",mStringBuilder.toString());
                    params.put("exchangeTimeStr", starttimeStr);
                    params.put("oldContractId", contractId);
                    params.put("returnHouseReason", mBackRoomId);
                    params.put("returnRemark", mSuppeBeizhu.getText().toString());
                    params.put("payWay", payWayId);
                    //费用清单参数
                    if (items!=null&&items.size()>0){
                        // Each fee row i becomes indexed keys fmContractLiquidationList[i].*,
                        // which the next step submits as a list.
                        for (int i = 0; i <items.size() ; i++) {
                            if (2 == items.get(i).getStatusHistory()){
                                // The 已收/未收 suffix comes from the statusHistory captured at load
                                // time.
                                params.put("fmContractLiquidationList["+i+"].title", items.get(i).getTitle()+":"+ StringUtil.doubleTrans(items.get(i).getAmountReceivable())+"(已收)");
                            }else {
                                params.put("fmContractLiquidationList["+i+"].title", items.get(i).getTitle()+":"+ StringUtil.doubleTrans(items.get(i).getAmountReceivable())+"(未收)");
                            }
                            //状态为2时按付款上传，否则按应收上传
                            if (2==items.get(i).getReceivablesStatus()){
                                // The split follows caculeTotleMoney: status 2 rows send payment,
                                // other rows send receivablesMoney, and selected rows use
                                // clearMoney.
                                if (items.get(i).isSelect()){
                                    params.put("fmContractLiquidationList["+i+"].payment", items.get(i).getClearMoney());
                                }else {
                                    params.put("fmContractLiquidationList["+i+"].payment", items.get(i).getAmountReceivable());
                                }

                            }else {
                                if (items.get(i).isSelect()){
                                    params.put("fmContractLiquidationList["+i+"].receivablesMoney", items.get(i).getClearMoney());
                                }else {
                                    params.put("fmContractLiquidationList["+i+"].receivablesMoney", items.get(i).getAmountReceivable());
                                }

                            }
                            // The period bounds are strings parsed as millisecond longs. A
                            // non-numeric value makes Long.valueOf throw before the map is
                            // complete.
                            params.put("fmContractLiquidationList["+i+"].time", MyTimeUtils.fromatTime_other(Long.valueOf(items.get(i).getPeriodsStartDate()))+"-"+ MyTimeUtils.fromatTime_other(Long.valueOf(items.get(i).getPeriodsEndDate())));

                        }
                    }
                    if (listother != null && listother.size() > 0) {
                        for (int i = 0; i < listother.size(); i++) {
                            boolean tui = listother.get(i).isTui();
                            if (tui) {
                                // Extra-fee indices continue after the fee rows: with 3 items and
                                // 2 extra fees, the fees take indices 3 and 4.
                                params.put("fmContractLiquidationList["+(items.size()+i)+"].title", listother.get(i).getCashtype()+":"+listother.get(i).getBillCount()+"(已收)");
                                params.put("fmContractLiquidationList["+(items.size()+i)+"].payment", listother.get(i).getBillCount());
                            } else {
                                params.put("fmContractLiquidationList["+(items.size()+i)+"].title", listother.get(i).getCashtype()+":"+listother.get(i).getBillCount()+"(未收)");
                                // Unlike fee rows, rows with status 0 are not skipped here, so
                                // every row is sent.
                                params.put("fmContractLiquidationList["+(items.size()+i)+"].receivablesMoney", listother.get(i).getBillCount());//未收款的上传传的是应收
                            }
                            if (0 != (listother.get(i).getFeeStartLimit())){
                                // startDate and endDate are sent only when they are non-zero, so
                                // the server gets no zero dates.
                                params.put("fmContractLiquidationList["+(items.size()+i)+"].startDate",  listother.get(i).getFeeStartLimit());
                            }
                            if (0 != (listother.get(i).getFeeendLimit())){
                                params.put("fmContractLiquidationList["+(items.size()+i)+"].endDate",listother.get(i).getFeeendLimit());
                            }

                        }
                    }
                    //换房清算项
                    if (0 !=totlenum){
                        // The settlement item is added only when totlenum is non-zero. Its amount
                        // keeps the sign, and the fixed sign value 392 goes along with it.
                        params.put("exchangeHouseItems[0].amountReceivable", totlenum);
                        params.put("exchangeHouseItems[0].operType", totlenum > 0 ? 2 : 3);
                        params.put("exchangeHouseItems[0].sign", 392);
                        params.put("exchangeHouseItems[0].title", "换房清算");
                    }

                    // SerializableMap wraps the parameter map so it can travel in the Bundle as a
                    // single Serializable.
                    SerializableMap map = new SerializableMap();
                    map.setMap(params);
                    mIntent.setClass(this, RegistChooseHouActivity.class);
                    final Bundle bundle = new Bundle();
                    bundle.putSerializable("mapFirst", map);
                    bundle.putSerializable("contractSeal", (Serializable) mContractSeal);
                    bundle.putString("billDepositStr", mBillDepositStr);
                    // The signed net total goes to the next step as allnumOld.
                    bundle.putDouble("allnumOld", totlenum);
                    bundle.putString("username", mUserName.getText().toString());//姓名
                    bundle.putString("userphone", mUserPhone.getText().toString());//电话
                    bundle.putInt("managerId", mUserId);//经理人id
                    bundle.putString("managerName", mRealName);//经理人姓名
                    bundle.putString("idCard", mIdCard);//证件
                    bundle.putInt("cardType", mCardType);
                    // sign_type 3 is passed as a fixed value to RegistChooseHouActivity.
                    bundle.putInt("sign_type", 3);
                    mIntent.putExtras(bundle);
                    startActivity(mIntent);
                }
                break;
            case R.id.ll_see_more:
                // Each tap flips isCollapsed and swaps the arrow.
                if (isCollapsed) {
                    // isCollapsed starts true, so the first tap expands mLlContain and shows the
                    // up arrow.
                    isCollapsed = false;
                    mLlContain.setVisibility(View.VISIBLE);
                    mIvSeeMore.setImageResource(R.drawable.arrowup_tui_huan);
                } else {
                    isCollapsed = true;
                    mLlContain.setVisibility(View.GONE);
                    mIvSeeMore.setImageResource(R.drawable.arrowdown_tui_huan);
                }
                break;
            default:
                break;

        }
    }

    //初始化支付方式和退房原因选择器
    private void initSelect() {
        // One picker serves both lists. setPicker swaps its contents before show, and slectNum
        // tells this listener which list options1 refers to.
        pvNoLinkOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (slectNum == 1) {
                    // options1 indexes payStrList and mReceivablesMethod, which initNet built in
                    // the same order.
                    payWayId = mReceivablesMethod.get(options1).getId();
                    mPayMothed.setText(payStrList.get(options1));
                } else {
                    mBackRoomReason.setText(tuiReason.get(options1));
                    mBackRoomId = mReturnHouseReasonList.get(options1).getId();
                    // Only the reason text "其他" shows the remark field. Any other reason hides it,
                    // although text already typed in it stays and is still sent as returnRemark.
                    if ("其他".equals(tuiReason.get(options1))){
                        mSuppeBeizhu.setVisibility(View.VISIBLE);
                    }else {
                        mSuppeBeizhu.setVisibility(View.GONE);
                    }
                }
            }
        }).build();
    }

    //检查输入框的有效性
    private boolean initCheck() {
        boolean isok = true;
        // The label is empty until the time picker sets it, so an empty label means no change date
        // has been chosen.
        if (TextUtils.isEmpty(mTxStartime.getText().toString())) {
            Toasty.normal(this, "请选择换房时间", Toast.LENGTH_LONG).show();
            isok = false;
        }
        return isok;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data Intent, as when a child screen is closed without a result, leaves every list
        // unchanged.
        if (data != null) {
            // This branch is chosen by the result code 1244 that OtherMoneyActivity returns, not
            // by the request code. The branches below check the request code.
            switch (resultCode) {
                case 1244:
                    OtherCashBean bean = (OtherCashBean) data.getSerializableExtra("OtherCashBean");
                    otherposition = data.getIntExtra("otherposition", -1);
                    String editbeanStr = data.getStringExtra("editbeanStr");
                    if ("edit".equals(editbeanStr)) {
                        if (listother.size() > 0) {
                            // Removing and then inserting at otherposition keeps the list order:
                            // editing index 1 of [a,b,c] gives [a,b',c].
                            listother.remove(otherposition);
                        }
                        listother.add(otherposition, bean);
                    } else {
                        if (bean != null) {
                            // A new fee is appended only when the result carries a bean.
                            listother.add(bean);
                        }
                    }
                    // A user-defined fee type is added to mPaySign, so later OtherMoneyActivity
                    // launches offer it as an existing type.
                    if (bean.isCustomer()){//是否自定义
                        FmBackRoomBean.PaySignBean signBean = new FmBackRoomBean.PaySignBean();
                        signBean.setId(bean.getCashtypeId());
                        signBean.setMenuName(bean.getCashtype());
                       mPaySign.add(signBean);
                    }
                    Otheradapter.notifyDataSetChanged();
                    caculeTotleMoney();
                    break;
            }
            if (requestCode == 1101) {
                // The returned list replaces the items reference, and mFeeAdapter is pointed at
                // the same new list, so later clears and refills act on what is shown.
                items = (List<FmBackRoomBean.FmContractVoCopyListBean>) data.getSerializableExtra("items");
                mFeeAdapter.setNewData(items);
                caculeTotleMoney();
            } else if (requestCode == 1103) {
                IntentBean iBean = (IntentBean) data.getSerializableExtra("iBean");
                if (iBean != null) {
                    List<ApartBinnerBean> list = iBean.getList();

                    if (list != null && list.size() > 0) {
                        // mEnclosureUrls can be null after a load returns no attachments, so it is
                        // created before the new URLs are appended.
                        if (mEnclosureUrls == null) {
                            mEnclosureUrls = new ArrayList<>();
                        }
                        for (int i = 0; i < list.size(); i++) {
                            mEnclosureUrls.add(list.get(i).getImg_url());
                        }
                    }
                }
            }
        }
    }

    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        int currentYear = selectedDate.get(Calendar.YEAR);

        Calendar startDate = Calendar.getInstance();
        // Calendar months start at 0, so 0 is January and 11 is December. The range runs from 1
        // January 2000 to 20 December ten years after the current year.
        startDate.set(2000, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(currentYear + 10, 11, 20);
        pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The picked date is formatted from milliseconds, shown in mTxStartime, and
                // initNet then reloads using that label as backDate.
                long currentTime = date.getTime(); // 得到毫秒
                starttimeStr = MyTimeUtils.fromatTimeFormMs(currentTime);
                mTxStartime.setText(starttimeStr);
                initNet();
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (pvCustomTime != null) {
                                    // returnData delivers the wheel's current date to
                                    // onTimeSelect; dismiss then closes the picker. Cancel only
                                    // dismisses, so no date is stored.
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
        super.onCreate(savedInstanceState);
        // bind fills every @Bind field through the generated ViewBinder, matching each field to
        // its resource id.
        ButterKnife.bind(this);
    }
}
