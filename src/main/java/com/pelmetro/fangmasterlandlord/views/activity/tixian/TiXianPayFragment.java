/*
 * Builds a dialog that shows up to two text lines taken from the fragment arguments, then a
 * PayPwdView for the password. When that view reports finished input back to this fragment, the
 * fragment closes itself and passes the entered string on to the callback given to
 * setPaySuccessCallBack. That callback must be set before input completes, or the string is
 * dropped.
 */
package com.pelmetro.fangmasterlandlord.views.activity.tixian;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 提现确认：显示提现内容与手续费，输入六位提现密码后交给调用方
 */
public class TiXianPayFragment extends DialogFragment implements PayPwdView.InputCallBack {

    private PayPwdView.InputCallBack mPaySuccessCallBack;

    public void setPaySuccessCallBack(PayPwdView.InputCallBack paySuccessCallBack) {
        mPaySuccessCallBack = paySuccessCallBack;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.setTitle("请输入提现密码");
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        Bundle args = getArguments();
        if (args != null) {
            // A key missing from the arguments gives an empty line, so both text rows are added
            // whenever arguments exist. With no arguments, only the password view is shown.
            for (String key : new String[]{"extra_content", "extra_service"}) {
                TextView text = new TextView(getActivity());
                text.setText(args.getString(key, ""));
                layout.addView(text);
            }
        }
        PayPwdView pwdView = new PayPwdView(getActivity());
        pwdView.setInputCallBack(this);
        layout.addView(pwdView);
        dialog.setContentView(layout);
        return dialog;
    }

    @Override
    public void onInputFinish(String result) {
        // The dismiss call comes before forwarding, so the caller's callback runs while the dialog
        // is already closing.
        dismiss();
        if (mPaySuccessCallBack != null) {
            mPaySuccessCallBack.onInputFinish(result);
        }
    }
}
