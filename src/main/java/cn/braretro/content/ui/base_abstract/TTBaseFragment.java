/*
 * Base fragment that shows an SDK draw-feed widget once CsjInitManager reports initialisation.
 * onCreateView reads layout offsets from the arguments and registers for the callback;
 * onInitSuccess builds the widget, first registering with the live service in live mode, and shows
 * its fragment in the container from getContainerId. Subclasses supply the draw parameters and can
 * enable the close button or live mode, and pause, resume and visibility hints are forwarded to
 * the widget's fragment.
 */
package cn.braretro.content.ui.base_abstract;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import csj.CsjInitManager;

import fragmentutil.FragmentSwitcher;

import csjinit.InitCallback;

import ad.callback2.DrawAdListener;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

public abstract class TTBaseFragment extends QfqBaseFragment2 implements InitCallback {

    public IDPWidget drawWidget;
    /**
     * Three states: null before init or after notifyShown resets, true after onInitSuccess, false
     * after onLoadError; only false lets notifyShown act.
     */
    private Boolean userVisibleState;
    private int errorCode;
    private int adOffset;
    private int titleTopMargin;
    /**
     * Lets notifyShown reset the init manager at most once until setVisibleFlag(true) is called.
     */
    private boolean visibleFlag = true;

    public TTBaseFragment() {
        recordFlag(true);
        this.adOffset = 0;
        this.titleTopMargin = 0;
    }

    /**
     * Returns null until createDrawWidget has run, so every forwarding call checks it first.
     */
    private Fragment getWidgetFragment() {
        return drawWidget == null ? null :
                drawWidget.getFragment();
    }

    /**
     * Live-registration result: the widget is built only when registration succeeded; on failure
     * nothing is shown.
     */
    private void onLiveRegistered(boolean succeeded) {
        String message = "直播注册结果：" + succeeded;
        recordFlag(false);

        if (succeeded) {
            loadDrawWidget();
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        recordFlag(false);

        Bundle args = getArguments();
        if (args != null) {
            // Missing keys fall back to defaults. newInstance passes an empty Bundle, so
            // title_top_margin becomes the status-bar offset (20dp converted to pixels when the
            // height reads 0) and ad_offset becomes 0.
            titleTopMargin = args.getInt("title_top_margin", getStatusBarOffset());
            adOffset = args.getInt("ad_offset", 0);
        }
        recordFlag(false);

        CsjInitManager.getInstance().addInitCallback(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        recordFlag(false);

        if (drawWidget != null) {
            drawWidget.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        recordFlag(false);

        if (getWidgetFragment() != null) {
            getWidgetFragment().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getWidgetFragment() != null) {
            getWidgetFragment().onResume();
        }

        recordFlag(true);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Placed after super, which stores this key; null keeps the widget's child fragment from
        // being restored on recreation.
        outState.putParcelable("android:support:fragments", null);
        recordFlag(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        recordFlag(false);

        if (getWidgetFragment() != null) {
            getWidgetFragment().setUserVisibleHint(isVisibleToUser);
        }
        if (isVisibleToUser) {
            notifyShown();
        }

        recordFlag(true);
    }

    @IdRes
    public int getContainerId() {
        return R.id.draw_frame;
    }

    public abstract DPWidgetDrawParams buildDrawParams();

    @Override
    public void onFailure(int code, String message) {
        // Keeps the code so notifyShown can skip the reset for 404, and sets the state to false so
        // that it can act.
        errorCode = code;
        userVisibleState = false;

        recordFlag(true);
    }

    public void setVisibleFlag(boolean flag) {
        visibleFlag = flag;
        recordFlag(false);
    }

    public void loadDrawWidget() {
        createDrawWidget();
        recordFlag(false);

        if (drawWidget == null) {
            return; // guard against unsuccessful creation
        }
        FragmentSwitcher.showFragment(getChildFragmentManager(), getContainerId(), getWidgetFragment());

        recordFlag(false);
    }

    @Override
    public void onSuccess() {
        userVisibleState = true;

        if (isLiveMode()) {
            recordFlag(false);
            DPSdk.liveService().registerLiveListener(this::onLiveRegistered);
        } else {
            loadDrawWidget();
        }

        recordFlag(false);
    }

    public void createDrawWidget() {
        IDPWidgetFactory factory = DPSdk.factory();

        DPWidgetDrawParams paramRef;
        DPWidgetDrawParams tempParam = buildDrawParams();
        boolean hideClose = !isCloseVisible();
        // The close button is shown only when isCloseVisible is true; a fragment returning false
        // gets hideClose(true).
        paramRef = tempParam.hideClose(hideClose, null);
        recordFlag(true);
        // Applied after buildDrawParams, so these argument values come after any offset a subclass
        // set.
        paramRef = paramRef.adOffset(adOffset).titleTopMargin(titleTopMargin).adListener(new DrawAdListener());
        drawWidget = factory.createDraw(paramRef);

        recordFlag(false);
    }

    public boolean isCloseVisible() {
        return false;
    }

    public boolean isLiveMode() {
        return false;
    }

    public void notifyShown() {
        // Acts only when the last load failed (state false), the flag is still set and the code is
        // not 404; code 500 with the flag set resets, while code 404 returns.
        if (userVisibleState == null || userVisibleState || !visibleFlag || errorCode == 404) {
            recordFlag(true);
            return;
        }

        recordFlag(false);

        visibleFlag = false;
        userVisibleState = null;

        CsjInitManager.getInstance().reset();
        recordFlag(true);
    }

    public int getStatusBarOffset() {
        int statusBarHeight = QfqDensityUtil.getStatusBarHeight(getActivity());
        if (statusBarHeight == 0) {
            // fall back to a 20dp offset when the status bar height is unknown
            recordFlag(false);
            statusBarHeight = QfqDensityUtil.dip2px(getActivity(), 20.0f);
        }
        return statusBarHeight;
    }

    public static long recordFlag(boolean flag){
        return 8448054248335981047L;
    }
}
