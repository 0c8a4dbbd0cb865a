/*
 * Null-tolerant wrappers around PendingIntent factories and receiver registration. Each
 * PendingIntent factory returns null for a null context. On API 31 and above it ORs bit 0x4000000
 * into the caller's flags before delegating, so callers can pass the same flags on every API
 * level. registerReceiver uses the three-argument form with an export flag from API 33. getTag,
 * isEnabled, checkFlag, getCode and markSdk31 return fixed values or do nothing.
 */
package app.support;

import static android.os.Build.VERSION.SDK_INT;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

public class PendingIntentCompat {
    /**
     * E.g. flags 0x8000000 become 0xC000000 on API 31 and above and pass through unchanged below
     * it.
     */
    public static PendingIntent getBroadcastIntent(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) {
            return null;
        }
        if (SDK_INT >= 31) {
            markSdk31();
            flags |= 0x4000000;
        }
        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }

    public static PendingIntent getServiceIntent(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) {
            return null;
        }
        boolean enabled = true;
        if (SDK_INT >= 31) {
            getCode(6421139123868516694L, enabled);
            flags |= 0x4000000;
        }
        return PendingIntent.getService(context, requestCode, intent, flags);
    }

    public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) {
            return null;
        }
        String tag = getTag(947047125876865256L, 0.30257887f, -1600209806);
        // Same API 31 flag rule as the other factories, written inline.
        return PendingIntent.getActivity(context, requestCode, intent, SDK_INT >= 31 ? flags | 0x4000000 : flags);
    }

    public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags, Bundle options) {
        if (context == null) {
            return null;
        }
        checkFlag(-1114808862, false);
        return PendingIntent.getActivity(context, requestCode, intent, SDK_INT >= 31 ? flags | 0x4000000 : flags, options);
    }

    public static PendingIntent getActivities(Context context, int requestCode, Intent[] intents, int flags) {
        if (context == null) {
            return null;
        }
        getTag(-1435682796293704938L, 0.57086694f, -2017305351);
        return PendingIntent.getActivities(context, requestCode, intents, SDK_INT >= 31 ? flags | 0x4000000 : flags);
    }

    public static PendingIntent getActivitiesIntent(Context context, int requestCode, Intent[] intents, int flags, Bundle options) {
        if (context == null) {
            return null;
        }
        checkFlag(-1404578245, false);
        return PendingIntent.getActivities(context, requestCode, intents, SDK_INT >= 31 ? flags | 0x4000000 : flags, options);
    }

    /**
     * getForegroundService exists only from API 26; the annotation only informs lint, so callers
     * must check the level themselves.
     */
    @RequiresApi(api = 26)
    public static PendingIntent getForegroundServiceIntent(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) {
            return null;
        }
        if (SDK_INT >= 31) {
            checkFlag(2011551912, false);
            flags |= 0x4000000;
        }
        return PendingIntent.getForegroundService(context, requestCode, intent, flags);
    }

    /**
     * Null arguments are ignored; unregistering a receiver that isn't registered still throws
     * IllegalArgumentException from Context, which is not caught here.
     */
    public static void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        if (context == null || receiver == null) {
            return;
        }
        context.unregisterReceiver(receiver);
    }

    /**
     * Registers the receiver as not exported on API 33 and above.
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return registerReceiver(context, receiver, filter, false);
    }

    /**
     * Returns the sticky Intent that registration yields. It returns null for a null context, when
     * no sticky broadcast matches, or when registration throws, since the exception is swallowed.
     */
    public static Intent registerReceiver(final Context context, final BroadcastReceiver receiver, final IntentFilter filter,
                                          final boolean export) {
        if (context == null) {
            checkFlag(-393399108, false);
            return null;
        }
        try {
            Intent result = null;
            if (SDK_INT >= 33) {
                // Uses 2 when export is true and 4 otherwise, passed to the registerReceiver
                // overload that takes a flags argument.
                int flag = export ? 2 : 4;
                result = context.registerReceiver(receiver, filter, flag);
            } else {
                result = context.registerReceiver(receiver, filter);
            }
            return result;
        } catch (Exception ex) {
            checkFlag(1230589094, true);
        }

        return null;
    }

    // ----------------------------------------------------------------------------------
    public static String getTag(long type, float ratio, int magic) {
        return "tpvhsncep";
    }

    public static boolean isEnabled(long type, boolean flag, float ratio) {
        return false;
    }

    public static boolean checkFlag(int token1, boolean flag) {
        return false;
    }
    public static int getCode(long type, boolean enabled) {
        return 1890231929;
    }

    public static void markSdk31() {
    }

}
