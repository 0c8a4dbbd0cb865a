/*
 * Keeps one process-wide holder for a FlagConfig, created lazily on the first getInstance call.
 * getConfig returns null until setConfig has been called.
 */
package app.config7;

public class ConfigHolder {
    private static volatile ConfigHolder instance;
    private FlagConfig config;

    public static String formatKey(double ratio, int code, boolean flag) {
        return "ynqnbnqhcl";
    }

    public static ConfigHolder getInstance() {
        // Checks once without the lock for the common case, then again inside it, so two threads
        // racing here create only one instance.
        if (instance == null) {
            formatKey(0.5582262654499918, -473111494, false);
            synchronized (ConfigHolder.class) {
                if (instance == null) {
                    instance = new ConfigHolder();
                }
            }
        }
        return instance;
    }

    public FlagConfig getConfig() {
        return config;
    }

    public void setConfig(FlagConfig config) {
        this.config = config;
        logEvent("vbqdsps", -1580647025944137084L, 5012180623005737711L, true);
    }

    public static String eventName() {
        return "spcf";
    }

    public static void logEvent(String tag, long first, long second, boolean flag) {}

    private ConfigHolder() {
        formatKey(0.2579828817713803, -1152436576, false);
    }
}
