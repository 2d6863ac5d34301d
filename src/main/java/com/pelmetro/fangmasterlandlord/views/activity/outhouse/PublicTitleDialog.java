/*
 * Shows a centered, full-width confirm dialog with an optional title, a content line and cancel
 * and confirm buttons, all set through chainable setters. Each setter stores its value in a field
 * and also pushes it to the view when that view exists, so values given before the dialog is first
 * shown are kept and applied by initView once onCreate inflates the layout. Button clicks go to an
 * OnPublicClickListener when one is set; otherwise the dialog just dismisses itself.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;

public class PublicTitleDialog extends Dialog implements View.OnClickListener {

    private View view;
    private Context context;
    TextView mTitleView;
    TextView mContentTextView;
    TextView mCancleView;
    TextView mSureView;

    private String mTitleText;
    private String mContentText;
    /**
     * Starts false, so the cancel button stays hidden until showCancelButton(true) is called.
     */
    private boolean mShowCancel;
    //控制是否显示标题
    private boolean mShowTitle;
    private String mCancelText;
    private String mConfirmText;
    private OnPublicClickListener mConfirmClickListener;
    private OnPublicClickListener mCancelClickListener;

    /**
     * A null listener, the default, makes the cancel button simply dismiss; a set listener
     * receives the dialog and must dismiss it itself if it should close.
     */
    public PublicTitleDialog setCancelClickListener(OnPublicClickListener listener) {
        mCancelClickListener = listener;
        return this;
    }
    public PublicTitleDialog setConfirmClickListener(OnPublicClickListener listener) {
        mConfirmClickListener = listener;
        return this;
    }

    /**
     * The window is made full width with zero decor padding and centered, so the layout's own
     * margins decide how wide the dialog looks; touching outside cancels it.
     */
    public PublicTitleDialog(Context context, int theme) {
        super(context, theme);
        setCanceledOnTouchOutside(true);
        this.context = context;
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = LayoutInflater.from(context).inflate(R.layout.dl_public_title, null);
        setContentView(view);
        initView();
    }

    /**
     * Replays every stored value in a fixed order: setTitleText makes the title visible whenever
     * text is stored, but showTitleText runs after it and wins, so a title set with
     * setTitleText("A") but no showTitleText(true) ends up hidden; once the dialog is created, a
     * later setTitleText call does show it.
     */
    private void initView() {
        mTitleView=(TextView)findViewById(R.id.title);
        mContentTextView=(TextView) findViewById(R.id.content);
        mCancleView=(TextView)findViewById(R.id.cancle);
        mSureView=(TextView)findViewById(R.id.sure);


        mCancleView.setOnClickListener( this);
        mSureView.setOnClickListener(this);
        //参数设置
        setTitleText(mTitleText);
        setContentText(mContentText);
        setCancelText(mCancelText);
        setConfirmText(mConfirmText);
        showCancelButton(mShowCancel);
        showTitleText(mShowTitle);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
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
            default:
                break;
        }
    }


    public interface OnPublicClickListener {
        void onClick(PublicTitleDialog publicTitleDialog);
    }



    //控制是否显示标题，默认不显示
    public PublicTitleDialog showTitleText(boolean isShow) {
        mShowTitle = isShow;
        if (mTitleView != null) {
            mTitleView.setVisibility(mShowTitle ? View.VISIBLE : View.GONE);
        }
        return this;
    }
    /**
     * A null text leaves the title view untouched rather than clearing it.
     */
    public PublicTitleDialog setTitleText(String text) {
        mTitleText = text;
        if (mTitleView != null && mTitleText != null) {
            mTitleView.setVisibility(View.VISIBLE);
            mTitleView.setText(mTitleText);
        }
        return this;
    }

    public PublicTitleDialog setContentText(String text) {
        mContentText = text;
        if (mContentTextView != null && mContentText != null) {
            mContentTextView.setVisibility(View.VISIBLE);
            mContentTextView.setText(mContentText);
            // Gravity is reset to left on every non-null text, including the replay in initView,
            // so a custom gravity only sticks when set after the dialog is created and after the
            // last setContentText.
            mContentTextView.setGravity(Gravity.LEFT);
        }
        return this;
    }

    /**
     * The gravity is not stored, so a call made before onCreate has no effect.
     */
    public  PublicTitleDialog setContentTextGravity(int gravity){
        if (mContentTextView != null) {
            mContentTextView.setGravity(gravity);
        }
        return this;
    }


    //取消按钮是否显示，默认不显示
    public PublicTitleDialog showCancelButton(boolean isShow) {
        mShowCancel = isShow;
        if (mCancleView != null) {
            mCancleView.setVisibility(mShowCancel ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    //取消按钮文字
    public PublicTitleDialog setCancelText(String text) {
        mCancelText = text;
        // A null text keeps the label the layout gives the button.
        if (mCancleView != null && mCancelText != null) {
            mCancleView.setText(mCancelText);
        }
        return this;
    }

    //确定按钮文字
    public PublicTitleDialog setConfirmText(String text) {
        mConfirmText = text;
        if (mSureView != null && mConfirmText != null) {
            mSureView.setText(mConfirmText);
        }
        return this;
    }
}
