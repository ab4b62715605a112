/*
 * Returns one capture group from the first regex match in a string, or null if the string is null
 * or nothing matches.
 */
package com.dorsania.istafsuperseries.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helper extracting a matched group from a given string.
 */
public class RegEx {
    public static String getMatch(String strPattern, String s, int group) {
        // Compiled on every call, ignoring case and letting dot match line breaks.
        Pattern p = Pattern.compile(strPattern, Pattern.CASE_INSENSITIVE
                | Pattern.DOTALL);
        return getMatch(p, s, group);
    }

    public static String getMatch(Pattern p, String s, int group) {
        String result = null;
        if (s != null) {
            Matcher matcher = p.matcher(s);
            if (matcher.find()) {
                result = matcher.group(group);
            }
        }
        return result;

    }
}
