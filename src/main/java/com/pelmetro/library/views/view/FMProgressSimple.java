/*
 * A ProgressDialog whose content is the fm_pro_dig_layout layout. It makes the rl_loading_simple
 * container visible on show and hides it on dismiss.
 */
package com.pelmetro.library.views.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.pelmetro.library.R;

public class FMProgressSimple extends ProgressDialog {


    /**
     * Found in onCreate, so it is null until the dialog has been created once; show and dismiss
     * skip it while null.
     */
    private RelativeLayout rlLoadSimple;



    public FMProgressSimple(Context context) {
        super(context);
    }

    public FMProgressSimple(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.fm_pro_dig_layout);

        rlLoadSimple = (RelativeLayout) findViewById(R.id.rl_loading_simple);
    }

    @Override
    public void show() {
        // On the first show, onCreate has not run yet because super.show() creates the dialog, so
        // this check is false and the layout's own visibility applies.
        if (rlLoadSimple != null) {
            rlLoadSimple.setVisibility(View.VISIBLE);
        }
        super.show();
    }

    @Override
    public void dismiss() {
        // GONE here means a later show must make the container visible again, which show does
        // before calling super.
        if (rlLoadSimple != null) {
            rlLoadSimple.setVisibility(View.GONE);
        }
        super.dismiss();
    }

}
