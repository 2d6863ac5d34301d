/*
 * Declares an empty class with no fields or methods.
 */
package com.pelmetro.fangmasterlandlord.utils;

public class UploadUtils {

}
