/*
 * Gives every fragment shared behavior: a loading dialog made in onAttach, toasts for network
 * failures, a reusable notice dialog, and a logout that clears stored login data and opens the
 * login screen. Subclasses call these helpers from their request callbacks.
 */
package com.pelmetro.fangmasterlandlord.views.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.LoginActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;
import com.pelmetro.fangmasterlandlord.views.view.FMProgressSimple;
import com.pelmetro.library.app.Constants;
import com.pelmetro.library.utils.PrefUtils;
import com.igexin.sdk.PushManager;

/**
 * 所有Fragment的基类：加载框、网络错误提示、提示框与退出登录
 */
public class BaseFragment extends Fragment {
    protected FMProgressSimple loadingDialog;
    private PublicTitleDialog mPubDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Built in onAttach so it exists whenever the fragment has a context; showNetErr depends
        // on it.
        loadingDialog = new FMProgressSimple(context);
    }

    protected void showNetErr() {
        // Closes the loading dialog before the toast; it must only be called once the fragment has
        // been attached, since onAttach creates the dialog.
        loadingDialog.dismiss();
        Toast.makeText(getActivity(), "连接超时,请重试", Toast.LENGTH_SHORT).show();
    }

    /**
     * 请求失败时按网络状态提示
     */
    public static boolean isNetworkAvailable(Context context, Throwable throwable) {
        // Shows one of two messages: when an active network is connected, the failure is put down
        // to an unstable connection; when there is none, or no connectivity service, the user is
        // asked to check their settings.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo network = cm.getActiveNetworkInfo();
            if (network != null && network.isConnected()) {
                Toast.makeText(context, "网络不太稳定，正在努力连接中", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        Toast.makeText(context, "当前网络不可用，请检查您的网络设置", Toast.LENGTH_SHORT).show();
        return false;
    }

    /**
     * @param dialogType 1,温馨提示(无取消按钮) 3,温馨提示(有取消按钮)
     */
    public void showBasePublicTitleDialog(int dialogType, String message) {
        if (mPubDialog == null) {
            // Created once and reused, so later calls only change its text and buttons.
            mPubDialog = new PublicTitleDialog(getActivity(), R.style.update_dialog);
        }
        // Every call resets the title, message and cancel button, so one call's settings do not
        // carry into the next. Only type 3 shows the cancel button; any other value hides it.
        mPubDialog.showTitleText(true).setTitleText("温馨提示").setContentText(message)
                .showCancelButton(3 == dialogType).setConfirmText("确定");
        // The same listener goes on both buttons, so either one just closes the dialog.
        PublicTitleDialog.OnPublicClickListener close = new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                mPubDialog.dismiss();
            }
        };
        mPubDialog.setConfirmClickListener(close);
        mPubDialog.setCancelClickListener(close);
        mPubDialog.show();
    }

    /**
     * 清除登录信息并回到登录页（账号在其他地点登录时）
     */
    public void logout_login() {
        PrefUtils.remove("TAG");
        PrefUtils.remove("CITY");
        PrefUtils.remove("USER");
        PrefUtils.remove("");
        Constants.localuser = null;
        Constants.isLogin = false;
        PrefUtils.putString("token", "");
        // Unbinding the push alias reads the saved phone before the next line overwrites it, so
        // the order must stay; otherwise the alias "null" would be unbound instead.
        PushManager.getInstance().unBindAlias(getActivity(), PrefUtils.getString("str_phone", "null"), true);
        PrefUtils.putString("str_phone", "null");
        startActivity(new Intent(getActivity(), LoginActivity.class));
        // Needs an attached activity: it opens the login screen, then finishes the host activity
        // so Back cannot return to it.
        getActivity().finish();
    }
}
