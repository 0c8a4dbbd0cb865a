/*
 * Collects optional collaborators through chained setters, each of which stores its argument, null
 * included, and returns the same builder. build then fills every slot that is still null with a
 * default before it constructs the ImageLoader. The system configuration is resolved first,
 * because the bitmap pool, memory cache and image cache take their sizes from it. The default
 * Downloader is wired last, from the image cache, disk cache, executors and cacheEnabled flag. The
 * builder is mutable, and build writes its defaults back into the fields, so a later build reuses
 * those same instances.
 */
package app.imageloader;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.Map;

import app.cache.BitmapPool;
import app.cache.DefaultBitmapPool;
import app.cache.LruBitmapPool;
import app.cache.LruMemoryCache;
import app.cache.MemoryCache;
import app.download.Downloader;
import app.executor.TaskExecutor;
import app.listener.CacheProvider;
import app.listener.DefaultCacheFactory;
import app.listener.ListenerHub;
import app.options.ImageOptions;
import app.store.DiskCacheImpl;
import app.store.DiskStorage;
import app.store.ImageCache;
import app.store.ImageStore;
import app.store.SystemConfig;

public final class ImageLoaderBuilder  {
    @Nullable
    private ListenerHub.Listener listener;
    private BitmapPool bitmapPool;
    private Downloader downloader;
    private ImageCache imageCache;
    private TaskExecutor sourceExecutor;
    private TaskExecutor decodeExecutor;
    private TaskExecutor ioExecutor;
    private DiskStorage.DiskCache diskCache;
    private SystemConfig systemConfig;
    /**
     * Factories are keyed by request class, and register overwrites any earlier entry for the same
     * class. The whole map goes to the ImageLoader at build.
     */
    private final Map<Class<?>, PopWindowBridge<?, ?>> factories = new ArrayMap<>();
    private CacheProvider memoryCacheFactory;
    /**
     * Starts as a fresh ImageOptions, and build converts it with toOptions().
     */
    private ImageOptions policy = new ImageOptions();
    /**
     * Defaults to false and is read only when build creates the default Downloader, so it has no
     * effect once a downloader has been set.
     */
    private boolean cacheEnabled;

    private int logLevel = Log.INFO;

    private MemoryCache memoryCache;
    @NonNull
    public ImageLoaderBuilder setPolicy(@Nullable  ImageOptions policy) {
        this.policy = policy;
        return this;
    }

    public ImageLoaderBuilder setDownloader(Downloader mDownloader) {
        this.downloader = mDownloader;
        return this;
    }

    @NonNull
    public ImageLoaderBuilder setDecodeExecutor( @Nullable TaskExecutor decodeExecutor) {
        this.decodeExecutor = decodeExecutor;
        return this;
    }

    @NonNull
    public ImageLoaderBuilder setBitmapPool( @Nullable BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
        return this;
    }


    @NonNull
    public ImageLoaderBuilder setMemoryCache( @Nullable MemoryCache cache) {
        this.memoryCache = cache;
        return this;
    }

    @NonNull
    public ImageLoaderBuilder setMemoryCacheFactory( @Nullable CacheProvider factory) {
        this.memoryCacheFactory = factory;
        return this;
    }

    @Deprecated
    public ImageLoaderBuilder setIoExecutorLegacy( @Nullable TaskExecutor executor) {
        return setIoExecutor(executor);
    }

    @NonNull
    public ImageLoaderBuilder setSystemConfigFrom(
            @NonNull SystemConfig.SystemConfigBuilder builder) {
        // The config is built right away, so later changes to the passed builder are not seen.
        return setSystemConfig(builder.build());
    }

    @NonNull
    public ImageLoaderBuilder setLogLevel(int logLevel) {
        // Android's Log constants run from VERBOSE (2) to ERROR (6), so only those five levels
        // pass; Log.ASSERT (7) is rejected.
        if (logLevel < Log.VERBOSE || logLevel > Log.ERROR) {
            throw new IllegalArgumentException(
                    "Log level must be one of Log.VERBOSE, Log.DEBUG, Log.INFO, Log.WARN, or Log.ERROR");
        }
        this.logLevel = logLevel;
        return this;
    }

    @NonNull
    public ImageLoaderBuilder setCacheEnabled(boolean enabled) {
        this.cacheEnabled = enabled;
        return this;
    }

    @NonNull
    public ImageLoader build(@NonNull Context appContext) {

        // Each default applies only while its field is null, so any value set earlier wins, and
        // the field keeps the default afterwards.
        if (ioExecutor == null) {
            ioExecutor = TaskExecutor.defaultIoExecutor();
        }

        if (sourceExecutor == null) {
            sourceExecutor = TaskExecutor.defaultSourceExecutor();
        }

        if (decodeExecutor == null) {
            decodeExecutor = TaskExecutor.defaultDecodeExecutor();
        }

        // Must come before the pool and cache defaults, which read their sizes from systemConfig.
        if (systemConfig == null) {
            systemConfig = new SystemConfig.SystemConfigBuilder(appContext)
                    .build();
        }
        if (memoryCacheFactory == null) {
            memoryCacheFactory = new DefaultCacheFactory();
        }


        if (bitmapPool == null) {
            int size = systemConfig.getBitmapPoolSize();
            // A positive size selects the size-bounded LruBitmapPool. Zero or a negative size
            // falls back to DefaultBitmapPool.
            if (size > 0) {
                bitmapPool = new LruBitmapPool(size);
            } else {
                bitmapPool = new DefaultBitmapPool();
            }
        }


        if (memoryCache == null) {
            memoryCache = new LruMemoryCache(systemConfig.getMemoryCacheSize());
        }

        if (imageCache == null) {
            imageCache = new ImageStore(systemConfig.getDiskCacheSize());

        }

        if (diskCache == null) {

            diskCache = new DiskCacheImpl(appContext);

        }

        if (downloader == null) {
            // The default downloader gets its callback executor from a fresh TaskExecutor default
            // call, next to the resolved source, io and decode executors.
            downloader = new Downloader(imageCache, diskCache,
                    sourceExecutor, ioExecutor, TaskExecutor.defaultCallbackExecutor(),decodeExecutor,cacheEnabled);
        }

        if (policy == null) {
            policy = new ImageOptions();
        }

        // The listener may be null and is handed to ListenerHub unchanged.
        ListenerHub listenerHub=new ListenerHub(listener);



        // The disk cache and the executors are not passed here; they reach the loader only through
        // the downloader.
        return new ImageLoader(appContext,                   downloader, imageCache, bitmapPool, memoryCache, listenerHub,memoryCacheFactory,logLevel, policy.toOptions(), factories);
    }


    @NonNull
    public ImageLoaderBuilder setSystemConfig( @Nullable SystemConfig config) {
        this.systemConfig = config;
        return this;
    }


    @NonNull
    public ImageLoaderBuilder setDiskCache( @Nullable DiskStorage.DiskCache cache) {
        this.diskCache = cache;
        return this;
    }

    @NonNull
    public ImageLoaderBuilder setImageCache( @Nullable ImageCache cache) {
        this.imageCache = cache;
        return this;
    }

    @NonNull
    public ImageLoaderBuilder setSourceExecutor( @Nullable TaskExecutor executor) {
        this.sourceExecutor = executor;
        return this;
    }


    /**
     * Returns void, unlike the other setters, so it cannot be chained.
     */
    public void setListener(@Nullable  ListenerHub.Listener listener) {
        this.listener = listener;
    }

    @NonNull
    public <T> ImageLoaderBuilder register(
            @NonNull Class<T> requestType,
            @Nullable  PopWindowBridge<?, T> factory) {
        factories.put(requestType, factory);
        return this;
    }


    @NonNull
    public ImageLoaderBuilder setIoExecutor( @Nullable TaskExecutor ioExecutor) {
        this.ioExecutor = ioExecutor;
        return this;
    }
}
