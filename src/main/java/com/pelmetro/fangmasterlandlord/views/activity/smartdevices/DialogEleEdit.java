/*
 * A dialog form for one electricity meter's settings: two radio pairs pick a type and a yes/no
 * option, and two text fields take a code and an overdraft limit. Callers construct it, chain the
 * setters for title, button text and listeners, and then show it. onCreate inflates
 * dl_smartele_edit, and initView reapplies whatever the setters stored before the views existed.
 * On confirm, initCheck must pass before the radio choices become string codes and all four values
 * go to the confirm listener.
 */
package com.pelmetro.fangmasterlandlord.views.activity.smartdevices;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;

public class DialogEleEdit extends Dialog implements View.OnClickListener {
    TextView mTitleView;
    RadioButton mRbYunding;
    RadioButton mRbGuojia;
    RadioButton mRbYes;
    RadioButton mRbNo;
    EditText mEtCoding;
    EditText mEtOvernum;
    TextView mContentTextView;
    TextView mCancleView;
    TextView mSureView;
    /**
     * Defaults to false, so initView hides the cancel button unless showCancelButton(true) was
     * called first.
     */
    private boolean mShowCancel;
    private String mCancelText;
    private String mConfirmText;
    /**
     * Defaults to true; initView calls showTitleText only when a caller turned the title off.
     */
    private boolean mShowTitle = true;
    private String mTitleText;
    private String mContentText;
    private OnPublicClickListener mCancelClickListener;
    private OnPublicClickListener mConfirmClickListener;
    private View view;
    private Context context;
    /**
     * smartType and overYes are both recomputed from the radio buttons on every accepted confirm,
     * so these initial values never reach the listener.
     */
    private String smartType="3";
    private String overYes="1";

    public DialogEleEdit setCancelClickListener(OnPublicClickListener listener) {
        mCancelClickListener = listener;
        return this;
    }

    public DialogEleEdit setConfirmClickListener(OnPublicClickListener listener) {
        mConfirmClickListener = listener;
        return this;
    }


    /**
     * Only stores the context. The views stay null until onCreate, so a setter called before show
     * just records its value for initView to apply.
     */
    public DialogEleEdit(Context context, int themeResId) {
        super(context, themeResId);
        this.setCanceledOnTouchOutside(true);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = LayoutInflater.from(context).inflate(R.layout.dl_smartele_edit, null);
        setContentView(view);
        initView();
    }

    /**
     * setTitleText forces the title VISIBLE when the text is non-null, so a hidden title has to be
     * applied after it, as the order here does.
     */
    private void initView() {
        mTitleView = (TextView) findViewById(R.id.title);
        mRbYunding = (RadioButton) findViewById(R.id.rb_yunding);
        mRbGuojia = (RadioButton) findViewById(R.id.rb_guojia);
        mRbYes = (RadioButton) findViewById(R.id.rb_yes);
        mRbNo = (RadioButton) findViewById(R.id.rb_no);
        mEtCoding = (EditText) findViewById(R.id.et_coding);
        mEtOvernum = (EditText) findViewById(R.id.et_overnum);
        mCancleView = (TextView) findViewById(R.id.cancle);
        mSureView = (TextView) findViewById(R.id.sure);
        mCancleView.setOnClickListener(this);
        mSureView.setOnClickListener(this);
        setTitleText(mTitleText);
        if (!mShowTitle) {
            showTitleText(mShowTitle);
        }
        setContentText(mContentText);
        setCancelText(mCancelText);
        setConfirmText(mConfirmText);
        showCancelButton(mShowCancel);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancle:
                if (mCancelClickListener != null) {

                    // The cancel listener gets four empty strings. The dialog dismisses itself
                    // only when no listener is set, so a listener must call dismiss itself.
                    mCancelClickListener.onClick(this,"","","","");
                } else {
                    dismiss();
                }
                break;
            case R.id.sure:
                // initCheck returns true when a field is missing, so only a false result lets the
                // values through.
                boolean initCheck = initCheck();
                if (!initCheck) {
                    if (mConfirmClickListener != null) {


                        //是否云丁
                        if (mRbYunding.isChecked()) {
                            // A checked mRbYunding gives "3" and anything else gives "1"; likewise
                            // a checked mRbYes gives "1" and otherwise "2". For example, mRbGuojia
                            // with mRbNo sends "1" and "2".
                            smartType = "3";
                        } else {
                            smartType = "1";
                        }
                        if (mRbYes.isChecked()) {
                            overYes = "1";
                        } else {
                            overYes = "2";
                        }


                        // Field text is passed untrimmed. A value of spaces only is not empty to
                        // TextUtils.isEmpty, so it passes initCheck and arrives as typed.
                        mConfirmClickListener.onClick(this, smartType, overYes,mEtCoding.getText().toString(),mEtOvernum.getText().toString());

                    } else {
                        dismiss();
                    }
                }
                break;
        }
    }

    /**
     * Checks the code field before the limit field and stops at the first empty one, so at most
     * one toast shows per tap.
     */
    private boolean initCheck() {
        boolean b = false;
            if (TextUtils.isEmpty(mEtCoding.getText().toString())) {
                Toasty.normal(context, "请输入电表编码").show();
                b = true;
            }else if (TextUtils.isEmpty(mEtOvernum.getText().toString())) {
                Toasty.normal(context, "请输入透支额度").show();
                b = true;
            }
        return b;
    }

    public DialogEleEdit showTitleText(boolean showTitle) {
        this.mShowTitle = showTitle;
        if (mTitleView != null) {
            mTitleView.setVisibility(mShowTitle ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    /**
     * A null title is stored but leaves the current text and visibility unchanged.
     */
    public DialogEleEdit setTitleText(String title) {
        mTitleText = title;
        if (mTitleView != null && mTitleText != null) {
            mTitleView.setVisibility(View.VISIBLE);
            mTitleView.setText(mTitleText);
        }

        return this;
    }


    public DialogEleEdit setContentText(String contentText) {
        mContentText = contentText;
        if (mContentTextView != null && mContentText != null) {
            mContentTextView.setVisibility(View.VISIBLE);
            mContentTextView.setText(mContentText);
        }


        return this;
    }

    /**
     * The setting is stored even before the view exists, so initView can apply it later.
     */
    public DialogEleEdit showCancelButton(boolean isShow) {
        mShowCancel = isShow;
        if (mCancleView != null) {
            mCancleView.setVisibility(mShowCancel ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    public DialogEleEdit setCancelText(String content) {
        mCancelText = content;
        if (mCancleView != null && mCancelText != null) {
            mCancleView.setText(mCancelText);
        }
        return this;
    }

    public DialogEleEdit setConfirmText(String content) {
        mConfirmText = content;
        if (mSureView != null && mConfirmText != null) {
            mSureView.setText(mConfirmText);
        }
        return this;
    }

    /**
     * Cancel and confirm share this callback, and on cancel the four strings are empty.
     */
    public interface OnPublicClickListener {
        void onClick(DialogEleEdit dialog, String smartType, String overYes, String bianma, String tuo);
    }
}
