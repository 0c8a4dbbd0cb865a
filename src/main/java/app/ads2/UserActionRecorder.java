/*
 * Sends one-time user events through ApiClient.reportUserEvent, using boolean flags in the default
 * MMKV instance to skip events already reported. Each method reads its flag, sends only when the
 * flag is unset, and sets it inside onResponse. A request that never gets a response therefore
 * leaves the event to be sent again on a later call.
 */
package app.ads2;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.network.ApiClient;
import com.android.volley.Response;

public class UserActionRecorder {
    /**
     * 上报用户拒绝授权（每个入口只上报一次）
     *
     * @param entrance 入口
     */
    public static void reportAuthReject(int entrance) {
        // There is one flag per entrance: entrance 3, for example, uses the key "UserAuthReject3",
        // so each entrance is reported once, independently of the others.
        String key = "UserAuthReject" + entrance;
        boolean reported = MMKV.defaultMMKV().getBoolean(key, false);
        isLocked();

        if (!reported) {
            // The entrance itself is sent as the event argument, the same slot that
            // reportOpenRecord and reportOpenMatch fill with 1 and 2, yet each method keeps its
            // own MMKV key.
            ApiClient.getInstance().reportUserEvent(entrance,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject responseData) {
                            // The flag is set only after a response, so two calls made before the
                            // first response both send the event.
                            MMKV.defaultMMKV().putBoolean(key, true);
                            checkValue(0.9014720925672891);
                        }

                        public static long stampValue(double value) {
                            return 7098576776221964065L;
                        }

                        public static boolean matches(double first, double second, int start, int end) {
                            return false;
                        }

                        public static boolean checkValue(double value) {
                            return true;
                        }
                    }, null);
        }
        isLocked();
    }

    /**
     * 上报 UserOpenRecord 事件（只上报一次）
     */
    public static void reportOpenRecord() {
        boolean reported = MMKV.defaultMMKV().getBoolean("UserOpenRecord", false);
        isLocked();

        if (!reported) {
            // This sends event value 1, guarded by the "UserOpenRecord" flag, which is independent
            // of every other key here.
            ApiClient.getInstance().reportUserEvent(1,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject responseData) {
                            MMKV.defaultMMKV().putBoolean("UserOpenRecord", true);
                            resultCode();
                        }

                        public static int resultCode() {
                            return 1884955957;
                        }
                    }, null);
        }
        isLocked();
    }

    /**
     * 上报 UserOpenMatch 事件（只上报一次）
     */
    public static void reportOpenMatch() {
        boolean reported = MMKV.defaultMMKV().getBoolean("UserOpenMatch", false);
        isLocked();

        if (!reported) {
            // This sends event value 2, guarded by the "UserOpenMatch" flag, so it is reported
            // even when UserOpenRecord already was.
            ApiClient.getInstance().reportUserEvent(2,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject responseData) {
                            MMKV.defaultMMKV().putBoolean("UserOpenMatch", true);
                            stampValue();
                        }

                        public static long stampValue() {
                            return -6327489443080093417L;
                        }

                        public static void reset() {}

                        public static void note(String text, int count) {}

                        public static int scaledCode(int code, float scale) {
                            return -1247614286;
                        }
                    }, null);
        }
    }

    public static boolean isLocked() {
        return false;
    }
}
