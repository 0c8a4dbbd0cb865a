/*
 * One danmaku (a scrolling comment) as the render engine draws it: what it shows (background,
 * avatar with an optional ring, a small image, a title and the text, with their sizes and
 * colours), and where it is. type picks the painter and the direction: 1 scrolls right to left,
 * 2 left to right. An item waits (pending) until its tile launches it at offset; it then moves by
 * speed each frame and stops being drawable once it has left the tile's span.
 */
package model;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.util6.GestureHandler;
import app.util6.Listener;
import layout.RenderTile;

public class RenderItem implements GestureHandler {
    public static final int RIGHT_TO_LEFT = 1;
    public static final int LEFT_TO_RIGHT = 2;

    public Drawable drawable;
    public Bitmap icon;
    public boolean hasRing;
    public Bitmap image;
    public CharSequence title;
    public CharSequence subtitle;
    public float titleSize = 24;
    public int titleColor = 0xFFFFFFFF;
    public float subtitleSize = 36;
    public int subtitleColor = 0xFFFFFFFF;
    public int marginLeft;
    public int iconWidth;
    public int iconSize;
    public int gap;
    public int imageWidth;
    public int imageHeight;
    public int spacing;
    public int padTop;
    public int padBottom;
    public int insetTop;
    public int insetBottom;
    public int paddingStart;
    public int paddingEnd;

    private int type = RIGHT_TO_LEFT;
    private int kind;
    private float level = 1;
    private int tileIndex;
    private int offset;
    private float speed = 3;
    private float left;
    private float top;
    private int width;
    private int height;
    private int span;
    private boolean visible = true;
    private boolean pending = true;
    private boolean touchable;
    private boolean highlighted;
    private boolean alive = true;
    private Listener clickListener;

    /**
     * Puts a pending item at its offset in the tile and lets it move from there.
     */
    public void launch(RenderTile tile) {
        span = tile.span;
        top = tile.offset;
        height = tile.size;
        left = offset;
        pending = false;
        visible = true;
    }

    /**
     * One frame of movement in the item's direction.
     */
    public void step() {
        left += type == LEFT_TO_RIGHT ? speed : -speed;
    }

    /**
     * Still on its way across the tile: waiting to be launched, or not yet past the far edge.
     */
    public boolean isDrawable() {
        if (!alive) {
            return false;
        }
        if (pending) {
            return true;
        }
        return type == LEFT_TO_RIGHT ? left < span : left + width > 0;
    }

    public boolean isReady() {
        return !pending;
    }

    /**
     * How far the item has moved from where it was launched.
     */
    public float getTravelled() {
        return Math.abs(left - offset);
    }

    @Override
    public boolean shouldSwipe(float x, float y) {
        return !pending && x >= left && x <= left + width && y >= top && y <= top + height;
    }

    @Override
    public void release() {
        alive = false;
        icon = null;
        image = null;
        drawable = null;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public float getLevel() {
        return level;
    }

    public void setLevel(float level) {
        this.level = level;
    }

    public int getTileIndex() {
        return tileIndex;
    }

    public void setTileIndex(int tileIndex) {
        this.tileIndex = tileIndex;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public float getLeft() {
        return left;
    }

    public float getTop() {
        return top;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isPending() {
        return pending;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    public boolean isTouchable() {
        return touchable;
    }

    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public boolean isAlive() {
        return alive;
    }

    public Listener getClickListener() {
        return clickListener;
    }

    public void setClickListener(Listener clickListener) {
        this.clickListener = clickListener;
    }
}
