/*
 * Pack-reward popup built on BasePopActivity. It supplies the layout id, binds the title, text,
 * open image, ad container and close image in findViews, and fills the title style and text1 from
 * popModel in fillContent. The open image pulses with the breathe animation until onDestroy clears
 * it. Clicks on the open image and the close image are sent to this activity as listener.
 */
package app.reward.pop;

import android.content.Context;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.reward.sdk.R;

public class PackRewardPopupActivity extends BasePopActivity {


    private ImageView openIv;
    private TextView text1Tv;
    private Context context = this;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // openIv is null if findViews never ran, so the null check avoids a crash.
        if (openIv != null) {
            openIv.clearAnimation();
        }
    }

    @Override
    public void fillContent() {

        applyTitleStyle(1.8f, 265);

        // A null popModel or null text1 leaves the text from the layout unchanged.
        if (popModel != null) {
            if (popModel.text1 != null) {
                text1Tv.setText(popModel.text1);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_pack_pop;
    }

    @Override
    public void findViews() {
        // titleView2, adContainer4 and closeButton2 are not declared in this class and are
        // assigned here.
        titleView2 = (TextView) findViewById(R.id.packRewardTv);
        text1Tv = (TextView) findViewById(R.id.packRewardText1Tv);
        openIv = (ImageView) findViewById(R.id.packRewardOpenIv);
        adContainer4 = (RelativeLayout) findViewById(R.id.packRewardAdContainer);
        closeButton2 = (ImageView) findViewById(R.id.packRewardCloseIv);

        // The animation starts as soon as the views are bound and keeps running until onDestroy
        // clears it.
        Animation shakeAnim = AnimationUtils.loadAnimation(this, R.anim.qfq_breathe_anim);
        openIv.startAnimation(shakeAnim);
        openIv.setOnClickListener(this);

        closeButton2.setOnClickListener(this);
    }
}
