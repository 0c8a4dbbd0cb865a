/*
 * Formats dates and computes start and end millisecond ranges for cycles that restart on a chosen
 * day of the month. Each range method builds its result from default Calendar instances and
 * returns a two-element array with the start first. When applyTime is true, setStartOfDay moves
 * the start to 00:00:00.000 and setEndOfDay moves the end to 23:59:59.999. The public get* methods
 * always pass applyTime as true, and the ForToday variants simply supply the current date.
 */
package app.support;

import android.text.TextUtils;

import androidx.annotation.IntRange;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 时间工具类（单一职责：日期/周期计算）
 */
public class DateUtils {

    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final String DATE_PATTERN = "yyyy-MM-dd";

    // 格式化时间
    public static final String formatDate(Date date, String pattern) {
        if (date == null) return "";
        // A new formatter is built on every call, so callers never share formatter state, and
        // Locale.CHINA fixes the text of locale-dependent fields.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
    
    // 格式化当前时间
    public static final String formatNow(String pattern) {
        if (TextUtils.isEmpty(pattern)) pattern = DATE_TIME_PATTERN;
        return formatDate(new Date(System.currentTimeMillis()), pattern);
    }
    
    // 判断是否同一天
    public static boolean isSameDay(long time1, long time2) {
        // Both times are formatted as yyyy-MM-dd in the default time zone, so two instants match
        // when they fall on the same local calendar date.
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN);
        return sdf.format(time1).equals(sdf.format(time2));
    }

    public static long getStartOfToday() {
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getDefault());
        cal.setTimeInMillis(System.currentTimeMillis());
        setStartOfDay(cal);
        return cal.getTimeInMillis();
    }
    
    public static long getEndOfToday() {
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getDefault());
        cal.setTimeInMillis(System.currentTimeMillis());
        setEndOfDay(cal);
        return cal.getTimeInMillis();
    }

    // Helpers setting a calendar to the start/end of its day
    public static void setStartOfDay(Calendar cal) {
        // Only the time fields are changed; the calendar's date stays the same.
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
    }

    public static void setEndOfDay(Calendar cal) {
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
    }

    // ====================== 核心周期计算 ======================

    // 计算包含指定日期的周期
    public static long[] getForwardCycleRange(Date inputDate, @IntRange(from = 1, to = 31) int cycleDay) {
        return computeForwardCycleRange(inputDate, cycleDay, true);
    }

    // 计算指定日期之前的上一个完整周期
    public static long[] getBackwardCycleRange(Date inputDate, @IntRange(from = 1, to = 31) int cycleDay) {
        return computeBackwardCycleRange(inputDate, cycleDay, true);
    }

    // 今天所在周期
    public static long[] getForwardCycleRangeForToday(@IntRange(from = 1, to = 31) int cycleDay) {
        return getForwardCycleRange(new Date(), cycleDay);
    }
    
    // 今天之前的上一个周期
    public static long[] getBackwardCycleRangeForToday(@IntRange(from = 1, to = 31) int cycleDay) {
        return getBackwardCycleRange(new Date(), cycleDay);
    }

    public static long[] getMonthDayRange(@IntRange(from = 1, to = 12) int month, @IntRange(from = 1, to = 31) int day) {
        return computeMonthDayRange(month, day, true);
    }

    public static long[] getCurrentMonthRange() {
        // The range runs from midnight on the 1st of the current month to the moment captured
        // here, not to the end of the month.
        long current = System.currentTimeMillis();
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return new long[]{cal.getTimeInMillis(), current};
    }

    // 计算（包含指定日期的周期）
    public static long[] computeForwardCycleRange(Date inputDate, @IntRange(from = 1, to = 31) int d, boolean applyTime) {
        Calendar today = Calendar.getInstance();
        today.setTime(inputDate);
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();

        // Traces with d=15: input Mar 20 starts on Mar 15, then Apr 15 minus one day gives Apr 14,
        // for a range of Mar 15 to Apr 14. Input Mar 10 takes the else branch, where the end is
        // Mar 14 and the start is Feb 14 moved to day 15, for a range of Feb 15 to Mar 14.
        if (d <= today.get(Calendar.DAY_OF_MONTH)) {
            today.set(Calendar.DAY_OF_MONTH, d);
            start.setTime(today.getTime());
            end.setTime(today.getTime());
            end.add(Calendar.MONTH, 1);
            int maxDay = end.getActualMaximum(Calendar.DAY_OF_MONTH);
            // Adding a month is clamped when the next month is shorter, so in that case the end is
            // that month's last day. For example, d=31 from Jan 31 gives Feb 28 in a non-leap
            // year.
            if (maxDay < d) end.set(Calendar.DAY_OF_MONTH, maxDay);
            else end.add(Calendar.DAY_OF_MONTH, -1);
        } else {
            end.setTime(today.getTime());
            int maxDay = end.getActualMaximum(Calendar.DAY_OF_MONTH);
            if (maxDay >= d) end.set(Calendar.DAY_OF_MONTH, d - 1);
            else end.set(Calendar.DAY_OF_MONTH, maxDay);

            start.setTime(end.getTime());
            start.add(Calendar.MONTH, -1);
            // If the previous month has no day d, the cycle starts instead on the 1st of the month
            // after it.
            if (start.getActualMaximum(Calendar.DAY_OF_MONTH) < d) {
                start.add(Calendar.MONTH, 1);
                start.set(Calendar.DAY_OF_MONTH, 1);
            } else {
                start.set(Calendar.DAY_OF_MONTH, d);
            }
        }

        if (applyTime) {
            setStartOfDay(start);
            setEndOfDay(end);
        }

        return new long[]{start.getTimeInMillis(), end.getTimeInMillis()};
    }

    // 计算（上一个完整周期）
    public static long[] computeBackwardCycleRange(Date inputDate, @IntRange(from = 1, to = 31) int d, boolean applyTime) {
        Calendar today = Calendar.getInstance();
        today.setTime(inputDate);
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();

        int todayDay = today.get(Calendar.DAY_OF_MONTH);
        // Traces with d=15: inputs Mar 15 and Mar 20 both end on Mar 14. Input Mar 10 goes back to
        // Feb 14. The start is then one month before the end, moved to day 15, giving Feb 15 to
        // Mar 14 and Jan 15 to Feb 14.
        if (todayDay == d) today.add(Calendar.DATE, -1);
        else if (todayDay > d) today.set(Calendar.DAY_OF_MONTH, d - 1);
        else {
            // Day 1 is set before stepping back a month, so the month arithmetic cannot be clamped
            // by the current day.
            today.set(Calendar.DAY_OF_MONTH, 1);
            today.add(Calendar.MONTH, -1);
            int maxDay = today.getActualMaximum(Calendar.DAY_OF_MONTH);
            today.set(Calendar.DAY_OF_MONTH, d <= maxDay ? d - 1 : maxDay);
        }

        end.setTime(today.getTime());
        start.setTime(today.getTime());
        if (d > 1) start.add(Calendar.MONTH, -1);
        int maxDay = start.getActualMaximum(Calendar.DAY_OF_MONTH);
        // If the month before the end is shorter than d, the start moves to the 1st of the
        // following month.
        if (d > maxDay) {
            start.set(Calendar.DAY_OF_MONTH, 1);
            start.add(Calendar.MONTH, 1);
        } else {
            start.set(Calendar.DAY_OF_MONTH, d);
        }

        if (applyTime) {
            setStartOfDay(start);
            setEndOfDay(end);
        }

        return new long[]{start.getTimeInMillis(), end.getTimeInMillis()};
    }

    // 计算（月-日）
    public static long[] computeMonthDayRange(@IntRange(from = 1, to = 12) int m, @IntRange(from = 1, to = 31) int d, boolean applyTime) {
        Calendar today = Calendar.getInstance();
        // Day 1 is set before the month, so the month change cannot overflow into the next month.
        // The year always stays the current one.
        today.set(Calendar.DAY_OF_MONTH, 1);
        today.set(Calendar.MONTH, m - 1);

        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(today.getTimeInMillis());
        // Example with m=2 and d=30 in a non-leap year: day 30 is beyond Feb 28, so the start
        // becomes Mar 1, and the end is Mar 29.
        if (d > start.getActualMaximum(Calendar.DAY_OF_MONTH)) start.add(Calendar.MONTH, 1);
        else start.set(Calendar.DAY_OF_MONTH, d);

        Calendar end = Calendar.getInstance();
        end.setTime(today.getTime());
        end.add(Calendar.MONTH, 1);
        // When d is 1, day d - 1 is 0, which a lenient Calendar rolls to the last day of month m.
        // For example, m=3 and d=1 gives Mar 1 to Mar 31.
        if (d > end.getActualMaximum(Calendar.DAY_OF_MONTH)) end.set(Calendar.DAY_OF_MONTH, end.getActualMaximum(Calendar.DAY_OF_MONTH));
        else end.set(Calendar.DAY_OF_MONTH, d - 1);

        if (applyTime) {
            setStartOfDay(start);
            setEndOfDay(end);
        }
        return new long[]{start.getTimeInMillis(), end.getTimeInMillis()};
    }
    
    // 秒 -> 00:00 格式
    public static String formatDuration(long seconds) {
        if (seconds < 0) seconds = 0;
        // Minutes are not capped at 59. For example, 125 gives "02:05" and 3725 gives "62:05";
        // negative input is shown as "00:00".
        long min = seconds / 60;
        long sec = seconds % 60;
        return String.format("%02d:%02d", min, sec);
    }
}
