/*
 * Hooks the activities' lifecycle into the page-visit tracker (ActivityTracker) and the Activity
 * service (ServiceManager.getActivityService), so that it knows the current activity and hears
 * each step of every activity.
 */
package app.util4;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.lifecycle.ActivityTracker;
import app.service.ActivityService;
import app.service.ServiceManager;

public class HookInstaller {

    public static void installHooks(Application application) {
        application.registerActivityLifecycleCallbacks(new ActivityTracker());
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityService service = ServiceManager.getActivityService();
                if (service != null) service.onActivityCreate(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                ActivityService service = ServiceManager.getActivityService();
                if (service != null) service.onActivityStart(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                ActivityService service = ServiceManager.getActivityService();
                if (service != null) service.onActivityResume(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                ActivityService service = ServiceManager.getActivityService();
                if (service != null) service.onActivityPause(activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                ActivityService service = ServiceManager.getActivityService();
                if (service != null) service.onActivityStop(activity);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                ActivityService service = ServiceManager.getActivityService();
                if (service != null) service.onActivitySaveState(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityService service = ServiceManager.getActivityService();
                if (service != null) service.onActivityDestroy(activity);
            }
        });
    }
}
