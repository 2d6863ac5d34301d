/*
 * Shows a prompt offering to open a shop, using the updatedialogstyle theme. One button starts
 * ShopCoverActivity and closes the dialog; the other saves false under the shopAlertType
 * preference key and closes it.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.myshop.ShopCoverActivity;
import com.pelmetro.library.utils.PrefUtils;

public class ShopOpenDialog extends Dialog {

    private View view;
    private Context context;

    public ShopOpenDialog(Context context) {
        super(context, R.style.updatedialogstyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = LayoutInflater.from(context).inflate(R.layout.dl_shop_open, null);
        setContentView(view);
        initView();
    }

    private void initView() {
        TextView no_alert=(TextView)findViewById(R.id.no_alert);
        TextView tv_go_open=(TextView)findViewById(R.id.tv_go_open);
        tv_go_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity is started from the context passed to the constructor, and the
                // dialog is dismissed afterwards.
                context.startActivity(new Intent(context, ShopCoverActivity.class));
                dismiss();
            }

        });
        no_alert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Writing false here is the only state this dialog leaves behind; the open button
                // stores nothing.
                PrefUtils.putBoolean("shopAlertType",false);
                dismiss();
            }
        });
    }
}
