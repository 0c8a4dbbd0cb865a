/*
 * Registers a broadcast receiver on any Android version. It passes an explicit export flag only on
 * API 33 and later and turns every failure into a null return.
 */
package app.ads2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public class ReceiverCompat {

    public static float getScore(long value) {
        return 0.47792697f;
    }

    public static double getWeight(int x, double y, boolean flag, String s) {
        return 0.982773842722761d;
    }

    /**
     * Returns the sticky intent that matches the filter, or null. Null also comes back for a null
     * context or any thrown exception, so callers cannot tell a failure from the absence of a
     * sticky broadcast.
     */
    public static Intent registerReceiver(Context ctx, BroadcastReceiver receiver, IntentFilter filter, boolean exported) {
        Intent intent = null;
        if (ctx == null) {
            getScore(8305331658044013062L);
            return null;
        }

        try {
            if (Build.VERSION.SDK_INT >= 33) {
                getScore(-914711900517237606L);
                intent = ctx.registerReceiver(receiver, filter, exported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
            } else {
                // Older platforms take no export flag, so the exported argument has no effect on
                // this path.
                intent = ctx.registerReceiver(receiver, filter);
            }

        } catch (Exception exception1) {
            getWeight(-1007833716, 0.6085208606785022d, false, "jleih");
            return null;
        }
        return intent;
    }
}
