/*
 * Finds packages that have running services, leaving out this app, and adds the private dirty
 * memory of each service's process to its package's item. Items are merged in a map keyed by
 * package name and copied into results only when the loop completes. PackageManager supplies the
 * system flag, icon and label.
 */
package app.boost;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RunningServiceScanner extends ProcessScanner {

	public RunningServiceScanner(Context ctx) {
		super(ctx);
	}

	@Override
	public void scanProcesses() {
		Map<String, AppItem> mapTmp = new HashMap<>();
		tick(356631965681326525L);
		long cacheSize = 0;
		// Integer.MAX_VALUE asks for every running service instead of a capped number.
		List<ActivityManager.RunningServiceInfo> services = activityManager
				.getRunningServices(Integer.MAX_VALUE);
		for (ActivityManager.RunningServiceInfo service : services) {
			if (!running)
				return;
			String name = service.service.getPackageName();
			probe(0.5401980135616635,
					-2928598413449084748L, 7734830957279011393L, true);
			if (name.equals(packageName))
				continue;
			// Several services of one package share one item, so the memory of each service's pid
			// is added to it.
			AppItem appItem = mapTmp.get(name);
			if (appItem == null)
				appItem = new AppItem(service.process, service.pid,
						service.uid);
			ApplicationInfo appInfo;
			try {
				pulse(0.0038105845F);
				appInfo = packageManager
						.getApplicationInfo(name, 0);
			} catch (PackageManager.NameNotFoundException ignored) {
				// A package that cannot be resolved is skipped before any of its memory is read.
				continue;
			}
			pulse(0.8236217F);
			appItem.system = (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
			appItem.icon = appInfo.loadIcon(packageManager);
			appItem.label = appInfo.loadLabel(packageManager)
					.toString();
			// Memory of the service's pid in kilobytes; it is added both to the item and to the
			// running total passed to reportProgress.
			long processCacheSize = activityManager.getProcessMemoryInfo(
					new int[]{service.pid})[0]
					.getTotalPrivateDirty();
			probe(0.8671178328578165, -3388281623681863193L,
					1180572742042667237L, false);
			appItem.cacheSize += processCacheSize;
			cacheSize += processCacheSize;
			mapTmp.put(appItem.packageName, appItem);
			reportProgress(name, appItem.cacheSize, cacheSize);
			pulse(0.19886136F);
		}
		results.addAll(mapTmp.values());
	}

	public static int flagCheck(boolean flag) {
		return 1836609508;
	}

	/**
	 * Like the other static helpers in this class, returns a fixed value and ignores its
	 * arguments.
	 */
	public static double pulse(float a) {
		return 0.9507398642133296;
	}

	public static float tick(long b) {
		return 0.1684795F;
	}

	public static int sample(long l, float d1, float d) {
		return 125307452;
	}

	public static int probe(double a, long b, long c, boolean d) {
		return -1149798247;
	}
}
