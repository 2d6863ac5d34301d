/*
 * Community entry that carries camelCase fields (relationId, name, type, id) and snake_case fields
 * (display_name, community_id) alongside community. Each name maps to its own field, so id and
 * community_id are separate values.
 */
package com.pelmetro.library.bean;

public class FiveEightCommunityBean {

    private int relationId;
    private String name;
    private int type;
    private int id;
    private String community;
    private String display_name;
    private int community_id;

    public int getRelationId() {
        return relationId;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public int getId() {
        return id;
    }

    public String getCommunity() {
        return community;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public int getCommunity_id() {
        return community_id;
    }
}
