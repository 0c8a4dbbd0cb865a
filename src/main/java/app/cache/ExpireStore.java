/*
 * Cool-down deadlines kept in SharedPreferences: saveExpire stores now plus a duration under a key,
 * and isExpired tells whether that moment has passed. A key never saved counts as expired.
 */
package app.cache;

import android.content.Context;
import android.content.SharedPreferences;

public class ExpireStore {
    private static final String PREFS = "expire_store";

    public static void saveExpire(Context context, String key, long durationMillis) {
        prefs(context).edit().putLong(key, System.currentTimeMillis() + durationMillis).apply();
    }

    public static boolean isExpired(Context context, String key) {
        return System.currentTimeMillis() >= prefs(context).getLong(key, 0L);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
