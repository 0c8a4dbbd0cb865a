/*
 * Home screen with bottom tabs whose start steps a subclass supplies as hooks. The start queue of
 * BaseMainActivity2 runs the sign task (createSignTask) as its start task; initData runs initExtra
 * and then checkVideoGuide, which may queue the video guide behind it, and then queues the newcomer
 * manager's due screen (NewcomerManager.show), the notification prompt
 * (NotificationPermissionActivity.checkAndShow) and, last, the home's reward poll
 * (resumeAutoRefresh), which BaseMainActivity2 holds off until the start steps are done. Once the
 * login succeeded (initViews) and enableTabs allows it, checkInteractionTab picks the first tab. A
 * queued step ends with finishPage, which lets the queue go on. Each resume of the home once it
 * shows hands it to the user center (UserCenterViewModel.onResume). Back presses go to
 * interceptBack first, whose default is the web-tab handling of BaseMainActivity2; onCleanup runs
 * when the screen goes away.
 */
package shared.framework.home.ui.interaction;

import app.feature.newcomer.manager.NewcomerManager;
import app.pub.main.ui.notification.NotificationPermissionActivity;
import app.shell.main.ui.home.BaseMainActivity2;
import app.usercenter.UserCenterViewModel;

public abstract class BaseTabActivity extends BaseMainActivity2 {

    public abstract void checkInteractionTab();

    public abstract void checkVideoGuide();

    public abstract Runnable createSignTask();

    public abstract boolean enableTabs();

    public abstract void initExtra();

    public abstract void onCleanup();

    /**
     * Ends the step of the start queue that is running, so the next one starts.
     */
    public void finishPage() {
        scheduleNext();
    }

    public boolean interceptBack() {
        return super.handleBackPressed();
    }

    @Override
    public boolean handleBackPressed() {
        return interceptBack();
    }

    @Override
    public void initViews() {
        if (enableTabs()) {
            checkInteractionTab();
        }
    }

    @Override
    public Runnable createStartTask() {
        return createSignTask();
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void initData() {
        initExtra();
        checkVideoGuide();
        postTask(() -> NewcomerManager.getInstance().show(this, setting -> finishPage()));
        postTask(() -> {
            NotificationPermissionActivity.checkAndShow(this);
            finishPage();
        });
        postTask(() -> {
            resumeAutoRefresh();
            finishPage();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (initialized) {
            UserCenterViewModel.getInstance().onResume(this);
        }
    }

    @Override
    public void onPreDestroy() {
        onCleanup();
    }
}
