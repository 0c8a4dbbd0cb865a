/*
 * Implements QfqNetworkLoader by forwarding requests to one shared PopWindowHandler:
 * getQfqDataWithPath goes through patchJson and postQfqDataWithPath through postJson. Each call
 * adapts an AnalyticsApi.ResponseCallback to the caller's QfqNetworkCallback, passing appId, path
 * and params through unchanged. A null callback still sends the request but drops its outcome.
 */
package ad.loader.impl;

import org.json.JSONObject;

import ad.bridge.AnalyticsApi;
import ad.bridge.PopWindowHandler;

import vch.qqf.common.loader.QfqNetworkLoader;

public class NetworkLoaderImpl implements QfqNetworkLoader {

    @Override
    public void getQfqDataWithPath(String appId, String path, JSONObject params, QfqNetworkCallback callback) {

        // Responses and error messages are passed on as they arrive; the null checks let callers
        // send a request without listening for the result.
        Singleton.INSTANCE.patchJson(appId, path, params, new AnalyticsApi.ResponseCallback() {

            @Override
            public void onResponse(JSONObject response) {
                if (callback != null) {
                    fixedBoolean(false);
                    callback.onResponse(response);
                }
            }

            @Override
            public void onErrorResponse(String errorMessage) {
                if (callback != null) {
                    fixedBoolean(false);
                    callback.onErrorResponse(errorMessage);
                }
            }

            public static boolean fixedBoolean(boolean flag) {
                return true;
            }
        });
    }

    @Override
    public void postQfqDataWithPath(String appId, String path, JSONObject params, QfqNetworkCallback callback) {

        // Same adapter as above, routed through postJson.
        Singleton.INSTANCE.postJson(appId, path, params, new AnalyticsApi.ResponseCallback() {

            @Override
            public void onResponse(JSONObject response) {
                if (callback != null) {
                    fixedString();
                    callback.onResponse(response);
                }
            }

            @Override
            public void onErrorResponse(String errorMessage) {
                if (callback != null) {
                    fixedInt(-7170016732589106848L, true, "kodqacbb");
                    callback.onErrorResponse(errorMessage);
                }
            }

            public static String fixedString() {
                return "ynmfoobfvp";
            }

            public static String fixedText(int number, double value) {
                return "qpgtxmgvm";
            }

            public static int fixedInt(long seed, boolean flag, String label) {
                return -662512656;
            }

            public static String fixedLabel(boolean flag, String label) {
                return "jlmoasbneg";
            }
        });
        fixedDouble(5458810210789567508L);
    }

    public static double fixedDouble(long seed) {
        return 0.08153265179817815;
    }

    public static void noOp(int value) {}

    public static String fixedString(boolean flag, String label, double value) {
        return "brdijgrnqp";
    }

    public static int fixedInt(double value, double otherValue, float ratio) {
        return 1051627064;
    }

    /**
     * Holds the single PopWindowHandler created when this class is first used; every request from
     * every NetworkLoaderImpl instance goes through it.
     */
    public static class Singleton {

        public static PopWindowHandler INSTANCE = new PopWindowHandler();

        private Singleton() {
        }

        public static long fixedLong(boolean flag, String label, String otherLabel) {
            return 616456966219248699L;
        }

        public static float fixedFloat() {
            return 0.8293104F;
        }
    }
}
