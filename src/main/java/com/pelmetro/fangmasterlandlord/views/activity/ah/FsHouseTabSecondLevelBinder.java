/*
 * Binds a room row under a floor in the house tree: room number, the node's housing alias in the
 * status label, and the bill rent with a ￥ prefix. Status 0 gives the number a blue shape and a
 * light teal middle band, and any other status uses the grey-blue shape with the #e4e6ee band. As
 * in the floor binder, a type of 0 hides the checkbox.
 */
package com.pelmetro.fangmasterlandlord.views.activity.ah;

import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.view.treeview.TreeNode;
import com.pelmetro.fangmasterlandlord.views.view.treeview.base.FsHouseTabCheckNodeViewBinder;

/**
 * 每个楼层的各个房屋
 */
public class FsHouseTabSecondLevelBinder extends FsHouseTabCheckNodeViewBinder {
    TextView number;
    TextView status;
    TextView price;
    CheckBox checkBox;
    RelativeLayout rl_middle;
    /**
     * A type of 0 hides the checkbox; any other value shows it.
     */
    int type;

    public FsHouseTabSecondLevelBinder(View itemView, int type) {
        super(itemView);
        this.type = type;
        number = (TextView) itemView.findViewById(R.id.number);
        status = (TextView) itemView.findViewById(R.id.status);
        price = (TextView) itemView.findViewById(R.id.price);
        rl_middle = (RelativeLayout) itemView.findViewById(R.id.rl_middle);
        checkBox = (CheckBox) itemView.findViewById(R.id.checkBox);
    }

    @Override
    public int getCheckableViewId() {
        return R.id.checkBox;
    }

    @Override
    public int getLayoutId() {
        return R.layout.issue_room_second_level;
    }


    @Override
    public void bindView(TreeNode treeNode) {
        if (type == 0) {
            checkBox.setVisibility(View.GONE);
        } else {
            checkBox.setVisibility(View.VISIBLE);
        }
        String roomNo = treeNode.getRoomNo();
        number.setText("" + roomNo);
        int statuss = treeNode.getStatus();
        String housingAliases = treeNode.getHousingAliases();
        int billRent = treeNode.getBillRent();
        status.setText(housingAliases);
        // billRent is an int, so the price always shows whole units, for example ￥1500.
        price.setText("￥" + billRent);
        // Both the number background and the band color are set in each branch, so rebinding a row
        // for a room with a different status replaces both.
        if (statuss == 0) {
            number.setBackgroundResource(R.drawable.top_leftriht_blue_shape);
            rl_middle.setBackgroundColor(Color.parseColor("#dcf4f4"));
        } else {
            number.setBackgroundResource(R.drawable.top_leftriht_7a81ab_shape);
            rl_middle.setBackgroundColor(Color.parseColor("#e4e6ee"));
        }
    }

    /**
     * Room rows look up no arrow view, so expanding or collapsing changes nothing visible here.
     */
    @Override
    public void onNodeToggled(TreeNode treeNode, boolean expand) {
    }
}
