/*
 * Shows a notice dialog whose layout and saved preference key depend on the type passed in. For
 * type 1 it switches to the second section and fills its two text blocks with signing rules; any
 * other type keeps the layout's default section. The confirm button saves whether the checkbox is
 * ticked under a type-specific preference key, then closes the dialog.
 */
package com.pelmetro.fangmasterlandlord.views.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.utils.PrefUtils;

public class NoReminderDialog extends Dialog {
    private Context context;
    private View view;
    /**
     * 1 selects the signing notice; every other value is handled as the repair case.
     */
    private int mType;

    public NoReminderDialog(Context context, int theme, int type) {
        super(context, theme);
        this.setCanceledOnTouchOutside(true);// 点击屏幕外部时Dialog消失
        this.context = context;
        this.mType = type;
    }

    /**
     * 设置dialog主题
     */
    private void setDialogTheme() {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置dialog内的布局
        view = LayoutInflater.from(context).inflate(R.layout.dl_no_reminder, null);
        // The inflated root is kept in view so initView can look up its children; initView must
        // therefore run after this.
        setContentView(view);
        initView();

    }

    /**
     * 初始化view
     */
    private void initView() {
        LinearLayout ll1= (LinearLayout) view.findViewById(R.id.ll1);
        LinearLayout ll2= (LinearLayout) view.findViewById(R.id.ll2);
        TextView tv1= (TextView) view.findViewById(R.id.tv1);
        TextView tv2= (TextView) view.findViewById(R.id.tv2);
        final CheckBox cb= (CheckBox) view.findViewById(R.id.cb);
        TextView i_know= (TextView) view.findViewById(R.id.i_know);
        // ll1 and ll2 hold the two notice variants. Only type 1 toggles them, so other types rely
        // on the layout's initial visibility.
        if(1==mType){
            ll1.setVisibility(View.GONE);
            ll2.setVisibility(View.VISIBLE);
            tv1.setText("1.租客24小时内未在线签约,合同失效\n2.租客必须在线签名,合同才能生效");
            tv2.setText("3.添加租客租约信息保存后将自动为租客注册账户(用户名为租客手机号,密码短信形式发送至租客手机)," +
                    "租客需下载房总管租房app,在“我的-我的签约”进行线上签名并支付房租,或关注微信公众号房总管租房-->点击在线签约-->完成该" +
                    "签约\n4.该场景适用于空房新租客签约场景,使用e签宝电子合同,实名认证租客身份,公证机构颁发云证书,具备法律效力");
        }
        i_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox state is written only here, so closing by touching outside saves
                // nothing. Type 1 writes contract_sign and all other types write contract_repair.
                if(1==mType){
                    boolean contract_sign = cb.isChecked();
                    PrefUtils.putBoolean("contract_sign",contract_sign);
                }else {
                    boolean contract_repair = cb.isChecked();
                    PrefUtils.putBoolean("contract_repair",contract_repair);
                }

                dismiss();//销毁弹窗
            }
        });
    }


}
