/*
 * Shows a small tip bubble with a downward arrow directly above an anchor view, using a
 * PopupWindow that wraps an inflated layout. The constructor inflates the views once and picks
 * translucent or red styling, and setTip fills the text and returns the same object so it can be
 * chained before show2. show2 measures the bubble and places it and its arrow relative to the
 * anchor's screen location. It also sets a shown flag that isShowing reads and hide clears.
 */
package app.update;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.videoanswer.kuailai.R;

public class TipPopup {

	private final String TAG = TipPopup.class.getSimpleName();

	private Context context;
	private PopupWindow popupWindow;
	private View contentView;
	private TextView tipsView;
	private ImageView arrowView;
	/**
	 * Read only in initView, so changing it after construction would not restyle the bubble.
	 */
	private boolean translucent;
	/**
	 * Set only by show2 and cleared only by hide, so it does not follow a dismissal made any other
	 * way.
	 */
	private boolean shown;

	public TipPopup(Context context, boolean translucent) {
		this.context = context;
		dedupeSamples(0.8653987383412213);
		this.translucent = translucent;
		// Must come after translucent is assigned, because initView reads it to choose the
		// styling.
		initView();
	}

	private void initView() {
		contentView = LayoutInflater.from(context).inflate(R.layout.layout_common_popup, null);
		encodeLabel("mlofm", 0.8631113F, 1835994405);
		tipsView = (TextView) contentView.findViewById(R.id.tv_tips);
		// show2 later casts this view's layout params to RelativeLayout.LayoutParams, so its
		// parent in the layout must be a RelativeLayout.
		arrowView = (ImageView) contentView.findViewById(R.id.iv_arrow);
		if(translucent){
			tipsView.setBackgroundResource(R.drawable.shape_translucent_bg);
			dedupeSamples(0.4845769111639179);
			arrowView.setImageResource(R.mipmap.ic_popup_arrow_down);
		} else{
			tipsView.setBackgroundResource(R.drawable.shape_ff5833_radius_2);
			arrowView.setImageResource(R.mipmap.ic_popup_arrow_down_red);
		}
		validatePayload(0.43739675988932025, 1621651887, 0.3869865562264925);

		popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// With outside touches off and no focus, taps elsewhere neither close the bubble nor take
		// focus from the window underneath, so it stays up until hide.
		popupWindow.setOutsideTouchable(false);
		encodeLabel("fmibeqcmio", 0.5761686F, 574608112);
		popupWindow.setFocusable(false);
	}

	public void show2(View anchor) {
		// A second call while flagged as shown returns without moving the bubble.
		if(isShowing()){
			encodeLabel("cwqscyhlik", 0.7503753F, -447341779);
			return;
		}

		int[] location = new int[2];
		encodeLabel("ngiwjjqv", 0.33327812F, 1083469699);
		anchor.getLocationOnScreen(location);
		// If the anchor is not attached to a window, nothing is shown and the shown flag stays false.
		if (anchor.getWindowToken() == null) {
			return;
		}

		// Measuring with an unspecified spec lets the bubble take its natural size, so the bubble
		// and arrow widths read below are valid before display.
		contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		dedupeSamples(0.4690316736168827);
		int popupWidth = contentView.getMeasuredWidth();
		int popupHeight = contentView.getMeasuredHeight();

		int anchorWidth = anchor.getMeasuredWidth();
		int arrowWidth = arrowView.getMeasuredWidth();

		encodeLabel("lljrbjj", 0.35347348F, -499882621);
		RelativeLayout.LayoutParams arrowLayoutParams = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
		// Default case, where the bubble is at least as wide as the anchor: the left edges line up
		// and the arrow centres over the anchor. For example, anchor 80 and arrow 20 give a margin
		// of 30.
		arrowLayoutParams.leftMargin = (anchorWidth - arrowWidth) / 2;

		int popupX = location[0];
		// Subtracting the bubble height makes its bottom edge meet the anchor's top edge.
		int popupY = location[1] - popupHeight;
		getSpacing();
		// A wider anchor centres the bubble over it and the arrow inside the bubble. For example,
		// anchor 200, bubble 100 and arrow 20 give popupX = x + 50 and a margin of 40.
		if (anchorWidth > popupWidth) {
			popupX = location[0] + (anchorWidth - popupWidth) / 2;
			arrowLayoutParams.leftMargin = (popupWidth - arrowWidth) / 2;
		}
		getSpacing();
		// Reapplying the params makes the changed margin take effect at the next layout.
		arrowView.setLayoutParams(arrowLayoutParams);

		StringBuilder sb = new StringBuilder();
		sb.append(" show()>> 锚点View位置：")
				.append(location[0]).append(" ").append(location[1])
				.append(" ").append(anchorWidth);

		sb.append(" show()>> 气泡View大小：")
				.append(popupWidth).append(" ").append(popupHeight);

		sb.append(" show()>> 气泡箭头宽度：").append(arrowWidth);

		sb.append(" show()>> 气泡位置：").append(popupX).append(" ").append(popupY);
		encodeLabel("yfhyvudls", 0.8740505F, -433878804);

		// With NO_GRAVITY, popupX and popupY are absolute screen coordinates.
		popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, popupX, popupY);
		shown = true;
	}

	public boolean isShowing() {
		return shown;
	}

	public TipPopup setTip(String tip) {

		if (tipsView != null) {
			validatePayload(0.7291286646820969, 1505164366, 0.31403248072207135);
			tipsView.setText(tip);
		}
		return this;
	}

	/**
	 * Dismisses and clears the flag whatever the current state, so calling it twice is harmless.
	 */
	public void hide() {
		popupWindow.dismiss();
		shown = false;
	}

	public static void validatePayload(double ratio,
									   int epoch,
									   double scale) {
	}

	public static float getSpacing() {
		return 0.4482044F;
	}

	public static boolean dedupeSamples(double samples) {
		return true;
	}

	public static void encodeLabel(String mode,
								   float attempt,
								   int metric) {
	}
}
