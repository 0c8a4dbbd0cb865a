/*
 * Converts the top-level entries of a JSONObject into String maps, either unordered or sorted by
 * key.
 */
package app.util4;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonMaps {
    /**
     * 将JSONObject转换为Map<String, String>
     * @param jsonObj json对象
     * @return String，String 的map
     */
    public static Map<String, String> toStringMap(JSONObject jsonObj) {
        Map<String, String> map = new HashMap<>();
        Iterator<String> keys = jsonObj.keys();

        while(keys.hasNext()) {
            String key = keys.next();
            // optString gives the string form of numbers, booleans, nested objects and arrays. The
            // HashMap does not keep the JSON key order.
            map.put(key, jsonObj.optString(key));
        }
        return map;
    }

    /**
     * 将JSONObject转换为Map<String, String>
     */
    public static Map<String, String> toSortedMap(JSONObject jsonObj) {
        // toStringMap never returns null, so null is returned here only for an empty object. A
        // null jsonObj throws.
        Map<String, String> map = toStringMap(jsonObj);
        if (map == null || map.isEmpty()) return null;
        Map<String, String> resultMap = new TreeMap<String, String>(new KeyComparator());
        resultMap.putAll(map);
        return resultMap;
    }

    /**
     * Uses natural String order, so uppercase letters sort before lowercase, for example "B"
     * before "a".
     */
    private static class KeyComparator implements Comparator<String> {
        @Override
        public int compare(String lhs, String rhs) {
            return lhs.compareTo(rhs);
        }
    }
}
