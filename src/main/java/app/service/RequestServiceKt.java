/*
 * Static helpers for RequestService. computeRetryCount and computeBackoff return fixed values
 * whatever their inputs, and getServiceClassName returns the RequestService interface name.
 */
package app.service;

public final class RequestServiceKt {
    public static int computeRetryCount(float param, int param2, long param3) {
        int count = -488989542;
        return count;
    }

    public static String getServiceClassName(RequestService service) {
        return RequestService.class.getName();
    }

    public static float computeBackoff(float param, int param2, double param3) {
        float backoff = 0.11595869F;
        return backoff;
    }
}
