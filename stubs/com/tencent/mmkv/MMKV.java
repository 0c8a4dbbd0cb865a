/*
 * Stand-in for MMKV (com.tencent.mmkv). The registry serves MMKV, but as native Android code that a
 * JVM cannot load, so this is a small working key-value store with the members the app calls, kept
 * in the application's SharedPreferences file "mmkv.default".
 */
package com.tencent.mmkv;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Values are typeless as in MMKV: a number stored under one width reads back under another, and a
 * key holding another type reads as the default. Writes go to memory at once and to disk in the
 * background. The app never calls an initialize method, so the store binds itself to the running
 * application on first use; before there is one it keeps values in memory and writes them out once
 * it binds.
 */
public class MMKV {
    private static final String FILE = "mmkv.default";
    private static final MMKV DEFAULT = new MMKV();

    private final Map<String, Object> values = new ConcurrentHashMap<>();
    private SharedPreferences prefs;
    private Application bound;

    private MMKV() {
    }

    public static MMKV defaultMMKV() {
        DEFAULT.bind();
        return DEFAULT;
    }

    private synchronized void bind() {
        Application app = currentApplication();
        if (app == null || app == bound) {
            return;
        }
        // Another application is another install (a new test's): the values held were its predecessor's.
        if (bound != null) {
            values.clear();
        }
        bound = app;
        prefs = app.getSharedPreferences(FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        for (Map.Entry<String, Object> written : values.entrySet()) {
            put(editor, written.getKey(), written.getValue());
        }
        editor.apply();
        for (Map.Entry<String, ?> stored : prefs.getAll().entrySet()) {
            if (stored.getValue() != null) {
                values.putIfAbsent(stored.getKey(), stored.getValue());
            }
        }
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    private static void put(SharedPreferences.Editor editor, String key, Object value) {
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, (String) value);
        }
    }

    private synchronized boolean write(String key, Object value) {
        if (key == null) {
            return false;
        }
        if (value == null) {
            return removeValueForKey(key);
        }
        values.put(key, value);
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            put(editor, key, value);
            editor.apply();
        }
        return true;
    }

    public boolean encode(String key, boolean value) {
        return write(key, value);
    }

    public boolean encode(String key, int value) {
        return write(key, value);
    }

    public boolean encode(String key, long value) {
        return write(key, value);
    }

    public boolean encode(String key, String value) {
        return write(key, value);
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object value = key == null ? null : values.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public int decodeInt(String key, int defaultValue) {
        Object value = key == null ? null : values.get(key);
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    public long decodeLong(String key) {
        return decodeLong(key, 0L);
    }

    public long decodeLong(String key, long defaultValue) {
        Object value = key == null ? null : values.get(key);
        return value instanceof Number ? ((Number) value).longValue() : defaultValue;
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        Object value = key == null ? null : values.get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return decodeBool(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return decodeString(key, defaultValue);
    }

    public MMKV putBoolean(String key, boolean value) {
        write(key, value);
        return this;
    }

    public MMKV putString(String key, String value) {
        write(key, value);
        return this;
    }

    public synchronized boolean removeValueForKey(String key) {
        if (key == null) {
            return false;
        }
        values.remove(key);
        if (prefs != null) {
            prefs.edit().remove(key).apply();
        }
        return true;
    }
}
