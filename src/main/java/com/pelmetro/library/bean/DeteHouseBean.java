/*
 * Serializable holder of one int with a getter and setter; it reads 0 until set.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;

public class DeteHouseBean implements Serializable {

    private int isDelete;

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }
}
