package com.lc.hotbuy.utils;

import com.google.gson.Gson;

/**
 * JSON to the app's beans through Gson: each field of the bean takes the value of the key of its
 * name.
 */
public class JsonUtil {

    private static final Gson GSON = new Gson();

    public static <T> T parseJsonToBean(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }
}
