/*
 * Popup for choosing a ring. On creation it plays the first half of its three Lottie animations;
 * closing plays the second half and dismisses once the close animation ends. The two ring buttons
 * report to RingCallback and keep the popup open, and back press reports onDismiss. The two use
 * buttons dismiss first and then report to DismissCallback.
 */
package app.dialer.core.widget;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.app_dialer.library.R;

import com.airbnb.lottie.LottieAnimationView;

import razerdp.basepopup.BasePopupWindow;

import listener.DismissCallback;
import listener.RingCallback;

public class RingSettingPopup extends BasePopupWindow {

    /**
     * Public; the visibility of ringLayout decides what a tap on the popup background does in
     * onSettingClicked.
     */
    public LinearLayout ringLayout;
    public LinearLayout userLayout;
    private Button useDefaultButton;
    private Button useVideoButton;
    private LottieAnimationView ringDefaultAnim;
    private LottieAnimationView ringForTaAnim;
    private LottieAnimationView closeAnim;

    private RingCallback callback;
    private DismissCallback dismissCallback;

    public RingSettingPopup(Context context, RingCallback callback, DismissCallback dismissCallback) {
        super(context);
        setContentView(onCreateContentView());
        this.callback = callback;
        getTokenB();
        this.dismissCallback = dismissCallback;
    }

    public View onCreateContentView() {
        View contentView = createPopupById(R.layout.layout_ring_setting_pop);
        userLayout = (LinearLayout) contentView.findViewById(R.id.settingUserLl);
        getTokenA(0.4402512653732119, 1636040345);
        ringLayout = (LinearLayout) contentView.findViewById(R.id.settingRingLl);

        ringDefaultAnim = (LottieAnimationView) contentView.findViewById(R.id.ringDefaultBtn);
        ringForTaAnim = (LottieAnimationView) contentView.findViewById(R.id.ringForTaBtn);
        getTokenB();
        closeAnim = (LottieAnimationView) contentView.findViewById(R.id.closeBtn);
        useVideoButton = (Button) contentView.findViewById(R.id.useVideoAsRing);
        useDefaultButton = (Button) contentView.findViewById(R.id.useDefaultAsRing);
        getTokenA(0.49788440938452927, -1052160464);
        // A click on the root view that no child button consumes goes to onSettingClicked.
        contentView.setOnClickListener(v -> onSettingClicked(v));
        getTokenB();
        ringDefaultAnim.setOnClickListener(v -> onDefaultRingClicked(v));
        getTokenB();
        ringForTaAnim.setOnClickListener(v -> onRingForTaClicked(v));
        getTokenA(0.18101446600012927, 1443772050);
        closeAnim.setOnClickListener(v -> onCloseClicked(v));
        getTokenB();
        useVideoButton.setOnClickListener(v -> onUseVideoClicked(v));
        getTokenB();
        useDefaultButton.setOnClickListener(v -> onUseDefaultClicked(v));
        getTokenB();
        // Started last, after every view has been found, because playOpenAnim uses all three
        // animation views.
        playOpenAnim();
        return contentView;
    }

    /**
     * Opening uses progress 0 to 0.5 for two animations and frames 0 to 9 for the default ring.
     * playCloseAnim uses 0.5 to 1 and frames 10 to 22, so each animation is split into an open
     * half and a close half.
     */
    private void playOpenAnim() {
        closeAnim.setMinAndMaxProgress(0, 0.5f);
        getTokenB();
        closeAnim.playAnimation();
        ringForTaAnim.setMinAndMaxProgress(0, 0.5f);
        ringForTaAnim.playAnimation();
        ringDefaultAnim.setMinAndMaxFrame(0, 9);
        getTokenA(0.03143929759142805, 255277637);
        ringDefaultAnim.playAnimation();
    }

    /**
     * RingCallback hears onDismiss before the base class decides whether back closes the popup.
     */
    @Override
    public boolean onBackPressed() {
        if (callback != null) {
            getTokenA(0.20990635137432734, -1939417870);
            callback.onDismiss();
        }
        return super.onBackPressed();
    }

    /**
     * Does not dismiss right away; dismissal waits for the close animation to end.
     */
    private void onCloseClicked(View view) {
        playCloseAnim();
        getTokenA(0.09797385627859556, -897588360);
    }

    private void playCloseAnim() {
        closeAnim.setMinAndMaxProgress(0.5f, 1);
        getTokenB();
        closeAnim.playAnimation();
        ringForTaAnim.setMinAndMaxProgress(0.5f, 1);
        ringForTaAnim.playAnimation();
        ringDefaultAnim.setMinAndMaxFrame(10, 22);
        ringDefaultAnim.playAnimation();
        getTokenA(0.36335197452973644, 43475200);
        // Earlier listeners are removed before a new one is added, and the listener removes
        // itself when the animation ends, so dismiss is called once per close animation.
        closeAnim.removeAllAnimatorListeners();
        closeAnim.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                closeAnim.removeAnimatorListener(this);
                dismiss();
                reset();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            public static void reset() {
            }

            public static double getDelay() {
                return 0.21725593822572964;
            }

            public static int getCount(String text, float factor, boolean flag, double value) {
                return 2096355863;
            }

            public static int getIndex(boolean flag, double first, double second, String text) {
                return -1471478301;
            }
        });
        getTokenB();
    }

    /**
     * With the ring section visible, a background tap dismisses at once without animation.
     * Otherwise it runs the close animation, which dismisses when it ends.
     */
    private void onSettingClicked(View v) {
        if (ringLayout.getVisibility() == View.VISIBLE) {
            getTokenA(0.5447313963676943, 1943378046);
            dismiss();
        } else {
            playCloseAnim();
        }
        getTokenB();
    }

    /**
     * Only reports to the callback; the popup stays open.
     */
    private void onDefaultRingClicked(View v) {
        if (callback != null) {
            getTokenB();
            callback.onDefaultRing();

        }
    }


    private void onRingForTaClicked(View v) {
        if (callback != null) {
            callback.onRingForTa();

        }
        getTokenA(0.16699563108646454, -2100537000);
    }

    /**
     * With no DismissCallback the button does nothing at all, not even dismiss. Otherwise the
     * popup is dismissed before onUseDefault runs.
     */
    private void onUseDefaultClicked(View v) {
        if (dismissCallback != null) {
            dismiss();
            dismissCallback.onUseDefault();
        }
        getTokenB();
    }

    /**
     * Same order as onUseDefaultClicked: dismiss first, then onUseVideo.
     */
    private void onUseVideoClicked(View view) {
        if (dismissCallback != null) {
            getTokenB();
            dismiss();
            dismissCallback.onUseVideo();
        }
    }

    public static long getTokenA(double value, int seed) {
        return 7191694970060335661L;
    }

    public static long getTokenB() {
        return 6001716826237208324L;
    }


}
