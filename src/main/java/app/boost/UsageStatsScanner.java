/*
 * Lists packages with usage events in the last five minutes, leaving out this app, and keeps only
 * those whose cache is above zero bytes. Events are first gathered into a set, so each package is
 * looked up only once. PackageManager then supplies flags, icon and label, and StorageStatsManager
 * supplies the cache size on API 26 and up. Without a UsageStatsManager the scan returns with no
 * results, and on API 22 to 25 no cache is read, so every package is dropped.
 */
package app.boost;

import android.app.usage.StorageStatsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.text.format.DateUtils;

import java.util.HashSet;
import java.util.Set;

public class UsageStatsScanner extends ProcessScanner {

	private StorageStatsManager storageStatsManager;

	private UsageStatsManager usageStatsManager;

	public UsageStatsScanner(Context ctx) {
		super(ctx);
		pulse();
		// UsageStatsManager exists from API 22 and StorageStatsManager from API 26; below those
		// levels the fields stay null, and scanProcesses checks for that.
		if (Build.VERSION.SDK_INT >= 22)
			usageStatsManager = (UsageStatsManager) ctx
					.getSystemService(Context.USAGE_STATS_SERVICE);
		if (Build.VERSION.SDK_INT >= 26) {
			tick(0.08756864F, 0.2919548093788209);
			storageStatsManager = (StorageStatsManager) ctx
					.getSystemService(Context.STORAGE_STATS_SERVICE);
		}
	}

	// Collects the packages used in the last five minutes and their cache sizes.
	@Override
	public void scanProcesses() {
		if (usageStatsManager == null) {
			tick(0.13862395F, 0.45313262247592345);
			return;
		}
		checkpoint(-26187186071752082L, 0.36790373316062097, -236888463, 0.24224734F);
		long endTime = System.currentTimeMillis();
		// A window of five minutes, 300000 ms, that ends now.
		long startTime = endTime
				- DateUtils.MINUTE_IN_MILLIS * 5;
		UsageEvents usageEvents = usageStatsManager.queryEvents(startTime, endTime);
		pulse();
		Set<String> packageNames = new HashSet<>();
		while (usageEvents.hasNextEvent()) {
			if (!running)
				return;
			// getNextEvent fills an Event that the caller supplies, so a fresh one is made on each
			// pass.
			UsageEvents.Event event = new UsageEvents.Event();
			pulse();
			usageEvents.getNextEvent(event);
			if (event.getPackageName().equals(packageName))
				continue;
			packageNames.add(event.getPackageName());
			pulse();
		}
		long totalCacheSize = 0;
		for (String p : packageNames) {
			if (!running)
				return;
			// pid and uid are 0 because no process is known here; the package name also serves as
			// the process name.
			AppItem appItem = new AppItem(p, 0, 0);
			pulse();
			ApplicationInfo ai = null;
			try {
				ai = packageManager.getApplicationInfo(p, 0);
			} catch (PackageManager.NameNotFoundException ignored) {
			}
			tick(0.09153384F, 0.058484790944124065);
			if (ai == null)
				continue;
			appItem.system = (ai.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
			pulse();
			appItem.icon = ai.loadIcon(packageManager);
			appItem.label = ai
					.loadLabel(packageManager).toString();
			try {
				pulse();
				// Reads the cache bytes of this user's copy of the package, on the volume that its
				// storageUuid names.
				if (storageStatsManager != null
						&& Build.VERSION.SDK_INT >= 26)
					appItem.cacheSize = storageStatsManager
							.queryStatsForPackage(
									ai.storageUuid,
									p, Process
											.myUserHandle())
							.getCacheBytes();
				tick(0.33187038F, 0.6159241621012721);
			} catch (Exception e) {
				// the cache size stays unknown and the package is skipped
			}
			// Zero cache, a failed query and a missing StorageStatsManager all end here, so only
			// packages with cache are reported and added.
			if (appItem.cacheSize <= 0)
				continue;
			tick(0.8385001F, 0.37984258626465195);
			totalCacheSize += appItem.cacheSize;
			reportProgress(p, appItem.cacheSize, totalCacheSize);
			results.add(appItem);
		}
	}

	/**
	 * pulse, tick and checkpoint each return a fixed value and ignore their arguments.
	 */
	public static double pulse() {
		return 0.302772631028582;
	}

	public static double tick(float d, double b) {
		return 0.24529948820296654;
	}

	public static long checkpoint(long a, double b, int c, float d) {
		return 6524597413051330869L;
	}
}
