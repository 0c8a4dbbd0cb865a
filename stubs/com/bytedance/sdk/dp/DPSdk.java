/* Stand-in for the Pangle content SDK (com.bytedance.sdk.dp; content/ad SDK not rebuilt). */
package com.bytedance.sdk.dp;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import adstandin.AdStandIn;

/**
 * init reads the content config file the app names from its assets: it succeeds when the file is
 * there and fails otherwise. The factory makes placeholder content widgets.
 */
public class DPSdk {
    private static volatile boolean started;
    private static final IDPWidgetFactory FACTORY = new DPStandInFactory();
    private static final LiveService LIVE = new LiveService();

    public interface LiveListener {
        void onLiveRegistered(boolean success);
    }

    public static final class LiveService {
        private LiveService() {
        }

        /** Tells the listener at once whether the content SDK is started. */
        public void registerLiveListener(LiveListener listener) {
            AdStandIn.post(() -> listener.onLiveRegistered(started));
        }
    }

    public static void init(Context context, String configFileName, DPSdkConfig config) {
        String error = null;
        try (InputStream in = context.getAssets().open(configFileName)) {
            if (in.read() < 0) {
                error = "empty config file " + configFileName;
            }
        } catch (IOException e) {
            error = "no config file " + configFileName;
        }
        final String message = error;
        started = error == null;
        DPSdkConfig.InitListener listener = config == null ? null : config.getInitListener();
        if (listener != null) {
            AdStandIn.post(() -> listener.onInitComplete(message == null, message == null ? "success" : message));
        }
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    public static LiveService liveService() {
        return LIVE;
    }
}
