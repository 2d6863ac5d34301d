/*
 * Builds a dialog that offers to set a payment password, with a description, confirm and cancel
 * text and an optional label. The setters store texts and a flag in fields, and initView copies
 * them into the inflated layout during onCreate, so they take effect only if called before the
 * dialog is first shown. The two buttons forward clicks to listener interfaces registered by the
 * caller, and the dialog does not close itself on these clicks.
 */
package com.pelmetro.fangmasterlandlord.views.activity.tixian;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;

/**
 * 类描述:设置支付密码选择提示
 */
public class SettingPwdDialog extends Dialog {

    private View view;
    /**
     * Defaults used when setDes, setConfim or setCanale is never called.
     */
    private String typeStr = "您还没有设置支付密码，是否设置？";
    private String comfimStr = "立即设置";
    private String cancleStr = "下次在说";
    private boolean titleVisible = false;
    private Context context;

    public SettingPwdDialog(Context context, int theme) {
        super(context, theme);
        // Tapping outside the dialog cancels it.
        this.setCanceledOnTouchOutside(true);
        this.context = context;
    }

    private void setDialogTheme() {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates with no parent, so the root element's own layout attributes from the XML are
        // not applied.
        view = LayoutInflater.from(context).inflate(R.layout.seting_pwd_ac, null);
        setContentView(view);
        initView();
    }

    private void initView() {
        TextView quick_setting = (TextView) view.findViewById(R.id.quick_setting);
        TextView point_txt = (TextView) view.findViewById(R.id.point_txt);
        TextView quick_cancle = (TextView) view.findViewById(R.id.quick_cancle);
        TextView des_txt = (TextView) view.findViewById(R.id.des_txt);
        des_txt.setText(typeStr);
        quick_setting.setText(comfimStr);
        quick_cancle.setText(cancleStr);
        // point_txt is hidden when titleVisible is true and shown when it is false.
        point_txt.setVisibility(titleVisible ? View.GONE : View.VISIBLE);

        quick_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a registered listener the tap does nothing.
                if (switchClickLiener != null) {
                    switchClickLiener.switchClick();
                }
            }
        });
        quick_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cancleClickLiener != null) {
                    cancleClickLiener.canclechClick();
                }
            }
        });

    }

    public interface SwitchClickLiener {
        public void switchClick();
    }

    public interface CancleClickLiener {
        public void canclechClick();
    }

    public SwitchClickLiener switchClickLiener;
    public CancleClickLiener cancleClickLiener;

    public void setSwitchClickLiener(SwitchClickLiener switchClickLiener) {
        this.switchClickLiener = switchClickLiener;
    }

    public void setcanclechClickLiener(CancleClickLiener cancleClickLiener) {
        this.cancleClickLiener = cancleClickLiener;
    }

    /**
     * Returns this so calls can chain, e.g. new SettingPwdDialog(ctx,
     * theme).setDes(text).setConfim(label).
     */
    public SettingPwdDialog setDes(String des) {
        this.typeStr = des;
        return this;
    }

    public SettingPwdDialog setConfim(String confim) {
        this.comfimStr = confim;
        return this;
    }

    public SettingPwdDialog setCanale(String canale) {
        this.cancleStr = canale;
        return this;
    }

    /**
     * Passing false leaves the flag unchanged, so once it is set to true this method cannot reset
     * it.
     */
    public SettingPwdDialog setTitleVisible(boolean visible) {
        if (visible) {
            this.titleVisible = visible;
        }
        return this;
    }

}
