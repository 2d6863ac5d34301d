/*
 * Saves the chosen region for each of four levels as a name and code pair in preferences, under
 * fixed keys with the prefixes p, c, d and a. A separate "all" key holds a single string set by
 * setAllUtils. setNull writes the empty string to all nine keys, so values from an earlier
 * selection are cleared.
 */
package com.pelmetro.fangmasterlandlord.utils;

import com.pelmetro.library.utils.PrefUtils;

public class AreaUtils {
    public static void setNull() {
        PrefUtils.putString("p_name", "");
        PrefUtils.putString("p_code", "");

        PrefUtils.putString("c_name", "");
        PrefUtils.putString("c_code", "");

        PrefUtils.putString("d_name", "");
        PrefUtils.putString("d_code", "");

        PrefUtils.putString("a_name", "");
        PrefUtils.putString("a_code", "");

        // The "all" key is cleared along with the pairs, even though the pair setters never write
        // it.
        PrefUtils.putString("all","");

    }

    public static void setProviceUtils(String name, String code) {
        PrefUtils.putString("p_name", name);
        PrefUtils.putString("p_code", code);
    }

    public static void setCityUtils(String name, String code) {
        PrefUtils.putString("c_name", name);
        PrefUtils.putString("c_code", code);
    }

    public static void setDisyUtils(String name, String code) {
        PrefUtils.putString("d_name", name);
        PrefUtils.putString("d_code", code);
    }

    public static void setAreaUtils(String name, String code) {
        PrefUtils.putString("a_name", name);
        PrefUtils.putString("a_code", code);
    }

    public static void setAllUtils(String name) {
        PrefUtils.putString("all", name);
    }

}
