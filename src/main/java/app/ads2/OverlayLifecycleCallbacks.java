/*
 * The "don't skip the video" tip (ad.popup.view.RewardTipView) that the reward video adapters put
 * over the reward video while it plays, when the ad config's template sets ShowRewardVideoTips to
 * "1". attach registers it for the activity lifecycle of the app, so it follows the screen that
 * the ad SDK opens for the video (the host activity until then); show puts the tip at the bottom
 * of that screen, dismiss and reset take it down, close also stops following the screens.
 */
package app.ads2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

import ad.popup.view.RewardTipView;

public class OverlayLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    private Application application;
    private WeakReference<Activity> target;
    private View tipView;

    public void attach(Activity activity) {
        if (activity == null) {
            return;
        }
        target = new WeakReference<>(activity);
        application = activity.getApplication();
        if (application != null) {
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    public void show() {
        Activity activity = target == null ? null : target.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (tipView != null && tipView.getParent() != null) {
            tipView.setVisibility(View.VISIBLE);
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        tipView = new RewardTipView(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = ScreenUtils2.dpToPx(activity, 80);
        content.addView(tipView, params);
    }

    public void dismiss() {
        if (tipView != null && tipView.getParent() instanceof ViewGroup) {
            ((ViewGroup) tipView.getParent()).removeView(tipView);
        }
        tipView = null;
    }

    public void reset() {
        dismiss();
    }

    public void close() {
        dismiss();
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(this);
            application = null;
        }
        target = null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    /**
     * The screen in front (the SDK's video screen once it opens) is the one the tip goes on.
     */
    @Override
    public void onActivityResumed(Activity activity) {
        Activity current = target == null ? null : target.get();
        if (current != activity) {
            dismiss();
            target = new WeakReference<>(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Activity current = target == null ? null : target.get();
        if (current == activity) {
            tipView = null;
        }
    }
}
