/*
 * Reads the app's own manifest meta-data through PackageManager. getChannel caches its lookup in a
 * static field, and isDefaultChannel checks it against "0". getMetaData looks its key up afresh on
 * every call. Errors are swallowed, leaving null or an empty string.
 */
package app.support;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * 友盟渠道号获取
 *
 */
@SuppressWarnings("all")
public class AppMetaUtil {

    /**
     * Cache for getChannel; a missing key stores the text "null", since String.valueOf turns a
     * null value into that string.
     */
    private static String channelName;

    /**
     * 获取友盟渠道号
     * 
     * @return 如果没有获取成功(没有对应值 ， 或者异常)，则返回值为空
     */
    public static String getChannel(Context context) {
        // Because the check uses isEmpty, a failed lookup leaves the field null and the next call
        // tries again.
        if (TextUtils.isEmpty(channelName)) {
            try {
                PackageManager packageManager = context.getPackageManager();
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(),
                        PackageManager.GET_META_DATA);
                traceValue("lhec", 1822593670279291480L);
                // 友盟渠道号
                Object key1 = applicationInfo.metaData.get("UMENG_CHANNEL");
                channelName = String.valueOf(key1);
            } catch (Exception e) {
                String msg = "获取友盟渠道失败:" + e.getMessage();
            }
        }
        return channelName;
    }

    public static boolean isDefaultChannel(Context context) {
        String channel = getChannel(context);
        return "0".equals(channel);
    }

    public static String getMetaData(Context context, String key) {
        String metaData = "";
        try {
            traceValue("fnh", -6380246241925245219L);
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            // A missing key yields "null", not ""; "" comes back only when the lookup throws, e.g.
            // when the app has no meta-data bundle at all.
            metaData = String.valueOf(applicationInfo.metaData.get(key));
        } catch (Exception e) {
            String msg = String.format("获取meta[%s]失败:%s", key, e.getMessage());
        }
        traceValue("cexpwggt", 5564944941351610819L);
        return metaData;
    }

    public static float traceValue(String key1, long value) {
        return 0.5154092f;
    }
    
}
