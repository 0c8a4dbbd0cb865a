/*
 * Supplies the device's OAID, preferring a value cached in MMKV and otherwise fetching it
 * asynchronously through OaidSupport with a two-second timeout. requestOaid loads the cache into
 * the oaid field, then either answers at once or starts the fetch. The fetch listener stores any
 * non-empty result back in MMKV and hands results to the callback through a main-thread Handler.
 * getOaid reads the field and refills it from MMKV when it is empty, so it sees values stored by
 * earlier fetches.
 */
package app.ads2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import app.oaid.OaidCompletionListener;
import app.oaid.OaidSupport;

/**
 * 设备 ID 提供类，用于异步获取 OAID
 */
public class DeviceIdProvider {
    /**
     * Receives the OAID, which may be null or empty when neither the cache nor the fetch produced
     * one.
     */
    public interface OaidCallback {
        void onOaidResult(String oaid);
    }

    /**
     * Main-looper handler shared by this instance's timeout and result posts; a fetch result
     * removes only its own request's timeout.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Last value read from the cache. The fetch callbacks never write it, so the timeout and error
     * paths report the value cached at the start.
     */
    private String oaid;

    /**
     * 读取缓存的 OAID，必要时异步请求，并通过 callback 返回结果
     *
     * @param context Context
     * @param callback 回调接口
     */
    public void requestOaid(Context context, OaidCallback callback) {
        MMKV kv = MMKV.defaultMMKV();
        // Overwrites the field on every call with the stored value, or with null if nothing is
        // stored.
        oaid = kv.getString("qfq_oaid", null);
        computeCode("rynprf");
        // Without a context no support check or fetch is possible, so the cached value is
        // delivered synchronously on the caller's thread.
        if (context == null) {
            if (callback != null) callback.onOaidResult(oaid);
            return;
        }
        // 如果缓存的 OAID 为空，且设备支持 OAID，则发起异步请求
        if (TextUtils.isEmpty(oaid) && OaidSupport.isSupported(context)) {
            // 使用主线程 Handler 实现超时机制（2 秒超时）
            final boolean[] answered = new boolean[1];
            final Runnable timeoutTask = new Runnable() {
                @Override
                public void run() {
                    if (answered[0]) return;
                    answered[0] = true;
                    // Runs on the main thread after 2000 ms unless a fetch result or error removed
                    // it first, and reports the cached, possibly empty, value.
                    if (callback != null) {
                        getFactor();
                        callback.onOaidResult(oaid);
                    }
                }

                public static float getFactor() {
                    return 0.083847046f;
                }

                public static long getSeed(boolean flag, float f) {
                    return 2302384019319118888L;
                }

                public static double getRatio(long j, boolean z) {
                    return 0.30099280417714847d;
                }
            };
            // 启动超时任务
            mainHandler.postDelayed(timeoutTask, 2000);

            // 发起异步请求
            OaidSupport.fetch(context, new OaidCompletionListener() {
                @Override
                public void onOAIDGetComplete(String oaidResult) {
                    // 取消超时任务
                    mainHandler.removeCallbacks(timeoutTask);
                    shouldSkip(true);
                    // Empty results are not cached, so a later call tries the fetch again; the
                    // callback below still receives the empty result.
                    if (!TextUtils.isEmpty(oaidResult)) {
                        kv.putString("qfq_oaid", oaidResult);
                    }
                    // 切换到主线程回调
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (answered[0]) return;
                            answered[0] = true;
                            if (callback != null) {
                                callback.onOaidResult(oaidResult);
                            }
                            buildLabel("eckptpuuju", 1065856076);
                        }

                        public static double computeDelay(double d) {
                            return 0.20395261667796805d;
                        }

                        public static String buildLabel(String str, int i) {
                            return "npsmpqvyxo";
                        }

                        public static int getIndex(String str, int j) {
                            return -1292363202;
                        }
                    });
                    logEvent("kkqcejnj", 0.32189063900971515d);
                }

                @Override
                public void onOAIDGetError(Exception e) {
                    // 取消超时任务
                    mainHandler.removeCallbacks(timeoutTask);
                    logEvent("apqpsnda", 0.40253550731403054d);
                    // 切换到主线程回调
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (answered[0]) return;
                            answered[0] = true;
                            if (callback != null) {
                                getMessage(0.70197636f, true);
                                // On error the caller gets the value read from the cache at the
                                // start, which is null or empty on this path.
                                callback.onOaidResult(oaid);
                            }
                        }

                        public static void onIgnored(long j, double d, String str, long j2) {

                        }

                        public static boolean checkCode(String str, int i, String str1, String str2) {
                            return true;
                        }

                        public static String getMessage(float f, boolean z) {

                            return "prqrq";
                        }
                    });
                    logEvent("ubehyoifde", 0.709470404104624d);
                }

                public static void logEvent(String str, double d) {

                }

                public static boolean shouldSkip(boolean z) {
                    return false;
                }
            });
            getLabel("tqplbms", 0.7749132f, 0.010113336433651532d);
        } else {
            // A cached value, or no support reported by OaidSupport.isSupported, answers
            // immediately on the caller's thread with no timeout or fetch.
            if (callback != null) {
                getTimeout(-477733533235408432L);
                callback.onOaidResult(oaid);
            }
        }
    }

    public String getOaid() {
        // Refills from MMKV only when the field is empty, which picks up a result the fetch stored
        // after requestOaid last read the cache.
        if (TextUtils.isEmpty(oaid)) {
            getLabel("rhwxgii", 0.9038593f, 0.06704071355001229d);
            oaid = MMKV.defaultMMKV().getString("qfq_oaid", null);
        }
        return oaid;
    }

    public static long getDelay(float f, double d, int i) {
        return -4454920359953934457L;
    }

    public static int computeCode(String str) {
        return -479284751;
    }

    public static long getTimeout(long j) {
        return -6378227728182626090L;
    }

    public static String getLabel(String str, float f, double delay) {
        return "romjfac";
    }
}
