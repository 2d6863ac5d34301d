/*
 * Collects the outcome of a finished repair and submits it to the server. The user decides whether
 * to create a bill and picks a payer and a bill status in two radio groups. onCheckedChanged turns
 * those choices into the billType and billStatus codes and toggles the related rows. For received
 * or paid statuses it also loads bills that can be offset, through getdedutionitems. Two photo
 * grids gather image URLs from FMImageSelectActivity results into comma-terminated strings, and
 * pickers fill the fee type and dates. onClick validates the form before repairFinish posts every
 * field and, on success, opens RepairManagerActivity.
 */
package com.pelmetro.fangmasterlandlord.views.activity.repair;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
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
import com.pelmetro.fangmasterlandlord.bean.ApartBinnerBean;
import com.pelmetro.fangmasterlandlord.utils.FullyGridLayoutManager;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.ShowBigImageActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage.FMImageSelectActivity;
import com.pelmetro.fangmasterlandlord.views.adapter.GridImageCleanAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.CommonAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.MultiItemTypeAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.base.ViewHolder;
import com.pelmetro.fangmasterlandlord.views.view.time.CustomListener;
import com.pelmetro.fangmasterlandlord.views.view.time.OptionsPickerView;
import com.pelmetro.fangmasterlandlord.views.view.time.TimePickerView;
import com.pelmetro.library.bean.DedutionRepairCleanBean;
import com.pelmetro.library.bean.IntentBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

/**
* 完成维修
 */

public class RepairServiceFinishActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @Bind(R.id.back)
    LinearLayout mBack;

    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;

    @Bind(R.id.deal_reason)
    EditText mDealReason;
    @Bind(R.id.tv_create_bill)
    TextView mTvCreateBill;
    @Bind(R.id.tv_nocreate_bill)
    TextView mTvNocreateBill;

    @Bind(R.id.rb_renter_bill)
    RadioButton mRbRenterBill;
    @Bind(R.id.rb_owner_bill)
    RadioButton mRbOwnerBill;
    @Bind(R.id.rb_other_bill)
    RadioButton mRbOtherBill;

    @Bind(R.id.rb_status_ds)
    RadioButton mRbStatusDs;
    @Bind(R.id.rb_status_ys)
    RadioButton mRbStatusYs;
    @Bind(R.id.rb_status_df)
    RadioButton mRbStatusDf;
    @Bind(R.id.rb_status_yf)
    RadioButton mRbStatusYf;

    @Bind(R.id.choose_feetype)
    TextView mChooseFeetype;
    @Bind(R.id.choose_skdata)
    TextView mChooseSkdata;
    @Bind(R.id.money_reason)
    EditText mMoneyReason;

    @Bind(R.id.tv_cancle)
    TextView mTvCancle;
    @Bind(R.id.tv_surefinish)
    TextView mTvSurefinish;
    @Bind(R.id.et_repair_money)
    EditText mEtRepairMoney;
    @Bind(R.id.ll_skdata)
    RelativeLayout mLlSkdata;
    @Bind(R.id.ll_feetype)
    RelativeLayout mLlFeetype;
    @Bind(R.id.radiogroup1)
    RadioGroup mRadiogroup1;
    @Bind(R.id.radiogroup2)
    RadioGroup mRadiogroup2;
    @Bind(R.id.ll_create_bill)
    LinearLayout mLlCreateBill;
    @Bind(R.id.mrv)
    RecyclerView mrv;
    @Bind(R.id.tv_remark_name)
    TextView mTvRemarkName;
    @Bind(R.id.tv_money_name)
    TextView mTvMoneyName;
    @Bind(R.id.ll_bill_status)
    RelativeLayout mLlBillStatus;
    @Bind(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @Bind(R.id.ll_deduction)
    LinearLayout mLlDeduction;
    @Bind(R.id.tv_paydata)
    TextView mTvPaydata;
    @Bind(R.id.choose_paydata)
    TextView mChoosePaydata;
    @Bind(R.id.mrv_top)
    RecyclerView mMrvTop;


    private int billType=3;//付款方 1租客出费 2 业主出费 3 公司出费
    private int billStatus=4;//出费类型 1 待收 2 已收 3 待付 4 已付
    /**
     * Bill photo URLs, each followed by a comma. onActivityResult appends to this string,
     * deletions rebuild it through joinUrls, and repairFinish sends it as billItemResources.
     */
    private String mOtherdorUrl = "";
    /**
     * Repair order id read from the launching intent, 0 when the extra is absent. It is sent as id
     * on submit and as serviceId when deduction bills are loaded.
     */
    private int repairId;
    /**
     * Repair-completion photo URLs in the same comma-terminated form. onClick refuses to submit
     * while this string is empty.
     */
    private String mRepairOtherdorUrl = "";
    /**
     * Backing list for the deduction adapter. getdedutionitems clears and refills this same
     * object, so a notifyDataSetChanged call is enough to refresh the list.
     */
    private List<DedutionRepairCleanBean> itemsDedution = new ArrayList<>();
    /**
     * Id of the one selected deduction bill, 0 when none is selected; sent as billItemId.
     */
    private int dedutionIds;
    private CommonAdapter mDedutionAdapter;
    private GridImageCleanAdapter picAdapter;
    private GridImageCleanAdapter picTopAdapter;
    private ArrayList<String> picList = new ArrayList<>();
    private ArrayList<String> picTopList = new ArrayList<>();
    private List<String> mFeeTypeList;
    private OptionsPickerView pvNoLinkOptions;
    /**
     * One-based index of the fee-type picker choice, 0 until the picker is used. A value of 3
     * keeps the date row hidden.
     */
    private int feeFrom;
    private String pingZhengUrl;
    /**
     * Tells the shared time picker which field to write: 1 means choose_skdata, any other value
     * means choose_paydata.
     */
    private int pvTimeFlag;
    private TimePickerView pvCustomTime;
    /**
     * Date for choose_skdata, starting as today's zero-padded year-month-day; sent as
     * billPayDateStr.
     */
    private String starttimeStr;

    @Override
    protected void setContent() {
        // ADJUST_PAN pans the window when the keyboard opens, so the focused input stays visible
        // without the layout being resized.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_repair_finish);
    }

    @Override
    protected void initView() {
        mTvTittle.setText("维修完成");
    }

    @Override
    protected void initAct() {
        repairId = getIntent().getIntExtra("repairId", 0);
        mTvCreateBill.setOnClickListener(this);
        mTvNocreateBill.setOnClickListener(this);
        mChoosePaydata.setOnClickListener(this);
        mChooseFeetype.setOnClickListener(this);
        mChooseSkdata.setOnClickListener(this);
        mTvCancle.setOnClickListener(this);
        mTvSurefinish.setOnClickListener(this);
        // Create-bill is the starting mode. onClick and repairFinish read isSelected on the two
        // bill-choice views instead of keeping a separate flag.
        mTvCreateBill.setSelected(true);
        // Both groups share onCheckedChanged, which tells them apart only by the id of the checked
        // button.
        mRadiogroup1.setOnCheckedChangeListener(this);
        mRadiogroup2.setOnCheckedChangeListener(this);
        initSelect();
        initTimePicker();
        initAdapter();

    }

    @Override
    protected void initNet() {

        // The deduction list is built here but stays empty until a received or paid status makes
        // getdedutionitems fill itemsDedution.
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mDedutionAdapter =
                new CommonAdapter<DedutionRepairCleanBean>(this, R.layout.item_detution_owner,
                        itemsDedution) {
                    @Override
                    protected void convert(ViewHolder helper, DedutionRepairCleanBean billItemsBean, int position) {
                        CheckBox cbDedution = helper.getView(R.id
                                .check_dedution);
                        TextView
                                tvDeduction = helper.getView(R.id.tv_deduction);

                        // Selection is shown through view state and text colour: the chosen bill
                        // gets a selected checkbox and dark text, and every other row gets grey
                        // text.
                        if (billItemsBean.isSelect()) {
                            cbDedution.setSelected(true);
                            tvDeduction.setTextColor(getResources()
                                    .getColor(R.color.color_171422));
                        } else {
                            cbDedution.setSelected(false);
                            tvDeduction.setTextColor(getResources()
                                    .getColor(R.color.color_999999));
                        }
                        // Bills with a start time show their period first, as start-end, then
                        // title and amount in 元. Bills without a start time show only title and
                        // amount.
                        if (!TextUtils.isEmpty(billItemsBean.getBillStartTime())) {
                            tvDeduction.setText(billItemsBean.getBillStartTime() + "-" +
                                    billItemsBean.getBillEndTime() + "  " + billItemsBean.getTitle() +
                                    "  " + StringUtil.formatInt(billItemsBean
                                    .getAmountReceivable()) + "元");
                        } else {
                            tvDeduction.setText(  billItemsBean.getTitle() +
                                    "  " + StringUtil.formatInt(billItemsBean
                                    .getAmountReceivable()) + "元");
                        }

                    }
                };
        mRecyclerview.setAdapter(mDedutionAdapter);
        mDedutionAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The repair amount must be filled in first, because selecting a bill compares the
                // bill's amount against it.
                if (TextUtils.isEmpty(mEtRepairMoney.getText().toString())) {
                    Toasty.normal(RepairServiceFinishActivity.this, "请填写维修金额", Toast.LENGTH_LONG).show();
                } else {
                    // Clicking the bill that is already selected clears the selection and resets
                    // the id.
                    if (itemsDedution.get(position).isSelect()) {
                        // Deselecting a bill leaves no id to send.
                        dedutionIds = 0;
                        itemsDedution.get(position).setSelect(false);
                    } else {
                        double dedutionMoney = itemsDedution.get(position).getAmountReceivable();
                        // A bill is accepted only if its receivable amount is at least the repair
                        // amount. With 200 entered, a 150 bill is refused and the selection stays
                        // as it was; a 300 bill becomes selected.
                        if (dedutionMoney < Double.parseDouble(mEtRepairMoney.getText()
                                .toString())) {
                            Toasty.normal(RepairServiceFinishActivity.this, "维修金额不能大于【抵扣账单】的金额",
                                    Toast.LENGTH_LONG).show();
                            return;
                        }
                        dedutionIds = itemsDedution.get(position)
                                .getId();
                        // Clearing every flag before setting the clicked one keeps at most one
                        // bill selected, which matches the single id held in dedutionIds.
                        for (int i = 0; i < itemsDedution.size(); i++) {
                            itemsDedution.get(i).setSelect(false);
                        }
                        itemsDedution.get(position).setSelect(true);
                    }
                    mDedutionAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_surefinish:
                // The amount and fee-type checks apply only in create-bill mode. Fee type is
                // demanded only for the other-payer button combined with a to-pay or paid status,
                // the same case in which onCheckedChanged shows the fee-type row.
                if(mTvCreateBill.isSelected()) {
                    if (TextUtils.isEmpty(mEtRepairMoney.getText().toString())) {
                        Toast.makeText(this, "请输入维修金额", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    if (mRbOtherBill.isChecked() && (mRbStatusDf.isChecked() || mRbStatusYf
                            .isChecked())) {
                        if (TextUtils.isEmpty(mChooseFeetype.getText().toString())) {
                            Toast.makeText(this, "请选择出费类型", Toast.LENGTH_SHORT).show();
                            break;
                        }
                    }
                }
                // Repair photos are required in both modes, so this check sits outside the
                // create-bill block.
                if (TextUtils.isEmpty(mRepairOtherdorUrl)) {
                    Toast.makeText(this, "请上传维修完成凭证", Toast.LENGTH_SHORT).show();
                    break;
                }
                // repairFinish runs only when SystemUtil.isFastDoubleThreeClick returns true;
                // otherwise the tap does nothing and shows no message.
                if (SystemUtil.isFastDoubleThreeClick()) {
                    repairFinish();
                }
                break;
            case R.id.tv_cancle:
                finish();
                break;
            // Create-bill mode shows the bill section, the bill photo grid and the status row. It
            // hides the deduction list until a later status change reloads it.
            case R.id.tv_create_bill:
                mTvCreateBill.setSelected(true);
                mTvNocreateBill.setSelected(false);
                mLlCreateBill.setVisibility(View.VISIBLE);
                mrv.setVisibility(View.VISIBLE);
                mLlBillStatus.setVisibility(View.VISIBLE);
                mLlDeduction.setVisibility(View.GONE);
                break;
            // No-bill mode hides the bill section, the photo grid and the deduction list.
            // repairFinish still sends the bill fields, with isCustomerPay set to 0.
            case R.id.tv_nocreate_bill:
                mTvNocreateBill.setSelected(true);
                mTvCreateBill.setSelected(false);
                mLlCreateBill.setVisibility(View.GONE);
                mrv.setVisibility(View.GONE);
                mLlDeduction.setVisibility(View.GONE);
                break;
            case R.id.choose_paydata:
                // The flag is set before the picker opens so that onTimeSelect knows which text
                // view receives the chosen date.
                pvTimeFlag = 2;
                if (pvCustomTime !=null) {
                    pvCustomTime.show();
                }
                break;
            case R.id.choose_feetype: //选择出费类型
                if (null != pvNoLinkOptions ) {
                    // The picker opens only when the option list has entries; initSelect fills it
                    // with three.
                    if (null != mFeeTypeList && mFeeTypeList.size() > 0 ){
                        pvNoLinkOptions.setPicker(mFeeTypeList);
                        pvNoLinkOptions.show();
                    }
                }
                break;

            case R.id.choose_skdata:
                pvTimeFlag = 1;
                if (pvCustomTime !=null) {
                    pvCustomTime.show();
                }
                break;
            // Picks a single image for the repair photos under request code 1103, the same code
            // the repair grid uses, so onActivityResult adds the result to picTopList.
            case R.id.sim_uploadping:
                startActivityForResult(new Intent(RepairServiceFinishActivity.this, FMImageSelectActivity.class)
                        .putExtra("maxNUm", 1), 1103);
                break;
        }
    }

    private void repairFinish() {
        // The loading dialog is dismissed in both the response and the failure callbacks.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("repairsResources", mRepairOtherdorUrl);
        params.put("id", repairId);
        params.put("remarks", mDealReason.getText().toString());
        params.put("consumeMoney", mEtRepairMoney.getText().toString());
        //是否生成账单  计算抵扣账单id   付款方  账单出费类型
        if(mTvCreateBill.isSelected()){
            params.put("isCustomerPay", 1);
        }else if(mTvNocreateBill.isSelected()){
            params.put("isCustomerPay", 0);
        }
        // These bill fields are sent whatever the bill mode. A value of 0 in dedutionIds or
        // feeFrom means no deduction bill or no fee type was chosen.
        params.put("billItemId", dedutionIds);
        params.put("billItemType", billType);
        params.put("billItemStatus", billStatus);
        params.put("feeType", feeFrom);
        params.put("billPayDateStr", starttimeStr);
        params.put("billItemResources", mOtherdorUrl);
        params.put("consumeRemarks", mMoneyReason.getText().toString());
        // The same date text goes under payDateStr for the received and paid statuses, and under
        // receivablesDateStr for the to-receive and to-pay statuses.
        if(mRbStatusYf.isChecked()||mRbStatusYs.isChecked()){
            params.put("payDateStr", mChoosePaydata.getText().toString());
        }else {
            params.put("receivablesDateStr", mChoosePaydata.getText().toString());
        }
        // The tag comes from the TAG preference, with the long literal passed as the default
        // value.
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<String>> call = RestClient.getClient().repairaffirmstatus(params);
        call.enqueue(new retrofit.Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // Only an HTTP-level success is examined further; any other response just closes
                // the dialog.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Toasty.normal(RepairServiceFinishActivity.this, response.body().getApiResult().getMessage(),
                                Toast.LENGTH_SHORT).show();
                        //维修完成
                        startActivity(new Intent(RepairServiceFinishActivity.this, RepairManagerActivity.class));
                        finish();
                    } else {
                        Toasty.normal(RepairServiceFinishActivity.this, response.body().getApiResult().getMessage(),
                                Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                // Transport failures hand the throwable to isNetworkAvailable after the dialog
                // closes.
                isNetworkAvailable(RepairServiceFinishActivity.this, t);
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Renter and owner set billType to 1 and 2 and hide the fee-type and date rows. If a
        // received status is already checked, deduction bills reload with status 1; if a paid
        // status is checked, they reload with 2. Otherwise the deduction list is hidden.
        if (R.id.rb_renter_bill == checkedId) {
            billType = 1;
            mLlSkdata.setVisibility(View.GONE);
            mLlFeetype.setVisibility(View.GONE);
            if(mRbStatusYs.isChecked()){
                //已收
                getdedutionitems(1);
            }else if(mRbStatusYf.isChecked()){
                //已付
                getdedutionitems(2);
            }else {
                mLlDeduction.setVisibility(View.GONE);
            }

        } else if (R.id.rb_owner_bill == checkedId) {
            billType = 2;
            mLlSkdata.setVisibility(View.GONE);
            mLlFeetype.setVisibility(View.GONE);
            if(mRbStatusYs.isChecked()){
                //已收
                getdedutionitems(1);
            }else if(mRbStatusYf.isChecked()){
                //已付
                getdedutionitems(2);
            }else {
                mLlDeduction.setVisibility(View.GONE);
            }
        } else if (R.id.rb_other_bill == checkedId) {
            // For the other payer, the fee-type and date rows appear only with a to-pay or paid
            // status. The deduction reload follows the same status rules as the other two payers.
            billType = 3;
            if(mRbStatusDf.isChecked()||mRbStatusYf.isChecked()){
            mLlFeetype.setVisibility(View.VISIBLE);
            mLlSkdata.setVisibility(View.VISIBLE);
            }else {
                mLlFeetype.setVisibility(View.GONE);
                mLlSkdata.setVisibility(View.GONE);
            }
            if(mRbStatusYs.isChecked()){
                //已收
                getdedutionitems(1);
            }else if(mRbStatusYf.isChecked()){
                //已付
                getdedutionitems(2);
            }else {
                mLlDeduction.setVisibility(View.GONE);
            }
        } else if (R.id.rb_status_ds == checkedId) {
            // Status branches set billStatus to 1 through 4 and relabel the date row. Only
            // received (2) and paid (4) fetch deduction bills, with itemStatus 1 and 2
            // respectively.
            billStatus = 1;
            mLlFeetype.setVisibility(View.GONE);
            mLlSkdata.setVisibility(View.GONE);
            mLlDeduction.setVisibility(View.GONE);
            mTvPaydata.setText("应收时间");
        } else if (R.id.rb_status_ys == checkedId) {
            billStatus = 2;
            mLlFeetype.setVisibility(View.GONE);
            mLlSkdata.setVisibility(View.GONE);
            mTvPaydata.setText("支付时间");
            getdedutionitems(1);
        } else if (R.id.rb_status_df == checkedId) {
            billStatus = 3;
            if(mRbOtherBill.isChecked()){
                mLlFeetype.setVisibility(View.VISIBLE);
                mLlSkdata.setVisibility(View.VISIBLE);
                // When fee type 3 has already been picked, the date row stays hidden, matching
                // what the picker callback does.
                if(feeFrom==3){
                    mLlSkdata.setVisibility(View.GONE);

                }
            }else {
                mLlFeetype.setVisibility(View.GONE);
                mLlSkdata.setVisibility(View.GONE);
            }

            mTvPaydata.setText("应付时间");
            mLlDeduction.setVisibility(View.GONE);
        } else if (R.id.rb_status_yf == checkedId) {
            billStatus = 4;

            if(mRbOtherBill.isChecked()){
                mLlFeetype.setVisibility(View.VISIBLE);
                mLlSkdata.setVisibility(View.VISIBLE);
                if(feeFrom==3){
                    mLlSkdata.setVisibility(View.GONE);

                }
            }else {
                mLlFeetype.setVisibility(View.GONE);
                mLlSkdata.setVisibility(View.GONE);
            }
            mTvPaydata.setText("支付时间");
            getdedutionitems(2);
        }
    }

    private void getdedutionitems(int itemType) {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        // itemType follows the checked payer button with the same 1–3 codes as billType. If no
        // payer button is checked, the key is left out.
        if(mRbRenterBill.isChecked()){
            params.put("itemType", 1);
        }else if(mRbOwnerBill.isChecked()){
            params.put("itemType", 2);
        }else if(mRbOtherBill.isChecked()){
            params.put("itemType", 3);
        }
        params.put("itemStatus", itemType);
        params.put("serviceId", repairId);
        params.put("serviceType", 1);
        params.put("tag", PrefUtils.getString("TAG"));
        Call<ResultBean<List<DedutionRepairCleanBean>>> call = RestClient.getClient().getdedutionitems(params);
        call.enqueue(new retrofit.Callback<ResultBean<List<DedutionRepairCleanBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<DedutionRepairCleanBean>>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        List<DedutionRepairCleanBean > avaliableBillBeanList = response.body()
                                .getData();
                        // Old items are cleared before filling. A null or empty result therefore
                        // leaves the list empty and hides the deduction section.
                        itemsDedution.clear();
                        if(null==avaliableBillBeanList||avaliableBillBeanList.size()<=0){
                            mLlDeduction.setVisibility(View.GONE);
                        }else {
                            mLlDeduction.setVisibility(View.VISIBLE);
                            itemsDedution.addAll(avaliableBillBeanList);
                        }
                        mDedutionAdapter.notifyDataSetChanged();
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        Toasty.normal(RepairServiceFinishActivity.this, response
                                .body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        logout_login();
                    } else {
                        Toast.makeText(RepairServiceFinishActivity.this, response
                                .body().getApiResult().getMessage(), Toast
                                .LENGTH_SHORT).show();
                    }

                }
            }
            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                isNetworkAvailable(RepairServiceFinishActivity.this, t);

            }
        });
    }
    /**
     * 初始化选择的上传的图片
     */
    private void initAdapter() {
         /*
        出费账单照片
         */
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        mrv.setLayoutManager(manager);
        mrv.setHasFixedSize(true);
        picAdapter = new GridImageCleanAdapter(this, 2, new GridImageCleanAdapter
                .onAddPicClickListener() {
            @Override
            public void onAddPicClick(int type, int position) {
                switch (type) {
                    case 0:
                        // Adding (type 0) stops at 9 photos. Otherwise the picker is asked only
                        // for the remaining slots: with 4 photos, maxNUm is 5. Results return
                        // under request code 1105.
                        if (null != picList && picList.size() == 9) {
                            Toasty.normal(RepairServiceFinishActivity.this, "最多上传9张照片", Toast.LENGTH_LONG).show();

                        } else {
                            startActivityForResult(new Intent(RepairServiceFinishActivity.this,
                                    FMImageSelectActivity.class)
                                            .putExtra("maxNUm", 9 - picList.size()),
                                    1105);
                        }
                        break;
                    case 1:
                        // 删除图片
                        picList.remove(position);
                        mOtherdorUrl = joinUrls(picList);
                        //更新adpter
                        picAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        // The adapter is given the same picList object that onActivityResult appends to, so
        // notifying it is enough to show new images.
        picAdapter.setList(picList);
        picAdapter.setSelectMax(9);
        mrv.setAdapter(picAdapter);
        picAdapter.setOnItemClickListener(new GridImageCleanAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Tapping an image opens the full-size viewer with the whole list, starting at the
                // tapped index.
                Intent ite = new Intent(RepairServiceFinishActivity.this, ShowBigImageActivity
                        .class);
                ite.putStringArrayListExtra("piclist", picList);
                ite.putExtra("position", position);
                startActivity(ite);

            }
        });
        /*
        维修照片
         */

        FullyGridLayoutManager managerTwo = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        mMrvTop.setLayoutManager(managerTwo);
        mMrvTop.setHasFixedSize(true);
        picTopAdapter = new GridImageCleanAdapter(this, 2, new GridImageCleanAdapter
                .onAddPicClickListener() {
            @Override
            public void onAddPicClick(int type, int position) {
                switch (type) {
                    case 0:
                        if (null != picTopList && picTopList.size() == 9) {
                            Toasty.normal(RepairServiceFinishActivity.this, "最多上传9张照片", Toast.LENGTH_LONG).show();

                        } else {
                            // The repair grid follows the same rules as the bill grid, but uses
                            // request code 1103, picTopList and mRepairOtherdorUrl.
                            startActivityForResult(new Intent(RepairServiceFinishActivity.this,
                                    FMImageSelectActivity.class)
                                            .putExtra("maxNUm", 9 - picTopList.size()),
                                    1103);
                        }
                        break;
                    case 1:
                        // 删除图片
                        picTopList.remove(position);
                        mRepairOtherdorUrl = joinUrls(picTopList);
                        //更新adpter
                        picTopAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        picTopAdapter.setList(picTopList);
        picTopAdapter.setSelectMax(9);
        mMrvTop.setAdapter(picTopAdapter);
        picTopAdapter.setOnItemClickListener(new GridImageCleanAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                Intent ite = new Intent(RepairServiceFinishActivity.this, ShowBigImageActivity
                        .class);
                ite.putStringArrayListExtra("piclist", picTopList);
                ite.putExtra("position", position);
                startActivity(ite);

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no data intent changes neither grid.
        if (null != data) {

            if (requestCode == 1105) {
                IntentBean iBean = (IntentBean) data.getSerializableExtra("iBean");
                if (null != iBean) {
                    List<ApartBinnerBean> list = iBean.getList();
                    if (null != list && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            picList.add(list.get(i).getImg_url());
                            // Each URL is appended with a trailing comma, the same form joinUrls
                            // produces: images a and b give "a,b,".
                            mOtherdorUrl = mOtherdorUrl + list.get(i).getImg_url() + ",";
                        }
                    }
                }
                picAdapter.notifyDataSetChanged();
            } else if (requestCode == 1103) {
                IntentBean iBean = (IntentBean) data.getSerializableExtra("iBean");
                if (null != iBean) {
                    List<ApartBinnerBean> list = iBean.getList();
                    if (null != list && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            picTopList.add(list.get(i).getImg_url());
                            // Repair photo URLs are accumulated the same way, which is what makes
                            // the empty check in onClick pass.
                            mRepairOtherdorUrl = mRepairOtherdorUrl + list.get(i).getImg_url() + ",";
                        }
                    }
                }
                picTopAdapter.notifyDataSetChanged();
            }
        }
    }
    /**
     * Rebuilds a comma-terminated string from the list; an empty list gives an empty string.
     */
    private String joinUrls(List<String> urls) {
        StringBuilder sb = new StringBuilder();
        for (String url : urls) {
            sb.append(url).append(",");
        }
        return sb.toString();
    }

    private void initSelect() {
        //条件选择器
        mFeeTypeList = new ArrayList<>();
        mFeeTypeList.add("租客出费");
        mFeeTypeList.add("业主出费");
        mFeeTypeList.add("公司出费");

        pvNoLinkOptions = new OptionsPickerView.Builder(this, new
                OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Picker indexes 0 to 2 map to codes 1 to 3. Code 3 hides the date row,
                        // and codes 1 and 2 show it.
                        feeFrom = options1+1;
                        mChooseFeetype.setText(mFeeTypeList.get(options1));
                        if(feeFrom==3){
                            mLlSkdata.setVisibility(View.GONE);
                        }else {
                            mLlSkdata.setVisibility(View.VISIBLE);
                        }
                    }
                })
                .build();
    }

    private void initTimePicker() {
        Calendar nowTime = Calendar.getInstance();
        int yearone = nowTime.get(Calendar.YEAR);
        /**
         * 注意 月份是从0开始的
         */
        Calendar startDate = Calendar.getInstance();

        // Calendar.MONTH counts from 0, hence the +1 before formatting.
        int monthone = nowTime.get(Calendar.MONTH) + 1;//月
        int dayone = nowTime.get(Calendar.DATE);//日
        // Month and day are zero-padded separately: month 3 and day 5 give "-03-05", while month
        // 11 and day 12 give "-11-12".
        if (monthone >= 10) {
            if (dayone >= 10) {
                starttimeStr = yearone + "-" + monthone + "-" + dayone;
            } else {
                starttimeStr = yearone + "-" + monthone + "-0" + dayone;
            }
        } else {
            if (dayone >= 10) {
                starttimeStr = yearone + "-0" + monthone + "-" + dayone;
            } else {
                starttimeStr = yearone + "-0" + monthone + "-0" + dayone;
            }

        }
        mChooseSkdata.setText(starttimeStr);
        mChoosePaydata.setText(starttimeStr);
        // The picker's range runs from a fixed lower bound up to month index 11, day 20, of the
        // year ten years after the current one.
        startDate.set(2010, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(yearone+10, 11, 20);
        pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                long currentTime = date.getTime();
                String stime = MyTimeUtils.fromatTime(currentTime);
                // Flag 1 also updates starttimeStr, which repairFinish sends. For any other flag
                // only the text view changes, and repairFinish reads that view's text directly.
                if (1 == pvTimeFlag) {
                    starttimeStr = stime;
                    mChooseSkdata.setText(starttimeStr);
                } else  {
                    mChoosePaydata.setText(stime);

                }
            }
        })
                .setDate(nowTime)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (null != pvCustomTime) {
                                    // returnData passes the wheel's date to onTimeSelect before
                                    // the dialog closes; the cancel button only closes it.
                                    pvCustomTime.returnData();
                                    pvCustomTime.dismiss();
                                }
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (null != pvCustomTime) {
                                    pvCustomTime.dismiss();
                                }
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#815BEB"))
                .build();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the activity's view binder after the superclass setup.
        ButterKnife.bind(this);
    }

}
