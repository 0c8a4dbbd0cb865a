/*
 * One horizontal lane of the danmaku area: offset is its top in pixels, size its height, and span
 * the width the items cross. addItem launches a pending item once the lane's previous item has
 * moved clear of the start by its own width plus a gap, so items in one lane do not overlap.
 */
package layout;

import model.RenderItem;

public class RenderTile {
    private static final int GAP = 40;

    public int span;
    public int size;
    public int offset;

    private RenderItem last;

    public void addItem(RenderItem item) {
        if (!item.isPending()) {
            return;
        }
        if (last != null && last != item && last.isAlive() && !last.isPending()
                && last.getTravelled() < last.getWidth() + GAP) {
            return;
        }
        item.launch(this);
        last = item;
    }
}
