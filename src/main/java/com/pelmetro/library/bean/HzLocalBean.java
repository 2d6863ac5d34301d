/*
 * Plain holder for a listing's alias, int house id, picture string and group id, read and written
 * through getters and setters with no checks. Unlike HzPtBean it does not implement Serializable,
 * so it cannot go through Java serialization.
 */
package com.pelmetro.library.bean;

public class HzLocalBean {
    private String houseAliea;
    private int houseId;
    private String pic;

    private int groupId;

    public String getHouseAliea() {
        return houseAliea;
    }

    public void setHouseAliea(String houseAliea) {
        this.houseAliea = houseAliea;
    }

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }
}
