/*
 * Shows one shared PublicTitleDialog as a single-button prompt chosen by an int type, for
 * subclasses that need a recharge, missing-permission or server-message notice. The inner dialog
 * is created on first use and reused, so each call rewrites its title, text, button label and
 * listeners before showing it.
 */
package com.pelmetro.fangmasterlandlord.views.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;

public class BasePermissionDialog extends Dialog {

    private Context context;

    public BasePermissionDialog(@NonNull Context context,int resid) {
        super(context,resid);
        this.context = context;
    }

    /**
     * Created lazily and reused across calls, so any setting a call does not overwrite carries
     * over from an earlier call.
     */
    private PublicTitleDialog mPubDialog;


    /**
     * 1 充值弹窗  2 未开通   3 错误提示
     *
     * @param type
     */
    public void showToListDialog(int type, String strMsg) {
        if (mPubDialog == null) {
            mPubDialog = new PublicTitleDialog(context, R.style.update_dialog);
        }
        // Type 1 is the recharge notice and type 3 shows strMsg as the body. Any other value,
        // including 2, falls to the sub-account permission notice, and strMsg is ignored except
        // for type 3.
        if (1 == type) {
            mPubDialog.showTitleText(true).showCancelButton(false).setTitleText("购买提示").setContentText("您当前还未充值过房金豆,暂时无法使用此功能").setConfirmText("去充值");
            mPubDialog.setCanceledOnTouchOutside(true);
        } else if (3 == type) {
            mPubDialog.showTitleText(true).showCancelButton(false).setTitleText("温馨提示").setContentText(strMsg).setConfirmText("知道了");
        } else {
            mPubDialog.showTitleText(true).showCancelButton(false).setTitleText("温馨提示").setContentText("还未开通子账号权限,可让主账号进行权限分配").setConfirmText("知道了");
            mPubDialog.setCanceledOnTouchOutside(true);
        }
        mPubDialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                mPubDialog.dismiss();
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

}
