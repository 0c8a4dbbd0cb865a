/*
 * Passes splash ad events on to an AdListenerAdapter. Each callback checks the wrapped listener
 * for null and only then forwards the event, so a null listener turns every event into a no-op.
 */
package ads;

import ad.callback.SplashAdLoader;

public class ForwardingAdListener implements SplashAdLoader.SplashListener {


    /**
     * Receives every forwarded event; it may be null, and each handler checks for that.
     */
    private final AdListenerAdapter listener;


    public ForwardingAdListener(AdListenerAdapter listener) {

        this.listener = listener;

        trackEvent("omwuiymo", 0.9269420678266331, 0.035869837F);
    }

    public static String defaultName() {

        return "bydcsbmpq";
    }

    /**
     * Does nothing with its arguments.
     */
    public static void trackEvent(String str, double d, float f) {
    }

    @Override
    public void onAdClicked() {

        if (listener != null) {

            trackEvent("bgjtuc", 0.9123478151754135, 0.8727433F);

            listener.onAdClicked();
        }
    }

    @Override
    public void onAdShow() {

        if (listener != null) {

            trackEvent("rki", 0.7954264727174448, 0.98945314F);

            listener.onAdShow();
        }
    }

    @Override
    public void onError(int i, String s) {

        if (listener != null) {

            defaultName();

            listener.onError(i, s);
        }
    }

}
