/*
 * A screen for recharging electricity that fills in the BaseActivity hooks setContent, initView,
 * initAct and initNet. Fields marked @Bind are set by EleChargeActivity$$ViewBinder when
 * ButterKnife.bind(this) runs in onCreate. One OptionsPickerView with a six-entry list serves both
 * the collection-method row and the bill row, and selectFlag records which row opened it so that
 * the selection callback knows what to update. A TextWatcher on the amount field switches the
 * electricity label between two fixed texts.
 */
package com.pelmetro.fangmasterlandlord.views.activity.smartdevices;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.view.time.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

public class EleChargeActivity extends BaseActivity {

    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.hou_address)
    TextView mHouAddress;
    @Bind(R.id.et_charge_money)
    EditText mEtChargeMoney;
    @Bind(R.id.tv_elenum)
    TextView mTvElenum;
    @Bind(R.id.tv_surplus_elenum)
    TextView mTvSurplusElenum;
    @Bind(R.id.tv_shoukuan_method)
    TextView mTvShoukuanMethod;
    @Bind(R.id.rl_shoukuan)
    RelativeLayout mRlShoukuan;
    @Bind(R.id.tv_choose_bill)
    TextView mTvChooseBill;
    @Bind(R.id.rl_bill)
    RelativeLayout mRlBill;
    @Bind(R.id.tv_choose_paymentdays)
    TextView mTvChoosePaymentdays;
    @Bind(R.id.rl_paymentdays)
    RelativeLayout mRlPaymentdays;
    @Bind(R.id.confirm_elecharge)
    TextView mConfirmElecharge;
    private OptionsPickerView pvNoLinkOptions;
    private List<String> paytypeList = new ArrayList<>();
    /**
     * A one-based position in paytypeList; the default of 1 means the first entry.
     */
    private int paytypeNum = 1;
    /**
     * Set to 1 by the collection-method row and to 2 by the bill row just before the shared picker
     * opens. Any other value makes the selection callback do nothing.
     */
    private int selectFlag;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_ele_charge);
    }

    @Override
    protected void initView() {
        mTvTittle.setText("电费充值");
        mRlBill.setOnClickListener(this);
        mRlPaymentdays.setOnClickListener(this);
        mRlShoukuan.setOnClickListener(this);
        initSelect();
    }

    @Override
    protected void initAct() {
        // Only afterTextChanged does any work. It picks one of two fixed labels depending on
        // whether the field is empty, and the amount itself is not used.
        mEtChargeMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s.toString())) {
                mTvElenum.setText("充值电量度(电价1.66元/度");

            }else{
                mTvElenum.setText("充值电量0.00度(电价1.66元/度");
            }



            }
        });

    }

    @Override
    protected void initNet() {

    }

    /**
     * Both rows load the same list into the same picker; only selectFlag differs, and the callback
     * uses it to interpret the choice.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_shoukuan:
                selectFlag = 1;
                if (pvNoLinkOptions != null) {
                    pvNoLinkOptions.setPicker(paytypeList);
                    pvNoLinkOptions.show();
                }
                break;
            case R.id.rl_bill:
                selectFlag = 2;
                if (pvNoLinkOptions != null) {
                    pvNoLinkOptions.setPicker(paytypeList);
                    pvNoLinkOptions.show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The order of these entries defines paytypeNum, since it is the chosen index plus 1. For
     * example, picking the third entry gives 3.
     */
    private void initSelect() {
        paytypeList.add("支付宝");
        paytypeList.add("微信");
        paytypeList.add("银行卡转账");
        paytypeList.add("现金");
        paytypeList.add("其他");
        paytypeList.add("POS机收款");
        // The picker is built once here, and because the callback reads selectFlag and paytypeList
        // when it fires, it sees the latest values.
        pvNoLinkOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (1 == selectFlag) {
                    paytypeNum = options1 + 1;
                    mTvShoukuanMethod.setText(paytypeList.get(options1));
                } else if (2 == selectFlag) {
                    // For the bill row, choosing index 0 hides the payment-days row, and any other
                    // index shows it again.
                    if (options1 == 0) {
                        mRlPaymentdays.setVisibility(View.GONE);
                    } else {
                        mRlPaymentdays.setVisibility(View.VISIBLE);
                    }

                }
            }
        }).build();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the view binder after the superclass onCreate has run.
        ButterKnife.bind(this);
    }
}
