/*
 * Comparator for SortModel lists that reads each model's sortLetters and sortToken.wholeSpell
 * fields directly.
 */
package com.pelmetro.fangmasterlandlord.utils;

import com.pelmetro.fangmasterlandlord.bean.SortModel;

import java.util.Comparator;

/**
 * Orders entries by their sort letter, then by pinyin; "#" (no letter) goes last.
 */
public class PinyinComparator implements Comparator<SortModel> {

    @Override
    public int compare(SortModel o1, SortModel o2) {
        // A null letter counts as "#"; two such entries skip the letter comparison and fall
        // through to wholeSpell.
        boolean h1 = o1.sortLetters == null || "#".equals(o1.sortLetters);
        boolean h2 = o2.sortLetters == null || "#".equals(o2.sortLetters);
        if (h1 != h2) {
            // "B" against "#" gives -1, so B sorts first.
            return h1 ? 1 : -1;
        }
        if (!h1) {
            int c = o1.sortLetters.compareTo(o2.sortLetters);
            if (c != 0) {
                return c;
            }
        }
        return o1.sortToken.wholeSpell.compareTo(o2.sortToken.wholeSpell);
    }
}
