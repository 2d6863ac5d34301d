/*
 * Dialog that summarises a purchase: total rooms, expiry date and remaining rooms, taken from the
 * VipBuyedInfoBean given to the constructor. onCreate inflates the layout and then fills it in
 * initView. Its two action buttons start other activities through the stored context and then
 * close the dialog; the close icon only closes it. A touch outside also dismisses it.
 */
package com.pelmetro.fangmasterlandlord.views.activity.tixian.feevip.fee;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.library.bean.VipBuyedInfoBean;
import com.pelmetro.library.utils.PrefUtils;

public class FeeDetailDialog extends Dialog {

    /**
     * Used both to inflate the layout and to start activities from the buttons.
     */
    private Context context;
    private String mProductNo;

    public FeeDetailDialog(@NonNull Context context, @StyleRes int themeResId, VipBuyedInfoBean mData, String mProductNo) {
        super(context, themeResId);
        setCanceledOnTouchOutside(true);
        this.context = context;
        this.mData = mData;
        this.mProductNo = mProductNo;

    }
    /**
     * Must be non-null before onCreate runs, because initView reads it without a check.
     */
    VipBuyedInfoBean mData;
    private void setDialogTheme() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去除标题
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));//dialog透明
    }

    private View view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = LayoutInflater.from(context).inflate(R.layout.dl_fee_detail, null);
        this.setContentView(view);

        initView();
    }

    /**
     * Depends on view having been inflated in onCreate.
     */
    private void initView() {
        TextView fee_hounum = (TextView) view.findViewById(R.id.fee_hounum);
        TextView fee_enddate = (TextView) view.findViewById(R.id.fee_enddate);
        TextView fee_pubnum = (TextView) view.findViewById(R.id.fee_pubnum);
        TextView fee_continue = (TextView) view.findViewById(R.id.fee_continue);
        TextView fee_update = (TextView) view.findViewById(R.id.fee_update);
        ImageView fee_close = (ImageView) view.findViewById(R.id.fee_close);
        LinearLayout ll_bottom = (LinearLayout) view.findViewById(R.id.ll_bottom);
        // When the stored preference read here equals "2", "3" or "4", the bottom row is removed
        // from the layout.
        if ("2".equals(PrefUtils.getString(""))
                || "3".equals(PrefUtils.getString(""))
                || "4".equals(PrefUtils.getString(""))) {
            ll_bottom.setVisibility(View.GONE);
        }
        fee_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the purchase-record list and then closes the dialog.
                context.startActivity(new Intent(context, FeeBuyedRecordActivity.class));
                dismiss();
            }
        });
        fee_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens FeeBuyNumActivity and then closes the dialog.
                context.startActivity(new Intent(context, FeeBuyNumActivity.class));
                dismiss();
            }
        });
        fee_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Room counts are shown with the suffix 间, for example 12 becomes "12间".
        fee_hounum.setText(mData.getTotalHouseNum()+"间");
        // The expiry time is parsed as a long before it is formatted, so a value that is not a
        // number throws NumberFormatException.
        fee_enddate.setText(MyTimeUtils.fromatTime_other(Long.valueOf( mData.getExpriedTime())));
        fee_pubnum.setText(mData.getSurplusHouseNum()+"间");
    }
}
