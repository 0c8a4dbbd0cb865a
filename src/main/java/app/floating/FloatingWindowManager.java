/*
 * Keeps one lazily built float view and moves it between activities' content layouts as they come
 * and go. registerLifecycle must run first: its callbacks record feedback activities on create,
 * attach the view on start and resume, detach it on pause and stop, and clear the feedback record
 * on destroy. The view is only built once setVisible leads through scheduleInit to initFloatView,
 * which creates it with the application context and wires a debounced click that opens feedback
 * from the last resumed activity. Weak references hold the container and activities, so any of
 * them may read as null.
 */
package app.floating;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.ClickUtils;

import ad.feed.sdk.view.floatwindow.FloatWindowView;
import app.client.core.base.BaseApplication;
import app.info.LoginManager;
import app.display.DimenUtils;
import app.util4.PageRouter;

import java.lang.ref.WeakReference;

import ad.bridge.AdHelper;

/**
 * @description 悬浮窗管理类，作为悬浮窗功能的统一入口和管理器。
 *              负责悬浮窗的创建、显示、隐藏以及与Activity生命周期的协调管理。
 *              使用单例模式确保全局唯一的悬浮窗管理实例。
 *
 * 主要功能:
 * 1. 管理单例悬浮窗实例的创建和初始化
 * 2. 自动检测反馈Activity并在适当时机显示/隐藏悬浮窗
 * 3. 处理悬浮窗的容器绑定和生命周期同步
 *
 */
public class FloatingWindowManager implements FloatingLifecycle {
    private final String tag = FloatingWindowManager.class.getSimpleName();
    /**
     * Single shared instance, created on the first getInstance call and not replaced afterwards.
     */
    private static FloatingWindowManager instance;
    /**
     * The one float view; null until addFloatView runs, after which it is reused and only
     * reparented between containers.
     */
    private FloatWindowView floatView;
    /**
     * Target content layout; attachToActivity sets it even before the view exists, so a view
     * created later by addFloatView lands in it, and detachFromActivity clears it for the leaving
     * layout.
     */
    private WeakReference<FrameLayout> containerRef;
    /**
     * Activity whose intent marked it as the feedback page; attachToActivity skips exactly this
     * instance.
     */
    private WeakReference<Activity> createdActivityRef;
    /**
     * Last resumed activity, passed as the origin when a click opens feedback.
     */
    private WeakReference<Activity> resumedActivityRef;


    // 私有化构造方法，防止外部实例化
    private FloatingWindowManager() {
    }

    /**
     * 获取FloatingWindowManager的单例实例（线程安全）
     * @return 悬浮窗管理器单例实例
     */
    public static FloatingWindowManager getInstance() {
        // The outer check skips locking once the instance exists; the inner one stops two threads
        // that both saw null from each creating one.
        if (instance == null) {
            synchronized (FloatingWindowManager.class) {
                if (instance == null) {
                    instance = new FloatingWindowManager();
                }
            }
        }
        return instance;
    }

    /**
     * 通过AdHelper调度悬浮窗的初始化
     * @param config 未使用
     */
    private void scheduleInit(boolean config) {
        // Passes initFloatView to AdHelper.registerBridge as a callback; repeated runs are
        // harmless for the view because addFloatView returns early once it exists.
        AdHelper.registerBridge(this::initFloatView);
    }


    /**
     * 初始化悬浮窗控件并设置点击事件
     */
    private void initFloatView() {
        // The application context keeps the view from holding any single activity; a second run
        // reuses the view and only replaces its click listener.
        addFloatView(BaseApplication.instance.getApplicationContext());
        // 设置悬浮窗的点击事件（800毫秒防抖）
        setClickListener(new ClickUtils.OnDebouncingClickListener(800L) {

            @Override
            public void onDebouncingClick(View v) {
                // getResumedActivity returns null if no activity has resumed yet or the reference
                // was collected, and that value is passed on as is.
                PageRouter.openFeedback(getResumedActivity());
            }
        });
    }


    /**
     * 将悬浮窗添加到指定上下文中
     * @param context 应用上下文或Activity上下文
     */
    @Override
    public void addFloatView(Context context) {
        // Keeps a single view: once created, later calls do nothing, whatever context they pass.
        if (floatView != null) {
            return;
        }
        // If no container is known yet, addToContainer does nothing and the view stays unparented
        // until the next attachToActivity moves it in.
        floatView = new FloatWindowView(context);
        floatView.setLayoutParams(createLayoutParams());
        // 设置Z轴平移，确保悬浮窗显示在最上层
        floatView.setTranslationZ(DimenUtils.dpToPxFloat(context, 2.0F));


        // 将悬浮窗添加到容器中
        addToContainer(floatView);
        String base = " add()>> 添加悬浮窗 " + floatView.getParent();
    }

    /**
     * 创建悬浮窗的布局参数
     * @return 配置好的FrameLayout.LayoutParams对象
     */
    private FrameLayout.LayoutParams createLayoutParams() {
        // Wrap-content sizing with end and center-vertical gravity places the view at the trailing
        // edge, halfway down the content layout.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // 设置悬浮窗位置为右侧垂直居中
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;

        return params;
    }

    /**
     * 将悬浮窗视图添加到容器中
     * @param view 要添加的悬浮窗视图
     */
    private void addToContainer(View view) {
        // A cleared or never-set container turns this into a no-op; the caller still keeps the
        // view for a later attach.
        if (getContainer() == null) {
            return;
        }
        getContainer().addView(view);
    }

    /**
     * 获取当前悬浮窗所在的容器布局
     * 使用弱引用避免内存泄漏
     * @return 容器布局对象，如果引用已被回收则返回null
     */
    private FrameLayout getContainer() {
        if (containerRef == null) {
            return null;
        }
        return containerRef.get();
    }

    /**
     * 检查指定Activity是否为反馈页面
     * @param activity 要检查的Activity
     * @return 如果是反馈页面返回true，否则返回false
     */
    private boolean isFeedbackPage(Activity activity) {
        if (activity == null) {
            return false;
        }

        Intent intent = activity.getIntent();
        if (intent == null) {
            return false;
        }

        // Example: an extra ending in page/help/feedbacklist gives true; a missing extra gives
        // null, which TextUtils.isEmpty treats as empty, so false.
        String webUrl = intent.getStringExtra("ext_webView_from_url");
        // 判断URL是否是Feedback页面
        return !TextUtils.isEmpty(webUrl) && webUrl.endsWith("page/help/feedbacklist");
    }

    /**
     * 将悬浮窗从指定Activity的内容容器中移除
     * @param activity 当前即将失去焦点的Activity
     */
    @Override
    public void detachFromActivity(Activity activity) {
        // Nothing to remove before the view exists, though attachToActivity may already have
        // recorded a container.
        if (floatView == null) {
            return;
        }

        FrameLayout newContainer = findContentLayout(activity);

        // 如果悬浮窗已附着到窗口，则从该Activity的容器中移除
        if (floatView != null && newContainer != null &&
                ViewCompat.isAttachedToWindow(floatView)) {
            // Only the leaving activity's own layout is asked to remove the view, so a view
            // already moved into the next activity's layout stays there.
            newContainer.removeView(floatView);
        }

        // 如果要离开的Activity就是当前管理的容器所属的Activity，清除引用
        if (getContainer() == newContainer) {
            // Clearing only when the leaving layout is the recorded one keeps a container set by
            // the next activity, e.g. activity A stopping after B has resumed.
            containerRef = null;
        }
        String stackTrace = " detach()>> 解绑悬浮窗 " + activity;

    }

    /**
     * 查找指定Activity的内容布局容器
     * @param activity 目标Activity
     * @return 内容布局容器，如果查找失败则返回null
     */
    private FrameLayout findContentLayout(Activity activity) {
        if (activity == null) {
            return null;
        }

        try {
            // Any failure here, such as a content view that is not a FrameLayout, is caught and
            // turned into a null result.
            FrameLayout container = (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
            return container;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 将悬浮窗绑定到新的Activity容器
     * @param activity 即将获得焦点的Activity
     */
    @Override
    public void attachToActivity(Activity activity) {
        // 反馈页面不绑定悬浮窗
        if (createdActivityRef != null && createdActivityRef.get() == activity) {
            // Identity check against the recorded feedback activity; once that weak reference is
            // collected, no activity matches.
            return;
        }

        FrameLayout newContainer = findContentLayout(activity);

        // Reparenting needs both a layout and a view; otherwise only the layout is recorded.
        if (newContainer != null && floatView != null) {
            // 如果悬浮窗已经在新容器中，直接返回
            if (floatView.getParent() == newContainer) {
                // Start and resume both call this method, so the second call for the same activity
                // ends here.
                return;
            }

            // 如果悬浮窗在其他容器中，先移除
            if (floatView.getParent() != null) {
                ((ViewGroup) floatView.getParent()).removeView(floatView);
            }

            // 将悬浮窗添加到新容器中
            containerRef = new WeakReference<>(newContainer);
            // containerRef is set first because addToContainer reads its target through
            // getContainer.
            addToContainer(floatView);
            String args = " attach() 绑定悬浮窗>> " + activity;
        } else {
            // Records the layout even without a view so a later addFloatView lands in it; a null
            // layout is stored too, making getContainer return null.
            containerRef = new WeakReference<>(newContainer);
        }
    }

    /**
     * 注册Activity生命周期监听器
     * @param app Application实例
     */
    public void registerLifecycle(Application app) {
        // Callbacks fire for every activity in the app; the paired attach and detach calls are
        // absorbed by the early returns above.
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity,
                                          @Nullable Bundle savedInstanceState) {
                FloatingWindowManager.this.onFeedbackActivityCreated(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                FloatingWindowManager.this.attachToActivity(activity);
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // 保存当前获得焦点的Activity引用
                FloatingWindowManager.this.resumedActivityRef = new WeakReference<>(activity);
                // 将悬浮窗绑定到此Activity
                FloatingWindowManager.this.attachToActivity(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                // 当Activity暂停时，将悬浮窗从该Activity容器中移除
                FloatingWindowManager.this.detachFromActivity(activity);
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                // 当Activity停止时，将悬浮窗从该Activity容器中移除
                FloatingWindowManager.this.detachFromActivity(activity);
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity,
                                                    @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                FloatingWindowManager.this.onFeedbackActivityDestroyed(activity);
            }
        });

        // The listener's visibility events reach setVisible, the only shown path that leads to
        // building the view.
        LoginManager.getInstance().addCallback(new FloatingUrlListener(this));
    }

    /**
     * 设置悬浮窗的可见性
     * @param visible 是否可见
     */
    public void setVisible(boolean visible) {
        // Only true leads to the scheduleInit call; false hides a view that already exists.
        if (!visible) {
            if (floatView != null) {
                floatView.setVisibility(View.GONE);
            }
            return;
        }
        scheduleInit(visible);
        if (floatView != null) {
            floatView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 当反馈Activity创建时的回调
     * @param activity 创建的Activity
     */
    @Override
    public void onFeedbackActivityCreated(Activity activity) {
        // 检查是否为Feedback页面
        if (isFeedbackPage(activity)) {
            // 保存Feedback Activity的弱引用
            createdActivityRef = new WeakReference<>(activity);
        }
    }

    /**
     * 当反馈Activity销毁时的回调
     * @param activity 销毁的Activity
     */
    @Override
    public void onFeedbackActivityDestroyed(Activity activity) {
        // 检查是否为Feedback页面
        if (isFeedbackPage(activity)) {
            // Any destroyed feedback page clears the record, whichever feedback activity it
            // currently points to.
            createdActivityRef = null;
        }
    }

    /**
     * 获取当前获得焦点的Activity
     * @return 当前Activity对象，如果引用已被回收则返回null
     */
    private Activity getResumedActivity() {
        if (resumedActivityRef == null) {
            return null;
        }

        return resumedActivityRef.get();
    }


    /**
     * 设置悬浮窗的点击事件监听器
     * @param clickListener 点击事件监听器
     */
    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        if (floatView != null) {
            // Before addFloatView has run the listener is dropped, which is why initFloatView adds
            // the view before setting its click.
            floatView.setClickListener(clickListener);
        }
    }

    /**
     * 空实现，不执行任何操作
     */
    @Override
    public void remove() {
    }
}
