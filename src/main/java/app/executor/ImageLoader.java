/*
 * Process-wide factory of thread pools for ThreadPoolService: createExecutor builds a new pool of
 * the kind the ConfigManager's type names, with threads named after the config's name. SCHEDULED
 * gives a ScheduledExecutorService; SERIAL runs one task at a time; IO grows without bound and
 * lets idle threads go after 60 s; BACKGROUND runs at background priority.
 */
package app.executor;

import android.os.Process;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import common.thread.pool.type.ExecutorType;

public class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    private static final int CPU_COUNT = Math.max(2, Runtime.getRuntime().availableProcessors());

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public ExecutorService createExecutor(ConfigManager config) {
        ExecutorType type = config.type == null ? ExecutorType.DEFAULT : config.type;
        int size = config.poolSize > 0 ? config.poolSize : CPU_COUNT;
        ThreadFactory factory = newThreadFactory(config.name + "-" + type.name(),
                type == ExecutorType.BACKGROUND);
        switch (type) {
            case SCHEDULED:
                return new ScheduledThreadPoolExecutor(config.poolSize > 0 ? config.poolSize : 1, factory);
            case SERIAL:
                return Executors.newSingleThreadExecutor(factory);
            case IO:
                return new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS,
                        new SynchronousQueue<Runnable>(), factory);
            case BACKGROUND:
                return new ThreadPoolExecutor(config.poolSize > 0 ? config.poolSize : 2,
                        config.poolSize > 0 ? config.poolSize : 2, 60L, TimeUnit.SECONDS,
                        new LinkedBlockingQueue<Runnable>(), factory);
            default:
                return new ThreadPoolExecutor(size, size, 60L, TimeUnit.SECONDS,
                        new LinkedBlockingQueue<Runnable>(), factory);
        }
    }

    private static ThreadFactory newThreadFactory(final String prefix, final boolean background) {
        final AtomicInteger count = new AtomicInteger();
        return new ThreadFactory() {
            @Override
            public Thread newThread(final Runnable r) {
                return new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (background) {
                            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                        }
                        r.run();
                    }
                }, prefix + "-" + count.incrementAndGet());
            }
        };
    }
}
