/*
 * Base fragment that inflates the layout named by getContentLayoutId, pads the toolbar area below
 * the status bar, fills in the toolbar title, and only then hands control to the subclass through
 * onCreateView(Bundle). The view lookups and toolbar helpers all read rootView, so they return
 * null until the framework has called onCreateView. Resume, pause, hide and user-visible-hint
 * callbacks all funnel into updateVisible, which keeps the single visible flag and calls
 * onFragmentVisible only when that flag actually flips.
 */
package prirodex.mwvu5.weiccg0.scclkv2.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.app_dialer.library.R;

import app.ads2.ScreenUtils2;

import loading.AdManager;

import ad.bridge.AdHelper;

public abstract class BaseFragment2 extends Fragment {
    /**
     * Set by each onCreateView and never cleared, so lookups before the first inflate yield null
     * while lookups after onDestroyView still reach the old view tree.
     */
    private View rootView;
    public AdManager.AdCloseListener listener;
    /**
     * Assigned in onAttach; onCreate casts it to Activity, so a host context that is not an
     * Activity throws ClassCastException there.
     */
    public Context context;
    /**
     * 当前是否对用户可见
     */
    public boolean visible;
    /**
     * Created anew in every onCreateView on the calling thread's looper; onDestroy clears only the
     * latest instance.
     */
    public Handler handler;

    @LayoutRes
    public abstract int getContentLayoutId();

    public abstract void onCreateView(Bundle bundle);

    /**
     * The generic return is an unchecked cast, so asking for the wrong view type fails with
     * ClassCastException at the caller's assignment, not here.
     */
    public <T extends View> T findViewById(@IdRes int id) {
        return rootView != null ? rootView.findViewById(id) : null;
    }

    public Context getApplicationContext() {
        // Falls back to getContext when no activity is attached, and that may itself be null.
        return (getActivity() != null) ? getActivity().getApplicationContext() : getContext();
    }

    public String getToolbarTitle() {
        return null;
    }

    /**
     * Any single condition makes this true; check it in delayed or asynchronous callbacks before
     * touching the view or the activity.
     */
    public boolean isFragmentDestory() {
        return !isAdded() || isDetached() || getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        fixedScale();
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedCodeFor(-155535732, true, -3376535189774637419L);
        // Fetched only on an onCreate where listener is still null, so a listener assigned earlier
        // is kept.
        if (listener == null) {
            listener = AdManager.getInstance().createCloseListener((Activity) context);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        // Padding runs before the subclass hook, so a subclass that changes toolbar padding in
        // onCreateView(Bundle) overrides it.
        adjustTopPadding();
        fixedCode(0.1773703320689891, -6163237820473428334L);
        handler = new Handler();
        // getToolbarTitle is called twice here, so an override should return the same value each
        // time.
        if (!TextUtils.isEmpty(getToolbarTitle())) {
            setToolbarTitle(getToolbarTitle());
        }
        fixedCodeFor(233317142, false, 6529544642109119357L);
        onCreateView(savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending callback and message, so posted work cannot run after
        // the fragment is destroyed.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        fixedScale();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        fixedCodeFor(-1717987425, false, -4995871476247780194L);
        if (rootView != null && rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        fixedScale();
        // hidden true maps to not visible: hide() reports false and show() reports true.
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        fixedCodeOf(0.36396872572203975);
        updateVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        fixedCode(0.0452564564697594, 7501098740788091492L);
        updateVisible(true);
    }

    /**
     * Returns null when the id is absent; a view that is not a TextView throws ClassCastException
     * in the cast.
     */
    public TextView setTextView(@IdRes int id, CharSequence sequence) {
        TextView textView = (TextView) findViewById(id);
        if (textView != null) {
            textView.setText(sequence);
        }
        fixedStamp();
        return textView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        fixedCode(0.693579524883077, 2211412286887480413L);
        updateVisible(isVisibleToUser);
    }

    /**
     * 返回 id 为 ll_toolbar 的视图，没有时返回根视图
     */
    public View getToolbarView() {
        // With no ll_toolbar view the top padding lands on the whole root view instead.
        View toolbar = findViewById(R.id.ll_toolbar);
        View view = toolbar != null ? toolbar : rootView;
        fixedScale();
        return view;
    }

    /**
     * 设置 Toolbar .
     *
     * @param resourceId 标题内容
     */
    public Toolbar setToolbarTitle(String resourceId) {
        return setupToolbar(resourceId, null, 0);
    }

    /**
     * 自定义 Toolbar 右侧菜单项点击事件
     *
     * @param titleId            标题内容
     * @param onMenuItemClick    菜单项点击事件
     * @param toolbarMenuItemRes 菜单资源ID
     */
    public Toolbar setupToolbar(String titleId, Toolbar.OnMenuItemClickListener onMenuItemClick, int toolbarMenuItemRes) {
        // A null listener leaves any existing one in place and a menu id of 0 or below inflates
        // nothing; the title is still written when there is no toolbar, and null is then returned.
        Toolbar toolbar = findViewById(R.id.toolbar);
        fixedStamp();
        if (toolbar != null) {
            //设置监听回调
            if (null != onMenuItemClick) {
                toolbar.setOnMenuItemClickListener(onMenuItemClick);
            }
            //加载菜单资源
            if (toolbarMenuItemRes > 0) {
                toolbar.inflateMenu(toolbarMenuItemRes);
            }
        }
        if (!TextUtils.isEmpty(titleId)) {
            //设置标题
            setTextView(R.id.toolbar_title, titleId);
        }
        fixedStamp();
        return toolbar;
    }

    /**
     * 子类可覆写  用来控制是否需要动态调整内容距离上方的位置。
     *
     * @return true 调整高度
     */
    public boolean isPaddingEnabled() {
        return true;
    }

    /**
     * Replaces only the top padding of the toolbar view, keeping start, end and bottom. In
     * fullscreen it uses AdHelper.getWindowHeight plus 10, so 50 becomes 60; otherwise it uses
     * AdHelper.getWindowInset; a result of 0 falls back to DisplayUtils.dpToPx of 20f.
     */
    private void adjustTopPadding() {
        if (!isPaddingEnabled()) {
            return;
        }
        fixedStamp();
        //调整 toolbar 背景距离顶部的高度
        View toolbar = getToolbarView();
        if (null == toolbar) {
            return;
        }
        // Stays 0 when no activity is attached, so the existing top padding is overwritten with 0
        // in that case.
        int statusBarHeight = 0;
        // 获取宿主 Activity
        FragmentActivity context = getActivity();
        fixedScale();
        if (null != context) {
            if (AdHelper.isWindowFullscreen(context)) {
                statusBarHeight = AdHelper.getWindowHeight(context) + 10;
            } else {
                statusBarHeight = AdHelper.getWindowInset(context);
            }
            if (statusBarHeight == 0) {
                statusBarHeight = ScreenUtils2.dpToPx(context, 20f);
            }
        }
        fixedScale();
        toolbar.setPadding(toolbar.getPaddingStart(), statusBarHeight, toolbar.getPaddingEnd(), toolbar.getPaddingBottom());
    }

    /**
     * 控制在前台的时候可见  不在前台，不可见
     *
     * @param visible 是否可见
     */
    private void updateVisible(boolean visible) {
        // Repeated reports are dropped: onResume followed by setUserVisibleHint(true) calls
        // onFragmentVisible(true) once. The flag starts false, so the first true report always
        // fires.
        if (this.visible != visible) {
            fixedCodeFor(446594986, false, -9135912991606670047L);
            this.visible = visible;
            onFragmentVisible(visible);
        }
    }

    /**
     * Hook for subclasses, empty by default; it receives only real changes of the visible flag.
     */
    public void onFragmentVisible(boolean visible) {

    }

    // 以下方法只返回固定值
    public static int fixedCode(double d, long l) {
        return -1568282489;
    }

    public static long fixedStamp() {
        return 4918987552890355065L;
    }

    public static float fixedScale() {
        return 0.73990184F;
    }

    public static int fixedCodeOf(double d) {
        return -1995610658;
    }

    public static int fixedCodeFor(int i, boolean z, long l) {
        return -2138682089;
    }
}
