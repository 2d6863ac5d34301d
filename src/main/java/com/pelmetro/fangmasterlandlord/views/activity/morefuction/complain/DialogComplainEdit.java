/*
 * A dialog with a title, a text input, and cancel and confirm buttons for entering a complaint's
 * handling result. Chained setters store the title, button texts, visibility flags and click
 * listeners, and onCreate inflates dl_complain_edit before initView applies them. Cancel passes an
 * empty string to its listener, or dismisses if none is set. Confirm first rejects empty input
 * with a toast, then hands the typed text to its listener or dismisses. When a listener is set,
 * the dialog does not dismiss itself.
 */
package com.pelmetro.fangmasterlandlord.views.activity.morefuction.complain;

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

/**
 * 投诉编辑自定义Dialog
 */
public class DialogComplainEdit extends Dialog implements View.OnClickListener {

    EditText mEtResult;

    TextView mTitleView;
    TextView mCancleView;
    TextView mSureView;
    private String mTitleText;
    private String mCancelText;
    private String mConfirmText;

    /**
     * mShowCancel defaults to false, so the cancel button is hidden unless showCancelButton(true)
     * is called; the title shows by default.
     */
    private boolean mShowCancel;
    private boolean mShowTitle = true;
    private Context context;
    private OnPublicClickListener mCancelClickListener;
    private OnPublicClickListener mConfirmClickListener;
    private View view;

    public DialogComplainEdit setCancelClickListener (OnPublicClickListener listener) {
        mCancelClickListener = listener;
        return this;
    }

    public DialogComplainEdit setConfirmClickListener(OnPublicClickListener listener) {
        mConfirmClickListener = listener;
        return this;
    }

    public DialogComplainEdit(Context context, int themeResId) {
        super(context, themeResId);
        // Touching outside cancels the dialog, and neither click listener is called.
        setCanceledOnTouchOutside(true);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        view = LayoutInflater.from(context).inflate(R.layout.dl_complain_edit, null);
        setContentView(view);
        initView();
    }


    /**
     * Views exist only after onCreate, so setters called before the first show only store their
     * values. Title, button texts and title and cancel visibility are applied here from those stored
     * values.
     */
    private void initView() {
        mTitleView = (TextView) findViewById(R.id.title);
        mEtResult = (EditText) findViewById(R.id.et_result);
        mCancleView = (TextView) findViewById(R.id.cancle);
        mSureView = (TextView) findViewById(R.id.sure);
        mCancleView.setOnClickListener(this);
        mSureView.setOnClickListener(this);
        setTitleText(mTitleText);
        // Hiding comes after setTitleText, because setTitleText forces the title visible whenever
        // text is stored; the reverse order would undo showTitleText(false).
        if (!mShowTitle) {
            showTitleText(false);
        }
        setCancelText(mCancelText);
        setConfirmText(mConfirmText);
        showCancelButton(mShowCancel);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancle:
                if (mCancelClickListener != null) {
                    // The listener receives the dialog itself and must dismiss it, since nothing
                    // else closes the dialog on this path.
                    mCancelClickListener.onClick(this,"");
                } else {
                    dismiss();
                }
                break;
            case R.id.sure:
                // initCheck returns true for empty input, meaning stop here. For example, an empty
                // field shows the toast and neither calls the listener nor dismisses.
                boolean needdimiss = initCheck();
                if (!needdimiss) {
                    if (mConfirmClickListener != null) {
                        mConfirmClickListener.onClick(this,mEtResult.getText().toString());
                    } else {
                        dismiss();
                    }
                }
                break;
        }
    }

    private boolean initCheck() {
        boolean restult = false;
        if (TextUtils.isEmpty(mEtResult.getText().toString())) {
            restult = true;
            Toasty.normal(context,"请输入处理结果").show();
        }
        return restult;
    }

    /**
     * The string is empty for cancel and is the typed text for confirm, which is never empty.
     */
    public interface OnPublicClickListener{
        void onClick(DialogComplainEdit dialog,String status);
    }

    public DialogComplainEdit showTitleText(boolean isShow) {
        mShowTitle = isShow;
        if (mTitleView != null) {
            mTitleView.setVisibility(mShowTitle ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    public DialogComplainEdit setTitleText(String text) {
        mTitleText = text;
        // Passing null only stores the field and leaves the view untouched, so null cannot clear a
        // title already shown.
        if (mTitleView != null && mTitleText != null) {
            mTitleView.setVisibility(View.VISIBLE);
            mTitleView.setText(mTitleText);
        }
        return this;
    }

    public DialogComplainEdit showCancelButton(boolean isShow) {
        mShowCancel = isShow;
        if (mCancleView != null) {
            mCancleView.setVisibility(mShowCancel ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    public DialogComplainEdit setCancelText(String text){
        mCancelText = text;
        if (mCancleView != null && mCancelText != null) {
            mCancleView.setText(mCancelText);
        }
        return this;
    }

    public DialogComplainEdit setConfirmText(String text) {
        mConfirmText = text;
        if (mSureView != null && mConfirmText != null) {
            mSureView.setText(mConfirmText);
        }

        return this;
    }

}
