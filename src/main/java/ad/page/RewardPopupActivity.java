/*
 * Shows a popup ad inside an activity and holds back its close button behind a countdown. onCreate
 * reads the ad code and transparency flag from the intent, sizes the ad by screen orientation,
 * looks up the ad info and load result, binds the views, then has a loader from AdLoaderFactory
 * show the ad into the container. A CountDownTimer, kept in a field so it can be cancelled and
 * replaced, keeps the close area disabled until it runs out, and it restarts when the loader
 * reports the ad shown. The flags adShown, adClicked and closeRequested decide whether a close tap
 * finishes the page at once or only on a second tap.
 */
package ad.page;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import ad.callback.SplashAdLoader;
import app.ads2.AdConfigProvider;
import app.ads2.AdLoaderFactory;
import ads.AdUtils;
import app.ads2.ScreenUtils2;
import com.videoanswer.kuailai.R;
import sdk.ads.model.data.bean.AdInfo;
import sdk.ads.model.data.bean.AdRequest;

public class RewardPopupActivity extends AppCompatActivity {

    /**
     * 广告
     */
    private AdInfo mAdInfo;
    private AdRequest mAdRequest;
    private SplashAdLoader mRewardAd;
    /**
     * 上下文
     */
    private Context mContext;
    /**
     * 倒计时
     */
    private CountDownTimer countDownTimer;
    /**
     * 广告标识
     */
    private String adCode;
    /**
     * 是否透明
     */
    private boolean transparent;
    /**
     * 关闭事件
     */
    private boolean closeRequested = false;
    /**
     * 已广告展示
     */
    private boolean adShown = false;
    /**
     * 已点击广告
     */
    private boolean adClicked = false;
    /**
     * 广告加载结果
     */
    private int adLoadResult;
    /**
     * 广告宽度
     */
    private int adWidth;
    /**
     * 视屏方向
     */
    private int orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;

    /**
     * 根布局
     */
    private RelativeLayout rootLayout;
    /**
     * 关闭布局
     */
    private RelativeLayout closeLayout;
    /**
     * 广告容器
     */
    private RelativeLayout adContainer;
    /**
     * 关闭图片
     */
    private ImageView closeImage;
    /**
     * 倒计时文字
     */
    private TextView countText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Fade animations replace the default opening transition for this page.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_pop_ad);
        // The steps run in this order because initViews reads the transparent flag set by
        // loadAdFromIntent, and initAd needs the request, ad info, width and views prepared before
        // it.
        mContext = this;
        //1 判断屏幕方向
        isPortrait();
        //2.获取参数
        loadAdFromIntent();
        //3 初始化控件
        initViews();
        //4 初始化广告
        initAd();
    }

    /**
     * 获取参数
     */
    private void loadAdFromIntent() {
        Bundle extras = getIntent().getExtras();
        // A blank ad code ends the page, and an absent is_transparent extra means an opaque page.
        adCode = extras.getString("ad_code");
        transparent = getIntent().getBooleanExtra("is_transparent", false);
        if (AdUtils.isBlank(adCode)) {
            finish();
            return;
        }
        // 设置广告宽度和方向
        updateAdSize();
        //1.获取广告请求对象
        mAdRequest = new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(adWidth, 0).orientation(orientation).build();
        //2.获取广告信息
        mAdInfo = AdConfigProvider.queryAdInfo(mAdRequest.getAdCode(), 0);
        //3.判断广告是否为空
        if (mAdInfo == null || AdUtils.isBlank(mAdInfo.getAdId())) {
            finish();
            return;//如果广告为空,就结束
        }
        //4.如果为广告渠道不为空,步骤就是获取广告状态码
        if (!AdUtils.isBlank(mAdInfo.getChannel())) {
            // adLoadResult stays 0 when the channel is blank, and a 0 result makes the close
            // button finish the page on the first tap instead of going through handleClose.
            adLoadResult = AdConfigProvider.loadMode(adCode, mAdInfo.getChannel());
        }
    }

    /**
     * 判断是否为竖屏
     */
    private boolean isPortrait() {
        // 获取屏幕的方向, Configuration，主要是程序运行的资源配置，如Locale、WindowManager
        Configuration configuration = getResources().getConfiguration();
        // Only ORIENTATION_PORTRAIT returns true, so landscape and undefined orientations both
        // take the landscape sizing in updateAdSize.
        return configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * 开启倒计时
     */
    private CountDownTimer startCountdown(int start) {
        // The close area stays disabled until the count reaches zero or finishes. The timer is
        // stored in the countDownTimer field so resetCloseCountdown can cancel it, and the caller
        // must call start. A start of 3 gives (3 + 1) * 1000 = 4000 ms with one-second ticks, so
        // the text shows 3, 2, 1 before the close image appears. A start of 0 or less falls back
        // to 4000 ms.
        closeLayout.setEnabled(false);
        final long countMilesConst = 4 * 1000L;
        final long countIntervalConst = 1000L;
        long countTime;
        if (start > 0) {
            countTime = (start + 1) * 1000;
        } else {
            countTime = countMilesConst;
        }
        countDownTimer = new CountDownTimer(countTime, countIntervalConst) {
            @Override
            public void onFinish() {
                // onFinish also makes the close area visible, which undoes the INVISIBLE state set
                // by startCloseCountdown.
                countText.setText("");
                closeImage.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
                closeLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, truncated: 2999 ms gives 2, and below 1000 ms the value is
                // 0, which clears the text, shows the close image and enables the close area.
                long sec = (int) millisUntilFinished / 1000;
                if (sec > 0) {
                    countText.setText(sec + "");
                    closeImage.setVisibility(View.GONE);
                } else {
                    countText.setText("");
                    closeImage.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }
        };
        return countDownTimer;
    }

    /***
     *  初始化布局
     */
    private void initViews() {
        rootLayout = findViewById(R.id.qfq_pop_ad_root_rl);
        adContainer = findViewById(R.id.qfq_pop_ad_container);
        closeLayout = findViewById(R.id.qfq_pop_ad_close_rl);
        closeLayout.setEnabled(false);
        closeImage = findViewById(R.id.qfq_pop_ad_close_iv);
        countText = findViewById(R.id.qfq_pop_ad_count_tv);
        // With a nonzero load result, the first tap goes to handleClose unless the ad was already
        // clicked. handleClose finishes only when the ad never showed, so otherwise the page stays
        // and a second tap finishes it with the fade transition.
        closeLayout.setOnClickListener(v -> {
            if (adLoadResult == 0) {
                finish();
            } else {
                if (adClicked) {
                    finish();
                    return;
                }
                // 第一次点击先处理关闭，再次点击才结束页面
                if (!closeRequested) {
                    closeRequested = true;
                    handleClose();
                } else {
                    finish();
                    overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
                }
            }
        });
        // Called after the views are found because applyTransparency changes rootLayout and
        // closeLayout.
        applyTransparency(transparent);
    }

    /**
     * 动态设置传递过来的广告宽度和高度
     */
    private void updateAdSize() {
        // Portrait uses the full screen width minus 76 dp, and landscape uses half the width minus
        // 47 dp. For example, if dpToPx turns 76 dp into 228 px, a 1080 px screen gives an ad
        // width of 852. The orientation chosen here goes into the AdRequest.
        if (isPortrait()) {
            int width = ScreenUtils2.getScreenWidth(this);
            adWidth = width - ScreenUtils2.dpToPx(this, 76.0F);
            orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
        } else {
            int width = ScreenUtils2.getScreenWidth(this) / 2;
            adWidth = width - ScreenUtils2.dpToPx(this, 47.0F);
            orientation = AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    /**
     * 设置透明样式
     *
     * @param transparent 是否透明
     */
    private void applyTransparency(boolean transparent) {
        if (transparent) {
            rootLayout.setBackgroundColor(Color.parseColor("#00000000"));
            setTheme(R.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
    }

    /**
     * 初始化广告容器
     */
    private void initAd() {
        // The loader starts before the container width is set, and both use adWidth from
        // updateAdSize.
        loadAd(adContainer);
        updateContainerWidth();
    }

    /**
     * 设置广告布局参数
     */
    private void updateContainerWidth() {
        ViewGroup.LayoutParams layoutParams = adContainer.getLayoutParams();
        // Only the width is forced, and the height stays as the layout defines it, matching the
        // request's accepted size of adWidth by 0.
        layoutParams.width = adWidth;
        adContainer.setLayoutParams(layoutParams);
    }

    /**
     * 加载广告
     *
     * @param bannerContainer 广告容器
     */
    public void loadAd(RelativeLayout bannerContainer) {
        // A null loader ends the page before any countdown starts.
        mRewardAd = AdLoaderFactory.createAdLoader(mAdInfo, mAdRequest, this);
        if (mRewardAd == null) {
            finish();
            return;
        }
        mRewardAd.showSplash(bannerContainer, new SplashAdLoader.SplashListener() {
            @Override
            public void onAdShow() {
                adShown = true;
                // When the ad shows, the countdown starts over, so the close area stays disabled
                // for a full count after the ad appears.
                resetCloseCountdown();
            }

            @Override
            public void onAdClicked() {
                adClicked = true;
            }

            @Override
            public void onError(int code, String msg) {
                // On error the close area becomes visible but stays disabled until the running
                // countdown ends.
                closeLayout.setVisibility(View.VISIBLE);
            }
        });
        // The first countdown starts right after the show request and does not wait for onAdShow.
        startCloseCountdown();
    }

    /**
     * 开启广告关闭事件
     */
    private void startCloseCountdown() {
        // INVISIBLE keeps the close area's space in the layout while hiding it until the timer's
        // onFinish shows it.
        closeLayout.setVisibility(View.INVISIBLE);
        CountDownTimer countDownTimer = startCountdown(3);
        countDownTimer.start();
    }

    /**
     * 重置倒计时事件
     */
    public void resetCloseCountdown() {
        // Cancelling the previous timer stops its onFinish from enabling the close area early.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        closeLayout.setVisibility(View.VISIBLE);
        final CountDownTimer countdown = startCountdown(3);
        countdown.start();
    }

    /**
     * 处理关闭问题
     */
    private void handleClose() {
        // If the ad never showed, the first close tap finishes the page directly.
        if (!adShown) {
            finish();
            return;
        }
        try {
            int[] ints = new int[2];
            adContainer.getLocationOnScreen(ints);
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
