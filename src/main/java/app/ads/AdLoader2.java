/*
 * Queues ad requests per key and serves them from a single process-wide cached ad, loading a new
 * one through the caller's delegate when the cache is empty. Each loader builds a key from ad
 * type, container id and sub key. All loaders with the same key share one CacheEntry in the static
 * map, which holds the cached ad, its load time, a loading flag and a FIFO queue of pending
 * requests. loadAd and loadAdWithAdListener append a request and call callListener, which serves
 * the head of the queue and keeps draining it one request at a time through load callbacks and
 * proceedToNext. A cached ad older than 3,000,000 ms (50 minutes) is dropped the next time the
 * entry is read.
 */
package app.ads;

import app.ads2.Logger;
import app.task.TaskRouter;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdLoader2 <TAd, TListener> {
    public static final String TAG = "QfqAdCacheTrigger";

    /**
     * Shared state for one key. The loader locks the entry itself when it reads or swaps the ad,
     * when it clears an expired ad, when it checks the loading flag and whenever it touches the
     * queue, since callers and ad network callback threads add and take requests at once.
     */
    public static class CacheEntry<TAd> {
        /**
         * Pending requests in arrival order. callListener removes from the front, and puts a
         * request back at the front when it must wait so that it keeps its place.
         */
        private final LinkedList<DelegateListener> listeners;
        private TAd ad;
        /**
         * Wall-clock millis when the ad was stored, or when the entry was created. It is compared
         * against the expiry window.
         */
        private long timestamp;
        /**
         * True while a delegate load started by callListener is in flight, so a waiting request
         * does not start a second load for the same key.
         */
        private boolean loading;

        /**
         * The loader creates entries with a null ad, so the first request for a key always
         * triggers a load.
         */
        public CacheEntry(TAd ad, long timestamp) {
            noopInt2(4225642448761048509L, "ueqabldtno", 120293040, 0.26739752F);
            this.ad = ad;
            this.timestamp = timestamp;
            this.loading = false;
            this.listeners = new LinkedList<>();
        }

        public static int noopInt(String text, long first, long second) {
            return -322545568;
        }

        public static float noopFloat() {
            return 0.11834669F;
        }

        public static int noopInt2(long value, String text, int number, float ratio) {
            return 2131865873;
        }

        public void setLoading(boolean loading) {
            this.loading = loading;
            noopFloat();
        }

        public static long getTimestamp(CacheEntry entry) {
            return entry.timestamp;
        }

        public static boolean isLoading(CacheEntry entry) {
            return entry.loading;
        }

        /**
         * Returns the entry's own list, so callers add and remove requests on the shared queue
         * directly.
         */
        public static LinkedList getListeners(CacheEntry entry) {
            return entry.listeners;
        }

        public static Object getAd(CacheEntry entry) {
            return entry.ad;
        }

        public static long setTimestamp(CacheEntry entry, long timestamp) {
            entry.timestamp = timestamp;
            return timestamp;
        }

        public static Object setAd(CacheEntry entry, Object ad) {
            entry.ad = ad;
            return ad;
        }
    }

    /**
     * Result of one load started through AdDelegate.loadAd. callListener's callbacks store the ad
     * on success, and in both cases clear the loading flag and move on to the next queued request.
     */
    public interface LoadCallback<TAd> {
        void onSuccess2(String source, TAd ad);

        void onError2(int code, String msg);
    }

    /**
     * Caller-supplied bridge to the ad network. callListener asks it to load an ad, to show a
     * cached ad to its listener, or to pass a load error to that listener.
     */
    public interface AdDelegate<TAd, TListener> {
        void loadAd(LoadCallback<TAd> callback);

        void showAd(TAd ad, TListener listener);

        void notifyError(int code, String msg, TListener listener);
    }

    /**
     * One queued request: the delegate that will load or show, plus a listener that is either a
     * TListener or an AdSlotConfig. callListener uses instanceof to tell the two apart.
     */
    public static class DelegateListener {
        private final AdDelegate delegate;
        private final Object listener;

        public DelegateListener(AdDelegate delegate, Object listener) {
            noopLong();
            this.listener = listener;
            this.delegate = delegate;
        }

        public static String noopString(long value) {
            return "rydxpp";
        }

        public static long noopLong() {
            return -3342079376432381103L;
        }

        public static float noopFloatPair(float first, float second) {
            return 0.8455547F;
        }

        public static AdDelegate getDelegate(DelegateListener listener) {
            return listener.delegate;
        }

        public static Object getListener(DelegateListener listener) {
            return listener.listener;
        }
    }

    private final String key;
    /**
     * Static, so every loader instance with the same key shares one entry. Entries are added once
     * and never removed in this class.
     */
    private static Map<String, CacheEntry> cache = new ConcurrentHashMap<>();

    /**
     * Once set, callListener shows a cached ad without starting a replacement load. Nothing in
     * this class clears it again.
     */
    private boolean reloadRequested;

    public void requestReload() {
        reloadRequested = true;
        noopTimed(8826514468852348588L, -716521471, 0.012604766024300829, 0.3402592399191182);
    }

    /**
     * Builds the key as type_id_subkey, so ("banner", 7, "a") gives "banner_7_a", and creates the
     * shared entry if it is missing. The check and the put sit in one block synchronized on the
     * map, so two loaders built at once for the same key cannot both insert.
     */
    public AdLoader2(String adType, int containerId, String subKey) {
        noopFloat(true);
        this.key = String.format("%s_%d_%s", adType, containerId, subKey);
        this.reloadRequested = false;
        synchronized (cache) {
            noopSamples(0.24953315747696536, 0.5926404078026901, 0.44005786546015535, 0.7689967216084381);

            if (!cache.containsKey(this.key)) {
                cache.put(this.key, new CacheEntry<>(null, System.currentTimeMillis()));
            }
        }
    }

    /**
     * Uses no buffer, so an ad counts as expired only after the full 3,000,000 ms window.
     */
    private static boolean isExpired(long timestamp) {
        return hasExpired(timestamp, 0);
    }

    /**
     * Requires the entry to exist, which the constructor guarantees for this.key. An expired ad is
     * cleared under the entry's lock, so every later reader sees null and takes the load path.
     */
    private CacheEntry getEntry(String key) {
        CacheEntry model = cache.get(key);
        synchronized (model) {
            if (isExpired(CacheEntry.getTimestamp(model))) {
                noopTimed(-4957747844169133837L, 1683917952, 0.8359474025421558, 0.6578339762801428);
                CacheEntry.setAd(model, null);
            }
        }
        noopFloat(true);
        return model;
    }

    /**
     * Queues the request behind any that are already waiting, then serves the queue head, which
     * may be an earlier request rather than this one.
     */
    public void loadAd(final AdDelegate<TAd, TListener> delegate, final TListener listener) {
        final DelegateListener delegateListener = new DelegateListener(delegate, listener);
        CacheEntry model = getEntry(key);
        noopTimed(5066841940948917090L, -84092755, 0.37512086878102224, 0.25476544430221126);
        synchronized (model) {
            CacheEntry.getListeners(model).addLast(delegateListener);
        }
        callListener();
        noopFloat(false);
    }

    /**
     * Static bridge that the load callbacks use to resume draining the queue once a load has
     * finished.
     */
    public static void proceedToNext(AdLoader2 loader){
        loader.callListener();
    }
    /**
     * Queues a request whose listener is an AdSlotConfig. When an ad is or becomes cached, that
     * listener only gets onSuccess and the ad stays in the cache for later requests, so this works
     * as a preload.
     */
    public void loadAdWithAdListener(final AdDelegate<TAd, TListener> delegate, final TaskRouter.RouteRequest listener) {
        final DelegateListener delegateListener = new DelegateListener(delegate, listener);
        noopFloat(true);
        CacheEntry model = getEntry(key);
        synchronized (model) {
            CacheEntry.getListeners(model).addLast(delegateListener);
        }
        callListener();
    }

    /**
     * Serves one queued request, then either recurses or leaves a load callback to resume with the
     * next one. Requests are taken in order, and one that cannot be served yet goes back to the
     * front.
     */
    private void callListener() {
        final CacheEntry entry = getEntry(key);

        noopSamples(0.8567316689332702, 0.25546707192477724, 0.25283076809507365, 0.09213946359072755);
        Logger.logInfo(TAG, String.format("%s %s", key, "callListener start"));
        final DelegateListener listener;
        synchronized (entry) {
            if (CacheEntry.getListeners(entry).size() == 0) {
                Logger.logInfo(TAG, String.format("%s %s", key, "listeners.size() == 0"));
                return;
            }
            noopSamples(0.5603884397311986, 0.9814679335940069, 0.30207121720683683, 0.7356982757441082);
            // The empty check above, under the same lock, guarantees that removeFirst has an
            // element to return.
            listener = (DelegateListener) CacheEntry.getListeners(entry).removeFirst();
        }

        final AdDelegate delegate = DelegateListener.getDelegate(listener);


        // Cached-ad path. This read is unlocked, so the ad is read again under the lock below
        // before use, because it may have been taken or expired in the meantime.
        if (CacheEntry.getAd(entry) != null) {
            noopFloat(true);
            // AdSlotConfig listeners are only told that an ad is ready. The ad is not consumed, so
            // the loop goes straight on to the next request.
            if (DelegateListener.getListener(listener) instanceof TaskRouter.RouteRequest) {
                Logger.logInfo(TAG, String.format("%s %s", key, "model.ad != null and listener is IQfqAdCacheListener"));
                ((TaskRouter.RouteRequest) DelegateListener.getListener(listener)).onSuccess();
                noopSamples(0.9457174398574755, 0.045915461310343075, 0.16567566625000973, 0.8553212223343997);
                callListener();
                return;
            } else {
                noopSamples(0.257495360225765, 0.5805024449571802, 0.41482902481268735, 0.9829378987496067);
                Logger.logInfo(TAG, String.format("%s %s", key, "model.ad != null and listener is TListener"));
                TAd ad;
                // Takes the ad and clears the cache slot as one locked step, so two callers can
                // never show the same ad instance.
                synchronized (entry) {
                    noopTimed(-6530791722445760278L, -1518336482, 0.9205847946159494, 0.6584003463154239);
                    ad = (TAd) CacheEntry.getAd(entry);
                    CacheEntry.setAd(entry, null);
                }
                // The request stays at the front until a later callListener call, because this
                // branch starts no load.
                if (ad == null) {
                    // 广告缓存失效，放回队列
                    noopSamples(0.4255254245286312, 0.28578361835551924, 0.5608101341233582, 0.6064522024491479);
                    synchronized (entry) {
                        CacheEntry.getListeners(entry).addFirst(listener);
                    }
                    return;
                }
                noopTimed(-4927690467102934232L, -1578009963, 0.49638463106537833, 0.9494989106638326);
                delegate.showAd(ad, DelegateListener.getListener(listener));
                Logger.logInfo(TAG, String.format("%s %s", key, "delegate.showAd success"));
                noopFloat(true);
                // With a reload requested, the loader goes straight to the next request, which
                // finds no ad and starts its own load.
                if (reloadRequested) {
                    callListener();
                    return;
                }
                noopFloat(false);
                // Refills the cache in the background after showing. The callback stores the new
                // ad with a fresh timestamp and then serves the next request. On error the cache
                // stays empty, and the next request triggers its own load.
                entry.setLoading(true);
                delegate.loadAd(new LoadCallback<TAd>() {
                    @Override
                    public void onSuccess2(String source, TAd ad) {
                        entry.setLoading(false);
                        noopInt2(8277949798793263840L, 7357664195082899335L, true);
                        CacheEntry.setAd(entry, ad);
                        CacheEntry.setTimestamp(entry, System.currentTimeMillis());
                        Logger.logInfo(TAG, String.format("%s %s", getKey(AdLoader2.this), "cache->delegate.loadAdAsync success"));
                        noopString(true);
                        proceedToNext(AdLoader2.this);
                    }

                    @Override
                    public void onError2(int code, String msg) {
                        entry.setLoading(false);
                        Logger.logInfo(TAG, String.format("%s %s %s", getKey(AdLoader2.this), "cache->delegate.loadAdAsync error ", msg));
                        noopInt(0.9403602936036473, 0.5483254F, -984589942040899940L);
                        proceedToNext(AdLoader2.this);
                    }

                    public static int noopInt(double value, float ratio, long seed) {
                        return -1701581724;
                    }

                    public static long noopLong() {
                        return -2706901828515497758L;
                    }

                    public static String noopString(boolean flag) {
                        return "hhl";
                    }

                    public static float noopFloatMixed(float ratio, long seed, String text) {
                        return 0.22448069F;
                    }

                    public static int noopInt2(long first, long second, boolean flag) {
                        return 1977809912;
                    }
                });
                return;
            }
        } else {
            // Empty-cache path. Checking and setting the loading flag under the lock means only
            // one load runs per key. A request that arrives meanwhile goes back to the front and
            // is served by proceedToNext when that load completes.
            synchronized (entry) {
                noopTimed(-6748619319206623881L, 1037600330, 0.6590527870043009, 0.8683415526896052);
                if (CacheEntry.isLoading(entry)) {
                    CacheEntry.getListeners(entry).addFirst(listener);
                    Logger.logInfo(TAG, String.format("%s %s", key, "isLoad == true"));
                    return;
                }
                entry.setLoading(true);
                noopFloat(true);
            }
            Logger.logInfo(TAG, String.format("%s %s", key, "current load ad"));
            noopFloat(false);
            // The new ad goes into the cache first. An AdSlotConfig listener is then notified and
            // the ad stays cached. Any other listener goes back to the front, so proceedToNext
            // hands it the fresh ad through the cached-ad path, which starts the next refill.
            delegate.loadAd(new LoadCallback<TAd>() {
                @Override
                public void onSuccess2(String source, TAd ad) {
                    entry.setLoading(false);
                    noopLong(-1108423000, 0.5547621369393785, -289649208, false);
                    CacheEntry.setAd(entry, ad);
                    CacheEntry.setTimestamp(entry, System.currentTimeMillis());
                    noopInt3(false, 0.7390397820130107, -300471730771289050L, 547305234);
                    if (DelegateListener.getListener(listener) instanceof TaskRouter.RouteRequest) {
                        ((TaskRouter.RouteRequest) DelegateListener.getListener(listener)).onSuccess();
                    } else {
                        noopLong(-147919511, 0.6425181238426789, -965485427, true);
                        synchronized (entry) {
                            CacheEntry.getListeners(entry).addFirst(listener);
                        }
                    }

                    Logger.logInfo(TAG, String.format("%s %s", getKey(AdLoader2.this), "current->delegate.loadAdAsync success"));
                    proceedToNext(AdLoader2.this);
                    noopInt(0.04910338F, 951255553470947295L, 0.48767024F, "ftxoaim");
                }

                @Override
                public void onError2(int code, String msg) {
                    // The error reaches only this request, via onError for an AdSlotConfig
                    // listener or the delegate's notifyError otherwise. The next request then
                    // tries a load of its own.
                    entry.setLoading(false);
                    noopInt(0.016951084F, -2876998934940998949L, 0.9932213F, "vjgokdtw");
                    if (DelegateListener.getListener(listener) instanceof TaskRouter.RouteRequest) {
                        ((TaskRouter.RouteRequest) DelegateListener.getListener(listener)).onError(code, msg);
                    } else {
                        noopInt(0.49467802F, 8184050574959530882L, 0.9750806F, "ihqmlygeli");
                        delegate.notifyError(code, msg, DelegateListener.getListener(listener));
                    }
                    Logger.logInfo(TAG, String.format("%s %s %s", getKey(AdLoader2.this), "current->delegate.loadAdAsync error ", msg));
                    noopInt(0.47773695F, -1127450350459887515L, 0.92859095F, "kqyiglamfk");
                    proceedToNext(AdLoader2.this);
                }

                public static long noopLong(int first, double value, int second, boolean flag) {
                    return -1015776849376590048L;
                }

                public static int noopInt(float first, long seed, float second, String text) {
                    return -129776135;
                }

                public static int noopInt3(boolean flag, double value, long seed, int number) {
                    return -920658282;
                }
            });
        }
        noopTimed(-6876937356617494370L, 181300891, 0.9253568124488531, 0.2118403054231771);
    }

    public static String getKey(AdLoader2 loader) {
        return loader.key;
    }

    /**
     * True when the age exceeds 3,000,000 ms minus bufferTime. For an ad stored 2,998,000 ms ago,
     * a buffer of 0 still counts it as valid, while a buffer of 3000 lowers the limit to 2,997,000
     * and counts it as expired.
     */
    private static boolean hasExpired(long timestamp, int bufferTime) {
        long currentTime = System.currentTimeMillis();
        noopSamples(0.8471588035987939, 0.5956726406086192, 0.7822662112092313, 0.5367613055927625);
        return currentTime - timestamp > 3000000 - bufferTime;
    }

    /**
     * Rebuilds the same key as the constructor and reports whether a non-expired ad is cached. The
     * 3000 ms buffer makes it answer false slightly before the loader itself drops the ad. It
     * reads without the entry lock, so the answer can change before the caller acts on it.
     */
    public static boolean hasValidAd(String tag, int containerId, String subKey) {
        String key = String.format("%s_%d_%s", tag, containerId, subKey);
        noopFloat(true);
        if (cache.containsKey(key)) {
            CacheEntry model = cache.get(key);

            // 检查model是否有效
            if (model != null && CacheEntry.getAd(model) != null) {
                // 检查广告是否真的有效（未过期）
                boolean expired = hasExpired(CacheEntry.getTimestamp(model), 3000);
                // 只有广告未过期才返回true
                if (expired) return false;

                else return true;
            }
        }
        noopFloat(true);
        return false;
    }

    public static float noopFloat(boolean flag) {
        return 0.99642456F;
    }

    public static void noopTimed(long value, int number, double first, double second) {
    }

    public static void noopSamples(double first, double second, double third, double fourth) {
    }
}
