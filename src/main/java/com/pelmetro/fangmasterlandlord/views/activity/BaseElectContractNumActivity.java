/*
 * Checks the electronic-contract quota stored in PrefUtils and shows at most one dialog per
 * getElectContractNum call. It shows a buy prompt when the remaining count is used up, is no more
 * than the contracts being signed, or is ten or fewer; otherwise it shows an authentication prompt
 * when isAuthentication is 1. The confirm button of the buy prompts opens
 * ElectContractBuyActivity, and the authentication prompt opens FmEsignRenZhengActivity.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.view.View;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;
import com.pelmetro.fangmasterlandlord.views.activity.valueadd.electcontract.ElectContractBuyActivity;
import com.pelmetro.fangmasterlandlord.views.view.RenZhengDialog;
import com.pelmetro.library.app.Constants;
import com.pelmetro.library.utils.PrefUtils;

public class BaseElectContractNumActivity extends BaseActivity {
    /**
     * This is separate from BaseActivity's private dialog of the same name, so
     * BaseActivity.onDestroy does not dismiss this one; onDestroy below does.
     */
    private PublicTitleDialog mPubDialog;
    /**
     * Left empty, so this class sets no layout of its own; subclasses override the hooks they
     * need.
     */
    @Override
    protected void setContent() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initAct() {

    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        if (mPubDialog != null) {
            mPubDialog.dismiss();
        }
        super.onDestroy();
    }
    protected void getElectContractNum() {
        // The branches are tested in order and the first match wins. Remaining 0 gives type 1, and
        // remaining 5 with 6 signing gives type 3. Remaining 5 with 0 signing skips type 3, since
        // signing must be above 0, and gives type 2. Remaining 20 shows the authentication dialog
        // only if isAuthentication is 1, and otherwise shows nothing.
        if (PrefUtils.getInt(Constants.ELECTSURPLUSNUM) <= 0) {
            /**  1,余量不足 */
            showToElectNumLittleDialog(1);
        } else if ((PrefUtils.getInt(Constants.ELECTSURPLUSNUM) <= PrefUtils.getInt(Constants.SIGNINGCONTRACTNUM))&& PrefUtils.getInt(Constants.SIGNINGCONTRACTNUM) > 0) {
            /**3 存在签约中的合同*/
            showToElectNumLittleDialog(3);
        } else if (PrefUtils.getInt(Constants.ELECTSURPLUSNUM) <= 10&& PrefUtils.getInt(Constants.ELECTSURPLUSNUM) > 0) {
            /**2,显示具体数 */
            showToElectNumLittleDialog(2);
        }else if(1 ==PrefUtils.getInt("isAuthentication")){/**提示进行合同认证*/
            showRenZhengDialog();
        }
    }
    /**
     * The dialog is reused: type 2 shows the cancel button and sets its text, types 1 and 3 hide
     * it, and any other type changes no text. Confirm dismisses the dialog before starting the buy
     * screen.
     */
    public void showToElectNumLittleDialog(final int type) {
        if (mPubDialog == null) {
            mPubDialog = new PublicTitleDialog(this, R.style.update_dialog);
        }
        if (1 == type) {
            mPubDialog.showTitleText(true)
                    .setTitleText("温馨提示")
                    .setContentText("电子合同录入加油包可用余量不足,请及时购买!")
                    .showCancelButton(false)
                    .setConfirmText("去购买");
        } else if (3 == type) {
            mPubDialog.showTitleText(true)
                    .setTitleText("温馨提示")
                    .setContentText("您的待签约的合同数已超过合同加油包余额,请及时购买!")
                    .showCancelButton(false)
                    .setConfirmText("去购买");
        } else if (2 == type) {
            mPubDialog.showTitleText(true).
                    setTitleText("温馨提示").
                    setContentText("电子合同录入加油包可用余量剩余" + PrefUtils.getInt(Constants.ELECTSURPLUSNUM) + "份,请及时购买!")
                    .showCancelButton(true)
                    .setCancelText("先录合同,一会买")
                    .setConfirmText("去购买");
        }
        mPubDialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                mPubDialog.dismiss();
                startActivity(new Intent(BaseElectContractNumActivity.this, ElectContractBuyActivity.class));
            }
        });
        mPubDialog.setCancelClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                mPubDialog.dismiss();
            }
        });
        mPubDialog.show();
    }
    /**
     * 认证提示Dialog
     */
    public void showRenZhengDialog() {
        // A new authentication dialog is built on every call instead of being reused.
        final RenZhengDialog renZhengDialog = new RenZhengDialog(this, R.style.update_dialog);
        renZhengDialog.setConfirmClickListener(new RenZhengDialog.OnPublicClickListener() {
            @Override
            public void onClick(RenZhengDialog sweetAlertDialog, boolean selectFlag) {
                renZhengDialog.dismiss();
                startActivity(new Intent(BaseElectContractNumActivity.this, FmEsignRenZhengActivity.class));
            }
        });
        renZhengDialog.show();
    }
}
