/*
 * Abstract factory with four methods, one per tree binder type, each returning a binder for a
 * given item view and node level.
 */
package com.pelmetro.fangmasterlandlord.views.view.treeview.base;

import android.view.View;

import com.pelmetro.fangmasterlandlord.views.activity.houman.treeview.ApartManageViewBinder;

public abstract class BaseNodeViewFactory {
    public abstract BaseNodeViewBinder getNodeViewBinder(View view, int level);

    public abstract IssueRoomNodeViewBinder getissueroomNodeViewBinder(View view, int level);

    public abstract ApartManageViewBinder getapartmanageNodeViewBinder(View view, int level);

    public abstract FsHouseTabNodeViewBinder getFsHousetabNodeViewBinder(View view, int level);
}
