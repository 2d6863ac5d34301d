/*
 * A confirmation dialog with a title, a message and cancel/confirm buttons, configured by
 * chainable setters that work before or after the dialog is shown. Values are stored in fields and
 * applied to the views when they exist. onCreate inflates dl_ele_common on first show, and
 * initView replays all stored values. Each button calls its listener with the dialog when one is
 * set, and otherwise dismisses the dialog.
 */
package com.pelmetro.fangmasterlandlord.views.activity.smartdevices;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;

public class DialogEleCommon extends Dialog implements View.OnClickListener {
    TextView mCancleView,mTitleView,mContentTextView,mSureView;
    EditText mEtContent;
    private Context context;
    private View view;
    /**
     * Both false until set, so the title and cancel button start hidden.
     */
    private boolean mShowTitle,mShowCancel;
    private String mTitleText,mCancelText,mConfirmText,mContentText;


    /**
     * A null listener makes its button a plain dismiss.
     */
    private OnPublicClickListener mCancelClickListener;
    private OnPublicClickListener mConfirmClickListener;

    public DialogEleCommon setCancelClickListener(OnPublicClickListener listener){
        mCancelClickListener = listener;
        return this;
    }

    public DialogEleCommon setConfirmClickListener(OnPublicClickListener listener){
        mConfirmClickListener = listener;
        return this;
    }

    public DialogEleCommon(Context context, int themeResId) {
        super(context, themeResId);
        // Touching outside closes the dialog without calling either listener.
        setCanceledOnTouchOutside(true);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 获取Dialog布局
        view = LayoutInflater.from(context).inflate(R.layout.dl_ele_common, null);
        // 设置Dialog布局
        setContentView(view);

        initView();
    }

    private void initView() {
        mTitleView = (TextView) findViewById(R.id.title);
        mContentTextView = (TextView) findViewById(R.id.content);
        mCancleView = (TextView) findViewById(R.id.cancle);
        mSureView = (TextView) findViewById(R.id.sure);
        mCancleView.setOnClickListener(this);
        mSureView.setOnClickListener(this);
        // Visibility methods run after the text setters, so a title text set before show stays
        // hidden unless showTitleText(true) was also called.
        setTitleText(mTitleText);
        setContentText(mContentText);
        setCancelText(mCancelText);
        setConfirmText(mConfirmText);
        showCancelButton(mShowCancel);
        showTitleText(mShowTitle);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancle:
                if(mCancelClickListener!=null){
                    // With a listener set, the dialog stays open until the listener dismisses it.
                    mCancelClickListener.onClick(this);
                }else {
                    this.dismiss();
                }
                break;
            case R.id.sure:
                if(mConfirmClickListener!=null){
                    mConfirmClickListener.onClick(this);
                }else {
                    this.dismiss();
                }
                break;
        }
    }

    /**
     * 是否显示标题
     */
    public DialogEleCommon showTitleText(boolean isShow){
        this.mShowTitle = isShow;
        if (mTitleView != null) {
            // GONE, so a hidden title leaves no gap in the layout.
            mTitleView.setVisibility(mShowTitle?View.VISIBLE:View.GONE);
        }
        return this;
    }

    /**
     * 设置标题
     */
    public DialogEleCommon setTitleText(String text){
        mTitleText = text;
        if (mTitleView != null && mTitleText != null) {
            // Non-null text forces the title visible, so after creation this overrides an earlier
            // showTitleText(false).
            mTitleView.setVisibility(View.VISIBLE);
            mTitleView.setText(mTitleText);
        }
        return this;
    }

    /**
     * 设置提示内容
     */
    public DialogEleCommon setContentText(String text){
        mContentText = text;
        if (mContentTextView != null && mContentText != null) {
            mContentTextView.setVisibility(View.VISIBLE);
            mContentTextView.setText(mContentText);
        }
        return this;
    }


    /**
     * 是否显示取消按钮
     */
    public DialogEleCommon showCancelButton(boolean isShow){
        this.mShowCancel = isShow;
        if (mCancleView != null) {
            // Applies false too, unlike the text setters, which skip null.
            mCancleView.setVisibility(mShowCancel?View.VISIBLE:View.GONE);
        }
        return this;
    }

    /**
     * 设置取消按钮的显示内容
     */
    public DialogEleCommon setCancelText(String text){
        mCancelText = text;
        // Null keeps the layout's own button label.
        if (mCancleView != null && mCancelText != null) {
            mCancleView.setText(mCancelText);
        }
        return this;
    }
    /**
     * 设置确定按钮的显示内容
     */
    public DialogEleCommon setConfirmText(String text){
        mConfirmText = text;
        if (mSureView != null && mConfirmText != null) {
            mSureView.setText(mConfirmText);
        }
        return this;
    }

    /**
     * Carries only the dialog, so the handler can dismiss it once it has acted.
     */
    public interface OnPublicClickListener{
        void onClick(DialogEleCommon eleCommon);
    }

}
