/*
 * Shows each project entry of an activity rule as one line of text. Entries whose isProject is
 * non-zero show only the project name. Entries with isProject 0 add their houses' aliases, joined
 * with commas. Rows recycle views through a ViewHolder, and the image is hidden on every bind.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.fdbean.MKActiviListBean;

import java.util.List;

public class MkpubActyChilAdapter extends BaseAdapter {
   private List<MKActiviListBean.ResultListBean.RulesBean.ProjectEntriesBean> projectEntries;
   private Context context;

    public MkpubActyChilAdapter(Context context, List<MKActiviListBean.ResultListBean.RulesBean.ProjectEntriesBean> projectEntries) {
        this.context = context;
        this.projectEntries = projectEntries;
    }

    @Override
    public int getCount() {
        return projectEntries.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position rather than the entry, so callers must read entries from their own
        // list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if(convertView == null){
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.mk_actydetaichil_item,null);
            viewHolder.mk_acchile_name = (TextView)convertView.findViewById(R.id.mk_acchile_name);
            viewHolder.mk_acchile_item_rl = (RelativeLayout)convertView.findViewById(R.id.mk_acchile_item_rl);
            viewHolder.mk_acchile_image = (ImageView)convertView.findViewById(R.id.mk_acchile_image);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder)convertView.getTag();
        }

        viewHolder.mk_acchile_image.setVisibility(View.GONE);
        final int isProject = projectEntries.get(position).getIsProject();
        final List<MKActiviListBean.ResultListBean.RulesBean.ProjectEntriesBean.HousesBean> housesBean = projectEntries.get(position).getHouses();
        // The string starts with a space, and commas go only between aliases. Houses "A" and "B"
        // give " A,B", so the row reads "Tower:  A,B" with two spaces after the colon. With no
        // houses the string is just " ".
        String housrname = " ";
        for(int i = 0;i<housesBean.size();i++){
            if(i != housesBean.size()-1){
                housrname = housrname + housesBean.get(i).getHousingAliases() +",";
            }else{
                housrname = housrname + housesBean.get(i).getHousingAliases();
            }
        }
        if(isProject==0){ // not a whole project: list its houses
            viewHolder.mk_acchile_name.setText(projectEntries.get(position).getProjectName() + ": "+housrname);
        }else{
            // A non-zero isProject shows the project name alone, and the alias string built above
            // is not displayed.
            viewHolder.mk_acchile_name.setText(projectEntries.get(position).getProjectName());
        }
        viewHolder.mk_acchile_item_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return convertView;
    }

    static class ViewHolder{
        TextView mk_acchile_name;
        RelativeLayout mk_acchile_item_rl;
        ImageView mk_acchile_image;

    }
}
