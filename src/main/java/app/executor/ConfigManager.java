/*
 * Settings for one pool built by ImageLoader.createExecutor: its type, the name its threads carry
 * and, for sized pools, the thread count (0 or less leaves the size to the type).
 */
package app.executor;

import common.thread.pool.type.ExecutorType;

public class ConfigManager {
    public ExecutorType type;
    public String name;
    public int poolSize;

    public ConfigManager(Builder builder) {
        this.type = builder.type;
        this.name = builder.name;
        this.poolSize = builder.poolSize;
    }

    public static class Builder {
        public final ExecutorType type;
        public String name;
        public int poolSize;

        public Builder(ExecutorType type) {
            this.type = type;
        }
    }
}
