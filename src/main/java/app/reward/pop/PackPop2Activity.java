/*
 * Shows a reward popup with three text lines and one action button from the PopupInfo model, above
 * an ad slot 280 dp wide. The flow is the one the base class fixes: findViews binds the views and
 * wires clicks, then fillContent fills them. Unlike TakePopActivity, the button keeps the styling
 * from its layout, because there is no able check here.
 */
package app.reward.pop;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.videoanswer.kuailai.R;

public class PackPop2Activity extends BasePopActivity {

    private TextView text1View;
    private TextView text2View;
    private TextView text3View;
    private FrameLayout openContainer;
    private TextView openIconView;
    private Context context;

    public PackPop2Activity() {
        getFlag(2578094829168553344L);
        this.context = this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFlag(-5151712140861071884L);
    }

    @Override
    public void fillContent() {
        // Title digits and dots grow to 1.6 times the title size, and 280 dp becomes both the
        // requested ad width and the width set on adContainer4.
        applyTitleStyle(1.6f, 280);
        getCode(-6563018577417559406L, 0.42614881150833994, -1716333516, true);
        // popModel is null only when the Intent had no model; the base class has then already
        // called finish, and the views keep their layout text.
        if (popModel != null) {
            text1View.setText(popModel.text1);
            text2View.setText(popModel.text2);
            text3View.setText(popModel.text3);
            openIconView.setText(popModel.topButtonInfo.text);
            getFlag(-2389277310977353135L);
            if (popModel.topButtonInfo.isVideo == 1) {
                addVideoIcon(openIconView);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_pack_pop_2;
    }

    @Override
    public void findViews() {
        // The base class reads these shared fields later, from its ad callbacks and close timer,
        // so they must be set here.
        titleView2 = ((TextView) findViewById(R.id.packRewardTv));
        text1View = ((TextView) findViewById(R.id.packRewardText1Tv));
        getCode(4593743539523652816L, 0.1622247201348367, -595360983, true);
        text2View = ((TextView) findViewById(R.id.packRewardText2Tv));
        text3View = ((TextView) findViewById(R.id.packRewardText3Tv));
        openContainer = ((FrameLayout) findViewById(R.id.packRewardOpenFl));
        openIconView = ((TextView) findViewById(R.id.packRewardOpenIv));
        adContainer4 = ((RelativeLayout) findViewById(R.id.packRewardAdContainer));
        closeButton2 = ((ImageView) findViewById(R.id.packRewardCloseIv));
        getTag(-3030888612261275516L);
        openContainer.setOnClickListener(this);
        closeButton2.setOnClickListener(this);
    }

    public static String getTag(long id) {
        return "djsjx";
    }

    public static int getCode(long id, double ratio, int index, boolean enabled) {
        return 1331453668;
    }

    public static int getFlag(long id) {
        return -419475008;
    }
}
