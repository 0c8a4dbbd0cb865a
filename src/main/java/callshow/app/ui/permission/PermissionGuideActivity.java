/*
 * Walks the user through the runtime and special permissions the call-show features rely on, one
 * tappable row per permission, and closes itself once PermissionHelper reports every required
 * permission granted. initUi builds the rows, paints their state through refreshAuthStates, and
 * may queue a once-per-day chain of permission prompts. Results come back through
 * onRequestPermissionsResult for runtime permissions and onActivityResult for settings screens.
 * Both paths repaint the rows and log each newly granted permission to QfqStatistics. A bottom
 * native ad is requested on resume only when the remote ad config enables it.
 */
package callshow.app.ui.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.ThreadUtils;

import ad.feed.view.NativeAdView;
import app.info.LoginManager;

import java.util.Calendar;
import java.util.TimeZone;

import prirodex.mwvu5.weiccg0.cdccdlh5.base.BaseActivity2;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import app.events.TypeHolder;

import app.config.ConfigManager;

import util.Md5Utils;
import util.ActivityNavigator;

import permission.PermissionHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class PermissionGuideActivity extends BaseActivity2 {

    /**
     * Tag strings set on each inflated row by addPermissionItem and looked up by updateItemState,
     * so the two must use the same value; a tag whose row was never added is skipped.
     */
    private final String inCallTag = "ll_auth_in_call";
    private final String ringTag = "ll_auth_ring";
    private final String lockTag = "ll_auth_lock";
    private final String startTag = "ll_auth_start";

    /**
     * Time of the last ad request made in onResume. It starts at 0, so the first resume after the
     * ad is enabled always passes the 5000 ms gap.
     */
    private long lastResumeTime;
    /**
     * Stays false until the ad config callback reads permissionbottom.onoff as true.
     */
    private boolean bottomPermissionEnabled = false;
    private NativeAdView nativeFeed;

    /**
     * Returns false when phone permissions are already held and true after starting a request. The
     * check* wrappers use false to go straight to scheduleFinish, and the other request*Auth
     * methods follow the same contract.
     */
    private boolean requestRingAuth() {
        if (PermissionHelper.getInstance().hasPhonePermissions(this)) {
            return false;
        } else {
            PermissionHelper.getInstance().requestPhonePermissions(activityRef.get());
            return true;
        }
    }

    private boolean requestStorageAuth() {
        if (PermissionHelper.getInstance().hasStoragePermissions(this)) {
            return false;
        } else {
            PermissionHelper.getInstance().requestMediaAndContacts(activityRef.get());
            return true;
        }
    }

    private void checkOverlayAuth() {
        if (!requestOverlayAuth()) {
            scheduleFinish();
        }
    }

    /**
     * Despite its name, this checks and requests write-settings access; the draw-over-apps request
     * is in requestFloatAuth.
     */
    private boolean requestOverlayAuth() {
        if (PermissionHelper.getInstance().canWriteSettings(this)) {
            return false;
        } else {
            PermissionHelper.getInstance().requestWriteSettings(activityRef.get());
            return true;
        }
    }

    private void checkRingAuthFlow() {
        if (!requestRingAuth()) {
            scheduleFinish();
        }
    }

    private void checkStartAuth() {
        if (!requestStartAuth()) {
            scheduleFinish();
        }
    }

    private void logAuthDoing(String authMethod) {
        QfqStatistics.create("dialerAuthDoing").params("dialer_permission", authMethod).send();
    }

    /**
     * Uses the pink colour with the success text when granted and the green colour with the
     * manual-set text otherwise. Rows not present in ll_permission, such as three of the four in
     * the reduced layout, are ignored.
     */
    private void updateItemState(boolean authHolded, String tag) {
        LinearLayout authLl = findViewById(R.id.ll_permission);
        View view = authLl.findViewWithTag(tag);
        if (view != null) {
            TextView stateTv = view.findViewById(R.id.more_tv);
            stateTv.setText(authHolded ? R.string.auth_set_success : R.string.auth_manual_set);
            stateTv.setTextColor(Color.parseColor(authHolded ? "#F967B3" : "#24C00D"));
        }
    }

    /**
     * After starting the notification-listener request, opens NotificationPopupActivity 500 ms
     * later so the hint page follows the request.
     */
    private boolean requestStartAuth() {
        if (PermissionHelper.getInstance().isNotificationListenerEnabled(this)) {
            return false;
        } else {
            PermissionHelper.getInstance().requestNotificationListener(activityRef.get());
            ThreadUtils.runOnUiThreadDelayed(() -> openPopupFromStart(), 500);
            return true;
        }
    }

    private boolean requestFloatAuth() {
        if (PermissionHelper.getInstance().canDrawOverlay(this)) {
            return false;
        } else {
            PermissionHelper.getInstance().requestOverlayPermission(activityRef.get());
            return true;
        }
    }

    /**
     * Row-to-check mapping: inCallTag shows storage, ringTag shows phone, lockTag shows overlay
     * drawing, and startTag shows the notification listener. This can finish the activity, so
     * callers must not assume it is still open afterwards.
     */
    private void refreshAuthStates() {
        updateItemState(PermissionHelper.getInstance().hasStoragePermissions(this), inCallTag);
        updateItemState(PermissionHelper.getInstance().hasPhonePermissions(this), ringTag);
        updateItemState(PermissionHelper.getInstance().canDrawOverlay(this), lockTag);
        updateItemState(PermissionHelper.getInstance().isNotificationListenerEnabled(this), startTag);
        // 权限已全部授予：初始化并关闭页面
        if (PermissionHelper.getInstance().hasAllRequiredPermissions(this)) {
            // Reached on every repaint once all permissions are held, including from initUi
            // itself, so an already fully authorised user never sees the page stay open.
            LoginManager.getInstance().startInit(PermissionGuideActivity.this);
            Md5Utils.recordEvent("dialerAuthFinished");
            finish();
        }
    }

    private boolean isMiuiAboveP() {
        return RomUtils.isXiaomi() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    /**
     * Handles one missing permission per tap: the notification listener first, then storage on a
     * later tap. Phone and overlay access are never requested here.
     */
    private void onOneKeyClicked() {
        PermissionHelper pt = PermissionHelper.getInstance();
        if (!pt.isNotificationListenerEnabled(this)) {
            pt.requestNotificationListener(this);
            ThreadUtils.runOnUiThreadDelayed(this::openPopupAfterRing, 500);
        } else if (!pt.hasStoragePermissions(this)) {
            pt.requestMediaAndContacts(this);
        }
    }

    /**
     * Request code 1 logs the notification grant, 2 the overlay grant, and 4 the write-settings
     * grant, each only if the check now passes. Other codes just repaint.
     */
    private void onSettingsReturned(int requestCode) {
        scheduleFinish();
        switch (requestCode) {
            case 1:
                if (PermissionHelper.getInstance().isNotificationListenerEnabled(getApplicationContext()))
                    logAuthDoing("通知权限");
                break;
            case 2:
                if (PermissionHelper.getInstance().canDrawOverlay(getApplicationContext()))
                    logAuthDoing("显示在应用上层");
                break;
            case 4:
                if (PermissionHelper.getInstance().canWriteSettings(getApplicationContext()))
                    logAuthDoing("修改系统设置");
                break;
        }
        refreshAuthStates();
    }

    /**
     * Called for every runtime request this page starts; it repaints first and then logs each
     * granted permission by its label.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        {
            scheduleFinish();
            refreshAuthStates();
        }
        // 上报每个已授予的权限
        for (int i = 0; i < permissions.length; i++) {
            // Reads grantResults with the same index as permissions, relying on the framework
            // returning arrays of equal length. Granted permissions not listed in the switch are
            // not logged.
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                switch (permissions[i]) {
                    case Manifest.permission.READ_EXTERNAL_STORAGE: logAuthDoing("访问您设备上的照片、媒体内容和文件"); break;
                    case Manifest.permission.CALL_PHONE: logAuthDoing("拨打电话"); break;
                    case Manifest.permission.READ_PHONE_STATE: logAuthDoing("读取来电状态"); break;
                    case Manifest.permission.ANSWER_PHONE_CALLS: logAuthDoing("接听电话"); break;
                    case Manifest.permission.READ_CALL_LOG: logAuthDoing("查看电话日志"); break;
                    case Manifest.permission.READ_CONTACTS: logAuthDoing("允许程序读取用户联系人数据"); break;
                    case Manifest.permission.WRITE_EXTERNAL_STORAGE: logAuthDoing("允许程序写入外部存储"); break;
                    case Manifest.permission.READ_MEDIA_AUDIO: logAuthDoing("允许程序写入/访问音频文件"); break;
                    case Manifest.permission.READ_MEDIA_VIDEO: logAuthDoing("允许程序写入/访问视频文件"); break;
                }
            }
        }
    }

    private void openPopupAfterRing() {
        ActivityNavigator.navigateTo(getApplicationContext(), NotificationPopupActivity.class,
                Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    private void openPopupFromStart() {
        ActivityNavigator.navigateTo(getApplicationContext(), NotificationPopupActivity.class,
                Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Override
    public int getLayoutId() {
        return R.layout.tmp_activity_permission_2;
    }

    @Override
    public void initUi(Bundle savedInstanceState) {
        findViewById(R.id.back_iv)
                .setOnClickListener(this::onBackClicked);
        PermissionHelper pt = PermissionHelper.getInstance();
        boolean huaweiApi28 = pt.isHuaweiApi28();
        String title = huaweiApi28 ? "读取存储权限" : "来电时展示来电秀";
        addPermissionItem(inCallTag, R.drawable.auth_in_call, title, this::requestStorageAuth, false);
        if (!huaweiApi28) {
            addPermissionItem(ringTag, R.drawable.auth_ring, "读取来电时的通知", this::requestRingAuth, true);
            addPermissionItem(lockTag, R.drawable.auth_lock, "请开启悬浮窗权限", this::requestFloatAuth, true);
            addPermissionItem(startTag, R.drawable.auth_start, "保持来电秀正常启动", this::requestStartAuth, true);
        }
        refreshAuthStates();
        // 处理一键授权点击
        if (isMiuiAboveP()) {
            TextView oneKeyTv = (TextView) findViewById(R.id.one_key_tv);
            QfqFunctionUtil.setClickEvent(oneKeyTv, this::onOneKeyClicked);
            oneKeyTv.setVisibility(View.VISIBLE);
        }
        scheduleDailyCheck();
        nativeFeed = findViewById(R.id.permission_native_feed);
        // The callback only sets bottomPermissionEnabled; the ad itself is requested later, from
        // onResume.
        ConfigManager.getInstance().fetchConfig(values ->
                loadAdConfig(values)
        );
    }

    /**
     * A null config, a missing ad_config, or a missing permissionbottom object leaves the flag
     * unchanged.
     */
    private void loadAdConfig(JSONObject values) {
        if (values != null) {
            JSONObject adConfig = values.optJSONObject("ad_config");
            if (adConfig != null && adConfig.optJSONObject("permissionbottom") != null) {
                bottomPermissionEnabled = adConfig.optJSONObject("permissionbottom").optBoolean("onoff");
            }
        }
    }

    private void checkLockAuth() {
        if (!requestFloatAuth()) {
            scheduleFinish();
        }
    }

    /**
     * The row is inflated with no parent and then appended to ll_permission, so rows appear in
     * call order. The tag is what updateItemState later searches for.
     */
    private void addPermissionItem(String tag, @DrawableRes int resId, String title, Runnable onClickEvent, boolean hasLine) {
        Context ct = getApplicationContext();
        View view = LayoutInflater.from(ct)
                .inflate(R.layout.layout_activity_permission_item, null);
        view.setTag(tag);
        ((ImageView) view.findViewById(R.id.image_iv)).setImageResource(resId);
        ((TextView) view.findViewById(R.id.title_tv)).setText(title);
        QfqFunctionUtil.setClickEvent(view, onClickEvent);
        LinearLayout container = (LinearLayout) findViewById(R.id.ll_permission);
        container.addView(view);

        // add line
        if (hasLine) {
            // Divider is 1 dp tall and full width, minus 20 dp on each side.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    QfqDensityUtil.dip2px(ct, 1));
            params.leftMargin = QfqDensityUtil.dip2px(ct, 20);
            params.rightMargin = QfqDensityUtil.dip2px(ct, 20);
            View line = new View(ct);
            line.setLayoutParams(params);
            line.setBackgroundColor(0xfff0f0f0);
            container.addView(line);
        }
    }

    /**
     * The stored value is the end of the day of the last run. Example: a first open at 10:15
     * stores 23:59:59.999 of that day, so later opens that day skip. The first open after midnight
     * runs again and stores the new day's end.
     */
    private void scheduleDailyCheck() {
        // 处理权限定时上报，保障单天单次执行
        long nextDailyCheck = QfqPreferencesUtil.getLong(this.getApplicationContext(), "daily_auto_post_permission");
        long now = System.currentTimeMillis();
        final PermissionHelper pt = PermissionHelper.getInstance();

        // Strictly greater, so an open at exactly the stored millisecond does not run.
        if (now > nextDailyCheck) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeZone(TimeZone.getDefault());
            calendar.setTimeInMillis(now);
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);
            calendar.set(Calendar.SECOND, 59);
            calendar.set(Calendar.MILLISECOND, 999);
            long nextDayLimitMs = calendar.getTimeInMillis();
            QfqPreferencesUtil.putLong(getApplicationContext(), "daily_auto_post_permission", nextDayLimitMs);

            // Tasks are queued in a fixed order (storage, phone, overlay drawing, notification
            // listener, write settings) and only for permissions still missing.
            if (!pt.hasStoragePermissions(this)) {
                pendingTasks.add(this::recheckInCall);
            }
            // 该系统不需要
            if (!pt.isHuaweiApi28()) {
                if (!pt.hasPhonePermissions(this)) {
                    pendingTasks.add(this::checkRingAuthFlow);
                }
                if (!pt.canDrawOverlay(this)) {
                    pendingTasks.add(this::checkLockAuth);
                }
                if (!pt.isNotificationListenerEnabled(this)) {
                    pendingTasks.add(this::checkStartAuth);
                }
                if (!pt.canWriteSettings(this)) {
                    pendingTasks.add(this::checkOverlayAuth);
                }
            }
            // Called even when nothing was queued.
            postNextTask();
        }
    }

    private void recheckInCall() {
        if (!requestStorageAuth()) {
            scheduleFinish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        Log.e("iws", getClass().getName() + " finish post NotificationRightEvent");
        EventBus.getDefault().post(new TypeHolder(0));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        QfqFunctionUtil.throttle("permissionActivityUpdateUI", ()
                -> onSettingsReturned(requestCode), 100);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bottomPermissionEnabled) {
            if (System.currentTimeMillis() - lastResumeTime > 5000) {
                lastResumeTime = System.currentTimeMillis();
                if (nativeFeed != null) {
                    try {
                        nativeFeed.requestAd();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * A null context is ignored. A non-Activity context needs FLAG_ACTIVITY_NEW_TASK, because
     * Android refuses to start an activity outside a task without it.
     */
    public static void launch(final Context context) {
        if (context == null) return;
        Intent intent = new Intent(context, PermissionGuideActivity.class);
        // If not activity context.
        if (!(context instanceof Activity)) {
            int flag = Intent.FLAG_ACTIVITY_NEW_TASK;
            intent.addFlags(flag);
        }
        context.startActivity(intent);
    }
}
