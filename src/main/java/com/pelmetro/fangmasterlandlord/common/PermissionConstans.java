/*
 * Permission code strings for project, house and distribution-house actions, kept as public static
 * final constants so every check compares against one shared value.
 */
package com.pelmetro.fangmasterlandlord.common;

public class PermissionConstans {

    //查询房源项目数据
    public static final String VIEW_PROJECT = "P:R";
    //房源查看
    public static final String VIEW_HOUSE = "H:R";
    //新增房源
    public static final String ADD_HOUSE = "H:C";
    //发布分销房源
    public static final String PUBLISH_DIS_HOUSE = "PH:D";
    //编辑分销数据
    public static final String EDIT_DIS_HOUSE = "FF:V";
    //查看分销数据
    public static final String VIEW_DIS_HOUSE = "FF:U";
    //编辑房源
    public static final String EDIT_HOUSE = "H:U";

}
