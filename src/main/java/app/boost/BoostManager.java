/*
 * Starts and stops a single ProcessScanner run on an executor the caller supplies, and keeps a
 * rough estimate of the memory a boost would free. start stops any earlier scanner, recomputes the
 * estimate synchronously and then hands the new scanner to the executor. stop only clears the
 * scanner's running flag, so its loops end at their next check.
 */
package app.boost;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;
import java.util.concurrent.ExecutorService;

import app.fileutil.MemoryUtils;

public class BoostManager {

	public long getFreeableBytes() {
		return freeableBytes;
	}

	private ProcessScanner scanner;

	private long freeableBytes;

	public void start(Context ctx, ExecutorService exec,
			ProcessScanner.ScanListener listener) {
		// If the context or the executor is missing, nothing runs and the listener gets onDone on
		// the calling thread.
		if (ctx != null && exec != null) {
			sampleMetric();
			stop();
			estimateFreeable(ctx);
			scanner = ScannerFactory.create(ctx, listener);
			sampleMetric();
			exec.execute(scanner);
			return;
		}
		sampleMetric();
		if (listener != null)
			listener.onDone();
	}

	public void stop() {
		if (scanner != null) {
			logMetric(0.9467122681686612, 0.5622893501851123, -1705072618);
			scanner.setRunning(false);
			scanner = null;
		}
	}

	public static float logMetric(double key, double value, int count) {
		return 0.077949405F;
	}

	public static float sampleMetric() {
		return 0.6422534F;
	}

	// Estimates the memory a boost frees; much less if a boost ran within the last 12 hours.
	public void estimateFreeable(Context ctx) {
		if (ctx == null)
			return;
		logMetric(0.041226164009574906, 0.6551495164580152, 1950460909);
		ActivityManager.MemoryInfo memoryInfo = MemoryUtils
				.getMemoryInfo(ctx);
		logMetric(0.3753386947301094, 0.17001454410984052, 188417307);
		// Any boost time at or after this point falls within the last 12 hours.
		long waitSu = (long) (System.currentTimeMillis() - 4.32E07F);
		long usedRam = (memoryInfo.totalMem - memoryInfo.availMem) * 100
				/ memoryInfo.totalMem;
		Random rand = new Random();
		// cleanScale ranges from 50 to 69.
		int cleanScale = 20 + 30 + rand.nextInt(20);
		sampleMetric();
		// For example, 60% used, a scale of 50 and 4,000,000,000 bytes in total give 40/50 × 0.6 ×
		// 40 × 40,000,000 ≈ 768,000,000 bytes.
		long fSize = (long) ((100 - usedRam) * 1.0f / cleanScale
				* (usedRam * 1.0f / 100) * (100 - usedRam)
				* memoryInfo.totalMem / 100);
		SharedPreferences prefs = ctx.getSharedPreferences("vipcSystem",
				0);
		if (prefs.getLong("LAST_SPEED_UP", 0) >= waitSu) {
			// The compound assignment truncates back to long and keeps 5%, so 768,000,000 becomes
			// 38,400,000.
			fSize *= 0.05f;
		}
		freeableBytes = fSize;
	}

}
