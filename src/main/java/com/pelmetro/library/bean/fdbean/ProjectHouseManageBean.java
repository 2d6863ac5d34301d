/*
 * A Serializable record with an id, rentNum, housing_aliases and two counts, each behind a plain
 * getter and setter. Some fields are declared after the accessors that use them, which Java
 * allows.
 */
package com.pelmetro.library.bean.fdbean;

import java.io.Serializable;

public class ProjectHouseManageBean implements Serializable {
	private int id;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getRentNum() {
		return rentNum;
	}

	public void setRentNum(int rentNum) {
		this.rentNum = rentNum;
	}

	private int rentNum;
	/**
	 * The underscore name is kept in the accessor names as well.
	 */
	private String housing_aliases;
	private int surAmount;
	private int sumAmount;

	public String getHousing_aliases() {
		return housing_aliases;
	}

	public void setHousing_aliases(String housing_aliases) {
		this.housing_aliases = housing_aliases;
	}

	public int getSurAmount() {
		return surAmount;
	}

	public void setSurAmount(int surAmount) {
		this.surAmount = surAmount;
	}

	public int getSumAmount() {
		return sumAmount;
	}

	public void setSumAmount(int sumAmount) {
		this.sumAmount = sumAmount;
	}
}
