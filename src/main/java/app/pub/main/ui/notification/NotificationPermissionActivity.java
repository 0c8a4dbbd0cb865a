/*
 * Decides whether to prompt for notification permission and shows the prompt as a dialog-styled
 * activity. checkAndShow does nothing when notifications are on or when MMKV already holds today's
 * date, and it records today before any further check. It then starts the dialog only if a push
 * initializer is declared in the manifest and that push setup's app id is present; the second push
 * case also needs a matching remote config value. Inside the dialog, confirm opens the system
 * settings and queues the guide overlay, close just finishes, and Back is swallowed.
 */
package app.pub.main.ui.notification;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;

import com.tencent.mmkv.MMKV;

import app.info.LoginManager;

import app.service.ServiceManager;

import app.support.AppMetaUtil;
import app.support.DateUtils;
import app.support.NumberFormatter;

import app.util4.NotificationHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.client.app.base.activity.BaseToolbarActivity;
import app.pub.main.R;

/**
 * 显示 通知权限 弹层
 */
public class NotificationPermissionActivity extends BaseToolbarActivity {

    /**
     * 展示通知弹层，每天最多询问一次
     */
    public static void checkAndShow(Context context) {
        // A null context returns silently, so callers need not check it.
        if(context==null) return;

        if(NotificationHelper.areNotificationsEnabled2(context)) {
            //已开启权限
        }
        else {
            //每天只询问一次
            String today = DateUtils.formatNow("yyyy-MM-dd");

            //今日已询问过了，不再询问
            if(MMKV.defaultMMKV().decodeString("TIME_ASK_PERMISSION", "").equals(today)) {
                return;
            }

            // Today is stored before the push checks. A day on which no dialog ends up shown still
            // counts as asked, and the next attempt happens on the following day.
            MMKV.defaultMMKV().encode("TIME_ASK_PERMISSION", today);

            boolean enableUmeng = false;
            boolean enableGetui = false;
            try {
                // Reads the androidx.startup InitializationProvider entry from this app's
                // manifest. Its meta-data keys name the initializer classes that get run, so the
                // presence of a key shows which push setup is packaged.
                ComponentName info = new ComponentName(context.getPackageName(), InitializationProvider.class.getName());
                Bundle metaData = context.getPackageManager().getProviderInfo(info, PackageManager.GET_META_DATA).metaData;
                if(metaData!=null){
                    //友盟推送
                    enableUmeng = metaData.containsKey("qlib.core.lib_umeng.sdk.UmengPushInitializer");
                    //个推
                    enableGetui = metaData.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
                }
            } catch (Exception e) {
                // If the provider is not declared, getProviderInfo throws. Both flags then stay
                // false and no dialog is shown.
                e.printStackTrace();
            }
            //若是友盟,则友盟id要存在
            if(enableUmeng && !TextUtils.isEmpty(LoginManager.getInstance().getSdkConfig().getAppId())) {
                startPermissionDialog(context);
            }
            //若是个推，个推的id要存在
            else if(enableGetui && !TextUtils.isEmpty(AppMetaUtil.getMetaData(context, "GETUI_APPID"))) {
                // Asks the config service using an experiment id read as an int from meta-data.
                // The dialog appears when the callback value is empty or exactly "geTuiTrue"; any
                // other value suppresses it, and today stays recorded.
                ServiceManager.getConfigService().requestConfig(NumberFormatter.getMetaInt(context, "ABTEST_4_OPEN_GETUI"), value -> {
                    if(TextUtils.isEmpty(value) || "geTuiTrue".equals(value)) {
                        startPermissionDialog(context);
                    }
                });
            }
        }
    }

    private static void startPermissionDialog(Context context) {
        Intent intent = new Intent(context, NotificationPermissionActivity.class);

        // Starting an activity from a non-Activity context needs NEW_TASK. An Activity context
        // keeps the dialog in the caller's task.
        if(!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags( Intent.FLAG_ACTIVITY_NO_ANIMATION);

        context.startActivity(intent);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_main_dialog_notification_permission;
    }

    @Override
    public boolean hasExitAnimation() {
        return true;
    }

    private void dismissDialog() {
        finish();
    }

    @Override
    public void initData(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {

        //去开启
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_go), () -> {
            onConfirm();
        });

        //关闭
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> {
            dismissDialog();
        });
    }

    /**
     * 确定
     */
    private void onConfirm() {
        // Settings are opened only while notifications are still off. The guide is posted 800 ms
        // later so it starts after the settings screen, and finish runs on both paths.
        if(NotificationHelper.areNotificationsEnabled2(this)) {
            //已开启权限
        }
        else {
            //去开启通知权限
            NotificationHelper.openNotificationSettings(this);
            //显示指引图
            handler.postDelayed(() -> {
                openGuide();
            }, 800);
        }
        finish();
    }

    /**
     * 打开引导图
     */
    private void openGuide() {
        NotificationGuideActivity.start(this);
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event );
    }
}
