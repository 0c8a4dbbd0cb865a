/*
 * No-op helpers: eliminateDispatch returns a fixed constant whatever its argument, and reset and
 * traceEvent do nothing.
 */
package ads.loader;

public final class TraceUtils {
    public static long eliminateDispatch(double coreAmount) {
        return 2761577121541858404L;
    }

    public TraceUtils() {
    }

    public static void reset() {

    }

    public static void traceEvent(double centuryDriver, boolean mysticalValue) {
    }

}
