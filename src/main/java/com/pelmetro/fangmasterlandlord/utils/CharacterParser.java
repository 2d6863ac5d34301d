package com.pelmetro.fangmasterlandlord.utils;

import android.os.Build;

/**
 * Turns Chinese text into its pinyin, lower case with a space between syllables ("北京" gives
 * "bei jing"); other characters pass through. Uses the platform's ICU transliterator (API 29+); older
 * platforms get the text back unchanged.
 */
public class CharacterParser {
    private static CharacterParser characterParser = new CharacterParser();
    private Object transliterator;

    public static CharacterParser getInstance() {
        return characterParser;
    }

    public String getSelling(String chs) {
        if (chs == null) {
            return "";
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return chs;
        }
        if (transliterator == null) {
            transliterator = android.icu.text.Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
        }
        return ((android.icu.text.Transliterator) transliterator).transliterate(chs).trim();
    }
}
