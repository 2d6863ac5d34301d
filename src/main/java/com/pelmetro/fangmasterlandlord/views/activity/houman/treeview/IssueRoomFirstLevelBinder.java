/*
 * Binds first-level rows of the room tree under the IssueRoomCheckNodeViewBinder base. Each row
 * has a floor label, an expand arrow and a checkbox hidden when type is 0. Its bindView and
 * onNodeToggled behave as in IssueRentFirstViewBinder; only the base class differs, and no
 * otherType is kept.
 */
package com.pelmetro.fangmasterlandlord.views.activity.houman.treeview;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.view.treeview.TreeNode;
import com.pelmetro.fangmasterlandlord.views.view.treeview.base.IssueRoomCheckNodeViewBinder;

public class IssueRoomFirstLevelBinder extends IssueRoomCheckNodeViewBinder {
    TextView lou_ceng;
    ImageView imageView;
    CheckBox checkBox;
    int type;

    public IssueRoomFirstLevelBinder(View itemView, int type) {
        super(itemView);
        this.type=type;
        lou_ceng = itemView.findViewById(R.id.lou_ceng);
        imageView = itemView.findViewById(R.id.arrow_img);
        checkBox = itemView.findViewById(R.id.checkBox);
    }

    @Override public int getCheckableViewId() {

        return R.id.checkBox;
    }

    @Override public int getLayoutId() {
        return R.layout.item_first_level;
    }

    @Override public void bindView(TreeNode treeNode) {
        // type 0 hides the checkbox and any other value shows it; both branches set visibility so
        // recycled rows are reset.
        if(type==0){
            checkBox.setVisibility(View.GONE);
        }else {
            checkBox.setVisibility(View.VISIBLE);
        }
        int floorNum = treeNode.getFloorNum();
        // Only the floor number is shown, e.g. floorNum 12 gives "12层".
        lou_ceng.setText(floorNum + "层");
        imageView.setRotation(treeNode.isExpanded() ? 90 : 0);
    }

    /**
     * The 200 ms animation ends at the angle bindView would set: 90 when expanded, 0 when
     * collapsed.
     */
    @Override public void onNodeToggled(TreeNode treeNode, boolean expand) {
        if (expand) {
            imageView.animate().rotation(90).setDuration(200).start();
        } else {
            imageView.animate().rotation(0).setDuration(200).start();
        }
    }
}
