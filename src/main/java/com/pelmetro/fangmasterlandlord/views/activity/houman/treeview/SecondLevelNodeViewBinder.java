/*
 * Binds one room row of a tree list. Each bindView call reads rent, room number, tenant name and
 * status labels from a TreeNode and restyles a reused row to match. The first label with status 1
 * or 3 gives the row a vacant or reserved look, with a day count in ll_status. Otherwise the row
 * keeps the default blue style, and setTvText lists the remaining labels: in ll_center_status when
 * there is no tenant name, or in ll_status beside the tenant's name. Because rows are reused, each
 * branch clears the containers it fills before adding views to them.
 */
package com.pelmetro.fangmasterlandlord.views.activity.houman.treeview;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.view.treeview.TreeNode;
import com.pelmetro.fangmasterlandlord.views.view.treeview.base.ApMaCheckNodeViewBinder;
import com.pelmetro.library.bean.FloorAndRoomBean;
import com.pelmetro.library.views.rv.Utils;

import java.util.List;

public class SecondLevelNodeViewBinder extends ApMaCheckNodeViewBinder {
    TextView number, name_status, name, price;
    RelativeLayout rl_middle;
    LinearLayout ll_two;
    CheckBox checkBox;
    int type;
    LinearLayout ll_status;
    LinearLayout ll_center_status;

    /**
     * Looks up every child view once from the inflated item_second_level row, so each bind only
     * updates existing views; an id absent from that layout leaves its field null.
     */
    public SecondLevelNodeViewBinder(View itemView, int type) {
        super(itemView);
        this.type = type;
        number = (TextView) itemView.findViewById(R.id.number);
        name_status = (TextView) itemView.findViewById(R.id.name_status);
        name = (TextView) itemView.findViewById(R.id.name);
        price = (TextView) itemView.findViewById(R.id.price);
        rl_middle = (RelativeLayout) itemView.findViewById(R.id.rl_middle);
        ll_two = (LinearLayout) itemView.findViewById(R.id.ll_two);
        checkBox = (CheckBox) itemView.findViewById(R.id.checkBox);
        ll_status = (LinearLayout) itemView.findViewById(R.id.ll_status);
        ll_center_status = (LinearLayout) itemView.findViewById(R.id.ll_center_status);
    }

    /**
     * Expanding or collapsing the node changes nothing in this row, so the toggle callback does no
     * work.
     */
    @Override
    public void onNodeToggled(TreeNode treeNode, boolean expand) {

    }

    //获取点击多选框id
    @Override
    public int getCheckableViewId() {
        return R.id.checkBox;
    }

    //加载的布局
    @Override
    public int getLayoutId() {
        return R.layout.item_second_level;
    }

    /**
     * Runs on each bind of a possibly reused row. The number and price are always rewritten, while
     * the status area is rebuilt by one of the three branches below.
     */
    @Override
    public void bindView(TreeNode treeNode) {
        int rentPrice = treeNode.getBillRent();//价格
        treeNode.getHouseId();
        treeNode.getRoomId();
        String roomName = treeNode.getRoomNo();//房号
        treeNode.getHousingAliases();
        String tenantName = treeNode.getTenantName();
        // Concatenating with an empty string means a null room number shows as the text null
        // instead of throwing.
        number.setText(roomName + "");
        // Rent is shown as a whole number after the yuan sign, so 1500 becomes ￥1500.
        price.setText("￥" + rentPrice);

        List<FloorAndRoomBean.HouseRoomsBean.LabelsBean> labels = treeNode.getLabels();
        //根据labels获取状态: 1 空置, 3 预定
        boolean kz_status = false;
        boolean yd_status = false;
        FloorAndRoomBean.HouseRoomsBean.LabelsBean statusBean = null;
        // Only the first label whose status is 1 or 3 counts, and the loop stops there. For
        // statuses [4, 3, 1], the 4 is skipped, the 3 sets yd_status and the 1 is never read. The
        // row then shows as reserved, and the status-4 label is not displayed at all.
        if (labels != null) {
            for (FloorAndRoomBean.HouseRoomsBean.LabelsBean bean : labels) {
                int roomStatus = bean.getRoomStatus();
                if (1 == roomStatus) {
                    kz_status = true;
                    statusBean = bean;
                    break;
                } else if (roomStatus == 3) {
                    yd_status = true;
                    statusBean = bean;
                    break;
                }
            }
        }


        // Either flag can only be true when labels is non-null and has at least one item. This is
        // why the matching label kept in statusBean below is never null.
        if (kz_status) {//空置
            name_status.setVisibility(View.GONE);
            ll_center_status.setVisibility(View.GONE);
            ll_two.setVisibility(View.VISIBLE);
            // The vacant style uses one hue throughout: the number badge drawable, the same color
            // at 0x22 alpha behind the middle area, and the label text color.
            number.setBackgroundResource(R.drawable.s7181ab_back_shape);
            rl_middle.setBackgroundColor(Color.parseColor("#227181ab"));
            name.setTextColor(Color.parseColor("#7181ab"));
            name.setText("空置");
            // Cleared first so a reused row does not keep the text views added by an earlier bind.
            ll_status.removeAllViews();
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView tv = new TextView(Utils.getContext());
            tv.setSingleLine();
            tv.setTextColor(Color.parseColor("#7181ab"));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // statusBean is the matched label, so a room day of 12 renders as (12天).
            tv.setText("(" + statusBean.getRoomDay() + "天)");
            layoutParams.gravity = Gravity.CENTER;
            ll_status.addView(tv);

        } else if (yd_status) {//预定
            name_status.setVisibility(View.GONE);
            ll_center_status.setVisibility(View.GONE);
            ll_two.setVisibility(View.VISIBLE);
            number.setBackgroundResource(R.drawable.s6d6fff_back_shape);
            rl_middle.setBackgroundColor(Color.parseColor("#226d6fff"));
            name.setTextColor(Color.parseColor("#6d6fff"));
            name.setText("预定");
            ll_status.removeAllViews();
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView tv = new TextView(Utils.getContext());
            tv.setSingleLine();
            tv.setTextColor(Color.parseColor("#6d6fff"));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // Same structure as the vacant case but in the #6d6fff hue, with a check-in suffix
            // after the day count, for example (3天入住).
            tv.setText("(" + statusBean.getRoomDay() + "天入住)");
            layoutParams.gravity = Gravity.CENTER;
            ll_status.addView(tv);

        } else {
            // Reaching this branch means no label had status 1 or 3, so any labels handed to
            // setTvText below carry other statuses only.
            number.setBackgroundResource(R.drawable.top_leftriht_blue_shape);
            rl_middle.setBackgroundColor(Color.parseColor("#dcf4f4"));
            ll_status.removeAllViews();
            ll_center_status.removeAllViews();
            if (TextUtils.isEmpty(tenantName)) {//没有租客

                // With no tenant name and no labels, both status containers stay empty. With
                // labels, the tenant line is hidden and the labels are centered in
                // ll_center_status instead.
                if (labels != null && labels.size() > 0) {
                    ll_two.setVisibility(View.GONE);
                    name_status.setVisibility(View.GONE);
                    ll_center_status.setVisibility(View.VISIBLE);
                    //4 应收 5 逾期 6 将到期 7已到期
                    setTvText(ll_center_status, labels);
                }

            } else {//有租客

                // Tenant rows show the name in neutral gray inside ll_two, with any labels listed
                // in ll_status beside it.
                name_status.setVisibility(View.GONE);
                ll_center_status.setVisibility(View.GONE);
                ll_two.setVisibility(View.VISIBLE);
                name.setTextColor(Color.parseColor("#656874"));
                name.setText(tenantName);
                if (labels != null && labels.size() > 0) {
                    setTvText(ll_status, labels);

                }

            }

        }


    }

    /**
     * Rebuilds ll_sta with one single-line text view per label, in list order, and maps statuses
     * 2, 4, 5, 6 and 7 to a fixed word and color. A label with any other status still adds a text
     * view, but one with no text. Callers in bindView check first that labels is non-null and
     * non-empty.
     */
    public void setTvText(LinearLayout ll_sta, List<FloorAndRoomBean.HouseRoomsBean.LabelsBean> labels) {
        ll_sta.removeAllViews();
        for (int i = 0; i < labels.size(); i++) {
            //4 应收 5 逾期 6 将到期 7已到期
            int roomStatus = labels.get(i).getRoomStatus();
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView tv = new TextView(Utils.getContext());
            if (roomStatus == 4) {//4 应收
                tv.setText("应收");
                tv.setTextColor(Color.parseColor("#51c7c9"));
            } else if (roomStatus == 5) {//5 逾期
                tv.setText("逾期");
                tv.setTextColor(Color.parseColor("#ff4676"));
            } else if (roomStatus == 6) {//6 将到期
                tv.setText("将到期");
                tv.setTextColor(Color.parseColor("#6d6fff"));
            } else if (roomStatus == 7) {//7已到期
                tv.setText("已到期");
                tv.setTextColor(Color.parseColor("#6d6fff"));
            } else if (roomStatus == 2) {//待登记
                tv.setText("待登记");
                tv.setTextColor(Color.parseColor("#6d6fff"));
            }
            tv.setSingleLine();
            layoutParams.gravity = Gravity.CENTER;
            ll_sta.addView(tv);
        }
    }
}
