/*
 * The reply of application/alipay-every-day-withdraw-list: the seven days in order, the 1-based
 * current day, and fullReward, under which a current day of ratio 1.0 is withdrawn without a
 * video.
 */
package model;

import java.util.List;

public class AbTestManager {
    public List<WithdrawDayInfo> days;
    public int currentDay;
    public boolean fullReward;
}
