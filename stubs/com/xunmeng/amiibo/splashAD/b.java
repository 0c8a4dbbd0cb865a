/* Stand-in for the Pinduoduo ad SDK (com.xunmeng.amiibo; ad SDK not rebuilt). */
package com.xunmeng.amiibo.splashAD;

import android.content.Context;
import android.view.ViewGroup;

import com.xunmeng.amiibo.CloseType;

import java.lang.reflect.Method;

import adstandin.AdStandIn;

/**
 * The splash ad that the app's splash controller creates and shows into a container. The listener
 * and controller are the app's own classes (renamed copies of this SDK's), so they are taken as
 * Object and the listener's callbacks are called by name: ready, presented, exposed and shown when
 * the placeholder reaches the screen, clicked when tapped, then finished and closed when its
 * countdown ends, or closed as skipped by its button.
 */
public class b {
    private final Context context;
    private final Object listener;

    public b(Context context, Object listener, Object controller) {
        this.context = context;
        this.listener = listener;
    }

    public void ࡂ(ViewGroup container) {
        container.removeAllViews();
        container.addView(AdStandIn.splashView(context != null ? context : container.getContext(), "开屏广告（替身）",
                () -> {
                    call("onAdReady");
                    call("onADPresent");
                    call("onADExposure");
                    call("onAdShown");
                    call("onAdCountdown", (int) AdStandIn.SPLASH_MILLIS);
                },
                () -> call("onADClicked"),
                () -> call("onAdClosed", CloseType.SKIP),
                () -> {
                    call("onAdCountdown", 0);
                    call("onAdFinished");
                    call("onAdClosed", CloseType.COUNTDOWN_END);
                }), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void call(String name, Object... args) {
        if (listener == null) {
            return;
        }
        for (Method method : listener.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes().length == args.length) {
                try {
                    method.setAccessible(true);
                    method.invoke(listener, args);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                return;
            }
        }
    }
}
