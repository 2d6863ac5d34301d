/*
 * Binds first-level tree rows that show a floor label with an optional building name, plus an
 * arrow whose rotation follows the node's expanded state. The view with id checkBox is reported to
 * the ApMaCheckNodeViewBinder base as the checkable view, and the row uses the item_first_level
 * layout.
 */
package com.pelmetro.fangmasterlandlord.views.activity.houman.treeview;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.view.treeview.TreeNode;
import com.pelmetro.fangmasterlandlord.views.view.treeview.base.ApMaCheckNodeViewBinder;

public class FirstLevelNodeViewBinder extends ApMaCheckNodeViewBinder {
    TextView lou_ceng;
    ImageView imageView;
    CheckBox checkBox;
    int type;

    public FirstLevelNodeViewBinder(View itemView, int type) {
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
        String buildName = treeNode.getBuildName();
        int floorNum = treeNode.getFloorNum();
        // Example: buildName "3" and floorNum 5 give "3栋5层"; a null or empty name gives just "5层".
        if (!TextUtils.isEmpty(buildName)) {
            lou_ceng.setText(buildName + "栋" + floorNum + "层");
        } else {
            lou_ceng.setText(floorNum + "层");
        }
        // Setting the rotation on bind keeps recycled rows in step with their node, since
        // onNodeToggled only animates on a toggle: 90 degrees when expanded, 0 when collapsed.
        imageView.setRotation(treeNode.isExpanded() ? 90 : 0);
    }

    @Override public void onNodeToggled(TreeNode treeNode, boolean expand) {
        // Animates the arrow over 200 ms to the same angle bindView would set, so a toggled row
        // ends looking like a freshly bound one.
        if (expand) {
            imageView.animate().rotation(90).setDuration(200).start();
        } else {
            imageView.animate().rotation(0).setDuration(200).start();
        }
    }
}
