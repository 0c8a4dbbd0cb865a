/*
 * Reports ad events of the common layer to the loader that the app registered with init
 * (LoginManager registers ReportEventLoaderImpl, which forwards to the app's ad report). The draw
 * video ads of the CSJ content SDK have no ad code of the app, so they report an empty code,
 * provider "csj", the ad id and the event name. Nothing is reported before init.
 */
package vch.qqf.common.report;

import vch.qqf.common.loader.QfqReportEventLoader;

public class QfqReportEvent {
    private static final String PROVIDER_CSJ = "csj";
    private static volatile QfqReportEventLoader loader;

    public static void init(QfqReportEventLoader reportEventLoader) {
        loader = reportEventLoader;
    }

    public static void reportDrawAdEvent4Csj(String adId, String event) {
        QfqReportEventLoader current = loader;
        if (current != null) {
            current.reportEvent("", PROVIDER_CSJ, adId, event);
        }
    }
}
