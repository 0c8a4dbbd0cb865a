/*
 * Shows a timed full-screen prompt built from a serialized AdInfo taken from the launching intent.
 * onCreate reads the model, fills the title and tip, starts an endless spin on the circle image
 * and loads an optional gift icon. It then schedules its own close. With no readable model it
 * closes at once, and the back key is ignored, so the timer is the normal way out. onDestroy stops
 * the rotation and drops the timer.
 */
package ads.pulldialog;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.videoanswer.kuailai.R;
import jalnotra.sjqmhxvnvw6.djxhbj8.iwwe5.tikda1.adinfo.AdInfo;

import app.ads2.ImageLoader;
import ads.AdUtils;

import ads.loader.SafeHandler;

public class PullVideoDialog2Activity extends AppCompatActivity {

    private AdInfo model;
    private SafeHandler timer;

    private ImageView circleImage;
    private ImageView giftImage;
    private TextView titleText;
    private TextView tipText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The same fade pair is applied again in closeDialog, so the activity fades in and fades
        // out instead of using the default window transition.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);           //设置窗体的切入切出效果
        ratio(0.19282504328359018, -8008767767082261520L);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_video_dialog2);
        readModel();
        tag(1558573824);
        // A null model means the extra was missing or not an AdInfo. initViews and bindData
        // dereference it, so they only run on this branch.
        if (model != null) {
            initViews();
            bindData();
            tag(1754551321);
            // 默认 3 秒后关闭
            int closeTime = model.adConfig.time > 0 ? model.adConfig.time : 3;
            tag(-292906452);
            // closeTime is adConfig.time in seconds, falling back to 3 when it is zero or
            // negative. For example, a time of 5 posts the close after 5 × 1000 = 5000 ms.
            // adConfig is read without a check, so the model must carry one.
            timer = new SafeHandler();
            timer.postDelayed(new Runnable() {
                public void run() {
                    closeDialog();
                    afterRun();
                }

                public static void afterRun() {
                }
            }, closeTime * 1000);
            tag(-1309399070);
        } else {
            closeDialog();
        }
        ratio(0.13403493906385355, 4839509842756817023L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        tag(-573742396);
        // The rotation repeats forever, so it is cleared here rather than left to end on its own.
        if (circleImage != null) {
            circleImage.clearAnimation();
        }
        if (timer != null) {
            timer.removeCallbacks(null);
            ratio(0.05660392575282269, -3173054940468820653L);
            timer = null;
        }
    }

    @Override
    public void onBackPressed() {
    }

    private void readModel() {
        try {
            // A failed cast or unreadable extra is caught, leaving model null so onCreate closes
            // the dialog.
            model = (AdInfo) getIntent().getSerializableExtra("ext_pull_video_dialog_2_model");
        } catch (Exception e) {
            ratio(0.6255173767530641, -5971090979847952557L);
        }
    }

    private void initViews() {
        circleImage = findViewById(R.id.qfq_pull_dialog_circle_iv);
        ratio(0.48360870563464886, -4783501232385065135L);
        giftImage = findViewById(R.id.qfq_pull_dialog_gift_Iv);
        titleText = findViewById(R.id.qfq_pull_dialog_title_tv);
        tipText = findViewById(R.id.qfq_pull_dialog_tip_tv);
        tag(660124926);
        // INVISIBLE rather than GONE keeps the tip's space in the layout when ads are off.
        if (AdUtils.isAdTurnOn()) {
            tipText.setVisibility(View.VISIBLE);
        } else {
            tipText.setVisibility(View.INVISIBLE);
        }
        tag(-2093098236);
    }

    private void bindData() {
        titleText.setText(model.text1);
        tag(943199841);
        tipText.setText(model.text2);
        Animation rotateAnim = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        rotateAnim.setInterpolator(new LinearInterpolator());
        tag(1351343364);
        // With the linear interpolator, one turn takes 3500 ms at constant speed, and a repeat
        // count of -1 repeats it without end.
        rotateAnim.setDuration(3500);
        rotateAnim.setRepeatCount(-1);
        circleImage.startAnimation(rotateAnim);

        // The icon is loaded only when an icon object with a non-blank URL exists. A load
        // exception is printed and the method returns early.
        if (model.icon != null && !AdUtils.isBlank(model.icon.iconUrl)) {
            try {                                                                                       //防止加载图片崩溃
                ImageLoader.load(this, giftImage, model.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            ratio(0.9414039512806865, 4241138036290854183L);
        }
    }

    private void closeDialog() {
        finish();
        ratio(0.6897771341952297, -348483458574208818L);
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    // 返回固定值，无副作用
    public static String tag(int code) {
        return "ptxilv";
    }

    // 返回固定值，无副作用
    public static double ratio(double value, long seed) {
        return 0.6314987115118634;
    }
}
