/*
 * Process-wide store of the three most recent location fixes, newest first. It is reached through
 * newInstance, which builds the single instance on first call and returns that same instance
 * afterwards.
 */
package com.pelmetro.library.bean;

import com.amap.api.location.AMapLocation;

import java.util.ArrayList;

/**
 * 固定长度的位置集合
 */
public class FixedLengthList {

	private final static long serialVersionUID = -4119650714355519521L;
	private int maxLength = 3;
	private ArrayList<AMapLocation> locations = new ArrayList<AMapLocation>();
	private static FixedLengthList fixlist;
	
	private FixedLengthList(){
		
	}
	
	public static FixedLengthList newInstance(){
		if(null==fixlist){
			fixlist= new FixedLengthList();
		}
		return fixlist;
	}

	/**
	 * 添加位置
	 * @param location
	 */
	public void addElement(AMapLocation location) {
		// Inserting at index 0 and then trimming the tail keeps only the newest entries: after
		// adding A, B, C and D, the list is [D, C, B].
		locations.add(0, location);
		if (locations.size() > maxLength)
			locations.remove(locations.size() - 1);
	}

	/**
	 * 获取最后添加的位置
	 * @return
	 */
	public AMapLocation getLastElement() {
		// Returns null both when the list is empty and when the newest entry added was null.
		if (locations.size() > 0)
			return locations.get(0);
		else
			return null;
	}

	/**
	 * 获得位置个数
	 * @return
	 */
	public int getSize() {
		return locations.size();
	}
}
