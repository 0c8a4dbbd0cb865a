/*
 * Runs the newcomer seven-day check-in screen as a subclass of NewcomerCheckInActivity. It
 * overrides the base hooks (onCheckInReady, setupDayViews, setDayCoins, onCheckInResult) to draw
 * the buttons, day tiles, the next-check-in countdown and a rotating broadcast line. A tap, or an
 * automatic five-second countdown, leads either to a plain check-in through the base checkIn or to
 * a red-packet flow. That flow opens SpinnerActivity and, two seconds later, a reward ad whose
 * success posts the check-in. After a check-in the reward popup may offer doubling, which shows
 * another ad when needed and then calls Charge/MultipleDo with the server-supplied key. All timers
 * share the inherited handler, and every completion or failure path ends in finish.
 */
package app.pub.newcomer.ui.checkin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import ads.reward.DialogConfig;
import ads.reward.RewardInfo;

import app.ads.sdk.AdEventListeners;
import app.ads.sdk.InterstitialHelper;

import app.service.RequestCallbackKt;
import app.service.RequestService;
import app.service.ServiceManager;

import app.support.HttpRequestBuilder;
import app.support.ScreenMetrics;
import app.support.ToastHelper;

import model.CheckinState;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.videoanswer.kuailai.R;
import app.sdk.checkin.ui.activity.NewcomerCheckInActivity;
import pub.modules.newcomer.ui.SpinnerActivity;

public class NewcomerCheckinDialog extends NewcomerCheckInActivity {

    /**
     * Both buttons are looked up in onCheckInReady. Every refresh method dereferences them, so
     * they must be bound before refreshAll runs.
     */
    private ImageButton redPacketButton;
    private Button normalButton;
    /**
     * Pending broadcast-refresh callback, kept so showRandomReward can remove the previous one
     * before posting the next and only one loop stays scheduled.
     */
    private Runnable refreshTask;
    /**
     * Delay in seconds before the next broadcast refresh, drawn again from 2 to 5 on each pass.
     */
    private int nextRefreshSeconds;

    /**
     * Starts an endless pulse on the view: scale from 1.0 to 1.1 around its centre together with
     * alpha from 1.0 to 0.9, each 500 ms and reversing, so one full cycle takes about a second. A
     * null view is ignored.
     */
    private void animScaleIn(View view) {
        if (view == null) return;

        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE) ;
        scaleAnimation.setRepeatCount(Animation.INFINITE );
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f,0.9f) ;
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE) ;
        alphaAnimation.setRepeatCount(Animation.INFINITE );
        alphaAnimation.setFillAfter(true);
        AnimationSet animationSet = new AnimationSet(true) ;
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation) ;
        // Clearing first stops a previous pulse, so repeated refreshes replace the animation
        // rather than layering a new one on top.
        view.clearAnimation();
        view.startAnimation(animationSet);

    }

    /**
     * The red-packet flow runs through QfqFunctionUtil.throttle under the key "doCheckInPacket"
     * with a 2000 ms interval. startCheckInFlow is reached only from here.
     */
    private void throttledCheckIn() {
        QfqFunctionUtil.throttle("doCheckInPacket", () -> {
            startCheckInFlow();
        }, 2000L);
    }


    /**
     * Shows the normal button in one of two styles. It is hidden when the state is unavailable, or
     * when red-packet mode is on and nothing can be claimed. In red-packet mode it becomes a text
     * link with no background; for example, coinCount 300 gives "普通签到(300金币)". Otherwise it is an
     * image button whose art depends on canCheckIn.
     */
    private void refreshNormalButton() {
        CheckinState checkinState = this.checkInData;
        if (!checkinState.available || checkinState.redPacketMode && !checkinState.canCheckIn()) {
            this.normalButton.setVisibility(View.GONE);
            return;
        }
        if (this.checkInData.redPacketMode) {
            this.normalButton.setBackground((Drawable) null);
            int coinCount = this.checkInData.coinCount;
            if (coinCount > 0) {
                this.normalButton.setText(String.format("普通签到(%d金币)", Integer.valueOf(coinCount)));
            } else {
                this.normalButton.setText("普通签到");
            }
        } else {


            if (this.checkInData.canCheckIn()) {
                animScaleIn(normalButton);
                this.normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);
                // dayIndex is reused as a seconds counter starting at 5, and countdownTick is
                // posted at once. It decrements once per second and fires doNormalCheckIn(true) at
                // zero, about five seconds later. The runnable is kept in pendingRunnable so a
                // manual tap can remove it.
                if (this.checkInData.autoCheckIn) {
                    this.dayIndex = 5;
                    this.handler.post(this.pendingRunnable = () -> {this.countdownTick();});
                }
            } else {
                this.normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
            }

            // In the image style the label is cleared; the red-packet style sets its own text
            // above.
            this.normalButton.setText((CharSequence) null);
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.normalButton.getLayoutParams();
        // In red-packet mode the text link sits 2 dp below the red button; the standalone image
        // button gets 18 dp.
        layoutParams.topMargin = ScreenMetrics.dpToPx(this, this.checkInData.redPacketMode ? 2.0f : 18.0f);
        this.normalButton.setLayoutParams(layoutParams);
        this.normalButton.setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(this.normalButton, this::onNormalClick);


    }


    /**
     * Claims the doubled reward for key str. When the state says isMultiple, the server call is
     * made directly. Otherwise a fullscreen or reward ad is shown first, with the footer chosen by
     * isFullscreen, and only a successful response submits the key. A failed ad shows a toast and
     * closes the screen.
     */
    private void doMultipleCheckIn(final String str) {
        if (this.checkInData.isMultiple()) {
            ServiceManager.getShareService().onShareResult(selfRef.get(), "checkin_multiple_feed");
            submitMultipleCheckIn(str, "checkin_multiple_feed");
            return;
        }
        final boolean isFullscreen = this.checkInData.isFullscreen();
        final String fotter = isFullscreen ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";
        ServiceManager.getAdService().loadSplashAd(new DialogConfig(this.selfRef.get()).setSide(isFullscreen).setFooter(fotter), new AdEventListeners.VideoListener() {
            @Override
            public void onAdVideoBarClick() {
                InterstitialHelper.notifyVideoClick(this);
            }

            @Override
            public void onVideoFinished() {
                InterstitialHelper.notifyVideoFinished(this);
            }

            @Override
            public void onResponse(boolean z, String str2) {
                if (z) {
                    // Both paths submit under the ad code "checkin_multiple_feed", whatever footer
                    // the ad used.
                    submitMultipleCheckIn(str, "checkin_multiple_feed");
                } else {
                    ToastHelper.showShortToast("无效视频, 请稍后再试") ;
                    finish() ;
                }
            }

            @Override
            public void onVideoMessage(String str2) {
                ServiceManager.getShareService().onShareResult(selfRef.get(), "checkin_multiple_feed");
            }
        });
    }




    /**
     * Launches the dialog only while NewcomerCheckInActivity.sActive is false, so a second copy is
     * not stacked on a live one. The screen opens without a transition.
     */
    public static void start(Activity activity, boolean isLatest) {
        if (!NewcomerCheckInActivity.sActive) {
            Intent intent = new Intent(activity, NewcomerCheckinDialog.class);
            intent.putExtra("isLatestData", isLatest);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            activity.startActivity(intent);
        }
    }




    /**
     * Sends the key as "code" in a GET to Charge/MultipleDo on the activity service base URL and
     * reads "coin" from the JSON result. A null result, a missing coin or zero counts as failure:
     * a toast, then finish. onError shows the server's message and finishes.
     */
    private void submitMultipleCheckIn(String token, String sourceAd) {
        HttpRequestBuilder builder = HttpRequestBuilder.forGet(ServiceManager.getActivityService().getBaseUrl(), "Charge/MultipleDo");
        builder.addParam("code", token).execute(new RequestService.RequestCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject object) {
                int coin = 0;
                if(object != null) {
                    coin = object.optInt("coin");
                }
                if (coin > 0) {
                    String coinStr = null ;
                    String coinUnit = null ;
                    // Amounts above 10000 are shown in 元 at 10000 coins each with one decimal; for
                    // example, 25000 becomes "2.5" 元. Amounts of 10000 and below stay in 金币, so
                    // exactly 10000 shows "10000".
                    if (coin > 10000) {
                        coinStr = String.format(Locale.getDefault(), "%.1f", Float.valueOf(coin / 10000.0f));
                        coinUnit = "元";
                    } else {
                        coinStr = String.format(Locale.getDefault(), "%d", Integer.valueOf(coin));
                        coinUnit = "金币";
                    }
                    // Whatever the popup returns, closeActivity ends the screen, so this popup is
                    // the last step of the doubling flow.
                    CheckinResultDialog.startFrom(selfRef.get(), new RewardInfo()
                            .setTitle("获得奖励")
                            .setRewardCount(coinStr)
                            .setRewardUnit(coinUnit)
                            .setAdCode(sourceAd)
                            .setText1("奖励到账中")
                            .setText2("收下奖励")
                            .setTime(1)
                            .setNoCache(true), getScreenName(), result -> closeActivity(result)) ;
                } else {
                    ToastHelper.showShortToast("奖励失败, 请稍后再试") ;
                    finish() ;
                }
            }

            @Override
            public void onError(String str) {
                ToastHelper.showShortToast(str);
                finish() ;
            }

            @Override
            public Class<JSONObject> getResponseClass() {
                return JSONObject.class;
            }

            @Override
            public void onExtResponse(JSONObject object) {
                RequestCallbackKt.dispatchResponse(this, object);
            }

            @Override
            public void onFinish(boolean z) {
                RequestCallbackKt.notifyFinish(this, z);
            }

            private void closeActivity(String data) {
                finish() ;
            }

        });
    }

    // Random broadcast line, refreshed every 2-5 seconds.
    private void showRandomReward() {
        // Builds the line from six random lowercase letters (97 is 'a'), a number from 100 to 998
        // and an amount picked by weighted buckets over 0 to 99.
        Random random = new Random() ;
        String name = "" ;
        for (int i=0; i<6; i++) {
            name +=(char) (Math.random()*26 + 97)  ;
        }
        int nextInt = random.nextInt(899) + 100;
        // Integer buckets: 0–15 give "6", 16–23 "5.25", 24–32 "4.12", 33–41 "3.88", 42–61 "2.16",
        // 62–70 "2.24", 71–80 "1.88" and 81–99 "1". For example, i = 50 gives "2.16".
        int i = random.nextInt(100);
         String str = "6" ;
        if (i <= 15) {
            str = "6" ;
        }else if (i <= 23.75) {
            str = "5.25" ;
        } else if (i <= 32.5) {
           str = "4.12" ;
        }else if (i <= 41.25) {
          str = "3.88" ;
        }else if (i <= 61.25) {
            str = "2.16" ;
        }else if (i <= 70.0) {
           str = "2.24" ;
        }else if (i <= 80.0) {
            str = "1.88" ;
        }else {
            str = "1" ;
        }

        // The prefix length is fixed because the number always has three digits: 2 + 6 + 3 + 1 + 2
        // = 14 characters. The colour span therefore covers exactly the amount; for example,
        // "4.12" spans 14 to 18.
        String textStr = "趣友"+ name + nextInt + " " + "获得"+ str +"元红包";
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(textStr);
        // 14 is the length of the text before the amount
        stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB821")), 14,
                14 + str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setTitleText(R.id.broastTv,stringBuilder) ;
        NewcomerCheckinDialog activity = this ;
        // Any previous callback is removed before the new one is posted, so each call leaves
        // exactly one refresh pending, 2 to 5 seconds out.
        nextRefreshSeconds = random.nextInt(4) + 2;
        if (this.refreshTask != null) {
            this.handler.removeCallbacks(this.refreshTask);
        }
        this.handler.postDelayed(this.refreshTask = () -> {activity.showRandomReward();},nextRefreshSeconds * 1000);

    }


    /**
     * Static accessor used by the anonymous CountDownTimer in setupDayViews to refresh both
     * buttons once the countdown ends.
     */
    public static void refreshState(NewcomerCheckinDialog dialog) {
        dialog.refreshAll();
    }

    private void onNormalClick() {
        doNormalCheckIn(false);
    }


    private void onRedPacketClick() {
        doRedPacketCheckIn(false);
    }


    /**
     * The red button exists only in red-packet mode. When canCheckIn is true it gets the red art,
     * a pulse and, with autoCheckIn, the same five-second countdown, ending in
     * doRedPacketCheckIn(true). Otherwise it shows the "more" art, and a tap only records
     * statistics and closes.
     */
    private void refreshRedPacketButton() {
        if (!this.checkInData.redPacketMode) {
            this.redPacketButton.setVisibility(View.GONE);
            return;
        }

        if (this.checkInData.canCheckIn()) {
            this.redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
                animScaleIn(redPacketButton);
            if (this.checkInData.autoCheckIn) {
                this.dayIndex = 5;
                this.handler.post(this.pendingRunnable = () -> {this.redPacketCountdownTick();});
            }
        } else {
            this.redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
        }
        QfqFunctionUtil.setClickEvent(this.redPacketButton, this::onRedPacketClick);
        this.redPacketButton.setVisibility(View.VISIBLE);

    }

    // While paused, a timed-out check-in is remembered and run again in onResume.
    private void doRedPacketCheckIn(boolean timeout) {
        if (this.paused) {
            if (timeout) this.loading = true;
            return;
        }
        // Clearing loading and removing the pending countdown first keeps a later tick or onResume
        // from starting the check-in a second time.
        this.loading = false;
        if (this.pendingRunnable != null) this.handler.removeCallbacks(this.pendingRunnable);
        if (this.checkInData.canCheckIn()) {
            this.reportStatistics(0, "红包签到点击");
            throttledCheckIn();
        } else {
            reportStatistics(0, "赚取更多金币点击");
            finish();
        }
    }


    /**
     * Shares dayIndex and pendingRunnable with countdownTick. Starting at 5, it decrements at 0 to
     * 4 seconds and fires at 5. adShown short-circuits the wait, so the check-in runs on the next
     * tick.
     */
    private void redPacketCountdownTick() {
        if (this.dayIndex <= 0 || this.adShown) {
            this.doRedPacketCheckIn(true);
            return;
        }
        this.dayIndex--;
        this.handler.postDelayed(this.pendingRunnable, 1000L);
    }



    /**
     * Multiple-state check-ins post directly, with no ad or spinner. Otherwise the ad event is
     * tracked and requestDoubleReward is scheduled 2000 ms later on the handler. Meanwhile
     * SpinnerActivity opens at once with a top-prize headline in its "data" extra.
     */
    private void startCheckInFlow() {
        if (this.checkInData.isMultiple()) {
            String eventName = "checkin_multiple_feed";
            ServiceManager.getShareService().onShareResult(selfRef.get(), eventName);
            postCheckIn(false, false, null);
            return;
        }
        final boolean isFullscreen = this.checkInData.isFullscreen();
        final String event = isFullscreen ? "checkin_RP_fullscreen" : "checkin_RP_reward";
        if(isFullscreen) ServiceManager.getShareService().cancelShare(selfRef.get(), event) ;
        else ServiceManager.getShareService().openShareDialog(selfRef.get(), event);

        this.handler.postDelayed(() -> requestDoubleReward(isFullscreen, event), 2000L);
        Intent intent = new Intent(selfRef.get(), SpinnerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        String info ;
        // Days 7 and 4 have fixed headlines. Other days read dayMaxCoins at index currentDay - 1;
        // for example, day 2 with 500 gives "最高500金币", and a value of zero or less falls back to
        // "最高1元".
        int currentDay = this.checkInData.currentDay;
        if(currentDay == 7) {
            info = "最高15元";
        }else if(currentDay == 4) {
            info = "最高5元";
        }else {
             int integer = this.checkInData.dayMaxCoins.get(currentDay -1);
            if (integer > 0) {
                info = String.format("最高%d金币", Integer.valueOf(integer));
            } else {
                info = "最高1元";
            }
        }
        intent.putExtra("data", info);
        startActivity(intent);
    }

    /**
     * Returns the live checkInData object, so the countdown's onFinish changes the state this
     * screen reads.
     */
    public static CheckinState getState(NewcomerCheckinDialog dialog) {
        return dialog.checkInData;
    }

    // While paused, a timed-out check-in is remembered and run again in onResume.
    private void doNormalCheckIn(boolean timeout) {
        if (this.paused) {
            if (timeout) this.loading = true;
            return;
        }
        this.loading = false;
        if (this.pendingRunnable != null) this.handler.removeCallbacks(this.pendingRunnable);

        // With nothing left to claim, the call closes the screen without tracking or statistics.
        if (!this.checkInData.canCheckIn()) {
            this.finish();
            return;
        }
        ServiceManager.getShareService().onShareResult(selfRef.get(), "checkin_result_feed");
        // The statistics label separates the auto-countdown path from a tap before the base
        // checkIn runs.
        this.reportStatistics(0, timeout ? "普通签到超时点击" : "普通签到点击");
        this.checkIn();
    }

    private void countdownTick() {
        if (this.dayIndex <= 0 || this.adShown) {
            this.doNormalCheckIn(true);
            return;
        }

        this.dayIndex--;
        this.handler.postDelayed(this.pendingRunnable, 1000L);
    }


    /**
     * In red-packet mode only the red path can start an auto countdown, and otherwise only the
     * normal path can, so one refresh starts at most one countdown.
     */
    private void refreshAll() {
        this.refreshRedPacketButton();
        this.refreshNormalButton();
    }


    /**
     * Static entry to submitMultipleCheckIn for callers outside the instance.
     */
    public static void submitMultiple(NewcomerCheckinDialog dialog, String code, String adCode) {
        dialog.submitMultipleCheckIn(code, adCode);
    }


    // Shows the reward ad; on success the check-in is posted with the returned code.
    private void requestDoubleReward(boolean isFullscreen, String event) {
        ServiceManager.getAdService().loadSplashAd(new DialogConfig(this.selfRef.get()).setSide(isFullscreen).setFooter(event).setEnabled(false), new AdEventListeners.VideoListener() {
            @Override
            public void onAdVideoBarClick() {
                InterstitialHelper.notifyVideoClick(this);
            }

            @Override
            public void onVideoFinished() {
                InterstitialHelper.notifyVideoFinished(this);
            }

            @Override
            public void onResponse(boolean z, String str2) {
                if (z) {
                    // The string returned by the ad response is passed as the third argument of
                    // postCheckIn. A failed ad closes the screen without checking in.
                    postCheckIn(false ,false, str2);
                } else {
                    finish();
                }
            }

            @Override
            public void onVideoMessage(String str2) {
                ServiceManager.getShareService().onShareResult(selfRef.get(), "checkin_multiple_feed");
            }
        });
    }


    @Override
    public void finish() {
        // releaseData runs before the activity finishes. Every exit path in this class goes
        // through this override.
        this.releaseData() ;
        super.finish();
    }



    @Override
    public void onResume() {
        super.onResume();
        // Repeats a timed-out check-in that was stored while paused, using the path for the
        // current mode with timeout set to true.
        if (!this.paused && this.loading) {
            String message = "checkin onresue isDisplayRPBtn:" + this.checkInData.redPacketMode;
            if (this.checkInData.redPacketMode) {
                this.doRedPacketCheckIn(true);
            } else {
                this.doNormalCheckIn(true);
            }
        }
    }


    @Override
    public int getLayoutRes() {
        return R.layout.pub_newcomer_4_dialog_checkin_v1;
    }

    @Override
    public void setupDayViews() {

        super.setupDayViews();
        TextView tvCheckInInfo = (TextView) findViewById(R.id.tv_check_in_info);
        CheckinState checkinState = this.checkInData;
        long countdownSeconds = checkinState.countdownSeconds;
        // The info line is hidden when no countdown is pending and check-ins remain. It shows
        // "明日再来吧" when none remain, and a per-second countdown otherwise.
        if (countdownSeconds <= 0 && checkinState.checkInCount > 0) {
            tvCheckInInfo.setVisibility(View.GONE);
            return;
        }

        tvCheckInInfo.setVisibility(View.VISIBLE);
        if (this.checkInData.checkInCount <= 0) {
            tvCheckInInfo.setText("明日再来吧");
            return;
        }
        // The old timer is cancelled so only one timer writes to the text view when the day views
        // are set up again.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        // The extra 300 ms pads the total; a 60-second wait starts near 60300 ms and shows 60.
        // When it ends, countdownSeconds is zeroed and both buttons are refreshed.
        this.countDownTimer = new CountDownTimer((countdownSeconds * 1000) + 300, 1000L) {

            @Override
            public void onTick(long j) {
                tvCheckInInfo.setText("距离下次签到：" + formatCountdown((int) j / 1000));
            }

            @Override
            public void onFinish() {
                getState(NewcomerCheckinDialog.this).countdownSeconds = 0L;
                refreshState(NewcomerCheckinDialog.this);
            }
        }.start() ;
    }

    @Override
    public void onCheckInReady() {
          // The buttons are bound before showRandomReward and refreshAll, which both rely on views
          // being ready.
          redPacketButton = (ImageButton) findViewById(R.id.btn_red_packet);
          normalButton = (Button) findViewById(R.id.btn_normal);
        showRandomReward() ;
        refreshAll() ;
    }

    @Override
    public void onCheckInResult(boolean isAddCoin, JSONObject jsonObject) {
        // INVISIBLE hides the main panel while the reward popup is up but keeps its layout space.
        findViewById(R.id.ll_parent).setVisibility(View.INVISIBLE) ;
        int coin = jsonObject.optInt("coin");
        String adCode = "checkin_result_feed";
        if (isAddCoin) {
            // "mutiple" is the key spelling used for both the object and its count. A missing
            // object yields an empty key and a count of 0.
            JSONObject multiple = jsonObject.optJSONObject("mutiple");
            String checkCode = multiple != null ? multiple.optString("key") : "";
            int num = multiple != null ? multiple.optInt("mutiple") : 0;
            final String token = checkCode;
            // The popup offers doubling through setTopData("double"). Its result goes to
            // onDoubleRewardResult with the key and the coin count.
            CheckinResultDialog.startFrom(selfRef.get(), new RewardInfo().setTitle("获得奖励").setRewardCount(coin).setAdCode(adCode).setTopText("奖励翻倍").setText1("奖励到账中").setText2("收下奖励").setTime(1).setMultipleCount(num).setTopData("double").setTopClose(true).setNoCache(true), getScreenName(), str -> onDoubleRewardResult(token, coin, str));
        } else {

            // Without added coins the popup offers no doubling, and any result closes the screen.
            CheckinResultDialog.startFrom(selfRef.get(), new RewardInfo().setTitle("获得奖励").setRewardCount(coin).setAdCode("checkin_multiple_feed").setText1("奖励到账中").setText2("收下奖励").setTime(1).setNoCache(true), getScreenName(), str -> closeOnResult(str));
        }
    }

    @Override
    public void setDayCoins(int i, int i2) {
        // i is the 1-based day (1 to 7) and indexes dayViews at i - 1; i2 is its coin count. Days
        // 3 and 7 get no coin text. The current day with claims left turns green with a claim
        // count and a looping Lottie. Later days are orange "第N天"; earlier days, and the current
        // day once exhausted, are gray "已领取".
        View dayView = this.dayViews[i - 1];
        TextView textView = (TextView) dayView.findViewById(R.id.tv_day_title);
        ImageView imageView = (ImageView) dayView.findViewById(R.id.iv_day_bg);
        boolean isSpecial = i == 7 ;
        if (i != 3 && i != 7) {
            ((TextView) dayView.findViewById(R.id.tv_day_coin)).setText(String.valueOf(i2));
        }
        CheckinState checkinState = this.checkInData;
        int i3 = checkinState.currentDay;
        if (i == i3 && checkinState.checkInCount > 0) {
            textView.setBackgroundResource(isSpecial ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green);
            textView.setText("可领" + this.checkInData.checkInCount + "次");
            LottieAnimationView lottieAnimationView = (LottieAnimationView) dayView.findViewById(R.id.lv_day);
            // The Lottie is started only when it is not already running, so repeated refreshes
            // don't restart it.
            if (!lottieAnimationView.isAnimating()) {
                lottieAnimationView.setVisibility(View.VISIBLE);
               lottieAnimationView.playAnimation() ;
               lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
            }

            imageView.setImageResource(isSpecial ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red : i == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
        } else if (i > i3) {
            textView.setText(String.format("第%d天", Integer.valueOf(i)));
            textView.setBackgroundResource(isSpecial ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange);
            imageView.setImageResource(i == 7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red : i == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
        } else {
            textView.setText("已领取");
            textView.setBackgroundResource(isSpecial ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray);
            imageView.setImageResource(i == 7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray : i == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_gray : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark);
        }
    }

    @Override
    public void onCheckInComplete() {

    }

    // Result of the reward popup: "double" starts the doubled reward.
    private void onDoubleRewardResult(String str, int i2, String str2) {
        // Any popup result other than "double" closes the screen; "double" also records the coin
        // count in statistics.
        if ("double".equals(str2)) {
            doMultipleCheckIn(str);
            this.reportStatistics(i2, "普通签到-翻倍奖励点击");
        } else {
            this.finish();
        }
    }

    private void closeOnResult(String data) {
        this.finish();
    }

}
