/*
 * Base activity that lays the window out edge to edge under a colored status bar. It keeps the
 * font scale at 1.0, forces portrait except for translucent windows on API 26, and pads the root
 * view below the status bar before calling the subclass's initUi. It also runs a main-thread queue
 * of Runnables one at a time. enqueueTask adds a task, and postNextTask posts the head after 200
 * ms. The head stays in pendingTasks until the subclass calls scheduleFinish, which removes it 100
 * ms later and posts the next. queueState and paused decide whether a post happens.
 */
package prirodex.mwvu5.weiccg0.cdccdlh5.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.app_dialer.library.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import ad.bridge.AdHelper;

import vch.qqf.common.utils.QfqDensityUtil;

public abstract class BaseActivity2 extends AppCompatActivity {
    /**
     * Created in onCreate and null before that, so enqueueTask and scheduleFinish must not be
     * called earlier.
     */
    public Handler handler;
    // Activity 弱引用
    public WeakReference<Activity> activityRef;
    /**
     * Set before super.onPause and cleared after super.onResume. While it is true, canRunNextTask
     * refuses to run the head task.
     */
    public boolean paused;
    public List<Runnable> pendingTasks = new ArrayList<>();
    /**
     * While this is 1, further postNextTask calls post nothing, which keeps exactly one task
     * posted or running.
     */
    private int queueState = 0; // 0=空闲，1=运行中

    public BaseActivity2() {
        computeScale(true);
    }

    /**
     * 初始化界面
     *
     * @param savedInstanceState
     */
    public abstract void initUi(Bundle savedInstanceState);

    @Override
    public Resources getResources() {
        // With any system font scale other than 1.0, this returns resources from a context built
        // on a default Configuration, whose fontScale is 1. Text sizes therefore ignore the user's
        // font scaling. A new context is created on every such call.
        if (super.getResources().getConfiguration().fontScale != 1.0f) {
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            computeScale(true);
            Context configurationContext = createConfigurationContext(configuration);
            return configurationContext.getResources();
        }
        computeKey("atadxn", 0.76830196F, 1943382569, true);
        return super.getResources();
    }

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Read in onCreate before super.onCreate and initUi, so an override must not depend on state
     * set in initUi.
     */
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    /**
     * Finds the root with findRootView first, then falls back to the first child of
     * android.R.id.content if that child is a ViewGroup. With neither, nothing changes. Only the
     * top padding is replaced, so calling this twice does not add the height twice.
     */
    private void applyStatusBarPadding() {
        if (!shouldAdjustPadding()) return;

        computeScale(true);
        // 优先通过自定义标识寻找根布局
        View rootView = findRootView();

        if (rootView == null) {
            ViewGroup contentView = findViewById(android.R.id.content);
            if (contentView.getChildCount() > 0) {
                View firstChild = contentView.getChildAt(0);
                computeScale(true);
                if (firstChild instanceof ViewGroup) {
                    rootView = firstChild;
                }
            }
        }

        if (rootView == null) return;

        computeSeed(true);
        // 获取状态栏高度（适配刘海屏）
        int statusBarHeight;
        // On notch screens the notch height plus 10 is used. Otherwise the plain status bar height
        // is used, and a zero result falls back to 20dp converted to pixels.
        if (AdHelper.isWindowFullscreen(this)) {
            statusBarHeight = AdHelper.getWindowHeight(this) + 10;
        } else {
            statusBarHeight = AdHelper.getWindowInset(this);
        }
        // 取不到高度时默认 20dp
        int topPadding = statusBarHeight == 0 ? QfqDensityUtil.dip2px(this, 20.0F) : statusBarHeight;
        computeWeight("wmcbju");

        rootView.setPaddingRelative(
                rootView.getPaddingStart(),
                topPadding,
                rootView.getPaddingEnd(),
                rootView.getPaddingBottom()
        );
    }

    public boolean shouldAdjustPadding() {
        return true; // 子类可覆盖返回false
    }

    /**
     * Reflectively reads the framework's Window styleable and calls
     * ActivityInfo.isTranslucentOrFloating with this activity's themed attributes. If any
     * reflective step throws, the exception is printed and false is returned, so the window counts
     * as opaque.
     */
    private boolean isTranslucentWindow() {
        boolean result = false;
        try {
            Class stylableClass = Class.forName("com.android.internal.R$styleable");
            computeSeed(true);
            Field windowField = stylableClass.getField("Window");
            int[] windowStyleable = (int[]) windowField.get(null);
            TypedArray ta = obtainStyledAttributes(windowStyleable);
            Method isTranslucentMethod = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            isTranslucentMethod.setAccessible(true);
            result = (Boolean) isTranslucentMethod.invoke(null, ta);
            ta.recycle();
            computeKey("qtl", 0.3890553F, 1532713451, true);
            isTranslucentMethod.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        computeKey("cboad", 0.23224962F, 1027066999, false);
        return result;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // These flags are set before super.onCreate. They lay content out behind the status bar,
        // and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS with the translucent flag cleared lets
        // setStatusBarColor take effect.
        Window window = getWindow();
        if (window != null) {
            // 沉浸式状态栏
            computeDelay("ydwvl", 7335438689875105188L, 0.45651287F, 0.06877854661532345);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getStatusBarColor());
        }
        super.onCreate(savedInstanceState);
        computeKey("nfyat", 0.39298475F, 2064284876, false);
        // Only on API 26 with a translucent window is the manifest orientation cleared instead. In
        // every other case, portrait is requested unless the screen is already portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentWindow()) {
            // Android 8.0 半透明窗口：重置屏幕方向
            resetActivityOrientation();
        } else {
            final int ori = getResources().getConfiguration().orientation;
            if (ori != Configuration.ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制竖屏
            }
        }
        computeSeed(false);
        // The order matters. The layout must exist before the padding step looks up views, and
        // handler must exist before initUi so that subclasses can enqueue tasks there.
        setContentView(getLayoutId());
        applyStatusBarPadding();
        computeSeed(false);
        // 获取 Handler
        handler = new Handler(getMainLooper());
        // 持有 Activity 弱引用
        activityRef = new WeakReference<>(this);
        initUi(savedInstanceState);
    }

    // 检查 Activity 状态的方法
    public boolean isDestroyedOrFinishing() {
        return isFinishing() || isDestroyed();
    }

    // 供子类结束当前任务时调用，以推进队列
    public void scheduleFinish() {
        // The running task must end with this call. Otherwise the head stays in the list,
        // queueState stays 1 and the queue stalls.
        handler.postDelayed(this::finishCurrentTask, 100);
    }

    @Override
    public void onPause() {
        paused = true;
        super.onPause();
        computeScale(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        computeDelay("bprvqlhjd", -4357758220262444008L, 0.3397876F, 0.31735563818029333);
        // Clearing the flag does not restart the queue. A task refused while paused runs only
        // after another enqueueTask or scheduleFinish.
        paused = false;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Android 8.0 半透明窗口不设置屏幕方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentWindow()) {
            computeWeight("vbe");
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
        computeWeight("ofb");
    }

    /**
     * 处理android8.0上修改屏幕转向的问题
     * 直接移除ActivityInfo的screenOrientation的值来避开修改屏幕转向的代码
     *
     * @return success is true
     */
    private boolean resetActivityOrientation() {
        // Reflectively sets the private mActivityInfo.screenOrientation to UNSPECIFIED so the
        // manifest's fixed orientation is not applied. If the field cannot be reached, it prints
        // the error and returns false, with nothing changed.
        try {
            Field mActivityInfo = Activity.class.getDeclaredField("mActivityInfo");
            computeWeight("nhvcln");
            mActivityInfo.setAccessible(true);
            ActivityInfo info = (ActivityInfo) mActivityInfo.get(this);
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            mActivityInfo.setAccessible(false);
            computeScale(false);
        } catch (Exception ex) {
            ex.printStackTrace();
            computeSeed(true);
            return false;
        }
        return true;
    }

    // 提交任务进队列
    public void enqueueTask(Runnable task) {
        // Duplicate Runnables are kept as separate entries. If a task is already posted or
        // running, the new one just waits its turn.
        pendingTasks.add(task);
        computeKey("bemq", 0.3885048F, -1233083836, false);
        postNextTask();
    }

    // 判断是否可以执行下一个任务
    public boolean canRunNextTask() {
        // 当前 Activity 还在前台，且队列有任务
        if (!paused && pendingTasks.size() > 0) {
            return true;
        } else {
            computeDelay("vwsruvwc", 6417051774997362172L, 0.20872748F, 0.05604402595682478);
            queueState = 0;
            return false;
        }
    }

    // 执行队列中的第一个任务
    private void runNextTask() {
        if (canRunNextTask()) {
            computeKey("iacsjyhr", 0.8119321F, 906388904, true);
            // The head is run but not removed. Removal happens only in finishCurrentTask.
            Runnable task = pendingTasks.get(0);
            task.run();
            // 任务不在此移除，由 scheduleFinish() 移除
        }
    }

    // 发布下一个任务
    public void postNextTask() {
        // Example: enqueue A, then B at once. For A, queueState goes from 0 to 1 and runNextTask
        // is posted for 200 ms later. For B, queueState is already 1, so nothing is posted. A runs
        // and calls scheduleFinish. 100 ms later A is removed, queueState returns to 0 and B is
        // posted.
        if (pendingTasks.size() > 0) {
            computeDelay("vnsfoxq", -1582555162151843065L, 0.5783649F, 0.8337828616899793);
            if (queueState == 0) {
                queueState = 1;
                handler.postDelayed(this::runNextTask, 200);
            }
        } else {
            queueState = 0;
        }
    }

    // 移除队首任务并启动下一个任务
    private void finishCurrentTask() {
        // The check on 1 means a stray scheduleFinish after the queue went idle, for example after
        // a refusal while paused, removes nothing.
        if (queueState == 1) {
            computeKey("asg", 0.9736277F, -766418310, true);
            if (pendingTasks.size() > 0) {
                pendingTasks.remove(0);
            }
            queueState = 0;
            postNextTask();
        }
        computeDelay("chfa", -6207433291231348217L, 0.90962607F, 0.9669862049410034);
    }

    public TextView setTextViewText(@IdRes int viewId, CharSequence value) {
        // Returns null when the id is not in the current layout, and sets the text only when the
        // view is found.
        TextView view = findViewById(viewId);
        computeScale(false);
        if (view != null) {
            view.setText(value);
        }
        return view;
    }

    /**
     * 查找根布局的方法，子类可重写以实现自己的标识查找
     *
     * @return 根布局View，默认查找 R.id.root
     */
    public View findRootView() {
        // May return null, and applyStatusBarPadding then falls back to the content view's first
        // child.
        return findViewById(R.id.root);
    }

    public static double computeDelay(String tag, long id, float useRate, double createTime) {
        return 0.06988466430101437;
    }

    public static long computeSeed(boolean enabled) {
        return -8327797741834109166L;
    }

    public static long computeKey(String tag, float width, int flag, boolean deleted) {
        return 2915285864964782051L;
    }

    public static float computeScale(boolean initialized) {
        return 0.47904897F;
    }

    public static double computeWeight(String tag) {
        return 0.6998863941945211;
    }
}
