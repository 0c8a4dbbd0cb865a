/*
 * Shows a reward popup whose content comes from a RewardAdInfo model serialized into the launching
 * intent, and can embed a splash-style ad in a container. onCreate reads the model, binds the
 * views and animator, then fills the text, buttons and ad. Clicks on the close, top and extra
 * buttons all lead to handleAction with a data string taken from the model. Closing with the value
 * "inherit" depends on shared state: count comes from the ad slot's channel, adShown and adClicked
 * are set by the ad listener, and flag lets the first close be deferred so that the next onResume
 * completes it. A rotating animator on the light image starts after showAd and is cancelled in
 * prepareClose.
 */
package app.reward.pop;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.reward.sdk.R;
import sdk.ads.model.data.bean.AdRequest;
import jalnotra.sjqmhxvnvw6.djxhbj8.iwwe5.tikda1.adinfo.RewardAdInfo;

import ad.popup.view.AnimText;
import ads.popwindow.AdPopWindowActivity;

import android.text.style.ImageSpan;

import app.ads2.AdConfigProvider;
import app.ads2.AdLoaderFactory;
import ads.AdUtils;
import app.ads2.ImageLoader;
import app.ads2.RequestSigner;
import app.ads2.ScreenUtils2;

import ad.callback.AdSdkInitializer;
import ad.callback.SplashAdLoader;

public class RewardPopupActivity extends AdPopWindowActivity implements View.OnClickListener {

    private TextView titleTv;
    private AnimText descTv;
    private TextView rewardTv;
    private LinearLayout mainLayout;
    private RelativeLayout topRl, adContainer3;
    private TextView topTv, multTv, extraTv;
    private Context context;

    /**
     * Endless 5-second linear spin of the light image. It is created in initViews, started by
     * onAdFinished, and cancelled and cleared in prepareClose, so initViews must run before
     * populateViews.
     */
    private ObjectAnimator animator;

    private void initViews() {
        mainLayout = (LinearLayout) findViewById(R.id.mainLL);
        titleTv = (TextView) findViewById(R.id.qfq_popwindow_title_tv);
        descTv = (AnimText) findViewById(R.id.qfq_popwindow_desc_tv);
        rewardTv = (TextView) findViewById(R.id.qfq_popwindow_reward_tv);
        adContainer3 = (RelativeLayout) findViewById(R.id.qfq_popwindow_ad_container);

        // adContainer, imageView, iconView, titleView, closeButton and logoView are not declared
        // in this class and are assigned here. adContainer is the close area and starts hidden;
        // closeButton is the light image that spins.
        adContainer = (RelativeLayout) findViewById(R.id.qfq_popwindow_close_rl);
        adContainer.setVisibility(View.GONE);
        imageView = (ImageView) findViewById(R.id.qfq_popwindow_top_close_iv);
        iconView = (ImageView) findViewById(R.id.qfq_popwindow_close_iv);
        titleView = (TextView) findViewById(R.id.qfq_popwindow_count_tv);
        closeButton = (ImageView) findViewById(R.id.qfq_popwindow_light_iv);

        logoView = (ImageView) findViewById(R.id.qfq_popwindow_top_icon_iv);
        topRl = (RelativeLayout) findViewById(R.id.qfq_popwindow_top_rl);
        topTv = (TextView) findViewById(R.id.qfq_popwindow_top_tv);
        multTv = (TextView) findViewById(R.id.qfq_popwindow_mult_tv);
        extraTv = (TextView) findViewById(R.id.qfq_popwindow_extra_tv);

        topRl.setOnClickListener(this);
        imageView.setOnClickListener(this);

        // Rotating from 0 to 359 rather than 360 means each repeat does not show the same angle
        // twice, at its last frame and its first.
        int degreesToMoveMc = 359;

        animator = ObjectAnimator.ofFloat(closeButton, "rotation", 0F, degreesToMoveMc);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(5000);
    }

    /**
     * Reads the model from the intent extra and finishes the activity when it is missing. popId
     * becomes the MD5 hex of fromUrl when fromUrl is non-empty. The ad width is the screen width
     * minus 76 dp: a 1080 px screen at density 3 gives 1080 - 228 = 852 px, with height 0.
     */
    private void loadModel() {
        adConfig = (RewardAdInfo) getIntent().getSerializableExtra("ext_popwindow_model");
        if (adConfig == null) {
            finish();
            return;
        }
        if (adConfig.fromUrl != null && !adConfig.fromUrl.equals("")) {
            popId = RequestSigner.md5Hex(adConfig.fromUrl);
        }
        int codeWidth = ScreenUtils2.getScreenWidth(this) - ScreenUtils2.dpToPx(this, 76);

        adParams = new AdRequest.Builder()
                .adCode(adConfig.adCode)
                .adViewAcceptedSize(codeWidth, 0)
                .actionId(this.adConfig.actionId)
                .taskId(this.adConfig.taskId)
                .build();

        // A slot with a non-blank ad id keeps the popup in ad mode. If that slot also names a
        // channel, count is set for this code and channel. Any other result falls through to
        // handleAction("inherit").
        adSlot = AdConfigProvider.queryAdInfo(adParams.getAdCode(), 0);
        if (adSlot != null && !AdUtils.isBlank(adSlot.getAdId())) {
            if (!AdUtils.isBlank(adSlot.getChannel())) {
                count = AdConfigProvider.loadMode(adConfig.adCode, adSlot.getChannel());
            }
            return;
        }
        handleAction("inherit");
    }

    /**
     * Before the ad has shown, this runs handleAction(data) after 500 ms on a Handler tied to the
     * current thread's looper. After the ad has shown, it stores data in pageKey, and onResume
     * passes that value to handleAction.
     */
    private void openDelayed(final String data) {

        if (!adShown) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    handleAction(data);
                }
            }, 500);
        } else {
            pageKey = data;
            try {
                int width = adContainer3.getMeasuredWidth();
                int height = adContainer3.getMeasuredHeight();
                int ox = width / 2;
                Math.random();
                int oy = height / 2;
                Math.random();
                int[] location = new int[2];
                adContainer3.getLocationOnScreen(location);
            } catch (Exception e) {
                return;
            }
        }

    }

    @Override
    public void onBackPressed() {
        // Back presses are ignored unless noIntercept is 1.
        if (adConfig.noIntercept == 1) {
            closeWindow();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.qfq_popwindow_top_rl) {
            handleAction(adConfig.topButtonInfo.data);
        } else if (id == R.id.qfq_popwindow_close_rl
                || id == R.id.qfq_popwindow_top_close_iv) {

            // Data from topCloseButton takes precedence over data from closeButton. If both are
            // null or blank, the click does nothing.
            String code = null;
            if (adConfig.topCloseButton != null && !AdUtils.isBlank(adConfig.topCloseButton.data))
                code = adConfig.topCloseButton.data;
            else if (adConfig.closeButton != null && !AdUtils.isBlank(adConfig.closeButton.data)) {
                code = adConfig.closeButton.data;
            }

            if (!AdUtils.isBlank(code)) {
                // For "inherit", the close acts at once when the ad was clicked or count is 0.
                // Otherwise the first close sets flag and goes through openDelayed, and any later
                // close acts at once.
                if (code.equals("inherit")) {
                    if (adClicked) {
                        handleAction(code);
                        return;
                    }
                    if (count == 0) {
                        handleAction(code);
                    } else if (!flag) {
                        flag = true;
                        openDelayed(code);
                    } else {
                        handleAction(code);
                    }
                } else {
                    handleAction(code);
                }
            }
        } else if (id == R.id.qfq_popwindow_extra_tv) {
            handleAction(adConfig.extraButton.data);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);

        context = this;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.qfq_activity_pop);

        // loadModel must come first because both the ad request and populateViews read adConfig.
        // initViews must precede populateViews so that the views and the animator exist.
        loadModel();
        if (adConfig == null) {
            return;
        }
        initViews();

        registerCloseListener();

        populateViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Once a close has been deferred through flag, returning to this activity completes it
        // with the stored pageKey.
        if (flag) {
            handleAction(pageKey);
        }
    }

    @Override
    public void onAdReady() {

    }

    /**
     * Called right after showAd and again from populateViews whenever bounceAdInfo is present.
     */
    @Override
    public void onAdFinished() {
        animator.start();
    }

    @Override
    public void onAdSettled() {
        // Besides being a callback, this runs from onAdShow. In both cases it pushes the main
        // layout down with 90 dp of top padding.
        mainLayout.setPadding(0, ScreenUtils2.dpToPx(this, 90), 0, 0);
    }

    @Override
    public void prepareClose() {
        // The null check makes repeated calls harmless once the animator has been cleared.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    /**
     * Builds a loader from adSlot and adParams. When no loader is available, the extra button is
     * re-enabled and nothing is shown. The listener enables the extra button on show or on error,
     * so the button stays disabled only while the ad is pending. It also records adShown and
     * adClicked for the close logic.
     */
    @Override
    public void showAd(RelativeLayout view) {
        // 创建广告加载器
        adView = AdLoaderFactory.createAdLoader(adSlot, adParams, this);
        
        if (adView == null) {
            extraTv.setEnabled(true);
            return;
        }
        
        // 展示广告
        adView.showSplash(view, new SplashAdLoader.SplashListener() {
            @Override
            public void onAdShow() {
                adShown = true;
                extraTv.setEnabled(true);
                onAdSettled();
            }

            @Override
            public void onAdClicked() {
                adClicked = true;
            }

            @Override
            public void onError(int code, String message) {
                // 广告失败时也启用按钮
                extraTv.setEnabled(true);
            }
        });
        onAdFinished();
        onAdReady();
    }

    private void populateViews() {
        loadIcon();


        // The coin balance is shown only when the SDK facade and its ad provider both exist;
        // otherwise the label is hidden.
        if (AdSdkInitializer.getSdkFacade() != null && AdSdkInitializer.getSdkFacade().getSettings() != null) {
            ImageSpan span = new ImageSpan(this, R.mipmap.qfq_pop_scoin);
            SpannableString s = new SpannableString("我的金币 " + AdSdkInitializer.getSdkFacade().getSettings().getCoin());
            // Index 4 is the space after the four-character label, so the coin image span covers
            // that single character.
            s.setSpan(span, 4, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            rewardTv.setText(s);
        } else {
            rewardTv.setVisibility(View.GONE);
        }

        // An extra button with text replaces the coin label, so the label is hidden even when a
        // balance exists.
        if (adConfig.extraButton != null && !AdUtils.isBlank(adConfig.extraButton.text)) {
            rewardTv.setVisibility(View.GONE);
            extraTv.setVisibility(View.VISIBLE);
            extraTv.setText(adConfig.extraButton.text);
            extraTv.setOnClickListener(this);
        } else {
            extraTv.setVisibility(View.GONE);
        }

        titleTv.setText(adConfig.title);
        if (adConfig.hasReward == 1) {
            descTv.setDuration(1000);
            // Trace: rewardCount "+ 50" with unit "金币" becomes "+50". num is then "+50 金币", the
            // prefix is "+", the postfix is the last three characters " 金币", and the number is
            // "50".
            if (adConfig.rewardCount != null) {
                adConfig.rewardCount = adConfig.rewardCount.replaceAll(" ", "");
            }
            if (!AdUtils.isBlank(adConfig.rewardCount)) {
                String num = adConfig.rewardCount + " " + adConfig.rewardUnit;
                if (num.startsWith("+"))
                    descTv.setPrefixString(num.subSequence(0, 1).toString());
                String post = " " + adConfig.rewardUnit;
                int len = post.length();
                descTv.setPostfixString(num.subSequence(num.length() - len, num.length()).toString());
                String k = adConfig.rewardCount;
                if (k.startsWith("+")) {
                    k = k.substring(1, k.length());
                }

                descTv.setNumberString(k);
            }
        } else {
            // Without a reward, the plain description is shown at size 30 in yellow.
            descTv.setTextSize(30);
            descTv.setTextColor(Color.parseColor("#ffd329"));
            descTv.setText(adConfig.desc);
        }

        if (adConfig.topButtonInfo != null) {
            topRl.setVisibility(View.VISIBLE);
            topTv.setText(adConfig.topButtonInfo.text);
            // A multiplier of 2 shows "X2倍" and always adds the video icon. Without a multiplier,
            // the icon appears only when isVideo is 1.
            if (adConfig.topButtonInfo.multipleCount > 0) {
                multTv.setVisibility(View.VISIBLE);
                multTv.setText("X" + adConfig.topButtonInfo.multipleCount + "倍");
                setVideoIcon(topTv);
            } else {
                multTv.setVisibility(View.GONE);
                if (adConfig.topButtonInfo.isVideo == 1)
                    setVideoIcon(topTv);
            }
            // The top button is given a fixed height of 38 dp.
            int height = 38;
            height = ScreenUtils2.dpToPx(this, height);
            ViewGroup.LayoutParams layoutParams = topRl.getLayoutParams();
            layoutParams.height = height;
            topRl.setLayoutParams(layoutParams);
        } else {
            // Without a top button, the description gets a 15 dp top margin. This cast requires
            // its parent to supply RelativeLayout params.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) descTv.getLayoutParams();
            layoutParams.setMargins(0, ScreenUtils2.dpToPx(context, 15), 0, 0);
            descTv.setLayoutParams(layoutParams);

            topRl.setVisibility(View.GONE);
        }

        // When noCode is 0, the extra button stays disabled until the ad listener or a missing
        // loader re-enables it. The container is tagged with the delay before showAd receives it.
        // Any other noCode enables the button at once.
        if (adConfig.bounceAdInfo != null) {
            if (adConfig.bounceAdInfo.noCode == 0) {
                extraTv.setEnabled(false);
                BounceAdParams params = new BounceAdParams();
                params.delay = adConfig.bounceAdInfo.delay;
                adContainer3.setTag(params);

                showAd(adContainer3);
            } else {
                extraTv.setEnabled(true);
            }

            // The spin starts whenever bounceAdInfo exists, whether or not an ad was requested.
            onAdFinished();
        }

    }

    /**
     * The bounds span from 0 to 16 dp wide and from 1 to 16 dp tall. The drawable is placed on the
     * left with 8 dp padding, and the text is centred vertically.
     */
    private void setVideoIcon(TextView textView) {
        Drawable right = getResources().getDrawable(R.drawable.qfq_pack_video_white_icon);
        right.setBounds(0, ScreenUtils2.dpToPx(getBaseContext(), 1), ScreenUtils2.dpToPx(getBaseContext(), 16), ScreenUtils2.dpToPx(getBaseContext(), 16));
        textView.setCompoundDrawables(right, null, null, null);//只放左边
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setCompoundDrawablePadding(ScreenUtils2.dpToPx(getBaseContext(), 8));
    }

    /**
     * A non-blank iconUrl is loaded through ImageLoader; an exception is printed and leaves the
     * view as it was. A blank URL uses the bundled coin image.
     */
    private void loadIcon() {
        if (!AdUtils.isBlank(adConfig.iconUrl)) {
            try {
                ImageLoader.load(this, logoView, adConfig.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            logoView.setImageDrawable(getDrawable(R.mipmap.qfq_pop_bcoin));
        }
    }
}
