/*
 * Shows a full-screen reward dialog that lets touches pass through. It prints the amount gained
 * and plays ten coin images, plus ten yuanbao images when yuanbaoGain is positive, each flying and
 * fading from its light view. showDialog shows the window, stores the yuanbao count and calls
 * showReward, which posts startRewardAnimation so it runs after layout, when view positions are
 * known. startRewardAnimation builds or reuses the image views and cached AnimationSets, staggers
 * them by start offset, and schedules a container fade at 2 s and a dismiss at 3 s. Dismissal goes
 * through a throttled call that notifies the OnCloseListener first.
 */
package app.reward;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.widget.sdk.R;
import cn.widget.sdk.yuanbao.YuanBaoWithdrawView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AnswerTrueDialog extends Dialog {

    /**
     * The Activity is held only weakly, for isInvalid; the screen center and the two pixel offsets
     * are computed once here from dp values, so they use the display metrics at construction time.
     */
    public AnswerTrueDialog(@NonNull Activity context) {
        super(context, R.style.QfqDialogTranslucentTheme);
        activityRef = new WeakReference<>(context);
        handler = new Handler(Looper.getMainLooper());
        screenCenter = new float[]{QfqDensityUtil.getScreenWidth(getContext()) / 2, QfqDensityUtil.getScreenHeight(getContext()) / 2};
        lightOffset = new float[]{QfqDensityUtil.dip2px(getContext(), 28f), QfqDensityUtil.dip2px(getContext(), 34.5f)};
        yuanbaoOffset = new float[]{QfqDensityUtil.dip2px(getContext(), 37f), QfqDensityUtil.dip2px(getContext(), 23.5f)};
    }

    /**
     * Yuanbao gained on the current show; it picks the branch in showReward and, when the coin
     * animations are built, how far they travel.
     */
    private int yuanbaoCount;
    private List<ImageView> coinViews;
    private float[] screenCenter; //屏幕中心坐标
    /**
     * Reused output buffer for getLocationInWindow, then shifted in place to the coin start point.
     */
    private int[] lightLocation = new int[2];
    private float[] lightOffset;
    /**
     * Coin animations for shows with no yuanbao; built once with ten entries and reused on later
     * shows, each listener bound to its own index.
     */
    private List<AnimationSet> coinAnimations;
    private OnCloseListener closeListener;
    private Handler handler;
    private int[] yuanbaoLocation = new int[2];
    private float[] yuanbaoOffset;
    /**
     * Coin animations for shows that gain yuanbao; kept apart from coinAnimations because
     * createCoinMoveAnimation picks a wider horizontal travel in that case.
     */
    private List<AnimationSet> coinYuanbaoAnimations;
    private List<ImageView> yuanbaoViews;
    private List<AnimationSet> yuanbaoItemAnimations;
    private TextView moneyView;
    private TextView yuanbaoCountView;
    private ImageView lightView;
    private ImageView yuanbaoLightView;
    private TextView titleView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.videoanswer.kuailai.R.layout.dialog_answer_true);

        //金额祝贺语
        moneyView = findViewById(com.videoanswer.kuailai.R.id.tv_money);
        titleView = findViewById(R.id.tv_title);

        //光芒
        lightView = findViewById(com.videoanswer.kuailai.R.id.iv_light);
        yuanbaoCountView = findViewById(com.videoanswer.kuailai.R.id.tv_yuanbao);
        yuanbaoLightView = findViewById(com.videoanswer.kuailai.R.id.iv_light_yuanbao);

        //设置Dialog大小
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.dimAmount = 0; //去背景遮盖
        params.width = WindowManager.LayoutParams.MATCH_PARENT; //设置dialog的宽度为当前手机屏幕的宽度
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        // Not touchable plus not touch-modal lets every touch fall through to the window beneath,
        // so the dialog only displays while it plays.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);

        setCanceledOnTouchOutside(false);
    }

    //WeakReference，用来防止内存泄漏
    public WeakReference<Activity> activityRef;

    /**
     * Returns false only when the dialog is not showing and the activity is either unset or
     * neither destroyed nor finishing; a dialog already on screen counts as invalid, so a second
     * showDialog call is ignored.
     */
    public boolean isInvalid() {
        if (!isShowing()) {
            if (activityRef == null || !activityRef.get().isDestroyed() && !activityRef.get().isFinishing()) {
                return false;
            }
        }
        return true;
    }

    public interface OnCloseListener {
        void onClose();
    }

    public void showWithListener(String amount, int yuanbaoGain, OnCloseListener listener) {
        showDialog(amount, yuanbaoGain, null, listener);
    }

    public void showDialog(String amount, int yuanbaoGain, String content, OnCloseListener listener) {
        if (isInvalid()) {
            return;
        }
        // show() runs onCreate on first use, so the views below are found before titleView or
        // showReward use them.
        super.show();
        yuanbaoCount = yuanbaoGain;

        // Null or empty content keeps the title from the layout, or the text an earlier call set.
        if (!TextUtils.isEmpty(content)) {
            titleView.setText(content);
        }
        showReward(amount);

        // Setting the listener after showReward still works, because the animation and the dismiss
        // are posted and only run after this method returns.
        closeListener = listener;
    }

    @Override
    public void dismiss() {
        // Keeps a second dismiss, from the end-of-animation path and the timeout both firing, from
        // acting twice.
        if (!isShowing()) {
            return;
        }

        super.dismiss();
    }

    private void showReward(String amount) {
        // Brings the container back to full opacity, undoing the fade to zero that
        // fadeOutContainer applied during the previous show.
        findViewById(R.id.ll_container).animate()
                .alpha(1)
                .setDuration(1);
        moneyView.setText("+" + amount);
        if (yuanbaoCount > 0) {
            yuanbaoLightView.setVisibility(View.VISIBLE);
            yuanbaoCountView.setText("+" + yuanbaoCount);
            yuanbaoCountView.setVisibility(View.VISIBLE);
            //开始元宝动画
            if (yuanbaoViews != null && !yuanbaoViews.isEmpty()) {
                for (int i = 0; i < yuanbaoViews.size(); i++) {
                    if (yuanbaoViews.get(i).getVisibility() != View.VISIBLE) {
                        yuanbaoViews.get(i).setVisibility(View.VISIBLE);
                    }
                }
            }
            // Posted to the view so it runs after layout, when getLocationInWindow and the pivot
            // values reflect the dialog's real positions.
            yuanbaoLightView.post(this::replayYuanbaoAnimation);
        } else {
            // Zero or negative yuanbao hides the yuanbao light, the count and any yuanbao images
            // left from an earlier show.
            yuanbaoLightView.setVisibility(View.GONE);
            yuanbaoCountView.setVisibility(View.GONE);
            if (yuanbaoViews != null && !yuanbaoViews.isEmpty()) {
                for (int i = 0; i < yuanbaoViews.size(); i++) {
                    if (yuanbaoViews.get(i).getVisibility() == View.VISIBLE) {
                        yuanbaoViews.get(i).setVisibility(View.GONE);
                    }
                }
            }
            lightView.post(this::replayCoinAnimation);
        }
    }

    private void onDismissTimeout() {
        scheduleDismiss();
    }

    private void scheduleDismiss() {
        // The end of coin 0 and the 3 s timeout both go through this shared key with an 800 ms
        // window, and dismissNow is the action that runs.
        QfqFunctionUtil.throttle("answer_true_animation_end", this::dismissNow, 800L);
    }

    private void dismissNow() {
        // The listener runs before the window is dismissed, and only if showDialog was given one.
        if (closeListener != null) {
            closeListener.onClose();
        }
        dismiss();
    }

    /**
     * Both replay entries run the same method; the choice between coins only and coins plus
     * yuanbao is made inside, from yuanbaoCount.
     */
    private void replayCoinAnimation() {
        startRewardAnimation();
    }

    private void replayYuanbaoAnimation() {
        startRewardAnimation();
    }

    private AnimationSet createCoinAnimation(int i) {
        AnimationSet animationSet;

        // With shareInterpolator true, the set's own interpolator applies to the children, and
        // setDuration on the set also gives all three children 1000 ms.
        animationSet = new AnimationSet(true);
        animationSet.addAnimation(createScaleAnimation());
        animationSet.addAnimation(createFadeAnimation());
        animationSet.addAnimation(createCoinMoveAnimation());
        animationSet.setDuration(1000);
        animationSet.setFillAfter(true);//让该动画在结束时停留在最后一帧
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                coinViews.get(i).setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ImageView imageView = coinViews.get(i);

                // Clears and hides only a view that is still visible with an animation attached,
                // so the fill-after end frame does not linger.
                if (imageView.getAnimation() != null && imageView.getVisibility() == View.VISIBLE) {
                    imageView.clearAnimation();
                    imageView.setVisibility(View.GONE);
                }
                // Index 0 has the largest start offset, (10 - 0) * 200 = 2000 ms, so it finishes
                // last, at 3000 ms; its end triggers the dismiss.
                if (i == 0) {
                    triggerDismiss(AnswerTrueDialog.this);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return animationSet;
    }

    private AnimationSet createYuanbaoAnimation(int position) {
        AnimationSet animationSet;

        animationSet = new AnimationSet(true);
        animationSet.addAnimation(createScaleAnimation());
        animationSet.addAnimation(createFadeAnimation());
        animationSet.addAnimation(createYuanbaoMoveAnimation());
        animationSet.setDuration(1000);
        animationSet.setFillAfter(true);//让该动画在结束时停留在最后一帧
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                yuanbaoViews.get(position).setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Yuanbao images never trigger dismissal; closing relies on coin 0 and the
                // timeout.
                yuanbaoViews.get(position).setVisibility(View.GONE);
                yuanbaoViews.get(position).clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return animationSet;
    }

    //缩小动画
    public Animation createScaleAnimation() {
        Animation scaleAnim;

        //第1,2个参数是x轴开始缩放的倍数，第3,4个参数是y轴开始缩放的倍数
        //5-8个参数为缩放基准点，相对自身左上角
        scaleAnim = new ScaleAnimation(1f, 0.5f, 1f, 0.5f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        scaleAnim.setDuration(1000);
        scaleAnim.setFillAfter(true);//让该动画在结束时停留在最后一帧
        scaleAnim.setInterpolator(new DecelerateInterpolator());
        return scaleAnim;
    }

    //淡出动画
    public Animation createFadeAnimation() {
        Animation fadeAnim;

        fadeAnim = new AlphaAnimation(1, 0.2f);
        fadeAnim.setDuration(1000);
        fadeAnim.setFillAfter(true);//让该动画在结束时停留在最后一帧
        fadeAnim.setInterpolator(new LinearInterpolator());
        return fadeAnim;
    }

    //移动动画
    public Animation createCoinMoveAnimation() {
        Animation moveAnim;

        // Travel is a fraction of the parent's size: on a 1080 x 2340 parent, dx is -270 px with
        // yuanbao or about -178 px without, and dy is -468 px in both cases.
        float dx = yuanbaoCount > 0 ? -0.25f : -0.165f;
        moveAnim = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_PARENT, dx, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_PARENT, -0.2f);

        moveAnim.setDuration(1000);
        moveAnim.setFillAfter(true);//让该动画在结束时停留在最后一帧
        moveAnim.setInterpolator(new LinearInterpolator());
        return moveAnim;
    }

    //移动动画
    public Animation createYuanbaoMoveAnimation() {
        Animation moveAnim;

        // Distance from the yuanbao start point to a target taken from
        // YuanBaoWithdrawView.yuanbaoPosition; for example, start (500, 1200) and position {100,
        // 50, 90, 40} give x = 500 - (100 + 60) = 340 and y = 1200 - (50 + 80) = 1070, so the
        // image moves by (-340, -535). yuanbaoLocation must already be measured when this is
        // called.
        float x = yuanbaoLocation[0] - (YuanBaoWithdrawView.yuanbaoPosition[0] + YuanBaoWithdrawView.yuanbaoPosition[2] * 2 / 3);
        float y = yuanbaoLocation[1] - (YuanBaoWithdrawView.yuanbaoPosition[1] + YuanBaoWithdrawView.yuanbaoPosition[3] * 2);
        moveAnim = new TranslateAnimation(TranslateAnimation.ABSOLUTE, 0, TranslateAnimation.ABSOLUTE,
                -x, TranslateAnimation.ABSOLUTE, 0, TranslateAnimation.ABSOLUTE,
                -y / 2);

        moveAnim.setDuration(1000);
        moveAnim.setFillAfter(true);//让该动画在结束时停留在最后一帧
        moveAnim.setInterpolator(new LinearInterpolator());
        return moveAnim;
    }

    /**
     * Static entry used by the coin listener, so the end of the last coin schedules the throttled
     * dismiss.
     */
    public static void triggerDismiss(AnswerTrueDialog dialog) {
        dialog.scheduleDismiss();
    }

    private void startRewardAnimation() {
        RelativeLayout root;

        // The image views are added to this root layout of the dialog.
        root = findViewById(com.kwad.sdk.R.id.root);
        // On later shows the existing coin views are only moved back to the recomputed start
        // point, not recreated.
        if (coinViews != null && !coinViews.isEmpty()) {
            lightView.getLocationInWindow(lightLocation);
            String.format("1-0. lx:%d, ly:%d, cx:%f, cy:%f", lightLocation[0], lightLocation[1], screenCenter[0], screenCenter[1]);
            // The start point is the light's window position shifted by its pivot minus a dp
            // offset; for example, position (400, 600), pivot (150, 150) and offsets of 84 and
            // 103.5 px give (466, 646) after the int cast.
            lightLocation[0] = (int) (lightLocation[0] + (lightView.getPivotX() - lightOffset[0]));
            lightLocation[1] = (int) (lightLocation[1] + (lightView.getPivotY() - lightOffset[1]));
            String.format("1-1. lx:%d, ly:%d, cx:%f, cy:%f", lightLocation[0], lightLocation[1], screenCenter[0], screenCenter[1]);
            for (int i = 0; i < coinViews.size(); i++) {
                coinViews.get(i).setX(lightLocation[0]);
                coinViews.get(i).setY(lightLocation[1]);
            }
        } else {
            // First run: coinYuanbaoAnimations is reset to empty so the size check below rebuilds
            // it.
            coinViews = new ArrayList<>();
            coinYuanbaoAnimations = new ArrayList<>();
            lightView.getLocationInWindow(lightLocation);
            String.format("1-0. lx:%d, ly:%d, cx:%f, cy:%f", lightLocation[0], lightLocation[1], screenCenter[0], screenCenter[1]);
            lightLocation[0] = (int) (lightLocation[0] + (lightView.getPivotX() - lightOffset[0]));
            lightLocation[1] = (int) (lightLocation[1] + (lightView.getPivotY() - lightOffset[1]));
            String.format("1-1. lx:%d, ly:%d, cx:%f, cy:%f", lightLocation[0], lightLocation[1], screenCenter[0], screenCenter[1]);

            // Ten images, matching the fixed size of ten that the animation lists are checked
            // against.
            for (int i = 0; i < 10; i++) {
                ImageView imageView = new ImageView(getContext());
                imageView.setImageResource(com.videoanswer.kuailai.R.mipmap.dialog_answer_true_ic_reward_repacket);
                imageView.setX(lightLocation[0]);
                imageView.setY(lightLocation[1]);

                root.addView(imageView);
                coinViews.add(imageView);
            }
        }
        // Each list is built only the first time its case occurs and is then reused, so it keeps
        // the dx that yuanbaoCount chose when it was built.
        if (coinYuanbaoAnimations == null || coinYuanbaoAnimations.size() != 10) {
            if (yuanbaoCount > 0) {
                //有元宝动画，金币需要替换成金币+元宝动画
                coinYuanbaoAnimations = new ArrayList<>();
                for (int i = 0; i < 10; i++) {
                    AnimationSet animationSet = createCoinAnimation(i);

                    // Stagger: index 0 starts after 2000 ms and index 9 after 200 ms, so all ten
                    // finish between 1200 and 3000 ms.
                    animationSet.setStartOffset((10 - i) * 200);
                    coinYuanbaoAnimations.add(animationSet);
                }
            }
        }
        if (coinAnimations == null || coinAnimations.size() != 10) {
            if (yuanbaoCount <= 0) {
                //无元宝动画，只有金币
                coinAnimations = new ArrayList<>();
                for (int i = 0; i < 10; i++) {
                    AnimationSet animationSet = createCoinAnimation(i);

                    animationSet.setStartOffset((10 - i) * 200);
                    coinAnimations.add(animationSet);
                }
            }
        }


        // Yuanbao images and their animations are created only once; their start point, and the
        // move distance in createYuanbaoMoveAnimation, are measured only on this first run.
        if (yuanbaoCount > 0 && (yuanbaoViews == null || yuanbaoViews.isEmpty())) {
            yuanbaoLightView.getLocationInWindow(yuanbaoLocation);
            String.format("2-0. lx:%d, ly:%d, cx:%f, cy:%f", lightLocation[0], lightLocation[1], screenCenter[0], screenCenter[1]);
            yuanbaoLocation[0] = (int) (yuanbaoLocation[0] + (yuanbaoLightView.getPivotX() - yuanbaoOffset[0]));
            yuanbaoLocation[1] = (int) (yuanbaoLocation[1] + (yuanbaoLightView.getPivotY() - yuanbaoOffset[1]));
            String.format("2-1. lx:%d, ly:%d, cx:%f, cy:%f", lightLocation[0], lightLocation[1], screenCenter[0], screenCenter[1]);

            yuanbaoViews = new ArrayList<>();
            yuanbaoItemAnimations = new ArrayList<>();
            for (int i = 0; i < 10; i++) {
                ImageView imageView = new ImageView(getContext());

                imageView.setImageResource(com.videoanswer.kuailai.R.mipmap.dialog_answer_true_ic_yuan_bao);
                imageView.setX(yuanbaoLocation[0]);
                imageView.setY(yuanbaoLocation[1]);
                root.addView(imageView);
                yuanbaoViews.add(imageView);
                AnimationSet yuanbaoAnimationSet = createYuanbaoAnimation(i);
                yuanbaoAnimationSet.setStartOffset((10 - i) * 200);
                yuanbaoItemAnimations.add(yuanbaoAnimationSet);
            }
        }

        // Loop order does not affect timing, since the start offsets set it; a coin and the
        // yuanbao with the same index share an offset and fly together.
        for (int i = coinViews.size() - 1; i >= 0; i--) {
            ImageView imageView = coinViews.get(i);

            imageView.setVisibility(View.VISIBLE);
            if (yuanbaoCount > 0) {
                imageView.startAnimation(coinYuanbaoAnimations.get(i));
            } else {
                imageView.startAnimation(coinAnimations.get(i));
            }
            if (yuanbaoCount > 0) {
                imageView = yuanbaoViews.get(i);
                imageView.setVisibility(View.VISIBLE);
                imageView.startAnimation(yuanbaoItemAnimations.get(i));
            }
        }
        // The 3000 ms timeout schedules the dismiss whatever the coin callbacks do; the container
        // fade runs from 2000 to 2500 ms, before it.
        handler.postDelayed(this::onDismissTimeout, 3000);
        handler.postDelayed(this::fadeOutContainer, 2000);
    }

    /**
     * Fades the text container to transparent over 500 ms; showReward restores it to full opacity
     * on the next show.
     */
    private void fadeOutContainer() {
        findViewById(R.id.ll_container).animate()
                .alpha(0)
                .setDuration(500);
    }
}
