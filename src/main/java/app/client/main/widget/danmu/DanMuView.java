/*
 * Renders scrolling items through a control.Controller and tracks which of them can be tapped.
 * Items added through addItem2 are recorded in danMus for later release, and touchable ones also
 * go into danMuList, which onTouchEvent scans on ACTION_UP to dispatch clicks. Each onDraw first
 * prunes dead entries from danMuList and reports to danMuExistListener, then has the controller
 * draw items and overlay, and finally signals frameLock so a thread blocked in trim can continue.
 * The remaining ItemQueue methods mostly forward to the controller, which release destroys and
 * sets to null.
 */
package app.client.main.widget.danmu;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;

import renderevents.RenderListener;

import app.util6.GestureHandler;
import app.util6.ItemQueue;
import app.util6.Playback;

public class DanMuView extends View implements ItemQueue {
    /**
     * Holds every item that reached the controller through addItem2, so release can call release
     * on each one; removeExpired never prunes it.
     */
    public List<model.RenderItem> danMus;
    private control.Controller controller;
    /**
     * Entries are cast back to model.RenderItem in onTouchEvent and removeExpired, so everything
     * put here must also be a RenderItem.
     */
    private volatile ArrayList<GestureHandler> danMuList;
    private Playback parentTouchCallback;
    public DanMuExistListener danMuExistListener;
    /**
     * Set by onDraw and cleared by trim, always under frameLock, so trim can tell whether a frame
     * was drawn before it began waiting.
     */
    private boolean frameReady = false;
    private boolean addDanMuEnabled = false;
    private Object frameLock = new Object();

    public DanMuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.danMus = new ArrayList<>();
        init(context);
    }

    /**
     * notifyAll is called while holding the lock, so a trim thread that found frameReady false and
     * went to wait is woken after this frame.
     */
    private void signalFrameReady() {
        synchronized (frameLock) {
            frameReady = true;
            frameLock.notifyAll();
        }
    }

    public DanMuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.danMus = new ArrayList<>();
        init(context);
    }

    /**
     * When the controller is null, as it is after release, the item is dropped and is not recorded
     * in either list. Unlike insertItem, which forwards a caller's index, this always passes -1.
     */
    private void addItem2(model.RenderItem item) {
        if (item == null) return;
        if (controller != null) {
            if (item.isTouchable()) {
                danMuList.add(item);
            }
            danMus.add(item);

            controller.insert(-1, item);
        }
    }

    /**
     * Both constructors call this, and the controller gets this view so it can work with the
     * queue.
     */
    private void init(Context context) {
        danMuList = new ArrayList<>();
        if (controller == null) {
            controller = new control.Controller(this);
        }
    }

    @Override
    public void clear() {
        // Only danMuList is emptied: danMus and the items the controller holds are left as they
        // are.
        danMuList.clear();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Pruning before drawing makes danMuExistListener hear about the current items once per
        // frame.
        removeExpired();
        if (controller != null) {
            controller.drawItems(canvas);
            controller.drawOverlay(canvas);
        }
        // Runs even when the controller is null, so every draw counts as a finished frame for
        // trim.
        signalFrameReady();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEmpty()) {
            ViewParent parent = super.getParent();
            parent.requestDisallowInterceptTouchEvent(true);
        }
        // Masking off the pointer index lets multi-touch actions match the plain constants.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_POINTER_UP:
                break;
            case MotionEvent.ACTION_UP:
                // Items are tested in insertion order, so when two overlap the earlier one gets
                // onClick and the event ends there.
                int size = danMuList.size();
                for (int i = 0; i < size; ++i) {
                    GestureHandler item = danMuList.get(i);
                    boolean isSwipe = item.shouldSwipe(event.getX(), event.getY());
                    model.RenderItem dmItem = (model.RenderItem) item;
                    if (dmItem.getClickListener() != null && isSwipe) {
                        (dmItem.getClickListener()).onEvent(dmItem);
                        return true;
                    }
                }
                if (isEmpty()) {
                    if (parentTouchCallback != null) {
                        parentTouchCallback.pause();
                    }
                } else {
                    if (parentTouchCallback != null) {
                        parentTouchCallback.play();
                    }
                }
                break;
        }
        // Returning true on every path keeps this view as the receiver of the whole gesture.
        return true;
    }

    @Override
    public void release() {
        danMuExistListener = null;
        parentTouchCallback = null;
        clear();
        // After this only addItem2 and setDanMuConfig check for a null controller, so the other
        // forwarding methods must not be called after release.
        if (controller != null) {
            controller.destroy();
        }
        controller = null;
        for (model.RenderItem damu : danMus) {
            damu.release();
        }
    }

    /**
     * The flag is only stored and read back through isAddDanMu; nothing in this view draws or adds
     * items based on it.
     */
    public void setAddDanMu(boolean isAdd) {
        addDanMuEnabled = isAdd;
    }

    public void setOnDanMuExistListener(DanMuExistListener listener) {
        danMuExistListener = listener;
    }

    public void setOnDanMuParentViewTouchCallBackListener(Playback playback) {
        parentTouchCallback = playback;
    }

    @Override
    public void load() {
        controller.load();
    }

    @Override
    public void removeItem(model.RenderItem item) {
        danMuList.remove(item);
    }

    @Override
    public void setPaused(boolean isPause) {
        controller.setPaused(isPause);
    }

    @Override
    public void addItem(model.RenderItem item) {
        item.setHighlighted(true);
        addItem2(item);
        setAddDanMu(true);
    }

    @Override
    public void addAll(List<model.RenderItem> items) {
        danMuList.addAll(items);
    }

    @Override
    public void flush() {
        controller.flush();
    }

    public boolean isAddDanMu() {
        return addDanMuEnabled;
    }

    public void reset() {
        setDanMuConfig(null);
    }

    public void setDanMuConfig(RenderListener config) {
        if (controller != null) {
            // The new config is installed before reset is called; reset passes null here.
            controller.setConfig(config);
            controller.reset();
        }
    }

    /**
     * After a removal, i is stepped back so that the entry shifted into slot i is checked too. For
     * example, with [deadA, deadB, C]: A is removed at 0, i returns to 0, B is removed, and then C
     * is checked. The listener is called on every pass, not only when the state changes.
     */
    public void removeExpired() {
        for (int i = 0; i < danMuList.size(); i++) {
            if (!((model.RenderItem) danMuList.get(i)).isAlive()) {
                danMuList.remove(i);
                i--;
            }
        }
        if (danMuList.size() == 0) {
            if (danMuExistListener != null) {
                danMuExistListener.onExistChanged(false);
            }
        } else {
            if (danMuExistListener != null) {
                danMuExistListener.onExistChanged(true);
            }
        }
    }

    @Override
    public void setDirty(boolean visible) {
        controller.setDirty(visible);
    }

    @Override
    public void removeAll(List<model.RenderItem> items) {
        controller.removeAll(items);
    }

    @Override
    public boolean isEmpty() {
        return danMuList.size() == 0;
    }

    // Requests a redraw and blocks until onDraw has signalled the frame.
    @Override
    public void trim() {
        // Returns at once when the controller has nothing pending, so callers only block when a
        // redraw matters.
        if (!controller.hasPendingWork()) {
            return;
        }
        synchronized (frameLock) {
            // From API 16 the invalidate is tied to the next animation frame; older releases fall
            // back to postInvalidate.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                postInvalidateOnAnimation();
            } else {
                postInvalidate();
            }
            // The waiting thread must not be the UI thread, since onDraw has to run on that thread
            // to call signalFrameReady.
            if (!frameReady) {
                try {
                    frameLock.wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            // Clearing the flag makes the next trim wait for a frame drawn after its own request.
            frameReady = false;
        }
    }

    @Override
    public void insertItem(int index, model.RenderItem item) {
        // Items inserted this way skip danMus and danMuList, so they are neither clickable here
        // nor released by release.
        controller.insert(index, item);
    }

    /**
     * Called from removeExpired on every draw with whether danMuList still has entries.
     */
    public interface DanMuExistListener {

        void onExistChanged(boolean isExist);
    }

}
