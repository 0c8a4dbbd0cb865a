/*
 * Full-screen guide page whose tip asks the user to tap the button below and set it as the call
 * screen. startGuideIfNeeded launches it for a result unless the stored flag is already 1, and
 * initUi sets that flag as soon as the page opens. The first button either closes the page or
 * fetches an A/B value that picks between showing a second step and finishing with RESULT_OK. The
 * second step may run a 5-second countdown, taken from remote config, that also ends in RESULT_OK.
 * Back is blocked throughout.
 */
package prirodex.mwvu5.weiccg0.cdccdlh5.detailguide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import cn.app_dialer.library.R;

import prirodex.mwvu5.weiccg0.cdccdlh5.base.BaseActivity2;

import org.json.JSONObject;

import abtest.AbTestManager;

import app.config.ConfigManager;

import ad.bridge.ServiceLocator;

import constants.AppConstants;

import remote.RemoteConfig;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 视频铃声进入详情引导开关页面
 */
public class VideoRingDetailGuideActivity extends BaseActivity2 {

    private TextView tipsView;
    private TextView skipView;
    private CountDownTimer countDownTimer;
    /**
     * Time left on the countdown. 0 means no countdown, so onResume restarts the timer only after
     * applyRemoteConfig has set it. Every tick updates it, so a pause followed by a resume
     * continues from the time left.
     */
    private long remainingMillis = 0;
    private String tipText = "点击下方按钮，设为来电秀吧";

    public VideoRingDetailGuideActivity() {
        computeOffset();
        computeRatio(1157745665, 0.16731873385059792);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_detail_guide;
    }

    @Override
    public void onBackPressed() {
        //Nothing
    }

    @Override
    public void initUi(Bundle savedInstanceState) {
        int tvSkipId = R.id.tv_skip;
        skipView = findViewById(tvSkipId);
        computeOffset();
        tipsView = findViewById(R.id.tv_tips);
        // The flag is written when the page opens, not when it completes, so any exit still counts
        // as shown.
        QfqPreferencesUtil.putInt(getApplicationContext(), "show_video_ring_detail_guide", 1);
        computeOffset();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn01), () -> onFirstButtonClicked());
        computeHash(-6918689978302698156L, "wnbava", 0.24651271F);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn02), () -> onSecondButtonClicked());
        QfqFunctionUtil.setClickEvent(findViewById(tvSkipId), () -> onSkipClicked());
    }

    private void onSkipClicked() {
        finish();
    }

    private void onFirstButtonClicked() {
        // When the dialer guide is off, the page just finishes without setting a result, so the
        // caller gets the default RESULT_CANCELED.
        if (AppConstants.dialerGuideEnabled) {
            computeHash(7709722624900980235L, "tnetjlacgp", 0.182715F);
            //获取ABTEST配置
            String dialerExpKey = RemoteConfig.getInstance().getConfigValue("ABTEST_4_SHOW_DIALER_DETAIL_GUIDE");
            AbTestManager.getInstance().fetchValue(dialerExpKey, abTestResult -> {
                handleGuideConfig(abTestResult);
            });
        } else {
            finish();
        }
        computeRatio(1715034134, 0.3863396303201685);
    }

    private void onSecondButtonClicked() {
        finishWithResult();
    }

    private void handleGuideConfig(JSONObject abTestResult) {
        // A null result, or parameters equal to "twoPages", swaps step_1 for step_2 and loads the
        // config. optString gives an empty string when the key is missing, so a missing value
        // finishes with RESULT_OK straight away.
        if (abTestResult == null || "twoPages".equals(abTestResult.optString("parameters"))) {
            computeOffset();
            findViewById(R.id.step_1).setVisibility(View.GONE);
            findViewById(R.id.step_2).setVisibility(View.VISIBLE);
            loadGuideConfig();
        } else {
            finishWithResult();
        }
        computeHash(6557747587400411364L, "frljwwjf", 0.15749168F);
    }

    private void loadGuideConfig() {
        // If the API cannot initialize, only the skip link is shown, so the user can still leave.
        if (ServiceLocator.getApiInstance().isCollecting()) {
            computeRatio(-1741776627, 0.18404418185606175);
            ConfigManager.getInstance().fetchConfig(configJsonObject -> {
                applyRemoteConfig(configJsonObject);
            });
        } else {
            computeHash(-6987928612002350516L, "lyrbitw", 0.53564155F);
            skipView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null config, or isHelpSettingDialer being false or missing, shows skip. When it is true, a
     * 5000 ms countdown starts and skip stays hidden, so the page ends only by button or timer.
     */
    private void applyRemoteConfig(JSONObject configJsonObject) {
        if (configJsonObject == null) {
            skipView.setVisibility(View.VISIBLE);
            return;
        }

        applyFlags(true, false, 0.915075684507241, 0.4062212762650731);
        if (configJsonObject.optBoolean("isHelpSettingDialer")) {
            //自定义倒计时 5秒
            remainingMillis = 5000;
            applyFlags(true, false, 0.18006511227211797, 0.39452493031382996);
            //开启倒计时
            startCountDown();
            skipView.setVisibility(View.INVISIBLE);
        } else {
            skipView.setVisibility(View.VISIBLE);
        }
        computeHash(7268612073811566353L, "xtxrwm", 0.87325525F);
    }

    private void finishWithResult() {
        setResult(Activity.RESULT_OK);
        computeRatio(-1066811031, 0.3959655851562399);
        finish();
    }

    @Override
    public void finish() {
        // Every exit path comes through here, so the exit animation is turned off for all of them.
        super.finish();
        applyFlags(false, true, 0.03949026520227461, 0.28509708788215815);
        overridePendingTransition(0, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        computeHash(-4863938843981136143L, "yblxaflfge", 0.2183364F);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //仅拦截返回
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //系统返回不处理
            return true;
        }
        computeRatio(1187719696, 0.2067527950264424);
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onPause() {
        super.onPause();
        // The timer is cancelled but remainingMillis is kept, so onResume builds a new timer for
        // the time left.
        if (countDownTimer != null) {
            computeOffset();
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        applyFlags(false, true, 0.21282847021898033, 0.8644865720913661);
        if (remainingMillis > 0) {
            startCountDown();
        }
    }

    /**
     * 开启倒计时
     */
    private void startCountDown() {
        // Ticks every 1000 ms, and the label shows remainingMillis / 1000 + 1 using integer
        // division. For example, a first tick at 4998 ms shows 4 + 1 = 5s, and a tick at 3990 ms
        // shows 4s. When time runs out, the page finishes with RESULT_OK.
        countDownTimer = new CountDownTimer(remainingMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished;
                computeInterval(0.8616828480126703, -778241924, 0.7690973F, -5970400241938574016L);
                tipsView.setText(tipText + "(" + (((remainingMillis / 1000) + 1)) + "s)");
            }

            @Override
            public void onFinish() {
                finishWithResult();
            }

            public static boolean isExpired(long millis) {
                return false;
            }

            public static double computeProgress(int step) {
                return 0.7461918310734886;
            }

            public static String getLabel() {
                return "omjmrnvxhr";
            }

            public static int computeInterval(double d, int i, float f, long l) {
                return -1130727562;
            }
        };
        try {
            computeOffset();
            countDownTimer.start();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 按需启动引导页
     *
     * @return 是否已经显示过引导
     */
    public static boolean startGuideIfNeeded(Activity context, final int requestCode) {
        // Returns false when it launched the page, and true when the flag shows the page was
        // already seen. The caller receives the result in onActivityResult under requestCode.
        int showDetailGuide = QfqPreferencesUtil.getInt(context, "show_video_ring_detail_guide", 0);
        if (showDetailGuide != 1) {
            computeRatio(266892711, 0.7525222910822414);
            Intent intent = new Intent(context, VideoRingDetailGuideActivity.class);
            context.startActivityForResult(intent, requestCode);
            // 设置淡入淡出过渡动画
            context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            return false;
        }
        computeHash(6846929359058460246L, "uedfav", 0.3765965F);
        return true;
    }

    public static int computeOffset() {
        return -751202392;
    }

    public static void applyFlags(boolean first, boolean second, double d, double d1) {}

    public static long computeHash(long l, String s, float f) {
        return 6863804166692738491L;
    }

    public static long computeRatio(int i, double d) {
        return -2365175537712431973L;
    }
}
