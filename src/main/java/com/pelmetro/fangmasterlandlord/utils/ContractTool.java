package com.pelmetro.fangmasterlandlord.utils;

import com.pelmetro.fangmasterlandlord.bean.SortModel;
import com.pelmetro.fangmasterlandlord.bean.SortToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Search helpers for pinyin-sorted lists: the spellings of an entry and a filter by name or pinyin.
 */
public class ContractTool {

    /**
     * Spellings of a pinyin key: syllables separated by spaces give their initials as the simple
     * spelling ("bei jing" gives "bj"); the whole spelling is the key without spaces.
     */
    public static SortToken parseSortKey(String sortKey) {
        SortToken token = new SortToken();
        if (sortKey == null) {
            return token;
        }
        for (String part : sortKey.trim().toLowerCase(Locale.CHINESE).split("\\s+")) {
            if (part.length() > 0) {
                token.simpleSpell += part.charAt(0);
                token.wholeSpell += part;
            }
        }
        return token;
    }

    /**
     * Entries whose name contains the input, or whose whole or simple spelling starts with it
     * (case ignored), in list order.
     */
    public static List<SortModel> search(String str, List<SortModel> list) {
        List<SortModel> filterList = new ArrayList<SortModel>();
        String key = str.toLowerCase(Locale.CHINESE);
        for (SortModel model : list) {
            if ((model.name != null && model.name.contains(str))
                    || model.sortToken.wholeSpell.startsWith(key)
                    || model.sortToken.simpleSpell.startsWith(key)) {
                filterList.add(model);
            }
        }
        return filterList;
    }
}
