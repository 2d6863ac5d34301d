/*
 * Shows an expandable list whose groups come from ListBean and whose children are the rooms in
 * each group's getList. A group header opens CheckHouseMuodleActivity with that group's id, name
 * and the project id, except for groups whose name contains the floor character. Child rows show
 * room number, bill amount, a row of coloured text labels built at bind time, and the tenant
 * state, with an icon that opens LeaseDetailActivity for the room's contract. Rows of both kinds
 * cache their views in holders kept in the view tag, and every bind resets labels and click
 * listeners so recycled rows match their current data.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.GridImageViewGroup;
import com.pelmetro.fangmasterlandlord.views.activity.CheckHouseMuodleActivity;
import com.pelmetro.fangmasterlandlord.views.activity.LeaseDetailActivity;
import com.pelmetro.library.bean.ProjectSecondBean;

import java.util.List;

public class Apartment_PandAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Keeps a reference to the caller's list; group count and content follow it.
     */
    private List<ProjectSecondBean.GroupListBean.ListBean> ListBean;
    private int projectId;


    public Apartment_PandAdapter(Context context, List<ProjectSecondBean.GroupListBean.ListBean> listBeanlist, int projectId) {
        this.context = context;
        this.ListBean = listBeanlist;

        this.projectId = projectId;
    }

    @Override
    public int getGroupCount() {
        return ListBean.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Assumes every group's getList is non-null, since its size is read directly.
        return ListBean.get(groupPosition).getList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // getGroup returns the boxed position and getChild returns null, so callers must index
        // ListBean themselves; group and child ids are their positions.
        return groupPosition;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.apartmentpand_item, null);
            viewHolder.tx_checkmore = (TextView) convertView.findViewById(R.id.tx_checkmore);
            viewHolder.house_name = (TextView) convertView.findViewById(R.id.house_name);
            viewHolder.apart_housename_rl = (RelativeLayout) convertView.findViewById(R.id.apart_housename_rl);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.house_name.setText(ListBean.get(groupPosition).getName());


        // Floor groups (name contains "层") open nothing; other groups open the house model
        if (!TextUtils.isEmpty(ListBean.get(groupPosition).getName())
                && ListBean.get(groupPosition).getName().contains("层")) {
            viewHolder.tx_checkmore.setVisibility(View.GONE);
            // The empty listener replaces one a recycled header may carry from a non-floor group,
            // so tapping a floor header never launches the model screen.
            viewHolder.apart_housename_rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

        } else {
            viewHolder.tx_checkmore.setVisibility(View.VISIBLE);
            // Captures the final groupPosition so the extras come from the group this header
            // currently shows.
            viewHolder.apart_housename_rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, CheckHouseMuodleActivity.class);
                    intent.putExtra("housemoudle_id", ListBean.get(groupPosition).getId());
                    intent.putExtra("fangxing", ListBean.get(groupPosition).getName());
                    intent.putExtra("projectId", projectId);
                    context.startActivity(intent);

                }
            });
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (convertView == null) {
            childViewHolder = new ChildViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.apartmentpand_childitem, null);
            childViewHolder.check_moreinfo_ll = (LinearLayout) convertView.findViewById(R.id.check_moreinfo_ll);
            childViewHolder.house_textaddview_ll = (LinearLayout) convertView.findViewById(R.id.house_textaddview_ll);
            childViewHolder.child_housename = (TextView) convertView.findViewById(R.id.child_housename);
            childViewHolder.child_houseprice = (TextView) convertView.findViewById(R.id.child_houseprice);
            childViewHolder.child_housstate = (TextView) convertView.findViewById(R.id.child_housstate);
            childViewHolder.house_textaddview = (GridImageViewGroup) convertView.findViewById(R.id.house_textaddview);
            childViewHolder.check_personinfo_iv = (ImageView) convertView.findViewById(R.id.check_personinfo_iv);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        // Final so the click listeners below can capture it and read the room when tapped.
        final List<ProjectSecondBean.GroupListBean.ListBean.ListBeanC> childlist = ListBean.get(groupPosition).getList();

        childlist.get(childPosition).getExtBean();

        childViewHolder.child_housename.setText(childlist.get(childPosition).getRoomNo());
        if (childlist.get(childPosition).getBillAmount() != 0) {
            // A zero amount shows "--"; any other value is appended after the currency sign and a
            // space.
            childViewHolder.child_houseprice.setText("￥ " + childlist.get(childPosition).getBillAmount());

        } else {
            childViewHolder.child_houseprice.setText("--");

        }

        List<ProjectSecondBean.GroupListBean.ListBean.ListBeanC.LabelsBean> labelsBean = childlist.get(childPosition).getLabels();
        // Cleared first so a recycled row does not keep labels from the room it showed before.
        childViewHolder.house_textaddview_ll.removeAllViews();
        if (labelsBean != null) {
            for (int i = 0; i < labelsBean.size(); i++) {

                // Each label is a new TextView with 10sp text and a 10-pixel right margin, since
                // LayoutParams margins are in pixels and setTextSize defaults to sp.
                LinearLayout.LayoutParams layoutLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutLp.setMargins(0, 0, 10, 0);

                TextView textView = new TextView(context);
                textView.setText(labelsBean.get(i).getText());
                textView.setTextSize(10);
                textView.setLayoutParams(layoutLp);

                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // such as a malformed hex value, so each label's colour must be a form it accepts
                // like "#RRGGBB".
                textView.setTextColor(Color.parseColor(labelsBean.get(i).getColor()));

                childViewHolder.house_textaddview_ll.addView(textView);
            }
        }
        // Status 1 shows the vacant text. Status 0 shows the tenant name, or the placeholder when
        // the name is empty. Other codes clear the state text and hide the icon.
        if (1 == childlist.get(childPosition).getStatusCd()) {
            childViewHolder.child_housstate.setText("空置");
            childViewHolder.check_personinfo_iv.setVisibility(View.GONE);
        } else if (childlist.get(childPosition).getStatusCd() == 0) {
            if (!TextUtils.isEmpty(childlist.get(childPosition).getTenantName())) {
                childViewHolder.child_housstate.setText(childlist.get(childPosition).getTenantName());
                childViewHolder.check_personinfo_iv.setVisibility(View.VISIBLE);
            } else {
                childViewHolder.child_housstate.setText("未登记租客");
                childViewHolder.check_personinfo_iv.setVisibility(View.GONE);
            }
        } else {
            childViewHolder.child_housstate.setText("");
            childViewHolder.check_personinfo_iv.setVisibility(View.GONE);
        }

        childViewHolder.check_personinfo_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LeaseDetailActivity.class);
                // The rentalway extra is always 18 here; only contractId varies by room, read from
                // the captured list when tapped.
                intent.putExtra("rentalway", 18);
                intent.putExtra("contractId", childlist.get(childPosition).getContractId());//合同id
                context.startActivity(intent);
            }
        });

        childViewHolder.check_moreinfo_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    static class ViewHolder {
        TextView house_name, tx_checkmore;
        RelativeLayout apart_housename_rl;
    }

    /**
     * Static, so a holder keeps no reference to the adapter; house_textaddview_ll is the container
     * the labels are added to.
     */
    static class ChildViewHolder {
        LinearLayout check_moreinfo_ll, house_textaddview_ll;
        TextView child_housename, child_houseprice, child_housstate;
        GridImageViewGroup house_textaddview;

        ImageView check_personinfo_iv;
    }
}
