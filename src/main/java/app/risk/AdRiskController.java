/*
 * Stores ad show and click events in a local SQLite "record" table, then checks configured risk
 * thresholds against that history after each insert. recordShow and recordClick both go through
 * recordEvent. recordEvent checks the request id and stops early if MMKV already marks the device
 * as risky. Otherwise it queues the insert on a single-thread executor. checkRisk runs on that
 * same thread: it loads thresholds from the SDK config, runs counting queries, and passes any hit
 * to reportRisk. initDatabase must be called before recording or calling the public count methods,
 * because the database field starts null.
 */
package app.risk;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import sdk.ads.model.data.bean.AdConfig;
import sdk.ads.model.data.bean.AdConfig2;
import risk.ui.RiskActivity;

import ad.callback.AdSdkInitializer;
import app.network.ApiClient;
import ad.sdk.AdSdkManager;

public class AdRiskController {
    /**
     * One worker thread runs inserts and risk checks in order, so each check already sees the row
     * it just inserted.
     */
    private final ExecutorService dbExecutor;
    /**
     * Stays null until initDatabase runs; the executor thread and the public count methods both
     * use it.
     */
    private SQLiteDatabase database;

    /**
     * Counts matching rows rather than distinct request ids, with the ecpm threshold and the time
     * cutoff bound as strings.
     */
    private static final String ecpmCountSql = "SELECT COUNT(ad_request_id) FROM record WHERE ad_type != 3 AND ad_type != 5 AND ecpm >= ? AND created_at > ?";
    private static final String clickCountSql = "SELECT COUNT(1) FROM record WHERE action_type=1 AND ad_request_id=?";
    /**
     * The first bound value picks the action: "0" counts shows and "1" counts clicks. Both time
     * bounds are exclusive.
     */
    private static final String distinctRequestCountSql = "SELECT count(1) FROM (SELECT DISTINCT ad_request_id FROM record WHERE ad_type != 3 AND action_type = ? AND created_at > ? AND created_at < ?)";
    /**
     * Returns only per-request click counts, highest first, limited to the top N rows; the request
     * ids themselves are not selected.
     */
    private static final String topClickRequestsSql = "SELECT COUNT(ad_request_id) as count FROM record record WHERE action_type=1 GROUP BY ad_request_id ORDER BY count DESC limit ?";
    private static final String ad3ShowCountSql = "SELECT count(1) FROM (SELECT DISTINCT ad_request_id FROM record WHERE action_type = 0 AND ad_type = 3 AND created_at > ? AND created_at < ?)";
    private static final String ad5ShowCountSql = "SELECT count(1) FROM (SELECT DISTINCT ad_request_id FROM record WHERE action_type = 0 AND ad_type = 5 AND created_at > ? AND created_at < ?)";

    private static final AdRiskController INSTANCE = new AdRiskController();

    /**
     * Reason labels passed to reportRisk; each kind of risk hit sends its own label.
     */
    public static final String ctrTooHighReason = "点击率过高";
    public static final String tooManyDisplaysReason = "广告展示次数过多";
    public static final String highEcpmReason = "高频出现高ecpm值";   // 指定时长内多次出现 eCPM >= 目标值
    public static final String tooManyClicksReason = "广告点击次数过多"; // 点击最多的n条广告中点击次数达标的条数过多

    public AdRiskController() {
        this.dbExecutor = Executors.newSingleThreadExecutor();
    }

    public void initDatabase(Context context) {
        SQLiteOpenHelper adDatabaseHelper = new AdDatabaseHelper(context);
        this.database = adDatabaseHelper.getWritableDatabase();
    }

    /**
     * eventType is 0 for a show and 1 for a click, as set by recordShow and recordClick.
     */
    private void recordEvent(final int eventType, final String requestId, final int adType, final String ecpm, final String channel) {
        final int actionType = eventType;
        // 非常重要字段校验
        if (TextUtils.isEmpty(requestId)) {
            trackInsertError(eventType, requestId, adType, ecpm, "requestId is null");
            return;
        }

        // On a flagged device nothing is stored, and the risk screen is shown again on every
        // event.
        boolean risk = MMKV.defaultMMKV().decodeBool("is_risk_device", false);
        if (risk) {
            RiskActivity.showLocalRisk(AdSdkManager.getInstance().getContext());
            return;
        }

        // The insert is asynchronous, so the caller returns before the row exists. Failures inside
        // are reported from the worker thread.
        dbExecutor.execute(new Runnable() {

            @Override
            public void run() {
                try {
                    ContentValues values = new ContentValues();
                    values.put("ad_request_id", requestId);
                    values.put("ad_type", adType);
                    // When ecpm is empty, the column is left out of the insert.
                    if (!TextUtils.isEmpty(ecpm)) {
                        values.put("ecpm", ecpm);
                    }
                    values.put("action_type", actionType);
                    // Milliseconds since the epoch, which matches the bounds from getTodayRange
                    // and the ecpm cutoff.
                    values.put("created_at", System.currentTimeMillis());
                    values.put("ad_channel", channel);
                    database.insert("record", null, values);
                    // Rows with ad type 3 are stored but never trigger checks; countAd3Shows still
                    // reads them.
                    if (adType != 3) {
                        AdRiskController.this.checkRisk(database, actionType, requestId);
                    }
                } catch (Exception e) {
                    AdRiskController.this.trackInsertError(eventType, requestId, adType, ecpm, "插入数据失败:" + e.getMessage());
                }
            }
        });
    }

    /**
     * Checks run in a fixed order. The daily display cap applies to both events. After it, shows
     * check ecpm, while clicks check multi-click, then click rate, then the repeated-click screen.
     * A report from the display cap, multi-click or click-rate check ends the method.
     */
    private void checkRisk(SQLiteDatabase db, int eventType, String requestId) {
        AdConfig.RiskIndicator ability = loadRiskIndicator();

        // Without config no check runs, but the row has already been inserted.
        if (ability == null) {
            return;
        }

        String[] summary = getTodayRange();
        // This flag is passed to every report as needShowDialog.
        boolean extinct = ability.isShowExitNow();

        // Distinct request ids shown today, excluding only ad type 3. The value is reused below as
        // the click-rate denominator.
        long count = AdRiskController.this.countDisplays(db, summary[0], summary[1]);
        int displayCount = ability.getDisplayCount();
        // 所有条件满足则判定为有风险
        if (displayCount > 0 && count >= displayCount) {
            reportRisk(extinct, tooManyDisplaysReason, String.format(Locale.getDefault(),
                    "displayCount:%d target:%d riskTimes:%d limit:%d",
                    count, displayCount, MMKV.defaultMMKV().decodeInt("AD_RISK_TIMES") + 1, ability.getLimit()));
            return;
        }

        if (eventType == 0) {
            int ecpmDuration = ability.getEcpmDuration();
            int ecpm = ability.getEcpm();
            int ecpmCount = ability.getEcpmCount();

            // All three settings must be positive, or the ecpm check is skipped.
            if (ecpmDuration > 0 && ecpm > 0 && ecpmCount > 0) {
                long highCount = countEcpmHits(db, ecpmDuration, ecpm);
                // Example: duration 10, ecpm 200, count 3. The third row with ecpm of at least 200
                // within the last 10 minutes reports.
                if (highCount >= ecpmCount) {
                    reportRisk(extinct, highEcpmReason, String.format(Locale.getDefault(),
                            "highEcpmCount:%d target:%d", highCount, ecpmCount));
                }
            }
        } else if (eventType == 1) {
            int multiAdCount = ability.getMultiAdCount();
            int multiClickCount = ability.getMultiClickCount();

            //点击条件
            if (multiAdCount > 0 && multiClickCount > 0) {
                // Counts how many of the top multiAdCount requests have at least multiClickCount
                // clicks. Example: multiAdCount 3, multiClickCount 2, top counts 5, 2, 1 gives 2,
                // so nothing is reported.
                long maxClickCount = countMultiClickAds(db, multiAdCount, multiClickCount);

                if (maxClickCount >= multiAdCount) {
                    reportRisk(extinct, tooManyClicksReason, String.format(Locale.getDefault(),
                            "multiAdCount:%d multiClickCount:%d target:%d", maxClickCount, multiClickCount, multiAdCount));
                    return;
                }
            }

            //点击率
            int ctrDisplayCount = ability.getCtrDisplayCount();
            int ctr = ability.getCtr();

            // Requiring count >= ctrDisplayCount keeps the rate from being judged on only a few
            // shows. Because ctrDisplayCount is positive, count is never zero here.
            if (ctrDisplayCount > 0 && ctr > 0 && count >= ctrDisplayCount) {
                int clickCount = AdRiskController.this.countClicks(db, summary[0], summary[1]);
                // The percentage is truncated: 7 clicks over 40 shows gives 17.5, stored as 17.
                int ctrRate = (int) ((1f * clickCount / count) * 100);

                if (ctrRate >= ctr) {
                    reportRisk(extinct, ctrTooHighReason, String.format(Locale.getDefault(),
                            "clickCount:%d displayCount:%d ctr:%d target:%d", clickCount, count, ctrRate, ctr));
                    return;
                }
            }

            int clickManyTimesInterval = ability.getClickManyTimesInterval();
            if (clickManyTimesInterval > 0) {
                // Counts every click row for this request id, across all time.
                int clickCount = countClicksForRequest(db, requestId);

                // Fires on every multiple of the interval: with 3, it fires on the 3rd, 6th and
                // 9th click. It only shows a screen and does not report.
                if (clickCount % clickManyTimesInterval == 0) {
                    RiskActivity.showSameAdClickTooMany(AdSdkManager.getInstance().getContext());
                }
            }
        }
    }

    private void reportRisk(boolean needShowDialog, String reason, String desc) {
        AdSdkInitializer.getSplashFacade().report(needShowDialog, reason, desc);
    }

    /**
     * Covers local midnight to 23:59:59.999 of today, as millisecond strings for binding. The
     * queries use strict comparisons, so an event at exactly midnight is not counted.
     */
    private String[] getTodayRange() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        String startTime = String.valueOf(calendar.getTimeInMillis());

        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        String endTime = String.valueOf(calendar.getTimeInMillis());

        return new String[]{startTime, endTime};
    }

    private int countClicks(SQLiteDatabase db, String start, String end) {
        int count = 0;
        // If the query fails, the result is 0, which reads as no activity.
        try (Cursor cursor = db.rawQuery(distinctRequestCountSql, new String[]{"1", start, end})) {
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
        } catch (Exception ignored) {
        }
        return count;
    }

    private long countDisplays(SQLiteDatabase db, String start, String end) {
        int count = 0;
        try (Cursor cursor = db.rawQuery(distinctRequestCountSql, new String[]{"0", start, end})) {
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
        } catch (Exception ignored) {
        }
        return count;
    }

    private long countEcpmHits(SQLiteDatabase db, long minutes, int ecpm) {
        long highCount = 0;
        // Converts minutes to milliseconds: 10 minutes becomes 600000 ms before now.
        long tenMinutesAgo = System.currentTimeMillis() - minutes * 60 * 1000;
        try (Cursor cursor = db.rawQuery(ecpmCountSql, new String[]{String.valueOf(ecpm),
                String.valueOf(tenMinutesAgo)})) {
            if (cursor.moveToNext()) {
                highCount = cursor.getInt(0);
            }
        } catch (Exception ignored) {
        }
        return highCount;
    }

    private long countMultiClickAds(SQLiteDatabase db, long adCount, long minClicks) {
        int countMax = 0;

        // adCount fills the LIMIT. Rows span all time, not only today.
        try (Cursor cursor = db.rawQuery(topClickRequestsSql, new String[]{String.valueOf(adCount)})) {
            while (cursor.moveToNext()) {
                int count = cursor.getInt(0);
                if (count >= minClicks) {
                    countMax++;
                }
            }
        } catch (Exception ignored) {
        }
        return countMax;
    }

    /**
     * Runs on the caller's thread against the shared database field, not on the executor. The
     * times are exclusive millisecond strings.
     */
    public long countAd3Shows(String startTime, String endTime) {
        int count = 0;
        try (Cursor cursor = database.rawQuery(ad3ShowCountSql, new String[]{startTime, endTime})) {
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
        } catch (Exception ignored) {
        }
        return count;
    }

    public long countAd5Shows(String startTime, String endTime) {
        int count = 0;
        try (Cursor cursor = database.rawQuery(ad5ShowCountSql, new String[]{startTime, endTime})) {
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
        } catch (Exception ignored) {
        }
        return count;
    }

    private int countClicksForRequest(SQLiteDatabase db, String requestId) {
        int count = 0;
        try (Cursor cursor = db.rawQuery(clickCountSql, new String[]{requestId})) {
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
        } catch (Exception ignored) {
        }
        return count;
    }

    public static AdRiskController getInstance() {
        return INSTANCE;
    }

    public void recordShow(String requestId, int adType, String ecpm, String channel) {
        recordEvent(0, requestId, adType, ecpm, channel);
    }

    public void recordClick(String requestId, int adType, String channel) {
        recordEvent(1, requestId, adType, null, channel);
    }

    /**
     * Goes from config to template to risk indicator; a null at any step returns null.
     */
    private AdConfig.RiskIndicator loadRiskIndicator() {
        AdConfig2.AdConfigModel adConfig2 = AdSdkManager.getInstance().getAdConfig();

        if (adConfig2 != null) {
            AdConfig adConfig = adConfig2.getTemplate();

            if (adConfig != null) {
                return adConfig.getRiskIndicator();
            }
        }

        return null;
    }

    /**
     * Used for a missing request id and for failed inserts. Because org.json drops a key whose
     * value is null, a null ecpm leaves that key out.
     */
    public void trackInsertError(int type, String requestId, int adType, String ecpm, String content) {
        JSONObject params = new JSONObject();
        try {
            params.put("message", content);
            params.put("requestId", requestId);
            params.put("actionType", type);
            params.put("adType", adType);
            params.put("ecpm", ecpm);
        } catch (Exception ignore) {
        }
        // JSON errors above are ignored, so whatever params were set are still sent under the
        // event name InsertTrackDB.
        ApiClient.getInstance().postSdkEvent("InsertTrackDB", params, null, null);
    }
}
