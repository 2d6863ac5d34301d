/*
 * A title-less dialog over a dimmed screen that inflates regist_check_dl and closes when either
 * the close icon or the main container is clicked. Each close click first notifies the optional
 * OnCloseDialogClickListener, then dismisses. Touches outside the dialog do not cancel it.
 */
package com.pelmetro.library.views.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pelmetro.library.R;

public class RegistCheckDialog extends Dialog {


    /**
     * Kept for inflating the layout in onCreate.
     */
    private Context context;
    private View view;

    /**
     * Optional; while null, a close click only dismisses the dialog.
     */
    private OnCloseDialogClickListener mListener;

    public RegistCheckDialog(Context context, int theme) {
        super(context, theme);
        // requestWindowFeature must be called before any content is set, so this runs in the
        // constructor, ahead of setContentView in onCreate.
        setDialogTheme();
        setCanceledOnTouchOutside(false);
        this.context = context;
    }

    private void setDialogTheme() {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);  //背景黑色深度
        // Only the layout itself shows over the dimmed screen.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With a null parent, the layout params on the root of regist_check_dl are not applied.
        view = LayoutInflater.from(context).inflate(R.layout.regist_check_dl, null, false);
        setContentView(view);

        ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
        RelativeLayout rl_main = (RelativeLayout) view.findViewById(R.id.rl_main);
        //关闭
        iv_close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, while the dialog is still showing.
                if (mListener != null) {
                    mListener.finishMethd();
                }
                RegistCheckDialog.this.dismiss();
            }
        });

        //关闭
        rl_main.setOnClickListener(new View.OnClickListener() {

            // A tap anywhere on the main container is handled the same way as the close icon.
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.finishMethd();
                }
                RegistCheckDialog.this.dismiss();
            }
        });


    }


    public interface OnCloseDialogClickListener {
        void finishMethd();
    }


    /**
     * 设置finish事件接口
     *
     * @param listener finish事件接口
     */
    public void setFinishClickListner(OnCloseDialogClickListener listener) {
        // Replaces any earlier listener; passing null turns the notification off.
        this.mListener = listener;
    }


}
