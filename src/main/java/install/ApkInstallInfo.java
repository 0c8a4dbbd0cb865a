/*
 * A downloaded ad APK to install: the ad it came from, the file, and the app's package name
 * (AdHelper.loadRewardAd installs it and reports the install).
 */
package install;

public class ApkInstallInfo {
    public String adId;
    public String apkPath;
    public String packageName;
}
