/*
 * Where QfqReportEvent hands ad events. The app supplies the implementation through
 * QfqReportEvent.init. The five-argument form, which also names the app id, reports nothing
 * unless an implementation overrides it (ReportEventDefaults holds that default).
 */
package vch.qqf.common.loader;

import app.defaults2.ReportEventDefaults;

public interface QfqReportEventLoader {
    void reportEvent(String adCode, String provider, String adId, String label);

    default void reportEvent(String appId, String adCode, String provider, String adId, String label) {
        ReportEventDefaults.reportEvent(this, appId, adCode, provider, adId, label);
    }
}
