/*
 * Serializable type with no fields or methods of its own.
 */
package com.pelmetro.fangmasterlandlord.bean;

import java.io.Serializable;

public class RepayBean implements Serializable {
}
