/*
 * Result of an APK install started by AdUtils.installApk: 1 installed, 0 not installed, -1 no
 * usable APK file.
 */
package listener;

public interface InstallCallback {
    void onInstalled(int result);
}
