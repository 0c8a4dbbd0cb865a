/*
 * Static helpers for ConfigService. reportConfig has an empty body. getServiceClassName returns
 * the key ServiceManager.getConfigService looks up.
 */
package app.service;

public final class ConfigServiceKt {
    public static void reportConfig(String param, String param2, double param3, int param4) {
    }

    public static String getServiceClassName(ConfigService service) {
        return ConfigService.class.getName();
    }
}
