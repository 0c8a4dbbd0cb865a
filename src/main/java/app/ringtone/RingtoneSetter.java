/*
 * Writes a ringtone URI under brand-specific system settings keys. setRingtone tests Build.BRAND
 * against each manufacturer in turn, and each matching branch writes its own keys. A local flag
 * records whether any brand branch took effect, and only when none did does it fall back to a key
 * from getSlotKey. logAction has an empty body, so its many calls do not affect the flow.
 */
package app.ringtone;

import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * 设置铃声工具类
 */
public class RingtoneSetter {

    /**
     * 设置系统铃声
     *
     * @param context    Context实例
     * @param ringtoneUri 铃声的Uri
     * @param filePath   铃声文件路径（用于部分设备）
     * @return 是否设置成功
     */
    public static boolean setRingtone(Context context, Uri ringtoneUri, String filePath) {
        context.getContentResolver();
        logAction();

        // Set true when a brand branch wrote its keys; it only decides whether the getSlotKey
        // fallback runs.
        boolean bug = false;
        // A null URI is stored as the empty string rather than skipped, so the settings keys are
        // still written; only the samsung branch passes the raw, possibly null, ringtoneUri.
        String uriStr = ringtoneUri == null ? "" : ringtoneUri.toString();
        logAction();

        // The brand checks are separate ifs, not else-if, and each compares case-insensitively, so
        // "oppo" or "Oppo" also match. An exception from the write, for example a missing
        // settings-write permission, is swallowed and leaves the flag false.
        if (Build.BRAND.equalsIgnoreCase("OPPO")) {//OPPO
            try {
                Settings.System.putString(context.getContentResolver(), "ringtone_sim2", uriStr);
                logAction();
                bug = true;
            } catch (Exception ignored) {
            }
        }
        logAction();
        if (Build.BRAND.equalsIgnoreCase("vivo")) {
            try {
                Settings.System.putString(context.getContentResolver(), "ringtone_sim2", uriStr);
                bug = true;
            } catch (Exception e) {
                logAction();
            }
        }
        if (Build.BRAND.equalsIgnoreCase("Huawei") || Build.BRAND.equalsIgnoreCase("honor")) {
            try {
                logAction();
                Settings.System.putString(context.getContentResolver(), "ringtone2", uriStr);
                Settings.System.putString(context.getContentResolver(), "ringtone2_path", filePath);
                logAction();
                bug = true;
            } catch (Exception ignored) {
            }
        }

        if (Build.BRAND.equalsIgnoreCase("TCT")) {//TCT
            try {
                logAction();
                Settings.System.putString(context.getContentResolver(), "ringtone2", uriStr);
                bug = true;
            } catch (Exception ignored) {
            }
        }
        logAction();
        if (Build.BRAND.equalsIgnoreCase("LeEco")) { //乐视
            try {
                Settings.System.putString(context.getContentResolver(), "leui_ringtone_slot2", uriStr);
                logAction();
                bug = true;
            } catch (Exception ignored) {
            }
        }
        if (Build.BRAND.equalsIgnoreCase("samsung")) {//三星
            try {
                logAction();
                // Samsung goes through RingtoneManager.setActualDefaultRingtoneUri rather than a
                // Settings.System key, passing the type value 128 and the original URI.
                RingtoneManager.setActualDefaultRingtoneUri(context, 128, ringtoneUri);
                bug = true;
            } catch (Exception ignored) {
            }
        }
        logAction();
        if (Build.BRAND.equalsIgnoreCase("xiaomi")) { //小米
            try {
                // Both keys get the same URI; if the first write throws, the second is skipped and
                // the flag stays false.
                Settings.System.putString(context.getContentResolver(), "ringtone_sound_slot_1", uriStr);
                Settings.System.putString(context.getContentResolver(), "ringtone_sound_slot_2", uriStr);
                logAction();
                bug = true;
            } catch (Exception ignored) {
            }
        }
        // The fallback runs only for brands that no branch above handled.
        if (!bug) {
            try {
                logAction();
                // getSlotKey returns null here, so the isEmpty check skips the write and the
                // method returns false without changing any setting.
                String key = getSlotKey(context);
                if (!TextUtils.isEmpty(key)) {
                    Settings.System.putString(context.getContentResolver(), key, uriStr);
                } else {
                    return false;
                }
            } catch (Exception e) {
                logAction();
                e.printStackTrace();
                // A failure in the fallback yields false; brand-branch failures are swallowed and
                // fall through to this fallback.
                return false;
            }
        }
        // true means a brand branch or the fallback wrote a setting.
        return true;
    }

    /**
     * Always returns null, which TextUtils.isEmpty treats as empty.
     */
    private static String getSlotKey(Context context) {
        return null;
    }

    /**
     * Has an empty body; the calls scattered through setRingtone have no effect.
     */
    public static void logAction() {
    }
}
