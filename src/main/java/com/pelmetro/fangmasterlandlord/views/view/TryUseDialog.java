/*
 * Shows a dialog for entering a phone number and an SMS code, then asks the server to verify them
 * and hands back a URL. The constructor sets up the window and onCreate inflates the layout and
 * wires the clicks. Tapping the code button checks the number, calls sentCode and starts a
 * 60-second countdown; failed sends reset that countdown. Tapping login checks both fields and
 * calls toTryUseCode, whose success reaches the caller through OnLoginClickListener. The close
 * icon and the background also go through that listener, so the dialog never closes itself.
 */
package com.pelmetro.fangmasterlandlord.views.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.WebContractBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.DesUtil;
import com.pelmetro.library.utils.PrefUtils;

import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class TryUseDialog extends Dialog implements View.OnClickListener{

    private View view;
    private Context context;

    private EditText mPhoneNumber;
    private LinearLayout mLlBg;
    private EditText mCodeNum;
    private Button mBtnVal;
    private Button mBtnLg;
    private ImageView mIvClose;
    /**
     * Shared by the click handler, which starts it, and by the sentCode callbacks, which stop and
     * reset it when sending fails.
     */
    private CountDownTimer timmerr;

    public TryUseDialog(Context context, int res) {
        super(context, res);

        // Window features must be requested before content is set, so this runs here rather than
        // in onCreate, where setContentView is called.
        setDialogTheme();
        // 点击外部区域不取消dialog
        setCanceledOnTouchOutside(false);

        this.context = context;
    }

    private void setDialogTheme() {
        // 去除title
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // 背景变暗，并去掉自带背景
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // The transparent drawable removes the default dialog frame, leaving only the layout's own
        // drawing over the dimmed screen.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = LayoutInflater.from(context).inflate(R.layout.dl_try_use, null, false);
        setContentView(view);
            // 初始化
            mPhoneNumber = (EditText) view.findViewById(R.id.phone_number);
            mLlBg = (LinearLayout) view.findViewById(R.id.ll_bg);
            mCodeNum = (EditText) view.findViewById(R.id.code_num);
            mBtnVal = (Button) view.findViewById(R.id.btn_val);
            mBtnLg = (Button) view.findViewById(R.id.btn_lg);
            mIvClose = (ImageView) view.findViewById(R.id.iv_close);


            mBtnVal.setOnClickListener(this);
            mBtnLg.setOnClickListener(this);
            mIvClose.setOnClickListener(this);
            // The outer layout gets the same handler as the close icon, so a tap on it is treated
            // as a close request.
            mLlBg.setOnClickListener(this);

            mPhoneNumber.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Only the text colour changes: the button stays clickable, so onClick must
                    // re-check the length itself.
                    if (TextUtils.isEmpty(s.toString())||s.length()!=11){
                        mBtnVal.setTextColor(context.getResources().getColor(R.color.color_7b81ac50));
                    }else {
                        mBtnVal.setTextColor(context.getResources().getColor(R.color.color_7b81ac));
                    }
                }
            });

            // Counts down 60 s in 1 s steps and reuses the code button as the display, disabling
            // it until onFinish enables it again.
            timmerr=new CountDownTimer(60000,1000){
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division truncates, e.g. 42500 ms left shows "42s后重新发送".
                    mBtnVal.setText(millisUntilFinished/1000+"s后重新发送");
                    mBtnVal.setEnabled(false);
                }
                @Override
                public void onFinish() {
                    mBtnVal.setText("重新获取验证码");
                    mBtnVal.setEnabled(true);
                }
            };
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_close:
            case R.id.ll_bg:
                // With no listener set, closing does nothing.
                if (listener!=null) {
                    listener.dissDialog(true);
                }
                break;

            case R.id.btn_val:
                // Only an exact length of 11 characters is checked, not whether the characters are
                // digits.
                if (!TextUtils.isEmpty(mPhoneNumber.getText().toString())&&mPhoneNumber.getText().toString().length()==11) {
                    sentCode();
                    // The timer starts as soon as the request is queued, not when the server
                    // answers.
                    timmerr.start();
                }else {
                    Toasty.normal(context, "手机号格式不正确", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.btn_lg:
                if (!TextUtils.isEmpty(mPhoneNumber.getText().toString())&&mPhoneNumber.getText().toString().length()==11) {
                    // The code must be exactly 6 characters, and this check runs only after the
                    // phone number has passed.
                    if (TextUtils.isEmpty(mCodeNum.getText().toString())||mCodeNum.getText().toString().length()!=6){
                        Toasty.normal(context, "验证码格式不正确", Toast.LENGTH_LONG).show();
                        return;
                    }
                    toTryUseCode();
                }else {
                    Toasty.normal(context, "手机号格式不正确", Toast.LENGTH_LONG).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 验证验证码
     */
    private void toTryUseCode() {
        Map<String,Object> params= new HashMap<>();
        final String strPhoneNum = mPhoneNumber.getText().toString();
        final String strCode = mCodeNum.getText().toString();
        params.put("phone",strPhoneNum);
        params.put("verificationCode",strCode);
        // Reads the value stored under "TAG", falling back to the fixed literal when nothing is
        // stored, and sends it as the "tag" parameter.
        String token=PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU=");
        params.put("tag",token);
        Call<ResultBean<WebContractBean>> rcall = RestClient.getClient().tryoutverificode(params);
        rcall.enqueue(new Callback<ResultBean<WebContractBean>>() {
            @Override
            public void onResponse(Response<ResultBean<WebContractBean>> response, Retrofit retrofit) {
                if (response.isSuccess()){
                    // A successful HTTP response can still carry an API-level failure, so the
                    // result flag inside the body is checked as well.
                    if (response.body().getApiResult().isSuccess()){
                       String url= response.body().getData().getUrl();
                        // An empty URL counts as failure even when the API reports success, and
                        // the server's message is shown instead.
                        if (TextUtils.isEmpty(url)){
                            Toasty.normal(context,response.body().getApiResult().getMessage(),Toast.LENGTH_LONG).show();
                            return;
                        }

                        if (listener!=null){
                            // The phone and code captured before the request are passed on, not
                            // the current contents of the fields.
                            listener.loginMethd(url,strPhoneNum,strCode);
                        }

                    }else {
                        Toasty.normal(context,response.body().getApiResult().getMessage(),Toast.LENGTH_LONG).show();
                    }
                }else {
                    // 请求失败时没有body
                    Toasty.normal(context,"数据异常，请稍后重试",Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // The boolean result is ignored here, so the call only serves to show the matching
                // toast.
                isNetworkAvailable(context,t);
            }
        });
    }

    private OnLoginClickListener listener;

    public interface OnLoginClickListener {
        void loginMethd(String url,String phoneNum,String code);
        void dissDialog(boolean flag);
    }

    /**
     * Must be called before the user taps close or login, or those actions have no effect.
     */
    public void setLoginClickListner(OnLoginClickListener listener) {
        this.listener = listener;
    }

    /**
     * 获取验证码
     */
    private void sentCode() {
        Map<String,Object> params= new HashMap<>();
        params.put("phone",mPhoneNumber.getText().toString());
        // Sends the current time in milliseconds, encoded by DesUtil, as "_token".
        params.put("_token", DesUtil.getEncode(System.currentTimeMillis()+""));
        Call rcall = RestClient.getClient().getCode(params);
        rcall.enqueue(new Callback<ResultBean<Object>>() {
            @Override
            public void onResponse(Response<ResultBean<Object>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    ResultBean<Object> obj = response.body();
                    if (response.body().getApiResult().isSuccess()) {
                        Toasty.normal(context, obj.getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                    }else {
                        // cancel on a CountDownTimer does not call onFinish, so it is called
                        // directly to restore the button's text and enable it.
                        timmerr.cancel();
                        timmerr.onFinish();
                        Toasty.normal(context, obj.getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                    }
                }else {
                    timmerr.cancel();
                    timmerr.onFinish();
                    Toasty.normal(context, "数据异常，请稍后重试", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Toasty.normal(context, "数据异常，请稍后重试", Toast.LENGTH_LONG).show();
            }
        });
    }


    /**
     * On a socket timeout it shows a timeout toast and returns false without checking
     * connectivity. Otherwise it returns true only when an active network exists, reports
     * isConnected and is in state CONNECTED, and it shows a check-your-network toast when it
     * returns false.
     */
    protected static boolean isNetworkAvailable(Context context, Throwable t) {
        boolean result = false;

        if (t instanceof SocketTimeoutException) {
            Toasty.normal(context, "网络接连超时请稍后重试").show();
        } else {
            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo network = cm.getActiveNetworkInfo();
                if (network != null && network.isConnected()) {
                    if (network.getState() == NetworkInfo.State.CONNECTED) {
                        result = true;
                    }
                }
            }
            if (!result) {
                Toasty.normal(context, "请检查您的网络").show();
            }
        }

        return result;
    }
}
