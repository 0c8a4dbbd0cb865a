/*
 * recordResult has an empty body, so no result is stored.
 */
package ad.callback;

public final class ResultRecorder {

    public static void recordResult(double amount, float factor) {

    }


}
