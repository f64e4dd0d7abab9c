/*
 * Static wrapper over MMKV that keeps key-value data in three stores chosen by ID: user data,
 * configuration and chat-room data. Each insert or read looks its store up by ID, then writes or
 * decodes one String, int or boolean. Reads fall back to fixed defaults, and clearUser wipes only
 * the user store. MMKV must be initialized before any of these calls.
 */
package com.calraria.baselibrary.utils;

import com.tencent.mmkv.MMKV;

/**
 * @description mmkv工具类，负责app整个生命周期的数据保存
 */
public class MmkvUtils {
    /**
     * Only this store is wiped by clearUser, which ServiceExceptionUtil calls on a forced logout.
     */
    private static final String USER = "User";//账户数据，清理账户信息时此文件会被清除
    private static final String CONFIG = "Config";//永久缓存的数据，清理账户信息时不会被清除
    private static final String CHAT_ROOM = "ChatRoom";//专用于聊天界面中常使用的数据保存与提取

    //保存用户
    public static void insertUser(String key, String value) {
        MMKV.mmkvWithID(USER).encode(key, value);
    }

    public static void insertUser(String key, int value) {
        MMKV.mmkvWithID(USER).encode(key, value);
    }

    public static void insertUser(String key, boolean value) {
        MMKV.mmkvWithID(USER).encode(key, value);
    }

    //保存配置
    public static void insertConfig(String key, String value) {
        MMKV.mmkvWithID(CONFIG).encode(key, value);
    }

    public static void insertConfig(String key, boolean value) {
        MMKV.mmkvWithID(CONFIG).encode(key, value);
    }

    public static void insertConfig(String key, int value) {
        MMKV.mmkvWithID(CONFIG).encode(key, value);
    }

    //保存聊天室
    public static void insertChatRoom(String key, String value) {
        MMKV.mmkvWithID(CHAT_ROOM).encode(key, value);
    }

    public static void insertChatRoom(String key, boolean value) {
        MMKV.mmkvWithID(CHAT_ROOM).encode(key, value);
    }

    public static void insertChatRoom(String key, int value) {
        MMKV.mmkvWithID(CHAT_ROOM).encode(key, value);
    }

    //读取账户
    public static String readUserString(String key) {
        // A read must use the same store and type as the insert; reading a key from another store
        // returns the default.
        return MMKV.mmkvWithID(USER).decodeString(key, "");
    }

    public static boolean readUserBoolean(String key) {
        // A missing key decodes to false here and to 0 in readUserInt, which callers cannot tell
        // apart from a stored false or 0.
        return MMKV.mmkvWithID(USER).decodeBool(key, false);
    }

    public static int readUserInt(String key) {
        return MMKV.mmkvWithID(USER).decodeInt(key, 0);
    }

    //读取配置
    public static String readConfigString(String key) {
        return MMKV.mmkvWithID(CONFIG).decodeString(key, "");
    }

    public static boolean readConfigBoolean(String key) {
        return MMKV.mmkvWithID(CONFIG).decodeBool(key, false);
    }

    public static int readConfigInt(String key) {
        return MMKV.mmkvWithID(CONFIG).decodeInt(key, 0);
    }

    //读取聊天室
    public static String readChatRoomString(String key) {
        return MMKV.mmkvWithID(CHAT_ROOM).decodeString(key, "");
    }

    public static boolean readChatRoomBoolean(String key) {
        return MMKV.mmkvWithID(CHAT_ROOM).decodeBool(key, false);
    }

    public static int readChatRoomInt(String key) {
        return MMKV.mmkvWithID(CHAT_ROOM).decodeInt(key, 0);
    }

    /**
     * 清空User对象里面所有缓存
     */
    public static void clearUser() {
        try {
            // Any exception from clearing is swallowed, so a failed clear leaves the user data in
            // place and the caller is not told.
            MMKV.mmkvWithID(USER).clearAll();
        } catch (Exception ignored) {
        }
    }
}
