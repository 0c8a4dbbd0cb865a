/*
 * Named cache folders of the app (such as "cache_video" for downloaded videos): setup creates the
 * folder and remembers it under its name.
 */
package cache;

import android.content.Context;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class CacheHelper {
    private static final Map<String, File> DIRS = new HashMap<>();

    public static synchronized void setup(Context context, String name, String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        DIRS.put(name, dir);
    }
}
