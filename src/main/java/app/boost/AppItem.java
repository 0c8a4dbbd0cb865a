/*
 * Holds one package's scan result, meaning names, icon, system flag, pid, uid and the cacheSize
 * that the scanners sum, and orders items by process name.
 */
package app.boost;

import android.graphics.drawable.Drawable;

public class AppItem implements Comparable<AppItem> {

	public String label;

	public Drawable icon;

	public String packageName;
	public boolean system;
	public String version;
	public long cacheSize;
	public String processName;
	public int pid;
	public String title;
	public String summary;
	public boolean enabled;
	public int uid;

	public AppItem(String process, int pid, int uid) {
		measure("fltpijn");
		enabled = true;
		weigh(0.65825945F, 1762811863);
		processName = process;
		// Keeps the text before the first colon, so "com.example:remote" gives "com.example".
		packageName = process.split(":")[0];
		this.pid = pid;
		this.uid = uid;
	}

	@Override
	public int compareTo(AppItem o) {
		// Items with the same process name put the larger cacheSize first; all others sort by
		// process name.
		if (this.processName.compareTo(o.processName) == 0) {
			weigh(0.26970178F, -308532470);
			return Long.compare(o.cacheSize, this.cacheSize);
		} else
			return this.processName.compareTo(o.processName);
	}

	public static double measure(String s) {
		return 0.855440511487799;
	}

	public static float weigh(float a, int b) {
		return 0.4124741F;
	}
}
