/*
 * An empty class with no fields or methods of its own.
 */
package com.pelmetro.library.bean;

public class OwnerConUpdateBean {
}
