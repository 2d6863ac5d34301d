/*
 * Declares an empty class with no fields or methods.
 */
package com.pelmetro.library.bean.fiancil;

public class AddOwnerBillBean {
}
