/*
 * Declares factories for HandlerThreads and ExecutorServices. Each method receives a namespace
 * and, for threads, a thread name, so an implementation can label and group what it creates. The
 * variants separate thread priority, fixed, single, serial, cached, scheduled, network and
 * background pools. The listened executor variant also accepts an optional ConfigManager.
 */
package app.info2;

import android.os.HandlerThread;

import androidx.annotation.Nullable;

import java.util.concurrent.ExecutorService;

import app.executor.ConfigManager;

public interface ExecutorFactory {

    HandlerThread createHandlerThread(String threadName);

    HandlerThread createNamedHandlerThread(String namespace, String threadName, int priority);

    HandlerThread createPrioritizedHandlerThread(String namespace, String threadName);

    ExecutorService createFixedExecutor(String namespace);

    ExecutorService createSingleExecutor(String namespace);

    ExecutorService createNetworkExecutor(String namespace);

    ExecutorService createScheduledExecutor(String namespace);

    ExecutorService createBackgroundExecutor(String namespace);

    ExecutorService createSerialExecutor(String namespace);

    ExecutorService createCachedExecutor(String namespace);

    /**
     * configManager may be null, so implementations must accept its absence.
     */
    ExecutorService createListenedExecutor(String namespace, @Nullable ConfigManager configManager);
}
