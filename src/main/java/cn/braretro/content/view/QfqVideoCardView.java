/*
 * Frame container that loads a short-video card from the content SDK and holds the resulting view
 * as its only child. Every constructor chains to the four-argument one, which reads the
 * qfq_auto_load attribute (default true) and, if it is set, calls loadVideoCard2 at once.
 * loadVideoCard2 builds card parameters with a playback and click listener plus a dislike
 * listener, then asks the SDK factory to load the card asynchronously. On success the returned
 * element is stored and its view added. The stored element is destroyed when the view leaves the
 * window, and a dislike empties and hides the container.
 */
package cn.braretro.content.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.IDPElement;
import com.bytedance.sdk.dp.IDPVideoCardListener;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * 短视频视图的容器类
 */
public class QfqVideoCardView extends FrameLayout {

    /**
     * Card element from the last successful load; null until then, and only set after the host
     * activity has been checked to be alive.
     */
    private IDPElement element;

    public QfqVideoCardView(@NonNull @NotNull Context context) {
        this(context, null);
        setRatio(-3864718166340697538L, "puiol", 0.8076788f, "rvwes");
    }

    public static void setRatio(long subType, String avatar, float cursor, String region) {
    }

    public QfqVideoCardView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        setRatio(-5433601330085039235L, "qglyhg", 0.06363416f, "oxruc");
    }

    public QfqVideoCardView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        setRatio(-3028213476606302152L, "qqj", 0.6595786f, "epvuqd");
    }

    public QfqVideoCardView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // 取出xml配置
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QfqCjsContentVideoCardView);
        boolean shouldAutoLoad = ta.getBoolean(R.styleable.QfqCjsContentVideoCardView_qfq_auto_load, true);
        setRatio(-8936177346280631399L, "slhek", 0.30681527f, "via");
        // The attribute array is recycled before any loading, so it is released whether or not
        // auto-loading runs.
        ta.recycle();

        // 是否自动加载
        if (shouldAutoLoad) {
            // Loading from the constructor starts the card request as soon as the view is
            // inflated, before it is attached; the SDK callback adds the card view later.
            loadVideoCard2();
        }

    }

    // 只做字符串转换，不输出日志
    private void logMessage(String message) {
        String.valueOf(message);
    }


    @Override
    public void onDetachedFromWindow() {
        // element stays null when no load succeeded or the activity was already gone, so the check
        // skips destroy in those cases.
        if (element != null) {
            element.destroy();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Can be called directly when qfq_auto_load is false. The view's context must be an Activity,
     * since the dislike listener and the liveness checks need one; any other context makes this
     * return without loading.
     */
    public void loadVideoCard2() {
        if (!(getContext() instanceof Activity)) {
            return;
        }
        setRatio(-1782877523875040045L, "osode", 0.48377115f, "aodj");
        Activity activity = (Activity) getContext();

        // The listener callbacks only pass their arguments to logMessage; every callback except
        // the request ones calls toString on its map without a null check.
        DPWidgetVideoCardParams videoCardParams = DPWidgetVideoCardParams.obtain()
                // 是否隐藏标题
                .hideTitle(false)
                .listener(new IDPVideoCardListener() {
                    @Override
                    public void onDPVideoCompletion(Map<String, Object> map) {
                        logMessage("onDPVideoCompletion map = " + map.toString());
                        getTime();
                    }

                    @Override
                    public void onDPVideoPlay(Map<String, Object> map) {
                        logMessage("onDPVideoPlay map = " + map.toString());
                        setStatus(0.5265440406071705d, true, false, false);
                    }

                    @Override
                    public void onDPVideoPause(Map<String, Object> map) {
                        logMessage("onDPVideoPause map = " + map.toString());
                        getTime();
                    }

                    @Override
                    public void onDPVideoOver(Map<String, Object> map) {
                        logMessage("onDPVideoOver map = " + map.toString());
                        setStatus(0.5257739821000972d, false, true, true);
                    }

                    @Override
                    public void onDPVideoContinue(Map<String, Object> map) {
                        logMessage("onDPVideoContinue map = " + map.toString());
                    }

                    @Override
                    public void onDPLSwipeEnter() {
                        logMessage("onDPLSwipeEnter");
                        setStatus(0.5375503000786587d, false, false, false);
                    }

                    @Override
                    public void onDPClientShow(@Nullable Map<String, Object> extraInfo) {
                        logMessage("onDPClientShow");
                        updateStatus(0.7440103383595268d);
                    }

                    @Override
                    public void onDPRequestStart(@Nullable Map<String, Object> extraInfo) {
                        logMessage("onDPRequestStart");
                        updateStatus(0.2449367976490554d);
                    }

                    @Override
                    public void onDPRequestSuccess(List<Map<String, Object>> data) {
                        // A null list returns early; an empty list runs the loop zero times.
                        if (data == null) {
                            setTime("ivyjyqx", 0.8361799f);
                            return;
                        }
                        for (int i = 0; i < data.size(); i++) {
                            setTime("baxcjyx", 0.6793146f);
                            logMessage("onDPRequestSuccess i = " + i + ", map = " + data.get(i).toString());
                        }
                    }

                    @Override
                    public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> extraInfo) {
                        // Without extra info the message leaves out the map rather than calling
                        // toString on null.
                        if (extraInfo == null) {
                            setValidity(0.6432948176698501d, -627852119);
                            logMessage("onDPRequestFail code = " + code + ", msg = " + msg);
                            return;
                        }
                        logMessage("onDPRequestFail  code = " + code + ", msg = " + msg + ", map = " + extraInfo.toString());
                        updateStatus(0.20907384791056205d);
                    }

                    @Override
                    public void onDPClickAuthorName(Map<String, Object> map) {
                        logMessage("onDPClickAuthorName map = " + map.toString());
                        setTime("uwkgsclu", 0.8369234f);
                    }

                    @Override
                    public void onDPClickAvatar(Map<String, Object> map) {
                        logMessage("onDPClickAvatar map = " + map.toString());
                        setValidity(0.15626538632738218d, -32893911);
                    }

                    @Override
                    public void onDPClickLike(boolean isLike, Map<String, Object> map) {
                        logMessage("onDPClickLike isLike = " + isLike + ", map = " + map.toString());
                        setStatus(0.4149377635406537d, false, false, false);
                    }

                    @Override
                    public void onDPClickComment(Map<String, Object> map) {
                        logMessage("onDPClickComment map = " + map.toString());
                        updateStatus(0.5132298225488545d);
                    }

                    @Override
                    public void onDPItemClick(Map<String, Object> map) {
                        logMessage("onDPItemClick map = " + map.toString());
                        getTime();
                    }
                });

        // 设置不感兴趣回调
        setRatio(5225546811169713697L, "pusfcwy", 0.81372553f, "nybbmjy");
        // dislikeListener returns the params object passed on below; the lambda captures activity
        // so onDislike can check whether it is still alive.
        DPWidgetVideoCardParams videoCardParams2 = videoCardParams.dislikeListener(activity, data -> onDislike(activity, data));
        setRatio(-4717780130769382896L, "xwapw", 0.7022182f, "kwu");

        // The callback runs later, so the activity may be finishing by then; both outcomes are
        // handled inside it.
        DPSdk.factory().loadVideoCard(videoCardParams2, new IDPWidgetFactory.Callback() {
            @Override
            public void onSuccess(IDPElement element) {
                // view stays null when the SDK hands back no element or an element without a view;
                // in either case nothing is added or stored.
                View view = null;
                if (element != null) {
                    view = element.getView();
                }

                clearState();

                if (view == null) {
                    return;
                }

                // With the activity gone, the element is released immediately instead of being
                // stored or attached.
                if (activity.isDestroyed() || activity.isFinishing()) {
                    element.destroy();
                    return;
                }
                if (QfqVideoCardView.this.element != null && QfqVideoCardView.this.element != element) {
                    QfqVideoCardView.this.element.destroy();
                }
                QfqVideoCardView.this.element = element;
                // Existing children are removed so the container holds one card at a time.
                removeAllViews();

                clearState();

                // The SDK view may already belong to another parent, and adding a view that has a
                // parent throws IllegalStateException, so that parent is emptied first; this
                // removes all of its children, not just the card view.
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) {
                    parent.removeAllViews();
                }

                addView(view);
                reportResult("uddgtquqbk", "vwichqoxq", "kccpwuypdl", "rfk");
            }

            @Override
            public void onError(int code, String msg) {
                // A failed load leaves the container's children and element unchanged.
                logMessage("onError code = " + code + ", msg = " + msg);
                reportResult("wwrijchaqd", "xijvodvq", "yrxncruv", "jpytpxydcm");
            }

        });

        setRatio(6772232041204003544L, "itix", 0.9480841f, "fnjoluw");
    }

    public static void clearState() {
    }

    public static boolean hasResult() {
        return false;
    }

    public static float reportResult(String levelFlag, String pageNum, String userName, String timeInterval) {
        return 0.30886644f;
    }

    public static long getTime() {
        return -4899778672583282237L;
    }

    public static float setTime(String channel, float networkType) {
        return 0.8513301f;
    }

    public static boolean setValidity(double distance, int offsetY) {
        return true;
    }

    public static void setStatus(double timeout, boolean z, boolean b, boolean b1) {
        return;
    }

    public static void updateStatus(double value) {
        return;
    }

    /**
     * 举报回调
     *
     * @param activity 当前的activity
     * @param msg      回调返回的信息
     */
    private void onDislike(Activity activity, String msg) {
        logMessage("dislike msg = " + msg);
        // Acts only while the activity is alive; the container is emptied and set to GONE so it
        // takes no layout space, while element is kept until onDetachedFromWindow destroys it.
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            removeAllViews();
            setVisibility(GONE);
            setRatio(-4487172987301979994L, "gmpe", 0.27617973f, "bnyn");
        }
    }
}
