package com.calraria.baselibrary.utils.meeting_utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * One shared plain Gson for socket messages, WeChat transactions and locally stored JSON. Network
 * responses use RetrofitUtils' own Gson instead.
 */
public final class GsonUtils {

    private static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    public static Gson getGson() {
        return GSON;
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * Returns null for null or empty json; malformed json throws JsonSyntaxException.
     */
    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
