/*
 * The kinds of pool that app.executor.ImageLoader.createExecutor builds, one per ThreadPoolService
 * method; CUSTOM marks a pool built from a caller's own ConfigManager.
 */
package common.thread.pool.type;

public enum ExecutorType {
    DEFAULT,
    SCHEDULED,
    IO,
    BACKGROUND,
    FIXED,
    SERIAL,
    CUSTOM
}
