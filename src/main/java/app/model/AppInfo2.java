/*
 * Read-only accessors for app identity, build, device, screen size, locale and flag values;
 * timestamp is deprecated.
 */
package app.model;

public interface AppInfo2 {
    String getAppId();

    String getAppName();

    String getAppVersion();

    String getChannel();

    int getBuildCode();

    String getDeviceId();

    String getModel();

    int getWidth();

    int getHeight();

    String getLocale();

    String getRegion();

    int getFlags();

    @Deprecated
    long getTimestamp();
}
