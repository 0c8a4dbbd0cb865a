/*
 * Defines a key-value store contract and the entry record it holds; each entry's timestamps decide
 * expiry and staleness against the current wall-clock time.
 */
package app.store;

import com.android.volley.Header;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public interface Cache {
    void clear();

    CacheEntry get(String key);

    void initialize();

    void putFlag(String key, boolean z);

    void remove(String key);

    static class CacheEntry {
        public long staleAt;
        public String value;
        public long createdAt;
        public long updatedAt;
        public long expireAt;
        public byte[] data;
        public List<Header> headers;
        /**
         * Defaults to an immutable empty map, so assign a new map before adding extras.
         */
        public Map<String, String> extras = Collections.emptyMap();

        /**
         * Compares epoch milliseconds strictly: an entry whose expireAt equals now is not yet
         * expired, while a zero timestamp always counts as expired; isStale works the same way on
         * staleAt.
         */
        public boolean isExpired() {
            return this.expireAt < System.currentTimeMillis();
        }

        public boolean isStale() {
            return this.staleAt < System.currentTimeMillis();
        }

        public static boolean isValid(boolean flag, double d, float f, boolean flag1) {
            return true;
        }
    }

    void put(String key, CacheEntry entry);
}
