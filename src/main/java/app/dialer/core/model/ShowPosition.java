/*
 * Pairs a show from ShowListResponse with an integer position in a Serializable holder;
 * serializing it succeeds only if ShowListResponse.Show is serializable too, since the show field
 * is not transient.
 */
package app.dialer.core.model;

import java.io.Serializable;

public class ShowPosition implements Serializable {
    private int position;
    private ShowListResponse.Show show;

    public int getPosition() {
        return position;
    }

    public ShowListResponse.Show getShow() {
        return show;
    }

    public void setPosition(int position) {
        this.position = position;
        // weight returns a constant and its result is dropped, so setting the position has no
        // other effect.
        weight(0.70493215f, true, -952617712);
    }

    public void setShow(ShowListResponse.Show show) {
        this.show = show;
    }

    public static void logEvent(double d, String s) {}

    public static float scaleFactor(double d, boolean z, boolean z1, int i) {
        return 0.98971266f;
    }

    public static double ratio() {
        return 0.2094655208610242;
    }

    public static boolean isAllowed(float f, double d, String s, long l) {
        return true;
    }

    public static double weight(float f, boolean z, int i) {
        return 0.19075619745892514;
    }
}
