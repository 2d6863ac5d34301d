/*
 * Shows a dialog inflated from dl_main_forcedopen_store whose only wired control, btn_set_store,
 * starts ShopCoverActivity.
 */
package com.pelmetro.fangmasterlandlord.views.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.myshop.ShopCoverActivity;

public class MainForcedOpenNetStoreDialog extends Dialog {

    private View view;
    private Context context;

    public MainForcedOpenNetStoreDialog(Context context) {
        super(context, R.style.dialog_40_style);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the layout root's own layout params are dropped and the
        // dialog style decides the window size.
        view = LayoutInflater.from(context).inflate(R.layout.dl_main_forcedopen_store, null);
        setContentView(view);
        initView();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        Button btn_set_store=(Button) findViewById(R.id.btn_set_store);
        btn_set_store.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The click only starts the activity and does not dismiss this dialog; no code in
               // this class dismisses it.
               context.startActivity(new Intent(context, ShopCoverActivity.class));
            }
        });
    }
}
