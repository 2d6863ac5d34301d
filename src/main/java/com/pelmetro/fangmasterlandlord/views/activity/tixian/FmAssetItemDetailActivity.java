/*
 * Shows the details of one FmAssetDeatilBean.DetailListBean entry passed in through the launching
 * Intent. setContent supplies the layout, onCreate binds its views into the annotated fields,
 * initView sets the title, and initAct reads the entry and fills the rows. The entry's operType
 * chooses what is shown: types 1, 8 and 9 show account, fee and arrival rows, while 2 and 3 hide
 * those rows and show a single amount. Description and operation date are filled for every type.
 */
package com.pelmetro.fangmasterlandlord.views.activity.tixian;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.library.bean.FmAssetDeatilBean;

public class FmAssetItemDetailActivity extends BaseActivity {


    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.asset_type)
    TextView mAssetType;
    @Bind(R.id.asset_account_type)
    TextView mAssetAccountType;
    @Bind(R.id.asset_account)
    TextView mAssetAccount;
    @Bind(R.id.asset_tixian_amount)
    TextView mAssetTixianAmount;
    @Bind(R.id.asset_servicefee)
    TextView mAssetServicefee;
    @Bind(R.id.asset_date)
    TextView mAssetDate;
    @Bind(R.id.asset_status)
    TextView mAssetStatus;
    @Bind(R.id.asset_desc)
    TextView mAssetDesc;
    @Bind(R.id.ll_account_info)
    LinearLayout mLlAccountInfo;
    @Bind(R.id.rl_servicefee)
    RelativeLayout mRlServicefee;
    @Bind(R.id.asset_view)
    View mAssetView;
    @Bind(R.id.tv_action)
    TextView mTvAction;
    @Bind(R.id.tv_action_time)
    TextView mTvActionTime;
    @Bind(R.id.rl_tixian)
    RelativeLayout mRlTixian;
    @Bind(R.id.asset_daozahng_time)
    TextView mAssetDaozahngTime;
    @Bind(R.id.rl_tixian_daozhang)
    RelativeLayout mRlTixianDaozhang;
    /**
     * initAct only hides mView1 to mView4 or leaves them as they are; mView4 is hidden for types
     * 1, 2 and 3.
     */
    @Bind(R.id.view1)
    View mView1;
    @Bind(R.id.view2)
    View mView2;
    @Bind(R.id.view3)
    View mView3;
    @Bind(R.id.view4)
    View mView4;
    @Bind(R.id.daozhang_money)
    TextView mDaozhangMoney;
    @Bind(R.id.rl_daozhang)
    RelativeLayout mRlDaozhang;

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every lookup is required, so the layout must already be set when this runs, and the
        // fields stay null until it does.
        ButterKnife.bind(this);
    }

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_fmasset_itemdetail);
    }

    @Override
    protected void initView() {
        // Fixed title text meaning "Details".
        mTvTittle.setText("详情");
    }

    @Override
    protected void initAct() {
        // Requires a DetailListBean extra under this key. There is no null check, so a missing
        // extra fails on the next line.
        FmAssetDeatilBean.DetailListBean fmAssetDeatilBean = (FmAssetDeatilBean.DetailListBean) getIntent().getSerializableExtra("fmAssetDeatilBean");
        String operType = fmAssetDeatilBean.operType;
        // Putting the literal first makes a null operType fall through every branch instead of
        // throwing. A value outside 1, 2, 3, 8 and 9 keeps the layout's defaults, and only the
        // description and date below are set.
        if ("1".equals(operType) || "8".equals(operType) || "9".equals(operType)) {
            // A null bankName falls back to drawType; an empty bankName is still shown as it is.
            if (fmAssetDeatilBean.bankName == null) {
                mAssetAccountType.setText(fmAssetDeatilBean.drawType);
            } else {
                mAssetAccountType.setText(fmAssetDeatilBean.bankName);
            }
            mAssetAccount.setText(fmAssetDeatilBean.drawNumber);
            mAssetServicefee.setText(StringUtil.doubleTrans(fmAssetDeatilBean.serviceCharge) + "元");
            mAssetDaozahngTime.setText(MyTimeUtils.fromatMills(fmAssetDeatilBean.arrivalDate));
            mDaozhangMoney.setText(StringUtil.doubleTrans(fmAssetDeatilBean.detailAmount)+"元");
            // The requested amount is rebuilt as arrived amount plus fee. For example,
            // detailAmount 98 and serviceCharge 2 show 98 as the arrived money and 100 here. The
            // sum is a double, so fractional amounts can carry binary rounding into doubleTrans.
            double tixianMoney = fmAssetDeatilBean.detailAmount+fmAssetDeatilBean.serviceCharge;

            mAssetTixianAmount.setText(StringUtil.doubleTrans(tixianMoney) + "元");
            // Type 1, "withdrawal in progress" with status "processing", hides the arrival-time
            // row and mView4. Types 8 and 9 keep those rows and differ only in the status text,
            // success or failure.
            if ("1".equals(operType)){
                mAssetType.setText("提现中");
                mAssetStatus.setText("处理中");
                mRlTixianDaozhang.setVisibility(View.GONE);
                mView4.setVisibility(View.GONE);
            }else if ("8".equals(operType)){
                mAssetType.setText("提现");
                mAssetStatus.setText("提现成功");
            }else if ("9".equals(operType)){
                mAssetType.setText("提现");
                mAssetStatus.setText("提现失败");

            }
        } else if ("2".equals(operType)) {
            // Type 2, "expense", hides every account, fee and withdrawal row and the four numbered
            // views. It then relabels the remaining amount and time rows and shows detailAmount
            // with no fee added.
            mLlAccountInfo.setVisibility(View.GONE);
            mRlServicefee.setVisibility(View.GONE);
            mRlTixian.setVisibility(View.GONE);
            mRlTixianDaozhang.setVisibility(View.GONE);
            mRlDaozhang.setVisibility(View.GONE);
            mView1.setVisibility(View.GONE);
            mView2.setVisibility(View.GONE);
            mView3.setVisibility(View.GONE);
            mView4.setVisibility(View.GONE);
            mAssetType.setText("支出");
            mTvAction.setText("支出金额");
            mTvActionTime.setText("支出时间");
            mAssetTixianAmount.setText(StringUtil.doubleTrans(fmAssetDeatilBean.detailAmount) + "元");

        } else if ("3".equals(operType)) {
            // Type 3, "income", matches type 2 except for its labels, so the two blocks need to
            // change together to keep both screens alike.
            mLlAccountInfo.setVisibility(View.GONE);
            mRlServicefee.setVisibility(View.GONE);
            mRlTixian.setVisibility(View.GONE);
            mRlTixianDaozhang.setVisibility(View.GONE);
            mRlDaozhang.setVisibility(View.GONE);
            mView1.setVisibility(View.GONE);
            mView2.setVisibility(View.GONE);
            mView3.setVisibility(View.GONE);
            mView4.setVisibility(View.GONE);
            mAssetType.setText("收入");
            mTvAction.setText("收入金额");
            mTvActionTime.setText("收入时间");
            mAssetTixianAmount.setText(StringUtil.doubleTrans(fmAssetDeatilBean.detailAmount) + "元");

        }
        // TextUtils.isEmpty treats both null and an empty string as missing, and then shows the
        // placeholder meaning "none yet".
        if (TextUtils.isEmpty(fmAssetDeatilBean.detailDes)) {
            mAssetDesc.setText("暂无");
        } else {
            mAssetDesc.setText(fmAssetDeatilBean.detailDes);

        }
        // Set for every operType, including values that match no branch above.
        mAssetDate.setText(MyTimeUtils.fromatMills(fmAssetDeatilBean.operationDate));


    }

    @Override
    protected void initNet() {

    }
}
