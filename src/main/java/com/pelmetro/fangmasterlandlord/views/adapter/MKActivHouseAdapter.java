/*
 * Shows one row per activity rule, with the rule's text and a nested ListView of its project
 * entries. The nested adapter comes from projectAdapter, a hook that subclasses such as
 * MkSelectAdapter override to change the project rows while keeping this rule row.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.fdbean.MKActiviListBean;

import java.util.List;

/**
 * 活动规则列表：每条规则的说明，下面是参加这条规则的项目与房源
 */
public class MKActivHouseAdapter extends BaseAdapter {

    /**
     * Protected so a subclass's projectAdapter can build its adapter with the same context.
     */
    protected Context context;
    private List<MKActiviListBean.ResultListBean.RulesBean> rules;

    public MKActivHouseAdapter(Context context, List<MKActiviListBean.ResultListBean.RulesBean> rules) {
        this.context = context;
        this.rules = rules;
    }

    @Override
    public int getCount() {
        // A null rule list shows as empty.
        return rules == null ? 0 : rules.size();
    }

    @Override
    public Object getItem(int position) {
        return rules.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated with a null root, so the row uses default layout params.
            convertView = LayoutInflater.from(context).inflate(R.layout.mk_rule_item, null);
        }
        MKActiviListBean.ResultListBean.RulesBean rule = rules.get(position);
        ((TextView) convertView.findViewById(R.id.mk_rule_text)).setText(rule.getRegularExpression());
        List<MKActiviListBean.ResultListBean.RulesBean.ProjectEntriesBean> entries = rule.getProjectEntries();
        ListView projects = (ListView) convertView.findViewById(R.id.mk_rule_projects);
        // A rule with no entries sets a null adapter, which clears the nested list so a recycled
        // row never shows the previous rule's projects.
        projects.setAdapter(entries == null ? null : projectAdapter(entries));
        return convertView;
    }

    /** 规则下的项目列表，点击进入项目详情 */
    protected BaseAdapter projectAdapter(List<MKActiviListBean.ResultListBean.RulesBean.ProjectEntriesBean> entries) {
        return new MkActyDetailChilAdapter(context, entries);
    }
}
