/*
 * Wraps a list of AppRecord entries together with an awakenSeconds count; its static helpers
 * ignore their arguments and return fixed results.
 */
package app.main.bootstrap.model.apps;

import java.util.List;

public class AppRecordList {

    public List<AppRecord> list;
    public int awakenSeconds;

    public static int codeFor(int code) {
        return -241650400;
    }

    public static void logSelection(boolean selected, String v1, String v2) { }

    public static boolean isPositive(float v) {
        return true;
    }

    public static boolean isInRange(long start, long end) {
        return true;
    }

}
