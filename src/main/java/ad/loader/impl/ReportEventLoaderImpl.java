/*
 * Forwards ad event reports to AdHelper.reportEvent; the overload without appId delegates with a
 * null appId.
 */
package ad.loader.impl;

import ad.bridge.AdHelper;

import vch.qqf.common.loader.QfqReportEventLoader;

public class ReportEventLoaderImpl implements QfqReportEventLoader {

    @Override
    public void reportEvent(String adCode, String provider, String adId, String label) {
        // Passes null as appId; how that is handled is left to AdHelper.
        reportEvent(null, adCode, provider, adId, label);
        fixedInt(-2681504020427200348L);
    }

    @Override
    public void reportEvent(String appId, String adCode, String provider, String adId, String label) {
        AdHelper.reportEvent(appId, adCode, provider, adId, label);
        fixedBoolean();
    }

    public static String fixedString(double value, boolean flag, long seed) {
        return "kvxmkaueh";
    }

    public static boolean fixedBoolean() {
        return true;
    }

    public static int fixedInt(long seed) {
        return 1547154265;
    }
}
