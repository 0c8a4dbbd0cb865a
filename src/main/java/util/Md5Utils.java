/*
 * Records one of the app's named events through its statistics.
 */
package util;

import vch.qqf.common.QfqStatistics;

public class Md5Utils {
    public static void recordEvent(String event) {
        QfqStatistics.create(event).send();
    }
}
