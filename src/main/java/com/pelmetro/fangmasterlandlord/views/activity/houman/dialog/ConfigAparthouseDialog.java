/*
 * A bottom list dialog with four modes. Modes 0 and 1 show fixed entries, mode 2 lists the alias
 * of each TypeBean from setList, mode 3 shows typeStr as one row, and any other mode gives an
 * empty list. Settings must be applied before the first show, since onCreate builds the list once.
 * Item taps pass only the position to the SwitchClickLiener, with an empty string as the label, so
 * callers map the position back to the mode's entries. The dismiss view closes the dialog and then
 * calls the CancleClickLiener.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.ApartHouseTypeBean;

import java.util.ArrayList;
import java.util.List;

public class ConfigAparthouseDialog extends Dialog {
    private Context context;
    private View view;
    /**
     * Mode read once in initView; only 0 to 3 produce entries.
     */
    private int isPrupro;
    private List<ApartHouseTypeBean.TypeBean> typelist;
    private String typeStr;

    public ConfigAparthouseDialog(Context context, int theme) {
        super(context, theme);
        // Outside taps cancel the dialog, and the window is set fullscreen at construction; the
        // context is kept for inflation and for the adapter.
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
        view = LayoutInflater.from(context).inflate(R.layout.apart_housebottom_dia, null);
        setContentView(view);
        initView();
    }

    private void initView() {
        View dissmiss = view.findViewById(R.id.dissmis);
        ListView listview = (ListView) view.findViewById(R.id.listview);
        dissmiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes first, then the cancel listener runs if one is set.
                dismiss();
                if (cancleClickLiener != null) {
                    cancleClickLiener.canclechClick();
                }
            }
        });

        // isPrupro selects which menu entries are shown
        final List<String> lists = new ArrayList<>();
        if (isPrupro == 0) {
            lists.add("编辑公寓信息");
            lists.add("编辑/添加房型");
            lists.add("添加房间");
            lists.add("房源批量管理");
        } else if (isPrupro == 1) {
            lists.add("推广房源");
            lists.add("推广记录");
            lists.add("推广效果");
        } else if (isPrupro == 2) {
            // Requires a non-null list from setList; position i in the callback equals typelist
            // index i.
            for (ApartHouseTypeBean.TypeBean item : typelist) {
                lists.add(item.getHousingAliases());
            }
        } else if (isPrupro == 3) {
            // typeStr is added even when it is null or empty, so this mode always has one row.
            lists.add(typeStr);
        }

        listview.setAdapter(new ArrayAdapter<String>(context, R.layout.bottom_pop_ac, lists));
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (switchClickLiener != null) {
                    // The label argument is always the empty string here, and the dialog is not
                    // dismissed, so the caller must act on the position alone.
                    switchClickLiener.switchClick(position, "");
                }
            }
        });
    }

    /**
     * Public listener fields; when one is null, the matching event is skipped.
     */
    public SwitchClickLiener switchClickLiener;
    public CancleClickLiener cancleClickLiener;

    public interface SwitchClickLiener {
        public void switchClick(int type, String str1);
    }

    public void setSwitchClickLiener(SwitchClickLiener switchClickLiener) {
        this.switchClickLiener = switchClickLiener;
    }

    public interface CancleClickLiener {
        public void canclechClick();
    }

    public void setcanclechClickLiener(CancleClickLiener cancleClickLiener) {
        this.cancleClickLiener = cancleClickLiener;
    }

    /**
     * Takes effect only if called before the first show builds the list.
     */
    public void setTYpe(int type) {
        this.isPrupro = type;
    }

    public void setList(List<ApartHouseTypeBean.TypeBean> typlist) {
        this.typelist = typlist;
    }

    public void setTyeStr(String str) {
        this.typeStr = str;
    }
}
