/*
 * Holds one reserve entry as a plain mutable record, with contact name and phone, reserve time and
 * description as strings, an integer flag, and create and edit stamps as longs. Each field has a
 * bare getter and setter with no checks or conversion, and toString prints every field.
 */
package com.pelmetro.library.bean;

public class ScheduItemBean {

    private int id;
    private int userId;
    private String contactPerson;
    private String contactTel;
    /**
     * Kept as a String and never parsed here, so whatever text the caller sets is stored and
     * returned unchanged.
     */
    private String reserveTime;
    private String reserveDesc;
    /**
     * No range is enforced; any int the setter receives is kept.
     */
    private int reserveFlag;
    /**
     * Both stamps are raw longs with no unit or time zone applied in this class.
     */
    private long createDate;
    private long editDate;
	public void setId(int id) {
		this.id = id;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
	public void setContactPerson(String contactPerson) {
		this.contactPerson = contactPerson;
	}
	public void setContactTel(String contactTel) {
		this.contactTel = contactTel;
	}
	public void setReserveTime(String reserveTime) {
		this.reserveTime = reserveTime;
	}
	public void setReserveDesc(String reserveDesc) {
		this.reserveDesc = reserveDesc;
	}
	public void setReserveFlag(int reserveFlag) {
		this.reserveFlag = reserveFlag;
	}
	public void setCreateDate(long createDate) {
		this.createDate = createDate;
	}
	public void setEditDate(long editDate) {
		this.editDate = editDate;
	}
	public int getId() {
		return id;
	}
	public int getUserId() {
		return userId;
	}
	public String getContactPerson() {
		return contactPerson;
	}
	public String getContactTel() {
		return contactTel;
	}
	public String getReserveTime() {
		return reserveTime;
	}
	public String getReserveDesc() {
		return reserveDesc;
	}
	public int getReserveFlag() {
		return reserveFlag;
	}
	public long getCreateDate() {
		return createDate;
	}
	public long getEditDate() {
		return editDate;
	}
    
	@Override
	public String toString() {
		// String fields are wrapped in single quotes, so a null field prints as 'null' and an
		// empty one as ''.
		return "ScheduItemBean{" +
				"id=" + id +
				", userId=" + userId +
				", contactPerson='" + contactPerson + '\'' +
				", contactTel='" + contactTel + '\'' +
				", reserveTime='" + reserveTime + '\'' +
				", reserveDesc='" + reserveDesc + '\'' +
				", reserveFlag=" + reserveFlag +
				", createDate=" + createDate +
				", editDate=" + editDate +
				'}';
	}
}
