/*
 * A dialog in the updatedialogstyle theme that inflates dl_outhou_update and closes itself when
 * its get_fanggold image is tapped. It keeps no state beyond the context and the inflated view.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.pelmetro.fangmasterlandlord.R;

public class OutHouUpdateDialog extends Dialog {

    private View        view;
    private Context     context;

    public OutHouUpdateDialog(Context context) {
        super(context, R.style.updatedialogstyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating with a null parent means the layout params on the XML root are not applied to
        // the view.
        view = LayoutInflater.from(context).inflate(R.layout.dl_outhou_update,null);
        setContentView(view);
        initView();
    }

    private void initView() {

        // findViewById only finds the image because setContentView has already run. Calling
        // initView earlier would return null here.
        ImageView getFanggold = (ImageView) findViewById(R.id.get_fanggold);
        getFanggold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

}
