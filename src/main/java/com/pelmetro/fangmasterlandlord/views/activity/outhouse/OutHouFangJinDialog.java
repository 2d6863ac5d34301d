/*
 * Shows a notice dialog inflated from dl_out_fangjin, with a single "i_know" button that dismisses
 * it. The layout is inflated in onCreate, so the button exists only after the dialog is first
 * shown. Tapping outside the dialog also cancels it.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;

public class OutHouFangJinDialog extends Dialog {
    private Context context;
    private View view;


    public OutHouFangJinDialog(Context context, int themeResId) {
        super(context, themeResId);
        setCanceledOnTouchOutside(true);
        this.context = context;
    }

    /**
     * 设置dialog的主题相关内容
     */
    private void setDialogTheme() {
        //去掉标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置dialog背后的黑暗度
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        //设置dialog的背景色，全透明
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating with a null parent means the root layout's own layout params are dropped, so
        // the window and theme decide the dialog's size.
        view = LayoutInflater.from(context).inflate(R.layout.dl_out_fangjin, null);
        setContentView(view);
        initView();
    }

    private void initView(){
        // Looks the button up on the stored root rather than on the window; this works because
        // onCreate assigns view before calling initView.
        TextView i_know = (TextView) view.findViewById(R.id.i_know);
        i_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
