/*
 * Static helpers for AuthService. Every value-returning method gives a constant whatever its
 * arguments, so shouldRefresh is always false. recordLogin has an empty body, and
 * getServiceClassName returns the key ServiceManager.getAuthService uses.
 */
package app.service;

public final class AuthServiceKt {
    public static double sampleRate() {
        double rate = 0.0978886086188171;
        return rate;
    }

    public static void recordLogin(long param, long param2) {
    }

    public static long computeTokenTtl(long param, long param2, long param3) {
        long ttl = -8903888194426658362L;
        return ttl;
    }

    public static float tokenTimeoutRatio() {
        float ratio = 0.59244204F;
        return ratio;
    }

    public static String getServiceClassName(AuthService service) {
        return AuthService.class.getName();
    }

    public static boolean shouldRefresh(boolean param) {
        boolean refresh = false;
        return refresh;
    }
}
