/*
 * Base fragment that hosts an SDK news widget once CsjInitManager reports initialisation.
 * onCreateView registers for the callback; onInitSuccess builds the widget with a logging listener
 * and an ad listener, places its fragment in the subclass container and pads the first child below
 * the status bar. Like and favourite events keep NativeDataCache in step with the user's choices.
 * Lifecycle and visibility changes are forwarded to the widget fragment, and after a failed load
 * the next visibility change can reset the init manager once.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.IDPNewsListener;
import com.bytedance.sdk.dp.IDPWidget;

import java.util.List;
import java.util.Map;

import csj.CsjInitManager;

import ads.cache.NativeDataCache;

import csjinit.InitCallback;

import ad.callback2.DrawAdListener;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

public abstract class BaseNewsFullScreenFragment extends QfqBaseFragment2 implements InitCallback {

    /**
     * Null before init and after a reset, true after onInitSuccess, false after onLoadError;
     * notifyShown acts only on false.
     */
    public Boolean userVisibleState;
    private IDPWidget newsWidget;
    /**
     * One-time guard for the reset in notifyShown; setVisibleFlag(true) re-arms it.
     */
    private boolean visibleFlag = true;
    private int errorCode;

    public BaseNewsFullScreenFragment() {
        computeCheck(0.7649514257994516);
    }

    public static boolean computeCheck(double value){
        return true;
    }

    /**
     * Builds the params and passes them to the subclass's createNewsWidget, which decides the
     * widget kind; the result is stored in newsWidget for the lifecycle forwarding below.
     */
    private void loadNewsWidget() {
        DPWidgetNewsParams rawParams = DPWidgetNewsParams.obtain();
        recordTrace("nsa", "kchir",8072664263326244159L);

        // The page limit of 3 goes to the SDK as is; the listener only logs events, except for
        // likes and favourites, which also update NativeDataCache.
        DPWidgetNewsParams newsParams = rawParams.offscreenPageLimit(3)
                .listener(new IDPNewsListener() {
                    @Override
                    public void onDPRequestStart(@Nullable Map<String, Object> map) {
                        log("onDPRequestStart");
                        computeIndex(1935640051);
                    }

                    @Override
                    public void onDPRequestSuccess(List<Map<String, Object>> list) {
                        // A null list is ignored; otherwise each item is logged with its index, so
                        // two items log i = 0 and then i = 1.
                        if (list == null) {
                            computeCount();
                            return;
                        }

                        for (int i = 0; i < list.size(); i++) {
                            computeLimit(false, 0.9393069f, 0.7350189f, -1790142119);
                            log("onDPRequestSuccess i = " + i + ", map = " + list.get(i).toString());
                        }
                    }

                    @Override
                    public void onDPRequestFail(int code, String message, @Nullable Map<String, Object> map) {
                        // Picks the log form by whether extra data came with the failure.
                        if (map == null) {
                            log("onDPRequestFail code = " + code + ", msg = " + message);
                            computeCount();
                        } else {
                            log("onDPRequestFail  code = " + code + ", msg = " + message + ", map = " + map.toString());
                        }
                    }

                    @Override
                    public void onDPRefreshFinish() {
                        log("onDPRefreshFinish");
                        noteState(false, true, false, 788306039);
                    }

                    @Override
                    public void onDPVideoOver(Map<String, Object> map) {
                        log("onDPVideoOver map = " + map.toString());
                        computeCount();
                    }

                    @Override
                    public void onDPVideoPlay(Map<String, Object> map) {
                        log("onDPVideoPlay map = " + map.toString());
                        computeCount();
                    }

                    @Override
                    public void onDPVideoPause(Map<String, Object> map) {
                        log("onDPVideoPause map = " + map.toString());
                        computeCount();
                    }

                    @Override
                    public void onDPVideoContinue(Map<String, Object> map) {
                        log("onDPVideoContinue map = " + map.toString());
                        computeWeight(true, -869843922, 0.20280576f, 1863042909);
                    }

                    @Override
                    public void onDPReportResult(boolean result, Map<String, Object> dataInfo) {

                    }

                    @Override
                    public void onDPNewsItemClick(Map<String, Object> map) {
                        log("onDPNewsItemClick map = " + map.toString());
                    }

                    @Override
                    public void onDPNewsDetailEnter(Map<String, Object> map) {
                        log("onDPNewsDetailEnter map = " + map.toString());
                    }

                    @Override
                    public void onDPNewsDetailExit(Map<String, Object> map) {
                        log("onDPNewsDetailExit map = " + map.toString());
                        computeCount();
                    }

                    @Override
                    public void onDPNewsLike(@Nullable Map<String, Object> map, @Nullable IDPNativeData nativeData) {
                        log("onDPNewsLike data = " + nativeData);
                        computeCount();

                        // Without item data there is nothing to cache.
                        if (nativeData == null) {
                            return;
                        }
                        // Liked items are added to the primary store and unliked ones removed, so
                        // the store mirrors the current like state.
                        if (nativeData.isLike()) {
                            computeIndex(-1129627207);
                            NativeDataCache.getInstance().addPrimary(nativeData);
                        } else {
                            NativeDataCache.getInstance().removePrimary(nativeData);
                        }

                        computeLimit(false, 0.1510759f, 0.7346272f, 1726497450);
                    }

                    @Override
                    public void onDPNewsFavor(@Nullable Map<String, Object> map, @Nullable IDPNativeData nativeData) {
                        log("onDPNewsFavor data = " + nativeData);
                        noteState(false, false, false, 1696607508);

                        if (nativeData == null) {
                            return;
                        }
                        // Favourites follow the same pattern, using the secondary store.
                        if (nativeData.isFavor()) {
                            computeCount();
                            NativeDataCache.getInstance().addSecondary(nativeData);
                        } else {
                            NativeDataCache.getInstance().removeFromSecondary(nativeData);
                        }

                        computeWeight(true, 167144485, 0.7060834f, 1722160245);
                    }
                });

        DrawAdListener adListener = new DrawAdListener();

        getPlaceholderText();
        // The ad listener is attached last, then the subclass picks the widget type from the
        // finished params.
        newsWidget = createNewsWidget(newsParams.adListener(adListener));
    }

    public abstract int getContainerId();

    public abstract IDPWidget createNewsWidget(DPWidgetNewsParams params);

    /**
     * Does nothing while the container has no child; otherwise gives the first child top padding
     * equal to the status-bar height so its content starts below the bar.
     */
    private void applyTopPadding(FrameLayout container) {
        if (container.getChildCount() > 0) {
            getPlaceholderText();
            container.getChildAt(0)
                    .setPadding(0, QfqDensityUtil.getStatusBarHeight(getActivity()), 0, 0);
        }
    }

    /**
     * Null until onInitSuccess has built the widget, which every forwarding method checks.
     */
    private Fragment getWidgetFragment() {
        return newsWidget == null ? null : newsWidget.getFragment();
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);

        recordTrace("iguvoej", "tgqtr", -1097593695490259789L);
        CsjInitManager.getInstance().addInitCallback(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        recordTrace("tepcq", "hiuvvgp", 4757904632704571111L);

        if (newsWidget != null) {
            newsWidget.destroy();
        }
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);

        if (getWidgetFragment() != null) {
            // Forwards visibility, then lets notifyShown decide whether a failed load should reset
            // initialisation.
            getWidgetFragment().setUserVisibleHint(visible);

            computeCheck(0.8931533401797762);
        }
        if (visible) {
            notifyShown();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        computeFlag(198648779, -1470369056);

        if (getWidgetFragment() != null) {
            getWidgetFragment().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getPlaceholderText();

        if (getWidgetFragment() != null) {
            getWidgetFragment().onResume();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        getPlaceholderText();
        // Placed after super, which saves this key; null stops child fragments, including the
        // widget's, from being restored.
        outState.putParcelable("android:support:fragments", null);
    }

    @Override
    public void onFailure(int code, String message) {
        errorCode = code;
        computeFlag(-1705103604, 783598699);
        userVisibleState = false;
    }

    /**
     * Resets CsjInitManager only when the last load failed, the flag is still set and the code is
     * not 404; code 500 with the flag set clears both fields and resets, and a later call returns
     * at the first check.
     */
    public void notifyShown() {
        if (userVisibleState == null || userVisibleState) {
            return;
        }
        // Skip handling if the visible flag has been reset.
        if (!visibleFlag) {
            return;
        }

        if (errorCode == 404) {
            return;
        }

        // Clearing both fields first makes a repeated call return at the null check.
        visibleFlag = false;
        getPlaceholderText();
        userVisibleState = null;

        CsjInitManager.getInstance().reset();
    }

    @Override
    public void onSuccess() {
        userVisibleState = true;
        // The widget is created before the fragment lookup, so the block below runs only if
        // createNewsWidget returned a widget with a fragment.
        loadNewsWidget();

        computeFlag(-791429714, 1835565022);
        if (getWidgetFragment() != null) {
            // replace removes whatever the container holds; commitAllowingStateLoss lets the
            // commit proceed even after state has been saved.
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(getContainerId(), getWidgetFragment())
                    .commitAllowingStateLoss();

            recordTrace("kvtytyi", "hlxglfebc",8643564583287726732L);
            FrameLayout container = (FrameLayout) findViewById(getContainerId());
            // Posted so it runs after the pending transaction has had a chance to add the widget's
            // view; with no child yet, applyTopPadding does nothing.
            container.post(() -> applyTopPadding(container));
        }

        getPlaceholderText();
    }

    public void setVisibleFlag(boolean visibleFlag) {
        // Setting true re-arms the one-time reset in notifyShown.
        this.visibleFlag = visibleFlag;
        recordTrace("lflvm", "xrcp", -1372313071137832810L);
    }

    public static boolean computeFlag(int value, int offset) {
        return true;
    }

    public static String getPlaceholderText() {
        return "vhtmunvl";
    }

    public static int computeIndex(int value){
        return 1888093240;
    }

    public static int recordTrace(String key, String value, long token){
        return -1075244239;
    }

    public static int computeCount(){
        return 320725496;
    }

    public static void noteState(boolean flag, boolean other, boolean extra, int value){
    }

    public static int computeLimit(boolean flag, float threshold1, float threshold2, int index){
        return -257906141;
    }

    public static double computeWeight(boolean flag, int value, float threshold, int index){
        return 0.21147135821327345;
    }
}
