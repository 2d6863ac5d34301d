/*
 * A centered dialog whose layout wires only a confirm view, which closes it. It also stores
 * house-type data given through setters and has two private helpers. getTypeView builds a
 * single-select wheel over typeList and preselects the entry whose name equals houseTYpes.
 * showWheelDialog wraps a view in a SweetAlertDialog whose confirm button copies houseTYpes into
 * house_type. Wheel selection updates the shared houseTYpes and houseTypeId fields, so confirm
 * shows the last choice.
 */
package com.pelmetro.fangmasterlandlord.views.activity.houman.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.HouseTypeBean;
import com.pelmetro.library.views.view.MySelectView;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;

import java.util.ArrayList;
import java.util.List;

public class CenterDialogUtil extends Dialog {
    private Context context;
    private View view;
    private String  houseTYpes;
    private int types;
    private List<HouseTypeBean> typeList;
    /**
     * Written by the confirm button in showWheelDialog, so it must reference a TextView before
     * that button is pressed.
     */
    private TextView  house_type;
    /**
     * Kept paired with houseTYpes: both are set together from the same wheel index.
     */
    private int houseTypeId;
    private String number;
    private int rent;
    public CenterDialogUtil(Context context, int theme) {
        super(context, theme);
        // Outside taps close this dialog.
        setCanceledOnTouchOutside(true);
        this.context = context;
    }

    private void setDialogTheme() {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = LayoutInflater.from(context).inflate(R.layout.center_dialog_ac, null);
        setContentView(view);
        initView();
    }

    private void initView() {
        TextView confim = (TextView) view.findViewById(R.id.confim);
        confim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public  SwitchClickLiener switchClickLiener;
    public  CancleClickLiener cancleClickLiener;
    public interface  SwitchClickLiener{
        void switchClick(String  cardNumer, String twm,String amount,String rent,int isEdit);
    }
    public void setSwitchClickLiener(SwitchClickLiener switchClickLiener){
        this.switchClickLiener =  switchClickLiener;
    }

    public interface  CancleClickLiener{
        public void canclechClick();
    }
    public void setcanclechClickLiener(CancleClickLiener cancleClickLiener){
        this.cancleClickLiener=cancleClickLiener;
    }

    public void setHouse_typeList(List<HouseTypeBean> list){
        this.typeList = list;
    }

    public void setHouse_type(String str){
        this.houseTYpes =str;
    }

    public void setTYpe(int type){
        this.types =  type;
    }

    public void setRent(int rent){
        this.rent =  rent;
    }

    public void setNumber(String number){
        this.number =  number;
    }

    private void showWheelDialog(View view) {
        final SweetAlertDialog sweetdialog = new SweetAlertDialog(context, 5);
        sweetdialog.setCancelText("取消").
                setConfirmText("完成")
                .showCancelButton(true)
                .setCustomView(view);
        sweetdialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // Confirm copies whatever houseTYpes holds at that moment, which is the wheel's
                // last valid selection.
                house_type.setText(houseTYpes);
                sweetdialog.dismiss();
            }
        });
        sweetdialog.show();
    }

    private View getTypeView(){
        View contentView = LayoutInflater.from(context).inflate(R.layout.single_select_wheel, null);
        final MySelectView wheel = (MySelectView)contentView.findViewById(R.id.wheellist);
        final List<String> fk_items = new ArrayList<String>();
        final List<Integer> fk_ids = new ArrayList<Integer>();

        // position defaults to 0, so when houseTYpes is empty or matches no name, the first type
        // is preselected. typeList must be non-null and non-empty, because the entry at position
        // is always read.
        int  position =  0;

        for (int i = 0;i<typeList.size();i++){
            fk_items.add(typeList.get(i).getName());
            fk_ids.add(typeList.get(i).getId());
            // When several types share the name, the last match wins, because the loop keeps
            // overwriting position.
            if (!TextUtils.isEmpty(houseTYpes) && TextUtils.equals(houseTYpes,typeList.get(i).getName())){
                position = i;
            }
        }
        // The fields are reset to the preselected entry, so confirming without scrolling still
        // reports the matched type or the first one.
        houseTYpes =  fk_items.get(position);
        houseTypeId = fk_ids.get(position);
        wheel.setData(fk_items);
        wheel.setSelected(position);

        wheel.setOnSelectListener(new MySelectView.onSelectListener() {
            @Override
            public void onSelect(final String text, int index) {
                if (!TextUtils.isEmpty(text)){
                    houseTYpes =  text;
                    // The modulo keeps the index inside fk_ids; for example, index 5 over 3 ids
                    // gives 2. Empty text is ignored, so the previous pair is kept.
                    houseTypeId = fk_ids.get(index%fk_ids.size());
                }
            }
        });


        return contentView;
    }



}
