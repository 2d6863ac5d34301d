/*
 * A dialog with a title, a message, a text input and cancel/confirm buttons, whose texts and
 * callbacks are set through chainable setters. Each setter stores its value in a field and applies
 * it at once if the views exist. The views are created in onCreate on first show, and initView
 * then replays every stored value, so setters work both before and after show. Confirm passes the
 * typed text to its listener only when the input is non-empty. Either button dismisses the dialog
 * itself only when it has no listener.
 */
package com.pelmetro.fangmasterlandlord.views.activity.smartdevices;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;

public class DialogEleChargeEdit extends Dialog implements View.OnClickListener {
    TextView mCancleView,mTitleView,mContentTextView,mSureView;
    EditText mEtContent;
    /**
     * Kept from the constructor to inflate the layout and to show the empty-input toast.
     */
    private Context context;
    private View view;
    /**
     * Pending hint and default text for et_content, replayed by initView; null leaves the layout's
     * own.
     */
    private String mEtHintTx;
    private String mEtDefaultTx;
    /**
     * Both default to false, so the title and cancel button start hidden unless their show methods
     * get true.
     */
    private boolean mShowTitle,mShowCancel;
    private String mTitleText,mCancelText,mConfirmText,mContentText;


    /**
     * When a listener is null, its button simply dismisses the dialog.
     */
    private OnPublicClickListener mCancelClickListener;
    private OnPublicClickListener mConfirmClickListener;
    
    public DialogEleChargeEdit setCancelClickListener(OnPublicClickListener listener){
        mCancelClickListener = listener;
        return this;
    }

    public DialogEleChargeEdit setConfirmClickListener(OnPublicClickListener listener){
        mConfirmClickListener = listener;
        return this;
    }

    public DialogEleChargeEdit(Context context, int themeResId) {
        super(context, themeResId);
        // Touching outside closes the dialog without calling either listener.
        setCanceledOnTouchOutside(true);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 获取Dialog布局
        view = LayoutInflater.from(context).inflate(R.layout.dl_ele_edit, null);
        // 设置Dialog布局
        setContentView(view);

        initView();
    }

    private void initView() {
        mTitleView = (TextView) findViewById(R.id.title);
        mContentTextView = (TextView) findViewById(R.id.content);
        mEtContent = (EditText) findViewById(R.id.et_content);
        mCancleView = (TextView) findViewById(R.id.cancle);
        mSureView = (TextView) findViewById(R.id.sure);
        mCancleView.setOnClickListener(this);
        mSureView.setOnClickListener(this);
        // The text setters run before the two show methods, so those decide visibility last. A
        // title set with setTitleText before show still ends hidden unless showTitleText(true) was
        // called as well.
        setTitleText(mTitleText);
        setContentText(mContentText);
        setContentHint(mEtHintTx);
        setContentDefaultText(mEtDefaultTx);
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
                    // Cancel passes an empty string as the content; with a listener set,
                    // dismissing is left to that listener.
                    mCancelClickListener.onClick(this,"");
                }else {
                    this.dismiss();
                }
                break;
            case R.id.sure:
                // An empty field stops here with a toast, the dialog stays open and no listener
                // runs. Only length is checked, so a single space counts as content.
                if (TextUtils.isEmpty(mEtContent.getText())) {
                    Toasty.normal(context, "请输入内容").show();
                    return;
                }
                if(mConfirmClickListener!=null){
                    // The dialog is not dismissed here; the listener receives it and must close it
                    // itself.
                    mConfirmClickListener.onClick(this,mEtContent.getText().toString());
                }else {
                    this.dismiss();
                }
                break;
        }
    }

    /**
     * 是否显示标题
     */
    public DialogEleChargeEdit showTitleText(boolean isShow){
        this.mShowTitle = isShow;
        if (mTitleView != null) {
            // GONE rather than INVISIBLE, so a hidden title takes no space.
            mTitleView.setVisibility(mShowTitle?View.VISIBLE:View.GONE);
        }
        return this;
    }

    /**
     * 设置标题
     */
    public DialogEleChargeEdit setTitleText(String text){
        mTitleText = text;
        if (mTitleView != null && mTitleText != null) {
            // Non-null text forces the title visible, so after creation this overrides an earlier
            // showTitleText(false); null leaves the view untouched.
            mTitleView.setVisibility(View.VISIBLE);
            mTitleView.setText(mTitleText);
        }
        return this;
    }

    /**
     * 设置提示内容
     */
    public DialogEleChargeEdit setContentText(String text){
        mContentText = text;
        if (mContentTextView != null && mContentText != null) {
            mContentTextView.setVisibility(View.VISIBLE);
            mContentTextView.setText(mContentText);
        }
        return this;
    }

    /**
     * 设置输入框的提示文字
     */
    public DialogEleChargeEdit setContentHint(String text){
        mEtHintTx = text;
        if (mEtContent != null && mEtHintTx != null) {
            // A non-null hint or default text also makes the input visible, so it shows even if
            // the layout starts it hidden.
            mEtContent.setVisibility(View.VISIBLE);
            mEtContent.setHint(mEtHintTx);
        }
        return this;
    }

    /**
     * 设置输入框的默认内容
     */
    public DialogEleChargeEdit setContentDefaultText(String text){
        mEtDefaultTx = text;
        if (mEtContent != null && mEtDefaultTx != null) {
            mEtContent.setVisibility(View.VISIBLE);
            mEtContent.setText(mEtDefaultTx);
        }
        return this;
    }

    /**
     * 是否显示取消按钮
     */
    public DialogEleChargeEdit showCancelButton(boolean isShow){
        this.mShowCancel = isShow;
        if (mCancleView != null) {
            // Unlike the text setters, this applies false as well, hiding the button.
            mCancleView.setVisibility(mShowCancel?View.VISIBLE:View.GONE);
        }
        return this;
    }

    /**
     * 设置取消按钮的显示内容
     */
    public DialogEleChargeEdit setCancelText(String text){
        mCancelText = text;
        // Button labels change only for non-null text; null keeps the layout's label.
        if (mCancleView != null && mCancelText != null) {
            mCancleView.setText(mCancelText);
        }
        return this;
    }
    /**
     * 设置确定按钮的显示内容
     */
    public DialogEleChargeEdit setConfirmText(String text){
        mConfirmText = text;
        if (mSureView != null && mConfirmText != null) {
            mSureView.setText(mConfirmText);
        }
        return this;
    }

    /**
     * Receives the dialog so the handler can dismiss it, plus the input: the typed text on
     * confirm, "" on cancel.
     */
    public interface OnPublicClickListener{
        void onClick(DialogEleChargeEdit chargeEdit, String content);
    }
    
}
