/*
 * The ROM the app runs on: isLegacyRom is true on an old vivo system (Funtouch OS before 3, read
 * from the system property ro.vivo.os.version), where install tracking is skipped.
 */
package util;

import java.lang.reflect.Method;

public class RomUtils {

    public static boolean isLegacyRom() {
        String version = systemProperty("ro.vivo.os.version");
        if (version == null || version.isEmpty()) {
            return false;
        }
        try {
            return Float.parseFloat(version) < 3.0f;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static String systemProperty(String key) {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            return (String) get.invoke(null, key);
        } catch (Exception e) {
            return null;
        }
    }
}
