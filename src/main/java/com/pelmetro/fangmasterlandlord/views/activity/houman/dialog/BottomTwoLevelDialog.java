/*
 * Presents a two-wheel picker. The first wheel holds three fixed collection modes, and the second
 * holds 31 day labels whose wording depends on the mode chosen in the first. The selected indices
 * live in ls1 and ls2: setLevel can preset them before the first show, onCreate fills both wheels
 * from them, and the wheel callbacks keep them current. The select button reads the labels at
 * those indices and passes both labels and both indices to the SwitchClickLiener, while the hide
 * area and the cancel button only dismiss.
 */
package com.pelmetro.fangmasterlandlord.views.activity.houman.dialog;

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
import com.pelmetro.library.views.view.MySelectView;

import java.util.ArrayList;
import java.util.List;

public class BottomTwoLevelDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private View view;
    private MySelectView wheel_city;
    private MySelectView wheel_area;
    private MySelectView wheel_street;
    private List<String> cityList = new ArrayList<>();
    private List<String> mPrivList = new ArrayList<>();
    /**
     * ls1 indexes mPrivList and ls2 indexes cityList; both start at 0 unless setLevel changes
     * them.
     */
    private int ls1 = 0;
    private int ls2 = 0;

    public BottomTwoLevelDialog(Context context, int theme) {
        super(context, theme);
        // Outside taps do not close this dialog, so the user must use the hide view or the cancel
        // button.
        setCanceledOnTouchOutside(false);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.context = context;
    }

    private void setDialogTheme() {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = LayoutInflater.from(context).inflate(R.layout.adress_bottom_ac, null);
        setContentView(view);
        initView();
    }

    private void initView() {
        View view_hide = view.findViewById(R.id.view_hide);
        TextView tv_cancle = (TextView) view.findViewById(R.id.tv_cancle);
        TextView tv_select = (TextView) view.findViewById(R.id.tv_select);
        view_hide.setOnClickListener(this);
        tv_cancle.setOnClickListener(this);
        tv_select.setOnClickListener(this);
        MySelectView wheel_province = (MySelectView) view.findViewById(R.id.wheel_province);
        wheel_city = (MySelectView) view.findViewById(R.id.wheel_city);
        wheel_area = (MySelectView) view.findViewById(R.id.wheel_area);
        wheel_street = (MySelectView) view.findViewById(R.id.wheel_street);
        // Only the first two wheels are used; the area and street wheels are hidden.
        wheel_area.setVisibility(View.GONE);
        wheel_street.setVisibility(View.GONE);
        mPrivList.add("每期提前");
        mPrivList.add("每期固定");
        mPrivList.add("每期提前一个月");

        //设置滚轮中第一层数据
        wheel_province.setData(mPrivList, ls1);
        // An out-of-range preset ls1 skips building the second wheel, which then stays empty.
        if (mPrivList.size()>ls1)initData2(ls1);
        //第一层滚轮选择监听事件
        wheel_province.setOnSelectListener(new MySelectView.onSelectListener() {
            @Override
            public void onSelect(String text, int index) {
               // The modulo folds a wheel index back into range; for example, index 4 with 3
               // entries gives 1. ls2 is not reset here, but both valid modes fill 31 entries, so
               // an earlier ls2 stays in range.
               ls1 = index % mPrivList.size();
                if (mPrivList!=null&&mPrivList.size()>ls1)initData2(ls1);
            }
        });
        //第二层滚轮选择监听事件
        wheel_city.setOnSelectListener(new MySelectView.onSelectListener() {
            @Override
            public void onSelect(String text, int index) {
                // An index of -1 is ignored, which keeps the previous ls2.
                if (index != -1) {
                    ls2 = index % cityList.size();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_hide:
            case R.id.tv_cancle:
                dismiss();
                break;
            case R.id.tv_select:
                String rentType ="";
                String rentDays ="";
                // The size checks turn an out-of-range index into an empty string instead of an
                // exception.
                if (mPrivList!=null&&mPrivList.size()>ls1)rentType = mPrivList.get(ls1);
                if (cityList!=null&&cityList.size()>ls2)rentDays = cityList.get(ls2);
                // The dialog stays open after select; the listener decides whether to dismiss it.
                if (switchClickLiener != null)switchClickLiener.switchClick(rentType,rentDays, ls1, ls2);
                break;
        }
    }


    //接口回调
    public BottomTwoLevelDialog.SwitchClickLiener switchClickLiener;
    public BottomTwoLevelDialog.CancleClickLiener cancleClickLiener;

    public interface SwitchClickLiener {
        public void switchClick(String rentType,String rentDays, int level1, int level2);
    }

    public void setSwitchClickLiener(BottomTwoLevelDialog.SwitchClickLiener switchClickLiener) {
        this.switchClickLiener = switchClickLiener;
    }


    public interface CancleClickLiener {
        public void canclechClick();
    }

    public void setcanclechClickLiener(BottomTwoLevelDialog.CancleClickLiener cancleClickLiener) {
        this.cancleClickLiener = cancleClickLiener;
    }


    /**
     * 设置值
     */
    public void setLevel(int l1, int l2) {
        // These values only position the wheels if set before onCreate runs. Later calls change
        // only what the select button reports, not the wheels.
        this.ls1 = l1;
        this.ls2 = l2;
    }


    private void initData2(int code){
        cityList.clear();

        // Code 0 gives labels numbered 0 to 30, and codes 1 and 2 give labels numbered 1 to 31.
        // With ls2 = 4 under code 1, the reported label is 5 followed by the fixed suffix. Any
        // other code leaves the list empty.
        if (code == 0){
            for (int k = 0 ; k<31;k++){
                cityList.add(k+"天收租");
            }
        }else if (code == 1||code==2){
            for (int k = 0 ; k<31;k++){
                cityList.add((k+1)+"号收租");
            }
        }

        // wheel_city must already be assigned by initView; ls2 is passed as the initial selection.
        wheel_city.setData(cityList, ls2);
    }

}
