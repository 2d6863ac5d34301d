/*
 * Lists the project entries of an activity rule, one row each. A row is labeled with the project
 * name and, when its isProject flag is 0, with the aliases of its houses joined by commas. Tapping
 * a row starts FMHouse4DetailActivity with that entry's project id in the "id" extra.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.FMHouse4DetailActivity;
import com.pelmetro.library.bean.fdbean.MKActiviListBean;

import java.util.List;

public class MkActyDetailChilAdapter extends BaseAdapter {

    private Context context;
    private List<MKActiviListBean.ResultListBean.RulesBean.ProjectEntriesBean> projectEntries;

    public MkActyDetailChilAdapter(Context context, List<MKActiviListBean.ResultListBean.RulesBean.ProjectEntriesBean> projectEntries) {
        this.context = context;
        this.projectEntries = projectEntries;
    }

    @Override
    public int getCount() {
        return projectEntries.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position rather than the entry.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.mk_actydetaichil_item, null);
            viewHolder.mk_acchile_name = convertView.findViewById(R.id.mk_acchile_name);
            viewHolder.mk_acchile_item_rl = convertView.findViewById(R.id.mk_acchile_item_rl);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        int isProject = projectEntries.get(position).getIsProject();
        List<MKActiviListBean.ResultListBean.RulesBean.ProjectEntriesBean.HousesBean> housesBean = projectEntries.get(position).getHouses();
        // comma-separated list of the house aliases
        String housrname=" ";
        // The string starts as a single space, so aliases A and B give " A,B" and the row reads
        // "name:  A,B"; with no houses only the space remains. A comma follows every alias except
        // the last.
        for (int i = 0; i <housesBean.size() ; i++) {
            if(i!=housesBean.size()-1){
                housrname=housrname+housesBean.get(i).getHousingAliases()+",";
            }else{
                housrname=housrname+housesBean.get(i).getHousingAliases();
            }
        }
        // Any isProject value other than 0 shows the project name alone and ignores the houses.
        if(isProject==0){
            viewHolder.mk_acchile_name.setText(projectEntries.get(position).getProjectName()+": "+housrname);
        }else{
            viewHolder.mk_acchile_name.setText(projectEntries.get(position).getProjectName());
        }

        // The listener is replaced on every bind, so a recycled row opens the project at its
        // current position.
        viewHolder.mk_acchile_item_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, FMHouse4DetailActivity.class);
                intent.putExtra("id",projectEntries.get(position).getProjectId());
                context.startActivity(intent);
            }
        });

        return convertView;
    }

    /**
     * Row views cached in the row's tag, so findViewById runs only when a row is first inflated.
     */
    static class ViewHolder {
        TextView mk_acchile_name;
        RelativeLayout mk_acchile_item_rl;
    }

}
