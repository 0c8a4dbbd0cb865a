/*
 * sessionId returns one fixed constant; track has an empty body and does nothing.
 */
package app.util6;

public final class Metrics {
    public static long sessionId() {
        return -2886042026127076382L;
    }


    public static void track(double value, int code, String name, int count) {
    }


}
