/*
 * Shows a centered, full-width agreement dialog. Its confirm and cancel buttons hand the dialog to
 * listeners the caller supplies, and its two link texts open LoadwebActivity with a page address
 * in the "webUrl" extra. Callers chain the setters after construction. The layout is inflated and
 * the click handlers are wired in onCreate, so the views exist only once the dialog is first
 * shown. When no listener is set, confirm and cancel simply dismiss the dialog.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.LoadwebActivity;

public class AgreenmentDialog extends Dialog implements View.OnClickListener {
    private View view;
    private Context context;

    TextView mSureView;
    TextView mCancleView;
    TextView tv_fuwu_xieyi;
    TextView tv_yinsi;
    TextView mContentTextView;

    private String mContentText;

    /**
     * A listener takes over its button entirely: when one is set, the dialog is not dismissed for
     * that button, so the listener must call dismiss itself if the dialog should close.
     */
    private OnPublicClickListener mCancelClickListener;
    private OnPublicClickListener mConfirmClickListener;

    public AgreenmentDialog setCancelClickListener(OnPublicClickListener l) {
        this.mCancelClickListener = l;
        return this;
    }


    public AgreenmentDialog setConfirmClickListener(OnPublicClickListener l) {
        this.mConfirmClickListener = l;
        return this;
    }

    /**
     * Window settings are applied here, before onCreate sets the content. Zero decor padding and
     * MATCH_PARENT width let the dialog span the whole screen width, while its height follows the
     * content. Tapping outside the dialog cancels it.
     */
    public AgreenmentDialog(Context context, int themeResId) {
        super(context, themeResId);
        setCanceledOnTouchOutside(true);
        this.context = context;

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflating with a null parent drops the root layout's own layout params, so the window
        // attributes set in the constructor decide the size instead.
        view = LayoutInflater.from(context).inflate(R.layout.dl_user_agreement, null);
        setContentView(view);

        initView();

    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void initView() {

        tv_fuwu_xieyi = (TextView) findViewById(R.id.tv_fuwu_xieyi);
        tv_yinsi = (TextView) findViewById(R.id.tv_yinsi);
        mCancleView = (TextView) findViewById(R.id.cancle);
        mSureView = (TextView) findViewById(R.id.sure);

        tv_fuwu_xieyi.setOnClickListener(this);
        tv_yinsi.setOnClickListener(this);
        mCancleView.setOnClickListener(this);
        mSureView.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // Each of the four ids is registered in initView; any other id falls through the switch
        // without action.
        switch (view.getId()) {
            case R.id.cancle:
                if (mCancelClickListener != null) {
                    mCancelClickListener.onClick(this);
                } else {
                    dismiss();
                }
                break;
            case R.id.sure:
                if (mConfirmClickListener != null) {
                    mConfirmClickListener.onClick(this);
                } else {
                    dismiss();
                }

                break;
            case R.id.tv_fuwu_xieyi:
                // The dialog stays open while the page activity starts, so the user returns to it
                // after reading the terms.
                context.startActivity(new Intent(context, LoadwebActivity.class)
                        .putExtra("webUrl", "https://oss.landlord-app.example/pc-saas/user-service-agreement.html"));
                break;
            case R.id.tv_yinsi:
                context.startActivity(new Intent(context, LoadwebActivity.class)
                        .putExtra("webUrl", "https://oss.landlord-app.example/html/privacy-agreement.html#1"));
                break;

        }
    }

    public interface OnPublicClickListener {
        void onClick(AgreenmentDialog sweetAlertDialog);
    }

    /**
     * Stores the text and returns this for chaining. The text is pushed to the view only when both
     * the view field and the text are non-null, and it is then left-aligned.
     */
    public AgreenmentDialog setContentText(String text) {
        mContentText = text;
        if (mContentTextView != null && mContentText != null) {
            mContentTextView.setVisibility(View.VISIBLE);
            mContentTextView.setText(mContentText);
            mContentTextView.setGravity(Gravity.LEFT);
        }
        return this;
    }


    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    }

    private class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {//点击HTML元素关联的url时，该方法会被调用
            view.loadUrl(url);  //用webview加载这个url，这样就不会重定向到外部浏览器中了，并且页面跳转还会在webview内
            return true;
        }
    }


}
