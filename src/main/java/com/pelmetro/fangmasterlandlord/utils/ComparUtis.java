/*
 * Sorts the given list in place and returns the same list object. Strings are ordered by length
 * first and then lexicographically, and nulls come first.
 */
package com.pelmetro.fangmasterlandlord.utils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ComparUtis {

    public static List<String> getComparList(List<String> list) {

        Collections.sort(list, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                // Comparing by length first makes unsigned digit strings without leading zeros
                // sort numerically: ["10", "9", "100"] becomes ["9", "10", "100"].
                if (o1 != null && o2 != null) {
                    if (o1.length() > o2.length()) {
                        return 1;
                    } else if (o1.length() < o2.length()) {
                        return -1;
                    } else if (o1.compareTo(o2) > 0) {
                        return 1;
                    } else if (o1.compareTo(o2) < 0) {
                        return -1;
                    } else if (o1.compareTo(o2) == 0) {
                        return 0;
                    }

                } else {
                    // Two nulls compare equal, and a single null sorts before any non-null string.
                    return o1 == o2 ? 0 : (o1 == null ? -1 : 1);
                }
                return 0;

            }
        });

        return list;
    }
}
