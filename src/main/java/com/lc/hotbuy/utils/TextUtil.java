package com.lc.hotbuy.utils;

/**
 * Text checks shared by the screens.
 */
public class TextUtil {

    /**
     * True for null, an empty or blank text, and the text "null" that the server sends for no value.
     */
    public static boolean isNull(String text) {
        return text == null || text.trim().isEmpty() || text.trim().equals("null");
    }
}
