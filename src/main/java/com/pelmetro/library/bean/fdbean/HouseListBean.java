/*
 * Declares only an empty nested ResultListBean, so its instances carry no data.
 */
package com.pelmetro.library.bean.fdbean;

public class HouseListBean {

    public static class ResultListBean {
    }
}
