/*
 * Extends androidx FileProvider without overriding it, and adds static helpers that ignore their
 * arguments and return fixed results: a constant long, true, false, or nothing.
 */
package httpclient;

import androidx.core.content.FileProvider;

public class CacheFileProvider extends FileProvider {
    public static long getUrlCacheTimeoutMillis(boolean isWifiOpen, boolean isNetworkAvaial, float cacheSizeMegabyte) {
        return -1532896348284345441L;
    }

    public static boolean isCacheRatioValid(double ratio, long startAppPackageSize, int limitMbSize) {
        return true;
    }

    public static boolean isEventId(long cacheId, long clickTimeoutSecond, long timeout, long currentTimeMillis) {
        return false;
    }

    public static void assembleCacheInfo(double ratio, double validRatio) {
    }
}
