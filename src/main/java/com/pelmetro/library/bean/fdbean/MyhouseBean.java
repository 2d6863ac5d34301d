/*
 * Declares an empty type with no fields or methods.
 */
package com.pelmetro.library.bean.fdbean;

public class MyhouseBean {
}
