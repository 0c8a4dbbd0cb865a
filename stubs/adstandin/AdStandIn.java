/*
 * Stand-in helper shared by the ad SDK stand-ins in stubs/ (GroMore, Pangle, TopOn, Kuaishou,
 * Baidu, Pinduoduo, content SDK): the ad SDKs are not rebuilt. It posts callbacks to the main
 * thread and builds the plain placeholders that a "shown" ad puts up: a view for banners, feeds
 * and splashes, a full-screen dialog for reward, interstitial and full-screen video ads.
 */
package adstandin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.UUID;

public final class AdStandIn {
    /** How long a placeholder splash stays before it times over. */
    public static final long SPLASH_MILLIS = 3000;
    /** Error code of a load that has no slot id. */
    public static final int NO_SLOT_CODE = 1000;
    public static final String NO_SLOT_MSG = "no slot id (ad SDK stand-in)";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdStandIn() {
    }

    public static boolean noSlot(String slotId) {
        return TextUtils.isEmpty(slotId);
    }

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    public static void postDelayed(Runnable r, long millis) {
        MAIN.postDelayed(r, millis);
    }

    public static String newRequestId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** A labelled box; onShow runs once when it is first attached to a window, onClick on a tap. */
    public static TextView adView(Context context, String label, Runnable onShow, Runnable onClick) {
        TextView view = new TextView(context);
        view.setText(label);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x55, 0x6b, 0x8d));
        view.setGravity(Gravity.CENTER);
        view.setMinHeight(dp(context, 60));
        view.setPadding(dp(context, 8), dp(context, 8), dp(context, 8), dp(context, 8));
        if (onClick != null) {
            view.setOnClickListener(v -> onClick.run());
        }
        whenShown(view, onShow);
        return view;
    }

    /** Runs onShow once, as soon as the view is (or already is) attached to a window. */
    public static void whenShown(View view, Runnable onShow) {
        if (onShow == null) {
            return;
        }
        if (view.isAttachedToWindow()) {
            post(onShow);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                onShow.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /**
     * A splash placeholder with a skip button. It shows onShow when attached, runs onSkip when the
     * button is pressed, and onTimeOver after SPLASH_MILLIS if it was not skipped.
     */
    public static View splashView(Context context, String label, Runnable onShow, Runnable onClick,
                                  Runnable onSkip, Runnable onTimeOver) {
        FrameLayout frame = new FrameLayout(context);
        frame.setBackgroundColor(Color.rgb(0x22, 0x33, 0x4d));
        TextView text = new TextView(context);
        text.setText(label);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        frame.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (onClick != null) {
            text.setOnClickListener(v -> onClick.run());
        }
        final boolean[] ended = {false};
        Button skip = new Button(context);
        skip.setText("跳过");
        skip.setOnClickListener(v -> {
            if (!ended[0]) {
                ended[0] = true;
                if (onSkip != null) {
                    onSkip.run();
                }
            }
        });
        frame.addView(skip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        whenShown(frame, () -> {
            if (onShow != null) {
                onShow.run();
            }
            postDelayed(() -> {
                if (!ended[0]) {
                    ended[0] = true;
                    if (onTimeOver != null) {
                        onTimeOver.run();
                    }
                }
            }, SPLASH_MILLIS);
        });
        return frame;
    }

    /**
     * A full-screen placeholder over the activity with a close button. onShow runs when it is shown,
     * onClick when its text is tapped, onClose when it is closed (button or back key).
     */
    public static Dialog showScreen(Activity activity, String label, Runnable onShow, Runnable onClick, Runnable onClose) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setBackgroundColor(Color.rgb(0x22, 0x33, 0x4d));
        TextView text = adView(activity, label, null, onClick);
        box.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Button close = new Button(activity);
        close.setText("关闭");
        close.setOnClickListener(v -> dialog.dismiss());
        box.addView(close, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(box);
        if (onShow != null) {
            dialog.setOnShowListener(d -> onShow.run());
        }
        if (onClose != null) {
            dialog.setOnDismissListener(d -> onClose.run());
        }
        dialog.show();
        return dialog;
    }

    private static int dp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
