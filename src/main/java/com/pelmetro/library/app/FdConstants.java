/*
 * Declares an empty class that holds no constants, fields or methods.
 */
package com.pelmetro.library.app;

public class FdConstants {
}
