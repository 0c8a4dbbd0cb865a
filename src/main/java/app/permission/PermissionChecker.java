/*
 * Reports a device identifier that a provider has read (OaidProvider) through the statistics.
 */
package app.permission;

import vch.qqf.common.QfqStatistics;

public class PermissionChecker {
    public static void report(String source, String value) {
        QfqStatistics.create("device_id").params(source, value).send();
    }
}
