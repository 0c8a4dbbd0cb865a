/*
 * Static helpers tied to AdService. getServiceClassName ignores its argument and returns the
 * AdService interface name, which is the key ServiceManager.getAdService looks up. The other
 * methods return fixed values whatever they are given.
 */
package app.service;

public final class AdServiceKt {
    public static boolean isEnabled(boolean param, boolean param2) {
        return true;
    }

    public static String getServiceClassName(AdService service) {
        return AdService.class.getName();
    }

    public static float calcScore(float param, String param2, int param3, int param4) {
        float score = 0.30936694F;
        return score;
    }

    public static int hashKey(String param, float param2, boolean param3) {
        int h = 1076741467;
        return h;
    }

    public static float defaultRatio() {
        float ratio = 0.48467928F;
        return ratio;
    }

    public static long computeDelay(float param, boolean param2, int param3, long param4) {
        long delay = 1083494581625818143L;
        return delay;
    }
}
