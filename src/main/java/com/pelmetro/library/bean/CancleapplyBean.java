/*
 * Declares no fields or methods, so instances hold no data.
 */
package com.pelmetro.library.bean;

public class CancleapplyBean {
}
