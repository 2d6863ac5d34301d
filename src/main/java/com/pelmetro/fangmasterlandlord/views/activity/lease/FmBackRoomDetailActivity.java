/*
 * Shows the itemised settlement for ending a lease and submits it. initView reads the intent
 * extras and splits contract bills into a refund list (status 2) and a collect list (status 1). It
 * adds each other-cash entry to one side or the other, totals both sides, and adds any meter
 * charge to the collect total. initAct depends on those lists and totals: it attaches adapters
 * over them and writes the two totals and their difference. The confirm button sends the params
 * map to the checkout endpoint; on success it notifies listeners through EventBus, opens
 * LeaseDetailActivity and closes both this screen and FmBackRoomActivity.
 */
package com.pelmetro.fangmasterlandlord.views.activity.lease;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.LeaseDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.MessageEvent;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.CommonAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.base.ViewHolder;
import com.pelmetro.fangmasterlandlord.views.view.FullyLinearLayoutManager;
import com.pelmetro.library.bean.FmBackRoomBean;
import com.pelmetro.library.bean.OtherCashBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.SerializableMap;
import com.pelmetro.library.net.RestClient;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

public class FmBackRoomDetailActivity extends BaseActivity {
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.real_tui)
    TextView mRealTui;
    @Bind(R.id.real_shou)
    TextView mRealShou;
    @Bind(R.id.clear_total_money)
    TextView mClearTotalMoney;
    @Bind(R.id.card_meter_reading)
    CardView mCardMeterReading;
    @Bind(R.id.btn_confirm_backroom)
    Button mBtnConfirmBackroom;
    @Bind(R.id.rv_tui)
    RecyclerView mRvTui;
    @Bind(R.id.rv_shou)
    RecyclerView mRvShou;
    @Bind(R.id.rv)
    RecyclerView mRv;
    @Bind(R.id.ll_meter)
    LinearLayout mLlMeter;
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tui_no)
    TextView mTuiNo;
    @Bind(R.id.shou_no)
    TextView mShouNo;
    /**
     * Refund-side rows are contract bills with receivable status 2 plus other-cash entries marked
     * as refunds; mRvTui shows them.
     */
    private List<FmBackRoomBean.FmContractVoCopyListBean> mContractBeanTui = new ArrayList<>();
    /**
     * Collect-side rows are contract bills with status 1 plus other-cash entries not marked as
     * refunds; mRvShou shows them.
     */
    private List<FmBackRoomBean.FmContractVoCopyListBean> mContractBeanShou = new ArrayList<>();
    private List<FmBackRoomBean.FmmeterReadVoListBean> mMeterBean;
    private List<OtherCashBean> mOtherBean;
    private CommonAdapter<FmBackRoomBean.FmContractVoCopyListBean> mTuiCommoAdapter;
    private CommonAdapter<FmBackRoomBean.FmContractVoCopyListBean> mShouCommoAdapter;
    /**
     * The request body for the checkout call comes from the "params" extra; sureBackRoom does
     * nothing while it is null.
     */
    private Map<String, Object> params;

    private CommonAdapter mMeterAdapter;
    /**
     * These totals use the same units as the bill amounts; realShou also carries the meter charge,
     * and initAct shows both.
     */
    private double realTui;
    private double realShou;
    /**
     * The property type comes from the "type" extra; "hz", "zz" and "cen" pick event code 1, 2 or
     * 3 after a successful checkout.
     */
    private String mHouType;
    SerializableMap myMap;
    /**
     * Starts at 0 and only accumulates in initView; it is the sum of (new reading − previous
     * reading) × unit price over meters with a non-zero new reading.
     */
    private double mMeterMoney;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_fmbackroom_detail);
    }

    @Override
    protected void initView() {
        mTvTittle.setText("清算明细清单");
        mBtnConfirmBackroom.setOnClickListener(this);
        mHouType = getIntent().getStringExtra("type");
        // The "params" extra is required: if it is missing, myMap is null and getMap() throws a
        // NullPointerException before any total is computed.
        myMap = (SerializableMap) getIntent().getSerializableExtra("params");
        params = myMap.getMap();
        // The list extras are cast without checks; each may be absent and is null-checked below
        // before its loop.
        List<FmBackRoomBean.FmContractVoCopyListBean> mContractBean = (List<FmBackRoomBean.FmContractVoCopyListBean>) getIntent().getSerializableExtra("contractBean");
        mMeterBean = (List<FmBackRoomBean.FmmeterReadVoListBean>) getIntent().getSerializableExtra("meterBean");
        mOtherBean = (List<OtherCashBean>) getIntent().getSerializableExtra("otherBean");
        // A bill counts at its clearMoney when isSelect() is true and at its amountReceivable
        // otherwise. For example, refund bills of 300 (selected, clearMoney) and 500 (unselected,
        // amountReceivable) give realTui = 800.
        if (mContractBean != null && mContractBean.size() > 0) {
            realTui = 0;
            for (int i = 0; i < mContractBean.size(); i++) {
                int receivablesStatus = mContractBean.get(i).getReceivablesStatus();
                if (2 == receivablesStatus) {
                    mContractBeanTui.add(mContractBean.get(i));
                    if (mContractBean.get(i).isSelect()) {
                        realTui += mContractBean.get(i).getClearMoney();
                    } else {
                        realTui += mContractBean.get(i).getAmountReceivable();
                    }
                }
            }
        }
        // This second pass over the same list handles status 1; bills with any other status land
        // in neither list and neither total.
        if (mContractBean != null && mContractBean.size() > 0) {
            realShou = 0;
            for (int i = 0; i < mContractBean.size(); i++) {
                int receivablesStatus = mContractBean.get(i).getReceivablesStatus();
                if (1 == receivablesStatus) {
                    mContractBeanShou.add(mContractBean.get(i));
                    if (mContractBean.get(i).isSelect()) {
                        realShou += mContractBean.get(i).getClearMoney();
                    } else {
                        realShou += mContractBean.get(i).getAmountReceivable();
                    }
                }
            }
        }
        // Each other-cash entry becomes a new bill row on the side given by isTui(), with
        // billCount parsed as its amount; a null, empty or non-numeric billCount throws here. With
        // realTui = 800, a refund entry of "100" brings it to 900.
        if (mOtherBean != null && mOtherBean.size() > 0) {
            for (int i = 0; i < mOtherBean.size(); i++) {
                boolean tui = mOtherBean.get(i).isTui();
                FmBackRoomBean.FmContractVoCopyListBean localBean = new FmBackRoomBean.FmContractVoCopyListBean();
                if (tui) {
                    localBean.setReceivablesStatus(2);
                    localBean.setTitle(mOtherBean.get(i).getCashtype());
                    localBean.setAmountReceivable(Double.parseDouble(mOtherBean.get(i).getBillCount()));
                    realTui += Double.parseDouble(mOtherBean.get(i).getBillCount());
                    mContractBeanTui.add(localBean);
                } else {
                    localBean.setReceivablesStatus(1);
                    localBean.setTitle(mOtherBean.get(i).getCashtype());
                    localBean.setAmountReceivable(Double.parseDouble(mOtherBean.get(i).getBillCount()));
                    realShou += Double.parseDouble(mOtherBean.get(i).getBillCount());
                    mContractBeanShou.add(localBean);
                }
            }
        }

        // These checks run before the meter charge is added, so the "none" labels depend only on
        // bills and other-cash entries. Any total of exactly 0, including one where amounts cancel
        // out, shows the label.
        if (realShou == 0) {
            mShouNo.setVisibility(View.VISIBLE);
        }
        if (realTui == 0) {
            mTuiNo.setVisibility(View.VISIBLE);
        }
        if (mMeterBean != null && mMeterBean.size() > 0) {
            for (int i = 0; i < mMeterBean.size(); i++) {
                // A new reading of 0 is treated as not yet taken and adds nothing; previous 120,
                // new 150 and unit price 1.5 add 45.
                if (0 != mMeterBean.get(i).getNewReadNumber()) {
                    mMeterMoney += (mMeterBean.get(i).getNewReadNumber() - mMeterBean.get(i).getPrevReadNumber()) * mMeterBean.get(i).getUnitPrice();
                }
            }
            // A zero meter total hides the meter section even when meter rows exist, and leaves
            // realShou unchanged.
            if (mMeterMoney != 0) {
                realShou = realShou + mMeterMoney;
            } else {
                mLlMeter.setVisibility(View.GONE);
            }
        } else {
            mLlMeter.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initAct() {

        // Each RecyclerView gets its own two-column GridLayoutManager, since one layout manager
        // instance can be attached to only one RecyclerView.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        GridLayoutManager manager2 = new GridLayoutManager(this, 2);
        mRvShou.setLayoutManager(manager);
        mRvTui.setLayoutManager(manager2);
        mTuiCommoAdapter = new CommonAdapter<FmBackRoomBean.FmContractVoCopyListBean>(this, R.layout.item_fmback_detail, mContractBeanTui) {
            @Override
            protected void convert(ViewHolder helper, FmBackRoomBean.FmContractVoCopyListBean billItemsBean, int position) {
                helper.setText(R.id.fee_title, billItemsBean.getTitle() + ":");
                // This uses the same select rule as the refund total in initView, so each row's
                // figure matches what was summed.
                if (billItemsBean.isSelect()) {
                    helper.setText(R.id.fee_price, StringUtil.formatInt(billItemsBean.getClearMoney()));
                } else {
                    helper.setText(R.id.fee_price, StringUtil.formatInt(billItemsBean.getAmountReceivable()));
                }
            }
        };
        mRvTui.setAdapter(mTuiCommoAdapter);
         mShouCommoAdapter = new CommonAdapter<FmBackRoomBean
                .FmContractVoCopyListBean>(this, R.layout.item_fmback_detail,
                mContractBeanShou) {
            @Override
            protected void convert(ViewHolder helper, FmBackRoomBean.FmContractVoCopyListBean billItemsBean, int position) {
                helper.setText(R.id.fee_title, billItemsBean.getTitle() + ":");
                if (billItemsBean.isSelect()) {
                    helper.setText(R.id.fee_price, StringUtil.formatInt
                            (billItemsBean.getClearMoney()));
                } else {
                    helper.setText(R.id.fee_price, StringUtil.formatInt
                            (billItemsBean.getAmountReceivable()));
                }
                TextView fee_price = helper.getView(R.id.fee_price);
                // Only collect-side amounts get this colour; refund rows keep the layout's
                // default.
                fee_price.setTextColor(getResources().getColor(R.color.color_171422));
            }
        };
        mRvShou.setAdapter(mShouCommoAdapter);


        mMeterAdapter = new CommonAdapter<FmBackRoomBean.FmmeterReadVoListBean>(this, R.layout.item_fmback_detail_meter, mMeterBean) {
            @Override
            protected void convert(ViewHolder holder, final FmBackRoomBean.FmmeterReadVoListBean item, final int position) {
                holder.setText(R.id.tv_ele_title,item.getMeterName());
                holder.setText(R.id.ele_reader_old, StringUtil.formatInt(item.getPrevReadNumber()));
                holder.setText(R.id.ele_reader_now, StringUtil.formatInt(item.getNewReadNumber()));
                holder.setText(R.id.ele_unit_price, StringUtil.formatInt(item.getUnitPrice()));
                // The row total is written only for a non-zero new reading, matching the rows that
                // contributed to mMeterMoney.
                if (0 != item.getNewReadNumber()) {
                    holder.setText(R.id.ele_all_price, StringUtil.formatInt
                            ((item.getNewReadNumber() - item.getPrevReadNumber()) * item
                                    .getUnitPrice()));
                }
            }
        };
        // Vertical scrolling is turned off, so the meter list does not scroll on its own inside
        // the page.
        mRv.setLayoutManager(new FullyLinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRv.setHasFixedSize(true);
        mRv.setAdapter(mMeterAdapter);
        mRealTui.setText(StringUtil.formatInt(realTui));
        mRealShou.setText(StringUtil.formatInt(realShou));
        // The net settlement is collect minus refund: realShou 1045 and realTui 900 show 145, and
        // a larger refund shows a negative figure.
        mClearTotalMoney.setText(StringUtil.formatInt(realShou - realTui));
    }


    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View view) {
        // Only the confirm button is routed here; initView registers its listener.
        switch (view.getId()) {
            case R.id.btn_confirm_backroom://退租办理
                sureBackRoom();
                break;
        }
    }

    private void sureBackRoom() {
        // Without a params map no request is sent and the loading dialog is not shown.
        if (params != null) {
            loadingDialog.show();
            Call<ResultBean<String>> call = RestClient.getClient().contract_checkoutcommit(params);
            call.enqueue(new retrofit.Callback<ResultBean<String>>() {
                @Override
                public void onResponse(Response<ResultBean<String>> response, Retrofit
                        retrofitInstance) {
                    // The dialog is dismissed first in both callbacks, so it closes whatever the
                    // outcome.
                    loadingDialog.dismiss();
                    // isSuccess() reflects the HTTP status; the API result inside the body decides
                    // whether the checkout went through.
                    if (response.isSuccess()) {
                        if (response.body().getApiResult().isSuccess()) {
                            // A type other than the three listed posts no event but still leads to
                            // LeaseDetailActivity.
                            if ("hz".equals(mHouType)) {
                                EventBus.getDefault().post(new MessageEvent(1, "lese_refresh"));
                            } else if ("zz".equals(mHouType)) {
                                EventBus.getDefault().post(new MessageEvent(2, "lese_refresh"));
                            } else if ("cen".equals(mHouType)) {
                                EventBus.getDefault().post(new MessageEvent(3, "lese_refresh"));
                            }
                            // LeaseDetailActivity opens with an isRefresh extra of 1.
                            startActivity(new Intent(FmBackRoomDetailActivity.this, LeaseDetailActivity.class)
                                    .putExtra("isRefresh", 1));
                            // The previous screen, while it lives, is finished here together
                            // with this one.
                            if (FmBackRoomActivity.instace != null) {
                                FmBackRoomActivity.instace.finish();
                            }
                            FmBackRoomDetailActivity.this.finish();

                        } else if (response.body().getApiResult().isOnlyLogin()) {
                            // An API result flagged isOnlyLogin sends the user through
                            // logout_login, and the toast below still shows its message.
                            logout_login();
                        }
                        // This toast is shown for every HTTP-successful response, whether the API
                        // result succeeded, asked for re-login or failed.
                        Toast.makeText(FmBackRoomDetailActivity.this, response.body().getApiResult
                                ().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    loadingDialog.dismiss();
                    // Network and conversion failures arrive here, and the throwable is passed to
                    // isNetworkAvailable together with this activity.
                    isNetworkAvailable(FmBackRoomDetailActivity.this, t);

                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the view binder after the base class's onCreate has run.
        ButterKnife.bind(this);
    }
}
