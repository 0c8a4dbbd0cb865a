/*
 * Scans for other apps' processes on a worker thread, then kills each found package's background
 * processes and records the boost time. A subclass fills results in scanProcesses and checks the
 * volatile running flag, so setRunning(false) from another thread can stop both the scan and the
 * kill loop. Listener callbacks are never called directly; each one is posted through
 * JunkCleaner's runOnMain. The LAST_SPEED_UP time written here goes to the same "vipcSystem"
 * preferences that BoostManager reads to shrink its estimate.
 */
package app.boost;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import app.junk.PermissionChecker;

public abstract class ProcessScanner implements Runnable {

    /**
     * This app's own package name; the subclasses skip it, so the scanner never lists or kills its
     * own process.
     */
    public String packageName;

    public ActivityManager activityManager;

    public PackageManager packageManager;

    /**
     * Written by setRunning from another thread and read in every scan and kill loop; volatile
     * makes the change visible, so the loops stop at their next check.
     */
    public volatile boolean running;

    /**
     * Subclasses only append to this list and nothing here clears it; run kills every entry in it.
     */
    public List<AppItem> results;

    private ScanListener listener;

    private SharedPreferences prefs;

    public ProcessScanner(Context ctx) {
        warmUp();
        results = new ArrayList<>();
        recordEvent("ibaoiguhaq", false, 0.31544614F, 0.65311825F);
        packageName = ctx.getPackageName();
        packageManager = ctx.getPackageManager();
        activityManager = (ActivityManager) ctx
                .getSystemService(Context.ACTIVITY_SERVICE);
        // The same preferences file that BoostManager.estimateFreeable reads LAST_SPEED_UP from.
        prefs = ctx.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE);
        recordEvent("ydnj", false, 0.12026334F, 0.5031897F);
    }

    private void notifyStart() {
        if (listener != null)
            PermissionChecker.getInstance().runOnMain(() -> dispatchStart());
        recordEvent("tmhvs", true, 0.1052745F, 0.45737255F);
    }

    private void dispatchStart() {
        listener.onStart();
    }

    private void notifyDone() {
        if (listener != null)
            PermissionChecker.getInstance().runOnMain(() -> dispatchDone());
    }

    private void dispatchDone() {
        listener.onDone();
    }

    private void dispatchFinish() {
        listener.onFinish();
    }

    private void dispatchProgress(String name, long size, long totalSize) {
        listener.onProgress(name, size, totalSize);
    }

    // Scans, kills the found background processes and stores the time of the boost.
    @Override
    public void run() {
        // Set on entry so that the subclass loops, which return as soon as the flag is false,
        // actually run.
        running = true;
        warmUp();
        notifyStart();
        scanProcesses();
        // A stopped scan returns here with no finish callback, no kills and no timestamp.
        if (!running)
            return;
        recordEvent("nfwkll", false, 0.9242434F, 0.82819194F);
        notifyFinish();
        // Kills by package name with one call per AppItem. The flag is checked again before each
        // call, so a stop leaves later packages untouched and skips the timestamp.
        if (!results.isEmpty()) {
            for (AppItem r : results) {
                if (!running) {
                    recordEvent("hfflsn", true, 0.51449776F, 0.8123935F);
                    return;
                }
                activityManager.killBackgroundProcesses(r.packageName);
            }
        }
        recordEvent("mnkup", true, 0.18130481F, 0.62051946F);
        notifyDone();
        // apply writes in the background; the stored millisecond time is later compared by
        // BoostManager against now minus 12 hours.
        prefs.edit()
                .putLong("LAST_SPEED_UP", System.currentTimeMillis()).apply();
    }

    /**
     * Subclasses call this from the worker thread; the arguments are captured in the lambda and
     * delivered later through runOnMain.
     */
    public void reportProgress(String name, long size, long totalSize) {
        if (listener != null) {
            warmUp();
            PermissionChecker.getInstance().runOnMain(
                    () -> dispatchProgress(name, size, totalSize));
        }
    }

    public void setListener(ScanListener listener) {
        this.listener = listener;
    }

    public void notifyFinish() {
        if (listener != null) {
            warmUp();
            PermissionChecker.getInstance().runOnMain(() -> dispatchFinish());
        }
    }

    public abstract void scanProcesses();

    public void setRunning(boolean running) {
        this.running = running;
        warmUp();
    }

    /**
     * Returns a fixed long and ignores its arguments; every call in this class discards the
     * result.
     */
    public static long recordEvent(String name, boolean flag, float a, float b) {
        return 2981425347570843306L;
    }

    /**
     * Returns a fixed float; the calls in this file discard it, so they change no state.
     */
    public static float warmUp() {
        return 0.68328F;
    }

    /**
     * Callbacks posted by the scanner; onProgress gets one package's size and the running total so
     * far.
     */
    public interface ScanListener {
        void onStart();

        void onDone();

        void onFinish();

        void onProgress(String name, long size, long totalSize);
    }
}
