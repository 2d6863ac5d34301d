/*
 * A dialog form that adds or edits one smart-device platform record made of a platform name,
 * account, password, client code and secret key. A null SmartDeviceListBean from the constructor
 * means add mode, with the name fixed to fac; a non-null bean means edit mode, with its values
 * prefilled. initView hides the account and secret rows for one specific name, and that visibility
 * later decides whether initCheck asks for a secret. On confirm, a valid form is copied into a new
 * bean that is handed to the confirm listener.
 */
package com.pelmetro.fangmasterlandlord.views.activity.smartdevices;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.library.bean.smartdevice.SmartDeviceListBean;

public class DialogSmartEdit extends Dialog implements View.OnClickListener {
    TextView mTitleView;
    EditText mEtTerrace;
    EditText mEtAccount;
    EditText mEtPassword;
    EditText mEtCoding;
    TextView mContentTextView;
    TextView mCancleView;
    TextView mSureView;
    LinearLayout ll_account;
    LinearLayout ll_secret;
    /**
     * vieww and viewww are hidden together with ll_account and ll_secret whenever those two rows
     * are hidden.
     */
    View vieww;
    View viewww;
    EditText mEtSecretKey;
    private boolean mShowCancel;
    private String mCancelText;
    private String mConfirmText;
    private boolean mShowTitle;
    private String mTitleText;
    private String mContentText;
    private OnPublicClickListener mCancelClickListener;
    private OnPublicClickListener mConfirmClickListener;
    private View view;
    private Context context;
    /**
     * Holds the record being edited, or null in add mode. A successful confirm replaces it with
     * the bean built from the form.
     */
    private SmartDeviceListBean smartDeviceListBean;
    /**
     * Read only in add mode, as the fixed platform name.
     */
    private String fac;


    public DialogSmartEdit setCancelClickListener(OnPublicClickListener listener) {
        mCancelClickListener = listener;
        return this;
    }

    public DialogSmartEdit setConfirmClickListener(OnPublicClickListener listener) {
        mConfirmClickListener = listener;
        return this;
    }

    /**
     * Stores the record and name for initView; no views exist yet at this point.
     */
    public DialogSmartEdit(Context context, int themeResId, SmartDeviceListBean smartDeviceListBean, String fac) {
        super(context, themeResId);
        this.setCanceledOnTouchOutside(true);
        this.context = context;
        this.smartDeviceListBean = smartDeviceListBean;
        this.fac = fac;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = LayoutInflater.from(context).inflate(R.layout.dl_smart_edit, null);
        setContentView(view);
        initView();
    }

    private void initView() {
        mTitleView = (TextView) findViewById(R.id.title);
        mEtTerrace = (EditText) findViewById(R.id.et_terrace);
        mEtAccount = (EditText) findViewById(R.id.et_account);
        mEtPassword = (EditText) findViewById(R.id.et_password);
        mEtCoding = (EditText) findViewById(R.id.et_coding);
        mEtSecretKey = (EditText) findViewById(R.id.et_secret_key);
        mCancleView = (TextView) findViewById(R.id.cancle);
        mSureView = (TextView) findViewById(R.id.sure);
        ll_account = (LinearLayout) findViewById(R.id.ll_account);
        ll_secret = (LinearLayout) findViewById(R.id.ll_secret);
        vieww = findViewById(R.id.vieww);
        viewww = findViewById(R.id.viewww);
        mCancleView.setOnClickListener(this);
        mSureView.setOnClickListener(this);
        setTitleText(mTitleText);
        setContentText(mContentText);
        setCancelText(mCancelText);
        setConfirmText(mConfirmText);
        showCancelButton(mShowCancel);
        // Add mode sets the title after setTitleText has run, so this text replaces any title a
        // caller set, and the disabled name field keeps fac.
        if (smartDeviceListBean == null) {
            mTitleView.setText("添加智能设备厂家");
            mEtTerrace.setText(fac);
            mEtTerrace.setEnabled(false);
            // For this one name, the account and secret rows and their dividers are hidden. A
            // hidden ll_secret later exempts the secret key from initCheck.
            if ("云丁".equals(fac)) {
                ll_account.setVisibility(View.GONE);
                ll_secret.setVisibility(View.GONE);
                vieww.setVisibility(View.GONE);
                viewww.setVisibility(View.GONE);
            }

        } else {
            // Edit mode makes the same decision from the stored factory name, but the name field
            // stays editable. Editing the name afterwards does not change which rows are shown.
            if ("云丁".equals(smartDeviceListBean.getLockFactoryName())) {
                ll_account.setVisibility(View.GONE);
                ll_secret.setVisibility(View.GONE);
                vieww.setVisibility(View.GONE);
                viewww.setVisibility(View.GONE);
            }

            mEtTerrace.setEnabled(true);
            // Each field is filled only when its bean value is non-null; otherwise it keeps the
            // layout's text.
            if (smartDeviceListBean.getLockFactoryName() != null) {
                mEtTerrace.setText("" + smartDeviceListBean.getLockFactoryName());
            }
            if (smartDeviceListBean.getAccount() != null) {
                mEtAccount.setText("" + smartDeviceListBean.getAccount());
            }
            if (smartDeviceListBean.getPassword() != null) {
                mEtPassword.setText("" + smartDeviceListBean.getPassword());
            }
            if (smartDeviceListBean.getClientId() != null) {
                mEtCoding.setText("" + smartDeviceListBean.getClientId());
            }
            if (smartDeviceListBean.getClientSecret() != null) {
                mEtSecretKey.setText("" + smartDeviceListBean.getClientSecret());
            }
        }


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancle:
                if (mCancelClickListener != null) {

                    // Cancel passes the current bean: the original, null in add mode, or the bean
                    // from an earlier confirm if the listener left the dialog open.
                    mCancelClickListener.onClick(this, smartDeviceListBean);
                } else {
                    dismiss();
                }
                break;
            case R.id.sure:
                boolean initCheck = initCheck();
                if (!initCheck) {
                    // The new bean carries only the five field texts, so no other property of the
                    // constructor's bean is copied into it.
                    smartDeviceListBean = new SmartDeviceListBean();
                    smartDeviceListBean.setLockFactoryName(mEtTerrace.getText().toString());
                    smartDeviceListBean.setAccount(mEtAccount.getText().toString());
                    smartDeviceListBean.setPassword(mEtPassword.getText().toString());
                    smartDeviceListBean.setClientId(mEtCoding.getText().toString());
                    smartDeviceListBean.setClientSecret(mEtSecretKey.getText().toString());
                    if (mConfirmClickListener != null) {

                        mConfirmClickListener.onClick(this, smartDeviceListBean);

                    } else {
                        dismiss();
                    }
                }
                break;
        }
    }

    /**
     * Returns true, after a toast, on the first problem found.
     */
    private boolean initCheck() {
        boolean b = false;
        if (TextUtils.isEmpty(mEtTerrace.getText().toString())) {
            Toasty.normal(context, "请输入平台名称").show();
            b = true;
        } else if (!"果加".equals(mEtTerrace.getText().toString()) && !"云丁".equals(mEtTerrace.getText().toString()) && TextUtils.isEmpty(mEtAccount.getText().toString())) {
            Toasty.normal(context, "目前只支持果加和云丁两种品牌").show();
            b = true;
        } else {
            // For the second accepted name, account and password are required in that order. For
            // example, account "a" with an empty password shows the password toast and returns
            // true at once.
            if ("果加".equals(mEtTerrace.getText().toString())) {
                if (TextUtils.isEmpty(mEtAccount.getText().toString())) {
                    Toasty.normal(context, "请输入开放平台账号").show();
                    b = true;
                    return b;
                }
                if (TextUtils.isEmpty(mEtPassword.getText().toString())) {
                    Toasty.normal(context, "请输入开放平台密码").show();
                    b = true;
                    return b;
                }
            }
            // Every name that gets this far needs the client code, and the secret key when its
            // row is shown.
            if (TextUtils.isEmpty(mEtCoding.getText().toString())) {
                Toasty.normal(context, "请输入运营商编码").show();
                b = true;
            } else if (ll_secret.getVisibility() == View.VISIBLE && TextUtils.isEmpty(mEtSecretKey.getText().toString())) {
                Toasty.normal(context, "请输入密钥").show();
                b = true;
            }
        }
        return b;
    }

    /**
     * The flag is stored, and the view is updated only once it exists.
     */
    public DialogSmartEdit showTitleText(boolean showTitle) {
        this.mShowTitle = showTitle;
        if (mTitleView != null) {
            mTitleView.setVisibility(mShowTitle ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    /**
     * A null title is stored but leaves the view as it is.
     */
    public DialogSmartEdit setTitleText(String title) {
        mTitleText = title;
        if (mTitleView != null && mTitleText != null) {
            mTitleView.setVisibility(View.VISIBLE);
            mTitleView.setText(mTitleText);
        }

        return this;
    }


    public DialogSmartEdit setContentText(String contentText) {
        mContentText = contentText;
        if (mContentTextView != null && mContentText != null) {
            mContentTextView.setVisibility(View.VISIBLE);
            mContentTextView.setText(mContentText);
        }


        return this;
    }

    public DialogSmartEdit showCancelButton(boolean isShow) {
        mShowCancel = isShow;
        if (mCancleView != null) {
            mCancleView.setVisibility(mShowCancel ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    public DialogSmartEdit setCancelText(String content) {
        mCancelText = content;
        if (mCancleView != null && mCancelText != null) {
            mCancleView.setText(mCancelText);
        }
        return this;
    }

    public DialogSmartEdit setConfirmText(String content) {
        mConfirmText = content;
        if (mSureView != null && mConfirmText != null) {
            mSureView.setText(mConfirmText);
        }
        return this;
    }

    /**
     * Cancel and confirm share this callback; see onClick for which bean each one receives.
     */
    public interface OnPublicClickListener {
        void onClick(DialogSmartEdit dialog, SmartDeviceListBean smartDeviceListBean);
    }
}
