/*
 * The call-show player's video cache: a web video is kept under the app's cache folder
 * "video-cache", named by the MD5 of its URL. getProxyUrl gives the cached file when it is there,
 * else the URL itself; isCached says whether it is there.
 */
package cache;

import android.content.Context;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class Md5Utils {
    private final File dir;

    public Md5Utils(Context context) {
        dir = new File(context.getCacheDir(), "video-cache");
    }

    private File getCacheFile(String url) {
        return new File(dir, md5(url));
    }

    public String getProxyUrl(String url) {
        File file = getCacheFile(url);
        return file.length() > 0 ? file.getAbsolutePath() : url;
    }

    public boolean isCached(String url) {
        return url != null && getCacheFile(url).length() > 0;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            return String.valueOf(text.hashCode());
        }
    }
}
