/*
 * Shows the final settlement of an owner lease being ended and submits it. initView reads the bill
 * items, meter readings, other fees and request parameters passed in the launching Intent, splits
 * them into refund and collect lists and sums each side. initAct then binds those lists to three
 * RecyclerViews and writes the totals, so it depends on initView having run first. Pressing the
 * confirm button sends the stored parameters to the server. On success it tells the lease list to
 * refresh, opens the lease detail screen and closes both this screen and the earlier back-room
 * screen.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner;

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
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.MessageEvent;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.CommonAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.base.ViewHolder;
import com.pelmetro.fangmasterlandlord.views.view.FullyLinearLayoutManager;
import com.pelmetro.library.bean.FmBackOwnerRoomBean;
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

/**
 * 功能：退房清算页
 */
public class FmBackOwnerRoomDetailActivity extends BaseActivity {


    @Bind(R.id.back)
    LinearLayout mBack;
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
    @Bind(R.id.tui_no)
    TextView mTuiNo;
    @Bind(R.id.shou_no)
    TextView mShouNo;
    /**
     * Holds items with receivablesStatus 1 (to refund) plus other fees flagged as refunds; backs
     * the refund grid.
     */
    private List<FmBackOwnerRoomBean.FmOwnerContractBillListBean.FmOwnerContractBillItemListBean> mContractBeanTui = new ArrayList<>();
    /**
     * Holds items with receivablesStatus 0 (to collect) plus other fees not flagged as refunds;
     * backs the collect grid.
     */
    private List<FmBackOwnerRoomBean.FmOwnerContractBillListBean.FmOwnerContractBillItemListBean> mContractBeanShou = new ArrayList<>();

    private CommonAdapter<FmBackOwnerRoomBean.FmOwnerContractBillListBean.FmOwnerContractBillItemListBean> mTuiCommoAdapter;
    private CommonAdapter<FmBackOwnerRoomBean.FmOwnerContractBillListBean.FmOwnerContractBillItemListBean> mShouCommoAdapter;
    /**
     * Running totals of the collect and refund sides, filled in initView and written to the screen
     * in initAct.
     */
    private double realShou, realTui;//退的和收的
    private List<FmBackRoomBean.FmmeterReadVoListBean> mMeterBean;
    /**
     * Request body that sureBackRoom sends unchanged; if it is null the confirm button does
     * nothing.
     */
    private Map<String, Object> params;
    SerializableMap myMap;
    private CommonAdapter mMeterAdapter;

    /**
     * Sum of all meter charges; it is added to realShou only when nonzero.
     */
    private double mMeterMoney;
    private List<OtherCashBean> mOtherBean;
    private String mHouType;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_fmbackroom_detail);
    }

    @Override
    protected void initView() {
        mTvTittle.setText("清算明细清单");
        mBtnConfirmBackroom.setOnClickListener(this);
        mHouType = getIntent().getStringExtra("type");
        // Assumes the "params" extra is present: a missing extra leaves myMap null and the getMap
        // call then throws.
        myMap = (SerializableMap) getIntent().getSerializableExtra("params");
        params = myMap.getMap();
        @SuppressWarnings("unchecked")
        List<FmBackOwnerRoomBean.FmOwnerContractBillListBean.FmOwnerContractBillItemListBean> mContractBean = (List<FmBackOwnerRoomBean.FmOwnerContractBillListBean.FmOwnerContractBillItemListBean>) getIntent().getSerializableExtra("contractBean");
        mMeterBean = (List<FmBackRoomBean.FmmeterReadVoListBean>) getIntent().getSerializableExtra("meterBean");
        //获取其他退房扣除的费用界面穿过来的数据
        mOtherBean = (List<OtherCashBean>) getIntent().getSerializableExtra("otherBean");

        // Items whose receivablesStatus is neither 1 nor 0 are skipped by both loops and appear in
        // no list or total. A selected item counts its clearMoney, otherwise its full
        // amountReceivable. For example, an unselected item of 2000 adds 2000, while a selected
        // one with clearMoney 800 adds 800.
        if (mContractBean != null && mContractBean.size() > 0) {
            realTui = 0;
            for (int i = 0; i < mContractBean.size(); i++) {
                int receivablesStatus = mContractBean.get(i).getReceivablesStatus();
                if (1 == receivablesStatus) {
                    mContractBeanTui.add(mContractBean.get(i));
                    if (mContractBean.get(i).isSelect()) {
                        realTui += mContractBean.get(i).getClearMoney();
                    } else {
                        realTui += mContractBean.get(i).getAmountReceivable();
                    }
                }
            }
        }
        // Applies the same rule as the refund loop, but to status 0 items, giving the amount to
        // collect.
        if (mContractBean != null && mContractBean.size() > 0) {
            realShou = 0;
            for (int i = 0; i < mContractBean.size(); i++) {
                int receivablesStatus = mContractBean.get(i).getReceivablesStatus();
                if (receivablesStatus == 0) {
                    mContractBeanShou.add(mContractBean.get(i));
                    if (mContractBean.get(i).isSelect()) {
                        realShou += mContractBean.get(i).getClearMoney();
                    } else {
                        realShou += mContractBean.get(i).getAmountReceivable();
                    }
                }
            }
        }

        //分别添加应退和应收的其他费用

        if (mOtherBean != null && mOtherBean.size() > 0) {

            // Each extra fee becomes a new bill item so both grids can show it through the same
            // adapters, and isTui picks the side. billCount is parsed as a decimal string twice,
            // once for the item and once for the total; a non-numeric value throws
            // NumberFormatException.
            for (int i = 0; i < mOtherBean.size(); i++) {

                boolean tui = mOtherBean.get(i).isTui();

                FmBackOwnerRoomBean.FmOwnerContractBillListBean.FmOwnerContractBillItemListBean localBean = new FmBackOwnerRoomBean.FmOwnerContractBillListBean.FmOwnerContractBillItemListBean();

                if (tui) {
                    localBean.setReceivablesStatus(1);

                    localBean.setTitle(mOtherBean.get(i).getCashtype());

                    localBean.setAmountReceivable(Double.parseDouble(mOtherBean.get(i).getBillCount()));

                    realTui += Double.parseDouble(mOtherBean.get(i).getBillCount());

                    mContractBeanTui.add(localBean);
                } else {
                    localBean.setReceivablesStatus(0);

                    localBean.setTitle(mOtherBean.get(i).getCashtype());

                    localBean.setAmountReceivable(Double.parseDouble(mOtherBean.get(i).getBillCount()));

                    realShou += Double.parseDouble(mOtherBean.get(i).getBillCount());

                    mContractBeanShou.add(localBean);
                }

            }
        }

        // This check runs before meter charges are added below, so the "none" label on the collect
        // side depends only on bills and other fees.
        if (realShou == 0) {
            mShouNo.setVisibility(View.VISIBLE);

        }

        if (realTui == 0) {
            mTuiNo.setVisibility(View.VISIBLE);

        }

        //电表

        if (mMeterBean != null && mMeterBean.size() > 0) {

            for (int i = 0; i < mMeterBean.size(); i++) {

                // A meter whose new reading is 0 contributes nothing. Otherwise its charge is (new
                // − prev) × unit price; for example, readings 100 → 130 at a price of 1.5 give 45.
                if (0 != mMeterBean.get(i).getNewReadNumber()) {
                    mMeterMoney += (mMeterBean.get(i).getNewReadNumber() - mMeterBean.get(i).getPrevReadNumber()) * mMeterBean.get(i).getUnitPrice();
                }


            }

            //若电表费用合计为0，则不让累加和显示此项
            if (mMeterMoney != 0) {
                // Nonzero meter charges count toward the collect total and so raise the final
                // balance.
                realShou += mMeterMoney;
            } else {
                mLlMeter.setVisibility(View.GONE);
            }

        } else {
            // With no meter data at all, the meter section is hidden, the same as when the charges
            // sum to zero.
            mLlMeter.setVisibility(View.GONE);
        }


    }


    @Override
    protected void initAct() {
        // Two separate two-column grid managers are needed because a layout manager can be
        // attached to only one RecyclerView.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        GridLayoutManager manager2 = new GridLayoutManager(this, 2);
        mRvShou.setLayoutManager(manager);
        mRvTui.setLayoutManager(manager2);

        // Shows each refund item's title and the same amount initView summed (clearMoney when
        // selected, otherwise amountReceivable), so the rows add up to the displayed refund total.
        mTuiCommoAdapter = new CommonAdapter<FmBackOwnerRoomBean.FmOwnerContractBillListBean.FmOwnerContractBillItemListBean>(this, R.layout.item_fmback_detail, mContractBeanTui) {
            @Override
            protected void convert(ViewHolder helper, FmBackOwnerRoomBean.FmOwnerContractBillListBean.FmOwnerContractBillItemListBean billItemsBean, int
                    position) {
                helper.setText(R.id.fee_title, billItemsBean.getTitle() + ":");
                if (billItemsBean.isSelect()) {
                    helper.setText(R.id.fee_price, StringUtil.formatInt(billItemsBean.getClearMoney()));
                } else {
                    helper.setText(R.id.fee_price, StringUtil.formatInt(billItemsBean.getAmountReceivable()));
                }
            }

        };
        mRvTui.setAdapter(mTuiCommoAdapter);

        mShouCommoAdapter = new CommonAdapter<FmBackOwnerRoomBean.FmOwnerContractBillListBean.FmOwnerContractBillItemListBean>(this, R.layout.item_fmback_detail, mContractBeanShou) {
            @Override
            protected void convert(ViewHolder helper, FmBackOwnerRoomBean.FmOwnerContractBillListBean.FmOwnerContractBillItemListBean billItemsBean, int
                    position) {
                helper.setText(R.id.fee_title, billItemsBean.getTitle() + ":");
                if (billItemsBean.isSelect()) {
                    helper.setText(R.id.fee_price, StringUtil.formatInt(billItemsBean.getClearMoney()));
                } else {
                    helper.setText(R.id.fee_price, StringUtil.formatInt(billItemsBean.getAmountReceivable()));
                }
                TextView fee_price = helper.getView(R.id.fee_price);
                // Collect amounts get their own text color; apart from that, this adapter matches
                // the refund one.
                fee_price.setTextColor(getResources().getColor(R.color.color_171422));
            }

        };
        mRvShou.setAdapter(mShouCommoAdapter);

        // Meter rows repeat the reading formula from initView, and the line total is written only
        // when a new reading exists, matching which meters were summed.
        mMeterAdapter = new CommonAdapter<FmBackRoomBean.FmmeterReadVoListBean>(FmBackOwnerRoomDetailActivity.this, R.layout.item_fmback_detail_meter, mMeterBean) {
            @Override
            protected void convert(ViewHolder holder, FmBackRoomBean.FmmeterReadVoListBean item, int position) {
                holder.setText(R.id.tv_ele_title, item.getMeterName());
                holder.setText(R.id.ele_reader_old, StringUtil.formatInt(item.getPrevReadNumber()));
                holder.setText(R.id.ele_reader_now, StringUtil.formatInt(item.getNewReadNumber()));
                holder.setText(R.id.ele_unit_price, StringUtil.formatInt(item.getUnitPrice()));
                if (0 != item.getNewReadNumber()) {
                    holder.setText(R.id.ele_all_price, StringUtil.formatInt((item.getNewReadNumber() - item.getPrevReadNumber()) * item.getUnitPrice()));
                }
            }
        };
        // Vertical scrolling is turned off so the meter list lays out in full inside the page
        // instead of scrolling on its own.
        mRv.setLayoutManager(new FullyLinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //Similarly you can customize "canScrollHorizontally()" for managing horizontal scroll
                return false;
            }
        });

        mRv.setHasFixedSize(true);
        mRv.setAdapter(mMeterAdapter);

        //设置界面数据值

        mRealTui.setText(StringUtil.formatInt(realTui));

        mRealShou.setText(StringUtil.formatInt(realShou));

        // The net balance is collect minus refund. For example, 1200 to collect and 500 to refund
        // shows 700; the value is negative when refunds are larger.
        mClearTotalMoney.setText(StringUtil.formatInt(realShou - realTui));


    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View view) {
        // Only the confirm button is handled; initView registers this activity as its click
        // listener.
        switch (view.getId()) {

            case R.id.btn_confirm_backroom:
                sureBackRoom();
                break;
        }
    }

    //确定退租
    private void sureBackRoom() {
        if (params != null) {
            //显示加载条
            loadingDialog.show();

            // Submits the parameter map received from the previous screen; none of the totals
            // computed here are added to it.
            Call<ResultBean<String>> call = RestClient.getClient().ownecontractrreturn(params);
            call.enqueue(new retrofit.Callback<ResultBean<String>>() {
                @Override
                public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                    loadingDialog.dismiss();
                    // A non-success HTTP status only closes the loading dialog, and no message is
                    // shown.
                    if (response.isSuccess()) {
                        if (response.body().getApiResult().isSuccess()) {
                            //发送消息给租约列表 刷新租约列表
                            EventBus.getDefault().post(new MessageEvent(1, "owner_lese_refresh"));

                            //返回刷新列表
                            startActivity(new Intent(FmBackOwnerRoomDetailActivity.this, OwnerContDetailActivity.class).putExtra("isRefresh", 1));
                            // Closes the earlier back-room screen through its static instace
                            // reference before finishing this one, so back navigation returns to
                            // neither.
                            FmBackOwnerRoomActivity.instace.finish();
                            finish();

                        } else if (response.body().getApiResult().isOnlyLogin()) {
                            logout_login();
                        }

                        // Runs for every HTTP-success reply, so the server message is shown on
                        // success, in the login case and on other API failures alike.
                        Toasty.normal(FmBackOwnerRoomDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();

                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    // Transport and parsing failures are passed, with the thrown error, to
                    // isNetworkAvailable.
                    isNetworkAvailable(FmBackOwnerRoomDetailActivity.this, t);
                }
            });


        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields to this activity's content through the matching
        // ViewBinder.
        ButterKnife.bind(this);
    }

}
