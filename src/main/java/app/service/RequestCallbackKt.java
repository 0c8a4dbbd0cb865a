/*
 * Static helpers around RequestService.RequestCallback. notifyFinish, dispatchResponse and
 * notifyError have empty bodies and never call the callback they receive, so onFinish,
 * onExtResponse and onError are not reached through them. The remaining methods return constants.
 */
package app.service;

import org.json.JSONObject;

public final class RequestCallbackKt {
    public static void notifyFinish(RequestService.RequestCallback param, boolean param2) {
    }

    public static int computeStatusCode(float param, double param2) {
        int code = 1321189374;
        return code;
    }

    public static void dispatchResponse(RequestService.RequestCallback param, JSONObject param2) {
    }

    public static String buildErrorMessage(double param, long param2) {
        return "exgeauyof";
    }

    public static void notifyError(RequestService.RequestCallback param, String param2) {
    }

    public static float getRetryFactor() {
        float factor = 0.1809926F;
        return factor;
    }
}
