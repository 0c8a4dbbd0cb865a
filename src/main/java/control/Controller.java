/*
 * Runs the danmaku engine behind a danmaku view (app.client.main.widget.danmu.DanMuView): items
 * inserted go through a TaskQueue and a PaintDispatcher (on the main looper) into the
 * CanvasRenderer, which draws and moves them in lanes (tiles) as tall as 40 dp across the view;
 * a RefreshThread keeps asking the view for frames while the renderer has items. The lanes are
 * laid out from the view's size at the first draw after a reset.
 */
package control;

import android.graphics.Canvas;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.display.DimenUtils;
import app.render2.CanvasRenderer;
import app.render2.PaintDispatcher;
import app.render2.RefreshThread;
import app.render2.TaskQueue;
import app.util6.ItemQueue;
import itemevents.ItemListener;
import layout.RenderTile;
import model.RenderItem;
import renderevents.RenderListener;

public class Controller implements ItemListener {
    private static final int TILE_SIZE_DP = 40;

    private final WeakReference<View> viewRef;
    private final CanvasRenderer renderer;
    private final TaskQueue queue;
    private final PaintDispatcher dispatcher;
    private final RefreshThread refreshThread;
    private boolean loaded;
    private int laneCount = -1;
    private int nextLane;

    public <V extends View & ItemQueue> Controller(V view) {
        viewRef = new WeakReference<>(view);
        renderer = new CanvasRenderer(view.getContext());
        queue = new TaskQueue(view.getContext());
        queue.setListener(this);
        dispatcher = new PaintDispatcher(queue, renderer);
        refreshThread = new RefreshThread(renderer, view);
        refreshThread.setDaemon(true);
    }

    /**
     * Starts feeding the renderer and the frame loop; later calls do nothing.
     */
    public void load() {
        if (loaded) {
            return;
        }
        loaded = true;
        dispatcher.start();
        refreshThread.start();
    }

    /**
     * Queues an item at a position of the waiting list (-1: at its end).
     */
    public void insert(int index, RenderItem item) {
        load();
        dispatcher.sendItem(index, item);
    }

    /**
     * Puts a taken item in the next lane (round robin), starting at the edge it enters from.
     */
    @Override
    public void onItemTaken(RenderItem item, RenderTile[] tiles) {
        int lanes = tiles == null ? 0 : tiles.length;
        item.setTileIndex(lanes == 0 ? 0 : nextLane++ % lanes);
        View view = viewRef.get();
        int width = view == null ? 0 : view.getWidth();
        item.setOffset(item.getType() == RenderItem.LEFT_TO_RIGHT ? 0 : width);
        item.setPending(true);
    }

    public void drawItems(Canvas canvas) {
        View view = viewRef.get();
        if (laneCount < 0 && view != null && view.getWidth() > 0 && view.getHeight() > 0) {
            renderer.initTiles(view.getWidth(), view.getHeight());
            queue.initTiles(view.getWidth(), view.getHeight());
            laneCount = view.getHeight() / DimenUtils.dpToPx(view.getContext(), TILE_SIZE_DP);
        }
        if (laneCount > 0) {
            refreshThread.drawFrame(canvas);
        }
    }

    /**
     * Nothing is drawn above the items.
     */
    public void drawOverlay(Canvas canvas) {
    }

    public boolean hasPendingWork() {
        return !renderer.isIdle();
    }

    public void setPaused(boolean paused) {
        if (paused) {
            refreshThread.pause();
        } else {
            refreshThread.unpause();
        }
    }

    /**
     * Hands the items still waiting in the queue to the renderer at once.
     */
    public void flush() {
        ArrayList<RenderItem> waiting = queue.takeItems();
        if (waiting != null) {
            renderer.addItems(waiting);
        }
    }

    public void setConfig(RenderListener config) {
        renderer.setListener(config);
    }

    /**
     * Painters back to their first state; the lanes are laid out again at the next draw.
     */
    public void reset() {
        renderer.dispatchReset(false);
        laneCount = -1;
    }

    public void setDirty(boolean visible) {
        renderer.dispatchVisibility(!visible);
    }

    /**
     * The items stop being drawn.
     */
    public void removeAll(List<RenderItem> items) {
        if (items != null) {
            for (RenderItem item : items) {
                item.release();
            }
        }
    }

    public void destroy() {
        refreshThread.terminate();
        dispatcher.stop();
    }
}
