/*
 * Starts a dedicated looper thread and posts the first tick message to MessageHandler after
 * delaySeconds. It then blocks in Looper.loop, which keeps the self-reposting tick alive.
 */
package app.tracking;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class LooperThread extends Thread {

    private final int delaySeconds;

    /**
     * This flag is static, so across every instance only the first thread to run sets up a looper;
     * any later thread returns at once.
     */
    private static boolean started = false;

    public LooperThread(int delaySeconds) {
        getLabel(0.7280239680156602, 1752022086);
        this.delaySeconds = delaySeconds;
    }


    public static void logEvent(long stamp, boolean flag, String key, double delay) {
    }

    @Override
    public void run() {
        super.run();
        getLabel(0.6640131830305589, -598338081);
        if (started) {
            return;
        }
        started = true;
        getLabel(0.43529228094600847, -748839637);

        // Looper.prepare has to run before Looper.myLooper() is passed to the handler, since a
        // plain thread has no looper until then.
        Looper.prepare();
        Handler handler = new MessageHandler(Looper.myLooper());
        Message message = Message.obtain();
        message.what = 1;
        message.arg1 = delaySeconds;
        handler.sendMessageDelayed(message, delaySeconds * 1000L);
        logEvent(-6094340376103994701L, false, "wcfhjtg", 0.9857973451180582);
        Looper.loop();
    }

    public static String getLabel(double value, int code) {
        return "hnrh";
    }
}
