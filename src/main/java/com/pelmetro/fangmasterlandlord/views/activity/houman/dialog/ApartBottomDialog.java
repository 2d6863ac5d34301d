/*
 * Shows a bottom list dialog whose entries are chosen by an integer mode set through setTYpe
 * before the dialog is first shown. onCreate inflates the layout and calls initView, which builds
 * the entry list once from the mode, the optional typelist and the optional typeStr, and binds it
 * to an ArrayAdapter. Tapping an entry passes its position and label to the SwitchClickLiener.
 * Tapping the dismiss view closes the dialog and then calls the CancleClickLiener. The setters
 * must run before the first show, because the list is never rebuilt afterwards.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.ApartHouseTypeBean;

import java.util.ArrayList;
import java.util.List;

public class ApartBottomDialog extends Dialog {
    private Context context;
    private View view;
    /**
     * Mode read once by initView: values 0 through 18 each select an entry set, and any other
     * value leaves the list empty.
     */
    private int isPrupro;
    private List<ApartHouseTypeBean.TypeBean>typelist;
    private  String typeStr;
    /**
     * Outside taps cancel the dialog, and the fullscreen flag is set on the window at
     * construction. The context is kept for later inflation and for the adapter.
     */
    public ApartBottomDialog(Context context, int theme) {
        super(context, theme);
        setCanceledOnTouchOutside(true);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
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
        // Inflation happens in onCreate, so it runs on the first show and sees whatever the
        // setters stored by then.
        view = LayoutInflater.from(context).inflate(R.layout.apart_bottom_ac, null);
        setContentView(view);
        initView();
    }

    private void initView() {
        View dissmiss = view.findViewById(R.id.dissmis);
        ListView listview = (ListView) view.findViewById(R.id.listview);
        dissmiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the cancel listener runs, so the listener always
                // sees it already closed; a null listener is simply skipped.
                dismiss();
                if (cancleClickLiener!=null){
                    cancleClickLiener.canclechClick();
                }
            }
        });

        // isPrupro selects which menu entries are shown
        final List<String> lists = new ArrayList<>();
        if (isPrupro == 0){
            lists.add("编辑公寓信息");
            lists.add("编辑/添加房型");
            lists.add("添加房间");
            lists.add("房源批量管理");
        }else if (isPrupro == 1){
            lists.add("推广房源");
            lists.add("推广记录");
            lists.add("推广效果");
        }else if (isPrupro == 2){
            // Mode 2 needs setList to have been called with a non-null list. Each TypeBean adds
            // its alias in list order, so position i in the callback is typelist.get(i).
            for (ApartHouseTypeBean.TypeBean item : typelist){
                lists.add(item.getHousingAliases());
            }
        }else if (isPrupro == 3){
            // Mode 3 adds typeStr as it is, even when it is null or empty, so there is always
            // exactly one row.
            lists.add(typeStr);
        }else if (isPrupro == 4){
            lists.add("拍照");
            lists.add("相册");
        }else if (isPrupro == 5){
            lists.add("折扣活动");
            lists.add("房源置顶");
            lists.add("赏金租房");
        }else if (isPrupro == 6){
            lists.add("租客账单");
            lists.add("业主账单");
        }else if (isPrupro == 7){
            lists.add("剩余电量清零");
            lists.add("设置透支额度");
            lists.add("设置电表单价");
        }else if (isPrupro == 8){
            lists.add("设置电表单价");
        }else if (isPrupro == 9){
            // Modes 9 to 14 add typeStr only when it is non-empty, which moves every later entry
            // up by one. For example, in mode 9 with an empty typeStr, position 0 is the first
            // fixed label instead of typeStr, so callers should compare the label as well as the
            // position.
            if (!TextUtils.isEmpty(typeStr)) {
                lists.add(typeStr);
            }
            lists.add("短信催租");
            lists.add("业主合同");
            lists.add("智能设备");
        }else if (isPrupro == 10){
            if (!TextUtils.isEmpty(typeStr)) {
                lists.add(typeStr);
            }
            lists.add("短信催租");
            lists.add("业主合同");
            lists.add("智能设备");
            lists.add("分享");
            lists.add("删除");
            lists.add("添加预定");
        }else if (isPrupro == 11){
            if (!TextUtils.isEmpty(typeStr)) {
                lists.add(typeStr);
            }
            lists.add("业主合同");
            lists.add("智能设备");
        }else if (isPrupro == 12){
            if (!TextUtils.isEmpty(typeStr)) {
                lists.add(typeStr);
            }
            lists.add("业主合同");
            lists.add("智能设备");
            lists.add("分享");
            lists.add("删除");
            lists.add("添加预定");
        }else if (isPrupro == 13){
            if (!TextUtils.isEmpty(typeStr)) {
                lists.add(typeStr);
            }
            lists.add("短信催租");
            lists.add("业主合同");
            lists.add("智能设备");
            lists.add("删除");
            lists.add("添加预定");
        }else if (isPrupro == 14){
            if (!TextUtils.isEmpty(typeStr)) {
                lists.add(typeStr);
            }
            lists.add("业主合同");
            lists.add("智能设备");
            lists.add("删除");
            lists.add("添加预定");
        }else if (isPrupro == 15){
            lists.add("添加云丁账号");
            lists.add("添加果加账号");
        }else if (isPrupro == 16){
            lists.add("作废");
            lists.add("修改");
        }else if (isPrupro == 17) {
            lists.add("百度地图");
            lists.add("高德地图");
        }else if (isPrupro == 18){
            lists.add("保存图片");
            lists.add("取消");
        }

        // lists is final and captured by the click handler, so the position reported always
        // indexes the same list the adapter shows.
        listview.setAdapter(new ArrayAdapter<String>(context, R.layout.bottom_pop_ac,lists));
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // An item tap does not dismiss the dialog; closing it is left to the listener. The
                // label passed is lists.get(position), matching the visible row text.
                if (switchClickLiener!=null){
                    switchClickLiener.switchClick(position,lists.get(position));
                }
            }
        });
    }

    /**
     * Both listener fields are public and can also be assigned through the setters; when one is
     * null, the matching event is ignored.
     */
    public  SwitchClickLiener switchClickLiener;
    public  CancleClickLiener cancleClickLiener;
    public interface  SwitchClickLiener{
        public void switchClick(int type,String str1);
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
    /**
     * Must be called before the first show; a later call has no effect on the already built list.
     */
    public void setTYpe(int type){
        this.isPrupro = type;
    }

    public void setList(List<ApartHouseTypeBean.TypeBean> typlist){
        this.typelist = typlist;
    }

    public void setTyeStr(String str){
        this.typeStr =  str;
    }
}
