/* Stand-in for the Volcengine OneKit service interfaces (com.volcengine.onekit; not rebuilt). */
package com.volcengine.onekit.service;

/** The app facts that the app hands to the OneKit services. */
public interface AppInfo {
    enum Region {
        CN
    }

    String getAppName();

    String getChannel();

    Region getRegion();

    int getVersionCode();

    String getVersionName();
}
