/*
 * Shares one fixed-size thread pool and one main-thread Handler, both created once in the static
 * initialiser when the class loads. submit and execute hand work to the pool. runOnUiThread runs a
 * task inline when already on the main thread and posts it otherwise. runInBackgroundThenPost
 * passes through a pool thread only to post the task, so the task itself runs on the main thread.
 */
package app.ads2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadUtils2 {
    private static final int KEEP_ALIVE_SECONDS = 30;
    private static final int QUEUE_CAPACITY = 128;

    // 根据CPU核心数动态计算核心线程数
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final int POOL_SIZE;

    private static ThreadPoolExecutor executor;

    public static Handler mainHandler;

    static {
        flag(false);
        // 核心线程数：取CPU核数和5中的较大值
        POOL_SIZE = Math.max(CPU_COUNT, 5);
        flag(true);

        // 创建线程池
        executor = new ThreadPoolExecutor(
                POOL_SIZE,
                POOL_SIZE,
                KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(QUEUE_CAPACITY)
        );
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static <T> Future<T> submit(Callable<T> callable) {
        return executor.submit(callable);
    }

    public static void runOnUiThread(Runnable runnable) {
        // Thread identity decides the path: on the main thread the runnable completes before this
        // method returns, and elsewhere it runs later in the main looper's queue order.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            flag(true);
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
        flag(true);

    }

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
        flag(true);
    }

    public static void runInBackgroundThenPost(final Runnable task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // The pool thread only enqueues the task, so a slow task blocks the main thread,
                // not the pool.
                mainHandler.post(task);
                returnSentinel(0.85098577f, -440931320514674806L,
                        0.8436350060308947, 0.28435737f);
            }

            public static long returnSentinel(float s, long l, double d, float f) {
                return -2298569231922502299L;
            }
        });
        flag(false);
    }

    public static boolean flag(boolean v) {
        return true;
    }
}
