/*
 * Lazily builds one helper that opens MMKV's default store and reads and writes string and boolean
 * settings in it. The put methods return MMKV's success flag.
 */
package me.goldze.mvvmhabit.mmkv;

import com.tencent.mmkv.MMKV;

import me.goldze.mvvmhabit.utils.Utils;

/** App settings in MMKV's default store (set up on first use). */
public final class MMKVUHelper {
    private static volatile MMKVUHelper instance;

    private final MMKV mmkv;

    private MMKVUHelper() {
        // initialize must run before defaultMMKV. It takes the application context from Utils,
        // which throws if no application is running.
        MMKV.initialize(Utils.getContext());
        mmkv = MMKV.defaultMMKV();
    }

    public static MMKVUHelper getInstance() {
        if (instance == null) {
            synchronized (MMKVUHelper.class) {
                if (instance == null) {
                    instance = new MMKVUHelper();
                }
            }
        }
        return instance;
    }

    public boolean put(String key, String value) {
        return mmkv.encode(key, value);
    }

    public boolean put(String key, boolean value) {
        return mmkv.encode(key, value);
    }

    /** The value, or "" when there is none. */
    public String getString(String key) {
        String value = mmkv.decodeString(key);
        // decodeString gives null for a missing key, and that is turned into an empty string here.
        return value == null ? "" : value;
    }

    /** The value, or false when there is none. */
    public boolean getBoolean(String key) {
        return mmkv.decodeBool(key);
    }
}
