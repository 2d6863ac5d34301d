/*
 * Binds second-level rows of the room tree that show a room number, an alias and a rent amount,
 * with the checkbox hidden when type is 0. The node's status picks the background colour of the
 * middle section, while the number label gets the same drawable in both branches. Expanding or
 * collapsing these rows changes nothing.
 */
package com.pelmetro.fangmasterlandlord.views.activity.houman.treeview;

import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.view.treeview.TreeNode;
import com.pelmetro.fangmasterlandlord.views.view.treeview.base.IssueRoomCheckNodeViewBinder;

public class IssueRoomSecondLevelBinder extends IssueRoomCheckNodeViewBinder {
    TextView number;
    TextView status;
    TextView price;
    RelativeLayout rl_middle;
    CheckBox checkBox;
    int type;
    public IssueRoomSecondLevelBinder(View itemView,int type) {
        super(itemView);
        this.type=type;
        number = itemView.findViewById(R.id.number);
        status = itemView.findViewById(R.id.status);
        price = itemView.findViewById(R.id.price);
        rl_middle = itemView.findViewById(R.id.rl_middle);
        checkBox = itemView.findViewById(R.id.checkBox);
    }

    @Override public int getCheckableViewId() {

        return R.id.checkBox;
    }

    @Override public int getLayoutId() {
        return R.layout.issue_room_second_level;
    }

    @Override public void bindView(TreeNode treeNode) {
        // Visibility is set in both branches so a recycled row is always reset.
        if(type==0){
            checkBox.setVisibility(View.GONE);
        }else {
            checkBox.setVisibility(View.VISIBLE);
        }
        String roomNo = treeNode.getRoomNo();

        number.setText(""+roomNo);

        int statuss=treeNode.getStatus();
        String housingAliases=treeNode.getHousingAliases();
        int billRent=treeNode.getBillRent();

        status.setText(housingAliases);
        // The integer rent follows the currency sign, e.g. billRent 1500 gives "￥1500".
        price.setText("￥" + billRent);
        // Status 0 gives the middle section one background colour and any other status gives it
        // the other. Both branches set both backgrounds, so recycled rows are fully repainted.
        if(statuss==0){
            number.setBackgroundResource(R.drawable.top_leftriht_7a81ab_shape);
            rl_middle.setBackgroundColor(Color.parseColor("#dcf4f4"));
        }else{
            number.setBackgroundResource(R.drawable.top_leftriht_7a81ab_shape);
            rl_middle.setBackgroundColor(Color.parseColor("#e4e6ee"));
        }

    }

    /**
     * This row has no arrow, so expanding or collapsing needs no view change.
     */
    @Override public void onNodeToggled(TreeNode treeNode, boolean expand) {

    }
}
