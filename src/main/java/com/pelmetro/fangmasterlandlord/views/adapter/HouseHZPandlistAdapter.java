/*
 * Backs a two-level expandable list of rental houses, where each group is one GroupListBean headed
 * by its name and each child is one ListBean from that group's list. Both getChildrenCount and
 * getChildView read groupListBean.get(groupPosition).getList() directly, so the caller's list is
 * used as is and must stay in place while the adapter is shown. Child rows are recycled through
 * ChildViewHolder, so the bind clears the room-type text and the contract-label container before
 * refilling them. The click listeners set on a child row build Intents that carry the bound
 * house's id and start other activities from the stored context.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.Toastutils;
import com.pelmetro.fangmasterlandlord.utils.VideoFirstImagUtils;
import com.pelmetro.fangmasterlandlord.views.activity.AddActivityhistory;
import com.pelmetro.fangmasterlandlord.views.activity.AddValueThreeThreeActivity;
import com.pelmetro.fangmasterlandlord.views.activity.BarChartActivity;
import com.pelmetro.fangmasterlandlord.views.activity.HouseMFSDetailsActivity;
import com.pelmetro.fangmasterlandlord.views.activity.IncomeDetailActivity;
import com.pelmetro.library.bean.HouseSecondBean;

import java.util.List;

public class HouseHZPandlistAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Stored as passed by the caller and never null-checked, so it must be non-null; the group
     * count and each group's children come straight from it.
     */
    private List<HouseSecondBean.GroupListBean> groupListBean;

    public HouseHZPandlistAdapter(Context Context, List<HouseSecondBean.GroupListBean> groupListBeans) {
        this.context = Context;
        this.groupListBean = groupListBeans;
    }

    @Override
    public int getGroupCount() {
        return groupListBean.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null or empty list gives 0, so that group shows no children; otherwise its size is
        // used. For example, a group holding 3 houses reports 3.
        return groupListBean.get(groupPosition).getList() != null && groupListBean.get(groupPosition).getList().size() != 0 ? groupListBean.get(groupPosition).getList().size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns the boxed position, not the bean, so code that needs the data must index
        // groupListBean itself.
        return groupPosition;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childPosition;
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
        // False because the ids are only positions, and they shift whenever the list changes.
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Views are inflated and looked up only for a fresh row; a recycled row brings its
        // ViewHolder back from the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.expandlist_first_item, null);
            viewHolder.pand_name = (TextView) convertView.findViewById(R.id.pand_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.pand_name.setText(groupListBean.get(groupPosition).getName());
        viewHolder.pand_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder viewHolder = null;
        // Only a fresh row is inflated and has its views looked up; a recycled row brings its
        // ChildViewHolder back from the tag.
        if (convertView == null) {
            viewHolder = new ChildViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.pandlist_house_second_item, null);
            viewHolder.manage_see = (RelativeLayout) convertView.findViewById(R.id.manage_see);
            viewHolder.desc_name = (TextView) convertView.findViewById(R.id.desc_name);
            viewHolder.manage_detail = (TextView) convertView.findViewById(R.id.manage_detail);
            viewHolder.billAmount = (TextView) convertView.findViewById(R.id.billAmount);
            viewHolder.billprice = (TextView) convertView.findViewById(R.id.billprice);
            viewHolder.desc_state = (TextView) convertView.findViewById(R.id.desc_state);
            viewHolder.tv_tuiguang = (TextView) convertView.findViewById(R.id.tv_tuiguang);
            viewHolder.tv_jilu = (TextView) convertView.findViewById(R.id.tv_jilu);
            viewHolder.manage_statistical = (TextView) convertView.findViewById(R.id.manage_statistical);
            viewHolder.desc_should = (TextView) convertView.findViewById(R.id.desc_should);
            viewHolder.label_states = (TextView) convertView.findViewById(R.id.label_states);
            viewHolder.desc_should_ll = (LinearLayout) convertView.findViewById(R.id.desc_should_ll);
            viewHolder.pic_item = (SimpleDraweeView) convertView.findViewById(R.id.pic_item);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ChildViewHolder) convertView.getTag();
        }
        // Captured as final so the click listeners below can read the house at childPosition when
        // tapped later. The list is non-null here, because getChildrenCount reports 0 children for
        // a null list.
        final List<HouseSecondBean.GroupListBean.ListBean> listBean = groupListBean.get(groupPosition).getList();
        // Both media paths are relative and are appended to one fixed host prefix. With a video,
        // the URI is set first and then replaced by the bitmap that
        // VideoFirstImagUtils.createVideoThumbnail builds from the full URL at 100 by 100; with no
        // video, the house image path is used.
        if (!TextUtils.isEmpty(listBean.get(childPosition).getHouseVideo())) {
            viewHolder.pic_item.setImageURI(Uri.parse("https://oss.landlord-files.example" + listBean.get(childPosition).getHouseVideo()));
            String videopath = "https://oss.landlord-files.example" + listBean.get(childPosition).getHouseVideo();// 获取视频路径
            viewHolder.pic_item.setImageBitmap(VideoFirstImagUtils.createVideoThumbnail(videopath, 100, 100));
        } else {
            viewHolder.pic_item.setImageURI(Uri.parse("https://oss.landlord-files.example" + listBean.get(childPosition).getHouseImageUrl()));
        }
        // The name is built only when both building and unit are present. For example, "3", "2"
        // and "501" give "3号2单元501"; otherwise only the house number is shown.
        if (!TextUtils.isEmpty(listBean.get(childPosition).getBan()) && !TextUtils.isEmpty(listBean.get(childPosition).getUnit_number())) {
            viewHolder.desc_name.setText(listBean.get(childPosition).getBan() + "号" + listBean.get(childPosition).getUnit_number() + "单元" + listBean.get(childPosition).getHouse_number());
        } else {
            viewHolder.desc_name.setText(listBean.get(childPosition).getHouse_number());
        }
        // Appends the per-month suffix, so an amount of 1500 shows as "1500元/月".
        viewHolder.billprice.setText(listBean.get(childPosition).getBill_amount() + "元/月");
        // Cleared first because the branches below set it only for known codes, and a recycled row
        // would otherwise keep the previous house's text.
        viewHolder.billAmount.setText("");
        // For rental_way "19", the label is picked from the rent_type codes 66, 67, 68, 69 and
        // 211; an empty or other rent_type leaves it blank. For "18" and "20", it shows the room
        // and hall counts, so 2 and 1 give "2室1厅".
        if (("19").equals(listBean.get(childPosition).getRental_way())) {
            if (!TextUtils.isEmpty(listBean.get(childPosition).getRent_type())) {
                if (("66").equals(listBean.get(childPosition).getRent_type())) {
                    viewHolder.billAmount.setText("主卧");
                } else if (("67").equals(listBean.get(childPosition).getRent_type())) {
                    viewHolder.billAmount.setText("次卧");
                } else if (("68").equals(listBean.get(childPosition).getRent_type())) {
                    viewHolder.billAmount.setText("隔断");
                } else if (("69").equals(listBean.get(childPosition).getRent_type())) {
                    viewHolder.billAmount.setText("床位");
                } else if (("211").equals(listBean.get(childPosition).getRent_type())) {
                    viewHolder.billAmount.setText("主卧(带独卫)");
                }
            }
        } else if (("18").equals(listBean.get(childPosition).getRental_way())) {
            viewHolder.billAmount.setText(listBean.get(childPosition).getApart_shi() + "室" + listBean.get(childPosition).getApart_ting() + "厅");
        } else if (("20").equals(listBean.get(childPosition).getRental_way())) {
            viewHolder.billAmount.setText(listBean.get(childPosition).getApart_shi() + "室" + listBean.get(childPosition).getApart_ting() + "厅");
        }
        // 房源状态（0：预占  1：未租  2：已租）
        if (listBean.get(childPosition).getRentalStatus() == 0) {
            viewHolder.desc_state.setText("预占");
        } else if (listBean.get(childPosition).getRentalStatus() == 1) {
            viewHolder.desc_state.setText("未租");
        } else if (listBean.get(childPosition).getRentalStatus() == 2) {
            viewHolder.desc_state.setText("已租");
        }
        List<HouseSecondBean.GroupListBean.ListBean.ContractLabelsBean> contractLabelsBeen = listBean.get(childPosition).getContractLabels();

        // Emptied on each bind so tags from a recycled row do not pile up; one TextView is then
        // added for each contract label.
        viewHolder.desc_should_ll.removeAllViews();
        if (contractLabelsBeen != null && contractLabelsBeen.size() > 0) {
            for (int i = 0; i < contractLabelsBeen.size(); i++) {
                int strokeWidth = 1;
                // The color string must be one Color.parseColor accepts, such as "#RRGGBB", or it
                // throws. The same color draws both the outline and the text.
                int strokeColor = Color.parseColor(contractLabelsBeen.get(i).getColor());
                String textcon = contractLabelsBeen.get(i).getText();
                final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);//定义布局属性
                // Right margin in pixels separates consecutive tags; padding and the 13 sp text
                // size below are fixed for every tag.
                layoutParams.setMargins(0, 0, 10, 0);
                TextView textView = new TextView(context);//创建一个TextView对象并设置属性
                textView.setBackgroundResource(R.drawable.round_textbak);
                // mutate() gives this TextView its own drawable state, so changing the stroke does
                // not recolor other views that use round_textbak.
                GradientDrawable gd = (GradientDrawable) textView.getBackground().mutate();
                gd.setStroke(strokeWidth, strokeColor);
                textView.setTextColor(Color.parseColor(contractLabelsBeen.get(i).getColor()));
                textView.setText(textcon);
                textView.setTextSize(13);
                textView.setPadding(15, 3, 15, 3);
                textView.setLayoutParams(layoutParams);
                viewHolder.desc_should_ll.addView(textView);
            }
        }

        List<HouseSecondBean.GroupListBean.ListBean.LabelsBean> labelsBeen = listBean.get(childPosition).getLabels();
        // Only the first label is shown: its color fills the badge and its outline, and the text
        // is white. With no labels, the badge is set to GONE so it takes no space.
        if (labelsBeen != null && labelsBeen.size() > 0) {
            viewHolder.label_states.setVisibility(View.VISIBLE);
            int strokeWidth = 1;
            int strokeColor = Color.parseColor(labelsBeen.get(0).getColor());
            GradientDrawable gd = (GradientDrawable) viewHolder.label_states.getBackground().mutate();
            gd.setStroke(strokeWidth, strokeColor);
            gd.setColor(strokeColor);
            viewHolder.label_states.setTextColor(Color.parseColor("#ffffff"));
            viewHolder.label_states.setText(labelsBeen.get(0).getText());

        } else {
            viewHolder.label_states.setVisibility(View.GONE);
        }
        // Listeners are replaced on every bind and read listBean at childPosition when tapped, so
        // the extras always match the house now bound to this row.
        viewHolder.manage_see.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, HouseMFSDetailsActivity.class);
                intent.putExtra("houseId", listBean.get(childPosition).getId());
                intent.putExtra("contractId", listBean.get(childPosition).getContractId());
                intent.putExtra("status_cd",listBean.get(childPosition).getStatus_cd());
                intent.putExtra("tenantName",listBean.get(childPosition).getTenantName());
                context.startActivity(intent);
            }
        });
        // Only status_cd "1" enables promotion: the text turns blue, and a tap opens
        // AddValueThreeThreeActivity with position 5 and the house id. Any other value greys the
        // text, and a tap only shows a toast.
        if ("1".equals(listBean.get(childPosition).getStatus_cd())) {
            viewHolder.tv_tuiguang.setTextColor(context.getResources().getColor(R.color.blue));
            viewHolder.tv_tuiguang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent itAdd = new Intent(context, AddValueThreeThreeActivity.class);
                    itAdd.putExtra("position", 5);
                    itAdd.putExtra("pub_houseId",listBean.get(childPosition).getId());
                    context.startActivity(itAdd);
                }
            });
        } else {
            viewHolder.tv_tuiguang.setTextColor(context.getResources().getColor(R.color.black3));
            viewHolder.tv_tuiguang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toastutils.showToast(context, "只有上架且未出租房源才可推广");
                }
            });
        }
        viewHolder.tv_jilu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent addIntent = new Intent(context, AddActivityhistory.class);
                addIntent.putExtra("houseId", listBean.get(childPosition).getId());
                context.startActivity(addIntent);
            }
        });
        // Opens the bar chart for this house, passing productType 1 along with housingId.
        viewHolder.manage_statistical.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent seeSatis1 = new Intent(context, BarChartActivity.class);
                seeSatis1.putExtra("housingId", listBean.get(childPosition).getId());
                seeSatis1.putExtra("productType", 1);
                context.startActivity(seeSatis1);
            }
        });
        viewHolder.manage_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent seeSatis3 = new Intent(context, IncomeDetailActivity.class);
                seeSatis3.putExtra("housingId", listBean.get(childPosition).getId());
                context.startActivity(seeSatis3);
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returns false for every child, so taps are handled only by the listeners that
        // getChildView sets on its views.
        return false;
    }

    class ViewHolder {
        TextView pand_name;

    }

    class ChildViewHolder {
        TextView desc_name;
        TextView billprice;
        SimpleDraweeView pic_item;
        TextView billAmount, manage_detail, desc_state, manage_statistical;
        RelativeLayout manage_see;
        LinearLayout desc_should_ll;
        TextView desc_should;
        TextView tv_jilu;
        TextView tuiguang_stats;
        TextView tv_tuiguang;
        TextView label_states;
    }
}
