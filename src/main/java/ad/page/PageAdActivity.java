/*
 * Shows a full-screen page ad inside a red-packet layout with a delayed close button. onCreate
 * inflates the layout, sizes the views from the screen width, looks up the ad config for the
 * "codeId" intent extra and hands the ad container to a loader. A missing config or an unsupported
 * channel ends the page. The close button starts disabled and is enabled by a four-second
 * countdown, which begins only once the loader reports that the ad was shown or failed. Back
 * presses are swallowed, so the page exits only through the close button, the get button or a
 * failed load.
 */
package ad.page;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.videoanswer.kuailai.R;
import ads.popwindow.OrientationFixActivity;
import sdk.ads.model.data.bean.AdInfo;
import sdk.ads.model.data.bean.AdRequest;

import app.ads.NativeFeedAdAdapter;

import app.ads2.AdConfigProvider;
import app.ads2.ScreenUtils2;

import ad.callback.SplashAdLoader;

/**
 * 页面广告
 */
public class PageAdActivity extends OrientationFixActivity implements View.OnClickListener {


    private FrameLayout adImageLayout;
    private ImageView   adImage;
    private RelativeLayout redpackLayout;
    private ImageView adGetImage;
    private TextView countDownText;
    private RelativeLayout closeBtnLayout;

    public AdRequest adSlot;
    public AdInfo adInfo;

    private ImageView countdownImage;
    private TextView  adDownText;
    private TextView  adContentText;
    private ImageView adDefaultImage;

    private Context context;

    /**
     * Built in the constructor, before any view exists; it is started only from the listener that
     * showAd registers after initViews, so its callbacks can use the view fields.
     */
    private CountDownTimer countDownTimer;

    public PageAdActivity() {
        context = this;
        
        // 关闭按钮的倒计时

        countDownTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast applies before the division, so 2999 ms remaining shows 2. A tick that
                // rounds down to 0 already shows the close icon and enables the button, before
                // onFinish does the same.
                int i = (int) millisUntilFinished / 1000;
                if (i > 0) {
                    countDownText.setText("" + i);
                    countdownImage.setVisibility(View.GONE);
                } else {
                    countDownText.setText("");
                    countdownImage.setVisibility(View.VISIBLE);
                    closeBtnLayout.setEnabled(true);
                }
            }

            // Repeats the zero branch of onTick so the button is enabled even when no final tick
            // with i equal to 0 arrives.
            @Override
            public void onFinish() {
                countDownText.setText("");
                countdownImage.setVisibility(View.VISIBLE);
                closeBtnLayout.setEnabled(true);
            }
        };
    }


    private void initViews() {
        redpackLayout = (RelativeLayout) findViewById(R.id.redpackRl);
        adDownText = (TextView) findViewById(R.id.adDownTv);
        
        // 广告的内容图
        adImage = (ImageView) findViewById(R.id.adIv);

        adImageLayout = findViewById(R.id.adIvLayout);

        adContentText = (TextView) findViewById(R.id.adContent);
        
        // 领取按钮
        adGetImage = (ImageView) findViewById(R.id.adGet);

        adDefaultImage = (ImageView) findViewById(R.id.adDefaultIv);
        closeBtnLayout = (RelativeLayout) findViewById(R.id.closeBtnRl);
        countdownImage = (ImageView) findViewById(R.id.countdownIv);

        countDownText = (TextView) findViewById(R.id.countDownTv);

        // setup listeners
        adGetImage.setOnClickListener(this);
        closeBtnLayout.setOnClickListener(this);
        // Stays disabled until the countdown reaches zero, so the close area ignores clicks while
        // the ad is first on screen.
        closeBtnLayout.setEnabled(false);


        // scale the views
        ViewGroup.LayoutParams layoutParams = redpackLayout.getLayoutParams();
        // Example: a 1080 px screen gives a red-packet layout 878 px wide and, on the next step,
        // 1108 px tall.
        int width = (int) (ScreenUtils2.getScreenWidth(this)*0.8133333333333334);

        int height = (int) (width*1.2622950819672132);
        layoutParams.width = width;

        layoutParams.height = height;
        redpackLayout.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams imageLayoutParams = adImage.getLayoutParams();

        //calculate the width and height of ad view; the height follows the red packet layout's width
        int adImageWidth = (int) (ScreenUtils2.getScreenWidth(this)*0.7173333333333334);

        // The height comes from the red-packet width, not the screen. With an 878 px layout it is
        // 473 px, while the width on a 1080 px screen is 774 px.
        int adImageHeight = (int) (layoutParams.width*0.5390334572490706);

        imageLayoutParams.width = adImageWidth;
        imageLayoutParams.height = adImageHeight;

        adImage.setLayoutParams(imageLayoutParams);

        startAdGetAnimation();
    }

    private void loadAd(String codeId) {
        //convert dp to pixels
        int adWidth = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dpToPx(context, 110);
        adSlot = new AdRequest.Builder()
                .adCode(codeId)
                .adViewAcceptedSize(adWidth, 0)     //expected width and height of ad
                .build();

        // Only the ad code and 0 go to the config lookup; the built request is kept in adSlot for
        // the loader.
        adInfo = AdConfigProvider.queryAdInfo(adSlot.getAdCode(), 0);
        if(adInfo == null) {
            // Returning here does not stop onCreate, which still calls showAd. createAdLoader then
            // returns null for the missing config, and finish is called again.
            finish();
            return ;
        }
    }

    private void showAd(ViewGroup container) {
        SplashAdLoader loader = createAdLoader(adSlot);
        if (loader == null) {
            finish();
            return;
        }
        loader.showSplash(container, new SplashAdLoader.SplashListener() {

            @Override
            public void onError(int code, String msg) {
                // Both a load error and a successful show start the countdown, so the close button
                // becomes usable whenever the loader reports back.
                countDownTimer.start();
            }

            @Override
            public void onAdShow() {
                countDownTimer.start();
            }

            @Override
            public void onAdClicked() {
            }

        });

    }

    /**
     * 创建广告加载器
     */
    private SplashAdLoader createAdLoader(AdRequest adSlot) {
        SplashAdLoader loader = null;
        if (adInfo != null) {
            // Only the "csj" channel has an adapter; any other channel leaves the loader null, and
            // the page closes.
            if (adInfo.getChannel().equals("csj")) {
                loader = new NativeFeedAdAdapter(adSlot, adInfo, this);
            }
        }
        return loader;
    }

    private void startAdGetAnimation() {
        // The frame animation starts as soon as it is attached, so the get button animates from
        // the end of initViews.
        AnimationDrawable drawable = (AnimationDrawable) getResources().getDrawable(R.drawable.qfq_page_ad_get_anim);
        adGetImage.setImageDrawable(drawable);
        drawable.start();
    }

    // measures the ad container, then closes the page after a second in every case
    private void verifyAdLayout() {

        try {
            int width = adImageLayout.getMeasuredWidth();

            int height = adImageLayout.getMeasuredHeight();

            int[] location = new int[2];
            adImageLayout.getLocationOnScreen(location);
        } catch (Exception e) {
            // ignored, the page is closed below either way
        } finally {
            // Posted from finally, so the page closes one second later whether or not measuring
            // the container throws.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
        }

    }

    /**
     * 带动画关闭
     */
    private void closeWithAnimation() {
        // Calling overridePendingTransition right after finish applies the fade pair to this exit.
        finish();
        this.overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    @Override
    public void onBackPressed() {
        // back is disabled on this page
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.closeBtnRl) {
            closeWithAnimation();
        } else if (v.getId() == R.id.adGet) {
            verifyAdLayout();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the opening uses the same fade pair as the close.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.qfq_activity_page_ad_layout);
        initViews();

        // A missing extra yields null, which reaches the request builder and the config lookup
        // unchanged.
        String adCodeId = getIntent().getStringExtra("codeId");
        loadAd(adCodeId);

        showAd(adImageLayout);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from touching views after the page is gone, for example
        // when the get button closes it mid-countdown.
        countDownTimer.cancel();
    }
}
