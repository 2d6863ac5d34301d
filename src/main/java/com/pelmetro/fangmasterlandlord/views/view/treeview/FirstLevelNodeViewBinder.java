/*
 * Binds a first-level tree row: a floor label taken from the node's value, an arrow, and a
 * checkbox whose visibility depends on the mode passed in. The constructor looks up the three
 * child views once. After that, bindView refreshes them for each node and onNodeToggled animates
 * the arrow when the node expands or collapses.
 */
package com.pelmetro.fangmasterlandlord.views.view.treeview;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.view.treeview.base.CheckableNodeViewBinder;

public class FirstLevelNodeViewBinder extends CheckableNodeViewBinder {

    TextView lou_ceng;
    ImageView imageView;
    CheckBox checkBox;
    /**
     * Mode flag: 0 hides the checkbox, and any other value shows it.
     */
    int type;

    public FirstLevelNodeViewBinder(View itemView,int type) {
        super(itemView);
        this.type=type;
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
        if(type==0){
            checkBox.setVisibility(View.GONE);
        }else{
            checkBox.setVisibility(View.VISIBLE);
        }
        lou_ceng.setText(treeNode.getValue().toString());
        // Sets the arrow directly, to 90 degrees when expanded and 0 when collapsed, so a recycled
        // row shows the right state without animating.
        imageView.setRotation(treeNode.isExpanded() ? 90f : 0f);
    }

    @Override
    public void onNodeToggled(TreeNode treeNode, boolean expand) {
        // Animates over 200 ms to the same two angles that bindView sets, so the arrow ends where
        // a later rebind would put it.
        if (expand) {
            imageView.animate().rotation(90f).setDuration(200).start();
        } else {
            imageView.animate().rotation(0f).setDuration(200).start();
        }
    }
}
