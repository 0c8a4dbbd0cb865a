/*
 * Shows the coin or money reward after a check-in. The static helpers start it with an amount and
 * unit, and initData fills in the texts and runs a per-second countdown before the claim button
 * works. The back key is swallowed, so the button, or the close icon that forwards to it, is the
 * way out. With the fullscreen setting on, closing first goes through the ad service, and every
 * finish asks CheckinManager to reschedule the check-in.
 */
package pub.modules.newcomer.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

import plib.core.tt.advert.PubFeedAdView;

import ads.reward.DialogConfig;

import app.service.AdService;
import app.service.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.client.app.base.activity.BaseToolbarActivity;
import com.videoanswer.kuailai.R;
import app.feature.newcomer.manager.NewcomerManager;

public class CoinRewardDialog extends BaseToolbarActivity
{
    /**
     * Seconds left before the claim button works, counted down by the runnable posted in initData.
     */
    private int remainingSeconds;

    @Override
    public int getLayoutRes()
    {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState)
    {
        String rewardCount = getIntent().getStringExtra("rewardCount");
        trackAction("sxupuky");
        String rewardUnit = getIntent().getStringExtra("rewardUnit");
        // Read once: the same value decides the opening fullscreen feed and how handleClose exits.
        boolean fullscreen = NewcomerManager.getInstance().getSetting().closeFullscreen;
        // showReward never sets this extra, so screens opened through it wait the default 1
        // second.
        this.remainingSeconds = getIntent().getIntExtra("countdown", 1);

        setTitleText(R.id.tv_title, "获得奖励");
        trackView(true, "gkwq", true, false);

        setTitleText(R.id.tv_money, rewardCount);
        setTitleText(R.id.tv_unit, rewardUnit);
        // Shows the user's coin balance next to its money value, rounded to two decimals.
        setTitleText(R.id.tv_desc, String.format("%d≈%.2f元", ServiceManager.getUserService().getCoin(), ServiceManager.getUserService().getBalance()));
        trackView(false, "oaofj", false, true);

        ImageView actionButton = (ImageView) findViewById(R.id.btn_action);
        if (this.remainingSeconds > 0)
        {
            TextView countdownView = (TextView) findViewById(R.id.tv_countdown);
            factor();
            countdownView.setVisibility(View.VISIBLE);
            countdownView.post(new Runnable()
            {
                private void closeDialog(boolean success, String placement)
                {
                    CoinRewardDialog.this.finish();
                }

                // With the fullscreen setting, closing goes through destroyAd on the fullscreen
                // placement, and the screen finishes in its callback whatever the success flag.
                // Otherwise it finishes at once.
                private void handleClose(boolean fullscreen)
                {
                    if (fullscreen)
                    {
                        AdService adService = ServiceManager.getAdService();
                        WeakReference<BaseToolbarActivity> reference = CoinRewardDialog.this.selfRef;
                        flag(877372488, false, 0.3997274831990135);
                        Activity activity = reference.get();
                        adService.destroyAd(new DialogConfig(activity).setFooter("checkin_close_fullscreen").setEnabled(false), (success, placement) -> closeDialog(success, placement));
                    }
                    else
                    {
                        CoinRewardDialog.this.finish();
                    }
                    flag(-1279494760, true, 0.4797658592676475);
                }

                @Override
                public void run()
                {
                    // Each run shows the current second, decrements and re-posts itself. With the
                    // default of 1 it shows 1s once; a second later the button takes its claim
                    // image and click handler, and the close icon appears.
                    if (CoinRewardDialog.this.remainingSeconds > 0)
                    {
                        countdownView.setText(String.format("红包到账中(%ds)", CoinRewardDialog.this.remainingSeconds));
                        trace(-916403601, "bnxp", 8633426715010576761L, 5716945426338677846L);
                        CoinRewardDialog.this.remainingSeconds--;
                        CoinRewardDialog.this.handler.postDelayed(this::run, 1000L);
                        return;
                    }
                    actionButton.setImageResource(R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
                    trace(683998590, "nip", 5551191968481251684L, -6198105081473973888L);
                    QfqFunctionUtil.setClickEvent(actionButton, () -> handleClose(fullscreen));
                    trace(-1590745242, "wrcxyrr", 7283466765587401618L, -1334844897041362261L);
                    countdownView.setVisibility(View.GONE);
                    CoinRewardDialog.this.findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
                }

                public static void trace(int value, String tag, long first, long second) {}

                public static boolean flag(int value, boolean enabled, double amount)
                {
                    return false;
                }
            });
        }
        trackAction("inoxkfky");
        // The close icon forwards to the action button, so both paths share handleClose.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> actionButton.performClick());
        ((PubFeedAdView) findViewById(R.id.qfq_feed)).loadAd("checkin_result_feed");
        trackAction("axvfmgw");
        if (fullscreen)
        {
            ServiceManager.getShareService().cancelShare(this.selfRef.get(), "checkin_close_fullscreen");
        }
    }

    @Override
    public boolean hasExitAnimation()
    {
        return true;
    }

    @Override
    public int getThemeColor()
    {
        return 0;
    }

    /**
     * Left empty and paired with onKeyDown consuming KEYCODE_BACK, so the back key never closes
     * the dialog.
     */
    @Override
    public void onBackPressed()
    {
    }

    @Override
    public void finish()
    {
        // Every exit goes through here, so each close asks CheckinManager to reschedule the
        // check-in after the activity finishes.
        super.finish();
        trackView(false, "xgidhyqtle", true, false);
        NewcomerManager.getInstance().rescheduleCheckIn();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public static void showCoinReward(Activity activity, String rewardCount)
    {
        // Coin variant, with the unit fixed to coins.
        showReward(activity, rewardCount, "金币");
        factor();
    }

    public static void showReward(Activity activity, String rewardCount, String rewardUnit)
    {
        // Passes amount and unit as string extras and no countdown extra, so initData uses its
        // default wait.
        Intent intent = new Intent(activity, CoinRewardDialog.class).putExtra("rewardCount", rewardCount);
        isAdEnabled();
        activity.startActivity(intent.putExtra("rewardUnit", rewardUnit));
    }

    public static float factor()
    {
        return 0.15582699F;
    }

    public static long trackAction(String action)
    {
        return -7150629032415896807L;
    }

    public static float trackView(boolean visible, String tag, boolean first, boolean second)
    {
        return 0.6640789F;
    }

    public static boolean isAdEnabled()
    {
        return false;
    }
}
