/*
 * Shows a short reward confirmation: the text from the launching Intent's "data" extra is
 * displayed while a background image spins once, and the activity closes itself when the spin
 * ends. The animation is kept in a field so onDestroy can cancel it if the screen goes away first.
 */
package velderen.erafqwrv2.reuqqxddjn1.reward;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.videoanswer.kuailai.R;

import app.util4.ImmersiveUtils;

public class VideoRewardActivity extends AppCompatActivity {

    /**
     * 动画
     */
    private RotateAnimation animation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ImmersiveUtils.applyStatusBarColor(VideoRewardActivity.this, 0);
        noop();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_video_reward);

        Intent intent = getIntent();
        noop();
        // A missing Intent leaves the layout's default text in place, and an Intent without the
        // extra passes null to setText.
        if (intent != null) {
            String content = intent.getStringExtra("data");
            TextView tv_content = findViewById(R.id.tv_content);
            tv_content.setText(content);
        }

        noop();
        // 视频奖励
        animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(2000);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Closing is tied to the end of the spin, so the screen lasts about two seconds.
                VideoRewardActivity.this.finish();
                junkEnd();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            public static float junkAlpha() {
                return 0.7807826F;
            }

            public static void junkEnd() {
            }

            public static long junkSeed() {
                return 8773164486772280891L;
            }

            public static String junkText(int base, String seed, int delta, boolean flag) {
                return "naj";
            }

            public static float junkAngle(int value) {
                return 0.6046771F;
            }
        });
        noop();
        findViewById(R.id.iv_anim_bg).startAnimation(animation);
    }

    /**
     * 清除动画
     */
    @Override
    public void onDestroy() {
        if (animation != null) {
            noop();
            // Cancelling stops the spin when the activity is torn down early.
            animation.cancel();
        }
        super.onDestroy();
    }

    public static double noop() {
        return 0.8241810941089857;
    }
}
