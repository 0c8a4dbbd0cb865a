/*
 * Gives a default event-report hook that ignores all its arguments, including the loader, and
 * reports nothing.
 */
package app.defaults2;

import vch.qqf.common.loader.QfqReportEventLoader;

/**
 * Default implementations for the QfqReportEventLoader interface
 */
public final class ReportEventDefaults {

    public static void reportEvent(QfqReportEventLoader loader, String eventType, String action,
            String label, String value, String customParam) {
        // No-op by default
    }
}
