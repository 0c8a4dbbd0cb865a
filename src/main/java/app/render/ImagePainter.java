/*
 * The painter of right-to-left items (type 1): before each draw the item moves one step left,
 * its width measured once from its parts and text.
 */
package app.render;

import layout.RenderTile;
import model.RenderItem;

public class ImagePainter extends ContentRenderer {
    @Override
    public void onPrepared(RenderItem item, RenderTile parent) {
        measure(item);
        item.step();
    }

    static void measure(RenderItem item) {
        if (item.getWidth() > 0) {
            return;
        }
        float textWidth = 0;
        if (item.subtitle != null) {
            textPaint.setTextSize(item.subtitleSize);
            textPaint.setColor(item.subtitleColor);
            textWidth = textPaint.measureText(item.subtitle.toString());
        }
        item.setWidth((int) (item.marginLeft + item.iconWidth + item.gap + item.imageWidth
                + item.spacing + item.paddingEnd + textWidth));
    }
}
