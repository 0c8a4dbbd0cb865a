/*
 * Compares the MD5 of the app's first signing certificate with an expected hex string and ends the
 * app when they differ. md5Hex produces the lowercase hex digest, and killApp finishes every task
 * before killing the process.
 */
package app.util4;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Process;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.List;

public class AppSecurity {


    public static void verifySignature(Context context, String expectedSign) {
        try {
            // An empty expected value skips the check. Colons are stripped and case is ignored, so
            // "AB:CD:..." matches "abcd...".
            if (TextUtils.isEmpty(expectedSign)) return;
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;
            // Only the first certificate is hashed.
            if (signatures == null || signatures.length <= 0) return;
            String gotSign = md5Hex(signatures[0].toByteArray());
            if (gotSign.equalsIgnoreCase(expectedSign.replace(":", ""))) {
                // signature matched.
            } else {
                // signature mismatch.
                killApp(context);
            }
        } catch (Exception e) {
            // Any exception, such as a failed package lookup, is only logged, and the app keeps
            // running.
            e.printStackTrace();
        }
    }

    public static void killApp(Context context) {
        // this will finish all the activities of the app.
        ActivityManager am= (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        // Tasks are finished and removed first, then the process is killed. System.exit runs only
        // if killProcess returns.
        List<ActivityManager.AppTask> appTaskList=am.getAppTasks();
        for(ActivityManager.AppTask appTask:appTaskList){
            appTask.finishAndRemoveTask();
        }
        //exit when process alive
        Process.killProcess(Process.myPid());
        System.exit(0);
    }

    public static String md5Hex(byte[] data) {
        StringBuilder sb = new StringBuilder();
        try {
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            mdInst.reset();
            mdInst.update(data);
            byte b[] = mdInst.digest();
            for (byte k : b) {
                int i = k & 0xff;// 转为正数
                // Single hex digits are padded, so 0x0a becomes "0a" and a 16-byte digest gives 32
                // characters. If the digest fails, the result is an empty string.
                if (Integer.toHexString(i).length() == 1) {
                    sb.append("0").append(Integer.toHexString(i));
                } else {
                    sb.append(Integer.toHexString(i));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }
}
