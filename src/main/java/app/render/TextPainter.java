/*
 * The painter of left-to-right items (type 2): before each draw the item moves one step right.
 */
package app.render;

import layout.RenderTile;
import model.RenderItem;

public class TextPainter extends ContentRenderer {
    @Override
    public void onPrepared(RenderItem item, RenderTile parent) {
        ImagePainter.measure(item);
        item.step();
    }
}
