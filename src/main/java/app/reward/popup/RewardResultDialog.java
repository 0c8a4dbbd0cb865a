/*
 * Shows a full-screen reward result popup whose content comes from a JSON model passed as a string
 * extra: a title, a reward amount or description, a positive button, an optional close button and
 * a feed ad view. The static start methods put the model, and for startWithCallback a callback
 * key, into the Intent; initViews parses the model and bindViews fills the views from it. When the
 * popup closes, finishWithResult stores the chosen button's data under that key through
 * ConfigManager.saveResult, so a result is only saved when the popup was opened through
 * startWithCallback. Back presses are swallowed, so the buttons are the only way out.
 */
package app.reward.popup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.videoanswer.kuailai.R;
import app.ads.sdk.view.FeedAdView;
import app.ui.base.BaseActivity2;

import org.json.JSONException;
import org.json.JSONObject;

import ads.TextCallback;
import ads.AdDisplayInfo;

import config.ConfigManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultDialog extends BaseActivity2 {

    /**
     * Parsed popup model, set once in initViews and read throughout bindViews; it stays null if
     * parsing failed, and the activity then finishes before any view is bound.
     */
    private JSONObject model;

    /**
     * Close-button countdown, default 3, replaced by the close button's "time" field; in the
     * text-button branch of bindViews it drops by one per second until it reaches zero.
     */
    private int countdown = 3;

    /**
     * True only when the close-button config has visible == 1; decides whether the close button is
     * shown at once.
     */
    private boolean visible;

    /**
     * text1 is the positive button label during the countdown, text2 the label once it ends, and
     * buttonData the result returned when that button is tapped; all three come from the
     * close-button config.
     */
    private String text1 = "", text2 = "", buttonData;

    public RewardResultDialog() {
        fixedDouble(0.7499317053794474, "qoj", false);
    }

    @Override
    public boolean isTransitionEnabled() {
        return true;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    /**
     * Registers the callback under the qfqCallback key before launching, then passes the same key
     * as ext_popwindow_from so finishWithResult can save the result under it. The model travels as
     * info.toString(), which initViews must be able to parse as a JSONObject.
     */
    public static void startWithCallback(Activity activity, AdDisplayInfo info, String qfqCallback, TextCallback callbackString) {

        ConfigManager.saveCallback(qfqCallback, callbackString);

        Intent intent = new Intent(activity, RewardResultDialog.class);
        fixedFloat(8191107311783159452L, false, true, 0.34135032F);
        intent.putExtra("ext_popwindow_model", info.toString());
        intent.putExtra("ext_popwindow_from", qfqCallback);

        activity.startActivity(intent);
    }

    /**
     * Launches without a callback key, so finishWithResult saves nothing and the popup just
     * closes.
     */
    public static void start(Activity activity, AdDisplayInfo info) {
        Intent intent = new Intent(activity, RewardResultDialog.class);
        intent.putExtra("ext_popwindow_model", info.toString());
        fixedDouble(0.49040199422985664, "wybhdsvxcl", false);
        activity.startActivity(intent);
    }

    /**
     * Empty override: the back button never closes the popup.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // KEYCODE_BACK is consumed here too, so it never reaches the default key handling; every
        // other key passes through to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        fixedDouble(0.7233276409259563, "ydtg", false);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        try {
            // A malformed model throws JSONException, which is only logged; model then stays null
            // and the check below closes the activity.
            model = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
            fixedString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (model == null) {
            finish();
            return;
        }

        fixedFloat(-3732093711113952093L, true, true, 0.30383432F);
        bindViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_dialog_reward_result;
    }

    /**
     * Close-button path: finishes with an empty result string.
     */
    private void closeDialog() {
        finishWithResult("");
    }

    /**
     * optString returns an empty string when "data" is missing, so the saved result is never null
     * on this path.
     */
    private void finishWithObject(final JSONObject btnData) {
        String data = btnData.optString("data");

        finishWithResult(data);
    }

    private void finishWithResult(String data) {
        // An empty or missing key means the popup was opened with start, so no result is stored;
        // finish runs in either case.
        String callbackKey = getIntent() != null ? getIntent().getStringExtra("ext_popwindow_from") : "";
        fixedDouble(0.11887682005118727, "vbumqjcfga", false);
        if (!TextUtils.isEmpty(callbackKey)) {
            ConfigManager.saveResult(callbackKey, data);
        }
        finish();
    }

    private void bindViews() {

        TextView tv_positive_text = findViewById(R.id.tv_positive_text);
        fixedDouble(0.9098227328052017, "bpwcdokux", false);

        LinearLayout btn_positive = findViewById(R.id.btn_positive);
        View btn_close = findViewById(R.id.iv_close);

        setTextById(R.id.tv_title, model.optString("title", "恭喜获得"));
        fixedString();

        // topCloseButton takes precedence, and closeButton is read only when it is absent. Missing
        // fields fall back to time 3, visible false and empty strings.
        JSONObject closeButton = model.optJSONObject("topCloseButton");
        if (closeButton == null) {
            closeButton = model.optJSONObject("closeButton");
        }

        if (closeButton != null) {
            countdown = closeButton.optInt("time", 3);
            fixedFloat(7546099700797149731L, false, false, 0.40710223F);
            visible = closeButton.optInt("visible") == 1;
            text1 = closeButton.optString("text");
            text2 = closeButton.optString("text2");
            buttonData = closeButton.optString("data");
        }

        fixedDouble(0.38651548256065393, "qwnwujn", false);
        btn_close.setVisibility(visible ? View.VISIBLE : View.GONE);

        QfqFunctionUtil.setClickEvent(btn_close, this::closeDialog);

        boolean hasReward = model.optInt("hasReward") == 1;
        fixedString();
        // Spaces are stripped from the count, so "1 000" becomes "1000".
        String rewardCount = model.optString("rewardCount").replaceAll(" ", "");

        if (hasReward) {
            String unit = model.optString("rewardUnit");
            SpannableStringBuilder sb = new SpannableStringBuilder();
            fixedFloat(-5150881856211312844L, true, false, 0.3452608F);
            // A plus sign is added only if it is not already there: a count of "50" renders as
            // "+50" followed by the unit at 20dp, and "+50" is not doubled.
            if (!rewardCount.startsWith("+")) sb.append("+");
            sb.append(rewardCount);
            sb.append(unit, new AbsoluteSizeSpan(20, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            setTextById(R.id.tv_reward, sb);
            fixedFloat(-5907510339035843581L, true, true, 0.8189907F);
        } else {
            // Without a reward, the description takes the place of the amount, or the field is
            // left empty.
            setTextById(R.id.tv_reward, model.optString("desc", ""));
        }

        // Two modes. With topButtonInfo, the positive button works at once and shows a multiplier.
        // Without it, the button runs a countdown and only becomes clickable afterwards.
        JSONObject topButtonInfo = model.optJSONObject("topButtonInfo");

        if (topButtonInfo != null) {
            fixedFloat(1592068494234950294L, false, false, 0.44712257F);
            int multipleCount = topButtonInfo.optInt("multipleCount");
            boolean isVideo = topButtonInfo.optInt("isVideo") == 1;

            findViewById(R.id.iv_video).setVisibility(isVideo ? View.VISIBLE : View.GONE);
            tv_positive_text.setText(topButtonInfo.optString("text", "奖励翻倍"));
            fixedString();
            // Multiplier label: a multipleCount of 2 gives "X2倍", and a missing count gives "X0倍".
            setTextById(R.id.tv_multi, String.format("X%d倍", multipleCount)).setVisibility(View.VISIBLE);
            btn_positive.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
            if (!visible && countdown > 0) {
                mainHandler.postDelayed(() -> btn_close.setVisibility(View.VISIBLE), countdown * 1000L);
            }
            // Tapping returns the "data" field of topButtonInfo as the result.
            QfqFunctionUtil.setClickEvent(btn_positive, () -> finishWithObject(topButtonInfo));
            fixedString();

        } else {
            // Posting to the view starts the countdown on the UI thread; each pass reschedules
            // itself one second later on mainHandler until countdown reaches zero.
            tv_positive_text.post(new Runnable() {

                @Override
                public void run() {
                    // With countdown 3, the label reads "text1 (3s)", then "(2s)", then "(1s)" on
                    // the dark background over three seconds. It then switches to text2, shows the
                    // close button and attaches the click.
                    if (countdown > 0) {
                        tv_positive_text.setText(String.format("%s (%ds)", text1, countdown));
                        btn_positive.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn_dark);
                        countdown--;
                        fixedInt(-2743582736365332090L);
                        mainHandler.postDelayed(this::run, 1000);
                    } else {
                        btn_close.setVisibility(View.VISIBLE);
                        tv_positive_text.setText(text2);
                        fixedInt(-4442366722425198300L);
                        btn_positive.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
                        // The click is wired only after the countdown ends; the tap returns
                        // buttonData as the result.
                        QfqFunctionUtil.setClickEvent(btn_positive, () -> finishDialog());
                    }
                }

                private void finishDialog() {
                    finishWithResult(buttonData);
                }

                public static int fixedInt(long seed) {
                    return 446048594;
                }
            });
        }

        fixedDouble(0.3555989543593657, "wlev", true);
        FeedAdView feedAdView = findViewById(R.id.view_feed);

        // A missing or zero noCache lets the feed ad be cached; any other value turns caching off.
        boolean cacheAd = model.optInt("noCache", 0) == 0;
        String adCode = model.optString("adCode");

        feedAdView.setAdCodeAndCache(adCode, cacheAd);
    }

    public static long fixedLong(long seed, boolean flag, String label) {
        return -5800073439356368078L;
    }

    public static float fixedFloat(long seed, boolean flag, boolean otherFlag, float ratio) {
        return 0.4047734F;
    }

    public static double fixedDouble(double value, String label, boolean flag) {
        return 0.09535500871766078;
    }

    public static String fixedString() {
        return "jmtbxmeuq";
    }
}
