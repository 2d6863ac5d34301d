/*
 * Confirmation dialog with a checkbox whose cancel and confirm buttons report to optional
 * listeners, passing the dialog and the checkbox state. The constructor sizes the window to full
 * width and content height, centered. onCreate inflates the layout and binds the buttons.
 * Listeners are set through chaining setters that return the dialog. When a button has a listener,
 * that listener is responsible for closing the dialog; without one, the button simply dismisses
 * it.
 */
package com.pelmetro.fangmasterlandlord.views.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;

public class RenZhengDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private View view;
    TextView mCancleView, mSureView;
    private OnPublicClickListener mCancelClickListener;
    private OnPublicClickListener mConfirmClickListener;
    private CheckBox mCb;

    /**
     * Returns this so the setters can be chained after construction. It can be called any time
     * before the tap, since onClick reads the field when the button is pressed.
     */
    public RenZhengDialog setCancelClickListener(OnPublicClickListener cancelClickListener) {
        mCancelClickListener = cancelClickListener;
        return this;
    }

    public RenZhengDialog setConfirmClickListener(OnPublicClickListener confirmClickListener) {
        mConfirmClickListener = confirmClickListener;
        return this;
    }

    public RenZhengDialog(Context context, int theme) {
        super(context, theme);
        this.setCanceledOnTouchOutside(true);// 点击屏幕外部时Dialog消失
        this.context = context;
        // Window layout is set in the constructor, before show, so the dialog opens already full
        // width and wrap-content high.
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        //获得window窗口的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置窗口宽度为充满全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置窗口高度为包裹内容
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //将属性设置给窗口
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置dialog内的布局
        view = LayoutInflater.from(context).inflate(R.layout.renzheng_dialog_fg, null);
        setContentView(view);
        initView();
    }

    /**
     * 初始化view
     */
    private void initView() {
        // Uses the root stored in onCreate, so this must run after setContentView.
        mCancleView = (TextView) view.findViewById(R.id.cancle);
        mSureView = (TextView) view.findViewById(R.id.sure);
        mCb = (CheckBox) view.findViewById(R.id.cb);
        mCancleView.setOnClickListener(this);
        mSureView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancle:
                // A listener replaces the default dismiss, so it must call dismiss itself if the
                // dialog should close.
                if (mCancelClickListener != null) {
                    mCancelClickListener.onClick(this, mCb.isChecked());
                } else {
                    dismiss();
                }
                break;
            case R.id.sure:
                if (mConfirmClickListener != null) {
                    mConfirmClickListener.onClick(this, mCb.isChecked());
                } else {
                    dismiss();
                }
                break;

            default:
                break;
        }
    }

    /**
     * b is the checkbox's checked state at the moment the button was tapped.
     */
    public interface OnPublicClickListener {
        void onClick(RenZhengDialog dialog, boolean b);
    }
}
