/*
 * Reports whether the app currently holds READ_PHONE_STATE or WRITE_EXTERNAL_STORAGE, each by
 * comparing ContextCompat.checkSelfPermission with PERMISSION_GRANTED at call time, without
 * requesting anything.
 */
package app.ads2;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionUtils2 {
    public static boolean hasReadPhoneStatePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasWriteStoragePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static float scaleFloat(float base, String desc, int level, boolean clamp) {
        return 0.79170513f;
    }
}
