/*
 * Binds second-level tree rows that show a room number and decide whether the row's checkbox is
 * visible. type and otherType come from MyNodeViewFactory. The checkbox id is reported to the
 * CheckableNodeViewBinder base as the checkable view.
 */
package com.pelmetro.fangmasterlandlord.views.activity.houman.treeview;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.view.treeview.TreeNode;
import com.pelmetro.fangmasterlandlord.views.view.treeview.base.CheckableNodeViewBinder;

public class IssRentSdLelNodeViewBinder extends CheckableNodeViewBinder {
    TextView house_number;
    CheckBox checkBox;
    int type;
    int otherType ;
    public IssRentSdLelNodeViewBinder(View itemView, int type, int otherType) {
        super(itemView);
        this.type=type;
        this.otherType=otherType;
        house_number = itemView.findViewById(R.id.house_number);
        checkBox = itemView.findViewById(R.id.checkBox);
    }

    @Override public int getCheckableViewId() {

        return R.id.checkBox;
    }

    @Override public int getLayoutId() {
        return R.layout.issue_rent_second_level;
    }

    @Override public void bindView(TreeNode treeNode) {
        int isUpdateNoRent = treeNode.getIsUpdateNoRent();
        // type 0 always hides the checkbox. Otherwise, for otherType 3 or 4 the checkbox shows
        // only when the node's isUpdateNoRent is 0, and for any other otherType it shows. Example:
        // type 1, otherType 4 and isUpdateNoRent 1 hide it. Every branch sets visibility, so a
        // recycled row never keeps an earlier node's state.
        if(type==0){
            checkBox.setVisibility(View.GONE);
        }else {
            if(otherType==4||otherType==3){
                if(isUpdateNoRent==0){
                    checkBox.setVisibility(View.VISIBLE);
                }else {
                    checkBox.setVisibility(View.GONE);
                }
            }else {
                checkBox.setVisibility(View.VISIBLE);
            }

        }
        String roomNo = treeNode.getRoomNo();
        // A null or empty room number clears the text.
        if (!TextUtils.isEmpty(roomNo)) {
            house_number.setText(roomNo);
        } else {
            house_number.setText("");
        }
    }





    /**
     * This binder holds no arrow view, so expanding or collapsing changes nothing here.
     */
    @Override public void onNodeToggled(TreeNode treeNode, boolean expand) {

    }

}
