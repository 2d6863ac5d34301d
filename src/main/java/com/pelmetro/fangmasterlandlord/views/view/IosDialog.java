package com.pelmetro.fangmasterlandlord.views.view;

import android.content.Context;

import com.pelmetro.library.views.view.SheetItem;

import java.util.List;

/**
 * The library's bottom sheet of SheetItems, for screens that listen through this package's
 * OnIOSDialogItemClickListner: a tap on an item reports that item's id.
 */
public class IosDialog extends com.pelmetro.library.views.view.IosDialog {

    public IosDialog(Context context) {
        super(context);
    }

    public void setSheetItems(List<SheetItem> sheetItems, final OnIOSDialogItemClickListner listener) {
        super.setSheetItems(sheetItems, new com.pelmetro.library.views.view.OnIOSDialogItemClickListner() {
            @Override
            public void onClickItem(int which) {
                listener.onClickItem(which);
            }
        });
    }
}
