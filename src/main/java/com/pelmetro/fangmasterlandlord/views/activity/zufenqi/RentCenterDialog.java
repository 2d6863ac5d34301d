/*
 * Shows a dialog with one text box and two buttons, cancel and submit, laid out from
 * rent_style_dialog. onCreate inflates the layout and only then wires the buttons, because
 * initView looks up its views inside the inflated layout. Submit passes the typed text to the
 * SwitchClickLiener if one is set and leaves the dialog open for that callback to close; with no
 * listener it just dismisses. Cancel notifies the CancleClickLiener if one is set and then always
 * dismisses. An input filter on the text box rejects any inserted text that contains a character
 * in the filter pattern's ranges.
 */
package com.pelmetro.fangmasterlandlord.views.activity.zufenqi;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.ApartHouseTypeBean;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RentCenterDialog extends Dialog {
    private EditText editpubhouse_rent;

    private View view;
    private LinearLayout checkstate_ll;
    private TextView house_type, rent_date, housestate_tx;
    private RelativeLayout rl_house_rent, rl_housestates, rl_pubhouse_rent;
    private int types;
    private List<ApartHouseTypeBean.TypeBean> projectHouses;
    private Context context;
    public SwitchClickLiener switchClickLiener;    //监听
    public CancleClickLiener cancleClickLiener;

    public RentCenterDialog(Context context, int theme) {
        super(context, theme);
        setCanceledOnTouchOutside(true); //设置Dialog在Window外Touch是否能取消Dialog
        this.context = context;
    }

    /**
     * 配置Dialog视图
     */
    private void setDialogTheme() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);  //设置无标题栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);  //设置后面形成阴影，Dialog被置为全透明，这里我主动添加阴影
        getWindow().setBackgroundDrawable(new ColorDrawable(0));  //取消默认的背景，Dialog的默认背景是全黑
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with the constructor's context and no parent. The view is kept in a field
        // because initView looks its children up from it, so initView must run after this line.
        view = LayoutInflater.from(context).inflate(R.layout.rent_style_dialog, null);
        setContentView(view);
        initView();

    }


    private void initView() {
        final EditText et_refuse = view.findViewById(R.id.et_refuse);
        TextView cancle = view.findViewById(R.id.cancle);
        TextView submit = view.findViewById(R.id.submit);
        // Replaces any filters the layout set on this box with just the filter defined below.
        et_refuse.setFilters(new InputFilter[]{emojiFilter});
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String refuse = et_refuse.getText().toString();
                // When a listener is set, the dialog is not dismissed here, so the listener
                // decides whether to close it.
                if (switchClickLiener != null) {
                    switchClickLiener.switchClick(refuse);
                } else {
                    dismiss();
                }
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cancleClickLiener != null) {
                    cancleClickLiener.canclechClick();
                }
                // Runs after the callback whether or not a listener is set, so cancel always
                // closes the dialog.
                dismiss();
            }
        });


    }


    InputFilter emojiFilter = new InputFilter() {
        Pattern emoji = Pattern.compile(
                "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override

        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            // The pattern is tried against the whole inserted chunk, not one character at a time.
            // Pasting a long string that holds a single matching character drops all of it.
            Matcher emojiMatcher = emoji.matcher(source);
            if (emojiMatcher.find()) {
                Toast.makeText(context, "不支持输入表情", Toast.LENGTH_SHORT).show();
                // Returning an empty string discards the insertion after the toast; returning null
                // below keeps the text as typed.
                return "";
            }
            return null;
        }
    };


    public void setSwitchClickLiener(SwitchClickLiener switchClickLiener) {
        this.switchClickLiener = switchClickLiener;
    }

    public void setcanclechClickLiener(CancleClickLiener cancleClickLiener) {
        this.cancleClickLiener = cancleClickLiener;
    }

    public interface SwitchClickLiener {
        public void switchClick(String refuse);
    }//接口定义

    public interface CancleClickLiener {
        public void canclechClick();
    }


}
