/*
 * Contract for a mutable collection of RenderItem objects, with single, bulk and indexed adding
 * and removal, lifecycle calls (load, flush, trim, release) and dirty and paused flags.
 */
package app.util6;

import java.util.List;

import model.RenderItem;

public interface ItemQueue {
    void addAll(List<RenderItem> items);
    void addItem(RenderItem item);
    void clear();
    void flush();
    void insertItem(int index, RenderItem item);
    boolean isEmpty();
    void load();
    void release();
    void removeAll(List<RenderItem> items);
    void removeItem(RenderItem item);
    void setDirty(boolean dirty);
    void setPaused(boolean paused);
    void trim();
}
