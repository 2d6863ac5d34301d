/*
 * Declares an empty static nested ListBean type with no fields or methods.
 */
package com.pelmetro.library.bean.lease;

public class LeaseMangeBean {

    public static class ListBean {
    }
}
