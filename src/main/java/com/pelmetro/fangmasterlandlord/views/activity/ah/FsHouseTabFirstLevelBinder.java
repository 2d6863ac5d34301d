/*
 * Binds a floor row in the house tree: it shows the floor number followed by 层 ("floor"), hides
 * the checkbox when type is 0, and turns the arrow to match whether the node is expanded. bindView
 * sets the arrow angle at once when a node is bound, while onNodeToggled animates it when the node
 * is expanded or collapsed.
 */
package com.pelmetro.fangmasterlandlord.views.activity.ah;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.view.treeview.TreeNode;
import com.pelmetro.fangmasterlandlord.views.view.treeview.base.FsHouseTabCheckNodeViewBinder;

/**
 * 各个楼层
 */
public class FsHouseTabFirstLevelBinder extends FsHouseTabCheckNodeViewBinder {
    ImageView imageView;
    TextView lou_ceng;
    CheckBox checkBox;
    /**
     * A type of 0 hides the checkbox; any other value shows it.
     */
    int type;

    public FsHouseTabFirstLevelBinder(View itemView, int type) {
        super(itemView);
        this.type = type;
        lou_ceng = (TextView) itemView.findViewById(R.id.lou_ceng);
        imageView = (ImageView) itemView.findViewById(R.id.arrow_img);
        checkBox = (CheckBox) itemView.findViewById(R.id.checkBox);
    }

    @Override
    public int getCheckableViewId() {
        return R.id.checkBox;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_first_level;
    }

    @Override
    public void bindView(TreeNode treeNode) {
        if (type == 0) {
            checkBox.setVisibility(View.GONE);
        } else {
            checkBox.setVisibility(View.VISIBLE);
        }
        int floorTotalNum = treeNode.getFloorNum();
        lou_ceng.setText(floorTotalNum + "层");
        // The angle is set without animation so that a freshly bound row shows the node's current
        // state at once: 90 degrees when expanded, 0 when collapsed.
        imageView.setRotation(treeNode.isExpanded() ? 90 : 0);
    }

    @Override
    public void onNodeToggled(TreeNode treeNode, boolean expand) {
        if (expand) {
            // The 200 ms animation ends at the same angles bindView uses, so a later rebind shows
            // the arrow in the same position.
            imageView.animate().rotation(90).setDuration(200).start();
        } else {
            imageView.animate().rotation(0).setDuration(200).start();
        }
    }
}
