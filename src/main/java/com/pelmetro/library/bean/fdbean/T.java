/*
 * Declares an empty serializable type with no fields or methods.
 */
package com.pelmetro.library.bean.fdbean;

import java.io.Serializable;

public class T implements Serializable
{
}
