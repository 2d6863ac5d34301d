/*
 * Shows a read-only breakdown of an instalment that has already been repaid. initView copies six
 * string extras (amount, date, principal, interest, overdue fee and deduction) straight into text
 * views, without parsing or formatting them. The caller must therefore pass them already
 * formatted. The listener and network hooks are empty, so nothing on this screen triggers further
 * work.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.utils.FontUtil;

//房融已还款详情
public class FMLoanRepayedActivity extends BaseActivity {


    @Bind(R.id.back)
    TextView mBack;
    @Bind(R.id.tittle)
    TextView mTittle;
    @Bind(R.id.tv_money)
    TextView mTvMoney;
    @Bind(R.id.tv_data)
    TextView mTvData;
    @Bind(R.id.rl_order_no)
    RelativeLayout mRlOrderNo;
    @Bind(R.id.tv_benjin)
    TextView mTvBenjin;
    @Bind(R.id.rl_order_time)
    RelativeLayout mRlOrderTime;
    @Bind(R.id.tv_lixi)
    TextView mTvLixi;
    @Bind(R.id.tv_yuqi)
    TextView mTvYuqi;
    @Bind(R.id.rl_top_data)
    RelativeLayout mRlTopData;
    @Bind(R.id.tv_dikou)
    TextView mTvDikou;
    @Bind(R.id.tv_reality_money)
    TextView mTvRealityMoney;
    private String mRepayAmount;
    private String mFormat;
    private String mPrincipal;
    private String mInterest;
    private String mOverdue;
    private String mDeduction;
    private int mSignAdditionParams;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_loan_repayed);
    }

    @Override
    protected void initView() {
        FontUtil.markAsIconContainer(mBack, this);
        mTittle.setText("已还款");
        //获取数据
        mRepayAmount = getIntent().getStringExtra("repayAmount");
        mFormat = getIntent().getStringExtra("format");
        mPrincipal = getIntent().getStringExtra("principal");
        mInterest = getIntent().getStringExtra("interest");
        mOverdue = getIntent().getStringExtra("overdue");
        mDeduction = getIntent().getStringExtra("deduction");
        //设置显示
        mTvMoney.setText(mRepayAmount);
        mTvData.setText(mFormat);
        mTvBenjin.setText(mPrincipal);
        mTvLixi.setText(mInterest);
        mTvYuqi.setText(mOverdue);
        mTvDikou.setText(mDeduction);
    }

    @Override
    protected void initAct() {

    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View view) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
