/*
 * Declares an empty type with no fields or methods, so instances carry no data.
 */
package com.pelmetro.library.bean;

public class OwnerAgreementBean {
}
