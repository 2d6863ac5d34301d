/*
 * Runs the check-out (退房) screen for one lease contract. initView wires the clicks and defaults,
 * initAct builds the fee, other-fee and meter lists, and initNet loads the contract's check-out
 * data from contract_checkoutinit into those lists and labels. Every change to fee rows, custom
 * fees or meter readings comes back through onActivityResult or setEditNum into caculeTotleMoney,
 * which recomputes the signed total totlenum and the summary text in mStringBuilder. Switching
 * between at-term and mid-term check-out, or picking a date, changes operation or backRoomTime and
 * reloads. Confirming checks the date and the meter readings, then cofim_data packs everything for
 * FmBackRoomDetailActivity.
 */
package com.pelmetro.fangmasterlandlord.views.activity.lease;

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
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;
import com.pelmetro.fangmasterlandlord.views.activity.tixian.SettingPwdDialog;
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
 * Implements FmBackMeterAdapter.OnClickListener so the meter adapter can push edited readings back
 * through setEditNum.
 */
public class FmBackRoomActivity extends BaseActivity implements FmBackMeterAdapter.OnClickListener {
    /**
     * Public static handle to the live screen. initView sets it, and onDestroy clears it only
     * while it still refers to this instance.
     */
    public static FmBackRoomActivity instace = null;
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
    private SettingPwdDialog dialog;
    /**
     * 0 makes the shared options picker write the payment method into payWayId and payMothed. Any
     * other value makes it write the check-out reason. onClick sets it just before showing the
     * picker.
     */
    private int slectNum = 0;//选择的是退房原因还是付款方式

    private List<String> desopitList;
    private List<String> payList;

    /**
     * One options picker serves two lists. onClick loads payStrList or tuiReason with setPicker,
     * and the listener built in initSelect uses slectNum to tell which one was picked.
     */
    private OptionsPickerView pvNoLinkOptions;
    @Bind(R.id.iv_see_more)
    ImageView mIvSeeMore;
    @Bind(R.id.ll_see_more)
    LinearLayout mLlSeeMore;
    @Bind(R.id.daoqi_open)
    TextView mDaoqiOpen;
    @Bind(R.id.off_line_calculate)
    TextView off_line_calculate;//线下结算
    @Bind(R.id.on_line_calculate)
    TextView on_line_calculate;//线上结算
    @Bind(R.id.incomed)
    TextView incomed;//已收
    @Bind(R.id.income_no)
    TextView income_no;//未收
    @Bind(R.id.zhogntu_colse)
    TextView mZhogntuColse;
    @Bind(R.id.iv_tuifang)
    ImageView mIvTuifang;
    @Bind(R.id.rv)
    RecyclerView mRv;
    @Bind(R.id.ll_contain)
    LinearLayout mLlContain;
    @Bind(R.id.addother_cost)
    NoScrollListView mAddotherCost;
    @Bind(R.id.add_other_fee)
    RelativeLayout mAddOtherFee;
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
    @Bind(R.id.tv_open)
    TextView mTvOpen;
    @Bind(R.id.tv_colse)
    TextView mTvColse;
    @Bind(R.id.rl_message)
    RelativeLayout mRlMessage;
    @Bind(R.id.suppe_tk)
    EditText mSuppeTk;
    @Bind(R.id.tv_online_desc)
    TextView mTvOnlineDesc;
    @Bind(R.id.rl_sz_status)
    RelativeLayout mRlSzStatus;
    @Bind(R.id.rl_pay_mothed)
    RelativeLayout mRlPayMothed;

    /**
     * Today's date, built in initTimePicker. It becomes the check-out date when the user switches
     * to mid-term check-out.
     */
    private String currentTime;
    private TimePickerView pvCustomTime;

    /**
     * Holds the names of mReceivablesMethod in the same order, so a picker index also indexes the
     * matching method and its id.
     */
    private List<String> payStrList = new ArrayList<String>();
    /**
     * Holds the names of mReturnHouseReasonList in the same order, so a picker index maps to that
     * reason's id.
     */
    private List<String> tuiReason = new ArrayList<>();
    /**
     * Contract fee rows from the server. The list from FmBackFeeClearActivity replaces it as a
     * whole object, so adapters must be given the new reference through setNewData.
     */
    private List<FmBackRoomBean.FmContractVoCopyListBean> items = new ArrayList<>();
    private List<FmBackRoomBean.FmmeterReadVoListBean> itemsMeterRead = new ArrayList<>();
    /**
     * Custom income and expense entries from OtherMoneyActivity. initNet never clears this list,
     * so entries survive reloads of the contract data.
     */
    private List<OtherCashBean> listother = new ArrayList<>();

    private FmBackFeeAdapter mFeeAdapter;
    private FmBackMeterAdapter mMeterdapter;
    private CustAdapter Otheradapter;
    private String endDate;
    private String startDate;
    private int contractId;
    /**
     * 1 means at-term check-out and 3 means mid-term. It is sent as "operation", and 3 also sends
     * the chosen backDate.
     */
    private int operation = 1;
    private List<String> mEnclosureUrls = new ArrayList<>();
    /**
     * Comma-terminated list of attachment URLs, such as "a,b,". It is sent as imgs; each new URL
     * is appended with a trailing comma.
     */
    private String pingZhengUrl = "";
    private List<FmBackRoomBean.FmHandoverThingsListsbean> mFmHandoverThingsLists;
    private List<FmBackRoomBean.FmHandoverBillListsbean> mFmHandoverBillLists;
    private List<FmBackRoomBean.ReceivablesMethodBean> mReceivablesMethod;
    /**
     * 0 means no method is chosen. initPay starts it at 1, the picker replaces it with a server
     * id, and cofim_data sends payWay only when it is above 0.
     */
    private int payWayId = 0;
    /**
     * Rebuilt from scratch on every caculeTotleMoney call; it holds the per-line summary sent as
     * clearDetails.
     */
    private StringBuilder mStringBuilder;
    /**
     * Defaults to 0 until a reason is picked; it is sent as returnHouseReason either way.
     */
    private int mBackRoomId;//退房原因的id
    /**
     * Positive when collections outweigh payments. on_line_calculate refuses online settlement
     * while it is above 0.
     */
    private double totlenum = 0;//计算清算金额
    /**
     * Payment-type list passed to OtherMoneyActivity. Custom types returned from there are
     * appended, so later launches include them.
     */
    private List<FmBackRoomBean.PaySignBean> mPaySign;
    private int otherposition;
    private List<FmBackRoomBean.Returnhousereasonlistbean> mReturnHouseReasonList;
    private PublicTitleDialog mCommonDialog;

    @Override
    protected void setContent() {
        // ADJUST_PAN makes the keyboard shift the window instead of resizing it, so the layout
        // keeps its size while the remark fields are edited.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.fm_back_room_ac);
        // Fills the @Bind fields through FmBackRoomActivity$$ViewBinder; every field used below
        // relies on this having run.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // Published here and not in onCreate, so instace is only set once the views are wired.
        instace = this;
        tvTitle.setText("退房");
        // Every listener is this activity, and onClick tells them apart by view id.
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
        mTvOpen.setOnClickListener(this);
        mTvColse.setOnClickListener(this);
        off_line_calculate.setOnClickListener(this);
        on_line_calculate.setOnClickListener(this);
        incomed.setOnClickListener(this);
        income_no.setOnClickListener(this);
        // Default selections: SMS on, offline settlement and already received. cofim_data reads
        // these selected states directly.
        mTvOpen.setSelected(true);
        off_line_calculate.setSelected(true);//线下结算
        incomed.setSelected(true);//已收
        // Defaults to 0 when the caller passes no contractId; that value is still sent to the
        // server as the id.
        contractId = getIntent().getIntExtra("contractId", 0);
        // Both pickers must exist before any click can call show on them; onClick also null-checks
        // them.
        initSelect();
        initTimePicker();
        initPay();
    }

    /**
     * Puts the screen in at-term mode with a preset payment method: payWayId 1 with its label, the
     * date chooser icon hidden and the SMS row shown. This matches operation's initial value of 1.
     */
    private void initPay() {
        payWayId = 1;
        payMothed.setText("支付宝");
        mDaoqiOpen.setSelected(true);
        ivSelectTime.setVisibility(View.GONE);
        mRlMessage.setVisibility(View.VISIBLE);

    }

    @Override
    protected void initAct() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        // Both adapters share the items list object, so clearing and refilling it in initNet
        // updates this adapter once setNewData runs.
        mFeeAdapter = new FmBackFeeAdapter(R.layout.include_tui_huan_shouitem, items, FmBackRoomActivity.this);
        mRv.setAdapter(mFeeAdapter);
        mFeeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(FmBackRoomActivity.this, FmBackFeeClearActivity.class);
                intent.putExtra("items", (Serializable) items);
                intent.putExtra("position", position);
                startActivityForResult(intent, 1101);
            }
        });

        Otheradapter = new CustAdapter(FmBackRoomActivity.this, listother, 2);
        mAddotherCost.setAdapter(Otheradapter);
        mAddotherCost.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens OtherMoneyActivity in edit mode for the tapped entry. It passes the index
                // back as otherposition so the result can replace that entry in place.
                Intent mIntent = new Intent(FmBackRoomActivity.this, OtherMoneyActivity.class);
                mIntent.putExtra("editbeanStr", "edit");
                mIntent.putExtra("diffType", 1);
                mIntent.putExtra("otherposition", position);
                mIntent.putExtra("OtherCashBean", (Serializable) listother.get(position));
                // diffType 1 is the same marker the add-fee button sends, telling
                // OtherMoneyActivity the call comes from check-out.
                mIntent.putExtra("paySign", (Serializable) mPaySign);
                startActivityForResult(mIntent, 1244);
            }
        });
        mMeterReadRv.setLayoutManager(new LinearLayoutManager(this));
        // Passing this as the listener lets the adapter call setEditNum after a reading changes.
        mMeterdapter = new FmBackMeterAdapter(R.layout.item_meter_write_back_room, itemsMeterRead, this);
        mMeterReadRv.setAdapter(mMeterdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child with no data Intent changes nothing, including for other fees.
        if (null != data) {
            if (requestCode == 1101) {
                // Takes the returned list as the new items, then the adapter and the total follow
                // it. The old list object is no longer used.
                items = (List<FmBackRoomBean.FmContractVoCopyListBean>) data.getSerializableExtra("items");
                mFeeAdapter.setNewData(items);
                caculeTotleMoney();
            } else if (requestCode == 1103) {
                IntentBean iBean = (IntentBean) data.getSerializableExtra("iBean");
                if (iBean != null) {
                    List<ApartBinnerBean> list = iBean.getList();

                    if (list != null && list.size() > 0) {
                        // Image selection appends to the attachments. Each URL goes both into
                        // mEnclosureUrls, for viewing, and into pingZhengUrl, for submission.
                        if (mEnclosureUrls == null) {
                            mEnclosureUrls = new ArrayList<String>();
                        }
                        for (int i = 0; i < list.size(); i++) {
                            mEnclosureUrls.add(list.get(i).getImg_url());
                            pingZhengUrl += list.get(i).getImg_url() + ",";
                        }
                    }
                }
            }
            // Other fees are recognised by resultCode and not by requestCode, and this check runs
            // on its own after the requestCode branches.
            if (resultCode == 1244) {// 其他
                OtherCashBean bean = (OtherCashBean) data.getSerializableExtra("OtherCashBean");
                otherposition = data.getIntExtra("otherposition", -1);
                String editbeanStr = data.getStringExtra("editbeanStr");
                // Edit mode replaces the entry at the returned index. Otherwise a non-null bean is
                // appended, as from the add-fee button.
                if ("edit".equals(editbeanStr)) {
                    listother.remove(otherposition);
                    listother.add(otherposition, bean);
                } else {
                    if (bean != null) {
                        listother.add(bean);
                    }
                }
                // A custom fee type becomes a new PaySignBean with its id and name, so the next
                // OtherMoneyActivity launch offers it.
                if (bean != null && bean.isCustomer()) {
                    FmBackRoomBean.PaySignBean signBean = new FmBackRoomBean.PaySignBean();
                    signBean.setId(bean.getCashtypeId());
                    signBean.setMenuName(bean.getCashtype());
                    if (mPaySign == null) {
                        mPaySign = new ArrayList<>();
                    }
                    mPaySign.add(signBean);
                }
                // The list is changed in place, so notifyDataSetChanged is enough for CustAdapter.
                Otheradapter.notifyDataSetChanged();
                caculeTotleMoney();
            }
        }
    }

    /**
     * Sums fee rows, other fees and meter charges into totlenum and a text line per item. Example:
     * unpaid row 1000 (+1000), paid row with selected clearMoney 300 (−300), other fee marked tui
     * "50" (−50), meter reading from 10 to 15 at unit price 2 (+10), giving 660.
     */
    private void caculeTotleMoney() {
        // Both the total and the summary start over on each call, so repeated calls never add up
        // twice.
        totlenum = 0;
        mStringBuilder = new StringBuilder();
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                // Rows with a receivable amount of 0.0 are left out of the total and the summary.
                if (0.0 != items.get(i).getAmountReceivable()) {
                    int status = items.get(i).getReceivablesStatus();
                    // Status 2 counts as paid out and is subtracted; any other status is collected
                    // and added. When isSelect is true the cleared amount replaces the full
                    // receivable.
                    if (2 == status) {//已付款
                        if (items.get(i).isSelect()) {
                            totlenum -= items.get(i).getClearMoney();
                            mStringBuilder.append(items.get(i).getTitle() + "付款:" + StringUtil.doubleTrans(items.get(i).getClearMoney()) + "元;");
                        } else {
                            totlenum -= items.get(i).getAmountReceivable();
                            mStringBuilder.append(items.get(i).getTitle() + "付款:" + StringUtil.doubleTrans(items.get(i).getAmountReceivable()) + "元;");
                        }
                    } else {
                        if (items.get(i).isSelect()) {
                            totlenum += items.get(i).getClearMoney();
                            mStringBuilder.append(items.get(i).getTitle() + "收款:" + StringUtil.doubleTrans(items.get(i).getClearMoney()) + "元;");
                        } else {
                            totlenum += items.get(i).getAmountReceivable();
                            mStringBuilder.append(items.get(i).getTitle() + "收款:" + StringUtil.doubleTrans(items.get(i).getAmountReceivable()) + "元;");
                        }
                    }
                }
            }
        }

        if (listother != null && listother.size() > 0) {
            for (int i = 0; i < listother.size(); i++) {
                boolean tui = listother.get(i).isTui();
                if (tui) {
                    // billCount is text; Double.parseDouble throws NumberFormatException if it is
                    // not a number.
                    totlenum -= Double.parseDouble(listother.get(i).getBillCount());
                    mStringBuilder.append(listother.get(i).getCashtype() + "付款:" + listother.get(i).getBillCount() + "元;");
                } else {
                    totlenum += Double.parseDouble(listother.get(i).getBillCount());
                    mStringBuilder.append(listother.get(i).getCashtype() + "收款:" + listother.get(i).getBillCount() + "元;");
                }
            }
        }

        if (itemsMeterRead != null && itemsMeterRead.size() > 0) {
            for (int i = 0; i < itemsMeterRead.size(); i++) {
                // A new reading of 0.0 counts as not entered and adds nothing. A filled reading
                // adds (new − previous) × unit price.
                if (0.0 != itemsMeterRead.get(i).getNewReadNumber()) {
                    mStringBuilder.append(itemsMeterRead.get(i).getMeterName() + "上次读数:" + itemsMeterRead.get(i).getPrevReadNumber()
                            + ";本次读数:" + itemsMeterRead.get(i).getNewReadNumber() + ";单价:" + itemsMeterRead.get(i).getUnitPrice()
                            + ";收款:" + (itemsMeterRead.get(i).getNewReadNumber() - itemsMeterRead.get(i).getPrevReadNumber()) * itemsMeterRead.get(i).getUnitPrice());
                    totlenum += (itemsMeterRead.get(i).getNewReadNumber() - itemsMeterRead.get(i).getPrevReadNumber()) * itemsMeterRead.get(i).getUnitPrice();
                }
            }
        }
        // The summary ends with the raw double total, while the label shows it formatted by
        // StringUtil.formatInt.
        mStringBuilder.append("清算合计:" + totlenum + "元;");
        totalMoney.setText(StringUtil.formatInt(totlenum) + "元");
    }

    private boolean isUserRent = true;

    @Override
    protected void initNet() {
        // The dialog is dismissed in onResponse.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>(1);
        // The contract id is sent as a string and operation as an int.
        params.put("id", "" + contractId);
        params.put("operation", operation);
        // Only mid-term check-out sends the displayed date, so the server can compute charges up
        // to that date.
        if (3 == operation) {
            params.put("backDate", backRoomTime.getText().toString());
        }
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<FmBackRoomBean>> call = RestClient.getClient().contract_checkoutinit(params);
        call.enqueue(new Callback<ResultBean<FmBackRoomBean>>() {
            @Override
            public void onResponse(Response<ResultBean<FmBackRoomBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    // An HTTP success can still carry an API failure, which is handled in the else
                    // branch below.
                    if (response.body().getApiResult().isSuccess()) {
                        FmBackRoomBean data = response.body().getData();
                        if (data != null) {
                            mPaySign = data.getPaySign();

                            String name = data.getName();
                            String phone = data.getPhone();
                            String houseName = data.getHouseName();
                            startDate = data.getStartDate();
                            endDate = data.getEndDate();
                            userName.setText(TextUtils.isEmpty(name) ? "" : name);
                            userPhone.setText(TextUtils.isEmpty(phone) ? "" : phone);
                            houseInfo.setText(TextUtils.isEmpty(houseName) ? "" : houseName);
                            String times = "";
                            if (!TextUtils.isEmpty(startDate)) {
                                times += startDate + "-";
                            }
                            if (!TextUtils.isEmpty(endDate)) {
                                times += endDate;
                            }
                            // In at-term mode the check-out date is fixed to the lease end date
                            // and cannot be tapped.
                            if (operation == 1) {
                                backRoomTime.setText(TextUtils.isEmpty(endDate) ? "" : endDate);
                                backRoomTime.setEnabled(false);
                            }
                            leaseTime.setText(times);

                            String realName = data.getRealName();
                            signName.setText(TextUtils.isEmpty(realName) ? "暂无" : realName);
                            double billRent = data.getBillRent();
                            double billDeposit = data.getBillDeposit();
                            tvRent.setText(StringUtil.doubleTrans(billRent) + "元");
                            tvDesopit.setText(StringUtil.doubleTrans(billDeposit) + "元");
                            handleUserName.setText(TextUtils.isEmpty(realName) ? "暂无" : realName);
                            //合同明细列表
                            List<FmBackRoomBean.FmContractVoCopyListBean> fmContractVoCopyList = data.getFmContractVoCopyList();
                            // The list is cleared and refilled instead of replaced, so index i
                            // here matches the server list. statusHistory keeps each row's status
                            // at load time, and cofim_data uses it for the (已收)/(未收) title.
                            items.clear();
                            if (fmContractVoCopyList != null && fmContractVoCopyList.size() > 0) {
                                items.addAll(fmContractVoCopyList);
                                for (int i = 0; i < fmContractVoCopyList.size(); i++) {
                                    int status = fmContractVoCopyList.get(i).getReceivablesStatus();
                                    items.get(i).setStatusHistory(status);
                                }
                            }
                            mFeeAdapter.setNewData(items);
                            //抄表记录
                            List<FmBackRoomBean.FmmeterReadVoListBean> meterReadVoList = data.getMeterReadVoList();
                            itemsMeterRead.clear();
                            if (meterReadVoList != null && meterReadVoList.size() > 0) {
                                itemsMeterRead.addAll(meterReadVoList);
                                // The dividers are only made visible when there are meters; an
                                // empty load does not hide them again.
                                mView1.setVisibility(View.VISIBLE);
                                mView2.setVisibility(View.VISIBLE);
                            }
                            mMeterdapter.setNewData(itemsMeterRead);
                            // Runs after fee and meter lists are rebuilt; listother is kept, so
                            // custom fees are included.
                            caculeTotleMoney();
                            mReturnHouseReasonList = data.getReturnHouseReasonList();
                            // The reason names are rebuilt only when the server sends some;
                            // otherwise the previous names stay.
                            if (mReturnHouseReasonList != null && mReturnHouseReasonList.size() > 0) {
                                tuiReason.clear();
                                for (int i = 0; i < mReturnHouseReasonList.size(); i++) {
                                    tuiReason.add(mReturnHouseReasonList.get(i).getName());
                                }
                            }
                            //交割列表
                            mFmHandoverThingsLists = data.getFmHandoverThingsLists();
                            mFmHandoverBillLists = data.getFmHandoverBillLists();
                            // The server list replaces any local attachment list. Its URLs not
                            // already in pingZhengUrl are then appended to it.
                            mEnclosureUrls = data.getEnclosureUrls();
                            if (mEnclosureUrls != null && mEnclosureUrls.size() > 0) {
                                for (int i = 0; i < mEnclosureUrls.size(); i++) {
                                    // Wrapping both sides in commas matches whole entries only.
                                    // With pingZhengUrl "a,b,", ",a,b," contains ",b,", so b is
                                    // not added again.
                                    if (!("," + pingZhengUrl).contains("," + mEnclosureUrls.get(i) + ",")) {
                                        pingZhengUrl = pingZhengUrl + mEnclosureUrls.get(i) + ",";
                                    }
                                }
                            }
                            mReceivablesMethod = data.getReceivablesMethod();
                            // The payment names are rebuilt only when the server sends methods,
                            // which keeps payStrList aligned with mReceivablesMethod.
                            if (mReceivablesMethod != null && mReceivablesMethod.size() > 0) {
                                payStrList.clear();
                                for (int i = 0; i < mReceivablesMethod.size(); i++) {
                                    payStrList.add(mReceivablesMethod.get(i).getName());
                                }
                            }
                            // The server value overrides the SMS default set in initView.
                            boolean sendMessage = data.isSendMessage();
                            if (sendMessage) {
                                mTvOpen.setSelected(true);
                                mTvColse.setSelected(false);
                            } else {
                                mTvColse.setSelected(true);
                                mTvOpen.setSelected(false);
                            }
                        }
                    } else {
                        // For a single-login conflict the message is shown and then logout_login
                        // runs; other API errors only show the message.
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toasty.normal(FmBackRoomActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                            logout_login();
                        } else {
                            Toasty.normal(FmBackRoomActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Delegates network failure handling to isNetworkAvailable.
                isNetworkAvailable(FmBackRoomActivity.this, t);
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The two SMS buttons act as a pair, so exactly one is selected after either tap.
            case R.id.tv_open://短信开
                mTvOpen.setSelected(true);
                mTvColse.setSelected(false);
                break;
            case R.id.tv_colse://短信关
                mTvColse.setSelected(true);
                mTvOpen.setSelected(false);
                break;
            case R.id.back_room_reason://退房原因
                // The reason picker opens only after the reasons have loaded.
                slectNum = 1;
                if (pvNoLinkOptions != null && mReturnHouseReasonList != null) {
                    pvNoLinkOptions.setPicker(tuiReason);
                    pvNoLinkOptions.show();
                }
                break;
            case R.id.pay_mothed://付款方式
                // The payment picker opens even if payStrList is still empty.
                slectNum = 0;
                if (pvNoLinkOptions != null && payStrList != null) {
                    pvNoLinkOptions.setPicker(payStrList);
                    pvNoLinkOptions.show();
                }
                break;
            case R.id.rl_transferlist://交割清单
                // The handover lists from the last load are passed as they are, and may be null.
                startActivity(new Intent(this, TransferlistActivity.class)
                        .putExtra("transfrom", "backroom")
                        .putExtra("deviceList", (Serializable) mFmHandoverThingsLists)
                        .putExtra("itemList", (Serializable) mFmHandoverBillLists));
                break;
            case R.id.see_fujian://查看附件
                // Without attachments a toast asks for an upload instead of opening the viewer.
                if (mEnclosureUrls != null && mEnclosureUrls.size() > 0) {
                    startActivity(new Intent(FmBackRoomActivity.this, FmleaseSeeFujianActivity.class).putStringArrayListExtra("urls", (ArrayList<String>) mEnclosureUrls));
                } else {
                    Toasty.normal(FmBackRoomActivity.this, "您还没有上传附件,请先上传吧", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.upload_fujian://上传附件
                // Uploading requires the contract:customer:add:enclosure permission. Up to 9
                // images are picked and return under request 1103.
                if (SystemUtil.getPermissionInfo("contract:customer:add:enclosure")) {
                    startActivityForResult(new Intent(FmBackRoomActivity.this, FMImageSelectActivity.class).putExtra("maxNUm", 9), 1103);
                } else {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                }
                break;
            case R.id.rl_back://返回
                finish();
                break;
            case R.id.daoqi_open://到期退房
                // Switching to at-term resets the date to the lease end and reloads with operation
                // 1.
                operation = 1;
                mDaoqiOpen.setSelected(true);
                mZhogntuColse.setSelected(false);
                ivSelectTime.setVisibility(View.GONE);
                backRoomTime.setText(TextUtils.isEmpty(endDate) ? "" : endDate);
                backRoomTime.setEnabled(false);
                initNet();
                break;
            case R.id.zhogntu_colse://中途退房
                // Switching to mid-term uses today's date, unlocks the date field and reloads with
                // operation 3, so backDate is sent.
                operation = 3;
                mZhogntuColse.setSelected(true);
                mDaoqiOpen.setSelected(false);
                ivSelectTime.setVisibility(View.VISIBLE);
                backRoomTime.setText(currentTime);
                backRoomTime.setEnabled(true);
                initNet();
                break;
            case R.id.iv_select_time:// 选择退房日期
            // The icon and the date text open the same picker.
            case R.id.back_room_time:
                if (pvCustomTime != null) {
                    pvCustomTime.show();
                }
                break;
            case R.id.add_other_fee://自定义收支
                // No edit extras are sent, so the result lands in the append branch of
                // onActivityResult.
                Intent mIntent = new Intent(FmBackRoomActivity.this, OtherMoneyActivity.class);
                mIntent.putExtra("paySign", (Serializable) mPaySign);
                mIntent.putExtra("diffType", 1);//标识退房
                startActivityForResult(mIntent, 1244);
                break;
            case R.id.off_line_calculate://线下结算
                // Offline settlement shows the received status and payment rows and hides the
                // online note.
                off_line_calculate.setSelected(true);
                on_line_calculate.setSelected(false);
                mTvOnlineDesc.setVisibility(View.GONE);
                mRlSzStatus.setVisibility(View.VISIBLE);
                mRlPayMothed.setVisibility(View.VISIBLE);
                break;
            case R.id.on_line_calculate://线上结算
                // Needs the contract:return:line permission and a total of 0 or less. A total of
                // 660, for example, shows the toast and keeps offline selected.
                if (SystemUtil.getPermissionInfo("contract:return:line")) {
                    if (totlenum > 0) {
                        Toasty.normal(FmBackRoomActivity.this, "清算金额小于0元才可以选择线上结算", Toast.LENGTH_LONG).show();
                    } else {
                        on_line_calculate.setSelected(true);
                        off_line_calculate.setSelected(false);
                        mTvOnlineDesc.setVisibility(View.VISIBLE);
                        mRlSzStatus.setVisibility(View.GONE);
                        mRlPayMothed.setVisibility(View.GONE);
                    }
                } else {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                }
                break;
            case R.id.incomed://已收
                // Received shows the payment method row; not received hides it. receivablesStatus
                // in cofim_data follows this choice.
                incomed.setSelected(true);
                income_no.setSelected(false);
                mRlPayMothed.setVisibility(View.VISIBLE);
                break;
            case R.id.income_no://未收
                income_no.setSelected(true);
                incomed.setSelected(false);
                mRlPayMothed.setVisibility(View.GONE);
                break;
            case R.id.confim_back://确认退房
                String backroomtime = backRoomTime.getText().toString();
                payMothed.getText().toString();
                // An empty check-out date stops submission. This can happen in at-term mode when
                // the server sent no end date.
                if (TextUtils.isEmpty(backroomtime)) {
                    Toasty.normal(FmBackRoomActivity.this, "请选择退房时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (itemsMeterRead != null && itemsMeterRead.size() > 0) {
                    for (int i = 0; i < itemsMeterRead.size(); i++) {
                        if (!TextUtils.isEmpty(itemsMeterRead.get(i).getPrevReadNumber() + "") && !TextUtils.isEmpty(itemsMeterRead.get(i).getNewReadNumber() + "")) {
                            // A reading that is filled in but lower than the previous one blocks
                            // submission; for example, previous 120 and new 100.
                            if (0.0 != itemsMeterRead.get(i).getNewReadNumber() && itemsMeterRead.get(i).getNewReadNumber() < itemsMeterRead.get(i).getPrevReadNumber()) {
                                Toasty.normal(FmBackRoomActivity.this, "抄表读数填写有误", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                    }
                }
                // cofim_data runs only when SystemUtil.isFastDoubleClick() returns true.
                if (SystemUtil.isFastDoubleClick()) {
                    cofim_data();
                }
                break;
            case R.id.ll_see_more:
                // Each tap flips isCollapsed.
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
    }

    /**
     * Starts true, so the first tap on ll_see_more shows mLlContain with the up arrow.
     */
    private boolean isCollapsed = true;
    private boolean isVisbleReason = true;

    private void initSelect() {
        desopitList = MyListUtils.getList1();
        payList = MyListUtils.getList2();
        // Builds the shared picker once. The listener reads slectNum at selection time, not at
        // build time.
        pvNoLinkOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (slectNum == 0) {
                    // The index is used in both mReceivablesMethod and payStrList, which are built
                    // in the same order in initNet.
                    payWayId = mReceivablesMethod.get(options1).getId();
                    payMothed.setText(payStrList.get(options1));
                } else {
                    mBackRoomReason.setText(tuiReason.get(options1));
                    mBackRoomId = mReturnHouseReasonList.get(options1).getId();
                    // Choosing the reason named 其他 shows the free-text backReason field; any other
                    // reason hides it.
                    if ("其他".equals(tuiReason.get(options1))) {
                        backReason.setVisibility(View.VISIBLE);
                    } else {
                        backReason.setVisibility(View.GONE);
                    }
                }
            }
        }).build();

    }

    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        int currentYear = selectedDate.get(Calendar.YEAR);
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, hence the +1.
        int currentMonths = selectedDate.get(Calendar.MONTH) + 1;
        int currentDays = selectedDate.get(Calendar.DAY_OF_MONTH);
        // Months below 10 get a leading zero; the day is appended as it is.
        if (currentMonths >= 10) {
            currentTime = currentYear + "-" + currentMonths + "-" + currentDays;
        } else {
            currentTime = currentYear + "-" + "0" + currentMonths + "-" + currentDays;
        }
        startDate.set(2010, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // Month index 11 is December, so the range ends ten years after the current year.
        endDate.set(currentYear + 10, 11, 20);
        pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // This local shadows the currentTime field, which is left unchanged.
                long currentTime = date.getTime();
                String stime = MyTimeUtils.fromatTime(currentTime);

                // The date shown is the one sent by initNet in mid-term mode, so a new date
                // triggers a reload.
                backRoomTime.setText(TextUtils.isEmpty(stime) ? "" : stime);
                initNet();
            }
        }).setDate(selectedDate).setRangDate(startDate, endDate).setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (pvCustomTime != null) {
                            // The finish button calls returnData before dismiss; cancel only
                            // dismisses.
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
        }).setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#51c7c9"))
                .build();
    }

    /**
     * Builds the dialog once and reuses it, setting text and listeners on every call; confirming
     * runs cofim_data.
     */
    public void showdialog() {
        if (null == mCommonDialog) {
            mCommonDialog = new PublicTitleDialog(this, R.style.update_dialog);
        }
        mCommonDialog.showTitleText(true).setContentText("您确认要退房吗？").showCancelButton(true)
                .setConfirmText("确定")
                .setCancelText("取消");
        mCommonDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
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

    /**
     * Packs every submission field into a SerializableMap and opens the detail screen; nothing is
     * posted from here. clearDetails is empty until caculeTotleMoney has run after a successful
     * load.
     */
    private void cofim_data() {
        Map<String, Object> params = new HashMap<>(1);
        params.put("contractId", contractId);// 合同id
        params.put("endDateStr", endDate);
        // Stays empty until a total has been computed.
        params.put("clearDetails", mStringBuilder == null ? "" : mStringBuilder.toString());
        params.put("returnHouseReason", mBackRoomId);// 退房原因
        String returnHouseDateStr = backRoomTime.getText().toString();
        if (!TextUtils.isEmpty(returnHouseDateStr)) {
            params.put("returnHouseDateStr", returnHouseDateStr);//退房日期
        }
        // Sent as the raw double text, for example "660.0".
        params.put("returnHouseMoney", totlenum + "");
        String returnRemark = backReason.getText().toString();//退房备注
        if (!TextUtils.isEmpty(returnRemark)) {
            params.put("returnRemark", returnRemark);
        }
        params.put("startDateStr", startDate);// 开始时间
        if (payWayId > 0) {
            params.put("payWay", payWayId);// 付款方式
        }
        // returnType is 0 for at-term and 1 for mid-term. linePayType is 1 offline and 2 online.
        // receivablesStatus is 1 when not received and 2 otherwise.
        params.put("returnType", mDaoqiOpen.isSelected() ? 0 : 1);// 退房状态
        params.put("linePayType", off_line_calculate.isSelected() ? 1 : 2); // 结算方式
        params.put("receivablesStatus", income_no.isSelected() ? 1 : 2); // 是否收款
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("imgs", pingZhengUrl);
        if (!TextUtils.isEmpty(mSuppeTk.getText().toString())) {
            params.put("contractRemark", mSuppeTk.getText().toString());
        }
        // Each meter keeps its own list index, so unfilled meters leave gaps: filled meters 0 and
        // 2 are sent as indexes 0 and 2.
        for (int i = 0; i < itemsMeterRead.size(); i++) {
            if (0.0 != itemsMeterRead.get(i).getNewReadNumber()) {
                params.put("fmMaterReadVoList[" + i + "].meterId", itemsMeterRead.get(i).getMeterId());
                params.put("fmMaterReadVoList[" + i + "].meterName", itemsMeterRead.get(i).getMeterName());
                params.put("fmMaterReadVoList[" + i + "].nowReadNumber", itemsMeterRead.get(i).getNewReadNumber());
                params.put("fmMaterReadVoList[" + i + "].prevReadNumber", itemsMeterRead.get(i).getPrevReadNumber());
                params.put("fmMaterReadVoList[" + i + "].unitPrice", itemsMeterRead.get(i).getUnitPrice());
            }
        }
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                // The title uses the status from load time (statusHistory), while payment versus
                // receivablesMoney follows the current receivablesStatus and the isSelect choice.
                if (2 == items.get(i).getStatusHistory()) {//已付
                    params.put("fmContractLiquidationList[" + i + "].title", items.get(i).getTitle() + ":" + StringUtil.doubleTrans(items.get(i).getAmountReceivable()) + "(已收)");
                } else {
                    params.put("fmContractLiquidationList[" + i + "].title", items.get(i).getTitle() + ":" + StringUtil.doubleTrans(items.get(i).getAmountReceivable()) + "(未收)");
                }
                if (2 == items.get(i).getReceivablesStatus()) {//已付
                    if (items.get(i).isSelect()) {
                        params.put("fmContractLiquidationList[" + i + "].payment", items.get(i).getClearMoney());
                    } else {
                        params.put("fmContractLiquidationList[" + i + "].payment", items.get(i).getAmountReceivable());
                    }
                } else {
                    if (items.get(i).isSelect()) {
                        params.put("fmContractLiquidationList[" + i + "].receivablesMoney", items.get(i).getClearMoney());
                    } else {
                        params.put("fmContractLiquidationList[" + i + "].receivablesMoney", items.get(i).getAmountReceivable());
                    }
                }
                // The period start and end are converted with Long.valueOf and formatted by
                // MyTimeUtils.fromatTime_other into a "start-end" range.
                params.put("fmContractLiquidationList[" + i + "].time", MyTimeUtils.fromatTime_other(Long.valueOf(items.get(i).getPeriodsStartDate())) + "-" + MyTimeUtils.fromatTime_other(Long.valueOf(items.get(i).getPeriodsEndDate())));
            }
        }
        if (listother != null && listother.size() > 0) {
            for (int i = 0; i < listother.size(); i++) {
                boolean tui = listother.get(i).isTui();
                if (tui) {
                    // Other fees continue the same indexed list after the contract rows; with 3
                    // rows they start at index 3.
                    params.put("fmContractLiquidationList[" + (items.size() + i) + "].title", listother.get(i).getCashtype() + ":" + listother.get(i).getBillCount() + "(已收)");
                    params.put("fmContractLiquidationList[" + (items.size() + i) + "].payment", listother.get(i).getBillCount());
                } else {
                    params.put("fmContractLiquidationList[" + (items.size() + i) + "].title", listother.get(i).getCashtype() + ":" + listother.get(i).getBillCount() + "(未收)");
                    params.put("fmContractLiquidationList[" + (items.size() + i) + "].receivablesMoney", listother.get(i).getBillCount());
                }
            }
        }
        params.put("isSendMessage", mTvOpen.isSelected() ? 1 : 0);
        SerializableMap myMap = new SerializableMap();
        myMap.setMap(params);//将map数据添加到封装的myMap中
        // Passes the raw lists next to the packed params, so the detail screen can show the items
        // as well as submit them.
        startActivity(new Intent(FmBackRoomActivity.this, FmBackRoomDetailActivity.class)
                .putExtra("contractBean", (Serializable) items)
                .putExtra("meterBean", (Serializable) itemsMeterRead)
                .putExtra("otherBean", (Serializable) listother)
                .putExtra("params", myMap)
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @Bind fields again through the generated ViewBinder after super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Clears the static handle only when it still points here, so a newer instance is not
        // cleared.
        if (instace == this) {
            instace = null;
        }
        super.onDestroy();
    }

    @Override
    public void setEditNum(List<FmBackRoomBean.FmmeterReadVoListBean> fmmeterReadVoListBean) {
        // Takes the adapter's list as the new itemsMeterRead and recomputes the total and summary,
        // so confirming checks the edited readings.
        itemsMeterRead = fmmeterReadVoListBean;
        caculeTotleMoney();
    }
}
