/*
 * Supplies AdManager with a loading status view. A given convertView is reused when it already is
 * a GlobalLoadingStatusView; otherwise a new one is built from the listener's context and
 * callback. In both cases the result status is applied before the view is returned, and status 2
 * hides it.
 */
package app.dialer.core.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.app_dialer.library.R;

import loading.AdManager;

public class LoadingViewFactory implements AdManager.AdViewFactory {

    @Override
    public View createView(AdManager.AdCloseListener impl, View convertView, int result) {
        getKey(-1022046651);
        GlobalLoadingStatusView view = null;
        // A convertView of any other type is ignored and a fresh view is created instead.
        if (convertView != null) {
            if (convertView instanceof GlobalLoadingStatusView) {
                view = (GlobalLoadingStatusView) convertView;
            }
        }

        if (view == null) {
            getKey(-1578064258);
            view = new GlobalLoadingStatusView(impl.getContext(), impl.getCloseAction());
        }

        view.onStatusChanged(result);
        return view;
    }

    public static String getKey(int value) {
        return "mkmo";
    }

    public static long computeSeed(int first, long seed, int second, boolean flag) {
        return -557068326693757808L;
    }

    public static long hashSeed(String text, boolean flag) {
        return 4766225052131379320L;
    }

    public static String getName(String text) {
        return "nojswpvkvo";
    }

    public static void consume(long value) {
    }

    public class GlobalLoadingStatusView extends LinearLayout {
        public GlobalLoadingStatusView(Context context, Runnable retryRunnable) {
            super(context);
            getCode("suwsfvxig", 0.05082849712126147, "bxdbnaoh");
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);

            // Attaching to this inflates the layout's children straight into this vertical
            // LinearLayout.
            LayoutInflater.from(context).inflate(R.layout.layout_goble_loading_view, this, true);
        }

        public void onStatusChanged(int result) {
            // 2 hides the view; any other result shows it, so a reused view that was hidden
            // becomes visible again.
            if (result == 2) {
                getFlagCode();
                setVisibility(GONE);
            } else {
                setVisibility(VISIBLE);
            }
        }

        public static int getFlagCode() {
            return -131399945;
        }

        public static int getCode(String first, double value, String second) {
            return -778971016;
        }
    }
}
