/*
 * Keeps MKActivHouseAdapter's rule rows but builds each nested project list with
 * MkpubActyChilAdapter through the projectAdapter hook.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.pelmetro.library.bean.fdbean.MKActiviListBean;

import java.util.List;

/**
 * 活动详情的规则列表，规则下的项目用发布页的项目行
 */
public class MkSelectAdapter extends MKActivHouseAdapter {

    public MkSelectAdapter(Context context, List<MKActiviListBean.ResultListBean.RulesBean> rules) {
        super(context, rules);
    }

    /**
     * Called by the parent's getView only for rules whose entries are non-null.
     */
    @Override
    protected BaseAdapter projectAdapter(List<MKActiviListBean.ResultListBean.RulesBean.ProjectEntriesBean> entries) {
        return new MkpubActyChilAdapter(context, entries);
    }
}
