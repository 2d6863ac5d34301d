/*
 * Lets a user add one bill to a rental contract by picking a billing period and a charge item from
 * server-supplied lists, entering an amount, optionally marking it received with a date and
 * transaction number, and submitting. initView reads the contract id and an optional preset period
 * from the launching intent. initNet then fetches that contract's periods and payment items into
 * periods and payments. The pickers built from those lists stage a choice in pending ids, and only
 * a dialog confirm commits it. The confirm button validates the form and calls crate_add, which
 * posts the bill and returns result 1010 on success, while an optional house section picks a
 * building or room through ApartChoosehouseActivity and reloads the lists when a contract comes
 * back.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.PhonePattern;
import com.pelmetro.fangmasterlandlord.utils.Toastutils;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.lease.AddLeaseStartBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.view.MySelectView;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;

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
 * 添加账单
 */
public class LeaseAddActivity extends BaseActivity {

    /**
     * These fields are filled by LeaseAddActivity$$ViewBinder when ButterKnife.bind runs and stay
     * null until then.
     */
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tv_tittle)
    TextView tvTittle;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.tv_type)
    TextView tvType;
    /**
     * Holds the receivable amount as typed. The confirm checks accept only a whole number above
     * zero.
     */
    @Bind(R.id.tv_money)
    EditText tvMoney;
    @Bind(R.id.rb_yes)
    RadioButton rbYes;
    @Bind(R.id.rb_no)
    RadioButton rbNo;
    @Bind(R.id.show_money)
    EditText showMoney;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_trade_account)
    EditText tvTradeAccount;
    @Bind(R.id.rg)
    RadioGroup rg;
    @Bind(R.id.ll_yn_vis)
    LinearLayout llYnVis;
    @Bind(R.id.text_pay_type)
    TextView textPayType;
    @Bind(R.id.text_pay_yn)
    TextView textPayYn;
    @Bind(R.id.confim)
    Button confim;
    @Bind(R.id.fensan_cbox)
    CheckBox mFensanCbox;
    @Bind(R.id.fensan_tx)
    TextView mFensanTx;
    @Bind(R.id.fensan_cbll)
    LinearLayout mFensanCbll;
    @Bind(R.id.zz_cbox)
    CheckBox mZzCbox;
    @Bind(R.id.zz_tx)
    TextView mZzTx;
    @Bind(R.id.zz_cbll)
    LinearLayout mZzCbll;
    @Bind(R.id.center_cbox)
    CheckBox mCenterCbox;
    @Bind(R.id.center_tx)
    TextView mCenterTx;
    @Bind(R.id.center_cbll)
    LinearLayout mCenterCbll;
    @Bind(R.id.housetype_ll)
    LinearLayout mHousetypeLl;
    @Bind(R.id.namefool)
    TextView mNamefool;
    @Bind(R.id.more_icon)
    ImageView mMoreIcon;
    @Bind(R.id.apart_name)
    TextView mApartName;
    @Bind(R.id.apart_name_rl)
    RelativeLayout mApartNameRl;
    @Bind(R.id.housenumber)
    TextView mHousenumber;
    @Bind(R.id.roommore_icon)
    ImageView mRoommoreIcon;
    @Bind(R.id.house_num)
    TextView mHouseNum;
    @Bind(R.id.apart_nameroom_rl)
    RelativeLayout mApartNameroomRl;
    @Bind(R.id.address_tx)
    TextView mAddressTx;
    @Bind(R.id.addrees_detail)
    TextView mAddreesDetail;
    @Bind(R.id.apart_addrees_rl)
    RelativeLayout mApartAddreesRl;
    @Bind(R.id.main_add)
    LinearLayout mMainAdd;
    @Bind(R.id.text_pay_date)
    TextView mTextPayDate;
    @Bind(R.id.text_pay_money)
    TextView mTextPayMoney;
    @Bind(R.id.yuan)
    TextView mYuan;
    @Bind(R.id.xin_paying)
    TextView mXinPaying;
    @Bind(R.id.text_paying_money)
    TextView mTextPayingMoney;
    @Bind(R.id.v_paying_money)
    View mVPayingMoney;
    @Bind(R.id.yuaning)
    TextView mYuaning;
    @Bind(R.id.text_pay_time)
    TextView mTextPayTime;
    @Bind(R.id.text_pay_tarde_account)
    TextView mTextPayTardeAccount;
    @Bind(R.id.edit_customername)
    TextView edit_customername;
    @Bind(R.id.customer_name)
    TextView mCustomerName;
    @Bind(R.id.rl_rentname)
    RelativeLayout mRlRentname;
    /**
     * Time of the last accepted submit, in milliseconds. It starts at 0, which lets the first tap
     * through, and then throttles submits to one every 3000 ms.
     */
    private long mCurMills;

    /**
     * Reused for every chooser launch. Each branch builds a fresh Intent before adding its extras.
     */
    Intent mIntent = null;
    /**
     * Either "center" or "fensan". setChecboxType sets it, and the chooser branches in onClick
     * read it to pick extras and to decide which parent id must already be set.
     */
    private String typeAddCus = "center";
    /**
     * A single Toast shared by all messages here, so a new text replaces the one on screen instead
     * of queuing behind it.
     */
    private Toast toast;
    /**
     * Year, month and day strings of the date wheels. getDateView seeds them with today, its
     * listeners update them, and the dialog confirm joins them with dots, e.g. "2000.3.17" shape,
     * into tvTime.
     */
    private String currYear = "";
    private String currMonth = "";
    private String currDay = "";
    /**
     * The second set, used for the end date when the date dialog runs in range mode.
     */
    private String currYear2 = "";
    private String currMonth2 = "";
    private String currDay2 = "";
    /**
     * Label currently under the charge item wheel. It is copied to tvType only when the dialog is
     * confirmed.
     */
    private String currPayTYpe = "";
    /**
     * Label of the current period. It is preset from the intent's cTime extra or taken from the
     * period wheel.
     */
    private String currPayTime = "";
    /**
     * Period id sent as billId. It is -1 if the intent has cTime but no id, and 0 when no cTime
     * was passed and nothing has been confirmed.
     */
    private int currPayTimeId;
    /**
     * Charge item id sent as sign. It is 0 until a charge item dialog is confirmed.
     */
    private int currPayTYpeId;
    /**
     * Ids the pickers are scrolled to; copied to currPayTimeId or currPayTYpeId on confirm.
     */
    private int pendingPayTimeId;
    private int pendingPayTYpeId;
    /**
     * Both lists are filled by initNet and are null until that reply arrives, which is why the
     * dialog openers check them first.
     */
    private List<AddLeaseStartBean.PaymentsBean> payments;
    private List<AddLeaseStartBean.PeriodsBean> periods;
    /**
     * Set from the intent, or -1 when the extra is missing. A 1125 or 1126 chooser result replaces
     * it.
     */
    private int contractId;
    private int mCommunityId; //小区id
    private String projectName;
    /**
     * Stays 0 until a building is chosen; onClick treats 0 as "no building yet" before opening the
     * room picker. A result without the extra sets it to -1.
     */
    private int projectId; //公寓时
    private String address; //公寓地址或小区地址
    private String housenumstr; //公寓或小区的房间号
    /**
     * Reset to -1 whenever the parent building or community changes, so a stale room id is not
     * kept.
     */
    private int housingId;
    private int roomid;
    /**
     * Set to 19 or 18 by the two scattered variants in setChecboxType and passed on to the
     * scattered room chooser.
     */
    private int rentalWay;

    /**
     * Inflates the layout and then binds the fields. The binding must follow setContentView
     * because the lookups search the activity's view tree.
     */
    @Override
    protected void setContent() {
        setContentView(R.layout.lease_add_activity);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        tvTittle.setText("添加账单");
        // Created once with empty text; later code only changes its text and shows it again.
        toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
        contractId = getIntent().getIntExtra("contractId", -1);//合同id
        // When the caller passes cTime, the period is preselected so the user can confirm without
        // opening the period picker. Its id defaults to -1 if absent.
        boolean hasCTime=getIntent().hasExtra("cTime");
        if (hasCTime) {
            currPayTimeId = getIntent().getIntExtra("id", -1);//账单项目id
            currPayTime = getIntent().getStringExtra("cTime");//账单项目时间
            tvDate.setText(currPayTime);
        }
        // main_add controls the house section. With 1 the section is shown with the centralized
        // type; with 2 it is shown with rentalWay 18; any other value, including the default 0,
        // hides it and the rent name row.
        int main_add = getIntent().getIntExtra("main_add", 0);
        if (1 == main_add) {
            mMainAdd.setVisibility(View.VISIBLE);
            mRlRentname.setVisibility(View.VISIBLE);
            setChecboxType(3);
        } else if (2 == main_add) {
            mMainAdd.setVisibility(View.VISIBLE);
            mRlRentname.setVisibility(View.VISIBLE);
            setChecboxType(2);
        } else {
            mMainAdd.setVisibility(View.GONE);
            mRlRentname.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initAct() {
        // Checking rbYes reveals llYnVis with the received date and transaction fields, and rbNo
        // hides it. Any other id is ignored.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_yes:
                        llYnVis.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_no:
                        llYnVis.setVisibility(View.GONE);
                        break;
                }
            }
        });
        // All these views route to onClick below, which switches on the view id.
        tvDate.setOnClickListener(this);
        tvType.setOnClickListener(this);
        tvTime.setOnClickListener(this);
        llBack.setOnClickListener(this);
        confim.setOnClickListener(this);
        mApartNameRl.setOnClickListener(this);
        mApartNameroomRl.setOnClickListener(this);
        mFensanCbll.setOnClickListener(this);
        mZzCbll.setOnClickListener(this);
        mCenterCbll.setOnClickListener(this);
    }

    @Override
    protected void initNet() {
        // The dialog shown here is dismissed in both callbacks, so it never stays up after the
        // request ends.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        // The tag is read from preferences under "TAG" with a fixed fallback, and both requests in
        // this class send it.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("contractId", contractId);
        // Asks the server for the contract's billing periods and charge items. The reply fills
        // periods and payments, which the tv_date and tv_type pickers need.
        Call<ResultBean<AddLeaseStartBean>> rcall = RestClient.getClient().bill_items_init(params);
        rcall.enqueue(new Callback<ResultBean<AddLeaseStartBean>>() {
            @Override
            public void onResponse(Response<ResultBean<AddLeaseStartBean>> response, Retrofit retrofitInstance) {
                loadingDialog.dismiss();
                // Only a successful HTTP response is inspected. Otherwise the dialog is dismissed
                // with no message.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        AddLeaseStartBean data = response.body().getData();
                        // With null data, the lists keep whatever they held before.
                        if (data != null) {
                            payments = data.getPayments();
                            periods = data.getPeriods();
                        }
                    } else {
                        // When the API flags isOnlyLogin, the message is shown long and
                        // logout_login runs. Any other API failure shows its message on the shared
                        // toast.
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toast.makeText(LeaseAddActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            logout_login();
                        } else {
                            toast.setText(response.body().getApiResult().getMessage());
                            toast.show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                // Transport errors are handed to isNetworkAvailable together with the thrown
                // error.
                isNetworkAvailable(LeaseAddActivity.this, t);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Clicks on the views registered in initAct arrive here.
        switch (v.getId()) {
            case R.id.tv_date:
                // The period picker needs at least one period because getPayTime selects index 0.
                // A tap before initNet has returned does nothing.
                if (periods != null && periods.size() > 0) {
                    showOtherDialog(getPayTime(), 2);
                }
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_type:
                // Same guard for charge items, since getPayTypeView reads index 0 of payments.
                if (payments != null && payments.size() > 0) {
                    showOtherDialog(getPayTypeView(), 1);
                }
                break;
            case R.id.fensan_cbll:
                setChecboxType(1);
                break;
            case R.id.zz_cbll:
                setChecboxType(2);
                break;
            case R.id.center_cbll:
                // The centralized type is chosen only when the preference value read here equals
                // "1", "2", "3" or "4". Any other value keeps the current type and shows the
                // upgrade message.
                if (!"1".equals(PrefUtils.getString(""))&&!"2".equals(PrefUtils.getString(""))&&!"3".equals(PrefUtils.getString(""))&&!"4".equals(PrefUtils.getString(""))) {
                    Toastutils.showToast(LeaseAddActivity.this,"请到我的页面中升级公寓公司");
                } else {
                    setChecboxType(3);
                }
                break;
            case R.id.apart_name_rl:
                // The chooser's reply is matched in onActivityResult by its result code, not by
                // the 1123 request code. typeAddCus always holds one of the two tested values, so
                // one extra is always set.
                mIntent = new Intent(this, ApartChoosehouseActivity.class);
                if ("center".equals(typeAddCus)) {
                    mIntent.putExtra("isApartOrroom", "center");
                } else if ("fensan".equals(typeAddCus)) {
                    mIntent.putExtra("isApartOrroom", "fensan");
                }
                startActivityForResult(mIntent, 1123);
                break;
            case R.id.apart_nameroom_rl:
                // A room can be picked only under a chosen parent. A centralized type with
                // projectId 0, or a scattered type with mCommunityId 0, shows a toast instead of
                // opening the chooser.
                if ("center".equals(typeAddCus)) {
                    if (projectId == 0) {
                        Toastutils.showToast(LeaseAddActivity.this, "公寓名称不能为空");
                    } else {
                        mIntent = new Intent(this, ApartChoosehouseActivity.class);
                        mIntent.putExtra("isApartOrroom", "center");
                        mIntent.putExtra("nameOrroom", "centerroom");
                        mIntent.putExtra("projectId", projectId);
                        mIntent.putExtra("addBill", "addBill");//添加账单标识
                        startActivityForResult(mIntent, 1124);
                    }
                } else if ("fensan".equals(typeAddCus)) {
                    if (mCommunityId == 0) {
                        Toastutils.showToast(LeaseAddActivity.this, "小区名称不能为空");
                    } else {
                        mIntent = new Intent(this, ApartChoosehouseActivity.class);
                        mIntent.putExtra("isApartOrroom", "fensan");
                        mIntent.putExtra("communityId", mCommunityId);
                        mIntent.putExtra("rentalWay", rentalWay);
                        mIntent.putExtra("nameOrroom", "fensanroomLeaseAdd");//分散式选房间添加账单的标识
                        startActivityForResult(mIntent, 1124);
                    }
                }

                break;
            case R.id.confim:
                // Every value is trimmed before the checks, so input made only of spaces counts as
                // empty.
                String tvdate = tvDate.getText().toString().trim();
                String tvtype = tvType.getText().toString().trim();
                String tvmoney = tvMoney.getText().toString().trim();
                String tvtime = tvTime.getText().toString().trim();
                String showmoney = showMoney.getText().toString().trim();
                String tradeaccount = tvTradeAccount.getText().toString().trim();

                // The checks run in order and stop at the first failure, so only one message
                // shows. The order is period, charge item, amount present, amount a positive
                // integer, and then trade time, which is checked only when the bill is marked
                // received.
                if (PhonePattern.isEmpit(tvdate)) {
                    toast.setText("请选择账期");
                    toast.show();
                } else if (PhonePattern.isEmpit(tvtype)) {
                    toast.setText("请选择收费款项");
                    toast.show();
                } else if (PhonePattern.isEmpit(tvmoney)) {
                    toast.setText("请填写应收金额");
                    toast.show();
                } else if (parseMoney(tvmoney) <= 0) {
                    toast.setText("应收金额须大于0");
                    toast.show();
                } else if (rbYes.isChecked() && PhonePattern.isEmpit(tvtime)) {
                    toast.setText("请选择交易时间");
                    toast.show();
                } else {
                    // mCurMills changes only when a request is sent, so ignored taps do not extend
                    // the window. For example, taps at 10,000 ms and 11,500 ms send once (a
                    // difference of 1,500), while a later tap at 13,100 ms (3,100 after the send)
                    // sends again.
                    long times = System.currentTimeMillis();
                    if (times - mCurMills >= 3000) {
                        mCurMills = times;
                        //接口请求
                        crate_add(tvdate, tvtype, tvmoney, tvtime, showmoney, tradeaccount);
                    }
                }
                break;
            case R.id.tv_time:
                // Opens the date wheels in single date mode "1"; its confirm writes tvTime.
                showWheelDialog(getDateView("1"), "1");
                break;
        }
    }

    /**
     * Parses a whole number. Any text Integer.parseInt rejects, including decimals, empty text or
     * values beyond int range, becomes -1 so that the caller's "> 0" check fails.
     */
    private int parseMoney(String money) {
        try {
            return Integer.parseInt(money);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Index 1 or 2 selects a scattered type with rentalWay 19 or 18; any other index selects the
     * centralized type. Each branch checks one box and unchecks the other two, gives the chosen
     * label font666875 and the others purplefont, and clears the shown building, address, room and
     * tenant name.
     */
    private void setChecboxType(int index) {
        if (1 == index) {
            mFensanCbox.setChecked(true);
            mZzCbox.setChecked(false);
            mCenterCbox.setChecked(false);
            typeAddCus = "fensan";
            rentalWay = 19;
            mNamefool.setText("小区");
            mHousenumber.setText("门牌号");
            mApartName.setText("");
            mAddreesDetail.setText("");
            mHouseNum.setText("");
            edit_customername.setText("");
            mCenterTx.setTextColor(getResources().getColor(R.color.purplefont));
            mZzTx.setTextColor(getResources().getColor(R.color.purplefont));
            mFensanTx.setTextColor(getResources().getColor(R.color.font666875));
        } else if (2 == index) {
            mZzCbox.setChecked(true);
            mFensanCbox.setChecked(false);
            mCenterCbox.setChecked(false);
            typeAddCus = "fensan";
            rentalWay = 18;
            mNamefool.setText("小区");
            mHousenumber.setText("门牌号");
            mApartName.setText("");
            mAddreesDetail.setText("");
            mHouseNum.setText("");
            edit_customername.setText("");
            mCenterTx.setTextColor(getResources().getColor(R.color.purplefont));
            mZzTx.setTextColor(getResources().getColor(R.color.font666875));
            mFensanTx.setTextColor(getResources().getColor(R.color.purplefont));
        } else {
            mCenterCbox.setChecked(true);
            mFensanCbox.setChecked(false);
            mZzCbox.setChecked(false);
            // The centralized branch leaves rentalWay as it was.
            typeAddCus = "center";
            mNamefool.setText("公寓楼");
            mHousenumber.setText("房间号");
            mApartName.setText("");
            mAddreesDetail.setText("");
            mHouseNum.setText("");
            edit_customername.setText("");
            mCenterTx.setTextColor(getResources().getColor(R.color.font666875));
            mZzTx.setTextColor(getResources().getColor(R.color.purplefont));
            mFensanTx.setTextColor(getResources().getColor(R.color.purplefont));
        }
    }

    /**
     * Branches on the result code the chooser sets, not on requestCode, and ignores replies
     * without data. Codes 1121 and 1123 set the parent community or building and clear the room
     * below it; 1122 and 1124 set the room; 1125 and 1126 bring a contract and reload its lists.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != data) {
            switch (resultCode) {
                case 1121:
                    projectName = data.getStringExtra("community");
                    mCommunityId = data.getIntExtra("communityId", 0);
                    mApartName.setText(projectName);
                    // A new community invalidates the earlier room, so address, room text and
                    // housingId are reset.
                    address = "";
                    housenumstr = "";
                    housingId = -1;
                    mHouseNum.setText("");
                    mAddreesDetail.setText("");
                    break;
                case 1122:
                    address = data.getStringExtra("address");
                    housenumstr = data.getStringExtra("housenum");
                    housingId = data.getIntExtra("housingId", -1);
                    mHouseNum.setText(housenumstr);
                    mAddreesDetail.setText(address);
                    break;
                case 1123:
                    projectName = data.getStringExtra("projectName");
                    address = data.getStringExtra("projectaddress");
                    projectId = data.getIntExtra("projectId", -1);
                    mApartName.setText(projectName);
                    mAddreesDetail.setText(address);
                    housenumstr = "";
                    // A new building likewise resets roomid and housingId to -1 and blanks the
                    // room text.
                    roomid = -1;
                    housingId = -1;
                    mHouseNum.setText("");
                    break;
                case 1124:
                    housenumstr = data.getStringExtra("roomNo");
                    roomid = data.getIntExtra("roomid", -1);
                    housingId = data.getIntExtra("housingId", -1);
                    mHouseNum.setText(housenumstr);
                    break;
                case 1125:
                    String addressStr = data.getStringExtra("address");
                    contractId = data.getIntExtra("contractId", 0);
                    data.getIntExtra("housingId", 0);
                    String houseName = data.getStringExtra("houseName");
                    String rentName = data.getStringExtra("rentName");
                    mHouseNum.setText(houseName);
                    mAddreesDetail.setText(addressStr);
                    edit_customername.setText(rentName);

                    // initNet runs again so the pickers offer the periods and charge items of the
                    // newly chosen contract.
                    initNet();
                    break;
                case 1126:
                    contractId = data.getIntExtra("contractId", 0);
                    String rentName2 = data.getStringExtra("rentName");
                    String roomName = data.getStringExtra("roomName");
                    data.getIntExtra("roomId", 0);
                    mHouseNum.setText(roomName);
                    edit_customername.setText(rentName2);

                    initNet();
                    break;
            }
        }
    }

    /**
     * Builds the add-bill request from the committed ids and the amount. tvmoney reaches this
     * method only after parseMoney accepted it as a positive integer, so Integer.parseInt here
     * gets valid input.
     */
    private void crate_add(String tvdate, String tvtype, String tvmoney, String tvtime, String showmoney, String tradeaccount) {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("amountReceivable", Integer.parseInt(tvmoney));
        // billId is the committed period id and sign is the committed charge item id. Wheel picks
        // that were never confirmed are not sent.
        params.put("billId", currPayTimeId);
        params.put("sign", currPayTYpeId);
        // A checked rbYes sends receivablesStatus 2 plus the date converted by MyTimeUtils and, if
        // given, payNo. Otherwise it sends 1 with no date.
        if (rbYes.isChecked()) {
            //已收款
            params.put("receivablesStatus", 2);
            params.put("receivablesDate", MyTimeUtils.fromatTime_other(tvtime));
            //不为空 则传值
            if (!TextUtils.isEmpty(tradeaccount)) {
                params.put("payNo", tradeaccount);
            }
        } else {
            params.put("receivablesStatus", 1);
        }
        Call<ResultBean<String>> rcall = RestClient.getClient().contract_bill_add(params);
        rcall.enqueue(new Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofitInstance) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        toast.setText(response.body().getApiResult().getMessage());
                        toast.show();
                        Intent intent = new Intent();
                        intent.putExtra("aa", "1");
                        // Result code 1010 with the extra "aa"="1" reports the added bill to the
                        // caller. The server's message is shown before finish.
                        setResult(1010, intent);
                        finish();
                    } else {
                        toast.setText(response.body().getApiResult().getMessage());
                        toast.show();
                    }
                } else {
                    // A non-success HTTP response shows the generic network error through
                    // showNetErr.
                    showNetErr();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                // Transport failures show the thrown error's message directly.
                Toast.makeText(LeaseAddActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Shows the date wheels in a dialog. On confirm, mode "1" writes one date to tvTime, while any
     * other mode writes a start–end range to tvDate. If the range check fails, the dialog stays
     * open.
     */
    private void showWheelDialog(View view, final String type) {
        final SweetAlertDialog sweetdialog = new SweetAlertDialog(this,
                5)
                .setCancelText("取消")
                .setConfirmText("完成")
                .showCancelButton(true)
                .setCustomView(view);
        sweetdialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                //点击完成按钮后 给TextView赋值//选择时候判断日期， 开始时间不能大于结束时间
                if (type.equals("1")) {
                    tvTime.setText(currYear + "." + currMonth + "." + currDay);
                    sweetdialog.dismiss();
                } else {
                    //判断开始时间和结束时间的时间差 如果开始时间比结束时间大 吐司提示选择正确的时间
                    Date date2 = new Date(Integer.parseInt(currYear2), Integer.parseInt(currMonth2), Integer.parseInt(currDay2));
                    Date date1 = new Date(Integer.parseInt(currYear), Integer.parseInt(currMonth), Integer.parseInt(currDay));
                    long time2 = date2.getTime();
                    long time1 = date1.getTime();
                    long cha = time2 - time1;
                    if (cha > 0) {
                        tvDate.setText(currYear + "." + currMonth + "." + currDay + " - " + currYear2 + "." + currMonth2 + "." + currDay2);
                        sweetdialog.dismiss();
                    } else {
                        toast.setText("结束时间应大于开始时间");
                        toast.show();
                    }
                }
            }
        });
        sweetdialog.show();

    }

    /**
     * 收费款项或账期的选择弹框
     *
     * @param view
     * @param dialog_type 1 收费款项 2 账期
     */
    private void showOtherDialog(View view, final int dialog_type) {
        final SweetAlertDialog sweetdialog = new SweetAlertDialog(this,
                5)
                .setCancelText("取消")
                .setConfirmText("完成")
                .showCancelButton(true)
                .setCustomView(view);
        // Confirm commits the staged choice: type 1 copies the charge item label and id, and type
        // 2 copies the period label and id. An empty label leaves the field untouched. Cancel
        // commits nothing, so the pending ids are simply overwritten next time.
        sweetdialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {

            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                switch (dialog_type) {
                    case 1:
                        //收费款项弹框 赋值
                        if (!TextUtils.isEmpty(currPayTYpe)) {
                            tvType.setText(currPayTYpe);
                            currPayTYpeId = pendingPayTYpeId;
                        }
                        break;
                    case 2:
                        //账期弹框 赋值
                        if (!TextUtils.isEmpty(currPayTime)) {
                            tvDate.setText(currPayTime);
                            currPayTimeId = pendingPayTimeId;
                        }
                        break;
                }
                sweetdialog.dismiss();
            }
        });
        sweetdialog.show();
    }

    /**
     * Inflates the wheels and seeds both date sets with today. Type "1" hides the second set and
     * its label. Years run from 2000 through the current year plus 4, months run from 1 to 12, and
     * days cover the current month.
     */
    private View getDateView(String type) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.wheel_date_main2, null, false);
        MySelectView wheel_year = (MySelectView) contentView.findViewById(R.id.wheel_year);
        MySelectView wheel_month = (MySelectView) contentView.findViewById(R.id.wheel_month);
        final MySelectView wheel_day = (MySelectView) contentView.findViewById(R.id.wheel_day);
        final MySelectView wheel_year2 = (MySelectView) contentView.findViewById(R.id.wheel_year2);
        final MySelectView wheel_month2 = (MySelectView) contentView.findViewById(R.id.wheel_month2);
        final MySelectView wheel_day2 = (MySelectView) contentView.findViewById(R.id.wheel_day2);
        TextView tv = (TextView) contentView.findViewById(R.id.tv);
        if (type.equals("1")) {
            tv.setVisibility(View.GONE);
            wheel_year2.setVisibility(View.GONE);
            wheel_month2.setVisibility(View.GONE);
            wheel_day2.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
            wheel_year2.setVisibility(View.VISIBLE);
            wheel_month2.setVisibility(View.VISIBLE);
            wheel_day2.setVisibility(View.VISIBLE);

        }
        final List<String> yearList = new ArrayList<>();
        final List<String> monthList = new ArrayList<>();
        final List<String> dayList = new ArrayList<>();

        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTime(new Date());
        int currentYear = mCalendar.get(Calendar.YEAR);
        int currentMonth = mCalendar.get(Calendar.MONTH) + 1;//月份是从0开始的
        int currentDay = mCalendar.get(Calendar.DAY_OF_MONTH);
        int min = mCalendar.getActualMinimum(Calendar.DATE);
        int max = mCalendar.getActualMaximum(Calendar.DATE);
        // allday is one past the last day so that the loop includes it. A 30-day month gives
        // "1".."30", and day 17 is preselected at index 16.
        int allday = max + 1;
        currYear = currentYear + "";
        currMonth = currentMonth + "";
        currDay = currentDay + "";

        currYear2 = currentYear + "";
        currMonth2 = currentMonth + "";
        currDay2 = currentDay + "";

        int year_position = 0;//c存储当前日期(默认)
        int month_position = 0;//c存储当前日期(默认)
        int day_position = 0;//c存储当前日期(默认)

        // a counts the years added, so year_position ends at currentYear minus 2000. If the
        // current year is 2000+N, the list has N+5 entries and today sits at index N.
        int a = 0;
        for (int i = min; i < allday; i++) {
            if (currentDay == i) {
                day_position = i - 1;
            }
            dayList.add(i + "");
        }
        for (int i = 2000; i < currentYear + 5; i++) {
            a++;
            if (currentYear == i) {
                year_position = a - 1;
            }
            yearList.add(i + "");
        }
        for (int i = 1; i < 13; i++) {
            if (currentMonth == i) {
                month_position = i - 1;
            }
            monthList.add(i + "");
        }
        // Each wheel gets its list and then its starting index. The listeners are attached after
        // this, so these initial selections are not reported through them.
        wheel_year.setData(yearList);
        wheel_year.setSelected(year_position);
        wheel_month.setData(monthList);
        wheel_month.setSelected(month_position);
        wheel_day.setData(dayList);
        wheel_day.setSelected(day_position);

        wheel_year2.setData(yearList);
        wheel_year2.setSelected(year_position);
        wheel_month2.setData(monthList);
        wheel_month2.setSelected(month_position);
        wheel_day2.setData(dayList);
        wheel_day2.setSelected(day_position + 1);

        // A new year rebuilds dayList from the count that MyTimeUtils.getDayCount returns for
        // "year-month". A count of 28, for example, gives "1".."28"; index 15 exists in every such
        // list.
        wheel_year.setOnSelectListener(new MySelectView.onSelectListener() {

            @Override
            public void onSelect(String text, final int index) {
                if (!TextUtils.isEmpty(text)) {
                    currYear = text;
                    int dayCount = MyTimeUtils.getDayCount(currYear + "-" + currMonth);
                    int allday = dayCount + 1;
                    dayList.clear();
                    for (int i = 1; i < allday; i++) {
                        dayList.add(i + "");
                    }
                    wheel_day.setData(dayList);
                    // Index 15 is the 16th day, and currDay is set to match it.
                    wheel_day.setSelected(15);
                    currDay = dayList.get(15);

                }
            }
        });

        // A new month rebuilds the day list the same way from the stored year and the newly picked
        // month.
        wheel_month.setOnSelectListener(new MySelectView.onSelectListener() {
            @Override
            public void onSelect(String text, int index) {

                if (!TextUtils.isEmpty(text)) {
                    currMonth = text;
                    int dayCount = MyTimeUtils.getDayCount(currYear + "-" + currMonth);
                    int allday = dayCount + 1;
                    dayList.clear();
                    for (int i = 1; i < allday; i++) {
                        dayList.add(i + "");
                    }
                    wheel_day.setData(dayList);
                    wheel_day.setSelected(15);
                    currDay = dayList.get(15);
                }
            }
        });
        // Picking a day only records it; the lists stay as they are.
        wheel_day.setOnSelectListener(new MySelectView.onSelectListener() {
            @Override
            public void onSelect(String text, int index) {
                if (!TextUtils.isEmpty(text)) {
                    currDay = text;
                }
            }
        });
        wheel_year2.setOnSelectListener(new MySelectView.onSelectListener() {

            @Override
            public void onSelect(String text, final int index) {
                if (!TextUtils.isEmpty(text)) {
                    currYear2 = text;
                    int dayCount = MyTimeUtils.getDayCount(currYear + "-" + currMonth);
                    int allday = dayCount + 1;
                    dayList.clear();
                    for (int i = 1; i < allday; i++) {
                        dayList.add(i + "");
                    }
                    wheel_day2.setData(dayList);
                    wheel_day2.setSelected(15);
                    currDay2 = dayList.get(15);

                }
            }
        });
        wheel_month2.setOnSelectListener(new MySelectView.onSelectListener() {
            @Override
            public void onSelect(String text, int index) {

                if (!TextUtils.isEmpty(text)) {
                    currMonth2 = text;
                    int dayCount = MyTimeUtils.getDayCount(currYear + "-" + currMonth);
                    int allday = dayCount + 1;
                    dayList.clear();
                    for (int i = 1; i < allday; i++) {
                        dayList.add(i + "");
                    }
                    wheel_day2.setData(dayList);
                    wheel_day2.setSelected(15);
                    currDay2 = dayList.get(15);
                }
            }
        });
        // Picking an end day only records it in currDay2.
        wheel_day2.setOnSelectListener(new MySelectView.onSelectListener() {
            @Override
            public void onSelect(String text, int index) {
                if (!TextUtils.isEmpty(text)) {
                    currDay2 = text;
                }
            }
        });
        return contentView;
    }

    /**
     * 收费款项选择
     *
     * @return
     */
    private View getPayTypeView() {
        // Builds parallel name and id lists from payments, so a wheel index maps straight to an
        // item id. The first item is staged as the default, which requires the non-empty list that
        // onClick checks for.
        View contentView = LayoutInflater.from(this).inflate(R.layout.single_select_wheel, null);
        MySelectView wheel = (MySelectView) contentView.findViewById(R.id.wheellist);
        final List<String> fk_items_type = new ArrayList<>();
        final List<Integer> fk_ids_type = new ArrayList<>();
        for (int i = 0; i < payments.size(); i++) {
            int id = payments.get(i).getId();
            String menuName = payments.get(i).getMenuName();
            fk_items_type.add(menuName);
            fk_ids_type.add(id);
        }
        wheel.setData(fk_items_type);
        wheel.setSelected(0);
        currPayTYpe = fk_items_type.get(0);//默认选择第一个
        pendingPayTYpeId = fk_ids_type.get(0);
        // A scroll updates only the staged label and id; they become currPayTYpe's committed id on
        // confirm.
        wheel.setOnSelectListener(new MySelectView.onSelectListener() {

            @Override
            public void onSelect(String text, final int index) {
                if (!TextUtils.isEmpty(text)) {
                    currPayTYpe = text;
                    pendingPayTYpeId = fk_ids_type.get(index);
                }
            }
        });
        return contentView;
    }

    /**
     * 账期选择
     *
     * @return
     */
    private View getPayTime() {
        // Each period is shown as "start - end" using MyTimeUtils, with its id kept at the same
        // index in fk_ids_time.
        View contentView = LayoutInflater.from(this).inflate(R.layout.single_select_wheel, null);
        MySelectView wheel = (MySelectView) contentView.findViewById(R.id.wheellist);
        final List<String> fk_items_time = new ArrayList<>();
        final List<Integer> fk_ids_time = new ArrayList<>();
        if (periods != null && periods.size() > 0) {
            for (int i = 0; i < periods.size(); i++) {
                long periodsStartDate = periods.get(i).getPeriodsStartDate();
                long periodsEndDate = periods.get(i).getPeriodsEndDate();
                String fStart = MyTimeUtils.fromatTime_other(periodsStartDate);
                String fEnd = MyTimeUtils.fromatTime_other(periodsEndDate);
                fk_items_time.add(fStart + " - " + fEnd);
                fk_ids_time.add(periods.get(i).getId());
            }
        }
        wheel.setData(fk_items_time);
        wheel.setSelected(0);
        // The first period is the default; it replaces a period preset from the intent only on confirm.
        currPayTime = fk_items_time.get(0);//默认选择第一个
        pendingPayTimeId = fk_ids_time.get(0);
        // A scroll stages the label and period id. showOtherDialog copies them to tvDate and
        // currPayTimeId on confirm.
        wheel.setOnSelectListener(new MySelectView.onSelectListener() {

            @Override
            public void onSelect(String text, final int index) {
                if (!TextUtils.isEmpty(text)) {
                    currPayTime = text;
                    pendingPayTimeId = fk_ids_time.get(index);
                }
            }
        });
        return contentView;
    }
}
