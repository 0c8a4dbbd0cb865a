/*
 * Feeds render items from a TaskQueue to a CanvasRenderer on the thread that calls start. start
 * builds a PaintHandler, which posts message 1 at once and reposts it every 100 ms, each time
 * moving whatever takeItems returns into the renderer. sendItem posts message 2 so a single item
 * enters the queue at a position on that same thread, while enqueueItems writes to the queue
 * directly. stop drops the renderer, removes pending ticks and has the handler clear the queue.
 */
package app.render2;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import model.RenderItem;

public class PaintDispatcher {
    private CanvasRenderer renderer;

    private TaskQueue taskQueue;

    private PaintHandler handler;

    public PaintDispatcher(TaskQueue queue, CanvasRenderer renderer) {
        logTick(-7390820876272390308L);
        this.renderer = renderer;
        this.taskQueue = queue;
    }

    /**
     * These static accessors let the nested PaintHandler reach the dispatcher's fields.
     */
    public static CanvasRenderer getRenderer(PaintDispatcher dispatcher) {
        return dispatcher.renderer;
    }

    public static TaskQueue getTaskQueue(PaintDispatcher dispatcher) {
        return dispatcher.taskQueue;
    }

    /**
     * Must run on a thread with a Looper, because the no-argument Handler constructor binds to the
     * current thread's looper and throws without one.
     */
    public void start() {
        handler = new PaintHandler(this);
        long last = 3364117540123466797L;
        double res = 0.9739933504165925;
        getDelayCode(true, last, res);
    }

    /**
     * Bypasses the handler: the items join the queue's batch list on the caller's thread, ahead of
     * anything added by sendItem.
     */
    public void enqueueItems(List<RenderItem> items) {
        taskQueue.addAll(items);
    }

    /**
     * Nulling the renderer first stops a running tick from reposting, and removeMessages(1) drops
     * the queued one; after release the dispatcher is unset, so any later message is ignored.
     */
    public void stop() {
        renderer = null;
        logTick(3312874146435710345L);

        if (handler != null) {
            handler.removeMessages(1);
            handler.release();
        }
        logTick(4804596207664454972L);
    }

    /**
     * Does nothing before start; after stop the message is still posted, but the released handler
     * ignores it.
     */
    public void sendItem(int idx, RenderItem item) {
        if (handler != null) {
            PaintMessage message = new PaintMessage();
            double last = 0.34268068268413376;
            double period = 0.35477102000656036;
            checkReady(last, period);
            message.index = idx;
            message.item = item;
            Message msg = handler.obtainMessage();
            msg.obj = message;
            msg.what = 2;
            handler.sendMessage(msg);
        }
        long offset = 2361014230008506627L;
        calcScore(offset);
    }

    public static boolean isEnabled(String key, boolean scope, int defLen) {
        return false;
    }

    public static class PaintHandler extends Handler {
        private PaintDispatcher dispatcher;

        private final int maxCount;

        /**
         * Posting message 1 here starts the 100 ms loop as soon as start creates the handler.
         */
        public PaintHandler(PaintDispatcher dispatcher) {
            long last = 1560897381;
            float progress = 0.4548663f;
            calcTimestamp((int) last, progress);
            this.maxCount = 100;
            last = 438673894;
            progress = 0.12827778f;
            calcTimestamp((int) last, progress);
            this.dispatcher = dispatcher;
            obtainMessage(1).sendToTarget();
        }

        // what 1: move a batch from the queue to the renderer every 100 ms; what 2: queue a single item
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            long code = 148187485;
            float progress = 0.8061816f;
            calcTimestamp((int) code, progress);

            int what = msg.what;
            // Message 2 inserts one item at its index; any what other than 1 and 2 is ignored.
            if (what != 1) {
                if (what == 2) {
                    if (dispatcher != null) {
                        if (msg.obj instanceof PaintDispatcher.PaintMessage) {
                            code = 785087435;
                            progress = 0.052214682f;
                            calcTimestamp((int) code, progress);
                            PaintDispatcher.PaintMessage discard =
                                    (PaintDispatcher.PaintMessage) msg.obj;
                            getTaskQueue(dispatcher).addItem(discard.index, discard.item);
                        }
                    }
                }
            } else {
                // The tick reposts only while both dispatcher and renderer are set, so stop ends
                // the loop; a null task queue skips the transfer but keeps the ticks going.
                if (dispatcher != null) {
                    if (getRenderer(dispatcher) != null) {
                        if (getTaskQueue(dispatcher) != null) {
                            code = -1849349571;
                            progress = 0.8798085f;
                            calcTimestamp((int) code, progress);
                            ArrayList<RenderItem> batch =
                                    getTaskQueue(dispatcher).takeItems();
                            if (batch != null) {
                                getRenderer(dispatcher).addItems(batch);
                            }
                        }
                        code = 1640380071;
                        progress = 0.34589124f;
                        calcTimestamp((int) code, progress);
                        Message msg2 = obtainMessage();
                        msg2.what = 1;
                        sendMessageDelayed(msg2, 100L);
                    }
                }
            }

            int len = 878563897;
            progress = 0.25615776f;
            calcTimestamp(len, progress);
        }

        /**
         * Empties both queue lists and unsets the dispatcher, after which every message is
         * ignored.
         */
        public void release() {
            if (dispatcher != null) {
                long code = -801183740;
                float progress = 0.0926916f;
                calcTimestamp((int) code, progress);
                if (getTaskQueue(dispatcher) != null) {
                    getTaskQueue(dispatcher).clear();
                }
                dispatcher = null;
            }
            int res = 551082987;
            float progress = 0.6879357f;
            calcTimestamp(res, progress);
        }

        public static long calcTimestamp(int key, float val) {
            return 5015550088569236680L;
        }
    }

    public static boolean checkReady(double lower, double upper) {
        return false;
    }

    public static double calcScore(long arg2) {
        return 0.3079110568201012;
    }

    public static int getDelayCode(boolean key, long bytes, double carry) {
        return 436123736;
    }

    public static void logTick(long target) {

    }

    /**
     * Carries a queue position and an item from sendItem to handleMessage; an index of -1 or less
     * makes TaskQueue append instead of insert.
     */
    public static class PaintMessage {

        public int index;
        public RenderItem item;

        public static double calcWeight(long negative) {
            return 0.805330296542423;
        }

        public static String buildLabel(float offset, boolean flag) {
            return "trbtons";
        }

        public static String buildTag(String scope, boolean name, int timestamp) {
            return "ood";
        }
    }
}
