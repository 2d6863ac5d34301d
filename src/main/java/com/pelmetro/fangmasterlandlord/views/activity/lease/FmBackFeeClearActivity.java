/*
 * Lets the user set the settlement amount and the collect-or-refund direction for one bill in a
 * list the caller passes in, then hands the edited list back. initView reads the list, the row
 * index and a back type from the intent. Back type 1 selects the owner bill list and any other
 * value selects the tenant contract list, and every later step branches the same way. initAct
 * fills the fields from the chosen row, onClick keeps the two direction buttons mutually
 * exclusive, and the confirm button writes the amount and status into that row and returns the
 * whole list as the result.
 */
package com.pelmetro.fangmasterlandlord.views.activity.lease;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.library.bean.FmBackOwnerRoomBean;
import com.pelmetro.library.bean.FmBackRoomBean;

import java.io.Serializable;
import java.util.List;

/**
 * 费用清算
 */
public class FmBackFeeClearActivity extends BaseActivity {

    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.back_fee_clear)
    TextView mBackFeeClear;
    @Bind(R.id.back_fee_lease_clear)
    TextView mBackFeeLeaseClear;
    @Bind(R.id.shoukuan_open)
    TextView mShoukuanOpen;
    @Bind(R.id.tuikuan_colse)
    TextView mTuikuanColse;
    @Bind(R.id.sure_clear)
    TextView mSureClear;
    @Bind(R.id.et_feeclear_money)
    EditText mEtFeeclearMoney;
    /**
     * Tenant-side row and list, used when mBackType is not 1; the owner pair below serves back
     * type 1. In each pair the row is the list element at mPosition.
     */
    private FmBackRoomBean.FmContractVoCopyListBean mItems;
    private List<FmBackRoomBean.FmContractVoCopyListBean> mListBeans;
    private int mPosition;
    @Bind(R.id.tv_1)
    TextView mTv1;
    private int mBackType;
    private FmBackOwnerRoomBean.FmOwnerContractBillListBean.FmOwnerContractBillItemListBean mOwnerItems;
    private List<FmBackOwnerRoomBean.FmOwnerContractBillListBean.FmOwnerContractBillItemListBean> mOwnerListBeans;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_feeback_clear);
    }

    @Override
    protected void initView() {
        mTvTittle.setText("费用清算");
        mSureClear.setOnClickListener(this);
        // Both extras default to 0, so a missing position edits the first row and a missing
        // backType takes the tenant path.
        mPosition = getIntent().getIntExtra("position", 0);
        mBackType = getIntent().getIntExtra("backType", 0);
        if (1 == mBackType) {
            // The extra must hold a list of the type for this back type; the cast is unchecked,
            // and get throws if mPosition is outside the list.
            mOwnerListBeans = (List<FmBackOwnerRoomBean.FmOwnerContractBillListBean.FmOwnerContractBillItemListBean>) getIntent().getSerializableExtra("items");
            mOwnerItems = mOwnerListBeans.get(mPosition);
        } else {
            mListBeans = (List<FmBackRoomBean.FmContractVoCopyListBean>) getIntent().getSerializableExtra("items");
            mItems = mListBeans.get(mPosition);
        }

    }

    @Override
    protected void initAct() {
        if (1 == mBackType) {
            if (mOwnerItems != null) {
                int receivablesStatus = mOwnerItems.getReceivablesStatus();
                // For owner bills, receivablesStatus 1 selects refund and any other value selects
                // collect, matching the 1 or 0 that onClick writes back.
                if (1 == receivablesStatus) {
                    mTuikuanColse.setSelected(true);
                    mShoukuanOpen.setSelected(false);
                } else {
                    mShoukuanOpen.setSelected(true);
                    mTuikuanColse.setSelected(false);
                }
                int statusCd = mOwnerItems.getStatusCd();
                // A statusCd of 1 shows the amount already paid; any other value shows the amount
                // receivable.
                if (1 == statusCd) {
                    mBackFeeClear.setText(StringUtil.doubleTrans(mOwnerItems.getPaidAmount()));
                } else {
                    mBackFeeClear.setText(StringUtil.doubleTrans(mOwnerItems.getAmountReceivable()));
                }

                // The start and end dates are parsed as long values, so a non-numeric date string
                // throws NumberFormatException here.
                mBackFeeLeaseClear.setText(MyTimeUtils.fromatTime_other(Long.valueOf(mOwnerItems.getPeriodsStartDate())) + "-" + MyTimeUtils.fromatTime_other(Long.valueOf(mOwnerItems.getPeriodsEndDate())));

                // A stored clear amount of exactly 0.0 counts as not yet entered and leaves the
                // input empty.
                if (0.0 != mOwnerItems.getClearMoney()) {
                    mEtFeeclearMoney.setText(StringUtil.doubleTrans(mOwnerItems.getClearMoney()));
                }

            }
        } else {
            if (mItems != null) {
                int receivablesStatus = mItems.getReceivablesStatus();
                // Tenant statuses 1 and 3 both select collect, and anything else selects refund;
                // the receivable is shown either way. On confirm, collect is saved as 1 and refund
                // as 2, so a row loaded with 3 and confirmed unchanged goes back as 1.
                if (1 == receivablesStatus || 3 == receivablesStatus) {
                    mBackFeeClear.setText(StringUtil.doubleTrans(mItems.getAmountReceivable()));
                    mShoukuanOpen.setSelected(true);
                    mTuikuanColse.setSelected(false);
                } else {
                    mBackFeeClear.setText(StringUtil.doubleTrans(mItems.getAmountReceivable()));
                    mTuikuanColse.setSelected(true);
                    mShoukuanOpen.setSelected(false);
                }

                mBackFeeLeaseClear.setText(MyTimeUtils.fromatTime_other(Long.valueOf(mItems.getPeriodsStartDate())) + "-" + MyTimeUtils.fromatTime_other(Long.valueOf(mItems.getPeriodsEndDate())));

                if (0.0 != mItems.getClearMoney()) {
                    mEtFeeclearMoney.setText(StringUtil.doubleTrans(mItems.getClearMoney()));
                }

            }
        }

        mShoukuanOpen.setOnClickListener(this);
        mTuikuanColse.setOnClickListener(this);
        mSureClear.setOnClickListener(this);
    }

    @Override
    protected void initNet() {
        // Only swaps the input's background: gray while it is empty, the other rectangle once it
        // has text.
        mEtFeeclearMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    mEtFeeclearMoney.setBackground(getResources().getDrawable(R.drawable.rect_gray));
                } else {
                    mEtFeeclearMoney.setBackground(getResources().getDrawable(R.drawable.rect_171422_corner));
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The two direction buttons act as a radio pair, where each click selects one and clears
        // the other.
        switch (view.getId()) {
            case R.id.shoukuan_open:
                mShoukuanOpen.setSelected(true);
                mTuikuanColse.setSelected(false);
                break;
            case R.id.tuikuan_colse:
                mShoukuanOpen.setSelected(false);
                mTuikuanColse.setSelected(true);
                break;
            case R.id.sure_clear:
                // An empty amount only shows a toast and keeps the screen open.
                if (TextUtils.isEmpty(mEtFeeclearMoney.getText().toString())) {
                    Toasty.normal(this, "金额不能为空", Toast.LENGTH_LONG).show();
                } else {
                    double clearMoney;
                    try {
                        // For example, "12.5" gives 12.5, while "12,5" fails to parse, shows a
                        // toast, and the break leaves the switch without returning a result.
                        clearMoney = Double.parseDouble(mEtFeeclearMoney.getText().toString());
                    } catch (NumberFormatException e) {
                        Toasty.normal(this, "金额格式不正确", Toast.LENGTH_LONG).show();
                        break;
                    }
                    Intent intent = new Intent();
                    // The direction comes from the selected state of the refund button, not from
                    // the stored status, so the user's last choice wins.
                    if (1 == mBackType) {
                        if (mTuikuanColse.isSelected()) {
                            mOwnerListBeans.get(mPosition).setReceivablesStatus(1);
                        } else {
                            mOwnerListBeans.get(mPosition).setReceivablesStatus(0);
                        }
                        // The row is marked selected and given the parsed amount; the rest of the
                        // list passes back as it came in.
                        mOwnerListBeans.get(mPosition).setSelect(true);
                        mOwnerListBeans.get(mPosition).setClearMoney(clearMoney);
                        intent.putExtra("items", (Serializable) mOwnerListBeans);
                    } else {
                        if (mTuikuanColse.isSelected()) {
                            mListBeans.get(mPosition).setReceivablesStatus(2);
                        } else {
                            mListBeans.get(mPosition).setReceivablesStatus(1);
                        }
                        mListBeans.get(mPosition).setSelect(true);
                        mListBeans.get(mPosition).setClearMoney(clearMoney);
                        intent.putExtra("items", (Serializable) mListBeans);
                    }
                    // The caller receives result code 1106 and the whole list under the same
                    // "items" key it sent, with only the row at mPosition changed.
                    setResult(1106, intent);
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields after the superclass's onCreate has returned.
        ButterKnife.bind(this);
    }
}
