/*
 * Callback contract that delivers a single RenderItem to onEvent.
 */
package app.util6;

import model.RenderItem;

public interface Listener {
    void onEvent(RenderItem item);
}
