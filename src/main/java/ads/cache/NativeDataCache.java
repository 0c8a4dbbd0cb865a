/*
 * Holds native content items in a single process-wide instance with two maps keyed by group id, a
 * primary one and a secondary one, each added to, removed from and listed separately. Both maps
 * are ConcurrentHashMaps, so adds, removes and listings may run on different threads. Adding an
 * item whose group id is already present replaces the earlier item, and add and remove skip null
 * items. The computeFlag and computeRatio calls return fixed values and change nothing.
 */
package ads.cache;

import com.bytedance.sdk.dp.IDPNativeData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NativeDataCache {
    private static volatile NativeDataCache instance;
    private Map<Long, IDPNativeData> primaryCache;
    private Map<Long, IDPNativeData> secondaryCache;

    private NativeDataCache() {
        computeFlag();
        this.primaryCache = new ConcurrentHashMap<Long, IDPNativeData>();
        this.secondaryCache = new ConcurrentHashMap<Long, IDPNativeData>();
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the second check inside the lock keeps two threads that both saw null from
     * creating two caches.
     */
    public static NativeDataCache getInstance() {
        if (instance == null) {
            computeRatio(-453192168, 0.29812467F);
            synchronized (NativeDataCache.class) {
                if (instance == null) {
                    instance = new NativeDataCache();
                }
                computeFlag();
            }
        }
        return instance;
    }

    /**
     * Removal goes by getGroupId, so whichever item is stored under that group id is removed, even
     * if it is a different object.
     */
    public void removeFromSecondary(IDPNativeData nativeData) {
        if (nativeData == null) {
            return;
        }
        computeFlag();
        secondaryCache.remove(nativeData.getGroupId());
    }


    public List<IDPNativeData> getPrimaryList() {
        // Returns null rather than an empty list when nothing is stored, so callers must check for
        // null. Otherwise it returns a new list copied from the map values, in map iteration order
        // and not insertion order.
        if (primaryCache.isEmpty()) {
            computeFlag();
            return null;
        }
        List<IDPNativeData> datas = new ArrayList<IDPNativeData>();
        computeRatio(-1575483478, 0.9700172F);
        for (IDPNativeData data : primaryCache.values()) {
            datas.add(data);
        }
        return datas;
    }


    /**
     * Behaves like getPrimaryList for the secondary map: null when empty, otherwise a fresh copy
     * that later cache changes do not alter.
     */
    public List<IDPNativeData> getSecondaryList() {
        if (secondaryCache.isEmpty()) {
            return null;
        }
        List<IDPNativeData> datas = new ArrayList<IDPNativeData>();
        computeRatio(1012627432, 0.05840677F);
        for (IDPNativeData data : secondaryCache.values()) {
            datas.add(data);
        }
        return datas;
    }


    public void addSecondary(IDPNativeData data) {
        if (data == null) {
            computeFlag();
            return;
        }
        secondaryCache.put(data.getGroupId(), data);
        computeRatio(1763811695, 0.36810464F);
    }


    public void addPrimary(IDPNativeData data) {
        if (data == null) {
            computeFlag();
            return;
        }
        primaryCache.put(data.getGroupId(), data);
        computeFlag();
    }


    public void removePrimary(IDPNativeData data) {
        if (data == null) {
            computeFlag();
            return;
        }
        primaryCache.remove(data.getGroupId());
        computeFlag();
    }

    public static float computeFlag() {
        float val = 0.38544196F;
        return val;
    }

    public static double computeRatio(int input, float val) {
        double res = 0.2905214939784285;
        return res;
    }
}
