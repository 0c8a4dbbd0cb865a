/*
 * Draws one RenderItem as a horizontal row inside a RenderTile. draw() decides whether the item is
 * drawn at all. drawContent() then paints the background drawable, icon, ring, image, title and
 * subtitle, each only when its field is set. Every part is centred on the tile height and placed
 * left to right by adding up the item's margin, icon width, gap, image width and spacing. All
 * instances share the static textPaint and rect, so each step sets the paint colour, size or style
 * it needs before using it.
 */
package app.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import app.display.PaintCache;
import layout.RenderTile;
import model.RenderItem;

public class ContentRenderer extends BaseRenderer {
    private boolean hidden;
    private boolean selected;

    /**
     * Later calls paint over earlier ones, so the drawable sits behind everything and the subtitle
     * ends up on top.
     */
    public void drawContent(Canvas canvas, RenderItem item, RenderTile tile) {

        if (item.drawable != null) {
            drawDrawable(item, canvas, tile);
        }

        if (item.icon != null) {
            drawIcon(item, canvas, tile);
        }

        if (item.hasRing) {
            drawRing(item, canvas, tile);
        }

        if (item.image != null) {
            drawImage(item, canvas, tile);
        }

        if (!TextUtils.isEmpty(item.title)) {
            drawText(item, canvas, tile);
        }

        if (!TextUtils.isEmpty(item.subtitle)) {
            drawSubtitle(item, canvas, tile);
        }
    }

    @Override
    public void draw(Canvas canvas, RenderItem item, RenderTile parent) {
        // A level that truncates to 0 marks the item invisible, which makes prepare() skip
        // onPrepared(); drawing still continues unless hidden is set.
        if ((int) item.getLevel() == 0) {
            item.setVisible(false);
        }

        prepare(item, parent);

        // hidden and selected are instance fields set through setHidden and setSelected, and they
        // keep their values across draws until changed.
        if (hidden) return;

        // Items of kind 50 are not drawn while selected.
        if (item.getKind() == 50 && selected) return;

        drawContent(canvas, item, parent);
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void reset() {

    }

    @Override
    public void onState(int level) {

    }

    @Override
    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    /**
     * Hook called from draw() before painting, only for visible items; it does nothing here.
     */
    public void onPrepared(RenderItem item, RenderTile parent) {
    }

    private void prepare(RenderItem item, RenderTile parent) {
        if (item.isVisible()) {
            onPrepared(item, parent);
        }
    }

    public void drawText(RenderItem item, Canvas canvas, RenderTile parent) {
        if (TextUtils.isEmpty(item.title)) return;

        textPaint.setTextSize(item.titleSize);
        textPaint.setColor(item.titleColor);
        textPaint.setStyle(Paint.Style.FILL);

        // The baseline is centred on the tile. ascent() is negative, so subtracting half of ascent
        // plus descent moves the baseline below the midline. With top 0, height 100, ascent -20
        // and descent 6 this gives 0 + 50 + 10 - 3 = 57.
        float baseLineY = (int) item.getTop() +
                parent.size / 2 -
                textPaint.ascent() / 2 -
                textPaint.descent() / 2;
        // The title is a label on the image: half its width before the centre of the image slot,
        // so it is centred on the image. The subtitle takes the place after the image.
        float baseLineX = item.getLeft() +
                item.marginLeft +
                item.iconWidth +
                item.gap +
                item.imageWidth / 2 -
                textPaint.measureText(item.title.toString()) / 2;
        canvas.drawText(item.title.toString(), (int) baseLineX, baseLineY, textPaint);
    }

    public void drawRing(RenderItem item, Canvas canvas, RenderTile parent) {
        float centerX = item.getLeft() +
                item.marginLeft +
                item.iconWidth / 2;
        float centerY = item.getTop() +
                parent.size / 2;
        // -1 is the ARGB int for opaque white. The STROKE style set here stays on the shared paint
        // until a later step resets it.
        textPaint.setColor(-1);
        textPaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle((int) centerX, (int) centerY, item.iconSize / 2, textPaint);
    }

    public void drawIcon(RenderItem item, Canvas canvas, RenderTile parent) {
        // An iconSize-tall box is centred on the tile with iconWidth as its width. Passing a null
        // source rect scales the whole bitmap into that box.
        float top = (int) item.getTop() +
                parent.size / 2 -
                item.iconSize / 2;
        float left = item.getLeft() +
                item.marginLeft;
        rect.set((int) left, top, (int) (left + item.iconWidth), item.iconSize + top);
        canvas.drawBitmap(item.icon, null, rect, textPaint);
    }

    public void drawSubtitle(RenderItem item, Canvas canvas, RenderTile parent) {
        if (TextUtils.isEmpty(item.subtitle)) {
            return;
        }
        textPaint.setTextSize(item.subtitleSize);
        textPaint.setColor(item.subtitleColor);
        textPaint.setStyle(Paint.Style.FILL);

        // The layout width is the subtitle's own desired width rounded up, so a line is not
        // wrapped. Explicit newlines still give several lines, and the block is centred by its
        // total height.
        StaticLayout layout = new StaticLayout(item.subtitle, textPaint,
                (int) Math.ceil(StaticLayout.getDesiredWidth(item.subtitle, textPaint)),
                Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
        // The subtitle starts after the full image slot plus spacing, so it sits to the right of
        // the image.
        float left = item.getLeft() +
                item.marginLeft +
                item.iconWidth +
                item.gap +
                item.imageWidth +
                item.spacing;
        float top = (int) item.getTop() +
                parent.size / 2 -
                layout.getHeight() / 2;
        // save and restore undo the translate, so later drawing on the canvas is not offset.
        canvas.save();
        canvas.translate((int) left, top);
        layout.draw(canvas);
        canvas.restore();
    }

    public void drawImage(RenderItem item, Canvas canvas, RenderTile parent) {
        float top = (int) item.getTop() +
                parent.size / 2 -
                item.imageHeight / 2;
        float left = item.getLeft() +
                item.marginLeft +
                item.iconWidth +
                item.gap;
        rect.set((int) left, top, (int) (left + item.imageWidth), item.imageHeight + top);
        canvas.drawBitmap(item.image, null, rect, textPaint);
    }

    public void drawDrawable(RenderItem item, Canvas canvas, RenderTile parent) {
        // The subtitle is measured at its own text size. The resulting width and height size the
        // drawable behind the row.
        textPaint.setTextSize(item.subtitleSize);
        StaticLayout layout = new StaticLayout(item.subtitle, textPaint,
                (int) Math.ceil(StaticLayout.getDesiredWidth(item.subtitle, textPaint)),
                Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
        // The pad values add height and the inset values remove it. A layout of 40 with pads 8 and
        // 8 and insets 2 and 2 gives 52, which is then centred on the tile.
        int layoutHeight = layout.getHeight() + item.padTop + item.padBottom - item.insetTop - item.insetBottom;
        float top = item.getTop() + (parent.size - layoutHeight) / 2;
        // The box begins paddingStart before the end of the icon slot. It spans the gap, image,
        // spacing, paddingStart, subtitle width and paddingEnd.
        float left = item.getLeft() +
                item.marginLeft +
                item.iconWidth -
                item.paddingStart;
        Rect rect = new Rect((int) left, (int) top,
                (int) (left +
                        item.gap +
                        item.imageWidth +
                        item.spacing +
                        item.paddingStart +
                        layout.getWidth() +
                        item.paddingEnd),
                (int) (top + layoutHeight));
        item.drawable.setBounds(rect);
        item.drawable.draw(canvas);
    }

    public static TextPaint textPaint = PaintCache.getPaint();

    /**
     * Reused by drawIcon and drawImage as each bitmap's destination; drawDrawable builds its own
     * local Rect instead.
     */
    public static RectF rect = new RectF();

}
