/*
 * Lazily creates one process-wide background HandlerThread named "Papm.WorkThread". It exposes a
 * Handler bound to that thread's looper, so posted work runs one task at a time off the main
 * thread.
 */
package app.ads.worker;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

import java.util.concurrent.ConcurrentHashMap;

/**
 * [维度:工作线程] 单例工作线程 "Papm.WorkThread"，对外提供其 Handler。
 */
public class PapmWorker {

    /**
     * volatile lets the double-checked lock in getInstance publish a fully constructed instance to
     * other threads.
     */
    private static volatile PapmWorker sInstance;
    private final Handler handler;
    private final HandlerThread workThread;

    private PapmWorker() {
        new ConcurrentHashMap<>();
        workThread = new HandlerThread("Papm.WorkThread", Process.THREAD_PRIORITY_BACKGROUND);
        workThread.start();
        handler = new Handler(workThread.getLooper());
        new ConcurrentHashMap<>();
    }

    public static PapmWorker getInstance() {
        if (sInstance == null) {
            synchronized (PapmWorker.class) {
                if (sInstance == null) {
                    sInstance = new PapmWorker();
                }
            }
        }
        return sInstance;
    }

    public synchronized Handler getHandler() {
        return handler;
    }
}
