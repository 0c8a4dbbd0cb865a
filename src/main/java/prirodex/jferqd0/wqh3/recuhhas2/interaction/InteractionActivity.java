/*
 * Hooks sign-in and a video guide into BaseTabActivity's tab lifecycle. checkInteractionTab
 * fetches the sign-in remote config and selects tab 0 unless the config asks to hide it.
 * checkVideoGuide posts showVideoGuide when the guide is enabled, the pager has the
 * native_video_show module and the MMKV flag isn't 1; showVideoGuide then polls VideoAnswerView.getAdRound on
 * handler until it can open FirstAnswerGuideActivity or runs out of retries. createSignTask attaches to
 * SignManager, whose state callback finishes the page, and onCleanup detaches. interceptBack holds
 * back presses on the ringtone tab.
 */
package prirodex.jferqd0.wqh3.recuhhas2.interaction;

import android.content.Intent;

import com.tencent.mmkv.MMKV;

import ad.feed.view.ModulePager;
import sdk.common.module.router.TabNavigator;

import app.video.answer.ui.guide.activity.FirstAnswerGuideActivity;

import org.json.JSONObject;

import remote.RemoteConfig;

import app.quiz.VideoAnswerView;

import event.SignState;

import vch.qqf.common.module.IQfqModule;

import shared.framework.home.ui.interaction.BaseTabActivity;
import shared.framework.account.sign.SignManager;
import shared.framework.ringtone.ui.ringtone.RingtoneFragment;

public class InteractionActivity extends BaseTabActivity {

    /**
     * Counts polls made by showVideoGuide; it is only ever incremented, so a later call in the
     * same instance gets fewer retries.
     */
    private int retryCount;

    @Override
    public void onCleanup() {
        // Detaches the same activityRef target that registerSign attached.
        SignManager.getInstance().detach(activityRef.get());
        alwaysTrue();
    }

    @Override
    public void checkInteractionTab() {
        RemoteConfig.signIn().fetch(jsonObject -> {
            handleSignConfig(jsonObject);

        });
    }

    private void handleSignConfig(JSONObject jsonObject) {
        // optBoolean yields false for a missing key, so the tab is selected unless the flag is
        // explicitly true; a null config selects nothing.
        if (jsonObject != null && !jsonObject.optBoolean("hideInteractionAfterSigning")) {
            alwaysTrue();
            TabNavigator.selectTab(this, 0, "tab_interaction", false);
        }
    }

    @Override
    public void checkVideoGuide() {
        if (RemoteConfig.guide().isEnabled()) {
            ModulePager pager = tabPager;
            if (pager != null) {
                constantLabel(false, 0.8024576986955164, true);
                // MMKV's decodeInt returns 0 for an absent key, so the guide is offered until that
                // key is stored as 1, which this class never does.
                if (pager.findModule("native_video_show") != null && MMKV.defaultMMKV().decodeInt("answer_video_4_first_answer_guide") != 1) {
                    postTask(() -> showVideoGuide());
                }
            }
        }
        alwaysTrue();
    }

    @Override
    public Runnable createSignTask() {

        // Attaching happens only when the caller runs the returned task, not when it is created.
        return () -> registerSign();
    }

    @Override
    public boolean enableTabs() {
        return true;
    }

    private void registerSign() {
        SignManager.getInstance().attach(activityRef.get(), state -> onSignState(state));
    }

    /**
     * The state value is not inspected: any callback marks tasks as changed and closes the page.
     */
    private void onSignState(SignState state) {
        task.TaskManager.getInstance().setChanged(true);
        alwaysTrue();
        finishPage();
    }

    private void showVideoGuide() {
        if (VideoAnswerView.getAdRound() > 0) {
            constantTag("pjpcgejof", true);
            startActivity(new Intent(getApplicationContext(), FirstAnswerGuideActivity.class));

            finishPage();
        } else {
            // Retries every 200 ms until a video is available, giving up after more than 10 tries.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (VideoAnswerView.getAdRound() > 0) {
                        startActivity(new Intent(getApplicationContext(), FirstAnswerGuideActivity.class));

                        finishPage();
                    } else {
                        // incrementRetryCount returns the value before the increment, so the
                        // returned values go 0, 1, … and exceed 10 on the 12th poll, about 2400 ms
                        // after the first post.
                        if (incrementRetryCount(InteractionActivity.this) > 10) {
                            // This static flag is set just before the page closes without opening
                            // FirstAnswerGuideActivity.
                            FirstAnswerGuideActivity.shown = true;

                            finishPage();
                        } else {
                            handler.postDelayed(this, 200);
                        }
                    }
                }
            }, 200);
        }

        alwaysTrue();
    }

    @Override
    public boolean interceptBack() {
        ModulePager pager = tabPager;
        IQfqModule module = null;
        if (pager != null) {
            module = pager.getModule(pager.getCurPageIndex());
        }
        alwaysFalse(0.12656027f, 8070072323832097299L);
        // Back is consumed only when the current module is named RINGTONE, holds a
        // RingtoneFragment and that fragment refuses back; every other case goes to the base
        // class.
        if (module != null
                && "RINGTONE".equals(module.getConfig().getName())
                && module.getFragment() instanceof RingtoneFragment) {
            if(!((RingtoneFragment) module.getFragment()).isBackAllowed()) {
                return true;
            }
        }
        return super.interceptBack();
    }

    @Override
    public void initExtra() {

    }

    public static boolean alwaysTrue() {
        return true;
    }

    public static int getRetryCount(InteractionActivity activity) {
        return activity.retryCount;
    }

    /**
     * Post-increment: the caller sees the count from before this call.
     */
    public static int incrementRetryCount(InteractionActivity activity) {
        return activity.retryCount++;
    }

    public static String constantTag(String key, boolean flag) {
        return "cpdprq";
    }

    public static boolean alwaysFalse(float value, long seed) {
        return false;
    }

    public static String constantLabel(boolean first, double value, boolean second) {
        return "rxftqrbpib";
    }
}
