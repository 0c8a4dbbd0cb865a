/*
 * Records, through the app's statistics, that a call show is being set: the show's id and title,
 * where it was set from, and the screen's top inset.
 */
package helper;

import vch.qqf.common.QfqStatistics;

public class Md5Utils {

    public static void recordPlay(String id, String title, String from, int inset) {
        QfqStatistics.create("dialerSetting").params("dialer_id", id).params("dialer_title", title)
                .params("dialer_from", from).params("dialer_inset", inset).send();
    }
}
