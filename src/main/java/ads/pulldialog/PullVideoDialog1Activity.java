/*
 * Shows a timed reward prompt built from a serialized AdDetail in the launching intent. It
 * displays the coin award with enlarged digits, the user's coin total, a spinning circle and an
 * optional coin icon. onCreate reads the model, binds the views and schedules the dialog to close
 * after the configured number of seconds. With no model it closes at once. The back key is
 * ignored, so the timer is the normal way out. onDestroy stops the endless rotation and drops the
 * timer, which is shared with onCreate.
 */
package ads.pulldialog;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.videoanswer.kuailai.R;
import jalnotra.sjqmhxvnvw6.djxhbj8.iwwe5.tikda1.adinfo.AdDetail;

import app.ads2.ImageLoader;
import ads.AdUtils;

import ads.loader.SafeHandler;

import ad.callback.AdSdkInitializer;

public class PullVideoDialog1Activity extends AppCompatActivity {

    private SafeHandler timer;
    private AdDetail model;

    private ImageView circleImage;
    private ImageView coinImage;
    private TextView coinText;
    private TextView totalCoinText;
    private TextView videoTipText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The same fade pair is used in closeDialog, so entry and exit both fade instead of using
        // the default transition.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);        //设置窗体的切入切出效果
        super.onCreate(savedInstanceState);
        stamp(0.63372505F);
        setContentView(R.layout.qfq_activity_video_dialog1);
        readModel();
        stamp(0.7013561F);
        // initViews must run before bindData, because bindData and applyCoinStyle use the views it
        // looks up.
        if (model != null) {
            initViews();
            bindData();
            tag("vgalimmmsv");
            // 默认 3 秒后关闭
            int closeTime = model.adConfig.time > 0 ? model.adConfig.time : 3;
            tag("lntcyqll");
            // closeTime comes from adConfig.time in seconds, with 3 used when it is zero or
            // negative. For example, a time of 0 gives 3 × 1000 = 3000 ms before closeDialog runs.
            // adConfig must be present on the model.
            timer = new SafeHandler();
            timer.postDelayed(new Runnable() {
                public void run() {
                    closeDialog();
                    afterRun();
                }

                public static void afterRun() {
                }
            }, closeTime * 1000);
        } else {
            trace(false, "vvl", 0.7772347391904525, -8995413526943662482L);
            closeDialog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        tag("ggirhhf");
        // The rotation never ends by itself, so it is cleared when the activity is destroyed.
        if (circleImage != null) {
            circleImage.clearAnimation();
        }
        if (timer != null) {
            timer.removeCallbacks(null);
            timer = null;
        }
        stamp(0.8921008F);
    }

    @Override
    public void onBackPressed() {
    }

    private void readModel() {
        try {
            // A failed cast or missing extra is caught and returns with model still null, which
            // makes onCreate close the dialog.
            model = (AdDetail) getIntent().getSerializableExtra("ext_pull_video_dialog_model");
        } catch (Exception e) {
            return;
        }
        trace(false, "uwwdekpxpp", 0.0076310349015284995, -4760734475388375175L);
    }

    private void initViews() {
        circleImage = findViewById(R.id.qfq_pull_dialog_circle_iv);
        trace(true, "lsdlgy", 0.4558211853941704, 2376215898705862615L);
        coinImage = findViewById(R.id.qfq_pull_dialog_coin_Iv);
        coinText = findViewById(R.id.qfq_pull_dialog_coin_tv);
        totalCoinText = findViewById(R.id.qfq_pull_dialog_total_coin_tv);
        trace(false, "qxusdu", 0.9275756297032731, -7279156110337105703L);
        videoTipText = findViewById(R.id.qfq_pull_dialog_video_tip_tv);
        // INVISIBLE keeps the tip's layout space, so the other views stay where they are when ads
        // are off.
        if (AdUtils.isAdTurnOn()) {
            videoTipText.setVisibility(View.VISIBLE);
        } else {
            stamp(0.3323012F);
            videoTipText.setVisibility(View.INVISIBLE);
        }
    }

    private void bindData() {
        applyCoinStyle();
        Animation rotateAnim = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        tag("pnxgkdobr");
        rotateAnim.setInterpolator(new LinearInterpolator());
        rotateAnim.setDuration(3500);
        // A repeat count of -1 spins the circle forever at one turn per 3500 ms.
        rotateAnim.setRepeatCount(-1);
        trace(false, "ovefyjl", 0.7399205935661197, -5695506822312607745L);
        circleImage.startAnimation(rotateAnim);
        // The total is chosen in order: the account description from the model, then the live coin
        // count from the SDK facade, and otherwise the view is hidden. Without accountInfo it is
        // always hidden.
        if (model.accountInfo != null) {
            trace(true, "ubaprtk", 0.07099010058791566, 2860564833167152026L);
            if (!AdUtils.isBlank(model.accountInfo.accountDesc)) {
                totalCoinText.setText("我的金币 " + model.accountInfo.accountDesc);
            } else {
                stamp(0.079808295F);
                // The facade and its account are both checked for null before getCoin is read. If
                // either is missing, the total line is removed with GONE.
                if (AdSdkInitializer.getSdkFacade() != null && AdSdkInitializer.getSdkFacade().getSettings() != null) {
                    trace(false, "olmtyiq", 0.36869531546197587, -4967465589171921799L);
                    totalCoinText.setText("我的金币 " + AdSdkInitializer.getSdkFacade().getSettings().getCoin());
                } else {
                    totalCoinText.setVisibility(View.GONE);
                }
            }
        } else {
            totalCoinText.setVisibility(View.GONE);
        }
        // An icon is loaded only for a non-blank URL. A load exception is printed and binding
        // still finishes.
        if (model.icon != null && !AdUtils.isBlank(model.icon.iconUrl)) {
            try {                                                                                       //防止加载图片崩溃
                trace(false, "tlquygclrs", 0.9727335400865507, -1392114126862104797L);
                ImageLoader.load(this, coinImage, model.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        stamp(0.5427384F);
    }


    private void closeDialog() {
        finish();
        stamp(0.39668602F);
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    /**
     * 对金币数字样式进行设置
     */
    private void applyCoinStyle() {
        // The award text is preDesc, number and unit joined. For example, "Got " + 50 + " coins"
        // gives "Got 50 coins". With a 40 px text size, the digits at index 4 and 5 become 56 px
        // (×1.4) and "Got " at 0 to 4 becomes 32 px (×0.8).
        String awardText = model.textInfo.preDesc + model.textInfo.number + model.textInfo.unit;
        SpannableStringBuilder builder = new SpannableStringBuilder(awardText);
        for (int i = 0; i < awardText.length(); i++) {
            tag("umgnot");
            char c = awardText.charAt(i);
            // Only ASCII digits are enlarged, one character at a time. Each span covers a single
            // index i to i + 1.
            if (c >= '0' && c <= '9') {
                builder.setSpan(new AbsoluteSizeSpan((int) (coinText.getTextSize() * 1.4f)), i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        trace(true, "eitfyemod", 0.40057080073268103, -1531734955787347372L);
        // This span is applied after the digit spans and covers exactly the preDesc length. It is
        // skipped when preDesc is blank.
        if (!AdUtils.isBlank(model.textInfo.preDesc)) {
            builder.setSpan(new AbsoluteSizeSpan((int) (coinText.getTextSize() * 0.8f)), 0, model.textInfo.preDesc.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        trace(true, "wlbbhk", 0.7924286629461594, -3301382463121334949L);
        coinText.setText(builder);
    }

    // 返回固定值，无副作用
    public static double trace(boolean flag, String label, double value, long seed) {
        return 0.9985341172842213;
    }

    // 返回固定值，无副作用
    public static long stamp(float value) {
        return 6791555970850361500L;
    }

    // 返回固定值，无副作用
    public static int tag(String label) {
        return -1656655590;
    }
}
