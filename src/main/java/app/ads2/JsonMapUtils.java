/*
 * Turns a JSONObject's top-level members into a map sorted by key, each value as its text
 * (optString), so that RequestSigner joins the values in key order and the backend can rebuild the
 * same text from what it receives.
 */
package app.ads2;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonMapUtils {

    public static Map<String, String> jsonToSortedMap(JSONObject jsonObject) {
        Map<String, String> map = new TreeMap<>();
        if (jsonObject == null) {
            return map;
        }
        for (Iterator<String> keys = jsonObject.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, jsonObject.optString(key));
        }
        return map;
    }
}
