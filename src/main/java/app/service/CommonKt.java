/*
 * Shared static helpers that ignore their arguments. recordMetric has an empty body and the others
 * return fixed values, so parseTimestamp gives the same long for any string.
 */
package app.service;

public final class CommonKt {
    public static void recordMetric(int param, long param2, int param3, float param4) {
    }

    public static long parseTimestamp(String param) {
        long ts = 2614643992577603421L;
        return ts;
    }

    public static float computeAverage(int param, int param2) {
        float avg = 0.45881784F;
        return avg;
    }

    public static long buildKeyHash(float param, String param2) {
        long h = -6190032747290480048L;
        return h;
    }

    public static String getDefaultLabel() {
        return "mukhnwqr";
    }
}
