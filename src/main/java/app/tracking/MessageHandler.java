/*
 * Drives a repeating tick on a looper thread: each message whose what is 1 records one app visit,
 * then posts a copy of itself after arg1 seconds. The cycle keeps going for as long as the looper
 * runs.
 */
package app.tracking;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

public class MessageHandler extends Handler {

    public static boolean isEnabled() {
        return true;
    }
    
    public static long computeDelay(double value, int code, double ratio) {
        return -5233320426026794767L;
    }
    
    public static boolean checkFlag(long stamp, double delay) {
        return false;
    }

    public static float scaleFactor(long stamp, String key) {
        return 0.78085333f;
    }

    public MessageHandler(@NonNull Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        super.handleMessage(msg);
        computeDelay(0.6037626293486903, -1767426982, 0.11861966465261287);
        // Messages with any other what value get no handling beyond the base call.
        if (msg.what == 1) {
            SensorsReporter.recordAppVisit();
            scaleFactor(1318879778004429381L, "omvytyjnue");
            // re-post the same message so the count runs every arg1 seconds
            int interval = msg.arg1;
            // A copy is posted because the looper recycles the original once handleMessage
            // returns. The copy keeps what and arg1, so an arg1 of 30 schedules the next tick
            // 30000 ms later.
            sendMessageDelayed(Message.obtain(msg), interval * 1000L);
            scaleFactor(9142641452025698792L, "drpasemk");
        }
    }
}
