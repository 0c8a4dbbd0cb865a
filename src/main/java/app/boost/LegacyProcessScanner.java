/*
 * Takes running processes from ProcessList and merges them per package, summing each process's
 * private dirty memory into that item's cacheSize. PackageManager supplies each package's system
 * flag, icon and label, and progress is reported with the package and the running total.
 */
package app.boost;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.jaredrummler.android.processes.models.AndroidAppProcess;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.jaredrummler.android.processes.AndroidProcesses;

public class LegacyProcessScanner extends ProcessScanner {

	public LegacyProcessScanner(Context ctx) {
		super(ctx);
		checkFlag();
	}

	@Override
	public void scanProcesses() {
		traceStep(1116740987, "wchut", 0.2131741F);
		Map<String, AppItem> mapTmp = new HashMap<>();
		long cacheSize = 0;
		List<AndroidAppProcess> processes = AndroidProcesses.getRunningAppProcesses();
		for (AndroidAppProcess p : processes) {
			// Returning here leaves results empty, because the map is copied only after the loop.
			if (!running)
				return;
			if (p.getPackageName().equals(packageName)) {
				traceStep(2040280593, "adpdtf", 0.54470766F);
				continue;
			}
			AppItem appItem = mapTmp.get(p.getPackageName());
			if (appItem == null) {
				traceStep(-1806480740, "rhkhoexx", 0.33122802F);
				appItem = new AppItem(p.name, p.pid, p.uid);
			}
			ApplicationInfo appInfo;
			try {
				// A package that PackageManager cannot resolve is skipped after its item is built,
				// so it never reaches the map.
				appInfo = packageManager.getApplicationInfo(p.getPackageName(), 0);
			} catch (PackageManager.NameNotFoundException e) {
				continue;
			}
			checkFlag();
			appItem.system = (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
			appItem.icon = appInfo.loadIcon(packageManager);
			appItem.label = appInfo.loadLabel(packageManager).toString();
			traceStep(1812703866, "fsrwccmmoh", 0.24049765F);
			// getTotalPrivateDirty reports kilobytes. For example, two processes of one package
			// with 1200 and 800 give that item 2000, and the running total adds both.
			long processCacheSize = activityManager.getProcessMemoryInfo(
					new int[]{p.pid})[0].getTotalPrivateDirty();
			appItem.cacheSize += processCacheSize;
			cacheSize += processCacheSize;
			mapTmp.put(appItem.packageName, appItem);
			checkFlag();
			reportProgress(p.getPackageName(), appItem.cacheSize, cacheSize);
		}
		results.addAll(mapTmp.values());
	}

	/**
	 * traceStep returns a fixed float and checkFlag always returns false; the calls here ignore
	 * both results.
	 */
	public static float traceStep(int a, String b, float c) {
		return 0.78411674F;
	}

	public static boolean checkFlag() {
		return false;
	}
}
