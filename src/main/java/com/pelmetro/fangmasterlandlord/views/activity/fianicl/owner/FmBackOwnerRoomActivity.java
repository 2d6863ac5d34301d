/*
 * Runs the move-out (退房) flow for an owner contract: it loads the contract and its bills from the
 * server, lets the user choose due-date or mid-term move-out, a date, a reason, a payment method,
 * extra fees and attachment images, keeps a running settlement total, and hands everything to
 * FmBackOwnerRoomDetailActivity. initNet fills the screen and the items list, and tuiRoomMethod
 * reloads items for the date in backRoomTime. caculeTotleMoney turns items and listother into
 * totlenum and the summary text in mStringBuilder, which cofim_data packs into a request map.
 * Child screens return edited bills, fees and images through onActivityResult, and the bill and
 * fee results there recompute the total.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner;

import android.content.DialogInterface;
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
import com.pelmetro.fangmasterlandlord.utils.MyListUtils;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.OtherMoneyActivity;
import com.pelmetro.fangmasterlandlord.views.activity.TransferlistActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage.FMImageSelectActivity;
import com.pelmetro.fangmasterlandlord.views.activity.lease.FmBackFeeClearActivity;
import com.pelmetro.fangmasterlandlord.views.activity.lease.FmleaseSeeFujianActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;
import com.pelmetro.fangmasterlandlord.views.activity.tixian.SettingPwdDialog;
import com.pelmetro.fangmasterlandlord.views.adapter.CustAdapter;
import com.pelmetro.fangmasterlandlord.views.view.NoScrollListView;
import com.pelmetro.fangmasterlandlord.views.view.time.CustomListener;
import com.pelmetro.fangmasterlandlord.views.view.time.OptionsPickerView;
import com.pelmetro.fangmasterlandlord.views.view.time.TimePickerView;
import com.pelmetro.library.bean.FmBackOwnerRoomBean;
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

public class FmBackOwnerRoomActivity extends BaseActivity {
    @Bind(R.id.rl_back)
    RelativeLayout rlBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_contendt)
    TextView tvContendt;
    @Bind(R.id.user_name)
    TextView userName;
    @Bind(R.id.user_phone)
    TextView userPhone;
    @Bind(R.id.house_info)
    TextView houseInfo;
    @Bind(R.id.lease_time)
    TextView leaseTime;
    @Bind(R.id.sign_name)
    TextView signName;
    @Bind(R.id.tv_rent)
    TextView tvRent;
    @Bind(R.id.tv_desopit)
    TextView tvDesopit;
    @Bind(R.id.handle_user_name)
    TextView handleUserName;
    @Bind(R.id.back_room_time)
    TextView backRoomTime;
    @Bind(R.id.back_reason)
    EditText backReason;
    @Bind(R.id.pay_mothed)
    TextView payMothed;
    @Bind(R.id.total_money)
    TextView totalMoney;
    @Bind(R.id.confim_back)
    TextView confimBack;
    @Bind(R.id.iv_select_time)
    ImageView ivSelectTime;
    @Bind(R.id.iv_see_more)
    ImageView mIvSeeMore;
    @Bind(R.id.ll_see_more)
    LinearLayout mLlSeeMore;
    @Bind(R.id.daoqi_open)
    TextView mDaoqiOpen;
    /**
     * slectNum tells the shared options picker which list it is showing: 0 for payment methods, 1
     * for move-out reasons; it is set just before each show.
     */
    private int slectNum = 0;
    @Bind(R.id.zhogntu_colse)
    TextView mZhogntuColse;
    private boolean isUserRent = true;
    private TimePickerView pvCustomTime;
    private OptionsPickerView pvNoLinkOptions;
    @Bind(R.id.iv_tuifang)
    ImageView mIvTuifang;
    /**
     * payStrList holds payment names in the same order as mPayMethodList, so one picker index
     * selects both the label and its id.
     */
    private List<String> payStrList = new ArrayList<>();
    /**
     * tuiReason holds reason names in the order of mReturnHouseReasonList, so one picker index
     * maps a chosen label to its id.
     */
    private List<String> tuiReason = new ArrayList<>();
    private List<String> desopitList;
    private List<String> payList;
    /**
     * payWayId stays 0 until the server sends a payment method; cofim_data sends payWay only when
     * it is above 0.
     */
    private int payWayId = 0;
    @Bind(R.id.rv)
    RecyclerView mRv;
    @Bind(R.id.ll_contain)
    LinearLayout mLlContain;
    private CustAdapter Otheradapter;
    @Bind(R.id.addother_cost)
    NoScrollListView mAddotherCost;
    @Bind(R.id.add_other_fee)
    RelativeLayout mAddOtherFee;
    private FmBackOwnerFeeAdapter mFeeAdapter;
    private List<FmBackOwnerRoomBean.PayMethodListBean> mPayMethodList;
    private SettingPwdDialog dialog;
    @Bind(R.id.view1)
    View mView1;
    @Bind(R.id.meter_read_rv)
    RecyclerView mMeterReadRv;
    @Bind(R.id.view2)
    View mView2;
    @Bind(R.id.txt1)
    TextView mTxt1;
    @Bind(R.id.txt2)
    TextView mTxt2;
    @Bind(R.id.back_room_reason)
    TextView mBackRoomReason;
    @Bind(R.id.txt5)
    TextView mTxt5;
    @Bind(R.id.rl_transferlist)
    RelativeLayout mRlTransferlist;
    @Bind(R.id.see_fujian)
    TextView mSeeFujian;
    @Bind(R.id.upload_fujian)
    TextView mUploadFujian;
    @Bind(R.id.rl_jiesuan)
    RelativeLayout mRlJiesuan;
    @Bind(R.id.incomed)
    TextView mIncomed;
    @Bind(R.id.income_no)
    TextView mIncomeNo;
    @Bind(R.id.rl_pay_mothed)
    RelativeLayout mRlPayMothed;
    private int contractId;
    /**
     * items is the flat list of bill items taken from every bill group; it is shared with the fee
     * adapter and is what the total and the detail screen read.
     */
    private List<FmBackOwnerRoomBean.FmOwnerContractBillListBean.FmOwnerContractBillItemListBean>
            items = new ArrayList<>();
    /**
     * listother holds extra fees added or edited in OtherMoneyActivity; each fee's isTui flag
     * decides whether it is subtracted from or added to the total.
     */
    private List<OtherCashBean> listother = new ArrayList<>();
    private int otherposition;
    /**
     * operation is 1 for due-date move-out and 3 for mid-term move-out; initNet fills the lease
     * end date into the time field only when it is 1.
     */
    private int operation =1;
    private String startDate;
    private String endDate;
    /**
     * totlenum is the signed settlement sum from caculeTotleMoney: receipts add and refunds
     * subtract, so it is negative when refunds outweigh receipts.
     */
    private double totlenum = 0.0;
    /**
     * isCollapsed tracks whether the extra section mLlContain is hidden; each see-more click flips
     * it and swaps the arrow image.
     */
    private boolean isCollapsed = true;
    private boolean isVisbleReason = true;

    private List<FmBackOwnerRoomBean.FmWordbookListBean> mPaySign;
    private List<FmBackOwnerRoomBean.FmHandoverBillListsbean> mFmHandoverBillLists;
    private List<FmBackOwnerRoomBean.FmHandoverThingsListsbean> mFmHandoverThingsLists;
    /**
     * mBackRoomId is the id of the reason chosen in the picker; it stays 0 when no reason is
     * picked and is still sent as returnHouseReason.
     */
    private int mBackRoomId;

    private List<FmBackOwnerRoomBean.Returnhousereasonlistbean> mReturnHouseReasonList;
    /**
     * mEnclosureUrls and pingZhengUrl both grow with every image upload result: the list feeds the
     * attachment viewer and the string is sent as imgs.
     */
    private List<String> mEnclosureUrls=new ArrayList<>();
    private String pingZhengUrl="";//附件图片的url

    @Override
    protected void setContent() {
        // Adjust-pan mode shifts the window up when the keyboard opens instead of resizing the
        // layout, keeping the focused input in view.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.fm_back_room_ac);
        // Binding right after setContentView fills the @Bind fields; initView and every click
        // handler read them, so this has to happen first.
        ButterKnife.bind(this);
    }

    /**
     * Static handle to the most recently initialised instance, assigned in initView.
     */
    public static FmBackOwnerRoomActivity instace = null;

    @Override
    protected void initView() {
        instace = this;
        tvTitle.setText("退房");
        rlBack.setOnClickListener(this);
        backRoomTime.setOnClickListener(this);
        payMothed.setOnClickListener(this);
        confimBack.setOnClickListener(this);
        ivSelectTime.setOnClickListener(this);
        mLlSeeMore.setOnClickListener(this);
        mDaoqiOpen.setOnClickListener(this);
        mZhogntuColse.setOnClickListener(this);
        mAddOtherFee.setOnClickListener(this);
        mBackRoomReason.setOnClickListener(this);
        mRlTransferlist.setOnClickListener(this);
        mSeeFujian.setOnClickListener(this);
        mUploadFujian.setOnClickListener(this);
        mIncomed.setOnClickListener(this);
        mIncomeNo.setOnClickListener(this);
        // Received starts selected, so the payment-method row is shown and a payment method is
        // required on confirm until the user picks not received.
        mIncomed.setSelected(true);

        // contractId is 0 when the caller passes no extra, and it is sent unchanged in every
        // request and in the final parameters.
        contractId = getIntent().getIntExtra("contractId", 0);

        mTxt1.setText("业主姓名");
        mTxt2.setText("业主电话");
        mTxt5.setText("签约人");

        // The option picker and time picker are built here, before any click can show them; the
        // click handlers still check them for null.
        initSelect();
        initTimePicker();
        initPay();
    }

    private void initPay() {
        //付款方式都是默认到期退房
        mDaoqiOpen.setSelected(true);
        // Due-date move-out needs no date choice, so the calendar icon starts hidden; the
        // settlement row is hidden as well.
        ivSelectTime.setVisibility(View.GONE);
        mRlJiesuan.setVisibility(View.GONE);
    }

    @Override
    protected void initAct() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given the items list itself; later changes reach it through setNewData.
        mFeeAdapter = new FmBackOwnerFeeAdapter(R.layout.include_tui_huan_shouitem, items, this);
        mRv.setAdapter(mFeeAdapter);

        // Tapping a bill opens the clearing screen with the whole items list and the tapped index;
        // it returns the edited list under request 1101.
        mFeeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(FmBackOwnerRoomActivity.this, FmBackFeeClearActivity.class);
                intent.putExtra("items", (Serializable) items);
                intent.putExtra("position", position);
                //退房，1 为退房
                intent.putExtra("backType", 1);
                startActivityForResult(intent, 1101);
            }
        });

        mRv.setAdapter(mFeeAdapter);
        Otheradapter = new CustAdapter(FmBackOwnerRoomActivity.this, listother, 2);
        mAddotherCost.setAdapter(Otheradapter);
        // Tapping an extra fee reopens OtherMoneyActivity in edit mode with the fee and its
        // position, so the result can replace that entry in listother.
        mAddotherCost.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent mIntent = new Intent(FmBackOwnerRoomActivity.this, OtherMoneyActivity.class);
                mIntent.putExtra("editbeanStr", "edit");
                mIntent.putExtra("diffType", 8);
                mIntent.putExtra("otherposition", position);
                mIntent.putExtra("OtherCashBean", (Serializable) listother.get(position));
                mIntent.putExtra("paySign", (Serializable) mPaySign);
                startActivityForResult(mIntent, 1244);
            }
        });

        // The meter-reading list is hidden and is given no adapter on this screen.
        mMeterReadRv.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child that finishes without result data changes nothing here.
        if (data != null) {
            if (requestCode == 1101) {
                // The clearing screen returns a whole list; it replaces items and the adapter
                // data, and the total is then rebuilt from it.
                items = (List<FmBackOwnerRoomBean.FmOwnerContractBillListBean.FmOwnerContractBillItemListBean>)
                        data.getSerializableExtra("items");
                mFeeAdapter.setNewData(items);
                caculeTotleMoney();
            }else if (requestCode == 1103) {
                IntentBean iBean = (IntentBean) data.getSerializableExtra("iBean");
                if (iBean != null) {
                    List<ApartBinnerBean> list = iBean.getList();
                    if (list != null && list.size() > 0) {
                        // Each returned image URL is appended to both stores; images a and b after
                        // an empty start give pingZhengUrl "a,b," with a trailing comma, and later
                        // uploads keep adding to it.
                        for (int i = 0; i < list.size(); i++) {
                            mEnclosureUrls.add(list.get(i).getImg_url());
                            pingZhengUrl += "" + list.get(i).getImg_url() + ",";
                        }
                    }
                }
            }
            // This check is on the result code, not the request code, so any child finishing with
            // code 1244 is handled here whatever request started it.
            if (resultCode == 1244) {
                OtherCashBean bean = (OtherCashBean) data.getSerializableExtra
                        ("OtherCashBean");
                otherposition = data.getIntExtra("otherposition", -1);
                String editbeanStr = data.getStringExtra("editbeanStr");
                // In edit mode the fee at otherposition is swapped for the returned bean, keeping
                // list order; otherwise a non-null bean is appended.
                if ("edit".equals(editbeanStr)) {

                    listother.remove(otherposition);
                    listother.add(otherposition, bean);
                } else {
                    if (bean != null) {
                        listother.add(bean);
                    }
                }

                // A fee type the user typed in (isCustomer) is added to mPaySign, so the next
                // OtherMoneyActivity launch offers it as a choice.
                if (bean != null && bean.isCustomer()) {
                    FmBackOwnerRoomBean.FmWordbookListBean signBean = new FmBackOwnerRoomBean.FmWordbookListBean();
                    signBean.setId(bean.getCashtypeId());
                    signBean.setWordName(bean.getCashtype());
                    mPaySign.add(signBean);
                }
                Otheradapter.notifyDataSetChanged();
                caculeTotleMoney();
            }
        }
    }

    /**
     * mStringBuilder is null until caculeTotleMoney first runs and is recreated on every run.
     */
    private StringBuilder mStringBuilder;

    /**
     * Rebuilds the total and the summary from scratch on each call, so it has to run after any
     * change to items or listother. Bill items whose amountReceivable is 0 are skipped. Status 1
     * subtracts and writes 付款, and any other status adds and writes 收款. Example: an unselected
     * status-1 item of 500, a selected status-2 item with clearMoney 300 and a received extra fee
     * "100" give -500 + 300 + 100 = -100.
     */
    private void caculeTotleMoney() {
        totlenum = 0;
        mStringBuilder = new StringBuilder();
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                //账单没有收款则跳过
                if (0 == items.get(i).getAmountReceivable()) {
                    continue;
                }
                int receivablesStatus = items.get(i).getReceivablesStatus();
                //应退费用
                if (1 == receivablesStatus) {
                    // When isSelect is true the item's clearMoney is used instead of
                    // amountReceivable, on both the refund and the receipt side.
                    if(items.get(i).isSelect()){
                        totlenum = totlenum - items.get(i).getClearMoney();
                        mStringBuilder.append(items.get(i).getTitle() + "付款:" +
                                StringUtil.doubleTrans(items.get(i).getClearMoney()) + "元;");
                    }else {
                        totlenum = totlenum - items.get(i).getAmountReceivable();
                        mStringBuilder.append(items.get(i).getTitle() + "付款:" +
                                StringUtil.doubleTrans(items.get(i).getAmountReceivable()) + "元;");
                    }

                } else {
                    if(items.get(i).isSelect()){
                        totlenum = totlenum + items.get(i).getClearMoney();
                        mStringBuilder.append(items.get(i).getTitle() + "收款:" + StringUtil.doubleTrans(items.get(i)
                                .getClearMoney()) + "元;");
                    }else {
                        totlenum = totlenum + items.get(i).getAmountReceivable();
                        mStringBuilder.append(items.get(i).getTitle() + "收款:" + StringUtil.doubleTrans(items.get(i)
                                .getAmountReceivable()) + "元;");
                    }

                }
            }
        }
        // Extra fees keep their amount as text in billCount; a value that is not a number makes
        // parseDouble throw and stops the calculation. isTui fees subtract and the others add.
        if (listother != null && listother.size() > 0) {
            for (int i = 0; i < listother.size(); i++) {
                boolean tui = listother.get(i).isTui();
                if (tui) {
                    totlenum = totlenum - Double.parseDouble(listother.get(i).getBillCount());
                    mStringBuilder.append(listother.get(i).getCashtype() + "付款:" + listother.get(i)
                            .getBillCount() + "元;");
                } else {
                    totlenum = totlenum + Double.parseDouble(listother.get(i).getBillCount());
                    mStringBuilder.append(listother.get(i).getCashtype() + "收款:" + listother.get(i)
                            .getBillCount() + "元;");
                }
            }
        }
        // The summary ends with the raw double, such as -100.0, while the screen shows the total
        // through StringUtil.formatInt; cofim_data sends this summary as clearDetails.
        mStringBuilder.append("清算合计:" + totlenum + "元;");
        totalMoney.setText(StringUtil.formatInt(totlenum) + "元");
    }
    /**
     * Loads the contract for move-out and fills the header fields. It sets the due-date time, then
     * rebuilds the bills, payment methods and reasons. Picking a date recalculates the bills for
     * that date through tuiRoomMethod.
     */
    @Override
    protected void initNet() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>(1);
        params.put("id", contractId);
        // tag is read from preferences under the key TAG, with a fixed fallback, and the same
        // lookup is sent with every request in this class.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<FmBackOwnerRoomBean>> call = RestClient.getClient()
                .ownercontractbackinit(params);
        call.enqueue(new Callback<ResultBean<FmBackOwnerRoomBean>>() {
            @Override
            public void onResponse(Response<ResultBean<FmBackOwnerRoomBean>> response, Retrofit
                    retrofit) {
                loadingDialog.dismiss();
                // Only a successful HTTP response whose api result also succeeds fills the screen;
                // a login-only result shows the message and logs out, and any other result just
                // shows the message.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        FmBackOwnerRoomBean data = response.body().getData();
                        if (data != null) {
                            FmBackOwnerRoomBean.FmOwnerContractBean fmOwnerContract = data
                                    .getFmOwnerContract();
                            if (null != fmOwnerContract) {
                                String name = fmOwnerContract.getOwnerName();
                                String phone = fmOwnerContract.getOwnerPhone();
                                String houseName = fmOwnerContract.getFkName();

                                // Start and end are formatted once and kept in fields, because the
                                // due-date branch and the due-date click both reuse endDate as the
                                // move-out date.
                                startDate = MyTimeUtils.fromatTime_other(fmOwnerContract
                                        .getLeaseStartTime());
                                endDate = MyTimeUtils.fromatTime_other(fmOwnerContract
                                        .getLeaseEndTime());

                                userName.setText(TextUtils.isEmpty(name) ? "" : name);
                                userPhone.setText(TextUtils.isEmpty(phone) ? "" : phone);
                                houseInfo.setText(TextUtils.isEmpty(houseName) ? "" : houseName);

                                // With only an end date the range text is that date alone; with
                                // only a start date it ends in a dash.
                                String times = "";
                                if (!TextUtils.isEmpty(startDate)) {
                                    times = times + startDate + "-";
                                }
                                if (!TextUtils.isEmpty(endDate)) {
                                    times = times + endDate;
                                }
                                leaseTime.setText(times);

                                tvRent.setText(StringUtil.doubleTrans(fmOwnerContract
                                        .getRentMoney()) + "元");
                                tvDesopit.setText(StringUtil.doubleTrans(fmOwnerContract
                                        .getDepositMoney()) + "元");
                            }

                            String realName = data.getRealName();
                            signName.setText(TextUtils.isEmpty(realName) ? "暂无" : realName);
                            handleUserName.setText(TextUtils.isEmpty(realName) ? "暂无" :
                                    realName);

                            mPaySign = data.getFmWordbookList();
                            // 业主默认默认选择到期退房，此时清算时间就是时间段里的结束时间
                            if(operation==1){
                                backRoomTime.setText(TextUtils.isEmpty(endDate) ? "" : endDate);
                                backRoomTime.setEnabled(false);
                            }

                            // items is cleared and refilled in place, so it stays the same list
                            // object the adapter already holds.
                            items.clear();
                            List<FmBackOwnerRoomBean.FmOwnerContractBillListBean>
                                    fmOwnerContractBillList = data.getFmOwnerContractBillList();
                            // A null or empty bill list leaves items empty, and the total then
                            // comes only from extra fees.
                            if (fmOwnerContractBillList != null && fmOwnerContractBillList.size() > 0) {
                                for (int i = 0; i < fmOwnerContractBillList.size(); i++) {
                                    items.addAll(fmOwnerContractBillList.get(i)
                                            .getFmOwnerContractBillItemList());
                                }
                            }
                            mFeeAdapter.setNewData(items);
                            caculeTotleMoney();

                            mPayMethodList = data.getPayMethodList();
                            payStrList.clear();
                            // The first method becomes the default: its id goes to payWayId and
                            // its name to the payment field.
                            if(mPayMethodList!=null&&mPayMethodList.size()>0){
                                for (int i = 0; i < mPayMethodList.size(); i++) {
                                    payStrList.add(mPayMethodList.get(i).getName());
                                    payWayId = mPayMethodList.get(0).getId();
                                    payMothed.setText(mPayMethodList.get(0).getName());
                                }
                            }

                            mReturnHouseReasonList = data.getReturnHouseReasonList();
                            tuiReason.clear();
                            if (mReturnHouseReasonList != null && mReturnHouseReasonList.size() > 0) {
                                for (int i = 0; i < mReturnHouseReasonList.size(); i++) {
                                    tuiReason.add(mReturnHouseReasonList.get(i).getName());
                                }
                            }

                            // The handover lists are only stored here and passed on when the
                            // transfer list screen opens.
                            mFmHandoverBillLists = data.getFmHandoverBillLists();
                            mFmHandoverThingsLists = data.getFmHandoverThingsLists();

                        }
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        Toasty.normal(FmBackOwnerRoomActivity.this, response.body().getApiResult()
                                .getMessage(), Toast.LENGTH_SHORT).show();
                        logout_login();
                    } else {
                        Toasty.normal(FmBackOwnerRoomActivity.this, response.body().getApiResult()
                                .getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Network failures are passed with their throwable to the base class handler
                // isNetworkAvailable.
                isNetworkAvailable(FmBackOwnerRoomActivity.this, t);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The reason and payment fields share pvNoLinkOptions; slectNum is set before showing
            // so the select callback knows which list the index belongs to.
            case R.id.back_room_reason: {
                slectNum = 1;
                if (pvNoLinkOptions != null && tuiReason != null) {
                    pvNoLinkOptions.setPicker(tuiReason);
                    pvNoLinkOptions.show();
                }
                break;
            }
            case R.id.pay_mothed: {
                slectNum = 0;
                if (pvNoLinkOptions != null && payStrList != null) {
                    pvNoLinkOptions.setPicker(payStrList);
                    pvNoLinkOptions.show();
                }
                break;
            }
            case R.id.rl_transferlist: {
                // The transfer screen is told its origin by the transfrom extra and gets the
                // stored handover items and bills; it is started without a request code, so
                // nothing comes back here.
                startActivity(new Intent(FmBackOwnerRoomActivity.this, TransferlistActivity.class)
                        .putExtra("transfrom", "backownerroom")
                        .putExtra("deviceList", (Serializable) mFmHandoverThingsLists)
                        .putExtra("itemList", (Serializable) mFmHandoverBillLists)

                );
                break;
            }
            case R.id.see_fujian: {
                // Viewing needs at least one uploaded image; otherwise a toast asks for an upload
                // first.
                if (mEnclosureUrls != null && mEnclosureUrls.size() > 0) {
                    Intent mIntent = new Intent(FmBackOwnerRoomActivity.this, FmleaseSeeFujianActivity
                            .class).putStringArrayListExtra("urls", (ArrayList<String>) mEnclosureUrls);
                    startActivity(mIntent);
                }else {
                    Toasty.normal(FmBackOwnerRoomActivity.this,"您还没有上传附件,请先上传吧",Toast
                            .LENGTH_LONG).show();
                }

                break;
            }
            case R.id.upload_fujian: {
                //此处是上传附件，需要添加权限：contract:owner:enclosure:add
                if (!SystemUtil.getPermissionInfo("contract:owner:enclosure:add")) {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                } else {
                    Intent mIntent = new Intent(FmBackOwnerRoomActivity.this, FMImageSelectActivity
                            .class).putExtra("maxNUm", 9);
                    startActivityForResult(mIntent, 1103);
                }
                break;
            }
            case R.id.rl_back: {
                finish();
                break;
            }
            case R.id.daoqi_open: {
                operation = 1;
                mDaoqiOpen.setSelected(true);
                mZhogntuColse.setSelected(false);
                ivSelectTime.setVisibility(View.GONE);
                // Due-date move-out forces the lease end date into the field and locks it, then
                // reloads the bills for that date.
                backRoomTime.setText(TextUtils.isEmpty(endDate) ? "" : endDate);
                backRoomTime.setEnabled(false);
                tuiRoomMethod();
                break;
            }
            case R.id.zhogntu_colse: {
                //选择中途退房，那退房时间就是当前时间
                operation = 3;
                // The date put in the field is currentTime, the string built when the time picker
                // was created, not the moment of this click; tuiRoomMethod then reloads the bills
                // for it.
                mZhogntuColse.setSelected(true);
                mDaoqiOpen.setSelected(false);
                ivSelectTime.setVisibility(View.VISIBLE);
                //显示时间
                backRoomTime.setText(currentTime);
                // The date stays editable. Picking one recalculates the bills for the picked
                // time.
                backRoomTime.setEnabled(true);
                tuiRoomMethod();
                break;
            }
            //选择清算时间
            case R.id.iv_select_time:
            // The icon and the date field open the same picker; the field only receives clicks
            // while enabled, which is in mid-term mode.
            case R.id.back_room_time: {
                if (pvCustomTime != null) {
                    pvCustomTime.show();
                }
                break;
            }
            //添加费用
            case R.id.add_other_fee: {
                // A new fee opens OtherMoneyActivity without editbeanStr, so its 1244 result is
                // appended rather than replacing an entry.
                Intent mIntent = new Intent(FmBackOwnerRoomActivity.this, OtherMoneyActivity
                        .class);
                mIntent.putExtra("paySign", (Serializable) mPaySign);
                mIntent.putExtra("diffType", 8);
                startActivityForResult(mIntent, 1244);
                break;
            }
            case R.id.incomed: {
                // Received shows the payment-method row and makes a method required on confirm;
                // not received hides it. cofim_data turns this choice into receivablesStatus 2 or
                // 1.
                mIncomed.setSelected(true);
                mIncomeNo.setSelected(false);
                mRlPayMothed.setVisibility(View.VISIBLE);
                break;
            }
            case R.id.income_no: {
                mIncomeNo.setSelected(true);
                mIncomed.setSelected(false);
                mRlPayMothed.setVisibility(View.GONE);
                break;
            }
            //确认添加
            case R.id.confim_back: {
                String backroomtime = backRoomTime.getText().toString();
                String payMothedstr = payMothed.getText().toString();
                // Confirm checks the date first, then checks the payment method only when received
                // is selected.
                if (TextUtils.isEmpty(backroomtime)) {
                    Toasty.normal(FmBackOwnerRoomActivity.this, "请选择退房时间", Toast
                            .LENGTH_SHORT).show();
                    break;
                }
                //退租
                if(mIncomed.isSelected()){
                    if (TextUtils.isEmpty(payMothedstr)) {
                        Toasty.normal(FmBackOwnerRoomActivity.this, "请选择支付方式", Toast
                                .LENGTH_SHORT).show();
                        break;
                    }
                }
                // cofim_data runs only when SystemUtil.isFastDoubleClick returns true for this
                // click; this path does not go through the dialog in showdialog.
                if (SystemUtil.isFastDoubleClick()) {
                    cofim_data();
                }
                break;
            }
            case R.id.ll_see_more: {
                if (isCollapsed) {
                    isCollapsed = false;
                    mLlContain.setVisibility(View.VISIBLE);
                    mIvSeeMore.setImageResource(R.drawable.arrowup_tui_huan);
                } else {
                    isCollapsed = true;
                    mLlContain.setVisibility(View.GONE);
                    mIvSeeMore.setImageResource(R.drawable.arrowdown_tui_huan);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     *  根据类型计算应退费用
     */
    private void tuiRoomMethod() {
        // Sends the contract id and the text now in backRoomTime as datePoint, so the field must
        // be set before calling. On success items is refilled in place and the total rebuilt,
        // while extra fees in listother are kept. An unsuccessful api result only closes the
        // loading dialog.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>(1);
        params.put("id", contractId);
        params.put("datePoint",backRoomTime.getText().toString());
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<FmBackOwnerRoomBean>> call = RestClient.getClient()
                .ownercontractbackclear(params);
        call.enqueue(new Callback<ResultBean<FmBackOwnerRoomBean>>() {
            @Override
            public void onResponse(Response<ResultBean<FmBackOwnerRoomBean>> response, Retrofit
                    retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        FmBackOwnerRoomBean data = response.body().getData();
                        if (data != null) {
                            items.clear();
                            List<FmBackOwnerRoomBean.FmOwnerContractBillListBean>
                                    fmOwnerContractBillList = data.getFmOwnerContractBillList();
                            if (fmOwnerContractBillList != null && fmOwnerContractBillList.size() > 0) {
                                for (int i = 0; i < fmOwnerContractBillList.size(); i++) {
                                    items.addAll(fmOwnerContractBillList.get(i)
                                            .getFmOwnerContractBillItemList());
                                }
                            }
                            mFeeAdapter.setNewData(items);
                            caculeTotleMoney();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(FmBackOwnerRoomActivity.this, t);
            }
        });
    }

    private void initSelect() {
        desopitList = MyListUtils.getList1();
        payList = MyListUtils.getList2();
        //选项选择器
        pvNoLinkOptions = new OptionsPickerView.Builder(this, new OptionsPickerView
                .OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (slectNum == 0) {
                    // options1 indexes both mPayMethodList and payStrList, which initNet fills in
                    // the same order.
                    payWayId = mPayMethodList.get(options1).getId();
                    payMothed.setText(payStrList.get(options1));
                } else {
                    // For a reason, the label and the id come from parallel lists; only the label
                    // 其他 shows the free-text remark box, and any other label hides it.
                    mBackRoomReason.setText(tuiReason.get(options1));
                    mBackRoomId = mReturnHouseReasonList.get(options1).getId();
                    //当类型为"其他"时，才展示退房原因内容框
                    if ("其他".equals(tuiReason.get(options1))) {
                        backReason.setVisibility(View.VISIBLE);
                    } else {
                        backReason.setVisibility(View.GONE);
                    }
                }
            }
        })
                .build();
    }

    private String currentTime;

    private void initTimePicker() {
        // currentTime is built as year-MM-dd with zero padding: month 3 and day 5 give year-03-05,
        // and month 11 and day 20 give year-11-20.
        Calendar selectedDate = Calendar.getInstance();
        int currentYear = selectedDate.get(Calendar.YEAR);
        Calendar startDate = Calendar.getInstance();
        int currentMonths = selectedDate.get(Calendar.MONTH) + 1;
        int currentDays = selectedDate.get(Calendar.DAY_OF_MONTH);
        if (currentMonths >= 10) {
            currentTime = currentYear + "-" + currentMonths + "-" + (currentDays < 10 ? "0" : "") + currentDays;
        } else {
            currentTime = currentYear + "-0" + currentMonths + "-" + (currentDays < 10 ? "0" : "") + currentDays;
        }
        // Calendar months are zero-based, so the range runs from the first day of 2010 to December
        // 20 ten years after the current year.
        startDate.set(2010, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(currentYear + 10, 11, 20);
        //时间选择器
        pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picked date is formatted by MyTimeUtils, written to the field and used at
                // once by tuiRoomMethod to reload the bills.
                long currentTime = date.getTime();
                String stime = MyTimeUtils.fromatTime(currentTime);
                backRoomTime.setText(TextUtils.isEmpty(stime) ? "" : stime);
                tuiRoomMethod();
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
                                    // returnData delivers the wheel's date to onTimeSelect before
                                    // the picker closes; cancel only closes it.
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
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#51c7c9"))
                .build();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private PublicTitleDialog mCommonDialog;

    /**
     * The dialog is created once and reused; confirming calls cofim_data and cancelling dismisses
     * it.
     */
    public void showdialog() {
        if (mCommonDialog == null) {
            mCommonDialog = new PublicTitleDialog(this, R.style.update_dialog);
        }
        mCommonDialog.showTitleText(true).setContentText
                ("您确认要退房吗？").showCancelButton(true).setConfirmText("确定")
                .setCancelText("取消");
        mCommonDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                mCommonDialog.dismiss();
            }
        });
        mCommonDialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                cofim_data();

            }
        });
        mCommonDialog.show();
    }

    private void cofim_data() {
        // Collects the move-out request into a map and passes it, with the bills and extra fees,
        // to FmBackOwnerRoomDetailActivity; no request is sent from here. mStringBuilder must
        // already exist, so caculeTotleMoney has to have run first.
        Map<String, Object> params = new HashMap<>(1);
        params.put("contractId", contractId);
        params.put("clearDetails", mStringBuilder.toString());
        String returnHouseDateStr = backRoomTime.getText().toString();
        if (!TextUtils.isEmpty(returnHouseDateStr)) {
            params.put("returnHouseDateStr", returnHouseDateStr);
        }
        // The total is sent as a plain double string, for example -100.0.
        params.put("returnHouseMoney", totlenum+"");

            // returnHouseReason is sent even when no reason was picked, as 0.
            params.put("returnHouseReason", mBackRoomId);
            String returnRemark = backReason.getText().toString();
            if (!TextUtils.isEmpty(returnRemark)) {
                params.put("returnRemark", returnRemark);
            }

        if (payWayId > 0) {
            params.put("payWay", payWayId);
        }

        // returnType is 0 for due-date and 1 for mid-term, read from the toggle's selected state
        // rather than from operation.
        params.put("returnType", mDaoqiOpen.isSelected() ? 0 : 1);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));

        params.put("imgs", pingZhengUrl);

        // receivablesStatus is 2 when received is selected and 1 otherwise.
        params.put("receivablesStatus", mIncomed.isSelected()?2:1);
        // SerializableMap wraps the parameter map so it can travel as a single intent extra.
        SerializableMap myMap=new SerializableMap();
        myMap.setMap(params);

        Intent mIntent = new Intent(FmBackOwnerRoomActivity.this, FmBackOwnerRoomDetailActivity
                .class);
        mIntent.putExtra("contractBean", (Serializable) items);
        mIntent.putExtra("otherBean", (Serializable) listother);
        mIntent.putExtra("params",myMap);
        startActivity(mIntent);
    }

}
