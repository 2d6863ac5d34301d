/*
 * Screen for buying room capacity. It reads a flow code from the isFromBuy extra into mIsRegist.
 * From that code it chooses which fee endpoint loads pricing, how the price area is laid out, how
 * the payable amount is recomputed as the room count in mEtFeeNum changes, and which endpoint
 * receives the order. rechargePay sends the order. Balance payment goes straight to paySucess,
 * while Alipay payment passes the returned signed string to PayTask on a worker thread, and the
 * result comes back through mHandler on the main thread. initNet and setData depend on mIsRegist,
 * which initView reads.
 */
package com.pelmetro.fangmasterlandlord.views.activity.tixian.feevip.fee;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.pelmetro.fangmasterlandlord.MainActivity;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.PayResult;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.Toastutils;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.FMUpdateIdentifyActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.MessageEvent;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;
import com.pelmetro.fangmasterlandlord.views.activity.rongzi.TopUpActivity;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.CommonAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.MultiItemTypeAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.base.ViewHolder;
import com.pelmetro.library.app.Constants;
import com.pelmetro.library.bean.RechargeBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.VipHouNumBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.activity.AboutUsActivity;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

public class FeeBuyNumActivity extends BaseActivity {

    /**
     * Bind fields are filled by the generated binder when onCreate calls ButterKnife.bind. They
     * must stay non-private so the binder can assign them.
     */
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.action_detail)
    TextView mActionDetail;
    @Bind(R.id.ll_manjian)
    LinearLayout mLlManjian;
    @Bind(R.id.fee_unit_price)
    TextView mFeeUnitPrice;
    @Bind(R.id.fee_buy_data)
    TextView mFeeBuyData;
    @Bind(R.id.equation)
    TextView mEquation;
    @Bind(R.id.et_fee_num)
    EditText mEtFeeNum;
    @Bind(R.id.manjian_detail)
    TextView mManjianDetail;
    @Bind(R.id.fee_service_daynum)
    TextView mFeeServiceDaynum;
    @Bind(R.id.fee_service_data)
    TextView mFeeServiceData;
    @Bind(R.id.fee_jian_money)
    TextView mFeeJianMoney;
    @Bind(R.id.ll_manjian_money)
    LinearLayout mLlManjianMoney;
    @Bind(R.id.cx_yue)
    CheckBox mCxYue;
    @Bind(R.id.iv_yue)
    ImageView mIvYue;
    @Bind(R.id.acount_yue)
    TextView mAcountYue;
    @Bind(R.id.to_chong)
    TextView mToChong;
    @Bind(R.id.cx_ali)
    CheckBox mCxAli;
    @Bind(R.id.pay_num)
    TextView mPayNum;
    @Bind(R.id.go_pay)
    TextView mGoPay;
    @Bind(R.id.rl_account)
    RelativeLayout mRlAccount;
    @Bind(R.id.ll_ali)
    LinearLayout mLlAli;
    /**
     * Both are replaced on each request, mCall in initNet and mCallPay in rechargePay.
     */
    private Call<ResultBean<VipHouNumBean>> mCall;
    private Call<ResultBean<RechargeBean>> mCallPay;
    /**
     * Account balance from the server. onActivityResult adds top-up amounts to it, and go_pay
     * compares it against the order total.
     */
    private double mCashBill;
    private PublicTitleDialog mSweetdialog;
    /**
     * Per-room price. It is set from the selected service-time entry in setStandardData, or from
     * data.getPrice() in the tier-discount flow.
     */
    private double mPrice;
    /**
     * Discount tiers, loaded only in the tier-discount flow. afterTextChanged compares each tier
     * with the next, so it treats the list as ordered by ascending house count.
     */
    private List<VipHouNumBean.DiscountListBean> mDiscountList;
    /**
     * mDiscountMoney is the saving of the next tier, shown as an incentive. mJianMoney is the
     * saving of the tier already reached, and it is subtracted from the total.
     */
    private int mDiscountMoney;
    private int mJianMoney;
    private String mPayDesc;
    private int mUsedHouseNum;
    private int mTolalHouseNum;
    /**
     * Flow code, defaulting to 0. 1 and 5 set the expansion title. 2 shows the selectable
     * service-time grid. 4 and 6 are renewals with a fixed room count. setData and rechargePay
     * send 5 and every other unlisted value down their default branch, which uses the tier
     * pricing.
     */
    private int mIsRegist;
    /**
     * Index of the highlighted grid cell. It starts at 1, so the second option is preselected when
     * the grid first binds.
     */
    private int selectPos = 1;
    private CommonAdapter mStandardAdapter;
    @Bind(R.id.rv_standard)
    RecyclerView mRvStandard;
    @Bind(R.id.tv_reduce_num)
    TextView mTvReduceNum;
    @Bind(R.id.one_begin_buy)
    TextView mOneBeginBuy;
    @Bind(R.id.view_line)
    View mViewLine;

    @Override
    protected void setContent() {
        // ADJUST_PAN keeps the layout size fixed when the keyboard opens. STATE_ALWAYS_HIDDEN
        // keeps the keyboard closed on entry even though the screen has an EditText.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN |
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_feebuy_num);
    }

    @Override
    protected void initView() {
        // This activity listens for every clickable view, and onClick dispatches on the view id.
        mTvContent.setOnClickListener(this);
        mGoPay.setOnClickListener(this);
        mRlAccount.setOnClickListener(this);
        mLlAli.setOnClickListener(this);
        mToChong.setOnClickListener(this);
        mTvReduceNum.setOnClickListener(this);
        // Read before initNet and setData run, because both branch on it.
        mIsRegist = getIntent().getIntExtra("isFromBuy", 0);
        if (1 == mIsRegist || 5 == mIsRegist) {
            mTvTittle.setText("扩容");
        } else if (2 == mIsRegist) {
            mTvTittle.setText("购买");
        } else if (4 == mIsRegist || 6 == mIsRegist) {
            mTvTittle.setText("续费");
        } else {
            mTvTittle.setText("购买");
        }
        // Only flow 2 creates the layout manager and the adapter. setData calls
        // notifyDataSetChanged only in flow 2, and the item click listener exists only there, so
        // other flows never reach the null adapter.
        if (2 == mIsRegist) {
            GridLayoutManager manager = new GridLayoutManager(FeeBuyNumActivity.this, 4);
            mRvStandard.setLayoutManager(manager);
            // Binds one service-time option. It runs for each visible cell on every refresh. Each
            // run reloads the selected entry through setStandardData and recomputes the payable
            // amount, so changing selectPos and refreshing updates the whole price area.
            mStandardAdapter = new CommonAdapter<VipHouNumBean.ServiceTimeListBean>(FeeBuyNumActivity.this, R.layout.item_fee_standard, itemsStandard) {
                @Override
                protected void convert(ViewHolder helper, VipHouNumBean.ServiceTimeListBean billItemsBean, int position) {
                    // Only the last option shows the discount badge.
                    if (position == itemsStandard.size() - 1) {
                        helper.setVisible(R.id.iv_discount, true);
                    } else {
                        helper.setVisible(R.id.iv_discount, false);
                    }
                    helper.setText(R.id.standard_buy_time, "" + billItemsBean.getServiceTime());
                    if (selectPos == position) {
                        helper.setTextColor(R.id.standard_buy_time, getResources().getColor(R.color.color_815beb));
                    } else {
                        helper.setTextColor(R.id.standard_buy_time, getResources().getColor(R.color.color_192929));
                    }
                    // A discountTime of zero hides both bonus labels and blanks the bonus value.
                    // Otherwise the value is shown between the two labels.
                    if (billItemsBean.getDiscountTime() == 0) {
                        helper.setVisible(R.id.tv_send_one, false);
                        helper.setVisible(R.id.tv_send_two, false);
                        helper.setText(R.id.standard_send_time, "");
                    } else {
                        helper.setVisible(R.id.tv_send_one, true);
                        helper.setVisible(R.id.tv_send_two, true);
                        helper.setText(R.id.standard_send_time, "" + billItemsBean.getDiscountTime());
                    }

                    RelativeLayout standardBg = helper.getView(R.id.rl_standard_bg);
                    standardBg.setBackgroundResource(selectPos == position ? R.drawable.renter_phone_checked_two_bg : R.drawable.renter_phone_common_bg);
                    setStandardData(selectPos);
                    // Payable is dealPrice × rooms with two decimals. For example, dealPrice 12.5
                    // and 3 rooms gives 37.50. parseInt throws on text that is not a whole number.
                    if (!TextUtils.isEmpty(mEtFeeNum.getText().toString())) {
                        int etChangeNum = Integer.parseInt(mEtFeeNum.getText().toString());
                        String balancetotal = new DecimalFormat("########0.00").format(mDealPrice * etChangeNum);
                        mPayNum.setText("" + balancetotal);
                    }
                }
            };
            mRvStandard.setAdapter(mStandardAdapter);
            mStandardAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Records the tapped index and redraws all cells. convert then moves the
                    // highlight and reloads the prices for the new selection.
                    selectPos = position;
                    mStandardAdapter.notifyDataSetChanged();
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        }
    }

    private int mDiscountId;

    /**
     * Copies the chosen service-time entry into the price fields that the amount calculation and
     * payment use, then shows its day count, date range and unit price. position must be a valid
     * index into itemsStandard, or get throws.
     */
    private void setStandardData(int position) {
        mStandardServiceDay = itemsStandard.get(position).getServiceDay();
        mPayServiceDay = itemsStandard.get(position).getPayServiceDay();
        mStandardStartDate = itemsStandard.get(position).getStartDate();
        mStandardEndDate = itemsStandard.get(position).getEndDate();
        mPrice = itemsStandard.get(position).getPrice();
        // mDiscountId is sent only by the flow-2 payment request.
        mDiscountId = itemsStandard.get(position).getDiscountId();
        mDealPrice = itemsStandard.get(position).getDealPrice();
        mFeeServiceDaynum.setText(mStandardServiceDay + "天");
        mFeeServiceData.setText("(" + MyTimeUtils.fromatTime_other(mStandardStartDate) + " - " + MyTimeUtils.fromatTime_other(mStandardEndDate) + ")");
        mFeeUnitPrice.setText(mPrice + itemsStandard.get(position).getPriceUnit());
    }

    @Override
    protected void initAct() {
        // Recomputes the payable amount after every edit of the room count, including edits made
        // by setText in setData and onActivityResult.
        mEtFeeNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String etHouNum = editable.toString().trim();
                if (!TextUtils.isEmpty(etHouNum)) {
                    // A lone 0 only shows a hint and keeps the previous amount. Text such as 05
                    // still parses to 5.
                    if ("0".equals(etHouNum)) {
                        Toasty.normal(FeeBuyNumActivity.this, "请输入正确的房间数").show();
                        return;
                    }
                    int etChangeNum = Integer.parseInt(etHouNum);
                    // These flows price by mDealPrice with no tier discount. For example, 20.0 × 4
                    // rooms gives 80.00.
                    if (mIsRegist == 1 || mIsRegist == 2 || mIsRegist == 4 || mIsRegist == 6) {
                        String balancetotal = new DecimalFormat("########0.00").format(mDealPrice * etChangeNum);
                        mPayNum.setText("" + balancetotal);
                    } else {
                        // Walks the tiers. Below tier 0 no saving applies and the gap to tier 0 is
                        // shown. Between tier i and tier i+1, tier i's saving is subtracted and
                        // the gap to tier i+1 is shown. At or above the last tier, its saving is
                        // subtracted and the hint is hidden. Example with tiers 10 rooms/50 and 20
                        // rooms/120, price 30 and 12 rooms: 12 lies between 10 and 20, so the
                        // total is 360−50 = 310.00 and the hint shows 8 rooms short of 120.
                        if (mDiscountList != null && mDiscountList.size() > 0) {
                            mManjianDetail.setVisibility(View.VISIBLE);
                            for (int i = 0; i < mDiscountList.size(); i++) {
                                if (etChangeNum > 0 && etChangeNum < mDiscountList.get(0).getHouseNum()) {
                                    mLlManjianMoney.setVisibility(View.GONE);
                                    mDiscountMoney = mDiscountList.get(0).getDiscountMoney();
                                    mManjianDetail.setText("还差" + (mDiscountList.get(0).getHouseNum() - etChangeNum) + "间, 即可享受" + mDiscountMoney + "元优惠");
                                    String balancetotal = new DecimalFormat("########0.00").format(mPrice * etChangeNum);
                                    mPayNum.setText("" + balancetotal);
                                    break;
                                } else if (i < mDiscountList.size() - 1) {
                                    if (etChangeNum >= mDiscountList.get(i).getHouseNum() && etChangeNum < mDiscountList.get(i + 1).getHouseNum()) {
                                        mLlManjianMoney.setVisibility(View.VISIBLE);
                                        mDiscountMoney = mDiscountList.get(i).getDiscountMoney();
                                        mJianMoney = mDiscountList.get(i).getDiscountMoney();
                                        mDiscountMoney = mDiscountList.get(i + 1).getDiscountMoney();
                                        mManjianDetail.setText("还差" + (mDiscountList.get(i + 1).getHouseNum() - etChangeNum) + "间, 即可享受" + mDiscountMoney + "元优惠");
                                        mFeeJianMoney.setText(mJianMoney + "元");
                                        String balancetotal = new DecimalFormat("########0.00").format(mPrice * etChangeNum - mJianMoney);
                                        mPayNum.setText("" + balancetotal);
                                        break;
                                    }
                                } else if (i == mDiscountList.size() - 1) {
                                    mLlManjianMoney.setVisibility(View.VISIBLE);
                                    mManjianDetail.setVisibility(View.GONE);
                                    mJianMoney = mDiscountList.get(i).getDiscountMoney();
                                    mFeeJianMoney.setText(mJianMoney + "元");
                                    String balancetotal = new DecimalFormat("########0.00").format(mPrice * etChangeNum - mJianMoney);
                                    mPayNum.setText("" + balancetotal);
                                    break;
                                }
                            }
                        } else {
                            // With no tiers the amount is plain price × rooms, and both discount
                            // rows are hidden.
                            mLlManjianMoney.setVisibility(View.GONE);
                            mManjianDetail.setVisibility(View.GONE);
                            String totalAmout = new DecimalFormat("#########0.00").format(mPrice * etChangeNum);
                            mPayNum.setText(totalAmout);
                        }
                    }
                } else {
                    // An empty field resets the amount to 0 and hides the discount rows.
                    mLlManjianMoney.setVisibility(View.GONE);
                    mManjianDetail.setVisibility(View.GONE);
                    mPayNum.setText("0");
                }
            }
        });


        // Together the two listeners make the checkboxes act as a radio pair. Checking one
        // unchecks the other, so at most one payment method is set when go_pay runs.
        mCxYue.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    mCxAli.setChecked(false);
                }
            }
        });

        mCxAli.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    mCxYue.setChecked(false);
                }
            }
        });
    }

    private int mIsFirst;
    private int mProductPrice;
    private String mProductNo;
    private double mDealPrice;
    private long mStandardEndDate;
    private long mStandardStartDate;
    private int mStandardServiceDay;
    private int mPayServiceDay;

    /**
     * Backs the grid adapter, which was given this list instance. It is therefore cleared and
     * refilled in place rather than replaced.
     */
    private List<VipHouNumBean.ServiceTimeListBean> itemsStandard = new ArrayList<>();

    @Override
    protected void initNet() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        // The tag comes from preferences under TAG, with the inline string used when nothing is
        // stored.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        // Flows 1 and 2 load standard pricing, and 4 and 6 load renewal data. Every other code
        // loads the VIP room-count info, the only request here that adds the login token.
        if (1 == mIsRegist || 2 == mIsRegist) {
            mCall = RestClient.getClient().feestandardinfo(params);
        } else if (4 == mIsRegist || 6 == mIsRegist) {
            mCall = RestClient.getClient().feerenewalinit(params);
        } else {
            params.put("token", PrefUtils.getString("token"));
            mCall = RestClient.getClient().indexvipnuminfo(params);
        }
        mCall.enqueue(new retrofit.Callback<ResultBean<VipHouNumBean>>() {
            @Override
            public void onResponse(Response<ResultBean<VipHouNumBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // Within an HTTP success the API result decides the outcome. Success with data
                // fills the screen, isOnlyLogin shows the message and logs out, and anything else
                // shows the message.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        VipHouNumBean data = response.body().getData();
                        if (data != null) {
                            setData(data);
                        }
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        Toasty.normal(FeeBuyNumActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        logout_login();
                    } else {
                        Toasty.normal(FeeBuyNumActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(FeeBuyNumActivity.this, t);
            }
        });
    }

    /**
     * Stores the order values that rechargePay and the balance check use, then lays out the price
     * area for the flow. The balance label is set last for all flows.
     */
    private void setData(VipHouNumBean data) {
        mPayDesc = data.getPayDesc();
        mProductNo = data.getProductNo();
        mCashBill = data.getCashBill();
        mIsFirst = data.getIsFirst();
        mProductPrice = data.getProductPrice();
        if (mIsRegist == 1) {
            mLlManjian.setVisibility(View.GONE);
            List<VipHouNumBean.ServiceTimeListBean> serviceTimeList = data.getServiceTimeList();
            if (serviceTimeList != null && serviceTimeList.size() > 0) {
                itemsStandard.clear();
                itemsStandard.addAll(serviceTimeList);
                // Index 0 is used here, unlike the grid flow. If the list was empty, the label
                // below reads mStandardServiceDay as left before, which is 0 on the first load.
                setStandardData(0);
            }
            mFeeBuyData.setVisibility(View.VISIBLE);
            mEquation.setVisibility(View.VISIBLE);
            mFeeBuyData.setText("(" + mProductPrice + "元/365天*" + mStandardServiceDay + ")");
        } else if (mIsRegist == 2) {
            mLlManjian.setVisibility(View.GONE);
            mRvStandard.setVisibility(View.VISIBLE);
            List<VipHouNumBean.ServiceTimeListBean> serviceTimeList = data.getServiceTimeList();
            // Cleared even when the new list is empty so the grid shows no stale options. The
            // refresh then rebinds the cells, and binding calls setStandardData for selectPos.
            itemsStandard.clear();
            if (serviceTimeList != null && serviceTimeList.size() > 0) {
                itemsStandard.addAll(serviceTimeList);
            }
            mStandardAdapter.notifyDataSetChanged();
            mOneBeginBuy.setVisibility(View.GONE);
        } else if (mIsRegist == 4 || mIsRegist == 6) {
            mLlManjian.setVisibility(View.GONE);
            List<VipHouNumBean.ServiceTimeListBean> serviceTimeList = data.getServiceTimeList();
            if (serviceTimeList != null && serviceTimeList.size() > 0) {
                itemsStandard.clear();
                itemsStandard.addAll(serviceTimeList);
                setStandardData(0);
            }
            // Renewals fix the room count to the current total and disable editing, and
            // tv_reduce_num opens a screen to lower it. setStandardData runs above first, so the
            // watcher fired by setText already has mDealPrice.
            mTvReduceNum.setVisibility(View.VISIBLE);
            mTolalHouseNum = data.getTolalHouseNum();
            mUsedHouseNum = data.getUsedHouseNum();
            mEtFeeNum.setEnabled(false);
            mEtFeeNum.setText("" + mTolalHouseNum);
            mViewLine.setVisibility(View.GONE);
            mOneBeginBuy.setVisibility(View.GONE);
        } else {
            mPrice = data.getPrice();
            String discountInfo = data.getDiscountInfo();
            mDiscountList = data.getDiscountList();
            String serviceDate = data.getServiceDate();
            int isFirstDay = data.getIsFirstDay();
            // isFirstDay 1 shows a yearly unit price and a year count. Otherwise it shows a
            // per-room unit, the yearly-price formula, a day count and its date range, and an
            // empty discountInfo hides the discount row.
            if (1 == isFirstDay) {
                mFeeUnitPrice.setText(mPrice + "元/间/年");
                mActionDetail.setText("" + discountInfo);
                mFeeServiceDaynum.setText(serviceDate + "年");
            } else {
                if (!TextUtils.isEmpty(discountInfo)) {

                    mActionDetail.setText("" + discountInfo);
                } else {
                    mLlManjian.setVisibility(View.GONE);
                }
                mFeeUnitPrice.setText(mPrice + "元/间");
                mFeeBuyData.setVisibility(View.VISIBLE);
                mEquation.setVisibility(View.VISIBLE);
                mFeeBuyData.setText("(" + mProductPrice + "元/365天*" + serviceDate + ")");
                mFeeServiceDaynum.setText(serviceDate + "天");
                mFeeServiceData.setText("(" + MyTimeUtils.fromatTime_other(data.getStartDate()) + " - " + MyTimeUtils.fromatTime_other(data.getEndDate()) + ")");
            }
        }
        mAcountYue.setText("账户余额" + mCashBill);
    }

    /**
     * go_pay checks for a room count, then for a payment method. For balance payment it compares
     * mCashBill with mPrice × rooms and, when short, opens TopUpActivity with request 1101 instead
     * of ordering. For example, balance 100, price 30 and 4 rooms gives 120 > 100, so the top-up
     * screen opens.
     */
    @Override
    public void onClick(View view) {
        android.content.Intent mIntent;
        switch (view.getId()) {
            case R.id.go_pay:
                if (TextUtils.isEmpty(mEtFeeNum.getText().toString())) {
                    Toasty.normal(this, "请输入房间数").show();
                } else if (!mCxYue.isChecked() && !mCxAli.isChecked()) {
                    Toasty.normal(this, "请选择支付方式").show();
                } else {
                    if (mCxYue.isChecked()) {
                        if (mCashBill < mPrice * Integer.parseInt(mEtFeeNum.getText().toString())) {
                            Toasty.normal(this, "账户余额不足,请充值").show();
                            mIntent = new android.content.Intent(this, TopUpActivity.class);
                            mIntent.putExtra("accountAmount", mCashBill);
                            startActivityForResult(mIntent, 1101);
                            // Returning here means no order is sent while the balance is short.
                            return;
                        }
                    }

                    // Reached for Alipay, or for balance payment that covers the amount.
                    rechargePay();

                }
                break;
            case R.id.tv_content:
                Intent intent = new Intent(FeeBuyNumActivity.this, AboutUsActivity.class);
                // mPayDesc from the loaded data is passed under webUrl for the web page.
                intent.putExtra("webUrl", mPayDesc);
                intent.putExtra("webtitle", "购买说明");
                startActivity(intent);
                break;
            case R.id.tv_reduce_num:
                if (TextUtils.isEmpty(mEtFeeNum.getText().toString())) {
                    Toasty.normal(this, "房间数异常，请稍后再试", Toast.LENGTH_LONG).show();
                } else {
                    // Passes the current count and the total and used rooms to the reduction
                    // screen. Its result returns through onActivityResult.
                    startActivityForResult(new Intent(this, FeeRenewalReduceNumActivity.class)
                            .putExtra("currentNum", mEtFeeNum.getText().toString())
                            .putExtra("tolalHouseNum", mTolalHouseNum)
                            .putExtra("usedHouseNum", mUsedHouseNum), 1103);
                }
                break;
            case R.id.to_chong:
                mIntent = new Intent(this, TopUpActivity.class);
                mIntent.putExtra("accountAmount", mCashBill);
                startActivityForResult(mIntent, 1101);
                break;
            case R.id.rl_account://账户余额
                mCxYue.setChecked(true);
                break;
            case R.id.ll_ali:
                mCxAli.setChecked(true);
                break;
        }
    }

    /**
     * Branches on resultCode and ignores results without an Intent. 1101 writes houseNum into the
     * room field, which fires the watcher. 1102 adds chargeBill to the balance; for example, 50
     * plus 30 shows 80.0.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (resultCode == 1101) {
                int houseNum = data.getIntExtra("houseNum", 0);
                mEtFeeNum.setText("" + houseNum);
            } else if (resultCode == 1102) {
                double chargeBill = data.getDoubleExtra("chargeBill", 0);
                // The label is computed from the old balance plus the charge before the field is
                // updated, so both hold the same sum.
                mAcountYue.setText("账户余额" + (mCashBill + chargeBill));
                mCashBill += chargeBill;
            }
        }
    }

    /**
     * Builds the order from the room count, payType 3 for balance or 1 for Alipay, and productNo,
     * then picks the endpoint by flow. The default flow uses mIsFirst to choose between the
     * first-purchase and renewal endpoints. The room field is parsed again here, so callers check
     * it is non-empty first, as go_pay does.
     */
    private void rechargePay() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("houseNum", Integer.parseInt(mEtFeeNum.getText().toString()));
        params.put("payType", mCxYue.isChecked() ? 3 : 1);
        params.put("productNo", mProductNo);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));

        if (mIsRegist == 2) {
            // Only flow 2 adds the discountId of the selected grid option.
            params.put("discountId", mDiscountId);
            mCallPay = RestClient.getClient().feestandardpay(params);
        } else if (mIsRegist == 1) {
            mCallPay = RestClient.getClient().renewalpayhou(params);
        } else if (mIsRegist == 4 || mIsRegist == 6) {
            mCallPay = RestClient.getClient().feerenewal(params);
        } else {
            if (mIsFirst == 1) {
                mCallPay = RestClient.getClient().firstpayhou(params);
            } else {
                mCallPay = RestClient.getClient().renewalpayhou(params);
            }
        }
        mCallPay.enqueue(new retrofit.Callback<ResultBean<RechargeBean>>() {
            @Override
            public void onResponse(Response<ResultBean<RechargeBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    // mOtherInfo is stored first. Balance payment then calls paySucess directly.
                    // Alipay needs the signed order string, and an empty one shows a signature
                    // failure instead of starting PayTask.
                    if (response.body().getApiResult().isSuccess()) {
                        mOtherInfo = response.body().getData().getOtherInfo();
                        if (mCxYue.isChecked()) {
                            paySucess();
                        } else {
                            String signAdditionParams = response.body().getData().getSignAdditionParams();
                            if (!TextUtils.isEmpty(signAdditionParams)) {
                                pay(signAdditionParams);
                            } else {
                                Toasty.normal(FeeBuyNumActivity.this, "获取签名失败").show();
                            }
                        }
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        Toastutils.showToast(FeeBuyNumActivity.this, response.body().getApiResult().getMessage());
                        logout_login();
                    } else {
                        Toasty.normal(FeeBuyNumActivity.this, response.body().getApiResult().getMessage()).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(FeeBuyNumActivity.this, t);
            }
        });
    }

    /**
     * Same response handling as rechargePay, but it always posts to renewalpayhou with no
     * discountId and no flow choice.
     */
    private void renewalPay() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("houseNum", Integer.parseInt(mEtFeeNum.getText().toString()));
        params.put("payType", mCxYue.isChecked() ? 3 : 1);
        params.put("productNo", mProductNo);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<RechargeBean>> call = RestClient.getClient().renewalpayhou(params);

        call.enqueue(new retrofit.Callback<ResultBean<RechargeBean>>() {
            @Override
            public void onResponse(Response<ResultBean<RechargeBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        mOtherInfo = response.body().getData().getOtherInfo();
                        if (mCxYue.isChecked()) {
                            paySucess();
                        } else {
                            String signAdditionParams = response.body().getData().getSignAdditionParams();
                            if (!TextUtils.isEmpty(signAdditionParams)) {
                                pay(signAdditionParams);
                            } else {
                                Toastutils.showToast(FeeBuyNumActivity.this, "获取签名失败");
                            }
                        }
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        Toasty.normal(FeeBuyNumActivity.this, response.body().getApiResult().getMessage()).show();
                        logout_login();
                    } else {
                        Toasty.normal(FeeBuyNumActivity.this, response.body().getApiResult().getMessage()).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(FeeBuyNumActivity.this, t);
            }
        });
    }

    /**
     * Message codes for mHandler; only SDK_PAY_FLAG is posted in this class.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_CHECK_FLAG = 2;
    private String mOtherInfo;

    /**
     * PayTask.pay blocks until the Alipay flow returns, so it runs on a new thread. The raw result
     * string goes back through mHandler, because the toasts and dialog it leads to must run on the
     * main thread.
     */
    public void pay(final String payInfostr) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(FeeBuyNumActivity.this);
                // 调用支付接口，获取支付结果
                String result = alipay.pay(payInfostr, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 在子线程中调用支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    /**
     * Created during activity construction on the main thread, so it uses that thread's looper and
     * handleMessage runs there. SDK_PAY_FLAG parses the string with PayResult and branches on
     * resultStatus.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {

            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        paySucess();
                    } else {
                        // "8000"代表支付结果还在等待确认
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(FeeBuyNumActivity.this, "支付结果确认中", Toast.LENGTH_SHORT).show();

                        } else {
                            // 其他值判断为支付失败
                            Toast.makeText(FeeBuyNumActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                }
                case SDK_CHECK_FLAG: {
                    Toast.makeText(FeeBuyNumActivity.this, "检查结果为：" + msg.obj, Toast.LENGTH_SHORT).show();
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Posts MessageEvent 222 on the default EventBus, then shows a success dialog. Its confirm
     * button routes in this order: ISNEEDEXAMINE 1 opens identity update, flows 2 and 6 set the
     * static login flag and open MainActivity, and flow 4 returns result 1102 with success true.
     * Each path then finishes.
     */
    public void paySucess() {
        EventBus.getDefault().post(new MessageEvent(222));
        // 2: success dialog type
        final SweetAlertDialog sdialog = new SweetAlertDialog(this, 2);
        sdialog.setConfirmText("OK").setTitleText("支付信息")
                .setContentText("您已成功支付！")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sdialog.dismiss();
                        // Checked before the flow code, so when it is 1, flows 2, 4 and 6 also
                        // take this branch and flow 4 sets no result.
                        if (Constants.ISNEEDEXAMINE == 1) {
                            startActivity(new Intent(FeeBuyNumActivity.this, FMUpdateIdentifyActivity.class)
                                    .putExtra("isRegist", 1));
                        } else if (2 == mIsRegist || 6 == mIsRegist) {
                            Constants.isLogin = true;
                            startActivity(new Intent(FeeBuyNumActivity.this, MainActivity.class));
                        } else if (4 == mIsRegist) {
                            Intent intent = new Intent();
                            intent.putExtra("success", true);
                            setResult(1102, intent);
                        }
                        finish();
                    }
                })
        ;
        sdialog.show();
    }

    /**
     * Creates one PublicTitleDialog on first use and reuses it. Each call resets the title, the
     * three-line text and the confirm handler before showing.
     */
    private void showToListDialog() {
        if (mSweetdialog == null) {
            mSweetdialog = new PublicTitleDialog(FeeBuyNumActivity.this, R.style.update_dialog);
        }
        mSweetdialog.showTitleText(true).setTitleText("付费说明");
        mSweetdialog.setContentText("1、增加房间数后,管理数量按购买前数量+增加数量的总和" + "\n" +
                "2、增加房间数的服务结束时间按第一次购买的时间为准" + "\n" +
                "3、增加房间数的单价,以剩余时间的多少计算")
                .setConfirmText("知道了");
        mSweetdialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                mSweetdialog.dismiss();
            }
        });
        mSweetdialog.show();
    }

    /**
     * Fills every Bind field through the generated binder. Code that reads those fields depends on
     * this having run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
