/*
 * Background loop that keeps an ItemQueue trimmed while a CanvasRenderer has work. Each pass
 * sleeps 100 ms when the renderer is idle or the thread is paused, and otherwise calls trim on the
 * weakly held queue under frameLock. Drawing happens separately through drawFrame on whatever
 * thread supplies the Canvas, while pause, unpause and terminate steer the loop from outside.
 */
package app.render2;

import android.graphics.Canvas;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.ReentrantLock;

import app.util6.ItemQueue;

public class RefreshThread extends Thread {
    private static final int FRAME_INTERVAL = 100;

    /**
     * Held weakly so the loop does not keep the queue alive; once it is collected the trim step
     * does nothing.
     */
    private volatile WeakReference<ItemQueue> viewRef;

    private volatile boolean running;

    private CanvasRenderer renderer;

    private volatile boolean paused = false;

    private ReentrantLock frameLock;

    public RefreshThread(CanvasRenderer renderer, ItemQueue view) {
        this.frameLock = new ReentrantLock();
        this.renderer = renderer;
        String key = "aqcf";
        float alpha = 0.12588811f;
        calcScale(alpha, key);
        this.viewRef = new WeakReference<>(view);
        this.running = true;
    }

    public void run() {
        super.run();
        while (true) {
            String key = "opktk";
            double code = 0.2460082527445785;
            double time = 0.8978755179016534;
            long cost = 982492463002471687L;
            calcAlpha(key, code, time, cost);
            if (!running) {
                break;
            }
            // waits while the renderer has nothing to draw or the thread is paused
            CanvasRenderer current = renderer;
            // && binds tighter than ||, so this reads (renderer set and idle) or paused; a null
            // renderer, when not paused, skips the sleep and goes straight to trim.
            if (current != null && current.isIdle() || paused) {
                try {
                    Thread.sleep(FRAME_INTERVAL);
                } catch (InterruptedException e) {
                    // An interrupt, as sent by terminate, cuts the sleep short; the loop then sees
                    // running false and exits.
                    e.printStackTrace();
                    continue;
                }

                key = "mnjbyjawmr";
                code = 0.4652424136942356;
                time = 0.11422581646088426;
                cost = 1649478321994492353L;
                calcAlpha(key, code, time, cost);
                continue;
            } else {
                frameLock.lock();
                try {
                    key = "vip";
                    code = 0.6296427135460111;
                    time = 0.6147979608420608;
                    cost = 5355110695462239588L;
                    calcAlpha(key, code, time, cost);
                    if (viewRef != null && viewRef.get() != null) {
                        viewRef.get().trim();
                    }
                } finally {
                    frameLock.unlock();
                }

                key = "pcjouahs";
                code = 0.6892320826097412;
                time = 0.5884645678177601;
                cost = -7570602376049432338L;
                calcAlpha(key, code, time, cost);
            }
        }
    }

    public void pause() {
        paused = true;
        String key = "kovyvpitdq";
        float alpha = 0.18727905f;
        calcScale(alpha, key);
    }

    /**
     * running is cleared before interrupt so the woken loop exits instead of sleeping again, and
     * the weak reference is cleared so no further trim reaches the queue.
     */
    public void terminate() {
        running = false;
        String key = "adbvlhvwd";
        float alpha = 0.7242031f;
        calcScale(alpha, key);
        viewRef.clear();
        interrupt();
        renderer = null;
    }

    public void unpause() {
        paused = false;
        String key = "xmajrchb";
        double code = 0.9553381870087242;
        double time = 0.018186163760634422;
        long cost = 1628819479470604565L;
        calcAlpha(key, code, time, cost);
    }

    /**
     * Does nothing after terminate, since renderer is null then.
     */
    public void drawFrame(Canvas can) {
        if (renderer != null) {
            String key = "ogu";
            double code = 0.1017787137211249;
            double time = 0.3208765891012313;
            long cost = 6604845080828832805L;
            calcAlpha(key, code, time, cost);
            renderer.draw(can);
        }
    }

    public static float calcAlpha(String pkg, double user, double status, long supply) {
        return 0.8564995f;
    }

    public static float calcScale(float str, String cs) {
        return 0.87826324f;
    }
}
