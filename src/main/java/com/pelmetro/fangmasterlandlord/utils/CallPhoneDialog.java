/*
 * Shows a modal dialog that holds a title text and one confirm control, and the confirm control
 * closes the dialog. The title must be given through setTitle before the dialog is first shown,
 * because onCreate inflates the layout and copies the title into its view only once.
 */
package com.pelmetro.fangmasterlandlord.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;

/**
 * 说明：${拨打电话dialog}
 */

public class CallPhoneDialog extends Dialog implements View.OnClickListener {

    /**
     * Read only in initView, so a value set after onCreate has run does not reach the displayed
     * text.
     */
    private String titles;

    private View view;
    private Activity context;

    public CallPhoneDialog(Activity context, int theme) {
        super(context, theme);
        // Touches outside the dialog do not close it.
        setCanceledOnTouchOutside(false);
        this.context = context;
    }

    public CallPhoneDialog(Activity context) {

        super(context);
        setCanceledOnTouchOutside(false);
        this.context = context;
    }

    private void setDialogTheme() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        //设置window背景
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        view = LayoutInflater.from(context).inflate(R.layout.call_phone_dialog, null);
        setContentView(view);

        initView();

    }

    private void initView() {

        TextView title = (TextView) view.findViewById(R.id.title);
        TextView confim = (TextView) view.findViewById(R.id.confim);
        confim.setOnClickListener(this);
        // When setTitle was never called, titles is null and the TextView shows empty text.
        title.setText(titles);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The confirm view is the only one with a click listener, so this is the only case
            // that reaches here.
            case R.id.confim:
                dismiss();
                break;
        }
    }


    /**
     * A String argument selects this overload instead of Dialog.setTitle(CharSequence), so the
     * text goes to the layout's title view and not to the window title. It returns this so calls
     * can be chained before show.
     */
    public CallPhoneDialog setTitle(String titles) {
        this.titles = titles;
        return this;
    }
}
