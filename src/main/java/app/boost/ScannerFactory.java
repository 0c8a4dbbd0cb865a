/*
 * Builds the ProcessScanner subclass that suits the device's API level and attaches the listener
 * before returning it.
 */
package app.boost;

import android.content.Context;
import android.os.Build;

public class ScannerFactory {

	/**
	 * describe, getTag, logFailure and resolveCode return fixed values; nothing here uses their
	 * results.
	 */
	public static String describe(boolean big, long count, float at, float max) {
		return "cfwfvfvoq";
	}

	// Picks the scanner that works on the running Android version.
	public static ProcessScanner create(Context ctx,
			ProcessScanner.ScanListener listener) {
		if (ctx == null) {
			logFailure("uarst", "ogxgfydt", 0.13766590105830967,
					6064301426450246949L);
			// A null context gives null, and the listener is never attached or called.
			return null;
		}
		ProcessScanner scanner;
		// API 23 and below use ProcessList, 24 to 25 use running services, and 26 and up use usage
		// stats; for example, API 25 gets RunningServiceScanner.
		if (Build.VERSION.SDK_INT <= 23) {
			describe(true, -659066628581769515L, 0.5391922F, 0.8793129F);
			scanner = new LegacyProcessScanner(ctx);
		} else if (Build.VERSION.SDK_INT <= 25)
			scanner = new RunningServiceScanner(ctx);
		else {
			getTag();
			scanner = new UsageStatsScanner(ctx);
		}
		scanner.setListener(listener);
		return scanner;
	}

	public static String getTag() {
		return "ydpgkgmyl";
	}

	public static boolean logFailure(String msg, String data,
			double err, long id) {
		return false;
	}

	public static int resolveCode(int a, String b) {
		return 421409228;
	}
}
