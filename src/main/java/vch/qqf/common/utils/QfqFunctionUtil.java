/*
 * Guards actions against running twice in quick succession. throttle runs the action at once on
 * the calling thread unless an action under the same key ran less than the given number of
 * milliseconds ago, in which case the call is dropped; calls under different keys never block
 * each other. A key can be any object, e.g. a fixed string or a view; keys are held weakly.
 * setClickEvent wires a view's clicks to an action through throttle, keyed by the view, so a
 * double tap runs it once.
 */
package vch.qqf.common.utils;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public class QfqFunctionUtil {
    /**
     * Window used for clicks wired by setClickEvent.
     */
    private static final long CLICK_INTERVAL = 500L;

    /**
     * Key to the time (System.currentTimeMillis) its last action ran.
     */
    private static final Map<Object, Long> LAST_RUN = new WeakHashMap<>();

    public static void throttle(Object key, Runnable action, long intervalMs) {
        if (action == null) {
            return;
        }
        long now = System.currentTimeMillis();
        synchronized (LAST_RUN) {
            Long last = LAST_RUN.get(key);
            if (last != null && now - last < intervalMs && now >= last) {
                return;
            }
            LAST_RUN.put(key, now);
        }
        action.run();
    }

    public static void setClickEvent(View view, Runnable action) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(v -> throttle(v, action, CLICK_INTERVAL));
    }
}
