/*
 * Holds four lists: timeList of strings, and callList, favList and visitList of Integer values.
 * Nothing here enforces equal lengths, so a caller indexing all four at one position must check
 * each size first.
 */
package com.pelmetro.library.bean;

import java.util.List;

public class MarketStatisBean {

    private List<String> timeList;
    private List<Integer> callList;
    private List<Integer> favList;
    private List<Integer> visitList;

    public List<String> getTimeList() {
        return timeList;
    }

    public List<Integer> getCallList() {
        return callList;
    }

    public List<Integer> getFavList() {
        return favList;
    }

    public List<Integer> getVisitList() {
        return visitList;
    }
}
