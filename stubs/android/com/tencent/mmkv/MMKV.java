/*
 * Stand-in for Tencent's MMKV (its native libmmkv.so cannot load on a JVM). Each store is a
 * SharedPreferences file: defaultMMKV() is "mmkv_default", mmkvWithID(id) is "mmkv_" + id. Writes
 * are committed at once; encode returns whether the commit succeeded. As in MMKV, a decode never
 * throws: a missing key, or a value of another type, gives the default (numbers convert between
 * int, long, float and double). Doubles are kept as their long bits under the key "mmkv.double:" +
 * key, byte arrays Base64-encoded under "mmkv.bytes:" + key, so they stay apart from the other types.
 * initialize(Context) must come first (as in MMKV); it returns the root directory files/mmkv.
 */
package com.tencent.mmkv;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class MMKV {
    private static final String DOUBLE = "mmkv.double:";
    private static final String BYTES = "mmkv.bytes:";
    @SuppressLint("StaticFieldLeak")
    private static Context appContext;
    private static String rootDir;

    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static String initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Only the path is computed and returned: no directory is created and no store is ever
        // kept there, since each store is a SharedPreferences file, whereas MMKV keeps its store
        // files under this root.
        rootDir = new File(appContext.getFilesDir(), "mmkv").getAbsolutePath();
        return rootDir;
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("default");
    }

    public static MMKV mmkvWithID(String mmapID) {
        if (appContext == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        return new MMKV(appContext.getSharedPreferences("mmkv_" + mmapID, Context.MODE_PRIVATE));
    }

    public boolean encode(String key, String value) {
        SharedPreferences.Editor e = clear(key);
        return (value == null ? e : e.putString(key, value)).commit();
    }

    public boolean encode(String key, int value) {
        return clear(key).putInt(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return clear(key).putBoolean(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return clear(key).putLong(key, value).commit();
    }

    public boolean encode(String key, float value) {
        return clear(key).putFloat(key, value).commit();
    }

    public boolean encode(String key, double value) {
        return clear(key).putLong(DOUBLE + key, Double.doubleToRawLongBits(value)).commit();
    }

    public boolean encode(String key, Set<String> value) {
        SharedPreferences.Editor e = clear(key);
        return (value == null ? e : e.putStringSet(key, new HashSet<>(value))).commit();
    }

    public boolean encode(String key, byte[] value) {
        SharedPreferences.Editor e = clear(key);
        return (value == null ? e : e.putString(BYTES + key, Base64.encodeToString(value, Base64.NO_WRAP))).commit();
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        Object v = prefs.getAll().get(key);
        return v instanceof String ? (String) v : defaultValue;
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public int decodeInt(String key, int defaultValue) {
        Number n = number(key);
        return n == null ? defaultValue : n.intValue();
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object v = prefs.getAll().get(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    public long decodeLong(String key) {
        return decodeLong(key, 0L);
    }

    public long decodeLong(String key, long defaultValue) {
        Number n = number(key);
        return n == null ? defaultValue : n.longValue();
    }

    public float decodeFloat(String key) {
        return decodeFloat(key, 0f);
    }

    public float decodeFloat(String key, float defaultValue) {
        Number n = number(key);
        return n == null ? defaultValue : n.floatValue();
    }

    public double decodeDouble(String key) {
        return decodeDouble(key, 0d);
    }

    public double decodeDouble(String key, double defaultValue) {
        Number n = number(key);
        return n == null ? defaultValue : n.doubleValue();
    }

    public Set<String> decodeStringSet(String key) {
        return decodeStringSet(key, null);
    }

    @SuppressWarnings("unchecked")
    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        Object v = prefs.getAll().get(key);
        return v instanceof Set ? new HashSet<>((Set<String>) v) : defaultValue;
    }

    public byte[] decodeBytes(String key) {
        return decodeBytes(key, null);
    }

    public byte[] decodeBytes(String key, byte[] defaultValue) {
        Object v = prefs.getAll().get(BYTES + key);
        return v instanceof String ? Base64.decode((String) v, Base64.NO_WRAP) : defaultValue;
    }

    public boolean containsKey(String key) {
        return prefs.contains(key) || prefs.contains(DOUBLE + key) || prefs.contains(BYTES + key);
    }

    public void removeValueForKey(String key) {
        clear(key).commit();
    }

    public void clearAll() {
        prefs.edit().clear().commit();
    }

    /** An editor with every stored form of the key already removed. */
    private SharedPreferences.Editor clear(String key) {
        return prefs.edit().remove(key).remove(DOUBLE + key).remove(BYTES + key);
    }

    private Number number(String key) {
        Object v = prefs.getAll().get(key);
        if (v instanceof Number) return (Number) v;
        Object d = prefs.getAll().get(DOUBLE + key);
        return d instanceof Long ? Double.longBitsToDouble((Long) d) : null;
    }
}
