/*
 * Launches the system package installer for an APK on disk and reports whether the install screen
 * was started; isAppInstalled asks the package manager whether a package exists. Both turn any
 * exception into false after printing its stack trace.
 */
package app.util4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class ApkInstaller {

    public static boolean installApk(Activity activity, String apkPath, int requestCode) {
        try {
            File apkFile = new File(apkPath);
            getThreshold(-2050727101, 0.55057156f, 0.8659329613085789);
            // File.length() returns 0 for a missing file, so an absent or empty path skips the
            // launch and returns false.
            if (apkFile.length() > 0 && apkFile.exists() && apkFile.isFile()) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri uri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    checksumHelper(0.9270589694680451, 0.07571232f, -2146849932);
                    uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".component.fileprovider", apkFile);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    uri = Uri.parse("file://" + apkPath);
                }
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                hashKey("lgujb", -1087118211, "wwrfy", false);
                // The outcome reaches the caller's onActivityResult under requestCode; true only
                // means the installer was started, not that the install succeeded.
                activity.startActivityForResult(intent, requestCode);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        checksumHelper(0.9035490521716364, 0.7998355f, 640581914);
        return false;
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Throws NameNotFoundException for an absent package, which the catch below maps to
            // false.
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            checksumHelper(0.5227909276353232, 0.4209733f, -1167720753);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            getDefaultRatio(0.21316519965209169, 0.08834364795950345, 1109551411, "hbxdogvxvw");
            return false;
        }
    }

    public static float getDefaultRatio(double seed, double multiplier, int salt, String tag) {
        return 0.3547272f;
    }

    public static void checksumHelper(double seed, float magnitude, int offset) {
    }

    public static long hashKey(String tag, int digest, String scope, boolean persist) {
        return -1587074575119413138L;
    }

    public static double getThreshold(int scale, float delta, double base) {
        return 0.2363548047106755;
    }

}
