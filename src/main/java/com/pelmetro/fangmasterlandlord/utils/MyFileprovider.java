/*
 * Declares a FileProvider subclass with no added behaviour.
 */
package com.pelmetro.fangmasterlandlord.utils;

import android.support.v4.content.FileProvider;

public class MyFileprovider extends FileProvider {
}
