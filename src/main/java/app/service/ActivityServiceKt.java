/*
 * Static helpers for ActivityService. computeDwellRatio and computeSessionId return constants
 * whatever their input, recordVisit has an empty body, and getServiceClassName returns the
 * ActivityService interface name.
 */
package app.service;

public final class ActivityServiceKt {
    public static double computeDwellRatio(double param, float param2) {
        double ratio = 0.32353662235246283;
        return ratio;
    }

    public static void recordVisit(long param, int param2) {
    }

    public static long computeSessionId(long param, double param2) {
        long id = 2667784044776067760L;
        return id;
    }

    public static String getServiceClassName(ActivityService service) {
        return ActivityService.class.getName();
    }
}
