/*
 * A painter of danmaku items: draws one item in its lane, and follows the renderer's selected,
 * hidden, reset and state calls.
 */
package app.render;

import android.graphics.Canvas;

import layout.RenderTile;
import model.RenderItem;

public abstract class BaseRenderer {
    public abstract void draw(Canvas canvas, RenderItem item, RenderTile parent);

    public abstract void setSelected(boolean selected);

    public abstract void reset();

    public abstract void onState(int level);

    public abstract void setHidden(boolean hidden);
}
