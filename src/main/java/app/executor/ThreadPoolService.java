/*
 * Hands out executors and handler threads, each executor built by
 * ImageLoader.getInstance().createExecutor from a ConfigManager that wraps a ConfigManager.Builder
 * carrying an ExecutorType and the caller's owner string. Five executor methods lazily create one
 * shared instance per type with double-checked locking. The first caller's owner becomes the
 * builder name, and later callers get that same object. The single and listened executor methods,
 * and the handler-thread methods that take a name, build a fresh object on every call. One
 * HandlerThread is started in the constructor and shared by every createHandlerThread call, and
 * every method ends with buildThreadName.
 */
package app.executor;

import android.os.HandlerThread;

import androidx.annotation.Nullable;

import app.info2.ExecutorFactory;

import common.thread.pool.type.ExecutorType;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public class ThreadPoolService implements ExecutorFactory {

    /**
     * Each executor field is volatile so the unlocked null check in double-checked locking sees a
     * fully built instance; each is written once, inside the lock, and is never cleared in this
     * class.
     */
    public volatile ExecutorService scheduledExecutor;
    public volatile ExecutorService backgroundExecutor;
    public volatile ExecutorService defaultExecutor;
    public volatile ExecutorService ioExecutor;
    public volatile ExecutorService fixedExecutor;
    public volatile ExecutorService serialExecutor;
    public volatile HandlerThread defaultHandlerThread;

    @Override
    public ExecutorService createBackgroundExecutor(String owner) {
        // The outer check skips the lock once the pool exists, and the inner check stops two
        // threads that both saw null from each building a pool. Every lazy method locks the same
        // ThreadPoolService.class monitor, so first-time creations of different pools also wait on
        // each other.
        if (defaultExecutor == null) {
            synchronized (ThreadPoolService.class) {
                if (defaultExecutor == null) {
                    ImageLoader loader = ImageLoader.getInstance();
                    ConfigManager.Builder builder = new ConfigManager.Builder(ExecutorType.DEFAULT);
                    builder.name = owner;
                    defaultExecutor = loader.createExecutor(new ConfigManager(builder));
                }
            }
        }
        buildThreadName(owner, "Default_Excutor");
        return defaultExecutor;
    }

    @Override
    public ExecutorService createNetworkExecutor(String owner) {
        // Builds and caches the SCHEDULED-type executor, fixing poolSize at 1.
        if (scheduledExecutor == null) {
            synchronized (ThreadPoolService.class) {
                if (scheduledExecutor == null) {
                    ImageLoader loader = ImageLoader.getInstance();
                    ConfigManager.Builder builder = new ConfigManager.Builder(ExecutorType.SCHEDULED);
                    builder.name = owner;
                    builder.poolSize = 1;
                    // The cast needs createExecutor to return a ScheduledExecutorService for the
                    // SCHEDULED type; otherwise a ClassCastException leaves the field null and the
                    // next call tries again.
                    scheduledExecutor = (ScheduledExecutorService) loader.createExecutor(new ConfigManager(builder));
                }
            }
        }
        buildThreadName(owner, "Scheduled_Executor");
        return scheduledExecutor;
    }

    @Override
    public ExecutorService createScheduledExecutor(String owner) {
        // Builds and caches the SCHEDULED-type executor in scheduledExecutor, shared with
        // createNetworkExecutor.
        if (scheduledExecutor == null) {
            synchronized (ThreadPoolService.class) {
                if (scheduledExecutor == null) {
                    ImageLoader loader = ImageLoader.getInstance();
                    ConfigManager.Builder builder = new ConfigManager.Builder(ExecutorType.SCHEDULED);
                    builder.name = owner;
                    builder.poolSize = 1;
                    scheduledExecutor = (ScheduledExecutorService) loader.createExecutor(new ConfigManager(builder));
                }
            }
        }
        buildThreadName(owner, "Scheduled_Executor");
        return scheduledExecutor;
    }

    @Override
    public ExecutorService createCachedExecutor(String owner) {
        if (backgroundExecutor == null) {
            synchronized (ThreadPoolService.class) {
                if (backgroundExecutor == null) {
                    ImageLoader loader = ImageLoader.getInstance();
                    ConfigManager.Builder builder = new ConfigManager.Builder(ExecutorType.BACKGROUND);
                    builder.name = owner;
                    backgroundExecutor = loader.createExecutor(new ConfigManager(builder));
                }
            }
        }
        buildThreadName(owner, "Background_Excutor");
        return backgroundExecutor;
    }

    @Override
    public ExecutorService createFixedExecutor(String owner) {
        if (fixedExecutor == null) {
            synchronized (ThreadPoolService.class) {
                if (fixedExecutor == null) {
                    ImageLoader loader = ImageLoader.getInstance();
                    ConfigManager.Builder builder = new ConfigManager.Builder(ExecutorType.FIXED);
                    builder.name = owner;
                    fixedExecutor = loader.createExecutor(new ConfigManager(builder));
                }
            }
        }
        buildThreadName(owner, "Fixed_Executor");
        return fixedExecutor;
    }

    @Override
    public ExecutorService createSingleExecutor(String owner) {
        // No caching here: every call builds a new FIXED-type executor, separate from the one held
        // in fixedExecutor.
        ImageLoader loader = ImageLoader.getInstance();
        ConfigManager.Builder builder = new ConfigManager.Builder(ExecutorType.FIXED);
        builder.name = owner;
        ExecutorService executor = loader.createExecutor(new ConfigManager(builder));
        buildThreadName(owner, "Custom_Executor");
        return executor;
    }

    @Override
    public ExecutorService createSerialExecutor(String owner) {

        if (serialExecutor == null) {
            synchronized (ThreadPoolService.class) {
                if (serialExecutor == null) {
                    ImageLoader loader = ImageLoader.getInstance();
                    ConfigManager.Builder builder = new ConfigManager.Builder(ExecutorType.SERIAL);
                    builder.name = owner;
                    serialExecutor = loader.createExecutor(new ConfigManager(builder));
                }
            }
        }
        buildThreadName(owner, "Serial_Executor");
        return serialExecutor;
    }

    @Override
    public ExecutorService createListenedExecutor(String owner, @Nullable ConfigManager config) {
        // A supplied config is used as is except for its type. IO, DEFAULT and BACKGROUND are
        // refused with IllegalArgumentException, and any other type, such as FIXED, is overwritten
        // with CUSTOM on the caller's own object.
        if (config != null) {
            if (config.type == ExecutorType.IO || config.type == ExecutorType.DEFAULT || config.type == ExecutorType.BACKGROUND) {
                throw new IllegalArgumentException();
            }
            config.type = ExecutorType.CUSTOM;
            ExecutorService executor = ImageLoader.getInstance().createExecutor(config);
            buildThreadName(owner, "Custom_Executor");
            return executor;
        }
        // Without a config, this falls back to a fresh FIXED executor, the same as
        // createSingleExecutor.
        ImageLoader loader = ImageLoader.getInstance();
        ConfigManager.Builder builder = new ConfigManager.Builder(ExecutorType.FIXED);
        builder.name = owner;
        ExecutorService executor = loader.createExecutor(new ConfigManager(builder));
        buildThreadName(owner, "Custom_Executor");
        return executor;
    }

    public ThreadPoolService() {
        // The shared thread is started at construction, so createHandlerThread can return it
        // without a null check.
        this.defaultHandlerThread = new HandlerThread("Default_Handler_Thread");
        defaultHandlerThread.start();
    }

    @Override
    public HandlerThread createHandlerThread(String owner) {
        buildThreadName(owner, "Default_Handler_Thread");
        return defaultHandlerThread;
    }

    @Override
    public HandlerThread createPrioritizedHandlerThread(String owner, String name) {
        // Each call starts a new thread at priority 0 under the given name, and this class keeps
        // no reference to it.
        HandlerThread handlerThread = new HandlerThread(name, 0);
        handlerThread.start();
        buildThreadName(owner, "Handler_Thread");
        return handlerThread;
    }

    @Override
    public HandlerThread createNamedHandlerThread(String owner, String name, int priority) {
        // Same as above but with the caller's priority, passed unchanged to HandlerThread.
        HandlerThread handlerThread = new HandlerThread(name, priority);
        handlerThread.start();
        buildThreadName(owner, "Handler_Thread");
        return handlerThread;
    }

    // Composes a label for the requested executor; the label is not used further.
    public final void buildThreadName(String owner, String target) {
        String threadName = "Onekit_ThreadPoolService-" + owner + "-" + target + "-" + System.currentTimeMillis();
    }
}
