/*
 * Declares a bean class with no fields or methods.
 */
package com.pelmetro.library.bean;

public class AddCancelOrderBean {
}
