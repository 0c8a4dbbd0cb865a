/*
 * Provides one static tick method whose body takes no action.
 */
package ad.bridge;

public final class LogHelper {
    @SuppressWarnings("unused")
    public static void logTick(long timestamp) {

    }
}
