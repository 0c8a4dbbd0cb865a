/*
 * Turns Activity lifecycle callbacks into page-visit EventRecord entries. A resume, or a direct
 * trackResume call, creates an open record through createEvent and stores it in currentEvent. It
 * uses the last paused page as the record's referrer. A pause clones that record with a measured
 * duration, hands the clone to AppLog, saves the page name in referrerPage and clears
 * currentEvent. All state is static and unsynchronized, shared by every instance, and start/stop
 * callbacks keep a count that clears the referrer once it reaches zero.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.apm.applog.AppLog;

import java.util.HashMap;
import java.util.HashSet;

import app.event.EventRecord;

/**
 * 生命周期回调
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Wall-clock time of the most recent pause; reset to 0 when the started count drops to zero or
     * below.
     */
    public static long pauseTimeMillis;
    /**
     * Name of the last paused record, given as referrer to the next one created; null again after
     * the started count reaches zero.
     */
    public static String referrerPage;
    /**
     * The open record for the resumed page, or null between a pause and the next resume.
     */
    public static EventRecord currentEvent;
    /**
     * Preferred by getActiveEvent over currentEvent whenever it is non-null.
     */
    public static EventRecord pendingEvent;
    /**
     * Incremented on every start, but decremented on stop only while referrerPage is non-null.
     */
    public static int startedCount;
    // 已创建但尚未恢复的Activity的哈希码
    public static final HashSet<Integer> activeActivityHashes = new HashSet<>(8);

    static {
        new HashMap<>();
    }

    /**
     * Builds the name as pageName:action, or pageName alone when action is empty; e.g. ("Main",
     * "click") gives "Main:click". A null referrer becomes an empty string. The record is passed
     * to AppLog.receive and then returned as the same object, which onActivityResumed still
     * changes afterwards (isColdStart).
     */
    public static EventRecord createEvent(String pageName, String action, long eventTimestamp, String referrer) {
        // 创建模型对象
        final EventRecord event = new EventRecord();
        // 事件名
        if (!TextUtils.isEmpty(action)) {
            event.eventName = pageName + ":" + action;
        } else {
            event.eventName = pageName;
        }
        // 开始时间
        event.setTimestamp(eventTimestamp);
        // 未结束
        event.duration = -1L;
        // 前一个
        event.referrer = referrer == null ? "" : referrer;
        // 进行存储
        AppLog.receive(event);
        // 返回事件
        return event;
    }

    // 活跃中的事件(存在)
    public static EventRecord getActiveEvent() {
        // Returns pendingEvent when set, otherwise currentEvent, which may itself be null.
        EventRecord record = currentEvent;
        EventRecord pendingRecord = pendingEvent;
        if (pendingRecord != null) {
            record = pendingRecord;
        } else if (record == null) {
            record = null;
        }
        return record;
    }

    /**
     * Remembers the activity's hash so its first resume can be told apart from later resumes of
     * the same instance.
     */
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            activeActivityHashes.add(activity.hashCode());
    }

    /**
     * Removes the hash when the activity is destroyed without having resumed since creation, so
     * the set does not keep entries for dead activities.
     */
    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        activeActivityHashes.remove(activity.hashCode());
    }


    /**
     * Does nothing when no record is open. Otherwise the clone gets the pause time as its
     * timestamp and the time elapsed since the record's startTime as its duration. E.g. startTime
     * 5000 and a pause at 8200 give 3200. A zero or negative elapsed time is stored as 1000 ms
     * instead. Only the clone is sent to AppLog.
     */
    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        // 当前活跃的事件记录item
        EventRecord pauseEvent = currentEvent;
        if (pauseEvent == null) {
            return;
        }
        // 映射到上一个事件
        ActivityTracker.referrerPage = pauseEvent.eventName;
        // 记录暂停/恢复的间隔
        final long timeInMillis = System.currentTimeMillis();
        ActivityTracker.pauseTimeMillis = timeInMillis;
        EventRecord event = (EventRecord)pauseEvent.clone();
        event.setTimestamp(timeInMillis);
        final long duration = timeInMillis - pauseEvent.startTime;
        event.duration = duration <= 0L ? 1000L : duration;
        // 数据落库
        AppLog.receive(event);
        // 清空正在激活的事件item
        ActivityTracker.currentEvent = null;
        if (activity != null) {
            activity.isChild();
        }
    }

    /**
     * Names the new record after the activity's class. Because the hash is removed from the set
     * here, only the first resume after a creation yields isColdStart 0; later resumes of the same
     * instance yield 1.
     */
    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // 创建时间创建
        long currentStartTime = System.currentTimeMillis();
        // 创建活跃记录对象
        EventRecord activeEvent = createEvent(activity.getClass().getName(), "", currentStartTime, referrerPage);
        // 未经onActivityCreated直接恢复时为1
        activeEvent.isColdStart = !activeActivityHashes.remove(activity.hashCode()) ? 1 : 0;
        currentEvent = activeEvent;
        // 非子Activity时访问DecorView
        if (!activity.isChild()) {
            final Window window = activity.getWindow();
            if (window != null) {
                final View fetchView = window.getDecorView();
                if (fetchView != null) {
                    fetchView.hashCode();
                }
            }
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // 可见的Activity的数量加1
        startedCount++;
    }



    /**
     * The decrement is guarded by referrerPage, so stops that come before any pause has set it
     * leave the count as it is. At zero or below, the referrer and pause time are cleared, so the
     * next first record starts without a referrer.
     */
    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if (referrerPage != null) {
            startedCount--;

            if (startedCount <= 0) {
                referrerPage = null;
                pauseTimeMillis = 0;
            }
        }
    }

    // 以页面名和哈希码记录一次恢复
    public void trackResume(String pageName, int hashcode) {
        // Same path as onActivityResumed without an Activity object: the caller supplies the page
        // name and the hash to look up in activeActivityHashes.
        long currentTimeMillis = System.currentTimeMillis();
        currentEvent = createEvent(pageName, "", currentTimeMillis, referrerPage);
        currentEvent.isColdStart = !activeActivityHashes.remove(hashcode) ? 1 : 0;
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

}
