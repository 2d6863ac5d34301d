/*
 * Lists already published house types by alias, in one of two display modes chosen at
 * construction. In edit mode each row shows a muted title, the number of configured units and an
 * arrow; otherwise it shows a view label. Tapping a row's look area reports the row position to an
 * optional switch listener.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.fdbean.AlreadyPubedHouseBean;

import java.util.List;

public class PubedHouseStyleAdapter extends BaseAdapter {
    private List<AlreadyPubedHouseBean.ListBean> mData;
    private Context mContext;
    /**
     * Public and may stay null; clicks on the look area are then ignored.
     */
    public SwitchClickLiener switchClickLiener;
    private int mProjectId;
    /**
     * Fixed at construction; getView reads it for every row to pick the display mode.
     */
    private boolean editis;

    public PubedHouseStyleAdapter(Context context, List<AlreadyPubedHouseBean.ListBean> data, int projectId, boolean edit) {
        mContext = context;
        mData = data;
        mProjectId = projectId;
        editis = edit;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // Row views are inflated once and then reused through the ViewHolder kept in the tag.
        if (null == convertView) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_pubed_house, null);
            holder.mStyleName = (TextView) convertView.findViewById(R.id.style_name);
            holder.mLookDetail = (TextView) convertView.findViewById(R.id.look_detail);
            holder.config_house = (TextView) convertView.findViewById(R.id.config_house);
            holder.mLook = (RelativeLayout) convertView.findViewById(R.id.ll_look);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.mStyleName.setText(mData.get(position).getHousingAliases());//标题

        // In edit mode the title and count text are grey, the count is shown as 已配置N套 (N
        // configured), and a bare arrow is enlarged to text size 16.
        if (editis) {
            //标题
            holder.mStyleName.setTextColor(mContext.getResources().getColor(R.color.font8f91a1));
            holder.config_house.setTextColor(mContext.getResources().getColor(R.color.font8f91a1));
            holder.config_house.setText("(已配置" + mData.get(position).getConfigNum() + "套)");
            holder.mLookDetail.setText("   >");
            holder.mLookDetail.setTextSize(16);
        } else {
            // Normal mode shows 查看> (view) as the link text.
            holder.mStyleName.setTextColor(mContext.getResources().getColor(R.color.font656874));
            holder.mLookDetail.setText("查看>");
        }

        //查看
        holder.mLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (switchClickLiener != null) {
                    switchClickLiener.switchClick(position, "");
                }
            }
        });

        return convertView;
    }

    public void setSwitchClickLiener(SwitchClickLiener switchClickLiener) {
        this.switchClickLiener = switchClickLiener;
    }

    static class ViewHolder {
        TextView mStyleName;
        TextView mLookDetail;
        TextView config_house;
        RelativeLayout mLook;
    }


    public interface SwitchClickLiener {
        void switchClick(int pos, String name);
    }


}
