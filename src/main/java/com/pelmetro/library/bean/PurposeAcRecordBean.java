/*
 * Holds content, createDate and id as public fields without accessors.
 */
package com.pelmetro.library.bean;

public class PurposeAcRecordBean {
    public String content;
    public long createDate;
    public long id;
}
