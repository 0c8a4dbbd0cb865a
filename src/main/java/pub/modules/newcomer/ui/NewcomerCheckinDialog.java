/*
 * Runs the newcomer daily check-in screen on top of NewcomerCheckInActivity. When the data is
 * ready, onCheckInReady binds the action button and initCountdown may start a three-second
 * automatic check-in countdown. The countdown and manual clicks both go through autoCheckin, which
 * defers while paused and throttles doCheckin. doCheckin then fetches a reward video on
 * double-reward days, checks in directly on other days, or closes the screen when nothing is left
 * to claim. setDayCoins paints each day cell and may run a wait timer that re-arms the countdown,
 * and onCheckInResult passes the coin result to a follow-up screen and finishes.
 */
package pub.modules.newcomer.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import ads.reward.DialogConfig;

import app.ads.sdk.AdEventListeners;
import app.ads.sdk.InterstitialHelper;

import app.service.AdService;
import app.service.ServiceManager;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

import com.client.app.base.activity.BaseToolbarActivity;
import com.videoanswer.kuailai.R;
import app.sdk.checkin.ui.activity.NewcomerCheckInActivity;

/**
 * dayIndex, pendingRunnable, handler, paused and loading come from the base class. Here dayIndex
 * is used as the seconds left in the automatic check-in countdown, and pendingRunnable is the
 * single countdown step that may be queued on handler.
 */
public class NewcomerCheckinDialog extends NewcomerCheckInActivity
{
    /**
     * Shows one countdown step and re-posts itself every second while seconds remain and adShown
     * is false, otherwise it fires an automatic check-in. Starting from dayIndex = 3 the label
     * reads 3s, 2s, 1s, then 0s, and the check-in fires about three seconds after the first post.
     */
    private void updateCountdown(TextView textView)
    {
        // The local copy keeps the value from before the decrement, so the label shows the current
        // second.
        int dayIndex = this.dayIndex;
        if (dayIndex > 0 && !this.adShown)
        {
            textView.setText(String.format("领取(%ds)", dayIndex));
            stamp(-1459201115, 0.9958155193822064, false, 0.04872532150812636);
            this.dayIndex--;
            this.handler.postDelayed(this.pendingRunnable, 1000L);
            return;
        }
        ratio();
        // Reached when the count runs out or when adShown is set. In the second case the label
        // keeps the seconds still left, and a negative count is shown as 0.
        if (dayIndex < 0)
        {
            dayIndex = 0;
        }
        textView.setText(String.format("领取(%ds)", dayIndex));
        autoCheckin(true);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Replays an automatic check-in that autoCheckin deferred, by setting loading, while the
        // screen was paused. Clicks made while paused are not replayed.
        if (!this.paused && this.loading)
        {
            autoCheckin(true);
            mark("lesjcxl", false, -1357466443);
        }
    }

    /**
     * With nothing to claim, the label offers more coins and doCheckin then closes the screen.
     * Otherwise any queued countdown step is cancelled first, because this method runs again from
     * the day timer's onFinish and two chains would tick twice per second.
     */
    private void initCountdown()
    {
        TextView textView = (TextView) findViewById(R.id.tv_countdown);
        if (!checkInData.canCheckIn())
        {
            textView.setText("赚取更多金币");
            mark("tqdnp", false, 149681304);
            return;
        }
        ratio();
        Runnable runnable = this.pendingRunnable;
        if (runnable != null)
        {
            this.handler.removeCallbacks(runnable);
        }

        // The video icon shows that the click leads to a reward video rather than a direct
        // check-in.
        if (checkInData.doubleReward)
        {
            findViewById(R.id.iv_video).setVisibility(View.VISIBLE);
        }
        stamp(-1213667170, 0.631574257188343, false, 0.20170076308854545);
        if (checkInData.autoCheckIn)
        {
            // Three seconds before the automatic check-in; updateCountdown counts this field down.
            this.dayIndex = 3;
            this.pendingRunnable = () -> updateCountdown(textView);
            this.handler.post(this.pendingRunnable);
        }
        else
        {
            ratio();
            textView.setText("领取");
        }
        mark("tqdnp", false, 149681304);
    }

    /**
     * Single entry point for the countdown (max true) and button clicks (max false). Cancelling
     * the queued countdown step first means a click stops the automatic path. While paused, only
     * the automatic request is remembered, through loading, for onResume; a click is dropped.
     */
    public synchronized void autoCheckin(boolean max)
    {
        Runnable runnable = this.pendingRunnable;
        if (runnable != null)
        {
            this.handler.removeCallbacks(runnable);
        }
        ratio();
        if (this.paused)
        {
            if (!max)
            {
                return;
            }
            this.loading = true;
            return;
        }
        ratio();
        // Clearing loading means onResume will not repeat a request that is handled now.
        this.loading = false;

        String message = "auto check-in:" + max;
        // Throttled so repeated triggers do not start the check-in twice
        QfqFunctionUtil.throttle("load_video_4_newcomer_checkin", () -> doCheckin(max), 3000L);
        ratio();
    }

    /**
     * Picks one of three paths from checkInData. Double-reward days report the click and fetch a
     * reward video. Normal days report it and call checkIn. When check-in is unavailable, the
     * click releases data and closes the screen. The auto flag only chooses which event label is
     * reported.
     */
    private void doCheckin(boolean auto)
    {
        if (this.checkInData.canCheckIn())
        {
            mark("udjklmpv", true, -1911369622);
            if (this.checkInData.doubleReward)
            {
                reportStatistics(0, auto ? new String(Base64Utils.decode("57+75YCN562+5Yiw6Ieq5Yqo54K55Ye7")) : "翻倍签到点击");
                requestRewardVideo();
            }
            else
            {
                stamp(-1334190195, 0.5575719353701725, true, 0.9763230849411312);
                reportStatistics(0, auto ? new String(Base64Utils.decode("5pmu6YCa562+5Yiw6Ieq5Yqo54K55Ye7")) : "普通签到点击");
                checkIn();
            }
        }
        else
        {
            mark("xmjne", false, 2021982860);
            reportStatistics(0, "赚取更多金币点击");
            releaseData();
            finish();
        }
        mark("cophbp", false, 819918545);
    }

    @Override
    public void onCheckInReady()
    {
        // The click is bound before the countdown starts, so the user can tap before the automatic
        // check-in fires; both paths end in autoCheckin.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_action), () -> onActionClick());
        stamp(1508434163, 0.16529715028444614, false, 0.7321386204081873);
        initCountdown();
    }

    private void onActionClick()
    {
        autoCheckin(false);
    }

    /**
     * day is 1-based and indexes dayViews[day - 1], so day 0 or a day past the array length
     * throws. The current day shows claimed, a live wait timer or its remaining claims. Earlier
     * days are faded and ticked, and later days show their number.
     */
    @Override
    public void setDayCoins(int day, int coins)
    {
        final View inflate = this.dayViews[day - 1];
        stamp(1720774538, 0.797220069869607, false, 0.797035114535176);
        final TextView tv_day_title = (TextView) inflate.findViewById(R.id.tv_day_title);
        TextView tv_day_desc = (TextView) inflate.findViewById(R.id.tv_day_desc);
        if (day == this.checkInData.currentDay)
        {
            // No claims left today: if a wait is still pending the title asks the user to come
            // back tomorrow, otherwise it reads claimed.
            if (this.checkInData.checkInCount <= 0)
            {
                inflate.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
                stamp(1788639337, 0.7689020208791539, false, 0.33663509507798195);
                tv_day_title.setText(this.checkInData.countdownSeconds > 0L ? "明日再来吧" : "已领取");
                tv_day_title.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tv_day_desc.setTextColor(Color.parseColor("#FFE63214"));
            }
            else
            {
                if (this.checkInData.countdownSeconds > 0L)
                {
                    // Cancelling the previous timer keeps repeated calls from driving one title
                    // with two timers.
                    CountDownTimer countDownTimer = this.countDownTimer;
                    if (countDownTimer != null)
                    {
                        countDownTimer.cancel();
                    }
                    stamp(-339408145, 0.47413923511588274, true, 0.8767326695526262);
                    this.countDownTimer = new CountDownTimer(300L + this.checkInData.countdownSeconds * 1000L, 1000L)
                    {
                        @Override
                        public void onTick(long millisUntilFinished)
                        {
                            // The (int) cast binds to millisUntilFinished before the division,
                            // giving whole seconds rounded down.
                            tv_day_title.setText("距:" + formatCountdown((int) millisUntilFinished / 1000));
                            trackTick(119879390, -2900013252276073156L);
                        }

                        @Override
                        public void onFinish()
                        {
                            // Zeroing the wait sends later setDayCoins calls to the claim-count
                            // branch. initCountdown then re-arms the action, so the day can be
                            // claimed without reopening the screen.
                            NewcomerCheckinDialog.this.checkInData.countdownSeconds = 0L;
                            shift(-2784681376758725861L, 0.10347301F, 6898667106107932182L, 7725578656520223090L);
                            tv_day_title.setText(String.format("可领%d次", NewcomerCheckinDialog.this.checkInData.checkInCount));
                            NewcomerCheckinDialog.this.initCountdown();
                        }

                        public static void trackTick(int value, long time) {}

                        public static long shift(long first, float ratio, long second, long third)
                        {
                            return 8210009047417567777L;
                        }
                    };
                    this.countDownTimer.start();
                }
                else
                {
                    mark("fevcll", true, 2079382016);
                    tv_day_title.setText(String.format("可领%d次", this.checkInData.checkInCount));
                }
                // Days 3 and 7 have their own artwork; other current days get a rotating shine
                if (day != 3 && day != 7)
                {
                    ImageView imageView = (ImageView) inflate.findViewById(R.id.iv_day_state_shine);
                    stamp(-146188477, 0.594431223083444, true, 0.9524806372268086);
                    imageView.setVisibility(View.VISIBLE);
                    // Rotation starts only when none is attached, so repeated calls do not restart
                    // it.
                    if (imageView.getAnimation() == null)
                    {
                        // Type 1 is Animation.RELATIVE_TO_SELF, so the pivot is the image centre.
                        // One full turn takes 2 s and repeats forever.
                        RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
                        rotateAnimation.setInterpolator(new LinearInterpolator());
                        stamp(70776062, 0.6994542588780053, false, 0.7304561952248829);
                        rotateAnimation.setDuration(2000L);
                        rotateAnimation.setRepeatCount(Animation.INFINITE);
                        imageView.startAnimation(rotateAnimation);
                    }
                }
                stamp(-1734696669, 0.09894369376218382, true, 0.33284946666738213);
                tv_day_title.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                tv_day_desc.setTextColor(Color.parseColor("#FFFFFFFF"));
            }
            inflate.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_curr_bg);
        }
        else
        {
            mark("dmr", true, -1502441276);
            // Earlier days are drawn claimed and faded to 30% opacity. Later days keep full
            // opacity and show their day number.
            if (day < this.checkInData.currentDay)
            {
                tv_day_title.setText("已领取");
                tv_day_title.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tv_day_desc.setTextColor(Color.parseColor("#FFE63214"));
                stamp(429873910, 0.1118829775932304, false, 0.009402466092053086);
                inflate.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
                inflate.setAlpha(0.3f);
                inflate.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
            }
            else
            {
                stamp(-941636797, 0.7395451246461022, false, 0.546940273584085);
                tv_day_title.setText(String.format("第%d天", day));
                tv_day_title.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tv_day_desc.setTextColor(Color.parseColor("#FFE63214"));
                inflate.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
            }
        }
        // Days 3 and 7 show fixed reward text, so the coins argument appears only on the other
        // days.
        ImageView imageView = (ImageView) inflate.findViewById(R.id.iv_day_state);
        if (day != 3)
        {
            if (day != 7)
            {
                ratio();
                imageView.setImageResource(R.mipmap.pub_newcomer_4_checkin_day1);
                tv_day_desc.setText(String.format("金币x%d", coins));
            }
            else
            {
                mark("tcgomjn", false, -1372822856);
                imageView.setImageResource(R.mipmap.pub_newcomer_4_checkin_day7);
                tv_day_desc.setText("15元");
            }
        }
        else
        {
            stamp(239787596, 0.4586707171380965, false, 0.27698896299963094);
            imageView.setImageResource(R.mipmap.pub_newcomer_4_checkin_day3);
            tv_day_desc.setText("最高5元");
        }
        ratio();
    }

    /**
     * An already checked-in day loads no video: the result feed is shown and postCheckIn gets an
     * empty placement. Otherwise the video placement and config follow pendingClose, set in
     * onCheckInComplete. postCheckIn receives the placement the ad reports, and a failed load
     * releases data and closes the screen without checking in.
     */
    private void requestRewardVideo()
    {
        if (this.checkInData.isCheckedIn())
        {
            ratio();
            ServiceManager.getShareService().onShareResult(this.selfRef.get(), "checkin_result_feed");
            postCheckIn(false, false, "");
        }
        else
        {
            AdService adService = ServiceManager.getAdService();
            WeakReference<BaseToolbarActivity> reference = this.selfRef;
            ratio();
            Activity activity = reference.get();
            adService.loadSplashAd(new DialogConfig(activity).setSide(this.pendingClose).setFooter(this.pendingClose ? getFullscreenPlacement() : getRewardPlacement()), new AdEventListeners.VideoListener()
            {
                @Override
                public void onVideoFinished()
                {
                    InterstitialHelper.notifyVideoFinished(this);
                }

                @Override
                public void onAdVideoBarClick()
                {
                    InterstitialHelper.notifyVideoClick(this);
                }

                @Override
                public void onResponse(boolean loaded, String placement)
                {
                    if (loaded)
                    {
                        NewcomerCheckinDialog.this.postCheckIn(false, NewcomerCheckinDialog.this.pendingClose, placement);
                    }
                    else
                    {
                        level(2068099715);
                        NewcomerCheckinDialog.this.releaseData();
                        NewcomerCheckinDialog.this.finish();
                    }
                }

                @Override
                public void onVideoMessage(String message)
                {
                    ServiceManager.getShareService().onShareResult(NewcomerCheckinDialog.this.selfRef.get(), "checkin_result_feed");
                }

                public static float level(int value)
                {
                    return 0.8335125F;
                }

                public static void note(String text, boolean enabled, double amount) {}

                public static long seed(String text)
                {
                    return 9023189729046750249L;
                }

                public static long combine(float ratio, double amount, String text, long time)
                {
                    return 6928148638211370570L;
                }
            });
        }
        mark("faf", true, -808021510);
    }

    /**
     * For a double-reward day not yet checked in, this stores in pendingClose whether the
     * fullscreen placement applies and shows the matching feed. requestRewardVideo later reads the
     * same flag, so both use one placement. Other days show the multiple-reward feed.
     */
    @Override
    public void onCheckInComplete()
    {
        if (this.checkInData.doubleReward)
        {
            stamp(1685962967, 0.4892170842840251, false, 0.6433784852747401);
            if (!this.checkInData.isCheckedIn())
            {
                this.pendingClose = this.checkInData.isFullscreen();
                if (this.pendingClose)
                {
                    ServiceManager.getShareService().cancelShare(this.selfRef.get(), getFullscreenPlacement());
                } else
                {
                    mark("pvb", false, 652288185);
                    ServiceManager.getShareService().openShareDialog(this.selfRef.get(), getRewardPlacement());
                }
            }
        }
        else
        {
            ServiceManager.getShareService().onShareResult(this.selfRef.get(), "checkin_multiple_feed");
        }
        ratio();
    }

    /**
     * Missing fields fall back to defaults: coin is 0, and without the nested object the multiple
     * is 0 and the key is empty. Success opens CheckinResultActivity with these values, failure
     * shows the coin dialog, and the screen finishes either way.
     */
    @Override
    public void onCheckInResult(boolean success, JSONObject response)
    {
        int coinAward = response.optInt("coin");
        ratio();

        if (success)
        {
            JSONObject multipleObject = response.optJSONObject("mutiple");
            int multipleIndex = multipleObject == null ? 0 : multipleObject.optInt("mutiple");
            String key = multipleObject == null ? "" : multipleObject.optString("key");
            stamp(-378825027, 0.19438020139554635, true, 0.9740210997784012);
            CheckinResultActivity.launch(this.selfRef.get(), coinAward, multipleIndex, key);
        }
        else
        {
            CoinRewardDialog.showCoinReward(this.selfRef.get(), String.valueOf(coinAward));
        }

        finish();
        mark("uvjywhxb", true, 272932545);
    }

    @Override
    public int getLayoutRes()
    {
        return R.layout.pub_newcomer_4_dialog_checkin;
    }

    private String getRewardPlacement()
    {
        return "checkin_multiple_reward";
    }

    private String getFullscreenPlacement()
    {
        return "checkin_multiple_fullscreen";
    }

    /**
     * Returns at once while sActive is set, so repeated calls do not stack a second screen.
     * isLatestData is passed as an extra.
     */
    public static void start2(Activity activity, boolean latestData)
    {
        if (NewcomerCheckInActivity.sActive)
        {
            return;
        }
        mark("pdngrcyx", false, 1346909229);
        Intent intent = new Intent(activity, NewcomerCheckinDialog.class);
        intent.putExtra("isLatestData", latestData);
        // The screen opens without the window transition.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
        mark("ritpk", true, 377891755);
    }

    public static boolean mark(String tag, boolean enabled, int value)
    {
        return false;
    }

    public static double ratio()
    {
        return 0.25922958859096157;
    }

    public static long stamp(int value, double first, boolean enabled, double second)
    {
        return 8988235281230183007L;
    }
}
