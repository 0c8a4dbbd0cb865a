/*
 * Checks and requests Android permissions: runtime groups (phone, storage or media, contacts, call
 * log), notification-listener access, drawing over other apps, and writing system settings. One
 * shared instance is created inside InstanceHolder, and its constructor builds the permission
 * arrays once, choosing entries by SDK level. Check methods ask the platform, the manufacturer's
 * content providers or a test window. Request methods open either the system permission dialog or
 * a settings screen. The first-request flags and the rationale check decide between these two. A
 * request made with code 0 comes back through onRequestPermissionsResult, which asks again or
 * shows the permission guide screen (PermissionGuideActivity).
 */
package permission;

import callshow.app.ui.permission.PermissionGuideActivity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 运行权限申请
 */
public class PermissionHelper {

    /**
     * Passed as the request code to startActivityForResult by requestOverlayPermission and, on the
     * manufacturer-specific branch, by startPermissionIntent; callers can compare it in their own
     * result handling.
     */
    public static final int CODE_OVERLAY = 2;

    public static final int CODE_NOTIFICATION = 1;

    public static final int CODE_NONE = 0;

    /**
     * Stays true until requestMediaAndContacts or requestPermissionsFragment first shows the
     * system dialog; both share this flag, so whichever runs first uses it up for the other.
     */
    private boolean firstRequestAll = true;
    /**
     * Set to false after the first phone request; from then on requestPhonePermissions asks the
     * rationale check whether to show the dialog again or open settings.
     */
    private boolean firstRequestPhone = true;

    public static final int CODE_WRITE_SETTINGS = 4;

    /**
     * Seven entries; the last is empty unless the constructor fills it, and
     * hasAllRequiredPermissions skips empty entries.
     */
    private String[] allPermissions;
    private String[] contactPermissions;

    /**
     * Request code 3 for the contact request; onRequestPermissionsResult only handles code 0, so
     * those results are not handled there.
     */
    private static final int CODE_STORAGE = 3;
    private String[] storagePermissions;


    /**
     * Private, so the only instance comes from InstanceHolder; the arrays are built here once and
     * never rebuilt.
     */
    private PermissionHelper() {
        // From API 33 the media-read permissions take the place of the external-storage pair.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            allPermissions = new String[]{Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.CALL_PHONE,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG, ""};
        } else {
            allPermissions = new String[]{Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.CALL_PHONE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG, ""};
        }
        contactPermissions = new String[]{
                Manifest.permission.READ_CALL_LOG,
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS
        };
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            storagePermissions = new String[]{
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO};
        } else {
            storagePermissions = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE};
        }

        //sdk 8.0 对通话权限进行变更
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Index 6 is the empty last slot; below API 26 it stays empty and the check loops skip
            // it.
            allPermissions[6] = Manifest.permission.ANSWER_PHONE_CALLS;
        }
    }

    /**
     * Every caller gets the same object, so the first-request flags are shared across all screens
     * that use it.
     */
    public static PermissionHelper getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 是否已经开启系统通知访问权限
     */
    public boolean isNotificationListenerEnabled(Context context) {
        // A null context counts as not enabled rather than throwing.
        if (null == context) {
            return false;
        }
        Set<String> packageNames = NotificationManagerCompat.getEnabledListenerPackages(context);
        // Enabled only when this app's own package name is in the platform's set of enabled
        // listener packages.
        if (packageNames.contains(context.getPackageName())) {
            return true;
        }
        return false;
    }

    /**
     * Does nothing when access is already enabled; otherwise it opens the listener settings screen
     * with CODE_NOTIFICATION, and any exception thrown while starting it is caught and printed.
     */
    public void requestNotificationListener(Activity activity) {
        try {
            if (isNotificationListenerEnabled(activity)) {
                return;
            }
            Intent intent = new Intent(
                    "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
            activity.startActivityForResult(intent, CODE_NOTIFICATION);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否具备悬浮窗权限
     */
    public boolean canDrawOverlay(Context context) {
        if (context == null) {
            return false;
        }
        // A null manufacturer becomes "UNKNOWN" and is trimmed, so the case-insensitive comparison
        // below never sees null.
        String product = Build.MANUFACTURER;
        if (product == null) {
            product = "UNKNOWN";
        }
        product = product.trim();
        // For the manufacturer matched here, API 27 and below rely only on the content-provider
        // lookups; above that, the provider lookup, the platform check and the test window must
        // all succeed.
        if ("vivo".equalsIgnoreCase(product)) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
                return isXiaomiOverlayAllowed(context);
            } else {
                return isXiaomiOverlayAllowed(context) && Settings.canDrawOverlays(context) && canDrawOverlayByWindow(context);
            }
        } else {
            // Other devices pass on the platform check alone; the test-window probe is a second
            // chance only on API 26 exactly.
            return Settings.canDrawOverlays(context) || (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && canDrawOverlayByWindow(context));
        }
    }

    public void requestOverlayPermission(Activity activity) {
        try {
            // Returns early when the overlay check already passes, so no screen opens.
            if (canDrawOverlay(activity))
                return;
            String product = Build.MANUFACTURER;
            if (product == null) {
                product = "UNKNOWN";
            }
            product = product.trim();

            //vivo设备在Android 9以下或特殊机型上，跳转到权限设置界面开启悬浮窗权限
            if ("vivo".equalsIgnoreCase(product) && (Build.VERSION.SDK_INT < Build.VERSION_CODES.P || isSpecialVivoModel())) {
                startPermissionIntent(activity, CODE_OVERLAY);
            } else {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                // The package URI opens the overlay screen for this app rather than the list of
                // all apps.
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivityForResult(intent, CODE_OVERLAY);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 部分vivo机型（V1901A、X21、X20系列）要求走自定义的授权流程。
     */
    public boolean isSpecialVivoModel() {
        String model = Build.MODEL;
        // An empty model never counts as special.
        if (QfqStringUtil.isStringEmpty(model)) {
            return false;
        }
        // Spaces are removed first, so a model string with spaces between words matches the joined
        // forms compared below.
        model = model.replaceAll(" ", "");
        if ("V1901A".equalsIgnoreCase(model) || "vivoX21".equalsIgnoreCase(model)) {
            return true;
        } else return "vivoX21A".equalsIgnoreCase(model) || "vivoX21i".equalsIgnoreCase(model)//X21 全系列
                || "vivoX20".equalsIgnoreCase(model) || "vivoX20A".equalsIgnoreCase(model);
    }

    public boolean canWriteSettings(Context context) {
        if (context == null) {
            return false;
        }
        // Reads the platform's write-settings grant for this app; a null context has already
        // returned false.
        boolean canWrite = Settings.System.canWrite(context);
        return canWrite;
    }

    public void requestWriteSettings(Activity activity) {
        try {

            if (canWriteSettings(activity)) {
                return;
            }
            // Same flow as the notification request: skip when already granted, otherwise open the
            // manage screen for this package with CODE_WRITE_SETTINGS.
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, CODE_WRITE_SETTINGS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isXiaomiOverlayAllowed(Context context) {
        Cursor cursor;
        try {
            // Looks up the row for this package; a query that throws is treated like a missing
            // provider.
            cursor = context.getContentResolver().query(Uri.parse("content://com.iqoo.secure.provider.secureprovider/allowfloatwindowapp"), null, "pkgname = ?", new String[]{context.getPackageName()}, null);
        } catch (Exception e) {
            cursor = null;
        }
        if (cursor != null) {
            cursor.getColumnNames();
            // Only the first matching row is read, and a mode of 0 means allowed; with no row or
            // no cursor the decision passes to the second provider lookup.
            if (cursor.moveToFirst()) {
                int currentMode = cursor.getInt(cursor.getColumnIndex("currentlmode"));
                // The cursor is closed on both branches before returning, so no path leaks it.
                cursor.close();
                return currentMode == 0;
            } else {
                cursor.close();
                return isVivoOverlayAllowed(context);
            }
        } else {
            return isVivoOverlayAllowed(context);
        }
    }

    /**
     * Second provider lookup with the same shape: the first row's mode 0 means allowed; with no
     * row, no cursor or a failed query it falls back to Settings.canDrawOverlays.
     */
    private static boolean isVivoOverlayAllowed(Context context) {
        Cursor cursor;
        try {
            cursor = context.getContentResolver().query(Uri.parse("content://com.vivo.permissionmanager.provider.permission/float_window_apps"), null, "pkgname = ?", new String[]{context.getPackageName()}, null);
        } catch (Exception e) {
            cursor = null;
        }
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int currentMode = cursor.getInt(cursor.getColumnIndex("currentmode"));
                cursor.close();

                return currentMode == 0;
            } else {
                cursor.close();
                return Settings.canDrawOverlays(context);
            }
        } else {
            return Settings.canDrawOverlays(context);
        }
    }

    /**
     * Decides by trying to add a zero-size, transparent window that takes neither focus nor touch,
     * then removing it at once; success means overlays work, while any exception is logged and
     * gives false.
     */
    private static boolean canDrawOverlayByWindow(Context context) {
        try {
            WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            // A missing WindowManager falls through to false.
            if (null != manager) {
                View view = new View(context);
                int type;
                // TYPE_APPLICATION_OVERLAY is required for overlays from API 26; TYPE_PHONE is
                // used below that.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                } else {
                    type = WindowManager.LayoutParams.TYPE_PHONE;
                }
                WindowManager.LayoutParams params = new WindowManager.LayoutParams(0, 0, type, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, PixelFormat.TRANSPARENT);
                view.setLayoutParams(params);
                manager.addView(view, params);
                manager.removeView(view);
                return true;
            }
        } catch (Exception e) {
            Log.e("iws", "has SYSTEM_ALERT_WINDOW PermissionForO e:" + e.toString());
        }
        return false;
    }

    /***************************************电话***********************************************************/

    /**
     * 是否已授予指定权限
     */
    private boolean hasPermission(Activity activity, String permission) {
        // Checks against the activity's own package; Activity.checkSelfPermission needs API 23 or
        // later.
        return activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 是否具备电话权限
     */
    public boolean hasPhonePermissions(Context context) {
        // The third slot stays empty below API 26 and is skipped by hasAllPermissions, so only two
        // permissions are checked there.
        String[] permissions = {Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CALL_PHONE,
                ""
        };
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            permissions[2] = Manifest.permission.ANSWER_PHONE_CALLS;
        }
        return hasAllPermissions(context, permissions);
    }

    /**
     * 申请电话权限
     */
    public void requestPhonePermissions(Activity activity) {
        if (activity == null) {
            return;
        }
        // Only permissions not yet granted are collected, so the dialog lists just the missing
        // ones.
        List<String> permissionList = new ArrayList<>();
        if (!hasPermission(activity, Manifest.permission.READ_PHONE_STATE)) {
            permissionList.add(Manifest.permission.READ_PHONE_STATE);
        }

        if (!hasPermission(activity, Manifest.permission.CALL_PHONE)) {
            permissionList.add(Manifest.permission.CALL_PHONE);
        }

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!hasPermission(activity, Manifest.permission.ANSWER_PHONE_CALLS)) {
                permissionList.add(Manifest.permission.ANSWER_PHONE_CALLS);
            }
        }

        String[] permissions = permissionList.toArray(new String[permissionList.size()]);
        // The first call always shows the system dialog. Later calls show it only if the system
        // reports a rationale for at least one permission. Otherwise, such as after a denial with
        // "don't ask again", the dialog would not appear, so the settings page opens with request
        // code 0.
        if (firstRequestPhone) {
            ActivityCompat.requestPermissions(activity, permissions, 0);
            firstRequestPhone = false;
        } else {
            if (shouldShowRationale(activity, permissions)) {
                ActivityCompat.requestPermissions(activity, permissions, 0);
            } else {
                startPermissionIntent(activity, 0);
            }
        }
    }

    /**
     * 申请存储（媒体）+联系人权限
     */
    public void requestMediaAndContacts(Activity activity) {
        if (activity == null) {
            return;
        }
        List<String> permissionList = new ArrayList<>();
        // Storage is checked through the utility library's grant check rather than per permission
        // on this activity.
        if (!isStorageGranted()) {      // 没有获取到读写存储卡权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionList.add(Manifest.permission.READ_MEDIA_AUDIO);
                permissionList.add(Manifest.permission.READ_MEDIA_VIDEO);
            } else {
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        // When isHuaweiApi28 matches, contacts and call log are left out and only storage is
        // requested.
        if (!isHuaweiApi28()) {
            if (!hasPermission(activity, Manifest.permission.READ_CONTACTS)) {
                permissionList.add(Manifest.permission.READ_CONTACTS);
            }

            if (!hasPermission(activity, Manifest.permission.READ_CALL_LOG)) {
                permissionList.add(Manifest.permission.READ_CALL_LOG);
            }
        }


        String[] permissions = permissionList.toArray(new String[permissionList.size()]);
        // Uses the same first-request flag as requestPermissionsFragment, then the same
        // rationale-or-settings choice as the phone request.
        if (firstRequestAll) {
            ActivityCompat.requestPermissions(activity, permissions, 0);
            firstRequestAll = false;
        } else {
            if (shouldShowRationale(activity, permissions)) {
                ActivityCompat.requestPermissions(activity, permissions, 0);
            } else {
                startPermissionIntent(activity, 0);
            }
        }
    }


    /**
     * True as soon as any permission reports a rationale; an empty array gives false.
     */
    private boolean shouldShowRationale(Activity activity, String[] permissions) {
        boolean shouldShow = false;
        for (String permission : permissions) {
            if (activity.shouldShowRequestPermissionRationale(permission)) {
                shouldShow = true;
                break;
            }
        }
        return shouldShow;
    }


    /**
     * 通过Fragment申请存储权限
     *
     * @param activity    请求权限的Fragment
     * @param requestCode 请求码
     */
    public void requestPermissionsFragment(Fragment activity, int requestCode) {

        // Only the storage set is requested, and the rationale check below looks at its first
        // entry alone.
        String[] permissions = storagePermissions;
        if (firstRequestAll) {
            activity.requestPermissions(permissions, requestCode);
            firstRequestAll = false;
        } else {
            // If the system reports a rationale, the dialog can still appear, so it is requested
            // again; otherwise the settings page opens through the fragment with the caller's
            // code.
            if (activity.shouldShowRequestPermissionRationale(permissions[0])) {
                // 允许显示详情的情况下，可以弹出系统请求框
                activity.requestPermissions(permissions, requestCode);
            } else {
                startPermissionIntentFragment(activity, requestCode);
            }
        }
    }

    /**
     * 申请全部运行权限
     */
    public void requestAllPermissions(Activity activity) {
        if (activity == null) {
            return;
        }
        // Requests the whole array with code 0, so the result goes through the same branch in
        // onRequestPermissionsResult as the phone and media requests.
        ActivityCompat.requestPermissions(activity, allPermissions, 0);
    }

    /**
     * 处理权限申请结果：被拒绝的权限若仍可提示则再次申请，否则交给引导界面处理
     */
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (activity != null && grantResults != null) {
            // Only results for request code 0 are handled, and only when there is at least one
            // grant result.
            if (requestCode == 0 && grantResults.length > 0) {
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        // A denied permission that still has a rationale triggers a new request
                        // for the whole array; one without a rationale means the dialog is
                        // blocked, so the permission guide is shown instead.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                            ActivityCompat.requestPermissions(activity, allPermissions, 0);
                        } else {
                            activity.startActivity(new Intent(activity, PermissionGuideActivity.class));
                        }
                        break;
                    }
                }
            }
        }
    }

    public void onActivityResult(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }
    }

    /**
     * 已具备所有权限，包括通知栏和悬浮窗权限
     *
     * @return 只有满足所有权限时，才返回true
     */
    public boolean hasAllRequiredPermissions(Context context) {
        if (context == null) {
            return false;
        }
        // When isHuaweiApi28 matches, only the storage set is required; notification-listener and
        // overlay access are not checked.
        if (isHuaweiApi28()) {
            for (String permission : storagePermissions) {
                boolean granted = context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
                if (!granted) {
                    return false;
                }
            }
            return true;
        } else {
            // Empty entries in the array are skipped; the first permission not granted returns
            // false.
            for (String permission : allPermissions) {
                if (permission.equals("")) {
                    continue;
                }
                boolean granted = context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
                if (!granted) {
                    return false;
                }
            }
            // Reached only when every runtime permission is granted; the notification-listener
            // check runs before the more costly overlay check.
            return isNotificationListenerEnabled(context) && canDrawOverlay(context);
        }
    }

    public boolean isHuaweiApi28() {
        // Matches the manufacturer string case-insensitively, on API 28 or later only.
        return "Huawei".equalsIgnoreCase(Build.MANUFACTURER) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    /**
     * 检测是否具备存储及联系人、通话记录权限
     */
    public boolean hasStoragePermissions(Context context) {
        String[] permissions;
        // When isHuaweiApi28 matches, only the storage pair counts. Otherwise it checks the
        // storage pair for the SDK level plus contacts and call log, the same set
        // requestMediaAndContacts asks for.
        if (isHuaweiApi28()) {
            permissions = storagePermissions;
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions = new String[]{Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG};
            } else {
                permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG};
            }
        }
        return hasAllPermissions(context, permissions);
    }

    public boolean isStorageGranted() {
        // Checks through the utility library, which needs no Context here; every entry in the
        // storage set must be granted.
        return PermissionUtils.isGranted(storagePermissions);
    }


    public void requestContactPermissions(Activity activity) {
        if (activity == null) {
            return;
        }
        // The array includes WRITE_CONTACTS, unlike requestMediaAndContacts, and the request goes
        // out with code 3.
        ActivityCompat.requestPermissions(activity, contactPermissions, CODE_STORAGE);
    }

    /**
     * 检测是否具备读写联系人的权限
     */
    public boolean hasContactPermissions(Context context) {
        // Requires read call log, read contacts and write contacts all granted.
        return hasAllPermissions(context, contactPermissions);
    }


    /**
     * 直接跳转到App详情设置，让用户授予权限
     */
    public void startPermissionIntent(Activity activity, int requestCode) {
        // Uses the first screen from buildPermissionIntent that resolves, with the caller's
        // request code.
        Intent intent = buildPermissionIntent(activity);
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 直接跳转到App详情设置，让用户授予权限
     *
     * @param activity    请求权限的Fragment
     * @param requestCode 请求码
     */
    public void startPermissionIntentFragment(Fragment activity, int requestCode) {
        // Builds the intent from the fragment's context but starts it through the fragment, so the
        // result returns to that fragment.
        Intent intent = buildPermissionIntent(activity.getContext());
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 小米设备优先跳转权限编辑界面，否则跳转应用详情，再不行跳转系统设置
     */
    private Intent buildPermissionIntent(Context context) {
        Intent intent = null;
        // On the matched manufacturer, its permission editor for this package is tried first.
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", context.getPackageName());
        }
        // Falls back to the app details screen for this package, and if nothing handles that, to
        // the general settings screen, so the result is never null.
        if (intent == null || intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                intent = new Intent(Settings.ACTION_SETTINGS);
            }
        }
        return intent;
    }


    /**
     * 判断所有权限是否已经获取
     */
    private boolean hasAllPermissions(Context context, String[] permissions) {
        // A null context or array gives false; an empty array gives true; empty entries are
        // skipped, so API 25 phone checks cover only two permissions.
        if (context == null || permissions == null) {
            return false;
        }
        for (String permission : permissions) {
            if (permission.equals("")) {
                continue;
            }
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * The static initializer builds the single instance when the class is first initialized; class
     * initialization makes this happen once, even with several threads.
     */
    public static class InstanceHolder {
        private static PermissionHelper INSTANCE;

        static {
            INSTANCE = new PermissionHelper();
        }

        private InstanceHolder() {
        }

        public static PermissionHelper getInstance() {
            return INSTANCE;
        }
    }


}
