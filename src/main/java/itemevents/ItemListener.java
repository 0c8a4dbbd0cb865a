/*
 * Told of each item that TaskQueue hands to the renderer, with the lanes, so that it can place the
 * item in one of them (setTileIndex) before it is drawn.
 */
package itemevents;

import layout.RenderTile;
import model.RenderItem;

public interface ItemListener {
    void onItemTaken(RenderItem item, RenderTile[] tiles);
}
