/*
 * Builds the whole dialog in code as one white vertical column: an optional coloured circle, the
 * title, the content, a frame for a caller's view, then a row holding the cancel and confirm
 * buttons. The constructor picks the icon by type. The chained setters then fill in text, show or
 * hide parts and store listeners, and each returns the dialog so calls can be strung together
 * before show(). Both buttons share one click handler, which runs the matching listener or, when
 * none is set, dismisses.
 */
package com.zalbenex.alertdialoglibrary;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 提示框：标题、内容或自定义 View，确定与（可选的）取消按钮。
 * 类型 1 错误、2 成功、3 警告时在标题上方显示对应颜色的圆点；5 用于放入自定义 View。
 */
public class SweetAlertDialog extends Dialog implements View.OnClickListener {

    public static final int NORMAL_TYPE = 0;
    public static final int ERROR_TYPE = 1;
    public static final int SUCCESS_TYPE = 2;
    public static final int WARNING_TYPE = 3;

    private final TextView titleText;
    private final TextView contentText;
    private final FrameLayout customContainer;
    private final Button confirmButton;
    private final Button cancelButton;
    private OnSweetClickListener confirmClickListener;
    private OnSweetClickListener cancelClickListener;

    public interface OnSweetClickListener {
        void onClick(SweetAlertDialog sweetAlertDialog);
    }

    public SweetAlertDialog(Context context) {
        this(context, NORMAL_TYPE);
    }

    public SweetAlertDialog(Context context, int alertType) {
        super(context);
        // Must come before setContentView, as Android requires for window features; it drops the
        // system title bar because the title here is a TextView in the column.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // dp scales by screen density and truncates: at density 2.0 this 16 gives 32 px, and the
        // icon's 48 gives 96 px.
        int pad = dp(context, 16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);

        // Color.rgb always sets full alpha, so none of these colours is 0, and 0 is kept as the
        // no-icon mark; NORMAL_TYPE and any type other than 1, 2 or 3 get it.
        int iconColor = alertType == ERROR_TYPE ? Color.rgb(0xF2, 0x74, 0x74)
                : alertType == SUCCESS_TYPE ? Color.rgb(0x8C, 0xD4, 0xF5)
                : alertType == WARNING_TYPE ? Color.rgb(0xF8, 0xBB, 0x86) : 0;
        if (iconColor != 0) {
            View icon = new View(context);
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(iconColor);
            icon.setBackgroundDrawable(circle);
            root.addView(icon, new LinearLayout.LayoutParams(dp(context, 48), dp(context, 48)));
        }
        titleText = new TextView(context);
        titleText.setTextColor(Color.rgb(0x57, 0x57, 0x57));
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleText.setGravity(Gravity.CENTER);
        // Title and content start hidden so an unset one takes no space; setTitleText and
        // setContentText show them once they get non-empty text.
        titleText.setVisibility(View.GONE);
        root.addView(titleText);
        contentText = new TextView(context);
        contentText.setTextColor(Color.rgb(0x79, 0x79, 0x79));
        contentText.setGravity(Gravity.CENTER);
        contentText.setVisibility(View.GONE);
        root.addView(contentText);
        customContainer = new FrameLayout(context);
        root.addView(customContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.CENTER);
        buttons.setPadding(0, pad, 0, 0);
        // Cancel is added before confirm, so it sits on the left, and it stays hidden until
        // showCancelButton(true).
        cancelButton = button(context, "取消", Color.rgb(0xD0, 0xD0, 0xD0));
        cancelButton.setVisibility(View.GONE);
        confirmButton = button(context, "确定", Color.rgb(0x42, 0x52, 0xB4));
        buttons.addView(cancelButton);
        buttons.addView(confirmButton);
        root.addView(buttons);
        setContentView(root);
    }

    private Button button(Context context, String text, int color) {
        Button b = new Button(context);
        b.setText(text);
        b.setTextColor(Color.WHITE);
        b.setBackgroundColor(color);
        // Every button built here reports to this dialog's onClick, which tells the buttons apart
        // by identity.
        b.setOnClickListener(this);
        return b;
    }

    private static int dp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    public SweetAlertDialog setTitleText(String text) {
        titleText.setText(text);
        // Null or empty text hides the title again, so the column closes up.
        titleText.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        return this;
    }

    public SweetAlertDialog setContentText(String text) {
        contentText.setText(text);
        contentText.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        return this;
    }

    public SweetAlertDialog setCustomView(View view) {
        // Any earlier custom view is removed first, so only one is shown; passing null just clears
        // the frame.
        customContainer.removeAllViews();
        if (view != null) {
            customContainer.addView(view);
        }
        return this;
    }

    public SweetAlertDialog setConfirmText(String text) {
        confirmButton.setText(text);
        return this;
    }

    public SweetAlertDialog setCancelText(String text) {
        cancelButton.setText(text);
        return this;
    }

    public SweetAlertDialog showCancelButton(boolean isShow) {
        cancelButton.setVisibility(isShow ? View.VISIBLE : View.GONE);
        return this;
    }

    public SweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        confirmClickListener = listener;
        return this;
    }

    public SweetAlertDialog setCancelClickListener(OnSweetClickListener listener) {
        cancelClickListener = listener;
        return this;
    }

    /**
     * 没有设置监听的按钮点击后关闭对话框
     */
    @Override
    public void onClick(View v) {
        // Any view other than the confirm button counts as cancel. A listener that is set replaces
        // the automatic dismiss, so it must close the dialog itself if the dialog should go away.
        OnSweetClickListener listener = v == confirmButton ? confirmClickListener : cancelClickListener;
        if (listener != null) {
            listener.onClick(this);
        } else {
            dismiss();
        }
    }
}
