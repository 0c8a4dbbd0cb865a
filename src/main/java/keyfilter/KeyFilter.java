/*
 * Checks a path against a global key set and then strips top-level keys from a parsed JSON display
 * string using the key set stored for that path. Subclasses supply the two match tests that give
 * both sets their meaning.
 */
package keyfilter;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class KeyFilter {

    public HashSet<String> globalKeys;
    public HashMap<String, HashSet<String>> groupedKeys;

    public KeyFilter(HashSet<String> globalKeys, HashMap<String, HashSet<String>> groupedKeys) {
        this.globalKeys = globalKeys;
        this.groupedKeys = groupedKeys;
    }

    /**
     * Returns false only for an empty path or when matchesGlobal accepts the path. Every other
     * route returns true, including an empty global set, an unparseable display, or no group for
     * the path.
     */
    public final boolean filterKeys(String path, String display) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }

        if (globalKeys == null || globalKeys.size() <= 0) {
            return true;
        }

        if (matchesGlobal(path)) {
            return false;
        }

        if (TextUtils.isEmpty(display)) {
            return true;
        }

        JSONObject displayJson = null;
        try {
            displayJson = new JSONObject(display);
        } catch (JSONException e) {
            // not a JSON object, nothing to filter
        }

        if (displayJson == null) {
            return true;
        }

        if (groupedKeys == null || groupedKeys.size() <= 0) {
            return true;
        }

        if (!groupedKeys.containsKey(path)) {
            return true;
        }

        HashSet<String> keys = groupedKeys.get(path);
        if (keys == null || keys.size() <= 0) {
            return true;
        }

        // Keys are removed through the keys iterator so entries can be dropped while the object is
        // being walked. A failed removal is swallowed and the walk goes on to the next key.
        Iterator<String> iterator = displayJson.keys();
        while (iterator.hasNext()) {
            String next = iterator.next();

            if (matchesGroup(keys, next)) {
                try {
                    iterator.remove();
                } catch (Throwable e) {
                    // removal is best effort
                }
            }
        }

        return true;
    }

    public abstract boolean matchesGroup(HashSet<String> keys, String key);

    public abstract boolean matchesGlobal(String path);
}
