/*
 * Holds one node of a tree that is built from root() downward; addChild sets the child's parent
 * link and appends it, so the parent and child links agree only for nodes linked through addChild.
 * The expanded and selected flags are the state that TreeView reads to decide which nodes are
 * listed and which check boxes are on. The caller sets level, except in root(), which fixes it at
 * -1. The remaining fields are values carried for the row binders, with no logic of their own.
 */
package com.pelmetro.fangmasterlandlord.views.view.treeview;

import com.pelmetro.library.bean.FloorAndRoomBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One node of the floor/room tree: level 0 is a floor, level 1 a room under it, and the root (level
 * -1) holds the floors. Besides its place in the tree it carries the floor and room fields the row
 * binders show.
 */
public class TreeNode {
    /**
     * Payload from the constructor; root() passes null.
     */
    private Object value;
    /**
     * Set only by addChild, so it stays null for the root and for any node never added.
     */
    private TreeNode parent;
    /**
     * Kept in insertion order, and TreeView walks it in that order, so this order decides the row
     * order.
     */
    private final List<TreeNode> children = new ArrayList<>();
    /**
     * Not derived from depth: nothing here ties it to the parent's level, so whoever builds the
     * tree must set it, and TreeView uses it as the row view type.
     */
    private int level;
    /**
     * False by default, so a new tree lists only the root's direct children until nodes are
     * expanded.
     */
    private boolean expanded;
    /**
     * False by default; TreeView keeps a parent's flag equal to whether all of its children are
     * selected.
     */
    private boolean selected;

    private int position;
    private int floorId;
    private int buildId;
    private int floorNum;
    private String maxRoomNo;
    private String buildName;
    private int roomId;
    private String roomNo;
    private int billRent;
    private String housingAliases;
    private int houseId;
    private int status;
    private int isUpdateNoRent;
    private String tenantName;
    private List<FloorAndRoomBean.HouseRoomsBean.LabelsBean> labels;

    /**
     * Level starts at 0 and both flags start false.
     */
    public TreeNode(Object value) {
        this.value = value;
    }

    public static TreeNode root() {
        TreeNode root = new TreeNode(null);
        root.setLevel(-1);
        return root;
    }

    /**
     * Nothing removes the node from an earlier parent, so adding it twice lists it twice, and
     * parent then points at the last one.
     */
    public void addChild(TreeNode treeNode) {
        treeNode.parent = this;
        children.add(treeNode);
    }

    public List<TreeNode> getChildren() {
        return children;
    }

    public TreeNode getParent() {
        return parent;
    }

    /**
     * True for any node without children, including a floor with no rooms and an empty root.
     */
    public boolean isLeaf() {
        return children.isEmpty();
    }

    public Object getValue() {
        return value;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getFloorId() {
        return floorId;
    }

    public void setFloorId(int floorId) {
        this.floorId = floorId;
    }

    public void setBuildId(int buildId) {
        this.buildId = buildId;
    }

    public int getFloorNum() {
        return floorNum;
    }

    public void setFloorNum(int floorNum) {
        this.floorNum = floorNum;
    }

    public void setMaxRoomNo(String maxRoomNo) {
        this.maxRoomNo = maxRoomNo;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public int getBillRent() {
        return billRent;
    }

    public void setBillRent(int billRent) {
        this.billRent = billRent;
    }

    public String getHousingAliases() {
        return housingAliases;
    }

    public void setHousingAliases(String housingAliases) {
        this.housingAliases = housingAliases;
    }

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsUpdateNoRent() {
        return isUpdateNoRent;
    }

    public void setIsUpdateNoRent(int isUpdateNoRent) {
        this.isUpdateNoRent = isUpdateNoRent;
    }

    public String getTenantName() {
        return tenantName;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    /**
     * Returns the list given to setLabels as it is, or null if it was never set.
     */
    public List<FloorAndRoomBean.HouseRoomsBean.LabelsBean> getLabels() {
        return labels;
    }

    public void setLabels(List<FloorAndRoomBean.HouseRoomsBean.LabelsBean> labels) {
        this.labels = labels;
    }
}
