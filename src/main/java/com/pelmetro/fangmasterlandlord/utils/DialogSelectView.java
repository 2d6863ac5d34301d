/*
 * Builds a scrolling picker view from a list of strings and records the user's choice in static
 * fields. Those fields are shared by every view this class builds, so the last selection carries
 * over to the next picker and can be read through the getters after the dialog closes. Each new
 * view starts on the stored position, which falls back to 0 when it is out of range for the new
 * list.
 */
package com.pelmetro.fangmasterlandlord.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.views.view.MySelectView;

import java.util.List;

public class DialogSelectView {

    /**
     * Static, so a single selection is shared by every picker and persists between dialogs until
     * it is changed.
     */
    private static int currentPosition = 0;
    private static String currtName;
    private  static  long id;

    public static View getSelectView(final List<String> lists,List<Long> itemid,Context context){

        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_select_view, null, false);
        final   MySelectView scroll_view = (MySelectView) contentView.findViewById(R.id.scroll_view);
        // currentPosition is reset to 0 when it is not below the size of lists.
        if(lists!=null && lists.size()>0){
            if (currentPosition >= lists.size()) {
                currentPosition = 0;
            }
            currtName = lists.get(currentPosition);
        }
        if(itemid!=null&&itemid.size()>0){
            // When itemid is shorter than lists and the position is past its end, the first id is
            // used.
            id = itemid.get(currentPosition < itemid.size() ? currentPosition : 0);
        }
        scroll_view.setData(lists);
        scroll_view.setSelected(currentPosition);
        scroll_view.setOnSelectListener(new MySelectView.onSelectListener() {
            @Override
            public void onSelect(String text,int index) {
                if (!TextUtils.isEmpty(text)){
                        currtName = text;
                        // The index wraps around the list size; for example, index 7 with 5 items
                        // stores position 2. Empty text leaves the previous selection in place.
                        currentPosition = index % lists.size();
                }
            }
        });

        return  contentView;
    }

    public static int getCurrentPosition() {
        return currentPosition;
    }

    public static void setCurrentPosition(int currentPosition) {
        DialogSelectView.currentPosition = currentPosition;
    }

    public static String getCurrtName() {
        return currtName;
    }

    public static void setCurrtName(String currtName) {
        DialogSelectView.currtName = currtName;
    }
}
