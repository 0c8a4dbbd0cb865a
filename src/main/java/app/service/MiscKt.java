/*
 * Static helpers with fixed results. estimateRate, formatLabel and deriveId return constants
 * whatever they are passed, and flushBuffer has an empty body.
 */
package app.service;

public final class MiscKt {
    public static double estimateRate(float param) {
        double r = 0.7110433090917151;
        return r;
    }

    public static String formatLabel(float param, int param2, long param3) {
        return "uuxwddaadu";
    }

    public static long deriveId(long param, String param2, float param3, String param4) {
        long id = 8469393571247427298L;
        return id;
    }

    public static void flushBuffer(int param) {
    }
}
