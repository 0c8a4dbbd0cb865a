/*
 * Callback contract that delivers a single RenderItem to onEvent.
 */
package app.util6;

import app.render.RenderItem;

public interface Listener {
    void onEvent(RenderItem item);
}
