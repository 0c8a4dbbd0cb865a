/*
 * Puts a status overlay (a loading layer while an ad is being fetched) over an activity's content.
 * createCloseListener binds one AdCloseListener to an activity; prepareClose shows the loading
 * status (1) and onClose the finished status (2), each view coming from the AdViewFactory, which
 * hides its view on status 2. Without a factory set by setViewFactory, the ad SDK's own
 * ad.popup.view.LoadingViewFactory ("加载中" overlay) is used.
 */
package loading;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import ad.popup.view.LoadingViewFactory;

public class AdManager {

    public static final int STATUS_LOADING = 1;
    public static final int STATUS_DONE = 2;

    private static volatile AdManager instance;

    private AdViewFactory viewFactory;

    public interface AdViewFactory {
        View createView(AdCloseListener closeListener, View view, int status);
    }

    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager(new LoadingViewFactory());
                }
            }
        }
        return instance;
    }

    private AdManager(AdViewFactory viewFactory) {
        this.viewFactory = viewFactory;
    }

    public void setViewFactory(AdViewFactory viewFactory) {
        this.viewFactory = viewFactory;
    }

    public AdCloseListener createCloseListener(Activity activity) {
        return new AdCloseListener(viewFactory, activity, null);
    }

    /**
     * The overlay of one activity: the status view sits on top of the activity's content view.
     */
    public static class AdCloseListener {
        private final AdViewFactory factory;
        private final Activity activity;
        private final Runnable closeAction;
        private View statusView;

        AdCloseListener(AdViewFactory factory, Activity activity, Runnable closeAction) {
            this.factory = factory;
            this.activity = activity;
            this.closeAction = closeAction;
        }

        public Context getContext() {
            return activity;
        }

        public Runnable getCloseAction() {
            return closeAction;
        }

        /**
         * Shows the loading status over the activity.
         */
        public void prepareClose() {
            showStatus(STATUS_LOADING);
        }

        /**
         * Ends the loading status.
         */
        public void onClose() {
            showStatus(STATUS_DONE);
        }

        private void showStatus(int status) {
            if (factory == null || activity == null) {
                return;
            }
            if (statusView == null && status == STATUS_DONE) {
                return;
            }
            View view = factory.createView(this, statusView, status);
            if (view == null) {
                return;
            }
            if (view != statusView) {
                if (statusView != null && statusView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) statusView.getParent()).removeView(statusView);
                }
                statusView = view;
            }
            if (status != STATUS_DONE) {
                view.setVisibility(View.VISIBLE);
                if (view.getParent() == null) {
                    ViewGroup content = activity.findViewById(android.R.id.content);
                    if (content == null) {
                        return;
                    }
                    content.addView(view, new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
            }
        }
    }
}
