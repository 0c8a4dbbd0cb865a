/*
 * Supplies the app's name, version code, version name, channel and region to the AppInfo
 * interface. Values are read lazily from PackageManager and cached in public fields. attachContext
 * must run before any getter, because every lookup goes through context. The fields double as the
 * cache, so assigning one directly overrides the value the platform would report.
 */
package app.info2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.volcengine.onekit.service.AppInfo;

public abstract class AppInfoBase implements AppInfo {
    public String appName;
    public String versionName;
    public int versionCode;
    /**
     * Boxed so that null can mean "not yet computed", which a primitive boolean cannot express.
     */
    public Boolean debuggable;
    public Context context;

    private boolean isDebuggable() {
        if (debuggable != null) {
            return debuggable;
        }
        // Tests the FLAG_DEBUGGABLE bit. For example, flags of 0x2 sets it, so the result is true,
        // and that result is cached for every later call.
        debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        return debuggable;
    }

    @Override
    public String getAppName() {
        if (appName != null) {
            return appName;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            // If the package lookup fails, appName stays null and the lookup runs again on the
            // next call.
            ApplicationInfo mApplication = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            appName = mApplication.loadLabel(packageManager).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appName;
    }

    @Override
    public String getChannel() {
        // The channel is "local_test" only when the app is built debuggable; otherwise it is
        // "release".
        return isDebuggable() ? "local_test" : "release";
    }

    @Override
    public Region getRegion() {
        return AppInfo.Region.CN;
    }

    @Override
    public int getVersionCode() {
        // 0 serves as the "unset" marker, so a package whose real version code is 0 is queried
        // again on every call.
        if (versionCode != 0) {
            return versionCode;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    @Override
    public String getVersionName() {
        if (versionName != null) {
            return versionName;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public final void attachContext(Context context) {
        this.context = context;
    }
}
