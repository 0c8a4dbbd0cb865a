/*
 * Base activity that prepares the window and screen before a subclass fills in its content.
 * onCreate styles the status bar, settles orientation, inflates getLayoutRes, and applies the
 * background, the top inset padding and the toolbar; only then does it call initData. Subclasses
 * adjust this through overridable hooks such as getThemeColor, getBackgroundColors,
 * getToolbarTitle and hasExitAnimation. It also runs queued tasks one at a time on its Handler. A
 * task starts 300 ms after dispatch, only while the activity is resumed, and is removed only after
 * it calls scheduleNextTask, so a task skipped during a pause runs again after onResume.
 */
package com.client.app.base.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.support.GradientUtil;
import app.support.ScreenMetrics;

import com.videoanswer.kuailai.R;

/**
 * 带Toolbar的Activity基类
 */

public abstract class BaseToolbarActivity extends AppCompatActivity {
    /**
     * Created in onCreate before applyStatusBarPadding, which reads it to get the top inset.
     */
    public WeakReference<BaseToolbarActivity> selfRef;

    /**
     * Main-thread handler for the task queue, created in onCreate, so tasks must not be enqueued
     * before then. onDestroy clears everything posted to it.
     */
    public Handler handler;

    /**
     * Starts true so that queued tasks wait for the first onResume; canRunTask reads it.
     */
    public boolean paused = true;

    /**
     * The head of the list is the task currently posted or running, and it stays there until
     * runNextTask removes it.
     */
    private List<Runnable> pendingTasks = new ArrayList<>();

    /**
     * 0:未执行，1：执行中
     */
    private int state;

    @LayoutRes
    public abstract int getLayoutRes();

    /**
     * 在布局设置完成后初始化数据
     */
    public abstract void initData(@Nullable Bundle state);


    @Override
    public Resources getResources() {
        //大字体模式覆盖字体比例
        Resources currentResources = super.getResources();
        // With the font override on and a user scale other than 1, resources come from a new
        // context with a default configuration, so text ignores the system font size. A new
        // configuration context is built on every such call, while a scale of exactly 1 reuses the
        // normal resources.
        if (shouldScaleFont()) {
            float fontScale = currentResources.getConfiguration().fontScale;
            if(fontScale != 1.0f) {
                Configuration config = new Configuration();
                config.setToDefaults();
                currentResources = createConfigurationContext(config).getResources();
            }
        }
        return currentResources;
    }

    public boolean shouldScaleFont(){
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // When an exit animation is declared, the entry transition is also set to none; finish
        // does the same on the way out.
        if (hasExitAnimation()) {
            overridePendingTransition(0, 0);
        }

        //状态栏属性定制
        final Window window = getWindow();
        // Window styling happens before super.onCreate. The layout flags let content draw under
        // the status bar, whose colour comes from getThemeColor and may later be replaced by
        // applyBackground.
        if (window != null) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            //取消设置透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //绘制系统栏背景
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            window.setStatusBarColor(getThemeColor());
        }
        super.onCreate(savedInstanceState);

        selfRef = new WeakReference<>(this);
        handler = new Handler();

        // On API 26, a translucent activity has its manifest orientation cleared by reflection
        // instead of requesting one. Otherwise, getOrientation is requested when it differs from
        // the currently requested orientation.
        if (Build.VERSION.SDK_INT == 26 && isTranslucent()) {
            unlockOrientation();
        } else {
            int targetOrientation = getOrientation();
            if (getRequestedOrientation() != targetOrientation) {
                setRequestedOrientation(targetOrientation);
            }
        }

        // The order matters: the content must exist before the background and padding are applied
        // to it, and initData runs last, with the views ready.
        setContentView(getLayoutRes());
        applyBackground();
        applyStatusBarPadding();
        if (!TextUtils.isEmpty(getToolbarTitle())) {
            setupToolbarWithTitle(getToolbarTitle());
        }
        initData(savedInstanceState);

    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Requests are dropped in the same API 26 translucent case that onCreate handles,
        // including requests made by subclasses.
        if (Build.VERSION.SDK_INT == 26 && isTranslucent()) {
            //API 26 的透明Activity不设置方向
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }
    public int getOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * 状态栏颜色，子类可覆盖
     */
    public int getThemeColor(){
        return getResources().getColor(R.color.main_theme_color);
    }

    @Override
    public void onDestroy() {
        //移除所有回调
        if(handler != null){
            // A null token removes every pending callback, including queued task runs, so none
            // fire after destroy.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    public void finish() {
        super.finish();
        // Zero resources turn off the closing transition.
        if(hasExitAnimation()){
        overridePendingTransition(0, 0);
        }
    }

    public boolean hasExitAnimation(){
        return false;
    }

    public int[] getBackgroundColors() {
        return null;
    }

    public void applyBackground() {
        int[] backgroundColors = getBackgroundColors();
        // One colour paints the content view flat, and two or more build a gradient through
        // GradientUtil. Null or empty leaves the theme background in place.
        if (backgroundColors != null && backgroundColors.length > 0) {
            final View contentView =  findViewById(android.R.id.content);
            if(backgroundColors.length == 1){
                contentView.setBackgroundColor(backgroundColors[0]);
            } else {
                contentView.setBackground(GradientUtil.fromColorsDefault(backgroundColors));
            }
            if(getWindow()!=null) {
               getWindow().setStatusBarColor(backgroundColors.length == 1 ? backgroundColors[0] : 0);//单色时状态栏使用相同颜色，渐变时为透明
            }
        }
    }

    public boolean shouldApplyPadding(){
        return true;
    }
    public  void  applyStatusBarPadding(){
        if (!shouldApplyPadding()) {
            return;
        }
        //为根布局顶部留出状态栏高度
        View rootView = getToolbarLayout();
        if(rootView == null) {
            ViewGroup contentRoot = (ViewGroup) findViewById(android.R.id.content);
            if(contentRoot.getChildCount() > 0 ){
                View possibleRootView = contentRoot.getChildAt(0);
                if(possibleRootView != null && possibleRootView instanceof ViewGroup){
                    rootView = possibleRootView;
                }
            }
        }
        if(rootView == null) {
            return;
        }
        // The top inset replaces the top padding rather than adding to it; start, end and bottom
        // padding are kept.
        rootView.setPadding(
                rootView.getPaddingStart(),
                ScreenMetrics.getTopInset(selfRef.get()),
                rootView.getPaddingEnd(),
                rootView.getPaddingBottom());
    }

    public View getToolbarLayout() {
        return findViewById(  R.id.ll_toolbar);
    }

    /**
     * A menuRes of 0 or less inflates nothing. The title is set on the title TextView even when
     * the layout has no toolbar, and the toolbar found, possibly null, is returned.
     */
    public Toolbar setupToolbar(String title, Toolbar.OnMenuItemClickListener menuClickListener, int menuRes, boolean addBack) {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            if (menuClickListener != null) {
                //只有非null才设置，保留XML里设置的菜单
                toolbar.setOnMenuItemClickListener(menuClickListener);
            }
            if (menuRes > 0) {
                toolbar.inflateMenu(menuRes);
            }
            if (addBack) {
                showBackButton();
            }
        }
        if (!TextUtils.isEmpty(title)) {
            setTitleText(R.id.toolbar_title, title);
        }
        return toolbar;
    }

    public Toolbar setupToolbarWithTitle(String title) {
        // Always adds the back button.
        return setupToolbar(title, null, 0, true);
    }

    public void showBackButton() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if(toolbar != null) {
            toolbar.setNavigationIcon(getBackIconRes());
            // Navigation clicks are routed to onBackPressed.
            toolbar.setNavigationOnClickListener(v -> onNavigationClick(v));
        }
    }

    public void clearToolbarNavigation() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if(toolbar != null) {
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
        }
    }

    public int getBackIconRes(){
        return R.mipmap.default_btn_back_white;
    }

    private void onNavigationClick(View v) {
        onBackPressed();
    }
    public String getToolbarTitle() {
        return null;
    }

    public TextView setTitleText(@IdRes int titleId, CharSequence title) {
        TextView toolTextView  = (TextView) findViewById(titleId);
        if(toolTextView  != null){
            toolTextView .setText(title);
        }
       return toolTextView ;
    }

    public String getScreenName() {
        // Uses the fully qualified class name, so each subclass gets a distinct name.
        return getClass().getName();
    }

    public boolean isFinishedOrDestroyed(){
        return isFinishing() || isDestroyed();
    }

    public void cancelViewAnimation(View animationView) {
        // Only view Animations are handled; property animators on the view are left alone.
        if (animationView != null && animationView.getAnimation() != null) {
            animationView.getAnimation().cancel();
            animationView.clearAnimation();
        }
    }

    /**
     * Sets the screen orientation in the activity's own ActivityInfo to unspecified through
     * reflection. Returns false, after printing the stack trace, when the field cannot be reached.
     */
    private boolean unlockOrientation() {
        boolean success = false;
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return success;
    }

    /**
     * Reads the window style attributes through the internal styleable array and passes them to
     * the platform's isTranslucentOrFloating. Any reflection failure yields false.
     */
    private boolean isTranslucent() {
        boolean isTranslucent = false;
        try {
            Class<?> ActivityInfoCompanion = ActivityInfo.class;
            Class<?> translucentCompanionClass = Class.forName("com.android.internal.R$styleable");
            Field field = translucentCompanionClass.getField("Window");
            int[] R_styleable_Window = (int[]) field.get(null);
            TypedArray typedArray = obtainStyledAttributes(R_styleable_Window);
            Method method = ActivityInfoCompanion.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            isTranslucent = (boolean) method.invoke(null, typedArray);
            typedArray.recycle();
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucent;
    }

    /**
     * 加入任务队列并尝试执行
     * @param task
     */
    public void enqueueTask(Runnable task) {
        // Every task must end by calling scheduleNextTask. Otherwise it stays at the head with
        // state at 1, and the queue stalls.
        pendingTasks.add(task);
        dispatchTasks();
    }

    /**
     * 延迟300ms执行队列中的第一个任务
     */
    public void dispatchTasks() {
        // State 0 means nothing is posted, and 1 means a run is posted or in progress, so further
        // enqueues only append. Example: enqueuing A then B posts A once. B waits until A's
        // scheduleNextTask removes A 100 ms later, and dispatch then posts B after another 300 ms.
        if (pendingTasks.isEmpty()) {
            state =0;
            return;
        }
        if (state == 0) {
            state = 1;
            handler.postDelayed(() -> runPendingTask(), 300);
        }
    }

    /**
     * 使用链式队列执行，如果某个任务在onPause时没有执行，则onResume时还可以恢复二次执行
     */
    private void runPendingTask() {
        if (canRunTask()) {
            try {
                // The head task runs but is not removed. If it throws, state returns to 0 with the
                // task still at the head, so the next dispatch runs it again.
                pendingTasks.get(0).run();
            } catch (Exception e) {
                state = 0;
            }
        }
    }

    /**
     * 延迟执行下一个任务
     */
    public void scheduleNextTask() {
        handler.postDelayed(() -> runNextTask(), 100);
    }

    private void runNextTask() {
        // Acts only while a run is in progress, so a stray call with nothing dispatched removes no
        // task.
        if(state == 1) {
            //移除已执行的任务，再派发下一个
            if(pendingTasks.size() > 0) {
            try {pendingTasks.remove(0);} catch (Exception e) {}
            }
            state = 0;
            dispatchTasks();
        }
    }

    private boolean canRunTask() {
        boolean shouldRunTask = true;
        // When paused or empty, state is reset so that a later dispatch, such as the one in
        // onResume, can post the head again.
        if (paused || pendingTasks.size() <= 0) {
            shouldRunTask = false;
            state = 0;
        }
        return shouldRunTask;
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // paused is cleared before dispatching so that a task skipped during the pause can run
        // now.
        paused = false;
        dispatchTasks();
    }
}
