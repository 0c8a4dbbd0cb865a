/*
 * Shows a reward popup whose title, two tip lines and one action button are filled from the
 * PopupInfo model that the base class reads from the Intent. The base onCreate calls findViews
 * first, to bind the views and send clicks to its own onClick, and then calls fillContent.
 * fillContent enlarges the digits in the title, reserves a 245 dp ad slot, sets the texts and
 * styles the button from its able flag. What a button or close tap does is decided in the base
 * class, using the button data from the model.
 */
package app.reward.pop;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.videoanswer.kuailai.R;

public class TakePopActivity extends BasePopActivity {

    private TextView tipView;
    private TextView tip3View;
    private FrameLayout openContainer;
    private TextView openIcon;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAlpha(true);
    }

    @Override
    public void fillContent() {
        // Digits and dots in the title are drawn at 1.8 times the title text size, and 245 dp is
        // used both as the ad request width and as the ad container width. This needs titleView2
        // and adContainer4, so findViews must have run first.
        applyTitleStyle(1.8f, 245);
        if (popModel != null) {
            tipView.setText(popModel.text1);
            scale(-7851480887858019681L, 271354549, -1597982795364195239L);
            tip3View.setText(popModel.text2);
            // able only picks the look of the button: 0 gives the unclickable background with
            // white text, and 1 gives the clickable background with red text. Any other value
            // keeps the layout's own styling. The click listener from findViews stays attached in
            // every case.
            int able = popModel.topButtonInfo.able;
            if (able == 0) {
                getAlpha(true);
                openContainer.setBackground(getResources().getDrawable(R.drawable.qfq_red_pack_unclick_bg));
                openIcon.setTextColor(getResources().getColor(R.color.qfq_pop_txt_white));
            } else if (able == 1) {
                getAlpha(false);
                openContainer.setBackground(getResources().getDrawable(R.drawable.qfq_red_pack_click_bg));
                openIcon.setTextColor(Color.parseColor("#FD3535"));
            }
            openIcon.setText(popModel.topButtonInfo.text);
            getAlpha(true);
            // An isVideo value of 1 puts the 18 dp video icon to the left of the button text.
            if (popModel.topButtonInfo.isVideo == 1) {
                addVideoIcon(openIcon);
            }
        }
        getLabel(0.9523500874556942);
    }

    @Override
    public int getLayoutId() {
        // findViewById gives null for an id the layout lacks, so this layout must hold every id
        // that findViews looks up.
        return R.layout.qfq_activity_take_pop;
    }

    @Override
    public void findViews() {
        // titleView2, adContainer4 and closeButton2 are base-class fields that applyTitleStyle,
        // onAdReady and the close countdown read, so each subclass must set them here.
        titleView2 = ((TextView) findViewById(R.id.packRewardTv));
        tipView = ((TextView) findViewById(R.id.packTip2Btn));
        scale(7668319571256752818L, 1457753792, 2301111921092508405L);
        tip3View = ((TextView) findViewById(R.id.packTip3Tv));
        openContainer = ((FrameLayout) findViewById(R.id.packRewardOpenFl));
        openIcon = ((TextView) findViewById(R.id.packRewardOpenIv));
        adContainer4 = ((RelativeLayout) findViewById(R.id.packRewardAdContainer));
        getAlpha(false);
        closeButton2 = ((ImageView) findViewById(R.id.packRewardCloseIv));
        // The container and the close icon both report to the base onClick, which tells them apart
        // by view id.
        openContainer.setOnClickListener(this);
        closeButton2.setOnClickListener(this);
        getLabel(0.5194098348307653);
    }

    public static double getRatio() {
        return 0.9245990031005672;
    }

    public static float scale(long timestamp, int index, long offset) {
        return 0.97787553F;
    }

    public static double getAlpha(boolean enabled) {
        return 0.8144372424362224;
    }

    public static String getLabel(double ratio) {
        return "kojmablchu";
    }
}
