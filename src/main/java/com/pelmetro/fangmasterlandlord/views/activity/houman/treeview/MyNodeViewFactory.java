/*
 * Creates the view binder for a tree row from the row's level, with one pair of binders for each
 * tree kind: rent, apartment management, room and house tab. Each factory method returns the
 * first-level binder for level 0, the second-level binder for level 1, and null for any other
 * level. Callers must therefore keep trees to two levels or handle null. The type given at
 * construction reaches every binder created, while otherType reaches only the rent-tree binders.
 */
package com.pelmetro.fangmasterlandlord.views.activity.houman.treeview;

import android.view.View;

import com.pelmetro.fangmasterlandlord.views.activity.ah.FsHouseTabFirstLevelBinder;
import com.pelmetro.fangmasterlandlord.views.activity.ah.FsHouseTabSecondLevelBinder;
import com.pelmetro.fangmasterlandlord.views.view.treeview.base.BaseNodeViewBinder;
import com.pelmetro.fangmasterlandlord.views.view.treeview.base.BaseNodeViewFactory;
import com.pelmetro.fangmasterlandlord.views.view.treeview.base.FsHouseTabNodeViewBinder;
import com.pelmetro.fangmasterlandlord.views.view.treeview.base.IssueRoomNodeViewBinder;

/**
 * 按层级创建各树节点的视图绑定类
 */
public class MyNodeViewFactory extends BaseNodeViewFactory {

  /**
   * Passed unchanged into each binder. In the shown binders that read it, 0 hides the row
   * checkbox.
   */
  private int type;
  /**
   * Read by the rent-tree binders; in the second-level rows, values 3 and 4 make the checkbox
   * depend on the node's isUpdateNoRent.
   */
  private int otherType;

  public MyNodeViewFactory(int type,int otherType) {
    this.type=type;
    this.otherType=otherType;
  }

  /**
   * Rent tree: level 0 builds a floor row and level 1 a room row; level 2, for example, returns
   * null.
   */
  @Override public BaseNodeViewBinder getNodeViewBinder(View view, int level) {
    BaseNodeViewBinder baseNodeViewBinder;
    switch (level) {
      case 0:
        baseNodeViewBinder = new IssueRentFirstViewBinder(view,type,otherType);
        break;
      case 1:
        baseNodeViewBinder = new IssRentSdLelNodeViewBinder(view,type,otherType);
        break;
      default:
        baseNodeViewBinder = null;
        break;
    }
    return baseNodeViewBinder;
  }



  @Override
  public ApartManageViewBinder getapartmanageNodeViewBinder(View view, int level) {
    ApartManageViewBinder baseNodeViewBinder;
    switch (level) {
      case 0:
        baseNodeViewBinder = new FirstLevelNodeViewBinder(view,type);
        break;
      case 1:
        baseNodeViewBinder = new SecondLevelNodeViewBinder(view,type);
        break;
      default:
        baseNodeViewBinder = null;
        break;
    }
    return baseNodeViewBinder;
  }

  @Override
  public IssueRoomNodeViewBinder getissueroomNodeViewBinder(View view, int level) {
    IssueRoomNodeViewBinder baseNodeViewBinder;
    switch (level) {
      case 0:
        baseNodeViewBinder = new IssueRoomFirstLevelBinder(view,type);
        break;
      case 1:
        baseNodeViewBinder = new IssueRoomSecondLevelBinder(view,type);
        break;
      default:
        baseNodeViewBinder = null;
        break;
    }
    return baseNodeViewBinder;
  }

  @Override
  public FsHouseTabNodeViewBinder getFsHousetabNodeViewBinder(View view, int level) {
    FsHouseTabNodeViewBinder baseNodeViewBinder;
    switch (level) {
      case 0:
        baseNodeViewBinder = new FsHouseTabFirstLevelBinder(view,type);
        break;
      case 1:
        baseNodeViewBinder = new FsHouseTabSecondLevelBinder(view,type);
        break;
      default:
        baseNodeViewBinder = null;
        break;
    }
    return baseNodeViewBinder;
  }
}
