/*
 * Process-wide in-memory store that hands objects from one screen to the next under a string key
 * (such as a video list for the detail page). Entries stay until removed or replaced.
 */
package app.cache;

import java.util.concurrent.ConcurrentHashMap;

public class DataCache {
    private static final DataCache INSTANCE = new DataCache();

    private final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();

    public static DataCache getInstance() {
        return INSTANCE;
    }

    /**
     * A null value removes the key.
     */
    public void put(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }

    public Object get(String key) {
        return values.get(key);
    }

    public void remove(String key) {
        values.remove(key);
    }
}
