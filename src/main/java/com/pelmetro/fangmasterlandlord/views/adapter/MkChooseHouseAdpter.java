/*
 * Shows one row per project, with a whole-project checkbox and a nested ListView of its houses
 * through MkChooseChildAdapter. Selection lives in the beans: a tap on the project area writes the
 * new flags to the project and its houses, then calls notifyDataSetChanged so every checkbox is
 * redrawn from the beans. The screen reads the choices back from those same beans.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.MkFormBean;

import java.util.List;

/**
 * 选择房源：每个项目一行，勾选整个项目或项目下的单个房源（选择记在 bean 里，由页面读回）
 */
public class MkChooseHouseAdpter extends BaseAdapter {

    private Context context;
    private List<MkFormBean.ProjectListBean> projects;

    public MkChooseHouseAdpter(Context context, List<MkFormBean.ProjectListBean> projects) {
        this.context = context;
        this.projects = projects;
    }

    @Override
    public int getCount() {
        return projects == null ? 0 : projects.size();
    }

    @Override
    public Object getItem(int position) {
        return projects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.mk_choosehouse_item, null);
        }
        final MkFormBean.ProjectListBean project = projects.get(position);
        final CheckBox all = (CheckBox) convertView.findViewById(R.id.mk_project_chebox);
        ((TextView) convertView.findViewById(R.id.mk_project_name)).setText(project.getProjectName());
        // The checkbox only mirrors the bean; taps are handled on mk_project_ll.
        all.setChecked(project.istotalProject());
        convertView.findViewById(R.id.mk_project_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle reads the bean flag rather than the checkbox, so the two cannot drift
                // apart.
                boolean check = !project.istotalProject();
                project.setIstotalProject(check);
                if (project.getHouses() != null) {
                    for (MkFormBean.ProjectListBean.HousesBean house : project.getHouses()) {
                        // Only houses with alreadyAdd 0 follow the project. For three houses with
                        // alreadyAdd 0, 1 and 0, checking the project checks the first and third
                        // houses only.
                        if (house.getAlreadyAdd() == 0) {
                            house.setCheck(check);
                        }
                    }
                }
                // Redraws the whole list so the project checkbox and the nested house rows show
                // the new state.
                notifyDataSetChanged();
            }
        });
        ListView houses = (ListView) convertView.findViewById(R.id.mk_project_houses);
        // A new child adapter is set on each bind, and null when there are no houses, so a
        // recycled row never shows another project's houses.
        houses.setAdapter(project.getHouses() == null ? null : new MkChooseChildAdapter(context, project.getHouses()));
        return convertView;
    }
}
