/*
 * Holds one list entry that is either a section header or a data row. The header constructors take
 * isHeader from the caller and leave t null, while the data constructor forces isHeader false with
 * null header and lists.
 */
package com.pelmetro.library.views.rv.entity;

import java.io.Serializable;
import java.util.List;

public abstract class SectionEntity<T> implements Serializable {
    public boolean isHeader; //true为Header，false为数据
    public String header;
    public T t;
    public List<T> lists;

    /**
     * Leaves lists at its default of null; use the three-argument form to attach sub-items.
     */
    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
        this.t = null;
    }

    public SectionEntity(boolean isHeader, String header, List<T> lists) {
        this.isHeader = isHeader;
        this.header = header;
        this.t = null;
        this.lists = lists;
    }

    public SectionEntity(T t) {
        this.isHeader = false;
        this.header = null;
        this.t = t;
        this.lists = null;
    }
}
