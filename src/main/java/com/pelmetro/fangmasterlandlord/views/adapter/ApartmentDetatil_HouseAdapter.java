/*
 * Lists housing models, one row per entry, each showing its alias and a view that opens
 * CheckHouseMuodleActivity. That screen receives the model id, the project id given to the
 * constructor and the alias as extras. Rows are inflated once and their views cached in a holder
 * stored in the row's tag.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.CheckHouseMuodleActivity;
import com.pelmetro.library.bean.fdbean.ProjectDetailBean1;

import java.util.List;

public class ApartmentDetatil_HouseAdapter extends BaseAdapter {

    private Context context;
    private List<ProjectDetailBean1.HousingListBean> list;
    /**
     * Passed unchanged as the "projectId" extra of every launched screen.
     */
    private int projectId;

    public ApartmentDetatil_HouseAdapter(Context context, List<ProjectDetailBean1.HousingListBean> list, int projectId) {

        this.context = context;
        this.list = list;
        this.projectId = projectId;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.apartmentdetatil_house_item, null);
            viewHolder.check_housemore = (TextView) convertView.findViewById(R.id.check_housemore);
            viewHolder.house_name = (TextView) convertView.findViewById(R.id.house_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.house_name.setText(list.get(position).getHousing_aliases());
        // The listener is replaced on every bind and captures the final position, so a recycled
        // row opens the model it currently shows, not the one it was first built for.
        viewHolder.check_housemore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CheckHouseMuodleActivity.class);
                // The extras are read from the list when tapped, so they reflect the list's
                // contents at click time.
                intent.putExtra("housemoudle_id", list.get(position).getId());
                intent.putExtra("projectId", projectId);
                intent.putExtra("fangxing", list.get(position).getHousing_aliases());
                context.startActivity(intent);
            }
        });

        return convertView;

    }

    class ViewHolder {
        TextView house_name, check_housemore;
    }
}
